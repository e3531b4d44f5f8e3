/*
 * Reads the customer service run date used as the cache refresh event date. getCSRundate borrows a
 * connection named "jdbc/customerService" through the inherited getDefaultConnection, runs one
 * fixed query and releases the result set, statement and connection in its finally block.
 */
package com.teldelor.pension.myplan.cacherefresh.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class MyPlanParticipantCacheRefreshDAO extends BaseDatabaseDAO {
	private static final String CLASS_NAME = MyPlanParticipantCacheRefreshDAO.class.getName();
	private static final Logger LOGGER = Logger.getLogger(MyPlanParticipantCacheRefreshDAO.class);
	
	private static final String SQL_GET_CS_RUNDATE = "select cycle_date from ezk100.rf_rundate_cs where business_unit='CS2' and cycle_id='RUNDATE'";
	
	/**
	 * 
	 * getCSRundate method retrieves the CS RUNDATE.
	 * 
	 * @return the CS run date, or null if none is found
	 * @throws SystemException
	 */
	public static Date getCSRundate() throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		Date csRundate = null;
		
		try {
			con = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			prepStmt = con.prepareStatement(SQL_GET_CS_RUNDATE);
			
			rs = prepStmt.executeQuery();
			
			// Only the first row is read; any further rows are ignored, and an empty result leaves
			// null.
			if(rs.next()){
				csRundate = rs.getDate("cycle_date");
			}
		} catch (SQLException exception) {
			String msg = "SQl error in getting CS RUNDATE from CSDB";
			LOGGER.info(msg, exception);
			// The SQLException is logged with its stack trace, then rethrown as a SystemException
			// carrying only its message.
			throw new SystemException(exception.getMessage());
		}
		finally{
			// The result set is closed in its own try, so a failure there is only logged and the
			// statement and connection are still released.
			try{
				if(rs != null){
					rs.close();
				}
			}
			catch (SQLException e) {
				LOGGER.info("Cannot close resultSet", e);
			}
			
			close(prepStmt, con);
		}
		return csRundate;
	}
}
