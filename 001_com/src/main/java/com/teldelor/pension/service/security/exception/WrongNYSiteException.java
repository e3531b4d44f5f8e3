/*
 * Security exception that reports error code 1052 and carries a tpaUser flag, false until
 * setTpaUser is called, so a handler can read both the code and the user kind together.
 */
package com.teldelor.pension.service.security.exception;

public class WrongNYSiteException extends SecurityServiceException
{
    private boolean tpaUser = false;
    
    public WrongNYSiteException(String className, String methodName, String msg)
    {

        super(className, methodName, msg);

    }

    /**
     * Fixed code for this site mismatch; the US-site counterpart returns 1051.
     */
    public String getErrorCode()
    {

        return "1052";
    }

    /**
     * @return Returns the tpaUser.
     */
    public boolean isTpaUser() {
        return tpaUser;
    }

    /**
     * @param tpaUser
     *            The tpaUser to set.
     */
    public void setTpaUser(boolean tpaUser) {
        this.tpaUser = tpaUser;
    }
}
