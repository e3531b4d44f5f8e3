/*
 * Builds the audit record for adding an internal user. validate requires role, name, email,
 * participant role and employee number parameters plus a principal. prepareLogData writes those
 * values after the common data, then adds the relationship-manager and RVP fields only when they
 * hold text. The broker-dealer site role is always written, as null if unset.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @see EventLog
 */
public class AddInternalUserEventLog extends PsEventLog {
    /**
     * Constructor
     */
   public AddInternalUserEventLog() {
        super(AddTPAUserEventLog.class);
    }

    /**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        data.append(",").append("FIRST_NAME").append(":").append(getParameter("FIRST_NAME"));
        data.append(",").append("LAST_NAME").append(":").append(getParameter("LAST_NAME"));
        data.append(",").append("EMAIL_ADDRESS").append(":").append(getParameter("EMAIL_ADDRESS"));
        data.append(",").append("PARTICIPANT_SITE_IU_ROLE").append(":").append(getParameter("PARTICIPANT_SITE_IU_ROLE"));
        data.append(",").append("PLAN_SPONSOR_ROLE").append(":").append(getParameter("PLAN_SPONSOR_ROLE"));
        
        // only when rmId is available store it
        String rmId = (String) getParameter(RM_ASSIGNED_PARTY);
        // RM_ASSIGNED_PARTY is "rmId", so the key read here and the literal "rmId" on the next
        // line name the same parameter. isEmpty treats null and "" alike, so the whole field is
        // left out instead of being logged as null. A non-String value would fail the cast above
        // with ClassCastException.
        if (!StringUtils.isEmpty(rmId)) {
        data.append(",").append(RM_ASSIGNED_PARTY).append(":").append(getParameter("rmId"));
        }
        
        data.append(",").append("EMPLOYEE_NUMBER").append(":").append(getParameter("EMPLOYEE_NUMBER"));
        data.append(",").append("BROKER_DEALER_SITE_ROLE").append(":").append(getParameter("BROKER_DEALER_SITE_ROLE"));
        
        // The RVP id follows the same optional rule. For example, with no BROKER_DEALER_RVP_ID
        // set, the record ends at the BROKER_DEALER_SITE_ROLE field.
        String rvpId = (String) getParameter("BROKER_DEALER_RVP_ID");
        if(!StringUtils.isEmpty(rvpId)){
        data.append(",").append("BROKER_DEALER_RVP_ID").append(":").append(rvpId);
        }
        
        return data.toString();
    }

    /**
     * @see EventLog#validate()
     */
    protected void validate() throws LogEventException {
        // Only the keys checked here are mandatory, and the first missing one throws. rmId,
        // BROKER_DEALER_SITE_ROLE and BROKER_DEALER_RVP_ID may be absent without failing
        // validation.
        if ( !logInfoExists("PLAN_SPONSOR_ROLE")) {
           throw new LogEventException("Plansponsor User type(role) of the user has not been set.");
        }
        if ( !logInfoExists("FIRST_NAME") ) {
            throw new LogEventException("First Name of the user has not been set.");
        }
        if ( !logInfoExists("LAST_NAME") ) {
            throw new LogEventException("Last Name of the user has not been set.");
        }
        if ( !logInfoExists("EMAIL_ADDRESS") ) {
            throw new LogEventException("Email address of the user has not been set.");
        }
        if ( !logInfoExists("PARTICIPANT_SITE_IU_ROLE") ) {
            throw new LogEventException("Participant Internal User type(role) of the user has not been set.");
        }
        // The principal test is the else of the last parameter check, so a missing principal is
        // reported only when all parameters are present.
        if ( !logInfoExists("EMPLOYEE_NUMBER") ) {
            throw new LogEventException("Employee Number of the user has not been set.");
        }
        else if ( getPrincipal() == null ) {
            throw new LogEventException("principal should not be empty");
        }
    }

    /**
     * @see EventLog#getEventName()
     */
    protected String getEventName() {
        return "Add Internal User";
    }

}
