package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.dao.DaoHelper;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.filter.FundLineUpVO;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This is a convenience class used from calling components to get top performing funds or 
 * generically ranked funds for given set of input criteria.
 */
public class FundEvaluationEngineDelegate {
	/**
	 * Reassigned from the factory on every call and holds the shared engine instance; nothing is
	 * kept per delegate between calls.
	 */
	protected FundEvaluationEngine engine;
	private static final Logger logger = Logger.getLogger(FundEvaluationEngineDelegate.class);
	
	
 	/**
 	 * Builds a new delegate on each call, so the engine field is never shared between callers.
 	 */
 	public static FundEvaluationEngineDelegate getInstance()
	{
		
		return new FundEvaluationEngineDelegate();
	} 
	
	
	 /**
	 * Rank the given set of funds using a criteria with given weightage values
	 * @param dataSource data source to get the connection from
	 * @param dates dates to rank the funds for
	 * @param funds funds to rank
	 * @param rankingCriteria ranking criteria
	 * @param rateType rate type
	 * @throws Error if the data source is missing
	 * @throws EngineException
	 */
	public HashMap<Date, Map<String, List<FundRank>>> getFundsRanking(DataSource dataSource, List<Date> dates, List<String> funds, RankingCriteria rankingCriteria, String rateType) throws EngineException
	{
		
		if ( logger.isDebugEnabled() )
			logger.debug("entry -> getFundsRanking" );
		// Error is not an EngineException, so callers catching only EngineException will not
		// handle it.
		if ( dataSource == null )
			throw new Error ( "Datasource parameter is missing and is required" );
		EngineRuntimeEnvironment engineRTEnvironment = new EngineRuntimeEnvironment();
		HashMap<Date,Map<String,List<FundRank>>> dateBasedFundRank = null;
		//get connection and set it to runtime environment
		Connection connection = null;
		try {
			connection = dataSource.getConnection();
			engineRTEnvironment.setUp(connection);
			engine = FundEvaluationEngineFactory.getEngine (FundEvaluationEngineFactory.EngineType.GenericFundRanker);
		
			// The funds are stored under a new session id. The line-up object carries only that
			// id, so ranking works from the stored session, not from the list.
			int sessionId = FundDao.getInstance().populateAnalyzedFundLineUp(connection, funds, rateType);
			FundLineUp fundLineUp = new FundLineUpVO(sessionId);
			engineRTEnvironment.setFundLineUp(fundLineUp);
				
			// rank given list of funds
			engine.getGenericFundRanker().rank(engineRTEnvironment, rankingCriteria, dates );
			dateBasedFundRank = engineRTEnvironment.getFundRank();
			// clean up at the end of the session
			FundDao.getInstance().cleanUpFundLineUp(connection, sessionId);
			
		} catch (SQLException e) {
			throw new EngineException("SQL Exception in Getting Analyzed Fund Ranks ===> " + e);
		}finally {
			// Also runs when getConnection threw, in which case connection is still null.
			DaoHelper.close(connection);
		}
		if ( logger.isDebugEnabled() )
			logger.debug("exit -> getFundsRanking" );
		
		// Null if the ranker never set fundRank on the environment.
		return dateBasedFundRank;
		
	}

	/**
	 * This will rank the funds based on secured ranking criteria and after that top the ranked funds will be 
	 * recommended which will be returned as list.So this method can get the top ranked funds from given list
	 * of funds.To receive the top ranked list all the funds should be from same Asset Class
	 */
	public HashMap<String, List<FundRank>> getTopRankedFundsInAssetClass(
			DataSource dataSource, List<String> funds,
			RankingCriteria rankingCriteria, String rateType, Date fundMetricsDate)
			throws EngineException {
		
		
		if ( logger.isDebugEnabled() )
			logger.debug("entry -> getTopRankedFundsInAssetClass" );
		
		if ( dataSource == null )
			throw new Error ( "Datasource parameter is missing and is required" );
		
		EngineRuntimeEnvironment engineRTEnvironment = new EngineRuntimeEnvironment();
		Connection connection = null;
		// Stays empty if the ranker produced no asset classes for the date.
		HashMap<String, List<FundRank>> topRankedFunds = new HashMap<String, List<FundRank>>(); 
		List<Date> dates = new ArrayList<Date>();
		try {
			//get connection and set it to runtime environment
			connection = dataSource.getConnection();
			engineRTEnvironment.setUp(connection);
			// get the generic fund recommender engine
			engine = FundEvaluationEngineFactory.getEngine (FundEvaluationEngineFactory.EngineType.GenericFundRecommender);
		
			int sessionId = FundDao.getInstance().populateAnalyzedFundLineUp(connection, funds, rateType);
			FundLineUp fundLineUp = new FundLineUpVO(sessionId);
			//populate FundLineUpVO of envirnoment which contains data of list of funds
			engineRTEnvironment.setFundLineUp(fundLineUp);
			
			// if date is null then top ranked can not calculated
			if (fundMetricsDate == null){
				throw new EngineException(" fundMetricsDate is null " );
			}else {
				dates.add(fundMetricsDate);
			}
			
			// rank the list of funds based on rank criteria 
			// Here ranker will rank the funds based on criteria set for individual measurement and for example 3yr avg return will
			// be ranked by no of funds percentile of 3yr avg return value and the end each fund's rank for individual selected measurement will
			// be placed at overall rank and over all rank will be used as for finding top fund
			engine.getGenericFundRanker().rank(engineRTEnvironment, rankingCriteria, dates );
			
			// after above call environment will be set with HashMap of Fund Rank where key is the date and 
			// then for each date another map is there where key is the asset class and values are the list of fund ranks
			// of that specific asset class
			HashMap<Date, Map<String, List<FundRank>>> fundRanksForDates = engineRTEnvironment.getFundRank();
			// get the list of fundranks at this fundMetricsDate
			Map<String, List<FundRank>> fundRanksForAssetClass = fundRanksForDates.get(fundMetricsDate);
			// get the fundRanks which has populated via above FundRanker object
			FundRankings fundRankings = engineRTEnvironment.getRankings();
			
			// now for each asset class key get list of FundRank which has been already sorted with rank criteria
			Set<String> assetClassess = fundRanksForAssetClass.keySet();
			for (String assetClass: assetClassess){
				List<FundRank> sortedFundRanks = fundRankings.getSortedFundRanks(assetClass);
				// get top ranked funds for this asset class from list of funds
				List<FundRank> recommendedfunds = engine.getGenericFundRecommender().recommend(sortedFundRanks);
				topRankedFunds.put(assetClass, recommendedfunds);
			}
			// clean up at the end of the session
			FundDao.getInstance().cleanUpFundLineUp(connection, sessionId);
			
		} catch (SQLException e) {
			throw new EngineException("SQL Exception in Getting Top Rank  Fund ===> " + e);
		}finally {
			DaoHelper.close(connection);
		}
		if ( logger.isDebugEnabled() )
			logger.debug("exit -> getTopRankedFundsInAssetClass" );
		
		return topRankedFunds;
	}
	
}
