/*
 * Builds the EDWARD JONES change report. It loads the standard contract rows for a date range and
 * adds indicators, plan type and a compensation-grid flag to each one. It then sorts each contract
 * into a compliant, between-firm or within-firm list. serializeData passes those lists and six
 * extra headings to the inherited Excel generator, which uses addNonComplianceData to write each
 * non-compliant row with its six extra values in heading order.
 */
package com.teldelor.pension.bor;

import com.teldelor.pension.bor.util.BORDataElementCellStylePair;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * This class is used to generate EDWARD JONES report
 *  
 */
public class BORChangeReportEJ extends BORChangeReportBase {

	private static final Logger logger = Logger.getLogger(BORChangeReportEJ.class);

	/**
	 * Constructor for EDWARD JONES Report Class
	 */
	public BORChangeReportEJ() throws SystemException {
		totalRowHeadingMaxColumn = 23;
		// This firm's IDs and top agency codes come from the shared properties. Any failure is
		// logged and rethrown as SystemException, so construction fails and no report object is
		// returned.
		try {
			firmIds = props.getProperty("firmIdsEJ");
			topAgencyCodes = props.getProperty("agencyTopCodeEJ");
		} catch (Exception e) {
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}

	/**
	 * This method is used to get the EDWARD JONES details.
	 */
	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		// To get data from Firms
		List<BORBrokerFirmInfoVo> borFirmVo = getStandardElementsData(startDate,endDate);

		// The first pass updates every contract in place, and the classification below reads these
		// values, so it must run before that split.
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			int contractNumber = vo.getContractNumber();

			// Getting the RIA Indicator
			String riaInd = super.getRIAIndicator(contractNumber);

			// Setting the RIA Indicator in the VO object
			vo.setRiaFirmIndicator(riaInd);

			String investmentFiduciaryServiceInd = super.getInvestmentFidcuiaryServiceIndicator(contractNumber);
			vo.setInvestmentFiduciaryServiceIndicator(investmentFiduciaryServiceInd);

			// The comparison is called on the returned indicator, so that value must be non-null
			// here; any value other than Y, in any case, leaves the provider empty.
			if (investmentFiduciaryServiceInd.equalsIgnoreCase("Y")) {
				vo.setInvestmentFiduciaryProvider("Wilshire");
			} else {
				vo.setInvestmentFiduciaryProvider("");
			}

			String investmentFiduciaryServiceType = super.getInvestmentFiduciaryServiceType(contractNumber);
			vo.setInvestmentFiduciaryServiceType(investmentFiduciaryServiceType);

			String planType = super.getPlanType(contractNumber);
			vo.setPlanType(planType);

			String compGridIndicator = super.getCompGridIndicator(
					vo.getAgencyParentCode(), vo.getContractABRenewal(),
					vo.getTotalContractAssets(),
					vo.getDepositBasedCommissionIndicator(),
					vo.getAssetBasedCommissionIndicator());

			vo.setCompensatationGridIndicator(compGridIndicator);
		}

		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();

		// A contract is non-compliant if any of the RIA, fiduciary service or grid indicators is
		// N, ignoring case; with the constant as receiver, a null or other value counts as
		// compliant. Non-compliant contracts are then split by whether their old and new agency
		// codes compare unequal with !=.
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			if ("N".equalsIgnoreCase(vo.getRiaFirmIndicator())
					|| "N".equalsIgnoreCase(vo.getInvestmentFiduciaryServiceIndicator())
					|| "N".equalsIgnoreCase(vo.getCompensatationGridIndicator())) {

				// If the agency changed or the same, putting the data in
				// different list
				if (vo.getOldAgencyCode() != vo.getNewAgencyCode()) {
					nonCompliantContractBetweenFirm.add(vo);
				} else {
					nonCompliantContractWithinFirm.add(vo);
				}

			} else {
				compliantContractList.add(vo);
			}
		}
		BORChangeReportListsVo voFirmList = new BORChangeReportListsVo();
		voFirmList.setCompliantContractList(compliantContractList);
		voFirmList
				.setNonCompliantContractBetweenFirm(nonCompliantContractBetweenFirm);
		voFirmList
				.setNonCompliantContractWithinFirm(nonCompliantContractWithinFirm);

		return voFirmList;

	}

	/**
	 * This method is used to serialize EDWARD JONES data in Excel Output format
	 */
	@Override
	public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo,String outputFolderPath, Date endDate)
			throws SystemException {

		// This builder is returned empty; the report output comes from generateExcelOutput.
		StringBuilder reportFeedStream = new StringBuilder();

		// This order fixes the column order, so addNonComplianceData must fill its six optional
		// slots in the same sequence.
		String[] optionalElementHeadings = { 
				props.getProperty("investmentFiduciaryServiceIndicator"), 
				props.getProperty("riaIndicator"), 
				props.getProperty("productName"), 
				props.getProperty("investmentFiduciaryProvider"), 
				props.getProperty("investmentFiduciaryServiceType"), 
				props.getProperty("planType")
				};
		
		generateExcelOutput(borChangeReportListsVo,outputFolderPath, endDate, "edwardJonesFileName", "edwardJonesFolderName", "EDWARD JONES", optionalElementHeadings, "EJ");		

		return reportFeedStream;
	}

	@Override
	protected int addNonComplianceData( List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm, XSSFSheet sheet, int rowCount,
			Map<String, CellStyle> cellStyleMap) {
		
		// This holds the last row index written and is returned so the caller can continue below
		// it.
		int headerRowCount = rowCount;
		
		// Either the List is empty and data is not available
		if(nonCompliantContractBetweenFirm.isEmpty()) {
			// With no contracts, a no-data placeholder is added and its returned index is carried
			// forward, and the loop below does nothing.
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}

		for (BORBrokerFirmInfoVo vo : nonCompliantContractBetweenFirm) {
			
			// Incrementing before createRow puts the first contract on rowCount + 1, directly
			// under the last row already written.
			headerRowCount = headerRowCount + 1;

			// Create Row
			XSSFRow  row = sheet.createRow(headerRowCount);

			// Add Standard Elements
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			// Indices column to column+5 hold the six optional values and lower slots stay null.
			// For example, a column of 17 gives 23 entries, with values at 17 to 22.
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column+6];
			
			// Same order as the optional element headings
			optionalDataStylePairArray[column] = getDataStylePair(vo.getInvestmentFiduciaryServiceIndicator(), cellStyleMap.get("dataElementTextStyle"));
			optionalDataStylePairArray[column+1] = getDataStylePair(vo.getRiaFirmIndicator(), cellStyleMap.get("dataElementTextStyle"));
			optionalDataStylePairArray[column+2] = getDataStylePair(vo.getProductName(), cellStyleMap.get("dataElementTextStyle"));
			optionalDataStylePairArray[column+3] = getDataStylePair(vo.getInvestmentFiduciaryProvider(), cellStyleMap.get("dataElementTextStyle"));
			optionalDataStylePairArray[column+4] = getDataStylePair(vo.getInvestmentFiduciaryServiceType(), cellStyleMap.get("dataElementTextStyle"));
			optionalDataStylePairArray[column+5] = getDataStylePair(vo.getPlanType(), cellStyleMap.get("dataElementTextStyle"));
			
			// Add Optional Data Elements
			super.addRowData(row, column-1, optionalDataStylePairArray);
			}
		
		return headerRowCount;
	}

}
