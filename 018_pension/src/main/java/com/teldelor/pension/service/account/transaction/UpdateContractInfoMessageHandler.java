/*
 * Applies contract update messages, given as string maps, to the contract database through JDBC,
 * using a connection taken from the injected DataSource on each call and closed in finally. One
 * entry point rewrites the contract's issue state and its plan's type, and each change it applies
 * is followed by a plan change history record. The other reads up to ten numbered feature changes
 * from the message and inserts, updates, ends or deletes the matching contract product feature
 * rows. It then records in plan history which selectable withdrawal reasons appeared or vanished
 * as a result. Both entry points first check that the contract exists, log and return if it does
 * not, and wrap SQL failures in an EJBException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

public class UpdateContractInfoMessageHandler {
    
    private static final Logger log = Logger.getLogger(UpdateContractInfoMessageHandler.class);
    
    private DataSource csdbDataSource;
    
    /**
     * End date written for a feature that is switched on, so the row stays open-ended;
     * GregorianCalendar months are zero-based, hence 11 for the last month.
     */
    private static final Date HighDate = new Date(new GregorianCalendar(9999, 11, 31).getTime().getTime()); // December 31, 9999
    
    /**
     * Compared with each change name in updateContractProductFeature; a match is passed over
     * before any feature row is read or written.
     */
    private static final String PAL = "PAL"; // Not changed by contract update.
    
    /**
     * Shared helper for finding a contract's plan and writing history; a plan id of 0 from it
     * means no plan, and then no history is written.
     */
    private UpdatePlanChangeHistoryUtil planChangeHistoryUtil = new UpdatePlanChangeHistoryUtil();
    
    /**
     * Keys read from the message map by updateContractStateOfIssue.
     */
    private static final String ISSUED_STATE_CODE = "StateOfIssue";
    private static final String PLAN_TYPE_CODE = "PlanType";

    /**
     * Only the presence of a row matters; the selected column is never read.
     */
    private static String CHECK_CONTRACT_EXISTS = 
        "select CONTRACT_ID from EZK100.CONTRACT_CS where CONTRACT_ID = ? for read only";

    private static String UPDATE_CONTRACT_ISSUE_OF_STATE =         
        "update COM200.CONTRACT_CS set (CONTRACT_ISSUED_STATE_CODE) = (?) where CONTRACT_ID = ?";

    /**
     * Changes the plan linked to the contract through CONTRACT_CS; if no contract row links to a
     * plan, no plan row is updated.
     */
    private static String UPDATE_PLAN_TYPE =         
        "UPDATE EZK100.PLAN P "
        +"SET    P.PLAN_TYPE_CODE = ? "
        +"WHERE  EXISTS (SELECT 0 "
        +"               FROM   EZK100.CONTRACT_CS C "
        +"               WHERE  C.CONTRACT_ID = ? "
        +"                      AND C.PLAN_ID = P.PLAN_ID)"; 
    
    /**
     * Lists reasons whose product feature is active today on the contract. Because of the minus
     * one day, the end date is exclusive: a feature whose end date is today no longer yields
     * reasons today.
     */
    private static String SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID = 
        " select   wr.withdrawal_reason_code as withdrawalReasonCode "
        + "  , wr.withdrawal_reason_desc_long as withdrawalReasonDescription "
        + "from EZK100.withdrawal_reason wr,EZK100.product_withdrawal_reason pwr,EZK100.contract_product_feature cpf,EZK100.contract_cs cc"
        + " where "
        + "   wr.withdrawal_reason_code = pwr.withdrawal_reason_code"
        + "  and pwr.product_feature_type_code = cpf.product_feature_type_code"
        + "  and current date between cpf.effective_date and (cpf.end_date - 1 day)"
        + "  and cpf.contract_id = cc.contract_id"
        + "  and pwr.product_id = cc.product_id"
        + "  and cc.contract_id = ? order by   withdrawalReasonCode";

    /**
     * Read once per update by getCPFs, which keys the rows by feature code, so a second row for
     * the same code would replace the first in the map.
     */
    private static final String SELECT_CONTRACT_PRODUCT_FEATURE = 
        "select PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE from EZK100.CONTRACT_PRODUCT_FEATURE where CONTRACT_ID = ?";

    private static final String INSERT_CONTRACT_PRODUCT_FEATURE = 
        "insert into EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) values (?, ?, ?, ?)";

    private static final String UPDATE_CONTRACT_PRODUCT_FEATURE = 
        "update EZK100.CONTRACT_PRODUCT_FEATURE set (EFFECTIVE_DATE, END_DATE) = (?, ?) where CONTRACT_ID = ? and PRODUCT_FEATURE_TYPE_CODE = ?";

    private static final String DELETE_CONTRACT_PRODUCT_FEATURE = 
        "delete from EZK100.CONTRACT_PRODUCT_FEATURE where contract_id = ? and PRODUCT_FEATURE_TYPE_CODE = ?";

    private static final String UPDATE_LOANS_ALLOWED_IND =         
        "update EZK100.PLAN set (LOANS_ALLOWED_IND) = (?) where PLAN_ID = ?";
    
    /**
     * Only these codes are tracked; getWithdrawalReasons drops every other code, so changes to
     * other reasons never reach plan history.
     */
    private static Set<String> SelectableWithrawalReasons = new HashSet<String>();
    
    static {
        
        SelectableWithrawalReasons.add("HA");
        SelectableWithrawalReasons.add("IO");
        SelectableWithrawalReasons.add("PD");
        SelectableWithrawalReasons.add("VC");
    };
    
    /**
     * Message keys are built as prefix plus a 1-based index, e.g. Feature1, Indicator1 and
     * EffDate1 describe the first change.
     */
    private static final String CPFPrefix = "Feature"; 
        
    private static final String IndicatorPrefix = "Indicator";

    private static final String EffectiveDatePrefix = "EffDate";
    
    /**
     * Upper bound on the numbered triples read; reading stops earlier at the first missing feature
     * name.
     */
    private static final int MaxChanges = 10;
    
    /**
     * Effective dates must match this pattern; anything else makes parseDate throw ParseException,
     * which becomes an EJBException.
     */
    private static final String[] DateFormat = new String[] { "yyyy-MM-dd" };
    
    public UpdateContractInfoMessageHandler(DataSource ds) {
        
        csdbDataSource = ds;
    }
    
    /**
     * Each of the two steps is skipped when its message value equals the literal it is compared
     * with below; each applied step adds a one-detail plan history event. A non-numeric
     * contractNum makes parseInt throw NumberFormatException, which the catch does not wrap.
     */
    public void updateContractStateOfIssue(Hashtable<String, String> messageData, String contractNum){
        
        Connection conn = null;
        PreparedStatement stmt = null;
        
        try{            
            conn = csdbDataSource.getConnection();
            
            int contractId = Integer.parseInt(contractNum);
            
            if(isContractExist(conn, contractId)){
                
                String stateCode = messageData.get(ISSUED_STATE_CODE);
                
                // StringUtils.equals treats null as unequal to the literal, so an absent key still
                // leads to the update, binding null.
                if(!StringUtils.equals(stateCode, "??")){

                    log.debug("Update State code of Issue for contract " + contractId);

                    stmt = conn.prepareStatement(UPDATE_CONTRACT_ISSUE_OF_STATE);            
                    stmt.setString(1, stateCode);
                    stmt.setInt(2, contractId);

                    stmt.execute();
                    
                    insertPlanChangeHistoryForIssueState(conn, contractId, stateCode);                    
                }
                
                String planType = messageData.get(PLAN_TYPE_CODE);
                
                if(!StringUtils.equals(planType, "????")){

                    stmt = conn.prepareStatement(UPDATE_PLAN_TYPE);            
                    stmt.setString(1, planType);
                    stmt.setInt(2, contractId);

                    stmt.execute();
                    
                    insertPlanChangeHistoryForPlanType(conn, contractId, planType);                    
                }
            } else {                                 
                log.error("The contract does not exist on csdb: " + contractNum);                 
            }
        } catch (SQLException ex) {            
            log.error("Fail to update State code of Issue", ex);
            
            throw new EJBException("Cannot Contract State code of Issue", ex);
        } finally {  
            
            BaseDatabaseDAO.close(stmt, conn);
        }
       
    }

    /**
     * Looks up the contract's plan and returns without writing if it is 0; otherwise creates an
     * event whose timestamp keys a single detail at sequence 1 carrying the new state code.
     */
    private void insertPlanChangeHistoryForIssueState(Connection conn, int contractId, String stateCode) throws SQLException {
        
        int planId = planChangeHistoryUtil.getPlanForContract(conn, contractId);
        
        if (planId == 0) {
            return;
        }
        
        Timestamp ts = planChangeHistoryUtil.insertPlanChangeHistoryEvent(conn, planId);
         
        planChangeHistoryUtil.insertPlanChangeHistoryDetail(
            conn, 
            planId, 
            ts, 
            1, 
            UpdatePlanChangeHistoryUtil.ContractIssueStateChange, 
            stateCode);        
    }
  
    /**
     * Same pattern as insertPlanChangeHistoryForIssueState, with the plan type change code and the
     * new plan type as the detail value.
     */
    private void insertPlanChangeHistoryForPlanType(Connection conn, int contractId, String planType) throws SQLException {
        
        int planId = planChangeHistoryUtil.getPlanForContract(conn, contractId);
        
        if (planId == 0) {
            return;
        }
        
        Timestamp ts = planChangeHistoryUtil.insertPlanChangeHistoryEvent(conn, planId);
         
        planChangeHistoryUtil.insertPlanChangeHistoryDetail(
            conn, 
            planId, 
            ts, 
            1, 
            UpdatePlanChangeHistoryUtil.PlanTypeChange, 
            planType);        
    }
    
    /**
     * The before snapshot of withdrawal reasons must be taken before any feature row changes and
     * the after snapshot after all of them, because the reasons query is derived from the feature
     * rows; the history is the difference between the two.
     */
    public void updateContractProductFeature(Hashtable<String, String> parsedData, String contractNumber){
        
        Connection conn = null;
        PreparedStatement stmt = null;
        int planId = 0;
        
        try{
            conn = csdbDataSource.getConnection();
            
            int contractId = Integer.parseInt(contractNumber);
            
            // Returns before the existence check, so no query runs; the finally still closes the
            // connection.
            if (contractId == 0) {
                // Contract 0 is ignored.
                log.debug("Ignore contract = " + contractId);
                return;
            }
            
            if(isContractExist(conn, contractId)){                                   
                
                log.debug("Update Contract Product Feature");
                
                // Fetched once up front; a plan id of 0 still lets the feature rows change but
                // suppresses the history written at the end.
                planId = planChangeHistoryUtil.getPlanForContract(conn, contractId);
                
                Map<String, String> currentReasons = getWithdrawalReasons(conn, contractId);
                
                // Parsing happens before any feature row is written, so a bad date aborts the
                // update with nothing changed.
                List<ContractProductFeatureChange> changes = extractCPFChanges(parsedData);
                
                // Read once before the loop and not refreshed, so if one feature appears twice in
                // the message both entries are judged against the original rows.
                Map<String, ContractProductFeatureInfo> cpfs = getCPFs(conn, contractId);
                
                for (ContractProductFeatureChange change : changes) {
                    
                    if (PAL.equals(change.name)) {
                        // The PAL feature is skipped.
                        continue; 
                    }
                    
                    if (cpfs.containsKey(change.name)) {
                        
                        // The feature was allowed before.
                        if (change.on) {
                            
                            // Use the new effective date and the high end date.
                            ContractProductFeatureInfo value = new ContractProductFeatureInfo();
                            value.name = change.name;
                            value.effectiveDate = change.effectiveDate; 
                            value.endDate = HighDate;
                            
                            // The existing row is rewritten with the change's effective date and
                            // an end date reset to HighDate, even if the row had already ended.
                            updateCPF(conn, contractId, value);
                        } else {
                            
                            ContractProductFeatureInfo cpfi = cpfs.get(change.name);
                            
                            // A switch-off is honoured only if the row took effect strictly before
                            // the change date. For example, effective day 1 and switched off dated
                            // day 10 gives the range day 1 to day 10, and with the one-day offset
                            // in the reasons query its reasons last through day 9.
                            if (cpfi.effectiveDate.before(change.effectiveDate)) {
                                
                                ContractProductFeatureInfo value = new ContractProductFeatureInfo();
                                value.name = change.name;
                                value.effectiveDate = cpfi.effectiveDate; 
                                value.endDate = change.effectiveDate;
                                
                                updateCPF(conn, contractId, value);
                            } else { // the future
                            
                                // The row would start on or after the switch-off date, so it never
                                // takes effect and is removed entirely.
                                deleteCPF(conn, contractId, change.name);
                            }
                        }
                    } else {
                        
                        // The feature was not allowed before.
                        
                        if (change.on) {
                            // Switching off a feature that has no row does nothing, since only the
                            // on case is handled here.
                            ContractProductFeatureInfo value = new ContractProductFeatureInfo();
                            value.name = change.name;
                            value.effectiveDate = change.effectiveDate; 
                            value.endDate = HighDate;
                            
                            insertCPF(conn, contractId, value);
                        }
                    }                
                }
                                
                Map<String, String> newReasons = getWithdrawalReasons(conn, contractId);
                 
                // Both lists hold reason descriptions, not codes, because the map values are used.
                List<String> added = new ArrayList<String>();
                List<String> deleted = new ArrayList<String>();
                  
                for (String name : newReasons.keySet()) {
                  
                    if (!currentReasons.containsKey(name)) {
                      
                        // The name did not exist. So it is an added reason.
                        added.add(newReasons.get(name));
                    }                            
                }
                
                for (String name : currentReasons.keySet()) {
                    
                    if (!newReasons.containsKey(name)) {
                        
                        // The name has existed. It is deleted now.
                        deleted.add(currentReasons.get(name));
                    }
                }
                
                // One event is written only when something changed and a plan is known. All
                // details share its timestamp and a running sequence, added first then deleted:
                // two added and one deleted gives New details at 1 and 2 and a DEL detail at 3.
                if (added.size() + deleted.size() > 0 && planId != 0) {
                      
                    Timestamp ts = planChangeHistoryUtil.insertPlanChangeHistoryEvent(conn, planId);
                    
                    int sequence = 1;
                    
                    for (String value : added) {
                        
                        planChangeHistoryUtil.insertPlanChangeHistoryDetail(
                            conn, 
                            planId, 
                            ts, 
                            sequence++, 
                            UpdatePlanChangeHistoryUtil.AllowableWithdrawalReasonChange, 
                            "New : " + value);
                    }
                    
                    for (String value : deleted) {
                        
                        planChangeHistoryUtil.insertPlanChangeHistoryDetail(
                            conn, 
                            planId, 
                            ts, 
                            sequence++, 
                            UpdatePlanChangeHistoryUtil.AllowableWithdrawalReasonChange, 
                            "DEL : " + value);
                    }        
                }
            } else {                                 
                log.error("The contract does not exist on csdb: " + contractNumber); 
            }            
        } catch (SQLException ex) {            
            
            log.error("Fail to update Contract Product Feature", ex);
            
            throw new EJBException("Cannot Contract Product Feature", ex);
        } catch (ParseException ex) {            
            
            // Raised by extractCPFChanges when an effective date does not match yyyy-MM-dd.
            log.error("EffectiveDate format is wrong", ex);
            
            throw new EJBException("EffectiveDate format is wrong", ex);
        } finally {          
            BaseDatabaseDAO.close(stmt, conn);
        }
    }
    
    /**
     * Closes only the statement and leaves the connection open for the caller's further work on
     * it.
     */
    private boolean isContractExist(Connection conn, int contractId)  throws SQLException {
        
        PreparedStatement stmt = null;        
        
        try {            
            stmt = conn.prepareStatement(CHECK_CONTRACT_EXISTS);                        
            stmt.setInt(1, contractId);                    
        
            ResultSet rs = stmt.executeQuery(); 
               
            if (!rs.next())                    
            {
                return false; 
            }
        } finally { 
            BaseDatabaseDAO.close(stmt, null);
        }        
            
        return true;
    }

    /**
     * Reads Feature1, Indicator1 and EffDate1, then index 2 and so on, stopping at the first blank
     * or absent name or after MaxChanges. With Feature1 set, Feature2 blank and Feature3 set, only
     * one change is returned. An indicator of exactly Y means on; any other value, including
     * absent, means off.
     */
    private List<ContractProductFeatureChange> extractCPFChanges(Hashtable<String, String> messageData) throws ParseException {
        
        List<ContractProductFeatureChange> changes = new ArrayList<ContractProductFeatureChange>();
        
        for (int i = 1; i <= MaxChanges; i++) {
            
            String cpfName = CPFPrefix + i;
            String indicatorName = IndicatorPrefix + i;
            String effectiveDateName = EffectiveDatePrefix + i;
            
            String name = StringUtils.trimToNull(messageData.get(cpfName));
            
            if (name == null) {
                break;
            }
            
            ContractProductFeatureChange change = new ContractProductFeatureChange();
            change.name = name;
            change.on = "Y".equals(messageData.get(indicatorName));
            // DateUtils yields a java.util.Date, converted here to java.sql.Date for binding in
            // the insert and update statements.
            change.effectiveDate = new Date(DateUtils.parseDate(messageData.get(effectiveDateName), DateFormat).getTime());
            
            changes.add(change);
        }        
        
        return changes;
    }

    /**
     * Maps each feature code of the contract to its stored effective and end dates.
     */
    private Map<String, ContractProductFeatureInfo> getCPFs(Connection conn, int contractId)  throws SQLException {
        
        PreparedStatement stmt = null;
        
        try {
            
            stmt = conn.prepareStatement(SELECT_CONTRACT_PRODUCT_FEATURE);
            
            stmt.setInt(1, contractId);
            
            ResultSet rs = stmt.executeQuery();
        
            Map<String, ContractProductFeatureInfo> cpfs = new HashMap<String, ContractProductFeatureInfo>();
            
            while (rs.next()) {
                
                ContractProductFeatureInfo cpfi = new ContractProductFeatureInfo();
                // Trimmed so the key matches the trimmed names produced by extractCPFChanges.
                cpfi.name = StringUtils.trimToEmpty(rs.getString(1));
                cpfi.effectiveDate = rs.getDate(2);
                cpfi.endDate = rs.getDate(3);
                
                cpfs.put(cpfi.name, cpfi);
            }
        
            rs.close();
        
            return cpfs;
        } finally {
            BaseDatabaseDAO.close(stmt, null);
        }        
    }

    /**
     * Adds one feature row for the contract with the given code and date range.
     */
    private void insertCPF(Connection conn, int contractId, ContractProductFeatureInfo cpfi) throws SQLException {
        
        PreparedStatement stmt = null;
        
        try {
            stmt = conn.prepareStatement(INSERT_CONTRACT_PRODUCT_FEATURE);
            
            stmt.setInt(1, contractId);
            stmt.setString(2, cpfi.name);
            stmt.setDate(3, cpfi.effectiveDate);
            stmt.setDate(4, cpfi.endDate);
            
            stmt.execute();
        } finally {
            
            BaseDatabaseDAO.close(stmt, null);
        }
    }

    /**
     * Overwrites both dates of the row matching contract and feature code; the name field selects
     * the row and is not itself changed.
     */
    private void updateCPF(Connection conn, int contractId, ContractProductFeatureInfo cpfi)  throws SQLException {
        
        PreparedStatement stmt = null;
        
        try {
            stmt = conn.prepareStatement(UPDATE_CONTRACT_PRODUCT_FEATURE);
            
            stmt.setDate(1, cpfi.effectiveDate);
            stmt.setDate(2, cpfi.endDate);
            stmt.setInt(3, contractId);
            stmt.setString(4, cpfi.name);
            
            stmt.execute();
        } finally {
            
            BaseDatabaseDAO.close(stmt, null);
        }
    }    

    /**
     * Removes the row for the contract and feature code, whatever its dates.
     */
    private void deleteCPF(Connection conn, int contractId, String name)  throws SQLException {
        
        PreparedStatement stmt = null;
        
        try {
            stmt = conn.prepareStatement(DELETE_CONTRACT_PRODUCT_FEATURE);
            
            stmt.setInt(1, contractId);
            stmt.setString(2, name);
            
            stmt.execute();
        } finally {
            
            BaseDatabaseDAO.close(stmt, null);
        }
    }

    /**
     * Returns code to description for the selectable codes only; a code reached through several
     * active features collapses to one entry, so the before and after snapshots compare sets of
     * codes.
     */
    private Map<String, String> getWithdrawalReasons(Connection conn, int contractId) throws SQLException {
        
        PreparedStatement stmt = null;
        
        try {
            
            stmt = conn.prepareStatement(SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID);
            
            stmt.setInt(1, contractId);
            
            ResultSet rs = stmt.executeQuery();
            
            Map<String, String> reasons = new HashMap<String, String>();
            
            while (rs.next()) {
                
                String code = StringUtils.trimToEmpty(rs.getString("withdrawalReasonCode"));
                
                if (SelectableWithrawalReasons.contains(code)) {
                
                    reasons.put(code, StringUtils.trimToEmpty(rs.getString("withdrawalReasonDescription")));
                }
            }
        
            rs.close();
        
            return reasons;
        } finally {
            
            BaseDatabaseDAO.close(stmt, null);
        }        
    }

    /**
     * One numbered change parsed from the message: feature code, on or off, and the date it
     * applies from.
     */
    private static class ContractProductFeatureChange {
        
        String name;
        
        boolean on;
        
        Date effectiveDate;
        
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }
    
    /**
     * One stored feature row; an end date of HighDate marks a row with no end.
     */
    private static class ContractProductFeatureInfo {
        
        String name;
        
        Date effectiveDate;
        
        Date endDate;
        
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }
}
