/*
 * Serializable holder for one RIA statements request: profile and session ids, classification and
 * document-filter enums from RiaStatementsEnum, a list of firm identifiers, a revision index and a
 * document id. Each field is read and written through a plain accessor, with no validation or
 * defaults, so any field that is never set stays null.
 */
package com.teldelor.pension.service.ria.valueobject;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public class RiaStatementsRequestData  implements Serializable {
	
	/**
	 * Java serialization compares this value when reading a stream. If a stream was written with a
	 * different value, reading it throws InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String profileId;
	private RiaStatementsEnum.Division division;
	private RiaStatementsEnum.BusinessUnit businessUnit;
	private RiaStatementsEnum.ProductType productType;
	private RiaStatementsEnum.ProductSubType productSubType;
	/**
	 * The list is stored and returned by reference, so later changes by the caller show up here.
	 * Unlike the response's document list, it is never replaced with an empty list, so getRiaFirms
	 * can return null.
	 */
	private List<String> riaFirms;
	private RiaStatementsEnum.DocumentFormat documentFormat;
	private RiaStatementsEnum.DocumentType documentType;
	private RiaStatementsEnum.DocumentStatus documentStatus;
	/**
	 * BigInteger has no fixed range, so any revision number fits. It is null when unset.
	 */
	private BigInteger revisionIndex;
	private String documentId;

	/**
	 * RiaStatementsResponseData has a field with the same name, but nothing in this class copies
	 * the value across.
	 */
	private String sessionId;

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public RiaStatementsEnum.Division getDivision() {
		return division;
	}

	public void setDivision(RiaStatementsEnum.Division division) {
		this.division = division;
	}

	public RiaStatementsEnum.BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(RiaStatementsEnum.BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public RiaStatementsEnum.ProductType getProductType() {
		return productType;
	}

	public void setProductType(RiaStatementsEnum.ProductType productType) {
		this.productType = productType;
	}

	public RiaStatementsEnum.ProductSubType getProductSubType() {
		return productSubType;
	}

	public void setProductSubType(RiaStatementsEnum.ProductSubType productSubType) {
		this.productSubType = productSubType;
	}

	public List<String> getRiaFirms() {
		return riaFirms;
	}

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public void setRiaFirms(List<String> riaFirms) {
		this.riaFirms = riaFirms;
	}

	public RiaStatementsEnum.DocumentFormat getDocumentFormat() {
		return documentFormat;
	}

	public void setDocumentFormat(RiaStatementsEnum.DocumentFormat documentFormat) {
		this.documentFormat = documentFormat;
	}

	public RiaStatementsEnum.DocumentType getDocumentType() {
		return documentType;
	}

	public void setDocumentType(RiaStatementsEnum.DocumentType documentType) {
		this.documentType = documentType;
	}

	public RiaStatementsEnum.DocumentStatus getDocumentStatus() {
		return documentStatus;
	}

	public void setDocumentStatus(RiaStatementsEnum.DocumentStatus documentStatus) {
		this.documentStatus = documentStatus;
	}

	public BigInteger getRevisionIndex() {
		return revisionIndex;
	}

	public void setRevisionIndex(BigInteger revisionIndex) {
		this.revisionIndex = revisionIndex;
	}

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
