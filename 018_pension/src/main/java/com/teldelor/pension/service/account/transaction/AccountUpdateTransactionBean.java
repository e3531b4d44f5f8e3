/*
 * Runs one account update for a single contract and profile as an EJB that keeps its state between
 * calls. The update can be an inter-account transfer of existing balances, an investment
 * instructions change, or both. ejbCreate checks the principal, availability and access, then
 * snapshots the contract data, the portfolio and the current instructions. mergeTransaction
 * validates incoming percentages into the stored AccountUpdateData and returns it with error codes
 * and any market value adjustment; it may be called several times. commitTransaction repeats the
 * checks and sends the stored partitions to the portfolio entity. After passivation the portfolio
 * reference is dropped and getPortfolio reloads it from the contract number and profile id kept in
 * the stored data.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountTransactionAlreadyCommittedException;
import com.teldelor.pension.service.account.AccountTransactionNotReadyForCommitException;
import com.teldelor.pension.service.account.AccountUpdateRequiresNYSEClosureConfirmationException;
import com.teldelor.pension.service.account.OnlyOneTransactionAllowedPerBusinessDayException;
import com.teldelor.pension.service.account.RebalanceNotPermittedException;
import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.TransferGuaranteedToGuaranteedAccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ComboStatus;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.InvestmentInstructions;
import com.teldelor.pension.service.account.entity.MarketValueAdjustment;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PersonalBrokerageAccountFundOffering;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.entity.RebalanceStatus;
import com.teldelor.pension.service.account.entity.UpdateStatus;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.account.valueobject.Partition;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.apache.log4j.Category;

/**
 * 
 * This is the EJB implementation for the Account Update transaction.
 * 
 * 
 */
public class AccountUpdateTransactionBean extends ProtectedTransactionBean {
    /**
     * Interaction records go through the log4j category named after ServiceLogRecord, which is
     * separate from generalLog; logInteraction writes to it at error level.
     */
    private Category interactionLog = Category.getInstance(ServiceLogRecord.class);
    /**
     * Template record that logInteraction clones for each entry, so this shared instance never
     * holds per-call method names, data or dates.
     */
    private ServiceLogRecord record = new ServiceLogRecord("AccountUpdateTransaction");


    /**
     * Principal stored by ejbCreate. validateIncomingPrincipal requires later callers to carry the
     * same name, and doCommit checks this principal's right to update the data store.
     */
    private CustomerServicePrincipal principal = null;
    
    
    /**
     * Category code matched case-insensitively, after trimming, in getAccountBalanceByPercent; a
     * line item with any other code counts as employer money.
     */
    private static final String EMPLOYEE_MONEY_TYPE_CATEGORY = "EE";
    /**
     * checkDate treats a contract transfer date whose yyyy-MM-dd text equals this value as no
     * date, so convertInterAccountDatesToArray leaves it out.
     */
    private static final String DEFAULT_IAT_DATE = "9999-12-31";

    // Shared zero value used for BigDecimal comparisons.
    private static final BigDecimal ZERO = new BigDecimal("0.00");
    
    /**
     * Contract data loaded once in ejbCreate. It supplies the PBA flag for the validators, the
     * transfer dates for a non-zero adjustment and the employer money restriction answers.
     */
    private AdditionalContractData additionalContractData = null;
    /**
     * Working copy of the transaction, created in ejbCreate with both acceptance flags FALSE.
     * mergeTransaction fills it, commitTransaction reads it, and every merge adds to the same
     * object, so values set by one call remain for the next.
     */
    private AccountUpdateData accountUpdateData = null;
    /**
     * Set by mergeInterAccountTransferData once the transfer percentages validate. The commit
     * methods pass this same object to the portfolio, so the committed adjustment is the one
     * computed at merge time, not a fresh calculation.
     */
    private MarketValueAdjustment marketValueAdjustment = null;
    /**
     * Snapshot of the instructions taken in ejbCreate. Both the "not changed" check in
     * validateInvestmentInstructionPercentages and the two commits that update instructions use
     * it, never a newer read.
     */
    private InvestmentInstructions initialInvestmentInstructions = null;
    /**
     * Cleared by ejbPassivate; reach it through getPortfolio, which reloads it when it is null.
     */
    private PortfolioEntity portfolio = null;

    /**
     * Constructor
     */
    public AccountUpdateTransactionBean() {
        super();
    }

    /**
     * Order matters: the profile and availability checks run before the access check, and
     * accountUpdateData is filled with contract number and profile id before any lookup, which
     * getPortfolio later needs to rebuild the portfolio. Any lookup failure ends creation with a
     * CreateException.
     */
    public void ejbCreate(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, CreateException {

        try {
        	checkPrincipalAgainstProfileId(principal, profileId, contractNumber, "start");
            checkSystemAvailability();

            if (!mayProceed(principal, contractNumber, profileId, false)) {
                // shouldn't really end up here since the presentation layer should do the same checks.
            	generalLog.error("ACCESS DENIED: to AccountUpdateTransactionBean.ejbCreate(...) by contract number: [" + contractNumber + "] profile id: [" + profileId + "]");
                throw new AccountActionNotAllowedException("");
            }

            // createNewAccountUpdateData starts both acceptance flags at FALSE, so a market value
            // adjustment or an exchange closure needs an explicit acceptance sent in a later
            // merge.
            this.accountUpdateData = createNewAccountUpdateData();
            this.accountUpdateData.setContractNumber(contractNumber);
            this.accountUpdateData.setProfileId(profileId);
            
            this.principal = principal;

            // The participation supplies the participant id that goes into the portfolio key built
            // below.
            ParticipationEntity participation = super.getParticipationEntityByProfileId(getInitialContext(), profileId, contractNumber);
            String participantId = participation.getParticipantData().getParticipantId();

            ContractEntity entity = getContractEntity(contractNumber);
            this.additionalContractData = entity.getAdditionalContractData();

            try {
                PortfolioEntityKey portfolioKey = getPortfolioEntityKey(profileId, participantId, contractNumber);
                this.portfolio = super.getPortfolioEntity(portfolioKey);
                // The instructions are read as of the current NYSE availability status and kept
                // unchanged for the rest of the transaction.
                this.initialInvestmentInstructions = this.portfolio.getCurrentInvestmentInstructions(getNYSEAvailabilityStatusAsOfNow());

            } catch (FinderException e) {
                CreateException exception = new CreateException("Participant [" + participantId + ","
                        + contractNumber + "] does not exist.  Transfer transaction cannot be created.");
                generalLog.error(exception);
                throw exception;
            }
            
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new CreateException(e.toString());
        } catch (FinderException e) {
            generalLog.error(e);
            throw new CreateException("We assumed that we could find this portfolio, because the participation exists: "+e.toString());
        }
        
    }

    @Override
    public void ejbPassivate() {
        // Only the portfolio reference is released; every other field survives passivation, and
        // the first getPortfolio call after activation restores the portfolio.
        super.ejbPassivate();
        this.portfolio = null;
    }

    /**
     * The reload repeats the create-time lookups but reports failure as RemoteException, which
     * callers mostly turn into EJBException. When accountUpdateData is null the field is returned
     * as it is.
     */
    private PortfolioEntity getPortfolio() throws RemoteException {
        // lazy load the portfolio
        if (this.accountUpdateData != null && this.portfolio == null) {
            String contractNumber = this.accountUpdateData.getContractNumber();
            String profileId = this.accountUpdateData.getProfileId();

            try {
                ParticipationEntity participation = super.getParticipationEntityByProfileId(getInitialContext(),
                        profileId, contractNumber);
                String participantId = participation.getParticipantData().getParticipantId();

                try {
                    PortfolioEntityKey portfolioKey = getPortfolioEntityKey(profileId, participantId,
                            contractNumber);
                    this.portfolio = super.getPortfolioEntity(portfolioKey);
                } catch (FinderException e) {
                    RemoteException exception = new RemoteException(
                            "Participant ["
                                    + participantId
                                    + ","
                                    + contractNumber
                                    + "] does not exist.  Transfer transaction cannot be activated.");
                    generalLog.error(exception);
                    throw exception;
                }
            } catch (RemoteException e) {
            	generalLog.error(e);
                throw e;
            } catch (FinderException e) {
                generalLog.error(e);
                throw new RemoteException("We assumed that we could find this portfolio, because the participation exists: "+e.toString());
            }
        }

        return this.portfolio;
    }

    /**
     * Checks run in a fixed order: same principal as at creation, profile rights, system
     * availability and an access check without the data. Then null data returns null, a committed
     * transaction is rejected, and access is checked again against the incoming data. After that
     * at most one of the three merge branches below runs.
     */
    public AccountUpdateData mergeTransaction(CustomerServicePrincipal principal,
    		AccountUpdateData data)
            throws AccountException {

        validateIncomingPrincipal(principal);
        checkPrincipalAgainstProfileId(principal, this.accountUpdateData.getProfileId(), this.accountUpdateData.getContractNumber(), "execute");
        
        checkSystemAvailability();

        // the presentation layer shold do these checks before trying to merge.
        // if we end up with the scenario when the user does not have access to
        // this account
        // that means the presentation layer failed to check for that
        if (!mayProceed(principal, this.accountUpdateData.getContractNumber(), this.accountUpdateData.getProfileId(), false)) {
            String message = "ACCESS DENIED: to AccountUpdateData.mergeTransaction(" + this.accountUpdateData.getContractNumber() + ")";
            generalLog.error(message);
            throw new AccountActionNotAllowedException(message);
        }

		// Null input returns null rather than the stored data, and the checks above have already
		// run by this point.
		if (data == null) {
			this.generalLog.warn("ignoring null AccountUpdateData");
			return null;
		}
		
		// The committed state is read from the stored data, not from the incoming object.
		if (accountUpdateData.isTransactionCommitted()) {
			throw new AccountTransactionAlreadyCommittedException(
					"Account Update Transaction is already committed");
		}

		try {
			String contractNumber = accountUpdateData.getContractNumber();
			String profileId = accountUpdateData.getProfileId();

			// Unlike the earlier check, this one receives the incoming data, so the result can
			// depend on which partitions that data carries (see checkAccess).
			if (!mayProceed(principal, contractNumber, profileId, data)) {
				generalLog.error("ACCESS DENIED: to AccountUpdateTransactionBean.mergeTransaction(...) by contract number: [" + data.getContractNumber() + "] profile id: [" + data.getProfileId() + "]");
				throw new AccountActionNotAllowedException("");
			}

			// Only a request carrying a transfer is refused while another transfer is pending; an
			// instructions update alone passes this step.
			if (data.hasInterAccountTransfer() && (getPortfolio().isInterAccountTransferPending(getNYSEAvailabilityStatusAsOfNow()))) {
				throw new OnlyOneTransactionAllowedPerBusinessDayException("Another transaction has already been received by the back-end for contract number: [" + data.getContractNumber() + "] profile id: [" + data.getProfileId() + "]");
			}

			// The closure date is refreshed on every merge, even when the data carries nothing
			// else to merge.
			this.accountUpdateData.setStockExchangeClosureDate(determineNYSEClosureDate());

			// A null flag leaves the stored acceptance as it was, so an acceptance sent in an
			// earlier merge persists.
			Boolean closureAccepted = data.getStockExchangeClosureAccepted();
			if (closureAccepted != null) {
				this.accountUpdateData.setStockExchangeClosureAccepted(closureAccepted);
			}

			// When the data carries both a transfer and an instructions update, the transfer
			// branch wins and this call does not merge the instructions partition.
			if (data.hasInterAccountTransfer()) {
				mergeInterAccountTransferData(data);
			} 
			else if (data.hasInvestmentInstructionsUpdate()) {
				mergeInvestmentsInstructionsData(data);
			} 
			else {
				// if no IAT or TOP happen, check for MVA acceptance/rejection
				Boolean mvaAccepted = data.getMarketValueAdjustmentAccepted();
				// Acceptance is recorded only when the data has neither a transfer nor an
				// instructions update. mergeInterAccountTransferData resets the flag to FALSE, so
				// an acceptance must arrive in a merge after the transfer one.
				if (mvaAccepted != null) {
					this.accountUpdateData.setMarketValueAdjustmentAccepted(mvaAccepted);
					logInteraction(profileId, "mergeTransaction - MVA accepted", (mvaAccepted.booleanValue() ? "Yes" : "No"));
				}
			}

			return this.accountUpdateData;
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
     * The partition is stored before validating because validateInvestmentInstructionPercentages
     * reads it from accountUpdateData. The error codes are stored even when the array is empty,
     * and the effective date stays null until a commit sets it.
     */
    private void mergeInvestmentsInstructionsData(AccountUpdateData data) throws SystemUnavailableException,
            AccountException, EJBException, FinderException {
        this.accountUpdateData.setInvestmentInstructionsPartition(data.getInvestmentInstructionsPartition());

        this.accountUpdateData.setLastChangeDate(data.getLastChangeDate());

        int[] errorCodes = null;

        try {
            errorCodes = validateInvestmentInstructionPercentages();
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }

        this.accountUpdateData.setInvestmentInstructionsErrorCodes(errorCodes);
        this.accountUpdateData.setInvestmentInstructionsEffectiveDate(null);
    }

    /**
     * If the total balance is zero then we cannot rebal. This is not dependent on the plan rules hence put in the
     * bean.
     */
    private void checkForZeroAccountBalance() throws AccountException {
        try {
            // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero; the rebalance is
            // refused only when both employee and employer balances are zero.
            if (ZERO_2_DECIMAL_PLACES.compareTo(getPortfolio().getEmployeeBalance()) == 0
                    && ZERO_2_DECIMAL_PLACES.compareTo(getPortfolio().getEmployerBalance()) == 0) {
                throw new RebalanceNotPermittedException("You cannot rebalance your account as your account balance is zero");
            }
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Checks the rules that make an inter-account transfer impossible: a zero account balance, or all money
     * being held in Personal Brokerage Accounts.
     */
    private void checkNonRecoverableRulesForInterAccountTransfer() throws AccountException {
        // Each check throws RebalanceNotPermittedException, so a failing transfer merge stops
        // before anything is copied into the stored data.
        checkForZeroAccountBalance();
        check100PercentPersonalBrokerageAccountBalance();
    }

    /**
     * Looks for a positive balance in any fund that is not a PBA fund. If no such balance is found, the account
     * cannot be rebalanced. If the contract has no PBA funds, the check always passes.
     */
    private void check100PercentPersonalBrokerageAccountBalance() throws AccountException {
        try {
            // With no PBA funds listed the flag starts true and the loop never runs. Otherwise the
            // loop ends at the first non-PBA holding with a balance above 0.00. Example: PBA fund
            // P holds 5000 and fund F holds 0, so the flag stays false and the exception is
            // thrown; with F at 10 the check passes.
            List fundIdsList = getFundIdsOfPersonalBrokerageAccounts();
            InvestmentHolding[] holdings = getPortfolio().getInvestmentHoldings();
            boolean hasNonPBAInvestments = fundIdsList == null || fundIdsList.size() == 0;
            for (int i = 0, length = holdings == null ? 0 : holdings.length; !hasNonPBAInvestments && i < length; i++) {
                if (!fundIdsList.contains(holdings[i].getFundId())) {
                    hasNonPBAInvestments |= ZERO_2_DECIMAL_PLACES.compareTo(holdings[i].getTotalBalance()) < 0;
                }
            }
            if (!hasNonPBAInvestments) {
                throw new RebalanceNotPermittedException("All money is currently invested in PBA accounts.");
            }
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Every transfer merge sets the MVA acceptance back to FALSE and clears the transaction
     * number, so a newly computed adjustment needs a new acceptance. The partition is stored
     * before validation because the validators read it from accountUpdateData.
     */
    private void mergeInterAccountTransferData(AccountUpdateData data) throws RemoteException, AccountException,
            EJBException, FinderException {
        checkNonRecoverableRulesForInterAccountTransfer();

        this.accountUpdateData.setInterAccountTransferPartition(data.getInterAccountTransferPartition());
        this.accountUpdateData.setInterAccountTransferBasedOnAdvice(data.isInterAccountTransferBasedOnAdvice());
        this.accountUpdateData.setInterAccountTransferAdviceChanged(data.isInterAccountTransferAdviceChanged());
        this.accountUpdateData.setMarketValueAdjustmentAccepted(Boolean.FALSE);
        this.accountUpdateData.setTransactionNumber(null);

        int errorCodes[] = null;

        // Check the data has been populated correctly and is within percentage limits.
        if (data.getInterAccountTransferPartition().isBothMoneyTypes()) {
            errorCodes = validateAllMoneyTypePercentages();
        } else {
            errorCodes = validateEachMoneyTypePercentages();
        }

        this.accountUpdateData.setInterAccountTransferErrorCodes(errorCodes);

        // determine the MVA
        if (errorCodes.length == 0) {
            FundDistribution[] distributions = createFundDistributions(this.accountUpdateData
                    .getInterAccountTransferPartition());
            try {
				// The media code derived from the advice flags is passed to the calculation, and
				// the returned object is kept for the commit.
				this.marketValueAdjustment = getPortfolio().calculateMarketValueAdjustment(distributions, getNYSEAvailabilityStatusAsOfNow(), calculateMediaCode(data));
                this.accountUpdateData.setMarketValueAdjustmentAmount(this.marketValueAdjustment.getAmount());

                // Transfer dates are loaded only for a non-zero adjustment; compareTo ignores
                // scale, so 0 and 0.00 both skip this.
                if (ZERO.compareTo(this.marketValueAdjustment.getAmount()) != 0) {
                    // retrieve transfer dates
                    this.accountUpdateData.setInterAccountTransferDates(convertInterAccountDatesToArray(this.additionalContractData));
                }
            } catch (TransferGuaranteedToGuaranteedAccountException e) {
                errorCodes = new int[] { AccountUpdateData.ERROR_CODE_TRANSFER_NOT_ALLOWED_BETWEEN_GUARANTEED_FUNDS };
                this.accountUpdateData.setInterAccountTransferErrorCodes(errorCodes);
            }
        }
    }

    /**
     * Three cases: advice-based and changed gives "AB", advice-based and unchanged gives "AA", and
     * not advice-based gives "IN" whatever the changed flag says. Merge and commit both call this,
     * so both pass the same code when the flags are unchanged.
     */
    private String calculateMediaCode(AccountUpdateData data) {
        String code = null;
        if (data.isInterAccountTransferBasedOnAdvice()) {
            if (data.isInterAccountTransferAdviceChanged()) {
                code = "AB";
            } else {
                code = "AA";
            }
        } else {
            code = "IN";
        }
        return code;
    }

    /**
     * The null check runs before the profile check, which reads profile id and contract number
     * from accountUpdateData. From the try onward every path logs an account update in finally,
     * whether the commit succeeds or throws; the per-type commit methods log their own type as
     * well, so a successful commit writes two log entries.
     */
    public AccountUpdateData commitTransaction(CustomerServicePrincipal principal)
            throws EJBException, AccountException {

        validateIncomingPrincipal(principal);
        if (this.accountUpdateData == null) {
            String reason = determineNotReadyForCommitReason();
            throw new AccountTransactionNotReadyForCommitException(
                    "Account update transaction has " + reason
                            + " -- commit not allowed");
        }
        checkPrincipalAgainstProfileId(principal, this.accountUpdateData.getProfileId(), this.accountUpdateData.getContractNumber(), "execute");
        
        try {
            // isTransactionReadyForCommit on the stored data decides readiness;
            // determineNotReadyForCommitReason only words the message.
            if (this.accountUpdateData == null || !this.accountUpdateData.isTransactionReadyForCommit()) {
                String reason = determineNotReadyForCommitReason();
                throw new AccountTransactionNotReadyForCommitException(
                        "Account update transaction has " + reason
                                + " -- commit not allowed");
            }

            checkSystemAvailability();

            // the presentation layer shold do these checks before trying to
            // commit
            // if we end up with the scenario when the user does not have access
            // to
            // this account
            // that means the presentation layer failed to check for that
            if (!mayProceed(principal, this.accountUpdateData.getContractNumber(), this.accountUpdateData.getProfileId(), this.accountUpdateData)) {
                generalLog.error("ACCESS DENIED: to AccountUpdateTransactionBean.commitTransaction(...) by contract number: [" + this.accountUpdateData.getContractNumber() + "] profile id: [" + this.accountUpdateData.getProfileId() + "]");
                throw new AccountActionNotAllowedException("");
            }

            // Repeats the merge-time check because another transfer may have reached the back end
            // between merge and commit.
            if ((this.accountUpdateData.hasInterAccountTransfer())
                    && (getPortfolio().isInterAccountTransferPending(getNYSEAvailabilityStatusAsOfNow()))) {
                throw new OnlyOneTransactionAllowedPerBusinessDayException("Another transaction has already been received by the back-end for contract number: [" + this.accountUpdateData.getContractNumber() + "] profile id: [" + this.accountUpdateData.getProfileId() + "]");
            }

            // Refuses a commit made inside the fifteen minutes after the NYSE closure date unless
            // the stored closure acceptance is true.
            if (requiresNYSEClosureConfirmation()) {
                throw new AccountUpdateRequiresNYSEClosureConfirmationException();
            }

            return doCommit();

        } catch (FinderException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            logTransaction(ACCOUNT_UPDATE_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * A principal without the right to update the data store gets the stored data back with
     * effective date and transaction number cleared, and the portfolio is never called. The
     * combination test comes first because the two single-type tests would also match data that
     * has both parts.
     */
    private AccountUpdateData doCommit() throws AccountException, FinderException, RemoteException {
		if (!AccessControlInformation.isPartyEntitledToUpdateDataStore(
				this.principal, this.accountUpdateData.getProfileId(), false)) {
			accountUpdateData.setInvestmentInstructionsEffectiveDate(null);
			accountUpdateData.setTransactionNumber(null);
			return accountUpdateData;
		}

		if ((this.accountUpdateData.hasInterAccountTransfer())
				&& (this.accountUpdateData.hasInvestmentInstructionsUpdate())) {
			return commitCombinationTransaction();
		}
		else if (this.accountUpdateData.hasInterAccountTransfer()) {
            return commitInterAccountTransaction();
        }
        else if (this.accountUpdateData.hasInvestmentInstructionsUpdate()) {
            return commitInvestmentInstructionsUpdateTransaction();
        }
        else {
            // should really block this from happening
            return this.accountUpdateData;
        }
    }

    /**
     * Uses the adjustment object from the last successful transfer merge. The transaction number,
     * effective date, suspension flag and PBA warning are copied from the portfolio's result;
     * finally logs a transfer submit whether or not the rebalance succeeds.
     */
    private AccountUpdateData commitInterAccountTransaction() throws RemoteException, FinderException, AccountException {
        try {
            FundDistribution[] distributions = createFundDistributions(this.accountUpdateData
                    .getInterAccountTransferPartition());
            RebalanceStatus status = getPortfolio().rebalanceAccountBalance(distributions,
                    this.marketValueAdjustment, getNYSEAvailabilityStatusAsOfNow(), calculateMediaCode(this.accountUpdateData));

            // set the results of the IAT
            this.accountUpdateData.setTransactionNumber(status.getInterAccountTransferTransactionNumber());
            this.accountUpdateData.setInterAccountTransferEffectiveDate(status.getInterAccountTransferEffectiveDate());
            this.accountUpdateData.setThirdTradeSafeHorbourSuspension(status.isThirdTradeSafeHorbourSuspension());
            // The warning is computed after the rebalance, from the PBA balance the portfolio
            // reports at that moment.
            this.accountUpdateData.setWarningMessageCodes(getWarningMessageCodes(getPortfolio()));

            return this.accountUpdateData;

        } catch (ClassCastException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            logTransaction(INTER_ACCOUNT_TRANSFER_SUBMIT_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * The new distributions are sent together with the create-time snapshot of instructions, and
     * the portfolio's status supplies the effective and last change dates stored back.
     */
    private AccountUpdateData commitInvestmentInstructionsUpdateTransaction() throws RemoteException, FinderException, AccountException {
        try {
            FundDistribution[] distributions = createFundDistributions(this.accountUpdateData
                    .getInvestmentInstructionsPartition());
            UpdateStatus status = getPortfolio().updateInvestmentInstructions(distributions,
                    this.initialInvestmentInstructions, getNYSEAvailabilityStatusAsOfNow());

            this.accountUpdateData.setInvestmentInstructionsEffectiveDate(status.getUpdatedInstructionsEffectiveDate());
            this.accountUpdateData.setLastChangeDate(status.getUpdatedInstructionsLastChangeDate());

            return this.accountUpdateData;

        } catch (ClassCastException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            logTransaction(INVESTMENT_INSTRUCTIONS_SUBMIT_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * One portfolio call carries both distributions, the stored adjustment and the snapshot, and
     * the results for both parts are copied back. Its finally logs the combination type, alongside
     * the account update entry written by commitTransaction.
     */
    private AccountUpdateData commitCombinationTransaction() throws RemoteException, FinderException, AccountException {
        try {
            ComboStatus status = getPortfolio().updateInstructionsAndRebalanceAccountBalance(
                    createFundDistributions(this.accountUpdateData.getInterAccountTransferPartition()),
                    this.marketValueAdjustment,
                    createFundDistributions(this.accountUpdateData.getInvestmentInstructionsPartition()),
                    this.initialInvestmentInstructions,
                    getNYSEAvailabilityStatusAsOfNow(),
                    calculateMediaCode(this.accountUpdateData));
            // set the results of the combination transaction
            this.accountUpdateData.setTransactionNumber(status.getInterAccountTransferTransactionNumber());
            this.accountUpdateData.setInterAccountTransferEffectiveDate(status.getInterAccountTransferEffectiveDate());
            this.accountUpdateData.setInvestmentInstructionsEffectiveDate(status.getUpdatedInstructionsEffectiveDate());
            this.accountUpdateData.setLastChangeDate(status.getUpdatedInstructionsLastChangeDate());
            this.accountUpdateData.setWarningMessageCodes(getWarningMessageCodes(getPortfolio()));
            this.accountUpdateData.setThirdTradeSafeHorbourSuspension(status.isThirdTradeSafeHorbourSuspension());

            return this.accountUpdateData;
        } finally {
            logTransaction(COMBO_ACCOUNT_UPDATE_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * Tested in order: no data, already committed, any stored error codes, a non-zero adjustment
     * not yet accepted, else a general problem. Example: no codes, amount 12.50 and acceptance
     * FALSE give "an unconfirmed market value adjustment"; with amount 0.00 the same data falls
     * through to "a general problem".
     */
    private String determineNotReadyForCommitReason() {
        String reason = null;
        if (this.accountUpdateData == null) {
            reason = "not been created yet";
        } else {
            if (this.accountUpdateData.isTransactionCommitted()) {
                reason = "already been committed";
            } else {
                if (this.accountUpdateData.hasInterAccountTransferErrorCodes()
					    || this.accountUpdateData.hasInvestmentInstructionErrorCodes()) {
					reason = "unresolved errors";
				} else if (
					(this.accountUpdateData.getMarketValueAdjustmentAmount() != null)
						&& (this.accountUpdateData.getMarketValueAdjustmentAmount().compareTo(ZERO_2_DECIMAL_PLACES) != 0)
					    && !this.accountUpdateData.getMarketValueAdjustmentAccepted()
				) {
					reason = "an unconfirmed market value adjustment";
				} else {
                    reason = "a general problem";
                }

            }
        }

        return reason;
    }

    /**
     * Merges the two columns into one distribution per fund id. Example: employee A 60 and B 40,
     * employer B 100 give A (employee 60, employer 0.00) and B (employee 40, employer 100).
     * Rollover percentages are always 0.00, a null column is skipped, and the array order follows
     * HashMap iteration, so it is not fixed.
     */
    private FundDistribution[] createFundDistributions(Partition partition) {
        Map distributionMap = new HashMap();

        // extract the employee percentages
        FundPercentage[] employeePercentages = partition.getEmployeePercentages();
        for (int i = 0, length = employeePercentages == null ? 0 : employeePercentages.length; i < length; i++) {
            FundDistribution distribution = new FundDistribution();
            distribution.setFundId(employeePercentages[i].getFundId());
            distribution.setEmployeeRegularPercent(employeePercentages[i].getPercent());
            distribution.setEmployerRegularPercent(ZERO_2_DECIMAL_PLACES);
            distribution.setEmployeeRolloverPercent(ZERO_2_DECIMAL_PLACES);
            distribution.setEmployerRolloverPercent(ZERO_2_DECIMAL_PLACES);

            // A fund id repeated within the employee column replaces the earlier entry for that
            // fund.
            distributionMap.put(distribution.getFundId(), distribution);
        }

        // extract the employer percentages
        FundPercentage[] employerPercentages = partition.getEmployerPercentages();
        for (int i = 0, length = employerPercentages == null ? 0 : employerPercentages.length; i < length; i++) {
            // A fund already present from the employee column keeps its employee percent and only
            // gains the employer percent set below.
            FundDistribution distribution = (FundDistribution) distributionMap.get(employerPercentages[i].getFundId());
            if (distribution == null) {
                distribution = new FundDistribution();
                distribution.setFundId(employerPercentages[i].getFundId());
                distribution.setEmployeeRegularPercent(ZERO_2_DECIMAL_PLACES);
                distribution.setEmployeeRolloverPercent(ZERO_2_DECIMAL_PLACES);
                distribution.setEmployerRolloverPercent(ZERO_2_DECIMAL_PLACES);

                distributionMap.put(distribution.getFundId(), distribution);
            }

            distribution.setEmployerRegularPercent(employerPercentages[i].getPercent());
        }

        return (FundDistribution[]) distributionMap.values().toArray(new FundDistribution[0]);
    }

    private int[] getWarningMessageCodes(PortfolioEntity portfolio) throws AccountException, RemoteException {
        int warningCodes[] = null;
        // A PBA balance above 0.00 yields one warning code; zero or less yields an empty array,
        // never null.
        if (ZERO_2_DECIMAL_PLACES.compareTo(portfolio.getPersonalBrokerageAccountBalance()) < 0) {
            warningCodes = new int[1];
            warningCodes[0] = AccountUpdateData.WARNING_CODE_IAT_WITH_PBA_BALANCE_MAY_FAIL_ON_BATCH;
        } else {
            warningCodes = new int[0];
        }

        return warningCodes;
    }

    /**
     * Each later step runs only while no earlier step failed, except the three range checks, which
     * run together and can add up to three codes. Codes collect in a 20-slot buffer and are copied
     * into an array of exactly the found count; an empty result means the percentages are valid.
     */
    private int[] validateAllMoneyTypePercentages() throws AccountException, RemoteException, FinderException {
        int errorCount = 0;
        int errorCodes[] = new int[20];
        boolean validValues = true;

        Set availableFunds = getAvailableFunds(this.accountUpdateData.getContractNumber());
        FundPercentage[] fundPercentages = this.accountUpdateData.getInterAccountTransferPartition()
                .getBothMoneyTypePercentages();
        boolean allowPBA = false;
        // PBA fund ids count as valid funds only when the contract has the PBA flag and the
        // portfolio has a PBA account id.
        if (this.additionalContractData.getPersonalBrokerageAccountFlag() && getPortfolio().hasPersonalBrokerageAccountId()) {
            allowPBA = true;
        }

        if (!Validator.validateFundIds(fundPercentages, availableFunds, allowPBA)) {
            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_FUND_NOT_IN_CONTRACT;
            validValues = false;
        }

        // The combined column must contain data before range, sum and change checks are attempted.
        if (validValues && !Validator.validateDataReceived(fundPercentages)) {
            errorCodes[errorCount++] = 1053;
            validValues = false;
        }

        if (validValues) {

            if (!Validator.validateMinimum(fundPercentages, new BigDecimal("1"))) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_CHANGE_TO_PERCENT_LESS_THAN_ONE;
                validValues = false;
            }

            if (!Validator.validatePrecision(fundPercentages, 2)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES;
                validValues = false;
            }

            if (!Validator.validateMaximum(fundPercentages, new BigDecimal("100"))) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED;
                validValues = false;
            }
        }

        // The combined column must add up to 100.00 exactly.
        if (validValues && !Validator.validateSum(fundPercentages, ONE_HUNDRED_2_DECIMAL_PLACES)) {
            errorCodes[errorCount++] = 1031;
            validValues = false;
        }

        if (validValues) {
            // Compared with the current holdings as percentages of the combined balance; a
            // submission that matches them is refused as unchanged.
            Map currentDistribution = convertDistributionToMapFormat(getAccountBalanceTotalPercentage());
            boolean dataChanged = Validator.validateAllMoneyTypeDataChanged(fundPercentages, currentDistribution);
            if (!dataChanged) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGE_VALUES_ARE_NOT_CHANGED;
                validValues = false;
            }
        }

        // The PBA rule runs last, against current combined holdings and the PBA fund list. The
        // code chosen depends on whether the stored data already holds an instructions update
        // without errors.
        if (validValues
                && !Validator.validatePersonalBrokerageAccountTransfer(fundPercentages,
                        getCurrentAccountAsFundPercentages(), getFundIdsOfPersonalBrokerageAccounts())) {
            if (this.accountUpdateData.hasInvestmentInstructionsUpdate() && !this.accountUpdateData.hasInvestmentInstructionErrorCodes()) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_ALREADY_EXISTS_BUT_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT;
            } else {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT;
            }
        }

        // Copies only the filled slots, so callers can use length zero to mean valid.
        int compactedErrorCodes[] = new int[errorCount];
        for (int i = 0; i < errorCount; i++) {
            compactedErrorCodes[i] = errorCodes[i];
        }

        return compactedErrorCodes;
    }

    /**
     * Same pipeline per money type. A fund, range or precision step fails when either column
     * fails, while the data-received step fails only when both columns are empty. The sum and
     * change steps test each column separately and can each add two codes.
     */
    private int[] validateEachMoneyTypePercentages() throws AccountException, RemoteException, FinderException {
        int errorCount = 0;
        int errorCodes[] = new int[20];
        boolean validValues = true;

        Partition partition = this.accountUpdateData.getInterAccountTransferPartition();
        FundPercentage[] employeePercentages = partition.getEmployeePercentages();
        FundPercentage[] employerPercentages = partition.getEmployerPercentages();
        Set availableFunds = getAvailableFunds(this.accountUpdateData.getContractNumber());
        PortfolioEntity portfolio = getPortfolio();
        boolean allowPBA = false;
        if (this.additionalContractData.getPersonalBrokerageAccountFlag() && portfolio.hasPersonalBrokerageAccountId()) {
            allowPBA = true;
        }

        if (!Validator.validateFundIds(employeePercentages, availableFunds, allowPBA)
                || !Validator.validateFundIds(employerPercentages, availableFunds, allowPBA)) {
            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_FUND_NOT_IN_CONTRACT;
            validValues = false;
        }

        // One empty column passes this step; only two empty columns stop the pipeline here.
        if (validValues && (!Validator.validateDataReceived(employeePercentages)
                && !Validator.validateDataReceived(employerPercentages))) {
            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_BOTH_COLUMNS;
            validValues = false;
        }

        if (validValues) {

            if (!Validator.validateMinimum(employeePercentages, new BigDecimal("1"))
                    || !Validator.validateMinimum(employerPercentages, new BigDecimal("1"))) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_CHANGE_TO_PERCENT_LESS_THAN_ONE;
                validValues = false;
            }

            if (!Validator.validatePrecision(employeePercentages, 2)
                    || !Validator.validatePrecision(employerPercentages, 2)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES;
                validValues = false;
            }

            if (!Validator.validateMaximum(employeePercentages, new BigDecimal("100"))
                    || !Validator.validateMaximum(employerPercentages, new BigDecimal("100"))) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED;
                validValues = false;
            }
        }

        if (validValues) {

            if (!Validator.validateSum(employeePercentages, ONE_HUNDRED_2_DECIMAL_PLACES)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGE_VALUE_FOR_EE_LESS_THAN_100_PERCENT;
                validValues = false;
            }

            if (!Validator.validateSum(employerPercentages, ONE_HUNDRED_2_DECIMAL_PLACES)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGE_VALUE_FOR_ER_LESS_THAN_100_PERCENT;
                validValues = false;

            }
        }

        // Both start false and are filled only when every earlier step passed, which the PBA step
        // below relies on.
        boolean[] dataChanged = { false, false };

        if (validValues) {
            // Current holdings per money type, each column adding up to 100.00 as built by
            // getAccountBalanceByPercent.
            Map currentDistribution = convertDistributionToMapFormat(getAccountBalanceByPercent());
            dataChanged = Validator.validateEachMoneyTypeDataChanged(partition, currentDistribution);

            if (!dataChanged[0]) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGE_VALUES_FOR_EE_ARE_NOT_CHANGED;
                validValues = false;
            }

            if (!dataChanged[1]) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGE_VALUES_FOR_ER_ARE_NOT_CHANGED;
                validValues = false;
            }
        }

        if (validValues) {
            List fundIdsOfPBAFunds = getFundIdsOfPersonalBrokerageAccounts();

            // Balances are read here for the secondary PBA check, which weighs the proposed
            // columns against the actual money in each type.
            BigDecimal totalAccountBalance = portfolio.getEmployeeBalance().add(portfolio.getEmployerBalance());
            BigDecimal pbaBalance = portfolio.getPersonalBrokerageAccountBalance();
            FundPercentage[] currentEmployeePercentages = getCurrentEmployeeHoldingsAsFundPercentages();
            FundPercentage[] currentEmployerPercentages = getCurrentEmployerHoldingsAsFundPercentages();
            // A code is added when either column fails the primary PBA rule; when both columns
            // changed, the secondary check over balances can still accept the transfer, and the
            // code is added only if that check also fails.
            if (!Validator.validatePersonalBrokerageAccountTransfer(employeePercentages, currentEmployeePercentages,
                    fundIdsOfPBAFunds)
                    || !Validator.validatePersonalBrokerageAccountTransfer(employerPercentages,
                            currentEmployerPercentages, fundIdsOfPBAFunds)) {
                if (dataChanged[0] && dataChanged[1]) {
                    if (!Validator.validateSecondaryPersonalBrokerageAccountTransfer(totalAccountBalance, pbaBalance,
                            portfolio.getEmployeeBalance(), portfolio.getEmployerBalance(), currentEmployeePercentages,
                            currentEmployerPercentages, employeePercentages, employerPercentages, fundIdsOfPBAFunds)) {
                        if (this.accountUpdateData.hasInvestmentInstructionsUpdate()
                                && !this.accountUpdateData.hasInvestmentInstructionErrorCodes()) {
                            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_ALREADY_EXISTS_BUT_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT;
                        } else {
                            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT;
                        }
                    }
                } else {
                    if (this.accountUpdateData.hasInvestmentInstructionsUpdate()
                            && !this.accountUpdateData.hasInvestmentInstructionErrorCodes()) {
                        errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_ALREADY_EXISTS_BUT_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT;
                    } else {
                        errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT;
                    }

                }
            }
        }
        int compactedErrorCodes[] = new int[errorCount];
        for (int i = 0; i < errorCount; i++) {
            compactedErrorCodes[i] = errorCodes[i];
        }

        return compactedErrorCodes;
    }

    /**
     * Same pipeline as the per-money-type transfer check, with an 8-slot buffer and
     * instruction-specific codes. The range limits use the two-decimal constants, and the change
     * step compares with the create-time snapshot of instructions.
     */
    private int[] validateInvestmentInstructionPercentages() throws AccountException, RemoteException,
            FinderException {
        int errorCount = 0;
        int errorCodes[] = new int[8];
        boolean validValues = true;

        Set availableFunds = getAvailableFunds(this.accountUpdateData.getContractNumber());
        Integer errors[] = null;

        Partition partition = this.accountUpdateData.getInvestmentInstructionsPartition();
        FundPercentage[] employeePercentages = partition.getEmployeePercentages();
        FundPercentage[] employerPercentages = partition.getEmployerPercentages();
        boolean allowPBA = false;
        if (this.additionalContractData.getPersonalBrokerageAccountFlag() && getPortfolio().hasPersonalBrokerageAccountId()) {
            allowPBA = true;
        }

        // Check the percentages have valid funds
        if (!Validator.validateFundIds(employeePercentages, availableFunds, allowPBA)
                || !Validator.validateFundIds(employerPercentages, availableFunds, allowPBA)) {
            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_FUND_NOT_IN_CONTRACT;
            validValues = false;
        }

        // Check that some percentages were entered
        if (validValues && (!Validator.validateDataReceived(employeePercentages))
                && !Validator.validateDataReceived(employerPercentages)) {
            errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_BOTH_COLUMNS;
            validValues = false;
        }

        // Check the range and precision of each percentage
        if (validValues) {

            if (!Validator.validateMinimum(employeePercentages, ONE_BIG_DECIMAL_2_DECIMAL_PLACES)
                    || !Validator.validateMinimum(employerPercentages, ONE_BIG_DECIMAL_2_DECIMAL_PLACES)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_CHANGE_TO_PERCENT_LESS_THAN_ONE;
                validValues = false;
            }

            if (!Validator.validatePrecision(employeePercentages, 2)
                    || !Validator.validatePrecision(employerPercentages, 2)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES;
                validValues = false;
            }

            if (!Validator.validateMaximum(employeePercentages, ONE_HUNDRED_2_DECIMAL_PLACES)
                    || !Validator.validateMaximum(employerPercentages, ONE_HUNDRED_2_DECIMAL_PLACES)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED;
                validValues = false;
            }
        }

        if (validValues) {

            if (!Validator.validateSum(employeePercentages, ONE_HUNDRED_2_DECIMAL_PLACES)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_PERCENTAGE_TOTAL_FOR_EE_MUST_BE_ONE_HUNDRED;
                validValues = false;
            }

            if (!Validator.validateSum(employerPercentages, ONE_HUNDRED_2_DECIMAL_PLACES)) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_PERCENTAGE_TOTAL_FOR_ER_MUST_BE_ONE_HUNDRED;
                validValues = false;

            }
        }

        if (validValues) {
            // The snapshot from ejbCreate is the reference, so instruction changes made elsewhere
            // after creation are not seen by this comparison.
            Map currentInstructions = convertDistributionToMapFormat(this.initialInvestmentInstructions
                    .getFundDistributions());
            boolean[] dataChanged = Validator.validateEachMoneyTypeDataChanged(partition, currentInstructions);

            if (!dataChanged[0]) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_INSTRUCTIONS_FOR_EE_ARE_NOT_CHANGED;
                validValues = false;
            }

            if (!dataChanged[1]) {
                errorCodes[errorCount++] = AccountUpdateData.ERROR_CODE_II_INSTRUCTIONS_FOR_ER_ARE_NOT_CHANGED;
                validValues = false;
            }
        }

        int compactedErrorCodes[] = new int[errorCount];
        for (int i = 0; i < errorCount; i++) {
            compactedErrorCodes[i] = errorCodes[i];
        }

        return compactedErrorCodes;
    }

    /**
     * Keys each distribution by fund id; a null array gives an empty map, and a repeated fund id
     * keeps the last entry.
     */
    private Map convertDistributionToMapFormat(FundDistribution[] instructions) {
        Map instructionsMap = new HashMap();
        for (int i = 0, length = instructions == null ? 0 : instructions.length; i < length; i++) {
            instructionsMap.put(instructions[i].getFundId(), instructions[i]);
        }

        return instructionsMap;
    }

    @SuppressWarnings("unused")
    private Map convertInvestmentHoldingsToMapFormat(InvestmentHolding[] holdings) {
        Map holdingsMap = new HashMap();
        for (int i = 0, length = holdings == null ? 0 : holdings.length; i < length; i++) {
            holdingsMap.put(holdings[i].getFundId(), holdings[i]);
        }

        return holdingsMap;
    }

    /**
     * The three restriction queries read the contract data loaded in ejbCreate, so they require
     * creation to have completed.
     */
    public boolean isEmployerMoneyRestrictionNone() {
        return this.additionalContractData.isEmployerMoneyRestrictionNone();
    }

    public boolean isEmployerMoneyRestrictionPartial() {
        return this.additionalContractData.isEmployerMoneyRestrictionPartial();
    }

    public boolean isEmployerMoneyRestrictionFull() {
        return this.additionalContractData.isEmployerMoneyRestrictionFull();
    }

    /**
     * @return the date at which the NYSE closes: the next closure while it is open, the closure following the
     *         next opening when it opens later today, and otherwise the down time of the current status.
     */
	private Date determineNYSEClosureDate() {
		Date nyseClosureDate;
		// The status is read afresh on each call, so the result depends on the moment of the call.
		AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOfNow();
		if (nyseAvailabilityStatus.isAvailable()) {
			// If traders can currently trade, date returned is the next time the markets close.
			nyseClosureDate = nyseAvailabilityStatus.getDownTime();
		} else {
			if (nyseAvailabilityStatus.isAvailableLaterToday()) {
				// The exchange opens later today; use the closing time that follows that opening.
				AvailabilityStatus nyseOpen = getNYSEAvailabilityStatusAsOf(nyseAvailabilityStatus.getUpTime()); 
				nyseClosureDate = nyseOpen.getDownTime();
			} else {
				// Neither open now nor later today: the down time of the current status is
				// returned as it is.
				nyseClosureDate = nyseAvailabilityStatus.getDownTime();
			}
		}
		return nyseClosureDate;
	}
    
    /**
     * Example: closure at 16:00 gives true at 16:10, false at 15:59 and false at exactly 16:15,
     * because both comparisons are strict. A stored acceptance of true skips the test entirely.
     */
    private boolean requiresNYSEClosureConfirmation() {
        Boolean closureAcceptedFlag = this.accountUpdateData.getStockExchangeClosureAccepted();
        if (closureAcceptedFlag != null && closureAcceptedFlag.booleanValue()) {
            // automatically accept no matter what
            return false;
        }

        // calculate based on the now, closure date and the grace time in which
        // to accept it
        GregorianCalendar now = new GregorianCalendar();

        GregorianCalendar closureDate = new GregorianCalendar();
        // Recomputed here rather than read from the date stored at merge, so the window is judged
        // against the time of the commit.
        closureDate.setTime(determineNYSEClosureDate());

        GregorianCalendar endOfConfirmationPeriod = (GregorianCalendar) closureDate.clone();
        endOfConfirmationPeriod.add(Calendar.MINUTE, 15);

        return now.after(closureDate) && now.before(endOfConfirmationPeriod);
    }

    /**
     * The participation is looked up again, through the overload without a context, to get the
     * social security number for the key. RemoteException becomes EJBException, and
     * FinderException is rethrown so each caller can convert it.
     */
    protected PortfolioEntityKey getPortfolioEntityKey(String profileId, String participantId, String contractNumber) throws FinderException  {
        try {
			ParticipationEntity participation = super.getParticipationEntityByProfileId(profileId, contractNumber);
			String socialSecurityNumber = participation.getSocialSecurityNumber();

			return new PortfolioEntityKey(profileId, contractNumber, socialSecurityNumber, participantId);
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog.error(e);
			throw e;
		}
    }
    
    /**
     * Both flags start FALSE so determineNotReadyForCommitReason and
     * requiresNYSEClosureConfirmation never find them null on a new transaction.
     */
    private AccountUpdateData createNewAccountUpdateData() {
        AccountUpdateData data = new AccountUpdateData();
        data.setMarketValueAdjustmentAccepted(Boolean.FALSE);
        data.setStockExchangeClosureAccepted(Boolean.FALSE);

        return data;
    }

    /**
     * Splits each holding's line items into employee and employer sums and expresses them as
     * percentages of the portfolio's employee and employer totals, rounded half up to two
     * decimals. The first fund then receives the remainder so each column adds up to exactly
     * 100.00. Example: employee total 300, A 100 and B 200; B is 66.67 and A becomes 100 - 66.67 =
     * 33.33.
     */
    private FundDistribution[] getAccountBalanceByPercent() throws RemoteException {
        List funds = new ArrayList();
        PortfolioEntity portfolio = getPortfolio();
        InvestmentHolding[] investmentHoldings = portfolio.getInvestmentHoldings();
        BigDecimal employeeTotal = portfolio.getEmployeeBalance();
        BigDecimal employerTotal = portfolio.getEmployerBalance();
        BigDecimal employeeTotalPercent = new BigDecimal("0.00");
        BigDecimal employerTotalPercent = new BigDecimal("0.00");
        BigDecimal employeePercent = new BigDecimal("0.00");
        BigDecimal employerPercent = new BigDecimal("0.00");
        int length = investmentHoldings == null ? 0 : investmentHoldings.length;
        for (int i = 0; i < length; i++) {
            InvestmentHolding investmentHolding = investmentHoldings[i];

            InvestmentHoldingsLineItem[] lineItems = (InvestmentHoldingsLineItem[]) investmentHolding
                    .getLineItems().toArray(new InvestmentHoldingsLineItem[0]);
            BigDecimal employeeBalance = new BigDecimal("0.00");
            BigDecimal employerBalance = new BigDecimal("0.00");
            for (int j = 0, itemLength = lineItems == null ? 0 : lineItems.length; j < itemLength; j++) {
                if (EMPLOYEE_MONEY_TYPE_CATEGORY.equalsIgnoreCase(lineItems[j].getMoneyTypeCategoryCode().trim())) {
                    employeeBalance = employeeBalance.add(lineItems[j].getBalance());
                } else {
                    employerBalance = employerBalance.add(lineItems[j].getBalance());
                }
            }

            FundDistribution fundDistribution = new FundDistribution();
            fundDistribution.setFundId(investmentHolding.getFundId());

            // A total of zero or less gives 0.00 for every fund, yet the first fund still ends
            // with 100.00 from the remainder step below.
            if (employeeTotal.compareTo(new BigDecimal("0.00")) > 0) {
                employeePercent = employeeBalance.multiply(ONE_HUNDRED_2_DECIMAL_PLACES).divide(employeeTotal,
                        2, BigDecimal.ROUND_HALF_UP);
            } else {
                employeePercent = new BigDecimal("0.00");
            }
            fundDistribution.setEmployeeRegularPercent(employeePercent);

            if (employerTotal.compareTo(new BigDecimal("0.00")) > 0) {
                employerPercent = employerBalance.multiply(ONE_HUNDRED_2_DECIMAL_PLACES).divide(employerTotal,
                        2, BigDecimal.ROUND_HALF_UP);
            } else {
                employerPercent = new BigDecimal("0.00");
            }
            fundDistribution.setEmployerRegularPercent(employerPercent);

            funds.add(fundDistribution);

            // keep records of the total for all but the first
            if (i > 0) {
                employeeTotalPercent = employeeTotalPercent.add(employeePercent);
                employerTotalPercent = employerTotalPercent.add(employerPercent);
            }
        }

        FundDistribution[] fundDistributions = (FundDistribution[]) funds
                .toArray(new FundDistribution[0]);

        // special case. get the remainder by working out the difference from
        // 100%
        if (fundDistributions.length > 0) {
            fundDistributions[0].setEmployeeRegularPercent(ONE_HUNDRED_2_DECIMAL_PLACES.subtract(employeeTotalPercent));
            fundDistributions[0].setEmployerRegularPercent(ONE_HUNDRED_2_DECIMAL_PLACES.subtract(employerTotalPercent));
        }

        return fundDistributions;
    }

    /**
     * Uses one combined total of employee and employer balances, skipping a null balance, and
     * stores each fund's percent in the employee regular slot; the employer slot is not set here.
     * Example: total 1000, holdings A 250, B 333.33, C 416.67; B is 33.33, C 41.67, and A becomes
     * 100 - 75.00 = 25.00.
     */
    private FundDistribution[] getAccountBalanceTotalPercentage() throws RemoteException {
        List funds = new ArrayList();
        PortfolioEntity portfolio = getPortfolio();
        InvestmentHolding[] investmentHoldings = portfolio.getInvestmentHoldings();
        BigDecimal total = new BigDecimal("0.00");
        if (null != portfolio.getEmployeeBalance()) {
            total = total.add( portfolio.getEmployeeBalance());
        }
        if (null != portfolio.getEmployerBalance()) {
            total = total.add( portfolio.getEmployerBalance());
        }
        BigDecimal totalPercent = new BigDecimal("0.00");
        BigDecimal percent = new BigDecimal("0.00");
        int length = investmentHoldings == null ? 0 : investmentHoldings.length;
        for (int i = 0; i < length; i++) {
            InvestmentHolding investmentHolding = investmentHoldings[i];

            InvestmentHoldingsLineItem[] lineItems = (InvestmentHoldingsLineItem[]) investmentHolding
                    .getLineItems().toArray(new InvestmentHoldingsLineItem[0]);
            BigDecimal balance = new BigDecimal("0.00");
            for (int j = 0, itemLength = lineItems == null ? 0 : lineItems.length; j < itemLength; j++) {
                    // Every line item counts here, whatever its money type category.
                    balance = balance.add(lineItems[j].getBalance());
            }

            FundDistribution fundDistribution = new FundDistribution();
            fundDistribution.setFundId(investmentHolding.getFundId());

            if (total.compareTo(new BigDecimal("0.00")) > 0) {
                percent = balance.multiply(ONE_HUNDRED_2_DECIMAL_PLACES).divide(total,
                        2, BigDecimal.ROUND_HALF_UP);
            } else {
                percent = new BigDecimal("0.00");
            }
            fundDistribution.setEmployeeRegularPercent(percent);

            funds.add(fundDistribution);

            // keep records of the total for all but the first
            if (i != 0) {
                totalPercent = totalPercent.add(percent);
            }
        }

        FundDistribution[] fundDistributions = (FundDistribution[]) funds
                .toArray(new FundDistribution[0]);

        // special case. get the remainder by working out the difference from
        // 100%
        if (fundDistributions.length > 0) {
            fundDistributions[0].setEmployeeRegularPercent(ONE_HUNDRED_2_DECIMAL_PLACES.subtract(totalPercent));
        }

        return fundDistributions;
    }

    /**
     * Turns the combined distribution into fund percentages for the PBA rule; a slot holding null
     * is skipped, so only set percentages appear.
     */
    protected FundPercentage[] getCurrentAccountAsFundPercentages() {
        try {
            FundDistribution[] distributions = getAccountBalanceTotalPercentage();
            List list = new ArrayList();
            for (int i = 0, length = distributions == null ? 0 : distributions.length; i < length; i++) {
                if (distributions[i].getEmployeeRegularPercent() != null) {
                    list
                            .add(new FundPercentage(distributions[i].getFundId(), distributions[i]
                                    .getEmployeeRegularPercent()));
                }
                if (distributions[i].getEmployerRegularPercent() != null) {
                    list.add(
							new FundPercentage(
								distributions[i].getFundId(),
								distributions[i].getEmployerRegularPercent()));
                }
            }

            return (FundPercentage[]) list.toArray(new FundPercentage[0]);
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Employee column only, built from a fresh getAccountBalanceByPercent call and therefore from
     * a fresh holdings read.
     */
    protected FundPercentage[] getCurrentEmployeeHoldingsAsFundPercentages() {
        try {
            FundDistribution[] distributions = getAccountBalanceByPercent();
            List list = new ArrayList();
            for (int i = 0, length = distributions == null ? 0 : distributions.length; i < length; i++) {
                if (distributions[i].getEmployeeRegularPercent() != null) {
					list.add(
							new FundPercentage(
								distributions[i].getFundId(),
								distributions[i].getEmployeeRegularPercent()));
                }
            }

            return (FundPercentage[]) list.toArray(new FundPercentage[0]);
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Employer column only, built from its own getAccountBalanceByPercent call, independent of the
     * employee column call.
     */
    protected FundPercentage[] getCurrentEmployerHoldingsAsFundPercentages() {
        try {
            FundDistribution[] distributions = getAccountBalanceByPercent();
            List list = new ArrayList();
            for (int i = 0, length = distributions == null ? 0 : distributions.length; i < length; i++) {
                if (distributions[i].getEmployerRegularPercent() != null) {
					list.add(
							new FundPercentage(
								distributions[i].getFundId(),
								distributions[i].getEmployerRegularPercent()));
                }
            }

            return (FundPercentage[]) list.toArray(new FundPercentage[0]);
        } catch (RemoteException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Creates a DAO and queries on every call. A null array gives an empty list, a null element
     * raises EJBException, and a DAOException is wrapped in EJBException.
     */
    protected List getFundIdsOfPersonalBrokerageAccounts() {
        try {
            String contractNumber = this.accountUpdateData.getContractNumber();
            FundOfferingsDAO dao = new FundOfferingsDAO();
            PersonalBrokerageAccountFundOffering[] pbaFunds = dao
                    .getPersonalBrokerageAccountFundOfferings(contractNumber);
            List list = new ArrayList();
            for (int i = 0, length = pbaFunds == null ? 0 : pbaFunds.length; i < length; i++) {
                if (pbaFunds[i] == null) {
                    throw new EJBException("One of the PBA funds for contract " + contractNumber + " is null");
                }
                list.add(pbaFunds[i].getId());
            }

            return list;
        } catch (DAOException e) {
        	generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * NB. The accessControlInformation parameter cannot here be null.
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControlInformation, Object object) {
        boolean result = true;
        if (object == null) {
            result = accessControlInformation.isInvestmentInstructionUpdateAccessAllowed()
                    || accessControlInformation.isInterAccountTransferAccessAllowed();
        } else {
            AccountUpdateData contextData = (AccountUpdateData) object;
            if (contextData.getInvestmentInstructionsPartition() != null) {
                result &= accessControlInformation.isInvestmentInstructionUpdateAccessAllowed();
            }
            if (contextData.getInterAccountTransferPartition() != null) {
                result &= accessControlInformation.isInterAccountTransferAccessAllowed();
            }
        }
        return result;
    }

    /**
     * Both principals must be present and carry the same name; a missing one raises EJBException
     * and a different name raises SecurityException.
     */
    protected void validateIncomingPrincipal(CustomerServicePrincipal principal) throws EJBException,
            com.teldelor.pension.service.account.SecurityException {
        if (this.principal == null || principal == null) {
            throw new EJBException("Principal should not be null");
        }
        if (!this.principal.getName().equals(principal.getName())) {
            throw new com.teldelor.pension.service.account.SecurityException("Transaction is being called by a different "
                    + "principal than originally started it");
        }
    }

    /**
     * The action word only appears in the logged and thrown message; the decision rests on
     * validatePrincipalAgainstProfileId.
     */
    protected void checkPrincipalAgainstProfileId(CustomerServicePrincipal principal, String profileId, String contractNumber, String action) throws com.teldelor.pension.service.account.SecurityException {
    	if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
			String message = "User " + principal + " not allowed to " + action + " account update transaction for profileId " + profileId + " and contractNumber " + contractNumber;
			generalLog.error(message);
			throw new com.teldelor.pension.service.account.SecurityException(message);
		}
    }
    
    /**
     * Collects up to four dates in order 1 to 4, leaving out null ones and those checkDate
     * rejects; with none left the result is an empty array.
     */
    private Date[] convertInterAccountDatesToArray(AdditionalContractData data) {
        ArrayList list = new ArrayList();
        if(null!=checkDate(data.getInterAccountTransfer1Date()))
        {
            list.add(data.getInterAccountTransfer1Date());
        }
        if(null!=checkDate(data.getInterAccountTransfer2Date()))
        {
            list.add(data.getInterAccountTransfer2Date());
        }
        if(null!=checkDate(data.getInterAccountTransfer3Date()))
        {
            list.add(data.getInterAccountTransfer3Date());
        }

        if(null!=checkDate(data.getInterAccountTransfer4Date()))
        {
            list.add(data.getInterAccountTransfer4Date());
        }

        return (Date[]) list.toArray(new Date[0]);

    }
    
    private Date checkDate(Date date)
    {
        // Formats in the default time zone and compares text, so only the calendar day matters,
        // not the time of day.
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        
        if(null != date)
        {
            String formattedDate = formatter.format(date);
            if(formattedDate.equals(DEFAULT_IAT_DATE))
                return null;
            else
                return date;
        }
        return null;
        
    }

	/**
	 * Clones the template so concurrent fields stay untouched, fills method name, data, current
	 * time and the first argument as principal name, then logs the record object at error level. A
	 * clone failure becomes EJBException.
	 */
	private void logInteraction(String participantId, String methodName, String data) {
		try {
			ServiceLogRecord record = (ServiceLogRecord) this.record.clone();
			record.setMethodName(methodName);
			record.setData(data);
			record.setDate(new Date());
			record.setPrincipalName(participantId);
			interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}
}
