/*
 * Supplies the HTML building blocks of an email, with every style written inline on the tag. start
 * opens the document with a body style and a div capped at 600px wide, and end closes both, so the
 * result is well-formed only when start comes first and end last. Each piece between them (body
 * part, disclaimer, personalization message, blank line) is a single-cell table. Subclasses reuse
 * the protected static CSS strings and join several into one style attribute, where a property set
 * later overrides the same property set earlier.
 */
package com.teldelor.pension.communication.messagecenter.util.email;

/**
 * Base implementation of {@link EmailRenderer} defining HTML
 * styles for the various elements used in an HTML version of the email.
 * 
 * The intent is to embed style definition in the HTML tags. That way the
 * HTML will render the same way, in every email client.
 */
public class BaseHtmlRenderer implements EmailRenderer {

	/**
	 * Base font settings. css_legal and css_personalize are appended after it, so their font-size
	 * and color replace these values.
	 */
	protected static final String css_body = "font-family: arial,sans-serif;"
			+ "font-size: 12px;" + "color: #000000;";

	protected static final String css_p = "font-family: arial,sans-serif;"
			+ "font-size: 12px;" + "color: #000000;";

	/**
	 * Gives cells a border only on the top and right (1px 1px 0 0). css_table draws the bottom and
	 * left, so together with border-collapse they form a full grid.
	 */
	protected static final String css_td = "font-family: arial,sans-serif;"
			+ "font-size: 12px;" + "color: #000000;"
			+ "border-color: #827839; " + "border-style: solid;"
			+ "margin: 0; " + "padding: 5px 8px; " + "border-width: 1px 1px 0 0;";

	protected static final String css_table = "border-color: #827839; "
			+ "border-style: solid;"
			+ "border-width: 0 0 1px 1px; "
			+ "border-spacing: 0; " + "border-collapse: collapse;";

	protected static final String css_h1 = "font-size: 16px;"
			+ "font-weight: bold;COLOR: #990000;";

	/**
	 * The "1" variants style odd rows and the "2" variants style even rows; the even ones add a
	 * grey background so that rows alternate.
	 */
	protected static final String css_urgcount1 = "vertical-align: top;";

	protected static final String css_urgcount2 = "vertical-align: top;"
			+ "background: #E8E8E8;";

	protected static final String css_urgshort1 = "font-weight: bold;";

	protected static final String css_urglong2 = "background: #E8E8E8;";

	protected static final String css_ttitle = "font-size: 14px;"
			+ "font-weight: bold;" + "color: #FFFFFF;"
			+ "padding-right: 15px;" + "background : #89a2b3;";

	protected static final String css_thead = "font-size: 11px;"
			+ "padding: 2px;" + "width: 50px;" + "background : #89a2b3;"
			+ "text-align: center;";

	protected static final String css_tab = "font-size: 14px;"
			+ "font-weight: bold; " + "background-color: #e6e0c3;";

	protected static final String css_section1 = "font-size: 11px;"
			+ "background: #FFFFFF;" + "padding: 3px 15px 3px 20px;";

	/**
	 * Declares background twice; the later grey value replaces the white one, which gives the
	 * even-row shade.
	 */
	protected static final String css_section2 = "font-size: 11px;"
			+ "background: #FFFFFF;" + "padding: 3px 15px 3px 20px;"
			+ "background: #E8E8E8;";

	protected static final String css_count1 = "font-size: 11px;"
			+ "background: #FFFFFF;" + "text-align: center;";

	protected static final String css_count2 = "font-size: 11px;"
			+ "background: #FFFFFF;" + "text-align: center;"
			+ "background: #E8E8E8;";

	protected static final String css_personalize = "font-size: 10px;"
			+ "color: #4863A0;";
			

	protected static final String css_legal = "font-size: 10px;"
		+ "color: #736F6E;";

    /* (non-Javadoc)
     * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#start()
     */
    public String start() {
    	// The body style repeats the css_body values inline, and the div keeps the content at most
    	// 600px wide.
    	return "<html><body style=\"" + "font-family: arial,sans-serif;"
				+ "font-size: 12px;" + "color: #000000;"+"\">"
				+ "<div style=\"max-width:600px;\">";
    	
    }

	/* (non-Javadoc)
	 * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#end()
	 */
    public String end() {
        return "</div></body></html>";
    }



	/* (non-Javadoc)
     * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#getBodyPart(java.lang.String)
     */
    public String getBodyPart(String value) {
        // The value is appended as markup as it is, so it may itself contain HTML tags.
        return new StringBuffer()
                .append("<table cellspacing=\"0\" cellpadding=\"0\">")
                .append("<tr><td style=\"" + css_body + "\">").append(value)
                .append("</td></tr></table>").toString();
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
    /* (non-Javadoc)
     * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#getLink(java.lang.String, java.lang.String)
     */
    public String getLink(String url, String description) {
         return "<a href=\"" + url + "\">" + description + "</a>";
    }
    
    /* (non-Javadoc)
     * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#newLine()
     */
            
    public String newLine() {
        // An empty cell would collapse; the non-breaking space keeps the row at one line of
        // height, which acts as a blank line.
        return "<table cellspacing=\"0\" cellpadding=\"0\">" +
                "<tr><td>&nbsp;</td></tr></table>";
    }

	/* (non-Javadoc)
	 * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#separator()
	 */
	public String separator() {
		// A horizontal rule with a line break above and below.
		return "<br/><hr><br/>";
	}
}
