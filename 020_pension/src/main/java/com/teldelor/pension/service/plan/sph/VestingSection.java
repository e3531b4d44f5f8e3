package com.teldelor.pension.service.plan.sph;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class VestingSection implements Comparable<VestingSection>{
	private String moneyTypeID;
	private List<String> moneyTypes = new ArrayList<String>();
	private int yearOfService;
	private ArrayList<BigDecimal> vestingPercentage = new ArrayList<BigDecimal>();
	
	/**
	 * Compares years of service and vesting percentages, ignoring the money types.
	 */
	public boolean parametersEquals(VestingSection t) {
		// Percentages are compared through their string form. BigDecimal's toString keeps scale,
		// so a list holding 50 does not equal one holding 50.0.
		return ObjectUtils.equals(yearOfService, t.yearOfService)
				&& ObjectUtils.equals(vestingPercentage.toString(), t.vestingPercentage.toString());
	}
	/**
	 * Getter for MoneyTypeID
	 * @return
	 */
	public String getMoneyTypeID() {
		return moneyTypeID;
	}
	/**
	 * Setter for MoneyTypeID
	 * @param moneyTypeID
	 */
	public void setMoneyTypeID(String moneyTypeID) {
		this.moneyTypeID = moneyTypeID;
	}
	/**
	 * Getter for MoneyTypes
	 * @return
	 */
	public List<String> getMoneyTypes() {
		return moneyTypes;
	}
	
	/**
	 * Setter for MoneyTypes
	 * @param moneyTypes
	 */
	public void setMoneyTypes(List<String> moneyTypes) {
		this.moneyTypes = moneyTypes;
	}
	
	/**
	 * Getter for YearsOfService
	 * @return
	 */
	public int getYearOfService() {
		return yearOfService;
	}
	
	/**
	 * Setter for YearsOfService
	 * @param yearOfService
	 */
	public void setYearOfService(int yearOfService) {
		this.yearOfService = yearOfService;
	}
	
	/**
	 * Getter for VestingPercentage
	 * @return
	 */
	public ArrayList<BigDecimal> getVestingPercentage() {
		return vestingPercentage;
	}	
	
	/**
	 * Setter for VestingPercentage
	 * @param vestingPercentage
	 */
	public void setVestingPercentage(ArrayList<BigDecimal> vestingPercentage) {
		this.vestingPercentage = vestingPercentage;
	}
	
	@Override
	public int compareTo(VestingSection o) {		 
		// Orders sections by the text of their money-type lists, ignoring case. Sections with
		// equal lists compare as 0, so a sorted set keeps only one of them.
		return this.moneyTypes.toString().compareToIgnoreCase(o.moneyTypes.toString());
	}
}
