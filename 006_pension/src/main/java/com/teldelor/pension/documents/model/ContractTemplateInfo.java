/*
 * Takes one full template path and splits it with java.io.File. The parent directory is kept in a
 * ContractTemplatePathInfo together with the feed type and archive flag, and only the final name
 * is kept as the file name.
 */
package com.teldelor.pension.documents.model;

import java.io.File;

public class ContractTemplateInfo implements DocumentInfo {

	
	private static final long serialVersionUID = 6454964908257610821L;
	private DocumentPathInfo documentPathInfo;
	private String fileName;
	
	public ContractTemplateInfo(String feedType,boolean archive, String fileNameWithPath) {
		// For example, "forms/contract.pdf" gives the parent "forms" and the name "contract.pdf".
		File templateName = new File(fileNameWithPath);
		this.documentPathInfo = new ContractTemplatePathInfo(feedType, archive, templateName.getParent());
		this.fileName=templateName.getName();
		
	}
	public DocumentPathInfo getDocumentPathInfo() {
		return this.documentPathInfo;
	}
	
	public String getFileName() {
		return this.fileName;
	}
}
