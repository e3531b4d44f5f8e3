package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One destination leg: the fund, its account type, and separate employee and employer percents,
 * all null until set.
 */
public class FundToFundDistributionToPercentage implements Serializable {

    private String fundId = null;
    private String accountType = null;
    private BigDecimal employerPercent = null;
    private BigDecimal employeePercent = null;

    public FundToFundDistributionToPercentage() {
    }

    /**
     * Argument order is employee percent, then employer percent, which is the reverse of the field
     * order. The moneyType argument is stored as accountType and read back through getAccountType.
     */
    public FundToFundDistributionToPercentage(String fundId, String moneyType,
            BigDecimal employeePercent, BigDecimal employerPercent) {
        this.fundId = fundId;
        this.accountType = moneyType;
        this.employerPercent = employerPercent;
        this.employeePercent = employeePercent;
    }

    /**
     * Equality is left to BeanComparator.compare.
     */
    public boolean equals(Object o) {
        return BeanComparator.compare(this, o);
    }

    /**
     * @return Returns the fundId.
     */
    public String getFundId() {
        return this.fundId;
    }

    /**
     * @param fundId The fundId to set.
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * @return Returns the accountType.
     */
    public String getAccountType() {
        return this.accountType;
    }

    /**
     * @param accountTypeCode The accountType to set.
     */
    public void setAccountType(String accountTypeCode) {
        this.accountType = accountTypeCode;
    }

    /**
     * @return Returns the employeePercent.
     */
    public BigDecimal getEmployeePercent() {
        return this.employeePercent;
    }

    /**
     * @param employeePercent The employeePercent to set.
     */
    public void setEmployeePercent(BigDecimal employeePercent) {
        this.employeePercent = employeePercent;
    }

    /**
     * @return Returns the employerPercent.
     */
    public BigDecimal getEmployerPercent() {
        return this.employerPercent;
    }

    /**
     * @param employerPercent The employerPercent to set.
     */
    public void setEmployerPercent(BigDecimal employerPercent) {
        this.employerPercent = employerPercent;
    }

}
