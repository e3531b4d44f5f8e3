package com.teldelor.pension.service.awd.communications.framework;

public interface AwdErrorInterface {

    /**
     * @return Returns the message.
     */
    public String getMessage();

    /**
     * @param message
     *            The message to set.
     */
    public void setMessage(String message);
    /**
     * @return Returns the code.
     */
    public String getCode();
    /**
     * @param code
     *            The code to set.
     */
    public void setCode(String code);
    
    
    public boolean isFatal();

}
