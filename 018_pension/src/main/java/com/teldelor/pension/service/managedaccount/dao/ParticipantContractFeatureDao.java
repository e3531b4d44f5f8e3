/*
 * Keeps a dated history of per-participant contract features in one table and answers questions
 * about the rows in force at the current database time. Reads pick the row whose START_TS has
 * passed and whose END_TS is null or not yet reached. Writes close that open row by setting its
 * END_TS, then insert a new row starting at the same timestamp, so the history has no gap.
 * Single-value reads, multi-value reads and the writes go through handlers on
 * "jdbc/customerService", while the rebalance query opens its own JDBC connection. Every method is
 * static and keeps no state between calls.
 */
package com.teldelor.pension.service.managedaccount.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountStatus;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantContractFeatureVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantKey;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ParticipantContractFeatureDao extends BaseDatabaseDAO {

	private static final Logger LOGGER = Logger.getLogger(ParticipantContractFeatureDao.class);

	/**
	 * A row is current when START_TS is at or before now and END_TS is either null (open-ended) or
	 * at or after now; the update below uses the same test to find the row it closes.
	 */
	private static final String SQL_SELECT_PARTICIPANT_CONTRACT_FEATURE = "select FEATURE_STATUS_CODE from " 
			+ "EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY where PROFILE_ID = ? and CONTRACT_ID = ? "
			+ "and FEATURE_CODE = ? and START_TS <= CURRENT_TIMESTAMP AND "
			+ "(END_TS is NULL or END_TS >=CURRENT_TIMESTAMP) for read only";

	/**
	 * This column order fixes the bind order of both insert calls and of the insert type array
	 * below.
	 */
	private static final String SQL_INSERT_PARTICIPANT_CONTRACT_FEATURE = "INSERT INTO EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY\t( PROFILE_ID, "
			+ "CONTRACT_ID, FEATURE_CODE, FEATURE_STATUS_CODE, START_TS, END_TS) VALUES (?,?,?,?,?,?)";

	private static final String SQL_UPDATE_PARTICIPANT_CONTRACT_FEATURE = "UPDATE EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY set "
			+ "END_TS= ? where PROFILE_ID = ? "
			+ "and CONTRACT_ID = ? and FEATURE_CODE = ? and START_TS <= CURRENT_TIMESTAMP AND (END_TS is NULL or END_TS >= CURRENT_TIMESTAMP)";

	/**
	 * Unlike the single-participant read, this query has no START_TS bound, so rows that have not
	 * started yet still match if their status is one of the two listed codes.
	 */
	private static final String SQL_SELECT_PARTICIPANTS_ENROLLED_IN_MANAGED_ACCOUNT = 
			"select profile_id "
			+ "from EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY where " 
			+ " CONTRACT_ID = ? "
			+ "and FEATURE_CODE = ? "
			+ "and  (END_TS is NULL or END_TS >=CURRENT_TIMESTAMP)"
			+ "and FEATURE_STATUS_CODE in ('EPND','ENRL') for read only";
	
	/**
	 * Joins each feature row to its participant contract on both profile and contract ID and drops
	 * contracts whose participant status is in the excluded list; feature code and status are
	 * fixed in the SQL, so the query takes no parameters.
	 */
	private static final String SQL_SELECT_PARTICIPANTS_FOR_REBALANCE = "select a.profile_id, b.contract_id" +
			" from EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY a, EZK100.participant_contract b" +
			" where a.profile_id = b.profile_id" +
			" and a.contract_id = b.contract_id" +
			" and b.PARTICIPANT_STATUS_CODE not in ('AT','BT','DT','RT','TT','PT','DI') " +
			" and a.FEATURE_CODE = 'IPM'" +
			" and  (a.END_TS is NULL or a.END_TS >= CURRENT_TIMESTAMP)" +
			" and a.FEATURE_STATUS_CODE = 'ENRL' for read only";

	/**
	 * Profile ID is bound as DECIMAL and contract ID as INTEGER, matching the type arrays used by
	 * the select and the update.
	 */
	private static final int[] SQL_INSERT_PARTICIPANT_CONTRACT_FEATURE_TYPES = { Types.DECIMAL, Types.INTEGER, Types.VARCHAR,
			Types.VARCHAR, Types.TIMESTAMP, Types.TIMESTAMP };

	/**
	 * Looks up the status code of the feature row in force now and hands the raw result, a String
	 * or null when no row matches, to the caller's handler, which decides the return type; for
	 * example, a handler that maps null to a default value spares callers a null check.
	 */
	public static <T> T getParticipantContractFeatureStatus (int contractId, long profileId, ParticipantContractFeatureType serviceType, ParticipantContractFeatureStatusHandler<T> resultHandler)
			throws DAOException {
		try {

			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService", SQL_SELECT_PARTICIPANT_CONTRACT_FEATURE,
					new int[] { Types.DECIMAL, Types.INTEGER, Types.VARCHAR }, String.class);

			// Parameters are bound profile first, then contract, then feature code, following the
			// WHERE clause rather than the method's argument order.
			Object result = handler.select(new Object[] { Long.valueOf(profileId), Integer.valueOf(contractId), serviceType.getFeatureCode()});

			return resultHandler.getParticipantStatus(result);
		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in getParticipantContractFeatureStatus() " + ex.getMessage(), ex);
			throw ex;
		}
	}
		
	/**
	 * Callback that turns the selected status value, which may be null, into the caller's type.
	 */
	@FunctionalInterface
	public interface ParticipantContractFeatureStatusHandler<T> {
		public T getParticipantStatus(Object result); 
	}

	/**
	 * Supplies the FEATURE_CODE value used to filter the current row.
	 */
	@FunctionalInterface
	public interface ParticipantContractFeatureType {
		public String getFeatureCode(); // A function to get the current service type code 
	}

	/**
	 * Replaces the current history row: the open row for the VO's profile, contract and feature is
	 * ended at the VO's start timestamp, then the VO is inserted as the new row with its own start
	 * and end timestamps.
	 */
	public static void updateParticipantManagedAccountData(ParticipantContractFeatureVO serviceFeatureVO) throws DAOException {

		try {

			SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService", SQL_UPDATE_PARTICIPANT_CONTRACT_FEATURE, new int[] { Types.TIMESTAMP, Types.DECIMAL, Types.INTEGER, Types.VARCHAR });

			int numberOfRowsUpdated = handler.update(new Object[] { serviceFeatureVO.getStartTS(), serviceFeatureVO.getProfileId(), serviceFeatureVO.getContractId(), serviceFeatureVO.getFeatureCode() });

			// Zero updated rows is accepted, so the first history row for a feature is inserted
			// with nothing to close; more than one current row matched raises
			// DAOIntegrityException before the insert.
			if (numberOfRowsUpdated > 1)
				throw new DAOIntegrityException("Too many rows were updated in PARTICIPANT_CONTRACT_FEATURE_HISTORY");

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService", SQL_INSERT_PARTICIPANT_CONTRACT_FEATURE, SQL_INSERT_PARTICIPANT_CONTRACT_FEATURE_TYPES);
			int rowsInserted = insertHandler.insert(new Object[] { serviceFeatureVO.getProfileId(), serviceFeatureVO.getContractId(), serviceFeatureVO.getFeatureCode(), serviceFeatureVO.getFeatureStatusCode(), serviceFeatureVO.getStartTS(), serviceFeatureVO.getEndTS() });

			// An insert count of zero is reported as a DAOException that carries the profile ID.
			if (rowsInserted == 0)
				throw new DAOException("Inconsistent data during insert of " + serviceFeatureVO.getProfileId() + " in PARTICIPANT_CONTRACT_FEATURE_HISTORY");

		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in saveParticipantManagedAccountData() " + ex.getMessage(), ex);
			throw ex;
		}
	}
	
	/**
	 * Same close-then-insert sequence as the VO variant, but the new row gets the given status,
	 * starts at updateTs and has a null END_TS, so it stays open until the next status change.
	 */
	public static void updateParticipantManagedStatus(ParticipantIdentifier participantInfo, ParticipantManagedAccountServiceType managedAccountFeatureType, 
			ParticipantManagedAccountStatus newStatus, Timestamp updateTs) throws DAOException {

		try {

			SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService", SQL_UPDATE_PARTICIPANT_CONTRACT_FEATURE, new int[] { Types.TIMESTAMP, Types.DECIMAL, Types.INTEGER, Types.VARCHAR });
			// updateTs becomes the END_TS of the old row and, below, the START_TS of the new one,
			// so the two rows meet at the same instant.
			int numberOfRowsUpdated = handler.update(new Object[] { updateTs, participantInfo.getProfileID(), participantInfo.getContractID(), managedAccountFeatureType.getFeatureCode() });

			if (numberOfRowsUpdated > 1)  {
				throw new DAOIntegrityException("Too many rows were updated in PARTICIPANT_CONTRACT_FEATURE_HISTORY");
			}

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService", SQL_INSERT_PARTICIPANT_CONTRACT_FEATURE, SQL_INSERT_PARTICIPANT_CONTRACT_FEATURE_TYPES);
			int rowsInserted = insertHandler.insert(new Object[] { 
					participantInfo.getProfileID(), participantInfo.getContractID(), managedAccountFeatureType.getFeatureCode(), 
					newStatus.getStatusCode(), updateTs, null });

			if (rowsInserted == 0)
				throw new DAOException("Inconsistent data during insert of " + participantInfo.getProfileID() 
					+ " in PARTICIPANT_CONTRACT_FEATURE_HISTORY");

		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in saveParticipantManagedAccountData() " + ex.getMessage(), ex);
			throw ex;
		}
	}
	
	/**
	 * Returns the profile IDs on a contract whose current row for the given feature code has one
	 * of the two listed status codes; when nothing is found it returns null, not an empty list, so
	 * callers must check for null.
	 */
	public static List<Long> getParticipantsOptedInManagedAccount(int contractId, String managedAccountService) throws DAOException {

		List<Long> participantsOptedInMAList = null;
				
		try {

			Object[] result = null;
			SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(
					"jdbc/customerService", SQL_SELECT_PARTICIPANTS_ENROLLED_IN_MANAGED_ACCOUNT, new int[] {Types.INTEGER, Types.VARCHAR}, String.class);

			// Contract ID and feature code are bound in that order; the handler returns an array
			// of the selected values typed as String.
			Object[] messages = (Object[]) handler.select(new Object[] {contractId, managedAccountService});
			// A null array, an empty array or a null first element all lead to the null return.
			if (messages != null && messages.length > 0 && messages[0] != null) {
				participantsOptedInMAList  = new ArrayList<Long>();
				result = messages;
				for (int i = 0; i < result.length; i++) {
					// Each profile ID arrives as a String and is parsed to long; a non-numeric
					// value raises NumberFormatException, which is not caught here.
					participantsOptedInMAList.add(Long.parseLong((String)result[i]));
				}
			}
			return participantsOptedInMAList;

		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in getParticipantsOptedInManagedAccount() " + ex.getMessage(), ex);
			throw ex;
		}
	}
	
	/**
	 * Lists profile and contract ID pairs from the rebalance query; the list is empty, not null,
	 * when no row matches.
	 */
	public static List<ParticipantKey> getParticipantsEligibleForRebalance() throws DAOException {
		List<ParticipantKey> eligibleParticipants = new ArrayList<>();
	    // Try-with-resources closes the connection, statement and result set, including when the
	    // query fails.
	    try (final Connection conn = getDefaultConnection(AdviceParticipantInformationDao.class.getName(), "jdbc/customerService");
	            final PreparedStatement stmt = conn.prepareStatement(SQL_SELECT_PARTICIPANTS_FOR_REBALANCE)) {
	      try (ResultSet rs = stmt.executeQuery()) {
	        while (rs.next()) {
	        	eligibleParticipants.add(new ParticipantKey(rs.getLong("profile_id"), rs.getInt("contract_id")));
	        }
	        return eligibleParticipants;
	      }
	    } catch (final SQLException | SystemException exception) {
	        // SQL and connection failures are logged and rethrown wrapped in DAOException, the
	        // only checked exception this method declares.
	        LOGGER.error("DAO Exception caught in getParticipantsEligibleForRebalance() " + exception.getMessage(), exception);
	        throw new DAOException(exception);
	    }
	}
}
