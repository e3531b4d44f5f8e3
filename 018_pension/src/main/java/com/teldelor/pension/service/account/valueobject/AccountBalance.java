package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object for one account's balances. The gateway results are computed lazily from fundGroups
 * and cached in instance fields. Nothing clears those caches, so fundGroups, employeeBalance and
 * employerBalance must be set before any gateway getter is first called.
 */
public class AccountBalance implements ValueObject, Sizable {
	private String contractNumber = null;
	private String contractName = null;
	private BigDecimal loansTotal = null;
	private boolean hasPersonalBrokerageAccount = false;
	private BigDecimal balanceTotal = null;
	private BigDecimal rothBalanceTotal = null;
	private boolean hasEEROTFunds = false;
	private Date balanceAsOfDate = null;
	private Date payrollLastContributionDate = null;
	private FundGroup[] fundGroups = null;
	private FundGroup pbaFundGroup = null;
	private BigDecimal employeeBalance = null;
	private BigDecimal employerBalance = null;
	private BigDecimal [] percentageByFundGroup;
	private BigDecimal [] balanceByFundGroup;
	private BigDecimal [] eeBalanceByFundGroup;
	private BigDecimal [] erBalanceByFundGroup;

	private Map gatewayFunds = null;
	private BigDecimal gatewayPercentage = null;
	private BigDecimal gatewayEEPercentage = null;
	private BigDecimal gatewayERPercentage = null;
	private BigDecimal gatewayBalanceTotal = null;

	// Three decimal places, used when comparing against a rounded total
	public static final BigDecimal ZERO_VALUE = new BigDecimal("0.000");

    public static final BigDecimal ZERO_VALUE_TWO_DECIMAL_PLACES = new BigDecimal("0.00");
    public static final BigDecimal ONE_HUNDRED_TWO_DECIMAL_PLACES = new BigDecimal("100.00");
    
    private static final String EMPLOYEE_MONEY_TYPE_CATEGORY_CODE="EE";
	private static final String EMPLOYER_MONEY_TYPE_CATEGORY_CODE="ER";
	
	/**
	 * Default constructor.
	 */
	public AccountBalance() {
		// Both arrays get seven slots that start at 0.000, so callers can read every slot without
		// a null check. The EE and ER arrays are not pre-filled and stay null until set.
		percentageByFundGroup = new BigDecimal[7];
		balanceByFundGroup = new BigDecimal[7];
		// Sharing one zero instance across all slots is harmless because BigDecimal is immutable.
		BigDecimal zeroValue = new BigDecimal("0.000");
		for (int i = 0; i < percentageByFundGroup.length; i++) {
			percentageByFundGroup[i] = zeroValue;
			balanceByFundGroup[i] = zeroValue;
		}
	}

	public BigDecimal[] getPercentageByFundGroup() {
		return percentageByFundGroup;
	}

	public void setPercentageByFundGroup(BigDecimal[] percentageByFundGroup) {
		this.percentageByFundGroup = percentageByFundGroup;
	}

	public BigDecimal[] getBalanceByFundGroup() {
		return balanceByFundGroup;
	}

	public void setBalanceByFundGroup(BigDecimal[] balanceByFundGroup) {
		this.balanceByFundGroup = balanceByFundGroup;
	}

	public BigDecimal getEmployeeBalance() {
        return employeeBalance;
    }

	/**
	 * Set the balance total in the employee contributions (i.e., EE money-types) column (if any).
	 * 
	 * @param employeeBalance The employeeBalance to set.
	 */
    public void setEmployeeBalance(BigDecimal employeeBalance) {
        this.employeeBalance = employeeBalance;
    }

    public BigDecimal getEmployerBalance() {
		return employerBalance;
	}

	/**
	 * Set the balance total in the employer contributions (i.e., ER money-types) column (if any).
	 * 
	 * @param employerBalance The employerBalance to set.
	 */
	public void setEmployerBalance(BigDecimal employerBalance) {
		this.employerBalance = employerBalance;
	}

	/**
     * Check if this participant account balance has a roth balance.
     * 
     * @return boolean
     */
    public boolean hasRothBalanceTotal() {
    	boolean result =false;
		// compareTo is used so that a zero at any scale, such as 0 or 0.00, counts as no Roth
		// balance. A null total also counts as none.
		if(getRothBalanceTotal() !=null && getRothBalanceTotal().compareTo(ZERO_VALUE)>0){
			result = true;
		}
     	return result;
    }
    
	/**
	 * Get the Roth balance total (if any).
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getRothBalanceTotal() {
		return rothBalanceTotal;
	}

	/**
	 * Set the Roth balance total (if any).
	 * 
	 * @param rothBalanceTotal - The Roth balance total for the participant account
	 */
	public void setRothBalanceTotal(BigDecimal rothBalanceTotal) {
		this.rothBalanceTotal = rothBalanceTotal;
	}

	
	public BigDecimal getBalanceTotal() {
		return balanceTotal;
	}

	public void setBalanceTotal(BigDecimal balanceTotal) {
		this.balanceTotal = balanceTotal;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public FundGroup[] getFundGroups() {
		return fundGroups;
	}

	public void setFundGroups(FundGroup[] fundGroups) {
		this.fundGroups = fundGroups;
	}


	/**
	 * Get the balance subtotal amount of all funds excluding the PBA.
	 * 
	 * @return BigDecimal the balanceTotal from the non-PBA money types
	 */
	public BigDecimal getFundsBalanceSubtotal() {
		// Only the single fund chosen by getPersonalBrokerageAccountFund is subtracted. For
		// example, a total of 1000.00 with a PBA fund of 250.00 gives 750.00.
		AccountBalanceFund pbaFund = getPersonalBrokerageAccountFund();
		if(pbaFund != null)
		    return balanceTotal.subtract(pbaFund.getBalance());
		else
		    return balanceTotal;
	}

	/**
	 * Get the percentage subtotal amount of all funds excluding the PBA.
	 * 
	 * @return BigDecimal the percentageTotal from the non-PBA money types
	 */
	public BigDecimal getFundsPercentageSubtotal() {
		// The fund percentages are taken to total 100.00. With a PBA fund at 12.50, the result is
		// 87.50, keeping two decimal places.
		AccountBalanceFund pbaFund = getPersonalBrokerageAccountFund();
		if(pbaFund !=null)
		    return new BigDecimal("100.00").subtract(pbaFund.getPercentOfTotal());
		else
		    return new BigDecimal("100.00");
    }

	/**
	 * Get the PBA fund.
	 * 
	 * @return AccountBalanceFund the PBA fund (or null if not present)
	 */
	private AccountBalanceFund getPersonalBrokerageAccountFund() {
	    AccountBalanceFund pbaFund = null;

        if (fundGroups != null && fundGroups.length > 0) {
            // The loop runs from the last group to the first and never stops early, so each match
            // overwrites the previous one. When several groups qualify, the group with the lowest
            // index wins.
            for (int i = fundGroups.length - 1; i >= 0; i--) {
                Fund[] funds = fundGroups[i].getFunds();
            
                if (funds != null && funds.length > 0) {
                	// Only the first fund of a group is tested, and only against the exact ids
                	// "PBA" or "NPB"; later funds in the group are not examined.
                	if(funds[0].getId().equals("PBA") || funds[0].getId().equals("NPB")){
                		// take the last fund of the PBA group
                		pbaFund = (AccountBalanceFund) funds[funds.length - 1];
                	}
                }
            }
        }
        return pbaFund;
	}

	public BigDecimal getLoansTotal() {
		return loansTotal;
	}

	public void setLoansTotal(BigDecimal loansTotal) {
		this.loansTotal = loansTotal;
	}

	public Date getPayrollLastContributionDate() {
		return payrollLastContributionDate;
	}

	public void setPayrollLastContributionDate(
			Date payrollLastContributionDate) {
		this.payrollLastContributionDate = payrollLastContributionDate;
	}

	public Date getBalanceAsOfDate() {
		return balanceAsOfDate;
	}

	public void setBalanceAsOfDate(Date balanceAsOfDate) {
		this.balanceAsOfDate = balanceAsOfDate;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * Returns the pbaFundGroup.
	 * @return FundGroup
	 */
	public FundGroup getPbaFundGroup() {
		return pbaFundGroup;
	}

	/**
	 * Sets the pbaFundGroup.
	 * @param pbaFundGroup The pbaFundGroup to set
	 */
	public void setPbaFundGroup(FundGroup pbaFundGroup) {
		this.pbaFundGroup = pbaFundGroup;
	}

	/**
	 * Returns the hasPersonalBrokerageAccount.
	 * @return boolean
	 */
	public boolean hasPersonalBrokerageAccount() {
		return hasPersonalBrokerageAccount;
	}

	/**
	 * Sets the hasPersonalBrokerageAccount.
	 * @param hasPersonalBrokerageAccount The hasPersonalBrokerageAccount to set
	 */
	public void setHasPersonalBrokerageAccount(boolean hasPersonalBrokerageAccount) {
		this.hasPersonalBrokerageAccount = hasPersonalBrokerageAccount;
	}

	/**
	 * Returns the hasEEROTFunds.
	 * @return boolean
	 */
	public boolean hasEEROTFunds() {
		return hasEEROTFunds;
	}

	/**
	 * Sets the hasEEROTFunds.
	 * @param hasEEROTFunds The hasEEROTFunds to set
	 */
	public void setHasEEROTFunds(boolean hasEEROTFunds) {
		this.hasEEROTFunds = hasEEROTFunds;
	}

	  /**
     * Get the employee (EE) money-type category balance by fund group.
     * 
     * @return The EE balance by fund group.
     */

	public BigDecimal[] getEEBalanceByFundGroup() {
		return eeBalanceByFundGroup;
	}

	public void setEEBalanceByFundGroup(BigDecimal [] eeBalanceByFundGroup){
		this.eeBalanceByFundGroup=eeBalanceByFundGroup;
	}

	/**
     * Get the employer (ER) money-type category balance by fund group.
     * 
     * @return The ER balance by fund group.
     */
	public BigDecimal[] getERBalanceByFundGroup() {
		return erBalanceByFundGroup;
	}
	public void setERBalanceByFundGroup(BigDecimal [] erBalanceByFundGroup){
		this.erBalanceByFundGroup=erBalanceByFundGroup;
	}

    /**
     * This method calculate the sizeof this object.
     * 
     * @return int value of memory usage for this object.
     */
    public int sizeof() {
        // Starts from the shallow instance size and adds only the nested fund groups. Every
        // element of fundGroups must be non-null.
        int size = Sizeof.size_inst(getClass());

        // Loop through all fundGroups.
        if (fundGroups != null) {
            for (int i = 0; i < fundGroups.length; i++) {
                size += fundGroups[i].sizeof();
            }
        }

        // Add the inner object.
        if (pbaFundGroup != null) {
            size += pbaFundGroup.sizeof();
        }
        return size;
    }

    /**
     * This method iterates through the fund-groups and their funds and returns a map of Gateway
     * funds. The map would be keyed by the fundID, while the value of each entry would be a handle
     * to the corresponding funds. If no Gateway funds are found the map returned would be empty and
     * not null.
     * 
     * @return the map containing Gateway funds.
     */
    public Map getGatewayFunds() {
        // The result is cached in an instance variable.
        if (this.gatewayFunds != null) {
            return this.gatewayFunds;
        }

        // An empty map is cached as well, so a non-null field means the scan has already run. Keys
        // are fund ids, and groups are scanned from last to first. If the same id appears in two
        // groups, the lower-index group's fund overwrites the other.
        Map gatewayFunds = new HashMap();

        if (fundGroups != null && fundGroups.length > 0) {
            AccountBalanceFund fund = null;
            for (int i = fundGroups.length - 1; i >= 0; i--) {
                Fund[] funds = fundGroups[i].getFunds();
                int length = (funds == null ? 0 : funds.length);
                for (int j = 0; j < length; j++) {
                    fund = (AccountBalanceFund) funds[j];
                    if (fund.isGatewayFund()) {
                        gatewayFunds.put(fund.getId(), fund);
                    }
                }
            }
        }

        // The cached map itself is returned, so any change a caller makes is seen by every later
        // call.
        this.gatewayFunds = gatewayFunds;
        return this.gatewayFunds;
    }

    /**
     * This methods iterates through the fund-groups->funds and adds the percentages of total for
     * the Gateway funds. This sum is then returned.
     * 
     * An additional check is made for the money_type category codes 'ER' and 'EE' of the Gateway
     * funds; the balances from those money-type categories are summed and converted into
     * percentages of the employer and employee balances. These percentages are stored in the
     * instance variables <code>gatewayERPercentage</code> and <code>gatewayEEPercentage</code>
     * for later use by other methods.
     * 
     * @return the sum of the percentages of total for funds which are Gateway.
     */
    public BigDecimal getGatewayPercentageBalance() {
        // A non-null gatewayPercentage means all three gateway percentages were filled in by one
        // earlier pass. The EE and ER getters rely on this.
        if (gatewayPercentage != null) {
            return gatewayPercentage;
        }

        // All three fields are set to zero before the scan. With no fund groups, the cached
        // results are therefore 0.00 rather than null, and the scan is not repeated.
        gatewayPercentage = ZERO_VALUE_TWO_DECIMAL_PLACES;
        gatewayEEPercentage = ZERO_VALUE_TWO_DECIMAL_PLACES;
        gatewayERPercentage = ZERO_VALUE_TWO_DECIMAL_PLACES;
        BigDecimal eeGatewayTotal = ZERO_VALUE_TWO_DECIMAL_PLACES;
        BigDecimal erGatewayTotal = ZERO_VALUE_TWO_DECIMAL_PLACES;

        if (fundGroups != null && fundGroups.length > 0) {
            AccountBalanceFund fund = null;
            AccountBalanceMoneyType[] moneyTypes;
            for (int i = fundGroups.length - 1; i >= 0; i--) {
                Fund[] funds = fundGroups[i].getFunds();
                int length = (funds == null ? 0 : funds.length);
                for (int j = 0; j < length; j++) {
                    fund = (AccountBalanceFund) funds[j];
                    if (fund.isGatewayFund()) {
                        // This sums percentOfTotal over gateway funds only; for example, 20.00 +
                        // 15.50 gives 35.50.
                        gatewayPercentage = gatewayPercentage.add(fund.getPercentOfTotal());

                        moneyTypes = fund.getMoneyTypes();
                        int length2 = (moneyTypes == null ? 0 : moneyTypes.length);
                        for (int k = 0; k < length2; k++) {
                            // Money types in any category other than EE or ER add to neither
                            // total.
                            if (moneyTypes[k].getCategoryCode().equals(EMPLOYEE_MONEY_TYPE_CATEGORY_CODE)) {
                                eeGatewayTotal = eeGatewayTotal.add(moneyTypes[k].getBalance());
                            } else if (moneyTypes[k].getCategoryCode().equals(EMPLOYER_MONEY_TYPE_CATEGORY_CODE)) {
                                erGatewayTotal = erGatewayTotal.add(moneyTypes[k].getBalance());
                            }
                        }
                    }
                }
            }

            // Only a positive total is divided, so with no EE gateway money the result stays 0.00
            // and employeeBalance is not read. For example, 250.00 of an employeeBalance of
            // 1000.00 gives 25000.0000 / 1000.00, which rounds half-up to 25.00 at two places.
            if (eeGatewayTotal.compareTo(ZERO_VALUE_TWO_DECIMAL_PLACES) > 0) {
                gatewayEEPercentage = eeGatewayTotal.multiply(ONE_HUNDRED_TWO_DECIMAL_PLACES).divide(
                        employeeBalance, 2, BigDecimal.ROUND_HALF_UP);
            }

            // This works the same way as the EE case: 333.33 of an employerBalance of 1000.00
            // gives 33.33.
            if (erGatewayTotal.compareTo(ZERO_VALUE_TWO_DECIMAL_PLACES) > 0) {
                gatewayERPercentage = erGatewayTotal.multiply(ONE_HUNDRED_TWO_DECIMAL_PLACES).divide(
                        employerBalance, 2, BigDecimal.ROUND_HALF_UP);
            }
        }

        return gatewayPercentage;
    }

    /**
     * This methods iterates through the fund-groups->funds->money-types and adds the balances for
     * which the money-types belong to a Gateway fund, skipping money-types whose id starts with
     * "UM". This sum is then returned.
     * 
     * @return the sum of all balances for funds which are Gateway.
     */
    public BigDecimal getGatewayAccountBalance() {
        if (gatewayBalanceTotal != null) {
            return gatewayBalanceTotal;
        }
        gatewayBalanceTotal = ZERO_VALUE_TWO_DECIMAL_PLACES;

        if (fundGroups != null && fundGroups.length > 0) {
            AccountBalanceFund fund = null;
            AccountBalanceMoneyType[] moneyTypes;
            for (int i = fundGroups.length - 1; i >= 0; i--) {
                Fund[] funds = fundGroups[i].getFunds();
                int length = (funds == null ? 0 : funds.length);
                for (int j = 0; j < length; j++) {
                    fund = (AccountBalanceFund) funds[j];
                    if (fund.isGatewayFund()) {
                        moneyTypes = fund.getMoneyTypes();
                        int length2 = (moneyTypes == null ? 0 : moneyTypes.length);
                        for (int k = 0; k < length2; k++) {
                            // Money types whose id starts with "UM", in any letter case, are left
                            // out. The substring call needs every id to have at least two
                            // characters.
                            if(!moneyTypes[k].getId().substring(0,2).equalsIgnoreCase("UM")){
                            	gatewayBalanceTotal = gatewayBalanceTotal.add(moneyTypes[k].getBalance());
                            }
                        }
                    }
                }
            }
        }
        return gatewayBalanceTotal;
    }

    /**
     * This method returns the gateway percentage of the employee balance.
     * 
     * @return the employee gateway percentage balance.
     */
    public BigDecimal getGatewayEEPercentageBalance() {
        // The combined pass fills this field as a side effect. The field is null only before that
        // pass has run.
        if (gatewayEEPercentage == null) {
            getGatewayPercentageBalance();
        }
        return gatewayEEPercentage;
    }

    /**
     * This method returns the gateway percentage of the employer balance.
     * 
     * @return the employer gateway percentage balance.
     */
    public BigDecimal getGatewayERPercentageBalance() {

        if (gatewayERPercentage == null) {
            getGatewayPercentageBalance();
        }
        return gatewayERPercentage;
    }	
}
