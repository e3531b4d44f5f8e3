/*
 * Splits a template path into its directory part and its bare file name. The directory goes into a
 * NoticeTemplatePathInfo along with the feed type and archive flag.
 */
package com.teldelor.pension.documents.model;

import java.io.File;

public class NoticeTemplateInfo implements DocumentInfo {

	private static final long serialVersionUID = 6454964908257610821L;

	private DocumentPathInfo documentPathInfo;

	private String fileName;
	
	public NoticeTemplateInfo(String feedType, boolean archive, String fileName) {
		// A name with no directory part gives a null parent, which getTemplatePathName turns into
		// a single backslash.
		File templateName = new File(fileName);
		this.documentPathInfo = new NoticeTemplatePathInfo(feedType, archive, templateName.getParent());
		this.fileName = templateName.getName();
	}
	
	@Override
	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

}
