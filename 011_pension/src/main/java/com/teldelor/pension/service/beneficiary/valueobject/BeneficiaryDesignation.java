/*
 * Holds one beneficiary entry of a designation: the person's names, a relationship code with
 * optional free text, a type code, a share percentage and a deleted flag. Birth date and share
 * each have a typed field and a string field. When no string was set, the string getters format
 * the typed value, so callers can read text without having stored any. Instances are plain mutable
 * Serializable beans.
 */
package com.teldelor.pension.service.beneficiary.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

public class BeneficiaryDesignation implements Serializable {

	private static final long serialVersionUID = -2754841804119679639L;
	/**
	 * Class name prefix, used only by toString.
	 */
	private static final String className = BeneficiaryDesignation.class
			.getName();
	private Integer beneficiaryNo;
	private String relationshipCode;
	private String otherRelationshipDesc;
	private String firstName;
	private String lastName;
	private Date birthDate;
	/**
	 * Text form of the birth date; once set it wins over birthDate in getStringBirthDate, even if
	 * birthDate later changes.
	 */
	private String stringBirthDate;
	private String beneficiaryTypeCode;
	private BigDecimal sharePct;
	/**
	 * Text form of the share; like stringBirthDate, once set it overrides the BigDecimal value
	 * when read back.
	 */
	private String stringSharePct;
	private boolean beneficiaryDeleted;

	private static final String DATE_FORMAT = "MM/dd/yyyy";
	/**
	 * Static, so every instance and every caller of getStringBirthDate uses this one formatter;
	 * the pattern gives a two-digit month and day and a four-digit year, separated by slashes.
	 */
	public static FastDateFormat dateFormat = FastDateFormat
			.getInstance(DATE_FORMAT);

	public BeneficiaryDesignation() {

	}

	/**
	 * Leaves stringBirthDate, stringSharePct and beneficiaryDeleted at null, null and false, so
	 * the string getters derive their text from birthDate and sharePct.
	 */
	public BeneficiaryDesignation(Integer beneficiaryNo,
			String relationshipCode, String otherRelationshipDesc,
			String firstName, String lastName, Date birthDate,
			String beneficiaryTypeCode, BigDecimal sharePct) {

		this.beneficiaryNo = beneficiaryNo;
		this.relationshipCode = relationshipCode;
		this.otherRelationshipDesc = otherRelationshipDesc;
		this.firstName = firstName;
		this.lastName = lastName;
		this.birthDate = birthDate;
		this.beneficiaryTypeCode = beneficiaryTypeCode;
		this.sharePct = sharePct;
	}

	public Integer getBeneficiaryNo() {
		return beneficiaryNo;
	}

	public void setBeneficiaryNo(Integer beneficiaryNo) {
		this.beneficiaryNo = beneficiaryNo;
	}

	public String getRelationshipCode() {
		return relationshipCode;
	}

	public void setRelationshipCode(String relationshipCode) {
		this.relationshipCode = relationshipCode;
	}

	public String getOtherRelationshipDesc() {
		return otherRelationshipDesc;
	}

	public void setOtherRelationshipDesc(String otherRelationshipDesc) {
		this.otherRelationshipDesc = otherRelationshipDesc;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getStringBirthDate() {
		// Formats only when no explicit string was stored; if both fields are null the method
		// returns null.
		if (this.birthDate != null && this.stringBirthDate == null) {
			return dateFormat.format(this.birthDate);
		}
		return stringBirthDate;
	}

	public void setStringBirthDate(String stringBirthDate) {
		this.stringBirthDate = stringBirthDate;
	}

	public String getBeneficiaryTypeCode() {
		return beneficiaryTypeCode;
	}

	public void setBeneficiaryTypeCode(String beneficiaryTypeCode) {
		this.beneficiaryTypeCode = beneficiaryTypeCode;
	}

	public BigDecimal getSharePct() {
		return sharePct;
	}

	public void setSharePct(BigDecimal sharePct) {
		this.sharePct = sharePct;
	}

	public String getStringSharePct() {
		// BigDecimal.toString keeps the scale, so new BigDecimal("50.00") comes back as "50.00"
		// and new BigDecimal("50") as "50"; very small or negative-scale values may come back in
		// exponent notation.
		if (this.sharePct != null && this.stringSharePct == null) {
			return this.sharePct.toString();
		}
		return stringSharePct;
	}

	public void setStringSharePct(String stringSharePct) {
		this.stringSharePct = stringSharePct;
	}

	public boolean isBeneficiaryDeleted() {
		return beneficiaryDeleted;
	}

	public void setBeneficiaryDeleted(boolean beneficiaryDeleted) {
		this.beneficiaryDeleted = beneficiaryDeleted;
	}

	@Override
	public String toString() {
		// Prints the raw stringBirthDate field rather than the derived text and leaves out
		// stringSharePct; the trailing newline puts each entry of a printed list on its own line.
		StringBuffer toString = new StringBuffer();
		toString.append(className + ": beneficiaryNo=" + this.beneficiaryNo
				+ ", firstName=" + this.firstName + ", lastName="
				+ this.lastName + " birthDate=" + this.birthDate
				+ ", stringBirthDate=" + this.stringBirthDate
				+ ", beneficiaryTypeCode=" + this.beneficiaryTypeCode
				+ ", sharePct=" + this.sharePct + " relationshipCode="
				+ this.relationshipCode + ", otherRelationshipDesc="
				+ this.otherRelationshipDesc + ", beneficiaryDeleted="
				+ this.beneficiaryDeleted + "\n");
		return toString.toString();
	}

}
