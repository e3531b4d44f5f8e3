package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Row of the investment-options-by-assets table, and also its own Comparator, so any instance can
 * sort a list of rows. compare reads no state of the instance it is called on.
 */
public class InvestmentOptionsByAssetsTableRowVO implements Serializable,Comparator<InvestmentOptionsByAssetsTableRowVO>{
	
     	private static final long serialVersionUID = 1L;
     	
		/**
		 * These non-null defaults let a new row be compared and rendered before every setter has
		 * run. Setting totalAssets or investmentOption to null makes compare throw.
		 */
		private String investmentOption = "";
		private String riskCategory = "";
		private BigInteger numberOfParticipants = BigInteger.ZERO;
		private BigDecimal percentageOfParticipants = BigDecimal.ZERO;
		private BigDecimal totalAssets = BigDecimal.ZERO;
		private BigDecimal percentageOfTotalAssets = BigDecimal.ZERO;
		
		
		/**
		 * Null by default and not consulted by compare.
		 */
		private Integer order;
		
		 /**
	   	 * @return the investmentOption
	   	 */
	   	public String getInvestmentOption() {
	   		return investmentOption;
	   	}
	   	/**
	   	 * @param investmentOption the investmentOption to set
	   	 */
	   	public void setInvestmentOption(String investmentOption) {
	   		this.investmentOption = investmentOption;
	   	}
	   	/**
	   	 * @return the riskCategory
	   	 */
	   	public String getRiskCategory() {
	   		return riskCategory;
	   	}
	   	/**
	   	 * @param riskCategory the riskCategory to set
	   	 */
	   	public void setRiskCategory(String riskCategory) {
	   		this.riskCategory = riskCategory;
	   	}
	   	/**
	   	 * @return the numberOfParticipants
	   	 */
	   	public BigInteger getNumberOfParticipants() {
	   		return numberOfParticipants;
	   	}
	   	/**
	   	 * @param numberOfParticipants the numberOfParticipants to set
	   	 */
	   	public void setNumberOfParticipants(BigInteger numberOfParticipants) {
	   		this.numberOfParticipants = numberOfParticipants;
	   	}
	   	/**
	   	 * @return the percentageOfParticipants
	   	 */
	   	public BigDecimal getPercentageOfParticipants() {
	   		return percentageOfParticipants;
	   	}
	   	/**
	   	 * @param percentageOfParticipants the percentageOfParticipants to set
	   	 */
	   	public void setPercentageOfParticipants(BigDecimal percentageOfParticipants) {
	   		this.percentageOfParticipants = percentageOfParticipants;
	   	}
	   	/**
	   	 * @return the totalAssets
	   	 */
	   	public BigDecimal getTotalAssets() {
	   		return totalAssets;
	   	}
	   	/**
	   	 * @param totalAssets the totalAssets to set
	   	 */
	   	public void setTotalAssets(BigDecimal totalAssets) {
	   		this.totalAssets = totalAssets;
	   	}
	   	/**
	   	 * @return the percentageOfTotalAssets
	   	 */
	   	public BigDecimal getPercentageOfTotalAssets() {
	   		return percentageOfTotalAssets;
	   	}
	   	/**
	   	 * @param percentageOfTotalAssets the percentageOfTotalAssets to set
	   	 */
	   	public void setPercentageOfTotalAssets(BigDecimal percentageOfTotalAssets) {
	   		this.percentageOfTotalAssets = percentageOfTotalAssets;
	   	}
	   	
	   	public String toString() {
	   		return StaticHelperClass.toString(this);
	   	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	@Override
	public int compare(InvestmentOptionsByAssetsTableRowVO o1,
			InvestmentOptionsByAssetsTableRowVO o2) {
		// Arguments are swapped so larger totals sort first: 500 comes before 300.
		// BigDecimal.compareTo ignores scale, so 10.0 and 10.00 count as equal and fall through to
		// the name tie-break.
		int value1=o2.getTotalAssets().compareTo(o1.getTotalAssets());
		//on equal total assets, compare option names in US locale order
		if(value1==0){
			return Collator.getInstance(Locale.US).compare(o1.getInvestmentOption(), o2.getInvestmentOption());
		}
		else{
	   	return value1;
		}
	}
}
