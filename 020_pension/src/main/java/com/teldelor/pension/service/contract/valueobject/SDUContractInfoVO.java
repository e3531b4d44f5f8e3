/*
 * Holds one contract's summary as a serializable bean: numeric contract, proposal and client ids,
 * status and internet status codes with their dates, and company and product text. Every accessor
 * just reads or writes its field, with no checks. The explicit serialVersionUID keeps the stream
 * version fixed, so compatible field changes alone do not make older serialized forms unreadable.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Date;

public class SDUContractInfoVO implements Serializable {
    private static final long serialVersionUID = 2195219774872851186L;

    /**
     * The three int ids default to 0 until set, so a zero cannot be told apart from a value never
     * assigned.
     */
    private int contractNumber;
    private int proposalNumber;
    private int clientId;
    private String contractStatusCode;
    private String internetStatusCode;
    /**
     * Both dates are mutable java.util.Date objects kept by reference, so changing a Date after
     * passing it in or getting it out changes what this object holds.
     */
    private Date contractStatusEffectiveDate;
    private Date effectiveDate;
    private String companyName;
    private String productId;
    private String companyCode;

    public int getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    public int getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(int proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getContractStatusCode() {
        return contractStatusCode;
    }

    /**
     * The parameter is named contractStatus but it fills contractStatusCode, the value
     * getContractStatusCode returns.
     */
    public void setContractStatusCode(String contractStatus) {
        this.contractStatusCode = contractStatus;
    }

    public String getInternetStatusCode() {
        return internetStatusCode;
    }

    public void setInternetStatusCode(String internetStatusCode) {
        this.internetStatusCode = internetStatusCode;
    }

    public Date getContractStatusEffectiveDate() {
        return contractStatusEffectiveDate;
    }

    public void setContractStatusEffectiveDate(Date contractStatusEffectiveDate) {
        this.contractStatusEffectiveDate = contractStatusEffectiveDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
