package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.Pair;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DAO over the jdbc/customerService data source. Every method opens its own connection and closes
 * it in finally, so no two calls share a transaction.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    public static final Logger logger = Logger.getLogger(ContractDAO.class);

    public static final String className = ContractDAO.class.getName();

    /**
     * Returns true when the contract holds featureAndServiceCode effective on asOfDate, or on the
     * PS run date when asOfDate is null. Codes in the excluded families always give false.
     */
    public boolean isContractServiceFeatureAvailable(int contractId, String featureAndServiceCode, Date asOfDate) throws SystemException {
        if (logger.isDebugEnabled()) {

            logger.debug("entry -> isContractServiceFeatureAvailable");
        }

        Connection conn = null;
        ResultSet result = null;
        PreparedStatement statement = null;
        boolean isAvailable = false;

        if (asOfDate == null) {
            // The default comes from the PS business unit's RUNDATE cycle date and may itself be
            // null.
            asOfDate = getAsOfDate("PS");
        }

        try {
            conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");

            // Checks whether the contract has the given feature/service code, excluding
            // the RB, SF, PMO, PST, PSC and GTW families.
            statement = conn.prepareStatement("SELECT PFT.product_feature_type_desc,        CPF.product_feature_type_code FROM   psw100.product_feature_type PFT,        psw100.contract_product_feature CPF WHERE  CPF.contract_id = ?        AND CPF.product_feature_type_code = ?        AND CPF.product_feature_type_code = PFT.product_feature_type_code        AND ? >= CPF.effective_date        AND ? <= '9999-12-31'        AND NOT ( CPF.product_feature_type_code LIKE 'RB%'                   OR CPF.product_feature_type_code LIKE 'SF%'                   OR CPF.product_feature_type_code LIKE 'PMO%'                   OR CPF.product_feature_type_code LIKE 'PST%'                   OR CPF.product_feature_type_code LIKE 'PSC%'                   OR CPF.product_feature_type_code LIKE 'GTW%' )");
            statement.setInt(1, contractId);
            statement.setString(2, featureAndServiceCode);

            // Both placeholders get the same date. The second comparison against '9999-12-31'
            // passes for any realistic date. getAsOfDate returns null when no RUNDATE row exists,
            // and then today's date is used instead.
            statement.setDate(3, asOfDate != null ? new java.sql.Date(asOfDate.getTime()) : new java.sql.Date(new java.util.Date().getTime()));
            statement.setDate(4, asOfDate != null ? new java.sql.Date(asOfDate.getTime()) : new java.sql.Date(new java.util.Date().getTime()));
            statement.execute();

            result = statement.getResultSet();

            if (result != null) {
                // Only the presence of a row matters; any match makes the feature available.
                while (result.next()) {
                    isAvailable = true;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "ContractDAO.isContractServiceFeatureAvailable Problem occurred during "
                    + "SQL_CONTRACT_FEATURE_AND_SERVICE_APPLICABLE sql query call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {

            logger.debug("exit <- isContractServiceFeatureAvailable");
        }

        return isAvailable;
    }

    /**
     * Returns one entry per (feature type code, sub feature type code) active on asOfDate, each
     * mapped to Boolean.TRUE. The map is empty when nothing matches and is never null.
     */
    public static Map<Pair<String, String>, Object> getProductFeaturesForContract(int contractId, String productFeautureTypeCode, Date asOfDate)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<Pair<String, String>, Object> productFeatureMap = new HashMap<Pair<String, String>, Object>();

        if (asOfDate == null) {
            asOfDate = getRunDate("PS", "RUNDATE");
        }

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // The active window is start <= asOfDate < end, so the end date is exclusive and a row
            // ending on the as-of date is left out.
            statement = conn.prepareStatement(" SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE  FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST   WHERE CONTRACT_ID = ?   AND PRODUCT_FEATURE_TYPE_CODE = ?  AND PRODUCT_FEATURE_START_DATE <= ?  AND PRODUCT_FEATURE_END_DATE > ? ");
            statement.setInt(1, contractId);
            statement.setString(2, productFeautureTypeCode);
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            result = statement.getResultSet();

            while (result != null && result.next()) {
                // trimToEmpty strips CHAR padding and turns a null sub feature code into "", so
                // Pair keys compare equal to plain trimmed codes.
                String productFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_FEATURE_TYPE_CODE"));
                String productSubFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"));
                Pair<String, String> productFeaturePair = new Pair<String, String>(productFeatureTypeCode, productSubFeatureTypeCode);

                // Duplicate history rows for the same pair collapse into a single entry.
                productFeatureMap.put(productFeaturePair, true);
            }

        } catch (SQLException exception) {
            throw new SystemException(exception, "Exception occured in getProductFeaturesForContract() in ContractDAO ");
        } finally {
            close(statement, conn);
        }

        return productFeatureMap;
    }

    /**
     * This matches getProductFeaturesForContract, but rows are selected by PROPOSAL_NO instead of
     * CONTRACT_ID.
     */
    public static Map<Pair<String, String>, Object> getProductFeaturesForProposal(int proposalNo, String productFeautureTypeCode, Date asOfDate)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<Pair<String, String>, Object> productFeatureMap = new HashMap<Pair<String, String>, Object>();

        if (asOfDate == null) {
            asOfDate = getRunDate("PS", "RUNDATE");
        }

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(" SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE  FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST   WHERE PROPOSAL_NO = ?   AND PRODUCT_FEATURE_TYPE_CODE = ?  AND PRODUCT_FEATURE_START_DATE <= ?  AND PRODUCT_FEATURE_END_DATE > ? ");
            statement.setInt(1, proposalNo);
            statement.setString(2, productFeautureTypeCode);
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            result = statement.getResultSet();

            while (result != null && result.next()) {
                String productFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_FEATURE_TYPE_CODE"));
                String productSubFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"));
                Pair<String, String> productFeaturePair = new Pair<String, String>(productFeatureTypeCode, productSubFeatureTypeCode);

                productFeatureMap.put(productFeaturePair, true);
            }

        } catch (SQLException exception) {
            throw new SystemException(exception, "Exception occured in getProductFeaturesForProposal() in ContractDAO ");
        } finally {
            close(statement, conn);
        }

        return productFeatureMap;
    }

    /**
     * The order matters: the parent row goes in first, then the item rows that share its
     * CONFIRMATION_NO, then UPLOADED_TS is read back. Each step opens its own connection, so no
     * step is undone if a later one fails. The submission id must already be set, for example from
     * generateConfirmationId.
     */
    public static SendDocumentUploadHistoryVO recordSendDocumentUploadDetails(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO)
            throws SystemException {

        logger.debug("entry -> ContractDAO.insertSendDocumentUploadHistoryData");

        insertSendDocumentUpload(sendDocumentUploadHistoryVO);

        insertSendDocumentUploadItem(sendDocumentUploadHistoryVO);

        // This reads back the timestamp the database stamped on the insert and stores it through
        // setIpdatedTs.
        getSubmissionConfirmationDetails(sendDocumentUploadHistoryVO);

        logger.debug("exit -> ContractDAO.insertSendDocumentUploadHistoryData");

        return sendDocumentUploadHistoryVO;
    }

    private static void getSubmissionConfirmationDetails(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException {

        logger.debug("entry -> ContractDAO.getSubmissionConfirmationDetails");

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareStatement(" SELECT UPLOADED_TS FROM  STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = ? ");
            statement.setInt(1, sendDocumentUploadHistoryVO.getSubmissionId());
            statement.execute();

            result = statement.getResultSet();
            // When several rows share the confirmation number, the last one read wins. When there
            // is no row, the VO's timestamp is left unchanged.
            while (result.next()) {
                sendDocumentUploadHistoryVO.setIpdatedTs(result.getTimestamp("UPLOADED_TS"));

            }
        } catch (SQLException exception) {
            throw new SystemException(exception, "Exception occured in getSubmissionConfirmationDetails() in ContractDAO ");
        } finally {
            close(statement, conn);

        }

        logger.debug("exit -> ContractDAO.getSubmissionConfirmationDetails");
    }

    private static void insertSendDocumentUploadItem(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException {

        logger.debug("entry -> ContractDAO.insertSendDocumentUploadItem");

        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            int index = 1;
            // One item row is written per entry in getFiles(), keyed by file name with the size as
            // the value. An empty map writes no item rows.
            for (Iterator<String> iterator = sendDocumentUploadHistoryVO.getFiles().keySet().iterator(); iterator.hasNext();) {

                String fileName = iterator.next();

                stmt = connection.prepareStatement(" INSERT INTO STP100.SEND_DOCUMENT_UPLOAD_ITEM \t(CONFIRMATION_NO, DOCUMENT_NO,  FILE_NAME, FILE_SIZE )  VALUES (?, ?, ?, ?)");

                stmt.setInt(1, sendDocumentUploadHistoryVO.getSubmissionId());
                // Document numbers run from 1 in the order the files are iterated.
                stmt.setInt(2, index++);
                stmt.setString(3, fileName);
                stmt.setInt(4, (int) sendDocumentUploadHistoryVO.getFiles().get(fileName));

                stmt.execute();
            }
        } catch (SQLException exception) {
            StringBuffer errorDetails = new StringBuffer().append("ContractDAO.insertSendDocumentUploadItem() method Failed. ")
                    .append("Problem inserting SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD_ITEM ");
            logger.error(errorDetails.toString() + exception);
            throw new SystemException(exception, errorDetails.toString());

        } finally {
            close(stmt, connection);
        }

        logger.debug("exit -> ContractDAO.insertSendDocumentUploadItem");

    }

    private static void insertSendDocumentUpload(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException {

        logger.debug("entry -> ContractDAO.insertSendDocumentUpload");

        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            // UPLOADED_TS comes from the database clock, not from the VO, so the value is only
            // known after this insert and has to be read back afterwards.
            stmt = connection.prepareStatement(" INSERT INTO STP100.SEND_DOCUMENT_UPLOAD \t(CONFIRMATION_NO, CONTRACT_ID, UPLOADED_BY,  UPLOAD_STATUS_CD, UPLOADED_TS)  VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)");

            stmt.setInt(1, sendDocumentUploadHistoryVO.getSubmissionId());
            stmt.setInt(2, sendDocumentUploadHistoryVO.getContractId());
            stmt.setBigDecimal(3, sendDocumentUploadHistoryVO.getUploadedBy());
            stmt.setString(4, sendDocumentUploadHistoryVO.getUploadedStatusCode());

            stmt.execute();

        } catch (SQLException exception) {
            StringBuffer errorDetails = new StringBuffer().append("ContractDAO.insertSendDocumentUpload() method Failed. ")
                    .append("Problem inserting SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD ");
            logger.error(errorDetails.toString() + exception);
            throw new SystemException(exception, errorDetails.toString());

        } finally {
            close(stmt, connection);
        }

        logger.debug("exit -> ContractDAO.insertSendDocumentUpload");

    }

    /**
     * Each call consumes one value of STP100.SEND_DOCUMENT_SEQ whether or not it is used, so
     * confirmation numbers can have gaps. This value becomes CONFIRMATION_NO in the upload tables.
     */
    public static int generateConfirmationId() throws SystemException {

        logger.debug("Entering -> ContractDAO.generateConfirmationId");
        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet resultSet = null;
        int confirmationId = 0;

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall(" VALUES NEXTVAL FOR STP100.SEND_DOCUMENT_SEQ ");
            stmt.execute();
            resultSet = stmt.getResultSet();

            // A VALUES NEXTVAL statement returns a single row, so the result of next() is not
            // checked.
            resultSet.next();
            // Returning from inside try still runs the finally block, so the statement and
            // connection are closed.
            return resultSet.getInt(1);

        } catch (SQLException exception) {

            StringBuffer errorDetails = new StringBuffer().append("ContractDAO.generateConfirmationId method Failed. ")
                    .append("Problem retrieving next confirmation Id ").append("id using: ").append(" VALUES NEXTVAL FOR STP100.SEND_DOCUMENT_SEQ ");
            logger.error(errorDetails.toString() + exception);
            throw new SystemException(exception, errorDetails.toString());

        } finally {
            close(stmt, conn);
            logger.debug("Exiting -> ContractDAO.generateConfirmationId");
        }

    }

    /**
     * Returns the trimmed code when the provider is currently effective for feature CFD with sub
     * feature 338 or 321, and null otherwise.
     */
    public String checkCofidServiceProviderAvailability(String serviceProvider) throws SystemException {
        if (logger.isDebugEnabled()) {

            logger.debug("entry -> getCofidServiceProviderList");
        }

        Connection conn = null;
        ResultSet result = null;
        PreparedStatement statement = null;
        String serviceProviderCode = null;

        try {
            conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");

            // Looks up a currently effective Co-Fiduciary service provider by code.
            statement = conn.prepareStatement(" SELECT DISTINCT SERVICE_PROVIDER_CODE AS CODE  FROM PSW100. COFIDUCIARY_SERVICE_PROVIDER  WHERE (PRODUCT_FEATURE_TYPE_CODE = 'CFD')  AND (PRODUCT_SUB_FEATURE_TYPE_CODE  = '338' OR  PRODUCT_SUB_FEATURE_TYPE_CODE  = '321' )  AND EFFECTIVE_DATE <= CURRENT_DATE  AND END_DATE > CURRENT_DATE  AND SERVICE_PROVIDER_CODE = ?  FOR READ only ");
            // Matching uses the upper-cased input. A null argument throws NullPointerException
            // here, after the connection is opened, and the finally block still closes it.
            statement.setString(1, serviceProvider.toUpperCase());
            statement.execute();

            result = statement.getResultSet();

            if (result != null) {
                while (result.next()) {
                    serviceProviderCode = StringUtils.trim(result.getString("CODE"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "ContractDAO.checkProviderAvailability Problem occurred during "
                    + "SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK sql query call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {

            logger.debug("exit <- checkProviderAvailability");
        }

        return serviceProviderCode;
    }

    /**
     * Returns the CYCLE_DATE of the RUNDATE row for the given business unit. It returns null when
     * there is no row, and the last row read wins when there are several.
     */
    public static Date getAsOfDate(String context) throws SystemException {

        Connection connection = null;
        ResultSet resultset = null;
        PreparedStatement preparedStatement = null;
        Date asOfDate = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing GET_AS_OF_DATE Query: "
                    + "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS  WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? ");
            preparedStatement = connection.prepareStatement("SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS  WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? ");
            preparedStatement.setString(1, context);

            resultset = preparedStatement.executeQuery();

            while (resultset.next()) {

                asOfDate = resultset.getDate("CYCLE_DATE");

            }
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred: "
                    + "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS  WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? "
                    + " with business_unit: " + context);
        } finally {
            close(preparedStatement, connection);
        }
        return asOfDate;

    }

    /**
     * The dataSourceName argument is ignored, and the connection always comes from
     * jdbc/customerService.
     */
    public Connection getReadUncommittedConnectionOverride(String className, String dataSourceName)
            throws SystemException, SQLException {
        return getReadUncommittedConnection(className, "jdbc/customerService");
    }

    public void closeOverride(Statement stmt, Connection connection) {
        close(stmt, connection);
    }

    /**
     * Returns the trimmed description of the SYW feature active on the CS business unit's RUNDATE
     * date, or null when there is no such row. Only the first row is read.
     */
    public static String getSystematicProductFeatureDescription(int contractId) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String contractProductFeatureDesc = null;
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?", String.class);
        handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only",
                Date.class);

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // Unlike the other history lookups, both ends of the date window here are inclusive.
            statement = conn.prepareStatement("SELECT  PFT.PRODUCT_FEATURE_TYPE_DESC \t\t\tFROM \t\t\t    PSW100.PRODUCT_FEATURE_TYPE PFT, \t\t\t    PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH \t\t\tWHERE \t\t\t    CPFH.CONTRACT_ID = ? \t\t\tAND CPFH.PRODUCT_FEATURE_TYPE_CODE = 'SYW' \t\t\tAND CPFH.PRODUCT_SUB_FEATURE_TYPE_CODE = 'SYW' \t\t\tAND PFT.PRODUCT_FEATURE_TYPE_CODE = 'SYW'  and CPFH.PRODUCT_FEATURE_START_DATE <= ? and CPFH.PRODUCT_FEATURE_END_DATE >= ? ");
            statement.setInt(1, contractId);

            Date runDate = null;
            try {
                runDate = (Date) handler.select(new Object[0]);
            } catch (DAOException e) {
            }
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setDate(3, new java.sql.Date(runDate.getTime()));

            resultSet = statement.executeQuery();

            if (resultSet != null && resultSet.next()) {
                contractProductFeatureDesc = resultSet.getString("PRODUCT_FEATURE_TYPE_DESC").trim();
            }
            resultSet.close();
        } catch (SQLException e) {
            throw new SystemException(e, className, "getSystematicProductFeatureDescription",
                    "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        return contractProductFeatureDesc;
    }

    /**
     * Returns true only when at least one of the listed party ids holds a role on the contract on
     * that date.
     */
    public static boolean isContractAssociatedToMerrillRia(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {

            logger.debug("entry -> isContractAssociatedToMerrillRia");
        }

        boolean mlcontract = false;

        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // Checks whether a Merrill Lynch RIA party is on the contract as of the current processing date.
            preparedStatement = conn.prepareStatement(" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS ML FROM PSW100.CONTRACT_PARTY_HISTORY CPH WHERE CPH.CONTRACT_ID = ?  AND CPH.PARTY_ID IN (67210,67211,67212,67213) AND CPH.PARTY_ROLE_START_DATE <=       (SELECT CYCLE_DATE        FROM  PSW100.RF_RUNDATE_CS        WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND CPH.PARTY_ROLE_END_DATE   >       (SELECT CYCLE_DATE        FROM  PSW100.RF_RUNDATE_CS        WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')    FOR READ ONLY ");
            preparedStatement.setInt(1, contractNumber);

            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // trimToEmpty means a null or padded value compares cleanly against "Y".
                    String isMerrillRiaContractStr = StringUtils.trimToEmpty(resultSet.getString("ML"));
                    mlcontract = StringUtils.equals(isMerrillRiaContractStr, "Y");
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_MERRILL_RIA_ASSOCIATED_CONTRACT sql call."
                    + "Input parameter is contractNumber" + contractNumber);
        } finally {
            close(preparedStatement, conn);
        }

        if (logger.isDebugEnabled()) {

            logger.debug("exit <- isContractAssociatedToMerrillRia");
        }

        return mlcontract;
    }

}
