/*
 * Looks up the child ContentDescriptions of a parent id at the end tag, filtered by content type
 * when one was accepted, and stores them as a list in request scope under collectionName. A
 * ContentException is printed and rethrown as a JspException naming the parent id.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;

import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**  This class provides a tag implementation to retrive the children of a parentId
 *   optionally filtered by content type.
 * 
 */
public class ContentListByParent extends ContentParamBasedTag {
    private Logger logger = Logger.getLogger(getClass());

    /**
     * Defaults to 0 when the attribute is never set, and that 0 is then passed to findChildren.
     */
    private int parentId;
    /**
     * Request attribute name; it must be non-null for PageContext.setAttribute.
     */
    private String collectionName;
    private ContentType contentType;
    private String type;
 
    /**
     * Called when the server encounters the end tag of this tag.
     * Exposes the children of the parent as a collection in request scope.
     * @throws JspException
     */
    public final int doEndTag() throws JspException
    {
    	BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
   		ContentDescription[] items = null;
    

        try {
        	// A null contentType, the state until setType accepts a name, fetches children of
        	// every type.
        	if (contentType == null) {
        		items = browseDelegate.findChildren(parentId);
        	} else{
        		items = browseDelegate.findChildren(parentId, contentType);
        	}
        } catch (ContentException ex) {
        	ex.printStackTrace();
        	throw new JspException("ContentListByParent:doEndTag() - Failed to retrieve children for parentId " + parentId + ". " + ex.toString());
        	
        }
       	Collection list = Arrays.asList(items);
        // Only request scope is set here, unlike ContentList, which also sets page scope.
        pageContext.setAttribute(collectionName, list, PageContext.REQUEST_SCOPE);
        
		return EVAL_PAGE;
    }
    
    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }
    
    public final int getParentId() {
        return this.parentId;
    }    
    
    public final void setCollectionName( String collectionName ) {
        this.collectionName = collectionName;
    }
    
    public final String getCollectionName() {
        return this.collectionName;
    }    
    
    public final void setType(String type) {
        // Unlike the other setType methods in this package, exceptions from valueOf are not caught
        // here; a null result keeps the earlier type and filter.
        ContentType contentType = ContentTypeManager.instance().valueOf(type);
             
        if (contentType != null) {
            this.contentType = contentType;
            this.type = type;
        }
    }
    
    public final String getType() {
        return this.type;
    }    
}
