/*
 * Builds the HTML sections of the summary email: a numbered list of urgent messages, a table of
 * message counts by tab and section, and the disclaimers tied to urgent messages.
 * getUrgentMessageSection and getUrgentMessagesDisclaimers walk the same container's messages in
 * the same order. Both give letters from index 0, counting only messages with non-empty disclaimer
 * text, so the letter shown after a message matches the letter in front of its disclaimer. Rows
 * alternate their styles by an odd/even counter. The remaining wrapper methods return the same
 * markup as BaseHtmlRenderer.
 */
package com.teldelor.pension.communication.messagecenter.util.email;

import com.teldelor.pension.service.message.valueobject.MessageCategory;
import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.RecipientMessageDetail;

import org.apache.commons.lang.StringUtils;

/**
 * An HTML renderer implementation for a summary email.
 * formating of the various email status
 * combinations.
 *
 */
public class SummaryHtmlRenderer extends BaseHtmlRenderer implements SummaryEmail {
	
	/**
	 * Sections with this id appear only when the recipient's profile id equals
	 * EmailPreparationUtility.HEARTBEAT_USER_ID.
	 */
	private static int HEARTBEAT_SECTION_ID = 14;



	/**
	 * The short and public long texts are trimmed directly, so each message must return non-null
	 * values for them or a NullPointerException follows.
	 */
	public String getUrgentMessageSection(MessageContainer urgentMessagesContainer,boolean showContract) {
        StringBuffer html = new StringBuffer();
        //add Urgent Messages section
        html.append("<table cellspacing=\"0\" cellpadding=\"0\"><tr><td style=\"" + 
        		css_h1 + "\">Urgent Messages</td></tr></table>");
        html.append( newLine());
        html.append("<table style=\"").append(css_table).append("\">");
        // count numbers the messages from 1 and picks the row shading. disclaimercount starts at 0
        // and advances only when a disclaimer mark is written.
        int count = 1;
        int disclaimercount = 0;
        for(RecipientMessageDetail recipientMessageDetail :urgentMessagesContainer.getMessages()) {
        	
        	String countText =  Integer.toString(count);
        	String shortText =  recipientMessageDetail.getShortText().trim();
        	// The second message (count 2) gets the grey css_urgcount2 cell and a css_urglong2
        	// long-text span; odd messages get an empty span style.
        	String tdClass =  count % 2 == 0 ? css_td + css_urgcount2  : css_td + css_urgcount1;
        	String trClass =  count % 2 == 0 ? css_urglong2  : "";

        	html.append("<tr><td style=\"").append(tdClass).append("\">").append(countText).append(".</td>");
       		html.append("<td style=\"").append(tdClass).append("\"><span style=\"")
       			.append(css_urgshort1).append("\">").append(shortText).append("</span>");
       		// Only escalated messages get their escalation tag, placed after a non-breaking space.
       		if (recipientMessageDetail.isEscalated()) {
       			html.append("&nbsp;").append(recipientMessageDetail.getEscalationTag());
       		}
       		// trimToEmpty makes a null contract name show as "[]".
       		if ( showContract )
       			html.append(" [").append(StringUtils.trimToEmpty(recipientMessageDetail.getContractName())).append("]");
       		html.append("<br><span style=\"").append(trClass)
       			.append("\">").append(recipientMessageDetail.getPublicLongText().trim());

       		// If messages 1 and 3 carry disclaimers and message 2 does not, they get the letters
       		// for indexes 0 and 1, the same letters getUrgentMessagesDisclaimers puts in front of
       		// their texts.
       		if(StringUtils.isNotEmpty(recipientMessageDetail.getDisclaimerText())) {
        		html.append(" <span style=\"").append(css_body).append(css_legal).
        			append("\">")
        			.append(EmailPreparationUtility.getDiscalimerLetter(disclaimercount++))
        			.append("</span>");
        	}
        	
        	html.append("</span>");
        	html.append("</td>");
            count++;

        }
        html.append("</table>");

        return html.toString();
    }
	
	/**
	 * Builds a header row with the title and the Urgent, Action and FYI columns. Each tab then
	 * adds a name row spanning all four columns, followed by one row per section.
	 */
	public String getSummarySection(EmailPreparationUtility.SummaryInfo summaryInfo, String tabUrl, Long userProfileId) {
        StringBuffer html = new StringBuffer();
        html.append("<table style=\"").append(css_table).append("\"><tr>");
        html.append("<td style=\"").append(css_td).append(css_ttitle).append("\">Message Center Summary</td>");
        html.append("<td  style=\"").append(css_td).append(css_thead).append("\"><B>Urgent</B></td>");
        html.append("<td style=\"").append(css_td).append(css_thead).append("\"><B>Action</B></td>");    
        html.append("<td style=\"").append(css_td).append(css_thead).append("\"><B>FYI</B></td></tr>");
        
        
        for(EmailPreparationUtility.Tab tab: summaryInfo.getTabs()) {
            html.append("<tr><td style=\"").append(css_td).append(css_tab).append("\"COLSPAN=\"4\">").append(tab.getName()).append("</td></tr>");
            // Shading restarts for each tab, because count is reset to 1 here.
            int count = 1;
            for(EmailPreparationUtility.Section section: tab.getSections()) {
            	//skip the Heartbeat test section unless the recipient is the heartbeat user
            	Integer sectionId = new Integer(section.getId());
            	
            	// The skip comes before count++, so a hidden section does not disturb the
            	// alternation. A null userProfileId never matches, so the section stays hidden.
            	if(sectionId.intValue() == HEARTBEAT_SECTION_ID &&
            			!Long.valueOf(EmailPreparationUtility.HEARTBEAT_USER_ID).equals(userProfileId)){
					continue;
				}
            	
                String sectionClass = count % 2 == 0 ? css_td + css_section2 : css_td + css_section1;
                String countClass =   count % 2 == 0 ? css_td + css_count2 : css_td + css_count1;
                html.append("<tr><td style=\"").append(sectionClass).append("\">");
                // Only non-empty sections are linked. For example, tab 3 and section 7 give
                // tabUrl?tabId=3&sectionId=7#Section7.
                if(! section.isEmpty()) {
                	html.append("<a href=\"").append(tabUrl).append("?tabId=").append(tab.getId()).append("&sectionId=").append(section.getId())
                		.append("#Section").append(section.getId()).append("\">");
                }
                html.append(section.getName());
                if(! section.isEmpty()) {
                	html.append("</a>");
                }
                html.append("</td>");
                
                // A missing category count shows as &nbsp; so the cell keeps its border and
                // height.
                String urgentCount = section.getMessageCounts().get(MessageCategory.URGENT.getDescription()) == null ? "&nbsp;" : section.getMessageCounts().get(MessageCategory.URGENT.getDescription()).toString();
                String actionCount = section.getMessageCounts().get(MessageCategory.ACTION.getDescription()) == null ? "&nbsp;" : section.getMessageCounts().get(MessageCategory.ACTION.getDescription()).toString();
                String fyiCount = section.getMessageCounts().get(MessageCategory.FYI.getDescription()) == null ? "&nbsp;" : section.getMessageCounts().get(MessageCategory.FYI.getDescription()).toString();
                
                html.append("<td style=\"").append(countClass).append("\">").append(urgentCount).append("</td>");
                html.append("<td style=\"").append(countClass).append("\">").append(actionCount).append("</td>");
                html.append("<td style=\"").append(countClass).append("\">").append(fyiCount).append("</td>");

                html.append("</tr>");
            
                count++;
            }
            
        }
        html.append("</table>");
        return html.toString();
    }

	/**
	 * Messages with null or empty disclaimer text add nothing and use up no letter; an empty
	 * container returns an empty string.
	 */
	public String getUrgentMessagesDisclaimers(MessageContainer urgentMessagesContainer) {
        StringBuffer tempUrgentMessages = new StringBuffer();
    	int count = 0;
    	for(RecipientMessageDetail recipientMessageDetail :urgentMessagesContainer.getMessages()) {
    		
    		// generate the disclaimer letter followed by the message's disclaimer text
            String disclaimerText = recipientMessageDetail.getDisclaimerText();
    		if (StringUtils.isNotEmpty(disclaimerText)) {
    			tempUrgentMessages.append("<table cellspacing=\"0\" cellpadding=\"0\"><tr><td  style=\"" + css_body + css_legal + "\">")
    				.append(EmailPreparationUtility.getDiscalimerLetter(count++)).append(" ");
    			// The disclaimer text is trimmed here, while the flag in getUrgentMessageSection
    			// only tests it for emptiness.
    			tempUrgentMessages.append(disclaimerText.trim()).append("</td></tr></table>");
    		}
    	}
		return tempUrgentMessages.toString();
	}
	
	/**
	 * Returns the same legal-styled single-cell table as the inherited method.
	 */
	public String getDisclaimer(String text) {
		return new StringBuffer().append("<table cellspacing=\"0\" cellpadding=\"0\">")
				.append("<tr><td   ").append("style=\"").append(css_body).append(css_legal).append("\">")
				.append(text).append("</td></tr>").append("</table>").toString();

	}

	public String getContentType() {
        return "text/html";
    }

    public String getPersonalizationMessage(String text) {
        return new StringBuffer().append("<table cellspacing=\"0\" cellpadding=\"0\">")
                .append("<tr><td   ").append("style=\"").append(css_body).append(css_personalize).append("\">")
                .append(text).append("</td></tr>").append("</table>").toString();
    }

    public String getLink(String url, String description) {
        return "<a href=\"" + url + "\">" + description + "</a>";
    }

    public String newLine() {
        return "<table cellspacing=\"0\" cellpadding=\"0\">" +
                "<tr><td>&nbsp;</td></tr></table>";
    }


}
