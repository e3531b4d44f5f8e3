package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.DocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewActivitySequenceVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PrintDocumentPackgeVo;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.PlanReviewConstants;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

    public static final Logger logger = Logger.getLogger(PlanReviewRequestDAO.class);
    public static final String className = PlanReviewRequestDAO.class.getName();

    private static final String SELECT_PRINT_REQUEST_COUNT_ON_CURRENT_DAY;
    private static final String SELECT_RESUBMIT_PRINT_PLAN_REVIEW_REQUEST;


    /**
     * Checks, per activity, whether the user has reached the allowed number of print requests for
     * that contract and period end date within the configured time window. Returns CONTRACT_ID to
     * "Y" when the count is at or over the limit and "N" when under it. A contract whose query
     * returns no row gets no entry, and callers comparing with "Y" treat that as under the limit.
     */
    public static Map<Integer, String> validateUserAllowedPrintPlanReviewRequestLimit(List<ActivityVo> activityVoList, String userProfileId, boolean isUserProfileMimked, Timestamp requestedDate, boolean isThisRequestSubmitted) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        Map<Integer, String> contractMap = new HashMap<Integer, String>();
        Integer contractId = null;
        Date reportMonthEndDate = null;
        String whereClause = null;
        String allowedPlanReviewRequestLimit = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_LIMIT");
        // The blank check must come first because commons-lang StringUtils.isNumeric accepts an
        // empty string. isNumeric also rejects signs and decimals, so "-1" and "2.5" both fail
        // here.
        if(StringUtils.isBlank(allowedPlanReviewRequestLimit) || !StringUtils.isNumeric(allowedPlanReviewRequestLimit)) {
        	throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_LIMIT property with value: " + allowedPlanReviewRequestLimit);
        }
    	String allowedPlanReviewRequestTimePeriod = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD");
    	if(StringUtils.isBlank(allowedPlanReviewRequestTimePeriod))
    		throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: " + allowedPlanReviewRequestTimePeriod);
    	// The period is read as "hours:minutes". For example, "24:30" gives hours "24" and minutes
    	// "30".
    	String hours = StringUtils.substring(allowedPlanReviewRequestTimePeriod, 0, StringUtils.indexOf(allowedPlanReviewRequestTimePeriod, ":"));
    	String minutes = StringUtils.substring(allowedPlanReviewRequestTimePeriod, StringUtils.indexOf(allowedPlanReviewRequestTimePeriod, ":")+1, allowedPlanReviewRequestTimePeriod.length());
    	if(!StringUtils.isNumeric(hours))
    		throw new IllegalArgumentException("Not valid hours in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: " + allowedPlanReviewRequestTimePeriod);
    	if(!StringUtils.isNumeric(minutes))
    		throw new IllegalArgumentException("Not valid minutes in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: " + allowedPlanReviewRequestTimePeriod);
        try {  
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");        		
        	// A mimicked request is counted against the mimicked profile column, so the
        	// userProfileId passed in must be the mimicked id whenever this flag is true.
        	if (isUserProfileMimked) {
				whereClause = "AND prr.MIMICKED_USER_PROFILE_ID = ?";
			} else {
				whereClause = "AND prr.user_profile_id = ?";
			}
	          
            for (ActivityVo activityVo : activityVoList) {
            	// The SQL text changes with the mimic flag and the request time, so it is built
            	// for each activity. The five parameters below are bound by position and must keep
            	// this order: period end date, contract, profile id, hours, minutes.
            	statement = conn.prepareStatement(SELECT_PRINT_REQUEST_COUNT_ON_CURRENT_DAY.replace("{0}", whereClause).replace("##TIMESTAMP##",requestedDate.toString()));
	            contractId = activityVo.getContractId();
	            // The package must be a PrintDocumentPackgeVo with a period end date, otherwise
	            // the cast or getTime() fails before any query runs.
	            PrintDocumentPackgeVo printDocumentPackgeVo = (PrintDocumentPackgeVo)activityVo.getDocumentPackageVo();
	            // Going through getTime() turns the value into a java.sql.Date. setDate then binds
	            // it as a date without the time of day.
	            reportMonthEndDate = new Date(printDocumentPackgeVo.getPeriodEndDate().getTime());
	            statement.setDate(1, reportMonthEndDate);            
	            statement.setInt(2, contractId);
	            statement.setString(3, userProfileId);
	            statement.setInt(4, Integer.parseInt(hours));
	            statement.setInt(5, Integer.parseInt(minutes));
	            
	            ResultSet rs = statement.executeQuery();
	            // Only the first row is read, and the map key comes from that row's CONTRACT_ID
	            // rather than from the activity.
	            if (rs != null && rs.next()) {            
	                // The check uses ">=", so with a limit of 3, a count of 3 already gives "Y".
	                // The request being checked is not part of the count.
	                if (rs.getInt("request_count") >= Integer.valueOf(allowedPlanReviewRequestLimit))  {        		                	
	                	contractMap.put(rs.getInt("CONTRACT_ID"), "Y");
	                } else {        		
	                	contractMap.put(rs.getInt("CONTRACT_ID"), "N");
	                }
	            }
	            rs.close();
            }
            
        } catch (SQLException e) {
        	// Names the contract and date of the activity being processed when the failure
        	// occurred.
        	throw new SystemException(e, "Problem occurred in validatePlanReviewReport for contractId = " + contractId + " and "
                    + "reportMonthEndDate = " + reportMonthEndDate); 
        } finally {
            close(statement, conn);
        }
        return contractMap;
    }

    /**
     * Returns province and territory codes (types P and T) mapped to names. The LinkedHashMap
     * keeps the ascending code order from the query. Null columns become "", and a repeated code
     * keeps the last name read.
     */
    public static Map<String, String> getCanadianProvinces() throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCanadianProvinces");
        }
        Map<String, String> codeMap = new LinkedHashMap<String, String>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("select PROVINCE_CODE, PROVINCE_NAME "
                            + "FROM EZK100C.PROVINCE WHERE PROVINCE_TYPE_CODE in ('P','T') order by PROVINCE_CODE asc for fetch only");
            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + statement.toString());
            }
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                codeMap.put(StringUtils.trimToEmpty(resultSet.getString("PROVINCE_CODE")), StringUtils.trimToEmpty(resultSet.getString("PROVINCE_NAME")));
            }
        } catch (SQLException exception) {
            throw new SystemException(exception, "Failed during call. " + exception.getMessage());
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCanadianProvinces");
        }
        return codeMap;
    }
    /**
     * The status is always set to PENDING whatever the row holds. A print resubmit copies the
     * print package from the row. Otherwise a publish package is built, and the activity starts
     * with a single OPEN_PUBLISH event.
     */
    private static void populateActivityVo(ActivityVo activityVo, ResultSet result, boolean isPrintResubmitted) throws SQLException {

        activityVo.setActivityId(result.getInt("ACTIVITY_ID"));
        activityVo.setContractId(result.getInt("CONTRACT_ID"));
        activityVo.setTypeCode(PlanReviewConstants.ActivityTypeCode.getActivityTypeCode(result.getString("ACTIVITY_TYPE_CODE")));
        activityVo.setStatusCode(PlanReviewConstants.ActivitySatusCode.getActivitySatusCode(PlanReviewConstants.ActivitySatusCode.PENDING.getCode()));
        DocumentPackageVo documentPackageVo = null;
        if(isPrintResubmitted){           
            documentPackageVo = new PrintDocumentPackgeVo();
            populatePrintDocumentPackageVo(documentPackageVo, result);            
        } else{
            documentPackageVo = constructPublishDocumentPackageVo(result);
            populateActvityEventVoList(activityVo);
        }
        activityVo.setDocumentPackageVo(documentPackageVo);
    }
    
    private static void populatePrintDocumentPackageVo(DocumentPackageVo documentPackageVo, ResultSet result) throws SQLException{
        PrintDocumentPackgeVo printDocumentPackageVo =  (PrintDocumentPackgeVo) documentPackageVo;
        printDocumentPackageVo.setPublishDocumentActivityId(result.getInt("PUBLISH_DOCUMENT_ACTIVITY_ID"));
        printDocumentPackageVo.setNoOfCopy(result.getString("COPY_CNT"));            
        // getInt returns 0 for SQL NULL, so a missing tracking number is stored as "0".
        printDocumentPackageVo.setPackageTrackingNo(String.valueOf(result.getInt("package_tracking_num")));            
        // The creation time is the current time, not a value from the row, because the copy
        // becomes a new request.
        printDocumentPackageVo.setCreatedTs(new Timestamp(System.currentTimeMillis()));
        printDocumentPackageVo.setPeriodEndDate(result.getDate("PERIOD_ENDING_DATE"));
        ShippingVO shipingAddress = new ShippingVO();
        shipingAddress.setRecipientName(result.getString("RECIPIENT_NAME"));
        shipingAddress.setRecipientPhoneNumber(result.getString("RECIPIENT_PHONE_NUMBER"));
        shipingAddress.setRecipientEmail(result.getString("RECIPIENT_EMAIL_ADDR"));
        shipingAddress.setRecipientCompanyName(result.getString("RECIPIENT_COMPANY_NAME"));
        shipingAddress.setRecipientAddressLine1(result.getString("RECIPIENT_ADDR_LINE1"));
        shipingAddress.setRecipientAddressLine2(result.getString("RECIPIENT_ADDR_LINE2"));
        shipingAddress.setRecipientCity(result.getString("RECIPIENT_CITY_NAME"));
        shipingAddress.setRecipientState(result.getString("RECIPIENT_STATE_CODE"));
        shipingAddress.setRecipientCountry(result.getString("RECIPIENT_COUNTRY_CODE"));
        shipingAddress.setRecipientZip(result.getString("RECIPIENT_ZIP_CODE"));
        printDocumentPackageVo.setShippingVO(shipingAddress);        
    }
    
    private static void populateActvityEventVoList(ActivityVo activityVo ) {
        List<ActivityEventVo> activityEventVoList = new ArrayList<ActivityEventVo>();
        ActivityEventVo activityEventVo = new ActivityEventVo();
        activityEventVo.setActivityEventSourceCode(PlanReviewConstants.EventSourceCode.RPS);
        activityEventVo.setActivityEventCode(PlanReviewConstants.ActivityEventCode.OPEN_PUBLISH);            
        activityEventVo.setStatusMessage("In Progress");
        activityEventVo.setCreatedTimeStamp(new Timestamp(System.currentTimeMillis()));
        activityEventVoList.add(activityEventVo );
        activityVo.setActivityEventVoList(activityEventVoList);
    }
    
    /**
     * The path is joined without separators, so FILE_SERVER_PATH and folderName must each end with
     * one. Returns null when the file does not exist.
     */
    private static byte[] readFileOnReportServer(String fileName, String folderName) throws SystemException {
        
        byte[] imageFile = null;
        
        try {
            File file = new File(PlanReviewRequestProperties.get("FILE_SERVER_PATH") + folderName + fileName);
            if (file.exists()) {
                imageFile = IOUtils.toByteArray(new FileInputStream(file));
            }
            
        } catch (Exception e) {
            logger.error("Error occured while saving PDF - " + fileName + " to Pending directory", e);
            throw new SystemException(e, "Error occured while saving PDF to Pending directory: " + e.getMessage());
        }       
       
        return imageFile;
    }
    
    /**
     * Reloads the earlier print activity and checks the print limit first. Only when the contract
     * is under the limit does it update the activity and insert the new print request. When the
     * limit is reached, the request comes back flagged and nothing is written.
     */
    public static PlanReviewRequestVO reSubmitPlanReviewPrintRequest(PlanReviewRequestVO planReviewRequest, Integer contractId, Integer activityId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> reSubmitPlanReviewRequest()");
        }
        Connection conn = null;
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	List<ActivityVo> actVoList = new ArrayList<ActivityVo>();
        	ActivityVo actVo = getActivityVoForResubmitPrintPlanReviewReport(contractId, activityId, conn);
        	actVoList.add(actVo);
        	planReviewRequest.setActivityVoList(actVoList);
        	// The mimicked profile id is used whenever one is present, and the mimic flag passed
        	// along matches that choice.
        	Map<Integer, String> contractMap = validateUserAllowedPrintPlanReviewRequestLimit(actVoList, planReviewRequest.getMimickedUserProfileId() != null ? String.valueOf(planReviewRequest.getMimickedUserProfileId()) : String.valueOf(planReviewRequest.getUserProfileid()), planReviewRequest.getMimickedUserProfileId() != null, planReviewRequest.getCreatedTS(), true);
        	if ("Y".equalsIgnoreCase(contractMap.get(contractId))) {
        		planReviewRequest.setContractReachedMaxLimit(Boolean.TRUE);        		
        		return planReviewRequest;
        	}
        	updateActivityVoForResubmitPlanReview(contractId, activityId, conn);        		
        	ShippingVO shippingAddress = ((PrintDocumentPackgeVo) actVo.getDocumentPackageVo()).getShippingVO();
        	// The shipping address is reused from the earlier request, but the broker comes from
        	// the new request.
        	shippingAddress.setBrokerId(planReviewRequest.getBrokerId());
        	insertPrintPlanReviewRequestDetails(planReviewRequest, shippingAddress, true);
        } catch (SQLException exception) {
			logger.error("getBrokerSellerId method Failed", exception);
            throw new SystemException(exception, "PlanReviewRequestDAO.getBrokerSellerId method Failed");
        } finally {
            // Only the connection is closed here. The statement used by the helper is closed
            // inside it.
            close(null, conn);
        }
      if (logger.isDebugEnabled()) {
          logger.debug("exit -> reSubmitPlanReviewRequest()");
      }
      return planReviewRequest;
    }
    
    
    /**
     * Returns null when no row matches both the activity id and the contract id.
     */
    private static ActivityVo getActivityVoForResubmitPrintPlanReviewReport(Integer contractId, Integer activityId, Connection conn) throws SystemException {        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActivityVoForResubmitPlanReview()");
        }
        PreparedStatement statement = null;
        ResultSet result = null;
        ActivityVo activityVo = null;
        try {
            statement = conn.prepareStatement(SELECT_RESUBMIT_PRINT_PLAN_REVIEW_REQUEST);
            statement.setInt(1, activityId);
            statement.setInt(2, contractId);
            statement.execute();
            result= statement.getResultSet();
            if(result!= null && result.next()){
                activityVo = new ActivityVo();
                populateActivityVo(activityVo, result ,true);
            }
        } catch (SQLException exception) {
			logger.error("getActivityVoForResubmitPlanReview method Failed", exception);
            throw new SystemException(exception, "PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");
        } finally {            
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException exception) {
    				logger.error("getActivityVoForResubmitPlanReview method Failed", exception);
                    throw new SystemException(exception, "PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");
                }
            }
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getActivityVoForResubmitPlanReview()");
        }
        return activityVo;
    }
    
    /**
     * Writes all three file names in one update. The row count is not checked, so an unknown
     * activity id changes nothing and raises no error.
     */
    public static void updateLeftOverArtifactNames(int activityId, String xmlFileName, String zipFileName, String iReportFileName)throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateLeftOverArtifactNames()");
        }
		Connection connection = null;
        PreparedStatement statement = null;
        try {
        		connection = getReadUncommittedConnection(className, "jdbc/customerService");
     	        statement = connection.prepareStatement("update PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE " +
     	        		" set XML_FILE_NAME = ?, " + 
     	        		" \tZIP_FILE_NAME = ?, " +
     	        		"     IREPORTS_FILE_NAME = ? " +
     	        		" where ACTIVITY_ID = ?");
     	        statement.setString(1, xmlFileName);
     	        statement.setString(2, zipFileName);
     	        statement.setString(3, iReportFileName);
     	        statement.setInt(4, activityId);
     	        statement.executeUpdate();
        } catch (SQLException exception) {
			logger.error("updateLeftOverArtifactNames method Failed", exception);
            throw new SystemException(exception, "PlanReviewRequestDAO.updateLeftOverArtifactNames method Failed");
        } finally {            
            close(statement, connection);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> updateLeftOverArtifactNames()");
        }
    }

	/**
	 * Groups the event sequence rows by trimmed activity type code. Because the query sorts by
	 * type and then by sequence_id, each list comes out in ascending sequence order. The HashMap
	 * does not keep any order between types.
	 */
	public static Map<String, List<PlanReviewActivitySequenceVO>> retrieveActivitySequenceMap() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> retrieveActivitySequenceMap()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, List<PlanReviewActivitySequenceVO>> activitySequenceMap = new HashMap<String, List<PlanReviewActivitySequenceVO>>();
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(
				"SELECT sequence_id,"
				+ "        activity_type_code,"
				
				+ "        trim(event_name) as event_name,"
				+ "        trim(sla_time_unit_code) as sla_time_unit_code,"
				+ "        trim(sla_time_unit_count) as sla_time_unit_count,"
				
				+ "        trim(event_state_code) as event_state_code,"
				+ "        trim(on_ok_event_name) as on_ok_event_name,"
				
				+ "        trim(on_failure_event_name) as on_failure_event_name,"
				+ "        trim(on_sla_time_exceeded_event_name) as on_sla_time_exceeded_event_name,"
				
				+ "        event_process_description,"
				
				+ "        trim(notify_support_on_failure_ind) as notify_support_on_failure_ind,"
				+ "        trim(notify_business_on_failure_ind) as notify_business_on_failure_ind,"
				+ "        trim(notify_operations_on_failure_ind) as notify_operations_on_failure_ind,"
				+ "        trim(notify_vendor_on_failure_ind) as notify_vendor_on_failure_ind,"
				
				+ "        trim(support_email_address) as support_email_address,"
				+ "        trim(business_email_address) as business_email_address,"
				+ "        trim(operations_email_address) as operations_email_address,"
				+ "        trim(vendor_email_address) as vendor_email_address,"
				+ "        error_reason_message" 
				+ " FROM   plr100.activity_event_sequence"
				+ " ORDER  BY activity_type_code,"
				+ "           sequence_id asc");
			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {
				String activityTypeCode = StringUtils.trimToEmpty(result.getString("ACTIVITY_TYPE_CODE"));
				// A list is created the first time each type code is seen.
				List<PlanReviewActivitySequenceVO> activitySequenceList = activitySequenceMap.get(activityTypeCode);
				if (activitySequenceList == null) {
					activitySequenceList = new ArrayList<PlanReviewActivitySequenceVO>();
					activitySequenceMap.put(activityTypeCode, activitySequenceList);
				}
				activitySequenceList.add(populateActivitySequence(result));
			}
		} catch (SQLException exception) {
			logger.error("retrieveActivitySequenceMap method Failed", exception);
			throw new SystemException(exception, "PlanReviewRequestDAO.retrieveActivitySequenceMap method Failed");
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> retrieveActivitySequenceMap()");
		}

		return activitySequenceMap;
	}

	/**
	 * Every text column goes through trimToEmpty, so SQL NULL becomes "" and never null. The
	 * upper-case labels still match the lower-case aliases because JDBC column-label lookup
	 * ignores case.
	 */
	private static PlanReviewActivitySequenceVO populateActivitySequence(ResultSet result) throws SQLException {
		PlanReviewActivitySequenceVO activitySequence = new PlanReviewActivitySequenceVO();
		activitySequence.setSequence_ID(result.getInt("SEQUENCE_ID"));
		activitySequence.setActivityTypeCode(StringUtils.trimToEmpty(result.getString("ACTIVITY_TYPE_CODE")));
		
		activitySequence.setEventName(StringUtils.trimToEmpty(result.getString("EVENT_NAME")));
		activitySequence.setSlaTimeUnitCode(StringUtils.trimToEmpty(result.getString("SLA_TIME_UNIT_CODE")));
		// The column is selected through trim() and then read with getInt, so it relies on the
		// driver converting the text to a number. NULL reads as 0.
		activitySequence.setSlaTimeUnitCount(result.getInt("SLA_TIME_UNIT_COUNT"));
		
		activitySequence.setEventStateCode(StringUtils.trimToEmpty(result.getString("EVENT_STATE_CODE")));		
		activitySequence.setOnOkEventName(StringUtils.trimToEmpty(result.getString("ON_OK_EVENT_NAME")));
	
		activitySequence.setOnFailureEventName(StringUtils.trimToEmpty(result.getString("ON_FAILURE_EVENT_NAME")));
		activitySequence.setOnSLATimeExceededEventName(StringUtils.trimToEmpty(result.getString("ON_SLA_TIME_EXCEEDED_EVENT_NAME")));
		
		activitySequence.setEventProcessDescription(StringUtils.trimToEmpty(result.getString("EVENT_PROCESS_DESCRIPTION")));
		
		activitySequence.setNotifySupportOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_SUPPORT_ON_FAILURE_IND")));
		activitySequence.setNotifyBusinessOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_BUSINESS_ON_FAILURE_IND")));
		activitySequence.setNotifyOperationOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_OPERATIONS_ON_FAILURE_IND")));
		activitySequence.setNotifyVendorOnFailureIND(StringUtils.trimToEmpty(result.getString("NOTIFY_VENDOR_ON_FAILURE_IND")));
		
		activitySequence.setSupportEmailAddress(StringUtils.trimToEmpty(result.getString("SUPPORT_EMAIL_ADDRESS")));
		activitySequence.setBusinessEmailAddress(StringUtils.trimToEmpty(result.getString("BUSINESS_EMAIL_ADDRESS")));
		activitySequence.setOperationsEmailAddress(StringUtils.trimToEmpty(result.getString("OPERATIONS_EMAIL_ADDRESS")));
		activitySequence.setVendorEmailAddress(StringUtils.trimToEmpty(result.getString("VENDOR_EMAIL_ADDRESS")));
		activitySequence.setErrorReasonMessage(StringUtils.trimToEmpty(result.getString("ERROR_REASON_MESSAGE")));
		return activitySequence;
	}
}
