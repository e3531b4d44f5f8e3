/*
 * Holds one contract's review figures as a serializable bean: participant counts by status,
 * enrollment and retirement-goal figures, transaction counts for web, IVR and call center, and
 * withdrawal, loan and asset amounts. Each method only reads or writes one field, so no total,
 * percentage or check is ever computed here; callers must keep related figures consistent. The
 * maps and lists start empty and their getters return the live instances, so callers fill them in
 * place. One of those maps holds further ContractVO objects under integer keys, so one object can
 * carry a set of contracts.
 */
package com.teldelor.pension.planreview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

//Contract Value object.
public class ContractVO implements Serializable {

	/**
	 * On deserialization the constructor and field initializers of a Serializable class do not
	 * run, so a field missing from an older stream with this same UID comes back as null or 0, not
	 * as BigDecimal.ZERO.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal fields start at BigDecimal.ZERO, so a getter called before its setter returns
	 * zero rather than null; BigDecimal is immutable, so many fields can share that one constant,
	 * but any setter will still store a null it is given.
	 */
	private BigDecimal activeParticipantWithBalanceAndContributingCount = BigDecimal.ZERO;
	private BigDecimal activeParticipantWithBalanceNotContributingCount = BigDecimal.ZERO;
	private BigDecimal activeParticipantWithoutBalanceCount = BigDecimal.ZERO;
	private BigDecimal inactiveParticipantWithBalanceCount = BigDecimal.ZERO;
	private BigDecimal inactiveParticipantNotVestedCount = BigDecimal.ZERO;
	/**
	 * This total is not derived from the four counts above; after setting active counts of 10 and
	 * 5 it still reads 0 until setTotalActiveParticipantsCount is called.
	 */
	private BigDecimal totalActiveParticipantsCount = BigDecimal.ZERO;
	private BigDecimal totalInactiveParticipantsCount = BigDecimal.ZERO;
	/**
	 * Likewise independent of the active and inactive totals, so 10 active plus 4 inactive gives
	 * 14 here only if the caller sets 14.
	 */
	private BigDecimal totalParticipantsCount = BigDecimal.ZERO;
	private BigDecimal webTxnCounts = BigDecimal.ZERO;
	/**
	 * The IVR count has no accessors named after it; it is read and written only through
	 * getTxnCounts and setTxnCounts further down.
	 */
	private BigDecimal ivrTxnCounts = BigDecimal.ZERO;
	private BigDecimal callCenterTxnCounts = BigDecimal.ZERO;
	/**
	 * These counts are int, unlike the BigDecimal counts around them, so adding one into a
	 * BigDecimal field takes a conversion such as BigDecimal.valueOf.
	 */
	private int eeCount = 0;
	private int umMoneyTypeCount = 0;
	private int nonUmMoneyTypeCount = 0;
	private BigDecimal enrolledCount = BigDecimal.ZERO;
	private BigDecimal autoEnrolOptedCount = BigDecimal.ZERO;
	private BigDecimal electronicallyProcessedCount = BigDecimal.ZERO;
	private BigDecimal autoEnrolledCount = BigDecimal.ZERO;
	private BigDecimal paperEnrolledCount = BigDecimal.ZERO;
	private int defaultParitipantsCount = 0;
	private int unknownDobCount = 0;
	/**
	 * With no initializer this is 0 until set, so an unset contract and a contract numbered 0 look
	 * the same to callers.
	 */
	private int contractNo;
	/**
	 * Six fixed level fields plus a custom-goal field; nothing here ties them to the level lists
	 * below or to participantsWithRetirementGoalsCount, so each is set on its own.
	 */
	private BigDecimal retirementGoalLevel1ParticipantsCount = BigDecimal.ZERO;
	private BigDecimal retirementGoalLevel2ParticipantsCount = BigDecimal.ZERO;
	private BigDecimal retirementGoalLevel3ParticipantsCount = BigDecimal.ZERO;
	private BigDecimal retirementGoalLevel4ParticipantsCount = BigDecimal.ZERO;
	private BigDecimal retirementGoalLevel5ParticipantsCount = BigDecimal.ZERO;
	private BigDecimal retirementGoalLevel6ParticipantsCount = BigDecimal.ZERO;
	private BigDecimal retirementCustomGoalParticipantsCount = BigDecimal.ZERO;
	private BigDecimal participantsWithRetirementGoalsCount = BigDecimal.ZERO;
	/**
	 * Percentages are stored with whatever scale the caller gives; BigDecimal.equals treats 12.5
	 * and 12.50 as different, so compare these values with compareTo.
	 */
	private BigDecimal totalRetirementGoalParticipantsPercentage = BigDecimal.ZERO;
	private BigDecimal participantsCountWithGoalSet = BigDecimal.ZERO;
	private BigDecimal participantsPercentageWithGoalSet = BigDecimal.ZERO;
	private BigDecimal participantsPercentageWithGoalSetAndOnTrackForRetmt = BigDecimal.ZERO;
	private BigDecimal participantWithGoals = BigDecimal.ZERO;
	private BigDecimal numberOfPPTs = BigDecimal.ZERO;
	/**
	 * No initializer, so 0 until set, the same as the explicit zeros on the other int counts.
	 */
	private int numberOfTransactions;
	private BigDecimal percentageOfPPTs = BigDecimal.ZERO;
	private BigDecimal percentageOfIvrPPTs = BigDecimal.ZERO;
	private BigDecimal contractTotalAssets = BigDecimal.ZERO;
	/**
	 * Both dates stay null until set, so callers reading them must handle null.
	 */
	private Date periodEndDate;
	private Date contractEffectiveDate;
	/**
	 * False until set; false also stands for an object whose period was never set.
	 */
	private boolean contractStatsPeriodIsYear;
	private BigDecimal eeWithdrawalsAmt = BigDecimal.ZERO;
	private BigDecimal erWithdrawalsAmt = BigDecimal.ZERO;
	/**
	 * Not computed from the two amounts above: with employee withdrawals of 100 and employer
	 * withdrawals of 50 this stays 0 until setTotalWithdrawalsAmt(150) is called.
	 */
	private BigDecimal totalWithdrawalsAmt = BigDecimal.ZERO;
	private BigDecimal outStandingLoanBlances = BigDecimal.ZERO;
	/**
	 * Loan and non-loan percentages are stored as given and are not worked out from
	 * contractTotalAssets or the amounts beside them.
	 */
	private BigDecimal outStandingLoanBlancesPct = BigDecimal.ZERO;
	private BigDecimal totalNonLoanAssets = BigDecimal.ZERO;
	private BigDecimal totalNonLoanAssetsPct = BigDecimal.ZERO;
	/**
	 * Declared as HashMap but created as LinkedHashMap, so the default map iterates in insertion
	 * order; a map passed to the setter replaces it and brings its own ordering, which for a plain
	 * HashMap is unordered.
	 */
	private HashMap<Integer, ContractVO> contractDetailsMap = new LinkedHashMap<Integer, ContractVO>();
	/**
	 * Serializing this object writes the map entries as well, so every Participant stored must
	 * itself be serializable or writeObject throws NotSerializableException.
	 */
	private HashMap<Integer, Participant> participantDetailsMap= new LinkedHashMap<Integer, Participant>();
	/**
	 * Both lists start empty, not sized to the six levels, so get(index) before anything is added
	 * throws IndexOutOfBoundsException.
	 */
	private List<BigDecimal> retirementGoalLevelsParticipantsCount = new ArrayList<BigDecimal>();
	private List<BigDecimal> retirementGoalLevelsParticipantsPercentage = new ArrayList<BigDecimal>();
	/**
	 * Same ordering and serialization rules as the other maps apply to the ContractDeferrals
	 * values.
	 */
	private HashMap<Integer, ContractDeferrals> contractDeferralsMap = new LinkedHashMap<Integer, ContractDeferrals>();
	
	public BigDecimal getActiveParticipantWithBalanceAndContributingCount() {
		return activeParticipantWithBalanceAndContributingCount;
	}
	public void setActiveParticipantWithBalanceAndContributingCount(
			BigDecimal activeParticipantWithBalanceAndContributingCount) {
		this.activeParticipantWithBalanceAndContributingCount = activeParticipantWithBalanceAndContributingCount;
	}
	public BigDecimal getActiveParticipantWithBalanceNotContributingCount() {
		return activeParticipantWithBalanceNotContributingCount;
	}
	public void setActiveParticipantWithBalanceNotContributingCount(
			BigDecimal activeParticipantWithBalanceNotContributingCount) {
		this.activeParticipantWithBalanceNotContributingCount = activeParticipantWithBalanceNotContributingCount;
	}
	public BigDecimal getActiveParticipantWithoutBalanceCount() {
		return activeParticipantWithoutBalanceCount;
	}
	public void setActiveParticipantWithoutBalanceCount(
			BigDecimal activeParticipantWithoutBalanceCount) {
		this.activeParticipantWithoutBalanceCount = activeParticipantWithoutBalanceCount;
	}
	public BigDecimal getInactiveParticipantWithBalanceCount() {
		return inactiveParticipantWithBalanceCount;
	}
	public void setInactiveParticipantWithBalanceCount(
			BigDecimal inactiveParticipantWithBalanceCount) {
		this.inactiveParticipantWithBalanceCount = inactiveParticipantWithBalanceCount;
	}
	public BigDecimal getInactiveParticipantNotVestedCount() {
		return inactiveParticipantNotVestedCount;
	}
	public void setInactiveParticipantNotVestedCount(
			BigDecimal inactiveParticipantNotVestedCount) {
		this.inactiveParticipantNotVestedCount = inactiveParticipantNotVestedCount;
	}
	/**
	 * Returns the stored map itself, not a copy, so entries a caller puts in become part of this
	 * object.
	 */
	public HashMap<Integer, ContractVO> getContractDetailsMap() {
		return contractDetailsMap;
	}
	/**
	 * Keeps the caller's reference, so later changes through that reference show here; a null
	 * argument is stored and the getter then returns null.
	 */
	public void setContractDetailsMap(
			HashMap<Integer, ContractVO> contractDetailsMap) {
		this.contractDetailsMap = contractDetailsMap;
	}
	public BigDecimal getTotalActiveParticipantsCount() {
		return totalActiveParticipantsCount;
	}
	public void setTotalActiveParticipantsCount(
			BigDecimal totalActiveParticipantsCount) {
		this.totalActiveParticipantsCount = totalActiveParticipantsCount;
	}
	public BigDecimal getTotalInactiveParticipantsCount() {
		return totalInactiveParticipantsCount;
	}
	public void setTotalInactiveParticipantsCount(
			BigDecimal totalInactiveParticipantsCount) {
		this.totalInactiveParticipantsCount = totalInactiveParticipantsCount;
	}
	public BigDecimal getTotalParticipantsCount() {
		return totalParticipantsCount;
	}
	/**
	 * Stores the value as given; it is not checked against the active and inactive totals.
	 */
	public void setTotalParticipantsCount(BigDecimal totalParticipantsCount) {
		this.totalParticipantsCount = totalParticipantsCount;
	}
	public int getEeCount() {
		return eeCount;
	}
	public void setEeCount(int eeCount) {
		this.eeCount = eeCount;
	}
	public int getUmMoneyTypeCount() {
		return umMoneyTypeCount;
	}
	public void setUmMoneyTypeCount(int umMoneyTypeCount) {
		this.umMoneyTypeCount = umMoneyTypeCount;
	}
	public int getNonUmMoneyTypeCount() {
		return nonUmMoneyTypeCount;
	}
	public void setNonUmMoneyTypeCount(int nonUmMoneyTypeCount) {
		this.nonUmMoneyTypeCount = nonUmMoneyTypeCount;
	}
	public BigDecimal getEnrolledCount() {
		return enrolledCount;
	}
	public void setEnrolledCount(BigDecimal enrolledCount) {
		this.enrolledCount = enrolledCount;
	}
	public BigDecimal getAutoEnrolOptedCount() {
		return autoEnrolOptedCount;
	}
	public void setAutoEnrolOptedCount(BigDecimal autoEnrolOptedCount) {
		this.autoEnrolOptedCount = autoEnrolOptedCount;
	}
	public BigDecimal getElectronicallyProcessedCount() {
		return electronicallyProcessedCount;
	}
	public void setElectronicallyProcessedCount(
			BigDecimal electronicallyProcessedCount) {
		this.electronicallyProcessedCount = electronicallyProcessedCount;
	}
	public BigDecimal getAutoEnrolledCount() {
		return autoEnrolledCount;
	}
	public void setAutoEnrolledCount(BigDecimal autoEnrolledCount) {
		this.autoEnrolledCount = autoEnrolledCount;
	}
	public BigDecimal getPaperEnrolledCount() {
		return paperEnrolledCount;
	}
	public void setPaperEnrolledCount(BigDecimal paperEnrolledCount) {
		this.paperEnrolledCount = paperEnrolledCount;
	}
	public int getDefaultParitipantsCount() {
		return defaultParitipantsCount;
	}
	public void setDefaultParitipantsCount(int defaultParitipantsCount) {
		this.defaultParitipantsCount = defaultParitipantsCount;
	}
	
	public int getUnknownDobCount() {
		return unknownDobCount;
	}
	public void setUnknownDobCount(int unknownDobCount) {
		this.unknownDobCount = unknownDobCount;
	}
	
	public int getContractNo() {
		return contractNo;
	}
	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}
	public BigDecimal getRetirementGoalLevel1ParticipantsCount() {
		return retirementGoalLevel1ParticipantsCount;
	}
	public void setRetirementGoalLevel1ParticipantsCount(
			BigDecimal retirementGoalLevel1ParticipantsCount) {
		this.retirementGoalLevel1ParticipantsCount = retirementGoalLevel1ParticipantsCount;
	}
	public BigDecimal getRetirementGoalLevel2ParticipantsCount() {
		return retirementGoalLevel2ParticipantsCount;
	}
	public void setRetirementGoalLevel2ParticipantsCount(
			BigDecimal retirementGoalLevel2ParticipantsCount) {
		this.retirementGoalLevel2ParticipantsCount = retirementGoalLevel2ParticipantsCount;
	}
	public BigDecimal getRetirementGoalLevel3ParticipantsCount() {
		return retirementGoalLevel3ParticipantsCount;
	}
	public void setRetirementGoalLevel3ParticipantsCount(
			BigDecimal retirementGoalLevel3ParticipantsCount) {
		this.retirementGoalLevel3ParticipantsCount = retirementGoalLevel3ParticipantsCount;
	}
	public BigDecimal getRetirementGoalLevel4ParticipantsCount() {
		return retirementGoalLevel4ParticipantsCount;
	}
	public void setRetirementGoalLevel4ParticipantsCount(
			BigDecimal retirementGoalLevel4ParticipantsCount) {
		this.retirementGoalLevel4ParticipantsCount = retirementGoalLevel4ParticipantsCount;
	}
	public BigDecimal getRetirementGoalLevel5ParticipantsCount() {
		return retirementGoalLevel5ParticipantsCount;
	}
	public void setRetirementGoalLevel5ParticipantsCount(
			BigDecimal retirementGoalLevel5ParticipantsCount) {
		this.retirementGoalLevel5ParticipantsCount = retirementGoalLevel5ParticipantsCount;
	}
	public BigDecimal getRetirementGoalLevel6ParticipantsCount() {
		return retirementGoalLevel6ParticipantsCount;
	}
	public void setRetirementGoalLevel6ParticipantsCount(
			BigDecimal retirementGoalLevel6ParticipantsCount) {
		this.retirementGoalLevel6ParticipantsCount = retirementGoalLevel6ParticipantsCount;
	}
	public BigDecimal getRetirementCustomGoalParticipantsCount() {
		return retirementCustomGoalParticipantsCount;
	}
	public void setRetirementCustomGoalParticipantsCount(
			BigDecimal retirementCustomGoalParticipantsCount) {
		this.retirementCustomGoalParticipantsCount = retirementCustomGoalParticipantsCount;
	}
	public BigDecimal getParticipantsWithRetirementGoalsCount() {
		return participantsWithRetirementGoalsCount;
	}
	public void setParticipantsWithRetirementGoalsCount(
			BigDecimal participantsWithRetirementGoalsCount) {
		this.participantsWithRetirementGoalsCount = participantsWithRetirementGoalsCount;
	}
	public BigDecimal getTotalRetirementGoalParticipantsPercentage() {
		return totalRetirementGoalParticipantsPercentage;
	}
	public void setTotalRetirementGoalParticipantsPercentage(
			BigDecimal totalRetirementGoalParticipantsPercentage) {
		this.totalRetirementGoalParticipantsPercentage = totalRetirementGoalParticipantsPercentage;
	}

	
	
	public BigDecimal getParticipantsCountWithGoalSet() {
		return participantsCountWithGoalSet;
	}
	public void setParticipantsCountWithGoalSet(
			BigDecimal participantsCountWithGoalSet) {
		this.participantsCountWithGoalSet = participantsCountWithGoalSet;
	}

	public BigDecimal getParticipantsPercentageWithGoalSet() {
		return participantsPercentageWithGoalSet;
	}
	public void setParticipantsPercentageWithGoalSet(
			BigDecimal participantsPercentageWithGoalSet) {
		this.participantsPercentageWithGoalSet = participantsPercentageWithGoalSet;
	}
	public BigDecimal getParticipantsPercentageWithGoalSetAndOnTrackForRetmt() {
		return participantsPercentageWithGoalSetAndOnTrackForRetmt;
	}
	public void setParticipantsPercentageWithGoalSetAndOnTrackForRetmt(
			BigDecimal participantsPercentageWithGoalSetAndOnTrackForRetmt) {
		this.participantsPercentageWithGoalSetAndOnTrackForRetmt = participantsPercentageWithGoalSetAndOnTrackForRetmt;
	}
	public BigDecimal getContractTotalAssets() {
		return contractTotalAssets;
	}
	public void setContractTotalAssets(BigDecimal contractTotalAssets) {
		this.contractTotalAssets = contractTotalAssets;
	}
	/**
	 * Returns the stored Date instance, and Date is mutable, so a caller changing it changes this
	 * object's value too.
	 */
	public Date getPeriodEndDate() {
		return periodEndDate;
	}
	/**
	 * Keeps the caller's Date instance rather than a copy.
	 */
	public void setPeriodEndDate(Date periodEndDate) {
		this.periodEndDate = periodEndDate;
	}
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}
	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}
	/**
	 * Uses the is prefix that JavaBeans naming gives boolean properties, so the property reads as
	 * contractStatsPeriodIsYear.
	 */
	public boolean isContractStatsPeriodIsYear() {
		return contractStatsPeriodIsYear;
	}
	public void setContractStatsPeriodIsYear(boolean contractStatsPeriodIsYear) {
		this.contractStatsPeriodIsYear = contractStatsPeriodIsYear;
	}
	public BigDecimal getNumberOfPPTs() {
		return numberOfPPTs;
	}
	public void setNumberOfPPTs(BigDecimal numberOfPPTs) {
		this.numberOfPPTs = numberOfPPTs;
	}
	public int getNumberOfTransactions() {
		return numberOfTransactions;
	}
	public void setNumberOfTransactions(int numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}
	public BigDecimal getPercentageOfPPTs() {
		return percentageOfPPTs;
	}
	public void setPercentageOfPPTs(BigDecimal percentageOfPPTs) {
		this.percentageOfPPTs = percentageOfPPTs;
	}
	public BigDecimal getPercentageOfIvrPPTs() {
		return percentageOfIvrPPTs;
	}
	public void setPercentageOfIvrPPTs(BigDecimal percentageOfIvrPPTs) {
		this.percentageOfIvrPPTs = percentageOfIvrPPTs;
	}

	/**
	 * Employee, employer and total withdrawal amounts each have their own setter, and none updates
	 * the others.
	 */
	public void setEeWithdrawalsAmt(BigDecimal eeWithdrawalsAmt) {
		this.eeWithdrawalsAmt = eeWithdrawalsAmt;
	}
	public BigDecimal getEeWithdrawalsAmt() {
		return eeWithdrawalsAmt;
	}

	public void setErWithdrawalsAmt(BigDecimal erWithdrawalsAmt) {
		this.erWithdrawalsAmt = erWithdrawalsAmt;
	}
	public BigDecimal getErWithdrawalsAmt() {
		return erWithdrawalsAmt;
	}

	public BigDecimal getTotalWithdrawalsAmt() {
		return totalWithdrawalsAmt;
	}
	public void setTotalWithdrawalsAmt(BigDecimal totalWithdrawalsAmt) {
		this.totalWithdrawalsAmt = totalWithdrawalsAmt;
	}

	/**
	 * Any amount is accepted, including null or negative values; nothing here recalculates the
	 * percentage field.
	 */
	public void setOutStandingLoanBlances(BigDecimal outStandingLoanBlances) {
		this.outStandingLoanBlances = outStandingLoanBlances;
	}
	public BigDecimal getOutStandingLoanBlances() {
		return outStandingLoanBlances;
	}

	public void setOutStandingLoanBlancesPct(
			BigDecimal outStandingLoanBlancesPct) {
		this.outStandingLoanBlancesPct = outStandingLoanBlancesPct;
	}
	public BigDecimal getOutStandingLoanBlancesPct() {
		return outStandingLoanBlancesPct;
	}
	public void setTotalNonLoanAssets(BigDecimal totalNonLoanAssets) {
		this.totalNonLoanAssets = totalNonLoanAssets;
	}
	public BigDecimal getTotalNonLoanAssets() {
		return totalNonLoanAssets;
	}
	public void setTotalNonLoanAssetsPct(BigDecimal totalNonLoanAssetsPct) {
		this.totalNonLoanAssetsPct = totalNonLoanAssetsPct;
	}
	public BigDecimal getTotalNonLoanAssetsPct() {
		return totalNonLoanAssetsPct;
	}
	/**
	 * Live map returned; callers add participants to it directly.
	 */
	public HashMap<Integer, Participant> getParticipantDetailsMap() {
		return participantDetailsMap;
	}
	/**
	 * Unlike the other setters this returns the map it was given, the same reference just stored,
	 * so a caller can assign it and use it in one expression.
	 */
	public HashMap<Integer, Participant> setParticipantDetailsMap(
			HashMap<Integer, Participant> participantDetailsMap) {
		this.participantDetailsMap = participantDetailsMap;
		return participantDetailsMap;
	}
	/**
	 * Live list returned; callers append level counts to it in place.
	 */
	public List<BigDecimal> getRetirementGoalLevelsParticipantsCount() {
		return retirementGoalLevelsParticipantsCount;
	}
	public void setRetirementGoalLevelsParticipantsCount(
			List<BigDecimal> retirementGoalLevelsParticipantsCount) {
		this.retirementGoalLevelsParticipantsCount = retirementGoalLevelsParticipantsCount;
	}
	/**
	 * Holds the per-level percentages, and its size is not checked against the count list.
	 */
	public List<BigDecimal> getRetirementGoalLevelsParticipantsPercentage() {
		return retirementGoalLevelsParticipantsPercentage;
	}
	public void setRetirementGoalLevelsParticipantsPercentage(
			List<BigDecimal> retirementGoalLevelsParticipantsPercentage) {
		this.retirementGoalLevelsParticipantsPercentage = retirementGoalLevelsParticipantsPercentage;
	}
	/**
	 * Web count pair; the IVR and call center counts each have their own pair.
	 */
	public void setWebTxnCounts(BigDecimal webTxnCounts) {
		this.webTxnCounts = webTxnCounts;
	}
	public BigDecimal getWebTxnCounts() {
		return webTxnCounts;
	}
	// Stores the IVR transaction count
	public void setTxnCounts(BigDecimal txnCounts) {
		this.ivrTxnCounts = txnCounts;
	}
	/**
	 * Returns ivrTxnCounts, the field setTxnCounts writes.
	 */
	public BigDecimal getTxnCounts() {
		return ivrTxnCounts;
	}
	/**
	 * Kept apart from participantsWithRetirementGoalsCount and participantsCountWithGoalSet;
	 * setting one leaves the others unchanged.
	 */
	public void setParticipantWithGoals(BigDecimal participantWithGoals) {
		this.participantWithGoals = participantWithGoals;
	}
	public BigDecimal getParticipantWithGoals() {
		return participantWithGoals;
	}
	/**
	 * Returns the live deferrals map for callers to fill.
	 */
	public HashMap<Integer, ContractDeferrals> getContractDeferralsMap() {
		return contractDeferralsMap;
	}
	public void setContractDeferralsMap(
			HashMap<Integer, ContractDeferrals> contractDeferralsMap) {
		this.contractDeferralsMap = contractDeferralsMap;
	}
	/**
	 * Zero until set, like the web and IVR counts.
	 */
	public BigDecimal getCallCenterTxnCounts() {
		return callCenterTxnCounts;
	}
	/**
	 * Stores the value as given, including null.
	 */
	public void setCallCenterTxnCounts(BigDecimal callCenterTxnCounts) {
		this.callCenterTxnCounts = callCenterTxnCounts;
	}
	
}
