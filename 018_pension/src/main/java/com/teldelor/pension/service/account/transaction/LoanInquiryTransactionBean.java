/*
 * Builds a participant's loan holdings for one contract as a stateless transaction. execute first
 * checks the principal against the profile, then system availability, then contract access. It
 * resolves the participation to get the social security number and loads the holdings entity keyed
 * by profile, contract and that number. processLoans and processLoanActivities copy the entity
 * data into value objects and sort them. execute then adds the account balance from a separate
 * balance transaction bean and, for each loan, an online submission match and fund details from
 * OnlineLoansDAO. Every call, successful or not, is recorded by logTransaction.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.OnlineLoansDAO;
import com.teldelor.pension.service.account.entity.Loan;
import com.teldelor.pension.service.account.entity.LoanActivity;
import com.teldelor.pension.service.account.entity.LoanHoldingsEntity;
import com.teldelor.pension.service.account.entity.LoanHoldingsEntityHome;
import com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanGeneralInfoVO;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;
import com.teldelor.pension.service.account.valueobject.LoanInformation;
import com.teldelor.pension.service.account.valueobject.LoanTransactionActivity;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.apache.log4j.Logger;

public class LoanInquiryTransactionBean extends BaseStatelessTransactionBean {
	
	/**
	 * Stored as the loan request status code on every loan matched to an online submission.
	 */
	private static final String SUBMISSION_METHOD_ONLINE = "Online";
	/**
	 * Codes compared with a submission's initiatedBy value and mapped to the display names below
	 * in populateLoanSubmissionInformation.
	 */
	private static final String USER_ROLE_PARTICIPANT_CODE = "PA";
	private static final String USER_ROLE_PLAN_SPONSOR_CODE = "PS";
	private static final String USER_ROLE_TPA_CODE = "TP";;
	private static final String USER_ROLE_PARTICIPANT_DISPLAY_NAME = "Participant";
	private static final String USER_ROLE_PLAN_SPONSOR_DISPLAY_NAME = "Plan Sponsor";
	private static final String USER_ROLE_TPA_DISPLAY_NAME = "TPA";
	private static final Logger logger = Logger.getLogger(LoanInquiryTransactionBean.class);

	/**
	 * Obtains loan information for the given profile and contract.
	 */
	public LoanHoldings execute(CustomerServicePrincipal principal,
			String profileId, String contractNumber) throws EJBException,
			AccountException, SystemException {
		String msg;	

		try {
			// Identity check runs before anything else, so a mismatched principal fails with
			// SecurityException before the system availability check or any lookup.
			if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
				msg = "User " + principal
						+ " not allowed to execute loan inquiry"
						+ " transaction for profileId " + profileId
						+ " and contractNumber " + contractNumber;
				generalLog.error(msg);
				throw new com.teldelor.pension.service.account.SecurityException(
						msg);
			}

			logger.debug("Before check system availability");

			// check to see if loan system is available
			checkSystemAvailability();

			// Access denial throws with an empty message, so the contract and profile details
			// appear only in the error log.
			if (!mayProceed(principal, contractNumber, profileId, false)) {
				msg = "ACCESS DENIED: to LoanInquiryTransactionBean.execute(...) by contract number: ["
						+ contractNumber + "] profile id: [" + profileId + "]";
				generalLog.error(msg);
				throw new AccountActionNotAllowedException("");
			}

			// 1. find the participation to get the ssn number
			// 2. use the profile id and ssn number to get the loan holdings.
			ParticipationEntity participation = getParticipationEntityByProfileId(
					getInitialContext(), profileId, contractNumber);
			// The number is needed twice: it is part of the holdings entity key, and it is passed
			// to every fund-details lookup in the loop below.
			String socialSecurityNumber = participation
					.getSocialSecurityNumber();

			logger
					.debug("After check system availability, before get loan holdings");

			LoanHoldingsEntity holdingsEntity = getLoanHoldingsEntity(
					profileId, socialSecurityNumber, contractNumber);

			LoanHoldings holdingsValueObject = new LoanHoldings();

			logger.debug("After get loan holdings, before process holdings");

			// Fills the return code, inquiry date and sorted loans; the loan array set here is
			// later updated in place by the submission loop.
			processHoldings(holdingsEntity, holdingsValueObject);
			
			// The balance is fetched before any submission lookup, so a balance failure stops the
			// call before OnlineLoansDAO is used.
			AccountBalance accountBalance = getAccountBalance(principal, profileId, contractNumber);
			
			logger.debug("After process holdings, before loan submission ID");

			// match each loan to its online submission, if any, and attach the loan fund details
			int contractNo = 0;

			// An empty contract number leaves contractNo at 0. A non-numeric one throws
			// NumberFormatException, which none of the catch clauses below handle. For example,
			// "00123" becomes 123.
			if (!contractNumber.isEmpty()) {
				contractNo = Integer.parseInt(contractNumber);
			}
			
			 OnlineLoansDAO onlineLoansDAO = new OnlineLoansDAO();
			 int loanId = -1;
			 Integer submissionId = null;
			 LoanInformation loanInformation[] = holdingsValueObject.getLoans();
			 // With no loans the loop is skipped, and neither setLoans nor setAccountBalance is
			 // called, so the returned holdings carry no balance.
			 if (loanInformation != null && loanInformation.length > 0) {
				 	 for(int i=0;i < loanInformation.length ; i++) {
						 loanId = loanInformation[i].getNumber();
						 try { 
							 // profileId is also parsed as an integer here, so a non-numeric
							 // profile id fails at the first loan.
							 submissionId = onlineLoansDAO.getSubmissionId(new Integer(contractNo),new Integer(loanId), new Integer(profileId)); 
							 	if (submissionId != null) {
							 		LoanInformation loanSubmissionInfo = onlineLoansDAO.getLoanSubmissionInformation(submissionId);
								 	if (loanSubmissionInfo != null) {
									 	// populateLoanSubmissionInformation returns the same
									 	// object it was given, so tempLoanInfomationObj is
									 	// loanInformation[i], and its number equals loanId.
									 	LoanInformation tempLoanInfomationObj = populateLoanSubmissionInformation(submissionId, loanSubmissionInfo, loanInformation[i]);
										 LoanGeneralInfoVO loanGeneralInfo = onlineLoansDAO.getLoanFundDetails(contractNo, socialSecurityNumber,tempLoanInfomationObj.getNumber());
										 tempLoanInfomationObj.setLoanGeneralInfo(loanGeneralInfo);
										 loanInformation[i] = tempLoanInfomationObj;
										 
								 	}
								 	else { 
								 		// A submission id with no submission record still gets
								 		// fund details, but its initiator and status fields are
								 		// left untouched.
								 		LoanGeneralInfoVO loanGeneralInfo = onlineLoansDAO.getLoanFundDetails(contractNo, socialSecurityNumber,loanId);
									 	loanInformation[i].setLoanGeneralInfo(loanGeneralInfo);
								 	}
							 }
							 else { 
							 
								 LoanGeneralInfoVO loanGeneralInfo = onlineLoansDAO.getLoanFundDetails(contractNo, socialSecurityNumber,loanId);
								 loanInformation[i].setLoanGeneralInfo(loanGeneralInfo);
								 
							 }
							
							
						 } catch (DAOException de) {
							 // Any DAO failure for one loan aborts the whole inquiry; loans
							 // already enriched are discarded.
							 throw  ExceptionHandlerUtility.wrap(de);
						  }
				     
					 }
					 
					 // Sets back the same array that was updated in place; this is where the
					 // balance is attached.
					 holdingsValueObject.setLoans(loanInformation);
					  
					 holdingsValueObject.setAccountBalance(accountBalance);
 				 
					 
				 }
			
			logger.debug("After loan submission ID");

			return holdingsValueObject;
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			// Runs on success and on every exception, stamping the log entry with the current
			// time.
			logTransaction(LOAN_LIST_INQUIRY_TRAN_TYPE_ID, new Date());
		}
	}

	/**
	 * Obtains the loan holdings entity for the given profile, social security
	 * number and contract.
	 * 
	 * @return LoanHoldingsEntity The loan holdings entity.
	 * @exception EJBException
	 *                on error.
	 */
	@Override
	protected LoanHoldingsEntity getLoanHoldingsEntity(String profileId,
			String socialSecurityNumber, String contractNumber) {

		try {

			// A home of the wrong type surfaces as ClassCastException, handled below.
			LoanHoldingsEntityHome loanHoldingsHome = (LoanHoldingsEntityHome) getHome(LoanHoldingsEntityHome.class);
			// The key takes profile, contract, then social security number, an order that differs
			// from this method's parameters.
			return loanHoldingsHome
					.findByPrimaryKey(new LoanHoldingsEntityKey(profileId,
							contractNumber, socialSecurityNumber));

		} catch (ClassCastException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Gathers information from the entity bean and sets corresponding fields in
	 * the value object.
	 * 
	 * @param entity
	 *            The entity containing the loan information.
	 * @param valueObject
	 *            The value object to store the loan information.
	 */
	protected void processHoldings(LoanHoldingsEntity entity,
			LoanHoldings valueObject) throws AccountException, RemoteException {

		valueObject.setReturnCode(entity.getReturnCode());
		valueObject.setInquiryDate(entity.getInquiryDate().getTime());
		valueObject.setLoans(processLoans(entity.getLoans()));
	}

	/**
	 * Gathers loan information from the entity bean and sets corresponding
	 * fields in the array of value object.
	 * 
	 * @param loans
	 *            The array of loans from the entity.
	 * 
	 * @return value The array of loans in the value object.
	 */
	protected LoanInformation[] processLoans(Loan[] loans) {
		// An empty entity loan array yields an empty result. Each element is a new value object,
		// so later changes do not touch entity data.
		LoanInformation[] valueObjects = new LoanInformation[loans.length];

		for (int i = 0; i < loans.length; i++) {
			valueObjects[i] = new LoanInformation();
			valueObjects[i].setNumber(loans[i].getNumber());
			valueObjects[i].setStatus(loans[i].getStatus());
			valueObjects[i].setLoanOriginIndicator(loans[i]
					.getLoanOriginIndicator());
			valueObjects[i].setTransferDate(loans[i].getTransferDate());
			valueObjects[i].setTransferAmount(loans[i].getTransferAmount());
			valueObjects[i].setTransferRate(loans[i].getTransferRate());
			valueObjects[i].setMaturityDate(loans[i].getMaturityDate());
			valueObjects[i].setLastRepaymentAmount(loans[i]
					.getLastRepaymentAmount());
			valueObjects[i]
					.setLastRepaymentDate(loans[i].getLastRepaymentDate());
			valueObjects[i].setRemainingPrincipal(loans[i]
					.getRemainingPrincipal());
			valueObjects[i].setOutstandingBalanceAmount(loans[i]
					.getOutstandingBalanceAmount());
			valueObjects[i].setExpenseMargin(loans[i].getExpenseMargin());
			valueObjects[i].setActivityReturnCode(loans[i]
					.getActivityReturnCode());
			valueObjects[i].setActivities(processLoanActivities(loans[i]
					.getActivities()));
		}

		// Sorting uses the natural ordering of LoanInformation, which must therefore be
		// Comparable; every slot is filled by this point, so no nulls are compared.
		Arrays.sort(valueObjects);

		return valueObjects;
	}

	/**
	 * Gathers loan activity information from the entity bean and sets
	 * corresponding fields in the array of value objects.
	 * 
	 * @param activities
	 *            The array of activities from the entity.
	 * @return The array of value objects containing the activities.
	 */
	protected LoanTransactionActivity[] processLoanActivities(
			LoanActivity[] activities) {
		// Sized and iterated from the entity array, so an entity with no activities gives an
		// empty, sorted array.
		LoanTransactionActivity[] valueObjects = new LoanTransactionActivity[activities.length];

		for (int i = 0; i < valueObjects.length; i++) {
			valueObjects[i] = new LoanTransactionActivity();
			valueObjects[i].setAmount(activities[i].getAmount());
			valueObjects[i].setBalance(activities[i].getBalance());
			valueObjects[i].setDate(activities[i].getDate());
			valueObjects[i].setExpenseMargin(activities[i].getExpenseMargin());
			valueObjects[i].setInterest(activities[i].getInterest());
			valueObjects[i].setPrincipal(activities[i].getPrincipal());
			valueObjects[i].setType(activities[i].getType());
		}

		// Natural ordering of LoanTransactionActivity decides the display order of each loan's
		// activities.
		Arrays.sort(valueObjects);

		return valueObjects;
	}

	/**
	 * Access is granted only when loan inquiry is allowed.
	 */
	@Override
	protected boolean checkAccess(AccessControlInformation accessControl,
			Object status) {
		// The status argument plays no part; only the loan inquiry flag decides.
		return accessControl.isLoanInquiryAccessAllowed();
	}
	
	private LoanInformation populateLoanSubmissionInformation(
			Integer submissionId, LoanInformation inquiryDetails, LoanInformation loanInformation) {
		// Changes the given loan in place and returns it, so the caller's array entry already has
		// the changes.
		loanInformation.setSubmissionNumber(submissionId);
		// An initiator code outside the three roles leaves the loan's existing initiatedBy value
		// unchanged.
		if (USER_ROLE_PARTICIPANT_CODE.equals(inquiryDetails.getInitiatedBy())) {
			loanInformation.setInitiatedBy(USER_ROLE_PARTICIPANT_DISPLAY_NAME);
		} else if (USER_ROLE_TPA_CODE.equals(inquiryDetails.getInitiatedBy())) {
			loanInformation.setInitiatedBy(USER_ROLE_TPA_DISPLAY_NAME);
		} else if (USER_ROLE_PLAN_SPONSOR_CODE.equals(inquiryDetails.getInitiatedBy())) {
			loanInformation.setInitiatedBy(USER_ROLE_PLAN_SPONSOR_DISPLAY_NAME);
		}
		loanInformation.setLoanRequestStatusCode(SUBMISSION_METHOD_ONLINE);
		// The effective date comes from the submission record, replacing whatever the holdings
		// data held.
		loanInformation.setEffectiveDate(inquiryDetails.getEffectiveDate());

		return loanInformation;
	}

	// Obtains the account balance, including loans, for the participant
	protected AccountBalance getAccountBalance(CustomerServicePrincipal principal, String profileId, String contractNumber) throws AccountException {

		// Declared outside the try so the finally block can release a bean that was created even
		// when execute fails.
		AccountBalanceWithLoansTransaction transaction = null;
		try {

			AccountBalanceWithLoansTransactionHome home = (AccountBalanceWithLoansTransactionHome) getHome(AccountBalanceWithLoansTransactionHome.class);
			// A new balance bean is created per inquiry and released below, so no instance is
			// shared between calls.
			transaction = home.create();
			return transaction.execute(principal, profileId, contractNumber);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			if (transaction != null) {
				try {
					// Removal errors are swallowed so they cannot replace the returned balance or
					// an exception already being thrown.
					transaction.remove();
				} catch (Exception e) {
					// silently ignore
				}
			}
		}
    }

}
