/*
 * Approves and declines pending deferral instructions through two stored procedures and one plain
 * query. findDeferralMatches and declineRequests work in two steps on a caller's connection. The
 * first finds the matching deferral and gathers the earlier pending ones of the same money type.
 * The second then marks a gathered list as declined. updateEmployee does both in one pass on a
 * connection it obtains itself. It approves the first row the select procedure returns and
 * declines every later row of that same result set. Every status change goes through UPDATE_STATUS
 * with the same ten-parameter layout.
 */
package com.teldelor.pension.service.employee.util.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

public class DeferralProcessingDAO extends BaseDatabaseDAO {
    private final static String className = DeferralProcessingDAO.class.getName();
    /**
     * Parameters in order are contract id, profile id, money type category (or SQL NULL), dollar
     * amount and percent.
     */
    private static final String SELECT_QUERY = "call EZK100.SELECT_ACI_DEFERRAL_DATA (?, ?, ?, ?, ? )";
    /**
     * Parameters in order are contract id, profile id, created timestamp, instruction number,
     * status code, source, remarks, updater profile id, user type code and processed timestamp.
     */
    private static final String UPDATE_STATUS = "call EZK100.UPDATE_DEFERRAL_DATA (?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
    
    /**
     * This query is incomplete on its own, and callers append a money type clause. Its first two
     * placeholders are profile then contract, the reverse of SELECT_QUERY. It only picks pending
     * ('PA') rows created strictly before the third parameter.
     */
    private static final String DECLINE_QUERY = " select CREATED_TS, INSTRUCTION_NO," 
        +" MONEY_SOURCE_CATEGORY_CODE   from ezk100.PARTICIPANT_CONTRB_INSTRUCTION pci  "  
        +" where pci.profile_id = ? and pci.contract_id = ? and " 
        +"    created_ts < ? and " 
        +"     pci.processed_status_code = 'PA'  ";
        
    private static final String MONEY_TYPE_ROTH = "EEROT";
    /**
     * Before-tax deferrals are identified by the absence of a money type, so this null is bound
     * with setNull and matched with "is null" in the decline query.
     */
    private static final String MONEY_TYPE_BEFORE_TAX = null;
    private static final String DEFERRAL_STATUS_APPROVED = "AP";
    private static final String DEFERRAL_STATUS_DECLINED = "DC";
    
    private static final String REMARKS_APPROVED = "";
    private static final String REMARKS_DECLINED = "Request has been cancelled automatically. If you require further details, please contact your plan administrator.";

    public DeferralProcessingDAO() {
        super();
    }

    /*
     * Locates the pending deferral matching the requested amount and collects
     * the earlier pending deferrals of the same category which need to be declined.
     * @param contractId
     * @param profileId
     * @param categoryRoth
     * @param dollarAmt
     * @param percent 
     * @param declineList A list of deferral records which need to be declined 
     *                  due to other deferral activity. They are presumed
     *                  to be initialized to an empty list.
     * @param connection
     * @return The DeferralMatchVO for the requested deferral if present, else null.  
     */
    public static DeferralMatchVO findDeferralMatches(Integer contractId,
            Long profileId, boolean categoryRoth, BigDecimal dollarAmt,
            BigDecimal percent, List<DeferralMatchVO> declineList, Connection connection) throws SQLException, SystemException {
        
        
        // This stays null unless the select returns a row, and that null is the "not found"
        // result.
        DeferralMatchVO dm = null;
        
        PreparedStatement deferralQuery = null;
        ResultSet resultSet = null;
        try {
            deferralQuery = connection.prepareStatement(SELECT_QUERY);
            // Roth maps to EEROT and anything else maps to the null before-tax category.
            String category = null;
            if(categoryRoth) {
                category = MONEY_TYPE_ROTH;
            } else {
                category = MONEY_TYPE_BEFORE_TAX;
            }
            deferralQuery.setInt(1, contractId);
            deferralQuery.setInt(2, profileId.intValue());
            if (category == null){
                deferralQuery.setNull(3, Types.VARCHAR);
            }else{
                deferralQuery.setString(3, category);  
            }  
            deferralQuery.setBigDecimal(4, dollarAmt);
            deferralQuery.setBigDecimal(5, percent);
            resultSet = deferralQuery.executeQuery();
        
            // Only the first returned row counts as the match. With no row, the method returns
            // null and leaves declineList untouched.
            if (resultSet.next()){
                Timestamp matchTS = resultSet.getTimestamp("CREATED_TS");
                int matchInstructionNo=resultSet.getInt("INSTRUCTION_NO");
                dm = new DeferralMatchVO(contractId, profileId, matchTS, matchInstructionNo);
            
                // The first result set and statement are closed here because the variables are
                // about to be reused. The finally block only sees the last objects assigned.
                resultSet.close();
                deferralQuery.close();
                
                String declineQuery = null;
                
                // The money type filter must mirror the category sent to the select procedure, so
                // only same-type pending requests are collected.
                if (categoryRoth){
                    declineQuery = DECLINE_QUERY + " and money_type_code = 'EEROT' ";
                } else {
                    declineQuery = DECLINE_QUERY + " and money_type_code is null ";
                } 
                deferralQuery = connection.prepareStatement(declineQuery); 
                
                deferralQuery.setInt(1, profileId.intValue());
                deferralQuery.setInt(2, contractId);
                // The match's own timestamp is the cutoff. For example, with a match created at
                // 10:05 and pending rows at 9:00, 9:30 and 11:00, only the 9:00 and 9:30 rows are
                // collected.
                deferralQuery.setTimestamp(3,matchTS);  
                resultSet = deferralQuery.executeQuery();
                while (resultSet.next()){
                    matchTS = resultSet.getTimestamp("CREATED_TS");
                    matchInstructionNo=resultSet.getInt("INSTRUCTION_NO");
                    DeferralMatchVO declineMatchVO = new DeferralMatchVO(contractId,profileId, matchTS, matchInstructionNo);
                    // Rows are appended to the caller's list, so entries already in it are kept
                    // and the list must not be null.
                    declineList.add(declineMatchVO);
                }
            }
            
        } finally { 
                       
            if (resultSet != null)
                resultSet.close();
            if (deferralQuery != null)
                deferralQuery.close();
        }        
        return dm;
        
}
    
    /**
     * Marks every instruction in matches as declined, with the fixed cancellation remark and no
     * processed timestamp, using the caller's connection. That connection is neither committed nor
     * closed here. One callable statement is prepared and reused for every item. An empty list
     * prepares and closes it without executing anything. The first failing execute stops the loop,
     * and earlier items stay updated on the connection.
     */
    public static void declineRequests(List<DeferralMatchVO> matches, String source, 
            Connection connection, long updaterProfileId, String userTypeCode) throws SystemException, SQLException {
        Iterator<DeferralMatchVO> matchIT = matches.iterator();


        CallableStatement updateStatusStatement = null;
        
        try {        
            updateStatusStatement = connection.prepareCall(UPDATE_STATUS);
            while (matchIT.hasNext()){
                DeferralMatchVO declineItem = matchIT.next();
                
                // Each item carries its own key, so a list mixing contracts or profiles is
                // addressed row by row.
                updateStatusStatement.setInt(1, declineItem.getContractid());
                updateStatusStatement.setInt(2, declineItem.getProfileId().intValue());
                updateStatusStatement.setTimestamp(3, declineItem.getCreatedTS());
                updateStatusStatement.setInt(4, declineItem.getInstructionNo());
                updateStatusStatement.setString( 5, DEFERRAL_STATUS_DECLINED);
                updateStatusStatement.setString(6, source);
                updateStatusStatement.setString(7, REMARKS_DECLINED);
                updateStatusStatement.setLong(8, updaterProfileId);
                updateStatusStatement.setString(9, userTypeCode);
                updateStatusStatement.setNull(10, Types.TIMESTAMP);
                updateStatusStatement.execute();
            }
        } finally {
            if (updateStatusStatement != null) 
                updateStatusStatement.close();
        }
        
    }
    
    /*
     * Locates the deferrals matching the requested amount.
     *  Approves the first one returned and declines all other such deferrals.
     * @param contractId
     * @param profileId
     * @param categoryRoth
     * @param dollarAmt
     * @param percent
     */
    public static void updateEmployee(Integer contractId, Long profileId,
            boolean categoryRoth, BigDecimal dollarAmt, BigDecimal percent, DataSource datasource, 
            String source, long updaterProfileId, String userTypeCode)
            throws SQLException, SystemException {
        
        // An explicit DataSource takes precedence. Otherwise the base-class default connection
        // from getConnection is used.
        Connection connection = null;
        if (datasource!= null){
            connection=datasource.getConnection();
        } else{
            connection = getConnection();
        }
        PreparedStatement deferralQuery = null;
        ResultSet resultSet = null;

        CallableStatement updateStatusStatement = null;
        try {
            deferralQuery = connection.prepareStatement(SELECT_QUERY);
            String category = null;
            if(categoryRoth) {
                category = MONEY_TYPE_ROTH;
            } else {
                category = MONEY_TYPE_BEFORE_TAX;
            }
            
            deferralQuery.setInt(1, contractId);
            deferralQuery.setInt(2, profileId.intValue());
            if (category == null){
                deferralQuery.setNull(3, Types.VARCHAR);
            }else{
                deferralQuery.setString(3, category);  
            }
            deferralQuery.setBigDecimal(4, dollarAmt);
            deferralQuery.setBigDecimal(5, percent);
            resultSet = deferralQuery.executeQuery();
            // When no row matches, nothing is updated, but the finally block still releases the
            // statement and connection.
            if (!resultSet.next()) { // did not find the requested deferral.
                return;
            }
            Timestamp matchTS = resultSet.getTimestamp("CREATED_TS");
            int matchInstructionNo=resultSet.getInt("INSTRUCTION_NO");
            
            // The first row returned is the one approved, so the procedure's row order decides
            // which request wins.
            updateStatusStatement = connection.prepareCall(UPDATE_STATUS);
            updateStatusStatement.setInt(1, contractId);
            updateStatusStatement.setInt(2, profileId.intValue());
            updateStatusStatement.setTimestamp(3, matchTS);
            updateStatusStatement.setInt(4, matchInstructionNo);
            updateStatusStatement.setString( 5, DEFERRAL_STATUS_APPROVED);
            updateStatusStatement.setString(6, source);
            // An approval carries the empty remark instead of the cancellation text.
            updateStatusStatement.setString(7, REMARKS_APPROVED);
            updateStatusStatement.setLong(8,updaterProfileId);
            updateStatusStatement.setString(9, userTypeCode);
            updateStatusStatement.setNull(10, Types.TIMESTAMP); // processed ts
            updateStatusStatement.executeUpdate();
        
            // This keeps reading the same result set while updates run on the same connection, so
            // the select's cursor must stay open across those calls. Every row after the first is
            // declined.
            while (resultSet.next()){
                matchTS = resultSet.getTimestamp("CREATED_TS");
                matchInstructionNo=resultSet.getInt("INSTRUCTION_NO");
                updateStatusStatement.setInt(1, contractId);
                updateStatusStatement.setInt(2, profileId.intValue());
                updateStatusStatement.setTimestamp(3,matchTS);
                updateStatusStatement.setInt(4, matchInstructionNo);
                updateStatusStatement.setString( 5, DEFERRAL_STATUS_DECLINED);
                updateStatusStatement.setString(6, source);
                updateStatusStatement.setString(7, REMARKS_DECLINED);
                updateStatusStatement.setLong(8, updaterProfileId);
                updateStatusStatement.setString(9, userTypeCode);
                updateStatusStatement.setNull(10, Types.TIMESTAMP);
                updateStatusStatement.executeUpdate();
            }
        } finally {
                    
            if (resultSet != null)
                resultSet.close();
            if (deferralQuery != null)
                deferralQuery.close();
            // The callable statement and the connection obtained above are handed to the inherited
            // close helper. It is used even when the connection came from the supplied DataSource.
            close(updateStatusStatement, connection);
        }
    }
    
    /**
     * Any failure to obtain the "jdbc/customerService" connection is wrapped in a SystemException
     * naming this class and method.
     */
    protected static Connection getConnection() throws SystemException {
        Connection connection = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (Exception e) {
            throw new SystemException(e, className, "getConnection",
                    "Error retrieving a DB connection.");
        }
        
        return connection;
    }
}
