package com.teldelor.pension.planreview.dao;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

public class ParticipantDAO extends BaseDatabaseDAO {

    /**
     * Builds the SQL that returns active participants with their balances for a contract and
     * month end, including active participants that have no asset rows (with zero balances).
     */
    private String getDMActiveParticpantPartBalancesPrepStatement() {
        StringBuffer insertPrepStatement = new StringBuffer();

        // The statement has six placeholders, bound in order: the date compared with ENDDTE, the
        // date compared with PRTSEFDT, the contract number, the asset month end, then the month
        // end for S3 and the contract number again.
        insertPrepStatement.append("SELECT s1.PRTID, Max(s2.PRTDOB), Sum(a.BALAMT),Sum(a.UNDEBAS) ");
        insertPrepStatement.append("FROM ");
        insertPrepStatement.append("ACR.CONTPARTHISTORY s1 ,ACR.CONTPARTICIPANT s2 left outer join  ");
        insertPrepStatement.append("ACR.CONTPARTASSETS_BY_CAT a ");
        insertPrepStatement.append(" on(s2.cnno=a.cnno and s2.PRTID=a.PRTID ) ");
        insertPrepStatement.append("WHERE ");
        insertPrepStatement.append(" s1.CNNO = s2.CNNO ");
        insertPrepStatement.append("AND s1.PRTID = s2.PRTID AND  ");
        insertPrepStatement.append(" (s1.ENDDTE>= ?) AND (s1.PRTSEFDT<=?) ");
        insertPrepStatement.append("AND (s1.PRTSTAT= 'AC')  ");
        insertPrepStatement.append("AND \t    (s1.CNNO= ? ) and (a.PROCMEDT = ?) ");
        insertPrepStatement
                .append("group by  s1.PRTID, s2.PRTDOB ");

        // Insert Union clause
        insertPrepStatement.append(" Union ");


        // part 2
        insertPrepStatement.append(" SELECT S3.PRTID,S2.PRTDOB,");
        // These zeros take the place of the two balance sums, so both branches return the same
        // four columns.
        insertPrepStatement.append(" 0, ");
        insertPrepStatement.append("     0  ");
        insertPrepStatement.append(" FROM  ACR. CONTPARTHISTORY S1, ");
        insertPrepStatement.append(" ACR. CONTPARTICIPANT S2, ");
        insertPrepStatement.append(" ACR. CONTRACT_PARTICIPANT_MONTH_END S3 ");

        insertPrepStatement.append(" WHERE s3.PROCMEDT = ? ");
        insertPrepStatement.append(" AND S1.CNNO = ? ");
        insertPrepStatement.append(" AND S1.CNNO = S3.CNNO ");
        insertPrepStatement.append(" AND S1.CNNO = S2.CNNO ");
        insertPrepStatement.append(" AND S1.PRTID = S3.PRTID ");
        insertPrepStatement.append(" AND S1.PRTID = S2.PRTID ");
        insertPrepStatement.append(" and s1.PRTSTAT= 'AC' ");
        // Here the dates are compared with S3's month end, not with bound values.
        insertPrepStatement.append(" AND S1.ENDDTE > S3.PROCMEDT ");
        insertPrepStatement.append(" AND S1.PRTSEFDT <= S3.PROCMEDT ");
        // Only participants with no asset row for that month end get a zero-balance row.
        insertPrepStatement.append(" AND NOT EXISTS ( ");
        insertPrepStatement.append(" SELECT 1 FROM ACR.CONTPARTASSETS_BY_CAT A ");
        insertPrepStatement.append(" WHERE s3.CNNO = a.CNNO  ");
        insertPrepStatement.append(" AND   a.PRTID = s3.PRTID ");
        insertPrepStatement.append(" AND   S3.PROCMEDT = a.PROCMEDT) ");
        

        return insertPrepStatement.toString();
    }    
}
