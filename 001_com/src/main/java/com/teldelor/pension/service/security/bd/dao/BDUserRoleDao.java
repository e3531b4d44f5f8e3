/*
 * Maintains broker-side user role rows and creates supporting party and permission holder rows,
 * reached through the one instance from getInstance. Each method opens its own
 * jdbc/customerService connection, wraps any SQLException in SystemException, and closes the
 * statement and connection in finally. The role statements come from BDUserDaoQuery. The party and
 * permission holder inserts first draw an id from a database sequence via select nextval from
 * sysibm.sysdummy1, insert the row under that id, and return the id to the caller.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.BDUserRoleType;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BDUserRoleDao extends BaseDatabaseDAO{
    private static final String CLASS_NAME = BDUserRoleDao.class.getName();
    private static final BDUserRoleDao instance = new BDUserRoleDao();
    
    public static BDUserRoleDao getInstance(){
        return instance;
    }
    
    /** 
     * Add the user role for the user profile.
     */
    public void insertUserRole(long profileId, BDUserRoleType role, long creatUserProfileId) throws SystemException{
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME,"jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_INSERT_BD_USER_ROLE);
            stmt.setLong(1, profileId);
            // The role is stored by the code from getUserRoleCode: profile id is parameter 1 and
            // the code is parameter 2.
            stmt.setString(2, role.getUserRoleCode());
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during addBDUser sql call. ");
        } finally {
            this.close(stmt, conn);
        }
    }
    
    /** 
     * update the user role for the user profile.
     */
    public void updateUserRole(long profileId, BDUserRoleType role) throws SystemException{
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME,"jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_UPDATE_BD_USER_ROLE);
            // The order is reversed from the insert: role code is parameter 1 and profile id is
            // parameter 2.
            stmt.setString(1, role.getUserRoleCode());
            stmt.setLong(2, profileId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during updateUserRole sql call. ");
        } finally {
            this.close(stmt, conn);
        }
    }
    
    /** 
     * delete the user role for the user profile.
     */
    public void deleteUserRole(long profileId) throws SystemException{
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME,"jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DELETE_BD_USER_ROLE);
            stmt.setLong(1, profileId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during addUserParty sql call. ");
        } finally {
            this.close(stmt, conn);
        }
    }
    
    /**
     * Given the user profile id retrieve the associated user role type.
     * @param profileId
     * @return
     * @throws SystemException
     */
    public BDUserRoleType getBDUserRoleType(long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        // Stays null when the query finds no row, so the method returns null for a profile with no
        // role.
        BDUserRoleType roleType = null;        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_GET_USER_ROLE_TYPE_BY_PROFILE_ID);
            stmt.setLong(1, profileId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()){
                // Only the first row is read. Its value is fetched under the label userRoleCode
                // and mapped back to the enum by getByRoleCode.
                roleType = BDUserRoleType.getByRoleCode(BDDaoUtils.getString(rs, "userRoleCode"));
            }
            rs.close();
            return roleType;
        } catch (SQLException se) {
            throw new SystemException(se,"Problem occurred during getBDUserRoleType sql call. ");
        } finally {
            this.close(stmt, conn);
        }
        
    }
    
    public int inserParty(long profileId) throws SystemException{
        Connection conn = null;
        PreparedStatement stmt = null;
        // Stays 0 if the sequence query returns no row, and the insert then uses 0 as the party
        // id.
        int party_id = 0;
        try {
            conn = getDefaultConnection(CLASS_NAME,"jdbc/customerService");
            
            // sysibm.sysdummy1 is DB2's one-row table, so this select yields exactly one next
            // value of the party id sequence.
            stmt = conn.prepareStatement("select nextval for ezk100.party_id as party_id from sysibm.sysdummy1");
            ResultSet rs = stmt.executeQuery();
            
            if (rs.next()){
                party_id = rs.getInt("party_id");
            }
            
            rs.close();
            
            // Inserts an active ('AC') party of type 'I' with both timestamps at the current time,
            // sf_id 0 and source 'PS'. Creator and last updater are both recorded as the profile
            // id in text form, with id type 'RUM'. Example: profileId 12345 and sequence value 77
            // insert party_id 77 with user ids "12345", and the method returns 77.
            stmt = conn.prepareStatement("insert into ezk100c.party (party_id,party_type_code,party_status_code,created_ts,last_updated_ts,sf_id,party_source_system_code,created_user_id, " +
                    " created_user_id_type,last_updated_user_id,last_updated_user_id_type) values (?,'I','AC',current timestamp,current timestamp,0,'PS',?,'RUM',?,'RUM')");
            stmt.setBigDecimal(1, new BigDecimal(party_id));
            stmt.setString(2, String.valueOf(profileId) );
            stmt.setString(3, String.valueOf(profileId));
            
            stmt.execute();
            
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_INSERT_PARTY_TABLE sql call. ");
        } finally {
            this.close(stmt, conn);
        }
        
        return party_id;
    }
    
    public int insertPermissionHolder(long createdProfileId, long riaProfileId) throws SystemException{
        Connection conn = null;
        PreparedStatement stmt = null;
        int permission_holder_id = 0;
        try {
            conn = getDefaultConnection(CLASS_NAME,"jdbc/customerService");
            
            // Draws the next permission holder id from its own sequence, read as an int under the
            // label perm_holder_id.
            stmt = conn.prepareStatement("select nextval for ezk100.permission_holder_id as perm_holder_id from sysibm.sysdummy1");
            ResultSet rs = stmt.executeQuery();
            
            if (rs.next()){
                permission_holder_id = rs.getInt("perm_holder_id");
            }
            
            rs.close();
            
            // The relationship type is fixed to 'PTRE', and every contract and TPA firm column is
            // set to null, so the row links only two user profiles.
            stmt = conn.prepareStatement("INSERT INTO ezk100c.permission_holder " + 
            		"            (permission_holder_id, " +
            		 "             perm_relationship_type_code, " +
            		 "             user_contract_user_profile_id, " +
            		 "             user_contract_contract_id, " +
            		 "             user_tpa_firm_tpa_firm_id, " +
            		 "             user_tpa_firm_user_profile_id, " +
            		 "             tpa_firm_contract_id, " +
            		 "             created_user_profile_id, " +
            		 "             created_ts, " +
            		 "             last_updated_user_profile_id, " +
            		 "             last_updated_ts, " +
            		 "             tpa_u_contract_contract_id, " +
            		 "             tpa_u_contract_user_profile_id, " +
            		 "             user_user_profile_id) " +
            		 "VALUES " +
            		 "     (?,'PTRE',null,null,null,null,null,?,current timestamp, " +
                     "             ?,current timestamp,null,null,?)");
            stmt.setInt(1, permission_holder_id);
            // createdProfileId fills both the created and last updated user columns, and
            // riaProfileId fills user_user_profile_id. Example: createdProfileId 500, riaProfileId
            // 900 and sequence value 42 insert (42, 'PTRE', ..., 500, now, 500, now, ..., 900) and
            // return 42.
            stmt.setBigDecimal(2, new BigDecimal(createdProfileId));
            stmt.setBigDecimal(3, new BigDecimal(createdProfileId));
            stmt.setBigDecimal(4, new BigDecimal(riaProfileId));
            
            stmt.execute();
            
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_INSERT_PERMISSION_HOLDER sql call. ");
        } finally {
            this.close(stmt, conn);
        }
        
        return permission_holder_id;
    }
}
