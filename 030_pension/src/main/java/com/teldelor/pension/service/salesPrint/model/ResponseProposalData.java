/*
 * Holds the proposal service's JSON answer as a tree of plain beans. The outer object keeps one
 * reference per section, and three static nested classes hold the general information, the sample
 * mapping date and the plan services. Jackson fills the tree through the public setters, so each
 * JSON property binds by the setter's bean name, and any section or value missing from the JSON
 * stays null. Nothing is computed or checked here, so every getter may return null and its readers
 * must allow for that.
 */
package com.teldelor.pension.service.salesPrint.model;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A retirement plan proposal as the proposal service answers it, read from JSON: its general
 * information (number, version, client, service model, print indicators and dates), the date of
 * the sample investment mapping, the plan's services, and the plan assumptions, fees and investment
 * options the documents are built from. Unknown properties are skipped at this level and in the
 * nested classes. The documents read it as the map that plan-pricing-object-mapping.xml makes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseProposalData {

	/**
	 * The sections are independent and any of them may be absent. A reader of a nested value
	 * checks each level first: getPlanServices().getEducationMeetingDays() throws a
	 * NullPointerException when planServices was not sent.
	 */
	private ProposalGeneralInfo proposalGeneralInfo;
	private SampleInvestmentMapping sampleInvestmentMapping;
	private PlanServices planServices;
	private PlanAssumptions planAssumptions;
	private PlanFees planFees;
	/**
	 * The setter stores the list it is given, not a copy, so a caller that changes that list
	 * afterwards changes this proposal too. Entries keep the order of the JSON array.
	 */
	private List<InvestmentOption> investmentOptions;
	/**
	 * Totals are held as sent and are never summed from investmentOptions here, so nothing in this
	 * class keeps the two consistent.
	 */
	private InvestmentTotals investmentTotals;

	public ProposalGeneralInfo getProposalGeneralInfo() {
		return proposalGeneralInfo;
	}

	/**
	 * Jackson binds the JSON property proposalGeneralInfo through this setter. Renaming a setter
	 * changes which property fills its field, and the same holds for every setter in this file.
	 */
	public void setProposalGeneralInfo(ProposalGeneralInfo proposalGeneralInfo) {
		this.proposalGeneralInfo = proposalGeneralInfo;
	}

	public SampleInvestmentMapping getSampleInvestmentMapping() {
		return sampleInvestmentMapping;
	}

	public void setSampleInvestmentMapping(SampleInvestmentMapping sampleInvestmentMapping) {
		this.sampleInvestmentMapping = sampleInvestmentMapping;
	}

	public PlanServices getPlanServices() {
		return planServices;
	}

	public void setPlanServices(PlanServices planServices) {
		this.planServices = planServices;
	}

	public PlanAssumptions getPlanAssumptions() {
		return planAssumptions;
	}

	public void setPlanAssumptions(PlanAssumptions planAssumptions) {
		this.planAssumptions = planAssumptions;
	}

	public PlanFees getPlanFees() {
		return planFees;
	}

	public void setPlanFees(PlanFees planFees) {
		this.planFees = planFees;
	}

	public List<InvestmentOption> getInvestmentOptions() {
		return investmentOptions;
	}

	public void setInvestmentOptions(List<InvestmentOption> investmentOptions) {
		this.investmentOptions = investmentOptions;
	}

	public InvestmentTotals getInvestmentTotals() {
		return investmentTotals;
	}

	public void setInvestmentTotals(InvestmentTotals investmentTotals) {
		this.investmentTotals = investmentTotals;
	}

	/**
	 * The proposal's number and version, its client, service model and the broker-dealer firm of
	 * its primary advisor; whether it may be printed, and its creation, expiry and print dates.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ProposalGeneralInfo {
		/**
		 * Number and version are kept as text exactly as sent, so leading zeros survive and any
		 * ordering by them is textual rather than numeric.
		 */
		private String proposalId;
		private String proposalVersionNo;
		private String companyName;
		private String serviceModelCode;
		private String primaryAdvisorBdFirmName;
		/**
		 * The three indicators are stored as received. This class never derives whether the
		 * proposal may be printed from them or from the dates below.
		 */
		private Indicator proposalPrintedNotifyInd;
		private Indicator louPrintAloneInd;
		private Indicator proposalReadyToPrintInd;
		/**
		 * Each date stays null when its property is absent. Nothing here checks that the expiry
		 * date follows the creation date or that a print date exists before printing.
		 */
		private XMLGregorianCalendar proposalCreatedDate;
		private XMLGregorianCalendar proposalExpiryDate;
		private XMLGregorianCalendar proposalPrintedDate;

		public String getProposalId() {
			return proposalId;
		}

		public void setProposalId(String proposalId) {
			this.proposalId = proposalId;
		}

		public String getProposalVersionNo() {
			return proposalVersionNo;
		}

		public void setProposalVersionNo(String proposalVersionNo) {
			this.proposalVersionNo = proposalVersionNo;
		}

		public String getCompanyName() {
			return companyName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public String getServiceModelCode() {
			return serviceModelCode;
		}

		public void setServiceModelCode(String serviceModelCode) {
			this.serviceModelCode = serviceModelCode;
		}

		public String getPrimaryAdvisorBdFirmName() {
			return primaryAdvisorBdFirmName;
		}

		public void setPrimaryAdvisorBdFirmName(String primaryAdvisorBdFirmName) {
			this.primaryAdvisorBdFirmName = primaryAdvisorBdFirmName;
		}

		public Indicator getProposalPrintedNotifyInd() {
			return proposalPrintedNotifyInd;
		}

		public void setProposalPrintedNotifyInd(Indicator proposalPrintedNotifyInd) {
			this.proposalPrintedNotifyInd = proposalPrintedNotifyInd;
		}

		public Indicator getLouPrintAloneInd() {
			return louPrintAloneInd;
		}

		public void setLouPrintAloneInd(Indicator louPrintAloneInd) {
			this.louPrintAloneInd = louPrintAloneInd;
		}

		public Indicator getProposalReadyToPrintInd() {
			return proposalReadyToPrintInd;
		}

		public void setProposalReadyToPrintInd(Indicator proposalReadyToPrintInd) {
			this.proposalReadyToPrintInd = proposalReadyToPrintInd;
		}

		public XMLGregorianCalendar getProposalCreatedDate() {
			return proposalCreatedDate;
		}

		public void setProposalCreatedDate(XMLGregorianCalendar proposalCreatedDate) {
			this.proposalCreatedDate = proposalCreatedDate;
		}

		public XMLGregorianCalendar getProposalExpiryDate() {
			return proposalExpiryDate;
		}

		public void setProposalExpiryDate(XMLGregorianCalendar proposalExpiryDate) {
			this.proposalExpiryDate = proposalExpiryDate;
		}

		public XMLGregorianCalendar getProposalPrintedDate() {
			return proposalPrintedDate;
		}

		public void setProposalPrintedDate(XMLGregorianCalendar proposalPrintedDate) {
			this.proposalPrintedDate = proposalPrintedDate;
		}
	}

	/**
	 * The date from which the sample investment options of the proposal apply.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class SampleInvestmentMapping {
		/**
		 * Callers must check both getSampleInvestmentMapping() and this value, because a missing
		 * mapping and a missing date both end as null for them.
		 */
		private XMLGregorianCalendar investmentOptionEffectiveDate;

		public XMLGregorianCalendar getInvestmentOptionEffectiveDate() {
			return investmentOptionEffectiveDate;
		}

		public void setInvestmentOptionEffectiveDate(XMLGregorianCalendar investmentOptionEffectiveDate) {
			this.investmentOptionEffectiveDate = investmentOptionEffectiveDate;
		}
	}

	/**
	 * The services the plan gets: the days of education meetings, the on-site and web meetings of
	 * the first year and of each later year with their budgets, and whether the portfolio, Wilshire
	 * and JH personalized retirement advice services are left out of the documents.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class PlanServices {
		/**
		 * Days and counts are BigDecimal, so the JSON may carry fractions such as 0.5 days and
		 * nothing here rounds or rejects them. Compare these values with compareTo, since equals
		 * treats 2 and 2.00 as different.
		 */
		private BigDecimal educationMeetingDays;
		private BigDecimal firstYearOnsiteMeetingCount;
		private BigDecimal recurringAnnualOnsiteMeetingCount;
		private BigDecimal firstYearWebMeetingCount;
		private BigDecimal recurringAnnualWebMeetingCount;
		/**
		 * Budget amounts keep the scale they arrived with, so 1500.00 still shows two decimal
		 * places when rendered with toPlainString.
		 */
		private BigDecimal firstYearMeetingBudgetAmt;
		private BigDecimal recurringAnnualMeetingBudgetAmt;
		/**
		 * Each suppress indicator is only held here. Whether a service is actually left out of a
		 * document is decided by the code that reads the indicator.
		 */
		private Indicator suppressPortfolioCompleteInd;
		private Indicator suppressWilshireInd;
		private Indicator suppressJHPRAInd;

		public BigDecimal getEducationMeetingDays() {
			return educationMeetingDays;
		}

		public void setEducationMeetingDays(BigDecimal educationMeetingDays) {
			this.educationMeetingDays = educationMeetingDays;
		}

		public BigDecimal getFirstYearOnsiteMeetingCount() {
			return firstYearOnsiteMeetingCount;
		}

		public void setFirstYearOnsiteMeetingCount(BigDecimal firstYearOnsiteMeetingCount) {
			this.firstYearOnsiteMeetingCount = firstYearOnsiteMeetingCount;
		}

		public BigDecimal getRecurringAnnualOnsiteMeetingCount() {
			return recurringAnnualOnsiteMeetingCount;
		}

		public void setRecurringAnnualOnsiteMeetingCount(BigDecimal recurringAnnualOnsiteMeetingCount) {
			this.recurringAnnualOnsiteMeetingCount = recurringAnnualOnsiteMeetingCount;
		}

		public BigDecimal getFirstYearWebMeetingCount() {
			return firstYearWebMeetingCount;
		}

		public void setFirstYearWebMeetingCount(BigDecimal firstYearWebMeetingCount) {
			this.firstYearWebMeetingCount = firstYearWebMeetingCount;
		}

		public BigDecimal getRecurringAnnualWebMeetingCount() {
			return recurringAnnualWebMeetingCount;
		}

		public void setRecurringAnnualWebMeetingCount(BigDecimal recurringAnnualWebMeetingCount) {
			this.recurringAnnualWebMeetingCount = recurringAnnualWebMeetingCount;
		}

		public BigDecimal getFirstYearMeetingBudgetAmt() {
			return firstYearMeetingBudgetAmt;
		}

		public void setFirstYearMeetingBudgetAmt(BigDecimal firstYearMeetingBudgetAmt) {
			this.firstYearMeetingBudgetAmt = firstYearMeetingBudgetAmt;
		}

		public BigDecimal getRecurringAnnualMeetingBudgetAmt() {
			return recurringAnnualMeetingBudgetAmt;
		}

		public void setRecurringAnnualMeetingBudgetAmt(BigDecimal recurringAnnualMeetingBudgetAmt) {
			this.recurringAnnualMeetingBudgetAmt = recurringAnnualMeetingBudgetAmt;
		}

		public Indicator getSuppressPortfolioCompleteInd() {
			return suppressPortfolioCompleteInd;
		}

		public void setSuppressPortfolioCompleteInd(Indicator suppressPortfolioCompleteInd) {
			this.suppressPortfolioCompleteInd = suppressPortfolioCompleteInd;
		}

		public Indicator getSuppressWilshireInd() {
			return suppressWilshireInd;
		}

		public void setSuppressWilshireInd(Indicator suppressWilshireInd) {
			this.suppressWilshireInd = suppressWilshireInd;
		}

		public Indicator getSuppressJHPRAInd() {
			return suppressJHPRAInd;
		}

		public void setSuppressJHPRAInd(Indicator suppressJHPRAInd) {
			this.suppressJHPRAInd = suppressJHPRAInd;
		}
	}
}
