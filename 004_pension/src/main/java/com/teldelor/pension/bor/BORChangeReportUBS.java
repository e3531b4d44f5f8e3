/*
 * Builds the UBS broker-of-record change report from contracts fetched for a date range.
 * getBORFirmData stamps each contract with three indicators: assets above a configured limit,
 * compensation grid, and RIA firm status. It then sorts the contracts into compliant, between-firm
 * and within-firm lists. serializeData sends the lists to the inherited Excel writer with three
 * optional headings. addNonComplianceData writes the same three indicators, in the same order,
 * after each row's standard elements.
 */
package com.teldelor.pension.bor;

import com.teldelor.pension.bor.util.BORDataElementCellStylePair;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public class BORChangeReportUBS extends BORChangeReportBase {
	
	private static final Logger logger = Logger.getLogger(BORChangeReportUBS.class);
	
	public BORChangeReportUBS() throws SystemException {
		// This is 20 rather than the 18 used by single-optional-column reports, because three
		// indicator columns follow the standard elements.
		super.totalRowHeadingMaxColumn = 20;
		
		// Any exception while reading the UBS firm ids or top agency codes is logged and rethrown
		// as a SystemException holding only the message.
		try {
			
			this.firmIds = this.props.getProperty("firmIdsUBS");
			
			this.topAgencyCodes = this.props.getProperty("agencyTopCodeUBS");
			
		} catch (Exception e) {
			// Log the exception
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}
	
	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		List<BORBrokerFirmInfoVo> borFirmVo = super.getStandardElementsData(startDate, endDate);
		for (BORBrokerFirmInfoVo vo: borFirmVo) {
			// The contract number is captured once because the RIA lookup below is keyed on it.
			int contractNumber = vo.getContractNumber();
			
			// The limit property is read again on every pass of the loop.
			String ubsAssetLimit = this.props.getProperty("ubsContractAssetIndicator");
			// BigDecimal.compareTo returns 1 only when assets exceed the limit. With a limit of
			// 100000, assets of 100000.01 give Y and assets of exactly 100000 give N. A missing
			// property becomes the text null through String.valueOf, and the BigDecimal
			// constructor then throws NumberFormatException.
			if (vo.getTotalContractAssets().compareTo(new BigDecimal(String.valueOf(ubsAssetLimit))) == 1) {
				vo.setContractAssetIndicator("Y");
			} else {
				vo.setContractAssetIndicator("N");
			}
						
			// The asset indicator set above does not feed into this call; the grid indicator
			// depends only on the five values passed.
			String compGridIndicator = super.getCompGridIndicator(vo.getAgencyParentCode(), vo.getContractABRenewal(), vo.getTotalContractAssets(), vo.getDepositBasedCommissionIndicator(), vo.getAssetBasedCommissionIndicator());
			vo.setCompensatationGridIndicator(compGridIndicator);
			
			String riaInd = super.getRIAIndicator(contractNumber);
			vo.setRiaFirmIndicator(riaInd);
		}
		
		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			// A contract is non-compliant when any of three checks trips: assets above the limit
			// (Y), a grid indicator of N, or an RIA indicator of N. All three are compared
			// case-insensitively, and null indicators match none of them.
			if (("Y".equalsIgnoreCase(vo.getContractAssetIndicator())) ||  ( "N".equalsIgnoreCase(vo.getCompensatationGridIndicator())) || ("N".equalsIgnoreCase(vo.getRiaFirmIndicator()))) {
				// Among non-compliant contracts, agency codes that differ under != mark a change
				// between firms; otherwise the change is within the firm.
				if (vo.getOldAgencyCode() !=  vo.getNewAgencyCode()) {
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
		voFirmList.setNonCompliantContractBetweenFirm(nonCompliantContractBetweenFirm);
		voFirmList.setNonCompliantContractWithinFirm(nonCompliantContractWithinFirm);
		
		return voFirmList;
	}
	
	@Override
	public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo, String outputFolderPath, Date endDate) throws SystemException {
		
		// The returned builder stays empty; the spreadsheet is written by generateExcelOutput.
		StringBuilder reportFeedStream = new StringBuilder();
		
		// Heading order here must match the slot order filled in addNonComplianceData: asset,
		// grid, then RIA.
		String[] optionalElementHeadings = {
				props.getProperty("contractAssetIndicator"),
				props.getProperty("compensationGridInd"),
				props.getProperty("riaIndicator")
				};
	
		generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate,
				"ubsFileName", "ubsFolderName", "UBS", optionalElementHeadings,
				"UBS");
		
		return reportFeedStream;
		
	}

	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractsList, XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap) {
		int headerRowCount = rowCount;
		// An empty list produces a single no-data row, and that row's index becomes the starting
		// point returned to the caller.
		if (nonCompliantContractsList.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		for (BORBrokerFirmInfoVo vo: nonCompliantContractsList) {
			// Each contract takes the next row after the current index, so rows stay contiguous
			// below the header or the no-data row.
			XSSFRow row = sheet.createRow(++headerRowCount);
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			// Three slots follow the standard elements: the asset indicator at column, the grid
			// indicator at column + 1, and the RIA indicator at column + 2. Slots below column
			// stay null. With column 17 the array has length 20.
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 3];
			optionalDataStylePairArray[column] = getDataStylePair(vo.getContractAssetIndicator(), cellStyleMap.get("dataElementTextStyle"));	
			optionalDataStylePairArray[column + 1] = getDataStylePair(vo.getCompensatationGridIndicator(), cellStyleMap.get("dataElementTextStyle"));		
			optionalDataStylePairArray[column + 2] = getDataStylePair(vo.getRiaFirmIndicator(), cellStyleMap.get("dataElementTextStyle"));
			super.addRowData(row, column - 1, optionalDataStylePairArray);				
		}
		return headerRowCount;
	}
	
	
	
}
