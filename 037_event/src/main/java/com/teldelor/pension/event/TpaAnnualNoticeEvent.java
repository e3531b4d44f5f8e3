package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries only a TPA firm id. Unlike its sibling events, it has no constructor taking an original
 * JMS message id.
 */
public class TpaAnnualNoticeEvent extends EventImpl {
    private static final long	serialVersionUID	= 1L;
    /**
     * Stays 0 until setTpaFirmId is called. Both validation and the context depend on
     * validateTpaFirmId.
     */
    private int 				tpaFirmId;
    
    //No-argument constructor required for serialization
    public TpaAnnualNoticeEvent() {
        super();
    }
    
    /**
     * Standard constructor
     */
    public TpaAnnualNoticeEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    /**
     * This method will provide the ID that identifies the type of event.
     */
    public int provideEventId() {
        return Event.EventList.TPA_ANNUAL_NOTIFICATION_EVENT.getId();
    }

    /**
     * See parent class for details.
     */
    public boolean subValidation() {
    	boolean validation = true;
        // Validation fails exactly when the firm id fails validateTpaFirmId.
        if (!EventValidationHelper.validateTpaFirmId(getTpaFirmId())) {
        	validation = false;
        }
       
    	return validation;
    }

    /**
     * See parent class for details.
     */
    public String getVersion() {
        return "1.0";
    }
    
    
    /**
     * See parent class for details
     */
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();
        // An invalid firm id is left out, so the returned map may be empty.
        if (EventValidationHelper.validateTpaFirmId(getTpaFirmId())) {
            context.put(Context.TPA_FIRM_ID, getTpaFirmId());
        }
        return context;
    }

    public int getTpaFirmId() {
        return tpaFirmId;
    }

    public void setTpaFirmId(int tpaFirmId) {
        this.tpaFirmId = tpaFirmId;
    }
}
