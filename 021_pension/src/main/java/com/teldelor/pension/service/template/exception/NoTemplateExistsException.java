package com.teldelor.pension.service.template.exception;

/**
 * This class is represents the exception when there are no Form template found for the passed search criteria.
 *
 */


public class NoTemplateExistsException extends NoItemExistsException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both fields stay null unless the three-argument constructor is used. BaseTemplateFilter
	 * throws with the message-only constructor, so they are null there.
	 */
	private String formType;
	private String formNumber;

	/**
	 * Creates the exception with only a message; the form type and form number stay unset.
	 * @param message
	 * 
	 */
	public NoTemplateExistsException(String message) {
		super(message);
	}
	
	/**
	 * Creates the exception with a message and the form type and form number for which no template was found.
	 * @param message
	 * @param formType
	 * @param formNumber
	 */
	public NoTemplateExistsException(String message, String formType, String formNumber) {
		super(message);		
		this.formNumber = formNumber;
		this.formType = formType;
	}

	/**
	 * @return the form type, or null if it was not set
	 */
	public String getFormType() {
		return formType;
	}
	
	/**
	 * @return the formNumber
	 */
	public String getFormNumber() {
		return formNumber;
	}

}
