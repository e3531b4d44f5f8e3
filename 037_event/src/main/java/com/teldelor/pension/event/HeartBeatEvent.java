package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that is used to transport Contract Id.
 */
public class HeartBeatEvent extends EventImpl {

	private static final long serialVersionUID = -8303985838420008930L;
	
	private int contractId=0;
	
	public HeartBeatEvent(){
	}

	public HeartBeatEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @param originatorClass
	 *            The class/JSP that originated this event.
	 * @param originatorMethod
	 *            The name of the method or JSTL tag that originated this event.
	 * @param originalEventJmsMessageId
	 *            JMS Message Id of the first event in the entire chain leading up to the current event. Can be an empty
	 *            string or null (if current event is not being used to create another event).
	 */
	public HeartBeatEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @return the correct <code>EventList</code>
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.HEART_BEAT.getId();
	}

	/**
	 * Validate the contractId is from HeartBeat Contract.
	 */
	@Override
	public boolean subValidation() {
		// Stricter than the other events: only contract id 70300 passes. The default zero, and any
		// other id the helper would accept, fail.
		boolean isValid = true;
		// only the heart beat contract is valid
		if (this.getContractId() != 70300) {
			isValid = false;
		}

		return isValid;
	}

	/**
	 * @return the Version
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * This method is responsible for retrieving and saving the context associated with the event and returns as a map.
	 * Please return the Map with only one variable context list from the event even if it has many to avoid the
	 * complexity. If any of the context information is not valid then the context map need not include that context
	 * value.
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		// The context uses the general contract-id check, not the 70300 rule. An event that fails
		// subValidation can still report its contract id here.
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, new Integer(getContractId()));
		}

		return tempContext;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}


}
