/*
 * Holds which asset-allocation group suites to include and a short-term fund option, both set
 * through setters after construction.
 */
package com.teldelor.pension.fundevaluation.engine.input;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SpecialFundSelectionCriteria {
	
	private List<String> assetAllocGroupSuitesToInclude;
	
	private ShortTermFundOption shortTermFundOption;
	
	/**
	 * The list must be set first; until then it is null and this call throws NullPointerException.
	 * Matching uses the list's contains, so codes are compared with equals.
	 */
	public boolean isAssetAllocGroupSuiteToBeIncluded(String familyCode){
		return assetAllocGroupSuitesToInclude.contains(familyCode);
	}

	public void setAssetAllocGroupSuitesToInclude(
			List<String> assetAllocGroupSuitesToInclude) {
		this.assetAllocGroupSuitesToInclude = assetAllocGroupSuitesToInclude;
	}

	public ShortTermFundOption getShortTermFundOption() {
		return shortTermFundOption;
	}

	public void setShortTermFundOption(ShortTermFundOption shortTermFundOption) {
		this.shortTermFundOption = shortTermFundOption;
	}
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
