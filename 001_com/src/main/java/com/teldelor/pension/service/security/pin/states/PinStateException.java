/*
 * Checked exception thrown by the PIN state classes and factories for unknown state codes or for
 * events a state does not allow.
 */
package com.teldelor.pension.service.security.pin.states;

public class PinStateException extends Exception
{

	private static final long serialVersionUID = 1L;

	public PinStateException()
    {
    }

    /**
     * Constructor for PinStateException.
     * @param string
     */
    public PinStateException(String string)
    {
        super(string);
    }

}
