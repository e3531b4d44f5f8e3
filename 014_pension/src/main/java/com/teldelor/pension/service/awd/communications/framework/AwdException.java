/*
 * Unchecked exception for AWD communication failures that can also carry an error code and the
 * request and response XML. It counts as fatal unless setIsFatal says otherwise; the code starts
 * empty and both XML fields start null.
 */
package com.teldelor.pension.service.awd.communications.framework;

public class AwdException extends RuntimeException{
    private static final long serialVersionUID = 1L;
    private String code = "";
    private String requestXml = null;
    private String responseXml = null;
    private boolean fatal = true;
    
    public AwdException() {
        super();
    }

    public AwdException(String message) {
        super(message);
    }

    public AwdException(String message, Exception e) {
        super(message, e);
    }

    public String getRequestXml() {
        return requestXml;
    }
    public void setRequestXml(String requestXml) {
        this.requestXml = requestXml;
    }
    public String getResponseXml() {
        return responseXml;
    }
    public void setResponseXml(String responseXml) {
        this.responseXml = responseXml;
    }

    /**
     * @param code The code to set.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return Returns the code.
     */
    public String getCode() {
        return code;
    }

    public boolean isFatal() {
        return fatal;
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setIsFatal(Boolean fatal) {
        this.fatal = fatal;
    }

}
