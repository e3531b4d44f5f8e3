package com.teldelor.pension.service.fund._404a5.icc.model;

import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;

import java.util.List;

/**
 * This is the common value object for Model Comparative chart report.
 * 
 */
public class ModelComparativeChartVO {
    /**
     * Top-level content for one report. Most members are text blocks or headings with no format
     * checks, and each one is null until set.
     */
    private String introduction;
    private String docSummary;
    private PerformanceInformationVO performanceInfo;
    private String glossary;
    private GIFLInformationVO giflInformation;
    private String mccHeading;
    private String documentSummaryHeading;
    private String fixedFundInvestmentsHeading;
    private String partTwoHeading;
    private String partThreeHeading;
    private String riskCategoryHeading;
    private String logoPath;
    private String importantInformation;
    /**
     * The list fields start null, not empty. Their getters return null until a setter runs, so
     * callers must check before iterating.
     */
    private List<String> reportFundFootNotes = null;
    private List<String> pageFootNotes = null;
    private List<FileVersionDetails> fileVersionDetails=null;
    private String giflHeading;
    private String riskDisclosures;
   	private String iccEndnotes;
   	private String planName;
   	private String footer;
    private String pagination;
    /**
     * Holds RiskCategoryVO objects from another package; like the other lists it is shared with
     * the caller, not copied.
     */
    private List<RiskCategoryVO> riskCategories = null;
    private String fundNote;
    /**
     * Default Constructor
     */
    public ModelComparativeChartVO (){
    	
    }
    
    /**
     * Constructor with built in args.
     * @param introduction
     * @param docSummary
     * @param performanceInfo
     * @param giflInformation
     * @param glossary
     */
    public ModelComparativeChartVO(String introduction, String docSummary,
			PerformanceInformationVO performanceInfo, GIFLInformationVO giflInformation,
			String glossary) {
		// Sets only five values. Every heading, list, logoPath, planName, footer, pagination and
		// fundNote stays null.
		this.introduction = introduction;
		this.docSummary = docSummary;
		this.performanceInfo = performanceInfo;
		this.glossary = glossary;
		this.giflInformation = giflInformation;
	}

	/**
	 * @param mccHeading the mccHeading to set
	 */
	public void setMccHeading(String mccHeading){
    	this.mccHeading = mccHeading;
    }
    
    /**
	 * @param documentSummaryHeading
	 *            the documentSummaryHeading to set
	 */
	public void setDocumentSummaryHeading(String documentSummaryHeading) {
		this.documentSummaryHeading = documentSummaryHeading;
	}

	/**
	 * @param fixedFundInvestmentsHeading
	 *            the fixedFundInvestmentsHeading to set
	 */
	public void setFixedFundInvestmentsHeading(String fixedFundInvestmentsHeading) {
		this.fixedFundInvestmentsHeading = fixedFundInvestmentsHeading;
	}

	/**
	 * @param partTwoHeading
	 *            the partTwoHeading to set
	 */
	public void setPartTwoHeading(String partTwoHeading) {
		this.partTwoHeading = partTwoHeading;
	}
    /**
	 * @return the mccHeading
	 */
	public String getMccHeading() {
		return mccHeading;
	}

	/**
	 * @return the documentSummaryHeading
	 */
	public String getDocumentSummaryHeading() {
		return documentSummaryHeading;
	}

	/**
	 * @return the fixedFundInvestmentsHeading
	 */
	public String getFixedFundInvestmentsHeading() {
		return fixedFundInvestmentsHeading;
	}

	/**
	 * @return the partTwoHeading
	 */
	public String getPartTwoHeading() {
		return partTwoHeading;
	}

	/**
	 * @return the introduction
	 */
	public String getIntroduction() {
		return introduction;
	}
	/**
	 * @param introduction the introduction to set
	 */
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	/**
	 * @return the docSummary
	 */
	public String getDocSummary() {
		return docSummary;
	}
	/**
	 * @param docSummary the docSummary to set
	 */
	public void setDocSummary(String docSummary) {
		this.docSummary = docSummary;
	}
	/**
	 * @return the performanceInfo
	 */
	public PerformanceInformationVO getPerformanceInfo() {
		return performanceInfo;
	}
	/**
	 * @param performanceInfo the performanceInfo to set
	 */
	public void setPerformanceInfo(PerformanceInformationVO performanceInfo) {
		this.performanceInfo = performanceInfo;
	}
	/**
	 * @return the glossary
	 */
	public String getGlossary() {
		return glossary;
	}
	/**
	 * @param glossary the glossary to set
	 */
	public void setGlossary(String glossary) {
		this.glossary = glossary;
	}
	/**
	 * @return the giflInformation
	 */
	public GIFLInformationVO getGIFLInformationVO() {
		// The property name seen by bean tools is "GIFLInformationVO", since the first two letters
		// are capitals. An expression written as "giflInformation" will not resolve through these
		// accessors.
		return giflInformation;
	}
	/**
	 * @param giflInformation the giflInformation to set
	 */
	public void setGIFLInformationVO(GIFLInformationVO giflInformation) {
		this.giflInformation = giflInformation;
	}

	/**
	 * @return the partThreeHeading
	 */
	public String getPartThreeHeading() {
		return partThreeHeading;
	}

	/**
	 * @param partThreeHeading
	 *            the partThreeHeading to set
	 */
	public void setPartThreeHeading(String partThreeHeading) {
		this.partThreeHeading = partThreeHeading;
	}

	/**
	 * @return the riskCategoryHeading
	 */
	public String getRiskCategoryHeading() {
		return riskCategoryHeading;
	}

	/**
	 * @param riskCategoryHeading
	 *            the riskCategoryHeading to set
	 */
	public void setRiskCategoryHeading(String riskCategoryHeading) {
		this.riskCategoryHeading = riskCategoryHeading;
	}

	/**
	 * @return the logoPath
	 */
	public String getLogoPath() {
		return logoPath;
	}

	/**
	 * @param logoPath the logoPath to set
	 */
	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}

	/**
	 * @return the reportFundFootNotes
	 */
	public List<String> getReportFundFootNotes() {
		return reportFundFootNotes;
	}

	/**
	 * @param reportFundFootNotes the reportFundFootNotes to set
	 */
	public void setReportFundFootNotes(List<String> reportFundFootNotes) {
		this.reportFundFootNotes = reportFundFootNotes;
	}

	/**
	 * @return the pageFootNotes
	 */
	public List<String> getPageFootNotes() {
		return pageFootNotes;
	}

	/**
	 * @param pageFootNotes the pageFootNotes to set
	 */
	public void setPageFootNotes(List<String> pageFootNotes) {
		this.pageFootNotes = pageFootNotes;
	}

	/**
	 * @return the giflHeading
	 */
	public String getGiflHeading() {
		return giflHeading;
	}

	/**
	 * @param giflHeading the giflHeading to set
	 */
	public void setGiflHeading(String giflHeading) {
		this.giflHeading = giflHeading;
	}

	/**
	 * @return the riskDisclosures
	 */
	public String getRiskDisclosures() {
		return riskDisclosures;
	}

	/**
	 * @param riskDisclosures the riskDisclosures to set
	 */
	public void setRiskDisclosures(String riskDisclosures) {
		this.riskDisclosures = riskDisclosures;
	}

	/**
	 * @return the iccEndnotes
	 */
	public String getIccEndnotes() {
		return iccEndnotes;
	}

	/**
	 * @param iccEndnotes the iccEndnotes to set
	 */
	public void setIccEndnotes(String iccEndnotes) {
		this.iccEndnotes = iccEndnotes;
	}

	/**
	 * @return the planName
	 */
	public String getPlanName() {
		return planName;
	}

	/**
	 * @param planName the planName to set
	 */
	public void setPlanName(String planName) {
		this.planName = planName;
	}

	/**
	 * @return the importantInformation
	 */
	public String getImportantInformation() {
		return importantInformation;
	}

	/**
	 * @param importantInformation the importantInformation to set
	 */
	public void setImportantInformation(String importantInformation) {
		this.importantInformation = importantInformation;
	}
    
	/**
	 * @return the fileVersionDetails
	 */
	public List<FileVersionDetails> getFileVersionDetails() {
		return fileVersionDetails;
	}

	/**
	 * @param fileVersionDetails the fileVersionDetails to set
	 */
	public void setFileVersionDetails(List<FileVersionDetails> fileVersionDetails) {
		// Kept by reference. Each entry's toString yields its path and version number for logging.
		this.fileVersionDetails = fileVersionDetails;
	}
	

	/**
	 * @return String The footer
	 */
	public String getFooter() {
		return footer;
	}

	/**
	 * @param footer
	 *            The footer
	 */
	public void setFooter(String footer) {
		this.footer = footer;
	}
	
	
    /**
     * @return String The pagination
     */
    public String getPagination() {
    	// Stored as given text; no page count or position is worked out here.
    	return pagination;
    }

    /**
     * @param pagination The pagination
     */
    public void setPagination(String pagination) {
    	this.pagination = pagination;
    }

	/**
	 * @return the riskCategories
	 */
	public List<RiskCategoryVO> getRiskCategories() {
		return riskCategories;
	}

	/**
	 * @param riskCategories the riskCategories to set
	 */
	public void setRiskCategories(List<RiskCategoryVO> riskCategories) {
		this.riskCategories = riskCategories;
	}

	/**
	 * @return the fundNote
	 */
	public String getFundNote() {
		return fundNote;
	}

	/**
	 * @param fundNote the fundNote to set
	 */
	public void setFundNote(String fundNote) {
		this.fundNote = fundNote;
	}
}
