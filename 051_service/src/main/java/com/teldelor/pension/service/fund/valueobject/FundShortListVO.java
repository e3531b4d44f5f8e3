/*
 * Serializable holder that tells whether a fund shortlist matched, names that shortlist and
 * carries its weightings keyed by string. The map is stored and returned as given, so callers
 * share it, and it stays null until set.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.HashMap;

public class FundShortListVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean isFSLmatchedFlag = false;
	private String fundShortlist;
	private HashMap<String, FundShortListWeightings> fslFundShortListWeightings;

	public boolean isFSLmatchedFlag() {
		return isFSLmatchedFlag;
	}

	public void setFSLmatchedFlag(boolean isFSLmatchedFlag) {
		this.isFSLmatchedFlag = isFSLmatchedFlag;
	}

	public String getFundShortlist() {
		return fundShortlist;
	}

	public void setFundShortlist(String fundShortlist) {
		this.fundShortlist = fundShortlist;
	}

	public HashMap<String, FundShortListWeightings> getFslFundShortListWeightings() {
		return fslFundShortListWeightings;
	}

	public void setFslFundShortListWeightings(
			HashMap<String, FundShortListWeightings> fslFundShortListWeightings) {
		this.fslFundShortListWeightings = fslFundShortListWeightings;
	}
	
	

}
