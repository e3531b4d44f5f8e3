/*
 * Reads contract ids, participant profile ids and a contract's group field office number from the
 * ezk100 tables over JDBC, using connections from a data source looked up by JNDI name. Each
 * public query method follows the same steps: it opens its own connection through getConnection,
 * runs one prepared statement, collects the first column of every row, commits, and closes the
 * statement and connection in finally. SQL errors surface as DAOException. The dataSource field is
 * set only by initializeDataSource and cleared by freeDataSource; getConnection does not use it
 * and looks up dataSourceName on every call.
 */
package com.teldelor.pension.ezk.annualreview.dao;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class ContractProfileDAO {
    Properties _configProperties = null;
    private javax.sql.DataSource dataSource = null;
    private static Logger _logger = Logger.getLogger(ContractProfileDAO.class);
    /**
     * JNDI name that getConnection looks up on each call.
     */
    private String dataSourceName = "jdbc/customerService";

	/**
	 * Distinct contract ids whose status code is not 'DI' and whose client's group_field_office_no
	 * is neither of the two listed values.
	 */
	private static final String QUERY_GET_CONTRACTS = "select distinct contract_id from ezk100.contract_cs " +
	"where contract_status_code<>'DI' " +
	"and client_id in (select client_id from ezk100.client where group_field_office_no<>'25270' and group_field_office_no<>'25280')";
	

	/**
	 * Profiles on the given contract that have a retirement_goal row with positive gross annual
	 * income; a profile with several such goal rows would repeat without distinct, and results
	 * come back in ascending profile id order.
	 */
	private static final String QUERY_GET_PARTICIPANTS = "select distinct a.profile_id from ezk100.participant_contract a, ezk100.retirement_goal b " +
	"where a.contract_id=? " + 
	"and a.profile_id = b.profile_id " +
	"and b.gross_annual_income_amt > 0 " +
	"order by profile_id";
	

	/**
	 * The subquery allows more than one client row per contract; getGFO keeps only the last one
	 * read.
	 */
	private static final String QUERY_GET_GFO = "select group_field_office_no from ezk100.client " + 
	"where client_id in (select client_id from ezk100.contract_cs where contract_id=?)";

	/**
	 * Returns Integer contract ids in whatever order the database yields, since the query has no
	 * order by clause.
	 */
	public List getSortedContracts()
			throws com.pelrofen.dao.DAOException {
		Connection con = null;
		try{
			con = getConnection();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(QUERY_GET_CONTRACTS);
            ResultSet rs;
            rs = ps.executeQuery();
			
			java.util.ArrayList contracts = new java.util.ArrayList();
	        while( rs.next() ) {
	        	// The caller turns each Integer back into an int through toString and
	        	// Integer.parseInt.
	        	contracts.add(new Integer(rs.getInt(1)));

	        }
	        // Ends the read's transaction before the connection is closed in finally.
	        con.commit();
	        return contracts;
		} catch (java.sql.SQLException e) {
			throw new DAOException(e);
		} finally {
			try {
				ps.close();
				con.close();
			} catch (java.sql.SQLException e) {
				throw new DAOException(e);
			}
		}
	}
	
	/**
	 * Returns Long profile ids, or an empty list for a contract with no qualifying profiles;
	 * because Exception is caught, a DAOException from getConnection is wrapped in a second
	 * DAOException.
	 */
	public List getParticipants(int inContract)
	throws com.pelrofen.dao.DAOException {
		Connection con = null;
		PreparedStatement ps = null;
		try {

			con = getConnection();

			ps = con.prepareStatement(QUERY_GET_PARTICIPANTS);
			ps.setInt(1, inContract);

            ResultSet rs = ps.executeQuery();
			
			ArrayList profiles = new ArrayList();
			
	        while( rs.next() ) {
	        	profiles.add(new Long(rs.getLong(1)));
	        	
	        }
	        
	        con.commit();
	        return profiles;
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				ps.close();
				con.close();
			} catch (java.sql.SQLException e) {
				throw new DAOException(e);
			}
		}
	}
	
	
	public String getGFO(int inContract)
	throws com.pelrofen.dao.DAOException {
		Connection con = null;
		PreparedStatement ps = null;
		try {

			con = getConnection();

			ps = con.prepareStatement(QUERY_GET_GFO);
			ps.setInt(1, inContract);
            ResultSet rs = ps.executeQuery();
	        String gfo = null;
	        // Each row overwrites gfo, so the last row wins, and null is returned when no client
	        // matches.
	        while( rs.next() ) {
	        	gfo = rs.getString(1);
	        }

	        con.commit();
	        return gfo;
		} catch (java.sql.SQLException e) {
			throw new DAOException(e);
		} finally {
			try {
				ps.close();
				con.close();
			} catch (java.sql.SQLException e) {
				throw new DAOException(e);
			}
		}
	}

	/**
	 * Runs caller-supplied SQL with no bound parameters and returns column 1 of each row as a
	 * String.
	 */
	public List getList(String sqlStr)
			throws com.pelrofen.dao.DAOException {
		Connection con = null;
		PreparedStatement ps = null;
		try {

			con = getConnection();

			ps = con.prepareStatement(sqlStr);
            ResultSet rs = ps.executeQuery();
			
			java.util.ArrayList clients = new java.util.ArrayList();
	        while( rs.next() ) {
	        	
	        	clients.add(rs.getString(1));

	        }
	        con.commit();
	        return clients;
		} catch (java.sql.SQLException e) {
			throw new DAOException(e);
		} finally {
			try {
				ps.close();
				con.close();
			} catch (java.sql.SQLException e) {
				throw new DAOException(e);
			}
		}
	}

	/**
	 * Looks the name up only while no DataSource is cached; a naming failure becomes a
	 * DAOException carrying just the exception's text.
	 */
	private void initializeDataSource(String dataSourceName) throws DAOException {
		try {
			if (dataSource == null) {
				Context ic = new InitialContext();
				dataSource = (javax.sql.DataSource) ic.lookup(dataSourceName);
			}
		} catch (NamingException ne) {
			throw new DAOException(ne.toString());

		}
	}
	 /**
	  * Any lookup or connect failure is printed and leaves con null, which then becomes a
	  * DAOException, so a caller gets either a connection or an exception.
	  */
	 protected Connection getConnection() throws DAOException {
		Connection con = null;

		try{
			Context ctx = new InitialContext();
			DataSource ds = (DataSource) ctx.lookup(dataSourceName);
			con = ds.getConnection();
		}
		catch(Exception ex){
			System.out.println("Error occured in getConnection " + ex);
			ex.printStackTrace();
		}
		
		if (con==null) 
			throw new DAOException("No connection could be established");

		return con;
	}    

	 /**
	  * Clears the cached DataSource so the next initializeDataSource call looks it up again.
	  */
	 public synchronized void freeDataSource() {
			dataSource = null;
		}

 }
