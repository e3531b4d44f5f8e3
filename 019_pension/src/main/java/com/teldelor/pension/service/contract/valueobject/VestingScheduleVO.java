package com.teldelor.pension.service.contract.valueobject;

import java.util.Arrays;
import java.util.List;

public class VestingScheduleVO extends ScheduleVO implements Comparable {

	private static final long serialVersionUID = 2199089728178562273L;

	/**
	 * Sort order for compareTo: ERMAT, ERPS, ERCON, ERMP. The list is fixed-size.
	 */
	public static final List preferOrder = 
		Arrays.asList(new String[] { "ERMAT" ,
									 "ERPS" ,
									 "ERCON" ,
									 "ERMP"  });
				
	private String moneyType;
	private String moneyTypeLongName;
	private String moneyTypeShortName;
	private String fullyVested;
	
	/**
	 * Every String starts as "", so the trim and equals calls in equals and compareTo do not hit
	 * null. The four-argument constructor stores its values as given.
	 */
	public VestingScheduleVO() {
		super();
		moneyType = "";
		moneyTypeLongName = "";
		moneyTypeShortName = "";
		fullyVested = "";
	}
	
	/**
	 * Constructor
	 * 
	 * @param moneyType
	 * @param moneyTypeLongName
	 * @param moneyTypeShortName
	 * @param fullyVested
	 */
	public VestingScheduleVO(String moneyType, String moneyTypeLongName,
			String moneyTypeShortName, String fullyVested) {
		super();
		this.moneyType = moneyType;
		this.moneyTypeLongName = moneyTypeLongName;
		this.moneyTypeShortName = moneyTypeShortName;
		this.fullyVested = fullyVested;
	}

	/**
	 * Returns the moneyType.
	 * 
	 * @return String
	 */
	public String getMoneyType() {
		return moneyType;
	}
	/**
	 * Sets the moneyType.
	 * 
	 * @param moneyType
	 *            The moneyType to set
	 */
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}
	/**
	 * Returns the fullyVested.
	 * 
	 * @return String
	 */
	public String getFullyVested() {
		return fullyVested;
	}
	/**
	 * Sets the fullyVested.
	 * 
	 * @param fullyVested
	 *            The fullyVested to set
	 */
	public void setFullyVested(String fullyVested) {
		this.fullyVested = fullyVested;
	}
	/**
	 * Returns the moneyTypeLongName.
	 * 
	 * @return String
	 */
	public String getMoneyTypeLongName() {
		return moneyTypeLongName;
	}
	/**
	 * Sets the moneyTypeLongName.
	 * 
	 * @param moneyTypeLongName
	 *            The moneyTypeLongName to set
	 */
	public void setMoneyTypeLongName(String moneyTypeLongName) {
		this.moneyTypeLongName = moneyTypeLongName;
	}
	/**
	 * Returns the moneyTypeShortName.
	 * 
	 * @return String
	 */
	public String getMoneyTypeShortName() {
		return moneyTypeShortName;
	}
	/**
	 * Sets the moneyTypeShortName.
	 * 
	 * @param moneyTypeShortName
	 *            The moneyTypeShortName to set
	 */
	public void setMoneyTypeShortName(String moneyTypeShortName) {
		this.moneyTypeShortName = moneyTypeShortName;
	}


	/**
	 * @return boolean
	 */
	public boolean equals(VestingScheduleVO vsv) {
		// This overloads equals(Object) rather than overriding it, so collections and other
		// callers that use equals(Object) never reach it. Money types are compared after trimming,
		// so "ERPS " matches "ERPS". ScheduleVO.equals then decides the result.
		if (moneyType.trim().equals(vsv.getMoneyType().trim())) {
			return super.equals(vsv);
		} else {
		  return false;
		}
		
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(moneyTypeShortName + "_");
		sb.append(super.toString());
		return sb.toString();
	}
	
	/** 
	 * The default sort order for money types is: 
	 * 
	 * ERMAT, ERPS, ERCON and ERMP 
	 * 
	 * Fully Vested Option, if selected, need to be listed first.
	 */
	public int compareTo(Object obj) {
		VestingScheduleVO vsv = (VestingScheduleVO) obj;
		//if fullyvested == true, make it before
		if (!this.getFullyVested().equals(vsv.getFullyVested())) {
			// When the flags differ, this object sorts first only if its own flag is "Y". Any
			// other value, such as "" against "N", sorts after.
			return fullyVested.equals("Y")? -1:1;
		}
		// Listed short names sort by index, ahead of any unlisted name. Two unlisted names sort by
		// their text.
		int thisIndex = VestingScheduleVO.preferOrder.indexOf(this.getMoneyTypeShortName());
		int objIndex = VestingScheduleVO.preferOrder.indexOf(vsv.getMoneyTypeShortName());
		if (thisIndex >= 0 && objIndex >= 0) {
			return thisIndex < objIndex ? -1 : (thisIndex == objIndex ? 0 : 1);
		}
		if (thisIndex < 0 && objIndex < 0) {
			return this.getMoneyTypeShortName().compareTo(vsv.getMoneyTypeShortName());
		}
		return thisIndex < objIndex ? 1:-1;
		
	}

}
