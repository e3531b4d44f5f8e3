/*
 * Writes one as-of date's Wilshire co-fiduciary snapshot. loadData inserts a history row, the
 * covered fund codes, the menus copied from the template table and the menu-to-fund pairs, then
 * moves the COFID RUNDATE cycle date to that date. deleteData removes the same date's rows from
 * the four tables in the opposite order and leaves the run date alone. Both methods take the date
 * from the covered fund file only, so the investment menu rows are stamped with that date too.
 * Each step wraps one statement in an anonymous SQLUpdate or SQLBatchUpdate that supplies its SQL
 * and binds its parameters, all on the connection passed in.
 */
package com.teldelor.pension.wilshire.dao;

import com.teldelor.pension.wilshire.process.InvestmentMenuAndCoveredFundProcess;
import com.teldelor.pension.wilshire.vo.CofidMenuFundVO;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Set;

public class InvestmentMenuAndCoveredFundUpdateDao extends BaseCofidDataUpdateDao<InvestmentMenuAndCoveredFundProcess>{
    /**
     * Inserts one menu-to-fund pair, and its four parameters follow the column order. The
     * provider, date, menu id and fund code are bound in setParameters below.
     */
    private static final String INSERT_COFIDUCIARY_MENU_FUND = 
            "insert into psw100.COFIDUCIARY_MENU_FUND "+
            " (service_provider_code, effective_date, cofiduciary_menu_id, fund_cd) "+ 
            " values (?, ?, ?, ?)  ";

    /**
     * Removes every Wilshire menu-fund row for one effective date. The provider here is a literal,
     * while the inserts bind it as a parameter.
     */
    private static final String DELETE_COFIDUCIARY_MENU_FUND = 
            "delete from psw100.COFIDUCIARY_MENU_FUND where effective_date = "
            + " ? and service_provider_code  = 'WILSHIRE' ";

    
    /**
     * Copies every WILSHIRE row of the template table into COFIDUCIARY_MENU. The single parameter
     * becomes the effective date, and every other column, provider code included, comes from the
     * template. The menu rows therefore come from the template table and not from the investment
     * menu file.
     */
    private static final String INSERT_COFIDUCIARY_MENU = 
            "insert into psw100.COFIDUCIARY_MENU (service_provider_code, effective_date, cofiduciary_menu_id, "
                + " cofiduciary_menu_name, ria_cofiduciary_menu_id, ria_cofiduciary_menu_name) " 
                + "  select service_provider_code, ? , "+
     	        " cofiduciary_menu_id, cofiduciary_menu_name, ria_cofiduciary_menu_id, ria_cofiduciary_menu_name from "+
     	        " psw100.COFIDUCIARY_MENU_TEMPLATE "+ 
                " where service_provider_code  = 'WILSHIRE' ";
    
    private static final String DELETE_COFIDUCIARY_MENU = 
            "delete from psw100.COFIDUCIARY_MENU where effective_date = ? and service_provider_code  = 'WILSHIRE' ";


    /**
     * One row per covered fund code, with provider, date and fund code as parameters.
     */
    private static final String INSERT_COFIDUCIARY_FUND = 
            "insert into psw100.COFIDUCIARY_FUND (service_provider_code, effective_date, fund_cd) values (?, ?, ?) ";
    
    private static final String DELETE_COFIDUCIARY_FUND = 
            "delete from psw100.COFIDUCIARY_FUND where effective_date = ? and service_provider_code  = 'WILSHIRE' ";
    
    
    /**
     * Records one row per loaded date, with provider and date as the two parameters.
     */
    private static final String INSERT_COFIDUCIARY_HISTORY = 
            "insert into psw100.COFIDUCIARY_HISTORY (service_provider_code, effective_date) values (?, ?) ";

    private static final String DELETE_COFIDUCIARY_HISTORY = 
            "delete from psw100.COFIDUCIARY_HISTORY where effective_date = ? and service_provider_code  = 'WILSHIRE' ";
    
    
    /**
     * Moves the COFID RUNDATE cycle date to the loaded date. The database clock supplies the
     * data_updated_ts value.
     */
    private static final String UPDATE_COFID_RUNDATE = 
            "update psw100.RF_RUNDATE_CS  " + 
            "set cycle_date = ? ,  "+
            "data_updated_ts = current_timestamp " +
            "where business_unit = 'COFID' "+
            "and cycle_id = 'RUNDATE' ";

    
    @Override
    protected void loadData(final Connection connection, final InvestmentMenuAndCoveredFundProcess process) throws SQLException {
        //load all data to COFID tables
        if (process.getCoveredFundListFile().getValuesToUpdate().isEmpty() || 
                process.getInvestmentMenuFile().getValuesToUpdate().isEmpty()) {
            // Thrown before any statement runs, so nothing is written when either file produced an
            // empty set.
            throw new IllegalStateException("Covered Fund or Investment menu data cannot be empty at this stage");
        }

        // Converted once and shared by every insert, so all five statements see the same date.
        Date asOfDate = getAsOfDate(process);

        insertCofidHistory(connection, asOfDate);

        final Set<String> coveredFunds = process.getCoveredFundListFile().getValuesToUpdate();
        insertCofidFund(connection, asOfDate, coveredFunds);
        // The count recorded is the size of the set passed to the batch, not a row count returned
        // by the database.
        process.getCoveredFundListFile().setRecordsInserted(coveredFunds.size());
        
        // Runs after the fund rows and before the menu-fund pairs, and takes the date as its only
        // input.
        insertCofidMenu(connection, asOfDate);
        
        final Set<CofidMenuFundVO> menuFunds = process.getInvestmentMenuFile().getValuesToUpdate();
        insertCofidMenuFund(connection, asOfDate, menuFunds);
        process.getInvestmentMenuFile().setRecordsInserted(menuFunds.size());
        
        // Runs last, so the run date is only reached after every insert above has returned without
        // throwing.
        updateRunDate(connection, asOfDate);
    }

    @Override
    protected void deleteData(final Connection connection, final InvestmentMenuAndCoveredFundProcess process) throws SQLException {
        // Uses the same date source as loadData, so it targets exactly the rows a load for that
        // date would write.
        Date asOfDate = getAsOfDate(process);
        // The deletes run in the reverse of the insert order: menu-fund, menu, fund, then history.
        deleteCofidMenuFund(connection, asOfDate);
        deleteCofidMenu(connection, asOfDate);
        deleteCofidFund(connection, asOfDate);
        deleteCofidHistory(connection, asOfDate);

    }

    private void insertCofidHistory(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate() {

            @Override
            protected String getSql() {
                return INSERT_COFIDUCIARY_HISTORY;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                updateSQL.setString(1, "WILSHIRE");
                updateSQL.setDate(2, asOfDate);
            }

        }.update(connection);

    }

    private void insertCofidFund(final Connection connection, final Date asOfDate, final Set<String> fundCodes) throws SQLException {

        new SQLBatchUpdate<String>() {

            @Override
            protected String getSql() {
                return INSERT_COFIDUCIARY_FUND;
            }

            @Override
            protected void setParameters(final PreparedStatement insertSql, final String fundCode) throws SQLException {
                insertSql.setString(1, "WILSHIRE");
                insertSql.setDate(2, asOfDate);
                insertSql.setString(3, fundCode);
            }

        }.batchUpdate(connection, fundCodes);

    }

    private void insertCofidMenu(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate() {

            @Override
            protected String getSql() {
                return INSERT_COFIDUCIARY_MENU;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                // The date is the only placeholder, because the select reads all other columns
                // from the template.
                updateSQL.setDate(1, asOfDate);
            }

        }.update(connection);

    }

    private void insertCofidMenuFund(final Connection connection, final Date asOfDate, final Set<CofidMenuFundVO> menuFunds) throws SQLException {

        new SQLBatchUpdate<CofidMenuFundVO>() {

            @Override
            protected String getSql() {
                return INSERT_COFIDUCIARY_MENU_FUND;
            }

            @Override
            protected void setParameters(final PreparedStatement insertSql, final CofidMenuFundVO fund) throws SQLException {
                insertSql.setString(1, "WILSHIRE");
                insertSql.setDate(2, asOfDate);
                insertSql.setString(3, fund.getCofidMenuId());
                insertSql.setString(4, fund.getFundCd());                
            }

        }.batchUpdate(connection, menuFunds);
    }

    private void updateRunDate(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate() {

            @Override
            protected String getSql() {
                return UPDATE_COFID_RUNDATE;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                updateSQL.setDate(1, asOfDate);
            }

        }.update(connection);        
    }

    private void deleteCofidHistory(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate(){
            @Override
            protected String getSql() {
                return DELETE_COFIDUCIARY_HISTORY;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                updateSQL.setDate(1, asOfDate);
            }
        }.update(connection);
    }

    private void deleteCofidFund(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate(){
            @Override
            protected String getSql() {
                return DELETE_COFIDUCIARY_FUND;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                updateSQL.setDate(1, asOfDate);
            }
        }.update(connection);
    }

    private void deleteCofidMenu(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate()  {
            @Override
            protected String getSql() {
                return DELETE_COFIDUCIARY_MENU;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                updateSQL.setDate(1, asOfDate);
            }
        }.update(connection);
    }

    private void deleteCofidMenuFund(final Connection connection, final Date asOfDate) throws SQLException {

        new SQLUpdate(){
            @Override
            protected String getSql() {
                return DELETE_COFIDUCIARY_MENU_FUND;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                updateSQL.setDate(1, asOfDate);
            }

        }.update(connection);
    }

    /**
     * Keeps the milliseconds of the file's as-of date; for example, a java.util.Date at some
     * instant becomes a java.sql.Date at that same instant. setDate then sends it as a date value.
     * A null as-of date makes getTime throw a NullPointerException.
     */
    private Date getAsOfDate(final InvestmentMenuAndCoveredFundProcess process) {
        return new Date(process.getCoveredFundListFile().getAsofDate().getTime());
    }

}
