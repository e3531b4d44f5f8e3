package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.manager.ContentProperties;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/** 
 * This is the base class for all page service tags. by seeking
 * for this class, a tag can easily find and perform the necessary
 * parameter substitution operation. This class holds the params and
 * little helper methods.
 * 
 */
public class ContentParamBasedTag  extends BodyTagSupport {
    private String beanName;
    private String language;
	/**
	 * Filled by nested ContentParam tags while the buffered body runs. Subclasses read it in
	 * doEndTag, after the body is done.
	 */
	protected ArrayList           	params = new ArrayList ();
	protected boolean isContentDebug = false;

	/**
	 * Reads the content debug setting and buffers the tag body.
	 */
	
	public int doStartTag() throws JspException {
		params = new ArrayList ();
		try {
			// Boolean.valueOf is true only for "true" in any letter case. A null or any other
			// value gives false.
			String debug = ContentProperties.getInstance().getProperty("contentDebug");
			isContentDebug = Boolean.valueOf(debug);
		} catch (Exception e) {
		// Do nothing -- just leave as currently set.
		}
		// Buffering the body lets nested param tags run and register their values before doEndTag.
		return EVAL_BODY_BUFFERED;
	}

	/**
	 * Helper method to perform string param substitution for content
	 * retrieved from database.
	 */
	public String substituteParams (String aString) {
        String result = aString;
        if (params != null) {
            String [] args = (String []) params.toArray(new String[0]);
            
            result = ContentUtility.substituteParams(aString, args);
        }
        

        return result;
    }
	
	public final void setBeanName(String beanName) {
		this.beanName = beanName;
	}

	public final String getBeanName() {
		return beanName;
	}
    
    // id is an alias for the beanName attribute.
	public final void setId(String id) {
		this.beanName = id;
	}

	public final String getId() {
		return beanName;
	}
	
	public final void setLanguage(String language) {
        this.language = language;
    }
    
    public final String getLanguage() {
        return language;
    }
    
    // Called by nested param tags to add their body string for substitution.
	public void addParam (String aParam) {
		params.add(aParam);
	}
}
