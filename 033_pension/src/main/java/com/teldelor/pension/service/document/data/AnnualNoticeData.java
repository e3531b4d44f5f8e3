/*
 * Computes the body merge values of an annual pension notice for one contract, reading the notice
 * data item inherited from BaseNoticeData. Boolean c-fields decide which paragraphs apply,
 * d-fields format dates, percentages, amounts and plan text, and t-fields build table rows as
 * lists of maps. A few base flags (safe harbor, auto enrollment, QDIA only, ad hoc) read the item
 * directly, and most other getters call those flags before touching plan data. No getter stores a
 * result, so each call re-derives its own preconditions and getters can be called in any order.
 * Most value getters return an empty string when their gating flag is false. They throw
 * NoticeDataException with MISSING_FIELD, usually after logging the contract id, when the flag
 * holds but the data is absent.
 */
package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.cache.NoticeLookup;
import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.notices.valueobject.ContributionsAndDistributionsVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/*
 * Merge-field getters that decide which annual notice flags apply to a
 * contract, based on its plan, auto-enrollment and safe harbor data.
 */
/**
 * Includes all the CONTENT field mappings for this notice type. The CONTENT fields are the
 * data elements that appear within the body of the document (as opposed to address block and header/footer fields).
 * The field mappings are reflected in the annotated methods that are implemented within this class or one of its super classes.
 * 
 */
public class AnnualNoticeData extends BaseNoticeData {

    /**
     * Its text equals the key that getTQves, getTSHves and getTEves write the money type long name
     * under in each vesting row.
     */
    private static final String MONTYPE_ONE_EXCL = "montypenonexcl";
    /**
     * Its text equals the lookup category that the match-type getters pass to NoticeLookup.
     */
    private static final String NOTICE_MATCH_TYPE = "NOTICE_MATCH_TYPE";
    /**
     * Together with the next constant, it holds the two option codes that the match-type getters
     * compare against and pass to NoticeLookup as lookup keys.
     */
    private static final String NOTICE_MATCH_TYPE_VALUE_1 = "1";
    private static final String NOTICE_MATCH_TYPE_VALUE_2 = "2";

	/**
	 * Formats the day after the plan year end, placed in the current calendar year. Only
	 * non-ad-hoc notices get a value: an ad hoc request and a missing plan year end both throw
	 * MISSING_FIELD rather than yielding an empty string.
	 */
	@MergeField(name = "dPlanBeginDate")
    public String getPlanBeginDate() throws NoticeDataException {
        // getCNotAdHoc is false for ad hoc requests, which sends them to the throwing else branch
        // even when all plan data is present.
        if (getCNotAdHoc() && getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanCommonVO() != null) {
            DayOfYear planYearEndDate = getNoticeDataItem()
                    .getNoticePlanCommonVO().getPlanYearEnd();
            if (planYearEndDate != null) {
                Calendar planYear = Calendar.getInstance();
                planYear.setTime(planYearEndDate.getAsDate());
                // The year is replaced by the current year whatever year getAsDate yields, so the
                // result always depends on when the notice is produced.
                planYear.set(Calendar.YEAR, Calendar.getInstance().get(
                        Calendar.YEAR));
                // The day is added after the year is set, so Calendar rolls month and year as
                // needed: a year-end on the last day of the year becomes the first day of the next
                // year, and a year-end on the last day of June becomes the first day of July this
                // year.
                planYear.add(Calendar.DATE, 1);
                return tmplateDateFormat.format(planYear);
            } else {
                // Reached when the common block exists but has no plan year end; the item is known
                // to be non-null here because the outer test required it.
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

    /**
     * Plain negation of getHasACA, so it is true for every plan that is not on the auto notice
     * path. Any exception getHasACA raises for missing enrollment data passes through unchanged.
     */
    @MergeField(name = "cNotACA")
    public boolean getNotACA() throws NoticeDataException {
        return !getHasACA();
    }

    /**
     * True when the item is flagged auto or auto with QDIA, or when the safe harbor plan carries
     * its automatic contribution arrangement flag. Unlike getHasAutoNotice it covers the safe
     * harbor auto path, so value getters gated on it must handle data from either the enrollment
     * block or the safe harbor block.
     */
    @MergeField(name = "cHasAUTO")
    public boolean getHasAUTO() throws NoticeDataException {
    	boolean cHasAUTO=false;
        if (getNoticeDataItem() != null) {

			// Short-circuit order means getHasSHAuto, which reads the safe harbor block and can
			// throw, runs only when neither auto flag on the item is set.
			if ((getNoticeDataItem().isAuto())
					|| (getNoticeDataItem().isAutowithQDIA())
					|| (getHasSHAuto())) {
				cHasAUTO = true;
			}
    	}else{
    		NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION:Notice data Item is null:");
    		// A null item is reported with a fixed notice type text instead of a call to
    		// getNoticeTypeCsf.
    		throw new NoticeDataException( "cHasAUTO", "", "Invalid",NoticeDataException.ReasonCode.MISSING_FIELD);
    	}
        return cHasAUTO;
	}
    
	/**
	 * Auto enrollment test without the safe harbor auto path. It has no MergeField annotation and
	 * is the gate for the ACA, EACA and QACA type checks, all of which read the automatic
	 * enrollment block.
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
			// The exception names the cHasAUTO field, so log entries for this check look the same
			// as those from getHasAUTO.
			throw new NoticeDataException("cHasAUTO", "", "Invalid",
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return cHasAuto;
	}

	/**
	 * True only for a safe harbor plan whose safe harbor block has PlanHasSHACA exactly equal to
	 * Y, compared with case. A missing safe harbor block yields false rather than an exception.
	 */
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
			// This failure is logged at info level and without a contract id, unlike the
			// neighbouring checks.
			NoticeExceptionUtility.logInfo("NoticeDataException");
			throw new NoticeDataException("cHasSHAUTO", "", "invalid",
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}

     return cHasSH;
	}


	/**
	 * Base safe harbor flag, true for the safe harbor and safe harbor with QDIA notice kinds. The
	 * cHasSH* flags and the safe harbor value getters call it before reading the safe harbor
	 * block.
	 */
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

    /**
     * Reads only the QDIA-only kind flag of the item and does not depend on the auto or safe
     * harbor flags.
     */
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

    /**
     * Returns false without touching plan data when getHasAutoNotice is false. On the auto notice
     * path it needs the enrollment block and is true only for the exact, case-sensitive type ACA.
     */
    @MergeField(name = "cHasACA")
    public boolean getHasACA() throws NoticeDataException {
        boolean cHasACA = false;
        // The auto notice gate comes first, so plans on the safe harbor auto path get false here
        // without their enrollment block being checked.
        if (getHasAutoNotice()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO()
							.getAutomaticEnrollmentVO() !=null
							) {
				String automaticEnrollmentType = getNoticeDataItem()
						.getNoticePlanDataVO().getAutomaticEnrollmentVO()
						.getAutomaticEnrollmentType();
				if ( StringUtils.isNotBlank(automaticEnrollmentType)
						&& "ACA".equals(automaticEnrollmentType)) {
					cHasACA = true;
				}
			} else {
				// getHasAutoNotice has already thrown for a null item, so this branch is reached
				// when plan data or its automatic enrollment block is missing for an auto notice.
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

    /**
     * Same shape as getHasACA but matches the type EACA. It gates the EACA employer contribution
     * flag, the EACA SPD reference, the vesting table and the withdrawal day source.
     */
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
    
    
	/**
	 * Matches the type QACA. Unlike the ACA and EACA checks, a null enrollment type on the auto
	 * notice path counts as missing data and throws instead of yielding false.
	 */
	@MergeField(name = "cHasQACA")
	public boolean getHasQACA() throws NoticeDataException {
		boolean hasQACA = false;
		if (getHasAutoNotice()) {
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
	
    /**
     * On the EACA path this first requires the enrollment block. When
     * eACAPlanHasEmpoyerContribution is Y in any case, it counts vesting schedules whose type is
     * not blank: one or more makes it true, and none throws MISSING_FIELD. Any other flag value
     * returns false. For example, two typed schedules and one untyped schedule give a count of 2
     * and true.
     */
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
					// Vesting schedules come from the common plan data and the exclusion list from
					// the EACA plan data. Both are iterated without null checks, so both must be
					// present whenever the flag is Y.
					Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();					
					List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOEacaList();					
					 // Only schedules with a non-blank vesting schedule type are counted. A zero
					 // count on this path is reported as missing data, not as false.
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
    
    /**
     * True when ContributionsAndDistributionsVO allows Roth deferrals with Y in any case. It needs
     * plan data and gates the safe harbor and QACA Roth flags.
     */
    @MergeField(name = "cAllowRoth")
    public boolean getAllowRoth() throws NoticeDataException {
        boolean cAllowRoth = false;
        if (getNoticeDataItem() != null
                && getNoticeDataItem().getNoticePlanDataVO() != null) {
            ContributionsAndDistributionsVO contributionsAndDistributionsVO = getNoticeDataItem()
                    .getNoticePlanDataVO().getContributionsAndDistributionsVO();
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

    /**
     * Catch-up test on the common plan data with an exact, case-sensitive Y, unlike the Roth and
     * rollover checks, which ignore case.
     */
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

    /**
     * Only auto plans, safe harbor auto included, can allow automatic contribution increases. For
     * other plans aciAllowed is not read and the result is false. On the auto path the value must
     * be exactly Y.
     */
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

    /**
     * In-service withdrawals come from ContributionsAndDistributionsVO and need an exact Y. This
     * is one of the four options getAllowWithdr combines.
     */
    @MergeField(name = "cAllowInService")
    public boolean getAllowInService() throws NoticeDataException {
        boolean cAllowInService = false;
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
     * Same hardship test as getPlanAllowsHardshipWithdrawal, reading the same common field with an
     * exact Y. It has no MergeField annotation, is the hardship operand of getAllowWithdr, and its
     * exception names the field ALLOW_HARDSHIP_WITHDR.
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

    /**
     * Loan test with an exact Y on the common plan data. It feeds getAllowWithdr and, together
     * with it, gates both loan maximum values.
     */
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

    /**
     * Two independent routes make this true. The first is the auto notice path with non-blank
     * custom ACA applies-to text. The second is any auto path, safe harbor auto included, with
     * non-blank safe harbor feature 3 summary text. getdAutoEnrolCustTxt picks its text from the
     * same two sources.
     */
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
		// Reached when the first route fails; getHasAUTO lets safe harbor auto plans, which the
		// first route excludes, qualify through the safe harbor text.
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

    /**
     * Rollover contributions count when the common field is Y in any case. A null item and a
     * missing common block throw separately, the null item with the fixed notice type text.
     */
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

	/**
	 * Requires catch-up to be allowed and a safe harbor match (code M) before
	 * sHAppliesToCatchUpContributions is read; that field must then be Y in any case. A safe
	 * harbor plan with a non-match code returns false without reading it.
	 */
	@MergeField(name = "cHasSHCUp")
	public boolean getHasSHCatchUp() throws NoticeDataException {

		boolean cHasSHCatchUp = false;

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
					if (StringUtils.isNotBlank(sHAppliesToCatchUpContributions)
							&& "Y".equalsIgnoreCase(sHAppliesToCatchUpContributions)) {
						cHasSHCatchUp = true;
					}
				}
			}
		}

		return cHasSHCatchUp;
	}

	/**
	 * Roth counterpart of getHasSHCatchUp: Roth must be allowed, the plan must have a safe harbor
	 * match, and safeHarborAppliesToRoth must be Y in any case.
	 */
	@MergeField(name = "cHasSHRoth")
	public boolean getHasSHRoth() throws NoticeDataException {

		boolean cHasSHRoth = false;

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

	/**
	 * One safe harbor field holds M for match or N for non-elective. It is trimmed and compared
	 * ignoring case, so ' m ' counts as a match. Non-safe-harbor plans return false without
	 * reading it.
	 */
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
				String planHasSafeHarborMatch = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getPlanHasSafeHarborMatchOrNonElective();

				if (StringUtils.isNotBlank(planHasSafeHarborMatch)
						&& "M".equalsIgnoreCase(planHasSafeHarborMatch.trim())) {
					cHasSHMatch = true;
				}
			}
		}

		return cHasSHMatch;
	}

	/**
	 * Counterpart of getHasSHMatch for code N. It has no MergeField annotation and gates the safe
	 * harbor non-elective percentage, the flexible flag and the non-elective employee type. Its
	 * exception reuses the field name cHasSHNonElGuar.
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

	/**
	 * True only when the safe harbor code is N and nonElectiveContribOption is G in any case. For
	 * example, N with option F gives false here and true in getHasSHNonElectFlex.
	 * getHasSHNonElectGuar exposes this result as a merge field.
	 */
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

	/**
	 * Safe harbor matching contributions to another plan, true for Y in any case. getHasSH throws
	 * for a null item before the item is dereferenced here.
	 */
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

	/**
	 * Merge-field wrapper around getHasSHNonElectiveGuarante, which itself already requires a safe
	 * harbor plan.
	 */
	@MergeField(name = "cHasSHNonElGuar")
	public boolean getHasSHNonElectGuar() throws NoticeDataException {

		boolean cHasSHNonElectGuar = false;

		if (getHasSH() && getHasSHNonElectiveGuarante()) {
			cHasSHNonElectGuar = true;
		}

		return cHasSHNonElectGuar;
	}

	/**
	 * Flexible counterpart of the guaranteed flag: the code must be N (through
	 * getHasSHNonElective) and nonElectiveContribOption must be F in any case.
	 */
	@MergeField(name = "cHasSHNonElFlex")
	public boolean getHasSHNonElectFlex() throws NoticeDataException {

		boolean cHasSHNonElectFlex = false;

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

	/**
	 * Gated only by getAllowRoth; getHasQACARothORCatchUp is where the QACA requirement is added.
	 * A missing enrollment block gives false rather than an exception.
	 */
	@MergeField(name = "cHasQRoth")
	public boolean getQACAIsSHMatchToRoth() throws NoticeDataException {

		boolean cHasQACARoth = false;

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

	/**
	 * Catch-up counterpart of getQACAIsSHMatchToRoth with the same gating: only getAllowCatchUp is
	 * required, and a missing enrollment block gives false.
	 */
	@MergeField(name = "cHasQCUp")
	public boolean getHasQACACatchUp() throws NoticeDataException {

		boolean cHasQACACatchUp = false;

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

	/**
	 * QACA matching contributions to another plan, Y in any case. A QACA plan without the
	 * enrollment block throws; other plans get false.
	 */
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

	/**
	 * Same rule as the QACA match-to-other-plan flag, but for non-elective contributions to
	 * another plan.
	 */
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

	/**
	 * On the QACA path the employer-contribution flag itself must be non-null, or the method
	 * throws. When the flag is Y in any case, at least one common vesting schedule with a
	 * non-blank type is required, else it throws. Any other non-null flag value returns false.
	 */
	@MergeField(name = "cHasQAddEC")
	public boolean getHasQACAAddEC() throws NoticeDataException {

		boolean cHasQACAAddEC = false;

		if (getHasQACA()) {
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

					// The schedule collection and the QACA exclusion list are iterated without
					// null checks, so both must be present when the flag is Y.
					Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO()
							.getVestingSchedules();

					List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO()
							.getNoticePlanVestingMTExcludeVOQacaList();
					int moneytypeCount = 0;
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

	/**
	 * The QACA non-elective arrangement is the code SHNEC, compared ignoring case. getHasQMatch
	 * tests SHMAC for the match arrangement, but case-sensitively.
	 */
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
				if (StringUtils.isNotBlank(qACAMatchOrNonElectiveCode)
						&& "SHNEC".equalsIgnoreCase(qACAMatchOrNonElectiveCode)) {
					cHasQACANonElect = true;
				}
			}
		}

		return cHasQACANonElect;
	}

	/**
	 * Either auto path or safe harbor qualifies. The null check here only chooses the exception
	 * message, since both flags would throw on a null item themselves.
	 */
	@MergeField(name = "cHasSHorAUTO")
	public boolean getHasSHorAUTO() throws NoticeDataException {

		boolean cHasSHorAUTO = false;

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
	
  /**
   * getHasQACA already requires getHasAutoNotice, so the explicit auto notice call only cuts the
   * evaluation short. This flag gates most d-fields about deferral limits, SPD references,
   * catch-up limits and withdrawals.
   */
  @MergeField(name = "cHasSHorEorQ")
  public boolean getHasSHorEACAorQACA() throws NoticeDataException {

    boolean cHasSHorEACAorQACA = false;

    if (getNoticeDataItem() != null) {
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

  /**
   * Short-circuit order matters: getHasEACAEC, which throws when EACA employer contributions have
   * no typed vesting schedule, runs only for plans that are neither QACA nor safe harbor.
   */
  @MergeField(name = "cHasQorSHorEEC")
  public boolean getHasQACAorSHorEACAEC() throws NoticeDataException {

    boolean cHasQACAorSHorEACAEC = false;

    if (getHasQACA() || getHasSH() || getHasEACAEC()) {

      cHasQACAorSHorEACAEC = true;
    }

    return cHasQACAorSHorEACAEC;

  }

  /**
   * Adds the QACA requirement on top of the Roth and catch-up flags, which do not check it
   * themselves. getQRothCUp turns the same three inputs into text.
   */
  @MergeField(name = "cHasQRothCUp")
  public boolean getHasQACARothORCatchUp() throws NoticeDataException {

    boolean cHasQACARothORCatchUp = false;

    if (getHasQACA() && (getQACAIsSHMatchToRoth() || getHasQACACatchUp()))
      cHasQACARothORCatchUp = true;
    return cHasQACARothORCatchUp;

  }

    /**
     * @return Does the plan have a sponsor city/state/zip line for the notice?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasPlanAddr2")
    public boolean getHasPlanAddr2() throws NoticeDataException {
        // A null item throws with the fixed notice type text; a missing common block throws with
        // getNoticeTypeCsf. A present but blank city/state/zip text gives false.
        boolean cHasPlanAddr2 =false;
        if(null != getNoticeDataItem()){
        if(null != getNoticeDataItem().getNoticePlanCommonVO()){
            String planAddr2 =getNoticeDataItem().getNoticePlanCommonVO().getPlanSponsorCitySateZip();
           
            if(StringUtils.isNotBlank(planAddr2))
            {
                cHasPlanAddr2=true;
            }
        }
        else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
            throw new NoticeDataException("cHasPlanAddr2", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            }
        } 
        else {
        NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id: NoticeDataItem is null");
        throw new NoticeDataException("cHasPlanAddr2", StringUtils.EMPTY, "invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cHasPlanAddr2;
    }
    
    /**
     * @return Does the plan have an employee deferral election code?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasChangeDef")
    public boolean getCHasChangeDef() throws NoticeDataException {
		// A null deferral election object gives false, while a null item or missing common block
		// throws. The display code must be non-blank, and getDefFreq relies on this flag to know
		// the code is present before it reads it.
		boolean cHasChangeDef=false;
    	if(null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanCommonVO()){
           if(null!=getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection()){
	            String planEmployeeDeferralElection =getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCodeDisplay();
	           
              if(StringUtils.isNotBlank(planEmployeeDeferralElection))
              {
           	  cHasChangeDef=true;
              }
            }
            
        }
        else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
            throw new NoticeDataException("cHasChangeDef", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cHasChangeDef;
    }
    
    /**
     * @return Does the plan have a money type frequency other than immediately for the notice?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasFreqNotImmed")
    public boolean getHasFreqNotImmed() throws NoticeDataException {
        // Any non-blank frequency other than Immediately, compared ignoring case, counts: Monthly
        // gives true, IMMEDIATELY gives false, and a blank frequency gives false.
        // getDeferContribFreq later lowercases this same text into the notice.
        boolean cHasFreqNotImmed =false;
        if(null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanCommonVO()){
            String moneyTypeFreequency =getNoticeDataItem().getNoticePlanCommonVO().getMoneyTypeFreequency();
           
            if(StringUtils.isNotBlank(moneyTypeFreequency) && !("Immediately").equalsIgnoreCase(moneyTypeFreequency) )  {
                cHasFreqNotImmed=true;
            } 
            
        }
        else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
            throw new NoticeDataException("cHasFreqNotImmed", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cHasFreqNotImmed;
    }
    
    /**
     * @return Does the plan have a second-tier SH match for the notice?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasSHPlus")
    public boolean getHasSHPlus() throws NoticeDataException {
        // The second safe harbor tier exists when MatchContributionContribPct2 and
        // MatchContributionMatchPct2 are both non-null and above zero. For example, 5 and 50 give
        // true, while 5 and 0 give false.
        boolean cHasSHPlus = false;
        if(  getHasSH()) {
	        if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()) {
	            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
	            throw new NoticeDataException("cHasSHPlus", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
	        }  
	        // Only the tier-two values are read here; the tier-one percentages reach the notice
	        // through getSHMatch and getSHMatFirstDef.
	        BigDecimal matchContributionPercentage = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getMatchContributionContribPct2();
	        BigDecimal matchContributionMatchPercentage = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getMatchContributionMatchPct2();
	        if(null != matchContributionPercentage && matchContributionPercentage.compareTo(BigDecimal.ZERO) > 0 &&
	                null != matchContributionMatchPercentage && matchContributionMatchPercentage.compareTo(BigDecimal.ZERO) > 0)
	        {
	            cHasSHPlus = true;
	        }
        }
        return cHasSHPlus;
    }
    
    /**
     *  Method : getHasSHNonElectOtherPlan
     *  <p>Description : Does the SH plan make non-elective contributions to another plan?
     * @throws NoticeDataException 
     */
    @MergeField(name="cHasSHNonElOthPlan")
    public boolean getHasSHNonElectOtherPlan() throws NoticeDataException
    {
        // Needs an exact, case-sensitive Y in nonElectiveContribOtherPlan. The field is read only
        // for safe harbor plans that have the safe harbor block; getSHNonElectOtherPlan is gated
        // on this result.
        boolean cHasSHNonElectOtherPlan = false;
        
        if(  getHasSH()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()) {
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasSHNonElOthPlan", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            } 
            String nonElectiveContribOtherPlan = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getNonElectiveContribOtherPlan();
            if( (StringUtils.isNotBlank(nonElectiveContribOtherPlan)) && ("Y".equals(nonElectiveContribOtherPlan))) 
            {
                cHasSHNonElectOtherPlan = true;
            }
        }
        return cHasSHNonElectOtherPlan;
    }
    
    /**
     * Method : getHasSHAddEC
     * Description : Does the SH plan have additional employer contributions with a vesting schedule?
     */
    @MergeField(name="cHasSHAddEC")
    public boolean  getHasSHAddEC() throws NoticeDataException {
        // For a safe harbor plan whose additional employer contribution flag is exactly Y, at
        // least one common vesting schedule with a non-blank type is required, and none throws. A
        // true result therefore always comes with a typed schedule for getTSHves to consider. Any
        // other flag value gives false.
        boolean cHasSHAddEC = false;
        
        if( getHasSH()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()){
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasSHAddEC", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            }
            String planHasAdditionalEmpContribution = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getPlanHasAdditionalEmpContribution();
            if( (StringUtils.isNotBlank(planHasAdditionalEmpContribution)) && ("Y".equals(planHasAdditionalEmpContribution))) 
            {
            	Collection<VestingSchedule> vestingScheduleList=getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
            	List<NoticePlanVestingMTExcludeVO> noticePlanVestingList=getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOShList();
            	int moneytypeCount=0;
            	for(VestingSchedule vestingSchedule:vestingScheduleList){
                    if(StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())){
            			for(NoticePlanVestingMTExcludeVO nPlanVestingList: noticePlanVestingList){
                            if(nPlanVestingList.getMoneyTypeId().equals(vestingSchedule.getMoneyTypeId())){
                            }

                        }
            			++moneytypeCount;
            		}
            	}
            	if(!(moneytypeCount > 0)){
            		NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                    throw new NoticeDataException("cHasSHAddEC", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            	}	
                cHasSHAddEC = true;
            }
        }
        return cHasSHAddEC;
    }
    
    /**
     * @return Does the plan have QACA vesting at 100%?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasQ100Vest")
    public boolean  getHasQ100Vest()  throws NoticeDataException
    {
        // A fully vested QACA plan needs an exact Y in qacaFullyVested. The enrollment block is
        // read without its own check because a true getHasQACA already required it to be non-null.
        boolean cHasQ100Vest= false;
              
        if( getHasQACA()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() ){
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasQ100Vest", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            }
            String qacaFullyVested=getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getQacaFullyVested();
            if((StringUtils.isNotBlank(qacaFullyVested)) && ("Y".equals(qacaFullyVested))){
            cHasQ100Vest = true;
            }
        }
        return cHasQ100Vest;
    }
    
    /**
     * @return Does the plan allow hardship withdrawal?
     * @throws NoticeDataException
     */
    @MergeField(name="cAllowHardWithdr")
    public boolean getPlanAllowsHardshipWithdrawal() throws NoticeDataException {
    	// Merge-field version of the hardship test. getHarshRestrict uses this method, while
    	// getAllowWithdr uses getAllowHardshipWithdr.
    	boolean cAllowHardWithdr=false;
        if(null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanCommonVO()){
           String planAllowsHardshipWithdrawal =getNoticeDataItem().getNoticePlanCommonVO().getPlanAllowsHardshipWithdrawal();
        
           if( (StringUtils.isNotBlank(planAllowsHardshipWithdrawal) )&& ("Y".equals(planAllowsHardshipWithdrawal)))
           {
               cAllowHardWithdr = true;
            }
        }
        else {
            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
            throw new NoticeDataException("cAllowHardWithdr", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
        }
        return cAllowHardWithdr;
        
    }
    
    /**
     * @return Does the plan have a QACA matching?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasQMat")
    public boolean getHasQMatch() throws NoticeDataException {
        
        // The QACA match arrangement is the exact code SHMAC. A QACA plan whose arrangement code
        // is null throws, and any other code, including lower-case shmac, gives false.
        boolean cHasQMatch = false;
        
        if( getHasQACA()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()||null == getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAMatchOrNonElectiveCode()){
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasQMat", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            } 
            String planHasSafeHarborMatchOrNonElective = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAMatchOrNonElectiveCode();
            if( (StringUtils.isNotBlank(planHasSafeHarborMatchOrNonElective)) && ("SHMAC".equals(planHasSafeHarborMatchOrNonElective)))
            {
                cHasQMatch = true;
            }
        }
        return cHasQMatch ;
    }
    
    /**
     * @return Does the plan have SH or QACA vesting at 100%?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasSHorQ100")
    public boolean getHasSHorQ100NotAddEC() throws NoticeDataException {
        // Only safe harbor status or full QACA vesting decide the result; additional employer
        // contributions are not consulted.
        boolean cHasSHorQ100NotAddEC = false;
        if( (getHasSH()) || (getHasQ100Vest())){
            cHasSHorQ100NotAddEC = true;
       }
        return cHasSHorQ100NotAddEC;
    }

    /**
     * @return Does the plan have QACA vesting not 100%?
     * @throws NoticeDataException
     */
    @MergeField(name="cNotQ100Vest")
    public boolean getNotQACA100Vest() throws NoticeDataException {
        // True for a QACA plan whose qacaFullyVested is not exactly Y. It gates the QACA vesting
        // percentages dQVesLess1 and dQVes1and2.
        boolean cNotQACA100Vest =false;
        if((getHasQACA()) && (!getHasQ100Vest())){
             cNotQACA100Vest = true;
        }
        return cNotQACA100Vest;
    }
    
    /**
     * @return Does the plan have SH or QACA additional EC?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasSHorQAddEC")
    public boolean getHasSHorQACAAddEC()  throws NoticeDataException
    {
        // Safe harbor is tried first, so getHasQACAAddEC and its possible exception are reached
        // only when the safe harbor check is false.
        boolean cHasSHorQACAAddEC = false;
              
       if( (getHasSHAddEC()) || (getHasQACAAddEC())){
            cHasSHorQACAAddEC = true;
        }
        return cHasSHorQACAAddEC;
    }

    
    /**
     * @return Does the plan have vesting schedule  
     * @throws NoticeDataException
     */
    @MergeField(name="cHasVest")
    public boolean getHasVest() throws NoticeDataException {
        // True for any of the three employer-contribution flags or for partial QACA vesting.
        // Evaluation stops at the first true operand, so a later flag's exception can be raised
        // only when every earlier operand was false.
        boolean cHasVest = false;
        if( (getHasEACAEC()) || (getHasQACAAddEC()) || (getHasSHAddEC()) || (getNotQACA100Vest()) ){
             cHasVest = true;
        }
       
        return cHasVest;
    }
    
    /**
     * @return Does the plan have SH, EACA or QACA automatic contribution withdrawal  
     * @throws NoticeDataException
     */
    @MergeField(name="cHasSHorEorQWithdr")
    public boolean getHasSHorEorQWithdr() throws NoticeDataException {
            // Collects the three withdrawal indicators up front, leaving each null when its block
            // is missing. It then tests EACA, QACA and safe harbor auto in that order, each
            // needing its plan flag and an exact, case-sensitive Y. getdWithdr repeats the same
            // order to pick the day count.
            boolean cHasEorQWithdr = false;
            String qACAAutomaticContribWithdrawal = null;
            String eACAAutomaticContribWithdrawal = null;
            String shAutomaticContributionWithdrawal = null;
            
            // The guards repeat the same null checks so that a missing block simply leaves its
            // indicator null; the flag tests below decide whether a null indicator matters.
            if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()){
               qACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAAutomaticContribWithdrawal();
            }  
        
           if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()){
               eACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAPlanHasAutoContributionWithdrawals();
            }
           
           if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()){
        	   shAutomaticContributionWithdrawal=getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getSHAutoContributionWD();
        	   
           }
              if( (getHasEACA()) && (StringUtils.isNotBlank(eACAAutomaticContribWithdrawal)) && ("Y".equals(eACAAutomaticContribWithdrawal)))
              {
                  cHasEorQWithdr = true;
              } else if( (getHasQACA()) && (StringUtils.isNotBlank(qACAAutomaticContribWithdrawal)) && ("Y".equals(qACAAutomaticContribWithdrawal)))
              {
                  cHasEorQWithdr = true;
              } else if( (getHasSHAuto()) && (StringUtils.isNotBlank(shAutomaticContributionWithdrawal)) && ("Y".equals(shAutomaticContributionWithdrawal)))
              {
            	  cHasEorQWithdr = true;
              }
           
        return cHasEorQWithdr;
    }
    /**
     * @return Does the plan allow any of the withdrawals?  
     * @throws NoticeDataException
     */
    @MergeField(name="cAllowWithdr")
    public boolean getAllowWithdr() throws NoticeDataException {
        // Needs a safe harbor, EACA or QACA plan plus at least one of in-service withdrawal,
        // hardship withdrawal, loan or rollover. The loan amount, loan percent and hardship
        // restriction values are gated on it.
        boolean cAllowWithdr = false;
        if((getHasSHorEACAorQACA() && (getAllowInService() || getAllowHardshipWithdr() || getAllowLoan() || getAllowRollover())) ){
            cAllowWithdr = true; 
        }
        return cAllowWithdr;
    }
    
    /**
     * @return Does the plan allow QDIA?  
     * @throws NoticeDataException
     */
    @MergeField(name="cHasQDIA")
    public boolean getHasQDIA() throws NoticeDataException {
        // Only the QDIA-only, auto with QDIA and safe harbor with QDIA notice kinds are checked.
        // For them the investment block is required and dIOisQDIA must be Y in any case; other
        // notice kinds return false without reading it.
        boolean hasQDIAValue = false;
        if (getNoticeDataItem().isQDIAonly() || getNoticeDataItem().isAutowithQDIA()
                || getNoticeDataItem().isSafeHarborWithQDIA())   {
            if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getInvestmentInformationVO()) {
                String dIOisQDIA = getNoticeDataItem().getNoticePlanDataVO().getInvestmentInformationVO().getdIOisQDIA();
                if ((StringUtils.isNotBlank(dIOisQDIA)) && ("Y".equalsIgnoreCase(dIOisQDIA))) {
                    hasQDIAValue = true;
                }
            } else {
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                        "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasQDIA", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()),
                        NoticeDataException.ReasonCode.MISSING_FIELD);
            }
        }
        return hasQDIAValue;
    }
    
    /**
     * Method : getHasSHRothORCatchUp
     * <p>Return true for has SHRoth and/or has Catchup based SH else return false
     * @throws NoticeDataException 
     */
    @MergeField(name="cHasSHRothCUp")
    public boolean getHasSHRothORCatchUp() throws NoticeDataException
    {
        // getHasSHRoth and getHasSHCatchUp each already require a safe harbor match, so the
        // leading getHasSH only cuts the two calls short.
        boolean hasSHRothORCatchUp = false;
        
        if (getHasSH() && (getHasSHRoth() || getHasSHCatchUp())) 
        {
            hasSHRothORCatchUp = true;
        }
        return hasSHRothORCatchUp;
    }

    /**
     * Method : getHasQPlus
     * <p>Description : Does the plan have a second-tier QACA safe harbor match for the notice?
     * 
     * @throws NoticeDataException
     */
    @MergeField(name="cHasQPlus")
    public boolean getHasQPlus() throws NoticeDataException 
    {
        // QACA second tier: the two values read through getqACASHMACMatchContributionContribPct2
        // and getqACASHMACMatchContributionMatchPct2 must both be above zero. The local names end
        // in 1 and 2, but both hold tier-two values.
        boolean hasQPlus = false;

        if (getHasQACA()) 
        {
            if (null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO()
                    || null == getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()) {
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
                        "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasQPlus", StringUtils.EMPTY,
                        getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            }

            BigDecimal qACASHMACMatchContributionContribPct1 = getNoticeDataItem().getNoticePlanDataVO()
                    .getAutomaticEnrollmentVO().getqACASHMACMatchContributionContribPct2();
            BigDecimal qACASHMACMatchContributionContribPct2 = getNoticeDataItem().getNoticePlanDataVO()
                    .getAutomaticEnrollmentVO().getqACASHMACMatchContributionMatchPct2();

            if (null != qACASHMACMatchContributionContribPct1
                    && qACASHMACMatchContributionContribPct1.compareTo(BigDecimal.ZERO) > 0
                    && null != qACASHMACMatchContributionContribPct2
                    && qACASHMACMatchContributionContribPct2.compareTo(BigDecimal.ZERO) > 0) {
                hasQPlus = true;
            }

        }
        return hasQPlus;
    }

	// Shows the percentage maximum, the dollar maximum, or both joined by "or", whichever are positive.
	@MergeField(name = "dEEDefMax")
	public String getEEDefMaxPerc() throws NoticeDataException {
		StringBuilder dEEDefMax = new StringBuilder();
		BigDecimal maxEmployeeBeforeTaxDeferralPct = null;
		BigDecimal maxEmployeeBeforeTaxDeferralAmt = null;
		// Returns an empty string unless the plan is safe harbor, EACA or QACA and
		// getCHasDefferalMaxNotIRSMax finds a positive percent or amount. Under that gate, a
		// missing common block or both maximums being null throws.
		if (getHasSHorEACAorQACA() && getCHasDefferalMaxNotIRSMax()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null) {
				if (getNoticeDataItem().getNoticePlanCommonVO()
						.getDeferralMaxAmount() != null
						|| getNoticeDataItem().getNoticePlanCommonVO()
						.getDeferralMaxPercent() != null) {

					// Each maximum is read separately so either one can be absent; the outer test
					// only requires that at least one is non-null.
					if (getNoticeDataItem().getNoticePlanCommonVO()
							.getDeferralMaxPercent() != null) {
						maxEmployeeBeforeTaxDeferralPct = getNoticeDataItem()
								.getNoticePlanCommonVO()
								.getDeferralMaxPercent();
					}
					if (getNoticeDataItem().getNoticePlanCommonVO()
							.getDeferralMaxAmount() != null) {
						// The amount is read into an int once null has been ruled out, then
						// wrapped in a BigDecimal so it can be compared and formatted like the
						// percent.
						int maxEmployeeBeforeTaxDeferralAmtInt = getNoticeDataItem()
								.getNoticePlanCommonVO()
								.getDeferralMaxAmount();
						maxEmployeeBeforeTaxDeferralAmt = new BigDecimal(
								maxEmployeeBeforeTaxDeferralAmtInt);
					}

					// With percent 6 and amount 5000, both positive, the result is the formatted
					// percent, then ' or ', then the formatted amount. If either formatted part is
					// blank, nothing is appended and the result stays empty.
					if (maxEmployeeBeforeTaxDeferralPct != null
							&& maxEmployeeBeforeTaxDeferralPct.compareTo(BigDecimal.ZERO) > 0
							&& maxEmployeeBeforeTaxDeferralAmt != null
							&& maxEmployeeBeforeTaxDeferralAmt.compareTo(BigDecimal.ZERO) > 0) {
						String dEEDefMaxPerc = DateFormatter
								.formatRoundUpWithPercentageSymbolOneDecimal(maxEmployeeBeforeTaxDeferralPct);
						String dEEDefMaxAmt = DateFormatter
								.formatRoundUpWithDollarSymbolTwoDecimal(maxEmployeeBeforeTaxDeferralAmt);
						if (StringUtils.isNotBlank(dEEDefMaxPerc)
								&& StringUtils.isNotBlank(dEEDefMaxAmt)) {
							dEEDefMax.append(dEEDefMaxPerc)
									.append(" or ")
									.append(dEEDefMaxAmt);
						}
					} else {
						// When only one maximum is positive, that one is shown alone, percent
						// first. For example, percent 0 with amount 5000 gives only the dollar
						// text.
						if (maxEmployeeBeforeTaxDeferralPct != null
								&& maxEmployeeBeforeTaxDeferralPct
										.compareTo(BigDecimal.ZERO) > 0) {
							String dEEDefMaxPerc = DateFormatter
									.formatRoundUpWithPercentageSymbolOneDecimal(maxEmployeeBeforeTaxDeferralPct);
							if (StringUtils.isNotBlank(dEEDefMaxPerc)) {
								dEEDefMax.append(dEEDefMaxPerc);
							}
						} else {

							if (maxEmployeeBeforeTaxDeferralAmt != null
									&& maxEmployeeBeforeTaxDeferralAmt
											.compareTo(BigDecimal.ZERO) > 0) {
								String dEEDefMaxAmt = DateFormatter
										.formatRoundUpWithDollarSymbolTwoDecimal(maxEmployeeBeforeTaxDeferralAmt);
								if (StringUtils.isNotBlank(dEEDefMaxAmt)) {
									dEEDefMax.append(dEEDefMaxAmt);
								}
							} else {
								NoticeExceptionUtility
										.logError(
												AnnualNoticeData.class.getName(),
												"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
								throw new NoticeDataException(
										"dEEDefMax",
										"",
										getNoticeTypeCsf(getNoticeDataItem()),
										NoticeDataException.ReasonCode.MISSING_FIELD);
							}
						}
					}

				} else {
					NoticeExceptionUtility
							.logError(
									AnnualNoticeData.class.getName(),
									"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException(
							"dEEDefMax",
							"",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dEEDefMax",
						"",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

			return dEEDefMax.toString();
		} else {
			return "";
		}
	}
	/**
	 * For safe harbor, EACA or QACA plans the SPD employee contribution reference is required. It
	 * is trimmed and one trailing period is removed, so ' See section 4.2. ' becomes 'See section
	 * 4.2'. Other plans get an empty string.
	 */
	@MergeField(name = "dSPDRef")
	public String getSPDRef() throws NoticeDataException {
		if (getHasSHorEACAorQACA())
		{
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null) {
				// For a gated plan, a null contributions block and a blank reference both count as
				// missing data.
				if (getNoticeDataItem()
						.getNoticePlanDataVO()
						.getContributionsAndDistributionsVO() != null
						&& StringUtils
								.isNotBlank(getNoticeDataItem()
										.getNoticePlanDataVO()
										.getContributionsAndDistributionsVO()
										.getSpdEmployeeContributionRef())) {
					String dSPDRef = getNoticeDataItem()
							.getNoticePlanDataVO()
							.getContributionsAndDistributionsVO()
							.getSpdEmployeeContributionRef().trim();
					if (dSPDRef != null && StringUtils.isNotEmpty(dSPDRef) && StringUtils.isNotBlank(dSPDRef))
					{
						dSPDRef = dSPDRef.trim();
						// Only one trailing period is removed, so 'Text..' becomes 'Text.'.
						if (dSPDRef.charAt(dSPDRef.length()-1) == '.')
						{
							dSPDRef = dSPDRef.substring(0, dSPDRef.length()-1).trim();
						}
					}
					return dSPDRef;
				} else {
					NoticeExceptionUtility
							.logError(
									AnnualNoticeData.class.getName(),
									"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException(
							"dSPDRef",
							"",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}

			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dSPDRef",
						"",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Auto plans, safe harbor auto included, must have an automatic contribution effective date,
	 * formatted with the inherited tmplateDateFormat. Other plans get an empty string.
	 */
	@MergeField(name = "dAutoContrStartDate")
	public String getAutomaticContributionEffectiveDate() throws NoticeDataException {
		if (getHasAUTO()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO().getAutomaticContributionEffectiveDate() !=  null) {
				return tmplateDateFormat.format(getNoticeDataItem()
						.getNoticePlanCommonVO().getAutomaticContributionEffectiveDate());
			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dAutoContrStartDate",
						"",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Auto plans with a non-immediate frequency show the frequency text lowercased, so Monthly
	 * becomes monthly. getHasFreqNotImmed has already required that text to be non-blank.
	 */
	@MergeField(name="dDefContrFreq")
	public String getDeferContribFreq() throws NoticeDataException {
		if (getHasAUTO()
		    &&  getHasFreqNotImmed())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && StringUtils.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO()
			     		                                        .getMoneyTypeFreequency()))
			{
				return getNoticeDataItem().getNoticePlanCommonVO()
				                                    .getMoneyTypeFreequency().toLowerCase();
			} else {
    				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
    				throw new NoticeDataException("dDefContrFreq", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Auto plans must supply a default deferral percentage, formatted as a one-decimal percentage.
	 * Other plans get an empty string.
	 */
	@MergeField(name = "dDfltDefPerc")
	public String getdDefaultDefPerc() throws NoticeDataException {
		if (getHasAUTO())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && getNoticeDataItem().getNoticePlanCommonVO().
			    		getDefaultDeferralPercentage() != null)
			{
				return DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(getNoticeDataItem()
				    		.getNoticePlanCommonVO().getDefaultDeferralPercentage());
			} else {
			    NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
			    throw new NoticeDataException("dDfltDefPerc", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Needs an auto plan whose annual increase type is option 1, as tested by getHasACIDateOption.
	 * The annual apply date must be present, since it is converted without a null check, and it is
	 * formatted with the inherited tmplateMMDDFormat.
	 */
	@MergeField(name = "dACIMthDay")
	public String getACIMonthDay() throws NoticeDataException {
		if (getHasAUTO() && getHasACIDateOption())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null)
			{
				DayOfYear dACIMonthDay = getNoticeDataItem().getNoticePlanCommonVO()
						.getAnnualApplyDate();

				Date aciDate = dACIMonthDay.getAsDate();
				return tmplateMMDDFormat.format(aciDate);
			} else {
			    NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
			    throw new NoticeDataException("dACIMthDay", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * For auto plans that allow automatic increases, the default increase percent must be present.
	 * A zero or negative value yields an empty string, not an error.
	 */
	@MergeField(name = "dACIPerc")
	public String getACIPerc() throws NoticeDataException {
		if (getHasAUTO() && getAllowACI())
		{
			String dACIPerc = "";
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && getNoticeDataItem().getNoticePlanCommonVO().
			    		getDefaultIncreasePercent() != null)
			{
  				BigDecimal aCAAnnualIncreasePct = getNoticeDataItem().getNoticePlanCommonVO().getDefaultIncreasePercent();
  				// The null test repeats the guard above; the zero test is what can turn a present
  				// value into an empty result.
  				if (aCAAnnualIncreasePct != null && aCAAnnualIncreasePct.compareTo(BigDecimal.ZERO) > 0)
  				{
   					dACIPerc = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAAnnualIncreasePct);
  				}
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
  				throw new NoticeDataException("dACIPerc", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
 			}
			return dACIPerc;
		} else {
			return "";
		}
	}

	/**
	 * Same rules as getACIPerc for the increase maximum, except that a zero or negative maximum
	 * yields null instead of an empty string.
	 */
	@MergeField(name = "dACIMaxPerc")
	public String getACIMaxPerc() throws NoticeDataException {
		if (getHasAUTO() && getAllowACI())
		{
			String dACIMaxPerc = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && getNoticeDataItem().getNoticePlanCommonVO().
			    		getDefaultAutoIncreaseMaxPercent() != null)
			{
  				BigDecimal aCAAnnualIncreaseMaxPct = getNoticeDataItem().getNoticePlanCommonVO().
	    					getDefaultAutoIncreaseMaxPercent();
  				if (aCAAnnualIncreaseMaxPct != null && aCAAnnualIncreaseMaxPct.compareTo(BigDecimal.ZERO) > 0)
  				{
   					dACIMaxPerc = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAAnnualIncreaseMaxPct);
  				}
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
  				throw new NoticeDataException("dACIMaxPerc", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
			return dACIMaxPerc;
		} else {
			return "";
		}
	}

	/**
	 * Safe harbor match plans show the first-tier contribution percentage
	 * MatchContributionContribPct1. getSHMatFirstDef shows the first-tier match percentage, and
	 * the two NextDef getters show the second tier.
	 */
	@MergeField(name = "dSHMat")
	public String getSHMatch() throws NoticeDataException {
		if (getHasSHMatch())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null 
			    && getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null)
			{
				BigDecimal matchContributionContribPct1 = getNoticeDataItem().getNoticePlanDataVO()
						  .getSafeHarborVO().getMatchContributionContribPct1();
				return DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(matchContributionContribPct1);
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), 
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
			    throw new NoticeDataException("dSHMat", "", 
			    		getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}



	/**
	 * Shows the second-tier match percentage MatchContributionMatchPct2, only when getHasSHPlus
	 * confirms both tier-two values are positive. The local variable name ends in 1 but holds the
	 * tier-two value.
	 */
	@MergeField(name = "dSHNextDef")
	public String getSHMatNextDefMatch() throws NoticeDataException {
		if (getHasSHMatch() && getHasSHPlus())
		{
			if (getNoticeDataItem() != null)
			{
  			    if (getNoticeDataItem().getNoticePlanDataVO() != null
  			        && getNoticeDataItem().getNoticePlanDataVO().
  			        	getSafeHarborVO() != null)
  			    {
                    BigDecimal matchContributionMatchPct1 = getNoticeDataItem()
  			        	.getNoticePlanDataVO().getSafeHarborVO().getMatchContributionMatchPct2();
                    return DateFormatter
                    	.formatRoundUpWithPercentageSymbolOneDecimal(matchContributionMatchPct1);
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), 
					    "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("dSHNextDef", "", 
					    getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
				}
 			} else {
 			    NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: NoticeDataItem is null");
 			    throw new NoticeDataException("dSHNextDef", "", "invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Shows the second-tier contribution percentage MatchContributionContribPct2 under the same
	 * gate. For tier-two values 5 and 50, this field shows the formatted 5 and dSHNextDef shows
	 * the formatted 50.
	 */
	@MergeField(name = "dSHMatNextDef")
	public String getSHMatNextDef() throws NoticeDataException {
		if (getHasSHMatch() && getHasSHPlus())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
			    && getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
			    && getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
			    		.getMatchContributionContribPct2() != null)
			{
				BigDecimal matchContributionContribPct2 = getNoticeDataItem().getNoticePlanDataVO()
				    		.getSafeHarborVO().getMatchContributionContribPct2();
				return DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal
				    		(matchContributionContribPct2);
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatNextDef", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Name of the other plan that receives safe harbor matches. WordUtils capitalizes each word,
	 * then the text is trimmed and one trailing period is dropped, so 'our savings plan.' becomes
	 * 'Our Savings Plan'. A null name is returned as null and a whitespace-only name is returned
	 * unchanged.
	 */
	@MergeField(name = "dSHMatOthPlan")
	public String getSHMatOtherPlan() throws NoticeDataException {
		if (getHasSHMatchOtherPlan())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
			    && getNoticeDataItem().getNoticePlanDataVO()
					.getSafeHarborVO() != null)
			{
 			    String dSHMatOtherPlan = getNoticeDataItem().getNoticePlanDataVO()
 			        .getSafeHarborVO().getMatchContributionOtherPlanName();

				if (StringUtils.isNotBlank(dSHMatOtherPlan))
				{
					 dSHMatOtherPlan = WordUtils.capitalize(dSHMatOtherPlan);
				}
				if (dSHMatOtherPlan != null && StringUtils.isNotEmpty(dSHMatOtherPlan) && StringUtils.isNotBlank(dSHMatOtherPlan))
				{
					dSHMatOtherPlan = dSHMatOtherPlan.trim();
					if (dSHMatOtherPlan.charAt(dSHMatOtherPlan.length()-1) == '.')
					{
						dSHMatOtherPlan = dSHMatOtherPlan.substring(0, dSHMatOtherPlan.length()-1).trim();
					}
				}
				return dSHMatOtherPlan;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Safe harbor non-elective plans (code N) must supply NonElectiveContributionPct, formatted as
	 * a one-decimal percentage.
	 */
	@MergeField(name = "dSHNonEl")
	public String getSHNonElect() throws NoticeDataException {
		if (getHasSHNonElective()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getNonElectiveContributionPct() != null) {
				BigDecimal nonElectiveContributionPct = getNoticeDataItem().getNoticePlanDataVO()
						.getSafeHarborVO()
						.getNonElectiveContributionPct();
				return DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal
						(nonElectiveContributionPct);
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHNonEl", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * First-tier match percentage MatchContributionMatchPct1, required whenever getHasSHMatch is
	 * true.
	 */
	@MergeField(name = "dSHMatFirstDef")
	public String getSHMatFirstDef() throws NoticeDataException {
		if (getHasSHMatch()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getMatchContributionMatchPct1() != null) {
				BigDecimal matchContributionMatchPct1 = getNoticeDataItem().getNoticePlanDataVO()
					.getSafeHarborVO().getMatchContributionMatchPct1();
				return DateFormatter
					.formatRoundUpWithPercentageSymbolOneDecimal(matchContributionMatchPct1);
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatFirstDef", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Applies the same capitalize, trim and trailing-period rule as getSHMatOtherPlan to the plan
	 * that receives safe harbor non-elective contributions. Here a null name throws instead of
	 * being returned.
	 */
	@MergeField(name = "dSHNonElOthPlan")
	public String getSHNonElectOtherPlan() throws NoticeDataException {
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

	/**
	 * Shown only when getHasQPlus finds a QACA second tier. It then requires the first-tier QACA
	 * match percentage.
	 */
	@MergeField(name = "dQMatDef")
	public String getQMatDef() throws NoticeDataException {
		if (getHasQPlus()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACASHMACMatchContributionMatchPct1() != null) {
				BigDecimal qACASHMACMatchContributionMatchPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionMatchPct1();
				return DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(
						qACASHMACMatchContributionMatchPct);

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQMatDef", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	/**
	 * QACA match plans (SHMAC) show the first-tier contribution percentage from
	 * getqACASHMACMatchContributionContribPct1.
	 */
	@MergeField(name = "dQMat")
	public String getQMat() throws NoticeDataException {
		if (getHasQMatch()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACASHMACMatchContributionContribPct1() != null) {
				BigDecimal qACASHMACMatchContributionMatchPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionContribPct1();
				return DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(qACASHMACMatchContributionMatchPct);

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQMat", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	/**
	 * Second-tier QACA contribution percentage. getHasQPlus already requires it to be above zero,
	 * so under this gate the formatted value is returned rather than null.
	 */
	@MergeField(name = "dQPlusMat")
	public String getQPlusMatch() throws NoticeDataException {
		if (getHasQPlus()) {
			String dQPlusMatch = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				BigDecimal qACASHMACMatchContributionMatchPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionContribPct2();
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

	/**
	 * Second-tier QACA match percentage, the same value getHasQPlus tested as its second operand.
	 */
	@MergeField(name = "dQPlusDefEndRange")
	public String getQPlusDefEndRange() throws NoticeDataException {
		if (getHasQPlus()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACASHMACMatchContributionMatchPct2() != null) {
				BigDecimal qACASHMACMatchContributionMatchPct2 = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACASHMACMatchContributionMatchPct2();

				return DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(qACASHMACMatchContributionMatchPct2);

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQPlusDefEndRange", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}

	/**
	 * Plan that receives QACA non-elective contributions, with the capitalize, trim and
	 * trailing-period rule. A null name throws.
	 */
	@MergeField(name = "dQNonElOthPlan")
	public String getqACANonElectiveContribOtherPlanName() throws NoticeDataException {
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

	/**
	 * First QACA vesting percentage for plans that are not fully vested. A missing percentage
	 * yields null rather than an error; the enrollment block is known to exist because
	 * getNotQACA100Vest required getHasQACA.
	 */
	@MergeField(name = "dQVesLess1")
	public String getQVesLess1() throws NoticeDataException {
		if (getNotQACA100Vest()) {
			String dQVesLess1 = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
				BigDecimal qACAVestingLessThan1YearPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()
						.getqACAVestingLessThan1YearPct();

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

	/**
	 * Second QACA vesting percentage from getaACAVesting1To2YearPct, with the same null handling
	 * as getQVesLess1.
	 */
	@MergeField(name = "dQVes1and2")
	public String getQVes1and2() throws NoticeDataException {
		if (getNotQACA100Vest()) {
			String dQVes1and2 = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) {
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

	/**
	 * Loan maximum in dollars, only when getAllowWithdr and getAllowLoan both hold. getAllowWithdr
	 * can be true through another option, so the separate loan check is still needed.
	 */
	@MergeField(name = "dMaxLoanAmt")
	public String getMaxLoanAmt() throws NoticeDataException {
		if (getAllowWithdr()) {
			if (getAllowLoan()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
						&& getNoticeDataItem().getNoticePlanCommonVO().getLoanAmountAllowed() != null) {
					BigDecimal maxLoanAmountAllowed = getNoticeDataItem().getNoticePlanCommonVO().getLoanAmountAllowed();
					return DateFormatter.formatRoundUpWithDollarSymbolTwoDecimal(maxLoanAmountAllowed);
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

	/**
	 * Percent-of-balance counterpart of getMaxLoanAmt, with the same two gates and a required
	 * percentage.
	 */
	@MergeField(name = "dMaxLoanPercOfBal")
	public String getMaxLoanPercOfBal() throws NoticeDataException {
		if (getAllowWithdr()) {
			if (getAllowLoan()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
						&& getNoticeDataItem().getNoticePlanCommonVO().getLoanPercentAllowed() != null) {
					BigDecimal maxLoanPercentAllowed = getNoticeDataItem().getNoticePlanCommonVO()
							.getLoanPercentAllowed();
					return DateFormatter
							.formatRoundUpWithPercentageSymbolOneDecimal(maxLoanPercentAllowed);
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

	/**
	 * Hardship restriction as plain integer text, so a stored 6 gives '6'. It is gated by
	 * getAllowWithdr and the merge-field hardship flag.
	 */
	@MergeField(name = "dHardshRestrict")
	public String getHarshRestrict() throws NoticeDataException {
		if (getAllowWithdr()) {
			if (getPlanAllowsHardshipWithdrawal()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
						&& getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO() != null
						&& getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO()
								.getContirbutionRestirictionOnHardships() != null) {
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

	/**
	 * Transfer-out day text for QDIA plans, returned as stored when not blank and as null when
	 * blank. The investment block is required.
	 */
	@MergeField(name = "dNoQDIARedFee")
	public String getdNoQDIARedFee() throws NoticeDataException {
		if (getHasQDIA()) {
			String dNoQDIARedFee = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getInvestmentInformationVO() != null) {
				String qDIAFeeRestrictionOnTransferOutDays = getNoticeDataItem().getNoticePlanDataVO()
						.getInvestmentInformationVO()
						.getqDIAFeeRestrictionOnTransferOutDays();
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

	/**
	 * Maps matchAppliesToContrib codes 1 and 2 through NoticeLookup under NOTICE_MATCH_TYPE. Any
	 * other value, blank included, yields null.
	 */
	@MergeField(name = "dSHMatEEType")
	public String getSHMatEEType() throws NoticeDataException {

		if (getHasSHMatch()) {
			String dSHMatEEType = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) {
				String matchAppliesToContrib = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
						.getMatchAppliesToContrib();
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

	/**
	 * Auto plans with a non-immediate frequency return the second slash-separated part of
	 * PlanEntryFreequencyDate, with leading zeros stripped, so '01/05' gives '5'. The text needs
	 * at least two non-empty parts, because StringUtils.split drops empty ones.
	 */
	@MergeField(name = "dDefContrBegin")
	public String getDefContrBegin() throws NoticeDataException {
		if (getHasAUTO()) {
			if (getHasFreqNotImmed()) {
				if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
						&& StringUtils
								.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO().getPlanEntryFreequencyDate())) {
					// second "/"-separated part of the entry date, without leading zeros
					String[] splitData = StringUtils.split(
							getNoticeDataItem().getNoticePlanCommonVO().getPlanEntryFreequencyDate(), "/");
					// stripStart removes every leading zero, so '00' becomes an empty string, and
					// getSupScrpt then adds no suffix.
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

	/**
	 * QACA non-elective (SHNEC) plans must supply the non-elective contribution percentage.
	 */
	@MergeField(name = "dQNonElDef")
	public String getQNonElectDef() throws NoticeDataException {
		if (getHasQACANonElect()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()
							.getqACANonElectiveContributionPct() != null) {
				BigDecimal qACANonElectiveContributionPct = getNoticeDataItem().getNoticePlanDataVO()
						.getAutomaticEnrollmentVO()

						.getqACANonElectiveContributionPct();

				return DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(qACANonElectiveContributionPct);

			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dQNonElDef", "", getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

		}
		return "";
	}
	
	/**
	 * dQMatEl field mapping method
	 * Returns match value based on the contribution option chosen
	 * 
	 * @return match - value can be "match" or "non-elective" base on
	 *         plan level settings, otherwise null
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQMatEl")
	public String getQMatEl() throws NoticeDataException {
		// The match arrangement is checked first. getHasQMatch throws for a QACA plan with a null
		// arrangement code, so that case never reaches the non-elective check, and a non-QACA plan
		// gets null.
		String dSHQMatEl = null;
		if(this.getHasQMatch())
		{
			dSHQMatEl = "match";
		}
		else if(this.getHasQACANonElect())
		{
			dSHQMatEl = "non-elective";
		}

		return dSHQMatEl; 
	}
	
	
		/**
	 * dQNonElEEType field mapping method
	 * Returns the NOTICE_MATCH_TYPE lookup value for the
	 * QACA non-elective contribution option chosen
	 * 
	 * @return Non Elective Type
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQNonElEEType")
	public String getQNonElectEmpType() throws NoticeDataException {
		// Options 1 and 2 are mapped through NoticeLookup, any other non-null value is returned
		// unchanged, and a null option throws.
		String dQNonElEEType;
		if (this.getHasQACANonElect())
		{
			if ((this.getNoticeDataItem() != null) && (this.getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) &&
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACANonElectiveContributionOptions() != null))
			{
				dQNonElEEType = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACANonElectiveContributionOptions();
				
				//Map option 1/2 to its NOTICE_MATCH_TYPE lookup value
				if(StringUtils.isNotBlank(dQNonElEEType) && "1".equalsIgnoreCase(dQNonElEEType))
				{
					dQNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","1");
				}
				else if(StringUtils.isNotBlank(dQNonElEEType) && "2".equalsIgnoreCase(dQNonElEEType))
				{
					dQNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","2");
				}
				
			}
			else
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId()); 
				throw new NoticeDataException("dQNonElEEType", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			//Setting to empty string if wrong val
			dQNonElEEType = "";
		}
		return dQNonElEEType;
	}
	
		/**
	 * dESPDRef field mapping method - Annual Notice
	 * 
	 * @return EACA SPD employee contribution reference without a trailing '.'
	 * @throws NoticeDataException
	 */
	@MergeField(name="dESPDRef")
	public String getESPDRef() throws NoticeDataException {
		// EACA plans with employer contributions get the trimmed SPD reference with one trailing
		// period removed. A blank reference yields null, not an empty string.
		String dESPDRef =null;
		if(this.getHasEACAEC())//Contribution Option is EACA with EC
		{
			if (getNoticeDataItem() != null ) {
				if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
						(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null))
				{
					String eACASPDEmployeeContRef = StringUtils.trim(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACASPDEmployeeContRef());
					if (StringUtils.isNotBlank(eACASPDEmployeeContRef))
						dESPDRef = eACASPDEmployeeContRef.trim();
					//Remove trailing '.' and trim trailing/leading spaces
					if (dESPDRef != null && StringUtils.isNotEmpty(dESPDRef) && StringUtils.isNotBlank(dESPDRef)) 
						{
							dESPDRef = dESPDRef.trim();
								if (dESPDRef.charAt(dESPDRef.length() -1) == '.') 
									dESPDRef = dESPDRef.substring(0, dESPDRef.length() - 1).trim();
						}
				}
				else
				{
					//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

					throw new NoticeDataException("dESPDRef", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
			else
			{
				//logging the exception
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION:NoticeDataItem is null");
				throw new NoticeDataException("dESPDRef", "", "Invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dESPDRef = "";
		}
		return dESPDRef;
	}

	
		/**
	 * dDefFreq field mapping method 
	 * If the plan has SH, EACA or QACA and deferral changes are allowed,
	 * pick the value from employeeDeferralElectionCodeDisplay
	 * 
	 * @return dDefFreq
	 * @throws NoticeDataException
	 */
	@MergeField(name="dDefFreq")
	public String getDefFreq() throws NoticeDataException {
		
		// getCHasChangeDef has already required a non-blank display code, so the inner checks pass
		// for gated plans and the display text is returned unchanged.
		String dDefFreq;
		if(this.getHasSHorEACAorQACA())
		{
			if(this.getCHasChangeDef())
			{
				if ((getNoticeDataItem() != null ) && (getNoticeDataItem().getNoticePlanCommonVO() != null))
				{
					if((getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection() != null) && (StringUtils.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCodeDisplay()))){
						dDefFreq = getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCodeDisplay();
					}
					else
					{
						//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception
						NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

						throw new NoticeDataException("dDefFreq", "",
								this.getNoticeTypeCsf(getNoticeDataItem()),NoticeDataException.ReasonCode.MISSING_FIELD);
					}
				}
				else
				{
					//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

					throw new NoticeDataException("dDefFreq", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			   
			}
			else 
			{
				//setting to empty string
				dDefFreq = "";
			}
		}
		else
		{
			//setting to empty string
			dDefFreq = "";
		}
		return dDefFreq;
	}
	
	
	/**
	 * dQMatEEType field mapping method 
	 * Returns the NOTICE_MATCH_TYPE lookup value for the
	 * QACA arrangement option chosen, or null for any other option
	 * 
	 * @return dQMatEEType
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQMatEEType")
	public String getQMatEEType() throws NoticeDataException {
		// A null arrangement option throws; a non-QACA-match plan gets an empty string.
		String dQMatEEType = null; 
		if(this.getHasQMatch())
		{
			if ((this.getNoticeDataItem() != null) && (this.getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null)&&
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAArrangementOptions() !=null)){
				String qACAArrangementOptions = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAArrangementOptions();
				//Map option 1/2 to its NOTICE_MATCH_TYPE lookup value
				if(StringUtils.isNotBlank(qACAArrangementOptions) && "1".equalsIgnoreCase(qACAArrangementOptions))
				{
					dQMatEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","1");
				}
				else if(StringUtils.isNotBlank(qACAArrangementOptions) && "2".equalsIgnoreCase(qACAArrangementOptions))
				{
					dQMatEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","2");
				}
			}
			else
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dQMatEEType", "",
						this.getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else{
			//If question not visible on screen Return empty string
			dQMatEEType = "";
		}
			return dQMatEEType;
		}
	
	
		/**
	 * dSHNonElEEType field mapping method 
	 * Returns the NOTICE_MATCH_TYPE lookup value for option 1 or 2
	 * If Contribution Option is SH with NEC(NEC: Non-Elective Contribution)
	 * 
	 * @return dSHNonElEEType
	 * @throws NoticeDataException
	 */
	@MergeField(name="dSHNonElEEType")
	public String getSHNonElectEEType() throws NoticeDataException {
		// Every value other than 1 or 2, blank included, throws. The code is read from
		// getNonElectiveAppliesToContrib, a different field from the option that the safe harbor
		// non-elective flags test.
		String dSHNonElEEType;
		if(this.getHasSHNonElective())
		{
		   if ((this.getNoticeDataItem() != null) && (this.getNoticeDataItem().getNoticePlanDataVO() != null) &&
		    (this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) && 
		    (this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getNonElectiveAppliesToContrib() != null)){
		 
		 		dSHNonElEEType = this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getNonElectiveAppliesToContrib();
		
				//Validate if it has a value
				if(StringUtils.isNotBlank(dSHNonElEEType) && "1".equalsIgnoreCase(dSHNonElEEType))
				{
					dSHNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","1");
				}
				else if(StringUtils.isNotBlank(dSHNonElEEType) && "2".equalsIgnoreCase(dSHNonElEEType))
				{
					dSHNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","2");
				}
				else
				{
					//Throw Exception if the value is not 1 or 2
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
					
					throw new NoticeDataException("dSHNonElEEType", "",
							this.getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
			else 
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dSHNonElEEType", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			//SetToEmptyString
			dSHNonElEEType = "";
		}
		return dSHNonElEEType;
	}
	
	
	/**
	 * dSupScrpt field mapping method 
	 * Returns the ordinal suffix of the deferral contribution begin day
	 * 
	 * @return dSupScrpt
	 * @throws NoticeDataException
	 */
	@MergeField(name="dSupScrpt")
	public String getSupScrpt() throws NoticeDataException {
		// getDefContrBegin is called twice, once to test that it is non-blank and once to parse
		// it, so its text must be numeric. For a begin day of 22 the suffix is nd.
		String dSupScrpt;
		if(getHasAUTO() && getHasFreqNotImmed())
		{
			dSupScrpt = "";
			if(StringUtils.isNotBlank(getDefContrBegin())) 
			{
				int defContrBegin = Integer.parseInt(getDefContrBegin());
				dSupScrpt = getDayNumberSuffix(defContrBegin);
			}
		}
		else
		{
			//setting to empty string			
			dSupScrpt ="";
		}
		return dSupScrpt;

	}
	
	
	
	/**
	 * dWithdr field mapping method
	 * 
	 * @return dWithdr
	 * @throws NoticeDataException
	 */
	@MergeField(name="dWithdr")
	public String getdWithdr() throws NoticeDataException {
		// Picks the day count in the same order as getHasSHorEorQWithdr: EACA first, then QACA,
		// then safe harbor auto. Here the indicators are compared ignoring case.
		String dWithdr;
		if(getHasSHorEorQWithdr())
		{
			Integer days = null;
			String qACAAutomaticContribWithdrawal = null;
			String eACAAutomaticContribWithdrawal = null;
			String shAutomaticContributionWithdrawal = null;
			// The item is dereferenced without a null check because a true getHasSHorEorQWithdr
			// implies it exists: getHasEACA, getHasQACA and getHasSHAuto throw on a null item.
			if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null)){
				qACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAAutomaticContribWithdrawal();
			}
			if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null)){
				eACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAPlanHasAutoContributionWithdrawals();
			}
			if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null)){
				shAutomaticContributionWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getSHAutoContributionWD();
			}
			if (this.getHasEACA() && StringUtils.isNotBlank(eACAAutomaticContribWithdrawal) && "Y".equalsIgnoreCase(eACAAutomaticContribWithdrawal))
			{
				//Assign days from EACA element
				days = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAContributionDays();
			}
			else if (this.getHasQACA() && StringUtils.isNotBlank(qACAAutomaticContribWithdrawal) && "Y".equalsIgnoreCase(qACAAutomaticContribWithdrawal))
			{
				//Assign days from QACA element
				days = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getQACAAutoContribWithdrawaldays();
			}
			else if (this.getHasSHAuto() && StringUtils.isNotBlank(shAutomaticContributionWithdrawal) && "Y".equalsIgnoreCase(shAutomaticContributionWithdrawal))
			{
				//Assign days from shAutomaticContributionDays element
				days = this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getSHAutomaticContributionDays();
			}
			else 
			{
				//No withdrawal option applies: log & throw
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dWithdr", "",
						this.getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
			// The day count from the selected source must be non-null, because toString is called
			// on it.
			dWithdr = days.toString();
		}
		else
		{
			//setting to empty string
			dWithdr = "";
		}
		return dWithdr;

	}

	
		/**
	 * dQMatOthPlan field mapping method 
	 * 
	 * @return dQMatOthPlan
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQMatOthPlan")
	public String getQMatOthPlan() throws NoticeDataException {
		// QACA match-to-other-plan name, capitalized per word, trimmed and stripped of one
		// trailing period. A blank name yields null.
		String dQMatOthPlan =null;
		if(this.getHasQACAMatchOtherPlan())
		{
			if ((getNoticeDataItem() != null) && (getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null))
			{
				String qACAMatchingContribOtherPlanName = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAMatchingContribOtherPlanName();

				if (StringUtils.isNotBlank(qACAMatchingContribOtherPlanName))
					dQMatOthPlan = WordUtils.capitalize(qACAMatchingContribOtherPlanName);
				//Remove trailing '.' and trim trailing/leading spaces
				if (dQMatOthPlan != null && StringUtils.isNotEmpty(dQMatOthPlan) && StringUtils
						.isNotBlank(dQMatOthPlan)) {
					dQMatOthPlan = dQMatOthPlan.trim();
					if (dQMatOthPlan.charAt(dQMatOthPlan.length() - 1) == '.')
						dQMatOthPlan = dQMatOthPlan.substring(0, dQMatOthPlan.length() - 1).trim();
				}
			}
			else
			{
				//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dQMatOthPlan", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dQMatOthPlan = "";
		}
		return dQMatOthPlan;
	}

	
		/**
	 * dAutoHireAfterDate field mapping method 
	 * Uses the automatic enrollment hired-after date when available,
	 * otherwise the safe harbor one
	 * 
	 * @return dAutoHireAfterDate 
	 * @throws NoticeDataException
	 */
	@MergeField(name="dAutoHireAfterDate")
	public String getAutoHireAfterDate() throws NoticeDataException {
		String dAutoHireAfterDate = null;
		if(getHasAutoHiredAfter()) {
			
			// The enrollment block's hired-after date wins only on the auto notice path. Safe
			// harbor auto plans fail getHasAutoNotice and fall through to
			// ShContributionFeature2Date.
			if(getHasAutoNotice() && (getNoticeDataItem() != null)&&(getNoticeDataItem().getNoticePlanDataVO() != null)
					&&(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getaCAHiredAfterDate() != null))
			{
				Date dAutoHireAfterDate_obj = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getaCAHiredAfterDate();

				dAutoHireAfterDate = tmplateDateFormat.format(dAutoHireAfterDate_obj);
			}
			else if(getHasAUTO() && (getNoticeDataItem() != null)&&(getNoticeDataItem().getNoticePlanDataVO() != null)
					&&(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getShContributionFeature2Date() != null))
			{
				Date dAutoHireAfterDate_obj = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getShContributionFeature2Date();

				dAutoHireAfterDate = tmplateDateFormat.format(dAutoHireAfterDate_obj);
			}
			else
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dAutoHireAfterDate", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dAutoHireAfterDate="";
		}
		return dAutoHireAfterDate;
	}

	
	/**
	 * dAutoEnrolMinSweep field mapping method 
	 * 
	 * @return dAutoEnrolMinSweep
	 * @throws NoticeDataException
	 */
	@MergeField(name="dAutoEnrolMinSweep")
	public String getAutoEnrolMinSweep() throws NoticeDataException {
		// Uses the same source choice as getHasAutoContrLess. On the auto notice path with an
		// enrollment block it formats aCAContibLessPercentage; otherwise, for any auto plan, it
		// formats the safe harbor ShContributionFeature1Pct.
		String dAutoEnrolMinSweep =null;
		if(getHasAutoContrLess())
		{
			if(getHasAutoNotice() && (getNoticeDataItem() != null) && (getNoticeDataItem().getNoticePlanDataVO() != null) &&
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null))
			{
				BigDecimal aCAContibLessPercentage = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getaCAContibLessPercentage();

				dAutoEnrolMinSweep = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAContibLessPercentage);
			}
			else if(this.getHasAUTO() && (getNoticeDataItem() != null) && (getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null))
			{
				BigDecimal aCAContibLessPercentage = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getShContributionFeature1Pct();

				dAutoEnrolMinSweep = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAContibLessPercentage);
			}
			else
			{
				//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dAutoEnrolMinSweep", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dAutoEnrolMinSweep  = "";
		}
		return dAutoEnrolMinSweep ;
	}
	
	
	
		/**
	 * dQSHSPDRef field mapping method - Annual Notice
	 * 
	 * @return SH or QACA SPD reference for additional employer contributions without a trailing '.'
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQSHSPDRef")
	public String getQSHSPDRef() throws NoticeDataException 
	{
		// Safe harbor additional contributions take precedence, so a plan with both shows only the
		// safe harbor SPD description. The chosen text is trimmed, loses one trailing period, and
		// is null when blank.
		String dQSHSPDRef =null;
		if(getHasSHorQACAAddEC())
		{
			if(getHasSHAddEC())
			{
				if (getNoticeDataItem() != null && (getNoticeDataItem().getNoticePlanDataVO() != null) 
					&& (getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null ))
				{
					String additionalEmpContribSPDDescription = StringUtils.trim(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().
									getAdditionalEmpContribSPDDescription());
					if (StringUtils.isNotBlank(additionalEmpContribSPDDescription))
						dQSHSPDRef = additionalEmpContribSPDDescription;
				}	
				else
				{					
					throw new NoticeDataException("dQSHSPDRef", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}	
			else if(getHasQACAAddEC())
			{
				if (getNoticeDataItem() != null && (getNoticeDataItem().getNoticePlanDataVO() != null) 
						&& (getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null ))
				{
					String qACASPDEmpContribReference = StringUtils.trim(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACASPDEmpContribReference());
					if (StringUtils.isNotBlank(qACASPDEmpContribReference))
						dQSHSPDRef = qACASPDEmpContribReference;
				}	
				else
				{					
					//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

					throw new NoticeDataException("dQSHSPDRef", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
			//Remove trailing '.' and trim trailing/leading spaces
			if (dQSHSPDRef != null && StringUtils.isNotEmpty(dQSHSPDRef) && StringUtils
						.isNotBlank(dQSHSPDRef)) 
			{
				dQSHSPDRef = dQSHSPDRef.trim();
				if (dQSHSPDRef.charAt(dQSHSPDRef.length() -1) == '.') 
					dQSHSPDRef = dQSHSPDRef.substring(0,dQSHSPDRef.length() - 1).trim();
			}
		}
		else
		{
			dQSHSPDRef = "";
		}
		return dQSHSPDRef;
	}

	/**
	 * When gated, the custom ACA applies-to text is used whenever it is non-blank; otherwise the
	 * safe harbor feature 3 summary text is used. The result is trimmed and one trailing period is
	 * dropped.
	 */
	@MergeField(name = "dAutoEnrolCustTxt")
	public String getdAutoEnrolCustTxt() throws NoticeDataException {
		String dAutoEnrolCustTxt;
		if (getHasAUTO() && getHasAutoOther()) {
			// Plan data is dereferenced directly; getHasAutoOther has already read the same block
			// on its way to returning true.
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

			if (dAutoEnrolCustTxt != null
					&& StringUtils.isNotEmpty(dAutoEnrolCustTxt)
					&& StringUtils.isNotBlank(dAutoEnrolCustTxt)) {
				dAutoEnrolCustTxt = dAutoEnrolCustTxt.trim();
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

	/**
	 * Catch-up limit year for safe harbor, EACA or QACA plans that allow catch-up, as the plain
	 * integer text of IrsContributionYear. getDIrsYear returns the same year without the catch-up
	 * gate.
	 */
	@MergeField(name = "dCatchUpLimitYear")
	public String getCatchUpLimitYear() throws NoticeDataException {
		String irsYear = "";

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

	/**
	 * Catch-up dollar limit under the same gate as getCatchUpLimitYear, formatted as a two-decimal
	 * dollar amount.
	 */
	@MergeField(name = "dCatchUpLimitAmt")
	public String getCatchUpLimitAmt() throws NoticeDataException {
		String catchUplimitAmt = "";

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

	/**
	 * True when the auto notice path has an ACA hired-after date, or when any auto path has the
	 * safe harbor feature 2 date. Missing blocks give false rather than an exception.
	 */
	@MergeField(name = "cHasAutoHiredAfter")
	public boolean getHasAutoHiredAfter() throws NoticeDataException {
		boolean hasAutoHiredAfter = false;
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
		// Takes the percentage from the enrollment block on the auto notice path, and otherwise
		// from ShContributionFeature1Pct for any auto plan. The result is true only above zero: 3
		// gives true, while 0 or a missing value gives false.
		boolean hasAutoContrLess = false;
		BigDecimal aCAContibLessPercentage = null;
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
		if (aCAContibLessPercentage != null
				&& aCAContibLessPercentage.compareTo(BigDecimal.ZERO) > 0) {
			hasAutoContrLess = true;
		}
		return hasAutoContrLess;
	}

	@MergeField(name = "dSHRothCUp")
	public String getdSHRothCUp() throws NoticeDataException {
		// Roth and catch-up together give 'Roth and catch-up', and one alone gives 'Roth' or
		// 'catch-up'. The gate guarantees that one of the three branches sets the text.
		String dSHRothCUp = "";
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
		// Same wording as getdSHRothCUp for the QACA Roth and catch-up flags. The gate ensures one
		// branch sets the text, so null is not returned when it holds.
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

	/**
	 * Date from which the safe harbor contribution applies, shown only when getHasFVestNonEl
	 * holds. That flag already requires the date to be present.
	 */
	@MergeField(name = "dDateFVestNonEl")
	public String getDateFVestNonElect() throws NoticeDataException {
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

				return tmplateDateFormat
						.format(contributionApplicableToPlanDate);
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

	/**
	 * Percentage counterpart of getDateFVestNonElect. getHasFVestNonEl already requires this
	 * percentage to be above zero.
	 */
	@MergeField(name = "dFVestNonElPerc")
	public String getFVestNonElPerc() throws NoticeDataException {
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
				return DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(contrApplToPlanPct);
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

	/**
	 * For plans that allow automatic increases, the increase type comes from the enrollment block
	 * on the auto notice path and from the safe harbor block on the safe harbor auto path. Option
	 * 1 makes this true, and a blank type on the chosen path throws.
	 */
	@MergeField(name = "cHasACIMthDay")
	public boolean getHasACIDateOption() throws NoticeDataException {
		boolean cHasACIMthDay = false;
		if (getAllowACI()) {
			// getAllowACI has already required getHasAUTO, so exactly one of the two branches
			// below applies.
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
		return cHasACIMthDay;
	}

	/**
	 * Same source choice as getHasACIDateOption, but tests option 2. Here a blank type on both
	 * paths leads to one shared throwing branch.
	 */
	@MergeField(name = "cHasACIAnniv")
	public boolean getHasACIAnniv() throws NoticeDataException {
		boolean cHasACIAnniv = false;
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

	/**
	 * Option 3 version of getHasACIAnniv; its exception reuses the field name cHasACIAnniv.
	 */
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

	/**
	 * Safe harbor plans qualify when EnablePlanYearEndDateAndPercentageComp is exactly Y,
	 * ContributionApplicableToPlanDate is set and ContributionApplicableToPlanPct is above zero. A
	 * missing safe harbor block gives false.
	 */
	@MergeField(name = "cHasFVestNonEl")
	public boolean getHasFVestNonEl() throws NoticeDataException {
		boolean cHasFVestNonEl = false;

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
	 * For QACA plans with additional employer contributions, builds one row per common vesting
	 * schedule that has a type and whose money type is not excluded. Each row maps montypenonexcl
	 * to the money type long name and the keys 0, 1, 2 and so on to the formatted schedule
	 * amounts. For example, amounts 20, 60 and 100 fill keys 0, 1 and 2.
	 */
	@MergeField(name = "tQves")
	public List<HashMap<String, Object>> getTQves() throws NoticeDataException {
		List<HashMap<String, Object>> tQves = new ArrayList<HashMap<String, Object>>();

		if (getHasQACAAddEC()) {
			// A true getHasQACAAddEC guarantees that the schedule list is present and has at least
			// one typed schedule.
			Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOQacaList();
			for (VestingSchedule vestingSchedule : vestingScheduleList) {
				if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					// An empty exclusion list skips the comparison, so every typed schedule is
					// listed.
					if (noticePlanVestingList.size() > 0) {
						// the schedule is listed only when its money type is not excluded
						boolean excluded = false;
						for (NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList) {
							// Exclusion compares the excluded entry's money type id with the
							// schedule's money type short name, both as trimmed strings.
							if (nPlanVestingList.getMoneyTypeId().toString().trim()
									.equals(vestingSchedule.getMoneyTypeShortName().toString().trim())) {
								excluded = true;
								break;
							}
						}
						// An excluded schedule adds no row, so the list can be empty even though
						// getHasQACAAddEC found typed schedules.
						if (!excluded) {
							dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
							int count = 0;
							// Keys are the schedule positions as strings, following the iteration
							// order of getSchedules.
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

	/**
	 * Safe harbor counterpart of getTQves, gated by getHasSHAddEC and filtered by the safe harbor
	 * exclusion list, with the same row keys.
	 */
	@MergeField(name = "tSHves")
	public List<HashMap<String, Object>> getTSHves() throws NoticeDataException {
		List<HashMap<String, Object>> tSHves = new ArrayList<HashMap<String, Object>>();
		
		if (getHasSHAddEC()) {
			Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOShList();
			
			for (VestingSchedule vestingSchedule : vestingScheduleList) {
				if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {	// i.e. not empty
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					
					if (noticePlanVestingList.size() > 0){	
						boolean excluded = false;
						for(NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList){		
							
							// an excluded entry for this money type adds nothing
							if(nPlanVestingList.getMoneyTypeId().toString().trim().equals(vestingSchedule.getMoneyTypeShortName().toString().trim())){
								excluded = true;
								break;
							}
						}
						if (!excluded)
						{
								dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
								
								int count = 0;
								for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
									dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
									count++;
								}
								
								tSHves.add(dataMap);	
						}
					}else		
					{
						dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
						
						int count = 0;
						for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
							dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
							count++;
						}
						
						tSHves.add(dataMap);
						
					}
					
				}
				
				
			}
		}
		
		return tSHves;
	}
	
	/**
	 * EACA counterpart of getTQves, gated by getHasEACAEC and filtered by the EACA exclusion list,
	 * with the same row keys.
	 */
	@MergeField(name = "tEves")
	public List<HashMap<String, Object>> getTEves() throws NoticeDataException {
		List<HashMap<String, Object>> tEves = new ArrayList<HashMap<String, Object>>();
		
		if (getHasEACAEC()) {
			Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = 	getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOEacaList();
			
		for (VestingSchedule vestingSchedule : vestingScheduleList) {
				if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {	// i.e. not empty
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					if (noticePlanVestingList.size() > 0){	
						
						boolean excluded = false;
						for(NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList){		
							
							// an excluded entry for this money type adds nothing
							if(nPlanVestingList.getMoneyTypeId().toString().trim().equals(vestingSchedule.getMoneyTypeShortName().toString().trim())){
								excluded = true;
								break;
							}
						}
						if (!excluded)
						{
								dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
														
								int count = 0;
								for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
									dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
									count++;
								}
								
								tEves.add(dataMap);
						}
					}else{	dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
			
			int count = 0;
			for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
				dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
				count++;
			}
			
			tEves.add(dataMap);
			
		}
			}}
		}
		
		return tEves;
	}

	/**
	 * Regular IRS annual maximum for safe harbor, EACA or QACA plans, formatted in dollars. It is
	 * required under that gate.
	 */
	@MergeField(name = "dIRSAmt")
	public String getDIrsAmt() throws NoticeDataException {
		String irsAmt ="";
		if (getHasSHorEACAorQACA()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getIrsAnnualRegularMaximumAmount() != null) {
				BigDecimal irmAmtMax = getNoticeDataItem().getNoticePlanCommonVO().getIrsAnnualRegularMaximumAmount();
				return DateFormatter.formatRoundUpWithDollarSymbolTwoDecimal(irmAmtMax);
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
				throw new NoticeDataException("dIRSAmt", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
			}
		}
	
		return irsAmt; 
	}
	
	/**
	 * Contribution year as plain integer text under the same gate as getDIrsAmt.
	 */
	@MergeField(name = "dIRSYear")
	public String getDIrsYear() throws NoticeDataException {
		String irsYear = "";
		if (getHasSHorEACAorQACA()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getIrsContributionYear() != null) {
				Integer irmAmtMax = getNoticeDataItem().getNoticePlanCommonVO().getIrsContributionYear();
				return irmAmtMax.toString();
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
				throw new NoticeDataException("dIRSYear", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
			}
		}
	
		return irsYear; 
	}
	
	/**
	 * Days 11, 12 and 13 take th before the last digit is checked. Otherwise 1, 21 and 31 take st,
	 * 2 and 22 take nd, 3 and 23 take rd, and other days take th. Larger values follow the same
	 * rule, so 111 gives st.
	 */
	private String getDayNumberSuffix(int day) {
		if (day>=11 && day<=13) {
			return "th";
		}
		switch (day % 10) {
		case 1:
			return "st";
		case 2:
			return "nd";
		case 3:
			return "rd";
		default:
			return "th";
		}
	}

	/**
	 * For a single target-date default fund, lists one row per entry in the item's fund objective
	 * map. Each row holds the fund name, a year range, and the objective whose effective date is
	 * the latest on or before the start of the next plan year. A fund with no such objective
	 * throws, so the table is either complete or not produced.
	 */
	@MergeField(name = "tTDF")
	public List<HashMap<String, Object>> getTTDF() throws NoticeDataException {
		List<HashMap<String, Object>> tTDF = new ArrayList<HashMap<String, Object>>();

		if (getHasTargetDate()) {
			DayOfYear planYearEndDate = getNoticeDataItem().getNoticePlanCommonVO().getPlanYearEnd();
			// When the plan year end is missing, the cut-off stays at the current time, so
			// objectives effective up to now are used.
			Calendar planYearStartDate = Calendar.getInstance();

			if (planYearEndDate != null) {
				planYearStartDate.setTime(planYearEndDate.getAsDate());
				// The day is added before the year is set to next year. A plan year ending on the
				// last day of June gives the first day of July next year, and one ending on the
				// last day of the year gives the first day of next year.
				planYearStartDate.add(Calendar.DATE, 1);
				planYearStartDate.set(Calendar.YEAR,
						Calendar.getInstance().get(Calendar.YEAR) + 1);
			}

			Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem().getDioFundObjects();
			int startYear = 9999;
			int leastStartYear = 9999;
			// Map iteration order decides the row order and how leastStartYear changes across
			// funds.
			for (DefaultInvestmentFundObjective defaultInvObj : dioFundObjective.values()) {
				Date latestEffectiveDate = null;
				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				for (Date effectiveDate : defaultInvObj.getFundObjective().keySet()) {
					// Keeps the latest objective date that is not after the cut-off; null dates
					// are skipped.
					if (effectiveDate != null
							&& (effectiveDate.before(planYearStartDate.getTime()) || effectiveDate.equals(planYearStartDate.getTime()))
							&& ((latestEffectiveDate == null || effectiveDate
							.after(latestEffectiveDate)))) {
						latestEffectiveDate = effectiveDate;
					}
				}

				dataMap.put("dfltfundname", defaultInvObj.getFundName());
				// A missing start or end date leaves the current time in place, so that end of the
				// range shows the current year.
				Calendar startDate = Calendar.getInstance();
				Calendar endDate = Calendar.getInstance();
				if(defaultInvObj.getFundStartDate()!=null){
					startDate.setTime(defaultInvObj.getFundStartDate());
				}
				if(defaultInvObj.getFundEndDate()!=null){
					endDate.setTime(defaultInvObj.getFundEndDate());
				}				
				startYear = startDate.get(Calendar.YEAR);   
				// leastStartYear keeps the smallest start year seen so far. A fund starting in
				// year 9999 therefore shows one less than that minimum followed by 'or earlier'.
				// If it is the first fund visited, the minimum is still 9999 and the row shows
				// 9998 or earlier.
				if(startYear<=leastStartYear){
					leastStartYear=startYear;
				}
				String yearDisplayString; 
				if(startYear==9999){
					yearDisplayString=(leastStartYear-1)+ " or earlier";
				} else {
					// Other funds show the start year, a hyphen and the end year, with no spaces.
					yearDisplayString=startYear + "-" + endDate.get(Calendar.YEAR);
				}
				
				dataMap.put("daterange",yearDisplayString);
				
				if (latestEffectiveDate != null 
						&& StringUtils.isNotBlank(defaultInvObj.getFundObjective().get(latestEffectiveDate))) {
					String defaultInvObjective =  defaultInvObj.getFundObjective().get(latestEffectiveDate);
					// The objective is normalized to end with exactly one period, so 'Growth' and
					// 'Growth.' both become 'Growth.'.
					defaultInvObjective =defaultInvObjective.trim();
					if(defaultInvObjective.charAt(defaultInvObjective.length() - 1) == '.') {
					    defaultInvObjective = defaultInvObjective.substring(0, defaultInvObjective.length() - 1).trim();
					}
					defaultInvObjective = new StringBuffer(defaultInvObjective).append(".").toString();
					dataMap.put("invobj", defaultInvObjective);
					
					tTDF.add(dataMap);
				} else {
					dataMap.put("invobj","NA");
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
					throw new NoticeDataException("tTDF", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
				}
			}
		}

		return tTDF;
	}
	
	/**
	 * Requires exactly one default investment fund; zero funds, several funds or a missing list
	 * throw. The fund's asset class must equal LCF, ignoring case.
	 */
	@MergeField(name = "cHasTargetDate")
	public boolean getHasTargetDate() throws NoticeDataException {
		boolean hasTargetDate = false;
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size()==1 ){
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				if ("LCF".equalsIgnoreCase(defaultInvestmentFundVO.getAssetClass())) {
					hasTargetDate = true;
				}
			}
		} else {
			NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasTargetDate", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
		}
		return hasTargetDate;
	}
	

	/**
	 * Same single-fund rule as getHasTargetDate, with asset class LSF.
	 */
	@MergeField(name = "cHasTargetRisk")
	public boolean getHasTargetRisk() throws NoticeDataException {
		boolean hasTargetRisk = false;
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size()==1 ){
		Collection<DefaultInvestmentFundVO> defaultInvestmentFunds =
				getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
		for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
			if ("LSF".equalsIgnoreCase(defaultInvestmentFundVO.getAssetClass())) {
				hasTargetRisk = true;
			}
		}
	}else {
		NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
		throw new NoticeDataException("cHasTargetRisk", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
	}
	return hasTargetRisk;
	}
	
	/**
	 * Inverse of getHasTargetDate, so it also throws unless exactly one default fund exists.
	 */
	@MergeField(name = "cHasDIONotTDF")
	public boolean getHasDIONotTDF() throws NoticeDataException {
		boolean hasDioNotTdf = true;
		if (getHasTargetDate()) {
			hasDioNotTdf = false;
		}
		return hasDioNotTdf;
	}	
	
	/**
	 * Name of the single default fund: the family display name for a life cycle fund, and the fund
	 * name otherwise. Any other number of funds gives an empty string without an error.
	 */
	@MergeField(name = "dDfltFund")
	public String getDFIFund() throws NoticeDataException {
		String defaultInvFund = "";
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size() == 1) {
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds =
					getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				if(defaultInvestmentFundVO.isLifeCycleFund()){
					defaultInvFund = defaultInvestmentFundVO.getFundFamilyDisplayName();
				}
				else{
					defaultInvFund = defaultInvestmentFundVO.getFundName();
					}	
			}
		}
		return defaultInvFund;
	}

	/**
	 * For a single default fund that is not target-date, looks up that fund's objective by fund id
	 * and picks the one effective latest on or before the next plan year's start; a missing
	 * objective throws. The result is normalized to end in one period, and target-date plans get
	 * an empty string.
	 */
	@MergeField(name = "dInvObj")
	public String getDInvObj() throws NoticeDataException {
		String defaultInvObjective = "";
		if (getHasDIONotTDF()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size() == 1) {
				Collection<DefaultInvestmentFundVO> defaultInvestmentFunds =
						getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
				for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
					Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem().getDioFundObjects();
					// The fund id must be a key of the objective map, since the looked-up object
					// is used without a null check.
					DefaultInvestmentFundObjective dioFundObject =  dioFundObjective.get(defaultInvestmentFundVO.getFundId());
					DayOfYear planYearEndDate = getNoticeDataItem().getNoticePlanCommonVO().getPlanYearEnd();
					Calendar planYearStartDate = Calendar.getInstance();

					// Same cut-off as getTTDF: the day after plan year end, moved to the next
					// calendar year, or the current time when there is no plan year end.
					if (planYearEndDate != null) {
						planYearStartDate.setTime(planYearEndDate.getAsDate());
						planYearStartDate.add(Calendar.DATE, 1);
						planYearStartDate.set(Calendar.YEAR,
								Calendar.getInstance().get(Calendar.YEAR) + 1);
					}

					Date latestEffectiveDate = null;
					// Objectives dated after the cut-off are ignored, so one taking effect later
					// in the next plan year is not shown.
					for (Date effectiveDate : dioFundObject.getFundObjective().keySet()) {
						if (effectiveDate != null
								&& (effectiveDate.before(planYearStartDate.getTime()) || effectiveDate.equals(planYearStartDate.getTime()))
								&& ((latestEffectiveDate == null || effectiveDate
								        .after(latestEffectiveDate)))) {
							latestEffectiveDate = effectiveDate;
						}
					}
					
					if (latestEffectiveDate != null 
							&& StringUtils.isNotBlank(dioFundObject.getFundObjective().get(latestEffectiveDate))){
						defaultInvObjective =  dioFundObject.getFundObjective().get(latestEffectiveDate);
					} else {
						NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
						throw new NoticeDataException("dInvObj", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
						
					}
				}
			} else {		
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
				throw new NoticeDataException("dInvObj", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
				
			}
		}
		
		// Runs for both paths. The empty string from a target-date plan fails these checks and is
		// returned unchanged.
		if(defaultInvObjective != null
				&& StringUtils.isNotEmpty(defaultInvObjective)
				&& StringUtils.isNotBlank(defaultInvObjective)){
			defaultInvObjective =  defaultInvObjective.trim();
			if(defaultInvObjective.charAt(defaultInvObjective.length() - 1) == '.') {
				defaultInvObjective = defaultInvObjective.substring(0, defaultInvObjective.length() - 1).trim();
			}
			defaultInvObjective = new StringBuffer(defaultInvObjective).append(".").toString();		
		}
		return defaultInvObjective;
	}
	
	
	/**
	 * True only when the hardship restriction value is exactly zero; a missing value gives false.
	 * ContributionsAndDistributionsVO must exist because it is read without a check.
	 */
	@MergeField(name = "cHasHard0")
	public boolean getCHasHarD0() throws NoticeDataException {
		boolean getCHasHarD0 = false;
		
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO().getContirbutionRestirictionOnHardships()!= null) {
			
			Integer contirbutionRestirictionOnHardships = getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO().getContirbutionRestirictionOnHardships();
			

			if(contirbutionRestirictionOnHardships.intValue() == 0 )
			{
			getCHasHarD0 = true;
			}
			else
			{
				getCHasHarD0 = false;
			}
			
		}
					
		return getCHasHarD0;
	}
	
	/**
	 * Negation of getCHasHarD0, so a missing restriction value also makes this true.
	 */
	@MergeField(name = "cNotHard0")
	public boolean getCNotHarD0() throws NoticeDataException {
		boolean getCNotHarD0 ;
		
		if (!getCHasHarD0()) {
			getCNotHarD0 = true;
			
		}else{
			getCNotHarD0 = false; 
		}

		return getCNotHarD0;
	}
	
	
	/**
	 * True when the deferral maximum percent is above zero or the amount's intValue is above zero;
	 * for example, percent 0 with amount 5000 gives true. Only a missing item or common block
	 * throws, and it is logged at info level.
	 */
	@MergeField(name = "cHasEEDefMaxNotIRSMaxOnly")
	public boolean getCHasDefferalMaxNotIRSMax() throws NoticeDataException {
		boolean getCHasDefferalMaxNotIRSMax;
		
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null) {
			if((getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxPercent() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxPercent().compareTo(BigDecimal.ZERO) > 0)
					 
					||
					
					(getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxAmount() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxAmount().intValue() > 0 ))
					{
				
				 getCHasDefferalMaxNotIRSMax = true;
				
				}else{
					  getCHasDefferalMaxNotIRSMax = false; 
				}
			
			
		}
		else
		{
			NoticeExceptionUtility.logInfo("NoticeDataException");
			throw new NoticeDataException("cHasEEDefMaxNotIRSMaxOnly", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		
		return getCHasDefferalMaxNotIRSMax;
	}
	
	/**
	 * Reflects the item's ad hoc request flag; a null item gives false instead of an exception.
	 */
	@MergeField(name = "cHasAdHoc")
	public boolean getChasAdHoc() throws NoticeDataException {
		boolean adHocNoticeFlag;
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().isAdHocRequest()) {
			adHocNoticeFlag = true;
		} else {
			adHocNoticeFlag = false;
		}
		return adHocNoticeFlag;
	}
	
	/**
	 * Negation of getChasAdHoc, so a null item yields true here. getPlanBeginDate relies on this
	 * flag to reject ad hoc notices.
	 */
	@MergeField(name = "cNOTAdHoc")
	public boolean getCNotAdHoc() throws NoticeDataException {
		boolean adNotHocNoticeFlag;
		if (!getChasAdHoc()) {
			adNotHocNoticeFlag = true;
		} else {
			adNotHocNoticeFlag = false;
		}
		return adNotHocNoticeFlag;
	}

}
