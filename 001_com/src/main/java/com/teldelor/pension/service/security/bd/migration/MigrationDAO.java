/*
 * Reads and updates a user's migration record over the "jdbc/customerService" connection, using
 * the SQL text kept in MigrationDaoQuery. getOBDWUserProfile joins the credentials row with the
 * migration row into an OBDWUserProfile. updateFailedCountAndStatus stores a new failed-attempt
 * count and status, and updateSuccessfulMigration marks the row migrated and records the new user
 * id and profile id. Each method opens its own connection, logs any SQLException and rethrows it
 * as a SystemException, and closes the statement and connection in finally, so calls share no
 * state beyond the single instance.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.bd.dao.BDDaoUtils;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MigrationDAO extends BaseDatabaseDAO {
	private static final String CLASS_NAME = BDProfileDao.class.getName();
	private static final Logger log = Logger.getLogger(BDProfileDao.class);
	
	/**
	 * One shared instance, reachable through getInstance; the private constructor below stops any
	 * other instance being made, and the object keeps no per-call fields.
	 */
	private static final MigrationDAO instance = new MigrationDAO();
	
	public static MigrationDAO getInstance() {
		return instance;
	}
	
	private MigrationDAO() {
		
		
	}

	/**
	 * Returns null when no credentials row joins a migration row for userId; when several rows
	 * match, only the first is read.
	 */
	public OBDWUserProfile getOBDWUserProfile(String userId) throws SystemException {
		OBDWUserProfile p = null;
	
		Connection conn = null;
		PreparedStatement stmt = null;

		try { 
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = conn.prepareStatement(MigrationDaoQuery.SQL_GET_PROFILE);
			
			stmt.setString(1, userId);
	
			ResultSet rs = stmt.executeQuery();
		    if (rs.next()) {
		    	p = new OBDWUserProfile();

		    	p.setUserId(userId);
		    	
		    	p.setEncyrptedPassword(BDDaoUtils.getString(rs, MigrationDaoQuery.Password));
		    	
		    	p.setFirstName(BDDaoUtils.getString(rs, MigrationDaoQuery.FirstName));
		    	p.setLastName(BDDaoUtils.getString(rs, MigrationDaoQuery.LastName));
		    	
		    	// trimToNull turns blank or whitespace-only values into null, and those are
		    	// skipped, so the list holds zero to two IDs with the first column first. For
		    	// example, a blank ssnTaxId1 and a filled ssnTaxId2 give a one-element list.
		    	String ssnTaxId = StringUtils.trimToNull(rs.getString(MigrationDaoQuery.SsnTaxId1));
			    p.setFailedAuthenticationCount(rs.getInt(MigrationDaoQuery.MigrationPasswordFailedCount));
			    
			    List<String> ssnTaxIdLists = new ArrayList<String>(2);
			    if (ssnTaxId != null) {
			    	ssnTaxIdLists.add(ssnTaxId);
			    }
			    
			    ssnTaxId = StringUtils.trimToNull(rs.getString(MigrationDaoQuery.SsnTaxId2));
			    if (ssnTaxId != null) {
			    	ssnTaxIdLists.add(ssnTaxId);
			    }
			    p.setOldSsnTaxIds(ssnTaxIdLists);
			    
			    // A status code that matches none of the MigrationStatus codes leaves the
			    // profile's status null.
			    p.setMigrationStatus(OBDWUserProfile.MigrationStatus.getByCode(BDDaoUtils.getString(rs, MigrationDaoQuery.MigrationStatusCode)));
	        }

	        rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception for getOBDWUserProfile", se);
	        throw new SystemException(se, "Problem occurred during getOBDWUserProfile sql call. ");

	    } finally {
	            close(stmt, conn);
	    }
		
		return p;
	}
	
	/**
	 * status must be non-null because its code is read. Values are bound in the order of the
	 * statement's placeholders: count, then status code, then userId.
	 */
	public void updateFailedCountAndStatus(String userId, int count, OBDWUserProfile.MigrationStatus status) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;

		try { 
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = conn.prepareStatement(MigrationDaoQuery.SQL_UPDATE_PROFILE);
			
			stmt.setInt(1, count);
			stmt.setString(2, status.getCode());
			stmt.setString(3, userId);
	
			stmt.executeUpdate();
		
		} catch (SQLException se) {
			log.error("SQL Exception for updateFailedCountAndStatus", se);
	        throw new SystemException(se, "Problem occurred during updateFailedCountAndStatus sql call. ");

	    } finally {
	            close(stmt, conn);
	    }

	}
	
	/**
	 * The failed count reset and the migrated status are written by the SQL itself, so only the
	 * new user id, the new profile id and the old userId are bound here, in that order.
	 */
	public void updateSuccessfulMigration(String userId, String newUserId, long newProfileId) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;

		try { 
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = conn.prepareStatement(MigrationDaoQuery.SQL_UPDATE_MIGRATION_PROFILE);
			
			stmt.setString(1, newUserId);
			stmt.setLong(2, newProfileId);
			stmt.setString(3, userId);
	
			stmt.executeUpdate();
		
		} catch (SQLException se) {
			log.error("SQL Exception for updateSuccessfulMigration", se);
	        throw new SystemException(se, "Problem occurred during updateSuccessfulMigration sql call. ");

	    } finally {
	            close(stmt, conn);
	    }

	}
}
