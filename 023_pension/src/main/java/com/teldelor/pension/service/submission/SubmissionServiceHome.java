/*
 * Remote home interface for the submission service. SubmissionServiceUtil.getHome looks it up
 * under COMP_NAME, and create returns the method-less remote interface.
 */
package com.teldelor.pension.service.submission;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SubmissionServiceHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/SubmissionService";

	public static final String JNDI_NAME =
			"com.teldelor.pension.service.submission.SubmissionServiceHome";

	public SubmissionServiceRemote create() throws CreateException, RemoteException;
}
