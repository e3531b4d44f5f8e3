/*
 * Hands out fund DAOs; FundCacheControl returns caching views over another DAO.
 */
package com.teldelor.pension.service.fund.dao.cache;

public interface FundDaoFactory {
	public FundDaoInterface getFundDaoInterfaceInstance();
}
