package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * The FlyoutLinkTag class finds a contentBean attribute
 * and wraps the content bean attribute's text into a hyperlink that shows the div
 * whose name is passed to the tag
 *
 * @jsp:tag name="FlyoutLink" body-content="JSP"
 */
public class FlyoutLinkTag extends ContentParamBasedTag {

    /**
     * Logger
     */
    private Logger logger = Logger.getLogger(getClass());
    private String divName;
    private String triggerName;
    private static final String START_FOR_PARSE = "<li>";
    private static final String START_HREF_PARSE = "<a href";
    private static final String FINAL_HREF_PARSE = "{0}\">";
    private static final String FINAL_FOR_PARSE = "</a>.</li>";
    private String attribute;

	private static final String textForTest = "<ul><li>To change how your ongoing contributions will be allocated, <a href=\"{0}\"> change your allocation instructions</a></li></ul>";


    /**
     * Constructor
     */
    public FlyoutLinkTag() {
        super();

    }

    /**
     * Gets the ContentBean based on the id variable and writes the text of the property named
     * by the <init>attribute</init> attribute as a flyout link list item.
     */
    @Override
    public final int doEndTag() throws JspException {

        try {

            final JspWriter out = pageContext.getOut();

        	TagUtils.getInstance().lookup(this.pageContext, this.getId(), null);
            Content article = (Content) TagUtils.getInstance().lookup(this.pageContext, this.getId(), null);

            if (article != null) {
                String resultText = null;
                try {
                    // BeanUtils returns the property converted to a String. Index or argument
                    // errors leave resultText null, so the tag logs instead of failing the page.
                    resultText = BeanUtils.getProperty(article, attribute);
                }  catch (ArrayIndexOutOfBoundsException ex) {

                } catch (IllegalArgumentException ex) {

                }

                // Empty text is treated the same as missing text: nothing is written.
                if (resultText != null && resultText.length() > 0) {
                	// The text is split using the strings <li> and <a href for the part
                	// before the link, and {0}"> and </a>.</li> for the link text.

                	String firstPart = this.getSubText(resultText, START_FOR_PARSE, START_HREF_PARSE);
                	logger.debug("First parse " + firstPart);

                	// For text "...<a href=\"{0}\"> change your allocation
                	// instructions</a>.</li>", the link text is " change your allocation
                	// instructions". If the closing marker is absent, everything after the start
                	// marker is kept.
                	String lastPart = this.getSubText(resultText, FINAL_HREF_PARSE, FINAL_FOR_PARSE);
                	logger.debug("Second parse " + lastPart);

                   // The tag writes its own list wrapper and icon. divName and triggerName go
                   // unescaped into JavaScript string literals, so they must not contain quotes.
                   out.print("<ul><li>" + firstPart +
                            "<a id=\"" + this.getTriggerName() + "\" " +
	  						"class=\"nsPosition\" href=\"javascript:showAlerts('" + this.getDivName() + "', '" + this.getTriggerName() +"');\">" + lastPart + "&nbsp;" +
	  						"<img src=\"/images/layer_icon.gif\" width=\"17\" height=\"9\" border=\"0\" hspace=\"3\" align=\"absmiddle\"></a>.</li></ul>");

                 } else {
                	 logger.error("Unable to find text for content bean id " + this.getId());
                 }
            } else {
            	logger.error("Unable to find content bean for id " + this.getId());
            }

        } catch (Exception e) {
            // The stack trace is logged here because the rethrown JspException keeps only the
            // message.
            logger.error("ContentBeanAttribute:doEndTag:", e);
            throw new JspException(e.getMessage());
        }

        return (EVAL_PAGE);
    }

    /**
     *  Returns the part of the text between the start marker and the final marker,
     *  matching the markers in lower or upper case.
     * @param text
     * @param startParser
     * @param finalParser
     * @return a substring without the html tags around the phrase to be embedded in the fly-out
     */
	private String getSubText(String text, String startParser, String finalParser) {
		// A lower-case marker is searched first. An upper-case marker found after index 0 replaces
		// that match. The offset uses startParser.length(), which is the same in both cases for
		// these ASCII markers.
		String result = "";
		if (text.indexOf(startParser) >= 0)
			result = text.substring(text.indexOf(startParser)+startParser.length());
		if (text.indexOf(startParser.toUpperCase()) > 0)
			result = text.substring(text.indexOf(startParser.toUpperCase())+startParser.length());
		
		// Without a start marker the result is empty and the final marker is not searched.
		if (result.length()  == 0)
			return result;
		
		// The text is cut at the first final marker. The upper-case check then runs on the already
		// shortened result.
		if (result.indexOf(finalParser) >= 0)
			result = result.substring(0, result.indexOf(finalParser));
		if (result.indexOf(finalParser.toUpperCase()) >= 0)
			result = result.substring(0, result.indexOf(finalParser.toUpperCase()));
		return result;
	}

    public String getDivName() {
        return divName;
    }

    /**
     * @jsp:attribute required="true" rtexprvalue="false"
     * @param value
     *            The div name to set.
     */
    public void setDivName(String value) {
        this.divName = value;
    }

    public String getTriggerName() {
        return triggerName;
    }

    /**
     * @jsp:attribute required="true" rtexprvalue="false"
     * @param value
     *            The trigger name to set.
     */
    public void setTriggerName(String value) {
        this.triggerName = value;
    }


    /**
     * @jsp:attribute required="true" rtexprvalue="false"
     * @param attribute the attribute to set
     */
    public final void setAttribute(final String attribute) {
        // Names the bean property that doEndTag reads for the link text.
        this.attribute = attribute;
    }

    /**
     * getter for attribute
     * @return attribute
     */
    public final String getAttribute() {
        return attribute;
    }

}
