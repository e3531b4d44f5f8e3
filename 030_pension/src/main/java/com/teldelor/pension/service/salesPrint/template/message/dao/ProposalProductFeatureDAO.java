/*
 * Reads a proposal's product features, pricing charge percentages, pricing selection flag and
 * small-plan options as they stand on a given preparation date. Each public static method converts
 * the java.util.Date with getSqlDate and opens its own connection to jdbc/customerService. It
 * binds the proposal number and the date into one of the SQL constants below, and reduces the rows
 * to a single boolean, string or pair. Calls share no mutable state, only the constant SQL strings
 * and the logger, so they can run in any order. A SQLException is rethrown as a SystemException,
 * and the statement and connection are closed in a finally block, or by try-with-resources in
 * getIPMCharge.
 */
package com.teldelor.pension.service.salesPrint.template.message.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is used to contain the queries which fetch the proposal Product feature details of a particular proposal, 
 * if exists.
 */
public class ProposalProductFeatureDAO extends BaseDatabaseDAO {
    
    /**
     * Passed to getDefaultConnection, together with the data source name, on every connection
     * lookup in this class.
     */
    private static final String CLASS_NAME = ProposalProductFeatureDAO.class.getName();
    
    /**
     * Used only for the entry and exit debug traces around each query.
     */
    private static final Logger logger = Logger.getLogger(ProposalProductFeatureDAO.class);
    
    /********************************************
     * SQL statement to check if the proposal has particular 'Product Feature Type Code'
     ********************************************/
    
    private static final String SQL_SELECT_PROPOSAL_PRODUCT_FEATURE = 
        "SELECT 1 FROM PSW100.PROPOSAL_PRODUCT_FEATURE"
        + " WHERE PROPOSAL_NO = ? AND PRODUCT_FEATURE_TYPE_CODE = ? AND EFFECTIVE_DATE <= ? AND END_DATE > ? FOR FETCH ONLY";
    
    /**
     * Uses the same proposal, feature type and date window as the existence query but returns the
     * sub-feature code. It has no ORDER BY, so when several rows qualify they come back in
     * whatever order the database chooses.
     */
    private static final String SQL_SELECT_PROPOSAL_PRODUCT_SUB_FEATURE =
        "SELECT PRODUCT_SUB_FEATURE_TYPE_CODE FROM PSW100.PROPOSAL_PRODUCT_FEATURE"
        + " WHERE PROPOSAL_NO = ? AND PRODUCT_FEATURE_TYPE_CODE = ? AND EFFECTIVE_DATE <= ? AND END_DATE > ? FOR FETCH ONLY";
    
    /**
     * Selects both codes of the JHIC pair. Sorting DESC puts OJHIC ahead of JHIC because 'O' sorts
     * after 'J', so getJhiSelectionProgCredit meets OJHIC first and can stop there.
     */
    private static final String SQL_SELECT_PROPOSAL_PRICING_CHARGE =
        "SELECT PRICING_CHARGE_CODE, PRICING_CHARGE_PCT FROM PSW100.  PROPOSAL_PRICING_CHARGE"
        + " WHERE PROPOSAL_NO = ? AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE in ('OJHIC', 'JHIC')"
        + " ORDER BY PRICING_CHARGE_CODE DESC FOR FETCH ONLY";
    
    /**
     * Here DESC puts SVGIF ahead of OVGIF, because 'S' sorts after 'O', which is the reverse of
     * the JHIC query. getJhSvgifCredit therefore reaches OVGIF last, and its break on OVGIF still
     * makes that code win.
     */
    private static final String SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVGIF =
        "SELECT PRICING_CHARGE_CODE, PRICING_CHARGE_PCT FROM PSW100.  PROPOSAL_PRICING_CHARGE"
        + " WHERE PROPOSAL_NO = ? AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE in ('OVGIF', 'SVGIF')"
        + " ORDER BY PRICING_CHARGE_CODE DESC FOR FETCH ONLY";
    
    /**
     * As with the SVGIF query, DESC returns SVPC before OSVPC. getJhSvpCredit overwrites with
     * OSVPC when it arrives, so the O-prefixed code still wins when both exist.
     */
    private static final String SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVP =
        "SELECT PRICING_CHARGE_CODE, PRICING_CHARGE_PCT FROM PSW100.  PROPOSAL_PRICING_CHARGE"
        + " WHERE PROPOSAL_NO = ? AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE in ('OSVPC', 'SVPC')"
        + " ORDER BY PRICING_CHARGE_CODE DESC FOR FETCH ONLY";
    
    /**
     * The CASE ranks OIPMC as 0 and IPMC as 1, and FETCH FIRST 1 ROW ONLY keeps just the top row.
     * The preference is settled in SQL, so the code column does not need to be selected or checked
     * in Java.
     */
    private static final String SQL_SELECT_PROPOSAL_PRICING_CHARGE_IPM =
        "SELECT PRICING_CHARGE_PCT FROM PSW100.  PROPOSAL_PRICING_CHARGE"
        + " WHERE PROPOSAL_NO = ? AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE in ('OIPMC', 'IPMC')"
        + " ORDER BY (CASE WHEN PRICING_CHARGE_CODE = 'OIPMC'  THEN 0 ELSE 1 END) FETCH FIRST 1 ROW ONLY";
    
    /**
     * The selection code is fixed inside the SQL, so only the proposal number and the date (twice)
     * are bound.
     */
    private static final String SQL_SELECT_PROPOSAL_PRICING_SELECTION_CODE =
        "SELECT 1 FROM PSW100.  PROPOSAL_PRICING_TYPE WHERE PROPOSAL_NO = ? " 
        + " AND PRICING_SELECTION_CODE ='JQDIA' AND START_DATE <= ? AND END_DATE > ? FOR FETCH ONLY";
    
    /**
     * Reads the extended feature table, whose window columns are PRODUCT_FEATURE_START_DATE and
     * PRODUCT_FEATURE_END_DATE rather than EFFECTIVE_DATE and END_DATE. The same half-open rule
     * applies: start on or before the date, end after it.
     */
    private static final String SQL_SELECT_EXPECTED_TRANSFER_DEPOSIT =
        "SELECT EXPECTED_TRANSFER_DEPOSIT FROM PSW100. PROPOSAL_PRODUCT_FEATURE_EXTENDED"
        + " WHERE PROPOSAL_NO=? AND PRODUCT_FEATURE_TYPE_CODE = ?"
        + " AND PRODUCT_FEATURE_START_DATE <= ? AND PRODUCT_FEATURE_END_DATE > ? ";
    
    /**
     * Same table and filter as the expected-transfer-deposit query; only the selected column
     * differs.
     */
    private static final String SQL_SELECT_OVERRIDE_FUND_CODE =
        "SELECT OVERRIDE_FUND_CODE FROM PSW100. PROPOSAL_PRODUCT_FEATURE_EXTENDED"
        + " WHERE PROPOSAL_NO = ? AND PRODUCT_FEATURE_TYPE_CODE = ?"
        + " AND PRODUCT_FEATURE_START_DATE <= ? AND PRODUCT_FEATURE_END_DATE > ? ";
    
    /**
     * Takes no feature type code; the window uses START_DATE and END_DATE, and
     * getSmallPlanFeatureDetails reads only the first returned row.
     */
    private static final String SQL_SELECT_PROPOSAL_SMALL_PLANS_FEATURE =
        "SELECT  SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION FROM PSW100.PROPOSAL_SMALL_PLANS_FEATURE"
        + " WHERE PROPOSAL_NO = ?  AND START_DATE <= ? AND END_DATE > ? FOR FETCH ONLY";
    
    
    /**
     * This method is used to retrieve the proposal Product feature statusIf the proposal has been
     * enrolled to the particular 'Product Feature Type Code' 
     * <code>SQL_SELECT_PROPOSAL_PRODUCT_FEATURE</code>
     * 
     * @param proposalId
     * @param productFeatureTypeCode
     * @param propPrepDate
     * @return boolean, true if proposal enrolled, false otherwise.
     * @throws SystemException
     */
    public static boolean hasProposalWithProposalProductFeature(BigDecimal proposalId, 
            String productFeatureTypeCode, Date  propPrepDate) throws SystemException {
        // A row counts only if EFFECTIVE_DATE <= date < END_DATE. A feature whose END_DATE equals
        // the preparation date is therefore already excluded, while one whose EFFECTIVE_DATE
        // equals it is included.
        logger.debug("entry ->  hasProposalWithProposalProductFeature");
        boolean hasProductFeatureTypeCode = false;  
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        // The one converted date is bound to both the lower bound (placeholder 3) and the upper
        // bound (placeholder 4) of the window.
        java.sql.Date date = getSqlDate(propPrepDate);
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRODUCT_FEATURE);
            stmt.setBigDecimal(1,proposalId);
            stmt.setString(2,productFeatureTypeCode);
            stmt.setDate(3, date);
            stmt.setDate(4, date);
            rs = stmt.executeQuery();
                  
            // Existence alone decides the result: the selected constant 1 is never read, and
            // further matching rows are ignored.
            if(rs != null  && rs.next()){
                hasProductFeatureTypeCode = true;
            }           
        } catch (SQLException e) {
            // The original SQLException is chained as the cause, and the message carries the
            // proposal number, feature type code, SQL text and exception text for diagnosis.
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" + 
                    proposalId +
                    " and productFeatureTypeCode::" +
                    productFeatureTypeCode
                    +" "+SQL_SELECT_PROPOSAL_PRODUCT_FEATURE+""+e);
        }finally{
            // Runs on success and on failure, so the statement and connection are handed to close
            // before any SystemException leaves the method.
            close(stmt,connection);
        }
        logger.debug("exit <- hasProposalWithProposalProductFeature");
        return hasProductFeatureTypeCode;       
    }
    
    /**
     * This method is used to retrieve the proposal Product sub feature type code 
     * <br>SQL statement <code>SQL_SELECT_PROPOSAL_PRODUCT_SUB_FEATURE</code>
     * 
     * @param proposalId
     * @param productFeatureTypeCode
     * @param propPrepDate
     * @return String productFeatureSubTypeCode
     * @throws SystemException
     */
    public static String getProductSubFeatureTypeCode(BigDecimal proposalId, 
            String productFeatureTypeCode,Date propPrepDate) throws SystemException {
        logger.debug("entry ->  getProductSubFeatureTypeCode");
        // Starts as the empty string, so a caller gets "" rather than null when no row matches or
        // every matching row has an empty code.
        String productFeatureSubTypeCode = "";  
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        java.sql.Date date = getSqlDate(propPrepDate);
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRODUCT_SUB_FEATURE);
            stmt.setBigDecimal(1,proposalId);
            stmt.setString(2,productFeatureTypeCode);
            stmt.setDate(3, date);
            stmt.setDate(4, date);
            rs = stmt.executeQuery();
                  
            if (rs != null) {
                // Every matching row is scanned and each non-empty code overwrites the previous
                // one, so the last non-empty row wins. For example, rows "A", null, "B" give "B",
                // and rows "A", null give "A".
                while(rs.next()){
                    if(StringUtils.isNotEmpty(rs.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"))){
                        productFeatureSubTypeCode = rs.getString("PRODUCT_SUB_FEATURE_TYPE_CODE");
                    } 
                }
            }           
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" + 
                    proposalId +
                    " and productFeatureTypeCode::" +
                    productFeatureTypeCode
                    +" "+SQL_SELECT_PROPOSAL_PRODUCT_SUB_FEATURE+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- getProductSubFeatureTypeCode");
        return productFeatureSubTypeCode;       
    }  
    
    /**
     * This method is used to retrieve the proposal JHI selection programs credit percentage 
     * <br> SQL statement <code>SQL_SELECT_PROPOSAL_PRICING_CHARGE</code>
     * 
     * @param proposalId
     * @param propPrepDate
     * @return String proposalPricingCharge
     * @throws SystemException
     */
    public static String getJhiSelectionProgCredit(BigDecimal proposalId,
            Date propPrepDate) throws SystemException {
        logger.debug("entry ->  getJhiSelectionProgCredit");            
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;        
        java.sql.Date date = getSqlDate(propPrepDate);
        // Defaulting to 0f means a proposal with neither code in the window returns "0.0" instead
        // of null.
        Float proposalPricingCharge = 0f;        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRICING_CHARGE);
            stmt.setBigDecimal(1,proposalId);
            stmt.setDate(2, date);
            stmt.setDate(3, date);
            rs = stmt.executeQuery();                  
            if (rs != null) {
                // Rows arrive OJHIC first. With OJHIC 0.5 and JHIC 0.25, the first row stores 0.5
                // and breaks, returning "0.5". With only JHIC 0.25, the loop stores 0.25 and runs
                // out, returning "0.25".
                while(rs.next()){
                    if(StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))){
                        // Trimming lets a blank-padded code value still compare equal to OJHIC.
                        if(rs.getString("PRICING_CHARGE_CODE").trim().equals("OJHIC")){
                            proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
                            break;
                        }                   
                        // A JHIC row's percentage is kept, but the loop goes on, so any later
                        // OJHIC row would replace it.
                        proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
                    } 
                }
            }           
        } catch (SQLException e) {
            // The proposal number is followed directly by the SQL text here, with no separator in
            // the message.
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" + 
                    proposalId+
                    SQL_SELECT_PROPOSAL_PRICING_CHARGE+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- getJhiSelectionProgCredit");
        // The boxed Float is rendered by String.valueOf, for example "0.25". A NULL percentage
        // column is read by getFloat as 0 and so also comes out as "0.0".
        return String.valueOf(proposalPricingCharge);
    }
    
    /**
     * This method is used to retrieve the proposal JH SVGIF credit percentage 
     * <br> SQL statement <code>SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVGIF</code>
     * 
     * @param proposalId
     * @param propPrepDate
     * @return String proposalPricingCharge
     * @throws SystemException
     */
    public static String getJhSvgifCredit(BigDecimal proposalId,
            Date propPrepDate) throws SystemException {
        logger.debug("entry ->  getJhSvgifCredit");             
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;        
        java.sql.Date date = getSqlDate(propPrepDate);
        Float proposalPricingCharge = 0f;        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVGIF);
            stmt.setBigDecimal(1,proposalId);
            stmt.setDate(2, date);
            stmt.setDate(3, date);
            rs = stmt.executeQuery();                  
            if ( rs != null) {
                // Rows arrive SVGIF first. With SVGIF 0.3 and OVGIF 0.1, the first row stores 0.3
                // and continues, then OVGIF stores 0.1 and breaks, giving "0.1". With only SVGIF
                // 0.3 the result is "0.3".
                while(rs.next()){
                    if(StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))){
                        // Only an exact OVGIF match after trimming stops the loop; any other
                        // non-empty code just updates the value.
                        if(rs.getString("PRICING_CHARGE_CODE").trim().equals("OVGIF")){
                            proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
                            break;
                        }                 
                        proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
                    } 
                }
            }           
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" + 
                    proposalId+
                    SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVGIF+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- getJhSvgifCredit");
        // Returns "0.0" when neither code is active on the preparation date.
        return String.valueOf(proposalPricingCharge);
    }
    
    /**
     * This method is used to retrieve the proposal JH SVP credit percentage 
     * <br>SQL statement <code>SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVP</code>
     * 
     * @param proposalId
     * @param propPrepDate
     * @return String proposalPricingCharge
     * @throws SystemException
     */
    public static String getJhSvpCredit(BigDecimal proposalId,
            Date propPrepDate) throws SystemException {
        logger.debug("entry ->  getJhSvpCredit");      
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;        
        java.sql.Date date = getSqlDate(propPrepDate);
        Float proposalPricingCharge = 0f;        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVP);
            stmt.setBigDecimal(1,proposalId);
            stmt.setDate(2, date);
            stmt.setDate(3, date);
            rs = stmt.executeQuery();                  
            if (rs != null) {
                // Rows arrive SVPC first, so an OSVPC row, when present, is read last and its
                // percentage is the one returned. For example, SVPC 1.0 and OSVPC 0.75 give
                // "0.75".
                while(rs.next()){
                    if(StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))){
                        // Trimming before comparing makes a blank-padded OSVPC still match.
                        if(rs.getString("PRICING_CHARGE_CODE").trim().equals("OSVPC")){
                            proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
                            break;
                        }                 
                        proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
                    } 
                }
            }           
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" + 
                    proposalId+
                    SQL_SELECT_PROPOSAL_PRICING_CHARGE_SVP+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- getJhSvpCredit");
        // Returns "0.0" when neither code is active on the preparation date.
        return String.valueOf(proposalPricingCharge);
    }

    /**
     * This method is used to retrieve the proposal IPM charge percentage 
     * <br> SQL statement <code>SQL_SELECT_PROPOSAL_PRICING_CHARGE_IPM</code>
     * 
     * @param proposalId
     * @param propPrepDate
     * @return String proposalPricingCharge
     * @throws SystemException
     */
	
	public static String getIPMCharge( BigDecimal proposalId,
            Date propPrepDate) throws SystemException {
        logger.debug("entry ->  getIPMCharge");      
        java.sql.Date date = getSqlDate(propPrepDate);
        // A primitive float, so no matching row yields "0.0".
        float IPMPct = 0.0f;   					
        // Try-with-resources closes the statement and then the connection, and the nested block
        // below closes the result set, each in reverse order of opening and even when the query
        // throws.
        try (Connection connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService"); 
        		PreparedStatement stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRICING_CHARGE_IPM)){
        	stmt.setBigDecimal(1,proposalId);
            stmt.setDate(2, date);
            stmt.setDate(3, date); 	        	       		
        	try ( ResultSet rs = stmt.executeQuery()) {       
        		// The query returns at most one row, and it is OIPMC when both codes exist. For
        		// example, OIPMC 1.5 and IPMC 2.0 give "1.5", and IPMC 2.0 alone gives "2.0".
        		if ( rs.next()) {
        			IPMPct = rs.getFloat("PRICING_CHARGE_PCT");
                }           
        	}		        	
         	
		} catch (SQLException e) {
			 // The message names this method, then gives the proposal number, the SQL text and the
			 // exception text.
			 throw new SystemException(e, "Problem occurred in getIPMCharge method during sql call for the parameters proposal::" + 
	                    proposalId+
	                    SQL_SELECT_PROPOSAL_PRICING_CHARGE_IPM+""+e);
		}
        return String.valueOf(IPMPct);
    }
    
    /** This method is used to check whether proposal has pricing selection code as "JQDIA"
     * @param proposalId BigDecimal
     * @param propPrepDate Date
     * @throws SystemException
     * @return boolean
     */
    public static boolean hasJQDIAPricingSeletionCode(BigDecimal proposalId,
            Date propPrepDate) throws SystemException {
        logger.debug("entry ->  hasJQDIAPricingSeletionCode");
        // The pricing selection code, unlike the feature checks, uses a START_DATE/END_DATE window
        // on the pricing type table.
        boolean hasJQDIA = false;       
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        java.sql.Date date = getSqlDate(propPrepDate);
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRICING_SELECTION_CODE);
            stmt.setBigDecimal(1,proposalId);
            stmt.setDate(2, date);
            stmt.setDate(3, date);
            rs = stmt.executeQuery();                  
            // The first matching row is enough to return true; its content is not read.
            if (rs != null && rs.next()) {
                hasJQDIA = true;
            }           
        } catch (SQLException e) {
            // Adds the converted preparation date to the message, since the date decides which
            // rows matched.
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" + 
                    proposalId +
                    "propPrepDate::" +date+" "+
                    SQL_SELECT_PROPOSAL_PRICING_SELECTION_CODE+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- hasJQDIAPricingSeletionCode");
        return hasJQDIA;       
    }   
    /**
     * This method is used to retrieve the proposal Product feature extended feature value for expected transfer deposits %
     * <br> SQL statement <code>SQL_SELECT_EXPECTED_TRANSFER_DEPOSIT</code>
     * 
     * @param proposalId
     * @param propPrepDate
     * @param productFeatureTypeCode
     * @return String of expectedTransferDeposit
     * @throws SystemException
     */
    public static String getExpectedTransferDeposit(BigDecimal proposalId, 
            Date propPrepDate, String productFeatureTypeCode) throws SystemException {
        logger.debug("entry ->  getExpectedTransferDeposit");      
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;        
        java.sql.Date date = getSqlDate(propPrepDate);
        // Defaults to 0f, so no matching row, or only rows with an empty value, returns "0.0".
        Float expectedTransferDeposit = 0f;        
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_EXPECTED_TRANSFER_DEPOSIT);
            stmt.setBigDecimal(1,proposalId);
            stmt.setString(2,productFeatureTypeCode);
            stmt.setDate(3, date);
            stmt.setDate(4, date);
            rs = stmt.executeQuery();                  
            if (rs != null) {
                // The first row with a non-empty value wins and the loop stops. This differs from
                // getOverrideFundCode, which keeps the last. For example, rows NULL then 25 skip
                // the first and return "25.0".
                while(rs.next()){
                    // getString is used only to test for NULL or empty; the stored value is then
                    // read as a float by getFloat.
                    if(StringUtils.isNotEmpty(rs.getString("EXPECTED_TRANSFER_DEPOSIT"))){
                        expectedTransferDeposit = rs.getFloat("EXPECTED_TRANSFER_DEPOSIT");
                        break;
                    } 
                }
            }           
        } catch (SQLException e) {
            // The same converted date is reported for both window columns because one value bounds
            // both sides.
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" +
                    proposalId +
                    " PRODUCT_FEATURE_TYPE_CODE :: " +productFeatureTypeCode+ 
                    " PRODUCT_FEATURE_START_DATE:: " +date+ 
                    " PRODUCT_FEATURE_END_DATE::" +date
                    +""+SQL_SELECT_EXPECTED_TRANSFER_DEPOSIT+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- getExpectedTransferDeposit");
        return String.valueOf(expectedTransferDeposit);
    }
    /**
     * This method is used to retrieve the proposal Product feature extended feature value for override fund code
     * <br>SQL statement <code>SQL_SELECT_OVERRIDE_FUND_CODE</code>
     * 
     * @param proposalId
     * @param propPrepDate
     * @param productFeatureTypeCode
     * @return String of overrideFundCode
     * @throws SystemException
     */
    public static String getOverrideFundCode(BigDecimal proposalId, 
            Date propPrepDate, String productFeatureTypeCode) throws SystemException {
        logger.debug("entry ->  getOverrideFundCode");      
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;        
        java.sql.Date date = getSqlDate(propPrepDate);
        // Starts as null rather than "", so a caller must handle null when no non-empty code is
        // found.
        String overrideFundCode = null;      
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_OVERRIDE_FUND_CODE);
            stmt.setBigDecimal(1,proposalId);
            stmt.setString(2,productFeatureTypeCode);
            stmt.setDate(3, date);
            stmt.setDate(4, date);
            rs = stmt.executeQuery();                  
            if (rs != null) {
                // Each non-empty code overwrites the last, so with several qualifying rows the
                // last one in the database's order is returned.
                while(rs.next()){
                    if(StringUtils.isNotEmpty(rs.getString("OVERRIDE_FUND_CODE"))){
                        overrideFundCode = rs.getString("OVERRIDE_FUND_CODE");
                    } 
                }
            }           
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" +
                    proposalId +
                    " PRODUCT_FEATURE_TYPE_CODE :: " +productFeatureTypeCode+ 
                    " PRODUCT_FEATURE_START_DATE:: " +date+ 
                    " PRODUCT_FEATURE_END_DATE::" +date
                    +""+SQL_SELECT_OVERRIDE_FUND_CODE+""+e);
        }finally{
            close(stmt,connection);
        }
        logger.debug("exit <- getOverrideFundCode");
        return overrideFundCode;
    }

    /**
     * Retrieves the small plan option code and pricing grid option of the proposal, or null if none.
     */
    public static Pair<String, String> getSmallPlanFeatureDetails(BigDecimal proposalId,
            Date propPrepDate) throws SystemException {
        logger.debug("entry ->  hasProposalEnrolledInSmallPlanFeature");

        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        java.sql.Date date = getSqlDate(propPrepDate);
        // Stays null when no small-plan row is active on the preparation date.
        Pair<String, String> details = null;
        try {
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_SMALL_PLANS_FEATURE);

            stmt.setBigDecimal(1,proposalId);
            stmt.setDate(2, date);
            stmt.setDate(3, date);
            rs = stmt.executeQuery();
            // Only the first row is read. StringUtils.trim strips padding and passes null through,
            // so the pair can hold a null option code or a null grid option even when a row
            // exists.
            if(rs != null && rs.next()){
                details = new Pair<>(StringUtils.trim(rs.getString("SMALL_PLAN_OPTION_CODE")),
                        StringUtils.trim(rs.getString("PRICING_GRID_OPTION")));
            }
        } catch (SQLException e) {
            // The message carries the proposal number, the SQL text and the exception text, with
            // the SQLException chained as the cause.
            throw new SystemException(e, "Problem occurred during sql call for the parameters proposal::" +
                    proposalId +
                    " "+ SQL_SELECT_PROPOSAL_SMALL_PLANS_FEATURE + "" + e);
        }finally{
            // Closes the statement and connection on both the success and the exception path.
            close(stmt,connection);
        }
        logger.debug("exit <- hasProposalEnrolledInSmallPlanFeature");
        return details;
    }

}
