/*
 * Builds the first Valmark broker-of-record change report. It applies no compliance test:
 * getBORFirmData places every fetched contract in one of the two non-compliant lists, according to
 * whether its old and new agency codes differ, and leaves the compliant list empty. serializeData
 * passes the lists to the inherited Excel writer with a single firm id heading.
 * addNonComplianceData fills that column with the configured firm ids rather than any per-contract
 * value.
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
 * Main class for Valmark Report 1.
 *
 */
public class BORChangeReportVMK1 extends BORChangeReportBase {
	
	private static final Logger logger = Logger.getLogger(BORChangeReportVMK1.class);
	
	public BORChangeReportVMK1() throws SystemException {
		// One optional column follows the standard elements, so the heading span is 18, the same
		// as the RBC and second Valmark reports.
		super.totalRowHeadingMaxColumn = 18;
		
		// Property lookup failures are logged with their cause and surfaced as a SystemException
		// carrying the message alone.
		try {
			this.firmIds = this.props.getProperty("firmIdsVMK1");
			
			this.topAgencyCodes = this.props.getProperty("agencyTopCodeVM1");
		} catch (Exception e) {
			// Log the exception
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}
	
	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		// Unlike the other reports, no indicators are computed here, so the contracts pass through
		// unchanged.
		List<BORBrokerFirmInfoVo> borFirmVo = super.getStandardElementsData(startDate, endDate);
		
		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			// Contracts whose agency codes differ under != go to the between-firm list; all others
			// go to the within-firm list. An empty fetch leaves all three lists empty.
			if (vo.getOldAgencyCode() !=  vo.getNewAgencyCode()) {
				nonCompliantContractBetweenFirm.add(vo);
			} else {
				nonCompliantContractWithinFirm.add(vo);
			}
		}
		
		BORChangeReportListsVo voFirmList = new BORChangeReportListsVo();
		voFirmList.setNonCompliantContractBetweenFirm(nonCompliantContractBetweenFirm);
		voFirmList.setNonCompliantContractWithinFirm(nonCompliantContractWithinFirm);
		// The compliant list is always empty for this report, since the loop above never adds to
		// it.
		voFirmList.setCompliantContractList(compliantContractList);
		
		return voFirmList;
	}
	
	@Override
	public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo, String outputFolderPath, Date endDate) throws SystemException {
		StringBuilder reportFeedStream = new StringBuilder();
	
		// The firm id heading names the optional column that addNonComplianceData fills with the
		// configured firm ids.
		String[] optionalElementHeadings = {
				props.getProperty("firmId")
				};
		
		generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate,
				"valmark1FileName", "valmark1FolderNames", "VALMARK1", optionalElementHeadings,
				"VM1");
		
		
		return reportFeedStream;
	}

	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm, XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap) {
		
		int headerRowCount = rowCount;
		// With nothing to list, a no-data row is written, and its index is what the method
		// returns.
		if (nonCompliantContractBetweenFirm.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		for (BORBrokerFirmInfoVo vo: nonCompliantContractBetweenFirm) {
			// Pre-increment starts contracts on the row immediately after rowCount.
			XSSFRow row = sheet.createRow(++headerRowCount);
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 1];
			// Every row gets the same optional value: the configured firm ids wrapped in double
			// quotes, so a firmIds value of 12,34 is written as "12,34" with the quotes. The
			// contract itself is not consulted.
			optionalDataStylePairArray[column] = getDataStylePair("\""+ firmIds +"\"", cellStyleMap.get("dataElementTextStyle"));	
			super.addRowData(row, column - 1, optionalDataStylePairArray);		
		}
		return headerRowCount;
	}

}
