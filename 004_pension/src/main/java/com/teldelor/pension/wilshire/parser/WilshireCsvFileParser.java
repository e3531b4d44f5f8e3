package com.teldelor.pension.wilshire.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.CsvHeader;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.enums.ParseErrors;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;
import com.teldelor.pension.wilshire.utils.WilshireProcessUtility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.joda.time.DateTimeComparator;

/**
 * This class will parse feed files which are in CSV format.
 */
public abstract class WilshireCsvFileParser<E extends Enum<E> & CsvHeader> implements FeedFileParser {

	private static Logger logger = Logger.getLogger(WilshireCsvFileParser.class);

	/**
	 * Splits on every comma with no quote handling, and Java drops trailing empty strings, so
	 * "a,b,," gives two cells and ",,," gives none.
	 */
	private static final Pattern PATTERN = Pattern.compile(",");

	protected WilshireFeedFile wilshireFeedFile = null;

	public WilshireCsvFileParser(final WilshireFeedFile wilshireFeedFile) {
		this.wilshireFeedFile = wilshireFeedFile;

	}

	/**
	 * This is abstract header enum class, used in parse file. Sub class need to define abstract
	 * method and pass the Class type.
	 * 
	 * @return the header enum class
	 */
	protected abstract Class<E> getHeaderEnumInstance();

	/**
	 * This is abstract row Handler , used in the parser. Sub class need to implement this methods
	 * with required row parsing logic.
	 * 
	 * @return the row handlers
	 */
	protected abstract List<RowHandler> getRowHandlers();

	/**
	 * This is abstract method , sub class need to implement this method to update row parse in the
	 * file.
	 * 
	 * @param row
	 */
	protected abstract void updateDataRow(final EnumMap<E, String> row);

	/**
	 * This method will add error or warning messages to the respective error or warning map.
	 * 
	 * @param messages
	 * @param errotType
	 * @param errorsData
	 */
	protected final void addMessage(final Map<MessageType, Set<String>> messages,
			final MessageType errotType, final String errorsData) {

		// Each message type's set is created on first use; LinkedHashSet drops duplicate texts and
		// keeps them in the order they were added.
		Set<String> errorList = messages.get(errotType);
		if (errorList == null) {
			errorList = new LinkedHashSet<String>();
			messages.put(errotType, errorList);
		}
		errorList.add(errorsData);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void parseFeedFile() throws SystemException {

		// Verify if the file is eligible for processing this quarter

		final boolean isFileNameValid = this.isFileNameValidForQuarter();

		// A file with the wrong name for the quarter is never opened, so it also skips the
		// empty-data check and carries only the file-name error.
		if (isFileNameValid) {
			// Parse file only if the file is valid for this quarter
			readFile();
			// Runs only after every row has been handled; if readFile throws, this check is never
			// reached.
			validateFileData();
		}
	}

	/**
	 * This method will read each non-empty row of the file and pass it, split into cells, to the
	 * row handlers together with its row number.
	 */
	private final void readFile() throws SystemException {

		BufferedReader bufferedReader = null;
		String line = null;
		try {
			final String incomingDir = getIncomingDirectory();
			bufferedReader = getBufferedReader(incomingDir + wilshireFeedFile.getFeedFileName());
			// Row numbers start at 1 and count only non-blank rows, so blank lines never shift
			// which handler claims a row.
			int rowNumber = 1;
			while ((line = bufferedReader.readLine()) != null) {
				line = StringUtils.trimToEmpty(line);
				final String[] cells = PATTERN.split(line);
				// A line of only commas splits to zero cells. It is skipped here, which also lets
				// DateRowHandler read cells[0] without a length check.
				if (!StringUtils.isEmpty(line) && cells.length != 0) {
					parseRow(cells, line, rowNumber);
					rowNumber = rowNumber + 1;
				}
			}

		} catch (Exception e) {
			// Any failure, including one thrown by a row handler, stops the read and is wrapped
			// with the file name.
			throw new SystemException(e, "Error parsing file - "
					+ this.wilshireFeedFile.getFeedFileName());
		} finally {
			// Closes on both success and failure; if closing also fails, its SystemException
			// replaces any exception already thrown.
			closeFile(this.wilshireFeedFile.getFeedFileName(), bufferedReader);
		}

	}

	private WilshireFeedFileProcessorProperties getWilshireFeedFileProcessorProperties() {
		return WilshireFeedFileProcessorProperties.getInstance();
	}

	/**
	 * This method will return the Incoming directory name, where feed files are avaialble.
	 * 
	 * @return String
	 */
	private String getIncomingDirectory() {
		return getWilshireFeedFileProcessorProperties().getPropertyValue(
				"WILSHIRE_FEED_INCOMING_DIRECTORY");
	}

	/**
	 * Opens a buffered reader on the given file.
	 */
	public BufferedReader getBufferedReader(final String filePath) throws IOException {
		return new BufferedReader(new FileReader(filePath));
	}

	/**
	 * This method will validate the file name, with respect to this quarter file name patter. If
	 * the file name does not approved then fill will be rejected for current quarter.
	 * 
	 * @return boolean
	 */
	private final boolean isFileNameValidForQuarter() {

		boolean isFileNameValid = true;
		final String fileName = this.wilshireFeedFile.getFeedFileName();
		final String expectedFileName = WilshireProcessUtility.getExpectedFileNameForCurrentQuarter(this.wilshireFeedFile
				.getFeedFileType().getFeedFileNamePattern());

		// Null-safe comparison; a null actual or expected name counts as a mismatch unless both
		// are null.
		if (!StringUtils.equals(fileName, expectedFileName)) {
			isFileNameValid = false;
		}

		if (!isFileNameValid) {
			logger.error("Expected file name : " + expectedFileName + " , Actual file Name : "
					+ fileName);
			this.addMessage(wilshireFeedFile.getParseErrors(), getErrorType(),
					ParseErrors.FILE_NOT_VALID_FOR_CURRENT_QUARTER.getErrorText(fileName));
		}
		return isFileNameValid;
	}

	/**
	 * This method will loop through all the row handlers. If the handler is eligible to parse the row
	 * depending upon the canProcess() method then that row handler will parse the row.
	 */
	protected final void parseRow(final String[] cells, final String actualLine,
			final int rowNumber) throws SystemException {

		// The list order decides priority: the first handler that accepts the row number handles
		// it, and a row no handler accepts is ignored.
		for (final RowHandler handler : this.getRowHandlers()) {
			if (handler.canProcess(rowNumber)) {
				handler.process(cells, actualLine);
				break;
			}
		}
	}

	/**
	 * This method will validate the file data or row data after parsing the file.
	 */
	private final void validateFileData() {

		// if the file has no data other then header in the file.
		if (isFileDataEmpty()) {
			this.addMessage(this.wilshireFeedFile.getParseErrors(), this.getErrorType(),
					ParseErrors.MISSING_CSV_DATA.getErrorText());
		}
	}

	/**
	 * Implemented by subclass to tell whether the file contained no data rows after parsing.
	 */
	protected abstract boolean isFileDataEmpty();

	/**
	 * This method will close the buffered reader object.
	 * 
	 * @param feedFile
	 * @param bufferedReader
	 * @throws SystemException
	 */
	protected final void closeFile(final String feedFile, final BufferedReader bufferedReader)
			throws SystemException {
		try {
			if (bufferedReader != null) {
				bufferedReader.close();
			}
		} catch (final IOException io) {
			throw new SystemException(io, "Error closing buffer reader - " + feedFile);
		}
	}

	/**
	 * This is getter method for the instance vatiable.
	 * 
	 * @return the feed file
	 */
	public WilshireFeedFile getWilshireFeedFile() {
		return wilshireFeedFile;
	}

	/**
	 * Row handler, selected by row number.
	 */
	public interface RowHandler {

		boolean canProcess(int rowNumber);

		void process(String[] cells, String actualLine);
	}

	/**
	 * Header row handler.
	 */
	protected abstract class HeaderRowHandler implements RowHandler {

		public void process(final String[] cells, final String actualRow) {

			boolean isHeaderInvalid = false;

			// Each constant's ordinal is its column index, so the enum's declaration order must
			// match the file's column order.
			for (final E header : EnumSet.allOf(getHeaderEnumInstance())) {

				if (cells.length <= header.ordinal()) {
					isHeaderInvalid = true;
					// Keeps checking the remaining columns, but a short header row always ends up
					// invalid.
					continue;
				}
				final String headerName = StringUtils.trimToEmpty(cells[header.ordinal()]);
				// Only mandatory columns are compared, trimmed and ignoring case; other header
				// cells may hold any text.
				if (header.isMandatoryValidation()
						&& !StringUtils.equalsIgnoreCase(header.getHeaderName(), headerName)) {
					logger.error("Invalid Header Name - " + headerName);
					isHeaderInvalid = true;
				}

			}

			// Every problem in the header row produces a single INVALID_HEADER_ROW message.
			if (isHeaderInvalid) {
				logger.error("Invalid Header Row - " + actualRow);

				addMessage(wilshireFeedFile.getParseErrors(), getErrorType(),
						ParseErrors.INVALID_HEADER_ROW.getErrorText(actualRow));
			}

		}

		
	}

	/**
	 * Row handler representing rows which contain CSV data elements.
	 */
	protected abstract class DataRowHandler implements RowHandler {

		public void process(final String[] cells, final String actualRow) {
			final EnumMap<E, String> row = new EnumMap<E, String>(getHeaderEnumInstance());
			for (final E header : EnumSet.allOf(getHeaderEnumInstance())) {
				String data = "";
				// A short row gets "" for its missing columns instead of an error, and cells past
				// the last enum constant are ignored.
				if (cells.length > header.ordinal()) {
					data = StringUtils.trimToEmpty(cells[header.ordinal()]);
				}
				row.put(header, data);
			}
			updateDataRow(row);
		}

		/**
		 * Does nothing by default; may be overridden by subclass.
		 * 
		 * @param csvRow
		 */
		public void handleParseError(final String csvRow) {

		}
	}

	/**
	 * Row handler for the effective date row.
	 */
	protected abstract class DateRowHandler implements RowHandler {

		public void process(final String[] cells, final String actualRow) {
			final String dateString = StringUtils.trimToEmpty(cells[0]);

			if (StringUtils.isEmpty(dateString)) {
				logger.error("Missing effective date - " + actualRow);
				handleDateException(ParseErrors.MISSING_EFFECTIVE_DATE, dateString);
				return;
			}

			// A new instance on every call, since SimpleDateFormat holds parse state. Non-lenient,
			// so an out-of-range month or day is rejected, not rolled into the next period.
			final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			format.setLenient(false);

			try {
				final Date asOfDate = format.parse(dateString);
				setAsOfDate(asOfDate, dateString);

			} catch (final ParseException e) {
				logger.error("Invalid effective date format - " + actualRow);
				handleDateException(ParseErrors.INVALID_EFFECTIVE_DATE, dateString);

			}
		}

		/**
		 * This is common method to handle the all the exiting errors.
		 * 
		 * @param parseError
		 * @param dateString
		 */
		private void handleDateException(final ParseErrors parseError, final String dateString) {
			addMessage(wilshireFeedFile.getParseErrors(), getErrorType(), parseError
					.getErrorText(dateString));
		}

		/**
		 * Checks the parsed as-of date against the current quarter start date, records an error
		 * if it does not match, and sets the date on the feed file.
		 * 
		 * @param asOfDate
		 * @param dateString
		 */
		private void setAsOfDate(final Date asOfDate, final String dateString) {

			final Date currentQuarterDate = WilshireProcessUtility.getCurrentQuarterStartDate();
			// Validate the effective date for current active quarter from the
			// current date
			if (DateTimeComparator.getDateOnlyInstance().compare(asOfDate, currentQuarterDate) != 0) {
				logger.error("Invalid effective date for current quarter - " + asOfDate
						+ " . Expected Value - " + currentQuarterDate);
				handleDateException(ParseErrors.INVALID_EFFECTIVE_DATE, dateString);
			}
			// The date is stored even when it does not match the quarter; the error above is
			// recorded alongside it.
			getWilshireFeedFile().setAsofDate(asOfDate);
		}

	}
}
