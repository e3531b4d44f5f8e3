/*
 * Applies pending participant contribution instructions to employee deferral values.
 * passiveDeferralProcessing takes an employee's submitted values and, for each flagged category
 * (Roth, then before-tax), finds matching pending instructions. It approves the match and declines
 * the rest, all on one connection that it opens only when the caller passes none.
 * processACIRequest handles a single instruction. On approval it first copies the instruction's
 * values into the employee record and then marks the instruction approved; on decline it only
 * marks it declined with remarks. DAO, SQL and unchecked failures reach callers as
 * SystemException.
 */
package com.teldelor.pension.service.employee.util;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.dao.EmployeeDAO;
import com.teldelor.pension.service.employee.util.dao.DeferralMatchVO;
import com.teldelor.pension.service.employee.util.dao.DeferralProcessingDAO;
import com.teldelor.pension.service.employee.util.dao.ParticipantContribDAO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.ParticipantContribInstructionVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.LinkedList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;

public class DeferralProcessing {

    /**
     * Event and source function codes passed to EmployeeDAO.updateEmployee when new deferral
     * values are saved.
     */
    private static final String DEFERRAL_CHANGE_EVENT_CODE = "UNS";
    private static final String DEFERRAL_SOURCE_FUNCTION_CODE= "DEF";
    /**
     * Written as the instruction's processed status code on approve and on decline.
     */
    private static final String APPROVED_STATUS = "AP";
    private static final String DECLINED_STATUS = "DC";
    /**
     * Source channel used by processACIRequest when the caller gives a blank processedSource.
     */
    private static final String SOURCE_WEBSITE="PS";
    /**
     * Service feature code and attribute name that isContractDeferralTypeDollar reads to learn the
     * contract's deferral type.
     */
    public static final String MANAGING_DEFERRALS = "MD";
    public static final String medDeferralType = "DFT";
	
	/**
     * 
     * @param employee EmployeeData object
     * @param rothValuesSubmitted Roth Values Submitted Flag
     * @param beforeTaxValuesSubmitted BeforeTax Values Submitted Flag
     * @param updaterProfileId Updater Profile Id
     * @param source_website Source channel code of the update
     * @param connection Connection to use, or null to open one here
     * @throws SystemException
     */
	public static void passiveDeferralProcessing(EmployeeData employee, boolean rothValuesSubmitted, 
			boolean beforeTaxValuesSubmitted, int updaterProfileId, String source_website, Connection connection) throws SystemException {
		// Lets the finally block close only a connection opened here; a connection passed in by
		// the caller is left open for the caller to manage.
		boolean connectionEstablishedHere = false;
		try {
		    if (connection == null) {
		        DataSource csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
		        connectionEstablishedHere = true;
		        connection = csdbDataSource.getConnection();
		    }
	        // Roth is handled before before-tax on the same connection, so a failure in the Roth
	        // step means the before-tax values are not processed.
	        if (rothValuesSubmitted) {
	        	passiveDeferralEntryProcessing(employee.getContractId(), employee.getProfileId(), 
	        			true, employee.getDesignatedRothDeferralAmt(), employee.getDesignatedRothDeferralPct(),
	        			updaterProfileId, employee.getUserTypeCode(), source_website, connection);
	        }
	        if (beforeTaxValuesSubmitted) {
	        	passiveDeferralEntryProcessing(employee.getContractId(), employee.getProfileId(), 
	        			false, employee.getBeforeTaxFlatDollarDeferral(), employee.getBeforeTaxDeferralPercentage(),
	    	            updaterProfileId, employee.getUserTypeCode(), source_website, connection);
	        }
	    } catch (DAOException ex) {
	    	// DAO failures from the match and decline queries are converted by the shared
	    	// exception utility.
	    	throw ExceptionHandlerUtility.wrap(ex);
	    } catch (SQLException ex) {
            throw new SystemException("Sql issue:" + ex.getMessage());
	    } finally {
	        // Only close a connection that was opened here
	        if (connectionEstablishedHere) {
	            BaseDatabaseDAO.close(null, connection);
	        }
	    }
	}

    /**
     * The instruction is identified by contract, profile, creation timestamp and instruction
     * number. The ids arrive as strings and are parsed in the helpers, so non-numeric ids end up
     * wrapped as SystemException.
     */
    public static void processACIRequest(String contractId, String profileId, 
            long createdTS, int instructionNo, Long updaterProfileId, Boolean isInternal, 
            Long processedTS, String processedSource, String processedRemarks, boolean approve) throws SystemException {

    	String sourceChannelCode = processedSource;
    	// A null, empty or whitespace-only source counts as blank here.
    	if (StringUtils.isBlank(processedSource)) {
    		sourceChannelCode = DeferralProcessing.SOURCE_WEBSITE; 
    	}
        Connection conn = null;
        try {
            DataSource csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            conn = csdbDataSource.getConnection();
            // The decline path only changes the instruction and never touches the employee record.
            if(approve) {
	            // If updating the deferrals throws, the ParticipantContribInstruction is left untouched.
                updateEmployeeContractDeferrals(contractId, profileId, createdTS, instructionNo, updaterProfileId, isInternal, processedTS, sourceChannelCode, conn);
	            updateParticipantContribInstruction(contractId, profileId, createdTS, instructionNo, updaterProfileId, isInternal,
	            		                         processedTS, sourceChannelCode, true, null, conn);
            } else {
                updateParticipantContribInstruction(contractId, profileId, createdTS, instructionNo, updaterProfileId, isInternal,
                                     processedTS, sourceChannelCode, false, processedRemarks, conn);
            }	            
        } catch (DAOException ex) {
            throw ExceptionHandlerUtility.wrap(ex);
        } catch (SQLException ex) {
            throw new SystemException("Sql issue:" + ex.getMessage());
		} finally {
            // The connection is always opened in this method, so it is always closed here.
            BaseDatabaseDAO.close(null, conn);	        
		}
    }

    /**
     * Works on one category at a time: the Roth fields when isCategoryRoth is true, otherwise the
     * before-tax fields.
     */
    private static void passiveDeferralEntryProcessing(Integer contractId, Long profileId, boolean isCategoryRoth, 
    		BigDecimal dollarAmt, BigDecimal percent, int updaterProfileId, String userTypeCode, 
    		String sourceChannelCode, Connection connection) throws SQLException, SystemException {
    	

    	// Nothing to match when both values are missing. When both are given, zero values
    	// are dropped; if both are zero, the one not matching the contract's deferral type is dropped.
    	if (dollarAmt==null&&percent==null)	return;
    	else {
    		// After the early return this test passes only when both values are given. For
    		// example, dollar 0 and percent 5 leaves dollar null and percent 5.
    		if (!(dollarAmt!=null&&percent==null)&&!(dollarAmt==null&&percent!=null)){
    			// Only values that are exactly zero count as zero here, so 0.5 percent is kept.
    			if (dollarAmt.signum()==0&&percent.signum()==0) {
        			// Example: dollar 0 and percent 0 on a contract whose type is "$" keeps dollar
        			// 0 and drops percent.
        			if (isContractDeferralTypeDollar(contractId)) percent = null;
        			else dollarAmt = null;
    			}
    			else {
    				if (dollarAmt.signum()==0) dollarAmt = null;
    				if (percent.signum()==0) percent = null;
    			}
    		}
    	}
    	    	
    	// Output list that findDeferralMatches fills with the instructions to decline.
    	List<DeferralMatchVO> declineList = new LinkedList<DeferralMatchVO>();
        DeferralMatchVO approveMatch = DeferralProcessingDAO.findDeferralMatches(contractId, profileId, 
        		isCategoryRoth, dollarAmt, percent, declineList, connection);
        // Without a match nothing is approved and nothing is declined, even if the decline list
        // was filled.
        if (approveMatch == null) return;
        
        // A user type of "UPI", in any letter case, marks the update as internal.
        Boolean isInternal = "UPI".equalsIgnoreCase(userTypeCode);
        // One timestamp serves as the processed time for the approved instruction.
        Long updateTimestamp = System.currentTimeMillis();
        // Accept the PIC and Decline the others
        updateParticipantContribInstruction(approveMatch.getContractid().toString(), approveMatch.getProfileId().toString(), 
        		approveMatch.getCreatedTS().getTime(), approveMatch.getInstructionNo(), 
        		new Long(updaterProfileId), isInternal , updateTimestamp, sourceChannelCode, true, null, connection);
        // Declines run only after the approval has been written.
        if (declineList.size()>0) 
        	DeferralProcessingDAO.declineRequests(declineList, sourceChannelCode, connection, updaterProfileId, userTypeCode);    	
    }

    /**
     * Returns true only when the contract has the managing-deferrals feature and its deferral type
     * attribute equals "$" in any case. A missing feature or any other value returns false, and
     * the caller then drops the dollar value.
     */
    private static boolean isContractDeferralTypeDollar(Integer contractId) throws SystemException {
        ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
		try {
	    	ContractServiceFeature csf = delegate.getContractServiceFeature(contractId, MANAGING_DEFERRALS);
	    	if (csf==null) return false;
	    	String planDeferralType = csf.getAttributeValue(medDeferralType);
	    	if (!DEFERRAL_TYPE_DOLLAR.equalsIgnoreCase(planDeferralType)) {
	    		return false;
	    	}
	    	return true;
		} catch (ApplicationException ae) {
			// ApplicationException from the contract service is rethrown as SystemException.
			throw new SystemException(ae, DeferralProcessing.class.getName(), "isContractDeferralTypeDollar", "");
		}
    	
    }

    public static final String DEFERRAL_TYPE_DOLLAR = "$";

    
    /**
     * Loads the employee and the instruction, then copies the instruction's new or increase values
     * into the employee detail. It saves the result with the deferral event codes. Nothing is
     * saved when the instruction is neither ad hoc nor carries an old amount or percent.
     */
    private static void updateEmployeeContractDeferrals(String contractId, String profileId, 
            long createdTS, int instructionNo, Long updaterProfileId, Boolean isInternal, 
            Long processedTimestamp, String processedSource, Connection conn) {
        try {
            // Looks the employee up by profile and contract; non-numeric ids throw here and are
            // caught below.
            Employee employee = EmployeeDAO.getEmployeeAllByProfile(Long.valueOf(profileId), Integer.valueOf(contractId));
            
            if (employee != null){
                if (employee.getEmployeeDetailVO() != null) {
                	employee.getEmployeeDetailVO().setSourceChannelCode(processedSource);
                }
                employee.setUserId(String.valueOf(updaterProfileId));
                // Internal updaters are stored as "UPI" and all others as "UPE".
                employee.setUserIdType(isInternal ? "UPI" : "UPE");
                
            }
            
            ParticipantContribInstructionVO pciVO = ParticipantContribDAO.getParticipantContribInstructionVO(conn,
                    Long.parseLong(profileId), Integer.parseInt(contractId), createdTS, instructionNo);
            // skip adding the event if the request has no old deferral values and is not an ad hoc request
            if (pciVO.isADHocRequest() || (pciVO.getContributionOldAmt() != null || pciVO.getContributionOldPct() != null)) {
	            BigDecimal amt = pciVO.getContributionAmt();
	            BigDecimal pct = pciVO.getContributionPct();
	            boolean useAmt = (amt != null);
	            boolean usePct = (pct != null);
	            // With no new amount and no new percent, the increase values are applied instead.
	            if (!useAmt && !usePct) { 
	                // no new deferral values, apply the increase values instead
	                BigDecimal incAmt = pciVO.getIncreaseAmt();
	                BigDecimal incPct = pciVO.getIncreasePct();
	                boolean useIncAmt = (incAmt != null);
	                    // The increase amount wins over the percent, and the other field is
	                    // cleared so only one form is stored. For example, increase amount 50 with
	                    // increase percent 2 stores 50 and a null percent.
	                    if (useIncAmt) {
	                        employee.getEmployeeDetailVO().setDeferralIncreaseAmt(incAmt);
	                        employee.getEmployeeDetailVO().setDeferralIncreasePct(null);
	                    }
	                    else {
	                        employee.getEmployeeDetailVO().setDeferralIncreasePct(incPct);
	                        employee.getEmployeeDetailVO().setDeferralIncreaseAmt(null);
	                    }
	            }
	            else {
	                // Money type "EEROT", in any case, goes to the Roth fields; every other code
	                // goes to the before-tax fields.
	                if ("EEROT".equalsIgnoreCase(pciVO.getMoneyTypeCode())) {
	                    if (useAmt) {
	                        employee.getEmployeeDetailVO().setDesignatedRothDeferralAmt(amt);
	                        employee.getEmployeeDetailVO().setDesignatedRothDeferralPct(null);
	                    }
	                    else {
	                        employee.getEmployeeDetailVO().setDesignatedRothDeferralPct(pct);
	                        employee.getEmployeeDetailVO().setDesignatedRothDeferralAmt(null);
	                    }
	                }
	                else {
	                    // When both a new amount and a new percent are present, the amount is
	                    // stored and the percent cleared.
	                    if (useAmt) {
	                        employee.getEmployeeDetailVO().setBeforeTaxFlatDollarDeferral(amt);
	                        employee.getEmployeeDetailVO().setBeforeTaxDeferralPct(null);
	                    }
	                    else {
	                        employee.getEmployeeDetailVO().setBeforeTaxDeferralPct(pct);
	                        employee.getEmployeeDetailVO().setBeforeTaxFlatDollarDeferral(null);
	                    }
	                }
	            }
	            // Record when the deferral values were last updated
	            employee.getEmployeeDetailVO().setDeferValuesLastUpdatedTS(new Timestamp(processedTimestamp));
	            // Saved with event code "UNS" and source function "DEF".
	            EmployeeDAO.updateEmployee(employee, DEFERRAL_CHANGE_EVENT_CODE, DEFERRAL_SOURCE_FUNCTION_CODE);
            }
        } catch (SystemException e) {
            // Unchecked failures, such as a bad id, are wrapped below with the profile and
            // contract ids in the message.
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException ex) {
            SystemException se = new SystemException(ex, "DeferralProcessing", "updateEmployeeContractDeferrals", "Unchecked exception occured. Input Paramereter is profileId:" + profileId+", contractId:"+contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    
    /**
     * Reads the instruction and sets its status, source, updater, internal flag and processed
     * time. It then writes the instruction back on the caller's connection.
     */
    private static void updateParticipantContribInstruction(String contractId, String profileId, 
            long createdTS, int instructionNo, Long updaterProfileId, Boolean isInternal, 
            Long processedTimestamp, String processedSource, boolean approve, String remarks, Connection conn) {
        try {
            ParticipantContribInstructionVO pciVO = ParticipantContribDAO.getParticipantContribInstructionVO(conn,
                    Long.parseLong(profileId), Integer.parseInt(contractId), createdTS, instructionNo);
            if (approve) {
            	pciVO.setProcessedStatusCode(APPROVED_STATUS);
            } else {
            	pciVO.setProcessedStatusCode(DECLINED_STATUS);
            	// Remarks are set only when declining; an approval leaves the remarks that were
            	// read unchanged.
            	pciVO.setRemarks(remarks);
            }
            // Source and updater details are recorded for both outcomes.
            pciVO.setProcessedSourceCode(processedSource);
            pciVO.setUserId(updaterProfileId);
            pciVO.setIsInternal(isInternal);
            pciVO.setProcessedTS(new Timestamp(processedTimestamp));

			ParticipantContribDAO.updateParticipantContributionInstruction(conn,
					pciVO);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException ex) {
            SystemException se = new SystemException(ex, "DeferralProcessing", "updateParticipantContribInstruction", "Unchecked exception occured. Input Paramereter is profileId:" + profileId+", contractId:"+contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

}
