package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.planReview.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.PlanReviewConstants;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static data access for plan review requests. Every method opens its own read-uncommitted
 * connection to jdbc/customerService, except the resubmit helpers, which use the connection passed
 * in.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {
    /**
     * Query with no parameters that returns PHONE_AREA_CODE, PHONE_NO_PREFIX and PHONE_NO_SUFFIX.
     */
    private static String SQL_ACR_JH_PHONE_NO;

    /**
     * Same three phone columns, filtered by one int parameter, the contract number.
     */
    private static String SQL_ACR_CAR_JH_PHONE_NO;

    /**
     * This method get ACR phone number etc.
     * 
     * @return Map
     * @exception SystemException
     */
    public static Map<String, String> getAcrContactsPhoneDetail()
        throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<String, String> map = null;

        String phoneAreaCode = "";
        String phoneNumberPrefix = "";
        String phoneNumberSuffix = "";

        try {
            connection =
                getReadUncommittedConnection(className, "jdbc/customerService");
            statement =
                connection.prepareStatement(PlanReviewRequestDAO.SQL_ACR_JH_PHONE_NO);
            result = statement.executeQuery();
            map = new HashMap<String, String>();
            // Each row overwrites the same three keys, so the last row wins. With no rows, an
            // empty map is returned rather than null.
            while (result.next()) {
                phoneAreaCode =
                    StringUtils.trimToEmpty(result.getString("PHONE_AREA_CODE"));
                phoneNumberPrefix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_PREFIX"));
                phoneNumberSuffix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_SUFFIX"));
                map.put("PHONE_AREA_CODE", phoneAreaCode);
                map.put("PHONE_NO_PREFIX", phoneNumberPrefix);
                map.put("PHONE_NO_SUFFIX", phoneNumberSuffix);
            }

        } catch (Exception exception) {
            throw new SystemException(
                exception,
                "planReviewReportHistoryDAO.getAcrContactsPhoneDetail "
                    + "Problem occurred during "
                    + "SQL_ACR_JH_PHONE_NO sql query");
        } finally {
            close(statement, connection);
        }

        return map;

    }

    /**
     * This method get dedicated ACR phone number etc based on Contract Number.
     * 
     * @return Map
     * @throws SystemException
     */
    public static Map<String, String> getAcrCARPhoneDetail(int contract)
        throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<String, String> map = null;

        String phoneAreaCode = "";
        String phoneNumberPrefix = "";
        String phoneNumberSuffix = "";

        try {
            connection =
                getReadUncommittedConnection(className, "jdbc/customerService");
            statement =
                connection.prepareStatement(PlanReviewRequestDAO.SQL_ACR_CAR_JH_PHONE_NO);
            // The contract is the only parameter of this query.
            statement.setInt(1, contract);
            result = statement.executeQuery();
            map = new HashMap<String, String>();
            // Same as the general lookup: the last row wins, and no row gives an empty map.
            while (result.next()) {
                phoneAreaCode =
                    StringUtils.trimToEmpty(result.getString("PHONE_AREA_CODE"));
                phoneNumberPrefix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_PREFIX"));
                phoneNumberSuffix =
                    StringUtils.trimToEmpty(result.getString("PHONE_NO_SUFFIX"));
                map.put("PHONE_AREA_CODE", phoneAreaCode);
                map.put("PHONE_NO_PREFIX", phoneNumberPrefix);
                map.put("PHONE_NO_SUFFIX", phoneNumberSuffix);
            }

        } catch (Exception exception) {
            throw new SystemException(
                exception,
                "planReviewReportHistoryDAO.getAcrContactsPhoneDetail "
                    + "Problem occurred during "
                    + "SQL_ACR_JH_PHONE_NO sql query");
        } finally {
            close(statement, connection);
        }

        return map;

    }

    /**
     * This method will return the ContractServiceFeature based on contractId,
     * timestamp and service feature.
     * 
     * @param contractId int
     * @param theTimestamp Timestamp
     * @param serviceFeatureName String
     * @return ContractServiceFeature
     * @throws ContractDoesNotExistException
     * @throws SystemException
     * 
     */
    public static ContractServiceFeature getContractServiceFeatureByTimestamp(
        int contractId, java.sql.Timestamp theTimestamp,
        String serviceFeatureName) throws ContractDoesNotExistException,
        SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatureByTimestamp");
        }
        ContractServiceFeature csf = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        // a missing feature name is queried as the literal ''
        if (serviceFeatureName == null || "".equals(serviceFeatureName)) {
            serviceFeatureName = "''";
        }
        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            // The left outer join on service_feature means a row comes back whenever the feature
            // code exists, even if the contract has no history; the coalesce then falls back to
            // the feature's default value. When history exists, the value used is the latest one
            // at or before theTimestamp.
            stmt =
                conn.prepareStatement("select  coalesce(csfh.service_feature_value, sf.service_feature_default_value),  sf.service_feature_name, sf.handler_class from   (select *     from psw100.service_feature    where service_feature_code = ?   ) sf   left outer join   (SELECT SERVICE_FEATURE_VALUE,  SERVICE_FEATURE_CODE     FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY    WHERE CONTRACT_ID     = ?      AND SERVICE_FEATURE_CODE = ?      AND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS)                              FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY                             WHERE CONTRACT_ID     = ?                               AND SERVICE_FEATURE_CODE = ?                               AND LAST_UPDATED_TS <= ? )   ) csfh on sf.service_feature_code = csfh.service_feature_code ");

            // Six placeholders, bound in query order: feature code, contract, feature code,
            // contract, feature code, timestamp. Reordering the query requires reordering these
            // binds.
            int index = 1;
            stmt.setString(index++, serviceFeatureName);
            stmt.setInt(index++, contractId);
            stmt.setString(index++, serviceFeatureName);
            stmt.setInt(index++, contractId);
            stmt.setString(index++, serviceFeatureName);
            stmt.setTimestamp(index++, theTimestamp);

            stmt.execute();
            resultSet = stmt.getResultSet();

            if (resultSet != null && resultSet.next()) {
                // Column 2 is service_feature_name and is stored as the description. The name is
                // set from the feature code passed in, which may be the literal ''.
                String description = resultSet.getString(2);
                if (description != null)
                    description = description.trim();

                String handler = resultSet.getString(3);
                if (handler != null)
                    handler = handler.trim();

                String value = resultSet.getString(1);
                if (value != null)
                    value = value.trim();
                csf = new ContractServiceFeature();
                csf.setContractId(contractId);
                csf.setDescription(description);
                csf.setHandlerClassName(handler);
                csf.setName(serviceFeatureName);
                csf.setValue(value);

            } else {
                // This branch runs only when the query returns no row, which happens when the
                // service feature code is not found in service_feature.
                throw new ContractDoesNotExistException(className,
                    "getContractServiceFeatureByTimestamp", "Contract "
                        + contractId + " not found.");
            }
        } catch (SQLException e) {
            throw new SystemException(e, className,
                "getContractServiceFeatureByTimestamp",
                "Problem occurred during SQL_SELECT_CSF_BY_TIMESTAMP");
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatureByTimestamp");
        }
        return csf;
    }

    /**
     * This method will return the contract's effective date for the given
     * contract number.
     * 
     * @param contractNo int
     * @return Date
     * @throws SystemException
     */

    public static java.util.Date getContractEffectiveDate(int contractNo)
        throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractEffectiveDate");
        }
        final String SQL_SELECT_CONTRACT_EFFICTIVE_DATE =
            "SELECT CONTRACT_EFFECTIVE_DATE FROM EZK100.PROPOSAL_CONTRACT where CONTRACT_ID = ? ";
        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;

        java.util.Date contractEffectiveDate = null;

        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            prepStmt =
                conn.prepareStatement(SQL_SELECT_CONTRACT_EFFICTIVE_DATE);
            prepStmt.setInt(1, contractNo);
            results = prepStmt.executeQuery();
            // If several rows match, the last date read is kept. If none match, null is returned.
            while (results.next()) {
                contractEffectiveDate = results.getDate("CONTRACT_EFFECTIVE_DATE");
            }

        } catch (SQLException e) {
            String msg =
                "PlanReviewRequestDAO.getContractEffectiveDate Problem occurred during "
                    + "SQL_SELECT_CONTRACT_EFFICTIVE_DATE sql query.";
            logger.error(msg);
            throw new SystemException(e, msg);
        } finally {
            close(prepStmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractEffectiveDate");
        }
        return contractEffectiveDate;
    }

    /**
     * Passed to the connection lookup and to exception messages as the source class name.
     */
    public static final String className =
        PlanReviewRequestDAO.class.getName();
    public static final Logger logger =
        Logger.getLogger(PlanReviewRequestDAO.class);

    
    private static final String SELECT_RESUBMIT_PLAN_REVIEW_REQUEST;

    /**
     * Looks up the contract's current co-fiduciary investment menu selection. A VO is always
     * returned, never null.
     */
    public static CoFiduciaryVO getCoFiduciaryData(int contractNumber)
        throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCoFiduciaryData()");
        }

        Connection conn = null;
        ResultSet resultSet = null;
        PreparedStatement statement = null;
        CoFiduciaryVO coFiduciaryVO = new CoFiduciaryVO();

        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            statement =
                conn.prepareStatement(" SELECT F.COFIDUCIARY_MENU_ID,  CM.COFIDUCIARY_MENU_NAME  FROM  PROP100.CONTRACT_CS C , PSW100. COFIDUCIARY_FEATURE_HISTORY F  INNER JOIN PSW100. COFIDUCIARY_MENU CM  ON F.COFIDUCIARY_MENU_ID = CM.COFIDUCIARY_MENU_ID  WHERE C.CONTRACT_ID = ?  AND C.PROPOSAL_NO = F.PROPOSAL_NO  AND F.PRODUCT_FEATURE_TYPE_CODE = 'CFD'  AND F.PRODUCT_SUB_FEATURE_TYPE_CODE = '321'  AND F.PRODUCT_FEATURE_START_DATE <= CURRENT_DATE  AND F.PRODUCT_FEATURE_END_DATE > CURRENT_DATE  AND CM.SERVICE_PROVIDER_CODE = 'WILSHIRE'  AND CM.EFFECTIVE_DATE =  (SELECT MAX(EFFECTIVE_DATE) FROM  PSW100.COFIDUCIARY_MENU  WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE'  AND   F.COFIDUCIARY_MENU_ID = COFIDUCIARY_MENU_ID)  FOR READ ONLY ");
            statement.setInt(1, contractNumber);
            statement.execute();
            resultSet = statement.getResultSet();
            // Only the first matching row is used. With no row, the VO is returned as constructed,
            // without setCoFiduciary(true).
            if (resultSet != null && resultSet.next()) {
                coFiduciaryVO.setCoFiduciary(true);
                coFiduciaryVO.setSelectedInvestmentOptionId(resultSet.getString("COFIDUCIARY_MENU_ID"));
                coFiduciaryVO.setSelectedInvestmentOptionDescription(resultSet.getString("COFIDUCIARY_MENU_NAME"));
            }
        } catch (SQLException e) {
            throw new SystemException(
                e,
                "CoFiduciaryDAO.getCoFiduciaryData Problem occurred during "
                    + "SQL_SELECT_COFID_INVESTMENT_PROFILE sql query.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCoFiduciaryData");
        }

        return coFiduciaryVO;
    }
    
    /**
     * This method will resubmit the existing request: unless the user has reached the
     * allowed request limit, the existing activity is marked as resubmitted and a new
     * request is inserted with copies of the original cover image and logo image.
     * 
     * @param planReviewRequest
     * @param contractId
     * @param activityId
     * @return PlanReviewRequestVO
     * @throws SystemException
     */
    public static PlanReviewRequestVO reSubmitPlanReviewRequest(
        PlanReviewRequestVO planReviewRequest, final Integer contractId,
        final Integer activityId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> reSubmitPlanReviewRequest()");
        }
        Connection conn = null;
        try {
            conn =
                getReadUncommittedConnection(className, "jdbc/customerService");
            List<ActivityVo> actVoList = new ArrayList<ActivityVo>();
            ActivityVo actVo =
                getActivityVoForResubmitPlanReview(contractId, activityId, conn);
            actVoList.add(actVo);
            planReviewRequest.setActivityVoList(actVoList);
            // When a mimicked profile id is set, it is counted instead of the user's own id, and
            // the flag selects the matching column in the count query.
            Map<Integer, String> contractMap =
                validateUserAllowedRequestLimit(
                    actVoList,
                    planReviewRequest.getMimickedUserProfileId() != null ? String.valueOf(planReviewRequest.getMimickedUserProfileId())
                        : String.valueOf(planReviewRequest.getUserProfileid()),
                    planReviewRequest.getMimickedUserProfileId() != null,
                    planReviewRequest.getCreatedTS(), true);
            // "Y" means the limit is reached. The request is returned unchanged, so the old
            // activity is not marked resubmitted and nothing is inserted. A contract missing from
            // the map reads as null and falls through to the resubmit.
            if ("Y".equalsIgnoreCase(contractMap.get(contractId))) {
                planReviewRequest.setContractReachedMaxLimit(Boolean.TRUE);
                return planReviewRequest;
            }
            // The existing activity is marked resubmitted before the new request is inserted from
            // the same VO.
            updateActivityVoForResubmitPlanReview(
                contractId, activityId, conn);
            insertActivityVoForResubmitPlanReview(planReviewRequest,
                activityId);
        } catch (SQLException exception) {
            logger.error("reSubmitPlanReviewRequest method Failed", exception);
            throw new SystemException(exception,"PlanReviewRequestDAO.reSubmitPlanReviewRequest method Failed");
        } finally {
            // Only the connection is closed here, because the helper methods close their own
            // statements.
            close(null,conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> reSubmitPlanReviewRequest()");
        }
        return planReviewRequest;
    }

    /**
     * Order matters here: the request, activity and event rows come first. The images are read
     * from the original files and renamed before the save step. The document package is inserted
     * last.
     */
    private static void insertActivityVoForResubmitPlanReview(
        PlanReviewRequestVO planReviewRequest, Integer activityId)
        throws SystemException {

        insertPlanReviewRequestDetails(planReviewRequest);
        insertPlanReviewAcivityDetails(planReviewRequest);
        insertPlanReviewActivityEventDetails(planReviewRequest);
        loadCoverAndLogoImageOnFileServer(planReviewRequest);
        saveCoverAndLogoImageOnFileServer(planReviewRequest);
        insertPublishDocumentPackageDetails(planReviewRequest);

    }

    private static void loadCoverAndLogoImageOnFileServer(
        PlanReviewRequestVO planReviewRequest) throws SystemException {

        List<ActivityVo> activityVoList =
            planReviewRequest.getActivityVoList();
        // On resubmit this list holds the single activity fetched for the contract and activity
        // ids. Each document package is cast to PublishDocumentPackageVo.
        for (ActivityVo activtiVo : activityVoList) {

            final PublishDocumentPackageVo docPkgVo =
                (PublishDocumentPackageVo) activtiVo.getDocumentPackageVo();

            // The cover is copied only when the user chose a cover image, while the logo is copied
            // whenever a logo file name is present.
            if (docPkgVo.isUserSelectedCoverPageImageInd()) {
                String highResCoverFileName =
                    docPkgVo.getHighResUploadedCoverPageImageFileName();
                docPkgVo.setCoverImage(readFileOnReportServer(
                    highResCoverFileName,
                    PlanReviewRequestProperties.get("COVER_PAGE_IMAGE_FOLDER")));
                // Once the bytes are read, the original file name is replaced by a fixed name, so
                // the new request no longer refers to the old file.
                docPkgVo.setHighResUploadedCoverPageImageFileName("resubmittedCoverPageImage.jpg");
            }
            if (StringUtils.isNotBlank(docPkgVo.getHighResUploadedLogoImageFileName())) {
                String logoFileName =
                    docPkgVo.getHighResUploadedLogoImageFileName();
                docPkgVo.setLogoImage(readFileOnReportServer(logoFileName,
                    PlanReviewRequestProperties.get("LOGO_IMAGE_FOLDER")));
                docPkgVo.setHighResUploadedLogoImageFileName("resubmittedLogoImage.jpg");
            }
        }

        planReviewRequest.setActivityVoList(activityVoList);
    }

    private static void updateActivityVoForResubmitPlanReview(Integer contractId,
        Integer activityId, Connection conn) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateActivityVoForResubmitPlanReview()");
        }

            PreparedStatement statement = null;

            try {
                // Both the activity id and the contract id must match. A mismatched pair updates
                // no rows and raises no error.
                statement = conn.prepareStatement("UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ?, UPDATED_TS = current timestamp WHERE ACTIVITY_ID = ? AND CONTRACT_ID = ? ");
                statement.setInt(1,PlanReviewConstants.ActivitySatusCode.RESUBMITTED.getCode());
                statement.setInt(2, activityId);
                statement.setInt(3, contractId);
                statement.executeUpdate();
            } catch (SQLException exception) {
                logger.error("updateActivityVoForResubmitPlanReview method Failed", exception);
                throw new SystemException(exception, "PlanReviewRequestDAO.updateActivityVoForResubmitPlanReview method Failed");
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException exception) {
                        logger.error("updateActivityVoForResubmitPlanReview method Failed", exception);
                        throw new SystemException(exception, "PlanReviewRequestDAO.updateActivityVoForResubmitPlanReview method Failed");
                    }
                }
            }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> updateActivityVoForResubmitPlanReview()");
        }
    }

    /**
     * Returns null when no row matches the activity and contract pair. Only the first row is used.
     */
    private static ActivityVo getActivityVoForResubmitPlanReview(Integer contractId,
        Integer activityId, Connection conn) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActivityVoForResubmitPlanReview()");

        }

            PreparedStatement statement = null;
            ResultSet result = null;
            ActivityVo activityVo = null;

            try {

                // Bound as activity id first, then contract id.
                statement = conn.prepareStatement(SELECT_RESUBMIT_PLAN_REVIEW_REQUEST);
                statement.setInt(1, activityId);
                statement.setInt(2, contractId);
                statement.execute();
                result = statement.getResultSet();
                if (result != null && result.next()) {
                    activityVo = new ActivityVo();
                    populateActivityVo(activityVo, result, false);

                }
            } catch (SQLException exception) {
                logger.error("getActivityVoForResubmitPlanReview method Failed",exception);
                throw new SystemException(exception, "PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");

            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException exception) {
                        logger.error("getActivityVoForResubmitPlanReview method Failed", exception);
                        throw new SystemException(exception,"PlanReviewRequestDAO.getActivityVoForResubmitPlanReview method Failed");
                    }
                }
            }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getActivityVoForResubmitPlanReview()");
        }
        return activityVo;

    }
    
    private static final String SELECT_PUBLISH_REQUEST_COUNT_ON_CURRENT_DAY;

    /** 
     * Checks, per contract of the given activities, whether the user has reached the
     * allowed number of plan review requests within the configured time period.
     * 
     * @param activityVoList
     * @param userProfileId
     * @param isUserProfileMimked
     * @param requestedDate
     * @param isThisRequestSubmitted
     * @return map of contract id to "Y" if the limit is reached, otherwise "N"
     * @throws SystemException
     */
    public static Map<Integer, String> validateUserAllowedRequestLimit(List<ActivityVo> activityVoList,
        String userProfileId, boolean isUserProfileMimked,
        Timestamp requestedDate, boolean isThisRequestSubmitted) throws SystemException {
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement statement = null;
        Map<Integer, String> contractMap = new HashMap<Integer, String>();
        Integer contractId = null;
        Date reportMonthEndDate = null;
        String whereClause = null;
        String allowedPlanReviewRequestLimit = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_LIMIT");
        
        // The limit must be configured and numeric. Otherwise an unchecked
        // IllegalArgumentException is thrown before any connection is opened, not a
        // SystemException.
        if (!StringUtils.isBlank(allowedPlanReviewRequestLimit) && StringUtils.isNumeric(allowedPlanReviewRequestLimit)) {
            String allowedPlanReviewRequestTimePeriod = PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD");
            if (StringUtils.isBlank(allowedPlanReviewRequestTimePeriod)) {
                throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: "
                    + String.valueOf(allowedPlanReviewRequestTimePeriod));
            } else {
                // the time period is configured as "hours:minutes"
                String hours = StringUtils.substring(allowedPlanReviewRequestTimePeriod, 0,
                        StringUtils.indexOf(allowedPlanReviewRequestTimePeriod, ":"));
                String minutes = StringUtils.substring(allowedPlanReviewRequestTimePeriod, StringUtils
                        .indexOf(allowedPlanReviewRequestTimePeriod, ":") + 1, allowedPlanReviewRequestTimePeriod.length());
                
                if (!StringUtils.isNumeric(hours)) {
                    throw new IllegalArgumentException("Not valid hours in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: "
                            + String.valueOf(allowedPlanReviewRequestTimePeriod));
                }
                if (!StringUtils.isNumeric(minutes)) {
                    throw new IllegalArgumentException("Not valid minutes in ALLOWED_PLAN_REVIEW_REQUEST_TIME_PERIOD property with value: "
                            + String.valueOf(allowedPlanReviewRequestTimePeriod));
                }
            
                try {
                    conn = getReadUncommittedConnection(className,"jdbc/customerService");
                    if (isUserProfileMimked) {
                        whereClause = "AND prr.MIMICKED_USER_PROFILE_ID = ?";
                    } else {
                        whereClause = "AND prr.user_profile_id = ?";
                    }

                    // {0} becomes the user column filter, and ##TIMESTAMP## is spliced into the
                    // SQL text as requestedDate.toString(). requestedDate must therefore be
                    // non-null. After the splice, five parameters remain: report month end date,
                    // contract, user profile id, hours, minutes.
                    statement = conn.prepareStatement(SELECT_PUBLISH_REQUEST_COUNT_ON_CURRENT_DAY.replace("{0}", whereClause)
                        .replace("##TIMESTAMP##", requestedDate.toString()));
                    
                    // One prepared statement is reused for every activity. All five parameters are
                    // rebound on each pass, so no value carries over from the previous contract.
                    for (ActivityVo activityVo : activityVoList) {
                        contractId = activityVo.getContractId();
                        reportMonthEndDate = convertUtilDateToSqlDate(((PublishDocumentPackageVo) activityVo
                                .getDocumentPackageVo()));
                        statement.setDate(1, reportMonthEndDate);
                        statement.setInt(2, contractId);
                        statement.setString(3, userProfileId);
                        statement.setInt(4, Integer.parseInt(hours));
                        statement.setInt(5, Integer.parseInt(minutes));

                        rs = statement.executeQuery();
                        // Only the first row is read. The map key comes from the row's
                        // CONTRACT_ID, not from the activity. A contract with no row gets no entry
                        // in the map.
                        if (rs != null && rs.next()) {
                            int contract = rs.getInt("CONTRACT_ID");
                            int count = rs.getInt("request_count");
                            // The limit counts earlier requests. For example, with a limit of 3, a
                            // count of 3 gives "Y" and a count of 2 gives "N".
                            if (count >= Integer.valueOf(allowedPlanReviewRequestLimit)) {
                                contractMap.put(contract, "Y");
                            } else {
                                contractMap.put(contract, "N");
                            }
                        } 
                        // The result set is closed before the next execution of the same
                        // statement.
                        rs.close();
                    }
                } catch (SQLException e) {
                    // The message carries the contract and report month end date of the pass that
                    // failed.
                    throw new SystemException(e, "Problem occurred in " + "validateUserAllowedRequestLimit for" + " contractId = "
                            + contractId + " and" + " reportMonthEndDate = " + reportMonthEndDate);
                } finally {
                    close(statement, conn);
                }
                
            }
        } else {
            throw new IllegalArgumentException("Not valid ALLOWED_PLAN_REVIEW_REQUEST_LIMIT property with value: "
                + String.valueOf(allowedPlanReviewRequestLimit));
        }
        return contractMap;
    }
}
