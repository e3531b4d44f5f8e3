package com.teldelor.pension.service.ikit.valueobject;

import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.account.valueobject.ValueObject;
import com.teldelor.pension.util.StaticHelperClass;

import java.math.BigDecimal;

/**
 * Transient class to hold the inital investment instruction submitted as part
 * of the iKit application.
 * 
 * 
 */

public class IKitInitialInvestmentInstruction implements ValueObject, Cloneable {
	/**
	 * Every field is null until its setter is called. The code fields are kept as plain Strings,
	 * and no format check is made on them.
	 */
	private String moneySourceCategoryCode;

	private String moneyTypeCategoryCode;

	private String investmentOptionId;

	/**
	 * Regular and transfer allocation percentages are held separately for the one investment
	 * option. Either can be null when only the other was set.
	 */
	private BigDecimal regularAllocationPct;

	private BigDecimal transferAllocationPct;
	
	private String fundName;

	/**
	 * @return Returns the moneySourceCategoryCode.
	 */
	public String getMoneySourceCategoryCode() {
		return moneySourceCategoryCode;
	}

	/**
	 * @param moneySourceCategoryCode
	 *            The moneySourceCategoryCode to set.
	 * 
	 */
	public void setMoneySourceCategoryCode(String moneySourceCategoryCode) {
		this.moneySourceCategoryCode = moneySourceCategoryCode;
	}

	/**
	 * @return Returns the moneyTypeCategoryCode.
	 */
	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	/**
	 * @param moneyTypeCategoryCode
	 *            The moneyTypeCategoryCode to set.
	 */
	public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
		this.moneyTypeCategoryCode = moneyTypeCategoryCode;
	}

	/**
	 * @return Returns the investmentOptionId.
	 */
	public String getInvestmentOptionId() {
		return investmentOptionId;
	}

	/**
	 * @param investmentOptionId
	 *            The investmentOptionId to set.
	 */
	public void setInvestmentOptionId(String investmentOptionId) {
		this.investmentOptionId = investmentOptionId;
	}

	/**
	 * @return Returns the regularAllocationPct.
	 */
	public BigDecimal getRegularAllocationPct() {
		return regularAllocationPct;
	}

	/**
	 * @param regularAllocationPct
	 *            The regularAllocationPct to set.
	 */
	public void setRegularAllocationPct(BigDecimal regularAllocationPct) {
		this.regularAllocationPct = regularAllocationPct;
	}

	/**
	 * @return Returns the transferAllocationPct.
	 */
	public BigDecimal getTransferAllocationPct() {
		return transferAllocationPct;
	}

	/**
	 * @param transferAllocationPct
	 *            The transferAllocationPct to set.
	 */
	public void setTransferAllocationPct(BigDecimal transferAllocationPct) {
		this.transferAllocationPct = transferAllocationPct;
	}

	/**
	 * @return Returns the fundName.
	 */
	public String getFundName() {
		return fundName;
	}
	
	/**
	 * @param fundName
	 *            The fundName to set.
	 */
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	
	/**
	 * The parameter is this class, so this overloads Object.equals rather than replacing it. The
	 * comparison itself is delegated to BeanComparator with this and obj.
	 */
	public boolean equals(IKitInitialInvestmentInstruction obj) {
		return BeanComparator.compare(this, obj);
	}

	/**
	 * The text comes from StaticHelperClass, so fields added later appear only if that helper
	 * picks them up from this bean.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
