/*
 * Serializable holder for one document type. It records the category and type code the type
 * belongs to, its description, several template names, a parser name, an ordering number, and a
 * map of further templates keyed by string. DocumentCategoryCache returns its description for a
 * category and type code pair, and DocumentTypeDataCache hands out whole instances. Nothing here
 * is validated or derived.
 */
package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to hold data object structure for a specific document type
 * 
 */
public class DocumentTypeData extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 8926850751209770433L;
	private String documentCategoryCode;
	private String documentTypeCode;
	private String documentDescription;
	private String documentTemplateName;
	private String documentDBTemplateName;
	private String parserName;
	/**
	 * Primitive, so an instance built with the no-argument constructor holds 0 here rather than
	 * null.
	 */
	private int documentTypeOrderId;	
	private String documentAlignedDBTemplateName;
	private String documentAlignedDCTemplateName;
	/**
	 * Starts empty and is set by neither constructor; only setDocumentTypeTemplate replaces it,
	 * possibly with null.
	 */
	private Map<String,DocumentTypeTemplate> documentTypeTemplate = new HashMap<String,DocumentTypeTemplate>();
	/**
	 * Leaves every String field null, the order id 0 and the template map empty.
	 */
	public DocumentTypeData() {
	}
	/**
	 * Sets the nine scalar fields; the template map keeps its empty initial value.
	 */
	public DocumentTypeData(String documentCategoryCode,
			String documentTypeCode, String documentDescription,
			String documentTemplateName, String documentDBTemplateName,
			String parserName, int documentTypeOrderId, String documentAlignedDBTemplateName, String documentAlignedDCTemplateName) {
		super();
		this.documentCategoryCode = documentCategoryCode;
		this.documentTypeCode = documentTypeCode;
		this.documentDescription = documentDescription;
		this.documentTemplateName = documentTemplateName;
		this.documentDBTemplateName = documentDBTemplateName;
		this.parserName = parserName;
		this.documentTypeOrderId = documentTypeOrderId;
		this.documentAlignedDBTemplateName = documentAlignedDBTemplateName;
		this.documentAlignedDCTemplateName = documentAlignedDCTemplateName;
	}	
	public String getDocumentCategoryCode() {
		return documentCategoryCode;
	}

	public void setDocumentCategoryCode(String documentCategoryCode) {
		this.documentCategoryCode = documentCategoryCode;
	}

	public String getDocumentTypeCode() {
		return documentTypeCode;
	}

	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}

	public String getDocumentTemplateName() {
		return documentTemplateName;
	}

	public void setDocumentTemplateName(String documentTemplateName) {
		this.documentTemplateName = documentTemplateName;
	}

	public String getParserName() {
		return parserName;
	}

	public void setParserName(String parserName) {
		this.parserName = parserName;
	}	

	/**
	 * Read by DocumentCategoryCache.getDocumentTypeName, which returns it as the type's name.
	 */
	public String getDocumentDescription() {
		return documentDescription;
	}

	public void setDocumentDescription(String documentDescription) {
		this.documentDescription = documentDescription;
	}

	public String getDocumentDBTemplateName() {
		return documentDBTemplateName;
	}

	public void setDocumentDBTemplateName(String documentDBTemplateName) {
		this.documentDBTemplateName = documentDBTemplateName;
	}	
	
	public int getDocumentTypeOrderId() {
		return documentTypeOrderId;
	}

	public void setDocumentTypeOrderId(int documentTypeOrderId) {
		this.documentTypeOrderId = documentTypeOrderId;
	}	
	

	public String getDocumentAlignedDBTemplateName() {
		return documentAlignedDBTemplateName;
	}
	public void setDocumentAlignedDBTemplateName(
			String documentAlignedDBTemplateName) {
		this.documentAlignedDBTemplateName = documentAlignedDBTemplateName;
	}
	public String getDocumentAlignedDCTemplateName() {
		return documentAlignedDCTemplateName;
	}
	public void setDocumentAlignedDCTemplateName(
			String documentAlignedDCTemplateName) {
		this.documentAlignedDCTemplateName = documentAlignedDCTemplateName;
	}
	
	/**
	 * Returns the live map, so templates added through it are added to this object.
	 */
	public Map<String, DocumentTypeTemplate> getDocumentTypeTemplate() {
		return documentTypeTemplate;
	}
	public void setDocumentTypeTemplate(
			Map<String, DocumentTypeTemplate> documentTypeTemplate) {
		this.documentTypeTemplate = documentTypeTemplate;
	}
}
