/*
 * Creates linked rows for a test contract (contract, plan, withdrawal reason, money type and
 * service feature) across several tables of one data source. Every method goes through the
 * inherited insert, which lays caller Pairs over a table of defaults, runs one INSERT and pushes
 * the key columns onto the Session. Session.cleanUp then deletes rows in reverse insertion order.
 * newContract must run first, because it picks the contract id (the current maximum plus one) and
 * returns it. The other methods take that contract id, or a plan id, from the caller.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

public class ContractDataHelper extends DataHelper {
    /**
     * Column names of CONTRACT_MONEY_TYPE that newContractMoneyType accepts from caller data.
     */
    private static final List<String> MONEY_TYPE_COLUMNS;
    /**
     * Column names of CONTRACT_MONEY_TYPE_HISTORY that newContractMoneyType accepts. CONTRACT_ID
     * and MONEY_TYPE_ID appear in both lists, so a caller Pair with either name is sent to both
     * inserts.
     */
    private static final List<String> MONEY_TYPE_HISTORY_COLUMNS;
    /**
     * JNDI name used for every query and insert here. It is stored on the Session with each row,
     * so cleanUp deletes from the same source.
     */
    private String csDataSourceJndi;

    static {
        // Initialize money type columns
        MONEY_TYPE_COLUMNS = Collections.unmodifiableList(Arrays.asList("CONTRACT_ID", 
                "MONEY_TYPE_ID", "CONTRACT_MONEY_TYPE_MED_NAME", "CONTRACT_MONEY_TYPE_SHORT_NAME", 
                "CONTRACT_MONEY_TYPE_LONG_NAME", "MONEY_TYPE_ALIAS_ID", 
                "CONTRACT_LEVEL_INVEST_IND", "MONEY_TYPE_CATEGORY_CODE", "LOANS_ALLOWED_IND"));
        
        // Initialize money type history columns
        MONEY_TYPE_HISTORY_COLUMNS = Collections.unmodifiableList(Arrays.asList("CONTRACT_ID", 
                "MONEY_TYPE_ID", "START_EFFECTIVE_DATE", "END_EFFECTIVE_DATE", 
                "FULLY_VESTED_IND", "APOLLO_LAST_UPDATED_TS", "EVENT_TS"));
    }
    /**
     * Constructor for ContractDataHelper.
     */
    public ContractDataHelper(String csDataSourceJndi) {
        this.csDataSourceJndi = csDataSourceJndi;
    }

    /**
     * Returns the next contract id.
     * 
     * Every one needs to be aware of that if multiple users are creating contracts at
     * the same time, you could run into problems.
     * 
     * @return
     * @throws DAOException
     */
    public Integer getNextContractId() throws DAOException {
        String nextSequenceSql = "select max(contract_id) from psw100.contract_cs";
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                this.csDataSourceJndi, nextSequenceSql, Integer.class);
        // The query has no placeholders, so an empty parameter array is passed.
        Integer newSequenceId = (Integer) handler.select(new Object[0]);

        // The new id is the maximum plus one; for example, a maximum of 1000 gives 1001.
        return new Integer(newSequenceId.intValue() + 1);
    }

    /**
     * Initializes contract part of data to be set.
     * @param session
     * @param data
     * @throws DAOException
     */
    public Integer newContract(Session session, Pair... data) throws DAOException {
        // Each Calendar starts at the current instant, and only the fields set below change, so
        // the time of day stays that of the call. This one sets only the year, so it keeps today's
        // month and day.
        Calendar planReportYearEndDateCal = Calendar.getInstance();
        planReportYearEndDateCal.set(Calendar.YEAR, 8888);
        // The four transfer dates fall on the first of January, April, July and October, all in
        // the same year as the reporting date.
        Calendar interAcctTransferDate1 = Calendar.getInstance();
        interAcctTransferDate1.set(Calendar.MONTH, Calendar.JANUARY);
        interAcctTransferDate1.set(Calendar.DATE, 1);
        interAcctTransferDate1.set(Calendar.YEAR, 8888);
        Calendar interAcctTransferDate2 = Calendar.getInstance();
        interAcctTransferDate2.set(Calendar.MONTH, Calendar.APRIL);
        interAcctTransferDate2.set(Calendar.DATE, 1);
        interAcctTransferDate2.set(Calendar.YEAR, 8888);
        Calendar interAcctTransferDate3 = Calendar.getInstance();
        interAcctTransferDate3.set(Calendar.MONTH, Calendar.JULY);
        interAcctTransferDate3.set(Calendar.DATE, 1);
        interAcctTransferDate3.set(Calendar.YEAR, 8888);
        Calendar interAcctTransferDate4 = Calendar.getInstance();
        interAcctTransferDate4.set(Calendar.MONTH, Calendar.OCTOBER);
        interAcctTransferDate4.set(Calendar.DATE, 1);
        interAcctTransferDate4.set(Calendar.YEAR, 8888);
        // The id is fetched before the defaults are built because PLAN_ID defaults to the same
        // value as CONTRACT_ID.
        Integer contractId = getNextContractId();
        // A caller Pair whose name matches one of these replaces it, and caller Pairs with other
        // names are added after them. Each new Date() here is the time of the call.
        Pair defaults[] = new Pair[] {
                new Pair("SOURCE_SYSTEM_CODE", "LP"),
                new Pair("CLIENT_ID", new Integer(339187)),
                new Pair("PROPOSAL_NO", new BigDecimal("151656")),
                new Pair("EFFECTIVE_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("CONTRACT_NAME", "JUnit Test Contract"),
                new Pair("PLAN_ID", contractId),
                new Pair("PLAN_REPORTING_YEAR_END_DATE", JdbcHelper.getSqlDate(planReportYearEndDateCal.getTime())),
                new Pair("INTER_ACCT_TRANSFER_1_DATE", JdbcHelper.getSqlDate(interAcctTransferDate1.getTime())),
                new Pair("INTER_ACCT_TRANSFER_2_DATE", JdbcHelper.getSqlDate(interAcctTransferDate2.getTime())),
                new Pair("INTER_ACCT_TRANSFER_3_DATE", JdbcHelper.getSqlDate(interAcctTransferDate3.getTime())),
                new Pair("INTER_ACCT_TRANSFER_4_DATE", JdbcHelper.getSqlDate(interAcctTransferDate4.getTime())),
                new Pair("LAST_STMT_PERIOD_START_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("LAST_STMT_PERIOD_END_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("LAST_STMT_PRODUCTION_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("LAST_CONTRIB_APPLIC_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("TELDELOR_COMPANY_ID", "019"),
                new Pair("PERSONAL_BROKERAGE_ACCOUNT_IND", "Y"),
                new Pair("PRODUCT_ID", "ARA92"),
                new Pair("DIRECT_DEBIT_BANKING_IND", "Y"),
                new Pair("PARTICIPANT_SORT_OPTION_CODE", "SS"),
                new Pair("MISSING_CONTRIB_INFO_IND", "N"),
                new Pair("WEB_EMPLOYER_MONEY_CHANGE_IND", "Y"),
                new Pair("INTERNET_STATUS_CODE", "AC"),
                new Pair("CONTRACT_STATUS_CODE", "AC"),
                new Pair("CONTRACT_STATUS_EFFECTIVE_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("WEB_STMT_FREEZE_ALL_PERIOD_IND", "N"),
                new Pair("CONTRACT_ACCESS_CODE", "344740"),
                new Pair("DISTRIBUTION_CHANNEL", "GFO"),
                new Pair("SPECIAL_SORT_CATEGORY_IND", "N"),
                new Pair("LAST_ADDRESS_UPDATE_DT", JdbcHelper.getSqlDate(new Date())),
                new Pair("TPA_STAFF_PLAN_IND", "N"),
                new Pair("LOAN_SETUP_FEE_AUTODEDUCT_IND", "N"),
                new Pair("LOAN_SETUP_FEE_AMT", new BigDecimal(0.0)),
                new Pair("CONTRACT_LONG_NAME1", "JUnit Test Contract"),
                new Pair("CONTRACT_LONG_NAME2", "(Internal use only)"),
                new Pair("LOAN_MONTHLY_FLAT_FEE_AMT", new BigDecimal(0.0)),
                new Pair("LOAN_EXPENSE_MARGIN_PCT", new BigDecimal(0.0)),
                new Pair("NEXT_STATEMENT_DATE", JdbcHelper.getSqlDate(new Date())),
                new Pair("ADMINISTRATOR_USER_ID", "TESTADMN"),
                new Pair("BUSINESS_STATUS_CD", "O"),
                new Pair("FIRST_APOLLO_PARTCP_ENROLL_IND", "N"),
                new Pair("FUND_PACKAGE_SERIES", "HYB")
        };

        // CONTRACT_ID is the only key pair, so cleanUp deletes this row with a single CONTRACT_ID
        // condition.
        insert(session, this.csDataSourceJndi, "COM200.CONTRACT_CS", new Pair[] { new Pair("CONTRACT_ID", contractId) }, data, defaults);

        // The id is returned so the caller can pass it to the methods below that take a contract
        // id.
        return contractId;
    }

    /**
     * Initializes contract service feature part of data to be set.
     * @param session
     * @param contractId
     * @param code
     * @param value
     * @throws DAOException
     */
    public void newContractServiceFeature(Session session, Integer contractId, String code, String value, Pair... data)
            throws DAOException {
        // The current-value row takes its key from the contract and the feature code, and its
        // value only from the value argument. Caller data is not applied here. Because the
        // defaults are empty, the merge simply appends SERVICE_FEATURE_VALUE.
        insert(session, this.csDataSourceJndi, "PSW100.CONTRACT_SERVICE_FEATURE", new Pair[] {
                new Pair("CONTRACT_ID", contractId), new Pair("SERVICE_FEATURE_CODE", code) },
                new Pair[] { new Pair<Object, Object>("SERVICE_FEATURE_VALUE", value) }, new Pair[0]);

        // The history defaults repeat the value, so the history row matches the current row unless
        // the caller overrides SERVICE_FEATURE_VALUE in data.
        Pair defaults[] = new Pair[] {
                new Pair("SERVICE_FEATURE_VALUE", value),
                new Pair("LAST_UPDATED_USER_PROFILE_ID", 0L),
                new Pair("LAST_UPDATED_FIRST_NAME", "T"),
                new Pair("LAST_UPDATED_LAST_NAME", "T"),
                new Pair("SOURCE_CHANNEL_CODE", "PS"),
                new Pair("USER_ID_TYPE", "T")
        };
            
        // LAST_UPDATED_TS is part of the key, so cleanUp deletes the history row by contract,
        // feature code and this exact timestamp. This row is pushed after the current-value row,
        // so cleanUp deletes it first.
        insert(session, this.csDataSourceJndi, "PSW100.CONTRACT_SERVICE_FEATURE_HISTORY", new Pair[] {
                new Pair("CONTRACT_ID", contractId),
                new Pair("SERVICE_FEATURE_CODE", code),
                new Pair("LAST_UPDATED_TS", new Date())}, data, defaults);
    }

    /**
     * Initializes plan part of data to be set.
     * @param session
     * @param planId
     * @param data
     * @throws DAOException
     */
    public void newPlan(Session session, Integer planId, Pair... data) throws DAOException {
        // Caller Pairs with these names replace the plan defaults, and other caller Pairs are
        // added as extra columns.
        Pair defaults[] = new Pair[] {
                new Pair("PLAN_NUMBER", new Integer(123)),
                new Pair("PLAN_TYPE_CODE", "PS4K"),
                new Pair("PLAN_YEAR_END", "1231"),
                new Pair("PARTICIPANT_CONCUR_LOAN_COUNT", new Integer(1)),
                new Pair("LOANS_ALLOWED_IND", "Y"),
                new Pair("INVOL_WITHDRAWALS_ALLOWED_IND", "N")
        };
        
        // planId is the only key, so cleanUp deletes this plan row by PLAN_ID.
        insert(session, this.csDataSourceJndi, "PSW100.PLAN", new Pair[] { new Pair("PLAN_ID", planId) }, data, defaults);
    }

    /**
     * Initializes plan withdrawal reason part of data to be set.
     * @param session
     * @param planId
     * @param withdrawalReasonCode
     * @param data
     * @throws DAOException
     */
    public void newPlanWithdrawalReason(Session session, Integer planId, String withdrawalReasonCode, Pair... data)
            throws DAOException {
        Pair defaults[] = new Pair[] {
                new Pair("WITHDRAWAL_BASIS_IND", "U"),
                new Pair("FULLY_VESTED_MONEY_ONLY_IND", "N")
        };
        
        // The key is the plan plus the reason code, so one plan can carry several reasons, one per
        // code.
        insert(session, this.csDataSourceJndi, "PSW100.PLAN_WITHDRAWAL_REASON", new Pair[] {
                new Pair("PLAN_ID", planId), new Pair("WITHDRAWAL_REASON_CODE", withdrawalReasonCode) }, data, defaults);
    }

    /**
     * Initializes contract moneytype part of data to be set.
     * @param session
     * @param contractId
     * @param moneyTypeId
     * @param data
     * @throws DAOException
     */
    public void newContractMoneyType(Session session, Integer contractId, String moneyTypeId, Pair... data)
            throws DAOException {
        // Caller data is split by table because each insert should receive only that table's
        // columns. A Pair whose name is in neither list is dropped without any error.
        List<Pair> mtData = new ArrayList<Pair>();
        List<Pair> historyData = new ArrayList<Pair>();
        
        for (int i=0; i<data.length; i++) {
            // The two checks are independent, so one Pair can go into both lists.
            if (MONEY_TYPE_COLUMNS.contains(data[i].getFirst())) {
                mtData.add(data[i]);
            }
            if (MONEY_TYPE_HISTORY_COLUMNS.contains(data[i].getFirst())) {
                historyData.add(data[i]);
            }
        }
        
        // The name and alias defaults take moneyTypeId itself, and the category takes its first
        // two characters; for example, "ABCD" gives "AB". A moneyTypeId shorter than two
        // characters makes substring throw StringIndexOutOfBoundsException.
        Pair defaults[] = new Pair[] {
            new Pair("CONTRACT_MONEY_TYPE_MED_NAME", moneyTypeId),
            new Pair("CONTRACT_MONEY_TYPE_SHORT_NAME", moneyTypeId),
            new Pair("CONTRACT_MONEY_TYPE_LONG_NAME", moneyTypeId),
            new Pair("MONEY_TYPE_ALIAS_ID", moneyTypeId),
            new Pair("CONTRACT_LEVEL_INVEST_IND", "N"),
            new Pair("MONEY_TYPE_CATEGORY_CODE", moneyTypeId.substring(0,2)),
            new Pair("LOANS_ALLOWED_IND", "N")
        };
        
        // The key is contract plus money type, and cleanUp deletes this row by those two columns.
        insert(session, this.csDataSourceJndi, "PSW100.CONTRACT_MONEY_TYPE", new Pair[] {
                new Pair("CONTRACT_ID", contractId), new Pair("MONEY_TYPE_ID", moneyTypeId) }, mtData.toArray(new Pair[0]), defaults);
        
        try
        {
            // The same defaults variable is reused for the history table. parseDate declares
            // ParseException even with a fixed literal and pattern, so the catch turns it into an
            // AssertionError and the method signature stays limited to DAOException.
            defaults = new Pair[] {
                new Pair("END_EFFECTIVE_DATE", DateUtils.parseDate("3000-01-01", new String[] {"yyyy-MM-dd"})),
                new Pair("FULLY_VESTED_IND", "N"),
                new Pair("APOLLO_LAST_UPDATED_TS", new Date())
            };
        }
        catch(ParseException pe) {
            // It should never happen
            throw new AssertionError("Invalid date format");
        }
        
        // START_EFFECTIVE_DATE is the time of this call and part of the key, so cleanUp matches
        // the history row by that exact value. The history row is pushed last, so it is deleted
        // before the CONTRACT_MONEY_TYPE row.
        insert(session, this.csDataSourceJndi, "PSW100.CONTRACT_MONEY_TYPE_HISTORY", new Pair[] {
                new Pair("CONTRACT_ID", contractId), 
                new Pair("MONEY_TYPE_ID", moneyTypeId),
                new Pair("START_EFFECTIVE_DATE", new Date())}, historyData.toArray(new Pair[0]), defaults);
    }
}
