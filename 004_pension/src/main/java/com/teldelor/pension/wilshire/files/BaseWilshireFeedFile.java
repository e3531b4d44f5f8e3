/*
 * Holds the shared state of one feed file while it is parsed, validated and loaded: file name,
 * as-of date, parsed rows keyed by a header enum H, the objects of type O to update, parse errors
 * grouped by message type, the inserted-record count and a good/bad flag. Subclasses add only the
 * file type, validator and parser. Parsers fill the row list through getParsedData, so the state
 * lives here and is shared by reference.
 */
package com.teldelor.pension.wilshire.files;

import com.teldelor.pension.wilshire.enums.MessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base Abstract class for Parser record object and type Mapping Object to implement common functionality.
 * 
 */
public abstract class BaseWilshireFeedFile<H extends Enum<H>, O> implements WilshireFeedFile, WilshireFeedFileDetails<H, O> {
	
	/**
	 * Stays null until setAsofDate is called, so readers must cope with a missing date.
	 */
	private Date asOfDate = null;
	
	private String fileName;
	
	/**
	 * One EnumMap per data row. The getter returns this same list rather than a copy, and the
	 * parsers append to it directly.
	 */
	private final List<EnumMap<H, String>> parsedData = new ArrayList<>();
	/**
	 * Keeps insertion order, and an object equal to one already present is not added a second
	 * time.
	 */
	private final Set<O> recordsToUpdate = new LinkedHashSet<>();
	private Map<MessageType, Set<String>> parseErrors = new EnumMap<>(MessageType.class);
	private int recordsInserted;
	
	private boolean isFeedFileGood;

	/* (non-Javadoc)
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFeedFileName()
	 */
	@Override
	public final String getFeedFileName() {
		return fileName;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#setFeedFileName(java.lang.String)
	 */
	@Override
	public final void setFeedFileName(String fileName) {
		this.fileName = fileName;
		
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFileDetails#getParsedData()
	 */
	@Override
	public final List<EnumMap<H, String>> getParsedData() {
		return parsedData;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getAsofDate()
	 */
	@Override
	public final Date getAsofDate() {
		return asOfDate;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#setAsofDate(java.util.Date)
	 */
	@Override
	public final void setAsofDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFileDetails#getValuesToUpdate()
	 */
	@Override
	public final Set<O> getValuesToUpdate() {
		return recordsToUpdate;
	}

	@Override
	public Map<MessageType, Set<String>> getParseErrors() {
		return parseErrors;
	}

	@Override
	public int getRecordsInserted() {
		return recordsInserted;
	}

	public void setRecordsInserted(int recordsInserted) {
		this.recordsInserted = recordsInserted;
	}
	
	@Override
	public boolean isFeedFileGood() {
		return isFeedFileGood;
	}

	@Override
	public void setFeedFileGood(boolean isFeedFileGood) {
		this.isFeedFileGood = isFeedFileGood;
	}

}
