package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event object to store the fields required for checking order status
 * notification.
 * 
 */
public class NoticeManagerOrderStatusNotificationEvent extends EventImpl {

	/**
	 * Fixed serialization id. Changing it breaks deserialization of instances written under the
	 * current value.
	 */
	static final long serialVersionUID = 39976543011L;

	private int contractId = 0;
	private long profileId = 0L;
	private String mailingName = "";
	/**
	 * The order number is neither checked by subValidation nor placed in the context. It travels
	 * only as a field.
	 */
	private int orderNumber = 0;
	/**
	 * Starts as "N" rather than the "" the other text fields start with. The setter accepts any
	 * string, null included.
	 */
	private String termOfUseAccepted = "N";

	public NoticeManagerOrderStatusNotificationEvent() {
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 */
	public NoticeManagerOrderStatusNotificationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 * and sets the parent jms message id for the original event that occurred
	 */
	public NoticeManagerOrderStatusNotificationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	
	public int provideEventId() {
		return Event.EventList.NOTICE_MANAGER_ORDER_STATUS_NOTIFICATION_EVENT
				.getId();
	}

	/**
	 * Only the contract id decides validity. Profile id, mailing name and order number are not
	 * checked.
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
	 * Contract and profile ids are added independently, each only when its validator accepts it.
	 * The result may be empty or hold just one of the two.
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
	 * Returns the mailingName.
	 * 
	 * @return String
	 */
	public String getMailingName() {
		return mailingName;
	}

	/**
	 * Sets the mailingName.
	 * 
	 * @param mailingName
	 *            The mailingName to set
	 */
	public void setMailingName(String mailingName) {
		this.mailingName = mailingName;
	}

	/**
	 * Returns the orderNumber.
	 * 
	 * @return int
	 */
	public int getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the orderNumber.
	 * 
	 * @param orderNumber
	 *            The orderNumber to set
	 */
	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * Returns the termOfUseAccepted.
	 * 
	 * @return String
	 */
	public String getTermOfUseAccepted() {
		return termOfUseAccepted;
	}

	/**
	 * Sets the termOfUseAccepted.
	 * 
	 * @param termOfUseAccepted
	 *            The termOfUseAccepted to set
	 */
	public void setTermOfUseAccepted(String termOfUseAccepted) {
		this.termOfUseAccepted = termOfUseAccepted;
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

}
