package com.teldelor.pension.util.content.taglib.spring;

import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.ContentParamBasedTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * Display the single portion of the content bean.
 */
public class ContentBeanAttribute extends ContentParamBasedTag {

    private Logger logger = Logger.getLogger(getClass());
    private String attribute;

    private String member;

    private boolean filter = false;

    private boolean escapeJavaScript = false;

    private boolean escapeHtml = false;

    /**
     * Process the tag
     * 
     * @return int
     * @exception JspException
     *                if an error occurs
     */
    public final int doEndTag() throws JspException {

        try {
            JspWriter out = pageContext.getOut();

            // get bean for content
            pageContext.getAttribute(getId(), PageContext.REQUEST_SCOPE);
            // The bean is looked up only in request scope, under the tag's id.
            Object bean = pageContext.getAttribute(getId(), PageContext.REQUEST_SCOPE);

            if (bean != null) {

                String text = ContentUtility.getContentAttributeText(bean, getAttribute(),
                        getMember());
                // Null or empty text writes nothing, except for a marker when content debug is on.
                if (text == null || text.length() <= 0) {
                    if (isContentDebug) {
                        out.print("missing content [" + getId() + "." + attribute + "." + member
                                + "]");
                    }
                } else {
                    // The order is fixed: parameter substitution, then jsEsc filtering, then
                    // commons-lang JavaScript escaping, then commons-lang HTML escaping. Each flag
                    // that is set escapes the text once more, in that order.
                    if (!this.params.isEmpty()) {
                        out.print(escapeHtml(escapeJavaScript((filter(substituteParams(text))))));
                    } else {
                        out.print(escapeHtml(escapeJavaScript((filter(text)))));
                    }
                }
            } else {
                // A missing bean is not an error; the page continues to render.
                if (logger.isInfoEnabled()) {
                    logger.info("Unable to find content bean for id " + getId());
                }
                if (isContentDebug) {
                    out.print("No content bean found for id " + getId());
                }
            }
        } catch (Exception e) {
            // Any failure, including a write error, is logged with its stack and rethrown carrying
            // only the message.
            logger.error("ContentBeanAttribute:doEndTag:", e);
            throw new JspException(e.getMessage());
        }

        // Continue processing this page
        return Tag.EVAL_PAGE;
    }

    /**
     * This applies ContentUtility.jsEsc only when the filter attribute is true; otherwise the text
     * is returned unchanged.
     */
    private String filter(String text) {

        if (getFilter()) {
            return ContentUtility.jsEsc(text);
        } else {
            return text;
        }
    }

    /**
     * This uses commons-lang JavaScript string escaping only when escapeJavaScript is true, which
     * defaults to false.
     */
    private String escapeJavaScript(String text){
        if(getEscapeJavaScript()){
            return StringEscapeUtils.escapeJavaScript(text);
        }else{
            return text;
        }
    }

    private String escapeHtml(String text){
        if(getEscapeHtml()){
            return StringEscapeUtils.escapeHtml(text);
        }else{
            return text;
        }
    }

    /**
     * @param attribute
     *            The attribute to set.
     */
    public final void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * @return Returns the attribute.
     */
    public final String getAttribute() {
        return attribute;
    }

    /**
     * @return Returns the member.
     */
    public final String getMember() {
        return member;
    }

    /**
     * @param member
     *            The member to set.
     */
    public final void setMember(String member) {
        this.member = member;
    }

    /**
     * Sets the filter attribute.
     * 
     * @param filter
     *            The filter to set
     */
    public final void setFilter(boolean filter) {
        this.filter = filter;
    }

    /**
     * Gets the filter attribute.
     * 
     * @return Returns the filter.
     */
    public boolean getFilter() {
        return filter;
    }

    /**
     * Gets the escapeJavaScript attribute.
     * 
     * @return Returns true|false (default is false).
     */
    public boolean getEscapeJavaScript() {
        return escapeJavaScript;
    }

    /**
     * Sets the escapeJavaScript attribute.
     * 
     * @param escapeJavaScript
     */
    public void setEscapeJavaScript(boolean escapeJavaScript) {
        this.escapeJavaScript = escapeJavaScript;
    }

    /**
     * Gets the escapeHtml attribute.
     * 
     * @return Returns true|false (default is false).
     */
    public boolean getEscapeHtml() {
        return escapeHtml;
    }

    /**
     * Sets the escapeHtml attribute.
     * 
     * @param escapeHtml
     */
    public void setEscapeHtml(boolean escapeHtml) {
        this.escapeHtml = escapeHtml;
    }

}
