/*
 * Bean-managed persistence entity bean that keeps one participant PIN record in memory and moves
 * it to and from storage through ParticipantPinDAO. The container drives the cycle: ejbCreate
 * inserts a new row, ejbFindByPrimaryKey confirms that a key exists, ejbLoad reads the value
 * object for the context's key, and ejbStore writes it back. A dirty flag, set only when
 * setParticipantPin receives a differing value, decides whether ejbStore writes anything. DAO
 * failures are rethrown as unchecked EJBException.
 */
package com.teldelor.pension.service.security.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.security.dao.ParticipantPinDAO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Entity bean containing participant PIN information.
 * ParticipantPinEntityBean is a bean-managed persistence (BMP) bean.
 */
public class ParticipantPinEntityBean implements EntityBean {

	/**
	 * Cached record; null before ejbCreate or ejbLoad and null again after ejbPassivate.
	 */
	private ParticipantPinValueObject participantPinVO = null;

	private ParticipantPinEntityKey key = null;

	private ParticipantPinDAO dao = new ParticipantPinDAO();

	private Category generalLog = Category.getInstance(this.getClass());

	private EntityContext myEntityCtx;

	/**
	 * True only between a setParticipantPin call that changed the record and the next ejbStore;
	 * ejbCreate, ejbLoad and ejbPassivate reset it.
	 */
	private boolean isUpdated = false;

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}
	
	/**
	 * Creates a new ParticipantPinEntityBean from a ParticipantPinValueObject
	 * 
	 * @param ParticipantPinValueObject
	 * @return ParticipantPinEntityKey
	 */
	public ParticipantPinEntityKey ejbCreate (
			ParticipantPinValueObject participantPinVO) throws CreateException {
        
		try {
			ParticipantPinDAO dao = this.dao;
			// The row is inserted first; the value object is cached and the key is built only if
			// the insert returns without a DAOException.
			dao.insertParticipantPin(participantPinVO);
			this.participantPinVO = participantPinVO;
			isUpdated = false;
	
			// The primary key is built from the value object's profile and contract IDs, so both
			// must be set before create is called.
			return new ParticipantPinEntityKey(
                        participantPinVO.getProfileId(),
                        participantPinVO.getContractId());
		}
		catch (DAOException e) {
			EJBException ex = new EJBException(e);			
			throw ex;			
		}
	}
	
	public ParticipantPinEntityKey ejbFindByPrimaryKey (
		ParticipantPinEntityKey primaryKey) throws FinderException {
	
		try	{
			ParticipantPinDAO dao = this.dao;
			// A missing row becomes ObjectNotFoundException, a FinderException the caller can
			// handle, while DAO errors are logged and wrapped in EJBException.
			if (!dao.validateKey(primaryKey.getProfileId(), primaryKey.getContractId()))
				throw new ObjectNotFoundException ( "key " + primaryKey.toString() 
													+ " does not exist!");
			return primaryKey;
		}
		catch (DAOException e) {				
			
			EJBException ex = new EJBException(e);
			
			generalLog.error("ParticipantPinEntityBean:ejbFindByPrimaryKey", e);
			
			throw ex;
		}
	}

	public void ejbLoad() {
	
		isUpdated = false;
		
		try	{
			
			// The key is read from the entity context on every load, so the cached key always
			// matches the identity the container has assigned to this instance.
			this.key = (ParticipantPinEntityKey) getEntityContext()
				.getPrimaryKey();
			
			ParticipantPinDAO dao = this.dao;
			this.participantPinVO = dao.selectParticipantPin(
				this.key.getProfileId(), this.key.getContractId());
		}
		catch (DAOException e) {
			
			EJBException ex = new EJBException(e);
			
			generalLog.error("ParticipantPinEntityBean:ejbLoad", e);
			
			throw ex;
		}
	}

	public void ejbPassivate() {
	
		this.key = null;
		this.participantPinVO = null;
		isUpdated = false;
	}

	public void ejbPostCreate(ParticipantPinValueObject participantPinVO)
		throws CreateException {
		
	
	}

	public void ejbRemove() throws RemoveException {

		try {
			// Uses the primary key held by the entity context.
			ParticipantPinEntityKey key = (ParticipantPinEntityKey) getEntityContext()
				.getPrimaryKey();
			this.dao.deleteParticipantPin(key.getProfileId(), key.getContractId());
		}
		
		catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;			
		}
	}

	public void ejbStore() {
				
		try	{		
			// Skips the write when nothing has changed since the last load, create or store; after
			// a successful update the flag is cleared, so the next store writes nothing until
			// another change.
			if (isUpdated) {
				ParticipantPinDAO dao = this.dao; 
				dao.updateParticipantPin(this.participantPinVO);
				isUpdated = false;
			}
		}
		catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
		
			throw ex;			
		}
	}

	/**
	 * Returns the loaded ParticipantPinValueObject.
	 * 
	 * @return ParticipantPinValueObject the ParticipantPinValueObject held by this bean.
	 */
    public ParticipantPinValueObject getParticipantPin(){
   		return this.participantPinVO;
	}
    
    /**
     * Update a ParticipantPinValueObject in the ParticipantPinEntityBean.
     * 
     */
    public void setParticipantPin(ParticipantPinValueObject participantPinVO) {        
        // Only a value that BeanComparator.compare reports as different replaces the cache and
        // marks it dirty; an equal value leaves both the cache and the flag untouched.
        if (!(BeanComparator.compare(this.participantPinVO, participantPinVO))) {
            this.isUpdated = true;
            this.participantPinVO = participantPinVO;
        }
    }
}
