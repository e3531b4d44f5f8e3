/*
 * Parses the investment menu fund mapping CSV. Row 1 is handled as the header row, and every later
 * row is data, stored as an EnumMap keyed by InvestmentMenuFundMappingHeaders in the mapping
 * file's parsed data. The layout matches the investment menu parser; only the header enum, the
 * target file type and the error type differ.
 */
package com.teldelor.pension.wilshire.parser;

import com.teldelor.pension.wilshire.enums.InvestmentMenuFundMappingHeaders;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.InvestmentMenuFundMappingFile;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Parser Investment menu fund mapping file.
 * 
 */
public class InvestmentMenuFundMappingFileParser extends WilshireCsvFileParser<InvestmentMenuFundMappingHeaders>{

	/**
	 * @param investmentMenuFundMappingFile to be parsed.
	 */
	public InvestmentMenuFundMappingFileParser(
			InvestmentMenuFundMappingFile investmentMenuFundMappingFile) {
		super(investmentMenuFundMappingFile);
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#getHeaderEnumInstance()
	 */
	@Override
	protected Class<InvestmentMenuFundMappingHeaders> getHeaderEnumInstance() {
		return InvestmentMenuFundMappingHeaders.class;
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
				// Data starts at row 2 because row 1 goes to the header handler. For a three-line
				// file, rows 2 and 3 are data and two maps are added.
				return rowNumber>1;
			}});
		rowHandler.add(new HeaderRowHandler(){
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
	protected void updateDataRow(
			EnumMap<InvestmentMenuFundMappingHeaders, String> row) {
		getInvestmentMenuFundMappingFile().getParsedData().add(row);
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#isFileDataEmpty()
	 */
	@Override
	protected boolean isFileDataEmpty() {
		// Empty after parsing means the file had no data rows, however well formed its header was.
		return getInvestmentMenuFundMappingFile().getParsedData().isEmpty();
	}
	
	/**
	 * Gives the feed file being parsed as an investment menu fund mapping file.
	 */
	public InvestmentMenuFundMappingFile getInvestmentMenuFundMappingFile(){
		return (InvestmentMenuFundMappingFile) wilshireFeedFile;
	}

	@Override
	public MessageType getErrorType() {
		return MessageType.MAPPING_FILE_INVALID;
	}

}
