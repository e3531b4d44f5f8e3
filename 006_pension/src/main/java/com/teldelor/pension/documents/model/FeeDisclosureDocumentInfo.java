/*
 * Describes a fee disclosure PDF whose file name is built on each call instead of being stored.
 * getFileName joins a test or production prefix, the batch id, a type code mapped from pdfType,
 * the contract number and the effective date, then adds ".pdf". The contract number is held only
 * in a FeeDisclosureDocumentPathInfo, and getContractNumber reads it from there.
 */
package com.teldelor.pension.documents.model;

import org.apache.commons.lang.StringUtils;

public class FeeDisclosureDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;

	private static final String FILE_NAME_APPENDER = "_JHRPS_Batch";
	private static final String PDF_TYPE_FULL = "FDFULL";
	private static final String PDF_TYPE_FUND = "FDFUND";
	private static final String BATCH_TYPE_FULL = "FDISC_FULL";
	private static final String BATCH_TYPE_FDLEVEL = "FDLEVEL";
	private static final String BATCH_TYPE_FDANNUAL = "FDANNUAL";
	private static final String CONTRACT_NUMBER_PREFIX = "C";
	private static final String TEST_MODE = "TEST";
	private static final String PROD_MODE = "PROD";
	private static final String PDF_FILENAME_EXTENSION = ".pdf";
	private static final String PDF_FILENAME_SEPARATOR = "_";

	private DocumentPathInfo documentPathInfo;
	private String batchId;
	private String pdfType;
	private String effectiveDate;
	private boolean testFile;

	public FeeDisclosureDocumentInfo(String contractNumber, String batchId,
			String pdfType, String effectiveDate, boolean testFile) {
		this.documentPathInfo = new FeeDisclosureDocumentPathInfo(contractNumber);
		this.batchId = batchId;
		this.pdfType = pdfType;
		this.effectiveDate = effectiveDate;
		this.testFile = testFile;
	}

	public String getFileName() {
		StringBuilder tmpValue = new StringBuilder();
		// The first token is TEST when testFile is set, and PROD otherwise.
		if (testFile) {
			tmpValue.append(TEST_MODE);
		} else {
			tmpValue.append(PROD_MODE);
		}
		tmpValue.append(FILE_NAME_APPENDER);
		// The batch id follows "_JHRPS_Batch" directly, with no separator of its own.
		tmpValue.append(batchId);
		tmpValue.append(PDF_FILENAME_SEPARATOR);
		// Run evaluation on receive batch type to decide on the
		// file prefix. If file prefix value comes back as
		// anything other than FDISC_FULL, FDLEVEL or FDANNUAL
		// then make it default to FDFUND
		if (StringUtils.equals(BATCH_TYPE_FULL, pdfType)) {
			// FDISC_FULL is the only input that is renamed, to FDFULL, while FDLEVEL and FDANNUAL
			// pass through unchanged. StringUtils.equals is false for a null pdfType, so null ends
			// up as FDFUND.
			tmpValue.append(PDF_TYPE_FULL);
		} else if (StringUtils.equals(BATCH_TYPE_FDLEVEL, pdfType)) {
			tmpValue.append(BATCH_TYPE_FDLEVEL);
		} else if (StringUtils.equals(BATCH_TYPE_FDANNUAL, pdfType)) {
			tmpValue.append(BATCH_TYPE_FDANNUAL);
		} else {
			tmpValue.append(PDF_TYPE_FUND);
		}
		tmpValue.append(PDF_FILENAME_SEPARATOR);
		tmpValue.append(CONTRACT_NUMBER_PREFIX);
		tmpValue.append(documentPathInfo.getContractNumber());
		tmpValue.append(PDF_FILENAME_SEPARATOR);
		tmpValue.append(effectiveDate);
		// For example, testFile false, batchId "12", pdfType "FDLEVEL", contract "50265" and
		// effectiveDate "E" give "PROD_JHRPS_Batch12_FDLEVEL_C50265_E.pdf".
		tmpValue.append(PDF_FILENAME_EXTENSION);
		return tmpValue.toString();
	}

	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	public String getDocumentEffectiveDate() {
		// Returns the effective date string exactly as passed in, without parsing it.
		return effectiveDate;
	}

	public String getContractNumber() {
		return documentPathInfo.getContractNumber();
	}

	public String getPdfType() {
		// Returns pdfType as given, not the mapped code that appears in the file name.
		return pdfType;
	}
}
