/*
 * Entity EJB that serves a participant's loan list, inquiry date and return code, selected by the
 * contract number and social security number in its primary key. The three values are cached in
 * fields and filled together by one LoanHoldingsDAO call from whichever getter first finds its
 * field unset; ejbPassivate resets them so the next access queries again. The inquiry period sent
 * with the query comes from a JNDI environment entry, cached after its first lookup.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.ApolloBackEndProblemException;
import com.teldelor.pension.service.account.MQProblemException;
import com.teldelor.pension.service.account.dao.ApolloBackEndProblemDAOException;
import com.teldelor.pension.service.account.dao.LoanHoldingsDAO;
import com.teldelor.pension.service.messaging.MessagingException;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.Calendar;

import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Category;

/**
 * Entity EJB that lazily loads a participant's loan holdings, the inquiry date
 * and the return code through <code>LoanHoldingsDAO</code>.
 */
public class LoanHoldingsEntityBean extends BaseEnterpriseBean implements 
		javax.ejb.EntityBean {

	/**
	 * Sentinel for an unloaded returnCode; a DAO return code of -1 looks the same, so
	 * getReturnCode would query again on each call.
	 */
	private static final long NEGATIVE_ONE = -1L;

	private Category generalLog = Category.getInstance(this.getClass());

	private EntityContext entityContext;

	private Calendar inquiryDate = null;

	private LoanHoldingsEntityKey key = null;

	private Loan[] loans;

	private String inquiryPeriod = null;

	/**
	 * Used when the java:comp/env/inquiryPeriod lookup throws NamingException.
	 */
	public final static String DEFAULT_INQUIRY_PERIOD = "00010600"; 

	private long returnCode = NEGATIVE_ONE;

	public EntityContext getEntityContext() {
		return entityContext;
	}

	public void setEntityContext(EntityContext ctx) {
		this.entityContext = ctx;
	}

	public void unsetEntityContext() {
		this.entityContext = null;
	}

	public void ejbActivate() {
		
	}

	public com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey ejbCreate()
			throws javax.ejb.CreateException {

		return null;
	}

	/**
	 * Returns the given key without any lookup, so no check is made that holdings exist for it.
	 */
	public com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey ejbFindByPrimaryKey(
			com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey key)
			throws javax.ejb.FinderException {

		return key;
	}

	public void ejbLoad() {

		this.key = (LoanHoldingsEntityKey) this.getEntityContext()
				.getPrimaryKey();

	}

	public void ejbPassivate() {

		// A reactivated instance, possibly for another key, then reloads; inquiryPeriod stays
		// since it does not depend on the key.
		this.loans = null;

		this.inquiryDate = null;

		this.returnCode = NEGATIVE_ONE;

	}

	public void ejbPostCreate() throws javax.ejb.CreateException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	public void ejbStore() {
	}

	public LoanHoldingsEntityKey getKey() {

		return key;
	}

	public Loan[] getLoans() throws AccountException {

		if (loans == null) {
			loadLoansMQ();
		}

		return loans;

	}

	/**
	 * Loads the loans, inquiry date and return code for the contract and
	 * participant of the primary key from <code>LoanHoldingsDAO</code>.
	 */
	private void loadLoansMQ() throws AccountException {

		try {
			// Reads the key again here rather than relying on ejbLoad having run.
			this.key = (LoanHoldingsEntityKey) this.getEntityContext()
					.getPrimaryKey();
			
			LoanHoldingsDAO loanHoldingsDAO = new LoanHoldingsDAO();

			// The key's profile id is not sent to the DAO.
			loans = loanHoldingsDAO.getLoanList(key.getContractNumber(), key
					.getSocialSecurityNumber(), this.getInquiryPeriod());

			inquiryDate = loanHoldingsDAO.getInquiryDate();
			returnCode = loanHoldingsDAO.getReturnCode();
		} catch (ApolloBackEndProblemDAOException dbe) {
			// Checked ahead of the general DAOException catch, so this case gets its own
			// exception; the DAO's message is only logged.
			generalLog.error(this.getClass().getName()
					+ ".loadLoansMQ, exception ApolloBackEndProblemDAOException : "
					+ dbe.toString());
			throw new ApolloBackEndProblemException(
					"loadLoansMQ"
							+ " - LoanHoldingsDAO.getLoanList returned an invalid error code.");
		} catch (MessagingException me) {
			generalLog.error(this.getClass().getName()
					+ ".loadLoansMQ, exception MessagingException : "
					+ me.toString());
			// The MessagingException's detail goes only to the log; callers get a fixed message.
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException dbe) {
			generalLog.error(dbe);
			// Any other DAO failure becomes an unchecked EJBException rather than an
			// AccountException.
			throw new EJBException(dbe);
		}
	}

	public Calendar getInquiryDate() throws AccountException {

		if (inquiryDate == null) {

			loadLoansMQ();

		}

		return inquiryDate;
	}

	public long getReturnCode() throws AccountException {

		if (returnCode == NEGATIVE_ONE) {

			loadLoansMQ();

		}

		return returnCode;
	}

	/**
	 * Reads the inquiry period from the environment entry, falling back to
	 * the default when it is not configured.
	 */
	public String getInquiryPeriod() {
		
		// The lookup runs once per instance; the value, or the default, is kept for later calls.
		if (inquiryPeriod == null) {
		
		try {
				InitialContext ic = new InitialContext();
			inquiryPeriod = (String) ic.lookup("java:comp/env/inquiryPeriod");
		} catch (NamingException ne) {
			if (generalLog.isDebugEnabled()) {
					generalLog.debug("Cannot find environment entry for inquiryPeriod");
			}
			inquiryPeriod = DEFAULT_INQUIRY_PERIOD;
		}

			if (generalLog.isDebugEnabled()) {
			generalLog.debug("Inquiry Period is: " + inquiryPeriod);
			}
		}

		return inquiryPeriod;
	}
}
