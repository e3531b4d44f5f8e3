package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * Prints the browser title of the layout page identified by the bean id.
 */
public class ContentPageBrowserTitle  extends ContentParamBasedTag {
    
    private Logger logger = Logger.getLogger(getClass());
	   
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
            // getId() returns the beanName attribute, since id is an alias for it. A null result
            // and a bean of another Content type are each handled below.
            Content bean = (Content) TagUtils.getInstance().lookup (
                    pageContext, getId(), null);
			if (bean != null) {
				if (bean instanceof LayoutPage) {
					data = ((LayoutPage) bean).getBrowserTitle();
				} else {
					// data stays null on this path, so in debug mode the missing-content marker is
					// printed after this text as well.
					out.print("not a page layout");
				}
			} else {
				// A missing bean is always logged. Only in debug mode does the tag print a note
				// and return early, which keeps the missing-content marker from printing too.
				// Outside debug mode nothing is written.
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
			}


            // An empty title counts as missing. Substitution runs only when nested param tags have
            // added values.
            if (data != null && data.length() > 0) {
                if (!params.isEmpty()) {
                    out.print(substituteParams(data));
                } else {
                    out.print(data);
                }
            } else {
                if (isContentDebug) {
                    /* Check the resource bundle to verify that the right keys were passed in to the 
                     * tag using the beanName attribute. */
                    out.print("missing content [" + getId() + ".browserTitle]");
                }                
            }
            
            // Continue processing this page
            return EVAL_PAGE;
        } catch (IOException e) {
            throw new JspException ("IO Error: " + e.getMessage());
        }
        
    }

}
