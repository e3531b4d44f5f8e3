/*
 * Offers only a primary-key lookup for submission-case entities: an active wrapper from getBean is
 * returned as is. Otherwise a SubmissionCaseEntityBean instance borrowed through
 * getFindByPrimaryKeyEntityBeanO resolves the key and is released before activateBean wraps it. No
 * create method is defined here.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e  extends EJSHome {
	static final long serialVersionUID = 61;
	
	public EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e () throws java.rmi.RemoteException{
		
	}
	
	public SubmissionCaseEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.SubmissionCaseEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		SubmissionCaseEntity wrapper = (SubmissionCaseEntity) this.getBean(key);
		if (wrapper == null){
			SubmissionCaseEntityKey _primaryKey=null;
			EntityBeanO beanO = null;
			Exception ex = null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				SubmissionCaseEntityBean bean = 
					(SubmissionCaseEntityBean)beanO.getEnterpriseBean();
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
				// Reached with a live instance only when the bean finder failed with an exception
				// other than FinderException, and that instance is discarded.
				if (beanO!=null)
					this.discardFinderEntityBeanO(beanO);
			}
			wrapper = (SubmissionCaseEntity)activateBean(_primaryKey);
		}
		return wrapper;			
	}
	
}
