package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentDescription;

import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is a CollectionItem tag class associated with the CurrentIssueTei
 *
 * @see com.teldelor.pension.util.content.taglib.CurrentIssueTei
 * @see ContentDescription
 */
public class CurrentIssue extends TagSupport {

    private String id;
    private String collection;

    /**
     * Constructor
     */
    public CurrentIssue() {
        super();
    }

    /**
     * Looks up the named collection of issues and puts the first one whose status is "current"
     * into page scope under the tag id.
     */
    public final int doEndTag() throws JspException {
        Iterator iterator;
        ContentDescription desc;

        try {
            // findAttribute searches page, request, session and application scope in turn. A
            // missing collection leaves the id attribute untouched and the page continues.
            List l = (List) pageContext.findAttribute(getCollection());
            if (l == null) {
                return (EVAL_PAGE);
            }
            iterator = l.iterator();
            while (iterator.hasNext()) {
                desc = (ContentDescription) iterator.next();
                // Only the first item whose status is "current" in any letter case is stored. If
                // none matches, nothing is set under the id.
                if (desc.getStatus().equalsIgnoreCase("current")) {
                    pageContext.setAttribute(getId(),
                            desc,
                            PageContext.PAGE_SCOPE);
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a list element that is not a ContentDescription, is reported as
            // a JspException carrying only the exception text.
            throw new JspException(e.toString());
        }

        return (EVAL_PAGE);
    }

    /**
     * Returns the collection.
     * @return String
     */
    public String getCollection() {
        return collection;
    }

    /**
     * Sets the collection.
     * @param collection The collection to set
     */
    public void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * Returns the id.
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(String id) {
        this.id = id;
    }
}
