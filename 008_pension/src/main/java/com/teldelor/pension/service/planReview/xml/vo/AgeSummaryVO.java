/*
 * Holds one row of age-banded values for a contract and month end. Each row has a category type
 * code, a sub-type code and six BigDecimal buckets: under 30, the values named for 30, 40, 50 and
 * 60, and an all-ages value. The no-argument constructor sets the codes to empty strings and the
 * buckets to zero. contractId and monthEndDate keep the Java defaults of 0 and null. Nothing ties
 * ageOfAllValue to the other buckets.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

/*
 * @fileName			: AgeSummaryVO.java
 * @description 		: Holds values for Age Summary
 */
public class AgeSummaryVO
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    private int contractId;
    /**
     * This is java.sql.Date, so a caller holding a plain java.util.Date must convert it before
     * calling the setter.
     */
    private Date monthEndDate;
    private String categoryTypeCode;
    private String categorySubTypeCode;
    private BigDecimal ageUnder30;
    private BigDecimal ageOf30Value;
    private BigDecimal ageOf40Value;
    private BigDecimal ageOf50Value;
    private BigDecimal ageOf60Value;
    private BigDecimal ageOfAllValue;

    /**
     * Empty strings instead of null let callers compare or concatenate the codes on a fresh object
     * without a null check.
     */
    public AgeSummaryVO()
    {
        categoryTypeCode = "";
        categorySubTypeCode = "";
        ageUnder30 = BigDecimal.ZERO;
        ageOf30Value = BigDecimal.ZERO;
        ageOf40Value = BigDecimal.ZERO;
        ageOf50Value = BigDecimal.ZERO;
        ageOf60Value = BigDecimal.ZERO;
        ageOfAllValue = BigDecimal.ZERO;
    }

    public int getContractId()
    {
        return contractId;
    }

    public String getCategoryTypeCode()
    {
        return categoryTypeCode;
    }

    public void setCategoryTypeCode(String categoryTypeCode)
    {
        this.categoryTypeCode = categoryTypeCode;
    }

    public BigDecimal getAgeOf30Value()
    {
        return ageOf30Value;
    }

    public void setAgeOf30Value(BigDecimal ageOf30Value)
    {
        this.ageOf30Value = ageOf30Value;
    }

    public BigDecimal getAgeOf40Value()
    {
        return ageOf40Value;
    }

    public void setAgeOf40Value(BigDecimal ageOf40Value)
    {
        this.ageOf40Value = ageOf40Value;
    }

    public BigDecimal getAgeOf50Value()
    {
        return ageOf50Value;
    }

    public void setAgeOf50Value(BigDecimal ageOf50Value)
    {
        this.ageOf50Value = ageOf50Value;
    }

    public BigDecimal getAgeOf60Value()
    {
        return ageOf60Value;
    }

    public void setAgeOf60Value(BigDecimal ageOf60Value)
    {
        this.ageOf60Value = ageOf60Value;
    }

    public BigDecimal getAgeOfAllValue()
    {
        return ageOfAllValue;
    }

    public void setAgeOfAllValue(BigDecimal ageOfAllValue)
    {
        this.ageOfAllValue = ageOfAllValue;
    }

    /**
     * contractId is a primitive int, so an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    public void setContractId(int contractId)
    {
        this.contractId = contractId;
    }

    public Date getMonthEndDate()
    {
        return monthEndDate;
    }

    public void setMonthEndDate(Date monthEndDate)
    {
        this.monthEndDate = monthEndDate;
    }

    public BigDecimal getAgeUnder30()
    {
        return ageUnder30;
    }

    /**
     * Null is stored as given and replaces the zero default.
     */
    public void setAgeUnder30(BigDecimal ageUnder30)
    {
        this.ageUnder30 = ageUnder30;
    }

    public String getCategorySubTypeCode()
    {
        return categorySubTypeCode;
    }

    public void setCategorySubTypeCode(String categorySubTypeCode)
    {
        this.categorySubTypeCode = categorySubTypeCode;
    }
}
