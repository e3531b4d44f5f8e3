/*
 * Serializable parameter set for a participant statements request: enum filters from
 * ParticipantStatementsEnum, profile, SSN, contract and organisation identifiers, a date type and
 * range, document filters, and session and document ids. The accessors store and return values
 * without validation or copying. toString reflects over the declared fields and prints only the
 * non-null ones named in fieldsList. As a result, log text shows at most profileId, contractId,
 * fromDate and toDate, and leaves out ssn, organisationIdentifier and the other fields.
 */
package com.teldelor.pension.service.statement.valueobject;

import com.teldelor.pension.util.ArrayUtility;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * VO for participant statements request data
 */
public class ParticipantStatementsRequestVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String profileId;
	private ParticipantStatementsEnum.Division division;
	private ParticipantStatementsEnum.BusinessUnit businessUnit;
	private ParticipantStatementsEnum.ProductType productType;
	private ParticipantStatementsEnum.ProductSubType productSubType;
	private String ssn;
	private String contractId;
	private String organisationIdentifier;
	/**
	 * A free-form String, not an enum, so any value is accepted as is.
	 */
	private String documentDateType;
	/**
	 * java.util.Date is mutable and stored by reference, so a caller changing the Date later
	 * changes this request. Nothing here checks that fromDate is before toDate.
	 */
	private Date fromDate;
	private Date toDate;
	private ParticipantStatementsEnum.DocumentFormat documentFormat;
	private ParticipantStatementsEnum.DocumentType documentType;
	private ParticipantStatementsEnum.DocumentStatus documentStatus;
	private BigInteger revisionIndex;
	private String documentId;
	private String sessionId;

	/**
	 * Holds the names of the fields that toString may print. The names must match the declared
	 * field names exactly; renaming a field without updating this set silently drops it from
	 * toString. The set is wrapped with Collections.unmodifiableSet, so add or remove calls throw
	 * UnsupportedOperationException.
	 */
	public final static Set<String> fieldsList = Collections.unmodifiableSet(
			ArrayUtility.toUnsortedSet(new String[] {
					"profileId",
					"contractId",
					"fromDate",
					"toDate"
				})
			);

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public ParticipantStatementsEnum.Division getDivision() {
		return division;
	}

	public void setDivision(ParticipantStatementsEnum.Division division) {
		this.division = division;
	}

	public ParticipantStatementsEnum.BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(ParticipantStatementsEnum.BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public ParticipantStatementsEnum.ProductType getProductType() {
		return productType;
	}

	public void setProductType(ParticipantStatementsEnum.ProductType productType) {
		this.productType = productType;
	}

	public ParticipantStatementsEnum.ProductSubType getProductSubType() {
		return productSubType;
	}

	public void setProductSubType(ParticipantStatementsEnum.ProductSubType productSubType) {
		this.productSubType = productSubType;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getOrganisationIdentifier() {
		return organisationIdentifier;
	}

	public void setOrganisationIdentifier(String organisationIdentifier) {
		this.organisationIdentifier = organisationIdentifier;
	}

	public String getDocumentDateType() {
		return documentDateType;
	}

	public void setDocumentDateType(String documentDateType) {
		this.documentDateType = documentDateType;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public ParticipantStatementsEnum.DocumentFormat getDocumentFormat() {
		return documentFormat;
	}

	public void setDocumentFormat(ParticipantStatementsEnum.DocumentFormat documentFormat) {
		this.documentFormat = documentFormat;
	}

	public ParticipantStatementsEnum.DocumentType getDocumentType() {
		return documentType;
	}

	public void setDocumentType(ParticipantStatementsEnum.DocumentType documentType) {
		this.documentType = documentType;
	}

	public ParticipantStatementsEnum.DocumentStatus getDocumentStatus() {
		return documentStatus;
	}

	public void setDocumentStatus(ParticipantStatementsEnum.DocumentStatus documentStatus) {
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
	
	@Override
	public String toString() {
		// Example: with profileId "P1", toDate set and every other listed field null, the result
		// is the header line, "  profileId: P1", "  toDate: " plus Date.toString(), and a closing
		// "}", each on its own line.
		StringBuilder result = new StringBuilder();
		// This is the platform line separator, "\n" on Unix-like systems and "\r\n" on Windows, so
		// the text differs by platform.
		String newLine = System.getProperty("line.separator");

		result.append(this.getClass().getSimpleName());
		result.append(" Values {");
		result.append(newLine);
		// getClass() is the runtime class, so a subclass would have only its own declared fields
		// scanned. The array also holds serialVersionUID and fieldsList, which the name check
		// filters out. The order of the array is not specified, so printed lines may not follow
		// declaration order.
		Field[] fields = this.getClass().getDeclaredFields();
		for (Field field : fields) {
			try {
				// The call is made from the declaring class, so reading its private fields needs
				// no setAccessible. A field that throws IllegalAccessException is skipped and the
				// loop continues.
				if (field.get(this) != null && fieldsList.contains(field.getName())) {
					result.append("  ");
					result.append(field.getName());
					result.append(": ");
					// A Date value is printed through its own toString, which uses the JVM default
					// time zone.
					result.append(field.get(this));
					result.append(newLine);
				}
			} catch (IllegalAccessException ex) {

			}
		}
		// No line separator follows the closing brace, so callers appending more text continue on
		// the same line.
		result.append("}");
		return result.toString();
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

}
