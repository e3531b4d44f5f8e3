package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event object to store the fields required for checking notification timeline.
 * 
 */
public class NoticeManagerAlertNotificationEvent extends EventImpl {

	/**
	 * Fixed serialization id. Changing it breaks deserialization of instances written under the
	 * current value.
	 */
	static final long serialVersionUID = 39976543011L;

	private int contractId = 0;
	/**
	 * profileId is a long while contractId is an int. Each is checked by its own validator in
	 * retrieveContext.
	 */
	private long profileId = 0L;
	private String alertTiming = "";
	private String alertName = "";
	/**
	 * The getter and setter use this same spelling, so a rename has to change all three together.
	 */
	private String distrubutionDate = "";
	private String termsOfUseInd = "";
	/**
	 * Priority is 5 when never set. setPriority accepts any int without a range check.
	 */
	private int priority = 5;

	public NoticeManagerAlertNotificationEvent() {
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 */
	public NoticeManagerAlertNotificationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 * and sets the parent jms message id for the original event that occurred
	 */
	public NoticeManagerAlertNotificationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	public int provideEventId() {
		return Event.EventList.NOTICE_MANAGER_ALERT_NOTIFICATION_EVENT
				.getId();
	}

	/**
	 * Only the contract id decides validity, so an event with no usable profile id still passes.
	 */
	public boolean subValidation() {

		boolean isValid = true;
		if (!EventValidationHelper.validateContractId(this.getContractId())) {
			isValid = false;
		}

		return isValid;
	}

	public String getVersion() {
		return "1.0";
	}

	/**
	 * Each id is added only if its own validator accepts it, so the map can hold both, either one,
	 * or neither. Callers must not assume USER_PROFILE_ID is present.
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
		if (EventValidationHelper.validateContractId(this.getContractId())) {
			tempContext.put(Event.Context.CONTRACT_ID, this.getContractId());
		}
		if (EventValidationHelper.validateProfileId(this.getProfileId())) {
			tempContext.put(Event.Context.USER_PROFILE_ID,
					this.getProfileId());
		}
		return tempContext;
	}

	/**
	 * Returns the contractId.
	 * 
	 * @return int
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * Sets the contractId.
	 * 
	 * @param contractId
	 *            The contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * Returns the alertTiming.
	 * 
	 * @return String
	 */
	public String getAlertTiming() {
		return alertTiming;
	}

	/**
	 * Sets the alertTiming.
	 * 
	 * @param alertTiming
	 *            The alertTiming to set
	 */
	public void setAlertTiming(String alertTiming) {
		this.alertTiming = alertTiming;
	}

	/**
	 * Returns the alertName.
	 * 
	 * @return String
	 */
	public String getAlertName() {
		return alertName;
	}

	/**
	 * Sets the alertName.
	 * 
	 * @param alertName
	 *            The alertName to set
	 */
	public void setAlertName(String alertName) {
		this.alertName = alertName;
	}

	/**
	 * Returns the distrubutionDate.
	 * 
	 * @return String
	 */
	public String getDistrubutionDate() {
		return distrubutionDate;
	}

	/**
	 * Sets the distrubutionDate.
	 * 
	 * @param distrubutionDate
	 *            The distrubutionDate to set
	 */
	public void setDistrubutionDate(String distrubutionDate) {
		this.distrubutionDate = distrubutionDate;
	}

	/**
	 * Returns the priority.
	 * 
	 * @return int
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * Sets the priority.
	 * 
	 * @param priority
	 *            The priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Returns the profileId.
	 * 
	 * @return long
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * Sets the profileId.
	 * 
	 * @param profileId
	 *            The profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns the termsOfUseInd.
	 * 
	 * @return String
	 */
	public String getTermsOfUseInd() {
		return termsOfUseInd;
	}

	/**
	 * Sets the termsOfUseInd.
	 * 
	 * @param termsOfUseInd
	 *            The termsOfUseInd to set
	 */
	public void setTermsOfUseInd(String termsOfUseInd) {
		this.termsOfUseInd = termsOfUseInd;
	}

}
