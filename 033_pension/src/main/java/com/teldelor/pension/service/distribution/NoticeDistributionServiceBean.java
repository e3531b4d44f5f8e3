/*
 * Session bean whose business methods each hand the call to a processor or DAO built for that
 * call, so no request data stays on the bean between calls. setSessionContext stores the container
 * context and resolves the DAO factory singleton before any business method runs. The methods
 * differ in how a SystemException from their delegate reaches the caller: wrapped in an
 * EJBException, logged and dropped, or passed through unchanged.
 */
package com.teldelor.pension.service.distribution;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.distribution.processor.MerrillResponseStatusUpdationProcessor;
import com.teldelor.pension.service.distribution.processor.NoticeDistributionProcessor;
import com.teldelor.pension.service.distribution.processor.ReconciliationProcessor;
import com.teldelor.pension.service.distribution.valueobject.MerrillResponseVO;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class NoticeDistributionServiceBean implements SessionBean {

	/**
	 * Unique identifier for the class.
	 */
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(NoticeDistributionServiceBean.class);
	/**
	 * Kept only so getSessionContext can return it.
	 */
	private SessionContext mySessionCtx;

	private DaoFactory daoFactory;

	/**
	 * The container calls this before ejbCreate, and it is the only place either instance field is
	 * assigned.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
		daoFactory = DaoFactory.INSTANCE;
	}

	/**
	 * The lifecycle callbacks only log; the bean opens and releases nothing in them.
	 */
	public void ejbActivate() {
		logger.info("Entered ejbActivate()");
	}

	public void ejbCreate() throws CreateException {
		logger.info("Entered ejbCreate()");
	}

	public void ejbPassivate() {
		logger.info("Entered ejbPassivate()");
	}

	public void ejbRemove() {
		logger.info("Entered ejbRemove()");
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void generateDistributionDocument(NoticeRequest noticeRequest) throws IOException {
		logger.debug("entry point - > noticeDistributionProcess()");
		Map<String, Map<Integer, Integer>> result = null;
		// A new processor on every call, so no processor state carries from one call to the next.
		NoticeDistributionProcessor noticeDistributionProcessor = new NoticeDistributionProcessor();

		// A SystemException from the processor is logged and rethrown as an EJBException. Callers see
		// a normal return, an IOException or an EJBException.
		try {
			noticeDistributionProcessor.generateDistributionDocument(noticeRequest);

		} catch (SystemException e) {
			logger.error(e);
			throw new EJBException(e);
		}

		logger.debug("exit point < - noticeDistributionProcess()");
	}

	/**
	 * When the processor throws a SystemException, it is logged at info level and dropped, and the
	 * method returns null rather than an empty map. Callers must therefore treat null as a failed
	 * run. An IOException passes through unchanged.
	 */
	public Map<String, List<MerrillResponseVO>> merrillResponseStatusUpdationProcess() throws IOException {
		Map<String, List<MerrillResponseVO>> errorOrdersList = null;

		logger.debug("entry point - > merrillResponseStatusUpdationProcess()");

		MerrillResponseStatusUpdationProcessor merrillResponseStatusUpdationProcessor = new MerrillResponseStatusUpdationProcessor();

		try {
			errorOrdersList = merrillResponseStatusUpdationProcessor.merrillResponseStatusUpdationProcess();

		} catch (SystemException e) {
			logger.info(e);
		}

		logger.debug("exit point < - merrillResponseStatusUpdationProcess()");
		return errorOrdersList;
	}

	/**
	 * Unlike the two methods above, a SystemException here propagates to the caller unwrapped.
	 */
	public Map<String, String> reconciliationProcess() throws SystemException {
		logger.debug("entry point - > ReconciliationProcess()");
		ReconciliationProcessor reconciliationProcessor = new ReconciliationProcessor();
		// The processor's map is returned as is; nothing here logs the exit or catches errors.
		return reconciliationProcessor.processOrderStatusValidation();
	}

	/**
	 * Goes straight to the notice distribution DAO without logging; a SystemException from the DAO
	 * reaches the caller unchanged.
	 */
	public List<NoticeRequest> getNoticeRequestForZip() throws SystemException{ 
		return DaoFactory.INSTANCE.getNoticeDistributionDao().getNoticeRequests();
		} 

}
