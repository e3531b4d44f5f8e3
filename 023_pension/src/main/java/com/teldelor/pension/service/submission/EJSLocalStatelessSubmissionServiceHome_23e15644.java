/*
 * Local home wrapper that the EJB container places in front of the submission service home bean.
 * create and remove each bracket the real call on EJSStatelessSubmissionServiceHomeBean_23e15644
 * between container.preInvoke and container.postInvoke. The int passed to both calls selects the
 * method: 0 for create and 1 for remove, so the two numbers must match. Arguments are packed into
 * an array only when the container reports that JACC needs them.
 */
package com.teldelor.pension.service.submission;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;

public class EJSLocalStatelessSubmissionServiceHome_23e15644 extends EJSLocalWrapper
		implements SubmissionServiceLocalHome {
	/**
	 * Gets the local business object from the home bean's create_Local. A CreateException is
	 * recorded as checked and rethrown, while any other failure is recorded on the
	 * deployed-support object.
	 */
	public SubmissionService create() throws CreateException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		SubmissionService result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[0];
			}

			result = ((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 0, s, o)).create_Local();

		} catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			// postInvoke runs whether or not the call failed. The support object goes back to the
			// container even if postInvoke throws.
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

	/**
	 * primaryKey goes both into the JACC argument array and to the home bean. RemoveException is
	 * the only exception rethrown directly.
	 */
	public void remove(Object primaryKey)
			throws javax.ejb.RemoveException,
			javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[1];
				o[0] = primaryKey;
			}

			((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 1, s, o)).remove(primaryKey);

		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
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

	}
}
