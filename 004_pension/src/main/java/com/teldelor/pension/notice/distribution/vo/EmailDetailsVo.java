package com.teldelor.pension.notice.distribution.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable holder for one email record. String fields start as "" so getters return "" rather
 * than null until a setter passes null. UpdatedTS has no default and stays null until set.
 */
public class EmailDetailsVo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String componentName = "";
	private String errorCode = "";
	private String emailSubject = "";
	private String errorMessage = "";
	private String recipentEmailEcomm = "";
	private String recipentEmailCS = "";
	private String recipentEmailBusiness = "";
	private Timestamp UpdatedTS;
	
	
	/**
	 * @return the componentName
	 */
	public String getComponentName() {
		return componentName;
	}
	/**
	 * @param componentName the componentName to set
	 */
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}
	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * @return the emailSubject
	 */
	public String getEmailSubject() {
		return emailSubject;
	}
	/**
	 * @param emailSubject the emailSubject to set
	 */
	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}
	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	/**
	 * @return the recipentEmailEcomm
	 */
	public String getRecipentEmailEcomm() {
		return recipentEmailEcomm;
	}
	/**
	 * @param recipentEmailEcomm the recipentEmailEcomm to set
	 */
	public void setRecipentEmailEcomm(String recipentEmailEcomm) {
		this.recipentEmailEcomm = recipentEmailEcomm;
	}
	/**
	 * @return the recipentEmailCS
	 */
	public String getRecipentEmailCS() {
		return recipentEmailCS;
	}
	/**
	 * @param recipentEmailCS the recipentEmailCS to set
	 */
	public void setRecipentEmailCS(String recipentEmailCS) {
		this.recipentEmailCS = recipentEmailCS;
	}
	/**
	 * @return the recipentEmailBusiness
	 */
	public String getRecipentEmailBusiness() {
		return recipentEmailBusiness;
	}
	/**
	 * @param recipentEmailBusiness the recipentEmailBusiness to set
	 */
	public void setRecipentEmailBusiness(String recipentEmailBusiness) {
		this.recipentEmailBusiness = recipentEmailBusiness;
	}
	/**
	 * @return the updatedTS
	 */
	public Timestamp getUpdatedTS() {
		return UpdatedTS;
	}
	/**
	 * @param updatedTS the updatedTS to set
	 */
	public void setUpdatedTS(Timestamp updatedTS) {
		// The field name differs from the parameter only in case, so this writes the field.
		// Renaming either one to match the other would turn it into a self-assignment.
		UpdatedTS = updatedTS;
	}

}
