package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.ContributionEntity;
import com.teldelor.pension.service.account.entity.ContributionEntityHome;
import com.teldelor.pension.service.account.entity.ContributionEntityKey;
import com.teldelor.pension.service.account.entity.LoanHoldingsEntity;
import com.teldelor.pension.service.account.entity.LoanHoldingsEntityHome;
import com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntity;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntityHome;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityHome;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.entity.TaxRateEntity;
import com.teldelor.pension.service.account.entity.TaxRateEntityHome;
import com.teldelor.pension.service.account.entity.TaxRateEntityKey;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Base class for stateless transaction beans, providing entity lookups and
 * fund helpers.
 *
 */
public abstract class BaseStatelessTransactionBean extends
		ProtectedTransactionBean {

	/**
	 * Default constructor.
	 */
	public BaseStatelessTransactionBean() {
		super();
	}
	
	/**
	 * Default ejbCreate method.
	 * 
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
	}	
	
	/**
	 * This method will get the contract entity based on contract number.
	 * 
	 * @param contractNumber
	 *            The contract number.
	 * @return The contract entity.
	 */
	@Override
	protected ContractEntity getContractEntity(String contractNumber) {
		// This overrides the base lookup. Unlike the base version, a ClassCastException from the
		// home cast is not caught here and propagates as is.
		try {
			ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
			return contractHome.findByPrimaryKey(new ContractEntityKey(
					contractNumber));
		} catch (RemoteException e) {
			generalLog.error(e);
			// EJBException is a system exception, so a failed lookup rolls back a
			// container-managed transaction. Only the message text is carried; the stack trace
			// goes to the log line above.
			throw new EJBException(e.toString());

		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * This method will get the participant loan entity based on profile id and
	 * contract number.
	 * 
	 * @param profileId
	 *            The profile id.
	 * @param contractNumber
	 *            The contract number.
	 * @return The participant loan entity.
	 */
	protected ParticipantLoanEntity getParticipantLoanEntity(String profileId,
			String contractNumber) {
		try {
			ParticipantLoanEntityHome home = (ParticipantLoanEntityHome) getHome(ParticipantLoanEntityHome.class);
			// Each identifier is passed into the key unchanged, so a missing loan record surfaces
			// as an EJBException, not a null.
			return home
					.findByPrimaryKey(new ParticipantLoanEntityKey(profileId,
							contractNumber));
		} catch (ClassCastException e) {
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
	 * Given a user's portfolio information, returns a PortfolioEntity
	 * 
	 * @param profileId
	 *            The profile ID of the user.
	 * @param socialSecurityNumber
	 *            The social security number of the user.
	 * @param contractNumber
	 *            The contract number of the user.
	 * @param participantId
	 *            The participant ID of the user.
	 * 
	 * @return a PortfolioEntity matching the identifiers passed.
	 */
	protected PortfolioEntity getPortfolioEntity(String profileId,
			String socialSecurityNumber, String contractNumber,
			String participantId) {
		try {
			PortfolioEntityHome home = (PortfolioEntityHome) getHome(PortfolioEntityHome.class);
			// The key takes contract number before social security number, which is not the order
			// of this method's parameters.
			return home
					.findByPrimaryKey(new PortfolioEntityKey(profileId,
							contractNumber, socialSecurityNumber, participantId));
		} catch (ClassCastException e) {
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
	 * This method will get the ContributionEntity based on the given contract
	 * number and profile id.
	 * 
	 * @param contractNumber
	 *            The contract number.
	 * @param profileId
	 *            The profile id.
	 * @return A contribution entity
	 * @throws FinderException
	 *             If the finder fails.
	 */
	protected ContributionEntity getContributionEntity(String contractNumber,
			String profileId) throws FinderException {
		// FinderException is deliberately left to the caller here, so a missing contribution can
		// be handled there. The other lookups in this class turn it into an EJBException.
		try {
			ContributionEntityHome home = (ContributionEntityHome) getHome(ContributionEntityHome.class);
			ContributionEntityKey key = new ContributionEntityKey(
					contractNumber, profileId);
			return home.findByPrimaryKey(key);
		} catch (ClassCastException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * This method will get the LoanHoldingsEntity based on the given profile
	 * ID, contract number, and social security number.
	 * 
	 * @param profileId
	 *            Profile ID of a user.
	 * @param contractNumber
	 *            Contract number of a user.
	 * @param socialSecurityNumber
	 *            Social security number of a user.
	 * @return The LoanHoldingsEntity.
	 */
	protected LoanHoldingsEntity getLoanHoldingsEntity(String profileId,
			String contractNumber, String socialSecurityNumber) {
		try {
			LoanHoldingsEntityHome loanHoldingsHome = (LoanHoldingsEntityHome) getHome(LoanHoldingsEntityHome.class);
			// The key order is profile id, contract number, social security number, matching this
			// method's parameter order.
			LoanHoldingsEntityKey loanHoldingsKey = new LoanHoldingsEntityKey(
					profileId, contractNumber, socialSecurityNumber);
			return loanHoldingsHome.findByPrimaryKey(loanHoldingsKey);
		} catch (ClassCastException e) {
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
	 * This method will get the TaxRate information based on the state code.
	 * 
	 * @param stateCode
	 *            The state code.
	 * @return The TaxRateEntity
	 */
	protected TaxRateEntity getTaxRateEntity(String stateCode) {
		try {
			TaxRateEntityHome taxRateHome = (TaxRateEntityHome) getHome(TaxRateEntityHome.class);
			// One tax rate row per state code. An unknown code fails the finder and ends in an
			// EJBException.
			TaxRateEntityKey taxRateKey = new TaxRateEntityKey(stateCode);
			return taxRateHome.findByPrimaryKey(taxRateKey);
		} catch (ClassCastException e) {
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
	 * This method is a helper method to get the underlying fund's equivalent
	 * int when dealing with asset mix values, based on its risk category code.
	 * 
	 * @param fund
	 *            Underlying fund to investigate.
	 * @return An int value representing the underlying fund type.
	 * @throws AccountException
	 *             If the risk category code is not recognized.
	 */
	protected int getRiskCategoryIndexValue(Fund fund)
			throws AccountException {
		// Integer.MIN_VALUE marks "no code matched". It can never be a real result, because every
		// match yields 0 to 6, so any value that survives past the exception check is always in
		// 0..6.
		int result = Integer.MIN_VALUE;
		String riskCategory = fund.getRiskCategoryCode();

		// The literal comes first in each comparison so that a null risk category code matches
		// nothing instead of throwing. Matching is case-sensitive, so "lc" is not recognised.
		if ("LC".equals(riskCategory)) {
			result = 0;
		} else if ("AG".equals(riskCategory)) {
			result = 1;
		} else if ("GR".equals(riskCategory)) {
			result = 2;
		} else if ("GI".equals(riskCategory)) {
			result = 3;
		} else if ("IN".equals(riskCategory)) {
			result = 4;
		} else if ("CN".equals(riskCategory)) {
			result = 5;
		} else if ("PB".equals(riskCategory)) {
			result = 6;
		}

		// A null code, or one outside the seven listed, ends here with the fund id and code in the
		// message.
		if (result == Integer.MIN_VALUE) {
			throw new AccountException(
					"Unable to determine asset mix for fund id : "
							+ fund.getId() + " with risk category code: "
							+ fund.getRiskCategoryCode());
		}
		return result;
	}

	/**
	 * Returns whether an empty holding should be created for a selected fund.
	 * The personal brokerage account funds ("PBA", "NPB") only qualify when
	 * the participant has a personal brokerage account.
	 *
	 */

	protected boolean shouldCreateEmptyHolding(InvestmentInstructionFund fund,
			boolean hasPersonalBrokerageAccount) {

		boolean shouldCreateEmptyHolding = false;
		String fundId = fund.getId();
		if (fund.getSelectedFlag()) {
			// Unselected funds never get an empty holding. Selected "PBA" or "NPB" get one only
			// when the participant has a personal brokerage account, and any other selected fund
			// always does. For example, "PBA" with the flag false gives false. The fund id must
			// not be null when the fund is selected.
			if ((!fundId.equals("PBA") && !fundId.equals("NPB"))
					|| hasPersonalBrokerageAccount) {
				shouldCreateEmptyHolding = true;
			}
		}
		return shouldCreateEmptyHolding;

	}
}
