/*
 * Carries a contract notification for a withdrawal of deposits after termination of employment.
 * populateParameters stores the contract id and effective date, and subValidation rejects the
 * event unless the contract id passes the helper check and the date is non-zero. retrieveContext
 * exposes the contract id only when that same check passes. No message text is parsed, so only
 * these two values come from the notification.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Apollo contract notification event for a withdrawal of deposits after
 * termination of employment.
 */
public class WithdrawalOfDepositsAfterTerminationOfEmploymentEvent extends BaseApolloContractNotificationEvent{

	private static final long serialVersionUID = -6843626405182766226L;

	
    public WithdrawalOfDepositsAfterTerminationOfEmploymentEvent() {
        // The no-argument form hands the base a new Throwable and this class in place of explicit
        // originator strings.
        super(new Throwable(), WithdrawalOfDepositsAfterTerminationOfEmploymentEvent.class);
    }

    public WithdrawalOfDepositsAfterTerminationOfEmploymentEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    public WithdrawalOfDepositsAfterTerminationOfEmploymentEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.WITHDRAWAL_OF_DEPOSITS_AFTER_TERMINATION_OF_EMPLOYMENT.getId();
    }

    /**
     * Check whether the contractId and effectiveDate are valid or not.
     * 
     * @return boolean value of validity.
     */
    @Override
    public boolean subValidation() {
        boolean isValid = true;
        // An effective date of 0 counts as unset, so an event that was never populated fails here.
        if (EventValidationHelper.validateContractId(getContractId()) == false 
                || getEffectiveDate() == 0) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public String getVersion() {
        return "1.0"; //$NON-NLS-1$
    }

    @Override
    public Map<Event.Context, Object> retrieveContext() {
        Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
        // An invalid contract id is left out, so the map can come back empty rather than holding a
        // bad value.
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Event.Context.CONTRACT_ID, getContractId());
        }
        return tempContext;
    }

    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp timestamp) throws UnrecoverableEventException {
        setContractId(contractId);
        // The date is stored as epoch milliseconds. A null effectiveDate throws here, and
        // messageText and timestamp are not used.
        setEffectiveDate(effectiveDate.getTime());
    }
}
