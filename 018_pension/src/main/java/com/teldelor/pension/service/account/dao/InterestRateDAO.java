package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.account.entity.InterestRate;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Date;
import java.util.Calendar;

import org.apache.log4j.Category;

/**
 * @description InterestRateDAO This dao class is used to get the Wall Street
 * Journal Rate for an inquiry date.
 * 
 */
public class InterestRateDAO extends BaseDatabaseDAO {
    private Category generalLog = Category.getInstance(this.getClass());

    /**
     * Stored Procedure: <br/>
     * EZK100.SELECT_INTEREST_RATES <br/>
     */
    private static final String SELECT_INTEREST_RATES_SQL = "call EZK100.SELECT_INTEREST_RATES(?)";

    /**
     * Returns the first Wall Street Journal Rate returned for the inquiry date, or null if there is none.
     */

    public InterestRate getInterestRate(Calendar inquiryDate)
                    throws DAOException {

        try {

            // Rows map to InterestRate beans through the effectiveDate and wallStreetJournalRate
            // properties. MANY allows more than one row.
            StoredProcedureHandler sph = new StoredProcedureHandler(
                            "jdbc/customerService",
                            SELECT_INTEREST_RATES_SQL,
                            new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.BeanOutputDefinition(
                                            InterestRate.class,
                                            new String[] { "effectiveDate", "wallStreetJournalRate" }, StoredProcedureHandler.MANY) });

            // The Calendar's instant is passed as a java.sql.Date parameter.
            Object[] outputs = sph.execute(new Object[] { new java.sql.Date(
                            inquiryDate.getTime().getTime()) });

            if (outputs != null && outputs.length > 0) {
                InterestRate[] rate = (InterestRate[]) outputs[0];
                if (rate == null || rate.length == 0) {
                    return null;
                }
                // Only the first row is returned; any further rows are ignored.
                return rate[0];
            } else {
                return null;
            }
        } catch (DAOException e) {
            // Logged, then rethrown unchanged.
            generalLog.error(e);
            throw e;
        }

    }
}
