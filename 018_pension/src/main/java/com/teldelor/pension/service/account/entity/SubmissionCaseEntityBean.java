/*
 * Implements the submission case entity with bean-managed persistence. The container supplies an
 * EntityContext, ejbFindByPrimaryKey confirms the row exists, and ejbLoad reads it into a cached
 * SubmissionCaseData. Getters answer from that cache. The two update methods change the cache and
 * write through SubmissionCaseDAO at once, so ejbStore writes nothing. DAO failures are logged and
 * rethrown as EJBException.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.SubmissionCaseDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Enterprise Bean: SubmissionCaseEntity
 * 
 */
public class SubmissionCaseEntityBean extends BaseEnterpriseBean implements EntityBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until ejbLoad runs and again after ejbPassivate; every getter dereferences it, so a
	 * call in those windows throws NullPointerException.
	 */
	private SubmissionCaseData data = null;
	private EntityContext entityCtx;
	private Category generalLog = Category.getInstance(this.getClass());
	/**
	 * One DAO per bean instance, created when the bean is constructed.
	 */
	private SubmissionCaseDAO dao =  new SubmissionCaseDAO();

	/**
	 * @return the entity context
	 */
	public EntityContext getEntityContext() {
		return entityCtx;
	}
	
	/**
	 * @param ctx
	 */
	public void setEntityContext(EntityContext ctx) {
		entityCtx = ctx;
	}
	
	public void unsetEntityContext(){
		entityCtx = null;
	}
	
	public void ejbActivate() {
		; // not used
	}

	/**
	 * @return the key, if the submission case exists
	 */
	public SubmissionCaseEntityKey ejbFindByPrimaryKey(SubmissionCaseEntityKey primaryKey) throws FinderException {
		try {
			// Only checks existence by submission id, contract id and case type; nothing is loaded
			// here, so data stays untouched.
			if(!dao.checkSubmissionCaseExists(primaryKey.getSubmissionId(), primaryKey.getContractId(), primaryKey.getCaseType())){
				throw new ObjectNotFoundException( "key, \"" + primaryKey + "\", for submission case does not exist.");
			}
		} catch (DAOException e) {
			// The DAO error reaches the EJBException only as text; the original exception with its
			// stack trace goes to the log line below.
			EJBException ex = new EJBException( e.toString() );
			generalLog.error( "SubmissionCaseEntityBean:ejbFindByPrimaryKey", e );
			throw ex;
		}
		// The container uses the returned key as the entity's identity, so it is the caller's own
		// key object.
		return primaryKey;
	}
	
	/**
	 * Populate data when the entity is loaded.
	 */
	public void ejbLoad() {
		// Reads the key from the context, so setEntityContext must have run first.
		SubmissionCaseEntityKey key = (SubmissionCaseEntityKey)entityCtx.getPrimaryKey();
		try {
			data = dao.getSubmissionCase(key.getSubmissionId(), key.getContractId(), key.getCaseType());
			// A null result means the row has gone. NoSuchEntityException is not a DAOException,
			// so it bypasses the catch below and reaches the container.
			if(data == null){
				NoSuchEntityException e = new NoSuchEntityException("SubmissionCase for: " + key + " cannot be loaded.");
				generalLog.error(e);
				throw e;
			}
		} catch (DAOException e) {			
			EJBException ejbEx = new EJBException("Unable to find submission case for: " + key + " " + e.toString());			
			generalLog.error( "SubmissionCaseEntityBean:ejbLoad", ejbEx );
			throw ejbEx;
		}
	}

	/**
	 * Releases the loaded data.
	 */
	public void ejbPassivate() {
		data = null;
	}

	public void ejbRemove() throws RemoveException {
	}

	public void ejbStore() {
		
	}

	public int getSubmissionCount() {
		return data.getSubmissionCount();
	}

	public String getStatus() {		
		return data.getStatus();
	}


	public Date getContributionApplicableDate() {		
		return data.getContributionApplicableDate();
	}
	
	public String getSubmissionCaseTypeCode( ) {		
		return data.getSubmissionCaseTypeCode();
	}
	
	/**
	 * Updates the contribution status and contribution date in the db and
	 * local data object.
	 * 
	 * @param status
	 * @param contributionApplicableDate
	 * @param submissionCount
	 */
	public void updateContributionStatusAndDate( String status, Date contributionApplicableDate, int submissionCount ) {
		// The cached status is set before any DAO write. If a write fails, the cache keeps the new
		// status until the next ejbLoad refreshes it.
		SubmissionCaseEntityKey key = (SubmissionCaseEntityKey)entityCtx.getPrimaryKey();
		try {
			data.setStatus(status);
			// With a date, two separate DAO calls run: status and count first, then the date. If
			// the second fails, the status update has already been issued.
			if ( contributionApplicableDate != null) {
				data.setContributionApplicableDate(contributionApplicableDate);
				dao.updateContributionStatus(key.getSubmissionId(), key.getContractId(), key.getCaseType(), status, submissionCount);
				dao.updateContributionApplicableDate(key.getSubmissionId(), key.getContractId(), key.getCaseType(), contributionApplicableDate);			
			} else {
				// With a null date, only status and count are written, and the cached date keeps
				// its old value.
				dao.updateContributionStatus(key.getSubmissionId(), key.getContractId(), key.getCaseType(), status, submissionCount);
			}
		} catch (DAOException e) {
			EJBException ex = new EJBException( e.toString() );
			generalLog.error( "SubmissionCaseEntityBean:updateContributionStatusAndDate", e );
			throw ex;
		}
	}

	/**
	 * Updates the status in the db and local data object.
	 * 
	 * @param status
	 * @param submissionCount
	 */
	public void updatePaymentStatus( String status, int submissionCount ) {
		// Same pattern as the contribution update without a date: set the cached status, then
		// write status and count under the context's key.
		SubmissionCaseEntityKey key = (SubmissionCaseEntityKey)entityCtx.getPrimaryKey();
		try {
			data.setStatus(status);			
			dao.updateContributionStatus(key.getSubmissionId(), key.getContractId(), key.getCaseType(), status, submissionCount);
		} catch (DAOException e) {
			EJBException ex = new EJBException( e.toString() );
			generalLog.error( "SubmissionCaseEntityBean:updatePaymentStatus", e );
			throw ex;
		}
	}
}
