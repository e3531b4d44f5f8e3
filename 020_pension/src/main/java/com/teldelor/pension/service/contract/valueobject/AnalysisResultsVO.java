package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <code>AnalysisResultsVO</code> represents the Analysis Results screen page
 *
 *
 */
public class AnalysisResultsVO extends BaseSerializableCloneableObject  {

	/**
	 * Kept fixed at 1L so that serialized forms stay readable after fields are added or removed;
	 * changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
    private int reviewRequestId;
    private String assetClass;
    /**
     * The accessor names are built from this spelling, so renaming the field changes the property
     * name that bean-based callers use.
     */
    private String morningstarCateegory;
    private String fundId;
    
    /**
     * Only the first quarter-end rank carries an effective date; the other three ranks have none.
     */
    private Date effectiveDateOfFirstQuarterEndRank;
    
    /**
     * A null rank means no rank for that quarter; the availability checks below test only for
     * null, so a zero rank counts as available.
     */
    private BigDecimal firstQuarterEndRank;
    private BigDecimal secondQuarterEndRank;
    private BigDecimal thirdQuarterEndRank;
    private BigDecimal fourthQuarterEndRank;
    private String assessmentCode;
    private long createdUserId;
    
    private String morningStarCategoryName;

	public int getReviewRequestId() {
		return reviewRequestId;
	}

	public void setReviewRequestId(int reviewRequestId) {
		this.reviewRequestId = reviewRequestId;
	}

	

	/**
	 * @return Returns the assetClass.
	 */
	public String getAssetClass() {
		return assetClass;
	}

	/**
	 * @param assetClass The assetClass to set.
	 */
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	/**
	 * @return Returns the morningstarCateegory.
	 */
	public String getMorningstarCateegory() {
		return morningstarCateegory;
	}

	/**
	 * @param morningstarCateegory The morningstarCateegory to set.
	 */
	public void setMorningstarCateegory(String morningstarCateegory) {
		this.morningstarCateegory = morningstarCateegory;
	}

	/**
	 * @return Returns the fundId.
	 */
	public String getFundId() {
		return fundId;
	}

	/**
	 * @param fundId The fundId to set.
	 */
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	

	/**
	 * @return Returns the effectiveDateOfFirstQuarterEndRank.
	 */
	public Date getEffectiveDateOfFirstQuarterEndRank() {
		return effectiveDateOfFirstQuarterEndRank;
	}

	/**
	 * @param effectiveDateOfFirstQuarterEndRank The effectiveDateOfFirstQuarterEndRank to set.
	 */
	public void setEffectiveDateOfFirstQuarterEndRank(
			Date effectiveDateOfFirstQuarterEndRank) {
		this.effectiveDateOfFirstQuarterEndRank = effectiveDateOfFirstQuarterEndRank;
	}

	/**
	 * @return Returns the firstQuarterEndRank.
	 */
	public BigDecimal getFirstQuarterEndRank() {
		return firstQuarterEndRank;
	}

	/**
	 * @param firstQuarterEndRank The firstQuarterEndRank to set.
	 */
	public void setFirstQuarterEndRank(BigDecimal firstQuarterEndRank) {
		this.firstQuarterEndRank = firstQuarterEndRank;
	}

	/**
	 * @return Returns the secondQuarterEndRank.
	 */
	public BigDecimal getSecondQuarterEndRank() {
		return secondQuarterEndRank;
	}

	/**
	 * @param secondQuarterEndRank The secondQuarterEndRank to set.
	 */
	public void setSecondQuarterEndRank(BigDecimal secondQuarterEndRank) {
		this.secondQuarterEndRank = secondQuarterEndRank;
	}

	/**
	 * @return Returns the thirdQuarterEndRank.
	 */
	public BigDecimal getThirdQuarterEndRank() {
		return thirdQuarterEndRank;
	}

	/**
	 * @param thirdQuarterEndRank The thirdQuarterEndRank to set.
	 */
	public void setThirdQuarterEndRank(BigDecimal thirdQuarterEndRank) {
		this.thirdQuarterEndRank = thirdQuarterEndRank;
	}

	/**
	 * @return Returns the fourthQuarterEndRank.
	 */
	public BigDecimal getFourthQuarterEndRank() {
		return fourthQuarterEndRank;
	}

	/**
	 * @param fourthQuarterEndRank The fourthQuarterEndRank to set.
	 */
	public void setFourthQuarterEndRank(BigDecimal fourthQuarterEndRank) {
		this.fourthQuarterEndRank = fourthQuarterEndRank;
	}

	/**
	 * @return Returns the assessmentCode.
	 */
	public String getAssessmentCode() {
		return assessmentCode;
	}

	/**
	 * @param assessmentCode The assessmentCode to set.
	 */
	public void setAssessmentCode(String assessmentCode) {
		this.assessmentCode = assessmentCode;
	}

	/**
	 * @return Returns the createdUserId.
	 */
	public long getCreatedUserId() {
		return createdUserId;
	}

	/**
	 * @param createdUserId The createdUserId to set.
	 */
	public void setCreatedUserId(long createdUserId) {
		this.createdUserId = createdUserId;
	}
	
	/**
	 * Check to see if all 4 Ranks Quarter end Ranks are available for the Fund.
	 * @return true if all 4 ranks are available.
	 */
	public boolean isRankingAvailableForFourQuarters()
	{
		// All four ranks must be non-null; one missing quarter makes this false.
		if(this.getFirstQuarterEndRank() != null
				&& this.getSecondQuarterEndRank()!= null
				&& this.getThirdQuarterEndRank() != null
				&& this.getFourthQuarterEndRank() != null)
		{
			return true;
		}
		else
			return false;
	}

	/**
	 * Check to see if the Fund has ranking available for atLeast 3 Quarters.
	 * @return true if all 3 ranks are available.
	 */
	public boolean isRankingAvailableForAtleastThreeQuarters()
	{
		// Only quarters one to three are tested, so the fourth may be null. Ranks for quarters two
		// to four alone still give false.
		if(this.getFirstQuarterEndRank() != null
				&& this.getSecondQuarterEndRank()!= null
				&& this.getThirdQuarterEndRank() != null)
		{
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Held apart from morningstarCateegory; setting one never changes the other.
	 */
	public String getMorningStarCategoryName() {
		return morningStarCategoryName;
	}

	public void setMorningStarCategoryName(String morningStarCategoryName) {
		this.morningStarCategoryName = morningStarCategoryName;
	}
}
