package com.teldelor.pension.fundcheck.model;

import java.io.Serializable;

/**
 * Response of ReportService to a FundCheckDocFileRequest: the name of the FundCheck
 * document and the fragment of its content that was read (readStart, readLength).
 */
public class FundCheckDocFileResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;
	/**
	 * Length of the whole file, set independently of the fragment.
	 */
	private int length;
	private byte[] reportFragment;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public byte[] getReportFragment() {
		return reportFragment;
	}

	public void setReportFragment(byte[] reportFragment) {
		this.reportFragment = reportFragment;
	}
}
