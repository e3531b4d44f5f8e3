/*
 * Passes a mapping file process to a newly built InvestmentMenuFundMappingUpdateDao, which
 * performs the database update.
 */
package com.teldelor.pension.wilshire.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.dao.InvestmentMenuFundMappingUpdateDao;
import com.teldelor.pension.wilshire.process.InvestmentMenuFundMappingFileProcess;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

/**
 * Handler for the investment menu fund mapping file update.
 * 
 */
public class InvestmentMenuFundMappingUpdateHandler implements WilshireDataUpdateHandler {

	@Override
	public void updateData(WilshireFeedFileProcess process) throws SystemException {
		InvestmentMenuFundMappingUpdateDao dao = new InvestmentMenuFundMappingUpdateDao();
		// Only an InvestmentMenuFundMappingFileProcess is accepted. Any other process type throws
		// ClassCastException at this cast.
		dao.updateData((InvestmentMenuFundMappingFileProcess) process);
		
	}

}
