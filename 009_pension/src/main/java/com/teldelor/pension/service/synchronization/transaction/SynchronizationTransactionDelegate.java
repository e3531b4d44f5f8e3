package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

/**
 * Client-side delegate. Each method gets the remote SynchronizationTransaction through
 * getService() and forwards to it. Remote failures go to handleRemoteException.
 */
public class SynchronizationTransactionDelegate extends AbstractServiceDelegate{

	private static SynchronizationTransactionDelegate instance; 
	
	private static final Logger logger = Logger.getLogger(SynchronizationTransactionDelegate.class);
	

	private String applicationId;

	protected SynchronizationTransactionDelegate(String applicationId){
		this.applicationId = applicationId;
	}
	/**
	 * getInstance
	 * @param applicationId
	 * @return SynchronizationTransactionDelegate
	 */
	public static SynchronizationTransactionDelegate getInstance(String applicationId){

		// The instance is created lazily. The applicationId of the first call is kept, and later
		// calls get that same instance whatever id they pass.
		if (instance == null){
			instance = new SynchronizationTransactionDelegate(applicationId);
		}

		return instance;
	}
	
	/***
	 * getHomeClassName
	 * @return String
	 */
	protected String getHomeClassName (){
		
		// create() casts getHome() to this same home type, so the two must stay in step.
		return SynchronizationTransactionHome.class.getName();

	}
	@Override
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		// Returns the remote object that getService() results are cast to as
		// SynchronizationTransaction.
		return ((SynchronizationTransactionHome)getHome()).create();
	}
	@Override
	protected String getApplicationId() {
		return this.applicationId;
	}
	/**
	 * Wrapper service method for retrieving synchronization requests in same transaction.
	 * 
	 * @param synchronizationType
	 *          Type of Synchronization, like "LOAN"
	 * @param numberOfClones
	 *          How many clones. 1 or more.
	 * @param minRecords
	 *          Minimum records.
	 * @param maxRecords
	 *          Records to return.
	 * @param maxRetry
	 *         Maximum retry times. if retry count reaches the max retry, it will fail.
	 * @param maxStaleDuration
	 *         Stale wait minutes. if status is in process from more minutes than staleDuration  
	 *         it will be re-processed.
	 * @param processName
	 *         Process name inserting in as the key in case of multiple processes of the same type run at the same time.
	 *         
	 * @return Collection of Synchronization Request VOs
	 * @throws SystemException
	 */
	public Collection getSynchronizationRequests(String synchronizationType,
			int numberOfClones, int minRecords, int maxRecords, int maxRetry,
			int maxStaleDuration, String processName) throws SystemException {

		if(logger.isDebugEnabled()) {
			logger.debug("entrty -> getSynchronizationRequests");
		}

		Collection results = null;
		try{
			SynchronizationTransaction transaction = (SynchronizationTransaction)getService();
			// If handleRemoteException returns instead of throwing, results stays null and null is
			// returned.
			results = transaction.getSynchronizationRequests(synchronizationType, numberOfClones, minRecords, 
					maxRecords, maxRetry, maxStaleDuration, processName);

		}catch (RemoteException e ){

			handleRemoteException(e, "getSynchronizationRequests(" + 
				"synchronizationType=" + synchronizationType + ", " +	
				"maxRecords=" + maxRecords + ", " +
				"maxRetry=" + maxRetry + ", " +
				"maxStaleDuration=" + maxStaleDuration + ", " +
				"processName=" + processName);
				
		}


		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getSynchronizationRequests");
		}

		return results;
	}
	
	/**
	 * Wrapper service method for synchronizing individual request in same transaction.
	 * 
	 * @param handler
	 *        The handler responsible to synchronize a request
	 * @param vo
	 *        The SynchronizationRequestVO
	 * @param processName
	 *        Process name inserting in as the key in case of multiple processes of the same type run at the same time.
	 *        
	 * @return SynchronizationResult
	 * @throws SystemException
	 */
	public SynchronizationResult synchronizeRequest(
			SynchronizationHandler handler,
			SynchronizationRequestVO vo, String processName) throws SystemException {

		if(logger.isDebugEnabled()) {
			logger.debug("entrty -> synchronizeRequest");
		}

		SynchronizationResult result = null;
		try{
			SynchronizationTransaction transaction = (SynchronizationTransaction)getService();
			// The application id comes from this delegate, not the caller. The bean then logs and
			// reports errors under the singleton's id.
			result = transaction.synchronizeRequest(handler, vo, processName, getApplicationId());

		}catch (RemoteException e ){

			handleRemoteException(e, "synchronizeRequest(" + 
				"handler=" + handler + ", " +
				"vo=" + vo + ", " +
				"processName=" + processName);
				
		}


		if(logger.isDebugEnabled()) {
			logger.debug("exit <- synchronizeRequest");
		}

		return result;
	}
	
	/**
	 * Updates synchronization request record for given synchronization ID.
	 * 
	 * @param synchronzationId
	 *         ID of the synchronization request to be updated
	 * @param newStatus
	 *         new status. Examples for status are started, canceled, in process, failed, and complete
	 * @param processName
	 *        Process name inserting in as the key in case of multiple processes of the same type run at the same time.
	 *        
	 * @return number of rows updated.
	 */
	public int updateSynchronizationRequest(int synchronzationId, String newStatus, String processName) throws SystemException {
		
		if(logger.isDebugEnabled()) {
			logger.debug("entrty -> updateSynchronizationRequest");
		}

		// 0 is returned if the remote call fails and handleRemoteException does not throw.
		int numberOfRowsUpdated = 0;
		try{
			SynchronizationTransaction transaction = (SynchronizationTransaction)getService();
			numberOfRowsUpdated = transaction.updateSynchronizationRequest(synchronzationId, newStatus, processName);

		}catch (RemoteException e ){

			handleRemoteException(e, "synchronizeRequest(" + 
				"synchronizationId=" + synchronzationId + ", " +
				"newStatus=" + newStatus + ", " +
				"processName=" + processName);
				
		}


		if(logger.isDebugEnabled()) {
			logger.debug("exit <- updateSynchronizationRequest");
		}

		return numberOfRowsUpdated;
		
	}
	
}
