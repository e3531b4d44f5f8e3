package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Company;

/**
 * Creates the static ICC content for a company.
 */

public interface IccContentFactory {

	/**
	 * Implementations pick US or NY text variants based on the company given.
	 */
	public IccContent createIccContent(Company serviceCompany) throws SystemException; 
}
