package com.teldelor.pension.bor;

import com.teldelor.pension.bor.dao.BORChangeReportDAO;
import com.teldelor.pension.bor.util.BORChangeReportProperties;
import com.teldelor.pension.bor.util.BORDataElementCellStylePair;
import com.teldelor.pension.bor.util.BORUtil;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * This abstract class contains the code which is common to the BOR Change
 * reports.
 */
public abstract class BORChangeReportBase implements BORChangeReport {

	protected String firmIds;
	protected String topAgencyCodes;

	/*
	 * Report properties
	 */
	protected Properties props;
	/*
	 * This variable total row shoud have maxmum column till 18 ; if total row
	 * mean contract total is greatar than 18 update this variable
	 */
	protected int totalRowHeadingMaxColumn = 18;

	private static final Logger logger = Logger
			.getLogger(BORChangeReportBase.class);

	// constructor
	public BORChangeReportBase() {
		// If loading fails the error is only logged and props stays null. generateExcelOutput then
		// throws NullPointerException on its first props lookup.
		try {
			props = (BORChangeReportProperties.getInstance()).getProps();
		} catch (SystemException e) {
			logger.error("Error in getting properties: " + e.getMessage(), e);
		}

	}

	/**
	 * The topAgencyCodes field is used as it stands, so it must be set before this is called. Each
	 * record triggers six more DAO lookups by contract number, two of which also use its producer
	 * code. The list order from the DAO is kept, and an empty list is returned as is.
	 */
	public List<BORBrokerFirmInfoVo> getStandardElementsData(Date startDate,
			Date endDate) throws SystemException {

		List<BORBrokerFirmInfoVo> borFirmVo = BORChangeReportDAO
				.getStandardElementsData(startDate, endDate, topAgencyCodes);

		for (BORBrokerFirmInfoVo vo : borFirmVo) {

			int contractNumber = vo.getContractNumber();

			BigDecimal jhProducerCode = vo.getJhProducerCode();

			BigDecimal advisorAbCompensationPct = BORChangeReportDAO
					.getAdvisorAbCompensationPct(contractNumber, jhProducerCode);
			vo.setAdvisorABCompensationPct(advisorAbCompensationPct);

			BigDecimal advisorDbCompensationPct = BORChangeReportDAO
					.getAdvisorDbCompensationPct(contractNumber, jhProducerCode);
			vo.setAdvisorDBCompensationPct(advisorDbCompensationPct);

			BigDecimal dbFirstYear = BORChangeReportDAO
					.getDbFirstYear(contractNumber);
			vo.setDbFirstYear(dbFirstYear);

			BigDecimal dbRenewal = BORChangeReportDAO
					.getDbRenewal(contractNumber);
			vo.setDbRenewal(dbRenewal);

			BigDecimal contractABFirstYear = BORChangeReportDAO
					.getContractABFirstYear(contractNumber);
			vo.setContractABFirstYear(contractABFirstYear);

			BigDecimal contractABRenewal = BORChangeReportDAO
					.getContractABRenewal(contractNumber);
			vo.setContractABRenewal(contractABRenewal);

		}

		return borFirmVo;

	}// end of getStandardElementsData

	public String checkDepositIndicator(int contractNumber)
			throws SystemException {
		return BORChangeReportDAO.getDepositBasedInd(contractNumber);
	}

	public String getRIAIndicator(int contractNumber) throws SystemException {
		return BORChangeReportDAO.getRiaIndicator(contractNumber);
	}

	public String getTPAServiceIndicator(int contractNumber)
			throws SystemException {

		return BORChangeReportDAO.getTpaServiceIndicator(contractNumber);
	}

	public String getInvestmentFidcuiaryServiceIndicator(int contractNumber)
			throws SystemException {

		return BORChangeReportDAO
				.getInvestmentFiduciaryServiceIndicator(contractNumber);
	}

	public String getPlanType(int contractNumber) throws SystemException {
		return BORChangeReportDAO.getPlanType(contractNumber);
	}

	public static String getInvestmentFiduciaryProvider(int contractNumber)
			throws SystemException {

		return BORChangeReportDAO
				.getInvestmentFiduciaryProvider(contractNumber);
	}

	public String getInvestmentFiduciaryServiceType(int contractNumber)
			throws SystemException {

		return BORChangeReportDAO
				.getInvestmentFiduciaryServiceType(contractNumber);

	}

	public String getCompGridIndicator(BigDecimal agencyParentCode,
			BigDecimal contractCompensationPct, BigDecimal totalContractAssets,
			String depositBasedIndicator, String assetBasedIndicator)
			throws SystemException {

		return BORChangeReportDAO.getCompGridIndicator(agencyParentCode,
				contractCompensationPct, totalContractAssets,
				depositBasedIndicator, assetBasedIndicator);

	}

	/*
	 * set value of BorBrokerFirmInfoVO
	 */
	public void setReportItemsRecord(
			BORBrokerFirmInfoVo borBrokerFirmInfoVo, String contractName) {
		borBrokerFirmInfoVo.setContractName(contractName);
	}

	/**
	 * Base implementation; returns an empty report feed stream.
	 */
	@Override
	public StringBuilder serializeData(
			BORChangeReportListsVo borChangeReportListVO,
			String outputFolderPath, Date endDate) throws SystemException {

		// A new empty builder is returned on every call, so callers can append to it without
		// sharing state.
		return new StringBuilder();
	}// end of serializeData method

	/**
	 * Adds the top header rows (two default headers, the firm name and the
	 * report date).
	 * 
	 * @param sheet
	 * @param rowCount
	 * @param firmDisplayName
	 *            name shown in the third header row
	 * @param cellStyleMap
	 * @param endDate
	 * @return index of the last row added
	 */
	protected int addTopHeader(XSSFSheet sheet, int rowCount,
			String firmDisplayName, Map<String, CellStyle> cellStyleMap,
			Date endDate) throws SystemException {

		// Reloads the properties rather than using props, so SystemException from loading can
		// surface here.
		final Properties borReportProperties = (BORChangeReportProperties
				.getInstance()).getProps();
		int headerRowCount = rowCount;
		final int columnCount = 0;
		final CellStyle headerCellStyle = cellStyleMap.get("header");

		// First header row
		headerRowCount++;
		XSSFRow row = sheet.createRow(headerRowCount);
		// Columns 0 to 11 are merged and addRightPadding merges 12 to 23, so each banner row spans
		// 24 columns.
		sheet.addMergedRegion(new CellRangeAddress(headerRowCount,
				headerRowCount, columnCount, 11));

		Cell cell = row.createCell(columnCount);

		// Add default first header
		cell.setCellValue((String) borReportProperties.get("header1"));
		cell.setCellStyle(headerCellStyle);
		// addRightPadding must be called only once per row, because a second call would add an
		// overlapping merged region.
		addRightPadding(sheet, row, headerCellStyle, headerRowCount);

		// Second header row
		headerRowCount++;
		row = sheet.createRow(headerRowCount);
		sheet.addMergedRegion(new CellRangeAddress(headerRowCount,
				headerRowCount, columnCount, 11));
		cell = row.createCell(columnCount);

		// Add default second header
		cell.setCellValue((String) borReportProperties.get("header2"));
		cell.setCellStyle(headerCellStyle);
		addRightPadding(sheet, row, headerCellStyle, headerRowCount);

		// Broker Firm Rvp
		headerRowCount++;
		row = sheet.createRow(headerRowCount);
		sheet.addMergedRegion(new CellRangeAddress(headerRowCount,
				headerRowCount, columnCount, 11));
		cell = row.createCell(columnCount);

		// Add Firm Name
		cell.setCellValue(firmDisplayName);
		cell.setCellStyle(headerCellStyle);
		addRightPadding(sheet, row, headerCellStyle, headerRowCount);

		// Add As of
		headerRowCount++;
		// The as-of row is the only top row without right padding, and it uses the centered
		// headerDate style instead of the header fill.
		row = sheet.createRow(headerRowCount);
		sheet.addMergedRegion(new CellRangeAddress(headerRowCount,
				headerRowCount, columnCount, 11));
		cell = row.createCell(columnCount);
		cell.setCellValue(borReportProperties.get("reportAsOf")
				+ " "
				+ (new SimpleDateFormat("MMM dd, yyyy")).format(endDate));
		cell.setCellStyle(cellStyleMap.get("headerDate"));
		return headerRowCount;
	}

	private void addRightPadding(XSSFSheet sheet, XSSFRow row,
			CellStyle headerCellStyle, int headerRowCount) {
		sheet.addMergedRegion(new CellRangeAddress(headerRowCount,
				headerRowCount, 12, 23));
		Cell cell = row.createCell(12);
		cell.setCellValue("");
		cell.setCellStyle(headerCellStyle);
	}

	/**
	 * Adds a blank row followed by a section heading row.
	 * 
	 * @param sheet
	 * @param rowCount
	 * @param cellStyleMap
	 * @param heading
	 *            heading text
	 * @return index of the heading row
	 */
	protected int addComplaintsAndNonCompliantHeader(XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap, String heading) {

		int headerRowCount = rowCount;
		final int columnCount = 0;
		// new line
		headerRowCount++;
		XSSFRow row = sheet.createRow(headerRowCount);
		final CellStyle headerCellStyle = cellStyleMap.get("header");
		headerRowCount++;
		row = sheet.createRow(headerRowCount);
		sheet.addMergedRegion(new CellRangeAddress(headerRowCount,
				headerRowCount, columnCount, 11));
		Cell cell = row.createCell(columnCount);
		cell.setCellValue(heading);

		cell.setCellStyle(headerCellStyle);
		addRightPadding(sheet, row, headerCellStyle, headerRowCount);

		return headerRowCount;
	}

	/**
	 * Adds a blank row followed by a bordered sub-section heading row.
	 * 
	 * @param sheet
	 * @param rowCount
	 * @param cellStyleMap
	 * @param heading
	 *            heading text
	 * @return index of the heading row
	 */
	protected int addBorChangesWithinFirmsAndBetweenFirms(XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap, String heading) {

		int headerRowCount = rowCount;
		int columnCount = 0;

		// new line
		headerRowCount++;
		XSSFRow row = sheet.createRow(headerRowCount);
		final CellStyle borderCellStyle = cellStyleMap.get("borderOfHeadinds");
		headerRowCount++;
		row = sheet.createRow(headerRowCount);
		Cell cell = row.createCell(columnCount++);
		cell.setCellValue(heading);
		cell.setCellStyle(borderCellStyle);
		// Every column up to 23 gets the border style, so the top and bottom border runs under the
		// full 24-column banner, not just under the heading text.
		for (int i = columnCount; i <= 23; i++) {
			cell = row.createCell(columnCount++);
			cell.setCellStyle(borderCellStyle);
		}

		final Iterator<Cell> cellIterator = row.cellIterator();
		while (cellIterator.hasNext()) {
			cell = cellIterator.next();
			final int columnIndex = cell.getColumnIndex();
			sheet.autoSizeColumn(columnIndex);
		}

		return headerRowCount;
	}

	/**
	 * This method adds standard element header for any report. It adds a
	 * blank row and then the heading row after the given index (rowCount).
	 * 
	 * @param sheet
	 * @param rowCount
	 * @param cellStyleMap
	 * @return the heading row
	 */
	protected XSSFRow addStandardElementHeader(XSSFSheet sheet, int rowCount,
			Map<String, CellStyle> cellStyleMap) {

		int headerRowCount = rowCount;
		int columnCount = -1;
		headerRowCount++;
		XSSFRow row = sheet.createRow(headerRowCount);
		final CellStyle stdElementCellStyle = cellStyleMap
				.get("standardElementHeader");

		// The order of these headings must match the order of dataStylePairArray in
		// addStandardElementDataRow, because the two are matched by column index.
		final String[] standardElementHeadings = { "Contract Name",
				"Contract Number", "Contract Status", "Contract Effective Date",
				"Participant Count", "Total Contract Assets", "Financial Rep",
				"JH Producer Code", "City", "State", "Zip Code",
				"BOR Change Date", "AB 1st Year", "AB Renewal", "DB 1st Year",
				"DB Renewal", "Advisor AB Compensation",
				"Advisor DB Compensation", };

		headerRowCount++;
		row = sheet.createRow(headerRowCount);
		// add the standard element headings
		for (final String heading : standardElementHeadings) {
			// add the cell with the heading
			columnCount++;
			Cell cell = row.createCell(columnCount);
			cell.setCellValue(heading);
			cell.setCellStyle(stdElementCellStyle);
			// auto-size
			final Iterator<Cell> cellIterator = row.cellIterator();
			while (cellIterator.hasNext()) {
				cell = cellIterator.next();
				final int columnIndex = cell.getColumnIndex();
				sheet.autoSizeColumn(columnIndex);
			}
		}

		return row;
	}

	/**
	 * This method adds Optional element headings to the standard element
	 * header row. It must be called after the call to addStandardElementHeader
	 * method which returns the row that will be passed to this method.
	 * 
	 * @param sheet
	 * @param rowCount
	 * @param cellStyleMap
	 * @param stdElementRow
	 * @param optionalElementHeadings
	 * @return the given row count
	 */
	protected int addOptionalElementHeader(XSSFSheet sheet, int rowCount,
			Map<String, CellStyle> cellStyleMap, XSSFRow stdElementRow,
			String[] optionalElementHeadings) {
		int headerRowCount = rowCount;
		// The 18 standard headings fill columns 0 to 17, so the optional headings start at column
		// 18. This value must stay tied to the length of standardElementHeadings.
		int columnCount = 17;

		final CellStyle stdElementCellStyle = cellStyleMap
				.get("standardElementHeader");

		Cell cell;
		for (final String heading : optionalElementHeadings) {
			// add the cell with the heading
			columnCount++;
			cell = stdElementRow.createCell(columnCount);
			cell.setCellValue(heading);
			cell.setCellStyle(stdElementCellStyle);
		}
		return headerRowCount;
	}

	protected int addTotalRow(List<BORBrokerFirmInfoVo> voList, XSSFSheet sheet,
			int rowCount, Map<String, CellStyle> cellStyleMap) {
		int headerRowCount = rowCount;
		int columnCount = -1;

		// With an empty list nothing is written, not even the blank row, and the row index is
		// returned unchanged.
		if (voList.isEmpty()) {
			return headerRowCount;
		}

		// The rule is one blank row and then the total row, so the returned index is rowCount + 2.
		headerRowCount++;
		XSSFRow row = sheet.createRow(headerRowCount);
		final CellStyle totalRowCellStyle = cellStyleMap.get("totalRow");

		// A contract is counted only once, using its first record in the list. For records with
		// contract numbers 100, 100 and 200, contractCount is 2, and the participants and assets
		// of the second 100 record are left out.
		final HashMap<String, BORBrokerFirmInfoVo> contractMap = new HashMap<String, BORBrokerFirmInfoVo>();
		int contractCount = 0;
		int participantCount = 0;
		double sumTotAssets = 0;
		for (final BORBrokerFirmInfoVo vo : voList) {
			final String contractNumber = vo.getContractNumber() + "";
			if (contractMap.get(contractNumber) == null) {
				contractCount++;
				participantCount += vo.getNoOfLives();
				// Assets are summed as double. A record with null total assets throws
				// NullPointerException here.
				sumTotAssets += vo.getTotalContractAssets().doubleValue();
				contractMap.put(contractNumber, vo);
			}
		}
		final BigDecimal sumTotalAssets = new BigDecimal(sumTotAssets);
		sumTotalAssets.setScale(2, BigDecimal.ROUND_CEILING);
		headerRowCount++;
		row = sheet.createRow(headerRowCount);
		// Total Row
		// Add column 1
		columnCount++;
		Cell cell = row.createCell(columnCount);
		cell.setCellValue("Total");
		cell.setCellStyle(totalRowCellStyle);

		// Add column 2
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellValue(contractCount);
		cell.setCellStyle(cellStyleMap.get("totalRowIntegerStyle"));
		// Add column 3
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellValue("");

		cell.setCellStyle(totalRowCellStyle);
		// Add column 4
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellValue("");
		cell.setCellStyle(totalRowCellStyle);
		// Add column 5
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellValue(participantCount);
		cell.setCellStyle(cellStyleMap.get("totalRowIntegerCommaStyle"));
		// Add column 6
		columnCount++;
		cell = row.createCell(columnCount);
		cell.setCellValue(sumTotalAssets.doubleValue());
		cell.setCellStyle(cellStyleMap.get("totalRowIntegerAmountStyle"));

		// Blank cells
		while (columnCount < totalRowHeadingMaxColumn) {
			columnCount++;
			cell = row.createCell(columnCount);
			cell.setCellValue("");
			cell.setCellStyle(totalRowCellStyle);
			sheet.autoSizeColumn(cell.getColumnIndex());
		}

		return headerRowCount;
	}

	/**
	 * This method returns a map of the styles that can be set on the cells.
	 * The styles are (string, CellStyle) pairs.
	 * 
	 * @param workbook
	 * @return map of style name to cell style
	 */
	public static Map<String, CellStyle> getCellStyles(XSSFWorkbook workbook) {
		// Callers look styles up by these exact keys, including the spellings "borderOfHeadinds"
		// and "numberCommaSeperatorStyle", and a key that is not here returns null.
		final Map<String, CellStyle> styles = new HashMap<String, CellStyle>();
		// date styles, etc
		final DataFormat df = workbook.createDataFormat();

		// header cell (with dark blue background and white bold text)
		final Font headerFont = workbook.createFont();
		headerFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		headerFont.setColor(IndexedColors.WHITE.getIndex());
		final CellStyle headerStyle = workbook.createCellStyle();
		headerStyle.setAlignment(CellStyle.ALIGN_CENTER);
		headerStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
		headerStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
		headerStyle.setFont(headerFont);
		styles.put("header", headerStyle);

		// Standard element header or Optional element header (bold and
		// underlined)
		final Font standardElementHeaderFont = workbook.createFont();
		standardElementHeaderFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		standardElementHeaderFont.setUnderline(Font.U_SINGLE);
		final CellStyle standrdElementStyle = workbook.createCellStyle();
		standrdElementStyle.setFont(standardElementHeaderFont);
		styles.put("standardElementHeader", standrdElementStyle);

		// report date header (centered)
		CellStyle dateStyle = workbook.createCellStyle();
		dateStyle = workbook.createCellStyle();
		dateStyle.setAlignment(CellStyle.ALIGN_CENTER);
		styles.put("headerDate", dateStyle);

		// Headings for sections BOR changes between firms and BOR changes
		// within firm: bold with top and bottom border
		final Font borderSectionFont = workbook.createFont();
		borderSectionFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		final CellStyle borderHeadingStyle = workbook.createCellStyle();
		borderHeadingStyle.setFont(borderSectionFont);

		borderHeadingStyle.setBorderTop(CellStyle.BORDER_THIN);
		borderHeadingStyle.setBorderBottom(CellStyle.BORDER_THIN);

		styles.put("borderOfHeadinds", borderHeadingStyle);

		// Total Row: bold + border on Top
		final Font totalRowFont = workbook.createFont();
		totalRowFont.setBoldweight(Font.BOLDWEIGHT_BOLD);

		final CellStyle totalRowStyle = workbook.createCellStyle();
		totalRowStyle.setFont(totalRowFont);
		// Every total-row style repeats the double top border, so the line stays unbroken across
		// text, count and amount cells.
		totalRowStyle.setBorderTop(CellStyle.BORDER_DOUBLE);
		styles.put("totalRow", totalRowStyle);

		// Integer format
		final CellStyle totalRowIntStyle = workbook.createCellStyle();
		totalRowIntStyle.setFont(totalRowFont);
		totalRowIntStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		totalRowIntStyle.setDataFormat(df.getFormat("0"));
		totalRowIntStyle.setBorderTop(CellStyle.BORDER_DOUBLE);
		styles.put("totalRowIntegerStyle", totalRowIntStyle);

		// Integer format with comma
		final CellStyle totalRowIntCommaStyle = workbook.createCellStyle();
		totalRowIntCommaStyle.setFont(totalRowFont);
		totalRowIntCommaStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		totalRowIntCommaStyle.setDataFormat(df.getFormat("#,##0"));
		totalRowIntCommaStyle.setBorderTop(CellStyle.BORDER_DOUBLE);
		styles.put("totalRowIntegerCommaStyle", totalRowIntCommaStyle);

		// Two decimal format
		final CellStyle totalRowAmountStyle = workbook.createCellStyle();
		totalRowAmountStyle.setFont(totalRowFont);
		totalRowAmountStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		totalRowAmountStyle.setDataFormat(df.getFormat("#,##0.00"));
		totalRowAmountStyle.setBorderTop(CellStyle.BORDER_DOUBLE);
		styles.put("totalRowIntegerAmountStyle", totalRowAmountStyle);

		// Data elements text style left aligned
		final Font dataTextFont = workbook.createFont();
		final CellStyle dataTextStyle = workbook.createCellStyle();
		dataTextStyle.setAlignment(CellStyle.ALIGN_LEFT);
		dataTextStyle.setFont(dataTextFont);
		styles.put("dataElementTextStyle", dataTextStyle);

		// Data elements number style: right aligned and no decimals
		final Font dataNumberFont = workbook.createFont();
		final CellStyle dataNumberStyle = workbook.createCellStyle();
		dataNumberStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		// The number and comma styles share one font object.
		dataNumberStyle.setFont(dataNumberFont);
		dataNumberStyle.setDataFormat(df.getFormat("0"));
		styles.put("dataElementNumberStyle", dataNumberStyle);

		// Data elements number style with comma separation: no decimals
		final CellStyle numberCommaSeparatorStyle = workbook.createCellStyle();
		numberCommaSeparatorStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		numberCommaSeparatorStyle.setFont(dataNumberFont);
		numberCommaSeparatorStyle.setDataFormat(df.getFormat("#,##0"));
		styles.put("numberCommaSeperatorStyle", numberCommaSeparatorStyle);

		// Data elements zip code style fixed 5 digit.
		final CellStyle zipcodeStyle = workbook.createCellStyle();
		zipcodeStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		zipcodeStyle.setDataFormat(df.getFormat("00000"));
		styles.put("dataElementZipcodeStyle", zipcodeStyle);

		// Two decimal format
		final CellStyle decimalAmountStyle = workbook.createCellStyle();
		decimalAmountStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		decimalAmountStyle.setDataFormat(df.getFormat("#,##0.00"));
		styles.put("decimalAmountStyle", decimalAmountStyle);

		// Three decimal format. Eg.0.000, 0.010
		final CellStyle decimalPercentStyle = workbook.createCellStyle();
		decimalPercentStyle.setAlignment(CellStyle.ALIGN_RIGHT);
		// The value is shown as stored, to three places, and is not multiplied by 100. For
		// example, 0.01 is shown as 0.010.
		decimalPercentStyle.setDataFormat(df.getFormat("0.000"));
		styles.put("decimalPercentageStyle", decimalPercentStyle);

		return styles;
	}

	// Setters and getters

	public String getFirmIds() {
		return firmIds;
	}

	public void setFirmIds(String firmIds) {
		this.firmIds = firmIds;
	}

	// ************************************************
	// ******** HELPER METHODS ************************
	// ***********************************************

	/**
	 * This method adds a data row for one BORBrokerFirmInfoVo object for
	 * standard elements.
	 * 
	 * @param row
	 * @param vo
	 * @param cellStyleMap
	 * @return the column index after the last data element
	 */
	public int addStandardElementDataRow(XSSFRow row,
			BORBrokerFirmInfoVo vo, Map<String, CellStyle> cellStyleMap) {

		// Change date and contract effective date formatted
		final String effectiveDate = new SimpleDateFormat("MM/dd/yyyy")
				.format(vo.getContractEffectiveDate());
		final String borChangeDate = new SimpleDateFormat("MM/dd/yyyy")
				.format(vo.getDateTheBorChangeOccured());

		// Each entry's array position is the column it lands in, and the order mirrors
		// standardElementHeadings. A null name, city, financial rep, zip code or date throws
		// NullPointerException before any cell is written.
		BORDataElementCellStylePair[] dataStylePairArray = {

				getDataStylePair(toDisplayCase(vo.getContractName()),
						cellStyleMap.get("dataElementTextStyle")),
				getDataStylePair(vo.getContractNumber() + "",
						cellStyleMap.get("dataElementNumberStyle")),
				getDataStylePair(vo.getContractStatusCode() + "",
						cellStyleMap.get("dataElementTextStyle")),
				getDataStylePair(effectiveDate,
						cellStyleMap.get("dataElementNumberStyle")),
				getDataStylePair(vo.getNoOfLives() + "",
						cellStyleMap.get("numberCommaSeperatorStyle")),
				getDataStylePair(vo.getTotalContractAssets() + "",
						cellStyleMap.get("decimalAmountStyle")),
				getDataStylePair(toDisplayCase(vo.getFinancialRep()),
						cellStyleMap.get("dataElementTextStyle")),
				getDataStylePair(vo.getJhProducerCode() + "",
						cellStyleMap.get("dataElementNumberStyle")),
				getDataStylePair(toDisplayCase(vo.getCity()),
						cellStyleMap.get("dataElementTextStyle")),
				getDataStylePair(vo.getState(),
						cellStyleMap.get("dataElementTextStyle")),
				getDataStylePair(vo.getZipCode().trim(),
						cellStyleMap.get("dataElementZipcodeStyle")),
				getDataStylePair(borChangeDate,
						cellStyleMap.get("dataElementNumberStyle")),
				getDataStylePair(vo.getContractABFirstYear() + "",
						cellStyleMap.get("decimalPercentageStyle")),
				getDataStylePair(vo.getContractABRenewal() + "",
						cellStyleMap.get("decimalPercentageStyle")),
				getDataStylePair(vo.getDbFirstYear() + "",
						cellStyleMap.get("decimalPercentageStyle")),
				getDataStylePair(vo.getDbRenewal() + "",
						cellStyleMap.get("decimalPercentageStyle")),
				getDataStylePair(vo.getAdvisorABCompensationPct() + "",
						cellStyleMap.get("decimalPercentageStyle")),
				getDataStylePair(vo.getAdvisorDBCompensationPct() + "",
						cellStyleMap.get("decimalPercentageStyle")) };

		int column = -1;

		column = addRowData(row, column, dataStylePairArray);

		return column;
	}

	// The column index after the given one is also used as the array index.
	protected int addRowData(XSSFRow row, int column,
			BORDataElementCellStylePair[] dataStylePairArray) {
		while (true) {
			column = column + 1;
			if (column >= dataStylePairArray.length) {
				return column;
			}
			addDataElement(row, dataStylePairArray[column].getDataValue(),
					column, dataStylePairArray[column].getCellStyle());
		}
	}

	protected BORDataElementCellStylePair getDataStylePair(String dataValue,
			CellStyle cellStyle) {

		return new BORDataElementCellStylePair(dataValue, cellStyle);
	}

	/**
	 * This method is to add data element value with corresponding cellStyle to
	 * existing row.
	 * 
	 * @param row
	 * @param dataElementValue
	 * @param column
	 * @param cellStyle
	 */
	protected void addDataElement(XSSFRow row, String dataElementValue,
			int column, CellStyle cellStyle) {
		Cell cell = row.createCell(column);
		// A null value still leaves an empty cell in this column, but that cell keeps the default
		// style.
		if (dataElementValue == null) {
			return;
		}

		boolean isDecimal = false;
		double decimalVal = -1;
		// A value counts as a decimal only when '.' appears after the first character, so
		// "1234.50" is stored as the number 1234.5, but ".5" is neither a decimal nor an int and
		// is stored as text.
		if (dataElementValue.trim().indexOf('.') > 0) {
			try {
				decimalVal = Double.parseDouble(dataElementValue);
				isDecimal = true;
			} catch (final NumberFormatException nfe) {
				// ignore exception; isDecimal stays false
			}
		}
		int intValue = -1;
		boolean isInteger = false;
		// Whole numbers become numeric cells: "12345" is stored as 12345. A zip code "02134" is
		// also stored as 2134 and is shown again as 02134 by the "00000" format. Text that is not
		// a number, such as an MM/dd/yyyy date, "02134-1234", a value outside the int range like
		// "3000000000", or the text "null" made from a null BigDecimal, falls through and is
		// stored as text.
		try {
			intValue = Integer.parseInt(dataElementValue);
			isInteger = true;
		} catch (final NumberFormatException nfe) {
			// ignore exception; isInteger stays false
		}
		if (isDecimal) {
			cell.setCellValue(decimalVal);

		} else if (isInteger) {
			cell.setCellValue(intValue);

		} else {
			cell.setCellValue(dataElementValue);

		}

		// A null style leaves the cell with the default style.
		if (cellStyle != null) {
			cell.setCellStyle(cellStyle);
		}

	}

	/**
	 * @param compliantContractList
	 * @param sheet
	 * @param rowCount
	 * @param cellStyleMap
	 * @return index of the last data row added
	 */
	public int addStandardElementsData(
			List<BORBrokerFirmInfoVo> compliantContractList,
			XSSFSheet sheet, int rowCount, Map<String, CellStyle> cellStyleMap) {
		int dataRowCount = rowCount;
		// On an empty list the message row is written at rowCount + 1, but the returned index
		// stays rowCount.
		if (compliantContractList.isEmpty()) {

			addNoDataAvailable(sheet, cellStyleMap, rowCount);
		}
		for (final BORBrokerFirmInfoVo vo : compliantContractList) {
			dataRowCount++;
			XSSFRow row = sheet.createRow(dataRowCount);

			addStandardElementDataRow(row, vo, cellStyleMap);

		}

		return dataRowCount;
	}

	/**
	 * Adds one row with a "no contracts available" message. The message does
	 * not come from any configuration.
	 * 
	 * @param sheet
	 *            Excel sheet element
	 * @param cellStyleMap
	 *            List of Cell Style
	 * @param headerRowCount
	 *            point to row number
	 * @return point of row number pointer
	 */
	public int addNoDataAvailable(XSSFSheet sheet,
			Map<String, CellStyle> cellStyleMap, int headerRowCount) {

		// Add a new message row saveing point to headerRowCount

		headerRowCount++;
		XSSFRow row = sheet.createRow(headerRowCount);
		final CellStyle noMessageRowTextStyle = cellStyleMap
				.get("dataElementTextStyle");

		// create an array of one for the message
		BORDataElementCellStylePair[] noMessageDataStylePairArray = { getDataStylePair(
				"No contracts available.",
				noMessageRowTextStyle) };

		// Starting at -1 puts the message in column 0.
		addRowData(row, -1, noMessageDataStylePairArray);
		return headerRowCount;
	}

	/**
	 * Adds the Non-Compliant data rows. This base version only logs an error
	 * and is meant to be overridden.
	 * 
	 * @param nonCompliantContractsList
	 * @param sheet
	 * @param rowCount
	 * @param cellStyleMap
	 * @return the given row count
	 */
	protected int addNonComplianceData(
			List<BORBrokerFirmInfoVo> nonCompliantContractsList,
			XSSFSheet sheet, int rowCount, Map<String, CellStyle> cellStyleMap) {

		// This base version writes nothing and returns rowCount unchanged. Subclasses are expected
		// to override it.
		int headerRowCount = rowCount;

		logger.error("Error: Base Class AddNonComplianceData is called.. error in setup");

		return headerRowCount;
	}

	/**
	 * Capitalises the first character and each character that follows a space, apostrophe, hyphen
	 * or slash, and lower-cases all others. For example, "o'BRIEN-SMITH" becomes "O'Brien-Smith".
	 * A null argument throws NullPointerException.
	 */
	public static String toDisplayCase(String s) {

		final String actionableDelimiters = " '-/"; // these cause the character
													// following to be
													// capitalized

		final StringBuilder sb = new StringBuilder();
		boolean capNext = true;

		for (char c : s.toCharArray()) {
			c = (capNext) ? Character.toUpperCase(c) : Character.toLowerCase(c);
			sb.append(c);
			// The test uses the character after its case has changed. Delimiters have no case, so
			// this makes no difference.
			capNext = (actionableDelimiters.indexOf(c) >= 0);
		}
		return sb.toString();
	}

	/**
	 * Generates the Excel report and writes it to the output folder.
	 * 
	 * @param borChangeReportListsVo
	 * @param outputFolderPath
	 * @param endDate
	 * @param fileNameKey
	 *            property key for file name
	 * @param firmFolderNameKey
	 *            key for firm specific folder name
	 * @param firmDisplayName
	 *            name shown in the top header
	 * @param optionalElementHeadings
	 * @param firmName
	 * @throws SystemException
	 */
	public void generateExcelOutput(BORChangeReportListsVo borChangeReportListsVo, String outputFolderPath,
			Date endDate, String fileNameKey, String firmFolderNameKey, String firmDisplayName, String[] optionalElementHeadings, String firmName)
			throws SystemException {

		// Cell styles are created once per workbook here, and they belong to this workbook, so
		// they must not be applied to cells in another workbook.
		final XSSFWorkbook workbook = new XSSFWorkbook();
		final String reportExcelSheetName = props.getProperty("reportExcelSheetName");
		final XSSFSheet sheet = workbook.createSheet(reportExcelSheetName);
		// Populate style now before the use...
		final Map<String, CellStyle> cellStyleMap = getCellStyles(workbook);

		// Creating the path and file
		final String folderName = props.getProperty(firmFolderNameKey);
		final String firmFileName = props.getProperty(fileNameKey);
		final String filePath = BORUtil.getFileName(
				folderName,
				props.getProperty(fileNameKey), outputFolderPath);

		// Start "drawing" the excel.
		int rowCount = -1;

		// This method adds the top headings on the excel.
		rowCount = addTopHeader(sheet, rowCount, firmDisplayName, cellStyleMap, endDate);

		// This method adds the Non-Compliant Contracts heading on excel.
		rowCount = addComplaintsAndNonCompliantHeader(sheet, rowCount,
				cellStyleMap, props.getProperty("nonComplaintContracts"));

		// This method adds section heading for BOR changes between firms.
		rowCount = addBorChangesWithinFirmsAndBetweenFirms(sheet, rowCount,
				cellStyleMap, props.getProperty("borChangeBetweenFirms"));

		// Keeping the standard headers for call one here.
		int stdElementRowCount = rowCount + 2;
		XSSFRow stdElementRow = addStandardElementHeader(sheet, rowCount,
				cellStyleMap);
		rowCount = this.addOptionalElementHeader(sheet, stdElementRowCount, cellStyleMap,
				stdElementRow, optionalElementHeadings);

		// Add Non-Compliant Contract between firm data on excel.
		rowCount = this.addNonComplianceData(
				borChangeReportListsVo.getNonCompliantContractBetweenFirm(),
				sheet, rowCount, cellStyleMap);
		rowCount = this.addTotalRow(
				borChangeReportListsVo.getNonCompliantContractBetweenFirm(),
				sheet, rowCount, cellStyleMap);

		// This method add section heading for Non-Compliant data within Brokers
		// Firm.
		rowCount = addBorChangesWithinFirmsAndBetweenFirms(sheet, rowCount,
				cellStyleMap, props.getProperty("borChangesWithinFirms"));

		// Keeping the standard headers for call one here.
		stdElementRow = addStandardElementHeader(sheet, rowCount, cellStyleMap);
		// rowCount is not changed by addStandardElementHeader, so computing this after the call
		// gives the same index as in the first section.
		stdElementRowCount = rowCount + 2;
		rowCount = addOptionalElementHeader(sheet, stdElementRowCount,
				cellStyleMap, stdElementRow,
				optionalElementHeadings);

		// Add Non-Compliant Contract within firm data on excel.
		rowCount = this.addNonComplianceData(
				borChangeReportListsVo.getNonCompliantContractWithinFirm(),
				sheet, rowCount, cellStyleMap);
		rowCount = this.addTotalRow(
				borChangeReportListsVo.getNonCompliantContractWithinFirm(),
				sheet, rowCount, cellStyleMap);

		// This method adds the Compliant Contracts heading.
		rowCount = addComplaintsAndNonCompliantHeader(sheet, rowCount,
				cellStyleMap, props.getProperty("complaintContracts"));

		// Keeping the standard headers for compliant call.
		addStandardElementHeader(sheet, rowCount, cellStyleMap);
		// Moves past the blank row and the heading row that addStandardElementHeader has just
		// written.
		rowCount += 2;

		// Add compliant contract data on excel.
		rowCount = this.addStandardElementsData(
				borChangeReportListsVo.getCompliantContractList(), sheet,
				rowCount, cellStyleMap);

		// Add the total row for compliant contracts.
		this.addTotalRow(
				borChangeReportListsVo.getCompliantContractList(), sheet, rowCount, cellStyleMap);

		// Write the workbook to the output file.
		BORUtil.writeFile(workbook, filePath, outputFolderPath, folderName,
				firmFileName);

	}

}// end of class
