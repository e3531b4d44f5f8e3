/*
 * Describes an amendment template given as one full path. The constructor splits that path into a
 * directory, which goes into the path info along with the feed type and archive flag, and a bare
 * file name.
 */
package com.teldelor.pension.documents.model;

import java.io.File;

public class AmendmentTemplateInfo implements DocumentInfo {

	
	private static final long serialVersionUID = 6454964908257610821L;
	private DocumentPathInfo documentPathInfo;
	private String fileName;
	
	public AmendmentTemplateInfo(String feedType,boolean archive, String fileNameWithPath) {
		// For example, "templates/amend.pdf" yields the parent "templates" and the name
		// "amend.pdf".
		File templateName = new File(fileNameWithPath);
		this.documentPathInfo = new AmendmentTemplatePathInfo(feedType, archive, templateName.getParent());
		this.fileName=templateName.getName();
		
	}
	public DocumentPathInfo getDocumentPathInfo() {
		return this.documentPathInfo;
	}
	
	public String getFileName() {
		return this.fileName;
	}
}
