/*
 * Abstract base for IPSR events. Subclasses supply the event id and version, and may replace
 * subValidation or retrieveContext. It holds a contract id, review request number, status,
 * sub-status and projected review date, all plain values set through setters. The default rule
 * requires a positive contract id and a positive review request number. The default context
 * exposes only the contract id, and only when EventValidationHelper accepts it.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class IPSREvent extends EventImpl {

	private static final long serialVersionUID = 1L;
	
	private int contractId;
	private int reviewRequestNumber;
	private String reviewRequestStatus; 
	private String reviewRequestSubStatus;
	/**
	 * Zero means unset by default. IPSRInitiatedEvent rejects a zero value.
	 */
	private long projectedReviewDate;

	public IPSREvent() {
		super();
	}

	public IPSREvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

    @Override
    public Map<Event.Context, Object> retrieveContext() {
        Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();

        // The context uses the helper, while subValidation uses a plain positive test, so the two
        // rules are kept separately.
        if (EventValidationHelper.validateContractId(this.getContractId())) {
            context.put(Event.Context.CONTRACT_ID, this.getContractId());
        }

        return context;
    }

    @Override
	public boolean subValidation() {
		// Both numbers must be above zero. For example, contract 101 with review request 0 gives
		// false, and 101 with 7 gives true. Status, sub-status and projected date are not checked.
		boolean isValid = false;
		if (this.getContractId() > 0
				&& this.getReviewRequestNumber() > 0) {
			isValid = true;
		}
		return isValid;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getReviewRequestNumber() {
		return reviewRequestNumber;
	}

	public void setReviewRequestNumber(int reviewRequestNumber) {
		this.reviewRequestNumber = reviewRequestNumber;
	}

	public String getReviewRequestStatus() {
		return reviewRequestStatus;
	}

	public void setReviewRequestStatus(String reviewRequestStatus) {
		this.reviewRequestStatus = reviewRequestStatus;
	}

	public String getReviewRequestSubStatus() {
		return reviewRequestSubStatus;
	}

	public void setReviewRequestSubStatus(String reviewRequestSubStatus) {
		this.reviewRequestSubStatus = reviewRequestSubStatus;
	}

	public long getProjectedReviewDate() {
		return projectedReviewDate;
	}

	public void setProjectedReviewDate(long projectedReviewDate) {
		this.projectedReviewDate = projectedReviewDate;
	}

}
