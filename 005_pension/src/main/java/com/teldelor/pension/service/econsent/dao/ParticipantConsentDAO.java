/*
 * Reads and appends rows of a participant e-consent history table, and provides single-value
 * lookups for participant status, contract status, profile id, product feature effective date and
 * first statement date. Every method is static, opens its own connection through
 * getConnectionCSDB, closes statement and connection in a finally block and rewraps any
 * SQLException as a SystemException. Consent reads keep only the newest row per contract, profile
 * and consent type, and add the profile's current employee email. Writes never change existing
 * rows: updatePptConsentInfo compares the request with the latest stored indicator and appends a
 * row numbered by getNextEconsentSeqNo. updateContractConsentInfo runs that per participant.
 */
package com.teldelor.pension.service.econsent.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * ParticipantConsentDAO class is to support the CRUD operations for
 * participant_contract_econsent_history table.
 */

public class ParticipantConsentDAO extends BaseDatabaseDAO {

    public static final Logger logger=Logger.getLogger(ParticipantConsentDAO.class);
    public static final String className=ParticipantConsentDAO.class.getName ();
    /**
     * When set, getConnectionCSDB takes connections from this data source instead of the named
     * default resource.
     */
    private static DataSource localDatasource=null;
    public static final String YES = "Y";
    public static final String NO = "N";
    public static final String DEFAULT = "D";
    /**
     * Sorting GENERATED_TS ascending and fetching one row yields the earliest statement for the
     * profile. "with ur" asks DB2 for uncommitted-read isolation.
     */
    private static final String SQL_GET_PARTICIPANT_FIRST_STATEMENT_DATE="SELECT GENERATED_TS "
    		+ "FROM   EZK100.PARTICIPANT_STATEMENT_HISTORY "
    		+ " WHERE PROFILE_ID = ? ORDER BY GENERATED_TS ASC FETCH FIRST 1 ROWS only with ur";

    /*We need to get the latest created ts as this table is history that means
    previous record(s) may exists and need to consider the latest one */
    private static final String SQL_GET_PARTICIPANT_CONSENT_INFO="SELECT A.CONTRACT_ID, "
            + "       A.PROFILE_ID, "
            + "       A.ECONSENT_SEQ_NO, "
            + "       A.ECONSENT_IND, "
            + "       A.ECONSENT_CHANGE_REASON_CODE, "
            + "       A.ECONSENT_CHANGE_SOURCE_CODE, "
            + "       A.CREATED_USER_ID, "
            + "       B.CREATED_TS, "
            +"       EEA.EMAIL_ADDR "
            + "FROM   PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY AS A "
            + "       INNER JOIN (SELECT CONTRACT_ID, "
            + "                          PROFILE_ID, "
            + "                          Max(CREATED_TS) AS CREATED_TS, "
            + "                          ECONSENT_TYPE "
            + "                   FROM   PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY "
            + "                   GROUP  BY CONTRACT_ID, "
            + "                             PROFILE_ID, ECONSENT_TYPE) AS B "
            + "               ON A.CONTRACT_ID = B.CONTRACT_ID "
            + "                  AND A.PROFILE_ID = B.PROFILE_ID "
            + "                  AND A.ECONSENT_TYPE = B.ECONSENT_TYPE "
            + "                  AND A.CREATED_TS = B.CREATED_TS "
            +"       LEFT JOIN EZK100.EMPLOYEE_EMAIL_ADDRESS EEA "
            +"              ON ( EEA.PROFILE_ID = B.PROFILE_ID "
            +"                   AND EEA.EMAIL_ADDR_END_TS = '9999-12-31-00.00.00.000000' "
            +"\t\t\t\t\t  AND EMAIL_ADDR_SOURCE_CODE='EE'\t"
            +" ) WHERE  A.CONTRACT_ID = ? "
            +"       AND A.PROFILE_ID = ? "
            + "       AND A.ECONSENT_TYPE = ? FOR FETCH only ";

    /*We need to get the latest created ts as this table is history that means
    previous record(s) may exists and need to consider the latest one */
    private static final String SQL_GET_CONTRACT_LEVEL_CONSENT_INFO="SELECT A.CONTRACT_ID, "
            + "       A.PROFILE_ID, "
            + "       A.ECONSENT_SEQ_NO, "
            + "       A.ECONSENT_IND, "
            + "       A.ECONSENT_CHANGE_REASON_CODE, "
            + "       A.ECONSENT_CHANGE_SOURCE_CODE, "
            + "       A.CREATED_USER_ID, "
            + "       B.CREATED_TS, "
            +"       EEA.EMAIL_ADDR "
            + "FROM   PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY AS A "
            + "       INNER JOIN (SELECT CONTRACT_ID, "
            + "                          PROFILE_ID, "
            + "                          Max(CREATED_TS) AS CREATED_TS, "
            + "                          ECONSENT_TYPE "
            + "                   FROM   PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY "
            + "                   GROUP  BY CONTRACT_ID, "
            + "                             PROFILE_ID, ECONSENT_TYPE) AS B "
            + "               ON A.CONTRACT_ID = B.CONTRACT_ID "
            + "                  AND A.PROFILE_ID = B.PROFILE_ID "
            + "                  AND A.CREATED_TS = B.CREATED_TS "
            + "                  AND A.ECONSENT_TYPE = B.ECONSENT_TYPE "
            +"       LEFT JOIN EZK100.EMPLOYEE_EMAIL_ADDRESS EEA "
            +"              ON ( EEA.PROFILE_ID = B.PROFILE_ID "
            +"                   AND EEA.EMAIL_ADDR_END_TS = '9999-12-31-00.00.00.000000'  "
            +"\t\t\t\t\t  AND EMAIL_ADDR_SOURCE_CODE='EE'\t"
            +" ) WHERE  A.CONTRACT_ID = ? AND A.ECONSENT_TYPE = ? FOR FETCH only ";


    /**
     * The nine placeholders bind in this column order: contract, profile, sequence number,
     * indicator, reason code, source code, created timestamp, created user and consent type. Each
     * insert site in updatePptConsentInfo sets all nine before executeUpdate.
     */
    private static final String SQL_INSERT_PARTICIPANT_ECONSENT="INSERT INTO PSW100.participant_contract_econsent_history "
            +"            (contract_id, "
            +"             profile_id, "
            +"\t\t\t\tECONSENT_SEQ_NO, "
            +"             econsent_ind, "
            +"             econsent_change_reason_code, "
            +"             econsent_change_source_code, "
            +"             created_ts, "
            +"             created_user_id, "
            +"            econsent_type) VALUES      ( ?, "
            +"              ?, "
            +"              ?, "
            +"              ?, "
            +"              ?, "
            +"              ?, "
            +"              ?, "
            +"              ?, "
            + "             ? ) ";


    /**
     * DB2 sequence expression: each execution returns one new value, and a value drawn is consumed
     * even if the insert that uses it later fails.
     */
    private static final String SQL_GET_NEXT_ECONSENT_SEQUENCE = "values(nextval for EZK100.ECONSENT_SEQ_NO)";
    
    /**
     * The first placeholder is the profile id and the second the contract id, the reverse of the
     * method's parameter order, so getParticipantStatus binds them crosswise.
     */
    private static final String SQL_GET_PARTICIPANT_STATUS_CODE = "select PARTICIPANT_STATUS_CODE from EZK100C.PARTICIPANT_CONTRACT where profile_id=? and contract_id=? for fetch only";
    
    /**
     * Binds participant id first and contract id second.
     */
    private static final String SQL_GET_PROFILE_ID_FOR_PARTICIPANT = "SELECT PROFILE_ID FROM PSW100.PARTICIPANT_CONTRACT where PARTICIPANT_ID=? AND CONTRACT_ID = ? for fetch only";

    private static final String SQL_GET_CONTRACT_STATUS_CODE = "SELECT CONTRACT_STATUS_CODE FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID=? FOR FETCH ONLY";
    
    /**
     * Both feature codes are matched with LIKE, so callers pass patterns. Only open-ended features
     * (end date 9999-12-31) on contracts whose status is in the listed set are returned, joined
     * through the proposal number.
     */
    private static final String SQL_GET_PRODUCT_FEATURE_EFFECTIVE_DATE_SQL = "SELECT cpf.effective_date "
            + "FROM   psw100.proposal_product_feature CPF "
            + "       INNER JOIN psw100.contract_cs CS "
            + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
            + "                  AND cpf.product_feature_type_code LIKE ? "
            + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE ? "
            + "                  AND cpf.end_date = '9999-12-31' "
            + "                  AND cs.contract_status_code IN ( 'PS', 'DC', 'PC', 'CA', "
            + "                                                   'AC', 'CF', 'IA' ) WHERE  CS.contract_id = ? "
            + "ORDER  BY CS.contract_id FOR READ only ";
           
	/**
	 * Returns a fresh connection that the caller owns and must close; every method here does so
	 * through close(statement, connection) in its finally block.
	 */
	public static Connection getConnectionCSDB() throws SystemException, SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();
		} else {
			con = getDefaultConnection(className, "jdbc/customerService");
		}
		return con;
	}

    /**
     * Prepares a contract consent info list for the consent type
     * @param contractId,consentType
     * @return ContractConsentInfo object
     * @exception SystemException: If encounters database exception
     */
	public static ContractConsentInfo getContractConsentInfo(Integer contractId, ConsentType consentType)throws SystemException {
		
		// The contract id is set before querying, so a contract with no consent rows still comes
		// back with its id and an empty participant map.
		ContractConsentInfo contractConsentInfo = new ContractConsentInfo();
		contractConsentInfo.setContractId(contractId);
		// Keyed by profile id. If a profile yields several rows, for example two history rows
		// sharing the same newest CREATED_TS or two matching email rows, the last row read
		// overwrites the earlier ones.
		Map<Integer, PptConsentInfo> pptConsentList = new HashMap<Integer, PptConsentInfo>();
		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_GET_CONTRACT_LEVEL_CONSENT_INFO);
			// Unboxes contractId and calls consentType.getCode(), so a null argument throws
			// NullPointerException before the query runs.
			statement.setInt(1, contractId);
			statement.setString(2, consentType.getCode());
			ResultSet resultSet = statement.executeQuery();
			if (resultSet != null) {

				while (resultSet.next()) {
					PptConsentInfo pptConsentInfo = new PptConsentInfo ();
					pptConsentInfo.setContractId(resultSet.getInt("CONTRACT_ID"));
					pptConsentInfo.setProfileId(resultSet.getInt("PROFILE_ID"));
					// Missing values are normalised to empty strings by trimToEmpty; with the left
					// join, a profile without a current EE email gets "" here rather than being
					// dropped.
					pptConsentInfo.setEeMail(StringUtils.trimToEmpty(resultSet.getString("EMAIL_ADDR")));
					pptConsentInfo.setCreatedTs(resultSet.getDate("CREATED_TS"));
					// The indicator is stored untrimmed, unlike the other text columns;
					// updatePptConsentInfo later compares it case-insensitively with the requested
					// value.
					pptConsentInfo.setConsentInd(resultSet.getString("ECONSENT_IND"));
					// Raw reason and source codes are trimmed, then mapped to enum values by
					// convertFromDbCode.
					pptConsentInfo.setReasonCde(
							PptConsentInfo.EconsentReasonCode.convertFromDbCode(StringUtils.trimToEmpty(resultSet.getString("ECONSENT_CHANGE_REASON_CODE"))));
					pptConsentInfo.setSourceCde(
							PptConsentInfo.EconsentSourceCode.convertFromDbCode(StringUtils.trimToEmpty(resultSet.getString("ECONSENT_CHANGE_SOURCE_CODE"))));
					pptConsentInfo.setCreatedUserId(StringUtils.trimToEmpty(resultSet.getString("CREATED_USER_ID")));
					// Example: contract 100 with latest rows for profiles 7 and 8 produces a map
					// {7 -> row for 7, 8 -> row for 8}.
					pptConsentList.put(resultSet.getInt("PROFILE_ID"), pptConsentInfo);
				}

			}
			contractConsentInfo.setPptConsentList(pptConsentList);
		} catch (SQLException se) {
			// Any SQL failure, including one while reading rows, surfaces as SystemException; the
			// finally block still closes the statement and connection.
			throw new SystemException(se, "SQLException occured during getContractConsentInfo in ParticipantConsentDAO of StatementService");
		} finally {
			close(statement, connection);
		}
		
		return contractConsentInfo;
	}

    /**
     * Retrieve the consent history for an individual participant
     * @param contractId,profileId,consentType
     * @return ContractConsentInfo object
     * @exception SystemException: If encounters database exception
     */
	public static ContractConsentInfo getContractPptConsentInfo(Integer contractId, Integer profileId, ConsentType consentType) throws SystemException {

		// Same mapping as getContractConsentInfo, narrowed to one profile, so the returned map
		// holds zero or one entry.
		ContractConsentInfo contractConsentInfo = new ContractConsentInfo();
		contractConsentInfo.setContractId(contractId);
		Map<Integer, PptConsentInfo> pptConsentList = new HashMap<Integer, PptConsentInfo>();
		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getConnectionCSDB();
			// The query filters on contract, profile and consent type, in that binding order.
			statement = connection.prepareStatement(SQL_GET_PARTICIPANT_CONSENT_INFO);
			statement.setInt(1, contractId);
			statement.setInt(2, profileId);
			statement.setString(3, consentType.getCode());
			ResultSet resultSet = statement.executeQuery();
			if (resultSet != null) {

				while (resultSet.next()) {
					PptConsentInfo pptConsentInfo = new PptConsentInfo();
					pptConsentInfo.setContractId(resultSet.getInt("CONTRACT_ID"));
					pptConsentInfo.setProfileId(resultSet.getInt("PROFILE_ID"));
					pptConsentInfo.setEeMail(StringUtils.trimToEmpty(resultSet.getString("EMAIL_ADDR")));
					pptConsentInfo.setCreatedTs(resultSet.getDate("CREATED_TS"));
					pptConsentInfo.setConsentInd(resultSet.getString("ECONSENT_IND"));
					pptConsentInfo.setReasonCde(
							PptConsentInfo.EconsentReasonCode.convertFromDbCode(StringUtils.trimToEmpty(resultSet.getString("ECONSENT_CHANGE_REASON_CODE"))));
					pptConsentInfo.setSourceCde(
							PptConsentInfo.EconsentSourceCode.convertFromDbCode(StringUtils.trimToEmpty(resultSet.getString("ECONSENT_CHANGE_SOURCE_CODE"))));
					pptConsentInfo.setCreatedUserId(StringUtils.trimToEmpty(resultSet.getString("CREATED_USER_ID")));
					// Every row carries the requested profile id, so repeated rows collapse onto
					// the single key; updatePptConsentInfo relies on the map size to tell "no
					// history" from "has history".
					pptConsentList.put(resultSet.getInt("PROFILE_ID"), pptConsentInfo);
				}

			}
			contractConsentInfo.setPptConsentList(pptConsentList);
		} catch (SQLException se) {
			throw new SystemException(se, "SQLException occured during getContractConsentInfo in ParticipantConsentDAO of StatementService");
		} finally {
			close(statement, connection);
		}
		
		return contractConsentInfo;
	}

    /**
     * Insert history record when participant updates the email consent setting.
     * @param pptConsentInfo,consentType
     * @return item insert success returns true
     * @exception SystemException: If encounters database exception
     */
	public static boolean updatePptConsentInfo(PptConsentInfo pptConsentInfo, ConsentType consentType) throws SystemException {

        // Only the insert statement is held on this connection; the reads and sequence draws below
        // each open and close their own connection while this one stays open.
        Connection connection = null;
        PreparedStatement statement = null;
        // Holds the row count of the most recent insert only, and stays 0 when no insert runs.
        int updateCount = 0;

        // A null request is treated as nothing to record and returns false without touching the
        // database.
        if (pptConsentInfo == null) {
            return false;
        }
        
        int contractId = pptConsentInfo.getContractId();

        int econsentSeqNo=0;

        try {
            connection = getConnectionCSDB();

            // Prepared once and reused: each insert rebinds all nine parameters, so no value leaks
            // from one execution into the next.
            statement = connection.prepareStatement(SQL_INSERT_PARTICIPANT_ECONSENT);
            
            // With a profile id the change applies to that participant alone; without one it
            // applies to every participant already holding history on the contract.
            if(pptConsentInfo.getProfileId() != null) {
            	ContractConsentInfo contractConsentInfo = getContractPptConsentInfo(contractId, pptConsentInfo.getProfileId(), consentType);
                Map<Integer, PptConsentInfo> pptConsentList = contractConsentInfo.getPptConsentList();
                // The map holds at most one entry here: the profile's latest row for this consent
                // type.
                if(pptConsentList.size() > 0) {
                	for(PptConsentInfo ppt :pptConsentList.values()) {
                		// A row is appended only when the requested indicator differs, ignoring
                		// case, from the stored one. Example: stored "Y", requested "N" inserts a
                		// row and returns true; requested "y" inserts nothing and returns false.
                		if(!((ppt.isConsentInd()).equalsIgnoreCase(pptConsentInfo.isConsentInd()))) {
                			// Each inserted row draws its own sequence number through a separate
                			// connection.
                			econsentSeqNo = getNextEconsentSeqNo();
		                    statement.setInt(1, contractId);
		                    statement.setInt(2, pptConsentInfo.getProfileId());
		                    statement.setInt(3, econsentSeqNo);
		                    statement.setString(4, pptConsentInfo.isConsentInd());
		                    statement.setString(5, pptConsentInfo.getReasonCde().getDbCode());
		                    statement.setString(6, pptConsentInfo.getSourceCde().getDbCode());
		                    // CREATED_TS is taken from the current clock at insert time, not from
		                    // the request, so this new row becomes the latest one returned by
		                    // later reads.
		                    statement.setTimestamp(7, new Timestamp((new Date()).getTime()));
		                    // Falls back to the profile id as text when no user id is supplied,
		                    // e.g. profile 42 records created user "42".
		                    statement.setString(8, pptConsentInfo.getCreatedUserId() != null ? pptConsentInfo.getCreatedUserId() : pptConsentInfo.getProfileId().toString());
		                    statement.setString(9, consentType.getCode());
		                    updateCount = statement.executeUpdate();
                		}
                	}
                }else {
                	// A profile with no history of this consent type always gets a first row,
                	// whatever indicator is requested.
                	econsentSeqNo = getNextEconsentSeqNo();
                    statement.setInt(1, contractId);
                    statement.setInt(2, pptConsentInfo.getProfileId());
                    statement.setInt(3, econsentSeqNo);
                    statement.setString(4, pptConsentInfo.isConsentInd());
                    statement.setString(5, pptConsentInfo.getReasonCde().getDbCode());
                    statement.setString(6, pptConsentInfo.getSourceCde().getDbCode());
                    statement.setTimestamp(7, new Timestamp((new Date()).getTime()));
                    statement.setString(8, pptConsentInfo.getCreatedUserId() != null ? pptConsentInfo.getCreatedUserId() : pptConsentInfo.getProfileId().toString());
                    statement.setString(9, consentType.getCode());
                    updateCount = statement.executeUpdate();
                }
            }else {
            	// Contract-wide path: only participants with existing history for this consent
            	// type are considered, so profiles with no rows get no new row.
            	ContractConsentInfo contractConsentInfo = getContractConsentInfo(contractId, consentType);
                Map<Integer, PptConsentInfo> pptConsentList = contractConsentInfo.getPptConsentList();
            	for(PptConsentInfo ppt : pptConsentList.values()) {
            		if(!((ppt.isConsentInd()).equalsIgnoreCase(pptConsentInfo.isConsentInd()))) {
            			econsentSeqNo = getNextEconsentSeqNo();
	                    statement.setInt(1, contractId);
	                    // Uses the profile id of the stored row, since the request has none, while
	                    // indicator, reason and source codes come from the request for every
	                    // participant.
	                    statement.setInt(2, ppt.getProfileId());
	                    statement.setInt(3, econsentSeqNo);
	                    statement.setString(4, pptConsentInfo.isConsentInd());
	                    statement.setString(5, pptConsentInfo.getReasonCde().getDbCode());
	                    statement.setString(6, pptConsentInfo.getSourceCde().getDbCode());
	                    statement.setTimestamp(7, new Timestamp((new Date()).getTime()));
	                    // The fallback user id is the profile being written, not the request's
	                    // profile.
	                    statement.setString(8, pptConsentInfo.getCreatedUserId() != null ? pptConsentInfo.getCreatedUserId() : ppt.getProfileId().toString());
	                    statement.setString(9, consentType.getCode());
	                    updateCount = statement.executeUpdate();
            		}
            	}
            }
        } catch (SQLException se) {
            throw new SystemException(se, "SQLException occured during updatePptConsentInfo in ParticipantConsentDAO of StatementService");
        } finally {
            close(statement, connection);
        }

        // True when at least one insert ran and the last one reported a row; earlier inserts do
        // not affect the result.
        return updateCount > 0;
    }

    /**
     *  Get the next available econsent_seq_no
     * @return int the next available econsent_seq_no.
     * @exception  SystemException may be thrown
     */
    public static int getNextEconsentSeqNo() throws SystemException {
        if (logger.isDebugEnabled()) {
        	logger.debug("entry -> getNextEconsentSeqNo");
        }

        Connection con = null;
        PreparedStatement genStmt = null;
        ResultSet rs = null;
        int econsentSeqNo = 0;

        try {
            // Uses a dedicated connection, so every call costs one connection open and close plus
            // one sequence draw.
            con = getConnectionCSDB();
            genStmt = con.prepareStatement(SQL_GET_NEXT_ECONSENT_SEQUENCE);
            rs = genStmt.executeQuery();

            // The sequence query returns a single row; its absence is treated as a failure rather
            // than returning 0.
            if (rs.next()) {
                econsentSeqNo = rs.getInt(1);
            } else {
                Exception e = new Exception("Fail to get the next available Econsent Sequence Number id:");
                // This SystemException is not caught by the SQLException handler below, so it
                // propagates directly while finally still closes resources.
                throw new SystemException(e, "Problem occurred during SQL_GET_NEXT_ECONSENT_SEQUENCE sql call.");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_NEXT_ECONSENT_SEQUENCE sql call.");
        } finally {
            close(genStmt, con);
        }

        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getNextEconsentSeqNo");
        }
        return econsentSeqNo;
    }
    
    /**
     * Creates new history records for every participant consent in the given contracts.
     * @param list of contractConsentInfo
     * @return result of the last participant update
     * @exception SystemException: If encounters database exception
     */
	public static boolean updateContractConsentInfo(List<ContractConsentInfo> contractConsentInfoList, ConsentType consentType)
			throws SystemException {

		// Stays false for an empty list or for contracts with empty participant maps.
		boolean successFlag = false;
		// Each participant is processed independently through updatePptConsentInfo, each with its
		// own connections.
		for (ContractConsentInfo contractConsentInfo : contractConsentInfoList) {
			Map<Integer, PptConsentInfo> pptConsentList = contractConsentInfo.getPptConsentList();
			for (PptConsentInfo ppt : pptConsentList.values()) {
				// Overwritten on every participant, so the returned flag reflects only the last
				// participant handled. A SystemException from any participant ends the loop and
				// leaves later participants unprocessed.
				successFlag = updatePptConsentInfo(ppt, consentType);
			}
		}
		return successFlag;

	}
	
	/**
	 * get the participant status
	 * @param contractId
	 * @param profileId
	 * @return participant status code, or null if none found
	 * @throws SystemException
	 */
    public static String getParticipantStatus(Integer contractId, Integer profileId) throws SystemException {
        if (logger.isDebugEnabled()) {
        	logger.debug("entry -> getParticipantStatus");
        }

        Connection con = null;
        PreparedStatement genStmt = null;
        ResultSet rs = null;
        String pptStatusCode = null;

        try {
            con = getConnectionCSDB();
            genStmt = con.prepareStatement(SQL_GET_PARTICIPANT_STATUS_CODE);
            // Profile id goes in the first placeholder because the query filters on profile_id
            // before contract_id.
            genStmt.setInt(1, profileId);
            genStmt.setInt(2, contractId);
            
            rs = genStmt.executeQuery();
            
            // Returns null when the participant has no row on the contract; only the first row is
            // read.
            if (rs.next()) {
            	pptStatusCode = rs.getString("PARTICIPANT_STATUS_CODE");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_PARTICIPANT_STATUS_CODE sql call.");
        } finally {
            close(genStmt, con);
        }

        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getParticipantStatus");
        }
        return pptStatusCode;
    }
    
	/**
	 * Get contract status code
	 * @param contractId
	 * @return contract status code
	 * @throws SystemException
	 */
    public static String getContractStatusCode(Integer contractId) throws SystemException {
        if(logger.isDebugEnabled()) {
        	logger.debug("entry -> getContractStatusCode");
        }

        Connection con = null;
        PreparedStatement genStmt = null;
        ResultSet rs = null;
        String contractStatusCode = null;

        try {
            con = getConnectionCSDB();
            genStmt = con.prepareStatement(SQL_GET_CONTRACT_STATUS_CODE);
            // Unboxing contractId means a null argument throws NullPointerException here.
            genStmt.setInt(1, contractId);
            
            rs = genStmt.executeQuery();

            // Unlike the participant status lookup, a missing contract is an error: no row throws
            // SystemException instead of returning null.
            if (rs.next()) {
            	contractStatusCode = rs.getString("CONTRACT_STATUS_CODE");
            } else {
                Exception e = new Exception("Fail to get the CONTRACT_STATUS_CODE from CONTRACT_CS table");
                throw new SystemException(e, "Problem occurred during SQL_GET_CONTRACT_STATUS_CODE sql call.");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_CONTRACT_STATUS_CODE sql call.");
        } finally {
            close(genStmt, con);
        }

        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getContractStatusCode");
        }
        return contractStatusCode;
    }
    
	/**
	 * Get profileId of Participant
	 * @param contractId
	 * @param participantId
	 * @return profile id of the participant
	 * @throws SystemException
	 */
    public static Integer getProfileIdforParticipant(Integer contractId, Integer participantId) throws SystemException {
        if(logger.isDebugEnabled()) {
        	logger.debug("entry -> getProfileIdforParticipant");
        }

        Connection con = null;
        PreparedStatement genStmt = null;
        ResultSet rs = null;
        Integer profileId = null;

        try {
            con = getConnectionCSDB();
            genStmt = con.prepareStatement(SQL_GET_PROFILE_ID_FOR_PARTICIPANT);
            // Participant id binds first, matching the column order in the WHERE clause.
            genStmt.setInt(1, participantId);
            genStmt.setInt(2, contractId);
            
            rs = genStmt.executeQuery();

            if (rs.next()) {
            	// getInt returns 0 for a SQL NULL PROFILE_ID, so a matched row always yields a
            	// non-null Integer; null is never returned because a missing row throws below.
            	profileId = rs.getInt("PROFILE_ID");
            } else {
                Exception e = new Exception("Fail to get the PROFILE_ID from PARTICIPANT_CONTRACT table");
                throw new SystemException(e, "Problem occurred during SQL_GET_PROFILE_ID_FOR_PARTICIPANT sql call.");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_PROFILE_ID_FOR_PARTICIPANT sql call.");
        } finally {
            close(genStmt, con);
        }

        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getProfileIdforParticipant");
        }
        return profileId;
    }
    
	/**
	 * Get eff date of ProductFeature
	 * @param contractId
	 * @param productFeatureCde
	 * @param productSubFeatureCde
	 * @return effective date, or null if none found
	 * @throws SystemException
	 */
    public static Date getProposalProductFeatureEffectiveDate(Integer contractId, String productFeatureCde, String productSubFeatureCde) throws SystemException {
        if (logger.isDebugEnabled()) {
        	logger.debug("entry -> getProposalProductFeatureEffectiveDate");
        }

        Connection con = null;
        PreparedStatement genStmt = null;
        ResultSet rs = null;
        Date effectiveDate = null;

        try {
            con = getConnectionCSDB();
            genStmt = con.prepareStatement(SQL_GET_PRODUCT_FEATURE_EFFECTIVE_DATE_SQL);
            // Wraps each code in % wildcards for a substring match: "AB" matches stored codes such
            // as "AB" or "XABY". A null code becomes the literal pattern "%null%" through string
            // concatenation.
            genStmt.setString(1, "%" + productFeatureCde + "%");
            genStmt.setString(2, "%" + productSubFeatureCde + "%");
            genStmt.setInt(3, contractId);
            rs = genStmt.executeQuery();

            // Only the first matching row is used; null is returned when the contract has no
            // qualifying feature.
            if (rs.next()) {
            	effectiveDate = rs.getDate("effective_date");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_PRODUCT_FEATURE_EFFECTIVE_DATE_SQL sql call.");
        } finally {
            close(genStmt, con);
        }

        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getProposalProductFeatureEffectiveDate");
        }
        return effectiveDate;
    }
    
    /**
	 * Get first statement run date.
	 * @param profileId
	 * @return date of the first statement, or null if none found
	 * @throws SystemException
	 */
    public static Date getParticipantFirstStatementDate(Integer profileId) throws SystemException {
        if(logger.isDebugEnabled()) {
        	logger.debug("entry -> getParticipantFirstStatementDate");
        }

        Connection con = null;
        PreparedStatement genStmt = null;
        ResultSet rs = null;
        Date firstStatementDate = null;

        try {
            con = getConnectionCSDB();
            genStmt = con.prepareStatement(SQL_GET_PARTICIPANT_FIRST_STATEMENT_DATE);
            // Unboxing profileId means a null argument throws NullPointerException here.
            genStmt.setInt(1, profileId);
            rs = genStmt.executeQuery();

            // Because the query sorts ascending and fetches one row, this is the earliest
            // statement date, or null when the profile has never had a statement.
            if (rs.next()) {
            	// Read through getDate, so callers receive a java.sql.Date value rather than the
            	// full timestamp.
            	firstStatementDate = rs.getDate("GENERATED_TS");
            }
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during SQL_GET_PARTICIPANT_FIRST_STATEMENT_DATE sql call.");
        } finally {
            close(genStmt, con);
        }

        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getContractStatusCode");
        }
        return firstStatementDate;
    }
}
