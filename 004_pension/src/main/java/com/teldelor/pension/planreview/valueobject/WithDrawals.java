/*
 * Holds one month's withdrawal figures for a single contract as a mutable bean with a no-argument
 * default constructor. Every numeric field starts at zero rather than null, so a caller that fills
 * only some categories still reads zero from the rest. No method derives one value from another:
 * totals, percentages and per-category figures are all stored exactly as the setters receive them,
 * with no range or consistency checks. The second group of counts, from the SYW_ fields on, uses
 * boxed Integer, while the first group stores counts as BigDecimal.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class WithDrawals {

	/**
	 * A primitive int, so it reads 0 until set and can never be null.
	 */
	private int CONTRACT_ID;
	/**
	 * The only field with no default; it stays null until setMONTH_END_DATE is called.
	 */
	private Date MONTH_END_DATE;

	/**
	 * The web and paper percentages are independent: nothing checks that they sum to any value or
	 * fall within 0 to 100.
	 */
	private BigDecimal WEB_WITHDRAWAL_PCT = BigDecimal.ZERO;
	private BigDecimal PAPER_WITHDRAWAL_PCT = BigDecimal.ZERO;
	/**
	 * The total is not summed from the category fields. Setting termination 3 and hardship 2
	 * leaves this count at 0 unless the caller also sets it to 5.
	 */
	private BigDecimal TOTAL_WITHDRAWAL_CNT = BigDecimal.ZERO;
	private BigDecimal TOTAL_WITHDRAWAL_AMT = BigDecimal.ZERO;
	private BigDecimal TERMINATION_WITHDRAWAL_CNT = BigDecimal.ZERO;
	private BigDecimal TERMINATION_WITHDRAWAL_AMT = BigDecimal.ZERO;
	private BigDecimal HARDSHIP_WITHDRAWAL_CNT = BigDecimal.ZERO;
	private BigDecimal HARDSHIP_WITHDRAWAL_AMT = BigDecimal.ZERO;
	private BigDecimal RETIREMENT_WITHDRAWAL_CNT = BigDecimal.ZERO;
	private BigDecimal RETIREMENT_WITHDRAWAL_AMT = BigDecimal.ZERO;
	/**
	 * All the first-group counts are BigDecimal, so they compare with compareTo rather than ==,
	 * and they can hold fractional values.
	 */
	private BigDecimal EXCESS_CONTRIBUTION_WITHDRAWAL_CNT = BigDecimal.ZERO;
	private BigDecimal EXCESS_CONTRIBUTION_WITHDRAWAL_AMT = BigDecimal.ZERO;
	private BigDecimal OTHER_WITHDRAWAL_CNT = BigDecimal.ZERO;
	private BigDecimal OTHER_WITHDRAWAL_AMT = BigDecimal.ZERO;

	/**
	 * Integer rather than int, so callers unboxing the result of getSYW_TERMINATION_WITHDRAWAL_CNT
	 * get a NullPointerException if null was set earlier.
	 */
	private Integer SYW_TERMINATION_WITHDRAWAL_CNT = 0;
	private BigDecimal SYW_TERMINATION_WITHDRAWAL_AMT = BigDecimal.ZERO;

	private Integer SYW_RETIREMENT_WITHDRAWAL_CNT = 0;	
	private BigDecimal SYW_RETIREMENT_WITHDRAWAL_AMT = BigDecimal.ZERO;
	
	private Integer SYW_PRE_RETIREMENT_WITHDRAWAL_CNT = 0; 
	private BigDecimal SYW_PRE_RETIREMENT_WITHDRAWAL_AMT = BigDecimal.ZERO;
	
	private Integer SYW_RMD_WITHDRAWAL_CNT  = 0; 
	private BigDecimal SYW_RMD_WITHDRAWAL_AMT = BigDecimal.ZERO;

	/**
	 * All setters assign directly, so null, negative or duplicate values are accepted and
	 * overwrite the zero default.
	 */
	public void setCONTRACT_ID(int cONTRACTID) {
		CONTRACT_ID = cONTRACTID;
	}

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	/**
	 * The object keeps the caller's java.sql.Date reference, which is mutable, so later changes
	 * the caller makes to that Date show up here.
	 */
	public void setMONTH_END_DATE(Date mONTHENDDATE) {
		MONTH_END_DATE = mONTHENDDATE;
	}

	/**
	 * Returns the stored reference itself, so a caller mutating it changes this object's month-end
	 * date.
	 */
	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored reference cannot change this object's
	 * value.
	 */
	public BigDecimal getWEB_WITHDRAWAL_PCT() {
		return WEB_WITHDRAWAL_PCT;
	}

	public void setWEB_WITHDRAWAL_PCT(BigDecimal wEBWITHDRAWALPCT) {
		WEB_WITHDRAWAL_PCT = wEBWITHDRAWALPCT;
	}

	public BigDecimal getPAPER_WITHDRAWAL_PCT() {
		return PAPER_WITHDRAWAL_PCT;
	}

	public void setPAPER_WITHDRAWAL_PCT(BigDecimal pAPERWITHDRAWALPCT) {
		PAPER_WITHDRAWAL_PCT = pAPERWITHDRAWALPCT;
	}

	public BigDecimal getTOTAL_WITHDRAWAL_CNT() {
		return TOTAL_WITHDRAWAL_CNT;
	}

	public void setTOTAL_WITHDRAWAL_CNT(BigDecimal tOTALWITHDRAWALCNT) {
		TOTAL_WITHDRAWAL_CNT = tOTALWITHDRAWALCNT;
	}

	public BigDecimal getTOTAL_WITHDRAWAL_AMT() {
		return TOTAL_WITHDRAWAL_AMT;
	}

	/**
	 * Overwrites any earlier total outright; there is no accumulation across calls.
	 */
	public void setTOTAL_WITHDRAWAL_AMT(BigDecimal tOTALWITHDRAWALAMT) {
		TOTAL_WITHDRAWAL_AMT = tOTALWITHDRAWALAMT;
	}

	public BigDecimal getTERMINATION_WITHDRAWAL_CNT() {
		return TERMINATION_WITHDRAWAL_CNT;
	}

	public void setTERMINATION_WITHDRAWAL_CNT(
			BigDecimal tERMINATIONWITHDRAWALCNT) {
		TERMINATION_WITHDRAWAL_CNT = tERMINATIONWITHDRAWALCNT;
	}

	public BigDecimal getTERMINATION_WITHDRAWAL_AMT() {
		return TERMINATION_WITHDRAWAL_AMT;
	}

	public void setTERMINATION_WITHDRAWAL_AMT(
			BigDecimal tERMINATIONWITHDRAWALAMT) {
		TERMINATION_WITHDRAWAL_AMT = tERMINATIONWITHDRAWALAMT;
	}

	public BigDecimal getHARDSHIP_WITHDRAWAL_CNT() {
		return HARDSHIP_WITHDRAWAL_CNT;
	}

	public void setHARDSHIP_WITHDRAWAL_CNT(BigDecimal hARDSHIPWITHDRAWALCNT) {
		HARDSHIP_WITHDRAWAL_CNT = hARDSHIPWITHDRAWALCNT;
	}

	public BigDecimal getHARDSHIP_WITHDRAWAL_AMT() {
		return HARDSHIP_WITHDRAWAL_AMT;
	}

	public void setHARDSHIP_WITHDRAWAL_AMT(BigDecimal hARDSHIPWITHDRAWALAMT) {
		HARDSHIP_WITHDRAWAL_AMT = hARDSHIPWITHDRAWALAMT;
	}

	public BigDecimal getRETIREMENT_WITHDRAWAL_CNT() {
		return RETIREMENT_WITHDRAWAL_CNT;
	}

	public void setRETIREMENT_WITHDRAWAL_CNT(BigDecimal rETIREMENTWITHDRAWALCNT) {
		RETIREMENT_WITHDRAWAL_CNT = rETIREMENTWITHDRAWALCNT;
	}

	public BigDecimal getRETIREMENT_WITHDRAWAL_AMT() {
		return RETIREMENT_WITHDRAWAL_AMT;
	}

	public void setRETIREMENT_WITHDRAWAL_AMT(BigDecimal rETIREMENTWITHDRAWALAMT) {
		RETIREMENT_WITHDRAWAL_AMT = rETIREMENTWITHDRAWALAMT;
	}

	public BigDecimal getEXCESS_CONTRIBUTION_WITHDRAWAL_CNT() {
		return EXCESS_CONTRIBUTION_WITHDRAWAL_CNT;
	}

	public void setEXCESS_CONTRIBUTION_WITHDRAWAL_CNT(
			BigDecimal eXCESSCONTRIBUTIONWITHDRAWALCNT) {
		EXCESS_CONTRIBUTION_WITHDRAWAL_CNT = eXCESSCONTRIBUTIONWITHDRAWALCNT;
	}

	public BigDecimal getEXCESS_CONTRIBUTION_WITHDRAWAL_AMT() {
		return EXCESS_CONTRIBUTION_WITHDRAWAL_AMT;
	}

	/**
	 * Stores the amount for the excess-contribution category, which pairs with the count set
	 * through setEXCESS_CONTRIBUTION_WITHDRAWAL_CNT.
	 */
	public void setEXCESS_CONTRIBUTION_WITHDRAWAL_AMT(BigDecimal eXCESSCONATAMT) {
		EXCESS_CONTRIBUTION_WITHDRAWAL_AMT = eXCESSCONATAMT;
	}

	public BigDecimal getOTHER_WITHDRAWAL_CNT() {
		return OTHER_WITHDRAWAL_CNT;
	}

	public void setOTHER_WITHDRAWAL_CNT(BigDecimal oTHERWITHDRAWALCNT) {
		OTHER_WITHDRAWAL_CNT = oTHERWITHDRAWALCNT;
	}

	public BigDecimal getOTHER_WITHDRAWAL_AMT() {
		return OTHER_WITHDRAWAL_AMT;
	}

	public void setOTHER_WITHDRAWAL_AMT(BigDecimal oTHERWITHDRAWALAMT) {
		OTHER_WITHDRAWAL_AMT = oTHERWITHDRAWALAMT;
	}

	/**
	 * May return null only if the setter was given null; otherwise it is 0 or the last value set.
	 */
	public Integer getSYW_TERMINATION_WITHDRAWAL_CNT() {
		return SYW_TERMINATION_WITHDRAWAL_CNT;
	}

	public void setSYW_TERMINATION_WITHDRAWAL_CNT(Integer pSSWITHDRAWALTERMIAT) {
		SYW_TERMINATION_WITHDRAWAL_CNT = pSSWITHDRAWALTERMIAT;
	}

	public BigDecimal getSYW_TERMINATION_WITHDRAWAL_AMT() {
		return SYW_TERMINATION_WITHDRAWAL_AMT;
	}

	public void setSYW_TERMINATION_WITHDRAWAL_AMT(
			BigDecimal sywwithdrawalterminationamt) {
		SYW_TERMINATION_WITHDRAWAL_AMT = sywwithdrawalterminationamt;
	}
	
	public Integer getSYW_RETIREMENT_WITHDRAWAL_CNT() {
		return SYW_RETIREMENT_WITHDRAWAL_CNT;
	}

	/**
	 * Accepts a boxed Integer, so passing null replaces the 0 default with null.
	 */
	public void setSYW_RETIREMENT_WITHDRAWAL_CNT(Integer pSSWITHDRAWALRETIREMENTIAT) {
		SYW_RETIREMENT_WITHDRAWAL_CNT = pSSWITHDRAWALRETIREMENTIAT;
	}

	public BigDecimal getSYW_RETIREMENT_WITHDRAWAL_AMT() {
		return SYW_RETIREMENT_WITHDRAWAL_AMT;
	}

	public void setSYW_RETIREMENT_WITHDRAWAL_AMT(BigDecimal sywwithdrawalretirementamt) {
		SYW_RETIREMENT_WITHDRAWAL_AMT = sywwithdrawalretirementamt;
	}
	
	public Integer getSYW_PRE_RETIREMENT_WITHDRAWAL_CNT() {
		return SYW_PRE_RETIREMENT_WITHDRAWAL_CNT;
	}

	public void setSYW_PRE_RETIREMENT_WITHDRAWAL_CNT(Integer pSSWITHDRAWALPRERETIREMENTIAT) {
		SYW_PRE_RETIREMENT_WITHDRAWAL_CNT = pSSWITHDRAWALPRERETIREMENTIAT;
	}

	public BigDecimal getSYW_PRE_RETIREMENT_WITHDRAWAL_AMT() {
		return SYW_PRE_RETIREMENT_WITHDRAWAL_AMT;
	}

	public void setSYW_PRE_RETIREMENT_WITHDRAWAL_AMT(BigDecimal sywwithdrawalpreretirementamt) {
		SYW_PRE_RETIREMENT_WITHDRAWAL_AMT = sywwithdrawalpreretirementamt;
	}
	
	/**
	 * Like the other SYW_ counts, this is Integer while its paired amount is BigDecimal, so any
	 * per-withdrawal average needs a conversion, for example new BigDecimal(count) before
	 * dividing.
	 */
	public Integer getSYW_RMD_WITHDRAWAL_CNT() {
		return SYW_RMD_WITHDRAWAL_CNT;
	}

	public void setSYW_RMD_WITHDRAWAL_CNT(Integer pSSWITHDRAWALRMDIAT) {
		SYW_RMD_WITHDRAWAL_CNT = pSSWITHDRAWALRMDIAT;
	}

	public BigDecimal getSYW_RMD_WITHDRAWAL_AMT() {
		return SYW_RMD_WITHDRAWAL_AMT;
	}

	/**
	 * Like every setter, this assigns the argument without checks.
	 */
	public void setSYW_RMD_WITHDRAWAL_AMT(BigDecimal sywwithdrawalrmdamt) {
		SYW_RMD_WITHDRAWAL_AMT = sywwithdrawalrmdamt;
	}
}
