package com.teldelor.pension.fundevaluation.engine.recommender;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A base class has general implementation that is common for all implementations
 * of AssetClassFundRecommender.
 * 
 *
 */
public abstract class AbstractAssetClassFundRecommender implements AssetClassFundRecommender{
	
	/**
	 * A fund may be recommended when it is open to new business, does not compete
	 * with the SVF, and is neither a money market fund nor an SVF fund.
	 */
	protected boolean isEligibleToBeRecommended(FundRank r,
			List<String> svfCompetingFundsList) {
		// The list must not be null. With no SVF, getCompetingFundList returns an empty list, so
		// this check passes for every fund.
		return (!r.isClosedToNB() && !svfCompetingFundsList.contains(r.getInvestmentId())
				&& !r.isMoneyMarketFund() && !r.isSvfFund());
	}

	/**
	 * Returns the ids of the funds competing with the given SVF, or an empty list
	 * when no SVF is given.
	 */
	protected List<String> getCompetingFundList(
			EngineRuntimeEnvironment environment, String svfInvestmentId)
			throws EngineException {
		List<String> svfCompetingFundsList = new ArrayList<String>();

		// A blank or whitespace-only id skips the database lookup. Otherwise the id is trimmed
		// before it is queried.
		if (StringUtils.isNotBlank(svfInvestmentId)) {
			try {
				// Get list of fund ids that compete with svf
				svfCompetingFundsList = FundDao.getInstance()
						.getListOfSVFCompetingFunds(environment.getConnection(),svfInvestmentId.trim());
			} catch (SQLException e) {
				// Callers only need to handle EngineException.
				throw new EngineException(e);
			}
		}
		return svfCompetingFundsList;
	}

}
