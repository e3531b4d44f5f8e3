package com.teldelor.pension.util.content.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/** 
 * This tag supplies its body as a string param to the enclosing page
 * service tag, which uses it for param substitution.
 * 
 */
public class ContentParam extends BodyTagSupport {

	/**
	 * Fails the page with "nesting error" when the tag is not inside a ContentParamBasedTag.
	 */
	public int doStartTag() throws JspTagException {
	    ContentParamBasedTag parent = (ContentParamBasedTag) findAncestorWithClass(this, ContentParamBasedTag.class);
		if (parent == null) {
			throw new JspTagException("nesting error");
		}
		
		// The body is buffered so doAfterBody can read it as a string.
		return EVAL_BODY_BUFFERED;
	}
	
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}
	
	
	public int doAfterBody() throws JspTagException {
        ContentParamBasedTag parent = (ContentParamBasedTag) findAncestorWithClass(this, ContentParamBasedTag.class);
		String body = getBodyContent().getString();
		// Each param tag adds one value, in document order. SKIP_BODY means the body is evaluated
		// only once.
		parent.addParam(body);
		return SKIP_BODY;
	}
}
