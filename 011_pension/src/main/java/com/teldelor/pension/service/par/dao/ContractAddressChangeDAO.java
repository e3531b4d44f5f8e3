/*
 * Tracks a batch pass over employee address history that can resume, using PROCESS_PROGRESS_STATUS
 * rows keyed by process id, window start (key_value_2), window end (key_value_3) and last contract
 * reached (key_value_1). getLastProcessedItemForContractAddressChanges reads the database clock as
 * the new window's end and the newest progress row, and chains the new window to start at the
 * previous end. getEligibleContractsForAddressChanges then collects contracts left in the previous
 * window when it was still "AC", plus every contract changed in the new window. The insert and
 * update methods record and advance the progress row, and each method that opens a connection
 * closes it in its finally block.
 */
package com.teldelor.pension.service.par.dao;

import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO Class for ContractAddressChangeDAO.
 * 
 */
public class ContractAddressChangeDAO extends BaseDatabaseDAO {
    private static Logger logger = Logger.getLogger(ContractAddressChangeDAO.class);

    /**
     * Passed to getDefaultConnection as the caller name on every connection request.
     */
    public static final String className = ContractAddressChangeDAO.class.getName();
	
    /*Process Id for  processProgressStatus*/
    private static final String ADDRESS_CHANGE_PROCESS_ID = "EmpAddrChgByUsers";
    
    /*Insert PPS*/
    private static String INSERT_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES = "insert into PSW100.PROCESS_PROGRESS_STATUS "+
			 " (PROCESS_ID, " + 
			 " KEY_VALUE_1, " + 
			 " KEY_VALUE_2, " + 
			 " ENTITY_NAME, " + 
			 " STATUS_CODE, " + 
			 " PROGRESS_DETAIL, " + 
			 " CREATED_TS, " + 
			 " LAST_UPDATED_TS, "+ 
			 "key_value_3) "+ 
			 " values ('EmpAddrChgByUsers', ?,?,'','"
			 + EventPeriodicProcessDAO.ProcessStatus.ACTIVE.getValue() + "',"+ 
			 " ?,current timestamp,current timestamp,?)";
	 
    /*Update PPS*/
	
	private static String UPDATE_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES = "update PSW100.PROCESS_PROGRESS_STATUS "+
			" set KEY_VALUE_1 = ? , "+
			" STATUS_CODE = ? , "+
			" LAST_UPDATED_TS = current timestamp "+ 
			" WHERE "+
			" PROCESS_ID = 'EmpAddrChgByUsers' AND STATUS_CODE = ? "+
			" and key_value_2 = ? "+ 
			" and key_value_3 = ? ";
	 

	
	/**
	 * Lists each contract with an address change in the half-open window (start, end], where the
	 * start is excluded and the end included, so consecutive windows that share a boundary never
	 * count a change twice. Ascending contract order lets key_value_1 serve as a resume point.
	 */
	private static String SQL_SELECT_CONTRACT_LIST_OF_CURRENT_RUN_FROM_EMPLOYEE_ADDRESS_HISTORY = 
			
			"SELECT DISTINCT( contract_id ) "+
			 "FROM   PSW100.employee_address_history "
			 + "WHERE  EMPLOYEE_ADDR_EFF_TS > ? "+
			 "       AND EMPLOYEE_ADDR_EFF_TS <= ? "+
			 "GROUP  BY contract_id "+
			 "ORDER  BY contract_id "
             +"for fetch only";

	/**
	 * Same window scan as the current-run query, but it skips contracts up to and including the
	 * bound contract id. These were already handled before the previous run stopped.
	 */
	private static String SQL_SELECT_CONTRACT_LIST_OF_PREVIOUS_RUN_FROM_EMPLOYEE_ADDRESS_HISTORY = 
			"SELECT DISTINCT( contract_id ) "+
			 "FROM   PSW100.employee_address_history "
			 + "WHERE  EMPLOYEE_ADDR_EFF_TS > ? "+
			 "       AND EMPLOYEE_ADDR_EFF_TS <= ? "+
			 "       AND contract_id > ? "+
			 "GROUP  BY contract_id "+
			 "ORDER  BY contract_id "+
			 "for fetch only";
			 
			 
	 /**
	  * Picks the progress row with the greatest created_ts for this process. If two rows share
	  * that timestamp, both are returned and the caller reads only the first.
	  */
	 private static String SQL_SELECT_LATEST_ROW_FROM_PROCESS_PROGRESS_STATUS =
			 "SELECT status_code, "+
			 "       key_value_1 AS last_processed_contract, "+
			 "       key_value_2 AS last_processed_start_ts, "+
			 "       key_value_3 AS last_processed_end_ts "+
			 "FROM   PSW100.process_progress_status a "+
			 "WHERE  a.process_id = 'EmpAddrChgByUsers' "
			 + "       AND a.created_ts = (SELECT Max(created_ts) "+
			 "                           FROM   PSW100.process_progress_status b "
			 + "WHERE  b.process_id = 'EmpAddrChgByUsers') "+
			 "for fetch only";
			 
			 
	 /**
	  * Uses the database clock rather than the JVM clock, so the window end matches the timestamps
	  * held in employee_address_history.
	  */
	 private static String SQL_SELECT_CURRENT_TIMESTAMP_FROM_SYSDUMMY1 =
			 "\tselect current timestamp as CUTOFF_TS from sysibm.sysdummy1"+
		     " with UR";
			 
    /**
     * This method would find latest record from process_progress_status table which stores the status of the contract address change process.
     * 
     * @param runDate Date
     * @param processId
     * @return ContractAddressChangeVO
     * @throws SystemException
     */

	public static ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date runDate, String processId)
			throws SystemException {

		String methodName = "getLastProcessedItemForContractAddressChanges";
		LogUtility.logEntry(logger, "getLastProcessedItemForContractAddressChanges");
		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement stmt = null;
		ContractAddressChangeVO addChngVO = new ContractAddressChangeVO();

		try {
			// Two separate connections are used, the first only to read the cutoff time that
			// becomes the end of the window about to run.
			connection = getDefaultConnection(className, "jdbc/customerService");

			if (processId.equals(ADDRESS_CHANGE_PROCESS_ID)) {
				stmt = connection.prepareStatement(SQL_SELECT_CURRENT_TIMESTAMP_FROM_SYSDUMMY1);

			}

			resultset = stmt.executeQuery();
			if (resultset != null) {
				if (resultset.next()) {
					Timestamp cutoffTs = resultset.getTimestamp("CUTOFF_TS");
					// The text form is later parsed by Timestamp.valueOf in the window queries and
					// stored as a string in the progress row. The pattern must therefore stay in
					// the yyyy-MM-dd HH:mm:ss.fraction shape.
					addChngVO.setCurrentProcessEndTs(
							new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(cutoffTs));
				}
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in prepared call: " + SQL_SELECT_CURRENT_TIMESTAMP_FROM_SYSDUMMY1);
		} finally {
			close(stmt, connection);
		}

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			if (processId.equals(ADDRESS_CHANGE_PROCESS_ID)) {
				stmt = connection.prepareStatement(SQL_SELECT_LATEST_ROW_FROM_PROCESS_PROGRESS_STATUS);
			}
			resultset = stmt.executeQuery();

			// Only the first row is read. Its four columns describe the last recorded window and
			// how far through it processing got.
			if (resultset != null && resultset.next()) {
				addChngVO.setCurrentStatus(resultset.getString("status_code"));
				addChngVO.setLastProcessedContract(resultset.getString("last_processed_contract"));
				addChngVO.setLastProcessedStartTs(resultset.getString("last_processed_start_ts"));
				addChngVO.setLastProcessedEndTs(resultset.getString("last_processed_end_ts"));
			} else {
				// With no progress row at all, the resume point defaults to contract 0, so a later
				// previous-run scan would start from the lowest contract id. The status and
				// timestamps stay as the value object holds them.
				addChngVO.setLastProcessedContract(String.valueOf(0));
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in prepared call: " + SQL_SELECT_LATEST_ROW_FROM_PROCESS_PROGRESS_STATUS);
		} finally {
			close(stmt, connection);
		}

		// Chains windows end to start. For example, a previous window ending at 10:00 and a cutoff
		// read now of 11:00 gives a current window of (10:00, 11:00].
		addChngVO.setCurrentProcessStartTs(addChngVO.getLastProcessedEndTs());
		LogUtility.logExit(logger, "getLastProcessedItemForContractAddressChanges");
		return addChngVO;
	}

	

	public static List<ContractAddressChangeVO> getEligibleContractsForAddressChangesForPreviousProcessRun(
			int startContractId, String lastProcessedStartTs, String lastProcessedEndTs)
			throws SystemException {

		String methodName = "getEligibleContractsForAddressChangesForPreviousProcessRun";
		LogUtility.logEntry(logger, "getEligibleContractsForAddressChangesForPreviousProcessRun");

		List<ContractAddressChangeVO> previousProcessRunContractVOs = new ArrayList<>();
		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_CONTRACT_LIST_OF_PREVIOUS_RUN_FROM_EMPLOYEE_ADDRESS_HISTORY);

			// Timestamp.valueOf throws IllegalArgumentException on a string not in JDBC escape
			// format. That exception is not an SQLException, so it is not wrapped into
			// SystemException here.
			stmt.setTimestamp(1, Timestamp.valueOf(lastProcessedStartTs));
			stmt.setTimestamp(2, Timestamp.valueOf(lastProcessedEndTs));
			// For example, a resume point of 1500 makes the scan return only contracts 1501 and
			// above from the old window.
			stmt.setInt(3, startContractId);
			resultset = stmt.executeQuery();

			if (resultset != null) {
				while (resultset.next()) {
					ContractAddressChangeVO pvo = new ContractAddressChangeVO();
					// Every returned object carries the resume point and the old window's bounds,
					// so the caller can write them back when updating progress.
					pvo.setLastProcessedContract(String.valueOf(startContractId));
					pvo.setLastProcessedStartTs(lastProcessedStartTs);
					pvo.setLastProcessedEndTs(lastProcessedEndTs);
					// The contract id is read as an int and stored as its decimal string.
					pvo.setContractNumber(String.valueOf(resultset.getInt("contract_id")));
					previousProcessRunContractVOs.add(pvo);
				}
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in prepared call: " + SQL_SELECT_CONTRACT_LIST_OF_PREVIOUS_RUN_FROM_EMPLOYEE_ADDRESS_HISTORY);
		} finally {
			close(stmt, connection);
		}

		LogUtility.logExit(logger, "getEligibleContractsForAddressChangesForPreviousProcessRun");
		return previousProcessRunContractVOs;
	}

	public static List<ContractAddressChangeVO> getEligibleContractsForAddressChangesForCurrentProcessRun(
			int startContractId, String currentProcessedStartTs, String currentProcessedEndTs)
			throws SystemException {

		String methodName = "getEligibleContractsForAddressChangesForCurrentProcessRun";
		LogUtility.logEntry(logger, "getEligibleContractsForAddressChangesForCurrentProcessRun");

		List<ContractAddressChangeVO> currentProcessRunContractVOs = new ArrayList<>();
		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_CONTRACT_LIST_OF_CURRENT_RUN_FROM_EMPLOYEE_ADDRESS_HISTORY);

			stmt.setTimestamp(1, Timestamp.valueOf(currentProcessedStartTs));
			stmt.setTimestamp(2, Timestamp.valueOf(currentProcessedEndTs));
			resultset = stmt.executeQuery();

			// Each row gets its own value object, and all of them share the same window bounds and
			// resume point.
			while (resultset != null && resultset.next()) {
					ContractAddressChangeVO cvo = new ContractAddressChangeVO();
					// The combined method passes 0 here, because the current-window query has no
					// contract filter.
					cvo.setLastProcessedContract(String.valueOf(startContractId));
					cvo.setCurrentProcessStartTs(currentProcessedStartTs);
					cvo.setCurrentProcessEndTs(currentProcessedEndTs);
					cvo.setContractNumber(String.valueOf(resultset.getInt("contract_id")));
					// Marks the entry as coming from the new window, unlike the previous-run
					// entries, which leave this flag unset.
					cvo.setCurrentRunContract(true);
					currentProcessRunContractVOs.add(cvo);
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in prepared call: " + SQL_SELECT_CONTRACT_LIST_OF_CURRENT_RUN_FROM_EMPLOYEE_ADDRESS_HISTORY);
		} finally {
			close(stmt, connection);
		}

		LogUtility.logExit(logger, "getEligibleContractsForAddressChangesForCurrentProcessRun");
		return currentProcessRunContractVOs;
	}

	public static List<ContractAddressChangeVO> getEligibleContractsForAddressChanges(int startContractId,
			String currentProcessedStartTs, String currentProcessedEndTs, String lastProcessedStartTs,
			String lastProcessedEndTs, String currentStatus) throws SystemException {

		String methodName = "getEligibleContractsForAddressChanges";
		LogUtility.logEntry(logger, "getEligibleContractsForAddressChanges");
		List<ContractAddressChangeVO> contractIds = new ArrayList<>();
		List<ContractAddressChangeVO> previousContractIds = new ArrayList<>();
		List<ContractAddressChangeVO> currentContractIds = new ArrayList<>();
		
		try {
			// Only a latest status of "AC" means the previous window may still have unprocessed
			// contracts. Any other status skips the previous-window scan entirely.
			if ("AC".equals(currentStatus)) {
				previousContractIds = getEligibleContractsForAddressChangesForPreviousProcessRun(startContractId,
						lastProcessedStartTs, lastProcessedEndTs);
			}

			// The new window is always scanned, whatever the status.
			currentContractIds = getEligibleContractsForAddressChangesForCurrentProcessRun(0, currentProcessedStartTs,
					currentProcessedEndTs);

			// Previous-window contracts come first and current ones follow. A contract changed in
			// both windows appears twice, once with each window's data.
			if (!previousContractIds.isEmpty()) {
				contractIds.addAll(previousContractIds);
			}

			if (!currentContractIds.isEmpty()) {
				contractIds.addAll(currentContractIds);
			}

			
		} catch (SystemException e) {
			// Wraps failures from either scan into a SystemException with a message naming the
			// fetch.
			throw new SystemException(e, "Problem occurred in fetching contractIds");
		}
		LogUtility.logExit(logger, "getEligibleContractsForAddressChanges");
		return contractIds;
	}

	/**
	 * This method inserts a record for a given processId to process_progress_status table.
	 * 
	 * @param processId
	 * @throws SystemException
	 */

	public static void insertProcessProgressStatusForContractAddressChanges(String ItemNumber, String processId,
			String currentProcessedStartTs, String currentProcessedEndTs) throws SystemException {
		String methodName = "insertContractAddressChangesEventProcessStatus";
		LogUtility.logEntry(logger, "insertContractAddressChangesEventProcessStatus");

		Connection connection = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing INSERT_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES Query: " 
					+ INSERT_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES);
			// For any other process id nothing is inserted and no error is raised.
			if (processId.equals(ADDRESS_CHANGE_PROCESS_ID)) {
				stmt = connection
						.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES);
				
				// set value of the item number in key_value_1
				stmt.setString(1,ItemNumber);
				// The window start goes to key_value_2. The window end is bound twice, to
				// PROGRESS_DETAIL and to key_value_3. The status comes from the ACTIVE constant
				// and both timestamps come from the database clock.
				stmt.setString(2, currentProcessedStartTs);
				stmt.setString(3, currentProcessedEndTs);
				stmt.setString(4, currentProcessedEndTs);
				
				int rowCount = stmt.executeUpdate();
				// A zero row count is treated as a failure, so the caller never continues without
				// a progress row to update later.
				if (rowCount == 0) {
					throw new SystemException(
                            "Progress Status Record can't be created for;"+" ItemNumber:" + ItemNumber);
				}
			}
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in prepared call: " + INSERT_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES);
		} finally {
			close(stmt, connection);
		}
		LogUtility.logExit(logger, "insertContractAddressChangesEventProcessStatus");
	}

	/**
	 * This method would update process_progress_status table status_code field based on current status_code.
	 * 
	 * @param addChngVO
	 * @param processId
	 * @throws SystemException
	 */
	public static void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO addChngVO,
			String processId) throws SystemException {
		String methodName = "updateProcessProgressStatusForContractAddressChanges";
		LogUtility.logEntry(logger, "updateProcessProgressStatusForContractAddressChanges");

		Connection connection = null;
		PreparedStatement stmt = null;
		int count = 0;
		int index = 1;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing UPDATE_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES Query: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES); 

			if (ADDRESS_CHANGE_PROCESS_ID.equals(processId)) {
				stmt = connection.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES);
			}

			// Status "CP" clears the resume point to an empty string. Any other status stores the
			// current contract number as the point to resume after.
			if ("CP".equals(addChngVO.getUpdatedStatus())) {
				stmt.setString(index, "");
			} else {
				stmt.setString(index, addChngVO.getContractNumber());
			}
			
			index++;
			// The new status is set only on a row that still holds the expected current status,
			// which the WHERE clause checks.
			stmt.setString(index, addChngVO.getUpdatedStatus());
			index++;
			stmt.setString(index, addChngVO.getCurrentStatus());
			index++;
			// The window bounds passed as strings must match key_value_2 and key_value_3 exactly
			// as they were inserted, or no row is updated.
			stmt.setString(index, addChngVO.getLastProcessedStartTs());
			index++;
			stmt.setString(index, addChngVO.getLastProcessedEndTs());

			count = stmt.executeUpdate();
			// Exactly one row must change. Zero means the row had a different status or window,
			// and several means duplicate rows exist for the same window; both raise an error that
			// includes the value object.
			if (count != 1) {
				throw new SystemException(
						"Number of records updated :" + count + "For below SQL: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES
                        + ", which is not expected. Input Values are ContractAddressChangeVO:: " + addChngVO);
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in prepared call: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_CONTRACT_ADDRESS_CHANGES);
		} finally {
			close(stmt, connection);
		}

		LogUtility.logExit(logger, "updateProcessProgressStatusForContractAddressChanges");
	}
	
}
