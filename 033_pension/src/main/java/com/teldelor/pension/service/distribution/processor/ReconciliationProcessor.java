/*
 * Reconciles notice orders between JH records and Merrill status data, and turns every mismatch
 * into a CSV error report. processOrderStatusValidation runs six DAO queries in a fixed order.
 * Each query appends to one shared list that starts as the first query's result, and the
 * forward-status step also fires status-update and completion events for its rows. The combined
 * list is sorted by status date and given an owner label. It is then rendered as CSV by
 * createNoticeReviewReport, written to the work folder, and described in a map of email
 * parameters. The static helpers handle CSV quoting, business dates and date parsing.
 */
package com.teldelor.pension.service.distribution.processor;

import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.constants.Constants;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.distribution.util.NoticeDistributionUtility;
import com.teldelor.pension.service.distribution.valueobject.NoticeDistributionReportVO;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.util.BusinessCalendar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class ReconciliationProcessor {
	/**
	 * Used only to stamp today's date into the Report Date column when a row carries no report
	 * date of its own.
	 */
	public static final FastDateFormat formatter_mmddyyyy = FastDateFormat.getInstance("MM/dd/yyyy");
	
	/**
	 * Formats a completed order's status date into the mail date passed to the annual and
	 * conversion completion events.
	 */
	public static final FastDateFormat mailDateFormat = FastDateFormat.getInstance("yyyy-MM-dd");

	/**
	 * Read once when the class loads; saveFileToSharedFolder writes the CSV here by appending the
	 * file name directly to this value.
	 */
	private static final String NOTICE_REVIEW_REPORT=NoticePrintProperties.get("NOTICE_DAILY_ERROR_REPORT_WORK_FOLDER");
	
	/**
	 * This class never writes to this folder; the value is only handed back to the caller as the
	 * statusMessageFolder email parameter.
	 */
	private static final String NOTICE_DAILY_ERROR_REPORT_FOLDER_PROD=NoticePrintProperties.get("NOTICE_DAILY_ERROR_REPORT_FOLDER_PROD");
	
	private static final Logger logger = Logger.getLogger(ReconciliationProcessor.class);
	
	/**
	 * Loads the notice business parameters before any processing. If loading fails with
	 * SystemException, the error is only logged and the object is still created.
	 */
	public ReconciliationProcessor()
	{
		//Load the business parameters.
		try {
			NoticeRequestBusinessParm.loadNoticeBusinessParmValue();
		} catch (SystemException e) {
			logger.info("SystemException Occured"+e);
			logger.error("SENDSERVICE:Unable to load business parm details");
		}
		
	}

	/**
	 * Process the Order Status Validation
	 * 
	 * @throws SystemException
	 */
	public Map<String,String> processOrderStatusValidation() 
			throws SystemException {
		logger.info("Entered => ReconciliationProcessor:processOrderStatusValidation()");

		/* Generate the report */
		int startNo = 1;
		List<NoticeDistributionReportVO> reportList = null;
		String systemStatus = null;
		String	bussinessStatus = null;
		Map<String,String> emailParams = new HashMap<String,String>();

		// Each case falls through so that all the checks are run in order
		switch (startNo) {
		case 1:
			// The first query's list becomes the shared accumulator. Every later step appends to
			// that same list object and returns it.
			reportList=findUnknownOrderFromMerrill();
		case 2:
			reportList=findMissingOrders(reportList);
		case 3:
			reportList=findInCompleteOrders(reportList);
		case 4:
			reportList=findForwardMerrillStatusOrders(reportList);
		case 5:
			reportList=findWrongMerrillStatusOrders(reportList);
		case 6:
			reportList=findFailureStatusOrders(reportList);
			break;
		}

		byte[] report = null;
		String ownerStatus = null;
		// A null or empty combined list skips sorting, reporting and file writing, and the method
		// returns null instead of a map, so callers must treat null as nothing to report.
		if (reportList != null && reportList.size() > 0) {
			// Rows are ordered by ascending notice status date, so the report reads
			// chronologically across all six sources.
			Collections.sort(reportList, new Comparator<NoticeDistributionReportVO>() {
				@Override
				public int compare(NoticeDistributionReportVO o1, NoticeDistributionReportVO o2) {
					return (o1.getNoticeStatusDate()).compareTo(o2.getNoticeStatusDate());
				}
			});
			
			// The owner label covers all rows together. Any row whose status matches the FILEERROR
			// type, ignoring case, marks a systems issue, and any other row marks a business
			// issue.
			for (NoticeDistributionReportVO reportItem : reportList) {
				if(NoticeEnums.OwnerType.FILEERROR.getType().equalsIgnoreCase(reportItem.getNoticeStatus())) {
					systemStatus = NoticeEnums.OwnerType.SYSTEMS.getType();
				}
				if(!NoticeEnums.OwnerType.FILEERROR.getType().equalsIgnoreCase(reportItem.getNoticeStatus())) {
					bussinessStatus = NoticeEnums.OwnerType.BUSINESS.getType();
				}
			}
			
			// Example: two FILEERROR rows and one other status give BOTH_SY_BUS; only FILEERROR
			// rows give SYSTEMS; only other statuses give BUSINESS.
			if(systemStatus != null && bussinessStatus != null) {
				ownerStatus = NoticeEnums.OwnerType.BOTH_SY_BUS.getType();
			} else if(systemStatus != null) {
				ownerStatus = NoticeEnums.OwnerType.SYSTEMS.getType();
			} else {
				ownerStatus = NoticeEnums.OwnerType.BUSINESS.getType();
			}
				report = createNoticeReviewReport(reportList);
				// The name's timestamp parts are not zero-padded, MONTH is zero-based so one is
				// added, and HOUR is the 12-hour field. For example, 2 PM at minute 5, second 9
				// gives a name ending in _2_5_9.csv.
				Calendar cal = Calendar.getInstance();

				// name new sortedReportFile
				String fileName = "FinalErrorReport" + "_" + cal.get(Calendar.YEAR) + "_" + (cal.get(Calendar.MONTH) + 1) + "_" + cal.get(Calendar.DAY_OF_MONTH) + "_"
						+ cal.get(Calendar.HOUR) + "_" + cal.get(Calendar.MINUTE) + "_" + cal.get(Calendar.SECOND) + ".csv";

				// The file is written before the map is filled, so a write failure propagates as
				// SystemException and no map is returned.
				saveFileToSharedFolder(fileName, report);
				emailParams.put("errorFile",fileName);
				emailParams.put("statusMessageFolder", NOTICE_DAILY_ERROR_REPORT_FOLDER_PROD);
				emailParams.put("ownerStatus", ownerStatus);			
		} else {
			return null;
		}
		return emailParams;
	}

	/**
	 * @param fileName
	 * @param report
	 */
	public void saveFileToSharedFolder(String fileName, byte[] report) throws SystemException {
		logger.info("Entered => ReconciliationProcessor:saveFileToSharedFolder()");

		String message = null;
		FileOutputStream fos = null;
		try {
			// No separator is inserted between folder and name, so the configured folder value
			// must end with one. An existing file of the same name is overwritten.
			fos = new FileOutputStream(new File(NOTICE_REVIEW_REPORT+fileName));
			fos.write(report);
			fos.flush();
			logger.info("Report was created and saved with the name: "+fileName);
		} catch (Exception e) {
			// Any failure while opening or writing is logged and rethrown as SystemException, with
			// the folder path in the message.
			message = "SENDSERVICE:Problem occured while saving the Reconciliation Review Report file in the path: " + NOTICE_REVIEW_REPORT;
			logger.error(message, e);
			throw new SystemException(e, message);
		} finally {
			// The stream is closed on every path. A failure while closing is only logged, so it
			// neither masks the original exception nor fails a completed write.
			try {
				if (fos != null)
					fos.close();
			}
			catch (IOException ioe) {
				logger.error("Error occured while closing the FileOutputStream in saveFileToSharedFolder method : ",ioe );
			}
		}
	}

	/**
	 * Fetch the Merrill status or an Order which is missing in JH 
	 * @return List<NoticeDistributionReportVO>
	 */
	public List<NoticeDistributionReportVO> findUnknownOrderFromMerrill() 
	throws SystemException {
		logger.info("Entered => ReconciliationProcessor:findUnknownOrderFromMerrill()");
		
		// Returns rows known to Merrill but absent from JH; this list is the starting accumulator
		// for processOrderStatusValidation.
		List<NoticeDistributionReportVO> orderDetails = DaoFactory.INSTANCE
				.getNoticeDistributionDao().getMissingOrderInJhFromMerrill();
		
		logger.info("Exit => ReconciliationProcessor:findUnknownOrderFromMerrill()");

		return orderDetails;
	}
	/**
	 * Fetch the Orders in 'SEND' status in JH which are missing in Merrill
	 * @param List<NoticeDistributionReportVO> orderDetails
	 * @return List<NoticeDistributionReportVO> orderDetails
	 */
	public List<NoticeDistributionReportVO> findMissingOrders(List<NoticeDistributionReportVO> orderDetails) 
	throws SystemException {
		
		logger.info("Entered => ReconciliationProcessor:findMissingOrders()");

		List<NoticeDistributionReportVO> missingOrdersList = new ArrayList<NoticeDistributionReportVO>();
		
		// The DAO result replaces the empty ArrayList created above. Its rows are appended in
		// place to the caller's list, so orderDetails must not be null.
		missingOrdersList = DaoFactory.INSTANCE.getNoticeDistributionDao().getMissingOrderInMerrillFromJhInSendStatus();
		
		orderDetails.addAll(missingOrdersList);
		
		logger.info("Exit => ReconciliationProcessor:findMissingOrders()");
		
		return orderDetails;
	}
	/**
	 * Fetch the orders in 'SEND' status from JH
	 * @param List<NoticeDistributionReportVO> orderDetails
	 * @return List<NoticeDistributionReportVO> orderDetails
	 */
	public List<NoticeDistributionReportVO> findInCompleteOrders(List<NoticeDistributionReportVO> orderDetails) 
	throws SystemException {
		logger.info("Entered => ReconciliationProcessor:findInCompleteOrders()");

		List<NoticeDistributionReportVO> inCompleteOrdersList = new ArrayList<NoticeDistributionReportVO>();
		
		// Same pattern as findMissingOrders: JH rows still in SEND status are appended to the
		// caller's list, and that same list object is returned.
		inCompleteOrdersList = DaoFactory.INSTANCE.getNoticeDistributionDao().getSendStatusDetailsFromJh();
		
		orderDetails.addAll(inCompleteOrdersList);
		
		logger.info("Exit => ReconciliationProcessor:findInCompleteOrders()");
		
		return orderDetails;
	}
	/**
	 * 	
	 * @param List<NoticeDistributionReportVO> orderDetails
	 * @return List<NoticeDistributionReportVO> orderDetails
	 */
	public List<NoticeDistributionReportVO> findForwardMerrillStatusOrders(List<NoticeDistributionReportVO> orderDetails) 
	throws SystemException {
		logger.info("Entered => ReconciliationProcessor:findForwardMerrillStatusOrders()");

		List<NoticeDistributionReportVO> findForwardMerrillStatusOrders = DaoFactory.INSTANCE
				.getNoticeDistributionDao().getStatusMismatchValidChangeScenario(); 

		// Every row from the valid-change query gets default update fields before its status is
		// examined. These values stay on the objects that are later added to the report.
		for (NoticeDistributionReportVO detail : findForwardMerrillStatusOrders) {
			detail.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS.getAction());
			detail.setMerrillStatusFileName("NA");
			detail.setEnvelopeSize("R");
			detail.setOrderStapledInd("R");
			
			// A FILE_ERROR row whose error message is "Resend" (any case) skips the error override
			// and all event creation. It still reaches the report, because the whole list is
			// appended after the loop.
			if (NoticeEnums.NoticeStatus.FILE_ERROR.getStatusCode().equals(detail.getNoticeStatus())) {
				
				if (StringUtils.equalsIgnoreCase(detail.getErrorMessage(), "Resend")) {
					continue;
				}
				// Any other FILE_ERROR row switches to the error action and carries the
				// reconciliation file error code.
				detail.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_ERROR.getAction());
				detail.setErrorCode(ErrorMessages.Error.RECON_FILE_ERROR.getCode());
			} 
			else if(NoticeEnums.NoticeStatus.CANCELLED.getStatusCode().equals(detail.getNoticeStatus()) && detail.getProductionCostAmount() != null
					&& detail.getProductionCostAmount().compareTo(BigDecimal.ZERO) > 0) {
				// A cancellation with a positive production cost, such as 12.50, is recorded as
				// MERRILL_CANCEL. A null or zero cost leaves the status CANCELLED.
				detail.setNoticeStatus(NoticeEnums.NoticeStatus.MERRILL_CANCEL.getStatusCode());
			}
			
			// Runs for every row not skipped above, after its action and status have been
			// adjusted, so the event carries the overridden values.
			NoticeDistributionUtility.createNoticeDistributionProcessDetailsEvent(detail, "RECONC");
			// If the merrill status is completed, create the completed notification event.
			if(NoticeEnums.NoticeStatus.COMPLETED.getStatusCode().equals(detail.getNoticeStatus())){
				// The mail date is the row's status date as yyyy-MM-dd. Notice types other than
				// annual and conversion get no completion event.
				String mailDateStr = mailDateFormat.format(detail.getNoticeStatusDate());
				if(NoticeEnums.NoticeType.ANNUAL.getType().equalsIgnoreCase(detail.getNoticeTypeCode())){
					try {
						MerrillResponseStatusUpdationProcessor.createCompletedAnnualNotificationEvent(detail.getContractId(),
								mailDateStr, detail.getMerrillOrderNo());
					} catch (SystemException e) {
						// A failed completion event is logged for that order only; it stops
						// neither the loop nor the reconciliation run.
						logger.error("Problem in creating annual completed event for the Completed status notice:"+detail.getMerrillOrderNo(),e);
					}
				}
				else if(NoticeEnums.NoticeType.CONVERSION.getType().equalsIgnoreCase(detail.getNoticeTypeCode())){
					// create the completed event for conversion notices
					try {
						MerrillResponseStatusUpdationProcessor.createCompletedConversionNotificationEvent(detail.getContractId(),
								mailDateStr, detail.getMerrillOrderNo());
					} catch (SystemException e) {
						logger.error("Problem in creating Conversion completed event for the Completed status notice:"+detail.getMerrillOrderNo(),e);
					}
				}
			}
		}
		// Appended after the loop, so every queried row, including skipped Resend rows, appears in
		// the report.
		orderDetails.addAll(findForwardMerrillStatusOrders);
		
		logger.info("Exit => ReconciliationProcessor:findForwardMerrillStatusOrders()");
		
		return orderDetails;
	}
	/**
	 * 
	 * @param List<NoticeDistributionReportVO> orderDetails
	 * @return List<NoticeDistributionReportVO> orderDetails
	 */
	public List<NoticeDistributionReportVO> findWrongMerrillStatusOrders(List<NoticeDistributionReportVO> orderDetails) 
	throws SystemException {
		logger.info("Entered => ReconciliationProcessor:findWrongMerrillStatusOrders()");

		List<NoticeDistributionReportVO> findWrongMerrillStatusOrders = DaoFactory.INSTANCE
				.getNoticeDistributionDao().getStatusMismatchInValidChangeScenario();

		// Rows from the invalid-change query are reported exactly as returned, with no field
		// updates and no events.
		orderDetails.addAll(findWrongMerrillStatusOrders);
		
		logger.info("Exit => ReconciliationProcessor:findWrongMerrillStatusOrders()");
		
		return orderDetails;
	}
	/**
	 * 
	 * @param List<NoticeDistributionReportVO> orderDetails
	 * @return List<NoticeDistributionReportVO> orderDetails
	 */
	public List<NoticeDistributionReportVO> findFailureStatusOrders(List<NoticeDistributionReportVO> orderDetails) 
	throws SystemException {
		boolean failure= false;
		logger.info("Entered => ReconciliationProcessor:findFailureStatusOrders()");
		
		// Returns orders in error or file-error status. This is the only source that is checked
		// against rows already collected before being added.
		List<NoticeDistributionReportVO> findFailureStatusOrders = DaoFactory.INSTANCE
				.getNoticeDistributionDao().getOrdersInErrorAndFileErrorStatus();

		// Add only the orders whose orderNo is not already present in orderDetails
		if(!findFailureStatusOrders.isEmpty()){
			// Each failure row is compared with every row in orderDetails and added only when no
			// order number matches. Example: with collected orders 101 and 102, failure rows 102
			// and 103 add only 103. Because orderDetails grows inside this loop, repeated order
			// numbers within the failure list are also added once.
			for(NoticeDistributionReportVO failureErrorReport:findFailureStatusOrders){
				failure=false;
				for(NoticeDistributionReportVO reportItem:orderDetails){
					if(failureErrorReport.getOrderNo()==reportItem.getOrderNo()){
						failure=true;
					}
				}
				if(!failure){
					orderDetails.add(failureErrorReport);
				}
			}
		}
		
		logger.info("Exit => ReconciliationProcessor:findFailureStatusOrders()");
		
		return orderDetails;
	}

	/**
	 * Null becomes an empty, unquoted field. Any other value is its toString() wrapped in double
	 * quotes, so embedded commas stay in one column: A,B becomes "A,B".
	 */
	public static String getCsvString(Object s) {
		
		logger.info("Entered => ReconciliationProcessor:getCsvString()");

		if (s == null) {
			return "";
		}
		return "\"" + s.toString() + "\"";
	}

	/**
	 * 
	 * @param reportList
	 * @return
	 */
	public byte[] createNoticeReviewReport(List<NoticeDistributionReportVO> reportList) {
		logger.info("Entered => ReconciliationProcessor:createNoticeReviewReport()");

		// Title, header and rows are all appended into this one builder; the strings the append
		// helpers return are discarded.
		StringBuilder buff = new StringBuilder(255);
		appendTitle(buff);
		appendTableData(buff, reportList);
		buff.append(Constants.LINE_BREAK);
		
		logger.info("Exit => ReconciliationProcessor:createNoticeReviewReport()");

		// The text is encoded with the platform default charset.
		return buff.toString().getBytes();
	}
	
	/**
	 * Appends a quoted title line, then a twelve-column header row in the same order as the fields
	 * appendTableData writes. Like each data row, the header ends with a trailing comma before the
	 * line break.
	 */
	private String appendTitle(StringBuilder title) {
		logger.info("Entered => ReconciliationProcessor:appendTitle()");
		/* Title of the review report */

		title.append(getCsvString("Notice Distribution Review Report - Summary of Error and Other failures"))
				.append(Constants.LINE_BREAK).append("Report Date").append(",").append("Order Status Date")
				.append(",").append("Order Status").append(",").append("JH Tracking Number")
				.append(",").append("Merrill Order ID").append(",").append("Contract Number")
				.append(",").append("Order Created Time").append(",").append("Zip File Name ")
				.append(",").append("Control File Name").append(",").append("Reported in Email")
				.append(",").append("Issue Description").append(",").append("Owner")
				.append(",").append(Constants.LINE_BREAK);
		logger.info("Exit => ReconciliationProcessor:appendTitle()");

		return title.toString();
	}

	public String appendTableData(StringBuilder body, List<NoticeDistributionReportVO> reviewReport) {
		logger.info("Entered => ReconciliationProcessor:appendTableData()");

		// The list must not be null. An empty list adds no rows, leaving only the title, header
		// and final line break.
		for (NoticeDistributionReportVO reportItem : reviewReport) {
			
			String reportDate = null;
			// Rows without a report date get today's date in MM/dd/yyyy form; otherwise the stored
			// value's toString() is quoted.
			if(reportItem.getReportDate() == null) {
				reportDate = getCsvString(formatter_mmddyyyy.format(new Date()));
			} else {
				reportDate =getCsvString(reportItem.getReportDate());
			}
			
			body.append(reportDate).append(",");
			// Values such as the status date and created timestamp are written through toString(),
			// not through the formatters above.
			body.append(getCsvString(reportItem.getNoticeStatusDate())).append(",");
			body.append(getCsvString(reportItem.getNoticeStatus())).append(",");
			body.append(getCsvString(reportItem.getOrderNo())).append(",");
			body.append(getCsvString(reportItem.getMerrillOrderNo())).append(",");
			body.append(getCsvString(reportItem.getContractId())).append(",");
			body.append(getCsvString(reportItem.getOrderCreatedTs())).append(",");
			body.append(getCsvString(reportItem.getNoticeZipFileName())).append(",");
			body.append(getCsvString(reportItem.getNoticeControlFileName())).append(",");
			body.append(getCsvString(reportItem.getReportedInEmail())).append(",");
			body.append(getCsvString(reportItem.getIssueDescription())).append(",");
			body.append(getCsvString(reportItem.getOwnerType())).append(",");
			body.append(Constants.LINE_BREAK);
		}
		
		logger.info("Exit => ReconciliationProcessor:appendTableData()");

		// Returns the builder's whole contents, including anything appended before this call, not
		// just the new rows.
		return body.toString();
	}
	/**
	 * Get the previous business date to reference it for all the reports
	 * 
	 * @throws SystemException
	 */
	public static Date returnBusinessDate(int duration) throws SystemException {
		logger.info("Entered => ReconciliationProcessor:returnBusinessDate()");

		// Gets the business calendar from ServiceFactory and returns its previous business date
		// measured from the current moment, with duration passed through unchanged.
		BusinessCalendar businessCalendar = ServiceFactory.getBusinessCalendar();
		
		Date nextBusinessDate = businessCalendar.getPreviousBusinessDateIgnoreTime(new Date(), duration);
		
		logger.info("Exit => ReconciliationProcessor:returnBusinessDate()");
		
		return nextBusinessDate;
	}
	/**
	 * Parse String to Date.
	 * 
	 * @throws SystemException
	 */
	public static Date parseDate(String dateStr,FastDateFormat formatter) throws SystemException {
		logger.info("Entered => ReconciliationProcessor:parseDate()");

		Date dateValue;
		try {
			// FastDateFormat.parse throws ParseException for text that does not fit the pattern.
			// It is wrapped in a SystemException whose message does not include the input text.
			dateValue = formatter.parse(dateStr);
		} catch (ParseException e) {
			String message = "parseDate() Failed to parse Date:";
			throw new SystemException(e, message);
		}
		logger.info("Exit => ReconciliationProcessor:parseDate()");

		return dateValue;
	}
}
