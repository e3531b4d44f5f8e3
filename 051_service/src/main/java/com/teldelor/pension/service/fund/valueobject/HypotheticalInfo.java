package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * This is the value object for Hypothetical Return information for a Fund
 * 
 * 
 */
public class HypotheticalInfo implements Serializable {
	
	/**
	 * Generate serialVersionUID for Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each flag starts false, the same Java default that the later fields without an initializer
	 * rely on.
	 */
	private boolean isRorYtdHypothetical = false;
	
	private boolean isRor5yrHypothetical = false;

	private boolean isRor3yrHypothetical = false;
	
	private boolean isRor3mthHypothetical = false;
	
	private boolean isRor1yrHypothetical = false;
	
	private boolean isRor1mthHypothetical = false;
	
	private boolean isRor10yrHypothetical = false;
	
	/**
	 * Qe flags are the quarter-end counterparts of the matching flags above; each pair is set
	 * independently.
	 */
	private boolean isRor1yrQeHypothetical = false;
	
	private boolean isRor3yrQeHypothetical = false;
	
	private boolean isRor5yrQeHypothetical = false;
	
	private boolean isRor10yrQeHypothetical = false;

	/**
	 * Field names are part of the serialized form with serialVersionUID fixed at 1L; renaming one
	 * drops its value when reading older data.
	 */
	private boolean rorSinceInceptionHypothetical;
	
	private boolean rorSinceInceptionQeHypothetical;

    /**
     * Names keep the spelling Quater; the accessors use the same spelling, so renaming either side
     * changes the bean property name.
     */
    private boolean threeYearSDAsOfQuaterEnd;

    private boolean fiveYearSDAsOfQuaterEnd;

    private boolean tenYearSDAsOfQuaterEnd;

    /**
     * @return the isRorYtdHypothetical
     */
    public boolean isRorYtdHypothetical() {
        // The accessors drop the field's is prefix, so the bean property is rorYtdHypothetical,
        // not isRorYtdHypothetical.
        return isRorYtdHypothetical;
    }

    /**
     * @param isRorYtdHypothetical the isRorYtdHypothetical to set
     */
    public void setRorYtdHypothetical(boolean isRorYtdHypothetical) {
        // Setter names match the is-getters, so bean tools see a readable and writable boolean
        // property.
        this.isRorYtdHypothetical = isRorYtdHypothetical;
    }

    /**
     * @return the isRor5yrHypothetical
     */
    public boolean isRor5yrHypothetical() {
        return isRor5yrHypothetical;
    }

    /**
     * @param isRor5yrHypothetical the isRor5yrHypothetical to set
     */
    public void setRor5yrHypothetical(boolean isRor5yrHypothetical) {
        this.isRor5yrHypothetical = isRor5yrHypothetical;
    }

    /**
     * @return the isRor3yrHypothetical
     */
    public boolean isRor3yrHypothetical() {
        return isRor3yrHypothetical;
    }

    /**
     * @param isRor3yrHypothetical the isRor3yrHypothetical to set
     */
    public void setRor3yrHypothetical(boolean isRor3yrHypothetical) {
        this.isRor3yrHypothetical = isRor3yrHypothetical;
    }

    /**
     * @return the isRor3mthHypothetical
     */
    public boolean isRor3mthHypothetical() {
        // The 3 month and 1 month flags have no quarter-end counterpart here.
        return isRor3mthHypothetical;
    }

    /**
     * @param isRor3mthHypothetical the isRor3mthHypothetical to set
     */
    public void setRor3mthHypothetical(boolean isRor3mthHypothetical) {
        this.isRor3mthHypothetical = isRor3mthHypothetical;
    }

    /**
     * @return the isRor1yrHypothetical
     */
    public boolean isRor1yrHypothetical() {
        return isRor1yrHypothetical;
    }

    /**
     * @param isRor1yrHypothetical the isRor1yrHypothetical to set
     */
    public void setRor1yrHypothetical(boolean isRor1yrHypothetical) {
        this.isRor1yrHypothetical = isRor1yrHypothetical;
    }

    /**
     * @return the isRor1mthHypothetical
     */
    public boolean isRor1mthHypothetical() {
        return isRor1mthHypothetical;
    }

    /**
     * @param isRor1mthHypothetical the isRor1mthHypothetical to set
     */
    public void setRor1mthHypothetical(boolean isRor1mthHypothetical) {
        this.isRor1mthHypothetical = isRor1mthHypothetical;
    }

    /**
     * @return the isRor10yrHypothetical
     */
    public boolean isRor10yrHypothetical() {
        // Each getter reads only its own field; no combined hypothetical flag is computed here.
        return isRor10yrHypothetical;
    }

    /**
     * @param isRor10yrHypothetical the isRor10yrHypothetical to set
     */
    public void setRor10yrHypothetical(boolean isRor10yrHypothetical) {
        this.isRor10yrHypothetical = isRor10yrHypothetical;
    }

    /**
     * @return the isRor1yrQeHypothetical
     */
    public boolean isRor1yrQeHypothetical() {
        // Quarter-end variant of isRor1yrHypothetical; the two can differ.
        return isRor1yrQeHypothetical;
    }

    /**
     * @param isRor1yrQeHypothetical the isRor1yrQeHypothetical to set
     */
    public void setRor1yrQeHypothetical(boolean isRor1yrQeHypothetical) {
        this.isRor1yrQeHypothetical = isRor1yrQeHypothetical;
    }

    /**
     * @return the isRor3yrQeHypothetical
     */
    public boolean isRor3yrQeHypothetical() {
        return isRor3yrQeHypothetical;
    }

    /**
     * @param isRor3yrQeHypothetical the isRor3yrQeHypothetical to set
     */
    public void setRor3yrQeHypothetical(boolean isRor3yrQeHypothetical) {
        this.isRor3yrQeHypothetical = isRor3yrQeHypothetical;
    }

    /**
     * @return the isRor5yrQeHypothetical
     */
    public boolean isRor5yrQeHypothetical() {
        return isRor5yrQeHypothetical;
    }

    /**
     * @param isRor5yrQeHypothetical the isRor5yrQeHypothetical to set
     */
    public void setRor5yrQeHypothetical(boolean isRor5yrQeHypothetical) {
        this.isRor5yrQeHypothetical = isRor5yrQeHypothetical;
    }

    /**
     * @return the isRor10yrQeHypothetical
     */
    public boolean isRor10yrQeHypothetical() {
        return isRor10yrQeHypothetical;
    }

    /**
     * @param isRor10yrQeHypothetical the isRor10yrQeHypothetical to set
     */
    public void setRor10yrQeHypothetical(boolean isRor10yrQeHypothetical) {
        this.isRor10yrQeHypothetical = isRor10yrQeHypothetical;
    }

    /**
     * @return the threeYearSDAsOfQuaterEnd
     */
    public boolean isThreeYearSDAsOfQuaterEnd() {
        // Like the Ror flags, these default to false when never set.
        return threeYearSDAsOfQuaterEnd;
    }

    /**
     * @param threeYearSDAsOfQuaterEnd the threeYearSDAsOfQuaterEnd to set
     */
    public void setThreeYearSDAsOfQuaterEnd(boolean threeYearSDAsOfQuaterEnd) {
        this.threeYearSDAsOfQuaterEnd = threeYearSDAsOfQuaterEnd;
    }

    /**
     * @return the fiveYearSDAsOfQuaterEnd
     */
    public boolean isFiveYearSDAsOfQuaterEnd() {
        return fiveYearSDAsOfQuaterEnd;
    }

    /**
     * @param fiveYearSDAsOfQuaterEnd the fiveYearSDAsOfQuaterEnd to set
     */
    public void setFiveYearSDAsOfQuaterEnd(boolean fiveYearSDAsOfQuaterEnd) {
        this.fiveYearSDAsOfQuaterEnd = fiveYearSDAsOfQuaterEnd;
    }

    /**
     * @return the tenYearSDAsOfQuaterEnd
     */
    public boolean isTenYearSDAsOfQuaterEnd() {
        return tenYearSDAsOfQuaterEnd;
    }

    /**
     * @param tenYearSDAsOfQuaterEnd the tenYearSDAsOfQuaterEnd to set
     */
    public void setTenYearSDAsOfQuaterEnd(boolean tenYearSDAsOfQuaterEnd) {
        // Stores the value as given; no flag is derived from another anywhere in this class.
        this.tenYearSDAsOfQuaterEnd = tenYearSDAsOfQuaterEnd;
    }
	
	/**
	 * @return true if fund's ROR Since Inception is hypothetical
	 */    
    public boolean isRorSinceInceptionHypothetical() {
        // No initializer; false until set.
        return rorSinceInceptionHypothetical;
    }

    /**
     * @param rorSinceInceptionHypothetical
     *          true if fund's ROR Since Inception is hypothetical
     */
    public void setRorSinceInceptionHypothetical(boolean rorSinceInceptionHypothetical) {
        this.rorSinceInceptionHypothetical = rorSinceInceptionHypothetical;
    }

    /**
     * @return true if fund's ROR Since Inception As Of Quarter End is hypothetical
     */
    public boolean isRorSinceInceptionQeHypothetical() {
        // Independent of rorSinceInceptionHypothetical; setting one never changes the other.
        return rorSinceInceptionQeHypothetical;
    }

    /**
     * @param rorSinceInceptionQeHypothetical
     *          true if fund's ROR Since Inception As Of Quarter End is hypothetical
     */
    public void setRorSinceInceptionQeHypothetical(boolean rorSinceInceptionQeHypothetical) {
        this.rorSinceInceptionQeHypothetical = rorSinceInceptionQeHypothetical;
    }		
}
