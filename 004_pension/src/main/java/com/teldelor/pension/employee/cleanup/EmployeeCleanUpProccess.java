package com.teldelor.pension.employee.cleanup;

import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.ldap.LdapDao;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

/**
 * 
 * This is a batch job that reads the employee profiles listed in the 
 * employee clean up table, deletes them from the Employee Contract and 
 * Employee tables and from Ldap, and marks them as processed. 
 * No emails will be sent.
 *
 */
public class EmployeeCleanUpProccess {

	/**
	 * Batch job that deletes pending EMPLOYEE_CLEANUP profiles from EMPLOYEE_CONTRACT, EMPLOYEE
	 * and LDAP, then marks their cleanup rows 'CP'.
	 */
	private static Logger logger = Logger.getLogger(EmployeeCleanUpProccess.class);
	
	private String SCHEMA_NAME = "EZK100. ";
	/**
	 * Only rows with an empty status code are selected. The 'CP' marking set by
	 * SQL_UPDATE_EMPLOYEE_CLEANUP keeps processed rows out of later runs.
	 */
	private String SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL = 
		"SELECT PROFILE_ID ,CONTRACT_ID" +
		" FROM PARCONV.EMPLOYEE_CLEANUP WHERE PROCESS_STATUS_CODE='' ORDER BY PROFILE_ID,CONTRACT_ID FOR FETCH ONLY ";
							
	private String SQL_DELETE_EMPLOYEE_CONTRACT ="DELETE  FROM "+SCHEMA_NAME+"EMPLOYEE_CONTRACT WHERE PROFILE_ID=? AND CONTRACT_ID=? ";
	private String SQL_DELETE_EMPLOYEE ="DELETE  FROM "+SCHEMA_NAME+"EMPLOYEE WHERE PROFILE_ID=?";	
	/**
	 * updateEmployeeCleanUp appends the "(?,?,...)" list. Every cleanup row for a listed profile
	 * is marked, whatever its contract.
	 */
	private String SQL_UPDATE_EMPLOYEE_CLEANUP ="UPDATE PARCONV.EMPLOYEE_CLEANUP SET  PROCESS_STATUS_CODE='CP' WHERE PROFILE_ID IN " ;
	
	private String propFile="EmployeeCleanup.properties";

	/**************************************************************************
	 * Main method
	 * 
	 * @param args
	 *            No args expected
	 ************************************************************************/
	public static void main(String[] args) {
		
		try {
			EmployeeCleanUpProccess cleanup= new EmployeeCleanUpProccess();
			cleanup.process();
		} catch (Exception exception) {
			// Failures are logged with the exception and not rethrown.
			logger.error("Exception \t" + exception, exception);
		}

	}
	
	/**
	 * This is the main method that executes the clean up job.
	 * @throws Exception 
	 */
	public void process() throws Exception {
		logger.debug("entry -> getEmployeeDetailstoCleanUp ()");
		int updateCount = 0 ;
		Properties properties = getProperties(EmployeeCleanUpProccess.class, propFile);
		if (properties != null) {
			// getProperties never returns null, so the batch size is always 10, even when the file
			// is missing.
			updateCount = 10;// hard coded number of deletes per commit
		}
		logger.debug("updateCount ->  "+ updateCount);
		if(updateCount > 0){
			BasicDataSource dataSource = BaseDAO.getDataSource();
			List<EmployeeCleanUpVO> cleanUpList = getEmployeeDetailsToCleanUp(dataSource);		
			deleteEmployeeDetails(cleanUpList,updateCount , dataSource );		
		}
	}
	
	
	/**
	 * Loads all pending rows into memory and returns an empty list when there are none. Errors
	 * while closing resources are only printed.
	 */
	private List<EmployeeCleanUpVO> getEmployeeDetailsToCleanUp(BasicDataSource dataSource ) throws SystemException {
		logger.debug("entry -> getEmployeeDetailstoCleanUp ()");
		Connection connection = null;
		PreparedStatement stmt = null; 
		ResultSet resultSet = null;
		List<EmployeeCleanUpVO> cleanUpList = null;
		
		try {
			connection = dataSource.getConnection();
			stmt = connection.prepareStatement(SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL);
			logger.debug("Prepared statement: " + SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL);
			resultSet = stmt.executeQuery();
			cleanUpList = new ArrayList<EmployeeCleanUpVO>();
			while(resultSet.next()){
				EmployeeCleanUpVO empLDAPCleanUpVO = new EmployeeCleanUpVO();
				empLDAPCleanUpVO.setProfileId(resultSet.getBigDecimal(1));
				empLDAPCleanUpVO.setContractId(resultSet.getInt(2));
				cleanUpList.add(empLDAPCleanUpVO);
			}
		} catch (SQLException e ) {
			logMessage("Problem occurred during retrieve of the SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL");
		throw new SystemException("Problem occurred during retrieve of the SQL_SELECT_EMPLOYEE_TO_CLEANUP_DETAIL ");
		
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
	
				if (stmt != null) {
					stmt.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		logger.debug("exit <- getEmployeeDetail");

		return cleanUpList;
	}
	/**
	 * Deletes run on one connection with auto-commit off. Work is committed when deletecount
	 * reaches updateCount, and at the last row for any remaining counted rows.
	 */
	private List<BigDecimal> deleteEmployeeDetails(List<EmployeeCleanUpVO> cleanUpList,int updateCount, BasicDataSource dataSource ) throws SystemException{
		logger.debug("entry <- deleteEmployeeDetails()");
		List<BigDecimal> deletedList = new ArrayList<BigDecimal>();
		int deletecount = 0;
		List<BigDecimal> deleteList = new ArrayList<BigDecimal>();
		Connection conn = null;
		try {
			conn = dataSource.getConnection();
			conn.setAutoCommit(false);
			logger.info("deleting employee detaiils  --> " + new Date());
			for(EmployeeCleanUpVO empCleanUpVO:cleanUpList){
				int deleteEC = deleteEmployeeContract(empCleanUpVO.getProfileId(),empCleanUpVO.getContractId(),conn);
				int deleteEmp = deleteEmployee(empCleanUpVO.getProfileId(),conn);
				// A row counts only if both deletes hit exactly one row. An uncounted row is
				// neither removed from LDAP nor marked, but its deletes stay in the open
				// transaction.
				if(deleteEC == 1 && deleteEmp == 1){
					deleteList.add(empCleanUpVO.getProfileId());
					deletecount++;
				}
				
				if (updateCount == deletecount || (!deleteList.isEmpty() && empCleanUpVO == cleanUpList.get(cleanUpList.size() - 1))) {
					for (BigDecimal profileId:deleteList) {
						// LDAP entries are removed before the commit, and a later rollback of conn
						// does not restore them.
						if (LdapDao.getEmployeeByProfileId(String.valueOf(profileId)) != null)
							LdapDao.deleteEmployee(String.valueOf(profileId), null);
						else
							logger.info("user not found in ldap "+ profileId);
					}
					
					// Runs on its own connection, outside the transaction of conn, so rolling back
					// conn does not undo the marking.
					updateEmployeeCleanUp(deleteList, dataSource);
					conn.commit();
					logger.info("Last committed time  --> " + new Date());
					deletecount = 0;
					deleteList.clear();
				}
			}
		}catch (Exception exception) {
			// The rollback undoes only the table deletes made since the last commit.
			if (conn != null) {
				try {
					logMessage("exception in deleteEmployeeDetails() ");
					logger.info(" roll back ");
					logMessage(exception.getMessage());
					conn.rollback();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			throw new SystemException("exception while exectuing SQL_DELETE_EMPLOYEE_CONTRACT " + exception.getMessage());
		
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		logger.debug("exit <- deleteEmployeeDetails()");
		return deletedList;
	}

	/**
	 * 
	 * @param profileId
	 * @param contractId
	 * @param conn 
	 * @return
	 * @throws Exception
	 */
	private Integer deleteEmployeeContract(BigDecimal profileId,
			int contractId, Connection conn) throws Exception  {
		Integer numberOfRowsDeleted = 0;
		PreparedStatement stmt = null;

		try {
			stmt = conn.prepareStatement(SQL_DELETE_EMPLOYEE_CONTRACT);
			stmt.setBigDecimal(1, profileId);
			stmt.setInt(2, contractId);
			numberOfRowsDeleted = stmt.executeUpdate();
			return numberOfRowsDeleted;
		} catch (Exception ex) {
			logMessage("exception while exectuing SQL_DELETE_EMPLOYEE_CONTRACT " + ex.getMessage());
			throw new SystemException("exception while exectuing SQL_DELETE_EMPLOYEE_CONTRACT " + ex.getMessage());
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		} 
	}
	
	/**
	 * 
	 * @param profileId
	 * @param conn 
	 * @return
	 * @throws Exception
	 */
	private Integer deleteEmployee(BigDecimal profileId, Connection conn) throws Exception  {
		Integer numberOfRowsDeleted = 0;
		PreparedStatement stmt = null;
		try {
			// Deletes by profile alone. For example, if a profile is listed with contracts 1 and
			// 2, the second row's delete returns 0, so that row is not counted.
			stmt = conn.prepareStatement(SQL_DELETE_EMPLOYEE);
			stmt.setBigDecimal(1, profileId);
			numberOfRowsDeleted = stmt.executeUpdate();
			return numberOfRowsDeleted;
		} catch (Exception ex) {
			logMessage("exception while exectuing DELETE_EMPLOYEE " + ex.getMessage());
			throw new SystemException("exception while exectuing DELETE_EMPLOYEE " + ex.getMessage());
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		} 
	}
	
	/**
	 * This method marks the profile_id of the deleted rows at the end of each commit.
	 * @param profileIds
	 * @param dataSource
	 * @return
	 * @throws Exception
	 */
	private Integer updateEmployeeCleanUp(List<BigDecimal> profileIds,BasicDataSource dataSource) throws Exception {
		Connection connection = null;
		PreparedStatement stmt = null;
		String query;
		Integer numberOfRowsUpdated = 0;

		// For three ids the statement ends in "IN (?,?,?)". It is only called with a non-empty batch,
		// so the list is never empty.
		StringBuffer query1 = new StringBuffer(SQL_UPDATE_EMPLOYEE_CLEANUP);
		query1.append("(");
		// formulating 'IN' clause for the 'UPDATE' statement
		boolean first = true;
		for (BigDecimal profileId : profileIds) {
			if (first) {
				query1.append("?");
				first = !first;
			} else {
				query1.append(",?");
			}
		}
		query1.append(")");
		query = query1.toString();
		try {
			connection = dataSource.getConnection();
			stmt = connection.prepareStatement(query);
			int i = 0;
			for (BigDecimal profileId : profileIds) {
				i++;
				// longValue drops any fractional part of the profile id.
				stmt.setLong(i, profileId.longValue());
			}
			numberOfRowsUpdated = stmt.executeUpdate();
		} catch (SQLException e) {
			logMessage("exception while exectuing SQL_UPDATE_EMPLOYEE_CLEANUP "+ e.getMessage());
			throw new SystemException("exception while exectuing SQL_UPDATE_EMPLOYEE_CLEANUP " + e.getMessage());
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				throw new SystemException("exception while exectuing SQL_UPDATE_EMPLOYEE_CLEANUP "+ e.getMessage());
			}
		}

		return numberOfRowsUpdated;
	}

	/**
	 * This method is called to read the property file 
	 * from the system class loader.
	 * @param aClass
	 * @param resourceName
	 * @return
	 */
	private Properties getProperties(Class aClass, String resourceName) {
		// Start with an empty set of properties.
		Properties properties = new Properties();

		try {
			// A missing file or an IOException leaves the properties empty rather than failing.
			InputStream input = ClassLoader.getSystemResourceAsStream(resourceName);

			if (input != null) {
				try {
					// Load the properties.
					properties.load(input);
				} finally {
					// Close the stream.
					input.close();
				}
			} else {
				logger.debug("LdapProperties: Unable to find property file " + resourceName);
			}
		} catch (IOException e) {
		}

		return properties;
	}

/**
 * Prints a log message to log.
 * @param message
 */
private static void logMessage(String message) {
	
   logger.error(message);
	
}



}
