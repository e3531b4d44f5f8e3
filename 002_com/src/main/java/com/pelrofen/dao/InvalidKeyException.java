/*
 * A DAOException subtype, so any handler that catches DAOException also catches this.
 */
package com.pelrofen.dao;

public class InvalidKeyException extends DAOException
{

    public InvalidKeyException()
    {
        super();
    }

    public InvalidKeyException(String msg)
    {
        super(msg);
    }
}
