/*
 * Carries one contract's month-end figures as a flat, mutable bean. It holds an int contract id, a
 * java.sql.Date, String indicator and code fields, and a large set of BigDecimal amounts, counts
 * and percentages. Every instance field is read and written only through its public getter and
 * setter, which return or assign the field directly with no checking, copying or derived
 * calculation, so a caller fills the object field by field and a reader sees exactly what was last
 * set. BigDecimal fields start at BigDecimal.ZERO and the rest at Java defaults. The class is
 * Serializable, and toString prints only five fields.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

/**
 * This is a value object class that holds the consolidated month end summary
 * information of a contract.
 */
public class ContractSummaryMonthEndVO implements Serializable{

	
	/**
	 * Java serialization compares this value between the class that wrote a stream and the class
	 * that reads it; changing it while serialized instances still exist makes reading them fail
	 * with InvalidClassException. If it stays 1L and a field is added, old streams still load, but
	 * the new field then reads as null rather than BigDecimal.ZERO, because deserializing a
	 * Serializable class does not run its field initializers.
	 */
	private static final long serialVersionUID = 1L;

     
    /**
     * A primitive int, so an instance that never had setContractId called reports 0 rather than
     * null; this field alone cannot tell an unset id from a real id of 0. It is the first value
     * toString prints.
     */
    private int contractId;
	
	/**
	 * java.sql.Date is mutable and both accessors pass the reference straight through, so a later
	 * setTime on the Date handed in, or on the one handed out, changes the value this object
	 * holds. It starts null, and toString then prints the text null.
	 */
	private Date monthEndDate;
	
	/**
	 * Starts at the shared BigDecimal.ZERO constant; because BigDecimal is immutable, many
	 * instances can hold that same object without one affecting another. Nothing here sums the
	 * per-category plan asset amounts into this total, so it holds only what setTotalAssetsAmt
	 * last stored.
	 */
	private BigDecimal totalAssetsAmt= BigDecimal.ZERO;
	
	/**
	 * Free text with no format check; starts null and is one of the five fields toString includes.
	 */
	private String locationCode;
	
	/**
	 * This and the other indicator fields down to lifestyleNotSelectedInd are plain Strings that
	 * start null; the class defines no allowed values and no boolean view, so callers compare the
	 * text themselves and must allow for null.
	 */
	private String definedBenefitContractInd;
	
	private String loanRecordkeepingInd;
	
	private String hardshipWithdrawalInd;
	
	private String giflSelectedInd;
	
	private String fswInd;
	
	private String ipsmInd;
	
	private String rothInd;
	
	private String pbaInd;
	
	private String autoEnrollmentInd;
	
	private String directMailInd;
	
	private String eePostTaxSelectedInd;
	
	private String erMoneyTypeSelectedInd;
	
	private String erMatchSelectedInd;
	
	private String erProfitSharingSelectedInd;
	
	private String erOtherMoneyTypeSelectedInd;
	
	private String targetDateNotSelectedInd;
	
	private String lifestyleNotSelectedInd;
	
	/**
	 * Counts are held as BigDecimal like the amounts and start at BigDecimal.ZERO, so arithmetic
	 * on them goes through BigDecimal methods rather than int operators; no check rejects a
	 * fractional or negative count.
	 */
	private BigDecimal participantInvestedCnt=BigDecimal.ZERO;
	
	/**
	 * Stored exactly as given: the class neither computes it from the participant counts nor
	 * checks whether it uses a 0 to 1 or a 0 to 100 scale, so that convention rests with whoever
	 * sets it.
	 */
	private BigDecimal participationRate=BigDecimal.ZERO;
	
	private BigDecimal balanceActiveParticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal nonContributingActiveParticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal noBalanceActiveParticipantCnt=BigDecimal.ZERO;
	
	/**
	 * Kept apart from balanceActiveParticipantCnt and noBalanceActiveParticipantCnt, and no code
	 * keeps it equal to their sum. For example, setting those two to 30 and 20 leaves this field
	 * at 0 until setActiveParticipantCnt is called with 50 or any other value.
	 */
	private BigDecimal activeParticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal balanceInactiveParticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal nonVestedInactiveParticipantCnt=BigDecimal.ZERO;
	
	/**
	 * Each assets amount in this group has a matching Pct field below, and setting one never
	 * updates the other. With this amount set to 250000 and totalAssetsAmt to 1000000,
	 * balanceActiveParticipantAssetsPct still reads zero until its own setter stores the 25 or
	 * 0.25 that the caller works out.
	 */
	private BigDecimal balanceActiveParticipantAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal nonContributingActiveParticipantAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal balanceActiveParticipantAssetsPct=BigDecimal.ZERO;
	
	private BigDecimal nonContributingActiveParticipantAssetsPct=BigDecimal.ZERO;
	
	private BigDecimal balanceInactiveParticipantAssetsPct=BigDecimal.ZERO;
	
	private BigDecimal nonVestedInactiveParticipantAssetsPct=BigDecimal.ZERO;
	
	/**
	 * An average held as a BigDecimal; its scale is whatever the caller passes, since nothing here
	 * rounds it or sets a scale.
	 */
	private BigDecimal averageDeferralPct=BigDecimal.ZERO;
	
	/**
	 * Names from here on are spelled with Paeticipant, and one further down with Particpant; the
	 * getters and setters carry the same spelling, so any mapping that matches property names by
	 * text must use these names exactly.
	 */
	private BigDecimal balanceInactivePaeticipantAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal nonVestedInactivePaeticipantAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal deferralInfoPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal goalSetPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal onTrackPaeticipantPct=BigDecimal.ZERO;
	
	/**
	 * The six profile goal counts are separate fields with no array or map behind them, so another
	 * tier would mean a new field plus its getter and setter. Each count has a Pct field further
	 * down that is not derived from it: setting this count to 40 leaves
	 * profile17500GoalPaeticipantPct at zero.
	 */
	private BigDecimal profile17500GoalPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal profile32000GoalPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal profile45000GoalPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal profile62000GoalPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal profile90000GoalPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal profile120000GoalPaeticipantCnt=BigDecimal.ZERO;
	
	/**
	 * Six percentages parallel the six counts above; the class does not check that they add up to
	 * any total, so values such as 10, 20 and 30 across three tiers are accepted as they are.
	 */
	private BigDecimal profile17500GoalPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal profile32000GoalPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal profile45000GoalPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal profile62000GoalPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal profile90000GoalPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal profile120000GoalPaeticipantPct=BigDecimal.ZERO;
	
	/**
	 * Spelled Particpant, unlike the Pct field on the next line; its getter and setter keep that
	 * spelling, so code that derives one name from the other by swapping Cnt for Pct will not find
	 * the partner.
	 */
	private BigDecimal electronicEnrollmentParticpantCnt=BigDecimal.ZERO;
	
	private BigDecimal electronicEnrollmentPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal paperEnrollmentPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal paperEnrollmentPaeticipantPct=BigDecimal.ZERO;
	
	/**
	 * Enrollment figures come as Cnt and Pct fields stored apart from one another; electronic and
	 * paper counts of 60 and 40 do not make these setters fill in 60 and 40 percent, and no code
	 * checks that the electronic and paper percentages total 100.
	 */
	private BigDecimal reportedPeriodEnrollmentPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal automaticEnrollmentPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal optedOutPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal defaultEnrollmentPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal unknownDobPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal electronicEnrollmentDeferralPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal electronicEnrollmentDeferralPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal paperEnrollmentDeferralPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal paperEnrollmentDeferralPaeticipantPct=BigDecimal.ZERO;
	
	/**
	 * The online registration, electronic statement and paper statement percentages are unrelated
	 * fields; on a new instance both statement percentages read zero at once, and no setter
	 * changes one when the other is set.
	 */
	private BigDecimal onlineRegistrationPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal electronicStatementPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal paperStatementPaeticipantPct=BigDecimal.ZERO;
	
	/**
	 * The web, ivr and call-center usage counts, their three percentages and the three transaction
	 * counts after them are nine separate fields; no code sums the channels or derives a
	 * percentage from a count.
	 */
	private BigDecimal webUsagePaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal ivrUsagePaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal callCenterUsagePaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal webUsagePaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal ivrUsagePaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal callCenterUsagePaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal webTransactionCnt=BigDecimal.ZERO;
	
	private BigDecimal ivrTransactionCnt=BigDecimal.ZERO;
	
	private BigDecimal callCenterTransactionCnt=BigDecimal.ZERO;
	
	/**
	 * The six ee total amounts start at zero and are never added together here; a caller wanting a
	 * grand total sums them, so 1000 pre-tax plus 200 post-tax plus 50 roll-in gives 1250 while
	 * the other three are still zero.
	 */
	private BigDecimal eeTotalPreTaxDeferralAmt=BigDecimal.ZERO;
	
	private BigDecimal eeTotalPostTaxDeferralAmt=BigDecimal.ZERO;
	
	private BigDecimal eeTotalRollInContributionAmt=BigDecimal.ZERO;
	
	private BigDecimal eeTotalMatchContributionAmt=BigDecimal.ZERO;
	
	private BigDecimal eeTotalProfitSharingContributionAmt=BigDecimal.ZERO;
	
	private BigDecimal eeTotalOtherContributionAmt=BigDecimal.ZERO;
	
	private BigDecimal webWithdrawalPct=BigDecimal.ZERO;
	
	private BigDecimal paperWithdrawalPct=BigDecimal.ZERO;
	
	/**
	 * Held apart from the termination, hardship, excess-contribution and other withdrawal amounts
	 * below; with those at 100, 50, 0 and 0 this field still reads 0 unless setTotalWithdrawalAmt
	 * is called. totalWithdrawalCnt stands in the same way apart from the per-type counts.
	 */
	private BigDecimal totalWithdrawalAmt=BigDecimal.ZERO;
	
	private BigDecimal totalWithdrawalCnt=BigDecimal.ZERO;
	
	private BigDecimal terminationWithdrawalCnt=BigDecimal.ZERO;
	
	private BigDecimal terminationWithdrawalAmt=BigDecimal.ZERO;
	
	private BigDecimal hardshipWithdrawalCnt=BigDecimal.ZERO;
	
	private BigDecimal hardshipWithdrawalAmt=BigDecimal.ZERO;
	
	/**
	 * Retirement withdrawals are recorded as a count and a percentage, while the termination,
	 * hardship, excess-contribution and other types use a count and an amount, so code that walks
	 * the withdrawal types cannot read them all the same way.
	 */
	private BigDecimal retirementWithdrawalCnt=BigDecimal.ZERO;
	
	private BigDecimal retirementWithdrawalPct=BigDecimal.ZERO;
	
	private BigDecimal excessContributionWithdrawalCnt=BigDecimal.ZERO;
	
	private BigDecimal excessContributionWithdrawalAmt=BigDecimal.ZERO;
	
	private BigDecimal otherWithdrawalCnt=BigDecimal.ZERO;
	
	private BigDecimal otherWithdrawalAmt=BigDecimal.ZERO;
	
	/**
	 * Kept independently of loanRecordkeepingInd; the class does not clear or ignore this balance
	 * for any value of that indicator.
	 */
	private BigDecimal outstandingLoanBalanceAmt=BigDecimal.ZERO;
	
	private BigDecimal webLoanRequestPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal webSponsorTpaLoanRequestPaeticipantPct=BigDecimal.ZERO;
	
	private BigDecimal paperLoanRequestPaeticipantPct=BigDecimal.ZERO;
	
	/**
	 * The web, web sponsor Tpa and paper loan-request percentages above are not derived from this
	 * count, and no check makes them total 100.
	 */
	private BigDecimal totalLoanRequestPaeticipantCnt=BigDecimal.ZERO;
	
	private BigDecimal totalContractInvestmentOptionCnt=BigDecimal.ZERO;
	
	private BigDecimal contractAssetsInvestmentOptionCnt=BigDecimal.ZERO;
	
	/**
	 * Being a BigDecimal, an average such as 3.5 options per participant is stored without
	 * truncation, unlike an int count.
	 */
	private BigDecimal averagePaeticipantInvestedOptionCnt=BigDecimal.ZERO;
	
	/**
	 * One of two String fields inside the numeric block; unlike its BigDecimal neighbours it
	 * starts null, not zero.
	 */
	private String offeredAssetsAllocationOptionCode;
	
	private String defaultInvestmentOptionName;
	
	/**
	 * The thirteen plan-asset amounts from here through pbaPlanAssetsAmt all start at zero and are
	 * never summed into totalAssetsAmt; setting large-cap to 600 and fixed-income to 400 leaves
	 * totalAssetsAmt where it was rather than at 1000.
	 */
	private BigDecimal largeCapPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal midCapPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal smallCapPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal multiCapPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal internationalPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal balancedPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal targetDatePlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal lifestylePlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal fixedIncomePlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal otherPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal guaranteedPlanAssetsAmt=BigDecimal.ZERO;
	
	/**
	 * Independent of giflSelectedInd, as pbaPlanAssetsAmt is of pbaInd; each amount keeps whatever
	 * was set whatever its indicator holds.
	 */
	private BigDecimal giflPlanAssetsAmt=BigDecimal.ZERO;
	
	private BigDecimal pbaPlanAssetsAmt=BigDecimal.ZERO;
	
	/**
	 * The 38 mandatory indicators from here through fsw10YrGuaranteedAccountMandatoryInd are
	 * Strings that start null, unlike the numeric fields, and none of them is tied by code here to
	 * fswInd.
	 */
	private String fswLargeCapValueMandatoryInd;
	
	private String fswLargeCapBlendMandatoryInd;
	
	private String fswLargeCapGrowthMandatoryInd;
	
	private String fswMidCapValueMandatoryInd;
	
	private String fswMidCapBlendMandatoryInd;
	
	private String fswMidCapGrowthMandatoryInd;
	
	private String fswSmallCapValueMandatoryInd;
	
	private String fswSmallCapBlendMandatoryInd;
	
	private String fswSmallCapGrowthMandatoryInd;
	
	private String fswMultiCapBlendMandatoryInd;
	
	private String fswInterGlobalValueMandatoryInd;
	
	private String fswInterGlobalBlendMandatoryInd;
	
	private String fswInterGlobalGrowthMandatoryInd;
	
	private String fswInterGlobalSpecialtyMandatoryInd;
	
	private String fswBalancedMandatoryInd;
	
	private String fswIndexedMandatoryInd;
	
	private String fswSectorFundsMandatoryInd;
	
	private String fswAssetsAllocationMandatoryInd;
	
	private String fswTargetDateMandatoryInd;
	
	private String fswTargetRiskMandatoryInd;
	
	/**
	 * The quality-by-term indicators form a three-by-three set of separate fields, followed by
	 * three global term fields; the class offers no lookup by quality and term, so each is read by
	 * its own getter.
	 */
	private String fswHighQualityShortTermMandatoryInd;
	
	private String fswHighQualityMidTermMandatoryInd;
	
	private String fswHighQualityLongTermMandatoryInd;
	
	private String fswMidQualityShortTermMandatoryInd;
	
	private String fswMidQualityMidTermMandatoryInd;
	
	private String fswMidQualityLongTermMandatoryInd;
	
	private String fswLowQualityShortTermMandatoryInd;
	
	private String fswLowQualityMidTermMandatoryInd;
	
	private String fswLowQualityLongTermMandatoryInd;
	
	private String fswGlobalShortTermMandatoryInd;
	
	private String fswGlobalMidTermMandatoryInd;
	
	private String fswGlobalLongTermMandatoryInd;
	
	private String fswHighYieldBondMandatoryInd;
	
	private String fswGlobalBondsMandatoryInd;
	
	private String fswGuaranteedAccountMandatoryInd;
	
	/**
	 * The digit follows fsw directly in these three names, and the accessors repeat that form, as
	 * in getFsw3YrGuaranteedAccountMandatoryInd.
	 */
	private String fsw3YrGuaranteedAccountMandatoryInd;
	
	private String fsw5YrGuaranteedAccountMandatoryInd;
	
	private String fsw10YrGuaranteedAccountMandatoryInd;
	
	/**
	 * This and showAndInRetirementLegendInd are two distinct fields with near-identical names;
	 * only the latter appears in toString.
	 */
	private String showInRetirementLegendInd;
	
	private String showAndInRetirementLegendInd;


	/**
	 * Returns 0 for an instance never given an id, since the field is a primitive.
	 */
	public int getContractId() {
		return contractId;
	}


	/**
	 * Accepts any int, including 0 and negatives, and toString prints whatever is stored.
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}


	/**
	 * Hands back the stored Date itself, so changing the returned object changes this one too;
	 * returns null until a date is set.
	 */
	public Date getMonthEndDate() {
		return monthEndDate;
	}


	/**
	 * Stores the reference passed in, null included; later changes to that Date show through
	 * getMonthEndDate.
	 */
	public void setMonthEndDate(Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}


	/**
	 * Returns BigDecimal.ZERO until a setter runs, but null if null was set, so arithmetic on the
	 * result cannot assume it is non-null once setters have been called.
	 */
	public BigDecimal getTotalAssetsAmt() {
		return totalAssetsAmt;
	}


	/**
	 * Accepts null and replaces the zero default with it; passing BigDecimal.ZERO brings back the
	 * initial state, passing null does not.
	 */
	public void setTotalAssetsAmt(BigDecimal totalAssetsAmt) {
		this.totalAssetsAmt = totalAssetsAmt;
	}


	public String getLocationCode() {
		return locationCode;
	}


	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}


	/**
	 * Returns null until set, so calling equals on the result throws NullPointerException for an
	 * unset indicator, while comparing from the literal side, as in
	 * someText.equals(getDefinedBenefitContractInd()), returns false instead.
	 */
	public String getDefinedBenefitContractInd() {
		return definedBenefitContractInd;
	}


	public void setDefinedBenefitContractInd(String definedBenefitContractInd) {
		this.definedBenefitContractInd = definedBenefitContractInd;
	}


	public String getLoanRecordkeepingInd() {
		return loanRecordkeepingInd;
	}


	public void setLoanRecordkeepingInd(String loanRecordkeepingInd) {
		this.loanRecordkeepingInd = loanRecordkeepingInd;
	}


	public String getHardshipWithdrawalInd() {
		return hardshipWithdrawalInd;
	}


	public void setHardshipWithdrawalInd(String hardshipWithdrawalInd) {
		this.hardshipWithdrawalInd = hardshipWithdrawalInd;
	}


	public String getGiflSelectedInd() {
		return giflSelectedInd;
	}


	public void setGiflSelectedInd(String giflSelectedInd) {
		this.giflSelectedInd = giflSelectedInd;
	}


	/**
	 * Returns only this field's text; the fsw mandatory indicators are separate fields read
	 * through their own getters and are not consulted here.
	 */
	public String getFswInd() {
		return fswInd;
	}


	public void setFswInd(String fswInd) {
		this.fswInd = fswInd;
	}


	public String getIpsmInd() {
		return ipsmInd;
	}


	public void setIpsmInd(String ipsmInd) {
		this.ipsmInd = ipsmInd;
	}


	public String getRothInd() {
		return rothInd;
	}


	public void setRothInd(String rothInd) {
		this.rothInd = rothInd;
	}


	public String getPbaInd() {
		return pbaInd;
	}


	/**
	 * Does not change pbaPlanAssetsAmt; the indicator and the amount are set by separate calls.
	 */
	public void setPbaInd(String pbaInd) {
		this.pbaInd = pbaInd;
	}


	public String getAutoEnrollmentInd() {
		return autoEnrollmentInd;
	}


	public void setAutoEnrollmentInd(String autoEnrollmentInd) {
		this.autoEnrollmentInd = autoEnrollmentInd;
	}


	public String getDirectMailInd() {
		return directMailInd;
	}


	public void setDirectMailInd(String directMailInd) {
		this.directMailInd = directMailInd;
	}


	public String getEePostTaxSelectedInd() {
		return eePostTaxSelectedInd;
	}


	public void setEePostTaxSelectedInd(String eePostTaxSelectedInd) {
		this.eePostTaxSelectedInd = eePostTaxSelectedInd;
	}


	public String getErMoneyTypeSelectedInd() {
		return erMoneyTypeSelectedInd;
	}


	public void setErMoneyTypeSelectedInd(String erMoneyTypeSelectedInd) {
		this.erMoneyTypeSelectedInd = erMoneyTypeSelectedInd;
	}


	public String getErMatchSelectedInd() {
		return erMatchSelectedInd;
	}


	public void setErMatchSelectedInd(String erMatchSelectedInd) {
		this.erMatchSelectedInd = erMatchSelectedInd;
	}


	public String getErProfitSharingSelectedInd() {
		return erProfitSharingSelectedInd;
	}


	public void setErProfitSharingSelectedInd(String erProfitSharingSelectedInd) {
		this.erProfitSharingSelectedInd = erProfitSharingSelectedInd;
	}


	public String getErOtherMoneyTypeSelectedInd() {
		return erOtherMoneyTypeSelectedInd;
	}


	public void setErOtherMoneyTypeSelectedInd(String erOtherMoneyTypeSelectedInd) {
		this.erOtherMoneyTypeSelectedInd = erOtherMoneyTypeSelectedInd;
	}


	public String getTargetDateNotSelectedInd() {
		return targetDateNotSelectedInd;
	}


	public void setTargetDateNotSelectedInd(String targetDateNotSelectedInd) {
		this.targetDateNotSelectedInd = targetDateNotSelectedInd;
	}


	public String getLifestyleNotSelectedInd() {
		return lifestyleNotSelectedInd;
	}


	public void setLifestyleNotSelectedInd(String lifestyleNotSelectedInd) {
		this.lifestyleNotSelectedInd = lifestyleNotSelectedInd;
	}


	/**
	 * Comparing this or any BigDecimal getter with BigDecimal.ZERO through equals depends on
	 * scale: a stored 0.00 is not equal to ZERO, while compareTo or signum treats the two as the
	 * same value.
	 */
	public BigDecimal getParticipantInvestedCnt() {
		return participantInvestedCnt;
	}


	public void setParticipantInvestedCnt(BigDecimal participantInvestedCnt) {
		this.participantInvestedCnt = participantInvestedCnt;
	}


	public BigDecimal getParticipationRate() {
		return participationRate;
	}


	public void setParticipationRate(BigDecimal participationRate) {
		this.participationRate = participationRate;
	}


	public BigDecimal getBalanceActiveParticipantCnt() {
		return balanceActiveParticipantCnt;
	}


	public void setBalanceActiveParticipantCnt(BigDecimal balanceActiveParticipantCnt) {
		this.balanceActiveParticipantCnt = balanceActiveParticipantCnt;
	}


	public BigDecimal getNonContributingActiveParticipantCnt() {
		return nonContributingActiveParticipantCnt;
	}


	/**
	 * Changes only this count; activeParticipantCnt and the other counts keep their values, as
	 * with every setter here, each of which assigns just its own field.
	 */
	public void setNonContributingActiveParticipantCnt(
			BigDecimal nonContributingActiveParticipantCnt) {
		this.nonContributingActiveParticipantCnt = nonContributingActiveParticipantCnt;
	}


	public BigDecimal getNoBalanceActiveParticipantCnt() {
		return noBalanceActiveParticipantCnt;
	}


	public void setNoBalanceActiveParticipantCnt(BigDecimal noBalanceActiveParticipantCnt) {
		this.noBalanceActiveParticipantCnt = noBalanceActiveParticipantCnt;
	}


	public BigDecimal getActiveParticipantCnt() {
		return activeParticipantCnt;
	}


	public void setActiveParticipantCnt(BigDecimal activeParticipantCnt) {
		this.activeParticipantCnt = activeParticipantCnt;
	}


	public BigDecimal getBalanceInactiveParticipantCnt() {
		return balanceInactiveParticipantCnt;
	}


	public void setBalanceInactiveParticipantCnt(BigDecimal balanceInactiveParticipantCnt) {
		this.balanceInactiveParticipantCnt = balanceInactiveParticipantCnt;
	}


	public BigDecimal getNonVestedInactiveParticipantCnt() {
		return nonVestedInactiveParticipantCnt;
	}


	public void setNonVestedInactiveParticipantCnt(BigDecimal nonVestedInactiveParticipantCnt) {
		this.nonVestedInactiveParticipantCnt = nonVestedInactiveParticipantCnt;
	}


	public BigDecimal getBalanceActiveParticipantAssetsAmt() {
		return balanceActiveParticipantAssetsAmt;
	}


	public void setBalanceActiveParticipantAssetsAmt(
			BigDecimal balanceActiveParticipantAssetsAmt) {
		this.balanceActiveParticipantAssetsAmt = balanceActiveParticipantAssetsAmt;
	}


	public BigDecimal getNonContributingActiveParticipantAssetsAmt() {
		return nonContributingActiveParticipantAssetsAmt;
	}


	public void setNonContributingActiveParticipantAssetsAmt(
			BigDecimal nonContributingActiveParticipantAssetsAmt) {
		this.nonContributingActiveParticipantAssetsAmt = nonContributingActiveParticipantAssetsAmt;
	}


	public BigDecimal getBalanceActiveParticipantAssetsPct() {
		return balanceActiveParticipantAssetsPct;
	}


	/**
	 * Takes the percentage as given with no rounding, so a value like 33.3333333 keeps all its
	 * digits and any display rounding happens in the caller.
	 */
	public void setBalanceActiveParticipantAssetsPct(
			BigDecimal balanceActiveParticipantAssetsPct) {
		this.balanceActiveParticipantAssetsPct = balanceActiveParticipantAssetsPct;
	}


	public BigDecimal getNonContributingActiveParticipantAssetsPct() {
		return nonContributingActiveParticipantAssetsPct;
	}


	public void setNonContributingActiveParticipantAssetsPct(
			BigDecimal nonContributingActiveParticipantAssetsPct) {
		this.nonContributingActiveParticipantAssetsPct = nonContributingActiveParticipantAssetsPct;
	}


	public BigDecimal getBalanceInactiveParticipantAssetsPct() {
		return balanceInactiveParticipantAssetsPct;
	}


	public void setBalanceInactiveParticipantAssetsPct(
			BigDecimal balanceInactiveParticipantAssetsPct) {
		this.balanceInactiveParticipantAssetsPct = balanceInactiveParticipantAssetsPct;
	}


	public BigDecimal getNonVestedInactiveParticipantAssetsPct() {
		return nonVestedInactiveParticipantAssetsPct;
	}


	public void setNonVestedInactiveParticipantAssetsPct(
			BigDecimal nonVestedInactiveParticipantAssetsPct) {
		this.nonVestedInactiveParticipantAssetsPct = nonVestedInactiveParticipantAssetsPct;
	}


	public BigDecimal getAverageDeferralPct() {
		return averageDeferralPct;
	}


	public void setAverageDeferralPct(BigDecimal averageDeferralPct) {
		this.averageDeferralPct = averageDeferralPct;
	}


	public BigDecimal getBalanceInactivePaeticipantAssetsAmt() {
		return balanceInactivePaeticipantAssetsAmt;
	}


	public void setBalanceInactivePaeticipantAssetsAmt(
			BigDecimal balanceInactivePaeticipantAssetsAmt) {
		this.balanceInactivePaeticipantAssetsAmt = balanceInactivePaeticipantAssetsAmt;
	}


	public BigDecimal getNonVestedInactivePaeticipantAssetsAmt() {
		return nonVestedInactivePaeticipantAssetsAmt;
	}


	public void setNonVestedInactivePaeticipantAssetsAmt(
			BigDecimal nonVestedInactivePaeticipantAssetsAmt) {
		this.nonVestedInactivePaeticipantAssetsAmt = nonVestedInactivePaeticipantAssetsAmt;
	}


	public BigDecimal getDeferralInfoPaeticipantCnt() {
		return deferralInfoPaeticipantCnt;
	}


	public void setDeferralInfoPaeticipantCnt(BigDecimal deferralInfoPaeticipantCnt) {
		this.deferralInfoPaeticipantCnt = deferralInfoPaeticipantCnt;
	}


	public BigDecimal getGoalSetPaeticipantPct() {
		return goalSetPaeticipantPct;
	}


	public void setGoalSetPaeticipantPct(BigDecimal goalSetPaeticipantPct) {
		this.goalSetPaeticipantPct = goalSetPaeticipantPct;
	}


	public BigDecimal getOnTrackPaeticipantPct() {
		return onTrackPaeticipantPct;
	}


	public void setOnTrackPaeticipantPct(BigDecimal onTrackPaeticipantPct) {
		this.onTrackPaeticipantPct = onTrackPaeticipantPct;
	}


	public BigDecimal getProfile17500GoalPaeticipantCnt() {
		return profile17500GoalPaeticipantCnt;
	}


	/**
	 * Changes only this count; profile17500GoalPaeticipantPct and the other five tiers keep their
	 * values.
	 */
	public void setProfile17500GoalPaeticipantCnt(
			BigDecimal profile17500GoalPaeticipantCnt) {
		this.profile17500GoalPaeticipantCnt = profile17500GoalPaeticipantCnt;
	}


	public BigDecimal getProfile32000GoalPaeticipantCnt() {
		return profile32000GoalPaeticipantCnt;
	}


	public void setProfile32000GoalPaeticipantCnt(
			BigDecimal profile32000GoalPaeticipantCnt) {
		this.profile32000GoalPaeticipantCnt = profile32000GoalPaeticipantCnt;
	}


	public BigDecimal getProfile45000GoalPaeticipantCnt() {
		return profile45000GoalPaeticipantCnt;
	}


	public void setProfile45000GoalPaeticipantCnt(
			BigDecimal profile45000GoalPaeticipantCnt) {
		this.profile45000GoalPaeticipantCnt = profile45000GoalPaeticipantCnt;
	}


	public BigDecimal getProfile62000GoalPaeticipantCnt() {
		return profile62000GoalPaeticipantCnt;
	}


	public void setProfile62000GoalPaeticipantCnt(
			BigDecimal profile62000GoalPaeticipantCnt) {
		this.profile62000GoalPaeticipantCnt = profile62000GoalPaeticipantCnt;
	}


	public BigDecimal getProfile90000GoalPaeticipantCnt() {
		return profile90000GoalPaeticipantCnt;
	}


	public void setProfile90000GoalPaeticipantCnt(
			BigDecimal profile90000GoalPaeticipantCnt) {
		this.profile90000GoalPaeticipantCnt = profile90000GoalPaeticipantCnt;
	}


	public BigDecimal getProfile120000GoalPaeticipantCnt() {
		return profile120000GoalPaeticipantCnt;
	}


	public void setProfile120000GoalPaeticipantCnt(
			BigDecimal profile120000GoalPaeticipantCnt) {
		this.profile120000GoalPaeticipantCnt = profile120000GoalPaeticipantCnt;
	}


	public BigDecimal getProfile17500GoalPaeticipantPct() {
		return profile17500GoalPaeticipantPct;
	}


	public void setProfile17500GoalPaeticipantPct(
			BigDecimal profile17500GoalPaeticipantPct) {
		this.profile17500GoalPaeticipantPct = profile17500GoalPaeticipantPct;
	}


	public BigDecimal getProfile32000GoalPaeticipantPct() {
		return profile32000GoalPaeticipantPct;
	}


	public void setProfile32000GoalPaeticipantPct(
			BigDecimal profile32000GoalPaeticipantPct) {
		this.profile32000GoalPaeticipantPct = profile32000GoalPaeticipantPct;
	}


	public BigDecimal getProfile45000GoalPaeticipantPct() {
		return profile45000GoalPaeticipantPct;
	}


	public void setProfile45000GoalPaeticipantPct(
			BigDecimal profile45000GoalPaeticipantPct) {
		this.profile45000GoalPaeticipantPct = profile45000GoalPaeticipantPct;
	}


	public BigDecimal getProfile62000GoalPaeticipantPct() {
		return profile62000GoalPaeticipantPct;
	}


	public void setProfile62000GoalPaeticipantPct(
			BigDecimal profile62000GoalPaeticipantPct) {
		this.profile62000GoalPaeticipantPct = profile62000GoalPaeticipantPct;
	}


	public BigDecimal getProfile90000GoalPaeticipantPct() {
		return profile90000GoalPaeticipantPct;
	}


	public void setProfile90000GoalPaeticipantPct(
			BigDecimal profile90000GoalPaeticipantPct) {
		this.profile90000GoalPaeticipantPct = profile90000GoalPaeticipantPct;
	}


	public BigDecimal getProfile120000GoalPaeticipantPct() {
		return profile120000GoalPaeticipantPct;
	}


	public void setProfile120000GoalPaeticipantPct(
			BigDecimal profile120000GoalPaeticipantPct) {
		this.profile120000GoalPaeticipantPct = profile120000GoalPaeticipantPct;
	}


	public BigDecimal getElectronicEnrollmentParticpantCnt() {
		return electronicEnrollmentParticpantCnt;
	}


	public void setElectronicEnrollmentParticpantCnt(
			BigDecimal electronicEnrollmentParticpantCnt) {
		this.electronicEnrollmentParticpantCnt = electronicEnrollmentParticpantCnt;
	}


	/**
	 * This Pct getter is spelled Paeticipant while the Cnt getter just above is spelled
	 * Particpant, so a name-based pairing of the two fails.
	 */
	public BigDecimal getElectronicEnrollmentPaeticipantPct() {
		return electronicEnrollmentPaeticipantPct;
	}


	public void setElectronicEnrollmentPaeticipantPct(
			BigDecimal electronicEnrollmentPaeticipantPct) {
		this.electronicEnrollmentPaeticipantPct = electronicEnrollmentPaeticipantPct;
	}


	public BigDecimal getPaperEnrollmentPaeticipantCnt() {
		return paperEnrollmentPaeticipantCnt;
	}


	public void setPaperEnrollmentPaeticipantCnt(
			BigDecimal paperEnrollmentPaeticipantCnt) {
		this.paperEnrollmentPaeticipantCnt = paperEnrollmentPaeticipantCnt;
	}


	public BigDecimal getPaperEnrollmentPaeticipantPct() {
		return paperEnrollmentPaeticipantPct;
	}


	public void setPaperEnrollmentPaeticipantPct(
			BigDecimal paperEnrollmentPaeticipantPct) {
		this.paperEnrollmentPaeticipantPct = paperEnrollmentPaeticipantPct;
	}


	public BigDecimal getReportedPeriodEnrollmentPaeticipantCnt() {
		return reportedPeriodEnrollmentPaeticipantCnt;
	}


	public void setReportedPeriodEnrollmentPaeticipantCnt(
			BigDecimal reportedPeriodEnrollmentPaeticipantCnt) {
		this.reportedPeriodEnrollmentPaeticipantCnt = reportedPeriodEnrollmentPaeticipantCnt;
	}


	public BigDecimal getAutomaticEnrollmentPaeticipantPct() {
		return automaticEnrollmentPaeticipantPct;
	}


	public void setAutomaticEnrollmentPaeticipantPct(
			BigDecimal automaticEnrollmentPaeticipantPct) {
		this.automaticEnrollmentPaeticipantPct = automaticEnrollmentPaeticipantPct;
	}


	public BigDecimal getOptedOutPaeticipantPct() {
		return optedOutPaeticipantPct;
	}


	public void setOptedOutPaeticipantPct(BigDecimal optedOutPaeticipantPct) {
		this.optedOutPaeticipantPct = optedOutPaeticipantPct;
	}


	public BigDecimal getDefaultEnrollmentPaeticipantCnt() {
		return defaultEnrollmentPaeticipantCnt;
	}


	public void setDefaultEnrollmentPaeticipantCnt(
			BigDecimal defaultEnrollmentPaeticipantCnt) {
		this.defaultEnrollmentPaeticipantCnt = defaultEnrollmentPaeticipantCnt;
	}


	public BigDecimal getUnknownDobPaeticipantCnt() {
		return unknownDobPaeticipantCnt;
	}


	public void setUnknownDobPaeticipantCnt(BigDecimal unknownDobPaeticipantCnt) {
		this.unknownDobPaeticipantCnt = unknownDobPaeticipantCnt;
	}


	public BigDecimal getElectronicEnrollmentDeferralPaeticipantCnt() {
		return electronicEnrollmentDeferralPaeticipantCnt;
	}


	public void setElectronicEnrollmentDeferralPaeticipantCnt(
			BigDecimal electronicEnrollmentDeferralPaeticipantCnt) {
		this.electronicEnrollmentDeferralPaeticipantCnt = electronicEnrollmentDeferralPaeticipantCnt;
	}


	public BigDecimal getElectronicEnrollmentDeferralPaeticipantPct() {
		return electronicEnrollmentDeferralPaeticipantPct;
	}


	public void setElectronicEnrollmentDeferralPaeticipantPct(
			BigDecimal electronicEnrollmentDeferralPaeticipantPct) {
		this.electronicEnrollmentDeferralPaeticipantPct = electronicEnrollmentDeferralPaeticipantPct;
	}


	public BigDecimal getPaperEnrollmentDeferralPaeticipantCnt() {
		return paperEnrollmentDeferralPaeticipantCnt;
	}


	public void setPaperEnrollmentDeferralPaeticipantCnt(
			BigDecimal paperEnrollmentDeferralPaeticipantCnt) {
		this.paperEnrollmentDeferralPaeticipantCnt = paperEnrollmentDeferralPaeticipantCnt;
	}


	public BigDecimal getPaperEnrollmentDeferralPaeticipantPct() {
		return paperEnrollmentDeferralPaeticipantPct;
	}


	public void setPaperEnrollmentDeferralPaeticipantPct(
			BigDecimal paperEnrollmentDeferralPaeticipantPct) {
		this.paperEnrollmentDeferralPaeticipantPct = paperEnrollmentDeferralPaeticipantPct;
	}


	public BigDecimal getOnlineRegistrationPaeticipantPct() {
		return onlineRegistrationPaeticipantPct;
	}


	public void setOnlineRegistrationPaeticipantPct(
			BigDecimal onlineRegistrationPaeticipantPct) {
		this.onlineRegistrationPaeticipantPct = onlineRegistrationPaeticipantPct;
	}


	public BigDecimal getElectronicStatementPaeticipantPct() {
		return electronicStatementPaeticipantPct;
	}


	public void setElectronicStatementPaeticipantPct(
			BigDecimal electronicStatementPaeticipantPct) {
		this.electronicStatementPaeticipantPct = electronicStatementPaeticipantPct;
	}


	public BigDecimal getPaperStatementPaeticipantPct() {
		return paperStatementPaeticipantPct;
	}


	public void setPaperStatementPaeticipantPct(
			BigDecimal paperStatementPaeticipantPct) {
		this.paperStatementPaeticipantPct = paperStatementPaeticipantPct;
	}


	public BigDecimal getWebUsagePaeticipantCnt() {
		return webUsagePaeticipantCnt;
	}


	public void setWebUsagePaeticipantCnt(BigDecimal webUsagePaeticipantCnt) {
		this.webUsagePaeticipantCnt = webUsagePaeticipantCnt;
	}


	public BigDecimal getIvrUsagePaeticipantCnt() {
		return ivrUsagePaeticipantCnt;
	}


	public void setIvrUsagePaeticipantCnt(BigDecimal ivrUsagePaeticipantCnt) {
		this.ivrUsagePaeticipantCnt = ivrUsagePaeticipantCnt;
	}


	public BigDecimal getCallCenterUsagePaeticipantCnt() {
		return callCenterUsagePaeticipantCnt;
	}


	public void setCallCenterUsagePaeticipantCnt(
			BigDecimal callCenterUsagePaeticipantCnt) {
		this.callCenterUsagePaeticipantCnt = callCenterUsagePaeticipantCnt;
	}


	public BigDecimal getWebUsagePaeticipantPct() {
		return webUsagePaeticipantPct;
	}


	public void setWebUsagePaeticipantPct(BigDecimal webUsagePaeticipantPct) {
		this.webUsagePaeticipantPct = webUsagePaeticipantPct;
	}


	public BigDecimal getIvrUsagePaeticipantPct() {
		return ivrUsagePaeticipantPct;
	}


	public void setIvrUsagePaeticipantPct(BigDecimal ivrUsagePaeticipantPct) {
		this.ivrUsagePaeticipantPct = ivrUsagePaeticipantPct;
	}


	public BigDecimal getCallCenterUsagePaeticipantPct() {
		return callCenterUsagePaeticipantPct;
	}


	public void setCallCenterUsagePaeticipantPct(
			BigDecimal callCenterUsagePaeticipantPct) {
		this.callCenterUsagePaeticipantPct = callCenterUsagePaeticipantPct;
	}


	public BigDecimal getWebTransactionCnt() {
		return webTransactionCnt;
	}


	public void setWebTransactionCnt(BigDecimal webTransactionCnt) {
		this.webTransactionCnt = webTransactionCnt;
	}


	public BigDecimal getIvrTransactionCnt() {
		return ivrTransactionCnt;
	}


	public void setIvrTransactionCnt(BigDecimal ivrTransactionCnt) {
		this.ivrTransactionCnt = ivrTransactionCnt;
	}


	public BigDecimal getCallCenterTransactionCnt() {
		return callCenterTransactionCnt;
	}


	public void setCallCenterTransactionCnt(BigDecimal callCenterTransactionCnt) {
		this.callCenterTransactionCnt = callCenterTransactionCnt;
	}


	public BigDecimal getEeTotalPreTaxDeferralAmt() {
		return eeTotalPreTaxDeferralAmt;
	}


	public void setEeTotalPreTaxDeferralAmt(BigDecimal eeTotalPreTaxDeferralAmt) {
		this.eeTotalPreTaxDeferralAmt = eeTotalPreTaxDeferralAmt;
	}


	public BigDecimal getEeTotalPostTaxDeferralAmt() {
		return eeTotalPostTaxDeferralAmt;
	}


	public void setEeTotalPostTaxDeferralAmt(BigDecimal eeTotalPostTaxDeferralAmt) {
		this.eeTotalPostTaxDeferralAmt = eeTotalPostTaxDeferralAmt;
	}


	public BigDecimal getEeTotalRollInContributionAmt() {
		return eeTotalRollInContributionAmt;
	}


	public void setEeTotalRollInContributionAmt(
			BigDecimal eeTotalRollInContributionAmt) {
		this.eeTotalRollInContributionAmt = eeTotalRollInContributionAmt;
	}


	public BigDecimal getEeTotalMatchContributionAmt() {
		return eeTotalMatchContributionAmt;
	}


	public void setEeTotalMatchContributionAmt(BigDecimal eeTotalMatchContributionAmt) {
		this.eeTotalMatchContributionAmt = eeTotalMatchContributionAmt;
	}


	public BigDecimal getEeTotalProfitSharingContributionAmt() {
		return eeTotalProfitSharingContributionAmt;
	}


	public void setEeTotalProfitSharingContributionAmt(
			BigDecimal eeTotalProfitSharingContributionAmt) {
		this.eeTotalProfitSharingContributionAmt = eeTotalProfitSharingContributionAmt;
	}


	public BigDecimal getEeTotalOtherContributionAmt() {
		return eeTotalOtherContributionAmt;
	}


	public void setEeTotalOtherContributionAmt(BigDecimal eeTotalOtherContributionAmt) {
		this.eeTotalOtherContributionAmt = eeTotalOtherContributionAmt;
	}


	public BigDecimal getWebWithdrawalPct() {
		return webWithdrawalPct;
	}


	public void setWebWithdrawalPct(BigDecimal webWithdrawalPct) {
		this.webWithdrawalPct = webWithdrawalPct;
	}


	public BigDecimal getPaperWithdrawalPct() {
		return paperWithdrawalPct;
	}


	public void setPaperWithdrawalPct(BigDecimal paperWithdrawalPct) {
		this.paperWithdrawalPct = paperWithdrawalPct;
	}


	public BigDecimal getTotalWithdrawalAmt() {
		return totalWithdrawalAmt;
	}


	public void setTotalWithdrawalAmt(BigDecimal totalWithdrawalAmt) {
		this.totalWithdrawalAmt = totalWithdrawalAmt;
	}


	public BigDecimal getTotalWithdrawalCnt() {
		return totalWithdrawalCnt;
	}


	/**
	 * Stores the count without comparing it with the per-type counts, so a total of 5 next to
	 * termination 3 and hardship 3 is accepted.
	 */
	public void setTotalWithdrawalCnt(BigDecimal totalWithdrawalCnt) {
		this.totalWithdrawalCnt = totalWithdrawalCnt;
	}


	public BigDecimal getTerminationWithdrawalCnt() {
		return terminationWithdrawalCnt;
	}


	public void setTerminationWithdrawalCnt(BigDecimal terminationWithdrawalCnt) {
		this.terminationWithdrawalCnt = terminationWithdrawalCnt;
	}


	public BigDecimal getTerminationWithdrawalAmt() {
		return terminationWithdrawalAmt;
	}


	public void setTerminationWithdrawalAmt(BigDecimal terminationWithdrawalAmt) {
		this.terminationWithdrawalAmt = terminationWithdrawalAmt;
	}


	public BigDecimal getHardshipWithdrawalCnt() {
		return hardshipWithdrawalCnt;
	}


	public void setHardshipWithdrawalCnt(BigDecimal hardshipWithdrawalCnt) {
		this.hardshipWithdrawalCnt = hardshipWithdrawalCnt;
	}


	public BigDecimal getHardshipWithdrawalAmt() {
		return hardshipWithdrawalAmt;
	}


	public void setHardshipWithdrawalAmt(BigDecimal hardshipWithdrawalAmt) {
		this.hardshipWithdrawalAmt = hardshipWithdrawalAmt;
	}


	public BigDecimal getRetirementWithdrawalCnt() {
		return retirementWithdrawalCnt;
	}


	public void setRetirementWithdrawalCnt(BigDecimal retirementWithdrawalCnt) {
		this.retirementWithdrawalCnt = retirementWithdrawalCnt;
	}


	/**
	 * The class has no retirement withdrawal amount, so this percentage and
	 * retirementWithdrawalCnt are the only retirement withdrawal values it carries.
	 */
	public BigDecimal getRetirementWithdrawalPct() {
		return retirementWithdrawalPct;
	}


	public void setRetirementWithdrawalPct(BigDecimal retirementWithdrawalPct) {
		this.retirementWithdrawalPct = retirementWithdrawalPct;
	}


	public BigDecimal getExcessContributionWithdrawalCnt() {
		return excessContributionWithdrawalCnt;
	}


	public void setExcessContributionWithdrawalCnt(
			BigDecimal excessContributionWithdrawalCnt) {
		this.excessContributionWithdrawalCnt = excessContributionWithdrawalCnt;
	}


	public BigDecimal getExcessContributionWithdrawalAmt() {
		return excessContributionWithdrawalAmt;
	}


	public void setExcessContributionWithdrawalAmt(
			BigDecimal excessContributionWithdrawalAmt) {
		this.excessContributionWithdrawalAmt = excessContributionWithdrawalAmt;
	}


	public BigDecimal getOtherWithdrawalCnt() {
		return otherWithdrawalCnt;
	}


	public void setOtherWithdrawalCnt(BigDecimal otherWithdrawalCnt) {
		this.otherWithdrawalCnt = otherWithdrawalCnt;
	}


	public BigDecimal getOtherWithdrawalAmt() {
		return otherWithdrawalAmt;
	}


	public void setOtherWithdrawalAmt(BigDecimal otherWithdrawalAmt) {
		this.otherWithdrawalAmt = otherWithdrawalAmt;
	}


	public BigDecimal getOutstandingLoanBalanceAmt() {
		return outstandingLoanBalanceAmt;
	}


	public void setOutstandingLoanBalanceAmt(BigDecimal outstandingLoanBalanceAmt) {
		this.outstandingLoanBalanceAmt = outstandingLoanBalanceAmt;
	}


	public BigDecimal getWebLoanRequestPaeticipantPct() {
		return webLoanRequestPaeticipantPct;
	}


	public void setWebLoanRequestPaeticipantPct(BigDecimal webLoanRequestPaeticipantPct) {
		this.webLoanRequestPaeticipantPct = webLoanRequestPaeticipantPct;
	}


	public BigDecimal getWebSponsorTpaLoanRequestPaeticipantPct() {
		return webSponsorTpaLoanRequestPaeticipantPct;
	}


	public void setWebSponsorTpaLoanRequestPaeticipantPct(
			BigDecimal webSponsorTpaLoanRequestPaeticipantPct) {
		this.webSponsorTpaLoanRequestPaeticipantPct = webSponsorTpaLoanRequestPaeticipantPct;
	}


	public BigDecimal getPaperLoanRequestPaeticipantPct() {
		return paperLoanRequestPaeticipantPct;
	}


	public void setPaperLoanRequestPaeticipantPct(
			BigDecimal paperLoanRequestPaeticipantPct) {
		this.paperLoanRequestPaeticipantPct = paperLoanRequestPaeticipantPct;
	}


	public BigDecimal getTotalLoanRequestPaeticipantCnt() {
		return totalLoanRequestPaeticipantCnt;
	}


	public void setTotalLoanRequestPaeticipantCnt(
			BigDecimal totalLoanRequestPaeticipantCnt) {
		this.totalLoanRequestPaeticipantCnt = totalLoanRequestPaeticipantCnt;
	}


	/**
	 * No check keeps contractAssetsInvestmentOptionCnt at or below this count.
	 */
	public BigDecimal getTotalContractInvestmentOptionCnt() {
		return totalContractInvestmentOptionCnt;
	}


	public void setTotalContractInvestmentOptionCnt(
			BigDecimal totalContractInvestmentOptionCnt) {
		this.totalContractInvestmentOptionCnt = totalContractInvestmentOptionCnt;
	}


	public BigDecimal getContractAssetsInvestmentOptionCnt() {
		return contractAssetsInvestmentOptionCnt;
	}


	public void setContractAssetsInvestmentOptionCnt(
			BigDecimal contractAssetsInvestmentOptionCnt) {
		this.contractAssetsInvestmentOptionCnt = contractAssetsInvestmentOptionCnt;
	}


	public BigDecimal getAveragePaeticipantInvestedOptionCnt() {
		return averagePaeticipantInvestedOptionCnt;
	}


	public void setAveragePaeticipantInvestedOptionCnt(
			BigDecimal averagePaeticipantInvestedOptionCnt) {
		this.averagePaeticipantInvestedOptionCnt = averagePaeticipantInvestedOptionCnt;
	}


	/**
	 * Returns null, not an empty string, when the code was never set.
	 */
	public String getOfferedAssetsAllocationOptionCode() {
		return offeredAssetsAllocationOptionCode;
	}


	public void setOfferedAssetsAllocationOptionCode(
			String offeredAssetsAllocationOptionCode) {
		this.offeredAssetsAllocationOptionCode = offeredAssetsAllocationOptionCode;
	}


	public String getDefaultInvestmentOptionName() {
		return defaultInvestmentOptionName;
	}


	public void setDefaultInvestmentOptionName(String defaultInvestmentOptionName) {
		this.defaultInvestmentOptionName = defaultInvestmentOptionName;
	}


	public BigDecimal getLargeCapPlanAssetsAmt() {
		return largeCapPlanAssetsAmt;
	}


	public void setLargeCapPlanAssetsAmt(BigDecimal largeCapPlanAssetsAmt) {
		this.largeCapPlanAssetsAmt = largeCapPlanAssetsAmt;
	}


	public BigDecimal getMidCapPlanAssetsAmt() {
		return midCapPlanAssetsAmt;
	}


	public void setMidCapPlanAssetsAmt(BigDecimal midCapPlanAssetsAmt) {
		this.midCapPlanAssetsAmt = midCapPlanAssetsAmt;
	}


	public BigDecimal getSmallCapPlanAssetsAmt() {
		return smallCapPlanAssetsAmt;
	}


	public void setSmallCapPlanAssetsAmt(BigDecimal smallCapPlanAssetsAmt) {
		this.smallCapPlanAssetsAmt = smallCapPlanAssetsAmt;
	}


	public BigDecimal getMultiCapPlanAssetsAmt() {
		return multiCapPlanAssetsAmt;
	}


	public void setMultiCapPlanAssetsAmt(BigDecimal multiCapPlanAssetsAmt) {
		this.multiCapPlanAssetsAmt = multiCapPlanAssetsAmt;
	}


	public BigDecimal getInternationalPlanAssetsAmt() {
		return internationalPlanAssetsAmt;
	}


	public void setInternationalPlanAssetsAmt(BigDecimal internationalPlanAssetsAmt) {
		this.internationalPlanAssetsAmt = internationalPlanAssetsAmt;
	}


	public BigDecimal getBalancedPlanAssetsAmt() {
		return balancedPlanAssetsAmt;
	}


	public void setBalancedPlanAssetsAmt(BigDecimal balancedPlanAssetsAmt) {
		this.balancedPlanAssetsAmt = balancedPlanAssetsAmt;
	}


	public BigDecimal getTargetDatePlanAssetsAmt() {
		return targetDatePlanAssetsAmt;
	}


	public void setTargetDatePlanAssetsAmt(BigDecimal targetDatePlanAssetsAmt) {
		this.targetDatePlanAssetsAmt = targetDatePlanAssetsAmt;
	}


	public BigDecimal getLifestylePlanAssetsAmt() {
		return lifestylePlanAssetsAmt;
	}


	public void setLifestylePlanAssetsAmt(BigDecimal lifestylePlanAssetsAmt) {
		this.lifestylePlanAssetsAmt = lifestylePlanAssetsAmt;
	}


	public BigDecimal getFixedIncomePlanAssetsAmt() {
		return fixedIncomePlanAssetsAmt;
	}


	public void setFixedIncomePlanAssetsAmt(BigDecimal fixedIncomePlanAssetsAmt) {
		this.fixedIncomePlanAssetsAmt = fixedIncomePlanAssetsAmt;
	}


	public BigDecimal getOtherPlanAssetsAmt() {
		return otherPlanAssetsAmt;
	}


	public void setOtherPlanAssetsAmt(BigDecimal otherPlanAssetsAmt) {
		this.otherPlanAssetsAmt = otherPlanAssetsAmt;
	}


	public BigDecimal getGuaranteedPlanAssetsAmt() {
		return guaranteedPlanAssetsAmt;
	}


	public void setGuaranteedPlanAssetsAmt(BigDecimal guaranteedPlanAssetsAmt) {
		this.guaranteedPlanAssetsAmt = guaranteedPlanAssetsAmt;
	}


	public BigDecimal getGiflPlanAssetsAmt() {
		return giflPlanAssetsAmt;
	}


	public void setGiflPlanAssetsAmt(BigDecimal giflPlanAssetsAmt) {
		this.giflPlanAssetsAmt = giflPlanAssetsAmt;
	}


	public BigDecimal getPbaPlanAssetsAmt() {
		return pbaPlanAssetsAmt;
	}


	public void setPbaPlanAssetsAmt(BigDecimal pbaPlanAssetsAmt) {
		this.pbaPlanAssetsAmt = pbaPlanAssetsAmt;
	}


	/**
	 * Returns null for any mandatory indicator that was never set; the class supplies no default
	 * text.
	 */
	public String getFswLargeCapValueMandatoryInd() {
		return fswLargeCapValueMandatoryInd;
	}


	public void setFswLargeCapValueMandatoryInd(String fswLargeCapValueMandatoryInd) {
		this.fswLargeCapValueMandatoryInd = fswLargeCapValueMandatoryInd;
	}


	public String getFswLargeCapBlendMandatoryInd() {
		return fswLargeCapBlendMandatoryInd;
	}


	public void setFswLargeCapBlendMandatoryInd(String fswLargeCapBlendMandatoryInd) {
		this.fswLargeCapBlendMandatoryInd = fswLargeCapBlendMandatoryInd;
	}


	public String getFswLargeCapGrowthMandatoryInd() {
		return fswLargeCapGrowthMandatoryInd;
	}


	public void setFswLargeCapGrowthMandatoryInd(String fswLargeCapGrowthMandatoryInd) {
		this.fswLargeCapGrowthMandatoryInd = fswLargeCapGrowthMandatoryInd;
	}


	public String getFswMidCapValueMandatoryInd() {
		return fswMidCapValueMandatoryInd;
	}


	public void setFswMidCapValueMandatoryInd(String fswMidCapValueMandatoryInd) {
		this.fswMidCapValueMandatoryInd = fswMidCapValueMandatoryInd;
	}


	public String getFswMidCapBlendMandatoryInd() {
		return fswMidCapBlendMandatoryInd;
	}


	public void setFswMidCapBlendMandatoryInd(String fswMidCapBlendMandatoryInd) {
		this.fswMidCapBlendMandatoryInd = fswMidCapBlendMandatoryInd;
	}


	public String getFswMidCapGrowthMandatoryInd() {
		return fswMidCapGrowthMandatoryInd;
	}


	public void setFswMidCapGrowthMandatoryInd(String fswMidCapGrowthMandatoryInd) {
		this.fswMidCapGrowthMandatoryInd = fswMidCapGrowthMandatoryInd;
	}


	public String getFswSmallCapValueMandatoryInd() {
		return fswSmallCapValueMandatoryInd;
	}


	public void setFswSmallCapValueMandatoryInd(String fswSmallCapValueMandatoryInd) {
		this.fswSmallCapValueMandatoryInd = fswSmallCapValueMandatoryInd;
	}


	public String getFswSmallCapBlendMandatoryInd() {
		return fswSmallCapBlendMandatoryInd;
	}


	public void setFswSmallCapBlendMandatoryInd(String fswSmallCapBlendMandatoryInd) {
		this.fswSmallCapBlendMandatoryInd = fswSmallCapBlendMandatoryInd;
	}


	public String getFswSmallCapGrowthMandatoryInd() {
		return fswSmallCapGrowthMandatoryInd;
	}


	public void setFswSmallCapGrowthMandatoryInd(String fswSmallCapGrowthMandatoryInd) {
		this.fswSmallCapGrowthMandatoryInd = fswSmallCapGrowthMandatoryInd;
	}


	public String getFswMultiCapBlendMandatoryInd() {
		return fswMultiCapBlendMandatoryInd;
	}


	public void setFswMultiCapBlendMandatoryInd(String fswMultiCapBlendMandatoryInd) {
		this.fswMultiCapBlendMandatoryInd = fswMultiCapBlendMandatoryInd;
	}


	public String getFswInterGlobalValueMandatoryInd() {
		return fswInterGlobalValueMandatoryInd;
	}


	public void setFswInterGlobalValueMandatoryInd(String fswInterGlobalValueMandatoryInd) {
		this.fswInterGlobalValueMandatoryInd = fswInterGlobalValueMandatoryInd;
	}


	public String getFswInterGlobalBlendMandatoryInd() {
		return fswInterGlobalBlendMandatoryInd;
	}


	public void setFswInterGlobalBlendMandatoryInd(String fswInterGlobalBlendMandatoryInd) {
		this.fswInterGlobalBlendMandatoryInd = fswInterGlobalBlendMandatoryInd;
	}


	public String getFswInterGlobalGrowthMandatoryInd() {
		return fswInterGlobalGrowthMandatoryInd;
	}


	public void setFswInterGlobalGrowthMandatoryInd(String fswInterGlobalGrowthMandatoryInd) {
		this.fswInterGlobalGrowthMandatoryInd = fswInterGlobalGrowthMandatoryInd;
	}


	public String getFswInterGlobalSpecialtyMandatoryInd() {
		return fswInterGlobalSpecialtyMandatoryInd;
	}


	public void setFswInterGlobalSpecialtyMandatoryInd(String fswInterGlobalSpecialtyMandatoryInd) {
		this.fswInterGlobalSpecialtyMandatoryInd = fswInterGlobalSpecialtyMandatoryInd;
	}


	public String getFswBalancedMandatoryInd() {
		return fswBalancedMandatoryInd;
	}


	public void setFswBalancedMandatoryInd(String fswBalancedMandatoryInd) {
		this.fswBalancedMandatoryInd = fswBalancedMandatoryInd;
	}


	public String getFswIndexedMandatoryInd() {
		return fswIndexedMandatoryInd;
	}


	public void setFswIndexedMandatoryInd(String fswIndexedMandatoryInd) {
		this.fswIndexedMandatoryInd = fswIndexedMandatoryInd;
	}


	public String getFswSectorFundsMandatoryInd() {
		return fswSectorFundsMandatoryInd;
	}


	public void setFswSectorFundsMandatoryInd(String fswSectorFundsMandatoryInd) {
		this.fswSectorFundsMandatoryInd = fswSectorFundsMandatoryInd;
	}


	/**
	 * Its setter is not next to it but follows the target-date and target-risk accessors below.
	 */
	public String getFswAssetsAllocationMandatoryInd() {
		return fswAssetsAllocationMandatoryInd;
	}


	public String getFswTargetDateMandatoryInd() {
		return fswTargetDateMandatoryInd;
	}


	public void setFswTargetDateMandatoryInd(String fswTargetDateMandatoryInd) {
		this.fswTargetDateMandatoryInd = fswTargetDateMandatoryInd;
	}


	public String getFswTargetRiskMandatoryInd() {
		return fswTargetRiskMandatoryInd;
	}


	public void setFswTargetRiskMandatoryInd(String fswTargetRiskMandatoryInd) {
		this.fswTargetRiskMandatoryInd = fswTargetRiskMandatoryInd;
	}


	/**
	 * Pairs with getFswAssetsAllocationMandatoryInd above; JavaBeans introspection pairs accessors
	 * by name, so the order of declarations makes no difference to it.
	 */
	public void setFswAssetsAllocationMandatoryInd(
			String fswAssetsAllocationMandatoryInd) {
		this.fswAssetsAllocationMandatoryInd = fswAssetsAllocationMandatoryInd;
	}


	public String getFswHighQualityShortTermMandatoryInd() {
		return fswHighQualityShortTermMandatoryInd;
	}


	public void setFswHighQualityShortTermMandatoryInd(
			String fswHighQualityShortTermMandatoryInd) {
		this.fswHighQualityShortTermMandatoryInd = fswHighQualityShortTermMandatoryInd;
	}


	public String getFswHighQualityMidTermMandatoryInd() {
		return fswHighQualityMidTermMandatoryInd;
	}


	public void setFswHighQualityMidTermMandatoryInd(
			String fswHighQualityMidTermMandatoryInd) {
		this.fswHighQualityMidTermMandatoryInd = fswHighQualityMidTermMandatoryInd;
	}


	public String getFswHighQualityLongTermMandatoryInd() {
		return fswHighQualityLongTermMandatoryInd;
	}


	public void setFswHighQualityLongTermMandatoryInd(
			String fswHighQualityLongTermMandatoryInd) {
		this.fswHighQualityLongTermMandatoryInd = fswHighQualityLongTermMandatoryInd;
	}


	public String getFswMidQualityShortTermMandatoryInd() {
		return fswMidQualityShortTermMandatoryInd;
	}


	public void setFswMidQualityShortTermMandatoryInd(
			String fswMidQualityShortTermMandatoryInd) {
		this.fswMidQualityShortTermMandatoryInd = fswMidQualityShortTermMandatoryInd;
	}


	public String getFswMidQualityMidTermMandatoryInd() {
		return fswMidQualityMidTermMandatoryInd;
	}


	public void setFswMidQualityMidTermMandatoryInd(
			String fswMidQualityMidTermMandatoryInd) {
		this.fswMidQualityMidTermMandatoryInd = fswMidQualityMidTermMandatoryInd;
	}


	public String getFswMidQualityLongTermMandatoryInd() {
		return fswMidQualityLongTermMandatoryInd;
	}


	public void setFswMidQualityLongTermMandatoryInd(
			String fswMidQualityLongTermMandatoryInd) {
		this.fswMidQualityLongTermMandatoryInd = fswMidQualityLongTermMandatoryInd;
	}


	public String getFswLowQualityShortTermMandatoryInd() {
		return fswLowQualityShortTermMandatoryInd;
	}


	public void setFswLowQualityShortTermMandatoryInd(
			String fswLowQualityShortTermMandatoryInd) {
		this.fswLowQualityShortTermMandatoryInd = fswLowQualityShortTermMandatoryInd;
	}


	public String getFswLowQualityMidTermMandatoryInd() {
		return fswLowQualityMidTermMandatoryInd;
	}


	public void setFswLowQualityMidTermMandatoryInd(
			String fswLowQualityMidTermMandatoryInd) {
		this.fswLowQualityMidTermMandatoryInd = fswLowQualityMidTermMandatoryInd;
	}


	public String getFswLowQualityLongTermMandatoryInd() {
		return fswLowQualityLongTermMandatoryInd;
	}


	public void setFswLowQualityLongTermMandatoryInd(
			String fswLowQualityLongTermMandatoryInd) {
		this.fswLowQualityLongTermMandatoryInd = fswLowQualityLongTermMandatoryInd;
	}


	public String getFswGlobalShortTermMandatoryInd() {
		return fswGlobalShortTermMandatoryInd;
	}


	public void setFswGlobalShortTermMandatoryInd(
			String fswGlobalShortTermMandatoryInd) {
		this.fswGlobalShortTermMandatoryInd = fswGlobalShortTermMandatoryInd;
	}


	public String getFswGlobalMidTermMandatoryInd() {
		return fswGlobalMidTermMandatoryInd;
	}


	public void setFswGlobalMidTermMandatoryInd(String fswGlobalMidTermMandatoryInd) {
		this.fswGlobalMidTermMandatoryInd = fswGlobalMidTermMandatoryInd;
	}


	public String getFswGlobalLongTermMandatoryInd() {
		return fswGlobalLongTermMandatoryInd;
	}


	public void setFswGlobalLongTermMandatoryInd(String fswGlobalLongTermMandatoryInd) {
		this.fswGlobalLongTermMandatoryInd = fswGlobalLongTermMandatoryInd;
	}


	public String getFswHighYieldBondMandatoryInd() {
		return fswHighYieldBondMandatoryInd;
	}


	public void setFswHighYieldBondMandatoryInd(String fswHighYieldBondMandatoryInd) {
		this.fswHighYieldBondMandatoryInd = fswHighYieldBondMandatoryInd;
	}


	public String getFswGlobalBondsMandatoryInd() {
		return fswGlobalBondsMandatoryInd;
	}


	public void setFswGlobalBondsMandatoryInd(String fswGlobalBondsMandatoryInd) {
		this.fswGlobalBondsMandatoryInd = fswGlobalBondsMandatoryInd;
	}


	public String getFswGuaranteedAccountMandatoryInd() {
		return fswGuaranteedAccountMandatoryInd;
	}


	public void setFswGuaranteedAccountMandatoryInd(
			String fswGuaranteedAccountMandatoryInd) {
		this.fswGuaranteedAccountMandatoryInd = fswGuaranteedAccountMandatoryInd;
	}


	public String getFsw3YrGuaranteedAccountMandatoryInd() {
		return fsw3YrGuaranteedAccountMandatoryInd;
	}


	public void setFsw3YrGuaranteedAccountMandatoryInd(
			String fsw3YrGuaranteedAccountMandatoryInd) {
		this.fsw3YrGuaranteedAccountMandatoryInd = fsw3YrGuaranteedAccountMandatoryInd;
	}


	public String getFsw5YrGuaranteedAccountMandatoryInd() {
		return fsw5YrGuaranteedAccountMandatoryInd;
	}


	public void setFsw5YrGuaranteedAccountMandatoryInd(
			String fsw5YrGuaranteedAccountMandatoryInd) {
		this.fsw5YrGuaranteedAccountMandatoryInd = fsw5YrGuaranteedAccountMandatoryInd;
	}


	public String getFsw10YrGuaranteedAccountMandatoryInd() {
		return fsw10YrGuaranteedAccountMandatoryInd;
	}


	public void setFsw10YrGuaranteedAccountMandatoryInd(
			String fsw10YrGuaranteedAccountMandatoryInd) {
		this.fsw10YrGuaranteedAccountMandatoryInd = fsw10YrGuaranteedAccountMandatoryInd;
	}


	public String getShowInRetirementLegendInd() {
		return showInRetirementLegendInd;
	}


	/**
	 * Writes only showInRetirementLegendInd and leaves showAndInRetirementLegendInd, set by the
	 * next setter, as it was.
	 */
	public void setShowInRetirementLegendInd(String showInRetirementLegendInd) {
		this.showInRetirementLegendInd = showInRetirementLegendInd;
	}


	/**
	 * Its value is the last one toString prints before the trailing text.
	 */
	public String getShowAndInRetirementLegendInd() {
		return showAndInRetirementLegendInd;
	}


	public void setShowAndInRetirementLegendInd(String showAndInRetirementLegendInd) {
		this.showAndInRetirementLegendInd = showAndInRetirementLegendInd;
	}


	/**
	 * Prints five fields in fixed order, then the literal text ....etc], so it identifies an
	 * instance but cannot be parsed back into one; a new instance renders as
	 * ContractSummaryMonthEndVO [CONTRACT_ID=0, MONTH_END_DATE=null, LOCATION_CODE=null,
	 * DEFINED_BENEFIT_CONTRACT_IND=null, SHOW_AND_IN_RETIREMENT_LEGEND_IND=null....etc]. equals
	 * and hashCode are not overridden, so two instances with identical values still count as
	 * distinct in sets and maps.
	 */
	@Override
	public String toString(){
		// Labels are upper case with underscores rather than the camel-case field names, so a log
		// search for locationCode will not match LOCATION_CODE; no amount, count or percentage is
		// printed, so two instances with different totals can log identically.
		return "ContractSummaryMonthEndVO [CONTRACT_ID=" + this.contractId + ", MONTH_END_DATE="
				+ this.monthEndDate + ", LOCATION_CODE=" + this.locationCode + ", DEFINED_BENEFIT_CONTRACT_IND="
				+ this.definedBenefitContractInd + ", SHOW_AND_IN_RETIREMENT_LEGEND_IND="
				+ this.showAndInRetirementLegendInd + "....etc]";
	}
}
