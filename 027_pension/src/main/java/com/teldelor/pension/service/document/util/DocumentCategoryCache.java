/*
 * Holds one process-wide map of document categories, each carrying its document types, filled from
 * DocumentCategoryDAO when getInstance first builds the single instance. Lookups by category code,
 * by category and type code, or of the whole map throw SystemException while the map is null or
 * empty. clear empties the map in place, so later lookups on the same instance throw.
 */
package com.teldelor.pension.service.document.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.dao.DocumentCategoryDAO;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;

import java.util.LinkedHashMap;

/**
 * <p>
 * This cache class caches the {@link DocumentCategoryData} objects (a map type
 * structure holding all the document categories with their document types),
 * keyed by document category code. The data is loaded once, when the cache is
 * first requested.
 * 
 */
public class DocumentCategoryCache {
	
	/**
	 * The constructor replaces this empty map with the map the DAO returns, which may be null;
	 * every getter checks for that.
	 */
	private LinkedHashMap<String, DocumentCategoryData> documentCategoryAndTypeMap = new LinkedHashMap<String, DocumentCategoryData>();

	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static DocumentCategoryCache instance;

	private DocumentCategoryCache() throws SystemException {
		loadDocumentCategory();
	}

	public static DocumentCategoryCache getInstance() throws SystemException {
		if (instance == null) {
			instance = new DocumentCategoryCache();
		}		
		return instance;
	}

	/**
	 * Assigns rather than merges: the DAO's map becomes the cache's map.
	 */
	private void loadDocumentCategory() throws SystemException {
		documentCategoryAndTypeMap = DocumentCategoryDAO.getAllDocumentCategoryAndType();
	}

	/**
	 * Returns null for a code that is not a key; it throws only when the whole map is null or
	 * empty.
	 */
	public DocumentCategoryData getDocumentCategory(String documnetCategoryCode) throws SystemException {
		
		if (documentCategoryAndTypeMap == null || documentCategoryAndTypeMap.isEmpty()) {
			throw new SystemException("The documentCategoryAndTypeMap is null or Empty. " 
	                + "Not able to retrieve the documentCategoryAndTypeMap for "
	                + " documnetCategoryCode: " + documnetCategoryCode);			
		}		
		return documentCategoryAndTypeMap.get(documnetCategoryCode);	
	}
	
	/**
	 * Hands back the live map, so a caller's changes alter what every later lookup sees.
	 */
	public LinkedHashMap<String, DocumentCategoryData> getDocumentCategoryAndTypeMap() throws SystemException {
		if (documentCategoryAndTypeMap == null || documentCategoryAndTypeMap.isEmpty()) {
			throw new SystemException("The documentCategoryAndTypeMap is null or Empty. " 
	               + "Not able to retrieve the documentCategoryAndTypeMap  "); 			
		}		
		return documentCategoryAndTypeMap;	
	}
	
	public String getDocumentTypeName(String documnetCategoryCode, String documentTypeCode) throws SystemException{
		
		if (documentCategoryAndTypeMap == null || documentCategoryAndTypeMap.isEmpty()) {
			throw new SystemException("The documentCategoryAndTypeMap is null or Empty. " 
	                + "Not able to retrieve the documentCategoryAndTypeMap for "
	                + " documnetCategoryCode: " + documnetCategoryCode);			
		}		
		// Both codes must exist: a missing category leaves documentCategoryData null, a missing
		// type leaves documentTypeData null, and neither is checked before use.
		DocumentCategoryData documentCategoryData = getDocumentCategory(documnetCategoryCode);
		LinkedHashMap<String,DocumentTypeData> documentTypeDataMap = documentCategoryData.getDocumentTypeDataMap();
		DocumentTypeData documentTypeData = documentTypeDataMap.get(documentTypeCode);
		return documentTypeData.getDocumentDescription();
	}

	public void clear() {
		if (documentCategoryAndTypeMap != null && !documentCategoryAndTypeMap.isEmpty()) {
			documentCategoryAndTypeMap.clear();
		}
	}
}
