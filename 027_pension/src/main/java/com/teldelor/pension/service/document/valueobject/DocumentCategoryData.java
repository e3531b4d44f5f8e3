/*
 * Serializable holder for one document category: its code, description, platform code, and its
 * document types keyed by string in insertion order. The map passed to the constructor or setter
 * is stored as is, and the getter returns that same map, so whoever fills it shares it with this
 * object. DocumentCategoryCache.getDocumentTypeName reads a type's description from it by type
 * code.
 */
package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.LinkedHashMap;

/**
 * Class to hold document category data with data object structure like
 * Category Code, Category Description , Product Offering Platform Code and
 * Map of Doccument Type Data
 * 
 */
public class DocumentCategoryData extends BaseSerializableCloneableObject{
	
	private static final long serialVersionUID = -4641013562883467419L;
	
	private String documentCategoryCode;
	private String documentCategoryDesc;
	private String productOfferingPlatformCode;
	/**
	 * The empty map here is replaced by whatever the constructor receives, which may be null.
	 */
	private LinkedHashMap<String,DocumentTypeData> documentTypeDataMap = new LinkedHashMap<String,DocumentTypeData>();
	
	public DocumentCategoryData(String documentCategoryCode, String documentCategoryDesc,
			String productOfferingPlatformCode,
			LinkedHashMap<String,DocumentTypeData> documentTypeDataMap) {
		this.documentCategoryCode = documentCategoryCode;
		this.documentCategoryDesc = documentCategoryDesc;
		this.productOfferingPlatformCode = productOfferingPlatformCode;
		this.documentTypeDataMap = documentTypeDataMap;
	}

	public String getDocumentCategoryCode() {
		return documentCategoryCode;
	}

	public void setDocumentCategoryCode(String documentCategoryCode) {
		this.documentCategoryCode = documentCategoryCode;
	}

	public String getDocumentCategoryDesc() {
		return documentCategoryDesc;
	}

	public void setDocumentCategoryDesc(String documentCategoryDesc) {
		this.documentCategoryDesc = documentCategoryDesc;
	}

	public String getProductOfferingPlatformCode() {
		return productOfferingPlatformCode;
	}

	public void setProductOfferingPlatformCode(String productOfferingPlatformCode) {
		this.productOfferingPlatformCode = productOfferingPlatformCode;
	}

	public LinkedHashMap<String,DocumentTypeData> getDocumentTypeDataMap() {
		return documentTypeDataMap;
	}

	/**
	 * Replaces the map reference; the entries are not copied.
	 */
	public void setDocumentTypeDataMap(LinkedHashMap<String,DocumentTypeData> documentTypeDataMap) {
		this.documentTypeDataMap = documentTypeDataMap;
	}	
}
