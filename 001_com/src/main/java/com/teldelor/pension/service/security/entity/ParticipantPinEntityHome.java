package com.teldelor.pension.service.security.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for ParticipantPinEntity.
 */
public interface ParticipantPinEntityHome extends EJBHome {

	
    /**
     * 
     * Creates a new ParticipantPin
     * 
     * @param participantPinVO ParticipantPinValueObject
     * 
     * @return ParticipantPinEntity
     * @throws CreateException
     * @throws RemoteException
     */
    public ParticipantPinEntity create(ParticipantPinValueObject participantPinVO)
            throws CreateException, RemoteException;

    /**
     * Find an ParticipantPin using the primary Key
     * 
     * @param key ParticipantPinEntityKey
     * 
     * @return ParticipantPinEntity
     * @throws FinderException
     * @throws RemoteException
     */
    public ParticipantPinEntity findByPrimaryKey(ParticipantPinEntityKey key)
            throws FinderException, RemoteException;

}
