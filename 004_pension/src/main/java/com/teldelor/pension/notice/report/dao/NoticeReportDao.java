/*
 * Builds one SQL query at class load. The query lists contracts whose Roth deferral answer in
 * NOTICE_DISTRIB_TRANS_DATA disagrees with whether the contract has an EEROT money type.
 * getReportDetails runs that query and maps each row to a NoticeReportVo. Each row joins the
 * contract, its CLIENT_ACCOUNT_REP, the TPA user and firm from the latest history entry, and the
 * contract's NG service feature and OPTCD attribute. The method is static and keeps no state: it
 * takes a connection from BaseDAO's CSDB data source and releases it in finally on both success
 * and failure.
 */
package com.teldelor.pension.notice.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.notice.report.vo.NoticeReportVo;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handle DB queries for the notice report.
 */
public class NoticeReportDao extends BaseDatabaseDAO {

    /**
     * These turn one-letter indicators into display words. Only an exact "Y" becomes "Yes";
     * anything else, including null or "y", becomes "No".
     */
    private static final String YES_IND = "Y";
    private static final String YES_VALUE = "Yes";
    private static final String NO_VALUE = "No";

    /**
     * The query text is assigned once in the static block below, and every call reuses it.
     */
    private static String SQL_FETCH_ROTH_MONEY_TYPE_MIS_MATCH;
    static {
        final StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("       C.CONTRACT_ID  AS CONTRACT_ID, ");
        builder.append("       C.CONTRACT_NAME AS CONTRACT_NAME, ");
        builder.append("       CAR.CLIENT_ACCOUNT_REP_NAME  AS CAR_NAME, ");
        builder.append("       CAR.CLIENT_ACCOUNT_REP_ID    AS CAR_ID, ");
        builder.append("       UP.LAST_NAME                 AS TPA_LAST_NAME, ");
        builder.append("       UP.FIRST_NAME                AS TPA_FIRST_NAME,  ");
        builder.append("	  UP.EMAIL_ADDRESS_TEXT        AS TPA_EMAIL_ID, ");
        builder.append("       UP.USER_PROFILE_ID	       AS TPA_ID, ");
        builder.append("       TF.TPA_FIRM_ID               AS TPA_FIRM_ID, ");
        builder.append("       N.PLAN_ALLOWS_ROTH_DEFER_IND AS ROTH_QUESTION_ANSWERED, ");
        // The outer join leaves M.MONEY_TYPE_ID null when the contract has no EEROT row, which
        // yields 'No'.
        builder.append("       CASE ");
        builder.append("         WHEN M.MONEY_TYPE_ID IS NOT NULL THEN 'Yes' ");
        builder.append("         ELSE 'No' ");
        builder.append("       END                          AS EEROT_MONEY_TYPE_SELECTED, ");
        builder.append("       CSF.SERVICE_FEATURE_VALUE AS SERVICE_FEATURE_VALUE,");
        // OPTCD values 0 to 5 map to the labels listed. A single space or any other value gives
        // 'NA'.
        builder.append("       CASE ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = ' ' THEN 'NA' ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = 0 THEN '404A5' ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = 1 THEN 'QDIA' ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = 2 THEN 'AUTO' ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = 3 THEN 'AUTO_WITH_QDIA' ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = 4 THEN 'SAFE_HARBOR' ");
        builder.append("         WHEN CSFA.SERVICE_FEATURE_ATTR_VALUE = 5 THEN 'SAFE_HARBOR_WITH_QDIA' ");
        builder.append("         ELSE 'NA' ");
        builder.append("       END   AS NOTICE_TYPE ");
        builder.append(" FROM   PSW100.NOTICE_DISTRIB_TRANS_DATA N ");
        // This is the only outer join; every other table is an inner join through the WHERE
        // clause. A contract missing any of them, for example one with no NG feature row, drops
        // out of the report.
        builder.append("       LEFT OUTER JOIN PSW100.CONTRACT_MONEY_TYPE M ");
        builder.append("                    ON N.CONTRACT_ID = M.CONTRACT_ID ");
        builder.append("                       AND M.MONEY_TYPE_ID = 'EEROT', ");
        builder.append("       PSW100.NOTICE_DISTRIB_DATA_HISTORY H, ");
        builder.append("       PSW100.USER_PROFILE UP, ");
        builder.append("       PSW100.CONTRACT_CS C, ");
        builder.append("       PSW100.CONTRACT_SERVICE_FEATURE CSF, ");
        builder.append("       PSW100.CONTRACT_SERVICE_FEATURE_ATTR CSFA, ");
        builder.append("       PSW100.EXTERNAL_USER_TPA_FIRM TF, ");
        builder.append("       TPAS100.CONTRACT_ETPA CTPA, ");
        builder.append("       PSW100.CLIENT_ACCOUNT_REP CAR");
        builder.append(" WHERE  C.CONTRACT_ID = N.CONTRACT_ID ");
        builder.append("       AND N.CONTRACT_ID = CSF.CONTRACT_ID ");
        builder.append("       AND N.CONTRACT_ID = H.CONTRACT_ID ");
        builder.append("       AND H.UPDATED_PROFILE_ID = TF.USER_PROFILE_ID");
        // The correlated subquery keeps only the newest history row per contract. History rows
        // tied at that newest timestamp each produce a report row.
        builder.append("       AND H.UPDATED_TS = (SELECT MAX(UPDATED_TS) FROM " );
        builder.append("			PSW100.NOTICE_DISTRIB_DATA_HISTORY ");
        builder.append("			WHERE CONTRACT_ID =H.CONTRACT_ID )");
        builder.append("       AND TF.USER_PROFILE_ID = UP.USER_PROFILE_ID ");
        builder.append("       AND TF.TPA_FIRM_ID = C.THIRD_PARTY_ADMIN_ID ");
        builder.append("       AND C.CONTRACT_ID = CTPA.CONTRACT_NO ");
        builder.append("       AND C.THIRD_PARTY_ADMIN_ID = CTPA.TPA_ID ");
        builder.append("       AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID ");
        builder.append("       AND CSF.CONTRACT_ID = CSFA.CONTRACT_ID ");
        builder.append("       AND CSF.SERVICE_FEATURE_CODE = 'NG' ");
        builder.append("       AND CSFA.SERVICE_FEATURE_CODE = 'NG' ");
        builder.append("       AND CSFA.SERVICE_FEATURE_ATTR_CODE = 'OPTCD' ");
        // Mismatch filter: an EEROT row with indicator 'N' is kept, and no EEROT row with 'Y' is
        // kept. An EEROT row with 'Y', no row with 'N', or a null indicator are all excluded.
        builder.append("       AND ( ( M.MONEY_TYPE_ID = 'EEROT' ");
        builder.append("               AND PLAN_ALLOWS_ROTH_DEFER_IND = 'N' ) ");
        builder.append("              OR ( M.MONEY_TYPE_ID IS NULL ");
        builder.append("                   AND PLAN_ALLOWS_ROTH_DEFER_IND = 'Y' ) ) ORDER BY C.CONTRACT_ID");
        SQL_FETCH_ROTH_MONEY_TYPE_MIS_MATCH = builder.toString();
    }

    /**
     * Retrieve the contracts whose Roth deferral answer does not match
     * the presence of the EEROT money type.
     * 
     * @return the report rows
     */
    public static List<NoticeReportVo> getReportDetails()
            throws SystemException, ConfigurationException {
        // With no matching rows, the empty list is returned, never null.
        List<NoticeReportVo> reportDetails = new ArrayList<NoticeReportVo>();
        Connection conn = null;
        ResultSet results = null;
        PreparedStatement prepStmt = null;
        try {
            conn = BaseDAO.getCsdbDataSource().getConnection();
            // The statement has no parameters, so it runs the fixed text as is.
            prepStmt = conn.prepareStatement(SQL_FETCH_ROTH_MONEY_TYPE_MIS_MATCH);
            prepStmt.execute();
            results = prepStmt.getResultSet();

            // The null check covers a driver that returns no result set after execute.
            while (results != null && results.next()) {
                NoticeReportVo noticeReportVo = new NoticeReportVo();
                // JDBC getInt returns 0 for an SQL NULL, so a null id shows as 0.
                noticeReportVo.setContractId(results.getInt("CONTRACT_ID"));
                noticeReportVo.setContractName(results.getString("CONTRACT_NAME"));
                noticeReportVo.setCarName(results.getString("CAR_NAME"));
                noticeReportVo.setCarId(results.getString("CAR_ID"));
                noticeReportVo.setTpaLastName(results.getString("TPA_LAST_NAME"));
                noticeReportVo.setTpaFirstname(results.getString("TPA_FIRST_NAME"));
                noticeReportVo.setTpaEmailId(results.getString("TPA_EMAIL_ID"));
                noticeReportVo.setTpaId(results.getInt("TPA_ID"));
                noticeReportVo.setTpaFirmId(results.getInt("TPA_FIRM_ID"));
                // Because of the filter this is "Yes" only for rows that lack EEROT, and "No" for
                // rows that have it.
                noticeReportVo.setPlanAllowRothInd(YES_IND.equals(results
                        .getString("ROTH_QUESTION_ANSWERED")) ? YES_VALUE : NO_VALUE);
                // The SQL CASE has already produced 'Yes' or 'No', so the value is copied without
                // mapping.
                noticeReportVo.setMoneyTypeInd(results.getString("EEROT_MONEY_TYPE_SELECTED"));
                noticeReportVo.setServiceFeatureInd(YES_IND.equals(results
                        .getString("SERVICE_FEATURE_VALUE")) ? YES_VALUE : NO_VALUE);
                noticeReportVo.setNoticeType(results.getString("NOTICE_TYPE"));
                reportDetails.add(noticeReportVo);
            }
        } catch (SQLException e) {
            String msg = "NoticeReportDao.getReportDetails Problem occurred during"
                    + SQL_FETCH_ROTH_MONEY_TYPE_MIS_MATCH + "sql query.";
            // The SQLException is wrapped together with the query text, and the finally block
            // still closes the result set, statement and connection.
            throw new SystemException(e, msg);
        } finally {
            // close all database objects
            BaseDAO.close(results, conn, prepStmt);
        }
        return reportDetails;

    }
}
