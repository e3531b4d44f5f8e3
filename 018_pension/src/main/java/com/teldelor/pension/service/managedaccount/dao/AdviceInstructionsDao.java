/*
 * Records advice-provider instruction batches in EZK100 tables over the jdbc/customerService data
 * source, using the library's insert, update and single-value select handlers.
 * getAdviceInstructionsBatchID finds or creates the batch for a provider and generation timestamp,
 * and its id keys every participant-level row written by the other methods. Both update methods
 * require exactly one matching row, so the matching initialize method must have run first for the
 * same contract, profile and batch. A write that changes the wrong number of rows becomes a
 * DAOException.
 */
package com.teldelor.pension.service.managedaccount.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.managedaccount.enums.AdviceInstructionType;
import com.teldelor.pension.service.managedaccount.enums.AdviceProvider;
import com.teldelor.pension.service.managedaccount.enums.InstructionChangeStatus;
import com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.apache.log4j.Logger;

public class AdviceInstructionsDao extends BaseDatabaseDAO {

	private final static Logger LOGGER = Logger.getLogger(AdviceInstructionsDao.class);

	public static final String INSERT = "INSERT INTO ";

	/**
	 * Participant-level statements below bind contract, profile and batch id in that placeholder
	 * order.
	 */
	private static final String SQL_SELECT_ADVICE_INSTRUCTION_BATCH_ID = "VALUES NEXTVAL FOR EZK100.ADVICE_BATCH_ID";
	private static final String SQL_SELECT_ADVICE_INSTRUCTION_BATCH = "SELECT BATCH_ID FROM EZK100.ADVICE_INSTRUCTIONS_BATCH  WHERE GENERATED_TS = ? AND PROVIDER_ID = ? fetch first row only ";
	private static final String SQL_INSERT_ADVICE_INSTRUCTION_BATCH = "INSERT INTO EZK100.ADVICE_INSTRUCTIONS_BATCH (BATCH_ID, PROVIDER_ID, GENERATED_TS) VALUES (?, ?, ?)";
	private static final String SQL_SELECT_ADVICE_INSTRUCTION_PARTICIPANT = "SELECT 1 FROM EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT where CONTRACT_ID = ? and PROFILE_ID = ? and BATCH_ID = ? for read only";
	private static final String SQL_INSERT_ADVICE_INSTRUCTION_PARTICIPANT = "INSERT INTO EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT (CONTRACT_ID, PROFILE_ID, BATCH_ID, TIMESTAMP, TRACKING_ID) VALUES ( ?, ?, ?, CURRENT_TIMESTAMP, ?)";
	private static final String SQL_INSERT_ADVICE_INSTRUCTION_PARTICIPANT_REBALANCE = "INSERT INTO EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE (CONTRACT_ID, PROFILE_ID, BATCH_ID, INSTRUCTION_CHANGE_STATUS) VALUES (?, ?, ?, ?)";
	private static final String SQL_INSERT_ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS = "INSERT INTO EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS\t(CONTRACT_ID, PROFILE_ID, BATCH_ID, INSTRUCTION_CHANGE_STATUS) VALUES (?, ?, ?, ?)";
	private static final String SQL_INSERT_ADVICE_INSTRUCTIONS_FUND_ALLOCATIONS = "INSERT INTO EZK100.ADVICE_INSTRUCTIONS_FUND_ALLOCATIONS\t(CONTRACT_ID, PROFILE_ID, BATCH_ID, INSTRUCTION_TYPE, FUND_SECID, FUND_PERCENTAGE) VALUES (?, ?, ?, ?, ?, ?)";

	private static final String SQL_UPDATE_ADVICE_INSTRUCTION_PARTICIPANT_REBALANCE = "UPDATE EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE SET INSTRUCTION_CHANGE_STATUS = ? , INSTRUCTION_CHANGE_TRANSACTION_NUMBER = ? , INSTRUCTION_CHANGE_EFFECTIVE_DATE= ? WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND BATCH_ID = ? ";
	private static final String SQL_UPDATE_ADVICE_INSTRUCTION_PARTICIPANT_ALLOCATIONS = "UPDATE EZK100.ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS SET INSTRUCTION_CHANGE_STATUS = ? , INSTRUCTION_CHANGE_EFFECTIVE_DATE = ?  WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND BATCH_ID = ? ";

	/**
	 * Reuses an existing batch when one has the same generation timestamp and provider code, so
	 * repeated calls with that pair return the same id; otherwise it draws a new id from the
	 * sequence and inserts the batch row. The fetch-first-row clause returns one id even if
	 * several batches share the pair.
	 */
	public static int getAdviceInstructionsBatchID(Timestamp batchTs, AdviceProvider adviceProvider)
			throws DAOException {

		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",
				SQL_SELECT_ADVICE_INSTRUCTION_BATCH, new int[] { Types.TIMESTAMP, Types.DECIMAL },
				Integer.class);

		Integer batchId = (Integer) handler.select(new Object[] { batchTs, adviceProvider.getCode() });
		if (batchId != null) {
			return batchId;
		} else {
			batchId = generateBatchID();
			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
					SQL_INSERT_ADVICE_INSTRUCTION_BATCH);

			// Values go in as batch id, provider code, timestamp to match the INSERT columns, not
			// the SELECT order above.
			int rowsInserted = insertHandler.insert(new Object[] { batchId, adviceProvider.getCode(), batchTs });

			if (rowsInserted == 0) {
				throw new DAOException("IFailed insert  ADVICE_INSTRUCTION_BATCH");
			}
			return batchId;
		}
	}

	/**
	 * Reads the next value of the EZK100.ADVICE_BATCH_ID sequence; the statement has no
	 * placeholders, so null is passed as the parameter array.
	 */
	private static Integer generateBatchID() throws DAOException {
		SelectSingleOrNoValueQueryHandler batchIDHandler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", SQL_SELECT_ADVICE_INSTRUCTION_BATCH_ID, Integer.class);
		return (Integer) batchIDHandler.select(null);
	}

	/**
	 * Arguments arrive as batch, contract, profile but are bound as contract, profile, batch to
	 * match the WHERE clause; any returned row gives true, no row gives false.
	 */
	public static boolean isAdviceInstructionsUpdatedForParticipant(int batchID, int contractID, long profileID)
			throws DAOException {

		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",
				SQL_SELECT_ADVICE_INSTRUCTION_PARTICIPANT, new int[] { Types.INTEGER, Types.DECIMAL, Types.INTEGER },
				Integer.class);

		if (handler.select(new Object[] { contractID, profileID, batchID }) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The TIMESTAMP column is filled by the database's CURRENT_TIMESTAMP, so only the ids and
	 * tracking id are bound. Any failure, including a zero-row insert, is logged here and the same
	 * exception rethrown.
	 */
	public static void saveAdviceInstructionsParticipant(int batchID, int contractID, long profileID,
			String transactionTrackingID) throws DAOException {
		try {

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
					SQL_INSERT_ADVICE_INSTRUCTION_PARTICIPANT);

			int rowsInserted = insertHandler.insert(new Object[] { contractID, profileID, batchID, transactionTrackingID });
			if (rowsInserted == 0) {
				throw new DAOException("IFailed insert  ADVICE_INSTRUCTION_PARTICIPANT");
			}

		} catch (DAOException ex) {
			LOGGER.error("Failed saveAdviceInstructionParticipant" + ex.getMessage(), ex);
			throw ex;
		}
	}

	/**
	 * Creates the rebalance row in PENDING status; updateRebalanceTransactionStatus later requires
	 * exactly this one row.
	 */
	public static void initializeAdviceInstructionsParticipantRebalance(int batchID, int contractId, long profileId)
			throws DAOException {

		SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
				SQL_INSERT_ADVICE_INSTRUCTION_PARTICIPANT_REBALANCE);

		int rowsInserted = insertHandler
				.insert(new Object[] { contractId, profileId, batchID, InstructionChangeStatus.PENDING.getCode() });
		if (rowsInserted == 0) {
			throw new DAOException("Failed insert  ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE");
		}

	}

	/**
	 * Creates the allocations row in PENDING status that
	 * updateInvestmentInstructionTransactionStatus later changes.
	 */
	public static void initializeAdviceInstructionsParticipantAllocations(int batchID, int contractID, long profileID)
			throws DAOException {

		SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
				SQL_INSERT_ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS);

		int rowsInserted = insertHandler
				.insert(new Object[] { contractID, profileID, batchID, InstructionChangeStatus.PENDING.getCode() });

		if (rowsInserted == 0) {
			throw new DAOException("Failed insert  ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS");
		}
	}

	/**
	 * Inserts one row per instruction through the shared handler, tagged with the instruction type
	 * code and the fund id after formatCusipNo. An empty array inserts nothing; a zero-row insert
	 * stops the loop, and rows from earlier iterations are not removed by this method.
	 */
	public static void saveAdviceInstructionsFundAllocations(int batchID, int contractId, long profileId,
			InvestmentInstruction[] investmentInstructions, AdviceInstructionType adviceInstructionType) throws DAOException {

		SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
				SQL_INSERT_ADVICE_INSTRUCTIONS_FUND_ALLOCATIONS);

		for (InvestmentInstruction investmentInstruction : investmentInstructions) {
			int rowsInserted = insertHandler.insert(new Object[] { contractId, profileId, batchID,
					adviceInstructionType.getCode(), formatCusipNo(investmentInstruction.getFundIdentifier()),
					investmentInstruction.getPercentageAllocation() });
			if (rowsInserted == 0) {
				throw new DAOException("Error inserting ADVICE_INSTRUCTIONS_FUND_ALLOCATIONS");
			}
		}
	}

	/**
	 * Strips a leading "JH": "JH12345" becomes "12345", while "AB12JH" is returned unchanged
	 * because only the start is checked. A null id throws NullPointerException.
	 */
	private static String formatCusipNo(String fundIdentifier) {
		if (fundIdentifier.startsWith("JH")) {
			return fundIdentifier.replaceFirst("JH", "");
		}
		return fundIdentifier;
	}

	/**
	 * Sets status, transaction number and effective date on the row made by
	 * initializeAdviceInstructionsParticipantRebalance; the six SQL types follow placeholder
	 * order.
	 */
	public static void updateRebalanceTransactionStatus(int batchID, int contractId, long profileId,
			InstructionChangeStatus status, Date effectiveDate, String transactionNumber) throws DAOException {

		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_ADVICE_INSTRUCTION_PARTICIPANT_REBALANCE,
				new int[] { Types.DECIMAL, Types.VARCHAR, Types.DATE, Types.INTEGER, Types.DECIMAL, Types.INTEGER });

		int rowsUpdated = handler
				.update(new Object[] { status.getCode(), transactionNumber, effectiveDate, contractId, profileId, batchID });

		// Exactly one row must change: zero means no row exists for this key, as when the
		// initialize step was not run, and more than one means the key matched several rows.
		if (rowsUpdated != 1) {
			throw new DAOException("Error updating ADVICE_INSTRUCTIONS_PARTICIPANT_REBALANCE");
		}
	}

	/**
	 * Like the rebalance update but with no transaction number, so only status and effective date
	 * precede the three key values.
	 */
	public static void updateInvestmentInstructionTransactionStatus(int batchID, int contractId, long profileId,
			InstructionChangeStatus status, Date effectiveDate) throws DAOException {

		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_ADVICE_INSTRUCTION_PARTICIPANT_ALLOCATIONS,
				new int[] { Types.DECIMAL, Types.DATE, Types.INTEGER, Types.DECIMAL, Types.INTEGER });

		int rowsUpdated = handler.update(new Object[] { status.getCode(), effectiveDate, contractId, profileId, batchID });

		if (rowsUpdated != 1) {
			throw new DAOException("Error updating ADVICE_INSTRUCTIONS_PARTICIPANT_ALLOCATIONS");
		}
	}
}
