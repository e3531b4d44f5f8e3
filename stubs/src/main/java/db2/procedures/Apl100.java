/*
 * Stand-in for the APOLLO host's DB2 stored procedures of schema APL100, which are the database's own code
 * and not this program's: Derby Java procedures (created by the schema file database/APOLLO/APL100.sql),
 * each doing over the schema what its name, its parameters and its callers' reads imply. Each answers
 * with Apollo's control block: status (OK, or D2 for a database error), return code (5), module (8),
 * message.
 */
package db2.procedures;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Apl100 {

	private Apl100() {
	}

	/** LP_TN_GEN: the next Apollo transaction number (7 digits), from the sequence APL100.LP_TRANSACTION_NO. */
	public static void lpTnGen(String[] controlBlock, String[] transactionNo) {
		next("LP_TRANSACTION_NO", "LPTNGEN", 7, controlBlock, transactionNo);
	}

	/** LP_PI_GEN: the next Apollo payee id (9 digits), from the sequence APL100.LP_PAYEE_ID. */
	public static void lpPiGen(String[] controlBlock, String[] payeeId) {
		next("LP_PAYEE_ID", "LPPIGEN", 9, controlBlock, payeeId);
	}

	/**
	 * LP_SIL: creates a service inquiry log (SIL) on Apollo from the caller's fixed-width input record (client
	 * id 7, proposal number 9, SIL type 4, ..., the comment lines from position 85, 20 lines of 75), stored in
	 * APL100.SERVICE_INQUIRY_LOG under the next SIL number. The output record: the SIL number (10), the error
	 * number (4, 0000 when created), three error parameters (15 each) and the error text (79).
	 */
	public static void lpSil(String[] controlBlock, String input, String[] output) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO APL100.SERVICE_INQUIRY_LOG "
					+ "(CLIENT_ID, PROPOSAL_NO, SIL_TYPE_NO, COMMENT_TEXT, CREATED_TS) VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)",
					java.sql.Statement.RETURN_GENERATED_KEYS);
			try {
				insert.setString(1, field(input, 0, 7));
				insert.setString(2, field(input, 7, 16));
				insert.setString(3, field(input, 16, 20));
				insert.setString(4, field(input, 85, 1585));
				insert.executeUpdate();
				ResultSet key = insert.getGeneratedKeys();
				key.next();
				output[0] = String.format("%010d%-138s", key.getLong(1), "0000");
			} finally {
				insert.close();
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPSIL");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPSIL", e.getMessage());
		}
	}

	/**
	 * LP_PP_PRICING_INQ: the pin point pricing of the proposal (APL100.LP_PP_PRICING, one row a proposal): its
	 * pricing option (EM, WR), the change, wrap and waiver indicators, the flat rate indicator, the fee code,
	 * the fee detail table (records "payment type,amount type,amount" separated by |) and the two scale tables.
	 * A proposal without pricing answers AP (proposal not valid) in the control block.
	 */
	public static void lpPpPricingInq(String[] controlBlock, java.math.BigDecimal proposalNo, String[] pricingOption,
			String[] bandChangeInd, String[] waiverLevelChangeInd, String[] rateChangeInd, String[] trusteeFeeWrappedInd,
			String[] chargesWaivedInd, String[] pureJhAdjustmentWrappedInd, String[] brokerWrappedInd,
			String[] jhAdjustmentXabWrappedInd, String[] flatRateInd, String[] feeCode, String[] feeDetailTable,
			String[] scale2Table, String[] scale1Table) {
		String[][] outputs = {pricingOption, bandChangeInd, waiverLevelChangeInd, rateChangeInd, trusteeFeeWrappedInd,
				chargesWaivedInd, pureJhAdjustmentWrappedInd, brokerWrappedInd, jhAdjustmentXabWrappedInd, flatRateInd,
				feeCode, feeDetailTable, scale2Table, scale1Table};
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement select = connection.prepareStatement("SELECT PRICING_OPTION, BAC_BAND_CHANGE_IND, "
					+ "BAC_WAIVER_LVL_CHG_IND, BAC_RATE_CHANGE_IND, TRST_FEE_WRAPPED_IND, BAC_CHARGES_WAIVED_IND, "
					+ "PURE_JH_ADJ_WRAPPED_IND, BROKER_WRAPPED_IND, JH_ADJ_XAB_WRAPPED_IND, BAC_FLAT_RATE_IND, "
					+ "BAC_PRFEECD, FEE_DTL_TABLE, BAC_SCALE2_TBL, BAC_SCALE1_TBL FROM APL100.LP_PP_PRICING "
					+ "WHERE PROPOSAL_NO = ?");
			try {
				select.setBigDecimal(1, proposalNo);
				ResultSet rs = select.executeQuery();
				if (!rs.next()) {
					controlBlock[0] = String.format("AP00000%-8sPROPOSAL %s HAS NO PIN POINT PRICING", "LPPPPRIC", proposalNo);
					return;
				}
				for (int i = 0; i < outputs.length; i++) {
					outputs[i][0] = rs.getString(i + 1);
				}
			} finally {
				select.close();
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPPPPRIC");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPPPPRIC", e.getMessage());
		}
	}

	private static String field(String record, int start, int end) {
		return record == null || record.length() <= start ? "" : record.substring(start, Math.min(end, record.length())).trim();
	}

	private static void next(String sequence, String module, int digits, String[] controlBlock, String[] number) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			ResultSet rs = connection.createStatement().executeQuery("VALUES NEXT VALUE FOR APL100." + sequence);
			rs.next();
			number[0] = String.format("%0" + digits + "d", rs.getLong(1));
			controlBlock[0] = String.format("OK00000%-8s", module);
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, module, e.getMessage());
		}
	}
}
