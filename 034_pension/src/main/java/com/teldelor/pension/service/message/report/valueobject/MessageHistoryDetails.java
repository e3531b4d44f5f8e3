package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

/**
 * Adds message and recipient status to the report fields. The helper predicates below combine
 * those statuses with the inherited expiry and action type.
 */
public class MessageHistoryDetails 
	extends AbstractMessageReportDetails {
	
	/**
	 * Default serial ID
	 */
	private static final long serialVersionUID = 6814417084124102528L;
	
	private Message.MessageStatus messageStatus;
	private MessageRecipient.RecipientStatus recipientStatus;
	
	public MessageHistoryDetails() {
		super();
	}

	/**
	 * Set only through its setter. Nothing here derives it from messageStatus or recipientStatus,
	 * so it can disagree with them.
	 */
	private String messageStatusDisplay;
	
	
	/**
	 * Get the message status display version.
	 * This is just a place-holder for this version since this is what is
	 * going to be stored in the DB in addition to the default MessageStatus
	 * enumeration string representation of the status. Since the recipient
	 * status needs to be included in this format (even though the MessageStatus
	 * was previous stored in Message table and the RecipientStatus is stored
	 * in MessageRecipient table) this results in a "combo" value that looks
	 * like – PENDING_VISITED or ACTIVE_HIDDEN, etc.
	 * 
	 * Be sure to NEVER use this as a value to be used in the UI or in some other
	 * service call. The statuses need to be set individually for appropriate use.
	 * @return messageStatusDisplay
	 */
	public String getMessageStatusDisplay() {
		return messageStatusDisplay;
	}

	/**
	 * Set the message status display version.
	 * Refer to the javadoc for the getter for deeper explanation and purpose
	 * of this field/attribute.
	 * @param messageStatusDisplay
	 */
	public void setMessageStatusDisplay(String messageStatusDisplay) {
		this.messageStatusDisplay = messageStatusDisplay;
	}
	
    /**
     * @return Returns true if the message can be undone
     */
    public boolean isUndoable()
    {
        // The status check short-circuits, so expiry is read only for DONE messages. A DONE
        // message must have an expiry, or isExpired throws.
        if(messageStatus != null &&
                Message.MessageStatus.DONE.compareTo( messageStatus ) == 0 && !isExpired()) {
            
        	return true;
        }
            
        return false;
    }
    
    public boolean isExpired(){
    	// Throws NullPointerException when expiry is unset. A message expiring at exactly the
    	// current millisecond does not count as expired yet.
    	return getExpiry().getTime()<System.currentTimeMillis();
    }
    
    public boolean isUnhiddenable() {
        // True only for a message that is still ACTIVE and that this recipient has HIDDEN. Both
        // null checks guard the compareTo calls.
        if(messageStatus != null &&
                Message.MessageStatus.ACTIVE.compareTo( messageStatus ) == 0
                && recipientStatus != null &&
                MessageRecipient.RecipientStatus.HIDDEN.compareTo( recipientStatus ) ==0) {
                
            return true;
        }
            
        return false;
    }
    
    public boolean isMessageStatusExpired() {
        // Checks the stored status only, not the expiry date, so this can differ from isExpired.
        if(messageStatus != null &&
                Message.MessageStatus.EXPIRED.compareTo( messageStatus ) ==0){
        	return true;
        }
        
        return false;
    }

	public boolean isDeclaredCompleteType() {
		// Compares the action types by getValue rather than by the type itself. A null action type
		// gives false.
		if (getActionType() != null && getActionType().getValue()
				.compareTo(MessageTemplate.MessageActionType.DECLARE_COMPLETE.getValue()) == 0)
			return true;
		return false;
	}

	/**
	 * Get the message status for the original message.
	 * This value was previous stored in Message table, and due to the divergent
	 * nature of the Recipient receiving a message and them acting upon the
	 * message and sending that information back to services conflicts with
	 * the MessageStatus currently set for all messages. The RecipientStatus should be
	 * used along with this value to determine other properties of the message.
	 * @return messageStatus
	 */
	public Message.MessageStatus getMessageStatus() {
		return messageStatus;
	}


	/**
	 * Set the message status for the original message due to the divergent
	 * nature of the Recipient receiving a message and them acting upon the
	 * message and sending that information back to services conflicts with
	 * the MessageStatus currently set for all messages. The RecipientStatus should be
	 * used along with this value to determine other properties of the message.
	 * @param messageStatus are constants defined in Message class
	 */
	public void setMessageStatus(Message.MessageStatus messageStatus) {
		this.messageStatus = messageStatus;
	}


	/**
	 * Get the recipient status for the original message.
	 * This value was previously stored in the MessageRecipient table associated
	 * with an individual Recipient. Be aware there are multiple rows of MessageRecipient
	 * records for each message for more than one recipeint.
	 * @return recipientStatus
	 */
	public MessageRecipient.RecipientStatus getRecipientStatus() {
		return recipientStatus;
	}


	/**
	 * Set the recipient status for the original message.
	 * The RecipientStatus for the original message by itself can be somewhat
	 * misleading. Each Recipient receives a message from services and takes
	 * some action which sends the data for no MessageRecipient associated with that
	 * recipient. All messages (i.e. different classes of Messages) need to
	 * use this value in conjuction with the MessageStatus value to get a better
	 * picture of how those two status values should be used. Please see the
	 * other and above methods for additional information on the use of the
	 * recipientStatus.
	 * @param recipientStatus
	 */
	public void setRecipientStatus(MessageRecipient.RecipientStatus recipientStatus) {
		this.recipientStatus = recipientStatus;
	}

}
