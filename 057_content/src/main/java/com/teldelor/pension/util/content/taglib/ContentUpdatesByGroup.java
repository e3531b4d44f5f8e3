/*
 * Filters a collection of updates held in request scope down to the entries whose parent id equals
 * the groupId attribute, and stores the filtered list under the id attribute. Only
 * ContentDescription and Content entries are checked; any other object is dropped. The source
 * collection must already be in request scope, under the name given by the collection attribute,
 * when this tag ends.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.view.MutableContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class ContentUpdatesByGroup  extends TagSupport {
    
    private String id;
    private String collection;
    private int groupId;
    
    public final int doEndTag() throws JspException {
        
        List selectedUpdates = new ArrayList();
        
        // When nothing is stored under the collection name, updates is null and an empty list is
        // still stored below.
        Collection updates = 
            (Collection) pageContext.getAttribute (getCollection(), PageContext.REQUEST_SCOPE);
            
        if (updates != null) {
            Iterator iter = updates.iterator();
            while (iter.hasNext()) {
                Object obj = iter.next();
                if (obj instanceof ContentDescription) {
                    ContentDescription content = (ContentDescription) obj;
                    if (content.getParentId() == getGroupId()) {
                        selectedUpdates.add(content);
                    }
                } else if (obj instanceof Content) {
                    Content content = (Content) obj;
                    // Content entries are read as MutableContent to get their parent id. For
                    // example, with groupId 5, an entry whose parent id is 5 is kept and one with
                    // parent id 7 is skipped.
                    MutableContent mutableContent = (MutableContent) content;
                    if (mutableContent.getParentId() == getGroupId()) {
                        selectedUpdates.add(content);
                    }
                }
            }
        }
        
        // The list is stored in both request and page scope, in source order, so later tags and
        // page scripting read the same list.
        pageContext.setAttribute (getId(), selectedUpdates, PageContext.REQUEST_SCOPE);
        pageContext.setAttribute (getId(), selectedUpdates, PageContext.PAGE_SCOPE);
        
        // Continue processing this page
        return (EVAL_PAGE);
    }

    public final void setId(String id) {
        this.id = id;
    }
    
    public final String getId() {
        return id;
    }

    public final void setCollection(String collection) {
        this.collection = collection;
    }
    
    public final String getCollection() {
        return collection;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    
    public final int getGroupId() {
        return groupId;
    }

}
