/*
 * Supplies per-document data to the content builders: static CMA text by id, the joined contract
 * names, the generation date, and whether a personal brokerage account is selected.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.CmaContentSource;

import java.util.Date;

public interface DataContextInterface extends CmaContentSource {
    
    String getStaticContent(int cmaId) throws SystemException;
    
    String getConcatenatedContractLongNames() throws SystemException;
    
    String getConcatenatedContractLegalNames() throws SystemException;
	
    Date getGenerationDate() throws SystemException;
	
    boolean isPbaSelected() throws SystemException;
	
}
