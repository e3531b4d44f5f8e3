/*
 * Records that a message was generated with no recipients, identified by a message id and a
 * message template id, with an optional contract id for context. All three ids start at -1, so an
 * event whose ids were never set fails subValidation.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class NoRecipientMessageGeneratedEvent extends EventImpl {
    
    private static final long serialVersionUID = 235362300353L;    
    private int messageId = -1;
    private int messageTemplateId = -1;
    private int contractId = -1;
    
    public NoRecipientMessageGeneratedEvent() {
        super();
    }
    
    public NoRecipientMessageGeneratedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
        
    @Override
    public int provideEventId() {
        return EventList.NO_RECIPIENT_MESSAGE_GENERATED.getId();
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Rejects only negative ids: a messageId of 0 passes, the default -1 fails. The contract id
     * plays no part in this check.
     */
    @Override
    public boolean subValidation() {
        boolean isValid = true;
        if (getMessageId() < 0 || getMessageTemplateId() < 0 ) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * The contract id goes into the map only when EventValidationHelper accepts it. Otherwise the
     * returned map is empty, so consumers must tolerate a missing CONTRACT_ID.
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();        
        if (EventValidationHelper.validateContractId(getContractId())) {    
            context.put(Context.CONTRACT_ID, getContractId());
        }
        return context;
    }
    
    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageTemplateId() {
        return messageTemplateId;
    }

    public void setMessageTemplateId(int messageTemplateId) {
        this.messageTemplateId = messageTemplateId;
    }

}
