/*
 * Gathers the figures for one fee disclosure analytics report into a single serializable object.
 * It holds a last-updated date, eight lists of CountOfContracts covering PDF requests, generation,
 * vendor mailing, cancellation, messages, views and bounced email, one list of
 * ContractsWithErrorsGeneratingPDF, and three lists of ListOfUsersAnalyticReporting. The object
 * computes nothing itself; it only stores and returns whatever the caller sets.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

/**
 * Standard serialization succeeds only when each list's implementation and every element in it are
 * Serializable as well.
 */
public class FeeDisclosureAnalyticsReportingVO implements Serializable {
	/**
	 * A stream written by one version of the fields is read back only when both sides declare this
	 * same value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is java.sql.Date, so a java.util.Date must be converted, for example with new
	 * java.sql.Date(millis), before setLastUpdatedTs is called.
	 */
	private Date lastUpdatedTs;
	/**
	 * None of the list fields has an initializer, so each one stays null until its setter runs. A
	 * report built without calling a setter returns null from that getter, not an empty list.
	 */
	private List<CountOfContracts> countWithPDFRequestedByDate;
	private List<CountOfContracts> countWithPDFGeneratedByDate;
	/**
	 * Although it is named like a count, this list holds ContractsWithErrorsGeneratingPDF
	 * elements. Code that handles all the count lists alike must treat this one separately.
	 */
	private List<ContractsWithErrorsGeneratingPDF> countWithErrorsGeneratingPDF;
	private List<CountOfContracts> countPDFSentToVendorForMailing;
	private List<CountOfContracts> countPDFMailedByVendor;
	private List<CountOfContracts> countPDFCancelledByVendor;
	private List<CountOfContracts> countContractSentMessages;
	private List<CountOfContracts> countUsersViewedThePDF;
	private List<CountOfContracts> countEmailBouncedBack;
	/**
	 * This and the next two fields hold ListOfUsersAnalyticReporting entries rather than
	 * CountOfContracts.
	 */
	private List<ListOfUsersAnalyticReporting> listPDFBePrinted;
	private List<ListOfUsersAnalyticReporting> listPDFBeCreated;
	private List<ListOfUsersAnalyticReporting> usersIgnored;

	public Date getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as given, including null.
	 */
	public void setLastUpdatedTs(Date last_updated_ts) {
		this.lastUpdatedTs = last_updated_ts;
	}

	/**
	 * Each getter returns the stored list itself, not a copy, so adding to or clearing the
	 * returned list changes this report. The same holds for the list passed to a setter.
	 */
	public List<CountOfContracts> getCountWithPDFRequestedByDate() {
		return countWithPDFRequestedByDate;
	}

	public void setCountWithPDFRequestedByDate(List<CountOfContracts> countWithPDFRequestedByDate) {
		this.countWithPDFRequestedByDate = countWithPDFRequestedByDate;
	}

	public List<CountOfContracts> getCountWithPDFGeneratedByDate() {
		return countWithPDFGeneratedByDate;
	}

	public void setCountWithPDFGeneratedByDate(List<CountOfContracts> countWithPDFGeneratedByDate) {
		this.countWithPDFGeneratedByDate = countWithPDFGeneratedByDate;
	}

	public List<ContractsWithErrorsGeneratingPDF> getCountWithErrorsGeneratingPDF() {
		return countWithErrorsGeneratingPDF;
	}

	public void setCountWithErrorsGeneratingPDF(List<ContractsWithErrorsGeneratingPDF> countWithErrorsGeneratingPDF) {
		this.countWithErrorsGeneratingPDF = countWithErrorsGeneratingPDF;
	}

	public List<CountOfContracts> getCountPDFSentToVendorForMailing() {
		return countPDFSentToVendorForMailing;
	}

	public void setCountPDFSentToVendorForMailing(List<CountOfContracts> countPDFSentToVendorForMailing) {
		this.countPDFSentToVendorForMailing = countPDFSentToVendorForMailing;
	}

	public List<CountOfContracts> getCountPDFMailedByVendor() {
		return countPDFMailedByVendor;
	}

	public void setCountPDFMailedByVendor(List<CountOfContracts> countPDFMailedByVendor) {
		this.countPDFMailedByVendor = countPDFMailedByVendor;
	}

	public List<CountOfContracts> getCountPDFCancelledByVendor() {
		return countPDFCancelledByVendor;
	}

	public void setCountPDFCancelledByVendor(List<CountOfContracts> countPDFCancelledByVendor) {
		this.countPDFCancelledByVendor = countPDFCancelledByVendor;
	}

	public List<CountOfContracts> getCountContractSentMessages() {
		return countContractSentMessages;
	}

	public void setCountContractSentMessages(List<CountOfContracts> countContractSentMessages) {
		this.countContractSentMessages = countContractSentMessages;
	}

	public List<CountOfContracts> getCountUsersViewedThePDF() {
		return countUsersViewedThePDF;
	}

	public void setCountUsersViewedThePDF(List<CountOfContracts> countUsersViewedThePDF) {
		this.countUsersViewedThePDF = countUsersViewedThePDF;
	}

	public List<CountOfContracts> getCountEmailBouncedBack() {
		return countEmailBouncedBack;
	}

	public void setCountEmailBouncedBack(List<CountOfContracts> countEmailBouncedBack) {
		this.countEmailBouncedBack = countEmailBouncedBack;
	}

	public List<ListOfUsersAnalyticReporting> getListPDFBePrinted() {
		return listPDFBePrinted;
	}

	public void setListPDFBePrinted(List<ListOfUsersAnalyticReporting> listPDFBePrinted) {
		this.listPDFBePrinted = listPDFBePrinted;
	}

	public List<ListOfUsersAnalyticReporting> getListPDFBeCreated() {
		return listPDFBeCreated;
	}

	public void setListPDFBeCreated(List<ListOfUsersAnalyticReporting> listPDFBeCreated) {
		this.listPDFBeCreated = listPDFBeCreated;
	}

	public List<ListOfUsersAnalyticReporting> getUsersIgnored() {
		return usersIgnored;
	}

	public void setUsersIgnored(List<ListOfUsersAnalyticReporting> usersIgnored) {
		this.usersIgnored = usersIgnored;
	}
}
