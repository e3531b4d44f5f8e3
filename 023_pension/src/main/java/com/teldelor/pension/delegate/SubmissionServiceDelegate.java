/*
 * Gives client code one shared entry point to the submission service. Each call fetches a new
 * local service object through SubmissionServiceUtil's cached local home and forwards the request
 * to it. Lookup and creation failures arrive as SystemException, so callers handle a single
 * checked exception type.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.submission.SubmissionService;
import com.teldelor.pension.service.submission.SubmissionServiceUtil;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public final class SubmissionServiceDelegate {

	private static SubmissionServiceDelegate instance;

	private String applicationId;

	/**
	 * Returns the one shared instance. It is created on the first call and keeps that call's
	 * applicationId.
	 */
	public static SubmissionServiceDelegate getInstance(String applicationId) {
		if (instance == null) {
			instance = new SubmissionServiceDelegate(applicationId);
		}
		return instance;
	}

	protected SubmissionServiceDelegate(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Creates a new service object on every call instead of keeping one. A CreateException from
	 * the home or a NamingException from its lookup is wrapped in a SystemException whose message
	 * names the step that failed.
	 */
	protected SubmissionService getService() throws SystemException {
		SubmissionService service = null;
		try {
			service = SubmissionServiceUtil.getLocalHome().create();
		} catch (CreateException e) {
			throw new SystemException(e,
					"Creation of SubmissionService failed");
		} catch (NamingException e) {
			throw new SystemException(e,
					"Lookup of SubmissionServiceLocalHome failed");
		}
		return service;

	}

	/**
	 * Looks up jndiName in a context built from environment and closes that context on every path.
	 * Only types extending Remote go through PortableRemoteObject.narrow; other types are returned
	 * as found.
	 */
	private static Object lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		InitialContext initialContext = new InitialContext(environment);
		try {
			Object objRef = initialContext.lookup(jndiName);

			// only narrow if necessary
			if (Remote.class.isAssignableFrom(narrowTo)) {
				return PortableRemoteObject.narrow(objRef, narrowTo);
			} else {
				return objRef;
			}
		} finally {
			initialContext.close();
		}
	}

	/**
	 * Both service calls go through getService, so each one obtains its own service object from
	 * the local home.
	 */
	public SubmissionDetails getSubmissionDetails(int contractId, long submissionId)
			throws SystemException{
		return getService().getSubmissionDetails(contractId, submissionId);

	}
	
	
	public SubmissionErrorSummary getSubmissionErrorSummary(long submissionId) throws SystemException {
		return getService().getSubmissionErrorSummary(submissionId);
	}

}
