/*
 * Reads and writes a per-contract plan entry date snapshot through JDBC. One method lists
 * contracts whose next plan entry date, or (for auto-enroll contracts) initial enrollment date,
 * equals a given day and that have no snapshot row for that day yet. Another calls a stored
 * procedure to record the snapshot for one contract and day. A third throws unless periodic
 * process 5 logged an OK run on the database's current date. Each method opens its own connection,
 * from the passed DataSource or from the default "jdbc/customerService" source when it is null,
 * and closes it in a finally block.
 */
package com.teldelor.pension.service.employee.util.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This is a Data Access Object(DAO) which maintains the (PED)Plan Entry date
 * snapshot for each contract
 */
public class EligibilityPEDSnapshotDAO extends BaseDatabaseDAO  {
	
    private static final String className = EligibilityPEDSnapshotDAO.class.getName();
    private static final Logger logger = Logger
            .getLogger(EligibilityPEDSnapshotDAO.class);
    /**
     * The procedure takes the contract id first and the snapshot date second, matching the
     * parameter order bound in insertPEDSnapShot.
     */
    private static final String CALL_PED_SNAPSHOT_PROCESS = "CALL EZK100.PED_SNAPSHOT_PROCESS (?,?)";
    /**
     * The NOT IN subquery skips contracts that already have a snapshot row for the date, so
     * running again on the same day returns only contracts still missing one. The same date fills
     * all three placeholders.
     */
    private static final String SELECT_CONTRACTS_WITH_CURRENTDATE_AS_PED = "SELECT DISTINCT CONTRACT_ID FROM EZK100.EC_CONTRACT_VIEW "
	    + "WHERE (NEXT_PLAN_ENTRY_DATE_1 = ? OR (AUTO_ENROLL_IND = 'Y' "
	    + "AND INITIAL_ENROLLMENT_DATE = ?))" + "AND (CONTRACT_ID NOT IN ("
	    + "SELECT CONTRACT_ID FROM PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT "
	    + "WHERE SNAPSHOT_DATE = ?)) FOR FETCH ONLY";
    
    /**
     * Identical filter against EC_CONTRACT_ASOFDATE instead of the view; it is chosen when
     * isRecoveryProcess is true.
     */
    private static final String SELECT_CONTRACTS_WITH_CURRENTDATE_AS_PED_RECOVERY = "SELECT DISTINCT CONTRACT_ID FROM EZK100.EC_CONTRACT_ASOFDATE "
    	    + "WHERE (NEXT_PLAN_ENTRY_DATE_1 = ? OR (AUTO_ENROLL_IND = 'Y' "
    	    + "AND INITIAL_ENROLLMENT_DATE = ?))" + "AND (CONTRACT_ID NOT IN ("
    	    + "SELECT CONTRACT_ID FROM PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT "
    	    + "WHERE SNAPSHOT_DATE = ?)) FOR FETCH ONLY";
    /**
     * Counts OK runs of process id 5 that started on the database's own current date. It takes no
     * parameter, so it ignores any snapshot date the caller uses.
     */
    private static final String  LAST_RUN_DATE_OR_TIME = "SELECT COUNT(*) AS AEPP_EXECUTED_COUNT FROM EZK100.PERIODIC_PROCESS_RUN_LOG WHERE PERIODIC_PROCESS_ID = 5 " +
    	 		"AND  Date(START_TS) = current date AND STATUS_CODE = 'OK' FOR FETCH ONLY ";

    /**
     * This method returns the collection of contract number which has PED/IED
     * 
     * @param snapShotProcessDate
     * @param ds
     * @param isRecoveryProcess
     * @return
     * @throws SystemException
     */
    public static List<Integer> getContractsWithProcessDateAsPEDOrIED(
	    Date snapShotProcessDate, DataSource ds, boolean isRecoveryProcess)
	    throws SystemException {
	if (logger.isDebugEnabled()) {
	    logger.debug("entry -> getContractsWithProcessDateAsPEDOrIED ");
	}
	Connection connection = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;
	List<Integer> contracts = new ArrayList<Integer>();
	int contractNumber;
	String statement = "";

	try {
	    // A null DataSource is allowed and falls back to the default connection.
	    if (ds != null) {
		connection = ds.getConnection();
	    } else {
		connection = getDefaultConnection(className,
			"jdbc/customerService");
	    }
	    if (isRecoveryProcess){
	    	statement = SELECT_CONTRACTS_WITH_CURRENTDATE_AS_PED_RECOVERY;
	    }	    	
	    else{
	    	statement = SELECT_CONTRACTS_WITH_CURRENTDATE_AS_PED;
	    }
	    stmt = connection.prepareStatement(statement);
	    // The java.util.Date is converted through its millisecond value, and the same date is
	    // bound to the plan entry, initial enrollment and snapshot date slots.
	    stmt.setDate(1, new java.sql.Date(snapShotProcessDate.getTime()));
	    stmt.setDate(2, new java.sql.Date(snapShotProcessDate.getTime()));
	    stmt.setDate(3, new java.sql.Date(snapShotProcessDate.getTime()));
	    rs = stmt.executeQuery();
	    // DISTINCT in the query means each contract id is added once. If no rows match, an empty
	    // list is returned rather than null.
	    while (rs.next()) {
		contractNumber = rs.getInt("CONTRACT_ID");
		contracts.add(contractNumber);
	    }
	} catch (SQLException exception) {
	    // The SQLException is wrapped so callers only see SystemException, and its SQLSTATE is
	    // appended to the message.
	    throw new SystemException(
		    exception,
		    "Error happend while getting contracts having PED as current date"
			    + "SQLSTATE:" + exception.getSQLState() + "] ");
	} finally {
	    close(stmt, connection);
	}
	if (logger.isDebugEnabled()) {
	    logger.debug("exit -> getContractsWithProcessDateAsPEDOrIED ");
	}
	return contracts;
    }

    /**
     * This method inserts the dataset into PED snapshot with the given
     * snapshot process date
     * 
     * @param snapShotProcessDate
     * @param contractId
     * @param ds
     * @throws SystemException
     */    
    public static void insertPEDSnapShot(Date snapShotProcessDate,
	    int contractId, DataSource ds) throws SystemException {
	if (logger.isDebugEnabled()) {
	    logger.debug("entry -> insertPEDSnapShot ");
	}
	Connection connection = null;
	CallableStatement stmt = null;
	try {
	    if (ds != null) {
		connection = ds.getConnection();
	    } else {
		connection = getDefaultConnection(className,
			"jdbc/customerService");
	    }
	    // Each call opens and closes one connection, so snapshotting N contracts in a loop opens N
	    // connections.
	    stmt = connection.prepareCall(CALL_PED_SNAPSHOT_PROCESS);
	    stmt.setInt(1, contractId);
	    stmt.setDate(2, new java.sql.Date(snapShotProcessDate.getTime()));
	    stmt.execute();
	} catch (SQLException exception) {
	    throw new SystemException(
		    exception,
		    "Error happend while calling PED_SNAPSHOT_PROCESS stored procedure"
			    + exception.getSQLState() + "] ");
	} finally {
	    close(stmt, connection);
	}
	if (logger.isDebugEnabled()) {
	    logger.debug("exit -> insertPEDSnapShot ");
	}
    }

    /**
     * This method verifies whether AutoEnroll periodic process is executed
     * today or not
     * 
     * @param ds
     * @throws SystemException
     */
    public static void checkAutoEnrollPeriodicProcessStatus(DataSource ds)
	    throws SystemException {
	logger.debug("entry -> checkAutoEnrollPeriodicProcessStatus");
	Connection conn = null;
	ResultSet rs = null;
	PreparedStatement stmt = null;
	try {
	    if (ds != null) {
		conn = ds.getConnection();
	    } else {
		conn = getDefaultConnection(className, "jdbc/customerService");
	    }

	    stmt = conn.prepareStatement(LAST_RUN_DATE_OR_TIME);
	    rs = stmt.executeQuery();

	    // COUNT(*) yields exactly one row. For example, a count of 0 throws and stops the caller,
	    // while a count of 1 or more lets the method return normally.
	    while (rs.next()) {					    	
		if(rs.getInt("AEPP_EXECUTED_COUNT") < 1){
	    	throw new SystemException("AEPP is not completed for the day, restart Eligibility History update batch after successful run of AEPP");
	    }	
	}   
	rs.close();
	} catch (SQLException exception) {
	    // A database failure during the check is also rethrown as SystemException, so a failed
	    // query and a missing run both stop the caller.
	    throw new SystemException(
		    exception,
		    "Error happend while calling PED_SNAPSHOT_PROCESS stored procedure"
			    + exception.getSQLState() + "] ");
	} finally {
	    close(stmt, conn);
	}
	logger.debug("exit <- checkAutoEnrollPeriodicProcessStatus()");
    }
}
