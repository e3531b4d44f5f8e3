/*
 * Loads one stored loan request for a participant and contract and returns it to the caller as a
 * LoanRequestData. The caller must first pass the principal-to-profile check and then mayProceed.
 * The entity's loan request is then copied into a new value object, with the participant's name,
 * SSN and employer email added from the party service. For requests with status "AP", the
 * retirement engine is run twice, once without and once with the loan, and the difference is
 * stored. Whatever the outcome, the transaction is logged on the way out.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class specifies the actual business logic that constitutes the "execute" transaction
 * implementation for retrieving EZK Loan Request entity into a ValueObject for the portlet to display.
 * 
 */
public class LoanRequestRetrievalTransactionBean extends
		BaseStatelessTransactionBean {

	/**
	 * Turns the stored interest rate percentage into a fraction before it is handed to the
	 * retirement engine.
	 */
	public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");

	/**
	 * execute method
	 * 
	 * @param principal
	 *            Used for authorization
	 * @param participantId
	 *            The Participants ID
	 * @param contractId
	 *            The Contract ID
	 * @param ezkLoanRequest
	 *            The Loan Request id.
	 * @return LoanRequestData
	 * @throws EJBException
	 * @throws AccountException
	 */

	public LoanRequestData execute(CustomerServicePrincipal principal,
			String participantId, String contractId, String ezkLoanRequest)
			throws EJBException, AccountException {
		// The finally block logs the retrieval even when a security check fails or a lookup
		// throws.
		try {
			// The inner try wraps a RemoteException from the party service calls, including
			// getGeneralInformation inside fillValueObject, in an EJBException.
			try {

				// Checked first, so a principal that does not match the profile is refused before
				// any contract-level access rule runs. The exception thrown is the account
				// package's SecurityException.
				if (!validatePrincipalAgainstProfileId(principal,
						participantId, false)) {

					String msg = "User "
							+ principal
							+ " not allowed to execute statement transaction for profileId "
							+ participantId + " and contractNumber "
							+ contractId;
					generalLog.info(msg);
					throw new com.teldelor.pension.service.account.SecurityException(msg);
				}

				// Runs only after the profile check passes. A denial is logged with the contract
				// and profile, then thrown with an empty message.
				if (!mayProceed(principal, contractId, participantId, false)) {
					StringBuffer logDetail = new StringBuffer(
							"ACCESS DENIED: to LoanRequestRetrievalTransactionBean.execute(...) by contract number: [")
							.append(contractId).append("] profile id: [")
							.append(participantId).append("]");
					generalLog.info(logDetail.toString());

					throw new AccountActionNotAllowedException("");

				}

				// Get a handle to the party service
				PartyService service = getPartyService();

				// retrieve the loanRequest entity
				LoanRequestEntity entity = getLoanRequestEntity(participantId,
						contractId, ezkLoanRequest);

				// A fresh value object is built on each call, so nothing carries over between
				// requests.
				LoanRequestData valueObject = new LoanRequestData();

				// fill the value object from the entity.
				fillValueObject(principal, entity, valueObject, service);
				
				// Calculate the retirement income effect if the loan request 
				// is approved
		        if ("AP".equals(valueObject
		                .getRequestStatusCode())) {
		            // The effect is only calculated for approved requests. For any other status,
		            // the field keeps whatever the mapped data gave it.
		            valueObject.setRetirementIncomeEffect(getRetirementIncomeEffect(
		                    principal, participantId, contractId, valueObject));
		        }

				return valueObject;
			} catch (java.rmi.RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e.toString());
			}
		} finally {
			logTransaction(LOAN_REQUEST_RETRIEVAL_TRAN_TYPE_ID, new Date());
		}

	}

	/*****************************************************************
	 * private
	 *****************************************************************/

	private LoanRequestEntity getLoanRequestEntity(String participantId,
			String contractId, String ezkLoanRequest) {
		// A missing request (FinderException), a home of the wrong type or a remote failure is
		// logged and rethrown as EJBException. Callers therefore see only unchecked failures from
		// this lookup.
		try {
			LoanRequestEntityHome loanRequestEntityHome = (LoanRequestEntityHome) getHome(LoanRequestEntityHome.class);

			// The key has three parts: participant, contract and loan request id. A request id
			// under a different participant or contract is not found.
			LoanRequestEntityKey key = new LoanRequestEntityKey(participantId,
					contractId, ezkLoanRequest);

			return loanRequestEntityHome.findByPrimaryKey(key);

		} catch (java.lang.ClassCastException e) {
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
	 * fillValueObject method
	 * 
	 * @throws RemoteException
	 * @throws AccountException
	 */

	private void fillValueObject(CustomerServicePrincipal principal, LoanRequestEntity entity,
			LoanRequestData valueObject, PartyService service) throws RemoteException, AccountException {

		// All values below are read from this loaded loan request and not from the caller's
		// arguments.
		LoanRequest loanRequest = entity.getLoanRequest();

		// Flags the value object as committed, since its data comes from the stored entity.
		valueObject.setCommitted(true);

		// set all loan request data.
		LoanRequestTransactionHelper.mapDependentToValueObject(loanRequest, valueObject);

		// Retrieve the Participant's specific information
		String pId = String.valueOf(loanRequest.getProfileId());
		// The profile and contract for the party lookup come from the stored request itself.
		String cNumber = String.valueOf(loanRequest.getContractId());

		GeneralInformationValueObject generalInformation = service
				.getGeneralInformation(principal, pId, cNumber);

		
		// Get the participants employer supplied email address
		EmployeeEmailAddressValueObject emailEmployeeValueObject = null;
		// Uses a second party service instance instead of the one passed in. Here a remote failure
		// becomes an EJBException directly, while a failure in getGeneralInformation propagates as
		// RemoteException.
		try {
			emailEmployeeValueObject = getPartyService()
					.getCurrentEmployeeEmailAddress(
							loanRequest.getProfileId(), null);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}

		// Name and SSN are set only when general information exists. The email is nested inside,
		// so it is dropped when general information is null, even if an address was found.
		if (generalInformation != null) {
			valueObject
					.setParticipantFirstName(generalInformation.getFirstname());
			valueObject
					.setParticipantLastName(generalInformation.getLastname());
			valueObject.setParticipantSSN(generalInformation.getSsn());
			
			if (emailEmployeeValueObject != null) {
				valueObject.setEmailAddress(emailEmployeeValueObject
						.getEmailAddress());
			}
			
		}
	}
	
    /**
     * Calculates the retirement income effect based on the requested loan
     * 
     * @param principal
     * @param participantId
     * @param contractId
     * @param loanRequestData the requested loan
     * @return the retirement income effect
     */
	private BigDecimal getRetirementIncomeEffect(CustomerServicePrincipal principal,
            String participantId, String contractId,
            LoanRequestData loanRequestData) throws AccountException {
        // The scenario describes the stored loan with its amount, payment, term, final adjustment,
        // rate and payment frequency.
        LoanScenario loanScenario = new LoanScenario();
        
        loanScenario.setAmortizationYears(loanRequestData
                .getRylAmortizationYears());
        loanScenario.setFinalPaymentAmountAdjustment(loanRequestData
                .getRylPaymentAdjustmentAmt());
        // Percent to fraction at scale 4, rounded half up. For example, 6.375 becomes 0.06375,
        // which rounds to 0.0638.
        loanScenario.setInterestRate(loanRequestData.getAppInterestRatePct()
                .divide(ONE_HUNDRED, 4, BigDecimal.ROUND_HALF_UP));
        loanScenario.setLoanAmount(loanRequestData.getRylLoanAmt());
        loanScenario.setPaymentAmount(loanRequestData.getRylPaymentAmt());
        loanScenario.setPaymentPeriodsPerYear(loanRequestData
                .getAppPaymentsPerYear());
    
        try {
            RetirementEngineTransactionHome retirementEngineTransactionHome = (RetirementEngineTransactionHome) getHome(RetirementEngineTransactionHome.class);
            // One engine instance serves both runs, so the before and after projections come from
            // the same bean.
            RetirementEngineTransaction retirementEngineTransaction = retirementEngineTransactionHome.
                    create();
            // retrieve projected retirement income prior to new loan
            BigDecimal retirementIncomeEffectPrior = retirementEngineTransaction
                    .execute(principal, participantId, contractId, null)
                    .getProjectedRetirementIncome()
                    .setScale(0, BigDecimal.ROUND_DOWN);
            // retrieve projected retirement income after new loan
            BigDecimal retirementIncomeEffectAfter = retirementEngineTransaction
                    .execute(principal, participantId, contractId, loanScenario)
                    .getProjectedRetirementIncome()
                    .setScale(0, BigDecimal.ROUND_DOWN);
          
            // Both projections are cut to whole units before subtracting. For example, a prior of
            // 1520.9 gives 1520 and an after of 1480.2 gives 1480, for an effect of -40. A loan
            // that lowers income gives a negative result.
            return retirementIncomeEffectAfter
                    .subtract(retirementIncomeEffectPrior);
            
        } catch (CreateException e) {
            // Failure to create the engine, or a remote error in either run, is logged and
            // rethrown as EJBException.
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (java.rmi.RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }


	/**
	 * Check permissions
	 * 
	 * @param accessControl
	 * @param status
	 *            - not used.
	 * @return
	 */
	protected boolean checkAccess(AccessControlInformation accessControl,
			Object status) {
		// Access is granted by the take-a-loan permission alone; the status argument plays no
		// part.
		return accessControl.isTakeALoanAccessAllowed();
	}
	
	/**
	 * Creates a new remote party service on every call. Create or remote failures surface as
	 * EJBException.
	 */
	private PartyService getPartyService() {

		PartyService partyService = null;
		try {
			PartyServiceHome partyHome = (PartyServiceHome) getHome(PartyServiceHome.class);
			partyService = partyHome.create();

		} catch (javax.ejb.CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex.toString());
		} catch (java.rmi.RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex.toString());
		}
		return partyService;
	}
}
