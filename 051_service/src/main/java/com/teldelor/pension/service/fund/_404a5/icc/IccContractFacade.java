/*
 * Declares what ICC document generation reads for one contract: fund and rate-type lists, the
 * contract id, a fund DAO, GIFL version and fee, the common data context, class information by
 * key, contract class info as of a date, and per-fund performance and fee tables. Nested types
 * carry the GIFL data, the table data and the fund data kinds together with their codes.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IccContractFacade {
	
	public String getOldFundList() throws SystemException;
	
	public String getClassicRateTypeList() throws SystemException;
	
	public int getContractId();
	
	public FundDaoInterface getFundDaoInstance() throws SystemException;
	
	public GiflInfo getGiflInformation() throws SystemException;
	
	/**
	 * Takes the period bounds, a general as-of date, a separate MPI as-of date, the contract
	 * detail and the fund DAO to query, and returns the resulting tables together in one
	 * IccTableData.
	 */
	public IccTableData getIccTableData(Date fromDate, Date toDate, Date asOfDate, Date MPIasOfDate, DataContextInterface.BasicContractDetail contractDetail, FundDaoInterface fundDaoInstance) throws SystemException;

	public CommonDataContext getCommonDataContext() throws SystemException;

	public Map<String, ClassInformation> getAllClassInformation() throws SystemException;
	
	public ContractClassInfo getContractClassInfo(Date asOfDate) throws ContractNotExistException, SystemException;
	
	public static interface GiflInfo {
		
		GiflVersion getVersion();
		
		BigDecimal getFee();
		
	}
	
	/**
	 * Variable-investment and fee rows are fetched per InvestmentType, while guaranteed-account
	 * rows come back as one list. The boolean methods report whether each special fund kind is
	 * included.
	 */
	public static interface IccTableData {
		
		List<DataContextInterface.VariableInvestmentPerformanceData> getVariableInvestmentPerformanceData(InvestmentType investmentType);
		
		List<DataContextInterface.GuaranteedAccountPerformanceData> getGuaranteedAccountPerformanceData();
		
		List<DataContextInterface.FeesData> getFeesData(InvestmentType investmentType);
		
		int getFundCount();
		
		boolean isPersonalBrokerageAccountIncluded();
		
		boolean isStableValueFundIncluded();
		
		boolean isMoneyMarketFundIncluded();
		
		boolean isLifeCycleIncluded();
		
	}

	public static enum FundDataSet {

		FUND_RATES_OF_RETURN("ROR"),
		MARKET_INDEX_PERFORMANCE("MKP"),
		MARKET_INDEX_PERFORMANCE_SINCE_INCEPTION("MIP"),
		AIC_EXPENSE_RATIO("AIC"),
		FUND_HISTORY("FNH");

		/**
		 * Public final three-letter code carried by each constant, set once through the
		 * constructor.
		 */
		public final String dbCode;

		FundDataSet(String dbCode) {
			this.dbCode = dbCode;
		}

	}
	
}
