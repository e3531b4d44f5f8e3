package com.teldelor.pension.service.security.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 
 * Interface class for a remote EJB instance
 */
public interface ParticipantPinEntity extends EJBObject {
    
    /**
     * Getter for ParticipantPinValueObject
     * 
     * @return ParticipantPinValueObject
     * @throws RemoteException
     */
	 public ParticipantPinValueObject getParticipantPin () throws RemoteException;
    
    /**
     * Setter for ParticipantPinValueObject
     * 
     * @param ParticipantPinValueObject
     * @throws RemoteException
     */
     public void setParticipantPin (ParticipantPinValueObject participantPinVO) 
     	throws RemoteException;
}
