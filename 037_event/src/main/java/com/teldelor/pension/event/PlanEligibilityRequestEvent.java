package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event requesting a plan eligibility calculation. It is always considered valid and exposes only
 * the contract id as context.
 */
public class PlanEligibilityRequestEvent extends EventImpl {
	private static final long serialVersionUID = 1L;
	
	private int contractId;

	private int requestId;
	private String moneyTypeId;
	private String requestTypeCode;
	private String sourceChannelCode;
	private String sourceFunctionCode;
	private String requestCauseTypeCode;
	private String userId;
	private String userType;
	/**
	 * The request time is kept as raw milliseconds. It is not converted to a Date or placed in the
	 * context.
	 */
	private long eligibilityRequestTimeInMills;

	public PlanEligibilityRequestEvent() {
		super();
	}

	/**
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public PlanEligibilityRequestEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * The id comes from PLAN_ELIGIBILITY_CALCULATION. Consumers registered for that id receive
	 * this class.
	 */
	@Override
	public int provideEventId() {
		return EventList.PLAN_ELIGIBILITY_CALCULATION.getId();
	}

	/**
	 * Always true, so none of the fields, including the contract id, are checked before the event
	 * is accepted.
	 */
	@Override
	public boolean subValidation() {
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}
	
	/**
	 * The contract id is added only when valid. An event with an invalid id still passes
	 * subValidation and yields an empty map.
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> context = new HashMap<Context, Object>();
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

	/**
	 * @return the requestId
	 */
	public int getRequestId() {
		return requestId;
	}

	/**
	 * @param requestId the requestId to set
	 */
	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return the moneyTypeId
	 */
	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	/**
	 * @param moneyTypeId the moneyTypeId to set
	 */
	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	/**
	 * @return the requestTypeCode
	 */
	public String getRequestTypeCode() {
		return requestTypeCode;
	}

	/**
	 * @param requestTypeCode the requestTypeCode to set
	 */
	public void setRequestTypeCode(String requestTypeCode) {
		this.requestTypeCode = requestTypeCode;
	}

	/**
	 * @return the sourceChannelCode
	 */
	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	/**
	 * @param sourceChannelCode the sourceChannelCode to set
	 */
	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	/**
	 * @return the sourceFunctionCode
	 */
	public String getSourceFunctionCode() {
		return sourceFunctionCode;
	}

	/**
	 * @param sourceFunctionCode the sourceFunctionCode to set
	 */
	public void setSourceFunctionCode(String sourceFunctionCode) {
		this.sourceFunctionCode = sourceFunctionCode;
	}

	/**
	 * @return the requestCauseTypeCode
	 */
	public String getRequestCauseTypeCode() {
		return requestCauseTypeCode;
	}

	/**
	 * @param requestCauseTypeCode the requestCauseTypeCode to set
	 */
	public void setRequestCauseTypeCode(String requestCauseTypeCode) {
		this.requestCauseTypeCode = requestCauseTypeCode;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userType
	 */
	public String getUserType() {
		return userType;
	}

	/**
	 * @param userType the userType to set
	 */
	public void setUserType(String userType) {
		this.userType = userType;
	}

	public long getEligibilityRequestTimeInMills() {
		return eligibilityRequestTimeInMills;
	}

	public void setEligibilityRequestTimeInMills(long eligibilityRequestTimeInMills) {
		this.eligibilityRequestTimeInMills = eligibilityRequestTimeInMills;
	}

	

}
