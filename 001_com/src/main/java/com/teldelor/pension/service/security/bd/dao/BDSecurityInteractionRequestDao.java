/*
 * Reads and writes security interaction request rows through the "jdbc/customerService"
 * datasource, using one shared instance. createRequest draws a new id from a database sequence and
 * then inserts the row with it. The read methods map rows into request objects through
 * fillInRequest: getRequest adds the user's role and profile status, and getOpenRequests lists the
 * rows for a user and request type, optionally narrowed to a party. The update methods change a
 * row's status or failed-validation count, stamping who changed it and when. Each public method
 * opens its own connection, closes statement and connection in finally, and wraps any SQLException
 * in a SystemException.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest.Status;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest.Type;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BDSecurityInteractionRequestDao extends BaseDatabaseDAO {
    private static final String CLASS_NAME = BDSecurityInteractionRequestDao.class.getName();
    
    /**
     * Created eagerly, and the constructor is private, so getInstance hands every caller this same
     * object; it holds no per-call state, which lets callers share it.
     */
    private static final BDSecurityInteractionRequestDao instance = new BDSecurityInteractionRequestDao();

    public static BDSecurityInteractionRequestDao getInstance(){
        return instance;
    }
    
    private BDSecurityInteractionRequestDao(){
    }

    /**
     * Returns the generated id so the caller can refer to the new row; the request object itself
     * is not given the id. Type and status must be set, because their codes are read without a
     * null check.
     */
    public long createRequest(BDSecurityInteractionRequest request) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try{
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // Fetches the next value of the URL_SECURITY_ID sequence in DB2 form, so the id is
            // known before the insert and can be returned.
            stmt = conn.prepareStatement("select nextval for ezk100.url_security_id from sysibm.sysdummy1");
            ResultSet rs = stmt.executeQuery();
            long id = 0;
            // An empty result means no id could be drawn, so the insert is never attempted.
            if(rs.next()) {
                id = rs.getLong(1);
            } else {
                throw new SystemException("Can not get a new sequence value for URL_SECURITY_ID");
            }
            rs.close();

            // The parameters below are bound by a running index, so their order must match the
            // placeholders of the insert statement exactly; adding a column means inserting a bind
            // at the matching position.
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_INSERT_USER_SECURITY_REQUEST);
            int index = 1;
            stmt.setLong(index++, id);
            stmt.setLong(index++, request.getUserProfileId());
            // A missing party is stored as 0 rather than SQL NULL; when such a row is read back,
            // fillInRequest gives it party id 0, not null.
            if(request.getPartyId() == null) {
                stmt.setLong(index++, 0);
            } else {
                stmt.setLong(index++, request.getPartyId());
            }
            stmt.setString(index++, request.getToken());
            stmt.setString(index++, request.getType().getCode());
            stmt.setString(index++, request.getStatus().getCode());
            // A null validation code is stored as an empty string, and surrounding blanks are
            // removed, so "  12 " is saved as "12".
            stmt.setString(index++, StringUtils.trimToEmpty(request.getValidationCode()));
            stmt.setInt(index++, request.getValidationFailedCount());
            // The creator is written twice, as both the created-by and the last-updated-by user,
            // and the created timestamp is likewise written twice, so a new row looks as if it was
            // last updated at creation.
            stmt.setLong(index++, request.getCreatedUserProfileId());
            stmt.setLong(index++, request.getCreatedUserProfileId());
            stmt.setTimestamp(index++, request.getCreatedTs());
            stmt.setTimestamp(index++, request.getCreatedTs());
        
            stmt.execute();
            return id;
        } catch(SQLException se) {
            throw new SystemException(se, "Problem occurred during createRequest sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Returns null when no row has this id; if several rows matched, only the first would be
     * mapped.
     */
    public BDSecurityInteractionRequestEx getRequest(long id) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try{
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_SELECT_USER_SECURITY_REQUEST_BY_ID);
            stmt.setLong(1, id);
            ResultSet rs = stmt.executeQuery();
            BDSecurityInteractionRequestEx request = null;
            if(rs.next()) {
                // The by-id query must supply the userRoleCode and userProfileStatus columns,
                // which only the extended mapping reads.
                request = getRequestExFromResultSet(rs);
            }
            rs.close();
            return request;
        } catch(SQLException se) {
            throw new SystemException(se, "Problem occurred during getRequest sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * This method return the PHONE_NO value from PSW100.PARTY_PHONE table.<br>
     * 
     * @param userProfileId
     * @return String the trimmed phone number, or null if none is found
     * @throws SystemException
     */
    public String getPhoneNumber(long userProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;

        // Joins the user's parties to their phone rows, keeping only rows whose DELETED_IND is
        // 'N'. The statement has no ORDER BY, so when a user has several phones, which one comes
        // first depends on the database.
        String GET_PHONE_NUMBER_BY_USER_PROFILE_ID = "" + "SELECT "
                                                        + "UP.PARTY_ID,"
                                                        + "        PH.PHONE_NO "
                                                        + "FROM   "
                                                        + "BDW100.USER_PARTY UP,"
                                                        + "        PSW100.PARTY_PHONE PH "
                                                        + "WHERE  "
                                                        + "UP.PARTY_ID = PH.PARTY_ID"
                                                        + "        AND DELETED_IND = 'N'"
                                                        + "        AND USER_PROFILE_ID = ?";

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(GET_PHONE_NUMBER_BY_USER_PROFILE_ID);

            // The profile id is bound as a BigDecimal rather than a long.
            if (userProfileId == 0) {
                stmt.setBigDecimal(1, BigDecimal.ZERO);
            } else {
                stmt.setBigDecimal(1, BigDecimal.valueOf(userProfileId));
            }
            ResultSet rs = stmt.executeQuery();
            String phoneNumber = null;

            // Only the first row is looked at; a null or all-blank phone number gives null,
            // otherwise the number is returned with surrounding blanks removed.
            if (rs.next()) {
                if (StringUtils.isNotBlank(rs.getString("PHONE_NO"))) {
                    phoneNumber = rs.getString("PHONE_NO").trim();
                }
            }
            rs.close();
            return phoneNumber;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getPhoneNumber sql call.");
        } finally {
            close(stmt, conn);
        }
    }
    
    /**
     * Returns an empty list, never null, when nothing matches; rows are mapped without role or
     * profile status.
     */
    public List<BDSecurityInteractionRequest> getOpenRequests(long userProfileId, Type type) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_SELECT_OPEN_USER_SECURITY_REQUESTS);
            stmt.setLong(1, userProfileId);
            stmt.setString(2, type.getCode());
            ResultSet rs = stmt.executeQuery();

            List<BDSecurityInteractionRequest> requests = new ArrayList<BDSecurityInteractionRequest>();
            while (rs.next()) {
                requests.add(getRequestFromResultSet(rs));
            }
            rs.close();
            return requests;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getOpenRequests sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Same as the two-argument form, but the party id is bound as the second parameter, so the
     * type code moves to the third.
     */
    public List<BDSecurityInteractionRequest> getOpenRequests(long userProfileId, long partyId,
                    Type type) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_SELECT_OPEN_USER_SECURITY_PARTY_REQUESTS);
            stmt.setLong(1, userProfileId);
            stmt.setLong(2, partyId);
            stmt.setString(3, type.getCode());
            ResultSet rs = stmt.executeQuery();

            List<BDSecurityInteractionRequest> requests = new ArrayList<BDSecurityInteractionRequest>();
            while (rs.next()) {
                requests.add(getRequestFromResultSet(rs));
            }
            rs.close();
            return requests;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getOpenRequests sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * The caller's id is unboxed by setLong, so a null updatedUserProfileId fails with a
     * NullPointerException, which is not a SQLException and so is not wrapped.
     */
    public void updateRequestStatus(long id, Status newStatus, Long updatedUserProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try{
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_UPDATE_USER_SECURITY_REQUEST_STATUS);
            stmt.setString(1, newStatus.getCode());
            stmt.setLong(2, updatedUserProfileId);
            // The update time comes from this JVM's clock, not the database clock.
            stmt.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
            stmt.setLong(4, id);
            stmt.execute();
        } catch(SQLException se) {
            throw new SystemException(se, "Problem occurred during getOpenRequests sql call. ");
        } finally {
            close(stmt, conn);
        }
    }
    
    /**
     * Writes the count as given rather than adding to it, so the caller must pass the new total,
     * for example 3 after a third failed attempt.
     */
    public void updateRequestFailedCount(long id, int failedCount, Long updatedUserProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try{
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_UPDATE_USER_SECURITY_REQUEST_FAILED_COUNT);
            stmt.setInt(1, failedCount);
            stmt.setLong(2, updatedUserProfileId);
            stmt.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
            stmt.setLong(4, id);
            stmt.execute();
        } catch(SQLException se) {
            throw new SystemException(se, "Problem occurred during getOpenRequests sql call. ");
        } finally {
            close(stmt, conn);
        }
    }
    
    private BDSecurityInteractionRequestEx getRequestExFromResultSet(ResultSet rs) throws SQLException {
        BDSecurityInteractionRequestEx request = new BDSecurityInteractionRequestEx();
        fillInRequest(request, rs);
        request.setUserRoleType(BDUserRoleType.getByRoleCode(rs.getString("userRoleCode")));
        request.setProfileStatus(BDUserProfileStatus.getByDbCode(rs.getString("userProfileStatus")));
        return request;
    }
    
    private BDSecurityInteractionRequest getRequestFromResultSet(ResultSet rs) throws SQLException {
        BDSecurityInteractionRequest request = new BDSecurityInteractionRequest();
        fillInRequest(request, rs);
        return request;
    }

    /**
     * Shared by both mappings so the plain and extended objects read the same columns. JDBC
     * getLong and getInt return 0 for SQL NULL, so a null party id, user id or count comes back as
     * 0.
     */
    private void fillInRequest(BDSecurityInteractionRequest request, ResultSet rs)
                    throws SQLException {
        request.setId(rs.getLong("reqId"));
        request.setUserProfileId(rs.getLong("reqUserProfileId"));
        long partId = rs.getLong("reqPartyId");
        request.setPartyId(partId);
        request.setType(Type.getByCode(BDDaoUtils.getString(rs,"reqType")));
        request.setStatus(Status.getByCode(rs.getString("reqStatus")));
        request.setToken(BDDaoUtils.getString(rs,"reqSecurityToken"));
        request.setCreatedUserProfileId(rs.getLong("reqCreatedUserProfileId"));
        request.setLastUpdatedUserProfileId(rs.getLong("reqLstUpdUserProfileId"));
        request.setValidationCode(rs.getString("reqValidationCode"));
        request.setValidationFailedCount(rs.getInt("reqValidationFailedCount"));
        request.setCreatedTs(rs.getTimestamp("reqCreatedTs"));
        request.setLastUpdateTs(rs.getTimestamp("reqLastUpdatedTs"));
    }
}
