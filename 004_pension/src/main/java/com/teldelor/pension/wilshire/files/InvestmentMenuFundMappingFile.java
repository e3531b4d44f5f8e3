/*
 * Binds the investment menu fund mapping feed to InvestmentMenuFundMappingHeaders and
 * CofidMenuFundMappingVO, and reports INVESTMENT_MENU_FUND_MAPPING_FILE as its type. Its file
 * name, date, rows, errors and counters are kept by the base class.
 */
package com.teldelor.pension.wilshire.files;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.InvestmentMenuFundMappingHeaders;
import com.teldelor.pension.wilshire.enums.WilshireFeedFileEnum;
import com.teldelor.pension.wilshire.parser.FeedFileParser;
import com.teldelor.pension.wilshire.parser.InvestmentMenuFundMappingFileParser;
import com.teldelor.pension.wilshire.validators.InvestmentMenuFundMappingValidator;
import com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator;
import com.teldelor.pension.wilshire.vo.CofidMenuFundMappingVO;

/**
 * Model to store the investment menu fund mapping file details.
 * 
 */
public class InvestmentMenuFundMappingFile extends BaseWilshireFeedFile<InvestmentMenuFundMappingHeaders, CofidMenuFundMappingVO>{

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFeedFileType()
	 */
	@Override
	public WilshireFeedFileEnum getFeedFileType() {
		return WilshireFeedFileEnum.INVESTMENT_MENU_FUND_MAPPING_FILE;
	}

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFileValidator()
	 */
	@Override
	public WilshireFeedFileValidator getFileValidator() {
		return new InvestmentMenuFundMappingValidator();
	}

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFileParser()
	 */
	@Override
	public FeedFileParser getFileParser() throws SystemException {
		// Passing this file ties the new parser to it. The parser's row callback appends each data
		// row to this object's parsed data. A new parser is built on every call.
		return new InvestmentMenuFundMappingFileParser(this);
	}
}
