/*
 * Remote interface of a synchronization session bean. It lists synchronization requests by type,
 * status, contract, submission, number of days, page and code. It also runs one request through a
 * SynchronizationHandler into a SynchronizationResult, and updates a request's return code, status
 * and message.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface SynchronizationTransaction extends EJBObject{
	
	Collection getSynchronizationRequests(String synchronizationType, int status, int contractId, int submissionId, int numberOfDays, int page, String synchronizationCode) throws RemoteException;

	SynchronizationResult synchronizeRequest(SynchronizationHandler synchronizationHandler, SynchronizationRequestVO synchronizationRequestVO, String status, String Message) throws RemoteException;

	int updateSynchronizationRequest(int returnCode, String status, String message) throws RemoteException;
}
