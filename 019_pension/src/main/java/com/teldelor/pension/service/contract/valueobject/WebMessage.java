package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * Holds information about a web message.
 * 
 */
public class WebMessage implements Serializable {

    static final long serialVersionUID = -3958801363206603313L;
    /**
     * The class name is computed once and used as the toString prefix.
     */
    private static final String className = WebMessage.class.getName();

    /**
     * There is no constructor, so the id is 0 and the Strings are null until their setters are
     * called.
     */
    private int webMessageId;
    private String webMessageTypeCode;
    private String webMessageText;
    private String webMessageUrl; 
 
    
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // The type code is printed as "webMessageCode" and the text as "webMessage", not under
        // their field names. Null fields print as "null".
        buf.append(className + ": webMessageId=" + webMessageId
                + ", webMessageCode=" + webMessageTypeCode
                + ", webMessage=" + webMessageText 
                + ", webMessageUrl=" + webMessageUrl);
        
        return buf.toString();
    }
   
    public String getWebMessageText() {
        return this.webMessageText;
    }
    /**
     * Sets the webMessageText.
     * @param webMessageText The webMessageText to set
     */
    public void setWebMessageText(String webMessageText) {
        this.webMessageText = webMessageText;
    }
    
    public int getWebMessageId() {
        return this.webMessageId;
    }
    /**
     * Sets the webMessageId.
     * @param webMessageId The webMessageId to set
     */
    public void setWebMessageId(int webMessageId) {
        this.webMessageId = webMessageId;
    }
   
    public String getWebMessageUrl() {
        return this.webMessageUrl;
    }
    /**
     * Sets the webMessageUrl.
     * @param webMessageUrl The webMessageUrl to set
     */
    public void setWebMessageUrl(String webMessageUrl) {
        this.webMessageUrl = webMessageUrl;
    }
    public String getWebMessageTypeCode() {
        return this.webMessageTypeCode;
    }
    /**
     * Sets the webMessageTypeCode.
     * @param webMessageTypeCode The webMessageTypeCode to set
     */
    public void setWebMessageTypeCode(String webMessageTypeCode) {
        this.webMessageTypeCode = webMessageTypeCode;
    }
}
