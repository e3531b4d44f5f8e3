package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Transfer class to pass Contract Banking Instruction data to and from ContractEntity.
 *
 */
public class ContractBankingInstructionData implements Serializable
{
    /*
     * Contract status codes
     */
    public static final String CONTRACT_STATUS_ACTIVE = "AC";
    /**
     * These codes are the values defined for statusCode. setStatusCode does not check against
     * them, so any String is accepted.
     */
    public static final String CONTRACT_STATUS_APPROVED_PROPOSAL = "AP";
    public static final String CONTRACT_STATUS_WAITING_APPROVAL = "WA";
    public static final String CONTRACT_STATUS_INACTIVE = "IA";

    /**
     * int fields default to 0 and object fields to null until set.
     */
    private int contractId;
    private int occurrenceNumber;
    /**
     * The given Date object is stored and returned as is, not copied.
     */
    private Date effectiveDate;
    /**
     * A String, so leading zeros in the account number are kept exactly as set.
     */
    private String bankAccountNumber;
    /**
     * An int, so leading zeros are lost: a transit number of 00123 is stored and returned as 123.
     */
    private int bankTransitNo;
    private String bankName;
    private String bankAccountDescription;
    /**
     * Free-form String. Comparing it against the CONTRACT_STATUS_ constants is up to the caller.
     */
    private String statusCode;

    /**
     * Sets the contractId.
     *
     * @param contractId
     *                The contractId to set
     */
    public void setContractId(int contractId)
    {
        this.contractId = contractId;
    }

    /**
     * Returns the contractId.
     *
     * @return int
     */
    public int getContractId()
    {
        return this.contractId;
    }

    /**
     * Sets the occurrenceNumber.
     *
     * @param occurrenceNumber
     *                The occurrenceNumber to set
     */
    public void setOccurrenceNumber(int occurrenceNumber)
    {
        this.occurrenceNumber = occurrenceNumber;
    }

    /**
     * Returns the occurrenceNumber.
     *
     * @return int
     */
    public int getOccurrenceNumber()
    {
        return this.occurrenceNumber;
    }

    /**
     * Sets the effectiveDate.
     *
     * @param effectiveDate
     *                The effectiveDate to set
     */
    public void setEffectiveDate(Date effectiveDate)
    {
        this.effectiveDate = effectiveDate;
    }

    /**
     * Returns the effectiveDate.
     *
     * @return Date
     */
    public Date getEffectiveDate()
    {
        return this.effectiveDate;
    }

    /**
     * Sets the bankAccountNumber.
     *
     * @param bankAccountNumber
     *                The bankAccountNumber to set
     */
    public void setBankAccountNumber(String bankAccountNumber)
    {
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * Returns the bankAccountNumber.
     *
     * @return String
     */
    public String getBankAccountNumber()
    {
        return this.bankAccountNumber;
    }

    /**
     * Sets the bankTransitNo.
     *
     * @param bankTransitNo
     *                The bankTransitNo to set
     */
    public void setBankTransitNo(int bankTransitNo)
    {
        this.bankTransitNo = bankTransitNo;
    }

    /**
     * Returns the bankTransitNo.
     *
     * @return int
     */
    public int getBankTransitNo()
    {
        return this.bankTransitNo;
    }

    /**
     * Sets the bankName.
     *
     * @param bankName
     *                The bankName to set
     */
    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }

    /**
     * Returns the bankName.
     *
     * @return String
     */
    public String getBankName()
    {
        return this.bankName;
    }

    /**
     * Sets the bankAccountDescription.
     *
     * @param bankAccountDescription
     *                The bankAccountDescription to set
     */
    public void setBankAccountDescription(String bankAccountDescription)
    {
        this.bankAccountDescription = bankAccountDescription;
    }

    /**
     * Returns the bankAccountDescription.
     *
     * @return String
     */
    public String getBankAccountDescription()
    {
        return this.bankAccountDescription;
    }

    /**
     * Sets the statusCode.
     *
     * @param statusCode
     *                The statusCode to set
     */
    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    /**
     * Returns the statusCode.
     *
     * @return String
     */
    public String getStatusCode()
    {
        return this.statusCode;
    }
}
