/*
 * Event built from a contract notification through populateParameters. It stores the contract id,
 * the effective date in milliseconds and the raw message text, without parsing the text. The
 * timestamp argument is ignored. subValidation adds a non-null message text requirement to the
 * parent's rule, and toString adds the text to the parent's output.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

public class InvestmentPolicyStatementActivatedEvent extends BaseApolloContractNotificationEvent
{

    private static final long serialVersionUID = 1L;

    /**
     * Kept as received, and it must be non-null for the event to validate.
     */
    private String messageText;
    
    public InvestmentPolicyStatementActivatedEvent()
    {
        super(new Throwable(), InvestmentPolicyStatementActivatedEvent.class);
    }

    public InvestmentPolicyStatementActivatedEvent(
            String originatorClass, String originatorMethod)
    {

        super(originatorClass, originatorMethod);
    }

    public InvestmentPolicyStatementActivatedEvent(
            String originatorClass, String originatorMethod, String originalEventJmsMessageId)
    {

        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId()
    {
        return EventList.INVESTMENT_POLICY_STATEMENT_ACTIVATED.getId();
    }


    @Override
    public String getVersion()
    {
        return "1.0";
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    @Override
    public boolean subValidation()
    {
        // The parent's result is taken first. A null text can only turn it false, and an empty
        // string still passes.
        boolean isValid = super.subValidation();
        
        if(messageText == null)
        {
            isValid = false;
        }
        
        return isValid;
    }
    
    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) 
        throws UnrecoverableEventException   
    {
        // The calls run in order, so a null effectiveDate throws after the contract id is set but
        // before the message text is stored. The created timestamp is not stored here.
        setContractId(contractId);
        setEffectiveDate(effectiveDate.getTime());
        setMessageText(messageText);
    }
    
    @Override
    public String toString() {
        // A null text prints as "messageText=null".
        StringBuffer temp = new StringBuffer(super.toString());
        temp.append(", messageText="+messageText);
        
        return temp.toString();
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}
