/*
 * Ranks the filtered lineup for one date. It reads the session id from the environment's
 * FundLineUpVO, has FundDao compute ranks per asset class, and loads them into a FundRankings
 * ordered by the supplied comparator. Only the rankings are stored on the environment; cleanUp
 * does nothing.
 */
package com.teldelor.pension.fundevaluation.engine.ranker;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundLineUp;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.FundRanker;
import com.teldelor.pension.fundevaluation.engine.FundRankings;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.filter.FundLineUpVO;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * This class is the default fund ranker. This class should be used to dump the
 * fund by weighted average of customer inputs and their percentile values in
 * descending order.
 */
public class SessionFundRanker implements FundRanker {
	private Comparator<FundRank> fundRankComparator;

	public SessionFundRanker(Comparator<FundRank> fundRankComparator) {
		this.fundRankComparator = fundRankComparator;
	}

	public void rank(EngineRuntimeEnvironment environment,
			RankingCriteria rankingCriteria, Date date) throws EngineException {
		long t1 = System.currentTimeMillis();
		// Cleared up front so a failed call leaves no rankings from a previous run.
		environment.setRankings(null);
		FundLineUp funds = environment.getFundLineUp();
		if (funds == null)
			throw new EngineException("No fund lineup to rank");

		if (!(funds instanceof FundLineUpVO))
			throw new EngineException("Not supported FundLineup = " + funds);
		
		try {
			Date fmDate = date;
			// A null date means using the date FundDao reports as current for fund metrics; this
			// lookup sits inside the try so its SQL errors are wrapped as well.
			if ( fmDate == null) {
				fmDate = FundDao.getInstance()
				.getFundMetricsCurrentAsOfDate(environment.getConnection());
            }
				
			FundLineUpVO fundLineups = (FundLineUpVO) funds;

			FundRankings rankings = new FundRankings(fundRankComparator);
			Map<String, List<FundRank>> ranks = FundDao.getInstance()
					.getRanks(environment.getConnection(),
							fundLineups.getSessionId(), rankingCriteria, fmDate);
			// Each asset class's list goes to FundRankings under its own key, in whatever
			// iteration order the map from FundDao has.
			for (String assetCls : ranks.keySet()) {
				List<FundRank> rankList = ranks.get(assetCls);
				rankings.addFundRanks(assetCls, rankList);
				
			}
			environment.setRankings(rankings);
		} catch (SQLException e) {
			throw new EngineException(e);
		} finally {

			// Written whether or not the DAO calls throw; the lineup checks above throw before
			// reaching here.
			long t2 = System.currentTimeMillis();
			environment.setRankTimeInMilliSec(t2-t1);
		}

	}


	public void cleanUp(EngineRuntimeEnvironment environment)
			throws EngineException {

	}
	

}
