package com.teldelor.pension.service.salesPrint.model;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A retirement plan proposal as the proposal service answers it, read from JSON: its general
 * information (print indicators and dates), the date of the sample investment mapping, and the
 * plan assumptions, fees and investment options the documents are built from. Unknown properties
 * are skipped at this level and in the nested classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseProposalData {

	private ProposalGeneralInfo proposalGeneralInfo;
	private SampleInvestmentMapping sampleInvestmentMapping;
	private PlanAssumptions planAssumptions;
	private PlanFees planFees;
	private List<InvestmentOption> investmentOptions;
	private InvestmentTotals investmentTotals;

	public ProposalGeneralInfo getProposalGeneralInfo() {
		return proposalGeneralInfo;
	}

	public void setProposalGeneralInfo(ProposalGeneralInfo proposalGeneralInfo) {
		this.proposalGeneralInfo = proposalGeneralInfo;
	}

	public SampleInvestmentMapping getSampleInvestmentMapping() {
		return sampleInvestmentMapping;
	}

	public void setSampleInvestmentMapping(SampleInvestmentMapping sampleInvestmentMapping) {
		this.sampleInvestmentMapping = sampleInvestmentMapping;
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
	 * Whether the proposal may be printed, and its creation, expiry and print dates.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ProposalGeneralInfo {
		private Indicator proposalPrintedNotifyInd;
		private Indicator louPrintAloneInd;
		private Indicator proposalReadyToPrintInd;
		private XMLGregorianCalendar proposalCreatedDate;
		private XMLGregorianCalendar proposalExpiryDate;
		private XMLGregorianCalendar proposalPrintedDate;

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
		private XMLGregorianCalendar investmentOptionEffectiveDate;

		public XMLGregorianCalendar getInvestmentOptionEffectiveDate() {
			return investmentOptionEffectiveDate;
		}

		public void setInvestmentOptionEffectiveDate(XMLGregorianCalendar investmentOptionEffectiveDate) {
			this.investmentOptionEffectiveDate = investmentOptionEffectiveDate;
		}
	}
}
