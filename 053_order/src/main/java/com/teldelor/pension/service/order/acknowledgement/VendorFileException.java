package com.teldelor.pension.service.order.acknowledgement;

public class VendorFileException 
extends Exception
{
    /**
     * Constructs a new Exception.
     */
    public VendorFileException()
    {
        super();
    }

    /**
     * Constructs a new Exception with the given parameter.
     */
    public VendorFileException(String message) 
    {
        super(message);
    }
}
