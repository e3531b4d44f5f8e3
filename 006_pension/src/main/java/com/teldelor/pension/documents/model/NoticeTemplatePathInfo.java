/*
 * Holds the directory of a notice template and returns it ending in a backslash. It carries no
 * contract number, so getContractNumber returns null.
 */
package com.teldelor.pension.documents.model;

public class NoticeTemplatePathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 27563898272025260L;

	private String formType;
	
	private boolean archive = false;
	
	private String templatePathName;

	public NoticeTemplatePathInfo(String formType, boolean archive, String templatePathName) {
		this.formType = formType;
		this.archive = archive;
		this.templatePathName = templatePathName;
	}
	
	@Override
	public String getContractNumber() {
		return null;
	}

	@Override
	public String getId() {
		return NoticeTemplatePathInfo.class.getName();
	}

	public String getTemplatePathName() {
		// For example, "forms" gives "forms" plus a backslash, and null gives a single backslash,
		// so a file name can be appended directly.
		if (templatePathName == null) {
			return "\\";
		} else  {
			return templatePathName + "\\";
		}
	}
	
}
