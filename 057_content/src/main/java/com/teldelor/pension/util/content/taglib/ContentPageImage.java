package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.log4j.Logger;

/**
 * This tag provides the capability of displaying the image, which can be an image path found in an iframe
 * or an image path (from image management), as an image in html body.
 * 
 *  Example:
 * 
 * <code>
 * &lt;content:contentPageImage beanName="contentId" type="top" /&gt;
 * </code>
 * will find and print the image for the specified beanName (which it should be a layout page). 
 * 
 */
public class ContentPageImage  extends ContentParamBasedTag {

    private Logger logger = Logger.getLogger(getClass());
    
    /**
     * These are the expected type values. type is passed to getPageImage as given and is not
     * checked against these constants here.
     */
    public final static String TYPE_TOP = "top";
    public final static String TYPE_BOTTOM = "bottom";
    public final static String TYPE_PAGETITLE = "pagetitle";
    
    private String type;
    
    private String paramId;
    
    private String path;
    
    /**
     * This makes the image input param as:<img src="${imagePath}"/>
     * 
     */
    @Override
    public final int doEndTag() throws JspException {
        
        try {
            JspWriter out = pageContext.getOut();
            
            String data = null;
            Content bean = (Content) TagUtils.getInstance().lookup (
                    pageContext, getId(), null);
			if (bean != null) {
				if (bean instanceof LayoutPage) {
					// Both type and path are passed through as set. path is null when the
					// attribute is omitted.
					data = ContentUtility.getPageImage((LayoutPage) bean, getType(), getPath());
				} else {
					// data stays null, so only this note is printed. Unlike the text tags, there
					// is no missing-content marker.
					out.print("not a page layout");
				}
			} else {
				// Logged on every failed lookup. In debug mode a note is printed and the tag
				// returns at once.
				logger.error("Unable to find content bean in request scope for id " + getId());
				// Was the failed lookup expected? e.g. are we showing contentDebug data?
				if (isContentDebug) {
					out.print("No content bean found for id " + getId());
					return EVAL_PAGE;
				}
			}

            // An empty string is printed as is. A null image prints nothing, even in debug mode.
            if (data != null) {
                out.print(data);
            }
            
            // Continue processing this page
            return EVAL_PAGE;
        } catch (IOException e) {
            throw new JspException ("IO Error: " + e.getMessage());
        }
        
    }
    
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}


}
