package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Writes no output. It stores the how-to links of a layout bean as a request attribute named by
 * id.
 */
public class ContentPageHowToLinks extends TagSupport {
    
	private Logger logger = Logger.getLogger(getClass());
	
	private String id;
	private String layoutBeanName;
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
	
		String data = null;
		Collection howTo = null;
		// The bean is found by layoutBeanName, not by id. The id attribute only names the output
		// attribute.
		Content bean = (Content) TagUtils.getInstance().lookup (
				pageContext, getLayoutBeanName(), null);

		howTo = ContentUtility.getHowToLinks(bean);
		// Request scope makes the links visible to every page in this request and overwrites any
		// earlier attribute of that name. Under the JSP API, a null value removes the attribute,
		// and a null id throws NullPointerException.
		pageContext.setAttribute(getId(), howTo, PageContext.REQUEST_SCOPE);
		// Continue processing this page
		return (EVAL_PAGE);
	}

	public final void setLayoutBeanName(String layoutBeanName) {
		this.layoutBeanName = layoutBeanName;
	}

	public final String getLayoutBeanName() {
		return layoutBeanName;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getId() {
		return id;
	}


}
