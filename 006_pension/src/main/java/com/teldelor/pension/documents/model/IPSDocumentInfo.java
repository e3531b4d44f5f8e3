package com.teldelor.pension.documents.model;

/**
 * This class contains information about the IPS Document.
 */
public class IPSDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	private static final String IPS_PDF_NAME = "IPSM";
	private static final String HYPHEN = "-";
	private DocumentPathInfo documentPathInfo;
	private String contractNumber;
	private String projectedReviewDate;

	/**
	 * Constructor.
	 * 
	 * @param contractNumber
	 *            The contract number used to uniquely identify a contract.
	 * @param projectedReviewDate
	 *            projected review date on which ips was based on.
	 */
	public IPSDocumentInfo(String contractNumber, String projectedReviewDate) {
		this.contractNumber = contractNumber;
		// The path info gets the same contract number, and getFileName reads it from there rather
		// than from the field.
		this.documentPathInfo = new IPSDocumentPathInfo(contractNumber);
		this.projectedReviewDate = projectedReviewDate;
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return this.contractNumber;
	}

	/**
	 * @return Returns the projectedReviewDate.
	 */
	public String getProjectedReviewDate() {
		return this.projectedReviewDate;
	}

	/**
	 * This method will return the name of the file. The File format is
	 * <contract nubmer>-<name of the file>-<projected review date>.pdf
	 * 
	 * @return a String containing the file name.
	 */
	@Override
	public String getFileName() {
		// Example: contract "12345" with review date "R1" gives "12345-IPSM-R1.pdf". Parts are
		// appended as given, so a null review date yields "12345-IPSM-null.pdf".
		StringBuilder builder = new StringBuilder();
		builder.append(documentPathInfo.getContractNumber());
		builder.append(HYPHEN);
		builder.append(IPS_PDF_NAME);
		builder.append(HYPHEN);
		builder.append(getProjectedReviewDate());
		builder.append(".pdf");
		return builder.toString();
	}

	/**
	 * This method will retrieve the instance of the document path information.
	 * 
	 * @return an instance of DocumentPathInfo.
	 */
	@Override
	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}
}
