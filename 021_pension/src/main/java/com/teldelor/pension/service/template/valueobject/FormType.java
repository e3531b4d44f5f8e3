package com.teldelor.pension.service.template.valueobject;

import com.teldelor.pension.service.template.util.FormSelectionRule;

import java.io.Serializable;

/**
 * A container for the metadata  of an FormType.
 * 
 */
public class FormType implements Comparable<FormType>, Serializable {
	/**
	 * long Serialization number.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The form type ID for the FormType.
	 */
	private String formTypeCode;

	/**
	 * The name of FormType.
	 */
	private String formTypeName;

	/**
	 * The category of the FormType.
	 * 
	 */
	private String formTypeCategoryCode;

	/**
	 * The assembly order of the FormType.
	 * 
	 */
	private Integer assemblyOrderNo;

	/**
	 * The rule to be used to determine if FormType need to be assembled.
	 */
	private Class<? extends FormSelectionRule> assemblyRule;

	/**
	 * default constructor.
	 * 
	 */
	public FormType() {
		super();
	}

	/**
	 * Get the type id of FormType.
	 * 
	 * @return form type id.
	 */
	public String getFormTypeCode() {
		return formTypeCode;
	}

	/**
	 * Set the the type id for the FormType.
	 * 
	 * @param formTypeId
	 */
	public void setFormTypeCode(String formTypeId) {
		this.formTypeCode = formTypeId;
	}

	/**
	 * Get the name of FormType.
	 * 
	 * @return form name.
	 */
	public String getFormTypeName() {
		return formTypeName;
	}

	/**
	 * Set the the name for the FormType.
	 * 
	 * @param formName
	 */
	public void setFormTypeName(String formName) {
		this.formTypeName = formName;
	}

	/**
	 * Get the category of FormType.
	 * 
	 * @return form category.
	 */
	public String getFormTypeCategoryCode() {
		return formTypeCategoryCode;
	}

	/**
	 * Set the form category for the FormType.
	 * 
	 * @param formCategory
	 */
	public void setFormTypeCategoryCode(String formCategory) {
		this.formTypeCategoryCode = formCategory;
	}

	/**
	 * Get the order to assemble the FormType.
	 * 
	 * @return form order.
	 */
	public Integer getAssemblyOrderNo() {
		return assemblyOrderNo;
	}

	/**
	 * Set the assembly order for the FormType.
	 * 
	 * @param formOrder
	 */
	public void setAssemblyOrderNo(Integer formOrder) {
		// May be null, but compareTo needs it set on every FormType before they are sorted.
		this.assemblyOrderNo = formOrder;
	}

	/**
	 * Get the rule to be used to determine if FormType need to be assembled.
	 * 
	 * @return form assembly rule.
	 */
	public Class<? extends FormSelectionRule> getAssemblyRule() {
		return assemblyRule;
	}

	/**
	 * Set the rule to be used to determine if FormType need to be assembled.
	 * 
	 * @param formSelectionRule
	 */
	public void setAssemblyRule(Class<? extends FormSelectionRule> formSelectionRule) {
		// Holds the rule class, not an instance; null is accepted and stored as given.
		this.assemblyRule = formSelectionRule;
	}

	/**
	 * Implementation of compareTo() for the assembly rules to be executed in a
	 * particular order based on assemblyOrderNo.
	 */
	@Override
	public int compareTo(FormType formType) {
		// Orders by assemblyOrderNo ascending. Both order numbers are unboxed, so a null order
		// number on either side, or a null argument, throws NullPointerException. Equal numbers
		// compare as 0 even for different form types, so a TreeSet or TreeMap keyed on FormType
		// keeps only one of them.
		return getAssemblyOrderNo().compareTo(formType.getAssemblyOrderNo());
	}
}
