package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Retrieves and sets data related to the provider's id(the profileId) and gets
 * data from participant contract.
 * 
 */
public interface ParticipantContractTransaction extends EJBObject {

    /**
     * Performs the participantContract data retrieval
     * 
     * @param profileId
     *            String representing the user's provider id
     * @param contractNumber
     *            String representing the contract number
     * @return ParticipantDataValueObject participant data
     */
    ParticipantDataValueObject getParticipantDataValueObject(String profileId, String contractNumber)
            throws RemoteException;

    /**
     * Performs participantDataValueObject retrieval using the provider's
     * profile id, contract number and contract data flag
     * 
     * @param profileId
     *            String representing the user's provider id
     * @param contractNumber
     *            String representing the current contract number
     * @param getContractData
     *            flag to indicate whether to get the contract data or not
     * @return ParticipantDataValueObject participant data
     */
    ParticipantDataValueObject getParticipantDataValueObject(String profileId, String contractNumber, boolean getContractData)
            throws RemoteException;

    /**
     * Performs participantDataValueObject retrieval using the provider's id
     * 
     * @param profileId
     *            String representing the user's provider id
     * @return ParticipantDataValueObject participant data
     */
    ParticipantDataValueObject getParticipantDataValueObject(String profileId) throws RemoteException;

    /**
     * sets the default investment flag to indicate whether there's default
     * investment
     */
    void setParticipantDefaultInvestmentInd(CustomerServicePrincipal principal,
                                            String profileId,
                                            String contractNumber,
                                            String participantId,
                                            boolean defaultInvestmentInd) throws RemoteException;
}
