/*
 * Container home for the availability schedule entity. Each finder borrows a finder bean instance
 * from the EJSHome base, calls the bean's ejbFind method for a key, gives the instance back and
 * activates the bean for that key; findByPrimaryKey first returns a bean the container already
 * holds. create brackets ejbCreate and ejbPostCreate with the base class's creation hooks and
 * reports any failure to it.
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
 * Home for the Availability Schedule entity bean.
 * 
 */

public class EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e()
			throws RemoteException {
		super();
	}

	/**
	 * Finds the specified entity bean.
	 */
	public AvailabilityScheduleEntity findByPrimaryKey(
			AvailabilityScheduleEntityKey key) throws FinderException,
			RemoteException {
		EntityBeanO finderBeanO = null;
		AvailabilityScheduleEntity ref = null;
		AvailabilityScheduleEntityKey primKey = null;
		ref = (AvailabilityScheduleEntity) super.getBean(key);
		if (ref == null) {
			try { // try-finally for FinderBeanO.
				finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
				AvailabilityScheduleEntityBean entityBean = (AvailabilityScheduleEntityBean) finderBeanO
						.getEnterpriseBean();
				primKey = entityBean.ejbFindByPrimaryKey(key);
				// Nulling the reference after release tells the finally block the instance is back
				// in the pool; if some other exception escapes instead, the reference stays set
				// and the instance is discarded rather than reused.
				super.releaseFinderEntityBeanO(finderBeanO);
				finderBeanO = null;
			} catch (FinderException fe) {
				// A FinderException still releases the instance for reuse before it is rethrown to
				// the caller.
				super.releaseFinderEntityBeanO(finderBeanO);
				finderBeanO = null;
				throw fe;
			} finally {
				if (finderBeanO != null)
					super.discardFinderEntityBeanO(finderBeanO);
			}

			// Activation uses the key returned by ejbFindByPrimaryKey, not the caller's key.
			ref = (AvailabilityScheduleEntity) super.activateBean(primKey);
		}

		return ref;
	}

	/**
	 * Finds the default system schedule entity bean.
	 */
	public AvailabilityScheduleEntity findDefaultSystemSchedule()
			throws FinderException, RemoteException {
		AvailabilityScheduleEntity ref = null;
		EntityBeanO finderBeanO = null;
		try { // try-finally for FinderBeanO.
			finderBeanO = super.getFinderEntityBeanO();
			AvailabilityScheduleEntityBean entityBean = (AvailabilityScheduleEntityBean) finderBeanO.getEnterpriseBean();
			AvailabilityScheduleEntityKey primKey = entityBean.ejbFindDefaultSystemSchedule();
			// Activation sits inside the try here, so a failure while activating leaves the finder
			// instance set and it is discarded.
			ref = (AvailabilityScheduleEntity) super.activateBean(primKey);
			super.releaseFinderEntityBeanO(finderBeanO);
			finderBeanO = null;
		} catch (FinderException fe) {
			super.releaseFinderEntityBeanO(finderBeanO);
			finderBeanO = null;
			throw fe;
		} finally {
			if (finderBeanO != null)
				super.discardFinderEntityBeanO(finderBeanO);
		}
		return ref;
	}

	/**
	 * Creates a new entity bean.
	 */
	public AvailabilityScheduleEntity create() throws CreateException,
			RemoteException {
		BeanO initialBeanO = null;
		AvailabilityScheduleEntity ref = null;
		boolean postCreateCompletion = false;
		boolean createFailed = false;
		try { // try-finally for createFailure
			initialBeanO = super.createBeanO();
			AvailabilityScheduleEntityBean enterpriseBean = (AvailabilityScheduleEntityBean) initialBeanO
					.getEnterpriseBean();
			// The returned flag decides, together with createFailed, whether
			// afterPostCreateCompletion runs in the finally block.
			postCreateCompletion = preEjbCreate(initialBeanO);
			AvailabilityScheduleEntityKey primKey = enterpriseBean.ejbCreate();
			ref = (AvailabilityScheduleEntity) super.postCreate(initialBeanO,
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
			// Any other throwable is wrapped in CreateFailureException, so callers see it only
			// through that type.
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
}
