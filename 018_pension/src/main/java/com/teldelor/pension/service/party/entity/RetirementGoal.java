package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Data Object for RetirementGoal Question
 */
public class RetirementGoal implements Serializable {

    private BigDecimal profileId = null;
    /**
     * -32768 (Short.MIN_VALUE) marks a short that was never set, since a primitive cannot be null.
     * The three age fields below use the same marker.
     */
    private short goalNo = -32768; //initialize with negative value
    private String retireeGenderCode = null;
    private Date retireeBirthDate = null;
    private BigDecimal grossAnnualIncomeAmt = null;
    /**
     * Stays -32768 unless a value is passed in or set.
     */
    private short definedBenefitStartAge = -32768;
    private String includePartnerInd = null;
    private String partnerGenderCode = null;
    private Date partnerBirthDate = null;
    private BigDecimal partnerGrossAnnualIncmAmt  = null;
    private short partnerRetirementAge = -32768;
    private short partnerDefinedBenStartAge = -32768;
    private BigDecimal partnerAnnualSocSecIncAmt = null;
    

    /** Create an instance of a retirement goal. */
    public RetirementGoal ()
    {
        super ();
    } // end of cons.

    /** 
     * Create an instance of a retirement goal.
     * @param profileId
     * @param goalNo
     * @param retireeGenderCode
     * @param retireeBirthDate
     * @param grossAnnualIncomeAmt
     * @param definedBenefitStartAge
     * @param includePartnerInd
     * @param partnerGenderCode
     * @param partnerBirthDate
     * @param partnerGrossAnnualIncmAmt
     * @param partnerRetirementAge
     * @param partnerDefinedBenStartAge
     * @param partnerAnnualSocSecIncAmt 
     * */
    public RetirementGoal (
            BigDecimal profileId, 
            short goalNo,
            String retireeGenderCode, 
            Date retireeBirthDate, 
            BigDecimal grossAnnualIncomeAmt, 
            short definedBenefitStartAge, 
            String includePartnerInd, 
            String partnerGenderCode, 
            Date partnerBirthDate, 
            BigDecimal partnerGrossAnnualIncmAmt, 
            short partnerRetirementAge, 
            short partnerDefinedBenStartAge,
            BigDecimal partnerAnnualSocSecIncAmt 
        )
    {
        super ();

        // Values go through the setters, which only assign. No field is checked, so nulls and
        // unset ages are accepted as given.
        this.setProfileId ( profileId );
        this.setGoalNo (goalNo);
        this.setRetireeGenderCode ( retireeGenderCode );
        this.setRetireeBirthDate ( retireeBirthDate );
        this.setGrossAnnualIncomeAmt ( grossAnnualIncomeAmt );
        this.setDefinedBenefitStartAge ( definedBenefitStartAge );
        this.setIncludePartnerInd ( includePartnerInd );
        this.setPartnerGenderCode ( partnerGenderCode );
        this.setPartnerBirthDate ( partnerBirthDate );
        this.setPartnerGrossAnnualIncmAmt ( partnerGrossAnnualIncmAmt );
        this.setPartnerRetirementAge ( partnerRetirementAge );
        this.setPartnerDefinedBenStartAge ( partnerDefinedBenStartAge );
        this.setPartnerAnnualSocSecIncAmt ( partnerAnnualSocSecIncAmt );
        
    } // end of cons.

    /** Getter of the property <tt>partnerAnnualSocSecIncAmt</tt>
     * 
     * @return Returns the partnerAnnualSocSecIncAmt.
     */
    public BigDecimal getPartnerAnnualSocSecIncAmt() {
        return partnerAnnualSocSecIncAmt;
    }
    /** Setter for property <tt>partnerAnnualSocSecIncAmt</tt>.
     * 
     * @param partnerAnnualSocSecIncAmt The partnerAnnualSocSecIncAmt to set.
     */
    public void setPartnerAnnualSocSecIncAmt(BigDecimal partnerAnnualSocSecIncAmt) {
        this.partnerAnnualSocSecIncAmt = partnerAnnualSocSecIncAmt;
    }
    /** Getter of the property <tt>profileId</tt>
     * @return Returns the profileId.
     */
    public BigDecimal getProfileId() {
        return profileId;
    } // end of getProfileId.
    /** Setter for property <tt>profileId</tt>.
     * @param profileId The profileId to set.
     */
    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    } // end of setProfileId.

    /**
     * Returns -32768 when no goal number was set.
     */
    public short getGoalNo() {
        return goalNo;
    }

    public void setGoalNo(short goalNo) {
        this.goalNo = goalNo;
    }
    
    /** Getter of the property <tt>retireeGenderCode</tt>
     * @return Returns the gender Code.
     */
    public String getRetireeGenderCode() {
        return retireeGenderCode;
    } // end of getRetireeGenderCode.
    /** Setter for property <tt>retireeGenderCode</tt>.
     * @param retireeGenderCode The retireeGenderCode to set.
     */
    public void setRetireeGenderCode(String retireeGenderCode) {
        this.retireeGenderCode = retireeGenderCode;
    } // end of setRetireeGenderCode.

    /** Getter of the property <tt>retireeBirthDate</tt>
     * @return Returns the Retiree's Birth Date.
     */
    public Date getRetireeBirthDate() {
        return retireeBirthDate;
    } // end of getRetireeBirthDate.
    /** Setter for property <tt>retireeBirthDate</tt>.
     * @param retireeBirthDate The Retiree's Birth Date to set.
     */
    public void setRetireeBirthDate(Date retireeBirthDate) {
        this.retireeBirthDate = retireeBirthDate;
    } // end of setRetireeBirthDate.

    /** Getter of the property <tt>grossAnnualIncomeAmt</tt>
     * @return Returns the Retiree's gross AnnualIncome.
     */
    public BigDecimal getGrossAnnualIncomeAmt() {
        return grossAnnualIncomeAmt;
    } // end of getGrossAnnualIncomeAmt.
    /** Setter for property <tt>grossAnnualIncomeAmt</tt>.
     * @param grossAnnualIncomeAmt The Retiree's gross AnnualIncome to set.
     */
    public void setGrossAnnualIncomeAmt(BigDecimal grossAnnualIncomeAmt) {
        this.grossAnnualIncomeAmt = grossAnnualIncomeAmt;
    } // end of setGrossAnnualIncomeAmt.

    /** Getter of the property <tt>definedBenefitStartAge</tt>
     * @return Returns the definedBenefitStartAge.
     */
    public short getDefinedBenefitStartAge() {
        return definedBenefitStartAge;
    } // end of getDefinedBenefitStartAge.
    /** Setter for property <tt>definedBenefitStartAge</tt>.
     * @param definedBenefitStartAge The definedBenefitStartAge to set.
     */
    public void setDefinedBenefitStartAge(short definedBenefitStartAge) {
        this.definedBenefitStartAge = definedBenefitStartAge;
    } // end of setDefinedBenefitStartAge.

    /** Getter of the property <tt>includePartnerInd</tt>
     * @return Returns includePartner setting.
     */
    public String getIncludePartnerInd() {
        return includePartnerInd;
    } // end of getIncludePartnerInd.
    /** Setter for property <tt>includePartnerInd</tt>.
     * @param includePartnerInd The includePartner setting
     */
    public void setIncludePartnerInd(String includePartnerInd) {
        this.includePartnerInd = includePartnerInd;
    } // end of setIncludePartnerInd.

    /** Getter of the property <tt>partnerGenderCode</tt>
     * @return Returns the gender Code.
     */
    public String getPartnerGenderCode() {
        return partnerGenderCode;
    } // end of getPartnerGenderCode.
    /** Setter for property <tt>partnerGenderCode</tt>.
     * @param partnerGenderCode  to set.
     */
    public void setPartnerGenderCode(String partnerGenderCode) {
        this.partnerGenderCode = partnerGenderCode;
    } // end of setPartnerGenderCode.

    /** Getter of the property <tt>partnerBirthDate</tt>
     * @return Returns the partner's Birth Date.
     */
    public Date getPartnerBirthDate() {
        return partnerBirthDate;
    } // end of getPartnerBirthDate.
    /** Setter for property <tt>partnerBirthDate</tt>.
     * @param partnerBirthDate The partner's Birth Date to set.
     */
    public void setPartnerBirthDate(Date partnerBirthDate) {
        this.partnerBirthDate = partnerBirthDate;
    } // end of setPartnerBirthDate.

    /** Getter of the property <tt>partnerGrossAnnualIncmAmt</tt>
     * @return Returns the partner's gross AnnualIncome.
     */
    public BigDecimal getPartnerGrossAnnualIncmAmt() {
        return partnerGrossAnnualIncmAmt;
    } // end of getPartnerGrossAnnualIncmAmt.
    /** Setter for property <tt>partnerGrossAnnualIncmAmt</tt>.
     * @param partnerGrossAnnualIncmAmt The partner's gross AnnualIncome to set.
     */
    public void setPartnerGrossAnnualIncmAmt(BigDecimal partnerGrossAnnualIncmAmt) {
        this.partnerGrossAnnualIncmAmt=partnerGrossAnnualIncmAmt;
    } // end of setPartnerGrossAnnualIncmAmt.

    /** Getter of the property <tt>partnerRetirementAge</tt>
     * @return Returns the partner's Retirement Age.
     */
    public short getPartnerRetirementAge() {
        return partnerRetirementAge;
    } // end of getPartnerRetirementAge.
    /** Setter for property <tt>partnerRetirementAge</tt>.
     * @param partnerRetirementAge The partner's retirement Age to set.
     */
    public void setPartnerRetirementAge(short partnerRetirementAge) {
        this.partnerRetirementAge = partnerRetirementAge;
    } // end of setPartnerRetirementAge.

    /** Getter of the property <tt>partnerDefinedBenStartAge</tt>
     * @return Returns the partnerDefinedBenStartAge.
     */
    public short getPartnerDefinedBenStartAge() {
        return partnerDefinedBenStartAge;
    } // end of getPartnerDefinedBenStartAge.
    /** Setter for property <tt>partnerDefinedBenStartAge</tt>.
     * @param partnerDefinedBenStartAge The partnerDefinedBenStartAge to set.
     */
    public void setPartnerDefinedBenStartAge(short partnerDefinedBenStartAge) {
        this.partnerDefinedBenStartAge = partnerDefinedBenStartAge;
    } // end of setPartnerDefinedBenStartAge.

    /**
     * Compares every field except partnerBirthDate, then checks the partner birth date on its own.
     * Every other object field matches when null on both sides and differs when null on one side.
     * A null argument returns false.
     */
    public boolean equals(Object object) {
	    try {
	        if (object == null) {
	            return false;
	        }
	        RetirementGoal objToCompare = (RetirementGoal)object;
            // Amounts are compared with compareTo, which ignores scale: 150000.00 and 150000 count
            // as equal. The short fields compare directly, so two unset ages of -32768 match.
            if (objToCompare.getDefinedBenefitStartAge() != this.getDefinedBenefitStartAge() 
                 || objToCompare.getGoalNo() != this.getGoalNo()
            	 || amountDiffers(objToCompare.getGrossAnnualIncomeAmt(), this.getGrossAnnualIncomeAmt())
                 || valueDiffers(objToCompare.getIncludePartnerInd(), this.getIncludePartnerInd())
                 || objToCompare.getPartnerDefinedBenStartAge() != this.getPartnerDefinedBenStartAge()
                 || valueDiffers(objToCompare.getPartnerGenderCode(), this.getPartnerGenderCode())
                 || amountDiffers(objToCompare.getPartnerGrossAnnualIncmAmt(), this.getPartnerGrossAnnualIncmAmt())
                 || objToCompare.getPartnerRetirementAge() != this.getPartnerRetirementAge()
                 || valueDiffers(objToCompare.getProfileId(), this.getProfileId())
                 || valueDiffers(objToCompare.getRetireeBirthDate(), this.getRetireeBirthDate())
                 || valueDiffers(objToCompare.getRetireeGenderCode(), this.getRetireeGenderCode())
				 || amountDiffers(objToCompare.getPartnerAnnualSocSecIncAmt(), this.getPartnerAnnualSocSecIncAmt())) 
            {
                return false;
            }
            // A null partner birth date on the argument always matches. If the argument has a date
            // and this object has none, the result is false. Which goal holds the null date can
            // therefore change the result.
            if ( objToCompare.getPartnerBirthDate() == null 
                    || (objToCompare.getPartnerBirthDate().equals(this.getPartnerBirthDate()) ) )
            {
                return true;
            }
            else {
                return false;
            }
	    }
	    catch (ClassCastException ex) {
	        return false;
	    }
	}

    private static boolean valueDiffers(Object a, Object b) {
        return a == null ? b != null : !a.equals(b);
    }

    private static boolean amountDiffers(BigDecimal a, BigDecimal b) {
        return (a == null || b == null) ? a != b : a.compareTo(b) != 0;
    }

} // end of Bean
