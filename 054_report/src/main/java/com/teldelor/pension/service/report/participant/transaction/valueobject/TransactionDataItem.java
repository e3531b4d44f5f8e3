package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Serializable bean for one participant transaction line. Setters store the given references as
 * passed.
 */
public class TransactionDataItem implements Serializable {

    private Date transactionEffectiveDate;

    private String transactionType;

    private BigDecimal transactionAmount;

    private String transactionNumber;

    private String loanNumber;

    private Date payrollEndingDate;

    private String transactionReasonCode;

    private String reportType;

    private String moneySource;

    private BigDecimal chequeAmount;

    private String sortOrder;

    private String iatType;

    private String loanStatus;

    private String transactionStatusCode;

    private String transactionMode;

    private Date rateEffectiveDate;

    private String fundId;

    private int riskCategory;

    private String moneyTypeDescription;

    private int webSortNo;

    private BigDecimal unitValue;

    private BigDecimal numberOfUnits;

    private String subType;

    private Timestamp transactionEffectiveTS;

    /**
     * Scale 2 matters because BigDecimal.equals compares scale, so 0.00 and 0 are not equal under
     * equals().
     */
    private static final BigDecimal BIG_ZERO = new BigDecimal("0.00");

    private final static FastDateFormat dateformat = FastDateFormat.getInstance("yyyy-mm-dd");

    public TransactionDataItem() {
    }

    public TransactionDataItem(boolean withDefaults) {
        // With false this behaves like the no-arg constructor and leaves every field null or 0.
        if (!withDefaults)
            return;

        Date initialDate = null;
        // If parsing throws, the exception is ignored and payrollEndingDate is set to null.
        try {
            initialDate = dateformat.parse("0001-01-01");
        } catch (Exception e) {
        }
        // Fields not set here, such as transactionEffectiveDate, transactionType and sortOrder,
        // keep their null or 0 defaults.
        setTransactionAmount(BIG_ZERO);
        setTransactionNumber("");
        setLoanNumber("000");
        setPayrollEndingDate(initialDate);
        setTransactionReasonCode("  ");
        setReportType("");
        setMoneySource("");
        setChequeAmount(BIG_ZERO);
        setIatType("");
        setLoanStatus("");
    }

    /**
     * @return Returns the loanNumber.
     */
    public String getLoanNumber() {
        return loanNumber;
    }

    /**
     * @param loanNumber The loanNumber to set.
     */
    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    /**
     * @return Returns the payrollEndingDate.
     */
    public Date getPayrollEndingDate() {
        return payrollEndingDate;
    }

    /**
     * @param payrollEndingDate The payrollEndingDate to set.
     */
    public void setPayrollEndingDate(Date payrollEndingDate) {
        this.payrollEndingDate = payrollEndingDate;
    }

    /**
     * @return Returns the reportType.
     */
    public String getReportType() {
        return reportType;
    }

    /**
     * @param reportType The reportType to set.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * @return Returns the transactionAmount.
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * @param transactionAmount The transactionAmount to set.
     */
    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * @return Returns the transactionEffectiveDate.
     */
    public Date getTransactionEffectiveDate() {
        return transactionEffectiveDate;
    }

    /**
     * @param transactionEffectiveDate The transactionEffectiveDate to set.
     */
    public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
        this.transactionEffectiveDate = transactionEffectiveDate;
    }

    /**
     * @return Returns the transactionNumber.
     */
    public String getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * @param transactionNumber The transactionNumber to set.
     */
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * @return Returns the transactionReasonCode.
     */
    public String getTransactionReasonCode() {
        return transactionReasonCode;
    }

    /**
     * @param transactionReasonCode The transactionReasonCode to set.
     */
    public void setTransactionReasonCode(String transactionReasonCode) {
        this.transactionReasonCode = transactionReasonCode;
    }

    /**
     * @return Returns the transactionType.
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType The transactionType to set.
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return Returns the moneySource.
     */
    public String getMoneySource() {
        return moneySource;
    }

    /**
     * @param moneySource The moneySource to set.
     */
    public void setMoneySource(String moneySource) {
        this.moneySource = moneySource;
    }

    /**
     * Equality covers only the fields listed below. transactionMode, rateEffectiveDate, fundId,
     * riskCategory, moneyTypeDescription, webSortNo, unitValue, numberOfUnits, subType,
     * transactionEffectiveTS, iatType, loanStatus and transactionStatusCode are ignored.
     */
    public boolean equals(Object o) {
        if (o == null)
            return false;
        else if (this == o)
            return true;
        else if (o instanceof TransactionDataItem) {
            TransactionDataItem item = (TransactionDataItem) o;

            // sortOrder is compared as an integer, so "07" equals "7". A null or non-numeric
            // sortOrder is compared as the text itself. Amounts
            // compare with scale, so 1.0 differs from 1.00.
            if (ObjectUtils.equals(item.transactionEffectiveDate, this.transactionEffectiveDate)
                    && ObjectUtils.equals(item.transactionType, this.transactionType)
                    && ObjectUtils.equals(item.transactionAmount, this.transactionAmount)
                    && ObjectUtils.equals(item.transactionNumber, this.transactionNumber)
                    && ObjectUtils.equals(item.loanNumber, this.loanNumber)
                    && ObjectUtils.equals(item.payrollEndingDate, this.payrollEndingDate)
                    && ObjectUtils.equals(item.transactionReasonCode, this.transactionReasonCode)
                    && ObjectUtils.equals(item.reportType, this.reportType)
                    && ObjectUtils.equals(item.moneySource, this.moneySource) 
                    && ObjectUtils.equals(item.chequeAmount, this.chequeAmount)
                    && ObjectUtils.equals(sortOrderKey(item.sortOrder), sortOrderKey(this.sortOrder)) )
                return true;
            else
                return false;
        } else
            return false;
    }

    public int hashCode() {
        int result = ObjectUtils.hashCode(transactionEffectiveDate);
        result = 31 * result + ObjectUtils.hashCode(transactionType);
        result = 31 * result + ObjectUtils.hashCode(transactionAmount);
        result = 31 * result + ObjectUtils.hashCode(transactionNumber);
        result = 31 * result + ObjectUtils.hashCode(loanNumber);
        result = 31 * result + ObjectUtils.hashCode(payrollEndingDate);
        result = 31 * result + ObjectUtils.hashCode(transactionReasonCode);
        result = 31 * result + ObjectUtils.hashCode(reportType);
        result = 31 * result + ObjectUtils.hashCode(moneySource);
        result = 31 * result + ObjectUtils.hashCode(chequeAmount);
        result = 31 * result + ObjectUtils.hashCode(sortOrderKey(sortOrder));
        return result;
    }

    private static Object sortOrderKey(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public String toString() {
        return StaticHelperClass.toString(this);
    }

    /**
     * @return Returns the chequeAmount.
     */
    public BigDecimal getChequeAmount() {
        return chequeAmount;
    }

    /**
     * @param chequeAmount The chequeAmount to set.
     */
    public void setChequeAmount(BigDecimal chequeAmount) {
        this.chequeAmount = chequeAmount;
    }

    /**
     * @return Returns the transactionMode.
     */
    public String getTransactionMode() {
        return transactionMode;
    }

    /**
     * @param transactionMode The transactionMode to set.
     */
    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    /**
     * @return Returns the rateEffectiveDate.
     */
    public Date getRateEffectiveDate() {
        return rateEffectiveDate;
    }

    /**
     * @param rateEffectiveDate The rateEffectiveDate to set.
     */
    public void setRateEffectiveDate(Date rateEffectiveDate) {
        this.rateEffectiveDate = rateEffectiveDate;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * @return Returns the loanStatus.
     */
    public String getLoanStatus() {
        return loanStatus;
    }

    /**
     * @param loanStatus The loanStatus to set.
     */
    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    /**
     * @return Returns the transactionStatusCode.
     */
    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    /**
     * @param transactionStatusCode The transactionStatusCode to set.
     */
    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    /**
     * @return Returns the iatType.
     */
    public String getIatType() {
        return iatType;
    }

    /**
     * @param iatType The iatType to set.
     */
    public void setIatType(String iatType) {
        this.iatType = iatType;
    }

    /**
     * @return Returns the fundId.
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * @param fundId The fundId to set.
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * @return Returns the moneyTypeDescription.
     */
    public String getMoneyTypeDescription() {
        return moneyTypeDescription;
    }

    /**
     * @param moneyTypeDescription The moneyTypeDescription to set.
     */
    public void setMoneyTypeDescription(String moneyTypeDescription) {
        this.moneyTypeDescription = moneyTypeDescription;
    }

    /**
     * @return Returns the numberOfUnits.
     */
    public BigDecimal getNumberOfUnits() {
        return numberOfUnits;
    }

    /**
     * @param numberOfUnits The numberOfUnits to set.
     */
    public void setNumberOfUnits(BigDecimal numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    /**
     * @return Returns the subType.
     */
    public String getSubType() {
        return subType;
    }

    /**
     * @param subType The subType to set.
     */
    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * @return Returns the unitValue.
     */
    public BigDecimal getUnitValue() {
        return unitValue;
    }

    /**
     * @param unitValue The unitValue to set.
     */
    public void setUnitValue(BigDecimal unitValue) {
        this.unitValue = unitValue;
    }

    /**
     * @return Returns the webSortNo.
     */
    public int getWebSortNo() {
        return webSortNo;
    }

    /**
     * @param webSortNo The webSortNo to set.
     */
    public void setWebSortNo(int webSortNo) {
        this.webSortNo = webSortNo;
    }

    /**
     * @return Returns the riskCategory.
     */
    public int getRiskCategory() {
        return riskCategory;
    }

    /**
     * @param riskCategory The riskCategory to set.
     */
    public void setRiskCategory(int riskCategory) {
        this.riskCategory = riskCategory;
    }

    /**
     * @return Returns the transactionEffectiveTS.
     */
    public Timestamp getTransactionEffectiveTS() {
        return transactionEffectiveTS;
    }

    /**
     * @param transactionEffectiveTS The transactionEffectiveTS to set.
     */
    public void setTransactionEffectiveTS(Timestamp transactionEffectiveTS) {
        this.transactionEffectiveTS = transactionEffectiveTS;
    }
}
