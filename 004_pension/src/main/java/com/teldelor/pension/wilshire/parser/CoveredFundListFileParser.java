/*
 * Parses a covered fund list CSV whose first row is handled as a date row, whose second row holds
 * the headers and whose remaining rows are data keyed by CoveredFundListHeaders. The generic CSV
 * work is left to the superclass. This class supplies the header enum, the row handlers, where
 * each data row is stored, and the error type.
 */
package com.teldelor.pension.wilshire.parser;

import com.teldelor.pension.wilshire.enums.CoveredFundListHeaders;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.CoveredFundListFile;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Class for parsing the Covered Fund List files.
 * 
 */
public class CoveredFundListFileParser extends WilshireCsvFileParser<CoveredFundListHeaders> {

	/**
	 * @param coveredFundListFile to be parsed.
	 */
	public CoveredFundListFileParser(CoveredFundListFile coveredFundListFile) {
		super(coveredFundListFile);
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#getHeaderEnumInstance()
	 */
	@Override
	protected Class<CoveredFundListHeaders> getHeaderEnumInstance() {
		return CoveredFundListHeaders.class;
	}

	/**
	 * Gives the feed file being parsed as a covered fund list file.
	 */
	public CoveredFundListFile getCoveredFundListFile(){
		// The constructor accepts only a CoveredFundListFile, which is the type this cast expects
		// to find.
		return (CoveredFundListFile) wilshireFeedFile;
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#isFileDataEmpty()
	 */
	@Override
	protected boolean isFileDataEmpty() {
		// True when no data row was stored, for example when a file has only its date and header
		// rows.
		return getCoveredFundListFile().getParsedData().isEmpty();
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#getRowHandlers()
	 */
	@Override
	protected List<RowHandler> getRowHandlers() {
		List<RowHandler> rowHandler = new ArrayList<RowHandler>();
		rowHandler.add(new DataRowHandler(){
			@Override
			public boolean canProcess(int rowNumber) {
				// With rows counted from 1, row 1 is the date and row 2 the headers, so data
				// starts at row 3. No row number matches more than one handler.
				return rowNumber>2;
			}});
		rowHandler.add(new HeaderRowHandler(){
			@Override
			public boolean canProcess(int rowNumber) {
				return rowNumber==2;
			}});
		rowHandler.add(new DateRowHandler(){
			@Override
			public boolean canProcess(int rowNumber) {
				return rowNumber==1;
			}});
		return rowHandler;
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#updateDataRow(java.util.EnumMap)
	 */
	@Override
	protected void updateDataRow(EnumMap<CoveredFundListHeaders, String> row) {
		getCoveredFundListFile().getParsedData().add(row);
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.FeedFileParser#getErrorType()
	 */
	@Override
	public MessageType getErrorType() {
		return MessageType.COVERED_FUND_LIST_FILE_INVALID;
	}

}
