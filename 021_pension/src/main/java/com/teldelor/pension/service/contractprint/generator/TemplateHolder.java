/*
 * Carries one selected template through package assembly: its id, assembly order, file name and
 * file bytes, plus the form version id and form type code that are set after construction. Holders
 * sort by templateOrder alone, and that ordering is what arranges a TreeSet of them.
 */
package com.teldelor.pension.service.contractprint.generator;

/**
 * This class is a data container that stores the template information.
 */
public class TemplateHolder implements Comparable<TemplateHolder> {

	private Integer templateId;
	
	private Integer templateOrder;
	
	private String templateLocation;
	
	private Integer selectedTemplateFormVersionId;
	
	private String selectedFormTypeCode;
	
	/**
	 * The array passed to the constructor is stored and returned as is, with no copy made.
	 */
	private byte template[];

	public TemplateHolder(Integer templateId, Integer templateOrder, String templateLocation, byte[] template){
		this.templateId=templateId;
		this.templateOrder=templateOrder;
		this.templateLocation = templateLocation;
		this.template=template;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public Integer getTemplateOrder() {
		return templateOrder;
	}

	public String getTemplateLocation() {
		return templateLocation;
	}
	
	public byte[] getTemplate() {
		return template;
	}

	public Integer getSelectedTemplateFormVersionId() {
		return selectedTemplateFormVersionId;
	}

	public void setSelectedTemplateFormVersionId(
			Integer selectedTemplateFormVersionId) {
		this.selectedTemplateFormVersionId = selectedTemplateFormVersionId;
	}

	public String getSelectedFormTypeCode() { 
		return selectedFormTypeCode;
	}

	public void setSelectedFormTypeCode(String selectedFormTypeCode) { 
		this.selectedFormTypeCode = selectedFormTypeCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(TemplateHolder templateHolder) {
		// Holders with equal order compare as 0, so a TreeSet keeps only the first one added. A
		// null order on either side throws NullPointerException.
		return getTemplateOrder().compareTo(templateHolder.getTemplateOrder());
	}
	
}
