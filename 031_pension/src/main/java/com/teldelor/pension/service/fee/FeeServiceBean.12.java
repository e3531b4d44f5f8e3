package com.teldelor.pension.service.fee;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.cache.ClassTypeTable;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.dao.EstimatedCostOfRecordKeepingDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.fund.valueobject.FundShortListWeightings;
import com.teldelor.pension.util.ArrayUtility;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;

public class FeeServiceBean implements SessionBean {

	public String getProcessProgressStatus(String processType, Date effectiveDate)
			throws SystemException {
		String processProgressStatus = null;

		processProgressStatus = EstimatedCostOfRecordKeepingDao.INSTANCE
				.getProcessProgressStatus(processType, effectiveDate);

		return processProgressStatus;
	}

	public Date getMaxProcessStatusDate(String processType)
			throws SystemException {
		Date lastRunDate = null;

		lastRunDate = EstimatedCostOfRecordKeepingDao.INSTANCE
				.getMaxProcessStatusDate(processType);

		return lastRunDate;
	}

	public void insertOrUpdateProgressStatus(String processType, String status,
			Date effDate) throws SystemException {
		EstimatedCostOfRecordKeepingDao.INSTANCE.insertOrUpdateProgressStatus(
				processType, status, effDate);

	}

	public void insertOrUpdatePlanReviewJobStatus(String jobDesc,
			String status, Date effDate) throws SystemException {
		EstimatedCostOfRecordKeepingDao.INSTANCE
				.insertOrUpdatePlanReviewJobStatus(jobDesc, status, effDate);

	}

	public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
			Integer proposalNumber, Integer contractId, Date asOfDate,
			Set<Constants.SENDServiceItem> SENDServiceItems) throws SystemException {

		return new FeeUtil().getSENDServiceDetails(proposalNumber,
				contractId, asOfDate, SENDServiceItems);
	}

	/**
	 * Collects SEND, RIA, co-fiduciary, trustee, flat-dollar and small-plan fees into one map
	 * keyed by fee code. An absent value is stored as null.
	 */
	public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails(
			int contractId, Date asOfDate) throws SystemException {
		Map<Constants.ContractFeeCodes, Object> feeMap = new HashMap<Constants.ContractFeeCodes, Object>();
		BigDecimal jHpassiveTrusteeFees = null;
		int numberOfParticipants = 0;

		numberOfParticipants = ContractDataDao
				.getContractExpectedParticipantCount(contractId);

		// No proposal number is passed, so SEND details are looked up by contract alone.
		Map<Constants.SENDServiceItem, Object> SENDServiceDetails = getSENDServiceDetails(
				null, contractId, asOfDate,
				ArrayUtility.toUnsortedSet(new Constants.SENDServiceItem[] {
						Constants.SENDServiceItem.SERVICE_SELECTED,
						Constants.SENDServiceItem.ANNUAL_FEE,
						Constants.SENDServiceItem.SERVICE_INDICATOR }));

		feeMap.put(Constants.ContractFeeCodes.SEND_SERVICE_SELECTED,
				SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_SELECTED));
		feeMap.put(Constants.ContractFeeCodes.SEND_SERVICE_CONTRACT_FEE,
				SENDServiceDetails.get(Constants.SENDServiceItem.ANNUAL_FEE));
		feeMap.put(Constants.ContractFeeCodes.SERVICE_INDICATOR,
				SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_INDICATOR));

		Map<String, Object> riaFees = getRiaFeesForContract(contractId, asOfDate,
				false, numberOfParticipants);
		
		// These string keys must match the ones in the RIA fee map, or the entry is stored as
		// null.
		feeMap.put(Constants.ContractFeeCodes.RIA_FLAT_FEE_PER_HEAD, riaFees.get("RIA_FLAT_FEE_PRE_HEAD"));
		feeMap.put(Constants.ContractFeeCodes.RIA_FLAT_FEE_PRORATA_CONVERTED, riaFees.get("RIA_PRORATA_CONVERTED_LIVES"));
		
		feeMap.put(Constants.ContractFeeCodes.COFID_FLAT_FEE_PRORATA_CONVERTED, riaFees.get("COFID_PRORATA_CONVERTED_LIVES"));

		jHpassiveTrusteeFees = ContractDataDao
				.getJohnHancockPassiveTrusteeFee(contractId, asOfDate);
		feeMap.put(Constants.ContractFeeCodes.JH_PASSIVE_TRUSTEE_FEES,
				jHpassiveTrusteeFees);

		feeMap.put(Constants.ContractFeeCodes.FLAT_DOLLAR_FEE, ContractFeeDao
				.getFlatDollarFee(contractId, asOfDate));
		feeMap.put(Constants.ContractFeeCodes.SMALL_PLAN_PPT_FEE,
				ContractFeeDao.getSmallPlanParticipantFee(contractId, asOfDate));

		return feeMap;
	}

	public BigDecimal getJohnHancockPassiveTrusteeFeeDetails(
			int contractId, Date asOfDate) throws SystemException {
		BigDecimal jHpassiveTrusteeFees = null;

		jHpassiveTrusteeFees = ContractDataDao
				.getJohnHancockPassiveTrusteeFee(contractId, asOfDate);

		return jHpassiveTrusteeFees;
	}
	

	public List<WithdrawalTransactionalFee> getContractSystematicWithdrawalProcessingFees(
			int contractId, Date asOfDate) throws SystemException {
		List<WithdrawalTransactionalFee> contractSystematicWithdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();

		contractSystematicWithdrawalProcessingFees = ContractFeeDao
				.getSystematicWithdrawalProcessingFees(contractId, null,
						asOfDate);

		return contractSystematicWithdrawalProcessingFees;
	}

	
	/**
	 * Computes shortlist-weighted fee averages for a contract's available or selected funds. Some
	 * averages are weighted per fund by shortlist percentage, others by account balance.
	 */
	public ContractFee calculateFSLWeightedAverages(int contractId,
			Date asOfDate, ContractClass contractClass,
			ContractDetails contractDetails, boolean selectedFunds,
			HashMap<String, FundShortListWeightings> fslFundShortListWeightings)
			throws SystemException {
		Date feeEffectiveDate = null;
		ContractFee contractFee = new ContractFee();
		String oldFundList = EnvironmentServiceDelegate.getInstance()
				.getBusinessParam("OLD_FUND_LIST");
		String classicsRatetypeList = EnvironmentServiceDelegate.getInstance()
				.getBusinessParam("CLASSIC_RATE_TYPE_LIST");
		
		List<ContractFund> contractFunds = ContractDataDao
				.getAvailableOrSelectedFundsByContract(contractId, asOfDate, selectedFunds);

		// Every fund in the list counts, weighted or not; this is the divisor for both per-fund
		// averages.
		int numberOfAvailableFunds = contractFunds.size();

		List<ClassType> ssfFeeList = ClassTypeTable.getInstance().getSsfRates(
				asOfDate);
		ClassType ssfFee = FeeUtil.getSsfFee(ssfFeeList, contractClass);

		// Fund fees are looked up by this fee-history effective date, not by asOfDate itself.
		feeEffectiveDate = com.teldelor.pension.service.fee.dao.FundFeeDao
				.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);
		List<FundFee> fundFees = FundFeeTable.getInstance().get(
				feeEffectiveDate);
		String companyCode = "";

		// A details object built here carries only the company code. The JHI/SVP flags and the URU
		// rate below are read from this object.
		if (contractDetails == null) {
			contractDetails = new ContractDetails();
			companyCode = ContractDataDao.getContractDetails(contractId)
					.getCompanyCode();
			contractDetails.setCompanyCode(companyCode);
		} else {
			companyCode = contractDetails.getCompanyCode();
		}

		HashMap<String, BigDecimal> fundBalanceMap = null;
		BigDecimal fundBalance = new BigDecimal(0);
		BigDecimal totalBalance = new BigDecimal(0);

		fundBalanceMap = ContractDataDao.getAccountBalancesOfTheContractByFund(
				contractId, asOfDate);
		List<String> jhiFundsList = null;
		List<String> svpFundsList;
		try {
			jhiFundsList = FundFeeDao.getJHIFunds();
			svpFundsList = null;
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getJHIFunds method Failed"
					+ e.getMessage());
		}
		try {
			svpFundsList = FundFeeDao.getSVPFunds();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getSVPFunds method Failed"
					+ e.getMessage());
		}
		Float uruValue = (float) 0;
		Map<String, Float> fundClassTypes = null;
		try {
			fundClassTypes = FundFeeDao.getFundClassTypes();
		} catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getFundClassTypes method Failed"
							+ e.getMessage());
		}

		BigDecimal fslWeightedAverageUnderlyingFundNetCost = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageJHRevenue = BigDecimal.ZERO;
		BigDecimal fslWeightedTotalJHRevenue = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageAMC = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageSSF = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageURU = BigDecimal.ZERO;
		BigDecimal fslWeightedTotalSSF = BigDecimal.ZERO;
		BigDecimal revenueFromSubAccount = BigDecimal.ZERO;
		BigDecimal sumOfrevenueSubAccountAndfundWeightings = BigDecimal.ZERO;
		BigDecimal totalFSLweightings = BigDecimal.ZERO;
		
		for (ContractFund contractFund : contractFunds) {
			String rateType = contractFund.getRatetype();
			// A fund with no balance counts as zero. It still enters the per-fund weighted sums
			// but adds nothing to the balance-weighted ones.
			fundBalance = fundBalanceMap.get(contractFund.getFundId());
			if (fundBalance == null) {
				fundBalance = new BigDecimal(0);
			}
			totalBalance = totalBalance.add(fundBalance);

			// fundClassTypes must hold an entry for the class id. Otherwise uruValue is null, and
			// unboxing it at the sub-account revenue step fails. A null contract class gives zero.
			uruValue = contractClass != null ? fundClassTypes.get(contractClass
					.getClassId()) : Float.valueOf(0.0F);
			if (contractDetails.isJhiIndicator()) {

				if (jhiFundsList.contains(contractFund.getFundId())) {
					uruValue = fundClassTypes.get("CX0");
				}
			}
			// This runs after the JHI check, so a fund in both lists takes the SVP rate.
			if (contractDetails.isSvpIndicator()) {

				if (svpFundsList.contains(contractFund.getFundId())) {
					// The rate type must be non-null for SVP funds. Any value other than CY1 gets
					// the CY2 rate.
					if (rateType.equals("CY1")) {
						uruValue = fundClassTypes.get("CY1");
					} else {
						uruValue = fundClassTypes.get("CY2");
					}
				}
			}
			FundFee fundFee = FeeUtil.getFundFee(fundFees,
					contractFund.getFundCd());
			FundFeeVO fundFeeVO = getFundFeeVO(contractFund, fundFee,
					ssfFee, feeEffectiveDate, companyCode, oldFundList,
					classicsRatetypeList);

			// Funds without a shortlist weighting are weighted with one percent.
			BigDecimal fundShortListWeightings = BigDecimal.ONE;
			String fundId = StringUtils.trimToEmpty(fundFeeVO.getFundId());
			if (fslFundShortListWeightings != null && fslFundShortListWeightings.get(fundId) != null) {
				fundShortListWeightings = fslFundShortListWeightings.get(fundId).getErWeightingPercent();
				totalFSLweightings = totalFSLweightings.add(fundShortListWeightings);
			} 
			
			// Weightings are percentages, so 25 becomes 0.25. Dividing by 100 always terminates,
			// so this unscaled divide cannot throw.
			fslWeightedAverageUnderlyingFundNetCost = fslWeightedAverageUnderlyingFundNetCost
					.add(fundFeeVO.getUnderlyingFundNetCost().multiply(
							fundShortListWeightings.divide(new BigDecimal(100))));

			fslWeightedTotalJHRevenue =  fslWeightedTotalJHRevenue
					.add(fundFeeVO.getJhRate().multiply(fundBalance));

			fslWeightedAverageAMC = fslWeightedAverageAMC.add(fundFeeVO
					.getAmc().multiply(
							fundShortListWeightings.divide(new BigDecimal(100))));

		
			fslWeightedTotalSSF = fslWeightedTotalSSF.add(fundFeeVO.getSsf()
					.multiply(fundBalance));
					
			// new BigDecimal(float) keeps the float's exact binary value, so 0.1f enters as
			// 0.100000001490116... rather than 0.1.
			revenueFromSubAccount = fundFeeVO.getAmc().add((fundFeeVO.getSsf()
					.add(new BigDecimal(uruValue))));
			
			sumOfrevenueSubAccountAndfundWeightings = sumOfrevenueSubAccountAndfundWeightings
					.add(revenueFromSubAccount.multiply(fundShortListWeightings
							.divide(new BigDecimal(100))));

		
		}
		
		// Only funds with a shortlist weighting add to the total, but the divisor counts every
		// fund. With weights 20 and 30 across 4 funds, the average is 50/4 = 12.500000. An empty
		// fund list makes the divisor zero, and BigDecimal.divide then throws ArithmeticException.
		BigDecimal averageFSLWeighting = totalFSLweightings.divide(new BigDecimal(numberOfAvailableFunds), 6, RoundingMode.DOWN);
		
		BigDecimal fslWeightedAverageRevenueSubAccount = sumOfrevenueSubAccountAndfundWeightings.divide(new BigDecimal(numberOfAvailableFunds), 6, RoundingMode.DOWN) ;
		
		// These averages are weighted by balance: JH rates of 0.5 on 1000 and 0.3 on 3000 give
		// (500 + 900) / 4000 = 0.350000. A total balance of zero throws ArithmeticException here.
		fslWeightedAverageJHRevenue = fslWeightedTotalJHRevenue
				.divide(totalBalance, 6, RoundingMode.DOWN);
		fslWeightedAverageSSF = fslWeightedTotalSSF
				.divide(totalBalance, 6, RoundingMode.DOWN);
		// The URU component comes from the contract details, not from the per-fund uruValue.
		fslWeightedAverageURU = contractDetails
				.getUnroundedAverageUruRate() == null ? BigDecimal.ZERO
				: contractDetails.getUnroundedAverageUruRate();
		
		// Total revenue is (JH + SSF + URU) scaled by the average shortlist weighting, not by each
		// fund's own weighting.
		BigDecimal fslWeightedAverageTotalRevenue =
				fslWeightedAverageJHRevenue.add(fslWeightedAverageSSF.add(fslWeightedAverageURU)).multiply(averageFSLWeighting);
	
		// Underlying-fund revenue is whatever remains of total revenue after the sub-account share
		// is taken out, so it can come out negative.
		BigDecimal fslWeightedAverageRevenueFromUnderlyingFund = fslWeightedAverageTotalRevenue.subtract(fslWeightedAverageRevenueSubAccount);
				
		// All results are truncated to six decimals, never rounded up.
		contractFee
				.setFslWeightedAverageUnderlyingFundNetCost(fslWeightedAverageUnderlyingFundNetCost
						.setScale(6, RoundingMode.DOWN));
		
		contractFee.setFslWeightedAverageRevenueFromUnderlyingFund(fslWeightedAverageRevenueFromUnderlyingFund
						.setScale(6, RoundingMode.DOWN));
						
		contractFee.setFslWeightedAverageRevenueFromSubaccount(fslWeightedAverageRevenueSubAccount
						.setScale(6, RoundingMode.DOWN));
					
		contractFee.setFslWeightedAverageTotalRevenue(fslWeightedAverageTotalRevenue
						.setScale(6, RoundingMode.DOWN));

		return contractFee;
	}
	
	
	public boolean getJhiIndicatorFlg(Integer contractId, Date asOfDate)
			throws SystemException {
		return ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate);
	}

	public String getSvpCreditProgramType(Integer contractId, Date asOfDate)
			throws SystemException {
		return ContractDataDao.getSvpCreditProgramType(contractId, asOfDate);
	}

	public String getPricingChargePCT(int contractId) throws SystemException {
		return ContractDataDao.getPricingChargePCT(contractId);
	}

	public String getSvpPricingChargePct(int contractId)
			throws SystemException {
		return ContractDataDao.getSvpPricingChargePct(contractId);
	}

	public boolean getSvgifIndicatorFlg(Integer contractId,
			boolean selectedFunds) throws SystemException {
		return ContractDataDao.getSvgifFundIndicator(contractId, selectedFunds);
	}

	public List<String> getAllSVGIFunds() throws SystemException {
		return ContractDataDao.getAllSVGIFunds();
	}

	public String getSvgifPricingChargePCT(int contractId)
			throws SystemException {
		return ContractDataDao.getSvgifPricingChargePCT(contractId);
	}

	public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(
			String maFeatureCode, Date date
	) throws SystemException {
		return ContractFeeDao.getManagedAccountsParticipantFee(maFeatureCode, date);
	}
}
