/*
 * Reads fund and product data for a contract from two data sources. getAssetClassCount queries the
 * ACR source for the asset class of each investment active on a date. It tallies the rows per
 * class into a static Hashtable and returns that table. isProductIdSelected checks the
 * contract-services source for a row tying the contract to one of two listed product codes. Both
 * methods open their own connection, wrap an SQLException in a SystemException carrying contract
 * details, and close their resources in finally.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class AssetClassDAO extends BaseDatabaseDAO {

	/**
	 * Returns one ASSETCLS per investment-history row of the contract whose start and end dates
	 * span the given date. The fund-history and product-investment joins are left joins, so they
	 * do not remove rows. Parameters 1 and 2 bound the fund-history window, 3 is the contract
	 * number, and 4 and 5 bound the investment-history window.
	 */
	private static final String SQL_ASSET_CLASS_CODES = "SELECT AVAILMLIFUNDS.ASSETCLS " +
															" FROM "+
															"           TABLE(SELECT B.ASSETCLS " +
															" FROM "+
															"           ((( ACR. CONTRACT O "+
															"         LEFT JOIN ACR. "+
															"          INVESTMENTHIST B "+
															"                ON ( O.CMPCODE = B.CMPCODE))"+
															"         LEFT JOIN ACR. "+
															"               FUNDHIST C "+
															"               ON ( B.IVACFAID = C.IVACFAID )"+
															"               AND ( C.STARTDATE <= ? "+
															"                AND C.ENDDATE>= ? ))"+
															"         LEFT JOIN ACR. "+
															"              PRODINVESTMENT Q "+
															"               ON ( O.PRODID = Q.PRODID )"+
															"               AND ( B.IVACFAID = Q.IVACFAID ))"+
															" WHERE "+
															"           O.CNNO = ? "+
															"         AND ( B.STARTDATE <= ? "+
															"         AND B.ENDDATE >= ? ) ) AS AVAILMLIFUNDS "+
															"         FOR READ ONLY ";
																		
	/**
	 * Produces a row of constant 1 only when the contract's product ID is one of the two codes in
	 * the IN list. Only whether a row exists is used.
	 */
	private static final String SQL_SELECT_PRODUCT_ID = " select 1 " +
														" FROM PSW100.  "+
														"      CONTRACT_CS CS "+
														" WHERE  "+
														"      CS.CONTRACT_ID=? "+
														" \t\tAND CS.PRODUCT_ID IN('DB06', 'DBNY06') "+
														"     FOR READ ONLY";	
	
	/**
	 * This table is static and is not cleared by either method, so counts from one call remain and
	 * add to the next within the same JVM. Every caller receives this same instance.
	 */
	private static Hashtable fundsChosen = new Hashtable();
	
	private static Logger logger = Logger.getLogger(AssetClassDAO.class);
	/**
	 * Counts the funds chosen per asset class for the contract as of the given date.
	 * @param contract
	 * @param periodEndingDate
	 * @return
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static Hashtable getAssetClassCount(
			int contract, Date periodEndingDate) throws SystemException, ConfigurationException {

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		int assetClassCount = 0;
		String assetClassCode = null;

		try {

			// Create the Connection for ACR
			conn = BaseDAO.getAcrDataSource().getConnection();

			prepStmt = conn.prepareStatement(SQL_ASSET_CLASS_CODES);

			// All four date placeholders take the same period-ending date, so both history tables
			// are checked against a single as-of day.
			prepStmt.setDate(1, periodEndingDate);
			prepStmt.setDate(2, periodEndingDate);
			prepStmt.setInt(3, contract);
			prepStmt.setDate(4, periodEndingDate);
			prepStmt.setDate(5, periodEndingDate);

			results = prepStmt.executeQuery();
			while (results.next()) {

				assetClassCode = results.getString("ASSETCLS");
				assetClassCount++;

				// Counts rows per class code: a code seen for the first time gets 1, and a known
				// code gets its stored value plus one. For example, rows A, A, B on an empty table
				// leave A=2 and B=1.
				Integer chosenNo =(Integer) AssetClassDAO.fundsChosen.get(assetClassCode);

		        if (chosenNo == null)
		        {
		        	chosenNo = new Integer(1);
		        }
		        else
		        {
		        	int increment = chosenNo.intValue();
		        	increment++;
		        	chosenNo = new Integer(increment);
		        }
		        
		        AssetClassDAO.fundsChosen.put(assetClassCode, chosenNo);
				}
				Integer balValue=(Integer) AssetClassDAO.fundsChosen.get("BAL");
				Integer lsg=(Integer) AssetClassDAO.fundsChosen.get("LSG");
				Integer count  = Integer.valueOf((balValue == null ? 0 : balValue.intValue())+(lsg == null ? 0 : lsg.intValue()));
			
		} catch (SQLException e) {
			String msg = "AssetClassDao.getAssetClassCount Problem occurred during SQL_ASSET_CLASS_CODES sql query."
				+ CommonDataCollector.getLoggerInfo(null, contract, periodEndingDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
			
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		// The result is the shared static table itself, including counts left from earlier calls.
		return AssetClassDAO.fundsChosen;
	}
	
	/**
	 * This method checks if the product id belong to the selected 'DB06','DBNY06' products
	 * @param contract
	 * @return
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	
	public static boolean isProductIdSelected(int contract) throws SystemException, ConfigurationException 
	{
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		boolean isProductIdSelected = false;

		try {

			// Create the Connection for CONTRACT CS DATABASE
			conn = BaseDAO.getCsdbDataSource().getConnection();

			prepStmt = conn.prepareStatement(SQL_SELECT_PRODUCT_ID);

			prepStmt.setInt(1, contract);

			// Any row at all sets the flag to true, and reading continues to the end. With no
			// rows, or no result set, the method returns false.
			boolean flag = prepStmt.execute();
			results = prepStmt.getResultSet();
			
			/*
			 *  Sets the boolean value to true if productid matches 'DB06','DBNY06'
			 *  otherwise false
			 */
			while ( results != null && results.next()) {
				isProductIdSelected = true;
			}
		}
		 catch (SQLException e) {
		String msg = "AssetClassDao.isProductIdSelected Problem occurred during SQL_SELECT_PRODUCT_ID sql query."
			+ CommonDataCollector.getLoggerInfo(null, contract, null);
		logger.error(msg + "\r\n Exception: ", e);
		throw new SystemException(e, msg);
	} finally {
		BaseDAO.close(results, conn, prepStmt);
	}
	return isProductIdSelected;
}
}
