/*
 * Builds the contract level fees section of a plan review document for one contract and month end.
 * buildData fetches the contract's estimated cost of record keeping, calculating it through the
 * fee delegate when none is stored. It then picks single fee details out of that cost by fee code,
 * rounds them to two decimals, and fills a tree of value objects: summary, callout, investment
 * services, plan services, totals and price reductions. The finished ContractLevelFeesVO is stored
 * on the document given to the constructor. The pinpoint flag field is set during the cost lookup
 * and read afterwards, so that lookup must run first in buildData.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.AssetBasedChargesVO;
import com.teldelor.pension.service.planReview.xml.vo.ContractLevelChargesVO;
import com.teldelor.pension.service.planReview.xml.vo.ContractLevelFeesCalloutVO;
import com.teldelor.pension.service.planReview.xml.vo.ContractLevelFeesVO;
import com.teldelor.pension.service.planReview.xml.vo.DollarBasedChargesVO;
import com.teldelor.pension.service.planReview.xml.vo.EmbeddedCostsVO;
import com.teldelor.pension.service.planReview.xml.vo.EmbeddedServicesVO;
import com.teldelor.pension.service.planReview.xml.vo.FeeDetailsTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentCostsVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentServicesVO;
import com.teldelor.pension.service.planReview.xml.vo.JohnHancockRecordKeepingServicesVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanCostReductionsVo;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.PlanServicesVO;
import com.teldelor.pension.service.planReview.xml.vo.PriceReductionRecordVO;
import com.teldelor.pension.service.planReview.xml.vo.PriceReductionsVO;
import com.teldelor.pension.service.planReview.xml.vo.SummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.ThirdPartyServicesVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalsVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This class is responsible for building ContractLevelFees data portion of Plan
 * Review Pdf..
 * 
 */
public class ContractLevelFeesDataBuilder extends AbstractDataBuilder {

	/**
	 * Application id passed to every FeeServiceDelegate.getInstance call in this class.
	 */
	private static final String APPLICATION_ID = "PS";
	/**
	 * Shared by all instances. The 0.00 pattern always yields two decimals, and Locale.ROOT keeps
	 * the dot as decimal separator, so its output can be parsed back with new BigDecimal. All
	 * access goes through formatAmount, which locks on it.
	 */
	private static DecimalFormat formatter = new java.text.DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
	/**
	 * Whether the contract is a pinpoint contract. getEstimatedCostOfRecordKeeping writes it and
	 * buildData reads it afterwards to choose the credit to participants label, so it only holds a
	 * meaningful value after that call within the same run.
	 */
	boolean creditToParticipantType = false;

	/**
	 * Constructs a new instance of <code>ContractLevelFeesDataBuilder</code> base on
	 * the given plan review document.
	 * 
	 * @param planReviewDocument
	 *            PlanReviewDocument
	 */
	public ContractLevelFeesDataBuilder(PlanReviewDocument planReviewDocument) {
		// planReviewDocument is the field inherited from AbstractDataBuilder; buildData writes its
		// result into it as its last step.
		this.planReviewDocument = planReviewDocument;
	}

	/**
	 * Builds the contract level fees section of the plan review document.
	 * 
	 * @param contractId
	 *            integer
	 * @param monthEndDate
	 *            month end date of the review
	 * @throws SystemException
	 * @throws ParseException
	 */
	@Override
	public void buildData(int contractId, Date monthEndDate) 
			throws SystemException, ParseException {

		// Must run before the pinpoint label is chosen below, because it also sets
		// creditToParticipantType. It returns null when the plan has no contract fee.
		EstimatedCostOfRecordKeeping ecr = getEstimatedCostOfRecordKeeping(
				contractId, monthEndDate);

		// With no estimated cost both lists are empty, so every lookup below returns null and each
		// amount stays at zero.
		List<ContractFeeDetail> recordedEstimatedCostOfRKCharges = ecr != null ? ecr
				.retrieveRecordedEstimatedCostOfRKChargesList() : new ArrayList<ContractFeeDetail>();
		
		// The non recorded list is searched only for the passive trustee fee further down; every
		// other fee code is looked up in the recorded list.
		List<ContractFeeDetail> nonRecordedKeepingCharges = ecr != null ? ecr
				.getNonRecordedKeepingCharges() : new ArrayList<ContractFeeDetail>();
		ContractLevelFeesVO contractLevelFeesVO = new ContractLevelFeesVO();
		// Built afresh here; maps a fee detail's code string to the description shown beside its
		// amount.
		HashMap<String, String> contractFeeMapNames = getContractFeeMapNames();
		Date contractsYearEndDate = (Date) PlanReviewInvestmentDAO
				.getContractsYearEndDate(contractId);

		// True when the contract year end is not the last day of its month; only then is an as-of
		// date written.
		boolean planCostsReportingDate = getActualMonthEndDate(contractsYearEndDate);
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if (planCostsReportingDate) {

			// Moves to the last day of monthEndDate's month. For a date on the 15th of a 30-day
			// month, adding a month gives the 15th of the next month, setting the day to 1 gives
			// its 1st, and stepping back one day gives the 30th.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(monthEndDate);
			calendar.add(Calendar.MONTH, 1);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.add(Calendar.DAY_OF_MONTH, -1);

			// Wrapped in java.sql.Date and formatted with the yyyy-MM-dd pattern created above.
			Date lastDayOfMonth = new Date(calendar.getTime().getTime());
			contractLevelFeesVO.setFeesAsOfDate(sdf.format(lastDayOfMonth));
		}

		// Amounts default to zero so that a missing fee detail adds nothing to the sums below.
		BigDecimal underlyingFundNetCost = BigDecimal.ZERO;
		BigDecimal johnHancockServicesCost = BigDecimal.ZERO;
		BigDecimal otherServicesTotalCost = BigDecimal.ZERO;
		BigDecimal totalServicesPlanCost = BigDecimal.ZERO;
		
		// Both indicators start at NO and switch to YES only when the related amount is positive.
		PlanReviewXMLConstants.YesNo marketValueEqualizerIndicator = PlanReviewXMLConstants.YesNo.NO;
		PlanReviewXMLConstants.YesNo thirdPartyServicesIndicator = PlanReviewXMLConstants.YesNo.NO;
		SummaryVO summaryVO = new SummaryVO();
		/*
		 * Logic for under layingFundCost Value
		 */
		ContractFeeDetail underLayingFundCostValue = this
				.getRecordedContractFeeDetail(
						Constants.ContractFeeCodes.UNDERLAYING_FUNDNETCOST,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		// Each amount is kept rounded half up to two decimals, so 0.4567 becomes 0.46.
		if (underLayingFundCostValue != null) 
			underlyingFundNetCost = roundingValue(underLayingFundCostValue
					.getAmountValue());

		/*
		 * Special Logic for jhServicesIncludedinERAmount (John Hancock services
		 * (included in the
		 * ER))
		 */
		BigDecimal jhServicesIncludedinERAmount = BigDecimal.ZERO;
		ContractFeeDetail jhServicesIncludedinER = this
				.getRecordedContractFeeDetail(
						Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		// This expense-ratio part is kept as its own value because it is listed under embedded
		// services and counted in the expense ratio total, while also adding into the services
		// cost.
		if (jhServicesIncludedinER != null) 
			jhServicesIncludedinERAmount = roundingValue(jhServicesIncludedinER
					.getAmountValue());

		/*
		 * Logic for contractCostsJHServicesAmount (John Hancock services
		 * charged at contract level)
		 */
		BigDecimal contractCostsJHServicesAmount = BigDecimal.ZERO;

		ContractFeeDetail contractCostsJHServices = this
				.getRecordedContractFeeDetail(
						Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		if (contractCostsJHServices != null) 
			contractCostsJHServicesAmount = roundingValue(contractCostsJHServices
					.getAmountValue());

		// Services cost combines the contract level charge and the part included in the expense
		// ratio: 0.10 plus 0.20 gives 0.30.
		johnHancockServicesCost = roundingValue(contractCostsJHServicesAmount
				.add(jhServicesIncludedinERAmount));
		/*
		 * Logic for other third party services and mve
		 */
		ContractFeeDetail thirdPartyServicesAndMve = this
				.getRecordedContractFeeDetail(
						Constants.ContractFeeCodes.THIRDPARTY_SERVICESANDMVE,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		// This one detail, THIRDPARTY_SERVICESANDMVE, supplies otherServicesTotalCost for the
		// summary and the grand total.
		if (thirdPartyServicesAndMve != null) 
			otherServicesTotalCost = roundingValue(thirdPartyServicesAndMve
					.getAmountValue());
		/*
		 * Special logic for marketValueEqualizerAmount (Market Value Equalizer)
		 */
		BigDecimal marketValueEqualizerAmount = BigDecimal.ZERO;
		ContractFeeDetail MarketValueEqualizer = this
				.getRecordedContractFeeDetail(
						Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		if (MarketValueEqualizer != null) {
			marketValueEqualizerAmount = roundingValue(MarketValueEqualizer
					.getAmountValue());
			// Only a positive rounded amount sets the indicator. Zero or a negative amount leaves
			// it at NO, though a negative one is still listed among the asset based charges below.
			if (marketValueEqualizerAmount.compareTo(BigDecimal.ZERO) > 0) {
				marketValueEqualizerIndicator = PlanReviewXMLConstants.YesNo.YES;
			}
		} 
		
		/*
		 * Special logic for revenueTowardsNonJhRKAmountValue (Third Party
		 * Services)
		 */
		BigDecimal revenueTowardsNonJhRKAmountValue = BigDecimal.ZERO;
		ContractFeeDetail revenueTowardsNonJhRK=this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.REVENUE_TOWARDS_NON_JH_RK,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		if(revenueTowardsNonJhRK!=null){
			revenueTowardsNonJhRKAmountValue=roundingValue(revenueTowardsNonJhRK
					.getAmountValue());
		}
		BigDecimal contractCostsThirdPartyServicesAmount = BigDecimal.ZERO;
		ContractFeeDetail contractCostsThirdPartyServices=this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.CONTRACT_COSTS_THIRDPARTY,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		if(contractCostsThirdPartyServices!=null){
			contractCostsThirdPartyServicesAmount=roundingValue(contractCostsThirdPartyServices
					.getAmountValue());
		}
		BigDecimal thirdPartyIndicator = BigDecimal.ZERO;
		// The third party indicator is YES when the two third party amounts together are positive:
		// 0.03 and 0.00 give 0.03. A positive amount and an equal negative one cancel to zero and
		// leave it at NO.
		thirdPartyIndicator = revenueTowardsNonJhRKAmountValue.add(contractCostsThirdPartyServicesAmount);
		if (thirdPartyIndicator.compareTo(BigDecimal.ZERO) > 0) {
			thirdPartyServicesIndicator = PlanReviewXMLConstants.YesNo.YES;
		} 
			
		// Summary total: underlying fund net cost 0.50 plus services 0.30 plus other services 0.05
		// gives 0.85.
		totalServicesPlanCost = roundingValue(underlyingFundNetCost
				.add(johnHancockServicesCost).add(otherServicesTotalCost));
		// summaryVO was just created, so this block always runs; the same holds for the later
		// blocks that test freshly created objects.
		if (summaryVO != null) {
			summaryVO.setUnderlyingFundNetCost(underlyingFundNetCost);
			summaryVO.setJohnHancockServicesCost(johnHancockServicesCost);

			// Other services cost is null both when the detail is absent and when its rounded
			// amount is zero, so the document carries no value rather than 0.00.
			if (thirdPartyServicesAndMve != null
					&& otherServicesTotalCost.compareTo(BigDecimal.ZERO) == 0) {
				summaryVO.setOtherServicesTotalCost(null);
			} else if (thirdPartyServicesAndMve == null) {
				summaryVO.setOtherServicesTotalCost(null);
			} else {
				summaryVO.setOtherServicesTotalCost(otherServicesTotalCost);
			}

			summaryVO.setTotalServicesCost(totalServicesPlanCost);
			summaryVO.setMarketValueEqualizerIndicator(marketValueEqualizerIndicator);
			summaryVO.setThirdPartyServicesIndicator(thirdPartyServicesIndicator);

			contractLevelFeesVO.setSummaryVO(summaryVO);
		}
		/***************************************************************************************************/
		BigDecimal creditToParticipantsPercentValue = BigDecimal.ZERO;
		BigDecimal credtToFundPlanServicesPercentValue = BigDecimal.ZERO;
		ContractLevelFeesCalloutVO callOutVO = new ContractLevelFeesCalloutVO();
		ContractFeeDetail creditToParticipantsPercent=this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.CREDITS_TO_PARTICIPANTS,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		if(creditToParticipantsPercent!=null){
			creditToParticipantsPercentValue=roundingValue(creditToParticipantsPercent
					.getAmountValue());
		}

		ContractFeeDetail credtToFundPlanServicesPercent =this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.CREDITS_TO_FUNDPLAN_SERVICES,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		if(credtToFundPlanServicesPercent!=null){
			credtToFundPlanServicesPercentValue=roundingValue(credtToFundPlanServicesPercent
					.getAmountValue());
		}
		String pinPointVariable = null;
		
		// The label depends on the flag set during the estimated cost lookup at the start of this
		// method.
		if(creditToParticipantType){
			pinPointVariable = "Pinpoint";
		}else{
			pinPointVariable = "Non-Pinpoint";
		}
		if (callOutVO != null) {

			// The credit percent is written only when the detail exists and its rounded value is
			// not zero; otherwise it is null.
			if (creditToParticipantsPercent != null
					&& (creditToParticipantsPercent == null || creditToParticipantsPercentValue
							.compareTo(BigDecimal.ZERO) != 0)) {
				callOutVO
						.setCreditToParticipantsPercent(creditToParticipantsPercentValue);
			} else {
				callOutVO.setCreditToParticipantsPercent(null);
			}
			callOutVO.setCreditToParticipantsType(pinPointVariable);
			// Same rule as the credit to participants percent: null when the detail is absent or
			// its value rounds to zero.
			if (credtToFundPlanServicesPercent != null
					&& credtToFundPlanServicesPercentValue
							.compareTo(BigDecimal.ZERO) == 0) {
				callOutVO.setCredtToFundPlanServicesPercent(null);
			} else if (credtToFundPlanServicesPercent == null) {
				callOutVO.setCredtToFundPlanServicesPercent(null);
			} else {
				callOutVO
						.setCredtToFundPlanServicesPercent(credtToFundPlanServicesPercentValue);
			}
			contractLevelFeesVO.setCalloutVO(callOutVO);
		}

		/***************************************************************************************************/

		InvestmentServicesVO investmentServicesVO = new InvestmentServicesVO();
		EmbeddedCostsVO embeddedCostsVO = new EmbeddedCostsVO();
		InvestmentCostsVO investmentCostsVO = new InvestmentCostsVO();
		if (investmentCostsVO != null) {
			FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();

			// Investment services is attached only when the underlying fund net cost detail
			// exists; a zero amount is still listed.
			if (underLayingFundCostValue != null) {
				feeDetailsTypeVO.setFeeAmount(underlyingFundNetCost);
				// The description is looked up by the detail's own fee code; a code that is not a
				// key in the map gives a null description.
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(underLayingFundCostValue.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("");
				List<FeeDetailsTypeVO> investmentCostsList = new ArrayList<FeeDetailsTypeVO>();
				investmentCostsList.add(feeDetailsTypeVO);

				investmentCostsVO.setInvestmentCostsList(investmentCostsList);
				embeddedCostsVO.setInvestmentCostsVO(investmentCostsVO);
				investmentServicesVO.setEmbeddedCostsVO(embeddedCostsVO);
				contractLevelFeesVO.setInvestmentServicesVO(investmentServicesVO);
			}

		}
		/***************************************************************************************************/
		BigDecimal excessRevenueValue = BigDecimal.ZERO;
		PlanServicesVO planServicesVO = new PlanServicesVO();
		EmbeddedServicesVO embeddedServicesVO = new EmbeddedServicesVO();
		ContractFeeDetail excessRevenue =this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.EXCESS_REVENUE,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		
		if(excessRevenue!=null){
			excessRevenueValue=roundingValue(excessRevenue
					.getAmountValue());
		}
		if (embeddedServicesVO != null) {

			List<FeeDetailsTypeVO> investmentCostsList = new ArrayList<FeeDetailsTypeVO>();

			// Embedded services lists the INVESTMENT_RELATED_REVENUE_TO_JH part and then the
			// REVENUE_TOWARDS_NON_JH_RK part. Each is added only when present with a non-zero
			// rounded amount, and the list is attached even when empty.
			if (jhServicesIncludedinER != null
					&& (jhServicesIncludedinER == null || (jhServicesIncludedinERAmount != null && jhServicesIncludedinERAmount
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				feeDetailsTypeVO.setFeeAmount(jhServicesIncludedinERAmount);
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(jhServicesIncludedinER.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("");
				investmentCostsList.add(feeDetailsTypeVO);
			}

			if (revenueTowardsNonJhRK != null
					&& (revenueTowardsNonJhRK == null || (revenueTowardsNonJhRKAmountValue != null &&
							revenueTowardsNonJhRKAmountValue
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				feeDetailsTypeVO.setFeeAmount(revenueTowardsNonJhRKAmountValue);
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(revenueTowardsNonJhRK.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("");
				investmentCostsList.add(feeDetailsTypeVO);
			}
			// Excess revenue is set on the same embeddedCostsVO instance that the investment
			// services section may already hold, so it appears under both parents.
			if (excessRevenue != null
					&& (excessRevenue == null || (excessRevenueValue != null && excessRevenueValue
							.compareTo(BigDecimal.ZERO) != 0))) {

				
				embeddedCostsVO.setExcessRevenue(excessRevenueValue);
				
			}else{
				embeddedCostsVO.setExcessRevenue(null);
			}
			embeddedServicesVO.setEmbeddedServicesList(investmentCostsList);
			embeddedCostsVO.setEmbeddedServicesVO(embeddedServicesVO);
			planServicesVO.setEmbeddedCostsVO(embeddedCostsVO);

		}

		/***************************************************************************************************/

		AssetBasedChargesVO assetBasedChargesVO = new AssetBasedChargesVO();
		if (assetBasedChargesVO != null) {

			List<FeeDetailsTypeVO> investmentCostsList = new ArrayList<FeeDetailsTypeVO>();

			ContractLevelChargesVO contractLevelChargesVO = new ContractLevelChargesVO();

			// Asset based contract level charges come in a fixed order:
			// ESTIMATED_COST_FOR_JH_SERVICES, CONTRACT_COSTS_THIRDPARTY, then the market value
			// equalizer. Each is added only when present and non-zero after rounding.
			if (contractCostsJHServices != null
					&& (contractCostsJHServices == null || (contractCostsJHServicesAmount != null && contractCostsJHServicesAmount
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				
				feeDetailsTypeVO
						.setFeeAmount(contractCostsJHServicesAmount);
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(contractCostsJHServices.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("");
				investmentCostsList.add(feeDetailsTypeVO);
			}
			if (contractCostsThirdPartyServices != null
					&& (contractCostsThirdPartyServices == null || (contractCostsThirdPartyServicesAmount != null && contractCostsThirdPartyServicesAmount
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				
				feeDetailsTypeVO
						.setFeeAmount(contractCostsThirdPartyServicesAmount);
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(contractCostsThirdPartyServices.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("");
				investmentCostsList.add(feeDetailsTypeVO);
			}

			if (MarketValueEqualizer != null
					&& (MarketValueEqualizer == null || (marketValueEqualizerAmount != null && marketValueEqualizerAmount
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				
				feeDetailsTypeVO.setFeeAmount(marketValueEqualizerAmount);
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(MarketValueEqualizer.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("");
				investmentCostsList.add(feeDetailsTypeVO);
			}
			
			contractLevelChargesVO
					.setContractLevelChargesList(investmentCostsList);
			assetBasedChargesVO.setContractLevelChargesVO(contractLevelChargesVO);
			planServicesVO.setAssetBasedChargesVO(assetBasedChargesVO);

		}

		/***************************************************************************************************/
		DollarBasedChargesVO dollarBasedChargesVO = new DollarBasedChargesVO();
		// Dollar based fees are matched by fee code. The non-zero test below uses roundingValue,
		// while the displayed amount formats the raw value with formatAmount.
		ContractFeeDetail dollarBasedMontlypptFee = this.getRecordedContractFeeDetail(Constants.ContractFeeCodes.MONTHLY_PARTICIPANT_FEE,
				Constants.PaymentTypes.EMPTY_SPACE,
				recordedEstimatedCostOfRKCharges);
		ContractFeeDetail dollarBasedQrtlyDetailedpptStmFee = this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);

		
		ContractFeeDetail dollarBasedMonthlycondtlRkdFeeProData = this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);
		
		ContractFeeDetail dollarBasedThirdPartyServices = this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.DOLLARBASED_THIRDPARTY_SERVICES,
						Constants.PaymentTypes.EMPTY_SPACE,
						recordedEstimatedCostOfRKCharges);

		// Unlike the other fees, the passive trustee fee is taken from the non recorded charges.
		ContractFeeDetail johnHancockPassiveTrusteeFees = this
				.getRecordedContractFeeDetail(Constants.ContractFeeCodes.JH_PASSIVE_TRUSTEE_FEES,
						Constants.PaymentTypes.EMPTY_SPACE,
						nonRecordedKeepingCharges);
		
		if (dollarBasedChargesVO != null) {

			JohnHancockRecordKeepingServicesVO johnHancockRecordKeepingServices = new JohnHancockRecordKeepingServicesVO();
			ThirdPartyServicesVO thirdPartyServicesVO = new ThirdPartyServicesVO();

			List<FeeDetailsTypeVO> investmentCostsList = new ArrayList<FeeDetailsTypeVO>();

			List<FeeDetailsTypeVO> thirdPartyServicesList = new ArrayList<FeeDetailsTypeVO>();
			// An entry is added only when the detail exists, has an amount and that amount rounds
			// half up to something other than zero. The frequency label is fixed per fee: month,
			// quarter, month, month and year, in the order of the checks below.
			if (dollarBasedMontlypptFee != null
					&& (dollarBasedMontlypptFee == null || (dollarBasedMontlypptFee
							.getAmountValue() != null && roundingValue(
							dollarBasedMontlypptFee.getAmountValue())
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				
				feeDetailsTypeVO
						.setFeeAmount(new BigDecimal(formatAmount((dollarBasedMontlypptFee.getAmountValue()))));
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(dollarBasedMontlypptFee.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("month");
				investmentCostsList.add(feeDetailsTypeVO);
			}
			if (dollarBasedQrtlyDetailedpptStmFee != null
					&& (dollarBasedQrtlyDetailedpptStmFee == null || (dollarBasedQrtlyDetailedpptStmFee
							.getAmountValue() != null && roundingValue(
							dollarBasedQrtlyDetailedpptStmFee.getAmountValue())
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				
				feeDetailsTypeVO
						.setFeeAmount(new BigDecimal(formatAmount(dollarBasedQrtlyDetailedpptStmFee
								.getAmountValue())));
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(dollarBasedQrtlyDetailedpptStmFee.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("quarter");
				investmentCostsList.add(feeDetailsTypeVO);
			}
			if (dollarBasedMonthlycondtlRkdFeeProData != null && (dollarBasedMonthlycondtlRkdFeeProData == null ||
					(dollarBasedMonthlycondtlRkdFeeProData.getAmountValue() != null &&
					roundingValue(dollarBasedMonthlycondtlRkdFeeProData
					.getAmountValue())
							.compareTo(BigDecimal.ZERO) != 0))) {

				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				feeDetailsTypeVO
						.setFeeAmount(new BigDecimal(formatAmount(dollarBasedMonthlycondtlRkdFeeProData
								.getAmountValue())));
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(dollarBasedMonthlycondtlRkdFeeProData.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("month");
				investmentCostsList.add(feeDetailsTypeVO);
			}
			// Dollar based third party services and the passive trustee fee go to the third party
			// list; the other three fees go to the recordkeeping services list.
			if (dollarBasedThirdPartyServices != null
					&& (dollarBasedThirdPartyServices == null || (dollarBasedThirdPartyServices
							.getAmountValue() != null && roundingValue(dollarBasedThirdPartyServices
							.getAmountValue()).compareTo(BigDecimal.ZERO) != 0))) {
				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				
				feeDetailsTypeVO.setFeeAmount(new BigDecimal(formatAmount((dollarBasedThirdPartyServices.getAmountValue()))));
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(dollarBasedThirdPartyServices.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("month");
				thirdPartyServicesList.add(feeDetailsTypeVO);
			}
			if (johnHancockPassiveTrusteeFees != null
					&& (johnHancockPassiveTrusteeFees == null || (johnHancockPassiveTrusteeFees
							.getAmountValue() != null && roundingValue(
							johnHancockPassiveTrusteeFees.getAmountValue())
							.compareTo(BigDecimal.ZERO) != 0))) {
				FeeDetailsTypeVO feeDetailsTypeVO = new FeeDetailsTypeVO();
				feeDetailsTypeVO
						.setFeeAmount(new BigDecimal(formatAmount(johnHancockPassiveTrusteeFees
								.getAmountValue())));
				feeDetailsTypeVO.setFeeDescription(contractFeeMapNames.get(johnHancockPassiveTrusteeFees.getFeeCode()));
				feeDetailsTypeVO.setFeeFrequency("year");
				thirdPartyServicesList.add(feeDetailsTypeVO);
			}

			// Both lists are attached even when empty.
			johnHancockRecordKeepingServices
					.setJohnHancockRecordKeepingServicesList(investmentCostsList);
			dollarBasedChargesVO
					.setJohnHancockRecordKeepingServicesVO(johnHancockRecordKeepingServices);
			thirdPartyServicesVO.setThirdPartyServicesList(thirdPartyServicesList);
			dollarBasedChargesVO.setThirdPartyServicesVO(thirdPartyServicesVO);

			planServicesVO.setDollarBasedChargesVO(dollarBasedChargesVO);

		}
		contractLevelFeesVO.setPlanServicesVO(planServicesVO);

		// The expense ratio total adds the underlying fund cost, the expense-ratio services part
		// and the revenue toward non JH recordkeeping: 0.50 plus 0.20 plus 0.03 gives 0.73. It is
		// formatted to two decimals when stored below.
		BigDecimal totalAvgER = underlyingFundNetCost.add(
				jhServicesIncludedinERAmount).add(
				revenueTowardsNonJhRKAmountValue);

		
		// Contract level total: contract services 0.10, market value equalizer 0.02 and contract
		// third party 0.01 give 0.13. A zero total is written as null below.
		BigDecimal totalContractCosts = roundingValue(contractCostsJHServicesAmount.add(
				marketValueEqualizerAmount).add(
						contractCostsThirdPartyServicesAmount));

		
		// The grand total adds the underlying fund cost, contract services, the combined other
		// services amount and the expense-ratio services part. With 0.50, 0.10, 0.05 and 0.20 it
		// is 0.85, the same sum as the summary total.
		BigDecimal totalPlanCosts = underlyingFundNetCost.add(
				contractCostsJHServicesAmount).add(otherServicesTotalCost)
				.add(jhServicesIncludedinERAmount);
		
		
		TotalsVO totalsVO = new TotalsVO();
		if (totalsVO != null) {
			totalsVO.setTotalAverageExpenseRatio(new BigDecimal(formatAmount(totalAvgER)));
			if (totalContractCosts != null
					&& totalContractCosts.compareTo(BigDecimal.ZERO) != 0) {
				totalsVO.setTotalAverageContractLevel(totalContractCosts);
			} else {
				totalsVO.setTotalAverageContractLevel(null);
			}
			totalsVO.setGrandTotal(new BigDecimal(formatAmount(totalPlanCosts)));
			contractLevelFeesVO.setTotalsVO(totalsVO);

		}
		
		
		// Starts from the price reductions object the fees VO already holds. The two builders fill
		// its nested objects in place and do not create them.
		PriceReductionsVO priceReductionsVO = contractLevelFeesVO
				.getPriceReductionsVO();
		
		List<PlanCostReductionsVo> planCostReductionsDPRVoList = PlanReviewInvestmentDAO
				.getPlanCostReductions(contractId, monthEndDate,PlanReviewXMLConstants.DPR_LIST);
		List<PlanCostReductionsVo> planCostReductionsDVPVoList = PlanReviewInvestmentDAO
				.getPlanCostReductions(contractId, monthEndDate,PlanReviewXMLConstants.DVP_LIST);

		// With no reduction rows of either kind the whole section is null. Otherwise both builders
		// run in turn, and each clears its own part when its list is empty.
		if (planCostReductionsDPRVoList.isEmpty() && planCostReductionsDVPVoList.isEmpty() ) {
			priceReductionsVO = null;
		} else {
			priceReductionsVO = this.buildDPRPriceReductions(contractId,
					monthEndDate, priceReductionsVO, planCostReductionsDPRVoList);
			priceReductionsVO = this.buildDVPPriceReductions(contractId,
					monthEndDate, priceReductionsVO, planCostReductionsDVPVoList);
		}
		contractLevelFeesVO.setPriceReductionsVO(priceReductionsVO);
		// Publishes the finished section on the document.
		planReviewDocument.setContractLevelFeesVO(contractLevelFeesVO);

	}

	/**
	 * Fills the dynamic plan review reductions from the given plan cost
	 * reductions.
	 * 
	 * @param contractId
	 * @return the given price reductions
	 * @throws SystemException 
	 * @throws ParseException 
	 */
	private PriceReductionsVO buildDPRPriceReductions(int contractId,
			Date monthEndDate, PriceReductionsVO priceReductionsVO,
			List<PlanCostReductionsVo> planCostReductionsVoList)
			throws SystemException, ParseException {
		// Both sums stay null unless at least one row exists.
		BigDecimal assetBasedReductionFee = null;
		BigDecimal participantReductionFee = null;
		boolean participantWaivedindicator = false;
		
		

		// With no rows only the dynamic plan review part is cleared, and the object is returned as
		// given.
		if (planCostReductionsVoList.isEmpty()) {
			priceReductionsVO.setDynamicPlanReviewVO(null);
		} else {
			assetBasedReductionFee = BigDecimal.ZERO;
			participantReductionFee = BigDecimal.ZERO;
			// Sums the asset based percents and per participant amounts across all rows; the
			// waived flag turns true if any row has Y. Rows of -5.00 and -2.50, one with Y, give
			// -7.50 and waived.
			for (PlanCostReductionsVo planCostReductions : planCostReductionsVoList) {
				assetBasedReductionFee = assetBasedReductionFee
						.add(planCostReductions.getAssetBasedChargeReductionPercent());
				participantReductionFee = participantReductionFee
						.add(planCostReductions.getParticipantFeeReductionAmount());
				if ("Y".equals(planCostReductions.getParticipantFeeWaivedIndicator())) {
					participantWaivedindicator = true;
				} 
			}
				

				PriceReductionRecordVO perParticipantFee = new PriceReductionRecordVO();
				// Reads the list and record already held by the dynamic plan review object and
				// changes them in place.
				List<PriceReductionRecordVO> dollarBasedReductionList = priceReductionsVO
						.getDynamicPlanReviewVO().getDollarBasedReductionVO().getDollarBasedReductionList();
				PriceReductionRecordVO assetBasedReductionFees = priceReductionsVO
						.getDynamicPlanReviewVO().getAssetBasedReductionVO();

				// A zero asset based sum, including 0.00 since compareTo ignores scale, removes
				// the asset based record by replacing it with null.
				if (BigDecimal.ZERO.compareTo(assetBasedReductionFee) != 0 && assetBasedReductionFee != null) {

					assetBasedReductionFees.setPriceReductionType("Asset Based Reduction");
					assetBasedReductionFees.setReductionAmount(assetBasedReductionFee);
					assetBasedReductionFees.setWaivedIndicator(null);
				} else {
					
					assetBasedReductionFees = null;
				}
				
				
				// No per participant record is added when the summed amount is zero.
				if (BigDecimal.ZERO.compareTo(participantReductionFee) != 0 && participantReductionFee != null) {
					// A negative sum with a waiver is shown as positive, so -7.50 becomes 7.50; a
					// negative sum without a waiver stays negative.
					if (participantReductionFee.signum() == -1 && participantWaivedindicator) {
						participantReductionFee = participantReductionFee.negate();
					}
		
					perParticipantFee.setPriceReductionType("Per Participant Fee");
					perParticipantFee.setReductionAmount(participantReductionFee);
		
					if (participantWaivedindicator) {
						perParticipantFee.setWaivedIndicator(PlanReviewXMLConstants.YesNo.YES);
					} else {
						perParticipantFee.setWaivedIndicator(PlanReviewXMLConstants.YesNo.NO);
					}
					// Appended to the existing list, so running this again on the same object adds
					// another record.
					dollarBasedReductionList.add(perParticipantFee);
				
				}

				// Writes back the asset record, which may be null, and the same list instance.
				priceReductionsVO.getDynamicPlanReviewVO().setAssetBasedReductionVO(assetBasedReductionFees);
				priceReductionsVO.getDynamicPlanReviewVO().getDollarBasedReductionVO()
						.setDollarBasedReductionList(dollarBasedReductionList);

			}
			
			return priceReductionsVO;
	

	}
	/**
	 * Works like the dynamic plan review builder, but fills the discretionary reductions part and
	 * can add a conditional record keeping entry.
	 */
	private PriceReductionsVO buildDVPPriceReductions(int contractId,
			Date monthEndDate, PriceReductionsVO priceReductionsVO, List<PlanCostReductionsVo> planCostReductionsVoList)
			throws SystemException, ParseException {

		BigDecimal assetBasedReductionFee = null;
		BigDecimal participantReductionFee = null;
	
		boolean participantWaivedindicator = false;
		boolean conditionalRecordKeepingwaivedInd = false;
		
		

		if (planCostReductionsVoList.isEmpty()) {
			priceReductionsVO.setDiscretionaryReductionsVO(null);
		} else {
			assetBasedReductionFee = BigDecimal.ZERO;
			participantReductionFee = BigDecimal.ZERO;
			for (PlanCostReductionsVo planCostReductions : planCostReductionsVoList) {
				assetBasedReductionFee = assetBasedReductionFee
						.add(planCostReductions.getAssetBasedChargeReductionPercent());
				participantReductionFee = participantReductionFee
						.add(planCostReductions.getParticipantFeeReductionAmount());
				if ("Y".equals(planCostReductions.getParticipantFeeWaivedIndicator())) {
					participantWaivedindicator = true;
				} 
				// Any row with the conditional recordkeeping waiver set to Y causes one extra
				// record, however many rows carry it.
				if ("Y".equals(planCostReductions.getConditionalRecordkeepingWaivedIndicator())) {
					conditionalRecordKeepingwaivedInd = true;
				}
				
			}
				

				PriceReductionRecordVO perParticipantFee = new PriceReductionRecordVO();
				PriceReductionRecordVO conditionalRecordKeepingFee = new PriceReductionRecordVO();
				PriceReductionRecordVO assetBasedReductionFees = priceReductionsVO
						.getDiscretionaryReductionsVO().getAssetBasedReductionVO();
				List<PriceReductionRecordVO> dollarBasedReductionList = priceReductionsVO
						.getDiscretionaryReductionsVO().getDollarBasedReductionVO().getDollarBasedReductionList();

				if (BigDecimal.ZERO.compareTo(assetBasedReductionFee) != 0 && assetBasedReductionFee != null) {

					assetBasedReductionFees.setPriceReductionType("Asset Based Reduction");
					assetBasedReductionFees.setReductionAmount(assetBasedReductionFee);
					assetBasedReductionFees.setWaivedIndicator(null);
				} else {
					
					assetBasedReductionFees = null;
				}
				
				
				if (BigDecimal.ZERO.compareTo(participantReductionFee) != 0 && participantReductionFee != null) {
					if (participantReductionFee.signum() == -1 && participantWaivedindicator) {
						participantReductionFee = participantReductionFee.negate();
					}
		
					perParticipantFee.setPriceReductionType("Per Participant Fee");
					perParticipantFee.setReductionAmount(participantReductionFee);
		
					if (participantWaivedindicator) {
						perParticipantFee.setWaivedIndicator(PlanReviewXMLConstants.YesNo.YES);
					} else {
						perParticipantFee.setWaivedIndicator(PlanReviewXMLConstants.YesNo.NO);
					}
					dollarBasedReductionList.add(perParticipantFee);
				
				}
				
				
				// The conditional record keeping record carries no amount, only the YES waiver
				// flag, and comes after any per participant record in the list.
				if(conditionalRecordKeepingwaivedInd){

					
					
					conditionalRecordKeepingFee.setPriceReductionType("Conditional Record Keeping Fee");
					conditionalRecordKeepingFee.setReductionAmount(null);
					conditionalRecordKeepingFee.setWaivedIndicator(PlanReviewXMLConstants.YesNo.YES);
					dollarBasedReductionList.add(conditionalRecordKeepingFee);
				
				}

				priceReductionsVO.getDiscretionaryReductionsVO().setAssetBasedReductionVO(assetBasedReductionFees);
				priceReductionsVO.getDiscretionaryReductionsVO().getDollarBasedReductionVO()
						.setDollarBasedReductionList(dollarBasedReductionList);

			}
			
			return priceReductionsVO;
	

	}
	

	/**
	 * Retrieves the stored estimated cost of record keeping, or calculates
	 * and persists it when none is stored yet.
	 * 
	 * @param contractId
	 * @return the estimated cost of record keeping, or null when none is stored
	 *         and the plan characteristics carry no contract fee
	 * @throws SystemException
	 * @throws ParseException
	 */
	private EstimatedCostOfRecordKeeping getEstimatedCostOfRecordKeeping(
			int contractId, Date monthEndDate) throws SystemException,
			ParseException {

		EstimatedCostOfRecordKeeping ecr = null;
		// The stored value for this contract and month end is tried first.
		ecr = FeeServiceDelegate.getInstance(APPLICATION_ID)
				.retrieveEstimatedCostOfRecordKeeping(contractId, monthEndDate);
		
		// The pinpoint flag is taken from the delegate even when a stored value exists.
		creditToParticipantType = FeeServiceDelegate.getInstance(APPLICATION_ID)
				.isPinpoinContract(contractId);
		
		if (ecr == null) {

			FeeData feeData = null;
			
			try {
				// Plan characteristics are read only when nothing is stored. A contract that is
				// not applicable becomes a SystemException, which ends buildData.
				feeData = FeeServiceDelegate.getInstance(APPLICATION_ID)
						.getPlanCharacteristicsDetails(contractId, monthEndDate);
			} catch (ContractNotApplicableExeption e) {
				throw new SystemException("exception occured. details are "+e);
			}
			
			// Without a contract fee there is nothing to calculate, so null is returned and
			// buildData goes on with empty fee lists. Otherwise the pinpoint flag is replaced by
			// the one in the contract details.
			if(feeData.getContractFee() != null){
				creditToParticipantType = feeData.getContractDetails().isPinpointContract();
			} else {
				return null;
			}

			ContractFeeTransformer fee = new ContractFeeTransformer(feeData.getContractFee()
					.getContractFeeDetails());

			// The calculation is handed to ContractRecordKeepingCharges with the contract fee data
			// and two callback objects. The combined rate passed is the unrounded average AMC rate
			// plus the unrounded average SSF rate, each taken as zero when null, so null and 0.15
			// give 0.15.
			ecr = ContractRecordKeepingCharges
					.getPersistedContractEstimatedCostOfRecordKeeping(feeData
							.getContractId(), feeData
							.getAsOfDate(), fee , feeData
							.getContractDetails(), feeData
							.getContractFee().getAverageAmcRate(),
							feeData.getContractFee().getAverageJHRevenue(),
							((BigDecimal)ObjectUtils.defaultIfNull(
									feeData.getContractFee()
											.getUnroundedAverageAmcRate(),BigDecimal.ZERO))
									.add((BigDecimal)ObjectUtils.defaultIfNull(
											feeData.getContractFee()
													.getUnroundedAverageSsfRate(),BigDecimal.ZERO)),
							feeData.getFundDataAsOfDate(),
							new ContractRecordKeepingCharges.EstimatedCostOfRecordKeepingUtility() {

								// This first callback routes retrieval, persistence and class type
								// lookups to FeeServiceDelegate.
								@Override
								public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
										int contractId, java.util.Date asOfDate)
										throws SystemException {
									return FeeServiceDelegate.getInstance(
											APPLICATION_ID)
											.retrieveEstimatedCostOfRecordKeeping(
													contractId, asOfDate);
								}

								
								public void persistEstimatedCostOfRecordKeeping(
										EstimatedCostOfRecordKeeping ecr,boolean isPreAlignmentDate)
										throws SystemException {
									FeeServiceDelegate.getInstance(
											APPLICATION_ID)
											.persistEstimatedCostOfRecordKeeping(
													ecr,  isPreAlignmentDate);
								}

								@Override
								public List< ClassType > getClassTypes(
										java.util.Date asOfDate)
										throws SystemException {
									return FeeServiceDelegate.getInstance(
											APPLICATION_ID).getClassTypes(
											asOfDate);

								}

							}, new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility() {

								// Caches the other contract fee details so the delegate is called
								// once per callback object, always for this method's contractId
								// and monthEndDate. A null result is not cached, so the next call
								// asks the delegate again.
								Map<Constants.ContractFeeCodes, Object> feeMap = null;

								@Override
								public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails()
										throws SystemException {
									if (feeMap == null) {
										feeMap = FeeServiceDelegate.getInstance(
												APPLICATION_ID)
												.getOtherContractFeeDetails(
														contractId,
														monthEndDate);
									}
									return feeMap;
								}

								@Override
								public String getBusinessParam(String paramName)
										throws SystemException {
									// Business parameters come from the environment service rather
									// than the fee delegate.
									return EnvironmentServiceDelegate
											.getInstance()
											.getBusinessParam(paramName);
								}

							});

		}

		return ecr;

	}

	/**
	 * @return a fixed as of date
	 * @throws ParseException
	 */
	private java.util.Date getAsOfDate() throws ParseException {
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.parse("2014-10-21");
	}

	/**
	 * Finds the first fee detail with the given fee code and, unless the
	 * recovery method code is blank, the given recovery method.
	 * 
	 * @param feeCode
	 * @param recoveryMethod
	 * @param recordedEstimatedCostOfRKCharges
	 * @return the matching fee detail, or null
	 */
	private static ContractFeeDetail getRecordedContractFeeDetail(
			Constants.ContractFeeCodes feeCode,
			Constants.PaymentTypes recoveryMethod,
			List<ContractFeeDetail> recordedEstimatedCostOfRKCharges) {
		ContractFeeDetail feeDetail = null;
		// Codes are compared as strings against the detail's fee code, so a detail with a null fee
		// code never matches; an empty list gives null.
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
	 * 
	 * @param yearEndDate
	 * @return false if the year end date is the last day of its month
	 */
	private static boolean getActualMonthEndDate(Date yearEndDate) {

		boolean planCostsReportingDate = true;
		Calendar calYearEndDate = Calendar.getInstance();
		calYearEndDate.setTime(yearEndDate);

		// getActualMaximum gives the month's real length. The 28th of a 28-day February therefore
		// returns false, while the 28th of a 31-day month returns true.
		if (calYearEndDate.getActualMaximum(Calendar.DAY_OF_MONTH) == calYearEndDate
				.get(Calendar.DAY_OF_MONTH)) {
			planCostsReportingDate = false;
			return false;
		} else {
			return planCostsReportingDate;
		}

	}

	/**
	 * 
	 * @return display names keyed by fee code
	 */
	private static HashMap<String, String> getContractFeeMapNames() {
		// A new map is built on every call; only these twelve keys have descriptions.
		HashMap<String, String> contractFeeMapNames = new HashMap<String, String>();
		contractFeeMapNames.put("UNDERLAYING_FUNDNETCOST", "Underlying fund net cost");
		contractFeeMapNames.put("EXCESS_REVENUE", "John Hancock services");
		contractFeeMapNames.put("INVESTMENT_RELATED_REVENUE_TO_JH", "John Hancock Services");
		contractFeeMapNames.put("ESTIMATED_COST_FOR_JH_SERVICES", "John Hancock services");
		contractFeeMapNames.put("CONTRACT_COSTS_THIRDPARTY", "Third party services");
		contractFeeMapNames.put("MARKET_VALUE_EQUALIZER", "Market Value Equalizer");
		contractFeeMapNames.put("MONTHLY_PARTICIPANT_FEE", "Per participant fee");
		contractFeeMapNames.put("DETAILED_PARTICIPANT_STMT_FEE_FINAL", "Per participant detailed statement fee");
		contractFeeMapNames.put("CON_RKC_FEE_FINAL", "Conditional recordkeeping fee(pro-rated)");
		contractFeeMapNames.put("DOLLARBASED_THIRDPARTY_SERVICES", "Third party services");
		contractFeeMapNames.put("REVENUE_TOWARDS_NON_JH_RK", "Third party services");
		contractFeeMapNames.put("JH_PASSIVE_TRUSTEE_FEES", "John Hancock Trustee Service");
		
		return contractFeeMapNames;
	}
	
	/**
	 * 
	 * @param amount
	 * @return the amount rounded half up to two decimals
	 */
	private static BigDecimal roundingValue(BigDecimal amount) {
		// Rounds half up first, then formats with the 0.00 pattern and parses back, so the result
		// always has scale 2: 1.005 gives 1.01 and 3 gives 3.00. A null amount throws.
		String value  = formatAmount(amount.setScale(2, RoundingMode.HALF_UP));
	    return new BigDecimal(value);
	}

	/**
	 * Formats with the shared two-decimal formatter, one caller at a time.
	 */
	private static String formatAmount(Object value) {
		// DecimalFormat keeps internal state while formatting, so callers lock on the shared
		// instance. Its default half-even rounding applies to values with more than two decimals:
		// 2.345 formats as 2.34, whereas roundingValue makes it 2.35 first.
		synchronized (formatter) {
			return formatter.format(value);
		}
	}
}
