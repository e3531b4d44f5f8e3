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
 * Prints the footer of the layout page named by the id or beanName attribute, or debug markers
 * when the footer is absent.
 */
public class ContentPageFooter extends ContentParamBasedTag {
    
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
	public final int doEndTag() throws JspException {

		try {
			JspWriter out = pageContext.getOut();

			String data = null;
            Content bean = (Content) TagUtils.getInstance().lookup (
                    pageContext, getId(), null);
            if (bean != null) {
            	if (bean instanceof LayoutPage) {
            		// The nested params go to getPageFooter as an array, and its result is printed
            		// unchanged.
            		data = ContentUtility.getPageFooter(bean, (String[]) params.toArray(new String[0]));
            	} else {
                    // data stays null here, so in debug mode the "footer1" marker also follows.
                    out.print("not a page layout");
                }
            } else {
				// The failed lookup is logged every time. Only in debug mode is a note printed,
				// and the early return then skips the missing-content marker.
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
            }

			if (data != null && data.length() > 0) {
				out.print(data);
			} else {
				// An empty or null footer prints "missing content [id.footer1]", but only in debug
				// mode.
				if (isContentDebug) {
					out.print("missing content [" + getId() + ".footer1]");
				}
			}

			// Continue processing this page
			return EVAL_PAGE;
		} catch (IOException e) {
			throw new JspException ("IO Error: " + e.getMessage());
		}

	}

}
