/*
 * Local business wrapper for the submission service. Each method runs the matching
 * SubmissionServiceBean method between container.preInvoke and postInvoke, using index 0 for
 * getSubmissionDetails and 1 for getSubmissionErrorSummary. Primitive arguments are boxed into an
 * Object array only when the container says JACC needs them; for example, contractId 7 and
 * submissionId 42 become Integer 7 and Long 42.
 */
package com.teldelor.pension.service.submission;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;

public class EJSLocalStatelessSubmissionService_23e15644 extends EJSLocalWrapper
		implements SubmissionService {
	public com.teldelor.pension.service.submission.valueobject.SubmissionDetails getSubmissionDetails(
			int contractId, long submissionId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		SubmissionDetails result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[2];
				o[0] = new Integer(contractId);
				o[1] = new Long(submissionId);
			}

			// The object returned by preInvoke is cast to the bean class, and the bean does the
			// actual lookup.
			result = ((SubmissionServiceBean) container.preInvoke(this, 0,
					s, o)).getSubmissionDetails(contractId, submissionId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			// The support object is returned to the container even when postInvoke throws.
			try {
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public SubmissionErrorSummary getSubmissionErrorSummary(
			long submissionId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		SubmissionErrorSummary result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[1];
				o[0] = new Long(submissionId);
			}

			result = ((SubmissionServiceBean) container.preInvoke(this, 1,
					s, o)).getSubmissionErrorSummary(submissionId);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
}
