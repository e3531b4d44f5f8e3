/*
 * Prepares the data for a sales print of one retirement plan proposal. `getRequestItemMap` fetches
 * the proposal through `TIBCOService` and copies its printed-notify indicator onto the request as
 * a boolean. It then rejects document selections the proposal's state does not allow. Next, it
 * converts the proposal into a `LinkedHashMap` with a Dozer mapper and adds an
 * `ENTERPRISE_SPA_INDICATOR` entry. That entry compares the proposal's creation day with an
 * effective date stored as a business parameter in the database. `getUpdateRetirementPlanProposal`
 * records the print through the same service and reports whether the returned status code is 1.
 */
package com.teldelor.pension.service.salesPrint.mapping.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.mapping.resource.ObjectMapper;
import com.teldelor.pension.service.salesPrint.model.Indicator;
import com.teldelor.pension.service.salesPrint.model.ResponseProposalData;
import com.teldelor.pension.service.salesPrint.model.ResponseRecordProposalPrint;
import com.teldelor.pension.service.salesPrint.service.TIBCOService;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;
import org.dozer.Mapper;

/**
 * This Class maps retirement plan proposal data into request maps and reads the
 * enterprise proposal effective date from the database.
 */
public class ObjectMappingDAO extends BaseDatabaseDAO {
  private static final Logger logger = Logger.getLogger(ObjectMappingDAO.class);

  private static final String className = MessageDAO.class.getName();

  /**
   * Dozer mapper obtained once from the project's `ObjectMapper` resource class in the static
   * block below, and shared by all calls.
   */
  private static Mapper mapper = null;

  /**
   * SQL to select the enterprise SPA effective date business parameter.
   */
  private static final String SELECT_ENTERPRISE_SPA_EFFECTIVE_DATE =
      " SELECT BUSINESS_PARAMETER_VALUE "
      		+ " FROM PSW100. BUSINESS_PARM "
      		+ " WHERE BUSINESS_PARAMETER_NAME = 'ENTERPRISE_SPA_EFFECTIVE_DATE' ";
  
  private static final String BUSINESS_PARAMETER_VALUE_COLUMN = "BUSINESS_PARAMETER_VALUE";
  static {
    mapper = ObjectMapper.getMapper();
  }

  /**
   * This method gets the proposal data, validates it and maps it to a request map.
   * 
   * @param SalesPrintRequestData
   * @return
   * @throws SystemException
   */

  public static LinkedHashMap<String, Object> getRequestItemMap(
      SalesPrintRequestData salesPrintRequestData) throws SystemException,
      UserInputInvalidException {
    logger.info("Entering ObjectMappingDAO getRequestItemMap() method");

    /**
     * TIBCO service call to get retirement plan proposal details
     */
    StopWatch stop = new StopWatch();
    // The elapsed time is printed to standard output while the watch is still running; it is
    // stopped only afterwards.
    stop.start();
    ResponseProposalData responseRetirementPlanProposal =
        TIBCOService.getRetirementPlanProposal(salesPrintRequestData
            .getProposalNo().toString());

    System.out
        .println("/****SPA LOGGER****ObjectMappingDAO getRequestItemMap()- Time taken to get  MF Proposal data from PeopleSoft through TIBCO ::: "
            + stop.toString());
    stop.stop();

    /**
     * salesPrintRequestData setProposalNotifyInd
     */

    Indicator proposalNotifyInd =
        responseRetirementPlanProposal.getProposalGeneralInfo()
            .getProposalPrintedNotifyInd();

    // Only the exact value "Y" sets the flag. Any other value, such as "N", clears it.
    if ("Y".equals(proposalNotifyInd.value())) {
      salesPrintRequestData.setProposalNotifyInd(true);
    } else {
      salesPrintRequestData.setProposalNotifyInd(false);
    }
    /**
     * validate proposal data from PeopleSoft
     */
    validateData(responseRetirementPlanProposal, salesPrintRequestData);
    /**
     * map to LinkedHashMap from TIBCO VO
     */
    LinkedHashMap<String, Object> salesPrintRequestMap = null;
    // Validation runs before this mapping, so a proposal that fails the print rules is never
    // converted. Any mapping failure is wrapped in a `SystemException`.
    try {
      salesPrintRequestMap =
          mapper.map(responseRetirementPlanProposal, LinkedHashMap.class);
    } catch (Exception e) {
      logger
          .error("Exception occurred at ObjectMappingDAO getRequestItemMap() method: "
              + e.getMessage());
      throw new SystemException(e,
          "Exception while mapping TIBCO VO with map " + e.getMessage());
    }
    // The map must already hold `SERVICE_MODEL_CODE` and `PROPOSAL_CREATED_ON` from the mapping,
    // since the indicator is derived from them.
    setEnterpriseProsalIndicator(salesPrintRequestData, salesPrintRequestMap);
    return salesPrintRequestMap;
  }

  /**
   * Records the print through the service and returns true only when the returned status code, in
   * string form, is "1". Any other code returns false rather than throwing.
   */
  public static Boolean getUpdateRetirementPlanProposal(
      SalesPrintRequestData salesPrintRequestData) throws SystemException,
      UserInputInvalidException {
    logger.info("Entering ObjectMappingDAO getRequestItemMap() method");
    /**
     * TIBCO service call to get updateRetirementPlanProposal details
     */
    StopWatch stop = new StopWatch();
    stop.start();
    ResponseRecordProposalPrint responseRecordProposalPrint =
        TIBCOService.updateRetirementPlanProposal(salesPrintRequestData);

    System.out
        .println("/****SPA LOGGER****ObjectMappingDAO getRequestItemMap()- Time taken to update   MF Proposal status in PeopleSoft through TIBCO ::: "
            + stop.toString());
    stop.stop();

    if ("1".equals(String.valueOf(responseRecordProposalPrint
        .getProposalStatusCode()))) {
      return true;
    } else {
      return false;
    }

  }

  /**
   * Checks that the proposal is in a state that allows the selected documents to be printed.
   * 
   * @throws UserInputInvalidException
   */
  private static void validateData(
      ResponseProposalData responseRetirementPlanProposal,
      SalesPrintRequestData salesPrintRequestData)
      throws UserInputInvalidException {
    // At most one error is collected because the two checks are exclusive. The selection list must
    // be an `ArrayList` at runtime, or the cast throws.
    ArrayList<String> errors = new ArrayList<String>();
    Indicator louIndicator =
        responseRetirementPlanProposal.getProposalGeneralInfo()
            .getLouPrintAloneInd();
    Indicator proposalReadyIndicator =
        responseRetirementPlanProposal.getProposalGeneralInfo()
            .getProposalReadyToPrintInd();
    ArrayList<String> documentSelectionList =
        (ArrayList<String>) salesPrintRequestData.getDocumentSelectionList();
    // In effect, any selection containing "P" fails while the ready-to-print indicator is "N". For
    // example, ["LOU","P"] or ["P"] with ready "N" gives the assembly error.
    if (((documentSelectionList.contains("LOU") && documentSelectionList
        .contains("P")) ||
        documentSelectionList.contains("P"))
        && "N".equals(proposalReadyIndicator.value())) {
      errors.add("Proposal Stage must be Proposal Assembly");

    } else if (documentSelectionList.contains("LOU")
        && documentSelectionList.size() == 1
        && "N".equals(louIndicator.value())) {
      // Reached only when "LOU" is the sole selection: ["LOU"] with the LOU-alone indicator "N"
      // gives this error, while ["LOU","X"] passes both checks.
      errors.add("Proposal must be in Completed status");
    }

    if (errors != null && !errors.isEmpty()) {
      throw new UserInputInvalidException(errors);
    }
  }

  private static void setEnterpriseProsalIndicator(
      SalesPrintRequestData salesPrintRequestData, Map<String, Object> dataMap)
      throws SystemException {
    // The first pattern matches the text form of `java.util.Date.toString()`, which is how the
    // mapped creation date is read back from the map.
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    String proposalPreparationDate = null;
    Date proposalPreparationDate1 = null;
    Date enterpriseEffectiveDate = null;
    try {
      // Service model "MFU", in any letter case, is always flagged "Y" without any date lookup.
      if (StringUtils.equalsIgnoreCase("MFU", dataMap.get("SERVICE_MODEL_CODE").toString())) {
        dataMap.put("ENTERPRISE_SPA_INDICATOR","Y");
      } else {

        // Formatting to yyyy-MM-dd and parsing again drops the time of day, so the comparison is
        // by calendar day. A proposal created at 15:00 on the effective day becomes midnight of
        // that day and equals the effective date.
        proposalPreparationDate =
            dateFormat1.format(dateFormat.parse(dataMap.get(
                "PROPOSAL_CREATED_ON").toString()));
        proposalPreparationDate1 = dateFormat1.parse(proposalPreparationDate);
        enterpriseEffectiveDate =
            dateFormat1.parse(getEnterpriseProsalEffectiveDate());
        if(proposalPreparationDate1.equals(enterpriseEffectiveDate) || proposalPreparationDate1.after(enterpriseEffectiveDate)) {
        	// On or after the effective day gives "Y", and any earlier day gives "N".
        	dataMap.put("ENTERPRISE_SPA_INDICATOR","Y");
        }
        else {
        	dataMap.put("ENTERPRISE_SPA_INDICATOR","N");
        }
      }
    } catch (ParseException e) {
      // Both values are put in the message; a value that was not reached yet appears as null.
      throw new SystemException(e,
          "enterpriseEffectiveDate = [" + enterpriseEffectiveDate
              + "], proposalPreparationDate = [" + proposalPreparationDate + "]");
    }

  }

 
  /**
   * This method selects Enterprise proposal effective date.
   * 
   * @throws SystemException
   */
  public static String getEnterpriseProsalEffectiveDate()
      throws SystemException {
	  String enterpriseSPADate = null;
    if (logger.isDebugEnabled()) {
      logger.debug("entry -> getEnterpriseProsalEffectiveDate()");
    }

    Connection conn = null;
    PreparedStatement statement = null;
    ResultSet result = null;
    try {
      // Uses a read-uncommitted connection from the `jdbc/customerService` data source.
      conn =
          getReadUncommittedConnection(className,
              "jdbc/customerService");
      statement = conn.prepareStatement(SELECT_ENTERPRISE_SPA_EFFECTIVE_DATE);
      result = statement.executeQuery();

      // Get the effective date
      if (result != null) {
        // If several rows match, the value from the last row read wins. With no rows, null is
        // returned.
        while (result.next()) {
        	enterpriseSPADate = StringUtils.trim(result.getString(BUSINESS_PARAMETER_VALUE_COLUMN));
        	
        }
      }
      
    } catch (SQLException exception) {
      throw new SystemException(exception,
          "MessageDAO.getEnterpriseProsalEffectiveDate() method Failed");
    } finally {
      close(statement, conn);
    }

    if (logger.isDebugEnabled()) {
      logger.debug("exit <- getEnterpriseProsalEffectiveDate()");
    }
    return enterpriseSPADate;
  }
}
