package com.teldelor.pension.bor;

import com.teldelor.pension.bor.dao.BORChangeReportDAO;
import com.teldelor.pension.bor.util.BORConstants;
import com.teldelor.pension.bor.util.BORUtil;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class will decide which Broker firm is to be processed and will call the appropriate executors respective to the firm.Moreover,
 * it gathers all the execution exception obtained while processing.
 * 
 * 
 */
public class BORChangeReportGenerator {
    private static final Logger logger = Logger.getLogger(BORChangeReportGenerator.class);

    /**
     * 
     * @param args
     *            number of parameters should be atleast two in order to execute successful.
     *            <p>
     *            first parameter is the path of the output folder.
     *            </p>
     *            <p>
     *            Second parameter is the log file path.
     *            </p>
     *            <p>
     *            Third parameter is the optional parameter and it is broker firm name.
     *            </p>
     *            <p>
     *            Fourth and fifth parameters are start and end date optional parameter respectively.
     *            </p>
     * @throws SystemException
     * 
     */
    public static void main(String[] args) throws SystemException {
        BORChangeReportGenerator changeReportGenerator = new BORChangeReportGenerator();
        changeReportGenerator.processBORReportGeneration(args);
    }

    public void processBORReportGeneration(String[] args) throws SystemException {
        String outPutFolderPath = null;

        // checking for number of arguments for out put folder path and log file path, if less than two throw
        // exception.
        if (args.length >= 2) {
            outPutFolderPath = args[0];
        } else {
            BORUtil.logMessageAndExit("Exception \tThere should be atleast two arguments provided:"
                    + "  first should be the output folder path and" + " second should be the log file path.");
        }

        // setting default log level
        if (!logger.isDebugEnabled()) {
            // Unless this logger already has debug enabled, the root level is forced to INFO.
            Logger.getRootLogger().setLevel(Level.INFO);
        }

        // This flag is used indicate if the program run successfully.
        boolean isException = false;

        // This is the StringBuilder for collecting all the failed firm names seperated by comma.
        StringBuilder failedFirmNames = new StringBuilder();

        // This is the StringBuilder for collecting all the Exception stack trace.
        StringBuilder exceptionLogTrace = new StringBuilder();

        // get end date as the to date of report and start date as from date of report
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Walks back to the most recent Sunday, or stays put if today is Sunday. That Sunday is
        // the report end date and the Monday six days earlier is the start date. Run on a
        // Wednesday the 10th, the range is Monday the 1st to Sunday the 7th. Both dates keep the
        // current time of day.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        Date reportEndDate = calendar.getTime();
        // The step is -6 rather than -7 so the range is exactly seven days, Monday through Sunday
        // inclusive.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        Date reportStartDate = calendar.getTime();

        // checking which firm to be processed
        if (args.length > 2 && !"All".equalsIgnoreCase(args[2].trim())) {
            processSingleFirmWithCustomDates(args, outPutFolderPath);
        } else if (args.length > 2 && "All".equalsIgnoreCase(args[2].trim())) {
            isException = processAllFirmsWithCustomDates(args, outPutFolderPath, isException, failedFirmNames,
                    exceptionLogTrace);
        } else {
            // processing Broker firms one by one and gathering the failed firm names and related exceptions
            for (BORConstants.BORFirmName firmName : BORConstants.BORFirmName.values()) {
                // The first failing firm is recorded with its stack trace, and the loop carries on
                // with the next firm.
                try {
                    processFirm(outPutFolderPath, firmName, reportStartDate, reportEndDate);
                } catch (Exception e) {
                    if (failedFirmNames.length() != 0) {
                        failedFirmNames.append(",");
                    }
                    failedFirmNames.append(firmName);
                    isException = true;
                    exceptionLogTrace.append(BORUtil.getExceptionStackTrace(e));
                }
            }
        }

        // The email is sent and the connection released only when no firm was recorded as failed.
        // The single-firm path never sets isException, so when it returns normally it always
        // reaches this else branch.
        if (isException) {
            BORUtil.logMessageAndExit("Exit with Error in Firms [" + failedFirmNames.toString() + "]" + "\n"
                    + exceptionLogTrace.toString());
        } else {
            BORUtil.sendEmailToNationalAccountsManagers();
            // release the db connection
            BORChangeReportDAO.closeConnection();
        }
    }

    /**
     * Process all the firms with the start and end date given by the arguments.
     * 
     * @param args
     *            array of argument values.
     * @param outPutFolderPath
     *            path of the out put folder.
     * @param isException
     *            indicates whether exception occurred or not.
     * @param failedFirmNames
     *            StringBuilder containing the firm names with errors.
     * @param exceptionLogTrace
     *            the StringBuilder containing the stack trace(s).
     * @return returns if there was exception occurred.
     */
    public boolean processAllFirmsWithCustomDates(String[] args, String outPutFolderPath, boolean isException,
            StringBuilder failedFirmNames, StringBuilder exceptionLogTrace) throws SystemException {
        try {
            checkCustomDatesProvided(args);
            // SimpleDateFormat is lenient by default. Out-of-range values such as month 13 roll
            // over instead of raising ParseException, and characters after the eight digits are
            // ignored.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            Date startDate = dateFormat.parse(args[3].trim());
            Date endDate = dateFormat.parse(args[4].trim());
            // Check whether start date is not after end date.
            if (startDate.after(endDate)) {
                // The catch below tests for the "[Error: SDAED]" prefix to choose its branch, so
                // this message must keep it at the start.
                throw new Exception("[Error: SDAED] Start Date cannot be after End Date.");

            }
            for (BORConstants.BORFirmName firmName : BORConstants.BORFirmName.values()) {
                try {
                    processFirm(outPutFolderPath, firmName, startDate, endDate);
                } catch (Exception e) {
                    if (failedFirmNames.length() != 0) {
                        failedFirmNames.append(",");
                    }
                    failedFirmNames.append(firmName);
                    isException = true;
                    exceptionLogTrace.append(BORUtil.getExceptionStackTrace(e));
                }
            }
        } catch (ParseException iae) {
            BORUtil.logMessageAndExit("Invalid Start and End dates: " + (args.length >= 4 ? args[3] : "") + ", "
                    + (args.length >= 5 ? args[4] : "") + BORUtil.getSupportedUsageMessage());
            throw new SystemException(iae.getMessage());
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            // Any message without the SDAED prefix takes this branch, including the missing-date
            // messages from checkCustomDatesProvided and a null message.
            if (errorMsg == null || !errorMsg.trim().startsWith("[Error: SDAED]")) {
                BORUtil.logMessageAndExit("Exit with Error in Dates [" + failedFirmNames.toString() + "]" + "\n"
                        + e.getMessage() + "\n" + exceptionLogTrace.toString());
                throw new SystemException(e.getMessage());
            } else {

                // Abort the Job by terminating correctly.
                BORUtil.logMessageAndExit("Exit with Error in Dates: ", e);
            }
        }
        return isException;
    }

    /**
     * Check to see if custom dates provided.
     * 
     * @param args
     *            the array of arguments containing start and end date.
     * @throws Exception
     */
    public void checkCustomDatesProvided(String[] args)
            throws Exception {
        // Check to see if custom dates provided.
        if (args.length == 3 || args[3] == null) {
            // This is reached only with at least three arguments. Length 3 means no start date and
            // length 4 means no end date, and a null entry is treated the same way. At length 5 or
            // more both dates are taken as present.
            throw new Exception("No Start Date Provided." + BORUtil.getSupportedUsageMessage());
        } else if (args.length == 4 || args[4] == null) {
            throw new Exception("No End Date Provided." + BORUtil.getSupportedUsageMessage());
        }
    }

    /**
     * Process the single firm with inputted start date and end date from the arguments.
     * 
     * @param args
     *            array of argument values.
     * @param outPutFolderPath
     *            path of the out put folder.
     */
    public void processSingleFirmWithCustomDates(String[] args, String outPutFolderPath)
            throws SystemException {
        try {
            // The name is trimmed and upper-cased before the enum lookup, so case and surrounding
            // spaces do not matter. An unknown name throws IllegalArgumentException, which is
            // reported below as an invalid firm name.
            String brokerFirmName = args[2].trim().toUpperCase();
            // The firm is resolved before the dates are checked, so a bad firm name is reported
            // even when the dates are also missing.
            BORConstants.BORFirmName borFirmName = BORConstants.BORFirmName.valueOf(brokerFirmName);
            checkCustomDatesProvided(args);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            Date startDate = dateFormat.parse(args[3].trim());
            Date endDate = dateFormat.parse(args[4].trim());
            // Check whether start date is not after end date.
            if (startDate.after(endDate)) {
                throw new Exception("[Error: SDAED] Start Date cannot be after End Date."
                        + BORUtil.getSupportedUsageMessage());
            }
            processFirm(outPutFolderPath, borFirmName, startDate, endDate);
        } catch (IllegalArgumentException iae) {
            BORUtil.logMessageAndExit("Invalid firm name: " + args[2] + BORUtil.getSupportedUsageMessage());
            throw new SystemException(iae.getMessage());
        } catch (ParseException iae) {
            BORUtil.logMessageAndExit("Invalid Start and End dates: " + (args.length >= 4 ? args[3] : "") + ", "
                    + (args.length >= 5 ? args[4] : "") + BORUtil.getSupportedUsageMessage());
            throw new SystemException(iae.getMessage());
        } catch (Exception e) {
            BORUtil.logMessageAndExit("Error in processing single firm: ", e);
            throw new SystemException(e.getMessage());
        }
    }

    /**
     * Process a single firm with the start and end date.
     * 
     * @param outPutFolderPath
     *            the path of the output folder
     * @param firmName
     *            name of the firm whose details we have to collect
     * @param startDate
     *            the starting date of the report
     * @param endDate
     *            the ending date of the report
     * @throws SystemException
     */
    private void processFirm(String outPutFolderPath, BORConstants.BORFirmName firmName, Date startDate, Date endDate)
            throws SystemException {
        logger.info("Processing Firm: " + firmName.toString());
        // get the Report for respective firm
        BORChangeReport changeReport = BORChangeReportFactory.getBORChangeReport(firmName);
        BORChangeReportListsVo borChangeReportListVO = changeReport.getBORFirmData(startDate, endDate);
        changeReport.serializeData(borChangeReportListVO, outPutFolderPath, endDate);
        logger.info("Completed Processing firm: " + firmName.toString());
    }
}
