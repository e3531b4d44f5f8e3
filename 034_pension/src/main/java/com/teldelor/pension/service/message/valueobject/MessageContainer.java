/*
 * Adds a loaded page of message details and the full message total to a summary.
 */
package com.teldelor.pension.service.message.valueobject;

public interface MessageContainer extends MessageContainerSummary {

    public int getTotalMessageCount();

    public RecipientMessageDetail[] getMessages();

    public boolean hasMoreMessages();

}
