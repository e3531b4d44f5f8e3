package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.view.ContentFile;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * <h2>This tag implements an image rotator.</h2>
 * 
 * This class attempts to load the request attribute specified in the <init>imageSetListName</init> attribute.
 *  
 * The code picks an ImageSet from the list using the image counter modulo the list size.
 * 
 * If <init>scope = "request"</init> is set in the tag attributes the image counter is
 * taken from the request scope, otherwise from the session scope.
 *  
 * The alt text of the chosen image is written as the alt attribute of the img tag.
 * 
 * 
 * @jsp:tag  name="ImageRotatorTag" body-content="JSP"
 */
public class ImageRotatorTag extends TagSupport
{
    /**
     * the request "list" property that contains our images
     */
    private String imageSetListName;
    
    /**
     * scope of page counter attribute.  If <init>scope</init>
     * is not set to <init>request</init>, then the counter attribute is 
     * taken from the session scope.
     */
    private String scope;
    
    /**
     * optional width attribute used on the <em>&lt;IMG&gt;</em>
     */
    private String width;

    /**
     * optional height attribute used on the <em>&lt;IMG&gt;</em>
     */
    private String height;

    /**
     * Must be one of the POSITION_ constants. The default 0 matches none, so the tag keeps the
     * current path.
     */
    private int position;
    /**
     * This is shown when no image is found. doEndTag overwrites it with the chosen file's path and
     * never restores it.
     */
    private String path = "/images/darkblue_1pixel.gif";
    
    public static final int POSITION_TOP    = 1;
    public static final int POSITION_RIGHT  = 2;
    public static final int POSITION_BOTTOM = 3;
    
    public static final String PU_IMAGE_COUNTER = "EZK.PUBLIC_IMAGE";
    public static final String GEN_IMAGE_COUNTER = "PUBLIC_IMAGE";
    public static final String IMAGE_COUNTER = "HPG_IMAGE_INDEX";
    
    private Logger logger = Logger.getLogger(this.getClass());
    
    /**
     * Writes an img tag for the image at the configured position of the current ImageSet.
     */
    public final int doEndTag() throws JspException
    {
        if (logger.isDebugEnabled()) logger.debug("Entered doEndTag()");
        
        try {
            
            Integer counterValue = null;
            
            // The PU_IMAGE_COUNTER is used, but the GEN_IMAGE_COUNTER
            // takes precedence when it is present.
            if (scope !=null && scope.equalsIgnoreCase("request")) {
                
                // Counters must be Integers; any other type surfaces as a JspException.
                if(pageContext.getAttribute(PU_IMAGE_COUNTER, PageContext.REQUEST_SCOPE) != null) {
                    counterValue = (Integer) pageContext.getAttribute(
                            PU_IMAGE_COUNTER,
                            PageContext.REQUEST_SCOPE);
                }
                
                if(pageContext.getAttribute(GEN_IMAGE_COUNTER, PageContext.REQUEST_SCOPE) != null) {
                    counterValue = (Integer) pageContext.getAttribute(
                            GEN_IMAGE_COUNTER,
                            PageContext.REQUEST_SCOPE);
                }
            } else {
                // Any scope other than "request" reads the counter from the session.
                counterValue = (Integer) pageContext.getAttribute(IMAGE_COUNTER, PageContext.SESSION_SCOPE);
            }
            
            // A missing counter defaults to 1, which picks the second entry when the list has more
            // than one.
            if (counterValue == null) {
                counterValue = new Integer(1);
                if (logger.isDebugEnabled()) logger.debug("Tag class unable to retrieve an image counter attribute.");
            }
            
            //
            // retrieve the list of images for this tag and 
            // if we find it, try to find the ImageSet object in the list
            //
            String altText = new String();
            Object lo = null;

            // Check to see if the images were loaded into the request
            lo = pageContext.getAttribute(imageSetListName, PageContext.REQUEST_SCOPE);
            
            if (logger.isDebugEnabled()) logger.debug("Attempting to get image set list with name " + imageSetListName);
            if (logger.isDebugEnabled()) logger.debug("Attempting to get home page image bean for page URI: " + 
                    ((HttpServletRequest) pageContext.getRequest()).getRequestURI());
            if (logger.isDebugEnabled()) logger.debug("Got an image set list of: (" + lo + ")");

            // The instanceof check also covers a missing attribute. In either failure case the tag
            // still writes an img with the current path.
            if (lo instanceof List) {
                List aList = (List) lo;
                
                if (aList.isEmpty()) {
                    logger.warn("List of image sets for name[" + imageSetListName + "] is empty.");
                } else {
                    // The counter wraps round the list. For example, counter 7 with 3 image sets
                    // picks index 1. A negative counter gives a negative remainder and get throws.
                    Object imageSetObj = aList.get(counterValue.intValue() % aList.size());
                    if (imageSetObj instanceof ImageSet) {
                        ContentFile cfile = null;
                        if (position == POSITION_TOP) {
                            cfile = ((ImageSet)imageSetObj).getTop();
                        } else if (position == POSITION_BOTTOM) {
                            cfile = ((ImageSet)imageSetObj).getBottom();
                        } else if (position == POSITION_RIGHT) {
                            cfile = ((ImageSet)imageSetObj).getRight();
                        }
                        
                        if (cfile != null) {
                            path = cfile.getPath();
                            // getAltText may return null, which drops the alt attribute below.
                            // With no image found, altText stays empty and alt='' is written.
                            altText = cfile.getAltText();
                        }
                        
                    } else {
                        logger.warn("ImageSet for scope[" + scope + "] and image counter[" + counterValue + "] is not an ImageSet.");
                    }
                }
            } else {
                logger.warn("Page context attribute for name[" + imageSetListName + "] is not a List.");
            }
            
            JspWriter out = pageContext.getOut();
	        StringBuffer tagBuf = new StringBuffer();
	        
	        tagBuf.append("<img src='");
	        
	        // If no image was found, the path is still the 1-pixel gif
	        tagBuf.append(path);
	        tagBuf.append("' border='0' ");
            
	        if(altText != null) {
	            // The alt text is inserted unescaped inside single quotes.
	            tagBuf.append("alt='"+altText);
	            tagBuf.append("'");
            }
            
            // Sizes are written only when both are set; width or height alone is ignored.
            if(height!=null && width!=null) {
                tagBuf.append(" width='");
                tagBuf.append(width);
                tagBuf.append("' height='");
                tagBuf.append(height);
                tagBuf.append("'");
            }
            
            tagBuf.append(" />");
	        
            if (logger.isDebugEnabled()) logger.debug("Outputting tag: " + tagBuf.toString());
            
            out.print(tagBuf.toString());
            
            return (EVAL_PAGE);
        } catch (Exception e) {
            // Only the message is kept; the cause is not logged here.
            throw new JspException(e.getMessage());
        }
    }
        
    /**
     * @jsp:attribute required="true" rtexprvalue="false"
     */
    public String getImageSetListName() {
        return imageSetListName;
    }
    /**
     * @param _name The list name to set.
     */
    public void setImageSetListName(String _name) {
        this.imageSetListName = _name;
    }
    
    /**
     * @return Returns the scope.
     */
    public String getScope() {
        return scope;
    }
    /**
     * @param scope The scope to set.
     */
    public void setScope(String scope) {
        this.scope = scope;
    }
    
    
    /**
     * @return Returns the width.
     */
    public String getWidth() {
        return width;
    }
    /**
     * @param width The width to set.
     */
    public void setWidth(String width) {
        this.width = width;
    }
    
    /**
     * @return Returns the height.
     */
    public String getHeight() {
        return height;
    }
    /**
     * @param height The height to set.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * @return Returns the position.
     */
    public int getPosition() {
        return position;
    }
    /**
     * @param position The position to set.
     */
    public void setPosition(int position) {
        this.position = position;
    }
    
    /**
     * @return Returns the path.
     */
    public String getPath() {
        return path;
    }
    /**
     * @param path The path to set.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
