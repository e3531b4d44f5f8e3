package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: PortfolioEntity
 * 
 * @see PortfolioEntityHome
 * @see PortfolioEntityBean
 */
public interface PortfolioEntity extends EJBObject {

	/** Internet media code **/
	public static final String MEDIA_CODE_INTERNET = "IN";
	/**
	 * Values accepted as the mediaCode argument of the rebalance, market value adjustment and
	 * instruction methods below. AB is the modified form of the advice code AA, and IN is the
	 * internet code. Pass these constants rather than literals so callers and implementations
	 * compare the same strings. Every method on this remote interface can also fail with
	 * RemoteException. Most operations come in two overloads, with and without a trailing
	 * profileId. calculateMarketValueAdjustment is also overloaded on its first argument: a
	 * FundDistribution array returns MarketValueAdjustment, while a single FundToFundDistribution
	 * returns FundToFundValidateStatus.
	 */
	public static final String MEDIA_CODE_ADVICE = "AA";
	/**
	 * Separate from AA so the two advice paths can be told apart when a request is recorded.
	 */
	public static final String MEDIA_CODE_ADVICE_MODIFIED = "AB";

	/**
	 * Retrieves current investment instructions.
	 * 
	 * @return InvestmentInstructions current investment instructions.
	 * @exception AccountException
	 * @exception RemoteException
	 * @see AvailabilityStatus.
	 */
	public InvestmentInstructions getCurrentInvestmentInstructions(
			AvailabilityStatus status) throws AccountException, RemoteException;

	/**
	 * Retrieves the current investment instructions for the portfolio
	 * filtered by media code.
	 * 
	 * @return InvestmentInstructions filtered investment instructions.
	 * @exception AccountException
	 * @exception RemoteException
	 * @param status
	 *            AvailablityStatus object that contains current activity status
	 * @param mediaCode
	 * @see AvailabilityStatus.
	 */
	public InvestmentInstructions getCurrentInvestmentInstructions(
			AvailabilityStatus status, String mediaCode)
			throws AccountException, RemoteException;

	/**
	 * Calculate Market Value Adjustments resulting from the specified rebalance
	 * distribution.
	 * 
	 * @return MarketValueAdjustment
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public MarketValueAdjustment calculateMarketValueAdjustment(
			FundDistribution[] rebalanceDist, AvailabilityStatus status,
			String mediaCode) throws AccountException, RemoteException;

	/**
	 * Calculate Market Value Adjustments resulting from the specified rebalance
	 * distribution.
	 * 
	 * @return MarketValueAdjustment
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution[] rebalanceDist, AvailabilityStatus status,
			String mediaCode, String profileId) throws AccountException, RemoteException;

	/**
	 * Initiates a rebalance request.
	 * 
	 * 
	 * @param rebalanceDist
	 * @param mktValueAdjFrmClient
	 * @param status
	 *            Indicates activity status of participant and plan.
	 * @param mediaCode
	 * @return RebalanceStatus status of the rebalance request.
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public RebalanceStatus rebalanceAccountBalance(
			FundDistribution[] rebalanceDist,
			MarketValueAdjustment mktValueAdjFrmClient,
			AvailabilityStatus status, String mediaCode)
			throws AccountException, RemoteException;

	/**
	 * Initiates a rebalance request.
	 * 
	 * 
	 * @param rebalanceDist
	 * @param mktValueAdjFrmClient
	 * @param status
	 *            Indicates activity status of participant and plan.
	 * @param mediaCode
	 * @param profileId
	 * @return RebalanceStatus status of the rebalance request.
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public RebalanceStatus rebalanceAccountBalance(
			FundDistribution[] rebalanceDist,
			MarketValueAdjustment mktValueAdjFrmClient,
			AvailabilityStatus status, String mediaCode, String profileId)
			throws AccountException, RemoteException;

	/**
	 * Makes a request to update current investment instructions.
	 * 
	 * @return UpdateStatus object indicating whether update was successful or
	 *         not
	 * @see UpdateStatus
	 * @exception AccountException
	 * @exception RemoteException
	 * @param rebalanceDist
	 * @param instructions
	 * @param status
	 *            AvailablityStatus object that contains current activity status
	 * 
	 */
	public UpdateStatus updateInvestmentInstructions(
			FundDistribution[] rebalanceDist,
			InvestmentInstructions instructions, AvailabilityStatus status)
			throws AccountException, RemoteException;

	/**
	 * Makes a request to update current investment instructions.
	 * 
	 * @return UpdateStatus object indicating whether update was successful or
	 *         not
	 * @see UpdateStatus
	 * @exception AccountException
	 * @exception RemoteException
	 * @param rebalanceDist
	 * @param instructions
	 * @param status
	 *            AvailablityStatus object that contains current activity status
	 * @param profileId
	 * 
	 */
	public UpdateStatus updateInvestmentInstructions(
			FundDistribution[] rebalanceDist,
			InvestmentInstructions instructions, AvailabilityStatus status,
			String profileId) throws AccountException, RemoteException;

	/**
	 * Update investment instructions and rebalance account balance in one
	 * combined transaction-update instructions and transfer amount
	 * 
	 * @param rebalanceDist
	 *            This holds information on how the participant wants to transfer
	 *            balance to the targeted funds.
	 * @param mktValueAdjFrmClient
	 *            market value adjustment data.
	 * @param instructions
	 *            information on how to categorize participants future
	 *            deposits/contributions.
	 * @return ComboStatus object containing information on combined transaction
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] rebalanceDist,
			MarketValueAdjustment mktValueAdjFrmClient,
			FundDistribution[] instructionsDist,
			InvestmentInstructions instructions, AvailabilityStatus status,
			String mediaCode) throws AccountException, RemoteException;

	/**
	 * Update investment instructions and rebalance account balance in one
	 * combined transaction-update instructions and transfer amount
	 * 
	 * @param rebalanceDist
	 *            This holds information on how the participant wants to transfer
	 *            balance to the targeted funds.
	 * @param mktValueAdjFrmClient
	 *            market value adjustment data.
	 * @param instructions
	 *            information on how to categorize participants future
	 *            deposits/contributions.
	 * @return ComboStatus object containing information on combined transaction
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] rebalanceDist,
			MarketValueAdjustment mktValueAdjFrmClient,
			FundDistribution[] instructionsDist,
			InvestmentInstructions instructions, AvailabilityStatus status,
			String mediaCode, String profileId) throws AccountException,
			RemoteException;

	/**
	 * Returns the investment holdings of this portfolio.
	 * 
	 * @return InvestmentHolding[] current holdings.
	 * @exception RemoteException
	 */
	public InvestmentHolding[] getInvestmentHoldings() throws RemoteException;

	/**
	 * Retrieves the personal brokerage account balance.
	 * 
	 * @return BigDecimal
	 * @exception RemoteException
	 */
	public BigDecimal getPersonalBrokerageAccountBalance()
			throws RemoteException;

	/**
	 * Retrieves the personal brokerage account ID.
	 * 
	 * @return BigDecimal
	 * @exception RemoteException
	 */
	public BigDecimal getPersonalBrokerageAccountId() throws RemoteException;

	/**
	 * Retrieves the last pay roll applicable date.
	 * 
	 * @return Date
	 * @exception RemoteException
	 */
	public Date getLastPayrollApplicableDate() throws RemoteException;

	/**
	 * Retrieves the date of the balance.
	 * 
	 * @return Date date of balance.
	 * @exception RemoteException
	 */
	public Date getBalanceOfDate() throws RemoteException;

	/**
	 * Checks to see if there 1 or more interaccount transfers pending.
	 * 
	 * @return boolean true, there are pending interaccount transfers. false,
	 *         no interaccount transfers pending.
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public boolean isInterAccountTransferPending(AvailabilityStatus status)
			throws AccountException, RemoteException;

	/**
	 * Retrieves the employee balance.
	 * 
	 * @exception RemoteException
	 */
	public BigDecimal getEmployeeBalance() throws RemoteException;

	/**
	 * Retrieves the employer balance.
	 * 
	 * @exception RemoteException
	 */
	public BigDecimal getEmployerBalance() throws RemoteException;

	/**
	 * Returns the fund Ids of the investment holdings Array that is made
	 * available for this portfolio.
	 * 
	 * @return fundId array of the funds in this portfolio.
	 * @exception RemoteException
	 */
	public String[] getFundIdsOfInvestmentHoldings() throws RemoteException;

	/**
	 * Returns the fund Ids of the current investment instructions.
	 * 
	 * @return fund Ids array of the funds in the current investment
	 *         instructions.
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public String[] getFundIdsOfCurrentInvestmentInstructions(
			AvailabilityStatus status) throws AccountException, RemoteException;

	/**
	 * Determines whether this instance has a PersonalBrokerage AccountId.
	 * 
	 * @return true, if this has a PersonalBrokerage AccountId otherwise false
	 * @exception RemoteException
	 */
	public boolean hasPersonalBrokerageAccountId() throws RemoteException;

	/**
	 * Access the linked contract entity.
	 * 
	 * @return ContractEntity
	 * @exception RemoteException
	 */
	public ContractEntity getContractEntity() throws RemoteException;

	/**
	 * reset the internal instruction cache
	 * 
	 * @param status
	 * @exception RemoteException
	 * @exception AccountException
	 */
	public void clearInvestmentInstructionsCache(AvailabilityStatus status)
			throws AccountException, RemoteException;

	/**
	 * 
	 * Updates automated rebalance settings.
	 * 
	 * @param status
	 * @param editAutoRebalValue
	 */
	public AutoRebalanceValueObject updateAutomatedRebalance(
			AvailabilityStatus status,
			AutoRebalanceValueObject editAutoRebalValue)
			throws AccountException, RemoteException;

	/**
	 * Gets calculations for market value adjustments.
	 * 
	 * @return FundToFundValidateStatus
	 * 
	 */
	public FundToFundValidateStatus calculateMarketValueAdjustment(
			FundToFundDistribution dist, AvailabilityStatus status,
			String mediaCode) throws AccountException, RemoteException;

	/**
	 * Validates and initiates a new purchase request given as list of
	 * transactions.
	 * 
	 * @param distribution
	 *            The list of distribution transactions which consist of the
	 *            FROM fund source(s), the TO fund target(s, the amount or
	 *            percent and the market value adjustments.
	 * @param rebalanceEffDate
	 *            The effective date of the fund to fund rebalance request.
	 * @param status
	 *            Current availability status of plan.
	 * @param mediaCode
	 * @return FundToFundUpdateStatus Returns status object.
	 * @exception AccountException
	 * @exception RemoteException
	 */
	public FundToFundUpdateStatus updateFundToFundTransfers(
			FundToFundDistribution[] distribution, Date rebalanceEffDate,
			AvailabilityStatus status, String mediaCode)
			throws AccountException, RemoteException;
}
