/*
 * Fills the enrollment summary section of the plan review document for one contract and month end.
 * One DAO call returns the summary data, which is copied field by field into three parts: channel
 * usage, quick stats and deferral percentage. A service-feature lookup then decides whether the
 * auto-enrollment figures stay. The three parts are put together and set on the document.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.DeferralPercentageEnrollmentChartVO;
import com.teldelor.pension.service.planReview.xml.vo.EnrollmentChannelUsageChartVO;
import com.teldelor.pension.service.planReview.xml.vo.EnrollmentSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.EnrollmentSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.QuickStatsVO;

import java.text.ParseException;

public class EnrollmentSummaryDataBuilder extends AbstractDataBuilder {

	public EnrollmentSummaryDataBuilder(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, java.sql.Date monthEndDate)
			throws SystemException, ParseException {

		EnrollmentSummaryVO enrollmentSummaryVO = new EnrollmentSummaryVO();

		EnrollmentChannelUsageChartVO enrollmentChanneltVO = new EnrollmentChannelUsageChartVO();

		QuickStatsVO quickStatsVo = new QuickStatsVO();
		DeferralPercentageEnrollmentChartVO deferralEnrollmentVO = new DeferralPercentageEnrollmentChartVO();

		EnrollmentSummaryDataVO enrollmentVO = null;
		// Every field used below comes from this one result, so it must not be null.
		enrollmentVO = PlanReviewInvestmentDAO.getEnrollmentSummarydata(
				contractId, monthEndDate);

		// Counts and percentages are copied unchanged; the DAO computes them, not this builder.
		enrollmentChanneltVO.setElectronicEnrollmentCount(enrollmentVO
				.getElectronicEnrollmentCount());

		enrollmentChanneltVO.setElectronicEnrollmentPercentage(enrollmentVO
				.getElectronicEnrollmentPercentage());

		enrollmentChanneltVO.setPaperEnrollmentCount(enrollmentVO
				.getPaperEnrollmentCount());

		enrollmentChanneltVO.setPaperEnrollmentPercentage(enrollmentVO
				.getPaperEnrollmentPercentage());

		// The auto-enrolled and opted-out values set here may be cleared after the service-feature
		// check.
		quickStatsVo.setPecentageElectronicEnrollments(enrollmentVO
				.getPecentageElectronicEnrollments());
		quickStatsVo.setPercentageAutoEnrolled(enrollmentVO
				.getPercentageAutoEnrolled());
		quickStatsVo
				.setPercentageOptedOut(enrollmentVO.getPercentageOptedOut());
		quickStatsVo.setTotalDefaultedParticipants(enrollmentVO
				.getTotalDefaultedParticipants());
		quickStatsVo.setTotalParticipantsEnrolled(enrollmentVO
				.getTotalParticipantsEnrolled());
		quickStatsVo.setTotalParticipantsWithUnknownDateOfBirth(enrollmentVO
				.getTotalParticipantsWithUnknownDateOfBirth());

		// Deferral figures are split into electronic and paper, like the channel usage chart
		// above.
		deferralEnrollmentVO.setElectronicDeferralPaticipantCount(enrollmentVO
				.getElectronicDeferralPaticipantCount());
		deferralEnrollmentVO.setElectronicDeferralPercentage(enrollmentVO
				.getElectronicDeferralPercentage());

		deferralEnrollmentVO.setPaperDeferralParticipantCount(enrollmentVO
				.getPaperDeferralParticipantCount());
		deferralEnrollmentVO.setPaperDeferralPercentage(enrollmentVO
				.getPaperDeferralPercentage());
		
		AcrContractServiceFeature acrContractServiceFeature = null;
		
		// The lookup takes the contract, the report month end and the process month end from
		// GenerationVO, turned into a java.sql.Date with the same millisecond value.
		acrContractServiceFeature = AcrPlanServicesDao
				.getContractServicFeaturesAndInvestmentDiligence(contractId, monthEndDate,
						new java.sql.Date(GenerationVO.getProcessMonthEndDate().getTime()));
		
		// Only the exact value "N" clears the two auto-enrollment figures; any other value,
		// including null, keeps them. This check must stay after the copy above, or the copied
		// values would overwrite the nulls.
		if ("N".equals(acrContractServiceFeature.getAutoEnrollment())) {
			quickStatsVo.setPercentageAutoEnrolled(null);
			quickStatsVo.setPercentageOptedOut(null);
		}
			

		enrollmentSummaryVO
				.setEnrollmentChannelUsageChartVO(enrollmentChanneltVO);
		enrollmentSummaryVO.setQuickStatsVO(quickStatsVo);
		enrollmentSummaryVO
				.setDeferralPercentageEnrollmentChartVO(deferralEnrollmentVO);

		// The document gets the summary only after all three parts are attached, and any earlier
		// enrollment summary is replaced.
		planReviewDocument.setEnrollmentSummaryVO(enrollmentSummaryVO);

	}

}
