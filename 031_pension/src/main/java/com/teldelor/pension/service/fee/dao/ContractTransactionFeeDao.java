/*
 * Looks up fee values for one contract by building one SQL select per requested fee type, joining
 * them with union inside a key/value wrapper, and running the result against the customer-service
 * data source. Each branch adds its bind types and values in the same order as its placeholders,
 * so both lists line up with the joined SQL text. Rows become a map keyed by fee type, with null
 * amounts and missing types set to zero, and lookup or query failures are rethrown as
 * SystemException.
 */
package com.teldelor.pension.service.fee.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * A single-constant enum gives one shared instance, and it keeps no fields that change between
 * calls.
 */
public enum ContractTransactionFeeDao {

  INSTANCE;

  /**
   * {0} receives the joined subqueries, so every branch must alias its columns key and value;
   * because they arrive as a format argument, their quoted literals are not touched by
   * MessageFormat's quote handling.
   */
  private static final String SQL_ROOT= "select " +
  "  key " +
  "  , value " +
  "from ( " +
  "  {0}" +
  ") q0 for fetch only ";

  /**
   * contractId is bound once for every query-producing type, while refDate is bound only for
   * REGISTERED_INVESTMENT_ADVISOR.
   */
  public Map<TransactionFeeType, BigDecimal> getFees(int contractId, Date refDate, Set<TransactionFeeType> types) 
  throws SystemException {

    // Sized one short of types when LOAN_FLAT_FEE_LATEST is requested, since it fills no slot; every
    // other requested type needs its own slot.
    String[] queryArray= new String[types.contains(TransactionFeeType.LOAN_FLAT_FEE_LATEST) ? types.size()-1 : types.size()];
    ArrayList<Integer> parmTypeArray= new ArrayList<Integer>();
    ArrayList<Object> argArray= new ArrayList<Object>();

    // i is the next free slot; it is advanced only after a branch that filled one.
    int i= 0;
    for (TransactionFeeType type: types) {
      switch (type) {
      case REGISTERED_INVESTMENT_ADVISOR:
        // Sums the percentages of all matching rows; the range ends one day before
        // fee_compensation_end_date, so a refDate equal to the end date matches nothing.
        queryArray[i]= 
          "select " +
          "  'REGISTERED_INVESTMENT_ADVISOR' as key " +
          "  , sum(requested_fee_pct) as value " +
          "from " +
          "  ezk100.contract_fee_compensation_hist " +
          "where " +
          "  contract_id = ? " +
          "  and party_role_type_code = '400003' " +
          "  and ? " +
          "between fee_compensation_effective_date and " +
          "fee_compensation_end_date - 1 day ";        
        // INTEGER then DATE, matching the order of the two placeholders above.
        parmTypeArray.add(java.sql.Types.INTEGER);
        argArray.add(contractId);
        parmTypeArray.add(java.sql.Types.DATE);
        argArray.add(refDate);
        break;
        
      case GIFL:
        queryArray[i]= 
          "select " +
          "  'GIFL' as key " +
          "  , fee_charge_percent as value " +
          "from " +
          "  prop100.contract_gifl " +
          "where " +
          "  contract_id = ? ";
              
        parmTypeArray.add(java.sql.Types.INTEGER);
        argArray.add(contractId);
        break;
        
      case LOAN_FLAT_FEE:
      // Labels each row LOAN_FLAT_FEE_LATEST when the range maximum, read as a YYYYMMDD date, is
      // on or after 9999-12-31, and LOAN_FLAT_FEE otherwise. Dates are checked against the APOLLO
      // BUSDATE run date rather than refDate, and grouping by range can return several rows per
      // key.
      queryArray[i]= 
          "(SELECT case when TO_DATE(CHAR(CAST(t1023_cff.feature_fee_range_max_amt AS DECIMAL(8,0))), 'YYYYMMDD')    >= '9999-12-31' then 'LOAN_FLAT_FEE_LATEST' "+
          "  ELSE "+ 
          "  'LOAN_FLAT_FEE' END            AS KEY, "+
          "        Sum(t1023_cff.feature_fee_amt) AS VALUE "+
          " FROM   psw100.contract_feature_fee_hist t1023_cff "+
          " WHERE  t1023_cff.product_feature_type_code IN ( 'LRK', 'XRK' ) "+
          "        AND t1023_cff.product_feature_fee_type_code = 'LRC' "+
          "        AND t1023_cff.start_date <= (SELECT batch_cycle_run_date "+
          "                                     FROM   psw100.apollo_rundate t0103 "+
          "                                     WHERE             t0103.batch_run_environment = 'APOLLO' "+
          "            AND t0103.batch_cycle_id = 'BUSDATE') "+
          "        AND t1023_cff.end_date > (SELECT batch_cycle_run_date "+
          "                                  FROM   psw100.apollo_rundate t0103 "+
          "                                  WHERE  t0103.batch_run_environment = 'APOLLO' "+
          "                                         AND t0103.batch_cycle_id = 'BUSDATE') "+
          "        AND t1023_cff.contract_id = ? "+
          "        AND To_date(CHAR(CAST(t1023_cff.feature_fee_range_min_amt AS "+
          "                              DECIMAL(8, 0))), "+
          "                'YYYYMMDD') <= (SELECT batch_cycle_run_date "+
          "                                FROM   psw100.apollo_rundate t0103 "+
          "                                WHERE  t0103.batch_run_environment = 'APOLLO' "+
          "                                       AND t0103.batch_cycle_id = 'BUSDATE') "+
          " GROUP  BY t1023_cff.contract_id, "+
          "           t1023_cff.feature_fee_range_min_amt, "+
          "           t1023_cff.feature_fee_range_max_amt "+
          " ORDER  BY t1023_cff.contract_id, "+
          "           t1023_cff.feature_fee_range_min_amt, "+
          "           t1023_cff.feature_fee_range_max_amt ) ";
      
      // Only the contract_id placeholder needs a value here.
      parmTypeArray.add(java.sql.Types.INTEGER);
      argArray.add(contractId);
      break;
      
      case LOAN_FLAT_FEE_LATEST:{
        // returned by the LOAN_FLAT_FEE query, so no query slot is used
        continue;
      }
      
      case STANDING_TPA_LOAN:
        queryArray[i]= 
          "select " +
          "  'STANDING_TPA_LOAN' as key " +
          "  , LOAN_SETUP_FEE_AMT as value " +
          "from " +
          "  prop100.contract_cs " +
          "where " +
          "  contract_id = ? ";
        
        parmTypeArray.add(java.sql.Types.INTEGER);
        argArray.add(contractId);
        break;
        
      default: 
        throw new AssertionError("Unhandled fee type enumeration " + type);
      }
      i++;
    }

    // For GIFL and STANDING_TPA_LOAN this gives "select key, value from ( <gifl> union <tpa> ) q0
    // for fetch only"; union also drops identical rows.
    String unionQuery= MessageFormat.format(SQL_ROOT, StringUtils.join(queryArray, " union "));
    int[] typeArray = new int[parmTypeArray.size()];
    // Copies the boxed types into the int array the handler takes; the loop direction has no
    // effect.
    for (int j = typeArray.length-1; j >= 0; j--) {
      typeArray[j] = parmTypeArray.get(j);
    }

    SelectMultiFieldMultiRowQueryHandler handler;
    try {
      // The two column classes decide what row[0] and row[1] hold below.
      handler= 
        new SelectMultiFieldMultiRowQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"), 
                                                 unionQuery, 
                                                 typeArray,
                                                 new Class[] {String.class, BigDecimal.class});
    }
    catch (NamingException ne) {
      throw new SystemException(ne, ne.getMessage());
    }

    Object[][] result;
    try {
      // The values must be in the same order as typeArray, which the loop above ensures.
      result= (Object[][])handler.select(argArray.toArray());
    }
    catch (DAOException daoe) {
      throw new SystemException(daoe, daoe.getMessage());
    }

    HashMap<TransactionFeeType, BigDecimal> feeMap= new HashMap<TransactionFeeType, BigDecimal>();
    for (Object[] row : result) {
      if (!(row[0] instanceof String)) throw new AssertionError("Unexpected result class from select handler");
      // valueOf throws IllegalArgumentException unless the key matches a constant name, so each
      // SQL key literal must equal an enum name.
      TransactionFeeType key= TransactionFeeType.valueOf((String)row[0]);

      BigDecimal value;
      // A sum over no rows still gives one row with a null value, and that is stored as zero.
      if (row[1]==null) {
        value= BigDecimal.ZERO;
      }
      else {
        if (!(row[1] instanceof BigDecimal)) throw new AssertionError("Unexpected result class from select handler");
        value= (BigDecimal)row[1];
      }

      // If a key appears in several rows, for example one per loan fee range, the last row read
      // wins.
      feeMap.put(key, value);
    }

    // Adds zero for each requested type with no row, so the map always holds every requested type.
    // It may also hold LOAN_FLAT_FEE_LATEST when only LOAN_FLAT_FEE was asked for.
    HashSet<TransactionFeeType> trimmedSet= new HashSet<TransactionFeeType>(types);
    trimmedSet.removeAll(feeMap.keySet());
    for (TransactionFeeType zeroType: trimmedSet) {
      feeMap.put(zeroType, BigDecimal.ZERO);
    }

    return feeMap;
  }
}
