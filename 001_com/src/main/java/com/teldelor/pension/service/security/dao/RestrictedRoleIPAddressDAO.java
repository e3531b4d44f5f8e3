/*
 * Reads web security settings from the customer service database: the restricted role codes, the
 * trusted IP address ranges and the cache refresh interval in minutes. Each static method opens
 * its own connection through the inherited helper, runs one read-only query, trims the column text
 * and releases the statement and connection in its finally block. SQL errors are rethrown as
 * SystemException. The methods share no state and need no call order.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.utility.NetworkRange;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class RestrictedRoleIPAddressDAO extends BaseDatabaseDAO {
    
    private static final String CLASS_NAME = RestrictedRoleIPAddressDAO.class.getName();
    
    /**
     * The parameter is looked up by a fixed name, and only the first returned row is read.
     */
    private static String SQL_GET_CACHE_REFRESH_MINUTES = 
        "select BUSINESS_PARAMETER_VALUE from PSW100.BUSINESS_PARM where BUSINESS_PARAMETER_NAME = 'SEC_ROLE_RESTRICT_CACHE_REFRESH_MINUTES' for read only";
    
    private static String SQL_GET_RESTRICTED_USER_ROLES = "select SECURITY_ROLE_CODE from PSW100.SECURITY_ROLE_RESTRICTION for read only";
    
    /**
     * Column aliases let the loop read each value by name rather than by position.
     */
    private static String SQL_GET_TRUSTED_IP_RANGE = "select IP_ADDR_RANGE_MIN fromAddress, IP_ADDR_RANGE_MAX toAddress, RANGE_DESC logicalName from PSW100.TRUSTED_IP_ADDR_RANGE for read only";
    
    public RestrictedRoleIPAddressDAO() {
    }
    
    public static Set<String> getRestrictedUserRoles() throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // A set, so duplicate role codes collapse into one entry; a null code is stored as an
        // empty string.
        Set<String> roles = new HashSet<String>(); 
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_RESTRICTED_USER_ROLES);
            rs = stmt.executeQuery();
            while (rs.next()) {
                roles.add(StringUtils.trimToEmpty(rs.getString(1)));
            }
            rs.close();
            return roles;
        } catch (SQLException se) {
            throw new SystemException(se, "Fail to retrieve restricted user roles.");
        } finally {
            // Runs whether the query succeeds or throws, so the connection is released in both
            // cases.
            close(stmt, conn);
        }
        
    }
    
    public static List<NetworkRange> getTrustedNetworkRanges() throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        List<NetworkRange> ranges = new ArrayList<NetworkRange>();
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_TRUSTED_IP_RANGE);
            rs = stmt.executeQuery();
            while (rs.next()) {
                // Arguments go in as logical name, lower address, upper address; a null column
                // becomes an empty string.
                ranges.add(new NetworkRange(StringUtils.trimToEmpty(rs.getString("logicalName")),
                    StringUtils.trimToEmpty(rs.getString("fromAddress")), StringUtils.trimToEmpty(rs.getString("toAddress"))));
            }
            rs.close();
            return ranges;
        } catch (SQLException se) {
            throw new SystemException(se, "Fail to retrieve trusted network ranges.");
        } finally {
            close(stmt, conn);
        }
    }
    
    
 
    public static long getWebSecurityCacheRefreshMinutes() throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Stays 0 when no parameter row exists, so a missing setting yields zero rather than an
        // error.
        long refresh = 0l;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_CACHE_REFRESH_MINUTES);
            rs = stmt.executeQuery();
            if (rs.next()) {
                String value = StringUtils.trim(rs.getString(1));
                try {
                    // A null or non-numeric value such as "15 min" makes parseLong throw, which is
                    // reported as a SystemException carrying that value.
                    refresh = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    throw new SystemException(e, "Wrong cache refresh_minutes format: " + value); 
                }
            }
            rs.close();
            return refresh;
        } catch (SQLException se) {
            throw new SystemException(se, "Fail to Web Security Cache refresh minutes. ");
        } finally {
            close(stmt, conn);
        }
        
       
        
    }
}
