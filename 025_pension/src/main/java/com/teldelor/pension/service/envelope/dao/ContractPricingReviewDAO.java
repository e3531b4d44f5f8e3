/*
 * Reads e-signature tracking data for contract pricing review versions over a connection supplied
 * at construction. Each query method prepares one statement from SQL, binds its placeholders in
 * order, and maps the result columns onto ESignRequestData through the COL_ labels. SQL errors are
 * logged and rethrown as EnvelopeDataRetrievalFailureException. Two methods check or fill a single
 * request passed in. The two list methods select rows that have a tracking id and an envelope
 * status outside a set of end states; the second also filters by offer status.
 */
package com.teldelor.pension.service.envelope.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ContractPricingReviewDAO extends BaseDatabaseDAO {

	private static final Logger logger= Logger.getLogger(ContractPricingReviewDAO.class);
	/**
	 * Assigned only by the constructor; every query method reaches it through getConnection(), so
	 * all queries run on the caller's connection.
	 */
	private Connection connection;
	
    /**
     * Fields of an interface are implicitly public static final; the COL_ values must equal the
     * column labels the queries return, because rows are read by name.
     */
    public interface SQL {
    	
    	final static String COL_CONTRACT_CS_CONTRACT_ID = "CONTRACT_ID";
    	final static String COL_CONTRACT_CS_CONTRACT_NAME = "CONTRACT_NAME";
    	final static String COL_CONTRACT_CS_CLIENT_ID = "CLIENT_ID";
    	final static String COL_TLP1496_OFFER_YEAR = "pricing_review_cycle_date";
    	final static String COL_TLP1496_OFFER_VERSION = "pricing_review_version_no";
    	final static String COL_TLP1496_PROGRAM_CODE = "pricing_review_program_code";
    	final static String COL_TLP1496_ENVELOPE_ID = "tracking_id";
    	final static String COL_TLP1496_ENVELOPE_STATUS = "esign_status_code";
    	final static String COL_TLP1496_STATUS_CODE = "PRICING_REVIEW_STATUS_CODE";
    	final static String COL_CONTRACT_CS_PROPOSAL_NO = "proposal_no";
    	final static String COL_TLP1496_REPRICE_DATE = "reprice_date";
    	   	
    	/**
    	 * Four parameters in this order: cycle date, version number, contract id, program code,
    	 * matching the binds in checkRequestExistsInPricingReviewTable.
    	 */
    	final static SelectStatement SQL_SELECT_ESIGN_PRICING_REVIEW_VERSION_DATA  = new SelectStatement ("SELECT TLP1496.PRICING_REVIEW_STATUS_CODE "+
    			" FROM PSW100.CONTRACT_PRICING_REVIEW_VERSION TLP1496 "+
    		    " WHERE TLP1496.pricing_review_cycle_date = ? "+
    			" and TLP1496.pricing_review_version_no = ? "+
    		    " and TLP1496.contract_id = ? "+
    			" and TLP1496.pricing_review_program_code = ? ");
    	
    	/**
    	 * Contract id is the only parameter; FOR READ ONLY tells the database the cursor will not
    	 * be used for updates.
    	 */
    	final static SqlStatement SQL_SELECT_CONTRACT_NAME  = new SqlStatement (" select contract_name, client_id, proposal_no "+
                " from PSW100.CONTRACT_CS cs "+
    		    " where cs.contract_id = ? "+
    		    " for read only");
    	
    	/**
    	 * Rows need a tracking id that is non-blank after trimming; a null tracking id also drops
    	 * out because the comparison is unknown. Only the column side is trimmed and lowercased,
    	 * so a bound code with uppercase letters never matches. The IS NULL branch is needed
    	 * because NOT IN on a null status is unknown and would exclude rows with no status yet.
    	 */
    	final static SelectStatement SQL_SELECT_ESIGN_PRICING_REVIEW_WITH_ENVELOPE  = new SelectStatement ("SELECT TLP1496.pricing_review_cycle_date,"+
    			"TLP1496.pricing_review_version_no, "+
    			"TLP1496.contract_id,TLP1496.pricing_review_program_code,"+
    		    "TLP1496.tracking_id, TLP1496.esign_status_code, TLP1496.proposal_no "+
    		    " FROM PSW100.CONTRACT_PRICING_REVIEW_VERSION TLP1496 "+
    		    " WHERE trim(TLP1496.tracking_id) <> '' "+
    		    " and (LCASE(trim(TLP1496.esign_status_code)) not in (?, ?, ?, ?) "+
    			" or TLP1496.esign_status_code is null ) ");
    	
    	/**
    	 * Same filter as the pending query but with five excluded envelope codes. The parentheses
    	 * make the exact-match offer status test, which has no trimming or case change, apply to
    	 * both the NOT IN and the IS NULL branch.
    	 */
    	final static SelectStatement SQL_SELECT_ESIGN_PRICING_REVIEW_VOID_ENVELOPES  = new SelectStatement ("SELECT TLP1496.pricing_review_cycle_date," +
    			"TLP1496.pricing_review_version_no, "+
    			"TLP1496.contract_id,TLP1496.pricing_review_program_code,"+
    		    "TLP1496.tracking_id, TLP1496.esign_status_code, TLP1496.proposal_no, TLP1496.pricing_review_status_code, TLP1496.reprice_date " +
    		    " FROM PSW100.CONTRACT_PRICING_REVIEW_VERSION TLP1496 "+
    		    " WHERE trim(TLP1496.tracking_id)  <> '' "+
    		    " and (LCASE(trim(TLP1496.esign_status_code)) not in (?, ?, ?, ?, ?) "+
    		    " or TLP1496.esign_status_code is null ) "+
    		    " and TLP1496.PRICING_REVIEW_STATUS_CODE in (?, ? , ?)");
    	
    }
    
    
    /**
     * The connection is stored as given; a null only surfaces when a query method calls
     * prepareStatement on it.
     */
    public ContractPricingReviewDAO(Connection conn) {
        this.connection = conn;
    }
    
    

    /**
	 * Looks up the pricing review status of the requested offer version.
	 * 	
	 * @return the pricing review status code, an empty string if no offer version is given,
	 *         or null if no matching row exists
	 */
  
	public String checkRequestExistsInPricingReviewTable(ESignRequestData eSignRequestData)
			throws  EnvelopeDataRetrievalFailureException {
		logger.debug("Entry - > checkRequestExistsInPricingReviewTable");
		PreparedStatement ps = null;
		// Shadows the field; it is filled from getConnection(), which returns the constructor's
		// connection.
		Connection connection = null;
		ResultSet rs=null;
		String  offerStatus=null;
		
		try {
			
			connection = getConnection();
			// A missing version returns an empty string without querying, distinct from the null
			// returned when no row matches; the finally block still runs on this return.
			if(null == eSignRequestData.getOfferVersion()){
				offerStatus="";
				return offerStatus;
			}
			ps = connection.prepareStatement(SQL.SQL_SELECT_ESIGN_PRICING_REVIEW_VERSION_DATA.getSql());

			ps.setDate(1, eSignRequestData.getOfferDate());
			// A non-numeric version throws NumberFormatException, which the SQLException handler
			// does not catch, so it leaves the method unwrapped.
			ps.setInt(2, Integer.parseInt( eSignRequestData.getOfferVersion()));
			ps.setInt(3, eSignRequestData.getContractId());
			ps.setString(4,eSignRequestData.getProgramCode());
			rs= ps.executeQuery();
			if (rs != null) {
				// With several matching rows the last one's status is kept; with none, offerStatus
				// stays null.
				while (rs.next()) {
					offerStatus = rs.getString(SQL.COL_TLP1496_STATUS_CODE);
				}
			}
		
		} catch (SQLException sqlException) {
			logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Exception Occurred checkRequestExistsInPricingReviewTable",
					sqlException);
			throw new EnvelopeDataRetrievalFailureException("SQL Exception Occurred");
		} finally {

			close(ps, null);
		}
		logger.debug("Exit - > checkRequestExistsInPricingReviewTable");
		return offerStatus;
	}
	
	/**
	 * Fills in the contract name, client id and proposal number of the contract.
	 */
  
	public void getContractName(ESignRequestData eSignRequestData)
			throws  EnvelopeDataRetrievalFailureException {
		logger.debug("Entry - > getContractName");
		PreparedStatement ps = null;
		Connection connection = null;
		ResultSet rs=null;
		
		try {
			
			connection = getConnection();
			ps = connection.prepareStatement(SQL.SQL_SELECT_CONTRACT_NAME.getSql());

			ps.setInt(1, eSignRequestData.getContractId());
			rs= ps.executeQuery();
			// The request is updated in place: with no matching contract its name, client id and
			// proposal number are left as they were, and with several rows the last row wins.
			if (rs != null) {
				while (rs.next()) {
					eSignRequestData.setContractName(rs.getString(SQL.COL_CONTRACT_CS_CONTRACT_NAME));
					// getInt returns 0 for SQL NULL, so a missing client id or proposal number
					// arrives as 0.
					eSignRequestData.setClientId(rs.getInt(SQL.COL_CONTRACT_CS_CLIENT_ID));
					eSignRequestData.setProposal_no(rs.getInt(SQL.COL_CONTRACT_CS_PROPOSAL_NO));
				}
			}
		
		} catch (SQLException sqlException) {
			logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Exception Occurred getContractName",
					sqlException);
			throw new EnvelopeDataRetrievalFailureException("SQL Exception Occurred");
		} finally {

			close(ps, null);
		}
		logger.debug("Exit - > getContractName");
		
	}
	
	
	
	
	/**
	 * This method will fetch pricing review version where there Docusign is pending
	 * 
	 * @return offersList 
	 * @throws EnvelopeDataRetrievalFailureException
	 */

	public List<ESignRequestData> getOfferWithPendingEnvelope() throws EnvelopeDataRetrievalFailureException {
		List<ESignRequestData> offersList = new ArrayList<ESignRequestData>();
		logger.debug("Entry - > getOfferWithPendingEnvelope");
		PreparedStatement ps = null;
		Connection connection = null;
		ResultSet rs=null;
		
		try {
			connection = getConnection();
			ps = connection.prepareStatement(SQL.SQL_SELECT_ESIGN_PRICING_REVIEW_WITH_ENVELOPE.getSql());
			// The number of binds must equal the four NOT IN placeholders; their order within the
			// list does not change the result.
			ps.setString(1, EsignServiceConstant.ESignDocuSignStatus.Deleted.getCode());
			ps.setString(2, EsignServiceConstant.ESignDocuSignStatus.Completed.getCode());
			ps.setString(3, EsignServiceConstant.ESignDocuSignStatus.Voided.getCode());			
			ps.setString(4, EsignServiceConstant.ESignDocuSignStatus.Declined.getCode());
			rs= ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
				// Proposal number here comes from the version table row; the COL_ labels only have
				// to match the selected column names.
				ESignRequestData esignRequestData= new ESignRequestData();
				esignRequestData.setOfferDate(rs.getDate(SQL.COL_TLP1496_OFFER_YEAR));
				esignRequestData.setOfferVersion(rs.getString(SQL.COL_TLP1496_OFFER_VERSION));
				esignRequestData.setContractId(rs.getInt(SQL.COL_CONTRACT_CS_CONTRACT_ID));
				esignRequestData.setProgramCode(rs.getString(SQL.COL_TLP1496_PROGRAM_CODE));
				esignRequestData.setTrackingId(rs.getString(SQL.COL_TLP1496_ENVELOPE_ID));
				esignRequestData.seteSignStatusCode(rs.getString(SQL.COL_TLP1496_ENVELOPE_STATUS));
				esignRequestData.setProposal_no(rs.getInt(SQL.COL_CONTRACT_CS_PROPOSAL_NO));
				offersList.add(esignRequestData);
				}
			}
		}  catch (SQLException sqlException) {
			logger.error("PROJECT: DPRLTR: GET_ENVELOPE_STATUS: Exception Occurred getOfferWithPendingEnvelope",
					sqlException);
			// Only this method passes the SQL exception on as the cause.
			throw new EnvelopeDataRetrievalFailureException("SQL Exception Occurred",sqlException);
		} finally {

			close(ps, null);
		}
		logger.debug("Exit - > getOfferWithPendingEnvelope");
		return offersList;
	}
	
	/**
	 * This method will fetch pricing review version where there Docusign is pending
	 * and the offer is completed, inactive or cancelled
	 * 
	 * @return offersList 
	 * @throws EnvelopeDataRetrievalFailureException
	 */

	public List<ESignRequestData> getOfferWithPendingEnvelopeForVoid() throws EnvelopeDataRetrievalFailureException {
		List<ESignRequestData> offersList = new ArrayList<ESignRequestData>();
		logger.debug("Entry - > getOfferWithPendingEnvelope");
		PreparedStatement ps = null;
		Connection connection = null;
		ResultSet rs=null;
		
		try {
			connection = getConnection();
			ps = connection.prepareStatement(SQL.SQL_SELECT_ESIGN_PRICING_REVIEW_VOID_ENVELOPES.getSql());
			// Indexes one to five fill the envelope NOT IN list and six to eight the offer status
			// IN list; adding a code means adding a placeholder and shifting every later index.
			ps.setString(1, EsignServiceConstant.ESignDocuSignStatus.Deleted.getCode());
			ps.setString(2, EsignServiceConstant.ESignDocuSignStatus.Completed.getCode());
			ps.setString(3, EsignServiceConstant.ESignDocuSignStatus.Voided.getCode());			
			ps.setString(4, EsignServiceConstant.ESignDocuSignStatus.Correct.getCode());
			ps.setString(5, EsignServiceConstant.ESignDocuSignStatus.Declined.getCode());
			ps.setString(6, EsignServiceConstant.ApolloOfferStatus.COMPLETED.getCode());
			ps.setString(7, EsignServiceConstant.ApolloOfferStatus.INACTIVE.getCode());
			ps.setString(8, EsignServiceConstant.ApolloOfferStatus.CANCELLED.getCode());
			rs= ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
				ESignRequestData esignRequestData= new ESignRequestData();
				esignRequestData.setOfferDate(rs.getDate(SQL.COL_TLP1496_OFFER_YEAR));
				esignRequestData.setOfferVersion(rs.getString(SQL.COL_TLP1496_OFFER_VERSION));
				esignRequestData.setContractId(rs.getInt(SQL.COL_CONTRACT_CS_CONTRACT_ID));
				esignRequestData.setProgramCode(rs.getString(SQL.COL_TLP1496_PROGRAM_CODE));
				esignRequestData.setTrackingId(rs.getString(SQL.COL_TLP1496_ENVELOPE_ID));
				esignRequestData.seteSignStatusCode(rs.getString(SQL.COL_TLP1496_ENVELOPE_STATUS));
				esignRequestData.setProposal_no(rs.getInt(SQL.COL_CONTRACT_CS_PROPOSAL_NO));
				// Offer status and reprice date are selected only by the void query, so only this
				// method sets them.
				esignRequestData.setOfferStatusCode(rs.getString(SQL.COL_TLP1496_STATUS_CODE));
				esignRequestData.setRepriceDate(rs.getDate(SQL.COL_TLP1496_REPRICE_DATE));
				offersList.add(esignRequestData);
				}
			}
		}  catch (SQLException sqlException) {
			logger.error("PROJECT: DPRLTR: VOID_ENVELOPE: Exception Occurred getOfferWithPendingEnvelope",
					sqlException);
			throw new EnvelopeDataRetrievalFailureException("SQL Exception Occurred");
		} finally {

			close(ps, null);
		}
		logger.debug("Exit - > getOfferWithPendingEnvelope");
		return offersList;
	}
	
	/**
	 * Returns the constructor's connection; nothing is opened here.
	 */
	public Connection getConnection() {
		return connection;
	}

}
