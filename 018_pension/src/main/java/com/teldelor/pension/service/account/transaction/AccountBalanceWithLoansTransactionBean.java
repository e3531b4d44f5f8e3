/*
 * Extends the plain account balance bean. It finds the portfolio through the portfolio-with-loans
 * entity home and keeps holdings whose fund id starts with "LSA" out of the risk-category fund
 * groups. The grouping otherwise follows the parent: each remaining holding's offering is looked
 * up, and its value object joins the group for its risk category. When no group exists yet, one is
 * created from the first matching grouping. Percentage adjustment and unit values are inherited
 * unchanged.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.GenericFundOffering;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * @see AccountBalanceWithLoansTransaction
 * @see javax.ejb.SessionBean
 */
public class AccountBalanceWithLoansTransactionBean
	extends AccountBalanceTransactionBean
{
	/**
	 * The entity key combines the profile id and contract number with the participant's social
	 * security number and participant id, both taken from the participation's data.
	 */
	protected PortfolioEntity getPortfolioEntity(String profileId, String contractNumber, ParticipationEntity participation) {
		try {
			ParticipantData participant = participation.getParticipantData();
			PortfolioEntityKey key = new PortfolioEntityKey(
				profileId, contractNumber, 
				participant.getSocialSecurityNumber(), 
				participant.getParticipantId());
			// The home is obtained from the inherited getHome, passing the home interface class.
			PortfolioWithLoansEntityHome portfolioHome = (PortfolioWithLoansEntityHome)getHome(PortfolioWithLoansEntityHome.class);
			return portfolioHome.findByPrimaryKey(key);
		} catch (FinderException e) {
			// Both kinds of failure are logged and rethrown as an EJBException that carries only
			// the exception's text, so the caller gets no chained cause.
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	
	/**
	 * Groups the holdings of the account by the risk category of their funds,
	 * skipping the loan holdings (fund ids starting with "LSA").
	 */
	protected FundGroup[] createAndPopulateFundGroups(
		InvestmentHolding[] investmentHoldings,
		AccountBalance accountBalance, 
		CustomerServicePrincipal principal,
		String contractNumber, boolean returnPBAGroup) 
		throws RemoteException 
	{
		FundGrouping[] allRiskFundGroups = null;
		try {
			FundOfferingsDAO dao = new FundOfferingsDAO();
			// Loaded once per call; a DAOException becomes an EJBException.
			allRiskFundGroups = dao.getFundGroupsOnlyByRiskCategory(contractNumber);
		} catch (DAOException e) {
			throw new EJBException(e);
		}
		HashMap activeFundGroups = new HashMap();

		int holdingsLength = (investmentHoldings == null) ? 0 : investmentHoldings.length;
		for(int i=0; i<holdingsLength; i++) {

			InvestmentHolding investmentHolding = investmentHoldings[i];
			String fundId = investmentHolding.getFundId();
			
			// The prefix test is case-sensitive. Skipped holdings are not looked up or grouped, so
			// their amounts do not appear in any fund group.
			if (fundId.startsWith("LSA"))
				continue;
				
				GenericFundOffering fundOffering = null;

				try {
                    FundOfferingsDAO dao = new FundOfferingsDAO();
					// Unlike the parent, the message for a missing offering names only the fund
					// id.
					fundOffering = dao.getGenericFundOffering(contractNumber, fundId);	
				} catch (DAOException e) {
					throw new EJBException(e);
				}

				
				if (fundOffering == null) {
					throw new EJBException(
						"Couldn't find matching fund in product for fundID: " 
												+ fundId);
				}

				// A group is stored under the grouping key, and that key equals the risk category
				// whenever a group is created, so later holdings of the same category find their
				// group here.
				FundGroup accountBalanceFundGroup = 
					(FundGroup)activeFundGroups.get(fundOffering.getRiskCategory());
				
				if (accountBalanceFundGroup == null) {
					int j = 0;
					int length = (allRiskFundGroups == null) ? 0 : allRiskFundGroups.length;
					for(j = 0; j < length; j++) {
						FundGrouping foundFundGroup = allRiskFundGroups[j];
						if (foundFundGroup == null) {
							throw new EJBException("Fundgroup array was null for fundgroup: " + j);
						}
			
						// A holding whose risk category matches no grouping joins no group and is
						// dropped; because of the break, the first matching grouping wins.
						if (fundOffering.getRiskCategory().equals(foundFundGroup.getKey())) {
							FundGroup newAccountBalanceFundGroup = new FundGroup();
							
							newAccountBalanceFundGroup.setBackgroundColorCode(foundFundGroup.getBackgroundColor());
							newAccountBalanceFundGroup.setForegroundColorCode(foundFundGroup.getForegroundColor());
							newAccountBalanceFundGroup.setFunds(Integer.MAX_VALUE, createFundValueObjectFromDependent(fundOffering, investmentHolding, accountBalance.getBalanceTotal()));
							newAccountBalanceFundGroup.setPresentationOrder(foundFundGroup.getOrder());
							newAccountBalanceFundGroup.setGroupName(foundFundGroup.getDescription());
					
							activeFundGroups.put(foundFundGroup.getKey(), newAccountBalanceFundGroup); 

							break;
						}					
					}				
				} else {
					accountBalanceFundGroup.setFunds(Integer.MAX_VALUE, createFundValueObjectFromDependent(fundOffering, investmentHolding, accountBalance.getBalanceTotal()));
				}

		}

		// Only categories with at least one non-loan holding have a group in the map passed on.
		return getSortedAccountBalanceFundGroups(activeFundGroups);
	}
}
