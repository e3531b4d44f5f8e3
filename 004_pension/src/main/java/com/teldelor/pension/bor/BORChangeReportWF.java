/*
 * Builds the Wells Fargo broker-of-record change report. For each contract fetched over a date
 * range, getBORFirmData looks up a deposit-based commission indicator, derives the compensation
 * grid indicator from it, and looks up an RIA firm indicator. It then partitions the contracts
 * into compliant, between-firm and within-firm lists. serializeData sends the lists to the
 * inherited Excel writer under three optional headings. addNonComplianceData writes the same three
 * indicators, in the same order, after each row's standard elements.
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
 * 
 * Main class for Wells Fargo Report.
 *
 */
public class BORChangeReportWF extends BORChangeReportBase {
	
	private static final Logger logger = Logger.getLogger(BORChangeReportWF.class);
	
	public BORChangeReportWF() throws SystemException {
		// The span is 20 because three indicator columns follow the standard elements, against 18
		// for single-column reports.
		super.totalRowHeadingMaxColumn = 20;
		
		// Missing or unreadable Wells Fargo properties are logged with the cause and surface as a
		// SystemException carrying only the message.
		try {
			this.firmIds = this.props.getProperty("firmIdsWF");
			
			this.topAgencyCodes = this.props.getProperty("agencyTopCodeWF");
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
			int contractNumber = vo.getContractNumber();
			// The deposit indicator is looked up and stored first because getCompGridIndicator
			// below reads it back through getDepositBasedCommissionIndicator. Reordering these
			// steps would pass the earlier value of that field instead.
			String depositValue = super.checkDepositIndicator(contractNumber);
			vo.setDepositBasedCommissionIndicator(depositValue);
			
			String compGridIndicator = super.getCompGridIndicator(vo.getAgencyParentCode(), vo.getContractABRenewal(), vo.getTotalContractAssets(), vo.getDepositBasedCommissionIndicator(), vo.getAssetBasedCommissionIndicator());
			vo.setCompensatationGridIndicator(compGridIndicator);
			
			// The RIA indicator is independent of the other two and could be set at any point in
			// this loop.
			String riaInd = super.getRIAIndicator(contractNumber);
			vo.setRiaFirmIndicator(riaInd);
		}
		
		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			// Any one trigger makes a contract non-compliant: a deposit indicator of Y, an RIA
			// indicator of N, or a grid indicator of N, all compared case-insensitively. Null
			// indicators trigger nothing, so such a contract is counted as compliant.
			if (("Y".equalsIgnoreCase(vo.getDepositBasedCommissionIndicator())) || ("N".equalsIgnoreCase(vo.getRiaFirmIndicator())) ||  ("N".equalsIgnoreCase(vo.getCompensatationGridIndicator()))) {
				// Differing agency codes under != put the contract in the between-firm list;
				// matching codes put it in the within-firm list.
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
		// The returned builder receives no content; the spreadsheet is written by
		// generateExcelOutput.
		StringBuilder reportFeedStream = new StringBuilder();
	
		// Heading order must match the slot order in addNonComplianceData: deposit, grid, then
		// RIA.
		String[] optionalElementHeadings = {
				props.getProperty("depositBasedCommissionIndicator"),
				props.getProperty("compensationGridInd"),
				props.getProperty("riaIndicator")
				};
		
		generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate,
				"wellsFargoFileName", "wellsFargoFolderName",
				"WELLS FARGO", optionalElementHeadings,
				"WF");
		
		return reportFeedStream;
	}
	
	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractsList, XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap) {
		int headerRowCount = rowCount;
		// For an empty list, a no-data row is added and its index becomes the value returned.
		if (nonCompliantContractsList.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		for (BORBrokerFirmInfoVo vo: nonCompliantContractsList) {
			// Contracts fill consecutive rows starting right after rowCount.
			XSSFRow row = sheet.createRow(++headerRowCount);
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			// Three slots follow the standard elements, and those below column stay null. With
			// column 17, the array has length 20 and slots 17, 18 and 19 hold the deposit, grid
			// and RIA indicators.
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 3];
			optionalDataStylePairArray[column] = getDataStylePair(vo.getDepositBasedCommissionIndicator(), cellStyleMap.get("dataElementTextStyle"));							
			optionalDataStylePairArray[column + 1] = getDataStylePair(vo.getCompensatationGridIndicator(), cellStyleMap.get("dataElementTextStyle"));
						
			optionalDataStylePairArray[column + 2] = getDataStylePair(vo.getRiaFirmIndicator(), cellStyleMap.get("dataElementTextStyle"));
			super.addRowData(row, column - 1, optionalDataStylePairArray);
		}
		return headerRowCount;
	}
	
}
