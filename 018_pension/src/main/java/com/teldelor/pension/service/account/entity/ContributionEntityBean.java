package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.DeferralDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

public class ContributionEntityBean extends BaseEnterpriseBean implements EntityBean {

	private EntityContext myEntityCtx;
	private Category generalLog = Category.getInstance(getClass());

	private DeferralDAO deferralDAO = new DeferralDAO();

	private DeferralData[] deferralData = null;

	// marks if client data has been changed. If so it is persisted upon ejbStore
	private boolean dirty = false; 
	
	public ContributionEntityBean() {
		super();
	}

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void setEntityContext(EntityContext ctx) {
		this.myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		this.myEntityCtx = null;
	}

	public void ejbActivate() {
		// Nothing to do
	}

	public ContributionEntityKey ejbCreate(ContributionEntityKey key) throws CreateException {
		// First check if the entity already exists. (PK validations not done automatically)
		try {

			// A DuplicateKeyException here makes create fail when deferral data already exists for
			// this contract and profile.
			if (this.deferralDAO.checkExists(key.getContractNumber(), key.getProfileId()))
				throw new DuplicateKeyException("Deferral already exists for " + key);
			// The new entity holds no data, so ejbStore writes nothing until setDeferralData is
			// called.
			deferralData = null;
			return key; //returning the primary key here tells the container to add this bean instance to the cache
		} catch (DAOException e) {
			generalLog.error(e);
			// Wrapping the DAOException in EJBException makes it a system exception under the EJB
			// specification.
			throw new EJBException(e.toString());
		}
	}

	public ContributionEntityKey ejbFindByPrimaryKey(ContributionEntityKey primaryKey) throws FinderException {
		try {
			if (this.deferralDAO.checkExists(primaryKey.getContractNumber(), primaryKey.getProfileId()))
				return primaryKey;
			else
				throw new FinderException("No contribution details found for " + primaryKey.toString());
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	public void ejbLoad() {
		// The flag is cleared before loading so that freshly loaded data is not written back.
		dirty = false;
		ContributionEntityKey key = (ContributionEntityKey) getEntityContext().getPrimaryKey();
		try {
			// Load from the Account-Management table
			deferralData = this.deferralDAO.getAccountManagementDeferralData(key.getProfileId(), key.getContractNumber());

			// An empty result also triggers the fallback, not only null.
			if (deferralData == null || deferralData.length == 0) {
				// Table does not have any entry. Fall back to the deferral data
				deferralData = this.deferralDAO.getDeferralData(key.getProfileId(), key.getContractNumber());
			}

		} catch (DAOException e) {
			//If a problem occurs in loading the entity within the datastore
			generalLog.error("Unable to load ContributionEntity", e);
			throw new EJBException(e);
		}

	}

	public void ejbPassivate() {
		// Any change not yet stored is no longer flagged once the bean is passivated.
		dirty = false;
	}

	public void ejbPostCreate(ContributionEntityKey key) throws CreateException {
		// Nothing to do
	}

	public void ejbRemove() throws RemoveException {
		// Nothing to do.
	}

	public void ejbStore() {
		ContributionEntityKey key = (ContributionEntityKey) getEntityContext().getPrimaryKey();
		try {
			DeferralData[] deferralData = getDeferralData();
			// Nothing is written for null or empty data even when dirty, yet the flag below is
			// still cleared.
			if (this.isDirty() && deferralData != null && deferralData.length > 0 ) {
				DeferralDataSet deferralDataSet =
				new DeferralDataSet(key.getProfileId(), key.getContractNumber(), deferralData);
				// The whole set is inserted on every dirty store.
				this.deferralDAO.insertAccountManagementDeferralData(deferralDataSet);		
			} 				

			// clear the dirty flag
			dirty = false;

		} catch (DAOException e) {
			// If a problem occurs in storing the entity within the datastore
			generalLog.error("Unable to store ContributionEntity", e);
			throw new EJBException(e);
		}
	}

	public DeferralData[] getDeferralData() {
		return deferralData;
	}

	/**
	 * Sets the deferral data and marks it to be persisted on ejbStore.
	 */
	public void setDeferralData(DeferralData[] myData) {
		deferralData = myData;
		// The bean is marked dirty even when the same array is passed again.
		dirty = true;
	}

	/**
	 * Returns the dirty.
	 * @return boolean
	 */
	private boolean isDirty() {
		return dirty;
	}
}
