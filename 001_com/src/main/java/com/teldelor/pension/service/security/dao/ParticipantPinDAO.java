/*
 * Reads and writes rows of the EZK100 PARTICIPANT_PIN table, keyed by profile id and contract id,
 * through the jdbc/customerService data source. Lookups either report whether a row exists or
 * return it as a ParticipantPinValueObject. Insert and delete go through stored procedures whose
 * last parameter returns the affected row count, while the full update and the IVR reset update
 * run plain UPDATE statements. All four writes require exactly one affected row and throw
 * DAOException otherwise. Each call builds its own handler, so the only shared state is the
 * constant SQL text, the column name array and the logger.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.NotFoundException;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.entity.ParticipantPinValueObject;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * This class provide functions to access participant pin table
 */

public class ParticipantPinDAO extends BaseDatabaseDAO {
	// logger instance
	private static Logger logger = Logger.getLogger(ParticipantPinDAO.class);

	/**
	 * Schema prefix joined into every SQL string in this class, so all statements address EZK100
	 * tables.
	 */
	private static final String SCHEMA_NAME = "EZK100";

	// Query to validate primary key
	private static final String VALIDATE_KEY_QUERY = "select profile_id from "
		+ SCHEMA_NAME
		+ ".participant_pin where PROFILE_ID = ? and CONTRACT_ID = ? for fetch only ";

	// Stored Procedure to create new record
	private static final String INSERT_PARTICIPANT_PIN = "CALL "
		+ SCHEMA_NAME + ".INSERT_PARTICIPANT_PIN (?,?,?,?,?,?,?,?)";

	// Stored Procedure to delete a record
	private static final String DELETE_PARTICIPANT_PIN = "CALL "
			+ SCHEMA_NAME + ".DELETE_PARTICIPANT_PIN (?,?,?)";

	private static final String SQL_SELECT_STATEMENT = " SELECT PROFILE_ID, CONTRACT_ID, IVR_FAILED_LOGIN_COUNT, LATEST_IVR_PIN_CUSTOMIZED_DATE, PIN_SUSPENDED_DATE, PIN_SUSPENDED_BY_USER_NAME, PIN_TOTAL_SUSPENDED_COUNT, PIN_CREATED_TS ,IVR_PIN_RESET_EXPIRY_TS FROM "
			+ SCHEMA_NAME + ".PARTICIPANT_PIN ";

	/**
	 * Keyed read of one pin row; its nine columns are listed in the same order as the property
	 * names in columnNames, and FOR FETCH ONLY makes the cursor read-only.
	 */
	private static final String SQL_PARTICIPANT_PIN_QUERY = " SELECT PROFILE_ID, CONTRACT_ID, IVR_FAILED_LOGIN_COUNT, LATEST_IVR_PIN_CUSTOMIZED_DATE, PIN_SUSPENDED_DATE, PIN_SUSPENDED_BY_USER_NAME, PIN_TOTAL_SUSPENDED_COUNT, PIN_CREATED_TS ,IVR_PIN_RESET_EXPIRY_TS FROM "
			+ SCHEMA_NAME + ".PARTICIPANT_PIN WHERE PROFILE_ID = ? AND CONTRACT_ID = ? FOR FETCH ONLY ";

	/**
	 * The seven SET values come first and the two key columns last, which is the order
	 * updateParticipantPin builds its type and value arrays in.
	 */
	private static final String SQL_PARTICIPANT_PIN_UPDATE = " UPDATE "
		+ SCHEMA_NAME + ". PARTICIPANT_PIN SET IVR_FAILED_LOGIN_COUNT= ?, LATEST_IVR_PIN_CUSTOMIZED_DATE= ?, PIN_SUSPENDED_DATE= ?, PIN_SUSPENDED_BY_USER_NAME= ?, PIN_TOTAL_SUSPENDED_COUNT= ?, PIN_CREATED_TS = ? ,IVR_PIN_RESET_EXPIRY_TS= ? WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ";


	/**
	 * Used for an IVR pin reset; only the failed-login count and the reset expiry timestamp
	 * change, so dates, suspension data and creation time stay as stored.
	 */
	private static final String SQL_PARTICIPANT_PIN_UPDATE_IVR_RESET = " UPDATE "
       + SCHEMA_NAME + ".PARTICIPANT_PIN SET IVR_FAILED_LOGIN_COUNT= ?, IVR_PIN_RESET_EXPIRY_TS= ? WHERE PROFILE_ID = ?  AND CONTRACT_ID = ? ";


	/**
	 * Bean property names for ParticipantPinValueObject, kept in the same order as the columns of
	 * the select queries above.
	 */
	private static final String[] columnNames = new String[] {"profileId",
		"contractId", "ivrFailedLoginCount", "latestIvrPinCustomizedDate",
		"pinSuspendedDate", "pinSuspendedByUserName",
		"pinTotalSuspendedCount", "pinCreatedTs" ,"ivrResetExpiryTs"};

	/**
	 * Checks whether a participant pin record exists for the given key.
	 * 
	 * @param profileId
	 * @param contractId
	 * @throw DAOException
	 */
	public final static boolean validateKey(BigDecimal profileId,
			Integer contractId) throws DAOException {
		SelectSingleOrNoValueQueryHandler dao = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", VALIDATE_KEY_QUERY,
				new int[] { Types.INTEGER }, Integer.class);
		// A non-null value means a row with both keys was found; null means there is none.
		return (null != dao.select(new Object[] { profileId, contractId }));
	}

	/**
	 * 
	 * @param profileId
	 * @param contractId
	 * @return
	 * @throws DAOException 
	 */
	public final static ParticipantPinValueObject selectParticipantPin(
			BigDecimal profileId, Integer contractId)
			throws DAOException {
		SelectBeanArrayQueryHandler dao = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", SQL_PARTICIPANT_PIN_QUERY,
				ParticipantPinValueObject.class, columnNames);

		Object obj[] = { profileId, contractId };
		// Only one row is fetched, so if two rows shared the key the second would not be seen and
		// the first would be returned.
		int maxRowsToReturn = 1;

		ParticipantPinValueObject[] participantPinValueObject = (ParticipantPinValueObject[]) dao
				.select(obj, maxRowsToReturn);
		
		// Null and empty are kept apart: a null array is treated as an integrity fault, while an
		// empty array means the record is missing and surfaces as NotFoundException, which callers
		// can catch separately.
		if (participantPinValueObject == null) {
			throw new DAOIntegrityException(
					"Expected one result, but received null");
		}

		if (participantPinValueObject.length == 0) {
			throw new NotFoundException(
					"Expected exactly one result, but there was none.");
		}

		logger.debug(participantPinValueObject[0]);
		return participantPinValueObject[0];
	}

	/**
	 * Method to delete participant pin record
	 * 
	 * @param profileId
	 * @param contractId
	 * @throws DAOException
	 */
	public void deleteParticipantPin(BigDecimal profileId,
			Integer contractId)
			throws DAOException {

		// Define output fields
		StoredProcedureHandler.OutputDefinition[] definitions = new StoredProcedureHandler.OutputDefinition[1];
		// Position 3 is the procedure's third placeholder, after profile id and contract id, and
		// is read back as an Integer count of deleted rows.
		definitions[0] = new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class);

		// Call a stored procedure
		StoredProcedureHandler procedureHandler = new StoredProcedureHandler(
				"jdbc/customerService", DELETE_PARTICIPANT_PIN, definitions);

		// Execute the stored procedure and get the results in an array
		Object results[] = procedureHandler.execute(new Object[] {
				profileId, contractId });

		// With a single output definition, results[0] is the deleted-row count; 0 (no such key) or
		// any count above 1 fails the call.
		Integer numberOfRowsDeleted = (Integer) results[0];
		if (numberOfRowsDeleted.intValue() != 1) {
			throw new DAOException("Deleting from Participant Pin table failed.");
		}
	}


	/**
	 * Method to insert participant pin record
	 * 
	 * @param participantPin
	 * @throws DAOException
	 */
	public final static void insertParticipantPin(ParticipantPinValueObject participantPin)
			throws DAOException {
		// Seven input types for the seven values passed below, plus the output at position 8
		// giving the inserted-row count; pin creation time and reset expiry are not sent on
		// insert.
		StoredProcedureHandler procedureHandler = new StoredProcedureHandler(
				"jdbc/customerService", INSERT_PARTICIPANT_PIN,
				new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(8,
						Integer.class) }, new int[] { Types.DECIMAL,
						Types.INTEGER, Types.INTEGER, Types.DATE,
						Types.DATE, Types.CHAR, Types.INTEGER });

		java.sql.Date sqlLatestIvrPinCustomizedDate = null;
		java.sql.Date sqlPinSuspendedDate = null;

		// Each date is converted to java.sql.Date from its millisecond value; a null date stays
		// null and is passed as null.
		if (participantPin != null) {
			if (participantPin.getLatestIvrPinCustomizedDate() != null) {
				sqlLatestIvrPinCustomizedDate = new java.sql.Date(participantPin
						.getLatestIvrPinCustomizedDate().getTime());
			}
			if (participantPin.getPinSuspendedDate() != null) {
				sqlPinSuspendedDate = new java.sql.Date(participantPin
						.getPinSuspendedDate().getTime());
			}
		}

		// The order must follow the procedure's placeholders and the type array: keys,
		// failed-login count, the two dates, suspending user, then total suspended count.
		Object[] params = new Object[] {
				participantPin.getProfileId(),
				participantPin.getContractId(),
				participantPin.getIvrFailedLoginCount(),
				sqlLatestIvrPinCustomizedDate,
				sqlPinSuspendedDate,
				participantPin.getPinSuspendedByUserName(),
				participantPin.getPinTotalSuspendedCount() };

		Object results[] = procedureHandler.execute(params);

		Integer returnCount = (Integer) results[0];

		// Only a count of exactly 1 succeeds; a null count or any other value falls through to the
		// exception, which names the contract and profile.
		if (returnCount != null && returnCount.intValue() == 1) {
			return;
		}

		throw new DAOException(
				"Unable to insert participant pin for contract: "
						+ participantPin.getContractId()
						+ ", and profileId:" + participantPin.getProfileId());
	}
	
	

	/**
	 * Method to update Participant Pin data
	 * 
	 * @param participantPin
	 *            containing updated data
	 * 
	 * @throws DAOException
	 */
	public final static void updateParticipantPin(ParticipantPinValueObject participantPin)
			throws DAOException {
		java.sql.Date sqlLatestIvrPinCustomizedDate = null;
		java.sql.Date sqlPinSuspendedDate = null;
		if (participantPin != null) {
			if (participantPin.getLatestIvrPinCustomizedDate() != null) {
				sqlLatestIvrPinCustomizedDate = new java.sql.Date(participantPin
						.getLatestIvrPinCustomizedDate().getTime());
			}
			if (participantPin.getPinSuspendedDate() != null) {
				sqlPinSuspendedDate = new java.sql.Date(participantPin
						.getPinSuspendedDate().getTime());
			}
		}
		// Nine types in placeholder order: the seven SET columns, then profile id as DECIMAL and
		// contract id as INTEGER.
		int[] parameterTypes = new int[] { Types.INTEGER, Types.DATE,
				Types.DATE, Types.VARCHAR, Types.INTEGER, Types.TIMESTAMP,
				Types.TIMESTAMP, Types.DECIMAL, Types.INTEGER };
		SQLUpdateHandler dao = new SQLUpdateHandler(
				"jdbc/customerService",SQL_PARTICIPANT_PIN_UPDATE, parameterTypes);
		// The row count from update must be exactly 1; a count of 0 means no row has this profile
		// and contract, and it is reported as a failure.
		int i = dao.update(new Object[] {
				participantPin.getIvrFailedLoginCount(),
				sqlLatestIvrPinCustomizedDate, sqlPinSuspendedDate,
				participantPin.getPinSuspendedByUserName(),
				participantPin.getPinTotalSuspendedCount(),
				participantPin.getPinCreatedTs(),
				participantPin.getIvrResetExpiryTs(),
				participantPin.getProfileId(), participantPin.getContractId() });

		if (i != 1) {
			throw new DAOException(
					"Unable to update participant pin data for contract: "
							+ participantPin.getContractId()
							+ ", and profileId:"
							+ participantPin.getProfileId());
		}
	}
	
	
	
	/**
	 * Writes the failed-login count and reset expiry from the value object for one profile and
	 * contract, and fails unless exactly one row changes.
	 */
	public final static void updateParticipantPinForIVRReset(ParticipantPinValueObject participantPin)
		throws DAOException {
		
		logger.debug("Inside Participant DAO ::updateParticipantPinForIVRReset");
		
		
		// Types follow the four placeholders: count, expiry timestamp, then the two key columns.
		int[] parameterTypes = new int[] { 
				Types.INTEGER, Types.TIMESTAMP, Types.DECIMAL, Types.INTEGER };
		SQLUpdateHandler dao = new SQLUpdateHandler(
				"jdbc/customerService", SQL_PARTICIPANT_PIN_UPDATE_IVR_RESET, parameterTypes);
		
		int i = dao.update(new Object[] {
				participantPin.getIvrFailedLoginCount(),
				participantPin.getIvrResetExpiryTs(),
				participantPin.getProfileId(), 
				participantPin.getContractId() 
		});

		if (i != 1) {
			throw new DAOException(
					"Unable to update participant pin data for contract: "
							+ participantPin.getContractId()
							+ ", and profileId:"
							+ participantPin.getProfileId());
		}
	}
}
