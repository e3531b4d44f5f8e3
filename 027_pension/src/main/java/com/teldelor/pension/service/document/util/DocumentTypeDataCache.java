/*
 * Holds one process-wide map of document type data, loaded from DocumentTypeDAO when getInstance
 * first builds the single instance. Lookups by category and type code throw SystemException while
 * the map is null or empty.
 */
package com.teldelor.pension.service.document.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.dao.DocumentTypeDAO;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches DocumentTypeData, keyed by document category code followed by
 * document type code.
 * 
 */
public class DocumentTypeDataCache {
	
	private Map<String, DocumentTypeData> documentTypeDataMap = new HashMap<String, DocumentTypeData>();
	
	private static DocumentTypeDataCache instance;
	
	private DocumentTypeDataCache() throws SystemException {
		loadDocumentTypeData();
	}
	
	public static DocumentTypeDataCache getInstance() throws SystemException {
		if (instance == null) {
			instance = new DocumentTypeDataCache();
		}		
		return instance;
	}
	
	private void loadDocumentTypeData() throws SystemException {
		documentTypeDataMap = DocumentTypeDAO.getAllDocumentTypeData();
	}
	
	/**
	 * Takes the type code first but builds the key with the category first: category "AB" with
	 * type "12" looks up "AB12". A key that is not present gives null.
	 */
	public DocumentTypeData getDocumentTypeData(String documentTypeCode , String documentTypeCategory) throws SystemException {
		
		if (documentTypeDataMap == null || documentTypeDataMap.isEmpty()) {
			throw new SystemException("The DocumentTypeDataMap is null or Empty. " 
	                + "Not able to retrieve the documentTypeData for "
	                + " documentTypeCategory: " + documentTypeCategory
	                + " documentTypeCode: " + documentTypeCode);			
		}
		return documentTypeDataMap.get(documentTypeCategory+documentTypeCode);
	}
	
	/**
	 * Empties the map in place, so later lookups on this instance throw.
	 */
	public void clear() {
		if (documentTypeDataMap != null && !documentTypeDataMap.isEmpty()) {
			documentTypeDataMap.clear();
		}		
	}
}
