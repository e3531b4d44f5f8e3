/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.teldelor.pension.service.security.passcode;

public class IllegalPasscodeExemptException extends Exception
{
    private static final long serialVersionUID = 1L;
}
