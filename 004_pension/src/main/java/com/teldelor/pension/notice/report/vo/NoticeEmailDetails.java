package com.teldelor.pension.notice.report.vo;

import java.io.Serializable;

/**
 * The email that carries the notice report: sender, recipients (separated by
 * ","), subject, plain text content and the name of the report file attached.
 */
public class NoticeEmailDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String filename;
	private String fromEmailId;
	private String receipientsEmailIds;
	private String subject;
	private String content;

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFromEmailId() {
		return fromEmailId;
	}

	public void setFromEmailId(String fromEmailId) {
		this.fromEmailId = fromEmailId;
	}

	public String getReceipientsEmailIds() {
		return receipientsEmailIds;
	}

	public void setReceipientsEmailIds(String receipientsEmailIds) {
		this.receipientsEmailIds = receipientsEmailIds;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
