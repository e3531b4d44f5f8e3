package com.teldelor.pension.service.fund.ireport;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.ireports.dao.ReportDataRepositoryFactory;
import com.teldelor.pension.platform.utility.ireports.valueobject.FundReportParamsHolderVO;
import com.teldelor.pension.service.fund.fandp.valueobject.FundBaseInformation;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.fandp.valueobject.PerformanceAndFees;
import com.teldelor.pension.service.fund.fandp.valueobject.StandardDeviation;
import com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;

/**
 * Writes the investment return and standard deviation iReport as PDF: the titles, then one table
 * row per fund under a heading row per fund group, with the quarter-end returns and standard
 * deviations.
 */
public class IreportUtility {

	private static final Logger logger = Logger.getLogger(IreportUtility.class);

	private static final String[] COLUMN_HEADINGS = { "Fund", "1 Yr", "3 Yr", "5 Yr", "10 Yr",
			"Since inception", "3 Yr std. dev.", "5 Yr std. dev.", "10 Yr std. dev." };

	private static final Font TITLE_FONT = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12);
	private static final Font TEXT_FONT = FontFactory.getFont(FontFactory.HELVETICA, 8);
	private static final Font HEADING_FONT = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 8);

	/**
	 * Builds the report from the parameters and the fund data and returns the PDF bytes.
	 * 
	 * @param fundReportParams titles, as-of date and report name
	 * @param fundsAndPerformance the funds by group with their performance and deviations
	 * @return the PDF
	 * @throws SystemException if the PDF cannot be written or the group colours cannot be read
	 */
	public static ByteArrayOutputStream triggerIreport(FundReportParamsHolderVO fundReportParams,
			FundsAndPerformance fundsAndPerformance) throws SystemException {
		ByteArrayOutputStream pdfOutStream = new ByteArrayOutputStream();
		Document document = new Document(PageSize.LETTER.rotate(), 36, 36, 36, 36);
		try {
			PdfWriter.getInstance(document, pdfOutStream);
			if (StringUtils.isNotBlank(fundReportParams.getReportClassName())) {
				document.addTitle(fundReportParams.getReportClassName());
			}
			document.open();

			Map<String, String> titles = fundReportParams.getReportTitleList();
			if (titles != null) {
				for (String title : titles.values()) {
					if (StringUtils.isNotBlank(title)) {
						document.add(new Paragraph(title, TITLE_FONT));
					}
				}
			}
			if (fundReportParams.getAsOfDate() != null) {
				document.add(new Paragraph("Returns and standard deviations as of "
						+ DateFormatUtils.format(fundReportParams.getAsOfDate(), "MMM dd, yyyy"), TEXT_FONT));
			}
			document.add(new Paragraph(" ", TEXT_FONT));

			PdfPTable table = new PdfPTable(COLUMN_HEADINGS.length);
			table.setWidthPercentage(100);
			table.setHeaderRows(1);
			for (String heading : COLUMN_HEADINGS) {
				table.addCell(new Phrase(heading, HEADING_FONT));
			}

			int fundRows = 0;
			Map<String, List<PerformanceAndFees>> performance = fundsAndPerformance.getPerformanceAndFees();
			Map<String, List<StandardDeviation>> deviations = fundsAndPerformance.getStandardDeviation();
			for (Map.Entry<String, List<PerformanceAndFees>> group : performance.entrySet()) {
				if (group.getValue() == null || group.getValue().isEmpty()) {
					continue;
				}
				addGroupHeading(table, group.getKey());
				List<StandardDeviation> groupDeviations = deviations == null ? null : deviations.get(group.getKey());
				for (PerformanceAndFees fund : group.getValue()) {
					StandardDeviation deviation = findDeviation(groupDeviations, fund);
					table.addCell(new Phrase(fund.getFundName(), TEXT_FONT));
					addValueCell(table, fund.getRor1YrAsOfQuaterEnd());
					addValueCell(table, fund.getRor3YrAsOfQuaterEnd());
					addValueCell(table, fund.getRor5YrAsOfQuaterEnd());
					addValueCell(table, fund.getRor10YrAsOfQuaterEnd());
					addValueCell(table, fund.getRorSinceInceptionQuaterEnd());
					addValueCell(table, deviation == null ? null : deviation.getThreeYearSDAsOfQuaterEnd());
					addValueCell(table, deviation == null ? null : deviation.getFiveYearSDAsOfQuaterEnd());
					addValueCell(table, deviation == null ? null : deviation.getTenYearSDAsOfQuaterEnd());
					fundRows++;
				}
			}
			if (fundRows == 0) {
				PdfPCell none = new PdfPCell(new Phrase("No funds to report.", TEXT_FONT));
				none.setColspan(COLUMN_HEADINGS.length);
				table.addCell(none);
			}
			document.add(table);
			document.close();
		} catch (DocumentException e) {
			throw new SystemException(e, "IreportUtility.triggerIreport: the report "
					+ fundReportParams.getReportClassName() + " could not be written");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("iReport " + fundReportParams.getReportClassName() + " written, "
					+ pdfOutStream.size() + " bytes");
		}
		return pdfOutStream;
	}

	/**
	 * A row spanning the table with the group name, shaded in the investment group's colour when a
	 * group of that name is known.
	 */
	private static void addGroupHeading(PdfPTable table, String groupName) throws SystemException {
		PdfPCell cell = new PdfPCell(new Phrase(groupName, HEADING_FONT));
		cell.setColspan(COLUMN_HEADINGS.length);
		InvestmentGroup group = ReportDataRepositoryFactory.getRepository().getInvestmentGroup(groupName);
		if (group != null && group.getColorcode() != null) {
			String colorcode = StringUtils.removeStart(group.getColorcode().trim(), "#");
			try {
				cell.setBackgroundColor(new Color(Integer.parseInt(colorcode, 16)));
			} catch (NumberFormatException e) {
				// an unreadable colour leaves the heading unshaded
			}
		}
		table.addCell(cell);
	}

	/**
	 * A percentage with two decimals, or "n/a" when there is no value.
	 */
	private static void addValueCell(PdfPTable table, BigDecimal value) {
		String text = value == null ? FundBaseInformation.NOT_APPLICABLE
				: value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
		PdfPCell cell = new PdfPCell(new Phrase(text, TEXT_FONT));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);
	}

	/**
	 * The deviation row of the same fund: same fund id when the fund has one, else same fund name.
	 */
	private static StandardDeviation findDeviation(List<StandardDeviation> deviations, PerformanceAndFees fund) {
		if (deviations == null) {
			return null;
		}
		for (StandardDeviation deviation : deviations) {
			if (StringUtils.isNotEmpty(fund.getFundId())) {
				if (fund.getFundId().equals(deviation.getFundId())) {
					return deviation;
				}
			} else if (StringUtils.equals(fund.getFundName(), deviation.getFundName())) {
				return deviation;
			}
		}
		return null;
	}
}
