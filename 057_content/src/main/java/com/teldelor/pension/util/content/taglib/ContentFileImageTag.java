package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.view.ContentFile;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * This class provides a JSP tag to render an Image file resource.  It 
 * does not provide support for anything other than the ContentFile class.
 * 
 */
public class ContentFileImageTag extends BodyTagSupport {
    
    private ContentFile contentfile; // value object containing the ContentFile data   
    /**
     * "0" is the marker for omitting width and height. Border has no such marker and is always
     * printed, even as border='0'.
     */
    private String width = "0";      // width of the image
    private String height = "0";     // height of the image
    private String border = "0";     // border support
    
	/**
	 * This method is called when the closing tag for this tag is encountered. It prints the tag to the page.
	 */
	public final int doEndTag() throws JspException {
   		try {
			JspWriter out = pageContext.getOut();
            ContentFile file = this.getContentfile();            
            
            // building the image tag based on the class settings. 
            // Width and height are only printed when they differ from "0";
            // the border is always printed.
            StringBuffer buf = new StringBuffer();
            buf.append("<img");
            
            // A null content file yields an empty src attribute rather than an error.
            if(file != null) {
                buf.append(" src=\"" + file.getPath() + "\"");
            } else {
                buf.append(" src=\"\"");
            }                        

            // The test is an exact string match on "0". Values such as "00" or "" are printed as
            // given.
            if(!"0".equals(this.getWidth())) {
                buf.append(" width='" + this.getWidth() + "'");
            }
            
            if(!"0".equals(this.getHeight())) {
                buf.append(" height='" + this.getHeight() + "'");
            }
            
            buf.append(" border='" + this.getBorder() + "'");
           
            buf.append(">");
            
			// println writes a line separator after the tag.
			out.println(buf.toString());

		} catch( Exception e ) {
			// Any failure, such as a writer IOException, is wrapped with only its text.
			throw new JspException( e.toString() );
		}
		
		return EVAL_PAGE;		
	}
    
    /*
     * Getter/Setter methods for various attributes/properties
     */    
    public ContentFile getContentfile() {
        return contentfile;
    }
    
    public void setContentfile(ContentFile value) {
        this.contentfile = value;
    }
    
    public String getHeight() {
        return height;
    }
    
    public void setHeight(String value) {
        this.height = value;
    }

    public String getWidth() {
        return width;
    }
    
    public void setWidth(String value) {
        this.width = value;
    }
    
    public String getBorder() {
        return border;
    }
    
    public void setBorder(String value) {
        this.border = value;
    }          
}
