/*
 * Builds the annual and interim IPS review reports for a contract as PDF bytes. It fills one
 * AnnualReviewReport value object from contract data, DAO lookups and remote fund service calls,
 * turns it into XML and renders that through the IPSManager stylesheet. Both entry points run a
 * fixed sequence: populateCommonData loads the contract, criteria, fee map, analysis results, fund
 * instructions and fund details into instance fields, and the later build steps read those fields.
 * Fund ids and footnote symbols are collected into instance lists as a side effect of the earlier
 * steps, so the ranking and footnote sections must come last. The interim path takes analysis
 * results and fund instructions from the caller instead of the database, and it adds an admin-form
 * choices table.
 */
package com.teldelor.pension.service.ipsr.document;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;
import com.teldelor.pension.service.contract.dao.ContractDetailDao;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementDAO;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.contract.valueobject.AnalysisResultsVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.document.valueobject.AdminFormFundInstInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.AnnualReviewReport;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSCriteriaWeightingInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSRFundInstructionInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.UnmonitioredFundInfo;
import com.teldelor.pension.service.ipsr.util.FundFootnotesUtil;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.util.PDFGenerator;
import com.teldelor.pension.service.ipsr.util.XSLFileURIResolver;
import com.teldelor.pension.service.ipsr.valueobject.ContractFunds;
import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.FundRedemptionFeesVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSFundVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.util.piechart.PieChartBean;
import com.teldelor.util.piechart.PieChartUtil;
import com.teldelor.util.render.DateRender;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Holds per-report working state in instance fields. The lists below are appended to and never
 * cleared in this class, and the IPS statement is loaded only while it is null. A second report
 * built on the same instance therefore starts with the first report's fund ids, symbols and
 * criteria.
 */
public class IPSReviewReportGenerator extends BaseServiceHelper{

	private Logger logger = Logger
			.getLogger(IPSReviewReportGenerator.class);
	/**
	 * Classpath folder whose file-system path is put on the report as the image source base for
	 * the stylesheet.
	 */
	private static String imagePath = "/images/";
	private static final String propertyFile = "/ipsr.properties";
	/**
	 * Passed to every PDF rendering together with the stylesheet; the constructor argument names
	 * the IPSR stylesheet folder.
	 */
	private URIResolver uriResolver = new XSLFileURIResolver("/xslstylesheet/IPSR/");	
	private List<String> fundIds = new ArrayList<String>(); //store all fund ids in the ips request
	/**
	 * Footnote symbols seen on any fund so far, each stored once. getFundSymbolForFundId fills it
	 * and buildFundFootNotes reads it, so the footnote section lists only the symbols of funds
	 * handled before it runs.
	 */
	private List<String> fundSymbols = new ArrayList<String>();
	/**
	 * Upper bound of a percentile, used by the display-rank conversion.
	 */
	private static final BigDecimal HUNDRED  = new BigDecimal(100);
	private static final int ONE = 1;
	private String processingDate;
	/**
	 * Fund id to the display rank of its first quarter in the analysis results; it is written in
	 * buildReviewAnalysisResultInfo.
	 */
	private Map<String, String> fundIdRankMap = new HashMap<String, String>();
	/**
	 * Asset class id to true when an instruction of that class has a blank fund code; the entry is
	 * set in populateIPSFundVO.
	 */
	private Map<String, Boolean> nonFswTopFund = new HashMap<String, Boolean>();
	/**
	 * fundSeriesCode, contractDefaultClassCD and productId are set by populateContractData.
	 * Together with siteLocation and url they are the arguments of every fund sheet URL lookup, so
	 * the contract data must be loaded before any getFundSheetURL call.
	 */
	private String fundSeriesCode;
	private String contractDefaultClassCD;
	private String siteLocation;
	private String productId;
	private String url;
	/**
	 * Fund id to contract fund, reloaded on each common-data pass; its selected entries feed the
	 * FSW check.
	 */
	private HashMap<String, ContractFunds> contractFundsMap;
	/**
	 * Loaded lazily and shared by the criteria section and the ranking section; once set on an
	 * instance it is not reloaded.
	 */
	private InvestmentPolicyStatementVO investmentPolicyStatementVO;
	/**
	 * Set from contract detail; read by the PSW link builders and by the investment-option
	 * footnote lookup.
	 */
	private String companyId;
	/**
	 * Distinct asset class ids met in the analysis results.
	 */
	private List<String> assestClsIds = new ArrayList();
	/**
	 * Criteria rows built by populateIPSCriteriaWeightingInfo and reused for the pie chart wedges.
	 */
	private List<IPSCriteriaWeightingInfo> ipsCriteriaInfoList = null;
	/**
	 * Fund id to redemption fee flags for the contract, reloaded on each common-data pass.
	 */
	private HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap = null;
	/**
	 * Analysis results and fund instructions for the current report. Annual reports read them from
	 * the database; interim reports set them from the caller before any build step reads them.
	 */
	private List<AnalysisResultsVO> analysisResultsVOList;
	private List<FundInstruction> fundInstructionsList;
	/**
	 * Distinct trimmed fund ids from the results and the instructions, used as the key set of the
	 * single fund details call. A missing code is stored as an empty string.
	 */
	private List<String> fundIdList = new ArrayList<String>();
	/**
	 * Fund id to fund details from one remote call; it stays null until getFundDetailsMap has run
	 * with at least one id.
	 */
	private Map<String, Fund> fundDetailsMap;
	/**
	 * Distinct trimmed ids of every top ranked fund met while grouping instructions.
	 */
	private List<String> topFundList=new ArrayList<String>();
	/**
	 * Bean property names that BeanComparator reads through reflection, so the sorted value
	 * objects need getters with these names.
	 */
	private static final String MARKETING_SORT_ORDER="marketingSortOrder";
	private static final String ASSET_CLASS_SORT_ORDER="assetClsOrder";
	private static final String STABLE_VALUE_FUND = "SVF"; 
	/**
	 * Unmonitored funds marked as selected. Each call of
	 * areAllFundsSelectedForLifestyleAndTargetFunds replaces this list, and it then serves as the
	 * working list of the unmonitored section.
	 */
	private List<UnmonitioredFundInfo> unmonitioredFundInfoSelectedList = new ArrayList<UnmonitioredFundInfo>();

	
	/*
	 * Generate pdf content for the work request 
	 */
	public byte[] generateReviewReportPDF(IPSRReviewRequest ipsrReviewRequest, int contractId) 
																					throws SAXException,IOException,TransformerException, SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug(">>> inside generateReviewReportPDF");
		}
		// The whole PDF is derived from this one value object. The object is serialized to XML and
		// rendered with the shared stylesheet into an in-memory stream, so the complete document
		// sits in memory before its bytes are returned.
		AnnualReviewReport annualReviewReport = buildAnnualReviewReport(ipsrReviewRequest, false);
		String strXml = IPSRServiceUtil.createXMLFromVO(annualReviewReport);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		PDFGenerator pdfGenerator = new PDFGenerator();
		pdfGenerator.generatePDF(strXml, "./xslstylesheet/IPSR/IPSManager.xsl",
				uriResolver, outputStream);
		if (logger.isDebugEnabled()) {
			logger.debug(">>> leaving generateReviewReportPDF");
		}
		return outputStream.toByteArray();
	}

	/**
	 * Generates pdf content for the interim review report using the given analysis results and fund instructions
	 * @param ipsrReviewRequest
	 * @param analysisResultsVOList
	 * @param fundInstructionList
	 * @throws SAXException
	 * @throws IOException
	 * @throws TransformerException
	 * @throws SystemException
	 */
	public byte[] generateInterimReviewReportPDF(IPSRReviewRequest ipsrReviewRequest, 
			                                     List<AnalysisResultsVO> analysisResultsVOList,
			                                     List<FundInstruction> fundInstructionList) 
															throws SAXException,IOException,TransformerException, SystemException{
		
		if (logger.isDebugEnabled()) {
			logger.debug(">>> inside generateReviewReportPDF");
		}
		// The caller's lists are used as given; on this path no analysis results or instructions
		// are read from the database.
		AnnualReviewReport annualReviewReport = buildInterimReport(ipsrReviewRequest, 
				   analysisResultsVOList, fundInstructionList, true);
		String strXml = IPSRServiceUtil.createXMLFromVO(annualReviewReport);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		PDFGenerator pdfGenerator = new PDFGenerator();
		pdfGenerator.generatePDF(strXml, "./xslstylesheet/IPSR/IPSManager.xsl",
				uriResolver, outputStream);
		if (logger.isDebugEnabled()) {
			logger.debug(">>> leaving generateReviewReportPDF");
		}
		return outputStream.toByteArray();		
	}
	
	
	/*
	 * Builds the AnnualReviewReport Value Object using system data.
	 */
	private AnnualReviewReport buildAnnualReviewReport(IPSRReviewRequest ipsrReviewREquest, boolean isInterimReport) throws SystemException{
		AnnualReviewReport annualReviewReport = new AnnualReviewReport();
		int requestId = ipsrReviewREquest.getReviewRequestId();
		int contractId = ipsrReviewREquest.getContractId();
		annualReviewReport.setContractNumber(contractId);
		// Must run first. It loads the analysis results, fund instructions and fee map into the
		// fields passed below, and it fetches the fund details that the sections look up.
		populateCommonData(contractId, ipsrReviewREquest, annualReviewReport, isInterimReport, requestId);
		// The projected review date from the request becomes the processing date; the interim path
		// uses the contract's annual review date instead.
		populateProcessingDate(contractId, ipsrReviewREquest.getProjectedReviewDate(), annualReviewReport);
		// Receives the field that populateCommonData has just loaded, not a parameter.
		buildReviewAnalysisResultInfo(annualReviewReport, analysisResultsVOList);
		setQuarterEndingDates(annualReviewReport, ipsrReviewREquest);
		buildFundInstructionInfo(requestId, contractId, fundInstructionsList,annualReviewReport, fundRedemtionFeesMap);
		buildUnMonitoredFundSectionInfo(contractId, annualReviewReport);
		// Iterates fundIds, which the analysis and instruction steps above have filled.
		buildInvOptionRankingSectionInfo(contractId, annualReviewReport);
		// Runs last because fundSymbols is filled only as getFundSymbolForFundId is called by the
		// sections above.
		buildFundFootNotes(fundSymbols, annualReviewReport);
		return annualReviewReport;
	}
	
	
	/**
	 * Builds the AnnualReviewReport Value Object using the user entered data for interim reports
	 * @param ipsrReviewRequest
	 * @param analysisResultsVOList
	 * @param fundInstructionsList
	 * @param isInterimReview
	 * @throws SystemException
	 */
	private AnnualReviewReport buildInterimReport(IPSRReviewRequest ipsrReviewRequest, 
	                                              List<AnalysisResultsVO> analysisResultsVOList, 
	                                              List<FundInstruction> fundInstructionsList,
	                                              boolean isInterimReview) throws SystemException{
		AnnualReviewReport annualReviewReport = new AnnualReviewReport();
		int requestId = ipsrReviewRequest.getReviewRequestId();
		int contractId = ipsrReviewRequest.getContractId();
		annualReviewReport.setContractNumber(contractId);
		// Stored before populateCommonData runs. For interim reports that step reads these fields
		// and does not replace them from the database.
		this.analysisResultsVOList = analysisResultsVOList;
		this.fundInstructionsList = fundInstructionsList;
		populateCommonData(contractId, ipsrReviewRequest, annualReviewReport, isInterimReview, requestId);
		// The processing date comes from the contract's IPS annual review date, not from the
		// request.
		getProcessingDateForInterim(contractId, ipsrReviewRequest, annualReviewReport);
		buildReviewAnalysisResultInfo(annualReviewReport, analysisResultsVOList);
		setQuarterEndingDates(annualReviewReport, ipsrReviewRequest);
		buildFundInstructionInfo(requestId, contractId, fundInstructionsList,annualReviewReport, fundRedemtionFeesMap);
		// Only the interim report gets the admin-form choices table. That table reads asset class
		// names and orders from the instruction funds, which populateIPSFundVO filled during
		// populateCommonData.
		buildAdminFormFundInstInfo(annualReviewReport,fundInstructionsList);
		buildUnMonitoredFundSectionInfo(contractId, annualReviewReport);
		buildInvOptionRankingSectionInfo(contractId, annualReviewReport);
		buildFundFootNotes(fundSymbols, annualReviewReport);
		return annualReviewReport;
	}
	
    /**
	 * Populates the common data of ANNUAL Review and Interim Review repors
	 */	
	private void populateCommonData(int contractId, IPSRReviewRequest ipsrReviewREquest, 
			AnnualReviewReport annualReviewReport, boolean isInterimReview, int requestId) throws SystemException{

		//Populate Date of report creation
		annualReviewReport.setCurrentDate(DateRender.formatByPattern(Calendar.getInstance().getTime(),
							StringUtils.EMPTY, "MMMM dd, yyyy"));	
		//Methods to gather and populate contract details for the report
		populateContractData(contractId, annualReviewReport);
		// Must precede isFSWSatisfied below, which reads contractFundsMap.
		populateContractFunds(contractId);
		// Fills ipsCriteriaInfoList, which getPieChartBean reads a few lines later.
		populateIPSCriteriaWeightingInfo(contractId, annualReviewReport);
		annualReviewReport.setFundMetricsDate(populateFundMetricsDate());
		annualReviewReport.setFswFulFilled(isFSWSatisfied());
		annualReviewReport.setExpiryDate(populateExpiryDate());
		annualReviewReport.setInterim(isInterimReview);
		
		//Methods that populate URLs required in the generated report
		String companyId = annualReviewReport.getCompanyId();
		// Sets siteLocation from the company id. Company ids other than 019 and 094 leave the
		// previous value in place.
		getSiteLocation(companyId);
		// This fixed base is passed as the last argument of every fund sheet URL lookup.
		url="http://www.factsheet.example";
		// The bean is null when there are no criteria; the pie chart URL then becomes an empty
		// string.
		PieChartBean pieChartBean = getPieChartBean(ipsCriteriaInfoList);
		
		String baseURI = getPswUrl(annualReviewReport.getCompanyId(),isInterimReview);
		populatePieChartURL(pieChartBean, baseURI, annualReviewReport);
		populateImagePathURL(annualReviewReport);
		// The links use the companyId field set by populateContractData.
		populatePSWebsiteLinks(annualReviewReport, isInterimReview);
		
		//Methods to gather and populate fund details for the report
		fundRedemtionFeesMap = IPSRDAO.getFundRedemptionFeesForContract(contractId);
		// Annual reports read both lists by review request id. Interim reports keep the lists that
		// the caller stored before this call.
		if (!isInterimReview) {
			analysisResultsVOList = IPSRDAO.getIPSReviewAnalysisResultByReviewId(requestId);
			fundInstructionsList = IPSRDAO.getIPSReviewFundInstructionWithReviewID(requestId);
		}
		// Ids from both lists are collected first so that fund details come back in a single
		// remote call, before any section looks them up.
		reteriveFundIdsFromAnalysisReviewList(analysisResultsVOList);
		reteriveFundIdsFromFundInstructionsList(fundInstructionsList);
		getFundDetailsMap();
		// Fills each instruction's current fund and top fund in place with name, symbols, sort
		// orders and fund sheet URL, which the grouping steps rely on. The instruction list must
		// not be null at this point.
		for (FundInstruction fundInstruction : fundInstructionsList) {
			// A null asset class becomes an empty id; populateIPSFundVO uses it only when the fund
			// code is blank.
			String assetClsId = fundInstruction.getAssetClass() != null ? fundInstruction.getAssetClass().trim() :"";
			FromFundVO fromFund = fundInstruction.getFromFundVO();
			populateIPSFundVO(fromFund, assetClsId);
			ToFundVO toFund = fundInstruction.getToFundVO();
			populateIPSFundVO(toFund, assetClsId);
		}
}
	
	/**
	 * Generates the Unmonitored Fund information to be presented in the Annual and Interim Review reports
	 * @param contractId
	 * @param annualReviewReport
	 * @throws SystemException
	 */
    private void buildUnMonitoredFundSectionInfo(int contractId, AnnualReviewReport annualReviewReport) throws SystemException{
		// All unmonitored funds of the contract; setUnmonitoredFundsDesc narrows them to the
		// selected ones and merges grouped rows.
		List<UnmonitioredFundInfo> unmonitioredFundInfoList 
				= IPSRDAO.getUnMonitoredFunds(contractId);
		setUnmonitoredFundsDesc(unmonitioredFundInfoList, annualReviewReport, contractId);
	}
    
    /**
     * Populate contract details for report generation
     * @param contractId
     * @param annualReviewReport
     * @throws SystemException
     */
    private void populateContractData(int contractId, AnnualReviewReport annualReviewReport) throws SystemException{
    	// A single DAO call returns the requested contract details, keyed by ContractDetail.
    	Map<ContractDetail, String> contractDetail = ContractDetailDao.INSTANCE.getContractDetail(contractId, 
    			ArrayUtility.toUnsortedSet(new ContractDetail[] {ContractDetail.LONG_NAME_1,
    				ContractDetail.LONG_NAME_2, ContractDetail.FUND_PACKAGE_SERIES, 
    				ContractDetail.PRODUCT, ContractDetail.TELDELOR_COMPANY, ContractDetail.CONTRACT_DEFAULT_CLASS_CD }));
    	
      	String contractLongName1 = contractDetail.get(ContractDetail.LONG_NAME_1);
    	String contractLongName2 = contractDetail.get(ContractDetail.LONG_NAME_2);
    	
    	// Joins the trimmed name parts with one space. For example, "North " and "Fund" give
    	// "North Fund". With only the first part the result keeps a trailing space, and with
    	// neither part it is empty.
    	String contractLongName="";
    	if (StringUtils.isNotBlank(contractLongName1)) {
    		contractLongName = StringUtils.trim(contractLongName1)+" ";
    	}
    	if (StringUtils.isNotBlank(contractLongName2)) {
    		contractLongName += StringUtils.trim(contractLongName2);
    	}
    	// These values are kept in fields because the fund sheet URL and link builders read them
    	// later.
    	companyId = contractDetail.get(ContractDetail.TELDELOR_COMPANY);
    	productId = contractDetail.get(ContractDetail.PRODUCT);
    	fundSeriesCode = contractDetail.get(ContractDetail.FUND_PACKAGE_SERIES);
    	contractDefaultClassCD = contractDetail.get(ContractDetail.CONTRACT_DEFAULT_CLASS_CD);
    	annualReviewReport.setCompanyId(companyId);
		annualReviewReport.setContractName(contractLongName);

    }
	
	/**
	 * Populates the IPS Criteria weighting Information structures with the name, color code
	 * and weight of each criteria
	 * @param contractId 
	 * @param annualReviewReport
	 * @throws SystemException
	 */
	private void populateIPSCriteriaWeightingInfo(int contractId, AnnualReviewReport annualReviewReport) throws SystemException{
		
		//List that is populated with ips criteria info vo
		ipsCriteriaInfoList =  new ArrayList<IPSCriteriaWeightingInfo>();
		
		//Color code strings to be used in the pie chart 
		List<String> colorCodeList = Constants.ipsColorCode;
			
		//Get the latest ips criteria
		Map<String, String> ipsCriteriaDescMap = InvestmentPolicyStatementDAO.getIpsFundMetrics();
		// Loaded only while the field is null, so the ranking section reuses this same statement.
		if(investmentPolicyStatementVO == null) {
			investmentPolicyStatementVO = InvestmentPolicyStatementDAO.getIPSCriteria(contractId);
		}
			if (investmentPolicyStatementVO != null) {
				// Add the latest ips criteria objectives and date to report
						Timestamp latestIpsCriteriaTS = investmentPolicyStatementVO.getStartTS();
						// Without a start timestamp the latest criteria date stays unset on the
						// report.
						if(latestIpsCriteriaTS != null){
							annualReviewReport.setLatestIpsCriteriaDate(
									DateRender.formatByPattern(new Date(latestIpsCriteriaTS
											.getTime()), StringUtils.EMPTY,
											"MMMM dd, yyyy"));
				}
				Map<String, Integer> ipsCriteriaMap = investmentPolicyStatementVO
						.getInvestmentPolicyStatementCriteria();			
				// index picks the color of each criterion in key-set order, so colorCodeList must
				// hold at least as many colors as there are criteria.
				int index = 0;
				int totalWeighting = 0;
				int weighting = 0;
				if (ipsCriteriaMap != null) {
					for (String criteriaCode : ipsCriteriaMap.keySet()) {

						// Each criteria code must have a description in the fund metrics map; trim
						// on a missing description throws NullPointerException.
						String criteriaName = ipsCriteriaDescMap.get(criteriaCode).trim();
						IPSCriteriaWeightingInfo iPSCriteriaWeightingInfo = new IPSCriteriaWeightingInfo();
						iPSCriteriaWeightingInfo.setCriteriaName(criteriaName);
						iPSCriteriaWeightingInfo.setColorCode(colorCodeList.get(index));
						weighting = ipsCriteriaMap.get(criteriaCode.trim()).intValue();
						iPSCriteriaWeightingInfo.setCriteriaWeighting(weighting);
						iPSCriteriaWeightingInfo.setCriteriaCode(criteriaCode.trim());
						ipsCriteriaInfoList.add(iPSCriteriaWeightingInfo);
						// Sums the weights, e.g. weights 40, 35 and 25 give a total of 100.
						totalWeighting = totalWeighting + weighting;
						index++;
			}

			// The total is set only when the statement has a criteria map.
			annualReviewReport.setTotalWeighting(totalWeighting);
		}
	}
		
		// Set even when empty, so the stylesheet always receives a list.
		annualReviewReport.setIpsCriteriaInfo(ipsCriteriaInfoList);
	}
	
	/**
	 * Creates a piechartbean instance by populating the vo with data for all different criteria
	 * @param ipsCriteriaInfoList
	 */
	private PieChartBean getPieChartBean(List<IPSCriteriaWeightingInfo> ipsCriteriaInfoList) {
		// Create a pie chart
		
		PieChartBean pieChart = null;

		// Returns null for a null or empty list, and the caller then sets an empty pie chart URL.
		if (ipsCriteriaInfoList != null && ipsCriteriaInfoList.size() > 0) {
			// Fixed size, font, border and label settings for the rendered chart.
			pieChart = new PieChartBean();
			pieChart.setAppletArchive("/assets/unmanaged/applets/pieChartApplet.jar");
			pieChart.setPresentationModel("SV");
			pieChart.setBorderColor("#FFFFFF");
			pieChart.setShowWedgeLabels(true);
			pieChart.setPieStyle("FLAT");
			pieChart.setBorderWidth(0.0f);
			pieChart.setWedgeLabelOffset(70.0);
			pieChart.setFontSize(16);
			pieChart.setFontBold(true);
			pieChart.setDrawBorders(false);
			pieChart.setAppletWidth(390);
			pieChart.setAppletHeight(420);
			pieChart.setPieWidth(250);
			pieChart.setPieHeight(114);
			pieChart.setHexBackgroundColor("#FFFFFF");
			pieChart.setUsePercentsAsWedgeLabels(true);
			pieChart.setPieLeftCoord(0);
			pieChart.setPieTopCoord(0);
			pieChart.setPieThickness(40);
			pieChart.setShowValueWithKey(true);
			pieChart.setWedgeLabelExtrusion(120);
			pieChart.setWedgeLabelExtrusionThreshold(0.0);
			pieChart.setWedgeLabelExtrusionColor("#000000");

			// Adds one wedge per criterion in list order, valued by its weight and colored with
			// the code assigned in populateIPSCriteriaWeightingInfo.
			for (IPSCriteriaWeightingInfo ipsCriteriaWeightingInfo : ipsCriteriaInfoList) {
				int weight = ipsCriteriaWeightingInfo.getCriteriaWeighting();
				String color = ipsCriteriaWeightingInfo.getColorCode();
				String wedgeName = ipsCriteriaWeightingInfo.getCriteriaName();
				pieChart.addPieWedge(wedgeName, weight, color, wedgeName, "",
						"#FFFFFF", 0);

			}
		}
		return pieChart;
	}
	
	/**
	 * Populates the Quarter ending dates in the annual review report.
	 * @param annualReviewReport
	 * @param ipsrReviewREquest
	 */
	private void setQuarterEndingDates(AnnualReviewReport annualReviewReport, IPSRReviewRequest ipsrReviewREquest){
		// With no as-of date, all four quarter dates stay unset.
		Date asOfdate = ipsrReviewREquest.getLastQuaterAsOfDate();
		if (asOfdate != null) {
			List<Date> previousQuarterEndDates = IPSRServiceUtil
							.getFourPreviousQuarterEndDates(asOfdate);
			
			if (previousQuarterEndDates != null && previousQuarterEndDates.size() > 0) {
				Map<String, String> quarterEndDateMap = new HashMap<String, String>();
				// There are only four keys, so the list must hold at most four dates. The first
				// date becomes the last quarter end, the second the quarter before it, and so on.
				String[] mapKeys = {"First","Second","Third","Fourth"};
				int index = 0;
				for(Date date : previousQuarterEndDates){
					quarterEndDateMap.put(mapKeys[index], DateRender.formatByPattern(
							date, StringUtils.EMPTY, "MMM dd, yyyy"));
					index++;
				}
				// A key that was never filled yields null. For example, with only two dates the
				// third and fourth quarter dates are null.
				annualReviewReport.setLastQuarterEndDate(quarterEndDateMap.get("First"));
					annualReviewReport.setSecondQuarterEndDate(quarterEndDateMap.get("Second"));
									annualReviewReport.setThirdQuarterEndDate(quarterEndDateMap.get("Third"));
					annualReviewReport.setFourthQuarterEndDate(quarterEndDateMap.get("Fourth"));

			}
		}
	}
	
	/**
	 * Method that Sets the Fund Instructions ValueObjects of the Report. 
	 * The Fund Instructions are reorogonized objects and neeed to be consolidated on asset classs
	 * So that single VO is generated representing all instructions for a asset class
	 * @param reviewRequestId
	 * @param contractId
	 * @param fundInstructions
	 * @param annualReviewReport
	 * @param fundRedemtionFeesMap
	 * @throws SystemException
	 */
	private void buildFundInstructionInfo(int reviewRequestId, int contractId, List<FundInstruction> fundInstructions, AnnualReviewReport annualReviewReport, HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap)
																										throws SystemException{
		// Holds every asset class group, whatever its current fund.
		List<IPSRFundInstructionInfo> ipsrfundInstructionInfoList = new ArrayList<IPSRFundInstructionInfo>();
		// Groups whose current fund code is empty after trimming.
		List<IPSRFundInstructionInfo> fswFundInstructionInfoList = new ArrayList<IPSRFundInstructionInfo>();
		// Groups that have a current fund.
		List<IPSRFundInstructionInfo> fundInstructionInfoList = new ArrayList<IPSRFundInstructionInfo>();
		boolean isNonFSWFullFilledTopRankedFundsAvailable = false;
		if(fundInstructions != null && fundInstructions.size() > 0){
			
			String assetClsName = null;
			String currentFundId= null;
			boolean redemptionfeeInd = false;
			List<String> currentFundIds = null;
			// Instructions arrive as one row per current/top fund pair, and rows of the same asset
			// class merge into one info object.
			for(FundInstruction fundInstruction : fundInstructions){
				// If the Fund Instruction for the asset class is not yet added to the fundInstructionInfoList
				IPSRFundInstructionInfo ipsrFundInstructionInfo = null;
				boolean fundInstAlreadyExist = false;
				String assetClsId = fundInstruction.getAssetClass() != null ? fundInstruction.getAssetClass().trim() : "";
                // Asset classes match after trimming and ignoring case, so "abc " joins an
                // existing "ABC" group, and the group keeps its own id.
                for (IPSRFundInstructionInfo ipsrFundInstInfo : ipsrfundInstructionInfoList) {
					if (ipsrFundInstInfo.getAssetClsId().trim().equalsIgnoreCase(fundInstruction.getAssetClass().trim())) {
						ipsrFundInstructionInfo = ipsrFundInstInfo;
						assetClsId = ipsrFundInstInfo.getAssetClsId().trim();
						fundInstAlreadyExist = true;
						break;
					}
				}
				List<ToFundVO> toFundList = null;
				List<FromFundVO> currentFundList = null;
				// Funds within an asset class are sorted on marketing sort order.
				BeanComparator comparatorMarketingSortOrder = new BeanComparator(MARKETING_SORT_ORDER);
				// Existing group: the row adds its current fund and its top fund only where their
				// codes are new to the group.
				if (fundInstAlreadyExist) {
					currentFundList = ipsrFundInstructionInfo.getCurrentFundInfo();
					boolean isCurrentFundAvailable = false; 
					// Rows whose current fund code is null never count as a match.
					for (FromFundVO currentFundInfo : currentFundList) {
						if (currentFundInfo == null || fundInstruction.getFromFundVO().getFundCode() == null) {
							continue;
						}
						if (fundInstruction.getFromFundVO().getFundCode().equals(currentFundInfo.getFundCode())) {
							isCurrentFundAvailable =  true;
						}
					}
					if (!isCurrentFundAvailable) {
						FromFundVO currentFundInfo = fundInstruction.getFromFundVO();
						if(currentFundInfo != null){
							currentFundId  = (currentFundInfo.getFundCode() != null ? currentFundInfo.getFundCode() : "");
							currentFundIds.add(currentFundId.trim());
							if (!StringUtils.isEmpty(currentFundId)) {
								ipsrFundInstructionInfo.setCurrentFundAvail(true);
							}
							// The group is flagged for fund-specific footnotes as soon as any of
							// its funds has a symbol.
							if (!ipsrFundInstructionInfo.isFundSpecificFootNoteAvail()
									&& currentFundInfo.isFundSymbolAvail()) {
								ipsrFundInstructionInfo.setFundSpecificFootNoteAvail(true);
							}
							
							//sort the currentfunds for the asset class
							currentFundList.add(currentFundInfo);
							Collections.sort(currentFundList,
									comparatorMarketingSortOrder);
							ipsrFundInstructionInfo.setCurrentFundInfo(currentFundList);
							
						}
					}

					toFundList = ipsrFundInstructionInfo.getTopRankedFundInfo();
					boolean isToFundAvailable = false; 
					// Top funds match by exact fund code.
					for(ToFundVO topRankFundVO : toFundList){
						if (fundInstruction.getToFundVO().getFundCode() != null
								&& fundInstruction.getToFundVO().getFundCode().equals(topRankFundVO.getFundCode())) {
							isToFundAvailable = true;
						}
					}
					if (!isToFundAvailable) {
						ToFundVO toFund = fundInstruction.getToFundVO();
						if(toFund != null ){
							if (!ipsrFundInstructionInfo
									.isFundSpecificFootNoteAvail()
									&& toFund.isFundSymbolAvail()) {
								ipsrFundInstructionInfo
										.setFundSpecificFootNoteAvail(true);
							}
							// topFundList keeps each distinct trimmed top fund id once, across all
							// asset classes.
							String topFundId = toFund.getFundCode();
							if(!topFundList.contains(topFundId.trim())){
								topFundList.add(topFundId.trim());
							}	
							// The fee check also marks the fund's contract or participant fee
							// type. Footnote code "1" marks a redemption fee.
							redemptionfeeInd = isRedemptionFeeAvailable(
										fundRedemtionFeesMap, topFundId, toFund);
							StringBuilder footNoteCode = new StringBuilder();

								if(redemptionfeeInd){
									annualReviewReport.setRedemptionfeeInd(redemptionfeeInd);
									footNoteCode.append("1");
								}
							// A group that holds exactly one top fund is about to become a tie, so
							// that earlier fund gets tie code "2" appended. Example: A already has
							// "1", and adding B turns A into "1,2". When two or more funds are
							// already present, the earlier ones received "2" on an earlier step
							// and are left alone.
							if (toFundList.size() == ONE) {
								for (ToFundVO topFund : toFundList) {
									if (topFund == null) {
										continue;
									}
									if (topFund.getCode().length() > 0) {
										topFund.setCode(topFund.getCode().concat(",2"));
									} else {
										topFund.setCode("2");
									}
								}

							}

							toFundList.add(toFund);

							//Sort the top ranked funds for the asset class
							Collections.sort(toFundList,comparatorMarketingSortOrder);
							ipsrFundInstructionInfo
									.setTopRankedFundInfo(toFundList);
							ipsrFundInstructionInfo
									.setTopRankFundCount(toFundList.size());

							// The new fund joins a tie, so it also gets "2": B without a fee
							// becomes "2", and with a fee "1,2".
							if(toFundList.size() > ONE){
								if (footNoteCode.length() > 0) {
									footNoteCode.append(",2");
								}  else {
									footNoteCode.append("2");
								}
							} 
							// Replaces any code on the fund with the one built here.
							toFund.setCode(footNoteCode.toString());
						}
					}
				} else {
					// New group: it starts with this row's current fund and top fund.
					ipsrFundInstructionInfo = new IPSRFundInstructionInfo();
					ipsrFundInstructionInfo.setAssetClsId(assetClsId);
					currentFundList = new ArrayList<FromFundVO>();
					currentFundIds = new ArrayList<String>();
					FromFundVO currentFund = fundInstruction.getFromFundVO();
					if (currentFund != null) {
						currentFundId = (currentFund.getFundCode() != null ? currentFund.getFundCode() : "");
						currentFundIds.add(currentFundId);
						if (!StringUtils.isEmpty(currentFundId)) {
							ipsrFundInstructionInfo.setCurrentFundAvail(true);
						}
						if (currentFund.isFundSymbolAvail()) {
							ipsrFundInstructionInfo.setFundSpecificFootNoteAvail(true);
						}
					}
					// The asset class name and order come from the current fund that
					// populateIPSFundVO filled; a null current fund would throw here.
					assetClsName = currentFund.getAssestClassName();
					ipsrFundInstructionInfo.setAssestClassName(assetClsName);
					ipsrFundInstructionInfo.setAssetClsOrder(currentFund.getAssetClassOrder());
					currentFundList.add(currentFund); //No need to sort the current funds as it have only currently selected fund id for the asset class 
					
					//sort the currentfunds for the asset class just in case
					Collections.sort(currentFundList,comparatorMarketingSortOrder);
					ipsrFundInstructionInfo.setCurrentFundInfo(currentFundList);
					
					toFundList = new ArrayList<ToFundVO>();
					ToFundVO toFund = fundInstruction.getToFundVO();
					StringBuilder footNoteCode = new StringBuilder();
					if(toFund != null){
						String topFundId = toFund.getFundCode();
						if (!ipsrFundInstructionInfo
								.isFundSpecificFootNoteAvail()
								&& toFund.isFundSymbolAvail()) {
							ipsrFundInstructionInfo
									.setFundSpecificFootNoteAvail(true);
						}
						if(!topFundList.contains(topFundId.trim())){
							topFundList.add(topFundId.trim());
						}
						redemptionfeeInd = isRedemptionFeeAvailable(
									fundRedemtionFeesMap, topFundId, toFund);
							if(redemptionfeeInd){
								annualReviewReport.setRedemptionfeeInd(redemptionfeeInd);
								footNoteCode.append("1");
							}		
					} 
					toFundList.add(toFund); //No need to sort the top funds as it have only one selected fund id of the asset class 
					
					//Sort the top ranked funds for the asset class just in case
					Collections.sort(toFundList,comparatorMarketingSortOrder);
					ipsrFundInstructionInfo.setTopRankedFundInfo(toFundList);
					ipsrFundInstructionInfo.setTopRankFundCount(toFundList.size());
					
					Boolean nonFswFund = nonFswTopFund.get(assetClsId);
					
					// A new group always holds one top fund, so this branch adds no tie code; only
					// the fee code "1" can appear.
					if(toFundList.size() > ONE){
 						if (footNoteCode.length() > 0) {
							footNoteCode.append(",2");
						}  else {
							footNoteCode.append("2");
						}
					} 
					toFund.setCode(footNoteCode.toString());

					// The group is routed once, when it is created. An empty current fund code
					// sends it to the FSW list, and any other code to the IPS list.
					if (StringUtils.isEmpty(currentFundId.trim())) {
						fswFundInstructionInfoList.add(ipsrFundInstructionInfo);
					} else {
						fundInstructionInfoList.add(ipsrFundInstructionInfo);

					}
					ipsrfundInstructionInfoList.add(ipsrFundInstructionInfo);
				}
				

				
			}
		}
		
		// Each list is sorted by asset class order before it is stored; empty lists are not set on
		// the report.
		BeanComparator comparatorAsstClsOrder  = new BeanComparator(ASSET_CLASS_SORT_ORDER);
		if(fundInstructionInfoList.size() > 0){	
			//Sorts the fund instructions on asset class order
			Collections.sort(fundInstructionInfoList, comparatorAsstClsOrder);
			annualReviewReport.setIpsFundInstructionInfo(fundInstructionInfoList);
		}
		
		if(fswFundInstructionInfoList.size() > 0){
		//Sorts the fsw fund instructions on asset class order and set them to annual review report
			Collections.sort(fswFundInstructionInfoList, comparatorAsstClsOrder);
			annualReviewReport.setFswFundInstructionInfo(fswFundInstructionInfoList);
		}
		
		// The IPS table appears only when at least one group has a current fund.
		if (fundInstructionInfoList.size() > 0 ){
			annualReviewReport.setIpsTableAvailable(true);
		}
		else{
			annualReviewReport.setIpsTableAvailable(false);
		}
		if(ipsrfundInstructionInfoList.size() > 0){
			// Sorts the fund instructions on asset class order and set them to annual review report
			Collections.sort(ipsrfundInstructionInfoList, comparatorAsstClsOrder);
			annualReviewReport.setAllFundInstructionInfo(ipsrfundInstructionInfoList);
		}

		if (!annualReviewReport.isRedemptionfeeInd())
			annualReviewReport.setRedemptionfeeInd(false);
		if (isNonFSWFullFilledTopRankedFundsAvailable)
			annualReviewReport.setNonFSWFullFilledTopRankedFundsAvailable(isNonFSWFullFilledTopRankedFundsAvailable);
		else
			annualReviewReport.setNonFSWFullFilledTopRankedFundsAvailable(false);
		
		// Compare the current funds with the top ranked funds of each asset class
		for(IPSRFundInstructionInfo fundInstInfo : ipsrfundInstructionInfoList){
			List<FromFundVO> fromFundVOList = fundInstInfo.getCurrentFundInfo();
			List<ToFundVO> toFundVOList = fundInstInfo.getTopRankedFundInfo();
			if(fromFundVOList != null && toFundVOList != null){
				List<String> fromFundIdList = new ArrayList<String>();
				List<String> toFundIdList = new ArrayList<String>();
				for(FromFundVO fromFundVO : fromFundVOList){
					fromFundIdList.add(fromFundVO.getFundCode());
				}
				for(ToFundVO toFundVO : toFundVOList){
					toFundIdList.add(toFundVO.getFundCode());
				}
				if(fromFundVOList.size() == toFundVOList.size()){
					fundInstInfo.setCurrentFundSameAsTopRankedFund(CollectionUtils.isEqualCollection(fromFundIdList,
							toFundIdList));
				}
				if(CollectionUtils.containsAny(fromFundIdList, toFundIdList)){
					fundInstInfo.setBadFundInd(true);
				}
			}
		}
		
		// Asset classes with a non blank current fund that is not a top ranked fund need a next step
		List<IPSRFundInstructionInfo> actionableFundInstructions = new ArrayList<IPSRFundInstructionInfo>();
		for(IPSRFundInstructionInfo fundInstruction : fundInstructionInfoList){
			List<FromFundVO> fromFundVOList = fundInstruction.getCurrentFundInfo();
			List<ToFundVO> toFundList = fundInstruction.getTopRankedFundInfo();
			// Keeps current funds that are non-blank and not among the group's top funds; current
			// {A,C} with top {A,B} keeps C. The group's current list is replaced by the kept
			// funds. The group object is the same one held in the report's lists, so those lists
			// show the filtered funds too.
			List<FromFundVO> tempFromFundVOList = new ArrayList<FromFundVO>();
			if (fromFundVOList != null && !fromFundVOList.isEmpty()) {
				for (FromFundVO fromFundVO : fromFundVOList) {
					boolean isFromFundSameAsTopRankedFund = false;
					for (ToFundVO toFundVO : toFundList){
						if (StringUtils.equals(fromFundVO.getFundCode(),
								toFundVO.getFundCode())) {
							isFromFundSameAsTopRankedFund = true;
							break;
						}
					}
					if(!isFromFundSameAsTopRankedFund && StringUtils.isNotBlank(fromFundVO.getFundCode())){
						tempFromFundVOList.add(fromFundVO);
					}
				}
				if(!tempFromFundVOList.isEmpty()){
					fundInstruction.setCurrentFundInfo(tempFromFundVOList);
					actionableFundInstructions.add(fundInstruction);
				}
			}
		}
		// Any group that keeps a current fund turns on the next-step section.
		if(!actionableFundInstructions.isEmpty()){
			annualReviewReport.setNextStepSectionAvailable(true);
		}
	}
	
	

	
	/**
	 * Returns the footnote symbols of the given fund from the fund service
	 * @param fundId
	 * @throws SystemException
	 */
	private Map<String,FundFootnote> getFundFootnote(String fundId) throws SystemException {
		// One remote call per fund; a RemoteException is wrapped in a SystemException.
		Map<String,FundFootnote> fundFootNoteMap = null;
		FundServiceDelegate delegate = FundServiceDelegate.getInstance();
		try {
			fundFootNoteMap = delegate.getFundServiceRemoteWithPhysicalJndiName().getFundFootnoteSymbols(fundId);
			return fundFootNoteMap;
		} catch (RemoteException e) {
			throw new SystemException(e,
					"RemoteException occured during call to getFundFootnoteObjTableForFundList()");
		}
	}
	

	/**
	 * Gets the list of fund footnotes in sorted order as shown on pswebsite and for each footnote retrieves the
	 * symbol and corresponding footnote description which is used in the report generations
	 * @param fundSymbolList
	 * @param annualReviewReport
	 * @throws SystemException
	 */
	private void buildFundFootNotes(List<String> fundSymbolList, AnnualReviewReport annualReviewReport)
			throws SystemException {
		
		// sort the footnotes as per requirement
		List<String> fundNotesList = new ArrayList<String>();
		List<Footnote> fundFootNotes = null;
		FundFootnotesUtil fundFootnotesUtil = new FundFootnotesUtil();
		// FundFootnotesUtil orders the symbols for the contract's company. Each footnote renders
		// as its symbol in SUP tags followed by its text, e.g. symbol 3 with text T becomes
		// <SUP>3</SUP>T.
		if (fundSymbolList != null && fundSymbolList.size() > 0) {
			fundFootNotes = fundFootnotesUtil.sortFootnotes(
					fundSymbolList, annualReviewReport.getCompanyId());

			if (fundFootNotes != null && fundFootNotes.size() > 0) {
				for (Footnote fundFootNote : fundFootNotes) {
					if (fundFootNote != null) {
						String fundNote = fundFootNote.getText();
						String fundSymbol = fundFootNote.getSymbol();
						String fundNoteWithSymbol = "<SUP>" + fundSymbol + "</SUP>" + fundNote;
						fundNotesList.add(fundNoteWithSymbol);
					}
				}
			}
		}
		// Set even when empty, so the stylesheet always receives a list.
		annualReviewReport.setFootNoteList(fundNotesList);
	}
	
	/**
	 * Splits the unmonitored funds. Selected ones go to unmonitioredFundInfoSelectedList, and for
	 * each unselected fund of asset class LSF its family code is returned, telling the caller
	 * which lifestyle families are not fully selected. Family LS with manager M31 is reported as
	 * RS, matching the grouping in setUnmonitoredFundsDesc. Unselected funds of other asset
	 * classes are dropped, and the returned list can repeat a family code.
	 */
	private List<String> areAllFundsSelectedForLifestyleAndTargetFunds(List<UnmonitioredFundInfo> unmonitioredFundInfoList){
		List<String> fundFamilyNotAllFundSelectedlist = new ArrayList<String>();
		Iterator<UnmonitioredFundInfo> unmonitioredFundInfoIterator = unmonitioredFundInfoList.iterator();
		List<UnmonitioredFundInfo> unmonitioredFundSelectedList = new ArrayList<UnmonitioredFundInfo>();
		while (unmonitioredFundInfoIterator.hasNext()) {
			UnmonitioredFundInfo unmonitioredFundInfo = unmonitioredFundInfoIterator.next();
			if (!unmonitioredFundInfo.isSelected()) {
				// Asset class, family code and manager id must be non-null for unselected funds,
				// because equalsIgnoreCase is called on them.
				if(unmonitioredFundInfo.getAssetClass().equalsIgnoreCase("LSF")){
					if (unmonitioredFundInfo.getFundFamilyCode().equalsIgnoreCase("LS")){
						if (unmonitioredFundInfo.getInvstManagerId().equalsIgnoreCase("M31")) {
							fundFamilyNotAllFundSelectedlist.add("RS");
						}else {
							fundFamilyNotAllFundSelectedlist.add("LS");
						}
					} else 
						fundFamilyNotAllFundSelectedlist
							.add(unmonitioredFundInfo.getFundFamilyCode());
				}
			}  else 
				unmonitioredFundSelectedList.add(unmonitioredFundInfo);
		}
		// Replaces the field, so only this call's selected funds remain.
		setUnmonitioredFundInfoSelectedList(unmonitioredFundSelectedList);
		return fundFamilyNotAllFundSelectedlist;
	}
	
	/**
	 * Set (1) Description for unmonitored funds (2) Sort order (3) fundsheetUrl
	 * 
	 * @param unmonitioredFundInfoList
	 * @param annualReviewReport
	 * @param contractNumber
	 * @throws SystemException
	 */
	private void setUnmonitoredFundsDesc(
			List<UnmonitioredFundInfo> unmonitioredFundInfoList,
			AnnualReviewReport annualReviewReport, int contractNumber)
			throws SystemException {
		// Ensures that only the first LSG fund is kept and renamed.
		boolean guranteedIncomeForLife = false;
		// Must run before the list is replaced below, because it fills the selected list that
		// becomes the working list.
		List<String> fundFamilyNotAllFundSelectedlist = areAllFundsSelectedForLifestyleAndTargetFunds(unmonitioredFundInfoList);
		List<String> isFundFamilyIncluded = new ArrayList<String>();
		Map<String, String> fundFamilyNamesMap = IPSRDAO.getFundFamilyNames();
		List<UnmonitioredFundInfo> unmonitioredSVFFundInfoList = new ArrayList<UnmonitioredFundInfo>();
		// From here on only selected funds are handled, and the parameter's original list is no
		// longer used.
		unmonitioredFundInfoList = getUnmonitioredFundInfoSelectedList();
		if (unmonitioredFundInfoList != null
				&& unmonitioredFundInfoList.size() > 0) {
			List<UnmonitioredFundInfo> unmonitioredFundInfos = new ArrayList<UnmonitioredFundInfo>();
			for (UnmonitioredFundInfo unmonitioredFundInfo : unmonitioredFundInfoList) {
				if (unmonitioredFundInfo != null) {
					String assetCls = unmonitioredFundInfo.getAssetClass();
					String fundFamilyCD = unmonitioredFundInfo.getFundFamilyCode();
					// Family LS with manager M31 is grouped as RS, so it collapses separately from
					// the other LS funds.
					if ("LSF".equalsIgnoreCase(assetCls.trim()) && "LS".equalsIgnoreCase(fundFamilyCD) 
							&& "M31".equalsIgnoreCase(unmonitioredFundInfo.getInvstManagerId()) ){
						 fundFamilyCD = "RS";
					}
					// Stable value funds are set aside here and later reduced to one entry by
					// handleMultipleSVFFunds; until then they stay in the working list.
					if (unmonitioredFundInfo.getFundFamilyCateogryCode().equalsIgnoreCase("SVF")) {
						unmonitioredSVFFundInfoList.add(unmonitioredFundInfo);
					} else if ("LCF".equalsIgnoreCase(assetCls.trim())) {
							if (!isFundFamilyIncluded.contains(fundFamilyCD)) {
								unmonitioredFundInfo.setFundName(fundFamilyNamesMap.get(fundFamilyCD));
         	    					isFundFamilyIncluded.add(fundFamilyCD);
         	    				} else
                                	unmonitioredFundInfos.add(unmonitioredFundInfo);
							
					} else if ("LSF".equalsIgnoreCase(assetCls.trim()) && !fundFamilyNotAllFundSelectedlist.contains(fundFamilyCD)) {

         	    				if (!isFundFamilyIncluded.contains(fundFamilyCD)) {
         	    					unmonitioredFundInfo.setFundName(fundFamilyNamesMap.get(fundFamilyCD));
         	    					isFundFamilyIncluded.add(fundFamilyCD);
         	    				} else
                                	unmonitioredFundInfos.add(unmonitioredFundInfo);
					} else if ("LSG".equalsIgnoreCase(assetCls.trim())){
						if (!guranteedIncomeForLife) {
							unmonitioredFundInfo.setFundName("Guaranteed Income Feature");
							guranteedIncomeForLife=true;
						}
						else{
							unmonitioredFundInfos.add(unmonitioredFundInfo);
						}
					} else {
						String fundId = unmonitioredFundInfo.getFundCode();
						String fundSymbol = getFundSymbolForFundId(fundId);
						String fundName = unmonitioredFundInfo.getFundName()+ "<SUP>" + fundSymbol + "</SUP>";
						unmonitioredFundInfo.setFundName(fundName);
						String fundSheetUrl = getFundSheetURL(unmonitioredFundInfo.getFundType(), fundId);
		                unmonitioredFundInfo.setFundSheetURL(fundSheetUrl);
					}	
				}

			}
			// Removal happens after the loop because the list is being iterated.
			if (unmonitioredFundInfos.size() > 0)
				unmonitioredFundInfoList.removeAll(unmonitioredFundInfos);
		}
		// Reduces the stable value funds to a single row.
		if (unmonitioredSVFFundInfoList.size() > 0) {
			unmonitioredFundInfoList = handleMultipleSVFFunds(contractNumber,
					unmonitioredSVFFundInfoList, unmonitioredFundInfoList);
		}

		// The natural order of UnmonitioredFundInfo sets the display order.
		Collections.sort(unmonitioredFundInfoList);
		annualReviewReport.setUnmonitioredFundInfo(unmonitioredFundInfoList);
	}
	
	/**
	 * Return format of PSW Link Investment Option Page
	 * 
	 * @param companyId
	 */
	private String getPSWLinkInvstOptionPage(String companyId, boolean isInterimReview){
		// Appends the investment options path to the trimmed PSW base URL.
		String pswUrl = getPswUrl(companyId,isInterimReview);
		String link = null;
		if(pswUrl != null){
			link = pswUrl.trim() + "/do/investment/contractFundsReport/";
		}
		return link;
	}
	
	/**
	 * Retrun the PSW link IPSManager landing page
	 * @param companyId
	 */
	private String getPSWLandingPageLink(String companyId, boolean isInterimReview){
		// Appends the IPS manager path to the trimmed PSW base URL.
		String pswUrl = getPswUrl(companyId, isInterimReview);
		String link = null;
		if(pswUrl != null){
			link = pswUrl.trim() + "/do/investment/ipsManager/";
		}
		return link;
	}
	
	/**
	 * Return the PSW link for the given company
	 * @param companyId
	 */
	private String getPSWLink(String companyId, boolean isInterimReview){
		// Appends the action prefix to the trimmed PSW base URL.
		String pswUrl = getPswUrl(companyId,isInterimReview);
		String link = null;
		if(pswUrl != null){
			link = pswUrl.trim() + "/do";
		}
		return link;
	}
	
	/**
	 * Turns each analysis result into a display row with four quarterly ranks, a category name, an
	 * assessment code, the fund name with footnote symbols and a fund sheet URL. It then derives
	 * the report-level standing flags from the assessment codes. It reads fundDetailsMap, so
	 * populateCommonData must have run, and it makes two remote calls per fund, for underlying
	 * funds and for footnote symbols.
	 */
	private void buildReviewAnalysisResultInfo(AnnualReviewReport annualReviewReport, 
			List<AnalysisResultsVO> analysisResultsVOList) throws SystemException{

		List<IPSReviewAnalysisResultInfo> ipsrReviewAnalysisResultInfoList = new ArrayList<IPSReviewAnalysisResultInfo>();
		if(analysisResultsVOList != null && analysisResultsVOList.size() > 0){
			for(AnalysisResultsVO analysisResultsVO : analysisResultsVOList){
				if(analysisResultsVO != null){
					IPSReviewAnalysisResultInfo ipsReviewAnalysisResultInfo = new IPSReviewAnalysisResultInfo();
					String fundId = analysisResultsVO.getFundId();
					String assetClsId = analysisResultsVO.getAssetClass();
					if(!assestClsIds.contains(assetClsId)){
						assestClsIds.add(assetClsId);
					}
					ipsReviewAnalysisResultInfo.setFundCode(fundId);
					// A null percentile shows as n/a; any other value becomes a display rank, e.g.
					// 72.3 becomes 28.
					if(analysisResultsVO.getFirstQuarterEndRank() != null){
						String rank = convertIndivPercentileToRankForDisplay(
								 analysisResultsVO.getFirstQuarterEndRank());
						ipsReviewAnalysisResultInfo.setFirstQuarterRank(rank);
						fundIdRankMap.put(fundId, rank);
					}else{
						ipsReviewAnalysisResultInfo.setFirstQuarterRank("n/a");
					}
					if(analysisResultsVO.getSecondQuarterEndRank() != null){
						String rank = convertIndivPercentileToRankForDisplay(
								analysisResultsVO.getSecondQuarterEndRank());
						ipsReviewAnalysisResultInfo.setSecondQuarterRank(rank);
					}else{
						ipsReviewAnalysisResultInfo.setSecondQuarterRank("n/a");
					}
					if(analysisResultsVO.getThirdQuarterEndRank() != null){
						String rank = convertIndivPercentileToRankForDisplay(
								 analysisResultsVO.getThirdQuarterEndRank());
						ipsReviewAnalysisResultInfo.setThirdQuarterRank(rank);
					}else{
						ipsReviewAnalysisResultInfo.setThirdQuarterRank("n/a");
					}
					if(analysisResultsVO.getFourthQuarterEndRank() != null){
						String rank = convertIndivPercentileToRankForDisplay(
								 analysisResultsVO.getFourthQuarterEndRank());
						ipsReviewAnalysisResultInfo.setFourthQuarterRank(rank);
					}else{
						ipsReviewAnalysisResultInfo.setFourthQuarterRank("n/a");
					}

					
					UnderlyingFundVO underlyingFundVO = getUnderlyingFunds(fundId);
					String morningStarCategoryName = null;
					if(underlyingFundVO != null){
						morningStarCategoryName = underlyingFundVO.getMorningStarName();
						}
					ipsReviewAnalysisResultInfo
							.setMorningStarName(morningStarCategoryName);
					ipsReviewAnalysisResultInfo.setThresholdIdicator(analysisResultsVO.getAssessmentCode());
					Fund fundDetail = getFundDetails(fundId);
					String fundSymbol = getFundSymbolForFundId(fundId);
   					// Without fund details the row is still added, but it has no name, asset class
   					// or sort order.
   					if(fundDetail != null){
						
						//Populating other details for report generation
						ipsReviewAnalysisResultInfo.setAssestClassName(fundDetail.getAssetClassDesc());
						ipsReviewAnalysisResultInfo.setAssetClassOrder(fundDetail.getAssetClassOrder());
						String fundName = fundDetail.getFundName() != null ? fundDetail.getFundName().trim() : "";
						String fundNameWithFootnOte = fundName + "<SUP>"+fundSymbol+"</SUP>";
						ipsReviewAnalysisResultInfo.setFundName(fundNameWithFootnOte);
						ipsReviewAnalysisResultInfo.setMarketingSortOrder(fundDetail.getSortNumber());
						String fundSheetURL = getFundSheetURL(fundDetail.getFundType(), fundId);
							ipsReviewAnalysisResultInfo.setFundSheetURL(fundSheetURL);
						}
						ipsrReviewAnalysisResultInfoList.add(ipsReviewAnalysisResultInfo);
					}
				}
			}
		
		int aboveRankThersholdCount = 0;
		boolean isAllFundsAreInGoodStanding = false;
		boolean isFundsAvailableTOWatchOrReplace = false;
		boolean isReplaceableFundAvailable = false;
				
		if(ipsrReviewAnalysisResultInfoList != null && 
				ipsrReviewAnalysisResultInfoList.size() > 0){
			for(IPSReviewAnalysisResultInfo ipsrReviewAnalysisResultInfo : ipsrReviewAnalysisResultInfoList){
				if(ipsrReviewAnalysisResultInfo != null){
					String assesmentCode = ipsrReviewAnalysisResultInfo.getThresholdIdicator() != null ? 
					ipsrReviewAnalysisResultInfo.getThresholdIdicator().trim():""; 
					String fundId = ipsrReviewAnalysisResultInfo.getFundCode();
						// Row fund ids are added to fundIds, which the ranking section iterates
						// later.
						if (StringUtils.isNotEmpty(fundId) && !fundIds.contains(fundId)) {
							fundIds.add(fundId);
						}
					if("GS".equals(assesmentCode)){
						aboveRankThersholdCount++;
						// Cleared below unless every fund is GS.
						isAllFundsAreInGoodStanding = true;
					}else if("WA".equals(assesmentCode) || "FR".equals(assesmentCode)){
						isFundsAvailableTOWatchOrReplace = true;
						if("FR".equals(assesmentCode)){
							isReplaceableFundAvailable = true;
						}
						}
				}
			}
	}
		
		// Good standing needs a non-empty list in which every row is GS. Example: three rows with
		// GS, GS and WA give a count of 2, so the flag is cleared. With no rows the flag was never
		// set.
		if(ipsrReviewAnalysisResultInfoList.size() != aboveRankThersholdCount){
			isAllFundsAreInGoodStanding = false;
		}
		annualReviewReport.setAllFundsAreInGoodStanding(isAllFundsAreInGoodStanding);
		annualReviewReport.setFundsAvailableTOWatchOrReplace(isFundsAvailableTOWatchOrReplace);
		
		//Set the replaceable fund indicator
		if(ipsrReviewAnalysisResultInfoList.size() == aboveRankThersholdCount){
			isReplaceableFundAvailable = false;
		}
		annualReviewReport.setReplacableFundsInd(isReplaceableFundAvailable);
		// Rows sort by the natural order of IPSReviewAnalysisResultInfo.
		Collections.sort(ipsrReviewAnalysisResultInfoList);
		annualReviewReport.setIPSReviewAnalysisInfo(ipsrReviewAnalysisResultInfoList);
		
	}
	
	/*
	 * Returns the fund VO for a particular fundid from the fund details map
	 * populated in getFundDetailsMap.
	 */
	private Fund getFundDetails(String fundId) throws SystemException {
		// Null when the map was never loaded or the fund was not returned by the fund service.
		Fund fundDetail = null;
		if (fundDetailsMap != null) {
			fundDetail = fundDetailsMap.get(fundId);
		}
		return fundDetail;
	}
	
	/*
	 * Converts the percentile ranks to fund ranks for display purposes
	 */
	 private String convertIndivPercentileToRankForDisplay(BigDecimal percentileValue)
	   {
	      // The display rank is 100 minus the percentile, rounded up to a whole number (rounding
	      // mode 2 is BigDecimal.ROUND_CEILING), and any percentile of 100 or more maps to 1.
	      // Examples: 72.3 gives 27.7 and then 28, 99.5 gives 0.5 and then 1, and 0 gives 100. The
	      // argument must not be null.
	      int displayRank = 0;
	      if ( percentileValue.compareTo(HUNDRED)>= 0 )
	      {
	    	 displayRank = 1; 
	      }
	      else
	      {
	    	 BigDecimal tempRank= HUNDRED.subtract(percentileValue);
	         displayRank= tempRank.setScale(0, 2).intValue();
	      }
	        
	      return Integer.toString(displayRank) ;
	      
	   }

		/**
		 * Populates the IPSFundVO property for PDF generation
		 * @param ipsFund
		 * @param assetClsId
		 * @throws SystemException 
		 */
		private void populateIPSFundVO(IPSFundVO ipsFund, String assetClsId) 
				throws SystemException{
			// The VO is filled in place; a fund code missing from fundDetailsMap leaves its name
			// and orders unset.
			String fundId = ipsFund.getFundCode();
			String assetClsName = null;
			Fund fundDetail = getFundDetails(fundId);
			if (fundDetail != null) {
				String fundName = fundDetail.getFundName() != null ? StringUtils
						.trim(fundDetail.getFundName()) : "";
				int assetClassOrder = fundDetail.getAssetClassOrder();
						assetClsName = fundDetail.getAssetClassDesc();
						String fundType = fundDetail.getFundType();
					String fundSymbol = getFundSymbolForFundId(fundId);
				ipsFund.setFundNameWithoutFundSymbol(fundName);
				// The symbol flag drives footnote availability in buildFundInstructionInfo.
				if (StringUtils.isNotBlank(fundSymbol)) {
					ipsFund.setFundSymbolAvail(true);
				}
				// The plain name is kept separately above, while the display name carries the
				// symbols; name N with symbols "3 " becomes N<SUP>3 </SUP>.
				fundName = fundName + "<SUP>"+fundSymbol+"</SUP>";
				ipsFund.setFundName(fundName);
				ipsFund.setAssetClassOrder(assetClassOrder);
					ipsFund.setMarketingSortOrder(fundDetail.getSortNumber());
				ipsFund.setFundCode(fundId);
				ipsFund.setAssestClassName(assetClsName);
				String fundSheetURL = getFundSheetURL(fundType, fundId);
				ipsFund.setFundSheetURL(fundSheetURL);
			} else if (StringUtils.isBlank(fundId)) {
				IPSRDAO.getAsstClsName(assetClsId, ipsFund );
				nonFswTopFund.put(assetClsId, true);
			}
			// Every code handled here, blank ones included, is added once to fundIds for the
			// ranking section.
			if (!fundIds.contains(fundId)) {
				fundIds.add(fundId);
			}
		}
	
		/**
		 * This Method sets the redemption fee indicators on the top ranked fund
		 * @param fundRedemtionFeesMap
		 * @param topFundId
		 * @param toFund
		 */
		private boolean isRedemptionFeeAvailable(
				HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap, String topFundId, ToFundVO toFund) {
			// Returns true when the fund has contract or participant redemption fees, and marks
			// the top fund with exactly one of three flags: both, contract only, or participant
			// only. A null map or a fund with no entry returns false and leaves the flags
			// untouched.
			boolean redemptionFeeAvailable = false;
			if (fundRedemtionFeesMap != null) {
				FundRedemptionFeesVO fundRedemptionFeesVO = fundRedemtionFeesMap
												.get(topFundId);
				if (fundRedemptionFeesVO != null) {
					if (fundRedemptionFeesVO.isContractRedemptionFeesAvailable() ||
							fundRedemptionFeesVO.isParticipantRedemptionFeesAvailable()){
						redemptionFeeAvailable= true;
						if (fundRedemptionFeesVO
								.isContractRedemptionFeesAvailable()
								&& fundRedemptionFeesVO
										.isParticipantRedemptionFeesAvailable()) {
							toFund.setContractAndParticipantRedemption(true);
						} else if (fundRedemptionFeesVO
								.isContractRedemptionFeesAvailable()) {
							toFund.setContractRedemption(true);
						} else if (fundRedemptionFeesVO
								.isParticipantRedemptionFeesAvailable()) {
							toFund.setParticipantRedemption(true);
				}
					}
			}
			}
			return redemptionFeeAvailable;
		}
		
		/*
		 * Returns the footnote symbols for a particular fundid by calling the
		 * fund service through the delegate and collects them in a list
		 */

		private String getFundSymbolForFundId(String fundId)
				throws SystemException {
			// One remote call per fund. Each footnote id is followed by a space, so ids 3 and 7
			// give "3 7 ", and a fund with no footnotes gives an empty string.
			Map<String, FundFootnote> fundFootNoteMap = getFundFootnote(fundId);
			StringBuilder footNote = new StringBuilder();
			if (fundFootNoteMap != null) {
				FundFootnote fundFootnote = fundFootNoteMap.get(fundId);
				if (fundFootnote != null) {
					String[] footnoteIdArray = fundFootnote
							.getFootnoteIdsAsArray();
					if (footnoteIdArray != null && footnoteIdArray.length > 0) {
						for (String footNoteSymbol : footnoteIdArray) {
							footNote.append(footNoteSymbol);
							footNote.append(" ");
							// Side effect: new symbols are recorded for the footnote section.
							if (!fundSymbols.contains(footNoteSymbol)) {
								fundSymbols.add(footNoteSymbol);
							}
						}
					}
				}
			}
			return footNote.toString();
		}
			
		/*
		 * Returns the PSW url on the basis of the company id. 
		 */
		private String getPswUrl(String companyId, boolean isInterimReview) {
			// Builds protocol plus domain from naming variables, with the app id choosing the
			// variable names. App id ps reads usa.siteDomain or ny.siteDomain, evt reads the
			// psw-prefixed keys, and any other app id returns an empty string.
			StringBuilder pswUrl = new StringBuilder();
			BaseEnvironment environment = new BaseEnvironment();
			// A null company id is treated as 019.
			if(companyId == null){
				companyId="019";
			}
			String appId = environment.getAppId();
			if ("ps".equalsIgnoreCase(appId)) {
				
					String siteProtocol = environment.getNamingVariable("siteProtocol", null);
					if (siteProtocol.contains("://"))
						pswUrl.append(siteProtocol);
					else
					pswUrl.append(siteProtocol + "://");
					// Company ids other than 019 and 094 get only the protocol.
					if ("019".equals(companyId)) {
						pswUrl.append(environment.getNamingVariable("usa.siteDomain", null));
					} else if( "094".equals(companyId)) {
					    pswUrl.append(environment.getNamingVariable("ny.siteDomain", null));
				}
			} else if ("evt".equalsIgnoreCase(appId)) {
				
					String siteProtocol = environment.getNamingVariable("siteProtocol", null);
					if (siteProtocol.contains("://"))
						pswUrl.append(siteProtocol);
					else
					pswUrl.append(siteProtocol+ "://");
					if ("019".equals(companyId)) {
						pswUrl.append(environment.getNamingVariable("psw.usa.siteDomain", null));
					} else if( "094".equals(companyId)) {
					    pswUrl.append(environment.getNamingVariable("psw.ny.siteDomain", null));
				}
			}  
			return pswUrl.toString();
		}
		
		/*
		 * Returns the underlying funds for a particular fundid.
		 */
		private UnderlyingFundVO getUnderlyingFunds(String fundId) throws SystemException{
			// Remote call; a RemoteException is wrapped in a SystemException.
			UnderlyingFundVO underlyingFundVO = null;
			try {
				underlyingFundVO = FundServiceDelegate.getInstance().getFundServiceRemoteWithPhysicalJndiName().getUnderlyingFunds(fundId);
				return underlyingFundVO;
			} catch (RemoteException e) {
				throw new SystemException(e, "Problem occurs while getting FSW Asset Class"
						+ e.toString());
			}
		}
		
		/*
		 * Returns the publish fund sheet URL as shown in PSW when the user clicks on
		 * view Fact Sheet.
		 */
		private String getFundSheetURL(String fundType, String fundID) throws SystemException {
			// Reads the contract fields set by populateContractData, and siteLocation and url set
			// in populateCommonData.
			return FundServiceDelegate.getInstance().getFundSheetURL(productId,
					fundSeriesCode, fundType, fundID, contractDefaultClassCD, siteLocation, url);
		}
		
		/*
		 * Stores the contract funds in a map with key as the fundId and populated the Map
		 * in this VO
		 */
		private void populateContractFunds(int contractId) throws SystemException{
			// Reloaded on each common-data pass, replacing the previous map.
			contractFundsMap = IPSRDAO.getContractFunds(contractId);
		}
		
		/*
		 * Returns the rate type of the contract fund from the map populated in
		 * populateContractFunds.
		 */
		@SuppressWarnings("unused")
		private String getRateType(String fundId){
			// Null for a null id, a map that was not loaded, or an unknown fund.
			String rateType = null;
			if(fundId != null && contractFundsMap != null){
				ContractFunds contractFund = contractFundsMap.get(fundId);
				if(contractFund != null){
					rateType = contractFund.getRateType();
				}
			}
			return rateType;
		}

		/*
		 * Returns the site location to be used for fund sheet URL description on
		 * the basis of the company id of contract
		 */
		private void getSiteLocation(String companyId){
				// Company 019 maps to USA and 094 to NY. Other ids leave siteLocation unchanged,
				// which is null on a fresh instance.
				if("019".equals(companyId)){
					siteLocation = "USA";
				}else if("094".equals(companyId)){
					siteLocation = "NY";
				}
		}
		
		/*
		 * Formats the projected review date as the processing date and populates it on the report.
		 */
		private void populateProcessingDate(int contractId, Date projectedReviewDate, AnnualReviewReport annualReviewReport) throws SystemException{
			// Formatted with the full month name, a two-digit day and the year.
			processingDate = DateRender.formatByPattern(projectedReviewDate, StringUtils.EMPTY, "MMMM dd, yyyy");
			annualReviewReport.setProcessingDate(processingDate);
		}
		
		/**
		 * Fetches the IPS annual review date for the contract from the backend and the processing date
		 * is set as this date in the final report for interim reports
		 * @param contractId
		 * @param ipsrReviewRequest
		 * @param annualReviewReport
		 * @throws SystemException
		 */
		private void getProcessingDateForInterim(int contractId, 
					IPSRReviewRequest ipsrReviewRequest, AnnualReviewReport annualReviewReport ) 
																					throws SystemException{
			// Reads the contract's base IPS data, separate from the cached criteria statement, and
			// converts its annual review date with IPSRServiceUtil. Without base data the
			// processing date stays unset.
			InvestmentPolicyStatementVO investmentPolicyStatementVO = InvestmentPolicyStatementDAO.getIpsBaseData(contractId);
				if(investmentPolicyStatementVO != null) {
					processingDate =	DateRender.formatByPattern(
							IPSRServiceUtil.getServiceReviewDate(investmentPolicyStatementVO.getAnnualReviewDate()), StringUtils.EMPTY, "MMMM dd, yyyy");
					annualReviewReport.setProcessingDate(processingDate);
				}
		}
		
		/*
		 * Get the pie chart image all data and retreive the fully qualified url to the picture
		 * for image to be set on the report.
		 */
		private void populatePieChartURL(PieChartBean pieChartBean, String baseURI, AnnualReviewReport annualReviewReport) {
			// An empty string, not null, is set when there is no chart.
			String pieCharURL = "";
			if (pieChartBean != null) {
				String fileName = PieChartUtil.createURLStringFOP(pieChartBean);
				// Escaped "&amp;" is turned back into "&" before the base URL is prefixed, e.g.
				// "a=1&amp;b=2" becomes "a=1&b=2".
				pieCharURL = baseURI + fileName.replaceAll("&amp;", "&");
			}
			annualReviewReport.setPieChartUrl(pieCharURL);
		}
		
		/*
		 * Retrieves the path of the images on the fileSystem to be set as "src" attribute
		 * of html img tag.
		 */
		private void populateImagePathURL(AnnualReviewReport annualReviewReport) {
			// The images resource must be on the classpath (an absolute name, which the class resolves).
			annualReviewReport.setImagePath(this.getClass().getResource(imagePath).getPath());
		}

		/*
		 * Calls all PSW specific methods and registers them on report
		 */
		private void populatePSWebsiteLinks(AnnualReviewReport annualReviewReport, boolean isInterimReport ) throws SystemException{
			// Uses the companyId field set by populateContractData, which is the same id stored on
			// the report.
			annualReviewReport.setLinkToPSWInvstOptionPage(getPSWLinkInvstOptionPage(companyId, isInterimReport));
			annualReviewReport.setLinkToPSWIPSManagerLandingPage(getPSWLandingPageLink(companyId, isInterimReport));
			annualReviewReport.setPswLink(getPSWLink(companyId, isInterimReport));

		}	
		
		/*
		 * Retrieves the underlying funds for each fund present on the report and sorts the collection by increasing sort order
		 * of asset classes based on the ipscriteria selected by the user. (Different set of ranks are shown for different
		 * criteria's)
		 */
		private void buildInvOptionRankingSectionInfo(int contractId, AnnualReviewReport annualReviewReport) throws SystemException {
		
			// Needs the IPS statement with a criteria map; a statement already loaded by the
			// criteria section is reused.
			List<UnderlyingFundVO> underlyingFundVOList = new ArrayList<UnderlyingFundVO>();
			if(investmentPolicyStatementVO == null) {
				investmentPolicyStatementVO = InvestmentPolicyStatementDAO.getIPSCriteria(contractId);
			}
			
			Map<String, Integer> ipsCriteriaMap = investmentPolicyStatementVO
					.getInvestmentPolicyStatementCriteria();
			boolean isThreeYearCriteriaCode = false;
			// The section is built only when the criteria include a 3, 5 or 10 year return code.
			for(String criteriaCode : ipsCriteriaMap.keySet()){
				if("3YRROR".equals(criteriaCode) || "5YRROR".equals(criteriaCode) || "10YRROR".equals(criteriaCode)){
					isThreeYearCriteriaCode = true;
				}
			}
			if (isThreeYearCriteriaCode) {
			NumberFormat nf = NumberFormat.getInstance();
				// fundIds holds every fund seen in the analysis results and the instructions.
				for (String fundId : fundIds) {							
					UnderlyingFundVO underlyingFundVO = getUnderlyingFunds(fundId);
					if (underlyingFundVO != null) {
										
						FundMetrics fundMetrics = null;
								try {
									FundServiceDelegate fundServiceDelegate = FundServiceDelegate.getInstance();
									// Each fund gets its own metrics call. Percentile array
									// positions 11, 0, 12 and 13 feed the one, three, five and ten
									// year ranks, each converted like the quarterly ranks and
									// skipped when null.
									fundMetrics = fundServiceDelegate.getFundServiceRemoteWithPhysicalJndiName().getFundMetricsInfo(fundId, "CL5");
								} catch (RemoteException e) {
						throw new SystemException(
										"Problem occurs while getting Fund Metric details"
								+ e.toString());
					}

								if (fundMetrics != null) {
					if(fundMetrics.getPercentileRankings()[11] != null){
										underlyingFundVO.setOneYearFundRank(convertIndivPercentileToRankForDisplay(
													fundMetrics.getPercentileRankings()[11]));
					}
					if(fundMetrics.getPercentileRankings()[0] != null){
										underlyingFundVO.setThreeYearFundRank(convertIndivPercentileToRankForDisplay(
													fundMetrics.getPercentileRankings()[0]));
					}
					if(fundMetrics.getPercentileRankings()[12] != null){
										underlyingFundVO.setFiveYearFundRank(convertIndivPercentileToRankForDisplay(
													fundMetrics.getPercentileRankings()[12]));
					}
					if(fundMetrics.getPercentileRankings()[13] != null){
										underlyingFundVO.setTenYearFundRank(convertIndivPercentileToRankForDisplay(
													fundMetrics.getPercentileRankings()[13]));
					}
								}
						// Symbols are fetched even when the fund has no details, so they still
						// reach the footnote section.
						Fund fundDetail = getFundDetails(fundId);
					String fundSymbol = getFundSymbolForFundId(fundId);
					if (fundDetail != null) {
							underlyingFundVO.setAssetClsOrder(fundDetail.getAssetClassOrder());
							underlyingFundVO.setMarketingSorOrder(fundDetail.getSortNumber());
							String fundName = fundDetail.getFundName() != null ? fundDetail.getFundName().trim() : "";
							String fundNameWithFootnOte = fundName + "<SUP>"+fundSymbol+"</SUP>";
							underlyingFundVO.setFundName(fundNameWithFootnOte);
						String fundSheetURL = getFundSheetURL(fundDetail.getFundType(), fundId);
						underlyingFundVO.setFundSheetURL(fundSheetURL);
							// Fund counts per category are formatted with the default locale's
							// NumberFormat, e.g. 1234 becomes 1,234 in a US locale.
							underlyingFundVO.setOneYearNoOfFundsInCategoryString(nf.format(
									underlyingFundVO.getOneYearNoOfFundsInCategory()));
							underlyingFundVO.setThreeYearNoOfFundsInCategoryString(nf.format(
									underlyingFundVO.getThreeYearNoOfFundsInCategory()));
							underlyingFundVO.setFiveYearNoOfFundsInCategoryString(nf.format(
									underlyingFundVO.getFiveYearNoOfFundsInCategory()));
							underlyingFundVO.setTenYearNoOfFundsInCategoryString(nf.format(
									underlyingFundVO.getTenYearNoOfFundsInCategory()));
						}
												
						underlyingFundVOList.add(underlyingFundVO);
					}
					
					//Sorted in increasing order of assetClass order.
					Collections.sort(underlyingFundVOList);
					annualReviewReport.setUnderlyingFundinfo(underlyingFundVOList);
					annualReviewReport.setThreeYearCriteriaCode(isThreeYearCriteriaCode);
				}
					//Build and set the InvestmentTable Footnotes   
					List<String> invsOptTableFootNotesList = buildInvstOptTableFootNotes();
					annualReviewReport.setInvsOptTableFootNotesList(invsOptTableFootNotesList);
			}
		}
		
		/*
		 * Returns a string containing comma separated list of the quoted ids of the
		 * selected contract funds. It is used to evaluate the FSW status of the contract.
		 */
		private String groupContractFundsBasedOnAssetClass() {

			// Example: selected funds A and B give 'A','B'. Order follows the HashMap key order,
			// unselected funds are skipped, and no selected funds give an empty string.
			StringBuilder fundIds = new StringBuilder();
			if (contractFundsMap != null) {
				for (String fundId : contractFundsMap.keySet()) {
					ContractFunds contractFunds = contractFundsMap.get(fundId);
					if (contractFunds != null
							&& contractFunds.isSelectedFund()) {
						// A comma goes before every id except the first.
						if (StringUtils.isNotEmpty(fundIds.toString())) {
							fundIds.append(",");
			    		}
							fundIds.append("'");
						fundIds.append(fundId);
							fundIds.append("'");
			    	}
			    }
			}

			return fundIds.toString();
		}
		
		/*
		 * Returns whether the selected contract funds satisfy FSW.
		 */
		private boolean isFSWSatisfied() throws SystemException{
			// Only the exact status "Y" counts as satisfied. With no selected funds the remote
			// call is skipped and the result is false.
			boolean fswSatisfied = false;
			String contractFundIds = groupContractFundsBasedOnAssetClass();
			String statusFSW = null;
			if(StringUtils.isNotEmpty(contractFundIds)){
				try {
					statusFSW = FundServiceDelegate
							.getInstance()
							.getFundServiceRemoteWithPhysicalJndiName().evaluateFSW(contractFundIds);
			    	} catch (RemoteException e) {
					throw new SystemException(e, "Problem occurs while getting FSW Asset Class"
							+ e.toString());
			    }
			}
				if("Y".equals(statusFSW)){
					fswSatisfied = true;
				}else{
					fswSatisfied = false;
		    }
			return fswSatisfied;
		  }
	
		
		/**
		 * Go through the analysis results and collect the distinct trimmed fund ids
		 * @param analysisResultsVOList
		 */
		private void reteriveFundIdsFromAnalysisReviewList(List<AnalysisResultsVO> analysisResultsVOList){
			// A null fund id is stored as an empty string, so fundIdList can hold "" once.
			if(analysisResultsVOList != null && analysisResultsVOList.size() > 0){
				for(AnalysisResultsVO analysisResultsVO : analysisResultsVOList){
					if(analysisResultsVO != null){
						String fundId = analysisResultsVO.getFundId() != null ? 
								         analysisResultsVO.getFundId().trim() : "";
						if(!fundIdList.contains(fundId)){
							fundIdList.add(fundId);
						}
					}
				}
			}
		}
		
		/**
		 * Go through the fund instructions and collect the distinct trimmed
		 * current and top ranked fund ids
		 * @param fundInstructionsList
		 */
		private void reteriveFundIdsFromFundInstructionsList(List<FundInstruction> fundInstructionsList){
			
			// Both the current fund and the top fund of each row are collected, with null codes
			// stored as an empty string.
			if(fundInstructionsList != null && fundInstructionsList.size() > 0){
				for(FundInstruction fundInstruction : fundInstructionsList){
					if(fundInstruction != null){
						FromFundVO currentFund = fundInstruction.getFromFundVO();
						ToFundVO toFundVO = fundInstruction.getToFundVO();
						if(currentFund != null){
							String fundId = currentFund.getFundCode() != null ? 
                                      currentFund.getFundCode().trim() : "";
						if(!fundIdList.contains(fundId)){
							fundIdList.add(fundId);
							}
						}
						if(toFundVO != null){
							String fundId = toFundVO.getFundCode() != null ? 
	                                  toFundVO.getFundCode().trim() : "";
							if(!fundIdList.contains(fundId)){
								fundIdList.add(fundId);
							}							
						}
						
					}
				}
			}
		}
		
		/**
		 * Calls the getMapById with the fundId from the VO and set the corresponding details of the funds obtained from fund map in the
		 * properties so that it could be accessed when populating the reports
		 * @throws SystemException 
		 */
		private void getFundDetailsMap() throws SystemException{
			// All ids go in one remote call. With no ids the call is skipped and fundDetailsMap
			// keeps its previous value.
			if (fundIdList.size() > 0){
				String[] fundIds = fundIdList
						.toArray(new String[fundIdList.size()]);
				FundServiceDelegate delegate = FundServiceDelegate.getInstance();
				try {
					fundDetailsMap = delegate
							.getFundServiceRemoteWithPhysicalJndiName()
							.getFundMapById(fundIds); // Calls the fund service
				} catch (RemoteException e) {
					throw new SystemException(
							"Problem occurs while getting fund details"
									+ e.toString());
				}
			}
		}
		
		private List<String> buildInvstOptTableFootNotes() throws SystemException{
			FundFootnotesUtil fundFootnotesUtil = new FundFootnotesUtil();
			List<String> invsOptTableFootNotesList = new ArrayList<String>();

			//Hard coded footnotes id to make service calls for footnotes content
			String no2Footnote = fundFootnotesUtil.getContentText(Constants.CMAKEYFOR_2, companyId);
			String no7Footnote = fundFootnotesUtil.getContentText(Constants.CMAKEYFOR_7, companyId);
			
			// The order is fixed: the CMAKEYFOR_2 text first, then the CMAKEYFOR_7 text.
			invsOptTableFootNotesList.add(no2Footnote);
			invsOptTableFootNotesList.add(no7Footnote);
			return invsOptTableFootNotesList;
		}

		
		/**
		 * The expiry date of the current IPS Request is set as a day on which time
		 * counting starts from which is obtained using the calendar operator.Number of days 
		 * information is obtained from the business parameters.
		 * @throws SystemException
		 */
		private String populateExpiryDate() throws SystemException {
			// Returns null when no business parameters are available.
			Map<String, String> businessParam = EnvironmentServiceDelegate.getInstance().getBusinessParamMap();
			String expiryDateString = null;
			if (businessParam != null) {
				Date expiryDate = getExpiryDate(businessParam);
				Calendar expiryDateCal = Calendar.getInstance();
				if(expiryDate != null){
					expiryDateCal.setTime(expiryDate);
					expiryDateString = DateRender.formatByPattern(
							expiryDateCal.getTime(), StringUtils.EMPTY, "MMMM dd, yyyy");
				}
			}
			return expiryDateString;
		}
		
		private Date getExpiryDate(Map<String, String> businessParam) throws SystemException {
			// Expiry is now plus IPS_REVIEW_EXPIRY_DAYS calendar days; 30 gives the moment 30 days
			// from now. A missing or non-numeric value throws NumberFormatException.
			Calendar now = Calendar.getInstance();
			if (businessParam != null) {
				int expiryDateLimit = Integer.valueOf(businessParam.get("IPS_REVIEW_EXPIRY_DAYS"));
				now.add(Calendar.DATE, expiryDateLimit);
			}
			return now.getTime();
		}
		
		/**
		 * Retrieves the mostRecent date on which fund metrics are generated.
		 * @throws SystemException 
		 */
		private String populateFundMetricsDate() throws SystemException{
			// Null when the fund service returns no date.
			String fundMetricAsofDate = null;
			Date fundMetricsDate = getFundMetricsDate();
			if(fundMetricsDate != null){
				fundMetricAsofDate = DateRender.formatByPattern(fundMetricsDate, StringUtils.EMPTY, "MMMM dd, yyyy");
			}
			return fundMetricAsofDate;
		}
		
		/**
		 * Retrieves the mostRecent date on which fund metrics are generated using the backend call.
		 * @throws SystemException
		 */
		private Date getFundMetricsDate() throws SystemException{
			
			// Remote call; a RemoteException is wrapped in a SystemException.
			Date fundMetricsDate = null;
			FundServiceDelegate delegate = FundServiceDelegate.getInstance();
			try {
				fundMetricsDate = delegate.getFundServiceRemoteWithPhysicalJndiName()
						.getFundMetricsCurrentAsOfDate();
				return fundMetricsDate;
			} catch (RemoteException e) {
				throw new SystemException(
						"Problem occurs while getting fund metrics date"
								+ e.toString());
			}
		}
		
		/**
		 * Populates the asset class for which system recommended fund and the fund participant have 
		 * chosen top ranked fund as an investment option in the Choices Table.
		 * @param annualReviewReport
		 * @param fundInstructionList
		 */
		private void buildAdminFormFundInstInfo(AnnualReviewReport annualReviewReport, List<FundInstruction> fundInstructionList){
			
			List<AdminFormFundInstInfo> adminFormFundInstInfoList = new ArrayList<AdminFormFundInstInfo>();
			boolean  tiedTopRankedFundsAvailable =  false;
			boolean isAnyFromFundBlank = false;
			
			// Groups rows by the exact asset class string, null-safe and case-sensitive, whereas
			// buildFundInstructionInfo trims and ignores case.
			for(FundInstruction fundInstruction : fundInstructionList){
					AdminFormFundInstInfo adminFormFundInstInfo = null;
					boolean fundInstAlreadyExist = false;
				for (AdminFormFundInstInfo adminFormFundInst : adminFormFundInstInfoList) {
					if (StringUtils.equals(adminFormFundInst.getAssetClass(),fundInstruction.getAssetClass())) {
								adminFormFundInstInfo = adminFormFundInst;
								fundInstAlreadyExist = true;
									break;

							}

						}
					List<FromFundVO> fromFundVOList = null;
					List<ToFundVO> toFundVOList = null;
					if(fundInstAlreadyExist){
						toFundVOList = adminFormFundInstInfo.getTopRankedFundInfo();
						boolean isToFundAvailable = false ;
						boolean isFromFundAvailable = false;
						// Top funds and current funds are added only when their code is not
						// already in the group.
						for(ToFundVO toFundVO: toFundVOList){
							if(StringUtils.equals(
									fundInstruction.getToFundVO().getFundCode(), toFundVO.getFundCode())){
								isToFundAvailable = true;
							}
						}
						if(!isToFundAvailable){
							toFundVOList.add(fundInstruction.getToFundVO());
							adminFormFundInstInfo.setTopRankedFundInfo(toFundVOList);
						}
						fromFundVOList = adminFormFundInstInfo.getCurrentFundInfo();
						for(FromFundVO fromFundVO: fromFundVOList){
							if(StringUtils.equals(
									fundInstruction.getFromFundVO().getFundCode(), fromFundVO.getFundCode())){
								isFromFundAvailable = true;
							}
						}
						if(!isFromFundAvailable){
							fromFundVOList.add(fundInstruction.getFromFundVO());
							adminFormFundInstInfo.setCurrentFundInfo(fromFundVOList);
						}
						fromFundVOList = adminFormFundInstInfo.getCurrentFundInfo();
					}else{
						// A new group takes its name and order from the row's current fund, which
						// populateIPSFundVO filled earlier.
						toFundVOList = new ArrayList<ToFundVO>();
						toFundVOList.add(fundInstruction.getToFundVO());
						fromFundVOList = new ArrayList<FromFundVO>();
						fromFundVOList.add(fundInstruction.getFromFundVO());
						adminFormFundInstInfo = new AdminFormFundInstInfo();
						adminFormFundInstInfo.setAssetClassName(fundInstruction
								.getFromFundVO().getAssestClassName());
						adminFormFundInstInfo.setAssetClsOrder(fundInstruction
								.getFromFundVO().getAssetClassOrder());
						adminFormFundInstInfo.setAssetClass(fundInstruction
								.getAssetClass());
						adminFormFundInstInfo.setCurrentFundInfo(fromFundVOList);
						adminFormFundInstInfo.setTopRankedFundInfo(toFundVOList);
						adminFormFundInstInfoList.add(adminFormFundInstInfo);
					}	
				}			
			if(!adminFormFundInstInfoList.isEmpty()){
				// Groups are ordered by asset class before filtering, so the final list keeps that
				// order.
				BeanComparator comparatorAsstClsOrder  = new BeanComparator(ASSET_CLASS_SORT_ORDER);
				Collections.sort(adminFormFundInstInfoList, comparatorAsstClsOrder);
			} 
		// This list will contain the finalized list of fund instructions to be displayed on as the choices Table.
		List<AdminFormFundInstInfo> finalPresentationList = new ArrayList<AdminFormFundInstInfo>();
			// Keeps only groups with at least one current fund that is not a top ranked fund.
			// Example: current {A} with top {A} is dropped, while current {C} with top {A,B} is
			// kept and counts as tied.
			for(AdminFormFundInstInfo presentationVO: adminFormFundInstInfoList) {
				List<FromFundVO> fromFundVOList = presentationVO.getCurrentFundInfo();
				List<ToFundVO> toFundList = presentationVO.getTopRankedFundInfo();
				List<FromFundVO> tempFromFundVOList = new ArrayList<FromFundVO>();
				if (fromFundVOList != null && !fromFundVOList.isEmpty()) {
					boolean isFromFundBlank = true;
					for (FromFundVO fromFundVO : fromFundVOList) {
						boolean isFromFundSameAsTopRankedFund = false;
						for (ToFundVO toFundVO: toFundList){
							if (StringUtils.equals(fromFundVO.getFundCode(),
									toFundVO.getFundCode())) {
								isFromFundSameAsTopRankedFund = true;
								break;
							}
						}
						if(!isFromFundSameAsTopRankedFund){
							tempFromFundVOList.add(fromFundVO);
						}
						// isFromFundBlank stays true only when every current fund code of the
						// group is blank.
						if(StringUtils.isNotBlank(fromFundVO.getFundCode()))
							isFromFundBlank = false;
					}
					if(!tempFromFundVOList.isEmpty()){
						presentationVO.setCurrentFundInfo(tempFromFundVOList);
						presentationVO.setFromFundBlank(isFromFundBlank);
						finalPresentationList.add(presentationVO);
						if(presentationVO.getTopRankedFundInfo().size() > 1)
							tiedTopRankedFundsAvailable = true;
						if(isFromFundBlank)
							isAnyFromFundBlank= true;
					}
					// The group's stored top fund list is sorted here by marketing sort order.
					BeanComparator comparator = new BeanComparator(
							MARKETING_SORT_ORDER);
					Collections.sort(fromFundVOList, comparator);
					Collections.sort(toFundList, comparator);
				}
			}
			// The admin form flag is set only when at least one group survives the filtering.
			if(!finalPresentationList.isEmpty())
				annualReviewReport.setValidFundInstAvailableForAdminForm(true);
			annualReviewReport.setTiedTopRankedFundsAvailable(tiedTopRankedFundsAvailable);
			annualReviewReport.setAdminFormFundInstInfo(finalPresentationList);
			annualReviewReport.setFromFundBlank(isAnyFromFundBlank);
		}
		
		private List<UnmonitioredFundInfo> handleMultipleSVFFunds(
				int contractNumber,
				List<UnmonitioredFundInfo> unmonitioredSVFFundInfoList,
				List<UnmonitioredFundInfo> unmonitioredFundInfoList)
				throws SystemException {
			// With several stable value funds, the fund service names the most recent one for the
			// contract; with exactly one, that fund is used.
			String latestSvfFundCode = null;
			if (unmonitioredSVFFundInfoList.size() > 1) {
				try {
					latestSvfFundCode = FundServiceDelegate.getInstance()
							.getFundServiceRemoteWithPhysicalJndiName()
							.getMostRecentStableValueFund(contractNumber);
				} catch (RemoteException e) {
					throw new SystemException(e,
							"Problem occurs while getting Most Recent Stable Value Fund"
									+ e.toString());
				}

			} else {
				latestSvfFundCode = unmonitioredSVFFundInfoList.get(0)
						.getFundCode();
			}

			// If multiple Stable Value Fund scenario is available, only populate latest SVF fund.
			UnmonitioredFundInfo latestUnmonitioredSVFFundInfo = null;
			Iterator<UnmonitioredFundInfo> unmonitioredSVFFundInfoListIterator = unmonitioredSVFFundInfoList
					.iterator();
			while (unmonitioredSVFFundInfoListIterator.hasNext()) {
				// Finding the most recent Stable Value fund for the contract from the above list
				UnmonitioredFundInfo unmonitioredSVFFundInfo = unmonitioredSVFFundInfoListIterator
						.next();
				// Matched ignoring case; only the matching fund gets its footnote symbols and fund
				// sheet URL.
				if (unmonitioredSVFFundInfo.getFundCode().equalsIgnoreCase(latestSvfFundCode)) {
					String fundId = unmonitioredSVFFundInfo.getFundCode();
					String fundSymbol = getFundSymbolForFundId(fundId);
					String fundName = unmonitioredSVFFundInfo.getFundName()
							+ "<SUP>" + fundSymbol + "</SUP>";
					unmonitioredSVFFundInfo.setFundName(fundName);
					String fundSheetUrl = getFundSheetURL(
							unmonitioredSVFFundInfo.getFundType(), fundId);
					unmonitioredSVFFundInfo.setFundSheetURL(fundSheetUrl);
					latestUnmonitioredSVFFundInfo = unmonitioredSVFFundInfo;
					break;
				}
			}
			// All stable value funds are removed and only the latest one is added back, so the
			// section shows a single stable value row.
			unmonitioredFundInfoList.removeAll(unmonitioredSVFFundInfoList);
			unmonitioredFundInfoList.add(latestUnmonitioredSVFFundInfo);
			return unmonitioredFundInfoList;
		}
		
	public List<UnmonitioredFundInfo> getUnmonitioredFundInfoSelectedList() {
		return unmonitioredFundInfoSelectedList;
	}

	public void setUnmonitioredFundInfoSelectedList(
			List<UnmonitioredFundInfo> unmonitioredFundInfoSelectedList) {
		this.unmonitioredFundInfoSelectedList= unmonitioredFundInfoSelectedList;
	}
	}
