package com.teldelor.pension.service.order.acknowledgement;

/**
 * Checked exception raised when a loaded MAILED field index fails validation.
 */
public class AcknowledgementException 
extends Exception
{
    /**
     * Constructs a new Exception.
     */
    public AcknowledgementException()
    {
        super();
    }

    /**
     * Constructs a new Exception with the given parameter.
     */
    public AcknowledgementException(String message) 
    {
        super(message);
    }
}
