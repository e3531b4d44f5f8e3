/*
 * Home bean whose create asks the inherited createWrapper for a PartyService wrapper, passing a
 * null BeanO. Any failure sets failureMarked, so the finally block calls createFailure with that
 * same BeanO before the exception propagates.
 */
package com.teldelor.pension.service.party;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessPartyServiceHomeBean_b79e8025 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSStatelessPartyServiceHomeBean_b79e8025() throws java.rmi.RemoteException {
		super();
	}

	public com.teldelor.pension.service.party.PartyService create() throws javax.ejb.CreateException, java.rmi.RemoteException {		
		BeanO beanO = null;
		PartyService ret = null;
		boolean failureMarked = false;
		try {		
			ret = (PartyService) super.createWrapper(beanO);
			return ret;
		}
		catch (javax.ejb.CreateException ex) {
			failureMarked = true;
			throw ex;
		}
		catch (java.rmi.RemoteException ex) {
			failureMarked = true;
			throw ex;
		}
		catch (Throwable ex2) {
			failureMarked = true;
			// Throwables other than the two declared exceptions become a CreateFailureException
			// that wraps the original.
			javax.ejb.CreateException ex = new com.ibm.ejs.container.CreateFailureException(ex2);
			throw ex;
		}
		finally {
			if (failureMarked) {
				super.createFailure(beanO);
			}
		}

	}
}
