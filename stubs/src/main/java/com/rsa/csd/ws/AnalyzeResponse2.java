/*
 * Stand-in for com.rsa.csd.ws.AnalyzeResponse2 of the sign-in risk service's web-service client
 * (no registry serves it). The service's answer to an analyze request, with its risk result.
 */
package com.rsa.csd.ws;

public class AnalyzeResponse2 extends GenericResponse {

	private RiskResult riskResult;

	public RiskResult getRiskResult() {
		return riskResult;
	}

	public void setRiskResult(RiskResult riskResult) {
		this.riskResult = riskResult;
	}
}
