package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.LayoutPage;

import java.util.Arrays;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * @jsp:tag name="ImageSetTag" body-content="JSP"
 */
public class ImageSetTag extends TagSupport {
    
    private String layoutPageName;
    private String imageSetListName;
    private Logger logger = Logger.getLogger(getClass());
    
    /** 
     * Find all the image sets for the given layout page and put them in the request context.
     */
    @Override
    public final int doEndTag() throws JspException 
    {
        try {
            
            LayoutPage layoutPage = null;

            // See if the layout page is in the request
            Object lo = pageContext.getAttribute(layoutPageName, PageContext.REQUEST_SCOPE);
            // The instanceof check also covers a missing attribute. In that case no list is
            // stored, and a later ImageRotatorTag reading this name falls back to its default
            // image.
            if (lo instanceof LayoutPage) {

                layoutPage = (LayoutPage) lo;

                // Image sets are fetched by the layout page's id on every use of the tag.
                ImageSet[] imgSets = 
                    BrowseServiceDelegate.getInstance().findImageSets(layoutPage.getPageId());

                // Stored in request scope, where ImageRotatorTag looks for imageSetListName, so
                // this tag must come first. If findImageSets returns null, Arrays.asList throws
                // and the page fails.
                pageContext.setAttribute(imageSetListName, Arrays.asList(imgSets), PageContext.REQUEST_SCOPE);
            } else {
                logger.warn("Failed to get image sets for page.  Expected LayoutPage for page context attribute name[" + layoutPageName + "].");
            }

            return (EVAL_PAGE);
        }

        catch (Exception e) {
            // Delegate failures are logged with their stack trace before being reduced to a
            // message.
            logger.error("Failed to get image sets for page. ", e);
            throw new JspException(e.getMessage());
        }
    }
    
   
    /**
     * @jsp:attribute required="true" rtexprvalue="false"
     */
    public String getLayoutPageName() {
        return layoutPageName;
    }
    
    /**
     * @param layoutPageName The layoutPageName to set.
     */
    public void setLayoutPageName(String layoutPageName) {
        this.layoutPageName = layoutPageName;
    }
    
    /**
     * @return Returns the imageSetListName.
     * 
     * @jsp:attribute required="true" rtexprvalue="false"
     */
    public String getImageSetListName() {
        return imageSetListName;
    }
    /**
     * @param imageSetListName The imageSetListName to set.
     */
    public void setImageSetListName(String imageSetListName) {
        this.imageSetListName = imageSetListName;
    }
}
