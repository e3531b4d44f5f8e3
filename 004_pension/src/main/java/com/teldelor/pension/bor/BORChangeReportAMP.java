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
 * This class is used to generate the report for AMP (AMERIPRISE) Firm
 *  
 */
public class BORChangeReportAMP extends BORChangeReportBase {

	private static final Logger logger = Logger.getLogger(BORChangeReportAMP.class);

	/**
	 * Constructor for AMP Report Class
	 */
	public BORChangeReportAMP() throws SystemException {
		totalRowHeadingMaxColumn = 18;
		try {
			// Firm ids and top agency codes come from the shared properties; only the message is
			// passed on, and the cause is logged here.
			firmIds = props.getProperty("firmIdsAMP");
			topAgencyCodes = props.getProperty("agencyTopCodeAMP");
		} catch (Exception e) {
			logger.error("Error in getting properties: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}

	/**
	 * This method is used to get the AMP Firm details.
	 */
	@Override
	public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
		// To get data from Firms
		List<BORBrokerFirmInfoVo> borFirmVo = getStandardElementsData(startDate,endDate);

		// Each contract needs its deposit indicator before the split below, because classification
		// reads only that field.
		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			int contractNumber = vo.getContractNumber();

			String depositValue = super.checkDepositIndicator(contractNumber);

			// Setting the Deposit Based Commission Indicator in the VO object
			vo.setDepositBasedCommissionIndicator(depositValue);

		}

		List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
		List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();

		for (BORBrokerFirmInfoVo vo : borFirmVo) {
			// Only a "Y" indicator, in any case, is non-compliant; null or any other value lands
			// in the compliant list.
			if ("Y".equalsIgnoreCase(vo.getDepositBasedCommissionIndicator())) {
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
	 * This method is used to serialize AMP Firm data in Excel Output format
	 */
	@Override
	public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo,String outputFolderPath, Date endDate)
			throws SystemException {

		StringBuilder reportFeedStream = new StringBuilder();

		// The single heading must match the single optional cell written in addNonComplianceData.
		String[] optionalElementHeadings = { props.getProperty("depositBasedCommissionIndicator") };
		generateExcelOutput(borChangeReportListsVo,outputFolderPath, endDate, "ameripriseFileName", "ameripriseFolderName", "AMERIPRISE", optionalElementHeadings, "AMP");

		return reportFeedStream;
	}
	
	

	/**
	 * Writes one row per contract below rowCount and returns the index of the last row written, so
	 * the caller can continue beneath it. On an empty list it writes one no-data row instead.
	 */
	@Override
	protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractsList, XSSFSheet sheet, int rowCount,
			Map<String, CellStyle> cellStyleMap) {

		// please note AMERIPRISE has limited fields
		int headerRowCount = rowCount;
		
		// Either the List is empty and data is not available
		if(nonCompliantContractsList.isEmpty()) {
			headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
		}
		
		for (BORBrokerFirmInfoVo vo : nonCompliantContractsList) {
			
			// Pre-increment, so the first data row goes directly below the row passed in.
			headerRowCount = headerRowCount + 1;

			// Create Row
			XSSFRow  row = sheet.createRow(headerRowCount);

			// Add Standard Elements
			int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
			// The array is indexed by sheet column, so the optional value sits right after the
			// standard elements; slots below column stay null.
			BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column+1];
		
			optionalDataStylePairArray[column] = getDataStylePair(vo.getDepositBasedCommissionIndicator(), cellStyleMap.get("dataElementTextStyle"));

			// Add Optional Data Elements
			super.addRowData(row, column-1, optionalDataStylePairArray);
		}
			
		return headerRowCount;
	}

	

}
