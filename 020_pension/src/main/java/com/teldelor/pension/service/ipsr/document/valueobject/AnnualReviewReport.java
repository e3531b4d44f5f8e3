/*
 * Holds everything gathered for one contract's annual review document: contract identity, criteria
 * weighting rows, review analysis rows, several lists of fund instruction rows, quarter-end and
 * other dates kept as strings, links, footnotes and display flags. It has no logic of its own.
 * Each getter returns its field, and each setter overwrites it with no checks, so calls may come
 * in any order and unset lists stay null. Lists are stored and returned as the same reference, so
 * the producer and the reader share one list. Two accessor pairs reach the same review-analysis
 * field, and two reach the same fund-instruction field.
 */
package com.teldelor.pension.service.ipsr.document.valueobject;

import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;

import java.io.Serializable;
import java.util.List;

public class AnnualReviewReport implements Serializable {

	/**
	 * The fixed version id lets older serialized forms still load after fields are added. Any
	 * field missing from the stream comes back as false, 0 or null, and field initializers do not
	 * run when an object is deserialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so it reads 0 until it is set; nothing here tells a contract numbered 0
	 * from one that was never filled.
	 */
	private int contractNumber;
	
	private String contractName;
	
	/**
	 * The total weighting further down is kept apart from this list and is not summed from it
	 * here, so the producer must set both.
	 */
	private List<IPSCriteriaWeightingInfo> ipsCriteriaInfo;
	 
	/**
	 * The field carries the same name as its element type. Inside the setter the bare name
	 * resolves to the field, because the parameter is spelled in lower case.
	 */
	private List<UnmonitioredFundInfo> UnmonitioredFundInfo;

	/**
	 * Read and written both through the IPS- and the Ips-spelled accessor pairs. JavaBeans
	 * introspection lists these as two properties, IPSReviewAnalysisInfo and
	 * ipsReviewAnalysisInfo, that share this one value. Its elements are Comparable by asset-class
	 * order and then marketing sort order, so Collections.sort can order the list directly.
	 */
	private List<IPSReviewAnalysisResultInfo> ipsReviewAnalysisInfo;

	/**
	 * Like the review-analysis list, this has two accessor pairs, and a write through either one
	 * is seen by both.
	 */
	private List<IPSRFundInstructionInfo> ipsFundInstructionInfo;

	private String pieChartUrl;
	
	private String imagePath;
	
	private boolean fundsAvailableTOWatchOrReplace;
	
	private boolean allFundsAreInGoodStanding;
	
	/**
	 * This and the other dates are plain strings. Nothing here parses them or checks their format,
	 * so formatting is up to whoever sets them.
	 */
	private String currentDate;

	private String latestIpsCriteriaDate;

	private int totalWeighting;

	private String lastQuarterEndDate;

	/**
	 * Four separate quarter-end strings. This class does not derive one from another, so each must
	 * be set on its own.
	 */
	private String fourthQuarterEndDate;

	private String thirdQuarterEndDate;

	private String secondQuarterEndDate;

	private boolean replacableFundsInd;

	private String processingDate;

	/**
	 * Starts as true in every new instance, unlike the other booleans. A report whose setter is
	 * never called reads as fulfilled, but a deserialized one missing this field reads as false.
	 */
	private boolean fswFulFilled = true;

	/**
	 * This and the all-fund list further down hold the same element type as the IPS instruction
	 * list. They are separate references, and setting one leaves the others unchanged.
	 */
	private List<IPSRFundInstructionInfo> fswFundInstructionInfo;

	private boolean ipsTableAvailable;

	private List<String> footNoteList;

	private String linkToPSWInvstOptionPage;
	
	private List<FundSymbolInfo> fundSymbolInfo;
	
	private String linkToPSWIPSManagerLandingPage;
	
	/**
	 * Because the field name begins with "is", its accessors are isInterim and setInterim, and
	 * introspection names the property "interim".
	 */
	private boolean isInterim;

	private List<MorningstarPerformanceAndFundRating> morningstarPerformanceAndFundRating;

	private String pswLink;
	
	/**
	 * The initializer sets the value Java would give anyway. The accessors are
	 * isThreeYearCriteriaCode and setThreeYearCriteriaCode, so the property is
	 * "threeYearCriteriaCode".
	 */
	private boolean isThreeYearCriteriaCode = false;

	private List<IPSRFundInstructionInfo> allFundInstructionInfo;
	private String companyId;
	
	private boolean redemptionfeeInd;
	
	private String fundPackageSeriesCode;
	
	private String productId;
	
	private boolean nonFSWFullFilledTopRankedFundsAvailable;
	private boolean tiedTopRankedFundsAvailable;
	
	private List<UnderlyingFundVO> underlyingFundinfo;
	
	private List<String> invsOptTableFootNotesList;
	
	private String fundMetricsDate;
	
	private String expiryDate;
	
	private List<AdminFormFundInstInfo> adminFormFundInstInfo;
	
	/**
	 * Accessed through isValidFundInstAvailableForAdminForm and
	 * setValidFundInstAvailableForAdminForm, so the bean property drops the leading "is".
	 */
	private boolean isValidFundInstAvailableForAdminForm;
	
	private boolean nextStepSectionAvailable;
	
	/**
	 * Accessed through isFromFundBlank and setFromFundBlank, so the bean property is
	 * "fromFundBlank".
	 */
	private boolean isFromFundBlank;

	
	
	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public List<IPSCriteriaWeightingInfo> getIpsCriteriaInfo() {
		return ipsCriteriaInfo;
	}

	public void setIpsCriteriaInfo(List<IPSCriteriaWeightingInfo> ipsCriteriaInfo) {
		this.ipsCriteriaInfo = ipsCriteriaInfo;
	}

	public List<UnmonitioredFundInfo> getUnmonitioredFundInfo() {
		return UnmonitioredFundInfo;
	}

	public void setUnmonitioredFundInfo(
			List<UnmonitioredFundInfo> unmonitioredFundInfo) {
		// With no "this." qualifier, this line still assigns the field, because no local variable
		// takes the capitalised name.
		UnmonitioredFundInfo = unmonitioredFundInfo;
	}

	public List<IPSReviewAnalysisResultInfo> getIPSReviewAnalysisInfo() {
		return ipsReviewAnalysisInfo;
	}

	/**
	 * Writes the same field as setIpsReviewAnalysisInfo, so whichever setter is called last wins.
	 */
	public void setIPSReviewAnalysisInfo(
			List<IPSReviewAnalysisResultInfo> ipsReviewAnalysisInfo) {
		this.ipsReviewAnalysisInfo = ipsReviewAnalysisInfo;
	}

	public List<IPSRFundInstructionInfo> getIPSFundInstructionInfo() {
		return ipsFundInstructionInfo;
	}

	/**
	 * Writes the same field as setIpsFundInstructionInfo, so the last call through either pair
	 * decides the value.
	 */
	public void setIPSFundInstructionInfo(
			List<IPSRFundInstructionInfo> ipsFundInstructionInfo) {
		this.ipsFundInstructionInfo = ipsFundInstructionInfo;
	}

	public String getPieChartUrl() {
		return pieChartUrl;
	}

	public void setPieChartUrl(String pieChartUrl) {
		this.pieChartUrl = pieChartUrl;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public boolean isFundsAvailableTOWatchOrReplace() {
		return fundsAvailableTOWatchOrReplace;
	}

	public void setFundsAvailableTOWatchOrReplace(
			boolean fundsAvailableTOWatchOrReplace) {
		this.fundsAvailableTOWatchOrReplace = fundsAvailableTOWatchOrReplace;
	}
	
	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	
	public String getLatestIpsCriteriaDate() {
		return latestIpsCriteriaDate;
	}

	public void setLatestIpsCriteriaDate(String latestIpsCriteriaDate) {
		this.latestIpsCriteriaDate = latestIpsCriteriaDate;
	}
	

	public String getLastQuarterEndDate() {
		return lastQuarterEndDate;
	}

	public void setLastQuarterEndDate(String lastQuarterEndDate) {
		this.lastQuarterEndDate = lastQuarterEndDate;
	}

	public String getFourthQuarterEndDate() {
		return fourthQuarterEndDate;
	}

	public void setFourthQuarterEndDate(String fourthQuarterEndDate) {
		this.fourthQuarterEndDate = fourthQuarterEndDate;
	}

	public String getThirdQuarterEndDate() {
		return thirdQuarterEndDate;
	}

	public void setThirdQuarterEndDate(String thirdQuarterEndDate) {
		this.thirdQuarterEndDate = thirdQuarterEndDate;
	}

	public String getSecondQuarterEndDate() {
		return secondQuarterEndDate;
	}

	public void setSecondQuarterEndDate(String secondQuarterEndDate) {
		this.secondQuarterEndDate = secondQuarterEndDate;
	}
	
	/**
	 * Returns the same list reference as getIPSReviewAnalysisInfo.
	 */
	public List<IPSReviewAnalysisResultInfo> getIpsReviewAnalysisInfo() {
		return ipsReviewAnalysisInfo;
	}

	public void setIpsReviewAnalysisInfo(List<IPSReviewAnalysisResultInfo> ipsReviewAnalysisInfo) {
		this.ipsReviewAnalysisInfo = ipsReviewAnalysisInfo;
	}

	public List<IPSRFundInstructionInfo> getIpsFundInstructionInfo() {
		return ipsFundInstructionInfo;
	}

	public void setIpsFundInstructionInfo(List<IPSRFundInstructionInfo> ipsFundInstructionInfo) {
		this.ipsFundInstructionInfo = ipsFundInstructionInfo;
	}

	/**
	 * Returns only what the setter stored. It is not computed from the criteria weighting rows.
	 */
	public int getTotalWeighting() {
		return totalWeighting;
	}

	public void setTotalWeighting(int totalWeighting) {
		this.totalWeighting = totalWeighting;
	}

	public boolean isReplacableFundsInd() {
		return replacableFundsInd;
	}

	public void setReplacableFundsInd(boolean replacableFundsInd) {
		this.replacableFundsInd = replacableFundsInd;
	}

	public boolean isAllFundsAreInGoodStanding() {
		return allFundsAreInGoodStanding;
	}

	public void setAllFundsAreInGoodStanding(boolean allFundsAreInGoodStanding) {
		this.allFundsAreInGoodStanding = allFundsAreInGoodStanding;
	}

	public String getProcessingDate() {
		return processingDate;
	}

	public void setProcessingDate(String processingDate) {
		this.processingDate = processingDate;
	}

	public boolean isFswFulFilled() {
		return fswFulFilled;
	}

	public void setFswFulFilled(boolean fswFulFilled) {
		this.fswFulFilled = fswFulFilled;
	}

	public List<IPSRFundInstructionInfo> getFswFundInstructionInfo() {
		return fswFundInstructionInfo;
	}

	public void setFswFundInstructionInfo(
			List<IPSRFundInstructionInfo> fswFundInstructionInfo) {
		this.fswFundInstructionInfo = fswFundInstructionInfo;
	}

	public boolean isIpsTableAvailable() {
		return ipsTableAvailable;
	}

	/**
	 * The parameter name differs from the field, but the value is stored only into
	 * ipsTableAvailable.
	 */
	public void setIpsTableAvailable(boolean ipsOrFswTableAvailable) {
		this.ipsTableAvailable = ipsOrFswTableAvailable;
	}

	public List<String> getFootNoteList() {
		return footNoteList;
	}

	public void setFootNoteList(List<String> footNoteList) {
		this.footNoteList = footNoteList;
	}

	public String getLinkToPSWInvstOptionPage() {
		return linkToPSWInvstOptionPage;
	}

	public void setLinkToPSWInvstOptionPage(String linkToPSWInvstOptionPage) {
		this.linkToPSWInvstOptionPage = linkToPSWInvstOptionPage;
	}

	public List<FundSymbolInfo> getFundSymbolInfo() {
		return fundSymbolInfo;
	}

	public void setFundSymbolInfo(List<FundSymbolInfo> fundSymbolInfo) {
		this.fundSymbolInfo = fundSymbolInfo;
	}

	public String getLinkToPSWIPSManagerLandingPage() {
		return linkToPSWIPSManagerLandingPage;
	}

	public void setLinkToPSWIPSManagerLandingPage(
			String linkToPSWIPSManagerLandingPage) {
		this.linkToPSWIPSManagerLandingPage = linkToPSWIPSManagerLandingPage;
	}

	public List<MorningstarPerformanceAndFundRating> getMorningstarPerformanceAndFundRating() {
		return morningstarPerformanceAndFundRating;
	}

	public void setMorningstarPerformanceAndFundRating(
			List<MorningstarPerformanceAndFundRating> morningstarPerformanceAndFundRating) {
		this.morningstarPerformanceAndFundRating = morningstarPerformanceAndFundRating;
	}
	
	
	/**
	 * Reads the boolean field that shares this method's name; inside the class, fields and methods
	 * live in separate namespaces.
	 */
	public boolean isInterim() {
		return isInterim;
	}

	public void setInterim(boolean isInterim) {
		this.isInterim = isInterim;
	}

	public String getPswLink() {
		return pswLink;
	}

	public void setPswLink(String pswLink) {
		this.pswLink = pswLink;
	}

	public boolean isThreeYearCriteriaCode() {
		return isThreeYearCriteriaCode;
	}

	public void setThreeYearCriteriaCode(boolean isThreeYearCriteriaCode) {
		this.isThreeYearCriteriaCode = isThreeYearCriteriaCode;
	}

	public List<IPSRFundInstructionInfo> getAllFundInstructionInfo() {
		return allFundInstructionInfo;
	}

	public void setAllFundInstructionInfo(
			List<IPSRFundInstructionInfo> allFundInstructionInfo) {
		this.allFundInstructionInfo = allFundInstructionInfo;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public boolean isRedemptionfeeInd() {
		return redemptionfeeInd;
	}

	public void setRedemptionfeeInd(boolean redemptionfeeInd) {
		this.redemptionfeeInd = redemptionfeeInd;
	}

	public String getFundPackageSeriesCode() {
		return fundPackageSeriesCode;
	}

	public void setFundPackageSeriesCode(String fundPackageSeriesCode) {
		this.fundPackageSeriesCode = fundPackageSeriesCode;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public boolean isNonFSWFullFilledTopRankedFundsAvailable() {
		return nonFSWFullFilledTopRankedFundsAvailable;
	}

	public void setNonFSWFullFilledTopRankedFundsAvailable(
			boolean nonFSWFullFilledTopRankedFundsAvailable) {
		this.nonFSWFullFilledTopRankedFundsAvailable = nonFSWFullFilledTopRankedFundsAvailable;
	}

	public boolean isTiedTopRankedFundsAvailable() {
		return tiedTopRankedFundsAvailable;
	}

	public void setTiedTopRankedFundsAvailable(boolean tiedTopRankedFundsAvailable) {
		this.tiedTopRankedFundsAvailable = tiedTopRankedFundsAvailable;
	}

	public List<UnderlyingFundVO> getUnderlyingFundinfo() {
		return underlyingFundinfo;
	}

	public void setUnderlyingFundinfo(List<UnderlyingFundVO> underlyingFundinfo) {
		this.underlyingFundinfo = underlyingFundinfo;
	}

	public List<String> getInvsOptTableFootNotesList() {
		return invsOptTableFootNotesList;
	}

	public void setInvsOptTableFootNotesList(List<String> invsOptTableFootNotesList) {
		this.invsOptTableFootNotesList = invsOptTableFootNotesList;
	}

	public String getFundMetricsDate() {
		return fundMetricsDate;
	}

	public void setFundMetricsDate(String fundMetricsDate) {
		this.fundMetricsDate = fundMetricsDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public List<AdminFormFundInstInfo> getAdminFormFundInstInfo() {
		return adminFormFundInstInfo;
	}

	public void setAdminFormFundInstInfo(
			List<AdminFormFundInstInfo> adminFormFundInstInfo) {
		this.adminFormFundInstInfo = adminFormFundInstInfo;
	}

	public boolean isValidFundInstAvailableForAdminForm() {
		return isValidFundInstAvailableForAdminForm;
	}

	public void setValidFundInstAvailableForAdminForm(
			boolean isValidFundInstAvailableForAdminForm) {
		this.isValidFundInstAvailableForAdminForm = isValidFundInstAvailableForAdminForm;
	}

	public boolean isNextStepSectionAvailable() {
		return nextStepSectionAvailable;
	}

	public void setNextStepSectionAvailable(boolean nextStepSectionAvailable) {
		this.nextStepSectionAvailable = nextStepSectionAvailable;
	}

	public boolean isFromFundBlank() {
		return isFromFundBlank;
	}

	public void setFromFundBlank(boolean isFromFundBlank) {
		this.isFromFundBlank = isFromFundBlank;
	}

}
