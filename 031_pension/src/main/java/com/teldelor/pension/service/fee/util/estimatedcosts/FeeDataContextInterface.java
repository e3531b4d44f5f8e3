/*
 * Declares the read-only data behind an estimated recordkeeping cost report.
 * EstimatedJhRecordKeepingCostSummary is the root. It exposes two RecordKeepingFeeSubComponent
 * sections of FeeDetail rows, a revenue addendum, a dollar-based section of DollarBasedFeeDetail
 * rows, and footnotes keyed by FootNote. FeeCmaData is a separate source for the fixed wording of
 * labels, payment methods, introductions, footnotes and markers. Amounts and totals pass as
 * Strings throughout. Every type extends Serializable, so a whole summary tree can be serialized
 * together.
 */
package com.teldelor.pension.service.fee.util.estimatedcosts;

import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface FeeDataContextInterface extends Serializable {

	/**
	 * Keys for the map returned by getReportFootnotes. N10, N12 and N24 each have plain, DB and
	 * NCZ constants, in parallel with the plain, DB and NCZ footnote getters on FeeCmaData.
	 */
	public enum FootNote {
		FOOTNOTE_N1, FOOTNOTE_N2, FOOTNOTE_N7, FOOTNOTE_N10, FOOTNOTE_DB_N10, FOOTNOTE_NCZ_N10, FOOTNOTE_N11, FOOTNOTE_N12, FOOTNOTE_DB_N12, FOOTNOTE_NCZ_N12, FOOTNOTE_N13, FOOTNOTE_N14, FOOTNOTE_N15, FOOTNOTE_N19, 
		FOOTNOTE_N20, FOOTNOTE_N21, FOOTNOTE_N23, FOOTNOTE_N24, FOOTNOTE_DB_N24, FOOTNOTE_NCZ_N24, FOOTNOTE_N25
	}
	
	/**
	 * Every getter returns a String and declares SystemException, so each piece of text fetched
	 * needs its own failure handling.
	 */
	public interface FeeCmaData extends Serializable {

		public String getRecordKeepingSummaryIntroduction() throws SystemException;

		public String getRecordkeepingCostsLabel() throws SystemException;
		
		public String getClassZeroPhaseTwoRecordkeepingCostsLabel() throws SystemException;

		/**
		 * This boolean, and the one on the other getters that take it, chooses between
		 * pre-alignment and later wording. The summary exposes a flag of the same kind through
		 * isPreAlignmentIndicator.
		 */
		public String getSecAIntroduction(boolean isPreAlignment) throws SystemException;

		public String getSecADeductedRecordKeepingChagresLabel() throws SystemException;

		public String getSecABilledRecordKeepingChagresLabel() throws SystemException;

		public String getSecADeductedRecordKeepingChargesPaymentMethod(boolean preAlignmentIndicator) throws SystemException;

		public String getSecAAdjustmentRecordKeepingChagresLabel() throws SystemException;

		public String getSecABilledRecordKeepingChargesPaymentMethod() throws SystemException;

		public String getSecAParticipantStatementFeeLabel() throws SystemException;

		public String getSecADeductedParticipantStmtFeePaymentMethod() throws SystemException;

		public String getSecABilledParticipantStmtFeePymentMethod() throws SystemException;

		public String getSecARecordKeepingFeeLabel() throws SystemException;

		public String getSecARecordKeepingFeePaymentMethod() throws SystemException;

		public String getSecATotalLabel() throws SystemException;

		public String getSecBIntroduction() throws SystemException;

		public String getSecBRevenueUnderlyingFundLabel() throws SystemException;

		public String getSecBRevenueUnderlyingFundPaymentMethod() throws SystemException;

		public String getSecBRevenueJhChargesLabel() throws SystemException;

		public String getSecBRevenueJhChargesPaymentMethod() throws SystemException;

		public String getSecBAdjustmentRevenueJhChagresLabel() throws SystemException;

		public String getSecBTotalLabel() throws SystemException;

		public String getRevenueNonJhChargesLabel() throws SystemException;

		public String getTotalRevenueUsedLabel() throws SystemException;

		public String getDollarBasedIntroLabel() throws SystemException;

		public String getDollarBasedSubheadingLabel() throws SystemException;

		public String getDollarBasedDDPFLabel() throws SystemException;

		public String getDollarBasedDDPFPaymentMethod() throws SystemException;

		public String getDollarBasedBLPFLabel() throws SystemException;

		public String getDollarBasedBLPFPaymentMethod() throws SystemException;

		public String getDollarBasedDetailedStmtFeeLabel() throws SystemException;

		public String getDollarBasedDetailedStmtFeePaymentMethod() throws SystemException;

		public String getDollarBasedRecordKeepingChargesLabel() throws SystemException;

		public String getDollarBasedRecordKeepingChargesPaymentMethod() throws SystemException;

		public String getDollarBasedSmallPlanPptFeeLabel() throws SystemException;

		public String getDollarBasedAdminFeeLabel() throws SystemException;

		public String getImpSecN1Footnote() throws SystemException;

		public String getImpSecN2Footnote() throws SystemException;

		public String getImpSecN7Footnote(boolean preAlignmentIndicator) throws SystemException;


		public String getBaseAssetChargeText() throws SystemException;

		public String getAnnualizedPptFeeText(boolean preAlignmentIndicator) throws SystemException;


		public String getpinpointCreditsFeeText(boolean preAlignmentIndicator) throws SystemException;

		public String getImpSecN10Footnote() throws SystemException;

		public String getImpSecN11Footnote(boolean preAlignmentIndicator) throws SystemException;

		public String getImpSecN12Footnote() throws SystemException;

		public String getImpSecN13Footnote(boolean preAlignmentIndicator) throws SystemException;


		public String getImpSecN14Footnote(boolean preAlignmentIndicator) throws SystemException;

		public String getImpSecN15Footnote() throws SystemException;

		/**
		 * N19 has two text getters, MSV and NMY, while FootNote holds a single FOOTNOTE_N19 key.
		 */
		public String getImpSecN19MSVFootnote() throws SystemException;

		public String getImpSecN19NMYFootnote() throws SystemException;

		public String getImpSecN20Footnote() throws SystemException;

		public String getImpSecN21Footnote() throws SystemException;

		public String getImpSecN23Footnote() throws SystemException;

		public String getImpSecN24Footnote() throws SystemException;

		public String getImpSecN25Footnote() throws SystemException;

		public String getReportSec2N7RecordKeepingFeeLabel(boolean preAlignmentIndicator) throws SystemException;

		/**
		 * Markers come apart from footnote text, and only N1, N2, N7, N10, N11 and N25 have marker
		 * getters.
		 */
		public String getImpSecN1FootnoteMarker() throws SystemException;

		public String getImpSecN2FootnoteMarker() throws SystemException;

		public String getImpSecN7FootnoteMarker() throws SystemException;


		public String getImpSecN10FootnoteMarker() throws SystemException;

		public String getImpSecN11FootnoteMarker() throws SystemException;

		public String getImpSecN25FootnoteMarker() throws SystemException;
		
		public String getImpSecN10DBFootnote() throws SystemException;
		
		public String getImpSecN12DBFootnote()throws SystemException;
		
		public String getImpSecN24DBFootnote()throws SystemException;
		
		public String getImpSecN10NCZFootnote() throws SystemException;
		
		public String getImpSecN12NCZFootnote()throws SystemException;
		
		public String getImpSecN24NCZFootnote()throws SystemException;
		
		/**
		 * From here on, the getters return class-zero and class-zero phase-two variants of the
		 * base charge, participant fee, credits, N7 and N11 texts.
		 */
		public String getBaseAssetChargeTextClassZero() throws SystemException;
		
		public String getAnnualizedPptFeeTextClassZeroPhaseTwo(boolean preAlignmentIndicator) throws SystemException;

		public String getpinpointCreditsFeeTextClassZeroPhaseTwo(boolean preAlignmentIndicator) throws SystemException;
		
		public String getImpSecN7FootnoteClassZeroPhaseTwo()throws SystemException;
		
		public String getBaseAssetChargeTextClassZeroPhaseTwoN11() throws SystemException;
		
		public String getAnnualizedPptFeeTextClassZeroPhaseTwoN11(boolean preAlignmentIndicator) throws SystemException;
		
		public String getImpSecN11FootnoteClassZeroPhaseTwoN11() throws SystemException;

	}

	/**
	 * One dollar-based row, and unlike FeeDetail it adds a frequency. All four values are Strings.
	 */
	public interface DollarBasedFeeDetail extends Serializable {

		public String getDescription();

		public String getMethodOfPayment();

		public String getAmount();

		public String getFeeFrequency();
	}

	/**
	 * Dollar-based section with an intro, a label and ordered rows. Unlike
	 * RecordKeepingFeeSubComponent, it exposes no total.
	 */
	public interface DollarBasedRecordKeepingFeeSubComponent extends Serializable {

		public String getIntroductionText();

		public String getLableText();

		public List<DollarBasedFeeDetail> getFeeDetails();
	}

	/**
	 * Revenue addendum: its own FeeDetail rows plus one label and one amount.
	 */
	public interface RevenueAddendumDetailSummary extends Serializable {

		public List<FeeDetail> getFeeDetails();

		public String getLableText();

		public String getAmount();
	}

	public interface FeeDetail extends Serializable {

		public String getDescription();

		public String getMethodOfPayment();

		public String getAmount();
	}

	/**
	 * Shape of section A and section B. Nothing in this type ties getTotalAmount to the rows in
	 * getFeeDetails.
	 */
	public interface RecordKeepingFeeSubComponent extends Serializable {

		public String getIntroductionText();

		public String getLableText();

		public String getTotalAmount();

		public List<FeeDetail> getFeeDetails();
	}

	/**
	 * Root that joins both sections, the addendum, the dollar-based section, the footnotes and the
	 * flags that pick wording variants.
	 */
	public interface EstimatedJhRecordKeepingCostSummary extends Serializable {

		public String getIntroductionText();

		public String getLableText();

		public String getTotalAmount();

		public RecordKeepingFeeSubComponent getSectionTotalA();

		public RecordKeepingFeeSubComponent getSectionTotalB();

		public RevenueAddendumDetailSummary getRevenueAddendumDetailsSubSection();

		public boolean isPreAlignmentIndicator();

		/**
		 * Footnote text keyed by FootNote. A HashMap-like map gives no order, and
		 * getOrderedFootNotes supplies the display order as a separate list of strings.
		 */
		public Map<FootNote, String> getReportFootnotes();

		public List<String> getOrderedFootNotes();

		public DollarBasedRecordKeepingFeeSubComponent getDollarBasedSection();
		
		public boolean isPreClassZeroPhaseTwoInd();

		/**
		 * Lets a caller test for dollar-based details apart from reading getDollarBasedSection.
		 */
		public boolean isDollarFeesDetailsAvailable() ;
	}

}
