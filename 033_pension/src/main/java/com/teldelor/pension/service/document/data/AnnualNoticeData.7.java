package com.teldelor.pension.service.document.data;
import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AnnualNoticeData extends BaseNoticeData {

	@MergeField(name = "dAutoEnrolCustTxt")
	public String getdAutoEnrolCustTxt() throws NoticeDataException {
		String dAutoEnrolCustTxt;
		if (getHasAUTO() && getHasAutoOther()) {
			if (getNoticeDataItem().getNoticePlanDataVO()
					.getAutomaticEnrollmentVO() != null
					&& StringUtils.isNotBlank(getNoticeDataItem()
							.getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getaCAAppliesToCustom())) {
				dAutoEnrolCustTxt = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getaCAAppliesToCustom();
			} else if (getNoticeDataItem().getNoticePlanDataVO()
					.getSafeHarborVO() != null
					&& StringUtils.isNotBlank(getNoticeDataItem()
							.getNoticePlanDataVO().getSafeHarborVO()
							.getShContributionFeature3SummaryText())) {
				dAutoEnrolCustTxt = getNoticeDataItem().getNoticePlanDataVO()
						.getSafeHarborVO()
						.getShContributionFeature3SummaryText();
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dAutoEnrolCustTxt", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

			// Both sources were checked as non-blank, so the trim always runs when this point is
			// reached.
			if (dAutoEnrolCustTxt != null
					&& StringUtils.isNotEmpty(dAutoEnrolCustTxt)
					&& StringUtils.isNotBlank(dAutoEnrolCustTxt)) {
				dAutoEnrolCustTxt = dAutoEnrolCustTxt.trim();
				// After the trim the text is non-blank, so the last character exists. Only one
				// trailing period is removed: "  all new hires.  " becomes "all new hires", and
				// "done.." becomes "done.".
				if (dAutoEnrolCustTxt.charAt(dAutoEnrolCustTxt.length() - 1) == '.') {
					dAutoEnrolCustTxt = dAutoEnrolCustTxt.substring(0,
							dAutoEnrolCustTxt.length() - 1).trim();
				}
			}

		} else {
			// NULLABLE FIELD
			return "";
		}
		return dAutoEnrolCustTxt;
	}

	@MergeField(name = "dCatchUpLimitYear")
	public String getCatchUpLimitYear() throws NoticeDataException {
		String irsYear = "";

		// The year is required only when the plan has SH, EACA or QACA and allows catch-up;
		// otherwise the field is "".
		if ((getHasSHorEACAorQACA()) && getAllowCatchUp()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO()
							.getIrsContributionYear() != null) {
				Integer irmAmtMax = getNoticeDataItem()
						.getNoticePlanCommonVO().getIrsContributionYear();
				return irmAmtMax.toString();
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dCatchUpLimitYear", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return irsYear;
	}

	@MergeField(name = "dCatchUpLimitAmt")
	public String getCatchUpLimitAmt() throws NoticeDataException {
		String catchUplimitAmt = "";

		// Same gate as dCatchUpLimitYear, so the year and the amount are either both filled or
		// both empty.
		if ((getHasSHorEACAorQACA()) && getAllowCatchUp()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO()
							.getIrsAnnualCatchUpAmount() != null) {
				return DateFormatter
						.formatRoundUpWithDollarSymbolTwoDecimal(getNoticeDataItem()
								.getNoticePlanCommonVO()
								.getIrsAnnualCatchUpAmount());
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dCatchUpLimitAmt", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return catchUplimitAmt;
	}

	@MergeField(name = "cHasAutoHiredAfter")
	public boolean getHasAutoHiredAfter() throws NoticeDataException {
		boolean hasAutoHiredAfter = false;
		// The automatic-enrollment branch is tried first. If any part of it is absent, including
		// the hired-after date, the safe harbor feature-2 date is checked instead. Missing data
		// gives false rather than an exception.
		if (getHasAutoNotice()
				&& getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getaCAHiredAfterDate() != null) {
			hasAutoHiredAfter = true;
		} else if (getHasAUTO()
				&& getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getShContributionFeature2Date() != null) {
			hasAutoHiredAfter = true;
		}
		return hasAutoHiredAfter;
	}

	@MergeField(name = "cHasAutoContrLess")
	public boolean getHasAutoContrLess() throws NoticeDataException {
		boolean hasAutoContrLess = false;
		BigDecimal aCAContibLessPercentage = null;
		// Once the automatic-enrollment branch is taken, a null percentage there does not fall
		// back to the safe harbor value.
		if (getHasAutoNotice()
				&& getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO() != null) {
			aCAContibLessPercentage = getNoticeDataItem().getNoticePlanDataVO()
					.getAutomaticEnrollmentVO().getaCAContibLessPercentage();
		} else if (getHasAUTO()
				&& getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) {
			aCAContibLessPercentage = getNoticeDataItem()
					.getNoticePlanDataVO().getSafeHarborVO()
					.getShContributionFeature1Pct();

		}
		// Only a percentage strictly above zero counts; null, 0 or a negative value gives false.
		if (aCAContibLessPercentage != null
				&& aCAContibLessPercentage.compareTo(BigDecimal.ZERO) > 0) {
			hasAutoContrLess = true;
		}
		return hasAutoContrLess;
	}

	@MergeField(name = "dSHRothCUp")
	public String getdSHRothCUp() throws NoticeDataException {
		String dSHRothCUp = "";
		// If the combined flag is set but neither the Roth nor the catch-up flag is, the result is
		// still "".
		if (getHasSHRothORCatchUp()) {
			if (getHasSHRoth() && getHasSHCatchUp()) {
				dSHRothCUp = "Roth and catch-up";
			} else if (getHasSHRoth()) {
				dSHRothCUp = "Roth";
			} else if (getHasSHCatchUp()) {
				dSHRothCUp = "catch-up";
			}
		} else {
			// NULLABLE FIELD
			return "";
		}
		return dSHRothCUp;
	}

	@MergeField(name = "dQRothCUp")
	public String getQRothCUp() throws NoticeDataException {
		// Unlike dSHRothCUp, this starts as null. It stays null when the combined flag is set but
		// neither sub-flag matches.
		String dQRothCUp = null;
		if (getHasQACARothORCatchUp()) {
			if (getQACAIsSHMatchToRoth() && getHasQACACatchUp()) {
				dQRothCUp = "Roth and catch-up";
			} else if (getQACAIsSHMatchToRoth()) {
				dQRothCUp = "Roth";
			} else if (getHasQACACatchUp()) {
				dQRothCUp = "catch-up";
			}

		} else {
			// NULLABLE FIELD
			return "";
		}
		return dQRothCUp;
	}

	@MergeField(name = "dDateFVestNonEl")
	public String getDateFVestNonElect() throws NoticeDataException {
		// getHasFVestNonEl already requires the safe harbor date, so this check repeats that
		// condition.
		if (getHasFVestNonEl()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getSafeHarborVO()
							.getContributionApplicableToPlanDate() != null) {
				Date contributionApplicableToPlanDate = getNoticeDataItem()
						.getNoticePlanDataVO().getSafeHarborVO()
						.getContributionApplicableToPlanDate();

				String dDateFVestNonElect = tmplateDateFormat
						.format(contributionApplicableToPlanDate);
				return dDateFVestNonElect;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dDateFVestNonEl", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			// NULLABLE FIELD
			return "";
		}

	}

	@MergeField(name = "dFVestNonElPerc")
	public String getFVestNonElPerc() throws NoticeDataException {
		// getHasFVestNonEl already requires a percentage above zero, so a zero percentage never
		// reaches the formatter.
		if (getHasFVestNonEl()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getSafeHarborVO()
							.getContributionApplicableToPlanPct() != null) {

				BigDecimal contrApplToPlanPct = getNoticeDataItem()
						.getNoticePlanDataVO().getSafeHarborVO()
						.getContributionApplicableToPlanPct();
				String dFVestNonElPerc = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(contrApplToPlanPct);
				return dFVestNonElPerc;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dFVestNonElPerc", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			// NULLABLE FIELD
			return "";
		}

	}

	@MergeField(name = "cHasACIMthDay")
	public boolean getHasACIDateOption() throws NoticeDataException {
		boolean cHasACIMthDay = false;
		if (getAllowACI()) {
			// A missing increase type on the automatic-enrollment path throws here without trying
			// the safe harbor value.
			if (getHasAutoNotice()) {
				String aciOptionSeleted;
				if (getNoticeDataItem() != null
						&& getNoticeDataItem().getNoticePlanDataVO()
								.getAutomaticEnrollmentVO() != null
						&& StringUtils.isNotBlank(getNoticeDataItem()
								.getNoticePlanDataVO()
								.getAutomaticEnrollmentVO()
								.getAcaAnnualIncreaseType())) {
					aciOptionSeleted = getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO().getAcaAnnualIncreaseType();
					if ("1".equalsIgnoreCase(aciOptionSeleted)) {
						cHasACIMthDay = true;
					}
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class
							.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
					throw new NoticeDataException("cHasACIMthDay", "",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			} else if (getHasAUTO()) {
				String aciOptionSeleted;
				if (getNoticeDataItem() != null
						&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
						&& StringUtils.isNotBlank(getNoticeDataItem()
								.getNoticePlanDataVO().getSafeHarborVO()
								.getShACAAnnualIncreaseType()) ) {
					aciOptionSeleted = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getShACAAnnualIncreaseType();
					if ("1".equalsIgnoreCase(aciOptionSeleted)) {
						cHasACIMthDay = true;
					}
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class
							.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
					throw new NoticeDataException("cHasACIMthDay", "",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
		}
		// When ACI is allowed but neither auto flag holds, this returns false, whereas
		// cHasACIAnniv and cHasACIAnnivHire throw in that case.
		return cHasACIMthDay;
	}

	@MergeField(name = "cHasACIAnniv")
	public boolean getHasACIAnniv() throws NoticeDataException {
		boolean cHasACIAnniv = false;
		if (getAllowACI()) {
			String aciOptionSeleted;
			// Unlike cHasACIMthDay, a blank automatic-enrollment type falls through to the safe
			// harbor branch.
			if (getHasAutoNotice() && getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO() != null
					&& StringUtils.isNotBlank(getNoticeDataItem()
							.getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getAcaAnnualIncreaseType())) {
				aciOptionSeleted = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getAcaAnnualIncreaseType();
				if ("2".equalsIgnoreCase(aciOptionSeleted)) {
					cHasACIAnniv = true;
				}
			}  else if (getHasAUTO() && getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& StringUtils.isNotBlank(getNoticeDataItem()
							.getNoticePlanDataVO().getSafeHarborVO()
							.getShACAAnnualIncreaseType())) {
				aciOptionSeleted = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getShACAAnnualIncreaseType();
				if ("2".equalsIgnoreCase(aciOptionSeleted)) {
					cHasACIAnniv = true;
				}
			}else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasACIAnniv", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return cHasACIAnniv;
	}

	@MergeField(name = "cHasACIAnnivHire")
	public boolean getHasACIAnnivHire() throws NoticeDataException {
		boolean cHasACIAnnivHire = false;
		if (getAllowACI()) {
			String aciOptionSeleted;
			if (getHasAutoNotice() && getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
					.getAutomaticEnrollmentVO() != null
					&& StringUtils.isNotBlank(getNoticeDataItem()
							.getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getAcaAnnualIncreaseType())) {
				aciOptionSeleted = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getAcaAnnualIncreaseType();
				if ("3".equalsIgnoreCase(aciOptionSeleted)) {
					cHasACIAnnivHire = true;
				}
			}  else if (getHasAUTO() && getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& StringUtils.isNotBlank(getNoticeDataItem()
							.getNoticePlanDataVO().getSafeHarborVO()
							.getShACAAnnualIncreaseType())) {
				aciOptionSeleted = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getShACAAnnualIncreaseType();
				if ("3".equalsIgnoreCase(aciOptionSeleted)) {
					cHasACIAnnivHire = true;
				}
			}else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class
						.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasACIAnniv", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return cHasACIAnnivHire;
	}

	@MergeField(name = "cHasFVestNonEl")
	public boolean getHasFVestNonEl() throws NoticeDataException {
		boolean cHasFVestNonEl = false;

		// All four conditions must hold: SH, the indicator equal to "Y" (case-sensitive, so "y"
		// fails), a date, and a percentage above zero.
		if (getHasSH() && getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) {
			String contributionAppInd = getNoticeDataItem()
					.getNoticePlanDataVO().getSafeHarborVO()
					.getEnablePlanYearEndDateAndPercentageComp();
			Date contributionApplicableToPlanDate = getNoticeDataItem()
					.getNoticePlanDataVO().getSafeHarborVO()
					.getContributionApplicableToPlanDate();
			BigDecimal contrApplToPlanPct = getNoticeDataItem()
					.getNoticePlanDataVO().getSafeHarborVO()
					.getContributionApplicableToPlanPct();
			if (StringUtils.isNotBlank(contributionAppInd)
					&& "Y".equals(contributionAppInd)
					&& contributionApplicableToPlanDate != null
					&& contrApplToPlanPct != null
					&& contrApplToPlanPct.compareTo(BigDecimal.ZERO) > 0) {
				cHasFVestNonEl = true;
			}
		}
		return cHasFVestNonEl;
	}
	
	/**
	 * Builds one row per listed vesting schedule, only when getHasQACAAddEC is true. The rows
	 * follow the iteration order of the schedule collection. Each row maps "montypenonexcl" to the
	 * money type long name, and "0", "1", "2"… to the formatted schedule amounts in order. For
	 * example, three amounts give the keys "0", "1" and "2".
	 */
	@MergeField(name = "tQves")
	public List<HashMap<String, Object>> getTQves() throws NoticeDataException {
		List<HashMap<String, Object>> tQves = new ArrayList<HashMap<String, Object>>();

		if (getHasQACAAddEC()) {
			Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOQacaList();
			for (VestingSchedule vestingSchedule : vestingScheduleList) {
				// Schedules with a blank type produce no row.
				if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					// An empty exclusion list means every schedule with a type is listed.
					if (noticePlanVestingList.size() > 0) {
						// the schedule is listed only when its money type is not excluded
						boolean excluded = false;
						for (NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList) {
							// The exclusion's money type id is compared as trimmed text with the
							// schedule's short name. The first match is enough to drop the
							// schedule.
							if (nPlanVestingList.getMoneyTypeId().toString().trim()
									.equals(vestingSchedule.getMoneyTypeShortName().toString().trim())) {
								excluded = true;
								break;
							}
						}
						if (!excluded) {
							dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
							int count = 0;
							for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
								dataMap.put(Integer.toString(count), DateFormatter
										.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
								count++;
							}
							tQves.add(dataMap);
						}
					} else {
						dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
						int count = 0;

						for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
							dataMap.put(Integer.toString(count), DateFormatter
									.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
							count++;
						}
						tQves.add(dataMap);
					}
				}
			}
		}
		return tQves;
	}

}
