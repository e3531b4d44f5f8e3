/*
 * Stores and manages rows in a component lock table, each naming a component key and name and the
 * profile that holds it. It can read the lock on one key/name pair, insert one for a profile,
 * refresh its timestamp, delete it, or delete every lock a profile holds. Each static method gets
 * the data source kept in a static field shared by all callers, builds a new SQLExecutor over it
 * and runs one prebuilt statement with positional parameters. Lock timestamps come from the
 * database's CURRENT TIMESTAMP, never from the caller.
 */
package com.teldelor.pension.service.lock.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.lock.valueobject.Lock;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class LockDAO extends BaseDatabaseDAO {
	
	private static final Logger logger = Logger.getLogger(LockDAO.class);

	private static final SelectStatement SQL_SELECT_LOCK = 
		new SelectStatement(
			" SELECT COMPONENT_KEY, COMPONENT_NAME, LOCK_CREATE_TS, LOCK_USER_PROFILE_ID "
				+ " FROM PSW100.COMPONENT_LOCK_EVENT WHERE COMPONENT_KEY = ? "
				+ " AND COMPONENT_NAME = ?");

	private static final SqlStatement SQL_INSERT_LOCK = 
		new SqlStatement(
			" INSERT INTO PSW100.COMPONENT_LOCK_EVENT( COMPONENT_KEY, COMPONENT_NAME, LOCK_CREATE_TS, "
				+ "LOCK_USER_PROFILE_ID) VALUES(?, ?, CURRENT TIMESTAMP, ?)");

	private static final SqlStatement SQL_UPDATE_LOCK = 
		new SqlStatement(
			" UPDATE PSW100.COMPONENT_LOCK_EVENT SET LOCK_CREATE_TS = CURRENT TIMESTAMP "
				+ "WHERE COMPONENT_KEY = ? " 
				+ "  AND COMPONENT_NAME = ? " 
				+ "  AND LOCK_USER_PROFILE_ID = ?");

	private static final SqlStatement SQL_DELETE_LOCK = 
		new SqlStatement(
			" DELETE FROM PSW100.COMPONENT_LOCK_EVENT WHERE COMPONENT_KEY = ? "
				+ "  AND COMPONENT_NAME = ?");
	
	private static final SqlStatement SQL_DELETE_ALL_LOCKS_FOR_USER = 
		new SqlStatement(
			" DELETE FROM PSW100.COMPONENT_LOCK_EVENT WHERE LOCK_USER_PROFILE_ID = ?");
	
	/**
	 * Filled on the first call to getCsdbDataSource and reused after that; stays null until then.
	 */
	private static DataSource csdbDs = null;

	/**
	 * Get the csdb DataSource.
	 * @return DataSource.
	 */
	private static DataSource getCsdbDataSource() {
		// The lookup runs only while the field is null, so it happens once per class load after a
		// success. A NamingException becomes an unchecked EJBException, so callers that declare
		// only SystemException still see the failure.
		if (csdbDs == null) {
			// Look up the csdb data source
			try {
				csdbDs = JdbcHelper.getCachedDataSource("jdbc/customerService");
			} 
			catch (NamingException ne) {
				throw new EJBException(
						"Data source [jdbc/customerService] not found");
			}
		}
		return csdbDs;		
	}

	/**
	 * Get a lock from the database.
	 * 
	 * @param componentName the name of the functional section.
	 * @param componentKey the key of the locked component.
	 * @return the lock; empty if none was found
	 */
	@SuppressWarnings("serial")
	public static Lock getLock( String componentName,
			String componentKey) throws SystemException {
		// The Lock is created before the query, so it is returned even when no row matches; in
		// that case none of its setters is called.
		final Lock lock = new Lock();
		Object templateParams[] = null;
		SQLExecutor sqle = null;
		csdbDs = getCsdbDataSource();
		sqle = new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				// Populate the lock.
				while (rs.next()) {
						lock.setComponentKey(rs.getString("COMPONENT_KEY"));
						lock.setComponentName(rs.getString("COMPONENT_NAME"));
						lock.setLockCreateTs(rs.getTimestamp("LOCK_CREATE_TS"));
						lock.setLockUserProfileId(rs.getBigDecimal("LOCK_USER_PROFILE_ID"));
				}
			}
		};
		// Key comes before name to match the placeholder order in the SQL, although the method
		// takes the name first.
		templateParams = new Object[] { componentKey,
				componentName};
		sqle.executeQuery(SQL_SELECT_LOCK.getSql(), templateParams);
		return lock;
	}

	public static void addLock(String componentName, String componentKey,
			BigDecimal profileId) throws SystemException {

		SQLExecutor sqle = null;
		csdbDs = getCsdbDataSource();
		sqle = new SQLExecutor(csdbDs);
		// The profile id is bound as its string form; a null profileId becomes the text "null".
		sqle.executeUpdate(SQL_INSERT_LOCK.getSql(), new Object[] {
				componentKey, componentName, String.valueOf(profileId) });
	}

	public static void updateLock(String componentName, String componentKey,
			BigDecimal profileId) throws SystemException {

		SQLExecutor sqle = null;
		csdbDs = getCsdbDataSource();
		sqle = new SQLExecutor(csdbDs);
		// The WHERE clause includes the profile, so only a lock held by that same profile gets a
		// new timestamp; a lock held by anyone else is left unchanged.
		sqle.executeUpdate(SQL_UPDATE_LOCK.getSql(), new Object[] {
				componentKey, componentName, String.valueOf(profileId) });
	}

	public static void deleteLock(String componentName, String componentKey)
			throws SystemException {

		SQLExecutor sqle = null;
		csdbDs = getCsdbDataSource();
		sqle = new SQLExecutor(csdbDs);
		// Removes the lock on this key and name whichever profile holds it.
		sqle.executeUpdate(SQL_DELETE_LOCK.getSql(), new Object[] {
				componentKey, componentName });
	}
	
	public static void deleteAllLocksForUser(BigDecimal profileId)
			throws SystemException {
		SQLExecutor sqle = null;
		csdbDs = getCsdbDataSource();
		sqle = new SQLExecutor(csdbDs);
		// Removes every lock the given profile holds, across all components.
		sqle.executeUpdate(SQL_DELETE_ALL_LOCKS_FOR_USER.getSql(), new Object[] {
				String.valueOf(profileId) });
	}

}
