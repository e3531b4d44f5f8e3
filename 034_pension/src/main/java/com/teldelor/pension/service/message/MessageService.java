package com.teldelor.pension.service.message;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.report.valueobject.BDMessageCenterSummary;
import com.teldelor.pension.service.message.valueobject.ExternalEscalationResult;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentId;
import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.MessageDetail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmail;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.RecipientMessageContext;
import com.teldelor.pension.service.message.valueobject.RecipientMessageInfo;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.Principal;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBLocalObject;

/**
 * Local EJB view of the message service. It can only be reached inside the same application,
 * through MessageServiceLocalHome.create(). Most signatures use raw collections, so element types
 * are fixed by the implementation and callers must cast.
 */
public interface MessageService extends EJBLocalObject {
	
	/**
	 * Returns the message center component tree for the given role type. Other methods take the
	 * same role type string to scope what they return.
	 */
	public MessageCenterComponent getMessageCenterComponentTree( String roleType );

	/**
	 * Returns a raw Set whose element type is decided by the implementation. The section is
	 * identified by a MessageCenterComponentId here, but by a plain int in getMessageDetails.
	 */
	public Set getAllSectionSummaries(RecipientMessageContext rcd, MessageCenterComponentId sectionId);
	
	/**
	 * Takes sectionId as a plain int, not a MessageCenterComponentId, so callers holding a
	 * component id must convert it first.
	 */
	public MessageDetail getMessageDetails(int messageId, int sectionId, String roleType);
	
	/**
	 * Same inputs as getAllSectionSummaries plus allMessages, which selects between the full set
	 * and the narrower default for each tab.
	 */
	public Set getAllTabSummaries(RecipientMessageContext rcd, MessageCenterComponentId sectionId, boolean allMessages);
	
	/**
	 * msgIds is a raw List. The id element type is not enforced here, so callers must pass
	 * whatever type the implementation expects.
	 */
	public List getSectionDetails(List msgIds);

    /**
     * Takes the same ReportCriteria type as getTopUrgentMessages; the two differ only in how many
     * urgent messages come back.
     */
    public MessageContainer getUrgentMessages(ReportCriteria criteria);

    /**
     * Limited counterpart of getUrgentMessages, taking the same criteria type.
     */
    public MessageContainer getTopUrgentMessages(ReportCriteria criteria);

    /**
     * Picks the templates an event uses to create messages. Templates that only change the status
     * of existing messages come from getEventMessageTemplatesForMessageStatusUpdate.
     */
    public List getEventMessageTemplatesForMessageCreation(
            Event event);

    /**
     * Counterpart to getEventMessageTemplatesForMessageCreation for events that change existing
     * messages instead of creating new ones.
     */
    public List getEventMessageTemplatesForMessageStatusUpdate(
            Event event);

    /**
     * recipients and messageRecipientContext are separate raw lists passed side by side.
     * recPrefSeqNo is boxed, so callers may pass null; the implementation decides what null means.
     */
    public int createMessage(Message message, List recipients,
            List messageRecipientContext, String user,
            Integer recPrefSeqNo);

    /**
     * Gets the next MessageId by extracting the last inserted
     * Message_id from the Oracle Sequence table
     * @return int message_id
     */
    public int getNextMessageId();

    /**
     * This method is responsible for updating the MessageStatus,
     * MessageRecipientStatus values in the respective tables,
     *
     * @param event
     * @param messageTemplate
     */
    public void updateMessagesStatus(Event event, MessageTemplate messageTemplate);

    /**
     * Unlike updateMessagesStatus, this takes an explicit target status and returns a List instead
     * of void.
     */
    public List updateMessagesStatusToTargetStatus(Event event,
            MessageTemplate messageTemplate,
            Message.MessageStatus indicatorStatus);

    /**
     * Returns a map of Recpient objects ( keys ) with array of MessageIds
     * targetted for that recipient ( values ).
     *
     * @param event
     * @param messageIds
     * @param template
     * @return
     */
    public Map getRecipientPreferences(Event event,
            List messageIds,
            MessageTemplate template);

    /**
     * contractId and contractNumber are both int, so swapping them still compiles. Keep the
     * argument order exactly as declared.
     */
    public Map getRecipientContractPreferences(int contractId,
            int contractNumber,
            List messageIds);

    /**
     * Security rules come from the template alone, not from a particular message or recipient.
     */
    public List getMessageSecurityRules(MessageTemplate template);

    /**
     * Argument order is messageId, then entityId. updateRecipientMessageStatus takes the profile
     * id first and the message id second.
     */
    public void updateMessageStatus(int messageId, long entityId, Message.MessageStatus status);

	/**
	 * Argument order is profileId, then messageId, the reverse of updateMessageStatus. Passing the
	 * long id second does not compile, which catches that swap.
	 */
	public void updateRecipientMessageStatus(long profileId, int messageId, MessageRecipient.RecipientStatus status);

    /**
     *
     * @param type
     * @return
     */
	public List getMessageTemplateSectionRels(String type);

    /**
     *
     * @param messageID
     * @return
     */
	public Collection getRecipeints(int messageID);

    /**
     *
     * @param profileId
     * @param contractNo
     * @param type
     * @param prefMsgTmpIds
     * @return
     */
	public List getMessageContractPreferences(long profileId,
			int contractNo, String type, Set prefMsgTmpIds);

    /**
     *
     * @param profileId
     * @param type
     * @param prefMsgTmpIds
     * @return
     */
	public List getMessagePreferences(long profileId, String type, Set prefMsgTmpIds);

	/**
	 *
	 * @param profileId
	 * @param contractNo
	 * @return
	 */
    public List getMessageContractPreferences(long profileId, int contractNo);

    /**
     * Overload without the type and template id filter of getMessagePreferences(long, String,
     * Set).
     */
    public List getMessagePreferences(long profileId);

    /**
     *
     * @param principal
     * @param contractNumber
     * @param preferences
     * @return List
     */
    public List updateContractMessagePreferences(Principal principal,
            long contractNumber, List preferences);

    /**
     *
     * @param principal
     * @param profileId
     * @param preferences
     * @return
     */
    public List updateTpaFirmMessagePreferences(Principal principal,
    		long profileId, List preferences);

	/**
	 * Update the tpa firm preferences that have changed to all active and pending DB records
	 * of the administered contract that present under the firm, and
	 * insert the tpa firm preferences that do not yet exist to all active and pending DB records
	 * of the administered contract that present under the firm.
	 *
	 * (
	 * This logic is based on the TPA firm preferences that have just been updated to DB records
	 * of the administered tpa firm. It makes an assumption that the updated TPA firm preferences
	 * would reflect all active and pending DB records of that firm.
	 * )
	 *
	 * @param validPrincipal valid principal
	 * @param firmId the administered tpa firm id
	 * @param firmPreferences the updated tpa firm preferences
	 * @param updatedMessageTemplateIds the updated message template ids
	 * @return	the message tmeplate ids
	 * @throws SystemException
	 */
	public List updateContractMessagePreferencesToAllContracts(
			Principal validPrincipal, long firmId, List firmPreferences, List updatedMessageTemplateIds) throws SystemException;

	/**
	 * Update DB records of the partcipant contract with the specific preference saved.
	 *
	 * @param profileId the userId
	 * @param contractId the contract id
	 * @param firmId the firm id
	 * @param messageTemplateId the message template id
	 * @param preference the preference
	 */
	public void updateContractMessagePreferencesToContract(
			String profileId, long contractId, long firmId, int messageTemplateId, List preference);

	/**
	 * Get the Recipient Message Info
	 *
	 * @param messageId the message id
	 * @param profileId the profile id
	 * @param roleType
	 * @return RecipientMessageInfo
	 */
    public RecipientMessageInfo getRecipientMessageById(int messageId, long profileId, String roleType);

    /**
     * Get the message summaries for contract
     *
     * @param roleType the role type
     * @param profileId the profile id
     * @param contractId the associated contract contract id
     * @param sortField the sort field
     * @param tabs
     * @param isFirmSequence
     * @return
     */
	public Set getAccessibleContractMessageTemplates(String roleType, long profileId,
			int contractId, String sortField, List tabs, boolean isFirmSequence);

	/**
	 * Get list of message summaries for firm user
	 *
	 * @param roleType the role type
	 * @param profileId the profile id
	 * @param sortField the sort field
	 * @param tabs
	 * @param firmId
	 * @return
	 */
	public Set getAccessibleTpaFirmMessageTemplates(String roleType, long profileId,
			String sortField, List tabs, int firmId);

	/**
	 * Returns all active, pending and completed message_recipient as well as message details
	 * @param profileId
	 * @param contractNumber
	 * @return
	 */
	public Set getActiveMessageTemplatesForUser(long profileId, int contractNumber);

	/**
	 * Support method intended to be used to populate the summary message
	 * header information (message text is not populated).
	 *
	 * It will retrieve all of the information in the MESSAGE table for the
	 * specific MESSAGE_ID passed into it.
	 *
	 * @param messageID
	 * @return valid MessageTemplate object or null if none found.
	 */
	public MessageTemplate getMessageTemplate(int messageID);


	/**
	 * Return the unread eligible message count for the user contracts.
	 * Messages that are not assigned to user are not counted.
	 *
	 * @param roleType
	 * @param profileId
	 * @param userContracts
     * @return a map of contractId to unreadMessageCount mapping.The key will be the contract no and value will be the unread msg count
	 */
	public Map getUserMessageCounts(String roleType, long profileId, List userContracts);

	/**
     * This method returns total message count for a participant, which will include
     * a count of all messages in message center for all contracts associated to the user.
     * @param roleType role type
     * @param profileId profile id
     * @param contractNumbers contract numbers
     *
     * @return first element of int array is count of unread messages,
     *         second element is count of total messages
     */
	public int[] getTotalMessageCountForUserContracts(String roleType, long profileId, Collection contractNumbers);
	/**
	 * Returns the total message count for a Tpa user associated with the tpa firm Id
	 */
	public int[] getTotalMessageCountForUserFirms(String roleType,long profileId,Collection tpaFirmNumbers);

	/**
	 * Checks to see if the given message has been escalated previously.
	 * This is done by comparing the startTs with the timestamp of the
	 * last time this message was escalated (set to past in case it has
	 * never been escalated). If the startTs occurred later than the cutoff,
	 * the message will not be escalated. If the start time is earlier
	 * than the cutoff, the message record will be updated as estalated
	 * so that subsequent calls will not result in escalation. The cutoff
	 * time value is based on thedifference between the time he message
	 * was last escalated and the time of expiry of the message.
	 *
	 * @param messageId
	 * @param entityId
	 * @param escalatedTs
	 * @param escalationTag
	 * @param messageExpiryTs
	 * @param sequenceNo
	 * @return
	 */
	public ExternalEscalationResult escalateExternally(
	        Integer messageId, Long entityId, Timestamp escalatedTs,
	        String escalationTag, Timestamp messageExpiryTs, Integer sequenceNo);

	/**
	 * @param messageId
	 * @param requestNo
	 * @return
	 */
	public Integer updateMessageSilRequestNo(Integer messageId, Integer requestNo);

	/**
	 * This method fetches all the messages that need to be escalated externally.
	 * The fetch criteria is determined by the time cutoff.
	 * @param cutoffStartTs time of message escalation
	 * @return
	 */
	public List getMessageIdsToEscalateExternally(Timestamp cutoffStartTs);

	/**
	 * This method fetches all the messages that need to be escalated internally.
	 * The fetch criteria is determined by the time cutoff.
	 * @param cutoffStartTs time of message escalation
	 * @return
	 */
	public List getMessageIdsToEscalateInternally(Timestamp cutoffStartTs);

	/**
	 * Get a message object by ID
	 * @param messageId
	 * @return
	 */
	public Message getMessageById(Integer messageId);

	/**
	 * This method finds out which messages are about to expire
	 * and marks them accordingly for message summary screen. This sets
	 * the about to expire state for all messages to false (message
	 * expiry threshold subtracted from current time stamp); and the only
	 * messages that are not visited and haven't been hidden or done
	 * will show about_to_expire is true. This change makes the scope
	 * small for escalated messages for which we have to double-check
	 * the about_to_expire flag.
	 */
	public void updateExpiringMessages();

	/**
	 * Returns a list of sequence numbers for to establish
	 * permission rules for message security.
	 * @param template
	 * @return
	 */
	public List getMessageTemplateContextSequenceNumbers(MessageTemplate template);

	/**
	 * Returns a list of message template context field IDs
	 * to apply to the current sequence being processed.
	 * @param template
	 * @param requestedSequence
	 * @return
	 */
	public List getMessageTemplateContextForSequenceNumber(MessageTemplate template, Integer requestedSequence);

	/**
	 * Loops thru all of the permissions that exist for each sequence
	 * in a given message template and assembles the valid message
	 * permission rules for each set of rules for that sequence in a
	 * map (MessageSecurityRule) related to the permission rules.
	 *
	 * @param template
	 * @return
	 */
	public Map getMessagePermissionRules(MessageTemplate template);

	/**
	 * Escalation email metadata service calls
	 */

	public void insertMessageEscalationEmail(MessageEscalationEmail escMessage);

	/**
	 * Reads back the escalation email metadata stored by insertMessageEscalationEmail for one
	 * message.
	 */
	public MessageEscalationEmail getMessageEscalationEmail(Integer messageId);

	/**
	 * Changes the subject for one recipient of the message, identified by messageId and entityId
	 * together. Returns a boxed Integer.
	 */
	public Integer updateMessageRecipientEscalationEmailSubject(Integer messageId, Long entityId, String subjectText);

	/*
	 * Message Center Refactor Methods
	 */

	/**
     * Get the message preferences for the user
     *
     * @param profileId the profile id
     * @param messageCenterComponent the message center component
     * @return list of resulting preferences
     */
    public List getBDMessagePreferences(long profileId, MessageCenterComponent messageCenterComponent);

    /**
     * Message center summary for the home page filter
     *
     * @param profileId
     * @param messageCenterComponent
     * @return
     */
    public BDMessageCenterSummary getBDMessageCenterSummary(long profileId, MessageCenterComponent messageCenterComponent);

    /**
     * Wrapper method around message details
     *
     * @param userProfileId
     * @param messageIds
     */
	public void hideMessages(long userProfileId, int[] messageIds);

	/**
	 * Gets the set of active message summaries that reference the given Message Template
	 *
	 * @param messageTemplateId
	 * @return
	 */
	public List getActiveMessagesForTemplateId(int messageTemplateId);

	/**
	 * Takes no arguments, so the result is not scoped to any user, contract or firm.
	 */
	public List getEnrollmentIssues();

    /**
     * Records the fact that an email for a bulk message ahs been generated.
     *
     * @param emailEventId the email event id
     * @param messageId the message id
     * @param emailTo the email To address
     * @param recipients a list of EmailTrackingRecipientInfo objects representing the recipients
     */
    public void createEmailTrackingInfo(String emailEventId, int messageId, String emailTo, List recipients);

    /**
	 * This method is responsible for updating the MessageRecipientStatus in the
	 * respective tables for the All the Recipeints (i.e Profile & Contract)
	 * associated with the message.
	 */
    public void updateMessagesRecipientStatus(Event event, MessageTemplate messageTemplate);
    
    /**
     * 
     * @param profileId
     * @param contractNumber
     * @return
     */
    public boolean isEmailRequired(Long profileId, int contractNumber);
}
