package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Collection;
import java.util.Date;

/**
 * This class holds contract level settings.
 */
public class Contract extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 2917326821665392795L;
	/**
	 * Kept apart from the owning Batch's batchId. Nothing here keeps the two equal.
	 */
	private Integer batchId;

	private Integer contractId;

	/**
	 * String fields start as "" so their getters return empty text rather than null. They only
	 * return null if a setter is given null.
	 */
	private String teldelorCompanyId = "";

	private String contractName = "";
	
	private String clientName = "";
	
	private String contractAccessCode = "";

	private String groupFieldOfficeNo = "";
	
	private String mainGroupFieldOfficeNo = "";

	private String mailAddrLine1 = "";

	private String mailAddrLine2 = "";

	private String mailCityName = "";

	private String mailStateCode = "";

	private String mailZipCode = "";

	/**
	 * Defaults to 0, while every other Integer in this class starts as null. Code that reads the
	 * other numbers has to allow for null.
	 */
	private Integer aeOptOutDays = 0;

	private String giflVersionNo = "";

	private String companyMatchInd = "";

	private String rothSelectedInd = "";

	private String iEnrollmentAllowedInd = "";

	private String onlineBeneficiaryDesignationInd = "";

	private String ae90DayWIthdrawalOptInd = "";

	private String aeServiceInd = "";

	private String aciServiceCode = "";
	
	/**
	 * Both ACI dates start as null, unlike the string fields.
	 */
	private Date aciEffectiveDate;
	
	private Date aciNewPptApplyDate;
	
	/**
	 * Held as text, unlike aciEffectiveDate and aciNewPptApplyDate, which are Dates. No parsing or
	 * format check is done here.
	 */
	private String aciAnniversaryDate = "";

	private String deferType = "";

	/**
	 * Each limit and increase has both a percentage field and an amount field. Nothing here
	 * requires one of them, or keeps the pair consistent.
	 */
	private Integer planDeferLimitPct;

	private Integer planDeferLimitAmt;

	private Integer aciDefDeferIncPct;

	private Integer aciDefDeferIncAmt;

	private Integer aciDefDeferLimitPct;

	private Integer aciDefDeferLimitAmt;

	private Integer defDeferPct;

	/**
	 * These five values are independent fields. No ordering or range between them is checked.
	 */
	private Integer deferValue1Pct;

	private Integer deferValue2Pct;

	private Integer deferValue3Pct;

	private Integer deferValue4Pct;

	private Integer deferValue5Pct;

	private Date createdTimestamp;

	/**
	 * Both collections start as null, not empty, so iterating over them needs a null check.
	 */
	private Collection<Fund> funds;

	private Collection<Employee> employees;

	public String getAciAnniversaryDate() {
		return aciAnniversaryDate;
	}

	public void setAciAnniversaryDate(String aciAnniversaryDate) {
		this.aciAnniversaryDate = aciAnniversaryDate;
	}


	/**
	 * @return the contractAccessCode
	 */
	public String getContractAccessCode() {
		return this.contractAccessCode;
	}

	/**
	 * @param contractAccessCode
	 *            the contractAccessCode to set
	 */
	public void setContractAccessCode(String contractAccessCode) {
		this.contractAccessCode = contractAccessCode;
	}

	/**
	 * @return the employees
	 */
	public Collection<Employee> getEmployees() {
		// Returns the stored collection rather than a copy. Changes through it affect this
		// contract.
		return this.employees;
	}

	/**
	 * @param employees
	 *            the employees to set
	 */
	public void setEmployees(Collection<Employee> employees) {
		this.employees = employees;
	}

	/**
	 * @return the funds
	 */
	public Collection<Fund> getFunds() {
		// Returns the stored collection rather than a copy. Callers share it with this contract.
		return this.funds;
	}

	/**
	 * @param funds
	 *            the funds to set
	 */
	public void setFunds(Collection<Fund> funds) {
		this.funds = funds;
	}

	/**
	 * @return Returns the serialversionuid.
	 */
	public static long getSerialVersionUID() {
		// Exposes the fixed serialization id. Changing the constant breaks reading of contracts
		// serialized before the change.
		return serialVersionUID;
	}

	/**
	 * @return Returns the aciDefDeferIncPct.
	 */
	public Integer getAciDefDeferIncPct() {
		return this.aciDefDeferIncPct;
	}

	/**
	 * @param aciDefDeferIncPct
	 *            The aciDefDeferIncPct to set.
	 */
	public void setAciDefDeferIncPct(Integer aciDefDeferIncPct) {
		this.aciDefDeferIncPct = aciDefDeferIncPct;
	}

	/**
	 * @return Returns the aciDefDeferLimitAmt.
	 */
	public Integer getAciDefDeferLimitAmt() {
		return this.aciDefDeferLimitAmt;
	}

	/**
	 * @param aciDefDeferLimitAmt
	 *            The aciDefDeferLimitAmt to set.
	 */
	public void setAciDefDeferLimitAmt(Integer aciDefDeferLimitAmt) {
		this.aciDefDeferLimitAmt = aciDefDeferLimitAmt;
	}

	/**
	 * @return Returns the aciDefDeferLimitPct.
	 */
	public Integer getAciDefDeferLimitPct() {
		return this.aciDefDeferLimitPct;
	}

	/**
	 * @param aciDefDeferLimitPct
	 *            The aciDefDeferLimitPct to set.
	 */
	public void setAciDefDeferLimitPct(Integer aciDefDeferLimitPct) {
		this.aciDefDeferLimitPct = aciDefDeferLimitPct;
	}

	/**
	 * @return Returns the aciDefDeferIncAmt.
	 */
	public Integer getAciDefDeferIncAmt() {
		return this.aciDefDeferIncAmt;
	}

	/**
	 * @param aciDefLimitIncAmt
	 *            The aciDefDeferIncAmt to set.
	 */
	public void setAciDefDeferIncAmt(Integer aciDefLimitIncAmt) {
		// The parameter is named as a limit, but it sets the increase amount.
		this.aciDefDeferIncAmt = aciDefLimitIncAmt;
	}

	/**
	 * @return Returns the aciServiceCode.
	 */
	public String getAciServiceCode() {
		return this.aciServiceCode;
	}

	/**
	 * @param aciServiceCode
	 *            The aciServiceCode to set.
	 */
	public void setAciServiceCode(String aciServiceCode) {
		this.aciServiceCode = aciServiceCode;
	}

	/**
	 * @return Returns the ae90DayWIthdrawalOptInd.
	 */
	public String getAe90DayWIthdrawalOptInd() {
		return this.ae90DayWIthdrawalOptInd;
	}

	/**
	 * @param ae90DayWIthdrawalOptInd
	 *            The ae90DayWIthdrawalOptInd to set.
	 */
	public void setAe90DayWIthdrawalOptInd(String ae90DayWIthdrawalOptInd) {
		this.ae90DayWIthdrawalOptInd = ae90DayWIthdrawalOptInd;
	}

	/**
	 * @return Returns the aeOptOutDays.
	 */
	public Integer getAeOptOutDays() {
		return this.aeOptOutDays;
	}

	/**
	 * @param aeOptOutDays
	 *            The aeOptOutDays to set.
	 */
	public void setAeOptOutDays(Integer aeOptOutDays) {
		this.aeOptOutDays = aeOptOutDays;
	}

	/**
	 * @return Returns the aeServiceInd.
	 */
	public String getAeServiceInd() {
		return this.aeServiceInd;
	}

	/**
	 * @param aeServiceInd
	 *            The aeServiceInd to set.
	 */
	public void setAeServiceInd(String aeServiceInd) {
		this.aeServiceInd = aeServiceInd;
	}

	/**
	 * @return the batchId
	 */
	public Integer getBatchId() {
		return this.batchId;
	}

	/**
	 * @param batchId
	 *            the batchId to set
	 */
	public void setBatchId(Integer batchId) {
		this.batchId = batchId;
	}

	/**
	 * @return Returns the onlineBeneficiaryDesignationInd.
	 */
	public String getOnlineBeneficiaryDesignationInd() {
		return this.onlineBeneficiaryDesignationInd;
	}

	/**
	 * @param onlineBeneficiaryDesignationInd
	 *            The onlineBeneficiaryDesignationInd to set.
	 */
	public void setOnlineBeneficiaryDesignationInd(
			String onlineBeneficiaryDesignationInd) {
		this.onlineBeneficiaryDesignationInd = onlineBeneficiaryDesignationInd;
	}

	/**
	 * @return Returns the companyMatchInd.
	 */
	public String getCompanyMatchInd() {
		return this.companyMatchInd;
	}

	/**
	 * @param companyMatchInd
	 *            The companyMatchInd to set.
	 */
	public void setCompanyMatchInd(String companyMatchInd) {
		this.companyMatchInd = companyMatchInd;
	}

	/**
	 * @return Returns the contractId.
	 */
	public Integer getContractId() {
		return this.contractId;
	}

	/**
	 * @param contractId
	 *            The contractId to set.
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return this.contractName;
	}

	/**
	 * @param contractName
	 *            The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return Returns the defDeferPct.
	 */
	public Integer getDefDeferPct() {
		return this.defDeferPct;
	}

	/**
	 * @param defDeferPct
	 *            The defDeferPct to set.
	 */
	public void setDefDeferPct(Integer defDeferPct) {
		this.defDeferPct = defDeferPct;
	}

	/**
	 * @return Returns the deferType.
	 */
	public String getDeferType() {
		return this.deferType;
	}

	/**
	 * @param deferType
	 *            The deferType to set.
	 */
	public void setDeferType(String deferType) {
		this.deferType = deferType;
	}

	/**
	 * @return Returns the deferValue1Pct.
	 */
	public Integer getDeferValue1Pct() {
		return this.deferValue1Pct;
	}

	/**
	 * @param deferValue1
	 *            The deferValue1Pct to set.
	 */
	public void setDeferValue1Pct(Integer deferValue1) {
		this.deferValue1Pct = deferValue1;
	}

	/**
	 * @return Returns the deferValue2Pct.
	 */
	public Integer getDeferValue2Pct() {
		return this.deferValue2Pct;
	}

	/**
	 * @param deferValue2
	 *            The deferValue2Pct to set.
	 */
	public void setDeferValue2Pct(Integer deferValue2) {
		this.deferValue2Pct = deferValue2;
	}

	/**
	 * @return Returns the deferValue3Pct.
	 */
	public Integer getDeferValue3Pct() {
		return this.deferValue3Pct;
	}

	/**
	 * @param deferValue3
	 *            The deferValue3Pct to set.
	 */
	public void setDeferValue3Pct(Integer deferValue3) {
		this.deferValue3Pct = deferValue3;
	}

	/**
	 * @return Returns the deferValue4Pct.
	 */
	public Integer getDeferValue4Pct() {
		return this.deferValue4Pct;
	}

	/**
	 * @param deferValue4
	 *            The deferValue4Pct to set.
	 */
	public void setDeferValue4Pct(Integer deferValue4) {
		this.deferValue4Pct = deferValue4;
	}

	/**
	 * @return Returns the deferValue5Pct.
	 */
	public Integer getDeferValue5Pct() {
		return this.deferValue5Pct;
	}

	/**
	 * @param deferValue5
	 *            The deferValue5Pct to set.
	 */
	public void setDeferValue5Pct(Integer deferValue5) {
		this.deferValue5Pct = deferValue5;
	}

	/**
	 * @return Returns the giflVersionNo.
	 */
	public String getGiflVersionNo() {
		return this.giflVersionNo;
	}

	/**
	 * @param giflVersionNo
	 *            The giflVersionNo to set.
	 */
	public void setGiflVersionNo(String giflVersionNo) {
		this.giflVersionNo = giflVersionNo;
	}

	/**
	 * @return Returns the groupFieldOfficeNo.
	 */
	public String getGroupFieldOfficeNo() {
		return this.groupFieldOfficeNo;
	}

	/**
	 * @param groupFiledOfficeNo
	 *            The groupFieldOfficeNo to set.
	 */
	public void setGroupFieldOfficeNo(String groupFiledOfficeNo) {
		// Stored unchanged, and separate from mainGroupFieldOfficeNo, which has its own setter.
		this.groupFieldOfficeNo = groupFiledOfficeNo;
	}

	/**
	 * @return Returns the iEnrollmentAllowedInd.
	 */
	public String getIEnrollmentAllowedInd() {
		// JavaBeans introspection keeps the name as "IEnrollmentAllowedInd", because its first two
		// letters are capitals. Bean-based tools see that property name, not the field name.
		return this.iEnrollmentAllowedInd;
	}

	/**
	 * @param enrollmentAllowedInd
	 *            The iEnrollmentAllowedInd to set.
	 */
	public void setIEnrollmentAllowedInd(String enrollmentAllowedInd) {
		// The parameter name differs from the field, but the value is stored unchanged.
		this.iEnrollmentAllowedInd = enrollmentAllowedInd;
	}

	/**
	 * @return Returns the mailAddrLine1.
	 */
	public String getMailAddrLine1() {
		return this.mailAddrLine1;
	}

	/**
	 * @param mailAddrLine1
	 *            The mailAddrLine1 to set.
	 */
	public void setMailAddrLine1(String mailAddrLine1) {
		this.mailAddrLine1 = mailAddrLine1;
	}

	/**
	 * @return Returns the mailAddrLine2.
	 */
	public String getMailAddrLine2() {
		return this.mailAddrLine2;
	}

	/**
	 * @param mailAddrLine2
	 *            The mailAddrLine2 to set.
	 */
	public void setMailAddrLine2(String mailAddrLine2) {
		this.mailAddrLine2 = mailAddrLine2;
	}

	/**
	 * @return Returns the mailCityName.
	 */
	public String getMailCityName() {
		return this.mailCityName;
	}

	/**
	 * @param mailCityName
	 *            The mailCityName to set.
	 */
	public void setMailCityName(String mailCityName) {
		this.mailCityName = mailCityName;
	}

	/**
	 * @return Returns the mailStateCode.
	 */
	public String getMailStateCode() {
		return this.mailStateCode;
	}

	/**
	 * @param mailStateCode
	 *            The mailStateCode to set.
	 */
	public void setMailStateCode(String mailStateCode) {
		this.mailStateCode = mailStateCode;
	}

	/**
	 * @return Returns the mailZipCode.
	 */
	public String getMailZipCode() {
		return this.mailZipCode;
	}

	/**
	 * @param mailZipCode
	 *            The mailZipCode to set.
	 */
	public void setMailZipCode(String mailZipCode) {
		this.mailZipCode = mailZipCode;
	}

	/**
	 * @return Returns the teldelorCompanyId.
	 */
	public String getTeldelorCompanyId() {
		return this.teldelorCompanyId;
	}

	/**
	 * @param teldelorCompanyId
	 *            The teldelorCompanyId to set.
	 */
	public void setTeldelorCompanyId(String teldelorCompanyId) {
		this.teldelorCompanyId = teldelorCompanyId;
	}

	/**
	 * @return Returns the planDeferLimitAmt.
	 */
	public Integer getPlanDeferLimitAmt() {
		return this.planDeferLimitAmt;
	}

	/**
	 * @param planDeferLimitAmt
	 *            The planDeferLimitAmt to set.
	 */
	public void setPlanDeferLimitAmt(Integer planDeferLimitAmt) {
		this.planDeferLimitAmt = planDeferLimitAmt;
	}

	/**
	 * @return Returns the planDeferLimitPct.
	 */
	public Integer getPlanDeferLimitPct() {
		return this.planDeferLimitPct;
	}

	/**
	 * @param planDeferLimitPct
	 *            The planDeferLimitPct to set.
	 */
	public void setPlanDeferLimitPct(Integer planDeferLimitPct) {
		this.planDeferLimitPct = planDeferLimitPct;
	}

	/**
	 * @return Returns the rothSelectedInd.
	 */
	public String getRothSelectedInd() {
		return this.rothSelectedInd;
	}

	/**
	 * @param rothSelectedInd
	 *            The rothSelectedInd to set.
	 */
	public void setRothSelectedInd(String rothSelectedInd) {
		this.rothSelectedInd = rothSelectedInd;
	}

	/**
	 * @return the createdTimestamp
	 */
	public Date getCreatedTimestamp() {
		return this.createdTimestamp;
	}

	/**
	 * @param createdTimestamp
	 *            the createdTimestamp to set
	 */
	public void setCreatedTimestamp(Date createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	public String getMainGroupFieldOfficeNo() {
		return mainGroupFieldOfficeNo;
	}

	public void setMainGroupFieldOfficeNo(String mainGroupFieldOfficeNo) {
		this.mainGroupFieldOfficeNo = mainGroupFieldOfficeNo;
	}

	/**
	 * @return Returns the clientName.
	 */
	public String getClientName() {
		return clientName;
	}

	/**
	 * @param clientName The clientName to set.
	 */
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	/**
	 * @return the aciEffectiveDate
	 */
	public Date getAciEffectiveDate() {
		// Returns the held Date instance. Mutating it alters this contract.
		return this.aciEffectiveDate;
	}

	/**
	 * @param aciEffectiveDate the aciEffectiveDate to set
	 */
	public void setAciEffectiveDate(Date aciEffectiveDate) {
		this.aciEffectiveDate = aciEffectiveDate;
	}

	/**
	 * @return the aciNewPptApplyDate
	 */
	public Date getAciNewPptApplyDate() {
		return this.aciNewPptApplyDate;
	}

	/**
	 * @param aciNewPptApplyDate the aciNewPptApplyDate to set
	 */
	public void setAciNewPptApplyDate(Date aciNewPptApplyDate) {
		this.aciNewPptApplyDate = aciNewPptApplyDate;
	}
	
	
}
