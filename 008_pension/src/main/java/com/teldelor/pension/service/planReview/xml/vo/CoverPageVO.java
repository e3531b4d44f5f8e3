package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.io.Serializable;
import java.util.Date;

/**
 * Cover page values. The strings start empty, but the two YesNo flags and both dates start null
 * and need a null check. No toString override here, so Object's default applies.
 */
public class CoverPageVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private YesNo useMessagePointLogo;
	private String logoImageId = "";
	private YesNo useMessagePointCover;
	private String coverImageId = "";
	private String customCompanyName = "";
	private String presentedByName="";
	
	private String contractName="";
	/**
	 * An int cannot be null, so 0 is the only "not set" value and looks the same as a contract
	 * number of 0.
	 */
	private int contractNumber = 0;
	private Date asOfDate;
	private Date generationDate;
	// This will contain the teams information
	private YourTeamVO yourTeamVO = new YourTeamVO();
	

	public YourTeamVO getYourTeamVO() {
		// Never null unless setYourTeamVO was given null.
		return yourTeamVO;
	}

	public void setYourTeamVO(YourTeamVO yourTeamVO) {
		this.yourTeamVO = yourTeamVO;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public Date getAsOfDate() {
		// Returns the stored Date itself. Date is mutable, so a caller changing it changes this
		// page's date too; the same holds for generationDate.
		return asOfDate;
	}

	public void setAsOfDate(Date asOfDate) {
		// Keeps the caller's Date instance rather than a copy.
		this.asOfDate = asOfDate;
	}

	public Date getGenerationDate() {
		return generationDate;
	}

	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}

	/**
	 * @return Returns the coverImageId.
	 */
	public String getCoverImageId() {
		return coverImageId;
	}

	/**
	 * @param coverImageId The coverImageId to set.
	 */
	public void setCoverImageId(String coverImageId) {
		this.coverImageId = coverImageId;
	}

	/**
	 * @return Returns the customCompanyName.
	 */
	public String getCustomCompanyName() {
		return customCompanyName;
	}

	/**
	 * @param customCompanyName The customCompanyName to set.
	 */
	public void setCustomCompanyName(String customCompanyName) {
		this.customCompanyName = customCompanyName;
	}

	/**
	 * @return Returns the logoImageId.
	 */
	public String getLogoImageId() {
		return logoImageId;
	}

	/**
	 * @param logoImageId The logoImageId to set.
	 */
	public void setLogoImageId(String logoImageId) {
		this.logoImageId = logoImageId;
	}

	/**
	 * @return Returns the useMessagePointCover.
	 */
	public YesNo getUseMessagePointCover() {
		return useMessagePointCover;
	}

	/**
	 * @param useMessagePointCover The useMessagePointCover to set.
	 */
	public void setUseMessagePointCover(YesNo useMessagePointCover) {
		this.useMessagePointCover = useMessagePointCover;
	}

	/**
	 * @return Returns the useMessagePointLogo.
	 */
	public YesNo getUseMessagePointLogo() {
		return useMessagePointLogo;
	}

	/**
	 * @param useMessagePointLogo The useMessagePointLogo to set.
	 */
	public void setUseMessagePointLogo(YesNo useMessagePointLogo) {
		this.useMessagePointLogo = useMessagePointLogo;
	}

	/**
	 * @return the presentedByName
	 */
	public String getPresentedByName() {
		return presentedByName;
	}

	/**
	 * @param presentedByName the presentedByName to set
	 */
	public void setPresentedByName(String presentedByName) {
		this.presentedByName = presentedByName;
	}
	


}
