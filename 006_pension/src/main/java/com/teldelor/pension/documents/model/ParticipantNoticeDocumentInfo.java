package com.teldelor.pension.documents.model;

/**
 * The implementation of Participant Notice Document Info.
 */

public class ParticipantNoticeDocumentInfo implements DocumentInfo {
	private static final long serialVersionUID = 1L;

	private static final String FILE_TYPE_APPENDER = "PN";

	private static final String PDF_FILENAME_EXTENSION = ".pdf";

	private DocumentPathInfo documentPathInfo;

	private String createdDate;

	public ParticipantNoticeDocumentInfo(String contractNumber, String createdDate) {
		// The contract number is held only in the path info, and getContractNumber reads it back
		// from there.
		this.documentPathInfo = new ParticipantNoticeDocumentPathInfo(contractNumber);
		this.createdDate = createdDate;
	}

	/**
	 * This method will get the PDF file name for the document.
	 */
	@Override
	public String getFileName() {
		F404a5FilenameFormat fnFormat = new F404a5FilenameFormat(FILE_TYPE_APPENDER, PDF_FILENAME_EXTENSION);
		// The contract number is parsed to an int, so it must be decimal digits within int range
		// or NumberFormatException follows. Leading zeros are lost, so "012345" is passed as
		// 12345.
		return fnFormat.format(Integer.parseInt(documentPathInfo.getContractNumber()), createdDate);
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
