/*
 * Builds a comma-separated investment inventory file for one service provider, covering the month
 * after the last processed month end. It writes the file to an outbound folder and an archive
 * folder, emails it, and then advances the stored month end. main loads the properties, runs
 * process and turns the outcome into an exit status. process checks the provider against the
 * property list and the DAO, then checks that the business date has reached the target month end
 * and that four month-end data sources hold rows. It builds a header followed by one row per DAO
 * record, and dumpOutputToFile writes, mails and archives the result. Paths, file names and the
 * computed month end are instance fields that several methods read and overwrite.
 */
package com.teldelor.pension.cofid;

import com.teldelor.pension.cofid.dao.CofidMerrillDAO;
import com.teldelor.pension.cofid.vo.CofidMerrillInvestmentInventoryVO;
import com.teldelor.pension.contract.cofid.ServiceProviderVO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.util.properties.ConfigurationException;
import com.teldelor.util.render.DateRender;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This batch processor generates the csv investment inventory feed file for the Merrill partner.
 */
public class MerrillInvestmentInventoryFileGenerator {
	/**
	 * Shared by every instance; main and all failure branches log through it.
	 */
	private static Logger logger = Logger.getLogger(MerrillInvestmentInventoryFileGenerator.class);
	/**
	 * Outbound file name: the MERRILL_FILENAME_FORMAT prefix, the run date as MMddyyyy, then
	 * ".csv". Built by dumpOutputToFile and passed by name to the email step.
	 */
	private StringBuilder csvMerrillFileFormat = new StringBuilder();
	/**
	 * Archive file name: run date, run time and a fixed suffix joined by underscores.
	 */
	private StringBuilder archiveCsvMerrillFileFormat = new StringBuilder();
	private String archiveFilePath = null;
	private String outboundFilePath = null;
	/**
	 * Set from BASE_DIRECTORY_PATH at the start of process. getMerrillServiceProviderInfo
	 * concatenates onto it, so it must be set before that call.
	 */
	private String baseDirectoryPath = null;
	/**
	 * FastDateFormat is thread-safe. Here it parses the stored last month end, which must be in
	 * yyyy-MM-dd form or parsing throws ParseException.
	 */
	private static FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");
	/**
	 * The month end being processed. process sets it, and sendEmailNotification and sendMessage
	 * each recompute it from the stored value.
	 */
	private Date nextBusinessMonthEndDate = null;
	private static final String PROPERTIES_FILE_NAME = "/MerrillBatch.properties";
	private MerrillBatchProperties merrillBatchProperties = null;
	/**
	 * Filled only when the argument code is in the SERVICE_PROVIDERS list and the DAO lookup
	 * returns a name. Otherwise it stays null.
	 */
	private ServiceProviderVO serviceProvider = null;
	private String exceptionString = "Exception " + "\t";
	/**
	 * Maps an investment type id to its unique fund identifier. It is filled from the
	 * UNIQUE_FUND_IDENTIFIERS property while rows are built, and its entries persist from one row
	 * to the next.
	 */
	Map<String, String> uniqueFundIdentifiersMap = new HashMap<String, String>();

	/**
	 * Used both as the email body type and as the MIME type given to the attachment data source.
	 */
	private static final String CONTENT_TYPE = "text/html";
	private static final String PROTOCOL = "smtp";

	/**
	 * Only stores the properties. Paths and the provider are resolved later by process.
	 */
	public MerrillInvestmentInventoryFileGenerator(MerrillBatchProperties merrillBatchProperties) {
		this.merrillBatchProperties = merrillBatchProperties;
	}

	/**
	 * Program entry point for the generator.
	 */
	public static void main(String[] args) {
		// Holds the exit status; it starts at 0 and is replaced by what process returns.
		int result = 0;
		try {
			MerrillBatchProperties merrillBatchProperties = new MerrillBatchProperties();
			// A SystemException from loading the properties skips the run entirely and is caught
			// by the outer handler, giving status 99.
			merrillBatchProperties.loadFromPropertyFiles(PROPERTIES_FILE_NAME);
			MerrillInvestmentInventoryFileGenerator processor = new MerrillInvestmentInventoryFileGenerator(
					merrillBatchProperties);
			try {
				// process returns 0 on success or when there is nothing to do yet, 1 when the
				// stored month end is missing, 2 to 5 for missing month-end data, and 98 for a bad
				// provider code.
				result = processor.process(args);
			} catch (Exception exception) {
				logger.error("Exception :" + exception.getMessage(), exception);
				// After any exception during processing, every file in the outbound and archive
				// folders whose name contains .csv is removed. This is skipped only when args is
				// null.
				if (null != args && args[0] != null) {
					processor.deleteFilesFromOutboundFolder();
					processor.deleteFilesFromArchiveFolder();
				}
				// Every exception thrown out of process, including write and email failures, maps
				// to 99.
				result = 99;
			}
		} catch (SystemException exception) {
			logger.error("Exception :" + exception.getMessage(), exception);
			result = 99;
		}
		// Ends the JVM with the chosen status, so this method never returns normally.
		System.exit(result);
	}

	public MerrillBatchProperties getMerrillBatchProperties() {
		return merrillBatchProperties;
	}

	public void setMerrillBatchProperties(MerrillBatchProperties merrillBatchProperties) {
		this.merrillBatchProperties = merrillBatchProperties;
	}

	public void setBaseDirectoryPath(String baseDirectoryPath) {
		this.baseDirectoryPath = baseDirectoryPath;
	}

	/**
	 * Checks the given service provider code against the property file and the database.
	 */
	public int getMerrillServiceProviderInfo(String serviceProviderCode, ServiceProviderVO serviceProviderVOObject)
			throws SystemException, RemoteException, ConfigurationException, SQLException {
		// Builds a new provider object, and publishes it to the serviceProvider field only on full
		// success. The int result only signals the outcome: 0 on success, 98 on either failure.
		ServiceProviderVO serviceProviderVO = new ServiceProviderVO();
		// The key must be present because split runs on it directly. The property is a
		// comma-separated list of allowed provider codes.
		String[] serviceProviderPropertyString = getMerrillBatchProperties().get("SERVICE_PROVIDERS").split(",");
		boolean checkProviderAvailability = false;
		boolean checkDBServiceProviderAvailability = false;

		if (null != serviceProviderPropertyString && serviceProviderPropertyString.length > 0) {
			for (String serviceprovider : serviceProviderPropertyString) {
				// Paths and the file format are set on every pass, not only on a match. They are
				// plain concatenations onto baseDirectoryPath, so the property values must already
				// carry their separators.
				serviceProviderVO.setFileNameFormat(getMerrillBatchProperties().get("MERRILL_FILENAME_FORMAT"));
				String outboundPath = getMerrillBatchProperties().get("MERRILL_DIRECTORY_OUTBOUND");
				String archivePath = getMerrillBatchProperties().get("MERRILL_DIRECTORY_ARCHIVE");
				String serviceProviderOutboundPath = baseDirectoryPath.concat(outboundPath);
				String serviceProviderArchivePath = baseDirectoryPath.concat(archivePath);
				serviceProviderVO.setOutboundDirectory(serviceProviderOutboundPath);
				serviceProviderVO.setArchiveDirectory(serviceProviderArchivePath);
				serviceProviderVO.setServiceProviderCode(serviceProviderCode);
				// Matching ignores case, so an argument of "abc" matches a list entry "ABC". List
				// entries are not trimmed, so the property must not have spaces around its commas.
				if (serviceProviderCode.equalsIgnoreCase(serviceprovider)) {
					checkProviderAvailability = true;
					serviceProviderVO.setSelectedForRun(true);
					// The DAO lookup returns a name or null. A non-null name marks the provider
					// active, publishes it and ends the loop. On null the loop keeps scanning, and
					// later entries match only if the same code is listed again.
					String dbServiceProviderCode = CofidMerrillDAO.checkServiceProviderAvailability(serviceProviderCode);
					if (null != dbServiceProviderCode) {
						serviceProviderVO.setDbServiceProviderName(dbServiceProviderCode);
						serviceProviderVO.setActive(true);
						checkDBServiceProviderAvailability = true;
						serviceProvider = serviceProviderVO;
						break;
					}

				}
			}
		}
		// A code not found in the property list is reported first. Both this case and a code found
		// in the list but rejected by the DAO return 98.
		if (!checkProviderAvailability) {
			logger.error(exceptionString + "Service Provider code:" + serviceProviderCode
					+ " in the argument of batch file does not exist in the property file");
			return 98;

		}
		if (!checkDBServiceProviderAvailability) {
			logger.error(exceptionString + "Service Provider code:" + serviceProviderCode
					+ " in the property does not exist or expired in psw100.cofiduciary_service_provider.");
			return 98;
		}
		return 0;
	}

	/**
	 * Upper-cases the key and adds a trailing dot, so "abc" becomes "ABC.".
	 */
	public String getPropertyKey(String key) {
		StringBuilder propertyKey = new StringBuilder(key);
		propertyKey.append(".");
		return propertyKey.toString().toUpperCase();
	}

	/**
	 * Takes the stored last month end and returns the last day of the following month. From a
	 * 31-day month followed by a 30-day month, adding one month clamps the day to 30 and the
	 * maximum stays 30. From a 30-day month followed by a 31-day month, adding one month gives day
	 * 30 and setting the actual maximum moves it to 31.
	 */
	public Date getNextBusinessMonthEndDate(String feedFileLastProcessMonthEndDate) throws ParseException,
			SystemException, ConfigurationException, SQLException {

		// Parse the last processed month end date.
		Date monthEndDate = DATE_FORMAT.parse(feedFileLastProcessMonthEndDate);

		// Move to the following month and set the day to its last day.
		Calendar cal = Calendar.getInstance();
		// The parsed date has midnight as its time, and Calendar uses the default time zone. The
		// result is therefore midnight on the computed day.
		cal.setTime(monthEndDate);
		cal.add(Calendar.MONTH, 1);
		// getActualMaximum is read after the month has changed, so it reflects the new month's
		// length, including leap-year February.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

		return cal.getTime();
	}

	/**
	 * Main process logic.
	 */
	public int process(String[] args) throws SystemException, IOException, SQLException, ConfigurationException,
			ParseException, EmailSenderException, EmailMessageException {
		// A missing argument array ends the run with 98 before any property or database access.
		if (null == args) {
			logger.error(exceptionString + "Service Provider code is a required parameter.");
			return 98;
		} else {
			// The base path must be set before the provider lookup, which builds the folder paths
			// from it.
			setBaseDirectoryPath(getMerrillBatchProperties().get("BASE_DIRECTORY_PATH").trim());
			// The argument is trimmed, so surrounding spaces in the batch parameter do not defeat
			// the code match.
			int returnCode = getMerrillServiceProviderInfo(StringUtils.trimToEmpty(args[0]), serviceProvider);

			// A non-zero code from the provider check is passed straight back to main.
			if (returnCode == 0) {
				if (null != serviceProvider) {
					// Boolean.TRUE.equals works whether isActive yields a primitive or a wrapper,
					// and treats a null wrapper as inactive.
					if (Boolean.TRUE.equals(serviceProvider.isActive())) {
						// declare variable for error code
						List<Integer> returnCodes = new ArrayList<Integer>();

						// Counts data rows. One more is added for the header after the loop, but
						// only when at least one row was read.
						int numberOfRecords = 0;
						// The header goes in first, so every later row lines up with its columns.
						StringBuilder merrillFeedBuffer = new StringBuilder();
						// Append the header line to the output
						constructMerrillFeedHeaderLine(merrillFeedBuffer);
						// get the current business date
						Date apolloDate = CofidMerrillDAO.getApolloBusinessDate();
						// Get the merrill feed file last process month-end
						String feedFileLastProcessMonthEndDate = CofidMerrillDAO.getMerrillFeedFileLastProcessMonthEndDate();
						// Without a stored last month end nothing can be computed. The run returns
						// 1 without writing any file.
						if (feedFileLastProcessMonthEndDate == null) {
							logger.error("A Record with BUSINESS_PARAMETER_NAME = 'ML_INVESTMNT_INVENTORY_LAST_PROC_MTH_END' does not exist in table PSW100. BUSINESS_VARIABLE_PARM.");
							return 1;
						}
						// Get the next business month-end date to process
						nextBusinessMonthEndDate = getNextBusinessMonthEndDate(feedFileLastProcessMonthEndDate);
						if (nextBusinessMonthEndDate != null) {
							// Proceeds only once the business date is on or after the target month
							// end. If the two dates are equal, the file is built; if the business
							// date is a day earlier, the run returns 0 and produces nothing.
							if (apolloDate.compareTo(nextBusinessMonthEndDate) < 0) {
								logger.error("Nothing to process, waiting for the Apollo business date to be greater than: "
										+ nextBusinessMonthEndDate + ".  Current Apollo business date: " + apolloDate);
								return 0;
							}
							// validate fund month end data
							if (CofidMerrillDAO.getFundMonthEndDate(nextBusinessMonthEndDate) == 2) {
								logger.error("PSW100.FUND_MONTH_END does not contain any data for the month end date being processed: "
										+ nextBusinessMonthEndDate);
								returnCodes.add(2);
							}
							// validate underlying fund month end data
							if (CofidMerrillDAO.getUnderlyingFundMonthEndDate(nextBusinessMonthEndDate) == 3) {
								logger.error("PSW100.UNDERLYING_FUND_MONTH_END does not contain any data for the month end date being processed: "
										+ nextBusinessMonthEndDate);
								returnCodes.add(3);
							}
							// validate fund history data
							if (CofidMerrillDAO.getFundHistoryEffectiveDate(nextBusinessMonthEndDate) == 4) {
								logger.error("PSW100.FUND_HISTORY does not contain any data for the month end date being processed: "
										+ nextBusinessMonthEndDate);
								returnCodes.add(4);
							}
							// validate pooled perform data
							if (CofidMerrillDAO.getPooledPerformEffectiveDate(nextBusinessMonthEndDate) == 5) {
								logger.error("PSW100.POOLEDPERFORM does not contain any data for the month end date being processed: "
										+ nextBusinessMonthEndDate);
								returnCodes.add(5);
							}
							// Rows are built only if all four sources are present. Otherwise the
							// first collected code is returned; for example, if the
							// underlying-fund and pooled sources are missing, the list is [3, 5]
							// and 3 is returned.
							if (returnCodes.isEmpty()) {
								System.out.println("Creating Merrill Investment Inventory feed file for month end date: "
										+ nextBusinessMonthEndDate);
								List<CofidMerrillInvestmentInventoryVO> merrillInvestmentInventory = CofidMerrillDAO
										.getMerrillOutgoingFeed(nextBusinessMonthEndDate);
								// With three records, the count printed is 4 (three rows plus the
								// header). With none, the count is 0, yet the header-only file is
								// still written and emailed.
								if (merrillInvestmentInventory != null && !merrillInvestmentInventory.isEmpty()) {
									for (CofidMerrillInvestmentInventoryVO merrillLynchReviewRequest : merrillInvestmentInventory) {
										numberOfRecords++;
										constructMerrillFeed(merrillFeedBuffer, merrillLynchReviewRequest);
									}
									numberOfRecords++;
								}
								// Runs before the stored month end is advanced.
								// sendEmailNotification recomputes the month from the stored
								// value, so at this point it still yields this run's month. If
								// writing or mailing throws, the stored value stays unchanged and
								// the next run targets the same month again.
								dumpOutputToFile(merrillFeedBuffer, serviceProvider.getServiceProviderCode());
								// Update the new next business month-end date.
								CofidMerrillDAO.updateMerrillNextBusinessMonthEndDate(nextBusinessMonthEndDate);
								System.out.println("Number of records output (including the header record): "
										+ numberOfRecords);
								System.out.println("Processing has completed successfully.");
							} else {
								logger.error("Some required month end data is missing from CSDB, the process is terminating");
								return returnCodes.get(0);
							}
						}
					}
					// Also reached when the provider is not active. In that case no file is
					// produced.
					return 0;
				} else {
					// Reached only if the provider check returned 0 without setting the field.
					logger.error(exceptionString + "Service Provider code:" + serviceProvider + " is not valid.");
					return 98;
				}
			} else {
				return returnCode;
			}
		}
	}

	/**
	 * Construct the first line of the Merrill Feed file
	 */
	protected void constructMerrillFeedHeaderLine(StringBuilder merrillFeedBuffer) {

		// Writes 56 column names in a fixed order, with "Net Expense Ratio" appearing twice.
		// constructMerrillFeed must emit the same number of fields in the same order, so adding or
		// moving a column means changing both methods.
		merrillFeedBuffer.append("Partner Name");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("IPS Number");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Legal Fund Name");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Share Class");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("SecID");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("FundID");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Ticker");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("CUSIP");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Underlying SecID #1");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Underlying SecID #2");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Underlying SecID #3");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Underlying SecID #4");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Investment Type ID");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Menu Type");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Net Expense Ratio");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Lowest Cost Expense Share Class");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Replacement Fund");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("AUM");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Number Plans");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("7 Day Yield");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Crediting Rate");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("SV Benchmark ID");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("UDF1");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("UDF2");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("UDF3");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("UDF4");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("UDF5");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("UDF6");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Unique Fund Identifier");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Morningstar Category ID");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Total Returns QTR");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Total Returns YTD");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Total Returns 1 Year");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Average Annual Total Returns 3 Year");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Average Annual Total Returns 5 Year");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Average Annual Total Returns 10 Year");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Average Annual Total Returns Since Inception");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Inception Date");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Sharpe 3 Year");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Standard Deviation 3 Year");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Net Expense Ratio");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Gross Expense Ratio");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Corporate Action Name Changes");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Corporate Action Fund Mergers");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Money Market Disclosure");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Disclosure for GIC/Stable Value");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 1");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 2");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 3");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 4");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 5");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 6");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 7");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 8");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 9");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("Other Fund Footnotes 10");
		// Lines end with a bare newline, and data rows use the same terminator.
		merrillFeedBuffer.append("\n");
	}

	/**
	 * Construct each line for the Merrill Feed file
	 */
	protected void constructMerrillFeed(StringBuilder merrillFeedBuffer,
			CofidMerrillInvestmentInventoryVO merrillFundsVO) {
		// The partner name and IPS number come from properties and are the same in every row.
		// StringBuilder writes the text "null" for a null String, so a missing key or an unguarded
		// null getter shows up as that text.
		merrillFeedBuffer.append(getMerrillBatchProperties().get("PARTNER_NAME"));
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(getMerrillBatchProperties().get("IPS_NUMBER"));
		merrillFeedBuffer.append(",");

		// Three investment type ids get fixed, unquoted names. Every other row gets the legal fund
		// name wrapped in double quotes, so a comma inside the name stays within one column.
		if (StringUtils.equals(merrillFundsVO.getInvestmentTypeID(), "10YC"))
			merrillFeedBuffer.append("10-Year Guaranteed Interest Account");

		else if (StringUtils.equals(merrillFundsVO.getInvestmentTypeID(), "3YC"))
			merrillFeedBuffer.append("3-Year Guaranteed Interest Account");

		else if (StringUtils.equals(merrillFundsVO.getInvestmentTypeID(), "5YC"))
			merrillFeedBuffer.append("5-Year Guaranteed Interest Account");
		else {
			merrillFeedBuffer.append("\"" + merrillFundsVO.getLegalFundName() + "\"");
		}
		merrillFeedBuffer.append(",");
		// The share class column is left empty for GIA rows and for fund family category SVF. The
		// fund id column below uses the same condition.
		if (merrillFundsVO.isGIA() || StringUtils.equals(merrillFundsVO.getFundfamilycategory(), "SVF")) {
			merrillFeedBuffer.append("");
		} else {
			merrillFeedBuffer.append(merrillFundsVO.getShareClass());
		}
		merrillFeedBuffer.append(",");
		if (merrillFundsVO.getSecID() == null)
			merrillFeedBuffer.append("");
		else
			merrillFeedBuffer.append(merrillFundsVO.getSecID());
		merrillFeedBuffer.append(",");

		if (!merrillFundsVO.isGIA() && !StringUtils.equals(merrillFundsVO.getFundfamilycategory(), "SVF")) {
			merrillFeedBuffer.append(merrillFundsVO.getFundID());
		} else {
			merrillFeedBuffer.append("");
		}
		merrillFeedBuffer.append(",");
		// The Ticker column is always empty.
		merrillFeedBuffer.append("");
		merrillFeedBuffer.append(",");
		// CUSIP and the first underlying id are empty for GIA rows. Underlying ids 2 to 4 are
		// always empty.
		if (merrillFundsVO.isGIA())
			merrillFeedBuffer.append("");
		else
			merrillFeedBuffer.append(merrillFundsVO.getCusip());
		merrillFeedBuffer.append(",");
		if (merrillFundsVO.isGIA())
			merrillFeedBuffer.append("");
		else
			merrillFeedBuffer.append(merrillFundsVO.getUnderlyingSecID1());
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("");
		merrillFeedBuffer.append(",");
		// The investment type id column takes its value from a property, not from the record, so
		// it is identical in every row.
		merrillFeedBuffer.append(getMerrillBatchProperties().get("INVESTMENT_TYPE_ID"));
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Menu Type
		merrillFeedBuffer.append(",");
		// The first Net Expense Ratio column is blanked only for GIA rows. Its second occurrence
		// further on uses a stricter condition.
		if (merrillFundsVO.isGIA())
			merrillFeedBuffer.append("");
		else
			merrillFeedBuffer.append(merrillFundsVO.getNetExpenseRatio());
		merrillFeedBuffer.append(",");
		// These two values are appended as they come, with no GIA or null guard.
		merrillFeedBuffer.append(merrillFundsVO.getLowestCostExpenseShareClass());
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(merrillFundsVO.getReplacementFund());
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // AUM
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Number Plans
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // 7 Day Yield
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Crediting Rate
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // SV Benchmark ID
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // UDF1
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // UDF2
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // UDF3
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // UDF4
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // UDF5
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // UDF6
		merrillFeedBuffer.append(",");
		// A unique fund identifier is looked up only when the record has no sec id. The property
		// holds comma-separated key|value pairs, and a key may list several type ids joined by
		// colons. For example, "A:B|X,C|Y" yields A→X, B→X and C→Y, and the combined key "A:B" is
		// removed. A pair without "|" throws ArrayIndexOutOfBoundsException. If the type id has no
		// entry, the column stays empty.
		if (StringUtils.isBlank(merrillFundsVO.getSecID())) {
			// Unique Fund Identifier
			String uniqueFundIdentifier = getMerrillBatchProperties().get("UNIQUE_FUND_IDENTIFIERS");
			if (uniqueFundIdentifier != null) {
				for (String element : uniqueFundIdentifier.split(",")) {
					String[] entry = element.split("\\|");
					uniqueFundIdentifiersMap.put(entry[0].trim(), entry[1].trim());
					if (entry[0].contains(":")) {
						String[] keys = entry[0].split(":");
						for (int i = 0; i < keys.length; i++) {
							uniqueFundIdentifiersMap.put(keys[i], entry[1]);
						}
						uniqueFundIdentifiersMap.remove(entry[0]);
					}
				}
				if (uniqueFundIdentifiersMap.containsKey(merrillFundsVO.getInvestmentTypeID())) {
					merrillFeedBuffer.append(uniqueFundIdentifiersMap.get(merrillFundsVO.getInvestmentTypeID()));
				}
			}
		} else {
			merrillFeedBuffer.append("");
		}
		merrillFeedBuffer.append(",");

		// The category id column mirrors the rule above: a property value when the sec id is
		// blank, empty otherwise.
		if (!StringUtils.isBlank(merrillFundsVO.getSecID())) {
			merrillFeedBuffer.append("");
		} else {
			merrillFeedBuffer.append(getMerrillBatchProperties().get("MORNINGSTAR_CATEGORY_ID"));
		}

		merrillFeedBuffer.append(",");
		// Each performance column is filled only when the sec id is blank and the row is not GIA,
		// and a null value is written as empty. The same pattern repeats through the
		// since-inception column.
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getTotalReturnsQTR() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getTotalReturnsQTR());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getTotalReturnsYTD() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getTotalReturnsYTD());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getTotalReturns1Year() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getTotalReturns1Year());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getAverageAnnualTotalReturns3Year() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getAverageAnnualTotalReturns3Year());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getAverageAnnualTotalReturns5Year() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getAverageAnnualTotalReturns5Year());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getAverageAnnualTotalReturns10Year() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getAverageAnnualTotalReturns10Year());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			if (merrillFundsVO.getAverageAnnualTotalReturnsSinceInception() == null) {
				merrillFeedBuffer.append("");
			} else {
				merrillFeedBuffer.append(merrillFundsVO.getAverageAnnualTotalReturnsSinceInception());
			}
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) {
			// Same condition as the return columns, but the inception date has no null guard.
			merrillFeedBuffer.append(merrillFundsVO.getInceptionDate());
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		// The Sharpe and standard deviation columns are always empty.
		merrillFeedBuffer.append("");
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append("");
		merrillFeedBuffer.append(",");
		// The second Net Expense Ratio column follows the performance-column rule, unlike the
		// first, which only checks for GIA.
		if (StringUtils.isBlank(merrillFundsVO.getSecID()) && !merrillFundsVO.isGIA()) // net expense ratio
		{
			merrillFeedBuffer.append(merrillFundsVO.getNetExpenseRatio());
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		// Checks the record's raw net expense ratio, with no GIA or sec id condition. A value such
		// as "0.45" yields the literal TBD; a blank or null value yields an empty field.
		if (StringUtils.isBlank(merrillFundsVO.getNetExpenseRatio())) // gross expense ratio
		{
			merrillFeedBuffer.append("");
		} else {
			merrillFeedBuffer.append("TBD");
		}
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Corporate Action Name Changes
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Corporate Action Fund Mergers
		merrillFeedBuffer.append(",");
		// The disclosure text is written only for category MMF, and it is not quoted. The property
		// value must therefore contain no commas, or the row gains extra columns.
		if (StringUtils.equals(merrillFundsVO.getFundfamilycategory(), "MMF")) {
			merrillFeedBuffer.append(getMerrillBatchProperties().get("MONEY_MARKET_DISCLOSURE"));
		} else {
			merrillFeedBuffer.append("");
		}

		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Disclosure for GIC/Stable Value
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes1
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes2
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes3
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes4
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes5
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes6
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes7
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes8
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes9
		merrillFeedBuffer.append(",");
		merrillFeedBuffer.append(""); // Other Fund Footnotes10

		// Closes the row. With the 56 fields above, it matches the header column for column.
		merrillFeedBuffer.append("\n");
	}

	/**
	 * Write the output file buffer accumulated as a string to an actual file, this writes the file to two output folders based
	 * on the appropriate parameters with correct file name.
	 */
	protected void dumpOutputToFile(StringBuilder merrillFeedBuffer, String serviceProvider) throws IOException,
			ParseException, EmailSenderException, EmailMessageException, SystemException, ConfigurationException,
			SQLException {
		StringBuilder csvMerrillFilePath = new StringBuilder();
		StringBuilder archiveCsvMerrillFilePath = new StringBuilder();
		// Get the parameters for the output file
		String encoding = "utf-8";
		// The date in the outbound name is the run date, not the processed month end.
		String fileName = getMerrillBatchProperties().get("MERRILL_FILENAME_FORMAT");
		outboundFilePath = getMerrillBatchProperties().get("MERRILL_DIRECTORY_OUTBOUND");
		archiveFilePath = getMerrillBatchProperties().get("MERRILL_DIRECTORY_ARCHIVE");

		SimpleDateFormat sm = new SimpleDateFormat("MMddyyyy");
		String merrillLynchMonthEndDate = sm.format(new Date());

		csvMerrillFileFormat.append(fileName);
		csvMerrillFileFormat.append(merrillLynchMonthEndDate);
		csvMerrillFileFormat.append(".csv");
		// The path is plain string concatenation. BASE_DIRECTORY_PATH and
		// MERRILL_DIRECTORY_OUTBOUND must end with a separator, or the file lands beside the
		// folder intended.
		csvMerrillFilePath.append(baseDirectoryPath);
		csvMerrillFilePath.append(outboundFilePath);
		// The outbound copy is written before the email is sent because sendEmailNotification
		// reads the attachment back from disk. It looks under MERRILL_FILE_PATH, so that property
		// must name the same folder as the outbound path.
		csvMerrillFilePath.append(csvMerrillFileFormat);
		// Write the produced output file to the outbound folder
		writeStringToFile(csvMerrillFilePath.toString(), merrillFeedBuffer, encoding);
		// Send Email Notification
		sendEmailNotification(csvMerrillFileFormat.toString());

		// The archive copy is written only after the email succeeds. A mail failure therefore
		// leaves an outbound file but no archive copy, and main then deletes the outbound file.
		archiveCsvMerrillFileFormat.append(DateRender.formatByPattern(new Date(), "", "yyyyMMdd"));
		archiveCsvMerrillFileFormat.append("_");
		archiveCsvMerrillFileFormat.append(DateRender.formatByPattern(new Date(), "", "hhmmss"));
		archiveCsvMerrillFileFormat.append("_");
		archiveCsvMerrillFileFormat.append("ML_Investment_Inventory");
		archiveCsvMerrillFileFormat.append(".csv");
		archiveCsvMerrillFilePath.append(baseDirectoryPath);
		archiveCsvMerrillFilePath.append(archiveFilePath);
		archiveCsvMerrillFilePath.append(archiveCsvMerrillFileFormat);
		// Write the produced output file to the archive folder
		writeStringToFile(archiveCsvMerrillFilePath.toString(), merrillFeedBuffer, encoding);
	}

	/**
	 * Creates a File handle for the path and writes the buffer to it.
	 */
	public File writeStringToFile(String path, StringBuilder feedBuffer, String encoding) throws IOException {
		// FileUtils overwrites an existing file of the same name, so a second run on the same day
		// replaces that day's outbound file.
		File csvFile = getNewFile(path);
		writeStringToFile(csvFile, feedBuffer.toString(), encoding);
		return csvFile;
	}

	/**
	 * Empty the outbound directory
	 */
	public void deleteFilesFromOutboundFolder() {
		// Paths are rebuilt from properties instead of the instance fields, so cleanup works even
		// when process failed before setting them.
		String baseDirPath = merrillBatchProperties.get("BASE_DIRECTORY_PATH").trim();
		String outboundFilePathStr = baseDirPath.concat(merrillBatchProperties.get("MERRILL_DIRECTORY_OUTBOUND")).trim();

		try {
			File outboundFile = this.getNewFile(outboundFilePathStr);
			String[] children = outboundFile.list();
			int i = 0;
			String filename;
			// Removes any name containing ".csv" anywhere, so both "a.csv" and "a.csv.bak" go. If
			// forceDelete fails, the IOException ends the loop, is logged, and the remaining files
			// are left.
			while (i < children.length) {
				filename = children[i];
				i++;
				if (filename.contains(".csv")) {
					FileUtils.forceDelete(new File(outboundFile, filename));
				}
			}
		} catch (IOException e) {
			logger.error("Exception while deleting the file(s) from outbound :" + outboundFilePathStr + ".", e);
		}
	}

	/**
	 * Empty the Archive directory
	 */

	public void deleteFilesFromArchiveFolder() {
		// Same rules as the outbound cleanup. Every matching file in the archive folder goes,
		// including copies archived by earlier runs.
		String baseDirPath = merrillBatchProperties.get("BASE_DIRECTORY_PATH").trim();
		String archiveFilePathStr = baseDirPath.concat(merrillBatchProperties.get("MERRILL_DIRECTORY_ARCHIVE")).trim();

		try {
			File archiveFile = this.getNewFile(archiveFilePathStr);
			String[] children = archiveFile.list();
			int i = 0;
			String filename;
			while (i < children.length) {
				filename = children[i];
				i++;
				if (filename.contains(".csv")) {
					FileUtils.forceDelete(new File(archiveFile, filename));
				}
			}
		} catch (IOException e) {
			logger.error("Exception while deleting the file(s) from archive :" + archiveFilePathStr + ".", e);
		}
	}

	/**
	 * Get the File object based on the pathName passed
	 */
	public File getNewFile(String pathName) {
		// Returns null for a null path. Callers that go on to write or list the result need a
		// non-null path.
		if (pathName != null) {
			return new File(pathName);
		}
		return null;
	}

	/**
	 * Write the string contents to a actual file
	 */
	public void writeStringToFile(File srcFile, String feedBuffer, String encoding) throws IOException {
		// Commons IO creates missing parent directories before writing the text in the given
		// encoding.
		FileUtils.writeStringToFile(srcFile, feedBuffer, encoding);
	}
	
	/**
	 * Delete all the files in the directory
	 */
	public void cleanDirectory(File directory)
			throws IOException {
		// Commons IO deletes everything inside the directory, including subdirectories, but keeps
		// the directory itself.
		FileUtils.cleanDirectory(directory);
	}
	
	/**
	 * This method sends the email notification with the Investment Inventory feed file attachment.
	 */
	public void sendEmailNotification(String fileName) throws EmailSenderException, EmailMessageException, IOException,
			SystemException, ConfigurationException, SQLException, ParseException {
		DataInputStream is = null;
		// Recomputes the month end from the stored value. Because process calls this before
		// advancing that value, the result equals the month being processed.
		String feedFileLastProcessMonthEndDate = CofidMerrillDAO.getMerrillFeedFileLastProcessMonthEndDate();
		nextBusinessMonthEndDate = getNextBusinessMonthEndDate(feedFileLastProcessMonthEndDate);
		// "MMMM" gives the full month name in the default locale. It fills placeholder {0} of the
		// subject pattern.
		FastDateFormat sm = FastDateFormat.getInstance("MMMM");
		String businessMonth = sm.format(nextBusinessMonthEndDate);
		// Commons Lang split returns null for a null property and drops empty tokens, so "a,,b"
		// yields two recipients.
		String[] recipients = StringUtils.split(getMerrillBatchProperties().get("MERRILL_RECIPIENTS"), ",");
		String[] ccRecipients = StringUtils.split(getMerrillBatchProperties().get("MERRILL_CC_RECIPIENTS"), ",");
		// MessageFormat treats a single quote as an escape, so an apostrophe in the subject
		// property must be written twice.
		String subject = MessageFormat.format(getMerrillBatchProperties().get("MERRILL_SUBJECT"), businessMonth);
		String filePath = getMerrillBatchProperties().get("MERRILL_FILE_PATH");
		File merrillInvestmentInventoryFile = new File(filePath + fileName);
		is = new DataInputStream(new FileInputStream(merrillInvestmentInventoryFile));
		byte[] attachment;
		try {
			// For a local file, available() reports the remaining byte count, and readFully then
			// reads the whole file. The stream is closed in the finally block even if the read
			// fails.
			attachment = new byte[is.available()];
			is.readFully(attachment);
		} finally {
			is.close();
		}
		// This path always sends the attachment. The file name doubles as the attachment name.
		sendMessage(true, attachment, fileName, recipients, ccRecipients, subject);
	}

	/**
	 * Builds and sends the notification email, with the feed file attached when requested.
	 */
	public void sendMessage(boolean sendAttachment, byte[] attachment, String fileName, String[] recipients,
			String[] ccRecipients, String subject) throws EmailMessageException, EmailSenderException, SystemException,
			ConfigurationException, SQLException, ParseException {
		// Recomputes the month end yet again, this time for the body. It matches the subject's
		// month for the same reason given in sendEmailNotification.
		String feedFileLastProcessMonthEndDate = CofidMerrillDAO.getMerrillFeedFileLastProcessMonthEndDate();
		nextBusinessMonthEndDate = getNextBusinessMonthEndDate(feedFileLastProcessMonthEndDate);
		FastDateFormat sm = FastDateFormat.getInstance("MMMM dd, yyyy");
		String merrillLynchMonthEndDate = sm.format(nextBusinessMonthEndDate);
		String sender = getMerrillBatchProperties().get("MERRILL_FROM");
		String replyTo = getMerrillBatchProperties().get("MERRILL_REPLY_TO");
		// The body is BODY_1, a blank line, BODY_2 with the formatted date as {0}, another blank
		// line, and then BODY_3.
		String bodyText = getMerrillBatchProperties().get("MERRILL_BODY_1") + "\n" + "\n".concat(MessageFormat.format(
				getMerrillBatchProperties().get("MERRILL_BODY_2"), merrillLynchMonthEndDate)
				+ "\n" + "\n".concat(getMerrillBatchProperties().get("MERRILL_BODY_3")));
		// The SMTP host comes from the batch runtime properties under a fixed key, not from the
		// batch properties file.
		Properties props = BatchRuntimePeoperties.get("batch");
		String smtpHost = props.getProperty("MF.dev.smtpMailServerName");
		EmailMessage emailMessage = new EmailMessage(sender, recipients, ccRecipients, replyTo, subject, bodyText,
				CONTENT_TYPE);
		EmailSender emailSender = new EmailSender(PROTOCOL, smtpHost, null, null);
		// When sendAttachment is false, the attachment bytes and file name are ignored and a plain
		// message is sent.
		if (sendAttachment) {
			ByteArrayDataSource bas = new ByteArrayDataSource(attachment, CONTENT_TYPE, fileName);
			emailSender.sendWithAttachmentwithCC(emailMessage, bas);
		} else {
			emailSender.send(emailMessage);
		}
		// Logged only if the send call returns without throwing. Any failure propagates up to
		// main.
		logger.info("Email notification successful");
	}
	
}
