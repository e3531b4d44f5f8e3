/*
 * A serializable holder of independent boolean flags, one per return period: month, three-month,
 * year-to-date, one/three/five/ten-year and since-inception. Some periods also have a quarter-end
 * (Qe) variant, and three further flags cover three-, five- and ten-year standard deviation as of
 * quarter end. Callers set each flag through its setter and read it through its is-getter. No flag
 * is derived from another, and there is no other logic.
 */
package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;

/**
 * This class represent which performance data for which term is hypothetical
 * 
 */
public class HypotheticalInfo implements Serializable {

	/**
	 * Fixed at 1L, so adding a field still lets older serialized instances deserialize, with the
	 * new flag defaulting to false; changing this value would make them unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Writing false here matches Java's default for boolean, so a new instance starts with every
	 * flag false, exactly like the uninitialized fields further down.
	 */
	private boolean isRorYtdHypothetical = false;
	private boolean isRor5yrHypothetical = false;
    private boolean isRor3yrHypothetical = false;
    private boolean isRor3mthHypothetical = false;
    private boolean isRor1yrHypothetical = false;
    private boolean isRor1mthHypothetical = false;
    private boolean isRor10yrHypothetical = false;
    
    /**
     * Only the one-, three-, five- and ten-year periods have a quarter-end flag; year-to-date,
     * one-month and three-month have none.
     */
    private boolean isRor1yrQeHypothetical = false;
    private boolean isRor3yrQeHypothetical = false;
    private boolean isRor5yrQeHypothetical = false;
    private boolean isRor10yrQeHypothetical = false;
    /**
     * These standard-deviation flags keep their field names as their bean property names, for
     * example threeYearSDAsOfQuaterEnd, because the accessors below repeat those names exactly.
     */
    private boolean threeYearSDAsOfQuaterEnd;
    private boolean fiveYearSDAsOfQuaterEnd;
    private boolean tenYearSDAsOfQuaterEnd;
    /**
     * Unlike the earlier fields these lack the is prefix, but their accessors follow the same
     * isX/setX pattern, so bean tools see identical property naming.
     */
    private boolean rorSinceInceptionHypothetical;
    private boolean rorSinceInceptionQeHypothetical;
    
	/**
	 * The field is named isRorYtdHypothetical, but the accessor pair is
	 * isRorYtdHypothetical/setRorYtdHypothetical, so the JavaBeans property is rorYtdHypothetical.
	 * Reflection and binding code use that name, not the field name.
	 */
	public boolean isRorYtdHypothetical() {
		return isRorYtdHypothetical;
	}
	public void setRorYtdHypothetical(boolean isRorYtdHypothetical) {
		this.isRorYtdHypothetical = isRorYtdHypothetical;
	}
	public boolean isRor5yrHypothetical() {
		return isRor5yrHypothetical;
	}
	public void setRor5yrHypothetical(boolean isRor5yrHypothetical) {
		this.isRor5yrHypothetical = isRor5yrHypothetical;
	}
	public boolean isRor3yrHypothetical() {
		return isRor3yrHypothetical;
	}
	public void setRor3yrHypothetical(boolean isRor3yrHypothetical) {
		this.isRor3yrHypothetical = isRor3yrHypothetical;
	}
	public boolean isRor3mthHypothetical() {
		return isRor3mthHypothetical;
	}
	public void setRor3mthHypothetical(boolean isRor3mthHypothetical) {
		this.isRor3mthHypothetical = isRor3mthHypothetical;
	}
	public boolean isRor1yrHypothetical() {
		return isRor1yrHypothetical;
	}
	public void setRor1yrHypothetical(boolean isRor1yrHypothetical) {
		this.isRor1yrHypothetical = isRor1yrHypothetical;
	}
	public boolean isRor1mthHypothetical() {
		return isRor1mthHypothetical;
	}
	public void setRor1mthHypothetical(boolean isRor1mthHypothetical) {
		this.isRor1mthHypothetical = isRor1mthHypothetical;
	}
	public boolean isRor10yrHypothetical() {
		return isRor10yrHypothetical;
	}
	public void setRor10yrHypothetical(boolean isRor10yrHypothetical) {
		this.isRor10yrHypothetical = isRor10yrHypothetical;
	}
	
	/**
	 * Each quarter-end setter writes only its own field; setting the quarter-end flag never
	 * changes the matching current-period flag, nor the reverse.
	 */
	public boolean isRor1yrQeHypothetical() {
		return isRor1yrQeHypothetical;
	}
	public void setRor1yrQeHypothetical(boolean isRor1yrQeHypothetical) {
		this.isRor1yrQeHypothetical = isRor1yrQeHypothetical;
	}
	public boolean isRor3yrQeHypothetical() {
		return isRor3yrQeHypothetical;
	}
	public void setRor3yrQeHypothetical(boolean isRor3yrQeHypothetical) {
		this.isRor3yrQeHypothetical = isRor3yrQeHypothetical;
	}
	public boolean isRor5yrQeHypothetical() {
		return isRor5yrQeHypothetical;
	}
	public void setRor5yrQeHypothetical(boolean isRor5yrQeHypothetical) {
		this.isRor5yrQeHypothetical = isRor5yrQeHypothetical;
	}
	public boolean isRor10yrQeHypothetical() {
		return isRor10yrQeHypothetical;
	}
	public void setRor10yrQeHypothetical(boolean isRor10yrQeHypothetical) {
		this.isRor10yrQeHypothetical = isRor10yrQeHypothetical;
	}
	public boolean isThreeYearSDAsOfQuaterEnd() {
		return threeYearSDAsOfQuaterEnd;
	}
	public void setThreeYearSDAsOfQuaterEnd(boolean threeYearSDAsOfQuaterEnd) {
		this.threeYearSDAsOfQuaterEnd = threeYearSDAsOfQuaterEnd;
	}
	public boolean isFiveYearSDAsOfQuaterEnd() {
		return fiveYearSDAsOfQuaterEnd;
	}
	public void setFiveYearSDAsOfQuaterEnd(boolean fiveYearSDAsOfQuaterEnd) {
		this.fiveYearSDAsOfQuaterEnd = fiveYearSDAsOfQuaterEnd;
	}
	public boolean isTenYearSDAsOfQuaterEnd() {
		return tenYearSDAsOfQuaterEnd;
	}
	public void setTenYearSDAsOfQuaterEnd(boolean tenYearSDAsOfQuaterEnd) {
		this.tenYearSDAsOfQuaterEnd = tenYearSDAsOfQuaterEnd;
	}
	public boolean isRorSinceInceptionHypothetical() {
		return rorSinceInceptionHypothetical;
	}
	public void setRorSinceInceptionHypothetical(
			boolean rorSinceInceptionHypothetical) {
		this.rorSinceInceptionHypothetical = rorSinceInceptionHypothetical;
	}
	/**
	 * Read independently of isRorSinceInceptionHypothetical; a caller wanting both states must
	 * query both.
	 */
	public boolean isRorSinceInceptionQeHypothetical() {
		return rorSinceInceptionQeHypothetical;
	}
	public void setRorSinceInceptionQeHypothetical(
			boolean rorSinceInceptionQeHypothetical) {
		this.rorSinceInceptionQeHypothetical = rorSinceInceptionQeHypothetical;
	}
    
}
