package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * This class provides implementation of a JSP tag to retrieve the body a 
 * LayoutPage as described in the taglibrary descriptor.  This taglib expects
 * there to be a content bean within the pageContext's request scope.
 */

public class ContentPageBody extends ContentParamBasedTag {
    private Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Called when the server encounters the end tag of this tag
     * If no body has been found (can't be retrieved or debugging is enbled)
     * then the id is logged to the output with a message otherwise the body
     * is processed.
	 * @throws JspException
	 */
	public final int doEndTag() throws JspException {	
   		try {
            JspWriter out = pageContext.getOut();
			String header = null;
			// A bean under this id that is not a Content throws ClassCastException. It is not an
			// IOException, so it propagates uncaught.
			Content bean = (Content) TagUtils.getInstance().lookup(this.pageContext, this.getId(), null);
			if ( bean != null ) {
			    if( LayoutPage.class.isAssignableFrom(bean.getClass() )) {
			        header = ((LayoutPage) bean).getBody1();
                } else {
                    // This is printed regardless of debug mode. The header stays null, so the
                    // debug "missing content" text may follow it.
                    out.print("not a page layout");
                }
			} else {
			    // A missing bean is always logged. Only in debug mode is text written, and the tag
			    // then returns early.
			    logger.error("Unable to find content bean in request scope for id " + this.getId());
				if (isContentDebug) {
					out.print("No content bean found for id " + this.getId());
					return EVAL_PAGE;
				}
			}
			
			// A null or empty body writes nothing unless debug mode is on.
			if (header != null && header.length() > 0) {
				// Substitution runs only when params is not empty; otherwise the body is written
				// verbatim.
				if (!params.isEmpty()) {
					out.print(this.substituteParams(header));
				}
				else {
					out.print(header);
				}
			} else {
				if (isContentDebug) {
					out.print("missing content [" + this.getId() + ".body1]");
				}
			}
		} catch( IOException ioErr ) {
			throw new JspException( "IO Error: " + ioErr.getMessage() );
		}
		
		return EVAL_PAGE;		
	}	
}
