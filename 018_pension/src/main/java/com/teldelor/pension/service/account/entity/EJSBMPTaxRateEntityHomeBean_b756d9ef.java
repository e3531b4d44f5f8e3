/*
 * Creates tax-rate entities and looks them up by primary key, using a TaxRateEntityBean instance
 * supplied by the EJSHome base for each operation that needs one. create runs preEjbCreate,
 * ejbCreate, postCreate, ejbPostCreate and afterPostCreate in order, and decides in finally
 * whether the instance completes or is unwound by createFailure. findByPrimaryKey returns an
 * active wrapper when getBean has one, and otherwise activates the key produced by the bean's
 * finder.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPTaxRateEntityHomeBean_b756d9ef  extends EJSHome    {
	static final long serialVersionUID = 61;
	
public EJSBMPTaxRateEntityHomeBean_b756d9ef() throws java.rmi.RemoteException{
		
	}
	
	public TaxRateEntity create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		TaxRateEntity ejsEntity = null;
		BeanO beanO = null;
		EJSDeployedSupport ejsSupport = null;
		boolean activated = false;
		boolean requireUnactivate = false;
		try {
			beanO = createBeanO();
			TaxRateEntityBean bean = 
				(TaxRateEntityBean)beanO.getEnterpriseBean();
			activated = preEjbCreate(beanO);
			TaxRateEntityKey _key = bean.ejbCreate();
			ejsEntity = (TaxRateEntity) postCreate(beanO, _key, true);
			bean.ejbPostCreate();
			afterPostCreate(beanO, _key);
		} 
		catch (javax.ejb.CreateException ex) {
			// CreateException and RemoteException are rethrown unchanged after the failure is
			// marked, so callers see the bean's own exception.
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
			if (requireUnactivate ) createFailure(beanO);
		}
		return ejsEntity;			
	}
	
	public TaxRateEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.TaxRateEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		// A null here is the only case that touches the bean finder and a borrowed instance.
		TaxRateEntity wrapper = (TaxRateEntity) this.getBean(key);
		if (wrapper == null){
			TaxRateEntityKey _primaryKey=null;
			EntityBeanO beanO = null;
			Exception ex = null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				TaxRateEntityBean bean = 
					(TaxRateEntityBean)beanO.getEnterpriseBean();
				_primaryKey = bean.ejbFindByPrimaryKey(key);
				releaseFinderEntityBeanO(beanO);
				beanO =null;
			}
			catch (FinderException e){
				releaseFinderEntityBeanO(beanO);
				beanO =null;
				// The bean's FinderException reaches the caller only after the instance has been
				// returned to the pool.
				throw e;
			}
			finally{
				if (beanO!=null)
					this.discardFinderEntityBeanO(beanO);
			}
			wrapper = (TaxRateEntity)activateBean(_primaryKey);
		}
		return wrapper;			
	}
	
}
