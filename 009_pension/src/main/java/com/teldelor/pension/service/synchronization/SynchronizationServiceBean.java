/*
 * Stateless session bean that performs one synchronization run. Unless ApolloDAO reports the batch
 * running, synchronize picks a handler for the type and fetches pending requests through
 * SynchronizationTransactionDelegate, using tuning values from params or defaults. It processes
 * each request, stores a status code for its result, and collects requests that aborted or used up
 * their retries. The collected entries go out in one notification after the loop. Checked and
 * unchecked failures both leave as exceptions wrapped by ExceptionHandlerUtility.
 */
package com.teldelor.pension.service.synchronization;

import com.teldelor.pension.delegate.NotificationServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.handlers.vo.SynchronizationFailureInfoVO;
import com.teldelor.pension.service.notification.handlers.vo.SynchronizationFailureInfoVO.SynchronizationInfo;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionDelegate;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

public class SynchronizationServiceBean implements SessionBean,
		SynchronizationConstants {

	private static final long serialVersionUID = 1L;
	private Logger logger = Logger.getLogger(SynchronizationServiceBean.class);
	private SessionContext sessionContext;

	public SessionContext getSessionContext() {
		return sessionContext;
	}

	public void setSessionContext(SessionContext ctx) {
		this.sessionContext = ctx;
	}

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void ejbCreate() throws CreateException {
	}

	public void synchronize(String applicationId,
			String synchronizationType,
			Map params
			
			) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> synchronize");
		}
		Collection<SynchronizationInfo> failedSynchRequestsForNotification = new ArrayList<SynchronizationInfo>();
		try {
			// While the batch is running the whole run is skipped: no requests are read and no
			// notification is sent.
			if (!ApolloDAO.isApolloBatchRunning()) {
				SynchronizationHandler handler = SynchronizationFactory.getSynchronizationHandler(synchronizationType);
				SynchronizationTransactionDelegate transactionDelegate = SynchronizationTransactionDelegate.getInstance(applicationId);
				// Each value falls back to its DEFAULT_ constant when the key is missing or null.
				// params itself must not be null, and a value that is not an Integer fails the
				// cast and is reported as an unchecked exception.
				int numberOfClones = (Integer)ObjectUtils.defaultIfNull(params.get(PARAM_NUMBER_OF_CLONES),SynchronizationConstants.DEFAULT_NUMBER_OF_CLONES);
				int minRecords = (Integer)ObjectUtils.defaultIfNull(params.get(PARAM_MIN_RECORDS),SynchronizationConstants.DEFAULT_MIN_RECORDS);
				int maxRecords = (Integer)ObjectUtils.defaultIfNull(params.get(PARAM_MAX_RECORDS),SynchronizationConstants.DEFAULT_MAX_RECORDS);
				int maxRetry = (Integer)ObjectUtils.defaultIfNull(params.get(PARAM_MAX_RETRY),SynchronizationConstants.DEFAULT_MAX_RETRY);
				int maxStaleDurationMinutes = (Integer)ObjectUtils.defaultIfNull(params.get(PARAM_MAX_STALE_DURATION_MINUTES),SynchronizationConstants.DEFAULT_MAX_STALE_DURATION_MINUTES);
				// The request query receives all five tuning values and the handler's process
				// name.
				Collection requests = transactionDelegate.getSynchronizationRequests(
						synchronizationType, 
						numberOfClones,
						minRecords,
						maxRecords,
						maxRetry,
						maxStaleDurationMinutes,
						SynchronizationHandler.getProcessName());
				Iterator it = requests.iterator();
				while (it.hasNext()) {
					SynchronizationRequestVO vo = (SynchronizationRequestVO)it.next(); 
					// Each request is synchronized separately, and its result code decides the
					// status written back for its id.
					SynchronizationResult result = 
						transactionDelegate.synchronizeRequest(handler,vo,
								SynchronizationHandler.getProcessName());
					if (result.getReturnCode().equals(SynchronizationResult.ReturnCode.OK)) {
						transactionDelegate.updateSynchronizationRequest(vo.getSynchronizationId(), "99", 
								SynchronizationHandler.getProcessName());
					} else if (result.getReturnCode().equals(SynchronizationResult.ReturnCode.FAILED)) {
						transactionDelegate.updateSynchronizationRequest(vo.getSynchronizationId(), "02",
								SynchronizationHandler.getProcessName());
					} else if (result.getReturnCode().equals(SynchronizationResult.ReturnCode.ABORT)) {
						transactionDelegate.updateSynchronizationRequest(vo.getSynchronizationId(), "04",
								SynchronizationHandler.getProcessName());
					} else {
						// Any other code ends the loop through the RuntimeException branch below.
						// Requests already handled keep their new status, later ones are not
						// updated, and no notification is sent.
						throw new IllegalArgumentException("Unknown return code [" + result.getReturnCode() +"]");	
					}
					// add to notification list if retry count has reached the maximum (and still is failing)
					// or if abort is requested
					if ((result.getReturnCode().equals(SynchronizationResult.ReturnCode.FAILED) 
								&& vo.getReTryCount() >= maxRetry) 
								|| (result.getReturnCode().equals(SynchronizationResult.ReturnCode.ABORT))) {
						SynchronizationInfo info = new SynchronizationInfo(
								vo.getSynchronizationId(),
								vo.getSynchronizationTs(),
								vo.getKeyValue1(),
								vo.getKeyValue2(),
								vo.getReTryCount(),
								result.getCause()
							);
						failedSynchRequestsForNotification.add(info);
					}
				}
				//Notify of failed synchronizations
				if (!failedSynchRequestsForNotification.isEmpty()) {
					SynchronizationFailureInfoVO syncFailureVO  = new SynchronizationFailureInfoVO();
					syncFailureVO.setBody(SynchronizationHandler.getNotificationEmailBody());
					// The subject is the bracketed type followed by the handler's subject text and
					// process name, for example [LOAN] and then those two strings.
					syncFailureVO.setSubject("[" + synchronizationType + "] " + SynchronizationHandler.getNotificationEmailSubject() + SynchronizationHandler.getProcessName());
					syncFailureVO.setFailedSynchronizations(failedSynchRequestsForNotification);
					NotificationServiceDelegate.getInstance(applicationId).handlerNofications(
							"SynchronizationFailureNotification", syncFailureVO);
				}
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			// Unchecked failures, including unknown types rejected by SynchronizationFactory,
			// become a SystemException naming this class and method before wrapping.
			SystemException se = new SystemException(re, this.getClass()
					.getName(), "synchronize", "Unchecked exception occured. Input Paramereter is "
						 + "synchronizationType:" + synchronizationType + ", " +
					 		"synchronizationType:" + synchronizationType);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- synchronize");
		}
	}
	
	public boolean isApolloBatchRunning() {
		try {
			// The same check synchronize uses to skip a run, offered to remote callers.
			return ApolloDAO.isApolloBatchRunning();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

}
