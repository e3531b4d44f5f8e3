/*
 * Reads and writes contract PBA fee rows in PSW100.CONTRACT_PBA_FEE_DETAIL through plain JDBC. It
 * splits fees into a standard set (type codes listed in the PBA_FEE_TYPE lookup other than CUST)
 * and a custom set (every other type code). Rows are only ever inserted: each save adds new
 * versions stamped with one database timestamp, and the read queries keep just the newest version
 * per sequence number and type. The custom save calls getNextSequence on a separate connection to
 * number new fees, while getNoticeInfoPBAFeeTypes works on a caller-supplied connection and fills
 * a caller-supplied map.
 */
package com.teldelor.pension.service.fee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.PBAFeeVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * All methods are static and each opens and closes its own connection, except
 * getNoticeInfoPBAFeeTypes, which borrows the caller's and leaves it open.
 */
public class PBAFeeDAO extends BaseDatabaseDAO {
	public static final String CLASS_NAME = PBAFeeDAO.class.getName();

	private static Logger logger = Logger
			.getLogger(PBAFeeDAO.class);

	/**
	 * Lookup code that separates the two fee sets: standard queries take PBA_FEE_TYPE codes other
	 * than this one, and custom queries take every type code outside that set, so rows typed CUST
	 * count as custom.
	 */
	public static final String PBA_FEE_TYPE_CODE_CUST = "CUST";
	
	protected static final String ZERO_AMOUNT_STRING = "0.00";

	/**
	 * Sort clause putting the newest rows first, then fee type order, user name and amount; the
	 * single-column names below are its parts.
	 */
	public static final String DEFAULT_SORT = "CREATED_TS DESC, FEE_TYPE_ORDER, FIRST_NAME, LAST_NAME, AMOUNT_VALUE ";

	public static final String CREATED_TS = "CREATED_TS";
	public static final String FEE_TYPE_ORDER = "FEE_TYPE_ORDER";
	public static final String USER_NAME = "FIRST_NAME, LAST_NAME";
	public static final String AMOUNT_VALUE = "AMOUNT_VALUE";
	public static final String COMMENT = "COMMENT";
    /**
     * Unit type codes stored in PBA_FEE_UNIT_TYPE; DOLLAR is the unit given to template fees built
     * from the lookup.
     */
    public static final String DOLLAR = "D";
    public static final String PERCENTAGE = "P";
	
	/**
	 * The correlated subquery finds the latest CREATED_TS for each contract, sequence number and
	 * type across all rows, including deleted ones. The outer DELETED_IND='N' filter then drops
	 * the fee when that latest version is deleted. Example: versions at t1 (N) and t2 (Y) return
	 * nothing, while t1 (Y) and t2 (N) return the t2 row.
	 */
	private static final String SELECT_PBA_STANDARD_FEE_DETAIL = "SELECT PBA_FEE_SEQUENCE_NO, PBA_FEE_TYPE_CODE, "
			+ "PBA_FEE_UNIT_TYPE, PBA_FEE_AMT, PBA_FEE_DESC, DELETED_IND FROM PSW100.CONTRACT_PBA_FEE_DETAIL "
			+ "T1 WHERE PBA_FEE_TYPE_CODE in "
			+ "(SELECT LOOKUP_CODE FROM PSW100.LOOKUP WHERE LOOKUP_CODE<> '"
			+ PBA_FEE_TYPE_CODE_CUST
			+ "' AND LOOKUP_TYPE_NAME='PBA_FEE_TYPE') AND CONTRACT_ID=? AND DELETED_IND='N' AND CREATED_TS ="
			+ " ( "
			+ " SELECT MAX( CREATED_TS ) FROM PSW100.CONTRACT_PBA_FEE_DETAIL T2 "
			+ " WHERE T1.CONTRACT_ID = T2.CONTRACT_ID "
			+ " AND T1.PBA_FEE_SEQUENCE_NO = T2.PBA_FEE_SEQUENCE_NO AND T1.PBA_FEE_TYPE_CODE = T2.PBA_FEE_TYPE_CODE) "
			+ "FOR READ ONLY  ";

	/**
	 * Same as the standard query but with NOT IN, so it returns CUST rows and any type code absent
	 * from the lookup.
	 */
	private static final String SELECT_PBA_CUSTOM_FEE_DETAIL = "SELECT PBA_FEE_SEQUENCE_NO, PBA_FEE_TYPE_CODE, "
			+ "PBA_FEE_UNIT_TYPE, PBA_FEE_AMT, PBA_FEE_DESC, DELETED_IND FROM PSW100.CONTRACT_PBA_FEE_DETAIL "
			+ "T1 WHERE PBA_FEE_TYPE_CODE NOT in "
			+ "(SELECT LOOKUP_CODE FROM PSW100.LOOKUP WHERE LOOKUP_CODE <> '"
			+ PBA_FEE_TYPE_CODE_CUST
			+ "' AND LOOKUP_TYPE_NAME='PBA_FEE_TYPE') AND CONTRACT_ID=? AND DELETED_IND='N' AND CREATED_TS ="
			+ " ( "
			+ " SELECT MAX( CREATED_TS ) FROM PSW100.CONTRACT_PBA_FEE_DETAIL T2 "
			+ " WHERE T1.CONTRACT_ID = T2.CONTRACT_ID "
			+ " AND T1.PBA_FEE_SEQUENCE_NO = T2.PBA_FEE_SEQUENCE_NO AND T1.PBA_FEE_TYPE_CODE = T2.PBA_FEE_TYPE_CODE) "
			+ "FOR READ ONLY  ";


	/**
	 * There is no ORDER BY, so rows come back in whatever order the database returns them.
	 */
	private static final String SELECT_PBA_STANDARD_FEE_LIST = "SELECT DISPLAY_ORDER, LOOKUP_CODE, LOOKUP_DESC FROM PSW100.LOOKUP WHERE "
			+ "LOOKUP_CODE<> '"
			+ PBA_FEE_TYPE_CODE_CUST
			+ "' AND LOOKUP_TYPE_NAME='PBA_FEE_TYPE'";

	/**
	 * Both insert statements have the same text. Parameters are bound in the listed column order,
	 * and the same user id and timestamp fill both the created and the last-updated pairs.
	 */
	private static final String INSERT_PBA_STANDARD_FEE_DETAILS = "INSERT INTO PSW100.CONTRACT_PBA_FEE_DETAIL "
			+ "(CONTRACT_ID, PBA_FEE_SEQUENCE_NO, PBA_FEE_TYPE_CODE, PBA_FEE_UNIT_TYPE, "
			+ "PBA_FEE_AMT, PBA_FEE_DESC, DELETED_IND, CREATED_USER_PROFILE_ID " 
			+ ", CREATED_TS, LAST_UPDATED_USER_PROFILE_ID " 
			+ ", LAST_UPDATED_TS) "
			+ "VALUES (?, ? ,? , ? ,? ,?, ?, ?, ?, ? ,?)";
	
	private static final String INSERT_PBA_CUSTOM_FEE_DETAILS = "INSERT INTO PSW100.CONTRACT_PBA_FEE_DETAIL "
		+ "(CONTRACT_ID, PBA_FEE_SEQUENCE_NO, PBA_FEE_TYPE_CODE, PBA_FEE_UNIT_TYPE, "
		+ "PBA_FEE_AMT, PBA_FEE_DESC, DELETED_IND, CREATED_USER_PROFILE_ID " 
		+ ", CREATED_TS, LAST_UPDATED_USER_PROFILE_ID " 
		+ ", LAST_UPDATED_TS) "
		+ "VALUES (?, ? ,? , ? ,? ,?, ?, ?, ?, ? ,?)";	
	
	/**
	 * MAX yields one row holding NULL when the contract has no fees, and getInt reads that NULL as
	 * 0.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_PBA_FEE = "SELECT MAX(PBA_FEE_SEQUENCE_NO) FROM PSW100.CONTRACT_PBA_FEE_DETAIL " +
			"WHERE CONTRACT_ID = ?";
	
	private static final String SELECT_NOTICE_INFO_PBA_FEE_STD_TYPES =
	"SELECT DISPLAY_ORDER, LOOKUP_CODE AS FEE_CODE, LOOKUP_DESC AS FEE_DESC FROM PSW100.LOOKUP WHERE LOOKUP_CODE<> '" + PBA_FEE_TYPE_CODE_CUST + "'" +
	" AND LOOKUP_TYPE_NAME='PBA_FEE_TYPE' ORDER BY DISPLAY_ORDER";
	
	
	/**
	 * Builds the code by putting 'PC' and a space before the description, so a description of
	 * Setup gives the code 'PC Setup'. Unlike the detail queries, it neither filters deleted rows
	 * nor picks the latest version, so every description ever stored for the contract appears
	 * once.
	 */
	private static final String SELECT_NOTICE_INFO_PBA_FEE_CUSTOM_TYPES =
		"SELECT DISTINCT PBA_FEE_DESC AS FEE_DESC, 'PC' || ' ' || PBA_FEE_DESC AS FEE_CODE FROM PSW100.CONTRACT_PBA_FEE_DETAIL " +
		"WHERE CONTRACT_ID = ? " +
		"AND PBA_FEE_TYPE_CODE NOT IN (SELECT LOOKUP_CODE FROM PSW100.LOOKUP WHERE LOOKUP_CODE<> '" + PBA_FEE_TYPE_CODE_CUST + "' AND LOOKUP_TYPE_NAME='PBA_FEE_TYPE') " +
		"ORDER BY PBA_FEE_DESC";		

	/**
	 * Reads the current time from the DB2 server, so every row in one save batch carries the same
	 * timestamp.
	 */
	private static final String GET_CURRENT_TIME = "SELECT CURRENT TIMESTAMP FROM SYSIBM.SYSDUMMY1";
	
	/**
	 * PBAFeeDAO default Public construtor
	 */
	public PBAFeeDAO() {
		logger.info("Public Default Constructor");
	}

	/**
	 * 
	 * @param contractId
	 * @return List<PBAFeeVO>
	 * @throws SystemException
	 */
	public static List<PBAFeeVO> getPbaStandardFees(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPbaStandardFees");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		ResultSet result = null;

		List<PBAFeeVO> standardPBAfees = new ArrayList<PBAFeeVO>();

		try {
			// Each call opens its own connection, and the finally block closes it again, on
			// failure too.
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PBA_STANDARD_FEE_DETAIL);
			statement.setInt(1, contractId);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {

					PBAFeeVO vo = new PBAFeeVO();
					vo.setSequenceNo(result.getInt("PBA_FEE_SEQUENCE_NO"));
					vo.setPbaFeeTypeCode(result.getString("PBA_FEE_TYPE_CODE"));
					vo
							.setPbaFeeDescription(result
									.getString("PBA_FEE_DESC"));
					vo.setPbaFeeAmount(result.getBigDecimal("PBA_FEE_AMT"));
					vo.setPbaFeeUnitType(result.getString("PBA_FEE_UNIT_TYPE"));
					// Always false here, because the query keeps only rows with DELETED_IND 'N'.
					vo.setDeletedInd("Y"
							.equals(result.getString("DELETED_IND")));
					
					// Marks the fee as already stored; the custom reader leaves this flag at the
					// PBAFeeVO default.
					vo.setExisting(true);
					
					standardPBAfees.add(vo);

				}

			}

		} catch (SQLException exception) {
			logger.error(" getPbaStandardFees " + " failed with exception -"
					+ exception + ".Contract ID: " + contractId);
			// SQL failures are logged with the contract id and rethrown wrapped. A contract with
			// no live standard fees gives an empty list, not null.
			throw new SystemException(exception, "getPbaStandardFees");

		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPbaStandardFees");
		}
		return standardPBAfees;
	}

	/**
	 * 
	 * @param contractId
	 * @return List<PBAFeeVO>
	 * @throws SystemException
	 */
	public static List<PBAFeeVO> getPbaCustomizedFees(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPbaCustomizedFees");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		List<PBAFeeVO> customPBAfees = new ArrayList<PBAFeeVO>();

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PBA_CUSTOM_FEE_DETAIL);
			statement.setInt(1, contractId);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					PBAFeeVO vo = new PBAFeeVO();
					vo.setSequenceNo(result.getInt("PBA_FEE_SEQUENCE_NO"));
					vo.setPbaFeeTypeCode(result.getString("PBA_FEE_TYPE_CODE"));
					vo
							.setPbaFeeDescription(result
									.getString("PBA_FEE_DESC"));
					vo.setPbaFeeAmount(result.getBigDecimal("PBA_FEE_AMT"));
					vo.setPbaFeeUnitType(result.getString("PBA_FEE_UNIT_TYPE"));
					// Always false for the same reason as in the standard reader, since this query
					// also filters on DELETED_IND 'N'.
					vo.setDeletedInd("Y"
							.equals(result.getString("DELETED_IND")));

					customPBAfees.add(vo);

				}

			}

		} catch (SQLException exception) {
			logger.error(" getPbaCustomizedFees " + " failed with exception -"
					+ exception + ".Contract ID: " + contractId);
			throw new SystemException(exception, "getPbaCustomizedFees");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPbaCustomizedFees");
		}
		return customPBAfees;
	}


	/**
	 * 
	 * @return List<PBAFeeVO>
	 * @throws SystemException
	 */
	public static List<PBAFeeVO> getPbaStandardFeeListfromLookUp()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPbaStandardFeeListfromLookUp");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		ResultSet result = null;

		List<PBAFeeVO> standardPBAfees = new ArrayList<PBAFeeVO>();

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PBA_STANDARD_FEE_LIST);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					PBAFeeVO vo = new PBAFeeVO();
					// The display order is carried in the sequence number field, so these objects
					// do not hold stored sequence numbers.
					vo.setSequenceNo(result.getInt("DISPLAY_ORDER"));
					vo.setPbaFeeTypeCode(result.getString("LOOKUP_CODE"));
					vo.setPbaFeeDescription(result.getString("LOOKUP_DESC"));
					// Template rows for a contract with no stored value yet: no amount, dollar
					// unit, not deleted and not existing.
					vo.setPbaFeeAmount(null);
					vo.setPbaFeeUnitType(DOLLAR);
					vo.setDeletedInd(false);
					vo.setExisting(false);
					standardPBAfees.add(vo);

				}

			}

		} catch (SQLException exception) {
			logger
					.error(" getPbaStandardFeeListfromLookUp "
							+ " failed with exception -" + exception);
			throw new SystemException(exception,
					"getPbaStandardFeeListfromLookUp");

		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPbaStandardFeeListfromLookUp");
		}
		return standardPBAfees;
	}

	/**
	 * 
	 * @param contractId
	 * @param changedStandardPBAFees
	 * @throws SystemException
	 */
	public static void saveStandardPBAFeeDetails(Integer contractId,List<PBAFeeVO> changedStandardPBAFees)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> saveStandardPBAFeeDetails");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		ResultSet result = null;

		PreparedStatement statementForInsert = null;

		Timestamp currentTime = null;

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// A null or empty list still opens and closes a connection but runs no SQL.
			if (changedStandardPBAFees != null
					&& !changedStandardPBAFees.isEmpty()) {
				statement = conn.prepareStatement(GET_CURRENT_TIME);
				statement.execute();
				result = statement.getResultSet();
				if (result != null) {
					if (result.next()) {
						// If the timestamp query returns no row, currentTime stays null and is
						// bound as null in both timestamp columns.
						currentTime = result.getTimestamp(1);
					}
				}

				// Each fee becomes a new row rather than an update and keeps its own sequence
				// number; the readers then pick it up as the newest version. Saving a fee with the
				// deleted flag set hides that fee from later reads.
				statementForInsert = conn.prepareStatement(INSERT_PBA_STANDARD_FEE_DETAILS);
				for (PBAFeeVO feeVo : changedStandardPBAFees) {
					statementForInsert.setInt(1, contractId);
					statementForInsert.setInt(2, feeVo.getSequenceNo());
					statementForInsert.setString(3, feeVo.getPbaFeeTypeCode());
					statementForInsert.setString(4, feeVo.getPbaFeeUnitType());
					statementForInsert.setBigDecimal(5, feeVo
							.getPbaFeeAmount());
					statementForInsert.setString(6, feeVo
							.getPbaFeeDescription());
					statementForInsert.setString(7, feeVo.isDeletedInd() ? "Y"
							: "N");
					// The created user id must parse as an int. Otherwise Integer.parseInt throws
					// NumberFormatException, which the SQLException handler does not catch. The
					// same id also fills the last-updated user column.
					statementForInsert.setInt(8, Integer.parseInt(feeVo
							.getCreatedUserId()));
					statementForInsert.setTimestamp(9, currentTime);
					statementForInsert.setInt(10, Integer.parseInt(feeVo
							.getCreatedUserId()));
					statementForInsert.setTimestamp(11, currentTime);
					statementForInsert.addBatch();
				}
				
				if (statementForInsert != null) {
					// All rows go to the database in one batch.
					int[] noOfRowsAffected = statementForInsert.executeBatch();
					if (noOfRowsAffected.length > 0) {
						logger.info("Data inserted successfully");
					}
				}
			}

		} catch (SQLException exception) {
			logger.error(" saveStandardPBAFeeDetails " + " failed with exception -"
					+ exception + ".ContractId : " + contractId);
			throw new SystemException(exception,
					"saveStandardPBAFeeDetails");

		} finally {
			// The insert statement and connection are closed first, then the timestamp statement
			// on its own.
			close(statementForInsert, conn);			
			close(statement,null);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- saveStandardPBAFeeDetails");
		}
		
	}
	

	/**
	 * 
	 * @param contractId
	 * @param changedCustomPBAFees
	 * @throws SystemException
	 */
	public static void saveCustomPBAFeeDetails(Integer contractId,List<PBAFeeVO> changedCustomPBAFees)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> saveCustomPBAFeeDetails");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		ResultSet result = null;

		PreparedStatement statementForInsert = null;
		
		//counter variable for sequence generation of custom fees for new records, 
		//values will be generated incrementally for just one record addition as well.
		int sequenceNo=0;

		Timestamp currentTime = null;

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			if (changedCustomPBAFees != null
					&& !changedCustomPBAFees.isEmpty()) {
				statement = conn.prepareStatement(GET_CURRENT_TIME);
				statement.execute();
				result = statement.getResultSet();
				if (result != null) {
					if (result.next()) {
						currentTime = result.getTimestamp(1);
					}
				}

				statementForInsert = conn.prepareStatement(INSERT_PBA_CUSTOM_FEE_DETAILS);
				
				//calling getNextSequence to get the start value of
				//sequence counter.
				sequenceNo = getNextSequence(contractId,SELECT_NEXT_SEQUENCE_FOR_PBA_FEE);
				
				for (PBAFeeVO feeVo : changedCustomPBAFees) {
					statementForInsert.setInt(1, contractId);
					//assign the sequence number for the new custom fee and increment further by 1.
					if(feeVo.getSequenceNo()==0){  
						statementForInsert.setInt(2, sequenceNo);
					}else{
						statementForInsert.setInt(2, feeVo.getSequenceNo());
					}
					statementForInsert.setString(3, feeVo.getPbaFeeTypeCode());
					statementForInsert.setString(4, feeVo.getPbaFeeUnitType());
					statementForInsert.setBigDecimal(5, feeVo
							.getPbaFeeAmount());
					statementForInsert.setString(6, feeVo
							.getPbaFeeDescription());
					statementForInsert.setString(7, feeVo.isDeletedInd() ? "Y"
							: "N");
					statementForInsert.setInt(8, Integer.parseInt(feeVo
							.getCreatedUserId()));
					statementForInsert.setTimestamp(9, currentTime);
					statementForInsert.setInt(10, Integer.parseInt(feeVo
							.getCreatedUserId()));
					statementForInsert.setTimestamp(11, currentTime);
					statementForInsert.addBatch();
					sequenceNo++;
				}
				
				if (statementForInsert != null) {
					int[] noOfRowsAffected = statementForInsert.executeBatch();
					if (noOfRowsAffected.length > 0) {
						logger.info("Data inserted successfully");
					}
				}
			}

		} catch (SQLException exception) {
			logger.error(" saveCustomPBAFeeDetails " + " failed with exception -"
					+ exception + ".ContractId : " + contractId);
			throw new SystemException(exception,
					"saveCustomPBAFeeDetails");

		} finally {
			close(statementForInsert, conn);			
			close(statement,null);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- saveCustomPBAFeeDetails");
		}
	}	
	


    /**
	 * Get the next custom fee sequence number
	 * 
	 * @param contractId
	 * @param sequenceName
	 * @return next sequence number
	 * @throws SystemException
	 */
	public static int getNextSequence(Integer contractId, String sequenceName)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"PBAFeeDAO.getNextSequence > Entry").toString());
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		int nextSequence = 0;

		try {
			// Takes its own connection from getReadUncommittedConnection, separate from any
			// connection the caller holds.
			conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
			// The sequenceName argument is run as the SQL text itself, and its first parameter
			// must be the contract id.
			statement = conn.prepareStatement(sequenceName);
			statement.setInt(1, contractId);
			result = statement.executeQuery();

			if (result != null && result.next()) {
                // Example: a stored maximum of 4 gives 5, while a contract with no fees gives a
                // NULL maximum, read as 0, which gives 1.
                nextSequence = result.getInt(1) + 1;
			} else {
				// Reached only when the query returns no row at all.
				nextSequence = 1;
			}
		} catch (SQLException e) {
			logger.error(" PBAFeeDAO.getNextSequence method Failed", e);
			// The SQLException is logged here, and the thrown SystemException carries only a
			// message naming the SQL text.
			throw new SystemException(
					"PBAFeeDAO.getNextSequence Problem occurred during "
							+ sequenceName + " sql query");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("PBAFeeDAO.getNextSequence > Exit")
					.toString());
		}

		return nextSequence;
	}
	

	/**
	 * This method populates the PBA Fee Types
	 * 
	 * @param conn
	 * @param contractId
	 * @param feeDetails
	 *            Map<FeeCategoryCode, LinkedHashSet<DeCodeVO>>
	 * @return Map<FeeCategoryCode, LinkedHashSet<DeCodeVO>>
	 * @throws SystemException
	 * 
	 */

	public static Map<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>> getNoticeInfoPBAFeeTypes(
			Connection conn, int contractId,
			Map<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>> feeDetails)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNoticeInfoPBAFeeTypes");
		}
		// The caller owns conn: only the two statements are closed here, never the connection.
		PreparedStatement statement = null; // for Standard fees
		PreparedStatement statementCustom = null; // for Custom fees

		ResultSet result = null;
		ResultSet resultCustom = null;
		try {
			statement = conn.prepareStatement(SELECT_NOTICE_INFO_PBA_FEE_STD_TYPES);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {					
					// The map must already hold a set under PBA_STANDARD, and under PBA_CUSTOM
					// below. Otherwise get returns null and add throws NullPointerException.
					// LinkedHashSet keeps insertion order, which here follows DISPLAY_ORDER.
					feeDetails.get(ContractCustomizedFeeVO.FeeCategoryCode.PBA_STANDARD)
					.add(new DeCodeVO(result.getString("FEE_CODE"), result.getString("FEE_DESC")));
				}
			}
			// Standard types are loaded first, so a SQLException in the custom query leaves the
			// standard entries already added to the map.
			statementCustom = conn.prepareStatement(SELECT_NOTICE_INFO_PBA_FEE_CUSTOM_TYPES);
			statementCustom.setInt(1, contractId);
			statementCustom.execute();
			resultCustom = statementCustom.getResultSet();
			if (resultCustom != null) {
				while (resultCustom.next()) {		
					feeDetails.get(ContractCustomizedFeeVO.FeeCategoryCode.PBA_CUSTOM)
					.add(new DeCodeVO(resultCustom.getString("FEE_CODE"), resultCustom.getString("FEE_DESC")));
				}
			}
		} catch (SQLException exception) {
			logger
			.error(" getNoticeInfoFeeTypes "
					+ " failed with exception -" + exception + ".Contract Id : " + contractId);
			throw new SystemException(exception, "getNoticeInfoFeeTypes");
	
		} finally {
			close(statementCustom,null);
			close(statement,null);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNoticeInfoFeeTypes");
		}
		// Returns the same map object that was passed in, now filled.
		return feeDetails;
	}	
}
