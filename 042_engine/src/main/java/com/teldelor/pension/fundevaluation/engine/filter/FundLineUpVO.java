package com.teldelor.pension.fundevaluation.engine.filter;

import com.teldelor.pension.fundevaluation.engine.FundLineUp;

/**
 * This class represents the filter result - a subset of the original fund lineup
 */
public class FundLineUpVO implements FundLineUp {
/**
 * Session id from the DAO; later fund and rank queries key on it.
 */
private int sessionId;

public FundLineUpVO(int sessionId) {
	super();
	this.sessionId = sessionId;
}

public int getSessionId() {
	return sessionId;
}

}
