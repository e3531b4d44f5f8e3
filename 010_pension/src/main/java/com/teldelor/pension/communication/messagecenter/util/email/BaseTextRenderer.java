/*
 * Plain-text counterpart of BaseHtmlRenderer. start and end are empty, a link reduces to its bare
 * URL, and a separator is a run of underscores followed by two line breaks. Body and
 * personalization text get the platform line separator appended, and body text first passes
 * through EmailPreparationUtility.substituteHtmlListTags. getHeaderLine and getSpace cut padding
 * strings out of fixed literals.
 */
package com.teldelor.pension.communication.messagecenter.util.email;

import org.apache.commons.lang.StringUtils;

/**
 * This class is the base class implementation of the EmailRenderer interface. 
 * It outputs the message in plain text format.
 * 
 *  @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer
 *
 */
public class BaseTextRenderer implements EmailRenderer {
    
    /**
     * Read from the JVM's line.separator property, so the value is "\r\n" on Windows and "\n" on
     * most other systems.
     */
    protected static final String NEW_LINE = System.getProperty("line.separator");
    
    /* (non-Javadoc)
     * @see com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer#getBodyPart(java.lang.String)
     */
    public String getBodyPart(String value) {
        // Null or empty input gives an empty string rather than a blank line.
        if (StringUtils.isNotEmpty(value)) {
            return EmailPreparationUtility.substituteHtmlListTags(value) + NEW_LINE;
        }
        
        return "";
    }
    
    /**
     * numberOfChars must lie between 0 and the literal's length, or substring throws
     * StringIndexOutOfBoundsException; getSpace has the same limit.
     */
    protected String getHeaderLine(int numberOfChars) {
        String emptyString = new String("====================================================================================================================================================================================");
        return emptyString.substring(0, numberOfChars);
    }
    
    protected String getSpace(int numberOfSpace) {
        String emptyString = new String("                                                                                         ");
        return emptyString.substring(0, numberOfSpace);
    }

    /**
     * Returned unchanged, with no line break added, unlike getBodyPart.
     */
    public String getDisclaimer(String text) {
    	return text;
    }


public String getContentType() {
        return "text/plain";
    }

    public String end() {
        return "";
    }

    public String start() {
        return "";
    }

    public String getPersonalizationMessage(String value) {
        if (StringUtils.isNotEmpty(value)) {
            return value + NEW_LINE;
        }
        
        return "";
    }

    public String getLink(String url, String description) {
        // The description is dropped.
        return url;
    }

    public String newLine() {
        return NEW_LINE;
    }

	public String separator() {
		return "____________________" + NEW_LINE + NEW_LINE;
	}
}
