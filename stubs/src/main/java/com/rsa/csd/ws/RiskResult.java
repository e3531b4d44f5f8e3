/*
 * Stand-in for com.rsa.csd.ws.RiskResult of the sign-in risk service's web-service client (no
 * registry serves it). The risk score and the triggered rule of an analyze response.
 */
package com.rsa.csd.ws;

public class RiskResult {

	private int riskScore;

	private TriggeredRule triggeredRule;

	public int getRiskScore() {
		return riskScore;
	}

	public void setRiskScore(int riskScore) {
		this.riskScore = riskScore;
	}

	public TriggeredRule getTriggeredRule() {
		return triggeredRule;
	}

	public void setTriggeredRule(TriggeredRule triggeredRule) {
		this.triggeredRule = triggeredRule;
	}
}
