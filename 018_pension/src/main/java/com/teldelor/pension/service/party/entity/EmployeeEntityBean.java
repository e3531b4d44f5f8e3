/*
 * Bean-managed persistence entity bean that caches one employee's profile, keyed by the profile id
 * as a string. setEmployee compares incoming data with the cache and sets separate flags for core
 * profile data, phone confirmations, the mobile phone and the alternate phone. ejbStore then runs
 * DAO calls only for the flagged groups, in that order. ejbCreate and ejbLoad fill the cache, and
 * DAO failures are logged and rethrown as EJBException.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.party.dao.EmployeeDAO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * BMP Entity Bean holding an employee's profile information.
 */
public class EmployeeEntityBean implements EntityBean {

	/**
	 * Cached profile. setEmployee copies fields into this object rather than replacing it, so it
	 * must be loaded before setEmployee runs.
	 */
	private Employee employee = null;

	/**
	 * Set by ejbLoad from the context and cleared on passivation.
	 */
	private EmployeeEntityKey key = null;

	private EmployeeDAO dao = new EmployeeDAO();

	private Category generalLog = Category.getInstance(this.getClass());
	
	private EntityContext myEntityCtx;

	/**
	 * Flag indicating whether data in DTO is changed (using setter).
	 */
	private boolean isEmployeeDataUpdated = false;

	/**
	 * Flag indicating whether Mobile phone data in DTO is changed (using setter).
	 */
	private boolean isMobilePhoneDataUpdated = false;

	/**
	 * Flag indicating whether Alternate phone data in DTO is changed (using setter).
	 */
	private boolean isAlternatePhoneDataUpdated = false;

	/**
	 * Flag to indicate whether mobile number is confirmed.
	 * 
	 */
	private boolean isMobileNumberConfirmed = false;

	/**
	 * Flag to indicate whether alternate number is confirmed.
	 * 
	 */
	private boolean isAlternateNumberConfirmed = false;
	
	/**
	 * Phone type codes passed to the DAO to tell mobile records from alternate ones.
	 */
	private static final String MOBILE_NUMBER = "MOB";
	private static final String ALTERNATE_NUMBER = "ALT";
	
	/* ========== EJB Methods ========== */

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

	public EmployeeEntityKey ejbCreate(Employee employee) throws CreateException {

		try {
			// Inserts before caching. The returned key is the profile id's string form, so the
			// employee must carry a profile id.
			dao.insertEmployeeInfo(employee);
			this.employee = employee;
			isEmployeeDataUpdated = false;
			isMobilePhoneDataUpdated = false;
			isAlternatePhoneDataUpdated = false;
			return new EmployeeEntityKey(employee.getProfileId().toString());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw (ex);
		}
	}

	public void ejbPostCreate(Employee employee) throws CreateException {

	}

	public EmployeeEntityKey ejbFindByPrimaryKey(EmployeeEntityKey primaryKey) throws FinderException {

		try {
			// Only checks existence and returns the given key; ejbLoad reads the data later.
			if (!dao.validateKey(primaryKey.getProfileId())) {
				throw new ObjectNotFoundException("key " + primaryKey + " does not exist!");
			}
			return primaryKey;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw ex;
		}

	}

	public void ejbLoad() {
		// Clears the three update flags first so freshly read data is not written back.
		isEmployeeDataUpdated = false;
		isMobilePhoneDataUpdated = false;
		isAlternatePhoneDataUpdated = false;
		try {
			key = (EmployeeEntityKey) getEntityContext().getPrimaryKey();
			employee = dao.selectEmployee(key.getProfileId());

		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw ex;
		}
	}

	public void ejbPassivate() {
		employee = null;
		key = null;
		isEmployeeDataUpdated = false;
		isMobilePhoneDataUpdated = false;
		isAlternatePhoneDataUpdated = false;
	}

	public void ejbRemove() throws RemoveException {
		try {
			// Deletes by the cached employee's profile id, so this instance must have loaded or
			// created the employee.
			dao.deleteEmployee(employee.getProfileId().toString());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw (ex);
		}
	}

	public void ejbStore() {
		try {
			// Each group's flag is cleared only after its DAO calls return. If one call throws,
			// that group and every later group keep their flags.
			if (isEmployeeDataUpdated) {
				dao.updateEmployee(employee);
				isEmployeeDataUpdated = false;
			}
			
			//Record a phone number confirmation when the mobile or alternate number has been confirmed.
			if (isMobileNumberConfirmed || isAlternateNumberConfirmed){
					// If both numbers are confirmed, MOB and then ALT are recorded, and then both flags
					// are cleared.
					String phoneType = (isMobileNumberConfirmed ? MOBILE_NUMBER : ALTERNATE_NUMBER);	
					// A mobile confirmation alone records MOB, and an alternate confirmation alone
					// records ALT.
					dao.phoneNumberConfirmationInsert(employee, phoneType);
					if (isMobileNumberConfirmed && isAlternateNumberConfirmed) {
						dao.phoneNumberConfirmationInsert(employee, ALTERNATE_NUMBER);
					}
										
				    isMobileNumberConfirmed = false;
				    isAlternateNumberConfirmed = false;
		   }

			//If Mobile Phone Data is updated, update and insert the mobile phone data.
			if (isMobilePhoneDataUpdated){
				// Passes the cached employee, which already holds the new numbers copied in by
				// setEmployee, first to updatePhone and then to insertMobilePhone.
				dao.updatePhone(employee, MOBILE_NUMBER);
				dao.insertMobilePhone(employee);
				isMobilePhoneDataUpdated = false;
			}
			
			//If Alternate Phone Data is updated, update and insert the alternate phone data.
			if (isAlternatePhoneDataUpdated){
				dao.updatePhone(employee, ALTERNATE_NUMBER);
				dao.insertAlternatePhone(employee);
				isAlternatePhoneDataUpdated = false;
			}
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw ex;
		}
	}

	/* ========== End Of EJB Methods ========== */

	public Employee getEmployee() {
		return employee;
	}
	
	/**
	 * Merges the caller's employee into the cached one instead of keeping the caller's object. The
	 * cache must already be loaded, and a different profile id is rejected before anything is
	 * copied.
	 */
	public void setEmployee(Employee employee) {
		//Can't change the Primary Key
		if (!this.employee.getProfileId().equals(employee.getProfileId())) {
			throw new EJBException("Primary Key of the Employee can't be changed.");
		}

		// Core fields are copied and flagged only when BeanComparator.compare reports a
		// difference. Phone fields are checked separately below.
		if (!BeanComparator.compare(this.employee, employee)) {
			isEmployeeDataUpdated = true;

			this.employee.setBirthDate(employee.getBirthDate());
			this.employee.setGenderCode(employee.getGenderCode());
			this.employee.setMaritalStatusCode(employee.getMaritalStatusCode());
			this.employee.setPreferredLanguageCode(employee.getPreferredLanguageCode());
			this.employee.setRegistrationFirstName(employee.getRegistrationFirstName());
			this.employee.setRegistrationLastName(employee.getRegistrationLastName());
			this.employee.setResidenceCityName(employee.getResidenceCityName());
			this.employee.setResidenceStateCode(employee.getResidenceStateCode());
			this.employee.setResidenceZipCode(employee.getResidenceZipCode());
			this.employee.setSelectedRetirementAge(employee.getSelectedRetirementAge());
			this.employee.setSocialSecurityNo(employee.getSocialSecurityNo());
			this.employee.setRegistrationDate(employee.getRegistrationDate());

		}

		// Both numbers and the extension are copied when either phone changed. Only the changed
		// side's flag is set, so ejbStore writes just that phone.
		if (this.employee.isMobilePhoneDataChanged(employee) || this.employee.isAlternatePhoneDataChanged(employee)) {
			if (this.employee.isMobilePhoneDataChanged(employee)) {
				isMobilePhoneDataUpdated = true;
			}
			
			if (this.employee.isAlternatePhoneDataChanged(employee)) {
				isAlternatePhoneDataUpdated = true;
			}
			this.employee.setCellPhoneNo(employee.getCellPhoneNo());
			this.employee.setAlternatePhoneNo(employee.getAlternatePhoneNo());
			this.employee.setAlternatePhoneExtension(employee.getAlternatePhoneExtension());
		} 

		// These two values, and fromCarPage and the login profile id below, are copied on every
		// call without setting a flag. On their own they cause no write in ejbStore.
		this.employee.setPhoneUpdatedUserTypeCode(employee.getPhoneUpdatedUserTypeCode());
		this.employee.setPhoneSourceChannelCode(employee.getPhoneSourceChannelCode());
		
		// Confirmation flags are overwritten, not combined: a later call reporting false clears a
		// confirmation set by an earlier call before ejbStore runs.
		isMobileNumberConfirmed = employee.isMobileNumberConfirmed();
		isAlternateNumberConfirmed = employee.isAlternateNumberConfirmed();

		this.employee.setFromCarPage(employee.isFromCarPage());
		this.employee.setLoginProfileId(employee.getLoginProfileId());
	}

}
