/*
 * Holds one contact's details: name, role, phone and e-mail as strings, plus nine flags typed as
 * the YesNo enum. The strings start empty while every flag starts null, so an unset flag reads
 * null rather than any YesNo value. With no toString override, printing gives Object's default
 * form.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.io.Serializable;

public class ContactDataTypeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The empty defaults let callers print or concatenate these strings before they are set,
	 * though the setters still store null if given it.
	 */
	private String name="";
	private String role="";
	
	private String phone="";
	private String eMail="";
	/**
	 * The field type is written with its outer class here but as bare YesNo in the accessors;
	 * through the import, both name the same nested enum.
	 */
	private PlanReviewXMLConstants.YesNo isClientMailRecipient;
	private PlanReviewXMLConstants.YesNo isTrusteeMailRecipient;
	private PlanReviewXMLConstants.YesNo isPrimaryContact;
	private PlanReviewXMLConstants.YesNo isSignatureRecievedByAuthorizedSigner;
	private PlanReviewXMLConstants.YesNo isSIgantureRecievedByTrustee;
	private PlanReviewXMLConstants.YesNo noWebAccess;
	private PlanReviewXMLConstants.YesNo isDirctDebit;
	private PlanReviewXMLConstants.YesNo isInvestmentComparativeChartDesignate;
	private PlanReviewXMLConstants.YesNo isParticipantStatementConsultant;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getPhone() {
		return phone;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	/**
	 * Callers and reflective lookups must use this exact mixed-case accessor name; renaming it to
	 * getEMail would break anything bound to the current name.
	 */
	public String geteMail() {
		return eMail;
	}
	
	public void seteMail(String eMail) {
		this.eMail = eMail;
	}
	
	/**
	 * Each flag getter returns the stored enum, which is null until its setter runs, so a
	 * comparison should check for null or put the constant first.
	 */
	public YesNo getIsClientMailRecipient() {
		return isClientMailRecipient;
	}
	
	public void setIsClientMailRecipient(YesNo isClientMailRecipient) {
		this.isClientMailRecipient = isClientMailRecipient;
	}
	
	public YesNo getIsTrusteeMailRecipient() {
		return isTrusteeMailRecipient;
	}
	
	public void setIsTrusteeMailRecipient(YesNo isTrusteeMailRecipient) {
		this.isTrusteeMailRecipient = isTrusteeMailRecipient;
	}
	
	public YesNo getIsPrimaryContact() {
		return isPrimaryContact;
	}
	
	public void setIsPrimaryContact(YesNo isPrimaryContact) {
		this.isPrimaryContact = isPrimaryContact;
	}
	
	public YesNo getIsSignatureRecievedByAuthorizedSigner() {
		return isSignatureRecievedByAuthorizedSigner;
	}
	
	public void setIsSignatureRecievedByAuthorizedSigner(
			YesNo isSignatureRecievedByAuthorizedSigner) {
		this.isSignatureRecievedByAuthorizedSigner = isSignatureRecievedByAuthorizedSigner;
	}
	
	public YesNo getIsSIgantureRecievedByTrustee() {
		return isSIgantureRecievedByTrustee;
	}
	
	public void setIsSIgantureRecievedByTrustee(YesNo isSIgantureRecievedByTrustee) {
		this.isSIgantureRecievedByTrustee = isSIgantureRecievedByTrustee;
	}
	
	public YesNo getNoWebAccess() {
		return noWebAccess;
	}
	
	public void setNoWebAccess(YesNo noWebAccess) {
		this.noWebAccess = noWebAccess;
	}
	
	public YesNo getIsDirctDebit() {
		return isDirctDebit;
	}
	
	public void setIsDirctDebit(YesNo isDirctDebit) {
		this.isDirctDebit = isDirctDebit;
	}
	
	public YesNo getIsInvestmentComparativeChartDesignate() {
		return isInvestmentComparativeChartDesignate;
	}
	
	public void setIsInvestmentComparativeChartDesignate(
			YesNo isInvestmentComparativeChartDesignate) {
		this.isInvestmentComparativeChartDesignate = isInvestmentComparativeChartDesignate;
	}
	
	public YesNo getIsParticipantStatementConsultant() {
		return isParticipantStatementConsultant;
	}
	
	/**
	 * Like every setter here, this assigns without validation, so passing null puts the flag back
	 * to unset.
	 */
	public void setIsParticipantStatementConsultant(
			YesNo isParticipantStatementConsultant) {
		this.isParticipantStatementConsultant = isParticipantStatementConsultant;
	}
}
