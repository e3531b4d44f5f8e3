package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;

/**
 * Mockable factory for creating {@link PCNotificationContent}. Different implementation may retrieve values from
 * different data sources; from the production CMA server, from a local XML file store, from a property file, or from
 * memory, and random values.
 * 
 */
interface PCNotificationContentFactory {

    /**
     * Returns content for the given company only. The CMA implementation loads it all here, so
     * content errors surface at creation.
     */
    PCNotificationContent createPCNotificationContent(
            PCNotificationContractFacade.TeldelorCompany serviceCompany) throws SystemException;

}
