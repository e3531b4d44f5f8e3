/*
 * Holds one fund's display and classification data as a serializable bean, and defines how funds
 * sort and compare for equality. Sorting puts every fund whose type equals the GA constant ahead
 * of all other funds. GA funds are ordered among themselves by marketing sort order, and the rest
 * by fund name, ignoring case. Equality and hash code are built by reflection over the instance
 * fields, so equality depends on every field, while ordering looks only at type plus either name
 * or marketing order.
 */
package com.teldelor.pension.service.ipsr.document.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fund info detail value object
 * 
 * 
 */
public class UnmonitioredFundInfo implements Serializable,
		Comparable {

	private boolean selected;

	private String fundName;

	private int assetClassOrder;

	/**
	 * Read by compareTo only when both funds have the GA type.
	 */
	private int marketingSortOrder;

	private String fundFamilyCode;
	
	private String fundFamilyCateogryCode;

	private String fundCode;

	private String fundDescription;

	private String invstManagerId;

	private String assetClass;
	
	private String fundType;
	
	private String fundSheetURL;

	/**
	 * Fund type that compareTo places first. The constant sits on the left of each equals call, so
	 * a null fund type counts as non-GA instead of throwing.
	 */
	private static final String GA_FUND_TYPE = "GA";

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public int getAssetClassOrder() {
		return assetClassOrder;
	}

	public void setAssetClassOrder(int assetClassOrder) {
		this.assetClassOrder = assetClassOrder;
	}

	public int getMarketingSortOrder() {
		return marketingSortOrder;
	}

	public void setMarketingSortOrder(int marketingSortOrder) {
		this.marketingSortOrder = marketingSortOrder;
	}

	public String getFundFamilyCode() {
		return fundFamilyCode;
	}

	public void setFundFamilyCode(String fundFamilyCode) {
		this.fundFamilyCode = fundFamilyCode;
	}

	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public String getFundDescription() {
		return fundDescription;
	}

	public void setFundDescription(String fundDescription) {
		this.fundDescription = fundDescription;
	}

	public String getInvstManagerId() {
		return invstManagerId;
	}

	public void setInvstManagerId(String invstManagerId) {
		this.invstManagerId = invstManagerId;
	}

	public String getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public String getFundSheetURL() {
		return fundSheetURL;
	}

	public String getFundFamilyCateogryCode() {
		return fundFamilyCateogryCode;
	}

	public void setFundFamilyCateogryCode(String fundFamilyCateogryCode) {
		this.fundFamilyCateogryCode = fundFamilyCateogryCode;
	}

	public void setFundSheetURL(String fundSheetURL) {
		this.fundSheetURL = fundSheetURL;
	}

	/**
	 * GA funds sort first, by marketing sort order; all other funds sort
	 * by name, ignoring case.
	 */
	public int compareTo(Object fundInfo) {
		// The cast means that comparing against an object of any other class throws
		// ClassCastException.
		UnmonitioredFundInfo that = (UnmonitioredFundInfo) fundInfo;
		int result = 0;

		// Neither fund is GA, so names are compared ignoring case; for example "alpha" against
		// "Beta" gives a negative result. A null fund name on either object throws
		// NullPointerException.
		if (!GA_FUND_TYPE.equals(this.getFundType())
				&& !GA_FUND_TYPE.equals(that.getFundType())) {
			result = this.getFundName().compareToIgnoreCase(that.getFundName());
		} else if (GA_FUND_TYPE.equals(this.getFundType())
				&& GA_FUND_TYPE.equals(that.getFundType())) {
			// Both funds are GA, so the boxed marketing orders are compared; for example 3 against
			// 7 gives -1.
			result = new Integer(this.getMarketingSortOrder())
					.compareTo(new Integer(that.getMarketingSortOrder()));
		} else {
			// Exactly one fund is GA here, and that fund sorts first: the result is -1 when this
			// fund is GA and +1 when the other fund is.
			if (GA_FUND_TYPE.equals(this.getFundType())) {
				result = -1;
			} else {
				result = +1;
			}
		}

		return result;
	}

	public boolean equals(Object target) {
		// Reflection covers every non-static, non-transient field, including selected, so changing
		// the selection flag changes both equality and hash code.
		return EqualsBuilder.reflectionEquals(this, target);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}	
}
