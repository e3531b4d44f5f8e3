/*
 * Batch entry point that loads new eligibility calculation batch requests through
 * EligibilityServiceDelegate and passes them to a newly built EligibilityRequestProcessUtill. That
 * utility is configured with two event server host and bootstrap port pairs and the database name,
 * user and password, all read from the "batch" runtime properties. One pooled data source, fetched
 * when the class loads, is shared by the delegate and the utility.
 */
package com.teldelor.pension.employee.eligibility.calculation;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.util.EligibilityRequestProcessUtill;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Collection;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

/**
 * This batch picks up the new eligibility calculation batch requests and
 * hands them to EligibilityRequestProcessUtill for processing.
 */

public class EligibilitySpecialRequestProcessor {
    private static Logger logger = Logger.getLogger(EligibilitySpecialRequestProcessor.class);
    private static BasicDataSource csDataSource = null;
    
    static {
        // Runs once at class load, before main, so every call in main uses this same data source.
        csDataSource = BaseDAO.getDataSource();
    }

    /**
     * Processes the pending eligibility calculation batch requests using the
     * event server and database settings from the batch properties.
     * Command line arguments are not used.
     */

    public static void main(String[] args) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> execute");
        }
        try {
            // Requests are loaded before the properties are read, so a SystemException here skips
            // building the processing utility entirely.
            Collection<EligibilityRequestVO> eligibilityList = EligibilityServiceDelegate
                    .getInstance(csDataSource).getNewEligibilityCalculationBatchRequests();
            
            Properties props = BatchRuntimePeoperties.get("batch");
            
             // The constructor's argument order matters: first server and its port, second server
             // and its port, then database name, user and password. A key absent from the
             // properties reaches the constructor as null.
             new EligibilityRequestProcessUtill(
                     csDataSource,
                     props.getProperty("MF.dev.durableEventServer1"),
                     props.getProperty("MF.dev.durableEventServer1BootstrapPort"),
                     props.getProperty("MF.dev.durableEventServer2"),
                     props.getProperty("MF.dev.durableEventServer2BootstrapPort"), 
                     props.getProperty("MF.dev.databasename"), 
                     props.getProperty("MF.dev.databaseuser"), 
                     props.getProperty("MF.dev.databasepassword"))
            .process(eligibilityList);

        } catch (SystemException se) {
            // Only SystemException is caught here, and after it is logged under "evt" main still
            // reaches the exit log and returns normally; any other exception leaves main uncaught.
            LogUtility.logSystemException("evt",
                    se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- execute");
        }

       
    }
}
