/*
 * Holds the result of the home page message filter: how many messages are unread and a short list
 * of the top messages. The constants set how many top messages are queried and give the SQL
 * ordering fragment for them, with newest effective date first and then contract name and short
 * text.
 */
package com.teldelor.pension.service.message.report.valueobject;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDMessageCenterSummary implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Number of top messages that need to be queried.
     */
    public static final int TOP_MESSAGE_COUNT = 3;
    
    /**
     * Message sorting order for the home page message filter
     */
    public static final String MESSAGE_SORTING_ORDER = 
            " effective_date desc, contract_name asc, short_text asc ";
    
    private int unreadMessageCount;
    
    /**
     * Starts as null and stores the list exactly as it is passed in, without copying it.
     */
    private List<BDMessageReportDetails> topMessages;
    
    /**
     * Leaves the unread count at 0 and the top list null until the setters run.
     */
    public BDMessageCenterSummary() {
        
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public List<BDMessageReportDetails> getTopMessages() {
        return topMessages;
    }

    public void setTopMessages(List<BDMessageReportDetails> topMessages) {
        this.topMessages = topMessages;
    }

    /**
     * Prints the count and each message detail, one field per line.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
