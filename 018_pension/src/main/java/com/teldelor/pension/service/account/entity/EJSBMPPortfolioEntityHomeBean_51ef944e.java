/*
 * Finds portfolio entities by primary key and creates new ones through a PortfolioEntityBean
 * instance managed by the EJSHome base. A lookup first reuses an active wrapper from getBean.
 * Otherwise it borrows an instance from getFindByPrimaryKeyEntityBeanO, asks it for the key,
 * releases it and activates that key. Creation walks the bean through ejbCreate and ejbPostCreate
 * between the container's pre- and post-create hooks.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPPortfolioEntityHomeBean_51ef944e  extends EJSHome   {
	static final long serialVersionUID = 61;
	
	public EJSBMPPortfolioEntityHomeBean_51ef944e() throws java.rmi.RemoteException{
		
	}
	
	public PortfolioEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.PortfolioEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		
		PortfolioEntity wrapper = (PortfolioEntity) this.getBean(key);
		if (wrapper == null){
			PortfolioEntityKey _primaryKey=null;
			EntityBeanO beanO = null;
			Exception ex = null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				PortfolioEntityBean bean = 
					(PortfolioEntityBean)beanO.getEnterpriseBean();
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
				// Non-null only after a failure other than FinderException, in which case the
				// borrowed instance is discarded, not pooled.
				if (beanO!=null)
					this.discardFinderEntityBeanO(beanO);
			}
			wrapper = (PortfolioEntity)activateBean(_primaryKey);
		}
		return wrapper;			
	}
	
	public PortfolioEntity create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		PortfolioEntity ejsEntity = null;
		BeanO beanO = null;
		EJSDeployedSupport ejsSupport = null;
		boolean activated = false;
		boolean requireUnactivate = false;
		try {
			beanO = createBeanO();
			PortfolioEntityBean bean = 
				(PortfolioEntityBean)beanO.getEnterpriseBean();
			// Set before ejbCreate runs, so if ejbCreate fails, activated may already be true, yet
			// requireUnactivate still routes the instance to createFailure.
			activated = preEjbCreate(beanO);
			PortfolioEntityKey _key = bean.ejbCreate();
			ejsEntity = (PortfolioEntity) postCreate(beanO, _key, true);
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
			if (activated && !requireUnactivate) {
				afterPostCreateCompletion(beanO);
			}
			// createFailure runs on every failed path, whether the error came from createBeanO, a
			// bean callback or a container hook.
			if (requireUnactivate ) createFailure(beanO);
		}
		return ejsEntity;			
	}
		
}
