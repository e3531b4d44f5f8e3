package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Merge-field getters that test plan, safe harbor, automatic enrollment and investment
 * settings to report true or false for the annual notice.
 */
public class AnnualNoticeData extends BaseNoticeData {

    /**
     * @return Does the plan have a sponsor city/state/zip line for the notice?
     * @throws NoticeDataException
     */
    @MergeField(name="cHasPlanAddr2")
    public boolean getHasPlanAddr2() throws NoticeDataException {
        // The null notice item and the missing common VO are separate branches because each throws
        // a different exception; only a blank city/state/zip line yields false.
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
        // The notice type cannot be derived without a notice item, so the literal "invalid" is
        // passed in its place.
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
		boolean cHasChangeDef=false;
    	// Only a missing notice item or common VO throws; a missing deferral election object falls
    	// through and returns false.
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
        boolean cHasFreqNotImmed =false;
        if(null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanCommonVO()){
            String moneyTypeFreequency =getNoticeDataItem().getNoticePlanCommonVO().getMoneyTypeFreequency();
           
            // Blank frequency counts as not set and gives false; "Immediately" matches in any
            // case, so "IMMEDIATELY" also gives false.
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
        boolean cHasSHPlus = false;
        // The safe harbor VO is only required when the plan is safe harbor; otherwise this returns
        // false without reading any plan data.
        if(  getHasSH()) {
	        if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()) {
	            NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
	            throw new NoticeDataException("cHasSHPlus", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
	        }  
	        BigDecimal matchContributionPercentage = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getMatchContributionContribPct2();
	        BigDecimal matchContributionMatchPercentage = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getMatchContributionMatchPct2();
	        // Both second-tier values must be present and strictly positive. compareTo ignores
	        // scale, so 0.00 counts as zero: contrib 6 with match 50 gives true, while contrib
	        // 0.00 with match 50 gives false.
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
        boolean cHasSHNonElectOtherPlan = false;
        
        if(  getHasSH()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()) {
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasSHNonElOthPlan", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            } 
            String nonElectiveContribOtherPlan = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getNonElectiveContribOtherPlan();
            // The match is exact and case sensitive, so "y" or "Yes" gives false.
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
        boolean cHasSHAddEC = false;
        
        if( getHasSH()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()){
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasSHAddEC", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            }
            String planHasAdditionalEmpContribution = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getPlanHasAdditionalEmpContribution();
            // Only an exact "Y" leads to the vesting schedule count; any other value returns false
            // without reading the schedules.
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
            			// The counter goes up once for each schedule with a non-blank type,
            			// whatever the inner loop finds. With two schedules, one of them typed,
            			// the count is 1 and the result is true.
            			++moneytypeCount;
            		}
            	}
            	// The flag says "Y" but no schedule has a type, so the data is treated as missing
            	// and this throws instead of returning false.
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
        boolean cHasQ100Vest= false;
              
        if( getHasQACA()) {
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() ){
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasQ100Vest", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            }
            String qacaFullyVested=getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getQacaFullyVested();
            // An exact "Y" is required; any other value, including blank, leaves the result false.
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
    	boolean cAllowHardWithdr=false;
        if(null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanCommonVO()){
           String planAllowsHardshipWithdrawal =getNoticeDataItem().getNoticePlanCommonVO().getPlanAllowsHardshipWithdrawal();
        
           // The match is exact and case sensitive; blank or any value other than "Y" means
           // hardship withdrawal is not allowed.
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
        
        boolean cHasQMatch = false;
        
        if( getHasQACA()) {
            // A null match-or-nonelective code throws while the plan is QACA, whereas a code other
            // than "SHMAC" simply gives false.
            if(null == getNoticeDataItem() || null == getNoticeDataItem().getNoticePlanDataVO() || null == getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()||null == getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAMatchOrNonElectiveCode()){
                NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
                throw new NoticeDataException("cHasQMat", StringUtils.EMPTY, getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
            } 
            String planHasSafeHarborMatchOrNonElective = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAMatchOrNonElectiveCode();
            // Only the exact code "SHMAC" counts as a QACA match.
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
        boolean cHasSHorQ100NotAddEC = false;
        // The OR short-circuits, so getHasQ100Vest, and any exception it throws, runs only when
        // the plan is not safe harbor.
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
        boolean cNotQACA100Vest =false;
        // getHasQ100Vest is only evaluated for QACA plans, so a non-QACA plan returns false
        // without touching the automatic enrollment data.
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
        boolean cHasSHorQACAAddEC = false;
              
       // The safe harbor check runs first; if it throws, the QACA check never runs, and if it
       // returns true, the QACA check is skipped.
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
        boolean cHasVest = false;
        // The checks run left to right and stop at the first true. A missing-field exception from
        // an earlier check ends the whole evaluation, even if a later check would have been true.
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
            boolean cHasEorQWithdr = false;
            String qACAAutomaticContribWithdrawal = null;
            String eACAAutomaticContribWithdrawal = null;
            String shAutomaticContributionWithdrawal = null;
            
            // Missing VOs never throw here; the matching value stays null, and the condition below
            // treats null as not allowed.
            if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()){
               qACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAAutomaticContribWithdrawal();
            }  
        
           if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO()){
               eACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAPlanHasAutoContributionWithdrawals();
            }
           
           if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()){
        	   shAutomaticContributionWithdrawal=getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getSHAutoContributionWD();
        	   
           }
              // All three branches set the same result, so the order only decides which plan-type
              // getters run. EACA is tested first, then QACA, then safe harbor automatic.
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
        boolean cAllowWithdr = false;
        // The individual withdrawal getters are consulted only for SH, EACA or QACA plans; any
        // other plan returns false before they run.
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
        boolean hasQDIAValue = false;
        // Investment information is required only when one of the three QDIA flags is set;
        // otherwise this returns false without reading it.
        if (getNoticeDataItem().isQDIAonly() || getNoticeDataItem().isAutowithQDIA()
                || getNoticeDataItem().isSafeHarborWithQDIA())   {
            if (null != getNoticeDataItem() && null != getNoticeDataItem().getNoticePlanDataVO() && null != getNoticeDataItem().getNoticePlanDataVO().getInvestmentInformationVO()) {
                String dIOisQDIA = getNoticeDataItem().getNoticePlanDataVO().getInvestmentInformationVO().getdIOisQDIA();
                // Unlike the other flags, this comparison ignores case, so "y" also counts.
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
        boolean hasSHRothORCatchUp = false;
        
        // getHasSH is evaluated first; the Roth and catch-up getters run only for safe harbor
        // plans.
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
        boolean hasQPlus = false;

        // The automatic enrollment VO is required only for QACA plans; non-QACA plans return
        // false.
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

            // As with the safe harbor second tier, both second-tier contribution and match
            // percentages must be present and above zero, for example 6 and 50.
            if (null != qACASHMACMatchContributionContribPct1
                    && qACASHMACMatchContributionContribPct1.compareTo(BigDecimal.ZERO) > 0
                    && null != qACASHMACMatchContributionContribPct2
                    && qACASHMACMatchContributionContribPct2.compareTo(BigDecimal.ZERO) > 0) {
                hasQPlus = true;
            }

        }
        return hasQPlus;
    }

}
