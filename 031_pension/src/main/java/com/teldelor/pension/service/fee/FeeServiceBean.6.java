package com.teldelor.pension.service.fee;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.ArrayUtility;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;

/**
 * fee details session bean.
 * 
 */
public class FeeServiceBean implements SessionBean {
	
	/**
	 * Gets the fee details for the given proposal
	 * 
	 * @param proposalNumber
	 * @param availableFundCodes
	 * @param proposalInfo
	 * @return Map<String,Object>
	 * @throws SystemException
	 */
	public Map<String, Object> getFeesForProposal(final int proposalNumber, final ArrayList<String> availableFundCodes, ProposalInfo proposalInfo)
			throws SystemException {

		// Holds every output keyed by its fee code. A null proposalInfo returns only the effective
		// date, XAB amount, DBC factor, fund fees and averages.
		final Map<String, Object> result = new HashMap<String, Object>();
		int numberOfUnitizedFund = 0;
		BigDecimal totalAMC = new BigDecimal(0);
		BigDecimal totalFundRevenue = new BigDecimal(0);

		// Get Effective Date from fund Fee table
		final Date effectiveDate = FundFeeDao
				.selectMaxEffectiveDateFromFundFeeHistory();
		if (effectiveDate != null) {
			result.put(Constants.ContractFeeCodes.EFFECTIVE_DATE.getCode(), effectiveDate);
		}
		final List<FundFee> fundFees;
		Map<String, Map<String,BigDecimal>> asOfDateJHRList = null;
		Map<String, Map<String,BigDecimal>> asOfDateAMCList = null;
		Map<String,BigDecimal> asOfDateFERList = null;
			
		// Get the fee details for the funds
		fundFees = FundFeeDao.getFundFeeDataForEffectiveDate(effectiveDate);
		Calendar c = Calendar.getInstance();
		
		// JHR rates are read as of the current Apollo run date, while AMC and FER rates below are
		// read as of the fee table's effective date.
		c.setTime(FundFeeDao.getCurrentApolloRunDate());
		// Fetch the as-of-date rates from the history tables
		asOfDateJHRList = FundFeeDao.getJHRFundAsOfDate(new java.sql.Date(c.getTimeInMillis()));
		asOfDateAMCList = FundFeeDao.getAMCFundAsOfDate(new java.sql.Date(effectiveDate.getTime()));
		asOfDateFERList = FundFeeDao.getFERFundAsOfDate(effectiveDate);		

		final BigDecimal xabAmount = ContractFeeDao
				.getXabAmountForProposal(proposalNumber);
		if (xabAmount != null) {
			result.put(Constants.ContractFeeCodes.XAB_AMOUNT.getCode(), xabAmount);
		}

		final BigDecimal dbcFator = ContractFeeDao.getDBCFactor();
		if (dbcFator != null) {
			result.put(Constants.ContractFeeCodes.DBC_FACTOR.getCode(), dbcFator);
		}

		List<String> fundCodes = ContractDataDao.getFundsForProposal(proposalNumber);
		
		final Map<String, List<Object>> availableFunds = FundFeeDao.getFundCdForInvestmentIds(availableFundCodes);
		for (final String fundCode : fundCodes) {
			final FundFee fundFee = FeeUtil.getFundFee(fundFees, fundCode); 
			if (fundFee != null) {
				Map<String,BigDecimal> asofDateJHRValue = new HashMap<String,BigDecimal>();
				Map<String,BigDecimal> asofDateAMCValue = new HashMap<String,BigDecimal>();
				BigDecimal amcRate = null;
				BigDecimal jhRate = null;
				
				// Prefer the as-of-date rates when any are available
				if(!asOfDateJHRList.isEmpty()){
					asofDateJHRValue = asOfDateJHRList.get(FeeUtil.getFundInvestmentId(availableFunds,fundCode));
					if(null != asofDateJHRValue){
						jhRate = asofDateJHRValue.get("JHR") != null ? asofDateJHRValue.get("JHR") : fundFee.getJhRate();
					}
				}
				else{
					jhRate = fundFee.getJhRate();
				}
				
				if(!asOfDateAMCList.isEmpty()){
					asofDateAMCValue = asOfDateAMCList.get(FeeUtil.getFundInvestmentId(availableFunds,fundCode));
					if(null != asofDateAMCValue){
						amcRate =	asofDateAMCValue.get("AMC") != null ? asofDateAMCValue.get("AMC") : fundFee.getAmcRate();		
					}
				}
				else{
					amcRate = fundFee.getAmcRate();	
				}
				// A missing AMC rate counts as zero so the total and the revenue subtraction can
				// always proceed.
				if (amcRate != null) {
					amcRate = new BigDecimal(getFormattedRoundBigDecimalValueWithoutSymbol(amcRate));
	
				}
				else { amcRate = BigDecimal.valueOf(0); }
				if (jhRate != null) {
					jhRate = new BigDecimal(getFormattedRoundBigDecimalValueWithoutSymbol(jhRate));
	
				}				
				totalAMC = totalAMC.add(amcRate);
				// Fund revenue is the JH rate minus the AMC rate. A fund with no JH rate adds zero
				// here, but it still counts toward the average.
				totalFundRevenue = totalFundRevenue.add(jhRate != null ? jhRate.subtract(amcRate) : BigDecimal.valueOf(0));			
			}
			// Every proposal fund is counted, including funds with no fee row. Such funds lower
			// both averages.
			numberOfUnitizedFund++;
		}

		Map<String, FundFeeVO> availableFundFeesMap = new HashMap<String, FundFeeVO>();
		for (final Map.Entry<String, List<Object>> entry : availableFunds.entrySet()) {
			String fundInvestmentId = entry.getKey();
			boolean fundEffectiveAsOfReportDate = true;
			
			//Fund Detail --> [0] Investment Cd, [1] SubAccount Inception Date, [2] FundTypeName, [3] AssetClassName, [4] sub Account Manager Name 
			List<Object> fundDetail = entry.getValue();
			final String fundCode = (String) fundDetail.get(0);
			final Date subAccountInceptionDate = (Date) fundDetail.get(1);
			final String fundType = (String) fundDetail.get(2);
			final String assetcls = (String) fundDetail.get(3);
			final String managerName = (String) fundDetail.get(4);
			
			//This if condition will check the SubAccount Inception Date with Effective Date as of Report Date
			if(subAccountInceptionDate.after(effectiveDate)) {
				fundEffectiveAsOfReportDate = false;
			}
			
			final FundFee fundFee = FeeUtil.getFundFee(fundFees, fundCode);
			if (fundFee != null) {
				Map<String, BigDecimal> asofDateJHRValue = new HashMap<String, BigDecimal>();
				Map<String, BigDecimal> asofDateAMCValue = new HashMap<String, BigDecimal>();
				BigDecimal amcRate = null;
				BigDecimal jhRate = null;
				BigDecimal ferRate = null;
				
				// FER rates are keyed by fund code, while JHR and AMC rates are keyed by
				// investment id.
				if (!asOfDateFERList.isEmpty()) {
					ferRate = asOfDateFERList.get(fundCode) != null ? asOfDateFERList.get(fundCode) 
							: fundFee.getFerRate();
				}
				else { ferRate = fundFee.getFerRate(); }
				
				// Prefer the as-of-date rates when any are available
				if (!asOfDateJHRList.isEmpty()) {
					asofDateJHRValue = asOfDateJHRList.get(FeeUtil.getFundInvestmentId(availableFunds, fundCode));
					if (null != asofDateJHRValue) {
						jhRate = asofDateJHRValue.get("JHR") != null ? asofDateJHRValue
								.get("JHR") : fundFee.getJhRate();
					}
				} else {
					jhRate = fundFee.getJhRate();
				}

				if (!asOfDateAMCList.isEmpty()) {
					asofDateAMCValue = asOfDateAMCList.get(FeeUtil.getFundInvestmentId(availableFunds, fundCode));
					if (null != asofDateAMCValue) {
						amcRate = asofDateAMCValue.get("AMC") != null ? asofDateAMCValue
								.get("AMC") : fundFee.getAmcRate();
					}
				} else {
					amcRate = fundFee.getAmcRate();
				}
				if (amcRate != null) {
					amcRate = new BigDecimal(
							getFormattedRoundBigDecimalValueWithoutSymbol(amcRate));

				} else {
					amcRate = BigDecimal.valueOf(0);
				}
				if (jhRate != null) {
					jhRate = new BigDecimal(getFormattedRoundBigDecimalValueWithoutSymbol(jhRate));
				}
				// The map key is trimmed, but the value object keeps the untrimmed id. Here a
				// missing JH rate gives a null revenue rather than zero.
				availableFundFeesMap.put(fundInvestmentId.trim(),
						new FundFeeVO(fundInvestmentId,ferRate,
								jhRate != null ? jhRate.subtract(amcRate) : jhRate,
								amcRate, fundFee.getFundLongNameUsa(), fundFee.getFundLongNameNy(),
								fundEffectiveAsOfReportDate, fundType, assetcls, managerName));										
			}
		}
		result.put("FUND_FEES", availableFundFeesMap);

		// The 2 is a rounding mode (ROUND_CEILING), not a scale. The quotient keeps the total's
		// scale and rounds toward positive infinity, so a total of 0.25 over 3 funds gives 0.09.
		if (numberOfUnitizedFund > 0) {//prevent the divide by zero error
			result.put(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode(),totalFundRevenue.divide(BigDecimal.valueOf(numberOfUnitizedFund),2));
			result.put(Constants.ContractFeeCodes.AVG_AMC.getCode(),totalAMC.divide(BigDecimal.valueOf(numberOfUnitizedFund),2));
		}			
		
		if(proposalInfo == null) {
			return result;
		}
		
		//Get Processing Withdrawal Fee details of the proposal
		final List<WithdrawalTransactionalFee> proposalWithdrawalProcessingFees = getWithdrawalProcessingFees(proposalNumber, proposalInfo);
		result.put("PROCESSING_WITHDRAWAL_FEES", proposalWithdrawalProcessingFees);

		final String loanRecordkeepingFee = FundFeeDao.getLoanRecordKeepingFee(proposalInfo);
		if (StringUtils.isNotBlank(loanRecordkeepingFee)) {
			// A non-numeric fee string throws NumberFormatException and ends the whole call.
			final BigDecimal loanRecordkeepingFeeValue = new BigDecimal(loanRecordkeepingFee);
			result.put("LOAN_RECORDKEEPING_FEE", loanRecordkeepingFeeValue);
		}
		
		final String detailedParticipantStmtFee = EnvironmentServiceDelegate.getInstance().getBusinessParam(
				"DETAILED_PARTICIPANT_STATEMENT_FEE");
		// A missing business parameter fails the whole request, discarding the fund results
		// already computed.
		if (StringUtils.isBlank(detailedParticipantStmtFee)) {
			throw new SystemException("BusinessParam DETAILED_PARTICIPANT_STATEMENT_FEE is not available.");
		}
		final BigDecimal detailedParticipantStmtFeeValue = (new BigDecimal(detailedParticipantStmtFee));
		result.put("DETAILED_PARTICIPANT_STATEMENT_FEE", detailedParticipantStmtFeeValue);
		
		
		
		/** RIA Section Start **/
		BigDecimal riaFlatFeePreHead = BigDecimal.ZERO;	
		BigDecimal riaFeeBpsMaxRate = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMaxAmt = BigDecimal.ZERO;
		BigDecimal riaFeeAcBlend = BigDecimal.ZERO;
		BigDecimal riaFeeAcTiered = BigDecimal.ZERO;
		BigDecimal riaFlatFeeProrata = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMinRate = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMonthlyMinAmt = BigDecimal.ZERO;
		BigDecimal cofidFlatFeeProrata = BigDecimal.ZERO;
		BigDecimal cofidFeeBpsMinRate = BigDecimal.ZERO;
		BigDecimal cofidFeeBpsMonthlyMinAmt = BigDecimal.ZERO;
		
		List<RiaFeeDetails> riaFees = ContractFeeDao.getProposalRiaFees(proposalNumber);
		List<RiaBandItem> riaBlendBands = new ArrayList<RiaBandItem>();
		List<RiaBandItem> riaTieredBands = new ArrayList<RiaBandItem>();
		// For the scalar RIA values, a later row with the same code overwrites an earlier one. CPB
		// and CPS rows instead each add a band. CPR and CPF rows go to the RIA or cofid fields
		// depending on the cofid indicator. Codes match case-insensitively.
		for (RiaFeeDetails riafee : riaFees) {
			if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFlatFeePreHead = riafee.getMonthlyFeeAmount();
			}
			else if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFeeBpsMaxRate = riafee.getAnnualFeepct();
				riaFeeBpsMaxAmt = riafee.getAnnualMaxAmount();
			}
			else if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFeeAcBlend = riafee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riafee.getMinAmount());
				riaband.setBandMaxAmount(riafee.getMaxAmount());
				riaband.setBandAnnualFeePct(riafee.getFeeBandAnnualFeePct());
				riaBlendBands.add(riaband);
			}
			else if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFeeAcTiered = riafee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riafee.getMinAmount());
				riaband.setBandMaxAmount(riafee.getMaxAmount());
				riaband.setBandAnnualFeePct(riafee.getFeeBandAnnualFeePct());
				riaTieredBands.add(riaband);
			}
			else if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riafee.getFeeCode()) && !riafee.isCofidFeeInd()) {
				riaFlatFeeProrata = riafee.getMonthlyFeeAmount();
			}
			else if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riafee.getFeeCode()) && riafee.isCofidFeeInd()) {
				cofidFlatFeeProrata = riafee.getMonthlyFeeAmount();
			}
			else if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riafee.getFeeCode()) && !riafee.isCofidFeeInd()) {
				riaFeeBpsMinRate = riafee.getAnnualFeepct();
				riaFeeBpsMonthlyMinAmt = riafee.getMonthlyMinAmount();
			}
			else if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riafee.getFeeCode()) && riafee.isCofidFeeInd()) {
				cofidFeeBpsMinRate = riafee.getAnnualFeepct();
				cofidFeeBpsMonthlyMinAmt = riafee.getMonthlyMinAmount();
			}
		}
		
		BigDecimal riaFlatFeeProrataConvertedLives;
		BigDecimal cofidFlatFeeProrataConvertedLives;
		BigDecimal totalNumberOfparticipants = new BigDecimal(proposalInfo.getNumberOfParticipants());
		// Zero participants yield zero prorated fees instead of a division by zero. Otherwise the
		// division uses 6 places, HALF_UP, so 100 over 30 participants gives 3.333333.
		if(totalNumberOfparticipants.compareTo(BigDecimal.ZERO) == 0) {
		    riaFlatFeeProrataConvertedLives = BigDecimal.ZERO;
		    cofidFlatFeeProrataConvertedLives = BigDecimal.ZERO;  
		}
		else {
		    riaFlatFeeProrataConvertedLives = riaFlatFeeProrata.divide(totalNumberOfparticipants, 6, RoundingMode.HALF_UP);
		    cofidFlatFeeProrataConvertedLives = cofidFlatFeeProrata.divide(totalNumberOfparticipants, 6, RoundingMode.HALF_UP);
		}
		result.put("RIA_FLAT_FEE_PRORATA_CONVERTED", riaFlatFeeProrataConvertedLives);
		
		BigDecimal wilshirefee = ContractFeeDao.getWilshireFeeForProposal(proposalNumber);
		BigDecimal tpaMonthlyPerHead = new BigDecimal(proposalInfo.getTpaMonthlyPerHead());
		
		// These two totals and planServiceDollarBasedCostAfterWaiver are the same per-head sum:
		// TPA plus prorated RIA, per-head RIA and prorated cofid. For example, 5 + 3.333333 + 2 +
		// 0 = 10.333333.
		BigDecimal totalDollarBasedAfterWaiver = tpaMonthlyPerHead.add(riaFlatFeeProrataConvertedLives).add(riaFlatFeePreHead).add(cofidFlatFeeProrataConvertedLives);
		BigDecimal totalDollarBasedDetails = tpaMonthlyPerHead.add(riaFlatFeeProrataConvertedLives).add(riaFlatFeePreHead).add(cofidFlatFeeProrataConvertedLives);
		BigDecimal riaFeesDollarBased = riaFlatFeeProrataConvertedLives.add(riaFlatFeePreHead);
		BigDecimal proposalRiaFeeAssetBased = new BigDecimal(proposalInfo.getRiaAssetBasedFee());
		// The asset-based rates are summed unrounded. Only the stored result is rounded to 2
		// places, HALF_UP.
		BigDecimal riaFeesAssetBased = riaFeeBpsMaxRate.add(riaFeeAcBlend).add(riaFeeAcTiered).add(proposalRiaFeeAssetBased).add(riaFeeBpsMinRate);
		BigDecimal planServiceDollarBasedCostAfterWaiver = riaFlatFeeProrataConvertedLives.add(riaFlatFeePreHead).add(tpaMonthlyPerHead).add(cofidFlatFeeProrataConvertedLives);
		result.put("RIA_FLAT_FEE_PRE_HEAD", riaFlatFeePreHead);
		result.put("RIA_FLAT_FEE_PRORATA", riaFlatFeeProrata);
		result.put("RIA_FEE_BPS_MAX_RATE", riaFeeBpsMaxRate);
		result.put("RIA_FEE_BPS_MAX_AMOUNT", riaFeeBpsMaxAmt);
		result.put("RIA_FEE_AC_BLEND", riaFeeAcBlend);
		result.put("RIA_FEE_AC_TIERED", riaFeeAcTiered);
		result.put("RIA_FEES", riaFees);
		result.put("TOTAL_DOLLAR_BASED_DETAILS", totalDollarBasedDetails);
		result.put("RIA_BLEND_BANDS", riaBlendBands);
		result.put("RIA_TIERED_BANDS", riaTieredBands);
		result.put("RIA_FEES_DOLLAR_BASED", riaFeesDollarBased);
		result.put("RIA_FEES_ASSET_BASED", riaFeesAssetBased.setScale(2, RoundingMode.HALF_UP));
		result.put("PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER", planServiceDollarBasedCostAfterWaiver);
		result.put("TOTAL_DOLLAR_BASED_AFTER_WAIVER", totalDollarBasedAfterWaiver);
		result.put("WILSHIRE_FEE", wilshirefee);
		result.put("PROPOSAL_RIA_ASSET_BASED", proposalRiaFeeAssetBased);
	    result.put("RIA_FEE_BPS_MIN_RATE", riaFeeBpsMinRate);
	    result.put("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT", riaFeeBpsMonthlyMinAmt);		
	    result.put("COFID_FLAT_FEE_PRORATA", cofidFlatFeeProrata);
	    result.put("COFID_FLAT_FEE_PRORATA_CONVERTED", cofidFlatFeeProrataConvertedLives);
        result.put("COFID_FEE_BPS_MIN_RATE", cofidFeeBpsMinRate);
        result.put("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT", cofidFeeBpsMonthlyMinAmt);        
		/** RIA Section End **/
	
		/** SEND Section Start **/
		final Map<Constants.SENDServiceItem, Object> SENDServiceDetails = getSENDServiceDetails(proposalNumber,
				null, proposalInfo.getProposalPreparationDate(), ArrayUtility.toUnsortedSet(
						new Constants.SENDServiceItem[] {
						Constants.SENDServiceItem.SERVICE_SELECTED,
						Constants.SENDServiceItem.ANNUAL_FEE,
						Constants.SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT,
						Constants.SENDServiceItem.SERVICE_INDICATOR }));
		// Each requested item is cast to its expected type. An item absent from the returned map
		// stores null under its key.
		result.put("SEND_SERVICE_SELECTED",
				(String) SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_SELECTED));
		result.put("SEND_SERVICE_CONTRACT_FEE",
				(BigDecimal) SENDServiceDetails.get(Constants.SENDServiceItem.ANNUAL_FEE));
		result.put("NUMBER_OF_ELIGIBLE_EMPLOYEES",
				(Integer) SENDServiceDetails.get(Constants.SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT));
		result.put("SEND_SERVICE_INDICATOR",
				(String) SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_INDICATOR));
		/** SEND Section End **/
		
		/** Small Plan Fee Section Start **/
		final BigDecimal smallPlanPerParticipantFee = ContractFeeDao.getSmallPlanPerParticipantFeeForProposal(proposalNumber);
		result.put("SMALL_PLAN_PER_PARTICIPANT_FEE", smallPlanPerParticipantFee);
		/** Small Plan Fee Section End **/
		/** Other Fee Section Start **/
		final BigDecimal annualFlatDollarFee = ContractFeeDao.getAnnualFlatDollarFeeForProposal(proposalNumber);
		result.put("ANNUAL_FLAT_DOLLAR_FEE", annualFlatDollarFee);
		
		final BigDecimal oneTimeInstallationFee = ContractFeeDao.getInstallationFeeForProposal(proposalNumber);
		result.put("ONE_TIME_INSTALLATION_FEE", oneTimeInstallationFee);
		/** Other Fee Section End **/
		return result;
	}

}
