/*
 * Carries the data for one e-consent e-mail request as a plain serializable bean with no logic of
 * its own. The fields fall into four groups: the requester (profile and contract), the participant
 * who receives the mail, the sender, and the message itself (reply-to, subject, label, body). Each
 * field has a plain getter and setter, and toString hands the whole bean to the shared helper.
 */
package com.teldelor.pension.service.econsent.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * An e-consent e-mail to a participant: who asks for it (the contract and the user's profile), to
 * whom it goes, from whom, and the message made from a template.
 */
public class EconsentSendEmailRequestVo implements Serializable {

	/**
	 * The serial version is fixed, so Java serialization treats the class as unchanged until this
	 * value changes.
	 */
	private static final long serialVersionUID = 1L;

	private String profileId;
	private String contractId;
	/**
	 * The participant the mail is for.
	 */
	private String ssn;
	/**
	 * This is the participant's mail address; the participant is also named by ssn, firstName and
	 * lastName.
	 */
	private String toMailAddress;
	/**
	 * The participant's.
	 */
	private String firstName;
	private String lastName;
	/**
	 * Sender address and name parts, kept apart from the participant's fields; replies go to
	 * mailReplyTo, which is set separately from this address.
	 */
	private String fromMailAddress;
	private String fromFirstName;
	private String fromLastName;
	private String mailReplyTo;
	private String mailSubject;
	private String label;
	/**
	 * The body is stored as given; this bean fills in no placeholders and does no other processing
	 * on it.
	 */
	private String templateBody;

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getToMailAddress() {
		return toMailAddress;
	}

	public void setToMailAddress(String toMailAddress) {
		this.toMailAddress = toMailAddress;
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

	public String getFromMailAddress() {
		return fromMailAddress;
	}

	public void setFromMailAddress(String fromMailAddress) {
		this.fromMailAddress = fromMailAddress;
	}

	public String getFromFirstName() {
		return fromFirstName;
	}

	public void setFromFirstName(String fromFirstName) {
		this.fromFirstName = fromFirstName;
	}

	public String getFromLastName() {
		return fromLastName;
	}

	public void setFromLastName(String fromLastName) {
		this.fromLastName = fromLastName;
	}

	public String getMailReplyTo() {
		return mailReplyTo;
	}

	public void setMailReplyTo(String mailReplyTo) {
		this.mailReplyTo = mailReplyTo;
	}

	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTemplateBody() {
		return templateBody;
	}

	public void setTemplateBody(String templateBody) {
		this.templateBody = templateBody;
	}

	/**
	 * The text form comes from the shared helper, so this method lists no fields and needs no
	 * change when fields are added.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
