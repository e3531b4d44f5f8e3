package com.teldelor.pension.service.fee.valueobject;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fee amounts for one participant's statement. The GAC groups and totals are derived from these
 * fields rather than stored.
 */
public class PartStmtFeesDetailData implements PartStmtFees {

	private static final long serialVersionUID = 1L;
	private Participant participant;
	private RequestStatus requestStatus;
	
	private BigDecimal jhGacAssetCharges;
	private BigDecimal jhGacParticipantFees;
	private BigDecimal jhGacRecordKeepingFees;
	private BigDecimal jhGacAutoDedUnpaidCharges;
	private BigDecimal jhGacDiscontinuanceCharges;

	private BigDecimal trusteeGac;
	private BigDecimal brokerGac;

	private BigDecimal tpaGacPlanAdminServiceFees;
	private BigDecimal tpaGacAdminFees;
	private BigDecimal tpaGacParticipantFees;

	private BigDecimal riaGac;
	
	private BigDecimal tpaServiceFee;
	private BigDecimal detailedStmtFee;
	private BigDecimal giflFeatureFee;
	private BigDecimal giflFeatureFeeAdj;
	private BigDecimal giaMva;
	private BigDecimal loanFee;

	private BigDecimal tpaLoanFee;
	private BigDecimal tpaWithdrawalFee;
	private BigDecimal redemptionFee;
	private BigDecimal riaFee;
	private BigDecimal stableValueFundMva;
	private BigDecimal withdrawalCharge;
	private BigDecimal credit;
	private BigDecimal planCredit;
	private BigDecimal marketValueEqualizer;
	private BigDecimal riaFlatFeePerHead;
	private BigDecimal withdrawlFee;
	
	
	
	/**
	 * @return the participant
	 */
	public Participant getParticipant() {
		return participant;
	}
	/**
	 * @param participant the participant to set
	 */
	public void setParticipant(Participant participant) {
		this.participant = participant;
	}
	/**
	 * @return the requestStatus
	 */
	public RequestStatus getRequestStatus() {
		return requestStatus;
	}
	/**
	 * @param requestStatus the requestStatus to set
	 */
	public void setRequestStatus(RequestStatus requestStatus) {
		this.requestStatus = requestStatus;
	}
	/**
	 * @return the jhGacAssetCharges
	 */
	public BigDecimal getJhGacAssetCharges() {
		return jhGacAssetCharges;
	}
	/**
	 * @param jhGacAssetCharges the jhGacAssetCharges to set
	 */
	public void setJhGacAssetCharges(BigDecimal jhGacAssetCharges) {
		this.jhGacAssetCharges = jhGacAssetCharges;
	}
	/**
	 * @return the jhGacParticipantFees
	 */
	public BigDecimal getJhGacParticipantFees() {
		return jhGacParticipantFees;
	}
	/**
	 * @param jhGacParticipantFees the jhGacParticipantFees to set
	 */
	public void setJhGacParticipantFees(BigDecimal jhGacParticipantFees) {
		this.jhGacParticipantFees = jhGacParticipantFees;
	}
	/**
	 * @return the jhGacRecordKeepingFees
	 */
	public BigDecimal getJhGacRecordKeepingFees() {
		return jhGacRecordKeepingFees;
	}
	/**
	 * @param jhGacRecordKeepingFees the jhGacRecordKeepingFees to set
	 */
	public void setJhGacRecordKeepingFees(BigDecimal jhGacRecordKeepingFees) {
		this.jhGacRecordKeepingFees = jhGacRecordKeepingFees;
	}
	/**
	 * @return the jhGacAutoDedUnpaidCharges
	 */
	public BigDecimal getJhGacAutoDedUnpaidCharges() {
		return jhGacAutoDedUnpaidCharges;
	}
	/**
	 * @param jhGacAutoDedUnpaidCharges the jhGacAutoDedUnpaidCharges to set
	 */
	public void setJhGacAutoDedUnpaidCharges(BigDecimal jhGacAutoDedUnpaidCharges) {
		this.jhGacAutoDedUnpaidCharges = jhGacAutoDedUnpaidCharges;
	}
	/**
	 * @return the jhGacDiscontinuanceCharges
	 */
	public BigDecimal getJhGacDiscontinuanceCharges() {
		return jhGacDiscontinuanceCharges;
	}
	/**
	 * @param jhGacDiscontinuanceCharges the jhGacDiscontinuanceCharges to set
	 */
	public void setJhGacDiscontinuanceCharges(BigDecimal jhGacDiscontinuanceCharges) {
		this.jhGacDiscontinuanceCharges = jhGacDiscontinuanceCharges;
	}
	/**
	 * @return the trusteeGac
	 */
	public BigDecimal getTrusteeGac() {
		return trusteeGac;
	}
	/**
	 * @param trusteeGac the trusteeGac to set
	 */
	public void setTrusteeGac(BigDecimal trusteeGac) {
		this.trusteeGac = trusteeGac;
	}
	/**
	 * @return the brokerGac
	 */
	public BigDecimal getBrokerGac() {
		return brokerGac;
	}
	/**
	 * @param brokerGac the brokerGac to set
	 */
	public void setBrokerGac(BigDecimal brokerGac) {
		this.brokerGac = brokerGac;
	}
	/**
	 * @return the tpaGacPlanAdminServiceFees
	 */
	public BigDecimal getTpaGacPlanAdminServiceFees() {
		return tpaGacPlanAdminServiceFees;
	}
	/**
	 * @param tpaGacPlanAdminServiceFees the tpaGacPlanAdminServiceFees to set
	 */
	public void setTpaGacPlanAdminServiceFees(BigDecimal tpaGacPlanAdminServiceFees) {
		this.tpaGacPlanAdminServiceFees = tpaGacPlanAdminServiceFees;
	}
	/**
	 * @return the tpaGacAdminFees
	 */
	public BigDecimal getTpaGacAdminFees() {
		return tpaGacAdminFees;
	}
	/**
	 * @param tpaGacAdminFees the tpaGacAdminFees to set
	 */
	public void setTpaGacAdminFees(BigDecimal tpaGacAdminFees) {
		this.tpaGacAdminFees = tpaGacAdminFees;
	}
	/**
	 * @return the tpaGacParticipantFees
	 */
	public BigDecimal getTpaGacParticipantFees() {
		return tpaGacParticipantFees;
	}
	/**
	 * @param tpaGacParticipantFees the tpaGacParticipantFees to set
	 */
	public void setTpaGacParticipantFees(BigDecimal tpaGacParticipantFees) {
		this.tpaGacParticipantFees = tpaGacParticipantFees;
	}
	/**
	 * @return the riaGac
	 */
	public BigDecimal getRiaGac() {
		return riaGac;
	}
	/**
	 * @param riaGac the riaGac to set
	 */
	public void setRiaGac(BigDecimal riaGac) {
		this.riaGac = riaGac;
	}
	/**
	 * @return the tpaServiceFee
	 */
	public BigDecimal getTpaServiceFee() {
		return tpaServiceFee;
	}
	/**
	 * @param tpaServiceFee the tpaServiceFee to set
	 */
	public void setTpaServiceFee(BigDecimal tpaServiceFee) {
		this.tpaServiceFee = tpaServiceFee;
	}
	/**
	 * @return the detailedStmtFee
	 */
	public BigDecimal getDetailedStmtFee() {
		return detailedStmtFee;
	}
	/**
	 * @param detailedStmtFee the detailedStmtFee to set
	 */
	public void setDetailedStmtFee(BigDecimal detailedStmtFee) {
		this.detailedStmtFee = detailedStmtFee;
	}
	/**
	 * @return the giflFeatureFee
	 */
	public BigDecimal getGiflFeatureFee() {
		return giflFeatureFee;
	}
	/**
	 * @param giflFeatureFee the giflFeatureFee to set
	 */
	public void setGiflFeatureFee(BigDecimal giflFeatureFee) {
		this.giflFeatureFee = giflFeatureFee;
	}
	
	/**
	 * @return the giflFeatureFeeAdj
	 */
	public BigDecimal getGiflFeatureFeeAdj() {
		return giflFeatureFeeAdj;
	}
	/**
	 * @param giflFeatureFeeAdj the giflFeatureFeeAdj to set
	 */
	public void setGiflFeatureFeeAdj(BigDecimal giflFeatureFeeAdj) {
		this.giflFeatureFeeAdj = giflFeatureFeeAdj;
	}
	/**
	 * @return the giaMva
	 */
	public BigDecimal getGiaMva() {
		return giaMva;
	}
	/**
	 * @param giaMva the giaMva to set
	 */
	public void setGiaMva(BigDecimal giaMva) {
		this.giaMva = giaMva;
	}
	/**
	 * @return the loanFee
	 */
	public BigDecimal getLoanFee() {
		return loanFee;
	}
	/**
	 * @param loanFee the loanFee to set
	 */
	public void setLoanFee(BigDecimal loanFee) {
		this.loanFee = loanFee;
	}
	
	/**
	 * @return the withdrawlFee
	 */
	public BigDecimal getWithdrawlFee() {
		return withdrawlFee;
	}
	/**
	 * @param withdrawlFee the withdrawlFee to set
	 */
	public void setWithdrawlFee(BigDecimal withdrawlFee) {
		this.withdrawlFee = withdrawlFee;
	}
	
	/**
	 * @return the tpaLoanFee
	 */
	public BigDecimal getTpaLoanFee() {
		return tpaLoanFee;
	}
	/**
	 * @param tpaLoanFee the tpaLoanFee to set
	 */
	public void setTpaLoanFee(BigDecimal tpaLoanFee) {
		this.tpaLoanFee = tpaLoanFee;
	}
	/**
	 * @return the tpaWithdrawalFee
	 */
	public BigDecimal getTpaWithdrawalFee() {
		return tpaWithdrawalFee;
	}
	/**
	 * @param tpaWithdrawalFee the tpaWithdrawalFee to set
	 */
	public void setTpaWithdrawalFee(BigDecimal tpaWithdrawalFee) {
		this.tpaWithdrawalFee = tpaWithdrawalFee;
	}
	/**
	 * @return the redemptionFee
	 */
	public BigDecimal getRedemptionFee() {
		return redemptionFee;
	}
	/**
	 * @param redemptionFee the redemptionFee to set
	 */
	public void setRedemptionFee(BigDecimal redemptionFee) {
		this.redemptionFee = redemptionFee;
	}
	/**
	 * @return the riaFee
	 */
	public BigDecimal getRiaFee() {
		return riaFee;
	}
	/**
	 * @param riaFee the riaFee to set
	 */
	public void setRiaFee(BigDecimal riaFee) {
		this.riaFee = riaFee;
	}
	/**
	 * @return the stableValueFundMva
	 */
	public BigDecimal getStableValueFundMva() {
		return stableValueFundMva;
	}
	/**
	 * @param stableValueFundMva the stableValueFundMva to set
	 */
	public void setStableValueFundMva(BigDecimal stableValueFundMva) {
		this.stableValueFundMva = stableValueFundMva;
	}
	/**
	 * @return the withdrawalCharge
	 */
	public BigDecimal getWithdrawalCharge() {
		return withdrawalCharge;
	}
	/**
	 * @param withdrawalCharge the withdrawalCharge to set
	 */
	public void setWithdrawalCharge(BigDecimal withdrawalCharge) {
		this.withdrawalCharge = withdrawalCharge;
	}
	/**
	 * @return the credit
	 */
	public BigDecimal getCredit() {
		return credit;
	}
	/**
	 * @param credit the credit to set
	 */
	public void setCredit(BigDecimal credit) {
		this.credit = credit;
	}
	
	/**
	 * @return the planCredit
	 */
	public BigDecimal getPlanCredit() {
		return planCredit;
	}
	/**
	 * @param planCredit the planCredit to set
	 */
	public void setPlanCredit(BigDecimal planCredit) {
		this.planCredit = planCredit;
	}
	
	/**
	 * Null GAC parts count as zero, but riaFlatFeePerHead and marketValueEqualizer are added as
	 * they are and must be set. For example, JH 10 + trustee 2 + broker 3 + TPA 4 + RIA 1 + flat
	 * fee 5 + equalizer 0 gives 25.
	 */
	public BigDecimal getTotalGac() {
		
		return getJhGacSummaryTotal().add(getTrusteeGacSummaryTotal())
								  .add(getBrokerGacSummaryTotal())
								  .add(getTpaGacSummaryTotal())
								  .add(getRiaGacSummaryTotal())
								  .add(getRiaFlatFeePerHead())
								  .add(getMarketValueEqualizer());
	}
	
	/**
	 * Sum of the five JH GAC fields, with null treated as zero. For example, asset charges 1.50
	 * with the rest null gives 1.50.
	 */
	public BigDecimal getJhGacSummaryTotal() {
		
		return checkNullValue(jhGacAssetCharges)
			   	.add(checkNullValue(jhGacAutoDedUnpaidCharges))		   	   
			   	.add(checkNullValue(jhGacDiscontinuanceCharges))
			   	.add(checkNullValue(jhGacParticipantFees))
			   	.add(checkNullValue(jhGacRecordKeepingFees));
		
	}
	
	/**
	 * Never returns null, since an unset field yields zero.
	 */
	public BigDecimal getTrusteeGacSummaryTotal() {
		
		return checkNullValue(trusteeGac);
		
	}
	
	public BigDecimal getBrokerGacSummaryTotal() {
		
		return checkNullValue(brokerGac);
		
	}
	
	public BigDecimal getRiaGacSummaryTotal() {
		
		return checkNullValue(riaGac);
	}
	
	/**
	 * Sum of the three TPA GAC fields, with null treated as zero.
	 */
	public BigDecimal getTpaGacSummaryTotal() {
		
		return checkNullValue(tpaGacAdminFees)
				.add(checkNullValue(tpaGacParticipantFees))
				.add(checkNullValue(tpaGacPlanAdminServiceFees));
	
	}
	
	/**
	 * Same value as the JH total.
	 */
	public BigDecimal getPartyRecordkeepingGacSummaryTotal() {
		return getJhGacSummaryTotal();
	}
	
	/**
	 * Broker + RIA + TPA GAC. It excludes trustee GAC, the flat fee per head and the market value
	 * equalizer, e.g. 3 + 1 + 4 gives 8.
	 */
	public BigDecimal getPartySalesServiceGacSummaryTotal() {
		return getBrokerGacSummaryTotal().add(getRiaGacSummaryTotal()).add(getTpaGacSummaryTotal());
	}
	
	public BigDecimal getPartyTrusteeGacSummaryTotal() {
		return getTrusteeGacSummaryTotal();
	}
	
	/**
	 * Adds all fifteen individual fee fields directly, with no null-to-zero step, so every one
	 * must be set first. Credits are added, not subtracted, so a credit lowers the total only if
	 * it is negative. For example, fees of 25 with credit -5 give 20.
	 */
	public BigDecimal getTotalIndividualFees() {
		
		
		return getTpaServiceFee().add(getDetailedStmtFee())
				.add(getGiflFeatureFee())
			    .add(getGiflFeatureFeeAdj())
				.add(getGiaMva())
				.add(getLoanFee())
				.add(getTpaLoanFee())
				.add(getTpaWithdrawalFee())				
				.add(getRedemptionFee())
				.add(getRiaFee())
				.add(getStableValueFundMva())
				.add(getWithdrawalCharge())				
				.add(getCredit())
				.add(getPlanCredit())
				.add(getWithdrawlFee());
	}
	
	/**
	 * GAC total plus individual fees, e.g. 25 + 20 gives 45. It carries the non-null preconditions
	 * of both.
	 */
	public BigDecimal getTotalParticipantFees() {
		
		
		return getTotalGac().add(getTotalIndividualFees());
	}
	
	/**
	 * Substitutes a scale-0 zero. Adding it keeps the other operand's scale, so 0 + 1.50 gives
	 * 1.50.
	 */
	private BigDecimal checkNullValue(BigDecimal value) {
		
		return value == null ? new BigDecimal(0) : value;
		
	}
	
	/**
	 * Lists every field by reflection, one per line, so new fields appear without changes here.
	 */
	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	/**
	 * @return the marketValueEqualizer
	 */
	public BigDecimal getMarketValueEqualizer() {
		return marketValueEqualizer;
	}
	/**
	 * @param marketValueEqualizer the marketValueEqualizer to set
	 */
	public void setMarketValueEqualizer(BigDecimal marketValueEqualizer) {
		this.marketValueEqualizer = marketValueEqualizer;
	}
	/**
	 * @return the riaFlatFeePerHead
	 */
	public BigDecimal getRiaFlatFeePerHead() {
		return riaFlatFeePerHead;
	}
	/**
	 * @param riaFlatFeePerHead the riaFlatFeePerHead to set
	 */
	public void setRiaFlatFeePerHead(BigDecimal riaFlatFeePerHead) {
		this.riaFlatFeePerHead = riaFlatFeePerHead;
	}
	
	/**
	 * Returns the raw field and may be null, unlike the other party totals.
	 */
	public BigDecimal getPartyMarketValueEqualizer() {
		return getMarketValueEqualizer();
	}
	
	
}
