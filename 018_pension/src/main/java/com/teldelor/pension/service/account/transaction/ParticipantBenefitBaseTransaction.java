package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Retrieves participant gifl attributes based on participant id and
 * contractId, batch status data and Participant Gifl Status.
 * 
 */
public interface ParticipantBenefitBaseTransaction extends EJBObject {

	/**
	 * This takes the contract id first, unlike the other methods here, which take the participant
	 * id first.
	 */
	public ParticipantGiflData getParticipantGiflData(String contractId,
			String participantId) throws RemoteException, AccountException;

	/**
	 * Looks up batch status by business unit alone, with no participant or contract.
	 */
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String businessUnit)
			throws RemoteException, AccountException;

	/**
	 * Retrieves participant gifl eligibility from Apollo.
	 * 
	 * @param participantId
	 * @param proposalNumber
	 * @return true if sure participant gifl eligible; else returns false.
	 * @throws RemoteException
	 * @throws AccountException
	 */
	public boolean getParticipantGiflStatusFromApollo(String participantId,
			String proposalNumber) throws RemoteException, AccountException;

	/**
	 * Retrieve participant GIFL market value from account balance data.
	 * 
	 * @param participantId
	 * @param contractNumber
	 */
	public GiflMarketValue getParticipantGiflMarketValue(String participantId, String contractNumber )
			throws RemoteException, AccountException;
}
