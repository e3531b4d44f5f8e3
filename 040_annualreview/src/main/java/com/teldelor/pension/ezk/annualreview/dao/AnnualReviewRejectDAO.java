/*
 * Logs rejected annual review entries and clears them, both through stored procedures.
 * insertAnnualReviewReject uses plain JDBC: it takes a connection from getConnection, binds the
 * contract, the profile id and a length-capped message, then executes, commits and closes.
 * getConnection looks up the DataSource by JNDI name on every call. deleteAnnualReviewReject goes
 * through StoredProcedureHandler instead. The dataSource field is filled by initializeDataSource
 * and cleared by freeDataSource, apart from the lookup getConnection does.
 */
package com.teldelor.pension.ezk.annualreview.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Performs Database transaction for the AR2 Reject Logging
 * 
 */
public class AnnualReviewRejectDAO extends SQLHandler {

	private static final String SCHEMA_NAME = "EZK100";

	public static final String EMPLOYEE_PROFILE_DATA_SOURCE_NAME = "jdbc/customerService";

	/**
	 * Stored procedure call that inserts a reject record
	 * into EZK100's annual review reject table
	 */
	private static final String INSERT_ANNUAL_REVIEW_REJECT = "CALL " + SCHEMA_NAME + ".INSERT_ANNUAL_REVIEW_REJECT("
			+ "?,?,?,?)";
	/**
	 * getConnection uses this name for its JNDI lookup; it is fixed to the customer service
	 * source.
	 */
	private String dataSourceName = EMPLOYEE_PROFILE_DATA_SOURCE_NAME;

	private static Properties _configProperties = null;

	private static Logger _logger = Logger.getLogger(AnnualReviewRejectDAO.class);

	
	/**
	 * Cached DataSource, set by initializeDataSource and cleared by freeDataSource.
	 */
	private DataSource dataSource = null;
	
	public AnnualReviewRejectDAO() {
		super(EMPLOYEE_PROFILE_DATA_SOURCE_NAME);
	}

	/**
	 * errorMsg must not be null, because its length is read first.
	 */
	public void insertAnnualReviewReject(int contractId, double participantId, double profileId,  String errorMsg) throws DAOException {
	    Connection connection = null;
	    CallableStatement statement = null;
	    
	    try {
	    	
	    	// A message longer than 1000 characters is cut to its first 999; one of exactly 1000
	    	// passes unchanged.
	    	if (errorMsg.length() > 1000 ) {
	    		errorMsg = errorMsg.substring(0, 999);
	    	}
	    	
	        connection = this.getConnection();
	        statement = connection.prepareCall(INSERT_ANNUAL_REVIEW_REJECT);
	        statement.setInt(1, contractId);
	        statement.setDouble(2, profileId);
	        statement.setString(3, errorMsg);
	        // The fourth placeholder is an output, so it must be registered before execute even
	        // though its value is never read.
	        statement.registerOutParameter(4, java.sql.Types.INTEGER);
	        statement.execute();
	        
	        // Committed explicitly before the connection is closed in finally.
	        connection.commit();
	    } catch (SQLException e) {
	      throw new DAOException(e);
	    }finally {
	      // The statement is closed before its connection. A failed close is thrown as
	      // DAOException, and by Java rules that replaces any exception already leaving the try
	      // block.
	      try {
	        if (statement != null)
	          statement.close();
	        if (connection != null)
	          connection.close();
	      } catch (SQLException e) {
	        throw new DAOException(e);
	      }
	    }
	}

	private static final String DELETE_ALL_ANNUAL_REVIEW_REJECT = "CALL " + SCHEMA_NAME + ".DELETE_ALL_ANNUAL_REVIEW_REJECTS(?)";

	public void deleteAnnualReviewReject() throws DAOException {

		// Specify the output criteria
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = { new StoredProcedureHandler.FieldOutputDefinition(1, Integer.class) };

		// Create the callable statement handler for the delete
		StoredProcedureHandler handler = new StoredProcedureHandler(EMPLOYEE_PROFILE_DATA_SOURCE_NAME,
				DELETE_ALL_ANNUAL_REVIEW_REJECT, outputDefinitions);

		// The procedure takes no inputs, hence null. The count it reports is read into a local and
		// then dropped.
		Object[] objects = handler.execute(null);

		Integer numberOfRowsDeleted = (Integer) objects[0];
	}

	private BigDecimal doubleToBigDecimal(double d) {
		// Truncates toward zero: 2.679 becomes 2.67 and -2.679 becomes -2.67.
		return new BigDecimal(d).setScale(2, BigDecimal.ROUND_DOWN);
	}

	
	  private void initializeDataSource(String dataSourceName) throws DAOException {
	        try {
	        	// Looks up only while dataSource is null, so repeated calls reuse the first
	        	// result.
	        	if(dataSource == null)
	        		dataSource = (DataSource) new InitialContext().lookup(dataSourceName);
	        }
	        catch (NamingException e) {
	            throw new DAOException(e.toString());
	        }
	    }

	    
	    protected Connection getConnection() throws DAOException {
		    Connection connection = null;

	        try {
	            Context ctx = new InitialContext();
	            // A new InitialContext and lookup happen on every call. Any lookup or connection
	            // error is printed, and the null check below then turns it into a DAOException.
	            DataSource ds = (DataSource) ctx.lookup(dataSourceName);
	            connection = ds.getConnection();
	            
	        } catch (Exception e) {

	            System.out.println("Error occured in getConnection " + e);
	            e.printStackTrace();
	        }

	        if (connection == null) {
	            throw new DAOException("No connection could be established");
	        }
	        return connection;
	    }

	    public synchronized void freeDataSource() {
	        // After this, the next initializeDataSource call performs a fresh lookup.
	        dataSource = null;
	    }
	    
}
