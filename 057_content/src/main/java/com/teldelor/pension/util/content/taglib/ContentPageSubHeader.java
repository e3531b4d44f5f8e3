package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * Prints the sub-header of the layout page named by id, substituting nested params when any were
 * given.
 */
public class ContentPageSubHeader  extends ContentParamBasedTag {
    
    Logger logger = Logger.getLogger(getClass());
    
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
            		// A bean that is not a LayoutPage leaves data null, so in debug mode the
            		// marker follows the note.
            		data = ((LayoutPage) bean).getSubHeader();
            	} else {
                    out.print("not a page layout");
                }
            } else {
				// Logged every time. Only in debug mode is a note printed, followed by an early
				// return.
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
            }

			// An empty sub-header counts as missing. Substitution applies only when params were
			// added.
			if (data != null && data.length() > 0) {
                if (!params.isEmpty()) {
                    out.print(substituteParams(data));
                } else {
                    out.print(data);
                }
			} else {
				// Prints "missing content [id.subHeader]" in debug mode only.
				if (isContentDebug) {
					out.print("missing content [" + getId() + ".subHeader]");
				}
			}

			// Continue processing this page
			return EVAL_PAGE;
		} catch (IOException e) {
			throw new JspException ("IO Error: " + e.getMessage());
		}

	}

}
