/*
 * Document descriptors expose a file name and the path info used to locate them.
 */
package com.teldelor.pension.documents.model;

import java.io.Serializable;

public interface DocumentInfo extends Serializable {

	public abstract String getFileName();

	public abstract DocumentPathInfo getDocumentPathInfo();

}
