package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.common.MessageCategory;
import com.teldelor.pension.service.contract.common.PlanMessage;
import com.teldelor.pension.service.contract.common.PlanMessageTypePredicate;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.collection.UnmodifiableCollection;

/**
 * @exclude This class serves as a base class for common plan data objects. 
 *  
 */
public abstract class BasePlanData extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    /**
     * All three lists start empty. The setters store whatever collection they are given, and
     * addMessage then adds to that collection.
     */
    private Collection<PlanMessage> errorCodes  = new ArrayList<PlanMessage>();
    private Collection<PlanMessage> warningCodes = new ArrayList<PlanMessage>();
    private Collection<PlanMessage> alertCodes = new ArrayList<PlanMessage>();

    /**
     * Gets the error codes.
     * 
     * @return The error codes.
     */
    public Collection<PlanMessage> getErrorCodes() {
        return errorCodes;
    }

    /**
     * Sets the error codes.
     * 
     * @param errorCodes
     *            The error codes.
     */
    public void setErrorCodes(Collection<PlanMessage> errorCodes) {
        this.errorCodes = errorCodes;
    }

    /**
     * Gets the warning codes.
     * 
     * @return The warning codes.
     */
    public Collection<PlanMessage> getWarningCodes() {
        return warningCodes;
    }

    /**
     * Sets the warning codes.
     * 
     * @param warningCodes
     *            The warning codes.
     */
    public void setWarningCodes(Collection<PlanMessage> warningCodes) {
        this.warningCodes = warningCodes;
    }

    /**
     * Gets the alert codes.
     * 
     * @return The alert codes.
     */
    public Collection<PlanMessage> getAlertCodes() {
        return alertCodes;
    }

    /**
     * Sets the alert codes.
     * 
     * @param alertCodes
     *            The alert codes.
     */
    public void setAlertCodes(Collection<PlanMessage> alertCodes) {
        this.alertCodes = alertCodes;
    }

    /**
     * Returns an Unmodifiable Collection of all Error, Warning, and Alert messages associated with this object.
     * 
     * @return An Unmodifiable Collection of all Error, Warning, and Alert messages associated with this object.
     */
    public Collection<PlanMessage> getMessages() {
        // Sized to the combined count. Messages come out in category order: errors, then warnings,
        // then alerts.
        Collection<PlanMessage> messages = new ArrayList<PlanMessage>
                (getErrorCodes().size() + getWarningCodes().size() + getAlertCodes().size());
        
        messages.addAll(getErrorCodes());
        messages.addAll(getWarningCodes());
        messages.addAll(getAlertCodes());
        
        // The result is a fresh copy behind a read-only wrapper. Changing it throws, and messages
        // added to this object later do not appear in it.
        return UnmodifiableCollection.decorate(messages);
    }

    /**
     * Adds a Plan Message for this object.
     * 
     * @param planMessage
     *            The Plan Messages to add for this object.
     */
    public void addMessage(PlanMessage planMessage) {
        // Both planMessage and its type must be non-null here. The category alone picks which list
        // receives the message.
        MessageCategory messageCategory = planMessage.getPlanMessageType().getMessageCategory();

        switch (messageCategory) {
            case ERROR:
                getErrorCodes().add(planMessage);
                break;
            case WARNING:
                getWarningCodes().add(planMessage);
                break;
            case ALERT:
                getAlertCodes().add(planMessage);
                break;
            default:
                // Any category other than ERROR, WARNING or ALERT ends up here.
                throw new RuntimeException("Unable to determine an appropriate Message Category for ["
                        + planMessage.toString() + "]");
        }
    }

    /**
     * Adds a Plan Message for this object. All duplicated messages will not be added.
     * 
     * @param planMessage
     *            The Plan Message to add for this object.
     */
    public void addUniqueMessage(PlanMessage planMessage) {
        // A message counts as a duplicate when any held message has the same message type, in any
        // category. Equality of the whole message is not checked. Each call builds a new combined
        // list to search.
        if (!CollectionUtils.exists(getMessages(), new PlanMessageTypePredicate(planMessage.getPlanMessageType()))) {
            addMessage(planMessage);
        }
    }

    /**
     * Subclasses decide these flags independently of the held lists. Address returns false even
     * when messages are present.
     */
    public abstract boolean doErrorCodesExist();

    public abstract boolean doWarningCodesExist();

    public abstract boolean doAlertCodesExist();
    
    /**
     * Removes all plan messages
     */
    public void removeMessages() {
        // The lists are replaced, not cleared, so collections already obtained from the getters
        // keep their old contents.
        errorCodes  = new ArrayList<PlanMessage>();
        warningCodes = new ArrayList<PlanMessage>();
        alertCodes = new ArrayList<PlanMessage>();
    }
}
