/*
 * Holds 39 YesNo flags in a Serializable bean: equity cap-size and style cells, single fund-type
 * switches, fixed-income quality and term bands, and guaranteed-account terms. Every flag starts
 * at YesNo.NO, so an instance nobody touches reports NO for all of them. Callers turn individual
 * flags on through the setters and read them back through the matching getters. The class does no
 * checking, derivation or cross-flag logic of its own, and its text form comes from
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class InvestmentOptionsAssetClassAndStyleDataVO implements Serializable{

	/**
	 * The version id is fixed at 1, so Java serialization treats streams written before and after
	 * a change to the field list as compatible. A flag missing from an older stream is left null
	 * on deserialization, not NO, because field initializers of a Serializable class are not run
	 * when it is read back from a stream.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each flag defaults to NO at construction, so it reads YES only after a setter has stored
	 * YES.
	 */
	private YesNo fswInd = YesNo.NO;
	private YesNo largeCapValInd = YesNo.NO;
	private YesNo largeCapBlendedInd = YesNo.NO;
	private YesNo largeCapGrowthInd = YesNo.NO;
	private YesNo midCapValInd = YesNo.NO;
	private YesNo midCapBlendedInd = YesNo.NO;
	private YesNo midCapGrowthInd = YesNo.NO;
	private YesNo smallCapValInd = YesNo.NO;
	private YesNo smallCapBlendedInd = YesNo.NO;
	private YesNo smallCapGrowthInd = YesNo.NO;
	/**
	 * Unlike the large, mid and small groups above, the multi-cap group has only a blended flag,
	 * with no value or growth counterpart.
	 */
	private YesNo multiCapBlendedInd = YesNo.NO;
	/**
	 * The inter-global group repeats the value, blended and growth split used by the cap-size
	 * flags.
	 */
	private YesNo interGlobalValInd = YesNo.NO;
	private YesNo interGlobalBlendedInd = YesNo.NO;
	private YesNo interGlobalGrowthInd = YesNo.NO;
	/**
	 * Specialty, balanced, indexed, sector, asset-allocation, target-date and target-risk are each
	 * a single switch with no style split.
	 */
	private YesNo specialtyInd = YesNo.NO;
	private YesNo balancedInd = YesNo.NO;
	private YesNo indexedInd = YesNo.NO;
	private YesNo sectorFundsInd = YesNo.NO;
	private YesNo assetsAllocInd = YesNo.NO;
	private YesNo targetDateInd = YesNo.NO;
	private YesNo targetRiskInd = YesNo.NO;
	/**
	 * The next nine flags form a three-by-three grid of high, mid and low quality crossed with
	 * short, mid and long term. A global row over the same three terms follows them.
	 */
	private YesNo highQualityShortTermInd = YesNo.NO;
	private YesNo highQualityMidTermInd = YesNo.NO;
	private YesNo highQualityLongTermInd = YesNo.NO;
	private YesNo midQualityShortTermInd = YesNo.NO;
	private YesNo midQualityMidTermInd = YesNo.NO;
	private YesNo midQualityLongTermInd = YesNo.NO;
	private YesNo lowQualityShortTermInd = YesNo.NO;
	private YesNo lowQualityMidTermInd = YesNo.NO;
	private YesNo lowQualityLongTermInd = YesNo.NO;
	private YesNo globalShortTermInd = YesNo.NO;
	private YesNo globalMidTermInd = YesNo.NO;
	private YesNo globalLongTermInd = YesNo.NO;
	private YesNo highYieldBondInd = YesNo.NO;
	private YesNo globalBondsInd = YesNo.NO;
	/**
	 * This general guaranteed-account flag sits beside the three term-specific flags below.
	 * Nothing here links them, so setting one leaves the others unchanged.
	 */
	private YesNo guaranteedAccountInd = YesNo.NO;
	/**
	 * The leading underscore is needed because a Java identifier cannot begin with a digit.
	 */
	private YesNo _3YrGuaranteedAccountInd = YesNo.NO;
	private YesNo _5YrGuaranteedAccountInd = YesNo.NO;
	private YesNo _10YrGuaranteedAccountInd = YesNo.NO;
	
	/**
	 * Getters return the stored enum reference as is.
	 */
	public YesNo getFswInd() {
		return fswInd;
	}
	/**
	 * Setters store the argument without checks. Passing null replaces the NO default, and the
	 * getter then returns null.
	 */
	public void setFswInd(YesNo fswInd) {
		this.fswInd = fswInd;
	}
	public YesNo getLargeCapValInd() {
		return largeCapValInd;
	}
	public void setLargeCapValInd(YesNo largeCapValInd) {
		this.largeCapValInd = largeCapValInd;
	}
	public YesNo getLargeCapBlendedInd() {
		return largeCapBlendedInd;
	}
	public void setLargeCapBlendedInd(YesNo largeCapBlendedInd) {
		this.largeCapBlendedInd = largeCapBlendedInd;
	}
	public YesNo getLargeCapGrowthInd() {
		return largeCapGrowthInd;
	}
	public void setLargeCapGrowthInd(YesNo largeCapGrowthInd) {
		this.largeCapGrowthInd = largeCapGrowthInd;
	}
	public YesNo getMidCapValInd() {
		return midCapValInd;
	}
	public void setMidCapValInd(YesNo midCapValInd) {
		this.midCapValInd = midCapValInd;
	}
	public YesNo getMidCapBlendedInd() {
		return midCapBlendedInd;
	}
	public void setMidCapBlendedInd(YesNo midCapBlendedInd) {
		this.midCapBlendedInd = midCapBlendedInd;
	}
	public YesNo getMidCapGrowthInd() {
		return midCapGrowthInd;
	}
	public void setMidCapGrowthInd(YesNo midCapGrowthInd) {
		this.midCapGrowthInd = midCapGrowthInd;
	}
	public YesNo getSmallCapValInd() {
		return smallCapValInd;
	}
	public void setSmallCapValInd(YesNo smallCapValInd) {
		this.smallCapValInd = smallCapValInd;
	}
	public YesNo getSmallCapBlendedInd() {
		return smallCapBlendedInd;
	}
	public void setSmallCapBlendedInd(YesNo smallCapBlendedInd) {
		this.smallCapBlendedInd = smallCapBlendedInd;
	}
	public YesNo getSmallCapGrowthInd() {
		return smallCapGrowthInd;
	}
	public void setSmallCapGrowthInd(YesNo smallCapGrowthInd) {
		this.smallCapGrowthInd = smallCapGrowthInd;
	}
	public YesNo getMultiCapBlendedInd() {
		return multiCapBlendedInd;
	}
	public void setMultiCapBlendedInd(YesNo multiCapBlendedInd) {
		this.multiCapBlendedInd = multiCapBlendedInd;
	}
	public YesNo getInterGlobalValInd() {
		return interGlobalValInd;
	}
	public void setInterGlobalValInd(YesNo interGlobalValInd) {
		this.interGlobalValInd = interGlobalValInd;
	}
	public YesNo getInterGlobalBlendedInd() {
		return interGlobalBlendedInd;
	}
	public void setInterGlobalBlendedInd(YesNo interGlobalBlendedInd) {
		this.interGlobalBlendedInd = interGlobalBlendedInd;
	}
	public YesNo getInterGlobalGrowthInd() {
		return interGlobalGrowthInd;
	}
	public void setInterGlobalGrowthInd(YesNo interGlobalGrowthInd) {
		this.interGlobalGrowthInd = interGlobalGrowthInd;
	}
	public YesNo getSpecialtyInd() {
		return specialtyInd;
	}
	public void setSpecialtyInd(YesNo specialtyInd) {
		this.specialtyInd = specialtyInd;
	}
	public YesNo getBalancedInd() {
		return balancedInd;
	}
	public void setBalancedInd(YesNo balancedInd) {
		this.balancedInd = balancedInd;
	}
	public YesNo getIndexedInd() {
		return indexedInd;
	}
	public void setIndexedInd(YesNo indexedInd) {
		this.indexedInd = indexedInd;
	}
	public YesNo getSectorFundsInd() {
		return sectorFundsInd;
	}
	public void setSectorFundsInd(YesNo sectorFundsInd) {
		this.sectorFundsInd = sectorFundsInd;
	}
	public YesNo getAssetsAllocInd() {
		return assetsAllocInd;
	}
	public void setAssetsAllocInd(YesNo assetsAllocInd) {
		this.assetsAllocInd = assetsAllocInd;
	}
	public YesNo getTargetDateInd() {
		return targetDateInd;
	}
	public void setTargetDateInd(YesNo targetDateInd) {
		this.targetDateInd = targetDateInd;
	}
	public YesNo getTargetRiskInd() {
		return targetRiskInd;
	}
	public void setTargetRiskInd(YesNo targetRiskInd) {
		this.targetRiskInd = targetRiskInd;
	}
	public YesNo getHighQualityShortTermInd() {
		return highQualityShortTermInd;
	}
	public void setHighQualityShortTermInd(YesNo highQualityShortTermInd) {
		this.highQualityShortTermInd = highQualityShortTermInd;
	}
	public YesNo getHighQualityMidTermInd() {
		return highQualityMidTermInd;
	}
	public void setHighQualityMidTermInd(YesNo highQualityMidTermInd) {
		this.highQualityMidTermInd = highQualityMidTermInd;
	}
	public YesNo getHighQualityLongTermInd() {
		return highQualityLongTermInd;
	}
	public void setHighQualityLongTermInd(YesNo highQualityLongTermInd) {
		this.highQualityLongTermInd = highQualityLongTermInd;
	}
	public YesNo getMidQualityShortTermInd() {
		return midQualityShortTermInd;
	}
	public void setMidQualityShortTermInd(YesNo midQualityShortTermInd) {
		this.midQualityShortTermInd = midQualityShortTermInd;
	}
	public YesNo getMidQualityMidTermInd() {
		return midQualityMidTermInd;
	}
	public void setMidQualityMidTermInd(YesNo midQualityMidTermInd) {
		this.midQualityMidTermInd = midQualityMidTermInd;
	}
	public YesNo getMidQualityLongTermInd() {
		return midQualityLongTermInd;
	}
	public void setMidQualityLongTermInd(YesNo midQualityLongTermInd) {
		this.midQualityLongTermInd = midQualityLongTermInd;
	}
	public YesNo getLowQualityShortTermInd() {
		return lowQualityShortTermInd;
	}
	public void setLowQualityShortTermInd(YesNo lowQualityShortTermInd) {
		this.lowQualityShortTermInd = lowQualityShortTermInd;
	}
	public YesNo getLowQualityMidTermInd() {
		return lowQualityMidTermInd;
	}
	public void setLowQualityMidTermInd(YesNo lowQualityMidTermInd) {
		this.lowQualityMidTermInd = lowQualityMidTermInd;
	}
	public YesNo getLowQualityLongTermInd() {
		return lowQualityLongTermInd;
	}
	public void setLowQualityLongTermInd(YesNo lowQualityLongTermInd) {
		this.lowQualityLongTermInd = lowQualityLongTermInd;
	}
	public YesNo getGlobalShortTermInd() {
		return globalShortTermInd;
	}
	public void setGlobalShortTermInd(YesNo globalShortTermInd) {
		this.globalShortTermInd = globalShortTermInd;
	}
	public YesNo getGlobalMidTermInd() {
		return globalMidTermInd;
	}
	public void setGlobalMidTermInd(YesNo globalMidTermInd) {
		this.globalMidTermInd = globalMidTermInd;
	}
	public YesNo getGlobalLongTermInd() {
		return globalLongTermInd;
	}
	public void setGlobalLongTermInd(YesNo globalLongTermInd) {
		this.globalLongTermInd = globalLongTermInd;
	}
	public YesNo getHighYieldBondInd() {
		return highYieldBondInd;
	}
	public void setHighYieldBondInd(YesNo highYieldBondInd) {
		this.highYieldBondInd = highYieldBondInd;
	}
	public YesNo getGlobalBondsInd() {
		return globalBondsInd;
	}
	public void setGlobalBondsInd(YesNo globalBondsInd) {
		this.globalBondsInd = globalBondsInd;
	}
	public YesNo getGuaranteedAccountInd() {
		return guaranteedAccountInd;
	}
	public void setGuaranteedAccountInd(YesNo guaranteedAccountInd) {
		this.guaranteedAccountInd = guaranteedAccountInd;
	}
	/**
	 * The accessor names carry the field's underscore (get_3Yr... rather than get3Yr...), so any
	 * caller or mapping that refers to these names must spell them with it.
	 */
	public YesNo get_3YrGuaranteedAccountInd() {
		return _3YrGuaranteedAccountInd;
	}
	/**
	 * The parameter name differs from the field name, so the assignment needs no this qualifier.
	 */
	public void set_3YrGuaranteedAccountInd(YesNo year_3GuaranteedAccountInd) {
		_3YrGuaranteedAccountInd = year_3GuaranteedAccountInd;
	}
	public YesNo get_5YrGuaranteedAccountInd() {
		return _5YrGuaranteedAccountInd;
	}
	public void set_5YrGuaranteedAccountInd(YesNo year_5GuaranteedAccountInd) {
		_5YrGuaranteedAccountInd = year_5GuaranteedAccountInd;
	}
	public YesNo get_10YrGuaranteedAccountInd() {
		return _10YrGuaranteedAccountInd;
	}
	public void set_10YrGuaranteedAccountInd(YesNo year_10GuaranteedAccountInd) {
		_10YrGuaranteedAccountInd = year_10GuaranteedAccountInd;
	}
	@Override
	public String toString() {
		
		// Formatting is handed to StaticHelperClass along with this instance. No field is named in
		// this method, so adding a flag needs no edit here.
		return StaticHelperClass.toString(this);
	}
	
	
}
