/*
 * Holds one contract's data as plain fields behind getters and setters, with no logic beyond
 * storing what callers set. Values are filled in one setter at a time and read back through the
 * matching getters, and BORChangeReportListsVo collects instances of it into three lists. Counts
 * and some codes are primitive int, so they read 0 until set, while the String, Date and
 * BigDecimal fields read null until set. No setter checks or converts its argument.
 */
package com.teldelor.pension.bor.vo;

import java.math.BigDecimal;
import java.util.Date;

public class BORBrokerFirmInfoVo {

		private  String contractName;
	    /**
	     * Primitive int, so an unset number and a number set to 0 both read back as 0, and a value
	     * above Integer.MAX_VALUE cannot be held.
	     */
	    private int contractNumber;
	    /**
	     * The setter stores the Date object the caller passes without making a copy, so later
	     * changes to that object show through the getter.
	     */
	    private Date contractEffectiveDate;
	    private int noOfLives;
	    /**
	     * BigDecimal keeps the scale it was given, so 100 and 100.00 are both stored as passed and
	     * are unequal under equals.
	     */
	    private BigDecimal totalContractAssets ;
	    private String financialRep;
	    /**
	     * Held as a BigDecimal rather than an int like the agency codes further down, so it keeps
	     * whatever scale and size the caller supplies.
	     */
	    private BigDecimal jhProducerCode ;
	    private String city;
	    private String state;
	    private String zipCode;
	    /**
	     * Same Date handling as contractEffectiveDate: the reference is kept exactly as passed.
	     */
	    private Date dateTheBorChangeOccured;
	    /**
	     * The percentage fields carry no range or scale rule here, so a value such as 2.5 or 0.025
	     * is stored exactly as set, and its meaning is left to the code that reads it.
	     */
	    private BigDecimal contractCompensationPct ;
	    private BigDecimal advisorABCompensationPct ;
	    private BigDecimal advisorDBCompensationPct ;
	    private BigDecimal dbFirstYear;
	    private BigDecimal dbRenewal;
	    /**
	     * Free text, and its setter checks it against no list of allowed values.
	     */
	    private String compensationType;
	    /**
	     * Both agency codes are int and default to 0, so a record that never had them set reads 0
	     * for each.
	     */
	    private int newAgencyCode;
	    private int oldAgencyCode;
	    /**
	     * The indicator fields below are plain Strings, and any value, including null or an empty
	     * string, is accepted and returned unchanged.
	     */
	    private String contractAssetIndicator;
	    private String depositBasedCommissionIndicator;
	    private String assetBasedCommissionIndicator;
	    private String compensatationGridIndicator;
	    /**
	     * A BigDecimal code, unlike the int agency codes above, so it is null when unset.
	     */
	    private BigDecimal agencyParentCode;
	    private String investmentFiduciaryServiceIndicator;
	    private String riaFirmIndicator;
	    /**
	     * The only field with a non-null starting value, a fixed product label, which
	     * setProductName can overwrite, including with null.
	     */
	    private String productName = "JH Signature";
	    
	    private String investmentFiduciaryProvider;
	    private String investmentFiduciaryServiceType;
	    private String planType;
	    private String tpaServiceIndicator;
	    private String firmId;
	    /**
	     * Set and read independently of contractABRenewal, since nothing here ties the first-year
	     * and renewal values together.
	     */
	    private BigDecimal contractABFirstYear ;
	    private BigDecimal contractABRenewal ;
	    /**
	     * Status kept as text, and no status values are checked here.
	     */
	    private String contractStatusCode;
		/**
		 * Returns the stored reference; BigDecimal is immutable, so sharing it cannot change this
		 * object.
		 */
		public BigDecimal getContractABRenewal() {
			return contractABRenewal;
		}

		public void setContractABRenewal(BigDecimal contractABRenewal) {
			this.contractABRenewal = contractABRenewal;
		}

		/**
		 * @return the contractAssetIndicator
		 */
		public String getContractAssetIndicator() {
			return contractAssetIndicator;
		}
		
		/**
		 * @param contractAssetIndicator the contractAssetIndicator to set
		 */
		public void setContractAssetIndicator(String contractAssetIndicator) {
			this.contractAssetIndicator = contractAssetIndicator;
		}
		
		/**
		 * @return the depositBasedCommissionIndicator
		 */
		public String getDepositBasedCommissionIndicator() {
			return depositBasedCommissionIndicator;
		}

		/**
		 * @param depositBasedCommissionIndicator the depositBasedCommissionIndicator to set
		 */
		public void setDepositBasedCommissionIndicator(
				String depositBasedCommissionIndicator) {
			this.depositBasedCommissionIndicator = depositBasedCommissionIndicator;
		}

		public String getCompensatationGridIndicator() {
			return compensatationGridIndicator;
		}

		public void setCompensatationGridIndicator(String compensatationGridIndicator) {
			this.compensatationGridIndicator = compensatationGridIndicator;
		}

		/**
		 * @return the investmentFiduciaryServiceIndicator
		 */
		public String getInvestmentFiduciaryServiceIndicator() {
			return investmentFiduciaryServiceIndicator;
		}

		/**
		 * @param investmentFiduciaryServiceIndicator the investmentFiduciaryServiceIndicator to set
		 */
		public void setInvestmentFiduciaryServiceIndicator(
				String investmentFiduciaryServiceIndicator) {
			this.investmentFiduciaryServiceIndicator = investmentFiduciaryServiceIndicator;
		}

		/**
		 * @return the riaFirmIndicator
		 */
		public String getRiaFirmIndicator() {
			return riaFirmIndicator;
		}

		/**
		 * @param riaFirmIndicator the riaFirmIndicator to set
		 */
		public void setRiaFirmIndicator(String riaFirmIndicator) {
			this.riaFirmIndicator = riaFirmIndicator;
		}

		/**
		 * Returns the default label until setProductName is called.
		 */
		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		/**
		 * @return the investmentFiduciaryProvider
		 */
		public String getInvestmentFiduciaryProvider() {
			return investmentFiduciaryProvider;
		}

		/**
		 * @param investmentFiduciaryProvider the investmentFiduciaryProvider to set
		 */
		public void setInvestmentFiduciaryProvider(String investmentFiduciaryProvider) {
			this.investmentFiduciaryProvider = investmentFiduciaryProvider;
		}

		/**
		 * @return the investmentFiduciaryServiceType
		 */
		public String getInvestmentFiduciaryServiceType() {
			return investmentFiduciaryServiceType;
		}

		/**
		 * @param investmentFiduciaryServiceType the investmentFiduciaryServiceType to set
		 */
		public void setInvestmentFiduciaryServiceType(
				String investmentFiduciaryServiceType) {
			this.investmentFiduciaryServiceType = investmentFiduciaryServiceType;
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
		 * @return the tpaServiceIndicator
		 */
		public String getTpaServiceIndicator() {
			return tpaServiceIndicator;
		}

		/**
		 * @param tpaServiceIndicator the tpaServiceIndicator to set
		 */
		public void setTpaServiceIndicator(String tpaServiceIndicator) {
			this.tpaServiceIndicator = tpaServiceIndicator;
		}

		/**
		 * @return the firmId
		 */
		public String getFirmId() {
			return firmId;
		}

		/**
		 * @param firmId the firmId to set
		 */
		public void setFirmId(String firmId) {
			this.firmId = firmId;
		}

		public String getContractName() {
			return contractName;
		}

		public void setContractName(String contractName) {
			this.contractName = contractName;
		}

		public int getContractNumber() {
			return contractNumber;
		}

		public void setContractNumber(int contractNumber) {
			this.contractNumber = contractNumber;
		}

		/**
		 * Returns the stored Date itself, so a caller who calls a mutator such as setTime on it
		 * alters this object's value.
		 */
		public Date getContractEffectiveDate() {
			return contractEffectiveDate;
		}

		public void setContractEffectiveDate(Date contractEffectiveDate) {
			this.contractEffectiveDate = contractEffectiveDate;
		}

		/**
		 * No lower bound is enforced, so a negative count passed to setNoOfLives is returned as
		 * is.
		 */
		public int getNoOfLives() {
			return noOfLives;
		}

		public void setNoOfLives(int noOfLives) {
			this.noOfLives = noOfLives;
		}

		public BigDecimal getTotalContractAssets() {
			return totalContractAssets;
		}

		public void setTotalContractAssets(BigDecimal totalContractAssets) {
			this.totalContractAssets = totalContractAssets;
		}

		public String getFinancialRep() {
			return financialRep;
		}

		public void setFinancialRep(String financialRep) {
			this.financialRep = financialRep;
		}

		public BigDecimal getJhProducerCode() {
			return jhProducerCode;
		}

		public void setJhProducerCode(BigDecimal jhProducerCode) {
			this.jhProducerCode = jhProducerCode;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}

		public String getZipCode() {
			return zipCode;
		}

		public void setZipCode(String zipCode) {
			this.zipCode = zipCode;
		}

		/**
		 * Returns null until setDateTheBorChangeOccured is called.
		 */
		public Date getDateTheBorChangeOccured() {
			return dateTheBorChangeOccured;
		}

		public void setDateTheBorChangeOccured(Date dateTheBorChangeOccured) {
			this.dateTheBorChangeOccured = dateTheBorChangeOccured;
		}

		public BigDecimal getContractCompensationPct() {
			return contractCompensationPct;
		}

		public void setContractCompensationPct(BigDecimal contractCompensationPct) {
			this.contractCompensationPct = contractCompensationPct;
		}

		public String getCompensationType() {
			return compensationType;
		}

		public void setCompensationType(String compensationType) {
			this.compensationType = compensationType;
		}

		public BigDecimal getDbFirstYear() {
			return dbFirstYear;
		}

		public void setDbFirstYear(BigDecimal dbFirstYear) {
			this.dbFirstYear = dbFirstYear;
		}

		public BigDecimal getDbRenewal() {
			return dbRenewal;
		}

		public void setDbRenewal(BigDecimal dbRenewal) {
			this.dbRenewal = dbRenewal;
		}

		/**
		 * Returns 0 until setNewAgencyCode is called, because the field is a primitive int.
		 */
		public int getNewAgencyCode() {
			return newAgencyCode;
		}

		public void setNewAgencyCode(int newAgencyCode) {
			this.newAgencyCode = newAgencyCode;
		}

		public int getOldAgencyCode() {
			return oldAgencyCode;
		}

		public void setOldAgencyCode(int oldAgencyCode) {
			this.oldAgencyCode = oldAgencyCode;
		}

		public BigDecimal getAdvisorABCompensationPct() {
			return advisorABCompensationPct;
		}

		public void setAdvisorABCompensationPct(BigDecimal advisorABCompensationPct) {
			this.advisorABCompensationPct = advisorABCompensationPct;
		}

		public BigDecimal getAdvisorDBCompensationPct() {
			return advisorDBCompensationPct;
		}

		public void setAdvisorDBCompensationPct(BigDecimal advisorDBCompensationPct) {
			this.advisorDBCompensationPct = advisorDBCompensationPct;
		}

		/**
		 * Returns null when unset, so unlike the int agency code getters a caller comparing it
		 * must allow for null.
		 */
		public BigDecimal getAgencyParentCode() {
			return agencyParentCode;
		}

		public void setAgencyParentCode(BigDecimal agencyParentCode) {
			this.agencyParentCode = agencyParentCode;
		}

		public String getAssetBasedCommissionIndicator() {
			return assetBasedCommissionIndicator;
		}

		public void setAssetBasedCommissionIndicator(
				String assetBasedCommissionIndicator) {
			this.assetBasedCommissionIndicator = assetBasedCommissionIndicator;
		}

		public BigDecimal getContractABFirstYear() {
			return contractABFirstYear;
		}

		public void setContractABFirstYear(BigDecimal contractABFirstYear) {
			this.contractABFirstYear = contractABFirstYear;
		}

		/**
		 * Returns whatever text was last set, or null if none was.
		 */
		public String getContractStatusCode() {
			return contractStatusCode;
		}

		/**
		 * Like every other setter here, it overwrites the field with no validation.
		 */
		public void setContractStatusCode(String contractStatusCode) {
			this.contractStatusCode = contractStatusCode;
		}

}
