package com.teldelor.pension.service.contract.valueobject;

import java.util.Arrays;
import java.util.List;

/**
 * This class is a value object representing a money type vesting schedule.
 *
 */
public class VestingScheduleVO extends ScheduleVO implements Comparable {

    private static final long serialVersionUID = 2199089728178562273L;

            /**
             * Same rank order as VestingSchedule.MONEY_TYPE_ORDER; compareTo ranks by position in
             * this list.
             */
            public static final List preferOrder = Arrays.asList(new String[] { "ERMAT", "ERPS",
                    "ERCON", "ERMP" 
    });

	/**
	 * Fields start as "" so equals and compareTo can call trim and equals on them unless a null is
	 * set explicitly.
	 */
	private String moneyType = "";

	private String moneyTypeLongName = "";

	private String moneyTypeShortName = "";

	private String fullyVested = "";


	/**
	 * Default constructor.
	 */
	public VestingScheduleVO() {
		super();
	}

	/**
	 * Constructor accepting the vesting schedule key fields.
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
	 * @return Returns the fullyVested.
	 */
	public String getFullyVested() {
		return fullyVested;
	}

	/**
	 * @param fullyVested
	 *            The fullyVested to set.
	 */
	public void setFullyVested(String fullyVested) {
		this.fullyVested = fullyVested;
	}

	/**
	 * @return Returns the moneyTypeLongName.
	 */
	public String getMoneyTypeLongName() {
		return moneyTypeLongName;
	}
	/**
	 * @param moneyTypeLongName
	 *            The moneyTypeLongName to set.
	 */
	public void setMoneyTypeLongName(String moneyTypeLongName) {
		this.moneyTypeLongName = moneyTypeLongName;
	}

	/**
	 * @return Returns the moneyTypeShortName.
	 */
	public String getMoneyTypeShortName() {
		return moneyTypeShortName;
	}

	/**
	 * @param moneyTypeShortName
	 *            The moneyTypeShortName to set.
	 */
	public void setMoneyTypeShortName(String moneyTypeShortName) {
		this.moneyTypeShortName = moneyTypeShortName;
	}

	/**
	 * Compares a vesting schedule value object with this one.
	 * 
	 * @param vsv
	 *            vesting schedule value object contain detail information
	 *            regarding a vesting schedule.
	 * @return true if the argument represents a vesting schedule identical to
	 *         this one.
	 */
	public boolean equals(VestingScheduleVO vsv) {
		// This overloads equals(Object) rather than overriding it, so callers using the
		// Object-typed equals, such as collections, never reach it. Money types match after
		// trimming surrounding spaces; both must be non-null.
		return moneyType.trim().equals(vsv.getMoneyType().trim()) && super.equals(vsv);
	}


	
	   public String toString()
	    {
	            return moneyTypeShortName+"_"+super.toString();
	    }
	
	/**
	 * Fully vested ("Y") schedules come first and any other value sorts after them. Then known
	 * short names follow preferOrder, then unknown ones in String order. obj must be a
	 * VestingScheduleVO and fullyVested non-null on both.
	 */
	public int compareTo(Object obj)
    {
    	VestingScheduleVO vsv = (VestingScheduleVO) obj;
    	
    	if(!this.getFullyVested().equals(vsv.getFullyVested()))
        {
    		return fullyVested.equals("Y") ? -1 : 1;  // fully vested money type first    
        }
    	
		int thisIndex = preferOrder.indexOf(getMoneyTypeShortName());
		int objIndex = preferOrder.indexOf(vsv.getMoneyTypeShortName());
		
		if(thisIndex >=0 && objIndex >=0){
			return (thisIndex < objIndex) ? -1 : ((thisIndex == objIndex) ? 0 : 1);
		}
		else  if(thisIndex < 0 && objIndex < 0) {
			return this.getMoneyTypeShortName().compareTo(vsv.getMoneyTypeShortName());
		}
		else return (thisIndex < objIndex) ? 1: -1; // ones have order, go first
		
    }
 
    
}
