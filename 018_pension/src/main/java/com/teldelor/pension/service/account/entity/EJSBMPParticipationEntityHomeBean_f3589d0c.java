/*
 * Resolves participation entities by primary key, by participant id, by participant id plus
 * contract number, or by contract number plus social security number, and creates new ones, each
 * time through a ParticipationEntityBean instance lent by the EJSHome base. The three non-key
 * finders borrow an instance with getFinderEntityBeanO, ask the bean for one key and activate it
 * while the instance is still held. findByPrimaryKey instead tries the container's active wrappers
 * first and activates only after releasing its instance. create runs preEjbCreate, ejbCreate,
 * postCreate, ejbPostCreate and afterPostCreate in that order.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPParticipationEntityHomeBean_f3589d0c extends EJSHome    {
	static final long serialVersionUID = 61;
	
	public EJSBMPParticipationEntityHomeBean_f3589d0c() throws java.rmi.RemoteException{
		
	}
	
	public ParticipationEntity findByContractNumberAndSocialSecurityNumber(java.lang.String contractNumber, java.lang.String socialSecurityNumber)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		EntityBeanO beanO = null;
		Exception ex = null;
		ParticipationEntityBean bean = null;
		try {
			beanO = getFinderEntityBeanO();
			bean = 
				(ParticipationEntityBean)beanO.getEnterpriseBean();
			ParticipationEntityKey _key = bean.ejbFindByContractNumberAndSocialSecurityNumber(contractNumber, socialSecurityNumber);
			// Activating before the release means a FinderException from activateBean is caught
			// below and still returns the instance to the pool.
			ParticipationEntity wrapper = (ParticipationEntity)activateBean(_key);
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			return wrapper;
		}
		catch (FinderException e){
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			throw e;
		}finally{
			// Only a failure other than FinderException leaves beanO set, so that instance is
			// discarded instead of reused.
			if (beanO!=null)
				this.discardFinderEntityBeanO(beanO);
		}
		
	}
	
	public ParticipationEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.ParticipationEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		// getBean gives back a wrapper already active for this key, letting the lookup skip the
		// bean finder entirely.
		ParticipationEntity wrapper = (ParticipationEntity) this.getBean(key);
		if (wrapper == null){
			ParticipationEntityKey _primaryKey=null;
			EntityBeanO beanO = null;
			Exception ex = null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				ParticipationEntityBean bean = 
					(ParticipationEntityBean)beanO.getEnterpriseBean();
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
			wrapper = (ParticipationEntity)activateBean(_primaryKey);
		}
		return wrapper;
	}
	
	public ParticipationEntity findByParticipantId(java.lang.String participantId)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		EntityBeanO beanO = null;
		Exception ex = null;
		ParticipationEntityBean bean = null;
		try {
			beanO = getFinderEntityBeanO();
			bean = 
				(ParticipationEntityBean)beanO.getEnterpriseBean();
			// The bean supplies one key and the home activates exactly that key, so the result is
			// a single wrapper rather than a collection.
			ParticipationEntityKey _key = bean.ejbFindByParticipantId(participantId);
			ParticipationEntity wrapper = (ParticipationEntity)activateBean(_key);
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			return wrapper;
		}
		catch (FinderException e){
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			throw e;
		}finally{
			if (beanO!=null)
				this.discardFinderEntityBeanO(beanO);
		}
		
	}
	
	public ParticipationEntity create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		ParticipationEntity ejsEntity = null;
		BeanO beanO = null;
		EJSDeployedSupport ejsSupport = null;
		boolean activated = false;
		boolean requireUnactivate = false;
		try {
			beanO = createBeanO();
			ParticipationEntityBean bean = 
				(ParticipationEntityBean)beanO.getEnterpriseBean();
			activated = preEjbCreate(beanO);
			ParticipationEntityKey _key = bean.ejbCreate();
			// The wrapper is built from the key before ejbPostCreate runs; if ejbPostCreate then
			// throws, createFailure in finally unwinds the creation and the wrapper is not
			// returned.
			ejsEntity = (ParticipationEntity) postCreate(beanO, _key, true);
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
			// Errors and exceptions of any other type are flagged for createFailure and wrapped in
			// CreateFailureException.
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
	
	public ParticipationEntity findByParticipantIdAndContractNumber(java.lang.String participantId, java.lang.String contractNumber)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		EntityBeanO beanO = null;
		Exception ex = null;
		ParticipationEntityBean bean = null;
		try {
			beanO = getFinderEntityBeanO();
			bean = 
				(ParticipationEntityBean)beanO.getEnterpriseBean();
			// Both arguments go to the bean finder unchanged; the container-side flow matches
			// findByParticipantId.
			ParticipationEntityKey _key = bean.ejbFindByParticipantIdAndContractNumber(participantId, contractNumber);
			ParticipationEntity wrapper = (ParticipationEntity)activateBean(_key);
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			return wrapper;
		}
		catch (FinderException e){
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			throw e;
		}finally{
			if (beanO!=null)
				this.discardFinderEntityBeanO(beanO);
		}
		
	}
	
}
