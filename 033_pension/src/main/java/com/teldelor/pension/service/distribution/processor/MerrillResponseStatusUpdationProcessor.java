/*
 * Reads status CSV files from a work folder and applies the events in them to stored notice
 * records. merrillResponseStatusUpdationProcess drives a fixed order of steps.
 * getListOfMerrillResponseFiles and responseFileValidation split the files into "OK" and "Error"
 * folders. getResponseFileData then parses every file found in the OK folder into
 * MerrillResponseVO objects, and checkAndUpdateStatus turns each object into a notice status
 * change through distribution events. Every step appends to the shared failureDetailsMap through
 * addMerrillResponseFailureDetails, and that map is what a run returns; the shown code never
 * clears it, so entries pile up if one instance runs twice.
 */
package com.teldelor.pension.service.distribution.processor;

import au.com.bytecode.opencsv.CSVReader;

import com.teldelor.pension.event.CompletedAnnualNoticeMailEvent;
import com.teldelor.pension.event.CompletedConversionNoticeMailEvent;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent.NoticeAction;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeStatus;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.distribution.util.NoticeDistributionUtility;
import com.teldelor.pension.service.distribution.valueobject.MerrillResponseVO;
import com.teldelor.pension.service.distribution.valueobject.StatusEventDetail;
import com.teldelor.pension.service.document.print.util.NoticePrintProperties;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This class is to Process the status files sent by Merrill and update the
 * notice status. And move the success and failure files to their folder.
 * 
 * This class is having all the methods that are useful of Merrill status files
 * process, getting files from the source folder, checking the files are success
 * or not, updating the notices status.
 * 
 */

public class MerrillResponseStatusUpdationProcessor {

	private static final Logger logger = Logger
			.getLogger(MerrillResponseStatusUpdationProcessor.class);
	/**
	 * Set and read only inside the isDebugEnabled blocks of merrillResponseStatusUpdationProcess,
	 * for timing a run.
	 */
	Long startTime = null;
	Long endTime = null;

	/**
	 * Parses the timestamp columns 0 and 5 of a data row: a date and a time of day joined by a
	 * literal 'T', with no zone part.
	 */
	public static final FastDateFormat dateFormatter_T_mmddyyyy = FastDateFormat
			.getInstance("yyyy-MM-dd'T'HH:mm:ss");

	/**
	 * Date-only pattern used for the MailedDate and StatusDate detail values, and to format the
	 * mailed date that goes into the completion events.
	 */
	public static final FastDateFormat mailDateFormat = FastDateFormat
			.getInstance("yyyy-MM-dd");

	/**
	 * Failure records grouped by error code string ("103", "104", "105" or "107"). Insertion order
	 * is kept, so codes appear in the order first seen. The method that drives a run returns this
	 * same object, not a copy.
	 */
	private Map<String, List<MerrillResponseVO>> failureDetailsMap = new LinkedHashMap<String, List<MerrillResponseVO>>();

	/**
	 * 
	 * This method will perform the below actions.
	 * 
	 * 1. Get the list of response files from folder. 2. Validate the files.
	 * 3. Move the valid files to ok folder and the invalid ones to error
	 * folder. 4. Read the data from the valid files and update the notice
	 * status. 5. Clean the ok folder and return the failure details.
	 * 
	 * @throws SystemException
	 */
	public Map<String, List<MerrillResponseVO>> merrillResponseStatusUpdationProcess()
			throws SystemException {

		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.merrillResponseStatusUpdationProcess() :: Enterted ");

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("Notice Distribution:: MerrillResponseStatusUpdationProcessor.merrillResponseStatusUpdationProcess() start:"
					+ new Timestamp(new java.util.Date().getTime()));

		}

		// Files come back keyed by name, oldest first by last-modified time; validation and the
		// folder copies keep that order.
		Map<String, File> merrillResponseFileMap = getListOfMerrillResponseFiles();

		// Returns exactly two entries, "OK" and "Error", and each key doubles as the target folder
		// name in the loop below.
		Map<String, List<File>> successAndFailureFiles = responseFileValidation(merrillResponseFileMap);

		for (Map.Entry<String, List<File>> filesInfo : successAndFailureFiles
				.entrySet()) {
			NoticeDistributionUtility.copyToFolder(filesInfo.getValue(),
					filesInfo.getKey());
		}

		// Lists the OK folder itself rather than using the map above, so any file present in that
		// folder is parsed, not only those copied in this run.
		Map<String, MerrillResponseVO> merrillResponseDataMap = getResponseFileData();

		// The boolean result is not used here; failures surface through failureDetailsMap and
		// through copies into the Error folder.
		checkAndUpdateStatus(merrillResponseDataMap);

		// Must run after checkAndUpdateStatus, because that method still reads failed files from
		// the OK folder in order to copy them to Error.
		NoticeDistributionUtility
				.cleanFilesFromDirectory("OK");
		if (logger.isDebugEnabled()) {

			endTime = new java.util.Date().getTime();
			logger.debug("Notice Distribution:: MerrillResponseStatusUpdationProcessor.merrillResponseStatusUpdationProcess() end:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates, so 2500 ms of elapsed time logs as 2 seconds.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("Notice Distribution:: MerrillResponseStatusUpdationProcessor.merrillResponseStatusUpdationProcess() Total Time in seconds:"
					+ totalTime);
		}
		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.merrillResponseStatusUpdationProcess() :: Method End ");
		return failureDetailsMap;
	}

	/**
	 * 
	 * This method will get the list of files from the folder, sorted by last
	 * modified time. Puts the files in a map with the file name as key and
	 * the file as value.
	 */
	public Map<String, File> getListOfMerrillResponseFiles() {

		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.getListOfMerrillResponseFiles() :: Enterted ");
		// LinkedHashMap keeps the sorted order below; a plain HashMap would lose the oldest-first
		// processing.
		Map<String, File> merrillResponseFileMap = new LinkedHashMap<String, File>();

		// Getting the Absolute Path of the folder
		File inBoundfolder = NoticeDistributionUtility.getAbsoluteFile("",
				"Work");

		// If the folder is available then process its files
		if (inBoundfolder != null) {

			// listFiles gives no defined order, hence the explicit sort that follows.
			File[] merrillResponseFiles = inBoundfolder.listFiles();

			// Sorts ascending by last-modified time, so the oldest file comes first. Arrays.sort
			// on objects is stable, so files with equal times keep their listed order.
			Arrays.sort(merrillResponseFiles, new Comparator<File>() {
				@Override
				public int compare(File f1, File f2) {
					return Long.valueOf(f1.lastModified()).compareTo(
							f2.lastModified());
				}
			});

			// Only regular files are taken and subdirectories are skipped. Names are unique within
			// one folder, so no entry is overwritten.
			for (int numberOfFiles = 0; numberOfFiles < merrillResponseFiles.length; numberOfFiles++) {
				if (merrillResponseFiles[numberOfFiles].isFile()) {
					merrillResponseFileMap.put(
							merrillResponseFiles[numberOfFiles].getName(),
							merrillResponseFiles[numberOfFiles]);
				}
			}

		}

		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.getListOfMerrillResponseFiles() :"
				+ merrillResponseFileMap.size() + ": Method End ");

		return merrillResponseFileMap;
	}

	/**
	 * 
	 * This method is for Adding the failure reason and the details in to the
	 * failure details map, grouped by error code.
	 */

	public void addMerrillResponseFailureDetails(String errorCode,
			String fileName, Integer orderNumber, String invalidOrderNumber,
			String invalidFieldName) {
		logger.info("Entered - MerrillResponseStatusUpdationProcessor.addMerrillResponseFailureDetails()");
		// Builds one record per call. The same file can be added several times, under one code or
		// several, when more than one check fails for it.
		MerrillResponseVO merrillResponseVo = new MerrillResponseVO();
		merrillResponseVo.setMerrillResponseFileName(fileName);
		merrillResponseVo.setTrackingNumber(orderNumber);
		merrillResponseVo.setInvalidOrderNumber(invalidOrderNumber);
		merrillResponseVo.setInvaildFieldName(invalidFieldName);
		File folder = new File(NoticeDistributionUtility.FAILURE_FOLDER);
		// Every record carries the same failure-folder path constant, whatever the error code.
		merrillResponseVo.setFolderPath(NoticeDistributionUtility.FAILURE_FOLDER_PROD);
		// Creates a list the first time a code is seen. For example, calls with "103", "103",
		// "104" give {"103": [a, b], "104": [c]}.
		List<MerrillResponseVO> details = failureDetailsMap.get(errorCode);
		if (details == null) {
			details = new ArrayList<MerrillResponseVO>();
			failureDetailsMap.put(errorCode, details);
		}
		details.add(merrillResponseVo);
		logger.info("Exit - MerrillResponseStatusUpdationProcessor.addMerrillResponseFailureDetails()");
	}

	/**
	 * 
	 * This method is used for dividing the files into valid file and the
	 * failure files.
	 * 
	 * For Example it the file have proper extension and properly named then it
	 * is valid files if it have proper extensions but not proper names and not
	 * matching the criteria then those are considered as failure files.
	 * 
	 * @param merrillResponseFileMap
	 */

	public Map<String, List<File>> responseFileValidation(
			Map<String, File> merrillResponseFileMap) throws SystemException {

		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.responseFileValidation() :: Enterted ");

		List<File> failureFiles = new ArrayList<File>();
		List<File> successFiles = new ArrayList<File>();
		int failureErrorCount = -1;

		Map<String, List<File>> successAndFailureFiles = new LinkedHashMap<String, List<File>>();

		for (Map.Entry<String, File> fileInfo : merrillResponseFileMap
				.entrySet()) {
			String fileName = "";

			// Entries with a blank name are skipped entirely, so they land in neither the OK list
			// nor the Error list.
			if (StringUtils.isNotBlank(fileInfo.getKey())) {
				fileName = fileInfo.getKey();

				String orderNo = "0";
				Integer orderNumber = null;

				try {
					// The order number is the last "_" token, cut at its first '.'. For example,
					// "A_B_12345.csv" splits into [A, B, 12345.csv] and gives "12345". A last
					// token with no '.' makes indexOf return -1, and substring(0, -1) throws,
					// which the catch records as code 103.
					String orderNoString[] = StringUtils.split(fileName.toString(),
							"_");
					orderNo = orderNoString[orderNoString.length - 1].substring(0,
							orderNoString[orderNoString.length - 1].indexOf('.'));
					orderNumber = null;
				} catch (StringIndexOutOfBoundsException e) {
					logger.error(
							"SENDSERVICE:"
									+ "Error occure while processing the file name for retrieving the ordernumber :"
									+ fileName, e);
					addMerrillResponseFailureDetails(
							"103",
							fileName, 0, "", "");
					failureFiles.add(fileInfo.getValue());
					failureErrorCount--;
					continue;

				}
				boolean orderNoCheck;

				try {
					// Non-digit text, or a value outside the int range such as "9999999999",
					// throws here. The raw text is then recorded as the invalid order number.
					orderNumber = Integer.valueOf(orderNo);
					// This assignment makes orderNoCheck definitely assigned. If the lookup below
					// throws, the flag stays false and the file falls into the not-found branch.
					orderNoCheck = false;
				} catch (NumberFormatException e) {
					logger.error(
							"SENDSERVICE:"
									+ "Error occure while processing the file name for retrieving the ordernumber :"
									+ fileName, e);
					failureFiles.add(fileInfo.getValue());
					addMerrillResponseFailureDetails(
							"103",
							fileName, 0, orderNo, "");
					continue;

				}

				// A SystemException caused by an SQLException is rethrown and aborts the whole
				// run. Any other lookup failure is recorded as 103 and the loop goes on.
				try {
					orderNoCheck = DaoFactory.INSTANCE.getNoticeDistributionDao()
							.checkOrderNoExists(orderNumber);
				} catch (SystemException e) {

					if (e.getCause() instanceof java.sql.SQLException) {
						throw e;
					}
					logger.error(
							"SENDSERVICE:"
									+ "Error occure while processing the file name for retrieving the ordernumber :"
									+ fileName, e);
					failureFiles.add(fileInfo.getValue());
					addMerrillResponseFailureDetails(
							"103",
							fileName, orderNumber, "", "");
				}

				if (!orderNoCheck) {
					failureFiles.add(fileInfo.getValue());
					logger.error("SENDSERVICE:"
							+ "Order no not exist in ACME" + orderNumber);
					addMerrillResponseFailureDetails(
							"103",
							fileName, orderNumber, "", "");
					continue;
				}

				// Checked only after the order number is known to exist, so a file with an unknown
				// order gets 103 even when its name is also wrong. The extension must be "csv" in
				// any letter case, and the name must start with the fixed prefix.
				if (FilenameUtils
						.getExtension(fileName)
						.equalsIgnoreCase("csv")
						&& fileName.startsWith("JH_SIGNATURE_")) {
					successFiles.add(fileInfo.getValue());

				} else {
					failureFiles.add(fileInfo.getValue());
					logger.error("SENDSERVICE:"
							+ "Merrill file name or format is not in an expected form"
							+ orderNumber);
					addMerrillResponseFailureDetails(
							"103",
							fileName, orderNumber, "", "");
				}
			}
		}

		// Both keys are put even when their lists are empty, so the caller copies to both folders
		// on every run.
		successAndFailureFiles.put("OK", successFiles);
		successAndFailureFiles.put("Error", failureFiles);

		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.responseFileValidation() :: Method End ");

		return successAndFailureFiles;
	}

	/**
	 * 
	 * This method is used to extract the data from the valid files into
	 * MerrillResponseVO and return the map keyed by file name.
	 * 
	 * Files with invalid data are copied to the failure folder and are not
	 * added to the map.
	 * 
	 * @throws SystemException
	 */
	public Map<String, MerrillResponseVO> getResponseFileData()
			throws SystemException {

		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.getResponseFileData() :: Enterted ");

		String[] line = null;
		// Assumes the OK folder exists; the files moved there by the previous step are read from
		// it.
		File successFolder = NoticeDistributionUtility.getAbsoluteFile("",
				"OK");

		File[] successFiles = successFolder.listFiles();

		// Oldest-first order carries into the returned LinkedHashMap. When two files concern the
		// same order, checkAndUpdateStatus therefore handles the older one first.
		Arrays.sort(successFiles, new Comparator<File>() {
			@Override
			public int compare(File f1, File f2) {
				return Long.valueOf(f1.lastModified()).compareTo(
						f2.lastModified());
			}
		});

		CSVReader reader = null;
		int size = 0;
		for (List<MerrillResponseVO> list : failureDetailsMap.values()) {
			size += list.size();
		}

		int failureErrorCount = -(size + 2);
		Map<String, MerrillResponseVO> merrillResponseDataMap = new LinkedHashMap<String, MerrillResponseVO>();
		for (File successfile : successFiles) {
			String fileName = successfile.getName();
			// One value object per file. Every data row writes into it, so fields set by a later
			// row replace those of an earlier row. dataFailure is also file-wide: one bad value in
			// any row rejects the whole file.
			MerrillResponseVO merrillResponseVO = new MerrillResponseVO();
			int csvLine;
			try {
				// The reader variable is shared across loop iterations. It is closed in the
				// finally block of the second try for each file that opened.
				reader = new CSVReader(
						new FileReader(successfile.getAbsolutePath()));
				csvLine = 0;

			} catch (FileNotFoundException e1) {
				// An unreadable file is recorded as 107 and skipped. It is not copied to the
				// failure folder.
				logger.error("SENDSERVICE:"
						+ "Error occured while reading the file for processing :"
						+ successfile.getName());
				addMerrillResponseFailureDetails(
						"107",
						fileName, 0, "", "");
				continue;
			}

			try {
				boolean dataFailure = false;
				boolean orderNumberExist = false;

				// readNext returns null at end of file. csvLine counts rows so that row 0, the
				// header, is skipped.
				while ((line = reader.readNext()) != null) {

					if (csvLine != 0) {
						// Starts at 0, so failures found in column 0 are recorded with tracking
						// number 0, because column 1 has not been read yet.
						Integer orderNumber = 0;
						String data[] = line;
						int dataLine = 0;
						// dataLine is the column index: 0 = file timestamp, 1 = tracking number, 2
						// = external order number, 3 = event name, 4 = event status, 5 = event
						// time, 6 = event details. Columns past 6 are only logged.
						for (String data1 : data) {
							merrillResponseVO
									.setMerrillResponseFileName(successfile
											.getName());
							if (dataLine == 0) {

								Date timestampCSV = null;
								if (StringUtils.isNotBlank(data1)) {
									try {
										// parseDate turns a ParseException into a SystemException,
										// and the catch records it as code 104 with field
										// "Timestamp".
										timestampCSV = parseDate(data1,
												dateFormatter_T_mmddyyyy);
									} catch (SystemException e) {
										dataFailure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName, orderNumber, "",
												"Timestamp");
										logger.info("Timestamp -  Issue with parsing timestamp for the status file name:"
												+ successfile.getName(), e);
									}
								} else {

									dataFailure = true;
									addMerrillResponseFailureDetails(
											"104",
											fileName, orderNumber, "",
											"Timestamp");
									logger.info("Timestamp - Not able to find the data for it");
								}
								// Set even when parsing failed, leaving the timestamp null; the
								// file is rejected anyway through dataFailure.
								merrillResponseVO.setTimeStampOnCsv(timestampCSV);

							} else if (dataLine == 1) {
								if (StringUtils.isNotBlank(data1)) {
									try {
										// The tracking number must parse and must exist in the
										// database. A SystemException from checkOrderNoExists is
										// not caught in this method, so it propagates and ends the
										// parse of all remaining files.
										orderNumber = Integer.valueOf(data1);
										orderNumberExist = DaoFactory.INSTANCE
												.getNoticeDistributionDao()
												.checkOrderNoExists(
														orderNumber);
										if (!orderNumberExist) {
											dataFailure = true;
											addMerrillResponseFailureDetails(
													"103",
													fileName, orderNumber, "",
													"");
											logger.info("Tracking Number -  Issue with parsing integer value for the status file name:"
													+ successfile.getName());
										} else {
											merrillResponseVO
													.setTrackingNumber(orderNumber);
										}

									} catch (NumberFormatException e) {
										dataFailure = true;
										addMerrillResponseFailureDetails(
												"103",
												fileName, 0,
												data1,
												"");
										logger.info("Tracking Number -  Issue with parsing integer value for the status file name:"
												+ successfile.getName(), e);
									}

								} else {

									dataFailure = true;
									addMerrillResponseFailureDetails(
											"103",
											fileName, 0, "", "");
									logger.info("Tracking Number - Not able to find the data for it");
								}
							} else if (dataLine == 2) {
								if (StringUtils.isNotBlank(data1)) {
									try {
										Integer merillOrderNumber = Integer
												.valueOf(data1);
										merrillResponseVO
												.setMerrillOrderNumber(merillOrderNumber);
									} catch (NumberFormatException e) {
										dataFailure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName, orderNumber, "",
												"OrderNumber");
										logger.error("SENDSERVICE:"
												+ "OrderNumber- Issue with parsing integer value for the status file name:"
												+ successfile.getName());
									}
								} else {
									// A blank external order number becomes 0. An InProgress event
									// with 0 then fails the "> 0" check in checkAndUpdateStatus.
									merrillResponseVO.setMerrillOrderNumber(0);
								}
							} else if (dataLine == 3) {
								if (StringUtils.isNotBlank(data1)) {
									// Matched case-insensitively, and the canonical spelling is
									// stored. For example, "completed" is stored as "Completed".
									String eventNames[] = {
											"FileError",
											"InProgress",
											"Completed",
											"CompletedNotMailed",
											"Cancelled"

									};
									String status = null;
									for (String event : eventNames) {

										if (data1.equalsIgnoreCase(event)) {
											status = event;

										}
									}
									if (StringUtils.isNotBlank(status)) {
										merrillResponseVO.setEventName(status);
									} else {
										dataFailure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName, orderNumber, "",
												"EventName");
										logger.info("EventName - Not able to find the proper status from our list"
												+ successfile.getName());
									}

								} else {

									dataFailure = true;
									addMerrillResponseFailureDetails(
											"104",
											fileName, orderNumber, "",
											"EventName");
									logger.info("EventName - Not able to find the data for it"
											+ successfile.getName());
								}
							} else if (dataLine == 4) {

								if (StringUtils.isNotBlank(data1)) {

									// Only 0 or 1 are accepted. The raw text is stored, not the
									// parsed number, and checkAndUpdateStatus later compares that
									// text with the string "1".
									Integer eventNames[] = { 0, 1 };
									Integer status = null;

									try {
										// Integer.valueOf does not trim, so " 1" throws and is
										// recorded as an EventStatus failure.
										Integer statusCode = Integer
												.valueOf(data1);
										for (Integer event : eventNames) {

											if (statusCode.equals(event)) {

												status = event;

											}
										}
										if (status != null) {
											merrillResponseVO
													.setEventStatus(data1);
										} else {
											dataFailure = true;
											addMerrillResponseFailureDetails(
													"104",
													fileName, orderNumber, "",
													"EventStatus");
											logger.info("EventStatus - Not able to find the proper status from our list"
													+ successfile.getName());

										}
									} catch (NumberFormatException e) {
										dataFailure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName, orderNumber, "",
												"EventStatus");
										logger.info("EventStatus - Not able to find the proper status from our list"
												+ successfile.getName());
									}

								} else {

									dataFailure = true;
									addMerrillResponseFailureDetails(
											"104",
											fileName, orderNumber, "",
											"EventStatus");
									logger.info("EventStatus - Not able to find the data for it"
											+ successfile.getName());
								}

							} else if (dataLine == 5) {

								Date eventTimeStamp = null;
								if (StringUtils.isNotBlank(data1)) {

									try {
										eventTimeStamp = parseDate(data1,
												dateFormatter_T_mmddyyyy);
									} catch (SystemException e) {
										dataFailure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName, orderNumber, "",
												"EventTimeStamp");
										logger.info("Timestamp -  Issue with parsing timestamp for the status file name:"
												+ successfile.getName(), e);
									}
								} else {

									dataFailure = true;
									addMerrillResponseFailureDetails(
											"104",
											fileName, orderNumber, "",
											"EventTimeStamp");
									logger.info("Timestamp - Not able to find the data for it");
								}
								// Like column 0, the value is set even when it is null after a
								// failure.
								merrillResponseVO.setEventTime(eventTimeStamp);
							}

							else if (dataLine == 6) {

								// A blank details column leaves eventDetails null on the object.
								// checkAndUpdateStatus then treats the details as missing: a
								// FileError makes no status change, and InProgress, Completed and
								// CompletedNotMailed fail.
								if (StringUtils.isNotBlank(data1)) {

									// Entries are separated by ';'. Each entry is either
									// "Name:Value" or a single token. For example,
									// "Stapled:Y;EnvelopeSize:letter;Resend;Paper jam" gives
									// stapled "Y", envelope "LETTER", resend true and free text
									// "Paper jam".
									String[] details = data1.split(";");

									StatusEventDetail eventDetailStatus = new StatusEventDetail();
									StringBuilder eventDetails = new StringBuilder();
									merrillResponseVO
											.setEventDetails(eventDetailStatus);

									for (String eventDetail : details) {
										// Anything after a second ':' is dropped, because only
										// parts 0 and 1 are read. String.split removes trailing
										// empty strings, so "Stapled:" yields one part and is
										// handled as a single token, not as a Stapled value.
										String[] detailParam = eventDetail
												.split(":");

										if (detailParam != null
												&& detailParam.length > 1) {

											String fieldName = detailParam[0];
											String fieldValue = detailParam[1];
											// Field names match in any case. Name:value pairs with
											// an unrecognised name are ignored without marking a
											// failure.
											if ("Stapled"
													.equalsIgnoreCase(fieldName)) {

												if (StringUtils
														.isNotBlank(fieldValue)
														&& "Y"
																.equalsIgnoreCase(fieldValue
																		.trim())) {

													// The trim applies only to the comparison. The
													// stored value is upper-cased but not trimmed, so "
													// y" is kept as " Y".
													eventDetailStatus
															.setStapedInd(fieldValue
																	.toUpperCase());
												} else if (StringUtils
														.isNotBlank(fieldValue)
														&& "N"
																.equalsIgnoreCase(fieldValue
																		.trim())) {
													eventDetailStatus
															.setStapedInd(fieldValue
																	.toUpperCase());
												} else {

													dataFailure = true;
													addMerrillResponseFailureDetails(
															"104",
															fileName,
															orderNumber,
															"",
															"EventDetail");
													logger.info("EventDetail -Stapled - Not able to find the stapled ind for it");
												}
											} else if ("EnvelopeSize"
													.equalsIgnoreCase(fieldName)) {

												if (StringUtils
														.isNotBlank(fieldValue)
														&& "letter"
																.equalsIgnoreCase(fieldValue
																		.trim())) {
													eventDetailStatus
															.setEnvelopeSize(fieldValue
																	.toUpperCase());
												} else if (StringUtils
														.isNotBlank(fieldValue)
														&& "booklet"
																.equalsIgnoreCase(fieldValue
																		.trim())) {
													eventDetailStatus
															.setEnvelopeSize(fieldValue
																	.toUpperCase());
												} else {

													dataFailure = true;
													addMerrillResponseFailureDetails(
															"104",
															fileName,
															orderNumber,
															"",
															"EventDetail");
													logger.info("EventDetail-EnvelopeSize - Not able to find the evelopeSize for it");
												}
											} else if ("MailedDate"
													.equalsIgnoreCase(fieldName)) {

												if (StringUtils
														.isNotBlank(fieldValue)) {

													Date mailedDate = null;

													try {
														// Parsed with the date-only pattern. Note that
														// StatusDate, not MailedDate, becomes the notice
														// status date for CompletedNotMailed events later
														// on.
														mailedDate = mailDateFormat
																.parse(fieldValue);
														eventDetailStatus
																.setMailedDate(mailedDate);
													} catch (ParseException e) {

														addMerrillResponseFailureDetails(
																"104",
																fileName,
																orderNumber,
																"",
																"EventDetail");
														logger.error("SENDSERVICE:"
																+ "EventDetail-MailedDate: Issue with parsing mail date from the file:"
																+ successfile.getName());
														dataFailure = true;
													}
												} else {

													dataFailure = true;
													addMerrillResponseFailureDetails(
															"104",
															fileName,
															orderNumber,
															"",
															"EventDetail");
													logger.info("EventDetail-MailedDate - Not able to find the MailedDate for it");
												}

											} else if ("StatusDate"
													.equalsIgnoreCase(fieldName)) {

												if (StringUtils
														.isNotBlank(fieldValue)) {

													Date statusDate = null;

													try {
														statusDate = mailDateFormat
																.parse(fieldValue);
														eventDetailStatus
																.setStatusDate(statusDate);
													} catch (ParseException e) {

														addMerrillResponseFailureDetails(
																"104",
																fileName,
																orderNumber,
																"",
																"EventDetail");
														logger.error("SENDSERVICE:"
																+ "EventDetail=StatusDate: Issue with parsing mail date from the file:"
																+ successfile.getName());
														dataFailure = true;
													}
												} else {

													dataFailure = true;
													addMerrillResponseFailureDetails(
															"104",
															fileName,
															orderNumber,
															"",
															"EventDetail");
													logger.info("EventDetail=StatusDate - Not able to find the StatusDate for it");
												}

											} else if ("ProductionCost"
													.equalsIgnoreCase(fieldName)) {

												if (StringUtils
														.isNotBlank(fieldValue)) {

													BigDecimal productionCost = null;

													try {
														// BigDecimal accepts forms such as "12.50" or "1E3".
														// Surrounding spaces make it throw, and that is
														// recorded as an EventDetail failure.
														productionCost = new BigDecimal(
																fieldValue);

														eventDetailStatus
																.setProductionCost(productionCost);
													} catch (NumberFormatException e) {

														dataFailure = true;
														addMerrillResponseFailureDetails(
																"104",
																fileName,
																orderNumber,
																"",
																"EventDetail");
														logger.info("EventDetail-ProductionCost - Not able to find the ProductionCost for it");
													}
												} else {

													dataFailure = true;
													addMerrillResponseFailureDetails(
															"104",
															fileName,
															orderNumber,
															"",
															"EventDetail");
													logger.info("EventDetail-ProductionCost - Not able to find the ProductionCost for it");
												}
											}
										}

										else if (detailParam != null
												&& detailParam.length == 1) {
											// Only the exact token "Resend", in any case, sets the
											// resend flag.
											if (eventDetail != null
													&& "Resend"
															.equalsIgnoreCase(eventDetail)) {
												eventDetailStatus
														.setResendInd(true);

											} else {
												// Other single tokens are appended with no separator
												// between them, so "a;b" becomes the text "ab".
												eventDetails.append(eventDetail);
											}
										}
									}
									// Set even when no free text was found, giving an empty
									// string.
									eventDetailStatus.setEventDetails(eventDetails.toString());
								}
							}

							else {
								logger.info("Addition information carried in this status file");
							}
							dataLine++;
						}
					}
					csvLine++;

				}

				// Only files without any data failure enter the returned map, keyed by file name.
				if (!dataFailure)
					merrillResponseDataMap.put(successfile.getName(),
							merrillResponseVO);

				else {

					// The property value is used as a plain prefix of the file name, so it has to
					// end with a path separator for the copy to land inside that folder.
					FileUtils
							.copyFile(
									successfile,
									new File(
											NoticePrintProperties
													.get("NOTICE_DISTRIBUTION_FAILURE_FOLDER")
													+ successfile.getName()));
				}
			} catch (IOException e) {
				// An I/O failure while reading is only logged. The file is neither added to the
				// map nor copied to the failure folder.
				logger.error("SENDSERVICE:"
						+ "Error occured while reading the CSV file"
						+ successfile.getName(), e);

			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						logger.error("SENDSERVICE:"
								+ "Error occured while reading the CSV file"
								+ successfile.getName(), e);

					}

				}
			}

		}
		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.getResponseFileData() :: Method End  ");
		return merrillResponseDataMap;
	}

	/**
	 * 
	 * This method will update the notice status based on the event sent by
	 * Merrill for each order. Files whose status could not be applied are
	 * moved to the error folder.
	 * 
	 * @param merrillResponseDataMap
	 */
	public boolean checkAndUpdateStatus(
			Map<String, MerrillResponseVO> merrillResponseDataMap)
			throws SystemException {
		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.checkStatus() :: Enterted ");

		// Holds, for this call only, the last NoticeRequest updated per order number. A second
		// file for the same order in one run then starts from that in-memory state instead of the
		// freshly loaded record.
		Map<Integer, NoticeRequest> SourceStatusMap = new HashMap<Integer, NoticeRequest>();


		for (Map.Entry<String, MerrillResponseVO> merrillResponseData : merrillResponseDataMap
				.entrySet()) {

			boolean failure = false;
			MerrillResponseVO merrillResponseVO = merrillResponseData
					.getValue();
			Integer orderNumber = merrillResponseVO.getTrackingNumber();
			String fileName = merrillResponseVO.getMerrillResponseFileName();
			NoticeRequest noticeRequest = null;

			StatusEventDetail eventDetails = merrillResponseVO
					.getEventDetails();
			// Loaded from the database for every file, even when the entry in SourceStatusMap
			// replaces it just below.
			noticeRequest = DaoFactory.INSTANCE.getNoticeDistributionDao()
					.getNoticeByOrderNo(orderNumber);
			

			// For a repeated order, the source status is the previous status, unless that status
			// was FILE_ERROR_MERRILL or MERRILL_CANCEL. In those two cases the notice's own FE or
			// Cancel source status is used instead.
			if (SourceStatusMap != null
					&& SourceStatusMap.get(orderNumber) != null) {
				noticeRequest = SourceStatusMap.get(orderNumber);
				String sourceStatus = SourceStatusMap.get(orderNumber)
						.getNoticeStatus();
				if (NoticeStatus.FILE_ERROR_MERRILL.getStatusCode()
						.equalsIgnoreCase(sourceStatus))
					sourceStatus = noticeRequest.getNoticeStatusFE();
				else if (NoticeStatus.MERRILL_CANCEL.getStatusCode()
						.equalsIgnoreCase(sourceStatus)) {
					sourceStatus = noticeRequest.getNoticeStatusCancel();
				}

				noticeRequest.setNoticeSourceStatus(sourceStatus);

			}

			// The error path runs for event name "FileError" or for event status "1", whatever the
			// name. For example, "Completed" with status "1" lands here.
			if ("FileError"
					.equalsIgnoreCase(merrillResponseVO.getEventName())
					|| "1".equalsIgnoreCase(
									merrillResponseVO.getEventStatus())) {

				// A notice that is already cancelled or completed is not changed; the file is
				// marked failed and copied to Error below.
				if (noticeRequest.getNoticeStatus().equals(
						NoticeStatus.CANCELLED.getStatusCode())
						|| noticeRequest
								.getNoticeStatus()
								.equals(NoticeStatus.COMPLETED.getStatusCode())) {
					failure = true;

					logger.error("SENDSERVICE:"
							+ "Merrill did not provide  the proper Notice status for the order:"
							+ merrillResponseVO.getTrackingNumber());
				} else {
					if (eventDetails != null
							&& eventDetails.isResendInd()) {
						// Starts at 1. If the count lookup fails for a reason other than SQL, the
						// value stays 1 and the else branch below records FILE_ERROR_MERRILL.
						int resendCount = 1;
						try {
							resendCount = DaoFactory
									.INSTANCE
									.getNoticeDistributionDao()
									.getResendCount(
											merrillResponseVO
													.getTrackingNumber());
						} catch (SystemException e) {
							if (e.getCause() instanceof java.sql.SQLException) {
								throw e;
							}
							failure = true;
							addMerrillResponseFailureDetails(
									"107", fileName,
									orderNumber, "", "");
							logger.error("SENDSERVICE:"
									+ "Problem in retrieving count for the Merrill status notice:"
									+ merrillResponseVO.getTrackingNumber());

						}
						// A count of 0 allows a resend: the notice moves to RE_SEND and its resend
						// count is set to 1. Any other count records the error to send again
						// instead.
						if (resendCount == 0) {

							noticeRequest
									.setNoticeStatus(NoticeStatus.RE_SEND
											.getStatusCode());
							noticeRequest
									.setMerrillStatusFileName(merrillResponseVO
											.getMerrillResponseFileName());
							noticeRequest
									.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
											.getAction());
							noticeRequest.setReSendCount(1);
							SourceStatusMap.put(orderNumber, noticeRequest);
							NoticeDistributionUtility
									.createNoticeDistributionProcessDetailsEvent(
											noticeRequest,
											"REGPRC");
						} else {
							
							noticeRequest
									.setNoticeStatus(NoticeStatus.FILE_ERROR_MERRILL
											.getStatusCode());
							noticeRequest
									.setErrorCode(ErrorMessages.Error.RESEND_FROM_MERRILL_STATUS_AGAIN
											.getCode());
							noticeRequest
									.setMerrillStatusFileName(merrillResponseVO
											.getMerrillResponseFileName());

							noticeRequest
									.setErrorMessage(ErrorMessages.Error.RESEND_FROM_MERRILL_STATUS_AGAIN
											.getDescription());
							noticeRequest
									.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
											.getAction());
							SourceStatusMap.put(orderNumber, noticeRequest);
							NoticeDistributionUtility
									.createNoticeDistributionProcessDetailsEvent(
											noticeRequest,
											"REGPRC");
						}
					} else if (eventDetails != null) {
						noticeRequest
								.setNoticeStatus(NoticeStatus.FILE_ERROR_MERRILL
										.getStatusCode());
						noticeRequest
								.setErrorCode(ErrorMessages.Error.FILE_ERROR_MERRILL_STATUS
										.getCode());
						noticeRequest
								.setMerrillStatusFileName(merrillResponseVO
										.getMerrillResponseFileName());
						// Free text from the details becomes the error message only when it is
						// non-blank and under 512 characters. A 600-character text, for example,
						// falls back to the default description.
						if (StringUtils.isNotBlank(eventDetails
								.getEventDetails())
								&& eventDetails.getEventDetails().length() < 512) {
							noticeRequest
									.setErrorMessage(eventDetails
											.getEventDetails());
						} else {
							noticeRequest
									.setErrorMessage(ErrorMessages.Error.FILE_ERROR_MERRILL_STATUS
											.getDescription());
						}
						noticeRequest
								.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
										.getAction());
						SourceStatusMap.put(orderNumber, noticeRequest);
						NoticeDistributionUtility
								.createNoticeDistributionProcessDetailsEvent(
										noticeRequest,
										"REGPRC");
					}
				}
				// Every file on the error path gets a 107 record, even when the status was
				// updated. The file itself is copied to Error only when failure is set.
				addMerrillResponseFailureDetails(
						"107",
						fileName, orderNumber, "", "");
				logger.error("SENDSERVICE:"
						+ "Merrill Sent the File error Status:"
						+ merrillResponseVO.getTrackingNumber());
			} else {
				if ("InProgress"
						.equalsIgnoreCase(merrillResponseVO.getEventName())) {

					// InProgress needs the stapled indicator, the envelope size and a positive
					// external order number. All three come from the details and column 2.
					if (eventDetails != null
							&& StringUtils.isNotBlank(eventDetails
									.getStapedInd())
							&& StringUtils.isNotBlank(eventDetails
									.getEnvelopeSize())
							&& merrillResponseVO.getMerrillOrderNumber() > 0) {

						// Applied unless the notice is already COMPLETED or CANCELLED. The
						// external order number stored here is what the later Completed, Cancelled
						// and CompletedNotMailed events must match.
						if (!noticeRequest
								.getNoticeStatus()
								.equals(NoticeStatus.COMPLETED
										.getStatusCode())
								&& !noticeRequest.getNoticeStatus().equals(
										NoticeStatus.CANCELLED
												.getStatusCode())) {
							
							noticeRequest.setOrderStapledInd(eventDetails
									.getStapedInd());
							noticeRequest.setEnvelopeSize(eventDetails
									.getEnvelopeSize());
							noticeRequest
									.setMerrillOrderNo(merrillResponseVO
											.getMerrillOrderNumber());
							noticeRequest
									.setNoticeStatus(NoticeStatus.IN_PROGRESS
											.getStatusCode());
							noticeRequest
									.setMerrillStatusFileName(merrillResponseVO
											.getMerrillResponseFileName());
							noticeRequest
									.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
											.getAction());
							SourceStatusMap.put(orderNumber, noticeRequest);
							NoticeDistributionUtility
									.createNoticeDistributionProcessDetailsEvent(
											noticeRequest,
											"REGPRC");

						} else {
							failure = true;
							logger.error("SENDSERVICE:"
									+ "Merrill did not provide  the proper Notice status for the order:"
									+ merrillResponseVO
											.getTrackingNumber());
						}

					} else {
						logger.error("SENDSERVICE:"
								+ "Merrill didn't provided the complete detail for IN progress Notice status update for the Order:"
								+ merrillResponseVO.getTrackingNumber());
						failure = true;
						addMerrillResponseFailureDetails(
								"104",
								fileName, orderNumber, "",
								"EventDetail");
					}

				} else if ("Completed"
						.equalsIgnoreCase(merrillResponseVO.getEventName())) {

					// Completed needs the mailed date, the status date and the production cost all
					// present in the details.
					if (eventDetails != null
							&& eventDetails.getMailedDate() != null
							&& eventDetails.getStatusDate() != null
							&& eventDetails.getProductionCost() != null) {

						if (!noticeRequest.getNoticeStatus().equals(
								NoticeStatus.FILE_ERROR.getStatusCode())
								&& !noticeRequest.getNoticeStatus().equals(
										NoticeStatus.CANCELLED.getStatusCode())) {

							// The external order number in the file must equal the one stored on
							// the notice; otherwise the file fails with code 105.
							if (merrillResponseVO.getMerrillOrderNumber() == noticeRequest
									.getMerrillOrderNo()) {
								// Formatted back to the date-only pattern for the annual and
								// conversion completion events.
								String mailDateStr = mailDateFormat
										.format(eventDetails.getMailedDate());
								noticeRequest
										.setProductionCostAmount(eventDetails
												.getProductionCost());
								// The mailed date, not the status date, becomes the notice status
								// date.
								noticeRequest
										.setNoticeStatusDate(eventDetails
												.getMailedDate());
								noticeRequest
										.setNoticeStatus(NoticeStatus.COMPLETED
												.getStatusCode());
								noticeRequest
										.setMerrillStatusFileName(merrillResponseVO
												.getMerrillResponseFileName());
								noticeRequest
										.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
												.getAction());
								SourceStatusMap.put(orderNumber,
										noticeRequest);
								NoticeDistributionUtility
										.createNoticeDistributionProcessDetailsEvent(
												noticeRequest,
												"REGPRC");

								// The status-update event has already been created at this point.
								// A failure while sending the follow-up event marks the file
								// failed with 104 but leaves that update in place.
								if (NoticeType.ANNUAL
										.getType()
										.equalsIgnoreCase(
												noticeRequest
														.getNoticeTypeCode())) {
									try {
										createCompletedAnnualNotificationEvent(
												noticeRequest.getContractId(),
												mailDateStr,
												merrillResponseVO
														.getMerrillOrderNumber());
									} catch (SystemException e) {
										logger.error("SENDSERVICE:"
												+ "Problem in creating annual completed event for the Completed status notice:"
												+ merrillResponseVO
														.getTrackingNumber());
										failure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName,
												orderNumber,
												"",
												"EventDetail");
									}
								}
								if (NoticeType.CONVERSION
										.getType()
										.equalsIgnoreCase(
												noticeRequest
														.getNoticeTypeCode())) {
									try {

										createCompletedConversionNotificationEvent(
												noticeRequest.getContractId(),
												mailDateStr,
												merrillResponseVO
														.getMerrillOrderNumber());
									} catch (SystemException e) {
										logger.error("SENDSERVICE:"
												+ "Problem in creating conversion completed event for the Completed status notice:"
												+ merrillResponseVO
														.getTrackingNumber());
										failure = true;
										addMerrillResponseFailureDetails(
												"104",
												fileName,
												orderNumber,
												"",
												"EventDetail");

									}
								}

							} else {
								failure = true;
								addMerrillResponseFailureDetails(
										"105",
										fileName, orderNumber, "", "");
								logger.error("SENDSERVICE:"
										+ "Merrill did not provide  the proper merrillOrder no for the order:"
										+ merrillResponseVO
												.getTrackingNumber());
							}

						} else {
							failure = true;
							logger.error("SENDSERVICE:"
									+ "Merrill did not provide  the proper Notice status for the order:"
									+ merrillResponseVO
											.getTrackingNumber());
						}

					} else {
						failure = true;
						logger.error("SENDSERVICE:"
								+ "Merrill didn't provided the complete detail for Completed Notice status update for the order:"
								+ merrillResponseVO.getTrackingNumber());
						addMerrillResponseFailureDetails(
								"104",
								fileName, orderNumber, "",
								"EventDetail");
					}

				} else if ("Cancelled"
						.equalsIgnoreCase(merrillResponseVO.getEventName())) {

					// Cancelled needs no details. It is refused when the notice is already
					// FILE_ERROR or COMPLETED, and it is recorded with event code "CANMER" instead
					// of "REGPRC".
					if (!noticeRequest.getNoticeStatus().equals(
							NoticeStatus.FILE_ERROR.getStatusCode())
							&& !noticeRequest.getNoticeStatus().equals(
									NoticeStatus.COMPLETED.getStatusCode())) {

						if (merrillResponseVO.getMerrillOrderNumber() == noticeRequest
								.getMerrillOrderNo()) {

							noticeRequest.setMerrillOrderNo(merrillResponseVO
									.getMerrillOrderNumber());

							noticeRequest
									.setNoticeStatus(NoticeStatus.CANCELLED
											.getStatusCode());
							noticeRequest
									.setMerrillStatusFileName(merrillResponseVO
											.getMerrillResponseFileName());
							noticeRequest
									.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
											.getAction());
							SourceStatusMap.put(orderNumber, noticeRequest);
							NoticeDistributionUtility
									.createNoticeDistributionProcessDetailsEvent(
											noticeRequest,
											"CANMER");

						} else {
							failure = true;
							addMerrillResponseFailureDetails(
									"105", fileName, orderNumber,
									"", "");
							logger.error("SENDSERVICE:"
									+ "Merrill did not provide  the proper merrillOrder no for the order:"
									+ merrillResponseVO
											.getTrackingNumber());
						}

					} else {
						failure = true;
						logger.error("SENDSERVICE:"
								+ "Merrill did not provide  the proper Notice status for the order:"
								+ merrillResponseVO
										.getTrackingNumber());
					}

				} else if ("CompletedNotMailed"
						.equalsIgnoreCase(merrillResponseVO.getEventName())) {

					// CompletedNotMailed needs the status date and the production cost. On success
					// the notice takes status MERRILL_CANCEL, dated by the status date.
					if (eventDetails != null
							&& eventDetails.getStatusDate() != null
							&& eventDetails.getProductionCost() != null) {
						if (!noticeRequest
								.getNoticeStatus()
								.equals(NoticeStatus.FILE_ERROR
										.getStatusCode())
								&& !noticeRequest
										.getNoticeStatus()
										.equals(NoticeStatus.COMPLETED
												.getStatusCode())) {

							if (merrillResponseVO.getMerrillOrderNumber() == noticeRequest
									.getMerrillOrderNo()) {

								noticeRequest
										.setMerrillOrderNo(merrillResponseVO
												.getMerrillOrderNumber());
								noticeRequest
										.setProductionCostAmount(eventDetails
												.getProductionCost());
								noticeRequest
										.setNoticeStatusDate(eventDetails
												.getStatusDate());
								noticeRequest
										.setNoticeStatus(NoticeStatus.MERRILL_CANCEL
												.getStatusCode());
								noticeRequest
										.setMerrillStatusFileName(merrillResponseVO
												.getMerrillResponseFileName());
								noticeRequest
										.setNoticeAction(NoticeAction.UPDATE_NOTICE_STATUS
												.getAction());
								SourceStatusMap.put(orderNumber,
										noticeRequest);
								NoticeDistributionUtility
										.createNoticeDistributionProcessDetailsEvent(
												noticeRequest,
												"CANMER");
							} else {
								failure = true;
								addMerrillResponseFailureDetails(
										"105",
										fileName, orderNumber, "", "");
								logger.error("SENDSERVICE:"
										+ "Merrill did not provide  the proper merrillOrder no for the order:"
										+ merrillResponseVO
												.getTrackingNumber());
							}

						} else {
							failure = true;
							logger.error("SENDSERVICE:"
									+ "Merrill did not provide  the proper Notice status for the order:"
									+ merrillResponseVO
											.getTrackingNumber());
						}

					} else {

						logger.error("SENDSERVICE:"
								+ "Merrill didn't provided the complete detail for Completed Not mailed Notice status update for the order:"
								+ merrillResponseVO.getTrackingNumber());
						failure = true;
						addMerrillResponseFailureDetails(
								"104",
								fileName, orderNumber, "",
								"EventDetail");
					}

				}
			}
			// Failed files are copied from the OK folder into Error; the caller then empties the
			// OK folder.
			if (failure) {
				NoticeDistributionUtility.copyToFolder(
						NoticeDistributionUtility.getAbsoluteFile(fileName,
								"OK"),
						"Error");

			}

		}
		logger.info("Notice Distribution:: MerrillResponseStatusUpdationProcessor.checkStatus() :: Method End  ");

		// Returns true whenever the method finishes without an exception.
		return true;

	}

	/**
	 * 
	 * This method sends the event that the merrill order for the annual
	 * notice is completed and mailed.
	 * 
	 * @param contractId
	 * @param mailedDateStr
	 * @param merrillOrderNumber
	 */
	public static void createCompletedAnnualNotificationEvent(int contractId,
			String mailedDateStr, Integer merrillOrderNumber)
			throws SystemException {
		logger.info("entered -> createCompletedAnnualNotificationEvent");

		// Builds a completion event addressed to the consumer name set below, with a fixed
		// initiator value, and sends it as a JMS message through the event client utility. A
		// SystemException from the send reaches the caller, which records code 104.
		CompletedAnnualNoticeMailEvent event = new CompletedAnnualNoticeMailEvent();
		event.setConsumerName("MessageGeneratorMDB");
		event.setInitiator(8L);
		event.setContractId(contractId);
		event.setMailedDate(mailedDateStr);
		event.setMerrillOrderNumber(merrillOrderNumber);
		ServiceFactory.getEventClientUtility()
				.prepareAndSendJMSMessage(event);
		logger.info("exit -> AnnualNoticeTrigger-createNoticeAnnualAdvanceNotificationEvent");
	}

	/**
	 * 
	 * This method sends the event that the merrill order for the conversion
	 * notice is completed and mailed.
	 * 
	 * @param contractId
	 * @param mailedDateStr
	 * @param merrillOrderNumber
	 */
	public static void createCompletedConversionNotificationEvent(
			int contractId, String mailedDateStr, Integer merrillOrderNumber)
			throws SystemException {
		logger.info("entered -> MerrillResponseStatusUpdationProcessor::createCompletedConversionNotificationEvent");

		// Same construction and send as the annual variant, using the conversion event type.
		CompletedConversionNoticeMailEvent event = new CompletedConversionNoticeMailEvent();
		event.setConsumerName("MessageGeneratorMDB");
		event.setInitiator(8L);
		event.setContractId(contractId);
		event.setMailedDate(mailedDateStr);
		event.setMerrillOrderNumber(merrillOrderNumber);
		ServiceFactory.getEventClientUtility()
				.prepareAndSendJMSMessage(event);
		logger.info("exit -> MerrillResponseStatusUpdationProcessor-createCompletedConversionNotificationEvent");
	}

	/**
	 * 
	 * This method takes the date in the string and convert it to date and
	 * return the data .
	 * 
	 * @param dateStr
	 * @param formatter
	 * @throws SystemException
	 */

	public static Date parseDate(String dateStr, FastDateFormat formatter)
			throws SystemException {
		Date date = null;
		try {
			// Any ParseException is rethrown as a SystemException that carries the input text.
			// Callers catch it to record a 104 failure for the field.
			date = formatter.parse(dateStr);
		} catch (ParseException e) {
			String message = "SENDSERVICE:" + "parseDate() Failed to parse Date:"
					+ dateStr;
			logger.error(message);

			throw new SystemException(e, message);
		}

		return date;
	}

}
