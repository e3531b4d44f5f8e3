/*
 * Reads contact and permission data for users linked to a TPA firm, running each query on the
 * jdbc/customerService connection with the firm id bound as parameter 1. The three search methods
 * each take a fixed base query and append criteria text produced by inherited helpers. They run
 * the query and turn each row into a UserInfo. getUserRolePermissionsForTpaFirm then takes such a
 * list and collects the role and permission codes for each profile id. The two permission searches
 * first pass the caller's list, together with TPA_USER_PERMISSIONS, to
 * getTpaPermissionsForRolePermission. When that returns nothing, they return an empty list without
 * touching the database.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is data access object for contacts page users.
 * 
 */
public class ContactsForTpaFirmDAO extends ContactsDAO {

    /**
     * Passed to getDefaultConnection as the caller's name each time a connection is taken.
     */
    private static final String className = ContactsForTpaFirmDAO.class.getName();

    private static final Logger logger = Logger.getLogger(ContactsForTpaFirmDAO.class);

    /**
     * Built once when the class loads and passed to getTpaPermissionsForRolePermission by both
     * permission searches. It maps each of its twenty permission codes to itself, so it works as a
     * lookup of allowed codes.
     */
    private static final Map<String, String> TPA_USER_PERMISSIONS 
                = buildTpaUserPermissionsMap();

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private ContactsForTpaFirmDAO(){
    
    }
    
    /**
     * Reads distinct name, email and role rows from permission_holder_role for one firm. The
     * caller must append the role criteria in parentheses and the read-only clause, and bind the
     * firm id to the single placeholder.
     */
    private static final String SQL_SEARCH_CONTACTS_BY_ROLE_FOR_TPA_FIRM = 
                      "select distinct phrv.user_profile_id, " 
                    + "phrv.first_name, " 
                    + "phrv.last_name, "
                    + "phrv.email_address_text, " 
                    + "phrv.security_role_code " 
                    + "  from PSW100.permission_holder_role phrv " 
                    + " where        phrv.firm_id = ?";

     /**
      * Joins each holder-role row to its grants through contact_id = permission_holder_id, giving
      * one row per distinct permission, user and role. The text ends with "in ", so the caller
      * must append a parenthesised list of profile ids.
      */
     private static final String SQL_SELECT_USER_ROLE_PERMISSIONS_FOR_TPA_FIRM = 
                      "select distinct pg.security_task_permission_code, "
                    + "phr.user_profile_id, "
                    + "phr.security_role_code "
                    + "from PSW100.permission_holder_role phr, PSW100.permission_grant pg  "
                    + "where phr.contact_id = pg.permission_holder_id "
                    + "   and  phr.firm_id = ?"
                    + "   and  phr.user_profile_id in ";

    /**
     * Joins a TPA firm's external users to their permission holders, grants and profiles. It has
     * no WHERE clause, so callers append the firm filter, the profile filter and the criteria. The
     * profile id is aliased to user_profile_id so the row reading matches the role search.
     */
    private static final String SQL_SEARCH_FOR_TPA_USER_ROLE_PERMISSION = 
                      "select distinct ph.user_tpa_firm_user_profile_id user_profile_id,        "
                     +"up.first_name,        up.last_name,       up.email_address_text,        "
                     +"eutf.security_role_code  from PSW100.external_user_tpa_firm eutf  "
                     +"inner join PSW100.permission_holder ph     on "
                     +"ph.user_tpa_firm_tpa_firm_id = eutf.tpa_firm_id    "
                     +"and ph.user_tpa_firm_user_profile_id = eutf.user_profile_id  "
                     +"inner join PSW100.permission_grant pg     "
                     +"on ph.permission_holder_id = pg.permission_holder_id  "
                     +"inner join PSW100.user_profile up     "
                     +"on ph.user_tpa_firm_user_profile_id = up.user_profile_id ";
    
    /**
     * Returns the firm's contacts whose role matches the criteria that constructRoleSearchCriteria
     * builds from roleList on the phrv alias. For example, for firm 42 the SQL becomes the base
     * query plus " and (criteria)" and the read-only clause, with 42 bound to the placeholder. Any
     * SQLException is wrapped in a SystemException that carries the inputs and the full SQL text.
     */
    public static List<UserInfo> searchContactsByRoleForTpaFirm(int firmId,
                    List<RolePermission> roleList) throws SystemException {

        if (logger.isDebugEnabled())
            logger.debug("entry -> searchContactsByRoleForTpaFirm");

        Connection conn = null;

        PreparedStatement statement = null;

        List<UserInfo> returnList = new ArrayList<UserInfo>();

        BaseDatabaseDAO.SqlStringBuffer buffer = new BaseDatabaseDAO.SqlStringBuffer();
        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        sql.append(SQL_SEARCH_CONTACTS_BY_ROLE_FOR_TPA_FIRM);

        sql.append(" and  (");
        // The criteria are wrapped in parentheses so that any OR terms the helper produces stay
        // inside the firm filter.
        sql.append(constructRoleSearchCriteria(roleList,
                                "phrv.", "SECURITY_ROLE_CODE"));
        sql.append(")");
        sql.append("FOR READ ONLY");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(sql.toString());
            statement.setInt(1, firmId);

            ResultSet rs = statement.executeQuery();

            while (rs.next()) {
                UserInfo userInfo = new UserInfo();
                // The profile id is read as an int and widened to Long for the setter.
                userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));

                userInfo.setFirstName(rs.getString("first_name"));
                userInfo.setLastName(rs.getString("last_name"));
                userInfo.setEmail(rs.getString("email_address_text"));

                // The stored role is the value ConversionUtility derives from the code text, not
                // the raw code.
                userInfo.setRole(ConversionUtility.convertToUserRole(rs
                                .getString("security_role_code")));
                returnList.add(userInfo);
            }

            rs.close();

        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(
                    e,
                    "Problem occurred during sql call. Input parameters are: "
                                    + " firmId=" + firmId + " roleList="
                                    + roleList + " sql statement="
                                    + sql.toString());
        } finally {
            // Runs on both the normal path and the exception path, so the statement and connection
            // are released even when the SQLException is rethrown.
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- searchContactsByRoleForTpaFirm");

        return returnList;

    }
    
    /**
     * Returns the firm's external users who hold any of the permissions kept by
     * getTpaPermissionsForRolePermission. The criteria come from constructPermissionSearchCriteria
     * on the pg alias, with false as the first argument.
     */
    public static List<UserInfo> searchContactsByPermissionForTpaFirm(int firmId,
                    List<RolePermission> permissionList) throws SystemException { 

        if (logger.isDebugEnabled())
            logger.debug("entry -> searchContactsByPermissionForTpaFirm");

        List<RolePermission> tpaUserPermissions = getTpaPermissionsForRolePermission(permissionList,
                TPA_USER_PERMISSIONS);
        
         Connection conn = null;

        PreparedStatement statement = null;

        List<UserInfo> returnList = new ArrayList<UserInfo>();

        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        
        // When no TPA permission remains, the method returns an empty list before a connection is
        // taken.
        if(tpaUserPermissions.size()>0){
            sql.append(SQL_SEARCH_FOR_TPA_USER_ROLE_PERMISSION);
            sql.append("where eutf.tpa_firm_id = ? ");
            // Keeps only profiles whose end_ts is later than now, whose web access flag is 'Y' and
            // whose status code is 'RE'.
            sql.append(" and   up.end_ts > current timestamp and up.web_access_ind = 'Y' "
                      + "and up.user_profile_status_code='RE' ");
            sql.append(" and  (");
            sql.append(constructPermissionSearchCriteria(
                                    false,
                                    tpaUserPermissions, "pg.", "SECURITY_TASK_PERMISSION_CODE") );
            sql.append(")");
        } else {
            return returnList;
        }
        
        // Appended only on the query path, because the empty case has already returned.
        sql.append("FOR READ ONLY");
        
        try {

            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareCall(sql.toString());
            statement.setInt(1, firmId);
            
            ResultSet rs = statement.executeQuery();
            
            while (rs.next()) {
                UserInfo userInfo = new UserInfo();
                userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
                userInfo.setFirstName(rs.getString("first_name"));
                userInfo.setLastName(rs.getString("last_name"));
                userInfo.setEmail(rs.getString("email_address_text"));
                userInfo.setRole(ConversionUtility.convertToUserRole(rs
                                .getString("security_role_code")));                             
                                
                returnList.add(userInfo);
            }

            rs.close();

        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(
                    e,
                    "Problem occurred during sql call. Input parameters are: "
                                    + " firmId=" + firmId + " permissionList="
                                    + permissionList + " sql statement="
                                    + sql.toString());
        } finally {

            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- searchContactsByPermissionForTpaFirm");

        return returnList;

    }
    
    
    /**
     * This method searches for user id, first name, last name and email address
     * on a firm with specified role and permissions(tpa user role permissions)
     * 
     * @param firmId
     * @param rolePermissionList
     * @return
     * @throws SystemException
     */
    public static List<UserInfo> searchContactsByRoleAndPermissionForTpaFirm(int firmId,
                    List<RolePermission> rolePermissionList) throws SystemException { 

        if (logger.isDebugEnabled())
            logger.debug("entry -> searchContactsByRoleAndPermissionForTpaFirm");

        // The caller's list is reduced the same way as in searchContactsByPermissionForTpaFirm
        // before any SQL is built.
        List<RolePermission> tpaUserPermissions = getTpaPermissionsForRolePermission(rolePermissionList,
                TPA_USER_PERMISSIONS);

        Connection conn = null;

        PreparedStatement statement = null;

        List<UserInfo> returnList = new ArrayList<UserInfo>();
        
        // Combines the TPA permissions and TPA_ROLES into one predicate using the eutf and pg
        // aliases. The helper can return empty text, which the next check tests.
        BaseDatabaseDAO.SqlStringBuffer tpaPredicate = constructRolePermissionSearchCriteria(
                false, tpaUserPermissions, TPA_ROLES,
                "eutf.", "pg.");
        
        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        
        // Both the permission list and the predicate text must be non-empty; otherwise sql stays
        // empty and the check below returns the empty list.
        if (tpaUserPermissions.size() > 0 && tpaPredicate.toString().length() > 0) {
            sql.append(SQL_SEARCH_FOR_TPA_USER_ROLE_PERMISSION);
            sql.append("where eutf.tpa_firm_id = ? ");
            sql.append(" and   up.end_ts > current timestamp and up.web_access_ind = 'Y' "
                      + "and up.user_profile_status_code='RE' ");
            sql.append(" and  (").append(tpaPredicate).append(")");
        }
        
        // If TPA predicate is Empty skip the call and return empty record 
        if (sql.toString().length() == 0) {
            return returnList;
        }

        sql.append("FOR READ ONLY");
        try {

            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareCall(sql.toString());
            // Only the firm id is bound, since the predicate is placed into the SQL as text.
            statement.setInt(1, firmId);
            
            ResultSet rs = statement.executeQuery();
            
            while (rs.next()) {
                UserInfo userInfo = new UserInfo();
                userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
                userInfo.setFirstName(rs.getString("first_name"));
                userInfo.setLastName(rs.getString("last_name"));
                userInfo.setEmail(rs.getString("email_address_text"));
                userInfo.setRole(ConversionUtility.convertToUserRole(rs
                                .getString("security_role_code")));                             
                returnList.add(userInfo);                                
            }

            rs.close();

        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(
                    e,
                    "Problem occurred during sql call. Input parameters are: "
                                    + " firmId=" + firmId + " rolePermissionList="
                                    + rolePermissionList + " sql statement="
                                    + sql.toString());
        } finally {

            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- searchContactsByRoleAndPermissionForTpaFirm");

        return returnList;

    }    
    
    
    /**
     * This method searches all users and their permissions on a firm
     * 
     * @param firmId
     * @param userInfoList
     * @return mapping of profile id and role permissions
     * @throws SystemException
     */
    public static Map<Integer, UserRolePermissions> getUserRolePermissionsForTpaFirm(
                                        int firmId, List<UserInfo> userInfoList) 
                                        throws SystemException {

        if (logger.isDebugEnabled())
            logger.debug("entry -> getUserRolePermissionsForTpaFirm");

        Connection conn = null;
        PreparedStatement statement = null;

        // Keyed by profile id and filled in the order rows arrive; the result is empty when no row
        // matches.
        Map<Integer, UserRolePermissions> userInfoMap = new HashMap<Integer, UserRolePermissions>();
        
        // Joins the profile ids with commas. For example, ids 7 and 12 give "7,12," before the
        // trailing comma is removed.
        StringBuffer userProfileIdStringBuf = new StringBuffer();
        for (UserInfo userInfo : userInfoList) {
            userProfileIdStringBuf.append(userInfo.getProfileId()).append(',');            
        }
        // This guard keeps an empty userInfoList from calling deleteCharAt(-1).
        if(userProfileIdStringBuf.length()>0){
            userProfileIdStringBuf.deleteCharAt(userProfileIdStringBuf.length()-1);
        }
        
        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        sql.append(SQL_SELECT_USER_ROLE_PERMISSIONS_FOR_TPA_FIRM);
        // The ids go into the SQL as literals, so with "7,12" the query ends "in (7,12) " and the
        // firm id stays the only bound value.
        sql.append("(").append(userProfileIdStringBuf.toString()).append(") ");
        
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(sql.toString());

            statement.setInt(1, firmId);

            ResultSet rs = statement.executeQuery();
            while (rs.next()) {

                int userProfileId = rs.getInt("user_profile_id");
                String roleCode = rs
                                .getString("security_role_code");
                String permissionCode = rs.getString("security_task_permission_code");
                UserRolePermissions userRolePermissions = null;
                List<String> permissions = null;
                
                // The first row for a profile creates its entry and fixes its role. Later rows for
                // that profile only add permissions, so a user who appears under two roles keeps
                // the role from whichever row came first.
                if(!userInfoMap.containsKey(userProfileId)) {
                    
                    userRolePermissions = new UserRolePermissions();
                    userRolePermissions.setUserProfileId(userProfileId);
                    
                    userRolePermissions.setRole(roleCode);
                    permissions = new ArrayList<String>();
                    userRolePermissions.setPermissions(permissions);
                    userInfoMap.put(userProfileId, userRolePermissions);
                }
                
                // Rows (7,A,P1) and (7,A,P2) end as one entry for 7 with role A and permissions
                // [P1, P2].
                permissions = userInfoMap.get(userProfileId).getPermissions();
                permissions.add(permissionCode);
       
            }

            rs.close();

        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(
                            e,
                            "Problem occurred during sql call. Input parameters are: "
                                            + " firmId=" + firmId
                                            + " userInfoList=" + userInfoList
                                            + " sql statement="
                                            + sql.toString());
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getUserRolePermissionsForTpaFirm");

        return userInfoMap;

    }
    
    /**
     * Puts each code in as both key and value; a code listed twice would only overwrite its own
     * entry.
     */
    private static Map<String, String> buildTpaUserPermissionsMap(){
        
        Map<String, String> map = new HashMap<String, String>();
        String permissionCode = null;
        
        permissionCode = "CAAC";
        map.put(permissionCode, permissionCode);
        
        permissionCode = "SBUC";
        map.put(permissionCode, permissionCode);

        permissionCode = "DRDB";
        map.put(permissionCode, permissionCode);

        permissionCode = "WDIN";
        map.put(permissionCode, permissionCode);

        permissionCode = "WDVW";
        map.put(permissionCode, permissionCode);

        permissionCode = "WDRW";
        map.put(permissionCode, permissionCode);

        permissionCode = "WDAP";
        map.put(permissionCode, permissionCode);

        permissionCode = "PHVW";
        map.put(permissionCode, permissionCode);

        permissionCode = "CDUP";
        map.put(permissionCode, permissionCode);

        permissionCode = "LNIN";
        map.put(permissionCode, permissionCode);

        permissionCode = "LNVW";
        map.put(permissionCode, permissionCode);

        permissionCode = "LNRW";
        map.put(permissionCode, permissionCode);

        permissionCode = "TSPA";
        map.put(permissionCode, permissionCode);

        permissionCode = "REDO";
        map.put(permissionCode, permissionCode);

        permissionCode = "SBAC";
        map.put(permissionCode, permissionCode);

        permissionCode = "VWAS";
        map.put(permissionCode, permissionCode);

        permissionCode = "TUMN";
        map.put(permissionCode, permissionCode);

        permissionCode = "SFED";
        map.put(permissionCode, permissionCode);

        permissionCode = "SYVW";
        map.put(permissionCode, permissionCode);

        permissionCode = "SUVI";
        map.put(permissionCode, permissionCode);
        
        return map;
        
    }

}
