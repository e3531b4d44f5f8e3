/*
 * Remote wrapper for the tax-rate entity's single business method. It gets a TaxRateEntityBean
 * from preInvoke and returns that bean's CombinedTaxRate array, using the same borrow, preInvoke,
 * postInvoke and release sequence as the home wrapper.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteBMPTaxRateEntity_b756d9ef extends EJSWrapper implements com.teldelor.pension.service.account.entity.TaxRateEntity {
	public EJSRemoteBMPTaxRateEntity_b756d9ef() throws java.rmi.RemoteException {
		super();
	}

	/** Business method for getCombinedTaxRateData */
	public com.teldelor.pension.service.account.entity.CombinedTaxRate[] getCombinedTaxRateData()
			throws java.rmi.RemoteException {
		com.teldelor.pension.service.account.entity.CombinedTaxRate[] result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			// The cast here is to the entity bean class TaxRateEntityBean, not to the home bean.
			// No checked application exception is declared, so every failure other than
			// RemoteException reaches the caller wrapped in RemoteException.
			result = ((com.teldelor.pension.service.account.entity.TaxRateEntityBean) container.preInvoke(this, 0, s,
					args)).getCombinedTaxRateData();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}
}
