/*
 * Records a change to an employer-provided email address for a contract, keeping an action source
 * code, the contract id and two long time values. The event id comes from the
 * EMPLOYER_PROVIDED_EMAIL_ADDRESS_CHANGED constant, the version is fixed at 1.0, and its own
 * validation always passes. retrieveContext builds a fresh map from the contract id and the update
 * date, each added only when EventValidationHelper accepts it; the action source code and
 * effective time are reachable only through the getters.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EmployerProvidedEmailAddressChangedEvent extends EventImpl {

	private static final long serialVersionUID = 1L;
	
	private String actionSourceCode;
	private int contractId;
	/**
	 * Held as a long millisecond count rather than a Date; in this class it is never converted or
	 * put into the context.
	 */
	private long emailAddressEffectiveTime;
	private long emailAddressUpdateDate;


	  /**
     * Default constructor.
     */
    public EmployerProvidedEmailAddressChangedEvent() {
        super();
    }


    public EmployerProvidedEmailAddressChangedEvent(
            final String originatorClass,
            final String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @return the eventId of this event.
     */
    public int provideEventId() {
        return EventList.EMPLOYER_PROVIDED_EMAIL_ADDRESS_CHANGED.getId();
    }


    /**
     * No mandatory properties are checked; always valid.
     *
     * @return boolean true.
     */
    public boolean subValidation() {
        return true;
    }
    
	@Override
	public String getVersion() {

		return "1.0";
	}

    /**
     * Get the context based on the final variable values and return the
     * context map
     */

	public Map<Context, Object> retrieveContext() {

		Map<Context, Object> context = new HashMap<Context, Object>();
		if (EventValidationHelper.validateContractId(getContractId())) {
			context.put(Context.CONTRACT_ID, contractId);
		}

		if (EventValidationHelper
				.validateEventRelevantDate(getEmailAddressUpdateDate())) {
			// The long is read as milliseconds since the epoch, so an update date of 86400000
			// yields a Date one day after the epoch, stored under EVENT_RELEVANT_DATE.
			context.put(Context.EVENT_RELEVANT_DATE, new Date(
					emailAddressUpdateDate));
		}

		return context;
	}

	public String getActionSourceCode() {
		return actionSourceCode;
	}

	public void setActionSourceCode(String actionSourceCode) {
		this.actionSourceCode = actionSourceCode;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getEmailAddressEffectiveTime() {
		return emailAddressEffectiveTime;
	}

	public void setEmailAddressEffectiveTime(long emailAddressEffectiveTime) {
		this.emailAddressEffectiveTime = emailAddressEffectiveTime;
	}

	public long getEmailAddressUpdateDate() {
		return emailAddressUpdateDate;
	}

	public void setEmailAddressUpdateDate(long emailAddressUpdateDate) {
		this.emailAddressUpdateDate = emailAddressUpdateDate;
	}

}
