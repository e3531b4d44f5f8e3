package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.dao.SynchronizationDAO;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Session bean for the synchronization steps. It keeps its SessionContext so that
 * synchronizeRequest can mark the current container transaction rollback-only.
 */
public class SynchronizationTransactionBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	private Logger logger = Logger.getLogger(SynchronizationTransactionBean.class);

	private SessionContext mySessionCtx; // This is the bean's context.

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#getSessionContext()
     */
    public SessionContext getSessionContext() {
    	return mySessionCtx;
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext ctx) {
    	mySessionCtx = ctx;
    }
    
	/* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() throws EJBException, RemoteException {
         
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() throws EJBException, RemoteException {
      
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() throws EJBException, RemoteException {
       
    }

    /**
     * Invoked by container to create and initialize the EJB instance
     * 
     */
    public void ejbCreate()
    throws CreateException {
        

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
	 */
	public Collection getSynchronizationRequests(
			String synchronizationType,
			int numberOfClones,
			int minRecords,
			int maxRecords,
			int maxRetry,
			int maxStaleDuration,
			String processName) {
		
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getSynchronizationRequests");
		}
		
		Collection syncRequests = null;
		
		try {
			// Exactly one Synchronization_Access row must be updated before any requests are read.
			// Zero or several rows stop the call with a SystemException, so the fetch below does
			// not run.
			int numberOfRowsUpdated = SynchronizationDAO.updateSynchronizationAccess(
					synchronizationType, processName);
			
			if(numberOfRowsUpdated != 1) {
				throw new SystemException(
						new Exception("Number of updated should be 1 on Synchronization_Access table."),
						this.getClass().getName(),
						"getSynchronizationRequests",
						"Number Of Updated Rows should be 1 one it is " +
						numberOfRowsUpdated + ". The input paramenters are " +
						"synchronizationType:" + synchronizationType + ", " +
						"numberOfClones:" + numberOfClones + ", " +
						"minRecords:" + minRecords + ", " +
						"maxRecords:" + maxRecords + ", " +
						"maxRetry:" + maxRetry + ", " +
						"maxStaleDuration:" + maxStaleDuration + ", " +
						"processName:" + processName
				);
			}
			
			// This runs only after the access update succeeded with a count of one. It gets the
			// same processName that the access row was updated with.
			syncRequests = SynchronizationDAO.getSynchronizationRequests(
					synchronizationType, numberOfClones, minRecords, 
					maxRecords, maxRetry, maxStaleDuration, processName);
			
		} catch(SystemException e) {
			// Both failure paths leave through ExceptionHandlerUtility.wrap. The RuntimeException
			// path first builds a SystemException whose message includes the inputs.
			throw ExceptionHandlerUtility.wrap(e);
		} catch(RuntimeException e) {
			SystemException se = new SystemException(
					e,
					this.getClass().getName(),
					"getSynchronizationRequests",
					"Unchecked exception occured. Input Paramereters are " +
					"synchronizationType:" + synchronizationType + ", " +
					"maxRecords:" + maxRecords + ", " +
					"maxRetry:" + maxRetry + ", " +
					"maxStaleDuration:" + maxStaleDuration + ", " +
					"processName:" + processName
			);
 
			throw ExceptionHandlerUtility.wrap(se);
		}

		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getSynchronizationRequests");
		}
		
		return syncRequests;
		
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
	 */
	public SynchronizationResult synchronizeRequest(
			SynchronizationHandler handler, 
			SynchronizationRequestVO vo,
			String processName,
			String applicationId) {
		
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> synchronizeRequest");
		}
		
		SynchronizationResult result = null;
		
		try {
			
			// The request is logged only after the handler returns normally. If the handler
			// throws, logging is skipped and the catch block below builds the result.
			result = handler.synchronizeRequest(vo, applicationId);
			handler.logSynchronizationRequest(vo, processName, applicationId);
			
			// A null result leaves the transaction alone and is returned as null. Only FAILED or
			// ABORT mark it rollback-only, and the result is still returned to the caller.
			if (result != null) {
				if (SynchronizationResult.ReturnCode.FAILED.equals(result.getReturnCode())
						|| SynchronizationResult.ReturnCode.ABORT.equals(result.getReturnCode())) {
					mySessionCtx.setRollbackOnly();
				}
			}
			
		} catch (Exception e) {
			
			// Any exception, checked or unchecked, marks the transaction rollback-only. It is then
			// turned into a FAILED result instead of being thrown, so the caller always gets a
			// result back.
			mySessionCtx.setRollbackOnly();
			
			SystemException se = null;
			if(!(e instanceof SystemException)) {
				se = new SystemException(
					e,
					this.getClass().getName(),
					"synchronizeRequest",
					"Unchecked exception occured. Input Paramereters are " +
					"handler:" + handler + ", " +
					"vo:" + vo + ", " +
					"processName:" + processName
			);
			} else {
				// An existing SystemException is logged as it is, without a second wrap.
				se = (SystemException) e;
			}
			
			LogUtility.logSystemException(applicationId, se);
			// The result carries the original exception e, not the wrapped SystemException that
			// was logged.
			result = new SynchronizationResult(SynchronizationResult.ReturnCode.FAILED, vo, e);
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
	public int updateSynchronizationRequest(int synchronzationId, String newStatus, String processName) {
		
		try {
			// Only SystemException is wrapped here. Runtime exceptions from the DAO propagate
			// unchanged.
			return SynchronizationDAO.updateSynchronizationRequest(synchronzationId, newStatus, processName);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
	}

}
