package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * The class represents the interest rate funds information
 * <p>
 */
public class ContractInterestRate implements java.io.Serializable
{

    private String contractNumber;
    private String fundId;
    /**
     * Each effective date is paired with the rate below it; nothing checks that the previous date
     * precedes the current one.
     */
    private Date currentEffectiveDate;
    private BigDecimal currentInterestRate;
    private Date previousEffectiveDate;
    private BigDecimal previousInterestRate;

    /**
     * Returns contract number associated with this iteration
     * @return Returns the contractNumber.
     */
    public String getContractNumber()
    {
        return contractNumber;
    }

    /**
     * Set contract number associated with this iteration
     * @param contractNumber The contractNumber to set.
     */
    public void setContractNumber(String contractNumber)
    {
        this.contractNumber = contractNumber;
    }

    /**
     * Returns fund id associated with this iteration
     * @return Returns the fundId.
     */
    public String getFundId()
    {
        return fundId;
    }

    /**
     * Set fund id associated with this iteration
     * @param fundId The fundId to set.
     */
    public void setFundId(String fundId)
    {
        // Unlike ContractFund.setFundId, the id is stored untrimmed and null is accepted.
        this.fundId = fundId;
    }
    
    public Date getCurrentEffectiveDate()
    {
        // Returns the stored Date instance itself, so a caller that changes it also changes this
        // object.
        return currentEffectiveDate;
    }

    public void setCurrentEffectiveDate(Date currentEffectiveDate)
    {
        this.currentEffectiveDate = currentEffectiveDate;
    }

    public BigDecimal getCurrentInterestRate()
    {
        return currentInterestRate;
    }
  
    /**
     * The BigDecimal is kept as given, including its scale.
     */
    public void setCurrentInterestRate(BigDecimal currentInterestRate)
    {
        this.currentInterestRate = currentInterestRate;
    }

    public Date getPreviousEffectiveDate()
    {
        return previousEffectiveDate;
    }

    public void setPreviousEffectiveDate(Date previousEffectiveDate)
    {
        this.previousEffectiveDate = previousEffectiveDate;
    }
    
    public BigDecimal getPreviousInterestRate()
    {
        return previousInterestRate;
    }

    public void setPreviousInterestRate(BigDecimal previousInterestRate)
    {
        this.previousInterestRate = previousInterestRate;
    }

    public boolean equals(Object object) {
        // Equality is delegated to BeanComparator.compare with this object and the argument.
        return BeanComparator.compare(this, object);
    }

}
