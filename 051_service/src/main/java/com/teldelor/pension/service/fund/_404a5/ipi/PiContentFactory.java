package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;

/**
 * Creates the PiContent for one Teldelor company. The CMA implementation picks the text by
 * company.
 */
public interface PiContentFactory
{
    public abstract PiContent createPiContent( PiContractFacade.TeldelorCompany serviceCompany )
            throws SystemException;
}
