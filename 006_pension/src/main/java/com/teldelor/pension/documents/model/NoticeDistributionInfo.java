package com.teldelor.pension.documents.model;

/*
 * This class contains the information about the ept Notice document.
 */
public class NoticeDistributionInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;

	private String fileName;

	/**
	 * This field is typed as the concrete class so that getDocumentKey needs no cast.
	 */
	private NoticeDistributionPathInfo distributionPathInfo;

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
	public NoticeDistributionInfo(String contractNumber, String fileName,
			String documentKey) {
		this.fileName = fileName;

		// The path info takes the document key first and the contract number second, the reverse
		// of this constructor's order. Both values are held only there.
		distributionPathInfo = new NoticeDistributionPathInfo(documentKey, contractNumber);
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
		return distributionPathInfo;
	}

	/**
	 * @return Returns the documentKey.
	 */
	public String getDocumentKey() {
		return this.distributionPathInfo.getDocumentKey();
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return this.distributionPathInfo.getContractNumber();
	}
}
