/*
 * Reads and writes participant contribution instruction rows in PARTICIPANT_CONTRB_INSTRUCTION
 * through the "jdbc/customerService" data source. Enrollment reads return the newest row set for
 * the fixed RG/EE/IE codes. Account management reads return the newest rows for each source code,
 * type category and money type among AC, CI and IE. Inserts store each entry of a DeferralDataSet
 * as a new AC row pending approval. Deletes and cancellations go through stored procedures. The
 * account management SQL is assembled once at class load and gets its placeholders filled on each
 * call, and checkExists combines both reads.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.DeferralData;
import com.teldelor.pension.service.account.entity.DeferralDataSet;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.Pair;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * This class handle saving of Deferrals to the DB2 database
 */
public class DeferralDAO extends BaseDatabaseDAO {

    /**
     * Stored procedure with three parameters. deleteAccountManagementDeferralData binds contract
     * id and profile id as inputs and reads parameter 3 back as an Integer count.
     */
    private static final String DELETE_AC_DEFERRAL =

    "CALL EZK100.DELETE_ACCOUNT_MANAGEMENT_DEFERRAL_DATA(?, ?, ?)";
    /**
     * Ten parameters, bound positionally by cancelDeferral from its list of (type, value) pairs.
     */
    private static final String UPDATE_DEFERRAL_STATUS_CALL =
        "call EZK100.UPDATE_DEFERRAL_DATA (?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

    /**
     * Source code that the enrollment read filters on, bound twice: once in the outer query and
     * once in the MAX subquery.
     */
    private static final String ENROLLMENT_CONTRIBUTION_INSTRUCT_SRC_CODE = "IE";
    /**
     * Comma list that getPrefixSingleQuoteValues turns into the quoted IN list "'AC', 'CI', 'IE' "
     * and inlines into the account management query at class load.
     */
    private static final String ACCOUNT_MANAGEMENT_CONTRIBUTION_INSTRUCT_SRC_CODES = "AC,CI,IE";


    /**
     * Passed to getDefaultConnection in getAccountManagementDeferralDeclinedData.
     */
    private static final String className = DeferralDAO.class.getName();

    /**
     * Money types kept by the account management read. A null or empty MONEY_TYPE_CODE is compared
     * as TRAD, so those rows pass this filter.
     */
    private static final String ACCOUNT_MANAGEMENT_MONEY_TYPES = "TRAD,EEROT";

    /**
     * Source category bound by all three of: the enrollment read, the account management read (its
     * only category filter) and every insert.
     */
    private static final String ENROLLMENT_MONEY_SOURCE_CATEGORY_CODE = "RG";
    /**
     * Type category bound by the enrollment read and every insert. The account management read
     * does not filter on it but groups by it.
     */
    private static final String ENROLLMENT_MONEY_TYPE_CATEGORY_CODE = "EE";

    /**
     * Source code written on every row inserted by insertAccountManagementDeferralData.
     */
    private static final String ACCOUNT_MANAGEMENT_CONTRIBUTION_INSTRUCT_SRC_CODE = "AC";

    /**
     * Keeps only rows whose CREATED_TS equals the newest timestamp for the same profile, contract,
     * categories and source code. Rows inserted together under one timestamp come back together. A
     * blank money type is reported as TRAD. The five filter values appear twice, so the caller
     * binds ten parameters.
     */
    private static final String DEFERRAL_ENROLLMENT_SELECT_QUERY =

        " SELECT " +
        "CONTRIBUTION_AMT AS CONTRIBUTIONAMOUNT, " +
        " CONTRIBUTION_FREQUENCY_CODE AS FREQUENCYCODE, " +
        " INSTRUCTION_NO AS INSTRUCTIONNO, " +
        " CONTRIBUTION_PCT AS CONTRIBUTIONPERCENTAGE, \t" +
        "CASE WHEN (MONEY_TYPE_CODE IS NULL OR MONEY_TYPE_CODE='') \t" +
        "THEN 'TRAD' \t" +
        "ELSE MONEY_TYPE_CODE \t" +
        "END AS MONEYTYPE, " +
        " PCI.CREATED_TS AS CREATETS, " +
        " PCI.EFFECTIVE_DATE AS EFFECTIVEDATE, " +
        " PROCESSED_SOURCE_CODE AS PROCESSEDSOURCECODE, " +
        " PROCESSED_STATUS_CODE AS PROCESSEDSTATUSCODE, " +
        " PROCESSED_TS AS PROCESSEDTS, " +
        " PROCESSED_USER_PROFILE_ID AS PROCESSEDUSERPROFILEID, " +
        " PROCESSED_REMARKS AS PROCESSEDREMARKS, " +
        " PCI.ACI_ANNIVERSARY_DATE AS ACIANNIVERSARYDATE, " +
        " CONTRIBUTION_OLD_AMT AS CONTRIBUTIONOLDAMT, " +
        "CONTRIBUTION_OLD_PCT AS CONTRIBUTIONOLDPCT, " +
        " PCI.CREATED_USER_ID_TYPE AS CREATEDUSERIDTYPE, " +
        " PROCESSED_USER_ID_TYPE AS PROCESSEDUSERIDTYPE, " +
        " INCREASE_AMT AS INCREASEAMT, " +
        " INCREASE_PCT AS INCREASEPCT, " +
        " UP2.FIRST_NAME AS CREATEDUSERFIRSTNAME, " +
        "  UP2.LAST_NAME AS CREATEDUSERLASTNAME, " +
        "  EC2.FIRST_NAME AS CREATEDUSERFIRSTNAMEEC, " +
        "  EC2.LAST_NAME AS CREATEDUSERLASTNAMEEC, " +
        "  CAR.CLIENT_ACCOUNT_REP_NAME CREATEDUSERNAMECAR " +
        " FROM EZK100. PARTICIPANT_CONTRB_INSTRUCTION PCI " +
        " LEFT OUTER JOIN PSW100. USER_PROFILE UP2 ON (UP2.USER_PROFILE_ID = EZK100. CONVERT_TO_DECIMAL(PCI.CREATED_USER_ID)) " +
        "          LEFT OUTER JOIN PSW100. EMPLOYEE_CONTRACT EC2 ON (EC2.PROFILE_ID = EZK100. CONVERT_TO_DECIMAL(PCI.CREATED_USER_ID) AND EC2.CONTRACT_ID = PCI.CONTRACT_ID) " +
        " LEFT OUTER JOIN EZK100. CLIENT_ACCOUNT_REP CAR ON (CAR.CLIENT_ACCOUNT_REP_ID = PCI.CREATED_USER_ID) " +
        " WHERE PCI.PROFILE_ID = ? AND " +
        " PCI.CONTRACT_ID = ? AND " +
        " MONEY_SOURCE_CATEGORY_CODE = ? AND " +
        " MONEY_TYPE_CATEGORY_CODE = ? AND " +
        " CONTRIBUTION_INSTRUCT_SRC_CODE = ? " +
        " AND PCI.CREATED_TS = (SELECT " +
        " MAX(CREATED_TS) FROM " +
        "EZK100. PARTICIPANT_CONTRB_INSTRUCTION " +
        " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? " +
        " AND MONEY_SOURCE_CATEGORY_CODE = ? " +
        " AND MONEY_TYPE_CATEGORY_CODE = ? " +
        " AND CONTRIBUTION_INSTRUCT_SRC_CODE = ? ) " +
        " FOR READ ONLY ";
    /**
     * Twenty placeholders in column order. insertAccountManagementDeferralData fills
     * inputParams[0..19] and parameterTypes index by index in this order, so a column added here
     * needs both arrays changed to match.
     */
    private static final String SQL_DEFERRAL_ENROLLMENT_INSERT_QUERY =
        " INSERT INTO EZK100. PARTICIPANT_CONTRB_INSTRUCTION( " +
        " PROFILE_ID, " +
        " CONTRACT_ID, " +
        " MONEY_SOURCE_CATEGORY_CODE, " +
        " MONEY_TYPE_CATEGORY_CODE, " +
        " CREATED_TS, " +
        " CONTRIBUTION_INSTRUCT_SRC_CODE, " +
        " CONTRIBUTION_AMT, " +
        " CONTRIBUTION_FREQUENCY_CODE, " +
        " CONTRIBUTION_PCT, " +
        " MONEY_TYPE_CODE, " +
        " INSTRUCTION_NO, " +
        " ACI_ANNIVERSARY_DATE, " +
        " CONTRIBUTION_OLD_AMT, " +
        " CONTRIBUTION_OLD_PCT, " +
        " CREATED_USER_ID_TYPE, " +
        " PROCESSED_STATUS_CODE, " +
        " INCREASE_AMT, " +
        " INCREASE_PCT, " +
        " CREATED_USER_ID, " +

        " EFFECTIVE_DATE" +
        " )" +
        "  VALUES" +
        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ) ";

    /**
     * The MAX_VALUES CTE finds the newest CREATED_TS per source code, type category and normalized
     * money type. The main query joins back on all of these to fetch the full rows. Example: AC
     * TRAD rows at two timestamps plus one CI EEROT row yield the later TRAD rows and the EEROT
     * row. Only profile, contract and source category are bind parameters. Source codes are
     * inlined, and the literal tokens #cond_with# (inside the CTE) and #cond# (at the end) must
     * stay in this text for getAccountManagementDeferralData to replace.
     */
    private static final String SQL_DEFERRAL_ACCT_MANAGMENT_SELECT_QUERY =
        new StringBuilder(" WITH MAX_VALUES AS (SELECT PROFILE_ID, CONTRACT_ID, MONEY_TYPE_CATEGORY_CODE,CONTRIBUTION_INSTRUCT_SRC_CODE, " +
        " MAX(CREATED_TS) " +
        " AS CREATED_TS, " +
        " CASE WHEN (MONEY_TYPE_CODE IS NULL OR MONEY_TYPE_CODE='')" +
        " THEN 'TRAD' ELSE MONEY_TYPE_CODE END MONEY_TYPE_CODE" +
        " FROM EZK100. PARTICIPANT_CONTRB_INSTRUCTION " +
        " WHERE PROFILE_ID = ? " +
        "AND CONTRACT_ID = ? " +
        " AND MONEY_SOURCE_CATEGORY_CODE = ? " +
        " AND CONTRIBUTION_INSTRUCT_SRC_CODE IN ( ").append(getPrefixSingleQuoteValues(ACCOUNT_MANAGEMENT_CONTRIBUTION_INSTRUCT_SRC_CODES))
        .append(" ) #cond_with# ")

        .append(" GROUP BY PROFILE_ID, " +
        " CONTRACT_ID, " +
        " CONTRIBUTION_INSTRUCT_SRC_CODE," +
        "MONEY_TYPE_CATEGORY_CODE, " +
        " CASE WHEN (MONEY_TYPE_CODE IS NULL OR MONEY_TYPE_CODE='') THEN 'TRAD' ELSE MONEY_TYPE_CODE END) " +

        " SELECT CONTRIBUTION_AMT AS CONTRIBUTIONAMOUNT, " +
        " PCI.CONTRIBUTION_FREQUENCY_CODE AS FREQUENCYCODE, " +
        " INSTRUCTION_NO AS INSTRUCTIONNO, " +
        " PCI.CONTRIBUTION_INSTRUCT_SRC_CODE AS CONTRIBUTIONINSTRUCTSRCCODE, " +
        " CONTRIBUTION_PCT AS CONTRIBUTIONPERCENTAGE, " +
        " CASE WHEN (PCI.MONEY_TYPE_CODE IS NULL OR PCI.MONEY_TYPE_CODE='') " +
        " THEN 'TRAD' " +
        " ELSE PCI.MONEY_TYPE_CODE " +
        " END AS MONEYTYPE, " +
        " PCI.CREATED_TS AS CREATETS, " +
        " EFFECTIVE_DATE AS EFFECTIVEDATE, " +
        " PCI.MONEY_TYPE_CATEGORY_CODE AS MONEYTYPECATEGORYCODE, " +
        " PROCESSED_SOURCE_CODE AS PROCESSEDSOURCECODE, " +
        " PROCESSED_STATUS_CODE AS PROCESSEDSTATUSCODE, " +
        " PROCESSED_TS AS PROCESSEDTS, " +
        " PROCESSED_USER_PROFILE_ID AS PROCESSEDUSERPROFILEID, " +
        " PROCESSED_REMARKS AS PROCESSEDREMARKS, " +
        " PCI.ACI_ANNIVERSARY_DATE AS ACIANNIVERSARYDATE, " +
        " CONTRIBUTION_OLD_AMT AS CONTRIBUTIONOLDAMT, " +
        " CONTRIBUTION_OLD_PCT AS CONTRIBUTIONOLDPCT, " +
        " PCI.CREATED_USER_ID_TYPE AS CREATEDUSERIDTYPE, " +
        " PROCESSED_USER_ID_TYPE AS PROCESSEDUSERIDTYPE, " +
        " INCREASE_AMT AS INCREASEAMT, " +
        " INCREASE_PCT AS INCREASEPCT, " +
        " UP2.FIRST_NAME AS CREATEDUSERFIRSTNAME, " +
        " UP2.LAST_NAME AS CREATEDUSERLASTNAME, " +
        " EC2.FIRST_NAME AS CREATEDUSERFIRSTNAMEEC, " +
        " EC2.LAST_NAME AS CREATEDUSERLASTNAMEEC, " +
        " CAR.CLIENT_ACCOUNT_REP_NAME CREATEDUSERNAMECAR " +
        " FROM ").append("EZK100.").append(" PARTICIPANT_CONTRB_INSTRUCTION PCI " +
        " INNER JOIN MAX_VALUES MV ON MV.PROFILE_ID=PCI.PROFILE_ID " +
        "AND " +
        " MV.CONTRACT_ID=PCI.CONTRACT_ID " +
        "AND " +
        "MV.MONEY_TYPE_CATEGORY_CODE=PCI.MONEY_TYPE_CATEGORY_CODE " +
        " AND PCI.CREATED_TS=MV.CREATED_TS " +
        "AND " +
        "PCI.CONTRIBUTION_INSTRUCT_SRC_CODE=MV.CONTRIBUTION_INSTRUCT_SRC_CODE " +
        " AND " +
        "MV.MONEY_TYPE_CODE=CASE WHEN (PCI.MONEY_TYPE_CODE IS NULL OR PCI.MONEY_TYPE_CODE='') " +
        " THEN 'TRAD' ELSE PCI.MONEY_TYPE_CODE END " +
        " LEFT OUTER JOIN ").append("PSW100.").append(" USER_PROFILE UP2 ON (UP2.USER_PROFILE_ID = ").append("EZK100.").append(" CONVERT_TO_DECIMAL(PCI.CREATED_USER_ID)) " +
        " LEFT OUTER JOIN ").append("PSW100.").append(" EMPLOYEE_CONTRACT EC2 ON (EC2.PROFILE_ID = ").append("EZK100.").append(" CONVERT_TO_DECIMAL(PCI.CREATED_USER_ID) AND EC2.CONTRACT_ID = PCI.CONTRACT_ID) " +
        " LEFT OUTER JOIN ").append("EZK100.").append(" CLIENT_ACCOUNT_REP CAR ON (CAR.CLIENT_ACCOUNT_REP_ID = PCI.CREATED_USER_ID) " +
        " AND PCI.CONTRIBUTION_INSTRUCT_SRC_CODE IN ( ").append(getPrefixSingleQuoteValues(ACCOUNT_MANAGEMENT_CONTRIBUTION_INSTRUCT_SRC_CODES))
        .append(" ) ").append(" #cond# ").toString();

    
    /**
     * Returns the remarks of declined ('DC') AC rows, newest processed first. The caller may
     * append a FETCH FIRST clause after the ORDER BY.
     */
    private static final String QUERY_GET_DECLINED_DEFERRALS_REMARKS = 
       		"SELECT PROCESSED_REMARKS "
       		  + "FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION "
       		  + "WHERE PROFILE_ID = ? "
       		  + "AND CONTRACT_ID = ? "
       		  + "AND PROCESSED_STATUS_CODE = 'DC' "
       		  + "AND CONTRIBUTION_INSTRUCT_SRC_CODE = 'AC' "
       		  + "ORDER BY PROCESSED_TS DESC";
       
    /**
     * The handler maps the selected columns onto DeferralData properties in the order of the name
     * array. Profile and contract are converted by the base-class getProfileId and getContractId.
     * The method returns an empty array, never null, when the handler yields no result.
     */
    public DeferralData[] getDeferralData(String profileId, String contractNumber) throws DAOException {

        SelectBeanArrayQueryHandler handler =
            new SelectBeanArrayQueryHandler("jdbc/customerService", DEFERRAL_ENROLLMENT_SELECT_QUERY,
                DeferralData.class, new String[] { "contributionAmount", "frequencyCode",
                    "instructionNo", "contributionPercentage", "moneyType", "createTs",
                    "effectiveDate", "processedSourceCode", "processedStatusCode",
                    "processedTs", "processedUserProfileId", "processedRemarks",
                    "aciAnniversaryDate", "contributionOldAmt", "contributionOldPct",
                    "createdUserTypeId", "processedUserTypeId", "increaseAmt", "increasePct", "createdUserFirstName", "createdUserLastName" });

        // Order must follow the placeholders: profile, contract, source category, type category,
        // source code for the outer query, then the same five for the MAX subquery.
        Object[] parameters =
            new Object[] { getProfileId(profileId), getContractId(contractNumber),
                ENROLLMENT_MONEY_SOURCE_CATEGORY_CODE, ENROLLMENT_MONEY_TYPE_CATEGORY_CODE,
                ENROLLMENT_CONTRIBUTION_INSTRUCT_SRC_CODE, getProfileId(profileId),
                getContractId(contractNumber), ENROLLMENT_MONEY_SOURCE_CATEGORY_CODE,
                ENROLLMENT_MONEY_TYPE_CATEGORY_CODE, ENROLLMENT_CONTRIBUTION_INSTRUCT_SRC_CODE };

        Object[] objects = (Object[]) handler.select(parameters);

        DeferralData[] deferrals = new DeferralData[0];
        if (objects != null) {
            deferrals = (DeferralData[]) objects;
        }

        return deferrals;
    }

    /**
     * Fills the query's placeholders, runs it with three bound values and returns an empty array
     * rather than null when nothing is found.
     */
    public DeferralData[] getAccountManagementDeferralData(String profileId, String contractNumber)
        throws DAOException {

        String sqlQuery = SQL_DEFERRAL_ACCT_MANAGMENT_SELECT_QUERY;

        // The constant is a non-null literal, so the money-type filter branch is the one taken.
        if (ACCOUNT_MANAGEMENT_MONEY_TYPES != null) {

            // replaceAll reads its first argument as a regex. "#cond#" has no special characters
            // and does not occur inside "#cond_with#", so the two replacements do not interfere.
            // The replacement text contains no $ or backslash, so it is inserted literally.
            sqlQuery = sqlQuery.replaceAll("#cond#",
                " AND  CASE WHEN (PCI.MONEY_TYPE_CODE IS NULL OR PCI.MONEY_TYPE_CODE='') "
                    + " THEN 'TRAD' ELSE PCI.MONEY_TYPE_CODE END IN ( "
                    + getPrefixSingleQuoteValues(ACCOUNT_MANAGEMENT_MONEY_TYPES) + " )");

            // Applying the same money-type filter inside the CTE means MAX(CREATED_TS) is computed
            // only over TRAD and EEROT rows, matching the rows the outer query keeps.
            sqlQuery = sqlQuery
                .replaceAll(
                    "#cond_with#",
                    " AND  CASE WHEN (MONEY_TYPE_CODE IS NULL OR MONEY_TYPE_CODE='') "
                        + " THEN 'TRAD' ELSE MONEY_TYPE_CODE END IN ( "
                        + getPrefixSingleQuoteValues(ACCOUNT_MANAGEMENT_MONEY_TYPES) + " ) ");
        }
        else {
            sqlQuery = sqlQuery.replaceAll("#cond#", "");
            sqlQuery = sqlQuery.replaceAll("#cond_with#", "");
        }

        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
            "jdbc/customerService", sqlQuery, DeferralData.class, new String[] {
                "contributionAmount", "frequencyCode", "instructionNo",
                "contributionInstructSrcCode", "contributionPercentage", "moneyType", "createTs",
                "effectiveDate", "moneyTypeCategoryCode", "processedSourceCode",
                "processedStatusCode", "processedTs", "processedUserProfileId", "processedRemarks",
                "aciAnniversaryDate", "contributionOldAmt", "contributionOldPct",
                "createdUserTypeId", "processedUserTypeId", "increaseAmt", "increasePct", "createdUserFirstName", "createdUserLastName" });


        // Only three values are bound, because source codes and money types are already inlined
        // into the SQL.
        Object[] objects =
            (Object[]) handler.select(new Object[] { getProfileId(profileId),
                getContractId(contractNumber), ENROLLMENT_MONEY_SOURCE_CATEGORY_CODE });

        DeferralData[] deferrals = new DeferralData[0];
        if (objects != null) {
            deferrals = (DeferralData[]) objects;
        }

        return deferrals;
    }

    /**
     * Runs the delete procedure for one contract and profile. The handler's type array gives the
     * two input type codes in binding order, contract id then profile id. The method returns the
     * procedure's output count.
     */
    public int deleteAccountManagementDeferralData(String profileId, String contractNumber)
        throws DAOException {
        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
            DELETE_AC_DEFERRAL, new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(
                3, Integer.class) }, new int[] { 4, 3 });

        Object[] objects =
            handler.execute(new Object[] { getContractId(contractNumber), getProfileId(profileId) });

        // objects[0] holds the single declared output, parameter 3 of the call.
        Integer numberOfRowsDeleted = (Integer) objects[0];
        return numberOfRowsDeleted;
    }

    /**
     * Inserts each DeferralData of the set as its own row, creating a new SQLInsertHandler per
     * row. Any exception thrown in the loop, including the row-count DAOException below, is
     * rethrown wrapped in a new DAOException.
     */
    public void insertAccountManagementDeferralData(DeferralDataSet deferralDataSet)
        throws DAOException {
        // Becomes INSTRUCTION_NO and rises only after a successful insert, so a set of three rows
        // is numbered 0, 1 and 2.
        int counter = 0;
        try {
            DeferralData[] deferralData = deferralDataSet.getDeferralData();
            for (int i = 0; i < deferralData.length; i++) {

                DeferralData data = deferralData[i];
                // Each row takes its CREATED_TS from the clock at the moment its own parameters
                // are built.
                Timestamp currentTS = new Timestamp((new Date()).getTime());

                Object[] inputParams = new Object[20];
                inputParams[0] = getProfileId(deferralDataSet.getProfileId());
                inputParams[1] = getContractId(deferralDataSet.getContractNumber());
                inputParams[2] = ENROLLMENT_MONEY_SOURCE_CATEGORY_CODE;
                inputParams[3] = ENROLLMENT_MONEY_TYPE_CATEGORY_CODE;
                inputParams[4] = currentTS;
                inputParams[5] = ACCOUNT_MANAGEMENT_CONTRIBUTION_INSTRUCT_SRC_CODE;

                inputParams[6] = data.getContributionAmount();

                // A null or empty frequency is stored as "MO".
                if (data.getFrequencyCode() != null && !"".equals(data.getFrequencyCode())) {
                    inputParams[7] = data.getFrequencyCode();
                }
                else {
                    inputParams[7] = "MO";
                }

                inputParams[8] = data.getContributionPercentage();
                // The "TRAD" money type is stored as null in the database.
                if (data.getMoneyType() != null && ! "TRAD".equals(data.getMoneyType())) {
                    inputParams[9] = data.getMoneyType();	
                }
                else {
                    inputParams[9] = null;
                }

                inputParams[10] = counter; // INSTRUCTION_NO

                // The ACI anniversary date is passed as a yyyy-MM-dd string, bound under the DATE
                // type given in parameterTypes.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (data.getAciAnniversaryDate() != null) {
                    inputParams[11] = sdf.format(data.getAciAnniversaryDate());
                }
                else {
                    inputParams[11] = null;
                }

                inputParams[12] = data.getContributionOldAmt();
                inputParams[13] = data.getContributionOldPct();

                // A null or empty created-user type is stored as "PAR".
                if (data.getCreatedUserTypeId() != null && !"".equals(data.getCreatedUserTypeId())) {
                    inputParams[14] = data.getCreatedUserTypeId();
                }
                else {
                    inputParams[14] = "PAR";
                }

                // Every row written here starts pending approval, whatever status the incoming
                // data carries.
                inputParams[15] = Deferral.Status.PENDING_APPROVAL.getCode();

                inputParams[16] = data.getIncreaseAmt();
                inputParams[17] = data.getIncreasePct();

                // Without a created user id on the row, the set's own profile id is recorded as
                // the creator.
                if (data.getCreatedUserId() != null && !"".equals(data.getCreatedUserId())) {
                    inputParams[18] = data.getCreatedUserId();
                }
                else {
                    inputParams[18] = deferralDataSet.getProfileId();
                }

                inputParams[19] = data.getEffectiveDate();

                // One JDBC type per entry of inputParams, in the same positions. For example,
                // index 10 (INSTRUCTION_NO) is SMALLINT and index 11 (ACI date) is DATE.
                int[] parameterTypes =
                    new int[] { Types.DECIMAL, Types.INTEGER, Types.CHAR, Types.CHAR,
                        Types.TIMESTAMP, Types.CHAR, Types.DECIMAL, Types.CHAR, Types.DECIMAL,
                        Types.CHAR, Types.SMALLINT, Types.DATE, Types.DECIMAL, Types.DECIMAL,
                        Types.VARCHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.VARCHAR,Types.DATE };

                SQLInsertHandler handler = new SQLInsertHandler("jdbc/customerService",
                    SQL_DEFERRAL_ENROLLMENT_INSERT_QUERY, parameterTypes);

                 int numberOfRowsInserted = handler.insert(inputParams);

                // Any count other than exactly one stops the loop. Later rows of the set are not
                // attempted.
                if (numberOfRowsInserted != 1) {
                    StringBuffer sBuff =
                        new StringBuffer(
                            "Error: Inserting into PARTICIPANT_CONTRB_INSTRUCTION table resulted in '");
                    sBuff.append(numberOfRowsInserted);
                    sBuff.append("' rows inserted for contract number'");
                    sBuff.append(deferralDataSet.getContractNumber());
                    sBuff.append("' and profileId = '");
                    sBuff.append(deferralDataSet.getProfileId());
                    sBuff.append("'");

                    throw new DAOException(sBuff.toString());
                }
                counter++;
            }
        }
        catch (Exception ex) {
            // The DAOException thrown above also lands here and gets wrapped a second time.
            throw new DAOException(ex);
        }
    }

    /**
     * Takes contract before profile, while both read methods take profile first, so the arguments
     * are swapped on the calls below. The enrollment read runs only when the account management
     * read finds nothing.
     */
    public boolean checkExists(String contractNumber, String profileId) throws DAOException {
        DeferralData[] data = null;

        data = getAccountManagementDeferralData(profileId, contractNumber);

        if (data == null || data.length == 0) {
            data = getDeferralData(profileId, contractNumber);
        }

        if (data == null || data.length == 0) {
            return false;
        }

        return true;
    }
    
    /**
     * A null or zero recordLimit returns every declined remark. Any other value is appended as
     * FETCH FIRST n ROWS ONLY, so 5 returns the five most recently processed remarks. SQLException
     * and DAOException are wrapped in SystemException, and the statement and connection are closed
     * in finally.
     */
    public List<String> getAccountManagementDeferralDeclinedData(String profileId, String contractNumber, Integer recordLimit) throws SystemException {

    	Connection conn = null;
    	PreparedStatement stmt = null;
    	ResultSet resultSet = null;

    	List<String> remarks = new ArrayList<String>(); 
    	try	{

    		conn = getDefaultConnection(className, "jdbc/customerService");
    		String sql = (recordLimit == null || recordLimit == 0) ? QUERY_GET_DECLINED_DEFERRALS_REMARKS : 
    			QUERY_GET_DECLINED_DEFERRALS_REMARKS + " FETCH FIRST " + recordLimit + " ROWS ONLY";
    		stmt = conn.prepareStatement(sql);
    		// Profile is bound as the BigDecimal from getProfileId and contract as the int from
    		// getContractId, in the order of the two placeholders.
    		stmt.setBigDecimal(1, getProfileId(profileId));
    		stmt.setInt(2, getContractId(contractNumber));
    		resultSet = stmt.executeQuery();

    		while(resultSet != null & resultSet.next()){
    			remarks.add(resultSet.getString(1));
    		} 

    	} catch (SQLException | DAOException exception) {
    		throw new SystemException(exception,	"DeferralDAO.getAccountManagementDeferralDeclinedDat(): " + exception.getMessage());
    	} finally {
    		close(stmt, conn);
    	}
    	return remarks;
    }

    

    /**
     * Builds an SQL IN list from a comma-separated string. "AC,CI,IE" becomes "'AC', 'CI', 'IE', "
     * and then the last comma is deleted, leaving "'AC', 'CI', 'IE' " with a trailing space. A
     * string with no tokens is returned unchanged. It is static because the static query field
     * calls it during class initialization.
     */
    private static String getPrefixSingleQuoteValues(String stValue) {

        StringTokenizer lineToken = new StringTokenizer(stValue, ",");

        StringBuffer strBufferValue = new StringBuffer();

        if (lineToken.hasMoreTokens()) {

            while (lineToken.hasMoreTokens()) {
                String line = lineToken.nextToken();
                strBufferValue.append("'" + line + "', ");
            }

            strBufferValue.deleteCharAt(strBufferValue.lastIndexOf(","));
            return strBufferValue.toString();
        }

        strBufferValue.append("'" + stValue + "' ");
        return stValue.toString();
    }
    
	/**
	 * Calls the update procedure to set the instruction identified by contract, profile, create
	 * timestamp and instruction number to CANCELLED. Null source code and user type are sent as
	 * "", and the current time is sent last. Types and values are both taken from the same pair
	 * list, so they stay aligned. The method returns null.
	 */
	public Deferral cancelDeferral(CustomerServicePrincipal principal, String profileId, String contractNumber, Deferral deferral) throws DAOException, SystemException {
		List<Pair<Integer, ?>> parameters = new ArrayList<Pair<Integer, ?>>();
        
        parameters.add(new Pair<Integer, Integer>(Types.INTEGER, getContractId(contractNumber)));
        // The profile id string is parsed directly as a Long, so a non-numeric value throws
        // NumberFormatException before the call runs.
        parameters.add(new Pair<Integer, Long>(Types.DECIMAL, new Long(profileId)));
        parameters.add(new Pair<>(Types.TIMESTAMP, deferral.getCreateTs()));
        parameters.add(new Pair<>(Types.INTEGER, deferral.getInstructionNo()));
        parameters.add(new Pair<Integer, String>(Types.VARCHAR, Deferral.Status.CANCELLED.getCode()));
        parameters.add(new Pair<Integer, String>(Types.VARCHAR, ObjectUtils.firstNonNull(new String[] { deferral.getProcessedSourceCode(), "" })));
        parameters.add(new Pair<Integer, String>(Types.VARCHAR, ""));
        // The processing user is the principal's trimmed profile id, else its trimmed name, else
        // "0". Blank values count as missing, and the chosen value must parse as a Long.
        parameters.add(new Pair<Integer, Long>(Types.DECIMAL, new Long(ObjectUtils.firstNonNull(new String[] { StringUtils.trimToNull(principal.getProfileId()), StringUtils.trimToNull(principal.getName()), "0" }))));
        parameters.add(new Pair<Integer, String>(Types.VARCHAR, ObjectUtils.firstNonNull(new String[] { deferral.getProcessedUserTypeId(), "" })));
        parameters.add(new Pair<Integer, Timestamp>(Types.TIMESTAMP, new Timestamp(System.currentTimeMillis())));
        
        // No output parameters are declared. The type code array comes from the first element of
        // each pair, in list order.
        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", UPDATE_DEFERRAL_STATUS_CALL,
        	      new StoredProcedureHandler.FieldOutputDefinition[0],
        	      parameters.stream().map(e -> e.getFirst()).mapToInt(e -> e).toArray());
        handler.execute(parameters.stream().map(e -> e.getSecond()).toArray());
		
		return null;
	}
}
