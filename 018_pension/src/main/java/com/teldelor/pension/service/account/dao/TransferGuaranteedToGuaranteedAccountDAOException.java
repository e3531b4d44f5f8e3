/*
 * Defines a DAOException subtype built from a message alone, letting callers tell this transfer
 * case apart from other DAO failures.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * TransferGuaranteedToGuaranteedAccountDAOException
 *
 */
public class TransferGuaranteedToGuaranteedAccountDAOException extends
        DAOException {
    /**
     * TransferGuaranteedToGuaranteedAccountDAOException constructor.
     * 
     * @param message the message
     * 
     */
    public TransferGuaranteedToGuaranteedAccountDAOException(String message) {
        // Passes the message through unchanged and attaches no cause.
        super(message);
    }
}
