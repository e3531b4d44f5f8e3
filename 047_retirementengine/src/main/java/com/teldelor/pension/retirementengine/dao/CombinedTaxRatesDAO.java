/*
 * Loads the current combined state tax brackets from the COMBINED_TAX table in one query and
 * groups them into an in-memory map keyed by state code. getStateCombinedTaxRates reads each row
 * into a CombinedTaxRate in query order, then hands the whole list to createTaxTable, which splits
 * it into one list per state. The split relies on the ORDER BY STATE_CODE, TAX_BASIS_AMT, so each
 * state's rows arrive together, lowest basis amount first.
 */
package com.teldelor.pension.retirementengine.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.retirementengine.tax.CombinedTaxRate;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A data access object for COMBINED_TAX table
 * 
 */
public class CombinedTaxRatesDAO extends BaseDatabaseDAO {
    
    private static final String CLASS_NAME =  
        CombinedTaxRatesDAO.class.getName();

    /**
     * Returns rows from a single effective date, the latest one not later than the run-date cycle
     * date plus one day, so every state's rates come from the same rate set.
     */
    private static String SQL_GET_STATE_TAX_RATES = 
        "select STATE_CODE, TAX_BASIS_AMT, TAX_RATE_PCT, FLAT_AMT " +
        "from EZK100.COMBINED_TAX where " +
        "\tEFFECTIVE_DATE = " +
        " \t(select max(effective_date) from EZK100.COMBINED_TAX where EFFECTIVE_DATE <= " +
        "(select CYCLE_DATE + 1 DAYS from EZK100.RF_RUNDATE_CS  where BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' ) ) " +
        "order by STATE_CODE, TAX_BASIS_AMT " +
        "for read only ";

    /**
     * 
     * This method retrieves all the state combined tax rates
     * to build the lookup table so that later no database is required
     * 
     * @return the tax rates grouped by state code
     * @throws SystemException
     */
    public static Map<String, List<CombinedTaxRate>> getStateCombinedTaxRates() 
        throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        List<CombinedTaxRate> taxRates = new ArrayList<CombinedTaxRate>();
        try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_STATE_TAX_RATES);
            rs = stmt.executeQuery();
            while (rs.next()) {
                String state = rs.getString( "STATE_CODE");
                double basisAmount = rs.getDouble("TAX_BASIS_AMT");
                double flatAmount = rs.getDouble("FLAT_AMT");
                double rate = rs.getDouble("TAX_RATE_PCT");
                
                // The constructor takes the flat amount before the rate, unlike the select list
                // order; getDouble gives 0 for a SQL NULL, so a missing amount or rate becomes 0.
                taxRates.add(new CombinedTaxRate(state, basisAmount, flatAmount, rate));
            }
            rs.close();
            
            return createTaxTable(taxRates);
        } catch (SQLException se) {
            throw new SystemException(se, "Fail to retrieve state rates COMBINED_TAX.");
        } finally {
			close(stmt, conn);
        }
    }
    
    /**
     * Walks the sorted list once, starting a new list each time the state code changes, ignoring
     * case; a state whose rows were not adjacent would have its earlier list replaced by the later
     * one. With no rows the loop never runs and the map gets a single null key mapped to an empty
     * list.
     */
    private static Map<String, List<CombinedTaxRate>> createTaxTable(List<CombinedTaxRate> taxRates) {
        
        Map<String, List<CombinedTaxRate>> taxTable = new HashMap<String, List<CombinedTaxRate>>();
        
        String prevState=null;
        List<CombinedTaxRate> stateTaxRates = new ArrayList<CombinedTaxRate>();
        for (CombinedTaxRate taxRate : taxRates) {
            String state = taxRate.getStateCode();
            if (prevState == null) prevState = state;
            if (!state.equalsIgnoreCase(prevState)) {
                taxTable.put(prevState, stateTaxRates);
                stateTaxRates = new ArrayList<CombinedTaxRate>();
                prevState = state;
            }
            stateTaxRates.add(taxRate);
            
        }
        // The last state's list is stored after the loop because no later state change triggers
        // its put.
        taxTable.put (prevState, stateTaxRates);
        
        return taxTable;
    }
}
