/*
 * DAOException that AutomatedRebalanceDAO throws when the host reports that another user updated
 * the participant's automated rebalance record first.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * AnotherUserUpdatedAutomatedRebalanceDAOException
 * 
 */
public class AnotherUserUpdatedAutomatedRebalanceDAOException extends
        DAOException
{
    /**
     * AnotherUserUpdatedAutomatedRebalanceDAOException Constructor.
     */
    public AnotherUserUpdatedAutomatedRebalanceDAOException( String message )
    {
        super( message );
    }
}
