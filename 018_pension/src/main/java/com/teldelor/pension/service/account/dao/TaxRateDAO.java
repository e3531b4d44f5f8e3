package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.account.entity.CombinedTaxRate;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

/**
 * DAO object for the COMBINED_TAX table.
 *
 */
public class TaxRateDAO extends BaseDatabaseDAO {
	
	//State code used when no state code is given
	private static final String UNSPECIFIED_STATE_CODE = "NA";

	public static class Results {
		private CombinedTaxRate[] combinedTaxRateData = null;
		public Results(CombinedTaxRate[] combinedTaxRateData){
			this.combinedTaxRateData = combinedTaxRateData;
		}
		public CombinedTaxRate[] getCombinedTaxRate(){
			return combinedTaxRateData;
		}
	}
	
	/**
	 * Picks the state's rows from the latest EFFECTIVE_DATE not after the day following the CS
	 * RUNDATE cycle date, ordered by TAX_BASIS_AMT ascending.
	 */
	private static final String TAX_SELECT_QUERY = "select TAX_BASIS_AMT,  TAX_RATE_PCT, FLAT_AMT"
			+ " from "
			+ "EZK100"
			+ ". COMBINED_TAX "
			+ " WHERE STATE_CODE = ? "
			+ " AND  EFFECTIVE_DATE =  (select max(effective_date)"
			+ " from "
			+ "EZK100"
			+ ". COMBINED_TAX "
			+ " WHERE EFFECTIVE_DATE <= (select CYCLE_DATE + 1 DAYS from "
			+ "EZK100"
			+ ". RF_RUNDATE_CS "
			+ " WHERE BUSINESS_UNIT = 'CS' "
			+ "AND CYCLE_ID = 'RUNDATE'))"
			+ " order by TAX_BASIS_AMT "
			+ " for read only ";

	/**
	 * Gets the combined tax rates for a specific state code
	 * 
	 * @param stateCode
	 * @return the combined tax rates
	 * @throws DAOException
	 *             if an error occurs
	 */	
	public Results getTaxRateData(String stateCode) 
	throws DAOException 
	{
		// Null, empty or all-blank codes are looked up as "NA" instead of binding an empty value.
		if (stateCode == null || stateCode.trim().length() == 0) {
			stateCode = UNSPECIFIED_STATE_CODE;
		}
		
		// The property names map in order to TAX_BASIS_AMT, TAX_RATE_PCT and FLAT_AMT.
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				TAX_SELECT_QUERY,
				CombinedTaxRate.class,
				new String[] { "taxBasis", "taxRatePercent", "flatAmount" });
		
		// The one bind value fills the single '?' in the query.
		CombinedTaxRate[] combinedTaxRate = (CombinedTaxRate[])handler.select(new Object[]{stateCode});
		return new Results(combinedTaxRate);
	}
}
