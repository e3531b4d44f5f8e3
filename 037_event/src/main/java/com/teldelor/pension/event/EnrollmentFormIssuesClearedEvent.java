package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class EnrollmentFormIssuesClearedEvent extends
		BaseEnrollmentFormIssuesEvent {

	static final long serialVersionUID = 79234576588456L;

	public EnrollmentFormIssuesClearedEvent() {
		super(new Throwable(), EnrollmentFormIssuesClearedEvent.class);
	}

	public EnrollmentFormIssuesClearedEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @return the eventId of this event.
	 */
	public int provideEventId() {
		return EventList.ENROLLMENT_FORM_ISSUES_CLEARED.getId();
	}

	/**
	 * Override method to provide the interface to check the internal state of
	 * domain object. The check is for two parts 1.mandatory data field 2.data
	 * value compliance
	 * 
	 * @return true id the domain object is valid, other wise false.
	 */
	public boolean subValidation() {

		// The effective date has no helper check, so only 0 is rejected. The participant id is not
		// checked here even though populateParameters requires it.
		boolean status = true;

		// check the related mandatory fields
		// because it is not nullable, so directly check the value of it
		if ( !EventValidationHelper.validateContractId(getContractId()) ||
			getEffectiveDate() == 0 ||
			!EventValidationHelper.validateProfileId(getProfileId())) 
		{
			status = false;
		}

		return status;
	}

	/**
	 * Override to populate the parameters from the issue. The message text
	 * must hold the participant id.
	 * 
	 * @param contractId
	 * @param effectiveDate
	 * @param messageText
	 * @param apolloEventCreatedTs
	 * @throws UnrecoverableEventException
	 */
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {

		setContractId(contractId);
		// A null effectiveDate throws NullPointerException here. Contract id and effective date
		// stay set if the message text check below throws.
		setEffectiveDate(effectiveDate.getTime());

		// isNumeric accepts only digits, so "-5" or " 12" are rejected and "007" gives 7. A run of
		// 20 digits passes here but makes parseLong throw NumberFormatException.
		if (!(StringUtils.isNotEmpty(messageText) && StringUtils
				.isNumeric(messageText))) {
			throw new UnrecoverableEventException(
					"The messageText for the enrollment form issues cleared event does not have participant Id.");
		}
		setParticipantId(Long.parseLong(messageText.trim()));

	}

}
