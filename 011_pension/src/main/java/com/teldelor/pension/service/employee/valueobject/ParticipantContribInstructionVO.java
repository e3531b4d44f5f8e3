package com.teldelor.pension.service.employee.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This is the model to store data related to the
 * participant's contribution instruction.
 */

public class ParticipantContribInstructionVO implements Serializable
{

    /**
     * Setters and the constructor accept any combination of amount and percent, including both
     * null. The either/or pattern in the comments below is left to callers.
     */
    private BigDecimal profileId;        // Unique participant id.

    private long contractId;          // unique plan indentifier

    private int instructionNo;         //Sequential number to uniquely identify an contribution instruction.

    /**
     * This is a primitive long, so it can never be null, unlike processedTS, which is a Timestamp.
     */
    private long createdTS;            // The timestamp when contribution instruction is created.  Note

    // that created timestamp maps to instruction date on Vantage screens.  But, created timestamp

    // maps to effective date on EDW screens.

    private String moneySourceCategoryCode;  //Code that identifies the money source category

    private String moneyTypeCategoryCode;    //Code that identifies the money type category

    /**
     * Only "CI", in any letter case, counts as not ad hoc. A null or any other code counts as ad
     * hoc (see isADHocRequest).
     */
    private String contributionInstructSrcCode; //Indicates if this is an AdHoc request.

    private BigDecimal contributionAmt;   //Stores the amount for the money source. Null if only pct specified

    private BigDecimal contributionPct;   //Stores the pct for the money source. Null if only amt specified

    private BigDecimal increaseAmt;   //Amount change for the money source. Null if only pct specified

    private BigDecimal increasePct;   //Pct change for the money source. Null if only amt specified

    private String      moneyTypeCode;       //This identifies the money type for money source.  For ex: pretax

    private Timestamp   processedTS;

    private String processedSourceCode;

    private String processedStatusCode;

    private String remarks;           // Remark from participant

    /**
     * These two fields have no setters. Only the constructor sets them, so they stay fixed for the
     * life of the object.
     */
    private BigDecimal contributionOldAmt;   //Return the old contribution amount

    private BigDecimal contributionOldPct;   //Return the old contribution percent

    /**
     * userId, firstName, lastName and isInternal are not constructor parameters, so they stay null
     * until their setters are called.
     */
    private Long userId;

    private String firstName;

    private String lastName;

    /**
     * This is a Boolean wrapper, so getIsInternal can return null, and unboxing that into a
     * boolean throws NullPointerException.
     */
    private Boolean isInternal;

    /**
     * Returns the contributionOldAmt.
     * @return BigDecimal
     */
    public BigDecimal getContributionOldAmt()
    {
        return contributionOldAmt;
    }

    /**
     * Returns the contributionOldPct.
     * @return BigDecimal
     */
    public BigDecimal getContributionOldPct()
    {
        return contributionOldPct;
    }

    /**
     * Constructor
     */

    public ParticipantContribInstructionVO(BigDecimal profileId,
                                           long contractId,
                                           int instructionNo,
                                           long createdTS,
                                           String moneySourceCategoryCode,
                                           String moneyTypeCategoryCode,
                                           String contributionInstructSrcCode,
                                           BigDecimal contributionAmt,
                                           BigDecimal contributionPct,
                                           BigDecimal increaseAmt,
                                           BigDecimal increasePct,
                                           String moneyTypeCode,
                                           Timestamp processedTS,
                                           String processedStatusCode,
                                           String processedSourceCode,
                                           String remarks,
                                           BigDecimal contributionOldAmt,
                                           BigDecimal contributionOldPct)
    {
        // Note the argument order. processedStatusCode comes before processedSourceCode, the
        // reverse of the field order, and since both are Strings a swap at a call site still
        // compiles.
        this.profileId = profileId;
        this.contractId = contractId;
        this.instructionNo = instructionNo;
        this.createdTS = createdTS;
        this.moneySourceCategoryCode = moneySourceCategoryCode;
        this.moneyTypeCategoryCode = moneyTypeCategoryCode;
        this.contributionInstructSrcCode = contributionInstructSrcCode;
        this.contributionAmt = contributionAmt;
        this.contributionPct = contributionPct;
        this.increaseAmt = increaseAmt;
        this.increasePct = increasePct;
        this.moneyTypeCode = moneyTypeCode;
        // The Timestamp is kept as passed, so later changes made through the caller's reference
        // show up here.
        this.processedTS = processedTS;
        this.processedStatusCode = processedStatusCode;
        this.processedSourceCode = processedSourceCode;
        this.remarks = remarks;
        this.contributionOldAmt = contributionOldAmt;
        this.contributionOldPct = contributionOldPct;
    }

    /**
     * Returns the contractId.
     * @return long
     */
    public long getContractId()
    {
        return contractId;
    }

    /**
     * Returns the contributionAmt.
     * @return BigDecimal
     */
    public BigDecimal getContributionAmt()
    {
        return contributionAmt;
    }

    /**
     * Returns the contributionInstructSrcCode.
     * @return String
     */
    public String getContributionInstructSrcCode()
    {
        return contributionInstructSrcCode;
    }

    /**
     * Returns the contributionPct.
     * @return BigDecimal
     */
    public BigDecimal getContributionPct()
    {
        return contributionPct;
    }

    /**
     * Returns the createdTS.
     * @return long
     */
    public long getCreatedTS()
    {
        return createdTS;
    }

    /**
     * Returns the increaseAmt.
     * @return BigDecimal
     */
    public BigDecimal getIncreaseAmt()
    {
        return increaseAmt;
    }

    /**
     * Returns the increasePct.
     * @return BigDecimal
     */
    public BigDecimal getIncreasePct()
    {
        return increasePct;
    }

    /**
     * Returns the instructionNo.
     * @return int
     */
    public int getInstructionNo()
    {
        return instructionNo;
    }

    /**
     * Returns the moneySourceCategoryCode.
     * @return String
     */
    public String getMoneySourceCategoryCode()
    {
        return moneySourceCategoryCode;
    }

    /**
     * Returns the moneyTypeCategoryCode.
     * @return String
     */
    public String getMoneyTypeCategoryCode()
    {
        return moneyTypeCategoryCode;
    }

    /**
     * Returns the moneyTypeCode.
     * @return String
     */
    public String getMoneyTypeCode()
    {
        return moneyTypeCode;
    }

    /**
     * Returns the processedTS.
     * @return Timestamp
     */
    public Timestamp getProcessedTS()
    {
        // This returns the held Timestamp itself, so a caller that changes it changes this object.
        return processedTS;
    }

    /**
     * Returns the profileId.
     * @return BigDecimal
     */
    public BigDecimal getProfileId()
    {
        return profileId;
    }

    /**
     * Sets the contractId.
     * @param contractId The contractId to set
     */
    public void setContractId(long contractId)
    {
        this.contractId = contractId;
    }

    /**
     * Sets the contributionAmt.
     * @param contributionAmt The contributionAmt to set
     */
    public void setContributionAmt(BigDecimal contributionAmt)
    {
        this.contributionAmt = contributionAmt;
    }

    /**
     * Sets the contributionInstructSrcCode.
     * @param contributionInstructSrcCode The contributionInstructSrcCode to set
     */
    public void setContributionInstructSrcCode(String contributionInstructSrcCode)
    {
        this.contributionInstructSrcCode = contributionInstructSrcCode;
    }

    /**
     * Sets the contributionPct.
     * @param contributionPct The contributionPct to set
     */
    public void setContributionPct(BigDecimal contributionPct)
    {
        this.contributionPct = contributionPct;
    }

    /**
     * Sets the createdTS.
     * @param createdTS The createdTS to set
     */
    public void setCreatedTS(long createdTS)
    {
        this.createdTS = createdTS;
    }

    /**
     * Sets the increaseAmt.
     * @param increaseAmt The increaseAmt to set
     */
    public void setIncreaseAmt(BigDecimal increaseAmt)
    {
        this.increaseAmt = increaseAmt;
    }

    /**
     * Sets the increasePct.
     * @param increasePct The increasePct to set
     */
    public void setIncreasePct(BigDecimal increasePct)
    {
        this.increasePct = increasePct;
    }

    /**
     * Sets the instructionNo.
     * @param instructionNo The instructionNo to set
     */
    public void setInstructionNo(int instructionNo)
    {
        this.instructionNo = instructionNo;
    }

    /**
     * Sets the moneySourceCategoryCode.
     * @param moneySourceCategoryCode The moneySourceCategoryCode to set
     */
    public void setMoneySourceCategoryCode(String moneySourceCategoryCode)
    {
        this.moneySourceCategoryCode = moneySourceCategoryCode;
    }

    /**
     * Sets the moneyTypeCategoryCode.
     * @param moneyTypeCategoryCode The moneyTypeCategoryCode to set
     */
    public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode)
    {
        this.moneyTypeCategoryCode = moneyTypeCategoryCode;
    }

    /**
     * Sets the moneyTypeCode.
     * @param moneyTypeCode The moneyTypeCode to set
     */
    public void setMoneyTypeCode(String moneyTypeCode)
    {
        this.moneyTypeCode = moneyTypeCode;
    }

    /**
     * Sets the processedTS.
     * @param processedTS The processedTS to set
     */
    public void setProcessedTS(Timestamp processedTS)
    {
        this.processedTS = processedTS;
    }

    /**
     * Sets the profileId.
     * @param profileId The profileId to set
     */
    public void setProfileId(BigDecimal profileId)
    {
        this.profileId = profileId;
    }

    /**
     * Returns the processedStatusCode.
     * @return String
     */
    public String getProcessedStatusCode()
    {
        return processedStatusCode;
    }

    /**
     * Sets the processedStatusCode.
     * @param processedStatusCode The processedStatusCode to set
     */
    public void setProcessedStatusCode(String processedStatusCode)
    {
        this.processedStatusCode = processedStatusCode;
    }

    /**
     * Returns the processedSourceCode.
     * @return String
     */
    public String getProcessedSourceCode()
    {
        return processedSourceCode;
    }

    /**
     * Sets the processedSourceCode.
     * @param processedSourceCode The processedSourceCode to set
     */
    public void setProcessedSourceCode(String processedSourceCode)
    {
        this.processedSourceCode = processedSourceCode;
    }

    /**
     * Returns the remarks.
     * @return String
     */
    public String getRemarks()
    {
        return remarks;
    }

    /**
     * Sets the remarks.
     * @param remarks The remarks to set
     */
    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    /**
     * @return Returns the firstName.
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * @param firstName The firstName to set.
     */
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * @return Returns the isInternal.
     */
    public Boolean getIsInternal()
    {
        return isInternal;
    }

    /**
     * @param isInternal The isInternal to set.
     */
    public void setIsInternal(Boolean isInternal)
    {
        this.isInternal = isInternal;
    }

    /**
     * @return Returns the lastName.
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * @param lastName The lastName to set.
     */
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    /**
     * @return Returns the userId.
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * @param userId The userId to set.
     */
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    /**
     * Determines whether this instruction was an AdHoc request,
     * i.e. its source code is not "CI".
     */

    public boolean isADHocRequest()
    {
        // Starting at true means a null or unknown source code reports as ad hoc.
        boolean adHocRequest = true;

        // The literal goes first, so a null code gives false here instead of throwing. "ci" and
        // "Ci" also match.
        if ("CI".equalsIgnoreCase(contributionInstructSrcCode))
        {
            adHocRequest = false;
        }
        return adHocRequest;
    }


    /**
     * Returns a String representation of the Contribution Instruction details.
     *
     */
    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
