package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Holds one StyleBoxVO per guaranteed-account term: three, five and ten years. Each stays null
 * until set. toString uses the shared StaticHelperClass formatter.
 */
public class GuaranteedAccountsFundCountsVO implements Serializable{
	private static final long serialVersionUID = 1L;
	private StyleBoxVO threeYear;
	private StyleBoxVO fiveYear;
	private StyleBoxVO tenYear;
	/**
	 * @return the threeYear
	 */
	public StyleBoxVO getThreeYear() {
		return threeYear;
	}
	/**
	 * @param threeYear the threeYear to set
	 */
	public void setThreeYear(StyleBoxVO threeYear) {
		this.threeYear = threeYear;
	}
	/**
	 * @return the fiveYear
	 */
	public StyleBoxVO getFiveYear() {
		return fiveYear;
	}
	/**
	 * @param fiveYear the fiveYear to set
	 */
	public void setFiveYear(StyleBoxVO fiveYear) {
		this.fiveYear = fiveYear;
	}
	/**
	 * @return the tenYear
	 */
	public StyleBoxVO getTenYear() {
		return tenYear;
	}
	/**
	 * @param tenYear the tenYear to set
	 */
	public void setTenYear(StyleBoxVO tenYear) {
		this.tenYear = tenYear;
	}
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}

}
