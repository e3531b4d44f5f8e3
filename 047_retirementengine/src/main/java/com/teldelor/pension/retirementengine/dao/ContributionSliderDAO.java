package com.teldelor.pension.retirementengine.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A data access object for the CONTRIBUTION_SLIDER_INTERVALS table
 * 
 */
public class ContributionSliderDAO extends BaseDatabaseDAO {
    
    private static final String CLASS_NAME =  
        ContributionSliderDAO.class.getName();

    /**
     * BETWEEN includes both ends, so a range equal to either PART_MIN_CONTRIBUTION or
     * PART_MAX_CONTRIBUTION matches that row.
     */
    private static String SQL_GET_SLIDER_INTERVAL_AMOUNT = 
        "select INTERVAL_AMOUNT from EZK100.CONTRIBUTION_SLIDER_INTERVALS " +
        "where PAY_FREQUENCY = ? and ? between PART_MIN_CONTRIBUTION and PART_MAX_CONTRIBUTION " +
        "for read only ";


    /**
     * Looks up the slider interval amount for the given pay frequency
     * and contribution range.
     * 
     * @param payFrequency
     * @param range
     * @return the interval amount, or 0 if none is found
     * @throws SystemException
     */
    public static int getContributionSliderIntervalAmount(int payFrequency, int range) 
        throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        // Stays 0 when no row matches the pay frequency and range.
        int intervalAmount = 0;
        try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_SLIDER_INTERVAL_AMOUNT);
            stmt.setInt(1, payFrequency);
            stmt.setInt(2, range);
            rs = stmt.executeQuery();
            // If several rows match, the value from the last row read is returned.
            while (rs.next()) {   
                intervalAmount = rs.getInt("INTERVAL_AMOUNT");
            }
            rs.close();
            
            return intervalAmount;
        } catch (SQLException se) {
            throw new SystemException(se, "Fail to retrieve intervals from CONTRIBUTION_SLIDER_INTERVALS table.");
        } finally {
			close(stmt, conn);
        }
    }
    
}
