/*
 * Holds one deferral instruction: a deferral percentage and amount, a frequency code and a money
 * type code, plus creation and processing audit fields such as timestamps, user identifiers, prior
 * values and increase values. The four constructors chain: each passes its leading arguments to
 * the next smaller one, then fills its extra fields through the setters. Status and MoneyType
 * match raw code strings after trimming and uppercasing, so String fields such as moneyType can be
 * tested against a constant without converting them. clone gives the copy its own createTs but
 * shares the other date objects.
 */
package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Deferral implements ValueObject, Cloneable {

    /**
     * toString returns the code, so APPROVED prints as "AP", not as its constant name.
     */
    public enum Status {
        PENDING_APPROVAL("PA"), APPROVED("AP"), DECLINED("DC"), CANCELLED("CN");
        private String code;

        /**
         * Normalizing once here keeps every stored code in the form equals(String) produces for
         * its argument. A blank code would raise IllegalStateException during class
         * initialization.
         */
        private Status(String code) {
            this.code = StringUtils.upperCase(StringUtils.trimToNull(code));

            if(StringUtils.isBlank(this.code)) {
                throw new IllegalStateException("Code is required!");
            }
        }

        /**
         * Takes a String, so it overloads the final Enum.equals(Object) rather than replacing it.
         * Status.DECLINED.equals(" dc ") normalizes the argument to "DC" and returns true; null or
         * whitespace-only input becomes null and returns false.
         */
        public boolean equals(String code) {
            return getCode().equals(StringUtils.upperCase(StringUtils.trimToNull(code)));
        }

        public String getCode() {
            return code;
        }

        public String toString() {
            return getCode();
        }
    }

    /**
     * Because getMoneyType returns a String, MoneyType.ROTH.equals(deferral.getMoneyType())
     * selects equals(String). "eerot" then matches ROTH, and "TRAD " matches TRADITIONAL.
     */
    public enum MoneyType {
        TRADITIONAL("TRAD"),
        ROTH("EEROT");

        private String code;

        /**
         * "TRAD" and "EEROT" are already trimmed and uppercase, so the normalization stores them
         * unchanged.
         */
        private MoneyType(String code) {
            this.code = StringUtils.upperCase(StringUtils.trimToNull(code));

            if(StringUtils.isBlank(this.code)) {
                throw new IllegalStateException("Code is required!");
            }
        }

        public boolean equals(String code) {
            return getCode().equals(StringUtils.upperCase(StringUtils.trimToNull(code)));
        }

        public String getCode() {
            return code;
        }

        public String toString() {
            return getCode();
        }

    }

	private static final long serialVersionUID = 1L;

    /**
     * Nothing here checks this against deferralAmount; both, one or neither may be non-null.
     */
    private BigDecimal deferralPercentage;
    private BigDecimal deferralAmount;
    private String frequencyCode;
    /**
     * No constructor assigns instructionNo, deferralReportingInd or effectiveDate. They stay null,
     * false and null until their setters run.
     */
    private Integer instructionNo;

    /**
     * Kept as a raw String, not a MoneyType, so any text can be stored, including padded or
     * lowercase codes.
     */
    private String moneyType;
    private Timestamp createTs;
    private boolean deferralReportingInd = false;

    private String processedSourceCode;
    private String processedStatusCode;
    private Timestamp processedTs;
    private BigDecimal processedUserProfileId;
    private String processedRemarks;
    private Date aciAnniversaryDate;
    private BigDecimal contributionOldAmt;
    private BigDecimal contributionOldPct;
    private String createdUserTypeId;
    private String processedUserTypeId;
    private BigDecimal increaseAmt;
    private BigDecimal increasePct;
    private String contributionInstructSrcCode;
    private String moneyTypeCategoryCode;
    private String createdUserFirstName;
    private String createdUserLastName;
    private String createdUserId;
    private Date effectiveDate;



    /**
     * Leaves every reference field null and deferralReportingInd false.
     */
    public Deferral() {
            super();
    }

     /**
      * Base of the constructor chain; createTs stays null here.
      */
     public Deferral(BigDecimal deferralPercentage, BigDecimal deferralAmount, String frequencyCode, String moneyType) {
        this.deferralPercentage = deferralPercentage;
        this.deferralAmount = deferralAmount;
        this.frequencyCode = frequencyCode;
        this.moneyType = moneyType;
    }

     /**
      * Runs the four-argument constructor, then keeps the caller's Timestamp reference without
      * copying it.
      */
     public Deferral(BigDecimal deferralPercentage, BigDecimal deferralAmount, String frequencyCode, Timestamp createTs, String moneyType) {
        this(deferralPercentage, deferralAmount, frequencyCode, moneyType);
        this.createTs = createTs;
    }

    public Deferral(BigDecimal deferralPercentage, BigDecimal deferralAmount, String frequencyCode, Timestamp createTs, String moneyType, String processedSourceCode,
            String processedStatusCode, Timestamp processedTs, BigDecimal processedUserProfileId, String processedRemarks,
            Date aciAnniversaryDate, BigDecimal contributionOldAmt, BigDecimal contributionOldPct, String createdUserTypeId,
            String processedUserTypeId, BigDecimal increaseAmt, BigDecimal increasePct) {
        // The five-argument constructor fills the first five fields, and the setters below fill
        // twelve more.
        this(deferralPercentage, deferralAmount, frequencyCode, createTs, moneyType);
        // The setters only assign, so this matches writing the fields directly.
        setProcessedSourceCode(processedSourceCode);
        setProcessedStatusCode(processedStatusCode);
        setProcessedTs(processedTs);
        setProcessedUserProfileId(processedUserProfileId);
        setProcessedRemarks(processedRemarks);
        setAciAnniversaryDate(aciAnniversaryDate);
        setContributionOldAmt(contributionOldAmt);
        setContributionOldPct(contributionOldPct);
        setCreatedUserTypeId(createdUserTypeId);
        setProcessedUserTypeId(processedUserTypeId);
        setIncreaseAmt(increaseAmt);
        setIncreasePct(increasePct);
    }

    public Deferral(BigDecimal deferralPercentage, BigDecimal deferralAmount, String frequencyCode, Timestamp createTs, String moneyType, String processedSourceCode,
            String processedStatusCode, Timestamp processedTs, BigDecimal processedUserProfileId, String processedRemarks,
            Date aciAnniversaryDate, BigDecimal contributionOldAmt, BigDecimal contributionOldPct, String createdUserTypeId,
            String processedUserTypeId, BigDecimal increaseAmt, BigDecimal increasePct, String contributionInstructSrcCode, String moneyTypeCategoryCode,
            String createdUserFirstName, String createdUserLastName, String createdUserId) {
        // Fills the first seventeen fields through the previous constructor, then the five source
        // and creator fields through setters.
        this(deferralPercentage, deferralAmount, frequencyCode, createTs, moneyType, processedSourceCode, processedStatusCode,
                processedTs, processedUserProfileId, processedRemarks, aciAnniversaryDate, contributionOldAmt, contributionOldPct,
                createdUserTypeId, processedUserTypeId, increaseAmt, increasePct);
        setContributionInstructSrcCode(contributionInstructSrcCode);
        setMoneyTypeCategoryCode(moneyTypeCategoryCode);
        setCreatedUserFirstName(createdUserFirstName);
        setCreatedUserLastName(createdUserLastName);
        setCreatedUserId(createdUserId);

    }

    public BigDecimal getDeferralAmount() {
        return deferralAmount;
    }

    public void setDeferralAmount(BigDecimal deferralAmount) {
        this.deferralAmount = deferralAmount;
    }

    /**
    * @return returns deferralPercentage
    */
    public BigDecimal getDeferralPercentage() {
            return this.deferralPercentage;
    }

    /**
    * @param deferralPercentage represents the deferralPercentage to set
    */
    public void setDeferralPercentage(BigDecimal deferralPercentage) {
            this.deferralPercentage = deferralPercentage;
    }

    public Object clone() throws CloneNotSupportedException {
            // super.clone copies fields by reference. Sharing BigDecimal and String values has no
            // effect since they cannot change, but processedTs, aciAnniversaryDate and
            // effectiveDate remain the same objects in both copies.
            Deferral clone = (Deferral) super.clone();
            if (this.createTs != null)
            {
                // The copy is rebuilt from getTime(), which holds milliseconds, so a createTs with
                // nanos 123456789 yields a copy with nanos 123000000.
                clone.createTs = new Timestamp(this.createTs.getTime());
            }
            return clone;
    }


    public boolean equals(Deferral other) {
            // The result comes entirely from BeanComparator.compare on this and other.
            return BeanComparator.compare(this, other);
    }
    
    public String getFrequencyCode() {
		return frequencyCode;
	}

	public void setFrequencyCode(String frequencyCode) {
		this.frequencyCode = frequencyCode;
	}

    
    /**
     * @return MoneyType
     */
    public String getMoneyType() {
    	return this.moneyType;
    }

	/**
	 * Stored as given, with no check against the MoneyType codes.
	 */
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}
	
    
    
    /**
     * 
     * The getEffectiveDate method retrieves the Effective Date.  
     * 
     * @return The Effective Date.
     */
    
    public Date getEffectiveDate()
    {
        // Null unless setEffectiveDate was called, since no constructor fills it.
        return this.effectiveDate;
    }

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

    /**
     * @return returns deferralReportingInd
     */
	public boolean getDeferralReportingInd() {
		return deferralReportingInd;
	}

	public void setDeferralReportingInd(boolean deferralReportingInd) {
		this.deferralReportingInd = deferralReportingInd;
	}
	
	
	
	/**
     * @return returns createTs
     */
    public Timestamp getCreateTs() {
            return this.createTs;
    }


    /**
     * @param createTs represents the createTs to set
     */
    public void setCreateTs(Timestamp createTs) {
            // Keeps the caller's reference, so later changes to that Timestamp show here; only
            // clone makes a separate instance.
            this.createTs = createTs;
    }

    /**
     * The getCreateTsAsDate method retrieves the Create Timestamp as a Date.
     * 
     * @return The Create Timestamp as a Date.
     */

    public Date getCreateTsAsDate() {
        // Timestamp extends java.util.Date, so this cast returns the same object, not a converted
        // copy. Null stays null, and the result keeps Timestamp's equals and toString behavior.
        return (Date) this.createTs;
    }

    public Date getAciAnniversaryDate() {
        return aciAnniversaryDate;
    }

    public void setAciAnniversaryDate(Date aciAnniversaryDate) {
        this.aciAnniversaryDate = aciAnniversaryDate;
    }

    public BigDecimal getContributionOldAmt() {
        return contributionOldAmt;
    }

    public void setContributionOldAmt(BigDecimal contributionOldAmt) {
        this.contributionOldAmt = contributionOldAmt;
    }

    public BigDecimal getContributionOldPct() {
        return contributionOldPct;
    }

    public void setContributionOldPct(BigDecimal contributionOldPct) {
        this.contributionOldPct = contributionOldPct;
    }

    /**
     * @return the createdUserTypeId
     */
    public String getCreatedUserTypeId() {
        return createdUserTypeId;
    }

    /**
     * @param createdUserTypeId the createdUserTypeId to set
     */
    public void setCreatedUserTypeId(String createdUserTypeId) {
        this.createdUserTypeId = createdUserTypeId;
    }

    /**
     * @return returns processedRemarks
     */
    public String getProcessedRemarks() {
            return this.processedRemarks;
    }

    /**
     * @param processedRemarks represents the processedRemarks to set
     */
    public void setProcessedRemarks(String processedRemarks) {
            this.processedRemarks = processedRemarks;
    }

    /**
     * @return the processedSourceCode
     */
    public String getProcessedSourceCode() {
        return processedSourceCode;
    }

    /**
     * @param processedSourceCode the processedSourceCode to set
     */
    public void setProcessedSourceCode(String processedSourceCode) {
        this.processedSourceCode = processedSourceCode;
    }

    /**
     * @return the processedStatusCode
     */
    public String getProcessedStatusCode() {
        return processedStatusCode;
    }

    /**
     * @param processedStatusCode the processedStatusCode to set
     */
    public void setProcessedStatusCode(String processedStatusCode) {
        // Stored as given. Status.equals(String) can test it against a constant with padding and
        // case ignored.
        this.processedStatusCode = processedStatusCode;
    }

    /**
     * @return the processedTs
     */
    public Timestamp getProcessedTs() {
        return processedTs;
    }

    /**
     * @param processedTs the processedTs to set
     */
    public void setProcessedTs(Timestamp processedTs) {
        // Keeps the reference; clone shares it between the copies.
        this.processedTs = processedTs;
    }

    /**
     * @return the processedUserProfileId
     */
    public BigDecimal getProcessedUserProfileId() {
        return processedUserProfileId;
    }

    /**
     * @param processedUserProfileId the processedUserProfileId to set
     */
    public void setProcessedUserProfileId(BigDecimal processedUserProfileId) {
        this.processedUserProfileId = processedUserProfileId;
    }

    /**
     * @return the processedUserTypeId
     */
    public String getProcessedUserTypeId() {
        return processedUserTypeId;
    }

    /**
     * @param processedUserTypeId the processedUserTypeId to set
     */
    public void setProcessedUserTypeId(String processedUserTypeId) {
        this.processedUserTypeId = processedUserTypeId;
    }

    /**
     * @return the increaseAmt
     */
    public BigDecimal getIncreaseAmt() {
        return increaseAmt;
    }

    /**
     * @param increaseAmt the increaseAmt to set
     */
    public void setIncreaseAmt(BigDecimal increaseAmt) {
        this.increaseAmt = increaseAmt;
    }

    /**
     * @return the increasePct
     */
    public BigDecimal getIncreasePct() {
        return increasePct;
    }

    /**
     * @param increasePct the increasePct to set
     */
    public void setIncreasePct(BigDecimal increasePct) {
        // Filled by the seventeen- or twenty-two-argument constructor, or here.
        this.increasePct = increasePct;
    }

    /**
     * @return the contributionInstructSrcCode
     */
    public String getContributionInstructSrcCode() {
        return contributionInstructSrcCode;
    }

    /**
     * @param contributionInstructSrcCode the contributionInstructSrcCode to set
     */
    public void setContributionInstructSrcCode(String contributionInstructSrcCode) {
        // A plain String. Contribution.InstructionSource.codeEquals accepts such a string and
        // normalizes it before comparing.
        this.contributionInstructSrcCode = contributionInstructSrcCode;
    }

    /**
     * @return the createdUserFirstName
     */
    public String getCreatedUserFirstName() {
        return createdUserFirstName;
    }

    /**
     * @param createdUserFirstName the createdUserFirstName to set
     */
    public void setCreatedUserFirstName(String createdUserFirstName) {
        this.createdUserFirstName = createdUserFirstName;
    }

    /**
     * @return the createdUserLastName
     */
    public String getCreatedUserLastName() {
        return createdUserLastName;
    }

    /**
     * @param createdUserLastName the createdUserLastName to set
     */
    public void setCreatedUserLastName(String createdUserLastName) {
        this.createdUserLastName = createdUserLastName;
    }

    /**
     * @return the moneyTypeCategoryCode
     */
    public String getMoneyTypeCategoryCode() {
        return moneyTypeCategoryCode;
    }

    /**
     * @param moneyTypeCategoryCode the moneyTypeCategoryCode to set
     */
    public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
        this.moneyTypeCategoryCode = moneyTypeCategoryCode;
    }

    /**
     * @return the createdUserId
     */
    public String getCreatedUserId() {
        return createdUserId;
    }

    /**
     * @param createdUserId the createdUserId to set
     */
    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    /**
     * Returns a string representation of this Deferral
     * containing the values of all the class fields.
     *
     * @return String  A string containing the values of all the fields.
     */
    public String toString(){
        // Reflects over every field, including the created-user name and id fields, so all of them
        // appear in the output.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * @return the instructionNo
     */
    public Integer getInstructionNo() {
        // An Integer, so null means it was never set; no constructor assigns it.
        return instructionNo;
    }

    /**
     * @param instructionNo the instructionNo to set
     */
    public void setInstructionNo(Integer instructionNo) {
        this.instructionNo = instructionNo;
    }

}
