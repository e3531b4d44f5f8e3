package com.teldelor.pension.service.party.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One selectable retirement lifestyle: a code, a description, a retirement annual income and a
 * pre-retirement income range, plus a content id. Amounts may be null, and nothing checks that the
 * low amount is at most the high amount.
 */
public class RetirementLifestyle implements Serializable {

    /** Field lifestyleCode */
    private String lifestyleCode = null;

    /** Field lifestyleDescription */
    private String lifestyleDescription = null;

    /** Field retirementAnnualIncomeAmt */
    private BigDecimal retirementAnnualIncomeAmt = null;

	/** Field preretireIncomeLowAmt */
	private BigDecimal preretireIncomeLowAmt = null;

	/** Field preretireIncomeHighAmt */
	private BigDecimal preretireIncomeHighAmt = null;

     /** contentId  */
    private int contentId;

    /**
     * Construction
     */
    public RetirementLifestyle() {
        // Leaves every field null and contentId at 0, so a zero content id can mean it was never
        // set.
        super();
    }

    /**
     * Construction
     * 
     * @param lifestyleCode A Lifestyle Code
     * @param lifestyleDescription A Lifestyle Description
     * @param retirementAnnualIncomeAmt Annual Income amount during retirement
     * @param preretireIncomeLowAmt Pre-retire income low amount
     * @param preretireIncomeHighAmt Pre-retire income high amount
     * @param contentId Content id corresponding to this Retirement lifestyle
     *  
     */
    public RetirementLifestyle(String lifestyleCode, String lifestyleDescription,
            BigDecimal retirementAnnualIncomeAmt, BigDecimal preretireIncomeLowAmt,
            BigDecimal preretireIncomeHighAmt, int contentId) {
        // Every argument goes through its setter, so any rule later added to a setter also covers
        // this constructor. No argument is validated and nulls are stored as given.
        super();
        setLifestyleCode(lifestyleCode);
        setLifestyleDescription(lifestyleDescription);
        setRetirementAnnualIncomeAmt(retirementAnnualIncomeAmt);
        setPreretireIncomeLowAmt(preretireIncomeLowAmt);
        setPreretireIncomeHighAmt(preretireIncomeHighAmt);
        setContentId(contentId);
    }

    /**
     * getLifestyleCode
     * 
     * @return String
     */
    public String getLifestyleCode() {
        return this.lifestyleCode;
    }

    /**
     * @param lifestyleCode The lifestyleCode to set.
     */
    public void setLifestyleCode(String lifestyleCode) {
        this.lifestyleCode = lifestyleCode;
    }

    /**
     * @return Returns the lifestyleDescription.
     */
    public String getLifestyleDescription() {
        return this.lifestyleDescription;
    }

    /**
     * @param lifestyleDescription The lifestyleDescription to set.
     */
    public void setLifestyleDescription(String lifestyleDescription) {
        this.lifestyleDescription = lifestyleDescription;
    }

    /**
     * @return Returns the retirementAnnualIncomeAmt.
     */
    public BigDecimal getRetirementAnnualIncomeAmt() {
        return this.retirementAnnualIncomeAmt;
    }

    /**
     * @param retirementAnnualIncomeAmt The retirementAnnualIncomeAmt to set.
     */
    public void setRetirementAnnualIncomeAmt(BigDecimal retirementAnnualIncomeAmt) {
        this.retirementAnnualIncomeAmt = retirementAnnualIncomeAmt;
    }

	/**
	 * @return Returns the preretireIncomeLowAmt.
	 */
	public BigDecimal getPreretireIncomeLowAmt() {
		return this.preretireIncomeLowAmt;
	}

	/**
	 * @param preretireIncomeLowAmt The preretireIncomeLowAmt to set.
	 */
	public void setPreretireIncomeLowAmt(BigDecimal preretireIncomeLowAmt) {
		this.preretireIncomeLowAmt = preretireIncomeLowAmt;
	}

	/**
	 * @return Returns the preretireIncomeHighAmt.
	 */
	public BigDecimal getPreretireIncomeHighAmt() {
		return this.preretireIncomeHighAmt;
	}

	/**
	 * @param preretireIncomeHighAmt The preretireIncomeHighAmt to set.
	 */
	public void setPreretireIncomeHighAmt(BigDecimal preretireIncomeHighAmt) {
		this.preretireIncomeHighAmt = preretireIncomeHighAmt;
	}


    /**
     * getContentId
     * 
     * @return contentId
     */
    public int getContentId() {
        // Returns 0 when the no-argument constructor was used and no value was set.
        return contentId;
    }

    /**
     * setContentId
     * 
     * @param contentId
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * The class name comes from getClass(), so a subclass prints its own name. The income-range
     * labels read "preRetirementIncome..." rather than the field names, so search logs by these
     * labels.
     */
    public String toString() {
		StringBuffer sBuff = new StringBuffer();
		sBuff.append(this.getClass().getName());
		sBuff.append(" --> ");
		sBuff.append("lifestyleCode = '"); 
		sBuff.append(this.lifestyleCode);
		sBuff.append("' ");
        sBuff.append("lifestyleDescription = '");
        sBuff.append(this.lifestyleDescription);
		sBuff.append("' ");
        sBuff.append("retirementAnnualIncomeAmt = '");
        sBuff.append(this.retirementAnnualIncomeAmt);
		sBuff.append("' ");
        sBuff.append("preRetirementIncomeLowAmt = '");
        sBuff.append(this.preretireIncomeLowAmt);
		sBuff.append("' ");
        sBuff.append("preRetirementIncomeHighAmt = '");
        sBuff.append(this.preretireIncomeHighAmt);
        sBuff.append("' ");
        sBuff.append("contentId = '");
        sBuff.append(this.contentId);
        sBuff.append("'");

		return sBuff.toString();
	}
}
