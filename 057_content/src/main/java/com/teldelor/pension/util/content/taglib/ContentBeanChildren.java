package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class provides implementation of a JSP tag to retrieve the children of 	a 
 * content bean as described in the taglibrary descriptor.  By default, it will
 * retrieve all associated children. It can be optionally filtered by content
 * type.
 *
 */
public class ContentBeanChildren extends TagSupport {
    
    private String id;
    private int maxItems = 0;
    private String type;
    private ContentType contentType; 
    private String collection;
   
    /**
     * Called when the server encounters the end tag of this tag
     */
    public final int doEndTag() throws JspException {
        try {
            // The bean is looked up under the name set by either setId or setBeanName, since both
            // write the same field. If no bean is found, nothing is published and the page
            // continues.
            Object bean = TagUtils.getInstance().lookup(pageContext, getId(), null);
            // beanId stays 0 when the bean is neither a ContentDescription nor a Content, so the
            // children of id 0 are requested.
            int beanId = 0;
            if (bean != null) {
                if (bean instanceof ContentDescription) {
                    beanId = ((ContentDescription) bean).getId();
                } else if (bean instanceof Content) {
                    beanId = ((Content) bean).getId();
                }
                BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
                ContentDescription[] items = null;

                // A null contentType means all children are returned, unfiltered.
                if (contentType == null) {
                    items = browseDelegate.findChildren(beanId);
                } else {
                    items = browseDelegate.findChildren(beanId, contentType);
                }

                // The list is a fixed-size view backed by the returned array. A null array makes
                // Arrays.asList throw, and the catch below wraps that.
                Collection list = Arrays.asList(items);
           	
                // The list is stored under the collection name in both request and page scope, so
                // both later tags and the scripting variable can see it.
                pageContext.setAttribute(collection, list, PageContext.REQUEST_SCOPE);
                pageContext.setAttribute(collection, list, PageContext.PAGE_SCOPE);
            }
        } catch (Exception e) {
            // Any failure, including the lookup, becomes a JspException carrying only the
            // exception's text.
            throw new JspException(e.toString());
        }
        return EVAL_PAGE;
    }
    
    /**
     * Sets the content type
     */
    public final void setType(String type) {
        // handle the case of a wrong type
        try {
            // An unknown name, or one whose lookup throws, is ignored and leaves the previous type
            // and contentType in place.
            ContentType contentType = ContentTypeManager.instance().valueOf(type);
         
            if (contentType != null) {
                this.contentType = contentType;
                this.type = type;
            }
        } catch (Exception e) {
            // do nothing
        }        
    }
    
    /**
     * Returns the content type
     */
    public final String getType() {
        return this.type;
    }    
    
    /**
     * Sets the content type object
     */
    public final void setType(ContentType contentType) {
        this.contentType = contentType;
        // contentType must not be null, because its name is read here.
        this.type = contentType.getName();
    }

    /**
     * Sets the name of the content bean whose children are retrieved.
     */
    public final void setBeanName(String beanName) {
        // Shares the field with setId, so whichever is set last wins.
        this.id = beanName;
    }

    /**
     * Returns the name of the content bean whose children are retrieved.
     */
    public final String getBeanName() {
        return this.id;
    }

    /**
     * Sets the target collection identifier.
     */
    public final void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * Returns the name of the scripting variable for the collection.
     */
    public final String getCollection() {
        return this.collection;
    }    
    
    /**
     * Sets the target id identifier.
     */
    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the name of the scripting variable for the id.
     */
    public final String getId() {
        return this.id;
    }      

}
