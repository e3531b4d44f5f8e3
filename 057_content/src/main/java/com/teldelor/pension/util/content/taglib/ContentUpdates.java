package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentTypeManager;

import java.util.Arrays;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Loads update content and exposes it as a Collection attribute named by id. It writes no output.
 */
public class ContentUpdates  extends TagSupport
{
    private String id;
    /**
     * Defaults to false when the isArchived attribute is omitted.
     */
    private boolean isArchived;
    private boolean isHomePage = false;
    /**
     * This method is Invoked by the JSP container when the end of the tag
     * is reached. Use this method to render the tag data to the
     * current JSP writer.
     *
     * @return EVAL_PAGE flag to JSP writer indicating normal page processing should occur.
     * @exception JspException forThis exception has meaning to JSP
     * engine and can be displayed on a JSP error page.
     * See JSP spec. for details.
     */
    public final int doEndTag() throws JspException
    {
        try
        {
            Collection updates = null;
            
            // Home pages use findForHomePage. All others use findContent, and both pass the
            // archived flag and the UPDATE type.
            if (isHomePage)
            {
                updates = Arrays.asList(
                BrowseServiceDelegate.getInstance().findForHomePage(
                            getIsArchived(), 
                            ContentTypeManager.instance().UPDATE
                        )
                );
            }
            else
            {

                updates = Arrays.asList (
                    BrowseServiceDelegate.getInstance().findContent(
                        getIsArchived(), 
                        ContentTypeManager.instance().UPDATE
                    )
                );
            }
            
            // Stored in request scope, where ContentUpdatesByGroup reads it through its collection
            // attribute.
            pageContext.setAttribute (getId(), updates, PageContext.REQUEST_SCOPE); 
            
            // Continue processing this page
            return (EVAL_PAGE);
        } catch (ContentException e) {
            // Only the exception's string form is kept, and the original cause is not attached.
            throw new JspException (e.toString());
        } 
    }
    
    public final void setId(String id) {
        this.id = id;
    }
    
    public final String getId() {
        return id;
    }
    
    public boolean getIsArchived () {
        return isArchived;
    }
    
    public void setIsArchived (boolean isArchived) {
        this.isArchived = isArchived;
    }

    
    public boolean getIsHomePage () {
        return isHomePage;
    }
    
    public void setIsHomePage (boolean isHomePage) {
        this.isHomePage = isHomePage;
    }

}
