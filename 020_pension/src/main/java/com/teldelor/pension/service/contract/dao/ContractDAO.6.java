package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

/**
 * Data access object for contract, participant, broker, feature and
 * send-document data.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
	/**
	 * The inner join returns no row when the contract's client row is absent. The only bind is the
	 * contract id.
	 */
	private static String SQL_SELECT_MTA_CONTRACT_DETAILS = 
            " select cs.distribution_channel, c.group_field_office_no from PSW100.contract_cs cs "
		  + " inner join PSW100.client c on cs.client_id = c.client_id "
		  + " where cs.contract_id = ? ";

	/**
	 * Balance grows the stored principal plus interest at the annual rate for the days since the
	 * loan's effective date. It reduces to (P + I) * (1 + rate/100)^(days/365). For example,
	 * 1000.00 at 5% after 365 days gives 1050.00, and after 730 days gives 1102.50. Years are
	 * always 365 days, and the result is cast to DECIMAL(13,2).
	 */
	private static final String SQL_OUTSTANDING_BALANCE = " SELECT P.PARTICIPANT_FIRST_NAME," +
		                " P.PARTICIPANT_LAST_NAME, "+ 
		                " DECIMAL (( OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT )" +
		                " + (OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT) *" + 
			            " (POWER ((1+LOAN_INTEREST_RATE_PCT/100.0000)," +
			            "(DAYS(RUNDATE.CYCLE_DATE) - DAYS(PRTLOAN.EFFECTIVE_DATE))/365.00 ) -1) , 13, 2) " +
		                " AS OUTSTANDING_BALANCE " +
	 	                " FROM  PSW100.PARTICIPANT_LOAN PRTLOAN, " +
		                " PSW100.RF_RUNDATE_CS RUNDATE, " +
		                " PSW100.PARTICIPANT P " + 
			            " WHERE  RUNDATE.BUSINESS_UNIT = 'PS' " +
                        " AND RUNDATE.CYCLE_ID = 'RUNDATE' " +
                        " AND PRTLOAN.CONTRACT_ID = ? " +
                        " AND PRTLOAN.PARTICIPANT_ID= ? " + 
                        "  AND PRTLOAN.LOAN_ID= ? " + 
                        "  AND P.PARTICIPANT_ID =PRTLOAN.PARTICIPANT_ID ";
	
	
	/**
	 * The only bind is the participant id.
	 */
	private static final String SQL_PARTICIPANT_NAME = "SELECT P.PARTICIPANT_FIRST_NAME, " + 
                                " P.PARTICIPANT_LAST_NAME " + 
		                        " FROM   PSW100.PARTICIPANT P " + 
                                " WHERE  P.PARTICIPANT_ID= ? ";
	
	/**
	 * Only the NS row with the newest LAST_UPDATED_TS is returned. Two rows sharing that timestamp
	 * both come back. The subquery is correlated on CPFH1, so only one bind, the contract id, is
	 * needed. There is no row when the contract has no NS history.
	 */
	private static final String SQL_SELECT_NOTICE_SERVICE_END_DATE_FROM_APOLLO  = "SELECT PRODUCT_FEATURE_END_DATE "
        + "FROM CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH1 "
        + "WHERE CONTRACT_ID=? "
        + "AND PRODUCT_FEATURE_TYPE_CODE= 'NS' "
        + "AND LAST_UPDATED_TS = ("
        + "SELECT MAX(LAST_UPDATED_TS) "
        + "FROM CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH2 "
        +"WHERE CPFH1.CONTRACT_ID = CPFH2.CONTRACT_ID "
        +"AND CPFH2.PRODUCT_FEATURE_TYPE_CODE= 'NS')";


	

	/**
	 * Takes six binds in this order: the as-of date twice for the firm window, then twice for the
	 * producer-contract window, then the start date and the end date matched in WHERE. Filters sit
	 * in the ON clauses, so a deleted or inactive broker, firm or party leaves nulls rather than
	 * dropping the history row. Several matching firm, contract or role rows each repeat the
	 * history row. Ordering by contract, producer and end date keeps one producer's rows together.
	 */
	private static final String SQL_CONTRACTS_338_CHANGES_DETAILS = "SELECT CPRH.CONTRACT_ID, " + "       CPRH.PRODUCER_CODE, " + "       CPRH.PRODUCER_ROLE_CODE, " + "       CPRH.START_DATE, " + "       CPRH.END_DATE, "
			+ "       BROK.BROKER_ID, " + "       BROK.PARTY_ID           BROKER_PARTY_ID, " + "       BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE, "
			+ "       BROK.BROKER_TYPE_CODE, " + "       BROK.FIRST_NAME         BROKER_FIRST_NAME, "
			+ "       BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL, " + "       BROK.LAST_NAME          BROKER_LAST_NAME, "
			+ "       BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME, " + "       BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1, "
			+ "       BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2, " + "       BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3, "
			+ "       BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME, " + "       BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE, "
			+ "       BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE, " + "       BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1, "
			+ "       BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2, " + "       BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3, "
			+ "       BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME, " + "       BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE, "
			+ "       BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE, " + "       BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND, "
			+ "       BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1, " + "       BROK.PHONE_NO           BROKER_PHONE_NO, "
			+ "       BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO, " + "       BROK.FAX_NO             BROKER_FAX_NO, "
			+ "       PRTY.PARTY_ID           PARTY_ID, " + "       PRTY.PARTY_STATUS_CODE, " + "       PROL.PARTY_ROLE_CODE, "
			+ "       PDCR.PRODUCER_AGREEMENT_STATUS, " + "       PDCR.PRODUCER_AGREEMENT_VALID_IND, "
			+ "       PFRM.PRODUCER_BD_FIRM_START_DATE, " + "       PFRM.PRODUCER_BD_FIRM_END_DATE, "
			+ "       BFRM.BROKER_DEALER_FIRM_ID, " + "       BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID, " + "       BFRM.BROKER_DEALER_FIRM_NAME, "
			+ "       BFRM.BROKER_DEALER_FIRM_STATUS_CODE " + "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR " + "                    ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE ) "
			+ "                       AND ( PDCR.DELETED_IND = 'N' ) " + "       LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM "
			+ "                    ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE ) " + "                       AND ( PFRM.DELETED_IND = 'N' "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_START_DATE <= " + "                                 ? "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? ) " + "       LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM "
			+ "                    ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID " + "                       AND BFRM.DELETED_IND = 'N' "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN " + "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE "
			+ "                         AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID ) " + "                       AND ( PDCN.DELETED_IND = 'N' "
			+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? " + "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= " + "                                 ? ) "
			+ "       LEFT OUTER JOIN BDW100.BROKER BROK " + "                    ON ( BROK.BROKER_ID = PDCR.BROKER_ID " + "                         AND BROK.DELETED_IND = 'N' ) "
			+ "       LEFT OUTER JOIN BDW100.PARTY PRTY " + "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
			+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) " + "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
			+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) " + "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) " + "WHERE     CPRH.START_DATE = ? "
			+ "   OR CPRH.END_DATE = ? " + "ORDER  BY CPRH.CONTRACT_ID, " + "          CPRH.PRODUCER_CODE, " + "          CPRH.END_DATE";

	
	/**
	 * Same joins as the query above, but with seven binds: four as-of dates, then the contract id,
	 * then the start and end dates. The parentheses make the contract filter apply to both date
	 * matches. Rows are ordered by broker first name instead of producer code.
	 */
	private static final String SQL_CONTRACTS_338_CHANGES_DETAILS_FOR_CONTRACT = "SELECT CPRH.CONTRACT_ID, " + "       CPRH.PRODUCER_CODE, " + "       CPRH.PRODUCER_ROLE_CODE, " + "       CPRH.START_DATE, " + "       CPRH.END_DATE, "
			+ "       BROK.BROKER_ID, " + "       BROK.PARTY_ID           BROKER_PARTY_ID, " + "       BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE, "
			+ "       BROK.BROKER_TYPE_CODE, " + "       BROK.FIRST_NAME         BROKER_FIRST_NAME, "
			+ "       BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL, " + "       BROK.LAST_NAME          BROKER_LAST_NAME, "
			+ "       BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME, " + "       BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1, "
			+ "       BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2, " + "       BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3, "
			+ "       BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME, " + "       BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE, "
			+ "       BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE, " + "       BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1, "
			+ "       BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2, " + "       BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3, "
			+ "       BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME, " + "       BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE, "
			+ "       BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE, " + "       BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND, "
			+ "       BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1, " + "       BROK.PHONE_NO           BROKER_PHONE_NO, "
			+ "       BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO, " + "       BROK.FAX_NO             BROKER_FAX_NO, "
			+ "       PRTY.PARTY_ID           PARTY_ID, " + "       PRTY.PARTY_STATUS_CODE, " + "       PROL.PARTY_ROLE_CODE, "
			+ "       PDCR.PRODUCER_AGREEMENT_STATUS, " + "       PDCR.PRODUCER_AGREEMENT_VALID_IND, "
			+ "       PFRM.PRODUCER_BD_FIRM_START_DATE, " + "       PFRM.PRODUCER_BD_FIRM_END_DATE, "
			+ "       BFRM.BROKER_DEALER_FIRM_ID, " + "       BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID, " + "       BFRM.BROKER_DEALER_FIRM_NAME, "
			+ "       BFRM.BROKER_DEALER_FIRM_STATUS_CODE " + "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR " + "                    ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE ) "
			+ "                       AND ( PDCR.DELETED_IND = 'N' ) " + "       LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM "
			+ "                    ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE ) " + "                       AND ( PFRM.DELETED_IND = 'N' "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_START_DATE <= " + "                                 ? "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? ) " + "       LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM "
			+ "                    ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID " + "                       AND BFRM.DELETED_IND = 'N' "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN " + "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE "
			+ "                         AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID ) " + "                       AND ( PDCN.DELETED_IND = 'N' "
			+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? " + "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= " + "                                 ? ) "
			+ "       LEFT OUTER JOIN BDW100.BROKER BROK " + "                    ON ( BROK.BROKER_ID = PDCR.BROKER_ID " + "                         AND BROK.DELETED_IND = 'N' ) "
			+ "       LEFT OUTER JOIN BDW100.PARTY PRTY " + "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
			+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) " + "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
			+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) " + "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
			+ "WHERE     CPRH.CONTRACT_ID = ? AND (CPRH.START_DATE = ? " + "   OR CPRH.END_DATE = ?) " + "ORDER  BY CPRH.CONTRACT_ID, " + "          BROK.FIRST_NAME, "
			+ "          CPRH.END_DATE";

	
	/**
	 * The business unit is the only bind. The cycle id is fixed to the RUNDATE cycle.
	 */
	private static final String GET_AS_OF_DATE = "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS "
		+ " WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? ";
	
		
	/**
	 * Binds are contract id, feature code and the as-of date twice. A requested code starting with
	 * RB, SF, PMO, PST, PSC or GTW never returns a row, even when the contract has it. Only
	 * effective dates on or before the given date match.
	 */
	private static final String SQL_CONTRACT_FEATURE_AND_SERVICE_APPLICABLE = "SELECT PFT.product_feature_type_desc, " + "       CPF.product_feature_type_code "
			+ "FROM   psw100.product_feature_type PFT, " + "       psw100.contract_product_feature CPF "
			+ "WHERE  CPF.contract_id = ? " + "       AND CPF.product_feature_type_code = ? "
			+ "       AND CPF.product_feature_type_code = PFT.product_feature_type_code " + "       AND ? >= CPF.effective_date "
			+ "       AND ? <= '9999-12-31' " + "       AND NOT ( CPF.product_feature_type_code LIKE 'RB%' " + "                  OR CPF.product_feature_type_code LIKE 'SF%' "
			+ "                  OR CPF.product_feature_type_code LIKE 'PMO%' " + "                  OR CPF.product_feature_type_code LIKE 'PST%' "
			+ "                  OR CPF.product_feature_type_code LIKE 'PSC%' "
			+ "                  OR CPF.product_feature_type_code LIKE 'GTW%' )";

	/**
	 * The window is half-open: a feature whose end date equals the given date is no longer
	 * returned. Binds are contract id, feature code and the date twice.
	 */
	private static final String SQL_GET_PRODUCT_FEATURES_FOR_CONTRACT = " SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE " + " FROM "
			+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST " + "  WHERE CONTRACT_ID = ? " + "  AND PRODUCT_FEATURE_TYPE_CODE = ? "
			+ " AND PRODUCT_FEATURE_START_DATE <= ? " +

			" AND PRODUCT_FEATURE_END_DATE > ? ";

	/**
	 * Same half-open window as the contract query, but keyed by proposal number.
	 */
	private static final String SQL_GET_PRODUCT_FEATURES_FOR_PROPOSAL = " SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE " + " FROM "
			+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST " + "  WHERE PROPOSAL_NO = ? "
			+ "  AND PRODUCT_FEATURE_TYPE_CODE = ? " + " AND PRODUCT_FEATURE_START_DATE <= ? " + " AND PRODUCT_FEATURE_END_DATE > ? ";

	/* Start : Updates done for Send Documents */
	/* Insert into the SEND_DOCUMENT_UPLOAD table the uploaded by, contract id and status of the submission. */

	private static final String SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD = " INSERT INTO STP100.SEND_DOCUMENT_UPLOAD " +
					                                                    "\t(CONFIRMATION_NO, CONTRACT_ID, UPLOADED_BY, " + 
					                                                    " UPLOAD_STATUS_CD, UPLOADED_TS) " + 
					                                                    " VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)";

	/**
	 * One row per uploaded document. CONFIRMATION_NO ties it to its parent upload row.
	 */
	private static final String SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD_ITEM = " INSERT INTO STP100.SEND_DOCUMENT_UPLOAD_ITEM " +	"\t(CONFIRMATION_NO, DOCUMENT_NO, " +
									" FILE_NAME, FILE_SIZE ) " +
                                                         " VALUES (?, ?, ?, ?)";

	/**
	 * The status timestamp comes from the database clock, not the caller.
	 */
	private static final String SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD_STATUS_HISTORY = 
                " INSERT INTO STP100.SEND_DOCUMENT_UPLOAD_STATUS_HISTORY " +
                 "\t(CONFIRMATION_NO, UPLOAD_STATUS_CD, UPLOAD_STATUS_TS) " + 
                 " VALUES (?, ?, CURRENT TIMESTAMP)";

	/**
	 * Each execution consumes a sequence value, even if no upload row is later inserted. Values
	 * are unique and serve as the confirmation number shared by the upload, its items and its
	 * status history.
	 */
	private static final String SQL_GENERATE_CONFIRMATION_ID_FROM_SEND_DOCUMENT_SEQ = " VALUES NEXTVAL FOR STP100.SEND_DOCUMENT_SEQ ";

	/**
	 * UPLOADED_TS was set by the database when the upload row was inserted.
	 */
	private static final String SQL_GET_SUBMISSION_CONFIRMATION_DETAILS = " SELECT UPLOADED_TS FROM  STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = ? ";

	/**
	 * Only uploads in status 'PN' are picked, oldest first. The inner join to user profiles drops
	 * any upload whose uploader has no profile row. File names are joined with ':', so a name that
	 * itself contains ':' cannot be split back. An upload with no items gets a null FILE_NAME.
	 */
	private static final String SQL_GET_CONFIRMATION_NUMBERS_IN_PROGRESS = new StringBuffer()
																				.append(" SELECT   SDU.CONFIRMATION_NO , SDU.UPLOADED_BY as PROFILE_ID, SDU.RETRY_COUNT, SDU.CONTRACT_ID,SDU.UPLOAD_STATUS_CD, " +
																						"UP.LAST_NAME CONCAT ',' CONCAT UP.FIRST_NAME as UPLOADED_BY, " +
																						"SDU.UPLOADED_TS,").append(
																						" (select LISTAGG (SDUI.file_name , ':') from  STP100.SEND_DOCUMENT_UPLOAD_ITEM SDUI where " +
																						"SDUI.CONFIRMATION_NO =SDU.CONFIRMATION_NO ) as FILE_NAME ")
																				.append(
						" FROM  STP100.SEND_DOCUMENT_UPLOAD SDU , PSW100.USER_PROFILE UP ").append(
						" WHERE SDU.UPLOAD_STATUS_CD = 'PN'").append(
						" and SDU.UPLOADED_BY = UP.USER_PROFILE_ID ").append(" ORDER BY SDU.UPLOADED_TS ").toString();

	/**
	 * The retry count is set to the bound value, not incremented. The caller passes the full new
	 * count, then the status, then the confirmation number.
	 */
	private static final String SQL_UPDATE_SDU_STATUS = " UPDATE  STP100.SEND_DOCUMENT_UPLOAD  SET RETRY_COUNT = ? , UPLOAD_STATUS_CD = ? WHERE CONFIRMATION_NO = ? ";

        /**
         * Unlike the other feature queries, the end date here is inclusive (>=), so a feature
         * ending on the given date still counts. Binds are contract id and the date twice.
         */
        public static final String SQL_SELECT__SYW_FEATURE_CODE_FOR_JT_SCREEN = 
                " select product_feature_type_code from EZK100.contract_product_feature_hist " +  
                " where contract_id = ? and product_feature_type_code = 'SYW'  " +
                 "and product_sub_feature_type_code = 'SYW' " + 
                " and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY";
	
	/**
	 * Single bind on contract id. The result is fetched read-only.
	 */
	private static final String SQL_SDU_CONTRACT_DETAILS = "SELECT "
			+ "\tCONTRACT_ID" + "\t,CLIENT_ID" + "\t,PROPOSAL_NO" + "\t,CONTRACT_NAME" + "\t,CONTRACT_STATUS_CODE" + "\t,INTERNET_STATUS_CODE"
			+ "\t,CONTRACT_STATUS_EFFECTIVE_DATE" + "\t,EFFECTIVE_DATE" + "\t,TELDELOR_COMPANY_ID" + "\t,PRODUCT_ID"
			+ "        FROM EZK100.CONTRACT_CS WHERE\tCONTRACT_ID= ? FOR READ ONLY";
	
	/* END : Updates done for Send Documents */

	private static final String SQL_SELECT_QUERY_GET_CONTRACT_NUMBERS = "SELECT CONTRACT_ID " + " FROM PSW100.EXTERNAL_USER_TPA_FIRM EUTF" +
                                                                     " LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR TPA" +
                                                                     " on EUTF.TPA_FIRM_ID = TPA.THIRD_PARTY_ADMIN_ID " + 
                                                                     "  LEFT OUTER JOIN PSW100. CONTRACT_CS CS" +
                                                                     " on CS.THIRD_PARTY_ADMIN_ID = TPA.THIRD_PARTY_ADMIN_ID  " +
                                                                      " LEFT OUTER JOIN PSW100. CLIENT CL  " +
                                                                      "ON CS.CLIENT_ID = CL.CLIENT_ID " + 
                                                                      " INNER JOIN PSW100. PLAN P ON CS.PLAN_ID = P.PLAN_ID " + 
                                                                      " WHERE EUTF.USER_PROFILE_ID = ? " +
                                                                      " AND CS.TELDELOR_COMPANY_ID = ? " + 
                                                                      " AND CS.CONTRACT_STATUS_CODE IN ('PS', 'DC', 'PC', 'CA', 'AC', 'CF') with ur";
	
        
        /**
         * The window uses the database's current date, so contract id is the only bind. More than
         * one overlapping row would return more than one result.
         */
        private static final String SQL_SELECT_SMALL_PLAN_FEATURE = "select SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION from PSW100.CONTRACT_SMALL_PLANS_FEATURE " + 
                   "   where CONTRACT_ID = ? and START_DATE <= current_date and END_DATE > current_date for read only "; 
        
        /**
         * COUNT returns 0, not an empty result, when no selected LT or LU fund is active. The
         * start date is inclusive and the end date exclusive. Binds are contract number and the
         * date twice.
         */
        private static final String SQL_LT_FUND_COUNT_FOR_SELECTED_CONTRACT = "select COUNT(cfh.fund_investmentid) LT_FUND_COUNT " +
        		                                                              " from  PSW100.contract_fund_history cfh,  " +
        		                                                              " PSW100.fund f  " +  
        		                                                              " where f.investmentid = cfh.fund_investmentid  " +  
        		                                                              "  and cfh.contractnumber = ?   " + 
        		                                                              "  and cfh.selectedflag = 'Y'   " + 
        		                                                              "  and cfh.start_date <= ?  " +
                                                                              "  and cfh.end_date > ?  " + 
        		                                                              "  and (f.FUND_FAMILY_CD in('LT', 'LU'))  " + 
       		                                                                  "   ";
        
        
       
}
