/*
 * Implements the scratch entity, whose one business method passes an expiry date to
 * DummyContractScratchDataDAO for deletion. The lifecycle callbacks hold no persistent state, and
 * ejbCreate and ejbFindByPrimaryKey both return null, so this bean yields no primary key.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.DummyContractScratchDataDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Dummy contract scratch EJB entity component implementation class.
 */
public class DummyContractScratchEntityBean extends BaseEnterpriseBean implements
		EntityBean {

	private EntityContext myEntityCtx;

	private Category generalLog = Category.getInstance(getClass());

	public DummyContractScratchEntityBean() {
		super();
	}

	/**
	 * @return EntityContext
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * @param ctx
	 *            EntityContext
	 */
	public void setEntityContext(EntityContext ctx) {
		// The context is kept only between setEntityContext and unsetEntityContext; after unset,
		// getEntityContext returns null.
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	/**
	 * @return always null
	 * @exception CreateException
	 */
	public DummyContractScratchEntityKey ejbCreate()
			throws CreateException {
		return null;
	}

	/**
	 * @param primaryKey
	 *            DummyContractScratchEntityKey
	 * @return always null
	 * @exception FinderException
	 */
	public DummyContractScratchEntityKey ejbFindByPrimaryKey(
			DummyContractScratchEntityKey primaryKey)
			throws FinderException {
		return null;
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate() throws CreateException {
	}

	public void ejbRemove() throws RemoveException {
	}

	public void ejbStore() {
	}

	/**
	 * This method deletes Dummy Contract Scratch data
	 * 
	 */
	public void deleteDummyContractScratchData(Date expiryDate) {

		try {
			// A fresh DAO is built on every call, so no DAO instance is shared between calls or
			// beans.
			DummyContractScratchDataDAO dao = new DummyContractScratchDataDAO();
			dao.deleteDummyContractScratchData(expiryDate);
		} catch (DAOException e) {
			// DAOException is logged and then rethrown as an EJBException that carries the
			// exception only as text, not as a chained cause.
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}
}
