/*
 * Entity bean whose state is one interest rate, read through InterestRateDAO. The container must
 * call setEntityContext before ejbLoad, because ejbLoad reads the primary key from that context.
 * ejbPassivate drops the loaded rate and date, so the next ejbLoad fetches them again. ejbStore,
 * ejbRemove and the other lifecycle callbacks do nothing.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.InterestRateDAO;

import java.util.Calendar;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This class describes an entity bean for interest rates.
 * 
 * The interest rate is loaded for the current date on every ejbLoad().
 */
public class InterestRateEntityBean implements EntityBean {
	
	/**
	 * log4j logger named after the runtime class; here it only records DAO failures before they
	 * are rethrown.
	 */
	private Category generalLog = Category.getInstance(getClass());
	private EntityContext entityContext;
	
	// bean data
	private Calendar inquiryDate = null;
	
	// primary key
	private InterestRateEntityKey key = null;
	
	// data for the current day
	private InterestRate interestRate = null;
	/**
	 * One DAO per bean instance, created with the instance and reused by every load.
	 */
	private InterestRateDAO interestRateDAO = new InterestRateDAO();
	
	public EntityContext getEntityContext() {
		return entityContext;
	}
	public void setEntityContext(EntityContext context) {
		this.entityContext = context;
	}
	public void unsetEntityContext() {
		this.entityContext = null;
	}
	
	public void ejbActivate() {
	}
	
	
	public InterestRateEntityKey ejbCreate() throws CreateException {
		return null;
	}

	/**
	 * Returns the given key unchanged without asking the DAO, so every key is reported as found;
	 * the rate itself is only read in ejbLoad.
	 */
	public InterestRateEntityKey ejbFindByPrimaryKey(InterestRateEntityKey key) 
		throws FinderException {
		
		return key;
	}
	
	
	public void ejbLoad() {
		
		try {
			// Requires setEntityContext to have run; the cast expects the container's primary key
			// to be an InterestRateEntityKey.
			this.key = (InterestRateEntityKey) this.getEntityContext().
					getPrimaryKey();
			inquiryDate = Calendar.getInstance();
			interestRate = interestRateDAO.getInterestRate(inquiryDate);
		}
		catch (DAOException e) {
			generalLog.error(e);
			// EJBException is unchecked, which lets the checked DAOException leave ejbLoad, whose
			// signature declares no exceptions.
			throw new EJBException(e);
		}				
	}
	
	public void ejbPassivate() {
		// Clearing both fields means a passivated instance keeps no earlier rate.
		interestRate = null;
		inquiryDate = null;
	}
	
	public void ejbPostCreate() throws CreateException {		
	}
	
	public void ejbRemove() throws RemoveException {		
	}
	
	public void ejbStore() {		
	}

	public InterestRateEntityKey getKey() {
		return key;
	}

	public InterestRate getInterestRate() {
		return interestRate;
	}

	public Calendar getInquiryDate() {
		return inquiryDate;
	}

}
