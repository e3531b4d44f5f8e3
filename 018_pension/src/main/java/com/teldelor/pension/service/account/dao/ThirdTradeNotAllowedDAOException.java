/*
 * Defines a DAOException subtype that carries only a message, so callers can catch this case apart
 * from other DAO failures.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * ThirdTradeNotAllowedDAOException
 *
 */
public class ThirdTradeNotAllowedDAOException extends DAOException {
    /**
     * ThirdTradeNotAllowedDAOException constructor.
     * 
     * @param message the message
     * 
     */
    public ThirdTradeNotAllowedDAOException(String message) {
        // Passes the message through unchanged and attaches no cause.
        super(message);
    }
    
}
