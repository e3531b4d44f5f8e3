/*
 * Home bean whose create asks the container base class for a wrapper and returns it cast to
 * EligibilityService.
 */
package com.teldelor.pension.service.eligibility;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

/**
 * The home bean for the Stateless Session bean.
 * 
 */
public class EJSStatelessEligibilityServiceHomeBean_d8ded81e extends EJSHome {

	static final long serialVersionUID = 61L;

	public EJSStatelessEligibilityServiceHomeBean_d8ded81e() throws java.rmi.RemoteException {
		super();
	}

	public EligibilityService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;

		boolean createFailure = false;

		try {

			return (EligibilityService) super.createWrapper(beanO);

		} catch (javax.ejb.CreateException ex) {
			createFailure = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailure = true;
			throw ex;
		} catch (Throwable ex) {
			createFailure = true;
			throw new CreateFailureException(ex);
		} finally {
			// Set by every catch, so any failure, including a throwable wrapped in
			// CreateFailureException, is reported to createFailure before leaving.
			if (createFailure) {
				super.createFailure(beanO);
			}
		}
	}
}
