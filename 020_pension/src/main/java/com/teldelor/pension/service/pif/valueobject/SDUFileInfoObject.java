/*
 * Carries only a file name, set and read through plain bean accessors.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * One file of a document-upload submission.
 */
public class SDUFileInfoObject extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setFileName is called; stored as given, with no trimming or check for null or
	 * empty names.
	 */
	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
