/*
 * IPSR status-change event that adds an expiry date to IPSREvent's fields. It replaces the
 * parent's validation with a rule on the two status strings, and the contract id and review
 * request number are left unchecked.
 */
package com.teldelor.pension.event;

import org.apache.commons.lang.StringUtils;

public class IPSRStatusChangeEvent extends IPSREvent {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given. Zero is the unset default, and validation does not read it.
	 */
	private long expiryDate;
	
	public IPSRStatusChangeEvent(){		
	}

	public IPSRStatusChangeEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public long getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(long expiryDate) {
		this.expiryDate = expiryDate;
	}

	@Override
	public int provideEventId() {
		return EventList.IPSR_STATUS_CHANGE_EVENT.getId();
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

    @Override
    public boolean subValidation() {
		boolean isValid = true;
		// Fails only when both status and sub-status are blank. For example, status "  " with a
		// null sub-status gives false, while a null status with sub-status "X" gives true.
		if (StringUtils.isBlank(this.getReviewRequestStatus())
				&& StringUtils.isBlank(this.getReviewRequestSubStatus())) {
			isValid = false;
		}
		return isValid;
	}

}
