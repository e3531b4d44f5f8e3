/*
 * Builds a batch of employee notification mail files from records returned by the employee
 * service: a delimited data file, a control file of per-letter-type counts, and a copy of a static
 * content file. Each file goes to an outbound folder and an archive folder. A static initializer
 * loads labels, codes, folders and templates from a properties resource before anything else runs.
 * main calls process, which checks the time window, maps activity codes to letter types, fills
 * buffers, writes the data and control files and then records confirmation activities;
 * generateContentFile runs after it. File names accumulate in static buffers, and the failure
 * cleanup reads them to delete what was written.
 */
package com.teldelor.pension.employee.mail;

import com.teldelor.pension.cma.CMAConstants;
import com.teldelor.pension.cma.CMAData;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

// This class generates the data, control and content files for employee notification mail data.

public class EmployeeMailFileGenerator {

    private static Logger logger = Logger
            .getLogger(EmployeeMailFileGenerator.class);

    /**
     * Keys into the loaded properties for the eleven data-file header labels; the order in which
     * employeeNotificationMailDataFileHeaderLine writes them must match the field order of every
     * record line built by constructEmployeeNotificationMail.
     */
    private static final String DATA_CONTRACT_NAME_LABEL = "Data.ContractName.label";

    private static final String DATA_BODY_CONTENT_LABEL = "Data.BodyContent.label";

    private static final String DATA_COUNTRY_LABEL = "Data.Country.label";

    private static final String DATA_CITY_STATE_ZIP_LABEL = "Data.CityStateZip.label";

    private static final String DATA_ADDRESS2_LABEL = "Data.Address2.label";

    private static final String DATA_ADDRESS1_LABEL = "Data.Address1.label";

    private static final String DATA_PARTICIPANT_NAME_LABEL = "Data.ParticipantName.label";

    private static final String DATA_WORK_NUMBER_LABEL = "Data.WorkNumber.label";

    private static final String DATA_CONTRACT_NUMBER_LABEL = "Data.ContractNumber.label";

    private static final String DATA_COMPANY_LABEL = "Data.Company.label";

    private static final String DATA_LETTER_TYPE_CODE_LABEL = "Data.LetterTypeCode.label";

    /**
     * Keys for the contact number written in the work number field, one per letter type;
     * constructEmployeeNotificationMail picks the key from the record's activity code, in the same
     * branch order used for letter types.
     */
    private static final String WORK_NUMBER_LFTRTM = "WorkNumber.LFTRTM";

    private static final String WORK_NUMBER_IVRPWD = "WorkNumber.IVRPWD";

    private static final String WORK_NUMBER_TRNREG = "WorkNumber.TRNREG";

    private static final String WORK_NUMBER_REGWEB = "WorkNumber.REGWEB";

    private static final String WORK_NUMBER_REGIVR = "WorkNumber.REGIVR";

    /**
     * Keys for the extensions appended to the control and data file names; the data extension is
     * also used for both content file copies.
     */
    private static final String CTL_FILE = "ctlFile";

    private static final String DAT_FILE = "datFile";

    /**
     * Keys whose values are joined, folder then name with nothing between them, into the source
     * content path that is checked at class load and later copied.
     */
    private static final String SOURCE_CONTENT_FILE_NAME = "SourceContentFileName";

    private static final String SOURCE_CONTENT_FILE_PATH = "SourceContentFilePath";

    /**
     * Base file name and folder keys; folders are joined to names by plain concatenation, so
     * folder values must carry their own trailing separator.
     */
    private static final String EMPLOYEE_NOTIFICATION_MAIL_FILE_NAME = "employeeNotificationMailFileName";

    private static final String EMP_NOTIFICATION_MAIL_ARCHIVE_FILE_PATH = "empNotificationMailArchiveFilePath";

    private static final String EMP_NOTIFICATION_MAIL_FILE_PATH = "empNotificationMailFilePath";

    /**
     * Keys for the letter type codes written in the first field of each data line and as the first
     * field of each control row.
     */
    private static final String LETTER_TYPE_CODE_TRNREG = "LetterTypeCode.TRNREG";

    private static final String LETTER_TYPE_CODE_REGWEB = "LetterTypeCode.REGWEB";

    private static final String LETTER_TYPE_CODE_REGIVR = "LetterTypeCode.REGIVR";

    private static final String LETTER_TYPE_CODE_LFTRTM = "LetterTypeCode.LFTRTM";

    private static final String LETTER_TYPE_CODE_IVRPWD = "LetterTypeCode.IVRPWD";

    /**
     * Keys for the two control header labels, written in letter type then record count order.
     */
    private static final String CTL_RECORD_COUNT_LABEL = "Ctl.RecordCount.label";

    private static final String CTL_LETTER_TYPE_CODE_LABEL = "Ctl.LetterTypeCode.label";

    /**
     * Keys for text fragments placed around each bullet and after the whole bullet list in the
     * activity 29 body.
     */
    private static final String SPECIAL_ACTIVITY_CARRIAGE_RETURN = "specialActivityCarriageReturn";

    private static final String START_BULLET_POINT = "StartBulletPoint";

    private static final String END_CARRIAGE_RETURN = "EndCarriageReturn";

    private static final String PARAGRAPH = "Paragraph";

    /**
     * Charset name passed to FileUtils when writing the data and control files; the content copies
     * made by readWritefile use the platform default charset instead.
     */
    private static final String CHARACTER_SET = "Cp1252";

    /**
     * SimpleDateFormat treats four or more M letters as the full month name, so body dates read as
     * full month name, two-digit day, a comma and a four-digit year.
     */
    private static final String DATE_FORMAT_MMMMM_DD_YYYY = "MMMMM dd, yyyy";

    /**
     * Keys whose property values are the activity type codes compared against each record; a
     * record whose code matches none of the five gets no letter type, no work number, no body text
     * and no count.
     */
    private static final String ACT_CODE_29 = "Act_Code_29";

    private static final String ACT_CODE_26 = "Act_Code_26";

    private static final String ACT_CODE_35 = "Act_Code_35";

    private static final String ACT_CODE_25 = "Act_Code_25";

    private static final String ACT_CODE_24 = "Act_Code_24";

    /**
     * Activity type code stored on every confirmation record inserted after the files are written.
     */
    private static final String CONFIRM_SENT_ACTIVITY_CODE = "38";

    private static final String DELIMITER = "Delimiter";

    /**
     * Source code and user name stamped on each confirmation record, marking it as created by this
     * batch rather than by a user.
     */
    private static final String ACTION_SOURCE_CODE = "S";

    private static final String SYSTEM_USER_NAME = "System";

    private static final String CONTENT = "content";

    /**
     * A company code equal to this value selects CMAConstants.Location.US in getCMAData; any other
     * code, null included, selects NY.
     */
    private static final String USA_COMPANY_ID = "019";

    /**
     * Checked with contains against the SQLState of a failed insert's cause; a match triggers
     * exactly one retry of that insert with a later effective time.
     */
    private static final String DUPLICATE_KEY_EXCEPTION_CODE = "23505";

    private static final String SPACE = " ";

    /**
     * Name buffers appended to by dumpOutputToFile and generateContentFile and never cleared;
     * deleteFilesFromOutboundAndArchiveFolders rebuilds paths from them, so each builder must run
     * once per process.
     */
    private static StringBuffer datEmployeeNotificationMailFileFormat = new StringBuffer();

    private static StringBuffer ctlEmployeeNotificationMailFileFormat = new StringBuffer();

    /**
     * Filled by getContentFilePath during class load with the source content path;
     * generateContentFile reads it as the copy source for both content files.
     */
    private static StringBuffer sourceContentFileFormat = new StringBuffer();

    private static StringBuffer contentEmployeeNotificationMailFileFormat = new StringBuffer();

    private static StringBuffer archiveContentEmployeeNotificationMailFileFormat = new StringBuffer();

    private static StringBuffer archiveDatEmployeeNotificationMailFileFormat = new StringBuffer();

    private static StringBuffer archiveCtlEmployeeNotificationMailFileFormat = new StringBuffer();

    private static final String PROPERTIES_FILE_NAME = "/EmpMailFileGen.properties";

    /**
     * Loaded once by the static initializer and read by nearly every method for labels, codes,
     * folders, the delimiter and template text.
     */
    private static Properties content;

    /**
     * Assigned only in the static initializer's catch blocks, immediately before the JVM is
     * terminated.
     */
    private static SystemException exception = null;

    /**
     * Folder prefixes read after the properties load; every outbound and archive path is this
     * value followed directly by a file name.
     */
    private static final String outboundFilePath;
    private static final String archiveFilePath;

    static {

        // Loads the properties resource from the classpath, then confirms the source content file
        // exists as a regular file; a missing path or a directory is turned into an IOException so
        // it takes the first catch branch.
        try {
            content = new Properties();
            content.load(EmployeeMailFileGenerator.class
                    .getResourceAsStream(PROPERTIES_FILE_NAME));

            // check for existence of the content file.
            StringBuffer inPath = getContentFilePath();
            File f = new File(inPath.toString());
            if (!f.exists() || f.isDirectory()) {
                throw new IOException(
                        "Content file is not available in location: "
                                + inPath.toString());
            }

        } catch (IOException e) {
            String message = "Error loading content file ";
            logger.error(message, e);
            exception = new SystemException(e,
                    "Exception in EmployeeMailFileGenerator static block"
                            + message + e.getMessage());
            // Status 1 ends the batch before process can run, since the other methods depend on
            // the loaded properties.
            System.exit(1);
        } catch (Exception e) {
            // Any other failure lands here, such as the NullPointerException Properties.load
            // throws when getResourceAsStream returns null for a missing resource.
            String message = "Error loading properties file "
                    + PROPERTIES_FILE_NAME;
            logger.error(message, e);
            exception = new SystemException(e,
                    "Exception in EmployeeMailFileGenerator static block"
                            + message + e.getMessage());
            System.exit(1);
        }
        outboundFilePath = (content.getProperty(EMP_NOTIFICATION_MAIL_FILE_PATH));
        archiveFilePath = (content.getProperty(EMP_NOTIFICATION_MAIL_ARCHIVE_FILE_PATH));
    }

    /**
     * Method to handle problems loading content or properties file during
     * static block initialization. Must be checked by any entry points if any
     * shared static variables or methods are used.
     */
    public static SystemException checkForProblemLoadingContentProperties() {
        // Null means the initializer recorded no failure; whenever it records one it also calls
        // System.exit.
        return exception;
    }

    /**
     * Exit status reports the outcome: 0 once process and generateContentFile both finish, 1 after
     * any exception once cleanup has run. process can also exit with status 1 itself, on invalid
     * rerun timestamps or an end time not after the start, before any file is written.
     */
    public static void main(String[] args) {

        Timestamp actStartTs;

        try {
            EmployeeMailFileGenerator processor = new EmployeeMailFileGenerator();

            // A normal run gets back the last processed timestamp used as window start; a rerun
            // gets the instant process began. generateContentFile stamps the archive content name
            // with this value.
            actStartTs = processor.process(args);
            // generate the content file based on the process timestamp, to
            // accommodate the reruns
            generateContentFile(actStartTs);
            System.exit(0);

        } catch (Exception exception) {
            // Cleanup follows any exception from process or generateContentFile, including a
            // confirmation insert that fails after the data and control files exist, so the files
            // named so far are removed from both folders.
            SystemException systemException = new SystemException(exception,
                    exception.getMessage());
            logger.error("Exception \t"
                    + LogUtility.getOriginalStackTrace(systemException));
            // delete the files
            deleteFilesFromOutboundAndArchiveFolders();
            System.exit(1);
        }
    }

    /**
     * Generates the content file based on the properties set in the properties
     * file
     * 
     * @param actStartTs
     * @throws IOException
     */
    private static void generateContentFile(Timestamp actStartTs)
            throws IOException {

        // The outbound name is base name, the literal content and the data extension with no
        // timestamp, so each run replaces the previous outbound content file; the archive name
        // adds yyyyMMdd and HHmm parts from actStartTs. With base X and extension .dat, outbound
        // is Xcontent.dat and archive is Xcontent_<yyyyMMdd>_<HHmm>.dat.
        String contentFileName = content
                .getProperty(EMPLOYEE_NOTIFICATION_MAIL_FILE_NAME);

        contentEmployeeNotificationMailFileFormat.append(contentFileName);
        contentEmployeeNotificationMailFileFormat.append(CONTENT);
        contentEmployeeNotificationMailFileFormat.append(content
                .getProperty(DAT_FILE));

        archiveContentEmployeeNotificationMailFileFormat
                .append(contentFileName);
        archiveContentEmployeeNotificationMailFileFormat.append(CONTENT);
        archiveContentEmployeeNotificationMailFileFormat.append("_");
        archiveContentEmployeeNotificationMailFileFormat
                .append(DateRender.formatByPattern(
                        new Date(actStartTs.getTime()), "", "yyyyMMdd"));
        // append time in HHmm format for the rerun scenario
        archiveContentEmployeeNotificationMailFileFormat.append("_");
        archiveContentEmployeeNotificationMailFileFormat
                .append(DateRender.formatByPattern(
                        new Date(actStartTs.getTime()), "", "HHmm"));
        archiveContentEmployeeNotificationMailFileFormat.append(content
                .getProperty(DAT_FILE));

        // set outbound file folder
        StringBuffer contentEmployeeNotificationMailFilePath = new StringBuffer();
        // Both paths are folder plus the name just built; the outbound copy is made first, then
        // the archive copy, from the same source path.
        contentEmployeeNotificationMailFilePath.append(outboundFilePath);
        contentEmployeeNotificationMailFilePath
                .append(contentEmployeeNotificationMailFileFormat);

        // set archive file folder
        StringBuffer archiveContentEmployeeNotificationMailFilePath = new StringBuffer();
        archiveContentEmployeeNotificationMailFilePath
                .append(archiveFilePath);
        archiveContentEmployeeNotificationMailFilePath
                .append(archiveContentEmployeeNotificationMailFileFormat);

        // generate outbound file
        readWritefile(sourceContentFileFormat.toString(),
                contentEmployeeNotificationMailFilePath.toString());

        // write to archive foler
        readWritefile(sourceContentFileFormat.toString(),
                archiveContentEmployeeNotificationMailFilePath.toString());

    }

    /**
     * Creates the source content file path based on the properties set in the
     * properties file
     * 
     * @return
     */
    private static StringBuffer getContentFilePath() {
        // Appends to the shared static buffer and returns that same buffer, so the initializer's
        // existence check and generateContentFile's copy use one path; because it appends instead
        // of replacing, it must run only once, from the static initializer.
        String sourceContentFilePath = content
                .getProperty(SOURCE_CONTENT_FILE_PATH);

        String sourceContentFileName = content
                .getProperty(SOURCE_CONTENT_FILE_NAME);

        sourceContentFileFormat.append(sourceContentFilePath);
        sourceContentFileFormat.append(sourceContentFileName);

        return sourceContentFileFormat;
    }

    /**
     * Copies source content to target file
     * 
     * @param inPath
     *            the name of the file to open for reading
     * @param outPath
     *            the name of the file to open for writing
     * @throws IOException
     */
    private static void readWritefile(String inPath, String outPath)
            throws IOException {
        // Copies one char at a time through FileReader and FileWriter, both using the platform
        // default charset, and replaces any existing target file; the finally block closes each
        // stream that was opened.
        FileReader in = null;
        FileWriter out = null;
        int c;
        try {
            in = new FileReader(inPath);
            out = new FileWriter(outPath);
            // read returns -1 only at end of stream; every other value is one char written back
            // unchanged.
            while ((c = in.read()) != -1)
                out.write(c);
        } finally {
            if (in != null) {
                in.close();
            }

            if (out != null) {
                out.close();
            }
        }

    }

    /**
     * This method is used to construct Employee Notification Mail file data and
     * control data
     * 
     * @param args
     *            Rerun yyyy-MM-dd hh:mm:ss.SSS yyyy-MM-dd hh:mm:ss.SSS
     * @throws Exception
     * @throws SQLException
     */
    public Timestamp process(String[] args) throws Exception, SQLException {

        // Both services come from ServiceLocator at the start, so a lookup failure reaches main as
        // an exception and triggers its cleanup and exit status 1.
        SecurityService securityService = ServiceLocator.getSecurityService();
        EmployeeService employeeService = ServiceLocator.getEmployeeService();
        StringBuffer employeeMailFileBuffer = new StringBuffer();
        StringBuffer employeeMailControlFileBuffer = new StringBuffer();
        Timestamp activityStartTs = null;
        Timestamp activityEndTs = null;
        // date is captured once, so a normal run's window end, every record's processed timestamp
        // and a rerun's return value all share this instant.
        Date date = new Date();
        boolean reRun = false;
        String startTs = "";
        String endTs = "";

        // Per letter type record counts for the control file; a type with no matching records
        // keeps zero, and the control file still lists it.
        int act_24_count = 0;
        int act_25_count = 0;
        int act_35_count = 0;
        int act_26_count = 0;
        int act_29_count = 0;

        // fetch the start and end timestamp value for the rerun scenario
        if (args.length > 0 && args[0].equalsIgnoreCase("rerun")) {

            // A rerun needs exactly five tokens because each timestamp arrives as separate date
            // and time arguments, rejoined with one space into the form Timestamp.valueOf reads
            // below.
            if (args.length == 5) {
                startTs = args[1] + " " + args[2];
                endTs = args[3] + " " + args[4];
                if (!isValidStartAndEndDateTs(startTs, endTs)) {
                    logger.error("Exception \t, The start and end timestamp arguments are not in a valid format."
                            + "It should be as  rerun yyyy-MM-dd hh:mm:ss.SSS yyyy-MM-dd hh:mm:ss.SSS"
                            + " where 2nd and 3rd args should be the activity start Timestamp and 4th and 5th args should be the activity end Timestamp");
                    // Invalid timestamps end the JVM with status 1 directly, bypassing main's
                    // cleanup; nothing has been written yet at this point.
                    System.exit(1);
                } else {
                    reRun = true;
                }
            } else {
                // With a wrong argument count the error is only logged, reRun stays false, and the
                // run continues as a normal run.
                logger.error("Exception \t, There should be 5 arguments provided in the sequence as rerun yyyy-MM-dd hh:mm:ss.SSS yyyy-MM-dd hh:mm:ss.SSS"
                            + " where 2nd and 3rd args should be the activity start Timestamp and 4th and 5th args should be the activity end Timestamp");
            }
        }

        // get the last stored processedTs of Employee Notification Mail
        Timestamp lastProcessedNotificationTs = Timestamp.valueOf(employeeService
                .getLastProcessedEmpNotificationMailTimestamp());

        // if rerun is true set the start time and end time to the start time and
        // end time provided by the user for rerun scenario
        // if rerun is false set the start time and end time to the last
        // processed timestamp and current date and time respectively
        if (reRun) {
            // Rerun bounds come from the user; the stored last processed timestamp fetched above
            // is not used in this branch.
            activityStartTs = Timestamp.valueOf(startTs);
            activityEndTs = Timestamp.valueOf(endTs);
        } else {
            // A normal run spans from the last stored processed timestamp up to the instant
            // captured in date when process began.
            activityStartTs = lastProcessedNotificationTs;
            activityEndTs = new Timestamp(date.getTime());
        }

        // check to make sure end time is after start time
        if (!activityEndTs.after(activityStartTs)) {
            // after is strict, so equal start and end also fail here; the JVM exits with status 1
            // before any output exists.
            logger.error("Error: \t Activity End Time Stamp " + activityEndTs
                    + " is before the Activity Start Time Stamp"
                    + activityStartTs);
            System.exit(1);
        }

        // creates file header line

        employeeNotificationMailDataFileHeaderLine(employeeMailFileBuffer);
        // Header lines go into the buffers before any record so each file starts with its labels
        // even when no records are returned.
        employeeNotificationMailControlFileHeaderLine(employeeMailControlFileBuffer);
        List<EmployeeNotificationMail> participantDataListForMailNotification;

        // The list call takes no arguments; which records come back is decided by the employee
        // service.
        participantDataListForMailNotification=employeeService
                .getEmpNotificationMailDataList();

        // this list of SecurityActivity with Confirmation sent activity will be used
        // to update the processed_ts field of the notification mail data and
        // to insert new records with Confirmation sent activity once the files are written
        List<SecurityActivity> securityActivityConfirmationList = new ArrayList<SecurityActivity>();

        // A null or empty list skips all record lines, leaving only the header in the data buffer,
        // while the control rows with zero counts are still built below.
        if (participantDataListForMailNotification != null
                && !participantDataListForMailNotification.isEmpty()) {

            // One pass assigns each record its letter type, bumps the matching count and queues a
            // confirmation activity; a record whose code matches none of the five branches still
            // gets a confirmation activity but no letter type or count.
            for (EmployeeNotificationMail employeeNotificationMail : participantDataListForMailNotification) {
                // derives letter type code from the activity code
                // and counts each letter type code
                Timestamp processedTs = new Timestamp(date.getTime());
                // Every record receives the same value, the instant held in date, which in a
                // normal run equals the window end.
                employeeNotificationMail.setProcessedTs(processedTs);
                // StringUtils.equals is null-safe, and the codes compared against come from the
                // properties, so the activity to letter type mapping lives entirely there; the
                // first matching branch wins.
                if (StringUtils.equals(
                        employeeNotificationMail.getActivityTypeCode(),
                        content.getProperty(ACT_CODE_24))) {

                    employeeNotificationMail
                            .setLetterTypeCode(content
                                    .getProperty(LETTER_TYPE_CODE_REGIVR));
                    act_24_count++;
                } else if (StringUtils.equals(
                        employeeNotificationMail.getActivityTypeCode(),
                        content.getProperty(ACT_CODE_25))) {

                    employeeNotificationMail
                            .setLetterTypeCode(content
                                    .getProperty(LETTER_TYPE_CODE_REGWEB));
                    act_25_count++;
                } else if (StringUtils.equals(
                        employeeNotificationMail.getActivityTypeCode(),
                        content.getProperty(ACT_CODE_35))) {

                    employeeNotificationMail
                            .setLetterTypeCode(content
                                    .getProperty(LETTER_TYPE_CODE_TRNREG));
                    act_35_count++;
                } else if (StringUtils.equals(
                        employeeNotificationMail.getActivityTypeCode(),
                        content.getProperty(ACT_CODE_26))) {

                    employeeNotificationMail
                            .setLetterTypeCode(content
                                    .getProperty(LETTER_TYPE_CODE_IVRPWD));
                    act_26_count++;
                } else if (StringUtils.equals(
                        employeeNotificationMail.getActivityTypeCode(),
                        content.getProperty(ACT_CODE_29))) {

                    employeeNotificationMail
                            .setLetterTypeCode(content
                                    .getProperty(LETTER_TYPE_CODE_LFTRTM));
                    act_29_count++;
                }

                // Add the confirmation sent activity to the SecurityActivityList
                SecurityActivity activityVo = new SecurityActivity();
                // The later processed timestamp update and confirmation insert read contract,
                // profile and effective time from this object, not from the record.
                activityVo.setContractId(employeeNotificationMail.getContractId());
                // The int profile id becomes a BigDecimal here and is turned back into an int with
                // intValue for the processed timestamp update.
                activityVo.setProfileId(new BigDecimal(employeeNotificationMail
                        .getProfileId()));
                activityVo.setEffectiveTs(processedTs);
                activityVo.setActivityTypeCode(CONFIRM_SENT_ACTIVITY_CODE);
                activityVo.setSocialSecurityNo(employeeNotificationMail
                        .getSocialSecurityNumber());
                activityVo.setActionSourceCode(ACTION_SOURCE_CODE);
                activityVo.setUserName(SYSTEM_USER_NAME);
                securityActivityConfirmationList.add(activityVo); 
            }
            // sort the list by letter type code
            Collections.sort(participantDataListForMailNotification,
                    new Comparator<EmployeeNotificationMail>() {
                        // Orders by letter type code ascending with null codes last;
                        // Collections.sort is stable, so records with equal codes keep the
                        // service's order. Example: codes B, null, A sort to A, B, null.
                        public int compare(EmployeeNotificationMail m1,
                                EmployeeNotificationMail m2) {
                            // treat nulls as end of list
                            if (m1.getLetterTypeCode() != null
                                    && m2.getLetterTypeCode() == null) {
                                return -1;
                            } else if (m1.getLetterTypeCode() == null
                                    && m2.getLetterTypeCode() != null) {
                                return 1;
                            } else if (m2.getLetterTypeCode() != null
                                    && m1.getLetterTypeCode() != null) {
                                return m1.getLetterTypeCode().compareTo(
                                        m2.getLetterTypeCode());
                            }
                            return 0;
                        }
                    });

            // construct employee notification mail data
            for (EmployeeNotificationMail employeeNotificationMail : participantDataListForMailNotification) {
                // Lines are appended after sorting, so the data file groups records by letter
                // type, with unmatched records at the end.
                constructEmployeeNotificationMail(employeeMailFileBuffer,
                        employeeNotificationMail, activityStartTs);
            }
        }

        // construct employee notification mail control data
        constructEmployeeNotificationMailControlData(
                employeeMailControlFileBuffer, act_24_count, act_25_count,
                act_35_count, act_26_count, act_29_count);

        // output data file and control file in a delimited format
        // adds date to the file name
        dumpOutputToFile(employeeMailFileBuffer,
                employeeMailControlFileBuffer, activityStartTs);

        // update the notification records with the new processed timeStamp
        // and insert the Confirmation sent activity records
        for (SecurityActivity activityVo : securityActivityConfirmationList) {
            // Updates and confirmation inserts run only after dumpOutputToFile has written both
            // folders, so a write failure stops the run before either happens; each record's
            // update is issued before its insert.
            Timestamp newProcessedTs = activityVo.getEffectiveTs();
            //update all contract and participant records with the new process time stamp
            //once the employee notification mail data file is written
            employeeService.updateEmployeeNotificationProcessedTs(activityVo.getProfileId().intValue(), activityVo.getContractId(), newProcessedTs);
            
            try {
                // Each confirmation goes in separately; a failure of a single insert that is not a
                // duplicate key aborts the loop, and remaining records get neither update nor
                // insert.
                securityService.insertSecurityActivityRecord(activityVo);
            } catch (Exception e) {
                // check if the expection is due to a duplicate value
                // then set the effective date to one second from now and try the insert again
                if (e.getCause() instanceof SQLException) {
                    // Only a cause that is an SQLException whose state contains the duplicate key
                    // code is retried; anything else is logged and rethrown wrapped, which reaches
                    // main's cleanup.
                    if (((SQLException) e.getCause()).getSQLState().contains(
                            DUPLICATE_KEY_EXCEPTION_CODE)) {
                        // The retry time is one second after now, not after the original value. If
                        // the first insert used t and the clock reads n, the retry uses n plus one
                        // second, while the processed timestamp already stored stays t; a second
                        // failure propagates.
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.SECOND, 1);
                        activityVo.setEffectiveTs(new Timestamp(cal
                                .getTimeInMillis()));
                        securityService.insertSecurityActivityRecord(activityVo);
                    } else {
                        logger.error("Exception Unable to insert the confirm sent record"
                                + e.getMessage());
                        throw ExceptionHandlerUtility.wrap(e);
                    }
                } else {
                    logger.error("Exception Unable to insert the confirm sent record"
                            + e.getMessage());
                    throw ExceptionHandlerUtility.wrap(e);
                }
            }
        }

        // The printed total counts every record returned, including any that matched no letter
        // type and so were left out of the control counts.
        System.out
                .println("Total number of records processed for file generation: "
                        + participantDataListForMailNotification.size());
        System.out
                .println("Employee Notification Data and Control Files created successfully.");

        // if rerun, set the activity start date as current timestamp
        if (reRun) {
            // For a rerun the returned value becomes the time process began, so the archive
            // content name differs from the user-supplied start used in the data and control
            // names.
            activityStartTs = new Timestamp(date.getTime());
        }
        return activityStartTs;
    }

    /**
     * Method to get the CMA data
     * 
     * @param companyCode
     * @return
     * @throws SystemException
     */
    public CMAData getCMAData(String companyCode) throws SystemException {

        // A new CMAData is built on each call; location starts as NY and switches to US only when
        // the code equals USA_COMPANY_ID.
        CMAConstants.Location location = CMAConstants.Location.NY;

        if (StringUtils.equals(USA_COMPANY_ID, companyCode)) {
            location = CMAConstants.Location.US;
        }

        return new CMAData(location);
    }

    /**
     * Method to construct the header line for the employee notification mail
     * data file
     * 
     * @param employeeMailFileBuffer
     */
    private void employeeNotificationMailDataFileHeaderLine(
            StringBuffer employeeMailFileBuffer) {

        // Writes eleven labels, each followed by the delimiter, so the header and every record
        // line end with a trailing delimiter before the newline; this order must match
        // constructEmployeeNotificationMail.
        employeeMailFileBuffer.append(content
                .getProperty(DATA_LETTER_TYPE_CODE_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer
                .append(content.getProperty(DATA_COMPANY_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_CONTRACT_NUMBER_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_CONTRACT_NAME_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_WORK_NUMBER_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_PARTICIPANT_NAME_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_ADDRESS1_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_ADDRESS2_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_CITY_STATE_ZIP_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_COUNTRY_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer.append(content
                .getProperty(DATA_BODY_CONTENT_LABEL));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // Lines end with a bare \n rather than the platform line separator, in both the data and
        // control files.
        employeeMailFileBuffer.append("\n");
    }

    /**
     * Method to construct the employee notification mail data and append to
     * StringBuffer
     * 
     * @param employeeMailFileBuffer
     * @param employeeNotificationMail
     */
    private void constructEmployeeNotificationMail(
            StringBuffer employeeMailFileBuffer,
            EmployeeNotificationMail employeeNotificationMail,
            Timestamp activityStartDate) {

        // used for CMA to get the Content
        String bodyContentWithActivityDateTemp = "";

        String bodyContentWithActivityDate = "";

        String combinedCmaContentForActivity29 = "";

        String cmaContentForActivity29 = "";

        boolean isActivity29 = false;

        // Fields follow header order. Letter type, company and contract are written as they are;
        // the free-text fields below have every delimiter occurrence replaced by a space so a
        // value cannot shift later fields.
        employeeMailFileBuffer.append(employeeNotificationMail
                .getLetterTypeCode());
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // The same company id is passed to getCMAData below to choose the template location for
        // this record's body.
        employeeMailFileBuffer.append(employeeNotificationMail.getCompanyId());
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailFileBuffer
                .append(employeeNotificationMail.getContractId());
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // trim spaces
        // replace the delimiter character in the data
        employeeMailFileBuffer.append(StringUtils
                .replace(StringUtils.trimToEmpty(employeeNotificationMail
                        .getContractLongName1()
                        + SPACE
                        + employeeNotificationMail.getContractLongName2()),
                        content.getProperty(DELIMITER), SPACE));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // fetches the work number based on the activity type code
        if (StringUtils.equals(
                employeeNotificationMail.getActivityTypeCode(),
                content.getProperty(ACT_CODE_24))) {
            employeeMailFileBuffer
                    .append(content.getProperty(WORK_NUMBER_REGIVR));
        } else if (StringUtils.equals(
                employeeNotificationMail.getActivityTypeCode(),
                content.getProperty(ACT_CODE_25))) {
            employeeMailFileBuffer
                    .append(content.getProperty(WORK_NUMBER_REGWEB));
        } else if (StringUtils.equals(
                employeeNotificationMail.getActivityTypeCode(),
                content.getProperty(ACT_CODE_35))) {
            employeeMailFileBuffer
                    .append(content.getProperty(WORK_NUMBER_TRNREG));
        } else if (StringUtils.equals(
                employeeNotificationMail.getActivityTypeCode(),
                content.getProperty(ACT_CODE_26))) {
            employeeMailFileBuffer
                    .append(content.getProperty(WORK_NUMBER_IVRPWD));
        } else if (StringUtils.equals(
                employeeNotificationMail.getActivityTypeCode(),
                content.getProperty(ACT_CODE_29))) {
            employeeMailFileBuffer
                    .append(content.getProperty(WORK_NUMBER_LFTRTM));
        }
        // An unmatched activity code writes nothing into the work number field, but this delimiter
        // is still appended, keeping later fields in their columns.
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // trim spaces for Participant Name
        // replace the delimiter character in the data
        employeeMailFileBuffer.append(StringUtils
                .replace(StringUtils.trimToEmpty(employeeNotificationMail
                        .getNamePrefix()
                        + SPACE
                        + employeeNotificationMail.getFirstName()
                        + SPACE
                        + employeeNotificationMail.getMiddleInitial()
                        + (StringUtils.isEmpty(employeeNotificationMail
                                .getMiddleInitial()) ? "" : SPACE)
                        + employeeNotificationMail.getLastName()), content
                        .getProperty(DELIMITER), SPACE));

        // The name above joins prefix, first, middle and last with single spaces and adds the
        // space after the middle initial only when one exists; prefix empty, first F, middle
        // empty, last L gives " F L", trimmed to "F L".
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // replace the delimiter character in the data
        employeeMailFileBuffer
                .append(StringUtils.replace(
                        employeeNotificationMail.getAddressLine1(), content
                                .getProperty(DELIMITER), SPACE));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // replace the delimiter character in the data
        employeeMailFileBuffer
                .append(StringUtils.replace(
                        employeeNotificationMail.getAddressLine2(), content
                                .getProperty(DELIMITER), SPACE));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // trim spaces for city, state and zip code
        // replace the delimiter character in the data
        employeeMailFileBuffer.append(StringUtils.replace(StringUtils
                .trimToEmpty(employeeNotificationMail.getCity() + SPACE
                        + employeeNotificationMail.getStateCode() + SPACE
                        + employeeNotificationMail.getZipCode()), content
                .getProperty(DELIMITER), SPACE));
        // City, state and zip are joined by single spaces and only the outer ends are trimmed, so
        // an empty state leaves two spaces between city and zip.
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // trim spaces on country
        // replace the delimiter character in the data
        employeeMailFileBuffer.append(StringUtils.replace(StringUtils
                .trimToEmpty(employeeNotificationMail.getCountry()), content
                .getProperty(DELIMITER), SPACE));
        employeeMailFileBuffer.append(content.getProperty(DELIMITER));

        // The body is chosen by activity code: the Act_Code_24 and Act_Code_26 values fill {0}
        // with the activity date, the Act_Code_25 and Act_Code_35 values fill {0} with the
        // SiteName property and {1} with the date, and the Act_Code_29 value embeds a generated
        // list. Any other code leaves the body empty.
        try {

            // fetches body content based on the activity code for Activity 24
            // (REGIVR)
            if (StringUtils.equals(
                    employeeNotificationMail.getActivityTypeCode(),
                    content.getProperty(ACT_CODE_24))) {

                // The date comes from the record's security activity effective time, not the batch
                // processed time; a template lacking {0} is returned unchanged by
                // StringUtils.replace.
                bodyContentWithActivityDate = StringUtils
                        .replace(
                                getCMAData(
                                        employeeNotificationMail
                                                .getCompanyId())
                                        .getMiscContent(
                                                CMAConstants.CmaKeys.IVR_REGISTRATION_CONFIRMATION_KEY
                                                        .getContentId()),
                                "{0}",
                                DateRender.formatByPattern(new Date(
                                        employeeNotificationMail
                                                .getSecActivityEffectiveTs()
                                                .getTime()), "",
                                        DATE_FORMAT_MMMMM_DD_YYYY));
            }

            // fetches body content based on the activity code for Activity 25
            // (REGWEB)
            else if (StringUtils.equals(
                    employeeNotificationMail.getActivityTypeCode(),
                    content.getProperty(ACT_CODE_25))) {
                bodyContentWithActivityDateTemp = StringUtils.replace(
                        getCMAData(employeeNotificationMail.getCompanyId())
                                .getMiscContent(
                                        CMAConstants.CmaKeys.WEB_REGISTRATION_CONFIRMATION_KEY
                                                .getContentId()), "{0}", content
                                .getProperty("SiteName"));
                // Second replacement pass: the site name has already been placed at {0}, and now
                // {1} takes the formatted activity date.
                bodyContentWithActivityDate = StringUtils
                        .replace(
                                bodyContentWithActivityDateTemp,
                                "{1}",
                                DateRender.formatByPattern(new Date(
                                        employeeNotificationMail
                                                .getSecActivityEffectiveTs()
                                                .getTime()), "",
                                        DATE_FORMAT_MMMMM_DD_YYYY));
            }
            // fetches body content based on the activity code for Activity 35
            // (TRNREG)
            else if (StringUtils.equals(
                    employeeNotificationMail.getActivityTypeCode(),
                    content.getProperty(ACT_CODE_35))) {
                bodyContentWithActivityDateTemp = StringUtils.replace(
                        getCMAData(employeeNotificationMail.getCompanyId())
                                .getMiscContent(
                                        CMAConstants.CmaKeys.PROFILE_CHANGES_CONFIRMATION_KEY
                                                .getContentId()), "{0}", content
                                .getProperty("SiteName"));
                bodyContentWithActivityDate = StringUtils
                        .replace(
                                bodyContentWithActivityDateTemp,
                                "{1}",
                                DateRender.formatByPattern(new Date(
                                        employeeNotificationMail
                                                .getSecActivityEffectiveTs()
                                                .getTime()), "",
                                        DATE_FORMAT_MMMMM_DD_YYYY));
            }
            // fetches body content based on the activity code for Activity 26
            // (IVRPWD)
            else if (StringUtils.equals(
                    employeeNotificationMail.getActivityTypeCode(),
                    content.getProperty(ACT_CODE_26))) {
                bodyContentWithActivityDate = StringUtils
                        .replace(
                                getCMAData(
                                        employeeNotificationMail
                                                .getCompanyId())
                                        .getMiscContent(
                                                CMAConstants.CmaKeys.PIN_CHANGES_CONFIRMATION_KEY
                                                        .getContentId()),
                                "{0}",
                                DateRender.formatByPattern(new Date(
                                        employeeNotificationMail
                                                .getSecActivityEffectiveTs()
                                                .getTime()), "",
                                        DATE_FORMAT_MMMMM_DD_YYYY));
            }

            // fetches body content based on the activity code for Activity 29
            // (LFTRTM)
            else if (StringUtils.equals(
                    employeeNotificationMail.getActivityTypeCode(),
                    content.getProperty(ACT_CODE_29))) {

                try {
                    // The bullet list from getCMAContentforActivity29 is placed at {0} of the
                    // intro and outro template; isActivity29 then makes this text, not
                    // bodyContentWithActivityDate, the one written.
                    cmaContentForActivity29 = getCMAContentforActivity29(
                            employeeNotificationMail.getProfileId(),
                            employeeNotificationMail.getContractId(),
                            employeeNotificationMail.getCompanyId())
                            .toString();
                    combinedCmaContentForActivity29 = StringUtils
                            .replace(
                                    getCMAData(
                                            employeeNotificationMail
                                                    .getCompanyId())
                                            .getMiscContent(
                                                    CMAConstants.CmaKeys.INTRO_AND_OUTRO_FOR_PROFILE_ACTIVITY_CONFIRMATION_KEY
                                                            .getContentId()),
                                    "{0}", cmaContentForActivity29);
                    isActivity29 = true;
                } catch (SystemException e) {
                    logger.error("Exception \t error in getCMAContentforActivity29 method call "
                            + e.getMessage());
                    throw ExceptionHandlerUtility.wrap(e);
                }
            }

            // replace the delimiter character in the data
            if (isActivity29) {
                employeeMailFileBuffer
                        .append(StringUtils.replace(
                                combinedCmaContentForActivity29, content
                                        .getProperty(DELIMITER), SPACE));
            } else {
                // For a code that matched no branch this appends the empty initial value, leaving
                // the body field blank.
                employeeMailFileBuffer.append(StringUtils.replace(
                        bodyContentWithActivityDate,
                        content.getProperty(DELIMITER), SPACE));
            }

            employeeMailFileBuffer.append(content.getProperty(DELIMITER));

            // Each record line ends with a delimiter and a bare newline, mirroring the header
            // line.
            employeeMailFileBuffer.append("\n");

        } catch (Exception e) {
            // Any failure building the body, including the SystemException rethrown by the
            // activity 29 branch, is logged and rethrown wrapped, which stops process before any
            // file is written and leads main to exit with status 1.
            logger.error("Exception \t Unable to get the body content CMA"
                    + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }

    }

    /**
     * This method build the content body in case there is a special events for activity 29
     * 
     * @param profileId
     * @param contractId
     * @param companyId
     * @return StringBuffer
     * @throws SystemException
     * @throws RemoteException
     * @throws ServiceLocatorException
     */
    public StringBuffer getCMAContentforActivity29(int profileId,
            int contractId, String companyId) throws SystemException,
            RemoteException, ServiceLocatorException {

        SecurityService securityService = ServiceLocator.getSecurityService();

        // Collects one bullet per recognised special activity, in ascending effective time order,
        // followed by a closing carriage return and paragraph fragment.
        StringBuffer codesContent = new StringBuffer();

        // get the special activity codes for activity 29
        Map<String, Timestamp> specialActivityTypeCodeMap = securityService
                .getSpecialActivityCodes(profileId, contractId);

        // sort the map by values in ascending order
        Map<String, Timestamp> sortedSpecialActivityTypeCodeMap = sortMapByEffectiveTS(specialActivityTypeCodeMap);

        try {
            // Entries whose code matches none of the Act_Code_24, Act_Code_25, Act_Code_35 or
            // Act_Code_26 values, including the Act_Code_29 value, add nothing. Example: the
            // Act_Code_25 value at t2 and the Act_Code_24 value at an earlier t1 yield the IVR
            // registration bullet first, then the web registration bullet.
            for (Map.Entry<String, Timestamp> entry : sortedSpecialActivityTypeCodeMap
                    .entrySet()) {

                // check for IVR registration
                if (content.getProperty(ACT_CODE_24).equals(entry.getKey())) {
                    // Each bullet is START_BULLET_POINT, then the template with {0} replaced by
                    // that entry's date, then END_CARRIAGE_RETURN.
                    codesContent.append(content
                            .getProperty(START_BULLET_POINT));
                    codesContent
                            .append(StringUtils.replace(getCMAData(companyId)
                                    .getMiscContent(
                                            Integer.valueOf(CMAConstants.CmaKeys.IVR_REGISTRATION_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY
                                                    .getContentId())), "{0}",
                                    DateRender
                                            .formatByPattern(
                                                    new Date(entry.getValue()
                                                            .getTime()),
                                                    "",
                                                    DATE_FORMAT_MMMMM_DD_YYYY)));
                    codesContent.append(content
                            .getProperty(END_CARRIAGE_RETURN));
                    // check for WEB registration
                } else if (content.getProperty(ACT_CODE_25).equals(
                        entry.getKey())) {
                    codesContent.append(content
                            .getProperty(START_BULLET_POINT));
                    codesContent
                            .append(StringUtils.replace(getCMAData(companyId)
                                    .getMiscContent(
                                            Integer.valueOf(CMAConstants.CmaKeys.WEB_REGISTRATION_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY
                                                    .getContentId())), "{0}",
                                    DateRender
                                            .formatByPattern(
                                                    new Date(entry.getValue()
                                                            .getTime()),
                                                    "",
                                                    DATE_FORMAT_MMMMM_DD_YYYY)));
                    codesContent.append(content
                            .getProperty(END_CARRIAGE_RETURN));
                    // check for TRNREG
                } else if (content.getProperty(ACT_CODE_35).equals(
                        entry.getKey())) {
                    codesContent.append(content
                            .getProperty(START_BULLET_POINT));
                    codesContent
                            .append(StringUtils.replace(getCMAData(companyId)
                                    .getMiscContent(
                                            Integer.valueOf(CMAConstants.CmaKeys.PROFILE_CHANGES_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY
                                                    .getContentId())), "{0}",
                                    DateRender
                                            .formatByPattern(
                                                    new Date(entry.getValue()
                                                            .getTime()),
                                                    "",
                                                    DATE_FORMAT_MMMMM_DD_YYYY)));
                    codesContent.append(content
                            .getProperty(END_CARRIAGE_RETURN));
                    // check for IVRPWD
                } else if (content.getProperty(ACT_CODE_26).equals(
                        entry.getKey())) {
                    codesContent.append(content
                            .getProperty(START_BULLET_POINT));
                    codesContent
                            .append(StringUtils.replace(getCMAData(companyId)
                                    .getMiscContent(
                                            Integer.valueOf(CMAConstants.CmaKeys.PIN_CHANGES_UNDER_PROFILE_ACTIVITY_CONFIRMATION_KEY
                                                    .getContentId())), "{0}",
                                    DateRender
                                            .formatByPattern(
                                                    new Date(entry.getValue()
                                                            .getTime()),
                                                    "",
                                                    DATE_FORMAT_MMMMM_DD_YYYY)));
                    codesContent.append(content
                            .getProperty(END_CARRIAGE_RETURN));
                }
            }

            // append carriage return
            codesContent.append(content
                    .getProperty(SPECIAL_ACTIVITY_CARRIAGE_RETURN));

            // These two fragments are appended after the loop in every case; with an empty map
            // they are the whole result.
            codesContent.append(content.getProperty(PARAGRAPH));

        } catch (SystemException e) {
            // Only SystemException is caught here; RemoteException and ServiceLocatorException
            // from the lookups above are raised outside this try and propagate as declared.
            logger.error("Exception \t Unable to get the body content CMA for activity 29"
                    + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        return codesContent;
    }

    /**
     * This method sort the entry in unsorted special event code map entries in ascending order based on the effective timestamp
     * 
     * @return Map<String, Timestamp> sortedSplActCodeMap
     */

    private static Map<String, Timestamp> sortMapByEffectiveTS(
            Map<String, Timestamp> unsortedSplActCodeMap) {

        // Entries are copied to a list, sorted ascending by timestamp with a stable sort so ties
        // keep the source map's iteration order, then reinserted into a LinkedHashMap, which
        // iterates in insertion order. Example: A at t2 and B at an earlier t1 come out as B then
        // A.
        List<Map.Entry<String, Timestamp>> splActivityCodeList = new LinkedList<Map.Entry<String, Timestamp>>(
                unsortedSplActCodeMap.entrySet());

        Collections.sort(splActivityCodeList,
                new Comparator<Map.Entry<String, Timestamp>>() {
                    public int compare(Map.Entry<String, Timestamp> o1,
                            Map.Entry<String, Timestamp> o2) {
                        return (o1.getValue()).compareTo(o2.getValue());
                    }
                });

        Map<String, Timestamp> sortedSplActCodeMap = new LinkedHashMap<String, Timestamp>();
        for (Iterator<Map.Entry<String, Timestamp>> it = splActivityCodeList
                .iterator(); it.hasNext();) {
            Map.Entry<String, Timestamp> entry = it.next();
            sortedSplActCodeMap.put(entry.getKey(), entry.getValue());
        }

        return sortedSplActCodeMap;
    }

    private void employeeNotificationMailControlFileHeaderLine(
            StringBuffer employeeMailControlFileBuffer) {

        // Two labels, letter type and record count, each followed by the delimiter, matching the
        // trailing-delimiter layout of the data file.
        employeeMailControlFileBuffer.append(content
                .getProperty(CTL_LETTER_TYPE_CODE_LABEL));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append(content
                .getProperty(CTL_RECORD_COUNT_LABEL));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append("\n");
    }

    private void constructEmployeeNotificationMailControlData(
            StringBuffer employeeMailControlFileBuffer, int act_24_count,
            int act_25_count, int act_35_count, int act_26_count,
            int act_29_count) {

        // Writes one row per letter type in the fixed order IVRPWD, LFTRTM, REGIVR, REGWEB,
        // TRNREG, whatever the counts; each row is code, delimiter, count, delimiter, newline.
        // With three records under the Act_Code_26 value, the first row is the IVRPWD code, the
        // delimiter, 3 and the delimiter.
        employeeMailControlFileBuffer
                .append(content.getProperty(LETTER_TYPE_CODE_IVRPWD));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append(act_26_count);
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append("\n");

        employeeMailControlFileBuffer
                .append(content.getProperty(LETTER_TYPE_CODE_LFTRTM));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append(act_29_count);
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append("\n");

        employeeMailControlFileBuffer
                .append(content.getProperty(LETTER_TYPE_CODE_REGIVR));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append(act_24_count);
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append("\n");

        employeeMailControlFileBuffer
                .append(content.getProperty(LETTER_TYPE_CODE_REGWEB));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append(act_25_count);
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append("\n");

        employeeMailControlFileBuffer
                .append(content.getProperty(LETTER_TYPE_CODE_TRNREG));
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append(act_35_count);
        employeeMailControlFileBuffer.append(content.getProperty(DELIMITER));

        employeeMailControlFileBuffer.append("\n");
    }

    /**
     * This method outputs the generated contents to the target files
     * 
     * @param employeeMailFileBuffer
     * @param employeeMailControlFileBuffer
     * @param activityStartTs 
     * @throws IOException 
     */
    private void dumpOutputToFile(StringBuffer employeeMailFileBuffer,
            StringBuffer employeeMailControlFileBuffer, Timestamp activityStartTs) throws IOException {

        // Names are base name, yyyyMMdd, an underscore, HHmm, then the extension, all from
        // activityStartTs, so a normal run is named by its window start rather than by when it
        // ran. With base X, extension .dat and a start at 09:05, the data file is
        // X<yyyyMMdd>_0905.dat.
        StringBuffer datEmployeeNotificationMailFilePath = new StringBuffer();
        StringBuffer ctlEmployeeNotificationMailFilePath = new StringBuffer();

        StringBuffer archiveDatEmployeeNotificationMailFilePath = new StringBuffer();
        StringBuffer archiveCtlEmployeeNotificationMailFilePath = new StringBuffer();

        // append date to the file
        String fileName = content
                .getProperty(EMPLOYEE_NOTIFICATION_MAIL_FILE_NAME);

        datEmployeeNotificationMailFileFormat.append(fileName);
        datEmployeeNotificationMailFileFormat.append(DateRender
                .formatByPattern(new Date(activityStartTs.getTime()), "",
                        "yyyyMMdd"));
        
        // append time in HHmm format for the rerun scenario
        datEmployeeNotificationMailFileFormat.append("_");    
        datEmployeeNotificationMailFileFormat.append(DateRender
                .formatByPattern(new Date(activityStartTs.getTime()), "",
                        "HHmm"));
        datEmployeeNotificationMailFileFormat.append(content
                .getProperty(DAT_FILE));

        // Files are written outbound data, outbound control, archive data, archive control;
        // FileUtils.writeStringToFile replaces an existing file, so a run with the same start
        // minute overwrites earlier files of that name.
        datEmployeeNotificationMailFilePath.append(outboundFilePath);
        datEmployeeNotificationMailFilePath
                .append(datEmployeeNotificationMailFileFormat);

        // write the data in the dat file in plain text
        FileUtils.writeStringToFile(new File(
                datEmployeeNotificationMailFilePath.toString()),
                employeeMailFileBuffer.toString(), CHARACTER_SET);

        // append date to the file
        ctlEmployeeNotificationMailFileFormat.append(fileName);
        ctlEmployeeNotificationMailFileFormat.append(DateRender
                .formatByPattern(new Date(activityStartTs.getTime()), "",
                        "yyyyMMdd"));
        
        // append time in HHmm format for the rerun scenario
        ctlEmployeeNotificationMailFileFormat.append("_");   
        ctlEmployeeNotificationMailFileFormat.append(DateRender
                .formatByPattern(new Date(activityStartTs.getTime()), "",
                        "HHmm"));
        ctlEmployeeNotificationMailFileFormat
                .append(content.getProperty(CTL_FILE));

        ctlEmployeeNotificationMailFilePath.append(outboundFilePath);
        ctlEmployeeNotificationMailFilePath
                .append(ctlEmployeeNotificationMailFileFormat);

        // write the data in the control file in plain text
        FileUtils.writeStringToFile(new File(
                ctlEmployeeNotificationMailFilePath.toString()),
                employeeMailControlFileBuffer.toString(), CHARACTER_SET);

        
        // append date to file in archive file
        archiveDatEmployeeNotificationMailFileFormat.append(datEmployeeNotificationMailFileFormat);
        // Archive names copy the outbound names exactly, taken from the buffers filled above; only
        // the folder prefix differs.
        archiveDatEmployeeNotificationMailFilePath.append(archiveFilePath);
        archiveDatEmployeeNotificationMailFilePath.append(archiveDatEmployeeNotificationMailFileFormat);
        
        // write the data in the archive dat file in plain text
        FileUtils.writeStringToFile(new File(
                archiveDatEmployeeNotificationMailFilePath.toString()),
                employeeMailFileBuffer.toString(), CHARACTER_SET);
        
        // append date to control file in archive file
        archiveCtlEmployeeNotificationMailFileFormat.append(ctlEmployeeNotificationMailFileFormat);
        archiveCtlEmployeeNotificationMailFilePath.append(archiveFilePath);
        archiveCtlEmployeeNotificationMailFilePath.append(archiveCtlEmployeeNotificationMailFileFormat);
        
        // write the data in the archive control file in plain text
        FileUtils.writeStringToFile(new File(
                archiveCtlEmployeeNotificationMailFilePath.toString()),
                employeeMailControlFileBuffer.toString(), CHARACTER_SET);
    }

    /**
     * This method deletes the files in the outbound and archive directories
     */
    private static void deleteFilesFromOutboundAndArchiveFolders() {
        // Paths are rebuilt from the static name buffers, so they point at the files the builders
        // had named before the failure; a buffer still empty contributes nothing beyond the folder
        // prefix.
        deleteFile(outboundFilePath + datEmployeeNotificationMailFileFormat);
        deleteFile(outboundFilePath + ctlEmployeeNotificationMailFileFormat);
        deleteFile(outboundFilePath + contentEmployeeNotificationMailFileFormat);
        deleteFile(archiveFilePath + archiveDatEmployeeNotificationMailFileFormat);
        deleteFile(archiveFilePath + archiveContentEmployeeNotificationMailFileFormat);
        deleteFile(archiveFilePath + archiveCtlEmployeeNotificationMailFileFormat);
    }

    /**
     * This method deletes the generated files
     * @param format
     */
    private static void deleteFile(String format) {

        // Prints the path before deleting. File.delete reports failure only through its boolean
        // result, which is not read, so cleanup goes on to the next path.
        System.out
                .println("Exception occured : File is being deleted from the location"+format);
        if (StringUtils.isNotBlank(format.toString())) {
            File outboundDatFile = new File(format.toString());
            outboundDatFile.delete();
        }
    }
    
    /**
     * This method will validate the startTs and endTs String values
     * in the format yyyy-MM-dd hh:mm:ss.SSS
     * @param startTs
     * @param endTs
     * @return
     */
    public boolean isValidStartAndEndDateTs(String startTs, String endTs) {

            // Checks only that each string parses with this pattern; SimpleDateFormat is lenient
            // by default and parse(String) accepts trailing text after a match. process then
            // parses the same strings again with Timestamp.valueOf, which throws
            // IllegalArgumentException on text outside its format, and checks start before end
            // separately.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");

            try{
                df.parse(startTs);
                df.parse(endTs);
                return true;
            }catch(ParseException pe){
                return false;
            }
    }
}
