/*
 * Exposes a message-center node id together with message counts per category and in total.
 */
package com.teldelor.pension.service.message.valueobject;

public interface MessageContainerSummary {

    public MessageCenterComponentId getId();
    
    public int getMessageCount(MessageCategory category);

    public int getMessageCount();
}
