package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Summarises a plan's fund lineup as a total count plus per-category count objects. Serializing it
 * also serializes every non-transient nested object, so each nested type must be serializable.
 */
public class InvestmentOptionsAssetClassAndStyleVO implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * This starts at zero while the nested count objects start null. A new instance therefore
	 * reports zero funds with no category breakdown, and the nested getters need null checks.
	 */
	private BigInteger totalFundCount = BigInteger.ZERO;

	private EquityFundCountsVO equityFundCounts;

	private HybridIndexSectorFundCountsVO hybridIndexSectorFundCounts;

	private FixedIncomeFundCountsVO fixedIncomeFundCounts;
	private GuaranteedAccountsFundCountsVO guaranteedAccountsFundCounts;
	/**
	 * This stays null until set; no default status is chosen here.
	 */
	private FiduciaryStandardsWarrantyStatusTypes fiduciaryStandardsWarrantyQualification;

	/**
	 * @return Returns the totalFundCount.
	 */
	public BigInteger getTotalFundCount() {
		return totalFundCount;
	}

	/**
	 * @param totalFundCount
	 *            The totalFundCount to set.
	 */
	public void setTotalFundCount(BigInteger totalFundCount) {
		// The value is stored as given. Null replaces the zero default, and nothing here keeps
		// this total equal to the sum of the nested counts.
		this.totalFundCount = totalFundCount;
	}

	/**
	 * @return Returns the equityFundCounts.
	 */
	public EquityFundCountsVO getEquityFundCounts() {
		return equityFundCounts;
	}

	/**
	 * @param equityFundCounts
	 *            The equityFundCounts to set.
	 */
	public void setEquityFundCounts(EquityFundCountsVO equityFundCounts) {
		this.equityFundCounts = equityFundCounts;
	}

	/**
	 * @return Returns the hybridIndexSectorFundCounts.
	 */
	public HybridIndexSectorFundCountsVO getHybridIndexSectorFundCounts() {
		return hybridIndexSectorFundCounts;
	}

	/**
	 * @param hybridIndexSectorFundCounts
	 *            The hybridIndexSectorFundCounts to set.
	 */
	public void setHybridIndexSectorFundCounts(
			HybridIndexSectorFundCountsVO hybridIndexSectorFundCounts) {
		this.hybridIndexSectorFundCounts = hybridIndexSectorFundCounts;
	}

	/**
	 * @return Returns the fixedIncomeFundCounts.
	 */
	public FixedIncomeFundCountsVO getFixedIncomeFundCounts() {
		return fixedIncomeFundCounts;
	}

	/**
	 * @param fixedIncomeFundCounts
	 *            The fixedIncomeFundCounts to set.
	 */
	public void setFixedIncomeFundCounts(
			FixedIncomeFundCountsVO fixedIncomeFundCounts) {
		this.fixedIncomeFundCounts = fixedIncomeFundCounts;
	}

	/**
	 * @return Returns the guaranteedAccountsFundCounts.
	 */
	public GuaranteedAccountsFundCountsVO getGuaranteedAccountsFundCounts() {
		return guaranteedAccountsFundCounts;
	}

	/**
	 * @param guaranteedAccountsFundCounts
	 *            The guaranteedAccountsFundCounts to set.
	 */
	public void setGuaranteedAccountsFundCounts(
			GuaranteedAccountsFundCountsVO guaranteedAccountsFundCounts) {
		this.guaranteedAccountsFundCounts = guaranteedAccountsFundCounts;
	}

	/**
	 * @return Returns the fiduciaryStandardsWarrantyQualification.
	 */
	public FiduciaryStandardsWarrantyStatusTypes getFiduciaryStandardsWarrantyQualification() {
		return fiduciaryStandardsWarrantyQualification;
	}

	/**
	 * @param fiduciaryStandardsWarrantyQualification
	 *            The fiduciaryStandardsWarrantyQualification to set.
	 */
	public void setFiduciaryStandardsWarrantyQualification(
			FiduciaryStandardsWarrantyStatusTypes fiduciaryStandardsWarrantyQualification) {
		this.fiduciaryStandardsWarrantyQualification = fiduciaryStandardsWarrantyQualification;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
