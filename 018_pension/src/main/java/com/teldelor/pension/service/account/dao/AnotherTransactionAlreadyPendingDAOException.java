/*
 * Signals, as a DAOException with a caller-supplied message, that another transaction is already
 * pending.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * AnotherTransactionAlreadyPendingDAOException
 * 
 *
 */
public class AnotherTransactionAlreadyPendingDAOException extends DAOException 
{ 
	public AnotherTransactionAlreadyPendingDAOException( String message ) 
	{
		super( message ) ;
	}
}
