package com.teldelor.pension.salesreporting;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.sales.SalesServiceHelper;
import com.teldelor.pension.service.sales.SalesServiceRemote;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.FinanceFeedVO;
import com.teldelor.pension.util.BatchEmailHandler;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ftp.FTPClient;
import com.teldelor.util.ftp.FTPException;
import com.teldelor.util.render.DateRender;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Builds the monthly fixed-width SRS Finance Feed and writes it either to a file or to an FTP
 * server, then resets the feed request event and sends a notification e-mail.
 */

public class SRSFinanceFeedProcess {

    protected static final Logger logger = Logger.getLogger(SRSFinanceFeedProcess.class);

    /**
     * Width passed to SalesServiceHelper.numeric for each of the four rounded amount fields.
     */
    private static final int AMOUNT_FIELD_SIZE = 11;

    /**
     * Width used for contract numbers, advisor codes, shares and parent codes, which are all left
     * padded to seven characters.
     */
    private static final int CONTRACT_FIELD_SIZE = 7;

    /**
     * These three constants fill an empty producer slot with 21 characters, the same as the three
     * seven-character fields of a filled slot.
     */
    private static final String PRODUCER_CODE = "0000000";

    private static final String PRODUCER_SHARE = "000.000";

    private static final String PARENT_AGREEMENT_ID = "0000000";

    public static void main(String[] args) {
        try {
        	// Any exception from process() is logged and ends the run with status 1. A run that
        	// reaches the stop time exits with status 0 from inside process().
        	SRSFinanceFeedProcess feeds = new SRSFinanceFeedProcess();
            feeds.process();
        }
        catch (Exception exception) {
            SystemException systemException = new SystemException(exception,
                    exception.getMessage());
            logMessage("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
            System.exit(1);
        }
    }

    /**
     * Waits until the finance feed is requested and its data is available (or the scheduled stop
     * time is reached), then builds the feed, outputs it and sends out a notification.
     * 
     * @throws Exception
     * 
     */
    private void process() throws Exception {
        logger.debug(" Entry -> process()");
        StringBuffer financeFeedBuffer = new StringBuffer();
        // The stop time is today at the configured hour and minute, with seconds zeroed. The
        // property must have digits on both sides of a colon, as in "18:30", or parseInt throws. A
        // stop time that has already passed at start makes the run exit on the first loop pass.
        Calendar ShceduledStopTimeCalendar = Calendar.getInstance();
        String feedShceduledStopTime = SalesReportingBatchProperties
                .get("financeFeedScheduleStopTime");
        // Set the SystemEvent stop time
        ShceduledStopTimeCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(StringUtils.substring(
                feedShceduledStopTime, 0, StringUtils.indexOf(feedShceduledStopTime, ":"))));
        ShceduledStopTimeCalendar.set(Calendar.MINUTE, Integer.parseInt(StringUtils.substring(
                feedShceduledStopTime, StringUtils.indexOf(feedShceduledStopTime, ":") + 1,
                feedShceduledStopTime.length())));
        ShceduledStopTimeCalendar.set(Calendar.SECOND, 0);

        // peform business parameter check, to see the override data, else use
        // default date
        EnvironmentService environmentService = ServiceLocator
                .getEnvironmentService(SalesReportingBatchProperties.get("ejbServiceProviderURL"));
        // The override must be in yyyy-mm-dd form, as java.sql.Date.valueOf requires, or an
        // IllegalArgumentException ends the run. A blank value means today is used.
        String srsFeedBusinessParam = environmentService
                .getBusinessParam("SRS_FEED_PROCESS_DATE_OVERRIDE");
        Calendar calendar = Calendar.getInstance();
        if (StringUtils.isNotBlank(srsFeedBusinessParam)) {
            Date date = Date.valueOf(srsFeedBusinessParam);
            calendar.setTime(date);
        }
        // Moving to day 1 and then back one day gives the last day of the previous month. Any day
        // in March yields the end of February, and a January run yields December 31 of the
        // previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        String monthEndDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyy-MM-dd");
        // Month 0 is January. The year comes from the month-end date, so a January run covers the
        // whole previous year.
        calendar.set(calendar.get(Calendar.YEAR), 0, 1);
        String yearStartDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyy-MM-dd");

		logger.debug(" lookup SalesService using ServiceLocator. EJB Provider URL: "
				+ SalesReportingBatchProperties
						.get("ejbServiceProviderURL"));
        SalesServiceRemote salesService = ServiceLocator.getSalesService(
                SalesReportingBatchProperties.get("ejbServiceProviderURL"));

        // Feed contains the list of all FinanceFeedVO records.(each record in
        // turn holds list of AdvisorVO)
        List<FinanceFeedVO> financeFeedsList = new ArrayList<FinanceFeedVO>();
        // poll until the feed is requested and its data is available,
        // or until the scheduled stop time is reached.
        while (financeFeedsList == null || financeFeedsList.size() == 0) {
            // check if the current time has expired the feed scheduled stop
            // time, if yes terminate the stop process
            calendar = Calendar.getInstance();
            // This is checked before every poll. Once the stop time is reached, the run exits with
            // status 0 without building a feed or resetting the event.
            if (!calendar.before(ShceduledStopTimeCalendar)) {
                logMessage("The Monthly Finance Feed is not generated as it reaches stop execution time.");
                System.exit(0);
            }

			// Checking SRS Finance Feed Requested event status and SRS Apollo Batch status
			logMessage(" Service Method call to get finance feed System Event trigger. getFeedRequestedEventStatus() in SalesService.");
			String financeFeedEventStatusCode = salesService.getFeedRequestedEventStatus
					("SRS_FINANCE_FEED_REQUESTED");

            // Only an exact "Y" starts the checks. A null or any other value goes straight to the
            // sleep.
            if (StringUtils.equals(financeFeedEventStatusCode, "Y")) {
                logMessage(" Service Method call to check that SRS Apollo batch is NOT in progress. isSrsApolloBatchInProgress() in SalesService.");
                // Data is fetched only when both batch status calls return true. Either one
                // returning false leads to another sleep.
                if (salesService.isSrsApolloBatchInProgress("SRSBATCH")) {
                    logMessage(" Service Method call to check that SRS Apollo batch is completed for today. isSrsApolloBatchInProgress() in SalesService.");
                    if (salesService.isSrsApolloBatchInProgress("SRSFEEDS")) {
                        logMessage(" Service Method call to get Feed data. getSrsFinanceFeedData() in SalesService.");
                        financeFeedsList = salesService.getSrsFinanceFeedData(yearStartDate,
                                monthEndDate);
                    }
                }
            }
            if (financeFeedsList == null || financeFeedsList.size() == 0) {
                logMessage(" Conditions to generate Finance feed were not met. Entering sleeep mode.");
                // The interval property is in milliseconds, as Thread.sleep expects. A non-numeric
                // value throws and ends the run with status 1.
                Thread.sleep(Long.parseLong(SalesReportingBatchProperties
                        .get("financeFeedCompTimeInterval")));
            }
        }

        // The loop only ends with a non-empty list, so this holds whenever it is reached.
        if ((financeFeedsList != null) && (financeFeedsList.size() > 0)) {

            // appending the feed records to stringBuffer
            constructFinanceFeed(financeFeedBuffer, financeFeedsList);

            // dumping the fixed width formatted feed to a file or the FTP server
            if (financeFeedBuffer.length() > 0) {
                dumpOutput(financeFeedBuffer.toString());
            }

            // After sending the output file, update finance feed requested
			// system event to be 'N'
            logger.debug(" Service Method call to reset Finance Feed System Event trigger. updateFeedRequestedEvent() in SalesService.");
			// The event is reset only after the output has been written. If writing throws, the
			// event stays "Y", no e-mail is sent and main exits with 1.
			salesService.updateFeedRequestedEvent("N",
					"SRS_FINANCE_FEED_REQUESTED");

            // send out a notification for the Finance feed process sender
            // recipient and content are picked from property file.
            sendEmailNotification();
        }
        logger.debug(" Exit <- process()");
    }

    /**
     * @param output
     * @throws FTPException
     * @throws IOException
     */
    private void dumpOutput(String output) throws FTPException, IOException {
        logger.debug(" Entry -> dumpOutput()");
        // Only "true", in any letter case, selects file output. A missing or any other value sends
        // the feed by FTP.
        if (new Boolean(SalesReportingBatchProperties.get("MF.IsOutputToFile")).booleanValue()) {
            dumpFinanceFeedOutputToFile(output);
        } else {
            ftpFinanceFeedOutput(output);
        }
        logger.debug(" Exit <- dumpOutput()");
    }

    /**
     * @param output
     * @throws FTPException
     */
    private void ftpFinanceFeedOutput(String output) throws FTPException {
        logger.debug(" Entry -> ftpFinanceFeedOutput()");
        String hostName = SalesReportingBatchProperties.get("MF.FTPHostName");
        String userId = SalesReportingBatchProperties.get("MF.FTPUserId");
        String password = SalesReportingBatchProperties.get("MF.FTPPassword");
        String filenamePrefix = SalesReportingBatchProperties.get("MF.FTPFilenamePrefix");
        String ftpDirectory = SalesReportingBatchProperties.get("MF.FTPDirectory");
        boolean isFtpClientLoggingEnabled = new Boolean(SalesReportingBatchProperties
                .get("MF.FTPClientEnableLogging")).booleanValue();

        FTPClient ftpClient = new FTPClient(hostName, userId, password);
        ftpClient.setLoggingMode(isFtpClientLoggingEnabled);
        ftpClient.setCurrentDirectory(ftpDirectory);

        // getBytes uses the platform default charset, whereas file output is written as UTF-8.
        ByteArrayInputStream financeStream = new ByteArrayInputStream(output.getBytes());
        // The prefix property is used as the whole remote file name.
        try {
            if (!ftpClient.putAsciiFile(filenamePrefix, financeStream)) {
                throw new IllegalStateException("FTP upload of " + filenamePrefix + " failed");
            }
        } finally {
            ftpClient.logout();
        }
        logger.debug(" Exit <- ftpFinanceFeedOutput()");
    }

    /**
     * @param output
     * @throws IOException
     */
    private void dumpFinanceFeedOutputToFile(String output) throws IOException {
        logger.debug(" Entry -> dumpFinanceFeedOutputToFile()");
        String filePath = SalesReportingBatchProperties.get("financeFeedFilePath");
        // Any existing file at this path is overwritten.
        FileUtils.writeStringToFile(new File(filePath), output, "utf-8");
        logger.debug(" Exit <- dumpFinanceFeedOutputToFile()");
    }

    /**
     * Generate result feed depending on the no. of cases , one row per case. Construct individual
     * fixed width fields of the record.
     * 
     * @param financeFeedBuffer
     * @param financeFeedsList
     */
    private void constructFinanceFeed(StringBuffer financeFeedBuffer,
            List<FinanceFeedVO> financeFeedsList) {
        logger.debug(" Entry -> constructFinanceFeed()");

        // The order and width of the appends below form the record layout. Reordering or resizing
        // any field shifts every later column.
        for (FinanceFeedVO financeFeedVO : financeFeedsList) {

            financeFeedBuffer.append(DateRender.formatByPattern(financeFeedVO.getReportDate(), "",
                    "yyyyMMdd"));

            // The contract number is zero padded to seven characters. leftPad never truncates, so
            // longer values widen the record.
            financeFeedBuffer.append(StringUtils.leftPad(
                    String.valueOf(financeFeedVO.getContractNumber()), CONTRACT_FIELD_SIZE, "0"));

            // The name is trimmed and then padded to 30 characters. A longer name is not cut and
            // shifts later fields.
            financeFeedBuffer.append(StringUtils.rightPad(
                    StringUtils.trimToEmpty(financeFeedVO.getContractName()), 30, " "));

            // padding with space to handle the possibility of null or empty
            // string issue
            String productChassis = null;
            // A non-null chassis is appended unchanged, with its width unchecked. A null chassis
            // becomes two spaces.
            if (financeFeedVO.getProductChassis() != null) {
                financeFeedBuffer.append(financeFeedVO.getProductChassis());
            } else {
                productChassis = "";
                productChassis = StringUtils.rightPad(productChassis, 2, " ");
                financeFeedBuffer.append(productChassis);
            }

            String bundledIndicator = null;
            // A non-null indicator is appended unchanged. A null indicator becomes one space.
            if (financeFeedVO.getBundledIndicator() != null) {
                financeFeedBuffer.append(financeFeedVO.getBundledIndicator());
            } else {
                bundledIndicator = "";
                // padding with space to handle the possibility of null or empty
                // string issue
                bundledIndicator = StringUtils.rightPad(bundledIndicator, 1, " ");
                financeFeedBuffer.append(bundledIndicator);
            }

            String productCode = null;
            if (financeFeedVO.getProductCode() != null) {
                // The product code is trimmed before being padded to six characters.
                financeFeedBuffer.append(StringUtils.rightPad(
                        StringUtils.trimToEmpty(financeFeedVO.getProductCode()), 6, " "));
            } else {
                productCode = "";
                // padding with space to handle the possibility of null or empty
                // string issue
                productCode = StringUtils.rightPad(productCode, 6, " ");
                financeFeedBuffer.append(productCode);
            }

            String salesChannel = null;
            if (financeFeedVO.getSalesChannel() != null) {
                // Unlike the product code, the sales channel is not trimmed before being padded to
                // three characters.
                financeFeedBuffer.append(StringUtils
                        .rightPad(financeFeedVO.getSalesChannel(), 3, " "));
            } else {
                salesChannel = "";
                // padding with space to handle the possibility of null or empty
                // string issue
                salesChannel = StringUtils.rightPad(salesChannel, 3, " ");
                financeFeedBuffer.append(salesChannel);
            }

            // Formatting the given date into yyyyMMdd
            if (financeFeedVO.getFirstReleaseDate() != null) {
                // A null first release date is written as 00010101, which keeps the field at eight
                // characters.
                financeFeedBuffer.append(DateRender.formatByPattern(
                        financeFeedVO.getFirstReleaseDate(), "", "yyyyMMdd"));
            } else {
                // 00010101 For null first release date
                financeFeedBuffer.append("00010101");
            }

            // A null transfer indicator becomes a single space.
            financeFeedBuffer.append((financeFeedVO.getTransferIndicator() != null) ? financeFeedVO
                    .getTransferIndicator() : " ");

            // previous product chassis
            String previousProductChassis = null;
            if (financeFeedVO.getPreviousProductChassis() != null) {
                // A non-null value is appended unchanged. A null value becomes two spaces.
                financeFeedBuffer.append(financeFeedVO.getPreviousProductChassis());
            } else {
                previousProductChassis = "";
                // Handling the case for null/empty string for previous product
				// chassis
                previousProductChassis = StringUtils.rightPad(previousProductChassis, 2, " ");
                financeFeedBuffer.append(previousProductChassis);
            }

            // previous contract number
            financeFeedBuffer.append(StringUtils.leftPad(String.valueOf(financeFeedVO
                    .getPreviousContractNumber()), CONTRACT_FIELD_SIZE, "0"));

            // The case count must be non-null. Negative counts are appended unpadded, so -5 takes
            // two characters and -12 takes three. Non-negative counts are space padded to two
            // characters, for example 7 becomes " 7".
            if (financeFeedVO.getCaseCount().signum() == -1) {
				financeFeedBuffer.append(financeFeedVO.getCaseCount());
            } else {
				financeFeedBuffer.append(StringUtils.leftPad(String.valueOf(
						financeFeedVO.getCaseCount()).toString(), 2, " "));
            }

            // All four amounts must be non-null. They are rounded to whole units with half-even
            // rounding, so 2.5 becomes 2 and 3.5 becomes 4.
            financeFeedBuffer.append(SalesServiceHelper.numeric(financeFeedVO
                    .getRecurringDepositsReleased().setScale(0, BigDecimal.ROUND_HALF_EVEN),
                    AMOUNT_FIELD_SIZE));

            financeFeedBuffer.append(SalesServiceHelper.numeric(financeFeedVO
                    .getTransferDepositsReleased().setScale(0, BigDecimal.ROUND_HALF_EVEN),
                    AMOUNT_FIELD_SIZE));

            financeFeedBuffer.append(SalesServiceHelper.numeric(financeFeedVO
                    .getGpcRecurring().setScale(0, BigDecimal.ROUND_HALF_EVEN),
                    AMOUNT_FIELD_SIZE));

            financeFeedBuffer.append(SalesServiceHelper.numeric(financeFeedVO.getGpcTransfer()
                    .setScale(0, BigDecimal.ROUND_HALF_EVEN), AMOUNT_FIELD_SIZE));

            String contractStatus = null;
            if (financeFeedVO.getContractStatus() != null) {
                // A non-null status is appended unchanged. A null status becomes two spaces.
                financeFeedBuffer.append(financeFeedVO.getContractStatus());
            } else {
                contractStatus = "";
                // handling the case for null or empty string
                contractStatus = StringUtils.rightPad(contractStatus, 2, " ");
                financeFeedBuffer.append(contractStatus);
            }

            // Five producer slots per record; missing producers are zero-filled
            List<AdvisorVO> producersList = financeFeedVO.getProducersList();
            // There are always exactly five slots. Producers after the fifth are not written, and
            // producersList must be non-null.
            for (int index = 0; index <= 4; index++) {
                if (index < producersList.size()) {
                    AdvisorVO advisorVO = producersList.get(index);
                    financeFeedBuffer.append(StringUtils.leftPad(advisorVO.getAdvisorCode(),
                            CONTRACT_FIELD_SIZE, "0"));
                    // shares below 100 are left padded with zeros to seven
                    // characters, other shares are appended as they are
                    if (BigDecimal.valueOf(100L).compareTo(advisorVO.getShare()) > 0) {
                        // Shares below 100 are zero padded to seven characters, so 50.000 becomes
                        // "050.000". The result depends on the scale of the BigDecimal.
                        String formatShare = StringUtils.leftPad(String
                                .valueOf(advisorVO.getShare()), CONTRACT_FIELD_SIZE, "0");
                        financeFeedBuffer.append(formatShare);

                    } else {
                        // A share of 100 or more is written unpadded, for example "100.000".
                        financeFeedBuffer.append(advisorVO.getShare());
                    }
                    financeFeedBuffer.append(StringUtils.leftPad(String.valueOf(advisorVO
                            .getParentCode()), CONTRACT_FIELD_SIZE, "0"));

                } else {
                    financeFeedBuffer.append(PRODUCER_CODE);
                    financeFeedBuffer.append(PRODUCER_SHARE);
                    financeFeedBuffer.append(PARENT_AGREEMENT_ID);
                }
            }
            // CRLF ends every record, including the last one.
            financeFeedBuffer.append("\r\n");

        }
        logger.debug(" Exit <- constructFinanceFeed()");
    }

    /**
     * @throws EmailSenderException
     * @throws EmailMessageException
     */
    protected void sendEmailNotification() throws EmailSenderException, EmailMessageException {
        logger.debug(" Entry -> sendEmailNotification()");
        // Recipients are comma separated, and StringUtils.split drops empty entries. The same
        // content property is passed as both of the last two arguments.
        BatchEmailHandler emailHandler = new BatchEmailHandler(SalesReportingBatchProperties
                .get("SRSFeedEmailSender"), StringUtils.split(SalesReportingBatchProperties
                .get("financeFeedEmailRecipients"), ","), null, SalesReportingBatchProperties
                .get("financeFeedEmailContent"), SalesReportingBatchProperties
                .get("financeFeedEmailContent"));
        emailHandler.sendMessage();
        logger.debug(" Exit <- sendEmailNotification()");

    }

    /**
     * Logs the error message
     * 
     * @param message
     */
    private static void logMessage(String message) {
        // Every message, including progress messages, is logged at error level.
        logger.error(message);
    }
}
