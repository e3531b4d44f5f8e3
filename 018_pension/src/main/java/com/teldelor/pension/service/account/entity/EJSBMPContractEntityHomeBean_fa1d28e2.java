/*
 * Container home for the contract entity keyed by contract number. create passes the number to
 * both ejbCreate and ejbPostCreate and reports any failure to the EJSHome base; findByPrimaryKey
 * returns a bean the container already holds, or runs ejbFindByPrimaryKey on a borrowed finder
 * instance and activates the bean for the key it returns.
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
 * Home for Contract Entity bean.
 * 
 */

public class EJSBMPContractEntityHomeBean_fa1d28e2 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSBMPContractEntityHomeBean_fa1d28e2()
			throws RemoteException {
		super();
	}

	/**
	 * Creates a new entity bean.
	 * 
	 * @param contractNumber
	 *            java.lang.String
	 */
	
	public ContractEntity create(String contractNumber) throws CreateException,
			RemoteException {
		BeanO initialBeanO = null;
		ContractEntity ref = null;
		boolean postCreateCompletion = false;
		boolean createFailed = false;
		try { // try-finally for createFailure
			initialBeanO = super.createBeanO();
			ContractEntityBean enterpriseBean = (ContractEntityBean) initialBeanO
					.getEnterpriseBean();
			postCreateCompletion = preEjbCreate(initialBeanO);
			ContractEntityKey primKey = enterpriseBean
					.ejbCreate(contractNumber);
			// The key from ejbCreate is handed to the container through postCreate before
			// ejbPostCreate runs, and the same key goes on to afterPostCreate.
			ref = (ContractEntity) super.postCreate(initialBeanO, primKey, true);
			enterpriseBean.ejbPostCreate(contractNumber);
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
			// Unchecked errors, such as a runtime exception from ejbCreate, are wrapped in
			// CreateFailureException; checked create and remote exceptions pass through unchanged.
			throw new CreateFailureException(t);
		} finally {
			if (postCreateCompletion && !createFailed) {
				super.afterPostCreateCompletion(initialBeanO);
			}
			if (createFailed) {
				super.createFailure(initialBeanO);
			}
		}
		return ref;

	}
	

	/**
	 * Finds the specified entity bean.
	 */
	
	public ContractEntity findByPrimaryKey(ContractEntityKey key)
			throws FinderException, RemoteException {
		EntityBeanO finderBeanO = null;
		ContractEntity ref = null;
		ContractEntityKey primKey = null;
		ref = (ContractEntity) super.getBean(key);
		if (ref == null) {
			try { // try-finally for FinderBeanO.
				finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
				ContractEntityBean entityBean = (ContractEntityBean) finderBeanO
						.getEnterpriseBean();
				primKey = entityBean.ejbFindByPrimaryKey(key);
				super.releaseFinderEntityBeanO(finderBeanO);
				finderBeanO = null;
			} catch (FinderException fe) {
				// The finder instance is released on a FinderException just as on success; only
				// other exceptions lead to discard in the finally block.
				super.releaseFinderEntityBeanO(finderBeanO);
				finderBeanO = null;
				throw fe;
			} finally {
				if (finderBeanO != null)
					super.discardFinderEntityBeanO(finderBeanO);
			}

			ref = (ContractEntity) super.activateBean(primKey);
		}

		return ref;
	}
}
