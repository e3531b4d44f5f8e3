/*
 * Parses an investment menu CSV with one header row followed by data rows. Each data row becomes
 * an EnumMap keyed by InvestmentMenuHeaders and is appended to the InvestmentMenuFile's parsed
 * data. This class plugs its header enum, row handlers, storage and error type into the shared CSV
 * parser. It has no date-row handler.
 */
package com.teldelor.pension.wilshire.parser;

import com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.InvestmentMenuFile;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Class for parsing the InvestmentMenu files.
 * 
 */
public class InvestmentMenuFileParser extends WilshireCsvFileParser<InvestmentMenuHeaders> {

	/**
	 * @param investmentMenuFile to be parsed.
	 */
	public InvestmentMenuFileParser(InvestmentMenuFile investmentMenuFile) {
		super(investmentMenuFile);
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#getHeaderEnumInstance()
	 */
	@Override
	protected Class<InvestmentMenuHeaders> getHeaderEnumInstance() {
		return InvestmentMenuHeaders.class;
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
				// Row 1 is the header, so every later row is data, and the two ranges never
				// overlap. A file with only a header row yields no data rows, and isFileDataEmpty
				// then returns true.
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
	protected void updateDataRow(EnumMap<InvestmentMenuHeaders, String> row) {
		getInvestmentMenuFile().getParsedData().add(row);
	}

	/**
	 * @see com.teldelor.pension.wilshire.parser.WilshireCsvFileParser#isFileDataEmpty()
	 */
	@Override
	protected boolean isFileDataEmpty() {
		return getInvestmentMenuFile().getParsedData().isEmpty();
	}
	
	/**
	 * Gives the feed file being parsed as an investment menu file.
	 */
	public InvestmentMenuFile getInvestmentMenuFile(){
		// Casts the stored feed file back to the type that the constructor required.
		return (InvestmentMenuFile) wilshireFeedFile;
	}

	@Override
	public MessageType getErrorType() {
		return MessageType.INVESTMENT_MENU_FILE_INVALID;
	}

}
