package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 
 * This tag is able to get quize for newsletter 
 * Example:<br/>
 * &lt;quiz lesson="<i>curerentLessonBeanInPageScope</i>" id="<i>newQuize</i>" /&gt;<br/>
 */
public class Quiz extends TagSupport {

    private String id;

    private String lesson;

    /**
     * Stores the first quiz of the lesson in the page scope.
     * @exception JspException
     *                if a JSP exception has occurred
     */
    public final int doEndTag() throws JspException {
        try {
            Content lesson = (Content) pageContext.findAttribute(getLesson());
            // A lesson missing from every scope ends the tag quietly.
            if (lesson == null) {
                return EVAL_PAGE;
            }
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
            // Only children of the MONEY_QUIZ type are looked up.
            ContentDescription[] items = browseDelegate.findChildren(lesson.getId(),
                    ContentTypeManager.instance().MONEY_QUIZ);

            // Only the first child is stored, and as a ContentDescription stub rather than a full
            // Content. With no quiz found nothing is set, so a value already in page scope under
            // that name remains.
            if (items != null && items.length > 0) {
                pageContext.setAttribute(getId(), items[0], PageContext.PAGE_SCOPE);
            }
            return EVAL_PAGE;
        } catch (Exception e) {
            // Lookup failures surface as a JspException that carries only the message text.
            throw new JspException(e.toString());
        }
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
     * @return Returns the lesson.
     */
    public String getLesson() {
        return lesson;
    }

    /**
     * @param lesson
     *            The lesson to set.
     */
    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

}
