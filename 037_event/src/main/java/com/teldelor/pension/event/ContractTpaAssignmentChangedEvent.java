/*
 * Builds the TPA assignment change event from a host notification. populateParameters stores the
 * contract id, effective date and creation timestamp, then reads the whole message text as the TPA
 * id. Validation adds a non-negative TPA id rule to the parent's checks.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * An Event will be published whenever a TPA Assignment is changed on this contract on Host system. A time stamp from the host
 * needs to be accompanied to the event.
 */
public class ContractTpaAssignmentChangedEvent extends BaseApolloContractNotificationEvent {

	static final long serialVersionUID = 452436464354L;
	private int tpaId;

	public ContractTpaAssignmentChangedEvent() {

		super(new Throwable(), ContractTpaAssignmentChangedEvent.class);
	}

	public ContractTpaAssignmentChangedEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);
	}

	public ContractTpaAssignmentChangedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {

		return Event.EventList.CONTRACT_TPA_ASSIGNMENT_CHANGED.getId();
	}

	@Override
	public boolean subValidation() {

		boolean isValid = super.subValidation();

		// Zero passes; only negative ids fail, and this check runs only when the parent's checks
		// have already passed.
		if (isValid && tpaId < 0) {
			isValid = false;
		}

		return isValid;
	}

	@Override
	public String getVersion() {

		return "1.0";
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {

		setContractId(contractId);
		setEffectiveDate(effectiveDate.getTime());
		// A null effectiveDate or apolloEventCreatedTs throws NullPointerException before the TPA
		// id is read.
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());

		String tpaId = messageText;

		// isNumeric accepts digits only, so "42" becomes 42 while "-5", "4 2" or an empty text
		// fall to the error branch. A digit string beyond int range, such as "99999999999", passes
		// the check but makes parseInt throw NumberFormatException instead.
		if (!StringUtils.isEmpty(tpaId) && StringUtils.isNumeric(tpaId))
			setTpaId(Integer.parseInt(tpaId.trim()));
		else {

			StringBuilder error = new StringBuilder();

			error.append("The messageText for the ").append(ContractTpaAssignmentChangedEvent.class.getSimpleName()).append(" does not have the TPA Id.");

			throw new UnrecoverableEventException(error.toString());
		}
	}

	/**
	 *
	 * @return the tpaId
	 */
	public int getTpaId() {

		return tpaId;
	}

	/**
	 *
	 * @param tpaId
	 *            the tpaId to set
	 */
	public void setTpaId(int tpaId) {

		this.tpaId = tpaId;
	}

}
