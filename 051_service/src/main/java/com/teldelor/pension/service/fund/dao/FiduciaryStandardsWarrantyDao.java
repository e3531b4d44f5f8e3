/*
 * Counts how many of a given set of investment ids fall into each fiduciary warrantee group,
 * alongside each group's required minimum count and primary asset class. The constructor opens a
 * connection, checks the caller's comma separated list, formats it into the query and executes it;
 * the caller then reads rows from getResultSet and must call close afterwards, since the statement
 * and connection stay open between those calls.
 */
package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.regex.Pattern;

import javax.naming.NamingException;

public class FiduciaryStandardsWarrantyDao
{
	/**
	 * TEMPVIEW1 counts the selected funds per group and category through their underlying funds;
	 * TEMPVIEW2 left joins every group to those counts, so a group needing 3 funds with none
	 * selected reports SELECTED_COUNT 0 and REQUIRED_COUNT 3.
	 */
	private final static String QUERY = " WITH "
			+ " TEMPVIEW1 (FIDUCIARY_WARRANTEE_GROUP_NO "
			+ "           ,FSW_CATEGORY_CD "
			+ "           ,FUNDS_FOUND) AS ( "
			+ " SELECT "
			+ "       FM.FIDUCIARY_WARRANTEE_GROUP_NO "
			+ "      ,FWG.FSW_CATEGORY_CD "
                        + "      ,COUNT(*) "
			+ " FROM "
			+ "       PSW100.FUND AS F "
			+ "           LEFT OUTER JOIN "
			+ "       PSW100.UNDERLYING_FUND AS FM "
			+ "           ON F.FUND_CD = FM.FUND_CD "
			+ "           INNER JOIN "
			+ "       PSW100.FIDUCIARY_WARRANTEE_GROUP AS FWG "
			+ "           ON FM.FIDUCIARY_WARRANTEE_GROUP_NO = FWG.FIDUCIARY_WARRANTEE_GROUP_NO "
			+ " WHERE "
			+ "       F.INVESTMENTID IN ( {0} ) "
			+ " GROUP BY "
			+ "       FM.FIDUCIARY_WARRANTEE_GROUP_NO "
			+ "      ,FWG.FSW_CATEGORY_CD), "
			+ ""
			+ " TEMPVIEW2 AS ( "
			+ " SELECT "
			+ "       FWG.FIDUCIARY_WARRANTEE_GROUP_NO "
			+ "      ,FWG.FSW_CATEGORY_CD "
			+ "      ,FWG.FSW_PRIMARY_ASSETCLS "
			+ "      ,CASE "
			+ "           WHEN TV1.FUNDS_FOUND IS NULL THEN 0 "
			+ "           ELSE TV1.FUNDS_FOUND "
			+ "       END AS FUNDS_FOUND "
			+ "      ,FWG.FSW_MINIMUM_FUND_CNT "
			+ " FROM "
			+ "       PSW100.FIDUCIARY_WARRANTEE_GROUP AS FWG "
			+ "           LEFT OUTER JOIN "
			+ "       TEMPVIEW1 AS TV1 "
			+ "           ON FWG.FIDUCIARY_WARRANTEE_GROUP_NO = TV1.FIDUCIARY_WARRANTEE_GROUP_NO "
			+ "          AND FWG.FSW_CATEGORY_CD = TV1.FSW_CATEGORY_CD "
			+ " ) "
			+ " SELECT "
			+ "       TV2.FIDUCIARY_WARRANTEE_GROUP_NO "
			+ "      ,TV2.FUNDS_FOUND AS SELECTED_COUNT "
			+ "      ,TV2.FSW_MINIMUM_FUND_CNT AS REQUIRED_COUNT "
			+ "      ,TV2.FSW_PRIMARY_ASSETCLS "
			+ " FROM "
			+ "       TEMPVIEW2 AS TV2 "
			+ "";

	/**
	 * One SQL literal: a single-quoted string whose inner quotes are doubled, or an optionally
	 * signed number with an optional decimal part, such as 'AB''C', -12 or 3.5.
	 */
	private static final String LITERAL = "(?:'(?:[^']|'')*'|[-+]?\\d+(?:\\.\\d*)?)";

	/**
	 * One or more literals separated by commas with optional whitespace; with matches() the whole
	 * string must fit, so " 'A1', 'B2' ,7" passes while "'A1'," or "A1" does not.
	 */
	private static final Pattern LITERAL_LIST = Pattern.compile(
			"\\s*" + LITERAL + "\\s*(?:,\\s*" + LITERAL + "\\s*)*");

	private Connection con;
	private PreparedStatement ps;
	private ResultSet rs;
	
	FiduciaryStandardsWarrantyDao( String in_investmentidList) throws SQLException ,   SystemException
	{
	    // validate the list in the database
	    try
	    {
	      con = JdbcHelper.getCachedDataSource("jdbc/customerService").getConnection();
	    }
	    catch (final NamingException ne)
	    {
	      throw
	      new SystemException (ne, "FiduciaryStandardsWarrantyDao",
	                           "getDataSource",
	                           "Cannot find data source name [jdbc/customerService]");
	    }
	    
	    if (! validate(in_investmentidList,con ))
	    {
	    	// The connection is closed here because the caller never receives an object it could
	    	// close.
	    	con.close();
	    	throw new SystemException("Invalid list of funds in in_investmentid: "
	    			+ in_investmentidList);
	    }
	    
	    // QUERY contains no quotes, so MessageFormat only replaces {0} with the list text,
	    // inserted verbatim into the IN clause.
	    ps = con.prepareStatement( MessageFormat.format(QUERY, in_investmentidList));
	    rs = ps.executeQuery();
	}
	
	ResultSet getResultSet()
	{
		return rs;
	}
	
	
	void close ()
	{
		BaseDatabaseDAO.close( ps, con);
	}
	
    private static boolean validate(final String in_fundList, 
    		final Connection con)
    {
        String tmpSql = null;
        PreparedStatement tmpStmt = null;

        // the list must consist only of comma separated literal values
        if (in_fundList == null || !LITERAL_LIST.matcher(in_fundList).matches())
        {
        	return false;
        }

        // validate the investment ids on the PSW100.FUND table.
        tmpSql =   "SELECT INVESTMENTID FROM PSW100.FUND WHERE " +
          "INVESTMENTID IN ( " + in_fundList + ")";
        try
        {
          tmpStmt = con.prepareStatement( tmpSql );

			// Running the list in an IN query lets the database reject a list it cannot parse or
			// compare with INVESTMENTID; any SQLException makes the method return false, and the
			// returned rows are not read.
			tmpStmt.executeQuery();

			tmpStmt.close();

        }
        catch (final java.sql.SQLException e)
        {
        	return false;
        }
        return true;
    }
}
