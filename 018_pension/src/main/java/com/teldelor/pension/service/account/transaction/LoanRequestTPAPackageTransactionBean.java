/*
 * Builds the PDF loan package for one TPA-managed loan request. execute requires a principal with
 * the TPA role who is eligible for the contract. It fetches the request through the TPA retrieval
 * session bean and validates the given dates against the request's application date and payments
 * per year. Only when no error codes result does it save the dates, build an amortization
 * schedule, gather contract, charge and client data, and render the PDF. Error codes are set on
 * the package either way, and the transaction is logged in finally.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.misc.LoanPackageGenerator;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.party.entity.Client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This bean implement the transaction logic to generate the pdf package for a loan request.
 * 
 *  
 */
public class LoanRequestTPAPackageTransactionBean extends LoanRequestPackageTransactionBean {
	/**
	 * This method gets called by the EJBContainer to execute the transaction
	 * 
	 * @param principalProjection -
	 *            Principal projection
	 * @param profileId -
	 *            Profile identifier
	 * @param contractNumber -
	 *            Contract number
	 * @param loanRequestId -
	 *            Loan request identifier
	 * @param rylLoanEffectiveDate
	 * @param rylFirstPayrollDate
	 * @return LoanRequestPackage - data transfer object
	 * @throws EJBException
	 * @throws AccountException
	 */
	public LoanRequestPackage execute(
			CustomerServicePrincipal principalProjection,
			String profileId,
			String contractNumber,
			String loanRequestId,
			Date   rylLoanEffectiveDate,
			Date   rylFirstPayrollDate)
			throws EJBException, AccountException {

		try {

			if (!validatePrincipalAgainstContractNumber(principalProjection,
					contractNumber)) {
				String errMsg = "User " + principalProjection
						+ "Role " + principalProjection.getRoles()[0]
						+ " not allowed to execute transaction for profileId "
						+ profileId + " and contractNumber " + contractNumber;
				generalLog.info(errMsg);
				throw new com.teldelor.pension.service.account.SecurityException(
						errMsg);
			}

			// generate a loan package
			LoanRequestPackage requestPackage = new LoanRequestPackage();
			// The request is loaded before validation because validateInput needs its application
			// date and payments per year.
			LoanRequestData loanRequest = getLoanRequest(principalProjection, profileId, contractNumber, loanRequestId);

			// validate input parameters
			int[] errorCodes = validateInput(profileId, contractNumber, rylLoanEffectiveDate, rylFirstPayrollDate, 
							loanRequest.getAppDate(), loanRequest.getAppPaymentsPerYear());

			// With any error code present, the dates are not saved and the package is returned
			// with no PDF.
			if (errorCodes.length == 0) {

				// Saving first also copies the dates onto loanRequest, so the generator below sees
				// the new values.
				saveLoanRequestRylData(profileId, contractNumber, loanRequestId, rylLoanEffectiveDate, rylFirstPayrollDate, loanRequest);
				
				LoanScenarioParticipant loanScenario = new LoanScenarioParticipant();
				// Converts the percentage to a fraction rounded half-up to six places. Example:
				// 5.25 becomes 0.052500, and 7.1234567 becomes 0.071235.
				loanScenario.setInterestRate(loanRequest.getAppInterestRatePct().divide(
						new BigDecimal("100.00"),
						6,
						BigDecimal.ROUND_HALF_UP));
				loanScenario.setFinalPaymentAmountAdjustment(loanRequest.getRylPaymentAdjustmentAmt());
				loanScenario.setLoanAmount(loanRequest.getRylLoanAmt());
				loanScenario.setPaymentPeriodsPerYear(loanRequest.getAppPaymentsPerYear());
				loanScenario.setPaymentAmount(loanRequest.getRylPaymentAmt());
				loanScenario.setAmortizationYears(loanRequest.getRylAmortizationYears());

				LoanAmortizationSchedule schedule = getLoanAmortizationSchedule(principalProjection,
						profileId, contractNumber, rylLoanEffectiveDate, rylFirstPayrollDate, loanScenario);

				// intercat with remote session bean for additional contract data object
				AdditionalContractData additionalContractData = getAdditionalContractData(contractNumber);

				// get full contract name
				String contractLongName1 = "";
				// A null name part becomes an empty string. Example: "ACME " and null give "ACME"
				// + " " + "" = "ACME ", and two nulls give a single space.
				if ( additionalContractData.getContractLongName1() != null ) {
					contractLongName1 = additionalContractData.getContractLongName1().trim();
				}
				String contractLongName2 = "" ;
				if ( additionalContractData.getContractLongName2() != null ) {
					contractLongName2 = additionalContractData.getContractLongName2().trim();
				}
				String contractFullName =  contractLongName1+" "+contractLongName2;
				// get charges
				LoanRequestPackageCharges ryItem = getLoanRequestPackageCharges(schedule,
						rylLoanEffectiveDate,
						rylFirstPayrollDate,
						loanRequest.getAppLoanSetupFee(),
						additionalContractData.getContractLoanExpenseMarginPct().divide(
			                    ONE_HUNDRED_2_DECIMAL_PLACES, 20,
			                    BigDecimal.ROUND_HALF_UP),
			            additionalContractData.getContractLoanMonthlyFlatFee());

				// The client is found by the contract's client id. Its name is trimmed only when
				// present and may reach the generator as null.
				Client client = getClient(additionalContractData.getClientId());
				String clientName = client.getClientName();
				if ( clientName != null ) {
					clientName = (clientName).trim();
				}
				
				LoanPackageGenerator generator = new LoanPackageGenerator(loanRequest,
						schedule,
						additionalContractData.getTpaName(),
						contractFullName,
						isCompanyUsa(additionalContractData),
						ryItem,
						clientName);

				// The PDF is rendered into memory. The bytes are copied out before close, which
				// has no effect on a ByteArrayOutputStream.
				ByteArrayOutputStream baout = new ByteArrayOutputStream();
				generator.generate(baout);
				byte[] pdf = baout.toByteArray();
				baout.close();
				requestPackage.setPdf(pdf);
			}
			// This runs on both branches, so callers always receive the codes, which are empty on
			// success.
			requestPackage.setErrorCodes(errorCodes);

			return requestPackage;

		} catch (IOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} finally {
			// Logged in finally, so failed and denied calls are recorded too.
			logTransaction(
					536,
					new Date());
		}
	}

	/**
	 * Creates a TPA retrieval session bean, runs it, and always removes it in finally. Any error
	 * from remove is swallowed so it cannot mask the returned data or an earlier exception. Create
	 * and remote failures become EJBException with the cause attached.
	 */
	protected LoanRequestData getLoanRequest(
			CustomerServicePrincipal principalProjection,
			String profileId, 
			String contractNumber,
			String loanRequestId) 
	throws AccountException {
		// execute the TPA Retrieval transaction to get the loan request data object
		LoanRequestTPARetrievalTransaction retrievalTransaction = null;
		try {
			LoanRequestTPARetrievalTransactionHome retrievalHome = (LoanRequestTPARetrievalTransactionHome) this.getHome(LoanRequestTPARetrievalTransactionHome.class);
			retrievalTransaction = retrievalHome.create();
			return retrievalTransaction.execute(principalProjection, profileId, contractNumber, loanRequestId);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			// remove the ejb
			try {
				if (retrievalTransaction != null) {
					retrievalTransaction.remove();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The contract entity is fetched before the null check, so the lookup happens even for a null
	 * principal. Success needs a principal name, the TPA role and the contract's TPA eligibility
	 * for that name.
	 */
	protected boolean validatePrincipalAgainstContractNumber(
			CustomerServicePrincipal principalProjection, String contractNumber)
			throws RemoteException {

		ContractEntity contractEntity = getContractEntity(contractNumber);

		if (principalProjection == null
				|| principalProjection.getName() == null) {
			return false;
		} else {
			return principalProjection.containsRole("TPA")
					&& contractEntity.isTPAEligible(principalProjection
							.getName());
		}
	}
	
    
	/**
	 * Finds the entity by the profile, contract and request id key and updates its date fields. It
	 * then mirrors the dates onto the in-memory data so the package matches what was stored
	 * without a refetch.
	 */
	private void saveLoanRequestRylData(String profileId, String contractNumber, String loanRequestId, Date   rylLoanEffectiveDate,
			Date   rylFirstPayrollDate, LoanRequestData loan) {
        
        LoanRequestEntityKey loanRequestEntityKey;
        try {
            LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) this
                    .getHome(LoanRequestEntityHome.class);
            loanRequestEntityKey = new LoanRequestEntityKey(profileId, contractNumber,
            		loanRequestId);
            LoanRequestEntity loanRequestEntity = loanRequestHome
                    .findByPrimaryKey(loanRequestEntityKey);

            loanRequestEntity.updateRylDateFields(rylLoanEffectiveDate, rylFirstPayrollDate);
            loan.setRylLoanEffectiveDate(rylLoanEffectiveDate);
            loan.setRylFirstPayrollDate(rylFirstPayrollDate);
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }	
}
