package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;

/**
 * Creates an instance of {@link IccProperty}.
 * 
 */
public interface IccPropertyFactory {

    /**
     * Called once for each data context, when that context is created.
     */
    IccProperty createIccProperty() throws SystemException;
}
