/*
 * Lists the money types a contract uses as of a reference date, read from the customer service
 * database. getMoneyTypesByGroup inserts the requested group codes into the SQL as an IN list and
 * maps each row into a MoneyTypeVO. getTrusteeDirectedMoneyTypeMoneySource joins the active
 * investment instructions, converts each row's category and group codes to enums, and returns
 * immutable MoneyTypeMoneySourceImpl values. Both methods require every selected column to be a
 * non-null String (checkStringArray) before the row is read. Nothing is shared between calls
 * except the constant SQL.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.MoneySourceCategory;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeGroup;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.util.JdbcHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * DAO to obtain customised money types used in a given contract.
 */
public enum ContractMoneyTypeDao {
    /**
     * Single enum constant used as the shared instance; it has no fields, so concurrent callers
     * share nothing mutable.
     */
    INSTANCE;

    /**
     * This query pulls money types for a contract and applies a filter
     * on money type groups.
     */
    private static final String SQL_MONEY_TYPE_BY_GROUP =
           "select "
           + "rtrim(cmt.money_type_id) as id "
           + " , rtrim(cmt.contract_money_type_short_name) as contractshortname "
           + " , rtrim(cmt.contract_money_type_long_name) as contractlongname "
           + " , rtrim(cmt.money_type_alias_id) as aliasid "
           + " , rtrim(mt.money_type_group) as moneygroup "
           + " , rtrim(mt.tpa_money_type_code) as tedcode "
           + " , rtrim(cmth.fully_vested_ind) as fullyvested "
           + " , rtrim(mt.rollover_ind) as rolloverind "
           + " , rtrim(cmt.contract_level_invest_ind) as investmentind "
           + "from "
           + "psw100.contract_money_type_history cmth "
           + " ,   psw100.contract_money_type cmt "
           + " ,   psw100.money_type mt "
           + "where "
           + "cmth.contract_id = cmt.contract_id "
           + " and cmth.money_type_id = cmt.money_type_id "
           + " and cmt.money_type_id = mt.money_type_code "
           + " and ? between cmth.start_effective_date and (cmth.end_effective_date - 1 day) "
           + " and cmt.contract_id = ? "
           + " and mt.money_type_group in ({0}) "
           + "order by "
           + " contractshortname "
           + "for fetch only "
           ;

    /**
     * Get money types for a trustee-directed arrangement.
     * The money source category is obtained from the investment
     * instructions active on the reference date.
     */
    private static final String SQL_TRUSTEE_DIRECTED_MONEY_TYPE_MONEY_SOURCE =
        "select distinct "
        + "  cmt.money_type_id "
        + "  , cmt.contract_money_type_short_name "
        + "  , cmt.contract_money_type_med_name "
        + "  , cmt.contract_money_type_long_name "
        + "  , cmt.money_type_alias_id "
        + "  , ii.money_source_category_code "
        + "  , mt.money_type_group "
        + "from "
        + "  psw100.contract_investment_instruction ii "
        + "  , psw100.contract_money_type_history cmth "
        + "  , psw100.money_type mt "
        + "  , psw100.contract_money_type cmt "
        + "where "
        + "  ii.contract_id = ? "
        + "  and ? between ii.contract_inv_instr_start_date and (ii.contract_inv_instr_end_date - 1 day) "
        + "  and cmth.contract_id = ii.contract_id "
        + "  and cmth.money_type_id = ii.money_type_id "
        + "  and ? between cmth.start_effective_date and (cmth.end_effective_date - 1 day) "
        + "  and cmt.contract_id = ii.contract_id "
        + "  and cmt.money_type_id = ii.money_type_id "
        + "  and mt.money_type_code = ii.money_type_id "
        + "order by "
        + "  cmt.contract_money_type_short_name "
        + "  , ii.money_source_category_code "
        + "for fetch only "
        ;


    /**
     * Get money types for a given contract that belong to
     * the requested money type groups.
     * 
     * @param contractNum contract number
     * @param refDate reference date to be used to determine if the money type
     *  is active as of that date
     * @param groups money type groups to be included
     * @return list of money types for contract
     * @throws SystemException
     */
    public List<MoneyTypeVO> getMoneyTypesByGroup(int contractNum, Date refDate, Set<MoneyTypeGroup> groups)
    throws SystemException {
        // Writes each group's database code as a quoted literal followed by a separator; for
        // groups X and Y the builder holds 'X', 'Y', followed by a trailing comma and space (in
        // the Set's iteration order).
        StringBuilder sb = new StringBuilder();
        for (MoneyTypeGroup group : groups)
            sb.append("'").append(group.getDatabaseCode()).append("'").append(", ");
        // Cuts the trailing comma-space so the example becomes 'X', 'Y'; this assumes at least one
        // group was appended, so groups must not be empty.
        sb.delete(sb.length() - ", ".length(), sb.length());
        // MessageFormat puts the list in place of {0}, giving in ('X', 'Y'); the codes become part
        // of the SQL text, while the date and contract id stay bound parameters.
        String query = MessageFormat.format(SQL_MONEY_TYPE_BY_GROUP, sb.toString());

        SelectMultiFieldMultiRowQueryHandler handler;
        try {
            // Parameter types are DATE then INTEGER because in this query the reference date
            // placeholder comes before the contract id, the reverse of the other queries; nine
            // String columns are read.
            handler =
                new SelectMultiFieldMultiRowQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    query,
                    new int[] { 91, 4 }, // 91: DB2 Date
                    new Class[] {
                        String.class, String.class,  String.class, String.class,
                        String.class, String.class, String.class, 
                        String.class, String.class});
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[][] result;
        try {
            // The bound values must follow the same order as the type array above: refDate first,
            // then contractNum.
            result = (Object[][]) handler.select(new Object[]{ refDate, contractNum });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        ArrayList<MoneyTypeVO> mtList = new ArrayList<MoneyTypeVO>();
        // Column positions follow the select list, where the SQL has already right-trimmed each
        // value, so the setters receive the values without trailing spaces.
        for (Object[] row : result) {
            // A null in any of the nine columns, such as a missing alias id, raises an
            // AssertionError for the whole call rather than producing a partial MoneyTypeVO.
            checkStringArray(row);
            MoneyTypeVO vo = new MoneyTypeVO();
            vo.setId((String) row[0]);
            vo.setContractShortName((String) row[1]);
            vo.setContractLongName((String) row[2]);
            vo.setAliasId((String) row[3]);
            vo.setMoneyGroup((String) row[4]);
            vo.setTedCode((String) row[5]);
            vo.setFullyVested((String) row[6]);
            vo.setRolloverInd((String) row[7]);
            vo.setInvestmentInd((String) row[8]);
            mtList.add(vo);
        }
        // The list keeps the database's ORDER BY on the contract short name; trimToSize only drops
        // unused capacity.
        mtList.trimToSize();
        return mtList;
    }

    /**
     * Get money types for the given trustee-directed contract, also
     * with the money source for each money type, which is pulled from
     * investment instructions. There can be more than one row for the
     * same money type if it has several money source categories in
     * the investment instructions.
     * 
     * @param contractNum contract number
     * @param refDate reference date to be used to determine if the money
     *  type is active as of that date
     * @return list of money type and money source
     * @throws SystemException
     */
    public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(int contractNum, Date refDate)
    throws SystemException {
        SelectMultiFieldMultiRowQueryHandler handler;
        try {
            // Three parameters (INTEGER, DATE, DATE) because the reference date is checked twice,
            // once against the instruction's dates and once against the money type history's
            // dates, which is why refDate is passed twice below.
            handler =
                new SelectMultiFieldMultiRowQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_TRUSTEE_DIRECTED_MONEY_TYPE_MONEY_SOURCE,
                    new int[] {4, 91, 91},     // 91: DB2 Date
                    new Class[] {
                        String.class, String.class,  String.class,
                        String.class, String.class, String.class,
                        String.class});
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[][] result;
        try {
            result = (Object[][]) handler.select(new Object[]{
                contractNum, refDate, refDate });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        ArrayList<MoneyTypeMoneySource> mtmsList = new ArrayList<MoneyTypeMoneySource>();
        for (Object[] row : result) {
            // All seven columns, including the medium name, must be non-null Strings, or the call
            // fails with an AssertionError.
            checkStringArray(row);
            // The raw category code is trimmed and blank becomes null; a code that does not
            // convert stops the whole call with a SystemException naming the code, the money type
            // and the contract.
            MoneySourceCategory sourceCategory = MoneySourceCategory.convertDbCode(trimHelper(row[5]));
            if (sourceCategory == null)
                throw new SystemException("Invalid money source category " + trimHelper(row[5]) +
                    " for trustee-directed money type " + trimHelper(row[0]) +
                    " of contract " + contractNum);

            // The group code is checked the same way, so every returned entry has a non-null
            // category and a non-null group.
            MoneyTypeGroup typeGroup = MoneyTypeGroup.convertDbCode(trimHelper(row[6]));
            if (typeGroup == null)
                throw new SystemException("Invalid money type group " + trimHelper(row[6]) +
                    " for money type " + trimHelper(row[0]));
                    
            // The five text fields are stored trimmed, and blank values as null; unlike the VO
            // path, the medium name is kept and the long name is trimmed in Java, not in SQL.
            MoneyTypeMoneySource mtms = new MoneyTypeMoneySourceImpl(
               trimHelper(row[0]), trimHelper(row[1]), trimHelper(row[2]),
               trimHelper(row[3]), trimHelper(row[4]), sourceCategory,
               typeGroup);
            mtmsList.add(mtms);
        }
        // Because of DISTINCT and the ORDER BY, a money type with two source categories appears as
        // two adjacent entries, one per category.
        mtmsList.trimToSize();
        return mtmsList;
    }
    

    /**
     * Casts the value to String and uses StringUtils.trimToNull, so whitespace-only or empty text
     * becomes null; callers pass only values that checkStringArray has already verified.
     */
    private String trimHelper(Object value) {
        return StringUtils.trimToNull((String) value);
    }
    
    /**
     * Immutable carrier for one money type and money source row: every field is final and set once
     * in the private constructor, and the getters only return the stored values.
     */
    private static class MoneyTypeMoneySourceImpl implements MoneyTypeMoneySource {
        private static final long serialVersionUID = 1L;
        
        private final String typeId;
        private final String shortCustomName;
        private final String mediumCustomName;
        private final String longCustomName;
        private final String typeAliasId;
        private final MoneySourceCategory sourceCategory;
        private final MoneyTypeGroup typeGroup;

        private MoneyTypeMoneySourceImpl(String typeId, String shortCustomName, String mediumCustomName,
            String longCustomName, String typeAliasId, MoneySourceCategory sourceCategory,
            MoneyTypeGroup typeGroup) {
            this.typeId = typeId;
            this.shortCustomName = shortCustomName;
            this.mediumCustomName = mediumCustomName;
            this.longCustomName = longCustomName;
            this.typeAliasId = typeAliasId;
            this.sourceCategory = sourceCategory;
            this.typeGroup = typeGroup;
        }

        @Override
        public String getTypeId() {return typeId;}
        @Override
        public String getShortCustomName() {return shortCustomName;}
        @Override
        public String getMediumCustomName() {return mediumCustomName;}
        @Override
        public String getLongCustomName() {return longCustomName;}
        @Override
        public String getTypeAliasId() {return typeAliasId;}
        @Override
        public MoneySourceCategory getSourceCategory() {return sourceCategory;}
        @Override
        public MoneyTypeGroup getTypeGroup() {return typeGroup;}
    }


    /**
     * Walks the row in column order and reports the first position holding null or a non-String
     * value, which helps find the column in the SQL select list.
     */
    private static void checkStringArray(Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (!(array[i] instanceof String)) {
                // assertion failed
                throw new AssertionError("Unexpected non-String at index " + i);
            }
        }
    }
}
