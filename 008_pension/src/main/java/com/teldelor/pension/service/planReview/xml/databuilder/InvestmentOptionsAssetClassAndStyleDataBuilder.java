/*
 * A plan review data builder whose buildData only passes the contract id and month-end date to
 * getEquityFundCounts, whose body is empty, so a call changes nothing.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.ParseException;

public class InvestmentOptionsAssetClassAndStyleDataBuilder extends
		AbstractDataBuilder {

	/**
	 * Stores the document in the inherited field.
	 */
	public InvestmentOptionsAssetClassAndStyleDataBuilder(
			PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, java.sql.Date monthEndDate)
			throws SystemException, ParseException {
		getEquityFundCounts(contractId, monthEndDate);
	}

	private void getEquityFundCounts(int contractId, Date monthEndDate) {
	}

}
