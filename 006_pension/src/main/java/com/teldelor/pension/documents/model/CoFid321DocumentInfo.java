/*
 * Pairs a file name with a CoFid321DocumentPathInfo that holds the document key and contract
 * number, and reads both back through casts of that object. Separately, getFileNameFormat looks up
 * a file name pattern in the "eReports" application properties each time it is called.
 */
package com.teldelor.pension.documents.model;

import com.teldelor.util.properties.ApplicationProperties;

public class CoFid321DocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private DocumentPathInfo documentPathInfo;

	/**
	 * Leaves the file name and path info null.
	 */
	public CoFid321DocumentInfo() {
	}
	
	public CoFid321DocumentInfo(String contractNumber, String fileName, String documentKey) {
		this.fileName = fileName;
		// The key comes first and the contract number second, which is the reverse of this
		// constructor's order.
		this.documentPathInfo = new CoFid321DocumentPathInfo(documentKey, contractNumber);
	
	}

	public String getFileName() {
		return fileName;
	}

	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	public String getDocumentKey() {
		return ((CoFid321DocumentPathInfo) documentPathInfo).getDocumentKey();
	}

	public String getContractNumber() {
		return ((CoFid321DocumentPathInfo) documentPathInfo).getContractNumber();
	}

	public String getFileNameFormat() {
		ApplicationProperties serviceProperties = null;
		try {
			// A new ApplicationProperties is built on every call rather than cached. If building
			// it throws, the stack trace is printed and serviceProperties is still null when the
			// lookup below runs.
			serviceProperties = new ApplicationProperties("eReports");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The key is the literal text, including the {0} placeholder, and the value is returned
		// exactly as stored, without formatting.
		return serviceProperties
				.getProperty("MF.{0}_planReviewFileName");
	}
}
