package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractContributionTemplateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantWithLoansVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Stateless holder of static query methods; every query here uses the jdbc/customerService data
 * source.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
    
    /**
     * Builds the contribution template for one contract. It holds the sort option, money types,
     * the loan-feature flag and the participants with their outstanding loans, all read from
     * jdbc/customerService.
     */
    public static ContractContributionTemplateVO getContractCombinationTemplate(int contractNumber) 
    throws DAOException, SystemException {
    	//read the data of the contract and store them in a Value Object
        ContractContributionTemplateVO contribution = new ContractContributionTemplateVO();
        contribution.setContractNumber(contractNumber);
        
        // get participant sort option code 
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C "
                        + "WHERE C.CONTRACT_ID = ?", String.class);
        String sortOptionCode = (String) handler.select(new Integer[] { new Integer(contractNumber)});
        // A missing sort option is stored as two blanks rather than null.
        contribution.setSortOptionCode( sortOptionCode == null ? "  " : sortOptionCode );
        
        List contractMoneyTypes = getContractMoneyTypeVOs(new Integer(contractNumber), true);
        contribution.setMoneyTypes(contractMoneyTypes);

		// current cycle date, used to check whether the loan feature is in effect
        handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only", Date.class);
        // The cycle date is bound to both date placeholders of the next query.
        Date runDate = (Date) handler.select(new Object[0]);
        
        handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                " SELECT count(*)AS SHOW_LOAN_FEATURE "
                        + "FROM EZK100.CONTRACT_PRODUCT_FEATURE "
                        + "WHERE CONTRACT_ID = ? AND PRODUCT_FEATURE_TYPE_CODE LIKE 'LRK01%'"
                        + " AND EFFECTIVE_DATE <= ? AND END_DATE > ?", Integer.class);
        // The feature counts as in effect when EFFECTIVE_DATE <= run date < END_DATE, so the end
        // date is exclusive. For example, a feature ending on the run date itself is not counted.
        // Any code starting with LRK01 matches, and several matching rows still give true.
        int hasLoanFeature = ((Integer) handler.select(new Object[] { new Integer(contractNumber), runDate,
                runDate })).intValue();
        contribution.setHasLoanFeature(hasLoanFeature > 0);
        
		// get participants list (without loan ids); columns are mapped to ParticipantWithLoansVO properties
		ParticipantWithLoansVO[] participants = null;
        // Returns only confirmed employees whose PARTICIPANT_IND is not -1, sorted by last name,
        // first name and middle initial. ROW_NUM >= 1 keeps every row. The column aliases must
        // match ParticipantWithLoansVO property names for the bean mapping to fill them.
        SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
                "jdbc/customerService",
                "SELECT  SOCIAL_SECURITY_NO ssn,   EMPLOYEE_ID employeeNumber,  FIRST_NAME firstName,  LAST_NAME lastName,  MIDDLE_INITIAL middleInitial,   NAME_PREFIX namePrefix,  ADDR_LINE1 addressLine1,   ADDR_LINE2 addressLine2, "+
                "CITY_NAME \tcity,   STATE_CODE\tstateCode,  ZIP_CODE zipCode,   COUNTRY_NAME country,  RESIDENCE_STATE_CODE stateOfResidence,   EMPLOYER_PROVIDED_EMAIL_ADDR employeeProvidedEmail,  "+
                "EMPLOYER_DIVISION division,   BIRTH_DATE birthDate, HIRE_DATE hireDate,   EMPLOYMENT_STATUS_CODE status,  EMPLOYMENT_STATUS_EFF_DATE employeeStatusDate,   "+
                "PLAN_ELIGIBLE_IND eligibleToDeferInd,  ELIGIBILITY_DATE eligibilityDate,   AUTO_ENROLL_OPT_OUT_IND optOut,  PLAN_YTD_HRS_WORKED planYTDHoursWorked,   "+
                "PLAN_YTD_COMP planYTDCompensation,  PLAN_YTD_HRS_WORK_COMP_EFF_DT planYTDHoursWorkedEffDate,   PREVIOUS_YRS_OF_SERVICE previousYearsOfService, "+
                "PREVIOUS_YRS_OF_SERVICE_EFF_DT previousYearsOfServiceEffDate,   ANNUAL_BASE_SALARY annualBaseSalary,  BEFORE_TAX_DEFER_PCT beforeTaxDeferralPercentage,   "+
                "DESIG_ROTH_DEF_PCT desigRothDeferralPercentage,  BEFORE_TAX_DEFER_AMT beforeTaxDeferralAmount,   DESIG_ROTH_DEF_AMT desigRothDeferralAmount,  "+
                "PROFILE_ID profileId,   CONTRACT_ID contractId," +
                "PARTICIPANT_STATUS_CODE statusCode, FULLY_VESTED_IND fullyVestedInd,   FULLY_VESTED_IND_EFF_DT fullyVestedIndEffDate,  MASK_SENSITIVE_INFO_IND maskSensitiveInfo,  PROVIDED_ELIGIBILITY_DATE_IND providedEligibilityDateInd, participant_id id "+

"FROM (SELECT ROWNUMBER() OVER ( ORDER BY LAST_NAME ASC, FIRST_NAME ASC, MIDDLE_INITIAL ASC ) AS ROW_NUM, SOCIAL_SECURITY_NO,  EMPLOYEE_ID,  FIRST_NAME, LAST_NAME,  MIDDLE_INITIAL,  NAME_PREFIX,  ADDR_LINE1,  ADDR_LINE2,  CITY_NAME,  STATE_CODE,  ZIP_CODE, COUNTRY_NAME,  RESIDENCE_STATE_CODE,  EMPLOYER_PROVIDED_EMAIL_ADDR,  EMPLOYER_DIVISION,  BIRTH_DATE,  HIRE_DATE,  EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,  PLAN_ELIGIBLE_IND,  ELIGIBILITY_DATE,  AUTO_ENROLL_OPT_OUT_IND,  PLAN_YTD_HRS_WORKED,  PLAN_YTD_COMP, PLAN_YTD_HRS_WORK_COMP_EFF_DT,  PREVIOUS_YRS_OF_SERVICE, PREVIOUS_YRS_OF_SERVICE_EFF_DT,  ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  DESIG_ROTH_DEF_PCT,  BEFORE_TAX_DEFER_AMT, DESIG_ROTH_DEF_AMT,  PROFILE_ID,  CONTRACT_ID,  PARTICIPANT_IND,  PARTICIPANT_STATUS_CODE,  FULLY_VESTED_IND,  FULLY_VESTED_IND_EFF_DT,  MASK_SENSITIVE_INFO_IND,  PROVIDED_ELIGIBILITY_DATE_IND, participant_id FROM (SELECT SOCIAL_SECURITY_NO,  EMPLOYEE_ID,  FIRST_NAME, LAST_NAME,  MIDDLE_INITIAL,  NAME_PREFIX,  ADDR_LINE1,  ADDR_LINE2,  CITY_NAME,  STATE_CODE,  ZIP_CODE,  H.COUNTRY_NAME AS COUNTRY_NAME, RESIDENCE_STATE_CODE,  EMPLOYER_PROVIDED_EMAIL_ADDR,  EMPLOYER_DIVISION,  BIRTH_DATE,  HIRE_DATE,  COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE) AS EMPLOYMENT_STATUS_CODE,  COALESCE(ES_DTE,E.EMPLOYMENT_STATUS_EFF_DATE) AS EMPLOYMENT_STATUS_EFF_DATE, PLAN_ELIGIBLE_IND AS PLAN_ELIGIBLE_IND,  E.ELIGIBILITY_DATE AS ELIGIBILITY_DATE,  AUTO_ENROLL_OPT_OUT_IND, PYHW_VAL AS PLAN_YTD_HRS_WORKED,  PLAN_YTD_COMP AS PLAN_YTD_COMP,  PYHW_DTE AS PLAN_YTD_HRS_WORK_COMP_EFF_DT,  VYOS_VAL AS PREVIOUS_YRS_OF_SERVICE, VYOS_DTE AS PREVIOUS_YRS_OF_SERVICE_EFF_DT,  ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  DESIG_ROTH_DEF_PCT,  BEFORE_TAX_DEFER_AMT,  DESIG_ROTH_DEF_AMT, E.PROFILE_ID AS PROFILE_ID,  E.CONTRACT_ID AS CONTRACT_ID, EZK100.PARTICIPANT_IND(P.PARTICIPANT_STATUS_CODE, SUM(PB.TOTAL_BALANCE_AMT),CHAR(COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE))) PARTICIPANT_IND, P.PARTICIPANT_STATUS_CODE, FVI_VAL AS FULLY_VESTED_IND, FVI_DTE AS FULLY_VESTED_IND_EFF_DT,  MASK_SENSITIVE_INFO_IND, EE.PROVIDED_ELIGIBILITY_DATE_IND, p.participant_id "+

         "FROM PSW100.EMPLOYEE_CONTRACT E LEFT OUTER JOIN PSW100.PARTICIPANT_CONTRACT P ON E.PROFILE_ID = P.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID LEFT OUTER JOIN PSW100.PARTICIPANT_CURRENT_BAL_LSA PB ON P.CONTRACT_ID=PB.CONTRACT_ID AND P.PARTICIPANT_ID=PB.PARTICIPANT_ID LEFT OUTER JOIN PSW100.EMPLOYEE_ADDRESS_HISTORY H ON E.PROFILE_ID = H.PROFILE_ID AND E.CONTRACT_ID = H.CONTRACT_ID AND DATE(EMPLOYEE_ADDR_END_TS) = DATE('9999-12-31') LEFT OUTER JOIN "+
         "(SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID,EVP1A.PARAMETER_VALUE AS FVI_VAL,EVP1A.EFFECTIVE_DATE  AS FVI_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'FULLY_VESTED_IND' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE)"+
         " )AS EVP_FVI ON E.CONTRACT_ID = EVP_FVI.CONTRACT_ID AND E.PROFILE_ID  = EVP_FVI.PROFILE_ID "+
         "LEFT OUTER JOIN (SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID,EVP1A.PARAMETER_VALUE AS VYOS_VAL ,EVP1A.EFFECTIVE_DATE  AS VYOS_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'PREVIOUS_YRS_OF_SERVICE' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.PARAMETER_VALUE  <>  ' ' AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE)"+
         " ) AS EVP_VYOS ON E.CONTRACT_ID = EVP_VYOS.CONTRACT_ID AND E.PROFILE_ID  = EVP_VYOS.PROFILE_ID "+
         "LEFT OUTER JOIN (SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID,EVP1A.PARAMETER_VALUE AS ES_VAL,EVP1A.EFFECTIVE_DATE  AS ES_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'EMPLOYMENT_STATUS' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE)"+
         " ) AS EVP_ES ON E.CONTRACT_ID = EVP_ES.CONTRACT_ID AND E.PROFILE_ID  = EVP_ES.PROFILE_ID "+
         "LEFT OUTER JOIN (SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID ,EVP1A.PARAMETER_VALUE AS PYHW_VAL,EVP1A.EFFECTIVE_DATE  AS PYHW_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'PLAN_YTD_HRS_WORKED' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE) "+
         ") AS EVP_PYHW ON E.CONTRACT_ID = EVP_PYHW.CONTRACT_ID AND E.PROFILE_ID  = EVP_PYHW.PROFILE_ID "+
         "LEFT OUTER JOIN PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE  ON EE.PROFILE_ID = E.PROFILE_ID AND EE.CONTRACT_ID = E.CONTRACT_ID AND EE.MONEY_TYPE_ID = 'EEDEF' "+
         "WHERE E.CONTRACT_ID = ? AND E.CONFIRMED_IND = 'Y' AND ( P.CONTRACT_ID IS NULL OR  P.CONTRACT_ID = ?) AND (PB.CONTRACT_ID IS NULL OR PB.CONTRACT_ID = ?) "+
         "GROUP BY  SOCIAL_SECURITY_NO,  EMPLOYEE_ID,  FIRST_NAME,  LAST_NAME,  MIDDLE_INITIAL,  NAME_PREFIX, ADDR_LINE1,  ADDR_LINE2,  CITY_NAME,  STATE_CODE,  ZIP_CODE,  H.COUNTRY_NAME,  RESIDENCE_STATE_CODE, EMPLOYER_PROVIDED_EMAIL_ADDR,  EMPLOYER_DIVISION,   BIRTH_DATE,  HIRE_DATE, COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE),  COALESCE(ES_DTE,E.EMPLOYMENT_STATUS_EFF_DATE), PLAN_ELIGIBLE_IND,  E.ELIGIBILITY_DATE,  AUTO_ENROLL_OPT_OUT_IND,  PYHW_VAL,  PLAN_YTD_COMP, PYHW_DTE, VYOS_VAL,  VYOS_DTE,  ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  DESIG_ROTH_DEF_PCT,  BEFORE_TAX_DEFER_AMT, DESIG_ROTH_DEF_AMT,  E.PROFILE_ID,  E.CONTRACT_ID,  P.PARTICIPANT_STATUS_CODE, FVI_VAL,  FVI_DTE, MASK_SENSITIVE_INFO_IND ,  EE.PROVIDED_ELIGIBILITY_DATE_IND, p.participant_id ) AS INITIAL_ROWS WHERE PARTICIPANT_IND != -1) AS NUMBERED_ROWS WHERE ROW_NUM >=1 ORDER BY LAST_NAME ASC, FIRST_NAME ASC, MIDDLE_INITIAL ASC",
                ParticipantWithLoansVO.class);
        
        Integer cn = new Integer(contractNumber);

		// The seven placeholders all take the contract number, in this order: the four
		// vesting-parameter subqueries (fully vested, previous years of service, employment
		// status, YTD hours), then the employee, participant and balance contract filters. Adding
		// or removing a "?" in the query means changing this array to match.
		participants = (ParticipantWithLoansVO[]) arrayHandler
		.select(new Integer[] {cn,cn,cn,cn,cn,cn,cn});

		// get loanIds for each participant separately. 		
        SelectMultiValueQueryHandler multiValueHandler = new SelectMultiValueQueryHandler("jdbc/customerService", 
        		                                                               "SELECT  PL.LOAN_ID AS loanId FROM EZK100.PARTICIPANT_LOAN PL, EZK100.PARTICIPANT_CONTRACT PC  " +
        		                                                               "WHERE PC.PARTICIPANT_ID = ? AND PC.CONTRACT_ID = ? and PL.CONTRACT_ID = PC.CONTRACT_ID  AND PL.PROFILE_ID = PC.PROFILE_ID  AND PL.OUTSTANDING_PRINCIPAL_AMT + PL.OUTSTANDING_INTEREST_AMT > 0  " +
        		                                                               "ORDER BY 1",
                                                                              Integer.class );
		int length = participants == null ? 0 : participants.length;
		for (int i = 0; i < length; i++) {
			ParticipantWithLoansVO participant = participants[i];
			// The id comes from a left join, so it is null for an employee with no participant
			// row. Such entries are skipped and their loan ids are left unset.
			if (participant.getId() != null) {
				// Runs one query per participant. It returns loan ids in ascending order, only for
				// loans whose outstanding principal plus interest is above zero.
				Integer[] participantLoans = (Integer[]) multiValueHandler.select(new Object[] { participant.getId(),new Integer(contractNumber) });

				// Arrays.asList gives a fixed-size list backed by the array, so callers cannot add
				// or remove loans through it.
				participant.setLoanIds(Arrays.asList(participantLoans));
			}
		}
		
		// add the participants to the Value Object
		contribution.setParticipants(Arrays.asList(participants));
		return contribution;
	} // End : getContractCombinationTemplate()


}
