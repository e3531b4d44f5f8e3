/*
 * Base for events built from Apollo contract notifications. It owns the contract id, the effective
 * date and the Apollo creation timestamp, all as primitive fields defaulting to zero. Subclasses
 * fill them through populateParameters, and subValidation requires a valid contract id and a
 * nonzero effective date. retrieveContext exposes only the contract id, so subclasses that want
 * more keys override it.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;
import com.teldelor.pension.exception.LocationInfo;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseApolloContractNotificationEvent extends EventImpl {

	private int contractId = 0;

	private long effectiveDate = 0;

	private long apolloEventCreatedTs = 0;

	/**
	 * Null originator values are passed first, then replaced by the class and method that
	 * LocationInfo reads from tr. The creation time is set to the current moment.
	 */
	public BaseApolloContractNotificationEvent(Throwable tr, Class<?> clazz) {
		super((String) null, (String) null);
		this.setCreatedTimeInMills(new java.util.Date().getTime());

		LocationInfo location = new LocationInfo(tr, clazz.getName());
		setOriginatorClass(location.getClassName());
		setOriginatorMethod(location.getMethodName());
	}

	public BaseApolloContractNotificationEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public BaseApolloContractNotificationEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * Final, so subclasses cannot change how the contract id is stored, which retrieveContext and
	 * subValidation both rely on.
	 */
	public final int getContractId() {
		return contractId;
	}

	public final void setContractId(final int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return Map contract id
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		final Map<Context, Object> context = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(getContractId())) {
			context.put(Context.CONTRACT_ID, getContractId());
		}
		return context;
	}

	@Override
	public boolean subValidation() {
		// Zero stands for an effective date that was never set, so an event with an unset date is
		// invalid.
		return (EventValidationHelper.validateContractId(getContractId()) && getEffectiveDate() != 0);
	}

	public abstract void populateParameters(int contractId,
			Date effectiveDate, String messageText,
			Timestamp apolloEventCreatedTs) throws UnrecoverableEventException;

	/**
	 * @return Returns the effectiveDate.
	 */
	public long getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 *            The effectiveDate to set.
	 */
	public void setEffectiveDate(long effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public long getApolloEventCreatedTs() {
		return apolloEventCreatedTs;
	}

	public void setApolloEventCreatedTs(long apolloEventCreatedTs) {
		this.apolloEventCreatedTs = apolloEventCreatedTs;
	}

}
