package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeeEligibilityRequestEvent extends EventImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0 and is never checked by subValidation. Only retrieveContext consults the helper
	 * for it.
	 */
	private int contractId = 0;

	/**
	 * Held as an int here, while the other employee events hold profileId as a long. It is not
	 * placed in the context.
	 */
	private int profileId;

	private int requestId;

	private String moneyTypeId;

	/**
	 * None of these string codes is checked or put in the context, so null is accepted for each of
	 * them.
	 */
	private String requestTypeCode;

	private String sourceChannelCode;

	private String sourceFunctionCode;

	private String requestCauseTypeCode;

	private String userId;

	private String userType;
	
	/**
	 * Stored as given. This class does not convert or check it, so 0 is kept as is, and it never
	 * reaches the context.
	 */
	private long eligibilityRequestTimeInMills;
	/**
	 * 
	 * Constructor
	 * 
	 */
	public EmployeeEligibilityRequestEvent() {
		super();
	}

	/**
	 * 
	 * Constructor
	 * 
	 */
	public EmployeeEligibilityRequestEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @see com.teldelor.pension.event.Event#provideEventId()
	 */
	@Override
	public int provideEventId() {
		// Maps to EMPLOYEE_ELIGIBILITY_CALCULATION, whose name differs from this class name.
		return Event.EventList.EMPLOYEE_ELIGIBILITY_CALCULATION.getId();
	}

	/**
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	@Override
	public boolean subValidation() {
		// This event is always considered valid.
		return true;
	}

	/**
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		// Only CONTRACT_ID is exposed, and only when the helper accepts it. Because subValidation
		// always returns true, an event whose contract id the helper rejects still passes
		// validation and yields an empty map.
		Map<Context, Object> context = new HashMap<Event.Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId())) {
			context.put(Context.CONTRACT_ID, this.getContractId());
		}

		return context;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the profileId
	 */
	public int getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the requestId
	 */
	public int getRequestId() {
		return this.requestId;
	}

	/**
	 * @param requestId
	 *            the requestId to set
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
	 * @param moneyTypeId
	 *            the moneyTypeId to set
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
	 * @param requestTypeCode
	 *            the requestTypeCode to set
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
	 * @param sourceChannelCode
	 *            the sourceChannelCode to set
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
	 * @param sourceFunctionCode
	 *            the sourceFunctionCode to set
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
	 * @param requestCauseTypeCode
	 *            the requestCauseTypeCode to set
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
	 * @param userId
	 *            the userId to set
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
	 * @param userType
	 *            the userType to set
	 */
	public void setUserType(String userType) {
		this.userType = userType;
	}

	public long getEligibilityRequestTimeInMills() {
		return eligibilityRequestTimeInMills;
	}

	public void setEligibilityRequestTimeInMills(
			long eligibilityRequestTimeInMills) {
		this.eligibilityRequestTimeInMills = eligibilityRequestTimeInMills;
	}
}
