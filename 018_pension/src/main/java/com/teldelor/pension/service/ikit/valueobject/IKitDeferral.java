/*
 * Holds one deferral for a money type, either as an amount or as a percentage, with a flag that
 * tells which. Cloning, comparison and the text form are handed to Object.clone, BeanComparator
 * and StaticHelperClass. No setter depends on any other, so callers may set the fields in any
 * order.
 */
package com.teldelor.pension.service.ikit.valueobject;

import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.account.valueobject.ValueObject;
import com.teldelor.pension.util.StaticHelperClass;

import java.math.BigDecimal;

public class IKitDeferral implements ValueObject, Cloneable {
	private String moneyType;
	private BigDecimal deferralAmount;
	private BigDecimal deferralPercentage;
	/**
	 * This flag is only stored. No setter clears the amount or the percentage when the flag
	 * changes, so both fields can hold values at once.
	 */
	private boolean isDeferralAmt;

	/**
	 * @return Returns the moneyType.
	 */
	public String getMoneyType() {
		return moneyType;
	}

	/**
	 * @param moneyType
	 *            The moneyType to set.
	 */
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	/**
	 * @return Returns the deferralAmount.
	 */
	public BigDecimal getDeferralAmount() {
		return deferralAmount;
	}

	/**
	 * @param deferralAmount
	 *            The deferralAmount to set.
	 */
	public void setDeferralAmount(BigDecimal deferralAmount) {
		this.deferralAmount = deferralAmount;
	}

	/**
	 * @return Returns the deferralPercentage.
	 */
	public BigDecimal getDeferralPercentage() {
		return deferralPercentage;
	}

	/**
	 * @param deferralPercentage
	 *            The deferralPercentage to set.
	 */
	public void setDeferralPercentage(BigDecimal deferralPercentage) {
		this.deferralPercentage = deferralPercentage;
	}

	public boolean isDeferralAmt() {
		return isDeferralAmt;
	}

	public void setIsDeferralAmt(boolean isDeferralAmt) {
		this.isDeferralAmt = isDeferralAmt;
	}

	/**
	 * Object.clone makes a shallow field copy. The String and BigDecimal values are immutable, so
	 * the copy and the original can share them without affecting each other.
	 */
	public Object clone() throws CloneNotSupportedException {
		return (IKitDeferral) super.clone();
	}

	/**
	 * The whole comparison is passed to BeanComparator.compare, with this bean and the argument in
	 * that order.
	 */
	public boolean equals(IKitDeferral obj) {
		return BeanComparator.compare(this, obj);
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
