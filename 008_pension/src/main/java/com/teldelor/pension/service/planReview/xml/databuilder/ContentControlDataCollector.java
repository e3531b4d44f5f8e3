/*
 * Fills the content-control part of a PlanReviewDocument supplied by the caller. buildData loads
 * contract details, a cash balance and total assets through PlanReviewInvestmentDAO for the given
 * contract and date. It then attaches the result with setContentControlVO.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.ContentControlVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;

import java.sql.Date;
import java.text.ParseException;

/**
 * Content Control Data Collector
 * 
 */
public class ContentControlDataCollector extends AbstractDataBuilder {

	/**
	 * The document must be non-null, since buildData reads its activity id and stores its result
	 * on it.
	 */
	public ContentControlDataCollector(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, Date processDate)
			throws SystemException, ParseException {
		ContentControlVO contentControlVO = new ContentControlVO();

		PlanReviewInvestmentDAO.getContentControlData(contractId, processDate,
				contentControlVO, planReviewDocument.getActivityId());

		TotalAssetsVO totalAssetsVO = new TotalAssetsVO();

		// The cash balance and the total assets load into one TotalAssetsVO, and only its total
		// asset amount is copied into the content-control data.
		PlanReviewInvestmentDAO.getCashAccountBalance(contractId, processDate,
				totalAssetsVO);

		PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan(contractId,
				processDate, totalAssetsVO);

		contentControlVO
				.setTotalPlanAssets(totalAssetsVO.getTotalAssetAmount());

		contentControlVO.setContractId(String.valueOf(contractId));
		
		// Handling any special characters in contract name
		contentControlVO
		.setContractLongName(PlanReviewXMLUtil.
				settingDoubleCodesToString(contentControlVO
						.getContractLongName()));
		planReviewDocument.setContentControlVO(contentControlVO);
	}
}
