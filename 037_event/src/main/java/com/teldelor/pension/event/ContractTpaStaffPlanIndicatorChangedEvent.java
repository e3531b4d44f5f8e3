/*
 * Carries a contract's TPA staff plan indicator as a notification event, usually built from a raw
 * message through populateParameters. That method copies the contract id, effective date and
 * creation time into the base class and stores the message text as the indicator, refusing an
 * empty text. subValidation adds one rule on top of the base class checks: the indicator must be
 * set.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * This event indicates a request to notify Channel of a TPA Staff Plan Indicator change on a contract.
 *
 */
public class ContractTpaStaffPlanIndicatorChangedEvent extends BaseApolloContractNotificationEvent {
	
	static final long serialVersionUID = 452436464354L;
	/*
	 * Must not be null for the event to be valid.
	 */
	private String tpaStaffPlanInd;
	
	public ContractTpaStaffPlanIndicatorChangedEvent() {
    	super(new Throwable(), ContractTpaStaffPlanIndicatorChangedEvent.class);
    }

    public ContractTpaStaffPlanIndicatorChangedEvent(String originatorClass,
        String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public ContractTpaStaffPlanIndicatorChangedEvent(String originatorClass,
        String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

	/* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#provideEventId()
     */
    @Override
    public int provideEventId() {
        return EventList.CONTRACT_TPA_STAFF_PLAN_INDICATOR_CHANGED.getId();
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    @Override
    public boolean subValidation() {
        // Base validation runs first. A null indicator turns a valid result false, and an invalid
        // base result stays false whatever the indicator is. An empty string passes here, although
        // populateParameters would not store one.
        boolean isValid = super.subValidation();
        if (isValid && tpaStaffPlanInd == null) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    @Override
    public String getVersion() {
        return "1.0";
    }
    
	@Override
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {

		setContractId(contractId);
		// Both dates are kept as epoch milliseconds through getTime. A null effectiveDate or
		// apolloEventCreatedTs throws NullPointerException here, not UnrecoverableEventException.
		setEffectiveDate(effectiveDate.getTime());
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
		String tpaStaffPlanInd = messageText;
		
		// isNotEmpty rejects null and "" but accepts whitespace such as " ". The contract id and
		// dates are already set before the throw, so a failed call leaves the event partly filled.
		if (StringUtils.isNotEmpty(tpaStaffPlanInd)) {
			setTpaStaffPlanInd(tpaStaffPlanInd);
		} else {
			throw new UnrecoverableEventException(
					"The messageText for the ContractTpaStaffPlanIndicatorChangedEvent does not have the TPA staff plan indicator.");
		}

	}

	/**
	 * @return the tpaStaffPlanInd
	 */
	public String getTpaStaffPlanInd() {
		return tpaStaffPlanInd;
	}

	/**
	 * @param tpaStaffPlanInd the tpaStaffPlanInd to set
	 */
	public void setTpaStaffPlanInd(String tpaStaffPlanInd) {
		this.tpaStaffPlanInd = tpaStaffPlanInd;
	}

}
