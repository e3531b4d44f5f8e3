/*
 * Collects the settings for publishing one document package: the period end date, presenter and
 * company names, and industry segment. It also holds which report, logo and cover images were
 * chosen, their high and low resolution file names or default image ids, the raw image bytes, and
 * the report, zip and xml file names. It implements DocumentPackageVo and Serializable but has no
 * behaviour beyond accessors and a toString that passes the object to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class PublishDocumentPackageVo  implements Serializable,DocumentPackageVo{
	

	private static final long serialVersionUID = 1L;
	
	private Date periodEndDate;
	
	private String presenterName;
	
	/**
	 * This and the boolean indicators below default to false, so a new object reports that nothing
	 * was selected until a setter says otherwise.
	 */
	private boolean selectedIreportInd;

	private boolean userSelectedLogoImageInd;
	
	private boolean userSelectedCoverPageImageInd;

	private boolean cmaSelectedCoverPageImageInd;
	
	/**
	 * Both default cover page image ids are ints that start at 0, so this class cannot tell an
	 * unset id from an id of 0.
	 */
	private int highResDefaultCmaCoverPageImageId;
	
	private int lowResDefaultCmaCoverPageImageId;
	
	/**
	 * The four uploaded file names form logo and cover page pairs, one high and one low resolution
	 * each, and each stays null until set.
	 */
	private String highResUploadedLogoImageFileName;
	
	private String lowResUploadedLogoImageFileName;
	
	private String highResUploadedCoverPageImageFileName;
	
	private String lowResUploadedCoverPageImageFileName;
	
	private String companyName;
	
	private String industrySegmentName;
	
	/**
	 * A boxed Integer, so it holds null when no code was set, whereas the int image ids fall back
	 * to 0.
	 */
	private Integer industrySegmentCode;
	
	private Timestamp createdTimeStamp;
	
	/**
	 * The byte arrays are kept by reference: setCoverImage and setLogoImage store the array passed
	 * in and the getters return that same array, so changing its contents from outside changes
	 * this object too.
	 */
	private byte[] coverImage;
	
	private byte[] logoImage;
	
	private String iReportsFileName;
	
	private String zipFileName;
	
	private String xmlFileName;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPresenterName() {
		return presenterName;
	}

	public void setPresenterName(String presenterName) {
		this.presenterName = presenterName;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it also changes the
	 * period end date held here.
	 */
	public Date getPeriodEndDate() {
		return periodEndDate;
	}

	public void setPeriodEndDate(Date periodEndDate) {
		this.periodEndDate = periodEndDate;
	}

	public boolean isUserSelectedLogoImageInd() {
		return userSelectedLogoImageInd;
	}

	public void setUserSelectedLogoImageInd(boolean userSelectedLogoImageInd) {
		this.userSelectedLogoImageInd = userSelectedLogoImageInd;
	}

	public boolean isUserSelectedCoverPageImageInd() {
		return userSelectedCoverPageImageInd;
	}

	public void setUserSelectedCoverPageImageInd(
			boolean userSelectedCoverPageImageInd) {
		this.userSelectedCoverPageImageInd = userSelectedCoverPageImageInd;
	}

	public boolean isCmaSelectedCoverPageImageInd() {
		return cmaSelectedCoverPageImageInd;
	}

	public void setCmaSelectedCoverPageImageInd(boolean cmaSelectedCoverPageImageInd) {
		this.cmaSelectedCoverPageImageInd = cmaSelectedCoverPageImageInd;
	}

	public boolean isSelectedIreportInd() {
		return selectedIreportInd;
	}

	public void setSelectedIreportInd(boolean selectedIreportInd) {
		this.selectedIreportInd = selectedIreportInd;
	}

	public int getHighResDefaultCmaCoverPageImageId() {
		return highResDefaultCmaCoverPageImageId;
	}

	public void setHighResDefaultCmaCoverPageImageId(
			int highResDefaultCmaCoverPageImageId) {
		this.highResDefaultCmaCoverPageImageId = highResDefaultCmaCoverPageImageId;
	}

	public int getLowResDefaultCmaCoverPageImageId() {
		return lowResDefaultCmaCoverPageImageId;
	}

	public void setLowResDefaultCmaCoverPageImageId(
			int lowResDefaultCmaCoverPageImageId) {
		this.lowResDefaultCmaCoverPageImageId = lowResDefaultCmaCoverPageImageId;
	}

	public String getHighResUploadedLogoImageFileName() {
		return highResUploadedLogoImageFileName;
	}

	public void setHighResUploadedLogoImageFileName(
			String highResUploadedLogoImageFileName) {
		this.highResUploadedLogoImageFileName = highResUploadedLogoImageFileName;
	}

	public String getLowResUploadedLogoImageFileName() {
		return lowResUploadedLogoImageFileName;
	}

	public void setLowResUploadedLogoImageFileName(
			String lowResUploadedLogoImageFileName) {
		this.lowResUploadedLogoImageFileName = lowResUploadedLogoImageFileName;
	}

	public String getHighResUploadedCoverPageImageFileName() {
		return highResUploadedCoverPageImageFileName;
	}

	public void setHighResUploadedCoverPageImageFileName(
			String highResUploadedCoverPageImageFileName) {
		this.highResUploadedCoverPageImageFileName = highResUploadedCoverPageImageFileName;
	}

	public String getLowResUploadedCoverPageImageFileName() {
		return lowResUploadedCoverPageImageFileName;
	}

	public void setLowResUploadedCoverPageImageFileName(
			String lowResUploadedCoverPageImageFileName) {
		this.lowResUploadedCoverPageImageFileName = lowResUploadedCoverPageImageFileName;
	}

	public String getIndustrySegmentName() {
		return industrySegmentName;
	}

	public void setIndustrySegmentName(String industrySegmentName) {
		this.industrySegmentName = industrySegmentName;
	}

	public Timestamp getCreatedTimeStamp() {
		return createdTimeStamp;
	}

	public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}

	public byte[] getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(byte[] coverImage) {
		this.coverImage = coverImage;
	}

	public byte[] getLogoImage() {
		return logoImage;
	}

	public void setLogoImage(byte[] logoImage) {
		this.logoImage = logoImage;
	}

	public Integer getIndustrySegmentCode() {
		return industrySegmentCode;
	}

	public void setIndustrySegmentCode(Integer industrySegmentCode) {
		this.industrySegmentCode = industrySegmentCode;
	}

	/**
	 * The lower-case i after get mirrors the field name iReportsFileName; under JavaBeans naming,
	 * renaming this to getIReportsFileName would change the property name from iReportsFileName to
	 * IReportsFileName.
	 */
	public String getiReportsFileName() {
		return iReportsFileName;
	}

	public void setiReportsFileName(String iReportsFileName) {
		this.iReportsFileName = iReportsFileName;
	}

	public String getZipFileName() {
		return zipFileName;
	}

	public void setZipFileName(String zipFileName) {
		this.zipFileName = zipFileName;
	}

	public String getXmlFileName() {
		return xmlFileName;
	}

	public void setXmlFileName(String xmlFileName) {
		this.xmlFileName = xmlFileName;
	}
	
    public String toString() {
		return StaticHelperClass.toString(this);
	}

	
}
