package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.notices.valueobject.ContributionsAndDistributionsVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/*
 * Merge-field getters that decide which annual notice flags apply to a
 * contract, based on its plan, auto-enrollment and safe harbor data.
 */
public class AnnualNoticeData extends BaseNoticeData {

    private static final String MONTYPE_ONE_EXCL = "montypenonexcl";
    private static final String NOTICE_MATCH_TYPE = "NOTICE_MATCH_TYPE";
    private static final String NOTICE_MATCH_TYPE_VALUE_1 = "1";
    private static final String NOTICE_MATCH_TYPE_VALUE_2 = "2";

	@MergeField(name = "dPlanBeginDate")
    public String getPlanBeginDate() throws NoticeDataException {
        // Ad hoc notices take the else branch and fail with MISSING_FIELD, the same as when the
        // plan common data is absent.
        if (getCNotAdHoc() && getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanCommonVO() != null) {
            DayOfYear planYearEndDate = getNoticeDataItem()
                    .getNoticePlanCommonVO().getPlanYearEnd();
            if (planYearEndDate != null) {
                Calendar planYear = Calendar.getInstance();
                planYear.setTime(planYearEndDate.getAsDate());
                // The year is replaced before the day is added, so the add rolls across month and
                // year ends within the current year.
                planYear.set(Calendar.YEAR, Calendar.getInstance().get(
                        Calendar.YEAR));
                planYear.add(Calendar.DATE, 1);
                String planBeginDate = tmplateDateFormat.format(planYear);
                return planBeginDate;
            } else {
                NoticeExceptionUtility.logError(
                        AnnualNoticeData.class.getName(),
                        "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                                + getNoticeDataItem().getContractId());

                throw new NoticeDataException("dPlanBeginDate", "",
                        getNoticeTypeCsf(getNoticeDataItem()),
                        NoticeDataException.ReasonCode.MISSING_FIELD);
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            throw new NoticeDataException("dPlanBeginDate", "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }
    }

    @MergeField(name = "cNotACA")
    public boolean getNotACA() throws NoticeDataException {
        return !getHasACA();
    }

    @MergeField(name = "cHasAUTO")
    public boolean getHasAUTO() throws NoticeDataException {
    	boolean cHasAUTO=false;
        if (getNoticeDataItem() != null) {

			if ((getNoticeDataItem().isAuto())
					|| (getNoticeDataItem().isAutowithQDIA())
					|| (getHasSHAuto())) {
				cHasAUTO = true;
			}
    	}else{
    		NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION:Notice data Item is null:");
    		throw new NoticeDataException( "cHasAUTO", "", "Invalid",NoticeDataException.ReasonCode.MISSING_FIELD);
    	}
        return cHasAUTO;
	}
    
	/**
	 * Has no merge field and is used as the gate for the ACA, EACA, QACA and auto-other flags. It
	 * is the same test as getHasAUTO but without the safe harbor auto route. Failures are reported
	 * under "cHasAUTO".
	 */
	public boolean getHasAutoNotice() throws NoticeDataException {
		boolean cHasAuto = false;
		if (getNoticeDataItem() != null) {

			if ((getNoticeDataItem().isAuto())
					|| (getNoticeDataItem().isAutowithQDIA())) {
				cHasAuto = true;
			}
		} else {
			NoticeExceptionUtility.logError(
					AnnualNoticeData.class.getName(),
					"ANNUAL NOTICE DATA PREPARATION:Notice data Item is null");
			throw new NoticeDataException("cHasAUTO", "", "Invalid",
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return cHasAuto;
	}

	@MergeField(name = "cHasSHAUTO")
	public boolean getHasSHAuto() throws NoticeDataException {
        boolean cHasSH = false;
		if (getNoticeDataItem() != null) {
			if (getHasSH()
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getSafeHarborVO() != null) {
				String isSHACA = getNoticeDataItem().getNoticePlanDataVO()
						.getSafeHarborVO().getPlanHasSHACA();
				if ("Y".equals(isSHACA)) {
					cHasSH = true;
				}
			}

		} else {
			// This failure is logged at info level, unlike the error logging of the other flags.
			NoticeExceptionUtility.logInfo("NoticeDataException");
			throw new NoticeDataException("cHasSHAUTO", "", "invalid",
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}

     return cHasSH;
	}


	@MergeField(name = "cHasSH")
    public boolean getHasSH() throws NoticeDataException {
        boolean cHasSH = false;
        if (getNoticeDataItem() != null) {
            if (getNoticeDataItem().isSafeHarbor()
                    || (getNoticeDataItem().isSafeHarborWithQDIA())) {
                cHasSH = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION:NoticeDataItem is null");
            throw new NoticeDataException("cHasSH", "", "invalid",
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cHasSH;
    }

    @MergeField(name = "cHasQDIAOnly")
    public boolean getHasQDIAOnly() throws NoticeDataException {
        boolean cHasQDIAOnly = false;
        if (getNoticeDataItem() != null) {
            if (getNoticeDataItem().isQDIAonly()) {
                cHasQDIAOnly = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id NoticeDataItem is null");
            throw new NoticeDataException(
                    "cHasQDIAOnly",
                    "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cHasQDIAOnly;
    }

    @MergeField(name = "cHasACA")
    public boolean getHasACA() throws NoticeDataException {
        boolean cHasACA = false;
        // ACA, EACA and QACA are only looked at for plans with an auto notice. Otherwise the
        // result is false and the auto-enrollment data is never read.
        if (getHasAutoNotice()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO() !=null
							) {
				String automaticEnrollmentType = getNoticeDataItem()
						.getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getAutomaticEnrollmentType();
				// The type is compared exactly, so ACA, EACA and QACA are mutually exclusive and a
				// lower-case value matches none of them.
				if ( StringUtils.isNotBlank(automaticEnrollmentType)
						&& "ACA".equals(automaticEnrollmentType)) {
					cHasACA = true;
				}
			} else {
				NoticeExceptionUtility.logError(
						AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasACA", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}

        return cHasACA;
    }

    @MergeField(name = "cHasEACA")
    public boolean getHasEACA() throws NoticeDataException {
        boolean hasEACA = false;                
        if (getHasAutoNotice()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO() !=null
							) {
				String automaticEnrollmentType = getNoticeDataItem()
						.getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getAutomaticEnrollmentType();

				if (StringUtils.isNotBlank(automaticEnrollmentType) && "EACA".equals(automaticEnrollmentType)) {
					hasEACA = true;
				}
			} else {
				NoticeExceptionUtility.logError(
						AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasEACA", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
        return   hasEACA;
    }
    
    
	@MergeField(name = "cHasQACA")
	public boolean getHasQACA() throws NoticeDataException {
		boolean hasQACA = false;
		if (getHasAutoNotice()) {
			// Unlike ACA and EACA, a null enrollment type here throws MISSING_FIELD instead of
			// giving false.
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO()
							.getAutomaticEnrollmentType() != null) {
				String autoEnrollmentType = getNoticeDataItem()
						.getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getAutomaticEnrollmentType();
				if (StringUtils.isNotBlank(autoEnrollmentType) && "QACA"
						.equals(autoEnrollmentType)) {
					hasQACA = true;
				}
			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
										+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasQACA", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return hasQACA;
	}
	
    @MergeField(name = "cHasEEC")
    public boolean getHasEACAEC() throws NoticeDataException {
        boolean cHasEACAEC = false;    
        if (getHasEACA()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO() !=null) {
				
				String eACAPlanHasEmpoyerContribution = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAPlanHasEmpoyerContribution();
				if ( StringUtils.isNotBlank(eACAPlanHasEmpoyerContribution ) &&  "Y".equalsIgnoreCase(eACAPlanHasEmpoyerContribution)) {
					// Both collections are iterated directly, so they must be present whenever the
					// employer contribution flag is "Y".
					Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();					
					List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOEacaList();					
					 int moneytypeCount=0;
					 for (VestingSchedule vestingSchedule : vestingScheduleList) {
						 if(StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())){
							 for (NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList) {
								 if(nPlanVestingList.getMoneyTypeId().equals(vestingSchedule.getMoneyTypeId())){
									
								}
								}
							 moneytypeCount++;
						 }
					}					
					 // Only vesting schedules with a non-blank schedule type are counted. An EACA
					 // plan with employer contributions but no such schedule fails the notice
					 // rather than giving false.
					 if(moneytypeCount>0){
						 cHasEACAEC = true;
					 }else{
							NoticeExceptionUtility.logError(
									AnnualNoticeData.class.getName(),
									"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem().getContractId());
							throw new NoticeDataException("cHasEEC", "",
									getNoticeTypeCsf(getNoticeDataItem()),
									NoticeDataException.ReasonCode.MISSING_FIELD);
					 }
				}
			} else {
				NoticeExceptionUtility.logError(
						AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasEEC", "",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
        return cHasEACAEC;
    }  
    
    @MergeField(name = "cAllowRoth")
    public boolean getAllowRoth() throws NoticeDataException {
        boolean cAllowRoth = false;
        if (getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanDataVO() != null) {
            ContributionsAndDistributionsVO contributionsAndDistributionsVO = getNoticeDataItem()
                    .getNoticePlanDataVO().getContributionsAndDistributionsVO();
            // Roth deferrals accept "Y" in any case, while catch-up, ACI, in-service, hardship and
            // loan flags need an upper-case "Y".
            if (StringUtils.isNotBlank(contributionsAndDistributionsVO
                    .getPlanAllowRothDeferrals())
                    && ("Y".equalsIgnoreCase(contributionsAndDistributionsVO
                            .getPlanAllowRothDeferrals()))) {
                cAllowRoth = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            throw new NoticeDataException("cAllowRoth", "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cAllowRoth;
    }

    @MergeField(name = "cAllowCatchUp")
    public boolean getAllowCatchUp() throws NoticeDataException {
        boolean cAllowCatchUp = false;
        if (getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanCommonVO() != null) {
            String catchUpContributionsAllowed = getNoticeDataItem()
                    .getNoticePlanCommonVO().getCatchUpContributionsAllowed();
            if (StringUtils.isNotBlank(catchUpContributionsAllowed)
                    && ("Y".equals(catchUpContributionsAllowed))) {
                cAllowCatchUp = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            throw new NoticeDataException("cAllowCatchUp", "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cAllowCatchUp;
    }

    @MergeField(name = "cAllowACI")
    public boolean getAllowACI() throws NoticeDataException {
        boolean cAllowACI = false;
        if (getHasAUTO()) {
            if (getNoticeDataItem() != null
                    && getNoticeDataItem().getNoticePlanCommonVO() != null) {
                String contributionIncrease = getNoticeDataItem()
                        .getNoticePlanCommonVO().getAciAllowed();
                if (StringUtils.isNotBlank( contributionIncrease)
                        && ("Y".equals(contributionIncrease))) {
                    cAllowACI = true;
                }
            } else {
                NoticeExceptionUtility.logError(
                        AnnualNoticeData.class.getName(),
                        "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                                + getNoticeDataItem().getContractId());
                throw new NoticeDataException("cAllowACI", "",
                        getNoticeTypeCsf(getNoticeDataItem()),
                        NoticeDataException.ReasonCode.MISSING_FIELD);

            }

        }
        return cAllowACI;
    }

    @MergeField(name = "cAllowInService")
    public boolean getAllowInService() throws NoticeDataException {
        boolean cAllowInService = false;
        // All three levels must be present. A missing one throws instead of giving false.
        if (getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanDataVO() != null
                && getNoticeDataItem().getNoticePlanDataVO()
                        .getContributionsAndDistributionsVO() != null) {
            String inServiceWithdrawalOption = getNoticeDataItem()
                    .getNoticePlanDataVO()
                    .getContributionsAndDistributionsVO()
                    .getPlanAllowsInServiceWithdrawals();
            if (StringUtils.isNotBlank(inServiceWithdrawalOption)
                    && ("Y".equals(inServiceWithdrawalOption))) {
                cAllowInService = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            throw new NoticeDataException("cAllowInService", "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }

        return cAllowInService;
    }

    /**
     * Has no merge field annotation, and its failure is reported under "ALLOW_HARDSHIP_WITHDR".
     */
    public boolean getAllowHardshipWithdr() throws NoticeDataException {
        boolean cAllowHardshipWithdr = false;
        if (getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanCommonVO() != null) {
            String planAllowsHardshipWithdrawal = getNoticeDataItem()
                    .getNoticePlanCommonVO().getPlanAllowsHardshipWithdrawal();
            if (StringUtils.isNotBlank(planAllowsHardshipWithdrawal)
                    && ("Y".equals(planAllowsHardshipWithdrawal))) {

                cAllowHardshipWithdr = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            throw new NoticeDataException("ALLOW_HARDSHIP_WITHDR", "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }

        return cAllowHardshipWithdr;
    }

    @MergeField(name = "cAllowLoan")
    public boolean getAllowLoan() throws NoticeDataException {
        boolean cAllowLoan = false;
        if (getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanCommonVO() != null) {
            String planAllowLoans = getNoticeDataItem().getNoticePlanCommonVO()
                    .getPlanAllowLoans();
            if (StringUtils.isNotBlank(planAllowLoans)
                    && ("Y".equals(planAllowLoans))) {
                cAllowLoan = true;
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                            + getNoticeDataItem().getContractId());
            throw new NoticeDataException("cAllowLoan", "",
                    getNoticeTypeCsf(getNoticeDataItem()),
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }

        return cAllowLoan;
    }

    @MergeField(name = "cHasAutoOth")
	public boolean getHasAutoOther() throws NoticeDataException {

		boolean cHasAutoOther = false;
		if (getHasAutoNotice()
				&& (getNoticeDataItem() != null
						&& getNoticeDataItem().getNoticePlanCommonVO() != null
						&& getNoticeDataItem().getNoticePlanDataVO()
								.getAutomaticEnrollmentVO() != null && StringUtils
							.isNotBlank(getNoticeDataItem().getNoticePlanDataVO()
									.getAutomaticEnrollmentVO()
									.getaCAAppliesToCustom()))) {
			return true;
		}
		// This uses getHasAUTO, not getHasAutoNotice, so safe harbor auto plans can qualify here.
		if (getHasAUTO()
				&& (getNoticeDataItem() != null
						&& getNoticeDataItem().getNoticePlanCommonVO() != null
						&& getNoticeDataItem().getNoticePlanDataVO()
								.getSafeHarborVO() != null && StringUtils
							.isNotBlank(getNoticeDataItem().getNoticePlanDataVO()
									.getSafeHarborVO()
									.getShContributionFeature3SummaryText()))) {
			return true;
		}

		return cHasAutoOther;
	}

    @MergeField(name = "cAllowRollover")
    public boolean getAllowRollover() throws NoticeDataException {
        boolean cAllowRollover = false;
        if (getNoticeDataItem() != null) {
            if (getNoticeDataItem().getNoticePlanCommonVO() != null) {
                String planAllowRolloverContribution = getNoticeDataItem()
                        .getNoticePlanCommonVO()
                        .getPlanAllowRolloverContribution();
                if (StringUtils.isNotBlank(planAllowRolloverContribution)
                        && ("Y".equalsIgnoreCase(planAllowRolloverContribution))) {
                    cAllowRollover = true;
                }
            } else {
                NoticeExceptionUtility.logError(
                        AnnualNoticeData.class.getName(),
                        "ANNUAL NOTICE DATA PREPARATION: Contract Id:"
                                + getNoticeDataItem().getContractId());
                throw new NoticeDataException("cAllowRollover", "",
                        getNoticeTypeCsf(getNoticeDataItem()),
                        NoticeDataException.ReasonCode.MISSING_FIELD);
            }
        } else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                    "ANNUAL NOTICE DATA PREPARATION: Contract Id:NoticeDataItem is null");
            throw new NoticeDataException("cAllowRollover", "", "invalid",
                    NoticeDataException.ReasonCode.MISSING_FIELD);
        }

        return cAllowRollover;
    }

}
