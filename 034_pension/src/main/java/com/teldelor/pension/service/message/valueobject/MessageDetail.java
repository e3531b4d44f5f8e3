/*
 * Carries the full detail of one message for display. It holds the message's texts, contract,
 * template, tab and section placement, status and escalation state, the ids of linked messages,
 * and its URLs, status history and recipients. Fields are filled through setters with no checks
 * between them. The URL collection feeds getActionUrl and getInfoUrl, which each pick one URL by
 * its action type.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

public class MessageDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private int messageId;

    /**
     * This is a primitive int, so an unset contract reads as 0 rather than null.
     */
    private int contractId;

    private Date created;

    /**
     * Set independently of the escalated flag; nothing here keeps the flag and this timestamp in
     * step.
     */
    private Date escalatedTs;

    private String shortText;

    private String longText;

    private Collection<MessageUrl> urls;

    private MessageTemplate messageTemplate;

    /**
     * Tab and section each come as a display name and a numeric id, set separately; an unset id
     * reads as 0.
     */
    private String messageTab;

    private String messageSection;

    private int messageTabId;

    private int messageSectionId;

    private boolean escalated;

    private String escalationTag;

    private Message.MessageStatus messageStatus;

    /**
     * These are Integer rather than int, so null is their unset value, unlike messageId.
     */
    private Integer previousMessageId;

    private Integer replacedByMessageId;

    private EventDetail eventCreated;

    /**
     * Collections are stored and returned by reference, not copied, so a change made through
     * either side is shared.
     */
    private Collection<MessageStatusHistory> messageStatusHistories;

    private Collection<MessageRecipient> messageRecipients;

    public boolean isEscalated() {
        return escalated;
    }

    public void setEscalated(boolean escalated) {
        this.escalated = escalated;
    }

    public String getEscalationTag() {
        return escalationTag;
    }

    public void setEscalationTag(String escalationTag) {
        this.escalationTag = escalationTag;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public String getLongText() {
        return longText;
    }

    public void setLongText(String longText) {
        this.longText = longText;
    }

    public Collection<MessageUrl> getUrls() {
        return urls;
    }

    public void setUrls(Collection<MessageUrl> urls) {
        this.urls = urls;
    }

    public MessageTemplate getMessageTemplate() {
        return messageTemplate;
    }

    public void setMessageTemplate(MessageTemplate messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    public String getMessageTab() {
        return messageTab;
    }

    public void setMessageTab(String messageTab) {
        this.messageTab = messageTab;
    }

    public String getMessageSection() {
        return messageSection;
    }

    public void setMessageSection(String messageSection) {
        this.messageSection = messageSection;
    }

    public int getMessageTabId() {
        return messageTabId;
    }

    public void setMessageTabId(int messageTabId) {
        this.messageTabId = messageTabId;
    }

    public int getMessageSectionId() {
        return messageSectionId;
    }

    public void setMessageSectionId(int messageSectionId) {
        this.messageSectionId = messageSectionId;
    }

    public Collection<MessageStatusHistory> getMessageStatusHistories() {
        return messageStatusHistories;
    }

    public void setMessageStatusHistories(
            Collection<MessageStatusHistory> messageStatusHistories) {
        this.messageStatusHistories = messageStatusHistories;
    }

    public Collection<MessageRecipient> getMessageRecipients() {
        return messageRecipients;
    }

    public void setMessageRecipients(
            Collection<MessageRecipient> messageRecipients) {
        this.messageRecipients = messageRecipients;
    }

    /**
     * @return The URL that should corresponds to the action to be performed
     */
    public MessageUrl getActionUrl() {
        // Scans the URLs in the collection's iteration order and returns the first whose action
        // type is ACTION, or null if there is none. It expects urls to have been set first.
        for (MessageUrl url : this.getUrls()) {
            if (MessageTemplate.MessageActionType.ACTION.equals(url.getMessageActionType())) {
                return url;
            }
        }
        return null;
    }

    /**
     * 
     * @return The URL that should corresponds to the information of the URL
     */
    public MessageUrl getInfoUrl() {
        // Same scan as getActionUrl, but for the FYI type. A URL of any other type is never
        // returned by either method.
        for (MessageUrl url : this.getUrls()) {
            if (MessageTemplate.MessageActionType.FYI.equals(url.getMessageActionType())) {
                return url;
            }
        }
        return null;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public Date getEscalatedTs() {
        return escalatedTs;
    }

    public void setEscalatedTs(Date escalatedTs) {
        this.escalatedTs = escalatedTs;
    }

    public Message.MessageStatus getMessageStatus() {
        return messageStatus;
    }

    /**
     * The status is one of the Message.MessageStatus constants, whose get method maps a stored
     * code back to its constant.
     */
    public void setMessageStatus(Message.MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Integer getPreviousMessageId() {
        return previousMessageId;
    }

    public void setPreviousMessageId(Integer previousMessageId) {
        this.previousMessageId = previousMessageId;
    }

    public Integer getReplacedByMessageId() {
        return replacedByMessageId;
    }

    public void setReplacedByMessageId(Integer replacedByMessageId) {
        this.replacedByMessageId = replacedByMessageId;
    }

    public EventDetail getEventCreated() {
        return eventCreated;
    }

    public void setEventCreated(EventDetail eventCreated) {
        this.eventCreated = eventCreated;
    }

}
