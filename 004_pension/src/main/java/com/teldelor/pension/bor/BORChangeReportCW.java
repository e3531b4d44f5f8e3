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
 * This class is used to generate COMMON WEALTH Report
 * 
 */
public class BORChangeReportCW extends BORChangeReportBase {

	private static final Logger logger = Logger.getLogger(BORChangeReportCW.class);

	/**
	 * Constructor for COMMON WEALTH Report Class
	 */
	public BORChangeReportCW() throws SystemException {
		totalRowHeadingMaxColumn = 19;
		try {
			firmIds = props.getProperty("firmIdsCW");
			topAgencyCodes = props.getProperty("agencyTopCodeCW");
		} catch (Exception e) {
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}

	/**
	 * This method is used to get the COMMON WEALTH details.
	 */
	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		// To get data from Firms
		List<BORBrokerFirmInfoVo> borFirmVo = getStandardElementsData(startDate,endDate);

		// Both indicators are looked up per contract before the split. Only the RIA indicator
		// affects classification; the TPA indicator is written to the report.
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			int contractNumber = vo.getContractNumber();

			// Getting the RIA Indicator
			String riaIndicator = super.getRIAIndicator(contractNumber);

			// Setting the RIA Indicator in the VO object
			vo.setRiaFirmIndicator(riaIndicator);
			
			// Getting the TPA Service Indicator
			String tpaServiceIndicator = super.getTPAServiceIndicator(contractNumber);

			// Setting the TPA Service Indicator in the VO object
			vo.setTpaServiceIndicator(tpaServiceIndicator);			
		}

		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();

		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			// Only an RIA indicator of "N", in any case, is non-compliant; null or any other value
			// counts as compliant.
			if ("N".equalsIgnoreCase(vo.getRiaFirmIndicator())) {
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
		voFirmList.setNonCompliantContractBetweenFirm(nonCompliantContractBetweenFirm);
		voFirmList.setNonCompliantContractWithinFirm(nonCompliantContractWithinFirm);

		return voFirmList;
	}

	/**
	 * This method is used to serialize COMMON WEALTH data in Excel.
	 */
	@Override
	public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo,String outputFolderPath, Date endDate)
			throws SystemException {

		StringBuilder reportFeedStream = new StringBuilder();
		// Heading order must match the cell order in addNonComplianceData: RIA first, then TPA
		// service.
		String[] optionalElementHeadings = { props.getProperty("riaIndicator"), props.getProperty("tpaServiceIndicator") };
	
		// Generating the EXCEL data
		generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate, "commonWealthFileName", "commonWealthFolderName", "COMMON WEALTH", optionalElementHeadings, "CW");
		
		return reportFeedStream;

	}

	/**
	 * Writes one row per contract below rowCount and returns the last row index; an empty list
	 * gives a single no-data row.
	 */
	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractsList, XSSFSheet sheet, int rowCount, Map<String, CellStyle> cellStyleMap) {

		int headerRowCount = rowCount;
		
		// Either the List is empty and data is not available
		if(nonCompliantContractsList.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		
		for (BORBrokerFirmInfoVo vo : nonCompliantContractsList) {
			
			headerRowCount = headerRowCount + 1;

			// Create Row
			XSSFRow  row = sheet.createRow(headerRowCount);

			// Add Standard Elements
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);

			// Indexed by sheet column: RIA goes in the first column after the standard elements
			// and TPA in the next one.
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column+2];
			
			optionalDataStylePairArray[column] = getDataStylePair(vo.getRiaFirmIndicator(), cellStyleMap.get("dataElementTextStyle"));
			optionalDataStylePairArray[column+1] = getDataStylePair(vo.getTpaServiceIndicator(), cellStyleMap.get("dataElementTextStyle"));
			super.addRowData(row, column-1, optionalDataStylePairArray);
		}			
		
		return headerRowCount;
	}

}
