/*
 * Drives a third-party administrator's review of one stored participant loan request, keeping a
 * working copy in the bean's fields between calls. ejbCreate loads the request entity, checks the
 * caller against the contract, and fills a LoanRequestData from the entity, party data, investment
 * holdings and, for status "RE", current loan totals. Four merge calls (vested money, loan limits,
 * repayment, approval) each validate their input, write into that shared copy and return a clone
 * of it; the mergesDone flags make them run in that order unless the caller passes save-only "Y".
 * commit or save then write the approval fields back to the request entity and log the
 * transaction, and commit may also email the participant.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountTransactionAlreadyCommittedException;
import com.teldelor.pension.service.account.AccountTransactionNotReadyForCommitException;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntity;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntityHome;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntityKey;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity;
import com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

/**
 * Keeps one caller's working copy of a loan request and a record of which merge steps have run.
 * Every public method except ejbCreate first checks that the caller's name matches the principal
 * captured at creation.
 */
public class LoanRequestTPAApprovalTransactionBean extends  ProtectedTPATransactionBean implements SessionBean {
    /**
     * Money zero at scale 2, also used as the lower bound in compareTo checks. compareTo ignores
     * scale, so 0 and 0.00 compare equal, while equals does not.
     */
    public static final BigDecimal ZERO = new BigDecimal("0.00");

    /**
     * Divisor that turns a percentage into a fraction, and the inclusive upper bound for vesting
     * and interest percentages.
     */
    public static final BigDecimal ONE_HUNDRED_PCT = new BigDecimal("100.0000");

    /**
     * PropertyManager key for the approval email body; a blank or missing value stops the email
     * from being built.
     */
    public static final String     EMAIL_PARTICIPANT_APPROVAL_TEMPLATE_KEY = "ezk.iloans.email.participant.approval.template";

    public static final String     EMAIL_PARTICIPANT_APPROVAL_SUBJECT_KEY  = "ezk.iloans.email.participant.approval.subject";

    /**
     * Sender key used for every company id other than "094".
     */
    public static final String     EMAIL_PARTICIPANT_APPROVAL_SENDERUSA_KEY = "ezk.iloans.email.participant.approval.senderusa";

    /**
     * Sender key used only when the contract's company id is "094".
     */
    public static final String     EMAIL_PARTICIPANT_APPROVAL_SENDERNY_KEY = "ezk.iloans.email.participant.approval.senderny";

    /**
     * Token that TokenHandler.tokenReplace fills with the website URL chosen in createTokenMap.
     */
    public static final String     EMAIL_TEMPLATE_TOKEN_WEBSITE_URL        = "website_url";

    /**
     * Read from PropertyManager once, when the class is initialised, not on each email.
     */
    public static final String     WEBSITE_URL_MAN_USA                     = PropertyManager
                                                                                .getString("ezk.iloans.email.website.url.man.usa");

    public static final String     WEBSITE_URL_MAN_NY                      = PropertyManager
                                                                                .getString("ezk.iloans.email.website.url.man.ny");

    /*
     * Scale to use for BigDecimal money amount calculations
     */
    public static final int        MONEY_SCALE                             = 2;

    /*
     * Scale to use for BigDecimal vesting percentage calculations
     */
    public static final int        VESTING_SCALE                           = 4;

    /**
     * Step indexes into mergesDone. checkSequenceValid(n) requires every index below n to be true,
     * so STEP_COMMIT (4) needs steps 0 to 3.
     */
    private static final int       STEP_MERGE_VESTED_INFO                  = 0;

    private static final int       STEP_MERGE_LOAN_INFO                    = 1;

    private static final int       STEP_MERGE_REPAYMENT_INFO               = 2;

    private static final int       STEP_MERGE_APPROVAL_INFO                = 3;

    private static final int       STEP_COMMIT                             = 4;

    /**
     * Upper bound of the loop in updateMergeSteps that clears the steps after the one just
     * completed.
     */
    private static final int       MAX_STEPS                               = 5;

    /**
     * The in-memory request that every merge edits and commit or save persists. It is built in
     * ejbCreate, and callers only ever get a clone of it.
     */
    private LoanRequestData        loanRequestData                         = null;
    
    /**
     * Caller captured in ejbCreate; later calls are accepted only from a principal with the same
     * name.
     */
    private CustomerServicePrincipal principal                             = null;

    int[]                          errorCodes;

    int                            errorCount;

    /**
     * True at index i means step i ran, without save-only, since the last change to an earlier
     * step. All flags start false.
     */
    private boolean[]              mergesDone                              = { false, false,
            false, false, false, false                                    };

    /**
     * Builds the working copy for one stored request. The request entity is found before the
     * contract check, so a missing request fails as an EJBException before any SecurityException.
     * Finder and remote failures from the lookups here are rethrown as EJBException carrying only
     * the message text.
     */
    public void ejbCreate(CustomerServicePrincipal principal, String profileId,
            String contractNumber, String loanRequestId) throws CreateException,
            AccountException {
        try {
            // getLoanRequestEntity already turns its own FinderException into an EJBException, so
            // the catch below only sees failures from the later lookups.
            LoanRequest loanRequest = getLoanRequestEntity(profileId, contractNumber,
                    loanRequestId).getLoanRequest();
            // validatePrincipalAgainstContractNumber is inherited. A false result is logged and
            // ends creation, leaving loanRequestData and principal unset.
            if (!validatePrincipalAgainstContractNumber(principal, contractNumber)) {
                String message = "User " + principal
                        + " not allowed to start loan request TPA approval transaction for contractNumber "
                        + contractNumber + " loan request " + loanRequestId;
                generalLog.info(message);
                throw new SecurityException(message);
            }
            // committed starts false so that checkSequenceValid lets the merge steps run.
            this.loanRequestData = new LoanRequestData();
            loanRequestData.setCommitted(false);
            this.principal = principal;
            LoanRequestTransactionHelper
                    .mapDependentToValueObject(loanRequest, loanRequestData);
            // Copies name, SSN and email from the party service; see mapPersonalInfoToValueObject.
            mapPersonalInfoToValueObject(principal, loanRequestData);
            // The participation is looked up by the profile id stored on the request, not by the
            // profileId argument.
            ParticipationEntity participation = getParticipationEntityByProfileId(
                    loanRequest.getProfileId().toString(), contractNumber);

            InvestmentHolding[] investmentHoldings = getInvestmentHoldings(principal,
                    loanRequestData.getProfileId(), contractNumber, participation
                            .getParticipantData());
            // Seeds the per-money-type list and totals that setMoneyTypeAccountBalanceVestingPct
            // later matches against by money type id.
            LoanRequestTransactionHelper.setLoanRequestMoneyTypesAndTotalsFromHoldings(
                    loanRequestData, investmentHoldings);
            // Looked up for every status, so a missing participant-loan row fails creation even
            // when the status is not "RE".
            ParticipantLoanEntity participantLoanEntity = getParticipantLoanEntity(
                    loanRequestData.getProfileId().toString(), loanRequestData
                            .getContractNumber());
            // Only status "RE" refreshes these three loan figures from the participant-loan
            // entity; other statuses keep the values mapped from the stored request.
            if ("RE".equals(loanRequestData.getRequestStatusCode())) {
                loanRequestData
                        .setMaxOutstandingLoanBalanceLast12Months(participantLoanEntity
                                .getHighestTotalOutstandingLoanBalanceWithin12Months());
                // The count is the length of the participant's loan data array.
                loanRequestData.setOutstandingLoansCount(participantLoanEntity
                        .getParticipantLoanData().length);
                loanRequestData.setCurrentOutstandingLoanBalance(participantLoanEntity
                        .getTotalOutstandingLoanBalance());
            }
            // Zero means no approved frequency was stored, so the requested payments per year are
            // used instead.
            if (loanRequestData.getAppPaymentsPerYear() == 0) {
                loanRequestData.setAppPaymentsPerYear(loanRequestData
                        .getReqPaymentsPerYear());
            }
            // the vested account amount is cleared so that it has to be merged again
            loanRequestData.setAppVestedAccountAmt(null);
            
            // A calculated maximum is cleared so it must be recalculated. A maximum entered by
            // hand (indicator "N") is kept.
            if (!"N".equalsIgnoreCase(loanRequestData.getAppMaxLoanCalculatedInd())) {
                loanRequestData.setAppMaxLoanAmt(null);
            }
            // Cleared so mergeRepaymentInfo must recompute it. If a save happens first,
            // populateNulls stores it as zero.
            loanRequestData.setAppPaymentAmt(null);

            loanRequestData.setGatewayOptionStatusCode(participation.getParticipantData().getGatewayOptionStatusCode());

        }
        catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Finds the request entity by profile, contract and request id through the inherited getHome.
     * A home of the wrong type, a remote failure or a missing row all become an EJBException.
     * ejbCreate and saveLoanRequest both use this lookup.
     */
    private LoanRequestEntity getLoanRequestEntity(String profileId,
            String contractNumber, String loanRequestId) {

        try {
            LoanRequestEntityKey key = new LoanRequestEntityKey(profileId, contractNumber,
                    loanRequestId);
            LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) getHome(LoanRequestEntityHome.class);
            return loanRequestHome.findByPrimaryKey(key);

        }
        catch (ClassCastException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }

    /**
     * Populates first name, last name, SSN and email address to the LoanRequestValueObject
     */
    protected void mapPersonalInfoToValueObject(CustomerServicePrincipal principal,
            LoanRequestData valueObject) {
        // The email lookup runs even when general information is null, and its email is copied
        // only when both lookups return an object, so a null general-information result leaves
        // name, SSN and email unset.
        GeneralInformationValueObject generalInfo = getGeneralInformation(principal,
                valueObject.getProfileId(), valueObject.getContractNumber());
        EmployeeEmailAddressValueObject emailObject = null;
        try{
           // The profile id is parsed as a BigDecimal, so a non-numeric id throws
           // NumberFormatException here. The second argument is passed as null.
           emailObject = getPartyService().getCurrentEmployeeEmailAddress(
                  new BigDecimal(valueObject.getProfileId()), null);
       }
       catch (RemoteException e) {
           generalLog.error(e);
           throw new EJBException(e.toString());
       }       
        if (generalInfo != null) {
            valueObject.setParticipantFirstName(generalInfo.getFirstname());
            valueObject.setParticipantLastName(generalInfo.getLastname());
            valueObject.setParticipantSSN(generalInfo.getSsn());
            if(emailObject != null){
                valueObject.setEmailAddress(emailObject.getEmailAddress());
            }
        }
    }

    /**
     * Finds the participant's loan summary by profile and contract number. Wrong home type, remote
     * failure or a missing row become an EJBException.
     */
    private ParticipantLoanEntity getParticipantLoanEntity(String profileId,
            String contractNumber) {

        try {
            ParticipantLoanEntityHome home = (ParticipantLoanEntityHome) getHome(ParticipantLoanEntityHome.class);

            return home
                    .findByPrimaryKey(new ParticipantLoanEntityKey(profileId,
                            contractNumber));
        }
        catch (ClassCastException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Retrieves the in-memory LoanRequest, without validating any of the merges
     */
    public LoanRequestData retrieveSavedData(CustomerServicePrincipal principal)
            throws AccountException {
        // Runs no sequence or committed check, so it also works after commit or save.
        validateIncomingPrincipal(principal);
        return createCloneOfLoanRequestData();
    }

    /**
     * Every public method hands back the result of clone(), so edits to the returned object do not
     * reach the working copy through that reference.
     */
    protected LoanRequestData createCloneOfLoanRequestData() {
        try {
            return (LoanRequestData) this.loanRequestData.clone();
        }
        catch (CloneNotSupportedException e) {
            // should not happen
            generalLog.error(e);
            // CloneNotSupportedException is turned into an EJBException.
            throw new EJBException(e.toString());
        }
    }

    /**
     * Matches callers by getName() only, not by object identity. A null on either side is treated
     * as a container error (EJBException), while a different name raises SecurityException.
     */
    protected void validateIncomingPrincipal(CustomerServicePrincipal principal)
            throws EJBException, SecurityException {
        if (this.principal == null || principal == null) {
            throw new EJBException("Principal should not be null");
        }
        if (!this.principal.getName().equals(principal.getName())) {
            throw new SecurityException(
                    "Transaction is being called by a different principal than originally started it");
        }
    }

    /**
     * Returns false for every access-control and status argument.
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        return false;
    }
    

    /**
     * Retrieves the participant's general information from the party service.
     */

    private GeneralInformationValueObject getGeneralInformation(
            CustomerServicePrincipal principal, String profileId, String contractNumber) {

        // Returns whatever the party service gives, which may be null;
        // mapPersonalInfoToValueObject handles that case.
        try {
            PartyService partyService = getPartyService();
            return partyService.getGeneralInformation(principal, profileId, contractNumber);

        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Each call goes through home.create, so every caller here gets its own PartyService
     * reference. Create and remote failures become EJBException.
     */
    private PartyService getPartyService() {
        PartyService partyService = null;

        try {
            PartyServiceHome partyServiceHome = (PartyServiceHome) getHome(PartyServiceHome.class);
            partyService = partyServiceHome.create();
        }
        catch (CreateException ex) {
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        }
        catch (RemoteException ex) {
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        }
        return partyService;
    }

    /**
     * Merge the TPA Vested account information into the loan request data
     */
    public LoanRequestData mergeVestedMoneyAndCalculateAccountBalance(
            CustomerServicePrincipal principal, BigDecimal otherAccountBalance,
            BigDecimal otherVestingPct, boolean isOtherMoneyExcluded,
            LoanRequestMoneyType[] moneyTypes, String saveOnlyInd,
            String maxLoanCalculatedInd) throws AccountException {

        // The principal is checked before the sequence. Step 0 needs no earlier step, so
        // checkSequenceValid here only rejects a committed transaction.
        validateIncomingPrincipal(principal);
        boolean saveOnly = isSaveOnly(saveOnlyInd);
        if (!saveOnly) {
            checkSequenceValid(STEP_MERGE_VESTED_INFO);
        }
        // All input is validated before any field is written, so a rejected call leaves the
        // working copy unchanged.
        validateAccountBalanceVestingPct("Other Money", otherAccountBalance,
                otherVestingPct);
        if (moneyTypes != null) {
            for (int i = 0; i < moneyTypes.length; i++) {
                validateAccountBalanceVestingPct("Money Type:"
                        + moneyTypes[i].getMoneyTypeId() + "("
                        + moneyTypes[i].getMoneyTypeName() + ")", moneyTypes[i]
                        .getBalanceAmt(), moneyTypes[i].getVestingPct());
            }
        }
        else {
            throw new AccountException("Money Types array is null");
        }
        // The previous vested total is kept so the change test below can decide whether the
        // maximum loan and the payment are stale.
        BigDecimal vestedAcctAmt = loanRequestData.getAppVestedAccountAmt();
        loanRequestData.setAppOtherBalanceAmt(otherAccountBalance);
        loanRequestData.setAppOtherVestingPct(otherVestingPct);
        loanRequestData.setAppOtherExcluded(isOtherMoneyExcluded);

        BigDecimal vestedTotal = ZERO;
        // Example: a balance of 10000.00 at 50.0000 percent gives 5000.00. A money type of 2000.00
        // at 25.0000 percent adds 500.00, for a total of 5500.00. Exclusion flags are stored but
        // not consulted in this sum.
        BigDecimal otherTotal = calculateVestedBalance(loanRequestData
                .getAppOtherBalanceAmt(), loanRequestData.getAppOtherVestingPct());
        // Overwrites the stored money types even in save-only mode, and returns the vested sum of
        // the matched types.
        BigDecimal moneyTypeTotal = setMoneyTypeAccountBalanceVestingPct(moneyTypes);
        vestedTotal = vestedTotal.add(otherTotal);
        vestedTotal = vestedTotal.add(moneyTypeTotal);

        loanRequestData.setAppVestedAccountAmt(vestedTotal);
        // After ejbCreate the old total is null, so the first call always clears the values unless
        // the maximum was entered by hand ("N"). The comparison uses equals, so only an identical
        // value at the same scale counts as unchanged.
        if (((vestedAcctAmt == null || !vestedAcctAmt.equals(loanRequestData
                .getAppVestedAccountAmt())) && !"N".equalsIgnoreCase(maxLoanCalculatedInd))) {
            loanRequestData.setAppMaxLoanAmt(null);
            loanRequestData.setAppPaymentAmt(null);
        }
        // Save-only calls store the figures but neither mark this step nor clear later ones.
        if (!saveOnly) {
            updateMergeSteps(STEP_MERGE_VESTED_INFO);
        }
        return createCloneOfLoanRequestData();

    }

    /**
     * Only "Y", in any case, means save-only; null or any other value runs the full step with its
     * sequence checks.
     */
    private boolean isSaveOnly(String saveOnlyInd) {
        if ("Y".equalsIgnoreCase(saveOnlyInd)) {
            return true;
        }
        else
            return false;
    }

    /**
     * Example: 37.5000 percent is set to scale 7 and divided by 100.0000, giving 0.3750000 at
     * scale 7. Times 1234.56 this gives 462.9600000, which rounds to 462.96.
     */
    private BigDecimal calculateVestedBalance(BigDecimal balance, BigDecimal vestingPct) {

        BigDecimal vestingPctAsDecimal = null;
        try {
            // setScale without rounding throws ArithmeticException when the percentage has nonzero
            // digits beyond 7 decimal places. The catch then counts the vested amount as zero.
            vestingPctAsDecimal = vestingPct.setScale(VESTING_SCALE + 3).divide(
                    ONE_HUNDRED_PCT, BigDecimal.ROUND_HALF_UP);
        }
        catch (java.lang.ArithmeticException e) {
            vestingPctAsDecimal = ZERO.setScale(VESTING_SCALE + 3);
        }

        return vestingPctAsDecimal.multiply(balance).setScale(MONEY_SCALE,
                BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Walks the stored money types and takes balance, vesting and exclusion from the first
     * incoming type with the same id. Incoming ids not among the stored types are ignored. A
     * stored type with no match is reset to 0.00 balance, 0.0000 vesting and not excluded, and
     * adds nothing to the total.
     */
    private BigDecimal setMoneyTypeAccountBalanceVestingPct(
            LoanRequestMoneyType[] moneyTypes) throws AccountException {
        // Starts at scale 2 so the sum of the scale-2 vested amounts stays at money scale.
        BigDecimal total = ZERO.setScale(MONEY_SCALE, BigDecimal.ROUND_HALF_UP);

        for (int i = 0; i < loanRequestData.getMoneyTypes().length; i++) {
            boolean found = false;
            for (int j = 0; j < moneyTypes.length; j++) {
                if (moneyTypes[j].getMoneyTypeId().equals(
                        loanRequestData.getMoneyTypes()[i].getMoneyTypeId())) {
                    found = true;
                    loanRequestData.getMoneyTypes()[i].setBalanceAmt(moneyTypes[j]
                            .getBalanceAmt());
                    loanRequestData.getMoneyTypes()[i].setVestingPct(moneyTypes[j]
                            .getVestingPct());
                    loanRequestData.getMoneyTypes()[i].setMoneyTypeExcluded(moneyTypes[j]
                            .isMoneyTypeExcluded());
                    break;
                }
            }
            if (found) {
                total = total.add(calculateVestedBalance(loanRequestData.getMoneyTypes()[i]
                        .getBalanceAmt(), loanRequestData.getMoneyTypes()[i]
                        .getVestingPct()));
            }
            else {
                loanRequestData.getMoneyTypes()[i].setBalanceAmt(ZERO);
                loanRequestData.getMoneyTypes()[i].setVestingPct(ZERO
                        .setScale(VESTING_SCALE));
                loanRequestData.getMoneyTypes()[i].setMoneyTypeExcluded(false);
            }
        }
        return total;
    }

    /**
     * Both values are required. The balance must be at least zero and the vesting percentage
     * between 0 and 100 inclusive. context only labels the error message.
     */
    private void validateAccountBalanceVestingPct(String context,
            BigDecimal accountBalance, BigDecimal vestingPct) throws AccountException {

        if ((accountBalance == null) || ((vestingPct == null))) {
            throw new AccountException(context + " Invalid accountBalance("
                    + accountBalance + ") and/or vestingPct(" + vestingPct + ") ");
        }
        if (accountBalance.compareTo(ZERO) < 0) {
            throw new AccountException(context + " AccountBalance is < 0");
        }
        if (vestingPct.compareTo(ZERO) < 0) {
            throw new AccountException(context + " VestingPct is < 0");
        }
        if (vestingPct.compareTo(ONE_HUNDRED_PCT) > 0) {
            throw new AccountException(context + " VestingPct is > 100");
        }
    }

    /**
     * Records the participant's loan history and sets the maximum loan, whole dollars only. With
     * indicator "N" the caller's maxLoan is truncated, so 12345.67 becomes 12345. Otherwise
     * LoanRequestTransactionHelper computes it from the two balances and the vested amount from
     * step 0. In save-only mode step 0 may not have run, so that vested amount can still be the
     * null set in ejbCreate.
     */
    public LoanRequestData mergeLoanInfoAndCalculateMaxLoanAvailable(
            CustomerServicePrincipal principal,
            BigDecimal maxOutstandingLoanBalanceLast12Months, int outstandingLoansCount,
            BigDecimal currentOutstandingLoanBalance, BigDecimal maxLoan,
            String maxLoanCalculatedInd, String saveOnlyInd) throws AccountException {
        boolean saveOnly = isSaveOnly(saveOnlyInd);
        validateIncomingPrincipal(principal);
        if (!saveOnly) {
            checkSequenceValid(STEP_MERGE_LOAN_INFO);
        }
        // maxLoan is only checked when the indicator is "N"; otherwise it is ignored and may be
        // null.
        validateLoanInfo(maxOutstandingLoanBalanceLast12Months, outstandingLoansCount,
                currentOutstandingLoanBalance, maxLoan, maxLoanCalculatedInd);
        // Balances are rounded half up to cents before being stored, so 1000.005 becomes 1000.01.
        loanRequestData.setMaxOutstandingLoanBalanceLast12Months(maxOutstandingLoanBalanceLast12Months.setScale(MONEY_SCALE,
                BigDecimal.ROUND_HALF_UP));
        loanRequestData.setOutstandingLoansCount(outstandingLoansCount);
        loanRequestData.setCurrentOutstandingLoanBalance(currentOutstandingLoanBalance
                .setScale(MONEY_SCALE, BigDecimal.ROUND_HALF_UP));

        BigDecimal maxLoanAmount = null;
        if ("N".equalsIgnoreCase(maxLoanCalculatedInd)) {
            maxLoanAmount = maxLoan.setScale(0, BigDecimal.ROUND_DOWN);
            loanRequestData.setAppMaxLoanCalculatedInd("N");
        }
        else {
            maxLoanAmount = LoanRequestTransactionHelper
                    .calculateMaxLoanAmount(maxOutstandingLoanBalanceLast12Months,
                            currentOutstandingLoanBalance, loanRequestData
                                    .getAppVestedAccountAmt()).setScale(0,
                            BigDecimal.ROUND_DOWN);
            loanRequestData.setAppMaxLoanCalculatedInd("Y");
        }

        // Both sides are at scale 0 once a value has been set here. Only a changed maximum clears
        // the payment, which forces mergeRepaymentInfo to run again. An unchanged maximum keeps
        // the existing payment.
        if (!maxLoanAmount.equals(loanRequestData.getAppMaxLoanAmt())) {
            loanRequestData.setAppMaxLoanAmt(maxLoanAmount);
            loanRequestData.setAppPaymentAmt(null);
        }
        if (!saveOnly) {
            updateMergeSteps(STEP_MERGE_LOAN_INFO);
        }
        return createCloneOfLoanRequestData();
    }

    /**
     * Balances are required and must be at least zero, and the loan count must be at least zero.
     * The manual maximum is checked only when the indicator says the maximum was entered rather
     * than calculated.
     */
    private void validateLoanInfo(BigDecimal maxOutstandingLoanBalanceLast12Months,
            int outstandingLoansCount, BigDecimal currentOutstandingLoanBalance,
            BigDecimal maxLoan, String maxLoanCalculatedInd) throws AccountException {
        if (maxOutstandingLoanBalanceLast12Months == null) {
            throw new AccountException(" Invalid Max Outstanding Loan Balance Last 12 Months");
        }
        if (currentOutstandingLoanBalance == null) {
            throw new AccountException("Current Outstanding Loan Balance");
        }
        if (maxOutstandingLoanBalanceLast12Months.compareTo(ZERO) < 0) {
            throw new AccountException("Max Outstanding Loan Balance Last 12 Months is < 0");
        }
        if (outstandingLoansCount < 0) {
            throw new AccountException("Outstanding Loans Count is < 0");
        }
        if (currentOutstandingLoanBalance.compareTo(ZERO) < 0) {
            throw new AccountException("Current Outstanding Loan Balance is < 0");
        }
        if ("N".equalsIgnoreCase(maxLoanCalculatedInd)) {
            if (maxLoan == null) {
                throw new AccountException("Invalid Maximum Loan Amount.");
            }
            if (maxLoan.compareTo(ZERO) < 0) {
                throw new AccountException("The Maximum Loan Amount Entered is < 0");
            }
        }
    }

    /**
     * Stores the repayment terms and, outside save-only mode, computes the rounded payment and the
     * final-payment adjustment. The sequence check guarantees that step 1 ran after the latest
     * step 0, so the maximum loan used in validation is set.
     */
    public LoanRequestData mergeRepaymentInfo(CustomerServicePrincipal principal,
            int maxAmortizationYears, BigDecimal interestRatePct,
            int paymentPeriodsPerYear, int amortizationYears, BigDecimal loanAmt,
            String saveOnlyInd) throws AccountException {
        boolean saveOnly = isSaveOnly(saveOnlyInd);
        validateIncomingPrincipal(principal);
        if (!saveOnly) {
            checkSequenceValid(STEP_MERGE_REPAYMENT_INFO);
        }
        validateRepaymentInfo(maxAmortizationYears, interestRatePct, paymentPeriodsPerYear,
                amortizationYears, loanAmt, saveOnly);
        // These fields are written before the calculation, so they are stored even if the helper
        // calls below throw.
        loanRequestData.setMaxAmortizationYears(maxAmortizationYears);
        loanRequestData.setAppInterestRatePct(interestRatePct);
        loanRequestData.setAppPaymentsPerYear(paymentPeriodsPerYear);
        loanRequestData.setAppAmortizationYears(amortizationYears);
        loanRequestData.setAppLoanAmt(loanAmt);
        if (!saveOnly) {
            LoanScenarioParticipant scenario = new LoanScenarioParticipant();
            // The percentage becomes a six-place fraction, so 5.25 becomes 0.052500.
            scenario.setInterestRate(interestRatePct.divide(ONE_HUNDRED_PCT, 6,
                    BigDecimal.ROUND_HALF_UP));
            scenario.setLoanAmount(loanAmt);
            scenario.setAmortizationYears(amortizationYears);
            scenario.setPaymentPeriodsPerYear(paymentPeriodsPerYear);

            BigDecimal precisePaymentAmount = LoanRequestTransactionHelper
                    .calculatePaymentAmount(scenario);
            BigDecimal roundedPaymentAmount = precisePaymentAmount.setScale(MONEY_SCALE,
                    BigDecimal.ROUND_HALF_UP);
            loanRequestData.setAppPaymentAmt(roundedPaymentAmount);
            // The rounded payment goes back onto the scenario so the helper can measure, against
            // the unrounded payment, how much the last payment must be adjusted.
            scenario.setPaymentAmount(roundedPaymentAmount);
            BigDecimal paymentAdjustmentAmount = LoanRequestTransactionHelper
                    .calculateFinalPaymentAmountAdjustment(scenario, precisePaymentAmount);
            loanRequestData.setAppPaymentAdjustmentAmt(paymentAdjustmentAmount.setScale(
                    MONEY_SCALE, BigDecimal.ROUND_HALF_UP));
        }
        else {
            // Save-only stores zero for the payment and the adjustment instead of calculating
            // them.
            loanRequestData.setAppPaymentAmt(ZERO);
            loanRequestData.setAppPaymentAdjustmentAmt(ZERO);
        }
        if (!saveOnly) {
            updateMergeSteps(STEP_MERGE_REPAYMENT_INFO);
        }
        return createCloneOfLoanRequestData();
    }

    /**
     * Interest must be between 0 and 100 percent inclusive, and counts and loan amount must not be
     * negative. The caps on amortization years and on the loan amount against the maximum loan
     * apply only outside save-only mode. Zero payment periods per year passes this check.
     */
    private void validateRepaymentInfo(int maxAmortizationYears,
            BigDecimal interestRatePct, int paymentPeriodsPerYear, int amortizationYears,
            BigDecimal loanAmt, boolean saveOnly) throws AccountException {

        if (maxAmortizationYears < 0) {
            throw new AccountException("Max Amortization Years is < 0");
        }
        if (interestRatePct == null) {
            throw new AccountException("Interest rate is null");
        }
        if (interestRatePct.compareTo(ZERO) < 0
            || interestRatePct.compareTo(ONE_HUNDRED_PCT) > 0) {
            throw new AccountException("Interest rate must be between 0% and 100%");
        }
        if (paymentPeriodsPerYear < 0) {
            throw new AccountException("Payment periods per year is < 0");
        }
        if (amortizationYears < 0) {
            throw new AccountException("Amortization years is < 0");
        }
        if (!saveOnly && amortizationYears > maxAmortizationYears) {
            throw new AccountException("Amortization years is > Max. Amortization Years");
        }
        if (loanAmt == null) {
            throw new AccountException("Loan amount is null");
        }
        if (loanAmt.compareTo(ZERO) < 0) {
            throw new AccountException("Loan amount is < 0");
        }
        if (!saveOnly && loanAmt.compareTo(loanRequestData.getAppMaxLoanAmt()) > 0) {
            throw new AccountException("Loan amount is > Max. Loan Available");
        }
    }

    /**
     * Sets status "AP" or "DE" and stores the approval details; this happens even in save-only
     * mode. The approve or deny choice decides which rules validateApprovalInfo applies.
     */
    public LoanRequestData mergeApprovalInfo(CustomerServicePrincipal principal,
            boolean isApproved, BigDecimal loanSetupFee, String remarks, Date expiryDate,
            String defaultProvision, String spousalConsent, String saveOnlyInd)
            throws AccountException {
        boolean saveOnly = isSaveOnly(saveOnlyInd);
        validateIncomingPrincipal(principal);
        if (!saveOnly) {
            checkSequenceValid(STEP_MERGE_APPROVAL_INFO);
        }
        validateApprovalInfo(isApproved, loanSetupFee, remarks, expiryDate,
                defaultProvision, saveOnly);
        if (isApproved) {
            loanRequestData.setRequestStatusCode("AP");
        }
        else {
            loanRequestData.setRequestStatusCode("DE");
        }
        loanRequestData.setAppLoanSetupFee(loanSetupFee);
        loanRequestData.setAppRemarks(remarks);
        loanRequestData.setAppExpiryDate(expiryDate);
        loanRequestData.setAppDefaultProvision(defaultProvision);
        loanRequestData.setSpousalConsent(spousalConsent);
        if (!saveOnly) {
            updateMergeSteps(STEP_MERGE_APPROVAL_INFO);
        }
        return createCloneOfLoanRequestData();
    }

    /**
     * The fee must be at least zero, and outside save-only it must not exceed the contract's
     * maximum fee. A denial needs non-blank remarks. An approval needs a non-blank default
     * provision and a loan amount of at least the minimum; that amount is set by
     * mergeRepaymentInfo, which the sequence requires first.
     */
    private void validateApprovalInfo(boolean isApproved, BigDecimal loanSetupFee,
            String remarks, Date expiryDate, String defaultProvision, boolean saveOnly)
            throws AccountException {
        if (loanSetupFee == null) {
            throw new AccountException("Loan setup fee is null");
        }
        if (loanSetupFee.compareTo(ZERO) < 0) {
            throw new AccountException("Loan setup fee is < 0");
        }
        if (!saveOnly && loanSetupFee.compareTo(loanRequestData
                .getMaxContractLoanSetupFeeAmt()) > 0) {
            throw new AccountException("Loan setup fee is > Max. loan setup fee");
        }
        if (!saveOnly && (!isApproved && (remarks == null || remarks.trim().equals("")))) {
            throw new AccountException(
                    "Must provide additional comments when denying loan request");
        }
        if (!saveOnly && (isApproved && (defaultProvision == null || defaultProvision.trim().equals("")))) {
            throw new AccountException("Must provide Default Provision");
        }
        if (!saveOnly && (isApproved && loanRequestData.getAppLoanAmt().compareTo(loanRequestData.getMinLoanAmt()) < 0)) {
            throw new AccountException("Loan amount is < Min. Loan Amount");
        }

    }

    /**
     * Persists the approval and marks the working copy committed. A denied ("DE") request skips
     * checkSequenceValid entirely, including its already-committed test, so a denial can be
     * committed without the other merges. Any other status needs all four steps.
     */
    public LoanRequestData commit(CustomerServicePrincipal principal)
            throws AccountException {
        try {
            validateIncomingPrincipal(principal);
            try {
                if (!"DE".equalsIgnoreCase(loanRequestData.getRequestStatusCode())) {
                    checkSequenceValid(STEP_COMMIT);
                }
            }
            catch (AccountTransactionAlreadyCommittedException e) {
                // Caught first so that this exception passes through as it is; a missing merge
                // step is reported as not ready for commit instead.
                throw e;
            }
            catch (AccountException e) {
                throw new AccountTransactionNotReadyForCommitException(
                        "Loan Request approval not ready to commit");
            }
            // Rejects the commit if the stored state shows this or another request already decided
            // or outstanding; see checkForUnexpiredLoanRequests.
            checkForUnexpiredLoanRequests(principal);
            // The approval date is stamped only for a final status, either "AP" or "DE".
            if ("DE".equalsIgnoreCase(loanRequestData.getRequestStatusCode())
                    || "AP".equalsIgnoreCase(loanRequestData.getRequestStatusCode())) {
                loanRequestData.setAppDate(new Date());
            }
            else {
                loanRequestData.setAppDate(null);
            }
            // Copies the approved loan, payment, term and adjustment into the Ryl fields that are
            // saved with the request.
            loanRequestData.setRylLoanAmt(loanRequestData.getAppLoanAmt());
            loanRequestData.setRylPaymentAmt(loanRequestData.getAppPaymentAmt());
            loanRequestData
                    .setRylAmortizationYears(loanRequestData.getAppAmortizationYears());
            loanRequestData.setRylPaymentAdjustmentAmt(loanRequestData
                    .getAppPaymentAdjustmentAmt());
            // Saving comes before setCommitted(true), so a failed save leaves the transaction
            // uncommitted and commit can be retried.
            saveLoanRequest();
            loanRequestData.setCommitted(true);
            // Email is attempted only for requests not started by the TPA. Failures to build or
            // send it are swallowed, but a failed contract or email lookup throws after the data
            // is already saved.
            if (!loanRequestData.isTpaInitiated()) {
                sendEmailNotifications();
            }
            return createCloneOfLoanRequestData();
        }
        finally {
            // Runs on success and on failure, so every commit attempt is logged.
            logTransaction(LOAN_REQUEST_TPA_APPROVAL_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * Stores whatever status code the caller gives, with no sequence or field validation, and
     * marks the transaction committed. After this, full-mode merges and non-"DE" commits are
     * rejected as already committed. It does not copy the Ryl fields and sends no email.
     */
    public LoanRequestData save(CustomerServicePrincipal principal, String statusCode)
            throws AccountException {
        try {
            validateIncomingPrincipal(principal);
            loanRequestData.setRequestStatusCode(statusCode);
            // A denial keeps an existing approval date or stamps the current one; any other status
            // clears it.
            if ("DE".equalsIgnoreCase(loanRequestData.getRequestStatusCode())) {
                if (loanRequestData.getAppDate() == null) {
                    loanRequestData.setAppDate(new Date());
                }
            }
            else {
                loanRequestData.setAppDate(null);
            }

            checkForUnexpiredLoanRequests(principal);

            saveLoanRequest();
            loanRequestData.setCommitted(true);
            return createCloneOfLoanRequestData();
        }
        finally {
            logTransaction(LOAN_REQUEST_TPA_APPROVAL_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * Runs a separate LoanRequestStatusTransaction bean and removes it in finally. Exceptions from
     * remove are ignored. Create and remote failures are wrapped with the cause attached, unlike
     * the message-only wrapping elsewhere in this class.
     */
    protected LoanRequestStatusData getLoanRequestStatusData(
            CustomerServicePrincipal principal, String profileId, String contractNumber) throws AccountException {
        LoanRequestStatusTransaction transaction = null;
        try {
            LoanRequestStatusTransactionHome transactionHome = (LoanRequestStatusTransactionHome) getHome(LoanRequestStatusTransactionHome.class);
            transaction = transactionHome.create();
            return transaction.execute(principal, profileId, contractNumber);
        }
        catch (CreateException e) {
            generalLog.error(e);
            throw new EJBException(e);
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e);
        }
        finally {
            if (transaction != null) {
                try {
                    transaction.remove();
                }
                catch (Exception e) {
                }
            }
        }
    }

    /**
     * Some amount fields are never entered by the user, so default them to zero before saving.
     */
    private void populateNulls() {
        // Runs just before createDependent, so the record sent to the entity carries zero rather
        // than null for these six amounts.
        if (loanRequestData.getAppPaymentAdjustmentAmt() == null) {
            loanRequestData.setAppPaymentAdjustmentAmt(ZERO);
        }
        if (loanRequestData.getAppPaymentAmt() == null) {
            loanRequestData.setAppPaymentAmt(ZERO);
        }
        if (loanRequestData.getAppVestedAccountAmt() == null) {
            loanRequestData.setAppVestedAccountAmt(ZERO);
        }
        if (loanRequestData.getRylPaymentAdjustmentAmt() == null) {
            loanRequestData.setRylPaymentAdjustmentAmt(ZERO);
        }
        if (loanRequestData.getRylPaymentAmt() == null) {
            loanRequestData.setRylPaymentAmt(ZERO);
        }
        if (loanRequestData.getRylLoanAmt() == null) {
            loanRequestData.setRylLoanAmt(ZERO);
        }
    }

    /**
     * Looks the entity up again by the ids in the working copy and hands it the full approval
     * record through updateApprovalFields.
     */
    private void saveLoanRequest() {
        populateNulls();
        LoanRequest loanRequestDependent = createDependent(loanRequestData);
        try {
            LoanRequestEntity entity = getLoanRequestEntity(loanRequestData.getProfileId(),
                    loanRequestData.getContractNumber(), loanRequestData
                            .getLoanRequestId());
            entity.updateApprovalFields(loanRequestDependent);
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Copies the approval, loan-history and status fields into the entity-side LoanRequest. Each
     * money type is copied field by field into the entity package's own money-type class, taking
     * only id, balance, vesting and exclusion. The money type array must be non-null.
     */
    private LoanRequest createDependent(LoanRequestData valueObject) {
        LoanRequest dependent = new LoanRequest();
        dependent.setAppAmortizationYears(valueObject.getAppAmortizationYears());
        dependent.setAppDate(valueObject.getAppDate());
        dependent.setAppExpiryDate(valueObject.getAppExpiryDate());
        dependent.setAppInterestRatePct(valueObject.getAppInterestRatePct());
        dependent.setAppLoanAmt(valueObject.getAppLoanAmt());
        dependent.setAppLoanSetupFeeAmt(valueObject.getAppLoanSetupFee());
        dependent.setAppMaxLoanAmt(valueObject.getAppMaxLoanAmt());
        dependent.setAppOtherBalanceAmt(valueObject.getAppOtherBalanceAmt());
        dependent.setAppOtherVestingPct(valueObject.getAppOtherVestingPct());
        dependent.setAppOtherExcluded(valueObject.isAppOtherExcluded());
        dependent.setAppPaymentAdjustmentAmt(valueObject.getAppPaymentAdjustmentAmt());
        dependent.setAppPaymentAmt(valueObject.getAppPaymentAmt());
        dependent.setAppPaymentsPerYear(valueObject.getAppPaymentsPerYear());
        dependent.setAppRemarks(valueObject.getAppRemarks());
        dependent.setAppVestedAccountAmt(valueObject.getAppVestedAccountAmt());
        dependent.setAppDefaultProvision(valueObject.getAppDefaultProvision());
        dependent.setRylLoanAmt(valueObject.getRylLoanAmt());
        dependent.setRylPaymentAmt(valueObject.getRylPaymentAmt());
        dependent.setRylAmortizationYears(valueObject.getRylAmortizationYears());
        dependent.setRylPaymentAdjustmentAmt(valueObject.getRylPaymentAdjustmentAmt());
        dependent.setCurrentOutstandingLoanBalanceAmt(valueObject
                .getCurrentOutstandingLoanBalance());
        dependent.setMaxAmortizationYears(valueObject.getMaxAmortizationYears());
        dependent
                .setMaxOutstandingLoanBalanceLast12MonthsAmt(valueObject.getMaxOutstandingLoanBalanceLast12Months());
        dependent.setOutstandingLoansCount(valueObject.getOutstandingLoansCount());
        dependent.setRequestStatusCode(valueObject.getRequestStatusCode());
        dependent.setParticipantBalanceTotalAmt(valueObject.getParticipantBalanceTotal());
        dependent.setAppMaxLoanCalculatedInd(valueObject.getAppMaxLoanCalculatedInd());
        // The contract number is parsed as an int, so a non-numeric contract number throws
        // NumberFormatException.
        dependent.setContractId(Integer.parseInt(valueObject.getContractNumber()));
        int length = valueObject.getMoneyTypes().length;
        com.teldelor.pension.service.account.entity.LoanRequestMoneyType[] dependentMoneyTypes = new com.teldelor.pension.service.account.entity.LoanRequestMoneyType[length];
        for (int i = 0; i < length; i++) {
            com.teldelor.pension.service.account.entity.LoanRequestMoneyType dependentMoneyType = new com.teldelor.pension.service.account.entity.LoanRequestMoneyType();
            dependentMoneyType.setBalanceAmt(valueObject.getMoneyTypes()[i].getBalanceAmt());
            dependentMoneyType.setMoneyTypeId(valueObject.getMoneyTypes()[i]
                    .getMoneyTypeId());
            dependentMoneyType.setVestingPct(valueObject.getMoneyTypes()[i]
                    .getVestingPct());
            dependentMoneyType.setMoneyTypeExcluded(valueObject.getMoneyTypes()[i]
                    .isMoneyTypeExcluded());
            dependentMoneyTypes[i] = dependentMoneyType;
        }
        dependent.setMoneyTypes(dependentMoneyTypes);
        dependent.setSpousalConsentInd(valueObject.getSpousalConsent());
        return dependent;
    }

    /**
     * Sends the approval notice to the participant's current email address. Company id "094"
     * selects the NY sender and website URL; any other id selects the USA ones. No email is sent
     * when the party service returns no address object or a blank address. The contract is looked
     * up before the address, so a missing contract fails even when no email would go out.
     */
    private void sendEmailNotifications() {

        // look up the contract's company id
        AdditionalContractData additionalContractData = getAdditionalContractData(loanRequestData
                .getContractNumber());

        // build token map include only the web link
        Map tokenMap = createTokenMap(additionalContractData);

        // Email Sender API to send the message
        EmailSender emailSender = EmailSenderFactory.createEmailSender();

        // Get participant E-Mail address

        BigDecimal bdProfileId = new BigDecimal(this.loanRequestData.getProfileId());
        EmployeeEmailAddressValueObject emailObject = null;
        try {
            // Fetched again here rather than read from the email stored in ejbCreate, so the
            // current address at commit time is used.
            emailObject = getPartyService().getCurrentEmployeeEmailAddress(bdProfileId,
                    null);
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }


        if (emailObject != null) {
            try {
                String toEmailAddress = emailObject.getEmailAddress();

                if (toEmailAddress != null && (toEmailAddress.trim().length() > 0)) {
                    // Create Participant E-Mail Message
                    String fromEmailAddress = null;
                    // "094".equals also handles a null company id, which selects the USA sender.
                    if ("094".equals(additionalContractData.getTeldelorCompanyId())) {
                        fromEmailAddress = PropertyManager
                                .getString(EMAIL_PARTICIPANT_APPROVAL_SENDERNY_KEY);
                    }
                    else {
                        fromEmailAddress = PropertyManager
                                .getString(EMAIL_PARTICIPANT_APPROVAL_SENDERUSA_KEY);
                    }
                    EmailMessage participantEmailMessage = createParticipantEmailMessage(
                            tokenMap, fromEmailAddress, toEmailAddress);

                    // An EmailMessageException from createParticipantEmailMessage, such as a
                    // missing template, skips this send.
                    emailSender.send(participantEmailMessage);

                }
            }
            catch (EmailMessageException e) {
                // failure to build the notification is ignored
            }
            catch (EmailSenderException e) {
                // failure to send the notification is ignored
            }
        }

    }

    /**
     * eMailAddress is the sender and is passed in both the first and third positions of
     * EmailMessage. The subject comes from its property key, and the body is the template with its
     * tokens replaced from tokenMap.
     */
    private EmailMessage createParticipantEmailMessage(Map tokenMap,
            String eMailAddress, String toEmailAddress) throws EmailMessageException {
        String template = PropertyManager
                .getString(EMAIL_PARTICIPANT_APPROVAL_TEMPLATE_KEY);
        // A null or all-blank template throws, and sendEmailNotifications swallows it, so no email
        // goes out.
        if (template == null || template.trim().length() < 1) {
            throw new EmailMessageException(
                    "Participant approval email template not found. PropertyManager key:ezk.iloans.email.participant.approval.template");
        }
        String messageText = TokenHandler.tokenReplace(template, tokenMap);
        return new EmailMessage(eMailAddress, toEmailAddress,
                eMailAddress, PropertyManager
                        .getString(EMAIL_PARTICIPANT_APPROVAL_SUBJECT_KEY), messageText);
    }

    /**
     * Builds a one-entry map from the website_url token to the NY or USA URL, chosen by the same
     * "094" test as the sender.
     */
    private Map createTokenMap(AdditionalContractData additionalContractData) {
        String companyId = additionalContractData.getTeldelorCompanyId();
        String websiteURL = null;

        if ("094".equals(companyId)) {
            websiteURL = WEBSITE_URL_MAN_NY;
        }
        else {
            websiteURL = WEBSITE_URL_MAN_USA;
        }
        Map map = new HashMap();
        map.put(EMAIL_TEMPLATE_TOKEN_WEBSITE_URL, websiteURL);
        return map;
    }

    /**
     * Finder and remote failures become EJBException. Because this runs after saveLoanRequest in
     * commit, such a failure comes after the data is stored.
     */
    private AdditionalContractData getAdditionalContractData(String contractNumber) {
        try {
            ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
            ContractEntity entity = contractHome.findByPrimaryKey(new ContractEntityKey(
                    contractNumber));
            return entity.getAdditionalContractData();
        }
        catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Example: stepIndex 2 requires mergesDone[0] and mergesDone[1] to be true. The committed test
     * comes first, so a committed transaction reports already committed rather than a missing
     * step.
     */
    private void checkSequenceValid(int stepIndex) throws AccountException {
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
     * Example: completing step 1 sets mergesDone[1] and clears indexes 2, 3 and 4. Redoing the
     * loan limits therefore forces repayment, approval and commit to follow again.
     */
    private void updateMergeSteps(int stepCompleted) {
        mergesDone[stepCompleted] = true;
        for (int i = stepCompleted + 1; i < MAX_STEPS; i++) {
            mergesDone[i] = false;
        }
    }

    /**
     * Finds the portfolio by profile, contract, SSN and participant id and returns its holdings.
     * Failures become EJBException.
     */
    public InvestmentHolding[] getInvestmentHoldings(CustomerServicePrincipal principal,
            String profileId, String contractNumber, ParticipantData participantData)
            throws AccountException {

        try {
            PortfolioEntityKey key = new PortfolioEntityKey(profileId, contractNumber,
                    participantData.getSocialSecurityNumber(), participantData
                            .getParticipantId());
            PortfolioWithLoansEntityHome portfolioHome = (PortfolioWithLoansEntityHome) getHome(PortfolioWithLoansEntityHome.class);
            PortfolioWithLoansEntity entity = portfolioHome.findByPrimaryKey(key);
            return entity.getInvestmentHoldings();
        }
        catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Asks the status transaction which request is current for this participant and contract, and
     * throws if committing this one would clash with it. No current request id means no clash.
     */
    private void checkForUnexpiredLoanRequests(CustomerServicePrincipal principal)
            throws AccountException {

        // Overwrites the roles of the caller's principal object with the single role "su" before
        // the lookup. The change stays on that object after this method returns.
        principal.setRoles(new String[] { "su" });
        LoanRequestStatusData status = getLoanRequestStatusData(principal, loanRequestData
                .getProfileId(), loanRequestData.getContractNumber());
        if (status.getCurrentLoanRequestId() != null) {

            // For a request the participant started, throw if the current request is this one and
            // is already "AP" or "DE", or if it is another request that is not "DE". Example:
            // current id 7 with status "AP" while committing 7 throws. Current id 8 with status
            // "DE" while committing 7 passes.
            if (!loanRequestData.isTpaInitiated()) {
                if ((status.getCurrentLoanRequestId().equals(loanRequestData
                        .getLoanRequestId()) && ("AP"
                        .equalsIgnoreCase(status.getCurrentRequestStatusCode()) || "DE"
                        .equalsIgnoreCase(status.getCurrentRequestStatusCode())))
                        || (!status.getCurrentLoanRequestId().equals(
                                loanRequestData.getLoanRequestId()) && !"DE"
                                .equalsIgnoreCase(status.getCurrentRequestStatusCode()))) {

                    throw new AccountTransactionAlreadyCommittedException(
                            "This transaction has already been committed");
                }
            }
            else if (!"DE"
                    .equalsIgnoreCase(loanRequestData.getRequestStatusCode())
                    && !status.getCurrentLoanRequestId().equals(
                            loanRequestData.getLoanRequestId())
                    && !"DE"
                            .equalsIgnoreCase(status.getCurrentRequestStatusCode())) {
                // For a TPA-initiated request, only approving while a different, non-denied
                // request is current counts as a clash. Committing a denial never trips this
                // branch.
                throw new AccountTransactionAlreadyCommittedException(
                        "There already exists an outstanding loan request");
            }
        }
    }
}
