package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Represents a contract and social security number's tie to a participant. This
 * class does not represent a participant as an individual user, but rather the
 * entity of the role the participant is playing.
 *
 */
public interface ParticipationEntityHome extends EJBHome {

    /**
     * This is required, but should never use it since we are not creating anything.
     */
    ParticipationEntity create() throws CreateException, RemoteException;

    /**
     * Find method to find a ParticipationEntity by primary key.
     * 
     * @param key the primary key instance
     * @return the entity identified by the primary key
     * @throws FinderException
     * @throws RemoteException
     */
    public ParticipationEntity findByPrimaryKey(ParticipationEntityKey key)
            throws FinderException, RemoteException;

    /**
     * Find method to find a ParticipationEntity by primary participant id.
     * 
     * @param participantId the primary participant id
     * @return the entity identified by the participant id
     * @throws FinderException
     * @throws RemoteException
     */
    public ParticipationEntity findByParticipantId(String participantId)
            throws FinderException, RemoteException;

    /**
     * Find method to find a ParticipationEntity by primary participant id and contract number.
     * 
     * @param participantId  the primary participant id
     * @param contractNumber the contract number
     * @return the entity identified by the participant id
     * @throws FinderException
     * @throws RemoteException
     */
    public ParticipationEntity findByParticipantIdAndContractNumber(String participantId, String contractNumber)
            throws FinderException, RemoteException;


    /**
     * Find method to find a ParticipationEntity by contract number and SSN
     * 
     * @param contractNumber the contract number
     * @param socialSecurityNumber the social security number
     * @return the entity identified by the contract number and SSN
     * @throws FinderException
     * @throws RemoteException
     */
    public ParticipationEntity findByContractNumberAndSocialSecurityNumber(String contractNumber, String socialSecurityNumber)
            throws FinderException, RemoteException;

}
