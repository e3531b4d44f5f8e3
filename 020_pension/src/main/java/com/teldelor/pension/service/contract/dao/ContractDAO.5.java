package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.ArrayUtility;
import java.util.Collections;
import java.util.Set;

import javax.sql.DataSource;

public final class ContractDAO extends ReportServiceBaseDAO {
	/**
	 * Picks each profile's most recent instruction with source code 'CI' for the contract. The
	 * subquery finds the latest created_ts per profile and the join brings back the full row. Two
	 * rows with the same profile and timestamp both come back.
	 */
	public static final String			SQL_MOST_RECENT_EZINCREASE_CONTRIBUTION_CHANGE_REQUEST
						   = " select b.profile_id " 
							+ ",b.created_ts" 
							+ ",b.aci_anniversary_date" 
							+ ", b.processed_status_code " 
							+ ", b.processed_ts "
							+ " from psw100.PARTICIPANT_CONTRB_INSTRUCTION b "
							+ "inner join " 
							+ " ( select profile_id, max(created_ts) created_ts from " 
							+ "psw100.PARTICIPANT_CONTRB_INSTRUCTION " 
							+ " where " 
							+ "  contract_id = ? and CONTRIBUTION_INSTRUCT_SRC_CODE = 'CI' " 
							+ " group by profile_id ) a "
							+ " on a.profile_id = b.profile_id and a.created_ts = b.created_ts ";
	
	
	/**
	 * Five positional parameters, all bound in the procedure's declared order.
	 */
	private static final String SQL_CALL_UPDATE_PAYROLL_FREQUENCY = "call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_PAYROLL_FREQ_UPD(?,?,?,?,?)";
	
	/**
	 * Three positional parameters.
	 */
	private static final String SQL_CALL_UPDATE_PPT_ACI_ANNIVERSARY_DATE = "call EZK100.UPDATE_ACI_ANNIVERSARY_PARTICIPANT(?,?,?)";

	private static final String CONTRACT_INFO_FOR_ENROLLMENT_QUERY = 
       "SELECT  CAR.CLIENT_ACCOUNT_REP_ID, C.BUSINESS_STATUS_CD " +
       "FROM PSW100.CLIENT_ACCOUNT_REP CAR, PSW100.CONTRACT_CS C " +
       "WHERE C.CONTRACT_ID = ? AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID for read only ";
					
	/**
	 * The string ends inside an open "in (". The caller must append the contract id list and the
	 * closing parenthesis before running it. The count covers only the listed ids whose status is
	 * 'CF', 'DI' or 'AC'.
	 */
	private static final String CONTRACT_STATUS_COUNT_SQL =
			" select count(contract_id) from ezk100.contract_cs  where contract_status_code in ('CF', 'DI', 'AC' ) and contract_id in ( ";
	
	  /**
	   * The WHERE on the left-joined CTOP drops contacts with no 'STMR' option, so that join acts
	   * as an inner join. A contact with several phone rows yields one row per phone. Phone
	   * columns are NULL when the contact has no 'PH' phone.
	   */
	  private static final String GET_CLIENT_WITH_PRIMARY_STATEMENT_CONSULTANT_YES =   
	             " WITH BASE (FIRST_NAME, LAST_NAME, CONTACT_ID) AS  "+
	             "("+
	             "    SELECT UP.FIRST_NAME, UP.LAST_NAME, CT.CONTACT_ID"+
	             "    FROM PSW100.USER_CONTRACT AS UC, PSW100.USER_PROFILE AS UP, "+ 
	             "PSW100.PERMISSION_HOLDER AS PH, PSW100.CONTACT AS CT "+ 
	             "    WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID"+ 
	             "    AND UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID"+ 
	             "    AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID"+ 
	             "    AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID"+ 
	             "    AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' AND UC.CONTRACT_ID = ? "+ 
	             ")"+   
	             ",  PHONE_DETAILS(CONTACT_ID, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX) " +
	             "AS ("+
	             "    SELECT CP.CONTACT_ID,  CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX"+
	             "    FROM PSW100.CONTACT AS C, PSW100.CONTACT_METHOD AS CM, PSW100.CONTACT_PHONE AS CP ,"+ 
	             "    BASE"+
	             "    WHERE  CP.SEQUENCE_NO = CM.SEQUENCE_NO AND C.CONTACT_ID = CM.CONTACT_ID"+ 
	             "    AND CP.CONTACT_ID = CM.CONTACT_ID AND CP.DEVICE_TYPE_CODE = 'PH' AND C.CONTACT_ID = BASE.CONTACT_ID "+ 
	             ")   " +
	             ",  CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS ("+
	             "    SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE "+
	             "    FROM BASE BASE ,PSW100.CONTACT_OPTION AS CO "+
	             "    WHERE CO.CONTACT_ID = BASE.CONTACT_ID"+
	             ")"+ 
	             "    SELECT BASE.FIRST_NAME, BASE.LAST_NAME, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX "+
	             " FROM BASE BASE LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID = BASE.CONTACT_ID) " +
	             "  LEFT OUTER JOIN  PHONE_DETAILS PD ON PD.CONTACT_ID = BASE.CONTACT_ID "+
	             " WHERE CTOP.CONTACT_OPTION_CODE='STMR' ";
	     

	/**
	 * Matches only when the money type's regular contribution end date is on or after the bound
	 * date. Binds the contract id, money type id, then the date.
	 */
	private static final String SQL_IS_CONTRACT_VALID_FOR_MONEY_TYPE =
	                   "SELECT 1 "
	                   + "FROM "
	                   + "EZK100.CONTRACT_MONEY_TYPE CMT, " 
	                   + "EZK100.MONEY_TYPE MT "
	                   + "WHERE CMT.CONTRACT_ID = ? "
	                   + "AND CMT.MONEY_TYPE_ID = ? "
	                   + "AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE "
	                   + "AND MT.MONEY_TYPE_REG_CNTRB_END_DATE>=? FOR READ ONLY ";
	
	/**
	 * Same match as the query above, without the end date check. A money type past its end date
	 * still returns a row.
	 */
	private static final String SQL_IS_CONTRACT_VALID_FOR_MONEY_TYPE_NO_EXPIRY_CHECK =
            "SELECT 1 "
            + "FROM "
            + "EZK100.CONTRACT_MONEY_TYPE CMT, " 
            + "EZK100.MONEY_TYPE MT "
            + "WHERE CMT.CONTRACT_ID = ? "
            + "AND CMT.MONEY_TYPE_ID = ? "
            + "AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE FOR READ ONLY ";
	
	/**
	 * Earliest next entry date first. A contract can return several rows, one per money type.
	 */
	private static String GET_CONTRACT_ELIGIBILITY_DETAILS_SQL = " SELECT NEXT_PLAN_ENTRY_DATE_1 AS NEXT_PLAN_ENTRY_DATE,EC_IND AS EC_IND,MONEY_TYPE AS MONEY_TYPE FROM " 					           
	   												  + "PSW100.EC_CONTRACT_VIEW WHERE CONTRACT_ID=? ORDER BY NEXT_PLAN_ENTRY_DATE_1 FOR READ ONLY";
	
	/**
	 * Binds the indicator first, then the contract id.
	 */
	private static final String UPDATE_PASSIVE_TRUSTEE = "UPDATE EZK100.CONTRACT_CS "
														 +" SET PASSIVE_TRUSTEE_IND = ? "
														 +" WHERE CONTRACT_ID = ? ";
	
	private static final String SELECT_PASSIVE_TRUSTEE =" SELECT PASSIVE_TRUSTEE_IND FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID =?";

	/**
	 * Because of the left join, a contact with no options appears once with a NULL option code.
	 * Otherwise there is one row per option, so callers must group by contact.
	 */
	private static String GET_CONTRACT_CONTACT_DETAILS = " WITH BASE (CONTRACT_ID, USER_PROFILE_ID,  "+
	  " PERMISSION_HOLDER_ID, CONTACT_ID, FIRST_NAME, LAST_NAME) AS   "+
	  "\t(SELECT UC.CONTRACT_ID, UC.USER_PROFILE_ID, "+ 
	  " \tPH.PERMISSION_HOLDER_ID, CT.CONTACT_ID, UP.FIRST_NAME, UP.LAST_NAME "+
	  "\tFROM PSW100.USER_CONTRACT AS UC, PSW100.USER_PROFILE AS UP,  " 
							+ "PSW100.PERMISSION_HOLDER AS PH,  PSW100.CONTACT AS CT   "+ 	
	  "\t  WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID  "+
	  "\t  AND UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID  "+
	  "\t  AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID  "+
	  "\t  AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID  "+
	  "\t  AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' AND UC.CONTRACT_ID = ? "+ 	
	  "\t  ) ,   "+
	 "\t  CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS   "+
	 "\t  (SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE  "+
	 "\t  FROM BASE BASE , PSW100.CONTACT_OPTION AS CO  "+ 
	 "\t           WHERE CO.CONTACT_ID = BASE.CONTACT_ID)   "+ 
	 "\t  SELECT BASE.CONTRACT_ID, BASE.USER_PROFILE_ID,  "+
	 "\tBASE.PERMISSION_HOLDER_ID, BASE.CONTACT_ID, CTOP.CONTACT_OPTION_CODE,  "+ 
	 " BASE.FIRST_NAME, BASE.LAST_NAME "+
	"\tFROM BASE BASE LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID = BASE.CONTACT_ID)  ";
	
	/**
	 * Each name falls back to the long name when the legal name is a single blank. A NULL legal
	 * name also falls back, because NULL <> ' ' is not true.
	 */
	private static String GET_CONTRACT_LEGAL_NAME ="select  "+					
								"\t (case       "+
								"\t     when contract_legal_name1 <> ' ' "+
								"\t          then contract_legal_name1      "+
								"\t     else                 "+
								"\t\t      contract_long_name1      "+
								"\t\t end) as contract_name_1 ,     "+
								"\t  (case      "+
								"\t\t  when contract_legal_name2 <> ' ' "+
								"\t           then contract_legal_name2    "+
								"\t\t  else     "+
								"\t           contract_long_name2      "+
								"\t\t  end) as  contract_name_2    "+
								"\t \t from  PSW100.contract_cs "+
								"\t\twhere contract_id = ?  for read only   ";

	private static String GET_CONTRACT_HOLDER_NAME ="select "+ 																			
														"  (case     when contract_legal_name1 <> ' ' \t       then contract_legal_name1 "+
														"\t   else \t       contract_long_name1 \t   end) as contract_name_1 ,  (case \t   when contract_legal_name1 <> ' ' \t       then contract_legal_name2 "+
														"    else \t       contract_long_name2 \t   end) as  contract_name_2 \tfrom " + "PROP100.contract_cs \twhere contract_id = ? for read only ";
														
								

	private static String SQL_GET_ANNUAL_GIFL_FEE = "select FEE_CHARGE_PERCENT from "                                        
												+ "PSW100.CONTRACT_GIFL where CONTRACT_ID = ? "
												+ "and GIFL_VERSION_CD = ? for read only";
	
	private static String SQL_GET_ENROLLMENT_ACCESS_NUMBER = "select CONTRACT_ACCESS_CODE from "                                        
									+ "PSW100" 
									+ ".CONTRACT_CS where CONTRACT_ID= ? for read only";
	
	/**
	 * Binds the contract number, then the as-of date twice. The start date is inclusive and the
	 * end date exclusive. The newest start date comes first, so the first row is the current fund.
	 */
	private static final String SELECT_STABLE_VALUE_FUND ="select cfh.fund_investmentid, cfh.start_date  " +
	   " from  PSW100.contract_fund_history cfh,  "+
	   " PSW100.fund f   where f.investmentid = cfh.fund_investmentid   "+
	   " and cfh.contractnumber = ?    "+
	   " and cfh.selectedflag = 'Y'    "+
	   " and cfh.start_date <= ?   "+
	   " and cfh.end_date > ?   "+
	   " and f.fund_family_category_cd = 'SVF'      "+
	   " order by cfh.start_date desc, cfh.fund_investmentid  ";

	/**
	 * Uses the same binding and date window as the stable value fund query. It returns a single
	 * count row, which is 0 when nothing matches.
	 */
	private static final String SQL_R1_AND_RP_FUND_COUNT_FOR_SELECTED_CONTRACT ="select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT " +
	   " from  PSW100.contract_fund_history cfh,  "+
	   " PSW100.fund f   where f.investmentid = cfh.fund_investmentid   "+
	   " and cfh.contractnumber = ?    "+
	   " and cfh.selectedflag = 'Y'    "+
	   " and cfh.start_date <= ?   "+
	   " and cfh.end_date > ?   "+
	   " and (f.FUND_FAMILY_CD in('R1','RP'))     ";
	
	private static String SQL_GET_ANNUAL_GIFL_INFO_FOR_CONTRACT_NO = "select FEE_CHARGE_PERCENT,GIFL_VERSION_CD from "                                      
													+ "PROP100.CONTRACT_GIFL where CONTRACT_ID = ? "
													+ "for fetch only";
	

	/**
	 * A returned row means the contract qualifies. The filter on c.group_field_office_no also
	 * removes contracts with no client row, because NOT IN against NULL is not true.
	 */
	private static String SQL_QUALIFY_FOR_ANNUAL_ICC = " select 1 as qualify from "
														+ "PSW100.contract_cs cs  inner join " 
														+ "PSW100.plan p  on cs.plan_id = p.plan_id " 
														+ " left outer join " + "PSW100.client c on cs.client_id = c.client_id " 
														+ " where cs.contract_id = ? "
														+ " and cs.contract_status_code in ('AC', 'CF') "
														+ " and product_id not in ('DB06', 'DBNY06', 'RA457') "
														+ " and plan_type_code <> '457' "
														+ " and organization_type_code <> 'GT' "
														+ " and industry_type_code <> 'GO' "
														+ " and c.group_field_office_no not in ('25270','25280')"
														+ " and cs.distribution_channel != 'MTA'";
	
	/**
	 * The client join is inner, so a contract without a client returns no row. The plan join is
	 * outer, so plan_type_code is NULL when there is no plan.
	 */
	private static String IS_GOVERNMENT_PLAN = " select cs.product_id, p.plan_type_code, c.organization_type_code, c.industry_type_code "
												+ " from prop100.contract_cs cs "
												+ " inner join PSW100.client c on cs.client_id = c.client_id "
												+ " left outer join PSW100.plan p on cs.plan_id = p.plan_id "
												+ " where cs.contract_id = ?  for read only ";
	
	
	/**
	 * This is a base query with no WHERE. Append either the participant WHERE clause or the
	 * profile join clause, then the read-only suffix.
	 */
	private static String SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT = " SELECT LIA.PARTICIPANT_ID,"
+ "        LIA.LIA_EFFECTIVE_DATE,"
+ "        LIA.LIA_INDICATOR,"
+ "        LIA.LIA_FREQUENCY_CODE,"
+ "        LIA.LIA_PERCENT,"
+ "        LIA.LIA_SPOUSAL_OPTION_SELECT_IND,"
+ "        PG.LIA_ANNIVERSARY_DATE,"
+ "        PG.LIA_YEARLY_AMT,"
+ "        PG.LIA_PERIODIC_AMT"
+ " FROM   "
+ "PSW100"
+ ". PARTICIPANT_GIFL_LIA LIA"
+ "        INNER JOIN "
+ "PSW100"
+ ". PARTICIPANT_GIFL PG"
+ "                ON LIA.PARTICIPANT_ID = PG.PARTICIPANT_ID ";
           	
           	private static String SQL_WHERE_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT =       			
           			" WHERE  LIA.PARTICIPANT_ID = ? ";
          	
          	/**
          	 * This clause carries its own WHERE, so it replaces the participant WHERE clause
          	 * rather than following it.
          	 */
          	private static String SQL_JOIN_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PROFILE_ID =
          			" INNER JOIN "
          	    	+ "PSW100"
          	    	+ ". PARTICIPANT_CONTRACT PC"
              	    + "                ON PC.PARTICIPANT_ID = PG.PARTICIPANT_ID  WHERE  PC.PROFILE_ID = ? ";
          	
          	private static String SQL_READ_ONLY_CLUSE =" FOR READ ONLY ";
          	
          	
        private static String SELECT_SNAPSHOT_LIA_DETAILS = "SELECT lia_frequency_code,"
				+ "        lia_percent,"
				+ "        lia_spousal_option_select_ind FROM   "
	                      + "psw100s"
	                      + ".PARTICIPANT_GIFL_LIA"
				+ " WHERE  participant_id = ? "
				+" FOR READ ONLY ";
        
         	private static String SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_CONTRACT = "SELECT LIA.PARTICIPANT_ID,"
             	+ "        LIA.LIA_INDICATOR,"
             	+ "        PG.LIA_ANNIVERSARY_DATE,"
             	+ "        PC.PROFILE_ID FROM   "
             	+ "PSW100"				
             	+ ". CONTRACT_CS CS"
             	+ "        INNER JOIN "
             	+ "PSW100"		
             	+ "."
             	+ "\t\t"
             	+ "PARTICIPANT_GIFL_LIA LIA"
             	+ "                ON LIA.PROPOSAL_NO = CS.PROPOSAL_NO"	             	
             	+ "        INNER JOIN "
             	+ "PSW100"		
             	+ ". PARTICIPANT_CONTRACT PC"
             	+ "                ON PC.CONTRACT_ID = CS.CONTRACT_ID"
             	+ "                   AND LIA.PARTICIPANT_ID = PC.PARTICIPANT_ID"
             	+ "        INNER JOIN "
             	+ "PSW100"
             	+ ". PARTICIPANT_GIFL PG"
             	+ "                ON LIA.PARTICIPANT_ID = PG.PARTICIPANT_ID"	    + " WHERE  CS.CONTRACT_ID = ?"
	             	+" FOR READ ONLY ";
     	
	
	private static final String SELECT_CONTRACT_DEFAULT_CLASS_CD = "SELECT default_class_cd FROM PSW100.contract_cs WHERE  contract_id = ?";
	
	/**
	 * Sums three proposal amounts. If any one is NULL the whole result is NULL.
	 */
	private static final String SELECT_EXPECTED_TOTAL_ASSETS = "select " + 
		"  p.expected_annual_recurring_dep_amt + p.expected_transfer_deposit_amt + p.expected_int_transfer_dep_amt as expected_first_year_assets_amt " + 
		"from " + 
		"  prop100.contract_cs cc " + 
		"  , psw100.proposal p " + 
		"where " + 
		"  cc.contract_id = ? " + 
		"  and p.proposal_no = cc.proposal_no for fetch only";
	
	/**
	 * Both placeholders take the same contract id. The first SUM has no COALESCE, so if no
	 * non-'PB' balance rows exist it yields NULL, and the total becomes NULL too. The second sum
	 * defaults to 0, so 1000 plus no 'LSA%' rows gives 1000.
	 */
	private static final String GET_CONTRACT_LEVEL_BALANCE_FOR_ACTIVE_CONTRACTS = 
	                     "WITH SUM_OF_TOTAL_BALANCE_AMOUNT(CONTRACT_ASSETS) AS " +
	                               "(SELECT SUM(PCB.TOTAL_BALANCE_AMT) AS CONTRACT_ASSETS "
	                               + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB , " 
	                               + "PSW100.FUND F "
	                               + "WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID "
	                               + "AND F.FUNDTYPE <> 'PB' "
	                               + "AND PCB.CONTRACT_ID = ?), " 
	                    + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA(CONTRACT_ASSETS) AS " +
	                        "(SELECT COALESCE (SUM(PCB2.TOTAL_BALANCE_AMT) , 0 ) " +
	                         " AS CONTRACT_ASSETS "
	                         + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB2 " 
	                         + "WHERE PCB2.CONTRACT_ID = ? "
	                         + "AND PCB2.INVESTMENT_OPTION_ID LIKE 'LSA%') "
	                    + "SELECT (STBA.CONTRACT_ASSETS + STBA_LSA.CONTRACT_ASSETS) AS CONTRACT_ASSETS "
	                    + "FROM SUM_OF_TOTAL_BALANCE_AMOUNT STBA, " 
	                    + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA STBA_LSA " 
	                    + "FOR FETCH ONLY ";
	
	
	/**
	 * Placeholder order is the as-of date, the same date again, then the contract id. The feature
	 * must be in effect on that date: effective date inclusive, end date exclusive.
	 */
	private static final String SQL_IS_ECONSENT_DIRECT_MAIL_CONTRACT = "SELECT cs.contract_id "
	                                                                         + "FROM   "
	                                                                         + "psw100" 
	                                                                         + ".proposal_product_feature CPF "
	                                                                         + "       INNER JOIN "
	                                                                         + "psw100" 
	                                                                         + ".contract_cs CS "
	                                                                         + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
	                                                                         + "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
	                                                                         + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
	                                                                         + "                  AND cpf.effective_date <= ? "
	                                                                         + "                  AND cpf.end_date > ? "
	                                                                         + "                  AND cs.contract_status_code IN ( 'PS', 'DC', 'PC', 'CA', "
	                                                                         + "                                                   'AC', 'CF', 'IA' ) "
	                                                                         + "WHERE  CS.contract_id = ? "
	                                                                         + "ORDER  BY CS.contract_id FOR READ only ";
	
	/**
	 * Placeholder order is the as-of date twice, a status-effective cutoff (strictly after), then
	 * the contract id. Only 'DI' contracts can match.
	 */
	private static final String SQL_IS_ECONSENT_DIRECT_MAIL_DI_CONTRACT = "SELECT cs.contract_id "
           + "FROM   "
           + "psw100" 
           + ".proposal_product_feature CPF "
           + "       INNER JOIN "
           + "psw100" 
           + ".contract_cs CS "
           + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
           + "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
           + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
           + "                  AND cpf.effective_date <= ? "
           + "                  AND cpf.end_date > ? "
           + "                  AND cs.contract_status_code = 'DI' "
           + "\t\t\t\t\t AND cs.CONTRACT_STATUS_EFFECTIVE_DATE > ? "
           + "WHERE  CS.contract_id = ? "
           + "ORDER  BY CS.contract_id FOR READ only ";
	
	/**
	 * Any row means at least one 'CON' or 'AMD' document exists. Several documents return several
	 * rows.
	 */
	private static final String SQL_CHECK_CONTRACT_HAS_AMENDMENT_OR_CONTRACT_DOCUMENTS = "SELECT\tCONTRACT_ID  "
	                +"\tFROM \tPSW100.CONTRACT_DOCUMENTS AS CD  "
	                +"\tWHERE \tCD.CONTRACT_ID = ? "
	                +"\tAND \tCD.DOCUMENT_TYPE IN ('CON','AMD')";
	
	/* Filter criteria for contract summaries */

	/** Property name constant for the database session id */
	public static final String FILTER_DB_SESSION_ID = "dbSessionID";
	/** Property name constant for the user role */
	public static final String FILTER_USER_ROLE = "userRole";
	/** Property name constant for the contract name  */
	public static final String FILTER_CONTRACT_NAME = "contractName";
	/** Property name constant for the contract number */
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";
	/** Property name constant for the user profile id */
	public static final String FILTER_USER_PROFILE_ID = "userProfileID";
	/** Property name constant for the contract status codes */
	public static final String FILTER_CONTRACT_STATUS_CODES = "contractStatusCodes";
	/** Property name used to filter the mimicked profile */
	public static final String FILTER_MIMIC_USER_PROFILE_ID = "mimicUserProfileID";
	/** Property name used to filter the mimicked role */
	public static final String FILTER_MIMIC_USER_ROLE = "mimicUserRole";

	private static String CONTRACT_NAME = "CONTRACT_NAME";
	private static String CONTRACT_ID = "CONTRACT_ID";
	private static String PRODUCT_TYPE = "PRODUCT_TYPE";
	private static String TELDELOR_COMPANY = "TELDELOR_COMPANY";
	private static String TELDELOR_COMPANY_ID = "TELDELOR_COMPANY_ID";
	private static String CONTRACT_STATUS_CODE = "CONTRACT_STATUS_CODE";
	private static String EFFECTIVE_DATE = "EFFECTIVE_DATE";
	private static String CLASS_ID = "CLASS_ID";
	private static String PERCENT_SYM = "%";
	private static String LIKE = " LIKE ";
	private static String EQUAL_SYM = "=";
	private static DataSource localDatasource = null;
	private static String PRODUCT_ID = "PRODUCT_ID";

	/**
	 * Binds the user profile id, then the company id. DISTINCT collapses duplicates from the
	 * joins, and rows are grouped by TPA firm through the ordering.
	 */
	private static final String SQL_IPI_CONTRACTS_BY_PROFILEID =
		"select distinct cs.contract_id, cs.contract_status_code, cs.THIRD_PARTY_ADMIN_ID from "
            + "prop100" 
			+ ".contract_cs cs inner join "
			+ "PSW100" + ".client cl on cs.client_id = cl.client_id inner join "
			+ "PSW100" + ".plan p "
			+ " on cs.plan_id = p.plan_id "
			+ " where cs.THIRD_PARTY_ADMIN_ID in (select TPA_FIRM_ID from "
			+ "PSW100" + ".EXTERNAL_USER_TPA_FIRM where USER_PROFILE_ID= ? ) and "
			+ " cs.distribution_channel <> 'MTA' and cs.product_id not in ('DB06','DBNY06','RA457') and cs.contract_status_code in ('PS','DC','PC','CA','AC','CF','IA')" +
					" and cl.group_field_office_no not in ('25270','25280') and plan_type_code <> '457'  and organization_type_code <> 'GT'  and industry_type_code <> 'GO'  and cs.TELDELOR_COMPANY_ID = ?"
			+ "order by cs.THIRD_PARTY_ADMIN_ID for fetch only";
	
	/**
	 * The set cannot be modified, so callers may share it. All four codes also appear in the
	 * status lists of the direct mail and profile contract queries.
	 */
	private static final Set<String> PREACTIVE_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
	        new String[] {"PS", "DC", "PC", "CA"}));
	
	/**
	 * Returns only firms that have a matching administrator row, ordered by firm id.
	 */
	private static final String SQL_SELECT_TPAFIRMS_BY_PROFILE_ID =
		"select etpa.TPA_FIRM_ID, tpa.THIRD_PARTY_ADMIN_NAME from "
		+ "PSW100" + ".EXTERNAL_USER_TPA_FIRM etpa, "
		+ "PSW100" + ".THIRD_PARTY_ADMINISTRATOR tpa "
		+ "WHERE etpa.USER_PROFILE_ID= ? "
		+ "AND etpa.TPA_FIRM_ID = tpa.THIRD_PARTY_ADMIN_ID "
		+ "ORDER BY etpa.TPA_FIRM_ID for fetch only";
}
