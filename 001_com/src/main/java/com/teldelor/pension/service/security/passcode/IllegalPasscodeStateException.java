/*
 * Checked exception thrown when the passcode state or channel choice blocks a request.
 */
package com.teldelor.pension.service.security.passcode;

public class IllegalPasscodeStateException extends Exception
{
    private static final long serialVersionUID = 1L;
}
