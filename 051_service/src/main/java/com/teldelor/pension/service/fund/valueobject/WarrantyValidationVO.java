package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass;

/**
 * Simple object to hold warranty validation failures and easily-needed
 * information
 */
public class WarrantyValidationVO implements Serializable {

	private List<String> failedAssetClasses;

	private Map<String, Integer> selectedFundsByAssetClass;

	private static final Set<String> PORTFOLIO_ASSETCLASSES = new HashSet<String>();
	static {
		PORTFOLIO_ASSETCLASSES.add("LCF");
		PORTFOLIO_ASSETCLASSES.add("LSF");
	}

	/**
	 * True only when both LCF and LSF are in the failed list. setFailedAssetClasses must be called
	 * first, as here and elsewhere the list is read without a null check.
	 */
	public boolean isLifePortfolioFailure() {
		return failedAssetClasses.containsAll(PORTFOLIO_ASSETCLASSES);
	}

	/**
	 * Returns an AssetClass list of failed asset classes based on the boolean
	 * isLifePortfolioFailure() so that the return list could be used for the
	 * Asset Coverage Summary report
	 * 
	 * @param assetClassesMap
	 * @return List of failed AssetClasses VO
	 */
	@SuppressWarnings("unchecked")
	public List<AssetClass> calculateFailedAssetClasses(Map assetClassesMap) {
		boolean isLifePortfolioFailure = isLifePortfolioFailure();
		List<AssetClass> filteredFailedAssetClassVOS = new ArrayList<AssetClass>();
		Iterator assetI = assetClassesMap.values().iterator();
		while (assetI.hasNext()) {
			// Every map value must be an AssetClass or the cast throws; result order follows the
			// map's value iteration.
			AssetClass assetClass = (AssetClass) assetI.next();
			if(failedAssetClasses.contains(assetClass.getAssetcls()) ){
				if(isLifePortfolioFailure){
					filteredFailedAssetClassVOS.add(assetClass);
				}else{
					// LCF or LSF alone is left out; a portfolio class is reported only when both
					// fail together.
					if(!PORTFOLIO_ASSETCLASSES.contains(assetClass.getAssetcls())){
						filteredFailedAssetClassVOS.add(assetClass);
					}
				}
			}
		}
		return filteredFailedAssetClassVOS;
	}

	/**
	 * An empty failed list means the warranty is met.
	 */
	public boolean isWarrantyMet() {
		return failedAssetClasses.isEmpty();
	}

	public List<String> getFailedAssetClasses() {
		return failedAssetClasses;
	}

	public void setFailedAssetClasses(List<String> failedAssetClasses) {
		this.failedAssetClasses = failedAssetClasses;
	}

	public Map<String, Integer> getSelectedFundsByAssetClass() {
		return selectedFundsByAssetClass;
	}

	public void setSelectedFundsByAssetClass(
			Map<String, Integer> selectedFundsByAssetClass) {
		this.selectedFundsByAssetClass = selectedFundsByAssetClass;
	}

}
