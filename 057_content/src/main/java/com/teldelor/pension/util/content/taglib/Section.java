package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 
 * The section tag fetches the current section of a letter, it can get the
 * section from id (save the section object into the page scoped bean); it
 * can get the section from section id; 
 * it can get the first section from a collection of section.
 * 
 * if none of them is available, nothing happens.
 *
 */
public class Section extends TagSupport {

    /**
     * Name of the page attribute that is read first and then written with the result.
     */
    private String id;

    private String sections;

    private int contentId;

    /**
     * Stores the current section in the page scope.
     * @exception JspException
     *                if a JSP exception has occurred
     */
    public final int doEndTag() throws JspException {
        // Tries three sources in order: an existing attribute named id in any scope, then
        // contentId, then the first entry of the sections collection. The first that yields a
        // section wins, and when none does nothing is set.
        try {
            Content section = null;

            // Use the content id from the existing bean and save it in the
            // page scope
            section = (Content) pageContext.findAttribute(getId());

            if (section != null) {
                // An attribute found in request, session or application scope is copied into page
                // scope under the same name.
                pageContext.setAttribute(getId(), section, PageContext.PAGE_SCOPE);
                return EVAL_PAGE;
            }
            // Use the new content id and save it in the page scope
            if (contentId > 0) {
                section = getSectionById();
                // A failed lookup falls through to the collection.
                if (section != null) {
                    pageContext.setAttribute(getId(), section, PageContext.PAGE_SCOPE);
                    return EVAL_PAGE;
                }
            }

            // Use the first section in the collection
            Collection sectionList = getSections() == null ? null : (Collection) pageContext.findAttribute(getSections());
            if (sectionList != null && sectionList.size() > 0) {
                // "First" means first in the collection's iteration order.
                ContentDescription description = (ContentDescription) sectionList.iterator().next();
                section = ContentCacheManager.getInstance().getContentById(description.getKey(),
                        ContentTypeManager.instance().NEWSLETTER_SECTION);
                pageContext.setAttribute(getId(), section, PageContext.PAGE_SCOPE);
            }
            return EVAL_PAGE;
        } catch (Exception e) {
            // Failures surface as a JspException that carries only the message text.
            throw new JspException(e.toString());
        }
    }

    /**
     * Any exception from the cache is swallowed and returned as null, so doEndTag moves on to the
     * sections collection.
     */
    private Content getSectionById() {
        try {
            return ContentCacheManager.getInstance().getContentById(contentId,
                    ContentTypeManager.instance().NEWSLETTER_SECTION);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Returns the sections.
     */
    public String getSections() {
        return sections;
    }

    /**
     * @param sections
     *            The sections to set.
     */
    public void setSections(String sections) {
        this.sections = sections;
    }

    /**
     * @return Returns the contentId.
     */
    public int getContentId() {
        return contentId;
    }

    /**
     * @param contentId
     *            The contentId to set.
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
