/*
 * Mutable, serializable holder for one plan's settings: identifiers and status text, feature
 * flags, two BigDecimal limits, lists of service options, program fee tiers and fund securities,
 * an address, employer-match rules, and the managed-account feature code, description and
 * availability date. Every field is read and written through a plain getter and setter with no
 * validation or conversion, so whoever fills the object decides what each value means. Lists and
 * nested objects are stored and handed back by reference, so changing a returned list also changes
 * this object.
 */
package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Class containing the plan details.
 */
public class PlanDetails implements Serializable {

	/**
	 * Fixed at 1 so that Java serialization does not reject a stream written before a field was
	 * added or removed; a field missing from the stream comes back with its default value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so it reads 0 until set, and an unset ID cannot be told apart from a real 0.
	 */
	private int planID;
	private String planName;
	private String planStatus;
	private String type;
	private List<String> serviceOption;
	/**
	 * The boolean flags start false, so any feature not explicitly set reads as disabled.
	 */
	private boolean enableLoan;
	private boolean enableContributionChanges;
	private boolean enableBrkg;
	private BigDecimal combLimit;
	private BigDecimal combLimitD;
	private boolean enableRoth;
	private boolean enable50YrCatchUp;
	/**
	 * Each entry is built by the ProgramFeeTier constructor from one fee-details record, with the
	 * annual fee already converted to whole basis points.
	 */
	private List<ProgramFeeTier> programFees;
	private Address address;
	private List<FundSecurity> secList;
	private EmployerMatchData preTaxContriRules;
	private String managedAccountPlanFeatureCode;
	private String managedAccountPlanFeatureDesc;
	/**
	 * Kept as raw text; nothing here parses it or checks its format.
	 */
	private String serviceAvailabilityDate;
	
	public int getPlanID() {
		return planID;
	}

	public void setPlanID(int planID) {
		this.planID = planID;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isEnableLoan() {
		return enableLoan;
	}

	public void setEnableLoan(boolean enableLoan) {
		this.enableLoan = enableLoan;
	}

	public boolean isEnableBrkg() {
		return enableBrkg;
	}

	public void setEnableBrkg(boolean enableBrkg) {
		this.enableBrkg = enableBrkg;
	}

	public boolean isEnableRoth() {
		return enableRoth;
	}

	public void setEnableRoth(boolean enableRoth) {
		this.enableRoth = enableRoth;
	}

	public boolean isEnable50YrCatchUp() {
		return enable50YrCatchUp;
	}

	public void setEnable50YrCatchUp(boolean enable50YrCatchUp) {
		this.enable50YrCatchUp = enable50YrCatchUp;
	}

	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public List<ProgramFeeTier> getProgramFees() {
		return programFees;
	}

	public void setProgramFees(List<ProgramFeeTier> programFees) {
		this.programFees = programFees;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public List<String> getServiceOption() {
		return serviceOption;
	}

	public void setServiceOption(List<String> serviceOption) {
		this.serviceOption = serviceOption;
	}

	public boolean isEnableContributionChanges() {
		return enableContributionChanges;
	}

	public void setEnableContributionChanges(boolean enableContributionChanges) {
		this.enableContributionChanges = enableContributionChanges;
	}

	public BigDecimal getCombLimit() {
		return combLimit;
	}

	public void setCombLimit(BigDecimal combLimit) {
		this.combLimit = combLimit;
	}

	public BigDecimal getCombLimitD() {
		return combLimitD;
	}

	public void setCombLimitD(BigDecimal combLimitD) {
		this.combLimitD = combLimitD;
	}

	public List<FundSecurity> getSecList() {
		return secList;
	}

	public void setSecList(List<FundSecurity> secList) {
		this.secList = secList;
	}

	public EmployerMatchData getPreTaxContriRules() {
		return preTaxContriRules;
	}

	public void setPreTaxContriRules(EmployerMatchData preTaxContriRules) {
		this.preTaxContriRules = preTaxContriRules;
	}

	public String getManagedAccountPlanFeatureCode() {
		return managedAccountPlanFeatureCode;
	}

	public void setManagedAccountPlanFeatureCode(
			String managedAccountPlanFeatureCode) {
		this.managedAccountPlanFeatureCode = managedAccountPlanFeatureCode;
	}

	public String getManagedAccountPlanFeatureDesc() {
		return managedAccountPlanFeatureDesc;
	}

	public void setManagedAccountPlanFeatureDesc(
			String managedAccountPlanFeatureDesc) {
		this.managedAccountPlanFeatureDesc = managedAccountPlanFeatureDesc;
	}

	public String getServiceAvailabilityDate() {
		return serviceAvailabilityDate;
	}

	public void setServiceAvailabilityDate(String serviceAvailabilityDate) {
		this.serviceAvailabilityDate = serviceAvailabilityDate;
	}
	
}
