package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * DAO to access details of the prop100.contract_cs table.
 * 
 */
public enum ContractDetailDao {
    /**
     * The single enum constant makes this a singleton; columnMap is built once, in the
     * constructor.
     */
    INSTANCE; // singleton

    /**
     * {0} is replaced by a comma-separated list of trimmed columns; the only bound parameter is
     * the contract id.
     */
    private final String SQL_GET_DETAIL =
    "select "
            + "  {0} "
            + "from "
            + "  prop100.contract_cs cc "
            + "where "
            + "  cc.contract_id = ? " + "for fetch only ";

    /**
     * Read-only mapping from each supported detail to its column; details not in it are rejected
     * before any query runs.
     */
    private final Map<ContractDetail, ColumnSpec> columnMap;

    /**
     * Implemented method to convert from the database code to the value object code.
     * 
     */
    private interface Conversion {
        /**
         * Convert from the database code to the value object code.
         * 
         * @param databaseCode
         *            the code fetched from the database.
         * @return the equivalent code in the application.
         */
        public String convert(String databaseCode);
    }

    /**
     * Ties a detail to its column and to the conversion applied to the fetched value.
     */
    private static class ColumnSpec {
        private final ContractDetail detail;
        private final String /* Column */columnName;
        private final Conversion conversion;

        private ColumnSpec(ContractDetail detail, String columnName, Conversion conversion) {
            this.detail = detail;
            this.columnName = columnName;
            this.conversion = conversion;
        }
    }

    private ContractDetailDao() {
        // Identity conversion: every current mapping returns the trimmed database value unchanged.
        Conversion defaultConversion = new Conversion() {
            public String convert(String databaseCode) {
                return databaseCode;
            }
        };

        HashMap<ContractDetail, ColumnSpec> temp = new HashMap<ContractDetail, ColumnSpec>();
        temp.put(ContractDetail.LONG_NAME_1, new ColumnSpec(ContractDetail.LONG_NAME_1, "contract_long_name1", defaultConversion));
        temp.put(ContractDetail.LONG_NAME_2, new ColumnSpec(ContractDetail.LONG_NAME_2, "contract_long_name2", defaultConversion));
        temp.put(ContractDetail.LEGAL_NAME_1, new ColumnSpec(ContractDetail.LEGAL_NAME_1, "contract_legal_name1", defaultConversion));
        temp.put(ContractDetail.LEGAL_NAME_2, new ColumnSpec(ContractDetail.LEGAL_NAME_2, "contract_legal_name2", defaultConversion));
        temp.put(ContractDetail.TELDELOR_COMPANY, new ColumnSpec(ContractDetail.TELDELOR_COMPANY, "teldelor_company_id", defaultConversion));
        temp.put(ContractDetail.PRODUCT, new ColumnSpec(ContractDetail.PRODUCT, "product_id", defaultConversion));
        temp.put(ContractDetail.FUND_PACKAGE_SERIES, new ColumnSpec(ContractDetail.FUND_PACKAGE_SERIES, "fund_package_series", defaultConversion));
        temp.put(ContractDetail.INTERNET_STATUS_CODE, new ColumnSpec(ContractDetail.INTERNET_STATUS_CODE, "internet_status_code", defaultConversion));
        temp.put(ContractDetail.CONTRACT_STATUS_CODE, new ColumnSpec(ContractDetail.CONTRACT_STATUS_CODE, "contract_status_code", defaultConversion));
        temp.put(ContractDetail.CONTRACT_DEFAULT_CLASS_CD, new ColumnSpec(ContractDetail.CONTRACT_DEFAULT_CLASS_CD, "default_class_cd",
                defaultConversion));
        temp.put(ContractDetail.ACCESS_CODE, new ColumnSpec(ContractDetail.ACCESS_CODE, "contract_access_code", defaultConversion));
        temp.put(ContractDetail.EFFECTIVE_DATE, new ColumnSpec(ContractDetail.EFFECTIVE_DATE, "EFFECTIVE_DATE", defaultConversion));
        temp.put(ContractDetail.THIRD_PARTY_ADMIN_ID, new ColumnSpec(ContractDetail.THIRD_PARTY_ADMIN_ID, "THIRD_PARTY_ADMIN_ID", defaultConversion));
        temp.put(ContractDetail.CONTRACT_STATUS_EFFECTIVE_DATE, new ColumnSpec(ContractDetail.CONTRACT_STATUS_EFFECTIVE_DATE, "CONTRACT_STATUS_EFFECTIVE_DATE", defaultConversion));

        // The unmodifiable wrapper keeps the shared singleton's mapping from being altered after
        // construction.
        this.columnMap = Collections.unmodifiableMap(temp);
    }

    /**
     * Get the contract details for the given contractId.
     * 
     * @param contractId
     *            The contract number.
     * @param spec
     *            The specification of the contract details to retrieve.
     * @return a map of the requested contract details; not <code>null</code>.
     * @throws SystemException
     *             for underlying database errors.
     * @throws IllegalArgumentException
     *             if a specification element is not supported.
     */
    public Map<ContractDetail, String> getContractDetail(int contractId, Set<ContractDetail> spec) throws SystemException {
        // An empty spec returns an immutable empty map without touching the database.
        if (spec.isEmpty()) {
            return Collections.emptyMap();
        }

        StringBuilder selectColumns = new StringBuilder();
        ArrayList<ColumnSpec> columnList = new ArrayList<ColumnSpec>();
        for (ContractDetail detail : spec) {
            // Throws IllegalArgumentException if not found.
            ColumnSpec column = columnMap.get(detail);
            // No mapping holds a null value, so this fires exactly for unmapped details and throws
            // before "column" is dereferenced.
            if (column == null && !columnMap.containsKey(detail)) { // unmapped
                throw new IllegalArgumentException("ContractDetail " + detail + " not mapped to column");
            }

            // Assume that string is largest; although spaces always need to be
            // trimmed. So, trim is always applied.
            selectColumns.append("trim(" + column.columnName + ")");
            // The separator follows every column; the last one is removed below, e.g.
            // "trim(product_id), " becomes "trim(product_id)".
            selectColumns.append(", ");
            columnList.add(column);
        }

        // Always true here because spec is non-empty, so at least one column and its separator
        // were appended.
        if (selectColumns.length() > 2) {
            selectColumns.delete(selectColumns.length() - 2, selectColumns.length());
        }

        String query = MessageFormat.format(SQL_GET_DETAIL, selectColumns.toString());

        SelectMultiFieldQueryHandler handler;
        try {
            // Every column, dates included, is requested as a String, one class per selected
            // column.
            Class<?>[] valueClasses = new Class<?>[columnList.size()];
            Arrays.fill(valueClasses, String.class);

            DataSource ds = JdbcHelper.getCachedDataSource("jdbc/customerService");
            handler = new SelectMultiFieldQueryHandler(ds, query,
                    /* SQL specified types */new int[] { Types.INTEGER }, valueClasses);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[] result;
        try {
            // The contract id is autoboxed to Integer to match the single Types.INTEGER marker.
            result = (Object[]) handler.select(new Object[] { contractId });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        // Map the fields to the requested object types.
        HashMap<ContractDetail, String> detailMap = new HashMap<ContractDetail, String>();
        // result[i] belongs to columnList.get(i) because both were filled in the same iteration
        // over spec; each index is written once, so the reverse order has no effect.
        for (int i = result.length - 1; i >= 0; i--) {
            ColumnSpec cs = columnList.get(i);
            detailMap.put(cs.detail, cs.conversion.convert((String) result[i]));
        }

        return detailMap;
    }
}
