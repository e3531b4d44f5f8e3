/*
 * Builds the RBC broker-of-record change report. The constructor loads RBC firm ids and top agency
 * codes from the inherited properties. getBORFirmData fetches contract rows for a date range,
 * stamps each with a compensation grid indicator, and splits them into a compliant list and two
 * non-compliant lists: between firms and within a firm. serializeData passes those lists and
 * RBC-specific keys to the inherited Excel writer. addNonComplianceData writes a list's rows with
 * the grid indicator as the single optional column.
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
 * Main class for RBC Report.
 *
 */
public class BORChangeReportRBC extends BORChangeReportBase {
	
	private static final Logger logger = Logger.getLogger(BORChangeReportRBC.class);
	
	public BORChangeReportRBC() throws SystemException {
		// This is 18 here, against 20 in the UBS and Wells Fargo reports, which write three
		// optional columns instead of one.
		super.totalRowHeadingMaxColumn = 18;
		
		// A failure while reading either property is logged with its cause and rethrown as a
		// SystemException that carries only the message, so construction fails outright.
		try {
			this.firmIds = this.props.getProperty("firmIdsRBC");
			
			this.topAgencyCodes = this.props.getProperty("agencyTopCodeRBC");
		} catch (Exception e) {
			// Log the exception
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}
	
	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		List<BORBrokerFirmInfoVo> borFirmVo = super.getStandardElementsData(startDate, endDate);
		// The indicator is stored on each contract before partitioning because the second loop
		// reads it back from the value object.
		for (BORBrokerFirmInfoVo vo: borFirmVo) {
						
			String compGridIndicator = super.getCompGridIndicator(vo.getAgencyParentCode(), vo.getContractABRenewal(), vo.getTotalContractAssets(), vo.getDepositBasedCommissionIndicator(), vo.getAssetBasedCommissionIndicator());
			vo.setCompensatationGridIndicator(compGridIndicator);
		}
		
		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			// Only a grid indicator of N, in either case, marks a contract non-compliant. Y, any
			// other text, or null sends it to the compliant list, since equalsIgnoreCase on the
			// literal returns false for null.
			if ( "N".equalsIgnoreCase(vo.getCompensatationGridIndicator())) {
				// Non-compliant contracts are split by comparing old and new agency codes with !=.
				// Differing codes count as a change between firms; matching codes count as a
				// change within the firm.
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
		// Nothing is appended to this builder; the report is produced as a side effect of
		// generateExcelOutput.
		StringBuilder reportFeedStream = new StringBuilder();
	
		// The single heading names the grid indicator column, matching the one optional value each
		// row gets in addNonComplianceData.
		String[] optionalElementHeadings = {
				props.getProperty("compensationGridInd")
				};
		
		generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate,
				"rbcFileName", "rbcFolderName", "RBC", optionalElementHeadings,
				"RBC");
		
		return reportFeedStream;
	}

	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm, XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap) {
		
		int headerRowCount = rowCount;
		// For an empty list, a no-data row is written and its returned index replaces the start;
		// the loop below then adds nothing.
		if (nonCompliantContractBetweenFirm.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		for (BORBrokerFirmInfoVo vo: nonCompliantContractBetweenFirm) {
			// Pre-increment puts the first contract on the row after rowCount, and the last index
			// used is returned so the caller can continue below it.
			XSSFRow row = sheet.createRow(++headerRowCount);
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			// The array is sized so that index column, the first slot after the standard elements,
			// holds the grid indicator, while lower slots stay null. For example, a returned
			// column of 17 gives a length-18 array with only slot 17 set.
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 1];
			optionalDataStylePairArray[column] = getDataStylePair(vo.getCompensatationGridIndicator(), cellStyleMap.get("dataElementTextStyle"));					
			super.addRowData(row, column - 1, optionalDataStylePairArray);		
		}
		return headerRowCount;
	}
	
}
