package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;

/**
 * Contains static content for the change notification domain objects.
 * 
 * <p>
 * A non-realm-specific interface that provides the content needed during the fee generation process.
 * Implementation may grab the data from different sources including CMA, XML, property file, etc. 
 * </p>
 * <p>No method is expected to be called concurrently by multiple threads. the implementation does not need to protect
 * mutable state.
 * </p>
 * 
 */
interface PCNotificationContent {

    /**
     * Returns static content for a CMA key
     * 
     * @param cmaKey the CMA Key
     * @return static content
     * @throws SystemException if there is error retrieving Content
     * @throws IllegalArgumentException if there is no such key in content repository
     */
    String getStaticContent(int cmaKey) throws SystemException;
}
