/*
 * Builds SQL text and the matching bind order for the fund evaluation queries, and closes JDBC
 * resources quietly. Two EnumMaps, filled once in the static initializer, map each Measurement to
 * a rank column and a value column. The column-list, ranking-expression and weighting methods all
 * walk the same Measurement.values() array, so columns, ? placeholders and BigDecimal weights line
 * up by position. The fund lineup methods put one INSERT into PSW100.SESSION_INVESTMENT_OPTION in
 * front of one of three SELECTs, and the caller binds the placeholders in textual order.
 */
package com.teldelor.pension.fundevaluation.engine.dao;

import com.teldelor.pension.fundevaluation.engine.input.Measurement;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.EnumMap;

import org.apache.commons.lang.StringUtils;

/**
 * A Dao helper class which provides some elements reused across different queries   
 */
public class DaoHelper {
    /**
     * Maps a measurement to its percentile (rank) column name in the measurement cache table.
     */
    private static EnumMap<Measurement, String> measurementRankColumnMapping = new EnumMap<Measurement, String>(Measurement.class);
    /**
     * Maps a measurement to its raw value column name, parallel to the rank map above.
     */
    private static EnumMap<Measurement, String> measurementValueColumnMapping = new EnumMap<Measurement, String>(Measurement.class);    

    /**
     * Fixed declaration order shared by every loop below; reordering the enum changes the column
     * order and the order in which weights must be bound.
     */
    private static final Measurement[] measurements = Measurement.values();
	
	/**
	 * Column list only; whichever SELECT is appended must yield session id, investment id, gateway
	 * version code and rate type in that order.
	 */
	private static final String SQL_INSERT_INTO_FUND_LINEUP = 
	   "INSERT INTO PSW100.SESSION_INVESTMENT_OPTION (SESSION_ID, INVESTMENT_OPTION_ID, GATEWAY_OPTION_VERSION_CD, RATETYPE)";
	
	/**
	 * Twelve placeholders in textual order: four fund categories, company id, two nml_fund_ind
	 * values, two closed_to_nb values, state code, then the session id cast to INTEGER and the
	 * rate type cast to CHAR(3) that become the inserted SESSION_ID and RATETYPE.
	 */
	@Deprecated
	private static final String SQL_SELECT_FUND_LINEUP = 
	  " WITH fund_lineup       AS (SELECT a.investmentid, " +
		" \t\t\t\tcase " +
		" \t\t\t\twhen stop_date = '9999-12-31' " +
		"\t\t\t\tthen 'N' " +
		" \t\t\t\telse 'Y' " +
		" \t\t\t\tend as closed_to_nb," +
		" \t\t\t\t\t'POOLED' as fund_type," +
		"                  f.nml_fund_ind," +
		"                  a.company_id," +
		"                  a.fundcategory         AS fund_category" +
		"           FROM   PSW100.fund_base a," +
		"                  PSW100.pooledfund d," +
		"                  PSW100.underlying_fund f" +
		"           WHERE  a.investmentid = d.fund_investmentid" +
		"                  AND a.fund_status_cd <> 'CLOS'" +
		"                  AND f.fund_cd = a.fund_cd" +
		"            UNION ALL" +
		"           SELECT a.investmentid," +
   				" \t\t\t\t\tcase " +
   				" \t\t\t\twhen stop_date < current date " +
   				" \t\t\t\tthen 'Y' " +
   				" \t\t\t\telse 'N' " +
   				" \t\t\t\tend as closed_to_nb," +
   				" \t\t\t\t\t'GUARANTEED' as fund_type," +
		"                  Nullif('', '')         nml_fund_ind," +
		"                  a.company_id," +
		"                  a.fundcategory         AS fund_category" +
		"           FROM   PSW100.fund_base a," +
		"                  PSW100.guaranteedfund d" +
		"           WHERE  a.investmentid = d.fund_investmentid" +
		"                  AND a.fund_status_cd <> 'CLOS')," +
		"       filtered_funds  AS (SELECT fl.investmentid," +
		"              case when fl.fund_category = 'S' then 'G03'" +
		"             else '' end as gateway_option_version_cd," +
		"                  fl.closed_to_nb" +
		"           FROM   fund_lineup fl" +
		"           WHERE  fl.fund_category IN ( ?, ?, ?, ? )" +
		"                  AND ((fl.fund_type = 'POOLED' and fl.company_id = ? and fl.nml_fund_ind in (?,?) ) or" +
        " \t\t\t (fl.fund_type = 'GUARANTEED')) AND fl.closed_to_nb in (?,?) and fl.investmentid not in ('3YS','5YS','10YS')" +
		"                  AND fl.investmentid NOT IN" +
		"                      (SELECT fund_investmentid" +
		"                       FROM   PSW100.fund_state_approval_pending" +
		"                       WHERE  state_cd = ?))  SELECT CAST(? AS INTEGER), investmentid," +
		"   gateway_option_version_cd, CAST(? AS CHAR(3)) FROM   filtered_funds ff";
	
	/**
	 * Adds a WHERE clause after "FROM filtered_funds ff", so it can only be appended to the query
	 * above, which has no WHERE of its own at that point.
	 */
	private static String EDJ_FILTER = " WHERE  ff.investmentid NOT IN (SELECT investment_option_id " + 
                                   " FROM  PSW100.fund_excluded_fr_distr_channel " + 
                                   " WHERE  distribution_channel_code = 'EDJ') ";
    /**
     * Three placeholders: contract number, session id, then a selected flag. Funds of category 'G'
     * are skipped, only category 'S' takes the contract's gateway version code, and a fund closed
     * to new business is kept only if its selectedflag equals the bound flag or 'Y'.
     */
    private static String SQL_GET_FUND_LINEUP_FOR_CONTRACT = 
		"WITH Contract_GIFL_VERSION  as (select contractnumber, gateway_option_version_cd from PSW100.contract), "+
	    "contract_funds as ( " +
		" SELECT cf.fund_investmentid, " +
		" case when cf.fundcategory = 'S' then gifl.gateway_option_version_cd else '' end as gateway_option_version_cd, " +
		" cf.ratetype, " +
		" cf.selectedflag, " +
		"\t  case when " +
		"\t    fb.stop_date = '9999-12-31' then 'N' " + 
		"   else 'Y' " +
		"   end as closed_to_NB " +
		" FROM  PSW100.contractfunds cf INNER JOIN Contract_GIFL_VERSION gifl on gifl.contractnumber = cf.contractnumber INNER JOIN PSW100.fund_base fb " +
		" ON fund_investmentid = investmentid WHERE  cf.contractnumber = ? and cf.fundcategory != 'G' ) " + 
		"select CAST(? AS INTEGER), cf.fund_investmentid, cf.gateway_option_version_cd, cf.ratetype " + 
		" from contract_funds cf " + 
		" where (cf.closed_to_NB = 'Y' and cf.selectedflag in (?, 'Y')) or cf.closed_to_NB = 'N'";
     

	/**
	 * Three placeholders: session id, rate type, state code. The outer join on the
	 * pending-approval table, together with the "b.fund_investmentid is null" test in the WHERE
	 * part, drops funds pending approval in that state.
	 */
	private static String FUND_LINEUP_MAIN_SELECT = 
	  " SELECT  CAST(? AS INTEGER), vfm.fund_investmentid, gateway_option_version_cd, CAST(? AS CHAR(3)) "  + 
		" FROM PSW100S.available_fund_mc vfm " +
		" LEFT OUTER JOIN PSW100.fund_state_approval_pending b " + 
		" on vfm.fund_investmentid=b.fund_investmentid and b.state_cd = ? "; 
	
	
	/**
	 * Six placeholders: two fund categories, company id, nml_fund_ind, closed flag, gifl select
	 * flag. Each "IN ('N', ?)" widens with the bound value, so binding 'Y' to the closed test
	 * keeps open and closed funds, while binding 'N' keeps open funds only.
	 */
	private static String FUND_LINEUP_MAIN_WHERE = 
	" WHERE  vfm.fundcategory IN ( ?, ?, 'B', 'S' ) " +
    " AND gateway_option_version_cd in ('', 'G03') " +
    " AND ( ( vfm.pooledfund_ind = 'Y' " + 
    " AND vfm.company_id = ? " +
    " AND vfm.nml_fund_ind IN ( 'N', ? ) ) " + 
    " OR ( vfm.guaranteedfund_ind = 'Y' ) ) " + 
    " AND CASE WHEN stop_date = '9999-12-31' THEN 'N' " +
    " ELSE 'Y' END "  +  
    " IN ( 'N', ? ) "  + 
    " AND vfm.gifl_select_ind IN ( 'N', ? ) " + 
    " AND b.fund_investmentid is null ";

	/**
	 * Join text only, with no placeholders; it must sit between the FROM part and the WHERE part,
	 * and it only filters when paired with the "c.investment_option_id is null" test.
	 */
	private static String FUND_LINEUP_EDJONES = " LEFT OUTER JOIN PSW100.fund_excluded_fr_distr_channel c " + 
                                         " on vfm.fund_investmentid=c.investment_option_id and distribution_channel_code = 'EDJ' ";
	
	/**
	 * Nine placeholders in total: three from the SELECT part, then six from the WHERE part.
	 */
	private static String SQL_GET_FUND_LINEUPVIEW= FUND_LINEUP_MAIN_SELECT + FUND_LINEUP_MAIN_WHERE; 
	/**
	 * Same nine placeholders as the plain view query, since the extra join and the null test bind
	 * nothing.
	 */
	private static String SQL_GET_FUND_LINEUPVIEW_EDJONES = FUND_LINEUP_MAIN_SELECT + FUND_LINEUP_EDJONES + 
                                      FUND_LINEUP_MAIN_WHERE + " AND c.investment_option_id is null"; 

    static {
		// ranks			
        measurementRankColumnMapping.put(Measurement.Alpha, "ALPHA_PERCENT");
        // Twelve Measurement constants get one entry in each map; for any constant without an
        // entry, the getters below return null.
        measurementRankColumnMapping.put(Measurement.Beta, "BETA_PERCENT");
        measurementRankColumnMapping.put(Measurement.DownSideCapture, "DOWNSIDE_CAPTURE_PERCENT");
        measurementRankColumnMapping.put(Measurement.ExpenseRatio, "FEES_PERCENT");
        measurementRankColumnMapping.put(Measurement.InformationRatio, "INFO_RATIO_PERCENT");
        measurementRankColumnMapping.put(Measurement.RSquared, "R_SQUARED_PERCENT");
        measurementRankColumnMapping.put(Measurement.SharpRatio, "SHARPE_RATIO_PERCENT");
        measurementRankColumnMapping.put(Measurement.StandardDeviation, "STANDARD_DEVIATION_PERCENT");
        measurementRankColumnMapping.put(Measurement.ThreeYearReturn, "TOTAL_RETURN_PERCENT_3YR");
        measurementRankColumnMapping.put(Measurement.UpSideCapture, "UPSIDE_CAPTURE_PERCENT");
        measurementRankColumnMapping.put(Measurement.FiveYearReturn, "TOTAL_RETURN_PERCENT_5YR");
        measurementRankColumnMapping.put(Measurement.TenYearReturn, "TOTAL_RETURN_PERCENT_10YR");

		// values
        measurementValueColumnMapping.put(Measurement.Alpha, "ALPHA");
        measurementValueColumnMapping.put(Measurement.Beta, "BETA");
        measurementValueColumnMapping.put(Measurement.DownSideCapture, "DOWNSIDE_CAPTURE");
        measurementValueColumnMapping.put(Measurement.ExpenseRatio, "FEES");
        measurementValueColumnMapping.put(Measurement.InformationRatio, "INFO_RATIO");
        measurementValueColumnMapping.put(Measurement.RSquared, "R_SQUARED");
        measurementValueColumnMapping.put(Measurement.SharpRatio, "SHARPE_RATIO");
        measurementValueColumnMapping.put(Measurement.StandardDeviation, "STANDARD_DEVIATION");
        measurementValueColumnMapping.put(Measurement.ThreeYearReturn, "TOTAL_RETURN_3YR");
        measurementValueColumnMapping.put(Measurement.UpSideCapture, "UPSIDE_CAPTURE");
        measurementValueColumnMapping.put(Measurement.FiveYearReturn, "TOTAL_RETURN_5YR");
        measurementValueColumnMapping.put(Measurement.TenYearReturn, "TOTAL_RETURN_10YR");
	}
    
    /**
     * Get the rank column alias used in measurement cache table
     * 
     * @param m 
     * @return String
     */
    public static String getMeasurementRankColumn(Measurement m) {
        // Returns null when the measurement has no rank column entry.
        return measurementRankColumnMapping.get(m);
    }

    /**
     * Get the value column alias used in measurement cache table
     * 
     * @param m 
     * @return String
     */
    public static String getMeasurementValueColumn(Measurement m) {
        return measurementValueColumnMapping.get(m);
    }    
    
    /**
     * Get list of rank columns
     * 
     * @return String 
     */
    
    public static String getAllPercentileColumns() {
    	// One slot per enum constant, filled in declaration order.
    	String[] mf = new String[measurements.length];    	
    	int index = 0;
    	for (Measurement m : measurements) {
    		mf[index++] = getMeasurementRankColumn(m);
    	}
    	// Gives text such as "ALPHA_PERCENT, BETA_PERCENT, ..." for use in a SELECT column list.
    	return StringUtils.join(mf, ", ");
    }
    
    /**
     * Get list of value columns
     * 
     * @return String 
     */    
    public static String getAllValueColumns() {
    	// Same walk as the percentile list, but over the value column map.
    	String[] mf = new String[measurements.length];    	
    	int index = 0;
    	for (Measurement m : measurements) {
    		mf[index++] = getMeasurementValueColumn(m);
    	}
    	return StringUtils.join(mf, ", ");    	
    }
    
    /**
     * Get part of SQL that overall ranking percentile should be computed based on measurement weightings
     * 
     * @return String
     */
    public static String getOverallRankingPercentileSQL() {
    	String[] mf = new String[measurements.length];    	
    	int index = 0;
    	for (Measurement m : measurements) {
    		// Each term turns a null rank into 0.0 and multiplies it by one weight placeholder, so
    		// one weight must be bound per measurement.
    		mf[index++] = "value(" + getMeasurementRankColumn(m) + ", 0.0) * ? ";
    	}
    	String base = StringUtils.join(mf, " + ");
    	// Example with two terms: ranks 80 and 60 with weights 50 and 50 give (4000 + 3000) /
    	// 100.0 = 70.0, cast to a decimal of precision 9 and scale 6.
    	return "decimal((" + base +  ") / 100.0, 9, 6)";    	
    }
    
    /**
     * Returns the weights in the same order as the placeholders from
     * getOverallRankingPercentileSQL, so the caller can bind them by index.
     */
    public static BigDecimal[] getWeightings(RankingCriteria c) {
    	BigDecimal[] weightings = new BigDecimal[measurements.length];
    	int index = 0;
    	for (Measurement m : measurements) {
    		weightings[index++] = c.getWeighting(m);
    	}    	
    	return weightings;
    }
    
    
    public static String getFundLineUpSQLForNewContract(boolean isExcludeEDJ) {
    	String fundLineUpSQL = null;
        // Uses the twelve-placeholder query; with the exclusion on, the appended WHERE clause
        // drops investments listed for the 'EDJ' channel and adds no placeholders.
        fundLineUpSQL  = SQL_INSERT_INTO_FUND_LINEUP.concat(SQL_SELECT_FUND_LINEUP);
        if (isExcludeEDJ) {
            fundLineUpSQL =fundLineUpSQL.concat(EDJ_FILTER);
        }
    	return fundLineUpSQL;
    }

    public static String getFundLineUpSQLForContract() {
    	String fundLineUpSQL = null;
        // No variant here; the result always carries the contract query's three placeholders.
        fundLineUpSQL  = SQL_INSERT_INTO_FUND_LINEUP.concat(SQL_GET_FUND_LINEUP_FOR_CONTRACT);
    	return fundLineUpSQL;
    }

    public static String getFundLineUpSQL(boolean isExcludeEDJ) {
    	String fundLineUpSQL = null;
    	// Both branches carry the same nine placeholders, so the bind code does not depend on the
    	// flag.
    	if (isExcludeEDJ) {
            fundLineUpSQL = SQL_INSERT_INTO_FUND_LINEUP.concat(SQL_GET_FUND_LINEUPVIEW_EDJONES);
        } else {
            fundLineUpSQL  = SQL_INSERT_INTO_FUND_LINEUP.concat(SQL_GET_FUND_LINEUPVIEW);
        }
    	
    	
    	return fundLineUpSQL;
    }
    
    
    /**
     * Skips null and swallows SQLException, so it can run in a finally block without replacing an
     * exception already in flight.
     */
    public static void close(Statement stmt) {
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
                // ignored
            }
        }
    }

    /**
     * Same null-tolerant, exception-swallowing close as for statements.
     */
    public static void close(ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException e) {
                // ignored
            }
        }
    }

    /**
     * Same pattern for connections; a failed close is silently ignored.
     */
    public static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                // ignored
            }
        }
    }
    
    public static boolean contains(String[] values, String v) {
    	for (String value : values) {
    		// StringUtils.equals is null-aware, so a null v matches a null element; an empty array
    		// returns false.
    		if (StringUtils.equals(value, v)) return true;
    	}
    	
    	return false;
    }
    
    public static void main(String[] args) {
    	// Prints the generated ranking expression for a quick visual check of its terms and
    	// placeholders.
    	System.out.println(getOverallRankingPercentileSQL());
    }
}
