package com.teldelor.pension.service.fee;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fee.cache.ClassTypeTable;
import com.teldelor.pension.service.fee.cache.FundFeeChangeCache;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.cache.FundFootNotesTable;
import com.teldelor.pension.service.fee.cache.InvestmentGroupTable;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.helper.FeeServiceBeanHelper;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.FeeDiscolsureReportProperties;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FundChangeData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fee.valueobject.Macpac;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.util.ArrayUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class FeeServiceBean implements SessionBean {
    
	private static final Logger logger = Logger.getLogger(FeeServiceBean.class);
          
    public Map<String, List<FundFeeVO>> getClassicsFundDisclosureItems(Date currentAsOfDate, Date previousAsOfdate) throws SystemException {
    	FundChangeData fundChangeData = null;
    	FundFeeVO fundFeeVO = null;
    	List<FundFeeVO> groupFunds = new ArrayList<FundFeeVO>();
    	
    	List<FundChangeData> modifiedList = FundFeeChangeCache.getInstance().getModifiedFunds(currentAsOfDate, previousAsOfdate);
    	List<FundFee> fundFees = FundFeeTable.getInstance().get(currentAsOfDate);
    	String[] classicsFundList = StringUtils.split(FeeDiscolsureReportProperties.get("classicsFundList"), ",");
        String[] classicsRatetypeList = StringUtils.split(EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST"), ",");
        // TreeMap returns the rate-type groups sorted by key. If no fund changed, the map is
        // empty.
        Map<String, List<FundFeeVO>> funds = new TreeMap<String, List<FundFeeVO>>();

    	// Only funds from the classicsFundList property are considered. StringUtils.split drops
    	// empty entries between commas.
    	List<ContractFund> contractFunds = ContractDataDao.getClassicsFundData(currentAsOfDate, Arrays.asList(classicsFundList));
    	for(ContractFund contractFund : contractFunds) {
    		boolean isContractFundFeeDataChanged = false;
    		// Changes recorded in the cache between the two dates take priority over the expense
    		// ratio comparison below.
    		fundChangeData = FeeUtil.isFundModified(contractFund.getFundCd(), modifiedList);
    		
    		if(fundChangeData != null) {
    			isContractFundFeeDataChanged = true;
    		} else if(Arrays.asList(classicsRatetypeList).contains(contractFund.getRatetype())) {
    			BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), currentAsOfDate);
        		BigDecimal prevExpenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), previousAsOfdate);
        		// A missing ratio on either date counts as no change. compareTo ignores scale, so
        		// 0.50 and 0.5 are equal and do not flag the fund.
        		if(null != expenseRatio && null != prevExpenseRatio && expenseRatio.compareTo(prevExpenseRatio) != 0) {
        			isContractFundFeeDataChanged = true;
        		}
    		}
    			
            // Being on the modified list is not enough. A fund is reported only when its rate type
            // is also in CLASSIC_RATE_TYPE_LIST.
            if(isContractFundFeeDataChanged && Arrays.asList(classicsRatetypeList).contains(contractFund.getRatetype())) {
            		
                FundFee fundFee = FeeUtil.getFundFee(fundFees, contractFund.getFundCd());
                fundFeeVO = getClassicsFundFeeVO(contractFund, fundFee, currentAsOfDate);
                
                // group the changed funds by their rate type
                String rateType = contractFund.getRatetype();
    			groupFunds = funds.get(rateType);
    			if(groupFunds == null){
    				groupFunds = new ArrayList<FundFeeVO>();
    				funds.put(rateType, groupFunds);
    			}
    			groupFunds.add(fundFeeVO);
    		}
    	}
    	
    	return funds;
	}
    
    private FundFeeVO getClassicsFundFeeVO(ContractFund contractFund, FundFee fundFee, Date feeEffectiveDate) throws SystemException {
    	BigDecimal amcRate = BigDecimal.valueOf(0);

        BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), feeEffectiveDate);
        // The AMC rate is the expense ratio less the FER rate, with a missing FER counted as zero.
        // For example, 1.20 - 0.85 gives 0.35.
        amcRate = expenseRatio.subtract(fundFee != null && fundFee.getFerRate() != null ? fundFee.getFerRate() : BigDecimal.valueOf(0));
        // The AMC rate is floored at zero. For example, 1.20 - 1.50 = -0.30 is reported as 0.
        if(amcRate.compareTo(BigDecimal.valueOf(0)) < 0){
        	amcRate = BigDecimal.valueOf(0);
        }
        
    	// Without a fee row, only the AMC rate is filled in and every other fee field stays null.
    	if(fundFee == null) {
            return new FundFeeVO(contractFund.getFundId(), contractFund.getFundName(), contractFund.getFundType(), contractFund.getRatetype(), contractFund.getInvestmentGroup(), contractFund.getSortNumber(),
            						null, null, null, amcRate, null, null, null);
    	}
    	
    	// If JH_RATE is NULL then disclosed value is set to zero and if not null then disclosed value = JH RATE less (AMC rate >>If AMC Rate < = 0 then = 0 ELSE AMC Rate) 
        BigDecimal jhFundRevenue = BigDecimal.valueOf(0);
    	if(fundFee.getJhRate() == null) {
    		jhFundRevenue = BigDecimal.valueOf(0);
    	} else {
    		// This result has no floor. A JH rate of 0.50 with an AMC of 0.35 gives 0.15, but a JH
    		// rate below the AMC gives a negative value.
    		jhFundRevenue = jhFundRevenue.add(fundFee.getJhRate()).subtract(amcRate == null ? BigDecimal.valueOf(0) : amcRate); 
    	}
    	
        return new FundFeeVO(contractFund.getFundId(), contractFund.getFundName(), contractFund.getFundType(), contractFund.getRatetype(), contractFund.getInvestmentGroup(), contractFund.getSortNumber(), 
        						fundFee.getUnderlyingFundName(), fundFee.getFerRate(), jhFundRevenue, amcRate, BigDecimal.valueOf(0), fundFee.getTradingRate(), fundFee.getJhRate());
	}
    
    public List<String> getGIFLVersionsForEffectiveDate(
    		final java.util.Date asOfDate, final boolean getNY)
    		throws SystemException {
    	
    	return FundFeeDao.getGIFLVersionsForEffectiveDate(asOfDate, getNY); 
    	
    }
    
    public GIFLReportDetails getGIFLDisclosureItems(String giflVersion, Date asOfDate, String companyId, ClassType selectedClass) throws SystemException {

    	GIFLReportDetails giflReportDetails = new GIFLReportDetails();
    	// The investment group and footnote tables are read once and then reused for every fund.
    	Map<Integer, InvestmentGroup> investmentGroups = InvestmentGroupTable.getInstance().getAll();
    	InvestmentGroup group = null;				//declare investment group for the fund
    	int fundInvestmentGroupId = 0;
    	Map<String, String> fundFootnotes = FundFootNotesTable.getInstance().getAll();
    	// Fees come from the latest fund fee history date, not from asOfDate. asOfDate only
    	// selects the macpacs, funds and per-fund values.
    	Date effectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory();
    	List<FundFee> fundFees = FundFeeTable.getInstance().get(effectiveDate);
    	giflReportDetails.setEffectiveDate(effectiveDate);
		List<Macpac> macpacs = FundFeeDao.getGIFLMacpacSelectedVersion(giflVersion, asOfDate);
		Map<String, List<ContractFund>> macpacFunds = new LinkedHashMap<String, List<ContractFund>>();
    	String oldFundList = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
        String classicsRatetypeList = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
    	
		for(Macpac macpac : macpacs) {
			List<ContractFund> giflFunds = FundFeeDao.getGIFLFundsBySelectedVersion(macpac.getMacpacCd(), macpac.getMacpacVersion(), asOfDate, companyId);
			// A repeated macpac code replaces the earlier fund list but keeps its first position
			// in the map.
			macpacFunds.put(macpac.getMacpacCd(), giflFunds);
		}
		
		// LinkedHashMap keeps the macpacs in the order the DAO returned them.
		Map<String, List<FundFeeVO>> fundFeeMap = new LinkedHashMap<String, List<FundFeeVO>>();
		for (Map.Entry<String, List<ContractFund>> entry : macpacFunds.entrySet()) {
			String macpacId = entry.getKey();
			List<ContractFund> funds = entry.getValue();
			List<FundFeeVO> fundFeeList = new ArrayList<FundFeeVO>();
	        
			for(ContractFund fund : funds) {
				FundFee fundFee = FeeUtil.getFundFee(fundFees, fund.getFundCd());
				FundFeeVO fundVo = getFundFeeVO(fund, fundFee, selectedClass, asOfDate, companyId, oldFundList, classicsRatetypeList);
				// Footnote markers are looked up by fund id, not by fund code.
				fundVo.setFootNoteMarkers(FeeUtil.getFootnoteMarkers(fund.getFundId(), fundFootnotes));
				fundFeeList.add(fundVo);
				fundInvestmentGroupId = fund.getInvestmentGroup();
			}
			
			fundFeeMap.put(macpacId, fundFeeList);

		}
		
		// This uses the investment group of the last fund seen across all macpacs. With no funds
		// at all, the lookup uses id 0.
		group = investmentGroups.get(fundInvestmentGroupId);
		giflReportDetails.setInvestmentGroup(group);
		giflReportDetails.setFundFee(fundFeeMap);
		return giflReportDetails;
    }
    
    
    
    public List<ClassType> getClassTypes(java.util.Date asOfDate)
    		throws SystemException {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> getClassTypes");
    	}
    	List<ClassType> ssfFeeList = ClassTypeTable.getInstance().getSsfRates(asOfDate);
    	
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit -> getClassTypes");
    	}
    	return ssfFeeList;
    }



	public FeeData getContractFees(final Integer contractId, final java.util.Date asOfDate) throws SystemException {

		FeeData feeData = new FeeData();
		
		try {
			feeData.setContractId(contractId);
			feeData.setAsOfDate(asOfDate);
			
			ContractDetails contractDetails = ContractDataDao.getContractDetails(contractId);
			feeData.setContractDetails(contractDetails);
			
			// The details must be filled in before the fee lookup below, which takes them as
			// input.
			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId, asOfDate));
			contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
			contractDetails.setProposalPricingCharge(ContractDataDao.getPricingChargePCT(contractId));
			contractDetails.setContractStatementType(ContractDataDao.getContractStatementType(contractId));
			contractDetails.setContractStatementTypeBatchDate(ContractDataDao.getContractStatementTypeForBatchDate(contractId, asOfDate));
			
			ContractFee contractFee = ContractFeeDao.getContractFees(contractId, asOfDate, contractDetails);
			feeData.setContractFee(contractFee);
			
			// This runs last because it reads from feeData, which by now holds the details and the
			// fee.
			ContractFeeDao.retriveSupportingDataFromFeeDisclosureTables(feeData);
			
			return feeData;
			
		} catch(Exception exception) {

			logger.error("Problem occurred during getContractFeesAndFunds method call. Input parameters " +
							" are: " + "contractId:" + contractId + ", asOfDate:" + asOfDate, exception);

			throw new SystemException(exception, "Problem occurred during getContractFeesAndFunds method call. Input parameters " +
												" are: "	+
												"contractId:" + contractId + ", asOfDate:" + asOfDate);
		}
	}
    	
	
	public Map<Constants.ContractAdminFeeType, Object> getAdminFees(
			final int contractId, final java.util.Date contractDate,
			final java.util.Set<Constants.ContractAdminFeeType> adminFeeTypes)
			throws SystemException {
		// the helper computes the fees using the data access supplied here
		return new FeeServiceBeanHelper(
				new FeeServiceBeanHelper.ContractFeeDaoInterface() {
					public BigDecimal getContractLevelBalanceForActiveContracts(
							final int contractId) throws SystemException {
						return ContractFeeDao
								.getContractLevelBalanceForActiveContracts(contractId);
					}

					public ContractFee getContractFees(
							final int contractId,
							final java.util.Date contractDate,
							ContractDetails contractDetails)
							throws SystemException {
						try {
							return ContractFeeDao.getContractFees(contractId,
									contractDate, contractDetails);
						} catch (ContractNotApplicableExeption cnae) {
							throw new SystemException(cnae, cnae.getMessage());
						}
					}

					
					public String getContractStatementType(
							final int contractId,
							final java.util.Date asOfDate)
							throws SystemException {
						// Surrounding padding is trimmed so callers can compare the type directly.
						return ContractDataDao
								.getContractStatementType(contractId, asOfDate).trim();
					}

					public String getContractStatus(int contractId)
							throws SystemException {
						// Only the status code field is requested, and it is returned as a String.
						return (String) ContractServiceDelegate.getInstance()
								.getContractDetail(
										contractId,
										ArrayUtility
												.toUnsortedSet(new ContractDetail[] {ContractDetail.CONTRACT_STATUS_CODE}))
								.get(ContractDetail.CONTRACT_STATUS_CODE);
					}

					public BigDecimal getBasicOffsetCharge(int contractId)
							throws SystemException {
						return ContractFeeDao.getBasicOffsetCharge(contractId);
					}

					public BigDecimal getMonthlyBasicAssetCharge(int contractId)
							throws SystemException {
						return ContractFeeDao
								.getMonthlyBasicAssetCharge(contractId);
					}

					public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
							Integer contractId,
							java.util.Date asOfDate,
							java.util.Set<Constants.SENDServiceItem> SENDServiceItems)
							throws SystemException {
						return new FeeUtil().getSENDServiceDetails(null,
								contractId, asOfDate,
								SENDServiceItems);
					}
					
					public BigDecimal getRiaFlatFeePerHead(int contractId, Date asOfDate) throws SystemException {
						BigDecimal riaFlatFeePerHead = BigDecimal.ZERO;
						List<RiaFeeDetails> riaFeeDetails = ContractFeeDao.getRiaBandFees(contractId, asOfDate);
						
						for (RiaFeeDetails riaBandfee : riaFeeDetails) {
							// The fee code match ignores case. If several CD bands exist, the last
							// one wins, and with none the fee stays zero.
							if(Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())){
								riaFlatFeePerHead = riaBandfee.getMonthlyFeeAmount();
							}
						}
						
						return riaFlatFeePerHead;
					}
					
				}).getAdminFees(contractId, contractDate, adminFeeTypes);

	}
   
}
