/*
 * Periodic batch task that clears the five fee-service caches in a fixed order.
 */
package com.teldelor.pension.service.fee.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.cache.ClassTypeTable;
import com.teldelor.pension.service.fee.cache.FundFeeChangeCache;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.cache.FundFootNotesTable;
import com.teldelor.pension.service.fee.cache.InvestmentGroupTable;

import org.apache.log4j.Logger;

public class FeeServicePeriodicProcess implements PeriodicProcess {

	private Logger logger = Logger.getLogger(FeeServicePeriodicProcess.class);

	
	
	
	public void execute() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> execute");
		}
		
		// The caches are cleared in sequence inside one try, so a SystemException from one leaves
		// every cache after it uncleared; the error is logged at debug level and printed, and
		// execute returns normally.
		try {
			InvestmentGroupTable.getInstance().clearCache();
			FundFootNotesTable.getInstance().clearCache();
			ClassTypeTable.getInstance().clearCache();
			FundFeeTable.getInstance().clearCache();
			FundFeeChangeCache.getInstance().clearCache();

		} catch (SystemException e) {
			logger.debug("@@@ $$$$$$$$ THERE WERE EXCEPTIONS IN FeeServicePeriodicProcess - execute() METHOD"); 
			e.printStackTrace();
		}
		
	}

	
}
