/*
 * Builds the second Valmark broker-of-record change report. getBORFirmData treats every contract
 * fetched for the date range as compliant and returns both non-compliance lists empty.
 * serializeData passes the lists to the inherited Excel writer with a firm id heading and
 * VM2-specific property keys. addNonComplianceData would write the configured firm ids as each
 * row's optional column, but with empty lists it writes only a no-data row.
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
 * Main class for Valmark Report 2.
 *
 */
public class BORChangeReportVMK2 extends BORChangeReportBase {

	private static final Logger logger = Logger.getLogger(BORChangeReportVMK2.class);

	public BORChangeReportVMK2() throws SystemException {
		// One optional column follows the standard elements, giving a heading span of 18.
		super.totalRowHeadingMaxColumn = 18;

		// Either property lookup failing is logged and rethrown as a SystemException with the
		// original message.
		try {
			this.firmIds = this.props.getProperty("firmIdsVMK2");

			this.topAgencyCodes = this.props.getProperty("agencyTopCodeVM2");
		} catch (Exception e) {
			// Log the exception
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}

	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		// No indicators are computed; the fetched contracts are reported as they are.
		List<BORBrokerFirmInfoVo> borFirmVo = super.getStandardElementsData(startDate, endDate);
		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();

		// The fetched list itself becomes the compliant list, so every contract is reported as
		// compliant and the ArrayList created just above is discarded.
		compliantContractList = borFirmVo;

		BORChangeReportListsVo voFirmList = new BORChangeReportListsVo();
		// Both non-compliance lists are passed on empty, so addNonComplianceData, if given either
		// of them, writes only the no-data row.
		voFirmList.setNonCompliantContractBetweenFirm(nonCompliantContractBetweenFirm);
		voFirmList.setNonCompliantContractWithinFirm(nonCompliantContractWithinFirm);
		voFirmList.setCompliantContractList(compliantContractList);

		return voFirmList;
	}

	@Override
	public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo, String outputFolderPath, Date endDate) throws SystemException {
		StringBuilder reportFeedStream = new StringBuilder();

		// The single firm id heading matches the one optional slot filled in addNonComplianceData.
		String[] optionalElementHeadings = {
				props.getProperty("firmId")
				};

		generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate,
				"valmark2FileName", "valmark2FolderName", "VALMARK2", optionalElementHeadings,
				"VM2");


		return reportFeedStream;
	}

	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractsList, XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap) {
		int headerRowCount = rowCount;
		// An empty list produces a no-data row whose index is returned as the next starting point.
		if (nonCompliantContractsList.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		for (BORBrokerFirmInfoVo vo: nonCompliantContractsList) {
			// Each contract would take the row after the current index, starting at rowCount + 1.
			XSSFRow row = sheet.createRow(++headerRowCount);
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 1];
			// The optional column repeats the configured firm ids in double quotes for every row,
			// regardless of the contract.
			optionalDataStylePairArray[column] = getDataStylePair("\""+ firmIds +"\"", cellStyleMap.get("dataElementTextStyle"));
			super.addRowData(row, column - 1, optionalDataStylePairArray);
		}
		return headerRowCount;
	}

}
