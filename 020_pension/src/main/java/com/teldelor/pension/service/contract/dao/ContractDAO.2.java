package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

/**
 * Holds only SQL text for producer counts. Each count query has two ? markers, one per UNION
 * branch, and both take the same user profile ID. UNION, not UNION ALL, removes duplicate producer
 * codes, so a producer found in both contract history and proposals is counted once. For example,
 * codes {A, B} from history and {B, C} from proposals count as 3. COUNT(*) always returns exactly
 * one row, and that row holds 0 when nothing matches. The contract branch keeps a row only when
 * EFF_DATE <= cycle date < END_DATE, so a status ending on the cycle date is excluded. The cycle
 * date comes from the CURPRCDT row of RF_RUNDATE_CS, not from CURRENT_DATE. If that row is
 * missing, both date tests are unknown and only proposals are counted. If it appears more than
 * once, the scalar subquery raises an error. FOR READ ONLY opens the cursor as non-updatable.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    // ------------------------------------------------------------------------
    // SQL
    // ------------------------------------------------------------------------

    public static final String SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_FRMREP =

            "SELECT COUNT(*) as MERILL_LYNCH_PRODUCERS_COUNT "
            + "FROM  "
            + "(SELECT UFCH.PRODUCER_CODE  "
            + "FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE  "
            + "UFCH.USER_PROFILE_ID = ?  "
            + "AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  "
            + "AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  "
            + "AND UFCH.CONTRACT_STATUS_EFF_DATE <= "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_STATUS_END_DATE > "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_ID IS NOT NULL  "
            + "AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  "
            + "AND PA.AGENCY_TOP_CODE='214218'  "
            + "UNION SELECT UFP.PRODUCER_CODE  "
            + "FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE UFP.USER_PROFILE_ID = ? "
            + " AND UFP.USER_PARTY_STATUS_CODE = 'AC' "
            + " AND UFP.PROPOSAL_NO IS NOT NULL "
            + " AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y' "
            + " AND PA.AGENCY_TOP_CODE='214218' ) " 
            + " AS ML_COUNT   "
            +" FOR READ ONLY ";
	
/**
 * This is the same firm rep query as the one above, with two differences: the AGENCY_TOP_CODE
 * literal and the count column label. The literal appears once in each UNION branch, so both
 * copies must change together, or each branch will count a different agency. The derived table
 * name does not affect the result.
 */
public static final String SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_FRMREP =

	        "SELECT COUNT(*) as RAYMOND_JAMES_PRODUCERS_COUNT "
	        + "FROM  "
	        + "(SELECT UFCH.PRODUCER_CODE  "
	        + "FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  "
	        + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
	        + "ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE "
	        + "WHERE  "
	        + "UFCH.USER_PROFILE_ID = ?  "
	        + "AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  "
	        + "AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  "
	        + "AND UFCH.CONTRACT_STATUS_EFF_DATE <= "
	        + "     (SELECT CYCLE_DATE  "
	        + "      FROM  BDW100.RF_RUNDATE_CS "
	        + "      WHERE BUSINESS_UNIT = 'CS' "
	        + "         AND CYCLE_ID = 'CURPRCDT')  "
	        + " AND UFCH.CONTRACT_STATUS_END_DATE > "
	        + "     (SELECT CYCLE_DATE  "
	        + "      FROM  BDW100.RF_RUNDATE_CS "
	        + "      WHERE BUSINESS_UNIT = 'CS' "
	        + "         AND CYCLE_ID = 'CURPRCDT')  "
	        + " AND UFCH.CONTRACT_ID IS NOT NULL  "
	        + "AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  "
	        + "AND PA.AGENCY_TOP_CODE='215173'  "
	        + "UNION SELECT UFP.PRODUCER_CODE  "
	        + "FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  "
	        + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
	        + "ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE "
	        + "WHERE UFP.USER_PROFILE_ID = ? "
	        + " AND UFP.USER_PARTY_STATUS_CODE = 'AC' "
	        + " AND UFP.PROPOSAL_NO IS NOT NULL "
	        + " AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y' "
	        + " AND PA.AGENCY_TOP_CODE='215173' ) " 
	        + " AS ML_COUNT   "
	        +" FOR READ ONLY ";
	

    // Counts UBS producers of the broker that the given assistant profile works for.
    public static final String SQL_SELECT_UBS_PRODUCER_COUNT_BROKER_ASST = 
    		"SELECT COUNT(*) AS UBS_PRODUCERS_COUNT " +
    		" FROM   (SELECT UBCH.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"+
    		"                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"+
    		"                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"+
    		"                                                      FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                      WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                             AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"+
    		"                                                     FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                     WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                            AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_ID IS NOT NULL"+
    		"                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254'"+
    		"         UNION"+
    		"         SELECT UBP.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_PROPOSAL UBP"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"+
    		"                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBP.PROPOSAL_NO IS NOT NULL"+
    		"                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254') "+
    		
    		 " FOR READ ONLY ";
    
    /**
     * This is the broker variant. It reads the USER_BROKER_* tables and compares USER_PROFILE_ID
     * directly to the bound value. The assistant variant above instead maps the bound profile
     * through USER_ASSISTANT_TO_PROFILE_ID, which may match several broker profiles. All three UBS
     * queries use the same AGENCY_TOP_CODE literal and the UBS_PRODUCERS_COUNT label, so an agency
     * change must be made in all six places.
     */
    public static final String SQL_SELECT_UBS_PRODUCER_COUNT_BROKER = 
    		"SELECT COUNT(*) AS UBS_PRODUCERS_COUNT " +
    		" FROM   (SELECT UBCH.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBCH.USER_PROFILE_ID = ?"+
    		"                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"+
    		"                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"+
    		"                                                      FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                      WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                             AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"+
    		"                                                     FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                     WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                            AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_ID IS NOT NULL"+
    		"                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254'"+
    		"         UNION"+
    		"         SELECT UBP.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_PROPOSAL UBP"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBP.USER_PROFILE_ID = ?"+
    		"                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBP.PROPOSAL_NO IS NOT NULL"+
    		"                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254')" + "FOR READ ONLY ";
    		
    /**
     * This is the firm rep variant of the UBS count. Its filters match the broker variant, but it
     * reads the USER_FIRMREP_* tables. Both ? markers take the same profile ID.
     */
    public static final String SQL_SELECT_UBS_PRODUCER_COUNT_FRMREP =

            "SELECT COUNT(*) as UBS_PRODUCERS_COUNT "
            + "FROM  "
            + "(SELECT UFCH.PRODUCER_CODE  "
            + "FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE  "
            + "UFCH.USER_PROFILE_ID = ?  "
            + "AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  "
            + "AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  "
            + "AND UFCH.CONTRACT_STATUS_EFF_DATE <= "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_STATUS_END_DATE > "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_ID IS NOT NULL  "
            + "AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  "
            + "AND PA.AGENCY_TOP_CODE='214254'  "
            + "UNION SELECT UFP.PRODUCER_CODE  "
            + "FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE UFP.USER_PROFILE_ID = ? "
            + " AND UFP.USER_PARTY_STATUS_CODE = 'AC' "
            + " AND UFP.PROPOSAL_NO IS NOT NULL "
            + " AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y' "
            + " AND PA.AGENCY_TOP_CODE='214254' )   "
            +" FOR READ ONLY ";
	

    /*
       Query to check whether the given service provider is a currently effective
       co-fiduciary (CFD) service provider.
     */
    public static final String SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK = 
       " SELECT DISTINCT SERVICE_PROVIDER_CODE AS CODE "+
       " FROM PSW100. COFIDUCIARY_SERVICE_PROVIDER "+
       " WHERE (PRODUCT_FEATURE_TYPE_CODE = 'CFD') "+
       " AND (PRODUCT_SUB_FEATURE_TYPE_CODE  = '338' OR  PRODUCT_SUB_FEATURE_TYPE_CODE  = '321' ) "+
       " AND EFFECTIVE_DATE <= CURRENT_DATE "+
       " AND END_DATE > CURRENT_DATE "+
       " AND SERVICE_PROVIDER_CODE = ? "+
       " FOR READ only ";   
    
}
