/*
 * Reads user lists for several identity feeds, each from one fixed read-only SQL query. Every
 * method gets a data source from BaseDAO, opens a connection, prepares and runs its statement, and
 * maps each row into an IAMUserInfoVo. The csdb source serves the PSW, EZK, FRW and
 * internal-user-manager queries, while the CMA plan sponsor, CMA ezk and CATORD sources serve one
 * query each. Result set, connection and statement are closed in a finally block whether or not
 * the query succeeds. SQLException and ConfigurationException are logged at info level and
 * rethrown as SystemException, and the class holds no state beyond the logger and the SQL
 * constants.
 */
package com.teldelor.pension.iam.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class interacts with the DB2 database to retrieve the required user data for different feeds.
 */
public class IAMDAO extends BaseDatabaseDAO {
	
	
	/**
	 * Used only in the catch blocks, always with the exception attached so the stack trace reaches
	 * the log.
	 */
	private static final Logger logger = Logger.getLogger(IAMDAO.class);
	/**
	 * Selects profiles whose end_ts is still in the future and whose role has type 'IU', skipping
	 * directory role 'IPN'; because sr.type_code is tested in WHERE, a profile with no matching
	 * security_role row is dropped despite the left join, and results are ordered by profile id.
	 */
	private static final String SQL_GET_PSW_DATA_FEED_USERS = "select distinct up.user_profile_id, up.first_name,  up.last_name, up.psw_directory_role_code, sr.description as \"role_description\"  from PSW100.user_profile up left join PSW100.security_role sr on up.psw_directory_role_code = sr.directory_role_code where up.end_ts > current_timestamp and sr.type_code = 'IU' and psw_directory_role_code <> 'IPN'  order by up.user_profile_id for read only";
	/**
	 * Same active 'IU' filter as the PSW query, but it keeps every directory role and instead
	 * excludes four profile ids listed inline.
	 */
	private static final String SQL_GET_EZK_DATA_FEED_USERS = "select distinct up.user_profile_id, up.first_name,  up.last_name, up.psw_directory_role_code, sr.description as \"role_description\"  from PSW100.user_profile up left join PSW100.security_role sr on up.psw_directory_role_code = sr.directory_role_code where up.end_ts > current_timestamp and sr.type_code = 'IU' and up.user_profile_id not in (8, 9, 10, 11) order by up.user_profile_id for read only";
	/**
	 * Inner-joins PSW100 and BDW100 tables, so a user appears only with a user_profile_bdw row and
	 * a 'BDW'-category user_role; DISTINCT covers the role code too, so a user holding two BDW
	 * roles yields two rows.
	 */
	private static final String SQL_GET_FRW_DATA_FEED_USERS = "select distinct up.user_profile_id as user_profile_id, up.first_name as first_name,  up.last_name  as last_name, ur.user_role_code as BD_USER_ROLE_CODE from PSW100.user_profile up, PSW100.security_role sr, BDW100.user_profile_bdw  upbdw, BDW100.user_role ur where up.end_ts > current timestamp and up.psw_directory_role_code = sr.directory_role_code  and sr.type_code = 'IU' and up.user_profile_id = ur.user_profile_id and up.user_profile_id = upbdw.user_profile_id and ur.user_role_category_code = 'BDW' order by up.user_profile_id for read only";
	/**
	 * Restricted to active 'IU' users with directory role 'PIM'; FETCH FIRST ROW ONLY caps the
	 * result at one row, and with no ORDER BY the query does not fix which match that is.
	 */
	private static final String SQL_GET_INTERNAL_USER_MANAGER_DATA = "select up.user_profile_id, up.first_name, up.last_name  from PSW100.user_profile up, PSW100.security_role sr where up.psw_directory_role_code = sr.directory_role_code and sr.type_code = 'IU' and up.psw_directory_role_code ='PIM' and up.end_ts > current timestamp fetch first row only for read only";
	/**
	 * Tab characters separate the concatenated clauses; one row per user-group pair, ordered by
	 * authentication id and then group id.
	 */
	private static final String SQL_GET_CMA_PLANSPONSOR_DATA_FEED_USERS = "select ug.authentication_id, ug.group_id, cg.group_description"
			+ "\tfrom CMA100.user_group ug, CMA100.cma_group cg"
			+ "\twhere ug.group_id = cg.group_id"
			+ "\torder by ug.authentication_id, ug.group_id for read only";
	/**
	 * Same shape as the plan sponsor query but against the EZK100 schema and without ORDER BY, so
	 * row order is not fixed.
	 */
	private static final String SQL_GET_CMA_EZK_DATA_FEED_USERS = "select ug.group_id, ug.authentication_id, cg.group_description from EZK100.user_group ug, EZK100.cma_group cg where cg.group_id = ug.group_id for read only";
	/**
	 * The CASE turns the application code into a display label, with 'Unknown' for any other code;
	 * the left outer join keeps rows whose role code has no SECURITY_ROLE entry, leaving its
	 * description null; only 'ACT' users whose network id does not start with 'localhost' are
	 * returned.
	 */
	private static final String SQL_GET_SPA_DATA_FEED_USERS = "SELECT   CASE     WHEN b.application_cd = 'AWT' THEN 'AccuWrite (AWT)'     WHEN b.application_cd = 'ORD' THEN 'Online Ordering (OOS)'     WHEN b.application_cd = 'SPA' THEN 'Sales Print Application (SPA)'     WHEN b.application_cd = 'SRS' THEN 'Sales Reporting (SRS)'     ELSE 'Unknown'   END AS SPECIFIC_SUB_SITE,   a.first_name,   a.last_name,   a.network_user_id,   c.security_role_desc,   b.security_role_code,   a.user_profile_id FROM ORD100.USER_ROLE_APPLICATION b      LEFT OUTER JOIN ORD100.SECURITY_ROLE c        ON b.SECURITY_ROLE_CODE = c.SECURITY_ROLE_CODE, ORD100.USER_PROFILE a WHERE a.user_profile_id = b.user_profile_id AND a.user_status_code = 'ACT' AND a.network_user_id NOT LIKE 'localhost%'  for read only";

	/**
	 * Retrieves all the PSW Users from the csdb and returns a list of their details.
	 * 
	 * @return List<IAMUserInfoVo>
	 * @throws SystemException
	 */
	public static List<IAMUserInfoVo> getPSWUsers() throws SystemException{
		// Declared null outside the try so the finally block can close whatever was opened before
		// a failure.
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
        // Created before the query, so a query with no rows returns an empty list, not null.
        List<IAMUserInfoVo> iamUserInfoVos = new ArrayList<IAMUserInfoVo>();
		try{
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_PSW_DATA_FEED_USERS);
			rs = prepStmt.executeQuery();
			// The loop stops at the first false next(); each iteration creates a fresh value
			// object for its row.
			while(rs != null && rs.next()){
				IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
				iamUserInfoVo.setFirstName(rs.getString("FIRST_NAME"));
				iamUserInfoVo.setLastName(rs.getString("LAST_NAME"));
				// Read as a 32-bit int and then boxed to Long; per JDBC, a SQL NULL would come
				// back as 0.
				iamUserInfoVo.setUserProfileID(new Long(rs.getInt("USER_PROFILE_ID")));
				iamUserInfoVo.setPSWDirectoryRole(rs.getString("PSW_DIRECTORY_ROLE_CODE"));
				iamUserInfoVos.add(iamUserInfoVo);
			}
		}catch (SQLException exception) {
			String msg = "SQl error in getting PSW Users from Database";
			logger.info(msg, exception);
			// Only the exception message travels in the SystemException; the cause and stack trace
			// survive only in the log entry above.
			throw new SystemException(exception.getMessage());
		} catch (ConfigurationException exception) {
			String msg = "Configurations missing to generate feed for PSW.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());

		} finally {
			// Runs on success and after either catch, releasing the result set, connection and
			// statement together.
			BaseDAO.close(rs, con, prepStmt);
		}		
		// Reached only when no exception was thrown, so callers never receive a partial list.
		return iamUserInfoVos;
	}
	
	/**
	 * Retrieves all the EZK users from the csdb database and returns a list of their details
	 *  
	 * @return List<IAMUserInfoVo>
	 * @throws SystemException
	 */
	public static List<IAMUserInfoVo> getEZKUsers() throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
        List<IAMUserInfoVo> iamUserInfoVos = new ArrayList<IAMUserInfoVo>();
		try{
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_EZK_DATA_FEED_USERS);
			rs = prepStmt.executeQuery();
			// Same row mapping as getPSWUsers, though the query's result set differs as noted on
			// the SQL constant.
			while(rs != null && rs.next()){
				IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
				iamUserInfoVo.setFirstName(rs.getString("FIRST_NAME"));
				iamUserInfoVo.setLastName(rs.getString("LAST_NAME"));
				// Same int-to-Long conversion as the PSW feed, so a NULL id likewise becomes 0.
				iamUserInfoVo.setUserProfileID(new Long(rs.getInt("USER_PROFILE_ID")));
				iamUserInfoVo.setPSWDirectoryRole(rs.getString("PSW_DIRECTORY_ROLE_CODE"));
				iamUserInfoVos.add(iamUserInfoVo);
			}
		}catch (SQLException exception) {
			String msg = "SQl error in getting EZK Users from Database";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());			
		} catch (ConfigurationException exception) {
			String msg = "Configurations missing to generate feed file for EZK.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());			
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}		
		return iamUserInfoVos;
	}
	/**
	 * Retrieves all the FRW users from the csdb and returns a list of their details.
	 * 
	 * @return List<IAMUserInfoVo>
	 * @throws SystemException
	 */
	public static List<IAMUserInfoVo> getFRWUsers() throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
        List<IAMUserInfoVo> iamUserInfoVos = new ArrayList<IAMUserInfoVo>();
		try{
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_FRW_DATA_FEED_USERS);
			rs = prepStmt.executeQuery();
			while(rs != null && rs.next()){
				IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
				iamUserInfoVo.setFirstName(rs.getString("FIRST_NAME"));
				iamUserInfoVo.setLastName(rs.getString("LAST_NAME"));
				iamUserInfoVo.setUserProfileID(new Long(rs.getInt("USER_PROFILE_ID")));
				// FRW rows carry the BDW role code in place of a PSW directory role, which this
				// method leaves unset.
				iamUserInfoVo.setBdUserRoleCode(rs.getString("BD_USER_ROLE_CODE"));
				iamUserInfoVos.add(iamUserInfoVo);
			}
		}catch (SQLException exception) {
			String msg = "SQL error while fetching FRW users from Database";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} catch (ConfigurationException exception) {
			String msg = "Configurations missing to generate feed for EZK.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());

		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}		
		return iamUserInfoVos;
	}
	/**
	 * Retrieves the Internal User Manager from the csdb
	 * 
	 * @return IAMUserInfoVo
	 * @throws SystemException
	 */
	public static IAMUserInfoVo getIUMUser() throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		// Created up front, so when no 'PIM' user exists the caller gets an object with unset
		// fields rather than null.
		IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
		try{
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_INTERNAL_USER_MANAGER_DATA);
			rs = prepStmt.executeQuery();
			// The query returns at most one row, so this loop runs zero or one time and just fills
			// the single object.
			while(rs != null && rs.next()){
				iamUserInfoVo.setFirstName(rs.getString("FIRST_NAME"));
				iamUserInfoVo.setLastName(rs.getString("LAST_NAME"));
				iamUserInfoVo.setUserProfileID(new Long(rs.getInt("USER_PROFILE_ID")));
			}
		}catch (SQLException exception) {
			String msg = "SQL error in getting Internal User Manager from database.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} catch (ConfigurationException exception) {
			String msg = "Issue fetching Database configuration while retrieving internal user manager from database.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}		
		return iamUserInfoVo;
	}
	/**
	 * Retrieves all the CMA-Plan Sponsor users from the plansponsor database and returns a 
	 * List of the retrieved users and their groups.
	 * 
	 * @return List<IAMUserInfoVo>
	 * @throws SystemException
	 */	
	public static List<IAMUserInfoVo> getCMAPlanSponsorUsers() throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
        List<IAMUserInfoVo> iamUserInfoVos = new ArrayList<IAMUserInfoVo>();
		try{
			// Reads from the CMA plan sponsor data source rather than csdb.
			con = BaseDAO.getCMAPlanSponsorDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_CMA_PLANSPONSOR_DATA_FEED_USERS);
			rs = prepStmt.executeQuery();
			while(rs != null && rs.next()){
				IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
				// One value object per user-group pair, so a user in three groups yields three
				// entries sharing the same user id, each with one group description.
				iamUserInfoVo.setUserID(rs.getString("authentication_id"));
				iamUserInfoVo.setEntitlements(rs.getString("group_description"));
				iamUserInfoVos.add(iamUserInfoVo);
			}
		}catch (SQLException exception) {
			// The full SQL text is included in the logged message to identify the failing
			// statement.
			String msg = "SQL error while executing: "+SQL_GET_CMA_PLANSPONSOR_DATA_FEED_USERS;
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} catch (ConfigurationException exception) {
			String msg = "Issue fetching Database configuration while retrieving CMA-PlanSponsor users from database.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}		
		return iamUserInfoVos;		
	}
	/**
	 * Retrieves all the CMA-ezk users from the ezk database and returns a List of the 
	 * retrieved users and their groups.
	 * 
	 * @return List<IAMUserInfoVo>
	 * @throws SystemException
	 */		
	public static List<IAMUserInfoVo> getCMAezkUsers() throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
        List<IAMUserInfoVo> iamUserInfoVos = new ArrayList<IAMUserInfoVo>();
		try{
			// Uses the CMA ezk data source; the row mapping matches getCMAPlanSponsorUsers.
			con = BaseDAO.getCMAezkDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_CMA_EZK_DATA_FEED_USERS);
			rs = prepStmt.executeQuery();
			while(rs != null && rs.next()){
				IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
				iamUserInfoVo.setUserID(rs.getString("authentication_id"));
				iamUserInfoVo.setEntitlements(rs.getString("group_description"));
				iamUserInfoVos.add(iamUserInfoVo);
			}
		}catch (SQLException exception) {
			String msg = "SQL error while executing: "+SQL_GET_CMA_EZK_DATA_FEED_USERS;
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} catch (ConfigurationException exception) {
			String msg = "Issue fetching Database configuration while retrieving CMA-ezk users from database.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}		
		return iamUserInfoVos;			
	}

	/**
	 * Retrieves the SPA users from the CATORD database and returns a list of the retrieved users with
	 * their details.
	 * 
	 * @return List<IAMUserInfoVo>
	 * @throws SystemException
	 */	
	public static List<IAMUserInfoVo> getSPAUsers() throws SystemException {
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
        List<IAMUserInfoVo> iamUserInfoVos = new ArrayList<IAMUserInfoVo>();
		try{
			// Reads from the CATORD data source.
			con = BaseDAO.getCATORDDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_SPA_DATA_FEED_USERS);
			rs = prepStmt.executeQuery();
			while(rs != null && rs.next()){
				IAMUserInfoVo iamUserInfoVo = new IAMUserInfoVo();
				// Holds the label produced by the query's CASE expression, such as 'Unknown' for
				// an unmapped application code.
				iamUserInfoVo.setSubSite(rs.getString("SPECIFIC_SUB_SITE"));
				// The network user id, not the numeric profile id, serves as the user id for this
				// feed.
				iamUserInfoVo.setUserID(rs.getString("NETWORK_USER_ID"));
				iamUserInfoVo.setFirstName(rs.getString("FIRST_NAME"));
				iamUserInfoVo.setLastName(rs.getString("LAST_NAME"));
				// May be null when the user's role code had no matching SECURITY_ROLE row in the
				// outer join.
				iamUserInfoVo.setEntitlements(rs.getString("SECURITY_ROLE_DESC"));
				iamUserInfoVos.add(iamUserInfoVo);
			}
		}catch (SQLException exception) {
			String msg = "SQL error while executing: "+SQL_GET_SPA_DATA_FEED_USERS;
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} catch (ConfigurationException exception) {
			String msg = "Issue fetching Database configuration while retrieving SPA users from CATORD database.";
			logger.info(msg, exception);
			throw new SystemException(exception.getMessage());
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}		
		return iamUserInfoVos;					
	}
}
