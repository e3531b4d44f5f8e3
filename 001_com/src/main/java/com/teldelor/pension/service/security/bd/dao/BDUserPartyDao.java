/*
 * A singleton data access object that reads and writes the links between user profiles, parties,
 * RIA firms, permission holders, contact methods and party roles through plain JDBC. Every data
 * method opens a connection to the "jdbc/customerService" source, binds its arguments to a
 * prepared statement, runs it, and closes the statement and connection in a finally block,
 * wrapping any SQLException in a SystemException. Dates for relationships and roles come from
 * getRunDate, the business cycle date, not the system clock. A permission flag chooses the end
 * date written: a far-future date when permission is held, the run date when it is not.
 * getRIAUserFirmList later compares that end date with the run date to decide whether a firm
 * permission still holds. getPartyIdForOtherBDUsers can write a role row while it looks up a
 * party.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerDealerFirmImpl;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.rolecreator.RIAFirmPermissions;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data Access Object for retrieving, inserting, updating and disabling
 * BD User party information
 */
public class BDUserPartyDao extends BaseDatabaseDAO{
    /**
     * Passed with the data source name to every getDefaultConnection call in this class.
     */
    private static final String CLASS_NAME = BDUserPartyDao.class.getName();

    /**
     * Used only by the methods that log a failure before wrapping it; the other methods wrap the
     * SQLException without logging.
     */
    private static final Logger log = Logger.getLogger(BDUserPartyDao.class);

    /**
     * Created eagerly when the class loads. The class has only static fields, so callers can share
     * this one instance.
     */
    private static final BDUserPartyDao instance = new BDUserPartyDao();

    public static BDUserPartyDao getInstance() {
        return instance;
    }

    /**
     * Passes null as the primary flag, which the five-argument overload stores as a single space
     * instead of Y or N.
     */
    public void addUserParty(long profileId, long partyId, UserPartyStatus status, long updateUserProfileId) throws SystemException {
        addUserParty(profileId, partyId, null, status, updateUserProfileId);
    }

    /**
     * Two statements run in order on one connection: the delete query bound to the profile and
     * party ids, then the insert for the same pair.
     */
    public void addUserParty(long profileId, long partyId, Boolean primary, UserPartyStatus status, long updateUserProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DELETE_USER_PARTY);
            stmt.setLong(1, profileId);
            stmt.setLong(2, partyId);
            stmt.execute();

            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_INSERT_USER_PARTY);
            stmt.setLong(1, profileId);
            stmt.setLong(2, partyId);
            // status must not be null, because its code is read directly here.
            stmt.setString(3, status.getCode());
            // Maps the three states of the flag: null gives a single space, TRUE gives "Y" and
            // FALSE gives "N".
            if ( primary==null )
                stmt.setString(4, " ");
            else
                stmt.setString(4, primary.booleanValue() ? "Y" : "N");
            // The updating profile id fills both the fifth and the sixth placeholders of the
            // insert query.
            stmt.setLong(5, updateUserProfileId);
            stmt.setLong(6, updateUserProfileId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during addUserParty sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * The updating profile id is bound first, ahead of the profile and party ids that pick the
     * row.
     */
    public void disableUserParty(       long profileId, long partyId, long updatedUserProfileId)  throws SystemException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DISABLE_USER_PARTY);
            stmt.setLong(1, updatedUserProfileId);
            stmt.setLong(2, profileId);
            stmt.setLong(3, partyId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during addUserParty sql call. ");
        } finally {
            close(stmt, conn);
        }
    }
    
    /**
     * Returns the party_id of the first row for the profile, or BigDecimal.ZERO when no row
     * matches. If the column itself is SQL NULL, getBigDecimal returns null, and so does this
     * method. The query has no ORDER BY, so when a profile has several parties, which one comes
     * first is up to the database.
     */
    public BigDecimal getUserPartyId(long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        BigDecimal partyId = BigDecimal.ZERO;
        
        String sql = "SELECT party_id " +
        		     "FROM   bdw100.user_party " +
        		     "WHERE  user_profile_id = ?";
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setLong(1, profileId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                partyId = rs.getBigDecimal("party_id");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getUserPartyId sql call. " +
            		sql);
        } finally {
            close(stmt, conn);
        }
        return partyId;
    }
    
    /**
     * Updates the RIAFRM-RIASTM relationship between one firm (party_id_1) and one party
     * (party_id_2). It writes the given deleted indicator, an end date chosen by the permission
     * flag, the current timestamp, the profile id as the updating user, and the user type RUM. The
     * number of rows updated is ignored, so a pair with no relationship row changes nothing and
     * raises no error.
     */
    public void updatePartyRelationship(String profileId, BigDecimal firmId, BigDecimal partyId, String deletedInd, boolean permission)  
         throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        
        // Holds the same text as the statement prepared below and is used only to make the error
        // message more detailed.
        String sqlComment = "UPDATE ezk100c.party_relationship " +
        		   "SET    deleted_ind = ?, " +
        		   "       end_date = ?, " +
        		   "       last_updated_ts = CURRENT TIMESTAMP, " +
        		   "       last_updated_user_id = ?, " +
        		   "       LAST_UPDATED_USER_ID_TYPE = 'RUM' " +
        		   "WHERE  party_id_1 = ? " +
        		   "       AND party_id_2 = ? " +
        		   "       AND party_relationship_code = 'RIAFRM-RIASTM'";

        try {
        	// The literal matches the pattern, so parsing gives the far-future date that marks a
        	// permission as open-ended.
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date eDate = sdf.parse("9999-12-31");
            // Runs its own query on its own connection before this method opens one. It returns
            // null if the run-date table has no matching row.
            java.sql.Date currentDate = getRunDate();
            java.sql.Date endDate = new java.sql.Date(eDate.getTime());
            
        	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            
        	stmt = conn.prepareStatement("UPDATE ezk100c.party_relationship " +
        		   "SET    deleted_ind = ?, "+
        		   "       end_date = ?, "+
        		   "       last_updated_ts = CURRENT TIMESTAMP, "+
        		   "       last_updated_user_id = ?, "+
        		   "       LAST_UPDATED_USER_ID_TYPE = 'RUM' "+
        		   "WHERE  party_id_1 = ? "+
        		   "       AND party_id_2 = ? "+
        		   "       AND party_relationship_code = 'RIAFRM-RIASTM'");
            stmt.setString(1, deletedInd);
            // Example: with permission true the end date is the far-future date, so
            // getRIAUserFirmList later finds the run date before the end date and leaves the firm
            // permission alone. With false the end date equals the run date, which that method
            // treats as expired because an equal date counts.
            if (permission) {
            	stmt.setDate(2,endDate);
            }else {
            	stmt.setDate(2, currentDate);
            }            
            stmt.setString(3, profileId);
            stmt.setBigDecimal(4, firmId);
            stmt.setBigDecimal(5, partyId);
            
            stmt.executeUpdate();

    	} catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during updatePartyRelationship sql call. " +
            		sqlComment);
        } catch (ParseException e) {
            throw new SystemException(e, "Parse exception occurred during updatePartyRelationship sql call. " );
		}         
        finally {
            close(stmt, conn);
        }
    }
    
    /**
     * Works like updatePartyRelationship but matches only on party_id_2, so one call updates every
     * RIAFRM-RIASTM relationship the party has with any firm.
     */
    public void deletePartyRelationship(String profileId, BigDecimal partyId,String deletedInd,boolean permission)  
            throws SystemException {
           Connection conn = null;
           PreparedStatement stmt = null;
           String sqlComment = "UPDATE ezk100c.party_relationship " +
        		    "SET    deleted_ind = ?, " +
                    "       end_date = ?, " +
        		    "       last_updated_ts = CURRENT TIMESTAMP, " +
        		    "       last_updated_user_id = ?, " +
        		    "       LAST_UPDATED_USER_ID_TYPE = 'RUM' " +
        		    "WHERE  party_id_2 = ? " +
        		    "       AND party_relationship_code = 'RIAFRM-RIASTM'";

           try {
        	   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
               Date eDate = sdf.parse("9999-12-31");
               java.sql.Date currentDate = getRunDate();
               java.sql.Date endDate = new java.sql.Date(eDate.getTime());
        	   conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
        	   stmt = conn.prepareStatement("UPDATE ezk100c.party_relationship " +
              		    "SET    deleted_ind = ?, "+
                          "       end_date = ?, "+
         		          "       last_updated_ts = CURRENT TIMESTAMP, "+
        		          "       last_updated_user_id = ?, "+
        		          "       LAST_UPDATED_USER_ID_TYPE = 'RUM' "+
         		          "WHERE  party_id_2 = ? "+
                          "       AND party_relationship_code = 'RIAFRM-RIASTM'");
               stmt.setString(1, deletedInd);
               if (permission) {
                 	stmt.setDate(2,endDate);
               }else {
                 	stmt.setDate(2, currentDate);
               } 
               // The profile id is stored as text in last_updated_user_id, with the user type
               // fixed to RUM in the SQL.
               stmt.setString(3, profileId);
               stmt.setBigDecimal(4, partyId);
            
               stmt.executeUpdate();
           } catch (SQLException se) {
               throw new SystemException(se, "Problem occurred during deletePartyRelationship sql call. " +
            		   sqlComment);
           } catch (ParseException e) {
               throw new SystemException(e, "Parse exception occurred during deletePartyRelationship sql call. " );
		  }         
           finally {
               close(stmt, conn);
           }
       }
    
    /**
     * Joins each permission holder to its party-relationship links and keeps the first match for
     * the firm party and user profile. It returns 0 when nothing matches. The profile id is bound
     * as a BigDecimal, converted exactly from the long.
     */
    public int getPermissionHolderId(long party_id_1, long userProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        int permissionHolderId = 0;
        
        String sql =  "SELECT ph.permission_holder_id " +
        	          "FROM   psw100.permission_holder ph, " +
        	          "       psw100.permission_holder_party_relationship phpr " +
        	          "WHERE  ph.permission_holder_id = phpr.permission_holder_id " +
        	          "       AND party_id_1 = ? " +
        		      "      AND ph.user_user_profile_id = ? ";
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setLong(1, party_id_1);
            stmt.setBigDecimal(2, BigDecimal.valueOf(userProfileId));
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                permissionHolderId = rs.getInt("PERMISSION_HOLDER_ID");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getPermissionHolderId sql call. " +
            		sql);
        } finally {
            close(stmt, conn);
        }
        return permissionHolderId;
    }
    
    /**
     * Removes every permission-holder link row for the given holder id, whatever the parties on
     * those rows.
     */
    public void deletePermissionHolderPartyRelationship(int permission_holder_id) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        
        String sql = "DELETE FROM ezk100c.permission_holder_party_relationship WHERE  permission_holder_id = ?";
        try {
        	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
        	stmt.setLong(1, permission_holder_id);
            stmt.execute();
        
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during deletePermissionHolderPartyRelationship sql call. " +
            		sql);
        } finally {
            close(stmt, conn);
        }        
    }
    
    /**
     * Removes the permission holder row itself by id. Links to it are removed separately by
     * deletePermissionHolderPartyRelationship.
     */
    public void deletePermissionHolder(int permission_holder_id) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        
        String sql = "DELETE FROM ezk100c.permission_holder WHERE  permission_holder_id = ?";
        try {
        	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
        	stmt.setLong(1, permission_holder_id);
            stmt.execute();
        
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during deletePermissionHolder sql call. " +
            		sql);
        } finally {
            close(stmt, conn);
        }        
    }
    
    /**
     * Find if the broker dealer user is an RVP.
     * @param partyId
     * @return true if the party is a regional vice president, otherwise false
     * @throws SystemException
     */
    public boolean isRVPUser(long partyId) throws SystemException {
        // Boxed Boolean that starts as false and is unboxed on return, so the method never returns
        // null.
        Boolean rvpuser = false;
        Connection conn = null;
        PreparedStatement stmt = null;

        String sql = " select  count(*) ROWCOUNT  from BDW100.Regional_Vice_president where party_id= ? ";

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setLong(1, partyId);
            ResultSet rs = stmt.executeQuery();

            // A COUNT(*) query always yields one row, so the result depends on the count: 0 gives
            // false, and 1 or more gives true.
            if(rs.next() && rs.getInt("ROWCOUNT") > 0) {
             rvpuser =  true;
            }
            rs.close();
            
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during isRVP sql call. ");
        } finally {
            close(stmt, conn);
        }
        return rvpuser;

    }

    
    /**
     * The profile id fills both the second and the third placeholders of the query, after the
     * updating profile id in the first.
     */
    public void disableAllUserParty(long profileId, long updatedUserProfileId)  throws SystemException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DISABLE_USER_PARTY_BY_PROFILE_ID);
            stmt.setLong(1, updatedUserProfileId);
            stmt.setLong(2, profileId);
            stmt.setLong(3, profileId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during deleteBDUserPary sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * 
     * @param partyId party id
     * @return true if party is already associated with a user profile
     * @throws SystemException
     */

    public boolean isPartyAssociatedWithUserProfile(long partyId) throws SystemException {
        // Only the presence of a row matters: any profile found for the party gives true, and the
        // column values are not read.
        Connection conn = null;
        PreparedStatement stmt = null;
        boolean assoc=false;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_GET_PROFILE_ID_BY_PARTY_ID);
            stmt.setLong(1, partyId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                assoc = true;
            }
            rs.close();
        } catch(SQLException se) {
            log.error("isPartyAssociatedWithUserProfile SQL fails", se);
            // The party id goes into the error message so the failing input can be traced.
            throw new SystemException(se, "Problem occurred during getBDUserByProfileId sql call. " +
            		"Input parameters  are: partyId:" + partyId);
        } finally {
            close(stmt, conn);
        }
        return assoc;
    }    

    /**
     * The user profile id fills the first two placeholders and the party id the third.
     */
    public void activateUserParty(long userProfileId, long partyId)  
            throws SystemException{
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_ACTIVATE_USER_PARTY);
            stmt.setLong(1, userProfileId);
            stmt.setLong(2, userProfileId);
            stmt.setLong(3, partyId);
            stmt.execute();
        
        } catch (SQLException se) {
            log.error("activateUserParty SQL fails", se);
            throw new SystemException(se, "Problem occurred during addUserParty sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Builds one UserPartyProfile per row and returns an empty list, never null, when the profile
     * has no parties.
     */
    public List<UserPartyProfile> getAllUserPartyForUser(long userProfileId)  
            throws SystemException
    {
        List<UserPartyProfile> results =  new ArrayList<UserPartyProfile>();

        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_GET_ALL_USER_PARTY_BY_PROFILE_ID);
            stmt.setLong(1, userProfileId);

            ResultSet rs = stmt.executeQuery();
            while (rs.next())
            {
                UserPartyProfile p = new UserPartyProfile();
                p.setPartyId(rs.getLong("id"));
                // The primary flag is true only for "Y" in either case. "N", a blank and null all
                // give false.
                p.setPrimaryInd(StringUtils.equalsIgnoreCase("Y", BDDaoUtils.getString(rs, "userPartyPrimaryInd")));
                // The status is resolved from its stored code through UserPartyStatus.getByCode.
                p.setStatus(UserPartyStatus.getByCode(BDDaoUtils.getString(rs, "userPartyStatusCode")));
                p.setActivationTs(rs.getTimestamp("userPartyActivationTs"));
                results.add(p);
            }
            rs.close();
        } catch (SQLException se) {
            log.error("getAllUserPartyForUser SQL fails", se);
            throw new SystemException(se, "Problem occurred during getAllUserPartyForUser sql call. ");
        } finally {
            close(stmt, conn);
        }

        return results;
    }

    public void updateUserPartyPrimaryInd(long userProfileId, long partyId, boolean primaryInd, long updateUserProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_UPDATE_USER_PARTY_PRIMARY_IND);
            // The boolean is turned into its stored text form by BDDaoUtils.convertBoolean before
            // binding.
            stmt.setString(1, BDDaoUtils.convertBoolean(primaryInd));
            stmt.setLong(2, updateUserProfileId);
            stmt.setLong(3, userProfileId);
            stmt.setLong(4, partyId);
            stmt.execute();

        } catch (SQLException se) {
            log.error("updateUserPartyPrimaryInd SQL fails", se);
            throw new SystemException(se, "Problem occurred during updateUserPartyPrimaryInd sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Returns null when no row matches. When a row exists, getLong reads the first column and
     * turns a SQL NULL into 0, so a null column gives 0 and not null.
     */
    public Long getBrokerUserGoverningBDFirmPartyId(long userProfileId) throws SystemException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        Long firmPartyId=null;
        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_GET_BROKER_GOVERNING_FIRM_PARTY_ID);
            stmt.setLong(1, userProfileId);

            ResultSet rs = stmt.executeQuery();
            if (rs.next())
            {
                firmPartyId = rs.getLong(1);
                rs.close();
            }
        } catch (SQLException se) {
            log.error("getAllUserPartyForUser SQL fails", se);
            throw new SystemException(se, "Problem occurred during getAllUserPartyForUser sql call. ");
        } finally {
            close(stmt, conn);
        }
        return firmPartyId;
    }
    
    /**
     * Inserts one phone row for the party. The type code is fixed to PH, the extension to an empty
     * string, the deleted indicator to N and both user types to RUM. The contact method sequence
     * number is whatever the caller passes.
     */
    public void addPhoneNumber(int partyId,String phoneNumber,String userName, String userType,int methodSeqno) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        String insertSQL = "insert into ezk100c.party_phone (party_id," +
        		                                    "contact_method_seq_no," +
        		                                    "phone_type_code," +
        		                                    "phone_no," +
        		                                    "phone_ext_no," +
        		                                    "deleted_ind," +
        		                                    "created_ts," +
        		                                    "created_user_id," +
        		                                    "created_user_id_type," +
        		                                    "last_updated_ts," +
        		                                    "last_updated_user_id," +
        		                                    "last_updated_user_id_type) " +        		                                   
        		                                    "values (?,?,'PH',?,'','N',current timestamp,?,?,current timestamp,?,?)"; 
             
        try {  
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                     
            stmt = conn.prepareStatement(insertSQL); 
            // The int party id is widened into a BigDecimal for the DECIMAL column.
            stmt.setBigDecimal(1,new BigDecimal(partyId));
            stmt.setInt(2,methodSeqno);
            stmt.setString(3,phoneNumber);
            // userName is written as both the creating and the last updating user.
            stmt.setString(4,userName);
            stmt.setString(5,"RUM");
            stmt.setString(6,userName);
            stmt.setString(7,"RUM");
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_INSERT_PARTY_PHONE sql call. ");
        } finally {
            close(stmt, conn);
        }
    }
    
    /**
     * Adds the RIAFRM-RIASTM relationship from firm to party. It first deletes matching rows
     * marked deleted in psw100.party_relationship, then inserts a live row into
     * ezk100c.party_relationship. The start date is the run date. The end date is the far-future
     * date when hasPermission is true, and the run date otherwise.
     */
    public void addRIAFirmRelation(long firmId,int partyId, boolean hasPermission, long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
    
              
        try {
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date eDate = sdf.parse("9999-12-31");
            java.sql.Date currentDate = getRunDate();
            java.sql.Date endDate = new java.sql.Date(eDate.getTime());
        	conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // Only rows with deleted_ind 'Y' are removed, so a live row for the same firm and
            // party stays in the table.
            stmt = conn.prepareStatement("DELETE FROM psw100.party_relationship "+
        		    "WHERE  party_id_1 = ? "+
        		    "       AND party_id_2 = ? "+
        		    "       AND party_relationship_code = 'RIAFRM-RIASTM' "+
                    "       AND deleted_ind = 'Y' ");
            stmt.setBigDecimal(1, new BigDecimal(firmId));
            stmt.setBigDecimal(2,new BigDecimal(partyId));
            stmt.execute();
            stmt = conn
           .prepareStatement("insert into ezk100c.party_relationship " +
           		             "            (party_id_1," +
           		             "              party_role_code_1," +
           		             "              party_id_2," +
           		             "              party_role_code_2," +
           		             "              party_relationship_code," +
           		             "              start_date," +
           		             "              end_date," +
           		             "              deleted_ind," +
           		             "              created_ts," +
           		             "              last_updated_ts," +
           		             "              created_user_id," +
           		             "              created_user_id_type," +
           		             "              last_updated_user_id," +
           		             "              last_updated_user_id_type) " +
           		             " values (?,'RIAFRM',?,'RIASTM','RIAFRM-RIASTM',?,?,'N',current timestamp,current timestamp,?,'RUM',?,'RUM')");
            stmt.setBigDecimal(1, new BigDecimal(firmId));
            stmt.setBigDecimal(2,new BigDecimal(partyId));
            // Example: with hasPermission false, start date and end date are both the run date,
            // which getRIAUserFirmList reads as an expired permission.
            stmt.setDate(3, currentDate);
            if (hasPermission){
            	stmt.setDate(4,endDate);
            }
            else {
            	stmt.setDate(4, currentDate);
            }
            // The profile id is stored as text in both user id columns, with the user type fixed
            // to RUM.
            stmt.setString(5,String.valueOf(profileId));
            stmt.setString(6,String.valueOf(profileId));
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_INSERT_PARTY_RELATIONSHIP sql call. ");
        } catch (ParseException e) {
           throw new SystemException(e, "Parse Exception occurred during addRIAFirmRelation"); 
        }finally {
            close(stmt, conn);
        }
    }

    /**
     * Links a permission holder to a firm and party pair, with the role codes fixed to RIAFRM for
     * the firm and RIASTM for the party.
     */
    public void addRIAFirmPermission(int permission_id,long firmId,int partyId)
    throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn
           .prepareStatement("insert into ezk100c.permission_holder_party_relationship " +
            		         "            (permission_holder_id," +
            		         "              party_id_1," +
            		         "              party_role_code_1," +
            		         "              party_id_2," +
            		         "              party_role_code_2) " +            
            		         " values "+
            		         "     (?, ?,'RIAFRM',?,'RIASTM')");    
            stmt.setInt(1,permission_id);
            stmt.setBigDecimal(2, new BigDecimal(firmId));
            stmt.setBigDecimal(3, new BigDecimal(partyId));
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_INSERT_PERMISSION_HOLDER_PARTY_RELATIONSHIP sql call. ");
        } finally {
            close(stmt, conn);
        }
    }
    
    /**
     * Inserts a contact method of type 'P' for the party, then returns the sequence number of the
     * row just inserted, or 0 when none is found.
     */
    public int insertPartyContactMethod(int partyId, String userId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        int methodSeqNo = 0;
        String insertSQL = "insert into EZK100C.PARTY_CONTACT_METHOD (PARTY_ID, " +
        		"CONTACT_METHOD_SEQ_NO, " +
        		"CONTACT_METHOD_TYPE_CODE, " +
        		"DELETED_IND, " +
        		"CREATED_TS,  " +
        		"CREATED_USER_ID, " +
        		"CREATED_USER_ID_TYPE, " +
        		"LAST_UPDATED_TS,  " +
        		"LAST_UPDATED_USER_ID, " +
        		"LAST_UPDATED_USER_ID_TYPE)  " +
        		"values (?,?,'P','N',current timestamp,?,?,current timestamp,?,?)";
        try {
            conn =
                    getDefaultConnection(CLASS_NAME,
                            "jdbc/customerService");
            stmt = conn.prepareStatement(insertSQL);
            stmt.setBigDecimal(1,new BigDecimal(partyId));
            // The sequence number is always bound as 3, so the method returns 3 when the follow-up
            // lookup finds the row and 0 when it does not.
            stmt.setInt(2,3);
            stmt.setString(3,userId);
            stmt.setString(4,"RUM");
            stmt.setString(5,userId);
            stmt.setString(6,"RUM");
            stmt.execute();
            // This lookup filters by party and the sequence number just inserted.
            stmt = conn.prepareStatement("select CONTACT_METHOD_SEQ_NO from EZK100C.PARTY_CONTACT_METHOD where PARTY_ID = ? and CONTACT_METHOD_SEQ_NO = ? ");
            stmt.setBigDecimal(1,new BigDecimal(partyId));
            stmt.setInt(2,3);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                methodSeqNo = rs.getInt(1);
                rs.close();
            }
        }  catch (SQLException se) {
            throw new SystemException(se,
                    "Problem occurred during SQL_INSERT_PARTY_PHONE sql call. ");
        } finally {
            close(stmt, conn);
        }
        return methodSeqNo;
    }
    
    /**
     * Reads the cycle date for business unit CS and cycle CURPRCDT. The loop keeps the last row
     * returned, and the result is null when no row matches. Being static, it opens its own
     * connection, so instance methods that call it while holding a connection use two at once.
     */
    public static java.sql.Date getRunDate() throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        java.sql.Date currentDate = null;
        
        String sql = " SELECT cycle_date curdte "+
        " FROM   psw100.rf_rundate_cs "+ 
        " WHERE  business_unit = 'CS' "+
        "       AND cycle_id = 'CURPRCDT'";
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            ResultSet rs = stmt.executeQuery();
            while(rs.next()){
            	currentDate = rs.getDate("curdte");
            }
                
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_RUN_DATE sql call. ");
        } finally {
            close(stmt, conn);
        }
        return currentDate;
    }
    
    /**
     * Gives the party the RIASTM role. The start date is the run date, the end date is a fixed
     * far-future literal, the source id is an empty string, and the profile id as text is stored
     * as both creating and updating user.
     */
    public static void insertIntoPartyRoleTable(long profileId,int partyId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        String sql = "INSERT INTO bdw100.party_role "+
        "            (party_id, "+
        "             party_role_code, "+
        "             party_role_source_id, "+
        "             start_date, "+
        "             end_date, "+
        "             deleted_ind, "+
        "             created_ts, "+
        "             last_updated_ts, "+
        "             created_user_id, "+
        "             created_user_id_type, "+
        "             last_updated_user_id, "+
        "             last_updated_user_id_type) "+
        "VALUES "+
        "     (?, " +
        "             'RIASTM', "+
        "             '', "+
        "             ?, "+
        "             '9999-12-31', "+
        "             'N', "+
        "             CURRENT TIMESTAMP, "+
        "             CURRENT TIMESTAMP, "+
        "             ?, "+
        "             'RUM', "+
        "             ?, "+
        "             'RUM') ";
        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setBigDecimal(1,new BigDecimal(partyId));
            // Fetched after this method's connection is open, so a second connection is in use
            // until getRunDate returns.
            java.sql.Date curDate = getRunDate();
            stmt.setDate(2, curDate);
            stmt.setString(3,String.valueOf(profileId));
            stmt.setString(4,String.valueOf(profileId));
            stmt.execute();
                
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_INSERT_INTO_PARTY_ROLE sql call. ");
        } finally {
            close(stmt, conn);
        }
    }
    
    
    /**
     * Lists the firms a user's parties hold live RIAFRM-RIASTM relationships with, where the firm
     * also has a live RIAFRM role. Each row gives a BrokerDealerFirmImpl with the firm party id as
     * both numeric id and string id, the role type, Active status, the trimmed name, and the IARD
     * number when present. The permission is set to false here only when the relationship has
     * expired.
     */
    public List<BrokerDealerFirm> getRIAUserFirmList(long userProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        List<BrokerDealerFirm> firmList = new ArrayList<BrokerDealerFirm>();
        BrokerDealerFirmImpl firm = null;
        Date firmPermissiondDate = null;
        Date currentDate = null;
        
        String sql = "SELECT usp.user_profile_id, "
        +"       usp.party_id, "
        +"       pr.party_id_1         AS frm_id, "
        +"       org.organization_name AS frm_name, "
        +"       pr.end_date         AS end_date, "
        +"       rol.party_role_code, "
        +"       CASE "
        +"         WHEN pru.party_id_1 IS NULL THEN 'N' "
        +"         ELSE 'Y' "
        +"       END                   AS has_permission, "
        +"       pru.investment_adviser_registration_no "
        +"FROM   psw100.party_relationship pr "
        +"       LEFT JOIN psw100.party_relationship_user pru "
        +"              ON pr.party_id_1 = pru.party_id_1 "
        +"                 AND pr.party_id_2 = pru.party_id_2, "
        +"       bdw100.user_party usp, "
        +"       psw100.organization org, "
        +"       bdw100.party_role rol "
        +"WHERE  pr.party_relationship_code = 'RIAFRM-RIASTM' "
        +"       AND pr.deleted_ind = 'N' "
        +"       AND pr.party_id_2 = usp.party_id "
        +"       AND org.party_id = pr.party_id_1 "
        +"       AND org.party_id = rol.party_id "
        +"       AND rol.party_role_code = 'RIAFRM' "
        +"       AND rol.deleted_ind = 'N' "
        +"       AND usp.user_profile_id = ?";

        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setBigDecimal(1,new BigDecimal(userProfileId));
            ResultSet rs = stmt.executeQuery();
            while(rs.next()){
            	// The run date is read again for every row, so each firm adds one more query and
            	// connection.
            	currentDate = getRunDate();            	
            	firm = new BrokerDealerFirmImpl();
                // frm_id is read as text, trimmed and parsed, so it must hold a plain integer
                // value.
                firm.setId(Long.valueOf(StringUtils.trimToEmpty(rs.getString("frm_id"))));
                firm.setBrokerDealerFirmId(StringUtils.trimToEmpty(rs.getString("frm_id")));
                firm.setType(Party.PartyType.get(rs.getString("party_role_code")));
                firm.setStatus(Party.PartyStatus.Active);
                firm.setFirmName(StringUtils.trimToEmpty(rs.getString("frm_name")));
               	firmPermissiondDate = rs.getTimestamp("end_date");
        		 // Example: an end date equal to the run date gives compareTo 0, and an earlier
        		 // end date gives a positive result, so both set the permission to false. The
        		 // far-future end date gives a negative result and leaves the permission untouched
        		 // here. A null run date or null end date also leaves it untouched.
        		 if (currentDate!= null
        				    && rs.getTimestamp("end_date") != null
        			        && (currentDate.compareTo(firmPermissiondDate) > 0
        			            || currentDate.compareTo(firmPermissiondDate) == 0) ) {
        			firm.setFirmPermission(false);
        		}
                // The IARD number comes from the outer-joined user relationship table, so it is
                // null when no matching row exists there and the firm is left without one.
                if (rs.getBigDecimal("investment_adviser_registration_no") != null){
                	firm.setIardNumber(rs.getBigDecimal("investment_adviser_registration_no").longValue());
                }             	
                firmList.add(firm);
            }
            rs.close(); 
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_SELECT_FIRMS_FOR_RIA_USER sql call. ");
        } finally {
            close(stmt, conn);
        }
        return firmList;
    }
    
    /**
     * Reads the permission holders of type PTRE for the user profile and adds one
     * RIAFirmPermissions entry per row, with the holder id as its permission code. It returns an
     * empty list when the profile has none.
     */
    public List<RIAFirmPermissions> getRIAFirmPermissions(long userProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        List<RIAFirmPermissions> firmList = new ArrayList<RIAFirmPermissions>();
        
        String sql = "SELECT permission_holder_id "+
                    "FROM EZK100C.permission_holder" +
                    " where PERM_RELATIONSHIP_TYPE_CODE = 'PTRE' and USER_USER_PROFILE_ID = ?";
        
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setBigDecimal(1,new BigDecimal(userProfileId));
            ResultSet rs = stmt.executeQuery();
            while(rs.next()){
                RIAFirmPermissions firm = RIAFirmPermissions.VIEW_RIA_FIRM_STATEMENTS;
                firm.setPermissionCode(rs.getString("permission_holder_id"));
                firmList.add(firm);
            }
            rs.close(); 
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_SELECT_FIRM_PERMISSIONS_FOR_RIA_USER sql call. ");
        } finally {
            close(stmt, conn);
        }
        return firmList;
    }
    
    public BigDecimal getPartyIdForOtherBDUsers(long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        BigDecimal partyId = BigDecimal.ZERO;
        // Starts as the RIASTM role code and is switched to BRK for the fallback query below.
        String  PARTY_ROLE_CODE =  "RIASTM";
        
        // The WHERE conditions on P and PR drop rows where the outer joins found no match, so only
        // parties with an active status, an active user-party link and a role that is not deleted
        // are returned.
        String sql = " SELECT P.party_id "
        	              +" FROM   bdw100.user_party UP "
        	              +"        LEFT OUTER JOIN bdw100.party P "
        	              +"                     ON UP.party_id = P.party_id "
        	              +"        LEFT OUTER JOIN bdw100.party_role PR "
        	              +"                     ON P.party_id = PR.party_id "
        	              +" WHERE  P.party_status_code = 'AC' "
        	              +"        AND UP.user_party_status_code = 'AC' "
        	              +"        AND PR.party_role_code = ? "
        	              +"        AND PR.deleted_ind <> 'Y' "
        	              +"        AND UP.user_profile_id = ?";
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, PARTY_ROLE_CODE);
            stmt.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet rs = stmt.executeQuery();
          
            // When several rows match, the last one read wins. SQL NULL would make partyId null,
            // which the check below handles.
            while (rs.next())
            {
            	partyId = rs.getBigDecimal("PARTY_ID");
           }
            
            // No RIA statement party found: fall back to the broker party and give it the RIA role
            if (partyId == null
            	|| BigDecimal.ZERO.compareTo(partyId) == 0){
            	// The same query text is prepared again with BRK bound as the role code. Example:
            	// if a profile has no RIASTM party but has an active BRK party 500, the first pass
            	// leaves partyId at 0. The second pass finds 500, a RIASTM role row is inserted
            	// for 500, and 500 is returned.
            	try {
            		PARTY_ROLE_CODE = "BRK";
            		stmt = conn.prepareStatement(sql);
            		stmt.setString(1, PARTY_ROLE_CODE);
            		stmt.setBigDecimal(2, new BigDecimal(profileId));
            		rs = stmt.executeQuery();
            		while (rs.next())
            		{
            			partyId = rs.getBigDecimal("PARTY_ID");
            		}
            		if (partyId != null
            	            	&& BigDecimal.ZERO.compareTo(partyId) != 0){
            	            	// The insert runs on its own connection through the static method,
            	            	// and the party id is narrowed to int to match that method's
            	            	// parameter.
            	            	insertIntoPartyRoleTable(profileId, partyId.intValue());
            	            }
                } catch (SQLException se) {
                    throw new SystemException(se, "Problem occurred during getPartyIdForOtherBDUsers sql call. "+ sql); 
                }
            }
            // When nothing matches in either pass, BigDecimal.ZERO is returned and no role row is
            // written.
            rs.close();  
           
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getPartyIdForOtherBDUsers sql call. " + sql);
        } finally {
            close(stmt, conn);
        }
                
        return partyId;
        
    }
    

    /**
     * Returns the trimmed code from the last row with a non-null USER_ROLE_CODE. Rows with a null
     * code are skipped, and the result is null when the profile has no role rows or only null
     * codes.
     */
    public String getUserRole(long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        String userRoleCode = null;

        String sql = " SELECT USER_ROLE_CODE "
                              +" FROM   BDW100.USER_ROLE "
                              +" WHERE  USER_PROFILE_ID = ?";
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setBigDecimal(1, new BigDecimal(profileId));
            ResultSet rs = stmt.executeQuery();



            if (rs != null)
            {
                while (rs.next())
                {
                    if (rs.getString("USER_ROLE_CODE") != null)
                    {
                        userRoleCode = rs.getString("USER_ROLE_CODE").trim();
                    }
                }
            }
            rs.close();

        } catch (SQLException se) {
            throw new SystemException(se,
                    "Problem occurred during getUserRole sql call. " + sql);
        } finally {
            close(stmt, conn);
        }

        return userRoleCode;

    }
    
    /**
     * True when any party linked to the profile has source system AY and the RIASTM role. The
     * return inside the try still runs the finally block, and closing the statement also closes
     * its result set.
     */
    public boolean isAgency(long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        
        String sql = " SELECT P.party_id "
                              +" FROM   bdw100.user_party UP, "
                              +"        bdw100.party P, "
                              +"        bdw100.party_role PR "
                              +"  WHERE  UP.party_id = P.party_id "
                              +"        AND P.party_id = PR.party_id "
                              +"        AND P.party_source_system_code = 'AY' "
                              +"        AND PR.party_role_code = 'RIASTM' "
                              +"        AND UP.user_profile_id = ?";
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(sql);
            stmt.setBigDecimal(1, BigDecimal.valueOf(profileId));
            ResultSet rs = stmt.executeQuery();
            // Only the first row is checked; the party id it holds is not read.
            if (rs != null && rs.next()) {
                	return true;
                }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_SELECT_AGENCY_DETAILS sql call. " + sql);
        } finally {
            close(stmt, conn);
        }
        return false;
    }

}
