package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * Exception class for fund restriction data access errors
 *
 */
public class FundRestrictionDAOException extends DAOException
{
    /**
     * Only a message is carried; this constructor attaches no underlying cause.
     */
    public FundRestrictionDAOException(String message)
    {
        super(message);
    }
}
