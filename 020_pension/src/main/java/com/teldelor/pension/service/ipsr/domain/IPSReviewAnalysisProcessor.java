/*
 * Runs an investment policy statement review for one contract by ranking its analyzed funds over
 * recent quarter ends, grading each monitored one, and proposing replacement or addition fund
 * instructions. gatherDataForAnaysis loads the IPS criteria, contract funds, quarter-end dates,
 * threshold and current rankings into instance fields. doAnalysis grades the funds from those
 * fields, and createFundInstructions ranks candidate funds in the affected asset classes. The
 * public entry points run these three steps in that order, because each step reads fields filled
 * by the one before. The full review then writes indicators and results through the DAOs, while
 * the interim review only hands the results back to the caller.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.FundEvaluationEngineDelegate;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.input.Measurement;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementDAO;
import com.teldelor.pension.service.contract.valueobject.AnalysisResultsVO;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.valueobject.ContractFunds;
import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * This class acts as a business service handler.It contains the business logic
 * that is required to do analyze the Funds during IPS Review requests
 */
public class IPSReviewAnalysisProcessor {

	private static final String LIFE_CYCLE_ASSET_CLASS = "LCF";

	private static final String LIFE_STYLE_ASSET_CLASS = "LSF";

	private static final String SECTOR = "SEC";

	/**
	 * Fund family category codes that are left out of HQS candidate lists; a selected SVF fund in
	 * HQS also makes isHQSAssetClassAvailable drop HQS from the candidate search.
	 */
	private static final String STABLE_VALUE_FUND = "SVF";

	private static final String MONEY_MARKET_FUND = "MMF";

	private static final String HQS_ASSET_CLASS = "HQS";

	/**
	 * Positions in the newest-first order of quarter-end dates, used by the switch in
	 * populateAnalysisResultMap to pick which rank field to set.
	 */
	private static final int LATEST_QUARTER_END = 1;

	private static final int SECOND_QUARTER_END = 2;

	private static final int THIRD_QUARTER_END = 3;

	private static final int FOURTH_QUARTER_END = 4;

	/**
	 * Percentile boundary read from the business parameters: analyzed-fund ranks at or below it
	 * count as underperforming, and top-ranked funds at or above it qualify as replacements.
	 */
	private BigDecimal thresholdRank = null;

	/**
	 * Graded results in the order doAnalysis visits analyzedFunds; saved by save or copied out by
	 * doInterimReview.
	 */
	private List<AnalysisResultsVO> analysisResultsVOList = new ArrayList<AnalysisResultsVO>();

	/**
	 * Replaced in createFundInstructions only when there are candidate funds; otherwise it stays
	 * empty.
	 */
	private List<FundInstruction> fundInstructionList = new ArrayList<FundInstruction>();

	private Logger logger = Logger
			.getLogger(IPSReviewAnalysisProcessor.class);
	
	/**
	 * Fund id to ranking result, filled by populateAnalysisResultMap for every fund the engine
	 * ranked; a key here is one of the conditions for a fund to be monitored.
	 */
	private Map <String,AnalysisResultsVO>analysisResultMap= new HashMap<String,AnalysisResultsVO>();

	/**
	 * Asset class to the ids of funds graded "FR"; its keys choose which asset classes get
	 * searched for replacements.
	 */
	private Map<String, List<String>> warningAssetClassMap = new HashMap<String, List<String>>();

	/**
	 * Asset class to the contract funds in it, built from contractFundMap by
	 * groupContractFundsBasedOnAssetClass.
	 */
	private HashMap<String, List<ContractFunds>> contractFundsMap = new HashMap<String, List<ContractFunds>>();

	/**
	 * Fund ids from the closure and replacement details; these are never offered as candidate
	 * funds.
	 */
	private List<String> mergeFundList = new ArrayList<String>();

	private InvestmentPolicyStatementVO investmentPolicyStatementVO = null;
	
	private RankingCriteria rankingCriteria = null;
	
	private Date fundMetricsAsOfDate = null;
	
	/**
	 * Holds the same ContractFunds objects as contractFundsMap, so the analyzed flag set during
	 * grouping is visible through both maps.
	 */
	private HashMap<String,ContractFunds> contractFundMap = new HashMap<String,ContractFunds>();
	
	private List<String> topRankedFundSelectedForAnalyzedList = new ArrayList<String>(); //Fund List for which Selected Indicator = A
	
	/**
	 * The quarter-end dates passed to the ranking engine, computed from fundMetricsAsOfDate.
	 */
	private List<Date> dates = new ArrayList<Date>();
	
	/**
	 * Asset classes with no monitored analyzed fund; their top-ranked funds may be added without a
	 * from fund.
	 */
	private List<String> assetClassWithoutAnalysedFund = new ArrayList<String>();
	
	/**
	 * Ids of the monitored analyzed funds that doAnalysis grades; each id has an entry in
	 * analysisResultMap.
	 */
	private List<String> analyzedFunds = new ArrayList<String>();
	
	private List<String> analyzedFundOfNonMonitoredAssetClsList = new ArrayList<String>(); // Fund List for which Selected Indicator = M
	
	/**
	 * Same codes as the LCF, LSF and SEC constants; analyzed funds in these classes are not
	 * graded, and these classes are never searched for candidates.
	 */
	private final List<String> ignoredAssetClasses = Arrays.asList("LCF","LSF","SEC");

	/**
	 * Runs the same gathering, grading and instruction steps as the full review but writes
	 * nothing; results are appended to the caller's lists rather than replacing their contents.
	 */
	public void doInterimReview(IPSRReviewRequest ipsrReviewRequest,List<AnalysisResultsVO> analysisResultsVOList,List<FundInstruction> fundInstructionList) throws SystemException {
		gatherDataForAnaysis(ipsrReviewRequest);
		doAnalysis(ipsrReviewRequest);
		createFundInstructions(ipsrReviewRequest);
		analysisResultsVOList.addAll(this.analysisResultsVOList);
		fundInstructionList.addAll(this.fundInstructionList);
	}
	
	/**
	 * Full review: after the instruction step it flags contract funds and then persists the
	 * snapshot, results and instructions, so save sees the lists that the earlier steps built.
	 */
	public void doIPSReviewAnalysis(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
		gatherDataForAnaysis(ipsrReviewRequest);
		doAnalysis(ipsrReviewRequest);
		createFundInstructions(ipsrReviewRequest);
		updateContractFundIndicatorInApollo(ipsrReviewRequest);
		save(ipsrReviewRequest);
	}

	/**
	 * Gathers the IPS criteria, contract funds, quarter end dates and current
	 * rankings of the analyzed funds needed for the review.
	 * 
	 * @param ipsrReviewRequest
	 *            IPSRReviewRequest
	 * @throws SystemException
	 */
	private void gatherDataForAnaysis(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
		Connection connection = null;

		try {
			// The connection opened here is only used to read the fund metrics as-of date and is
			// closed in the finally block.
			DataSource dataSource = JdbcHelper.getCachedDataSource("jdbc/customerService");

			connection = dataSource.getConnection();
			int contractId = ipsrReviewRequest.getContractId();

			
			ContractDAO.getTeldelorCompanyIDForContract(contractId);

			// Get IPS Criteria
			investmentPolicyStatementVO = InvestmentPolicyStatementDAO
					.getIPSCriteria(contractId);

			// The IPS start timestamp is copied into a plain Date and stored on the request as its
			// fund metrics date.
			Date fundMetricsDate = new Date(investmentPolicyStatementVO.getStartTS().getTime());
			ipsrReviewRequest.setIpsFundMetricsDate(fundMetricsDate);
			// Populate Ranking Criteria
			rankingCriteria = populateRankingCriteria(investmentPolicyStatementVO);
			
			contractFundMap = IPSRDAO.getContractFunds(contractId); // to fetch FundId and ItsAssetClass Details
			
			HashMap<String, String> proposalSpecialFundMap = IPSRDAO.getProposalSpecialFunds(contractId); //to fetch Contract FundId and its SpecialFundIndicator Details
			
			// Grouping also marks each contract fund as analyzed when its special fund code is
			// "A", which the split loop below depends on.
			contractFundsMap = groupContractFundsBasedOnAssetClass(contractFundMap,proposalSpecialFundMap);
			
			// The as-of date must be read before the quarter-end dates are computed, and both
			// before ranking, which uses dates and falls back to this date.
			fundMetricsAsOfDate = FundDao.getInstance().getFundMetricsCurrentAsOfDate(connection);
			
			dates = getFourPreviousQuarterEndDates(fundMetricsAsOfDate);

			Map<String, String> businessParam = EnvironmentServiceDelegate
					.getInstance().getBusinessParamMap();

			// The business parameter must be present and numeric, otherwise the BigDecimal
			// constructor throws.
			thresholdRank = new BigDecimal(businessParam
					.get("IPS_BELOW_RANK_THRESHOLD_NUMBER"));
			
			mergeFundList = IPSRDAO.getFundClosureReplacementDetails();
			
			List<String> analyzedFundList = new ArrayList<String>();
			
			// Every fund that has any special fund code is ranked, not only those coded "A"; the
			// "A" filter is applied in the split loop below.
			analyzedFundList.addAll(proposalSpecialFundMap.keySet());
			
			// Ranking fills analysisResultMap, and isFundMonitored reads that map, so this call
			// has to come before the split loop.
			rankCurrentAnalyzedFunds(ipsrReviewRequest,analyzedFundList); 

			
			// Split the analyzed funds of each asset class into monitored and non monitored ones
				for(Iterator<Map.Entry<String, List<ContractFunds>>> iterator = contractFundsMap.entrySet()
					.iterator(); iterator.hasNext();){
					Map.Entry <String, List<ContractFunds>> e = iterator.next();
					String assetCls = e.getKey();
					// Reset for each asset class; it turns true only for a fund that is analyzed
					// and also monitored.
					boolean analyzedFundExist = false;
					if (contractFundsMap != null) {
						// Get the definedContractFunds of a particular Asset Class
						List<ContractFunds> contractFundList = contractFundsMap
								.get(assetCls);
						if(contractFundList != null){
							for(Iterator<ContractFunds> it = contractFundList.iterator(); it.hasNext(); ){
								ContractFunds contractFunds = it.next();
								if(contractFunds != null && contractFunds.isAnalyzedFund()){
									// An analyzed fund that has no ranking result, or that sits in
									// an ignored class, goes into the "M" list instead of being
									// graded.
									if (isFundMonitored(contractFunds.getFundId(), assetCls)) {
										analyzedFunds.add(contractFunds.getFundId());
										analyzedFundExist =true;
									}else{
										analyzedFundOfNonMonitoredAssetClsList.add(contractFunds.getFundId());
									}
								}
							}
						}						
						// An asset class whose analyzed funds are all unmonitored also counts as
						// having no analyzed fund.
						if(!analyzedFundExist){
							assetClassWithoutAnalysedFund.add(assetCls);
						}
						
					}
				}

		} catch (NamingException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		} catch (SystemException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		} catch (EngineException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		} finally {
			// Closing errors are swallowed so that they do not replace an exception already being
			// thrown.
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
					// consume
				}
			}
		}
	}
	
	/**
	 * Monitored means the engine returned a ranking for the fund and its asset class is not LCF,
	 * LSF or SEC.
	 */
	private boolean isFundMonitored(String fundId,String assetClass){
		return (analysisResultMap.containsKey(fundId) && !ignoredAssetClasses.contains(assetClass)) ;
	}
	
	private void rankCurrentAnalyzedFunds(IPSRReviewRequest ipsrReviewRequest,List<String> analyzedFundList)
			throws SystemException {

		FundEvaluationEngineDelegate fundEvaluationEngineDelegate = FundEvaluationEngineDelegate
				.getInstance();

		try {

			DataSource dataSource = JdbcHelper
					.getCachedDataSource("jdbc/customerService");

			// The result is keyed by quarter-end date, then by asset class, and holds the ranks of
			// the requested funds.
			HashMap<Date, Map<String, List<FundRank>>> dateBasedFundRank = fundEvaluationEngineDelegate
					.getFundsRanking(dataSource, dates, analyzedFundList,
							rankingCriteria, "CL5");
			
			// When the newest date had no ranks, the fund metrics as-of date is used as the last
			// quarter date instead.
			Date lastQuaterAsofDate = populateAnalysisResultMap(ipsrReviewRequest.getReviewRequestId(),dateBasedFundRank,analysisResultMap);
			if(lastQuaterAsofDate !=null){
				ipsrReviewRequest.setLastQuaterAsOfDate(lastQuaterAsofDate);
			}else{
				ipsrReviewRequest.setLastQuaterAsOfDate(fundMetricsAsOfDate);
			}
			

		} catch (NamingException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		} catch (SystemException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		} catch (EngineException e) {
			throw new SystemException(e, "Problem occured while do IPS review analysis");
		}
	}

	/**
	 * Grades each monitored analyzed fund. With a threshold of 50, ranks 40, 45, 30, 20 give "FR";
	 * ranks 40, 45, 30 with a null or 60 fourth rank give "WA"; any of the first three above 50,
	 * or fewer than three quarters of ranks, gives "GS".
	 */
	private void doAnalysis(IPSRReviewRequest ipsrReviewRequest)
			throws SystemException {

		for (String fundId : analyzedFunds) {
			AnalysisResultsVO result = analysisResultMap.get(fundId);
			// The result cannot be null here, because analyzedFunds only holds ids that were found
			// in analysisResultMap.
			if (result.isRankingAvailableForAtleastThreeQuarters()
					&& (result.getFirstQuarterEndRank().compareTo(
							thresholdRank) <= 0)
					&& (result.getSecondQuarterEndRank().compareTo(thresholdRank) <= 0)
					&& (result.getThirdQuarterEndRank().compareTo(
							thresholdRank) <= 0)) {
				// Only a fourth consecutive quarter at or below the threshold makes the fund fail;
				// three quarters alone only give a warning.
				if (result.getFourthQuarterEndRank() != null
						&& result.getFourthQuarterEndRank()
								.compareTo(thresholdRank) <= 0) {
					result.setAssessmentCode("FR");
					// The list is keyed by the asset class the ranking engine reported, which is
					// the key the candidate search reads.
					List<String> underPerformaingFunds = warningAssetClassMap
							.get(result.getAssetClass());
					if (underPerformaingFunds == null) {
						underPerformaingFunds = new ArrayList<String>();
						underPerformaingFunds.add(result.getFundId());
						warningAssetClassMap.put(result.getAssetClass(),
								underPerformaingFunds);
					} else {
						underPerformaingFunds.add(result.getFundId());
					}
				} else {
					result.setAssessmentCode("WA");
				}
			} else {
				result.setAssessmentCode("GS");
			}
			// Every graded fund is recorded, whatever its assessment code.
			analysisResultsVOList.add(result);
		}
		// Writes one line per result with its ranks and code, as a trace of the grading.
		for(AnalysisResultsVO analysisResult:analysisResultsVOList){
			logger.error("Analysis result: "+analysisResult.getFundId()
					+"  || AssetClass: "+analysisResult.getAssetClass()
					+"  || AssessmentCode: "+analysisResult.getAssessmentCode()
					+"  || FirstQuarterEndEffectiveDate:  "+analysisResult.getEffectiveDateOfFirstQuarterEndRank()
					+"  || Rank1: "+analysisResult.getFirstQuarterEndRank()
					+"  || Rank2: "+analysisResult.getSecondQuarterEndRank()
					+"  || Rank3: "+analysisResult.getThirdQuarterEndRank()
					+"  || Rank4: "+analysisResult.getFourthQuarterEndRank()
					+"  || MorningStarId: "+analysisResult.getMorningstarCateegory()
					);
		}
	}

	
	
	/**
	 * Collects candidate fund ids from the asset classes that have failing funds and from those
	 * with no analyzed fund, ranks them in a single engine call, and turns the top ranks into
	 * instructions.
	 */
	private void createFundInstructions(IPSRReviewRequest ipsrReviewRequest) throws SystemException {

		try {
			DataSource dataSource = JdbcHelper
					.getCachedDataSource("jdbc/customerService");
			FundEvaluationEngineDelegate fundEvaluationEngineDelegate = FundEvaluationEngineDelegate
					.getInstance();
			
			// True when HQS holds a selected stable value fund; in that case HQS is skipped in
			// both loops below.
			boolean isHQSAssetClassIgnore = isHQSAssetClassAvailable();
			List<String> candidateFundList = new ArrayList<String>();

			// Get Ranked Funds in Underperforming assetClasses
			for (String assetClass : warningAssetClassMap.keySet()) {
				if (!ignoredAssetClasses.contains(assetClass)) {
					// HQS candidates also exclude stable value and money market funds, on top of
					// the DIO and merge filters that apply to every class.
					if(StringUtils.equals(assetClass, HQS_ASSET_CLASS)){ 
						if(!isHQSAssetClassIgnore){
							List<ContractFunds> availableContractFundsList = contractFundsMap
							.get(assetClass);
							for (ContractFunds contractFund : availableContractFundsList) {
								if (!contractFund.isDIOFund()
										&& !mergeFundList.contains(contractFund
												.getFundId())&& 
												!contractFund.getFundFamilyCategoryCode().equalsIgnoreCase(STABLE_VALUE_FUND) && !contractFund.getFundFamilyCategoryCode().equalsIgnoreCase(MONEY_MARKET_FUND)) {
									candidateFundList.add(contractFund.getFundId());
								}
							}
						}
					}else{
						// In other asset classes, every contract fund that is neither DIO nor
						// being merged is a candidate.
						List<ContractFunds> availableContractFundsList = contractFundsMap
						.get(assetClass);
						for (ContractFunds contractFund : availableContractFundsList) {
							if (!contractFund.isDIOFund()
									&& !mergeFundList.contains(contractFund
											.getFundId())) {
								candidateFundList.add(contractFund.getFundId());
							}
						}
					}
				}
			}
			
			
			// Get Ranked Funds in Asset Class for which no Analyzed Fund exist
			for (String assetClass : assetClassWithoutAnalysedFund) {
				// The same filtering as above is applied to the asset classes that have no
				// monitored analyzed fund.
				if (!ignoredAssetClasses.contains(assetClass))  {

					if(StringUtils.equals(assetClass, HQS_ASSET_CLASS)){
						if(!isHQSAssetClassIgnore){
							List<ContractFunds> availableContractFundsList = contractFundsMap
							.get(assetClass);
							for (ContractFunds contractFund : availableContractFundsList) {
								if (!contractFund.isDIOFund()
										&& !mergeFundList.contains(contractFund
												.getFundId())
										&& 
										!contractFund.getFundFamilyCategoryCode().equalsIgnoreCase(STABLE_VALUE_FUND) && !contractFund.getFundFamilyCategoryCode().equalsIgnoreCase(MONEY_MARKET_FUND)) {
									candidateFundList.add(contractFund.getFundId());
								}
							}
						}
					}else{
						List<ContractFunds> availableContractFundsList = contractFundsMap
						.get(assetClass);
						for (ContractFunds contractFund : availableContractFundsList) {
							if (!contractFund.isDIOFund()
									&& !mergeFundList.contains(contractFund
											.getFundId())) {
								candidateFundList.add(contractFund.getFundId());
							}
						}
					}
					
				}									
			}
			
			
			// With no candidates the engine is not called, and fundInstructionList keeps its empty
			// value.
			if (candidateFundList != null && !candidateFundList.isEmpty()) {
				HashMap<String, List<FundRank>> topRankedFundsMap = fundEvaluationEngineDelegate
						.getTopRankedFundsInAssetClass(dataSource,
								candidateFundList, rankingCriteria, "CL5",fundMetricsAsOfDate);

				// topRankedSelectedForAnalyzedList is filled as a side effect of this call, and
				// updateContractFundIndicatorInApollo reads it later.
				fundInstructionList = validateAndBuildFundInstructions(
						ipsrReviewRequest.getContractId(),ipsrReviewRequest.getReviewRequestId(),
						topRankedFundsMap, warningAssetClassMap,assetClassWithoutAnalysedFund,contractFundMap);

			}

		} catch (NamingException e) {
			throw new SystemException(e, "Problem occured while creating Fund Instructions");
		} catch (SystemException e) {
			throw new SystemException(e, "Problem occured while creating Fund Instructions");
		} catch (EngineException e) {
			throw new SystemException(e, "Problem occured while creating Fund Instructions");
		}
	}

	/**
	 * Flags selected top-ranked funds of asset classes without an analyzed fund as "A" and
	 * unmonitored analyzed funds as "M"; each DAO call is skipped when its list is empty.
	 */
	private void updateContractFundIndicatorInApollo(IPSRReviewRequest ipsrReviewRequest)throws SystemException{
		if(topRankedFundSelectedForAnalyzedList != null && !topRankedFundSelectedForAnalyzedList.isEmpty()){
			IPSRDAO.updateContractFundIndicator(ipsrReviewRequest.getContractId(), topRankedFundSelectedForAnalyzedList, "A");
		}
		if(analyzedFundOfNonMonitoredAssetClsList != null && !analyzedFundOfNonMonitoredAssetClsList.isEmpty()){
			IPSRDAO.updateContractFundIndicator(ipsrReviewRequest.getContractId(), analyzedFundOfNonMonitoredAssetClsList, "M");
		}
		
	}
	/**
	 * The fund metric snapshot is always written; results and instructions are written only when
	 * there are any.
	 */
	private void save(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
		InvestmentPolicyStatementDAO.createFundMetricSnapShot(investmentPolicyStatementVO, ipsrReviewRequest.getReviewRequestId());
		if(analysisResultsVOList != null && !analysisResultsVOList.isEmpty()){
			IPSRDAO.createAnalysisResults(analysisResultsVOList);
		}
		if(fundInstructionList != null && !fundInstructionList.isEmpty()){
			createFundInstructions(fundInstructionList);
		}
	}
	

	/**
	 * Copies each fund's ranks into its result, newest quarter first, and returns the newest date
	 * that had a rank map, or null when the newest date had none.
	 */
	private Date populateAnalysisResultMap(int reviewRequestId,
			HashMap<Date, Map<String, List<FundRank>>> dateBasedFundRank, Map<String,AnalysisResultsVO> analysisResultMap) throws SystemException {
		
		AnalysisResultsVO analysisResultsVO = null;
		int count = 1;
		List<Date> quarterEndDates = new ArrayList<Date>(dateBasedFundRank.keySet());
		
		Comparator<Date> reverseCompator = Collections.reverseOrder();		
        // Newest-first order lets count match the quarter positions: the first date fills the
        // first-quarter rank, the second date the second-quarter rank, and so on.
        Collections.sort(quarterEndDates, reverseCompator);
        
        Date lastQuaterAsofDate = null;
        
		for(Date date : quarterEndDates){
			Map<String, List<FundRank>> fundRankMap = dateBasedFundRank.get(date);
			if (fundRankMap != null) {
				for (String assetClass : fundRankMap.keySet()) {
					for (FundRank fundRank : fundRankMap.get(assetClass)) {
						// A fund ranked at several dates keeps one result object, so later dates
						// add ranks to the same entry.
						if(analysisResultMap.get(fundRank.getInvestmentId()) != null){
							analysisResultsVO = analysisResultMap.get(fundRank.getInvestmentId());
						}else{
							analysisResultsVO = new AnalysisResultsVO();
							// A new result pulls its category from the remote fund service; a null
							// reply leaves the category fields unset.
							UnderlyingFundVO underlyingFundVO = getUnderlyingFunds(fundRank.getInvestmentId());
							if(underlyingFundVO != null){
								analysisResultsVO.setMorningstarCateegory(underlyingFundVO.getMorningStarCategoryId());
								analysisResultsVO.setMorningStarCategoryName(underlyingFundVO.getMorningStarName());
							}
							analysisResultsVO.setReviewRequestId(reviewRequestId);
							analysisResultsVO.setAssetClass(assetClass);
							analysisResultsVO.setFundId(fundRank.getInvestmentId());
							analysisResultsVO.setCreatedUserId(8L);
							analysisResultMap.put(fundRank.getInvestmentId(), analysisResultsVO);
						}
						// Any count above four sets no rank, so only the four newest dates are
						// used.
						switch (count) {
						case LATEST_QUARTER_END:
							analysisResultsVO.setFirstQuarterEndRank(fundRank.getOveralRankPercentile());
							lastQuaterAsofDate    = date;
							break;

						case SECOND_QUARTER_END:
							analysisResultsVO.setSecondQuarterEndRank(fundRank.getOveralRankPercentile());
							break;

						case THIRD_QUARTER_END:
							analysisResultsVO.setThirdQuarterEndRank(fundRank.getOveralRankPercentile());
							break;

						case FOURTH_QUARTER_END:
							analysisResultsVO.setFourthQuarterEndRank(fundRank.getOveralRankPercentile());
							break;
						}
					}
				}
			}
			// The count still advances for a date with no map, so that quarter's rank stays unset
			// for every fund.
			count++;
		}
		return lastQuaterAsofDate;
	}

	

	/**
	 * Returns four quarter-end dates, newest first, that come before the as-of date. If the as-of
	 * date falls on a quarter end or inside that quarter's final month, that quarter end is left
	 * out.
	 */
	private List<Date> getFourPreviousQuarterEndDates(Date fundMetricsAsOfDate) {
		
		List<Date> dateList = new ArrayList<Date>();
		
		Calendar cal = Calendar.getInstance();

		Calendar fundMetricsCal = Calendar.getInstance();
		
		fundMetricsCal.setTime(fundMetricsAsOfDate);
		
		int i =0;
		int currentMth = fundMetricsCal.get(Calendar.MONTH);
		
		int currentYear = fundMetricsCal.get(Calendar.YEAR);
		
		// Zero-based Calendar months: December, March, June, September, December; the leading
		// December is the previous year's quarter end.
		int[] quarterEndMonths = new int[] { 11, 2, 5, 8, 11 };
		
		// The loop stops at the first quarter-end month later than the current month, so
		// quarterEndMonths[i - 1] is the latest quarter-end month not after it; for December the
		// loop runs out with i at 5.
		i = 1; //to know end quarter month from quarterEndMonths array
		while (i < quarterEndMonths.length) {
			// currentMth lies at or after this quarter end month
			if (currentMth >= quarterEndMonths[i]) {
				i++;
				continue;
			} else {
				//Latest quarter end is December of the previous year
				if (quarterEndMonths[i] == 2) {
					// A January or February as-of date has the previous December as its latest
					// quarter end, so the year goes back by one.
					currentYear--;
				}
				break;
			}
		}
				
		// Latest Quaterly EndDate

		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, quarterEndMonths[i - 1]);
		// Cleared fields leave the time at midnight, and the actual maximum gives the correct last
		// day of the month.
		cal.set(Calendar.DAY_OF_MONTH,
				cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		
		
		// For 15 May the latest quarter end is 31 March and lies before the as-of date, giving
		// March, December, September, June. For 31 March or 10 March the as-of date is not after
		// 31 March, giving December, September, June and the previous March.
		Date latestDate = cal.getTime();
		
		//Compare With fundMetricsAsOfDate to findout if it is Quarter Starting Month
		if (!DateUtils.isSameDay(fundMetricsAsOfDate, latestDate) && !fundMetricsAsOfDate.before(latestDate)) {
			
			dateList.add(cal.getTime());

			// Minus 3Months for previous quarter End Date of additional 3 quaters
			for (int j = 0; j < 3; j++) {
				// The day is reset after each step back because adding months clips the day; 30
				// September minus three months is 30 June, while December needs day 31.
				cal.add(Calendar.MONTH, -3);
				cal.set(Calendar.DAY_OF_MONTH,
						cal.getActualMaximum(Calendar.DAY_OF_MONTH));
				dateList.add(cal.getTime());
			}

		}else{
			//	Minus 3Months for previous quarter End Date of additional 4 quaters
			for (int j = 0; j < 4; j++) {
				// This branch starts one quarter earlier, so the latest quarter end itself is not
				// in the list.
				cal.add(Calendar.MONTH, -3);
				cal.set(Calendar.DAY_OF_MONTH,
						cal.getActualMaximum(Calendar.DAY_OF_MONTH));
				dateList.add(cal.getTime());
			}
		}
		return dateList;
	}	

	/**
	 * Builds instructions for each asset class that has top-ranked funds: a swap from each failing
	 * fund to each qualifying top fund, and additions of qualifying unselected funds where no
	 * analyzed fund exists. Selected qualifying funds are collected for the "A" flag instead.
	 */
	private List<FundInstruction> validateAndBuildFundInstructions(
			int contractId, int reviewRequestId,
			HashMap<String, List<FundRank>> topRankedFundsMap,
			Map<String, List<String>> warningAssetClassMap, List<String> assetClassWithoutAnalysedFund, HashMap<String, ContractFunds> contractFundMap) throws SystemException {

		List<FundInstruction> fundInstructionList = new ArrayList<FundInstruction>();

		FundInstruction fundInstruction = null;
		
		for (String assetCls : topRankedFundsMap.keySet()) {
			List<FundRank> topRankedFundList = topRankedFundsMap.get(assetCls);
			// Review for under performing assetClass
			List<String> underPerformingFunds = warningAssetClassMap
					.get(assetCls);
			if (underPerformingFunds != null) {
				for (String underPerformingFund : underPerformingFunds) {
					for (FundRank topRankedFund : topRankedFundList) {
						// Each failing fund is paired with every top fund at or above the
						// threshold. With F1 failing, a threshold of 50 and top ranks T1 at 70, F1
						// at 55 and T2 at 40, this yields F1 to T1 and F1 to F1, and T2 is
						// skipped.
						if (topRankedFund.getOveralRankPercentile().compareTo(
								thresholdRank) >= 0) {
							// Populate the data in FundInstruction VO.
							fundInstruction = new FundInstruction();
							FromFundVO fromFundVO = new FromFundVO();
							ToFundVO toFundVO = new ToFundVO();
							String fromFundId = underPerformingFund;
							fundInstruction.setAssetClass(assetCls);
							fromFundVO.setFundCode(fromFundId);
							toFundVO.setFundCode(topRankedFund.getInvestmentId());
							// When the failing fund is itself a qualifying top fund, the
							// instruction is marked "S" instead of a switch to another fund.
							if (fromFundId.equals(topRankedFund
									.getInvestmentId())) {
								fundInstruction
										.setActionIndicator("S");
							}
							fundInstruction
									.setReviewRequestId(reviewRequestId);
							fundInstruction.setCreatedUserProfileId(new BigDecimal(8));
							fundInstruction.setLastUpdatedUserProfileId(new BigDecimal(8));
							fundInstruction.setFromFundVO(fromFundVO);
							fundInstruction.setToFundVO(toFundVO);
							fundInstructionList.add(fundInstruction);
						}
					}
				}
			}
			//Review for AssetClass for which analysed Fund is not defined.(applying for all assetClass Types)
			if (assetClassWithoutAnalysedFund.contains(assetCls)) {
				// Applies to any asset class in the without list, including one that also had
				// failing funds.
				for (FundRank topRankedFund : topRankedFundList) {
					logger.error("TopRanked Fund:"+topRankedFund.getInvestmentId() + "|| Overall percentile rank: "+topRankedFund.getOveralRankPercentile());
					if (topRankedFund.getOveralRankPercentile().compareTo(
							thresholdRank) >= 0) {
						// Candidates came from the contract's funds, so the lookup finds the fund;
						// its own asset class is used in the instruction.
						ContractFunds contractFund = contractFundMap.get(topRankedFund.getInvestmentId());
						if(!contractFund.isSelectedFund()){
							
							fundInstruction = new FundInstruction();
							FromFundVO fromFundVO = new FromFundVO();
							ToFundVO toFundVO = new ToFundVO();
							fundInstruction.setAssetClass(contractFund.getAssetClass());
							// A null from fund marks an addition rather than a replacement.
							fromFundVO.setFundCode(null);
							toFundVO.setFundCode(topRankedFund.getInvestmentId());
							fundInstruction.setReviewRequestId(reviewRequestId);
							fundInstruction.setCreatedUserProfileId(new BigDecimal(8));
							fundInstruction.setLastUpdatedUserProfileId(new BigDecimal(8));
							fundInstruction.setFromFundVO(fromFundVO);
							fundInstruction.setToFundVO(toFundVO);
							fundInstructionList.add(fundInstruction);
						}else{
							// A fund that is already selected needs no instruction; it is only
							// flagged later with the "A" indicator.
							if(topRankedFund.getInvestmentId()!=null){
								topRankedFundSelectedForAnalyzedList.add(topRankedFund.getInvestmentId());
							}
						}
					}
				}
			}
		}
		return fundInstructionList;
	}
	
	
	/**
	 * Persists the instructions in one DAO call; called from save only when the list is non-empty.
	 */
	private void createFundInstructions(List<FundInstruction> fundInstructionList) throws SystemException {
		IPSRDAO.createFundInstruction(fundInstructionList);
	}

	/**
	 * @param investmentPolicyStatementVO
	 * @return RankingCriteria
	 */
	private RankingCriteria populateRankingCriteria(
			InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		// Converts each IPS criteria code and its weight into a measurement weighting; unknown
		// codes are ignored, and every weight must be non-null because intValue is called on it.
		RankingCriteria rankingCriteria = new RankingCriteria();
		Map<String, Integer> investmentPolicyStatementCriteria = investmentPolicyStatementVO
				.getInvestmentPolicyStatementCriteria();
		for (Iterator<Map.Entry<String, Integer>> iterator = investmentPolicyStatementCriteria
				.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<String, Integer> e = iterator.next();
			String criteria = e.getKey();
			Integer weighting = e.getValue();

			BigDecimal weightings = new BigDecimal(weighting.intValue());
			if ("3YRROR".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.ThreeYearReturn, weightings);
			}
			// 3YRROR and 5YRROR are checked in separate ifs, and the else-if chain only starts at
			// 10YRROR; each code still matches at most one branch.
			if ("5YRROR".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.FiveYearReturn, weightings);
			}
			if ("10YRROR".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.TenYearReturn, weightings);
			} else if ("ALPHA".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(Measurement.Alpha,
						weightings);
			} else if ("SHARAT".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(Measurement.SharpRatio,
						weightings);
			} else if ("INFRAT".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.InformationRatio, weightings);
			} else if ("RSQRD".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(Measurement.RSquared,
						weightings);
			} else if ("UPSIDE".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.UpSideCapture, weightings);
			} else if ("DNSIDE".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.DownSideCapture, weightings);
			} else if ("STDDEV".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.StandardDeviation, weightings);
			} else if ("BETA".equals(criteria)) {
				rankingCriteria
						.addMeasurementWeighting(Measurement.Beta, weightings);
			} else if ("EXPRAT".equals(criteria)) {
				rankingCriteria.addMeasurementWeighting(
						Measurement.ExpenseRatio, weightings);
			}
		}
		return rankingCriteria;
	}

	/**
	 * Groups contract funds by their asset class and sets each fund's analyzed flag from the
	 * special fund codes, changing the shared ContractFunds objects in place.
	 */
	private HashMap<String, List<ContractFunds>> groupContractFundsBasedOnAssetClass(HashMap<String,ContractFunds> contractFundMap, HashMap<String, String> proposalSpecialFundMap) throws SystemException {
		
		HashMap<String, List<ContractFunds>> assetClassWithContractFunds = new HashMap<String, List<ContractFunds>>();
		for (String fundId: contractFundMap.keySet()) {
			ContractFunds contractFunds = contractFundMap.get(fundId);						
			String assetCls = contractFunds.getAssetClass();
			String specialFundCode = proposalSpecialFundMap.get(contractFunds.getFundId());
			// A fund with no special code, or with any code other than "A" in any case, is marked
			// as not analyzed.
			contractFunds.setAnalyzedFund(specialFundCode!= null && "A".equalsIgnoreCase(specialFundCode)?true:false);
			List<ContractFunds> contractFundForAssetClsList = assetClassWithContractFunds
					.get(assetCls);
			if (contractFundForAssetClsList == null) {
				contractFundForAssetClsList = new ArrayList<ContractFunds>();
				assetClassWithContractFunds.put(assetCls,
						contractFundForAssetClsList);
			}
			contractFundForAssetClsList.add(contractFunds);			
		}
		return assetClassWithContractFunds;
	}	

	/**
	 * Remote lookup of a fund's category details; a RemoteException is wrapped in a
	 * SystemException.
	 */
	private UnderlyingFundVO getUnderlyingFunds(String fundId) throws SystemException{
		UnderlyingFundVO underlyingFundVO = null;
		try{
			underlyingFundVO = FundServiceDelegate.getInstance().getFundServiceRemoteWithPhysicalJndiName().getUnderlyingFunds(fundId);
			
		}catch(RemoteException e){
			throw new SystemException(e, "Problem occurs while getting FSW Asset Class"
                    + e.toString());
			
		}
		return underlyingFundVO;
	}
	
	/**
	 * Returns true only when the HQS asset class holds a selected stable value fund, and false
	 * when the contract has no HQS funds; callers treat true as "skip HQS".
	 */
	private boolean isHQSAssetClassAvailable(){
		boolean isHQSAssetClassIgnore = false;
		List<ContractFunds> availableContractFundsList = contractFundsMap
		.get(HQS_ASSET_CLASS);
		// Contract without any fund in the HQS asset class
		if(availableContractFundsList == null){
			return isHQSAssetClassIgnore;
		}
		for(ContractFunds contractFund : availableContractFundsList){
			// Stops at the first selected stable value fund, since one is enough to set the
			// result.
			if(contractFund!= null && contractFund.getFundFamilyCategoryCode().equalsIgnoreCase(STABLE_VALUE_FUND)){
				if(contractFund.isSelectedFund()){
					isHQSAssetClassIgnore = true;
					break;
				}
			}
		}
		return isHQSAssetClassIgnore;
	}

}
