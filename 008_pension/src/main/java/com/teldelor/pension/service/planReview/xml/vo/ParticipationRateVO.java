/*
 * Groups five participation-rate report sections into one serializable container, with each
 * section held as its own value object. Callers fill it through setters and read it back through
 * getters. No method here computes or checks anything, so every section is null until set, and
 * toString hands the whole instance to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ParticipationRateVO implements Serializable {
	
	/**
	 * Set explicitly so Java serialization does not derive a version id from the class shape.
	 * Serializing succeeds only when each non-null nested section is itself serializable.
	 */
	private static final long	serialVersionUID	= 1L;

	private ParticipationRateHistogramVO participationRateHistogramVO;

	private ParticipantCountListVO participantCountListVO;

	private PercentAssetsByParticipantStatusVO percentAssetsByParticipantStatusVO;

	/**
	 * The field name drops the VO suffix, but its getter and setter keep it. Bean-style tools
	 * therefore see the property as averageParticipantBalanceDistributionsVO, not by this field
	 * name.
	 */
	private AverageParticipantBalanceDistributionsVO averageParticipantBalanceDistributions;

	private AverageBalancesTableVO averageBalancesTable;
	
	/**
	 * Default Constructor.
	 */
	public ParticipationRateVO() {
		// Only calls the Object constructor and creates no section, so readers must handle null
		// for anything not yet set.
		super();
	}

	/**
	 * @return the participationRateHistogramVO
	 */
	public ParticipationRateHistogramVO getParticipationRateHistogramVO() {
		return participationRateHistogramVO;
	}

	/**
	 * @param participationRateHistogramVO the participationRateHistogramVO to set
	 */
	public void setParticipationRateHistogramVO(ParticipationRateHistogramVO participationRateHistogramVO) {
		this.participationRateHistogramVO = participationRateHistogramVO;
	}

	/**
	 * @return the participantCountListVO
	 */
	public ParticipantCountListVO getParticipantCountListVO() {
		return participantCountListVO;
	}

	/**
	 * @param participantCountListVO the participantCountListVO to set
	 */
	public void setParticipantCountListVO(ParticipantCountListVO participantCountListVO) {
		this.participantCountListVO = participantCountListVO;
	}

	/**
	 * @return the percentAssetsByParticipantStatus
	 */
	public PercentAssetsByParticipantStatusVO getPercentAssetsByParticipantStatusVO() {
		return percentAssetsByParticipantStatusVO;
	}

	/**
	 * @param percentAssetsByParticipantStatusVO the percentAssetsByParticipantStatus to set
	 */
	public void setPercentAssetsByParticipantStatusVO(
			PercentAssetsByParticipantStatusVO percentAssetsByParticipantStatusVO) {
		this.percentAssetsByParticipantStatusVO = percentAssetsByParticipantStatusVO;
	}

	/**
	 * @return the averageParticipantBalanceDistributionsVO
	 */
	public AverageParticipantBalanceDistributionsVO getAverageParticipantBalanceDistributionsVO() {
		return averageParticipantBalanceDistributions;
	}

	/**
	 * @param averageParticipantBalanceDistributionsVO the averageParticipantBalanceDistributionsVO to set
	 */
	public void setAverageParticipantBalanceDistributionsVO(
			AverageParticipantBalanceDistributionsVO averageParticipantBalanceDistributionsVO) {
		this.averageParticipantBalanceDistributions = averageParticipantBalanceDistributionsVO;
	}

	/**
	 * @return the AverageBalancesTableVO
	 */
	public AverageBalancesTableVO getAverageBalancesTable() {
		return averageBalancesTable;
	}

	/**
	 * @param averageBalancesTable the averageBalancesTable to set
	 */
	public void setAverageBalancesTable(AverageBalancesTableVO averageBalancesTable) {
		this.averageBalancesTable = averageBalancesTable;
	}
	@Override
	public String toString() {
		// Passes this object to the shared helper, so the text format is defined there rather than
		// in this class.
		return StaticHelperClass.toString(this);
	}
}
