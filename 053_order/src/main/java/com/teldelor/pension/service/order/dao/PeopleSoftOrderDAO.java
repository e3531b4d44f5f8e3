/*
 * Runs three read-only queries through a single eagerly created DAO, each in the same steps: get a
 * connection named "jdbc/customerService" from the inherited getDefaultConnection, run the
 * statement, map the rows, then pass the statement and connection to the inherited close helper in
 * a finally block. Any SQLException is logged and rethrown as PeopleSoftConnectionException, which
 * is built with no cause attached. Any SystemException is wrapped in OrderDaoException. One query
 * loads every row of a status table into value objects, one reads a single secure XML id, and one
 * counts the checklist rows recorded for a contract.
 */
package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.valueobject.PeopleSoftQDIAStatusData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class created to host all PeopleSoft order specific SQL invocations.
 */

@SuppressWarnings("serial")
public class PeopleSoftOrderDAO extends BaseDatabaseDAO {

    /**
     * Passed to getDefaultConnection as the caller name and to OrderDaoException as the source
     * class, so both carry this DAO's fully qualified name.
     */
    private static final String CLASS_NAME = PeopleSoftOrderDAO.class.getName();
    private static final Logger log = Logger.getLogger(PeopleSoftOrderDAO.class);

    private static final String PEOPLE_SOFT_SCHEMA_NAME = "srpsdba.";
    private static final String PEOPLE_DATA_SOURCE_NAME = "jdbc/peoplesoft";
    private static final long RETRY_SLEEP_TIME = 10 * 1000;
    /**
     * Prefixed to table names in the queries below; the trailing dot makes the concatenation a
     * qualified name, e.g. "SF100." + "SF_UG_CSDB_REQ_CMP" gives SF100.SF_UG_CSDB_REQ_CMP.
     */
    private static final String SALESFORCE_SCHEMA_NAME = "SF100.";
        
        
    /**
     * Has no WHERE clause, so every row of the table is returned; FOR READ ONLY declares that the
     * cursor is not used for updates. The column names must match the labels read in
     * getOrderQdiaPsDataByStatus.
     */
    private static final String GET_PS_QDIA_ORDER_PENDING_DATA = "SELECT UG_CONTRACT_ID, UG_BLKOUT_START_DT, "
                    + "UG_BLKOUT_END_DT, UG_CONTRIB_EXP_DT, UG_CONV_EXP_DT from " + SALESFORCE_SCHEMA_NAME
                    + "SF_UG_CSDB_QDIA_NT FOR READ ONLY";

    /**
     * rtrim strips trailing blanks from the id, and the AS alias gives the trimmed value the label
     * that getSecureXMLId reads it by.
     */
    private static final String SQL_GET_UG_SECURE_XML_ID = " SELECT rtrim(UG_SECURE_XML_ID) AS UG_SECURE_XML_ID "
            + "FROM " + SALESFORCE_SCHEMA_NAME + "SF_UG_CSDB_XML_PSW FOR READ ONLY";


    /**
     * COUNT(1) always yields exactly one row, holding 0 when the contract has no matching rows;
     * the single placeholder is bound to the contract id.
     */
    private static final String SQL_GET_PS_CHECKLIST_COMPLETED =
            " SELECT COUNT(1) FROM " + SALESFORCE_SCHEMA_NAME
            + "SF_UG_CSDB_REQ_CMP WHERE UG_CONTRACT_ID = ?";
    /**
     * instance variable maintains singleton
     */
    private static final PeopleSoftOrderDAO instance = new PeopleSoftOrderDAO();

    /**
     * Singleton instance accessor.
     * 
     * @return PeopleSoftOrderDAO, the singleton instance.
     */
    public static PeopleSoftOrderDAO getInstance() {
        // Created during class initialization, so every caller shares one instance without any
        // locking.
        return instance;
    }

    /**
     * Constructor
     */
    private PeopleSoftOrderDAO() {
    }

    /**
     * Returns a list of PeopleSoftQDIAStatusData objects which are pending .
     * @param psQdiaStatus
     * @return List<PeopleSoftQDIAStatusData>
     * @throws SystemException
     * @throws PeopleSoftConnectionException
     * @throws OrderDaoException
     */
    @SuppressWarnings("unchecked")
    public List<PeopleSoftQDIAStatusData> getOrderQdiaPsDataByStatus(String psQdiaStatus)
            throws SystemException, PeopleSoftConnectionException, OrderDaoException {

        // Returned as it is when the query yields no rows, so callers get an empty list rather
        // than null.
        List<PeopleSoftQDIAStatusData> peopleSoftQDIAStatusList = new ArrayList<PeopleSoftQDIAStatusData>();
        
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        PeopleSoftQDIAStatusData peopleSoftQDIAStatusData = null;
        
        try {
            // Get the connection to Database.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            log.debug("Executing " + "GET_PS_QDIA_ORDER_PENDING_DATA" + ": " + GET_PS_QDIA_ORDER_PENDING_DATA);
 
        // Get the PreparedStatement instance.
            stmt = conn.prepareStatement(GET_PS_QDIA_ORDER_PENDING_DATA);
            rs = stmt.executeQuery();

            while (rs.next()) {
            	// A fresh object per row keeps the list entries independent; reusing one object
            	// would leave every element holding the last row.
            	peopleSoftQDIAStatusData = new PeopleSoftQDIAStatusData();
            	
                // getInt yields 0 for a SQL NULL contract id, while getDate yields null for NULL
                // dates, so empty dates reach the value object as null but a missing id arrives as
                // 0.
                peopleSoftQDIAStatusData.setContractId(rs.getInt("UG_CONTRACT_ID"));
                peopleSoftQDIAStatusData.setBlackoutStartDate(rs.getDate("UG_BLKOUT_START_DT"));
                peopleSoftQDIAStatusData.setBlackoutEndDate(rs.getDate("UG_BLKOUT_END_DT"));
                peopleSoftQDIAStatusData.setExpectedRecurringDate(rs.getDate("UG_CONTRIB_EXP_DT"));
                // Mapping is by column name: UG_CONTRIB_EXP_DT feeds the expected recurring date
                // and UG_CONV_EXP_DT the transfer date.
                peopleSoftQDIAStatusData.setTransferDate(rs.getDate("UG_CONV_EXP_DT"));
                

                peopleSoftQDIAStatusList.add(peopleSoftQDIAStatusData);
                
            }
        
            rs.close();

        } catch (SQLException e) {
            log.error("Fail to query Peoplesoft for QDIA", e);
            // The SQLException is logged here with its stack trace because the exception thrown in
            // its place is built without it.
            throw new PeopleSoftConnectionException();
        }

        catch (SystemException systemException) {
            // The status argument goes into both the message and the exception detail so the
            // failing call can be traced.
            String debugMsg = "Problem occurred in method getOrderQdiaPsDataByStatus() and statusId "+psQdiaStatus;
            throw new OrderDaoException(systemException, psQdiaStatus,
                    "getOrderQdiaPsDataByStatus() ", debugMsg);
        }finally{
            // Runs on every exit, including both rethrows, so the statement and connection reach
            // the close helper even when mapping fails.
            close(stmt, conn);
        }
        return peopleSoftQDIAStatusList;
    }


    /**
     * 
     * Get the secure transmission xml ID.
     * 
     * 
     * @return String.
     * @throws OrderDaoException
     * @throws PeopleSoftConnectionException
     */
    public static String getSecureXMLId() throws SystemException,
            PeopleSoftConnectionException, OrderDaoException {
        // Being static, the method reaches only class-level members, so callers need no instance;
        // the isDebugEnabled guard skips building log text when debug is off.
        if (log.isDebugEnabled()) {
            log.debug("entry -> getSecureXMLId");
        }

        String id = null;
        
        Connection conn = null;
        Statement statement = null;
        
        try {            
        	
        	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
        	
            // A plain Statement is enough because this query takes no parameters.
            statement = conn.createStatement();
            if (log.isDebugEnabled()) {
                log
                        .debug("Calling SQL:  "
                                + SQL_GET_UG_SECURE_XML_ID);
            }
            java.sql.ResultSet rs = statement
                    .executeQuery(SQL_GET_UG_SECURE_XML_ID);
            // Only the first row is read; if the table is empty the method returns null.
            if (rs.next()) {
                id = rs.getString("UG_SECURE_XML_ID");
            }
        } catch (SQLException e) {
            log.error("Get Security Id fails", e);
            throw new PeopleSoftConnectionException();
        } catch (SystemException systemException) {
            // The exception detail here is the class name, because this query has no argument to
            // report.
            throw new OrderDaoException(systemException, CLASS_NAME,
                    "getSecureXMLId() ",
                    "Problem occurred during SQL_GET_UG_SECURE_XML_ID sql call");
        } finally {
            close(statement, conn);
        }
        if (log.isDebugEnabled()) {
            log.debug("exit <- getSecureXMLId");
        }

        return id;
    }

    /**
     * Query peopleSoft to determine whether the input contract has completed
     * all steps in the checklist.
     * @param contractId
     * @return true if the checklist count for the contract is exactly one.
     * @throws PeopleSoftConnectionException
     * @throws OrderDaoException
     */
    public boolean isPeopleSoftCheckListCompletedForContract(int contractId) throws PeopleSoftConnectionException, OrderDaoException {
    	// Passed into OrderDaoException so the failing method can be identified.
    	final String METHOD_NAME = "isPeopleSoftCheckListCompletedForContract() ";
    	
        Connection conn = null;
        PreparedStatement  stmt = null;
        ResultSet rs = null;
        
        boolean result = false;
        // The starting value is never tested: result becomes true only after a row is read and its
        // count is exactly 1.
        int count = 11;

        try {
	       	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

	       	log.debug("Executing " + "SQL_GET_PS_CHECKLIST_COMPLETED" + ": "
					+ SQL_GET_PS_CHECKLIST_COMPLETED);

	       	stmt = conn.prepareStatement(SQL_GET_PS_CHECKLIST_COMPLETED);
	       	// Binding through setInt keeps the id as a typed parameter rather than part of the SQL
	       	// text.
	       	stmt.setInt(1, contractId);

	       	rs = stmt.executeQuery();

	       	if (rs.next()) {
	       		count = rs.getInt(1);		// number of checklist steps completed for
	       	                            // the contract.
	       		if (count == 1) {
	       			// Only a count of exactly 1 means complete: a contract with 0 matching rows
	       			// gives false, and so does one with 2 or more.
	       			result = true;
	       		}
	       	}

        } catch (SQLException e) {
           	log.error("Fail to query Peoplesoft for Fee Disclosure. Contract Id : "
           			+ contractId, e);
           	// Logged first because PeopleSoftConnectionException is created with no cause.
           	throw new PeopleSoftConnectionException();
        } catch (SystemException systemException) {
        	throw new OrderDaoException(systemException, CLASS_NAME, METHOD_NAME,
        			"Problem occurred during " + "SQL_GET_PS_CHECKLIST_COMPLETED"
        			+ " sql call . Contract Id " + contractId);
        } finally {
        	close(stmt, conn);
        }
        return result;
     }
}
