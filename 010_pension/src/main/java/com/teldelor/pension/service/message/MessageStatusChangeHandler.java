package com.teldelor.pension.service.message;

import com.teldelor.pension.exception.SystemException;

/**
 * Interface for classes that process MessageStatusChangeEvent
 * 
 */
public interface MessageStatusChangeHandler {
    /**
     * Implementations report processing failures as SystemException.
     */
    public void handle( MessageStatusChange event )
    throws SystemException;
}
