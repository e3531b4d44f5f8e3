/*
 * Container home for the contract eligibility entity, following the same pattern as the other
 * entity homes here: findByPrimaryKey returns a bean the container already holds for the key, or
 * borrows a finder instance, asks ejbFindByPrimaryKey for the key, returns the instance and
 * activates the bean. create runs ejbCreate and ejbPostCreate between the base class's creation
 * hooks.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home for Contract Eligibility Entity bean.
 * 
 */

public class EJSBMPContractEligibilityEntityHomeBean_3919acaf extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSBMPContractEligibilityEntityHomeBean_3919acaf()
			throws RemoteException {
		super();
	}

	/**
	 * Finds the specified entity bean.
	 */
	public ContractEligibilityEntity findByPrimaryKey(
			ContractEligibilityEntityKey key) throws FinderException,
			RemoteException {
		EntityBeanO finderBeanO = null;
		ContractEligibilityEntity ref = null;
		ContractEligibilityEntityKey primKey = null;
		// If the container already has a bean for this key, the finder is skipped entirely.
		ref = (ContractEligibilityEntity) super.getBean(key);
		if (ref == null) {
			try { // try-finally for FinderBeanO.
				finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
				ContractEligibilityEntityBean entityBean = (ContractEligibilityEntityBean) finderBeanO
						.getEnterpriseBean();
				primKey = entityBean.ejbFindByPrimaryKey(key);
				super.releaseFinderEntityBeanO(finderBeanO);
				finderBeanO = null;
			} catch (FinderException fe) {
				super.releaseFinderEntityBeanO(finderBeanO);
				finderBeanO = null;
				throw fe;
			} finally {
				// Non-null here only when an exception other than FinderException left the try
				// after the instance was obtained, so that instance is discarded instead of
				// pooled.
				if (finderBeanO != null)
					super.discardFinderEntityBeanO(finderBeanO);
			}

			ref = (ContractEligibilityEntity) super.activateBean(primKey);
		}

		return ref;
	}

	/**
	 * Creates a new entity bean.
	 */
	public ContractEligibilityEntity create() throws CreateException,
			RemoteException {
		BeanO initialBeanO = null;
		ContractEligibilityEntity ref = null;
		boolean postCreateCompletion = false;
		boolean createFailed = false;
		try { // try-finally for createFailure
			initialBeanO = super.createBeanO();
			ContractEligibilityEntityBean enterpriseBean = (ContractEligibilityEntityBean) initialBeanO
					.getEnterpriseBean();
			postCreateCompletion = preEjbCreate(initialBeanO);
			ContractEligibilityEntityKey primKey = enterpriseBean.ejbCreate();
			ref = (ContractEligibilityEntity) super.postCreate(initialBeanO,
					primKey, true);
			enterpriseBean.ejbPostCreate();
			super.afterPostCreate(initialBeanO, primKey);
		} // try - finally for createFailure
		catch (CreateException ce) {
			createFailed = true;
			throw ce;
		} catch (RemoteException re) {
			createFailed = true;
			throw re;
		} catch (Throwable t) {
			createFailed = true;
			throw new CreateFailureException(t);
		} finally {
			// Completion runs only when preEjbCreate returned true and no step failed; on failure
			// createFailure alone runs, so the two hooks never both fire.
			if (postCreateCompletion && !createFailed) {
				super.afterPostCreateCompletion(initialBeanO);
			}
			if (createFailed) {
				super.createFailure(initialBeanO);
			}
		}
		return ref;

	}
}
