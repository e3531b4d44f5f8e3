package com.teldelor.pension.bor.util;

import com.teldelor.pension.bor.dao.BORChangeReportDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailSender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class BORUtil {

	private static final Logger logger = Logger.getLogger(BORUtil.class);

	/**
	 * Private constructor
	 */
	private BORUtil() {
	}

	/**
	 * Util method used to log error and exit from the program in case system
	 * encounters error which requires it to exit the JVM.
	 * 
	 * @param messgae
	 */
	public static void logMessageAndExit(String messgae) {
		// Close the connection
		BORChangeReportDAO.closeConnection();
		// Error and exit
		logger.error("Exception:" + messgae);
		// Closes the DAO connection first, then ends the JVM with status 1. Callers never continue
		// past this call.
		System.exit(1);
	}

	/**
	 * Util method used to log error and exit from the program in case system
	 * encounters error which requires it to exit the JVM.
	 * 
	 * @param messgae
	 * @param e
	 */
	public static void logMessageAndExit(String messgae, Throwable e) {
		// Close the connection
		BORChangeReportDAO.closeConnection();
		// Error and exit
		logger.error(messgae, e);
		// Closes the DAO connection first, then ends the JVM with status 1. Callers never continue
		// past this call.
		System.exit(1);
	}

	/**
	 * Util method used to log notification for the firms supported for
	 * generating BOR notification
	 * 
	 * @param firmName
	 * @return
	 */
	public static StringBuilder getSupportedFirmsList(String firmName) {
		StringBuilder msg = new StringBuilder();
		msg.append("Invalid firm name: " + firmName + "\n");
		msg.append("The following firms are supported: (");
		for (BORConstants.BORFirmName firm : BORConstants.BORFirmName.values()) {
			msg.append(firm.toString() + ",");
		}
		// BORFirmName always has constants, so the last character is a comma. It becomes ")\n",
		// giving "(MS,AMP,...,VM2)".
		msg.replace(msg.length() - 1, msg.length(), ")\n");
		return msg;
	}

	public static String getExceptionStackTrace(Exception e) {

		StringWriter errors = new StringWriter();
		// Stack trace as text, with a trailing newline so it can be appended to a log message.
		e.printStackTrace(new PrintWriter(errors));
		return errors.toString() + "\n";

	}

	/**
	 * Converts util date to sql date
	 * 
	 * @param date
	 * @return
	 */
	public static java.sql.Date convertSQLDate(java.util.Date date) {
		// Keeps the full millisecond value, time of day included. A null date throws
		// NullPointerException.
		return new java.sql.Date(date.getTime());
	}

	/**
	 * 
	 * @param firmFolderName
	 * @param firmDisplayName
	 * @param outPutFolderPath
	 * @return
	 */
	public static String getFileName(String firmFolderName,
			String firmDisplayName, String outPutFolderPath) {

		// A separator is added only when the path lacks one. "out" becomes "out" + File.separator,
		// while "out/" is left alone.
		if (!outPutFolderPath.endsWith(BORConstants.BACK_SLASH)
				&& !outPutFolderPath.endsWith(BORConstants.FORWARD_SLASH)) {
			outPutFolderPath += File.separator;
		}
		Calendar cal = Calendar.getInstance();
		// Two-digit day, default-locale month abbreviation and four-digit year. Upper-casing makes
		// the month capitals.
		String currentDateStr = new SimpleDateFormat("dd-MMM-yyyy")
				.format(cal.getTime());
		currentDateStr = currentDateStr.toUpperCase();
		return outPutFolderPath + firmFolderName + "/" + firmDisplayName + "_"
				+ currentDateStr + BORConstants.FILE_EXTENSION;
	}

	/**
	 * Sending email
	 * 
	 * @throws SystemException
	 */
	public static void sendEmailToNationalAccountsManagers()
			throws SystemException {
		try {
			Properties props = BatchRuntimePeoperties.get("batch");
			String mailServer = props.getProperty("MF.dev.smtpMailServerName");

			Properties borReportProperties = null;
			borReportProperties = BORChangeReportProperties.getInstance()
					.getProps();
			String subjectText = (String) borReportProperties
					.get(BORConstants.EMAIL_SUBJECT);
			String bodyText = (String) borReportProperties
					.get(BORConstants.EMAIL_BODY);
			EmailMessage emailMessage = new EmailMessage(
					(String) borReportProperties
							.get(BORConstants.SENDER_EMAIL_ADDRESS),
					(String) borReportProperties
							.get(BORConstants.RECIPIENT_EMAIL_ADDRESS), null,
					subjectText, bodyText, "text/html");

			EmailSender emailSender = new EmailSender("smtp", mailServer, null,
					null);
			emailSender.send(emailMessage);

		} catch (Exception e) {
			// This exits the JVM, so the throw below runs only if the exit call returns.
			logMessageAndExit(
					"Error in Sending email notification to national accounts managers: "
							+ e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}

	/**
	 * Archives the existing files of the firm folder and writes the workbook
	 * to the given path.
	 * 
	 * @param workbook
	 * @param filePath
	 * @param outputFolderPath
	 * @param firmFolderName
	 * @param fileName
	 */
	public static void writeFile(XSSFWorkbook workbook, String filePath,
			String outputFolderPath, String firmFolderName, String fileName)
			throws SystemException {

		FileOutputStream outputStream = null;

		try {

			// Old files are archived before the new one is written, so the new file is not moved
			// with them. If archiving fails, nothing is written.
			BORUtil.archiveFiles(outputFolderPath, firmFolderName, fileName);
			outputStream = new FileOutputStream(filePath);
			workbook.write(outputStream);

		} catch (Exception e) {
			logger.error(
					"Error in archiving and writing the new file: "
							+ e.getMessage(), e);
			throw new SystemException(e.getMessage());
		} finally {
			// Closing the Stream
			try {
				if (outputStream != null) {
					// A failure while closing is logged, not rethrown.
					outputStream.close();
				}
			} catch (IOException ioe) {
				logger.error("Log File Error: ", ioe);
			}
		}
	}

	/**
	 * 
	 * @throws SystemException
	 */
	public static void archiveFiles(String outputFolderPath,
			String firmFolderName, String fileName) throws SystemException {
		try {
			Properties props = BORChangeReportProperties.getInstance()
					.getProps();

			// This is for archiving the files
			String sourceFolderPath = outputFolderPath
					+ BORConstants.BACK_SLASH + firmFolderName;
			String archiveDirPath = sourceFolderPath + BORConstants.BACK_SLASH
					+ "Archive";

			// Create archive directory if not existing
			File destinationPath = new File(archiveDirPath);
			if (!destinationPath.exists()) {
				// Creates only the last directory level. A failed mkdir is not checked, and later
				// copies report the failure.
				destinationPath.mkdir();
			}

			File sourcePath = new File(sourceFolderPath);
			// listFiles returns null when the firm folder does not exist. The loop then throws,
			// and the error surfaces as SystemException.
			File dirContents[] = sourcePath.listFiles();
			for (File file : dirContents) {
				// Skips subfolders, the Archive folder included, and files whose names start with
				// "~".
				if (file.isDirectory() || file.getName().startsWith("~"))
					continue;

				/*
				 * There are cases where file names can be valmark1 or
				 * valmark2,so we need make sure, it is not archived twice.
				 */
				if ((fileName.startsWith(props
						.getProperty(BORConstants.VALMARK1_FILE_NAME_KEY)) && !file
						.getName().startsWith(
								props.getProperty(BORConstants.VALMARK2_FILE_NAME_KEY)))
						|| (fileName.startsWith(props
								.getProperty(BORConstants.VALMARK2_FILE_NAME_KEY)) && !file
								.getName()
								.startsWith(
										props.getProperty(BORConstants.VALMARK1_FILE_NAME_KEY)))) {
					FileUtils.copyFileToDirectory(file, destinationPath);
					// The original is deleted only after the copy succeeds. The result of delete
					// is not checked.
					file.delete();
				}

				// Every firm other than Valmark archives all files in its folder.
				if (!fileName
						.startsWith(props
								.getProperty(BORConstants.VALMARK1_FILE_NAME_KEY))
						&& !fileName
								.startsWith(props
										.getProperty(BORConstants.VALMARK2_FILE_NAME_KEY))) {
					FileUtils.copyFileToDirectory(file, destinationPath);
					file.delete();
				}

			}
		} catch (Exception e) {
			logger.error("Error in archiving old files: " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		}
	}

	/**
	 * Builds the usage message listing the supported firms.
	 * 
	 * @return
	 */
	public static StringBuilder getSupportedUsageMessage() {
		StringBuilder msg = new StringBuilder();
		// The first argument is All or one of the short codes listed after it. Both dates use
		// yyyyMMdd.
		msg.append("\nUsage: BORChangeReportGenerator.bat <All | firm_name> <start_date YYYYMMDD> <end_date YYYYMMDD>");
		msg.append("\n\tThe following firms are supported: (");
		for (BORConstants.BORFirmName firm : BORConstants.BORFirmName.values()) {
			msg.append(firm.toString() + ",");
		}
		// BORFirmName always has constants, so the last character is a comma. It becomes ")\n",
		// giving "(MS,AMP,...,VM2)".
		msg.replace(msg.length() - 1, msg.length(), ")\n");
		return msg;

	}
}
