/*
 * Holds the data for an investment-options-by-assets section: one table object plus seven
 * separately stored summary rows, each an InvestmentOptionsByAssetsTableRowVO. The table starts as
 * a new empty instance, so its getter returns non-null until a caller replaces it, while every
 * summary row stays null until its setter runs. Values are only stored and returned. Nothing here
 * computes, sorts or checks them, and toString hands the whole object to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class InvestmentOptionsByAssetsVO implements Serializable{
	
		private static final long serialVersionUID = 1L;
		
	    /**
	     * Created eagerly, so callers can fill the table through the getter without a null check;
	     * passing null to the setter removes that guarantee.
	     */
	    private InvestmentOptionsByAssetTableVO investmentOptionsByAssetTableVO=new InvestmentOptionsByAssetTableVO();

        /* TotalTargetDatePortfolios */
    	private InvestmentOptionsByAssetsTableRowVO totalTargetDatePortfolios;

    	/* TotalLifestylePortfolios */
    	private InvestmentOptionsByAssetsTableRowVO totalLifestylePortfolios;
    	
    	/**
    	 * Each total row defaults to null, so a reader must check before reading its fields,
    	 * whereas a row created with new starts with zero amounts and empty strings.
    	 */
    	private InvestmentOptionsByAssetsTableRowVO totalAssetAllocationOptions;
    	
    	private InvestmentOptionsByAssetsTableRowVO totalNonAssetAllocationOptions;
    	
    	private InvestmentOptionsByAssetsTableRowVO totalGuaranteedIncomeFeatureAssets;
    	
    	private InvestmentOptionsByAssetsTableRowVO totalPBA;
    	
    	/**
    	 * Stored independently of the other totals; nothing here adds the category rows together,
    	 * so any sum must be built by the caller before it is set.
    	 */
    	private InvestmentOptionsByAssetsTableRowVO totalAllInvestmentOptions;

		/**
		 * @return the investmentOptionsByAssetTableVO
		 */
		public InvestmentOptionsByAssetTableVO getInvestmentOptionsByAssetTableVO() {
			// Returns the held reference, not a copy, so changes made through it show up in this
			// object.
			return investmentOptionsByAssetTableVO;
		}
		/**
		 * @param investmentOptionsByAssetTableVO the investmentOptionsByAssetTableVO to set
		 */
		public void setInvestmentOptionsByAssetTableVO(
				InvestmentOptionsByAssetTableVO investmentOptionsByAssetTableVO) {
			this.investmentOptionsByAssetTableVO = investmentOptionsByAssetTableVO;
		}
		/**
		 * @return the totalTargetDatePortfolios
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalTargetDatePortfolios() {
			return totalTargetDatePortfolios;
		}
		/**
		 * @param totalTargetDatePortfolios the totalTargetDatePortfolios to set
		 */
		public void setTotalTargetDatePortfolios(
				InvestmentOptionsByAssetsTableRowVO totalTargetDatePortfolios) {
			this.totalTargetDatePortfolios = totalTargetDatePortfolios;
		}
		/**
		 * @return the totalLifestylePortfolios
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalLifestylePortfolios() {
			return totalLifestylePortfolios;
		}
		/**
		 * @param totalLifestylePortfolios the totalLifestylePortfolios to set
		 */
		public void setTotalLifestylePortfolios(
				InvestmentOptionsByAssetsTableRowVO totalLifestylePortfolios) {
			this.totalLifestylePortfolios = totalLifestylePortfolios;
		}
		/**
		 * @return the totalAssetAllocationOptions
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalAssetAllocationOptions() {
			return totalAssetAllocationOptions;
		}
		/**
		 * @param totalAssetAllocationOptions the totalAssetAllocationOptions to set
		 */
		public void setTotalAssetAllocationOptions(
				InvestmentOptionsByAssetsTableRowVO totalAssetAllocationOptions) {
			this.totalAssetAllocationOptions = totalAssetAllocationOptions;
		}
		/**
		 * @return the totalNonAssetAllocationOptions
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalNonAssetAllocationOptions() {
			return totalNonAssetAllocationOptions;
		}
		/**
		 * @param totalNonAssetAllocationOptions the totalNonAssetAllocationOptions to set
		 */
		public void setTotalNonAssetAllocationOptions(
				InvestmentOptionsByAssetsTableRowVO totalNonAssetAllocationOptions) {
			this.totalNonAssetAllocationOptions = totalNonAssetAllocationOptions;
		}
		/**
		 * @return the totalGuaranteedIncomeFeatureAssets
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalGuaranteedIncomeFeatureAssets() {
			return totalGuaranteedIncomeFeatureAssets;
		}
		/**
		 * @param totalGuaranteedIncomeFeatureAssets the totalGuaranteedIncomeFeatureAssets to set
		 */
		public void setTotalGuaranteedIncomeFeatureAssets(
				InvestmentOptionsByAssetsTableRowVO totalGuaranteedIncomeFeatureAssets) {
			this.totalGuaranteedIncomeFeatureAssets = totalGuaranteedIncomeFeatureAssets;
		}
		/**
		 * @return the totalPBA
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalPBA() {
			return totalPBA;
		}
		/**
		 * @param totalPBA the totalPBA to set
		 */
		public void setTotalPBA(InvestmentOptionsByAssetsTableRowVO totalPBA) {
			// The setter keeps the passed row by reference, so a row later changed by the code
			// that built it changes here too.
			this.totalPBA = totalPBA;
		}
		/**
		 * @return the totalAllInvestmentOptions
		 */
		public InvestmentOptionsByAssetsTableRowVO getTotalAllInvestmentOptions() {
			return totalAllInvestmentOptions;
		}
		/**
		 * @param totalAllInvestmentOptions the totalAllInvestmentOptions to set
		 */
		public void setTotalAllInvestmentOptions(
				InvestmentOptionsByAssetsTableRowVO totalAllInvestmentOptions) {
			this.totalAllInvestmentOptions = totalAllInvestmentOptions;
		}	
		/**
		 * Delegates to StaticHelperClass, so the text produced depends on that helper rather than
		 * on code in this class.
		 */
		public String toString() {
	   		return StaticHelperClass.toString(this);
	   	}
}
