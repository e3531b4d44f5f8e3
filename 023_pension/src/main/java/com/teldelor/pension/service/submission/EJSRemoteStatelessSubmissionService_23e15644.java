/*
 * Remote business object wrapper for the submission service; it adds no methods, just like
 * SubmissionServiceRemote.
 */
package com.teldelor.pension.service.submission;

import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessSubmissionService_23e15644 extends EJSWrapper
		implements SubmissionServiceRemote {
	public EJSRemoteStatelessSubmissionService_23e15644()
			throws java.rmi.RemoteException {
		super();
	}
}
