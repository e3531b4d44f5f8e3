package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**
 * Publishes the how-to subjects of a layout page as a collection named by the collection
 * attribute. Output is limited to error notes.
 */
public class ContentPageHowToSubject  extends ContentParamBasedTag {
    
    private Logger logger = Logger.getLogger(getClass());
	private int index = 0;
	private String collection;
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
            Content bean = (Content) TagUtils.getInstance().lookup (
                    pageContext, getId(), null);
			if (bean != null) {
				if (bean instanceof LayoutPage) {
					Content[] subjects = ((LayoutPage) bean).getHowToSubject();
					if  (subjects != null) {
						// Arrays.asList gives a fixed-size list backed by the subjects array.
						Collection all = Arrays.asList(subjects);
						// The list is stored in both request and page scope, so readers find it
						// whichever scope they search. When subjects is null nothing is stored,
						// and an earlier attribute with that name stays.
						pageContext.setAttribute(collection, all, 
							PageContext.REQUEST_SCOPE); 
						pageContext.setAttribute(collection, all, 
							PageContext.PAGE_SCOPE);
					}
				} else {
					out.print("not a page layout");
				}
			} else {
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
			}

            // A successful lookup writes nothing to the page.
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
	public final String getCollection() {
		return collection;
	}
	public final void setCollection(String collection) {
		this.collection = collection;
	}

}
