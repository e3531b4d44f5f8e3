package com.teldelor.pension.service.envelope;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.handler.DPRESignProcess;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 *   ESignService Bean Implementation class Enterprise Bean: ESignService
 */

public class ESignServiceBean implements SessionBean {

	/**
	 * Changing this value breaks deserialization of instances serialized with the current one.
	 */
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(ESignServiceBean.class);
	/**
	 * The container sets this through setSessionContext before ejbCreate.
	 */
	private SessionContext mySessionCtx;

	/**
	 * getSessionContext
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	/**
	 * setSessionContext
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
	/**
	 * ejbCreate
	 */
	public void ejbCreate() throws CreateException {
	}
	/**
	 * ejbActivate
	 */
	public void ejbActivate() {
	}
	/**
	 * ejbPassivate
	 */
	public void ejbPassivate() {
	}
	/**
	 * ejbRemove
	 */
	public void ejbRemove() {
	}

	/**
	 * Runs the DPR e-sign process for the given request.
	 * 
	 * @return true/false
	 */
	public boolean generateEnvelope(ESignServiceRequest esignRequest, DaoFactory daoFactory) throws SystemException {
		logger.debug("entry point - > generateEnvelope()");
		// The flag is true only when the process returns 0, its code for a run without failures.
		boolean isEnvelopeGenerated=false;
		// A new process object is built per call, so this pooled stateless bean keeps no request
		// state between calls.
		DPRESignProcess eSignProcess = new DPRESignProcess(esignRequest,daoFactory);
		isEnvelopeGenerated = eSignProcess.manageDPRESignProcess() == 0;
		logger.debug("Exit point - > generateEnvelope()");
		return isEnvelopeGenerated;
	}

}
