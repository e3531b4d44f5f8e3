package com.teldelor.pension.communication.messagecenter.util.email;

import java.util.Map;

/**
 * A specific renderer for BD summary emails.
 * 
 * Defines the render method for the Summary section of the email.
 * 
 * @see EmailRenderer
 * 
 */
public interface BDSummaryEmail  extends EmailRenderer {

    /**
     * Keys are the message labels shown as rows, and values are the counts shown beside them.
     */
    public String getSummarySection(Map<String,Integer> summary);


}
