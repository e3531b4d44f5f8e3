/*
 * Gives callers one shared entry point through which every loan operation reaches the loan session
 * bean. Each public method gets a fresh local bean from getService, passes its arguments on and
 * returns what the service returns. No state is kept between calls apart from the singleton
 * itself. A failed lookup or bean creation comes back as a SystemException whose message names the
 * failed step. An EJBException raised during the business call is converted by
 * ExceptionHandlerUtility, using APPLICATION_ID and the operation's name.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.LoanService;
import com.teldelor.pension.service.loan.LoanServiceUtil;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.loan.valueobject.LoanSettings;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Calls the local loan service: its reads, and the operations that move a loan request between its states
 * (see LoanService). An EJBException from the service becomes a SystemException tagged
 * with the method name.
 */
public class LoanServiceDelegate {

	/**
	 * Every wrapped EJBException from this delegate carries this same identifier, so errors from
	 * all the loan operations are attributed to one application.
	 */
	private static final String APPLICATION_ID = "LoanService";

	/**
	 * Created eagerly when the class loads, and getInstance hands out this one object. The
	 * delegate holds no per-call fields, so a single instance can serve all callers.
	 */
	private static LoanServiceDelegate instance = new LoanServiceDelegate();

	/**
	 * Protected rather than private so a subclass can exist, and that subclass can override the
	 * protected getService.
	 */
	protected LoanServiceDelegate() {
	}

	public static LoanServiceDelegate getInstance() {
		return instance;
	}

	/**
	 * Creates a new bean reference on every call.
	 */
	protected LoanService getService() throws SystemException {
		try {
			// getLocalHome does the naming lookup and create builds the bean; the two catches keep
			// the failures apart, so the message tells which step broke.
			return LoanServiceUtil.getLocalHome().create();
		} catch (CreateException e) {
			throw new SystemException(e, "Creation of LoanService failed");
		} catch (NamingException e) {
			throw new SystemException(e, "Lookup of LoanServiceLocalHome failed");
		}
	}

	/**
	 * Reads a loan request of a contract by its confirmation (submission) number.
	 * 
	 * @param participantId the participant, or null when the request is read by its number alone
	 * @return the loan request, or null when there is none
	 */
	public Loan read(Integer participantId, Integer contractId, Integer submissionId) throws SystemException {
		try {
			// The order changes here: the delegate takes participantId first, but the service call
			// takes contractId first. Callers must follow the delegate's order, and a change to
			// either signature must keep this mapping.
			return getService().read(contractId, participantId, submissionId);
		} catch (EJBException e) {
			// Only EJBException is caught, so a SystemException from getService reaches the caller
			// unchanged.
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "read");
		}
	}

	public LoanSettings getLoanSettings(Integer contractNumber) throws SystemException {
		try {
			return getService().getLoanSettings(contractNumber);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "getLoanSettings");
		}
	}

	/**
	 * Unlike read, these arguments go to the service in the same order they arrive.
	 */
	public Loan initiate(Integer contractId, Integer participantId, Integer userProfileId) throws SystemException {
		try {
			return getService().initiate(contractId, participantId, userProfileId);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "initiate");
		}
	}

	/**
	 * The state operations from here on all follow one pattern: pass the loan, return the
	 * service's Loan, and give wrapEJBException the operation's own name so the error points at
	 * the right step.
	 */
	public Loan save(Loan loan) throws SystemException {
		try {
			return getService().save(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "save");
		}
	}

	public Loan sendForAcceptance(Loan loan) throws SystemException {
		try {
			return getService().sendForAcceptance(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "sendForAcceptance");
		}
	}

	public Loan loanPackage(Loan loan) throws SystemException {
		try {
			return getService().loanPackage(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "loanPackage");
		}
	}

	public Loan printLoanDocument(Loan loan) throws SystemException {
		try {
			return getService().printLoanDocument(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "printLoanDocument");
		}
	}

	public Loan printLoanDocumentReview(Loan loan) throws SystemException {
		try {
			return getService().printLoanDocumentReview(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "printLoanDocumentReview");
		}
	}

	public Loan sendForReview(Loan loan) throws SystemException {
		try {
			return getService().sendForReview(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "sendForReview");
		}
	}

	public Loan approve(Loan loan) throws SystemException {
		try {
			return getService().approve(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "approve");
		}
	}

	public Loan decline(Loan loan) throws SystemException {
		try {
			return getService().decline(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "decline");
		}
	}

	public Loan delete(Loan loan) throws SystemException {
		try {
			return getService().delete(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "delete");
		}
	}

	public Loan expire(Loan loan) throws SystemException {
		try {
			return getService().expire(loan);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "expire");
		}
	}
}
