/*
 * Replaces the Wilshire menu fund mappings. loadData batch-inserts each mapping from the mapping
 * file, and deleteData removes every Wilshire mapping row. Unlike the snapshot tables in the
 * co-fiduciary update, these rows carry no effective date. A delete therefore clears all Wilshire
 * mappings, not one date's.
 */
package com.teldelor.pension.wilshire.dao;

import com.teldelor.pension.wilshire.process.InvestmentMenuFundMappingFileProcess;
import com.teldelor.pension.wilshire.vo.CofidMenuFundMappingVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Set;

public class InvestmentMenuFundMappingUpdateDao extends BaseCofidDataUpdateDao<InvestmentMenuFundMappingFileProcess>{
    
    private static final String INSERT_COFIDUCIARY_MENU_FUND_MAPPING = 
        "insert into "+ 
        " psw100.COFIDUCIARY_MENU_FUND_MAPPING "+ 
        " (SERVICE_PROVIDER_CODE, COFIDUCIARY_MENU_ID, FROM_FUND_INVESTMENTID, TELDELOR_COMPANY_ID, TO_FUND_INVESTMENTID) "+
        " values (?, ?, ?, ?, ?) ";
    
    /**
     * Filters only on the provider literal, with no date or menu condition, so it removes every
     * Wilshire mapping in the table.
     */
    private static final String DELETE_COFIDUCIARY_MENU_FUND_MAPPING = 
        "delete from "+
        " psw100.COFIDUCIARY_MENU_FUND_MAPPING "+ 
        "where service_provider_code  = 'WILSHIRE' ";

    @Override
    protected void loadData(final Connection connection, final InvestmentMenuFundMappingFileProcess process) throws SQLException {
        // Fails before any insert when the set is empty, so an empty mapping file writes nothing.
        if (process.getInvestmentMenuFundMappingFile().getValuesToUpdate().isEmpty()) {
            throw new IllegalStateException("Fund Mapping cannot be empty at this stage");
        }
        
        Set<CofidMenuFundMappingVO> fundMappings = process.getInvestmentMenuFundMappingFile().getValuesToUpdate();
        insertMenuFundMapping(connection, fundMappings);
        // Records the set size, not a count the database reports.
        process.getInvestmentMenuFundMappingFile().setRecordsInserted(fundMappings.size());
    }
    
    @Override
    protected void deleteData(final Connection connection, final InvestmentMenuFundMappingFileProcess process) throws SQLException {
        // Takes no value from the process, since the delete covers the whole provider.
        deleteMenuFundMapping(connection);
    }

    /**
     * Adds one batch row per element of the set. A Set holds no two elements that are equal by
     * their equals method, so such repeats never reach the batch.
     */
    private void insertMenuFundMapping(final Connection connection, final Set<CofidMenuFundMappingVO> fundMappings) throws SQLException {
        new SQLBatchUpdate<CofidMenuFundMappingVO>() {

            @Override
            protected String getSql() {
                return INSERT_COFIDUCIARY_MENU_FUND_MAPPING;
            }

            @Override
            protected void setParameters(final PreparedStatement insertSql, final CofidMenuFundMappingVO fundMapping)
                    throws SQLException {
                // The provider is bound as a parameter here, while the delete statement uses a
                // literal.
                insertSql.setString(1, "WILSHIRE");
                insertSql.setString(2, fundMapping.getCofidMenuId());
                insertSql.setString(3, fundMapping.getFromInvestmentId());
                // The company id of the target fund goes into the TELDELOR_COMPANY_ID column,
                // between the two investment ids.
                insertSql.setString(4, fundMapping.getToFundCompanyId());
                insertSql.setString(5, fundMapping.getToInvestmentId());
                
            }
            
        }.batchUpdate(connection, fundMappings);

    }

    private void deleteMenuFundMapping(final Connection connection) throws SQLException {
        new SQLUpdate() {

            @Override
            protected String getSql() {
                return DELETE_COFIDUCIARY_MENU_FUND_MAPPING;
            }

            @Override
            protected void setParameters(final PreparedStatement updateSQL) throws SQLException {
                // the delete statement takes no parameters
            }
            
        }.update(connection);

    }

}
