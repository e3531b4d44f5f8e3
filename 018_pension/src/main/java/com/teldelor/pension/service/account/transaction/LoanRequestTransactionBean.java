package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountTransactionAlreadyCommittedException;
import com.teldelor.pension.service.account.AccountTransactionNotReadyForCommitException;
import com.teldelor.pension.service.account.dao.LoanRequestDAO;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanScenario;
import com.teldelor.pension.service.account.entity.LoanScenarioEntity;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityHome;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityKey;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.util.iloans.PropertyManager;
import com.teldelor.pension.service.util.iloans.TokenHandler;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.email.EmailSenderFactory;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;

/**
 * Implementation class for the LoanRequest Transaction remote interface.
 * Data is collected in incremental stages, and the data is stored after
 * each step in a ValueObject. This Bean exposes the following public
 * step-based methods known as "merges"
 * <ol>
 * <li>
 * mergeScenario - this merges the scenario selected by the participant and
 * the combined finance (LoanModel) and scenario data to a
 * LoanRequestData value object
 * </li>
 * <li>
 * mergePersonalData - this merges the email address selected by the
 * participant and the marriage question response to a
 * LoanRequestData value object
 * </li>
 * </ol>
 */
public class LoanRequestTransactionBean extends ProtectedTransactionBean
        implements SessionBean {
   /**
    * Scale is part of BigDecimal.equals, so this equals new BigDecimal("0.00") but not new
    * BigDecimal("0"). Use compareTo when scales may differ.
    */
   public static final java.math.BigDecimal ZERO_BIG_DECIMAL =
           new java.math.BigDecimal("0.00");
   public static final java.math.BigDecimal ONE_HUNDRED_BIG_DECIMAL =
           new java.math.BigDecimal("100.00");
   /**
    * With scale 3, equals() against ONE_HUNDRED_BIG_DECIMAL is false, although compareTo returns
    * 0.
    */
   public static final java.math.BigDecimal ONE_HUNDRED_BIG_DECIMAL_3_DECIMAL_PLACES =
           new java.math.BigDecimal("100.000");

   /*
    * PropertyManager keys for TPA email
    */
   public static final String TPA_EMAIL_TEMPLATE_KEY =
           "ezk.iloans.email.tpa.template";
   public static final String TPA_EMAIL_SUBJECT_KEY =
           "ezk.iloans.email.tpa.subject";
   public static final String TPA_EMAIL_SUBJECT_KEY_NY =
           "ezk.iloans.email.tpa.subject.NY";
   public static final String TPA_EMAIL_STAFF_PLAN_TEMPLATE_KEY =
           "ezk.iloans.email.tpa.staff.plan.template";
   public static final String TPA_EMAIL_STAFF_PLAN_SUBJECT_KEY =
           "ezk.iloans.email.tpa.staff.plan.subject";
   public static final String TPA_EMAIL_STAFF_PLAN_SUBJECT_KEY_NY =
           "ezk.iloans.email.tpa.staff.plan.subject.NY";

   /*
    * PropertyManager keys for CAR email
    */
   public static final String CAR_EMAIL_TEMPLATE_KEY =
           "ezk.iloans.email.car.template";
   public static final String CAR_EMAIL_SUBJECT_KEY =
           "ezk.iloans.email.car.subject";
   public static final String CAR_EMAIL_STAFF_PLAN_TEMPLATE_KEY =
           "ezk.iloans.email.car.staff.plan.template";
   public static final String CAR_EMAIL_STAFF_PLAN_SUBJECT_KEY =
           "ezk.iloans.email.car.staff.plan.subject";


   /*
    * Token names for TPA and CAR emails
    */
   public static final String EMAIL_TEMPLATE_TOKEN_TPA_NAME = "tpa_name";
   public static final String EMAIL_TEMPLATE_TOKEN_TPA_ID = "tpa_id";
   public static final String EMAIL_TEMPLATE_TOKEN_PARTICIPANT_NAME =
           "participant_name";
   public static final String EMAIL_TEMPLATE_TOKEN_TELDELOR_WEBSITE_URL =
           "teldelor_website_url";
   public static final String EMAIL_TEMPLATE_TOKEN_TELDELOR_COMPANY_NAME =
           "teldelor_company_name";
   public static final String EMAIL_TEMPLATE_TOKEN_CONFIRMATION_NUMBER =
           "confirmation_number";
   public static final String EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME =
           "contract_name";
   public static final String EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER =
           "contract_number";
   public static final String EMAIL_TEMPLATE_TOKEN_CAR_ID = "car_id";

   /*
    * Other Property Manager keys
    */
   public static final String BOUNCEBACK_SUFFIX_MAN_USA_KEY =
           "ezk.iloans.email.bounceback.suffix.man.usa";
   public static final String BOUNCEBACK_SUFFIX_MAN_NY_KEY =
           "ezk.iloans.email.bounceback.suffix.man.ny";
   public static final String GENERIC_EMAIL_SENDER =
           "ezk.iloans.email.car.unknown.sender";
   public static final String COMPANY_NAME_MAN_USA =
           "ezk.iloans.email.teldelor.company.name.usa";
   public static final String COMPANY_NAME_MAN_NY =
           "ezk.iloans.email.teldelor.company.name.ny";
   public static final String WEBSITE_URL_MAN_USA =
           "ezk.iloans.email.teldelor.website.url.usa";
   public static final String WEBSITE_URL_MAN_NY =
           "ezk.iloans.email.teldelor.website.url.ny";

   /**
    * Each step constant is an index into mergesDone, and checkSequenceValid(n) requires every slot
    * below n to be true. STEP_COMMIT is 2, one past the last slot, so committing needs both merges
    * done. A new merge step needs a new slot in mergesDone and a renumbered STEP_COMMIT.
    */
   private static final int STEP_MERGE_SCENARIO = 0;
   private static final int STEP_MERGE_PERSONAL_DATA = 1;
   private static final int STEP_COMMIT = 2;

   private LoanRequestData loanRequestData = null;
   private com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal
           principal = null;

   /**
    * holds whether or not a merge has been done yet.
    */
   private boolean[] mergesDone = {false,   // for mergeScenario
         false // for mergePersonalData
         };

   /**
    * ejbCreate is the equivilent of the EJB Home interface constructor - among
    * other things, it is here where the security checks are performed
    *
    * @param principal
    *           principal
    * @param profileId
    *           profileId
    * @param contractNumber
    *           contract number for request
    * @throws SecurityException
    * @throws CreateException
    */
   public void ejbCreate(
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
           String profileId, String contractNumber)
           throws javax.ejb.CreateException, AccountException {

      // The data object is created only after both the profile check and the access check pass. A
      // failed profile check throws SecurityException; a failed access check throws
      // AccountActionNotAllowedException.
      if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
         String msg = "User " + principal
                 + " not allowed to start loan request transaction for profileId "
                 + profileId + " and contractNumber " + contractNumber;
         generalLog.info(msg);
         throw new SecurityException(msg);
      }

      if (!mayProceed(principal, contractNumber, profileId, false)) {
         String msg = "ACCESS DENIED: to LoanRequestTransactionBean.ejbCreate("
                 + contractNumber + ")";
         generalLog.info(msg);
         throw new AccountActionNotAllowedException(msg);
      }

      // Initialize the data
      loanRequestData = new LoanRequestData();
      
      loanRequestData.setProfileId(profileId);
      loanRequestData.setContractNumber(contractNumber);
      // The principal and both ids must be stored before prepopulatePersonalInfo, which reads all
      // three. There, profileId must parse as a BigDecimal.
      this.principal = principal;

      // Prepopulate data
      prepopulatePersonalInfo();
   }

   /**
    * All non-ejb* methods invoke this method to handle applicability of
    * transaction commands
    * 
    * @param stepIndex -
    *           index in merge arrays of the calling method; all earlier
    *           merges must have been done
    * 
    * @throws AccountTransactionAlreadyCommittedException
    *            if this transaction has already been committed
    * @throws AccountException 
    */

   protected void checkSequenceValid(int stepIndex) throws AccountException {

      // This runs before the prerequisite loop, so once committed, every merge and any second
      // commit fail with the committed exception rather than a sequence error. The current step's
      // own flag is never checked, so a merge may be repeated and simply overwrites earlier
      // values.
      if (loanRequestData.isCommitted()) {
         throw new AccountTransactionAlreadyCommittedException(
                 "This transaction has already been committed");
      }

      for (int i = 0; i < stepIndex; i++) {
         if (!mergesDone[i]) {
            throw new AccountException(
                    "Required merges not done before this merge or commit");
         }
      }
   }

   /**
    * 
    * @param principal -
    *           current principal from calling (servlet tier) process
    * @param profileId -
    *           user's profile ID
    * @param contractNumber -
    *           contract number
    * @param participantLoanModel -
    *           loan model to consume - data is used to override current data
    * @param scenarioId -
    *           scenario number selected - if null, no scenario merge should be
    *           done
    * @param reasonForLoan -
    *           The reason for the availing of the loan
    * @returns a LoanRequestData value object representing the data entered by
    *          the user to this point in the transaction
    */
   public LoanRequestData mergeScenario(
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
           String profileId, String contractNumber,
           ParticipantLoanModel participantLoanModel, String scenarioId,
           String reasonForLoan) throws AccountException {

      validateIncomingPrincipal(principal);

      if (!mayProceed(principal, contractNumber,profileId,  false)) {
         String msg = "ACCESS DENIED: to LoanRequestTransactionBean.mergeData("
                 + contractNumber + ")";
         generalLog.info(msg);
         throw new AccountActionNotAllowedException(msg);
      }

      checkSequenceValid(STEP_MERGE_SCENARIO);

      // participantLoanModel must not be null, because its getters are called without a guard.
      doMergeParticipantLoanModel(participantLoanModel);

      // The loan model was merged above, so maximum loan and vesting are refreshed even without a
      // scenario. Scenario fields from any earlier mergeScenario call stay in place. In both
      // branches the error codes replace whatever codes were set before.
      if (scenarioId == null) {
         // no scenario selected
         loanRequestData
                 .setErrorCodes(new int[] { LoanRequestData.ERROR_CODE_NO_SCENARIO_SELECTED });
      } else {
         doMergeScenario(profileId, contractNumber, scenarioId);
         loanRequestData.setErrorCodes(convertIntegerListToIntArray(validateScenarioMerge()));
      }

      // Add the Reason code.
      loanRequestData.setReasonForLoan(reasonForLoan);

      // This is set whether or not error codes were found. A merge that produced errors still
      // counts as done for sequencing, and commit re-validates everything.
      mergesDone[STEP_MERGE_SCENARIO] = true;

      return createCloneOfLoanRequestData();
   }

   protected void doMergeParticipantLoanModel(
           ParticipantLoanModel participantLoanModel) {
      // from LoanModel
      loanRequestData.setReqMaxLoanAmt(participantLoanModel
              .getMaximumLoanAmount());
      loanRequestData.setReqVestingPct(participantLoanModel
              .getVestedPercentage());
   }

   protected void doMergeScenario(String profileId, String contractNumber,
           String scenarioId) {
      LoanScenario loanScenario = getLoanScenario(profileId, contractNumber,
              scenarioId);

      // from LoanScenario
      loanRequestData
              .setReqAmortizationYears(loanScenario.getLoanAmortizationYears());
      loanRequestData.setReqInterestRatePct(loanScenario
              .getLoanInterestRatePercent());
      loanRequestData.setReqLoanAmt(loanScenario.getLoanAmount());
      loanRequestData.setReqPaymentAdjustmentAmt(loanScenario
              .getFinalPaymentAmountAdjustment());
      loanRequestData.setReqPaymentAmt(loanScenario.getLoanPaymentAmount());
      loanRequestData.setReqPaymentsPerYear(loanScenario.getPaymentsPerYear());
      loanRequestData.setReqLoanReasonCode(loanScenario.getLoanReasonCode());
   }

   /**
    * A scenario id with no matching row raises FinderException, which is rethrown as an
    * EJBException.
    */
   private LoanScenario getLoanScenario(String profileId,
           String contractNumber, String scenarioId) throws EJBException {
      try {
         LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome) getHome(LoanScenarioEntityHome.class);
         LoanScenarioEntity loanScenarioEntity = loanScenarioHome
                 .findByPrimaryKey(new LoanScenarioEntityKey(profileId,
                         contractNumber, scenarioId));
         return loanScenarioEntity.getLoanScenario();
      } catch (javax.ejb.FinderException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      } catch (java.rmi.RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * returns a list of <code>java.lang.Integer</code> objects representing
    * data validation errors
    * 
    * @return - List containing Integer values - empty list if no errors
    */
   protected java.util.List validateScenarioMerge() {
      // Each failing group adds one code, so the list holds at most two entries, with the loan
      // model code before the scenario code.
      java.util.List errorList = new java.util.ArrayList();

      if (!validateLoanModelData()) {
         // loan model data invalid
         errorList.add(new Integer(LoanRequestData.ERROR_CODE_BAD_LOAN_MODEL_DATA));
      }
      if (!validateScenarioData()) {
         // loan scenario data invalid
         errorList.add(new Integer(LoanRequestData.ERROR_CODE_BAD_SCENARIO_DATA));
      }
      return errorList;
   }

   /**
    * validates fields overridden from LoanModel object -- data must be present
    * 
    * @return boolean indicating whether LoanModel data appears valid
    */
   protected boolean validateLoanModelData() {
      boolean isValid = true;

      if (loanRequestData.getReqMaxLoanAmt() == null) {
         isValid = false;
      }
      if (loanRequestData.getReqVestingPct() == null) {
         isValid = false;
      }
      return isValid;
   }

   /**
    * validates fields overridden from LoanScenario object -- data must be
    * present
    * 
    * @return boolean indicating whether LoanScenario data appears valid
    */
   protected boolean validateScenarioData() {
      boolean isValid = true;

      // Amortization years, payments per year and the reason code are not checked here; only
      // presence is tested, not range.
      if (loanRequestData.getReqInterestRatePct() == null) {
         isValid = false;
      }
      if (loanRequestData.getReqPaymentAmt() == null) {
         isValid = false;
      }
      if (loanRequestData.getReqLoanAmt() == null) {
         isValid = false;
      }
      if (loanRequestData.getReqPaymentAdjustmentAmt() == null) {
         isValid = false;
      }
      return isValid;
   }

   /**
    * returns a list of <code>java.lang.Integer</code> objects representing
    * data validation errors
    * 
    * @return - List containing Integer values - empty list if no errors
    */
   protected java.util.List validateEntireLoanRequest() {
      // Scenario errors come first, then email errors, so both failing model data and a bad email
      // give {5520, 5523}.
      java.util.List errorList = validateScenarioMerge();
      errorList.addAll(validateUserDataMerge());
      return errorList;
   }

   /**
    * A null list yields an empty array, and every element must be an Integer. The list [5520,
    * 5521] becomes {5520, 5521}, in the same order.
    */
   private int[] convertIntegerListToIntArray(java.util.List list) {
      if (list == null) {
         return new int[0];
      }
      int[] array = new int[list.size()];
      for (int i = 0; i < list.size(); i++) {
         array[i] = ((Integer) list.get(i)).intValue();
      }
      return array;
   }

   /**
    * @param principal -
    *           current principal from calling (servlet tier) process
    * @param profileId -
    *           user's profile ID
    * @param contractNumber -
    *           contract number
    * @param emailAddress -
    *           verified email address
    * @param legallyMarried -
    *           flag indicating if legally married
    * @returns a LoanRequestData value object representing the data entered by
    *          the user to this point in the transaction
    */
   public LoanRequestData mergePersonalData(
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
           String profileId, String contractNumber, String emailAddress,
           String legallyMarried) throws AccountException {
      validateIncomingPrincipal(principal);

      if (!mayProceed(principal, contractNumber,profileId,  false)) {
         String msg = "ACCESS DENIED: to LoanRequestTransactionBean.mergeData("
                 + contractNumber + ")";
         generalLog.info(msg);
         throw new AccountActionNotAllowedException(msg);
      }

      checkSequenceValid(STEP_MERGE_PERSONAL_DATA);

      doMergeUserData(emailAddress, legallyMarried);
      // This replaces the error codes left by mergeScenario, so the returned data shows only email
      // errors. Commit re-runs all checks through validateEntireLoanRequest.
      loanRequestData.setErrorCodes(convertIntegerListToIntArray(validateUserDataMerge()));

      mergesDone[STEP_MERGE_PERSONAL_DATA] = true;

      return createCloneOfLoanRequestData();
   }

   protected void doMergeUserData(String emailAddress, String legallyMarried) {
      loanRequestData.setEmailAddress(emailAddress);
      loanRequestData.setLegallyMarried(legallyMarried);
   }

   /**
    * validate the following user data fields:
    * <ol>
    * <li>email address</li>
    * </ol>
    * 
    * @return - List containing Integer values - empty list if no errors
    */
   protected java.util.List validateUserDataMerge() {
      java.util.List errors = new java.util.ArrayList();
      if (!isEmailValid(loanRequestData.getEmailAddress())) {
         // email address invalid
         errors.add(new Integer(LoanRequestData.ERROR_CODE_INVALID_EMAIL_ADDRESS));
      }
      return errors;
   }

   /**
    * validate participant's email address
    * 
    * @return - boolean indicating if email is valid
    */
   protected boolean isEmailValid(String emailAddress) {

      // email may be null or of length zero
      if (emailAddress == null || emailAddress.trim().length() == 0) {
         return true;
      }

      // A non-blank address must pass the syntax check. A blank one is accepted here, while
      // isEmailAddressValid(String) rejects it.
      if (!isEmailSyntaxValid(emailAddress)) {
         return false;
      }

      return true;
   }
   
   private boolean isEmailSyntaxValid(String emailAddress){
	   boolean isValid = true;
	   
	   String email = emailAddress.trim();

	   // check for empty address
	   if(email.length() <= 0) {
		   isValid = false;
	   }
	   // check for '@'
	   String atToken = "@";
	   int atindex = email.indexOf(atToken.charAt(0));
	   
	   //check for '@' 0 index
	   if(atindex == 0){
		   isValid = false;
	   }  
	   // check for '@' present at all
	   if(atindex < 0){
		   isValid = false;
	   }  
	   // check for double '@'
	   String copyEmail = email.substring(atindex + 1);
	   if (copyEmail.indexOf(atToken) >= 0) 
	   {
		 isValid = false;
	   }
   	   // check for double dots
	   if(email.indexOf("..") >= 0)
       {
	       isValid = false;
       }	 
       // check for white spaces
       if(email.indexOf(32) >= 0)
       {
	       isValid = false;
       }	 
       // check for valid domain name
       String domain = email.substring(atindex + 1);
       int dotindex = domain.indexOf('.');
       
       // the character '.' if at 0th position there is some issue
       if(dotindex <=0)
       {
	       isValid = false;
       }
       
       // the last character '.' there is a problem
       if(dotindex == domain.length() - 1)
       {
	       isValid = false;
       }
       
       return isValid;
   }

   /**
    * @param principal
    * @return the previously saved LoanRequestData instance
    * @throws EJBException
    * @throws AccountException
    */
   public LoanRequestData retrieveSavedData(
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal)
           throws AccountException {

      validateIncomingPrincipal(principal);

      // This uses the ids stored at create time. There is no sequence or committed check, so saved
      // data can still be read after commit.
      if (!mayProceed(principal, loanRequestData.getContractNumber(),loanRequestData.getProfileId(),  false)) {
         String msg = "ACCESS DENIED: to LoanRequestTransactionBean.retrieveSavedData("
                 + loanRequestData.getContractNumber() + ")";
         generalLog.info(msg);
         throw new AccountActionNotAllowedException(msg);
      }

      return createCloneOfLoanRequestData();
   }

   /**
    * @return a newly instantiated and cloned LoanRequest Data object
    */
   protected LoanRequestData createCloneOfLoanRequestData() {
      try {
         // Callers always receive clone() of the held data, never the field itself.
         // CloneNotSupportedException is turned into an EJBException.
         return (LoanRequestData) loanRequestData.clone();
      } catch (CloneNotSupportedException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * validates that the incoming principal equals the one that was passed into
    * this object at ejbCreate - this is done to make sure that nobody can
    * impersonate someone else during the course of a transaction and execute
    * its commands (which is why it's very important to pass in and post the
    * incoming principal to each and every public method of this bean)
    * 
    * @param principal
    * @throws SecurityException
    *            if the principal differs from the one that started the
    *            transaction
    */
   protected void validateIncomingPrincipal(
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal)
           throws EJBException, SecurityException {
      if (this.principal == null || principal == null) {
         throw new EJBException("Principal should not be null");
      }
      // Principals are matched by getName() only. A null on either side throws EJBException, not
      // SecurityException.
      if (!this.principal.getName().equals(principal.getName())) {
         throw new SecurityException(
                 "Transaction is being called by a different principal "
                         + "than originally started it");
      }
   }

   /**
    * commits the transaction, saving changed personal info, storing the
    * loan request and sending the email notifications
    * 
    * @param principal
    *           principal passed into this bean at the creation time
    * @return LoanRequestData - returns a new instance of LoanRequestData
    * @throws EJBException
    * @throws AccountException
    */
   public LoanRequestData commit(
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal)
           throws AccountException {
      validateIncomingPrincipal(principal);

      try {
         if (!mayProceed(principal, loanRequestData.getContractNumber(),loanRequestData.getProfileId(),  false)) {
            String msg = "ACCESS DENIED: to LoanRequestTransactionBean.commit("
                    + loanRequestData.getContractNumber() + ")";
            generalLog.info(msg);
            throw new AccountActionNotAllowedException(msg);
         }

         try {
            validateForCommittal();

            if (loanRequestData.isTransactionReadyForCommit()) {

               LoanRequestStatusData loanRequestStatusData = getLoanRequestStatusData(
                       principal, loanRequestData.getProfileId(),
                       loanRequestData.getContractNumber());

               // The request goes ahead only when no status exists, or when the current status is
               // "DE" (compared case-insensitively) and was not TPA-initiated. Any other status
               // rejects the commit as outstanding.
               if (loanRequestStatusData.getCurrentRequestStatusCode() == null
                       || ("DE".equalsIgnoreCase(loanRequestStatusData
                               .getCurrentRequestStatusCode()) && !loanRequestStatusData
                               .isTpaInititated())) {

                  // Order matters here. The request date, expiry and status must be set before
                  // saveLoanRequest copies them through createDependent, and the ids stored by
                  // saveLoanRequest exist only after it returns.
                  prepareLoanRequestDataForCommittal();

                  savePersonalInfoIfRequired();

                  saveLoanRequest();

                  sendEmailNotifications();

                  // The committed flag is set only after every step above returns. An EJBException
                  // from any of them leaves the transaction uncommitted. Email send failures are
                  // caught inside sendEmailNotifications and do not reach here.
                  loanRequestData.setCommitted(true);
               } else {
                  throw new AccountTransactionAlreadyCommittedException(
                          "Outstanding loan requests found");
               }
            }
         } catch (AccountException ae) {
            throw ae;
         }

         return createCloneOfLoanRequestData();
      } finally {
         // This runs in finally, so the transaction is logged on success, on access denial and on
         // every exception.
         logTransaction(
                 540,
                 new java.util.Date());
      }
   }

   /**
    * validate the loan request object
    * 
    * @throws AccountException
    * @return void - errors are stored in errorCodes array of transaction data
    *         object
    */
   protected void validateForCommittal() throws AccountException {

      checkSequenceValid(STEP_COMMIT);

      loanRequestData.setErrorCodes(convertIntegerListToIntArray(validateEntireLoanRequest()));

      if (!loanRequestData.isTransactionReadyForCommit()) {
         throw new AccountTransactionNotReadyForCommitException(
                 "Loan Request contains invalid data, cannot be committed");
      }
   }

   protected void prepareLoanRequestDataForCommittal() {
      Calendar cal = Calendar.getInstance();
      loanRequestData.setReqDate(cal.getTime());

      // Calendar.add carries into the next year when needed and keeps the time of day. With 30
      // expiry days, a request on day 350 of a 365-day year expires on day 15 of the next. The
      // property must hold an int.
      cal.add(Calendar.DAY_OF_YEAR, PropertyManager
              .getInt("ezk.iloans.request_expiry_days"));
      loanRequestData.setReqExpiryDate(cal.getTime());

      // request status "received"
      loanRequestData
              .setRequestStatusCode("RE");
      loanRequestData.setTpaInitiated(false);
   }

   protected LoanRequest createDependent(LoanRequestData loanRequestData) {
      LoanRequest loanRequest = new LoanRequest();

      // persistable properties
      loanRequest.setReqDate(loanRequestData.getReqDate());
      loanRequest.setReqExpiryDate(loanRequestData.getReqExpiryDate());
      loanRequest.setRequestStatusCode(loanRequestData
              .getRequestStatusCode());
      // The contract number must parse as an int and the profileId as a BigDecimal, or a
      // NumberFormatException is thrown.
      loanRequest.setContractId(Integer.parseInt(loanRequestData
              .getContractNumber()));
      loanRequest.setProfileId(new java.math.BigDecimal(loanRequestData
              .getProfileId()));

      // nonpersistable
      loanRequest
              .setReqAmortizationYears(loanRequestData.getReqAmortizationYears());
      loanRequest.setReqInterestRatePct(loanRequestData
              .getReqInterestRatePct());
      loanRequest.setReqLoanAmt(loanRequestData.getReqLoanAmt());
      loanRequest.setReqMaxLoanAmt(loanRequestData.getReqMaxLoanAmt());
      loanRequest.setReqPaymentAdjustmentAmt(loanRequestData
              .getReqPaymentAdjustmentAmt());
      loanRequest.setReqPaymentAmt(loanRequestData.getReqPaymentAmt());
      loanRequest.setReqPaymentsPerYear(loanRequestData
              .getReqPaymentsPerYear());
      loanRequest.setReqLoanReasonCode(loanRequestData
              .getReqLoanReasonCode());
      loanRequest.setReqVestingPct(loanRequestData.getReqVestingPct());

      loanRequest.setTpaInitiatedInd(loanRequestData.isTpaInitiated());
      loanRequest.setLegallyMarriedInd(loanRequestData.getLegallyMarried());

      // Sending reason for loan to database
      loanRequest.setReasonForLoan(loanRequestData.getReasonForLoan());

      return loanRequest;
   }

   /**
    * Access is allowed if the participant may take a loan
    */
   @Override
   protected boolean checkAccess(
           AccessControlInformation accessControl,
           Object dao) {
      // The dao argument is not consulted; only the take-a-loan flag decides access.
      return accessControl.isTakeALoanAccessAllowed();
   }

   /* Declaration for Helper Methods: prepopulatePersonalInfo starts here */

   /**
    * helper method to retrieve the participant's general information from
    * the party service
    */
   private GeneralInformationValueObject getGeneralInformation(
           
           com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
           String profileId, String contractNumber) {

      try {
         PartyService partySvc = getPartyService();
         return partySvc
                 .getGeneralInformation(principal, profileId, contractNumber);
      } catch (RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * helper method to pre-populate the user's current email address
    */
   protected void prepopulatePersonalInfo() {

      getGeneralInformation(
              principal, loanRequestData.getProfileId(), loanRequestData.getContractNumber());     

      
      EmployeeEmailAddressValueObject emailInfoVO = null;
      try {
         emailInfoVO = getPartyService().getCurrentEmployeeEmailAddress(new BigDecimal(
                 loanRequestData.getProfileId()), null);
         // When the party service has no current address, the email stays unset, which
         // isEmailValid accepts.
         if (emailInfoVO != null) {
            loanRequestData.setEmailAddress(emailInfoVO.getEmailAddress());
         }
      } catch (RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }

   }

   /**
    * Check if the personal info has been changed. If it has then save it back.
    */
   protected void savePersonalInfoIfRequired() {

      try {
         PartyService partyService = getPartyService();

         EmployeeEmailAddressValueObject emailInfoVO = null;
         String currentEmailAddress = "";
         emailInfoVO = partyService.getCurrentEmployeeEmailAddress(new BigDecimal(
                 loanRequestData.getProfileId()), null);
         if (emailInfoVO != null) {
            currentEmailAddress = emailInfoVO.getEmailAddress();
         }

         // With no stored address, the entered one is compared with an empty string, so any
         // non-empty entry triggers an update. An unchanged address causes no update call. Any
         // failure of the update becomes an EJBException.
         if (loanRequestData.getEmailAddress() != null
                 && !loanRequestData.getEmailAddress().equals(currentEmailAddress)) {
            try {
               partyService.updateEmployeeEmailAddress(new BigDecimal(
                       loanRequestData.getProfileId()), true, loanRequestData
                       .getEmailAddress(), "part-Web", false);
            } catch (Exception e) {
               generalLog.error(e);
               throw new EJBException(
                       "LoanRequest: partyService.updateEmployeeEmailAddress Exception:"
                               + e.toString());
            }
         }
      } catch (RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }
   }
   
   private PartyService getPartyService() {
      PartyService partyService = null;
      try {
         com.teldelor.pension.service.party.PartyServiceHome partyHome = (com.teldelor.pension.service.party.PartyServiceHome) getHome(com.teldelor.pension.service.party.PartyServiceHome.class);
         // A new PartyService instance is created on every call.
         partyService = partyHome.create();
      } catch (CreateException ex) {
         generalLog.error(ex);
         throw new EJBException(ex.toString());
      } catch (RemoteException ex) {
         generalLog.error(ex);
         throw new EJBException(ex.toString());
      }
      
      return partyService;      
   }

   /**
    * Find out if there are any existing loan requests for this profile id. Loan
    * requests with status DE and not initiated by the TPA / CAR does not count.
    * 
    * @param profileId
    * @param contractNumber
    * @return LoanRequestStatusData object that contains the error flag and the
    *         current request status.
    * @throws AccountException
    */
   protected LoanRequestStatusData getLoanRequestStatusData(
           CustomerServicePrincipal principal, String profileId,
           String contractNumber) throws AccountException {
      LoanRequestStatusTransaction requestStatusTransaction = null;
      try {
         LoanRequestStatusTransactionHome requestStatusTransactionHome = (LoanRequestStatusTransactionHome) getHome(LoanRequestStatusTransactionHome.class);
         requestStatusTransaction = requestStatusTransactionHome.create();
         return requestStatusTransaction
                 .execute(principal, profileId, contractNumber);
      } catch (CreateException e) {
         generalLog.error(e);
         // These wrap the exception itself rather than its text, unlike the other helpers in this
         // class.
         throw new EJBException(e);
      } catch (RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e);
      } finally {
         // The status session bean is removed whether or not execute succeeded. Removal failures
         // are ignored, so they cannot replace the result or the original exception.
         if (requestStatusTransaction != null) {
            try {
               requestStatusTransaction.remove();
            } catch (Exception e) {
               // Ignore
            }
         }
      }
   }

   /**
    * helper method to create and persist LoanRequest entity bean. exceptions
    * from creating the EJB are handled as fatal and logged, then wrapped in an
    * EJBException
    */
   protected void saveLoanRequest() {
      LoanRequest loanRequestDependent = createDependent(loanRequestData);

      try {
         LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) getHome(LoanRequestEntityHome.class);
         LoanRequestEntity loanRequestEntity = loanRequestHome
                 .create(loanRequestDependent);

         // set value of PKs
         loanRequestData.setLoanRequestId(String.valueOf(loanRequestEntity
                 .getLoanRequest().getLoanRequestId()));
         loanRequestData.setConfirmationNumber(loanRequestEntity
                 .getLoanRequest().getConfirmationNumber());
      } catch (javax.ejb.CreateException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      } catch (java.rmi.RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }

   }

   protected AdditionalContractData getAdditionalContractData(
           String contractNumber) {
      try {
         ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
         ContractEntity contractEntity = contractHome
                 .findByPrimaryKey(new ContractEntityKey(contractNumber));
         return contractEntity.getAdditionalContractData();
      } catch (javax.ejb.FinderException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      } catch (java.rmi.RemoteException e) {
         generalLog.error(e);
         throw new EJBException(e.toString());
      }
   }

   protected java.util.Map createCARTokenMap(
           AdditionalContractData additionalContractData) {
      java.util.Map map = new java.util.HashMap();
      // The contract name and TPA name are trimmed and must be non-null. This map has no
      // participant name, company name or website URL tokens, unlike the TPA map.
      map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME, additionalContractData
              .getName().trim());
      map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER, loanRequestData
              .getContractNumber());
      map.put(EMAIL_TEMPLATE_TOKEN_TPA_ID, additionalContractData
              .getTpaId());
      map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, additionalContractData
              .getTpaName().trim());

      return map;
   }

   protected java.util.Map createTPATokenMap(
           AdditionalContractData additionalContractData,
           GeneralInformationValueObject participantData) {
      // The company id is compared as an exact string. Any other id, including null, gets the USA
      // company name and website URL.
      String teldelorCompanyId = additionalContractData
              .getTeldelorCompanyId();
      String companyNameTokenVal = null;
      String websiteURLTokenVal = null;

      // company id of the New York company
      if ("094"
              .equals(teldelorCompanyId)) {
         websiteURLTokenVal = PropertyManager
                 .getString(WEBSITE_URL_MAN_NY);
         companyNameTokenVal = PropertyManager
                 .getString(COMPANY_NAME_MAN_NY);
      } else {
         websiteURLTokenVal = PropertyManager
                 .getString(WEBSITE_URL_MAN_USA);
         companyNameTokenVal = PropertyManager
                 .getString(COMPANY_NAME_MAN_USA);
      }

      java.util.Map map = new java.util.HashMap();
      map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME, additionalContractData
              .getName().trim());
      map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER, loanRequestData
              .getContractNumber());
      map.put(EMAIL_TEMPLATE_TOKEN_TELDELOR_COMPANY_NAME,
              companyNameTokenVal);
      map.put(EMAIL_TEMPLATE_TOKEN_TELDELOR_WEBSITE_URL,
              websiteURLTokenVal);
      // First and last names are trimmed and joined by one space, so "Ann " and " Lee" give "Ann
      // Lee". Both must be non-null.
      map.put(EMAIL_TEMPLATE_TOKEN_PARTICIPANT_NAME, participantData
              .getFirstname().trim()
              + " " + participantData.getLastname().trim());
      map.put(EMAIL_TEMPLATE_TOKEN_TPA_ID, additionalContractData
              .getTpaId());
      map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, additionalContractData
              .getTpaName().trim());
      return map;
   }

   /**
    * sends the email notification to the TPA, falling back to the CAR and
    * then to the generic sender address
    */
   protected void sendEmailNotifications() {

      AdditionalContractData additionalContractData = getAdditionalContractData(loanRequestData
              .getContractNumber());

      getPartyService();
      GeneralInformationValueObject participantData = getGeneralInformation(
              principal, loanRequestData.getProfileId(), loanRequestData.getContractNumber());

      LoanRequestDAO dao = new LoanRequestDAO();
      String[] tpaEmailAddresses = new String[0];
      try {
         tpaEmailAddresses = dao
                 .getTPAEmailListByContractNumber(loanRequestData
                         .getContractNumber());
      } catch (DAOException e) {
         // Ignore. Send either the car email or the unknown sender email.
      }

      // One sender instance is shared by all three attempts.
      EmailSender emailSender = EmailSenderFactory.createEmailSender();
      boolean emailSent = false;
      try {
         // Every TPA address must pass the syntax check. A single bad entry, an empty list, or a
         // DAO failure (which leaves the empty array) skips the TPA email and moves on to the CAR
         // fallback.
         if (isEmailAddressValid(tpaEmailAddresses)) {
            java.util.Map tpaTokenMap = createTPATokenMap(
                    additionalContractData, participantData);
            String bouncebackEmailAddress = createBouncebackEmailAddress(additionalContractData);
            EmailMessage tpaEmailMessage = createTPAEmailMessage(
                    tpaTokenMap, bouncebackEmailAddress, tpaEmailAddresses,
                    additionalContractData.isTpaStaffPlan());
            emailSender.send(tpaEmailMessage);
            emailSent = true;
         }
      } catch (EmailMessageException ignore) {
         // do nothing here
      } catch (EmailSenderException ignore) {
         // do nothing here
      }

      try {
         // The CAR fallback is tried only when no TPA email went out and the client account rep id
         // is non-blank. Its recipient is the bounceback address built from that id.
         if (!emailSent
                 && (additionalContractData.getClientAccountRepId() != null && additionalContractData
                         .getClientAccountRepId().trim().length() > 0)) {
            // The rep id is known to be non-blank here, so the built address carries a real id
            // before the suffix.
            String carEmailAddress = createBouncebackEmailAddress(additionalContractData);
            java.util.Map carTokenMap = createCARTokenMap(additionalContractData);
            EmailMessage carEmailMessage = createCAREmailMessage(carTokenMap,
                    carEmailAddress, additionalContractData.isTpaStaffPlan());
            emailSender.send(carEmailMessage);
            emailSent = true;
         }
      } catch (EmailMessageException ignore) {
         // do nothing here
      } catch (EmailSenderException ignore) {
         // do nothing here
      }

      try {
         // This is the last resort: the CAR message goes to the generic sender address. Only
         // failures here are logged; the two earlier attempts fail silently.
         if (!emailSent) {
            String carEmailAddress = PropertyManager.getString(GENERIC_EMAIL_SENDER);
            java.util.Map carTokenMap = createCARTokenMap(additionalContractData);
            EmailMessage carEmailMessage = createCAREmailMessage(carTokenMap,
                    carEmailAddress, additionalContractData.isTpaStaffPlan());
            emailSender.send(carEmailMessage);
         }
      } catch (EmailMessageException e) {
         generalLog.error(e);
      } catch (EmailSenderException e) {
         generalLog.error(e);
      }
   }

   /**
    * Unlike isEmailValid, a null or blank address counts as invalid here.
    */
   private boolean isEmailAddressValid(String emailAddress) {
      if (emailAddress == null || emailAddress.trim().length() == 0) {
         return false;
      }
      return isEmailSyntaxValid(emailAddress);

   }

   /**
    * An empty or null array is invalid. One entry failing the syntax check rejects the whole list.
    */
   private boolean isEmailAddressValid(String emailAddress[]) {
      if (emailAddress == null || emailAddress.length <= 0) {
         return false;
      }

      int n = emailAddress.length;
      for (int i = 0; i < n; i++) {
    	  if (!isEmailSyntaxValid(emailAddress[i])) {
            return false;
         }
      }
      return true;
   }

   protected String createBouncebackEmailAddress(
           AdditionalContractData additionalContractData) {

      // This is the rep id followed by the USA suffix property, whatever the company. A null rep
      // id is appended by StringBuffer as the text "null". The CAR fallback calls this only with a
      // non-blank id.
      StringBuffer bouncebackEmailAddress = new StringBuffer();
      // bounceback address is the client account rep id plus the USA suffix
      bouncebackEmailAddress.append(additionalContractData
              .getClientAccountRepId());

      bouncebackEmailAddress.append(PropertyManager
              .getString(BOUNCEBACK_SUFFIX_MAN_USA_KEY));

      return bouncebackEmailAddress.toString();
   }

   protected String createCAREmailAddressUSAFullName(
           AdditionalContractData additionalContractData) {

      StringBuffer newEmailAddress = new StringBuffer();
      // In the name change all spaces with underscores
      String spaceSeperatedClientName = additionalContractData
              .getClientAccountRepName();

      // Spaces become underscores before trim, so leading and trailing spaces are not removed: " A
      // B" gives "_A_B" followed by the suffix.
      spaceSeperatedClientName = spaceSeperatedClientName
              .replace(' ', '_');

      newEmailAddress.append(spaceSeperatedClientName.trim());

      newEmailAddress.append(PropertyManager
              .getString(BOUNCEBACK_SUFFIX_MAN_USA_KEY));

      return newEmailAddress.toString();
   }

   protected EmailMessage createTPAEmailMessage(java.util.Map tokenMap,
           String bouncebackEmailAddress, String tpaEmailAddress,
           boolean isTPAStaffPlan) throws EmailMessageException {

      String companyTokenVal = tokenMap.get(
              EMAIL_TEMPLATE_TOKEN_TELDELOR_COMPANY_NAME).toString();

      String tpaEmailSubjectTemplate = null;
      String tpaEmailBodyTemplate = null;

      String tpaEmailSubjectTemplateKey = null;
      String tpaEmailBodyTemplateKey = null;
      // The subject key depends on both the staff-plan flag and whether the company token equals
      // the USA company name. Any other value, including the New York name, picks the NY subject.
      // The body key depends only on the staff-plan flag.
      if (isTPAStaffPlan) {
         if (companyTokenVal.equals(PropertyManager
                 .getString(COMPANY_NAME_MAN_USA))) {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_STAFF_PLAN_SUBJECT_KEY;
         } else {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_STAFF_PLAN_SUBJECT_KEY_NY;
         }
         tpaEmailBodyTemplateKey = TPA_EMAIL_STAFF_PLAN_TEMPLATE_KEY;
      } else {
         if (companyTokenVal.equals(PropertyManager
                 .getString(COMPANY_NAME_MAN_USA))) {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_SUBJECT_KEY;
         } else {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_SUBJECT_KEY_NY;
         }
         tpaEmailBodyTemplateKey = TPA_EMAIL_TEMPLATE_KEY;
      }

      tpaEmailSubjectTemplate = PropertyManager
              .getString(tpaEmailSubjectTemplateKey);

      // A missing or blank template throws EmailMessageException. sendEmailNotifications catches
      // it and treats it as a failed attempt.
      if (tpaEmailSubjectTemplate == null
              || tpaEmailSubjectTemplate.trim().length() <= 0) {
         throw new EmailMessageException(
                 "TPA subject email template not found. PropertyManager key:"
                         + TPA_EMAIL_SUBJECT_KEY);
      }

      tpaEmailBodyTemplate = PropertyManager
              .getString(tpaEmailBodyTemplateKey);

      if (tpaEmailBodyTemplate == null
              || tpaEmailBodyTemplate.trim().length() <= 0) {
         throw new EmailMessageException(
                 "TPA email body template not found. PropertyManager key:"
                         + TPA_EMAIL_TEMPLATE_KEY);
      }

      String emailSubject = TokenHandler.tokenReplace(
              tpaEmailSubjectTemplate, tokenMap);
      String emailText = TokenHandler.tokenReplace(tpaEmailBodyTemplate,
              tokenMap);

      // bouncebackEmailAddress is passed as both the first and the third constructor argument.
      return new EmailMessage(bouncebackEmailAddress,
              tpaEmailAddress, bouncebackEmailAddress, emailSubject, emailText);
   }

   protected EmailMessage createTPAEmailMessage(java.util.Map tokenMap,
           String bouncebackEmailAddress, String tpaEmailAddress[],
           boolean isTPAStaffPlan) throws EmailMessageException {

      String companyTokenVal = tokenMap.get(
              EMAIL_TEMPLATE_TOKEN_TELDELOR_COMPANY_NAME).toString();

      String tpaEmailSubjectTemplate = null;
      String tpaEmailBodyTemplate = null;

      String tpaEmailSubjectTemplateKey = null;
      String tpaEmailBodyTemplateKey = null;
      // Key selection here matches the single-address form. The subject depends on the staff-plan
      // flag and the company name; the body depends on the staff-plan flag only.
      if (isTPAStaffPlan) {
         if (companyTokenVal.equals(PropertyManager
                 .getString(COMPANY_NAME_MAN_USA))) {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_STAFF_PLAN_SUBJECT_KEY;
         } else {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_STAFF_PLAN_SUBJECT_KEY_NY;
         }
         tpaEmailBodyTemplateKey = TPA_EMAIL_STAFF_PLAN_TEMPLATE_KEY;
      } else {
         if (companyTokenVal.equals(PropertyManager
                 .getString(COMPANY_NAME_MAN_USA))) {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_SUBJECT_KEY;
         } else {
            tpaEmailSubjectTemplateKey = TPA_EMAIL_SUBJECT_KEY_NY;
         }
         tpaEmailBodyTemplateKey = TPA_EMAIL_TEMPLATE_KEY;
      }

      tpaEmailSubjectTemplate = PropertyManager
              .getString(tpaEmailSubjectTemplateKey);

      if (tpaEmailSubjectTemplate == null
              || tpaEmailSubjectTemplate.trim().length() <= 0) {
         throw new EmailMessageException(
                 "TPA subject email template not found. PropertyManager key:"
                         + tpaEmailSubjectTemplateKey);
      }

      tpaEmailBodyTemplate = PropertyManager
              .getString(tpaEmailBodyTemplateKey);

      if (tpaEmailBodyTemplate == null
              || tpaEmailBodyTemplate.trim().length() <= 0) {
         throw new EmailMessageException(
                 "TPA email body template not found. PropertyManager key:"
                         + tpaEmailBodyTemplateKey);
      }

      String emailSubject = TokenHandler.tokenReplace(
              tpaEmailSubjectTemplate, tokenMap);
      String emailText = TokenHandler.tokenReplace(tpaEmailBodyTemplate,
              tokenMap);

      // This takes all TPA addresses in one message and adds "text/plain" as the last argument.
      return new EmailMessage(bouncebackEmailAddress,
              tpaEmailAddress, bouncebackEmailAddress, emailSubject, emailText,"text/plain");
   }

   protected EmailMessage createCAREmailMessage(java.util.Map tokenMap,
           String bouncebackEmailAddress, boolean isTPAStaffPlan)
           throws EmailMessageException {

      String carEmailSubjectTemplate = null;
      String carEmailBodyTemplate = null;
      String carEmailSubjectTemplateKey = null;
      String carEmailBodyTemplateKey = null;

      if (isTPAStaffPlan) {
         carEmailSubjectTemplateKey = CAR_EMAIL_STAFF_PLAN_SUBJECT_KEY;
         carEmailBodyTemplateKey = CAR_EMAIL_STAFF_PLAN_TEMPLATE_KEY;
      } else {
         carEmailSubjectTemplateKey = CAR_EMAIL_SUBJECT_KEY;
         carEmailBodyTemplateKey = CAR_EMAIL_TEMPLATE_KEY;
      }

      carEmailSubjectTemplate = PropertyManager
              .getString(carEmailSubjectTemplateKey);
      if (carEmailSubjectTemplate == null
              || carEmailSubjectTemplate.trim().length() <= 0) {
         throw new EmailMessageException(
                 "CAR subject email template not found. PropertyManager key:"
                         + carEmailSubjectTemplateKey);
      }

      carEmailBodyTemplate = PropertyManager
              .getString(carEmailBodyTemplateKey);
      if (carEmailBodyTemplate == null
              || carEmailBodyTemplate.trim().length() <= 0) {
         throw new EmailMessageException(
                 "CAR email template not found. PropertyManager key:"
                         + carEmailBodyTemplateKey);
      }
      // Email is sent from the generic sender address
      String carEmailAddressFrom = PropertyManager
              .getString(GENERIC_EMAIL_SENDER);

      String emailSubject = TokenHandler.tokenReplace(
              carEmailSubjectTemplate, tokenMap);
      String emailText = TokenHandler.tokenReplace(carEmailBodyTemplate,
              tokenMap);

      // The message goes to the address passed in as bouncebackEmailAddress. The third argument is
      // null here, unlike the TPA messages.
      return new EmailMessage(carEmailAddressFrom,
              bouncebackEmailAddress, null, emailSubject, emailText);
   }

}
