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
	 * LP_LOAN_INQ: a participant's loan (018_pension OnlineLoansDAO.getLoanFundDetails, the loan inquiry), by contract,
	 * SSN and loan number: its type and reason, rate, effective and maturity dates (yyyy-MM-dd), original amount and
	 * status from APL100.LP_PARTICIPANT_LOAN, and its money in each money type and fund (APL100.LP_LOAN_FUND) as the
	 * result set. A loan that Apollo does not hold answers AP 1005.
	 */
	public static void lpLoanInq(String[] controlBlock, int contractNumber, String ssn, java.math.BigDecimal loanNo,
			String[] transactionType, String[] reasonCode, java.math.BigDecimal[] rate, String[] effectiveDate,
			String[] maturityDate, java.math.BigDecimal[] originalAmount, String[] status, ResultSet[] funds) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			ResultSet loan = query(connection, "SELECT LOAN_TYPE, LOAN_REASON_CODE, TRANSFER_RATE, TRANSFER_DATE,"
					+ " MATURITY_DATE, TRANSFER_AMT, LOAN_STATUS FROM APL100.LP_PARTICIPANT_LOAN WHERE CONTRACT_ID = ?"
					+ " AND SSN = ? AND LOAN_NO = ?", contractNumber, ssn, loanNo);
			if (!loan.next()) {
				controlBlock[0] = String.format("AP01005%-8s%-80s", "LPLOANIN", "loan not found");
				return;
			}
			transactionType[0] = loan.getString(1);
			reasonCode[0] = loan.getString(2);
			rate[0] = loan.getBigDecimal(3);
			effectiveDate[0] = String.valueOf(loan.getDate(4));
			maturityDate[0] = String.valueOf(loan.getDate(5));
			originalAmount[0] = loan.getBigDecimal(6);
			status[0] = loan.getString(7);
			funds[0] = query(connection, "SELECT MLIMT, CNMMLONG, UNIINTRT, FIAMT, NOUNIT, IVACFAID, IVACFADC, IVSRTNO,"
					+ " IVPROTNO, WEBSRTNO, GRPORDNO, GRPORDDS FROM APL100.LP_LOAN_FUND WHERE CONTRACT_ID = ? AND SSN = ?"
					+ " AND LOAN_NO = ?", contractNumber, ssn, loanNo);
			controlBlock[0] = String.format("OK00000%-8s%-80s", "LPLOANIN", "");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%-80.80s", Math.abs(e.getErrorCode()) % 100000, "LPLOANIN", e.getMessage());
		}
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

	/**
	 * LP_VALIDATE_PRODUCER_AGREEMENT: checks up to five producers (the count, then one fixed-width slot each:
	 * producer code 7, effective date yyyy-MM-dd 10, company id 3; a blank slot is unused) against their
	 * agreements (APL100.LP_PRODUCER_AGREEMENT). Each answer slot: the producer code (7), the rest of the
	 * input slot up to position 32, the agency parent code (7, zeros when no agreement is in force) and at
	 * position 80 the error number (4): blank when an agreement of the company is in force at the date,
	 * 0001 when the producer has none with the company, 0002 when none is in force at the date.
	 */
	public static void lpValidateProducerAgreement(String[] controlBlock, java.math.BigDecimal producerCount,
			String producer1, String producer2, String producer3, String producer4, String producer5, String[] out1,
			String[] out2, String[] out3, String[] out4, String[] out5) {
		String[] producers = {producer1, producer2, producer3, producer4, producer5};
		String[][] outputs = {out1, out2, out3, out4, out5};
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement select = connection.prepareStatement("SELECT AGENCY_PARENT_CODE, CASE WHEN"
					+ " AGREEMENT_START_DATE <= ? AND (AGREEMENT_END_DATE IS NULL OR AGREEMENT_END_DATE >= ?) THEN 0 ELSE 1 END"
					+ " FROM APL100.LP_PRODUCER_AGREEMENT WHERE PRODUCER_CODE = ? AND COMPANY_ID = ? ORDER BY 2, AGREEMENT_START_DATE DESC");
			try {
				for (int i = 0; i < producers.length; i++) {
					String slot = producers[i] == null ? "" : producers[i];
					if (i >= producerCount.intValue() || slot.trim().length() == 0) {
						outputs[i][0] = String.format("%-84s", "");
						continue;
					}
					java.sql.Date date = java.sql.Date.valueOf(field(slot, 7, 17));
					select.setDate(1, date);
					select.setDate(2, date);
					select.setBigDecimal(3, new java.math.BigDecimal(field(slot, 0, 7)));
					select.setString(4, field(slot, 17, 20));
					ResultSet rs = select.executeQuery();
					long parent = 0;
					String error = "0001";
					if (rs.next()) {
						error = rs.getInt(2) == 0 ? "    " : "0002";
						parent = rs.getInt(2) == 0 && rs.getBigDecimal(1) != null ? rs.getBigDecimal(1).longValue() : 0;
					}
					rs.close();
					outputs[i][0] = String.format("%-32.32s%07d%-41s%s", slot, parent, "", error);
				}
			} finally {
				select.close();
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPVALPA");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPVALPA", e.getMessage());
		}
	}

	/**
	 * LP_UPD_T6014: stores the approved changes of an OA plan in Apollo's plan table (APL100.T6014): the revised
	 * annual deposits, the exception internal transfer indicator, the comment, the first release date, the
	 * released-to-date amounts, the user and (when given) the plan status. Answers OK, AP when the plan is not
	 * there or a required input is null, D2 for a database error.
	 */
	public static void lpUpdT6014(int planId, java.math.BigDecimal transferAmount, java.math.BigDecimal recurringAmount,
			String exceptionInternalTransferInd, String generalComment, java.sql.Date firstReleaseDate,
			java.math.BigDecimal recurringReleased, java.math.BigDecimal transferReleased,
			java.math.BigDecimal rollinReleased, String userId, String planStatusCode, String[] returnCode) {
		if (transferAmount == null || recurringAmount == null || firstReleaseDate == null || userId == null) {
			returnCode[0] = "AP";
			return;
		}
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement update = connection.prepareStatement("UPDATE APL100.T6014 SET REVISED_ANNUAL_TRANSFER_DEP_AMT = ?,"
					+ " REVISED_ANNUAL_RECURRING_DEP_AMT = ?, EXCEPTION_INTERNAL_TXFER_IND = ?, GENERAL_COMMENT = ?,"
					+ " FIRST_RELEASE_DATE = ?, RECURRING_RELEASED_TO_DATE = ?, TRANSFER_RELEASED_TO_DATE = ?,"
					+ " ROLLIN_RELEASED_TO_DATE = ?, LAST_UPDATED_USER_ID = ?, PLAN_STATUS_CODE = COALESCE(?, PLAN_STATUS_CODE),"
					+ " LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE PLAN_ID = ?");
			try {
				update.setBigDecimal(1, transferAmount);
				update.setBigDecimal(2, recurringAmount);
				update.setString(3, exceptionInternalTransferInd);
				update.setString(4, generalComment);
				update.setDate(5, firstReleaseDate);
				update.setBigDecimal(6, recurringReleased);
				update.setBigDecimal(7, transferReleased);
				update.setBigDecimal(8, rollinReleased);
				update.setString(9, userId);
				update.setString(10, planStatusCode);
				update.setInt(11, planId);
				returnCode[0] = update.executeUpdate() == 1 ? "OK" : "AP";
			} finally {
				update.close();
			}
		} catch (SQLException e) {
			returnCode[0] = "D2";
		}
	}

	/**
	 * LP_CONT_FEE_INQ: the fees of a contract on an as-of date (yyyy-MM-dd): its row in APL100.LP_CONT_FEE in
	 * force on the date (assets, status, participant count, indicators, statement frequency, pricing method and
	 * option), the fees in force (APL100.LP_CONT_FEE_DTL, records "code,payment type,amount type,amount"
	 * separated by |) and the discontinuance schedule (APL100.LP_CONT_DISC_FEE, records "minimum year,maximum
	 * year,amount"). A contract without a row in force answers AP (contract not valid).
	 */
	public static void lpContFeeInq(String[] controlBlock, int contractId, String asOfDate,
			java.math.BigDecimal[] contractAssets, String[] contractStatus, int[] numberOfParticipants,
			String[] svfInd, String[] giaInd, String[] giflVersion, String[] stmtFrequency, String[] pricingMethodCode,
			String[] pricingOptionCode, String[] pureJhAdjustmentInd, String[] trusteeFeeInd, String[] feeDetails,
			String[] discontinuanceFees) {
		String[][] indicators = {contractStatus, null, svfInd, giaInd, giflVersion, stmtFrequency, pricingMethodCode,
				pricingOptionCode, pureJhAdjustmentInd, trusteeFeeInd};
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			java.sql.Date date = java.sql.Date.valueOf(asOfDate);
			PreparedStatement select = connection.prepareStatement("SELECT CONTRACT_STATUS, NUMBER_OF_PARTICIPANTS, "
					+ "SVF_IND, GIA_IND, GIFL_VERSION, STMT_FREQUENCY, PRICING_METHOD_CODE, PRICING_OPTION_CODE, "
					+ "PURE_JH_ADJ_IND, TRUSTEE_FEE_IND, CONTRACT_ASSETS FROM APL100.LP_CONT_FEE "
					+ "WHERE CONTRACT_ID = ? AND START_DATE <= ? AND END_DATE > ?");
			try {
				select.setInt(1, contractId);
				select.setDate(2, date);
				select.setDate(3, date);
				ResultSet rs = select.executeQuery();
				if (!rs.next()) {
					controlBlock[0] = String.format("AP00000%-8sCONTRACT %d NOT VALID ON %s", "LPCONTFE", contractId, asOfDate);
					return;
				}
				for (int i = 0; i < indicators.length; i++) {
					if (indicators[i] != null) {
						indicators[i][0] = rs.getString(i + 1);
					}
				}
				numberOfParticipants[0] = rs.getInt(2);
				contractAssets[0] = rs.getBigDecimal(11);
			} finally {
				select.close();
			}
			feeDetails[0] = records(connection, "SELECT FEE_CODE, PAYMENT_TYPE, AMOUNT_TYPE, AMOUNT FROM "
					+ "APL100.LP_CONT_FEE_DTL WHERE CONTRACT_ID = ? AND START_DATE <= ? AND END_DATE > ? ORDER BY FEE_CODE",
					contractId, date);
			discontinuanceFees[0] = records(connection, "SELECT MINIMUM_YEAR, MAXIMUM_YEAR, AMOUNT FROM "
					+ "APL100.LP_CONT_DISC_FEE WHERE CONTRACT_ID = ? AND START_DATE <= ? AND END_DATE > ? ORDER BY MINIMUM_YEAR",
					contractId, date);
			controlBlock[0] = String.format("OK00000%-8s", "LPCONTFE");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPCONTFE", e.getMessage());
		}
	}

	/**
	 * LP_GET_BASIC_ASSET_CHARGE: the basic asset charge scale of a proposal in force on the base date, from
	 * APL100.LP_BASIC_ASSET_CHARGE (the bands of its latest effective date on or before it): a scale of two
	 * charges as the table of three fields (assets,charge1,charge2|...), the waiver level indicator N; one of
	 * one charge as the table of two (assets,charge|...), the indicator Y. A proposal without a scale answers
	 * AP 1001; no band, rate or waiver changes are known (N).
	 */
	public static void lpGetBasicAssetCharge(String[] controlBlock, java.math.BigDecimal proposalNo, java.sql.Date baseDate,
			String[] bandChange, String[] waiverLevelChange, String[] rateChange, String[] chargesWaived, String[] flatRate,
			String[] feeCode, String[] scale2, String[] scale1) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement select = connection.prepareStatement("SELECT ASSETS_AMT, ASSET_CHARGE1_PCT, ASSET_CHARGE2_PCT "
					+ "FROM APL100.LP_BASIC_ASSET_CHARGE WHERE PROPOSAL_NO = ? AND EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) "
					+ "FROM APL100.LP_BASIC_ASSET_CHARGE WHERE PROPOSAL_NO = ? AND EFFECTIVE_DATE <= ?) ORDER BY ASSETS_AMT");
			StringBuilder three = new StringBuilder();
			StringBuilder two = new StringBuilder();
			boolean second = false;
			try {
				select.setBigDecimal(1, proposalNo);
				select.setBigDecimal(2, proposalNo);
				select.setDate(3, baseDate);
				ResultSet rs = select.executeQuery();
				while (rs.next()) {
					String separator = three.length() == 0 ? "" : "|";
					three.append(separator).append(rs.getBigDecimal(1)).append(',').append(rs.getBigDecimal(2)).append(',')
							.append(rs.getBigDecimal(3));
					two.append(separator).append(rs.getBigDecimal(1)).append(',').append(rs.getBigDecimal(2));
					second |= rs.getBigDecimal(3) != null;
				}
			} finally {
				select.close();
			}
			if (three.length() == 0) {
				controlBlock[0] = String.format("AP 1001%-8sPROPOSAL %s HAS NO BASIC ASSET CHARGE", "LPBACGET", proposalNo);
				return;
			}
			bandChange[0] = "N";
			rateChange[0] = "N";
			chargesWaived[0] = "N";
			flatRate[0] = "N";
			feeCode[0] = " ";
			waiverLevelChange[0] = second ? "N" : "Y";
			scale2[0] = second ? three.toString() : null;
			scale1[0] = second ? null : two.toString();
			controlBlock[0] = String.format("OK00000%-8s", "LPBACGET");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPBACGET", e.getMessage());
		}
	}

	/**
	 * LP_DISCNT_ELIGIBLE_INQ: the discount (DMAP pricing) of a proposal for a discount code on an effective date
	 * (yyyy-MM-dd), from APL100.LP_PROPOSAL_DISCOUNT (one row a proposal and discount code): whether it is
	 * selected and eligible (ALL_RULES_EI: Y, or O when only the SPA rules hold and the caller says SPA), its
	 * dates and percentages. A proposal without the discount answers AP 1012, a discount not yet effective on the
	 * date AP 1013. The inputs 6 to 20 (the caller's fixed defaults of the rule inputs) are taken and not used.
	 */
	public static void lpDiscntEligibleInq(String[] controlBlock, java.math.BigDecimal proposalNo, String effectiveDate,
			String discountCode, String spaInd, String in6, String in7, String in8, String in9, java.math.BigDecimal in10,
			String in11, java.math.BigDecimal in12, String in13, String in14, String in15, String in16, String in17,
			String in18, String in19, String in20, String[] discountSelected, String[] allRulesEi,
			String[] dmapCreditInd, String[] spaRulesEi, java.math.BigDecimal[] discntCreditPct,
			java.math.BigDecimal[] ruleUsedPct, java.math.BigDecimal[] rulePricingPct, String[] discountEffdt,
			java.math.BigDecimal[] partCreditPct, java.math.BigDecimal[] trusteeCreditPct, String[] discountImpleDate,
			String[] out32, String[] out33, String[] out34, String[] out35, String[] out36, String[] out37,
			String[] out38, String[] out39, java.math.BigDecimal[] extrfMinThold, String[] out41, String[] out42,
			java.math.BigDecimal[] jhfThresholdPct, java.math.BigDecimal[] propCurUsedpct, java.math.BigDecimal[] out45) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement select = connection.prepareStatement("SELECT DISCOUNT_EFFDT, DISCOUNT_IMPLE_DATE, "
					+ "DISCOUNT_SELECTED, ALL_RULES_EI, SPA_RULES_EI, DMAP_CREDIT_IND, DISCNT_CREDIT_PCT, RULE_PRICING_PCT, "
					+ "PART_CREDIT_PCT, TRUSTEE_CREDIT_PCT, EXTRF_MIN_THOLD, JHF_THRESHOLD_PCT, PROP_CUR_USEDPCT "
					+ "FROM APL100.LP_PROPOSAL_DISCOUNT WHERE PROPOSAL_NO = ? AND DISCOUNT_CODE = ?");
			try {
				select.setBigDecimal(1, proposalNo);
				select.setString(2, discountCode);
				ResultSet rs = select.executeQuery();
				if (!rs.next()) {
					controlBlock[0] = String.format("AP 1012%-8sPROPOSAL %s HAS NO DISCOUNT %s", "LPDISCNT", proposalNo, discountCode);
					return;
				}
				if (rs.getDate(1).after(java.sql.Date.valueOf(effectiveDate))) {
					controlBlock[0] = String.format("AP 1013%-8sDISCOUNT %s NOT EFFECTIVE ON %s", "LPDISCNT", discountCode, effectiveDate);
					return;
				}
				discountEffdt[0] = rs.getDate(1).toString();
				discountImpleDate[0] = rs.getDate(2) == null ? " " : rs.getDate(2).toString();
				discountSelected[0] = rs.getString(3);
				spaRulesEi[0] = rs.getString(5);
				allRulesEi[0] = "Y".equals(rs.getString(4)) ? "Y" : "Y".equals(spaInd) && "Y".equals(spaRulesEi[0]) ? "O" : "N";
				dmapCreditInd[0] = rs.getString(6);
				discntCreditPct[0] = rs.getBigDecimal(7);
				rulePricingPct[0] = rs.getBigDecimal(8);
				ruleUsedPct[0] = rs.getBigDecimal(13);
				partCreditPct[0] = rs.getBigDecimal(9);
				trusteeCreditPct[0] = rs.getBigDecimal(10);
				extrfMinThold[0] = rs.getBigDecimal(11);
				jhfThresholdPct[0] = rs.getBigDecimal(12);
				propCurUsedpct[0] = rs.getBigDecimal(13);
			} finally {
				select.close();
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPDISCNT");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPDISCNT", e.getMessage());
		}
	}

	/**
	 * LP_PART_STMT_FEES_INQ: requests the statement fees of a participant (0: all of the contract) for a statement
	 * period end date (yyyy-MM-dd). The request is recorded in APL100.LP_PART_STMT_FEES_REQ; while Apollo has not
	 * processed it (no processed date) the answer is return code +0004 (in progress), once processed +0000 and the
	 * processed date. A contract unknown to Apollo (no row in APL100V.VLP1014) answers AP.
	 */
	public static void lpPartStmtFeesInq(String[] controlBlock, String processFlag, int contractNumber,
			java.math.BigDecimal participantId, String statementPeriodEndDate, String[] requestProcessedDate) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			java.sql.Date endDate = java.sql.Date.valueOf(statementPeriodEndDate);
			PreparedStatement contract = connection.prepareStatement("SELECT PROPNO FROM APL100V.VLP1014 WHERE CNNO = ?");
			PreparedStatement select = connection.prepareStatement("SELECT PROCESSED_DATE FROM APL100.LP_PART_STMT_FEES_REQ "
					+ "WHERE CONTRACT_NO = ? AND PARTICIPANT_ID = ? AND STMT_PERIOD_END_DATE = ?");
			try {
				contract.setInt(1, contractNumber);
				if (!contract.executeQuery().next()) {
					controlBlock[0] = String.format("AP00000%-8sCONTRACT %d NOT VALID", "LPPSFINQ", contractNumber);
					return;
				}
				select.setInt(1, contractNumber);
				select.setBigDecimal(2, participantId);
				select.setDate(3, endDate);
				ResultSet rs = select.executeQuery();
				if (!rs.next()) {
					PreparedStatement insert = connection.prepareStatement("INSERT INTO APL100.LP_PART_STMT_FEES_REQ "
							+ "(CONTRACT_NO, PARTICIPANT_ID, STMT_PERIOD_END_DATE, PROCESS_FLAG, REQUESTED_TS) "
							+ "VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)");
					try {
						insert.setInt(1, contractNumber);
						insert.setBigDecimal(2, participantId);
						insert.setDate(3, endDate);
						insert.setString(4, processFlag);
						insert.executeUpdate();
					} finally {
						insert.close();
					}
					controlBlock[0] = String.format("OK+0004%-8s", "LPPSFINQ");
				} else if (rs.getDate(1) == null) {
					controlBlock[0] = String.format("OK+0004%-8s", "LPPSFINQ");
				} else {
					requestProcessedDate[0] = rs.getDate(1).toString();
					controlBlock[0] = String.format("OK+0000%-8s", "LPPSFINQ");
				}
			} finally {
				contract.close();
				select.close();
			}
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPPSFINQ", e.getMessage());
		}
	}

	/** The rows of a select over a contract and a date in force (parameters contract, date, date): fields
	 * separated by commas, records by |; null when there are none. */
	private static String records(Connection connection, String sql, int contractId, java.sql.Date date)
			throws SQLException {
		PreparedStatement select = connection.prepareStatement(sql);
		try {
			select.setInt(1, contractId);
			select.setDate(2, date);
			select.setDate(3, date);
			ResultSet rs = select.executeQuery();
			StringBuilder records = new StringBuilder();
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				if (records.length() > 0) {
					records.append('|');
				}
				for (int i = 1; i <= columns; i++) {
					records.append(i > 1 ? "," : "").append(rs.getString(i) == null ? " " : rs.getString(i).trim());
				}
			}
			return records.length() == 0 ? null : records.toString();
		} finally {
			select.close();
		}
	}

	/**
	 * LP_UPD_CENSUS: a participant's census change from the caller's fixed-width record (009_pension ApolloDAO:
	 * contract 7, participant id 9, SSN 9, prefix 4, last name 20, first name 20, status 2, status date 10, state 2,
	 * employee id 9, sort category 25, six dates of 10, two timestamps of 26), upper case, a field of '?' not given:
	 * the participant's name and SSN on APL100V.VLP1074 take the given ones. A participant Apollo does not hold
	 * answers AP with return code 01001.
	 */
	public static void lpUpdCensus(String[] controlBlock, String record) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement update = connection.prepareStatement("UPDATE APL100V.VLP1074 SET "
					+ "PRTLSTNM = COALESCE(?, PRTLSTNM), PRTFSTNM = COALESCE(?, PRTFSTNM), PRTSSN = COALESCE(?, PRTSSN) "
					+ "WHERE PRTID = ?");
			try {
				update.setString(1, given(field(record, 29, 49)));
				update.setString(2, given(field(record, 49, 69)));
				update.setString(3, given(field(record, 16, 25)));
				String participant = given(field(record, 7, 16));
				update.setLong(4, participant == null ? -1 : Long.parseLong(participant));
				controlBlock[0] = update.executeUpdate() == 1 ? String.format("OK00000%-8s", "LPUPDCEN")
						: String.format("AP01001%-8sPARTICIPANT %s NOT FOUND", "LPUPDCEN", participant);
			} finally {
				update.close();
			}
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPUPDCEN", e.getMessage());
		}
	}

	/**
	 * LP_EUA_ADD_CENSUS: adds an auto-enrolled employee to the contract's census (APL100.LP_EUA_CENSUS) from the
	 * caller's fixed-width record (011_pension EmployeeDAO: SSN 9, prefix 4, last name 20, first name and initial
	 * 20, blanks 2, state 2, employee id 9, division 25, birth, retirement, hire, plan entry and deceased dates of
	 * 8, ...). Return code 00 with participant error code blank when added, R when the contract's census holds
	 * the SSN already; SE with the error number of the database error otherwise.
	 */
	public static void lpEuaAddCensus(java.math.BigDecimal contractId, java.math.BigDecimal division,
			java.math.BigDecimal caseId, String in4, String source, String in6, String firstInd, String record,
			String[] returnCode, String[] errorNo, String[] errorMessage, String[] participantError, String[] out13,
			String[] out14) {
		returnCode[0] = "00";
		errorNo[0] = "0000";
		errorMessage[0] = "";
		participantError[0] = " ";
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO APL100.LP_EUA_CENSUS (CONTRACT_ID, SSN, "
					+ "LAST_NAME, FIRST_NAME, STATE_CODE, EMPLOYEE_ID, BIRTH_DATE, HIRE_DATE, PLAN_ENTRY_DATE, SOURCE_CODE, "
					+ "FIRST_IND, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)");
			try {
				insert.setInt(1, contractId.intValue());
				String[] values = {field(record, 0, 9), field(record, 13, 33), field(record, 33, 53),
						field(record, 55, 57), field(record, 57, 66), field(record, 91, 99), field(record, 107, 115),
						field(record, 115, 123), source == null ? null : source.trim(), firstInd};
				for (int i = 0; i < values.length; i++) {
					insert.setString(i + 2, values[i]);
				}
				insert.executeUpdate();
			} finally {
				insert.close();
			}
		} catch (SQLException e) {
			if ("23505".equals(e.getSQLState())) {
				participantError[0] = "R";
			} else {
				returnCode[0] = "SE";
				errorNo[0] = String.format("%04d", Math.abs(e.getErrorCode()) % 10000);
				errorMessage[0] = e.getMessage();
			}
		}
	}

	/**
	 * LP_ADDR_UPD: stores the address of a participant of Apollo (APL100V.VLP1074) in APL100.LP_PARTICIPANT_ADDRESS
	 * (one row a contract and participant): lines, city, state, zip, country and the effective date (yyyy-MM-dd).
	 * A participant Apollo does not hold answers AP 01001 (009_pension ApolloDAO.updateAddress).
	 */
	public static void lpAddrUpd(String[] controlBlock, int contractId, long participantId, String ssn, String line1,
			String line2, String city, String state, String zip, String country, String effectiveDate) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			ResultSet participant = query(connection, "SELECT 1 FROM APL100V.VLP1074 WHERE PRTID = ?", participantId);
			if (!participant.next()) {
				controlBlock[0] = String.format("AP01001%-8sPARTICIPANT %d NOT FOUND", "LPADDRUP", participantId);
				return;
			}
			Object[] values = {ssn, line1, line2, city, state, zip, country, java.sql.Date.valueOf(effectiveDate),
					Integer.valueOf(contractId), Long.valueOf(participantId)};
			String set = "SSN = ?, ADDR_LINE1 = ?, ADDR_LINE2 = ?, CITY = ?, STATE_CODE = ?, ZIP_CODE = ?, COUNTRY = ?, "
					+ "EFFECTIVE_DATE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP";
			if (update(connection, "UPDATE APL100.LP_PARTICIPANT_ADDRESS SET " + set
					+ " WHERE CONTRACT_ID = ? AND PRTID = ?", values) == 0) {
				update(connection, "INSERT INTO APL100.LP_PARTICIPANT_ADDRESS (SSN, ADDR_LINE1, ADDR_LINE2, CITY, STATE_CODE, "
						+ "ZIP_CODE, COUNTRY, EFFECTIVE_DATE, CONTRACT_ID, PRTID, LAST_UPDATED_TS) VALUES "
						+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)", values);
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPADDRUP");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPADDRUP", e.getMessage());
		}
	}

	/**
	 * LP_CLNT_ADDR_UPD: stores the client addresses of a contract of Apollo (APL100V.VLP1014) in
	 * APL100.LP_CLIENT_ADDRESS (one row a contract and address type): four slots of line 1, line 2, city, state
	 * and zip, in the order legal (L), mailing (M), courier (C), trustee (T); an empty slot leaves its type as it
	 * is. The last input, Apollo's timestamp of the change (yyyy-MM-dd-HH.mm.ss.ffffff), is kept with each row.
	 * A contract Apollo does not hold answers AP 01001 (009_pension ApolloDAO.updateClientAddress).
	 */
	public static void lpClntAddrUpd(String[] controlBlock, int contractId, String l1, String l2, String lCity,
			String lState, String lZip, String m1, String m2, String mCity, String mState, String mZip, String c1,
			String c2, String cCity, String cState, String cZip, String t1, String t2, String tCity, String tState,
			String tZip, String updatedTs) {
		String[][] slots = {{"L", l1, l2, lCity, lState, lZip}, {"M", m1, m2, mCity, mState, mZip},
				{"C", c1, c2, cCity, cState, cZip}, {"T", t1, t2, tCity, tState, tZip}};
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			if (!query(connection, "SELECT 1 FROM APL100V.VLP1014 WHERE CNNO = ?", contractId).next()) {
				controlBlock[0] = String.format("AP01001%-8sCONTRACT %d NOT FOUND", "LPCLADUP", contractId);
				return;
			}
			for (String[] slot : slots) {
				boolean given = false;
				for (int i = 1; i < slot.length; i++) {
					given |= slot[i] != null && slot[i].trim().length() > 0;
				}
				if (!given) {
					continue;
				}
				Object[] values = {slot[1], slot[2], slot[3], slot[4], slot[5], updatedTs == null || updatedTs.trim().length() == 0 ? null
						: updatedTs.trim(),
						Integer.valueOf(contractId), slot[0]};
				if (update(connection, "UPDATE APL100.LP_CLIENT_ADDRESS SET ADDR_LINE1 = ?, ADDR_LINE2 = ?, CITY = ?, "
						+ "STATE_CODE = ?, ZIP_CODE = ?, LAST_UPDATED_TS = ? WHERE CONTRACT_ID = ? AND ADDRESS_TYPE_CODE = ?",
						values) == 0) {
					update(connection, "INSERT INTO APL100.LP_CLIENT_ADDRESS (ADDR_LINE1, ADDR_LINE2, CITY, STATE_CODE, "
							+ "ZIP_CODE, LAST_UPDATED_TS, CONTRACT_ID, ADDRESS_TYPE_CODE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", values);
				}
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPCLADUP");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPCLADUP", e.getMessage());
		}
	}

	/**
	 * LP_CLNT_CONT_UPD: stores the client contacts of a contract of Apollo (APL100V.VLP1014) in
	 * APL100.LP_CLIENT_CONTACT (one row a contract and contact type): three slots of name, phone, extension and
	 * fax, in the order client mail recipient (CLMR), trustee mail recipient (TRMR), statement recipient (STMR);
	 * an empty slot leaves its type as it is. The last input, Apollo's timestamp of the change, is kept with each
	 * row. A contract Apollo does not hold answers AP 01001 (009_pension ApolloDAO.updateClientContact).
	 */
	public static void lpClntContUpd(String[] controlBlock, int contractId, String clientName, String clientPhone,
			String clientExtension, String clientFax, String trusteeName, String trusteePhone, String trusteeExtension,
			String trusteeFax, String statementName, String statementPhone, String statementExtension,
			String statementFax, String updatedTs) {
		String[][] slots = {{"CLMR", clientName, clientPhone, clientExtension, clientFax},
				{"TRMR", trusteeName, trusteePhone, trusteeExtension, trusteeFax},
				{"STMR", statementName, statementPhone, statementExtension, statementFax}};
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			if (!query(connection, "SELECT 1 FROM APL100V.VLP1014 WHERE CNNO = ?", contractId).next()) {
				controlBlock[0] = String.format("AP01001%-8sCONTRACT %d NOT FOUND", "LPCLCOUP", contractId);
				return;
			}
			for (String[] slot : slots) {
				boolean given = false;
				for (int i = 1; i < slot.length; i++) {
					given |= slot[i] != null && slot[i].trim().length() > 0;
				}
				if (!given) {
					continue;
				}
				Object[] values = {slot[1], slot[2], slot[3], slot[4], updatedTs == null || updatedTs.trim().length() == 0
						? null : updatedTs.trim(), Integer.valueOf(contractId), slot[0]};
				if (update(connection, "UPDATE APL100.LP_CLIENT_CONTACT SET CONTACT_NAME = ?, PHONE_NO = ?, EXTENSION_NO = ?, "
						+ "FAX_NO = ?, LAST_UPDATED_TS = ? WHERE CONTRACT_ID = ? AND CONTACT_TYPE_CODE = ?", values) == 0) {
					update(connection, "INSERT INTO APL100.LP_CLIENT_CONTACT (CONTACT_NAME, PHONE_NO, EXTENSION_NO, FAX_NO, "
							+ "LAST_UPDATED_TS, CONTRACT_ID, CONTACT_TYPE_CODE) VALUES (?, ?, ?, ?, ?, ?, ?)", values);
				}
			}
			controlBlock[0] = String.format("OK00000%-8s", "LPCLCOUP");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPCLCOUP", e.getMessage());
		}
	}

	/**
	 * LP_LOAN_TG: generates the loan issue transaction of an approved loan request on Apollo: stored under the
	 * caller's transaction number in APL100.LP_LOAN_TRANSACTION with its amounts, dates (yyyy-MM-dd), payee and
	 * payment instructions, approver, medium (IN, VR), fee indicator and excluded money types, status PE (pending,
	 * for Apollo's batch). Answers that status and no SIL number; a participant Apollo does not hold (APL100V.VLP1074)
	 * answers AP 01001 (009_pension ApolloDAO.generateLoanTransactions).
	 */
	public static void lpLoanTg(String[] controlBlock, int contractId, java.math.BigDecimal participantId,
			int submissionId, java.math.BigDecimal transactionNo, String loanType, java.math.BigDecimal loanAmount,
			java.math.BigDecimal interestRate, String maturityDate, String receivedDate, String effectiveDate,
			java.math.BigDecimal paymentAmount, String payeeType, java.math.BigDecimal payeeId, String paymentMethod,
			String line1, String line2, String city, String state, String zip, String country, String bankName,
			String bankAddress, String abaRoutingNumber, String accountNumber, String accountType, String approver,
			String medium, String feesInd, String moneyTypes, String[] statusCode, java.math.BigDecimal[] silNumber) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			if (!query(connection, "SELECT 1 FROM APL100V.VLP1074 WHERE PRTID = ?", participantId).next()) {
				controlBlock[0] = String.format("AP01001%-8sPARTICIPANT %s NOT FOUND", "LPLOANTG", participantId);
				return;
			}
			update(connection, "INSERT INTO APL100.LP_LOAN_TRANSACTION (TRANNO, CONTRACT_ID, PRTID, SUBMISSION_ID, "
					+ "LOAN_TYPE, LOAN_AMOUNT, INTEREST_RATE, MATURITY_DATE, RECEIVED_DATE, EFFECTIVE_DATE, PAYMENT_AMOUNT, "
					+ "PAYEE_TYPE, PAYEE_ID, PAYMENT_METHOD, ADDR_LINE1, ADDR_LINE2, CITY, STATE_CODE, ZIP_CODE, COUNTRY, "
					+ "BANK_NAME, BANK_ADDRESS, ABA_ROUTING_NO, ACCOUNT_NO, ACCOUNT_TYPE, APPROVER_PROFILE_ID, MEDIUM_CODE, "
					+ "LOAN_FEES_IND, EXCLUDED_MONEY_TYPES, STATUS_CODE, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'PE', CURRENT TIMESTAMP)", transactionNo,
					Integer.valueOf(contractId), participantId, Integer.valueOf(submissionId), loanType, loanAmount,
					interestRate, date(maturityDate), date(receivedDate), date(effectiveDate), paymentAmount, payeeType,
					payeeId, paymentMethod, line1, line2, city, state, zip, country, bankName, bankAddress,
					abaRoutingNumber, accountNumber, accountType, approver, medium, feesInd, moneyTypes);
			ResultSet loan = query(connection, "SELECT STATUS_CODE, SIL_NO FROM APL100.LP_LOAN_TRANSACTION WHERE TRANNO = ?",
					transactionNo);
			loan.next();
			statusCode[0] = loan.getString(1);
			silNumber[0] = loan.getBigDecimal(2);
			controlBlock[0] = String.format("OK00000%-8s", "LPLOANTG");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPLOANTG", e.getMessage());
		}
	}

	/**
	 * LP_FEE_CHG_TG: generates the TPA fee transaction of a loan on Apollo, under the caller's fee transaction
	 * number, in APL100.LP_FEE_TRANSACTION: the loan's transaction number and the status and SIL number its
	 * LP_LOAN_TG answered, the transaction type, the fee amount and dates (yyyy-MM-dd), approver and medium. A
	 * loan transaction Apollo does not hold (APL100.LP_LOAN_TRANSACTION) answers AP 01001
	 * (009_pension ApolloDAO.generateFeeTransactions).
	 */
	public static void lpFeeChgTg(String[] controlBlock, int contractId, java.math.BigDecimal participantId,
			int submissionId, java.math.BigDecimal feeTransactionNo, java.math.BigDecimal loanTransactionNo,
			String transactionType, String loanStatusCode, java.math.BigDecimal feeAmount, String feeReceivedDate,
			String effectiveDate, java.math.BigDecimal silNumber, String approver, String medium) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			if (!query(connection, "SELECT 1 FROM APL100.LP_LOAN_TRANSACTION WHERE TRANNO = ? AND PRTID = ?",
					loanTransactionNo, participantId).next()) {
				controlBlock[0] = String.format("AP01001%-8sLOAN TRANSACTION %s NOT FOUND", "LPFEETG", loanTransactionNo);
				return;
			}
			update(connection, "INSERT INTO APL100.LP_FEE_TRANSACTION (TRANNO, LOAN_TRANNO, CONTRACT_ID, PRTID, "
					+ "SUBMISSION_ID, TRANSACTION_TYPE, LOAN_STATUS_CODE, FEE_AMOUNT, FEE_RECEIVED_DATE, EFFECTIVE_DATE, "
					+ "SIL_NO, APPROVER_PROFILE_ID, MEDIUM_CODE, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "CURRENT TIMESTAMP)", feeTransactionNo, loanTransactionNo, Integer.valueOf(contractId), participantId,
					Integer.valueOf(submissionId), transactionType, loanStatusCode, feeAmount, date(feeReceivedDate),
					date(effectiveDate), silNumber, approver, medium);
			controlBlock[0] = String.format("OK00000%-8s", "LPFEETG");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPFEETG", e.getMessage());
		}
	}

	/** A yyyy-MM-dd date of the caller, or null where none is given. */
	private static java.sql.Date date(String value) {
		return value == null || value.trim().length() == 0 ? null : java.sql.Date.valueOf(value.trim());
	}

	private static int update(Connection connection, String sql, Object... parameters) throws SQLException {
		PreparedStatement update = connection.prepareStatement(sql);
		try {
			for (int i = 0; i < parameters.length; i++) {
				update.setObject(i + 1, parameters[i]);
			}
			return update.executeUpdate();
		} finally {
			update.close();
		}
	}

	/** A field of the census record, or null where the caller filled it with '?' (not given). */
	private static String given(String value) {
		return value.length() == 0 || value.matches("\\?+") ? null : value;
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

	/**
	 * LP_WD_INQ: a completed withdrawal (054_report CompletedWithdrawalDetailsDAO): the transaction on
	 * APL100V.VLP1015, the participant's name and SSN on APL100V.VLP1074, its amounts and indicators on
	 * APL100.LP_WD_TRANSACTION, its payees (APL100.LP_WD_PAYEE with their after-tax money, APL100.LP_WD_PAYEE_AFTER_TAX)
	 * and money types (APL100.LP_WD_MONEY_TYPE) as fixed-width records: a payee 1143 wide (id 10, amount 13, payee
	 * type 2, payment method 14, account type 1, name 65 (first 45, last 20), address 30 and 30, city 25, state 2,
	 * zip 9, country 3, bank branch 70, routing number 10, account number 34, credit payee 70, after-tax count 3,
	 * table length 2, after-tax table 750: money type 5, name 30, net contribution 13, net earnings 13,
	 * withdrawal 14), a money type 79 wide (category 2, name 30, balance 13, balance at withdrawal 13, vesting 8,
	 * available 13). The payee total sums the payees; the payment total is the withdrawal with its market value
	 * adjustment and interest, less the taxes. An input or a transaction the inquiry refuses answers AP with its
	 * return code: 1000 contract 0, 1001 participant 0, 1002 transaction 0, 1003 site indicator not Y/N, 1004
	 * contract unknown, 1005 transaction unknown, 1006 not a withdrawal, 1007 not completed (no withdrawal row),
	 * 1008 another contract's, 1009 another participant's, 1010 participant unknown.
	 */
	public static void lpWdInq(String[] controlBlock, int contractNumber, java.math.BigDecimal participantId,
			java.math.BigDecimal transactionNumber, String siteIndicator, java.math.BigDecimal[] totalPayeeAmount,
			String[] transactionType, String[] reasonCode, String[] firstName, String[] lastName, String[] ssn,
			String[] effectiveDate, String[] correctionInd, String[] loanDefaultInd, String[] rothMoneyInd,
			String[] mvaAppliesInd, String[] unvestedOnlyInd, String[] employerMoneyOption, String[] employerCheckInd,
			String[] pbaDisbursementInd, String[] employerMoneyCategory, java.math.BigDecimal[] payeeCount,
			java.math.BigDecimal[] moneyTypeCount, java.math.BigDecimal[] webDisplayVersion,
			java.math.BigDecimal[] totalWithdrawal, java.math.BigDecimal[] marketValueAdjustment,
			java.math.BigDecimal[] fundsOnDepositInterest, java.math.BigDecimal[] taxable, java.math.BigDecimal[] stateTax,
			java.math.BigDecimal[] federalTax, java.math.BigDecimal[] rothTaxable, java.math.BigDecimal[] rothStateTax,
			java.math.BigDecimal[] rothFederalTax, java.math.BigDecimal[] totalPayment,
			java.math.BigDecimal[] forfeitedUnvestedEmployerAmount, String[] payees, String[] moneyTypes,
			String[] liaWithdrawalInd, java.math.BigDecimal[] rothStartYear, String[] pre87Ind,
			java.math.BigDecimal[] pre87Amount) {
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			int refused = 0;
			ResultSet row = null;
			if (contractNumber == 0) {
				refused = 1000;
			} else if (participantId == null || participantId.signum() == 0) {
				refused = 1001;
			} else if (transactionNumber == null || transactionNumber.signum() == 0) {
				refused = 1002;
			} else if (!"Y".equals(siteIndicator) && !"N".equals(siteIndicator)) {
				refused = 1003;
			} else if (!query(connection, "SELECT CNNO FROM APL100V.VLP1014 WHERE CNNO = ?", contractNumber).next()) {
				refused = 1004;
			} else if (!(row = query(connection, "SELECT CNNO, PRTID, TRTYP, TRRSNCD, RTEFDT FROM APL100V.VLP1015 "
					+ "WHERE TRANNO = ?", transactionNumber)).next()) {
				refused = 1005;
			} else if (!"WD".equals(row.getString("TRTYP"))) {
				refused = 1006;
			} else if (row.getInt("CNNO") != contractNumber) {
				refused = 1008;
			} else if (participantId.compareTo(row.getBigDecimal("PRTID")) != 0) {
				refused = 1009;
			}
			ResultSet participant = refused != 0 ? null
					: query(connection, "SELECT PRTFSTNM, PRTLSTNM, PRTSSN FROM APL100V.VLP1074 WHERE PRTID = ?", participantId);
			if (participant != null && !participant.next()) {
				refused = 1010;
			}
			ResultSet withdrawal = refused != 0 ? null
					: query(connection, "SELECT * FROM APL100.LP_WD_TRANSACTION WHERE TRANNO = ?", transactionNumber);
			if (withdrawal != null && !withdrawal.next()) {
				refused = 1007;
			}
			if (refused != 0) {
				controlBlock[0] = String.format("AP%05d%-8s%-80s", refused, "LPWDINQ", "withdrawal inquiry refused");
				return;
			}
			transactionType[0] = row.getString("TRTYP");
			reasonCode[0] = row.getString("TRRSNCD");
			effectiveDate[0] = String.valueOf(row.getDate("RTEFDT"));
			firstName[0] = participant.getString("PRTFSTNM");
			lastName[0] = participant.getString("PRTLSTNM");
			ssn[0] = participant.getString("PRTSSN");
			String[][] indicators = {correctionInd, loanDefaultInd, rothMoneyInd, mvaAppliesInd, unvestedOnlyInd,
					employerMoneyOption, employerCheckInd, pbaDisbursementInd, employerMoneyCategory, liaWithdrawalInd, pre87Ind};
			String[] indicatorColumns = {"TXN_CORR_IND", "LOAN_DEF_IND", "ROTH_MONEY_IND", "MVA_APPLIES_IND",
					"WD_OF_UM_ONLY_IND", "ER_MONEY_OPTION", "ER_CHECK_IND", "PBA_DISBURS_IND", "ER_MT_CAT", "LIAWD_IND", "PRE87_ETX"};
			for (int i = 0; i < indicators.length; i++) {
				indicators[i][0] = withdrawal.getString(indicatorColumns[i]);
			}
			java.math.BigDecimal[][] amounts = {totalWithdrawal, marketValueAdjustment, fundsOnDepositInterest, taxable,
					stateTax, federalTax, rothTaxable, rothStateTax, rothFederalTax, forfeitedUnvestedEmployerAmount, pre87Amount};
			String[] amountColumns = {"TOT_WD_AMT", "MKTVAL_ADJUST", "FOD_INTEREST", "TAXABLE_WD_AMT", "STATE_TAX",
					"FED_TAX", "TAXABLE_WD_AMT_ROTH", "STATE_TAX_ROTH", "FED_TAX_ROTH", "FORFIT_UNVEST_ER_AMT", "PRE87_DED"};
			for (int i = 0; i < amounts.length; i++) {
				amounts[i][0] = zero(withdrawal.getBigDecimal(amountColumns[i]));
			}
			webDisplayVersion[0] = java.math.BigDecimal.valueOf(withdrawal.getInt("WEB_DISP_VERSION"));
			rothStartYear[0] = java.math.BigDecimal.valueOf(withdrawal.getInt("ROTH_ST_YR"));
			totalPayment[0] = zero(totalWithdrawal[0]).add(zero(marketValueAdjustment[0])).add(zero(fundsOnDepositInterest[0]))
					.subtract(zero(stateTax[0])).subtract(zero(federalTax[0])).subtract(zero(rothStateTax[0]))
					.subtract(zero(rothFederalTax[0]));

			StringBuilder payeeRecords = new StringBuilder();
			java.math.BigDecimal payeeTotal = java.math.BigDecimal.ZERO.setScale(2);
			int payeeNumber = 0;
			ResultSet payee = query(connection, "SELECT * FROM APL100.LP_WD_PAYEE WHERE TRANNO = ? ORDER BY PAYEE_ID", transactionNumber);
			while (payee.next()) {
				payeeNumber++;
				payeeTotal = payeeTotal.add(zero(payee.getBigDecimal("PAYMENT_AMOUNT")));
				StringBuilder afterTax = new StringBuilder();
				int afterTaxNumber = 0;
				ResultSet money = query(connection, "SELECT * FROM APL100.LP_WD_PAYEE_AFTER_TAX WHERE TRANNO = ? AND PAYEE_ID = ? "
						+ "ORDER BY MONEY_TYPE", transactionNumber, payee.getString("PAYEE_ID"));
				while (money.next() && afterTaxNumber < 10) {
					afterTaxNumber++;
					afterTax.append(text(money.getString("MONEY_TYPE"), 5)).append(text(money.getString("MONEY_TYPE_DESC"), 30))
							.append(number(money.getBigDecimal("NET_CONTRIBUTION"), 13))
							.append(number(money.getBigDecimal("NET_EARNING"), 13))
							.append(number(money.getBigDecimal("WITHDRAWAL_AMOUNT"), 14));
				}
				payeeRecords.append(text(payee.getString("PAYEE_ID"), 10)).append(number(payee.getBigDecimal("PAYMENT_AMOUNT"), 13))
						.append(text(payee.getString("PAYEE_TYPE"), 2)).append(text(payee.getString("PAYMENT_METHOD"), 14))
						.append(text(payee.getString("ACCOUNT_TYPE"), 1)).append(text(payee.getString("PAYEE_FIRST_NAME"), 45))
						.append(text(payee.getString("PAYEE_LAST_NAME"), 20)).append(text(payee.getString("ADDRESS_LINE1"), 30))
						.append(text(payee.getString("ADDRESS_LINE2"), 30)).append(text(payee.getString("CITY"), 25))
						.append(text(payee.getString("STATE"), 2)).append(text(payee.getString("ZIP"), 9))
						.append(text(payee.getString("COUNTRY"), 3)).append(text(payee.getString("BANK_BRANCH_NAME"), 70))
						.append(number(payee.getBigDecimal("ROUTING_NUMBER"), 10)).append(text(payee.getString("ACCOUNT_NUMBER"), 34))
						.append(text(payee.getString("CREDIT_PAYEE_NAME"), 70)).append(String.format("%+03d", afterTaxNumber))
						.append(String.format("%02d", afterTaxNumber)).append(text(afterTax.toString(), 750));
			}
			StringBuilder moneyTypeRecords = new StringBuilder();
			int moneyTypeNumber = 0;
			ResultSet moneyType = query(connection, "SELECT * FROM APL100.LP_WD_MONEY_TYPE WHERE TRANNO = ? ORDER BY SEQNO", transactionNumber);
			while (moneyType.next()) {
				moneyTypeNumber++;
				moneyTypeRecords.append(text(moneyType.getString("MONEY_TYPE_CATEGORY"), 2))
						.append(text(moneyType.getString("MONEY_TYPE_DESC"), 30))
						.append(number(moneyType.getBigDecimal("ACCOUNT_BALANCE"), 13))
						.append(number(moneyType.getBigDecimal("PW_ACCOUNT_BALANCE"), 13))
						.append(number(moneyType.getBigDecimal("VESTING_PCT"), 8))
						.append(number(moneyType.getBigDecimal("AVAILABLE_AMOUNT"), 13));
			}
			totalPayeeAmount[0] = payeeTotal;
			payeeCount[0] = java.math.BigDecimal.valueOf(payeeNumber);
			moneyTypeCount[0] = java.math.BigDecimal.valueOf(moneyTypeNumber);
			payees[0] = payeeRecords.toString();
			moneyTypes[0] = moneyTypeRecords.toString();
			controlBlock[0] = String.format("OK00000%-8s%-80s", "LPWDINQ", "");
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%-80.80s", Math.abs(e.getErrorCode()) % 100000, "LPWDINQ", e.getMessage());
		}
	}

	private static ResultSet query(Connection connection, String sql, Object... parameters) throws SQLException {
		PreparedStatement select = connection.prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			select.setObject(i + 1, parameters[i]);
		}
		return select.executeQuery();
	}

	private static java.math.BigDecimal zero(java.math.BigDecimal amount) {
		return amount == null ? java.math.BigDecimal.ZERO : amount;
	}

	/** A text field of a fixed-width record: left aligned, blank filled, cut to its width. */
	private static String text(String value, int width) {
		return String.format("%-" + width + "." + width + "s", value == null ? "" : value);
	}

	/** A number field of a fixed-width record: signed, zero filled, in its column's scale. */
	private static String number(java.math.BigDecimal value, int width) {
		java.math.BigDecimal number = zero(value);
		return String.format("%+0" + width + "." + Math.max(number.scale(), 0) + "f", number);
	}

	/**
	 * LP_UPD_DOCUSIGN_ENVLP_INFO: records a pricing review offer's DocuSign envelope on APL100.TLP1496, the offer
	 * named by proposal number, program code, cycle date and version: update type ENVLP gives the offer its
	 * envelope id, the envelope's status and the status's time (yyyy-MM-dd-HH:mm:ss.SSSSSS); STATS the status and
	 * its time, for the offer of that envelope. An offer Apollo does not hold, or another update type, answers AP.
	 * The seven further out parameters, which no caller reads, are left empty.
	 */
	public static void lpUpdDocusignEnvlpInfo(String[] controlBlock, String updateType, java.math.BigDecimal proposalNo,
			String programCode, java.sql.Date cycleDate, int versionNo, String envelopeId, String status,
			String statusTs, String[] out10, String[] out11, String[] out12, String[] out13, String[] out14,
			String[] out15, String[] out16) {
		boolean envelope = "ENVLP".equals(updateType);
		if (!envelope && !"STATS".equals(updateType)) {
			controlBlock[0] = String.format("AP00000%-8sINVALID UPDATE TYPE %s", "LPUPDENV", updateType);
			return;
		}
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement update = connection.prepareStatement("UPDATE APL100.TLP1496 SET ESIGN_STATUS_CODE = ?, "
					+ "ESIGN_STATUS_TS = ?, TRACKING_ID = " + (envelope ? "?" : "TRACKING_ID") + " WHERE PROPOSAL_NO = ? "
					+ "AND PRICING_REVIEW_PROGRAM_CODE = ? AND PRICING_REVIEW_CYCLE_DATE = ? AND PRICING_REVIEW_VERSION_NO = ?"
					+ (envelope ? "" : " AND TRACKING_ID = ?"));
			try {
				int at = 1;
				update.setString(at++, status);
				update.setString(at++, statusTs);
				if (envelope) {
					update.setString(at++, envelopeId);
				}
				update.setBigDecimal(at++, proposalNo);
				update.setString(at++, programCode);
				update.setDate(at++, cycleDate);
				update.setInt(at++, versionNo);
				if (!envelope) {
					update.setString(at, envelopeId);
				}
				controlBlock[0] = update.executeUpdate() > 0 ? String.format("OK00000%-8s", "LPUPDENV")
						: String.format("AP00000%-8sOFFER %s %s %s %d NOT FOUND", "LPUPDENV", proposalNo, programCode,
								cycleDate, versionNo);
			} finally {
				update.close();
			}
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s%s", Math.abs(e.getErrorCode()) % 100000, "LPUPDENV", e.getMessage());
		}
	}

	/**
	 * LP_ENROLL_PRT: APOLLO's enrollment of a participant (018_pension EnrollmentDAO.autoEnrollPrt, the STP
	 * enrollments of EnrollmentPeriodicProcess). A plain stand-in of the record-keeping host: it keeps the
	 * enrollment as it is given (contract, client, proposal, product, submitter, processing date, call indicator,
	 * the packed fund, fund type and fund date tables and the packed participant information, as text) in
	 * APL100.LP_ENROLLMENT and answers return code 00 with participant processing code A (neither E nor R, which
	 * the caller takes as error and reject); D2 with the error number of a database error.
	 */
	public static void lpEnrollPrt(String[] controlBlock, int contractId, java.math.BigDecimal clientId,
			java.math.BigDecimal proposalNo, String productId, String submitterId, String processingDate,
			String callInd, int fundCount, String funds, String fundTypes, String fundDates, String participantInfo,
			String[] returnCode, String[] errorNo, String[] errorText, String[] participantCode,
			String[] messageCount, String[] messageInfo) {
		controlBlock[0] = String.format("OK00000%-8s", "LPENRPRT");
		returnCode[0] = "00";
		errorNo[0] = "0000";
		errorText[0] = "";
		participantCode[0] = "A";
		messageCount[0] = "0";
		messageInfo[0] = "";
		try {
			Connection connection = DriverManager.getConnection("jdbc:default:connection");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO APL100.LP_ENROLLMENT (CONTRACT_ID, "
					+ "CLIENT_ID, PROPOSAL_NO, PRODUCT_ID, SUBMITTER_ID, PROCESSING_DATE, CALL_IND, FUND_COUNT, FUND_TBL, "
					+ "FUNDTYPE_TBL, FUNDEFDT_TBL, PRT_INFO, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "CURRENT TIMESTAMP)");
			try {
				insert.setInt(1, contractId);
				insert.setBigDecimal(2, clientId);
				insert.setBigDecimal(3, proposalNo);
				Object[] texts = {productId, submitterId, processingDate, callInd, fundCount, funds, fundTypes, fundDates,
						participantInfo};
				for (int i = 0; i < texts.length; i++) {
					insert.setObject(4 + i, texts[i]);
				}
				insert.executeUpdate();
			} finally {
				insert.close();
			}
		} catch (SQLException e) {
			controlBlock[0] = String.format("D2%05d%-8s", Math.abs(e.getErrorCode()) % 100000, "LPENRPRT");
			returnCode[0] = "D2";
			errorNo[0] = String.format("%04d", Math.abs(e.getErrorCode()) % 10000);
			errorText[0] = String.format("%.254s", e.getMessage());
			participantCode[0] = " ";
		}
	}
}
