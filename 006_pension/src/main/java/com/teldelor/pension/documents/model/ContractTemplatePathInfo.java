/*
 * Carries a contract template's form type, archive flag and directory. It reports a null contract
 * number and its class name as its id.
 */
package com.teldelor.pension.documents.model;

public class ContractTemplatePathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 27563898272025260L;
	
	private String formType;
	private boolean archive = false;
	private String templatePathName;
	
    public ContractTemplatePathInfo(String feedType,boolean archive, String fileNameWithPath) {
    	this.formType = feedType;
    	this.archive = archive;
    	this.templatePathName = fileNameWithPath;
    }
    
	public String getContractNumber() {
		return null;
	}

	public String getId() {
		return ContractTemplatePathInfo.class.getName();
	}
	
	public String getTemplatePathName() {
		// Adds a trailing backslash to the stored directory, so "forms" is returned as "forms\",
		// ready to be prefixed to a file name.
		return this.templatePathName + "\\";
	}

}
