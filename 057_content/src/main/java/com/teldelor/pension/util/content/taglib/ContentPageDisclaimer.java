package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * This tag retrieves and prints out the disclaimer for the content wrapped
 * by the content layout bean specified by the content bean name.
 * 
 *  Example:
 * 
 * <code>
 * &lt;content:contentPageDisclaimer beanName="contentLayoutWrapper.contentId"/&gt;
 * </code>
 * will find and print the database content for the disclaimer at the given index of the content for 
 * the contentId. If not found will print "missing content [contentId.disclaimer[index]]" if the content
 * resource setting is set to debug.
 */
public class ContentPageDisclaimer  extends ContentParamBasedTag {

    private Logger logger = Logger.getLogger(getClass());
	/**
	 * Defaults to 0, so the first disclaimer is used when the index attribute is omitted.
	 */
	private int index = 0;
    /**
     * This method is Invoked by the JSP container when the end of the tag
     * is reached. Use this method to render the tag data to the
     * current JSP writer.
     *
     * @return EVAL_PAGE flag to JSP writer indicating normal page processing should occur.
     * @exception JspException forThis exception has meaning to JSP
     * engine and can be displayed on a JSP error page.
     * See JSP spec. for details.
     */
    @Override
    public final int doEndTag() throws JspException {
        
        try {
            JspWriter out = pageContext.getOut();
            
            String data = null;
            Content bean = (Content) TagUtils.getInstance().lookup (
                    pageContext, getId(), null);
            if (bean != null) {
            	if (bean instanceof LayoutPage) {
            		// The params go to the utility as an array instead of through
            		// substituteParams, so the result is printed exactly as returned.
            		data = ContentUtility.getPageDisclaimer(bean, (String[]) params.toArray(new String[0]), getIndex());
            	} else {
                    // data stays null here, so in debug mode the missing-content marker follows
                    // this text.
                    out.print("not a page layout");
                }
            } else {
				// The failed lookup is always logged. In debug mode the note is printed and the
				// tag returns early, so no second marker appears.
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
            }


            // An empty disclaimer is treated the same as null.
            if (data != null && data.length() > 0) {
                out.print(data);
            } else {
                // The debug marker names both the bean id and the index. For example, id "home"
                // with index 2 prints "missing content [home.disclaimer[2]]".
                if (isContentDebug) {
                    /* Check the resource bundle to verify that the right keys were passed in to the 
                     * tag using the beanName attribute. */
                    out.print("missing content [" + getId() + ".disclaimer[" + getIndex() + "]]");
                }                
            }
            
            // Continue processing this page
            return EVAL_PAGE;
        } catch (IOException e) {
            throw new JspException ("IO Error: " + e.getMessage());
        }
    
    }

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
