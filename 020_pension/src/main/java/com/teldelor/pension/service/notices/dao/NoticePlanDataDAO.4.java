package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.plan.valueobject.IrsAnnualMaximums;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is a static data access class that builds the notice value objects. Each query method opens
 * its own connection on "jdbc/customerService" and closes it in finally, even on failure.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {

    private static final String className = NoticePlanDataDAO.class.getName();
    private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);

    /**
     * Method used to read plan level common data
     * @param contractId
     * @return NoticePlanCommonVO
     * @throws SystemException
     */
    public static NoticePlanCommonVO readNoticePlanCommonData(Integer contractId) throws SystemException {
        
        // The debug guard keeps the message buffer from being built when debug logging is off.
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.readNoticePlanCommonData");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }
        ArrayList<UserInfo> users= searchContacts(contractId);
        List<String> mailingAddress = getMailingAddressForContract(contractId);
        NoticePlanCommonVO  noticePlanCommonVO=new NoticePlanCommonVO();
        noticePlanCommonVO.setPlanAllowRolloverContribution(doesPlanAllowRollOverContributions(contractId));
        noticePlanCommonVO.setContractNumber(String.valueOf(contractId));
        noticePlanCommonVO.setDefaultInvestments(getContractDefaultInvestments(contractId));
        noticePlanCommonVO.setEnrollmentAccessNumber(ContractDAO.getContractEnrollmentAccessNumber(contractId));
        // This fills the same value object with plan name, year end, loan, catch-up and
        // auto-enrollment fields. None of the setters that follow overwrite those fields.
        noticePlanCommonVO=loadPlanCommonData(contractId, noticePlanCommonVO);
        noticePlanCommonVO.setPlanAllowsHardshipWithdrawal(isHardshipWithdrawal(contractId));
        noticePlanCommonVO.setContractNumber(contractId.toString());
        noticePlanCommonVO.setServiceSelected(serviceSelectedForContract(contractId));
        PlanEmployeeDeferralElection planEmployeeDeferralElection = loadPlanEmployeeDeferralElectionData(contractId);
        noticePlanCommonVO.setPlanEmployeeDeferralElection(planEmployeeDeferralElection);
        Collection<VestingSchedule> vestingSchedules= loadErVestingSchedules(contractId);
        PlanDAO planDAO = new PlanDAO();
        List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriterion = planDAO.loadMoneyTypeEligibilityCriteria(contractId);
        PlanData planData = new PlanData();
        planData = planDAO.loadPlanEligibilityData(contractId, planData );
        // Both the loaded plan data and its first entry date may be null. In that case the entry
        // frequency date stays unset.
        if (null!=planData && planData.getFirstPlanEntryDate()!=null ){
            noticePlanCommonVO.setPlanEntryFreequencyDate(planData.getFirstPlanEntryDate().getData());
        }
        PlanAutoContributionIncrease planAutoContributionIncrease = planDAO.loadPlanAutoContributionIncreaseData(contractId);
        if (null!=planAutoContributionIncrease){
            noticePlanCommonVO.setAnnualApplyDate(planAutoContributionIncrease.getAnnualApplyDate());
            noticePlanCommonVO.setDefaultIncreasePercent(planAutoContributionIncrease.getDefaultIncreasePercent());
            noticePlanCommonVO.setDefaultAutoIncreaseMaxPercent(planAutoContributionIncrease.getDefaultAutoIncreaseMaxPercent());
        }
        PlanDeferralLimits planDeferralLimits=planDAO.loadPlanDeferralLimitData(contractId);
        if (null!=planDeferralLimits){
            noticePlanCommonVO.setDeferralMaxPercent(planDeferralLimits.getDeferralMaxPercent());
            noticePlanCommonVO.setDeferralMaxAmount(planDeferralLimits.getDeferralMaxAmount());
            noticePlanCommonVO.setDeferralMinPercent(planDeferralLimits.getDeferralMinPercent());
            noticePlanCommonVO.setDeferralIrsApplies(planDeferralLimits.getDeferralIrsApplies());
        }
        // The IRS maximums are read without a contract, so every contract receives the same year
        // and amounts.
        IrsAnnualMaximums irsAnnualMaximums=PlanDAO.getIrsAnnualMaximums();
        if(irsAnnualMaximums!=null){
            noticePlanCommonVO.setIrsContributionYear(irsAnnualMaximums.getIrsContributionYear());
            noticePlanCommonVO.setIrsAnnualRegularMaximumAmount(irsAnnualMaximums.getIrsAnnualRegularMaximumAmount());
            noticePlanCommonVO.setIrsAnnualCatchUpAmount(irsAnnualMaximums.getIrsAnnualCatchUpAmount());
        }
        if(null != moneyTypeEligibilityCriterion){
            for(MoneyTypeEligibilityCriterion moneyType : moneyTypeEligibilityCriterion){
                // The match is case-insensitive, and if several criteria are EEDEF, the last one
                // wins. Every criterion must have a non-null money type id.
                if(moneyType.getMoneyTypeId().equalsIgnoreCase("EEDEF")){
                    noticePlanCommonVO.setContributionMoneyType(moneyType.getMoneyTypeId());
                    noticePlanCommonVO.setMoneyTypeFreequency(moneyType.getPlanEntryFrequencyIndicatorDisplay());
                }
                
            }
        }
        // selectedFlag is true exactly when selectedUser is non-null.
        boolean selectedFlag=false;
        UserInfo selectedUser=null;
        UserInfo primaryContactUser=null;
        // A contact flagged as send-service designate is looked for first. The primary-contact
        // search below runs only when no designate is found, so primaryContactUser and
        // selectedUser are never both set.
        for(UserInfo user : users){
            if(user.isSendServiceDesignate()){
                selectedFlag=true;
                selectedUser=user;
                break;
            }
        }
        if(!selectedFlag){
            for(UserInfo user : users){
                if(user.getPrimaryContact()){
                    primaryContactUser=user;
                    break;
                }
            }
        }
        // Exactly one branch applies: the primary contact when there is no designate, otherwise
        // the designate. With neither, name, phone and email stay unset on the value object.
        if(null!=primaryContactUser){
            noticePlanCommonVO.setPrimaryContactName(primaryContactUser.getFirstName()+" "+primaryContactUser.getLastName());
            // An empty phone string gives an empty contact phone. Otherwise the parts are joined
            // with hyphens, e.g. area 416, prefix 555 and suffix 0100 with extension 12 give
            // "416-555-0100 ext.12". The phone number object itself must be non-null.
            if(primaryContactUser.getPhoneNumber().toString().length()!=0){
                String phoneNumber=primaryContactUser.getPhoneNumber().getAreaCode()+"-"+primaryContactUser.getPhoneNumber().getPhonePrefix()+"-"+primaryContactUser.getPhoneNumber().getPhoneSuffix();
                if(primaryContactUser.getPhoneExtension()!=null && primaryContactUser.getPhoneExtension().length()!=0  ){
                	noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber+" ext."+primaryContactUser.getPhoneExtension());
                }else{
                	noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber);
                }
            }else{
                noticePlanCommonVO.setPlanSponsorContactPhone("");
            }
            noticePlanCommonVO.setPlanSponsorEmailAddress(primaryContactUser.getEmail());
        }else if(null!=selectedUser){
            noticePlanCommonVO.setPrimaryContactName(selectedUser.getFirstName()+" "+selectedUser.getLastName());
            if(selectedUser.getPhoneNumber().toString().length()!=0){
                String phoneNumber=selectedUser.getPhoneNumber().getAreaCode()+"-"+selectedUser.getPhoneNumber().getPhonePrefix()+"-"+selectedUser.getPhoneNumber().getPhoneSuffix();
                if(selectedUser.getPhoneExtension()!=null && selectedUser.getPhoneExtension().length()!=0 ){
                    noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber+" ext."+selectedUser.getPhoneExtension());

                }else{
                    noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber);
                }
            }else{
                noticePlanCommonVO.setPlanSponsorContactPhone("");
            }
            // The email is copied as is, and may be null.
            noticePlanCommonVO.setPlanSponsorEmailAddress(selectedUser.getEmail());
        }
        noticePlanCommonVO.setVestingSchedules(vestingSchedules);
        // The address list must hold at least two entries, street lines first and city, state and
        // zip second, or get throws IndexOutOfBoundsException.
        noticePlanCommonVO.setPlanSponsorMailingAddress(mailingAddress.get(0));
        noticePlanCommonVO.setPlanSponsorCitySateZip(mailingAddress.get(1));
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.readNoticePlanCommonData");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return noticePlanCommonVO;
    }


    /**
     * Method used to save plan data related to each tab
     * @param contractId
     * @param noticePlanDataVO
     * @param tabName
     * @return boolean
     * @throws SystemException
     */
    public static boolean saveNoticePlanData(Integer contractId, NoticePlanDataVO noticePlanDataVO, String tabName, Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.saveNoticePlanData");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }
        // Boolean.FALSE is unboxed, so this starts as plain false.
        boolean saveSuccess=Boolean.FALSE;
        // The result is false without saving anything when either the history or the value object
        // is null, or when the tab name is null or not one of the four listed.
        if(historyData!=null && null!=noticePlanDataVO){
            if("safeHarbor".equals(tabName)){
                saveSuccess =saveSafeHarborData(contractId, noticePlanDataVO, historyData);
            }else if("contributionAndDistribution".equals(tabName)){
                saveSuccess =saveContributionDistributionData(contractId,noticePlanDataVO,historyData);
            }else if("investmentInformation".equals(tabName)){
                saveSuccess =saveInvestmentInformationData(contractId,noticePlanDataVO,historyData);
            }else if("automaticContribution".equals(tabName)){
                saveSuccess =saveAutomaticContributionData(contractId,noticePlanDataVO,historyData);
            }

        }
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.saveNoticePlanData");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return saveSuccess;
    }

    /**
     * Method used to check whether hardship withdrawal is allowed or not
     * @param contractId
     * @return String
     * @throws SystemException
     */
    private static String isHardshipWithdrawal(Integer contractId) throws SystemException{
        
        // Stays "N" when the contract row is missing or the indicator is anything other than 'Y'.
        String hardshipWithdrawalAllowed="N";
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.isHardshipWithdrawal");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            // A read-uncommitted connection, together with FOR READ ONLY in the query, means the
            // result may reflect changes not yet committed.
            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            StringBuffer  queryBuffer =new StringBuffer();
            // The result is 'Y' when the withdrawal reason code 'HA' is linked to a product
            // feature of this contract's product that is in effect today. Subtracting one day
            // makes END_DATE exclusive, so a feature is already inactive on its end date.
            queryBuffer.append("SELECT  CASE       WHEN 'HA' IN  ")
            .append("(SELECT WR.WITHDRAWAL_REASON_CODE ")
            .append("FROM EZK100.WITHDRAWAL_REASON WR, ")
            .append("EZK100.PRODUCT_WITHDRAWAL_REASON PWR, ")
            .append("EZK100.CONTRACT_PRODUCT_FEATURE CPF ")
            .append("WHERE WR.WITHDRAWAL_REASON_CODE = PWR.WITHDRAWAL_REASON_CODE  ")
            .append("AND PWR.PRODUCT_FEATURE_TYPE_CODE = CPF.PRODUCT_FEATURE_TYPE_CODE ")
            .append("AND CURRENT_DATE BETWEEN CPF.EFFECTIVE_DATE AND (CPF.END_DATE - 1 DAY) ")
            .append("AND CPF.CONTRACT_ID = CC.CONTRACT_ID ")
            .append("AND PWR.PRODUCT_ID = CC.PRODUCT_ID) ")
            .append("THEN 'Y' ")
            .append("ELSE 'N' ")
            .append("END AS ALLOW_HARDSHIPS_IND ")
            .append("FROM EZK100.CONTRACT_CS CC ")
            .append("WHERE CC.CONTRACT_ID = ? FOR READ ONLY");
            statement = connection.prepareStatement(queryBuffer.toString());

            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();

            String hardshipWithdrawalInd=null;
            // The query returns at most one row, since it selects from the contract table by its
            // id.
            if (resultSet != null && resultSet.next()) {
                hardshipWithdrawalInd= resultSet.getString(1);
                // The comparison is case-insensitive; null or any other value keeps "N".
                if (hardshipWithdrawalInd!= null && hardshipWithdrawalInd.equalsIgnoreCase("Y")) {
                    hardshipWithdrawalAllowed="Y";
                }
            }

    } catch (SQLException e) {
        // The SQLException is wrapped together with the contract id so the failing contract can be
        // identified.
        throw new SystemException(e, new StringBuffer("isHardshipWithdrawal failed for contract [").append(contractId).append("]").toString());
    } finally {
        close(statement, connection);
    }

        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.isHardshipWithdrawal");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return hardshipWithdrawalAllowed;

    }


    /**
     * Method used load plan level common data
     * @param contractId
     * @param noticePlanCommonVO
     * @return NoticePlanCommonVO
     * @throws SystemException
     */
    private static NoticePlanCommonVO loadPlanCommonData(Integer contractId,NoticePlanCommonVO noticePlanCommonVO) throws SystemException{
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.loadPlanData");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            StringBuffer queryBuffer= new StringBuffer();
            // All selected columns come from plan, so any extra rows produced by the outer joins
            // carry the same values. Only the first row is read below.
            queryBuffer.append(" with contract_info (contract_id,plan_id,employer_tax_id_number,organization_type_other_text) as  ")
            .append("(select cc.contract_id,cc.plan_id,c.employer_tax_id_number,c.organization_type_other_text  ")
            .append("FROM PSW100.client c, PSW100.contract_cs cc   ")
            .append("WHERE c.client_id = cc.client_id   ")
            .append(")  ")
            .append("SELECT p.plan_legal_name        ")
            .append(",p.plan_effective_date, p.loans_allowed_ind        ")
            .append(",p.maximum_loan_amt, p.maximum_loan_pct        ")
            .append(",p.catch_up_cont_allowed_ind, p.plan_ae_effective_date  \t\t  ")
            .append(",p.plan_year_end , p.plan_ae_default_deferral_pct, p.plan_aci_allowed_ind  ")
            .append("FROM contract_info cc   ")
            .append("LEFT OUTER JOIN PSW100.plan p ON cc.plan_id = p.plan_id   ")
            .append("LEFT OUTER JOIN PSW100.plan_vesting_method pvm ON p.plan_id = pvm.plan_id   ")
            .append("LEFT OUTER JOIN PSW100.plan_loan plgp ON p.plan_id = plgp.plan_id AND plgp.loan_type_code = 'GP'   ")
            .append("LEFT OUTER JOIN PSW100.plan_loan plh ON p.plan_id = plh.plan_id AND plh.loan_type_code = 'HA'   ")
            .append("LEFT OUTER JOIN PSW100.plan_loan plpr ON p.plan_id = plpr.plan_id AND plpr.loan_type_code = 'PR'   ")
            .append("WHERE cc.contract_id = ? ");

            statement = connection.prepareStatement(queryBuffer.toString());
            statement.setInt(1, contractId);

            statement.execute();
            resultSet = statement.getResultSet();


            if (resultSet != null && resultSet.next()) {
                // Surrounding whitespace is trimmed off before the value reaches DayOfYear. A null
                // plan year end is stored as null rather than passed on.
                if(resultSet.getString("plan_year_end")!= null  ){
                    noticePlanCommonVO.setPlanYearEnd(new DayOfYear(StringUtils.trim(resultSet.getString("plan_year_end"))));
                }else{
                    noticePlanCommonVO.setPlanYearEnd(null);
                }
                noticePlanCommonVO.setPlanName(resultSet.getString("plan_legal_name"));
                // loans_allowed_ind must be non-null here, and it is null when no plan row matches
                // the outer join. Only 'Y', in any case, keeps the loan limits; any other value
                // clears them.
                if(resultSet.getString("loans_allowed_ind").equalsIgnoreCase("Y")){
                    noticePlanCommonVO.setLoanAmountAllowed(resultSet.getBigDecimal("maximum_loan_amt"));
                    noticePlanCommonVO.setLoanPercentAllowed(resultSet.getBigDecimal("maximum_loan_pct"));
                }else{
                    noticePlanCommonVO.setLoanAmountAllowed(null);
                    noticePlanCommonVO.setLoanPercentAllowed(null);
                }
                noticePlanCommonVO.setCatchUpContributionsAllowed(resultSet.getString("catch_up_cont_allowed_ind"));
                // The raw indicator is stored whatever its value, while the loan limits above are
                // kept only for 'Y'.
                noticePlanCommonVO.setPlanAllowLoans(resultSet.getString("loans_allowed_ind"));
                noticePlanCommonVO.setDefaultDeferralPercentage(resultSet.getBigDecimal("plan_ae_default_deferral_pct"));
                noticePlanCommonVO.setAutomaticContributionEffectiveDate(resultSet.getDate("plan_ae_effective_date"));
                noticePlanCommonVO.setAciAllowed(resultSet.getString("plan_aci_allowed_ind"));
            }

    } catch (SQLException e) {
        throw new SystemException(e, new StringBuffer("loadPlanData failed for contract [").append(contractId).append("]").toString());
    } finally {
        close(statement, connection);
    }



        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.loadPlanData");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return noticePlanCommonVO;
    }


}
