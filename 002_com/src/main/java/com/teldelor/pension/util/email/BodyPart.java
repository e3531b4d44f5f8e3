package com.teldelor.pension.util.email;

import java.io.Serializable;

/**
 * Holds the parameters for a single part of the body of the email. 
 * 
 */
public class BodyPart implements Serializable {
	
	/**
	 * Messages are routed to the sender by content type: a set clob goes out as text of this
	 * part's contentType, e.g. TEXT_CONTENT or HTML_CONTENT.
	 */
	private static final long serialVersionUID = 1L;
	
	public static String HTML_CONTENT = "text/html";
	public static String TEXT_CONTENT = "text/plain";
	public static String BINARY_CONTENT = "multipart/alternative";
	
	private long messageId;	
	
    private String name;
    
    private boolean isText;    
    
    private String contentType;
    
    private String clob;
    
    /**
     * When both clob and attachment are set, EmailSender.sendMultipartMessage installs the
     * attachment last, so it replaces the clob as the part's content.
     */
    private ByteArrayDataSource attachment;
        
    // Constructor
    public BodyPart(String name, boolean isText, String contentType, String clob, ByteArrayDataSource blob) {
        // messageId is not set here and stays 0 until setMessageId is called.
        this.name = name;
        this.isText = isText;
        this.contentType = contentType;
        this.clob = clob;
        this.attachment = blob;
    }
    
    /**
     * @return the attachment
     */
    public ByteArrayDataSource getAttachment() {
        return attachment;
    }

    /**
     * @param blob the attachment to set
     */
    public void setAttachment(ByteArrayDataSource blob) {
        this.attachment = blob;
    }

    /**
     * @return the clob
     */
    public String getClob() {
        return clob;
    }

    /**
     * @param clob the clob to set
     */
    public void setClob(String clob) {
        this.clob = clob;
    }

    /**
     * @return the isText
     */
    public boolean isText() {
        return isText;
    }

    /**
     * @param isText the isText to set
     */
    public void setText(boolean isText) {
        this.isText = isText;
    }

    /**
     * @return the messageId
     */
    public long getMessageId() {
        return messageId;
    }

    /**
     * @param messageId the messageId to set
     */
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
    
    /**
     * @return the content type
     */
    public String getContentType() {
    	return this.contentType;
    }
    
    /**
    *
    * @param mimeType the content type to set
    */
   public void setContentType(String mimeType) {
	   this.contentType = mimeType;
   }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
