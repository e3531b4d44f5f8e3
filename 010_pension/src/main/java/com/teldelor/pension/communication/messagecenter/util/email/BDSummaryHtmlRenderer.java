/*
 * Renders the BD summary email as HTML. getSummarySection turns a map of message text to count
 * into a one-column table under a "Message Summary" title row. The disclaimer, personalization,
 * link and blank-line methods return the same markup as BaseHtmlRenderer. Every style comes from
 * the inherited static CSS strings, written inline so no stylesheet is needed.
 */
package com.teldelor.pension.communication.messagecenter.util.email;

import java.util.Map;
import java.util.Set;

/**
 * An HTML renderer for BD line email.
 * formating of the various email status
 * combinations.
 *
 */
public class BDSummaryHtmlRenderer extends BaseHtmlRenderer implements BDSummaryEmail {


    public String getSummarySection(Map<String,Integer> summary) {
        StringBuffer html = new StringBuffer();
        html.append("<table style=\"").append(BaseHtmlRenderer.css_table).append("\"><tr>");
        html.append("<td  style=\"").append(BaseHtmlRenderer.css_td).append(BaseHtmlRenderer.css_ttitle).append("\">Message Summary</td>");
        html.append("</tr>");


        // Rows follow the map's key iteration order, which a HashMap does not fix; an empty map
        // yields only the title row.
        Set<String> messages = summary.keySet();

        for(String message :  messages)
        {
            Integer count = summary.get(message);
            html.append("<tr><td style=\"").append(BaseHtmlRenderer.css_td).append("\">");
            html.append(message);
            // An entry "Loan due" mapped to 3 renders as "Loan due(3)"; a null count is appended
            // as the text "null".
            html.append("(").append(count).append(")").append("</td>");
            
        }
        html.append("</table>");
        return html.toString();
    }

    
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
