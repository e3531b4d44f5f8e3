/*
 * Searches external users for a paged report in two ways. One calls a stored procedure that
 * returns one page of rows plus a session id and a total count. The other builds a large SQL text
 * from the same filters, then runs it once for the page and once for a count. Both read the same
 * filter keys from ReportCriteria and turn each row into a details object whose firm names come
 * from one delimited column split by parseFirmNames. Both wrap the result in BDExtUserSearchData
 * with the criteria, page size, details, session id and total. Each public method opens its own
 * connection and closes the statement and connection in its finally block.
 */
package com.teldelor.pension.service.security.bd.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserSearchData;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserSearchDetails;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds no instance fields; the only shared state is static and set once in the static block, so
 * the two search methods depend only on their criteria argument.
 */
public class BDSearchExtUserDao extends BaseDatabaseDAO {

	private static final String CLASS_NAME = BDSearchExtUserDao.class.getName();
    /**
     * Column labels read from every result row; both the procedure's result set and the built
     * query must expose columns under exactly these labels, with FIRM_NAME_LIST holding the
     * delimited firm names.
     */
    private static final String ColUserProfileId = "USER_PROFILE_ID";
    private static final String ColFirstName = "FIRST_NAME";
    private static final String ColLastName = "LAST_NAME";
    private static final String ColUserRoleCode = "USER_ROLE_CODE";
    private static final String ColFirmName = "FIRM_NAME_LIST";
    private static final String ColEmailAddress = "EMAIL_ADDRESS_TEXT";
    /**
     * Maps sort field names from the report criteria to SQL sort expressions; wrapping in UPPER
     * makes name sorting ignore case. Both search methods pass it to getSortPhrase.
     */
    private static Map<String, String> FieldToColumnMap = new HashMap<String, String>();
    /**
     * The eleven placeholders line up with the parameters set or registered in searchUsers: 1 to 9
     * are inputs, 10 and 11 are outputs.
     */
    private static String SQL_SEARCH_USER = null;
    /**
     * DELIMITER separates firm names inside FIRM_NAME_LIST; the built SQL writes it in place of
     * each closing element tag, and parseFirmNames splits on it, so both must use the same value.
     */
    private static final String DELIMITER = "~^";
    private static final String DELIM = "'~^'";
    static {
        //Column names for sort
    	FieldToColumnMap.put("lastName", "UPPER(LAST_NAME)");
        FieldToColumnMap.put("firstName", "UPPER(FIRST_NAME)");

        SQL_SEARCH_USER = "call BDW100.SEARCH_EXTERNAL_USERS(?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Runs the stored procedure with the filter, sort and paging values, maps its result set to
     * details, and takes the session id and total count from output parameters 10 and 11. Any
     * SQLException is rethrown as SystemException; on success the returned object is non-null.
     */
    public BDExtUserSearchData searchUsers(ReportCriteria criteria) throws SystemException {

        BDExtUserSearchData reportData = null;
        Connection conn = null;
        CallableStatement stmt = null;

        try {
            // Both search methods draw connections from the same named data source.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareCall(SQL_SEARCH_USER);

            //Request context ID
            stmt.setInt(1, 0);

            //search parameters
            stmt.setString(2, StringUtils.trimToEmpty((String)criteria.getFilterValue("firstName")));
            // trimToEmpty turns a missing or blank name into an empty string, so the procedure
            // gets "" and not null for an absent text filter.
            stmt.setString(3, StringUtils.trimToEmpty((String)criteria.getFilterValue("lastName")));
            Integer contractNum = (Integer)criteria.getFilterValue("contractNum");
            // A missing contract number is sent as 0; the query-based path also treats 0 as "no
            // contract filter".
            stmt.setInt(4, contractNum == null ? 0 : contractNum.intValue());
            Long producerCode = (Long)criteria.getFilterValue("producerCode");
            // Unlike the contract number, a missing producer code goes in as SQL NULL of type
            // DECIMAL rather than as 0.
            if (producerCode == null){
            	stmt.setNull(5, java.sql.Types.DECIMAL);
            } else {
            	stmt.setLong(5, producerCode.longValue());
            }
            stmt.setString(6, StringUtils.trimToEmpty((String)criteria.getFilterValue("emailAddress")));

            // The sort phrase is built from the criteria's sort settings using the column map
            // above and passed to the procedure as text.
            String sortPhrase = criteria.getSortPhrase(FieldToColumnMap);
            stmt.setString(7, sortPhrase);  //sort parameters come from table column headers
            stmt.setInt(8, criteria.getStartIndex());  //sets first row for display
            stmt.setInt(9, criteria.getPageSize());  //sets page size

            // Output parameters must be registered before execute so their values can be read
            // afterwards.
            stmt.registerOutParameter(10, java.sql.Types.INTEGER);
            stmt.registerOutParameter(11, java.sql.Types.INTEGER);

            stmt.execute();

            ResultSet rs = stmt.getResultSet();
            // Parameter 10 becomes the session id and parameter 11 the total across all pages,
            // while users.size() below counts only the rows on this page.
            int sessionId = stmt.getInt(10);
            int total = stmt.getInt(11);


            List<BDExtUserSearchDetails> users = new ArrayList<BDExtUserSearchDetails>();

            // If the procedure returns no result set, the details list stays empty rather than
            // null.
            if (rs != null) {
                while (rs.next()) {
                	BDExtUserSearchDetails u = new BDExtUserSearchDetails();
                    u.setUserProfileId(rs.getLong(ColUserProfileId));
                    u.setFirstName(StringUtils.trimToEmpty(rs.getString(ColFirstName)));
                    u.setLastName(StringUtils.trimToEmpty(rs.getString(ColLastName)));
                    // The role type comes straight from the code lookup here; unlike the
                    // query-based path there is no NoAccess default.
                    u.setRoleType(BDUserRoleType.getByRoleCode(rs.getString(ColUserRoleCode)));
                    // A null or empty firm column yields a null or empty list from parseFirmNames.
                    u.setFirmNameList(parseFirmNames(rs.getString(ColFirmName)));
                    u.setEmailAddress(rs.getString(ColEmailAddress));

                    users.add(u);
                }

                rs.close();
            }
            // Declare criteria with the most current user filter.
            reportData = new BDExtUserSearchData(criteria, users.size());
            reportData.setSessionId(sessionId);
            reportData.setTotalCount(total);
            reportData.setDetails(users);

        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call = " + " " + SQL_SEARCH_USER);
        } finally {
            // Runs on success and on failure, so the statement and connection are released even
            // when the call throws.
            close(stmt, conn);
        }

        return reportData;
    }
    
    /**
     * Query-based variant: builds the data and count SQL, runs the data query for one page, then
     * the count query for the total. The session id is fixed at 1. If no SQL is built (no filter
     * given or a blank sort phrase), it returns an object with count 0 and no details set.
     */
    public BDExtUserSearchData searchUsersForRiaUsrMgr(ReportCriteria criteria) throws SystemException {

        // This default is what each early return hands back.
        BDExtUserSearchData reportData = new BDExtUserSearchData(criteria, 0); 
        Connection conn = null;
        PreparedStatement stmt = null;;
        try {
        	Integer contractNum = (Integer)criteria.getFilterValue("contractNum");
        	Long producerCode = (Long)criteria.getFilterValue("producerCode");
    		String dataSql = null;
    		String countSql = null;
    		// Filters are normalized as in searchUsers, except the producer code becomes a
    		// BigDecimal; a null code stays null so the builder can leave that condition out.
    		HashMap<String,String> sqlsMap = getExternalUsersForRiaUsrMgrSqls(
    				StringUtils.trimToEmpty((String)criteria.getFilterValue("firstName")),
    				StringUtils.trimToEmpty((String)criteria.getFilterValue("lastName")),
    				contractNum == null ? 0 : contractNum.intValue(),
    				(producerCode == null) ? null : new BigDecimal(producerCode.longValue()),
    				StringUtils.trimToEmpty((String)criteria.getFilterValue("emailAddress")),
    				criteria.getSortPhrase(FieldToColumnMap),
    				criteria.getStartIndex(), //sets first row for display
    				criteria.getPageSize() //sets page size
    				);
    		
    		// The connection is opened before the map is checked, so the early returns below still
    		// pass through the finally block that closes it.
    		conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
    		// An empty map means the builder turned the search down for lack of criteria or a sort
    		// phrase.
    		if (sqlsMap == null || sqlsMap.isEmpty() ){
    			return reportData;
    		}
    		dataSql = sqlsMap.get("dataSql");
    		if ( dataSql != null && !StringUtils.isEmpty(dataSql)){
    			stmt = conn.prepareStatement(dataSql);
    		}else{
				return reportData;
    		}
    		// The data query already limits itself to one page through its ROWNBR range, so every
    		// row read here belongs on the page.
    		ResultSet rs = stmt.executeQuery();
            List<BDExtUserSearchDetails> users = new ArrayList<BDExtUserSearchDetails>();
            if (rs != null) {
                while (rs.next()) {
                	BDExtUserSearchDetails u = new BDExtUserSearchDetails();
                    u.setUserProfileId(rs.getLong(ColUserProfileId));
                    u.setFirstName(StringUtils.trimToEmpty(rs.getString(ColFirstName)));
                    u.setLastName(StringUtils.trimToEmpty(rs.getString(ColLastName)));
                    BDUserRoleType roleType = BDUserRoleType.getByRoleCode(rs.getString(ColUserRoleCode));
                    //if roleType is still null, then set roleCode is NoAccess 
                    if( roleType == null ){
                    	roleType = BDUserRoleType.NoAccess;
                    }
                    u.setRoleType(roleType);
                    u.setFirmNameList(parseFirmNames(rs.getString(ColFirmName)));
                    u.setEmailAddress(rs.getString(ColEmailAddress));
                    users.add(u);
                }
                rs.close();
            }
    		// The data statement is closed here because stmt is reused for the count query, and
    		// the finally block closes only the statement stmt refers to last.
    		if (stmt != null){
    			stmt.close();
    		}
            // The object is rebuilt with the actual number of rows on this page, replacing the
            // zero-count default.
            reportData = new BDExtUserSearchData(criteria, users.size());
            reportData.setDetails(users);
            reportData.setSessionId(1); //fixed session ID for this query-based search
			countSql = sqlsMap.get("countSql");
			// Stays 0 if the count query returns no row.
			int totalRows = 0;
			if (countSql != null || StringUtils.isNotEmpty(countSql)){
				stmt = conn.prepareStatement(countSql);
				ResultSet results = stmt.executeQuery();
                if (results != null) {
		            // COUNT(*) without grouping gives a single row, so the loop reads that one
		            // value.
		            while (results.next())
		            {
		                totalRows = results.getInt(1);
		            }
	                results.close();
                }
			}
		    reportData.setTotalCount(totalRows);
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call =  "
					+ " getExternalUsersForRiaUsrMgrSql method");
        } finally {
			// Closes whichever statement stmt holds last: the count statement once prepared,
			// otherwise the data statement.
			close(stmt, conn);
        }

        return reportData;
    }
    
    /**
     * Returns a map with keys "dataSql" and "countSql", or an empty map when every filter is
     * empty, zero or null, or the sort phrase is blank. Name and email filters go into three
     * clause variants and contract or producer filters into whereClause2. Role-specific subqueries
     * are joined with UNION ALL, grouped per user with firm names aggregated, and wrapped for
     * row-number paging.
     */
    private HashMap<String,String> getExternalUsersForRiaUsrMgrSqls(String in_firstName, String in_lastName, 
    		int in_contractId, BigDecimal in_producerCode, 
    		String in_emailAddress, String in_sortParameter, int in_startingRowNumber, int in_pageSize )
    {
    	HashMap<String,String> rumSqlMap = new HashMap<String,String>();
        // The name/email clause comes in three variants that differ only in column names:
        // whereClause1 uses profile columns, whereClause1a the UL history columns, and
        // whereClause1c the agency subquery's BR email column.
        String whereClause1 = "";
        String whereClause1a = "";
        String whereClause1c = "";
        String whereClause2 = "";
        // These flags record whether a clause already holds a condition, so a joining " AND " is
        // added only between conditions and before a non-empty clause.
        boolean where1 = false;
        boolean where2 = false;
        String searchLevel2Sql = "";
        String searchAsstRiaSql = "";
        String searchAsstSql = "";
        String searchFirmRepSql = "";
        String searchFinalSql = "";
        String searchLevel1Sql = "";
        String searchRIAUserSql = "";
        String searchAgencySql = "";
        
        // Do not allow the user to search without at least one selection criteria
        if( ((StringUtils.isEmpty(in_firstName) ) && (StringUtils.isEmpty(in_lastName) ) && (in_contractId == 0 ) && 
        		(in_producerCode == null ) && (StringUtils.isEmpty(in_emailAddress) )  ) || 
        		(in_sortParameter == null) || "".equals(in_sortParameter.trim()) ){
        	// Example: empty names and email, contract 0, null producer and sort "LAST_NAME" give
        	// an empty map, and the caller returns its default data.
        	return rumSqlMap;
        }
        
        // Escape quotes in values placed inside SQL literals
        in_firstName = StringEscapeUtils.escapeSql(in_firstName);
        in_lastName = StringEscapeUtils.escapeSql(in_lastName);
        in_emailAddress = StringEscapeUtils.escapeSql(in_emailAddress);
        
        // The only caller passes trimToEmpty values, so these strings are non-null here and each
        // name and email condition is added. An empty value gives LIKE '%', which matches any
        // non-null value. Example: last "smi", first "" gives " UPPER(LAST_NAME) LIKE 'SMI%' AND
        // UPPER(FIRST_NAME) LIKE '%'".
        if( in_lastName != null ){
        	whereClause1 = whereClause1 + " UPPER(LAST_NAME) LIKE '"+
                 in_lastName.toUpperCase().trim()+"%'";
            whereClause1a = whereClause1a + " UPPER(UL.USER_LAST_NAME) LIKE '"+
            in_lastName.toUpperCase().trim()+"%'";
            where1 = true;
        } 
        if( in_firstName != null ){
        	if ( where1 ){
                whereClause1 = whereClause1 + " AND ";
                whereClause1a = whereClause1a + " AND ";
        	}
            whereClause1 = whereClause1 + " UPPER(FIRST_NAME) LIKE '"+
            in_firstName.toUpperCase().trim()+"%'";
            whereClause1a = whereClause1a + " UPPER(UL.USER_FIRST_NAME) LIKE '"+
            in_firstName.toUpperCase().trim()+"%'";
            // whereClause1c copies the last and first name conditions built so far; from here on
            // it differs from whereClause1 only in using BR.EMAIL_ADDR1 for email.
            whereClause1c = whereClause1;
            where1 = true;
        } 
        if( in_emailAddress != null ){
        	if ( where1 ){
                whereClause1 = whereClause1 + " AND ";
                whereClause1a = whereClause1a + " AND ";
        		whereClause1c = whereClause1c + " AND ";            		
        	}
            whereClause1 = whereClause1 + " UPPER(UP.EMAIL_ADDRESS_TEXT) LIKE '"+
            in_emailAddress.toUpperCase().trim()+"%'";
            whereClause1a = whereClause1a + " UPPER(UL.BROKER_EMAIL_ADDR1) LIKE '"+
            in_emailAddress.toUpperCase().trim()+"%'";
            whereClause1c = whereClause1c + " UPPER(BR.EMAIL_ADDR1) LIKE '"+
				in_emailAddress.toUpperCase().trim()+"%'";
            where1 = true;
        } 
        
        // The BigDecimal is written with its toString form, so producer 12345 gives "
        // UL.PRODUCER_CODE=12345 ".
        if( in_producerCode != null ){
            whereClause2 = whereClause2 + " UL.PRODUCER_CODE="+
            		in_producerCode+" ";
            where2 = true;
        } 
        // Contract 0 means no contract filter. Example: producer 12345 and contract 678 give "
        // UL.PRODUCER_CODE=12345  AND  UL.CONTRACT_ID=678 AND
        // UL.PRODUCER_AGREEMENT_VALID_IND='Y'".
        if( in_contractId != 0 ){
        	if ( where2 ){
                whereClause2 = whereClause2 + " AND ";
        	}
            whereClause2 = whereClause2 + " UL.CONTRACT_ID="+in_contractId+" ";
            where2 = true;
        } 
        if( where2 ){
        	// The agreement-valid condition is added only when at least one ID filter exists, so
        	// whereClause2 stays empty otherwise.
        	whereClause2 = whereClause2 + "AND UL.PRODUCER_AGREEMENT_VALID_IND='Y'" ;
        }
        
        
        // Outer select over the unioned rows. XMLAGG wraps each firm name in an A element, and the
        // two REPLACE calls drop the opening tags and turn each closing tag into DELIMITER, so
        // firms "Alpha" and "Beta" give "Alpha~^Beta~^". XML escaping of names such as "&" is
        // undone in parseFirmNames.
        String searchStartSql =  " SELECT 1 RESULT_SET_NUMBER,"+
        " LIST.USER_PROFILE_ID, "+
        " LIST.FIRST_NAME, "+
        " LIST.LAST_NAME, "+
        " LIST.USER_ROLE_CODE, "+
        " LIST.EMAIL_ADDRESS_TEXT, "+
        " REPLACE(REPLACE(XML2CLOB(XMLAGG(XMLELEMENT(NAME A, rtrim(LIST.BROKER_DEALER_FIRM_NAME)))),'<A>',''),'</A>','"+DELIMITER+"') FIRM_NAME_LIST "+
        " FROM ( ";
        
        // Two branches for BRKLV2 users. The first finds the firm through party relationships with
        // role RIAFRM. The second finds it through contract history rows that are current and
        // valid on today's date. Both apply the UL-column name/email clause and the ID clause.
        searchLevel2Sql =
        "SELECT DISTINCT UL.USER_PROFILE_ID, "+
        "                UL.USER_FIRST_NAME    AS FIRST_NAME, "+
        "                UL.USER_LAST_NAME     AS LAST_NAME, "+
        "                UL.USER_ROLE_CODE, "+
        "                ORG.PARTY_ID          AS broker_dealer_firm_id, "+
        "                ORG.ORGANIZATION_NAME AS broker_dealer_firm_name, "+
        "                UL.BROKER_EMAIL_ADDR1 AS EMAIL_ADDRESS_TEXT "+
        "FROM   BDW100.USER_PARTY AS UPA, " +
        "       BDW100.PARTY AS P, " +
        "       EZK100C.ORGANIZATION AS ORG, " +
        "       BDW200.USER_BROKER_CONTRACT_HIST AS UL, " +
        "       EZK100C.PARTY_RELATIONSHIP AS PR, " +
        "       EZK100C.PARTY_ROLE AS ROL "+
        "WHERE  UL.PARTY_ID IS NOT NULL "+
        "       AND UL.USER_PROFILE_ID = UPA.USER_PROFILE_ID "+
        "       AND UPA.USER_PARTY_STATUS_CODE <> 'IN' "+
        "       AND P.PARTY_ID = UPA.PARTY_ID "+
        "       AND P.PARTY_STATUS_CODE = 'AC' "+
        "       AND PR.PARTY_ID_2 = UPA.PARTY_ID "+
        "       AND PR.PARTY_ID_1 = ROL.PARTY_ID "+
        "       AND ROL.PARTY_ROLE_CODE = 'RIAFRM' "+
        "       AND PR.DELETED_IND = 'N' "+
        "       AND ROL.DELETED_IND = 'N' "+
        " \t  AND UL.USER_ROLE_CODE='BRKLV2' "+
        "       AND UL.USER_END_TS = '9999-12-31-00.00.00.000000' "+
        "       AND ORG.PARTY_ID = PR.PARTY_ID_1 "+(where1 ? " AND " :"")+
        whereClause1a +
        (where2 ? " AND " :"") +
        whereClause2 +
        "\tUNION ALL\t SELECT  DISTINCT UL.USER_PROFILE_ID, "+
        " UL.USER_FIRST_NAME FIRST_NAME, "+
        " UL.USER_LAST_NAME LAST_NAME, "+
        " UL.USER_ROLE_CODE, "+
        " A.BROKER_DEALER_FIRM_ID, "+
        " A.BROKER_DEALER_FIRM_NAME, "+
        " UL.BROKER_EMAIL_ADDR1 AS EMAIL_ADDRESS_TEXT "+
        " FROM BDW200.USER_BROKER_CONTRACT_HIST "+
        " UL "+
        " LEFT OUTER JOIN BDW200.USER_BROKER_CONTRACT_HIST A ON A.USER_PROFILE_ID=UL.USER_PROFILE_ID "+
        "       AND CURRENT DATE BETWEEN A.PRODUCER_BD_FIRM_START_DATE AND A.PRODUCER_BD_FIRM_END_DATE "+
        "       AND A.PRODUCER_AGREEMENT_VALID_IND='Y' AND A.USER_PARTY_STATUS_CODE<>'IN' "+
        " WHERE UL.USER_END_TS = '9999-12-31-00.00.00.000000' AND UL.USER_ROLE_CODE='BRKLV2' AND UL.PARTY_STATUS_CODE='AC' "+
        " AND UL.USER_PARTY_STATUS_CODE<>'IN'"+(where1 ? " AND " :"")+
        whereClause1a +
        (where2 ? " AND " :"") +
        whereClause2;


        
         /* 
         * For Asst to RIA excluded in_contractId or in_producerCode was given.
         * 
         */
        searchAsstRiaSql =
        	"SELECT up.USER_PROFILE_ID, "+
        	"       up.FIRST_NAME, "+
        	"       up.LAST_NAME, "+
        	"       ur.USER_ROLE_CODE, "+
        	"       pr.PARTY_ID_1         AS broker_dealer_firm_id, "+
        	"       org.ORGANIZATION_NAME AS broker_dealer_firm_name, "+
        	"       up.EMAIL_ADDRESS_TEXT AS email_address_text "+
        	"FROM   BDW100.USER_PROFILE up "+
        	"       INNER JOIN BDW100.USER_ROLE ur "+
        	"               ON up.USER_PROFILE_ID = ur.USER_PROFILE_ID "+
        	"                  AND USER_ROLE_CODE = 'BRKAST' "+
        	"       INNER JOIN BDW100.USER_PROFILE_BDW upb "+
        	"               ON up.USER_PROFILE_ID = upb.USER_PROFILE_ID "+
        	"       LEFT OUTER JOIN BDW100.USER_PARTY upa "+
        	"                    ON upa.USER_PROFILE_ID = up.USER_PROFILE_ID "+
        	"                       AND USER_PARTY_STATUS_CODE <> 'IN' "+
        	"       LEFT OUTER JOIN BDW100.PARTY p "+
        	"                    ON p.PARTY_ID = upa.PARTY_ID "+
        	"                       AND PARTY_STATUS_CODE = 'AC' "+
        	"       LEFT JOIN EZK100C.PARTY_RELATIONSHIP pr "+
        	"              ON pr.PARTY_ID_2 = p.PARTY_ID "+
        	"       LEFT JOIN EZK100C.ORGANIZATION org "+
        	"              ON org.PARTY_ID = pr.PARTY_ID_1 "+
        	"       LEFT JOIN EZK100C.PARTY_ROLE rol "+
        	"              ON org.PARTY_ID = rol.PARTY_ID "+
        	"WHERE  pr.PARTY_RELATIONSHIP_CODE = 'RIAFRM-RIASTM' "+
        	"       AND pr.DELETED_IND = 'N' "+
        	"       AND rol.PARTY_ROLE_CODE = 'RIAFRM' "+
        	"       AND rol.DELETED_IND = 'N' "+
        	"       AND up.END_TS = '9999-12-31-00.00.00.000000' "+(where1 ? " AND " :"")+
        	whereClause1;

        
        /* 
         * for Asst to Level2
         * 
         */
         
        searchAsstSql =
        " SELECT  UP.USER_PROFILE_ID,  " +
        " UP.FIRST_NAME, " +
        " UP.LAST_NAME, " +
        " UR.USER_ROLE_CODE, " +
        " X.BROKER_DEALER_FIRM_ID, " +
        " X.BROKER_DEALER_FIRM_NAME, "+
        " UP.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT "+
        " FROM BDW100.USER_PROFILE UP " +
        " INNER JOIN BDW100.USER_ROLE UR ON UP.USER_PROFILE_ID=UR.USER_PROFILE_ID " +
        " INNER JOIN (SELECT  DISTINCT UP.USER_PROFILE_ID,A.BROKER_DEALER_FIRM_ID,A.BROKER_DEALER_FIRM_NAME " +
        "       FROM BDW100.USER_PROFILE UP " +
        "            INNER JOIN BDW100.USER_PROFILE_BDW UPBDW ON UP.USER_PROFILE_ID=UPBDW.USER_PROFILE_ID " +
        "            INNER JOIN BDW200.USER_BROKER_CONTRACT_HIST UL ON " +
        "                      UPBDW.USER_ASSISTANT_TO_PROFILE_ID=UL.USER_PROFILE_ID " +
        "            LEFT OUTER JOIN BDW200.USER_BROKER_CONTRACT_HIST A ON " +
        "                      A.USER_PROFILE_ID=UL.USER_PROFILE_ID " +
        "                      AND A.USER_PARTY_STATUS_CODE<>'IN' " +
        "                      AND CURRENT DATE BETWEEN A.PRODUCER_BD_FIRM_START_DATE AND A.PRODUCER_BD_FIRM_END_DATE " +
        "                      AND A.PRODUCER_AGREEMENT_VALID_IND='Y' " +
        "            WHERE " +
        "             UP.END_TS = '9999-12-31-00.00.00.000000' " +
        "              AND UL.USER_PARTY_STATUS_CODE<>'IN' " +
        "              AND UL.PRODUCER_AGREEMENT_VALID_IND='Y' "+
        (where2 ? " AND " :"") +
        whereClause2 +
        ") X ON X.USER_PROFILE_ID=UP.USER_PROFILE_ID "+(where1 ? " WHERE " :"")+
        whereClause1;


        /* 
         * For Firmrep excluded if in_contractId or in_producerCode
         * was given.
         * 
         */
        searchFirmRepSql =
        "SELECT DISTINCT UL.USER_PROFILE_ID, "+
        "               UL.USER_FIRST_NAME    AS FIRST_NAME, "+
        "               UL.USER_LAST_NAME     AS LAST_NAME, "+
        "               UL.USER_ROLE_CODE, "+
        "               ORG.PARTY_ID          AS broker_dealer_firm_id, "+
        "               ORG.ORGANIZATION_NAME AS broker_dealer_firm_name, "+
        "               up.EMAIL_ADDRESS_TEXT AS email_address_text "+
        "FROM   BDW100.USER_PARTY AS UPA, "+
        "       BDW100.PARTY AS P, "+
        "       EZK100C.ORGANIZATION AS ORG, "+
        "       BDW100.USER_FIRMREP_CONTRACT_HIST ul, "+
        "       EZK100C.PARTY_RELATIONSHIP AS PR, "+
        "       EZK100C.PARTY_ROLE AS ROL, "+
        "       BDW100.USER_PROFILE up "+
        "WHERE  UL.PARTY_ID IS NOT NULL "+
        "       AND UL.USER_PROFILE_ID = UPA.USER_PROFILE_ID "+
        "       AND UPA.USER_PARTY_STATUS_CODE <> 'IN' "+
        "       AND P.PARTY_ID = UPA.PARTY_ID "+
        "       AND P.PARTY_STATUS_CODE = 'AC' "+
        "       AND up.USER_PROFILE_ID = ul.USER_PROFILE_ID "+
        "       AND ul.USER_END_TS = '9999-12-31-00.00.00.000000' "+
        "       AND ul.USER_ROLE_CODE = 'FRMREP' "+
        "       AND PR.PARTY_ID_2 = UPA.PARTY_ID "+
        "       AND PR.PARTY_ID_1 = ROL.PARTY_ID "+
        "       AND ROL.PARTY_ROLE_CODE = 'RIAFRM' "+
        "       AND PR.DELETED_IND = 'N' "+
        "       AND ROL.DELETED_IND = 'N' "+
        "       AND ORG.PARTY_ID = PR.PARTY_ID_1 "+(where1 ? " AND " :"")+
        whereClause1 +
        " UNION ALL "+
        " SELECT DISTINCT UL.USER_PROFILE_ID, "+
        " UL.USER_FIRST_NAME FIRST_NAME, "+
        " UL.USER_LAST_NAME LAST_NAME, "+
        " UL.USER_ROLE_CODE, "+
        " FIRM.BROKER_DEALER_FIRM_ID, "+
        " FIRM.BROKER_DEALER_FIRM_NAME, "+
        " UP.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT "+
        " FROM BDW100.USER_FIRMREP_CONTRACT_HIST UL "+
        " LEFT OUTER JOIN BDW100.USER_FIRMREP_CONTRACT_HIST FIRM "+
        "      ON FIRM.USER_PROFILE_ID=UL.USER_PROFILE_ID "+
        "         AND FIRM.PARTY_STATUS_CODE='AC' AND FIRM.USER_PARTY_STATUS_CODE<>'IN' "+
        " LEFT OUTER JOIN BDW100.USER_PROFILE UP "+
        "      ON UP.USER_PROFILE_ID=UL.USER_PROFILE_ID "+
        " WHERE "+
        " UL.USER_END_TS = '9999-12-31-00.00.00.000000' AND UL.USER_ROLE_CODE='FRMREP' "+(where1 ? " AND " :"")+
        whereClause1;

        
         /* 
         * for BrokerLevel1
         * 
         */
         searchLevel1Sql = 
         "SELECT up.USER_PROFILE_ID, "+
         "       up.FIRST_NAME, "+
         "       up.LAST_NAME, "+
         "       ur.USER_ROLE_CODE, "+
         "       pr.PARTY_ID_1         AS broker_dealer_firm_id, "+
         "       org.ORGANIZATION_NAME AS broker_dealer_firm_name, "+
         "       up.EMAIL_ADDRESS_TEXT AS email_address_text "+
         "FROM   BDW100.USER_PROFILE up "+
         "       INNER JOIN BDW100.USER_ROLE ur "+
         "               ON up.USER_PROFILE_ID = ur.USER_PROFILE_ID "+
         "                  AND USER_ROLE_CODE = 'BRKLV1' "+
         "       INNER JOIN BDW100.USER_PROFILE_BDW upb "+
         "               ON up.USER_PROFILE_ID = upb.USER_PROFILE_ID "+
         "       LEFT OUTER JOIN BDW100.USER_PARTY upa "+
         "                    ON upa.USER_PROFILE_ID = up.USER_PROFILE_ID "+
         "                       AND USER_PARTY_STATUS_CODE <> 'IN' "+
         "       LEFT OUTER JOIN BDW100.PARTY p "+
         "                    ON p.PARTY_ID = upa.PARTY_ID "+
         "                       AND PARTY_STATUS_CODE = 'AC' "+
         "       LEFT JOIN EZK100C.PARTY_RELATIONSHIP pr "+
         "              ON pr.PARTY_ID_2 = p.PARTY_ID "+
         "       LEFT JOIN EZK100C.ORGANIZATION org "+
         "              ON org.PARTY_ID = pr.PARTY_ID_1 "+
         "       LEFT JOIN EZK100C.PARTY_ROLE rol "+
         "              ON org.PARTY_ID = rol.PARTY_ID "+
         "WHERE  pr.PARTY_RELATIONSHIP_CODE = 'RIAFRM-RIASTM' "+
         "       AND pr.DELETED_IND = 'N' "+
         "       AND rol.PARTY_ROLE_CODE = 'RIAFRM' "+
         "       AND rol.DELETED_IND = 'N' "+
         "       AND up.END_TS = '9999-12-31-00.00.00.000000' "+(where1 ? " AND " :"")+
         whereClause1 +
         " UNION ALL "+
         "SELECT UP.USER_PROFILE_ID,  "+
         "UP.FIRST_NAME,  "+
         "UP.LAST_NAME,  "+
         "UR.USER_ROLE_CODE,  "+
         "BDF.BROKER_DEALER_FIRM_ID,  "+
         "BDF.BROKER_DEALER_FIRM_NAME,  "+
         "UP.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT "+
         "FROM\tBDW100.USER_PROFILE UP "+
         "\tINNER JOIN BDW100.USER_ROLE UR ON UP.USER_PROFILE_ID=UR.USER_PROFILE_ID AND USER_ROLE_CODE='BRKLV1' "+
         "\tINNER JOIN BDW100.USER_PROFILE_BDW UPB ON UP.USER_PROFILE_ID=UPB.USER_PROFILE_ID "+
         "\tLEFT OUTER JOIN BDW100.USER_PARTY UPA ON UPA.USER_PROFILE_ID=UP.USER_PROFILE_ID AND USER_PARTY_STATUS_CODE<>'IN' "+
         "\tLEFT OUTER JOIN BDW100.PARTY P ON P.PARTY_ID=UPA.PARTY_ID AND PARTY_STATUS_CODE='AC' "+
         "\tLEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BDF ON BDF.PARTY_ID=P.PARTY_ID "+
         "WHERE UP.END_TS='9999-12-31-00.00.00.000000' "+(where1 ? " AND " :"")+
         whereClause1;
           

        /* 
         * RIA User
         * 
         */
        
        searchRIAUserSql = "SELECT UP.USER_PROFILE_ID, "+
          "       UP.FIRST_NAME, "+
          "       UP.LAST_NAME, "+
          "       UR.USER_ROLE_CODE, "+
          "       FIRMROL.PARTY_ID      AS BROKER_DEALER_FIRM_ID, "+
          "       CASE "+
          "         WHEN FIRMROL.PARTY_ID IS NULL THEN NULL "+
          "         ELSE ORG.ORGANIZATION_NAME "+
          "       END                   AS BROKER_DEALER_FIRM_NAME, "+
          "       UP.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT "+
          "FROM   BDW100.USER_PROFILE AS UP "+
          "       INNER JOIN BDW100.USER_ROLE AS UR "+
          "               ON UP.USER_PROFILE_ID = UR.USER_PROFILE_ID "+
          "                  AND UR.USER_ROLE_CODE = 'RIA' "+
          "       INNER JOIN BDW100.USER_PROFILE_BDW AS UPB "+
          "               ON UP.USER_PROFILE_ID = UPB.USER_PROFILE_ID "+
          "       INNER JOIN BDW100.USER_PARTY AS UPA "+
          "               ON UPA.USER_PROFILE_ID = UP.USER_PROFILE_ID "+
          "                  AND UPA.USER_PARTY_STATUS_CODE <> 'IN' "+
          "       INNER JOIN BDW100.PARTY AS P "+
          "               ON P.PARTY_ID = UPA.PARTY_ID "+
          "                  AND P.PARTY_STATUS_CODE = 'AC' "+
          "       LEFT OUTER JOIN EZK100C.PARTY_RELATIONSHIP AS PR "+
          "                    ON PR.PARTY_ID_2 = P.PARTY_ID "+
          "       INNER JOIN EZK100C.ORGANIZATION AS ORG "+
          "               ON ORG.PARTY_ID = PR.PARTY_ID_1 "+
          "       LEFT OUTER JOIN (SELECT PARTY_ID, "+
          "                               DELETED_IND "+
          "                        FROM   EZK100C.PARTY_ROLE "+
          "                        WHERE  PARTY_ROLE_CODE = 'RIAFRM') AS FIRMROL "+
          "                    ON ORG.PARTY_ID = FIRMROL.PARTY_ID "+
          "                       AND FIRMROL.DELETED_IND = 'N', "+
          "       (SELECT PARTY_ID, "+
          "               DELETED_IND "+
          "        FROM   EZK100C.PARTY_ROLE "+
          "        WHERE  PARTY_ROLE_CODE = 'RIASTM') AS USERROL "+
          "WHERE  P.PARTY_ID = USERROL.PARTY_ID "+
          "       AND USERROL.DELETED_IND = 'N' "+
          "       AND PR.PARTY_RELATIONSHIP_CODE = 'RIAFRM-RIASTM' "+
          "       AND PR.DELETED_IND = 'N' "+
          "       AND UP.END_TS = '9999-12-31-00.00.00.000000' " +(where1 ? " AND " :"")+
          whereClause1 ;
          
         /*-----------------------------------------------------------------
			 * Agency User
			 * To fetch the agency users based on user search fields append 
			 * the new sql query with search Agency query
			 * 
			 --------------------------------------------------------------*/
			
			searchAgencySql = 
		      "SELECT P.PARTY_ID         AS USER_PROFILE_ID, "+
		      "       BR.FIRST_NAME      AS FIRST_NAME, "+
		      "       BR.LAST_NAME       AS LAST_NAME, "+
		      "       PR.PARTY_ROLE_CODE AS USER_ROLE_CODE, "+
		      "       NULL               AS BROKER_DEALER_FIRM_ID, "+
		      "       NULL               AS BROKER_DEALER_FIRM_NAME, "+
		      "       BR.EMAIL_ADDR1     AS EMAIL_ADDRESS_TEXT "+
		      "FROM   BDW100.PARTY P "+
		      "       LEFT JOIN BDW100.USER_PARTY UP "+
		      "              ON UP.PARTY_ID = P.PARTY_ID "+
		      "       LEFT JOIN BDW100.PARTY_ROLE PR "+
		      "              ON PR.PARTY_ID = P.PARTY_ID "+
		      "       LEFT JOIN BDW100.BROKER BR "+
		      "              ON P.PARTY_ID = BR.PARTY_ID "+
		      "WHERE  P.PARTY_SOURCE_SYSTEM_CODE = 'AY' "+
		      "       AND P.PARTY_STATUS_CODE = 'AC' "+
		      "       AND UP.USER_PROFILE_ID IS NULL "+
			  "       AND ((BR.EMAIL_ADDR1 IS NOT NULL AND BR.EMAIL_ADDR1 <> '') OR "+
			  "       \t  (BR.FIRST_NAME IS NOT NULL AND BR.FIRST_NAME <> '') OR "+
			  "       \t  (BR.LAST_NAME IS NOT NULL AND BR.LAST_NAME <> '')) " + (where1 ? " AND " :"")+
			  whereClause1c ;
 

        // Closes the derived table LIST and groups by user fields only, leaving the firm name to
        // the aggregate, so each user appears once with all their firm names.
        searchFinalSql =
        " ) LIST " +
		" GROUP BY " +
        " LIST.USER_PROFILE_ID, " +
        " LIST.FIRST_NAME, " +
        " LIST.LAST_NAME, " +
        " LIST.EMAIL_ADDRESS_TEXT, " +
        " LIST.USER_ROLE_CODE " +
        " ORDER BY LAST_NAME, " +
        " FIRST_NAME ";


        
        // When a contract or producer filter is given, only the BRKLV2 and assistant subqueries
        // are joined, since they are the only ones that carry whereClause2. The others have no ID
        // condition and would ignore those filters.
        String searchSql = searchStartSql;
        
     // Logic to include the required search SQL for the ID
    	if ( in_contractId>0 || in_producerCode!=null ){
    		searchSql = searchSql + 
    			searchLevel2Sql + 
	            " UNION ALL " +
	            searchAsstSql + 
	            searchFinalSql; 
    	} 
	    // Logic to include the required search SQL if no IDs are provided
    	else {
	    	searchSql = searchSql +
	    		searchLevel2Sql+
	            " UNION ALL " +
	            searchAsstRiaSql + 
	            " UNION ALL " +
	            searchAsstSql + 
	            " UNION ALL " +
	            searchFirmRepSql + 
	            " UNION ALL " +
	            searchLevel1Sql + 
	            " UNION ALL " +
	            searchRIAUserSql + 
	            " UNION ALL " +
	            searchAgencySql +
	            searchFinalSql; 
	    }
    	
    	// Wraps the search in a WITH block, numbers rows in sort-phrase order, and keeps ROWNBR
    	// from start to start + pageSize - 1. ROWNUMBER counts from 1, so start 21 with page size
    	// 10 keeps rows 21 to 30.
    	String selectFrom = "WITH LISTVALUES AS ( "+searchSql+" ) "+
    	"SELECT * FROM ( "+
    	"SELECT USER_PROFILE_ID,FIRST_NAME,LAST_NAME,FIRM_NAME_LIST, "+
    	"EMAIL_ADDRESS_TEXT, USER_ROLE_CODE, (ROWNUMBER() OVER (ORDER BY "+in_sortParameter+" )) AS ROWNBR  "+
    	"FROM LISTVALUES "+
    	" ) TEMP "+
    	" WHERE ROWNBR BETWEEN "+
    	in_startingRowNumber+" AND "+in_startingRowNumber+" + "+in_pageSize+" - 1 "+
    	"ORDER BY "+in_sortParameter;
        System.out.println("QUERY : "+selectFrom);
        System.out.println(" WITH LISTVALUES AS ( "+searchSql+" )  SELECT COUNT(*) FROM LISTVALUES ");
        
		rumSqlMap.put("dataSql", selectFrom);
		// The count reuses the same search text without the row-number range, so it totals every
		// match, not just the page.
		rumSqlMap.put("countSql", " WITH LISTVALUES AS ( " + searchSql + " )  SELECT COUNT(*) FROM LISTVALUES ");
		return rumSqlMap;
    }

    /**
     * StringUtils.split treats DELIMITER as a set of separator characters and drops empty tokens,
     * so a trailing delimiter adds no blank entry. A null value returns null and an empty string
     * returns an empty list. Each name is XML-unescaped, trimmed and then sorted in natural String
     * order. Example: "Beta~^Alpha &amp; Co~^" becomes ["Alpha & Co", "Beta"].
     */
    private List<String>  parseFirmNames(String value){
        List<String> nameList = null;

        String[] names = StringUtils.split(value, DELIMITER);
        if (names != null){
            nameList = new ArrayList<String>(names.length);
            for (String name : names){
                nameList.add(StringUtils.trimToEmpty(StringEscapeUtils.unescapeXml(name)));
            }
        	Collections.sort(nameList);
        }
        return nameList;
    }
}
