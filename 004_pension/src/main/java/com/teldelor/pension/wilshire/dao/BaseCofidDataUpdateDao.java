package com.teldelor.pension.wilshire.dao;

import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * Abstract Wilshire data access type to process the data
 * This is the core class that will do DELETE and LOAD of data
 * 
 *
 */
public abstract class BaseCofidDataUpdateDao<T extends WilshireFeedFileProcess> {
	
	private static Logger logger = Logger.getLogger(BaseCofidDataUpdateDao.class);
	
	/**
	 * DELETE and LOAD finally and should be wrapped in a single transaction
	 * @param process
	 * @throws SystemException
	 */
	public final void updateData(T process) throws SystemException {
		// Delete and load share one connection with auto-commit off, so the commit happens only
		// after both succeed.
		Connection connection = null;
	    boolean isException = true;
	    Boolean autoCommit = null;
		try {		
	    	connection = BaseDAO.getDataSource().getConnection();
	    	// The original auto-commit setting is saved so the finally block can restore it before
	    	// closing. It stays null if getting the connection failed.
	    	autoCommit = connection.getAutoCommit();
	    	connection.setAutoCommit( false );
	    	deleteData(connection, process);
			loadData(connection, process);
			connection.commit();
			isException = false;
		} catch (SQLException e) {
			// The flag stays set until the commit succeeds, so any failure path rolls back.
			isException = true;
			throw new SystemException(e,"Error Updating the investment and convered fund list tables");
		} finally {
			try {
                if(connection != null) {
        	        if (isException) {
        	        	connection.rollback();
        	        }

        	        if (autoCommit != null) {
        	        	connection.setAutoCommit(autoCommit);
        	        }

					if (!connection.isClosed()) {
						connection.close();
					}
                }
			} catch (SQLException e) {
				// Cleanup failures are logged, not thrown, so they never replace the
				// SystemException raised above.
				logger.error("Error closing connection - " + ExceptionUtils.getRootCauseMessage(e));
			}
		}
	}
	
	/**
	 * Binds all the LOAD parameters and executes the load statement
	 * 
	 * @param connection
	 * @param process
	 * @throws SQLException
	 */
	protected abstract void loadData(Connection connection, T process) throws SQLException;
	
	/**
	 * Binds all the DELETE parameters and executes the delete statement
	 * 
	 * @param connection
	 * @param process
	 * @throws SQLException
	 */
	protected abstract void deleteData(Connection connection, T process) throws SQLException;	
	
	/**
	 * Base class for SQL INSERT, UPDATE, DELETE
	 *
	 */
	protected abstract static class SQLUpdate{
		public final void update(Connection connection) throws SQLException { 
			PreparedStatement updateSQL = null;
			try {
				updateSQL = connection.prepareStatement(getSql());
				setParameters(updateSQL);
				updateSQL.executeUpdate();
			} finally {
				try {
					if (updateSQL != null) {
						updateSQL.close();
					}
				} catch (SQLException e) {
					logger.error("Error closing statement - " + ExceptionUtils.getRootCauseMessage(e));
				}

			}
		}
		
		protected abstract String getSql();
		
		protected abstract void setParameters(PreparedStatement updateSQL) throws SQLException;

	}
	
	/**
	 * Generic SQL Batch insert builder to add values 
	 * of from input data set to the statement and execute the batch
	 *
	 */
	protected abstract static class SQLBatchUpdate<T> {
		
		public final void batchUpdate(Connection connection, Set<T> updateData) throws SQLException{ 
			PreparedStatement insertSql = null;
			// track copies the set in the same iteration order the loop below uses, so an index in
			// updateCounts points at the same record. For example, counts {1, EXECUTE_FAILED} log
			// track.get(1).
			List<T> track = new ArrayList<T>();
			track.addAll(updateData);
			try {
				insertSql = connection.prepareStatement(getSql());
				for (T data : updateData) {
					setParameters(insertSql, data);
					insertSql.addBatch();
					// Clearing after each addBatch keeps values from one record from leaking into
					// the next when setParameters leaves a slot unset.
					insertSql.clearParameters();
				}
				insertSql.executeBatch();
			} catch (BatchUpdateException buex) {
	            logger.error("Process encountered error while performing a batch insert");
	           	int[] updateCounts = buex.getUpdateCounts();
	            // A driver may return fewer counts than records when it stops at the first
	            // failure. Only entries reported as EXECUTE_FAILED are logged.
	            for(int index = 0; index < updateCounts.length; index++){
	                  if(updateCounts[index] == Statement.EXECUTE_FAILED)
	                	  logger.error("Failed Record - " +
				                              		  track.get(index));
	            }
	            // Rethrown as an SQLException so updateData rolls back the whole transaction.
	            throw buex;
	        } finally {
				try {
					if (insertSql != null) {
						insertSql.close();
					}
				} catch (SQLException e) {
					logger.error("Error closing statement - " + ExceptionUtils.getRootCauseMessage(e));
				}				
			}
		}
		
		protected abstract String getSql();
		
		protected abstract void setParameters(PreparedStatement insertSql, T data) throws SQLException;
	}
}
