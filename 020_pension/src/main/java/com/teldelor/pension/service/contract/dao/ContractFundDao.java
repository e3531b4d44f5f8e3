/*
 * Reads per-contract fund settings from the customer service database with plain JDBC query
 * handlers, one SQL constant per public method. getFundProfile runs a single-row query of seven
 * Y/N-style columns and maps only the requested FundProfileType values to booleans.
 * getGiaWithdrawalValueAtSettings reads every HSW/LRK product feature row active on a reference
 * date and maps each withdrawal type to its value-at option. getGiaTransferDateArray turns up to
 * four stored transfer dates into month-day Date values. Each call builds a new handler from the
 * cached data source and shares no state, so the methods can be called in any order.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.util.JdbcHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Data access object to pull customsied fund information for a contract.
 */
public enum ContractFundDao {
    /**
     * Single enum constant used as the shared instance; it has no fields, so concurrent callers
     * share nothing mutable.
     */
    INSTANCE;

    /**
     * Determine whether the contract has specific fund characteristics
     * (GIFL, MMF, SVF, PBA, GIA, RC and RL), each returned as a Y/N flag.
     */
    private static final String SQL_FUND_PROFILE =
        " select"
        + "    case when 1 = ("
        + "     SELECT  1   FROM  PROP100.CONTRACT_GIFL"
        + "    where contract_id=cc.contract_id"
        + "     fetch first row only"
        + "   ) then 'Y'"
        + " else 'N'"
        + " end gifl_ind"
        + "   , case when 1 = ("
        + "     select 1"
        + "     from"
        + "       psw100.contractfunds cf, psw100.fund f"
        + "     where"
        + "       cf.contractnumber = cc.contract_id"
        + "       and cf.selectedflag = 'Y'"
        + "       and cf.fund_investmentid = f.investmentid"
        + "       and f.fund_family_category_cd = 'MMF'"
        + "     fetch first row only"
        + "   ) then 'Y'"
        + " else 'N'"
        + " end money_market_ind"
        + "   , case when 1 = ("
        + "     select 1"
        + "     from"
        + "       psw100.contractfunds cf"
        + "       , psw100.fund f"
        + "     where"
        + "       cf.contractnumber = cc.contract_id"
        + "       and cf.selectedflag = 'Y'"
        + "       and f.investmentid = cf.fund_investmentid"
        + "       and f.fund_family_category_cd = 'SVF'"
        + "     fetch first row only"
        + "   ) then 'Y'"
        + " else 'N'"
        + " end stable_value_ind"
        + "   , cc.personal_brokerage_account_ind"
        + "   , case when 1 = ("
        + "     select 1"
        + "     from"
        + "       psw100.contractintrates cir"
        + "       , psw100.contractfunds cf"
        + "     where"
        + "       cir.contractnumber = cc.contract_id"
        + "       and cf.contractnumber = cir.contractnumber"
        + "       and cf.fund_investmentid = cir.fund_investmentid"
        + "       and cf.selectedflag = 'Y'"
        + "     fetch first row only"
        + "   ) then 'Y'"
        + " else 'N'"
        + " end gia_ind"
        + "   , case when 1 = ("
        + "    select distinct 1"
        + "    from psw100.fund fd, psw100.underlying_fund f,"
        + "\t\t psw100.contractfunds cf"
        + "     where cf.contractnumber =  cc.contract_id"
        + "     and cf.selectedflag = 'Y'"
        + "     and fd.investmentid = cf.fund_investmentid"
        + "     and fd.assetcls ='LCF'"
        + "     and fd.fund_status_cd != 'CLOS'"
        + "     and f.fund_cd = fd.fund_cd"
        + "     and f.fund_family_cd = 'RC'"
        + "     fetch first row only"
        + "    ) then 'Y'"
        + " else 'N'"
        + " end rc_ind"
        + "   , case when 1 = ("
        + "    select distinct 1"
        + "    from psw100.fund fd, psw100.underlying_fund f,"
        + "\t\t psw100.contractfunds cf"
        + "     where cf.contractnumber =  cc.contract_id"
        + "     and cf.selectedflag = 'Y'"
        + "     and fd.investmentid = cf.fund_investmentid"
        + "     and fd.assetcls ='LCF'"
        + "     and fd.fund_status_cd != 'CLOS'"
        + "     and f.fund_cd = fd.fund_cd"
        + "     and f.fund_family_cd = 'RL'"
        + "     fetch first row only"
        + "    ) then 'Y'"
        + " else 'N'"
        + " end rl_ind"
        + " from"
        + "    prop100.contract_cs cc"
        + " where"
        + "   cc.contract_id = ?"
        + " for fetch only "
        ;

    /**
     * Obtain the customised GIA withdrawal value at settings (distribution
     * amount to be calculated as of certain date) for the given contract number.
     * Only the HSW and LRK settings recorded in the product feature table
     * are selected.
     */
    private static final String SQL_WITHDRAWAL_VALUE_AT =
        "select "
        + "  cpfh.product_feature_type_code "
        + "  , cpfh.transaction_value_option_code "
        + "from "
        + "  prop100.contract_cs cc "
        + "  , psw100.contract_product_feature_hist cpfh "
        + "where "
        + "  cc.contract_id = ? "
        + "  and cpfh.proposal_no = cc.proposal_no "
        + "  and product_feature_type_code in ('HSW', 'LRK') "
        + "  and ? between product_feature_start_date and product_feature_end_date - 1 day "
        + "for fetch only "
        ;

  
    /**
     * Selects the month-day part of each IAT/GIA transfer date in the
     * contract_cs table that is stored with the year 8888.
     */
    
    private static final String SQL_GIA_IAT_DATES = 
    	      "Select" 
    +"    CASE" 
    +"        WHEN (YEAR(C.INTER_ACCT_TRANSFER_1_DATE) = 8888)" 
    +"           THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_1_DATE), 6))" 
    +"           END AS INTER_ACCT_TRANSFER_1_MMDD, " 
    +"  CASE" 
    +"       WHEN (YEAR(C.INTER_ACCT_TRANSFER_2_DATE) = 8888)" 
    +"           THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_2_DATE), 6))" 
    +"       END AS INTER_ACCT_TRANSFER_2_MMDD, " 
    +"  CASE" 
    +"        WHEN (YEAR(C.INTER_ACCT_TRANSFER_3_DATE) = 8888)" 
    +"          THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_3_DATE), 6))" 
    +"      END AS INTER_ACCT_TRANSFER_3_MMDD," 
    +"   CASE" 
    +"       WHEN (YEAR(C.INTER_ACCT_TRANSFER_4_DATE) = 8888)" 
    +"           THEN (SUBSTR(CHAR(C.INTER_ACCT_TRANSFER_4_DATE), 6))" 
    +"       END AS INTER_ACCT_TRANSFER_4_MMDD" 
    +" FROM" 
    +"   prop100.contract_cs c where c.contract_id = ?" 
    +" for fetch only ";



    /**
     * Get contract fund profile for the given contract.
     * Only the given types are included in the returned map.
     * 
     * @param contractNum
     * @param types the fund profile types to be included
     * @return map of each requested type to whether the contract has it
     * @throws SystemException
     */
    public Map<FundProfileType, Boolean> getFundProfile(int contractNum, Set<FundProfileType> types)
    throws SystemException {
        // Returns before the data source lookup and query, so an empty request costs no database
        // round trip.
        if (types.isEmpty())
            return Collections.emptyMap();

        SelectMultiFieldQueryHandler handler;
        try {
            // The int array gives the JDBC type of each bound parameter (4 is
            // java.sql.Types.INTEGER, for the single contract id placeholder), and the Class array
            // gives one String type for each of the seven selected columns, in select-list order.
            handler =
                new SelectMultiFieldQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_FUND_PROFILE,
                    new int[] {4},
                    new Class[] {
                        String.class,  String.class,  String.class,  String.class,
                        String.class, String.class, String.class});
        }
        catch (NamingException ne) {
            // Naming failures from the data source lookup are rethrown as the service's checked
            // SystemException, keeping the original as the cause.
            throw new SystemException(ne, ne.getMessage());
        }

        Object[] result;
        try {
            // The single-row handler returns one Object array whose positions follow the select
            // list: 0 GIFL, 1 money market, 2 stable value, 3 brokerage indicator, 4 GIA, 5 RC, 6
            // RL.
            result = (Object[]) handler.select(new Object[]{ contractNum });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        // Only the requested types become keys, so a caller asking for {MONEY_MARKET_FUND} gets a
        // one-entry map built from result[1], and the other six columns are ignored.
        Map<FundProfileType, Boolean> profile = new HashMap<FundProfileType, Boolean>();
        for (FundProfileType type : types) {
            if (type == FundProfileType.GUARANTEED_INCOME_FOR_LIFE) {
                putStringInMap(type, profile, result[0]);
            }
            else if (type == FundProfileType.GUARANTEED_INTEREST_ACCOUNT) {
                // GIA comes from index 4, not 1, because the select list puts the money market,
                // stable value and brokerage columns ahead of gia_ind.
                putStringInMap(type, profile, result[4]);
            }
            else if (type == FundProfileType.MONEY_MARKET_FUND) {
                putStringInMap(type, profile, result[1]);
            }
            else if (type == FundProfileType.PERSONAL_BROKERAGE_ACCOUNT) {
                // Unlike the other six columns, this value is read straight from the contract
                // table rather than produced by a CASE, so it can come back null; a null here
                // fails the instanceof check in putStringInMap.
                putStringInMap(type, profile, result[3]);
            }
            else if (type == FundProfileType.STABLE_VALUE_FUND) {
                putStringInMap(type, profile, result[2]);
            }
            else if (type == FundProfileType.RETIREMENT_CHOICES) {
            	putStringInMap(type, profile, result[5]);
            }
            else if (type == FundProfileType.RETIREMENT_LIVING) {
            	putStringInMap(type, profile, result[6]);
            }
            else {
                // no other cases allowed, do not silently fail
                throw new AssertionError("Unhandled type, " + type);
            }
        }
        // The map holds exactly one entry for each requested type, because any type the loop does
        // not know about raises an AssertionError instead of being left out.
        return profile;
    }

    /**
     * Converts one column value with JdbcHelper.convertStringToBoolean and stores it under the
     * type; any non-String value, including null, raises an AssertionError, so a bad column never
     * shows up as a missing key.
     */
    private void putStringInMap(FundProfileType type, 
        Map<FundProfileType, Boolean> profile, Object result) {
        if (result instanceof String) {
            profile.put(type, JdbcHelper.convertStringToBoolean(
                (String) result));
        }
        else {
            // assertion failed, not silently fail
            throw new AssertionError("Unexpected type from query handler");
        }
    }

    /**
     * Get a Map containing customised settings for distribution amount to be
     * calculated as of certain date, for the given contract.
     * 
     * @param contractNum
     * @param refDate the date on which the settings are in effect
     * @return map of withdrawal type to its value at setting
     * @throws SystemException
     */
    public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(
        int contractNum, Date refDate) throws SystemException {
        // Parameter types are INTEGER then DATE, matching the order of the two placeholders
        // (contract id, then reference date); both returned columns are read as Strings.
        SelectMultiFieldMultiRowQueryHandler handler;
        try {
            handler =
                new SelectMultiFieldMultiRowQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_WITHDRAWAL_VALUE_AT,
                    new int[] { 4, 91 }, // 91: DB2 Date
                    new Class[] { String.class, String.class });
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[][] result;
        try {
            // The multi-row handler returns one Object array per matching row; with no matching
            // rows the loop does nothing and the method returns an empty map.
            result = (Object[][]) handler.select(new Object[] {
                contractNum, refDate });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        Map<GiaWithdrawalType, GiaWithdrawalValueAt> valueAtSettings =
            new HashMap<GiaWithdrawalType, GiaWithdrawalValueAt>();
        // Each row holds a feature type code, which the SQL limits to HSW or LRK, and a
        // transaction value option code; both are checked as Strings before being converted by
        // their enum helpers.
        for (Object[] typeSetting : result) {
            if (!(typeSetting[0] instanceof String)) {
                throw new AssertionError("Unexpected type from query handler");
            }
            GiaWithdrawalType type =
                GiaWithdrawalType.convertFromDbCode((String) typeSetting[0]);

            if (!(typeSetting[1] instanceof String)) {
                throw new AssertionError("Unexpected type from query handler");
            }
            GiaWithdrawalValueAt valueAt =
                GiaWithdrawalValueAt.convertFromDbCode((String) typeSetting[1]);

            // If two rows convert to the same type, the later row replaces the earlier one, and
            // because the query has no ORDER BY, which row wins depends on the order the database
            // returns them in.
            valueAtSettings.put(type, valueAt);
        }

        // A setting counts only if refDate falls between its start date and the day before its end
        // date, so a row whose end date equals refDate is not included.
        return valueAtSettings;
    }
    
    /**
     * Get the transfer dates (month and day only) for the contract,
     * or null if none are set.
     */
    public Date[] getGiaTransferDateArray(int contractNum) throws SystemException {
        SelectMultiFieldQueryHandler handler;
        
        try {
            // One INTEGER parameter for the contract id, and four String columns, one for each
            // transfer date slot.
            handler =
                new SelectMultiFieldQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_GIA_IAT_DATES,
                    new int[] {4},
                    new Class[] {
                        String.class,  String.class,  String.class,  String.class});
                        
        }
        catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[] result;
        try {
            // Each of the four entries is null unless the stored year of that transfer date
            // matches the CASE test in the SQL; otherwise it is the text after the fifth character
            // of the date's character form.
            result = (Object[]) handler.select(new Object[]{ contractNum });
        }
        catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        ArrayList<Date> transferDates = new ArrayList<Date>();
       
        // Slots are read in order 1 to 4 and nulls are skipped, so the result is packed: if only
        // slots 2 and 4 are set, the returned array has length 2, with slot 2 first.
        for (Object raw : result) {
        	if (raw != null) {
        		if (!(raw instanceof String)) {
        			throw new AssertionError("Unexpected type from query handler");
                }
        		try {
        			// The text is parsed with the pattern MM-dd; with no year in the input,
        			// SimpleDateFormat leaves the year at its 1970 default, so only the month and
        			// day of each Date carry meaning.
        			transferDates.add(new SimpleDateFormat("MM-dd").parse((String) raw));
	            } catch (ParseException pe) {
	                // A value that does not match MM-dd becomes a SystemException that names the
	                // raw text; the ParseException is not attached as the cause.
	                throw new SystemException("Cannot parse date " + (String) raw);
	            }
        	}
        }
        // Returns null rather than an empty array when no slot is set, so callers must check for
        // null before reading the array.
        return transferDates.isEmpty() ? null : transferDates.toArray(new Date[0]);
    }
}
