package com.teldelor.pension.service.vesting.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.service.dao.DaoConstants;
import com.teldelor.pension.service.vesting.EmployeeVestingInformation;
import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.VestingReportRequestVO;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.sql.Types;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * DAO to read and update VestingReportRequest table and write the results into 
 * VestingReportResponse table - VLP7231.
 */
public class VestingReportDAO {
	private static final String VESTING_REQUEST = "VESTREQ";
	private static final Logger logger = Logger.getLogger(VestingReportDAO.class);
    
    private static final String SQL_SELECT_HAS_VESTING_REQUEST = "SELECT COUNT(*) FROM "
        + DaoConstants.SchemaName.APOLLO + ".VLP1153 WHERE MODULE = ?";

    /**
     * SQL to select new and in progress requests.
     */
    private static final String SQL_SELECT_VESTING_REPORT_REQUEST = 
        "SELECT CNNO contractId, PRTID participantId, STMTENDT statementEndDate, PROCDT processingDate, STATUSCD status " +
        "FROM " + DaoConstants.SchemaName.APOLLO + ".VLP7230 " +
        "WHERE STATUSCD IN ('" + "N" + "', '" + "P" + "') " +
        "ORDER BY STATUSCD";

    /**
     * SQL to mark the request as in progress before processing.
     * 1 - new status
     * 2 - cnno
     * 3 - prtid
     * 4 - stmtendt 
     * 5 - current status
     */
	private static final String SQL_UPDATE_BEGIN_REQUEST = "UPDATE " + DaoConstants.SchemaName.APOLLO + ".VLP7230 SET " +
		"STATUSCD = ?, REQSTTS = CURRENT TIMESTAMP WHERE CNNO = ? AND PRTID = ? AND STMTENDT = ? AND STATUSCD = ?";
	
    /**
     * SQL to mark the request as completed.
     * 1- STATUSCD value.
     * 2- VRCSFIND value.
     * 3- AVAILIND value.
     * 4- VESTPRCD value (vesting process code from vesting response).
     * 5- ERRMSG value
     * 6- cnno
     * 7- prt id
     * 8- statement end date. 
     */
	private static final String SQL_UPDATE_COMPLETED_REQUEST = "UPDATE " + DaoConstants.SchemaName.APOLLO + ".VLP7230 SET " +
		"STATUSCD = ?, REQENDTS = CURRENT TIMESTAMP, VRCSFIND = ?, AVAILIND = ?, VESTPRCD = ?, ERRMSG = ? WHERE CNNO = ? AND PRTID = ? AND STMTENDT = ?";
	
    /**
     * SQL to find the list of all ReportedPrtIds for a specific Contract and Statement End date.
     */
    private static final String SQL_SELECT_REPORTED_PRTID = "SELECT DISTINCT PRTID FROM "
        + DaoConstants.SchemaName.APOLLO + ".VLP7231 WHERE CNNO = ? AND STMTENDT = ? ORDER BY PRTID";	

    /**
     * SQL find all participant Ids/Profile Ids for a Contract.
     */
    private static final String SQL_SELECT_PRTID_FOR_CONTRACT = "SELECT PARTICIPANT_ID, PROFILE_ID FROM " +
    	"EZK100" +
    	".PARTICIPANT_CONTRACT WHERE CONTRACT_ID = ? ORDER BY PARTICIPANT_ID";

    /**
     * SQL find the participant Id/Profile Id of one participant in a Contract.
     */
    private static final String SQL_SELECT_PROFILE_ID_FOR_PRTID = "SELECT PARTICIPANT_ID, PROFILE_ID FROM " +
    	"EZK100" +
    	".PARTICIPANT_CONTRACT WHERE CONTRACT_ID = ? AND PARTICIPANT_ID = ?";
    
    /**
     * SQL to insert percent vesting detail.
     * 1 - contract Id
     * 2 - participant Id
     * 3 - statement end date
     * 4 - processing date
     * 5 - as of date
     * 6 - Money Type Id
     * 7 - Vesting percentage
     * 8 - Full vesting indicator
     */
    private static final String SQL_INSERT_VESTING_INFO = "INSERT INTO " + DaoConstants.SchemaName.APOLLO + ".VLP7231 " +
    	"(CNNO, PRTID, STMTENDT, PROCDT, ASOFDT, MLIMT, VESTPCNT, FULLVEST) " +
    	"VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Find if there are any employee money type vesting percentages for the contract.
     */
    private static final String SQL_HAS_EMPLOYEE_MT_VESTING_PCT = "select count(*) from " + 
    		"EZK100" + ".employee_money_type_vesting_pct where contract_id = ?";
    
    /**
     * Find if contract is valid.
     */
    private static final String SQL_IS_VALID_CONTRACT = "select count(*) from " + 
		"EZK100" + ".contract_cs where contract_id = ?";

	private DataSource apolloDataSource;
	private DataSource csdbDataSource;
	
	/**
	 * The apollo source serves the VLP tables, and the csdb source serves the EZK100 contract and
	 * participant tables. Each query must use the source that holds its table.
	 */
	public VestingReportDAO(DataSource apolloDataSource, DataSource csdbDataSource) {		
		this.apolloDataSource = apolloDataSource;
		this.csdbDataSource = csdbDataSource;
	}

    /**
    * Is this ER contract configured to use the employee money types vesting
    * percentage
    */
   public boolean isVestingPercentageConfirmed(Integer contractId) throws DAOException {
   	SelectSingleValueQueryHandler rhandler = new SelectSingleValueQueryHandler(csdbDataSource, 
   			SQL_HAS_EMPLOYEE_MT_VESTING_PCT, 
   			Integer.class);
    	
   	Integer count = (Integer) rhandler.select(new Integer[] {contractId});
    
   	if (count.intValue() == 0) {
   		return false;
   	} else {
   		return true;
   	}
   }
	/**
	 * Is this ER contract valid
	 */
	public boolean isContractValid(Integer contractId) throws DAOException {
		SelectSingleValueQueryHandler rhandler = new SelectSingleValueQueryHandler(csdbDataSource, 
				SQL_IS_VALID_CONTRACT, 
				Integer.class);
    	
		Integer count = (Integer) rhandler.select(new Integer[] {contractId});
    
		if (count.intValue() == 0) {
			return false;
		} else {
			return true;
		}
	}

    /**  
     * Check if there is any Vesting Report Request in the database. 
     * @return boolean
	 * @throws com.pelrofen.dao.DAOException
     */
    public boolean hasVestingReportRequest() throws DAOException {

        SelectSingleValueQueryHandler rhandler = new SelectSingleValueQueryHandler(
                apolloDataSource, SQL_SELECT_HAS_VESTING_REQUEST, Integer.class);
        
        Integer hasVestReq = (Integer) rhandler.select(new String[] { VESTING_REQUEST });
        
        if ( hasVestReq.intValue() == 0 ) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Select all new or in progress requests for vesting report.
     * @return list of new and in progress requests
     */
    @SuppressWarnings("unchecked")
	public List<VestingReportRequestVO> getNewAndInProgressVestingReportRequests() throws DAOException {
        SelectBeanListQueryHandler handler = 
        	new SelectBeanListQueryHandler(apolloDataSource, SQL_SELECT_VESTING_REPORT_REQUEST, VestingReportRequestVO.class);
        
        return (List<VestingReportRequestVO>) handler.select(null);
    }
    
    /**
     * Update vesting report request with a new status, provided its current status
     * is the status passed.
     * @return number of updated rows.
     */
    public int updateBeginVestingReportRequest( Integer contractId, Long participantId, Date statementEndDate,
    		String statusCd, String newStatus) throws DAOException {
    	// The type codes follow the placeholder order: new status, CNNO, PRTID, STMTENDT, then the
    	// current status.
    	SQLUpdateHandler handler = new SQLUpdateHandler(apolloDataSource, SQL_UPDATE_BEGIN_REQUEST,
    			new int[] {Types.CHAR, Types.INTEGER, Types.BIGINT, Types.DATE, Types.CHAR});
    	
    	return handler.update(new Object[] {newStatus, contractId, participantId,
    			statementEndDate, statusCd});
    }
    
    /**
     * Update vesting report request with a completed status code.
     * @param contractId
     * @param participantId
     * @param statementEndDate
     * @param statusCd
     * @param availableIndicator
     * @param reportVestingOnStatement
     * @return number of updated rows.
     */
    public int updateCompletedVestingReportRequest( Integer contractId, Long participantId, Date statementEndDate,
    		String statusCd, String availableIndicator, String reportVestingOnStatement, String vestingProcessingCode,
    		Integer errorCode) throws DAOException {
    	
    	// The type codes follow the placeholder order of SQL_UPDATE_COMPLETED_REQUEST, and ERRMSG
    	// is bound as an INTEGER.
    	SQLUpdateHandler handler = new SQLUpdateHandler(apolloDataSource, SQL_UPDATE_COMPLETED_REQUEST,
    			new int[] {Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.INTEGER, Types.INTEGER, Types.BIGINT, Types.DATE});
    	
    	// The argument order differs from the parameter order. reportVestingOnStatement fills
    	// VRCSFIND and availableIndicator fills AVAILIND. A null errorCode is stored as 0.
    	return handler.update(new Object[] {statusCd, reportVestingOnStatement, 
    			availableIndicator, vestingProcessingCode, (errorCode != null ? errorCode : Integer.valueOf(0)), contractId, participantId,
    			statementEndDate});
    }

    /**
     * Get remaining Participant Id/Profile Id mappings for further processing.
     * @param request - Vesting report request 
     * @return Map with a Profile Id as Key and Participant Id as Value.
     * @throws DAOException
     */
	public Map<Long, Long> getRemainingParticipantProfileId(VestingReportRequestVO request) throws DAOException {
		SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(apolloDataSource, 
				SQL_SELECT_REPORTED_PRTID, 
				new int[] {Types.INTEGER, Types.DATE},
				Long.class);
		
		Long[] reportedPrtIdsArray = (Long[]) handler.select(new Object[] {request.getContractId(), request.getStatementEndDate()});

		// This stays null when nothing has been reported yet for this contract and statement end
		// date, and then every participant found is kept.
		List<Long> reportedParticipantIds = null;
		
		if (reportedPrtIdsArray != null && reportedPrtIdsArray.length > 0) {
			reportedParticipantIds = Arrays.asList(reportedPrtIdsArray);
		}
	
		// The map is keyed by profile id. If two participants share a profile id, the one read
		// later replaces the earlier one.
		Map<Long, Long> profileIdToParticipantIdMap = new HashMap<Long, Long>();
		
		// participant id 0 means the request covers the whole contract
		if (request.getParticipantId() == 0) {
	    	SelectMultiFieldMultiRowQueryHandler mhandler = new SelectMultiFieldMultiRowQueryHandler(csdbDataSource,
	        		SQL_SELECT_PRTID_FOR_CONTRACT, new int[] {Types.INTEGER}, 
					new Class[] {Long.class, Long.class});
	    	
			Object[][] result = (Object[][]) mhandler.select(new Object[] {request.getContractId()});
			
			for (int i = 0; i < result.length; i++) {
				Long participantId = (Long) result[i][0];
				Long profileId = (Long) result[i][1];
				
				// Participants already written to VLP7231 are skipped, so an interrupted request
				// resumes with only the remainder. For example, with contract rows (101, profile
				// 9001) and (102, profile 9002) and reported {101}, the result is {9002=102}.
				if ((reportedParticipantIds == null) || 
					(reportedParticipantIds.contains(participantId) == false)) {
					profileIdToParticipantIdMap.put(profileId, participantId);
				}
			}				
		} else {
	    	SelectMultiFieldQueryHandler mhandler = new SelectMultiFieldQueryHandler(csdbDataSource,
	        		SQL_SELECT_PROFILE_ID_FOR_PRTID, new int[] {Types.INTEGER, Types.BIGINT}, 
					new Class[] {Long.class, Long.class});
	    	
			Object[] result = (Object[]) mhandler.select(new Object[] {request.getContractId(), request.getParticipantId()});

			// A participant id that has no PARTICIPANT_CONTRACT row for the contract yields an
			// empty map.
			if (result != null) {
				Long participantId = (Long) result[0];
				Long profileId = (Long) result[1];
				
				if ((reportedParticipantIds == null) || 
					(reportedParticipantIds.contains(participantId) == false)) {
					profileIdToParticipantIdMap.put(profileId, participantId);
				}
			}		
		}

		return profileIdToParticipantIdMap;
    }

	/**
	 * Write EmployeeVestingInformation to DB
	 * @param request
	 * @param participantId
	 * @param information
	 * @throws DAOException
	 */
	public void writeEmployeeVestingInformation(VestingReportRequestVO request,
			Long participantId,
			EmployeeVestingInformation information) throws DAOException {
    	// One insert handler is built and reused for every money type of this participant.
    	SQLInsertHandler handler = new SQLInsertHandler(apolloDataSource, 
    			SQL_INSERT_VESTING_INFO,
    			new int[] {Types.INTEGER, Types.BIGINT, Types.DATE, Types.DATE, Types.DATE, Types.VARCHAR, Types.DECIMAL, Types.CHAR});
    	
    	// Only money types in group "ER" with a non-null percentage are inserted. Null percentages
    	// and other groups are only logged at debug level.
    	for (Map.Entry<String, MoneyTypeVestingPercentage> entry : ((Map<String, MoneyTypeVestingPercentage>) information.getMoneyTypeVestingPercentages()).entrySet()) {
    		String moneyTypeId = entry.getKey();
    		MoneyTypeVestingPercentage percentage = entry.getValue();

    		// A null percentage means it could not be calculated. The reason is the list of error
    		// type codes, each followed by a comma, for example "A,B,".
    		if (percentage.getPercentage() == null) {
                if (logger.isDebugEnabled()) {
                	StringBuffer messageBuffer = new StringBuffer();
                	
                	if (information.getErrors() != null) {
                		for (VestingMessageType vestingMessageType : (java.util.Set<VestingMessageType>) information.getErrors()) {
                			messageBuffer.append(vestingMessageType.getTypeCode()).append(",");
                		}
                	}
                	
                    logger.debug("Participant [" + participantId + "] "
                            + "Cannot calculate percentage for ["
                            + percentage.getMoneyTypeId() + "] " + "Reason ["
                            + messageBuffer + "]");
                }
            } else if ("ER".equals(percentage.getMoneyTypeGroup())) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Participant [" + participantId + "] "
                            + "ER money type found ["
                            + percentage.getMoneyTypeId() + "] ["
                            + percentage.getPercentage() + "]");
                }
                
        		try {
        			Date percentAsOfDate;
        			
        			// The as-of date depends on the vesting service feature. For "JHC" it is the
        			// request's statement end date, and for any other value it is the vesting
        			// effective date.
        			if ("JHC".equals(information.getVestingServiceFeature())) {
        				percentAsOfDate = request.getStatementEndDate();
        			} else {
        				percentAsOfDate = information.getVestingEffectiveDate();
        			}
        			
        			handler.insert(new Object[] {request.getContractId(), participantId, 
    						request.getStatementEndDate(), request.getProcessingDate(), percentAsOfDate, 
    						moneyTypeId, percentage.getPercentage(), (percentage.isMoneyTypeFullyVested() ? "Y" : "N")});
        		} catch (DAOException e) {
        			logger.error("cnno:" + request.getContractId() + " prt id:" + participantId + " stmt end dt:" + request.getStatementEndDate()
        					+ " prc date:" + request.getProcessingDate() + " vesting eff dt:" + information.getVestingEffectiveDate()
        					+ " money type id:" + moneyTypeId + " percentage:" + percentage.getPercentage()
        					+ " full vested:" + percentage.isMoneyTypeFullyVested(), e);
        			throw e;
        		}
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("Participant [" + participantId + "] "
                            + "Skipping non ER money type ["
                            + percentage.getMoneyTypeId() + "] ["
                            + percentage.getPercentage() + "]");
                }
            }
    	}
	}	

}
