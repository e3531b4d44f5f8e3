package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.LoanRequestDAO;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.misc.LoanPackageGenerator;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedulePayment;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.party.entity.Client;
import com.teldelor.pension.service.party.entity.ClientEntity;
import com.teldelor.pension.service.party.entity.ClientEntityHome;
import com.teldelor.pension.service.party.entity.ClientEntityKey;
import com.teldelor.pension.service.util.iloans.PropertyManager;
import com.teldelor.pension.service.util.iloans.TokenHandler;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.email.EmailSenderFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Transaction that generates the loan request package (a pdf containing the
 * loan information and the loan fee disclosure) for a participant's loan
 * request.
 */

public class LoanRequestPackageTransactionBean extends BaseStatelessTransactionBean {

	public static final String COMPANY_ID_MAN_USA = "019";

	public static final String COMPANY_ID_MAN_NY = "094";

	public static final BigDecimal ONE = new BigDecimal("1");
	
	/**
	 * Limit on the absolute change in the monthly rate between Newton-Raphson passes.
	 */
	public static final double CONVERGE_LIMIT = .0000001d;
	
	/**
	 * Compared against an int counter, so 501 passes are allowed before the APR is abandoned.
	 */
	public static final double ITERATE_LIMIT = 500.0d;
	
	/**
	 * Template Token used in the CAR email for the TPA
	 */
	public static final String EMAIL_TEMPLATE_TOKEN_TPA_NAME = "tpa_name";

	/**
	 * Template Token used in the CAR email for the TPA
	 */
	public static final String EMAIL_TEMPLATE_TOKEN_TPA_ID = "tpa_id";

	/**
	 * Template Token used in the CAR email for the TPA
	 */
	public static final String EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME = "contract_name";
	
	/**
	 * Template Token used in the CAR email for the TPA
	 */
	public static final String EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER = "contract_number";

	public static final String CAR_EMAIL_TEMPLATE_KEY = "ezk.iloans.email.car.template";

	public static final String CAR_EMAIL_SUBJECT_KEY = "ezk.iloans.email.car.subject";

	public static final String EMAIL_TPA_LOAN_PACKAGE_SUBJECT = "ezk.iloans.email.tpa.loan.package.subject";

	public static final String EMAIL_TPA_LOAN_PACKAGE_TEMPLATE_19 = "ezk.iloans.email.tpa.loan.package.template.19";

	public static final String EMAIL_TPA_LOAN_PACKAGE_TEMPLATE_94 = "ezk.iloans.email.tpa.loan.package.template.94";
	
	public static final String EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_SUBJECT = "ezk.iloans.email.restricted.loan.package.car.subject";
	
	public static final String EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE = "ezk.iloans.email.restricted.loan.package.car.template";
	  
	public static final String EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_19 = "ezk.iloans.email.restricted.loan.package.car.template.addendum.19";

	public static final String EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_94 = "ezk.iloans.email.restricted.loan.package.car.template.addendum.94";

	
	public static final String EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_SUBJECT = "ezk.iloans.email.undeliverable.loan.package.car.subject";
	
	public static final String EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE = "ezk.iloans.email.undeliverable.loan.package.car.template";
	
	public static final String EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_19 = "ezk.iloans.email.undeliverable.loan.package.car.template.addendum.19";
	
	public static final String EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_94 = "ezk.iloans.email.undeliverable.loan.package.car.template.addendum.94";
	

	public static final String BOUNCEBACK_SUFFIX_MAN_USA_KEY = "ezk.iloans.email.bounceback.suffix.man.usa";
	
	public static final String BOUNCEBACK_SUFFIX_MAN_NY_KEY = "ezk.iloans.email.bounceback.suffix.man.ny";
	
	public static final String GENERIC_EMAIL_SENDER = "ezk.iloans.email.car.unknown.sender";
	
	/**
	 * Middle day accepted for semi-monthly first payroll dates, alongside the first and last day
	 * of the month.
	 */
	private static final int MIDDLE_DAY_OF_MONTH=15;

	///////////////////////////////////////////////////////////////////////////
	// Transaction methods
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Method implemented for a stateless session EJB business method.
	 * 
	 * @param principal
	 *            -- current user
	 * @param profileId
	 *            -- profile of participant in loan request.
	 * @param contractNumber
	 *            -- number of contract for participant
	 * @param loanRequestId
	 *            -- id of prior loan request
	 * @param rylLoanEffectiveDate
	 *            -- new effective date for loan
	 * @param rylFirstPayrollDate
	 *            -- new first payroll date for loan
	 * @return loan request package containing the pdf and any error codes
	 * @throws EJBException
	 *             if transition wrapped java.rmi.RemoteException
	 * @throws AccountException
	 *             if user not allowed access to this refinance instance
	 */
	public LoanRequestPackage execute(CustomerServicePrincipal principal,
			String profileId, String contractNumber, String loanRequestId,
			Date rylLoanEffectiveDate, Date rylFirstPayrollDate)
			throws EJBException, AccountException {

		try {

			// The profile check runs before any loan data is read. A mismatch is logged and raised
			// as a SecurityException.
			if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
				String message = "User " + principal + "Role "
						+ principal.getRoles()[0]
						+ " not allowed to execute transaction for profileId "
						+ profileId + " and contractNumber " + contractNumber;
				generalLog.info(message);
				throw new com.teldelor.pension.service.account.SecurityException(
						message);
			}

			// Second gate, through mayProceed. The checkAccess override below admits only users
			// with take-a-loan access.
			if (!mayProceed(principal, contractNumber, profileId, false)) {
				generalLog.info("ACCESS DENIED: to LoanRequestPackageTransactionBean.execute(...) by contract number: ["
						+ contractNumber
						+ "] profile id: [" + profileId + "]");
				throw new AccountActionNotAllowedException("");
			}

			LoanRequestPackage loanRequestPackage = new LoanRequestPackage();

			
			/* 1. Get the loan request data */
			LoanRequestData loanRequest = getLoanRequest(principal,profileId, contractNumber, loanRequestId);

			/* 2. validate the user input, and return set of pelroFen error*/
			int[] errorCodes = validateInput(profileId, contractNumber,
					rylLoanEffectiveDate, rylFirstPayrollDate, loanRequest
							.getAppDate(), loanRequest
							.getAppPaymentsPerYear());
			
			
			// The schedule is computed, the ryl dates are saved and the PDF is built only when
			// validation found no errors. Otherwise the package carries the error codes and no
			// PDF.
			if(errorCodes.length ==0) {
			
				/* 3. Set the rylLoanEffectiveDate and the rylFirstPayrollDate */
				saveLoanRequestRylData(profileId, contractNumber,
						loanRequestId, rylLoanEffectiveDate, rylFirstPayrollDate,
						loanRequest);
		
				/* 4 construct LoanScenario object and call loanAmortizationService */
				// need a loan scenario object
				LoanScenarioParticipant loanScenario = new LoanScenarioParticipant();
				// The stored percentage becomes a ratio rounded to 4 places. Example: 7.125
				// becomes 0.0713.
				loanScenario.setInterestRate(loanRequest.getAppInterestRatePct()
						.divide(new BigDecimal("100.00"), 4,
								BigDecimal.ROUND_HALF_UP));
				loanScenario.setFinalPaymentAmountAdjustment(loanRequest
						.getRylPaymentAdjustmentAmt());
				loanScenario.setLoanAmount(loanRequest.getRylLoanAmt());
				loanScenario.setPaymentPeriodsPerYear(loanRequest
						.getAppPaymentsPerYear());
				loanScenario.setPaymentAmount(loanRequest.getRylPaymentAmt());
				loanScenario.setAmortizationYears(loanRequest
						.getRylAmortizationYears());
		
				// Uses the newly supplied dates rather than those in the stored request, so the
				// schedule matches what was just saved.
				LoanAmortizationSchedule schedule = getLoanAmortizationSchedule(
						principal, profileId, contractNumber,
						rylLoanEffectiveDate, rylFirstPayrollDate, loanScenario);
		
				/* 5. retrieve the additional contract data to get information for pdf */
				AdditionalContractData additionalContractData = getAdditionalContractData(contractNumber);
		
				String name1 = "";
				
				if(additionalContractData.getContractLongName1() != null){
					name1 = additionalContractData.getContractLongName1().trim();
				}
				
				String name2 = "";
				if(additionalContractData.getContractLongName2() != null){
					name2 = additionalContractData.getContractLongName2().trim();
				}
				
				// The two long names are always joined with a space. Example: "Acme Plan" and ""
				// give "Acme Plan ".
				String fullContractName = name1 + " " + name2;
					
				/* 6. get finance charges and such from schedule */
				LoanRequestPackageCharges loanRequestPackageCharges = getLoanRequestPackageCharges(
						schedule, rylLoanEffectiveDate, rylFirstPayrollDate,
						loanRequest.getAppLoanSetupFee(), 
						additionalContractData.getContractLoanExpenseMarginPct().divide(ONE_HUNDRED_2_DECIMAL_PLACES, 20, BigDecimal.ROUND_HALF_UP),
						additionalContractData.getContractLoanMonthlyFlatFee());
		
				Client client = getClient(additionalContractData.getClientId());
				String clientName = client.getClientName();
				if(clientName != null){
					clientName = clientName.trim();
				}
				
				/* 7. Use a PDF Generator, to create the pdf byte[] */
				LoanPackageGenerator generator = new LoanPackageGenerator(loanRequest,
						schedule, additionalContractData.getTpaName(), 
						fullContractName, 
						isCompanyUsa(additionalContractData),  
						loanRequestPackageCharges, clientName);
		
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// Builds the PDF in memory. An IOException from the generator is logged and
				// rethrown as EJBException below.
				generator.generate(stream);
				
				byte[] pdf = stream.toByteArray();
				
				// toByteArray has already copied the bytes, and closing a ByteArrayOutputStream
				// has no effect on them.
				stream.close();
				
				loanRequestPackage.setPdf(pdf);

			}
			

			// Always set, even when the PDF was not built. An empty array means success.
			loanRequestPackage.setErrorCodes(errorCodes);
			
			return loanRequestPackage;

		} catch (IOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} finally {
			// Runs on every exit, including the security and access exceptions thrown above.
			logTransaction(LOAN_REQUEST_PACKAGE_TRAN_TYPE_ID, new Date());
		}
	}
		

	///////////////////////////////////////////////////////////////////////////
	// non-transaction methods
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Loan Request transaction is allowed only if Loan Request is permitted...
	 * 
	 * @see com.teldelor.pension.service.account.transaction.BaseStatelessTransactionBean#checkAccess(com.teldelor.pension.service.account.valueobject.AccessControlInformation, Object)
	 */
	@Override
	protected boolean checkAccess(AccessControlInformation accessControl,
			Object status) {
		// Only the take-a-loan flag is consulted; status is ignored.
		return accessControl.isTakeALoanAccessAllowed();
	}
	 
	/**
	 * Makes calls to the LoanRequestRetrievalTransaction and returns the
	 * loan request data.
	 * 
	 * @param principal
	 *            current user
	 * @param profileId
	 *            profileId for this operation
	 * @param contractNumber
	 *            contract Number for this operation
	 * @param loanRequestId
	 *            id of the loan request to retrieve
	 * @return LoanRequestData
	 */
	protected LoanRequestData getLoanRequest(CustomerServicePrincipal principal,
			String profileId, String contractNumber, String loanRequestId) throws AccountException {
		// A fresh retrieval bean is created for each call and removed in finally. Removal failures
		// are swallowed so they cannot replace the result or the original exception.
		LoanRequestRetrievalTransaction loanRequestRetrieverTx = null;
		try {
			loanRequestRetrieverTx = ((LoanRequestRetrievalTransactionHome) getHome(
					LoanRequestRetrievalTransactionHome.class)).create();
			// CreateException and RemoteException become EJBException, while an AccountException
			// from the retrieval passes through unchanged.
			return loanRequestRetrieverTx.execute(
					principal, profileId, contractNumber, loanRequestId);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (java.rmi.RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			if (loanRequestRetrieverTx != null) {
				try {
					loanRequestRetrieverTx.remove();
				} catch (Exception ignore) {
				}
			}
		}
	}

	/**
	 * Makes calls to RylServices LoanAmortizationTransaction and returns the
	 * schedule generated based on loan scenario.
	 * 
	 * @param profileId
	 *            profileId for this operation
	 * @param contractNumber
	 *            contract Number for this operation
	 * @param startDate
	 *            new loan effective date to use
	 * @param firstPaymentDate
	 *            new first payroll date to use
	 * @param loanScenarioParticipant
	 *            object containing original calculation information needed to
	 *            generate a loan amortization schedule.
	 * @return LoanAmortizationSchedule
	 */
	protected LoanAmortizationSchedule getLoanAmortizationSchedule(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, Date startDate, Date firstPaymentDate,
			LoanScenarioParticipant loanScenarioParticipant)
			throws AccountException {

		// Same create, use and remove pattern as getLoanRequest.
		LoanAmortizationTransaction loanAmortizationTransaction = null;

		try {
			loanAmortizationTransaction = ((LoanAmortizationTransactionHome) getHome(
					LoanAmortizationTransactionHome.class)).create();

			return loanAmortizationTransaction.execute(startDate,
					firstPaymentDate, loanScenarioParticipant);

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (java.rmi.RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} finally {
			if (loanAmortizationTransaction != null) {
				try {
					loanAmortizationTransaction.remove();
				} catch (Exception ignore) {
				}
			}
		}
	}

	/**
	 * Retrieves additional contract data from the contract entity.
	 * 
	 * @param contractNumber
	 * @return AdditionalContractData
	 */
	protected AdditionalContractData getAdditionalContractData(
			String contractNumber) {
		try {
			ContractEntityHome contractEntityHome = (ContractEntityHome) getHome(ContractEntityHome.class);
			ContractEntityKey contractEntityKey = new ContractEntityKey(
					contractNumber);
			ContractEntity contractEntity = contractEntityHome
					.findByPrimaryKey(contractEntityKey);
			return contractEntity
					.getAdditionalContractData();

		} catch (FinderException f) {
			generalLog.error(f);
			throw new EJBException(f.toString());
		} catch (RemoteException r) {
			generalLog.error(r);
			throw new EJBException(r.toString());
		}
	}

	/**
	 * indicates whether company is usa or ny
	 * @param additionalContractData
	 * @return
	 */
	protected boolean isCompanyUsa(AdditionalContractData additionalContractData) {
		boolean result = true;
		String companyId = additionalContractData.getTeldelorCompanyId();
		// Any id other than COMPANY_ID_MAN_NY counts as USA, including unknown ids. A null id
		// throws NullPointerException.
		if (companyId.equals(COMPANY_ID_MAN_NY)) {
			result = false;
		}

		return result;
	}

	/**
	 * Does very low level validation on values used for loan schedule
	 * generation.
	 * 
	 * @param profileId
	 *            profileId for this operation
	 * @param contractNumber
	 *            contract Number for this operation
	 * @param rylLoanEffectiveDate
	 *            new loan effective date to use
	 * @param rylFirstPayrollDate
	 *            new first payroll date to use
	 * @param appDate
	 *            origination date of loan
	 * @param paymentsPerYear
	 *            payroll frequency...
	 * @return int[] pelroFen errorCodes.
	 */
	protected int[] validateInput(String profileId, String contractNumber,
			Date rylLoanEffectiveDate, Date rylFirstPayrollDate, Date appDate,
			int paymentsPerYear) {
		List errorCodes = new ArrayList();

		// The two null checks are independent, so both codes can be returned together.
		if (rylLoanEffectiveDate == null) {
			errorCodes.add(new Integer(5534));
		}

		if (rylFirstPayrollDate == null) {
			errorCodes.add(new Integer(5535));
		} else {

			// Equal dates pass. The date-order check runs only when both dates are present.
			if (rylLoanEffectiveDate != null && rylFirstPayrollDate.compareTo(rylLoanEffectiveDate) < 0) {
				errorCodes.add(new Integer(5539));

			} else {

				// The day-of-month rule applies only to semi-monthly frequency and only when the
				// date-order check passed.
				if (paymentsPerYear == LoanPayrollFrequency.SEMI_MONTHLY_PAYROLL_FREQUENCY
						.getPeriodsPerYear()) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(rylFirstPayrollDate);
					
						// Allowed days are the 1st, MIDDLE_DAY_OF_MONTH and the actual last day of
						// that month. Example: in a non-leap February the 28th passes and the 29th
						// does not exist.
						int dayOfMonth = cal.get(Calendar.DATE);
						
						// semi-monthly payrolls must start on the first, middle or last day of the month
						if ((dayOfMonth != cal.getActualMinimum(Calendar.DATE)) &&
							(dayOfMonth != MIDDLE_DAY_OF_MONTH) &&
							(dayOfMonth != cal.getActualMaximum(Calendar.DATE))) {
							errorCodes.add(new Integer(5540));
						}

					
				}
			}
		}
		return convertIntegerListToIntArray(errorCodes);
	}

	/**
	 * Convenience method to transform the pelroFen error list into an
	 * int array
	 * 
	 * @param list
	 * @return
	 */
	private int[] convertIntegerListToIntArray(List list) {
		// Every element must be an Integer, or the cast fails. An empty list gives a zero-length
		// array.
		int[] results = new int[list.size()];
		for (int ii = 0; ii < list.size(); ii++) {
			results[ii] = ((Integer) list.get(ii)).intValue();
		}
		return results;
	}

	/**
	 * Updates this LoanRequest entity with specified rylLoanEffectiveDate and
	 * specified value... If there is an error will throw EJBException
	 * 
	 * @param profileId
	 *            value used to construct entity key
	 * @param contractNumber
	 *            value used to construct entity key
	 * @param loanRequestId
	 *            value used to construct entity key
	 * @param rylLoanEffectiveDate
	 *            value used to update value to...
	 * @param rylFirstPayrollDate --
	 *            first pay roll date given by user
	 */
	private void saveLoanRequestRylData(String profileId,
			String contractNumber, String loanRequestId,
			Date rylLoanEffectiveDate, Date rylFirstPayrollDate, LoanRequestData loanRequest) {

		try {
			LoanRequestEntityHome loanRequestEntityHome = (LoanRequestEntityHome) getHome(LoanRequestEntityHome.class);
			LoanRequestEntityKey loanRequestEntityKey = new LoanRequestEntityKey(
					profileId, contractNumber, loanRequestId);
			LoanRequestEntity loanRequestEntity = loanRequestEntityHome
					.findByPrimaryKey(loanRequestEntityKey);
			// Persists the new dates on the entity, then mirrors them into the in-memory request
			// so the generated PDF shows the same dates.
			loanRequestEntity.updateRylDateFields(rylLoanEffectiveDate, rylFirstPayrollDate);
			loanRequest.setRylLoanEffectiveDate(rylLoanEffectiveDate);
			loanRequest.setRylFirstPayrollDate(rylFirstPayrollDate);
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	protected Client getClient(String clientId){
		try {
			ClientEntityHome clientEntityHome = (ClientEntityHome) getHome(ClientEntityHome.class);
			ClientEntityKey clientEntityKey = new ClientEntityKey(clientId);

			ClientEntity clientEntity = clientEntityHome
					.findByPrimaryKey(clientEntityKey);
			
			return clientEntity.getClient();
			
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}

	}

	
	public LoanRequestPackageCharges getLoanRequestPackageCharges(LoanAmortizationSchedule schedule,
			Date startDate, Date firstPayrollDate, BigDecimal setUpCharge,
			BigDecimal annualExpenseRatio, BigDecimal monthlyMaintenanceCharge)
			throws AccountException {
		
		LoanRequestPackageCharges loanRequestPackageCharges = new LoanRequestPackageCharges();
		
		// The per-period expense ratio is taken from the annual ratio and the schedule's periods
		// per year through the helper.
		BigDecimal expenseRatioPerPeriod = calculateExpenseRatioPerPeriod(annualExpenseRatio, schedule.getLoanScenario().getPaymentPeriodsPerYear());
		
		BigDecimal[] expenseAmountPerPeriod = calculateExpenseAmounts(schedule, expenseRatioPerPeriod);
		
		BigDecimal financeCharge = calculateFinanceCharge(schedule, expenseAmountPerPeriod, setUpCharge, monthlyMaintenanceCharge);
		
		loanRequestPackageCharges.setFinanceCharges(financeCharge);
		
		// The APR is solved from the same setup and monthly fees used in the finance charge. The
		// annual ratio is added only after solving.
		BigDecimal apr = solveAPR(schedule, startDate, firstPayrollDate, setUpCharge, monthlyMaintenanceCharge, annualExpenseRatio);
		
		loanRequestPackageCharges.setAnnualPercentageRate(apr);
		
		// Reads the finance charge set at 563, so that must happen first. Total of payments =
		// finance charge + loan amount.
		loanRequestPackageCharges.setTotalOfPayments(
				loanRequestPackageCharges.getFinanceCharges().add(
						schedule.getLoanScenario().getLoanAmount()));

		return loanRequestPackageCharges;
		
	}

	private BigDecimal calculateExpenseRatioPerPeriod(BigDecimal expenseRate,
			int periodsPerYear) {
		return LoanRequestTransactionHelper.calculateDailyInterestRate(expenseRate, periodsPerYear);
	}

	private BigDecimal[] calculateExpenseAmounts(
			LoanAmortizationSchedule schedule, BigDecimal expenseRatioPerPeriod) {
		
		LoanAmortizationSchedulePayment[] payments = schedule.getLoanAmortizationPayments();
		
		// One more entry than there are payments. Entry 0 applies the per-period ratio to the
		// original loan amount; entry i applies it to the principal remaining after payment i − 1.
		// Example: a 1000.00 balance at 0.0001 gives 0.10 for that period.
		BigDecimal[] temp = new BigDecimal[payments.length+1];
		
		for (int i=0; i<temp.length;i++) {
			if (i==0) {
				temp[i] = schedule.getLoanScenario().getLoanAmount().multiply(expenseRatioPerPeriod);
			} else {
				temp[i] = payments[i-1].getLoanPrincipalRemaining().multiply(expenseRatioPerPeriod);
			}
		}
		
		return temp;
	}

	private BigDecimal calculateFinanceCharge(
			LoanAmortizationSchedule schedule, BigDecimal[] expenseAmountPerPeriod,
			BigDecimal setUpCharge, BigDecimal monthlyMaintenanceCharge) {
		
		BigDecimal sumOfExpenseAmounts = ZERO_2_DECIMAL_PLACES;
		
		for (int i=0;i < expenseAmountPerPeriod.length; i++) {
			sumOfExpenseAmounts = sumOfExpenseAmounts.add(expenseAmountPerPeriod[i]);
		}
		
		LoanScenario loanScenario = schedule.getLoanScenario();
		
		// Finance charge = payment × number of periods − loan amount + expense amounts + setup fee
		// + monthly fee × months. Each step is rescaled to 30 digits with HALF_UP.
		BigDecimal financeCharge = loanScenario.getPaymentAmount().multiply(
				new BigDecimal(""+ loanScenario.getNumberOfPaymentPeriods())).setScale(30, BigDecimal.ROUND_HALF_UP);
		
		financeCharge = financeCharge.subtract(loanScenario.getLoanAmount()).setScale(30, BigDecimal.ROUND_HALF_UP);
		
		financeCharge = financeCharge.add(sumOfExpenseAmounts).setScale(30, BigDecimal.ROUND_HALF_UP);
		
		financeCharge = financeCharge.add(setUpCharge).setScale(30, BigDecimal.ROUND_HALF_UP);
		
		// total of monthly maintenance fee...
		double numberOfMonthlyPayments = ((double)loanScenario.getNumberOfPaymentPeriods()*12d)/(double)loanScenario.getPaymentPeriodsPerYear();		
		// Months are derived from the period count. Example: 52 payments at 26 per year give 52 ×
		// 12 / 26 = 24 months, so a 3.00 fee adds 72.00.
		financeCharge = financeCharge.add(monthlyMaintenanceCharge.multiply(new BigDecimal(numberOfMonthlyPayments))).setScale(30, BigDecimal.ROUND_HALF_UP);
		
		return financeCharge;
	}

	private BigDecimal calculatePrinciple(LoanAmortizationSchedule schedule, Date startDate, Date firstPaymentDate, BigDecimal setUpCharge) {
		Date previousPaymentDate = LoanRequestTransactionHelper.determinePaymentDate(schedule.getLoanScenario().getPaymentPeriodsPerYear(), 0, firstPaymentDate);
		BigDecimal principle = null;
		// Starts from the loan amount less the setup charge. Example: a 5000.00 loan with a 50.00
		// fee gives 4950.00.
		final BigDecimal amount = schedule.getLoanScenario().getLoanAmount().subtract(setUpCharge);
		// When the helper's period-0 payment date differs from the start date, the amount is grown
		// by daily compounding over the days between them. Example: a daily rate of 0.0002 over 10
		// days gives a factor of 1.0002^10 ≈ 1.0020.
		if (previousPaymentDate.compareTo(startDate) != 0) {
			// there will be a number of days...
			int daysLate = LoanRequestTransactionHelper.calculateDaysElapsed(startDate, previousPaymentDate);
			// Computed in double, so the factor carries double rounding. The BigDecimal made from
			// it keeps that binary value exactly.
			double compoundedInterest = Math.pow((schedule.getDailyInterestRate().add(ONE)).doubleValue(), daysLate);
			BigDecimal compoundedInterestFactor = new BigDecimal(compoundedInterest); 						
			principle = compoundedInterestFactor.multiply(amount);
		} else {
			principle = amount;
		}
		return principle;
	}
	
	/**
	 * (1 - (adjustedInterest + 1)^-term) / adjustedInterest
	 * 
	 * @param interest - adjusted interest rate
	 * @term - number of terms to perform pv calcuation
	 * @return BigDecimal the results of the function
	 */
	private BigDecimal calculatePresentValue(BigDecimal interest, double term) {
		// Annuity present-value factor. Example: i = 0.01 and t = 12 give (1 − 1.01^−12) / 0.01 ≈
		// 11.255. A zero rate yields a non-finite double, which new BigDecimal(double) rejects
		// with NumberFormatException.
		BigDecimal interestRateFactor = (interest.add(ONE));
		double interestFactorDouble = interestRateFactor.doubleValue();
		double firstPart = Math.pow(interestFactorDouble, (-1.0d * term));
		double presentValueDouble = ( (1.0d - firstPart)/interest.doubleValue()) ;
		
		return new BigDecimal(presentValueDouble);
	}

	
	/**
	 * ((1 + adjustInterest)^term - 1) / adjustedInterest
	 * 
	 * @param interest - adjusted interest rate
	 * @term - number of terms to perform fv calcuation
	 * @return BigDecimal the results of the function
	 */
	private BigDecimal calculateFutureValue(BigDecimal interest, double term) {
		// Annuity future-value factor. Example: i = 0.01 and t = 2 give (1.0201 − 1) / 0.01 =
		// 2.01. A zero rate fails the same way as the present-value factor.
		BigDecimal interestRateFactor = (interest.add(ONE));
		double interestFactorDouble = interestRateFactor.doubleValue();
		double firstPart = Math.pow(interestFactorDouble, term);
		double presentValueDouble = ( (firstPart - 1d) / interest.doubleValue()) ;
		
		return new BigDecimal(presentValueDouble);
	}

	/**
	 * P - y.PV(i,t)
	 * 
	 * @param interest
	 * @param principle
	 * @param monthlyPayment
	 * @param term
	 * @return
	 */
	private BigDecimal calculateFSolver(BigDecimal interest, BigDecimal principle, BigDecimal monthlyPayment, double term) {
		BigDecimal firstPart  = monthlyPayment.multiply(calculatePresentValue(interest, term));
		return principle.subtract(firstPart);
		
		
	}
	
	/**
	 * P - y ((term / i ) * (1+i)^(-1(term+1)) - (((1+i)^t-1) / ( i^2 * (1+i)^t))
	 * 
	 * @param interest
	 * @param principle
	 * @param monthlyPayment
	 * @param term
	 * @return
	 */
	private BigDecimal calculateFDerivative(BigDecimal interest, BigDecimal principle, BigDecimal monthlyPayment, double term) {
		// Evaluated in doubles and then wrapped exactly in a BigDecimal. Non-finite results, such
		// as at k = 0, throw NumberFormatException.
		double k = interest.doubleValue();
		double firstExpValue = (term/k)*Math.pow((1+k), (-1*(term+1)));
		double secondExpValue =  (Math.pow((1+k),term) -1)/(Math.pow(k,2)*Math.pow((1+k),term));
		double expValueDouble = firstExpValue - secondExpValue;
		BigDecimal expValue = new BigDecimal(expValueDouble);
		
		return principle.subtract(monthlyPayment.multiply(expValue));
		
		
	}
	private BigDecimal solveAPR(LoanAmortizationSchedule schedule,
			Date startDate, Date firstPayrollDate, BigDecimal setUpCharge,
			BigDecimal monthlyMaintenanceCharge, BigDecimal expenseRatio) throws AccountException {

		// need to get interest and adjust interest...
		BigDecimal lastk = LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(schedule.getAnnualEffectiveInterestRate(), schedule.getLoanScenario().getPaymentPeriodsPerYear());		
		
		BigDecimal k = ZERO_2_DECIMAL_PLACES;
		
		// starting Convergence value should be some large value
		double converge = 100.0d;
		
		// determine principle [P]
		BigDecimal principle = calculatePrinciple(schedule, startDate, firstPayrollDate, setUpCharge);
		double fvTerm =  (double)schedule.getLoanScenario().getPaymentPeriodsPerYear() / 12d;
		// Converts the per-period payment to a monthly one by growing it over periodsPerYear / 12
		// periods, then adds the flat monthly fee. Example: biweekly pay has 26 / 12 ≈ 2.1667
		// periods per month, so a 100.00 payment at a 0.002 rate becomes about 100 × 2.1688 + fee.
		BigDecimal monthlyPayment = schedule.getLoanScenario().getPaymentAmount().multiply(calculateFutureValue(lastk, fvTerm)).add(monthlyMaintenanceCharge);
		
		// determine number of terms or periods..[t]		
		double term=0.0d;
		if (schedule.getLoanScenario().getAmortizationMonths() == 0) {
			// then use unaltered number of payments
			term =  12d * 
                ((double)schedule.getLoanScenario().getNumberOfPaymentPeriods() / 
						schedule.getLoanScenario().getPaymentPeriodsPerYear());
		} else {
			// need to divide monthly payment by number payment periods...
			term =  12d * schedule.getLoanScenario().getNumberOfPaymentPeriods()
					/ (double)schedule.getLoanScenario().getPaymentPeriodsPerYear();
			
		}
		
		int iterate;
		// Newton-Raphson loop on the monthly rate. It stops once k moves by no more than
		// CONVERGE_LIMIT between passes, or after ITERATE_LIMIT + 1 passes (0 through 500).
		// Because converge starts at 100, at least one pass always runs, so k is always replaced
		// before it is returned.
		for(iterate = 0; (converge > CONVERGE_LIMIT) && (iterate <= ITERATE_LIMIT); iterate++) {
			BigDecimal x = calculateFSolver(lastk, principle, monthlyPayment, term);

			BigDecimal y = calculateFDerivative(lastk, principle, monthlyPayment, term);

			// newton-raphson calculation
			k = lastk.subtract(x.divide(y, 20, BigDecimal.ROUND_HALF_UP));
			// Convergence is judged on double values, so the BigDecimal digits beyond double
			// precision play no part in stopping.
			converge = Math.abs(k.doubleValue() - lastk.doubleValue());
			
			lastk = k;
			
		}

		// iterate only exceeds ITERATE_LIMIT when all 501 passes ran. In that case no rate is
		// returned and the caller gets an AccountException naming the loan amount and setup fee.
		if (iterate > ITERATE_LIMIT) {
			throw new AccountException("Failure to calculate APR: Loan Amount="
					+ schedule.getLoanScenario().getLoanAmount() + "  setup fee="
					+ setUpCharge);
		}
		// annualize k and add the expense ratio for the disclosed rate
		return k.multiply(new BigDecimal("12")).add(expenseRatio);
	}	
	
	/**
	 * Sends the loan package to the appropriate Third Party Administrator through Email
	 * 
	 * @param acd
	 * @param lrd
	 * @param pdf
	 */
	private void sendPdfEmail(AdditionalContractData acd, LoanRequestData lrd, byte[] pdf) {
		boolean isEmailSent = false;
		// get the TPA email addres
		LoanRequestDAO dao = new LoanRequestDAO();	
		String[] tpaEmailAddresses = new String[0];
		try {
			// On a DAO failure the list stays empty, which isEmailAddressValid treats as
			// undeliverable.
			tpaEmailAddresses = dao.getTPAEmailListByContractNumber(lrd.getContractNumber());
		} catch (DAOException e) {
			

		}
		
		// 1. All TPA email addresses are valid: the loan package is sent to the TPA.
		// 2. Otherwise, if the plan is not a TPA staff plan: the undeliverable message is sent.
		// 3. Otherwise: the restricted message is sent.
		
		boolean deliverable = isEmailAddressValid(tpaEmailAddresses);
		
		boolean tpaPlanIndicatorN = !acd.isTpaStaffPlan();

		
		EmailMessage emailMessage=null;
		try {
			
			// The TPA gets the package only if every address passes the syntax check. One bad
			// address sends the whole request down the other branches.
			if (deliverable) {
				emailMessage = createTpaEmailMessage(acd, lrd, tpaEmailAddresses);
			}
			else if (tpaPlanIndicatorN) {
					emailMessage = createUndeliverableEmailMessage(acd, lrd);
			}
			else {
				emailMessage = createRestrictedEmailMessage(acd, lrd);
			}

			EmailSender emailSender = EmailSenderFactory.createEmailSender();
			// The PDF is attached as loanPackage.pdf. Message-building and sending failures are
			// swallowed here, so nothing reaches the caller.
			emailSender.sendWithAttachment(emailMessage, new ByteArrayDataSource(pdf, "application/pdf", "loanPackage.pdf"));
			isEmailSent = true;
		} catch(EmailMessageException mse) {
		} catch (EmailSenderException se) {
		}
	}
	
	private EmailMessage createTpaEmailMessage(AdditionalContractData additionalContractData, LoanRequestData loanRequestData, String[] tpaEmailAddresses) throws EmailMessageException{
		
		String companyId = additionalContractData.getTeldelorCompanyId();
		// map is used to replace tokens
		Map map = new HashMap();
		// getName and getTpaName are trimmed, so a null in either throws NullPointerException
		// before any message is built.
		map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME, additionalContractData.getName().trim());
		map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER, loanRequestData.getContractNumber());
		map.put(EMAIL_TEMPLATE_TOKEN_TPA_ID, additionalContractData.getTpaId());
		map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, additionalContractData.getTpaName().trim());
		
		String subject = PropertyManager.getString(EMAIL_TPA_LOAN_PACKAGE_SUBJECT);
		
		if(subject == null || subject.trim().length() <= 0){
			throw new EmailMessageException("TPA email subject not found. PropertyManager key:" + EMAIL_TPA_LOAN_PACKAGE_SUBJECT);
		}
		
		// templates will change based upon the company id of the current contract...
		String template = null;
		// NY contracts use the _94 template. Every other company id, including unknown ones, uses
		// _19.
		if(COMPANY_ID_MAN_NY.equals( companyId)){
			template = PropertyManager.getString(EMAIL_TPA_LOAN_PACKAGE_TEMPLATE_94);
			if(template == null || template.trim().length() <= 0){
				throw new EmailMessageException("TPA email template not found. PropertyManager key:" + EMAIL_TPA_LOAN_PACKAGE_TEMPLATE_94);
			}
		}else{
			template = PropertyManager.getString(EMAIL_TPA_LOAN_PACKAGE_TEMPLATE_19);
			if(template == null || template.trim().length() <= 0){
				throw new EmailMessageException("TPA email template not found. PropertyManager key:" + EMAIL_TPA_LOAN_PACKAGE_TEMPLATE_19);
			}
		}
		
		String subjectText = TokenHandler.tokenReplace(subject, map);
		String messageText = TokenHandler.tokenReplace(template, map);
		// The TPA addresses are the recipients. The bounceback address is used both as sender and
		// as reply-to.
		return new EmailMessage(createBouncebackEmailAddress(additionalContractData), tpaEmailAddresses, 
												createBouncebackEmailAddress(additionalContractData),
												subjectText, messageText, "text/plain");
	}
	
	private EmailMessage createRestrictedEmailMessage(AdditionalContractData additionalContractData, LoanRequestData loanRequestData) throws EmailMessageException{
		
		String companyId = additionalContractData.getTeldelorCompanyId();
		// map is used to replace tokens
		Map map = new HashMap();
		map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME, additionalContractData.getName().trim());
		map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER, loanRequestData.getContractNumber());
		map.put(EMAIL_TEMPLATE_TOKEN_TPA_ID, additionalContractData.getTpaId());
		map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, additionalContractData.getTpaName().trim());
		
		String subject = PropertyManager.getString(EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_SUBJECT);
		
		if(subject == null || subject.trim().length() <= 0){
			throw new EmailMessageException("TPA email subject not found. PropertyManager key:" + EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_SUBJECT);
		}

		// templates will change based upon the company id of the current contract...
		String template_addendum = null;
		String template = PropertyManager.getString(EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE);
		
		if(template == null || subject.trim().length() <= 0){
			throw new EmailMessageException("TPA email template not found. PropertyManager key:" + EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE);
		}
		
		if(COMPANY_ID_MAN_NY.equals( companyId)){
			template_addendum = PropertyManager.getString(EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_94);
			
			if(template_addendum == null || template_addendum.trim().length() <= 0){
				throw new EmailMessageException("TPA email template addendum not found. PropertyManager key:" + EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_94);
			}

		}
		else{
			template_addendum = PropertyManager.getString(EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_19);
			if(template_addendum == null || template_addendum.trim().length() <= 0){
				throw new EmailMessageException("TPA email template addendum not found. PropertyManager key:" + EMAIL_RESTRICTED_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_19);
			}			
		}
		
		String subjectText = TokenHandler.tokenReplace(subject, map);
		String messageText = TokenHandler.tokenReplace(template, map);
		String addendumText = TokenHandler.tokenReplace(template_addendum, map);
		
		// For this notice the bounceback address is the recipient, and the generic sender is used
		// as sender and reply-to.
		return new EmailMessage(PropertyManager.getString(GENERIC_EMAIL_SENDER), 
												createBouncebackEmailAddress(additionalContractData),
												PropertyManager.getString(GENERIC_EMAIL_SENDER),
												subjectText, messageText + addendumText);
	}

	private EmailMessage createUndeliverableEmailMessage(AdditionalContractData additionalContractData, LoanRequestData loanRequestData) throws EmailMessageException{
		
		String companyId = additionalContractData.getTeldelorCompanyId();
		// map is used to replace tokens
		Map map = new HashMap();
		map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME, additionalContractData.getName().trim());
		map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER, loanRequestData.getContractNumber());
		map.put(EMAIL_TEMPLATE_TOKEN_TPA_ID, additionalContractData.getTpaId());
		map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, additionalContractData.getTpaName().trim());
		
		String subject = PropertyManager.getString(EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_SUBJECT);
		
		if(subject == null || subject.trim().length() <= 0){
			throw new EmailMessageException("TPA email subject not found. PropertyManager key:" + EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_SUBJECT);
		}

		// templates will change based upon the company id of the current contract...
		String template_addendum = null;
		String template = PropertyManager.getString(EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE);
		
		if(template == null || subject.trim().length() <= 0){
			throw new EmailMessageException("TPA email template not found. PropertyManager key:" + EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE);
		}
		
		if(COMPANY_ID_MAN_NY.equals( companyId)){
			template_addendum = PropertyManager.getString(EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_94);
			
			if(template_addendum == null || template_addendum.trim().length() <= 0){
				throw new EmailMessageException("TPA email template addendum not found. PropertyManager key:" + EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_94);
			}

		}
		else{
			template_addendum = PropertyManager.getString(EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_19);
			if(template_addendum == null || template_addendum.trim().length() <= 0){
				throw new EmailMessageException("TPA email template addendum not found. PropertyManager key:" + EMAIL_UNDELIVERABLE_LOAN_PACKAGE_CAR_TEMPLATE_ADDENDUM_19);
			}			
		}
		
		String subjectText = TokenHandler.tokenReplace(subject, map);
		String messageText = TokenHandler.tokenReplace(template, map);
		String addendumText = TokenHandler.tokenReplace(template_addendum, map);
		
		return new EmailMessage(PropertyManager.getString(GENERIC_EMAIL_SENDER), 
												createBouncebackEmailAddress(additionalContractData),
												PropertyManager.getString(GENERIC_EMAIL_SENDER),
												subjectText, messageText + addendumText);
	}
	
	/**
	 * Builds the bounceback address from the client account rep id and the
	 * configured USA bounceback suffix.
	 * @param additionalContractData
	 * @return
	 */
	protected String createBouncebackEmailAddress(AdditionalContractData additionalContractData) {
		StringBuffer buff = new StringBuffer();
		buff.append(additionalContractData.getClientAccountRepId());
		// Rep id and suffix are concatenated with nothing between them. This key is read for both
		// companies. A null rep id is appended as the text "null".
		buff.append(PropertyManager.getString("ezk.iloans.email.bounceback.suffix.man.usa"));
		
		return buff.toString();
	}
	
	/**
	 * The email should not be an EMPTY STRING
	 * @param emailAddress
	 * @return
	 */
	private boolean isEmailAddressValid(String emailAddress) {
		// Null or blank is rejected before the syntax check, which would otherwise throw on null.
		if ((emailAddress == null) || (emailAddress.trim().length() == 0)) {
			return false;
		}
		
		return isEmailSyntaxValid(emailAddress);
	}
	
	/**
	 * For use to check for an array of e-mail addresses
	 * @param emailAddress
	 * @return
	 */
	private boolean isEmailAddressValid(String[] emailAddress) {
		// A null or empty array is invalid. A null element throws NullPointerException in the
		// syntax check.
		if ((emailAddress == null) || (emailAddress.length <= 0)) {
			return false;
		}
		for (int ii=0; ii < emailAddress.length; ii++) {
			if (!isEmailSyntaxValid(emailAddress[ii])) {
				return false;	
			}
		}
		return true;		
	}
	
	/**
	 * Basic syntax check of an e-mail address: a single '@' not at the start,
	 * no "..", no spaces, and a domain containing a dot that is neither first nor last.
	 * @param emailAddress
	 * @return
	 */
	private boolean isEmailSyntaxValid(String emailAddress) {
	    boolean isValid = true;
	    String email = emailAddress.trim();

	    if (email.length() <= 0) {
	        isValid = false;
	    }

	    int index = email.indexOf('@');

	    if (index == 0) {
	        isValid = false;
	    }

	    if (index < 0) {
	        isValid = false;
	    }

	    // When there is no '@', index is −1 and this searches the whole string. No second '@' is
	    // found there, and the index < 0 check has already marked the address invalid.
	    if (email.substring(index + 1).indexOf('@') >= 0) {
	        isValid = false;
	    }

	    if (email.indexOf("..") >= 0) {
	        isValid = false;
	    }

	    if (email.indexOf(' ') >= 0) {
	        isValid = false;
	    }

	    int atindex = email.indexOf('@');

	    String domain = email.substring(atindex + 1);

	    int dotindex = domain.indexOf('.');

	    // The domain must hold a dot that is neither its first nor its last character. Only the
	    // first dot is tested for the last-character rule.
	    if (dotindex <= 0) {
	        isValid = false;
	    }

	    if (dotindex == domain.length() - 1) {
	        isValid = false;
	    }

	    return isValid;
	}

}
