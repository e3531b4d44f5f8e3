/*
 * Runs as a periodic batch process that clears three singleton caches and then reloads each one at
 * once. All three are cleared before any is reloaded, and each reload calls initialize directly
 * rather than waiting for a read to trigger it.
 */
package com.teldelor.pension.service.fund.cache;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

public class FundServiceCachePeriodicProcess implements PeriodicProcess {
    
    private Logger logger = Logger.getLogger(FundServiceCachePeriodicProcess.class);

    public FundServiceCachePeriodicProcess () {

    }

    /**
     * This method is used to invoke the Fund Service Periodic Process
     */
    public void execute()
    {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> execute");
        }
        try {
        //  Clear the fund service caches and re-initialize them
            FundFootnoteCache.getInstance().clearCache();
            FundMetricsCache.getInstance().clearCache();
            UnderlyingFundTableCache.getInstance().clearCache();
            logger.debug("@@@ cleared all existing cache ...");
            // If an initialize call throws, the caches after it stay cleared; their next read
            // calls initialize again through the base class check.
            FundFootnoteCache.getInstance().initialize();
            logger.debug("@@@ Initializing FundFootnoteCache from Fund Service - DONE ...");
            FundMetricsCache.getInstance().initialize();
            logger.debug("@@@ Initializing FundMetricsCache from Fund Service - DONE ...");
            UnderlyingFundTableCache.getInstance().initialize();
            logger.debug("@@@ Initializing UnderlyingFundTableCache from Fund Service - DONE ...");
            if (logger.isDebugEnabled()) {
                logger.debug("exit <-- execute");
            }
        }
        catch (SystemException e) {
            // The failure is only logged and printed; execute still returns normally.
            logger.debug("@@@ $$$$$$$$ THERE WERE EXCEPTIONS IN FundFootNoteCachePeriodicProcess - execute() METHOD");
            e.printStackTrace();
        }
    }
}
