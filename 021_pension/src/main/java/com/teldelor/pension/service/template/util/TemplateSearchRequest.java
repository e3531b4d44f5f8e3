/*
 * Holds the criteria for a template list search as serializable mutable properties, each with a
 * plain getter and setter, and renders them as one text line through toString. Only toString does
 * more than store and return a value.
 */
package com.teldelor.pension.service.template.util;

import com.teldelor.pension.service.template.valueobject.ProductCategory;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Object for holding the parameters for Form list search
 */
public class TemplateSearchRequest implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String formTypeCode;
	private Integer formVersionId;
	private String templateSource;
	private ProductCategory product;
	private String state;
	private List<TemplateStatus> templateStatus;

	
	public String getFormTypeCode() {
		return formTypeCode;
	}
	public void setFormTypeCode(String formTypeCode) {
		this.formTypeCode = formTypeCode;
	}
	public Integer getFormVersionId() {
		return formVersionId;
	}
	
	public void setFormVersionId(Integer formVersionId) {
		this.formVersionId = formVersionId;
	}

	public ProductCategory getProduct() {
		return product;
	}
	public void setProduct(ProductCategory product) {
		this.product = product;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public List<TemplateStatus> getTemplateStatus() {
		return templateStatus;
	}
	
	public void setTemplateStatus(List<TemplateStatus> templateStatus) {
		this.templateStatus = templateStatus;
	}
	
	public String getTemplateSource() {
		return templateSource;
	}
	
	public void setTemplateSource(String templateSource) {
		this.templateSource = templateSource;
	}
	
	/**
	 * Builds one comma-separated line from the fields, with the form type code labelled
	 * formTypeId. The product part appears only when product is non-null. Each status code is
	 * followed by " | ", so statuses A and B give "templateStatus : A | B | ". A null or empty
	 * status list leaves the label with nothing after it.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		
		result.append("formTypeId : " + formTypeCode).append(", ");
		result.append("formVersionId : " + formVersionId).append(", ");
		result.append("templateSource : " + templateSource).append(", ");
		if(product!=null)
			result.append("product : " + product.toString()).append(", ");
		result.append("state : " + state).append(", ");
		result.append("templateStatus : ");
		if(templateStatus!= null && templateStatus.size()>0) {
			for(TemplateStatus status : templateStatus) {
				result.append(status.getCode()).append(" | ");
			}
		}
		
		return result.toString();
	}
}
