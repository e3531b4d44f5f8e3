/*
 * Base for events built from an Apollo notification that reports enrollment forms received,
 * extending BrokerDealerApolloNotificationEvent. populateParameters sets the contract id and the
 * effective date, then reads two fixed-width counts from the start of the message text. Subclasses
 * reach the parsed counts through the protected fields or the getters.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractEnrollmentFormsReceivedEvent extends BrokerDealerApolloNotificationEvent {
    
    protected int numOfPptProcessed;
    protected int numOfPptExpected;
    
    public AbstractEnrollmentFormsReceivedEvent(String originatorClass,String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }
    
    public AbstractEnrollmentFormsReceivedEvent(String originatorClass,String originatorMethod){
        super(originatorClass, originatorMethod);
    }
    
    public AbstractEnrollmentFormsReceivedEvent(Throwable tr, Class<?> clazz) {
        super(tr, clazz);
    }   
    
    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText,
            Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
        setContractId(contractId);
        // effectiveDate is dereferenced with no check, so a null date throws NullPointerException
        // before either count is read.
        setEffectiveDate(effectiveDate.getTime());
        
        try {
            // Characters 4 to 7 hold the processed count: for messageText "0012  07" the substring
            // "  07" trims to "07" and parses to 7. A null or short text yields an empty string,
            // which fails parsing and falls back to 0.
            numOfPptProcessed = Integer.parseInt(StringUtils.trimToEmpty(StringUtils.substring(messageText, 4, 8)));
        } catch (NumberFormatException e) {
            numOfPptProcessed = 0;
        }
        
        try {
            // Characters 0 to 3 hold the expected count, so the same example gives 12; non-numeric
            // text such as "AB12" also falls back to 0 instead of failing the event.
            numOfPptExpected = Integer.parseInt(StringUtils.trimToEmpty(StringUtils.substring(messageText, 0, 4)));
        } catch (NumberFormatException e) {
            numOfPptExpected = 0;
        }
    }
    
    public int getNumOfPptProcessed() {
        return numOfPptProcessed;
    }

    public int getNumOfPptExpected() {
        return numOfPptExpected;
    }

    public void setNumOfPptProcessed(int numOfPptProcessed) {
        this.numOfPptProcessed = numOfPptProcessed;
    }

    public void setNumOfPptExpected(int numOfPptExpected) {
        this.numOfPptExpected = numOfPptExpected;
    }
}
