package com.teldelor.pension.service.document.data;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Boolean merge fields for the annual notice, each read from the plan's safe harbor or automatic
 * enrollment data. When a feature applies but its backing data object is missing, the getter logs
 * and throws MISSING_FIELD naming the merge field. Otherwise a flag that is absent or not set
 * yields false.
 */
public class AnnualNoticeData extends BaseNoticeData {

	@MergeField(name = "cHasSHCUp")
	public boolean getHasSHCatchUp() throws NoticeDataException {

		boolean cHasSHCatchUp = false;

		// The safe harbor match lookup runs only when catch-up is allowed. So a missing safe
		// harbor record makes this field throw only for plans that allow catch-up.
		if (getAllowCatchUp()) {
			if (getHasSHMatch()) {
				if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
						|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("cHasSHCUp", "", getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				} else {
					String sHAppliesToCatchUpContributions = getNoticeDataItem().getNoticePlanDataVO()
							.getSafeHarborVO().getsHAppliesToCatchUpContributions();
					// Only a value of exactly "Y" in any case counts. " Y" with spaces gives false
					// because this comparison, unlike the match and nonelective codes, is not
					// trimmed.
					if (StringUtils.isNotBlank(sHAppliesToCatchUpContributions)
							&& "Y".equalsIgnoreCase(sHAppliesToCatchUpContributions)) {
						cHasSHCatchUp = true;
					}
				}
			}
		}

		return cHasSHCatchUp;
	}

	@MergeField(name = "cHasSHRoth")
	public boolean getHasSHRoth() throws NoticeDataException {

		boolean cHasSHRoth = false;

		// Same gating as catch-up: no Roth means no safe harbor lookup and no exception, even when
		// safe harbor data is missing.
		if (getAllowRoth()) {
			if (getHasSHMatch()) {
				if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
						|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("cHasSHRoth", "", getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				} else {
					String safeHarborAppliesToRoth = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getSafeHarborAppliesToRoth();
					if (StringUtils.isNotBlank(safeHarborAppliesToRoth)
							&& "Y".equalsIgnoreCase(safeHarborAppliesToRoth)) {
						cHasSHRoth = true;
					}
				}
			}
		}

		return cHasSHRoth;
	}

	@MergeField(name = "cHasSHMat")
	public boolean getHasSHMatch() throws NoticeDataException {

		boolean cHasSHMatch = false;

		if (getHasSH()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasSHMat", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				// Match and nonelective share this one field. "M" marks a match and "N" marks
				// nonelective, so a plan never reports both.
				String planHasSafeHarborMatch = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getPlanHasSafeHarborMatchOrNonElective();

				// The code is trimmed before comparing, so "M " still counts as a match.
				if (StringUtils.isNotBlank(planHasSafeHarborMatch)
						&& "M".equalsIgnoreCase(planHasSafeHarborMatch.trim())) {
					cHasSHMatch = true;
				}
			}
		}

		return cHasSHMatch;
	}

	/**
	 * Not itself a merge field. It feeds cHasSHNonElFlex, and a missing record is reported under
	 * cHasSHNonElGuar.
	 */
	public boolean getHasSHNonElective() throws NoticeDataException {

		boolean cHasSHNonElect = false;

		if (getHasSH()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasSHNonElGuar", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String planHasSafeHarborNonElective = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getPlanHasSafeHarborMatchOrNonElective();

				if (StringUtils.isNotBlank(planHasSafeHarborNonElective)
						&& "N".equalsIgnoreCase(planHasSafeHarborNonElective.trim())) {
					cHasSHNonElect = true;
				}
			}
		}

		return cHasSHNonElect;
	}

	public boolean getHasSHNonElectiveGuarante() throws NoticeDataException {

		boolean cHasSHNonElectG = false;

		if (getHasSH()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasSHNonElGuar", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String planHasSafeHarborNonElective = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getPlanHasSafeHarborMatchOrNonElective();

				String nonElectiveAppliesToContrib = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getNonElectiveContribOption();

				// Guaranteed needs both the nonelective code "N" and option "G". Option "G" under
				// a match plan gives false.
				if (StringUtils.isNotBlank(planHasSafeHarborNonElective)
						&& "N".equalsIgnoreCase(planHasSafeHarborNonElective.trim())
						&& StringUtils.isNotBlank(nonElectiveAppliesToContrib)
						&& "G".equalsIgnoreCase(nonElectiveAppliesToContrib)) {
					cHasSHNonElectG = true;
				}
			}
		}

		return cHasSHNonElectG;
	}

	@MergeField(name = "cHasSHMatOthPlan")
	public boolean getHasSHMatchOtherPlan() throws NoticeDataException {

		boolean cHasSHMatchOtherPlan = false;

		if (getHasSH()) {
			if (getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasSHMatOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String matchContributionToAnotherPlan = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getMatchContributionToAnotherPlan();
				if (StringUtils.isNotBlank(matchContributionToAnotherPlan)
						&& "Y".equalsIgnoreCase(matchContributionToAnotherPlan)) {
					cHasSHMatchOtherPlan = true;
				}
			}
		}

		return cHasSHMatchOtherPlan;
	}

	@MergeField(name = "cHasSHNonElGuar")
	public boolean getHasSHNonElectGuar() throws NoticeDataException {

		boolean cHasSHNonElectGuar = false;

		// The && short-circuits, so the guaranteed lookup, which can throw, runs only for safe
		// harbor plans.
		if (getHasSH() && getHasSHNonElectiveGuarante()) {
			cHasSHNonElectGuar = true;
		}

		return cHasSHNonElectGuar;
	}

	@MergeField(name = "cHasSHNonElFlex")
	public boolean getHasSHNonElectFlex() throws NoticeDataException {

		boolean cHasSHNonElectFlex = false;

		// Flexible nonelective needs code "N" plus option "F". The nonelective check above has
		// already thrown if the safe harbor record is missing.
		if (getHasSH() && getHasSHNonElective()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasSHNonElFlex", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String nonElectiveAppliesToContrib = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getNonElectiveContribOption();
				if (StringUtils.isNotBlank(nonElectiveAppliesToContrib)
						&& "F".equalsIgnoreCase(nonElectiveAppliesToContrib)) {
					cHasSHNonElectFlex = true;
				}
			}
		}

		return cHasSHNonElectFlex;
	}

	@MergeField(name = "cHasQRoth")
	public boolean getQACAIsSHMatchToRoth() throws NoticeDataException {

		boolean cHasQACARoth = false;

		// Unlike the other QACA fields, this one is not gated on QACA and never throws. Missing
		// automatic enrollment data just gives false. cHasQRothCUp adds the QACA gate.
		if (getAllowRoth()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				String qACAIsSHMatchToRoth = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getqACAIsSHMatchToRoth();
				if (StringUtils.isNotBlank(qACAIsSHMatchToRoth)
						&& "Y".equalsIgnoreCase(qACAIsSHMatchToRoth)) {
					cHasQACARoth = true;
				}
			}
		}

		return cHasQACARoth;
	}

	@MergeField(name = "cHasQCUp")
	public boolean getHasQACACatchUp() throws NoticeDataException {

		boolean cHasQACACatchUp = false;

		// Like the Roth field, missing automatic enrollment data gives false here rather than an
		// exception.
		if (getAllowCatchUp()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				String qACAIsSHMatchToCatchUp = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getqACAIsSHMatchToCatchUp();

				if (StringUtils.isNotBlank(qACAIsSHMatchToCatchUp)
						&& "Y".equalsIgnoreCase(qACAIsSHMatchToCatchUp)) {
					cHasQACACatchUp = true;
				}
			}
		}

		return cHasQACACatchUp;
	}

	@MergeField(name = "cHasQMatOthPlan")
	public boolean getHasQACAMatchOtherPlan() throws NoticeDataException {

		boolean cHasQACAMatchOtherPlan = false;

		if (getHasQACA()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasQMatOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String qACAMatchingContribOtherPlan = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getqACAMatchingContribOtherPlan();

				if (StringUtils.isNotBlank(qACAMatchingContribOtherPlan)
						&& "Y".equalsIgnoreCase(qACAMatchingContribOtherPlan)) {
					cHasQACAMatchOtherPlan = true;
				}
			}
		}

		return cHasQACAMatchOtherPlan;
	}

	@MergeField(name = "cHasQNonElOthPlan")
	public boolean getHasQACANonElectOtherPlan() throws NoticeDataException {

		boolean cHasQACANonElectOtherPlan = false;

		if (getHasQACA()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasQNonElOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String qACANonElectiveContribOtherPlan = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getqACANonElectiveContribOtherPlan();

				if (StringUtils.isNotBlank(qACANonElectiveContribOtherPlan)
						&& "Y".equalsIgnoreCase(qACANonElectiveContribOtherPlan)) {
					cHasQACANonElectOtherPlan = true;
				}
			}
		}

		return cHasQACANonElectOtherPlan;
	}

	@MergeField(name = "cHasQAddEC")
	public boolean getHasQACAAddEC() throws NoticeDataException {

		boolean cHasQACAAddEC = false;

		if (getHasQACA()) {
			// A null employer contribution flag is treated as missing data and throws. A blank
			// flag passes this check and gives false below.
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACAPlanHasEmpoyerContribution() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasQAddEC", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String qACAPlanHasEmpoyerContribution = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getqACAPlanHasEmpoyerContribution();
				if (StringUtils.isNotBlank(qACAPlanHasEmpoyerContribution)
						&& "Y".equalsIgnoreCase(qACAPlanHasEmpoyerContribution)) {

					Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO()
							.getVestingSchedules();

					List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO()
							.getNoticePlanVestingMTExcludeVOQacaList();
					int moneytypeCount = 0;
					// Every vesting schedule with a non-blank type is counted. For example, three
					// schedules with types "A", "", "B" give a count of 2.
					for (VestingSchedule vestingSchedule : vestingScheduleList) {
						if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {
							// the excluded money type lookup has no effect on the count
							for (NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList) {
								if (nPlanVestingList.getMoneyTypeId().equals(vestingSchedule.getMoneyTypeId())) {
								}
							}
							moneytypeCount++;
						}
					}
					// The flag is "Y" but no typed vesting schedule exists. That is reported as
					// missing data, not returned as false.
					if (moneytypeCount > 0) {
						cHasQACAAddEC = true;
					} else {
						NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
						throw new NoticeDataException("cHasQAddEC", "", getNoticeTypeCsf(getNoticeDataItem()),
								NoticeDataException.ReasonCode.MISSING_FIELD);

					}

				}

			}
		}

		return cHasQACAAddEC;
	}

	@MergeField(name = "cHasQNonEl")
	public boolean getHasQACANonElect() throws NoticeDataException {

		boolean cHasQACANonElect = false;

		if (getHasQACA()) {
			if (getNoticeDataItem() == null || getNoticeDataItem().getNoticePlanDataVO() == null
					|| getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() == null) {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasQNonEl", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			} else {
				String qACAMatchOrNonElectiveCode = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO().getqACAMatchOrNonElectiveCode();
				// Only the full code "SHNEC" in any case marks QACA nonelective. Any other code,
				// including a match code, gives false.
				if (StringUtils.isNotBlank(qACAMatchOrNonElectiveCode)
						&& "SHNEC".equalsIgnoreCase(qACAMatchOrNonElectiveCode)) {
					cHasQACANonElect = true;
				}
			}
		}

		return cHasQACANonElect;
	}

	@MergeField(name = "cHasSHorAUTO")
	public boolean getHasSHorAUTO() throws NoticeDataException {

		boolean cHasSHorAUTO = false;

		// The item is checked first so that a null item is reported here under this field's name.
		// The notice type is given as "invalid" because it cannot be derived without the item.
		if (getNoticeDataItem() != null) {
			if (getHasAUTO() || getHasSH()) {
				cHasSHorAUTO = true;
			}
		} else {
			NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
					"ANNUAL NOTICE DATA PREPARATION:NoticeDataItem is null");
			throw new NoticeDataException("cHasSHorAUTO", "", "invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
		}

		return cHasSHorAUTO;
	}
	
  @MergeField(name = "cHasSHorEorQ")
  public boolean getHasSHorEACAorQACA() throws NoticeDataException {

    boolean cHasSHorEACAorQACA = false;

    if (getNoticeDataItem() != null) {
      // Safe harbor alone is enough. QACA or EACA count only when the plan also has an automatic
      // enrollment notice.
      if (getHasSH() || (getHasAutoNotice() && (getHasQACA() || getHasEACA()))) {
        cHasSHorEACAorQACA = true;
      }
    } else {
      NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
          "ANNUAL NOTICE DATA PREPARATION:NoticeDataItem is null");
      throw new NoticeDataException("cHasSHorEorQ", "", "invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
    }

    return cHasSHorEACAorQACA;

  }

  @MergeField(name = "cHasQorSHorEEC")
  public boolean getHasQACAorSHorEACAEC() throws NoticeDataException {

    boolean cHasQACAorSHorEACAEC = false;

    // There is no null item check here. Any missing data surfaces through the exceptions of the
    // called getters. Evaluation stops at the first true operand, so later lookups and their
    // exceptions are skipped.
    if (getHasQACA() || getHasSH() || getHasEACAEC()) {

      cHasQACAorSHorEACAEC = true;
    }

    return cHasQACAorSHorEACAEC;

  }

  @MergeField(name = "cHasQRothCUp")
  public boolean getHasQACARothORCatchUp() throws NoticeDataException {

    boolean cHasQACARothORCatchUp = false;

    // The QACA gate comes first, so the Roth and catch-up lookups, which do not check QACA
    // themselves, only count for QACA plans. Catch-up is not evaluated when Roth is already true.
    if (getHasQACA() && (getQACAIsSHMatchToRoth() || getHasQACACatchUp()))
      cHasQACARothORCatchUp = true;
    return cHasQACARothORCatchUp;

  }
}
