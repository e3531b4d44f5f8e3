package com.teldelor.pension.wilshire.files;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.enums.WilshireFeedFileEnum;
import com.teldelor.pension.wilshire.parser.FeedFileParser;
import com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Represent the Wilshire Feed File object with the metadata and validation information.
 */
public interface WilshireFeedFile {

	/**
	 * The method is used to get the feed file type.
	 * @return WilshireFeedFileEnum type.
	 */
	WilshireFeedFileEnum getFeedFileType();

	/**
	 * The method is used to get the feed file name.
	 * @return String feed file name.
	 */
	String getFeedFileName();

	/**
	 * The method is used to set the feed file name.
	 * @param fileName, File To be processed.
	 */
	void setFeedFileName(String fileName);

	/**
	 * The method is used to get the as of date.
	 * @return Date asOfDate.
	 */
	Date getAsofDate();

	/**
	 * The method is used to set the as of date.
	 * @param asOfDate , As of date
	 */
	void setAsofDate(Date asOfDate);

	/**
	 * The method is used to get the validator to validate the feed file .
	 * @return WilshireFeedFileValidator.
	 */
	WilshireFeedFileValidator getFileValidator();

	/**
	 * The method is used to get the parser to parse the file for the feed file .
	 * @return FeedFileParser
	 * @throws SystemException
	 */
	FeedFileParser getFileParser() throws SystemException;
	
	/**
	 * The method returns the parse errors, if any.
	 * @return Map<MessageType, Set<String>> A map that contains the list of parse errors by message type.
	 */
	Map<MessageType, Set<String>> getParseErrors();
	
	/**
	 * The method returns the count of records inserted to the DB
	 * from the file details.
	 * @return int Count of records inserted.
	 */
	int getRecordsInserted();
	
	/**
	 * The method is used to set the status of the feed file.
	 * @param isFeedFileGood true/false.
	 */
	void setFeedFileGood(boolean isFeedFileGood);
	
	/**
	 * The method is used to get the status of the feed file.
	 * @return true/false.
	 */
	boolean isFeedFileGood();

}
