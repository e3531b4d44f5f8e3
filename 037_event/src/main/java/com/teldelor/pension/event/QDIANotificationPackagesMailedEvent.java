package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event for the QDIA notification packages mailed 
 * 
 */
public class QDIANotificationPackagesMailedEvent extends EventImpl {
	/**
	 * The unique id to serialize this event
	 */
	static final long serialVersionUID = 325615512434L;
	
	private int contractId;  
	
	/**
	 * The mailed count and mailed date are carried as given; neither is validated nor put into the
	 * context.
	 */
	private int notificationsPackagesMailedCount;
	
	private long mailedDate;
	
	/**
	 * Default Constructor
	 */
	public QDIANotificationPackagesMailedEvent(){
		
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public QDIANotificationPackagesMailedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public QDIANotificationPackagesMailedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		// The id is the literal 155 rather than an EventList lookup, so changing it changes the id
		// this event reports.
		return 155;	}

	/**
	 * Validates the sub event
	 * 
	 * @return boolean
	 */
	@Override
	public boolean subValidation() {
		// Only the contract id is checked; a count of 0 or a mailed date of 0 still leaves the
		// event valid.
		boolean isValid = true;
		
		/**
		 * Validate the contractId
		 */
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}
		
		return isValid;
	}

	/**
	 * Retrieves the version
	 * 
	 * @return String
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * Builds the context of the event
	 * 
	 * @return Map with the valid CONTRACT_ID
	 */
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		// Context holds CONTRACT_ID when the id is valid and is empty otherwise; the mailed date
		// is not exposed as an event relevant date.
		Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();

		/**
		 * Validate the contractId
		 */
		if (EventValidationHelper.validateContractId(getContractId())) {
			context.put(Event.Context.CONTRACT_ID, contractId);
		}
		
		return context;
	}

	/**
	 * Getter method for the contractId parameter
	 * 
	 * @return
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * Setter method for the contractId parameter
	 * 
	 * @param contractId
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	
	/**
	 * Getter method for the notificationsPackagesMailedCount parameter
	 * 
	 * @return
	 */
	public int getNotificationsPackagesMailedCount() {
		return notificationsPackagesMailedCount;
	}

	/**
	 * Setter method for the notificationsPackagesMailedCount parameter
	 * 
	 * @param notificationsPackagesMailedCount
	 */
	public void setNotificationsPackagesMailedCount(int notificationsPackagesMailedCount){
		this.notificationsPackagesMailedCount = notificationsPackagesMailedCount;
	}
	
	/**
	 * Getter method for the mailedDate parameter
	 * 
	 * @return
	 */
	public long getMailedDate() {
		return mailedDate;
	}

	/**
	 * Setter method for the mailedDate parameter
	 * 
	 * @param mailedDate
	 */
	public void setMailedDate(long mailedDate){
		this.mailedDate = mailedDate;
	}
}
