package com.teldelor.pension.service.awd.communications.framework;

public class AwdErrorData extends BaseAwdData implements AwdErrorInterface {
    private static final long serialVersionUID = 1L;
    private String code = "";
    private String message = "";
    private Exception exception = null;

    private boolean fatal = false;
    
    public AwdErrorData(String code, String message, boolean isFatal) {
        setCode(code);
        setMessage(message);
        setFatal(isFatal);
    }


    public AwdErrorData(String code, String message, Exception e) {
        setCode(code);
        setMessage(message);                
        setException(e);
    }

    /**
     * @return Returns the code.
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     *            The code to set.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return Returns the message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message
     *            The message to set.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String toString() {
        return "Code "+code+": "+ message;
    }


    /**
     * @param exception The exception to set.
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }


    /**
     * @return Returns the exception.
     */
    public Exception getException() {
        return exception;
    }


    /**
     * @param fatal Sets the fatal.
     */
    public void setFatal(boolean fatal) {
        this.fatal = fatal;
    }

    /**
     * @return Returns the fatal.
     */
    public boolean isFatal() {
        return fatal;
    }

}
