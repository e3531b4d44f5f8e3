/*
 * Remote interface for an enrollment entity, exposing its loaded personal data, completion state
 * and demo-contract flag.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

public interface EnrollmentEntity extends javax.ejb.EJBObject {

	EnrollmentPersonalData getEnrollmentPersonalData() throws java.rmi.RemoteException;

	public boolean isCompleted() throws java.rmi.RemoteException ;
	
	boolean isDemoContract() throws RemoteException;
}
