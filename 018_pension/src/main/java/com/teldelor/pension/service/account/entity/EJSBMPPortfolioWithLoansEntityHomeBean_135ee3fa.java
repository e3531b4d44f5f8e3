/*
 * Finds and creates portfolio-with-loans entities, driving a PortfolioWithLoansEntityBean instance
 * through the container hooks of EJSHome. Keys are of type PortfolioEntityKey, the same key class
 * the portfolio home takes, so both homes are addressed with the same key type. findByPrimaryKey
 * consults active wrappers before falling back to the bean finder. create marks failures with
 * requireUnactivate so finally can choose between afterPostCreateCompletion and createFailure.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa  extends EJSHome 	{
	static final long serialVersionUID = 61;
	
	public EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa() throws java.rmi.RemoteException{
		
	}
	
	public PortfolioWithLoansEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.PortfolioEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		PortfolioWithLoansEntity wrapper = (PortfolioWithLoansEntity) this.getBean(key);
		if (wrapper == null){
			PortfolioEntityKey _primaryKey=null;
			EntityBeanO beanO = null;
			Exception ex = null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				PortfolioWithLoansEntityBean bean = 
					(PortfolioWithLoansEntityBean)beanO.getEnterpriseBean();
				// The key returned by ejbFindByPrimaryKey, not the caller's argument, is what gets
				// activated after the instance is released.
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
				if (beanO!=null)
					this.discardFinderEntityBeanO(beanO);
			}
			wrapper = (PortfolioWithLoansEntity)activateBean(_primaryKey);
		}
		return wrapper;			
	}
	
	public PortfolioWithLoansEntity create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		PortfolioWithLoansEntity ejsEntity = null;
		BeanO beanO = null;
		EJSDeployedSupport ejsSupport = null;
		boolean activated = false;
		boolean requireUnactivate = false;
		try {
			beanO = createBeanO();
			PortfolioWithLoansEntityBean bean = 
				(PortfolioWithLoansEntityBean)beanO.getEnterpriseBean();
			activated = preEjbCreate(beanO);
			// ejbCreate returns a PortfolioEntityKey, and postCreate binds the new instance to it
			// before ejbPostCreate is called.
			PortfolioEntityKey _key = bean.ejbCreate();
			ejsEntity = (PortfolioWithLoansEntity) postCreate(beanO, _key, true);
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
			// Skipped when preEjbCreate returned false, even if every step succeeded.
			if (activated && !requireUnactivate) {
				afterPostCreateCompletion(beanO);
			}
			if (requireUnactivate ) createFailure(beanO);
		}
		return ejsEntity;			
	}
	
}
