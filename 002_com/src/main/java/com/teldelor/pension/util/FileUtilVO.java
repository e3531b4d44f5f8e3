package com.teldelor.pension.util;

import java.io.Serializable;

/**
 * What FileCreatorUtility needs to produce a file to download: the XML data, the
 * path of the XSL stylesheet that transforms it, and the MIME type of the result.
 */
public class FileUtilVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String xsltPath;
	private byte[] xmlData;
	private String mimeType;

	public String getXsltPath() {
		return xsltPath;
	}

	public void setXsltPath(String xsltPath) {
		this.xsltPath = xsltPath;
	}

	/**
	 * The array is stored and returned by reference.
	 */
	public byte[] getXmlData() {
		return xmlData;
	}

	public void setXmlData(byte[] xmlData) {
		this.xmlData = xmlData;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
}
