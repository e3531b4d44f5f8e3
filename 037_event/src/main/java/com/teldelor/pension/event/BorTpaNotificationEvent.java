/*
 * Carries a contract id plus producer change details held as plain strings. Only the contract id
 * takes part in validation and in the context map, and provideEventId takes its value from
 * Event.EventList.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class BorTpaNotificationEvent.
 *
 */
public class BorTpaNotificationEvent extends EventImpl 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays 0 until setContractId is called, and validity depends on this field alone.
	 */
	private int contractId = 0;
	private String contractShortName  = null;
	/**
	 * The producer change date and both code lists are stored as given, with no parsing or checks,
	 * and start as null.
	 */
	private String producerChangeEffectiveDate = null;
	private String producerCodesRemovedList = null;
	private String producerCodesAddedList = null;
	
	/**
	 * Constructs default object.
	 */
	public BorTpaNotificationEvent() 
	{
		
	}
	
    /**
     * Constructor for the object.
     * @param originatorClass - String
     * @param originatorMethod - String
     */
    public BorTpaNotificationEvent(String originatorClass, String originatorMethod)
    {
    	super(originatorClass, originatorMethod);
    }

    /**
     * Constructor for the object.
     * @param originatorClass - String
     * @param originatorMethod - String
     * @param originalEventJmsMessageId - String
     */
    public BorTpaNotificationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId)
    {
    	super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }    

    /**
     * @return int
     */
    public int provideEventId()
    {
        // Id looked up from the EventList entry for this notification.
        return Event.EventList.BOR_TPA_NOTIFICATION_EVENT.getId();
    }

    /* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	public boolean subValidation() 
	{
		// The short name, date and producer lists may be null without affecting this result.
		return EventValidationHelper.validateContractId(this.getContractId());
	}
   	
    /**
     * @return String
     */
    public String getVersion()
    {
        return "1.0";
    }

    /**
     * @return Map
     */
    public Map<Context, Object> retrieveContext()
    {
    	Map<Context, Object> context = new HashMap<Context, Object>();
        // The contract id is added only when it passes the same check as subValidation; otherwise
        // an empty map is returned.
        if(EventValidationHelper.validateContractId(this.getContractId()))
        {
            // Reads the field directly, which holds the same value getContractId returns.
            context.put(Context.CONTRACT_ID, contractId);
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
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getProducerChangeEffectiveDate() {
		return producerChangeEffectiveDate;
	}

	public void setProducerChangeEffectiveDate(String producerChangeEffectiveDate) {
		this.producerChangeEffectiveDate = producerChangeEffectiveDate;
	}

	public String getProducerCodesRemovedList() {
		return producerCodesRemovedList;
	}

	public void setProducerCodesRemovedList(String producerCodesRemovedList) {
		this.producerCodesRemovedList = producerCodesRemovedList;
	}

	public String getProducerCodesAddedList() {
		return producerCodesAddedList;
	}

	public void setProducerCodesAddedList(String producerCodesAddedList) {
		this.producerCodesAddedList = producerCodesAddedList;
	}

	public String getContractShortName() {
		return contractShortName;
	}

	public void setContractShortName(String contractShortName) {
		this.contractShortName = contractShortName;
	}
}
