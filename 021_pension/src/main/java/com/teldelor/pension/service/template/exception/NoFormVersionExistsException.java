package com.teldelor.pension.service.template.exception;

/**
 * This class is represents the exception when there are no Form Version found for the passed search criteria.
 *
 */


public class NoFormVersionExistsException extends NoItemExistsException {

	private static final long serialVersionUID = 1L;

	/**
	 * This lets a handler that catches the base NoItemExistsException report which form type had
	 * no version. It is null after the message-only constructor.
	 */
	private String formType;

	/**
	 * Creates the exception with only a message; the form type stays unset.
	 * @param message
	 * 
	 */
	public NoFormVersionExistsException(String message) {
		super(message);
	}
	
	/**
	 * Creates the exception with a message and the form type for which no form version was found.
	 * @param message
	 * @param formType
	 */
	public NoFormVersionExistsException(String message, String formType) {
		super(message);		
		this.formType = formType;
	}

	/**
	 * @return the form type, or null if it was not set
	 */
	public String getFormType() {
		return formType;
	}		
	
}
