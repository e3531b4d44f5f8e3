package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * Prints the introduction1 text of the layout page named by id, substituting nested params when
 * any were given.
 */
public class ContentPageIntroduction  extends ContentParamBasedTag {
    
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
            		// Only introduction1 is read here.
            		data = ((LayoutPage) bean).getIntroduction1();
            	} else {
                    out.print("not a page layout");
                }
            } else {
				// The failed lookup is always logged. In debug mode the note is printed and the
				// early return skips the missing-content marker.
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
            }

			// An empty introduction counts as missing. substituteParams is used only when param
			// tags supplied values.
			if (data != null && data.length() > 0) {
                if (!params.isEmpty()) {
                    out.print(substituteParams(data));
                } else {
                    out.print(data);
                }
				
			} else {
				// The debug marker key is "id.introduction1", for example "missing content
				// [home.introduction1]".
				if (isContentDebug) {
					out.print("missing content [" + getId() + ".introduction1]");
				}
			}

			// Continue processing this page
			return EVAL_PAGE;
		} catch (IOException e) {
			throw new JspException ("IO Error: " + e.getMessage());
		}

	}

}
