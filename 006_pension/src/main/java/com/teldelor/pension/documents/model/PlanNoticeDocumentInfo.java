package com.teldelor.pension.documents.model;

/**
 * This class contains the information about the Plan Notice document.
 */
public class PlanNoticeDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;

	private String fileName;

	private DocumentPathInfo documentPathInfo;
	
	/**
	 * Constructor.
	 * 
	 * @param contractNumber
	 *            The contract number used to uniquely identify a contract.
	 * @param fileName
	 *            The filename of this document.
	 * @param documentKey
	 *            The unique key of the document.
	 */
	public PlanNoticeDocumentInfo(String contractNumber, String fileName,
			String documentKey) {
		this.fileName = fileName;

		// The path info takes the document key first and the contract number second, the reverse
		// of this constructor's order.
		documentPathInfo = new PlanNoticeDocumentPathInfo(documentKey, contractNumber);
	}

	/**
	 * @return Returns the fileName.
	 */
	@Override
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return Returns the documentPathInfo.
	 */
	@Override
	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	/**
	 * @return Returns the documentKey.
	 */
	public String getDocumentKey() {
		// This cast cannot fail, since the constructor is the only place the field is set and it
		// always stores a PlanNoticeDocumentPathInfo.
		return ((PlanNoticeDocumentPathInfo)documentPathInfo).getDocumentKey();
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return ((PlanNoticeDocumentPathInfo)documentPathInfo).getContractNumber();
	}
}
