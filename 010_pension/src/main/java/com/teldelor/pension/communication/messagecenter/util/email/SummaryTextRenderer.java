/*
 * Builds the plain-text parts of a summary email: a numbered list of urgent messages, a per-tab
 * summary of message counts and a list of disclaimers. Each heading is underlined by getHeaderLine
 * with a length equal to the heading's. The urgent section and the disclaimer section each start a
 * counter at 0 for getDiscalimerLetter and advance it only for messages whose disclaimer text is
 * non-empty. Given the same container, the marker after a message's text therefore matches the
 * marker in front of its disclaimer.
 */
package com.teldelor.pension.communication.messagecenter.util.email;

import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.RecipientMessageDetail;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class is used to construct the simple text version of the summary email.
 * 
 */
public class SummaryTextRenderer extends BaseTextRenderer implements
		SummaryEmail {

	/**
	 * Method to get the urgent message section of the email
	 * 
	 * @param urgentMessagesContainer
	 *            - Message container with all the urgent messages.
	 * @return - Formatted text of the urgent message container.
	 */
	@Override
	public String getUrgentMessageSection(MessageContainer urgentMessagesContainer, boolean showContractName) {
		StringBuffer tempUrgentMessages = new StringBuffer();
		tempUrgentMessages.append("Urgent Messages").append(NEW_LINE);
		// The underline is as long as the heading, 15 characters for "Urgent Messages", so it sits
		// exactly under the text.
		tempUrgentMessages.append(getHeaderLine("Urgent Messages".length()))
				.append(NEW_LINE).append(NEW_LINE);

		// The two counters differ: count numbers every entry from 1, while disclaimercount starts
		// at 0 and moves only for messages with a disclaimer. For messages A (no disclaimer), B
		// and C, the entries are numbered 1, 2 and 3, and B and C get the letters for 0 and 1.
		int count = 1;
		int disclaimercount = 0;
		List<RecipientMessageDetail> rl = Arrays.asList(urgentMessagesContainer
				.getMessages());
		for (Iterator<RecipientMessageDetail> it = rl.iterator(); it.hasNext();) {
			RecipientMessageDetail recipientMessageDetail = it.next();
			String countText = Integer.toString(count++);
			String shortText = recipientMessageDetail.getShortText().trim();
			tempUrgentMessages.append(countText).append(". ");
			tempUrgentMessages.append(shortText);
			// The escalation tag follows the short text only for escalated messages.
			if (recipientMessageDetail.isEscalated()) {
				tempUrgentMessages.append(" ").append(
						recipientMessageDetail.getEscalationTag());
			}
			if (showContractName) {
				// trimToEmpty turns a null contract name into an empty bracket pair "[]" instead
				// of failing.
				tempUrgentMessages.append(" [").append(StringUtils.trimToEmpty(recipientMessageDetail.getContractName())).append("]");
			}
			tempUrgentMessages.append(NEW_LINE);
			// Any HTML list tags in the public long text are replaced through
			// EmailPreparationUtility, and the result is trimmed so no stray whitespace comes
			// before the disclaimer marker.
			tempUrgentMessages.append(
					EmailPreparationUtility
							.substituteHtmlListTags(recipientMessageDetail
									.getPublicLongText()).trim());
			if (StringUtils.isNotEmpty(recipientMessageDetail
					.getDisclaimerText())) {
				tempUrgentMessages.append(" ").append(
						EmailPreparationUtility
								.getDiscalimerLetter(disclaimercount++));
			}
			tempUrgentMessages.append(NEW_LINE);
			// A blank line separates entries but is left off after the last one, so the section
			// ends with a single line break.
			if(it.hasNext()) {
				tempUrgentMessages.append(NEW_LINE);
			}
		}

		return tempUrgentMessages.toString();
	}

	@Override
	public String getSummarySection(EmailPreparationUtility.SummaryInfo summaryInfo, String tabURL, Long userProfileId) {
		StringBuffer summaryText = new StringBuffer();
		String messageSummary = "Message Summary";		
		summaryText.append(messageSummary).append(NEW_LINE);
		StringBuffer strHeaderLine = new StringBuffer(messageSummary.length());
		strHeaderLine.append(getHeaderLine(messageSummary.length()));
		summaryText.append(strHeaderLine).append(NEW_LINE).append(NEW_LINE);
		
		// Tabs are written in the order summaryInfo gives them, and tabs reporting empty are
		// skipped entirely.
		for (Iterator<EmailPreparationUtility.Tab> it = summaryInfo.getTabs().iterator(); it.hasNext();) {
			EmailPreparationUtility.Tab tab = it.next();
				
			if (tab.isEmpty())
				continue;
			summaryText.append(tab.getName()).append(NEW_LINE);		
			for (EmailPreparationUtility.Section section : tab.getSections()) {
				if(section.isEmpty()) 
					continue;				
				// Each section line is indented by six spaces under its tab name.
				summaryText.append(getSpace(6)).append(
						section.getName().trim()).append(": ");
				
				// Each message type is written as "Type (count)" and joined with "; ", following
				// the key order of the counts map, for example "Notices (2); Alerts (1)".
				for (Iterator<String> it2 = section.getMessageCounts().keySet()
						.iterator(); it2.hasNext();) {
					String messageType = it2.next();
					summaryText
							.append(messageType)
							.append(" (")
							.append(section.getMessageCounts().get(messageType))
							.append(")");
					if (it2.hasNext()) {
						summaryText.append("; ");
					}
				}
				summaryText.append(NEW_LINE);					
			}			
			// The blank line between tabs depends on whether any tab follows, including empty tabs
			// that will later be skipped.
			if (it.hasNext()) {			
				summaryText.append(NEW_LINE);				
			}
		}

		return summaryText.toString();
	}
	
	
	@Override
	public String getUrgentMessagesDisclaimers(
			MessageContainer urgentMessagesContainer) {
		StringBuffer tempUrgentMessages = new StringBuffer();

		// This starts at 0 like the urgent section's counter, so each disclaimer letter here
		// matches the marker placed after its message.
		int count = 0;

		for (RecipientMessageDetail recipientMessageDetail : urgentMessagesContainer
				.getMessages()) {
			String disclaimerText = recipientMessageDetail.getDisclaimerText();
			if (StringUtils.isNotEmpty(disclaimerText)) {
				tempUrgentMessages.append(
						EmailPreparationUtility.getDiscalimerLetter(count++))
						.append(" ");
				// Each disclaimer takes its own line as the letter, a space and the trimmed text.
				tempUrgentMessages.append(disclaimerText.trim()).append(NEW_LINE);
			}
		}
		return tempUrgentMessages.toString();
	}

	
}
