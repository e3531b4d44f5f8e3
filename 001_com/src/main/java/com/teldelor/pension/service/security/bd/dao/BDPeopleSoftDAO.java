/*
 * Checks whether a basic broker matching a last name, state and e-mail exists, by counting rows in
 * a schema-qualified view reached through a separate data source. The constructor is private, so
 * callers use the single instance from getInstance. Each call builds its query from a fixed
 * prefix, binds the three values, and turns the count into a boolean.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BDPeopleSoftDAO  extends BaseDatabaseDAO {

	private final static String CLASS_NAME = BDPeopleSoftDAO.class.getName();

	private static final Logger log = Logger.getLogger(BDPeopleSoftDAO.class);
	
	private static final String PEOPLE_SOFT_SCHEMA_NAME = "srpsdba.";

	private static final String PEOPLE_DATA_SOURCE_NAME = "jdbc/peoplesoft";

	/**
	 * The where clause is left open here; findBasicBroker appends the three conditions on each
	 * call.
	 */
	private static final String VERIFY_BASIC_BROKER_SQL = "select count(*) from "
	        + PEOPLE_SOFT_SCHEMA_NAME + "ps_ug_bdw_psrch_vw  " +
				"where ";

	private static final BDPeopleSoftDAO instance = new BDPeopleSoftDAO();

	public static BDPeopleSoftDAO getInstance() {
		return instance;
	}

	private BDPeopleSoftDAO() {

	}
	/**
     * Checks whether a basic broker with the given last name, state and e-mail exists.
     * Last name and e-mail are compared in upper case.
	 */
	public boolean findBasicBroker(String lastName, String state, String emailAddress) throws SystemException {
	    Connection   conn = null;
		PreparedStatement statement = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, PEOPLE_DATA_SOURCE_NAME);
			StringBuilder createQuery = new StringBuilder();
			createQuery.append(VERIFY_BASIC_BROKER_SQL);
			createQuery.append("last_name_srch=?");
			createQuery.append(" and state=?");
			createQuery.append(" and cm_concat_upper=?");
			String sql = createQuery.toString();
			
			statement = conn.prepareStatement(sql.toString());
			// State is bound as given, unlike the upper-cased name and e-mail, so its case must
			// already match the view; a null argument stays null and matches no row.
			statement.setString(1, StringUtils.upperCase(lastName));
			statement.setString(2, state);
			statement.setString(3, StringUtils.upperCase(emailAddress));
	        
	        ResultSet rs = statement.executeQuery();
	        int count = 0;
	        // count(*) returns one row even when nothing matches, so count stays zero and the
	        // method returns false.
	        if (rs.next()) {
	        	count = rs.getInt(1);
	        }
	        rs.close();
	        
	        return count > 0;
        } catch (SQLException e) {
        	// The failure is logged here first and then rethrown wrapped, with all three inputs in
        	// the message.
        	log.error("findBasicBroker fails", e);
        	throw new SystemException(e, "Problem occurred during findBasicBroker stored proc call. Input parameters are:"
    				+ "lastName=" + lastName + ", state=" + state + ", email=" + emailAddress);
        }finally {
    		close(statement, conn);
    	}
	}
}
