/*
 * Builds a fund lineup in the database through FundDao and keeps only its integer session id, in a
 * FundLineUpVO stored on the runtime environment. filter must run first. getAllAvailableFunds and
 * cleanUp read that lineup back from the environment, return quietly when it is null, and pass its
 * session id to FundDao to list or discard the funds. SQL failures are wrapped in EngineException.
 */
package com.teldelor.pension.fundevaluation.engine.filter;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundLineUp;
import com.teldelor.pension.fundevaluation.engine.FundLineUpFilter;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.input.FundFilteringCriteria;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FundFilterImpl implements FundLineUpFilter {

public void filter(EngineRuntimeEnvironment environment,
		FundFilteringCriteria filterCriteria) throws EngineException {
	FundLineUpVO fundLineUp = null;
	int sessionId = 0;

	long t1 = System.currentTimeMillis();
	// Cleared first so a failed filter leaves no lineup from an earlier call on the environment.
	environment.setFundLineUp(null);

	try {

		// A nonzero contract id selects the contract path, where the fund menu is not checked; the
		// contract-id constructor of FundFilteringCriteria leaves the menu null.
		if(filterCriteria.getContractId() != 0){
			sessionId = FundDao.getInstance().populateFundLineUpForContract(
				environment.getConnection(),
				filterCriteria);

		}else{
			if ( filterCriteria.getFundMenu() == null)
				throw new EngineException("FundMenu can not be null");
			sessionId = FundDao.getInstance().populateFundLineUp(
			environment.getConnection(),
					filterCriteria);
		}

		fundLineUp = new FundLineUpVO(sessionId );

		environment.setFundLineUp(fundLineUp);

	} catch (SQLException e) {
		throw new EngineException(e);
	} finally {

		// Runs on success and failure alike, so the elapsed time is recorded even when the fund
		// menu check or a DAO call throws.
		long t2 = System.currentTimeMillis();
		environment.setFilterTimeInMilliSec(t2-t1);

	}

}

public List<String> getAllAvailableFunds(EngineRuntimeEnvironment environment)
		throws EngineException {
	FundLineUp funds =   environment.getFundLineUp();
	// With no lineup yet, the result is an empty list rather than an error.
	if (funds == null) return new ArrayList<String>(0);

	if ( !(funds instanceof FundLineUpVO))
		throw new EngineException("Not supported FundLineup = "+funds);

	FundLineUpVO fundLineups = (FundLineUpVO) funds;
	try {
		return FundDao.getInstance().getAllFunds(environment.getConnection(), fundLineups.getSessionId());
	} catch (SQLException ex) {
		throw new EngineException(ex);
	}

}

public void cleanUp(EngineRuntimeEnvironment environment)
		throws EngineException {

	FundLineUp funds =   environment.getFundLineUp();
	if (funds == null) return ;

	if ( !(funds instanceof FundLineUpVO))
		throw new EngineException("Not supported FundLineup = "+funds);

	FundLineUpVO fundLineups = (FundLineUpVO) funds;
	try {
		FundDao.getInstance().cleanUpFundLineUp(environment.getConnection(), fundLineups.getSessionId());
	} catch (SQLException ex) {
		throw new EngineException(ex);
	}

}

}
