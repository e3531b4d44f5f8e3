/*
 * Holds one page of messages for a message-center node along with the total number available, so
 * callers can tell whether more remain to be loaded.
 */
package com.teldelor.pension.service.message.valueobject;

public class MessageContainerImpl implements MessageContainer {
    
    private RecipientMessageDetail[] messages;
    
    private MessageCenterComponentId id;

    private int totalMessageCount;

    /**
     * Starts with an empty page, which setMessages fills later.
     */
    public MessageContainerImpl(MessageCenterComponentId id, int totalCount) {
        this.id = id;
        this.totalMessageCount = totalCount;
        this.messages = new RecipientMessageDetail[0];
    }   

    /**
     * Copies the given array, so later changes to the caller's array are not seen. Null gives an
     * empty page.
     */
    public void setMessages(RecipientMessageDetail[] messages) {
        int length = messages == null ? 0 : messages.length;
        this.messages = new RecipientMessageDetail[length];
        if (messages != null) {
            System.arraycopy(messages, 0, this.messages, 0, length);
        }
    }

    public RecipientMessageDetail[] getMessages() {
        return this.messages;
    }

    public MessageCenterComponentId getId() {
        return this.id;
    }

    public int getMessageCount(MessageCategory category) {
        throw new RuntimeException("Method not supported ");
    }

    public int getMessageCount() {
        return this.messages == null ? 0 : this.messages.length;
    }

    public int getTotalMessageCount() {
        return this.totalMessageCount;
    }

    /**
     * For example, a total of 25 with 10 messages set gives true. Once all 25 are set it gives
     * false.
     */
    public boolean hasMoreMessages() {
        return this.getTotalMessageCount() > this.getMessageCount();
    }

}
