/*
 * A JSP tag that prints one attribute of a content bean found under its id. The text comes from
 * ContentUtility.getContentAttributeText and passes through four steps in this order: parameter
 * substitution, the jsEsc filter, JavaScript escaping and HTML escaping. Each step runs only when
 * enabled. In content debug mode, a missing bean or empty text prints a marker instead of nothing.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

public class ContentBeanAttribute extends ContentParamBasedTag
{
    private Logger logger = Logger.getLogger(getClass());

    private String attribute;

    private String member;

    private boolean filter = false;

    private boolean escapeJavaScript = false;
    
    private boolean escapeHtml = false;

    public final int doEndTag() throws JspException
    {
    	try
    	{
    		JspWriter out = pageContext.getOut();
    		TagUtils.getInstance().lookup(pageContext, getId(),
    				null);
    		Object bean = TagUtils.getInstance().lookup(pageContext, getId(),
    				null);

    		if (bean != null)
    		{
    			String text = ContentUtility.getContentAttributeText(bean,
    					getAttribute(),
    					getMember());

    			// Null and empty text are treated alike: nothing is printed unless content debug
    			// is on.
    			if (text != null && text.length() > 0)
    			{
    				// Substitution runs first, so inserted values are escaped too; HTML escaping
    				// runs last, so with both escapes on, a double quote becomes \&quot;.
    				if(!params.isEmpty()){
        				out.print(escapeHtml(escapeJavaScript(filter(substituteParams(text)))));
        				return EVAL_PAGE;
        			}
    				out.print(escapeHtml(escapeJavaScript(filter(text))));
    			}
    			else
    			{
    				if (isContentDebug)
    				{
    					out.print("missing content [" + getId() + "."
    							+ attribute + "." + member + "]");
    				}
    			}
    		}
    		else
    		{
    			// A missing bean is not an error: it is logged at info level, and outside debug
    			// mode the tag prints nothing.
    			if(logger.isInfoEnabled()){
    				logger.info("Unable to find content bean for id "+ getId());
    			}    			
    			if(!isContentDebug){
    				return EVAL_PAGE;
    			}
    			out.print("No content bean found for id " + getId());
    		}
    	}
    	catch (Exception e)
    	{
    		logger.error("ContentBeanAttribute:doEndTag:", e);

    		// Only the message is kept in the JspException; the full stack is logged just above.
    		throw new JspException(e.getMessage());
    	}

    	return EVAL_PAGE;
    }

    private String filter(final String text)
    {
        if(this.getFilter()){
            return ContentUtility.jsEsc(text);
        } 
        else{
            return text;    
        }
    }
    
    private String escapeJavaScript(final String text)
    {
        if(getEscapeJavaScript()){
            return StringEscapeUtils.escapeJavaScript(text);
        } 
        else{
            return text;    
        }
    }
    
    private String escapeHtml(final String text)
    {
        if(getEscapeHtml()){
            return StringEscapeUtils.escapeHtml(text);
        } 
        else{
            return text;    
        }
    }

    public final void setAttribute(String attribute)
    {
        this.attribute = attribute;
    }

    public final String getAttribute()
    {
        return attribute;
    }

    public final String getMember()
    {
        return member;
    }

    public final void setMember(String member)
    {
        this.member = member;
    }

    public final void setFilter(boolean filter)
    {
        this.filter = filter;
    }

    public boolean getFilter()
    {
        return this.filter;
    }

	public boolean getEscapeJavaScript() {
		return escapeJavaScript;
	}

	public void setEscapeJavaScript(boolean escapeJavaScript) {
		this.escapeJavaScript = escapeJavaScript;
	}

	public boolean getEscapeHtml() {
		return escapeHtml;
	}

	public void setEscapeHtml(boolean escapeHtml) {
		this.escapeHtml = escapeHtml;
	}

}
