package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This class provides the set and get method for BusinessIntelligenceFeed
 * attributes.
 * 
 */
public class BusinessIntelligenceFeedVO implements Serializable {
    
    /**
     * Fixed version id. Changing it makes copies serialized before the change fail to read with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field starts null and no setter checks its argument. The contract number is text here,
     * unlike the Integer in FieldCompensationFeedVO, so leading zeros and non-digits pass through
     * unchanged.
     */
    private String contractNumber;
    
    private String contractName;
    
    private String gfoCode;
    
    private String gfoName;
    
    private String repCode;
    
    private String repName;
    
    private String companyCode;
    
    /**
     * Kept as text while producerShare is a BigDecimal; nothing here converts one to the other.
     */
    private String repShare;
    
    private String producerCode;
    
    private String transactionType;
    
    /**
     * The split and the whole amount (gpcAmount) are set separately, and no rule here ties one to
     * the other. The same holds for premiumSplit and premium.
     */
    private BigDecimal gpcAmountSplit;
    
    private String tpaId;
    
    /**
     * The three Date fields are stored and returned as the same object, not copied. Changing a
     * Date after setting it changes this record.
     */
    private Date transactionEffectiveDate;
    
    private BigDecimal producerShare;
    
    private BigDecimal premiumSplit;
    
    /**
     * A BigDecimal rather than a whole-number type; nothing here rejects fractions, negatives or
     * null.
     */
    private BigDecimal caseCount;
    
    private Date reportingDate;
    
    private Date transactionCreationDate;
    
    private String transactionNumber;
    
    private String transactionReasonCode;        
    
    private String transactionSubType;
    
    private String productChassis;
    
    private String bundledIndicator;
        
    private String salesChannel;
    
    private String primaryProducerRole;
    
    /**
     * The spelling is part of the bean property name parentAgrrementId. Renaming the field and
     * accessors changes the property name that callers and tools use.
     */
    private BigDecimal parentAgrrementId;
    
    private BigDecimal topAgencyAgreementId;
    
    private String giflCompanyCode;
    
    private BigDecimal gpcAmount;
    
    private BigDecimal premium;    
    
    private String planCode;    
    
    private String productID;
    
    private String planType;
    
    private String comments;
    
        
    /**
     * @return the comments
     */
    public String getComments() {
        return comments;
    }
    
    /**
     * @param comments the comments to set
     */
    public void setComments(String comments) {
        this.comments = comments;
    }
    /**
     * @return the planType
     */
    public String getPlanType() {
        return planType;
    }
    
    /**
     * @param planType the planType to set
     */
    public void setPlanType(String planType) {
        this.planType = planType;
    }
    
    
    /**
     * @return the contractNumber
     */
    public String getContractNumber() {
        return contractNumber;
    }
    
    /**
     * @param contractNumber the contractNumber to set
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
    
    /**
     * @return the contractName
     */
    public String getContractName() {
        return contractName;
    }
    
    /**
     * @param contractName the contractName to set
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
    
    /**
     * @return the gfoCode
     */
    public String getGfoCode() {
        return gfoCode;
    }
    
    /**
     * @param gfoCode the gfoCode to set
     */
    public void setGfoCode(String gfoCode) {
        this.gfoCode = gfoCode;
    }
    
    /**
     * @return the gfoName
     */
    public String getGfoName() {
        return gfoName;
    }
    
    /**
     * @param gfoName the gfoName to set
     */
    public void setGfoName(String gfoName) {
        this.gfoName = gfoName;
    }
    
    /**
     * @return the repCode
     */
    public String getRepCode() {
        return repCode;
    }
    
    /**
     * @param repCode the repCode to set
     */
    public void setRepCode(String repCode) {
        this.repCode = repCode;
    }
    
    /**
     * @return the repName
     */
    public String getRepName() {
        return repName;
    }
    
    /**
     * @param repName the repName to set
     */
    public void setRepName(String repName) {
        this.repName = repName;
    }
    
    /**
     * @return the companyCode
     */
    public String getCompanyCode() {
        return companyCode;
    }
    
    /**
     * @param companyCode the companyCode to set
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
    
    /**
     * @return the repShare
     */
    public String getRepShare() {
        return repShare;
    }
    
    /**
     * @param repShare the repShare to set
     */
    public void setRepShare(String repShare) {
        this.repShare = repShare;
    }
    
    /**
     * @return the producerCode
     */
    public String getProducerCode() {
        return producerCode;
    }
    
    /**
     * @param producerCode the producerCode to set
     */
    public void setProducerCode(String producerCode) {
        this.producerCode = producerCode;
    }
    
    /**
     * @return the transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }
    
    /**
     * @param transactionType the transactionType to set
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
    
    /**
     * @return the gpcAmountSplit
     */
    public BigDecimal getGpcAmountSplit() {
        return gpcAmountSplit;
    }
    
    /**
     * @param gpcAmountSplit the gpcAmountSplit to set
     */
    public void setGpcAmountSplit(BigDecimal gpcAmountSplit) {
        this.gpcAmountSplit = gpcAmountSplit;
    }
    
    /**
     * @return the tpaId
     */
    public String getTpaId() {
        return tpaId;
    }
    
    /**
     * @param tpaId the tpaId to set
     */
    public void setTpaId(String tpaId) {
        this.tpaId = tpaId;
    }
    
    /**
     * @return the transactionEffectiveDate
     */
    public Date getTransactionEffectiveDate() {
        // Returns the stored Date itself; a caller that changes it changes this record.
        return transactionEffectiveDate;
    }
    
    /**
     * @param transactionEffectiveDate the transactionEffectiveDate to set
     */
    public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
        // Keeps the caller's Date, so later changes to that object show up here.
        this.transactionEffectiveDate = transactionEffectiveDate;
    }
    
    /**
     * @return the premiumSplit
     */
    public BigDecimal getPremiumSplit() {
        return premiumSplit;
    }
    
    /**
     * @param premiumSplit the premiumSplit to set
     */
    public void setPremiumSplit(BigDecimal premiumSplit) {
        this.premiumSplit = premiumSplit;
    }
    
    /**
     * @return the caseCount
     */
    public BigDecimal getCaseCount() {
        return caseCount;
    }
    
    /**
     * @param caseCount the caseCount to set
     */
    public void setCaseCount(BigDecimal caseCount) {
        this.caseCount = caseCount;
    }
    
    /**
     * @return the reportingDate
     */
    public Date getReportingDate() {
        // Same shared-reference rule as the effective date: the stored object is returned.
        return reportingDate;
    }
    
    /**
     * @param reportingDate the reportingDate to set
     */
    public void setReportingDate(Date reportingDate) {
        this.reportingDate = reportingDate;
    }
    
    /**
     * @return the transactionCreationDate
     */
    public Date getTransactionCreationDate() {
        return transactionCreationDate;
    }
    
    /**
     * @param transactionCreationDate the transactionCreationDate to set
     */
    public void setTransactionCreationDate(Date transactionCreationDate) {
        this.transactionCreationDate = transactionCreationDate;
    }
    
    /**
     * @return the transactionNumber
     */
    public String getTransactionNumber() {
        return transactionNumber;
    }
    
    /**
     * @param transactionNumber the transactionNumber to set
     */
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
    
    /**
     * @return the transactionReasonCode
     */
    public String getTransactionReasonCode() {
        return transactionReasonCode;
    }
    
    /**
     * @param transactionReasonCode the transactionReasonCode to set
     */
    public void setTransactionReasonCode(String transactionReasonCode) {
        this.transactionReasonCode = transactionReasonCode;
    }
    
    /**
     * @return the transactionSubType
     */
    public String getTransactionSubType() {
        return transactionSubType;
    }
    
    /**
     * @param transactionSubType the transactionSubType to set
     */
    public void setTransactionSubType(String transactionSubType) {
        this.transactionSubType = transactionSubType;
    }
    
    /**
     * @return the productChassis
     */
    public String getProductChassis() {
        return productChassis;
    }
    
    /**
     * @param productChassis the productChassis to set
     */
    public void setProductChassis(String productChassis) {
        this.productChassis = productChassis;
    }
    
    /**
     * @return the bundledIndicator
     */
    public String getBundledIndicator() {
        return bundledIndicator;
    }
    
    /**
     * @param bundledIndicator the bundledIndicator to set
     */
    public void setBundledIndicator(String bundledIndicator) {
        this.bundledIndicator = bundledIndicator;
    }
    
    /**
     * @return the salesChannel
     */
    public String getSalesChannel() {
        return salesChannel;
    }
    
    /**
     * @param salesChannel the salesChannel to set
     */
    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }
    
    /**
     * @return the primaryProducerRole
     */
    public String getPrimaryProducerRole() {
        return primaryProducerRole;
    }
    
    /**
     * @param primaryProducerRole the primaryProducerRole to set
     */
    public void setPrimaryProducerRole(String primaryProducerRole) {
        this.primaryProducerRole = primaryProducerRole;
    }
    
    /**
     * @return the parentAgrrementId
     */
    public BigDecimal getParentAgrrementId() {
        // The accessor name follows the field's spelling. A corrected spelling would be a
        // different property.
        return parentAgrrementId;
    }
    
    /**
     * @param parentAgrrementId the parentAgrrementId to set
     */
    public void setParentAgrrementId(BigDecimal parentAgrrementId) {
        this.parentAgrrementId = parentAgrrementId;
    }
    
    /**
     * @return the topAgencyAgreementId
     */
    public BigDecimal getTopAgencyAgreementId() {
        return topAgencyAgreementId;
    }
    
    /**
     * @param topAgencyAgreementId the topAgencyAgreementId to set
     */
    public void setTopAgencyAgreementId(BigDecimal topAgencyAgreementId) {
        this.topAgencyAgreementId = topAgencyAgreementId;
    }
    
    /**
     * @return the giflCompanyCode
     */
    public String getGiflCompanyCode() {
        return giflCompanyCode;
    }
    
    /**
     * @param giflCompanyCode the giflCompanyCode to set
     */
    public void setGiflCompanyCode(String giflCompanyCode) {
        this.giflCompanyCode = giflCompanyCode;
    }
    
    /**
     * @return the gpcAmount
     */
    public BigDecimal getGpcAmount() {
        return gpcAmount;
    }
    
    /**
     * @param gpcAmount the gpcAmount to set
     */
    public void setGpcAmount(BigDecimal gpcAmount) {
        this.gpcAmount = gpcAmount;
    }
    
    /**
     * @return the premium
     */
    public BigDecimal getPremium() {
        return premium;
    }
    
    /**
     * @param premium the premium to set
     */
    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }
    
    /**
     * @return the producerShare
     */
    public BigDecimal getProducerShare() {
        return producerShare;
    }

    
    /**
     * @param producerShare the producerShare to set
     */
    public void setProducerShare(BigDecimal producerShare) {
        this.producerShare = producerShare;
    }

    
    /**
     * @return the planCode
     */
    public String getPlanCode() {
        return planCode;
    }

    
    /**
     * @param planCode the planCode to set
     */
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }    
    

    /**
     * @return the productID
     */
    public String getProductID() {
        return productID;
    }

    
    /**
     * @param productID the productID to set
     */
    public void setProductID(String productID) {
        this.productID = productID;
    }

            
    

}
