package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.AccountBalanceDAO;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.GenericFundOffering;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountBalanceFund;
import com.teldelor.pension.service.account.valueobject.AccountBalanceMoneyType;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.EJBException;

/**
 * Builds a participant's AccountBalance for one contract. Subclasses decide how holdings become
 * fund groups and how percentages are adjusted.
 */
public abstract class BaseAccountBalanceTransactionBean 
    extends BaseStatelessTransactionBean
    implements javax.ejb.SessionBean 
{

    public static final String EMPLOYEE_CATEGORY_CODE = "EE";
    
    /**
     * Scale three. compareTo ignores scale, so it still matches 0.00 values.
     */
    public static final BigDecimal ZERO_VALUE = new BigDecimal("0.000");
    //unit values Map
    private java.util.Map unitValuesByDate = null;

    public AccountBalance execute(CustomerServicePrincipal principal, String profileId, String contractNumber)
        throws EJBException, AccountException
    {
        try {
            //
            // validate that the Principal is authorized for the profileId
            //
            if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String message = 
                    "User " 
                    + principal 
                    + " not allowed to execute account balance transaction for profileId " 
                    + profileId
                    + " and contractNumber " 
                    + contractNumber;
    
                generalLog.info(message);
    
                throw new com.teldelor.pension.service.account.SecurityException(message);
            }

            // verify that the principal may proceed for this contract and profile
           if (!this.mayProceed(principal, contractNumber, profileId, false)) {
           	
               String message = "ACCESS DENIED: to AccountBalanceTransactionBean.execute(...)" +  " by contract number: [" + contractNumber + "] profile id: [" + profileId + "]";
               generalLog.info(message);
               throw new AccountActionNotAllowedException(message);
           }
            //
            // Get the participant by profile id.  If we can't find the 
            // participant then there is no need to go further
            //
            ParticipationEntity participation = getParticipationEntityByProfileId(profileId, contractNumber);
            //
            // Get the portfolio
            //
            PortfolioEntity portfolio = getPortfolioEntity(profileId, contractNumber, participation);
            
            // get Loan Entity
            ParticipantLoanEntity pl = getParticipantLoanEntity(profileId, contractNumber);
            // get unit values for this portfolio as of the date the portfolio represents
            
              java.util.Map funds = new java.util.HashMap();
              // Unit values are keyed by trimmed fund id and priced as of the portfolio's balance
              // date. A null result leaves the map empty.
              FundOfferingsDAO dao = new FundOfferingsDAO();
              GenericFundOffering fundValues[] =
                  dao.getUnitValuesByDate(contractNumber, portfolio.getBalanceOfDate());
              int length = 0;
               if(fundValues != null)
                   length = fundValues.length;
              for (int i = 0; i < length; ++i) {
                  funds.put(fundValues[i].getId().trim(), fundValues[i].getUnitValue());
               }
              // This replaces any map from an earlier call on this bean instance. It stays null
              // until execute reaches this point.
              unitValuesByDate = funds;
              //
            // create the value object and populate it using setters
            //
            AccountBalance accountBalance = new AccountBalance();
            accountBalance.setEmployeeBalance(portfolio.getEmployeeBalance());
            accountBalance.setEmployerBalance(portfolio.getEmployerBalance());
            accountBalance.setBalanceAsOfDate(portfolio.getBalanceOfDate());
            accountBalance.setContractNumber(contractNumber);
            accountBalance.setLoansTotal(pl.getTotalOutstandingLoanBalance());
            accountBalance.setPayrollLastContributionDate(portfolio.getLastPayrollApplicableDate());

            // Setting the hasPersonalBrokerageAccount flag
            if ( portfolio.getPersonalBrokerageAccountId().compareTo(ZERO_2_DECIMAL_PLACES) > 0 ) {
            	accountBalance.setHasPersonalBrokerageAccount(true);
			}
            //
            // Calculate and set the total balance
            //
            InvestmentHolding[] investmentHoldings = portfolio.getInvestmentHoldings();
            BigDecimal totalBalance = calculateBalanceTotal(investmentHoldings);
            accountBalance.setBalanceTotal(totalBalance);
            
            // Sum up the roth money type balances
            try {
				// Any failure in this block, including a DAO error, ends the whole transaction as
				// an EJBException.
				ContractDAO contractDAO = new ContractDAO();
				String[] rothMoneyType = contractDAO.getContractRothMoneyTypes(contractNumber);

				BigDecimal rothAccountBalance = new BigDecimal("0.000");
				for(int i=0; i < rothMoneyType.length; i++) {
					BigDecimal rothMoney = AccountBalanceDAO.getParticipantCurrentBalance(profileId, contractNumber,
							rothMoneyType[i]);
					
					// Flag whether the EEROT money type holds a balance.
					if("eerot".equalsIgnoreCase(rothMoneyType[i])){
						// Only the money type named eerot, in any letter case, sets this flag. It
						// is true only for a positive balance.
						accountBalance.setHasEEROTFunds((rothMoney.compareTo(ZERO_VALUE) > 0) ? true : false);
					}
					rothAccountBalance = rothAccountBalance.add(rothMoney);
				}
				accountBalance.setRothBalanceTotal(rothAccountBalance);

			} catch (Exception e) {
				generalLog.error("Unable to retrieve roth total balance", e);
				e.printStackTrace();
				throw new EJBException(e);
			}
           			   
            //
            // Create the fund groups (populated with funds) that will be used
            // to build up the value object.
            //
            boolean returnPBAGroup = portfolio.hasPersonalBrokerageAccountId();
            FundGroup[] accountBalanceFundGroups =
                createAndPopulateFundGroups(
                    investmentHoldings,
                    accountBalance,
                    principal,
                    contractNumber,
                    returnPBAGroup);
             accountBalance.setFundGroups(accountBalanceFundGroups);
            //
            // Adjust the first percentage so that the total equals one hundred
            //
            adjustFirstPercentageSoThatTotalEqualsOneHundred(accountBalance);
            //
            // Final thing for the account we need to calculate the asset mix allocation balances
            //
            try {
                // An asset mix failure, such as no fund with a positive balance, is logged at info
                // level. The balance is still returned, without the asset mix figures.
                calculateAssetMixAllocation(accountBalance);
            } catch (AccountException ae) {
                generalLog.info(
                    "[profileId:"
                        + profileId
                        + ", contractNumber:"
                        + contractNumber
                        + "]",
                    ae);
            }
            return accountBalance;
        } catch (javax.ejb.FinderException fe) {

            generalLog.error(
                "[profileId:"
                    + profileId
                    + ", contractNumber:"
                    + contractNumber
                    + "]",
                fe);

            // Only the exception text is kept in the EJBException. The full stack is in the log
            // above.
            throw new EJBException(fe.toString());
        } catch (RemoteException re) {

            generalLog.error(
                "[profileId:"
                    + profileId
                    + ", contractNumber:"
                    + contractNumber
                    + "]",
                re);

            throw new EJBException(re.toString());
        } catch (com.pelrofen.dao.DAOException de) {
            
            generalLog.error(
                    "[profileId:"
                        + profileId
                        + ", contractNumber:"
                        + contractNumber
                        + "]",
                    de);

                throw new EJBException(de.toString());
        } finally {
            // Runs in finally, so the transaction is logged whether execute returns or throws.
            logTransaction(ACCOUNT_BALANCE_SUMMARY_INQUIRY_TRAN_TYPE_ID,
                new java.util.Date());
        }
    }

    /**
     * Method Called to calculate and update the asset mix allocation for a given balance.
     * This method gets the asset mix allocation information from fund level.
     */
    protected void calculateAssetMixAllocation(AccountBalance accountBalance)
        throws AccountException {
        // accumulate the total amount in all funds
        BigDecimal totalAmount = ZERO_2_DECIMAL_PLACES;
        // get the fund groups
        FundGroup[] fundGroups = accountBalance.getFundGroups();
        // get data saved at the fund group level
        BigDecimal[] balances = accountBalance.getBalanceByFundGroup();
        // Both arrays are filled with zeros so that add() in the fund loop never meets a null
        // slot.
        BigDecimal[] eeBalances = new BigDecimal[balances.length];
        BigDecimal[] erBalances = new BigDecimal[balances.length];
        for (int i=0;i < balances.length; i++) {
        	eeBalances[i] = ZERO_2_DECIMAL_PLACES;
        	erBalances[i] = ZERO_2_DECIMAL_PLACES;
        }
        AccountBalanceMoneyType[] moneyTypes = null;
        // keep track of the first index with a non-zero total amount
        int indexOfFirstNonZeroBalance = Integer.MIN_VALUE;
        // for each asset mix group...
        for (int i = 0; i < fundGroups.length; ++i) {
            FundGroup fundGroup = fundGroups[i];
            // get the funds in that group
            Fund[] funds = fundGroup.getFunds();
            // iterate over these funds...
            for (int j = 0; j < funds.length; ++j) {
                AccountBalanceFund fund = (AccountBalanceFund) funds[j];
                // get this fund's risk category index
                int indexValue = getRiskCategoryIndexValue(fund);
                // the BigDecimal for risk category
                BigDecimal newBalance = null;
                BigDecimal value = fund.getBalance();
                // If we haven't set the index of the first non-zero balance, do so now.
                // We will use this for a protection when we add the results into the 
                // balance percentage array.  We will subtract from a base so that over
                // allocation is prevented.
                if (indexOfFirstNonZeroBalance == Integer.MIN_VALUE
                    && value.compareTo(ZERO_2_DECIMAL_PLACES) > 0) {
                    indexOfFirstNonZeroBalance = indexValue;
                }
                // add the value to the correct asset mix category
                newBalance = balances[indexValue].add(value);
                // store
                balances[indexValue] = newBalance;
                // accumunate to the total balance for the account
                totalAmount = totalAmount.add(value);
                
                // find out money type info balance
                moneyTypes = fund.getMoneyTypes();
                
                BigDecimal eeAmount = new BigDecimal("0.00");
                BigDecimal erAmount = new BigDecimal("0.00");
                for(int k=0; k < moneyTypes.length; k++) {
                	AccountBalanceMoneyType mt = moneyTypes[k];
                	// Only the "EE" category counts as employee money. Every other category code
                	// goes to the employer side.
                	if(mt.getCategoryCode().equals(EMPLOYEE_CATEGORY_CODE)) {
                		eeAmount = eeAmount.add(mt.getBalance());
                	} else {
                		erAmount = erAmount.add(mt.getBalance());
                	}
                }
                eeBalances[indexValue] = eeBalances[indexValue].add(eeAmount);
                erBalances[indexValue] = erBalances[indexValue].add(erAmount);
            }
        }
        // make sure we found at least one non zero row
        if (indexOfFirstNonZeroBalance == Integer.MIN_VALUE) {
            // This check is the only guard before dividing by totalAmount below.
            throw new AccountException(
                "There is not a single fund with a balance!");
        }
        accountBalance.setBalanceByFundGroup(balances);
        accountBalance.setEEBalanceByFundGroup(eeBalances);
        accountBalance.setERBalanceByFundGroup(erBalances);
        // get the percentage array
        BigDecimal[] percentages = accountBalance.getPercentageByFundGroup();
        // accumulated percentage of all non-first percentages
        BigDecimal accumulatedPercentage = new BigDecimal("0.00");
        // loop over amount array
        for (int i = 0; i < balances.length; ++i) {
            // skip the slot of the first non-zero balance
            if (i != indexOfFirstNonZeroBalance) {
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so each share is a four-decimal
                // fraction. Times one hundred it has at most two non-zero decimals, so the
                // setScale(2) below needs no rounding mode and cannot throw. Example: 1/3 gives
                // 0.3333, then 33.33.
                BigDecimal percentage = balances[i].divide(
                    totalAmount,
                    4,
                    4);
                percentages[i] =
                    percentage.multiply(ONE_HUNDRED_2_DECIMAL_PLACES).setScale(2);    
                accumulatedPercentage = accumulatedPercentage.add(percentages[i]);
            } 
        }
        // if we get this far we have to create the first percentage from the
        // accumulated total
        percentages[indexOfFirstNonZeroBalance] =
            (ONE_HUNDRED_2_DECIMAL_PLACES.subtract(accumulatedPercentage))
                .setScale(2);
        // set the percentages...
        accountBalance.setPercentageByFundGroup(percentages);
    }

    /**
     * Method called to calculate the balance total from the InvestmentHoldings array
     */
    protected BigDecimal calculateBalanceTotal(InvestmentHolding[] investmentHoldings) {
        // Holds a running total of a group of investments
        BigDecimal fundSubtotal = ZERO_2_DECIMAL_PLACES;
        // A null holdings array totals 0.00.
        int length=0;
		if (investmentHoldings != null)
		    length = investmentHoldings.length;	       
        for (int i = 0; i < length; ++i) {
            fundSubtotal =
                fundSubtotal.add(investmentHoldings[i].getTotalBalance());
        }
        return fundSubtotal;
    }

    /**
     * Method called to find an investment holding from a given holdings array
     */
    protected InvestmentHolding findInvestmentHolding(InvestmentHolding[] investmentHoldings, String fundId) {
        // Returns the first holding whose fund id matches, or null when none does. The array must
        // not be null.
        for (int i = 0; i < investmentHoldings.length; ++i) {
            InvestmentHolding investmentHolding = investmentHoldings[i];
            if (fundId.equals(investmentHolding.getFundId())) {
                return investmentHolding;
            }
        }
        return null;
    }
    
    /**
     * This is a convienience method to populate the account balandc fund group value objects.
     */
    protected com.teldelor.pension.service.account.valueobject.FundGroup createAccountBalanceFundGroup(FundGrouping grouping, AccountBalanceFund[] funds) {
        com.teldelor.pension.service.account.valueobject.FundGroup group = new FundGroup();
        group.setBackgroundColorCode(grouping.getBackgroundColor());
        group.setForegroundColorCode(grouping.getForegroundColor());
        group.setPresentationOrder(grouping.getOrder());
        group.setGroupName(grouping.getDescription());
        group.setFunds(funds);
        return group;
    }

    protected abstract FundGroup[] createAndPopulateFundGroups(InvestmentHolding[] investmentHoldings, AccountBalance accountBalance, CustomerServicePrincipal principal, String contractNumber, boolean returnPBAGroup) 
        throws RemoteException, AccountException;

    protected abstract void adjustFirstPercentageSoThatTotalEqualsOneHundred(AccountBalance accountBalance);
    protected abstract BigDecimal getUnitValueOrCompositeRate(FundOffering fundOffering, InvestmentHolding investmentHolding, BigDecimal unitValue);

    protected FundGroup[] getSortedAccountBalanceFundGroups(HashMap activeFundGroups)
    {
        // HashMap values come back in no fixed order, so both the funds in each group and the
        // groups themselves are sorted by their natural ordering. Elements must be Comparable.
        FundGroup[] accountBalanceFundGroups = new FundGroup[activeFundGroups.size()];
        int arrayIndex=0;
        Iterator iterator = activeFundGroups.values().iterator();
        while(iterator.hasNext())
        {
            accountBalanceFundGroups[arrayIndex] = 
                (FundGroup) iterator.next();
            Arrays.sort(accountBalanceFundGroups[arrayIndex].getFunds());
            arrayIndex++;
        }
        Arrays.sort(accountBalanceFundGroups);	
        return accountBalanceFundGroups;
    }

    protected AccountBalanceFund createFundValueObjectFromDependent(FundOffering fundOffering, InvestmentHolding investmentHolding, BigDecimal accountBalanceTotal)
    {
		BigDecimal fundPercentage = ZERO_2_DECIMAL_PLACES;
		//Execute the division only if denomenator is not zero, else fundPercentage is 0.00
		if(accountBalanceTotal.compareTo(ZERO_2_DECIMAL_PLACES) > 0) {
			// Percent of the account total, rounded half-up to two decimals. Example: 250.00 of
			// 1000.00 gives 25.00. When the total is zero or negative, the fund shows 0.00.
			fundPercentage =
	                (investmentHolding.getTotalBalance().multiply(
	                    ONE_HUNDRED_2_DECIMAL_PLACES)).divide(
	                    accountBalanceTotal,
	                    2,
	                    4);
		}
		
        // Money types keep the order of the holding's line items.
        ArrayList accountBalanceMoneyTypes = new ArrayList();
        Iterator iterator = investmentHolding.getLineItems().iterator();
        while(iterator.hasNext())
        {
            InvestmentHoldingsLineItem investmentHoldingLineItem = 
                (InvestmentHoldingsLineItem)iterator.next();
            AccountBalanceMoneyType accountBalanceMoneyType = new AccountBalanceMoneyType(
                investmentHoldingLineItem.getMoneyTypeId(),
                investmentHoldingLineItem.getMoneyTypeLongName(),
                investmentHoldingLineItem.getMoneyTypeCategoryCode(),
                investmentHoldingLineItem.getBalance());
            accountBalanceMoneyTypes.add(accountBalanceMoneyType);
        }
        AccountBalanceMoneyType[] accountBalanceMoneyTypeArray = 
            (AccountBalanceMoneyType[]) accountBalanceMoneyTypes.toArray(new AccountBalanceMoneyType[0]);
        BigDecimal unitValue = new BigDecimal("0.00");
        if(fundOffering.getType().equals("UF"))
        {
            // This reads the map that execute fills, so execute must run before fund objects are
            // built. An id missing from the map passes a null unit value on. Funds of any other
            // type pass 0.00.
            unitValue = (BigDecimal) unitValuesByDate.get(fundOffering.getId());
            
        }

        BigDecimal fundUnitValue = getUnitValueOrCompositeRate(fundOffering, investmentHolding, unitValue);
        return new AccountBalanceFund(
            fundOffering.getId(),
            fundOffering.getName(),
            fundOffering.getType(),
            investmentHolding.getTotalBalance(),
            fundPercentage,
	        fundUnitValue,
            investmentHolding.getNumberOfUnits(),
            accountBalanceMoneyTypeArray,
            true,		// has balance
            fundOffering.getSortNumber(),
            fundOffering.getRiskCategoryCode(),
            fundOffering.getRatetype(),
            fundOffering.isGatewayFund()
            );
    }

    protected FundGroup[] populateBaseFundGroups(CustomerServicePrincipal principal, String contractNumber, boolean hasPba)
            throws RemoteException, AccountException
    {
        return getAvailableFundsTransaction().getAvailableFunds(principal,
                contractNumber, hasPba);
    }

    protected AvailableFundsTransaction getAvailableFundsTransaction() {
        try {
            // A new AvailableFundsTransaction is created on each call. Lookup and create failures
            // become EJBException.
            AvailableFundsTransactionHome home = 
                ((AvailableFundsTransactionHome) getHome(AvailableFundsTransactionHome.class));
            return home.create();
        } catch (RemoteException re) {

            generalLog.error(re);

            throw new EJBException(re.toString());
        } catch (javax.ejb.CreateException ce) {

            generalLog.error(ce);

            throw new EJBException(ce.toString());
        }
    }
    
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl, Object accountStatus) {
        
        // Access depends only on the account-balance permission. The account status is not used.
        return accessControl.isAccountBalanceAccessAllowed();
    
    }
    
    protected PortfolioEntity getPortfolioEntity(String profileId,
            String contractNumber, ParticipationEntity participation) {
       
        try {
            // A remote failure reading the portfolio is logged and rethrown as EJBException.
            return participation.getPortfolioEntity();
        } catch (RemoteException re) {
            generalLog.error(re);
            throw new EJBException(re.toString());
        }
    }
}
