/*
 * Notification event for a default enrollment on a contract, built from a raw message whose text
 * is read as a missing-date-of-birth flag. populateParameters sets the contract id and effective
 * date, and sets missingDob when the trimmed text equals "Y" in any case. subValidation requires
 * only a valid contract id. retrieveContext adds that id and, when it is positive, the effective
 * date as a Date.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * @see Event
 * @see EventImpl
 */

public class DefaultEnrollmentEvent extends
		BaseApolloContractNotificationEvent {
	
	private static final long serialVersionUID = -6843626405182766226L;

	// missing DOB indicator
	private boolean missingDob;

	private static final String YES = "Y";	
	
	public DefaultEnrollmentEvent() {
		super(new Throwable(), DefaultEnrollmentEvent.class);
	}

	public DefaultEnrollmentEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public DefaultEnrollmentEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
		
	}
	
	/*
	 * @see com.teldelor.pension.event.EventImpl#subValidation()
	 */
	public boolean subValidation() {

		// Only the contract id is checked, and the base class subValidation is not called.
		boolean isValid = true;

		// Contract id
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Provides event id of the default enrollment event.
	 * 
	 * @return event id.
	 * @see DEFAULT_ENROLLMENT_EVENT
	 */
	public int provideEventId() {
		return EventList.DEFAULT_ENROLLMENT_EVENT.getId();
	}

	/*
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}

	/*
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		// Contract id
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		//Effective Date.
		if(getEffectiveDate() > 0) {
			tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(getEffectiveDate()));
		}
		return tempContext;
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {
		
		// The creation timestamp argument is not stored here. A null messageText throws
		// NullPointerException on trim. Example: " y " trims to "y" and matches "Y", so missingDob
		// is true, while "N" or "" gives false.
		setContractId(contractId);
		setEffectiveDate(effectiveDate.getTime());
		setMissingDob(StringUtils.equalsIgnoreCase(YES, messageText.trim()));
		
	}
	
	/**
	 * @return the missingDob
	 */
	public boolean isMissingDob() {
		return missingDob;
	}

	/**
	 * @param isMissingDob the missingDob to set
	 */
	public void setMissingDob(boolean isMissingDob) {
		missingDob = isMissingDob;
	}
	
}
