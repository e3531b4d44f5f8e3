/*
 * Remote interface that returns a ParticipantRORHistory value object and offers no setter.
 */
package com.teldelor.pension.service.party.entity;

public interface ParticipantRORHistoryEntity
	extends javax.ejb.EJBObject {
/**
 * Returns a ParticipantRORHistory object
 */

public ParticipantRORHistory getParticipantRORHistory() throws java.rmi.RemoteException;
}
