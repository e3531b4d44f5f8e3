package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * Thrown when a request could not be completed as a result of a problem on the
 * Apollo back end.
 *
 */
public class ApolloBackEndProblemDAOException 
	extends DAOException {

	/**
	 * Constructor
	 */
	public ApolloBackEndProblemDAOException( String message ) {
		// AutomatedRebalanceDAO throws this for any return code it has no case for.
		super(message);
	}

}
