package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Defines behavior for getting data from the Participation Entity
 */

public interface ParticipationEntity extends EJBObject {

	/**
	 * Get the social security number of the participation
	 * @return the social security number of the participation
	 * @throws RemoteException
	 */
	
	public String getSocialSecurityNumber() throws RemoteException;

	/**
	 * Get the participant data of the participation
	 * @return the participant data
	 * @throws RemoteException
	 */

	public ParticipantData getParticipantData() throws RemoteException;

	/**
	 * Update the social security number and the status code of the participant
	 * @param socialSecurityNumber Updated social security number
	 * @param status Updated participant's status code
	 * @throws RemoteException
	 */

	public void updateParticipantData(String socialSecurityNumber, String status)
		throws RemoteException;

	/**
	 * Returns a PortfolioEntity that can retrieve portfolio details
	 */

	public PortfolioEntity getPortfolioEntity() throws RemoteException;
	
	/**
	 * Returns a PortfolioWithLoansEntity for the participation
	 * @return the portfolio with loans entity
	 * @throws RemoteException
	 */

	public PortfolioWithLoansEntity getPortfolioWithLoansEntity() throws RemoteException;

	/**
	 * Returns the LoanHoldingsEntity for the participation
	 * @return the loan holdings entity, or null if none is found
	 * @throws RemoteException
	 */

	public LoanHoldingsEntity getLoanHoldingsEntity() throws RemoteException;

}
