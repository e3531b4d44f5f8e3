package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.cache.NoticeLookup;
import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

public class AnnualNoticeData extends BaseNoticeData {

	@MergeField(name = "dSHNonElOthPlan")
	public String getSHNonElectOtherPlan() throws NoticeDataException {
		// The safe-harbor other-plan name is required when the flag is set. Null throws, while
		// blank text is returned as it is.
		if (getHasSHNonElectOtherPlan()) {

			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getNonElectiveContribOtherPlanName() != null) {
				String dSHNonElectOtherPlan = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getNonElectiveContribOtherPlanName();

				if (StringUtils.isNotBlank(dSHNonElectOtherPlan)) {
					dSHNonElectOtherPlan = WordUtils.capitalize(dSHNonElectOtherPlan);
				}
				// Tidying only applies to non-blank text, so "   " is returned as it is,
				// untrimmed. Example: "profit sharing plan. " is capitalized to "Profit Sharing
				// Plan. ", trimmed, and then loses its one trailing period to become "Profit
				// Sharing Plan". A lone "." becomes "".
				if (dSHNonElectOtherPlan != null) {
					if (StringUtils.isNotEmpty(dSHNonElectOtherPlan) && StringUtils.isNotBlank(dSHNonElectOtherPlan)) {
						dSHNonElectOtherPlan = dSHNonElectOtherPlan.trim();
						// drop a trailing period
						if (dSHNonElectOtherPlan.charAt(dSHNonElectOtherPlan.length() - 1) == '.') {
							dSHNonElectOtherPlan = dSHNonElectOtherPlan.substring(0, dSHNonElectOtherPlan.length() - 1)
									.trim();
						}
					}
				}
				return dSHNonElectOtherPlan;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHNonElOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}

		return "";
	}

	@MergeField(name = "dQMatDef")
	public String getQMatDef() throws NoticeDataException {
		// Gated by getHasQPlus, while dQMat is gated by getHasQMatch.
		if (getHasQPlus()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACASHMACMatchContributionMatchPct1() != null) {
				BigDecimal qACASHMACMatchContributionMatchPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionMatchPct1();
				// Percentages are rounded up to one decimal and shown with a percent sign by
				// DateFormatter.
				String dQMatDef = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(
						qACASHMACMatchContributionMatchPct);
				return dQMatDef;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQMatDef", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dQMat")
	public String getQMat() throws NoticeDataException {
		if (getHasQMatch()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACASHMACMatchContributionContribPct1() != null) {
				// Reads the tier-1 contribution percentage, despite the local name. dQMatDef uses
				// the tier-1 match percentage instead.
				BigDecimal qACASHMACMatchContributionMatchPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionContribPct1();
				String dQMat = DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(qACASHMACMatchContributionMatchPct);
				return dQMat;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQMat", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dQPlusMat")
	public String getQPlusMatch() throws NoticeDataException {
		if (getHasQPlus()) {
			String dQPlusMatch = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				// Reads the tier-2 contribution percentage
				// (getqACASHMACMatchContributionContribPct2), whatever the local name says.
				BigDecimal qACASHMACMatchContributionMatchPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionContribPct2();
				// A null or zero second-tier percentage yields null rather than "" or an
				// exception. Callers can therefore tell "no second tier" apart from "flag off".
				if ((qACASHMACMatchContributionMatchPct != null)
						&& (qACASHMACMatchContributionMatchPct.compareTo(BigDecimal.ZERO) > 0)) {
					dQPlusMatch = DateFormatter
							.formatRoundUpWithPercentageSymbolOneDecimal(qACASHMACMatchContributionMatchPct);
				}
				return dQPlusMatch;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQPlusMat", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dQPlusDefEndRange")
	public String getQPlusDefEndRange() throws NoticeDataException {
		if (getHasQPlus()) {
			// The tier-2 match percentage is required here, so null throws. In dQPlusMat, a null
			// tier-2 value just yields null.
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACASHMACMatchContributionMatchPct2() != null) {
				// Unlike dQPlusMat, this field uses the tier-2 match percentage.
				BigDecimal qACASHMACMatchContributionMatchPct2 = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionMatchPct2();

				String dQPlusDefEndRange = DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(qACASHMACMatchContributionMatchPct2);
				return dQPlusDefEndRange;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQPlusDefEndRange", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dQNonElOthPlan")
	public String getqACANonElectiveContribOtherPlanName() throws NoticeDataException {
		// The other-plan name is required when the flag is set. Null throws, but an empty string
		// is returned after tidying.
		if (getHasQACANonElectOtherPlan()) {

			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACANonElectiveContribOtherPlanName() != null) {
				String planName = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getqACANonElectiveContribOtherPlanName();
				if (StringUtils.isNotBlank(planName)) {
					planName = WordUtils.capitalize(planName);
				}
				// Same tidying as in getSHNonElectOtherPlan: capitalize, trim, drop one trailing
				// period, trim again. Blank names pass through unchanged.
				if (planName != null) {
					if (StringUtils.isNotEmpty(planName) && StringUtils.isNotBlank(planName)) {
						planName = planName.trim();
						// drop a trailing period
						if (planName.charAt(planName.length() - 1) == '.') {
							planName = planName.substring(0, planName.length() - 1).trim();
						}
					}
				}
				return planName;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQNonElOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}

		return "";
	}

	@MergeField(name = "dQVesLess1")
	public String getQVesLess1() throws NoticeDataException {
		if (getNotQACA100Vest()) {
			String dQVesLess1 = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				BigDecimal qACAVestingLessThan1YearPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACAVestingLessThan1YearPct();

				// A missing percentage gives null, not MISSING_FIELD. Only missing parent objects
				// throw.
				if (qACAVestingLessThan1YearPct != null) {
					dQVesLess1 = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(qACAVestingLessThan1YearPct);
				}

				return dQVesLess1;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQVesLess1", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dQVes1and2")
	public String getQVes1and2() throws NoticeDataException {
		if (getNotQACA100Vest()) {
			String dQVes1and2 = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				// Reads the 1-to-2-year vesting percentage (getaACAVesting1To2YearPct), despite
				// the local name.
				BigDecimal qACAVestingLessThan1YearPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getaACAVesting1To2YearPct();

				if (qACAVestingLessThan1YearPct != null) {
					dQVes1and2 = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(qACAVestingLessThan1YearPct);
				}

				return dQVes1and2;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQVes1and2", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dMaxLoanAmt")
	public String getMaxLoanAmt() throws NoticeDataException {
		// Loan fields appear only when both withdrawals and loans are allowed. If either is false
		// the result is "".
		if (getAllowWithdr()) {
			if (getAllowLoan()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
						&& getNoticeDataItem().getNoticePlanCommonVO().getLoanAmountAllowed() != null) {
					BigDecimal maxLoanAmountAllowed = getNoticeDataItem().getNoticePlanCommonVO().getLoanAmountAllowed();
					// The amount is rendered with a dollar sign and two decimals by
					// DateFormatter's round-up formatter.
					String dMaxLoanAmt = DateFormatter.formatRoundUpWithDollarSymbolTwoDecimal(maxLoanAmountAllowed);
					return dMaxLoanAmt;
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("dMaxLoanAmt", "", getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}

			}
		}
		return "";
	}

	@MergeField(name = "dMaxLoanPercOfBal")
	public String getMaxLoanPercOfBal() throws NoticeDataException {
		// Same gating as dMaxLoanAmt: withdrawals and loans must both be allowed.
		if (getAllowWithdr()) {
			if (getAllowLoan()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
						&& getNoticeDataItem().getNoticePlanCommonVO().getLoanPercentAllowed() != null) {
					BigDecimal maxLoanPercentAllowed = getNoticeDataItem().getNoticePlanCommonVO()
							.getLoanPercentAllowed();
					String dMaxLoanPercOfBal = DateFormatter
							.formatRoundUpWithPercentageSymbolOneDecimal(maxLoanPercentAllowed);
					return dMaxLoanPercOfBal;
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("dMaxLoanPercOfBal", "", getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}

			}
		}
		return "";
	}

	@MergeField(name = "dHardshRestrict")
	public String getHarshRestrict() throws NoticeDataException {
		// Requires withdrawals to be allowed and the plan to allow hardship withdrawals. Otherwise
		// the result is "".
		if (getAllowWithdr()) {
			if (getPlanAllowsHardshipWithdrawal()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
						&& getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO() != null) {
					Integer contirbutionRestirictionOnHardships = getNoticeDataItem().getNoticePlanDataVO()
							.getContributionsAndDistributionsVO().getContirbutionRestirictionOnHardships();

					return contirbutionRestirictionOnHardships.toString();

				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("dHardshRestrict", "", getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
		}
		return "";
	}

	@MergeField(name = "dNoQDIARedFee")
	public String getdNoQDIARedFee() throws NoticeDataException {
		if (getHasQDIA()) {
			String dNoQDIARedFee = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getInvestmentInformationVO() != null) {
				String qDIAFeeRestrictionOnTransferOutDays = getNoticeDataItem().getNoticePlanDataVO()
						.getInvestmentInformationVO()
						.getqDIAFeeRestrictionOnTransferOutDays();
				// Blank day text is reported as null rather than "". A non-blank value is passed
				// through as is, without trimming.
				if (StringUtils.isNotBlank(qDIAFeeRestrictionOnTransferOutDays)) {
					dNoQDIARedFee = qDIAFeeRestrictionOnTransferOutDays;
				}

				return dNoQDIARedFee;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dNoQDIARedFee", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dSHMatEEType")
	public String getSHMatEEType() throws NoticeDataException {

		if (getHasSHMatch()) {
			String dSHMatEEType = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) {
				String matchAppliesToContrib = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getMatchAppliesToContrib();
				// Only the codes "1" and "2" map to a NOTICE_MATCH_TYPE lookup entry. Any other
				// value, blank or null leaves the result null, with no exception.
				if (StringUtils.isNotBlank(matchAppliesToContrib) && "1".equalsIgnoreCase(matchAppliesToContrib)) {
					dSHMatEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE", "1");
				} else if (StringUtils.isNotBlank(matchAppliesToContrib)
						&& "2".equalsIgnoreCase(matchAppliesToContrib)) {
					dSHMatEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE", "2");
				}

				return dSHMatEEType;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatEEType", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	@MergeField(name = "dDefContrBegin")
	public String getDefContrBegin() throws NoticeDataException {
		// Requires both automatic enrollment and a non-immediate entry frequency. A blank entry
		// date counts as missing and throws.
		if (getHasAUTO()) {
			if (getHasFreqNotImmed()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
						&& StringUtils
								.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO().getPlanEntryFreequencyDate())) {
					// second "/"-separated part of the entry date, without leading zeros
					String[] splitData = StringUtils.split(
							getNoticeDataItem().getNoticePlanCommonVO().getPlanEntryFreequencyDate(), "/");
					// Split drops empty tokens, so "04//09" gives ["04", "09"] and this returns
					// "9". Leading zeros are stripped, so "04/00" gives "". The date text must
					// contain at least one "/" for index 1 to exist.
					return StringUtils.stripStart(splitData[1], "0");
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("dDefContrBegin", "", getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
		}
		return "";
	}

	@MergeField(name = "dQNonElDef")
	public String getQNonElectDef() throws NoticeDataException {
		// The non-elective percentage is required whenever getHasQACANonElect holds. A null value
		// throws MISSING_FIELD instead of returning null.
		if (getHasQACANonElect()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACANonElectiveContributionPct() != null) {
				BigDecimal qACANonElectiveContributionPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()

						.getqACANonElectiveContributionPct();

				String qNonElectDef = DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(qACANonElectiveContributionPct);
				return qNonElectDef;

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQNonElDef", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}
}
