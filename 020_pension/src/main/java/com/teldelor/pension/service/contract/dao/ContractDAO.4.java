package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * SQL text and stored procedure calls for contract data. The schema name constants used here come
 * from ReportServiceBaseDAO.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    /**
     * Binds seven values in this order: contract id, latest eligibility date (inclusive), earliest
     * eligibility date (exclusive), enrollment-processed cutoff, then the start and end of the
     * opt-out change window (both exclusive). The left outer join gives employees with no
     * participant row a NULL status, which the first and third branches count as not yet enrolled.
     * An employee qualifies by one of three branches: not enrolled and not opted out; enrolled (AC
     * or NT) after the cutoff by a method other than 'A'; or not enrolled, opted out, with the
     * opt-out indicator changed inside the window.
     */
    private static final String SQL_SELECT_ALL_ELIGIBLE_EMPLOYEES_FOR_ENROLLMENT_WITHIN_CONTRACT =
        "SELECT ec.PROFILE_ID as profileId " +
        "from ezk100.employee_contract ec " +
        "left outer join ezk100.participant_contract pc " +
        "on (ec.contract_id  = pc.contract_id " +
        "   and ec.profile_id = pc.profile_id " +
        "   )  " +
        "where ec.contract_id\t= ?  " +
        "and " +
        "( " +
        "ec.employment_status_code in ('A', ' ', '') " +
        "or ec.employment_status_code is NULL" +
        ") " +
        "and ec.eligibility_date <= ?  " +
        "and ec.eligibility_date > ?  " +
        "and ec.plan_eligible_ind  = 'Y' " +
        "and " +
        " ( " +
        " ( " +
        "  ( " +
        "pc.participant_status_code " +
        "       is NULL " +
        " or pc.participant_status_code = 'NT' " +
        ") " +
        "and " +
        "( " +
        "ec.auto_enroll_opt_out_ind " +
        "       in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL " +
        ")   " +
        ") " +
        "or " +
        "(    " +
        "pc.participant_status_code " +
        "       in ('AC','NT')   " +
        "and pc.enrollment_processed_date   " +
        "> ?   " +
        "and pc.ENROLLMENT_METHOD_CODE not in ('A')   " +
        ") " +
        "or " +
        "(    " +
        "(pc.participant_status_code " +
        "       is NULL or pc.participant_status_code = 'NT' )  " +
        "and ec.auto_enroll_opt_out_ind " +
        "       in ('Y')  " +
        "and exists   " +
        "(select *  " +
        "from ezk100.employee_change_history_detail ech  " +
        "where ech.contract_id " +
        "          = ec.contract_id " +
        "and ech.profile_id " +
        "           = ec.profile_id " +
        "and date(ech.created_ts) " +
        "     > ?  " +
        "and date(ech.created_ts) " +
        "     < ?  " +
        "and ech.column_name " +
        "          = 'AUTO_ENROLL_OPT_OUT_IND' " +
        ")  " +
        ") " +
        ")   " +
        "order by ec.PROFILE_ID";

    /**
     * Has no lower eligibility bound, so it binds only contract id and latest eligibility date.
     */
    private static final String SQL_SELECT_ALL_ELIGIBLE_EMPLOYEES_FOR_AUTO_ENROLLMENT_WITHIN_CONTRACT =
        "SELECT ec.PROFILE_ID as profileId,  pc.PARTICIPANT_STATUS_CODE as participantStatusCode, " +
        "ec.SOCIAL_SECURITY_NO as ssn " +
        "from ezk100.employee_contract ec " +
        "left outer join ezk100.participant_contract pc " +
        "on (ec.contract_id  = pc.contract_id " +
        "   and ec.profile_id = pc.profile_id " +
        "   )  " +
        "where ec.contract_id\t= ?  " +
        "and " +
        "( " +
        "ec.employment_status_code in ('A', ' ', '') " +
        "or ec.employment_status_code is NULL" +
        ") " +
        "and ec.eligibility_date <= ?  " +
        "and ec.plan_eligible_ind  = 'Y' " +
        "and " +
        "  (    " +
        "pc.participant_status_code " +
        "       is NULL or pc.participant_status_code = 'NT' " +
        ") " +
        "and (ec.auto_enroll_opt_out_ind " +
        "       in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL) " +
        "order by ec.PROFILE_ID";

    /**
     * Binds contract id, latest eligibility date (inclusive), earliest eligibility date
     * (exclusive). The address join keeps only the row ending at the 9999-12-31 high timestamp.
     * SUM is NULL when an employee has no balance rows, so HAVING accepts zero, NULL or status NT.
     * HAVING may test pc.participant_status_code only because that column is also in GROUP BY.
     */
    private static final String SQL_SELECT_PENDING_ENROLLMENT_EMPLOYEES_FOR_AUTO_ENROLLMENT_WITHIN_CONTRACT =
        "SELECT  ec.PROFILE_ID as profileId, FIRST_NAME as firstName, LAST_NAME as lastName, " +
        "MIDDLE_INITIAL as middleInitial, BEFORE_TAX_DEFER_PCT as beforeTaxDeferralPct, " +
        "PARTICIPANT_STATUS_CODE as participantStatusCode, SOCIAL_SECURITY_NO as ssn, sum(total_balance_amt) as accountBalance, " +
        "addr_line1 as addressLine1, addr_line2 as addressLine2, city_name  as cityName, " +
        "state_code as stateCode, country_name as countryName, zip_code as zipCode " +
        "from  " +
        "ezk100.EMPLOYEE_CONTRACT        ec " +
        "left outer join  " +
        "ezk100.participant_contract pc on ec.contract_id = pc.contract_id and ec.profile_id = pc.profile_id " +
        "left outer join  " +
        "ezk100.participant_current_balance  pcb on ec.contract_id = pcb.contract_id and ec.profile_id = pcb.profile_id " +
        "left outer join " +
        "ezk100.employee_address_history eah on eah.profile_id=ec.profile_Id and eah.contract_id=ec.contract_id  and eah.employee_addr_end_ts='9999-12-31-00.00.00.000000' " +
        "where  " +
        "ec.CONTRACT_ID = ? " +
        "and  ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL)" +
        "and  ec.PLAN_ELIGIBLE_IND\t      = 'Y' " +
        "and  ec.ELIGIBILITY_DATE\t      <= ?  " +
        "and  ec.ELIGIBILITY_DATE\t      >  ? " +
        "and  ( ec.AUTO_ENROLL_OPT_OUT_IND\t      in ('N', ' ') or ec.AUTO_ENROLL_OPT_OUT_IND is NULL )" +
        "and  (pc.participant_status_code      in ('NT') or pc.participant_status_code is NULL)  group  " +
        "by ec.PROFILE_ID, FIRST_NAME, LAST_NAME, MIDDLE_INITIAL, BEFORE_TAX_DEFER_PCT, " +
        "PARTICIPANT_STATUS_CODE, SOCIAL_SECURITY_NO, addr_line1, addr_line2, city_name, " +
        "state_code, country_name, zip_code " +
        "having sum(total_balance_amt) = 0 or sum(total_balance_amt) is NULL or pc.participant_status_code='NT' order  by ec.PROFILE_ID ";

    private static final String GET_ENROLLMENT_STATUS_CHANGES_FOR_PAST_PED = "call EZK100"
            + ".GET_STATUS_CHANGES_FOR_PASSED_PED(?,?,?,?,?,?,?,?,?,?)";
    
    private static final String UPDATE_CSF_ACI_PARTICIPANT = "call EZK100"
            + ".update_csf_aci_participant(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * MIN returns one row whose value is NULL when no current scheduled statement exists. Rows
     * dated 9999-12-31 are the current ones.
     */
    private static final String SQL_SELECT_NEXT_SCHEDULED_STATEMENT_DATE = 
    		"SELECT  MIN(SCHDT) FROM  " + APOLLO_SCHEMA_NAME + ".VLP1108 A, " + APOLLO_SCHEMA_NAME + ".VLP1014 B " +
    		"WHERE  A.PROPNO = B.PROPNO AND B.CNNO = ? AND  A.RPTCD  = 'ST' AND  A.LSD = '9999-12-31' ";
      
    public static final String SELECT_PILOT_REPORT_PAGE = "call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)";	

    public static final String EXISTS_PARTICIPANT_FOR_CONTRACT = "call EZK100.EXISTS_PARTICIPANT_FOR_CONTRACT(?,?)";

    private static final String PROCESS_ACI_CONTRIBUTION_INCREASE = "call EZK100"
	    	+ ".ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)";  
    
    private static final String CHECK_CONTRACT_PRODUCT_FEATURE = "call EZK100"
    + ".CHECK_CONTRACT_PRODUCT_FEATURE(?, ?)";

    private static final String SQL_SELECT_ACTIVE_PARTICIPANT_COUNT =
	   " select count(*) as active_participant_count " +
	   "   from PSW100.participant_contract pc " +
	   "  where pc.contract_id = ? " +
	   "    and pc.participant_status_code = 'AC' ";

    /**
     * Takes no parameters; a contract qualifies when the DM feature value starts with 'Y'.
     */
    public static final String SQL_SELECT_ALL_DM_CONTRACTS =
    	"select con.contract_id " +
    	"  from ezk100.contract_cs con, " +
    	"  ezk100.contract_service_feature csf " +
    	" where con.contract_status_code in ('AC','PS','DC','PC','CA') " +
       "   and csf.contract_id = con.contract_id " +
    	"   and csf.service_feature_code = 'DM' " +
    	"   and substr(csf.service_feature_value,1,1) = 'Y'";
    
    public static final String SQL_SELECT_CLIENT_GFO_NUMBERS =
    	"select gfo.group_field_office_no, " +
    	" gfo.main_group_field_office_no, client_name " + 
    	"  from ezk100.group_field_office gfo, " +
    	"  ezk100.client cl " +
    	" where cl.client_id = ? " +
    	"   and cl.group_field_office_no = gfo.group_field_office_no ";
    
    public static final String SQL_SELECT_CONTRACT_GIFL_VERSION_NO = 
		"select con.gateway_option_version_cd " +
		"  from PSW100.contract con " +
		"where con.contractnumber = ? ";

    /**
     * Tests whether the feature is in effect on a date, so bind the same date to both placeholders
     * after the contract id.
     */
    public static final String SQL_SELECT_SYW_PRODUCT_FEATURE_CODE = 
		" select product_feature_type_code " +
		"from EZK100.contract_product_feature_hist " +
		" where contract_id = ? and product_feature_type_code = 'SYW' " +
		" and product_sub_feature_type_code = 'SYW' " +
		" and product_feature_start_date <= ? and product_feature_end_date >= ? ";
    
    /**
     * Binds proposal number, then the same date twice, as in the contract version above.
     */
    public static final String SQL_SELECT_SYW_FEATURE_CODE_FOR_PROPOSAL = 
		" select product_feature_type_code " +
		"from EZK100.contract_product_feature_hist " +
		" where proposal_no = ? and product_feature_type_code = 'SYW' " +
		" and product_sub_feature_type_code = 'SYW' " +
		" and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY";
    
    /**
     * The feature-type table is matched only by the constant code, not by contract. Binds contract
     * id and the same date twice.
     */
    public static final String SQL_SELECT_SYW_PRODUCT_FEATURE_DESC = 
	"SELECT  PFT.PRODUCT_FEATURE_TYPE_DESC " + 
			"\t\t\tFROM " + 
			"\t\t\t    PSW100.PRODUCT_FEATURE_TYPE PFT, " +
			"\t\t\t    PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH " +
			"\t\t\tWHERE " +
			"\t\t\t    CPFH.CONTRACT_ID = ? " +
			"\t\t\tAND CPFH.PRODUCT_FEATURE_TYPE_CODE = 'SYW' " +
			"\t\t\tAND CPFH.PRODUCT_SUB_FEATURE_TYPE_CODE = 'SYW' " +
			"\t\t\tAND PFT.PRODUCT_FEATURE_TYPE_CODE = 'SYW' " + 
			" and CPFH.PRODUCT_FEATURE_START_DATE <= ? and CPFH.PRODUCT_FEATURE_END_DATE >= ? ";
    
    public static final String SQL_SELECT_CONTRACT_GIFL_VERSION_NUMBER = 
		"select GIFL_VERSION_CD from PROP100.CONTRACT_GIFL where CONTRACT_ID = ? ";
    
	private static String SQL_CHECK_APOLLO_AVAILABILITY_FOR_AE_FEATURE_UPDATES =
        "SELECT EVENT_STATUS_CD FROM PSW100" +
        ".SYSTEM_EVENT where EVENT_NAME='AEE AVAILABILITY'";
	
    private static final String SQL_CALL_AUTO_ENROLL_EMPLOYEES =
    		"call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_AE_UPDT(?,?,?,?,?)";
		
	/**
	 * Only NULL or 'A' counts as active here; other queries in this class also accept blank codes.
	 */
	private static final String SQL_GET_ACTIVE_EMPLOYEE_LIST =
		"SELECT PROFILE_ID FROM "
				+ "EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND " +
		"(EMPLOYMENT_STATUS_CODE IS NULL OR EMPLOYMENT_STATUS_CODE = 'A') " +
		"ORDER BY PROFILE_ID for fetch only ";
	
	private static final String SQL_CALL_CONTACT_COMMENT = "call EZK100"
    + ".GET_CONTACT_COMMENT(?,?,?,?,?,?,?,?,?,?,?)";
	
	private static final String SQL_CALL_UPDATE_CONTACT_COMMENTS = "call EZK100"
    + ".UPDATE_CONTACT_COMMENTS(?,?,?)";
	
	private static final String SELECT_CONTRACT_PRODUCT_ID = 
        " select product_id " +
        "from PSW100.contract_cs " +
        "where contract_id = ?  for read only  ";
		
    /**
     * Midnight in the JVM default time zone, built once at class load.
     */
    private static final Date highDate = new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime();
    /**
     * JDBC escape syntax; fifteen placeholders must match the procedure's parameters.
     */
    private static String GET_BOB = "{CALL BDW100.BLOCK_OF_BUSINESS (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";
    
    /**
     * Only funds with a positive default percentage are listed, ordered by fund sort number.
     */
    public static final String GET_DEFAULT_INVESTMENTS_LIST_SQL =
    	"select c.fund_investmentid, fd.fundname," +
    	"c.default_investment_pct,  " +
    	" f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd from PSW100.contractfunds c, PSW100.fund fd," +
    	"PSW100.UNDERLYING_FUND f where c.contractnumber=? " +
    	" and c.fund_investmentid=fd.investmentid " +
    	" and c.default_investment_pct > 0 " +
    	" and fd.fund_cd = f.fund_cd " +
    	" order by fd.sortnumber ";
    
    /**
     * DISTINCT removes duplicates, since one profile may have several matching eligibility rows. A
     * NULL plan eligibility indicator counts as eligible.
     */
    private static final String SQL_SELECT_ELIGIBILE_EMPLOYEES_FOR_EC_NOTIFICATION = 
    	" SELECT  distinct ep.PROFILE_ID as profileId " +
    	" from psw100.employee_plan_entry_eligibility ep " +
    	" inner join  psw100.employee_contract ec on " +
    	" ep.contract_id\t= ? " +
    	" and ep.eligible_plan_entry_date = ? " +
    	" and ep.money_type_id = ? " +
    	" and ep.PROFILE_ID = ec.PROFILE_ID " +
    	" and ( ec.plan_eligible_ind  = 'Y' or ec.plan_eligible_ind is null ) for fetch only ";
    
    /**
     * Binds nine values: money type, window start, window end, money type, contract id, plan entry
     * date twice, contract id. Each money type fills both CONCAT slots, and the literal keeps its
     * trailing space. The subquery takes each profile's latest change timestamp in the window; a
     * profile counts when that change set the value to the date from any other value or NULL.
     */
    private static final String SELECT_NEWLY_ELIGIBLE_EMPLOYEES_PED1 = 
    	" select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? AND table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+
    	" AND column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ? GROUP BY PROFILE_ID ) "+
    	"and AFTER_VALUE = ? " +
    	" and (BEFORE_VALUE != ? or BEFORE_VALUE is null) " +
    	" and contract_id = ? for fetch only ";
    
    /**
     * Same nine bindings as the query above, with the condition reversed: the latest change moved
     * the value away from the date, including to NULL.
     */
    private static final String SELECT_NO_LONGER_ELIGIBLE_EMPLOYEES_PED1 = 
    	" select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name = 'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? AND table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+
    	" AND column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ? GROUP BY PROFILE_ID ) "+
    	"and (AFTER_VALUE != ? or AFTER_VALUE is null) " +
    	" and BEFORE_VALUE = ? " +
    	" and contract_id = ? for fetch only ";

    /**
     * Binds money type, window start, window end, contract id, then lower and upper bounds twice,
     * then contract id. The range is lower exclusive, upper inclusive; a profile counts when the
     * new value falls inside it and the old value was outside it or NULL.
     */
    private static final String SELECT_NEWLY_ELIGIBLE_EMPLOYEES_PED2 =
    	" select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name = 'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? and contract_id = ? GROUP BY PROFILE_ID ) "+
    	"and AFTER_VALUE > ? and AFTER_VALUE <= ? " +
    	" and (BEFORE_VALUE <= ? or BEFORE_VALUE >? or BEFORE_VALUE is null) " +
    	" and contract_id = ? for fetch only ";
    
    private static final String SQL_CONTRACT_NAME = 
    	" SELECT \t\tCONTRACT_NAME "+
    	" FROM  \tEZK100.CONTRACT_CS "+
    	" WHERE \t\tCONTRACT_ID= ? ";


    /**
     * Same bindings as the query above, reversed: the old value was inside the range and the new
     * value is outside it or NULL.
     */
    private static final String SELECT_NO_LONGER_ELIGIBLE_EMPLOYEES_PED2 =
    	"  select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name = 'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? and contract_id = ? GROUP BY PROFILE_ID ) " +
    	"and (AFTER_VALUE <= ? or AFTER_VALUE >? or AFTER_VALUE is null) " +
    	" and BEFORE_VALUE >? " +
    	" and BEFORE_VALUE<=? and contract_id = ? for fetch only ";
    
    /**
     * The client subquery is scalar, so it must return at most one row. A contract with no client
     * yields NULL, and no rows are updated.
     */
    private static final String UPDATE_CONTRACT_ADDRESS = 
    	"UPDATE EZK100C.CLIENT_ADDRESS " +
    	" SET\t" +
    	"ADDR_LINE1 = ?, " +
    	" ADDR_LINE2 = ?, " +
    	" CITY_NAME = ?, " +
    	" STATE_CODE = ?, " +
    	" ZIP_CODE = ?, " +
    	" LAST_UPDATED_USER_PROFILE_ID = ?, " +
    	" LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE " +
    	"\tADDRESS_TYPE_CODE = ? " +
    	"\tAND " +
    	"\tCLIENT_ID = (SELECT CLIENT_ID FROM  " +
    	"PSW100.CONTRACT_CS where CONTRACT_ID = ?)";

    /**
     * Because EE columns are tested in WHERE, employees without a matching EEDEF eligibility row
     * are dropped despite the outer join. DISTINCT returns only name and address, so employees
     * sharing both collapse into one row. Binds contract id and plan entry date.
     */
    private static final String SQL_SELECT_ALL_ELIGIBLE_EMPLOYEES_FOR_ELIGIBILITY_CALCULATION = 
	    " select distinct EC.FIRST_NAME as firstName , EC.MIDDLE_INITIAL as middleInitial" +
	    " , EC.LAST_NAME as lastName, ADDR_LINE1 as addressLine1, ADDR_LINE2 as addressLine2, CITY_NAME as cityName, STATE_CODE as stateCode," +
	    " COUNTRY_NAME as countryName, ZIP_CODE as zipCode" +
	    "  from " + 
	    " EZK100.EMPLOYEE_CONTRACT EC" +  
	    "   "+
	    " left outer join " +
	    " EZK100.EMPLOYEE_ADDRESS_HISTORY EAH on eah.profile_id=ec.profile_Id and eah.contract_id=ec.contract_id" +
	    " \t\tand eah.employee_addr_end_ts='9999-12-31-00.00.00.000000'"+
	    "\tleft outer join " +
	    " EZK100.PARTICIPANT_CONTRACT PC on ec.contract_id = pc.contract_id and ec.profile_id = pc.profile_id" +
	    "\tleft outer join " +
	    " EZK100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE on  ec.contract_id = ee.contract_id and ec.profile_id = ee.profile_id" +
	    "  where " +
	    " EC.CONTRACT_ID = ?" +
	    "\tAND ( EC.PLAN_ELIGIBLE_IND = 'Y' or EC.PLAN_ELIGIBLE_IND is null )" +
	    "\tAND ( EC.EMPLOYMENT_STATUS_CODE IN ('A','') or EC.EMPLOYMENT_STATUS_CODE is null )" +
	    "\tAND EE.ELIGIBLE_PLAN_ENTRY_DATE = ? " +
	    "\tAND EE.MONEY_TYPE_ID = 'EEDEF'" +
	    "\tAND ( PC.PARTICIPANT_STATUS_CODE IN ('AC','NT','') or PC.PARTICIPANT_STATUS_CODE is null )";
    
    /**
     * One type per placeholder of UPDATE_CONTRACT_ADDRESS, in order. Reordering either the SQL or
     * this array misbinds values.
     */
    private static final int SQL_UPDATE_CONTRACT_ADDRESS_TYPES[] = {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
														    		Types.CHAR, Types.CHAR,
														    		Types.DECIMAL, Types.CHAR, Types.INTEGER};
    
    private static final String INSERT_CONTRACT_ADDRESS = "INSERT INTO EZK100C.CLIENT_ADDRESS " + 
	        "\t( CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, ADDR_LINE2, CITY_NAME, " +
	        "STATE_CODE, ZIP_CODE,  COUNTRY_NAME, " +
	        " CREATED_USER_PROFILE_ID, CREATED_TS, " +
	        " LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) " +
	        "VALUES ((SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?), "+
			" ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, current timestamp )";

    /**
     * One type per placeholder of INSERT_CONTRACT_ADDRESS: contract id, address type, two address
     * lines, city, state, zip, country, created user, updated user.
     */
    private static final int SQL_INSERT_CONTRACT_ADDRESS_TYPES[] = {Types.INTEGER, Types.CHAR, Types.VARCHAR,
											    		Types.VARCHAR, Types.VARCHAR, Types.CHAR,
											    		Types.CHAR, Types.VARCHAR, Types.DECIMAL,
											    		Types.DECIMAL };
    
    private static final String DELETE_CONTRACT_ADDRESS =
    	"DELETE FROM EZK100C.CLIENT_ADDRESS WHERE CLIENT_ID = " +
    	"(SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?)" +
    	" AND ADDRESS_TYPE_CODE = ?";

    private static final int SQL_DELETE_CONTRACT_ADDRESS_TYPES[] = {Types.INTEGER, Types.CHAR};

    /**
	 * Money types of a contract whose deletion date lies in the future.
	 */
	 public final static String SELECT_MONEY_TYPES_WITH_FUTURE_DATED_DELETION_DATE =
		   "select rtrim(money_type_id) as id, max( end_effective_date ) as end_effective_date from " +
		   "EZK100.contract_money_type_history " +
		   " where  contract_id = ? group by money_type_id " +
		   " having max( end_effective_date ) <> '9999-12-31' and max( end_effective_date ) >= current_date for fetch only ";

	 public static final String GET_PLAN_FREQUENCY = 
	 	" SELECT PLAN_ENTRY_FREQUENCY_IND FROM  " +
	 	 "PSW100.PLAN_ENTRY_REQUIREMENT " +
	 	"WHERE PLAN_ID = ? AND MONEY_TYPE_ID = 'EEDEF'";

	 public static final String GET_PLAN_FREQUENCY_FOR_ALL_MONEY_TYPES = 
		" SELECT MONEY_TYPE_ID,PLAN_ENTRY_FREQUENCY_IND FROM  " +
		"PSW100.PLAN_ENTRY_REQUIREMENT " +
		"WHERE PLAN_ID = ? AND MONEY_TYPE_ID IN ( 'EEDEF','EEROT','ERCON','ERFS','ERMC1','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS')";

	 
   /**
	 * Lifecycle fund families among the funds of a contract.
	 */
	public static final String SQL_SELECT_CONTRACT_LIFECYCLE_FAMILY_IND = 
			" select distinct(f.fund_family_cd) from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f " +
			"  where c.contractnumber= ? and c.fund_investmentid=fd.investmentid and f.fund_cd in (select f.fund_cd " +
			"  from PSW100.UNDERLYING_FUND f where f.LIFECYCLE_FUND_IND = 'Y') and fd.fund_cd = f.fund_cd ";
	
	/**
	 * Lifecycle fund families among the selected funds of a contract.
	 */
	public static final String SQL_SELECT_CONTRACT_SELECTED_LIFECYCLE_SUITES = 
			" select distinct(f.fund_family_cd) from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f " +
			"  where c.contractnumber= ? and c.fund_investmentid=fd.investmentid and " +
			" c.selectedflag = 'Y' and " +
			"  f.LIFECYCLE_FUND_IND = 'Y' " +
			"and fd.fund_cd = f.fund_cd ";
}
