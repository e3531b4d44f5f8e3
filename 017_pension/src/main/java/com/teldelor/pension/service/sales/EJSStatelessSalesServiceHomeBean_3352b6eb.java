/*
 * Creates the wrapper objects that clients of the sales service receive, one remote and one local,
 * through the EJSHome superclass. Each create method calls the superclass wrapper factory and, if
 * that throws, calls createFailure before the exception leaves. Checked CreateException and
 * RemoteException pass through unchanged, while any other Throwable is wrapped in a
 * CreateFailureException.
 */
package com.teldelor.pension.service.sales;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessSalesServiceHomeBean_3352b6eb extends EJSHome {
	static final long serialVersionUID = 61L;

	/* ------------------------------------------------------------ */
	/* Bean create methods. */
	/* ------------------------------------------------------------ */

	public SalesServiceRemote create() throws CreateException, RemoteException {
		// b is never assigned, so createWrapper and createFailure both receive null.
		BeanO b = null;
		Object robj = null;
		boolean inSharedTx = false;
		boolean next = false;
		try {
			robj = super.createWrapper(b);
		} catch (CreateException e) {
			next = true;
			throw e;

		} catch (RemoteException e) {
			next = true;
			throw e;

		} catch (Throwable e) {
			next = true;
			throw new CreateFailureException(e);

		} finally {
			// `next` is set in every catch, so createFailure runs only when wrapper creation
			// threw. It runs before that exception leaves the method.
			if (next) {
				super.createFailure(b);

			}

		}
		// Reached only when createWrapper returned normally; the cast assumes the superclass built
		// a wrapper implementing SalesServiceRemote.
		return (SalesServiceRemote) robj;

	}

	/* ------------------------------------------------------------ */
	/* Bean create local methods. */
	/* ------------------------------------------------------------ */

	public SalesService create_Local() throws CreateException, RemoteException {
		BeanO b = null;
		Object robj = null;
		boolean inSharedTx = false;
		boolean nextOp = false;
		boolean next = false;
		try {
			robj = super.createWrapper_Local(b);
		} catch (CreateException e) {
			next = true;
			throw e;

		} catch (RemoteException e) {
			next = true;
			throw e;

		} catch (Throwable e) {
			next = true;
			throw new CreateFailureException(e);

		} finally {
			if (next) {
				super.createFailure(b);

			}

		}
		// Same failure handling as create, but the local wrapper is cast to SalesService.
		return (SalesService) robj;

	}

	/* ------------------------------------------------------------ */
	/* Home constructors. */
	/* ------------------------------------------------------------ */

	public EJSStatelessSalesServiceHomeBean_3352b6eb() throws RemoteException {
		super();
	}
}
