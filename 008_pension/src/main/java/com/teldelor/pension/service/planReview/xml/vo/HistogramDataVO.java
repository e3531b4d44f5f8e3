package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Holds one percentage row per age bucket: under 30, 30s, 40s, 50s and 60 plus, plus an all-ages
 * row. The all-ages row is set independently and is not computed from the other buckets here. Each
 * row is null until set.
 */
public class HistogramDataVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These fields are package-private and capitalized. Code in this package can assign them
	 * directly without going through the setters, and field-based readers see the capitalized
	 * names rather than the bean property names.
	 */
	HistogramDataPercentageVO Under30Percent;
	HistogramDataPercentageVO Percent30s;
	HistogramDataPercentageVO Percent40s;
	HistogramDataPercentageVO Percent50s;
	HistogramDataPercentageVO Percent60Plus;
	HistogramDataPercentageVO PercentAllAges;
	/**
	 * @return the under30Percent
	 */
	public HistogramDataPercentageVO getUnder30Percent() {
		return Under30Percent;
	}
	/**
	 * @param under30Percent the under30Percent to set
	 */
	public void setUnder30Percent(HistogramDataPercentageVO under30Percent) {
		Under30Percent = under30Percent;
	}
	/**
	 * @return the percent30s
	 */
	public HistogramDataPercentageVO getPercent30s() {
		return Percent30s;
	}
	/**
	 * @param percent30s the percent30s to set
	 */
	public void setPercent30s(HistogramDataPercentageVO percent30s) {
		Percent30s = percent30s;
	}
	/**
	 * @return the percent40s
	 */
	public HistogramDataPercentageVO getPercent40s() {
		return Percent40s;
	}
	/**
	 * @param percent40s the percent40s to set
	 */
	public void setPercent40s(HistogramDataPercentageVO percent40s) {
		Percent40s = percent40s;
	}
	/**
	 * @return the percent50s
	 */
	public HistogramDataPercentageVO getPercent50s() {
		return Percent50s;
	}
	/**
	 * @param percent50s the percent50s to set
	 */
	public void setPercent50s(HistogramDataPercentageVO percent50s) {
		Percent50s = percent50s;
	}
	/**
	 * @return the percent60Plus
	 */
	public HistogramDataPercentageVO getPercent60Plus() {
		return Percent60Plus;
	}
	/**
	 * @param percent60Plus the percent60Plus to set
	 */
	public void setPercent60Plus(HistogramDataPercentageVO percent60Plus) {
		Percent60Plus = percent60Plus;
	}
	/**
	 * @return the percentAllAges
	 */
	public HistogramDataPercentageVO getPercentAllAges() {
		return PercentAllAges;
	}
	/**
	 * @param percentAllAges the percentAllAges to set
	 */
	public void setPercentAllAges(HistogramDataPercentageVO percentAllAges) {
		PercentAllAges = percentAllAges;
	}
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}

}
