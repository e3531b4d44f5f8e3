package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountTransactionNotReadyForCommitException;
import com.teldelor.pension.service.account.AccountUpdateRequiresNYSEClosureConfirmationException;
import com.teldelor.pension.service.account.CannotTransferMoneyOutOfPBAException;
import com.teldelor.pension.service.account.FundToFundTransferFromDistributionEmptyException;
import com.teldelor.pension.service.account.FundToFundTransferToDistributionEmptyException;
import com.teldelor.pension.service.account.TransferFromFundAndMoneyTypeUsedTwiceException;
import com.teldelor.pension.service.account.TransferGuaranteedToGuaranteedAccountException;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractMoneyType;
import com.teldelor.pension.service.account.entity.FundToFundDistribution;
import com.teldelor.pension.service.account.entity.FundToFundDistributionFromPercentage;
import com.teldelor.pension.service.account.entity.FundToFundDistributionToPercentage;
import com.teldelor.pension.service.account.entity.FundToFundUpdateStatus;
import com.teldelor.pension.service.account.entity.FundToFundValidateStatus;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateTransactionData;
import com.teldelor.pension.service.account.valueobject.Partition;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionContext;

/** 
 * Implements a Fund To Fund Update transaction.
 */
public class FundToFundUpdateTransactionBean extends BaseAccountUpdateTransactionBean {

	// Member variables passed in or retrieve from the EJB framework.
	private SessionContext mySessionCtx;
	
	// Member variables used internally.
	
	// Temporary cache for portfolio, set by #retrievePortfolio.
	private PortfolioEntity portfolio = null;
	// Temporary cache for customer service principal, set by underlying update methods (eg validateTransaction).
	private CustomerServicePrincipal principal = null;
	// Temporary cache for contract data, Set by #retrieveContract.
	private AdditionalContractData additionalContractData = null;
	/**
	 * Set by retrieveContract and read by getMoneyTypeCode when building from distributions.
	 */
	private ContractMoneyType[] contractMoneyTypes = null;
	
	// Temporary cache for request data, Set by transaction-specific methods (eg #validateTransaction).
	private String contractNumber = null;
	/**
	 * These fields are overwritten on every validate or commit call. Helper methods read them
	 * instead of taking parameters, so they are only meaningful within the current call.
	 */
	private String profileId = null;
	private FundToFundUpdateData fundToFundUpdateData = null;
	
	// Money type category codes
	private static final String EMPLOYEE_MONEY_TYPE_CATEGORY = "EE";
	/**
	 * Both category codes are compared without regard to case against line item categories. They
	 * are also appended to fund ids to form the duplicate keys in doCommit.
	 */
	private static final String EMPLOYER_MONEY_TYPE_CATEGORY = "ER";
	
	// Hard-coded limit on the number of transfer to records allowed
	private static final int TRANSFER_TO_LIMIT = 20;
	
	@Override
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	@Override
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	@Override
	public void ejbActivate() {
	}
	
	@Override
	public void ejbCreate() throws CreateException {
	}

	@Override
	public void ejbPassivate() {
		ContractMoneyType[] contractMoneyTypes = null;
		AdditionalContractData additionalContractData = null;
		PortfolioEntity portfolio = null;
		FundToFundUpdateData fundToFundUpdateData = null;
		String contractNumber = null;
		String profileId = null;
		CustomerServicePrincipal principal = null;
	}

	@Override
	public void ejbRemove() {
		ContractMoneyType[] contractMoneyTypes = null;
		AdditionalContractData additionalContractData = null;
		PortfolioEntity portfolio = null;
		FundToFundUpdateData fundToFundUpdateData = null;
		String contractNumber = null;
		String profileId = null;
		CustomerServicePrincipal principal = null;
	}	

	/**
	 * Attempts to validate a FundToFundUpdateData. Data passed into the method is validated. Error
	 * codes are returned in the FundToFundUpdateData (if encountered). Fund to fund that is validated and
	 * returned (with error codes if encountered) can be passed back into this method as many times as
	 * needed prior to committing and will have new errors added or cumulative errors cleared as appropriate.<p>
	 * @param principal The Customer Service Principal that is making the request.
	 * @param profileId The profile id for the participant to validate on.
	 * @param contractNumber The contract number the participant belongs to.
	 * @param data The data to validate.
	 * @return data The validated data (possibly with new error codes from this validation).
	 * @exception AccountException if an error encountered during the validation process or any of the validation checks
	 *  are unsuccessful.
	 */
	public FundToFundUpdateData validateTransaction(CustomerServicePrincipal principal, String profileId, String contractNumber, FundToFundUpdateData data) throws AccountException {
		try {
			// set the attributes.
			this.principal = principal;
			this.profileId = profileId;
			this.contractNumber = contractNumber;
			this.fundToFundUpdateData = data;
			
			// These calls must follow the field assignments above because they read this.profileId
			// and this.contractNumber. They also fill the cached portfolio, contract data and
			// money types that validateCommon and the distribution builders read directly.
			retrievePortfolio();
			retrieveContract();
		
			checkPrincipalAgainstProfileId(principal, profileId, contractNumber, "validate fund to fund");
			checkSystemAvailability();
			
			// check if contract is on an allowed status to update and user may perform fund to fund
			if (!mayProceed(principal,contractNumber,profileId,false)) {
				generalLog.error("ACCESS DENIED: to FundToFundUpdateTransactionBean.validateTransaction() by contract number: [" + contractNumber + "] profile id: [" + profileId + "]");
				throw new AccountActionNotAllowedException("");
			}
			
			// the first transaction must be present to validate
			int transactionIndex = 0;
			// Only the first transaction in the array is validated here. Any further entries are
			// first examined in doCommit, through the duplicate check and createFundDistributions.
			FundToFundUpdateTransactionData dataTransaction = data.getFundToFundUpdateTransactionData()[transactionIndex];
			if (dataTransaction == null) {
				throw new AccountTransactionNotReadyForCommitException("FundToFund transaction has no data -- validate not allowed");
			}
			
			// an inter-account transfer must not be pending
			this.checkIsInterAccountTransferPending(this.getPortfolio(), contractNumber, profileId);
			
			// clear out/reset the internal values because this could be the second+ time (attempt at correctly)
			// and we don't want to intepret the subsequent responses as blockers needing confirmation or acceptance.
			dataTransaction.setMarketValueAdjustmentAccepted(Boolean.FALSE);
			dataTransaction.setApolloTransactionNumber(null);
			
			// perform the fund to fund validation checks
			int [] fundToFundErrorCodes = null;
			fundToFundErrorCodes = doValidate(dataTransaction);
			this.fundToFundUpdateData.setFundToFundErrorCodes(fundToFundErrorCodes);

			// only on successful completion await for user's confirmation of the process
			if (fundToFundErrorCodes.length == 0) {
				FundToFundDistribution fundToFundTransfer = createFundDistributions(dataTransaction);
				try {
					FundToFundValidateStatus status = 
						this.getPortfolio().calculateMarketValueAdjustment(fundToFundTransfer, 
								this.getNYSEAvailabilityStatusAsOfNow(), "IN");
					// The amount is stored as an absolute value, so a calculated adjustment of
					// -12.50 is kept as 12.50. The sign is used only by the zero test below, which
					// decides whether inter-account transfer dates are returned.
					dataTransaction.setMarketValueAdjustmentAmount(status.getMarketValueAdjustment().getAmount().abs());
					// set the inter-account restriction dates required to display
					if (ZERO.compareTo(status.getMarketValueAdjustment().getAmount()) != 0) {
						this.fundToFundUpdateData.setInterAccountTransferDates(this.convertInterAccountDatesToArray(additionalContractData));
					}
					// set the calculation date and apollo transaction number so is available for commit
					dataTransaction.setEffectiveTransferCalculationDate(status.getMarketValueAdjustment().getCalculationDate());
					dataTransaction.setApolloTransactionNumber(status.getFundToFundTransactionNumber());
				} catch (TransferGuaranteedToGuaranteedAccountException ex) {
					// The guaranteed-to-guaranteed case detected during the adjustment calculation
					// reports the same code, 1030, that doValidate uses. The apollo number stays
					// null, so commit is refused.
					fundToFundErrorCodes = new int [1];
					fundToFundErrorCodes[0] = FundToFundUpdateData.ERROR_CODE_TRANSFER_NOT_ALLOWED_BETWEEN_GUARANTEED_FUNDS;
					this.fundToFundUpdateData.setFundToFundErrorCodes(fundToFundErrorCodes);
				}
			}
			
		} catch (FinderException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]", e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]", e);
			throw new EJBException(e.toString());
		}

		return this.fundToFundUpdateData;
		
	}
	
	/**
	 * Attempts to commit a FundToFundUpdateTransactionData. Data passed into the method is validated.
	 * @param principal The Customer Service Principal that is making the request.
	 * @param profileId The profile id for the participant to validate on.
	 * @param contractNumber The contract number the participant belongs to.
	 * @param data The data to validate.
	 * @return data The FundToFundUpdateTransactionData updated with effective dates and post-commit details, if an error is encountered,
	 * an exception will be thrown.
	 * @exception AccountException if an error encountered during the commit process or any of the validation checks
	 *  are unsuccessful.
	 */
	public FundToFundUpdateData commitTransaction(CustomerServicePrincipal principal, String profileId, String contractNumber, FundToFundUpdateData data) throws AccountException {
		try {
			// set the attributes.
			this.principal = principal;
			this.profileId = profileId;
			this.contractNumber = contractNumber;
			this.fundToFundUpdateData = data;
			
			// This follows the field assignments for the same reason as in validateTransaction.
			// doCommit and createFundDistributions rely on the cached portfolio and contract money
			// types.
			retrievePortfolio();
			retrieveContract();
		
			checkPrincipalAgainstProfileId(principal, profileId, contractNumber, "commit fund to fund");
			
			// commit the transaction
			FundToFundUpdateTransactionData[] dataTransactions = data.getFundToFundUpdateTransactionData();
			if (dataTransactions == null) {
			    String reason = determineNotReadyForCommitReason(data); 
				throw new AccountTransactionNotReadyForCommitException(
						"FundToFund transaction has " + reason + " -- commit not allowed");
			}
			// The null check comes first so that data without transactions reports "not been
			// created yet" before the readiness flag is consulted.
			if (!data.isTransactionReadyForCommit()) {
			    String reason = determineNotReadyForCommitReason(data);
				throw new AccountTransactionNotReadyForCommitException(
						"FundToFund transaction has " + reason + " -- commit not allowed");
			}
			
			doCommit(principal, profileId, contractNumber, this.fundToFundUpdateData);
			
		} catch (FinderException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]", e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]", e);
			throw new EJBException(e.toString());
		}
		
		return data;
		
	}
	
	/**
	 * @see BaseAccountUpdateTransactionBean.checkAccess()
	 */
	@Override
	protected boolean checkAccess(AccessControlInformation aci, Object dataObject) {
		// Only the fund-to-fund flag is consulted; dataObject is not used.
		return(aci.isFundToFundTransferAccessAllowed());
	}
	
	/**
	 * Internal method to determine why the transaction is not ready for
	 * commit -- used to allow generation of meaningful error messages.
	 * @param data
	 * @return String the reason why the system cannot commit the transaction at this time.
	 */
	private String determineNotReadyForCommitReason(FundToFundUpdateData data) {
	    // Reasons are checked in order: missing data, outstanding error codes, then for each
	    // transaction a missing or empty apollo number, or a non-zero adjustment that was not
	    // accepted. An adjustment of 0.00 needs no acceptance, while 3.25 does. The first failing
	    // transaction decides the reason.
	    String result = null;
	    
        if (data == null || data.getFundToFundUpdateTransactionData() == null) {
            result = "not been created yet";
        }
        else if (data.hasFundToFundErrorCodes()) {
            result = "unresolved errors";
        }
        else if (data.getFundToFundUpdateTransactionData() != null) {
            FundToFundUpdateTransactionData[] dataTransactions = data.getFundToFundUpdateTransactionData();
            for(int i=0; i < dataTransactions.length; i++) {
                // invalid apollo number
                if (dataTransactions[i].getApolloTransactionNumber() == null
                        || dataTransactions[i].getApolloTransactionNumber().length() == 0) {
                    result = "apollo transaction number not provided";
                    break;
                }
                // MVA but not accepted
                else if (dataTransactions[i].getMarketValueAdjustmentAmount() != null
						&& (dataTransactions[i].getMarketValueAdjustmentAmount().compareTo(ZERO_2_DECIMAL_PLACES) != 0)
                        && !dataTransactions[i].getMarketValueAdjustmentAccepted()) {
                    result = "an unconfirmed market value adjustment";
                    break;
                }
            }
        }
        else {
            result = "a general problem";
        }
        
        return result;
	}
		
	/**
	 * Internal method to perform all the validations required for the fund to fund update.
	 * @param dataTransaction
	 * @return
	 * @throws RemoteException
	 * @throws FinderException
	 * @throws AccountException
	 */
	private int [] doValidate(FundToFundUpdateTransactionData dataTransaction) throws RemoteException, FinderException, AccountException {
		int [] fundToFundErrorCodes = null;
		// obtain the set of available funds
		Set availableFunds = getAvailableFunds(contractNumber);
		
		// need to make sure we have the correct from percentage.
		FundPercentage[] fromPercentages = null;
		
		// Both-money-type data is validated through the combined percentages, while
		// createFundDistributions reads the separate employee and employer arrays. Otherwise
		// employee percentages win whenever they are non-null, and the employer percentages are
		// used only as the remaining case.
		if (dataTransaction.getTransferFromPartition().isBothMoneyTypes()) {
			fromPercentages = dataTransaction.getTransferFromPartition().getBothMoneyTypePercentages();
		}
		else if (dataTransaction.getTransferFromPartition().getEmployeePercentages() != null) {
			fromPercentages = dataTransaction.getTransferFromPartition().getEmployeePercentages();
		}
		else {
			fromPercentages = dataTransaction.getTransferFromPartition().getEmployerPercentages();
		}
			
		//  only proceed if it passed the validation
		fundToFundErrorCodes = validateTransferFrom(fromPercentages,availableFunds);
		// The to side and the cross checks run only when the from side produced no codes. Each
		// cross check replaces the result with a single code, and the second runs only if the
		// first passed.
		if (fundToFundErrorCodes.length == 0) {
			FundPercentage[] toPercentages = dataTransaction.getTransferToPartition().getBothMoneyTypePercentages();
			fundToFundErrorCodes = validateTransferTo(toPercentages,availableFunds);

			// additional checks not performed by validateTransferFrom/To
			// validate the fund ids of the from percentages against the to percentages
			if (fundToFundErrorCodes.length == 0 && !Validator.validateFundIds(fromPercentages, toPercentages)) {
				fundToFundErrorCodes = new int [1];
				fundToFundErrorCodes [0] = FundToFundUpdateData.ERROR_CODE_TRANSFER_NOT_ALLOWED_FROM_AND_TO_SAME_FUND;
			}
			
			// validate that a transfer is not attempted from a guaranteed to a guaranteed fund.
			if (fundToFundErrorCodes.length == 0 && !Validator.validateNotGuaranteedToGuaranteed(fromPercentages, toPercentages)) {
				fundToFundErrorCodes = new int [1];
				fundToFundErrorCodes [0] = FundToFundUpdateData.ERROR_CODE_TRANSFER_NOT_ALLOWED_BETWEEN_GUARANTEED_FUNDS;
			}
		}
		
		return fundToFundErrorCodes;
	}
		
	/**
	 * Internal method to perform all the validations required for the transfer from partition of the update.
	 * @param fromPercentages
	 * @param availableFunds
	 * @return
	 * @throws RemoteException
	 * @throws FinderException
	 * @throws AccountException
	 */
	private int[] validateTransferFrom(FundPercentage[] fromPercentages, Set availableFunds) throws RemoteException, FinderException, AccountException {
		// perform the shared validations
		int[] fundToFundErrorCodes = validateCommon(fromPercentages,availableFunds,FundToFundUpdateData.ERROR_CODE_FROM_PERCENT_LESS_THAN_ONE,FundToFundUpdateData.ERROR_CODE_FROM_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES,FundToFundUpdateData.ERROR_CODE_FROM_PERCENT_GREATER_THAN_ONE_HUNDRED);

		
		// only proceed if it passed the validation
		if (fundToFundErrorCodes.length == 0) {
			
			// money may not be transferred out of a personal brokerage account
			if (!Validator.validatePersonalBrokerageAccountTransfer(fromPercentages, getFundIdsOfPersonalBrokerageAccounts(this.getPortfolio()))) {
				throw new CannotTransferMoneyOutOfPBAException("FundToFundUpdateTransactionBean.validateTransferFrom() User attempted to transfer money out of PBA fund for contract [" + contractNumber + "] and profile id: [" + profileId + "]");
			}
			
		}
		return fundToFundErrorCodes;
	}

	/**
	 * Internal method to perform all the validations required for the transfer to partition of the update.
	 * @param toPercentages
	 * @param availableFunds
	 * @return
	 * @throws RemoteException
	 * @throws FinderException
	 * @throws AccountException
	 */
	private int[] validateTransferTo(FundPercentage[] toPercentages, Set availableFunds) throws RemoteException, FinderException, AccountException {
		// perform the shared validations
		int[] fundToFundErrorCodes = validateCommon(toPercentages,availableFunds,FundToFundUpdateData.ERROR_CODE_TO_PERCENT_LESS_THAN_ONE,FundToFundUpdateData.ERROR_CODE_TO_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES,FundToFundUpdateData.ERROR_CODE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED);
		
		// only proceed with transfer to specific checks if passed the basic set
		if (fundToFundErrorCodes.length == 0) {
			
			// the to percentages must sum to 100; also determine if the transfer to limit was
			// exceeded as it's possible to fail both checks
			boolean validTransferAmount = Validator.validateSum(toPercentages, ONE_HUNDRED_2_DECIMAL_PLACES);
			if (!validTransferAmount) {	
				// Both failures are reported together when both occur. For example, 21 entries
				// summing to 99 give [1129, 1128], 21 entries summing to 100 give [1128], and 5
				// entries summing to 99 give [1129].
				if (toPercentages.length > TRANSFER_TO_LIMIT) {
					fundToFundErrorCodes = new int [2];
					fundToFundErrorCodes[0] = FundToFundUpdateData.ERROR_CODE_PERCENTAGE_VALUE_IS_LESS_THAN_100_PERCENT;
					fundToFundErrorCodes[1] = FundToFundUpdateData.ERROR_CODE_TRANSFERS_TO_EXCEED_LIMIT;
				}
				else {
					fundToFundErrorCodes = new int [1];
					fundToFundErrorCodes[0] = FundToFundUpdateData.ERROR_CODE_PERCENTAGE_VALUE_IS_LESS_THAN_100_PERCENT;
				}
			}
			else if (toPercentages.length > TRANSFER_TO_LIMIT) {
				fundToFundErrorCodes = new int [1];
				fundToFundErrorCodes[0] = FundToFundUpdateData.ERROR_CODE_TRANSFERS_TO_EXCEED_LIMIT;
			}
			
		}
		return fundToFundErrorCodes;
	}
	
	/**
	 * Helper internal method for performing the validations common to fund to fund updates
	 * @param percentages FundPercentage to validate
	 * @param availableFunds Set of available funds to validate percentages against
	 * @param transferMustBeErrorCode Transaction specific error code for exceeding must be minimum
	 * @param decimalPlacesErrorCode Transaction specific error code for precision
	 * @param mustNotExceedMaxErrorCode Transaction specific error code for exceeding must not be maximum
	 * @return int Array of error codes, will be empty if successful.
	 * @throws RemoteException
	 * @throws FinderException
	 */
	private int[] validateCommon(FundPercentage[] percentages, Set availableFunds, int transferMustBeErrorCode, int decimalPlacesErrorCode, int mustNotExceedMaxErrorCode) throws RemoteException, FinderException {
		// perform data validation
		// set defaults
		int numErrors = 0;
		int [] compressedErrorCodes;
		int [] errorCodes = new int[20];
		boolean success = true;
		
		boolean personalBrokerageAccount = false;
		// PBA funds are accepted as fund ids only when the contract flag is set and the portfolio
		// also has a PBA id. Either condition alone is not enough.
		if (additionalContractData.getPersonalBrokerageAccountFlag() == true) {
			// check that the corresponding business site has a PBA id.
			if (portfolio.hasPersonalBrokerageAccountId()) {
				personalBrokerageAccount = true;
			}
		}

		// validate fund ids
		// if PBA is allowed check for PBA
		if (!Validator.validateFundIds(percentages, availableFunds, personalBrokerageAccount)) {
			errorCodes[numErrors++] = FundToFundUpdateData.ERROR_CODE_FUND_NOT_IN_CONTRACT;
			success = false;
		}

		// check that data was received
		if ( success && !Validator.validateDataReceived(percentages) ) {
			errorCodes[numErrors++] = FundToFundUpdateData.ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_TRANSFER_COLUMN;
			success = false;
		}

		// The minimum, precision and maximum checks all run and each can add a code. For the from
		// side, 0.555 fails both minimum and precision and yields [1132, 1140]. At most three
		// codes are recorded, well within the 20 slots.
		if (success) {
			// check money amount must not be less than 1
			if (!Validator.validateMinimum(percentages,new BigDecimal("1"))) {
				errorCodes[numErrors++] = transferMustBeErrorCode;
				success = false;
			}

			// check from amount decimal point must be 2
			if (!Validator.validatePrecision(percentages, 2)) {
				errorCodes[numErrors++] = decimalPlacesErrorCode;
				success = false;
			}

			// check money amount must not be greater than 100
			if (!Validator.validateMaximum(percentages,new BigDecimal("100"))) {
				errorCodes[numErrors++] = mustNotExceedMaxErrorCode;
				success = false;
			}
		}

		// compresses errors in a right-padded empty array to an indexed array.
		compressedErrorCodes = new int [numErrors];
		for (int i=0; i < numErrors; i++ ) {
			compressedErrorCodes[i] = errorCodes[i];
		}

		// return the error codes (could be empty if none generated)
		return compressedErrorCodes;
}


	/**
	 * Internal method for creating the transfer distributions.
	 * @param dataTransaction
	 * @return
	 * @throws RemoteException
	 * @throws AccountException
	 */
	private FundToFundDistribution createFundDistributions(FundToFundUpdateTransactionData dataTransaction) throws RemoteException, AccountException {

		List fromDistributions = new ArrayList();
        FundToFundDistribution fundToFundTransfer;
		FundPercentage[] fundDistributions;
        
        // now iterate for each fund for employer or employee money types
        if (dataTransaction.getTransferFromPartition().isBothMoneyTypes() ) {
			// set the employee percentages
            fundDistributions = dataTransaction.getTransferFromPartition().getEmployeePercentages();
            fromDistributions = createTransferFromDistributions(fundDistributions,fromDistributions,EMPLOYEE_MONEY_TYPE_CATEGORY);
			
			// set the employer percentages
            fundDistributions = dataTransaction.getTransferFromPartition().getEmployerPercentages();
			fromDistributions = createTransferFromDistributions(fundDistributions,fromDistributions,EMPLOYER_MONEY_TYPE_CATEGORY);
			
        }
		else if (dataTransaction.getTransferFromPartition().getEmployeePercentages() != null)  {
			// it must be employee data	
			fundDistributions = dataTransaction.getTransferFromPartition().getEmployeePercentages();				
			fromDistributions = createTransferFromDistributions(fundDistributions,fromDistributions,EMPLOYEE_MONEY_TYPE_CATEGORY);
		}
		else {
			// if it wasn't both, and wasn't employee then we have got an employer transfer
			// to form.
			fundDistributions = dataTransaction.getTransferFromPartition().getEmployerPercentages();
			fromDistributions = createTransferFromDistributions(fundDistributions,fromDistributions,EMPLOYER_MONEY_TYPE_CATEGORY);
		}
		
		FundToFundDistributionFromPercentage fundFromToFundDistributionPercentage[] = new FundToFundDistributionFromPercentage[fromDistributions.size()];
		fundFromToFundDistributionPercentage = (FundToFundDistributionFromPercentage[]) fromDistributions.toArray(new FundToFundDistributionFromPercentage[0]);
		
		// obtain the to fund distributions.
        fundDistributions = dataTransaction.getTransferToPartition().getEmployeePercentages();
        
        FundToFundDistributionToPercentage[] fundToFundDistributionToPercentage = null;
		// With no from entries the to side stays null, and the empty checks below turn that into
		// FundToFundTransferToDistributionEmptyException only after the from check has already
		// thrown.
		if (fundFromToFundDistributionPercentage.length > 0) {		
			fundToFundDistributionToPercentage = createTransferToDistributions(fundDistributions,fundFromToFundDistributionPercentage[0].getFundId());
		}
       
        fundToFundTransfer = new FundToFundDistribution();
        fundToFundTransfer.setFromPercentages(fundFromToFundDistributionPercentage);
        fundToFundTransfer.setToPercentages(fundToFundDistributionToPercentage);
        fundToFundTransfer.setApolloTransactionNumber(dataTransaction.getApolloTransactionNumber());
        
        
		// paranoid checking (used to prevent ugly nulls by bouncing through validity check)
		if (fundToFundTransfer.getFromPercentages() == null || fundToFundTransfer.getFromPercentages().length == 0) {
			throw new FundToFundTransferFromDistributionEmptyException("FundToFundUpdateTransactionBean.validateTransaction() unable to create transfer from distribution for contract number: [" + contractNumber + "] profile id: [" + profileId + "]");
		}
		if (fundToFundTransfer.getToPercentages() == null || fundToFundTransfer.getToPercentages().length == 0) {
			throw new FundToFundTransferToDistributionEmptyException("FundToFundUpdateTransactionBean.validateTransaction() unable to create transfer to distribution for contract number: [" + contractNumber + "] profile id: [" + profileId + "]");
		}
		
        return fundToFundTransfer;
	}
	
	/**
	 * Private internal method to populate the from distribution.
	 * @param fundDistributions
	 * @param fromDistributions
	 * @param moneyTypeCategoryCode
	 * @return
	 * @throws RemoteException
	 * @throws AccountException
	 */
	private List createTransferFromDistributions(FundPercentage[] fundDistributions, List fromDistributions, String moneyTypeCategoryCode) throws RemoteException, AccountException {
        FundToFundDistributionFromPercentage fundToFundDistributionPercentage;
		InvestmentHolding[] investmentHoldings = portfolio.getInvestmentHoldings();
		// need to iterate over the FundsHoldings and adjust the fund to fund based on employee or employer percentage.
		for (int i = 0; i < fundDistributions.length; i++) {
			generalLog.debug("FundToFundUpdateTransaction.doValidate - processing percentage [" + i + "] for fund " + fundDistributions[i].getFundId());
			// if blank size to 0
			int count = investmentHoldings == null ? 0 : investmentHoldings.length;
			// An entry is added for every matching line item. A fund with two employee line items
			// of different money types yields two from entries carrying the same percent.
			for (int j = 0; j < count; j++) { 
				generalLog.debug("FundToFundUpdateTransaction.doValidate - processing investmentHolding [" + j + "]");
				InvestmentHolding tmp = investmentHoldings[j];
				// if the fund id matches
				if(tmp.getFundId().equals(fundDistributions[i].getFundId())) {
					// need to iterate over the list items
					ArrayList lineItems = tmp.getLineItems();
					int lineItemCount = lineItems == null ? 0 : lineItems.size();
					for (int k = 0; k < lineItemCount; k++) {
						generalLog.debug("FundToFundUpdateTransaction.doValidate - processing line item [" + k + "]");
						InvestmentHoldingsLineItem lineItem = (InvestmentHoldingsLineItem) lineItems.get(k);
						// we want to determine if we found a fund with the correct money type category code
						if (moneyTypeCategoryCode.equalsIgnoreCase(lineItem.getMoneyTypeCategoryCode().trim())) {
							
							// put together the fund to fund percentage
							fundToFundDistributionPercentage = new FundToFundDistributionFromPercentage();
							fundToFundDistributionPercentage.setFundId(fundDistributions[i].getFundId());
							// percentage to move
							fundToFundDistributionPercentage.setPercent(fundDistributions[i].getPercent());
							// money type code of the line item
							String moneyType;
							moneyType = getMoneyTypeCode(lineItem.getMoneyTypeId());

							// null means no contract money type matched the id; an empty string means
							// the money type is controlled at the contract level and is skipped.
							if (moneyType == null) {
								throw new AccountException("FundToFundUpdateTransaction was unable to find a contract money type for id:  " + lineItem.getMoneyTypeId());
							}
							else if (moneyType != ""){
								fundToFundDistributionPercentage.setMoneyType(moneyType);
								fromDistributions.add(fundToFundDistributionPercentage);
								generalLog.debug("FundToFundUpdateTransaction.doValidate - found match on fundid and money type for " + fundDistributions[i].getFundId());
							}
						}
					}
				}
			}
		}
		return fromDistributions;
	}
	
	/**
	 * Private internal method to populate the to using the from distribution.
	 * @param fundDistributions
	 * @param firstInTransferFromDistribution
	 * @return
	 * @throws RemoteException
	 * @throws AccountException
	 */
	private FundToFundDistributionToPercentage[] createTransferToDistributions(FundPercentage[] fundDistributions, String firstInTransferFromDistribution) throws RemoteException, AccountException {
		// iterate over the to fund percentages from the overall transfer transaction
		List toDistributions = new ArrayList();
		FundToFundDistributionToPercentage fundToFundDistributionToPercentage;
		FundToFundDistributionToPercentage[] fromArray = null;
		Map fundTypeMap = getFundTypes(portfolio);

		String accountType = null;
		// need to get the account type for this to fund
		if (fundTypeMap.containsKey(firstInTransferFromDistribution)) {
			accountType =(String) fundTypeMap.get(firstInTransferFromDistribution);
			
			// need to convert the list as best as we can
			for (int i = 0; i < fundDistributions.length; i++) {
				fundToFundDistributionToPercentage = new FundToFundDistributionToPercentage();
				// set the account type based on the first transfer from fund.
				fundToFundDistributionToPercentage.setAccountType(accountType);
				// set the fundId of the to fund
				fundToFundDistributionToPercentage.setFundId(fundDistributions[i].getFundId());
				// the same percentage is used for employee and employer money
				fundToFundDistributionToPercentage.setEmployeePercent(fundDistributions[i].getPercent());
				fundToFundDistributionToPercentage.setEmployerPercent(fundDistributions[i].getPercent());
				toDistributions.add(fundToFundDistributionToPercentage);
			}
			
			fromArray = (FundToFundDistributionToPercentage[]) toDistributions.toArray(new FundToFundDistributionToPercentage[0]);
		}
		else {
			throw new AccountException("FundToFundUpdateTransaction unable to find fund type for fundId: " + firstInTransferFromDistribution);
		}		
		
		return fromArray;
	}

	private void doCommit(CustomerServicePrincipal principal, String profileId, String contractNumber, FundToFundUpdateData data) throws AccountException {
		// The finally block logs the transaction on every exit from this method. That includes
		// exceptions thrown by the checks below and the early return for parties not entitled to
		// update the data store.
		try {
			
			// Availability, access and the pending inter-account check are repeated here, while
			// commitTransaction itself checks only the principal. The NYSE closure confirmation is
			// required only at commit.
			checkSystemAvailability();
			
			// check if contract is on an allowed status to update and user may perform fund to fund
			if (!mayProceed(principal,contractNumber,profileId,false)) {
				generalLog.error("ACCESS DENIED: to FundToFundUpdateTransactionBean.updateTransaction() by contract number: [" + contractNumber + "] profile id: [" + profileId + "]");
				throw new AccountActionNotAllowedException("");
			}
			
			// an inter-account transfer must not be pending
			this.checkIsInterAccountTransferPending(this.getPortfolio(), contractNumber, profileId);
			
			// check if exchange closure must be confirmed
			if (requiresNYSEClosureConfirmation(data.getStockExchangeClosureAccepted())) {
				throw new AccountUpdateRequiresNYSEClosureConfirmationException();
			}
			
			FundToFundUpdateTransactionData[] dataTransactions = data.getFundToFundUpdateTransactionData();
			if (dataTransactions == null) {
				throw new AccountException("FundToFundUpdateTransactionBean.doCommit() transaction data is null for contract [" + contractNumber + "] and profile id: [" + profileId + "]");
			}
			else {
								
				/* 
				 * ensure there is never more than one transfer 
				 * from the same fund and money type category.
				 */
				FundToFundUpdateTransactionData dataTransaction = null;
				Partition transferFromPartition = null;
				String fundId = null;
				String moneyTypeCategory = null;
				Map transferFromMap = new HashMap();
								
				// Every transaction is checked for duplicates before any distribution is built, so
				// a duplicate stops the commit with nothing sent to the portfolio.
				int descCount = dataTransactions == null ? 0 : dataTransactions.length;
				for(int j=0; j < descCount; j++) {
					dataTransaction = dataTransactions[j];
					transferFromPartition = dataTransaction.getTransferFromPartition();
					// The duplicate key is the trimmed fund id of the first from percentage plus a
					// category suffix. A both-money-types transfer claims both keys. For example,
					// "F01" as both stores "F01EE" and "F01ER", so a later employee-only or
					// employer-only transfer from "F01" is rejected, and so is a both-types
					// transfer after an "F01EE" entry.
					if (transferFromPartition.isBothMoneyTypes()) {
						// both money types use the employee and the employer category of the fund
						fundId = transferFromPartition.getBothMoneyTypePercentages()[0].getFundId();
						if (transferFromMap.containsKey(fundId.trim()+EMPLOYEE_MONEY_TYPE_CATEGORY)
								|| transferFromMap.containsKey(fundId.trim()+EMPLOYER_MONEY_TYPE_CATEGORY)) {
							throw new TransferFromFundAndMoneyTypeUsedTwiceException("Fund to Fund transfer contains more than one transfer from the same fund and money type category.");
						}
						else {
							transferFromMap.put(fundId.trim()+EMPLOYEE_MONEY_TYPE_CATEGORY,fundId.trim()+EMPLOYEE_MONEY_TYPE_CATEGORY);
							transferFromMap.put(fundId.trim()+EMPLOYER_MONEY_TYPE_CATEGORY,fundId.trim()+EMPLOYER_MONEY_TYPE_CATEGORY);
						}
					}
					else if (transferFromPartition.getEmployeePercentages() != null) {
						fundId = transferFromPartition.getEmployeePercentages()[0].getFundId();
						moneyTypeCategory = EMPLOYEE_MONEY_TYPE_CATEGORY;
						if (transferFromMap.containsKey(fundId.trim()+moneyTypeCategory)) {
							throw new TransferFromFundAndMoneyTypeUsedTwiceException("Fund to Fund transfer contains more than one transfer from the same fund and money type category.");
						}
						else {
							transferFromMap.put(fundId.trim()+moneyTypeCategory,fundId.trim()+moneyTypeCategory);
						}
					}
					else if (transferFromPartition.getEmployerPercentages() != null) {
						fundId = transferFromPartition.getEmployerPercentages()[0].getFundId();
						moneyTypeCategory = EMPLOYER_MONEY_TYPE_CATEGORY;
						if (transferFromMap.containsKey(fundId.trim()+moneyTypeCategory)) {
							throw new TransferFromFundAndMoneyTypeUsedTwiceException("Fund to Fund transfer contains more than one transfer from the same fund and money type category.");
						}
						else {
							transferFromMap.put(fundId.trim()+moneyTypeCategory,fundId.trim()+moneyTypeCategory);
						}
					}
				}
				
				// transfer information is valid; if the party is not entitled to update the data store
				// only the effective date is set and no update is made.
				if (!AccessControlInformation.isPartyEntitledToUpdateDataStore(this.principal, this.profileId, false)) {
					data.setFundToFundEffectiveDate(new java.util.Date());
					return;
				}
				
				List fundToFundTransfers = new ArrayList();
				// need to get the from and to data
				for (int i=0; i < dataTransactions.length; i++) {
					// convert into the distribution and add directly
					FundToFundDistribution transferDistribution = createFundDistributions(dataTransactions[i]);
					fundToFundTransfers.add(transferDistribution);
				}
				FundToFundDistribution[] fundToFunds = (FundToFundDistribution[]) fundToFundTransfers.toArray(new FundToFundDistribution[0]);
				
				// All transfers go in one call. The calculation date comes from the first
				// transaction only, as set by validateTransaction.
				FundToFundUpdateStatus status = portfolio.updateFundToFundTransfers(
					fundToFunds, 
						dataTransactions[0].getEffectiveTransferCalculationDate(),
							this.getNYSEAvailabilityStatusAsOfNow(), "IN");
				
				data.setFundToFundEffectiveDate(status.getFundToFundEffectiveDate());
				
			}  
		} catch (FinderException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]", e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]", e);
			throw new EJBException(e.toString());
		} finally {
			// update will always log
			logTransaction(FUND_TO_FUND_UPDATE_TRAN_TYPE_ID, new java.util.Date());
		}
	}

	/**
	 * This method provides a money type short name after checking to see if the contract has 
     * control over money types.  If the money type is controlled at the contract level, then returns
     * an empty string "", otherwise returns the money type short name if found within the collection
     * of money types for the contract.  If unable to match, returns null.
     * @param moneyTypeId
	 * @return
	 */
	private String getMoneyTypeCode(String moneyTypeId ) {
		// The first contract money type whose trimmed id matches wins. A contract-level control
		// indicator returns "", a match without it returns the short name, and no match returns
		// null.
		String moneyType = null;
		ContractMoneyType[] contractMoneyTypes = getContractMoneyTypes();
		
//		 want to match the moneyId to the contractMoneyType and then 
//		 return the money type short name if the contract level control indicator is false. 
		int moneyCount = contractMoneyTypes == null ? 0 : contractMoneyTypes.length; 
		for (int i = 0; i < moneyCount; i++) {
			if (contractMoneyTypes[i].getMoneyTypeId().trim().equals(moneyTypeId.trim())) {
				if (contractMoneyTypes[i].getContractLevelControlIndicator() == false) {						
//					this is set to money type control, so set the money type short name
                    moneyType = contractMoneyTypes[i].getMoneyTypeShortName();
				}
				else {
//					money type is controlled at the contract level
					moneyType = "";
				}
//				found a match so leave  for loop
				break;
			}
		}
//		 return the short name, empty string or null depending on if a money type match exists
		return moneyType;
	}
	
	/**
	 * The portfolio is found through the participation matching the cached profile id and contract
	 * number.
	 */
	protected void retrievePortfolio() throws RemoteException, FinderException {
		ParticipationEntity participation = getParticipationEntityByProfileId(this.getInitialContext(), this.profileId, this.contractNumber);
		this.setPortfolio(participation.getPortfolioEntity());
	}
	
	/**
	 * Returns the cached portfolio without a lookup. It is null until retrievePortfolio has run.
	 */
	protected PortfolioEntity getPortfolio() throws RemoteException, FinderException {
		return this.portfolio;
	}

	public void setPortfolio(PortfolioEntity portfolio) {
		this.portfolio = portfolio;
	}
	
	/**
	 * Caches both the additional contract data and the money types from a single contract lookup.
	 */
	protected void retrieveContract() throws RemoteException, FinderException {
		ContractEntity contract = getContractEntity(this.contractNumber);
		this.setAdditionalContractData(contract.getAdditionalContractData());
		this.setContractMoneyTypes(contract.getContractMoneyTypes());
	}

	public AdditionalContractData getAdditionalContractData() {
		return additionalContractData;
	}

	public void setAdditionalContractData(
			AdditionalContractData additionalContractData) {
		this.additionalContractData = additionalContractData;
	}
	
	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public FundToFundUpdateData getFundToFundUpdateData() {
		return fundToFundUpdateData;
	}

	public void setFundToFundUpdateData(FundToFundUpdateData fundToFundUpdateData) {
		this.fundToFundUpdateData = fundToFundUpdateData;
	}

	public ContractMoneyType[] getContractMoneyTypes() {
		return contractMoneyTypes;
	}

	public void setContractMoneyTypes(ContractMoneyType[] contractMoneyTypes) {
		this.contractMoneyTypes = contractMoneyTypes;
	}
	
}
