/*
 * Holds one transaction row of a USFP file as plain text fields, each with a getter and setter. No
 * parsing, validation or trimming happens here, so amounts, dates and codes keep whatever format
 * and padding the file had. The FPSummary class keeps these objects in its transaction list.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * One transaction of a USFP (financial processing) file: a payment to a payee under a
 * contract, as it was read from the file. The values are kept as the file gives them.
 */
public class FPTransaction implements Serializable {

    private String contractNumber;
    private String contractHolderName;
    private String updatedCode;
    /**
     * The payee fields come straight from the file; nothing here checks that the SSN, id and names
     * belong to the same person.
     */
    private String payeeSSN;
    private String payeeLastName;
    private String payeeFirstName;
    private String payeeId;
    /**
     * The date is kept as text. Comparing two processed dates as strings orders them character by
     * character, which matches date order only if the file's format puts the year first.
     */
    private String processedDate;
    /**
     * The amount is kept as text, so sums and comparisons must parse it first. A blank or
     * malformed value is only found at that parse, never when it is set.
     */
    private String transactionAmount;
    /**
     * The pay period bounds are separate strings, and nothing here checks that the start comes
     * before the end.
     */
    private String payPeriodStart;
    private String payPeriodEnd;
    /**
     * payType and transactionType are separate codes, and this class does not relate one to the
     * other.
     */
    private String payType;
    private String transactionType;

    public String getContractNumber() {
        return contractNumber;
    }
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
    public String getContractHolderName() {
        return contractHolderName;
    }
    public void setContractHolderName(String contractHolderName) {
        this.contractHolderName = contractHolderName;
    }
    public String getUpdatedCode() {
        return updatedCode;
    }
    public void setUpdatedCode(String updatedCode) {
        this.updatedCode = updatedCode;
    }
    public String getPayeeSSN() {
        return payeeSSN;
    }
    public void setPayeeSSN(String payeeSSN) {
        this.payeeSSN = payeeSSN;
    }
    public String getPayeeLastName() {
        return payeeLastName;
    }
    public void setPayeeLastName(String payeeLastName) {
        this.payeeLastName = payeeLastName;
    }
    public String getPayeeFirstName() {
        return payeeFirstName;
    }
    public void setPayeeFirstName(String payeeFirstName) {
        this.payeeFirstName = payeeFirstName;
    }
    public String getPayeeId() {
        return payeeId;
    }
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
    public String getProcessedDate() {
        return processedDate;
    }
    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }
    public String getTransactionAmount() {
        return transactionAmount;
    }
    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
    public String getPayPeriodStart() {
        return payPeriodStart;
    }
    public void setPayPeriodStart(String payPeriodStart) {
        this.payPeriodStart = payPeriodStart;
    }
    public String getPayPeriodEnd() {
        return payPeriodEnd;
    }
    public void setPayPeriodEnd(String payPeriodEnd) {
        this.payPeriodEnd = payPeriodEnd;
    }
    public String getPayType() {
        return payType;
    }
    public void setPayType(String payType) {
        this.payType = payType;
    }
    public String getTransactionType() {
        return transactionType;
    }
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
