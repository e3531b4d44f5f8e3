package com.teldelor.pension.reference;

/**
 * A reference to a fund found by the search, by the ids that name a fund: product id, fund
 * series, rate type, investment id and fund type.
 */
public class FundReference implements Reference {

	private String productId;
	private String fundSeries;
	private String rateType;
	private String investmentId;
	private String fundType;

	public FundReference(String productId, String fundSeries, String rateType,
			String investmentId, String fundType) {
		this.productId = productId;
		this.fundSeries = fundSeries;
		this.rateType = rateType;
		this.investmentId = investmentId;
		this.fundType = fundType;
	}

	public String getProductId() {
		return productId;
	}

	public String getFundSeries() {
		return fundSeries;
	}

	public String getRateType() {
		return rateType;
	}

	public String getInvestmentId() {
		return investmentId;
	}

	public String getFundType() {
		return fundType;
	}

	public String toString() {
		return "FundReference: product " + productId + ", series " + fundSeries + ", rate type "
				+ rateType + ", investment " + investmentId + ", fund type " + fundType;
	}
}
