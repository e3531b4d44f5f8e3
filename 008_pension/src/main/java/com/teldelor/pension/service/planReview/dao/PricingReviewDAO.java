/*
 * Sends the e-signature envelope status of a pricing review version to the Apollo database through
 * one stored procedure call, and reports the result. Each instance holds a single JDBC connection.
 * The constructor tries to get it at once, and getConnection fills it lazily from the given
 * DataSource or, if none was given, from the cached jdbc/apollo lookup.
 * updateApolloWithEnvelopeStatus binds the value object's fields by fixed parameter positions and
 * runs the call. It then reads the control block from parameter 1, whose first two characters
 * decide between success, a tolerated error returned to the caller, or an exception.
 */
package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * PricingReviewDAO handles all persistence related functions for the pricing
 * Review service.
 */

public class PricingReviewDAO extends BaseDatabaseDAO {

	// Private Constants for DAO
	private static final Logger logger = Logger
			.getLogger(PricingReviewDAO.class);

	private DataSource apolloDS;
	/**
	 * Shared by getConnection and updateApolloWithEnvelopeStatus; the update reads this field
	 * directly, so it must already be set when the update is called.
	 */
	private Connection apolloCon;

	
	/**
	 * FastDateFormat is thread-safe. This pattern gives 26 characters: 10 for the date, a hyphen,
	 * 8 for the time, then a dot and six fraction digits. Milliseconds are zero-padded, so 123 ms
	 * prints as 000123.
	 */
	private FastDateFormat format = FastDateFormat.getInstance("yyyy-MM-dd-HH:mm:ss.SSSSSS");
	  /**
     * Default stored procedure to update apollo tables.
     */
	private static final String UPDATE_APOLLO_WITH_ENVELOPE_STATUS = new StringBuilder(
			"{CALL ").append(APOLLO_STORED_PROC_SCHEMA_NAME).append(
			".LP_UPD_DOCUSIGN_ENVLP_INFO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}")
			.toString();

	
	//******************************************************************************
	// Positions of Parameters for Stored Procedures

	private static final int OUT_CONTROL_BLOCK_POSITION = 1;
	/**
	 * Inputs take positions 2 to 9, after the out parameter at 1. Positions 10 to 16 are extra out
	 * parameters registered later in the update.
	 */
	private static final int UPDATE_TYPE_POSITION = 2;
	private static final int PROPOSAL_NO_POSITION = 3;
	private static final int PROGRAM_CODE_POSITION = 4;	
	private static final int CYCLE_DATE_POSITION = 5;	
	private static final int VERSION_NO_POSITION = 6;
	private static final int ENVELOP_ID_POSITION = 7;
	private static final int ENVELOP_STATUS_POSITION = 8;
	private static final int STATUS_TIME_STAMP_POSITION = 9;
	
	

	/**
	 * Constructor
	 */
	public PricingReviewDAO(DataSource dataSource) {
		// get apollo database connections
		try {
			// The DataSource must be stored before getConnection runs, because getConnection falls
			// back to the JNDI lookup only when this field is null.
			apolloDS = dataSource;
			this.apolloCon = getConnection();
		} catch (SystemException e) {
			// A failure here is only logged, so the instance may be left without a connection.
			logger.error("Error is getting connection PricingReviewDAO"
					+ e.getMessage());
		}
	}

	/**
	 * lazy initialization
	 */
	public Connection getConnection() throws SystemException {
		// get database connections
		if (this.apolloCon == null) {
			// Opens a connection from the supplied DataSource, or looks up jdbc/apollo through
			// JdbcHelper when none was supplied. Every error, including the EJBException raised
			// for a failed lookup, reaches the outer catch and is only logged, so the result can
			// be null.
			try {
				if (this.apolloDS != null) {
					this.apolloCon = this.apolloDS.getConnection();
				} else {
					try {
						this.apolloDS = JdbcHelper
								.getCachedDataSource("jdbc/apollo");
						if (this.apolloDS != null) {
							this.apolloCon = this.apolloDS.getConnection();
						}
					} catch (NamingException e) {
						throw new EJBException("Data source [jdbc/apollo] not found");
					}
				}
			} catch (Exception e) {
				logger
						.error("getConnection:: Error in retrieving DB connection");
			}

		}
		// Once set, this same connection object is returned on every later call.
		return this.apolloCon;
	}

	/**
	 * Calls the Apollo stored procedure to update the envelope status of a
	 * pricing review version.
	 * 
	 * @return the Apollo control block for tolerated errors, otherwise null
	 * @throws SystemException
	 */
	public String updateApolloWithEnvelopeStatus(ApolloPricingReviewVersionVO pricingReviewVersionVO)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateApolloWithEnvelopeStatus");
		}
		
		// Stays null unless Apollo answers with a tolerated AP or D2 block; that block is then
		// returned to the caller.
		String errorMsg = null;
		CallableStatement cstmt1 = null;
		

		try {
			cstmt1 = this.apolloCon.prepareCall(UPDATE_APOLLO_WITH_ENVELOPE_STATUS);
			// getProposalNo must not be null; its intValue is wrapped as a BigDecimal for the
			// numeric parameter.
			BigDecimal proposalNumber = new BigDecimal(pricingReviewVersionVO.getProposalNo().intValue());
			String timestamp = "";
			
			// A missing timestamp is sent to the procedure as an empty string.
			if(pricingReviewVersionVO.geteSignLastChangedTimeStamp()!=null){
				timestamp = this.format.format(pricingReviewVersionVO.geteSignLastChangedTimeStamp());
			}
			if(!StringUtils.isEmpty(timestamp)){
				// The format already yields 26 characters, so this cut to 26 acts only as a guard
				// on length.
				if(timestamp.length() > 26){
					timestamp = timestamp.substring(0, 26);
				}
			}
						
			// Position 1 carries the control block back from the procedure and is the only out
			// value that is read.
			cstmt1.registerOutParameter(OUT_CONTROL_BLOCK_POSITION, Types.VARCHAR);
			cstmt1.setString(UPDATE_TYPE_POSITION , pricingReviewVersionVO.getTypeOfUpdate());
			cstmt1.setBigDecimal(PROPOSAL_NO_POSITION, proposalNumber);
			cstmt1.setString(PROGRAM_CODE_POSITION, pricingReviewVersionVO.getProgramCode());			
			// setDate takes a java.sql.Date, so getOfferDate must return one.
			cstmt1.setDate(CYCLE_DATE_POSITION, pricingReviewVersionVO.getOfferDate());	
			// A non-numeric offer version throws NumberFormatException, which the SQLException
			// catch does not handle; it reaches the caller after finally has run.
			cstmt1.setInt(VERSION_NO_POSITION,Integer.parseInt(pricingReviewVersionVO.getOfferVersion()));
			cstmt1.setString(ENVELOP_ID_POSITION,pricingReviewVersionVO.getTrackingId());	
			cstmt1.setString(ENVELOP_STATUS_POSITION,pricingReviewVersionVO.geteSignStatusCode());
			cstmt1.setString(STATUS_TIME_STAMP_POSITION,timestamp);			
			// The out parameters after the time stamp are not read, but each must be registered.
			for (int position = STATUS_TIME_STAMP_POSITION + 1; position <= 16; position++) {
				cstmt1.registerOutParameter(position, Types.VARCHAR);
			}
			
			cstmt1.execute();
			String controlBlock = cstmt1.getString(OUT_CONTROL_BLOCK_POSITION);

			// Any block that does not start with OK, in any letter case, counts as an error; the
			// test needs the block to have at least two characters.
			if (!"OK".equalsIgnoreCase(controlBlock.substring(0, 2))){
                
                logger.error("PROJECT: DPRLTR: Proposal # :" + proposalNumber + " ,Program Code :"+ pricingReviewVersionVO.getProgramCode()
						+ " ,Version :" + pricingReviewVersionVO.getOfferVersion()
						+ " ,Offer Date :" + pricingReviewVersionVO.getOfferDate() 
						+ " ,Envelope ID :" + pricingReviewVersionVO.getTrackingId()
						+ " ,Status :" + pricingReviewVersionVO.geteSignStatusCode()
						+ " ,Update Type :" + pricingReviewVersionVO.getTypeOfUpdate()
						+ " ,Time :" +timestamp
						+ " ,Apollo Block :" +controlBlock );
						
                
                String errorType = controlBlock.substring(0, 2);
                // AP and D2 are tolerated, and the block is returned as errorMsg. Any other prefix
                // is thrown as an SQLException, caught just below, logged again and wrapped in a
                // SystemException. For example, a block starting D2 returns normally, while one
                // starting XX throws.
                if(!(StringUtils.equals("AP", StringUtils.trimToEmpty(errorType)) || StringUtils.equals("D2", StringUtils.trimToEmpty(errorType)))){
                    throw new SQLException(controlBlock);
                }
                else {
                    errorMsg = controlBlock;
                }
                
			}

		} catch (SQLException e) {
			logger.error("PricingReviewDAO.updateApolloWithEnvelopeStatus method Failed :" + e.getMessage(), e);
            logger.error("PROJECT: DPRLTR: Proposal # :" + pricingReviewVersionVO.getProposalNo() 
                    + " ,Update Type :" + pricingReviewVersionVO.getTypeOfUpdate() 
                    + " ,Program Code :"+ pricingReviewVersionVO.getProgramCode() 
                    + " ,Version :" + pricingReviewVersionVO.getOfferVersion() 
                    + " ,Offer Date :" + pricingReviewVersionVO.getOfferDate()
                    + " ,Envelope ID :" + pricingReviewVersionVO.getTrackingId() 
                    + " ,Status :" + pricingReviewVersionVO.geteSignStatusCode() 
                    + " ,Time :" +pricingReviewVersionVO.geteSignLastChangedTimeStamp()
                    + " ,Apollo update failed.");
			// All SQL failures, rejected control blocks included, reach the caller as
			// SystemException.
			throw new SystemException(e, "PricingReviewDAO.updateApolloWithEnvelopeStatus method Failed :"
					+ e.getMessage());
		}  finally{
			// Passes both the statement and the shared connection to the base-class close on every
			// path.
			close(cstmt1 , this.apolloCon);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateApolloWithEnvelopeStatus");
		}				
		// null means the procedure answered with an OK block.
		return errorMsg;
	}
		
}
