/*
 * Turns the fee records of one contract into the record keeping cost part of a fee report. It
 * builds a section A total with its deducted, billed, adjustment and fee rows, a section B total
 * with fund revenue rows, a revenue addendum, a dollar based fee list and the footnotes those rows
 * point to. generateSummaryOfRecordkeepingCostSubComponents drives the steps in order; each load
 * method looks up fee codes through getRecordedContractFeeDetail, formats amounts, picks label
 * texts from FeeCmaData and appends rows to the lists held by anonymous section objects. All steps
 * share one footnote map, so a later put under the same key replaces an earlier one. The
 * pre-alignment flag drops the detail rows and the addendum, and the pre class zero phase two flag
 * picks label variants and skips the dollar based rows.
 */
package com.teldelor.pension.service.fee.util.estimatedcosts;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants.ContractFeeCodes;
import com.teldelor.pension.service.fee.util.Constants.PaymentTypes;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.DollarBasedFeeDetail;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.DollarBasedRecordKeepingFeeSubComponent;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.EstimatedJhRecordKeepingCostSummary;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.FeeCmaData;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.FeeDetail;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.FootNote;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.RecordKeepingFeeSubComponent;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface.RevenueAddendumDetailSummary;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.util.render.NumberRender;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is a utility that loads all the data required in formatting the Estimated cost of record keeping section of the Fee Report based on the fee recorded for a contract.
 */
public class EstimatedRecordKeepingCostComponentGenerator {
    private static final Logger logger = Logger.getLogger(EstimatedRecordKeepingCostComponentGenerator.class);

    /**
     * Builds the record keeping cost summary (sections A and B, revenue addendum, dollar based fees
     * and footnotes) from the fees recorded for the contract.
     */
    public static EstimatedJhRecordKeepingCostSummary generateSummaryOfRecordkeepingCostSubComponents(boolean isPreAlignmentIndicator, ContractDetails contractDetails, 
            List<ContractFeeDetail> recordedEstimatedCostOfRKCharges, FeeCmaData feeCmaData, boolean isPreClassZeroPhaseTwoInd) throws SystemException {
        // The order of steps matters: section A's total feeds the overall total, and
        // loadDetailsSectionTotalA needs to know whether N25 was already placed. The footnote map
        // is filled in step order, but its read order comes from the FootNote keys, not from
        // insertion.
        logger.debug("enter -> getSummaryOfRecordkeepingCosts()");

        boolean isDefinedBenefit=contractDetails.isDefinedBenefitContract(); 
        // A TreeMap keeps entries sorted by FootNote key, and a second put for the same key
        // replaces the text, so each footnote appears at most once however many steps add it.
        Map<FootNote, String> reportFootnotes = new TreeMap<FootNote, String>();
                
        // 1. Create Section -  A
		Boolean addN25Footnote = Boolean.FALSE;
        // Unlike most lookups here, this result is used without a null check, so the list is
        // expected to hold this fee. When the payment type's code is blank, the lookup accepts any
        // recovery method.
        ContractFeeDetail estimatedCostForJHServices = getRecordedContractFeeDetail(ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
        BigDecimal sectionATotal = estimatedCostForJHServices.getAmountValue(2);
        String sectionATotalText = null;
        String n25FootnoteMarker = "";
        
        // A negative total is shown as its absolute value in parentheses and brings in footnote
        // N25 with its marker. For example, -12.50 is formatted from 12.50 and then wrapped as
        // (12.50); a zero or positive total is formatted directly.
        if (sectionATotal != null && sectionATotal.signum()==-1) {
        	sectionATotalText = "(" + NumberRender.formatByPattern(sectionATotal.abs(), "0", "0.00", 2,
    				4) + ")";
            n25FootnoteMarker = feeCmaData.getImpSecN25FootnoteMarker();
            reportFootnotes.put(FootNote.FOOTNOTE_N25, feeCmaData.getImpSecN25Footnote());
            // This flag tells loadDetailsSectionTotalA that N25 is already in the map, so that
            // method skips its own N25 checks.
            addN25Footnote = Boolean.TRUE;
        } else {
            sectionATotalText = NumberRender.formatByPattern(sectionATotal, "0", "0.00", 2, 
    				4);
        }
        
        // The total label takes the N25 marker as its only parameter. The marker is an empty
        // string when the total is not negative, so the label then carries no marker.
        RecordKeepingFeeSubComponent sectionTotalA = createRecordKeepingFeeSubComponent(
                feeCmaData.getSecAIntroduction(isDefinedBenefit), StringUtility.substituteParams(feeCmaData.getSecATotalLabel(), new Object[]{n25FootnoteMarker}), sectionATotalText);

		// Detail rows are added only when the report is not pre-alignment; otherwise section A
		// keeps an empty row list and shows just its intro, label and total.
		if(!isPreAlignmentIndicator){
			loadDetailsSectionTotalA(contractDetails,
					sectionTotalA, addN25Footnote, reportFootnotes, recordedEstimatedCostOfRKCharges, feeCmaData, isPreClassZeroPhaseTwoInd);
		}
		
	    // 2. Create Section -  B
		ContractFeeDetail investmentRelatedRevenueToJH = getRecordedContractFeeDetail(ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		
		// Section B's total is formatted as is, without the parenthesis treatment that section A
		// applies to a negative value.
		BigDecimal sectionBTotal=investmentRelatedRevenueToJH.getAmountValue(2);
		String sectionBTotalText= NumberRender.formatByPattern(sectionBTotal, "0", "0.00", 2, 4);
		
		// Class zero contracts that are neither JHI nor SVP show N/A instead of the section B
		// amount. The numeric value still counts in the overall total below.
		RecordKeepingFeeSubComponent sectionTotalB = createRecordKeepingFeeSubComponent(feeCmaData.getSecBIntroduction(),
				feeCmaData.getSecBTotalLabel(), contractDetails.getContractClass()!=null && contractDetails.getContractClass().isClassZero()&&!contractDetails.isJhiIndicator() && !contractDetails.isSvpIndicator() ? "N/A" : sectionBTotalText);
		if(!isPreAlignmentIndicator){
			loadDetailsSectionTotalB(sectionTotalB, isDefinedBenefit, reportFootnotes,
					recordedEstimatedCostOfRKCharges, feeCmaData, contractDetails);
		}
		
		// 3. Create Section -  Revenue Addendum Details
		RevenueAddendumDetailSummary revenueAddendumDetailsSubSection = null;
		// Left null for pre-alignment reports, so getRevenueAddendumDetailsSubSection then returns
		// null.
		if(!isPreAlignmentIndicator){
			revenueAddendumDetailsSubSection = loadRevenueAddendumDetailsSubSection(
					recordedEstimatedCostOfRKCharges, feeCmaData, contractDetails);
		}
        
        // 4. Total Record keeping cost

        BigDecimal CostOfRecordKeeping = sectionATotal.add(sectionBTotal).setScale(2, RoundingMode.HALF_UP);
        CostOfRecordKeeping = CostOfRecordKeeping.setScale(2, RoundingMode.HALF_UP);
        // N13, N14 and N15 are added for every report, with the N13 and N14 texts depending on the
        // defined benefit flag. N23 is added only for contracts that are not defined benefit.
        reportFootnotes.put(FootNote.FOOTNOTE_N13, feeCmaData.getImpSecN13Footnote(isDefinedBenefit));
        reportFootnotes.put(FootNote.FOOTNOTE_N14, feeCmaData.getImpSecN14Footnote(isDefinedBenefit));
        reportFootnotes.put(FootNote.FOOTNOTE_N15, feeCmaData.getImpSecN15Footnote());
        if(!isDefinedBenefit) {
            reportFootnotes.put(FootNote.FOOTNOTE_N23, feeCmaData.getImpSecN23Footnote());
        }
        
        // The dollar based section is always created, so the summary never holds null for it. Its
        // rows stay empty when the pre class zero phase two flag is set.
        DollarBasedRecordKeepingFeeSubComponent dollarBasedSection = createDollarBasedFeeSubComponent(feeCmaData.getDollarBasedIntroLabel(),
				feeCmaData.getDollarBasedSubheadingLabel());
		// Dollar Based Stuff
		boolean isDollarFeesDetailsAvailable = false;
		// The flag passed in is false at this point, so the result is true only if
		// loadDollarBasedSection added at least one row.
		if (!isPreClassZeroPhaseTwoInd) {
			isDollarFeesDetailsAvailable = loadDollarBasedSection(
					dollarBasedSection, isDefinedBenefit,
					recordedEstimatedCostOfRKCharges, feeCmaData,
					contractDetails, isDollarFeesDetailsAvailable,
					reportFootnotes);
		}
				
        logger.debug("exit <- getSummaryOfRecordkeepingCosts()");
        // The label is the ordinary record keeping costs label when the pre phase two flag is set,
        // and the class zero phase two label otherwise.
        return createEstimatedJhRecordKeepingCostSummary(feeCmaData.getRecordKeepingSummaryIntroduction(), 
                isPreClassZeroPhaseTwoInd ?feeCmaData.getRecordkeepingCostsLabel() : feeCmaData.getClassZeroPhaseTwoRecordkeepingCostsLabel(), CostOfRecordKeeping, isPreAlignmentIndicator, 
                sectionTotalA, sectionTotalB, revenueAddendumDetailsSubSection, dollarBasedSection, reportFootnotes, isPreClassZeroPhaseTwoInd,
                isDollarFeesDetailsAvailable);
    }

    /**
     * Wraps the parts built above in an anonymous summary. Every getter returns a captured value,
     * except the total, which is formatted again on each call instead of being stored as text.
     */
    private static EstimatedJhRecordKeepingCostSummary createEstimatedJhRecordKeepingCostSummary(
            final String introductionText, final String lableText, final BigDecimal totalAmount, final boolean isPreAlignmentIndicator,
            final RecordKeepingFeeSubComponent sectionTotalA, final RecordKeepingFeeSubComponent sectionTotalB, 
            final RevenueAddendumDetailSummary revenueAddendumDetailsSubSection, 
            final DollarBasedRecordKeepingFeeSubComponent dollarBasedSection, final Map<FootNote, String> reportFootnotes,
            final boolean isPreClassZeroPhaseTwoInd, final boolean isDollarFeesDetailsAvailable) {
        return new EstimatedJhRecordKeepingCostSummary() {

            private static final long serialVersionUID = -39728185110794444L;


            @Override
            public String getIntroductionText() {
                return introductionText;
            }

            @Override
            public String getLableText() {
                return lableText;
            }

            @Override
            public String getTotalAmount() {
                return NumberRender.formatByPattern(totalAmount, "0", "0.00", 2,
        				4);
            }

            @Override
            public RecordKeepingFeeSubComponent getSectionTotalA() {
                return sectionTotalA;
            }

            @Override
            public RecordKeepingFeeSubComponent getSectionTotalB() {
                return sectionTotalB;
            }

            @Override
            public RevenueAddendumDetailSummary getRevenueAddendumDetailsSubSection() {
                return revenueAddendumDetailsSubSection;
            }

			@Override
			public boolean isPreAlignmentIndicator() {
				return isPreAlignmentIndicator;
			}

            @Override
            public Map<FootNote, String> getReportFootnotes() {
                // Returns the live footnote map, not a copy, so any caller that changes it changes
                // the summary's footnotes too.
                return reportFootnotes;
            }
            
            @Override
            public List<String> getOrderedFootNotes() {
                // Walks FootNote.values() in declaration order and keeps only non-blank texts. A
                // footnote whose FeeCmaData text is null, empty or whitespace is therefore left
                // out even though its key is in the map.
                List<String> footNotes = new ArrayList<String>();

                for (FootNote footNote : FootNote.values()) {
                    if (StringUtils.isNotBlank(reportFootnotes.get(footNote))) {
                        footNotes.add(reportFootnotes.get(footNote));
                    }
                }
                return footNotes;
            }

			@Override
			public DollarBasedRecordKeepingFeeSubComponent getDollarBasedSection() {
				return dollarBasedSection;
			}

			@Override
			public boolean isPreClassZeroPhaseTwoInd() {
				return isPreClassZeroPhaseTwoInd;
			}

			@Override
			public boolean isDollarFeesDetailsAvailable() {
				return isDollarFeesDetailsAvailable;
			}
        };
    }

    /**
     * Creates a section holder whose fee detail list starts empty and can be added to. The load
     * methods add rows to the list returned by getFeeDetails, so the row order is the order of the
     * addFeeComponent calls.
     */
    private static RecordKeepingFeeSubComponent createRecordKeepingFeeSubComponent(
            final String introductionText, final String lableText, final String amount) {
        return new RecordKeepingFeeSubComponent() {

            private static final long serialVersionUID = -3459313201901049366L;
            private List<FeeDetail> feeDetails = new ArrayList<FeeDetail>();
           

            @Override
            public String getIntroductionText() {
                return introductionText;
            }

            @Override
            public String getLableText() {
                return lableText;
            }

            @Override
            public String getTotalAmount() {
                return amount;
            }
            
            @Override
            public List<FeeDetail> getFeeDetails() {
                return feeDetails;
            }
        };
    }
    
    /**
     * Builds the addendum with one row for revenue toward non-JH record keeping and a total made
     * of three revenue amounts.
     */
    private static RevenueAddendumDetailSummary loadRevenueAddendumDetailsSubSection(
            List<ContractFeeDetail> recordedEstimatedCostOfRKCharges,
			FeeCmaData feeCmaData, ContractDetails contractDetails)
			throws SystemException {
        List<FeeDetail> addendumFeeDetails = new ArrayList<FeeDetail>();
        // Starts at zero so that a missing REVENUE_TOWARDS_NON_JH_RK fee counts as zero in both
        // the row and the total.
        BigDecimal revenueTowardsNonJhRecordKeepingAmount=BigDecimal.ZERO;
        ContractFeeDetail revenueTowardsNonJhRK = getRecordedContractFeeDetail(ContractFeeCodes.REVENUE_TOWARDS_NON_JH_RK, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
        
        if(revenueTowardsNonJhRK != null){
            revenueTowardsNonJhRecordKeepingAmount =  revenueTowardsNonJhRK.getAmountValue(2);
        }
        
        String revenueTowardsNonJhRecordKeepingAmountText= 
				NumberRender.formatByPattern(revenueTowardsNonJhRecordKeepingAmount, "0", "0.00",
						2, 4);
        // Text that starts with a minus sign is shown in parentheses instead; for example, -7.25
        // becomes (7.25).
        String signed= revenueTowardsNonJhRecordKeepingAmountText.trim();
        if (signed.charAt(0)=='-'){
        	revenueTowardsNonJhRecordKeepingAmountText=removeNegativeSign(revenueTowardsNonJhRecordKeepingAmountText);
        }  
        
        // Any class zero contract shows N/A here, without the JHI and SVP exceptions that section
        // B uses. The payment method of this row is null.
        addFeeComponent(addendumFeeDetails, feeCmaData.getRevenueNonJhChargesLabel(), null, contractDetails.getContractClass()!=null && contractDetails.getContractClass().isClassZero() ? "N/A" : revenueTowardsNonJhRecordKeepingAmountText);
        
        // Passes the unformatted amount; the addendum total is worked out from it and from the fee
        // list each time getAmount is called.
        return createRevenueAddendumDetailSummarySection(addendumFeeDetails, feeCmaData.getTotalRevenueUsedLabel(), revenueTowardsNonJhRecordKeepingAmount, recordedEstimatedCostOfRKCharges);
    }

	/**
	 * The anonymous summary keeps a reference to the fee list and computes its amount lazily, so
	 * later changes to that list show up in later getAmount calls.
	 */
	private static RevenueAddendumDetailSummary createRevenueAddendumDetailSummarySection(
			final List<FeeDetail> addendumFeeDetails, final String lableText, final BigDecimal amount,
			final List<ContractFeeDetail> recordedEstimatedCostOfRKCharges) {
        return new RevenueAddendumDetailSummary() {

			private static final long serialVersionUID = 542516937287020479L;

            @Override
            public List<FeeDetail> getFeeDetails() {
                return addendumFeeDetails;
            }

            @Override
            public String getLableText() {
                return lableText;
            }

			@Override
			public String getAmount() {
				return NumberRender.formatByPattern(
						calculateTtoalRevenueAmountTowardsPlaCosts(amount), "0", "0.00", 2,
						4);
            }
            
            // Adds average fund revenue and revenue toward JH record keeping to the non-JH
            // revenue, skipping any fee that is not recorded; for example, 10.00 + 5.25 + (-2.00)
            // = 13.25. Unlike the displayed rows, class zero contracts still contribute their real
            // values here.
            private BigDecimal calculateTtoalRevenueAmountTowardsPlaCosts(BigDecimal revenueTowardsNonJhRecordKeepingAmount){
                BigDecimal totalRevenueAmount=BigDecimal.ZERO;
                
                //bullet1 - Revenue towards non-JH record keeping charges
                totalRevenueAmount = totalRevenueAmount.add(revenueTowardsNonJhRecordKeepingAmount);
                
                //bullet2 - Average fund revenue
                ContractFeeDetail averageFundRevenue = getRecordedContractFeeDetail(ContractFeeCodes.AVG_FUND_REVENUE, 
                		PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
                if(averageFundRevenue!=null){
                    totalRevenueAmount = totalRevenueAmount.add(averageFundRevenue.getAmountValue(2));
                }

                //bullet3 - Revenue towards JH record keeping charges
                ContractFeeDetail revenueRelatedToJhRK = getRecordedContractFeeDetail(ContractFeeCodes.REVENUE_TOWARDS_JH_RK, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
                if(revenueRelatedToJhRK != null){
                    totalRevenueAmount = totalRevenueAmount.add(revenueRelatedToJhRK.getAmountValue(2));
                }

                return totalRevenueAmount;
            }
			};
	}
    
	/**
	 * Fills section A's rows in a fixed order: deducted record keeping charges, billed charges,
	 * billed adjustment, annualized statement fee, then the record keeping fee. Along the way it
	 * decides which of N1, N2, N7, N10, N11, N12, N24 and N25 go into the shared footnote map.
	 * N10, N12 and N24 are placed at the end, from flags set by the earlier steps, and only for
	 * contracts that are not defined benefit.
	 */
	private static void loadDetailsSectionTotalA(ContractDetails contractDetails,
			RecordKeepingFeeSubComponent sectionTotalA,
			Boolean addN25Footnote, Map<FootNote, String> reportFootnotes,
			List<ContractFeeDetail> recordedEstimatedCostOfRKCharges, FeeCmaData feeCmaData, boolean isPreClassZeroPhaseTwoInd) throws SystemException {
		boolean isDefinedBenefit = contractDetails.isDefinedBenefitContract();
		List<FeeDetail> sectionAFees = sectionTotalA.getFeeDetails();

		// Set either by a nonzero deducted record keeping fee or by a positive RECORD_KEEPING_FEE
		// row, and decides footnote N24 at the end.
		boolean recordKeepingFeeAdded = false;
		
		boolean baseAssetChargeAdded = false;
		
		
		boolean addN10Footnote = false;
		boolean addN12Footnote = false;
		
		ContractFeeDetail recordKeepingChargesDeducted = getRecordedContractFeeDetail(
				ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED,
				PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		
		// addN25Footnote is this method's own copy of the caller's Boolean, so setting it here
		// affects only this method. When N25 was already placed for a negative section A total,
		// these checks are skipped.
		if(!addN25Footnote){
			if (recordKeepingChargesDeducted !=null) {  
				BigDecimal recordKeepingChargedDDAmount = recordKeepingChargesDeducted.getAmountValue(2);
				String recordKeepingChargedDDAmountText = 
						NumberRender.formatByPattern(recordKeepingChargedDDAmount, "0", "0.00",
								2, 4);	
				// The sign is read from the first non-blank character of the formatted text rather
				// than from the BigDecimal. Either a negative deducted amount or a nonzero billed
				// adjustment brings in N25.
				String signed= recordKeepingChargedDDAmountText.trim();
				if (signed.charAt(0)=='-'){
					addN25Footnote = Boolean.TRUE;
				}
			}
			ContractFeeDetail recordKeepingBilledAdjustment = getRecordedContractFeeDetail(ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
			if (recordKeepingBilledAdjustment != null && !FeeUtil.isAmountEqualToZero(recordKeepingBilledAdjustment.getAmountValue(2))){
				addN25Footnote = Boolean.TRUE;
			}
			if(addN25Footnote){
				reportFootnotes.put(FootNote.FOOTNOTE_N25, feeCmaData.getImpSecN25Footnote());				
			}
		}


		// The deducted block builds the N7 footnote tail: a comma-joined list of the base asset
		// charge, record keeping fee, participant fee and pinpoint credits texts, each present
		// only when its fee qualifies.
		if (recordKeepingChargesDeducted != null) {
			BigDecimal recordKeepingChargedDDAmount = recordKeepingChargesDeducted
					.getAmountValue(2);
			String baseAssetchargeText = ""; 
			String recordKeepingFeeText = "";
			String annualziedPptFeeText="";
			String annualziedPptFeeMarkerText="";
			boolean dioDiscountFeeAdded = false;
			StringBuilder n7footnoteTail = new StringBuilder();
			ContractFeeDetail baseAssetCharge = getRecordedContractFeeDetail(
					ContractFeeCodes.BASE_ASSET_CHARGE,
					PaymentTypes.DEDUCTED_FROM_PART_ACC,
					recordedEstimatedCostOfRKCharges);

			ContractFeeDetail jhaWrappedPERA = getRecordedContractFeeDetail(
					ContractFeeCodes.JHA_WRAPPED_PERA,
					PaymentTypes.DEDUCTED_FROM_PART_ACC,
					recordedEstimatedCostOfRKCharges);
			
			ContractFeeDetail dioDiscountDeducted = getRecordedContractFeeDetail(
					ContractFeeCodes.DIO_DISCOUNT,
					PaymentTypes.DEDUCTED_FROM_PART_ACC,
					recordedEstimatedCostOfRKCharges);
			
			// A nonzero DIO discount deducted from participant accounts later adds footnote N1,
			// and its marker goes into the row label.
			if (dioDiscountDeducted!=null && !FeeUtil.isAmountEqualToZero(dioDiscountDeducted.getAmountValue(2))) {
				dioDiscountFeeAdded = true;
			}
			
			// The base asset text is added when the deducted base asset charge is positive or the
			// wrapped PERA amount is nonzero; the phase flag picks which text variant is used.
			if ((baseAssetCharge != null && FeeUtil.isAmountGreaterThanZero(baseAssetCharge
					.getAmountValue(2))) || (jhaWrappedPERA != null && !FeeUtil.isAmountEqualToZero(jhaWrappedPERA
							.getAmountValue(2)))) {
				if(isPreClassZeroPhaseTwoInd) {
					baseAssetchargeText = feeCmaData.getBaseAssetChargeText();
				} else {
					baseAssetchargeText = feeCmaData.getBaseAssetChargeTextClassZero();
				}
				n7footnoteTail.append(baseAssetchargeText);
			}

			ContractFeeDetail recordKeepingFee = getRecordedContractFeeDetail(
					ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED,
					PaymentTypes.DEDUCTED_FROM_PART_ACC,
					recordedEstimatedCostOfRKCharges);
			// The text needs a positive amount, while the flag below accepts any nonzero amount,
			// so a negative fee sets recordKeepingFeeAdded without adding text. appendComma is
			// true when a base asset text comes before it.
			if (recordKeepingFee != null
					&& FeeUtil.isAmountGreaterThanZero(recordKeepingFee.getAmountValue())) {
				boolean appendComma=!StringUtils.isEmpty(baseAssetchargeText);
				recordKeepingFeeText = feeCmaData
						.getReportSec2N7RecordKeepingFeeLabel(appendComma);
				n7footnoteTail.append(" ").append(recordKeepingFeeText);
			}
			
			if (recordKeepingFee != null && !FeeUtil.isAmountEqualToZero(recordKeepingFee
					.getAmountValue())) {
				recordKeepingFeeAdded = true;
			}
			
			// Before class zero phase two, the annualized participant fee code is used; after it,
			// the participant fee rate code. Only whether the fee is present matters here, not its
			// amount.
			ContractFeeDetail annualizedPptFeeDeducted = null;
			ContractFeeDetail pptFeeDollar = null;
			if(isPreClassZeroPhaseTwoInd) {
				annualizedPptFeeDeducted = getRecordedContractFeeDetail(
						ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE,
						PaymentTypes.DEDUCTED_FROM_PART_ACC,
						recordedEstimatedCostOfRKCharges);
			} else {
				annualizedPptFeeDeducted = getRecordedContractFeeDetail(
						ContractFeeCodes.PARTICIPANT_FEE_RATE,
						PaymentTypes.DEDUCTED_FROM_PART_ACC,
						recordedEstimatedCostOfRKCharges);
			}
			if(annualizedPptFeeDeducted !=null){
				// A comma is asked for when either earlier text is non-empty. The same rule gains
				// one term for each later part of the tail.
				boolean appendComma=!(StringUtils.isEmpty(baseAssetchargeText) && StringUtils.isEmpty(recordKeepingFeeText));
				if(isPreClassZeroPhaseTwoInd) {
					annualziedPptFeeText = feeCmaData.getAnnualizedPptFeeText(appendComma);
				} else {
					annualziedPptFeeText = feeCmaData.getAnnualizedPptFeeTextClassZeroPhaseTwo(appendComma);
				}
				if(isPreClassZeroPhaseTwoInd) {
					pptFeeDollar = getRecordedContractFeeDetail(
							ContractFeeCodes.PARTICIPANT_FEE_DOLLAR, PaymentTypes.DEDUCTED_FROM_PART_ACC,
							recordedEstimatedCostOfRKCharges);
				}
				// PARTICIPANT_FEE_DOLLAR is looked up only before phase two, so the N10 marker and
				// flag can be set only in that mode.
				if(pptFeeDollar != null && FeeUtil.isAmountGreaterThanZero(pptFeeDollar.getAmountValue())){
					annualziedPptFeeMarkerText = feeCmaData.getImpSecN10FootnoteMarker();
					addN10Footnote = true;
				} 
				
				// The participant fee text takes the N10 marker as its parameter, or an empty
				// string when there is no positive dollar fee.
				annualziedPptFeeText = StringUtility.substituteParams(annualziedPptFeeText, new Object[]{annualziedPptFeeMarkerText});
				n7footnoteTail.append(annualziedPptFeeText);
			}
			
			ContractFeeDetail pinpointCredits = getRecordedContractFeeDetail(
					ContractFeeCodes.PINPOINT_CREDITS,
					PaymentTypes.DEDUCTED_FROM_PART_ACC,
					recordedEstimatedCostOfRKCharges);
			// Pinpoint credits count when they are nonzero; a comma is needed when any of the
			// three earlier texts is non-empty.
			if (pinpointCredits != null && !FeeUtil.isAmountEqualToZero(pinpointCredits
					.getAmountValue(2))) {
				boolean appendComma=!(StringUtils.isEmpty(baseAssetchargeText) && StringUtils.isEmpty(recordKeepingFeeText) && StringUtils.isEmpty(annualziedPptFeeText));
				if(isPreClassZeroPhaseTwoInd) {
					n7footnoteTail.append(feeCmaData.getpinpointCreditsFeeText(appendComma));
				} else {
					n7footnoteTail.append(feeCmaData.getpinpointCreditsFeeTextClassZeroPhaseTwo(appendComma));
				}
			}



			String recordkeepingChargesLabel = feeCmaData
					.getSecADeductedRecordKeepingChagresLabel();
			String recordkeepingChargesMethod = feeCmaData
					.getSecADeductedRecordKeepingChargesPaymentMethod(isDefinedBenefit);
			
			StringBuilder n7footnote = new StringBuilder();
			
			// The N7 footnote starts with a lead text chosen by phase; in the pre phase two
			// variant, isDefinedBenefit also picks the text.
			if(isPreClassZeroPhaseTwoInd) {
				n7footnote.append(feeCmaData.getImpSecN7Footnote(isDefinedBenefit));
			} else {
				n7footnote.append(feeCmaData.getImpSecN7FootnoteClassZeroPhaseTwo());
			}

			// For defined benefit contracts, only a positive base asset charge counts and the tail
			// is not appended. For other contracts, any nonzero base asset charge counts, and the
			// tail is appended with a closing period.
			if(isDefinedBenefit){
				if(baseAssetCharge != null && FeeUtil.isAmountGreaterThanZero(baseAssetCharge.getAmountValue(2))){
					baseAssetChargeAdded = true;
				}
			}else{
				if(baseAssetCharge != null && !FeeUtil.isAmountEqualToZero(baseAssetCharge.getAmountValue(2))){
					baseAssetChargeAdded = true;
				}
				n7footnote.append(n7footnoteTail.append(".").toString());
			}
			
			String n1FootnoteMarker = "";
			String n7FootnoteMarker = "";
			
			if (dioDiscountFeeAdded) {
				n1FootnoteMarker = feeCmaData.getImpSecN1FootnoteMarker();
				reportFootnotes.put(FootNote.FOOTNOTE_N1, feeCmaData.getImpSecN1Footnote());	
			}
			
			// A negative deducted amount turns the row into an adjustment row with N/A as its
			// payment method, and N7 is attached only if some component was found. A positive
			// amount, or any component, attaches N7 to the ordinary row. Otherwise this block
			// shows no N7 marker and adds no N7 text.
			if (recordKeepingChargedDDAmount != null && recordKeepingChargedDDAmount.signum() == -1) {
				recordkeepingChargesLabel = feeCmaData
						.getSecAAdjustmentRecordKeepingChagresLabel();
				recordkeepingChargesMethod = "N/A";
				if(annualizedPptFeeDeducted != null || baseAssetChargeAdded || recordKeepingFeeAdded || (pinpointCredits != null && !FeeUtil.isAmountEqualToZero(pinpointCredits.getAmountValue())) ){
					n7FootnoteMarker = feeCmaData.getImpSecN7FootnoteMarker();
					reportFootnotes.put(FootNote.FOOTNOTE_N7, n7footnote.toString());
				} 
			} else if((recordKeepingChargedDDAmount != null && FeeUtil.isAmountGreaterThanZero(recordKeepingChargedDDAmount)) || annualizedPptFeeDeducted != null ||  baseAssetChargeAdded || recordKeepingFeeAdded || (pinpointCredits != null && !FeeUtil.isAmountEqualToZero(pinpointCredits.getAmountValue()))){
                reportFootnotes.put(FootNote.FOOTNOTE_N7, n7footnote.toString());
                n7FootnoteMarker = feeCmaData.getImpSecN7FootnoteMarker();
            } else {
                n7FootnoteMarker ="";
            }

			// The label has two parameters, filled with the N1 and N7 markers; each is empty when
			// its footnote is not used.
			recordkeepingChargesLabel = StringUtility.substituteParams(
					recordkeepingChargesLabel,
						new Object[]{n1FootnoteMarker,n7FootnoteMarker});
			
			// The deducted amount is shown in parentheses when negative; for example, -40.00
			// appears as (40.00).
			String recordKeepingChargedDDAmountText = NumberRender.formatByPattern(recordKeepingChargedDDAmount,
					"0", "0.00", 2, 4);
			String signed= recordKeepingChargedDDAmountText.trim();
			if (signed.charAt(0)=='-'){
				recordKeepingChargedDDAmountText = removeNegativeSign(recordKeepingChargedDDAmountText);
			} 
			addFeeComponent(sectionAFees, recordkeepingChargesLabel,
					recordkeepingChargesMethod, recordKeepingChargedDDAmountText);
		}

		// Records whether the billed block already placed N11, so that the adjustment block does
		// not build a second N11 text.
		boolean isN11FootnoteAlreadyOutput = false;
		//Creating the n11 footnote only if those components are present
		ContractFeeDetail recordKeepingChargesBilled = null;
		ContractFeeDetail recordKeepingChargesBilledAdjustment = null;
		// The billed charge and billed adjustment are looked up only when no deducted charge
		// exists or before class zero phase two. In phase two, a contract with deducted charges
		// therefore gets neither billed rows nor an adjustment row.
		if(recordKeepingChargesDeducted == null || isPreClassZeroPhaseTwoInd){
		recordKeepingChargesBilled = getRecordedContractFeeDetail(
				ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED,
				PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		recordKeepingChargesBilledAdjustment = getRecordedContractFeeDetail(
				ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT,
				PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
		}
		if (recordKeepingChargesBilled != null) {

			// The billed block follows the deducted one but builds the N11 tail from
			// billed-to-client fees, and it has no record keeping fee part.
			BigDecimal recordKeepingChargedBilledAmount = recordKeepingChargesBilled
					.getAmountValue(2);

			String baseAssetchargeText = "";
			
			boolean baseAssetchargeTextAdded = false;
			
			String annualziedPptFeeText="";
			String annualziedPptFeeMarkerText="";
			
			StringBuilder n11footnoteTail = new StringBuilder();

			ContractFeeDetail baseAssetChargeBilledFee = getRecordedContractFeeDetail(
					ContractFeeCodes.BASE_ASSET_CHARGE,
					PaymentTypes.BILLED_TO_CLIENT,
					recordedEstimatedCostOfRKCharges);
			
			// Wrapped PERA, and further down pinpoint credits, are considered only when a billed
			// adjustment fee is recorded, even if its amount is zero.
			ContractFeeDetail jhaWrappedPERA = null;
			if (recordKeepingChargesBilledAdjustment != null) {
                jhaWrappedPERA = getRecordedContractFeeDetail(
                        ContractFeeCodes.JHA_WRAPPED_PERA,
                        PaymentTypes.BILLED_TO_CLIENT,
                        recordedEstimatedCostOfRKCharges);
			}
			// This flag records only a positive billed base asset charge; a nonzero PERA adds the
			// text but does not set the flag.
			baseAssetchargeTextAdded=baseAssetChargeBilledFee != null && FeeUtil.isAmountGreaterThanZero(baseAssetChargeBilledFee
					.getAmountValue(2));
			if ((baseAssetChargeBilledFee != null && FeeUtil.isAmountGreaterThanZero(baseAssetChargeBilledFee
					.getAmountValue(2))) || (jhaWrappedPERA != null && !FeeUtil.isAmountEqualToZero(jhaWrappedPERA
							.getAmountValue(2)))) {
				if(isPreClassZeroPhaseTwoInd) {
					baseAssetchargeText = feeCmaData.getBaseAssetChargeText();
				} else {
					baseAssetchargeText = feeCmaData.getBaseAssetChargeTextClassZeroPhaseTwoN11();
				}
				n11footnoteTail.append(baseAssetchargeText);
			}
			// The participant fee code is chosen by phase, as in the deducted block, and again
			// only its presence matters.
			ContractFeeDetail annualizedPptFeeBilled = null;
			ContractFeeDetail pptFeeDollar = null;
			if(isPreClassZeroPhaseTwoInd) {
				annualizedPptFeeBilled = getRecordedContractFeeDetail(
						ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE,
						PaymentTypes.BILLED_TO_CLIENT,
						recordedEstimatedCostOfRKCharges);
			} else {
				annualizedPptFeeBilled = getRecordedContractFeeDetail(
						ContractFeeCodes.PARTICIPANT_FEE_RATE,
						PaymentTypes.BILLED_TO_CLIENT,
						recordedEstimatedCostOfRKCharges);
			}
			if(annualizedPptFeeBilled !=null){
				// Here the comma depends only on the base asset text, because the billed tail has
				// no record keeping fee part before this one.
				boolean appendComma=!(StringUtils.isEmpty(baseAssetchargeText));
				if(isPreClassZeroPhaseTwoInd) {
					annualziedPptFeeText = feeCmaData.getAnnualizedPptFeeText(appendComma);
				} else {
					annualziedPptFeeText = feeCmaData.getAnnualizedPptFeeTextClassZeroPhaseTwoN11(appendComma);
				}
				
				if(isPreClassZeroPhaseTwoInd) {
					pptFeeDollar = getRecordedContractFeeDetail(
							ContractFeeCodes.PARTICIPANT_FEE_DOLLAR, PaymentTypes.BILLED_TO_CLIENT,
							recordedEstimatedCostOfRKCharges);
				}
				if(pptFeeDollar != null && FeeUtil.isAmountGreaterThanZero(pptFeeDollar.getAmountValue())){
					annualziedPptFeeMarkerText = feeCmaData.getImpSecN10FootnoteMarker();
					addN10Footnote = true;
				}
				
				annualziedPptFeeText = StringUtility.substituteParams(annualziedPptFeeText, new Object[]{annualziedPptFeeMarkerText});
				n11footnoteTail.append(annualziedPptFeeText);
			}

			
			ContractFeeDetail pinpointCreditsBilled = null;
            		if (recordKeepingChargesBilledAdjustment != null) {
		            pinpointCreditsBilled = getRecordedContractFeeDetail(
		                            ContractFeeCodes.PINPOINT_CREDITS,
		                            PaymentTypes.BILLED_TO_CLIENT,
		                            recordedEstimatedCostOfRKCharges);
					// The comma before the pinpoint credits text is needed when either the base
					// asset text or the participant fee text is present.
					if (pinpointCreditsBilled != null && !FeeUtil
							.isAmountEqualToZero(pinpointCreditsBilled.getAmountValue(2))) {
						boolean appendComma = !(StringUtils.isEmpty(baseAssetchargeText)
								&& StringUtils.isEmpty(annualziedPptFeeText));
						if (isPreClassZeroPhaseTwoInd) {
							n11footnoteTail.append(feeCmaData.getpinpointCreditsFeeText(appendComma));
						} else {
							n11footnoteTail.append(feeCmaData.getpinpointCreditsFeeTextClassZeroPhaseTwo(appendComma));
						}
					}
		    }

			String recordkeepingChargesLabel = feeCmaData
					.getSecABilledRecordKeepingChagresLabel();
			String recordkeepingChargesMethod = feeCmaData
					.getSecABilledRecordKeepingChargesPaymentMethod();
			StringBuilder n11footnote = new StringBuilder();
			
			if(isPreClassZeroPhaseTwoInd) {
				n11footnote.append(feeCmaData.getImpSecN11Footnote(isDefinedBenefit));
			} else {
				n11footnote.append(feeCmaData.getImpSecN11FootnoteClassZeroPhaseTwoN11());
			}
			// For defined benefit contracts, any recorded billed base asset charge, whatever its
			// amount, makes N11 qualify, and the tail is left out. For other contracts, the tail
			// is appended with a closing period.
			if(isDefinedBenefit && baseAssetChargeBilledFee != null){
				baseAssetchargeTextAdded= true;
			}else if(!isDefinedBenefit){
				n11footnote.append(n11footnoteTail.append(".").toString());
			}
			// N11 and its marker go on the billed row when the billed amount is positive, a
			// participant fee is billed, or the base asset flag is set; otherwise both label
			// parameters are emptied. The second parameter is empty for billed rows in every case.
			if (FeeUtil.isAmountGreaterThanZero(recordKeepingChargedBilledAmount) || annualizedPptFeeBilled != null || baseAssetchargeTextAdded) {
				reportFootnotes.put(FootNote.FOOTNOTE_N11, n11footnote.toString());
				recordkeepingChargesLabel = StringUtility.substituteParams(
						recordkeepingChargesLabel,
							new Object[]{feeCmaData.getImpSecN11FootnoteMarker(), ""});
				isN11FootnoteAlreadyOutput  = true;
            } else {
                recordkeepingChargesLabel = StringUtility.substituteParams(
                    recordkeepingChargesLabel, new Object[]{"", ""});
            }
			// Unlike the deducted row, a negative billed amount is not put in parentheses here.
			String recordKeepingChargedBilledAmountText = NumberRender.formatByPattern(
					recordKeepingChargedBilledAmount, "0", "0.00", 2,
					4);
			addFeeComponent(sectionAFees, recordkeepingChargesLabel,
					recordkeepingChargesMethod, recordKeepingChargedBilledAmountText);
		}

		// A nonzero billed adjustment adds an adjustment row whose method is N/A and whose amount
		// is in parentheses when negative; the N2 and N11 markers fill its label's two parameters.
		if (recordKeepingChargesBilledAdjustment != null
				&& !FeeUtil.isAmountEqualToZero(recordKeepingChargesBilledAdjustment.getAmountValue(2))) {
			
			String n2FootnoteMarker = "";
			String n11FootnoteMarker = "";
			
			ContractFeeDetail baseAssetChargeBilledFee = getRecordedContractFeeDetail(
					ContractFeeCodes.BASE_ASSET_CHARGE,
					PaymentTypes.BILLED_TO_CLIENT,
					recordedEstimatedCostOfRKCharges);
			ContractFeeDetail pinpointCreditsBilled = getRecordedContractFeeDetail(
					ContractFeeCodes.PINPOINT_CREDITS,
					PaymentTypes.BILLED_TO_CLIENT,
					recordedEstimatedCostOfRKCharges);
			
			ContractFeeDetail jhaWrappedPERA = getRecordedContractFeeDetail(
					ContractFeeCodes.JHA_WRAPPED_PERA,
					PaymentTypes.BILLED_TO_CLIENT,
					recordedEstimatedCostOfRKCharges);
			
			ContractFeeDetail dioDiscountBilled = getRecordedContractFeeDetail(
					ContractFeeCodes.DIO_DISCOUNT,
					PaymentTypes.BILLED_TO_CLIENT,
					recordedEstimatedCostOfRKCharges);
			
			if (dioDiscountBilled != null && !FeeUtil.isAmountEqualToZero(dioDiscountBilled.getAmountValue(2))) {
				n2FootnoteMarker = feeCmaData.getImpSecN2FootnoteMarker();
				reportFootnotes.put(FootNote.FOOTNOTE_N2, feeCmaData.getImpSecN2Footnote());
			}
			
			// && binds tighter than ||, so this is true when the billed base asset charge is
			// negative, or when wrapped PERA is nonzero.
			boolean baseAssetChargeTextAdded = baseAssetChargeBilledFee != null && baseAssetChargeBilledFee.getAmountValue(2) != null
					&& baseAssetChargeBilledFee.getAmountValue(2).signum() == -1
					|| ((jhaWrappedPERA != null && !FeeUtil.isAmountEqualToZero(jhaWrappedPERA.getAmountValue(2))));
			if (baseAssetChargeTextAdded
					|| (pinpointCreditsBilled != null && !FeeUtil
							.isAmountEqualToZero(pinpointCreditsBilled.getAmountValue(2)))) {
				n11FootnoteMarker = feeCmaData.getImpSecN11FootnoteMarker();	
			}

			String recordkeepingChargesLabel = StringUtility.substituteParams(
					feeCmaData.getSecAAdjustmentRecordKeepingChagresLabel(), new Object[]{n2FootnoteMarker,n11FootnoteMarker});		
			
			String recordKeepingChargedBilledAmountText = NumberRender.formatByPattern(
					recordKeepingChargesBilledAdjustment.getAmountValue(2), 
					"0", "0.00", 2, 4);
			addFeeComponent(sectionAFees, recordkeepingChargesLabel,
					"N/A", removeNegativeSign(recordKeepingChargedBilledAmountText));

			//If the N11 footnote was not already created
			if(!isN11FootnoteAlreadyOutput && StringUtils.isNotBlank(n11FootnoteMarker)){
				StringBuilder n11footnote = new StringBuilder();
				n11footnote.append(feeCmaData.getImpSecN11Footnote(isDefinedBenefit));

				if(!isDefinedBenefit){
					if(baseAssetChargeTextAdded){
						n11footnote.append(feeCmaData.getBaseAssetChargeText());	 
					}

                    		// The comma before the pinpoint credits text is needed only when the
                    		// base asset text was appended.
                    		if (pinpointCreditsBilled != null && !FeeUtil.isAmountEqualToZero(pinpointCreditsBilled.getAmountValue(2))) {
		                    boolean appendcomma = baseAssetChargeTextAdded;
		                    n11footnote.append(feeCmaData.getpinpointCreditsFeeText(appendcomma));
                    		}

					n11footnote.append(".");
				}
				reportFootnotes.put(FootNote.FOOTNOTE_N11, n11footnote.toString());
			}
		}

		// The annualized detail statement fee is looked up only before class zero phase two, so in
		// phase two this method adds no statement fee row and no N12 footnote.
		ContractFeeDetail annualizedPptStmtFee = null;
		BigDecimal annualizedPptStmtFeeValue = BigDecimal.ZERO;
		if(isPreClassZeroPhaseTwoInd) {
			annualizedPptStmtFee = getRecordedContractFeeDetail(
					ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE,
					PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
			if(annualizedPptStmtFee != null){
				annualizedPptStmtFeeValue = annualizedPptStmtFee.getAmountValue(2);	
			}
		}
		
		// The row depends on the lookup, not on the amount, so a recorded zero fee still adds a
		// row and sets the N12 flag.
		if (annualizedPptStmtFee != null) {
			String detailedAnnualizedPptFeeText = 
					NumberRender.formatByPattern(annualizedPptStmtFeeValue,					
							"0", "0.00", 2, 4);
			
			String paymentMethodDesc = "";
			// The payment method text is the deducted variant when the fee's recovery method
			// equals the deducted code, and the billed variant for any other value.
			if (annualizedPptStmtFee.getRecoveryMethod().equals(
					PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode())) {
				paymentMethodDesc = feeCmaData
						.getSecADeductedParticipantStmtFeePaymentMethod();
			} else {
				paymentMethodDesc = feeCmaData
						.getSecABilledParticipantStmtFeePymentMethod();
			}

			addFeeComponent(sectionAFees, feeCmaData.getSecAParticipantStatementFeeLabel(),
					paymentMethodDesc, detailedAnnualizedPptFeeText);
			addN12Footnote  = true;
		}

		// A positive RECORD_KEEPING_FEE deducted from participant accounts adds its own row and
		// sets the N24 flag.
		ContractFeeDetail recordkeepingFee = getRecordedContractFeeDetail(
				ContractFeeCodes.RECORD_KEEPING_FEE,
				PaymentTypes.DEDUCTED_FROM_PART_ACC,
				recordedEstimatedCostOfRKCharges);
		if (recordkeepingFee != null
				&& FeeUtil.isAmountGreaterThanZero(recordkeepingFee.getAmountValue())) {
			BigDecimal recordkeepingFeeValue = recordkeepingFee
					.getAmountValue(2);
			String recordkeepingFeeValueText = NumberRender.formatByPattern(
					recordkeepingFeeValue, "0", "0.00", 2,
					4);
			String paymentMethodDesc = feeCmaData
					.getSecARecordKeepingFeePaymentMethod();
			addFeeComponent(sectionAFees, feeCmaData.getSecARecordKeepingFeeLabel(),
					paymentMethodDesc, recordkeepingFeeValueText);
			recordKeepingFeeAdded = true;
		}

		// The footnotes gathered through flags are placed last, and only for contracts that are
		// not defined benefit.
		if (addN10Footnote && !isDefinedBenefit) {
			reportFootnotes.put(FootNote.FOOTNOTE_N10,
					feeCmaData.getImpSecN10Footnote());
		}
		if (addN12Footnote && !isDefinedBenefit) {
			reportFootnotes.put(FootNote.FOOTNOTE_N12,
					feeCmaData.getImpSecN12Footnote());
		}
		if (!isDefinedBenefit && recordKeepingFeeAdded) {
			reportFootnotes.put(FootNote.FOOTNOTE_N24,
					feeCmaData.getImpSecN24Footnote());
		}
		
	}   
	

    /**
     * Adds up to two section B rows: average fund revenue and revenue toward JH record keeping.
     * Class zero contracts that are neither JHI nor SVP show N/A amounts.
     */
    private static void loadDetailsSectionTotalB(RecordKeepingFeeSubComponent sectionTotalB, boolean isDefinedBenefit, Map<FootNote, String> reportFootnotes, List<ContractFeeDetail> recordedEstimatedCostOfRKCharges, 
            FeeCmaData feeCmaData, ContractDetails contractDetails) throws SystemException {
        List<FeeDetail> sectionBFees = sectionTotalB.getFeeDetails();
        ContractFeeDetail averageFundRevenue = getRecordedContractFeeDetail(ContractFeeCodes.AVG_FUND_REVENUE, 
                PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
        
        // A recorded average fund revenue adds a row whatever its amount, zero included.
        if(averageFundRevenue != null){
            addFeeComponent(sectionBFees, feeCmaData.getSecBRevenueUnderlyingFundLabel(),
                    feeCmaData.getSecBRevenueUnderlyingFundPaymentMethod(), contractDetails.getContractClass()!=null && contractDetails.getContractClass().isClassZero()&&!contractDetails.isJhiIndicator() && !contractDetails.isSvpIndicator() ? "N/A" : NumberRender.formatByPattern(averageFundRevenue.getAmountValue(), "0", "0.00", 2,
        					4));
        }
        
        ContractFeeDetail revenueRelatedToJhRK = getRecordedContractFeeDetail(ContractFeeCodes.REVENUE_TOWARDS_JH_RK, PaymentTypes.EMPTY_SPACE, recordedEstimatedCostOfRKCharges);
        if(revenueRelatedToJhRK != null) {
        	String revenueJhChargesLabel= feeCmaData.getSecBAdjustmentRevenueJhChagresLabel();
        	String revenueJhChargesPaymentMethod= "N/A";
        	String revenueRelatedToJhRkAmount=NumberRender.formatByPattern(revenueRelatedToJhRK.getAmountValue(), "0", "0.00", 2, 4);
        	String signed= revenueRelatedToJhRkAmount.trim();
             if (signed.charAt(0)=='-'){
             	revenueRelatedToJhRkAmount=removeNegativeSign(revenueRelatedToJhRkAmount);
             }
             boolean isClassZero = contractDetails.getContractClass()!=null && contractDetails.getContractClass().isClassZero();
        	// A positive amount, or any class zero contract, uses the ordinary label and payment
        	// method. A negative amount for other contracts uses the adjustment label, N/A as the
        	// method and a parenthesised amount; for example, -3.10 is shown as (3.10). A zero
        	// amount outside class zero adds no row.
        	if (FeeUtil.isAmountGreaterThanZero(revenueRelatedToJhRK.getAmountValue(2)) || isClassZero){
				revenueJhChargesLabel = feeCmaData.getSecBRevenueJhChargesLabel();
				revenueJhChargesPaymentMethod = feeCmaData.getSecBRevenueJhChargesPaymentMethod();
				revenueRelatedToJhRkAmount = isClassZero && !contractDetails.isJhiIndicator() && !contractDetails.isSvpIndicator() ? "N/A" : revenueRelatedToJhRkAmount;
				addFeeComponent(sectionBFees, revenueJhChargesLabel,
						revenueJhChargesPaymentMethod, revenueRelatedToJhRkAmount);
        	}else if(!FeeUtil.isAmountEqualToZero(revenueRelatedToJhRK.getAmountValue(2))){
        		addFeeComponent(sectionBFees, revenueJhChargesLabel,
						revenueJhChargesPaymentMethod, revenueRelatedToJhRkAmount);
        	}
		}

    }
    
    /**
     * Appends one row whose getters return the captured strings. Any of these strings may be null,
     * as with the addendum row's payment method.
     */
    private static void addFeeComponent(List<FeeDetail> sectionFees, final String desription, final String methodOfPayment, final String amount) {
        if(sectionFees == null){
            sectionFees = Collections.emptyList();
        }
        sectionFees.add(new FeeDetail(){

            private static final long serialVersionUID = 1L;

            @Override
            public String getDescription() {
                return desription;
            }

            @Override
            public String getMethodOfPayment() {
                return methodOfPayment;
            }

            @Override
            public String getAmount() {
                return amount;
            }
        });
    }
    
	/**
	 * Turns a leading minus into parentheses after trimming, so " -15.00" becomes "(15.00)", and
	 * returns any other text trimmed. The text must not be empty or blank, since charAt(0) is
	 * read.
	 */
	private static String removeNegativeSign(String value) {
		String signed = value.trim();
		StringBuffer unsigned = new StringBuffer();
		if (signed.charAt(0) == '-') {
			unsigned.append("(");
			unsigned.append(signed.substring(1));
			unsigned.append(")");
		} else {
			unsigned.append(signed);
		}

		return unsigned.toString().trim();
	}
    
	/**
	 * Returns the first fee in list order whose fee code matches and, unless the payment type's
	 * code is blank, whose recovery method matches too; it returns null when none matches. Later
	 * duplicates are ignored, and the list must not be null.
	 */
	private static ContractFeeDetail getRecordedContractFeeDetail(ContractFeeCodes feeCode,
			PaymentTypes recoveryMethod,
			List<ContractFeeDetail> recordedEstimatedCostOfRKCharges) {
		ContractFeeDetail feeDetail = null;

		for (ContractFeeDetail fee : recordedEstimatedCostOfRKCharges) {
			if (feeCode.getCode().equals(fee.getFeeCode())
					&& (StringUtils.isBlank(recoveryMethod.getCode()) || recoveryMethod
							.getCode().equals(fee.getRecoveryMethod()))) {
				feeDetail = fee;
				break;
			}
		}

		return feeDetail;
	}
	
	/**
	 * Same pattern as createRecordKeepingFeeSubComponent, but for dollar based rows, which also
	 * carry a fee frequency.
	 */
	private static DollarBasedRecordKeepingFeeSubComponent createDollarBasedFeeSubComponent(
			final String introductionText, final String lableText) {
		return new DollarBasedRecordKeepingFeeSubComponent() {

			private static final long serialVersionUID = -3459313201901049366L;
			private List<DollarBasedFeeDetail> feeDetails = new ArrayList<DollarBasedFeeDetail>();

			@Override
			public String getIntroductionText() {
				return introductionText;
			}

			@Override
			public String getLableText() {
				return lableText;
			}

			@Override
			public List<DollarBasedFeeDetail> getFeeDetails() {
				return feeDetails;
			}
		};
	}

	/**
	 * Adds a row for each of seven dollar based fees that has a positive amount, in a fixed order,
	 * each with a frequency suffix of /month, /quarter or /year. Returns true if any row was
	 * added, or if the incoming flag was already true.
	 */
	private static boolean loadDollarBasedSection(
			DollarBasedRecordKeepingFeeSubComponent dollarBasedSection,
			boolean isDefinedBenefit,
			List<ContractFeeDetail> recordedEstimatedCostOfRKCharges,
			FeeCmaData feeCmaData, ContractDetails contractDetails,
			boolean isDollarFeesDetailsAvailable,
			Map<FootNote, String> reportFootnotes) throws SystemException {
		List<DollarBasedFeeDetail> dollarBasedSectionFees = dollarBasedSection
				.getFeeDetails();

		// Monthly participant fees and detailed statement fees are looked up separately for the
		// deducted and billed recovery methods, while the other three fees accept any recovery
		// method.
		ContractFeeDetail dollarBasedMonthlyParticipantFeeDeducted = getRecordedContractFeeDetail(
				ContractFeeCodes.MONTHLY_PARTICIPANT_FEE, PaymentTypes.DEDUCTED_FROM_PART_ACC,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail dollarBasedMonthlyParticipantFeeBilled = getRecordedContractFeeDetail(
				ContractFeeCodes.MONTHLY_PARTICIPANT_FEE, PaymentTypes.BILLED_TO_CLIENT,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail dbDetailedStatementFeeDeducted = getRecordedContractFeeDetail(
				ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL, PaymentTypes.DEDUCTED_FROM_PART_ACC,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail dbDetailedStatementFeeBilled = getRecordedContractFeeDetail(
				ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL, PaymentTypes.BILLED_TO_CLIENT,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail dbRecordKeepingFee = getRecordedContractFeeDetail(
				ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL, PaymentTypes.EMPTY_SPACE,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail flatDollarFee = getRecordedContractFeeDetail(
				ContractFeeCodes.FLAT_DOLLAR_FEE, PaymentTypes.EMPTY_SPACE,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail smallPlanParticipantFee = getRecordedContractFeeDetail(
				ContractFeeCodes.SMALL_PLAN_PPT_FEE, PaymentTypes.EMPTY_SPACE,
				recordedEstimatedCostOfRKCharges);

		// Several fees share one footnote key: the small plan and monthly fees use DB_N10, the
		// statement fees DB_N12, and the conditional and flat dollar fees DB_N24. Repeated puts
		// store the same text.
		if (smallPlanParticipantFee != null && smallPlanParticipantFee.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedSmallPlanPptFeeLabel(),
					feeCmaData.getDollarBasedDDPFPaymentMethod(),
					NumberRender.formatByPattern(smallPlanParticipantFee.getAmountValue(), "0", "0.00",
							2, 4), "/month");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N10, feeCmaData.getImpSecN10DBFootnote());
		}
		if (dollarBasedMonthlyParticipantFeeDeducted != null && dollarBasedMonthlyParticipantFeeDeducted.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedDDPFLabel(),
					feeCmaData.getDollarBasedDDPFPaymentMethod(),
					NumberRender.formatByPattern(dollarBasedMonthlyParticipantFeeDeducted.getAmountValue(), "0", "0.00",
							2, 4), "/month");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N10, feeCmaData.getImpSecN10DBFootnote());
		}
		if (dollarBasedMonthlyParticipantFeeBilled != null && dollarBasedMonthlyParticipantFeeBilled.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedBLPFLabel(),
					feeCmaData.getDollarBasedBLPFPaymentMethod(),
					NumberRender.formatByPattern(dollarBasedMonthlyParticipantFeeBilled.getAmountValue(), "0", "0.00",
							2, 4), "/month");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N10, feeCmaData.getImpSecN10DBFootnote());
		}
		if (dbDetailedStatementFeeBilled != null && dbDetailedStatementFeeBilled.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedDetailedStmtFeeLabel(),
					feeCmaData.getDollarBasedBLPFPaymentMethod(),
					NumberRender.formatByPattern(dbDetailedStatementFeeBilled.getAmountValue(), "0", "0.00",
							2, 4), "/quarter");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N12, feeCmaData.getImpSecN12DBFootnote());
		}
		if (dbDetailedStatementFeeDeducted != null && dbDetailedStatementFeeDeducted.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedDetailedStmtFeeLabel(),
					feeCmaData.getDollarBasedDetailedStmtFeePaymentMethod(),
					NumberRender.formatByPattern(dbDetailedStatementFeeDeducted.getAmountValue(), "0", "0.00",
							2, 4), "/quarter");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N12, feeCmaData.getImpSecN12DBFootnote());
		}
		if (dbRecordKeepingFee != null && dbRecordKeepingFee.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedRecordKeepingChargesLabel(),
					feeCmaData.getDollarBasedRecordKeepingChargesPaymentMethod(),
					NumberRender.formatByPattern(dbRecordKeepingFee.getAmountValue(), "0", "0.00",
							2, 4), "/month");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N24, feeCmaData.getImpSecN24DBFootnote());
		}
		if (flatDollarFee != null && flatDollarFee.getAmountValue().compareTo(BigDecimal.ZERO) > 0) {
			addDBFeeComponent(dollarBasedSectionFees, feeCmaData.getDollarBasedAdminFeeLabel(),
					feeCmaData.getDollarBasedRecordKeepingChargesPaymentMethod(),
					NumberRender.formatByPattern(flatDollarFee.getAmountValue(), "0", "0.00",
							2, 4), "/year");
			isDollarFeesDetailsAvailable = true;
			reportFootnotes.put(FootNote.FOOTNOTE_DB_N24, feeCmaData.getImpSecN24DBFootnote());
		}
		return isDollarFeesDetailsAvailable;
	}

	/**
	 * Same as addFeeComponent, with an added frequency string returned by getFeeFrequency.
	 */
	private static void addDBFeeComponent(List<DollarBasedFeeDetail> sectionFees, final String desription, final String methodOfPayment,
			final String amount, final String frequency) {
		if (sectionFees == null) {
			sectionFees = Collections.emptyList();
		}
		sectionFees.add(new DollarBasedFeeDetail() {

			private static final long serialVersionUID = 1L;

			@Override
			public String getDescription() {
				return desription;
			}

			@Override
			public String getMethodOfPayment() {
				return methodOfPayment;
			}

			@Override
			public String getAmount() {
				return amount;
			}
			
			@Override
			public String getFeeFrequency() {
				return frequency;
			}
		});
	}
}
