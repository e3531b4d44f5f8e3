/*
 * Local home interface. SubmissionServiceUtil.getLocalHome finds it under COMP_NAME, and the
 * delegate calls create on it for each service call.
 */
package com.teldelor.pension.service.submission;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SubmissionServiceLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/SubmissionServiceLocal";

	public static final String JNDI_NAME =
			"com.teldelor.pension.service.submission.SubmissionServiceLocalHome";

	public SubmissionService create() throws CreateException;

}
