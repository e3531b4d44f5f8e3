/*
 * Computes the investment allocation benchmark figures of a plan review document for one contract
 * and month. buildData reads each participant's fund holdings and date of birth, plus the
 * contract's GIFL and PBA indicators, from PlanReviewInvestmentDAO. It splits participants at age
 * fifty, measured from today's date, and uses getTotalselectedAsset to sum their qualifying fund
 * balances into an under-fifty total and a fifty-and-over total. Both totals go back to the DAO
 * with the same VO; adjustPercentage then makes each group's five category percentages total 100
 * unless all are zero, and the group total is recomputed. The finished VO is stored on the
 * planReviewDocument given to the constructor.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AllocationsVO;
import com.teldelor.pension.service.planReview.xml.vo.Fund;
import com.teldelor.pension.service.planReview.xml.vo.FundList;
import com.teldelor.pension.service.planReview.xml.vo.FundProfile;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentAllocationBenchmarksVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantInvestmentProfile;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * This Class will build Investment allocation Benchmark data.
 */

public class InvestmentAllocationBenchmarksDataBuilder extends
		AbstractDataBuilder {

	/**
	 * FastDateFormat is thread-safe; it parses participant dates of birth held as yyyy-MM-dd
	 * strings.
	 */
	private final FastDateFormat dateFormatter = FastDateFormat.getInstance("yyyy-MM-dd");

	/**
	 * Keeps the target document in the inherited field that buildData fills at its end.
	 */
	public InvestmentAllocationBenchmarksDataBuilder(
			PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, java.sql.Date monthEndDate)
			throws SystemException, ParseException {

		// Running sums of the net balances counted for participants under fifty and for those
		// fifty or over; both stay zero when the fund list is empty or no participant has a date
		// of birth.
		BigDecimal totalSelectedAssetsLessThan50 = BigDecimal.ZERO;
		BigDecimal totalSelectedAssetsGreaterThanEqual50 = BigDecimal.ZERO;
		InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO = new InvestmentAllocationBenchmarksVO();
		HashMap<Integer, ParticipantInvestmentProfile> ParticipantInvestmentsData = PlanReviewInvestmentDAO
				.getParticipantInvestmentsData(contractId, monthEndDate);

		// Below code snippent is to adjust the monthEndDate as the last day of
		// the month if it is not already
		Calendar givenMonthEndDate = Calendar.getInstance();
		// Only the fund details lookup uses this end-of-month date; the other DAO calls get
		// monthEndDate unchanged. For example, the 15th of a 30-day month becomes the 30th.
		givenMonthEndDate.setTime(monthEndDate);
		if (givenMonthEndDate.get(Calendar.DAY_OF_MONTH) != givenMonthEndDate
				.getActualMaximum(Calendar.DAY_OF_MONTH))
			givenMonthEndDate.set(Calendar.DAY_OF_MONTH, givenMonthEndDate
					.getActualMaximum(Calendar.DAY_OF_MONTH));

		FundList fundsList = PlanReviewInvestmentDAO
				.getFundDetails(SqlSupport.convertToSqlDate(givenMonthEndDate
						.getTime()));

		// Fills the GIFL and PBA indicators that getTotalselectedAsset reads to decide whether LSG
		// and PB funds count, so it runs before the participant loop.
		investmentAllocationBenchmarksVO = PlanReviewInvestmentDAO
				.getGiflandPBAindicator(contractId, monthEndDate,
						investmentAllocationBenchmarksVO);
		// Below code snippent is to get the system date /currentDate
		java.util.Date currentDate = new java.util.Date(
				System.currentTimeMillis());

		Date dataDate = SqlSupport.convertToSqlDate(currentDate);
		GregorianCalendar calendar = new GregorianCalendar();

		calendar.setTime(dataDate);
		// The cutoff is today minus 50 years, taken from the system clock rather than from
		// monthEndDate, so the age split depends on when the report runs.
		calendar.add(GregorianCalendar.YEAR, -50);
		// Go through the investment profile of every participant of the
		// given contract
		if (fundsList.getFundMap().size() != 0) {
			Iterator<Map.Entry<Integer, ParticipantInvestmentProfile>> entries = ParticipantInvestmentsData
					.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry<Integer, ParticipantInvestmentProfile> entry = entries
						.next();
				ParticipantInvestmentProfile pip = entry.getValue();
				// Participants without a date of birth cannot be placed in an age group and add
				// nothing to either total.
				if (entry.getValue().getParticipantDOB() != null) {
					// A DOB string not in yyyy-MM-dd form makes parse throw ParseException, which
					// ends buildData.
					Date DOB = SqlSupport.convertToSqlDate(dateFormatter.parse(entry
							.getValue().getParticipantDOB()));

					// take each investmentId from the participant funds
					// collection
					Iterator<Map.Entry<String, FundProfile>> partcipantEntries = pip
							.getParticipantFunds().entrySet().iterator();
					while (partcipantEntries.hasNext()) {
						Map.Entry<String, FundProfile> partcipantfundentry = partcipantEntries
								.next();

						// To hold the investmentId
						String investId = StringUtils
								.trimToEmpty(partcipantfundentry.getValue()
										.getInvestmentId());
						// The asset class is looked up by the trimmed map key. A key missing from
						// the fund list yields an empty class, which getTotalselectedAsset counts
						// as a non-asset-allocation fund unless its risk category is PB.
						String assetclass = !fundsList.getFundMap().containsKey(
								StringUtils.trimToEmpty(partcipantfundentry.getKey())) ? ""
								: StringUtils
								.trimToEmpty(fundsList
										.getFundMap()
										.get(StringUtils
												.trimToEmpty(partcipantfundentry
														.getKey()))
										.getAssetClass());

						// investId comes from the FundProfile rather than from the key; holdings
						// whose investment id is absent from the month's fund list are ignored.
						if (fundsList.getFundMap().containsKey(investId)) {

							// A DOB after the cutoff means the participant is younger than fifty.
							// The else branch takes every other case, so someone born exactly
							// fifty years before today counts as fifty or over.
							if (calendar.getTime().before(DOB)) {

								totalSelectedAssetsLessThan50 = totalSelectedAssetsLessThan50
										.add(getTotalselectedAsset(
												investmentAllocationBenchmarksVO,
												partcipantfundentry, pip,
												assetclass, investId,
												fundsList));

							} else if ((calendar.getTime().after(DOB))
									|| ((calendar.getTime().compareTo(DOB)) == 0)) {
								totalSelectedAssetsGreaterThanEqual50 = totalSelectedAssetsGreaterThanEqual50
										.add(getTotalselectedAsset(
												investmentAllocationBenchmarksVO,
												partcipantfundentry, pip,
												assetclass, investId,
												fundsList));

							}

						}

					}
				}
			}

		}
		// Hands both totals to the DAO together with the VO; the allocation groups adjusted below
		// are read from this VO after the call.
		PlanReviewInvestmentDAO.getInvestmentBenchmarkAllocation(contractId,
				monthEndDate, investmentAllocationBenchmarksVO,
				totalSelectedAssetsGreaterThanEqual50,
				totalSelectedAssetsLessThan50);

		// The rounding correction runs before the percentages are summed, so the stored total
		// equals 100 in value whenever any percentage is nonzero.
		adjustPercentage(investmentAllocationBenchmarksVO
				.getAllocationsVOLessThanFiftys());
		investmentAllocationBenchmarksVO
				.getAllocationsVOLessThanFiftys()
				.setTotal(
						investmentAllocationBenchmarksVO
								.getAllocationsVOLessThanFiftys()
								.getPercentageTargetDateOrLifestyleAssetAllocationOptions()
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOLessThanFiftys()
										.getPercentageEquity())
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOLessThanFiftys()
										.getPercentageBond())
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOLessThanFiftys()
										.getPercentageCapitalPreservationOrGuaranteedAccounts())
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOLessThanFiftys()
										.getPercentageOther())
								.stripTrailingZeros());
		// Same correction and total for the fifty-and-over group.
		adjustPercentage(investmentAllocationBenchmarksVO
				.getAllocationsVOgreaterThanOREqualFiftys());
		investmentAllocationBenchmarksVO
				.getAllocationsVOgreaterThanOREqualFiftys()
				.setTotal(
						investmentAllocationBenchmarksVO
								.getAllocationsVOgreaterThanOREqualFiftys()
								.getPercentageTargetDateOrLifestyleAssetAllocationOptions()
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOgreaterThanOREqualFiftys()
										.getPercentageEquity())
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOgreaterThanOREqualFiftys()
										.getPercentageBond())
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOgreaterThanOREqualFiftys()
										.getPercentageCapitalPreservationOrGuaranteedAccounts())
								.add(investmentAllocationBenchmarksVO
										.getAllocationsVOgreaterThanOREqualFiftys()
										.getPercentageOther())
								.stripTrailingZeros());

		planReviewDocument
				.setInvestmentAllocationBenchmarksVO(investmentAllocationBenchmarksVO);

	}

	/**
	 * Adds 100 minus the sum of the five percentages to the largest one, so the group totals 100.
	 * The LinkedHashMap keeps insertion order, so on a tie the first listed category wins: 33.33,
	 * 33.33, 33.33, 0, 0 sums to 99.99, and the target-date value becomes 33.34. An all-zero group
	 * is left as it is, and a null percentage makes the sum throw NullPointerException.
	 */
	private void adjustPercentage(AllocationsVO allocationsVO) {
		Map<String, BigDecimal> hsmp = new LinkedHashMap<String, BigDecimal>();
		BigDecimal sum = BigDecimal.ZERO;
		BigDecimal adjustVal = BigDecimal.ZERO;
		BigDecimal hundred = new BigDecimal(100);
		hsmp.put("TargetDateOrLifestyleAssetAllocationOptions",
				allocationsVO
						.getPercentageTargetDateOrLifestyleAssetAllocationOptions());
		hsmp.put("Equity", allocationsVO.getPercentageEquity());
		hsmp.put("Bond", allocationsVO.getPercentageBond());
		hsmp.put("CapitalPreservationOrGuaranteedAccounts",
				allocationsVO.getPercentageCapitalPreservationOrGuaranteedAccounts());
		hsmp.put("Other", allocationsVO.getPercentageOther());
		for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {
			sum = sum.add(entry.getValue());
		}
		if (BigDecimal.ZERO.compareTo(sum) != 0)
			adjustVal = hundred.subtract(sum);
		// Add the rounding difference to the largest allocation so that the
		// percentages total 100
		if ((adjustVal).compareTo(BigDecimal.ZERO) != 0) {
			for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {
				// The map's values are not changed while iterating, so the max is the same on
				// every pass. The break stops a tied later category from also receiving the
				// difference.
				Collection<BigDecimal> c = hsmp.values();
				if (entry.getValue().compareTo(Collections.max(c)) == 0) {
					if (entry.getKey().equals(
							"TargetDateOrLifestyleAssetAllocationOptions"))
						allocationsVO
								.setPercentageTargetDateOrLifestyleAssetAllocationOptions(entry
										.getValue().add(adjustVal));
					if (entry.getKey().equals("Equity"))
						allocationsVO.setPercentageEquity(entry.getValue()
								.add(adjustVal));
					if (entry.getKey().equals("Bond"))
						allocationsVO.setPercentageBond(entry.getValue().add(
								adjustVal));
					if (entry.getKey().equals(
							"CapitalPreservationOrGuaranteedAccounts"))
						allocationsVO
								.setPercentageCapitalPreservationOrGuaranteedAccounts(entry
										.getValue().add(adjustVal));
					if (entry.getKey().equals("Other"))
						allocationsVO.setPercentageOther(entry.getValue().add(
								adjustVal));
					break;
				}

			}
		}

	}

	/**
	 * Returns the fund's net balance when it qualifies and zero otherwise. LCF and LSF funds
	 * always count, LSG funds only when the GIFL indicator is N, and funds with a PB risk category
	 * only when the PBA indicator is N. Every other class counts as a non-asset-allocation fund.
	 * For example, an LSG fund holding 500 with GIFL indicator Y returns 0.
	 */
	private BigDecimal getTotalselectedAsset(
			InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO,
			Map.Entry<String, FundProfile> partcipantfundentry,
			ParticipantInvestmentProfile pip, String assetclass,
			String investId, FundList fundsList) {
		BigDecimal targetDateFundsBalance = BigDecimal.ZERO;
		BigDecimal lifestyleFundsBalance = BigDecimal.ZERO;
		BigDecimal nonAssestAlloctionFundsBalance = BigDecimal.ZERO;
		BigDecimal giflFundsBalance = BigDecimal.ZERO;
		BigDecimal pbaFundsBalance = BigDecimal.ZERO;
		BigDecimal totalFundsBalance = BigDecimal.ZERO;

		// When the trimmed key differs from the profile's investment id, nothing is counted and
		// zero is returned.
		if (StringUtils.trimToEmpty(partcipantfundentry.getKey()).equals(
				investId)) {

			FundProfile fp = partcipantfundentry.getValue();

			if ("LCF".equalsIgnoreCase(assetclass)) {
				targetDateFundsBalance = targetDateFundsBalance
						.add(partcipantfundentry.getValue().getNetBalance());
			}
			if ("LSF".equalsIgnoreCase(assetclass)) {
				lifestyleFundsBalance = lifestyleFundsBalance
						.add(partcipantfundentry.getValue().getNetBalance());
			}
			// The risk-category lookup relies on the caller having confirmed that the investment
			// id is in the fund map, and it needs a non-null risk category.
			if (("LCF".equalsIgnoreCase(assetclass))
					|| ("LSF".equalsIgnoreCase(assetclass))
					|| ("LSG".equalsIgnoreCase(assetclass))
					|| ("PB".equalsIgnoreCase(fundsList.getFundMap()
							.get(fp.getInvestmentId().trim()).getRiskCategory()
							.trim()))) {
				// asset allocation, GIFL and PBA funds are not counted here
			} else
				nonAssestAlloctionFundsBalance = nonAssestAlloctionFundsBalance
						.add(partcipantfundentry.getValue().getNetBalance());

			if (("N".equalsIgnoreCase(investmentAllocationBenchmarksVO
					.getGIFLind()))
					&& ("LSG".equalsIgnoreCase(assetclass))) {

				giflFundsBalance = giflFundsBalance
						.add(partcipantfundentry.getValue().getNetBalance());

			}
			if (("N"
					.equalsIgnoreCase(investmentAllocationBenchmarksVO
							.getPBAind())
					&& ("PB"
							.equalsIgnoreCase(fundsList.getFundMap()
									.get(fp.getInvestmentId().trim())
									.getRiskCategory().trim())))) {
				pbaFundsBalance = pbaFundsBalance
						.add(partcipantfundentry.getValue().getNetBalance());

			}

		}
		totalFundsBalance = totalFundsBalance.add(targetDateFundsBalance)
				.add(lifestyleFundsBalance).add(nonAssestAlloctionFundsBalance)
				.add(giflFundsBalance).add(pbaFundsBalance);
		return totalFundsBalance;

	}
}
