/*
 * Binds the investment menu feed to InvestmentMenuHeaders for its parsed columns and to
 * CofidMenuFundVO as the type of object collected for update, and reports INVESTMENT_MENU_FILE as
 * its type. All other state comes from the base class. A fresh validator and a fresh parser are
 * created on every call. The parser receives this instance, so its rows land in this file's parsed
 * data.
 */
package com.teldelor.pension.wilshire.files;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders;
import com.teldelor.pension.wilshire.enums.WilshireFeedFileEnum;
import com.teldelor.pension.wilshire.parser.FeedFileParser;
import com.teldelor.pension.wilshire.parser.InvestmentMenuFileParser;
import com.teldelor.pension.wilshire.validators.InvestmentMenuFileValidator;
import com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator;
import com.teldelor.pension.wilshire.vo.CofidMenuFundVO;

/**
 * Model to store the investment menu file details.
 * 
 */
public class InvestmentMenuFile extends BaseWilshireFeedFile<InvestmentMenuHeaders, CofidMenuFundVO> {

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFeedFileType()
	 */
	@Override
	public WilshireFeedFileEnum getFeedFileType() {
		return WilshireFeedFileEnum.INVESTMENT_MENU_FILE;
	}

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFileValidator()
	 */
	@Override
	public WilshireFeedFileValidator getFileValidator() {
		return new InvestmentMenuFileValidator();
	}

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFileParser()
	 */
	@Override
	public FeedFileParser getFileParser() throws SystemException {
		return new InvestmentMenuFileParser(this);
	}
}
