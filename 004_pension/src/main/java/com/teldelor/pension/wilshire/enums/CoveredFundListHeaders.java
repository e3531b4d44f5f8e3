/*
 * Lists the columns of the covered fund list CSV, each with its header text and a flag for whether
 * that column gets mandatory validation. Code that takes any CsvHeader reads both values through
 * the interface.
 */
package com.teldelor.pension.wilshire.enums;

public enum CoveredFundListHeaders implements CsvHeader {
	/**
	 * BLANK has an empty header name. The two-argument constructor sets the flag. The one-argument
	 * constructor leaves it at its default of true, so only TICKER, CUSTOM_IDENTIFIER,
	 * INVESTMENT_NUMBER and COVERAGE_STATUS are mandatory.
	 */
	BLANK("",false),
	TICKER("Ticker"),
	CUSTOM_IDENTIFIER("CustomIdentifier"),
	INVESTMENT_NUMBER("InvestmentNumber"),
	NAME("Name",false),
	ASSET_CLASS("AssetClass",false),
	COVERAGE_STATUS("CoverageStatus"),
	FIDUCIARY_SCORE("FiduciaryScore",false),
	PERFORMANCE_SCORE("PerformanceScore",false),
	RISK_SCORE("RiskScore",false),
	STYLE_SCORE("StyleScore",false),
	COST_SCORE("CostScore",false),
	TRACK_RECORD_SCORE("TrackRecordScore",false),
	ORGANIZATION_SCORE("OrganizationScore",false),
	REASON_CODES("ReasonCodes",false),
	NOTES("Notes",false),
	FUND_OBJECTIVES("FundObjectives",false)
	;
	private String headerName;
	/**
	 * This default of true applies to every constant built with the one-argument constructor.
	 */
	private boolean mandatoryValidation = true;


	CoveredFundListHeaders(String headerName) {
		this.headerName = headerName;
	}
	
	CoveredFundListHeaders(String headerName, boolean mandatoryValidation) {
		this.headerName = headerName;
		this.mandatoryValidation = mandatoryValidation;
	}

	public String getHeaderName() {
		return headerName;
	}

	public boolean isMandatoryValidation() {
		return mandatoryValidation;
	}
}
