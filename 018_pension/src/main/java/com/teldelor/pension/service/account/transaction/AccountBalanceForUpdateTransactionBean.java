/*
 * Builds the fund groups shown when an account balance is edited. It starts from the contract's
 * base fund groups and fills each fund with the account's holding for that fund, or with a zero
 * holding when shouldCreateEmptyHolding allows one. Groups left without funds are dropped.
 * Holdings are first indexed by fund id, and a count of matches is checked afterwards so that a
 * holding for a fund outside the contract's groups fails the call. The percentage adjustment puts
 * any rounding remainder on the first fund with a non-zero balance, and a unitized fund's unit
 * value comes from its pooled offering rather than from the caller.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.PooledFundOffering;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountBalanceFund;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;

/**
 * Retrieve account balance data for an update. The first percentage of total
 * will receive any "lost" percentages to make up for any rounding errors that
 * may have occured.
 * 
 * @see AccountBalanceForUpdateTransaction
 * @see javax.ejb.SessionBean
 */
public class AccountBalanceForUpdateTransactionBean extends
        BaseAccountBalanceTransactionBean implements SessionBean {

	/**
	 * Two-decimal zero used as the total balance of a created empty holding.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0.00");
	
	/**
	 * Six-decimal zero used for the composite rate and the number of units of a created empty
	 * holding.
	 */
	private static final BigDecimal ZERO_SIX_DECIMAL_PLACES = new BigDecimal("0.000000"); 
    /**
     * Returns a map, keyed by fundId, of the non-null InvestmentHolding items.
     * 
     * @param investmentHoldings
     */
    private Map convertHoldingsToMap(InvestmentHolding[] investmentHoldings) {
          Map holdingsMap = new HashMap();
          
          // A null array is treated as having no holdings, which gives an empty map.
          int length = (investmentHoldings == null) ? 0 : investmentHoldings.length; 
          for (int i=0; i<length; i++) {
               if (investmentHoldings[i] != null) {
                    // A second holding with the same fund id replaces the first, so the map size
                    // counts distinct fund ids, not array entries.
                    holdingsMap.put(investmentHoldings[i].getFundId(), investmentHoldings[i]);
               }
          }
          return holdingsMap;
    }

    /**
     * Builds the fund groups of the contract, filled with the holdings of the
     * account. Funds without a holding get an empty holding when required.
     * Every holding must match a fund of the contract.
     */
    protected FundGroup[] createAndPopulateFundGroups(
            InvestmentHolding[] investmentHoldings, AccountBalance accountBalance,
            CustomerServicePrincipal principal, String contractNumber, 
            boolean returnPBAGroup) throws RemoteException, AccountException
        { 
        Map holdingsMap = convertHoldingsToMap(investmentHoldings);     
        
        // Taken before the loop, which puts created empty holdings into the same map; the size
        // therefore counts only the account's real holdings.
        int holdingsMapSize = holdingsMap.size();
        int numMatchedFunds = 0;
        FundGroup[] groups = populateBaseFundGroups(principal, contractNumber, returnPBAGroup);
        
        HashMap newFundGroups = new HashMap();
        
        int length = (groups == null) ? 0 : groups.length;
                    
        for (int i=0; i<length; i++) { 
            Fund[] funds = groups[i].getFunds();
            ArrayList accountBalanceFunds = new ArrayList();

            
            int fundLength = (funds == null) ? 0 : funds.length;
                            
            for (int j=0; j<fundLength; j++) { 
                // The base groups must hold InvestmentInstructionFund instances, or this cast
                // throws ClassCastException.
                InvestmentInstructionFund fund = (InvestmentInstructionFund) funds[j];
                String fundId = fund.getId();
                FundOffering fundOffering = null;
                              
                try {
                    // Each fund gets its own lookup. A DAOException, or a fund id with no offering
                    // in the contract, becomes an EJBException, which the container treats as a
                    // system exception.
                    FundOfferingsDAO dao = new FundOfferingsDAO();
                    fundOffering = dao.getFundOffering(contractNumber, fundId); 
                } catch (DAOException e) {
                    throw new EJBException(e);
                }

                if (fundOffering == null) {
                    throw new EJBException("Couldn't find matching fund in product for fundID: " + fundId);
                }
                
                InvestmentHolding holding = (InvestmentHolding) holdingsMap.get(fundId);
                                    

                if (holding != null) {
                    // Created empty holdings are stored in the map, so a fund id that appears
                    // again in a later group is found here and is also counted as matched.
                    numMatchedFunds++;
                } else {
                    if (shouldCreateEmptyHolding(fund, accountBalance.hasPersonalBrokerageAccount())) { 
                        holding = new InvestmentHolding();
                        holding.setFundId(fundId);
                        holding.setCompositeRate(ZERO_SIX_DECIMAL_PLACES);
                        holding.setLineItems(new ArrayList(0));
                        holding.setNumberOfUnits(ZERO_SIX_DECIMAL_PLACES);
                        holding.setTotalBalance(ZERO);
                    
                        // Storing the empty holding lets a later occurrence of the same fund id
                        // reuse it instead of building another.
                        holdingsMap.put(fundId, holding);
                    }
                }
                
                // The holding is still null when the fund had no holding and no empty one was
                // created; such a fund is left out of its group.
                if (holding != null) {
                    AccountBalanceFund accountBalanceFund = createFundValueObjectFromDependent(fundOffering, holding, accountBalance.getBalanceTotal());
                    accountBalanceFunds.add(accountBalanceFund);
                }
            }
                            
            // Only groups that kept at least one fund are returned; the others are discarded.
            if (accountBalanceFunds.size() > 0) {
                groups[i].setFunds((AccountBalanceFund[])accountBalanceFunds.toArray(new AccountBalanceFund[0]));
                                        
                // The key joins presentation order and group name, so a later group with the same
                // order and name replaces the earlier one in the map.
                newFundGroups.put(groups[i].getPresentationOrder() + groups[i].getGroupName(), groups[i]);
            }
        }

        // Example: 5 distinct holdings of which 4 matched a fund give 4 < 5, and the message
        // reports 1 holding for an inapplicable fund.
        if (numMatchedFunds < holdingsMapSize) {
            throw new RemoteException("Encountered inconsistent data:  " +
                (holdingsMapSize - numMatchedFunds) +
                " investment holdings were found for " +
                "inapplicable funds.  ");
        }


        return getSortedAccountBalanceFundGroups(newFundGroups);
    }

    /**
     * Set the percent of total for the first fund with a non-zero balance to an
     * amount which makes the total equal to 100.00. 
     * 
     * @param accountBalance
     */
    protected void adjustFirstPercentageSoThatTotalEqualsOneHundred(AccountBalance accountBalance) {
        FundGroup[] groups = accountBalance.getFundGroups();

        // Nothing is adjusted when there are no groups or when the balance total is not above
        // zero.
        if ((groups != null) && (groups.length > 0) && accountBalance.getBalanceTotal().compareTo(ZERO_2_DECIMAL_PLACES)>0) {
            // verifies the totals
            BigDecimal accumulatedTotal = new BigDecimal("0.00");
            AccountBalanceFund firstFund = null;
    
            int groupsLength = (groups == null) ? 0 : groups.length; 
            for(int i=0; i<groupsLength; i++) {
                Fund[] funds = groups[i].getFunds();
                int length = (funds == null) ? 0 : funds.length; 
                for(int j=0; j<length; j++) {
                    // Picks the first fund whose balance is non-zero. A zero-balance fund is taken
                    // and then cleared so that the next fund is tried. compareTo ignores scale, so
                    // both 0 and 0.00 count as zero. Once a non-zero fund is found, it is kept.
                    if (firstFund == null) {
                        firstFund = (AccountBalanceFund) funds[j];
                        if (firstFund.getBalance().compareTo(ZERO_2_DECIMAL_PLACES) == 0) {
                            firstFund = null;
                        }
                    }
    
                    // Every fund's percentage is summed, including the percentages of zero-balance
                    // funds.
                    accumulatedTotal = accumulatedTotal.add(((AccountBalanceFund)funds[j]).getPercentOfTotal());
                }
            }
    
            if (firstFund == null) {
                throw new EJBException("Weird internal state error: we have " +
                "groups with no funds.");
            }
    
            // Example: percentages of 33.33, 33.33 and 33.33 sum to 99.99, so the first non-zero
            // fund becomes 33.33 + (100.00 - 99.99) = 33.34. A sum of 100.01 lowers that fund by
            // 0.01 instead.
            firstFund.setPercentOfTotal(firstFund.getPercentOfTotal().add(ONE_HUNDRED_2_DECIMAL_PLACES.subtract(accumulatedTotal)));
        }
    }

    /**
     * Returns the unit value of the pooled fund offering for a unitized fund,
     * the composite rate of the holding for a general account fund, and
     * 0.000000 otherwise.
     */
    
    protected BigDecimal getUnitValueOrCompositeRate(FundOffering fundOffering,
            InvestmentHolding investmentHolding, BigDecimal unitValue) {

        BigDecimal fundUnitValue = new BigDecimal("0.000000");
        // "UF" offerings must be PooledFundOffering instances for this cast; the offering's own
        // unit value is used.
        if (fundOffering.getType().equals("UF")) {
            fundUnitValue = ((PooledFundOffering)fundOffering).getUnitValue();
        }
        else if (fundOffering.getType().equals("GA")) {
            // "GA" funds report the holding's composite rate; any other type keeps the six-decimal
            // zero.
            fundUnitValue = investmentHolding.getCompositeRate();
        }
        return fundUnitValue;

     }
}
