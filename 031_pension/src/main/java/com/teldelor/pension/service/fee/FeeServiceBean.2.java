package com.teldelor.pension.service.fee;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.cache.ClassTypeTable;
import com.teldelor.pension.service.fee.cache.FundFeeChangeCache;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.cache.FundFootNotesTable;
import com.teldelor.pension.service.fee.cache.InvestmentGroupTable;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.service.fee.valueobject.FundChangeData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;

/**
 * This session bean implementation contains business methods which are called by clients.
 */
public class FeeServiceBean implements SessionBean {

	/**
	 * Builds the fund data of the contract, grouped by investment group, and sets the
	 * average rates on the contract fee and contract details.
	 * 
	 * @return Map of investment group to the fund data of that group.
	 */
	private Map<InvestmentGroup, List<FundFeeVO>> buildFundData(int contractNumber, Date reportDate,
			ContractClass contractClass, ContractFee contractFee, Date feeEffectiveDate,
			ContractDetails contractDetails, boolean endorsementFlg, boolean selectedFlg, boolean contractActiveFlg,
			boolean activeFlg, boolean contractInvestmentDataFlg, boolean sixtyDayPDFViewFlg)
			throws SystemException {
		// Load all investment groups
		Map<Integer, InvestmentGroup> investmentGroups = InvestmentGroupTable.getInstance().getAll();
		
		// Load the OLD FundList and Swib Classic RateType List
		String OLD_FUND_LIST = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
		String CLASSIC_RATETYPE_LIST = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");

		// Load all funds for the contract that are available or selected
		List<ContractFund> contractFunds = ContractDataDao.getAvailableOrSelectedFundsByContract(
				contractNumber, reportDate, selectedFlg);
		
		// Get ssf rate for the contract
		List<ClassType> ssfFees = ClassTypeTable.getInstance().getSsfRates(reportDate);
		ClassType ssfFee = FeeUtil.getSsfFee(ssfFees, contractClass);
		
		// Load all fund fees for the fee effective date
		List<FundFee> fundFees = FundFeeTable.getInstance().get(feeEffectiveDate);

		// Load all fund footnotes
		Map<String, String> footnotes = FundFootNotesTable.getInstance().getAll();
		
		// Load list of JHI funds
		List<String> jhiFunds = null;
		// Each DAO failure is rethrown with the method name put in front of the original message,
		// with no separator.
		try {
		jhiFunds = FundFeeDao.getJHIFunds();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getJHIFunds method Failed"+e.getMessage());
							}
		// Load list of Selected Value Pricing funds
		List<String> svpFunds = null;
		try {
		svpFunds = FundFeeDao.getSVPFunds();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getSVPFunds method Failed"+e.getMessage());
							}
		
		// Values for URU field
		Float uruValue = 0F;
		Map<String, Float> fundClassTypes = null;
		// Load class types
		try {
		 fundClassTypes = FundFeeDao.getFundClassTypes();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getFundClassTypes method Failed"+e.getMessage());
							}
		
		List<String> svgFunds = null;
		boolean isUBS = false;
		// Check if it is a UBS contract
		isUBS = FundFeeDao.isUBSContract(contractNumber);
       
		try {			
			svgFunds = FundFeeDao.getServiceProviderCoveredFunds(reportDate,contractDetails.getCompanyCode(),
					"UBS");
		} catch (SystemException e) {
			throw new SystemException("FundDao.getServiceProviderCoveredFunds method Failed"+e.getMessage());			
		}
		
		List<String> ubsFundVOList = null;
		try {
			ubsFundVOList = FundFeeDao.getSVGIFFundList();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getSVGIFFundList method Failed" + e.getMessage());
		}	
	
		// SVGIF funds are dropped unless this is the sixty-day PDF view. Fund ids are trimmed
		// before lookup, so padded ids still match.
		if (ubsFundVOList != null && !sixtyDayPDFViewFlg) {
			List<ContractFund> updatedContractFunds = new ArrayList<>();
			
			// Drop contractFund records whose fundId is in the SVGIF fund list
			for (ContractFund contractFund : contractFunds) {
				String fundId = contractFund.getFundId();
				if (!ubsFundVOList.contains(StringUtils.trimToEmpty(fundId))) {
					updatedContractFunds.add(contractFund);
				}
			}
			
			// Replace existing contractFunds with filtered list
			contractFunds = updatedContractFunds;
		}
		
		  // Filter contractFunds based on svgFunds if isUBS is true and svgFunds is not null
		if (isUBS && svgFunds != null) {
	        List<ContractFund> filteredFunds = new ArrayList<>();
	        
	        // Keep covered funds and selected funds
	        for (ContractFund contractFund : contractFunds) {
	            String fundId = contractFund.getFundId();
	            if (svgFunds.contains(StringUtils.trimToEmpty(fundId)) || contractFund.getSelectedFlag().equals("Y")) {
	            	filteredFunds.add(contractFund);
	            }
	        }
	        // Replace existing contractFunds with filtered list
	        contractFunds = filteredFunds;
	    }
		
		// Create map to store funds grouped by investment group
		Map<InvestmentGroup, List<FundFeeVO>> funds = new TreeMap<InvestmentGroup, List<FundFeeVO>>();

		InvestmentGroup group = null;
		List<FundFeeVO> groupFunds = null;

		// Balance-weighted totals for active contracts
		BigDecimal totalAMC = BigDecimal.valueOf(0);
		BigDecimal totalFundRevenue = BigDecimal.valueOf(0);
		BigDecimal totalFER = BigDecimal.valueOf(0);
		BigDecimal totalSSF = BigDecimal.valueOf(0);
		BigDecimal totalURU = BigDecimal.valueOf(0);

		HashMap<String, BigDecimal> accountBalancesByFund = null;
		BigDecimal accountBalance = BigDecimal.valueOf(0);
		BigDecimal totalAccountBalance = BigDecimal.valueOf(0);
		
		// Variable to hold Totals related to Asset Allocation Funds
		BigDecimal totalAA_FER = BigDecimal.ZERO;
		BigDecimal totalAA_AMC = BigDecimal.ZERO;
		BigDecimal totalAA_SSF = BigDecimal.ZERO;
		BigDecimal totalAA_URU = BigDecimal.ZERO;
		BigDecimal totalAA_JhRevenue = BigDecimal.ZERO;
		
		// Variable to hold Totals related to NonAsset Allocation Funds
		BigDecimal totalNonAA_FER = BigDecimal.ZERO;
		BigDecimal totalNonAA_AMC = BigDecimal.ZERO;
		BigDecimal totalNonAA_SSF = BigDecimal.ZERO;
		BigDecimal totalNonAA_URU = BigDecimal.ZERO;
		BigDecimal totalNonAA_JhRevenue = BigDecimal.ZERO;

		int countOfAAFunds = 0;
		int countOfNonAAFunds = 0;

		List<FundChangeData> modifiedFunds = new ArrayList<FundChangeData>();
		// Outside endorsement, modifiedFunds stays empty and no fund is checked for change.
		if (endorsementFlg) {
			// Get the previous fee effective date
			Date prevFndFeeEffDate = selectPreviousFeeEffectiveDate(feeEffectiveDate);
			// Compares fee changes between the current and the previous fee effective date.
			modifiedFunds = FundFeeChangeCache.getInstance().getModifiedFunds(feeEffectiveDate,
					prevFndFeeEffDate);
		}

		// Counts of selected funds and selected unitized funds
		int unitizedFundCount = 0;
		int fundsSelected = 0;

		// Balances are loaded only for active rows. An active contract reads current balances, an
		// inactive one balances as of the report date.
		if (activeFlg) {
			if(contractActiveFlg){
				accountBalancesByFund = ContractDataDao.getAccountBalancesOfTheContractByFund(contractNumber);	
			}
			else{
				accountBalancesByFund = ContractDataDao.getAccountBalancesOfTheContractByFund(contractNumber, reportDate);
			}
			
		}
		String companyCode = contractDetails.getCompanyCode();
		for (ContractFund contractFund : contractFunds) {

			// Skip funds that start after the fee effective date
			if (contractFund.getSubAccountInceptionDate().after(feeEffectiveDate)) {
				continue;
			}
			String ratetype = contractFund.getRatetype();
			FundFee fundFee = FeeUtil.getFundFee(fundFees, contractFund.getFundCd());
			FundFeeVO fundVO = getFundFeeVO(contractFund, fundFee, ssfFee, feeEffectiveDate,companyCode,
					OLD_FUND_LIST,CLASSIC_RATETYPE_LIST );
			
			// In the contract investment view, SVGI funds are skipped before any counting, so they
			// affect neither the groups, the counts nor the averages.
			if(contractInvestmentDataFlg && !sixtyDayPDFViewFlg){
				List<String> fundListIsSVGI = ContractDataDao.getAllSVGIFunds();
				if( null!= fundListIsSVGI && null!= fundVO && fundListIsSVGI.contains(fundVO.getFundId())){
					continue;
					}
				}
			
			if (contractClass != null) {
				fundVO.setClassZero(contractClass.isClassZero());
			}
			// uruValue is null when the class id has no entry in the map. The JHI override runs
			// first and the SVP override second, so a fund in both lists takes CY1 or CY2.
			uruValue = contractClass != null ? fundClassTypes.get(contractClass.getClassId()) : Float.valueOf(0F);
			if(contractDetails.isJhiIndicator() && jhiFunds.contains(contractFund.getFundId())){
				uruValue= fundClassTypes.get("CX0");	
				}
			// Selected Value Pricing funds take the CY1 or CY2 class value
			if(contractDetails.isSvpIndicator() && svpFunds.contains(contractFund.getFundId())){
				// Any rate type other than CY1 takes CY2. A null rate type throws here.
				if(ratetype.equals("CY1")){
				uruValue= fundClassTypes.get("CY1");
				}else{
					uruValue= fundClassTypes.get("CY2");
				}
			}
			fundVO.setUruValue(uruValue);
			fundVO.setFundEffectiveAsOfReportDate(true);
			// Every non-skipped fund is grouped, but only selected funds are counted. Only
			// selected "UF" funds feed the average totals.
			if (contractFund.isSelectedFund()) {
				fundsSelected++;
				fundVO.setSelectedFund(true);
				if ("UF".equals(contractFund.getFundType())) {
					unitizedFundCount++;
					// Inactive contracts keep plain sums split by asset class. Active contracts
					// keep balance-weighted sums.
					if (!activeFlg) {
						// contract  is not active
						if(Constants.ASSET_ALLOCATION_FUNDS.contains(contractFund.getAssetClass())){
							countOfAAFunds++;
							totalAA_AMC = totalAA_AMC.add(fundVO.getAmc() != null ? fundVO.getAmc() : BigDecimal.valueOf(0));
							totalAA_FER = totalAA_FER.add(fundVO.getFer() != null ? fundVO.getFer() : BigDecimal.valueOf(0));
							totalAA_SSF = totalAA_SSF.add(fundVO.getSsf() != null ? fundVO.getSsf() : BigDecimal.valueOf(0));
							// Going through Float.toString keeps the float's printed digits. For
							// example, 0.1F gives 0.1, not its longer binary expansion. A null URU
							// value counts as zero.
							totalAA_URU = totalAA_URU.add(uruValue != null ? new BigDecimal(Float.toString(uruValue)) : BigDecimal.valueOf(0));
							totalAA_JhRevenue = totalAA_JhRevenue.add((fundFee != null && fundFee.getJhRate() != null) ? fundFee.getJhRate() : BigDecimal.valueOf(0));

						} else {
							countOfNonAAFunds++;
							totalNonAA_AMC = totalNonAA_AMC.add(fundVO.getAmc() != null ? fundVO.getAmc() : BigDecimal.valueOf(0));
							totalNonAA_FER = totalNonAA_FER.add(fundVO.getFer() != null ? fundVO.getFer() : BigDecimal.valueOf(0));
							totalNonAA_SSF = totalNonAA_SSF.add(fundVO.getSsf() != null ? fundVO.getSsf() : BigDecimal.valueOf(0));
							totalNonAA_URU = totalNonAA_URU.add(uruValue != null ? new BigDecimal(Float.toString(uruValue)) : BigDecimal.valueOf(0));
							totalNonAA_JhRevenue = totalNonAA_JhRevenue.add((fundFee != null && fundFee.getJhRate() != null) ? fundFee.getJhRate() : BigDecimal.valueOf(0));
						}
					} else {	
						// contract is active
						accountBalance = accountBalancesByFund.get(contractFund.getFundId());
						if (accountBalance == null) {
							accountBalance = new BigDecimal(0);
						}
						if (accountBalance.compareTo(new BigDecimal(0)) > 0) {
							fundVO.setFundHasAssets(true);
						}
	
						// Calculate averages
						totalAccountBalance = totalAccountBalance.add(accountBalance);
						totalAMC = totalAMC.add(fundVO.getAmc() != null ? fundVO.getAmc().multiply(accountBalance) : BigDecimal.valueOf(0));
						totalFER = totalFER.add(fundVO.getFer() != null ? fundVO.getFer().multiply(accountBalance) : BigDecimal.valueOf(0));
						totalSSF = totalSSF.add(fundVO.getSsf() != null ? fundVO.getSsf().multiply(accountBalance) : BigDecimal.valueOf(0));
						totalURU = totalURU.add(uruValue != null ? new BigDecimal(Float.toString(uruValue)).multiply(accountBalance) : BigDecimal.valueOf(0));
						// JH rate total; the AMC total is subtracted after the loop
						totalFundRevenue = totalFundRevenue.add((fundFee != null && fundFee.getJhRate() != null) ? fundFee.getJhRate().multiply(accountBalance) : BigDecimal.valueOf(0));
					}	
				}
			}
				int investGrpId = contractFund.getInvestmentGroup();
				group = investmentGroups.get(investGrpId); 

				groupFunds = funds.get(group);

				if (groupFunds == null) {
					groupFunds = new ArrayList<FundFeeVO>();
					funds.put(group, groupFunds);
				}
				groupFunds.add(fundVO);

				// Add footnotes for the fund
				fundVO.setFootNoteMarkers(FeeUtil.getFootnoteMarkers(contractFund.getFundId(),
						footnotes));

				// Cached change flags take precedence. The expense-ratio check below runs only for
				// funds absent from the change cache.
				if (endorsementFlg) {
					FundChangeData fndChangeData = FeeUtil.isFundModified(contractFund.getFundCd(), modifiedFunds);
					if (fndChangeData != null) {
							fundVO.setFundfeeChanged(fndChangeData.isFundFeeChanged());
							fundVO.setRedemptionFeeChanged(fndChangeData.isRedemptionFeeChanged());
					} else {
						// StringUtils.contains is a substring test on the business parameter
						// strings, and it is false when either argument is null.
						if (StringUtils.contains(OLD_FUND_LIST, contractFund.getFundId()) && StringUtils.contains(CLASSIC_RATETYPE_LIST, contractFund.getRatetype())) {
							Date prevFeeEffectiveDate = selectPreviousFeeEffectiveDate(feeEffectiveDate);
							BigDecimal currentExpRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), feeEffectiveDate);
							BigDecimal previousExpRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), prevFeeEffectiveDate);
							// The fee counts as changed only when both ratios exist and differ.
							// Equal values of different scale, such as 0.50 and 0.5, count as
							// unchanged because compareTo is used.
							if (currentExpRatio != null && previousExpRatio != null && currentExpRatio.compareTo(previousExpRatio) != 0) {
								fundVO.setFundfeeChanged(true);
							}
						}
					}
				}			
			}

		// Set values in contract details
		contractDetails.setNumberOfFundsSelected(fundsSelected);
		contractDetails.setNumberOfUnitisedFundsSelected(unitizedFundCount);

		// Average rates weighted by the account balances of the funds
		if (contractFee != null && totalAccountBalance.compareTo(new BigDecimal(0)) > 0) {
			contractFee.setUnroundedAverageAmcRate(totalAMC.divide(totalAccountBalance,
					6, RoundingMode.DOWN));
			// contractDetails receives only the unrounded rates. The rounded ones go on
			// contractFee.
			contractDetails.setUnroundedAverageAmcRate(totalAMC.divide(totalAccountBalance,
					6, RoundingMode.DOWN));
			// setScale's int 2 is the legacy BigDecimal.ROUND_CEILING, so the rounded rate rounds
			// up to the scale of the summed total. For example, 0.123401 at scale 4 becomes
			// 0.1235. The same holds for the FER, SSF and URU rates below.
			contractFee.setAverageAmcRate(contractFee.getUnroundedAverageAmcRate().setScale(
					totalAMC.scale(), 2));
			contractFee.setUnroundedAverageFerRate(totalFER.divide(totalAccountBalance, 6,
					RoundingMode.DOWN));
			contractDetails.setUnroundedAverageFerRate(totalFER.divide(totalAccountBalance, 6,
					RoundingMode.DOWN));
			contractFee.setAverageFerRate(contractFee.getUnroundedAverageFerRate().setScale(
					totalFER.scale(), 2));
			contractFee.setUnroundedAverageSsfRate(totalSSF.divide(totalAccountBalance, 6,
					RoundingMode.DOWN));
			contractDetails.setUnroundedAverageSsfRate(totalSSF.divide(totalAccountBalance,6,
					RoundingMode.DOWN));
			contractFee.setAverageSsfRate(contractFee.getUnroundedAverageSsfRate().setScale(
					totalSSF.scale(), 2));
			contractFee.setUnroundedAverageUruRate(totalURU.divide(totalAccountBalance, 6, RoundingMode.DOWN));
			contractDetails.setUnroundedAverageUruRate(totalURU.divide(totalAccountBalance, 6, RoundingMode.DOWN));
			contractFee.setAverageUruRate(contractFee.getUnroundedAverageUruRate().setScale(totalURU.scale(), 2));
			// JH revenue is the JH rate total less the AMC total, and it is set only when
			// positive. For example, (3000 - 1000) / 100000 = 0.020000.
			totalFundRevenue = totalFundRevenue.subtract(totalAMC);
			if (totalFundRevenue.signum() > 0) {
				contractFee.setUnroundedAverageJhRevenue(totalFundRevenue.divide(totalAccountBalance, 6,
						RoundingMode.DOWN));
				
				
				contractDetails.setUnroundedAverageJhRevenue(totalFundRevenue.divide(totalAccountBalance, 6,
						RoundingMode.DOWN));
				// Runs after the unrounded JH revenue is set on contractFee.
				setRoundedAverageJhRevenue(contractFee,contractClass);
			}
		} else if (contractFee != null	&& ((countOfAAFunds > 0) || (countOfNonAAFunds > 0))) {
			// Inactive contract: plain average over the selected unitized funds
			BigDecimal aaFundsFactor = FeeUtil.getAssetAllocationFundFactorBusinessParam();
			BigDecimal aaAverageFactor = BigDecimal.ZERO;
			BigDecimal nonAAAverageFactor = BigDecimal.ZERO;
			if((countOfAAFunds > 0) && (countOfNonAAFunds > 0)) {
				aaAverageFactor = aaFundsFactor;
				nonAAAverageFactor = BigDecimal.ONE.subtract(aaFundsFactor);
			} else if(countOfAAFunds > 0) {
				aaAverageFactor = BigDecimal.ONE;
			} else if(countOfNonAAFunds > 0) {
				nonAAAverageFactor = BigDecimal.ONE;
			}
			
			BigDecimal averageAmcRate = BigDecimal.ZERO;
			BigDecimal averageFerRate = BigDecimal.ZERO;
			BigDecimal averageeSsfRate = BigDecimal.ZERO;
			BigDecimal averageUruRate = BigDecimal.ZERO;
			BigDecimal averageJhFundRevenue = BigDecimal.ZERO;

			int countOfFundSelected = countOfAAFunds + countOfNonAAFunds;
			// In this branch at least one count is positive, so the division always has a non-zero
			// divisor.
			if(countOfFundSelected > 0) {
				averageAmcRate = averageAmcRate.add((totalAA_AMC.add(totalNonAA_AMC)).divide(BigDecimal.valueOf(countOfFundSelected), 6, RoundingMode.DOWN));
				averageFerRate = averageFerRate.add((totalAA_FER.add(totalNonAA_FER)).divide(BigDecimal.valueOf(countOfFundSelected), 6, RoundingMode.DOWN));
				averageeSsfRate = averageeSsfRate.add((totalAA_SSF.add(totalNonAA_SSF)).divide(BigDecimal.valueOf(countOfFundSelected), 6,RoundingMode.DOWN));
				averageUruRate = averageUruRate.add((totalAA_URU.add(totalNonAA_URU)).divide(BigDecimal.valueOf(countOfFundSelected), 6, RoundingMode.DOWN));
				// Each group's AMC total is taken from its JH total, and the sum is divided by the
				// count of all selected unitized funds.
				averageJhFundRevenue = averageJhFundRevenue.add((totalAA_JhRevenue.subtract(totalAA_AMC)
								.add(totalNonAA_JhRevenue.subtract(totalNonAA_AMC))).divide(BigDecimal.valueOf(countOfFundSelected),6, RoundingMode.DOWN));
			}
			
			contractFee.setUnroundedAverageAmcRate(averageAmcRate);
			// This scale comes from the AA totals even when only non-AA funds were counted.
			// Rounding mode 2 is ROUND_CEILING.
			contractFee.setAverageAmcRate(averageAmcRate.setScale(totalAA_AMC.scale(), 2));
			contractFee.setUnroundedAverageFerRate(averageFerRate);
			contractDetails.setUnroundedAverageFerRate(averageFerRate);
			contractFee.setAverageFerRate(averageFerRate.setScale(totalAA_FER.scale(),2));
			contractFee.setUnroundedAverageSsfRate(averageeSsfRate);
			contractFee.setAverageSsfRate(averageeSsfRate.setScale(totalAA_SSF.scale(),2));
			contractFee.setUnroundedAverageUruRate(averageUruRate);
			contractDetails.setUnroundedAverageUruRate(averageUruRate);
			contractFee.setAverageUruRate(averageUruRate.setScale(totalAA_URU.scale(),2));
			if (averageJhFundRevenue.signum() > 0) {
				contractFee.setUnroundedAverageJhRevenue(averageJhFundRevenue);
				contractDetails.setUnroundedAverageJhRevenue(averageJhFundRevenue);
				
				setRoundedAverageJhRevenue(contractFee, contractClass);					
				}
			}
		
		return funds;
	}

}
