/*
 * Holds one RIA statement's metadata and, optionally, its bytes as a serializable bean filled
 * through setters. The metadata covers identifiers and revision, several dates, page count and
 * size, the firm and statement month, and the content type. The document array stays null until
 * content is set, so a statement can be held and listed without its content. Unlike
 * ParticipantStatementDocumentVO, it carries firm fields and defines no ordering.
 */
package com.teldelor.pension.service.ria.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;

/**
 * An RIA statement as the document service holds it: the firm and month it is for, its attributes
 * and, once fetched, its content.
 */
public class RiaStatementDocument implements Serializable {

	/**
	 * The serial version is fixed, so serialized instances count as compatible until this value is
	 * changed.
	 */
	private static final long serialVersionUID = 1L;

	private String documentId;
	private String title;
	private String documentType;
	private String documentFormat;
	private String documentState;
	/**
	 * A later revision replaced this statement.
	 */
	private boolean historyFlag;
	/**
	 * Both counts default to 0 when unset, so a 0 cannot be told apart from a missing value.
	 */
	private int pages;
	private int size;
	private String revisionId;
	/**
	 * The dates stay null when no value is set. The getters return the stored Date objects
	 * themselves, so a caller that changes one changes this bean.
	 */
	private Date revisionDate;
	private Date postingDate;
	private Date publicationDate;
	private Date startDate;
	private Date endDate;
	/**
	 * The firm's party id.
	 */
	private String firmId;
	private String firmName;
	/**
	 * The month end of the statement, as the service writes it.
	 */
	private String statementMonthDateStr;
	/**
	 * The month date is not parsed here; any code that compares or sorts statements by month must
	 * parse it first.
	 */
	private String contentType;
	/**
	 * The content, as read from the reply.
	 */
	private byte[] document;

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentFormat() {
		return documentFormat;
	}

	public void setDocumentFormat(String documentFormat) {
		this.documentFormat = documentFormat;
	}

	public String getDocumentState() {
		return documentState;
	}

	public void setDocumentState(String documentState) {
		this.documentState = documentState;
	}

	public boolean isHistoryFlag() {
		return historyFlag;
	}

	public void setHistoryFlag(boolean historyFlag) {
		this.historyFlag = historyFlag;
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getRevisionId() {
		return revisionId;
	}

	public void setRevisionId(String revisionId) {
		this.revisionId = revisionId;
	}

	public Date getRevisionDate() {
		return revisionDate;
	}

	public void setRevisionDate(Date revisionDate) {
		this.revisionDate = revisionDate;
	}

	public Date getPostingDate() {
		return postingDate;
	}

	public void setPostingDate(Date postingDate) {
		this.postingDate = postingDate;
	}

	public Date getPublicationDate() {
		return publicationDate;
	}

	public void setPublicationDate(Date publicationDate) {
		this.publicationDate = publicationDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getFirmId() {
		return firmId;
	}

	public void setFirmId(String firmId) {
		this.firmId = firmId;
	}

	public String getFirmName() {
		return firmName;
	}

	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}

	public String getStatementMonthDateStr() {
		return statementMonthDateStr;
	}

	public void setStatementMonthDateStr(String statementMonthDateStr) {
		this.statementMonthDateStr = statementMonthDateStr;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public byte[] getDocument() {
		return document;
	}

	public void setDocument(byte[] document) {
		this.document = document;
	}

	/**
	 * The text form comes from the shared helper; this class lists no fields of its own for it.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
