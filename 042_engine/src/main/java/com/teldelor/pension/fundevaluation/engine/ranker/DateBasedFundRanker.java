/*
 * Ranks the lineup built by the filter across several dates. It checks the environment's lineup
 * and asks FundDao, in one call, for ranks grouped by date and then by asset class. It then merges
 * them into a single FundRankings ordered by the supplied comparator. Both the merged rankings and
 * the raw per-date map are stored on the environment, and both are cleared at the start so a
 * failure leaves neither. cleanUp does nothing.
 */
package com.teldelor.pension.fundevaluation.engine.ranker;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundLineUp;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.FundRankings;
import com.teldelor.pension.fundevaluation.engine.GenericFundRanker;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.filter.FundLineUpVO;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;

import java.sql.SQLException;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is the Date Based fund ranker. This class should be used where the funds should be ranked across multiple dates
 * based on return and risk matrix. 
 */
public class DateBasedFundRanker implements GenericFundRanker {
	private Comparator<FundRank> fundRankComparator;
	private static final Logger logger = Logger.getLogger(DateBasedFundRanker.class);

	public DateBasedFundRanker(Comparator<FundRank> fundRankComparator) {
		this.fundRankComparator = fundRankComparator;
	}

	public void rank(EngineRuntimeEnvironment environment,
			RankingCriteria rankingCriteria, List<Date> dates) throws EngineException {
			if(logger.isDebugEnabled())logger.debug("entry -> rank");
		long t1 = System.currentTimeMillis();
		environment.setRankings(null);
		environment.setFundRank(null);
		FundLineUp funds = environment.getFundLineUp();
		if (funds == null)
			throw new EngineException("No fund lineup to rank");

		if (!(funds instanceof FundLineUpVO))
			throw new EngineException("Not supported FundLineup = " + funds);
		
		// An empty date list is rejected before any database call; a null list would throw
		// NullPointerException here.
		if (dates.size() == 0)
			throw new EngineException("No Dates found");
		
		try {

			// Use the sproc to get the fund rankings
			FundLineUpVO fundLineups = (FundLineUpVO) funds;
			HashMap<Date, Map<String, List<FundRank>>> fundRanksForDates = FundDao.getInstance()
					.getFundRanks(environment.getConnection(),
							fundLineups.getSessionId(), rankingCriteria, dates);

			// form the Fund Rankings
			FundRankings rankings = new FundRankings(fundRankComparator);
			// Walks the caller's dates in order rather than the map's keys, so dates with no
			// results are skipped and each date's lists reach addFundRanks in date order.
			for(Date date : dates) {
				Map<String, List<FundRank>> fundRanksForAssetClass = fundRanksForDates.get(date);
				if(fundRanksForAssetClass != null) {
					for (Iterator<Map.Entry<String, List<FundRank>>> iterator = fundRanksForAssetClass.entrySet().iterator(); iterator.hasNext();) {
						Map.Entry<String, List<FundRank>> e = iterator.next();
						String assetCls = e.getKey();
						// Looks the list up again by key; it is the same object as e.getValue().
						List<FundRank> rankList = fundRanksForAssetClass.get(assetCls);
						rankings.addFundRanks(assetCls, rankList);
					}
				}
			}
			environment.setRankings(rankings);
			environment.setFundRank(fundRanksForDates);
		} catch (SQLException e) {
			throw new EngineException(e);
		} finally {

			// Elapsed time is recorded even when the DAO call or merging throws; the lineup and
			// date checks above throw before timing is stored.
			long t2 = System.currentTimeMillis();
			environment.setRankTimeInMilliSec(t2-t1);
		}
		if(logger.isDebugEnabled())logger.debug("exit -> rank");
	}


	public void cleanUp(EngineRuntimeEnvironment environment)
			throws EngineException {
			// No Action Required
	}
	

}
