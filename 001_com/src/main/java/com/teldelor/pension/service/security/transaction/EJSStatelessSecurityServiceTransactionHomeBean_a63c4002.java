/*
 * Home bean whose create obtains a wrapper from the inherited EJSHome and casts it to
 * SecurityServiceTransaction. On any failure it calls createFailure before rethrowing. Throwables
 * other than CreateException or RemoteException are wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.security.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessSecurityServiceTransactionHomeBean_a63c4002 extends EJSHome {
	
	public EJSStatelessSecurityServiceTransactionHomeBean_a63c4002() throws RemoteException {
		super();
	}
	
	/**
	 * @see javax.ejb.EJBHome#create()
	 */
	public SecurityServiceTransaction create() throws CreateException, RemoteException {
		BeanO bean = null;
		Object obj = null;
		boolean failure = false;
		try {
			// bean stays null, and that null is also what createFailure receives on failure.
			obj = super.createWrapper(bean);
			return (SecurityServiceTransaction) obj;
		} catch (CreateException ex) {
			failure = true;
			throw ex;
		} catch (RemoteException ex) {
			failure = true;
			throw ex;
		} catch (Throwable ex) {
			failure = true;
			throw new CreateFailureException(ex);
		} finally {
			if (failure)
				super.createFailure(bean);
		}
	}
	static final long serialVersionUID = 61L;
}
