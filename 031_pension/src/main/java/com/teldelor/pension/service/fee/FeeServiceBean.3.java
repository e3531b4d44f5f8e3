package com.teldelor.pension.service.fee;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.cache.ClassTypeTable;
import com.teldelor.pension.service.fee.cache.FundFeeChangeCache;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.util.FeeServiceProperties;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.service.fee.valueobject.FundChangeData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FeeServiceBean implements SessionBean {
    private final static Logger logger = Logger.getLogger(FeeServiceBean.class);

	public ContractFee calculateSimpleAverageAMCAndFERRate(int contractId, Date asOfDate, ContractClass contractClass, ContractDetails contractDetails, boolean selectedFunds) throws SystemException {
		//declaration
		Date feeEffectiveDate = null;
		ContractFee contractFee = new ContractFee();
		
		Map<String, Map<String, BigDecimal>> asOfDateAmcFundsMap = null;
		Map<String, BigDecimal> asOfDateFERFundsMap = null;
		String oldFundList = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
		String classicsRatetypeList = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
		
		//Contract Fund information
		List<ContractFund> contractFunds = ContractDataDao.getAvailableOrSelectedFundsByContract(contractId, asOfDate, selectedFunds);
		
		// SSF Rate Information
		List<ClassType> ssfFeeList = ClassTypeTable.getInstance().getSsfRates(asOfDate);
		ClassType ssfFee = FeeUtil.getSsfFee(ssfFeeList, contractClass);
		
		List<FundFee> fundFees;
		// Fee effective date
		feeEffectiveDate = FundFeeDao
							.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);

		fundFees = FundFeeTable.getInstance().get(feeEffectiveDate);
		
		
		Date feeStartDate = null;
		Date feeEndDate = null;		
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		
		String startDate = FeeServiceProperties.get("amc.fee.start.date");
		String endDate = FeeServiceProperties.get("amc.fee.end.date");
		
		// Both fee window dates must be present and in yyyy-MM-dd form, or the calculation stops
		// with a SystemException.
		if(StringUtils.isNotBlank(startDate)
				&& StringUtils.isNotBlank(endDate)) {
				try {
					feeStartDate = (Date) formatter.parse(startDate);
					feeEndDate = (Date) formatter.parse(endDate);
				} 
				catch (ParseException e) {
					throw new SystemException(
								e,
								"Exception Occured while parsing startDate: "
										+ feeStartDate + " & endDate: "
										+ feeEndDate + " as part of calculateSimpleAverageAMCAndFERRate");
				}
		} else {
			throw new SystemException(
					"Exception Occured while retriving FeeStartDate: "
							+ startDate + " & FeeEndDate: "
							+ endDate + " as part of calculateSimpleAverageAMCAndFERRate");
		}
		
		boolean includeAsofDateFee = false;
		// The as-of-date AMC and FER maps are loaded only when the fee effective date falls
		// exactly on the configured start or end date. Otherwise they stay null, and the
		// includeAsofDateFee checks below keep them from being read.
		if (feeEffectiveDate.compareTo(feeStartDate)==0 || feeEffectiveDate.compareTo(feeEndDate)==0) {
			Calendar asOfCalenderDate = Calendar.getInstance();
		    asOfCalenderDate.setTime(asOfDate);
		    asOfDateAmcFundsMap = FundFeeDao.getAMCFundAsOfDate (new java.sql.Date(feeEffectiveDate.getTime()));
		    asOfDateFERFundsMap = FundFeeDao.getFERFundAsOfDate (feeEffectiveDate);
			includeAsofDateFee = true;
		}

		List<String> jhiFundsList = null;
		try {
			jhiFundsList = FundFeeDao.getJHIFunds();
		}
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getJHIFunds method Failed" + e.getMessage());
		}

		List<String> svpFundsList = null;
		try {
			svpFundsList = FundFeeDao.getSVPFunds();
		} 
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getSVPFunds method Failed" + e.getMessage());
		}

		Map<String, Float> fundClassTypes = null;
		try {
			fundClassTypes = FundFeeDao.getFundClassTypes();
		}
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getFundClassTypes method Failed" + e.getMessage());
		}	
		
		List<String> svgifFundsList = null;
		try {
			svgifFundsList = FundFeeDao.getSVGIFFundList();
		} 
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getSVGIFFundList method Failed" + e.getMessage());
		}	
				
		// Exclude SVGIF Funds from contractFunds
		if (svgifFundsList != null) {
		  List<ContractFund> coveredFunds = new ArrayList<ContractFund>();
		  for (ContractFund contractFund : contractFunds) {
			String fundId = contractFund.getFundId();
			// Fund ids are trimmed before the SVGIF lookup. A null SVGIF list leaves every fund
			// in.
			if (!svgifFundsList.contains(StringUtils.trimToEmpty(fundId))) {
				coveredFunds.add(contractFund);
			}
		  }
		  contractFunds = coveredFunds;
		}
		
		BigDecimal totalAMC = BigDecimal.ZERO;
		BigDecimal totalFER = BigDecimal.ZERO;
		BigDecimal ferRate = BigDecimal.ZERO;
		BigDecimal amcRate = BigDecimal.ZERO;
		BigDecimal totalRevenuePlanCost = BigDecimal.ZERO;
		
		Float uruRate = 0f;
		BigDecimal totalURU = BigDecimal.ZERO;
		BigDecimal totalJhRevenue = BigDecimal.ZERO;
		BigDecimal totalJHFundRevenue = BigDecimal.ZERO;
		int numberOfUnitizedFund = 0;
		String companyCode = "";

		List<BigDecimal> totalRevenuePlanCostList = new ArrayList<BigDecimal>();
		
		// Without caller details, the company code and rate type are read from the contract.
		// Details passed in by the caller are modified in place.
		if (contractDetails == null) {
			contractDetails = new ContractDetails();
			companyCode = ContractDataDao.getContractDetails(contractId)
					.getCompanyCode();
			contractDetails.setCompanyCode(companyCode);
			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId,
					asOfDate));
		} else {
			companyCode = contractDetails.getCompanyCode();
		}
		// Loop thru each contract fund to get the AMC and FER rates
		boolean fundEffectiveAsOfReportDate = true;
		for (ContractFund contractFund : contractFunds) { 
			fundEffectiveAsOfReportDate = true;
			FundFee fundFee = FeeUtil.getFundFee(fundFees, contractFund.getFundCd());				
			FundFeeVO fundFeeVO = getFundFeeVO(contractFund, fundFee, ssfFee, feeEffectiveDate, companyCode,  oldFundList, classicsRatetypeList);
			// A fund whose sub-account began after the fee effective date is flagged and left out
			// of every total and of the average count.
			if (contractFund.getSubAccountInceptionDate().after(feeEffectiveDate)){
				fundEffectiveAsOfReportDate = false;
			}
			fundFeeVO.setFundEffectiveAsOfReportDate(fundEffectiveAsOfReportDate);
			String rateType = contractFund.getRatetype();
			if (contractFund.isSelectedFund()) {
				fundFeeVO.setSelectedFund(true);
				// Check if the fund is a Unitized Fund
				if ("UF".equals(contractFund.getFundType()) && fundEffectiveAsOfReportDate) {
					numberOfUnitizedFund++;
					
					// If the as-of-date map is empty, the rate falls back to the one computed in
					// getFundFeeVO.
					if (includeAsofDateFee && !asOfDateAmcFundsMap.isEmpty() ){
						Map<String, BigDecimal> asofDateFeeValue = new HashMap<String, BigDecimal>();
						BigDecimal asOfDateFee = BigDecimal.ZERO;
						// The AMC map is keyed by fund id, but the FER map below is keyed by fund
						// code. A fund missing from either map ends up with a null rate, which is
						// added to the totals as zero.
						asofDateFeeValue = asOfDateAmcFundsMap.get(contractFund.getFundId());
						if (asofDateFeeValue != null) {
							asOfDateFee = asofDateFeeValue.get("AMC");					
						}
						amcRate = asOfDateFee;
					} else {	
						amcRate =  fundFeeVO.getAmc();				
					}			
					totalAMC = totalAMC.add((amcRate != null  ? amcRate : BigDecimal.ZERO));
					
					if (includeAsofDateFee && !asOfDateFERFundsMap.isEmpty()){
						ferRate = asOfDateFERFundsMap.get(contractFund.getFundCd());
					}else {
						ferRate = fundFeeVO.getFer();
					}				
					totalFER = totalFER.add((ferRate != null ? ferRate
							: BigDecimal.ZERO));

					uruRate = (contractDetails.getContractClass() != null ? fundClassTypes.get(contractDetails.getContractClass()
							.getClassId()) : Float.valueOf(0));
					
					// The JHI and SVP indicators are fetched again for every unitized fund and
					// overwrite any values on a caller-supplied contractDetails.
					contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
					contractDetails.setSvpIndicator(ContractDataDao.getSvpIndicatorFlg(contractId, asOfDate));
					// The JHI and SVP overrides replace the class-based URU rate. When both apply,
					// the SVP value wins because it is set last.
					if (contractDetails.isJhiIndicator() && jhiFundsList.contains(contractFund.getFundId())) {
						uruRate = fundClassTypes.get("CX0");
					}
					if (contractDetails.isSvpIndicator() && svpFundsList.contains(contractFund.getFundId())) {
						if (rateType.equals("CY1")) {
							uruRate = fundClassTypes.get("CY1");
						}
						else {
							uruRate = fundClassTypes.get("CY2");
						}
					}
					fundFeeVO.setUruValue(uruRate);
					// Float.toString keeps the short decimal form. For example, 0.1f becomes 0.1
					// here, whereas new BigDecimal(0.1f) would give 0.100000001490116....
					totalURU = totalURU.add((uruRate != null ? new BigDecimal(
							Float.toString(uruRate)) : BigDecimal.ZERO));
						
					totalJHFundRevenue = totalJHFundRevenue.add((fundFeeVO.getJhRate() != null ? fundFeeVO.getJhRate()
							: BigDecimal.ZERO));	
					totalJhRevenue = totalJhRevenue.add((fundFeeVO.getJhRevenue() != null ? fundFeeVO.getJhRevenue()
							: BigDecimal.ZERO));
					totalRevenuePlanCost = (fundFeeVO.getTotalRevenueUsedTowardsPlanCosts() != null ? fundFeeVO.getTotalRevenueUsedTowardsPlanCosts(): BigDecimal.ZERO);
					totalRevenuePlanCostList.add(totalRevenuePlanCost);
				}
			}
			
		}

		contractDetails.setNumberOfUnitisedFundsSelected(numberOfUnitizedFund);

		if (contractFee != null) {
			
			// With no qualifying funds, no averages are set and the returned ContractFee keeps its
			// defaults.
			if(numberOfUnitizedFund > 0){
				// Each average is the total divided by the fund count, rounded to 10 places
				// HALF_UP. For example, a total AMC of 1.00 over 3 funds gives 0.3333333333.
				contractFee.setAverageAmcRate(totalAMC.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setAverageFerRate(totalFER.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setAverageUruRate(totalURU.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setAverageJHRevenue(totalJhRevenue.divide(
					new BigDecimal(Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setJhFundRevenue(totalJHFundRevenue.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				// The plan-cost figure is the largest single fund value, not an average. The list
				// cannot be empty here because every counted fund adds one entry.
				contractFee.setTotalRevenuePlanCost(Collections.max(totalRevenuePlanCostList));
				contractFee.setNumberOfUnitizedFundsSelected(numberOfUnitizedFund);
			}
		}
		
		return contractFee;
	}


	private FundFeeVO getFundFeeVO(ContractFund contractFund, FundFee fundFee,
			ClassType fundClass, Date feeEffectiveDate, String companyCode, String oldFundList, 
			String classicsRatetypeList) throws SystemException {
		BigDecimal amcRate = BigDecimal.valueOf(0);
		// StringUtils.contains is a substring test on the business-parameter strings, so any fund
		// id or rate type appearing inside the list text counts as a match. A null on either side
		// gives false.
		if (StringUtils.contains(oldFundList, contractFund.getFundId()) && StringUtils.contains(classicsRatetypeList, contractFund.getRatetype())) {
			BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), feeEffectiveDate);
			// For these funds, AMC is the expense ratio minus FER, floored at zero. For example,
			// 0.85 − 0.60 gives 0.25, and 0.85 − 0.90 gives 0.
			amcRate = expenseRatio.subtract(fundFee != null && fundFee.getFerRate() != null ? fundFee.getFerRate() : BigDecimal.valueOf(0));
			if (amcRate.compareTo(BigDecimal.valueOf(0)) < 0) {
				amcRate = BigDecimal.valueOf(0);
			}
		} else {	
			amcRate = fundFee == null ? BigDecimal.valueOf(0) : fundFee.getAmcRate(); 
		}
		if (fundFee == null) {

			// Without a fund fee row, the VO carries only identity fields, the AMC and the rate
			// type.
			return new FundFeeVO(contractFund.getFundId(),
					contractFund.getFundName(), contractFund.getFundType(),
					contractFund.getSortNumber(), null, null, null,
					amcRate, null, null, null,
					contractFund.getRatetype());
		} else {
			String fundName;

			// GIFL version 1 and 2 funds keep the contract fund name
			if (FeeUtil.GIFL_VERSION1AND2_FUNDS.contains(contractFund.getFundId())) {
				fundName = contractFund.getFundName();
			} else {
				if (StringUtils.equals("019", companyCode)) {
					fundName = fundFee.getFundNameUsa();
				}
				else {
					fundName = fundFee.getFundNameNy();
				}
			}
			BigDecimal jhFundRevenue = BigDecimal.valueOf(0);
			if (fundFee.getJhRate() == null) {
				jhFundRevenue = BigDecimal.valueOf(0);
			} else {
				// JH fund revenue is the JH rate minus AMC; for example, 0.50 − 0.25 gives 0.25. A
				// null JH rate gives zero.
				jhFundRevenue = jhFundRevenue.add(fundFee.getJhRate()).subtract(
						amcRate == null ? BigDecimal.valueOf(0) : amcRate);
			}
			
			return new FundFeeVO(contractFund.getFundId(), 
				fundName, contractFund.getFundType(),
				contractFund.getSortNumber(), 
				fundFee.getUnderlyingFundName(), 
				fundFee.getFerRate(),
				jhFundRevenue, 
				amcRate,
				fundClass.getSalesAndServiceFeePct(), 
				fundFee.getTradingRate(),				
				fundFee.getJhRate(),	
				contractFund.getRatetype(),
				fundFee.getFundFamilyCatCode());
		}
	}
	
	public List<Date> selectFeeEffectiveDates(Date minThresholdDate) throws SystemException {
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		List<Date> dates = FundFeeDao.selectEffectiveDatesFromFundFeeHistory(minThresholdDate);
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		return dates;
	}
	/**
	 * This runs the same query as selectFeeEffectiveDates.
	 */
	public List<Date> selectDatesForInvestmentCostPage(Date minThresholdDate) throws SystemException {
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		List<Date> dates = FundFeeDao.selectEffectiveDatesFromFundFeeHistory(minThresholdDate);
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		return dates;
	}

	
	public Date selectCurrentFeeEffectiveDate() throws SystemException {
	    if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectCurrentFeeEffectiveDate");
		}
		
		Date date = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory();

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectCurrentFeeEffectiveDate");
		}
		
		return date;
	}
	public Date selectPreviousFeeEffectiveDate(Date currentFundFeeEffectiveDate)
			throws SystemException {
	    if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectPreviousFeeEffectiveDate");
		}
		Date date = FundFeeDao.selectPreviousMaxEffectiveDateFromFundFeeHistory(currentFundFeeEffectiveDate);

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectPreviousFeeEffectiveDate");
		}
		
		return date;
	}
	
	/**
	 * Only selected funds are checked. The first fund found in the change cache, or with a
	 * differing expense ratio, ends the search with true.
	 */
	public boolean isContractFundFeeDataChanged(int contractId, Date currentAsOfDate, Date previousAsOfdate) throws SystemException {
		boolean isContractFundFeeDataChanged = false;
		FundChangeData fundChangeData =null;
		List<ContractFund> funds = ContractDataDao.getAvailableOrSelectedFundsByContract(contractId, currentAsOfDate, true);
		List<FundChangeData> modifiedList = FundFeeChangeCache.getInstance().getModifiedFunds(currentAsOfDate, previousAsOfdate);
		String oldFundList = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
		String classicsRatetypeList = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
		
		for (ContractFund fundData : funds) {		
			fundChangeData=FeeUtil.isFundModified(fundData.getFundCd(),modifiedList); 
			if (fundChangeData != null) {
				 isContractFundFeeDataChanged = true;
				 break;
				
			}
			
			if (StringUtils.contains(oldFundList, fundData.getFundId()) && StringUtils.contains(classicsRatetypeList, fundData.getRatetype())) {
				BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(fundData.getFundId(), fundData.getRatetype(), currentAsOfDate);
				BigDecimal prevExpenseRatio = FundFeeDao.getExpenseRatio(fundData.getFundId(), fundData.getRatetype(), previousAsOfdate);
				// compareTo ignores scale, so 0.50 and 0.5 count as unchanged. A null ratio on
				// either date is never treated as a change.
				if (expenseRatio != null && prevExpenseRatio != null && expenseRatio.compareTo(prevExpenseRatio) != 0) {
					 isContractFundFeeDataChanged = true;
					 break;
				}
			}
		}
		return isContractFundFeeDataChanged;
		
	}
}
