/*
 * Ties the covered fund list feed to its header enum, CoveredFundListHeaders, with plain Strings
 * as the objects to update. It also supplies its type tag, validator and parser. Each call to
 * getFileValidator or getFileParser builds a new instance. The parser is given this file, so the
 * rows it reads are stored in this object's parsed data.
 */
package com.teldelor.pension.wilshire.files;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.CoveredFundListHeaders;
import com.teldelor.pension.wilshire.enums.WilshireFeedFileEnum;
import com.teldelor.pension.wilshire.parser.CoveredFundListFileParser;
import com.teldelor.pension.wilshire.parser.FeedFileParser;
import com.teldelor.pension.wilshire.validators.CoveredFundListFileValidator;
import com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator;

/**
 * Holds the information of covered fund list feed file.
 * 
 */
public class CoveredFundListFile extends BaseWilshireFeedFile<CoveredFundListHeaders, String> {

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFeedFileType()
	 */
	@Override
	public WilshireFeedFileEnum getFeedFileType() {
		return WilshireFeedFileEnum.COVERED_FUND_LIST_FILE;
	}

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFileValidator()
	 */
	@Override
	public WilshireFeedFileValidator getFileValidator() {
		return new CoveredFundListFileValidator();
	}

	/**
	 * @see com.teldelor.pension.wilshire.files.WilshireFeedFile#getFileParser()
	 */
	@Override
	public FeedFileParser getFileParser() throws SystemException {
		return new CoveredFundListFileParser(this);
	}


}
