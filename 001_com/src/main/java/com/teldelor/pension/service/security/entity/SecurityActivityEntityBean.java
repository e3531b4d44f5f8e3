package com.teldelor.pension.service.security.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.security.dao.SecurityActivityDAO;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Entity Bean for SecurityActivity object.
 * 
 * @see SecurityActivityEntity
 */

public class SecurityActivityEntityBean implements EntityBean {
	/**
	 * Record for the current key. It is null after passivation until ejbLoad runs again.
	 */
	private SecurityActivity securityActivity = null;

	// this object to hold all PINActivity objects return from the search
	private SecurityActivity[] participantPinActivities = null;

	/**
	 * Set in ejbLoad and ejbRemove from the entity context and cleared in ejbPassivate.
	 */
	private SecurityActivityEntityKey key = null;

	private SecurityActivityDAO dao = new SecurityActivityDAO();

	private Category generalLog = Category.getInstance(this.getClass());

	private EntityContext myEntityCtx;

	/**
	 * Dirty flag: ejbStore writes to the database only while this is true.
	 */
	private boolean isUpdated = false;

	/**
	 * Get the entity context.
	 * 
	 * @return javax.ejb.EntityContext object
	 * 
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * Set the entity context.
	 * 
	 * @param ctx
	 *            javax.ejb.EntityContext object
	 * 
	 */
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	/**
	 * Unset the entity context.
	 * 
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Activate this object.
	 * 
	 */
	public void ejbActivate() {
	}

	/**
	 * Create a SecurityActivity record in the database and return the primary key for this newly
	 * created object.
	 * 
	 * @return SecurityActivityEntityKey
	 * 
	 */
	public SecurityActivityEntityKey ejbCreate(SecurityActivity securityActivity)
			throws javax.ejb.CreateException {

		try {
			// The insert comes before the key is built. A failed insert surfaces as EJBException,
			// not CreateException, and no key is returned.
			SecurityActivityDAO.insertSecurityActivity(securityActivity);

			this.securityActivity = securityActivity;
			// The record was just written, so the next ejbStore has nothing to write.
			isUpdated = false;

			return new SecurityActivityEntityKey(securityActivity
					.getProfileId(), securityActivity.getContractId(), securityActivity
					.getEffectiveTs());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			throw ex;
		}
	}

	/**
	 * Find an existing SecurityActivity Entity Bean based on the primary key.
	 * 
	 * @return SecurityActivityEntityKey
	 * 
	 */
	public SecurityActivityEntityKey ejbFindByPrimaryKey(SecurityActivityEntityKey primaryKey)
			throws FinderException {
		try {
			// ObjectNotFoundException is a FinderException, so a missing key reaches callers as a
			// finder error. DAO failures surface as EJBException instead.
			if (!SecurityActivityDAO.validateKey(primaryKey.getProfileId(), primaryKey
					.getContractId(), primaryKey.getEffectiveTs())) {
				throw new ObjectNotFoundException("key " + primaryKey.toString()
						+ " does not exist!");
			}
			return primaryKey;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			generalLog.error("SecurityActivityEntityBean:ejbFindByPrimaryKey", e);
			throw ex;
		}
	}

	/**
	 * Find SecurityActivity EntityBean based on profile id, contract id, activity type code, and
	 * based the latest effective timestamp.
	 * 
	 * @return SecurityActivityEntityKey
	 * 
	 */
	public SecurityActivityEntityKey ejbFindLatestProfileContractActivityCode(
			java.math.BigDecimal profileId, Integer contractId, String activityTypeCode)
			throws FinderException {

		try {
			SecurityActivity securityActivity = SecurityActivityDAO
					.selectLatestSecurityActivityByActivityType(profileId, contractId,
							activityTypeCode);

			if (securityActivity == null) {
				// no such activity exist in the table
				throw new ObjectNotFoundException("profileId=" + profileId + " contractId="
						+ contractId + " activityTypeCode=" + activityTypeCode);
			} else {
				return new SecurityActivityEntityKey(securityActivity.getProfileId(),
						securityActivity.getContractId(), securityActivity.getEffectiveTs());

			}
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}

	/**
	 * Find SecurityActivity EntityBeans based on profile id, contract id and activity type code list.
	 * 
	 * @return Collection of SecurityActivityEntityKey
	 * 
	 */
	public java.util.Collection ejbFindByProfileContractActivityCodeList(
			java.math.BigDecimal profileId, Integer contractId, String activityTypeCodeList,
			int numberOfEntriesToSearch) throws FinderException {
		try {
			SecurityActivityEntityKey primKey = null;
			participantPinActivities = SecurityActivityDAO
					.getSecurityActivityByActivityTypeList(profileId, contractId,
							activityTypeCodeList);
			ArrayList array = new ArrayList();
			int counter = 0;

			// if the result set is larger than the size required to be return
			// then set the counter to the size of the
			// array to return
			if (participantPinActivities.length > numberOfEntriesToSearch) {

				counter = numberOfEntriesToSearch;
			} else {
				counter = participantPinActivities.length;
			}

			// Keys are taken from the start of the DAO result, in its order. For example, 10 rows
			// with a limit of 3 give the first 3 keys, and 2 rows give 2 keys. A zero or negative
			// limit gives an empty collection.
			for (int i = 0; i < counter; i++) {
				primKey = new SecurityActivityEntityKey(participantPinActivities[i].getProfileId(),
						participantPinActivities[i].getContractId(),
						participantPinActivities[i].getEffectiveTs());
				array.add(primKey);
			}
			return array;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}

	/**
	 * Load the SecurityActivity EntityBean.
	 * 
	 */
	public void ejbLoad() {
		// Cleared first so freshly read data is not written back by the next ejbStore.
		this.isUpdated = false;

		try {

			this.key = (SecurityActivityEntityKey) this.getEntityContext().getPrimaryKey();
			this.securityActivity = SecurityActivityDAO.selectSecurityActivity(
					this.key.getProfileId(), this.key.getContractId(), this.key.getEffectiveTs());

		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			generalLog.error("SecurityActivityEntityBean:ejbLoad", e);
			throw ex;
		}
	}

	/**
	 * Passivate the SecurityActivity EntityBean.
	 * 
	 */
	public void ejbPassivate() {
		// Drops all state, so a reactivated instance goes through ejbLoad before its record is
		// used.
		this.key = null;
		this.securityActivity = null;
		this.isUpdated = false;
	}

	/**
	 * Post create the SecurityActivity EntityBean.
	 * 
	 */
	public void ejbPostCreate(SecurityActivity securityActivity) throws CreateException {
	}

	/**
	 * Remove the SecurityActivity EntityBean.
	 * 
	 */
	public void ejbRemove() throws RemoveException {

		try {

			this.key = (SecurityActivityEntityKey) this.getEntityContext().getPrimaryKey();
			SecurityActivityDAO.deleteSecurityActivity(this.key.getProfileId(), this.key
					.getContractId(), this.key.getEffectiveTs());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}

	/**
	 * Store the SecurityActivity EntityBean.
	 * 
	 */
	public void ejbStore() {

		try {
			if (isUpdated) {
				SecurityActivityDAO.updateSecurityActivity(this.securityActivity);
				isUpdated = false;
			}

		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}

	/**
	 * Get an SecurityActivity record.
	 * 
	 */
	public SecurityActivity getSecurityActivity() {
		return securityActivity;
	}

	/**
	 * Set SecurityActivity record.
	 * 
	 */
	public void setSecurityActivity(SecurityActivity securityActivity) {
		// Marks the bean dirty only when BeanComparator reports a difference, so passing an equal
		// record causes no database update.
		if (!BeanComparator.compare(this.securityActivity, securityActivity)) {
			this.isUpdated = true;
			this.securityActivity = securityActivity;
		}
	}

}
