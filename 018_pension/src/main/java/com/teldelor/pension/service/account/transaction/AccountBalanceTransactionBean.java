/*
 * Groups an account's holdings by the risk category of each holding's fund and makes the
 * percentages of total add up to 100.00. For each holding it looks up the generic fund offering.
 * The holding's fund value object then joins the group already built for that risk category, or a
 * new group is created from the first matching risk-category grouping of the contract. Groups
 * exist only for categories that have holdings, and the map of active groups is handed to
 * getSortedAccountBalanceFundGroups to produce the result.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.GenericFundOffering;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountBalanceFund;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBException;

/**
 * @see AccountBalanceTransaction
 * @see javax.ejb.SessionBean
 */
public class AccountBalanceTransactionBean
	extends BaseAccountBalanceTransactionBean
{
	/**
	 * Groups the holdings of the account by the risk category of their funds.
	 */
	protected FundGroup[] createAndPopulateFundGroups(
		InvestmentHolding[] investmentHoldings,
		AccountBalance accountBalance, 
		CustomerServicePrincipal principal,
		String contractNumber, boolean returnPBAGroup)
		throws RemoteException 
	{
		// Loaded once for the contract; a DAOException becomes an EJBException.
		FundGrouping[] allRiskFundGroups = null;
		try {
			FundOfferingsDAO dao = new FundOfferingsDAO();
			allRiskFundGroups = dao.getFundGroupsOnlyByRiskCategory(contractNumber);
		} catch (DAOException e) {
			throw new EJBException(e);
		}
		
		HashMap activeFundGroups = new HashMap();
		
		// A null holdings array yields no groups.
		int holdingsLength = (investmentHoldings == null) ? 0 : investmentHoldings.length;
		for(int i=0; i<holdingsLength; i++) {

			InvestmentHolding investmentHolding = investmentHoldings[i];
			String fundId = investmentHolding.getFundId();
			GenericFundOffering fundOffering = null;

			try {
				FundOfferingsDAO dao = new FundOfferingsDAO();
				// Each holding's offering is looked up separately. A missing offering fails the
				// whole call, with the profile, contract and fund id in the message.
				fundOffering = dao.getGenericFundOffering(contractNumber, fundId);
			} catch (DAOException e) {
				throw new EJBException(e);
			}
			
			if (fundOffering == null) {
				throw new EJBException("Trying to retreive account balance " + 
					"for profileid: " + principal.getName() + 
					"; couldn't find matching fund in contract " + contractNumber + 
					" for fundID: " + fundId);
			}
				
			// This lookup works because a group is stored under the grouping key, and that key is
			// put only when it equals the offering's risk category.
			FundGroup accountBalanceFundGroup = 
				(FundGroup)activeFundGroups.get(fundOffering.getRiskCategory());
	
			if (accountBalanceFundGroup == null) {
				int j = 0;
				int length = (allRiskFundGroups == null) ? 0 : allRiskFundGroups.length;
				for(j = 0; j < length; j++) {
					FundGrouping foundFundGroup = allRiskFundGroups[j];
					// A null entry in the groupings fails the call, but only when the scan reaches
					// it before finding a match.
					if (foundFundGroup == null) {
						throw new EJBException("Fundgroup array was null for fundgroup: " + j);
					}

					// When no grouping matches the risk category, the holding is placed in no
					// group and is left out of the result; the next holding of that category scans
					// again.
					if (fundOffering.getRiskCategory().equals(foundFundGroup.getKey())) {
						FundGroup newAccountBalanceFundGroup = new FundGroup();
						newAccountBalanceFundGroup.setBackgroundColorCode(foundFundGroup.getBackgroundColor());
						newAccountBalanceFundGroup.setForegroundColorCode(foundFundGroup.getForegroundColor());
						newAccountBalanceFundGroup.setFunds(Integer.MAX_VALUE, createFundValueObjectFromDependent(fundOffering, investmentHolding, accountBalance.getBalanceTotal()));
						newAccountBalanceFundGroup.setPresentationOrder(foundFundGroup.getOrder());
						newAccountBalanceFundGroup.setGroupName(foundFundGroup.getDescription());
				
						activeFundGroups.put(foundFundGroup.getKey(), newAccountBalanceFundGroup); 
						
						// Only the first grouping with a matching key is used.
						break;
					}					
				}				
			} else {
				accountBalanceFundGroup.setFunds(Integer.MAX_VALUE, 
					createFundValueObjectFromDependent(fundOffering, investmentHolding, accountBalance.getBalanceTotal()));
			}
	
		}

		return getSortedAccountBalanceFundGroups(activeFundGroups);
	}

	/**
	 * Set the percent of total for the very first fund to an amount which makes the total
	 * equal to 100.00.
	 */
	protected void adjustFirstPercentageSoThatTotalEqualsOneHundred(
		AccountBalance accountBalance) 
	{
		FundGroup[] groups = accountBalance.getFundGroups();

		// Unlike the update variant, the balance total is not checked here, and the first fund is
		// taken whatever its balance.
		if ((groups != null) && (groups.length > 0)) {
			// verifies the totals
			BigDecimal accumulatedTotal = new BigDecimal("0.00");
			AccountBalanceFund firstFund = null;
	
			int groupsLength = (groups == null) ? 0 : groups.length;
			for(int i=0; i<groupsLength; i++) {
				Fund[] funds = groups[i].getFunds();
	
				int length = (funds == null) ? 0 : funds.length;
				for(int j=0; j<length; j++) {
					if (firstFund == null) {
						firstFund = (AccountBalanceFund)funds[j];
					}
	
					accumulatedTotal =
						accumulatedTotal.add(((AccountBalanceFund)funds[j]).getPercentOfTotal());
				}
			}		
			
			if (firstFund == null) {
				throw new EJBException("Weird internal state error: we have " +
					"groups with no funds.");
			}		
			
			// Example: funds at 50.00, 24.99 and 25.00 sum to 99.99, so the first fund becomes
			// 50.00 + 0.01 = 50.01.
			firstFund.setPercentOfTotal(
				firstFund.getPercentOfTotal().add(
					ONE_HUNDRED_2_DECIMAL_PLACES.subtract(accumulatedTotal)));
		}
	}

	/**
	 * Returns the given unit value for a unitized fund, the composite rate of the
	 * holding for a general account fund, and 0.000000 otherwise.
	 */
	 
	protected BigDecimal getUnitValueOrCompositeRate(FundOffering fundOffering,
            InvestmentHolding investmentHolding,BigDecimal unitValue) {

		BigDecimal fundUnitValue = new BigDecimal("0.000000"); 
		if (fundOffering.getType().equals("UF")) {
			// For "UF" funds the unit value passed in by the caller is used, not a value taken
			// from the offering.
			fundUnitValue = unitValue;
		}
		else if (fundOffering.getType().equals("GA")) {
			fundUnitValue = investmentHolding.getCompositeRate();			
		}	
		return fundUnitValue;
					
	}

}
