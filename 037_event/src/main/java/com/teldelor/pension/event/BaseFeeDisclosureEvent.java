package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;
import com.teldelor.pension.exception.LocationInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Fee disclosure event keyed by contract id and an as-of date held in epoch milliseconds.
 */
public abstract class BaseFeeDisclosureEvent extends EventImpl
{

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;
    private int contractId;
    /**
     * Zero means unset and fails subValidation.
     */
    private long asOfDate;

    /**
     * Constructor for the object.
     */
    public BaseFeeDisclosureEvent()
    {
    }

    /**
     * Creates an event associated with the exception. The exception will be
     * associated with the event so that it may alter the event prior to it
     * being written to the event data store.
     * @param tr - Throwable
     * @param clazz - Class
     **/
    public BaseFeeDisclosureEvent(Throwable tr, Class<?> clazz)
    {
        super("", ""); 

        this.setCreatedTimeInMills(new Date().getTime());

        // Originator class and method come from the throwable's location, not from the empty
        // values passed to super.
        LocationInfo location = new LocationInfo(tr, clazz.getName());
        this.setOriginatorClass(location.getClassName());
        this.setOriginatorMethod(location.getMethodName());
    }
    
    /**
     * Constructor for the object.
     * @param originatorClass
     * @param originatorMethod
     */
    public BaseFeeDisclosureEvent(String originatorClass,
            String originatorMethod)
    {
        super(originatorClass, originatorMethod);
    }

    /**
     * Constructor for the object.
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public BaseFeeDisclosureEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId)
    {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.Event#subValidation()
     */
    public boolean subValidation()
    {
        boolean isValid = true;
        // Invalid when the contract id fails the helper check or the as-of date is zero.
        if (!EventValidationHelper.validateContractId(this.getContractId())
                || this.getAsOfDate() == 0)
        {
            isValid = false;
        }
        return isValid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    public String getVersion()
    {
        return "1.0";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.Event#retrieveContext()
     */
    public Map<Context, Object> retrieveContext()
    {
        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(this.getContractId()))
        {
            tempContext.put(Context.CONTRACT_ID, this.getContractId());
        }
        // The context gets a Date wrapping the milliseconds, and only when the relevant-date check
        // passes. That check is separate from the zero test in subValidation.
        if (EventValidationHelper.validateEventRelevantDate(this.getAsOfDate()))
        {
            tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(
                    this.getAsOfDate()));
        }
        return tempContext;
    }

    public int getContractId()
    {
        return contractId;
    }

    public void setContractId(int contractId)
    {
        this.contractId = contractId;
    }

    public long getAsOfDate()
    {
        return asOfDate;
    }

    public void setAsOfDate(long asOfDate)
    {
        this.asOfDate = asOfDate;
    }
    
}
