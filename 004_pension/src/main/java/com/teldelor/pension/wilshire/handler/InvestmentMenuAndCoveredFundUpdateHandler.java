/*
 * Loads the parsed investment menu and covered fund list data into the database by handing the
 * process to a newly created InvestmentMenuAndCoveredFundUpdateDao.
 */
package com.teldelor.pension.wilshire.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.dao.InvestmentMenuAndCoveredFundUpdateDao;
import com.teldelor.pension.wilshire.process.InvestmentMenuAndCoveredFundProcess;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

/**
 * Handle the investment menu and covered fund list update.
 * 
 */
public class InvestmentMenuAndCoveredFundUpdateHandler implements WilshireDataUpdateHandler {
	/**
	 * @see com.teldelor.pension.wilshire.handler.WilshireDataUpdateHandler#updateData(com.teldelor.pension.wilshire.process.WilshireFeedFileProcess)
	 */
	@Override
	public void updateData(WilshireFeedFileProcess process) throws SystemException {
		InvestmentMenuAndCoveredFundUpdateDao dao = new InvestmentMenuAndCoveredFundUpdateDao();
		// The cast means the process passed in must be an InvestmentMenuAndCoveredFundProcess. Any
		// other process type fails here with a ClassCastException.
		dao.updateData((InvestmentMenuAndCoveredFundProcess) process);
		
	}
}
