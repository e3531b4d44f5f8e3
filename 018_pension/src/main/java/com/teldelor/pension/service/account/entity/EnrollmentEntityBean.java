/*
 * Bean-managed entity that loads one enrollment, keyed by profile id and contract number, from
 * several DAOs. The finder only checks that personal data exists for the key. ejbLoad reads the
 * key from the entity context, asks whether the contract is a dummy one, and then either fills the
 * personal data from the enrollment, deferral and initial investment DAOs or substitutes an empty
 * record. ejbStore writes nothing back, and ejbPassivate clears the loaded state, so the getters
 * reflect only the latest ejbLoad.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.NotFoundException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.DeferralDAO;
import com.teldelor.pension.service.account.dao.EnrollmentDAO;
import com.teldelor.pension.service.account.dao.InitialInvestmentInstructionDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import org.apache.log4j.Category;

public class EnrollmentEntityBean extends BaseEnterpriseBean implements javax.ejb.EntityBean {

	/**
	 * The DAOs are created once with each bean instance and reused for every finder call and load.
	 */
	private EnrollmentDAO enrollmentDAO = new EnrollmentDAO();

	private DeferralDAO deferralDAO = new DeferralDAO();

	private InitialInvestmentInstructionDAO initialInvesmentInstructionDAO = new InitialInvestmentInstructionDAO();

	private Category generalLog = Category.getInstance(this.getClass());

	private boolean enrollmentCompletedDirtyFlag;
	
	private boolean enrollmentCompleted;
	
	private EnrollmentPersonalData enrollmentPersonalData = null;

	private boolean isDemoContract = false;

	private javax.ejb.EntityContext myEntityCtx;

	public EnrollmentEntityBean() {
	}

	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	public EnrollmentEntityKey ejbCreate(EnrollmentEntityKey primaryKey)
			throws javax.ejb.CreateException {
		return null;
	}

	public EnrollmentEntityKey ejbFindByPrimaryKey(EnrollmentEntityKey primaryKey)
			throws javax.ejb.FinderException {
		try {
			// The result is discarded, so the call serves only as an existence check.
			// NotFoundException becomes ObjectNotFoundException for the client, and any other DAO
			// failure becomes EJBException.
			enrollmentDAO.getSubmissionEnrollmemtPersonalData(primaryKey
					.getProfileId(), primaryKey.getContractNumber());
			return primaryKey;
		} catch (NotFoundException e) {
			String message = "Could not find entry in ENROLLMENT table for contractNumber: ["
					+ primaryKey.getContractNumber()
					+ "] profileId: ["
					+ primaryKey.getProfileId() + "]";
			throw new javax.ejb.ObjectNotFoundException(message);
		} catch (DAOException e) {
			generalLog.error("Problem while trying to execute finder", e);
			throw new javax.ejb.EJBException(e);
		}
	}

	public void ejbLoad() {
		// The key comes from the entity context, so setEntityContext must have been called before
		// ejbLoad.
		EnrollmentEntityKey key = ((EnrollmentEntityKey) getEntityContext()
				.getPrimaryKey());
		try {
			// The demo check runs first because a demo contract skips every enrollment lookup.
			setIsDemoContract(checkDummyContract(key.getContractNumber()));
			if(!isDemoContract()){
				enrollmentPersonalData = enrollmentDAO
						.getSubmissionEnrollmemtPersonalData(key.getProfileId(),
								key.getContractNumber());
				// Deferral and investment data are attached to the personal-data object, so that
				// object must be loaded first. A DAOException from any step aborts the whole load
				// with EJBException.
				enrollmentPersonalData.setDeferralData(deferralDAO
						.getDeferralData(key.getProfileId(), key
								.getContractNumber()));
				enrollmentPersonalData
						.setInvestmentInstructionData(initialInvesmentInstructionDAO
								.getInitialInvestmentInstructionData(key
										.getProfileId(), key
										.getContractNumber()));
				String temp = enrollmentDAO.getEnrollmentStatus(key.getProfileId(), key.getContractNumber());
	        	// Completed when the stored status is exactly Y or the web progress code is C. For
	        	// example, status N with progress code C still counts as completed. Calling equals
	        	// on the literal keeps a null status from throwing.
	        	enrollmentCompleted = ("Y".equals(temp)) || ("C".equals(enrollmentPersonalData.getWebEnrolledProgressCode()));
			}
			else{
				// Demo contracts get an empty personal-data object rather than null, and they are
				// never treated as completed.
				enrollmentPersonalData = new EnrollmentPersonalData();
				enrollmentCompleted = false;
			}
			enrollmentCompletedDirtyFlag = false;
		} catch (DAOException e) {
			generalLog.error("Unable to load EnrollmentEntity", e);
			throw new javax.ejb.EJBException(e);
		}
	}
	
	public EnrollmentPersonalData getEnrollmentPersonalData() {
		return enrollmentPersonalData;
	}

	public void ejbPassivate() {
		// Clears the loaded state so that a pooled instance carries nothing over to its next key;
		// ejbLoad must run again before the getters mean anything.
		enrollmentPersonalData = null;
	    enrollmentCompleted = false;
	    enrollmentCompletedDirtyFlag = false;
	    isDemoContract = false;
	}

	public void ejbPostCreate(EnrollmentEntityKey key)
			throws javax.ejb.CreateException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	public void ejbStore() {
	}

	protected String getEnrollmentStatus(EnrollmentEntityKey key) {
		try {
			// DAO failures are logged and rethrown as EJBException, so callers need not handle
			// DAOException.
			return enrollmentDAO.getEnrollmentStatus(key.getProfileId(), key
					.getContractNumber());
		} catch (DAOException e) {
			generalLog.error("Unable to get enrollment status", e);
			throw new javax.ejb.EJBException(e);
		}
	}
	 /**
	  * Returns the value computed by the last ejbLoad without reading the database again.
	  */
	 public boolean isCompleted() {
	    return enrollmentCompleted;
	 }

	/**
	 * Unlike isCompleted(), this queries the status afresh and accepts only Y, ignoring the web
	 * progress code.
	 */
	protected boolean isCompleted(EnrollmentEntityKey key) {
		String enrollmentStatus = getEnrollmentStatus(key);
		if ("Y".equals(enrollmentStatus)) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean checkDummyContract(String contractNumber) throws DAOException {
		// A new ContractDAO is made on each call. DAOException is left to the caller, which in
		// ejbLoad turns it into EJBException.
		ContractDAO contractDAO = new ContractDAO();
		
		return contractDAO.isDummyContract(contractNumber);
	}
	
	public boolean isDemoContract() {
		return isDemoContract;
	}

	public void setIsDemoContract(boolean isDemoContract) {
		this.isDemoContract = isDemoContract;
	}
	
}
