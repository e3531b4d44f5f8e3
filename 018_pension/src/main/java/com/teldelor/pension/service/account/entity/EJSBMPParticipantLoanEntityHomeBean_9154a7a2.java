/*
 * Looks up and creates loan entities by driving a pooled ParticipantLoanEntityBean through the
 * container hooks inherited from EJSHome. findByPrimaryKey returns an already active wrapper when
 * the container has one, and otherwise runs the bean's own ejbFindByPrimaryKey before activating
 * the key it returns. create calls createBeanO, preEjbCreate, ejbCreate, postCreate, ejbPostCreate
 * and afterPostCreate in that order, so the wrapper exists before ejbPostCreate runs. Any failure
 * sends the instance to createFailure instead of afterPostCreateCompletion.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPParticipantLoanEntityHomeBean_9154a7a2 extends EJSHome   {
	
	static final long serialVersionUID = 61;
	
	public EJSBMPParticipantLoanEntityHomeBean_9154a7a2() throws java.rmi.RemoteException{
		
	}
	
	public ParticipantLoanEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.ParticipantLoanEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		
		ParticipantLoanEntity wrapper = (ParticipantLoanEntity) this.getBean(key);
		if (wrapper == null){
			ParticipantLoanEntityKey _primaryKey=null;
			EntityBeanO beanO = null;
			Exception ex = null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				ParticipantLoanEntityBean bean = 
					(ParticipantLoanEntityBean)beanO.getEnterpriseBean();
				_primaryKey = bean.ejbFindByPrimaryKey(key);
				releaseFinderEntityBeanO(beanO);
				beanO =null;
			}
			catch (FinderException e){
				releaseFinderEntityBeanO(beanO);
				beanO =null;
				throw e;
			}
			finally{
				// beanO is non-null here only if ejbFindByPrimaryKey threw something other than
				// FinderException, such as a RemoteException or a runtime error; that instance is
				// discarded instead of going back to the pool.
				if (beanO!=null)
					this.discardFinderEntityBeanO(beanO);
			}
			wrapper = (ParticipantLoanEntity)activateBean(_primaryKey);
		}
		return wrapper;
			
	}
	
	public ParticipantLoanEntity create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		ParticipantLoanEntity ejsEntity = null;
		BeanO beanO = null;
		EJSDeployedSupport ejsSupport = null;
		boolean activated = false;
		boolean requireUnactivate = false;
		try {
			beanO = createBeanO();
			ParticipantLoanEntityBean bean = 
				(ParticipantLoanEntityBean)beanO.getEnterpriseBean();
			activated = preEjbCreate(beanO);
			ParticipantLoanEntityKey _key = bean.ejbCreate();
			ejsEntity = (ParticipantLoanEntity) postCreate(beanO, _key, true);
			bean.ejbPostCreate();
			afterPostCreate(beanO, _key);
		} 
		catch (javax.ejb.CreateException ex) {
			requireUnactivate = true;
			throw ex;
		} 
		catch (java.rmi.RemoteException ex) {
			requireUnactivate = true;
			throw ex;
		} 
		catch (Throwable th) {
			requireUnactivate = true;
			throw new CreateFailureException(th);
		}
		finally {
			// afterPostCreateCompletion runs only when preEjbCreate reported activation and no
			// step threw.
			if (activated && !requireUnactivate) {
				afterPostCreateCompletion(beanO);
			}
			if (requireUnactivate ) createFailure(beanO);
		}
		return ejsEntity;			
	}
	
	

}
