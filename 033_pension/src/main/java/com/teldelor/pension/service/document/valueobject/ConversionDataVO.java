/*
 * Carries conversion data for conversion letters as a plain serializable bean: a contract id,
 * expiry dates with status text, indicator strings, blackout dates, several groups that pair a
 * text value with a Date and a Timestamp, and lists of fund mappings and added restrictions. Each
 * getter and setter stores and returns the value exactly as given, with no checks or copying.
 * Java's defaults therefore hold until a setter runs: reference fields start null, the two long
 * fields start at 0 and the boolean starts false. Whoever fills the object decides which values a
 * letter can rely on.
 */
package com.teldelor.pension.service.document.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * 
 * This class is the value object for the Conversion related data for Conversion
 * letters
 * 
 * 
 */
public class ConversionDataVO implements Serializable {
	/**
	 * Kept apart from the contract id in each FundMappingVO in fundMap, and nothing here checks
	 * that they match.
	 */
	private Integer contractId;

	/**
	 * java.util.Date is mutable and the setters keep the caller's instance, so changing that Date
	 * later also changes what this object returns.
	 */
	private Date conversionExpDate;

	/**
	 * Status text for conversionExpDate; the two are set separately and nothing ties one to the
	 * other.
	 */
	private String conversionDateStatus;

	private Date regularExpDate;

	private String regularDateStatus;

	private String sendServiceInd;

	private String dioAsQdiaInd;

	/**
	 * Held as a String, so any numeric use needs parsing by the code that reads it.
	 */
	private String withdrawalRestrNotAppDays;

	private String planPBAInd;

	private String existingCarrierName;
	
	/**
	 * Stored as a long, so an unset number reads as 0 and any leading zeros are lost; formatting
	 * it for a letter is left to the reader.
	 */
	private long prevProviderPhoneNo;

	/**
	 * Like the phone number it defaults to 0, so 0 cannot be told apart from an extension that was
	 * never set.
	 */
	private long prevProviderExtension;
	
	/**
	 * Start and end of the blackout period are separate fields, and nothing here checks that the
	 * start comes before the end.
	 */
	private Date blackoutStartDate;

	private Date blackoutEndDate;

	/**
	 * Accessors follow each field's casing, so bean or template lookups see weekofStartDateInd and
	 * weekOfEndDateInd, which differ in the case of one letter.
	 */
	private String weekofStartDateInd;

	private String weekOfEndDateInd;

	/**
	 * First of several groups that each pair a text value with a Date and a Timestamp. Each of the
	 * three is set on its own, so a letter can find the date filled while the time is still null.
	 */
	private String lastDayChangeOngoingContAmt;

	private Date lastDayChangeContribDate;

	/**
	 * java.sql.Timestamp is mutable too and is stored by reference, like the Date fields.
	 */
	private Timestamp lastDayChangeContribTime;

	/**
	 * In this group the date and time fields drop the lastDay prefix, which matters to anything
	 * that looks properties up by name.
	 */
	private String lastDayReqDistribOrWithd;

	private Date reqDistribOrWithdDate;

	private Timestamp reqDistribOrWithdTime;

	private String lastDayMCInvestInstr;

	private Date lastDayMCInvestInstrDate;

	private Timestamp lastDayMCInvestInstrTime;

	private String lastDayMCInvestPBA;

	private Date lastDayMCInvestPBADate;

	private Timestamp lastDayMCInvestPBATime;

	private String lastDayReqLoan;

	private Date lastDayReqLoanDate;

	private Timestamp lastDayReqLoanTime;

	private String lastDayAllocateRollover;

	/**
	 * The date and time names shorten Rollover to Roll, so name lookups need
	 * lastDayAllocateRollDate and lastDayAllocateRollTime.
	 */
	private Date lastDayAllocateRollDate;

	private Timestamp lastDayAllocateRollTime;

	private String planAddRestriction;

	/**
	 * Set apart from fundMap and never derived from the list's size, so the flag and the list
	 * agree only if the caller sets both to agree.
	 */
	private boolean multipleFundMapInd;

	/**
	 * Starts null rather than empty. The getter returns the same list passed to the setter, so
	 * readers must allow for null, and any change to that list is seen by every holder of this
	 * object.
	 */
	private List<FundMappingVO> fundMap;

	/**
	 * Behaves like fundMap for null and shared references, and is kept apart from the
	 * planAddRestriction text, which nothing here derives from this list.
	 */
	private List<ConversionAddRestrictionVO> addRestrictions;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Date getConversionExpDate() {
		return conversionExpDate;
	}

	public void setConversionExpDate(Date conversionExpDate) {
		this.conversionExpDate = conversionExpDate;
	}

	public String getConversionDateStatus() {
		return conversionDateStatus;
	}

	public void setConversionDateStatus(String conversionDateStatus) {
		this.conversionDateStatus = conversionDateStatus;
	}

	public Date getRegularExpDate() {
		return regularExpDate;
	}

	public void setRegularExpDate(Date regularExpDate) {
		this.regularExpDate = regularExpDate;
	}

	public String getRegularDateStatus() {
		return regularDateStatus;
	}

	public void setRegularDateStatus(String regularDateStatus) {
		this.regularDateStatus = regularDateStatus;
	}

	public String getSendServiceInd() {
		return sendServiceInd;
	}

	public void setSendServiceInd(String sendServiceInd) {
		this.sendServiceInd = sendServiceInd;
	}

	public String getDioAsQdiaInd() {
		return dioAsQdiaInd;
	}

	public void setDioAsQdiaInd(String dioAsQdiaInd) {
		this.dioAsQdiaInd = dioAsQdiaInd;
	}

	public String getWithdrawalRestrNotAppDays() {
		return withdrawalRestrNotAppDays;
	}

	public void setWithdrawalRestrNotAppDays(String withdrawalRestrNotAppDays) {
		this.withdrawalRestrNotAppDays = withdrawalRestrNotAppDays;
	}

	public String getPlanPBAInd() {
		return planPBAInd;
	}

	public void setPlanPBAInd(String planPBAInd) {
		this.planPBAInd = planPBAInd;
	}

	public Date getBlackoutStartDate() {
		return blackoutStartDate;
	}

	public void setBlackoutStartDate(Date blackoutStartDate) {
		this.blackoutStartDate = blackoutStartDate;
	}

	public Date getBlackoutEndDate() {
		return blackoutEndDate;
	}

	public void setBlackoutEndDate(Date blackoutEndDate) {
		this.blackoutEndDate = blackoutEndDate;
	}

	public String getWeekofStartDateInd() {
		return weekofStartDateInd;
	}

	public void setWeekofStartDateInd(String weekofStartDateInd) {
		this.weekofStartDateInd = weekofStartDateInd;
	}

	public String getWeekOfEndDateInd() {
		return weekOfEndDateInd;
	}

	public void setWeekOfEndDateInd(String weekOfEndDateInd) {
		this.weekOfEndDateInd = weekOfEndDateInd;
	}

	public String getLastDayChangeOngoingContAmt() {
		return lastDayChangeOngoingContAmt;
	}

	public void setLastDayChangeOngoingContAmt(
			String lastDayChangeOngoingContAmt) {
		this.lastDayChangeOngoingContAmt = lastDayChangeOngoingContAmt;
	}

	public Date getLastDayChangeContribDate() {
		return lastDayChangeContribDate;
	}

	public void setLastDayChangeContribDate(Date lastDayChangeContribDate) {
		this.lastDayChangeContribDate = lastDayChangeContribDate;
	}

	public Timestamp getLastDayChangeContribTime() {
		return lastDayChangeContribTime;
	}

	public void setLastDayChangeContribTime(Timestamp lastDayChangeContribTime) {
		this.lastDayChangeContribTime = lastDayChangeContribTime;
	}

	public String getLastDayReqDistribOrWithd() {
		return lastDayReqDistribOrWithd;
	}

	public void setLastDayReqDistribOrWithd(String lastDayReqDistribOrWithd) {
		this.lastDayReqDistribOrWithd = lastDayReqDistribOrWithd;
	}

	public Date getReqDistribOrWithdDate() {
		return reqDistribOrWithdDate;
	}

	public void setReqDistribOrWithdDate(Date reqDistribOrWithdDate) {
		this.reqDistribOrWithdDate = reqDistribOrWithdDate;
	}

	public Timestamp getReqDistribOrWithdTime() {
		return reqDistribOrWithdTime;
	}

	public void setReqDistribOrWithdTime(Timestamp reqDistribOrWithdTime) {
		this.reqDistribOrWithdTime = reqDistribOrWithdTime;
	}

	public String getLastDayMCInvestInstr() {
		return lastDayMCInvestInstr;
	}

	public void setLastDayMCInvestInstr(String lastDayMCInvestInstr) {
		this.lastDayMCInvestInstr = lastDayMCInvestInstr;
	}

	public Date getLastDayMCInvestInstrDate() {
		return lastDayMCInvestInstrDate;
	}

	public void setLastDayMCInvestInstrDate(Date lastDayMCInvestInstrDate) {
		this.lastDayMCInvestInstrDate = lastDayMCInvestInstrDate;
	}

	public Timestamp getLastDayMCInvestInstrTime() {
		return lastDayMCInvestInstrTime;
	}

	public void setLastDayMCInvestInstrTime(Timestamp lastDayMCInvestInstrTime) {
		this.lastDayMCInvestInstrTime = lastDayMCInvestInstrTime;
	}

	public String getLastDayMCInvestPBA() {
		return lastDayMCInvestPBA;
	}

	public void setLastDayMCInvestPBA(String lastDayMCInvestPBA) {
		this.lastDayMCInvestPBA = lastDayMCInvestPBA;
	}

	public Date getLastDayMCInvestPBADate() {
		return lastDayMCInvestPBADate;
	}

	public void setLastDayMCInvestPBADate(Date lastDayMCInvestPBADate) {
		this.lastDayMCInvestPBADate = lastDayMCInvestPBADate;
	}

	public Timestamp getLastDayMCInvestPBATime() {
		return lastDayMCInvestPBATime;
	}

	public void setLastDayMCInvestPBATime(Timestamp lastDayMCInvestPBATime) {
		this.lastDayMCInvestPBATime = lastDayMCInvestPBATime;
	}

	public String getLastDayReqLoan() {
		return lastDayReqLoan;
	}

	public void setLastDayReqLoan(String lastDayReqLoan) {
		this.lastDayReqLoan = lastDayReqLoan;
	}

	public Date getLastDayReqLoanDate() {
		return lastDayReqLoanDate;
	}

	public void setLastDayReqLoanDate(Date lastDayReqLoanDate) {
		this.lastDayReqLoanDate = lastDayReqLoanDate;
	}

	public Timestamp getLastDayReqLoanTime() {
		return lastDayReqLoanTime;
	}

	public void setLastDayReqLoanTime(Timestamp lastDayReqLoanTime) {
		this.lastDayReqLoanTime = lastDayReqLoanTime;
	}

	public String getLastDayAllocateRollover() {
		return lastDayAllocateRollover;
	}

	public void setLastDayAllocateRollover(String lastDayAllocateRollover) {
		this.lastDayAllocateRollover = lastDayAllocateRollover;
	}

	public Date getLastDayAllocateRollDate() {
		return lastDayAllocateRollDate;
	}

	public void setLastDayAllocateRollDate(Date lastDayAllocateRollDate) {
		this.lastDayAllocateRollDate = lastDayAllocateRollDate;
	}

	public Timestamp getLastDayAllocateRollTime() {
		return lastDayAllocateRollTime;
	}

	public void setLastDayAllocateRollTime(Timestamp lastDayAllocateRollTime) {
		this.lastDayAllocateRollTime = lastDayAllocateRollTime;
	}

	public List<FundMappingVO> getFundMap() {
		return fundMap;
	}

	public void setFundMap(List<FundMappingVO> fundMap) {
		this.fundMap = fundMap;
	}

	/**
	 * The boolean getter uses the is prefix, so bean-based lookups find the property as
	 * multipleFundMapInd.
	 */
	public boolean isMultipleFundMapInd() {
		return multipleFundMapInd;
	}

	public void setMultipleFundMapInd(boolean multipleFundMapInd) {
		this.multipleFundMapInd = multipleFundMapInd;
	}

	public String getPlanAddRestriction() {
		return planAddRestriction;
	}

	public void setPlanAddRestriction(String planAddRestriction) {
		this.planAddRestriction = planAddRestriction;
	}

	public List<ConversionAddRestrictionVO> getAddRestrictions() {
		return addRestrictions;
	}

	public void setAddRestrictions(
			List<ConversionAddRestrictionVO> addRestrictions) {
		this.addRestrictions = addRestrictions;
	}

	public String getExistingCarrierName() {
		return existingCarrierName;
	}

	public void setExistingCarrierName(String existingCarrierName) {
		this.existingCarrierName = existingCarrierName;
	}

	public long getPrevProviderPhoneNo() {
		return prevProviderPhoneNo;
	}

	public void setPrevProviderPhoneNo(long prevProviderPhoneNo) {
		this.prevProviderPhoneNo = prevProviderPhoneNo;
	}

	public long getPrevProviderExtension() {
		return prevProviderExtension;
	}

	public void setPrevProviderExtension(long prevProviderExtension) {
		this.prevProviderExtension = prevProviderExtension;
	}

}
