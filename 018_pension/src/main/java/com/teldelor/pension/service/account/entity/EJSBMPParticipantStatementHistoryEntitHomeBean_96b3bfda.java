/*
 * Finds, lists and creates statement-history entities by handing each query to a
 * ParticipantStatementHistoryEntityBean instance lent by the EJSHome base class. The single-key
 * lookup checks the container for an active wrapper first. The three collection finders each
 * borrow an instance from getFinderEntityBeanO, let the bean return its raw result collection and
 * turn it into caller-facing wrappers with getCMP20Collection. Each finder that borrows an
 * instance returns it with releaseFinderEntityBeanO on success or FinderException, and discards it
 * for any other failure. create follows the container's create sequence and is unwound through
 * createFailure on error.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.FinderException;

public class EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda  extends EJSHome  {
	
	static final long serialVersionUID = 61;
	
	public EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda() throws java.rmi.RemoteException{
		
	}
	
	public ParticipantStatementHistoryEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityKey key)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
		ParticipantStatementHistoryEntity wrapper = (ParticipantStatementHistoryEntity) this.getBean(key);
		if (wrapper == null){
			EntityBeanO beanO = null;
			Exception ex = null;
			ParticipantStatementHistoryEntityKey _primaryKey=null;
			try {
				beanO = getFindByPrimaryKeyEntityBeanO();
				ParticipantStatementHistoryEntityBean bean = 
					(ParticipantStatementHistoryEntityBean)beanO.getEnterpriseBean();
				// The bean's answer is kept in _primaryKey and activated only after the instance
				// has been released, so activation in this method holds no finder instance.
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
			wrapper = (ParticipantStatementHistoryEntity)activateBean(_primaryKey);
		}
		return wrapper;
	}
	
	public java.util.Collection findByProfileIdAndContractId(
			java.math.BigDecimal profileId,
			java.lang.Integer contractId,
			int participantId)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		EntityBeanO beanO = null;
		Exception ex = null;
		ParticipantStatementHistoryEntityBean bean = null;
		try {
			beanO = getFinderEntityBeanO();
			bean = 
				(ParticipantStatementHistoryEntityBean)beanO.getEnterpriseBean();
			java.util.Collection CMPColl = 
				bean.ejbFindByProfileIdAndContractId(profileId, contractId, participantId);
			// Conversion happens while the instance is still held; if getCMP20Collection fails
			// with anything but FinderException, finally discards the instance rather than pooling
			// it.
			java.util.Collection wrapperColl = getCMP20Collection(CMPColl);
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			// beanO is already null by this return, so the finally block that follows does nothing
			// on success.
			return wrapperColl;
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
	
	public java.util.Collection findByProfileId(
			java.math.BigDecimal profileId, int participantId)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		EntityBeanO beanO = null;
		Exception ex = null;
		ParticipantStatementHistoryEntityBean bean = null;
		try {
			beanO = getFinderEntityBeanO();
			bean = 
				(ParticipantStatementHistoryEntityBean)beanO.getEnterpriseBean();
			// participantId is forwarded unchanged to the bean's finder alongside profileId; the
			// home adds no filtering of its own.
			java.util.Collection CMPColl = 
				bean.ejbFindByProfileId(profileId, participantId);
			java.util.Collection wrapperColl = getCMP20Collection(CMPColl);
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			return wrapperColl;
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
	
	public ParticipantStatementHistoryEntity create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		ParticipantStatementHistoryEntity ejsEntity = null;
		BeanO beanO = null;
		EJSDeployedSupport ejsSupport = null;
		boolean activated = false;
		boolean requireUnactivate = false;
		try {
			beanO = createBeanO();
			ParticipantStatementHistoryEntityBean bean = 
				(ParticipantStatementHistoryEntityBean)beanO.getEnterpriseBean();
			// This flag later decides whether afterPostCreateCompletion runs; it stays false if
			// createBeanO or preEjbCreate throws.
			activated = preEjbCreate(beanO);
			ParticipantStatementHistoryEntityKey _key = bean.ejbCreate();
			// postCreate binds the key from ejbCreate and yields the wrapper returned to the
			// caller, before ejbPostCreate gets a chance to fail.
			ejsEntity = (ParticipantStatementHistoryEntity) postCreate(beanO, _key, true);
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
			if (requireUnactivate ) createFailure(beanO);
		}
		return ejsEntity;			
	}
	
	public java.util.Collection findByProfileIdAndContractIdWithDateRange(
			java.math.BigDecimal profileId,
			java.lang.Integer contractId,
			java.util.Date fromDate,
			java.util.Date toDate)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		EntityBeanO beanO = null;
		Exception ex = null;
		ParticipantStatementHistoryEntityBean bean = null;
		try {
			beanO = getFinderEntityBeanO();
			bean = 
				(ParticipantStatementHistoryEntityBean)beanO.getEnterpriseBean();
			// Both dates go to the bean unchanged, so how the range is bounded is decided by
			// ejbFindByProfileIdAndContractIdWithDateRange.
			java.util.Collection CMPColl = 
				bean.ejbFindByProfileIdAndContractIdWithDateRange(profileId, contractId, fromDate, toDate);
			java.util.Collection wrapperColl = getCMP20Collection(CMPColl);
			releaseFinderEntityBeanO(beanO);
			beanO =null;
			return wrapperColl;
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
