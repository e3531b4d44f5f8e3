/*
 * Finds which of the requested service features are active for one contract on a reference date,
 * using one SQL statement. Each history-table feature contributes a subquery that returns its own
 * code as a literal when its code column holds 'AC' and the date falls in its range. Features
 * outside the history table are grouped into one IN-list subquery on the current feature table.
 * UnionBuilder keeps subqueries, parameter types and arguments in matching order and joins the
 * subqueries with union all. The returned codes are mapped back to features, and every requested
 * feature ends up in the result map.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public enum ContractApolloServiceFeatureDao {

    INSTANCE;

    /*
     * COMPONENT QUERIES:
     * 
     * The following queries are used as subqueries combined into a single "union all" query.
     */

    private static final String SQL_IVR_ACCESS_CHANNELS =
    "select " +
    "  ''{0}'' " +
    "from " +
    "  psw100.contract_apollo_service_feature_hist casfh " +
    "where " + 
    "  casfh.contract_id = ? " + 
    "  and casfh.{1} = ''AC'' " +
    "  and ? between casfh.{2} and (casfh.{3} - 1 day) ";

    /**
     * Open-ended variant of the windowed template above: active from the start column onward with
     * no end bound. In MessageFormat output a doubled single quote becomes one quote, so ''{0}''
     * yields a quoted literal; {1} is the code column and {2} the start column.
     */
    private static final String SQL_WEB_ACCESS_CHANNELS =
    "select " + 
    "  ''{0}'' " + 
    "from " + 
    "  psw100.contract_apollo_service_feature_hist casfh " +
    "where " + 
    "  casfh.contract_id = ? " + 
    "  and casfh.{1} = ''AC'' " + 
    "  and ? >= casfh.{2} ";

    /**
     * {0} receives a comma-separated list of quoted codes. Because of the "- 1 day", end_date is
     * exclusive: a row ending on the reference date no longer matches.
     */
    private static final String SQL_CONTRACT_APOLLO_SERVICE_FEATURES =
    "select " + 
    "  casf.contract_service_feature_code " + 
    "from " + 
    "  psw100.contract_apollo_service_feature casf " + 
    "where " + 
    "  casf.contract_id = ? " + 
    "  and casf.contract_service_feature_code in ({0}) " +
    "  and ? between effective_date and end_date - 1 day ";

    public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(
            int contractNum,
            Date refDate,
            Set<ContractApolloServiceFeature> features
            ) throws SystemException {

        UnionBuilder builder = new UnionBuilder();

        for (ContractApolloServiceFeature feature : features) {
            // History features with start and end columns use the windowed template, and those
            // with only a start column use the open-ended one. A history feature without a start
            // column throws UnsupportedOperationException. Non-history features are skipped here.
            // Each subquery adds the contract id and then the date, in the same order as its two
            // placeholders.
            if (feature.isFeatureInHistoryTable() && feature.isFeatureWithEffectiveDate()
                    && feature.isFeatureWithEndDate()) {

                String subquery = MessageFormat.format(SQL_IVR_ACCESS_CHANNELS,
                        feature.getDatabaseCode(),
                        feature.getCodeColumn(),
                        feature.getStartColumn(),
                        feature.getEndColumn());

                builder.addSubquery(subquery);
                builder.addParameter(Types.INTEGER, contractNum);
                builder.addParameter(Types.DATE, refDate);

            } else if (feature.isFeatureInHistoryTable() && feature.isFeatureWithEffectiveDate()
                    && !feature.isFeatureWithEndDate()) {

                String subquery = MessageFormat.format(SQL_WEB_ACCESS_CHANNELS,
                        feature.getDatabaseCode(),
                        feature.getCodeColumn(),
                        feature.getStartColumn());

                builder.addSubquery(subquery);
                builder.addParameter(Types.INTEGER, contractNum);
                builder.addParameter(Types.DATE, refDate);

            } else if (feature.isFeatureInHistoryTable() && !feature.isFeatureWithEffectiveDate()) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }

        // Grab the subset corresponding to contract_apollo_service_features
        StringBuilder featureCodeSet = new StringBuilder();

        for (ContractApolloServiceFeature feature : features) {
            if (!feature.isFeatureInHistoryTable()) {
                // For codes A and B this builds "'A', 'B', ", and the trailing separator is
                // trimmed below to leave "'A', 'B'".
                featureCodeSet.append("'").append(feature.getDatabaseCode()).append("'").append(", ");
            }
        }

        // Skipped when every feature is in the history table, so an empty IN () list is never
        // produced.
        if (featureCodeSet.length() > 0) {
            // Drop the trailing separator
            featureCodeSet.delete(
                    featureCodeSet.length() - ", ".length(),
                    featureCodeSet.length());
            builder.addSubquery(MessageFormat.format(SQL_CONTRACT_APOLLO_SERVICE_FEATURES,
                    featureCodeSet.toString()));
            builder.addParameter(Types.INTEGER, contractNum);
            builder.addParameter(Types.DATE, refDate);
        }

        /*
         * QUERY
         */
        SelectMultiValueQueryHandler handler;
        try {
            // Types and arguments come from lists filled alongside the subqueries, so each
            // position lines up with its placeholder in union order.
            handler = new SelectMultiValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    builder.createUnionQuery(),
                    builder.createParmTypeArray(), String.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[] result;
        try {
            result = (Object[]) handler.select(builder.createArgumentArray());
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        HashMap<ContractApolloServiceFeature, Boolean> featureMap = new HashMap<ContractApolloServiceFeature, Boolean>();
        for (ContractApolloServiceFeature feature : features) {
            // Pre-filling gives every requested feature an entry. Only features whose code comes
            // back from the query are flipped to true.
            featureMap.put(feature, false); // defaulted to false
        }

        for (Object rawFeature : result) {
            if (! (rawFeature instanceof String)) {
                throw new AssertionError("Query result should be String");
            }
            ContractApolloServiceFeature feature = ContractApolloServiceFeature.convertDatabaseCode((String) rawFeature);
            // On a code's first occurrence the stored value is still the false default. A second
            // row with the same code finds true, which union all makes possible because it keeps
            // duplicate rows.
            if(featureMap.get(feature)) {
                // already defined in the hashmap, throw exception
                throw new IllegalStateException("Feature " + feature + " with code " + feature.getDatabaseCode() + " defined more than once for contract " + contractNum);
            }
            featureMap.put(feature, true);
        }
        
        return featureMap;
    }

    /**
     * Callers must follow each addSubquery with addParameter calls for that subquery's
     * placeholders, in placeholder order. The three build methods rely on that ordering.
     */
    private class UnionBuilder {
        private ArrayList<String> subqueries = new ArrayList<String>();
        private ArrayList<Integer> parmTypes = new ArrayList<Integer>();
        private ArrayList<Object> arguments = new ArrayList<Object>();

        private void addSubquery(String subquery) {
            // The parentheses keep each subquery self-contained inside the union.
            subqueries.add("(" + subquery + ")");
        }

        private void addParameter(int type, Object argument) {
            parmTypes.add(type);
            arguments.add(argument);
        }

        private String createUnionQuery() {
            // Two subqueries q1 and q2 give "(q1) union all (q2) for fetch only ".
            return StringUtils.join(subqueries, " union all ") + " for fetch only ";
        }

        private int[] createParmTypeArray() {
            // The handler takes primitive int types, so the boxed list is unboxed here.
            return ArrayUtils.toPrimitive(parmTypes.toArray(new Integer[0]));
        }

        private Object[] createArgumentArray() {
            return arguments.toArray(new Object[0]);
        }
    }
}
