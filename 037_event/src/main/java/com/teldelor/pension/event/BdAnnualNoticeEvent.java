package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class BdAnnualNoticeEvent.
 *
 */
public class BdAnnualNoticeEvent extends EventImpl 
{
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/** The producer code. */
	private int producerCode = 0;
   	
	/**
	 * Constructs default object.
	 */
	public BdAnnualNoticeEvent() 
	{
		
	}
	
    /**
     * Constructor for the object.
     * @param originatorClass - String
     * @param originatorMethod - String
     */
    public BdAnnualNoticeEvent(String originatorClass, String originatorMethod)
    {
    	super(originatorClass, originatorMethod);
    }

    /**
     * @return int
     */
    public int provideEventId()
    {
        // The id comes from Event.EventList, so it stays fixed for every instance.
        return Event.EventList.BD_ANNUAL_NOTIFICATION_EVENT.getId();
    }

	/**
   	 * Used to validate the object.
   	 * 
   	 * @return boolean
   	 */
   	public boolean subValidation() 
   	{
   		// The producer code is the only required field. It stays 0 until setProducerCode is
   		// called.
   		boolean validation = true;
   		// validate producer code
   		
   		if (!EventValidationHelper.validateProducerCode(this.getProducerCode()))
   		{
   			validation = false;
   		}
   		return validation;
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
        // An invalid producer code leaves the context empty rather than holding a bad value.
        if(EventValidationHelper.validateProducerCode(this.getProducerCode()))
        {
            context.put(Context.PRODUCER_CODE, getProducerCode());
        }
        return context;
    }

	/**
	 * Gets the producer code.
	 * 
	 * @return int
	 */
	public int getProducerCode() 
	{
		return producerCode;
	}

	/**
	 * Sets the producer code.
	 * 
	 * @param producerCode the new producer code
	 */
	public void setProducerCode(int producerCode) 
	{
		this.producerCode = producerCode;
	}
}
