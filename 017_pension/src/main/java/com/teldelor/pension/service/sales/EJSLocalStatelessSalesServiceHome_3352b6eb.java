/*
 * Serves the local home view of the sales service by forwarding create and remove to the home bean
 * inside a container preInvoke/postInvoke bracket. Each method borrows an EJSDeployedSupport from
 * the container and returns it in the innermost finally, so it is released even if postInvoke
 * throws. The integer passed to preInvoke and postInvoke identifies the method, 0 for create and 1
 * for remove, and must match in both calls. Checked exceptions are recorded on the support object
 * and rethrown; everything else is recorded with setUncheckedLocalException rather than rethrown
 * from the catch.
 */
package com.teldelor.pension.service.sales;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessSalesServiceHome_3352b6eb extends
		EJSLocalWrapper implements SalesServiceLocalHome {

	/* ------------------------------------------------------------ */
	/* Implementation of interface: SalesServiceLocalHome */
	/* ------------------------------------------------------------ */

	public SalesService create() throws CreateException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		SalesService result = null;
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			// An argument array is built only when the container says its authorization check
			// needs the call arguments; otherwise null is passed to preInvoke.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 0, s, args);
			result = beanRef.create_Local();

		} catch (CreateException ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);

		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);

		} finally {
			try {
				container.postInvoke(this, 0, s);

			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);

			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object key) throws RemoveException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = key;
			}

			beanRef = ((EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 1, s, args));
			beanRef.remove(key);

		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);

		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);

		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);

		} finally {
			try {
				container.postInvoke(this, 1, s);

			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);

			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
