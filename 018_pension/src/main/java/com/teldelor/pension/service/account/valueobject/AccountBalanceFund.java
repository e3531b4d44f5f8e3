package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * A fund carrying a balance, percentage, units and sorted money types. Equality comes from a bean
 * comparison, hashing from the id only, and natural ordering from sortNumber.
 */
public class AccountBalanceFund extends Fund implements ValueObject,Comparable,Cloneable {
	private BigDecimal balance = null;
	private BigDecimal percentOfTotal = null;
	private BigDecimal unitValue = null;
	private BigDecimal numberOfUnits = null;
	private boolean isGatewayFund = false;
 	private AccountBalanceMoneyType[] moneyTypes = null;
	/**
	 * Default constructor
	 */
	public AccountBalanceFund() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param fundId
	 * @param fundName
	 * @param fundType
	 * @param balance
	 * @param percentOfTotal
	 * @param unitValue
	 * @param numberOfUnits
	 * @param moneyTypes
	 * @param selectedFlag
	 * @param sortNumber
	 * @param riskCategoryCode
	 * @param ratetype
	 * @param isGatewayFund
	 */
	public AccountBalanceFund(String fundId, String fundName, String fundType,
			BigDecimal balance, BigDecimal percentOfTotal, BigDecimal unitValue,
			BigDecimal numberOfUnits, AccountBalanceMoneyType[] moneyTypes, boolean selectedFlag,
			int sortNumber, String riskCategoryCode, String ratetype, boolean isGatewayFund) {

		super(fundId, fundName, fundType, selectedFlag, sortNumber, riskCategoryCode, ratetype);

		setBalance(balance);
		setPercentOfTotal(percentOfTotal);
		setUnitValue(unitValue);
		setNumberOfUnits(numberOfUnits);
		// The array passed to the constructor is reordered here as well.
		setMoneyTypes(moneyTypes);

        setGatewayFund(isGatewayFund);
	}

	/**
	 * This call BeanComparator.compare to compare two objects.
	 * 
	 * @param object - the other object
	 * @return boolean - true if same
	 */
	public boolean equals(Object object) {
		// hashCode uses only the id. Funds that BeanComparator treats as equal must therefore
		// share an id, or hash-based collections will misbehave.
		return BeanComparator.compare(this, object);
	}

	/**
	 * This implement hashCode return the hashCode of its inst id field.
	 * 
	 * @return int - the hash code of id field
	 */
	public int hashCode() {
		// A null id hashes to 0.
		return (this.getId() == null) ? 0 : this.getId().hashCode();
	}

	/**
	 * Compares two funds by their sort number.
	 * 
	 * @param obj - the other object, which should be an AccountBalanceFund
	 * @return int - the difference of the sort numbers
	 */
	public int compareTo(Object obj) {
		// A non-AccountBalanceFund argument throws ClassCastException. A negative result means
		// this fund sorts first; for example, sort numbers 3 and 7 give -4.
		AccountBalanceFund that = (AccountBalanceFund) obj;
		
		return this.getSortNumber() - that.getSortNumber();
	}
	
	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getPercentOfTotal() {
		return percentOfTotal;
	}

	public void setPercentOfTotal(BigDecimal percentOfTotal) {
		this.percentOfTotal = percentOfTotal;
	}

	public BigDecimal getUnitValue() {
		return unitValue;
	}

	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	public BigDecimal getNumberOfUnits() {
		return numberOfUnits;
	}

	public void setNumberOfUnits(BigDecimal numberOfUnits) {
		this.numberOfUnits = numberOfUnits;
	}

	public AccountBalanceMoneyType[] getMoneyTypes() {
		return moneyTypes;
	}

	/**
	 * Set the money-types for this fund. The money-types are sorted into their natural order
	 * so that they are present in a defined order.
	 * 
	 * @param moneyTypes The money-types for this fund.
	 */
	public void setMoneyTypes(AccountBalanceMoneyType[] moneyTypes) {
		// The caller's array is sorted in place, so the caller sees the new order too. moneyTypes
		// must be non-null, and its elements must be mutually Comparable.
		Arrays.sort(moneyTypes);
		this.moneyTypes = moneyTypes;
	}

    /**
     * Check if this fund is a Gateway fund.
     * 
     * @return true if a Gateway fund, false otherwise.
     */
    public boolean isGatewayFund() {
        return isGatewayFund;
    }

    /**
     * Set the Gateway fund indicator.
     * 
     * @param isGatewayFund True if a Gateway fund, false otherwise.
     */
    public void setGatewayFund(boolean isGatewayFund) {
        this.isGatewayFund = isGatewayFund;
    }
}
