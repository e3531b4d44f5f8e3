/*
 * Holds one template's code and name together with the category and type codes it belongs to;
 * DocumentTypeData keeps these as the values of its template map.
 */
package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * Class to hold data object structure for document template details
 * 
 */
public class DocumentTypeTemplate extends BaseSerializableCloneableObject {
	private static final long serialVersionUID = -6682651145771695733L;
	/**
	 * The class has only the implicit no-argument constructor, so all four fields start null and
	 * are set one by one.
	 */
	private String documentCategoryCode;
	private String documentTypeCode;
	private String documentTemplateCode;
	private String documentTemplateName;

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

	public String getDocumentTemplateCode() {
		return documentTemplateCode;
	}

	public void setDocumentTemplateCode(String documentTemplateCode) {
		this.documentTemplateCode = documentTemplateCode;
	}

	public String getDocumentTemplateName() {
		return documentTemplateName;
	}

	public void setDocumentTemplateName(String documentTemplateName) {
		this.documentTemplateName = documentTemplateName;
	}	
}
