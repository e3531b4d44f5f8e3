/*
 * Holds the details of one bank branch as plain string fields, each with a getter and a setter and
 * no other logic. Nothing checks or links the values: a setter stores whatever it is given, null
 * included, and a getter returns that same reference. Any format rules for the routing numbers
 * must therefore be kept by the code that fills this object.
 */
package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * BankBranch Value Object
 * <p>
 * 
 * This class is used for the collection of information relative to a bank branch.
 * </p>
 */

public class BankBranch extends BaseSerializableCloneableObject {
	/**
	 * Version ID
	 */
	private static final long serialVersionUID = 1L;

  /**
   * Every field is a String, the routing numbers and the indicator included, so leading zeros and
   * non-digit text are kept exactly as set. No field has a default, so each one reads null until
   * its setter is called.
   */
  private String bankName;
  private String wireRoutingNo;
  private String wireParticipantInd;
  private String wireCorrespondAbaRoutingNo;
  private String achRoutingCurrNo;
  /**
   * The routing numbers come in sets of a current value and three earlier ones (Prev1 to Prev3),
   * held as separate fields rather than a list. Nothing here shifts a current value into a
   * previous slot, so a caller that sets a new current number must move the older ones itself if
   * it wants them kept.
   */
  private String abaMicrRoutingCurrNo;
  private String abaMicrRoutingPrev1No;
  private String abaMicrRoutingPrev2No;
  private String abaMicrRoutingPrev3No;
  private String achRoutingPrev1No;
  private String achRoutingPrev2No;
  private String achRoutingPrev3No;
  private String bankTypeCode;
  private String wireTelexCode;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	public String getWireRoutingNo() {
		return wireRoutingNo;
	}

	public void setWireRoutingNo(final String wireRoutingNo) {
		this.wireRoutingNo = wireRoutingNo;
	}

	public String getWireParticipantInd() {
		return wireParticipantInd;
	}

	public void setWireParticipantInd(final String wireParticipantInd) {
		this.wireParticipantInd = wireParticipantInd;
	}

	public String getWireCorrespondAbaRoutingNo() {
		return wireCorrespondAbaRoutingNo;
	}

	public void setWireCorrespondAbaRoutingNo(final String wireCorrespondAbaRoutingNo) {
		this.wireCorrespondAbaRoutingNo = wireCorrespondAbaRoutingNo;
	}

	public String getAchRoutingCurrNo() {
		return achRoutingCurrNo;
	}

	public void setAchRoutingCurrNo(final String achRoutingCurrNo) {
		this.achRoutingCurrNo = achRoutingCurrNo;
	}

	public String getAbaMicrRoutingCurrNo() {
		return abaMicrRoutingCurrNo;
	}

	public void setAbaMicrRoutingCurrNo(final String abaMicrRoutingCurrNo) {
		this.abaMicrRoutingCurrNo = abaMicrRoutingCurrNo;
	}

	public String getAbaMicrRoutingPrev1No() {
		return abaMicrRoutingPrev1No;
	}

	public void setAbaMicrRoutingPrev1No(final String abaMicrRoutingPrev1No) {
		this.abaMicrRoutingPrev1No = abaMicrRoutingPrev1No;
	}

	public String getAbaMicrRoutingPrev2No() {
		return abaMicrRoutingPrev2No;
	}

	public void setAbaMicrRoutingPrev2No(final String abaMicrRoutingPrev2No) {
		this.abaMicrRoutingPrev2No = abaMicrRoutingPrev2No;
	}

	public String getAbaMicrRoutingPrev3No() {
		return abaMicrRoutingPrev3No;
	}

	public void setAbaMicrRoutingPrev3No(final String abaMicrRoutingPrev3No) {
		this.abaMicrRoutingPrev3No = abaMicrRoutingPrev3No;
	}

	public String getAchRoutingPrev1No() {
		return achRoutingPrev1No;
	}

	public void setAchRoutingPrev1No(final String achRoutingPrev1No) {
		this.achRoutingPrev1No = achRoutingPrev1No;
	}

	public String getAchRoutingPrev2No() {
		return achRoutingPrev2No;
	}

	public void setAchRoutingPrev2No(final String achRoutingPrev2No) {
		this.achRoutingPrev2No = achRoutingPrev2No;
	}

	public String getAchRoutingPrev3No() {
		return achRoutingPrev3No;
	}

	public void setAchRoutingPrev3No(final String achRoutingPrev3No) {
		this.achRoutingPrev3No = achRoutingPrev3No;
	}

	public String getBankTypeCode() {
		return bankTypeCode;
	}

	public void setBankTypeCode(final String bankTypeCode) {
		this.bankTypeCode = bankTypeCode;
	}

	public String getWireTelexCode() {
		return wireTelexCode;
	}

	public void setWireTelexCode(final String wireTelexCode) {
		this.wireTelexCode = wireTelexCode;
	}
}
