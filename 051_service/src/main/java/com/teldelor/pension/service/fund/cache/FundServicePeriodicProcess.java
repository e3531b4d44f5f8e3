/*
 * Rebuilds every fund-service in-memory cache in one pass. execute first clears all thirteen
 * caches, then reinitializes them in a fixed order, logging each completed load at debug level.
 * The caches are singletons shared through getInstance, so other readers see empty or partly
 * loaded tables while this runs. Load order matters where one cache reads another: ProductTable
 * builds its offerings from FundTable's elements, so FundTable is loaded first. A SystemException
 * at any step is caught here and not rethrown.
 */
package com.teldelor.pension.service.fund.cache;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * Periodic Process for the Fund Service
 */

public class FundServicePeriodicProcess implements PeriodicProcess {

    private Logger logger = Logger.getLogger(FundServicePeriodicProcess.class);

    public void execute() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> execute");
        }

        try {

            // Clear all cache
            FundTable.getInstance().clearCache();
            // Every cache is cleared before any is loaded, so the reload starts from empty tables.
            // ProductTable re-puts its fixed offerings during initialize rather than replacing its
            // table, so it depends on this clearing step.
            InvestmentGroupTable.getInstance().clearCache();
            AssetClassTable.getInstance().clearCache();
            FundMetricsTable.getInstance().clearCache();
            BenchmarkMetricsTable.getInstance().clearCache();
            ProductTable.getInstance().clearCache();
            FundFootnoteTable.getInstance().clearCache();
            FundPerformanceTable.getInstance().clearCache();
            GARatesTable.getInstance().clearCache();
            MarketIndexTable.getInstance().clearCache();
            FundFootnoteCache.getInstance().clearCache();
            FundMetricsCache.getInstance().clearCache();
            UnderlyingFundTableCache.getInstance().clearCache();

            logger.debug("@@@ cleared all existing cache ...");

            // Load all cache
            FundTable.getInstance().initialize();
            logger
                .debug("@@@ Initializing Funds from Fund Service - DONE ...");
            InvestmentGroupTable.getInstance().initialize();
            logger
                    .debug("@@@ Initializing InvestmentGroups from Fund Service - DONE ...");
            AssetClassTable.getInstance().initialize();
            logger
                    .debug("@@@ Initializing AssetClasses from Fund Service - DONE ...");
            FundMetricsTable.getInstance().initialize();
            logger
                    .debug("@@@ Initializing AssetClasses from Fund Service - DONE ...");
            BenchmarkMetricsTable.getInstance().initialize();
            logger
                    .debug("@@@ Initializing BenchmarkMetrics from Fund Service - DONE ...");
            // Must run after FundTable.initialize, because ProductTable fills its offerings from
            // FundTable's current elements. An empty FundTable yields offerings with no investment
            // ids.
            ProductTable.getInstance().initialize();
            logger
            .debug("@@@ Initializing Products from Fund Service - DONE ...");
            FundFootnoteTable.getInstance().initialize();
            logger
            .debug("@@@ Initializing FundFootnotes from Fund Service - DONE ...");
            FundPerformanceTable.getInstance().initialize();
            logger
            .debug("@@@ Initializing FundPerformanceTable from Fund Service - DONE ...");
            GARatesTable.getInstance().initialize();
            logger
            .debug("@@@ Initializing GARatesTable from Fund Service - DONE ...");

            MarketIndexTable.getInstance().initialize();
            logger
            .debug("@@@ Initializing MarketIndexTable from Fund Service - DONE ...");

            FundFootnoteCache.getInstance().initialize();
            logger
                    .debug("@@@ Initializing FundFootnoteCache from Fund Service - DONE ...");
            FundMetricsCache.getInstance().initialize();
            logger
                    .debug("@@@ Initializing FundMetricsCache from Fund Service - DONE ...");

            UnderlyingFundTableCache.getInstance().initialize();
            logger
                    .debug("@@@ Initializing UnderlyingFundTableCache from Fund Service - DONE ...");
            if (logger.isDebugEnabled()) {
                logger.debug("exit <-- execute");
            }
        } catch (SystemException e) {
            // On a SystemException the remaining clear or initialize calls are skipped, so every
            // cache after the failing one stays cleared until the next run. The failure shows only
            // as this debug line and a printed stack trace.
            logger.debug("@@@ $$$$$$$$ THERE WERE EXCEPTIONS IN FundServicePeriodicProcess - execute() METHOD");
            e.printStackTrace();
        }
    }

}
