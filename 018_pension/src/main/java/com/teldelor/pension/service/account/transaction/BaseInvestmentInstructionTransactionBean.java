package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.FundIdentifiable;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Inquiry of a participant's current investment instructions. Subclasses build the fund groups and
 * convert instructions to a map keyed by fund id.
 */
public abstract class BaseInvestmentInstructionTransactionBean extends
		BaseStatelessTransactionBean {

	/**
	 * 
	 * @param principal
	 *            The user principal
	 * @param profileId
	 *            The profile id
	 * @param contractNumber
	 *            The contract number
	 * @return The current investment instructions of the participant
	 * @throws EJBException
	 * @throws AccountException
	 */
	public InvestmentInstructions execute(CustomerServicePrincipal principal,
			String profileId, String contractNumber) throws EJBException,
			AccountException {

		// Order matters: the principal is checked first, then system availability, then
		// mayProceed, and only then is the participation loaded.
		try {
			// Check supplied principal against profile id
			if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
				String errorMessage = "User " + principal
						+ " not allowed to "
						+ "execute investment instruction inquiry transaction for profileId "
						+ profileId + " and contractNumber " + contractNumber;
				generalLog.info(errorMessage);
				// This is the package's own SecurityException, not java.lang.SecurityException.
				throw new com.teldelor.pension.service.account.SecurityException(
						errorMessage);
			}

			// Check system availability
			checkSystemAvailability();

			// Check if the user is allowed to proceed at all
			if (!mayProceed(principal, contractNumber, profileId, false)) {
				generalLog
						.info("ACCESS DENIED: to InvestmentInstructionInquiryTransactionBean.execute(...) by contract number: ["
								+ contractNumber + "] profile id: [" + profileId + "]");
				throw new AccountActionNotAllowedException("");
			}

			// Find the participation for the logged in profile id
			ParticipationEntity participation = getParticipationEntityByProfileId(
					getInitialContext(), profileId, contractNumber);

			// The participant's social security number serves as the user id for the portfolio
			// lookup.
			String userId = participation.getSocialSecurityNumber();
			// Retrieve the portfolio value object
			PortfolioEntity portfolioEntity = getPortfolioEntity(profileId,
					userId, contractNumber, participation.getParticipantData().getParticipantId());

			// create value objects to return to the client
			return createInvestmentInstructionsValueObjects(
					principal, portfolioEntity, contractNumber);

		} catch (FinderException fe) {
			// log and throw EJB exception
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", fe);
			throw new EJBException(fe.toString());
		} catch (RemoteException re) {
			// log and throw EJB exception
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", re);
			throw new EJBException(re.toString());
		} finally {
			// Runs in finally, so the transaction is logged whether the call returns, is denied or
			// fails.
			logTransaction(INVESTMENT_INSTRUCTIONS_INQUIRY_TRAN_TYPE_ID,
					new Date());
		}
	}

	/**
	 * A central method used to convert the portfolio account value objects to
	 * transactional value objects
	 * 
	 * @param principal
	 *            The user principal
	 * @param portfolio
	 *            The portfolio
	 * @param contractNumber
	 *            The contract number
	 * @return The investment instructions value object
	 */
	protected InvestmentInstructions createInvestmentInstructionsValueObjects(
			CustomerServicePrincipal principal, PortfolioEntity portfolio,
			String contractNumber) throws RemoteException, AccountException {

		InvestmentInstructions investmentInstructions = null;

		// Current instructions are chosen relative to the NYSE availability status as of now.
		com.teldelor.pension.service.account.entity.InvestmentInstructions instructions = portfolio
				.getCurrentInvestmentInstructions(getNYSEAvailabilityStatusAsOfNow());

		FundDistribution[] instructionsFundDistributions = instructions
				.getFundDistributions();

		investmentInstructions = new InvestmentInstructions();

		// Set the effective date
		investmentInstructions.setEffectiveDate(instructions
				.getStartDateOfCurrentInstructions());

		// Set the future dated instructions effective as of date
		investmentInstructions.setFutureDatedInstructionEffectiveDate(instructions
				.getStartDateOfFutureDatedInstructions());

		// populate future dated instruction flag
		investmentInstructions
				.setFutureDatedInstructionsExist(instructions.isInstructionsFutureDated());

		// Set the lastChangeTimestamp
		investmentInstructions.setLastChangeTimestamp(instructions
				.getInstructionsLastChangeDate());

		// Set the fund group details
		investmentInstructions
				.setFundGroups(createFundGroupValueObjects(principal,
						instructionsFundDistributions, contractNumber,
						portfolio.hasPersonalBrokerageAccountId()));

		// calculate amount of money placed in each risk category
		populateRiskCategoryAllocation(investmentInstructions);
		
		investmentInstructions
				.setAutoRebalanceIndicator(instructions.getAutoRebalanceIndicator());
		investmentInstructions
				.setAutoRebalanceStartDate(instructions.getAutoRebalanceStartDate());
		investmentInstructions
				.setAutoRebalanceEndDate(instructions.getAutoRebalanceEndDate());
		investmentInstructions
				.setAutoRebalanceSource(instructions.getAutoRebalanceSource());
		investmentInstructions
				.setAutoRebalanceCurrentTimeStamp(instructions
						.getAutoRebalanceCurrentTimeStamp());
		investmentInstructions
				.setNextAutoRebalanceDate(instructions.getNextAutoRebalanceDate());
		investmentInstructions
				.setNextQuarterRebalanceDate(instructions.getNextQuarterRebalanceDate());
		investmentInstructions
				.setNextAnnualRebalanceDate(instructions.getNextAnnualRebalanceDate());
		investmentInstructions
				.setARTransactionPendingIndicator(instructions.getARTransactionPendingIndicator());

		return investmentInstructions;
	}

	/**
	 * Determines how much money the user has placed in each risk category across the investment holdings
	 */
	protected void populateRiskCategoryAllocation(
			InvestmentInstructions investmentInstructions)
			throws AccountException {
		// Reads the fund groups, so it must run after setFundGroups. The arrays are zeroed in
		// place and then receive contribution percentages, not amounts. Example: two funds in one
		// category at 40 and 60 sum to 100.000. Every fund must be an InvestmentInstructionFund
		// with non-null percents and an index inside the arrays.
		BigDecimal[] employeeMoney = investmentInstructions.getEmployeeMoneyByRiskCategory();
		BigDecimal[] employerMoney = investmentInstructions.getEmployerMoneyByRiskCategory();
		
		// initialize percentages to zero
		resetMoney(employeeMoney);
		resetMoney(employerMoney);
		
		FundGroup[] fundGroups = investmentInstructions.getFundGroups();
		int groupLength = (fundGroups == null ? 0 : fundGroups.length);
		for (int groupIndex = 0; groupIndex < groupLength; ++groupIndex) {
			Fund[] funds = fundGroups[groupIndex].getFunds();
			int fundLength = (funds == null ? 0 : funds.length);
			for (int fundIndex = 0; fundIndex < fundLength; ++fundIndex) {
				InvestmentInstructionFund fund = (InvestmentInstructionFund) funds[fundIndex];
				int index = getRiskCategoryIndexValue(fund);
				employeeMoney[index] = employeeMoney[index].add(fund.getEmployeeContributionPercent());
				employerMoney[index] = employerMoney[index].add(fund.getEmployerContributionPercent());
			}
		}
		investmentInstructions.setEmployeeMoneyByRiskCategory(employeeMoney);
		investmentInstructions.setEmployerMoneyByRiskCategory(employerMoney);
	}
	
	/**
	 * Initialize the money array to zeros 
	 */
	protected void resetMoney(BigDecimal[] money) {
		for(int i=0; i<money.length; i++) {
			// Scale 3, so sums keep three decimal places.
			money[i] = new BigDecimal("0.000");
		}
	}
	
	/**
	 * Sets the employee and employer contribution percentages of every fund in
	 * the given fund groups from the matching fund distribution.
	 * 
	 * @param fundGroups
	 *            The fund groups whose funds are populated
	 * @param fundData
	 *            A map with the fund id as key and the FundDistribution as
	 *            value
	 * @return The populated fund groups
	 */
	protected FundGroup[] populateInvestmentInstructionFunds(
			FundGroup[] fundGroups, Map fundData) {

		// Updates the funds in place and returns the same array. fundGroups, each funds array and
		// a distribution for every fund id must be present, or this fails with
		// NullPointerException.
		for (int i = 0; i < fundGroups.length; i++) {
			Fund[] investmentInstructionFunds = fundGroups[i].getFunds();

			for (int j = 0; j < investmentInstructionFunds.length; j++) {
				InvestmentInstructionFund investmentInstructionFund = (InvestmentInstructionFund) investmentInstructionFunds[j];
				FundDistribution fundDistribution = (FundDistribution) fundData
						.get(investmentInstructionFund.getId());
				// And set the used percentages for the fund for the employee
				// and employer
				investmentInstructionFund.setEmployeeContributionPercent(fundDistribution
						.getEmployeeRegularPercent());
				investmentInstructionFund.setEmployerContributionPercent(fundDistribution
						.getEmployerRegularPercent());
			}
		}

		return fundGroups;
	}

	protected abstract FundGroup[] createFundGroupValueObjects(
			CustomerServicePrincipal principal,
			FundIdentifiable[] baseFundDistributions, String contractNumber,
			boolean hasPersonalBrokerageAccount) throws RemoteException, AccountException;

	protected FundGroup[] populateBaseFundGroups(CustomerServicePrincipal principal,
			String contractNumber, boolean returnPBAGroup) throws RemoteException, AccountException {

		// Each call creates a new available funds bean.
		return getAvailableFundsTransaction().getAvailableFunds(principal,
				contractNumber, returnPBAGroup);
	}

	/**
	 * Convert from array of FundDistribution to Map form
	 * 
	 * @param instructions
	 *            Array of FundDistribution instances or null if none
	 * @return A map containing funds with the fund id as key and the
	 *         FundDistribution instance as value
	 */
	protected abstract Map convertInstructionsToMapFormat(
			FundIdentifiable[] instructions);

	/**
	 * @return A new available funds transaction bean
	 */
	protected AvailableFundsTransaction getAvailableFundsTransaction() {

		try {
			// RemoteException and CreateException are logged and rethrown as EJBException.
			AvailableFundsTransactionHome home = (AvailableFundsTransactionHome) getHome(AvailableFundsTransactionHome.class);
			return home.create();

		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re.toString());
		} catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce.toString());
		}
	}

	/**
	 * Subclasses inherit the inquiry permission as their access test unless they override it.
	 */
	@Override
	protected boolean checkAccess(
			AccessControlInformation accessControlInformation, Object parameter) {

		return accessControlInformation
				.isInvestmentInstructionInquiryAccessAllowed();
	}

}
