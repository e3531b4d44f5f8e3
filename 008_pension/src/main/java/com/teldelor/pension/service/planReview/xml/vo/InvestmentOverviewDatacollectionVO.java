package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Flat collection of overview figures: counts, one amount per investment grouping with a matching
 * Id string, and amounts per asset class. No value here is computed from another; callers fill
 * each one.
 */
public class InvestmentOverviewDatacollectionVO implements Serializable{
	/**
	 * Fixed at 1, so a stream written before a field change still loads. A renamed or added field
	 * then arrives as null, not ZERO or an empty string, because field initializers do not run
	 * during deserialization. Changing a field's type instead makes loading fail.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Counts are BigInteger and start at ZERO, so arithmetic on an unset count works without null
	 * checks.
	 */
	private BigInteger numberOfInvestmentOptionsOffered = BigInteger.ZERO;
	/**
	 * This spelling is carried by the getter and setter. Renaming the field renames the bean
	 * property and the serialized field.
	 */
	private BigInteger numberOfInvestmentOptionsWithAsseets = BigInteger.ZERO;
	/**
	 * An average held as a BigInteger keeps only a whole number. A value such as 2.6 must be
	 * rounded or truncated before it is set here.
	 */
	private BigInteger averageNumberOfInvestmentOptionsUsedByParticipants = BigInteger.ZERO;
	/**
	 * Text fields default to empty strings rather than null.
	 */
	private String assetAllocationOptionsOffered = "";
	private String defaultInvestmentOption = "";
	
    /**
     * One amount per grouping, each paired by prefix with an Id field below, for example
     * targetDateinvstAmnt with targetDateinvstId. Keep the two groups in step when adding a
     * grouping.
     */
    private BigDecimal targetDateinvstAmnt = BigDecimal.ZERO;
    private BigDecimal lifeStyleinvstAmnt = BigDecimal.ZERO;
    private BigDecimal nonAssetinvstAmnt = BigDecimal.ZERO;
    private BigDecimal giflinvstAmnt = BigDecimal.ZERO;
    private BigDecimal pbainvstAmnt = BigDecimal.ZERO;
    /**
     * Stored, not summed. Nothing here checks that it equals the grouping amounts above.
     */
    private BigDecimal totalinvstAmnt = BigDecimal.ZERO;
    
    /**
     * Ids default to empty strings rather than null.
     */
    private String targetDateinvstId = "";
    private String lifeStyleinvstId= "";
    private String nonAssetinvstId= "";
    private String giflinvstId= "";
    private String pbainvstId= "";
    private String totalinvstId= "";
    
    /**
     * Asset-class amounts, all starting at BigDecimal.ZERO so they can be added up without null
     * checks. Each setter accepts null and then loses that guarantee.
     */
    private BigDecimal  largCapAMT = BigDecimal.ZERO;
    private BigDecimal  midCapAMT = BigDecimal.ZERO;
    private BigDecimal  smallCapAMT = BigDecimal.ZERO;
    private BigDecimal  multiCapAMT = BigDecimal.ZERO;
    private BigDecimal  interNationPlanAMT = BigDecimal.ZERO;
    private BigDecimal	balancedPlanAMT = BigDecimal.ZERO;
    private BigDecimal	assetAllocationAMT = BigDecimal.ZERO;
    private BigDecimal	fixedIncomeAMT = BigDecimal.ZERO;
    private BigDecimal	otherPlanAMT = BigDecimal.ZERO;
    private BigDecimal	guarantedAMT = BigDecimal.ZERO;

	/**
	 * @return the numberOfInvestmentOptionsOffered
	 */
	public BigInteger getNumberOfInvestmentOptionsOffered() {
		return numberOfInvestmentOptionsOffered;
	}
	/**
	 * @param numberOfInvestmentOptionsOffered the numberOfInvestmentOptionsOffered to set
	 */
	public void setNumberOfInvestmentOptionsOffered(
			BigInteger numberOfInvestmentOptionsOffered) {
		// Accepts null, which replaces the ZERO default.
		this.numberOfInvestmentOptionsOffered = numberOfInvestmentOptionsOffered;
	}
	/**
	 * @return the numberOfInvestmentOptionsWithAsseets
	 */
	public BigInteger getNumberOfInvestmentOptionsWithAsseets() {
		return numberOfInvestmentOptionsWithAsseets;
	}
	/**
	 * @param numberOfInvestmentOptionsWithAsseets the numberOfInvestmentOptionsWithAsseets to set
	 */
	public void setNumberOfInvestmentOptionsWithAsseets(
			BigInteger numberOfInvestmentOptionsWithAsseets) {
		this.numberOfInvestmentOptionsWithAsseets = numberOfInvestmentOptionsWithAsseets;
	}
	/**
	 * @return the averageNumberOfInvestmentOptionsUsedByParticipants
	 */
	public BigInteger getAverageNumberOfInvestmentOptionsUsedByParticipants() {
		return averageNumberOfInvestmentOptionsUsedByParticipants;
	}
	/**
	 * @param averageNumberOfInvestmentOptionsUsedByParticipants the averageNumberOfInvestmentOptionsUsedByParticipants to set
	 */
	public void setAverageNumberOfInvestmentOptionsUsedByParticipants(
			BigInteger averageNumberOfInvestmentOptionsUsedByParticipants) {
		this.averageNumberOfInvestmentOptionsUsedByParticipants = averageNumberOfInvestmentOptionsUsedByParticipants;
	}
	/**
	 * @return the assetAllocationOptionsOffered
	 */
	public String getAssetAllocationOptionsOffered() {
		return assetAllocationOptionsOffered;
	}
	/**
	 * @param assetAllocationOptionsOffered the assetAllocationOptionsOffered to set
	 */
	public void setAssetAllocationOptionsOffered(
			String assetAllocationOptionsOffered) {
		this.assetAllocationOptionsOffered = assetAllocationOptionsOffered;
	}
	/**
	 * @return the defaultInvestmentOption
	 */
	public String getDefaultInvestmentOption() {
		return defaultInvestmentOption;
	}
	/**
	 * @param defaultInvestmentOption the defaultInvestmentOption to set
	 */
	public void setDefaultInvestmentOption(String defaultInvestmentOption) {
		this.defaultInvestmentOption = defaultInvestmentOption;
	}
	/**
	 * @return the targetDateinvstAmnt
	 */
	public BigDecimal getTargetDateinvstAmnt() {
		return targetDateinvstAmnt;
	}
	/**
	 * @param targetDateinvstAmnt the targetDateinvstAmnt to set
	 */
	public void setTargetDateinvstAmnt(BigDecimal targetDateinvstAmnt) {
		this.targetDateinvstAmnt = targetDateinvstAmnt;
	}
	/**
	 * @return the lifeStyleinvstAmnt
	 */
	public BigDecimal getLifeStyleinvstAmnt() {
		return lifeStyleinvstAmnt;
	}
	/**
	 * @param lifeStyleinvstAmnt the lifeStyleinvstAmnt to set
	 */
	public void setLifeStyleinvstAmnt(BigDecimal lifeStyleinvstAmnt) {
		this.lifeStyleinvstAmnt = lifeStyleinvstAmnt;
	}
	/**
	 * @return the nonAssetinvstAmnt
	 */
	public BigDecimal getNonAssetinvstAmnt() {
		return nonAssetinvstAmnt;
	}
	/**
	 * @param nonAssetinvstAmnt the nonAssetinvstAmnt to set
	 */
	public void setNonAssetinvstAmnt(BigDecimal nonAssetinvstAmnt) {
		this.nonAssetinvstAmnt = nonAssetinvstAmnt;
	}
	/**
	 * @return the giflinvstAmnt
	 */
	public BigDecimal getGiflinvstAmnt() {
		return giflinvstAmnt;
	}
	/**
	 * @param giflinvstAmnt the giflinvstAmnt to set
	 */
	public void setGiflinvstAmnt(BigDecimal giflinvstAmnt) {
		this.giflinvstAmnt = giflinvstAmnt;
	}
	/**
	 * @return the pbainvstAmnt
	 */
	public BigDecimal getPbainvstAmnt() {
		return pbainvstAmnt;
	}
	/**
	 * @param pbainvstAmnt the pbainvstAmnt to set
	 */
	public void setPbainvstAmnt(BigDecimal pbainvstAmnt) {
		this.pbainvstAmnt = pbainvstAmnt;
	}
	/**
	 * @return the totalinvstAmnt
	 */
	public BigDecimal getTotalinvstAmnt() {
		return totalinvstAmnt;
	}
	/**
	 * @param totalinvstAmnt the totalinvstAmnt to set
	 */
	public void setTotalinvstAmnt(BigDecimal totalinvstAmnt) {
		this.totalinvstAmnt = totalinvstAmnt;
	}
	/**
	 * @return the targetDateinvstId
	 */
	public String getTargetDateinvstId() {
		return targetDateinvstId;
	}
	/**
	 * @param targetDateinvstId the targetDateinvstId to set
	 */
	public void setTargetDateinvstId(String targetDateinvstId) {
		this.targetDateinvstId = targetDateinvstId;
	}
	/**
	 * @return the lifeStyleinvstId
	 */
	public String getLifeStyleinvstId() {
		return lifeStyleinvstId;
	}
	/**
	 * @param lifeStyleinvstId the lifeStyleinvstId to set
	 */
	public void setLifeStyleinvstId(String lifeStyleinvstId) {
		this.lifeStyleinvstId = lifeStyleinvstId;
	}
	/**
	 * @return the nonAssetinvstId
	 */
	public String getNonAssetinvstId() {
		return nonAssetinvstId;
	}
	/**
	 * @param nonAssetinvstId the nonAssetinvstId to set
	 */
	public void setNonAssetinvstId(String nonAssetinvstId) {
		this.nonAssetinvstId = nonAssetinvstId;
	}
	/**
	 * @return the giflinvstId
	 */
	public String getGiflinvstId() {
		return giflinvstId;
	}
	/**
	 * @param giflinvstId the giflinvstId to set
	 */
	public void setGiflinvstId(String giflinvstId) {
		this.giflinvstId = giflinvstId;
	}
	/**
	 * @return the pbainvstId
	 */
	public String getPbainvstId() {
		return pbainvstId;
	}
	/**
	 * @param pbainvstId the pbainvstId to set
	 */
	public void setPbainvstId(String pbainvstId) {
		this.pbainvstId = pbainvstId;
	}
	/**
	 * @return the totalinvstId
	 */
	public String getTotalinvstId() {
		return totalinvstId;
	}
	/**
	 * @param totalinvstId the totalinvstId to set
	 */
	public void setTotalinvstId(String totalinvstId) {
		this.totalinvstId = totalinvstId;
	}
	/**
	 * @return the largCapAMT
	 */
	public BigDecimal getLargCapAMT() {
		return largCapAMT;
	}
	/**
	 * @param largCapAMT the largCapAMT to set
	 */
	public void setLargCapAMT(BigDecimal largCapAMT) {
		this.largCapAMT = largCapAMT;
	}
	/**
	 * @return the midCapAMT
	 */
	public BigDecimal getMidCapAMT() {
		return midCapAMT;
	}
	/**
	 * @param midCapAMT the midCapAMT to set
	 */
	public void setMidCapAMT(BigDecimal midCapAMT) {
		this.midCapAMT = midCapAMT;
	}
	/**
	 * @return the smallCapAMT
	 */
	public BigDecimal getSmallCapAMT() {
		return smallCapAMT;
	}
	/**
	 * @param smallCapAMT the smallCapAMT to set
	 */
	public void setSmallCapAMT(BigDecimal smallCapAMT) {
		this.smallCapAMT = smallCapAMT;
	}
	/**
	 * @return the multiCapAMT
	 */
	public BigDecimal getMultiCapAMT() {
		return multiCapAMT;
	}
	/**
	 * @param multiCapAMT the multiCapAMT to set
	 */
	public void setMultiCapAMT(BigDecimal multiCapAMT) {
		this.multiCapAMT = multiCapAMT;
	}
	/**
	 * @return the interNationPlanAMT
	 */
	public BigDecimal getInterNationPlanAMT() {
		return interNationPlanAMT;
	}
	/**
	 * @param interNationPlanAMT the interNationPlanAMT to set
	 */
	public void setInterNationPlanAMT(BigDecimal interNationPlanAMT) {
		this.interNationPlanAMT = interNationPlanAMT;
	}
	/**
	 * @return the balancedPlanAMT
	 */
	public BigDecimal getBalancedPlanAMT() {
		return balancedPlanAMT;
	}
	/**
	 * @param balancedPlanAMT the balancedPlanAMT to set
	 */
	public void setBalancedPlanAMT(BigDecimal balancedPlanAMT) {
		this.balancedPlanAMT = balancedPlanAMT;
	}
	/**
	 * @return the assetAllocationAMT
	 */
	public BigDecimal getAssetAllocationAMT() {
		return assetAllocationAMT;
	}
	/**
	 * @param assetAllocationAMT the assetAllocationAMT to set
	 */
	public void setAssetAllocationAMT(BigDecimal assetAllocationAMT) {
		this.assetAllocationAMT = assetAllocationAMT;
	}
	/**
	 * @return the fixedIncomeAMT
	 */
	public BigDecimal getFixedIncomeAMT() {
		return fixedIncomeAMT;
	}
	/**
	 * @param fixedIncomeAMT the fixedIncomeAMT to set
	 */
	public void setFixedIncomeAMT(BigDecimal fixedIncomeAMT) {
		this.fixedIncomeAMT = fixedIncomeAMT;
	}
	/**
	 * @return the otherPlanAMT
	 */
	public BigDecimal getOtherPlanAMT() {
		return otherPlanAMT;
	}
	/**
	 * @param otherPlanAMT the otherPlanAMT to set
	 */
	public void setOtherPlanAMT(BigDecimal otherPlanAMT) {
		this.otherPlanAMT = otherPlanAMT;
	}
	/**
	 * @return the guarantedAMT
	 */
	public BigDecimal getGuarantedAMT() {
		return guarantedAMT;
	}
	/**
	 * @param guarantedAMT the guarantedAMT to set
	 */
	public void setGuarantedAMT(BigDecimal guarantedAMT) {
		this.guarantedAMT = guarantedAMT;
	}
	
	/**
	 * Delegates to StaticHelperClass like the other VOs in this package.
	 */
	public String toString() {
   		return StaticHelperClass.toString(this);
   	}

}
