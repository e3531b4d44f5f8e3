package com.teldelor.pension.planreview.print.vo;

import java.io.ByteArrayInputStream;
import java.util.Date;

/**
 * A zip file built for Merrill: its name, its content, its size in bytes and
 * the time it was created, which the control file lists.
 */
public class ZipFileDetails {

	private String fileName;
	private ByteArrayInputStream fileContent;
	private long fileSize;
	private Date timestamp;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public ByteArrayInputStream getFileContent() {
		return fileContent;
	}

	public void setFileContent(ByteArrayInputStream fileContent) {
		this.fileContent = fileContent;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
}
