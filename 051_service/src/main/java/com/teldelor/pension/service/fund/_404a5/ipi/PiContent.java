/*
 * Looks up static document text by its CMA content key.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;

public interface PiContent
{
    public String getStaticContent( int cmaId ) throws SystemException;
}
