package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 
 * This tag sets the previous content object from a collection. <br/> Example:<br/>
 * The code will fetch the previous object from the content of newsletter.<br/>
 * &lt;previousContent current="currentLesson" lightWeight="previousLesson"
 * collection="contentListInPage" /&gt;<br/>
 */

public class PreviousContentBean extends TagSupport {
    private String id;

    private String lightWeight;

    private String collection;

    private String current;

    /**
     * Finds the current content in the named list by id and stores the entry before it in page
     * scope. Nothing is set when the current bean or the list is missing, when no entry matches,
     * or when the match is the first entry.
     */
    public final int doEndTag() throws JspException {
        try {
            // findAttribute searches page, request, session and application scope in that order.
            Content currentBean = (Content) pageContext.findAttribute(getCurrent());
            if (currentBean == null) {
                return EVAL_PAGE;
            }

            List list = (List) pageContext.findAttribute(getCollection());
            if (list == null) {
                return EVAL_PAGE;
            }

            for (Iterator i = list.iterator(); i.hasNext();) {
                ContentDescription stub = (ContentDescription) i.next();
                if (stub.getId() == currentBean.getId()) {
                    // indexOf compares with equals, so when several entries are equal the first
                    // one's position is used.
                    int index = list.indexOf(stub);
                    // Index 0 has no predecessor. With 3 entries, only indexes 1 and 2 yield a
                    // previous one.
                    if (index > 0) {
                        ContentDescription previousStub = (ContentDescription) list.get(index - 1);
                        // When lightWeight is set, the stub itself is stored, id is ignored and no
                        // cache lookup happens.
                        if (getLightWeight() != null) {
                            pageContext.setAttribute(getLightWeight(), previousStub,
                                    PageContext.PAGE_SCOPE);
                            return EVAL_PAGE;
                        }
                        Content previousBean = ContentCacheManager.getInstance().getContentById(
                                previousStub.getKey(), previousStub.getContentType());
                        pageContext.setAttribute(getId(), previousBean, PageContext.PAGE_SCOPE);
                    }
                    // there must be only one item!
                    return EVAL_PAGE;
                }
            }
            return EVAL_PAGE;
        } catch (Exception e) {
            // Every failure, including a ClassCastException from a list element that is not a
            // ContentDescription, surfaces as a JspException that carries only the message text.
            throw new JspException(e.toString());
        }
    }

    /**
     * @return Returns the collection.
     */
    public String getCollection() {
        return collection;
    }

    /**
     * @param collection
     *            The collection to set.
     */
    public void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * @return Returns the current.
     */
    public String getCurrent() {
        return current;
    }

    /**
     * @param current
     *            The current to set.
     */
    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }

    /**
     * @param value
     *            The id to set.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * @return Returns the lightWeight.
     */
    public String getLightWeight() {
        return lightWeight;
    }

    /**
     * @param lightWeight
     *            The lightWeight to set.
     */
    public void setLightWeight(String lightWeight) {
        this.lightWeight = lightWeight;
    }

}
