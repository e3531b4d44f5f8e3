package com.teldelor.pension.communication.messagecenter.util.email;

import com.teldelor.pension.service.message.valueobject.MessageContainer;

/**
 * An email content interface defining the content of the email.
 * A renderer class must be implemented for either HTML and text.
 * Each email will have its specific version of renderer
 * class.
 * 
 * Defines specific render methods for the various sections of the emails.
 * 
 * @see EmailRenderer
 * 
 */
public interface SummaryEmail  extends EmailRenderer {

    /**
     * When showContract is true, each message is followed by its contract name in square brackets.
     */
    public String getUrgentMessageSection(MessageContainer urgentMessagesContainer, boolean showContract);
	
	/**
	 * Letters are assigned in the same order as in getUrgentMessageSection, so each disclaimer
	 * matches the letter shown beside its message.
	 */
	public String getUrgentMessagesDisclaimers(MessageContainer urgentMessagesContainer);
	
	/**
	 * userProfileId decides whether the heartbeat section is shown. A null id never matches, so
	 * that section is hidden.
	 */
	public String getSummarySection(EmailPreparationUtility.SummaryInfo summaryInfo, String tabUrl, Long userProfileId);

}
