/*
 * Fetches the special funds for the session of the environment's fund line-up, limited to the
 * evaluated asset classes and the given criteria, and stores them on the environment along with
 * the time spent. The line-up must be present and be a FundLineUpVO, since its session id drives
 * the DAO query.
 */
package com.teldelor.pension.fundevaluation.engine.specialfundselector;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundLineUp;
import com.teldelor.pension.fundevaluation.engine.SpecialFundsSelector;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.filter.FundLineUpVO;
import com.teldelor.pension.fundevaluation.engine.input.SpecialFundSelectionCriteria;

import java.sql.SQLException;
import java.util.Set;

public class SpecialFundsSelectorImpl implements SpecialFundsSelector{

    @Override
    public void select(EngineRuntimeEnvironment environment, SpecialFundSelectionCriteria criteria, Set<String> evaluatedAssetClasses) 
    throws EngineException {
        long t1 = System.currentTimeMillis();
        // Cleared first so that on any failure below the environment holds no special funds from
        // an earlier run.
        environment.setSpecialFunds(null);
        
        FundLineUp funds = environment.getFundLineUp();
        if (funds == null) {
            throw new EngineException("No fund line up is available");
        }
        // The session id used for the query is read from FundLineUpVO, so other line-up types are
        // rejected.
        if (!(funds instanceof FundLineUpVO)){
            throw new EngineException("Not supported FundLineup = "+funds);//Only FundLineUpVO is supported.
        }

        FundLineUpVO fundLineups = (FundLineUpVO) funds;
        try {
            // The DAO result is stored directly; evaluatedAssetClasses and criteria are passed on
            // unchanged.
            environment.setSpecialFunds(FundDao.getInstance().getSpecialFunds(environment.getConnection(), 
                    fundLineups.getSessionId(),
                    evaluatedAssetClasses,
                    criteria));
        }catch(SQLException e) { 
            // Database failures are wrapped so callers only handle EngineException.
            throw new EngineException(e);
        }finally{
            // Runs after success or a failed query, but not when the checks above throw, since
            // those happen before the try block and then no time is recorded.
            long t2 = System.currentTimeMillis();
            environment.setSpecialFundSelectionTimeInMilliSec(t2-t1);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.teldelor.pension.fundevaluation.engine.SpecialFundsSelector#cleanUp(com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment)
     */
    @Override
	public void cleanUp(EngineRuntimeEnvironment environment) throws EngineException {
	}
}
