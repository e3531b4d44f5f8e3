/*
 * Looks up, for one contract, whether each requested validation detail applies now, and over which
 * periods it applied in the past. The current lookup reads trimmed indicator columns from the plan
 * table for details that have a column mapping, and withdrawal reason codes from the Apollo tables
 * for Apollo-controlled details. It merges both into one map that starts with every detail false.
 * The history lookup turns plan change rows into "Yes" periods for PIF-controlled details and
 * merges back-to-back Apollo feature periods, giving each detail a TreeMap of start to end where a
 * null end means the period is still open. Each query is built with MessageFormat, runs on the
 * jdbc/customerService data source with the contract id as its only parameter, and rethrows naming
 * and DAO failures as SystemException.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * Handling the access to DB in order to identify if on a contract a particular validation must apply
 *
 */
public enum ContractValidationDao {
    /**
     * Single shared instance; the enum constructor runs once, so the SQL strings and the column
     * map are built only once.
     */
    INSTANCE;

    private final String SQL_GET_PLAN_DETAIL;
    private final String SQL_GET_APOLLO_DETAIL;
    /**
     * Select-list fragment for the automatic contributions detail: it yields the trimmed election
     * flag once the current date has reached PLAN_AE_EFFECTIVE_DATE, and 'N' before that, which
     * the default conversion turns into false.
     */
    private final String COLUMN_PLAN_WITHDRAWAL_OF_AUTOMATIC_CONTRIBUTIONS = " case when current date >= PLAN_AE_EFFECTIVE_DATE then trim(NINETY_DAY_WTD_ELECTION_IND)  else 'N' end as AUTOMATIC_CONTRIBUTIONS_WD_IND";
    private final String SQL_GET_APOLLO_DETAIL_HISTORY;
    private final String SQL_GET_PLAN_DETAIL_HISTORY;

    /**
     * Turns a raw column value from the plan table into the Boolean stored for a detail.
     */
    private interface Conversion {
        public Boolean convert(String databaseCode);
    }

    /**
     * Links a detail to the plan column that holds it and to the conversion applied to that
     * column's value.
     */
    private static class ColumnSpec {
        private final ContractValidationDetail detail;
        private final String columnName;
        private final Conversion conversion;

        private ColumnSpec(ContractValidationDetail detail, String columnName, Conversion conversion) {
            this.detail = detail;
            this.columnName = columnName;
            this.conversion = conversion;
        }
    }

    /**
     * Only details present in this map are read from the plan table; any other detail gets null at
     * lookup and is skipped there.
     */
    private final Map<ContractValidationDetail, ColumnSpec> columnMap;

    ContractValidationDao() {
        // The {0} placeholder takes the comma-separated select list built in loadDetailsFromPlan,
        // and the one parameter is bound to PLAN_ID.
        SQL_GET_PLAN_DETAIL = "select "
                        + "  {0} from "
                        + "  PSW100.PLAN where  "
                        + " PLAN_ID = ? for fetch only ";

        // Returns the requested reason codes whose product feature is active today; the feature's
        // end date itself is excluded by the "- 1 day". {0} takes the quoted code list.
        SQL_GET_APOLLO_DETAIL = "SELECT wr.withdrawal_reason_code " +
                "FROM EZK100.withdrawal_reason wr, " +
                "EZK100.product_withdrawal_reason pwr, " +
                "EZK100.contract_product_feature cpf, " +
                "EZK100.CONTRACT_CS cc " +
                "WHERE wr.withdrawal_reason_code = pwr.withdrawal_reason_code " +
                "AND pwr.product_feature_type_code = cpf.product_feature_type_code " +
                "AND CURRENT_DATE between cpf.effective_date and (cpf.end_date - 1 day) " +
                "AND pwr.product_id = cc.product_id  " +
                "AND cpf.contract_id = cc.contract_id " +
                "and wr.withdrawal_reason_code in ({0})  " +
                "and cc.contract_id = ? ";

        // Reads the feature history table with no date filter; grouping removes duplicate periods,
        // and ordering by code then start date lets the loader merge adjacent periods in one pass.
        SQL_GET_APOLLO_DETAIL_HISTORY = " SELECT wr.withdrawal_reason_code, cpf.product_feature_start_date," +
                " cpf.product_feature_end_date " +
                " FROM EZK100.withdrawal_reason wr," +
                " EZK100.product_withdrawal_reason pwr," +
                " psw100.CONTRACT_PRODUCT_FEATURE_HIST cpf," +
                " EZK100.CONTRACT_CS cc" +
                " WHERE wr.withdrawal_reason_code = pwr.withdrawal_reason_code" +
                " AND pwr.product_feature_type_code = cpf.product_feature_type_code" +
                " AND pwr.product_id = cc.product_id  " +
                "AND cpf.contract_id = cc.contract_id" +
                " and wr.withdrawal_reason_code in ({0})" +
                " and cc.contract_id = ? " +
                " group by wr.withdrawal_reason_code, cpf.product_feature_start_date, cpf.product_feature_end_date " +
                " order by wr.withdrawal_reason_code, cpf.product_feature_start_date asc ";

        // Ordering by field name and then creation time groups each field's changes together in
        // time order, which loadPlanHistory depends on to pair each "Yes" with the change that
        // follows it.
        SQL_GET_PLAN_DETAIL_HISTORY = "SELECT field_name, field_value, created_ts" +
                " FROM psw100.PLAN_CHANGE_HISTORY_DETAIL" +
                " where field_name in ({0}) and plan_id = ? group by field_name, created_ts, field_value" +
                " order by field_name, created_ts asc ";

        // define once a 'default' conversion mapping the 'Y' value to true for instance
        Conversion defaultConversion = new Conversion() {
            public Boolean convert(String databaseCode) {
                // Only the exact value "Y" gives true; null, "N", lowercase or any other value
                // give false. The SQL trims the value first, so padded "Y " still matches.
                return "Y".equals(databaseCode) ? Boolean.TRUE : Boolean.FALSE;
            }

        };
        HashMap<ContractValidationDetail, ColumnSpec> temp = new HashMap<ContractValidationDetail, ColumnSpec>();
        temp.put(ContractValidationDetail.AUTOMATIC_CONTRIBUTIONS,
                new ColumnSpec(ContractValidationDetail.AUTOMATIC_CONTRIBUTIONS, "AUTOMATIC_CONTRIBUTIONS_WD_IND",
                        defaultConversion));
        temp.put(ContractValidationDetail.LOANS, new ColumnSpec(ContractValidationDetail.LOANS,
                "LOANS_ALLOWED_IND", defaultConversion));
        temp.put(ContractValidationDetail.MANDATORY_DISTRIBUTION,
                new ColumnSpec(ContractValidationDetail.MANDATORY_DISTRIBUTION, "INVOL_WITHDRAWALS_ALLOWED_IND",
                        defaultConversion));

        // Read-only after construction, so the shared instance's mapping cannot be changed by
        // callers.
        columnMap = Collections.unmodifiableMap(temp);

    }

    /**
     * Returns the current validation configuration at the contract level
     * 
     * @param contractId The ID of the contract
     * @param spec The set of information to check into
     * @return A map of the contract information
     */
    public Map<ContractValidationDetail, Boolean> getContractValidationDetail(int contractId,
                    Set<ContractValidationDetail> spec) throws SystemException {
        // An empty spec returns an immutable empty map with no database access.
        if (spec.isEmpty()) {
            return Collections.emptyMap();
        }

        // 0. By default, every value is set to false
        HashMap<ContractValidationDetail, Boolean> detailMap = new HashMap<ContractValidationDetail, Boolean>();
        // Every requested detail starts as false, so a detail that is missing from both sources
        // stays false in the result.
        for (ContractValidationDetail detail : spec) {
            detailMap.put(detail, false);
        }
        StringBuilder apolloFeatureCodeSet = new StringBuilder();
        // 1. Extract the Plan Feature data
        ArrayList<ColumnSpec> piColumnList = new ArrayList<ColumnSpec>();

        for (ContractValidationDetail detail : spec) {
            ColumnSpec column = columnMap.get(detail);
            if (column != null) {
                piColumnList.add(column);
            }

            // Apollo codes are quoted and joined for the SQL IN list, e.g. codes A and B build
            // "'A', 'B', ".
            if (Constants.ValidatorControl.APOLLO.equals(detail.getControl())) {
                apolloFeatureCodeSet.append("'").append(detail.getApolloFeatureCode()).append("'").append(", ");
            }

        }
        // The plan table is queried only when at least one requested detail has a plan column.
        if (!piColumnList.isEmpty()) {
            loadDetailsFromPlan(contractId, piColumnList, detailMap);
        }

        // 3. Extract the withdrawal reason codes from Apollo
        if (StringUtils.isNotBlank(apolloFeatureCodeSet.toString())) {
            // Removes the trailing ", " so "'A', 'B', " becomes "'A', 'B'" before it fills the IN
            // list.
            apolloFeatureCodeSet.delete(apolloFeatureCodeSet.length() - ", ".length(), apolloFeatureCodeSet.length());
            loadFeaturesFromApollo(contractId, apolloFeatureCodeSet, detailMap);
        }

        return detailMap;
    }

    /**
     * Loads the plan-level indicators for the given columns into the detail map.
     */
    private void loadDetailsFromPlan(int contractId, ArrayList<ColumnSpec> piColumnList,
                    HashMap<ContractValidationDetail, Boolean> detailMap) throws SystemException {
        // 1.1 Extract the data from the plan information
        StringBuilder selectColumns = new StringBuilder();
        for (ColumnSpec column : piColumnList) {
            // Automatic contributions uses the date-dependent CASE expression instead of reading
            // its column directly.
            if (ContractValidationDetail.AUTOMATIC_CONTRIBUTIONS.equals(column.detail)) {
                selectColumns.append(COLUMN_PLAN_WITHDRAWAL_OF_AUTOMATIC_CONTRIBUTIONS);
            }
            else {
                selectColumns.append("trim(" + column.columnName + ")");
            }
            selectColumns.append(", ");
        }
        // Drops the trailing ", " after the last column; the guard skips this when nothing was
        // appended.
        if (selectColumns.length() > 2) {
            selectColumns.delete(selectColumns.length() - 2, selectColumns.length());
        }

        String query = MessageFormat.format(SQL_GET_PLAN_DETAIL, selectColumns.toString());

        SelectMultiFieldQueryHandler handler;
        try {
            @SuppressWarnings("rawtypes")
            Class[] valueClasses = new Class[piColumnList.size()];
            Arrays.fill(valueClasses, String.class);

            // The single INTEGER parameter receives contractId, which fills the PLAN_ID
            // placeholder.
            handler = new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"), query, new int[] {
                Types.INTEGER
            }, valueClasses);
        }
        catch (NamingException ne) {
            // Lookup failures for the data source are rethrown as the service's SystemException
            // with the same message.
            throw new SystemException(ne, ne.getMessage());
        }

        Object[] result = null;
        try {
            result = (Object[]) handler.select(new Object[] {
                contractId
            });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        // Walks the returned values by index and writes each converted value over the false
        // default of the matching detail.
        for (int i = result.length - 1; i >= 0; i--) {
            ColumnSpec cs = piColumnList.get(i);
            detailMap.put(cs.detail, cs.conversion.convert((String) result[i]));
        }
    }

    /**
     * Marks the features currently active in Apollo for the contract as enabled in the detail map.
     */
    private void loadFeaturesFromApollo(int contractId, StringBuilder apolloFeatureCodeSet,
                    HashMap<ContractValidationDetail, Boolean> detailMap) throws SystemException {
        SelectMultiValueQueryHandler handler;
        try {
            handler = new SelectMultiValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                            MessageFormat.format(SQL_GET_APOLLO_DETAIL, apolloFeatureCodeSet.toString()),
                            new int[] {
                                Types.INTEGER
                            }, String.class);
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[] result = null;
        try {
            result = (Object[]) handler.select(new Object[] {
                contractId
            });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        // Each returned reason code marks its detail true; a code that shows up twice meets a
        // value already set to true and raises IllegalStateException.
        for (Object rawFeature : result) {
            if ((rawFeature instanceof String)) {
                ContractValidationDetail feature = ContractValidationDetail.convertDatabaseCode((String) rawFeature);
                if (detailMap.get(feature)) {
                    throw new IllegalStateException("Feature " + feature + " with code "
                                    + feature.getApolloFeatureCode() + " defined more than once for contract "
                                    + contractId);
                }
                detailMap.put(feature, true);
            }
            else {
                // Every value in the result is expected to be a String; anything else raises
                // AssertionError.
                throw new AssertionError("Query result should be String");
            }
        }
    }

    /**
     * Returns the history of the validation configuration at the contract level
     * 
     * @param contractId The ID of the contract
     * @param spec The set of information to check into
     * @return A map of the start and end timestamps per contract information
     */
    public HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> getContractValidationDetailHistory(
                    int contractId, Set<ContractValidationDetail> spec) throws SystemException {
        if (spec.isEmpty()) {
            new HashMap<ContractValidationDetail, Boolean>();
        }

        // 0. By default, every history is empty
        HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> detailMap = new HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>>();
        // Every requested detail gets an empty TreeMap, so a detail with no rows returns an empty
        // history, and entries iterate in start-time order.
        for (ContractValidationDetail detail : spec) {
            detailMap.put(detail, new TreeMap<Timestamp, Timestamp>());
        }
        StringBuilder apolloFeatureCodeSet = new StringBuilder();
        // 1. Extract the Plan Feature data
        ArrayList<ContractValidationDetail> piColumnList = new ArrayList<ContractValidationDetail>();

        for (ContractValidationDetail detail : spec) {
            // PIF-controlled details are read from the plan change history, using their feature
            // code as the field_name to match.
            if (Constants.ValidatorControl.PIF.equals(detail.getControl())) {
                piColumnList.add(detail);

            }

            if (Constants.ValidatorControl.APOLLO.equals(detail.getControl())) {
                apolloFeatureCodeSet.append("'").append(detail.getApolloFeatureCode()).append("'").append(", ");
            }

        }
        // The plan change history is queried only when at least one PIF detail was requested.
        if (!piColumnList.isEmpty()) {
            loadPlanHistory(contractId, piColumnList, detailMap);
        }

        // 3. Extract the withdrawal reason code history from Apollo
        if (StringUtils.isNotBlank(apolloFeatureCodeSet.toString())) {
            // Removes the trailing separator from the Apollo code list before the history query.
            apolloFeatureCodeSet.delete(apolloFeatureCodeSet.length() - ", ".length(), apolloFeatureCodeSet.length());
            loadFeaturesHistoryFromApollo(contractId, apolloFeatureCodeSet, detailMap);
        }
        return detailMap;
    }

    /**
     * Loads the Apollo feature periods for the contract, merging consecutive periods of the same feature.
     */
    private void loadFeaturesHistoryFromApollo(int contractId, StringBuilder apolloFeatureCodeSet,
                    HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> detailMap)
                    throws SystemException {
        SelectMultiFieldMultiRowQueryHandler handler;
        try {
            handler = new SelectMultiFieldMultiRowQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                            MessageFormat.format(SQL_GET_APOLLO_DETAIL_HISTORY, apolloFeatureCodeSet.toString()),
                            new int[] {
                                Types.INTEGER
                            },
                            new Class[] {
                                            String.class, Timestamp.class, Timestamp.class
                            });
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[][] result = null;
        try {
            result = (Object[][]) handler.select(new Object[] {
                contractId
            });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        // A null result leaves every Apollo history empty.
        if (result != null) {
            int j = 0;
            String previousFeature = "";
            Timestamp previousEndDate = null, currentStartDate = null, previousStartDate = null;
            for (int i = 0; i < result.length; i++) {
                j = 0;
                String currentFeature = (String) result[i][j++];
                currentFeature = StringUtils.trim(currentFeature);
                currentStartDate = (Timestamp) result[i][j++];
                Timestamp currentEndDate = (Timestamp) result[i][j++];
                // Merges a period into the previous one when it is the same feature and starts
                // exactly where the previous one ended, e.g. rows (A, t1, t2) then (A, t2, t3):
                // the second row reuses start t1, and put(t1, t3) overwrites t1→t2.
                if (StringUtils.equals(previousFeature, currentFeature)
                                && currentStartDate.compareTo(previousEndDate) == 0) {
                    currentStartDate = previousStartDate;
                }
                ContractValidationDetail feature = ContractValidationDetail.convertDatabaseCode(currentFeature);
                // A code that maps to no detail stops the load with IllegalStateException.
                if (feature == null) {
                    throw new IllegalStateException("Feature " + feature + " with code " + currentFeature
                                    + " not present for contract " + contractId);
                }
                TreeMap<Timestamp, Timestamp> history = detailMap.get(feature);
                history.put(currentStartDate, currentEndDate);
                previousFeature = currentFeature;
                // The previous start carries forward the merged start, so a third adjacent row (A,
                // t3, t4) also folds into t1→t4.
                previousStartDate = currentStartDate;
                previousEndDate = currentEndDate;
            }
        }
    }

    /**
     * Builds the periods during which each plan feature was set to "Yes" from the plan change history.
     */
    private void loadPlanHistory(int contractId, ArrayList<ContractValidationDetail> piColumnList,
                    HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> detailMap)
                    throws SystemException {
        // 1.1 Extract the data from the plan information
        StringBuilder selectColumns = new StringBuilder();
        for (ContractValidationDetail column : piColumnList) {
            // Builds the quoted field-name list for the IN clause from each detail's feature code.
            selectColumns.append("'").append(column.getApolloFeatureCode()).append("'").append(", ");
        }
        if (selectColumns.length() > 2) {
            selectColumns.delete(selectColumns.length() - ", ".length(), selectColumns.length());
        }

        String query = MessageFormat.format(SQL_GET_PLAN_DETAIL_HISTORY, selectColumns.toString());

        SelectMultiFieldMultiRowQueryHandler handler;
        try {
            handler = new SelectMultiFieldMultiRowQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                            query, new int[] {
                                Types.INTEGER
                            }, new Class[] {
                                            String.class, String.class, Timestamp.class
                            });
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[][] result = null;
        try {
            result = (Object[][]) handler.select(new Object[] {
                contractId
            });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        if (result != null) {
            int j = 0;
            String previousFeatureCode = null;
            String featureCode = null;
            Timestamp featureStart = null, featureEnd = null;
            for (int i = 0; i < result.length; i++) {
                j = 0;
                featureCode = (String) result[i][j++];
                featureCode = StringUtils.trim(featureCode);
                ContractValidationDetail feature = ContractValidationDetail.convertDatabaseCode(featureCode);
                if (feature == null) {
                    throw new IllegalStateException("Feature " + feature + " with code " + featureCode
                                    + " not present for contract " + contractId);
                }
                String fieldValue = StringUtils.trimToEmpty((String) result[i][j++]);
                Timestamp createdTs = (Timestamp) result[i][j++];
                // When the field name changes, a period still open for the previous field is
                // stored with a null end, meaning it was still "Yes" at its last change.
                if (previousFeatureCode != null && featureCode != null
                                && !StringUtils.equalsIgnoreCase(featureCode, previousFeatureCode)) {
                    if (featureStart != null) {
                        TreeMap<Timestamp, Timestamp> history = detailMap.get(ContractValidationDetail.convertDatabaseCode(previousFeatureCode));
                        history.put(featureStart, null);
                        featureStart = null;
                    }
                }
                // A "Yes" opens a period only when none is open, so repeated "Yes" rows keep the
                // earliest start.
                if ("Yes".equals(fieldValue) && featureStart == null) {
                    featureStart = createdTs;
                }
                else if (("No".equals(fieldValue) || "Unspecified".equals(fieldValue)) && featureStart != null) {
                    featureEnd = createdTs;
                    TreeMap<Timestamp, Timestamp> history = detailMap.get(feature);
                    history.put(featureStart, featureEnd);
                    featureStart = null;
                    featureEnd = null;
                }
                previousFeatureCode = featureCode;

            }
            // After the last row, any period still open for the last field is stored with a null
            // end.
            if (previousFeatureCode != null && featureStart != null) {
                TreeMap<Timestamp, Timestamp> history = detailMap.get(ContractValidationDetail.convertDatabaseCode(previousFeatureCode));
                history.put(featureStart, null);
                featureStart = null;
            }
        }
    }
}
