/*
 * A Jackson-bound data model for the fee section of a plan: one PlanFees object holds a single
 * JHFees block, lists of advisor, TPA, participant-expense and plan-feature fee rows, a FeeSummary
 * and a SpecialPricingRequests note. Every type is a plain holder of private fields behind
 * getter/setter pairs, with no logic, so values go in and come out exactly as set. Jackson fills
 * these objects through the setters and reads them through the getters, matching JSON keys to the
 * property names those accessors imply. Nothing is derived or validated here, so any unset or
 * absent field stays null.
 */
package com.teldelor.pension.service.salesPrint.model;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON keys that match no setter on PlanFees are skipped instead of
 * failing the read. The annotation sits only on this outer class; the nested types do not carry
 * it, so how their unknown keys are handled depends on the mapper's own settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlanFees {
	/**
	 * A single object rather than a list, so the JSON for it must be one object; an array under
	 * "jhFees" will not bind to this field.
	 */
	private JHFees jhFees;
	/**
	 * Each list stays null when its key is missing or explicitly null in the JSON, so callers must
	 * handle null as well as an empty list; when present, Jackson builds it in the JSON array's
	 * order.
	 */
	private List<FinancialAdvisorFees> financialAdvisorFees;
	private List<TPAFees> tpaFees;
	private List<ParticipantExpenses> participantExpenses;
	private List<PlanFeatureFees> planFeatureFees;
	/**
	 * Holds totals as supplied; no code here adds up the fee lists, so this summary can disagree
	 * with them.
	 */
	private FeeSummary feeSummary;
	private SpecialPricingRequests specialPricingRequests;

	/**
	 * Returns the stored reference itself, and the list getters do the same, so a caller changing
	 * a returned list changes this object's state.
	 */
	public JHFees getJhFees() {
		return jhFees;
	}

	public void setJhFees(JHFees jhFees) {
		this.jhFees = jhFees;
	}

	public List<FinancialAdvisorFees> getFinancialAdvisorFees() {
		return financialAdvisorFees;
	}

	public void setFinancialAdvisorFees(List<FinancialAdvisorFees> financialAdvisorFees) {
		this.financialAdvisorFees = financialAdvisorFees;
	}

	/**
	 * The JSON key is taken from the accessor name, here "tpaFees"; renaming a getter or setter
	 * changes which key binds, even if the field keeps its name.
	 */
	public List<TPAFees> getTpaFees() {
		return tpaFees;
	}

	public void setTpaFees(List<TPAFees> tpaFees) {
		this.tpaFees = tpaFees;
	}

	public List<ParticipantExpenses> getParticipantExpenses() {
		return participantExpenses;
	}

	public void setParticipantExpenses(List<ParticipantExpenses> participantExpenses) {
		this.participantExpenses = participantExpenses;
	}

	public List<PlanFeatureFees> getPlanFeatureFees() {
		return planFeatureFees;
	}

	public void setPlanFeatureFees(List<PlanFeatureFees> planFeatureFees) {
		this.planFeatureFees = planFeatureFees;
	}

	public FeeSummary getFeeSummary() {
		return feeSummary;
	}

	public void setFeeSummary(FeeSummary feeSummary) {
		this.feeSummary = feeSummary;
	}

	public SpecialPricingRequests getSpecialPricingRequests() {
		return specialPricingRequests;
	}

	public void setSpecialPricingRequests(SpecialPricingRequests specialPricingRequests) {
		this.specialPricingRequests = specialPricingRequests;
	}

	/**
	 * One participant-level fee row, read from the participantExpenses array; its shape parallels
	 * PlanFeatureFees but with "participant" key prefixes.
	 */
	public static class ParticipantExpenses {
		private String feeMethodTypeCode;
		private String participantFeeTypeCode;
		private String participantFeeTypeDesc;
		/**
		 * Amount, precision and percentage are held side by side; nothing in this class ties
		 * feeMethodTypeCode to which of them is filled, so any may be null.
		 */
		private BigDecimal participantFeeAmt;
		private BigDecimal participantFeePrecision;
		private BigDecimal participantFeePct;
		/**
		 * BigInteger accepts any integral JSON number without overflow; this class does not sort
		 * rows by it, so the list keeps the order the JSON gave.
		 */
		private BigInteger participantFeeOrderId;
		/**
		 * Stored as given; its values are defined by the Indicator type, not here.
		 */
		private Indicator participantFeeWaivedInd;

		public String getFeeMethodTypeCode() {
			return feeMethodTypeCode;
		}

		public void setFeeMethodTypeCode(String feeMethodTypeCode) {
			this.feeMethodTypeCode = feeMethodTypeCode;
		}

		public String getParticipantFeeTypeCode() {
			return participantFeeTypeCode;
		}

		public void setParticipantFeeTypeCode(String participantFeeTypeCode) {
			this.participantFeeTypeCode = participantFeeTypeCode;
		}

		public String getParticipantFeeTypeDesc() {
			return participantFeeTypeDesc;
		}

		public void setParticipantFeeTypeDesc(String participantFeeTypeDesc) {
			this.participantFeeTypeDesc = participantFeeTypeDesc;
		}

		public BigDecimal getParticipantFeeAmt() {
			return participantFeeAmt;
		}

		public void setParticipantFeeAmt(BigDecimal participantFeeAmt) {
			this.participantFeeAmt = participantFeeAmt;
		}

		public BigDecimal getParticipantFeePrecision() {
			return participantFeePrecision;
		}

		public void setParticipantFeePrecision(BigDecimal participantFeePrecision) {
			this.participantFeePrecision = participantFeePrecision;
		}

		public BigDecimal getParticipantFeePct() {
			return participantFeePct;
		}

		public void setParticipantFeePct(BigDecimal participantFeePct) {
			this.participantFeePct = participantFeePct;
		}

		public BigInteger getParticipantFeeOrderId() {
			return participantFeeOrderId;
		}

		public void setParticipantFeeOrderId(BigInteger participantFeeOrderId) {
			this.participantFeeOrderId = participantFeeOrderId;
		}

		public Indicator getParticipantFeeWaivedInd() {
			return participantFeeWaivedInd;
		}

		public void setParticipantFeeWaivedInd(Indicator participantFeeWaivedInd) {
			this.participantFeeWaivedInd = participantFeeWaivedInd;
		}
	}

	/**
	 * One plan-feature fee row, built like ParticipantExpenses except that every key other than
	 * feeMethodTypeCode carries the "plan" prefix, so JSON written for one row type does not fill
	 * the other's fields.
	 */
	public static class PlanFeatureFees {
		private String feeMethodTypeCode;
		private String planFeeTypeCode;
		private String planFeeTypeDesc;
		/**
		 * As in ParticipantExpenses, nothing here decides between the amount and the percentage,
		 * and both can be null at once.
		 */
		private BigDecimal planFeeAmt;
		private BigDecimal planFeePrecision;
		private BigDecimal planFeePct;
		private BigInteger planFeeOrderId;
		private Indicator planFeeWaivedInd;

		public String getFeeMethodTypeCode() {
			return feeMethodTypeCode;
		}

		public void setFeeMethodTypeCode(String feeMethodTypeCode) {
			this.feeMethodTypeCode = feeMethodTypeCode;
		}

		public String getPlanFeeTypeCode() {
			return planFeeTypeCode;
		}

		public void setPlanFeeTypeCode(String planFeeTypeCode) {
			this.planFeeTypeCode = planFeeTypeCode;
		}

		public String getPlanFeeTypeDesc() {
			return planFeeTypeDesc;
		}

		public void setPlanFeeTypeDesc(String planFeeTypeDesc) {
			this.planFeeTypeDesc = planFeeTypeDesc;
		}

		public BigDecimal getPlanFeeAmt() {
			return planFeeAmt;
		}

		public void setPlanFeeAmt(BigDecimal planFeeAmt) {
			this.planFeeAmt = planFeeAmt;
		}

		public BigDecimal getPlanFeePrecision() {
			return planFeePrecision;
		}

		public void setPlanFeePrecision(BigDecimal planFeePrecision) {
			this.planFeePrecision = planFeePrecision;
		}

		public BigDecimal getPlanFeePct() {
			return planFeePct;
		}

		public void setPlanFeePct(BigDecimal planFeePct) {
			this.planFeePct = planFeePct;
		}

		public BigInteger getPlanFeeOrderId() {
			return planFeeOrderId;
		}

		public void setPlanFeeOrderId(BigInteger planFeeOrderId) {
			this.planFeeOrderId = planFeeOrderId;
		}

		public Indicator getPlanFeeWaivedInd() {
			return planFeeWaivedInd;
		}

		public void setPlanFeeWaivedInd(Indicator planFeeWaivedInd) {
			this.planFeeWaivedInd = planFeeWaivedInd;
		}
	}

	/**
	 * Wraps a single comments string, so the JSON must supply an object such as {"comments":
	 * "..."} rather than a bare string under "specialPricingRequests".
	 */
	public static class SpecialPricingRequests {
		private String comments;

		public String getComments() {
			return comments;
		}

		public void setComments(String comments) {
			this.comments = comments;
		}

	}

	/**
	 * Summary values and a pricing option code, each kept as received; none is recomputed from the
	 * other fields of PlanFees.
	 */
	public static class FeeSummary {
		private String pricingOptionCode;
		/**
		 * For example, if the fee rows add to 300 but the JSON says 250 here, 250 is what
		 * getTotalPlanFeeAmt returns.
		 */
		private BigDecimal totalPlanFeeAmt;
		private BigDecimal expectedFundRevenueAmt;
		private BigDecimal expectedTotalRevenueAmt;
		private BigDecimal expectedInvestmentAmt;
		private BigDecimal expectedWeightedAveragePlanAmt;

		public String getPricingOptionCode() {
			return pricingOptionCode;
		}

		public void setPricingOptionCode(String pricingOptionCode) {
			this.pricingOptionCode = pricingOptionCode;
		}

		public BigDecimal getTotalPlanFeeAmt() {
			return totalPlanFeeAmt;
		}

		public void setTotalPlanFeeAmt(BigDecimal totalPlanFeeAmt) {
			this.totalPlanFeeAmt = totalPlanFeeAmt;
		}

		public BigDecimal getExpectedFundRevenueAmt() {
			return expectedFundRevenueAmt;
		}

		public void setExpectedFundRevenueAmt(BigDecimal expectedFundRevenueAmt) {
			this.expectedFundRevenueAmt = expectedFundRevenueAmt;
		}

		public BigDecimal getExpectedTotalRevenueAmt() {
			return expectedTotalRevenueAmt;
		}

		public void setExpectedTotalRevenueAmt(BigDecimal expectedTotalRevenueAmt) {
			this.expectedTotalRevenueAmt = expectedTotalRevenueAmt;
		}

		public BigDecimal getExpectedInvestmentAmt() {
			return expectedInvestmentAmt;
		}

		public void setExpectedInvestmentAmt(BigDecimal expectedInvestmentAmt) {
			this.expectedInvestmentAmt = expectedInvestmentAmt;
		}

		public BigDecimal getExpectedWeightedAveragePlanAmt() {
			return expectedWeightedAveragePlanAmt;
		}

		public void setExpectedWeightedAveragePlanAmt(BigDecimal expectedWeightedAveragePlanAmt) {
			this.expectedWeightedAveragePlanAmt = expectedWeightedAveragePlanAmt;
		}
	}

	/**
	 * A flat block of many BigDecimal values plus three strings; no field here is computed from
	 * another, so net, total and discount figures hold whatever the source supplied.
	 */
	public static class JHFees {
		private BigDecimal assetBasedFeePct;
		private BigDecimal flatFeeAmt;
		private BigDecimal perHeadFeeAmt;
		private BigDecimal totalFeeAmt;
		private BigDecimal totalFeePct;
		/**
		 * These two keys bind as "astbsdFee" and "dlrbsdFee", following their accessor names
		 * exactly.
		 */
		private BigDecimal astbsdFee;
		private BigDecimal dlrbsdFee;
		
		/**
		 * From here the fields come in loosely grouped sets of discounts and net figures, but the
		 * class enforces no link between a discount and the fee it reduces.
		 */
		private BigDecimal jhFundMappingDiscountPct;
		private BigDecimal jhNetTotalRKPct;
		private BigDecimal flatFeeDiscAmt;
		private BigDecimal perHeadDiscAmt;
		private BigDecimal jhNetRKFlatFeeAmt;
		private BigDecimal jhNetRKPerHeadAmt;
		
		/**
		 * The all-lowercase field names give all-lowercase keys, e.g. getSvfdiscount binds
		 * "svfdiscount", so the JSON must use that exact casing.
		 */
		private BigDecimal svfdiscount;
		private BigDecimal svfdiscountppt;
		private BigDecimal svfdiscountff;
		private BigDecimal maDisc;
		private BigDecimal maDiscPpt;
		private BigDecimal maDiscFf;
		/**
		 * The JSON key for this value is "totodiscount", taken from getTotodiscount, while its
		 * sibling keys are "totaldiscountppt" and "totaldiscountff".
		 */
		private BigDecimal totodiscount;
		private BigDecimal totaldiscountppt;
		private BigDecimal totaldiscountff;
		private BigDecimal exprevenueamt;
		private BigDecimal jhinvestexpdiscount;
		private BigDecimal svfexpdiscount;
		private BigDecimal totexpdiscount;
		private BigDecimal netexpdiscount;
		private BigDecimal svfmapper;
		private BigDecimal svfmapamt;
		/**
		 * Held as text rather than numbers, unlike mvaamt; no parsing or range check is applied to
		 * either string.
		 */
		private String requiremva;
		private String mvarequireperiod;
		private BigDecimal mvaamt;
		private BigDecimal jhtargetdatefund;
		private BigDecimal otherjhfund;
		private BigDecimal jhplantpasetupfee;
		private BigDecimal planconsulttpaservice;
		/**
		 * Each of these four parallels the field with the same name minus the "dlbased" suffix
		 * declared just above; both members of a pair are stored independently and may differ or
		 * be null.
		 */
		private BigDecimal jhtargetdatefunddlbased;
		private BigDecimal otherjhfunddlbased;
		private BigDecimal jhplantpasetupfeedlbased;
		private BigDecimal planconsulttpaservicedlbased;
		
		
		/**
		 * Accessors are not in the same order as the fields; binding goes by name, so reordering
		 * methods has no effect on which key fills which field.
		 */
		public BigDecimal getAssetBasedFeePct() {
			return assetBasedFeePct;
		}
		public void setAssetBasedFeePct(BigDecimal assetBasedFeePct) {
			this.assetBasedFeePct = assetBasedFeePct;
		}
		public BigDecimal getFlatFeeAmt() {
			return flatFeeAmt;
		}
		public void setFlatFeeAmt(BigDecimal flatFeeAmt) {
			this.flatFeeAmt = flatFeeAmt;
		}
		public BigDecimal getPerHeadFeeAmt() {
			return perHeadFeeAmt;
		}
		public void setPerHeadFeeAmt(BigDecimal perHeadFeeAmt) {
			this.perHeadFeeAmt = perHeadFeeAmt;
		}
		public BigDecimal getTotalFeeAmt() {
			return totalFeeAmt;
		}
		public void setTotalFeeAmt(BigDecimal totalFeeAmt) {
			this.totalFeeAmt = totalFeeAmt;
		}
		public BigDecimal getTotalFeePct() {
			return totalFeePct;
		}
		public void setTotalFeePct(BigDecimal totalFeePct) {
			this.totalFeePct = totalFeePct;
		}
		public BigDecimal getAstbsdFee() {
			return astbsdFee;
		}
		public void setAstbsdFee(BigDecimal astbsdFee) {
			this.astbsdFee = astbsdFee;
		}
		public BigDecimal getDlrbsdFee() {
			return dlrbsdFee;
		}
		public void setDlrbsdFee(BigDecimal dlrbsdFee) {
			this.dlrbsdFee = dlrbsdFee;
		}
		public BigDecimal getJhFundMappingDiscountPct() {
			return jhFundMappingDiscountPct;
		}
		public void setJhFundMappingDiscountPct(BigDecimal jhFundMappingDiscountPct) {
			this.jhFundMappingDiscountPct = jhFundMappingDiscountPct;
		}
		public BigDecimal getJhNetTotalRKPct() {
			return jhNetTotalRKPct;
		}
		public void setJhNetTotalRKPct(BigDecimal jhNetTotalRKPct) {
			this.jhNetTotalRKPct = jhNetTotalRKPct;
		}
		public BigDecimal getFlatFeeDiscAmt() {
			return flatFeeDiscAmt;
		}
		public void setFlatFeeDiscAmt(BigDecimal flatFeeDiscAmt) {
			this.flatFeeDiscAmt = flatFeeDiscAmt;
		}
		public BigDecimal getPerHeadDiscAmt() {
			return perHeadDiscAmt;
		}
		public void setPerHeadDiscAmt(BigDecimal perHeadDiscAmt) {
			this.perHeadDiscAmt = perHeadDiscAmt;
		}
		public BigDecimal getJhNetRKFlatFeeAmt() {
			return jhNetRKFlatFeeAmt;
		}
		public void setJhNetRKFlatFeeAmt(BigDecimal jhNetRKFlatFeeAmt) {
			this.jhNetRKFlatFeeAmt = jhNetRKFlatFeeAmt;
		}
		public BigDecimal getJhNetRKPerHeadAmt() {
			return jhNetRKPerHeadAmt;
		}
		public void setJhNetRKPerHeadAmt(BigDecimal jhNetRKPerHeadAmt) {
			this.jhNetRKPerHeadAmt = jhNetRKPerHeadAmt;
		}
		public BigDecimal getSvfdiscount() {
			return svfdiscount;
		}
		public void setSvfdiscount(BigDecimal svfdiscount) {
			this.svfdiscount = svfdiscount;
		}
		public BigDecimal getSvfdiscountppt() {
			return svfdiscountppt;
		}
		public void setSvfdiscountppt(BigDecimal svfdiscountppt) {
			this.svfdiscountppt = svfdiscountppt;
		}
		public BigDecimal getSvfdiscountff() {
			return svfdiscountff;
		}
		public void setSvfdiscountff(BigDecimal svfdiscountff) {
			this.svfdiscountff = svfdiscountff;
		}
		public BigDecimal getMaDisc() {
			return maDisc;
		}
		public void setMaDisc(BigDecimal maDisc) {
			this.maDisc = maDisc;
		}
		public BigDecimal getMaDiscPpt() {
			return maDiscPpt;
		}
		public void setMaDiscPpt(BigDecimal maDiscPpt) {
			this.maDiscPpt = maDiscPpt;
		}
		public BigDecimal getMaDiscFf() {
			return maDiscFf;
		}
		public void setMaDiscFf(BigDecimal maDiscFf) {
			this.maDiscFf = maDiscFf;
		}
		public BigDecimal getTotodiscount() {
			return totodiscount;
		}
		public void setTotodiscount(BigDecimal totodiscount) {
			this.totodiscount = totodiscount;
		}
		public BigDecimal getTotaldiscountppt() {
			return totaldiscountppt;
		}
		public void setTotaldiscountppt(BigDecimal totaldiscountppt) {
			this.totaldiscountppt = totaldiscountppt;
		}
		/**
		 * Separate from FeeSummary's revenue amounts; nothing copies or compares values between
		 * the two objects.
		 */
		public BigDecimal getExprevenueamt() {
			return exprevenueamt;
		}
		public void setExprevenueamt(BigDecimal exprevenueamt) {
			this.exprevenueamt = exprevenueamt;
		}
		public BigDecimal getJhinvestexpdiscount() {
			return jhinvestexpdiscount;
		}
		public void setJhinvestexpdiscount(BigDecimal jhinvestexpdiscount) {
			this.jhinvestexpdiscount = jhinvestexpdiscount;
		}
		public BigDecimal getSvfexpdiscount() {
			return svfexpdiscount;
		}
		public void setSvfexpdiscount(BigDecimal svfexpdiscount) {
			this.svfexpdiscount = svfexpdiscount;
		}
		public BigDecimal getTotexpdiscount() {
			return totexpdiscount;
		}
		public void setTotexpdiscount(BigDecimal totexpdiscount) {
			this.totexpdiscount = totexpdiscount;
		}
		public BigDecimal getNetexpdiscount() {
			return netexpdiscount;
		}
		public void setNetexpdiscount(BigDecimal netexpdiscount) {
			this.netexpdiscount = netexpdiscount;
		}
		public BigDecimal getSvfmapper() {
			return svfmapper;
		}
		public void setSvfmapper(BigDecimal svfmapper) {
			this.svfmapper = svfmapper;
		}
		public BigDecimal getSvfmapamt() {
			return svfmapamt;
		}
		public void setSvfmapamt(BigDecimal svfmapamt) {
			this.svfmapamt = svfmapamt;
		}
		/**
		 * Declared out of sequence with its siblings but binds normally as "totaldiscountff".
		 */
		public BigDecimal getTotaldiscountff() {
			return totaldiscountff;
		}
		public void setTotaldiscountff(BigDecimal totaldiscountff) {
			this.totaldiscountff = totaldiscountff;
		}
		/**
		 * Returned exactly as stored; callers comparing it to flag values must handle null and any
		 * casing the JSON used.
		 */
		public String getRequiremva() {
			return requiremva;
		}
		public void setRequiremva(String requiremva) {
			this.requiremva = requiremva;
		}
		public String getMvarequireperiod() {
			return mvarequireperiod;
		}
		public void setMvarequireperiod(String mvarequireperiod) {
			this.mvarequireperiod = mvarequireperiod;
		}
		public BigDecimal getMvaamt() {
			return mvaamt;
		}
		public void setMvaamt(BigDecimal mvaamt) {
			this.mvaamt = mvaamt;
		}
		public BigDecimal getJhtargetdatefund() {
			return jhtargetdatefund;
		}
		public void setJhtargetdatefund(BigDecimal jhtargetdatefund) {
			this.jhtargetdatefund = jhtargetdatefund;
		}
		public BigDecimal getOtherjhfund() {
			return otherjhfund;
		}
		public void setOtherjhfund(BigDecimal otherjhfund) {
			this.otherjhfund = otherjhfund;
		}
		public BigDecimal getJhplantpasetupfee() {
			return jhplantpasetupfee;
		}
		public void setJhplantpasetupfee(BigDecimal jhplantpasetupfee) {
			this.jhplantpasetupfee = jhplantpasetupfee;
		}
		public BigDecimal getPlanconsulttpaservice() {
			return planconsulttpaservice;
		}
		public void setPlanconsulttpaservice(BigDecimal planconsulttpaservice) {
			this.planconsulttpaservice = planconsulttpaservice;
		}
		public BigDecimal getJhtargetdatefunddlbased() {
			return jhtargetdatefunddlbased;
		}
		public void setJhtargetdatefunddlbased(BigDecimal jhtargetdatefunddlbased) {
			this.jhtargetdatefunddlbased = jhtargetdatefunddlbased;
		}
		public BigDecimal getOtherjhfunddlbased() {
			return otherjhfunddlbased;
		}
		public void setOtherjhfunddlbased(BigDecimal otherjhfunddlbased) {
			this.otherjhfunddlbased = otherjhfunddlbased;
		}
		public BigDecimal getJhplantpasetupfeedlbased() {
			return jhplantpasetupfeedlbased;
		}
		public void setJhplantpasetupfeedlbased(BigDecimal jhplantpasetupfeedlbased) {
			this.jhplantpasetupfeedlbased = jhplantpasetupfeedlbased;
		}
		public BigDecimal getPlanconsulttpaservicedlbased() {
			return planconsulttpaservicedlbased;
		}
		public void setPlanconsulttpaservicedlbased(BigDecimal planconsulttpaservicedlbased) {
			this.planconsulttpaservicedlbased = planconsulttpaservicedlbased;
		}
		
	}

	/**
	 * Same six properties as TPAFees but with no declared constructors, so Jackson uses the
	 * implicit no-arg constructor and the setters to build each row.
	 */
	public static class FinancialAdvisorFees {
		private String feeMethodTypeCode;
		private BigDecimal flatFeeAmt;
		/**
		 * Floor and cap are stored without any check that the floor is at most the cap or that
		 * either is non-negative.
		 */
		private BigDecimal feeFloorAmt;
		private BigDecimal feeCapAmt;
		/**
		 * Two separate rates held side by side; this class applies neither, so how they combine
		 * with the floor and cap is left to the code that reads them.
		 */
		private BigDecimal fee1Pct;
		private BigDecimal fee2Pct;

		public String getFeeMethodTypeCode() {
			return feeMethodTypeCode;
		}
		public void setFeeMethodTypeCode(String feeMethodTypeCode) {
			this.feeMethodTypeCode = feeMethodTypeCode;
		}
		public BigDecimal getFlatFeeAmt() {
			return flatFeeAmt;
		}
		public void setFlatFeeAmt(BigDecimal flatFeeAmt) {
			this.flatFeeAmt = flatFeeAmt;
		}
		public BigDecimal getFeeFloorAmt() {
			return feeFloorAmt;
		}
		public void setFeeFloorAmt(BigDecimal feeFloorAmt) {
			this.feeFloorAmt = feeFloorAmt;
		}
		public BigDecimal getFeeCapAmt() {
			return feeCapAmt;
		}
		public void setFeeCapAmt(BigDecimal feeCapAmt) {
			this.feeCapAmt = feeCapAmt;
		}
		public BigDecimal getFee1Pct() {
			return fee1Pct;
		}
		public void setFee1Pct(BigDecimal fee1Pct) {
			this.fee1Pct = fee1Pct;
		}
		public BigDecimal getFee2Pct() {
			return fee2Pct;
		}
		public void setFee2Pct(BigDecimal fee2Pct) {
			this.fee2Pct = fee2Pct;
		}
	}

	/**
	 * One TPA fee row with the same keys as FinancialAdvisorFees, so a JSON object for either
	 * fills the other's fields identically; this type adds a convenience constructor for building
	 * rows in code.
	 */
	public static class TPAFees {
		private String feeMethodTypeCode;
		private BigDecimal flatFeeAmt;
		private BigDecimal feeFloorAmt;
		private BigDecimal feeCapAmt;
		private BigDecimal fee1Pct;
		private BigDecimal fee2Pct;

		public String getFeeMethodTypeCode() {
			return feeMethodTypeCode;
		}
		public void setFeeMethodTypeCode(String feeMethodTypeCode) {
			this.feeMethodTypeCode = feeMethodTypeCode;
		}
		public BigDecimal getFlatFeeAmt() {
			return flatFeeAmt;
		}
		public void setFlatFeeAmt(BigDecimal flatFeeAmt) {
			this.flatFeeAmt = flatFeeAmt;
		}
		public BigDecimal getFeeFloorAmt() {
			return feeFloorAmt;
		}
		public void setFeeFloorAmt(BigDecimal feeFloorAmt) {
			this.feeFloorAmt = feeFloorAmt;
		}
		public BigDecimal getFeeCapAmt() {
			return feeCapAmt;
		}
		public void setFeeCapAmt(BigDecimal feeCapAmt) {
			this.feeCapAmt = feeCapAmt;
		}
		public BigDecimal getFee1Pct() {
			return fee1Pct;
		}
		public void setFee1Pct(BigDecimal fee1Pct) {
			this.fee1Pct = fee1Pct;
		}
		public BigDecimal getFee2Pct() {
			return fee2Pct;
		}
		public void setFee2Pct(BigDecimal fee2Pct) {
			this.fee2Pct = fee2Pct;
		}
		
		/**
		 * Needed because declaring the six-argument constructor removes Java's implicit no-arg
		 * one; Jackson's default bean deserialization creates objects through a no-arg
		 * constructor, so without this the tpaFees list in PlanFees could not be read from JSON.
		 */
		public TPAFees() {
			
		}
		
		/**
		 * Assigns each argument to the field of the same name in declaration order; four adjacent
		 * BigDecimal parameters mean swapped arguments still compile, e.g. new TPAFees(code, new
		 * BigDecimal("250"), new BigDecimal("100"), new BigDecimal("1000"), new
		 * BigDecimal("0.25"), null) gives flat fee 250, floor 100, cap 1000, fee1Pct 0.25 and
		 * fee2Pct null, while swapping the second and fourth values would store a floor of 100
		 * with a cap of 250.
		 */
		public TPAFees(String feeMethodTypeCode,
					   BigDecimal flatFeeAmt,
					   BigDecimal feeFloorAmt,
					   BigDecimal feeCapAmt,
					   BigDecimal fee1Pct,
					   BigDecimal fee2Pct) {
			this.feeMethodTypeCode = feeMethodTypeCode;
			this.flatFeeAmt = flatFeeAmt;
			this.feeFloorAmt = feeFloorAmt;
			this.feeCapAmt = feeCapAmt;
			this.fee1Pct = fee1Pct;
			this.fee2Pct = fee2Pct;		
		}
	}
}
