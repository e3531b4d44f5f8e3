/*
 * Builds the investment return and standard deviation report as PDF bytes for one contract and
 * period-ending date. The public method looks up the company code and loads the period's data into
 * an IreportVo. It turns that into FandpFilterCriteria, uses the criteria to fetch
 * FundsAndPerformance, and builds a FundReportParamsHolderVO from both. IreportUtility then
 * renders the report into a byte stream. Every method is static and works only on the objects
 * passed along this chain, so the steps must run in this order, each feeding the next.
 */
package com.teldelor.pension.service.fund.ireport;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.ireports.dao.ReportDataRepositoryFactory;
import com.teldelor.pension.platform.utility.ireports.FundReportConstants;
import com.teldelor.pension.platform.utility.ireports.utilities.FundReportUtil;
import com.teldelor.pension.platform.utility.ireports.valueobject.FundReportParamsHolderVO;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundInformation;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.valueobject.IreportVo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.LinkedMap;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class IreportHelper {
	
	// Constants
	private static final String INVESTMENT_RETURN_AND_STANDARD_DEVIATION_REPORT = "investmentReturnAndStandardDeviationReport";
	/**
	 * Sent as the group-by selection on every report this class builds, whatever group class the
	 * caller chose.
	 */
	private static final String SELECTEDGROUP_CLASS = "filterAssetClassFunds";

	/**
	 * Method to generate historical iReport.
	 * 
	 * @param contractNumber
	 * @param periodendingDate
	 * @param isNml
	 * @return
	 * @throws SystemException
	 */
	public static byte[] generateHistoricaliReport(String contractNumber, Date periodendingDate,
			boolean isNml) throws SystemException {

		// The company code comes from the contract status check for this date, and it becomes the
		// company id used to filter funds.
		String CompanyCode = FundServiceDelegate.getInstance()
				.checkContractStatusForGivenContract(contractNumber, periodendingDate);
		ByteArrayOutputStream pdfOutStream = null;
		// Step 1-Get parameters in IReportVO from input parameters .
		IreportVo ireportVo = getIreportVoFromInputParams(contractNumber,
				periodendingDate, CompanyCode, SELECTEDGROUP_CLASS, isNml);

		// Step 2-Create Filter criteria object
		FandpFilterCriteria filterCriteria = createFandpFilterCriteria(ireportVo);

		// Step 3-Fetch Fund and Performance Information
		FundsAndPerformance fundsAndPerformance = FundServiceDelegate
				.getInstance().getFundsAndPerformanceForHistoricaliReport(filterCriteria);
		// Step 4-Populate FundReportParamsHolderVO With Required data to generate iReport.
		FundReportParamsHolderVO fundReportParams = populateFundReportParams(fundsAndPerformance, ireportVo,
						filterCriteria);
		// Step 5-Trigger iReport
		pdfOutStream = IreportUtility.triggerIreport(fundReportParams,
						fundsAndPerformance);
		
		// The whole rendered PDF is returned in memory as one byte array.
		return pdfOutStream.toByteArray();

	}
	
	/**
	 * Writes the rendered PDF to a file whose name is built from a fixed prefix, the contract
	 * number, "_ON_" and a timestamp of the month-end date. I/O errors are wrapped in
	 * SystemException, keeping only their message.
	 */
	private static void generateFile(String contractNumber,
			Date monthEndDate, ByteArrayOutputStream pdfOutStream) throws SystemException {
		
		FileOutputStream output;
		try {
			// Underscores separate every field down to milliseconds, so the timestamp can be used
			// in a filename with no characters that need escaping.
			Format dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
			String curDate = dateFormat.format(monthEndDate);
						
			File file = new File("c:\\temp\\InvestmentReturnsStandardDeviation_"+ contractNumber + "_ON_" + curDate + ".pdf");
			System.out.println(file);
			output = new FileOutputStream(file);
			output.write(pdfOutStream.toByteArray());  
			output.close();
		}catch (FileNotFoundException e) {
			throw new SystemException("FileNotFoundException occured:"+e.getMessage());
		}catch (IOException e) {
			throw new SystemException("IOException occured:"+e.getMessage());
		}			}
	
	/**
	 * This method fills the given FundReportParamsHolderVO with the FundsAndPerformance data
	 * from fundsAndPerformance
	 * 
	 * @param fundsAndPerformance
	 * @param ireportVo
	 * @param filterCriteria
	 * @throws SystemException
	 * 
	 */
	@SuppressWarnings("unchecked")
	private static FundReportParamsHolderVO populateFundReportParams(FundsAndPerformance fundsAndPerformance,
			IreportVo ireportVo, FandpFilterCriteria filterCriteria) throws SystemException {

		// Most values are read from the criteria stored on fundsAndPerformance, not from the
		// filterCriteria argument; that argument is used only for the fund-list match.
		FundReportParamsHolderVO iReportParamsHolderVO = new FundReportParamsHolderVO();
		FandpFilterCriteria fandPFilterCriteria = fundsAndPerformance
				.getFilterCriteriaUsed();
		// The as-of date is looked up under the key "UV"; if the map has no such entry, the report
		// gets a null as-of date.
		Date asOfDate = fundsAndPerformance.getAsOfDates().get("UV");
		iReportParamsHolderVO.setAsOfDate(asOfDate);
		iReportParamsHolderVO.setPeriodendingDate(ireportVo.getPeriodendingDate());
		iReportParamsHolderVO.setGroupSelected(fandPFilterCriteria.getGroupBy());
		iReportParamsHolderVO.setSeletctedGroup(ireportVo.getGroupBySelect());
		iReportParamsHolderVO.setSelectedFromHistoricalReport(ireportVo.isSelectedFromHistoricalReport());
		// Report selected
		iReportParamsHolderVO.setReportSelected(ireportVo.getSelectedReport());
		// The report class is chosen from the group-by value together with the selected report.
		iReportParamsHolderVO.setReportClassName(FundReportUtil.getReportClassName(
				fandPFilterCriteria.getGroupBy(), ireportVo.getSelectedReport()));
		iReportParamsHolderVO.setSubReportSelected(FundReportConstants.EMPTY_STRING);
		iReportParamsHolderVO.setSelectedFundsList(FundReportUtil
				.getFundsChosen(fundsAndPerformance));
		Contract contract = null;
		// A contract is loaded only when the criteria carry a positive contract number. Zero,
		// which createFandpFilterCriteria uses for a missing or non-numeric number, skips this
		// block, and the contract stays null.
		if (isContractSelected(fandPFilterCriteria)) {
			Integer contractNumber = fandPFilterCriteria.getContractNumber();
			iReportParamsHolderVO.setContractNumberSelected(String.valueOf(contractNumber));

			try {
				contract = ContractServiceDelegate.getInstance()
						.getContractDetails(contractNumber, 6);
			} catch (ContractNotExistException e) {
				throw new SystemException(e,
						"Contract #" + contractNumber + " not found.");
			} catch (NumberFormatException e) {
				throw new SystemException(e,
						"NumberFormatException occurred for contract Number: "
								+ contractNumber);
			}
			iReportParamsHolderVO.setContractSelected(contract);
		}

		String companyId = fandPFilterCriteria.getCompanyName();
		iReportParamsHolderVO.setCompanyName(companyId);
		// Only company id "019" maps to "usa"; every other value, including null, maps to "ny".
		String usNyIndicator = "019".equals(companyId) ? "usa" : "ny";
		iReportParamsHolderVO.setUsNyIndicator(usNyIndicator);
		iReportParamsHolderVO.setClassSelected(fandPFilterCriteria.getFundClass());		
		// Isf Indicator.
		iReportParamsHolderVO.setIsfIndicator(ireportVo.getIsfSelected());
		
		iReportParamsHolderVO.setIncludeNml(fundsAndPerformance.isNmlFundsIncluded());
		//Set the subtitle. 
		iReportParamsHolderVO.setSubTitle(ireportVo.getClientName());

			
		// Builds two fund-id lists and compares them; this has a side effect on filterCriteria,
		// whose advance filter option is set on the way.
		boolean fundListMatch = isFundListMatch(fundsAndPerformance,filterCriteria);
		iReportParamsHolderVO.setFundListMatch(fundListMatch);

		// Titles must be built last, because getReportTitle reads the contract number, contract,
		// class, report, subtitle and fund-list match that were set above.
		Map<String, String> reportTitleList = getReportTitle(iReportParamsHolderVO);
		iReportParamsHolderVO.setReportTitleList(reportTitleList);
		return iReportParamsHolderVO;
	}
	
	/**
	 * Method to populate IreportVO with input parameters
	 * 
	 * @param contarctNumber
	 * @param monthEndDate
	 * @param companyCode
	 * @param selectedClass
	 * @param isNml
	 * @return
	 */
	private static IreportVo getIreportVoFromInputParams(String contarctNumber,
			Date monthEndDate, String companyCode, String selectedClass, boolean isNml) {
		// The IreportVo filled here feeds the filter criteria and the report parameters that
		// follow.
		IreportVo ireportVo = new IreportVo();
		ireportVo.setPeriodendingDate(monthEndDate);
		ireportVo.setGroupBySelect(selectedClass);
		ireportVo.setCompanyId(companyCode);
		ireportVo.setSelectedReport(INVESTMENT_RETURN_AND_STANDARD_DEVIATION_REPORT);
		// isNmlFundFlag
		ireportVo.setShowNML(isNml);
		
		// Any non-blank contract number switches on contract mode with the "contractFunds" base
		// filter; null, "" or all-whitespace input falls back to "allFunds".
		if (StringUtils.isNotBlank(contarctNumber)
				&& StringUtils.isNotEmpty(contarctNumber)
				&& contarctNumber != null) {
			ireportVo.setContractMode(true);
			ireportVo.setContractSearchText(contarctNumber);
			ireportVo.setBaseFilterSelect("contractFunds");
		} else {
			ireportVo.setBaseFilterSelect("allFunds");
		}

		return ireportVo;
	}

	/**
	 * Method to set population for FandpFilterCriteria from IreportVO
	 * 
	 * @param ireportVo
	 * @return
	 */
	private static FandpFilterCriteria createFandpFilterCriteria(
			IreportVo ireportVo) {
		// The contract number is parsed only when it is non-blank and all digits, so "12A" gives
		// 0. A digit string too large for an int makes parseInt throw NumberFormatException.
		int contractNumberValue = 0;
		String contractSearchText = ireportVo.getContractSearchText();
		if (StringUtils.isNotBlank(contractSearchText)
				&& StringUtils.isNumeric(contractSearchText)) {
			contractNumberValue = Integer.parseInt(ireportVo
					.getContractSearchText());
		}

		FandpFilterCriteria filterCriteria = new FandpFilterCriteria(
				ireportVo.getBaseFilterSelect(), ireportVo
						.getGroupBySelect(), ireportVo.getClassSelect(),
				contractNumberValue, ireportVo.getCompanyId());

		// Contract mode shows closed and LSPS funds, limits the result to the contract's selected
		// funds, and sets the period-ending flag and then the period-ending date through two
		// overloads.
		if (ireportVo.isContractMode()) {
			filterCriteria.setIncludeClosedFunds(true); // show closed funds also for Contract Mode
			filterCriteria.setExcludeLSPSFunds(false); // include LSPS funds also for Contract Mode
			filterCriteria.setLoadContractSelectedFundsOnly(true);

			filterCriteria.setPeriodendingDate(true);
			filterCriteria
					.setPeriodendingDate(ireportVo.getPeriodendingDate());

		} else {
			// Outside contract mode, closed funds follow the value object's flag and LSPS funds
			// are always left out.
			filterCriteria.setIncludeNMLFunds(ireportVo.isShowNML());
			filterCriteria.setIncludeClosedFunds(ireportVo
					.isIncludeClosedFunds());
			filterCriteria.setExcludeLSPSFunds(true);
		}

		// NML inclusion is set from the show-NML flag after either branch, so this value is the
		// one that stands.
		filterCriteria.setIncludeNMLFunds(ireportVo.isShowNML());

		return filterCriteria;
	}
	
	/**
	 * This method returns true/false depending on whether the contract number
	 * is set in the incoming FandpFilterCriteria
	 */
	private static boolean isContractSelected(FandpFilterCriteria fandPFilterCriteria) {
		// Zero or a negative number means no contract was given.
		return fandPFilterCriteria.getContractNumber() > 0;
	}
	
	/**
	 * This method returns true if fundsAndPerformance has the same funds chosen as the funds that were
	 * available for creating a report.  
	 */
	private static boolean isFundListMatch(FundsAndPerformance fundsAndPerformance,
			FandpFilterCriteria filterCriteria) throws SystemException {
		// The result is false when either list is null or empty, so a report with no chosen funds
		// never counts as matching.
		boolean returnValue = false;
		// Get the funds chosen for populating the fundsAndPerformance object
		List<String> fundIdsSelected = getFundsChosen(fundsAndPerformance);
		// Get all the funds that are available for creating a report
		List<String> fundIdsAvailable = getFundIdsAvailable(filterCriteria,
				filterCriteria.getPeriodendingDate(), fundsAndPerformance
						.getFilterCriteriaUsed().getHistoricalIreportDAO());
		if (fundIdsSelected != null && !fundIdsSelected.isEmpty()
				&& fundIdsAvailable != null && !fundIdsAvailable.isEmpty()) {
			// Sort both lists as the order of elements is significant in an
			// equals check
			Collections.sort(fundIdsAvailable);
			Collections.sort(fundIdsSelected);
			returnValue = fundIdsAvailable.equals(fundIdsSelected);
		}
		return returnValue;
	}
	
	/**
	 * This method returns a List Of  fundIds that were chosen from a FundsAndPerformance
	 */
	private static List<String> getFundsChosen(FundsAndPerformance fundsAndPerformance) {
		// Ids are collected from every list in the fund information map, skipping market index and
		// guaranteed funds. Guaranteed funds are then added only from the separate guaranteed-fund
		// collection, so none is counted twice.
		ArrayList<String> fundsChosenList = new ArrayList<String>();
		Map<String, List<FundInformation>> fundInformation = fundsAndPerformance
				.getFundInformation();
		Collection<List<FundInformation>> fundInfoListColl = fundInformation
				.values();
		if (fundInfoListColl != null) {
			for (List<FundInformation> fundInfoList : fundInfoListColl) {
				if (fundInfoList != null) {
					for (FundInformation fundInfoVO : fundInfoList) {
						// market index and guaranteed funds are left out here
						if(!fundInfoVO.isMarketIndexFund() && !fundInfoVO.isGuaranteedFund())						
						fundsChosenList.add(fundInfoVO.getFundId());
					}
				}
			}
		}
		// The guaranteed ids are added after the others; order does not matter here, since
		// isFundListMatch sorts the list before comparing.
		if (fundsAndPerformance.getGuaranteedFunds() != null && !fundsAndPerformance.getGuaranteedFunds().isEmpty()) {
			fundsChosenList.addAll(fundsAndPerformance.getGuaranteedFunds());
		}
		return fundsChosenList;
	}


	
	/**
	 * This method returns a list of fundIds that are available for creating a
	 * report. The fundIds are fetched via a call to FundServiceDelegate.
	 */
	private static List<String> getFundIdsAvailable(FandpFilterCriteria filterCriteria,
			Date monthEndDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		// With null criteria the result is an empty list, which makes isFundListMatch return
		// false.
		List<String> fundsIdsAvailable = new ArrayList<String>();
		if (filterCriteria != null) {
			// This overwrites the advance filter option on the caller's criteria object, and the
			// change stays after this method returns.
			filterCriteria.setAdvanceFilterOption("filterContractSelectedFunds");
			fundsIdsAvailable = FundServiceDelegate.getInstance().getFundIdsForAdvanceFilter(
					filterCriteria, monthEndDate, historicalIreportDAO);
		}		
		return fundsIdsAvailable;
	}
	
	
	/**
	 * This method gets the report title.
	 * @param fundReportParams
	 */	
	private static Map<String, String> getReportTitle(
			FundReportParamsHolderVO fundReportParams) {
		
		// The LinkedMap keeps title1 to title5 in the order they are put, so readers that iterate
		// the map see them in sequence.
		boolean fundListMatch = fundReportParams.isFundListMatch();
		Map<String, String> map = new LinkedMap();
		String title1 = FundReportConstants.EMPTY_STRING, title2 = FundReportConstants.EMPTY_STRING,
		title3 = FundReportConstants.EMPTY_STRING, title4 = FundReportConstants.EMPTY_STRING, 
		title5 = FundReportConstants.EMPTY_STRING;
		
		ReportDataRepositoryFactory.getRepository();
		String classSelected = fundReportParams.getClassSelected();
		// A contract number in the parameters selects the contract layout; otherwise the all-funds
		// layout is used.
		if (!StringUtils.isBlank(fundReportParams.getContractNumberSelected())) {
			Contract contractVO = fundReportParams.getContractSelected();
			title1 = FundReportConstants.EMPTY_STRING;
			title2 = getReportNameAndAdditionalName(
					fundReportParams.getReportSelected(), 
					fundReportParams.getSubReportSelected(), classSelected,FundReportConstants.CONTRACT_VIEW);
			// Company name and contract number lines are filled only when contract details were
			// loaded; otherwise title3 and title4 stay empty.
			if (contractVO != null) {
				title3 = FundReportConstants.CONTRACT_NAME_TITLE
						+ contractVO.getCompanyName();
				title4 = FundReportConstants.CONTRACT_NUMBER_TITLE
						+ contractVO.getContractNumber();
			}
			// "Prepared on" shows the current date, not the period-ending date, with the month
			// abbreviated in the default locale.
			title5 = FundReportConstants.PREPARED_ON_TITLE
			+ DateFormatUtils.format(new Date(), "MMM dd, yyyy");

		} else {
			
			Map<String, String> titleInfoMap = getFundMenuShortlistTypeGenericModified(fundListMatch);
			String fundMenuTitle = FundReportConstants.EMPTY_STRING;
			// The fund menu part is empty, so title1 is the signature title followed directly by
			// the selected class in braces.
			title1 = FundReportConstants.JH_SIGNATURE_TITLE + fundMenuTitle
					+ FundReportConstants.OPENING_BRACE + classSelected
					+ FundReportConstants.CLOSING_BRACE;
			title2 = getReportNameAndAdditionalName(fundReportParams
					.getReportSelected(), fundReportParams
					.getSubReportSelected(), classSelected,
					FundReportConstants.ALL_FUNDS_VIEW);
			String subTitle = fundReportParams.getSubTitle();
			title3 = subTitle;

			// Both parts come back empty from getFundMenuShortlistTypeGenericModified, so title4
			// is a single space.
			title4 = titleInfoMap.get(FundReportConstants.SHORTLIST_TYPE_ID)
					+ FundReportConstants.SINGLE_SPACE
					+ titleInfoMap.get(FundReportConstants.GENERIC_MODIFIED_ID);

			title5 = FundReportConstants.PREPARED_ON_TITLE
			+ DateFormatUtils.format(new Date(), "MMM dd, yyyy");

		}

		map.put("title1", title1);
		map.put("title2", title2);
		map.put("title3", title3);
		map.put("title4", title4);
		map.put("title5", title5);
		return map;
	}
	

	/**
	 * This method returns a Map of report title parts
	 * 
	 * @param fundListMatch
	 * @return map containing report title parts
	 */
	private static Map<String, String> getFundMenuShortlistTypeGenericModified(
			boolean fundListMatch) {
		// The map always has the same content: the all-funds menu id plus empty shortlist-type and
		// generic-modified entries.
		Map<String, String> titleInfoMap = new HashMap<String, String>();
		
				String fundMenu = FundReportConstants.ALL_FUNDS_MENU_ID;
				String shortlistType = FundReportConstants.EMPTY_STRING;
				String genericModified = FundReportConstants.EMPTY_STRING;

		
		titleInfoMap.put(FundReportConstants.FUND_MENU_ID, fundMenu);
		titleInfoMap.put(FundReportConstants.SHORTLIST_TYPE_ID, shortlistType);
		titleInfoMap
				.put(FundReportConstants.GENERIC_MODIFIED_ID, genericModified);
		return titleInfoMap;
	}
	
	

	/**
	 * The method returns a report name and the subreport selected.
	 * 
	 * @param reportSelected
	 * @param subReportSelected
	 * @param classSelected
	 * @param currentView
	 * @return A String representing the report name.
	 */
	private static String getReportNameAndAdditionalName(String reportSelected,
			String subReportSelected, String classSelected, String currentView) {
		// Returns the empty string for every input, so title2 is empty in both title layouts.
		return FundReportConstants.EMPTY_STRING;

	}
	
	/**
	 * Returns the modified ok String relative to the boolean
	 * 
	 * @param fundListMatch
	 * @return
	 */
	private static String getContractModified(boolean fundListMatch) {
		// Returns the empty string when the fund lists match, and null when they don't.
		String contractModified = null;
		if (fundListMatch) {
			contractModified = FundReportConstants.EMPTY_STRING;
		}
		return contractModified;
	}
	
	
}
