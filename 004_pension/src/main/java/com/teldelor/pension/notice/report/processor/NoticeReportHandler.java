/*
 * Builds a comma-separated report from the rows that NoticeReportDao returns, writes it as a file
 * to a configured folder and returns the email settings needed to send it. process drives the
 * flow: it fetches the rows, has createConversionMonthlyReport fill one StringBuilder with a
 * header line and then one quoted line per row, names the file from today's date and writes the
 * bytes with saveFileToSharedFolder. The sender, recipients, subject, body and output folder are
 * read once from NoticeEmailProperties when the class is initialized, and every call reuses them.
 */
package com.teldelor.pension.notice.report.processor;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.notice.report.dao.NoticeReportDao;
import com.teldelor.pension.notice.report.util.NoticeEmailProperties;
import com.teldelor.pension.notice.report.vo.NoticeEmailDetails;
import com.teldelor.pension.notice.report.vo.NoticeReportVo;
import com.teldelor.pension.service.common.constants.Constants;
import com.teldelor.pension.service.distribution.processor.ReconciliationProcessor;
import com.teldelor.util.properties.ConfigurationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This class creates the Conversion monthly report
 * 
 */

public class NoticeReportHandler {

	private static Logger logger = Logger
			.getLogger(NoticeReportHandler.class);
	/**
	 * FastDateFormat is thread-safe, so this single static instance can be shared by every call.
	 */
	public static final FastDateFormat formatter_ddmmmyyyy = FastDateFormat
			.getInstance("dd-MMM-yyyy");

	/**
	 * These static fields are filled in textual order during class initialization, so
	 * NoticeEmailProperties has to load before any handler can be created.
	 */
	private static final String FROM_EMAIL_ID = NoticeEmailProperties
			.get(NoticeEmailProperties.FROM_EMAIL_ID);
	private static final String TO_EMAIL_ID = NoticeEmailProperties
			.get(NoticeEmailProperties.TO_EMAIL_ID);
	private static final String CONTENT = NoticeEmailProperties
			.get(NoticeEmailProperties.CONTENT);
	private static final String SUBJECT = NoticeEmailProperties
			.get(NoticeEmailProperties.SUBJECT);

	/**
	 * The file name is appended to this value with no separator added, so the configured path must
	 * already end with one.
	 */
	public static final String NOTICE_CONVERSION_MONTHLY_REPORT_PATH = NoticeEmailProperties
			.get(NoticeEmailProperties.NOTICE_CONVERSION_MONTHLY_REPORT_PATH);


	/**
	 * This method creates the report from the fetched report details, saves it
	 * and returns the details of the email to be sent.
	 * 
	 *@return
	 * @throws SystemException
	 *             ,ConfigurationException
	 */
	public NoticeEmailDetails process() throws SystemException,
			ConfigurationException {

		List<NoticeReportVo> reportDetails = null;
		byte[] reportFile = null;
		NoticeEmailDetails noticeEmailDetails = new NoticeEmailDetails();

		// An empty list still produces a file that holds the header line.
		reportDetails = NoticeReportDao.getReportDetails();
		reportFile = createConversionMonthlyReport(reportDetails);
        
        // file name CNMR_dd_MMM_yyyy.csv, taken from the quoted date
        String currentDate=getCsvString(formatter_ddmmmyyyy.format(new Date()));
        // getCsvString wraps the date in quotes, so each offset is one past its place in the bare
        // date: 1 to 3 is the day, 4 to 7 the month after the hyphen at index 3, and 8 to 12 the
        // year after the hyphen at index 7. These offsets hold only when the month abbreviation is
        // three characters long, as it is in an English locale.
        String filename=""+"CNMR"+"_"+currentDate.substring(1,3)+"_"+currentDate.substring(4,7)+"_"+currentDate.substring(8, 12)+".csv";      
		// A write failure ends process here with a SystemException, so no email details are
		// returned for a file that was not saved.
		saveFileToSharedFolder(filename, reportFile);
		
		noticeEmailDetails.setFilename(filename);
		noticeEmailDetails.setFromEmailId(FROM_EMAIL_ID);
		noticeEmailDetails.setReceipientsEmailIds(TO_EMAIL_ID);
		noticeEmailDetails.setSubject(SUBJECT);		
		noticeEmailDetails.setContent(CONTENT);

		return noticeEmailDetails;

	}

	/**
	 * This method stores the file at the path given by the
	 * NOTICE_CONVERSION_MONTHLY_REPORT_PATH property
	 * 
	 * @param filename
	 * @param report
	 */
	private void saveFileToSharedFolder(String filename, byte[] report) throws SystemException {
		logger.info("Entered => NoticeReportHandler:saveFileToSharedFolder()");
		FileOutputStream fos = null;

		try {
			// FileOutputStream replaces an existing file of the same name, so a second run on the
			// same day overwrites that day's report.
			fos = new FileOutputStream(new File(NOTICE_CONVERSION_MONTHLY_REPORT_PATH + filename));
			fos.write(report);
			fos.flush();

			logger.info("Report was created and saved with the name: "
					+ filename);
		} catch (Exception e) {
			// Any failure to open or write is logged and then rethrown wrapped in a
			// SystemException.
			String message = "SENDSERVICE:Problem occured while saving the Conversion monthly file in the path: "
					+ filename;
			logger.error(message, e);
			throw new SystemException(e, message);
		} finally {
			// A failure while closing is only logged, so it does not replace the outcome of the
			// write or an exception already thrown.
			try {
				if (fos != null)
					fos.close();
			} catch (IOException ioe) {
				logger.error(
						"Error occured while closing the FileOutputStream in saveFileToSharedFolder method : ",
						ioe);
			}

		}
	}

	/**
	 * This method wraps the value in double quotes; null gives an empty
	 * string
	 * 
	 * @param s
	 * @return
	 */
	public static String getCsvString(Object s) {
		logger.info("Entered => NoticeReportHandler:getCsvString()");
		// A null value becomes an empty, unquoted cell, while any other value, such as the Integer
		// 42, becomes "42" with the quotes included.
		if (s == null) {
			return "";
		}

		return "\"" + s.toString() + "\"";
	}

	/**
	 * This method is to create the Conversion monthly report
	 * 
	 * @param reportList
	 * @return
	 */
	public byte[] createConversionMonthlyReport(List<NoticeReportVo> reportList) {

		logger.info("Entered => NoticeReportHandler:createNoticeReviewReport()");
		StringBuilder buff = new StringBuilder(255);

		// Both helpers append to the same builder in call order, so the title call must come
		// first.
		appendTitle(buff);
		appendTableData(buff, reportList);
		buff.append(Constants.LINE_BREAK);

		logger.info("Exit => NoticeReportHandler:createNoticeReviewReport()");

		// getBytes uses the platform default charset, so non-ASCII names are encoded according to
		// the JVM that runs the batch.
		return buff.toString().getBytes();
	}

	/**
	 * This method creates the titles for the columns displayed
	 * 
	 * @param title
	 * @return
	 */
	private String appendTitle(StringBuilder title) {
		logger.info("Entered => NoticeReportHandler:appendTitle()");
		// There are fourteen titles, each followed by a comma, so the line ends with a trailing
		// comma before the break. appendTableData writes the same fourteen cells in the same order
		// and has to stay aligned with this list.
		title.append("Report RunDate").append(",") // 1
				.append("Contract Number").append(",") // 2
				.append("Contract Name").append(",") // 3
				.append("CAR Name").append(",") // 4
				.append("CAR ID").append(",") // 5
				.append("TPA Last Name").append(",") // 6
				.append("TPA First Name").append(",") // 7
				.append("TPA ID").append(",") // 8
				.append("TPA Firm ID").append(",") // 9
				.append("TPA Email ID").append(",") // 10
				.append("Roth question answered as").append(",") // 11				
				.append("EEROT Money Type Selected").append(",") //12
				.append("SEND Service Selected on CSF ?").append(",") // 13
				.append("Notice Type").append(",") // 14
				.append(Constants.LINE_BREAK);
		logger.info("Exit => NoticeReportHandler:appendTitle()");

		return title.toString();
	}

	/**
	 * This method populates the data for each contract
	 * 
	 * @param body
	 * @param reportDetails
	 * @return
	 */
	private String appendTableData(StringBuilder body,
			List<NoticeReportVo> reportDetails) {
		logger.info("Entered => NoticeReportHandler:appendTableData()");

		// A null list throws NullPointerException here, and an empty list adds no rows.
		for (NoticeReportVo reportItem : reportDetails) {
			// The date is formatted again for each row with ReconciliationProcessor's
			// month-day-year formatter, a different pattern from the day-month-year file name.
			String reportDate = getCsvString(ReconciliationProcessor.formatter_mmddyyyy.format(new Date()));			
			body.append(reportDate).append(",");
			body.append(getCsvString(reportItem.getContractId())).append(",");
			body.append(getCsvString(reportItem.getContractName())).append(",");
			body.append(getCsvString(reportItem.getCarName())).append(",");
			body.append(getCsvString(reportItem.getCarId())).append(",");
			body.append(getCsvString(reportItem.getTpaLastName())).append(",");
			body.append(getCsvString(reportItem.getTpaFirstname())).append(",");
			body.append(getCsvString(reportItem.getTpaId())).append(",");
			body.append(getCsvString(reportItem.getTpaFirmId())).append(",");
			body.append(getCsvString(reportItem.getTpaEmailId())).append(",");
			body.append(getCsvString(reportItem.getPlanAllowRothInd())).append(",");
			body.append(getCsvString(reportItem.getMoneyTypeInd())).append(",");
			body.append(getCsvString(reportItem.getServiceFeatureInd())).append(",");
			body.append(getCsvString(reportItem.getNoticeType())).append(",");
			body.append(Constants.LINE_BREAK);
		}
		logger.info("Exit => NoticeReportHandler:appendTableData()");

		return body.toString();
	}
}
