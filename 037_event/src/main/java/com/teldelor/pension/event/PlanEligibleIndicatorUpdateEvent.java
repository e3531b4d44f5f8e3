/*
 * Requests an update of a contract's plan eligible indicator, carrying the indicator value
 * together with a user id, a user id type, a source channel code and a source function code.
 * subValidation passes only when the contract id is valid and all five strings are non-blank.
 * retrieveContext exposes only the contract id. Unlike most events here, no constructor takes an
 * original JMS message id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PlanEligibleIndicatorUpdateEvent extends EventImpl {
    private static final long serialVersionUID = 1L;

    private int contractId;
    
    private String userId;
    
    private String userIdType;
    
    private String sourceChannalCode;
    
    private String planEligibleIndicator;
    
    private String sourceFunctionCode;
    
    public PlanEligibleIndicatorUpdateEvent() {
        super();
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     */
    public PlanEligibleIndicatorUpdateEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#provideEventId()
     */
    public int provideEventId() {
        return EventList.PLAN_ELIGIBLE_INDICATOR.getId();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    public boolean subValidation() {
        // The flag starts false and is set true only when every condition holds, so any single
        // failure leaves the event invalid.
        boolean validation = false;
        // isNotBlank rejects null, empty and whitespace-only strings, so a value of " " fails
        // here. The && chain stops at the first failing check.
        if (EventValidationHelper.validateContractId(getContractId()) &&
                StringUtils.isNotBlank(getUserId()) &&
                StringUtils.isNotBlank(getUserIdType()) &&
                StringUtils.isNotBlank(getSourceChannalCode()) &&
                StringUtils.isNotBlank(getSourceFunctionCode()) &&
                StringUtils.isNotBlank(getPlanEligibleIndicator()) ) {
            validation = true;
        }

        return validation;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    public String getVersion() {
        return "1.0";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#retrieveContext()
     */
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();
        // Only the contract id reaches the context, and only when it passes the same helper check
        // as in subValidation; the five string fields must be read from the event itself.
        if (EventValidationHelper.validateContractId(getContractId())) {
            context.put(Context.CONTRACT_ID, getContractId());
        }
        
        return context;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIdType() {
        return userIdType;
    }

    public void setUserIdType(String userIdType) {
        this.userIdType = userIdType;
    }

    public String getSourceChannalCode() {
        return sourceChannalCode;
    }

    public void setSourceChannalCode(String sourceChannalCode) {
        this.sourceChannalCode = sourceChannalCode;
    }

    public String getSourceFunctionCode() {
        return sourceFunctionCode;
    }

    public void setSourceFunctionCode(String sourceFunctionCode) {
        this.sourceFunctionCode = sourceFunctionCode;
    }

    public String getPlanEligibleIndicator() {
        return planEligibleIndicator;
    }

    /**
     * The incoming value is stored unchanged; it is checked for non-blankness only later, in
     * subValidation.
     */
    public void setPlanEligibleIndicator(String planIndicator) {
        this.planEligibleIndicator = planIndicator;
    }
}
