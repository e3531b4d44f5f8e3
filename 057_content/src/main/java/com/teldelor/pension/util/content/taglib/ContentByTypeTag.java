package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;

import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class provides implementation of a JSP tag to retrieve all content of a 
 * given type as described in the taglibrary descriptor.  This tag is meant to 
 * provide support for the retrieval of ALL of a given content type.
 */

public class ContentByTypeTag extends TagSupport {

    private String id;
    private ContentType contentType;
    private String type;
 
    /**
     * Standard JavaBean property accessors
     */
    public final void setId(String id) {
        this.id = id;
    }
    
    public final String getId() {
        return this.id;
    }
    
    /**
     * Called when the server encounters the end tag of this tag
     */
    public final int doEndTag() throws JspException {
        try {
            Collection items = null;
            
            // Both setters set contentType; setType(String) resolves the name to its ContentType.
            items = Arrays.asList(BrowseServiceDelegate.getInstance().findContent(contentType));            
            
            // Published in request scope only, under the id.
            pageContext.setAttribute(getId(), items, PageContext.REQUEST_SCOPE);
                        
        } catch( ContentException e ) {
            // Only ContentException is wrapped here; runtime exceptions propagate unchanged.
            throw new JspException( e.toString() );
        }
        
        return EVAL_PAGE;
    }
    
    
    public final String getType() {
        return this.type;
    }    
    
    public final void setType(ContentType contentType) {
        this.contentType = contentType;
        this.type = contentType.getName();
    }    
    
    /**
     * Sets the content type name
     */
    public final void setType(String type) {
        this.contentType = ContentTypeManager.instance().valueOf(type);
        this.type = type;
    }    
}
