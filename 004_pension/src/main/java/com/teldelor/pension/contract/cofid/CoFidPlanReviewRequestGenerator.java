/*
 * Builds a quarterly CSV plan-review feed for one service provider named on the command line, plus
 * a control file describing it, writes both to an outbound directory and timestamped copies to an
 * archive directory, then records a batch through the order service. main loads the properties,
 * runs process, and when process throws it empties that provider's outbound directory and exits
 * with 1. process derives the quarter window from the last processed quarter end date, resolves
 * the provider's settings into the serviceProvider field, fetches the requests, writes one row per
 * request and counts distinct contracts per fiduciary type. The order of calls matters:
 * baseDirectoryPath must be set before the provider lookup and the file writing, and
 * numberOfRecords must be set before dumpOutputToFile reads it.
 */
package com.teldelor.pension.contract.cofid;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.util.render.DateRender;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * One instance serves one run: several fields are filled during process and read later by
 * dumpOutputToFile, so the public methods are not independent of each other.
 */
public class CoFidPlanReviewRequestGenerator {

    private static Logger logger = Logger.getLogger(CoFidPlanReviewRequestGenerator.class);

    /**
     * File-name builders for the outbound CSV and control files; they are only appended to and
     * never cleared, so each holds a single name only when dumpOutputToFile runs once per
     * instance.
     */
    private StringBuilder csvCoFidFileFormat = new StringBuilder();
    private StringBuilder ctlCoFidFileFormat = new StringBuilder();

    /**
     * Archive names are the outbound names prefixed with a run timestamp, so they build on the two
     * builders above.
     */
    private StringBuilder archiveCsvCoFidFileFormat = new StringBuilder();
    private StringBuilder archiveCtlCoFidFileFormat = new StringBuilder();

    /**
     * Count of data rows with a recognized fiduciary type; dumpOutputToFile writes this plus one
     * for the header into the control file.
     */
    private int numberOfRecords = 0;
    
    /**
     * Keys of the map returned by createAndModifyCoFidBatchDetails: the created batch id list and,
     * on a rerun, the cancelled batch id list.
     */
    protected final String NEW_BATCHID = "newBatchId";
    protected final String CANCELLED_BATCHIDS_LIST = "cancelledBatchIdsList";

    private static final String PROPERTIES_FILE_NAME = "/CoFidQPRGen.properties";
        
    /**
     * Non-zero return codes: 1 for a missing quarter date, a future quarter or a provider the
     * contract service does not return; 2 for a provider code absent from the property list.
     */
    private final int result1 = 1;
    private final int result2 = 2;
    
    /**
     * Set from COFID_BASE_DIRECTORY_PATH at the start of process; the provider lookup and file
     * writing concatenate onto it, so a null here fails with a NullPointerException there.
     */
    private String baseDirectoryPath = null;
    private String outboundFilePath = null;
    private String archiveFilePath = null;
    
    private ContractService contractService = null;
    private OrderServiceRemote orderServiceRemote = null;
    private CoFidBatchProperties coFidBatchProperties = null;
    /**
     * Assigned only by getCofidServiceProviderInfo, and only when the code matches a configured
     * provider and the contract service confirms it; otherwise it stays null and process returns
     * without writing files.
     */
    private ServiceProviderVO serviceProvider = null;
    private String exceptionString = "Exception \t";

    public CoFidPlanReviewRequestGenerator(CoFidBatchProperties coFidBatchProperties) {
        this.coFidBatchProperties = coFidBatchProperties;
    }

    /**
     * Exit status is whatever process returns (0 on success, 1 or 2 on a rejected run), or 1 when
     * loading the properties or processing throws.
     */
    public static void main(String[] args) {
        int result = 0;
        try {
            CoFidBatchProperties coFidBatchProperties = new CoFidBatchProperties();
            // A SystemException from loading is caught by the outer handler, which only logs and
            // exits, since no processor exists yet to clean up after.
            coFidBatchProperties.loadFromPropertyFiles(PROPERTIES_FILE_NAME);

            CoFidPlanReviewRequestGenerator processor = new CoFidPlanReviewRequestGenerator(
                    coFidBatchProperties);
            try {
                result = processor.process(args);
            } catch (OrderServiceException e) {
                logger.error("Exception in Order Service.", e);
                if (null != args && args.length > 0 && args[0] != null) {
                    processor.deleteFilesFromOutboundFolder(args[0]);
                }
                result = 1;
            } catch (Exception exception) {
                logger.error("Exception :" + exception.getMessage(), exception);
                if (null != args && args.length > 0 && args[0] != null) {
                    processor.deleteFilesFromOutboundFolder(args[0]);
                }
                result = 1;
            }
        } catch (SystemException exception) {
            logger.error("Exception :" + exception.getMessage(), exception);
            result = 1;
        }
        // Ends the JVM with the result so a calling script can test the exit code.
        System.exit(result);
    }

    public CoFidBatchProperties getCoFidBatchProperties() {
        return coFidBatchProperties;
    }

    public void setCoFidBatchProperties(CoFidBatchProperties coFidBatchProperties) {
        this.coFidBatchProperties = coFidBatchProperties;
    }

    /**
     * Looked up once and cached; on a lookup failure the error is only logged and null is
     * returned, so the next call tries again.
     */
    public OrderServiceRemote getOrderServiceRemote() {

        if (orderServiceRemote == null) {
            try {
                orderServiceRemote = ServiceLocator.getOrderService();
            } catch (ServiceLocatorException e) {
                logger.error("Exception while getting order service " + e.getMessage(), e);
            }
        }

        return orderServiceRemote;
    }

    /**
     * Same lazy pattern as getOrderServiceRemote: null is cached until a lookup succeeds.
     */
    public ContractService getContractService() {

        if (contractService == null) {
            try {
                contractService = ServiceLocator.getContractService();
            } catch (ServiceLocatorException e) {
                logger.error("Exception while getting contract service " + e.getMessage(), e);
            }
        }

        return contractService;
    }

    public void setBaseDirectoryPath(String baseDirectoryPath) {
        this.baseDirectoryPath = baseDirectoryPath;
    }
    
    /**
     * Scans the comma-separated LIST_OF_SERVICE_PROVIDERS entries, filling one shared value object
     * from the properties prefixed by each entry, so when the loop breaks it holds the settings of
     * the matching entry. Returns 2 when no entry equals the code ignoring case, 1 when an entry
     * matches but the contract service returns null for it, and 0 after storing the object in
     * serviceProvider.
     */
    public int getCofidServiceProviderInfo(String serviceProviderCode,
            ServiceProviderVO serviceProviderVOObject) throws SystemException, RemoteException {
        ServiceProviderVO serviceProviderVO = new ServiceProviderVO();
        String[] serviceProviderPropertyString = getCoFidBatchProperties().get(
                "LIST_OF_SERVICE_PROVIDERS").split(",");
        boolean checkProviderAvailability = false;
        boolean checkDBServiceProviderAvailability = false;
        if (null != serviceProviderPropertyString && serviceProviderPropertyString.length > 0) {
            // Entries are not trimmed, so a list written as "abc, def" holds " def", which never
            // equals "DEF" and yields return code 2.
            for (String serviceprovider : serviceProviderPropertyString) {
                String serviceProviderName = getPropertyKey(serviceprovider);
                serviceProviderVO.setFileNameFormat(getCoFidBatchProperties().get(
                        serviceProviderName.concat("FILENAME_FORMAT")));
                String outboundPath = getCoFidBatchProperties().get(
                        serviceProviderName.concat("DIRECTORY_OUTBOUND"));
                String archivePath = getCoFidBatchProperties().get(
                        serviceProviderName.concat("DIRECTORY_ARCHIVE"));
                // The configured directories are relative to the base directory and joined by
                // plain concatenation, so any separator must already sit at the end of the base or
                // the start of the property value.
                String serviceProviderOutboundPath = baseDirectoryPath.concat(outboundPath);
                String serviceProviderArchivePath = baseDirectoryPath.concat(archivePath);
                String fiduciaryType321Desc = getCoFidBatchProperties().get(
                        serviceProviderName.concat("FIDUCIARY_TYPE_321"));
                String fiduciaryType338Desc = getCoFidBatchProperties().get(
                        serviceProviderName.concat("FIDUCIARY_TYPE_338"));
                serviceProviderVO.setOutboundDirectory(serviceProviderOutboundPath);
                serviceProviderVO.setArchiveDirectory(serviceProviderArchivePath);
                serviceProviderVO.setServiceProviderCode(serviceProviderCode);
                serviceProviderVO.setFiduciaryType321Desc(fiduciaryType321Desc);
                serviceProviderVO.setFiduciaryType338Desc(fiduciaryType338Desc);
                // Only the entry whose name equals the requested code is checked against the
                // contract service; the other entries only fill fields that the next iteration
                // overwrites.
                if (serviceProviderCode.equalsIgnoreCase(serviceprovider)) {
                    checkProviderAvailability = true;
                    serviceProviderVO.setSelectedForRun(true);
                    String dbServiceProviderCode = getContractService()
                            .checkCofidServiceProviderAvailability(serviceProviderCode);
                    // A null from the contract service means the provider is not available there;
                    // the loop goes on, and because a second entry with the same name would be
                    // checked again, the last check decides.
                    if (null != dbServiceProviderCode) {
                        serviceProviderVO.setDbServiceProviderName(dbServiceProviderCode);
                        serviceProviderVO.setActive(true);
                        checkDBServiceProviderAvailability = true;
                        serviceProvider = serviceProviderVO;
                        break;

                    }
                }
            }

        }
        // The property-list check is reported first: a code missing from the list yields 2 even
        // though the database is never asked.
        if (!checkProviderAvailability) {
            logger.error(exceptionString + "Service Provider code:"
                    + serviceProviderCode
                    + "in the argument of batch file does not exist in the property file");
            return result2;
        } else if (!checkDBServiceProviderAvailability) {
            logger.error(exceptionString + "Service Provider code:"
                    + serviceProviderCode
                    + " in the property does not exist or expired in psw100.cofiduciary_service_provider.");
            return result1;
        }
        return 0;
    }

    /**
     * Turns a provider code into its property prefix: "abc" becomes "ABC.", so the file-name
     * format is read from "ABC.FILENAME_FORMAT".
     */
    public String getPropertyKey(String key) {
        StringBuilder propertyKey = new StringBuilder(key);
        propertyKey.append(".");
        return propertyKey.toString().toUpperCase();
    }

   
  
    /**
     * Returns 0 after a feed is written and a batch recorded, 2 with no arguments, 1 for a missing
     * or future quarter or an inactive provider, or the lookup code from
     * getCofidServiceProviderInfo. Exactly two arguments mark a rerun of the last processed
     * quarter; the second argument's value is not read.
     */
    public int process(String[] args) throws SystemException, IOException, OrderServiceException {
       
        List<Integer> cancelledBatchIdsList = new ArrayList<Integer>();
        if (null == args || args.length == 0) {
            logger.error(exceptionString + "Service Provider code is a required parameter.");
            return 2;
        }
        boolean reRun = false;
        if (null!=args && args.length == 2) {    
            reRun = true;
        }
        // Must happen before getCofidServiceProviderInfo, which concatenates the provider
        // directories onto this base.
        setBaseDirectoryPath(getCoFidBatchProperties().get("COFID_BASE_DIRECTORY_PATH").trim());
        Date lastProcessedQtrEndDate = getContractService().getCoFidLastQuarterEndDate();
        if (lastProcessedQtrEndDate == null) {
            logger.error(exceptionString + lastProcessedQtrEndDate + ", COFID quarter end date is not available in RF_RUNDATE_CS.");
            return result1;
        }

        Date quarterStartDate, quarterEndDate;
        Calendar calendar = Calendar.getInstance();
        
        // A rerun rebuilds the quarter that ends on the last processed end date: an end on the
        // last day of month 6 gives a start two months back on day 1 of month 4. Both dates keep
        // the time of day of the stored date.
        if (reRun) {
            calendar.setTime(lastProcessedQtrEndDate);
            calendar.add(Calendar.MONTH, -2);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            quarterStartDate = calendar.getTime();

            calendar.setTime(lastProcessedQtrEndDate);
            quarterEndDate = calendar.getTime();
        } else {
            calendar.setTime(lastProcessedQtrEndDate);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            quarterStartDate = calendar.getTime();

            calendar.add(Calendar.MONTH, 2);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            quarterEndDate = calendar.getTime();
        }

        // Only a new quarter must have ended already; a rerun's window ends on a date that was
        // processed before.
        if (!reRun && quarterEndDate.after(new Date())) {
            logger.error(exceptionString + yearCurrentQuarter(quarterEndDate) + " can only be processed when the quarter end date is reached.");
            return result1;
        }
        
        // The code is trimmed, so " abc " selects the same provider as "abc"; the field passed in
        // is not what this method reads afterwards, which is the serviceProvider field it assigns.
        int returnCode = getCofidServiceProviderInfo(StringUtils.trimToEmpty(args[0]),
                serviceProvider);
        if (returnCode != 0) {
            return returnCode;
        }

        if(null != serviceProvider){
            
            if(Boolean.TRUE.equals(serviceProvider.isActive())){
                
                StringBuilder coFidFeedBuffer = new StringBuilder();
                constructCoFidFeedHeaderLine(coFidFeedBuffer);

                // The batch is only filled here; the order service receives it together with the
                // contract map after the files are written.
                Batch batch = new Batch();
                batch.setEffectiveDate(new java.sql.Date(quarterEndDate.getTime()));
                batch.setBatchRunDate(new java.sql.Date(new Date().getTime()));
                batch.setBatchTypeCode("CFD");
                batch.setBatchStatusCode("GEN");
                batch.setCreatedUserId("9");
                batch.setCreatedUserIdType("IPN");
                batch.setServiceProviderCode(serviceProvider.getDbServiceProviderName());

                List<CoFidPlanReviewRequest> coFidRequestsForReview = getContractService().getCofidOutgoingFeed( quarterStartDate, quarterEndDate,serviceProvider.getDbServiceProviderName(), 0L, Long.MAX_VALUE);
                // Maps each contract id to the fiduciary type of its first request, so a contract
                // with several rows appears once in the batch details.
                Map<Integer, String> coFidContractList = new HashMap<Integer, String>();
                
                
                int contractCount321=0;
                int contractCount338=0;
             
                String fiduciaryTypeDesc= "";
                
        
                int recordsCount321 =0;
                int recordsCount338 =0;
                int autoExecIndCount = 0;
                if (coFidRequestsForReview != null && !coFidRequestsForReview.isEmpty()) {
                    for (CoFidPlanReviewRequest coFidPlanReviewRequest : coFidRequestsForReview) {
                     fiduciaryTypeDesc = coFidPlanReviewRequest.getFiduciaryType();
                      
                        
                        // Contract counts and the auto-execute count are taken from the first row
                        // of each contract only. Example: three 3(21) rows for contract 100 and
                        // one 3(38) row for contract 200 give one contract of each type, three
                        // 3(21) records and one 3(38) record.
                        if (!coFidContractList.containsKey(coFidPlanReviewRequest.getContractId())) {
                            int contract = coFidPlanReviewRequest.getContractId();
                            coFidContractList.put(contract,coFidPlanReviewRequest.getFiduciaryType());
                            if(Constants.FiduciaryType.getFiduciaryType(fiduciaryTypeDesc) == Constants.FiduciaryType._321){
                                contractCount321++;}
                            else if(Constants.FiduciaryType.getFiduciaryType(fiduciaryTypeDesc) == Constants.FiduciaryType._338){
                                contractCount338++;}
                           
                            if ("Y".equalsIgnoreCase(coFidPlanReviewRequest.getAutoExecuteIndicator()))
                                autoExecIndCount++;
                        }
                        
                        // The row's first column carries the provider's configured description
                        // instead of the raw type. A type matching neither constant keeps its raw
                        // value and is written as a row, but falls in neither record count.
                        if(Constants.FiduciaryType.getFiduciaryType(fiduciaryTypeDesc) == Constants.FiduciaryType._321){
                            recordsCount321++;
                            fiduciaryTypeDesc = serviceProvider.getFiduciaryType321Desc();
                        }
                        else if(Constants.FiduciaryType.getFiduciaryType(fiduciaryTypeDesc) == Constants.FiduciaryType._338){
                            recordsCount338++;
                            fiduciaryTypeDesc = serviceProvider.getFiduciaryType338Desc();
                        }
                       
                        constructCoFidFeed(coFidFeedBuffer, coFidPlanReviewRequest, quarterEndDate,fiduciaryTypeDesc);
                    }
                }
                
                // Set before dumpOutputToFile, which reads it for the control file's record count.
                numberOfRecords = recordsCount338 + recordsCount321;
                // Uses the trimmed code as typed on the command line, so the property prefix
                // matches the one used during the provider lookup.
                dumpOutputToFile(coFidFeedBuffer, quarterEndDate,serviceProvider.getServiceProviderCode());


                // The rerun flag and the literal status go to the order service, which returns the
                // created batch id and, on a rerun, the ids it changed.
                Map<String, List<Integer>> batchIdMap = getOrderServiceRemote()
                        .createAndModifyCoFidBatchDetails(batch, coFidContractList, reRun,
                                "CAN");

                String yearOfQuarter = StringUtils.replace(yearCurrentQuarter(quarterEndDate), "_", " ");
       
                // On a rerun the map is expected to contain both lists; the new batch id list is
                // read by its first element in both branches.
                if (reRun) {
                    cancelledBatchIdsList = batchIdMap.get(CANCELLED_BATCHIDS_LIST);
                    for (Integer cancelBatchId : cancelledBatchIdsList) {
                        System.out.println("Batch ID cancelled for rerun: " + cancelBatchId);
                    }
                    List<Integer> newBatchId = batchIdMap.get(NEW_BATCHID);
                    System.out.println("New Batch ID created: " + newBatchId.get(0));
                    System.out.println("File re-created for: " + yearOfQuarter);
                } else {
                    List<Integer> newBatchId = batchIdMap.get(NEW_BATCHID);
                    System.out.println("New Batch ID created: " + newBatchId.get(0));
                    System.out.println("File created for: " + yearOfQuarter);
                }

            // The summary goes to standard output, not the log, and is printed only when a feed
            // was written.
            System.out.println("Total number of fiduciary 3(21) contracts: " + contractCount321);
            System.out.println("Total number of fiduciary 3(38) contracts: " + contractCount338);
            System.out.println("Total number of fiduciary contracts with Auto Execute: "
                        + autoExecIndCount);
            System.out.println("Total number of fiduciary 3(21) records in the file: "
                        + recordsCount321);
            System.out.println("Total number of fiduciary 3(38) records in the file: "
                        + recordsCount338);
            System.out.println("The " + args[0]
                    + " Adviser Quarterly Plan Review File created successfully.");
        }
        return 0;
        }
        
       // Reached only when no active provider was resolved, which a zero lookup code does not
       // produce, so it is a fallback result of 1.
       return 1;
    }
    
       
    
    
    /**
     * Twelve column names; their order must match the twelve fields each row receives in
     * constructCoFidFeed.
     */
    protected void constructCoFidFeedHeaderLine(StringBuilder coFidFeedBuffer) {
        coFidFeedBuffer.append("FiduciaryType");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("ContractNumber");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("PlanName");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("Ticker");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("CUSIP");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("SACode");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("InvestmentName");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("Quarter");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("ProfileType");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("FileCreationDate");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("Autoexecution");
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append("BrokerDealer");
        coFidFeedBuffer.append("\n");
    }

    /**
     * Appends one twelve-field row ending in a newline. Plan name and fund name are wrapped in
     * double quotes so commas inside them do not split fields; the other fields are written
     * unquoted.
     */
    protected void constructCoFidFeed(StringBuilder coFidFeedBuffer,
            CoFidPlanReviewRequest coFidPlanReviewRequest, Date coFidQuarterEndDate,String fiduciaryTypeDesc) {
        coFidFeedBuffer.append(fiduciaryTypeDesc);
        coFidFeedBuffer.append(",");
        coFidFeedBuffer.append(coFidPlanReviewRequest.getContractId());
        coFidFeedBuffer.append(",");
        // The two name parts are trimmed separately and joined by one space inside the quotes.
        coFidFeedBuffer.append("\"" + StringUtils.trim(coFidPlanReviewRequest.getContractLongName1())
                + " " + StringUtils.trim(coFidPlanReviewRequest.getContractLongName2()) + "\"");
        coFidFeedBuffer.append(",");
        // Without a ticker a code is built from a fixed prefix: fund code "000" takes the fund
        // investment id instead, so fund code "123" gives the prefix plus "123".
        if (StringUtils.isNotBlank(coFidPlanReviewRequest.getTicker())) {
            coFidFeedBuffer.append(coFidPlanReviewRequest.getTicker());
        } else {
            if (StringUtils.equals(coFidPlanReviewRequest.getFundCode(),
                    "000")) {
                coFidFeedBuffer.append("JH"
                        + coFidPlanReviewRequest.getFundInvestmentId());
            } else {
                coFidFeedBuffer.append("JH"
                        + coFidPlanReviewRequest.getFundCode());
            }
        }
        coFidFeedBuffer.append(",");
        if (coFidPlanReviewRequest.getCustomIpNo() != null) {
            coFidFeedBuffer.append(coFidPlanReviewRequest.getCustomIpNo());
        } else {
            coFidFeedBuffer.append("");
        }
        coFidFeedBuffer.append(",");
        // Unlike the custom number above, the investment id has no null check before it is
        // appended.
        coFidFeedBuffer.append(coFidPlanReviewRequest.getFundInvestmentId());
        coFidFeedBuffer.append(",");
        if (coFidPlanReviewRequest.getFundName() != null) {
            coFidFeedBuffer.append("\"" + StringUtils.trim(coFidPlanReviewRequest.getFundName())
                    + "\"");
        } else {
            coFidFeedBuffer.append("");
        }
        coFidFeedBuffer.append(",");
        // The quarter label comes from the quarter end date passed in, so every row of one run
        // shows the same label, such as the year followed by "_Q2".
        String currentQuarter = yearCurrentQuarter(coFidQuarterEndDate);
        coFidFeedBuffer.append(currentQuarter);
        coFidFeedBuffer.append(",");
        // Maps the menu id to a profile label; 3(21) and W338 variants share labels, "321-CUS"
        // counts as balanced, and any other id leaves the field empty.
        if (StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                "321-FEE")
                || StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                        "W338-FEE")) {
            coFidFeedBuffer.append("1_Fee Sensitive");
        } else {
            if (StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                    "321-DEF")
                    || StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                            "W338-DEF")) {
                coFidFeedBuffer.append("2_Defensive");
            } else {
                if (StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                        "321-BAL")
                        || StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                        		"321-CUS")
                        || StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                                "W338-BAL")) {
                    coFidFeedBuffer.append("3_Balanced");
                } else {
                    if (StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                            "321-ADV")
                            || StringUtils.equals(coFidPlanReviewRequest.getCofiduciaryMenuId(),
                                    "W338-ADV")) {
                        coFidFeedBuffer.append("4_Advanced");
                    }
                }
            }
        }
        coFidFeedBuffer.append(",");
        // The creation timestamp is taken anew for each row, so rows written across a second
        // boundary differ.
        coFidFeedBuffer.append(DateRender.formatByPattern(new Date(), "",
                "MMddyyyyhhmmss"));
        coFidFeedBuffer.append(",");
        if (null != coFidPlanReviewRequest.getAutoExecuteIndicator()
                && coFidPlanReviewRequest.getAutoExecuteIndicator().equalsIgnoreCase("Y")) {
            coFidFeedBuffer.append("True");
        } else {
            coFidFeedBuffer.append("False");
        }
        coFidFeedBuffer.append(",");
        // Semicolons between firm names become pipes; a null list is written as an empty field.
        String bdFirmlistNames = coFidPlanReviewRequest.getBdFirmNameList();
        if (null != bdFirmlistNames && !bdFirmlistNames.isEmpty()) {
            if (bdFirmlistNames.contains(";")) {
                bdFirmlistNames = bdFirmlistNames.replaceAll(";", "|");
            }
        }
        coFidFeedBuffer.append(StringUtils.defaultString(bdFirmlistNames));
        coFidFeedBuffer.append("\n");
    }

    
    // creates quarter year from the end date of current quarter   
    protected String yearCurrentQuarter(Date coFidQuarterEndDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(coFidQuarterEndDate);
        // Calendar months run from 0, so month index 8 (September) falls in the 6-to-8 range and
        // gives "_Q3" after the year.
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
      String currentQuarter;
      if (month >= 0 && month <= 2)
          currentQuarter = "Q1";
      else if (month >= 3 && month <= 5)
          currentQuarter = "Q2";
      else if (month >= 6 && month <= 8)
          currentQuarter = "Q3";
      else
          currentQuarter = "Q4";     
      currentQuarter =  String.valueOf(year) + "_" + currentQuarter;
      return currentQuarter;
     }
    
     /**
      * Writes four files: the CSV and control file to the outbound directory, then copies of both
      * to the archive directory with a date and time prefix. The CSV is written before the control
      * file, because the control line reports the CSV's size on disk.
      */
     protected void dumpOutputToFile(StringBuilder coFidFeedBuffer,
            Date coFidQuarterEndDate,String serviceProvider) throws IOException {

        StringBuilder csvCoFidFilePath = new StringBuilder();
        StringBuilder ctlCoFidFilePath = new StringBuilder();
        StringBuilder archiveCsvCoFidFilePath = new StringBuilder();
        StringBuilder archiveCtlCoFidFilePath = new StringBuilder();
        StringBuilder ctlCoFidFeedBuffer = new StringBuilder();
        String encoding = "utf-8";

        String fileName;
        
        // Reads the provider properties again from the code and stores the two directories in
        // fields; they must match the values used by deleteFilesFromOutboundFolder for the cleanup
        // to reach these files.
        String serviceProviderName = getPropertyKey(serviceProvider);
        fileName = getCoFidBatchProperties().get(serviceProviderName.concat("FILENAME_FORMAT"));
        outboundFilePath = getCoFidBatchProperties().get(
                        serviceProviderName.concat("DIRECTORY_OUTBOUND"));
        archiveFilePath = getCoFidBatchProperties().get(
                        serviceProviderName.concat("DIRECTORY_ARCHIVE"));
      
        String currentYearAndQuarter = yearCurrentQuarter(coFidQuarterEndDate);
        // For a file-name format "abc_" and a quarter in months 4 to 6, the outbound CSV name is
        // "abc_" plus the year, "_Q2" and ".csv".
        csvCoFidFileFormat.append(fileName);
        csvCoFidFileFormat.append(currentYearAndQuarter);
        csvCoFidFileFormat.append(".csv");

        csvCoFidFilePath.append(baseDirectoryPath);
        csvCoFidFilePath.append(outboundFilePath);
        csvCoFidFilePath.append(csvCoFidFileFormat);
        File csvFile = writeStringToFile(csvCoFidFilePath.toString(), coFidFeedBuffer, encoding);

        ctlCoFidFileFormat.append(fileName);
        ctlCoFidFileFormat.append(currentYearAndQuarter);
        ctlCoFidFileFormat.append(".ctl");

        ctlCoFidFilePath.append(baseDirectoryPath);
        ctlCoFidFilePath.append(outboundFilePath);
        ctlCoFidFilePath.append(ctlCoFidFileFormat);
        ctlCoFidFeedBuffer.append(csvCoFidFileFormat);
        ctlCoFidFeedBuffer.append(", ");
        // The length is the UTF-8 byte size of the CSV just written.
        ctlCoFidFeedBuffer.append(csvFile.length());
        ctlCoFidFeedBuffer.append(", ");
        // One is added for the header line, so the count matches the CSV's line count when every
        // row has a recognized fiduciary type.
        ctlCoFidFeedBuffer.append(numberOfRecords + 1);

        writeStringToFile(ctlCoFidFilePath.toString(), ctlCoFidFeedBuffer, encoding);

        // The date and time parts each read the clock separately, and "hh" gives a 12-hour hour,
        // so two runs twelve hours apart on the same day produce the same prefix.
        archiveCsvCoFidFileFormat.append(DateRender.formatByPattern(new Date(), "",
                "yyyyMMdd"));
        archiveCsvCoFidFileFormat.append("_");
        archiveCsvCoFidFileFormat.append(DateRender.formatByPattern(new Date(), "",
                "hhmmss"));
        archiveCsvCoFidFileFormat.append("_");
        archiveCsvCoFidFileFormat.append(csvCoFidFileFormat);

        archiveCsvCoFidFilePath.append(baseDirectoryPath);
        archiveCsvCoFidFilePath.append(archiveFilePath);
        archiveCsvCoFidFilePath.append(archiveCsvCoFidFileFormat);
        writeStringToFile(archiveCsvCoFidFilePath.toString(), coFidFeedBuffer, encoding);

        archiveCtlCoFidFileFormat.append(DateRender.formatByPattern(new Date(), "",
                "yyyyMMdd"));
        archiveCtlCoFidFileFormat.append("_");
        archiveCtlCoFidFileFormat.append(DateRender.formatByPattern(new Date(), "",
                "hhmmss"));
        archiveCtlCoFidFileFormat.append("_");
        archiveCtlCoFidFileFormat.append(ctlCoFidFileFormat);

        archiveCtlCoFidFilePath.append(baseDirectoryPath);
        archiveCtlCoFidFilePath.append(archiveFilePath);
        archiveCtlCoFidFilePath.append(archiveCtlCoFidFileFormat);
        // The archived control file holds the same text as the outbound one, including the
        // outbound CSV name without the timestamp prefix.
        writeStringToFile(archiveCtlCoFidFilePath.toString(), ctlCoFidFeedBuffer, encoding);
    }

    /**
     * getNewFile turns the path into a File; FileUtils then replaces any existing contents with
     * the buffer text in the given encoding.
     */
    public File writeStringToFile(String path, StringBuilder feedBuffer, String encoding)
            throws IOException {
        File csvFile = getNewFile(path);
        writeStringToFile(csvFile, feedBuffer.toString(), encoding);
        return csvFile;
    }

    /**
     * Builds the outbound path from the properties instead of baseDirectoryPath, so it also works
     * when process failed before setting that field.
     */
    public void deleteFilesFromOutboundFolder(String serviceProvider) {

        String serviceProviderName = getPropertyKey(serviceProvider);
        String baseDirPath = coFidBatchProperties.get("COFID_BASE_DIRECTORY_PATH").trim();
        String outboundFilePathStr =baseDirPath.concat(coFidBatchProperties.get(serviceProviderName.concat("DIRECTORY_OUTBOUND"))).trim();

        try {
            // cleanDirectory deletes everything inside the directory but keeps the directory
            // itself; a failure is only logged, so main still exits with 1.
            File outboundFile = getNewFile(outboundFilePathStr);
            if (outboundFile.exists()) {
                cleanDirectory(getNewFile(outboundFilePathStr));
            }
        } catch (IOException e) {
            logger.error("Exception while deleting the file(s) from outbound :" + outboundFilePathStr
                    + ".", e);
        }
    }
    
    /**
     * Returns null for a null path instead of throwing.
     */
    public File getNewFile(String pathName) {
        if (pathName != null) {
            return new File(pathName);
        }
        return null;
    }

    public void writeStringToFile(File srcFile, String feedBuffer, String encoding)
            throws IOException
            {
        FileUtils.writeStringToFile(srcFile, feedBuffer, encoding);
    }
  
    /**
     * Removes every file and subdirectory inside the directory and throws IOException when the
     * directory does not exist or an entry cannot be deleted.
     */
    public void cleanDirectory(File directory) throws IOException {
        FileUtils.cleanDirectory(directory);

    }

}
