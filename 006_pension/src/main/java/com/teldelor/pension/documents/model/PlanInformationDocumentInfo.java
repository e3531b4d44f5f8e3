package com.teldelor.pension.documents.model;

/**
 * The implementation of the document info.
 */

public class PlanInformationDocumentInfo implements DocumentInfo {
	private static final long serialVersionUID = 1L;

	private static final String FILE_TYPE_APPENDER = "PIF";

	/**
	 * This type produces a .doc name, unlike the sibling types that use .pdf.
	 */
	private static final String DOC_FILENAME_EXTENSION = ".doc";

	private DocumentPathInfo documentPathInfo;

	private String createdDate;

	public PlanInformationDocumentInfo(String contractNumber, String createdDate) {
		
		this.createdDate = createdDate;
		this.documentPathInfo = new PlanInformationDocumentPathInfo(contractNumber);
	}

	/**
	 * This method will get the DOC file name for the document.
	 */
	@Override
	public String getFileName() {
		F404a5FilenameFormat fnFormat = new F404a5FilenameFormat(
				FILE_TYPE_APPENDER,
				DOC_FILENAME_EXTENSION);
		// The contract number is parsed to an int, so it must be decimal digits within int range
		// or NumberFormatException follows. Leading zeros are lost, so "012345" becomes 12345.
		return fnFormat.format(Integer.parseInt(documentPathInfo
				.getContractNumber()), createdDate);
	}

	/**
	 * This method will retrieve the instance of the document path information.
	 */
	@Override
	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	/**
	 * @return Returns the createdDate.
	 */
	public String getDocumentCreatedDate() {
		return createdDate;
	}
	
	/**
	* This method will retrieve the contract number.
	*/

	public String getContractNumber() {
		return this.documentPathInfo.getContractNumber();
	}

}
