/*
 * Reads and writes employee notification mail rows and the security activity behind them, all as
 * static JDBC calls. Each method opens its own connection from the "jdbc/customerService" source
 * and releases it in a finally block, so no state is shared between calls. One path reads the
 * stored end of the last processed window, selects qualifying security activity with names and
 * addresses for a new window, inserts those as mail rows, and then stores the new window end. A
 * second path reads every unprocessed mail row joined with contract names and social security
 * number, then stamps processed rows per profile. A separate count query checks recent activity of
 * one type for one employee and contract.
 */
package com.teldelor.pension.service.employee.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static helpers only, built on the inherited connection and close helpers of BaseDatabaseDAO; the
 * SQL strings below are fixed, apart from the IN list that
 * getEmployeeNotificationMailByActivityType builds at run time.
 */
public class EmployeeNotificationMailDAO extends BaseDatabaseDAO {

	/**
	 * Compared with the SA_TYPE_37 column of the qualifying query; only the exact text "37" sets
	 * the activity-37 flag on a record.
	 */
	private static String ACTIVITY_CODE_37 = "37";
	
    /**
     * This instance of Logger that is used for logging debug, info, and error
     * messages to a log file.
     */
    public static final Logger logger = Logger.getLogger(EmployeeNotificationMailDAO.class);


    /**
     * Compared as a whole string with equalsIgnoreCase, so only the exact text "24,25,35" selects
     * the subquery form in getEmployeeNotificationMailByActivityType; "25,24,35" or "24, 25,35"
     * takes the ordinary branch.
     */
    private static String webIvrConfirmActivityTypeCodes = "24,25,35";
	/**
	 * This string and the next one make the ordinary branch sort ascending, so the earliest
	 * processed row is returned instead of the latest.
	 */
	private static String regConfirmActivityTypeCodes = "25,35";
	private static String IvrPinCreateConfirmActivityTypeCodes = "24";
	
	/**
	 * Appended to the read queries to open them as read-only cursors.
	 */
	private static final String SQL_FOR_FETCH_ONLY = " FOR FETCH ONLY ";
	
	/**
	 * Parameters bind in the order profile, contract, activity type, start timestamp; the upper
	 * bound is the database's current timestamp, not a value from the caller.
	 */
	private static final String SQL_DETERMINE_RETURNMAIL_ELIGIBILTY = " SELECT COUNT(*) AS LETTER_CONFIRMATION "
			+ "  FROM EZK100. SECURITY_ACTIVITY "
			+ " WHERE PROFILE_ID = ? "
			+ " AND CONTRACT_ID = ? "
			+ " AND ACTIVITY_TYPE_CODE = ? "
			+ " AND EFFECTIVE_TS BETWEEN ? AND CURRENT TIMESTAMP "
			+ SQL_FOR_FETCH_ONLY;
	
	
	private static final String SQL_SELECT_STATEMENT = " SELECT "
		+ " PROFILE_ID, "
		+ " CONTRACT_ID, "
		+ " EMPLOYEE_NOTIF_MAIL_SEQ_NO, "
		+ " ACTIVITY_TYPE_CODE, "
		+ " SECURITY_EFFECTIVE_TS, "
		+ " FIRST_NAME, "
		+ " LAST_NAME, "
		+ " ADDR_LINE1, "
		+ " ADDR_LINE2, "
		+ " CITY_NAME, "
		+ " STATE_CODE, "
		+ " ZIP_CODE, "
		+ " COUNTRY_NAME, "
		+ " PROCESSED_TS, "
		+ " CREATED_TS "
		+ " FROM EZK100. EMPLOYEE_NOTIFICATION_MAIL ";
	
	/**
	 * Ends at IN with no list, so a caller must append a parenthesised list or subquery; profile
	 * and contract are always parameters 1 and 2.
	 */
	private static final String SQL_EMPLOYEE_NOTIFICATION_MAIL_QUERY_BY_ACTIVITY_TYPE = " SELECT "
			+ " PROFILE_ID, "
			+ " CONTRACT_ID, "
			+ " EMPLOYEE_NOTIF_MAIL_SEQ_NO, "
			+ " ACTIVITY_TYPE_CODE, "
			+ " SECURITY_EFFECTIVE_TS, "
			+ " FIRST_NAME, "
			+ " LAST_NAME, "
			+ " ADDR_LINE1, "
			+ " ADDR_LINE2, "
			+ " CITY_NAME, "
			+ " STATE_CODE, "
			+ " ZIP_CODE, "
			+ " COUNTRY_NAME, "
			+ " PROCESSED_TS, "
			+ " CREATED_TS "
			+ " FROM EZK100. EMPLOYEE_NOTIFICATION_MAIL "
			+ " WHERE PROFILE_ID = ? "
			+ " AND CONTRACT_ID = ? "
			+ " AND ACTIVITY_TYPE_CODE IN ";
	
	/**
	 * The outer joins keep mail rows that have no matching contract or employee contract, and
	 * those joined columns then come back null. DISTINCT merges rows equal in every selected
	 * column, because the sequence number is not selected. Only rows whose PROCESSED_TS is still
	 * null are read.
	 */
	private static final String SQL_EMPLOYEE_NOTIFICATION_MAIL_QUERY_FOR_FILE_GENERATION = "SELECT distinct e.profile_id, " +
			"       e.contract_id, " +
			"       e.ACTIVITY_TYPE_CODE, " +
			"       e.SECURITY_EFFECTIVE_TS, " +
			"       ec.SOCIAL_SECURITY_NO, " +
			"       e.name_prefix, " +
			"       e.first_name, " +
			"       e.middle_initial, " +
			"       e.last_name, " +
			"       e.addr_line1, " +
			"       e.addr_line2, " +
			"       e.city_name, " +
			"       e.state_code, " +
			"       e.zip_code, " +
			"       e.country_name, " +
			"       c.teldelor_company_id, " +
			"       c.contract_long_name1, " +
			"       c.contract_long_name2 "+
			"FROM   EZK100.employee_notification_mail e " +
			" LEFT OUTER JOIN PSW100.contract_cs c ON  e.contract_id = c.contract_id " +
			" LEFT OUTER JOIN PSW100.employee_contract ec ON c.CONTRACT_ID = ec.CONTRACT_ID and e.PROFILE_ID = ec.PROFILE_ID "+
            "where e.PROCESSED_TS is null " + SQL_FOR_FETCH_ONLY;

	/**
	 * The sequence supplies the third column, which leaves 16 placeholders in column order;
	 * insertEmployeeNotificationMailData binds them as parameters 1 to 16.
	 */
	private static final String INSERT_EMPLOYEE_NOTIFICATION_MAIL_DATA = "insert into EZK100.EMPLOYEE_NOTIFICATION_MAIL " +
			"(PROFILE_ID, CONTRACT_ID, EMPLOYEE_NOTIF_MAIL_SEQ_NO,ACTIVITY_TYPE_CODE, SECURITY_EFFECTIVE_TS, " +
			"FIRST_NAME, LAST_NAME, NAME_PREFIX, MIDDLE_INITIAL, ADDR_LINE1,ADDR_LINE2, CITY_NAME,STATE_CODE, " +
			"ZIP_CODE, COUNTRY_NAME, PROCESSED_TS, CREATED_TS) values(?,?,nextval for EZK100.employee_notif_mail_seq_no," +
			"?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";

	/**
	 * Only the profile is matched, so every unprocessed row of that profile is stamped whatever
	 * its contract; rows already stamped keep their timestamp.
	 */
	private static final String UPDATE_EMPLOYEE_NOTIFICATION_PROCESSED_TS = "UPDATE EZK100.EMPLOYEE_NOTIFICATION_MAIL " +
    		" SET PROCESSED_TS = ? "+
    		" WHERE PROFILE_ID= ? "+
    		" AND PROCESSED_TS is null ";

	/**
	 * Reads one named business parameter whose value is kept as text.
	 */
	private static final String  SQL_SELECT_LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS = 
			"SELECT BUSINESS_PARAMETER_VALUE FROM EZK100.BUSINESS_VARIABLE_PARM WHERE BUSINESS_PARAMETER_NAME='LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS'"
			+ SQL_FOR_FETCH_ONLY ;
	
	/**
	 * Stages: sa_type_37 holds type 37 activity inside the window; no_address_change takes 24, 25
	 * and 35 activity in the window for pairs with no type 37 there; has_address_change pairs each
	 * type 37 row with any 24, 25 or 35 activity of the same profile up to the window end; types
	 * 26 and 29 in the window join with null SA_TYPE_37. Qualified_result lifts each effective_ts
	 * to the latest for its profile, contract and type. Rows flagged 37, or typed 26 or 29, use
	 * the address ending 9999-12-31; others use the address in force at effective_ts.
	 */
	private static final String SQL_SELECT_QUALIFIED_RECORD_LIST_FOR_EMAIL_CONFIRMATION = " with sa_type_37 as (SELECT distinct profile_id, contract_id, effective_ts, activity_type_code " +
			"FROM   EZK100.security_activity 	" +
			"		where activity_type_code = '37' 	" +
			"		and effective_ts > ? and effective_ts <= ? 	" +
			"		ORDER  BY contract_id,profile_id  ) , " +
			"no_address_change as  ( SELECT distinct sa.profile_id, sa.contract_id, sa.effective_ts, sa.activity_type_code, sa_type_37.activity_type_code as sa_type_37 " +
			"FROM   EZK100. security_activity sa left outer join sa_type_37  	" +
			"		on sa.contract_id=sa_type_37.contract_id  	" +
			"		and sa.profile_id=sa_type_37.profile_id 	" +
			"		where sa.activity_type_code in ('24','25','35') 	" +
			"		and sa.effective_ts > ? and sa.effective_ts <= ? 	" +
			"		and sa_type_37.activity_type_code is null ) , " +
			"has_address_change as  ( SELECT distinct sa_temp.profile_id, sa_temp.contract_id, sa_temp.effective_ts, sa_temp.activity_type_code,sa_type_37.activity_type_code as sa_type_37 " +
			"FROM sa_type_37 left outer join  " +
			"(select sa.profile_id, sa.contract_id, sa.effective_ts, sa.activity_type_code from EZK100.security_activity sa    " +
			"	where sa.activity_type_code in ('24','25','35')    " +
			"	and sa.effective_ts <= ? ) sa_temp on sa_type_37.profile_id = sa_temp.profile_id where sa_temp.activity_type_code is not null ), " +
			" result_data as ( select * from no_address_change  union all select *  from has_address_change union all " +
			"SELECT distinct sa.profile_id, sa.contract_id, sa.effective_ts, sa.activity_type_code,  null as sa_type_37 " +
			"FROM   EZK100. security_activity sa 	" +
			"		where sa.activity_type_code in ('26','29') 	" +
			"		and sa.effective_ts > ? and sa.effective_ts <= ? 	" +
			"		ORDER  BY contract_id, profile_id, 4), " +
			" Qualified_result as (select  distinct rd.profile_id,                                                                                         " +
			"                                                                                          rd.contract_id,                                                         " +
			"                                                                                        case                                                                                             when (select max(sa.effective_ts) effective_ts from ezk100. security_activity SA                " +
			"                \t\t where  sa.profile_id = rd.profile_id                                                      " +
			"                \t\t        AND sa.contract_id = rd.contract_id                                                "+
			"                \t\t        AND sa.activity_type_code = rd.activity_type_code  ) > rd.effective_ts              then  (select max(sa.effective_ts) effective_ts from ezk100. security_activity SA               " +
			"                \t\t where  sa.profile_id = rd.profile_id                                                      " +
			"                \t\t        AND sa.contract_id = rd.contract_id                                                " +
			"                \t\t        AND sa.activity_type_code = rd.activity_type_code  )                                else rd.effective_ts end as effective_ts,                                                        rd.activity_type_code, rd.sa_type_37                                                             from result_data rd ), " +
			"                                                                            Address_with_37 as(SELECT distinct ec.profile_id,qr.effective_ts,                               " +
			" \t\t        ec.contract_id,                                                                    " +
			" \t\t        ec.name_prefix,                                                                    " +
			" \t\t        ec.first_name,                                                                     " +
			" \t\t        ec.middle_initial,                                                                 " +
			" \t\t        ec.last_name,                                                                      " +
			" \t\t        e.addr_line1,                                                                      " +
			" \t\t        e.addr_line2,                                                                      " +
			" \t\t        e.city_name,                                                                       " +
			" \t\t        e.state_code,                                                                      " +
			" \t\t        e.zip_code,                                                                        " +
			" \t\t        e.country_name                                                                     " +
			" \t\t FROM    ezk100. employee_address_history e,                                               " +
			" \t\t         ezk100. employee_contract ec , Qualified_result qr                                                      " +
			" \t\t WHERE  ec.profile_id = e.profile_id   AND ec.contract_id = e.contract_id                                      " +
			" \t\t        AND ec.contract_id = qr.contract_id                                                " +
			" \t\t        AND ec.profile_id =  qr.profile_id   and  (qr.SA_TYPE_37 is not null                                                                      or qr.ACTIVITY_TYPE_CODE = '29'                                                                  or  qr.ACTIVITY_TYPE_CODE = '26')                                    \t\t			and e.EMPLOYEE_ADDR_END_TS = '9999-12-31 00:00:00.0'),  " +
			"address_with_out_37 as( SELECT distinct ec.profile_id,qr.effective_ts,                          " +
			" \t\t        ec.contract_id,                                                                    " +
			" \t\t        ec.name_prefix,                                                                    " +
			" \t\t        ec.first_name,                                                                     " +
			" \t\t        ec.middle_initial,                                                                 " +
			" \t\t        ec.last_name,                                                                      " +
			" \t\t        e.addr_line1,                                                                     " +
			" \t\t        e.addr_line2,                                                                      " +
			" \t\t        e.city_name,                                                                     " +
			" \t\t        e.state_code,                                                                     " +
			" \t\t        e.zip_code,                                                                       " +
			" \t\t        e.country_name                                                                     " +
			" \t\t FROM    ezk100. employee_address_history e,                                               " +
			" \t\t         ezk100. employee_contract ec, Qualified_result qr  \t\t WHERE  ec.profile_id = e.profile_id   AND ec.contract_id = e.contract_id   and  not (qr.SA_TYPE_37 is not null  or qr.ACTIVITY_TYPE_CODE = '29' or  qr.ACTIVITY_TYPE_CODE = '26') " +
			" \t\t AND ec.contract_id = qr.contract_id   AND ec.profile_id =  qr.profile_id			                                               " +
			" \t\t and qr.effective_ts >= e.EMPLOYEE_ADDR_EFF_TS  and qr.effective_ts <= e.EMPLOYEE_ADDR_END_TS )                                  " +
			" SELECT  qr.profile_id, qr.contract_id, qr.activity_type_code,			         " +
			"\t\t\t qr.effective_ts,name_prefix, first_name, middle_initial, "+
			" last_name,addr_line1, addr_line2, city_name, state_code,                                       " +
			"zip_code,country_name,qr.sa_type_37 from  Qualified_result qr , Address_with_37 aw " +
			" where aw.contract_id = qr.contract_id AND aw.profile_id =  qr.profile_id  and qr.effective_ts = aw.effective_ts  " +
			" \t\t\tUNION  SELECT  qr.profile_id, qr.contract_id, qr.activity_type_code,	 " +
			" qr.effective_ts,name_prefix, first_name,  middle_initial, last_name,addr_line1,                                                            " +
			"addr_line2, city_name, state_code, zip_code,country_name,qr.sa_type_37 from  Qualified_result qr , address_with_out_37 awo "+
			" where awo.contract_id = qr.contract_id   AND awo.profile_id =  qr.profile_id   " +
			" and qr.effective_ts = awo.effective_ts "+ SQL_FOR_FETCH_ONLY ;
	
	/**
	 * Overwrites the same named parameter read above; zero updated rows means that parameter row
	 * is missing.
	 */
	private static final String UPDATE_LAST_SECURITY_ACTIVITY_EMPLOYEE_NOTIFICATION_MAIL_TS = 
			"UPDATE EZK100.BUSINESS_VARIABLE_PARM " +
	"SET BUSINESS_PARAMETER_VALUE = ? " +
	"WHERE BUSINESS_PARAMETER_NAME='LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS'";

	/**
	 * Loads the state codes of category IS, which getEmpNotificationMailDataList uses to blank the
	 * country.
	 */
	private static final String SQL_SELECT_STATE_CODES_FOR_IS_CATEGORY = "select STATE_CODE from PSW100.STATE_CATEGORIZATION where STATE_CATEGORY_TYPE_CODE = 'IS' "+ SQL_FOR_FETCH_ONLY ;
	
	/**
	 * Returns the processed employee notification mail for the given profile,
	 * contract and comma separated activity type codes.
	 * 
	 * @param profileId
	 * @param contractNo
	 * @param activityTypeCodes
	 * 
	 * @return EmployeeNotificationMail, or null if none was found
	 * @throws DAOException
	 */
	public static EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long profileId,
			Integer contractNo, String activityTypeCodes)
			throws DAOException {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		EmployeeNotificationMail vo = null;
		// The buffer starts at the open IN, and each branch below appends its own list, filter and
		// ordering.
		StringBuffer query = new StringBuffer(SQL_EMPLOYEE_NOTIFICATION_MAIL_QUERY_BY_ACTIVITY_TYPE);
        
        // A null or blank code list returns null before any connection is opened.
        if(StringUtils.isBlank(activityTypeCodes)) {
        	return vo;
        }
        // Split on commas without trimming, so each piece is bound exactly as written; "24, 25"
        // binds "24" and " 25".
        String[] actTypecodes = activityTypeCodes.split(",");
        try {
        	con = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
        	if(webIvrConfirmActivityTypeCodes.equalsIgnoreCase(activityTypeCodes)) {
        		    // only activity types that were mailed more than once
        		    query.append("( SELECT  a.ACTIVITY_TYPE_CODE FROM ");
        		    query.append("EZK100.");
        	        // The subquery binds profile and contract again as parameters 3 and 4, so it
        	        // counts only this employee's rows on this contract.
        	        query.append(" EMPLOYEE_NOTIFICATION_MAIL a WHERE a.PROFILE_ID = ? AND a.CONTRACT_ID = ? ");
        		    query.append(" AND a.ACTIVITY_TYPE_CODE IN (");

    		        for(int i=0; i< actTypecodes.length; i++) {
    		        	if(i==0) {
    		        		query.append("?");
    		        	} else {
    		        		query.append(",?");
    		        	}
    		        }
    		        
    		    query.append(" )");
    		    query.append(" GROUP BY a.ACTIVITY_TYPE_CODE ");
        		// Example: if code 24 has two rows and code 25 has one, the IN list keeps only 24,
        		// so only type 24 rows can be returned.
        		query.append("  HAVING COUNT(*) > 1 )");
        		query.append(" AND PROCESSED_TS IS NOT NULL " );
		        // Descending, so the single row read below is the most recently processed one.
		        query.append(" ORDER BY  PROCESSED_TS DESC ");
	        	query.append(SQL_FOR_FETCH_ONLY);
		        
	            stmt = con.prepareStatement(query.toString());
		        stmt.setLong(1, profileId);
		        stmt.setInt(2, contractNo);
		        stmt.setLong(3, profileId);
		        stmt.setInt(4, contractNo);	        
		        // Codes follow the four id parameters; for "24,25,35" they bind as parameters 5, 6
		        // and 7.
		        int i=5;
		        for(String code :actTypecodes) {
		        	stmt.setString(i++, code);
		        }
		        
        	} else {
        		
		    // For "25,35" this appends "(?,? )" after the IN.
		    query.append("(");
		        for(int i=0; i< actTypecodes.length; i++) {
		        	if(i==0) {
		        		query.append("?");
		        	} else {
		        		query.append(",?");
		        	}
		        }
		    query.append(" )");
		    query.append(" AND PROCESSED_TS IS NOT NULL " );
		    // For exactly "25,35" or "24" the oldest processed row comes first; any other list
		    // returns the newest.
		    if(regConfirmActivityTypeCodes.equalsIgnoreCase(activityTypeCodes) ||
		    		IvrPinCreateConfirmActivityTypeCodes.equalsIgnoreCase(activityTypeCodes)) {
			    query.append(" ORDER BY  PROCESSED_TS ");
		    } else {
		    	query.append(" ORDER BY  PROCESSED_TS DESC ");
		    }
	        query.append(SQL_FOR_FETCH_ONLY);
	        
	        stmt = con.prepareStatement(query.toString());
	        stmt.setLong(1, profileId);
	        stmt.setInt(2, contractNo);
	        // Here codes follow the two id parameters, starting at 3.
	        int i=3;
	        for(String code :actTypecodes) {
	        	stmt.setString(i++, code);
	        }
        	}
        
	        rs = stmt.executeQuery();
    		// Only the first row is read; profile and contract are copied from the arguments, not
    		// the row, and no row leaves the result null.
    		if (rs != null && rs.next()) {
            vo = new EmployeeNotificationMail();
    			vo.setProfileId(profileId.intValue());
    			vo.setContractId(contractNo);
    			vo.setActivityTypeCode(rs.getString("ACTIVITY_TYPE_CODE"));
    			vo.setSecActivityEffectiveTs(rs.getTimestamp("SECURITY_EFFECTIVE_TS"));
    			vo.setProcessedTs(rs.getTimestamp("PROCESSED_TS"));
    		}
        	
        } catch (SystemException e) {
            throw new DAOException(e);
        } catch (SQLException e) {
            throw new DAOException(e);
        } finally {
            try {
                if (rs != null) {
                	rs.close();
                	stmt.close();
                 }
            } catch (SQLException e) {
                throw new DAOException(e);
            }
        // A failure while closing the connection is ignored, so a result already read is still
        // returned.
        if (con != null) {
	            try {
	                con.close();
	            } catch (SQLException e){
	                //do nothing
	            }
	        }
        }
        
        return vo;
	}
	
	public static String getLastProcessedEmpNotificationMailTimestamp() throws SystemException{
		
		if (logger.isDebugEnabled()){
			logger.debug("entry -> getLastProcessedEmpNotificationMailTimestamp()");
		}

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		String lastProcessedNotificationTs = null;
		try {
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			statement = conn.prepareStatement(
					SQL_SELECT_LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS);
			// The value is read through getResultSet after execute rather than from a returned
			// result set.
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {
				// If several rows match, the last one read wins; with none the method returns
				// null. The trimmed text is whatever
				// updateLastSecurityActivityEmpNotificationMailTs last stored, in
				// Timestamp.toString form.
				while (resultSet.next()) {
					lastProcessedNotificationTs = StringUtils.trim(resultSet
							.getString("BUSINESS_PARAMETER_VALUE"));
				}
			}
		} catch (SQLException e) {
			// SQL failures are rethrown as SystemException carrying the query name.
			throw new SystemException(
					e,
					"EmployeeNotificationMailDAO.getLastProcessedEmpNotificationMailTimestamp Problem occurred during "
							+ "SQL_SELECT_LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFidLastQuarterEndDate");
		}
		return lastProcessedNotificationTs;
	}

	public static List<EmployeeNotificationMail> getQualifiedRecordListForEmailConfirmation(Timestamp startTs, Timestamp endTs)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getQualifiedRecordListForEmailConfirmation");
		}
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		List<EmployeeNotificationMail> qualifiedRecordDetails = new ArrayList<EmployeeNotificationMail>();
		try {
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_QUALIFIED_RECORD_LIST_FOR_EMAIL_CONFIRMATION);
			// Placeholder order in the query: sa_type_37 takes start and end, no_address_change
			// takes start and end, has_address_change takes only end, and the types 26 and 29
			// branch takes start and end; the seven binds follow that order.
			statement.setTimestamp(1, startTs);
			statement.setTimestamp(2, endTs);
			statement.setTimestamp(3, startTs);
			statement.setTimestamp(4, endTs);
		    statement.setTimestamp(5, endTs);
		    statement.setTimestamp(6, startTs);
		    statement.setTimestamp(7, endTs);
			statement.executeQuery();
			// The result set is read through getResultSet after executeQuery; no rows leaves the
			// list empty.
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while (resultSet.next()) {
					EmployeeNotificationMail vo = new EmployeeNotificationMail();
					vo.setProfileId(resultSet.getInt("PROFILE_ID"));
					vo.setContractId(resultSet.getInt("CONTRACT_ID"));
					// EFFECTIVE_TS is the value lifted in Qualified_result, the latest activity of
					// the same type for the pair with no upper bound; a row qualifying at 10:00
					// with a later same-type row at 11:00, even past endTs, yields 11:00.
					vo.setSecActivityEffectiveTs(resultSet.getTimestamp("EFFECTIVE_TS"));
					vo.setActivityTypeCode(resultSet.getString("ACTIVITY_TYPE_CODE"));
					// trimToEmpty turns null name and address columns into empty strings, so
					// callers never see null here.
					vo.setNamePrefix(StringUtils.trimToEmpty(resultSet.getString("NAME_PREFIX")));
					vo.setFirstName(StringUtils.trimToEmpty(resultSet.getString("FIRST_NAME")));
					vo.setMiddleInitial(StringUtils.trimToEmpty(resultSet.getString("MIDDLE_INITIAL")));
					vo.setLastName(StringUtils.trimToEmpty(resultSet.getString("LAST_NAME")));
					vo.setAddressLine1(StringUtils.trimToEmpty(resultSet.getString("ADDR_LINE1")));
					vo.setAddressLine2(StringUtils.trimToEmpty(resultSet.getString("ADDR_LINE2")));
					vo.setCity(StringUtils.trimToEmpty(resultSet.getString("CITY_NAME")));
					vo.setStateCode(StringUtils.trimToEmpty(resultSet.getString("STATE_CODE")));
					vo.setZipCode(StringUtils.trimToEmpty(resultSet.getString("ZIP_CODE")));
					vo.setCountry(StringUtils.trimToEmpty(resultSet.getString("COUNTRY_NAME")));
					// SA_TYPE_37 is null for rows with no type 37 match, so the flag stays false
					// for them.
					if(resultSet.getString("SA_TYPE_37") != null && StringUtils.equals(ACTIVITY_CODE_37, resultSet.getString("SA_TYPE_37"))) {
						vo.setActivity37exists(true);
					}

					// The query's final UNION has already removed rows duplicated between the two
					// address branches.
					qualifiedRecordDetails.add(vo);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"EmployeeNotificationMailDAO.getQualifiedRecordListForEmailConfirmation Problem occurred during "
							+ "SQL_SELECT_QUALIFIED_RECORD_LIST_FOR_EMAIL_CONFIRMATION sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getQualifiedRecordsForEmailConfirmation");
		}
		return qualifiedRecordDetails;
	}

	public static int insertEmployeeNotificationMailData(List<EmployeeNotificationMail> empNotificationMailList, Timestamp endTs)
	throws SystemException { 
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertQualifiedRecordsForEmailConfirmation");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		int rowCount = 0;
		try {
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			stmt = conn.prepareStatement(INSERT_EMPLOYEE_NOTIFICATION_MAIL_DATA);

			// Each record is a separate executeUpdate; if one fails, the earlier inserts of this
			// call have already been executed before the SystemException is thrown.
			for (EmployeeNotificationMail vo : empNotificationMailList) {
				stmt.setInt(1, vo.getProfileId());
				stmt.setInt(2,  vo.getContractId());
				stmt.setString(3, vo.getActivityTypeCode());
				stmt.setTimestamp(4, vo.getSecActivityEffectiveTs());
				stmt.setString(5, vo.getFirstName());
				stmt.setString(6, vo.getLastName());
				stmt.setString(7, vo.getNamePrefix());
				stmt.setString(8, vo.getMiddleInitial());
				stmt.setString(9, vo.getAddressLine1());
				stmt.setString(10, vo.getAddressLine2());
				stmt.setString(11, vo.getCity());
				stmt.setString(12, vo.getStateCode());
				stmt.setString(13, vo.getZipCode());
				stmt.setString(14, vo.getCountry());
				// PROCESSED_TS comes from the record, while CREATED_TS is endTs for every row of
				// this call.
				stmt.setTimestamp(15, vo.getProcessedTs());
				stmt.setTimestamp(16, endTs);
				
				rowCount = rowCount + stmt.executeUpdate();
			}
			// A total of zero, which includes an empty input list, is treated as failure and
			// throws.
			if(rowCount == 0) {
				throw new SystemException("Employee Notification Mail Record can't be created ");
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"EmployeeNotificationMailDAO.insertQualifiedRecordsForEmailConfirmation Problem occurred during "
							+ "INSERT_EMPLOYEE_NOTIFICATION_MAIL_DATA sql query.");
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertQualifiedRecordsForEmailConfirmation");
		}
		return rowCount;
	}

	public static void updateLastSecurityActivityEmpNotificationMailTs(Timestamp endTs) 
		throws SystemException { 
				if (logger.isDebugEnabled()) {
					logger.debug("entry -> updateLastSecurityActivityEmpNotificationMailTs");
				}
				Connection conn = null;
				PreparedStatement stmt = null;
				try {
					conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
					stmt = conn.prepareStatement(UPDATE_LAST_SECURITY_ACTIVITY_EMPLOYEE_NOTIFICATION_MAIL_TS);

					// The timestamp is stored as text in Timestamp.toString form, such as
					// "2020-01-31 23:59:59.0"; a null endTs throws NullPointerException before any
					// update.
					stmt.setString(1, endTs.toString());
					int rowCount = stmt.executeUpdate();
					// Zero updated rows throws, so the parameter row must already exist.
					if(rowCount == 0) {
						throw new SystemException("Last Security Activity Notification Mail Ts can't be updated ");
					}
				} catch (SQLException e) {
					throw new SystemException(
							e,
							"EmployeeNotificationMailDAO.updateLastSecurityActivityEmpNotificationMailTs Problem occurred during "
									+ "UPDATE_LAST_SECURITY_ACTIVITY_EMPLOYEE_NOTIFICATION_MAIL_TS sql query.");
				} finally {
					close(stmt, conn);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("exit <- updateLastSecurityActivityEmpNotificationMailTs");
				}
	}

	public static List<EmployeeNotificationMail> getEmpNotificationMailDataList()
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmpNotificationMailDataList");
		}
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;

		List<EmployeeNotificationMail> employeeNotificationMailDataList = new ArrayList<EmployeeNotificationMail>();
		List<String> stateCodeListForISCategory = new ArrayList<String>();
		
		// State codes are loaded first on their own connection; if that query fails, the main
		// query never runs.
		stateCodeListForISCategory = getStateCodeListForISCategory();
		
		try {
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			statement = conn.prepareStatement(SQL_EMPLOYEE_NOTIFICATION_MAIL_QUERY_FOR_FILE_GENERATION);
			statement.executeQuery();
			resultSet = statement.getResultSet();

			// Each row becomes one record in query order; no rows gives an empty list.
			while (resultSet != null && resultSet.next()) {
				EmployeeNotificationMail vo = new EmployeeNotificationMail();
				
				vo.setProfileId(resultSet.getInt("PROFILE_ID"));
				vo.setContractId(resultSet.getInt("CONTRACT_ID"));
				vo.setActivityTypeCode(StringUtils.trimToEmpty(resultSet.getString("ACTIVITY_TYPE_CODE")));
				// Social security number and contract names come from the outer joins and may be
				// null, which trimToEmpty turns into "".
				vo.setSocialSecurityNumber(StringUtils.trimToEmpty(resultSet.getString("SOCIAL_SECURITY_NO")));
				vo.setSecActivityEffectiveTs(resultSet.getTimestamp("SECURITY_EFFECTIVE_TS"));
				vo.setNamePrefix(StringUtils.trimToEmpty(resultSet.getString("NAME_PREFIX")));
				vo.setFirstName(StringUtils.trimToEmpty(resultSet.getString("FIRST_NAME")));
				vo.setMiddleInitial(StringUtils.trimToEmpty(resultSet.getString("MIDDLE_INITIAL")));
				vo.setLastName(StringUtils.trimToEmpty(resultSet.getString("LAST_NAME")));
				vo.setAddressLine1(StringUtils.trimToEmpty(resultSet.getString("ADDR_LINE1")));
				vo.setAddressLine2(StringUtils.trimToEmpty(resultSet.getString("ADDR_LINE2")));
				vo.setCity(StringUtils.trimToEmpty(resultSet.getString("CITY_NAME")));
				vo.setStateCode(StringUtils.trimToEmpty(resultSet.getString("STATE_CODE")));
				vo.setZipCode(StringUtils.trimToEmpty(resultSet.getString("ZIP_CODE")));
				
				// The empty-list check sits inside the loop, so with no unprocessed mail rows the
				// method returns an empty list even when no state codes were loaded; with at least
				// one row it throws on the first.
				if (stateCodeListForISCategory.isEmpty()) {
					LogUtility.logExit(logger, "getEmpNotificationMailDataList");
					throw new SystemException("There are no state codes fetched from the STATE_CATEGORIZATION table");
				} else if (stateCodeListForISCategory.contains(StringUtils.trimToEmpty(resultSet.getString("STATE_CODE")))) {
					// do not set country name if state code is categorized under IS state category type
					vo.setCountry("");
				} else {
					vo.setCountry(StringUtils.trimToEmpty(resultSet.getString("COUNTRY_NAME")));
				}
				
				// Company id is not trimmed, and it is null when no contract row matched.
				vo.setCompanyId(resultSet.getString("TELDELOR_COMPANY_ID"));
				vo.setContractLongName1(StringUtils.trimToEmpty(resultSet.getString("CONTRACT_LONG_NAME1")));
				vo.setContractLongName2(StringUtils.trimToEmpty(resultSet.getString("CONTRACT_LONG_NAME2")));
				
				employeeNotificationMailDataList.add(vo);
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"EmployeeNotificationMailDAO.getEmpNotificationMailDataList Problem occurred during "
							+ "SQL_EMPLOYEE_NOTIFICATION_MAIL_QUERY_FOR_FILE_GENERATION sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmpNotificationMailDataList");
		}
		return employeeNotificationMailDataList;
	}

	public static void updateEmployeeNotificationProcessedTs(int profileId,  
			int contractId, Timestamp processedTs) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeNotificationProcessedTs");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			 conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			 stmt = conn.prepareStatement(UPDATE_EMPLOYEE_NOTIFICATION_PROCESSED_TS);
			 
			 stmt.setTimestamp(1, processedTs);
			 // Only the profile is bound, so every unprocessed row of that profile gets
			 // processedTs; the update count is not checked, so matching no rows is not an error.
			 stmt.setInt(2, profileId);
			 stmt.executeUpdate();
		} catch (SQLException e) {
			throw new SystemException(e,
					"EmployeeNotificationMailDAO.updateEmployeeNotificationProcessedTs Problem occurred during "
							+ "UPDATE_EMPLOYEE_NOTIFICATION_PROCESSED_TS sql query.");
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateLastSecurityActivityEmpNotificationMailTs");
		}
	}

	private static List<String> getStateCodeListForISCategory() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getStateCodeListForISCategory");
		}
		Connection conn = null;
		PreparedStatement stmt = null; 
		ResultSet resultSet = null;
		List<String> stateCodeList = new ArrayList<String>();
		try{
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_SELECT_STATE_CODES_FOR_IS_CATEGORY);
			stmt.executeQuery();
			resultSet = stmt.getResultSet();

			while (resultSet != null && resultSet.next()) {
				// Codes are trimmed so that getEmpNotificationMailDataList can compare them with
				// trimmed row values.
				stateCodeList.add(StringUtils.trimToEmpty(resultSet.getString("STATE_CODE")));
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"EmployeeNotificationMailDAO.getStateCodeListForISCategory Problem occurred during "
							+ "SQL_SELECT_STATE_CODES_FOR_IS_CATEGORY sql query.");
		} finally {
			close(stmt, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getStateCodeListForISCategory");
		}
		
		return stateCodeList;
	}

	/**
	 * Determines whether the specified activityType is eligible for Returned
	 * Mail
	 * 
	 * @param profileId
	 * @param contractId
	 * @param activityType
	 * @param fromDate
	 * @return boolean
	 * @throws SystemException
	 */
	public static final boolean determineEligibilityForReturnedMail(
			BigDecimal profileId, Integer contractId, String activityType,
			Date fromDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		boolean isReturnedMail = false;

		try {
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");

			stmt = conn.prepareStatement(SQL_DETERMINE_RETURNMAIL_ELIGIBILTY);
			// A null profileId, contractId or fromDate throws NullPointerException here or below,
			// before the query runs.
			stmt.setLong(1, profileId.longValue());
			stmt.setInt(2, contractId.intValue());
			stmt.setString(3, activityType);
			// The start bound keeps fromDate's millisecond value; the range includes both ends.
			stmt.setTimestamp(4, new Timestamp(fromDate.getTime()));

			stmt.executeQuery();

			resultSet = stmt.getResultSet();

			if (resultSet != null) {
				if (resultSet.next()) {
					// COUNT returns one row; any count of at least one means eligible, so with a
					// count of 0 the result stays false.
					isReturnedMail = (resultSet.getInt("LETTER_CONFIRMATION") > 0) ? true
							: false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"EmployeeNotificationMailDAO.determineEligibilityForReturnedMail "
							+ "Problem occurred during"
							+ SQL_DETERMINE_RETURNMAIL_ELIGIBILTY + "sql query.");
		} finally {
			close(stmt, conn);
		}
		return isReturnedMail;
	}
}
