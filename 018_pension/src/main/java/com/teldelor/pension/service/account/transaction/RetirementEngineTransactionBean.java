/*
 * Builds a retirement projection for one participant's profile and contract, optionally with a
 * hypothetical new loan, and returns the goal and projected retirement incomes. execute checks the
 * caller against the profile. getRetirementEngineInput then gathers goal, general information,
 * risk tolerance, retirement age and outstanding loans from the party service and a loan inquiry
 * transaction into a RetirementEngineInput. getRetirementEngineValueObject converts that input
 * into the engine's CalculatorInput, and invokeRetirementEngine runs the engine with the new-loan
 * strategy and rounds its first output to cents. Remote service references are created fresh on
 * each call; the only instance state is a lazily loaded risk tolerance map used by the public rate
 * and deviation getters.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.RetirementEngineService;
import com.teldelor.pension.retirementengine.RetirementEngineServiceHome;
import com.teldelor.pension.retirementengine.util.AdditionalSavings;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.Loan;
import com.teldelor.pension.retirementengine.util.Retiree;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.retirementengine.util.RiskProfile;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.EnrollmentEntityHome;
import com.teldelor.pension.service.account.entity.EnrollmentEntityKey;
import com.teldelor.pension.service.account.entity.EnrollmentPersonalData;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.RetirementEngineInput;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.entity.RiskTolerance;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;
import com.teldelor.pension.service.retirementengine.strategy.NewLoanStrategy;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Runs as a stateless transaction bean that checks access inside execute itself, which is why
 * checkAccess always returns true.
 */
public class RetirementEngineTransactionBean extends BaseStatelessTransactionBean {

    /**
     * Gender codes matched case-insensitively by determineGender; any other value maps to the
     * engine's code 2.
     */
    private static final String GENDER_FEMALE = "F";

    private static final String GENDER_MALE = "M";

    /**
     * BigDecimal divisor that turns a per-year payment total into a monthly amount; the int
     * constant below multiplies amortization years into months.
     */
    private static final BigDecimal MONTHS_IN_YEAR = new BigDecimal("12");
    
    private static final int MONTHS_IN_YEAR_INT = 12;
    
    private static final BigDecimal ZERO = new BigDecimal("0");

    private static final BigDecimal DOLLAR_ZERO = new BigDecimal("0.00");

    /**
     * Goal number used both to test whether a goal exists and to fetch it, so the existence check
     * and the loaded goal refer to the same goal.
     */
    private static final String DEFAULT_GOAL_NUMBER = "1";

    /**
     * MM/dd/yyyy parser for goal birth dates; FastDateFormat instances can be shared across
     * threads, so one static instance serves every call.
     */
    private static final FastDateFormat MMDDYYYY_DATE_FORMAT = FastDateFormat
            .getInstance("MM/dd/yyyy");

    private static final BigDecimal DEFAULT_REQUIRED_RETIREMENT_INCOME = PropertyManager
            .getBigDecimal("ezk.iloans.default_required_retirement_income");

    /**
     * Risk tolerance code read from properties when the class loads; getRetirementEngineInput
     * starts with it and replaces it only when the party service returns a non-null code.
     */
    private static final String DEFAULT_RISK_TOLERANCE_CODE = PropertyManager
            .getString("ezk.iloans.default_risk_tolerance_code");

    /** Get the map of risk tolerance objects */
    private HashMap riskToleranceMap = null;

    /**
     * Rejects callers whose principal does not match the profile, then builds the engine input and
     * runs the engine. The finally block logs the transaction with the current time whether the
     * call returns or throws, including after the security rejection.
     */
    public RetirementEngineOutput execute(CustomerServicePrincipal principal,
            String profileId, String contractNumber,
            LoanScenario newLoanScenario) throws EJBException,
            AccountException {
        try {

            // The false flag is passed through to the base class validation; a false result stops
            // the transaction before any party or engine service is contacted.
            if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String message = "User "
                        + principal
                        + " not allowed to execute retirement engine transaction for profileId "
                        + profileId + " and contractNumber " + contractNumber;
                generalLog.info(message);
                throw new com.teldelor.pension.service.account.SecurityException(
                        message);
            }

            return invokeRetirementEngine(getRetirementEngineInput(principal,
                    profileId, contractNumber, newLoanScenario));

        } finally {
            logTransaction(RETIREMENT_ENGINE_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * This method performs a check whether the user who initiates the inquiry
     * is authorized to perform the transaction. This method always returns true
     * since the validation at the transaction method does not require calling
     * of this method.
     * 
     * @param accessControl
     *            Current user's access control information.
     * @param status
     *            Status object.
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl,
            Object status) {
        // we are performing access control validation in the transaction
        return true;
    }

    /**
     * Assembles the engine input in a fixed order: default risk code, goal or enrollment fields,
     * spouse fields, risk code override, retirement age, then loans. Later steps overwrite earlier
     * ones, so the age from determineRetirementAge replaces the one the enrollment path sets.
     */
    private RetirementEngineInput getRetirementEngineInput(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, LoanScenario newLoanScenario)
            throws AccountException {
        RetirementEngineInput retirementEngineInput = new RetirementEngineInput();

        retirementEngineInput.setRiskToleranceCode(DEFAULT_RISK_TOLERANCE_CODE);

        RetirementGoalValueObject retirementGoalValueObject = null;

        // The goal object is fetched even when no goal exists, because the enrollment path and
        // fillSpouseFields still read savings and spouse data from it.
        retirementGoalValueObject = getRetirementGoalValueObject(principal,
                profileId, contractNumber);

        GeneralInformationValueObject generalInformationValueObject = getGeneralInformationValueObject(
                principal, profileId, contractNumber);

        // The goal-set flag chooses whether earnings, birth date, gender and required income come
        // from the stored goal or from general information.
        boolean isGoalSet = determineIfGoalSet(principal, profileId);

        retirementEngineInput.setGoalSet(isGoalSet);

        if (isGoalSet) {
            fillRetirementEngineInputFieldsFromRetirementGoal(
                    retirementEngineInput, retirementGoalValueObject, profileId);
        } else {
            fillRetirementEngineInputFieldsFromEnrollmentData(
                    retirementEngineInput, retirementGoalValueObject,
                    generalInformationValueObject, profileId, contractNumber);
        }

        // Spouse fields are filled on both paths, but getRetirementEngineValueObject only passes
        // them to the calculator when a goal is set.
        fillSpouseFields(retirementEngineInput, retirementGoalValueObject);

        String riskToleranceCode = getRiskToleranceCode(profileId);

        if (riskToleranceCode != null) {
            retirementEngineInput.setRiskToleranceCode(riskToleranceCode);
        }

        // A result of 0 means the age could not be determined; getRetirementEngineValueObject
        // skips a zero age, so the calculator keeps its own value.
        int retirementAge = determineRetirementAge(principal, profileId,
                contractNumber);

        retirementEngineInput.setRetirementAge(retirementAge);

        RetirementEngineLoanData[] loanData = getRetirementEngineLoanData(
                principal, profileId, contractNumber);

        // A loan scenario is appended as one extra entry after the existing loans, so existing
        // loans keep their positions and the new loan is always last.
        if (newLoanScenario != null) {
            // create new array
            RetirementEngineLoanData[] tempLoanData = new RetirementEngineLoanData[loanData.length + 1];
            for (int i = 0; i < loanData.length; i++) {
                tempLoanData[i] = loanData[i];
            }

            // create the new Loan Data and add it to the array
            RetirementEngineLoanData newLoanData = new RetirementEngineLoanData();
            newLoanData.setInterestRate(newLoanScenario.getInterestRate());
            newLoanData.setLoanAmount(newLoanScenario.getLoanAmount());

			// Converts the scenario's per-period payment to a monthly figure. Example: a payment
			// of 100.00 with 26 periods per year gives 2600.00 / 12 = 216.666..., rounded half-up
			// to 216.67.
			BigDecimal paymentPeriodsPerYear = new BigDecimal(newLoanScenario
					.getPaymentPeriodsPerYear());

			BigDecimal monthlyPayment = newLoanScenario.getPaymentAmount()
					.multiply(paymentPeriodsPerYear)
					.divide(MONTHS_IN_YEAR, 2, BigDecimal.ROUND_HALF_UP);

            newLoanData.setMonthlyPayment(monthlyPayment);
            // Remaining payments cover the full term in months, e.g. 5 amortization years give 60
            // payments.
            newLoanData
                    .setNumberOfRemainingMonthlyPayments(newLoanScenario.getAmortizationYears() * MONTHS_IN_YEAR_INT);
            // The flag is copied to Loan.setIsNew, which lets the engine tell the hypothetical
            // loan from existing ones.
            newLoanData.setNewLoan(true);

            tempLoanData[tempLoanData.length - 1] = newLoanData;
            loanData = tempLoanData;
        }
        retirementEngineInput.setOutstandingLoans(loanData);

        return retirementEngineInput;
    }

    /**
     * Goal path: takes earnings, birth date, gender, required income and the savings balances and
     * contributions from the stored goal. Money strings that are null or not numeric become null
     * and are later skipped when the calculator input is built.
     */
    private void fillRetirementEngineInputFieldsFromRetirementGoal(
            RetirementEngineInput retirementEngineInput,
            RetirementGoalValueObject retirementGoalValueObject, String profileId) {
        retirementEngineInput.setEarnings(parseMoneyValue(retirementGoalValueObject.getPersonalInfo().getAnnualIncome()));

        GregorianCalendar birthDate = new GregorianCalendar();
        // parseDate expects MM/dd/yyyy, e.g. "07/04/1960", and returns null for a null or
        // unparseable string.
        birthDate.setTime(parseDate(retirementGoalValueObject.getPersonalInfo()
                        .getBirthDate()));
        retirementEngineInput.setBirthDate(birthDate);
        retirementEngineInput.setGender(retirementGoalValueObject.getPersonalInfo().getGender());
        retirementEngineInput.setRequiredRetirementIncome(parseMoneyValue(retirementGoalValueObject.getRetirementLifestyleVO().getRetirementIncome()));
        retirementEngineInput.setTaxableAmount(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxableCurrentBalance()));
        retirementEngineInput.setTaxableMonthlyContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxableMonthlyContribution()));
        retirementEngineInput.setTaxDeferredAmount(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxDeferredCurrentBalance()));
        retirementEngineInput.setTaxDeferredMonthlyContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxDeferredMonthlyContribution()));
        retirementEngineInput.setTeldelorCurrentBalance(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTeldelorCurrentBalance()));
        retirementEngineInput.setTeldelorMonthlyCurrentContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTeldelorMonthlyContribution()));

        // Defined-benefit income and start age are read only when the goal's additional-savings
        // flag is exactly "Y"; otherwise this method does not set them.
        if ("Y".equals(retirementGoalValueObject.getPersonalInfo()
                .getHaveAdditionalSavings())) {
            retirementEngineInput.setOtherRetirementIncome(parseMoneyValue(retirementGoalValueObject
                    .getAdditionalSavings().getDefinedBenefitsAnnualAmount()));

            // Integer.parseInt throws NumberFormatException for a null or non-integer start age,
            // and that exception propagates out of execute.
            retirementEngineInput.setOtherRetirementAge(Integer
                    .parseInt(retirementGoalValueObject.getAdditionalSavings()
                            .getDefinedBenefitsStartAge()));
        }
    }

    /**
     * Spouse values are read only when includeSpouse is exactly "Y". Birth parts, retirement age
     * and benefit start age (when given) must all be integer strings.
     */
    private void fillSpouseFields(
            RetirementEngineInput retirementEngineInput,
            RetirementGoalValueObject retirementGoalValueObject) {
        boolean isSpouseIncluded = "Y".equals(retirementGoalValueObject.getPersonalInfo().getIncludeSpouse());
        retirementEngineInput.setSpouseIncluded(isSpouseIncluded);

        if (isSpouseIncluded) {
            retirementEngineInput.setSpouseGender(retirementGoalValueObject.getSpousalInfo().getPartnerGender());

            GregorianCalendar spouseBirthDate = new GregorianCalendar();
            // Calendar months are zero-based, so the stored month is reduced by one, e.g. "7"
            // becomes 6 (July). The calendar starts at the current time, and only year, month and
            // day are replaced.
            spouseBirthDate.set(Integer.valueOf(
                    retirementGoalValueObject.getSpousalInfo().getPartnerBirthYear()).intValue(),
                            Integer.valueOf(retirementGoalValueObject.getSpousalInfo().getPartnerBirthMonth()).intValue() - 1,
                            Integer.valueOf(retirementGoalValueObject.getSpousalInfo().getPartnerBirthDay()).intValue());

            retirementEngineInput.setSpouseBirthDate(spouseBirthDate);
            // The birth year is also stored on its own; getRetirementEngineValueObject includes
            // the spouse only when this year is non-zero.
            retirementEngineInput.setSpouseBirthYear(Integer.parseInt(retirementGoalValueObject.getSpousalInfo().getPartnerBirthYear()));

            generalLog.debug("spouse birth Date greg "
                    + retirementEngineInput.getSpouseBirthDate().get(
                            GregorianCalendar.YEAR));

            retirementEngineInput.setSpouseRetirementAge(
                    Integer.parseInt(retirementGoalValueObject.getSpousalInfo().getPartnerRetirementAge()));

            retirementEngineInput.setSpouseOtherRetirementIncome(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getPartnerDefinedBenefitsAnnualAmount()));

            // Parsed only when a start age is given; otherwise it stays 0. A non-integer value
            // throws NumberFormatException.
            String spouseStartAge = retirementGoalValueObject.getAdditionalSavings().getPartnerDefinedBenefitsStartAge();
            if (spouseStartAge != null && spouseStartAge.trim().length() > 0) {
                retirementEngineInput.setSpouseOtherRetirementAge(Integer.parseInt(spouseStartAge));
            }

            retirementEngineInput.setSpouseIncluded(true);

            // Spouse money fields go through parseMoneyValue, so missing or non-numeric values
            // become null and are not sent to the calculator.
            retirementEngineInput.setSpouseEarnings(parseMoneyValue(retirementGoalValueObject.getSpousalInfo().getPartnerAnnualIncome()));
            retirementEngineInput.setSpouseTaxableAmount(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getPartnerTaxableCurrentBalance()));
            retirementEngineInput.setSpouseTaxableMonthlyContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getPartnerTaxableMonthlyContribution()));
            retirementEngineInput.setSpouseTaxDeferredAmount(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getPartnerTaxDeferredCurrentBalance()));
            retirementEngineInput.setSpouseTaxDeferredMonthlyContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getPartnerTaxDeferredMonthlyContribution()));
            retirementEngineInput.setSpouseSocialSecurityBenefit(parseMoneyValue(retirementGoalValueObject
                            .getSpousalInfo().getPartnerAnnualSocSecIncAmt()));
        }
    }

    /**
     * Enrollment path, used when no goal exists: birth date and gender come from general
     * information, while retirement age and savings still come from the goal object. Earnings,
     * required income and defined-benefit income are not filled here.
     */
    private void fillRetirementEngineInputFieldsFromEnrollmentData(
            RetirementEngineInput retirementEngineInput,
            RetirementGoalValueObject retirementGoalValueObject,
            GeneralInformationValueObject generalInformationValueObject,
            String profileId, String contractNumber) throws AccountException {

        GregorianCalendar birthDate = new GregorianCalendar();
        birthDate.setTime(generalInformationValueObject.getBirthdate());
        retirementEngineInput.setBirthDate(birthDate);

        retirementEngineInput.setGender(generalInformationValueObject
                .getGenderCode());

        // This age is later replaced by determineRetirementAge's result in
        // getRetirementEngineInput, but parseInt still throws here if the goal's age string is not
        // an integer.
        retirementEngineInput
                .setRetirementAge(Integer.parseInt(retirementGoalValueObject.getRetirementAge()
                        .getRetirementAge()));

        retirementEngineInput.setTaxableAmount(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxableCurrentBalance()));
        retirementEngineInput.setTaxableMonthlyContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxableMonthlyContribution()));
        retirementEngineInput.setTaxDeferredAmount(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings().getTaxDeferredCurrentBalance()));
        retirementEngineInput.setTaxDeferredMonthlyContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings()
                        .getTaxDeferredMonthlyContribution()));
        retirementEngineInput.setTeldelorCurrentBalance(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings()
                        .getTeldelorCurrentBalance()));
        retirementEngineInput.setTeldelorMonthlyCurrentContribution(parseMoneyValue(retirementGoalValueObject.getAdditionalSavings()
                        .getTeldelorMonthlyContribution()));
    }

    /**
     * Prefers the retirement age stored on the party risk profile. Without a profile, it asks the
     * engine for a default based on the birth year from the employee contract. Any exception,
     * including a non-integer age or a failed lookup, is printed and the method returns 0.
     */
    private int determineRetirementAge(CustomerServicePrincipal principal,
            String profileId, String contractNumber) {
        int retirementAge = 0;
        try {
            RiskProfileValueObject riskProfile = getPartyService()
                    .getRiskProfile(profileId);

            if (riskProfile != null) {
                // Risk profile exists in party system - return retirement age
                // from there
                retirementAge = Integer.parseInt(riskProfile.getRetirementAge());
            } else {
                // Risk profile doesn't exist in party system - return default
                // retirement age calculated by retirement engine
                EmployeeContractValueObject employeeContract = getPartyService()
                        .getEmployeeContract(principal,
                                new BigDecimal(profileId),
                                Integer.valueOf(contractNumber));

                // Only the year of the contract birth date feeds the default age calculation.
                int birthYear = parseYear(employeeContract.getBirthDate());

                RetirementEngineService retirementEngineService = getRetirementEngineService();
                retirementAge = retirementEngineService
                        .calculateDefaultRetirementAge(birthYear);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retirementAge;
    }

    /**
     * Runs the engine and reads only the first CALCULATOR_OUTPUT entry; an empty collection raises
     * ArrayIndexOutOfBoundsException. Engine and remote failures are logged and rethrown as
     * EJBException.
     */
    private RetirementEngineOutput invokeRetirementEngine(
            RetirementEngineInput retirementEngineInput) {
        try {
            RetirementEngineService retirementEngineService = getRetirementEngineService();

            // The strategy is named by NewLoanStrategy's fully qualified class name, and the input
            // travels under the CALCULATOR_INPUT key set in getRetirementEngineValueObject.
            RetirementEngineValueObject results = retirementEngineService
                    .calculate(NewLoanStrategy.class.getName(),
                            getRetirementEngineValueObject(retirementEngineInput));

            Collection outputs = (Collection) results
                    .getParameter("CALCULATOR_OUTPUT");

            CalculatorOutput calculatorOutput = (CalculatorOutput) outputs
                    .toArray()[0];

            RetirementEngineOutput retirementEngineOutput = new RetirementEngineOutput();

			// Both incomes are rounded half-up to cents, e.g. 45123.456 becomes 45123.46.
			BigDecimal goalRetirementIncome = new BigDecimal(calculatorOutput
					.getRetirementGoalAmount());
            retirementEngineOutput.setGoalRetirementIncome(goalRetirementIncome.setScale(2, BigDecimal.ROUND_HALF_UP));

            BigDecimal projectedRetirementIncome = new BigDecimal(
                    calculatorOutput.getProjectedRetirementIncome());
			retirementEngineOutput.setProjectedRetirementIncome(projectedRetirementIncome
					.setScale(2, BigDecimal.ROUND_HALF_UP));

            // Echoes the goal-set flag so callers know whether the projection used a stored goal.
            retirementEngineOutput.setGoalSet(retirementEngineInput.isGoalSet());

            return retirementEngineOutput;
        } catch (RetirementEngineException e) {
            e.printStackTrace();
            generalLog.error(e.toString());
            throw new EJBException(e);
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e.toString());
            throw new EJBException(e);
        }
    }

    /**
     * Translates the BigDecimal-based input into the engine's double-based CalculatorInput. Null
     * amounts and zero ages are skipped, so the calculator keeps its own values for them. The
     * finished input is stored under CALCULATOR_INPUT.
     */
    private RetirementEngineValueObject getRetirementEngineValueObject(
            RetirementEngineInput retirementEngineInput) {
        RetirementEngineValueObject engineValueObject = new RetirementEngineValueObject();
        CalculatorInput calculatorInput = new CalculatorInput();
        Retiree participantRetiree = null;

        // Savings are written through the participant retiree that the new CalculatorInput already
        // holds, not through a separately created object.
        AdditionalSavings additionalSavings = calculatorInput
                .getParticipantRetiree().getAdditionalSavings();
        if (retirementEngineInput.getTaxDeferredMonthlyContribution() != null) {
            additionalSavings
                    .setTaxDeferredMonthlyContribution(retirementEngineInput
							.getTaxDeferredMonthlyContribution()
							.doubleValue());
        }
        if (retirementEngineInput.getTaxDeferredAmount() != null)
            additionalSavings.setTaxDeferredCurrentBalance(retirementEngineInput
					.getTaxDeferredAmount().doubleValue());
        if (retirementEngineInput.getTaxableMonthlyContribution() != null) {
			additionalSavings
					.setTaxableMonthlyContribution(retirementEngineInput
							.getTaxableMonthlyContribution()
							.doubleValue());
        }
        if (retirementEngineInput.getTaxableAmount() != null)
            additionalSavings.setTaxableCurrentBalance(retirementEngineInput
					.getTaxableAmount().doubleValue());
        if (retirementEngineInput.getOtherRetirementIncome() != null) {
			additionalSavings.setOtherRetirementIncome(retirementEngineInput
					.getOtherRetirementIncome().doubleValue());
        }
        // Ages use 0 to mean "not set", so a zero start age is never sent.
        if (retirementEngineInput.getOtherRetirementAge() != 0) {
            additionalSavings
                    .setOtherRetirementIncomeStartAge(retirementEngineInput
                            .getOtherRetirementAge());
        }

        if (retirementEngineInput.getTeldelorCurrentBalance() != null) {
            additionalSavings.setTeldelorCurrentBalance(retirementEngineInput
                            .getTeldelorCurrentBalance().doubleValue());
        }

        if (retirementEngineInput.getTeldelorMonthlyCurrentContribution() != null) {
			additionalSavings
					.setTeldelorMonthlyContribution(retirementEngineInput
							.getTeldelorMonthlyCurrentContribution()
							.doubleValue());
        }

        participantRetiree = calculatorInput.getParticipantRetiree();

        if (retirementEngineInput.getRequiredRetirementIncome() != null)
            participantRetiree.setRetirementGoalAmount(retirementEngineInput
                    .getRequiredRetirementIncome().doubleValue());
        if (retirementEngineInput.getEarnings() != null) {
			participantRetiree.setAnnualIncome(retirementEngineInput
					.getEarnings().doubleValue());
        }
        if (retirementEngineInput.getSocialSecurityBenefit() != null) {
			participantRetiree.setSsb(retirementEngineInput
					.getSocialSecurityBenefit().doubleValue());
        }
        participantRetiree.setGender(determineGender(retirementEngineInput
                .getGender()));

        // Retirement age is narrowed to short; a 0, as returned after a failed lookup, leaves the
        // calculator's value in place.
        if (retirementEngineInput.getRetirementAge() != 0)
            participantRetiree.setRetirementAge((short)retirementEngineInput
                    .getRetirementAge());

        participantRetiree.setBirthDate(retirementEngineInput.getBirthDate());

        // Maps the code to the engine's profile by a linear search over getRiskProfiles values;
        // the first profile whose code equals the given one supplies its name. With no match, no
        // profile name is set.
        String riskToleranceCode = retirementEngineInput.getRiskToleranceCode();
        RiskProfile riskProfile = null;
        if (riskToleranceCode != null) {
            Object[] riskProfiles = null;
            try {
                riskProfiles = getRetirementEngineService().getRiskProfiles().values().toArray();
            } catch (RemoteException e) {
                e.printStackTrace();
                generalLog.error(e.toString());
                throw new EJBException(e);
            }
            for (int i = 0; i < riskProfiles.length; i++) {
                riskProfile = (RiskProfile) riskProfiles[i];
                if (riskProfile.getCode().equals(riskToleranceCode)) {
                    calculatorInput.setRiskToleranceProfile(riskProfile
                            .getName());
                    break;
                }
                riskProfile = null;
            }
        }

        // Each loan, including an appended scenario, becomes one Loan on the participant; the loop
        // condition also covers a null array.
        RetirementEngineLoanData[] loanData = retirementEngineInput.getOutstandingLoans();
        for (int i = 0; loanData != null && i < loanData.length; i++) {
            Loan loan = new Loan();
            loan.setPrincipal(loanData[i].getLoanAmount().doubleValue());
            loan.setInterestRate(loanData[i].getInterestRate().doubleValue());
            loan.setMonthlyPayment(loanData[i].getMonthlyPayment().doubleValue());
            loan.setMonthsRemaining(loanData[i].getNumberOfRemainingMonthlyPayments());
            loan.setIsNew(loanData[i].isNewLoan());
            participantRetiree.addLoan(loan);
        }

        Retiree spouseRetiree = null;

        // Spouse data is sent only when a goal is set, the spouse is included and the spouse birth
        // year is non-zero; otherwise hasSpouse is not set.
        if (retirementEngineInput.isGoalSet())
        {
            if (retirementEngineInput.isSpouseIncluded())
            {
                if(retirementEngineInput.getSpouseBirthYear() != 0) 
                {
                    calculatorInput.setHasSpouse(true);
                    
                    AdditionalSavings spouseAdditionalSavings = calculatorInput
                        .getSpouseRetiree().getAdditionalSavings();
                    spouseRetiree = calculatorInput.getSpouseRetiree();
                    spouseRetiree.setBirthDate(retirementEngineInput
                            .getSpouseBirthDate());
                    spouseRetiree.setGender(determineGender(retirementEngineInput
                            .getSpouseGender()));
                    // A missing spouse retirement age falls back to the engine default for the
                    // spouse birth year; calculateRetirementAge returns 0 if that lookup fails.
                    if (retirementEngineInput.getSpouseRetirementAge() != 0)
                        spouseRetiree.setRetirementAge((short)retirementEngineInput
                                .getSpouseRetirementAge());
                    else
                        spouseRetiree
                        .setRetirementAge((short) calculateRetirementAge(retirementEngineInput
                                .getSpouseBirthDate()));

                    if (retirementEngineInput.getSpouseEarnings() != null)
                        spouseRetiree.setAnnualIncome(retirementEngineInput
								.getSpouseEarnings().doubleValue());
                    if (retirementEngineInput.getSpouseSocialSecurityBenefit() != null)
                        spouseRetiree.setSsb(retirementEngineInput
								.getSpouseSocialSecurityBenefit().doubleValue());

                    if (retirementEngineInput
                            .getSpouseTaxDeferredMonthlyContribution() != null) 
                    {
                        spouseRetiree.getAdditionalSavings()
							.setTaxDeferredMonthlyContribution(retirementEngineInput
									.getSpouseTaxDeferredMonthlyContribution()
									.doubleValue());
                    }
                    if (retirementEngineInput.getSpouseTaxDeferredAmount() != null)
                        spouseAdditionalSavings.setTaxDeferredCurrentBalance(retirementEngineInput
								.getSpouseTaxDeferredAmount().doubleValue());
                    if (retirementEngineInput.getSpouseTaxableMonthlyContribution() != null) {
						spouseAdditionalSavings
								.setTaxableMonthlyContribution(retirementEngineInput
										.getSpouseTaxableMonthlyContribution()
										.doubleValue());
                    }
                    if (retirementEngineInput.getSpouseTaxableAmount() != null)
                        spouseAdditionalSavings.setTaxableCurrentBalance(retirementEngineInput
								.getSpouseTaxableAmount().doubleValue());
                    if (retirementEngineInput
							.getSpouseOtherRetirementIncome() != null) {
                        spouseAdditionalSavings
                                .setOtherRetirementIncome(retirementEngineInput
										.getSpouseOtherRetirementIncome()
										.doubleValue());
                    }
                    if (retirementEngineInput.getSpouseOtherRetirementAge() != 0) 
                    {
                        spouseAdditionalSavings
                                .setOtherRetirementIncomeStartAge(retirementEngineInput
                                        .getSpouseOtherRetirementAge());
                    }
                }
            }
        }

        engineValueObject.setParameter("CALCULATOR_INPUT", calculatorInput);
        return engineValueObject;
    }

    /**
     * Maps a gender string to the engine's gender code: 3 female, 1 male,
     * 2 otherwise.
     */
    private int determineGender(String genderString) {

        int result = 2;
        // Comparison ignores case, and a null string matches neither code, so "f" gives 3 and null
        // gives 2.
        if (GENDER_FEMALE.equalsIgnoreCase(genderString)) {
            result = 3;
        } else if (GENDER_MALE.equalsIgnoreCase(genderString)) {
            result = 1;
        }
        return result;
    }

    /**
     * Returns the standard deviation as a fraction: a stored 12.5 percent becomes 0.125. An
     * unknown code makes the map return null, and the call then fails with NullPointerException.
     */
    public double getStandardDeviation(String riskToleranceCode) {

        return getRiskTolerance(riskToleranceCode).getStandardDeviationPct().doubleValue() / 100.00;

    }

    /**
     * Same percent-to-fraction conversion for the estimated return, e.g. 7 becomes 0.07.
     */
    public double getRateOfReturn(String riskToleranceCode) {

        return getRiskTolerance(riskToleranceCode).getEstimatedRateOfReturnPct().doubleValue() / 100.00;

    }

    /**
     * Equity ratio as a fraction, e.g. 60 becomes 0.6.
     */
    public double getPortfolioEquityRatio(String riskToleranceCode) {

        return getRiskTolerance(riskToleranceCode).getPortfolioEquityRatioPct().doubleValue() / 100.00;

    }

    /**
     * Lookup is by exact code in the cached party map.
     */
    private RiskTolerance getRiskTolerance(String riskToleranceCode) {

        return (RiskTolerance) getRiskToleranceMap().get(riskToleranceCode);

    }

    /**
     * Method getRiskToleranceMap. Method to get the map of all risk tolerance
     * objects
     * 
     * @return HashMap The Map of all risk tolerance objects
     */
    private HashMap getRiskToleranceMap() {

        // Loaded on first use and then kept for the life of this bean instance; if the party
        // service returns null, the load is tried again on the next call.
        if (riskToleranceMap == null) {
            riskToleranceMap = initializeRiskToleranceMap();
        }
        return riskToleranceMap;
    }

    /**
     * Method initializeRiskToleranceMap. Method to call the party service to
     * initialize the risk tolerance map (performed only once)
     * 
     * @return riskToleranceMap Map of risk tolerance objects
     */
    private HashMap initializeRiskToleranceMap() {

        try {
            // A remote failure is logged and rethrown as EJBException carrying only the exception
            // text.
            return getPartyService().getRiskToleranceRecords();
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }

    /**
     * Delegates to a separately created loan inquiry transaction bean for the same principal,
     * profile and contract; its result is the array that getRetirementEngineInput extends.
     * Creation and remote failures become EJBException.
     */
    private RetirementEngineLoanData[] getRetirementEngineLoanData(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException {

        try {

            RetirementEngineLoanInquiryTransactionHome transactionHome = (RetirementEngineLoanInquiryTransactionHome) getHome(RetirementEngineLoanInquiryTransactionHome.class);

            RetirementEngineLoanInquiryTransaction transaction = transactionHome
                    .create();

            return transaction.execute(principal, profileId, contractNumber);
        } catch (CreateException e) {
            e.printStackTrace();
            throw new EJBException(e);
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new EJBException(e);
        }

    }

    /**
     * Method determineIfGoalSet.
     * 
     * @param principal
     * @param profileId
     */
    private boolean determineIfGoalSet(CustomerServicePrincipal principal,
            String profileId) {
        // Checks for goal DEFAULT_GOAL_NUMBER; the answer decides which fill path
        // getRetirementEngineInput takes.
        try {
            return getPartyService().isRetirementGoalExists(principal,
                    profileId, DEFAULT_GOAL_NUMBER);
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    private RetirementGoalValueObject getRetirementGoalValueObject(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) {

        try {
            return getPartyService().getRetirementGoal(principal, profileId,
                    DEFAULT_GOAL_NUMBER, contractNumber);
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }

    /**
     * Returns the party's stored risk tolerance code; a null result leaves the default code in
     * place.
     */
    private String getRiskToleranceCode(String profileId) {

        try {
            return getPartyService().getRiskTolerance(profileId);
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }

    /**
     * Finds the enrollment entity by its contract and profile key; a FinderException yields null,
     * while remote failures become EJBException.
     */
    private EnrollmentPersonalData getEnrollmentPersonalData(String profileId,
            String contractNumber) throws AccountException {
        try {
            EnrollmentEntityHome home = (EnrollmentEntityHome) getHome(EnrollmentEntityHome.class);
            EnrollmentEntityKey key = new EnrollmentEntityKey(contractNumber,
                    profileId);

            return home.findByPrimaryKey(key).getEnrollmentPersonalData();

        } catch (FinderException e) {
            e.printStackTrace();
            return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Method getPartyService.
     * 
     * @return PartyService PartyService remote interface Returns PartyService
     *         EJB remote interface.
     */
    private PartyService getPartyService() {
        // Each call looks up the home and creates a new remote reference, so one execute call
        // creates several party service references.
        try {
            PartyServiceHome partyServiceHome = (PartyServiceHome) getHome(PartyServiceHome.class);
            return partyServiceHome.create();
        } catch (CreateException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }

    private GeneralInformationValueObject getGeneralInformationValueObject(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) {

        try {
            return getPartyService().getGeneralInformation(principal,
                    profileId, contractNumber);
        } catch (RemoteException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }

    /**
     * Parse failures are printed and return null rather than throwing, so callers must tolerate a
     * null date.
     */
    private Date parseDate(String birthDateString) {
        if (birthDateString == null) {
            return null;
        }
        try {
            return MMDDYYYY_DATE_FORMAT.parse(birthDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses a default GregorianCalendar, so the year follows the default time zone.
     */
    private int parseYear(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Accepts plain decimal strings such as "1234.50"; grouping or currency symbols, e.g.
     * "$1,000", fail BigDecimal parsing and yield null.
     */
    private BigDecimal parseMoneyValue(String moneyString) {
        if (moneyString == null) {
            return null;
        }
        try {
            return new BigDecimal(moneyString);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Method getRetirementEngineService. Method to return the
     * RetirementEngineService EJBObject obtained via the
     * RetirementEngineServiceHome.
     * 
     * @return RetirementEngineService
     * @throws EJBException
     */
    private RetirementEngineService getRetirementEngineService()
            throws EJBException {
        // Like getPartyService, this creates a new engine reference on every call.
        RetirementEngineService service;
        try {
            RetirementEngineServiceHome reHome = (RetirementEngineServiceHome) getHome(RetirementEngineServiceHome.class);
            service = reHome.create();
            return service;
        } catch (RemoteException ex) {
            ex.printStackTrace();
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        } catch (CreateException ex) {
            ex.printStackTrace();
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        }
    }

    /**
     * Default retirement age for the year of the given date; any failure is printed and 0 is
     * returned, which the caller casts to short unchanged.
     */
    private int calculateRetirementAge(GregorianCalendar dob)
    {
        int age = 0;
        
        try {
            age = getRetirementEngineService().calculateDefaultRetirementAge(dob.get(GregorianCalendar.YEAR));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }


}
