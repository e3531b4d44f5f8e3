/*
 * Holds a plan's automatic-contribution notice settings as a mutable bean that extends
 * NoticePlanDataVO, with an enrollment type, a completion indicator, a last-update time and the
 * saved ACA, EACA and QACA answers. Each getter returns its field exactly as stored, and each
 * setter replaces it with no conversion, defaulting or validation. A caller can therefore fill the
 * object field by field and read it back in any order. Wrapper-typed fields stay null until they
 * are set, while the primitive initialLoad starts as false.
 */
package com.teldelor.pension.service.notices.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class AutomaticContributionVO extends NoticePlanDataVO{

	/**
	 * Kept as free text, and nothing in this class limits it to particular values, so the set of
	 * enrollment types is decided by the callers.
	 */
	private String automaticEnrollmentType;
	/**
	 * The getter hands back this same Date instance rather than a copy, so a caller that mutates
	 * the returned object changes the timestamp held here.
	 */
	private Date lastUpdatedTimeStamp;
	/**
	 * Stored as a String rather than a boolean, so besides whatever values callers use it can also
	 * be null when the completion state was never set.
	 */
	private String dataCompleteInd;
	private Integer contractId;

	/******Save data******/
	private BigDecimal aCAContibLessPercentage;
	private String acaAnnualIncreaseType;
	/**
	 * Like lastUpdatedTimeStamp, this Date is stored and returned by reference, so later changes
	 * to the caller's object show up here.
	 */
	private Date aCAHiredAfterDate;
	private String aCAAppliesToCustom;
	/**
	 * An Integer rather than an int, so an unanswered day count stays null instead of reading as
	 * 0.
	 */
	private Integer eACAContributionDays;
	private String eACASPDEmployeeContRef;
	private String eACAPlanHasEmpoyerContribution;
	private String eACAPlanHasAutoContributionWithdrawals;
	/**
	 * The SHMAC match is held as two rate pairs, MatchPct1 with ContribPct1 and MatchPct2 with
	 * ContribPct2. Each of the four fields has its own setter, so setting one member of a pair
	 * leaves the other unchanged, and nothing keeps a pair consistent.
	 */
	private BigDecimal qACASHMACMatchContributionMatchPct1;
	private BigDecimal qACASHMACMatchContributionContribPct1;
	private BigDecimal qACASHMACMatchContributionMatchPct2;
	private BigDecimal qACASHMACMatchContributionContribPct2;
	private String qACAArrangementOptions;
	private String qACAMatchingContribOtherPlan;
	/**
	 * Stored independently of qACAMatchingContribOtherPlan, so changing that flag does not clear a
	 * name already set here.
	 */
	private String qACAMatchingContribOtherPlanName;
	private String qACAIsSHMatchToRoth;
	private String qACAIsSHMatchToCatchUp;
	private BigDecimal qACANonElectiveContributionPct;
	private String qACANonElectiveContributionOptions;
	private String qACANonElectiveContribOtherPlan;
	/**
	 * As with the matching fields, this name is not cleared or checked when
	 * qACANonElectiveContribOtherPlan changes.
	 */
	private String qACANonElectiveContribOtherPlanName;
	private String qacaFullyVested;

	public String getaCAAppliesToCustom() {
		return aCAAppliesToCustom;
	}
	public void setaCAAppliesToCustom(String aCAAppliesToCustom) {
		this.aCAAppliesToCustom = aCAAppliesToCustom;
	}
	public BigDecimal getaACAVesting1To2YearPct() {
		return aACAVesting1To2YearPct;
	}
	public void setaACAVesting1To2YearPct(BigDecimal aACAVesting1To2YearPct) {
		this.aACAVesting1To2YearPct = aACAVesting1To2YearPct;
	}
	public String geteACAPlanHasEmpoyerContribution() {
		return eACAPlanHasEmpoyerContribution;
	}
	public void seteACAPlanHasEmpoyerContribution(
			String eACAPlanHasEmpoyerContribution) {
		this.eACAPlanHasEmpoyerContribution = eACAPlanHasEmpoyerContribution;
	}
	public String geteACAPlanHasAutoContributionWithdrawals() {
		return eACAPlanHasAutoContributionWithdrawals;
	}
	public void seteACAPlanHasAutoContributionWithdrawals(
			String eACAPlanHasAutoContributionWithdrawals) {
		this.eACAPlanHasAutoContributionWithdrawals = eACAPlanHasAutoContributionWithdrawals;
	}
	public String getqACAisShmacOrShnec() {
		return qACAisShmacOrShnec;
	}
	public void setqACAisShmacOrShnec(String qACAisShmacOrShnec) {
		this.qACAisShmacOrShnec = qACAisShmacOrShnec;
	}
	public String getqACAPlanHasEmpoyerContribution() {
		return qACAPlanHasEmpoyerContribution;
	}
	public void setqACAPlanHasEmpoyerContribution(
			String qACAPlanHasEmpoyerContribution) {
		this.qACAPlanHasEmpoyerContribution = qACAPlanHasEmpoyerContribution;
	}
	public String getqACAAutomaticContribWithdrawal() {
		return qACAAutomaticContribWithdrawal;
	}
	public void setqACAAutomaticContribWithdrawal(
			String qACAAutomaticContribWithdrawal) {
		this.qACAAutomaticContribWithdrawal = qACAAutomaticContribWithdrawal;
	}
	/**
	 * Declared here, after accessors that already use it. A field's scope covers the whole class
	 * body, so its position has no effect on behavior.
	 */
	private BigDecimal aACAVesting1To2YearPct;
	public String getQacaFullyVested() {
		return qacaFullyVested;
	}
	public void setQacaFullyVested(String qacaFullyVested) {
		this.qacaFullyVested = qacaFullyVested;
	}
	public String getDataCompleteInd() {
		return dataCompleteInd;
	}
	public void setDataCompleteInd(String dataCompleteInd) {
		this.dataCompleteInd = dataCompleteInd;
	}
	public Date getLastUpdatedTimeStamp() {
		return lastUpdatedTimeStamp;
	}
	public void setLastUpdatedTimeStamp(Date lastUpdatedTimeStamp) {
		this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
	}
	public String getAutomaticEnrollmentType() {
		return automaticEnrollmentType;
	}
	public void setAutomaticEnrollmentType(String automaticEnrollmentType) {
		this.automaticEnrollmentType = automaticEnrollmentType;
	}
	public BigDecimal getaCAContibLessPercentage() {
		return aCAContibLessPercentage;
	}
	public void setaCAContibLessPercentage(BigDecimal aCAContibLessPercentage) {
		this.aCAContibLessPercentage = aCAContibLessPercentage;
	}
	public Date getaCAHiredAfterDate() {
		return aCAHiredAfterDate;
	}
	public void setaCAHiredAfterDate(Date aCAHiredAfterDate) {
		this.aCAHiredAfterDate = aCAHiredAfterDate;
	}
	
	public Integer geteACAContributionDays() {
		return eACAContributionDays;
	}
	public void seteACAContributionDays(Integer eACAContributionDays) {
		this.eACAContributionDays = eACAContributionDays;
	}
	public String geteACASPDEmployeeContRef() {
		return eACASPDEmployeeContRef;
	}
	public void seteACASPDEmployeeContRef(String eACASPDEmployeeContRef) {
		this.eACASPDEmployeeContRef = eACASPDEmployeeContRef;
	}
	public BigDecimal getqACASHMACMatchContributionMatchPct1() {
		return qACASHMACMatchContributionMatchPct1;
	}
	public void setqACASHMACMatchContributionMatchPct1(
			BigDecimal qACASHMACMatchContributionMatchPct1) {
		this.qACASHMACMatchContributionMatchPct1 = qACASHMACMatchContributionMatchPct1;
	}
	public BigDecimal getqACASHMACMatchContributionContribPct1() {
		return qACASHMACMatchContributionContribPct1;
	}
	public void setqACASHMACMatchContributionContribPct1(
			BigDecimal qACASHMACMatchContributionContribPct1) {
		this.qACASHMACMatchContributionContribPct1 = qACASHMACMatchContributionContribPct1;
	}
	public BigDecimal getqACASHMACMatchContributionMatchPct2() {
		return qACASHMACMatchContributionMatchPct2;
	}
	public void setqACASHMACMatchContributionMatchPct2(
			BigDecimal qACASHMACMatchContributionMatchPct2) {
		this.qACASHMACMatchContributionMatchPct2 = qACASHMACMatchContributionMatchPct2;
	}
	public String getqACAArrangementOptions() {
		return qACAArrangementOptions;
	}
	public void setqACAArrangementOptions(String qACAArrangementOptions) {
		this.qACAArrangementOptions = qACAArrangementOptions;
	}
	public String getqACAMatchingContribOtherPlan() {
		return qACAMatchingContribOtherPlan;
	}
	public void setqACAMatchingContribOtherPlan(
			String qACAMatchingContribOtherPlan) {
		this.qACAMatchingContribOtherPlan = qACAMatchingContribOtherPlan;
	}
	public String getqACAMatchingContribOtherPlanName() {
		return qACAMatchingContribOtherPlanName;
	}
	public void setqACAMatchingContribOtherPlanName(
			String qACAMatchingContribOtherPlanName) {
		this.qACAMatchingContribOtherPlanName = qACAMatchingContribOtherPlanName;
	}
	public String getqACAIsSHMatchToRoth() {
		return qACAIsSHMatchToRoth;
	}
	public void setqACAIsSHMatchToRoth(String qACAIsSHMatchToRoth) {
		this.qACAIsSHMatchToRoth = qACAIsSHMatchToRoth;
	}
	public String getqACAIsSHMatchToCatchUp() {
		return qACAIsSHMatchToCatchUp;
	}
	public void setqACAIsSHMatchToCatchUp(String qACAIsSHMatchToCatchUp) {
		this.qACAIsSHMatchToCatchUp = qACAIsSHMatchToCatchUp;
	}
	public Integer getQACAAutoContribWithdrawaldays() {
		return QACAAutoContribWithdrawaldays;
	}
	public void setQACAAutoContribWithdrawaldays(
			Integer qACAAutoContribWithdrawaldays) {
		// No this. prefix is needed here: the parameter begins with a lower-case q and the field
		// with an upper-case Q, and because Java names are case-sensitive the left side resolves
		// to the field.
		QACAAutoContribWithdrawaldays = qACAAutoContribWithdrawaldays;
	}
	public BigDecimal getqACAVestingLessThan1YearPct() {
		return qACAVestingLessThan1YearPct;
	}
	public void setqACAVestingLessThan1YearPct(
			BigDecimal qACAVestingLessThan1YearPct) {
		this.qACAVestingLessThan1YearPct = qACAVestingLessThan1YearPct;
	}
	public BigDecimal getqACAVestingGreaterThan2YearPct() {
		return qACAVestingGreaterThan2YearPct;
	}
	public void setqACAVestingGreaterThan2YearPct(
			BigDecimal qACAVestingGreaterThan2YearPct) {
		this.qACAVestingGreaterThan2YearPct = qACAVestingGreaterThan2YearPct;
	}
	public String getqACASPDEmpContribReference() {
		return qACASPDEmpContribReference;
	}
	public void setqACASPDEmpContribReference(String qACASPDEmpContribReference) {
		this.qACASPDEmpContribReference = qACASPDEmpContribReference;
	}
	public BigDecimal getqACANonElectiveContributionPct() {
		return qACANonElectiveContributionPct;
	}
	public void setqACANonElectiveContributionPct(
			BigDecimal qACANonElectiveContributionPct) {
		this.qACANonElectiveContributionPct = qACANonElectiveContributionPct;
	}
	public String getqACANonElectiveContributionOptions() {
		return qACANonElectiveContributionOptions;
	}
	public void setqACANonElectiveContributionOptions(
			String qACANonElectiveContributionOptions) {
		this.qACANonElectiveContributionOptions = qACANonElectiveContributionOptions;
	}
	public String getqACANonElectiveContribOtherPlan() {
		return qACANonElectiveContribOtherPlan;
	}
	public void setqACANonElectiveContribOtherPlan(
			String qACANonElectiveContribOtherPlan) {
		this.qACANonElectiveContribOtherPlan = qACANonElectiveContribOtherPlan;
	}
	public String getqACANonElectiveContribOtherPlanName() {
		return qACANonElectiveContribOtherPlanName;
	}
	public void setqACANonElectiveContribOtherPlanName(
			String qACANonElectiveContribOtherPlanName) {
		this.qACANonElectiveContribOtherPlanName = qACANonElectiveContribOtherPlanName;
	}
	
	public void setqACASHMACMatchContributionContribPct2(
			BigDecimal qACASHMACMatchContributionContribPct2) {
		this.qACASHMACMatchContributionContribPct2 = qACASHMACMatchContributionContribPct2;
	}
	
		
	public BigDecimal getqACASHMACMatchContributionContribPct2() {
		return qACASHMACMatchContributionContribPct2;
	}
	
	/**
	 * The boolean getter uses the is prefix, so bean-based tools see a property named initialLoad
	 * with this getter and the setter below.
	 */
	public boolean isInitialLoad() {
		return initialLoad;
	}

	public void setInitialLoad(boolean initialLoad) {
		this.initialLoad = initialLoad;
	}

	/**
	 * The two vesting percentages are separate fields, and nothing here relates one to the other,
	 * so either may be null or both may be set.
	 */
	private BigDecimal qACAVestingLessThan1YearPct;
	private BigDecimal qACAVestingGreaterThan2YearPct;
	/**
	 * The capital Q makes this field's accessors getQACAAutoContribWithdrawaldays and
	 * setQACAAutoContribWithdrawaldays, unlike the lower-case q used by the other QACA accessors.
	 */
	private Integer QACAAutoContribWithdrawaldays;
	private String qACASPDEmpContribReference;
	private String qACAPlanHasEmpoyerContribution;

	/*flag to determine if plan has only SHNEC or SHMAC*/
	
	private String qACAMatchOrNonElectiveCode;
	/**
	 * The withdrawal-days count lives in QACAAutoContribWithdrawaldays and is not cleared or
	 * checked when this flag changes.
	 */
	private String qACAAutomaticContribWithdrawal;

	/*flag to differentiate whether data is initially loaded from database or user has made some changes*/
	private boolean initialLoad;
	
	/**
	 * Read and written only through its own accessors, and kept with no link to
	 * qACAMatchOrNonElectiveCode above, so the two can hold different answers.
	 */
	private String qACAisShmacOrShnec;
	
	public String getqACAMatchOrNonElectiveCode() {
		return qACAMatchOrNonElectiveCode;
	}

	public void setqACAMatchOrNonElectiveCode(String qACAMatchOrNonElectiveCode) {
		this.qACAMatchOrNonElectiveCode = qACAMatchOrNonElectiveCode;
	}

	/**
	 * Because the field name starts with a lower-case aca, its accessors capitalize it to Aca,
	 * unlike the aCA-prefixed fields, whose accessors keep the lower-case a.
	 */
	public String getAcaAnnualIncreaseType() {
		return acaAnnualIncreaseType;
	}

	public void setAcaAnnualIncreaseType(String acaAnnualIncreaseType) {
		this.acaAnnualIncreaseType = acaAnnualIncreaseType;
	}
	

}
