/*
 * Writes an HTML img element when the tag ends. The bean is looked up by the id attribute, and the
 * ContentFile held in the bean property named by contentfile supplies the src. The width and
 * height attributes are written only when positive, and the border attribute is always written. A
 * problem reading the property is only logged and writes nothing; any other failure becomes a
 * JspException.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * @jsp:tag name="Image" body-content="JSP"
 */
public class Image extends BodyTagSupport
{

            // Logger
            private Logger logger =
                Logger.getLogger(this.getClass());

	    private String id;
	    /**
	     * Bean property name passed to PropertyUtils, so nested or indexed expressions such as
	     * "files[0]" are accepted as well as a plain name.
	     */
	    private String contentfile;
	    /**
	     * Zero or a negative value leaves the width or height attribute out of the img tag. The
	     * border has no such rule and defaults to 0.
	     */
	    private int width = 0;
	    private int height = 0;
	    private int border = 0;
	    
	    /**
	     * Constructor
	     */
	    public Image() {
	        super();
	    }
	    
	    /**
	     * Writes an img tag for the content file property of the content bean.
	     */
	    public final int doEndTag() throws JspException 
	    {
	        JspWriter out = null;
	        StringBuffer b = new StringBuffer();
	        
	        try {
	            out = pageContext.getOut();
	            
	            final Object contentBean = 
	                TagUtils.getInstance().lookup(
	                        pageContext,
	                        getId(),
	                        null);
	            
	            // A missing bean writes nothing, and the page still continues.
	            if(contentBean != null) {
	                try {
	                    // A missing property, or a value that is not a ContentFile, lands in the
	                    // inner catch. It is logged as a warning and is not rethrown.
	                    ContentFile file = (ContentFile)PropertyUtils.getProperty(
	                            contentBean,
	                            contentfile);

	                    if(file != null) {
	                        b.append("<img src='");
	                        b.append(file.getPath());
	                        b.append("'");
	                        // For example, width 120 and height 0 give <img src='p' width='120'
	                        // border='0'>.
	                        if(width > 0) {
	                            b.append(" width='" + width + "'");
	                        }

	                        if(height > 0) {
	                            b.append(" height='" + height + "'");
	                        }

	                        b.append(" border='" + border + "'"); 
	                        b.append(">");
	                        // println follows the tag with a line separator in the page output.
	                        out.println(b.toString());
	                    }
	                } catch(Exception ex) {
        	            logger.warn("ignored:" + ex);
	                }
	            }
	            return (EVAL_PAGE);
	        } catch (Exception e) {
	            logger.error("Image:doEndTag:", e);
	            throw new JspException(e.getMessage());
	        }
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

	    /**
	     * Returns the content file property name.
	     * @return String
	     */
	    public String getContentfile() {
	        return contentfile;
	    }

	    /**
	     * Sets the content file property name.
	     * @param aContentFile The content file property name to set
	     */
	    public void setContentfile(String aContentFile) {
	        this.contentfile = aContentFile;
	    }

	    public int getHeight() {
	        return height;
	    }

	    public void setHeight(int aHeight) {
	        this.height = aHeight;
	    }

	    public int getWidth() {
	        return width;
	    }

	    public void setWidth(int aWidth) {
	        this.width = aWidth;
	    }

	    public int getBorder() {
	        return border;
	    }

	    public void setBorder(int aBorder) {
	        this.border = aBorder;
	    }
	}
