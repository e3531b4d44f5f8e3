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
 * Prints the page footnotes of the layout page named by id, selected by the index attribute.
 */
public class ContentPageFootnotes  extends ContentParamBasedTag {
    
    
    private Logger logger = Logger.getLogger(getClass());
    
	
	/**
	 * Defaults to -1 when no index attribute is set. The value goes unchanged to getPageFootnotes,
	 * and this class gives it no meaning of its own.
	 */
	private int index = -1;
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
            		// The params go to the utility as an array, and its result is printed as
            		// returned.
            		data = ContentUtility.getPageFootnotes(bean, (String[]) params.toArray(new String[0]), getIndex());
            	} else {
                    out.print("not a page layout");
                }
            } else {
				// Logged on every failed lookup. In debug mode the tag prints a note and returns
				// before the missing-content marker.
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
				// For example, id "home" with no index set prints "missing content [home.page
				// footnote [-1]]".
				if (isContentDebug) {
					out.print("missing content [" + getId() + ".page footnote [" + getIndex() + "]]");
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
