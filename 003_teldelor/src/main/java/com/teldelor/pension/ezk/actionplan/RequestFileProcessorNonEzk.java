package com.teldelor.pension.ezk.actionplan;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.ezk.actionplan.notes.DocumentAlreadyExistsException;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperContainer;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperImpl;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperInterface;
import com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData;
import com.teldelor.pension.ezk.actionplan.pdf.service.PDFService;
import com.teldelor.pension.ezk.retirementengine.dao.PrintActionPlanDAO;
import com.teldelor.pension.ezk.retirementengine.dao.PrintActionPlanData;
import com.teldelor.pension.ezk.retirementengine.strategy.PrintActionPlanStrategy;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.RetirementEngineService;
import com.teldelor.pension.retirementengine.RetirementEngineServiceHome;
import com.teldelor.pension.retirementengine.util.AdditionalSavings;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.Retiree;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.retirementengine.util.RiskProfile;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.AdditionalSavingsValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.PersonalInfoValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementActionPlanValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementAgeValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementLifestyleValueObject;
import com.teldelor.pension.service.party.valueobject.SpousalInfoValueObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Batch driver for retirement action plans. It takes the oldest matching request file from the
 * incoming directory and validates every record. It stores one row per record with a status code,
 * asks the retirement engine to compute the batch and builds PDFs from the computed rows. Finally
 * it writes rejected rows to the reject log and purges old rows. Counters, caches and the lock
 * stream live on the instance and are not reset by generateActionPlan, so one instance serves one
 * run.
 */
public class RequestFileProcessorNonEzk {
    private static final String TOKEN_DELIMITER = ",";

    private static final String USA = "019";

    private static final String NY = "094";

    private static final String US_PREFIX = "US";

    private static final String NY_PREFIX = "NY";

    /**
     * Shared by convertStringToCalendar and findClosestLifestyle. SimpleDateFormat is not
     * thread-safe, so calls on one instance must stay on one thread. Parsing is lenient by
     * default, so a month of 13 rolls over into the next year instead of failing.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

    private static final String DATASOURCE = "jdbc/customerService";

    private static final String SCHEMA = "EZK100";

    private static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";

    // Action Plan Generator constants:
    private static final String PROPERTIES_FILE_NAME = "/ActionPlan.properties";

    private static Logger logger = Logger.getLogger(RequestFileProcessor.class);

    /**
     * Set only by the static initializer when the properties resource cannot be loaded. The
     * constructor rethrows it, so no instance can be built without the configuration.
     */
    private static Exception exception; // Thrown if unable to
                                        // initialize Action Plan
                                        // Generator
    private String rejectLogFile = null; // Reject log for this run

    private String recoveryIdFile = null; // This file contains the most
                                            // recent uid,
    // and filename

    private String doneDirectory = null;

    private String incomingDirectory = null;

    private String inProgressDirectory = null;

    private String badDirectory = null;

    private String ejbServiceProviderURL = null;

    private String rejectLogDirectory = null;

    private String rejectLogFilename = null;

    private String notesServerName = null;

    private String notesDirectoryFileName = null;

    private String notesFormName = null;

    private String batchId = null;

    private int requestsProcessed = 0;

    private int requestsRejected = 0;

    private int requestsDuplicated = 0;

    private int recoveryRequestsLastProcessed = 0;

    /**
     * Created lazily by getMessageDigestInstance and reused for every record. digest() resets it,
     * so each key depends only on its own record.
     */
    private MessageDigest md5 = null;

    private List inputLists = null;

    private String requestFile = null;

    private File requestFileObject = null;

    /**
     * Kept when the request file has no lines. Otherwise it is replaced by the file's first line,
     * which becomes the first line of the reject log.
     */
    private String headerRecord = "***NO HEADER****";

    private String recoveryLastProcessedRecordId = null;

    private String recoveryLastProcessedFilename = null;
          
    private boolean isInRecovery = false;

    private PartyService partyService = null;

    private AccountService accountService = null;

    private PDFService pdfService = null;

    private FileInputStream lockFileInputStream = null;

    private String pdfServiceRmiHome = null;

    private Properties fundRiskGroups = null;
    
    private RetirementEngineService reService;

    private HashMap riskProfiles;

    private HashMap lifestyles;

    /**
     * Cache from gender code to life expectancy, so each gender code costs at most one remote call
     * per instance.
     */
    private HashMap lifeExpectancies = new HashMap();

    private PrintActionPlanDAO dao = new PrintActionPlanDAO(DATASOURCE, SCHEMA, "impl_jdbc");

    private RiskProfile defaultRisk;
    
    /**
     * The setter stores the negated month count. After initialized() a configured 3 is held as -3
     * and used directly as a Calendar offset.
     */
    private int deletionAgeForOldRecordsInMonth = 3; //default is 3 months
    
    static {
        // The loaded file wins over existing settings: getProperty looks in the file's entries
        // first and falls back to the current system properties as defaults. Replacing the system
        // properties makes every later System.getProperty in the JVM see the merged set. A missing
        // resource gives a null stream, so load throws; the error is caught and saved for the
        // constructor.
        Properties props = new Properties(System.getProperties());
        try {
            InputStream in = RequestFileProcessor.class.getResourceAsStream(PROPERTIES_FILE_NAME);
            props.load(in);
            System.setProperties(props);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Unable to load properties file: " + PROPERTIES_FILE_NAME);
            exception = e;
        }
    }

    /**
     * Fails construction with the saved static-initializer error, so callers learn about missing
     * configuration before any run starts.
     */
    public RequestFileProcessorNonEzk() throws Exception {
        if (exception != null)
            throw exception;
    }

    /**
     * generateActionPlan - The main method for the Action Plan Generator.
     * @return int - status code.
     *         <ul>
     *         <li>0 indicates successful result.</li>
     *         <li>-1 indicates processing error. Input file has failed
     *         validation.</li>
     *         <li>-2 indicates system problem.</li>
     *         </ul>
     */
    public int generateActionPlan() {
        // hh is the 12-hour clock and no AM/PM marker is printed, so morning and afternoon start
        // times print the same.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
        System.out.println(formatter.format(new java.util.Date()));
        
        // Initialize object.
        if (!initialized()) {
            return -2;
        }
        
        System.out.println("System initialized, continue processing...");        
        logger.info("System initialized.");
        // Generate batch Id
        setBatchId(generateBatchId());
        List inputLists = null;

        // Risk profiles must be cached before any record is parsed. parseRequest translates risk
        // codes through this cache and setDefaults picks the default profile from it.
        try {

            
            // Cache risk profiles
            retrieveRiskProfiles();
            // Do we have any work to do?
            if (prepareRequestFileName()) {
            
            // Reached only when an incoming file matches the configured suffix. Without one, the
            // run still goes on to compute, print, reject-log and purge rows left by earlier runs.
            System.out.println("Processing " + getRequestFile());
            logger.info("Processing " + getRequestFile());

            // Get input data.
            inputLists = validateInputFile(getRequestFile());
            // validateInputFile checks every record before anything is stored, so one bad record
            // rejects the whole file and no rows are inserted. The returned list no longer holds
            // the header.
            setInputLists(inputLists);
            // Process each request and save data into DB tables
            if (inputLists.size() > 0) {
                // A file with only a header yields an empty list and inserts nothing, but it is
                // still moved to the done directory.
                processRequests(inputLists);
            }
            // move the input file to the done directory.
            moveRequestFileToDone(getRequestFileObject());
            }
            // Call strategy to create required data for prining
            //This will update dao rows with status = 01;
            getRetirementEngineService().calculateBatch(PrintActionPlanStrategy.class.getName(),DATASOURCE, SCHEMA); 
            // Process printing of PDFs and notes documents.
            generatePDFandNotes();
            // Create rejected records
            createRejectedRecordsFile();
            //Delete old records
            deleteOldRecords();
            // Display control totals.
            displayControlTotals();
        } catch (InvalidInputFormatException e) {
            // Thrown only while validating, before any row was inserted, so moving the file to the
            // bad directory leaves no partial data behind. Exit code -1 tells a rejected file
            // apart from system failures (-2).
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("Request file rejected.");
            // move the input file to the incoming\bad directory.
            handleMoveInputFilesToBadDirError(e);
            unlockLockFile();
            return -1;
        } catch (LeaveInputFilesAndExitException e) {
            // Rows from this file are already inserted at this point, but the file stays in the
            // incoming directory, so the next run reads it again.
            System.out.println(e.getMessage());
            logger.error("Unable to move input file to done directory.", e);
            displayControlTotals();
            unlockLockFile();
            return -2;
        } catch (RemoteException e) {
            System.out.println(e);
            logger.error("", e);
            unlockLockFile();
            return -2;
        } catch (RetirementEngineException e) {
            System.out.println(e);
            logger.error("", e);
            unlockLockFile();
            return -2;
        } catch (SystemProcessingException e) {
            System.out.println(e);
            logger.error("", e);
            unlockLockFile();
            return -2;
        }finally{
            // Runs on every exit path, including the normal one, and removes the party and account
            // beans. The lock file is released separately in each branch.
            cleanup();
        }

        unlockLockFile();
        return 0;
    }

    /**
     * initialized
     * @return boolean - true indicates successful initialized.
     */
    public boolean initialized() {

        // set various directory paths
        setDoneDirectory(System.getProperty("doneDirectoryPath"));
        setIncomingDirectory(System.getProperty("incomingDirectoryPath"));
        setInProgressDirectory(System.getProperty("inProgressDirectoryPath"));
        setRejectLogDirectory(System.getProperty("rejectLogDirectoryPath"));
        setBadDirectory(System.getProperty("badDirectoryPath"));
        setRejectLogFilename(System.getProperty("rejectLogFilename"));

        // EJB service provider URL:
        setEjbServiceProviderURL(System.getProperty("ejbServiceProviderURL"));

        // Notes server configuration values:
        setNotesServerName(System.getProperty("notesServerName"));
        setNotesDirectoryFileName(System.getProperty("notesDirectoryFileName"));
        setNotesFormName(System.getProperty("notesFormName"));

        setPdfServiceRmiHome(System.getProperty("pdfServiceRmiHome"));
        
        // The property must be present and numeric. Integer.valueOf throws NumberFormatException
        // on null or text, and that propagates out of initialized().
        setDeletionAgeForOldRecordsInMonth(System.getProperty("deletionAgeForCompletedRecordsInMonth"));

        // check for presence of lock file.
        try {
            // The lock is taken before the attribute check and the fund group load, so a second
            // instance stops here without touching any other directory.
            if (!ensureLockFileIsLocked()) {
                System.out.println("Another instance of the Action Plan Generator is already running.");
                logger.error("Another instance of the Action Plan Generator is already running.");
                return false;
            }
        } catch (LockFileException e) {
            System.out.println("Unable to lock the lockfile: " + e.getMessage());
            logger.error("Unable to lock the lockfile: ", e);
            return false;
        }
        System.out.println("Action Plan Generator starting.");
        logger.info("Action Plan Generator starting.");

        // Verify that all required elements are set.

        if (!verifyAttributesAllSet()) {
            // Any missing required property ends the run with -2. verifyAttributesAllSet has
            // already printed each missing name.
            System.out.println("Action Plan Generator terminating.");
            logger.error("Action Plan Generator terminating. ");
            return false;
        }

        // Establish fund groupings.
        loadFundRiskGroups();

        return true;
    }

    /**
     * processRequests - Calls methods to process each request. Requests are processed one by one.
     * Requests that cannot be processed are stored as rejected without affecting the rest of the requests.
     * 
     * @param requests - List of requests from input csv file.
     */
    private void processRequests(List requests) throws SystemProcessingException {
        // All rows for the file, accepted (00) and rejected (03), are gathered here and inserted
        // in one call at the end. A SystemProcessingException for any record aborts before that
        // insert, so nothing from the file is stored.
        ArrayList calcInputs = new ArrayList();
        PrintActionPlanData papData = null;
        String cleanRecord = null;
        CalculatorInput calculatorInput = null;
        ActionPlanData data = null;

        String uidString = null;
        MessageDigest md5 = getMessageDigestInstance();

        // Iterate over each request and process it.
        Iterator i = requests.iterator();
        while (i.hasNext()) {
            try {
                cleanRecord = i.next().toString();
                // The key is derived from the exact CSV line, so two identical lines get the same
                // uid.
                uidString = generateUIDKey(md5, cleanRecord);
                
                // parse for fields and put them into ActionPlanData.
                // if lifestyle is default, we need to calculate closest.
                data = parseRequest(cleanRecord);
                // setDefaults sets this flag when field 8 was blank or outside 1-7. The engine
                // then picks the lifestyle from birth date and income.
                if (data.getDefaultLifeStyle()){
                    findClosestLifestyle(data);
                }
                // Runs after defaults are applied, so blank start ages already hold the retirement
                // age. A non-numeric age here raises SystemProcessingException and stops the whole
                // file, not just this record.
                validateOtherAnnualIncomeAge(data);
                papData = new PrintActionPlanData();
                papData.setUid(uidString);
                papData.setInputDataCSV(cleanRecord);
                papData.setInputData(data);
                calculatorInput = getCalculatorInput(data);
                papData.setCalculatorInputOutputData(calculatorInput);
                // 00 marks a row waiting for the engine. calculateBatch moves computed rows to 01,
                // which generatePDFandNotes reads.
                papData.setStatus("00");
                calcInputs.add(papData);
                // Fills life expectancies, and for code 06 the annual required income, from the
                // calculator input. It runs before insertAll stores the batch.
                updateActionPlanData(calculatorInput, data); 
                
            } catch (RequestNotProcessedException e) {

                // Only RequestNotProcessedException becomes a per-record reject. Here data is the
                // record parsed in this iteration, since parseRequest never throws this type.
                logger.warn("Request rejected. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                papData = new PrintActionPlanData();
                papData.setUid(uidString);
                papData.setInputDataCSV(cleanRecord);
                papData.setInputData(data);
                papData.setStatus("03"); // written to the reject log later, when the status is set to 04.
                papData.setComment("Contract/SSN:" + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                calcInputs.add(papData);
                
            } catch (SystemProcessingException e) {
                // System failures end the loop at once, and no rows for this file are inserted.
                throw e;
            }
        }
        if (calcInputs.size() > 0) {
            try {
                // One insert covers the whole file. A DAO failure is reported as a system error
                // and ends the run with -2.
                dao.insertAll(calcInputs);
            } catch (DAOException e) {
                logger.error("insertAll: Unable to load data:", e);
                throw new SystemProcessingException("loadData: Unable to load data:" + e);
            }
        }
    }

    /**
     * generateUIDKey - generates unique id for each request.
     * 
     * @return String - the unique id.
     */
    private String generateUIDKey(MessageDigest md5, String record) {
        // getBytes() uses the platform default charset, so the same line can give a different key
        // on a JVM with another default encoding.
        md5.update(record.getBytes());
        byte[] tempByteArray = md5.digest();
        // Signum 1 keeps the 16-byte digest positive. toString(16) drops leading zeros, so a
        // digest whose first byte is 0x0F gives only 31 hex digits.
        String uidString = new BigInteger(1, tempByteArray).toString(16);

        logger.debug("uidString before refactoring. Length=" + uidString.length() + " "  + uidString);
        // uidString may be shorter than 32 characters, since leading zeros
        // are stripped out by BigInteger. just pad with "A"
        if (uidString.length() < 32) {
            // Padding goes on the right with 'A', not on the left with '0'. A 31-digit value
            // becomes 32 characters ending in A after upper-casing. The key is always 32
            // characters long but is not the usual hex form of the digest, so it will not match
            // digests printed by other tools.
            StringBuffer newId = new StringBuffer();
            newId.append(uidString);
            int gap = 32 - uidString.length();
            for (int i =0; i<gap; i++){
                newId.append("A");
            }
            uidString = newId.toString();
        }
        logger.debug("uidString after refactoring. Length=" + uidString.length() + " " +  uidString);
        //make it upper case
        return uidString.toUpperCase();
    }

    /**
     * generateBatchId - generates Batch ID to pass to the printing process.
     * 
     * @return String - batch id format "yyyyMMddhhmmssSSS"
     */
    private String generateBatchId() {
        // Set the format for the date
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmssSSS");

        // The pattern uses the 12-hour hour. A run at 14:30:15.042 and one at 02:30:15.042 on the
        // same day both end in 023015042. createNotesDocument puts NY or US in front of this id.
        Date rundate = new Date();
        return formatter.format(rundate);
    }

    /**
     * getPartyService - Get/instantiate PartyService object. Uses PartyServiceHome lookup on EJB.
     * 
     * @return PartyService
     */
    private PartyService getPartyService() throws SystemProcessingException {
        // Created once per instance and reused for every request. cleanup() removes it at the end
        // of the run.
        if (partyService == null) {

            // get home/bean
            try {

                Class homeClass = PartyServiceHome.class;

                // Set context factory and url
                Properties prop = new Properties();
                prop.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
                prop.put(Context.PROVIDER_URL, ejbServiceProviderURL);

                // Get a context
                Context ctx = new InitialContext(prop);
                // Get a reference to the Bean
                Object objref = ctx.lookup(homeClass.getName());

                // Get the right Home interface
                PartyServiceHome home = (PartyServiceHome) PortableRemoteObject.narrow(objref, PartyServiceHome.class);

                // Create a new Bean instance
                partyService = home.create();
            } catch (Exception e) {
                throw new SystemProcessingException("Unable to get PartyService. Exception: " + e);
            }
        }

        return partyService;
    }

    /**
     * getAccountService - Get/instantiate AccountService object. Uses AccountServiceHome lookup on EJB.
     * 
     * @return AccountService
     */
    private AccountService getAccountService() throws SystemProcessingException {
        if (accountService == null) {

            // get home/bean
            try {

                Class homeClass = AccountServiceHome.class;

                Properties prop = new Properties();
                prop.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
                prop.put(Context.PROVIDER_URL, ejbServiceProviderURL);

                // Get a context
                Context ctx = new InitialContext(prop);

                // Get a reference to the Bean
                Object objref = ctx.lookup(homeClass.getName());

                // Get the right Home interface
                AccountServiceHome home = (AccountServiceHome) PortableRemoteObject.narrow(objref, homeClass);

                // Create a Bean instance
                accountService = home.create();
            } catch (Exception e) {
                throw new SystemProcessingException("Unable to get AccountService. Exception: " + e);
            }
        }

        return accountService;
    }

    /**
     * getEmployeeContractFullValueObject - Invoke and retrieve EmployeeContractFullValueObject object using
     * partyService.getEmployeeContractBySSNAndContract() to access EJB.
     * 
     * @param service -
     *            PartyService.
     * @param data -
     *            ActionPlanData.
     * @return EmployeeContractFullValueObject
     */
    private EmployeeContractFullValueObject getEmployeeContractFullValueObject(PartyService service, ActionPlanData data)
            throws RequestNotProcessedException, SystemProcessingException {

        EmployeeContractFullValueObject ecfvo = null;
        @SuppressWarnings("unused")
        String profileId = null;
        CustomerServicePrincipal principal = new CustomerServicePrincipal();
        principal.setRoles(new String[] { "Participant" });

        // Invoke partyService.getEmployeeContractBySSNAndContract()
        try {
            // new Integer throws NumberFormatException for a non-numeric contract number. The
            // generic catch below turns that into a per-request reject.
            ecfvo = service.getEmployeeContractBySSNAndContract(principal, data.getSSN(), new Integer(data
                    .getContractNumber()));


        } catch (ServerException e) {

            // Exactly one retry, and only for ServerException. If the retry also fails, the
            // request is rejected, not the batch.
            logger.warn("Got ServerException for EmployeeContractFullValueObject. Retry for " + data.getContractNumber() + "/"
                    + data.getSSN() + e);

            // One retry.
            try {
                ecfvo = service.getEmployeeContractBySSNAndContract(principal, data.getSSN(), new Integer(data
                        .getContractNumber()));

            } catch (Exception f) {
                logger.warn("Unable to get EmployeeContractFullValueObject. " + data.getContractNumber() + "/" + data.getSSN()
                        + f);
                throw new RequestNotProcessedException(
                        "Unable to access EmployeeContract information.  Please report problem to Help Desk.");
            }

        } catch (Exception e) {
            // Any other failure rejects just this request.
            logger.warn("Unable to get EmployeeContractFullValueObject. " + data.getContractNumber() + "/" + data.getSSN() + e);
            throw new RequestNotProcessedException(
                    "Unable to access EmployeeContract information.  Please report problem to Help Desk.");
        }

        return ecfvo;

    }

    /**
     * getFunds - Invoke and retrieve FundGroup[] object using accountService.executeAllFundsForActionPlanTransaction().
     * From the Fund Groups, get the lifestyle fund group Funds[] data.
     * 
     * @param service -
     *            AccountService.
     * @param data -
     *            ActionPlanData.
     * @return Fund[]
     */
    private Fund[] getFunds(AccountService service, ActionPlanData data) throws RequestNotProcessedException,
            SystemProcessingException {
        FundGroup[] fundGroups = null;
        logger.debug("About to use AccountService.executeAllFundsTransaction()");
        // Invoke AccountService.executeAllFundsForActionPlanTransaction()
        try {
            CustomerServicePrincipal principal = new CustomerServicePrincipal();
            principal.setRoles(new String[] { "Participant" });
            principal.setName(data.getProfileId().toString());
            // The profile id must already be set on data. A null id fails here and, like every
            // non-permission error, stops the run as a system error.
            fundGroups = service.executeAllFundsForActionPlanTransaction(principal, data.getContractNumber());
        } catch (AccountActionNotAllowedException e) {

            // A permission refusal rejects just this request. Every other failure below stops the
            // batch.
            logger.warn("Unable to get the Fund Groups " + data.getContractNumber() + "/" + data.getSSN() + e);
            throw new RequestNotProcessedException(
                    "Unable to access Contract or Participant information.  Possible causes: Inactive Contract/Participant status.");

        } catch (Exception e) {
            throw new SystemProcessingException("Unable to get FundGroups[] Value Object. Exception: " + e);
        }

        logger.debug("Got FundGroup[] from AccountService.executeAllFundsTransaction()");
        // Get Lifestyle Funds.

        FundGroup lifestyleFundGroup = null;
        Fund[] funds = null;

        if (fundGroups != null && fundGroups.length > 0) {
            // Loop through fundGroups, looking for Lifestyle
            for (int i = 0; i < fundGroups.length; i++) {
                // The group name match ignores case. If several groups are named Lifestyle, the
                // last one's funds are used; with none, the method returns null.
                if (fundGroups[i].getGroupName().equalsIgnoreCase("Lifestyle")) {

                    // This is the lifestyle fund group.
                    // Get the funds
                    lifestyleFundGroup = fundGroups[i];

                    funds = lifestyleFundGroup.getFunds();
                }
            }
        }
        return funds;

    }

    /**
     * getRetirementGoalValueObject - Invoke and retrieve RetirementGoalValueObject object using
     * partyService.getRetirementGoal() to access EJB.
     * 
     * @param service -
     *            PartyService.
     * @param data -
     *            ActionPlanData.
     * @return RetirementGoalValueObject
     */
    private RetirementGoalValueObject getRetirementGoalValueObject(PartyService service, ActionPlanData data)
            throws SystemProcessingException {

        RetirementGoalValueObject rgvo = null;

        // Invoke partyService.getRetirementGoal()
        try {
            // Always reads goal number 1.
            String goalNo = "1";
            CustomerServicePrincipal principal = new CustomerServicePrincipal();
            principal.setName(data.getProfileId().toString());
            principal.setRoles(new String[] { "Participant" });
            rgvo = service.getRetirementGoal(principal, data.getProfileId().toString(), goalNo, data.getContractNumber());

        } catch (Exception e) {
            throw new SystemProcessingException("Unable to get RetirementGoalValueObject. Exception: " + e);
        }

        return rgvo;

    }

    /**
     * getRetirementEngineLoanData - Invoke and retrieve the array of RetirementEngineLoanData objects using
     * accountService.getRetirementEngineLoanData().
     * 
     * @param service -
     *            AccountService.
     * @param data -
     *            ActionPlanData.
     * @return RetirementEngineLoanData[]
     */
    private RetirementEngineLoanData[] getRetirementEngineLoanData(AccountService service, ActionPlanData data)
            throws RequestNotProcessedException, SystemProcessingException {

        RetirementEngineLoanData[] loanData = null;
        logger.debug("About to use AccountService.getRetirementEngineLoanData()");

        // Invoke AccountService.getRetirementEngineLoanData()
        try {
            CustomerServicePrincipal principal = new CustomerServicePrincipal();
            principal.setRoles(new String[] { "Participant" });
            principal.setName(data.getProfileId().toString());
            loanData = service.getRetirementEngineLoanData(principal, data.getProfileId().toString(), data
                    .getContractNumber());
        } catch (AccountActionNotAllowedException e) {

            logger.warn("Unable to get the Loans " + data.getContractNumber() + "/" + data.getSSN() + e);
            throw new RequestNotProcessedException(
                    "Unable to access Contract or Participant information.  Possible causes: Inactive Contract/Participant status.");

        } catch (Exception e) {
            throw new SystemProcessingException("Unable to get RetirementEngineLoanData[] Value Object. Exception: " + e);
        }

        return loanData;

    }

    /**
     * updateActionPlanData - update the ActionPlanData object using profile id, name and company code from the
     * EmployeeContractFullValueObject.
     * 
     * @param ecvo -
     *            EmployeeContractFullValueObject object.
     * @param data -
     *            ActionPlanData object to update with info from EmployeeContractFullValueObject.
     */
    private void updateActionPlanData(EmployeeContractFullValueObject ecvo, ActionPlanData data) {

        // Names are trimmed without a null check, so the value object must supply non-null first,
        // middle and last names.
        data.setProfileId(ecvo.getProfileId());
        // Save some Particpant/Employee contract data
        data.setFirstName((ecvo.getFirstName()).trim());
        data.setMiddleInitial((ecvo.getMiddleInitial()).trim());
        data.setLastName(ecvo.getLastName().trim());
        data.setCompanyCode(ecvo.getAdditionalContractData().getTeldelorCompanyId());

    }

    /**
     * updateActionPlanData - update the ActionPlanData object with returned data from the Funds[] object. Use the
     * risk-profile-to-fund mapping to set the ActionPlanData lifestylefunds.
     * 
     * @param funds -
     *            the Fund[] parameter.
     * @param data -
     *            the ActionPlanData object to update.
     */
    private void updateActionPlanData(Fund[] funds, ActionPlanData data) throws RequestNotProcessedException {

        // Determine the "group" for the lifestyle funds.
        String riskCategory = getFundRiskGroups().getProperty(data.getRiskProfile());

        // Save selected lifestyle funds.
        Vector fundIds = new Vector();
        // funds must not be null. riskCategory comes from fundRiskGroups, which is keyed by
        // lowercase profile name. When the profile name is not a key, the category is null,
        // equalsIgnoreCase(null) is false, and no fund is selected. A fund counts only if it is in
        // the category and flagged selected.
        for (int i = 0; i < funds.length; i++) {
            if (funds[i].getRiskCategoryCode().equalsIgnoreCase(riskCategory) && funds[i].getSelectedFlag()) {
                fundIds.addElement(funds[i].getId());
            }
        }

        // No more than 3 lifestyle funds are allowed.
        if (fundIds.size() > 3) {
            // Four selected funds in one category reject the request. Three or fewer, including
            // none, are accepted.
            logger.info("Got more than 3 lifestyle funds. " + data.getContractNumber() + "/" + data.getSSN() + " "
                    + fundIds.toString());
            throw new RequestNotProcessedException("Found more than 3 lifestyle funds for risk category " + riskCategory
                    + ".");
        }

        // data format requires an array, convert from Vector.
        String[] tempArray = new String[fundIds.size()];
        tempArray = (String[]) fundIds.toArray(tempArray);
        data.setLifeStyleFundIds(tempArray);
    }

    /**
     * updateActionPlanData - update the ActionPlanData object with returned data from the RetirementGoalValueObject
     * object.
     * 
     * @param rgvo -
     *            the RetirementGoalValueObject parameter.
     * @param data -
     *            the ActionPlanData object to update.
     */
    private void updateActionPlanData(RetirementGoalValueObject rgvo, ActionPlanData data) throws SystemProcessingException,
            RequestNotProcessedException {

        PersonalInfoValueObject pivo = rgvo.getPersonalInfo();

        // Save participant data.
        // Birthdate is required. If not populated, reject the request.
        if (pivo.getBirthDate() == null || pivo.getBirthDate().length() < 1) {
            // Both null and an empty string count as missing, and the request is rejected rather
            // than the batch.
            logger.warn("BirthDate is missing. Contract: " + data.getContractNumber() + " SSN: " + data.getSSN());
            throw new RequestNotProcessedException("Date of Birth is missing.");
        }

        // The retirement age is recomputed from the birth date whatever the default flag says, so
        // any age taken from field 7 of the request is replaced here.
        data.setBirthDate(pivo.getBirthDate());
        // retirement age is based on birth date.
        data.setRetirementAge(calculateRetirementAge(data.getBirthDate()));
        // Other savings - AdditionalSavingsValueObject object.
        AdditionalSavingsValueObject asvo = rgvo.getAdditionalSavings();
        if (asvo != null) {
            // Preset values for Teldelor Savings Info:
            if (asvo.getTeldelorMonthlyContribution() != null) {
                data.setTeldelorMonthlyContribution(asvo.getTeldelorMonthlyContribution());
            }
            if (asvo.getTeldelorCurrentBalance() != null) {
                data.setTeldelorCurrentBalance(asvo.getTeldelorCurrentBalance());
            }
        }
        // Participant.
        RetirementAgeValueObject ravo = rgvo.getRetirementAge();

        // Current age comes from the stored retirement-age record, not from the birth date in the
        // file.
        data.setAge(ravo.getAge());

        // if no retirementAge than calculate it.
        if (data.getDefaultRetirementAge()) {
            data.setRetirementAge(calculateRetirementAge(data.getBirthDate()));

        }
        // Extract spousal info:

        if (!(data.getIncludeSpouse())) {
            // Without a spouse nothing below runs, and spouse fields keep their parsed or default
            // values.
            return;
        }
        SpousalInfoValueObject sivo = rgvo.getSpousalInfo();
        if (data.getDefaultSpouseBirthDate()) {
            // A blank spouse birth date is replaced by the participant's birth date and age.
            data.setSpouseBirthDate(data.getBirthDate());
            data.setSpouseAge(data.getAge());
        } else {
            // As a side effect this fills the partner birth fields of sivo.
            data.setSpouseAge(calculateSpouseAge(sivo, data.getSpouseBirthDate()));
        }
        if (data.getDefaultSpouseRetirementAge()) {
            data.setSpouseRetirementAge(calculateRetirementAge(data.getSpouseBirthDate()));
        }
    }

    /**
     * updateActionPlanData - update the ActionPlan data object with returned data from the CalculatorInput object.
     * 
     * @param input -
     *            the CalculatorInput parameter.
     * @param data -
     *            the ActionPlanData object to update.
     */
    private void updateActionPlanData(CalculatorInput input, ActionPlanData data) throws SystemProcessingException {
        // The calculator output data does not contain the life expectancy used by the
        // engine, so we call the RE Service to calculate it.
        data.setLifeExpectancy(getLifeExpectancy(input.getParticipantRetiree().getGender()));
        // 06 is custom. Set annual required income using value from custom.
        if ("06".equals(data.getLifeStyle())) {
            Retiree participant = input.getParticipantRetiree();
            if (participant != null)
                data.setAnnualRequiredIncome(convertDoubleToString(participant.getRetirementGoalAmount()));
        }

        // Spouse life expectancy is looked up only when a spouse is included, through the same
        // per-gender cache.
        if (data.getIncludeSpouse()) {
            data.setSpouseLifeExpectancy(getLifeExpectancy(input.getSpouseRetiree().getGender()));
        }
    }

    /**
     * getLifeExpectancy - gets a value from a local cache if it exists otherwise returns the mortality age from the
     * retirementEngineService.
     * 
     * @param gender
     * @throws SystemProcessingException
     */
    private String getLifeExpectancy(int gender) throws SystemProcessingException {
        // Returned as text, so an engine value of 85 becomes "85". The per-gender cache means each
        // code costs one remote call per instance.
        int lifeExpectancy = 0;
        Integer genderObject = new Integer(gender);
        if (!lifeExpectancies.containsKey(genderObject)) {
            try {
                lifeExpectancy = getRetirementEngineService().calculateLifeExpectancy(gender);
            } catch (RemoteException e) {
                logger.error("getLifeExpectancy method failed:" + e);
                throw new SystemProcessingException("getLifeExpectancy method failed:" + e);
            }
            lifeExpectancies.put(genderObject, new Integer(lifeExpectancy));

        } else {
            lifeExpectancy = ((Integer) lifeExpectancies.get(genderObject)).intValue();
        }
        return (new Integer(lifeExpectancy)).toString();
    }

    /**
     * updateActionPlanData - update the ActionPlan data object with returned data from the CalculatorOutput object.
     * 
     * @param results -
     *            the CalculatorOutput parameter.
     * @param data -
     *            the ActionPlanData object to update.
     */
    private void updateActionPlanData(CalculatorOutput results, ActionPlanData data) throws InvalidDataException,
            SystemProcessingException {
        try {
            // Values pass through convertDoubleToString, so they take Double.toString form, e.g.
            // "12000.0", and switch to exponent form from ten million up. The suggested
            // contribution below is annual divided by 12: 6000.0 a year gives 500.0 a month.
            String annualRequiredIncome = convertDoubleToString(results.getRetirementGoalAmount());
            String socialSecurityIncome = convertDoubleToString(results.getHouseholdSSB());
            // Note conversion of (total household annual contribution / 12) to monthly.
            String suggestedMonthlyContribution = convertDoubleToString(results.getSuggestedTaxDeferredAnnualContribution() / 12);
            // Convert the ratio to a percentage and drop the decimal part.
            String suggestedMonthlyContributionRatio = ((int) (100.0 * results.getAdjustedTaxDeferredAnnualContributionRatio()))
                    + "";
            // greater than or equal to 1000%, reject the request.
            if ((100.0 * results.getAdjustedTaxDeferredAnnualContributionRatio()) >= 1000) {
                // The ratio string is built before this check so the message can show it. A ratio
                // of 0.0875 becomes 8.75 percent and is stored as "8". A ratio of 10.0 gives 1000
                // and rejects the request with InvalidDataException, which the caller turns into
                // status 03.
                throw new InvalidDataException("Error: The suggested monthly contribution ratio is "
                        + suggestedMonthlyContributionRatio + " ,which is greater than or equal to 1000.");
            }
            String projectedRetirementIncome = convertDoubleToString(results.getProjectedRetirementIncome());
            // Real growth rate - set precision.
            NumberFormat numberformat = NumberFormat.getInstance();
            // Always two decimals: a rate of 0.0512 prints as "5.12". NumberFormat.getInstance()
            // follows the default locale, so the decimal separator and grouping depend on the JVM
            // settings.
            numberformat.setMaximumFractionDigits(2);
            numberformat.setMinimumFractionDigits(2);
            String realGrowthRate = numberformat.format((100.0 * results.getRateOfReturn())); 

            logger.debug(results.toString());

            // A custom lifestyle keeps the income the participant entered instead of the engine's
            // goal amount.
            if (!("Custom".equals(data.getLifeStyle()))) {
                data.setAnnualRequiredIncome(annualRequiredIncome);
            }
            data.setSocialSecurityIncome(socialSecurityIncome);
            data.setSuggestedMonthlyContribution(suggestedMonthlyContribution);
            data.setSuggestedMonthlyContributionRatio(suggestedMonthlyContributionRatio);
            data.setProjectedRetirementIncome(projectedRetirementIncome);
            data.setRealGrowthRate(realGrowthRate);
        } catch (NumberFormatException e) {
            logger.error("Unable to parse engine result values. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN(), e);
            throw new SystemProcessingException("Unable to parse engine result values." + e);
        }
    }

    private void validateOtherAnnualIncomeAge(ActionPlanData data) throws RequestNotProcessedException,
            SystemProcessingException {
        // "0" means no start age was given. Equal ages pass: current age 45 with start age 45 is
        // accepted, while 44 is rejected. A non-numeric age throws SystemProcessingException,
        // which stops the whole run.
        int age = 0;
        int minAge = 0;
        if (data.getDefaultOtherAnnualIncomeAge())
            data.setOtherAnnualIncomeAge(data.getRetirementAge());
        if (data.getDefaultSpouseOtherAnnualIncomeAge())
            data.setSpouseOtherAnnualIncomeAge(data.getSpouseRetirementAge());
        // get participants other annual income age and reject if less
        // than current age and get spouses other annual income age and
        // reject if less than current age
        if (!(data.getOtherAnnualIncomeAge().equals("0"))) {
            age = convertStringToInt(data.getOtherAnnualIncomeAge());
            minAge = convertStringToInt(data.getAge());
            if (age < minAge) {
                throw new RequestNotProcessedException("Other Annual Income Start Age must be greater than current age.");
            }
        }
        // Checked only when a spouse is included. The same "0" and equality rules apply, using the
        // spouse's age.
        if (data.getIncludeSpouse()) {
            if (!(data.getSpouseOtherAnnualIncomeAge().equals("0"))) {
                age = convertStringToInt(data.getSpouseOtherAnnualIncomeAge());
                minAge = convertStringToInt(data.getSpouseAge());
                if (age < minAge) {
                    throw new RequestNotProcessedException("Other Annual Income Start Age must be greater than current age.");
                }
            }
        }
    }

    /**
     * getBirthYear - extract the birth year from the birthDate.
     * @param birthDate - String in mm/dd/yyyy format
     * @return int - birthYear
     */
    private int getBirthYear(String birthDate) throws SystemProcessingException {
        // The shared formatter parses MM/dd/yyyy, and only the year is returned.
        GregorianCalendar cal = convertStringToCalendar(birthDate);
        return cal.get(Calendar.YEAR);
    }
    
    /**
     * calculateRetirementAge - calculate a MET retirement age from the birthDate.
     * @param birthDate - String in mm/dd/yyyy format
     * @return String - the MET retirement age
     */
    private String calculateRetirementAge(String birthDate) throws SystemProcessingException {
        // Only the birth year reaches the engine, so month and day do not change the result.
        GregorianCalendar dob = convertStringToCalendar(birthDate);
        int age = 0;
        try {
            age = getRetirementEngineService().calculateDefaultRetirementAge(dob.get(Calendar.YEAR));
        } catch (RemoteException e) {
            logger.error("calculateRetirementAge failed:" + e);
            throw new SystemProcessingException("calculateRetirementAge failed:" + e);
        }
        return Integer.toString(age);
    }

    /**
     * getRetireIncomeNeed - find the retireIncomeNeed from the lifestyle code
     * @param lifestyleCode - String
     * @return double - retirement income
     */
    private double getRetireIncomeNeed(String lifestyleCode) throws SystemProcessingException {
        // lifestyleCode must be a key of the engine's lifestyle map. An unknown code gives null,
        // and getRetirementAnnualIncome then throws NullPointerException.
        Lifestyle lifestyle = (Lifestyle) getLifestyles().get(lifestyleCode);
        return lifestyle.getRetirementAnnualIncome();
    }

    /**
     * getLifestyles - load all the lifestyles from the retirement engine 
     */
    private Map getLifestyles() throws SystemProcessingException {
        // Loaded once per instance; later calls reuse the same map.
        if (lifestyles == null) {
            try {
                lifestyles = getRetirementEngineService().getLifestyles();
            } catch (RemoteException e) {
                logger.error("getLifestyles method failed:" + e);
                throw new SystemProcessingException("getLifestyles method failed:" + e);
            }
        }
        return lifestyles;
    }

    /**
     * convertGender- convert from M/F to the gender code used within CalculatorInput
     * 
     * @param gender - String M/F value
     * @return int - integer equivalent
     */
    private int convertGender(String gender) {
        // Case-insensitive: M gives 1, F gives 3, and anything else, including the default "U",
        // gives 2.
        if ("M".equalsIgnoreCase(gender))
            return 1;
        else if ("F".equalsIgnoreCase(gender))
            return 3;
        else
            // any other value
            return 2;
    }

    /**
     * convertStringToDouble - generic-ly convert a string representing a double to double
     * @param string 
     * @return double
     * @throws SystemProcessingException
     */
    private double convertStringToDouble(String string) throws SystemProcessingException {
        double doubleValue = 0.0;
        try { // format may be 1,200.10 so use parser
            // Parses with the default locale, so "1,200.10" reads as 1200.1 in a US-style locale.
            // parse stops at the first character it cannot use, so "12abc" yields 12. A null or
            // empty string fails and becomes SystemProcessingException.
            Number number = NumberFormat.getNumberInstance().parse(string);
            doubleValue = number.doubleValue();
        } catch (Exception e) {
            logger.error("Unable to format: " + string + " ", e);
            throw new SystemProcessingException("Unable to parse: " + string + " " + e);
        }
        return doubleValue;
    }

    /**
     * convertStringToInt - change a string to an integer
     * @param string
     * @return int
     * @throws SystemProcessingException
     */
    private int convertStringToInt(String string) throws SystemProcessingException {
        int intValue = 0;
        try {
            // Strict parsing: surrounding spaces, grouping commas and decimals all fail, as with "
            // 65", "1,200" and "65.0".
            intValue = Integer.parseInt(string);
        } catch (Exception e) {
            logger.error("Unable to format: " + string + " ", e);
            throw new SystemProcessingException("Unable to parse: " + string + " " + e);
        }
        return intValue;
    }

    /**
     * convertDoubleToString - convert a double to a string using the Double constructor.
     * @param value - the double value.
     * @return String - the return string.
     */
    private String convertDoubleToString(double value) {
        // Double.toString form: 500 becomes "500.0", and values of ten million or more use
        // exponent form such as "1.0E7".
        Double tempDouble = new Double(value);
        return tempDouble.toString();

    }

    /**
     * convertStringToCalendar - convert string date to gregorian calendar
     * @param dateString
     * @return GregorianCalendar
     * @throws SystemProcessingException
     */
    private GregorianCalendar convertStringToCalendar(String dateString) throws SystemProcessingException {
        java.util.Date date = null;
        GregorianCalendar cal = null;
        try {
            // Uses the shared static formatter. The input must be MM/dd/yyyy text, and the
            // result's time of day is midnight in the default time zone.
            date = formatter.parse(dateString);
            cal = new GregorianCalendar();
            cal.setTime(date);
        } catch (Exception e) {

            throw new SystemProcessingException("Unable to parse date: " + dateString + " " + e);
        }
        return cal;

    }

    /**
     * saveRetirementGoalData - Update the data into EZK100 using partyService.setRetirementGoal() to access the EJB.
     * 
     * @param partyService -
     *            partyService.
     * @param data -
     *            ActionPartData object.
     */
    private void saveRetirementGoalData(PartyService partyService, ActionPlanData data) throws SystemProcessingException {

        // Retrieve the RetirementGoalValueObject.
        RetirementGoalValueObject rgvo = getRetirementGoalValueObject(partyService, data);
        // The goal record is read fresh; fields not touched below are sent back as they were read.
        rgvo.setContractId(data.getContractNumber());
        // Load RetirementGoalValueObject with desired updates.
        saveRetirementGoals(rgvo.getPersonalInfo(), data);
        saveRetirementGoals(rgvo.getSpousalInfo(), data);
        saveRetirementGoals(rgvo.getAdditionalSavings(), data);
        saveRetirementGoals(rgvo.getRetirementLifestyleVO(), data);
        saveRetirementGoals(rgvo.getRetirementActionPlan(), data);
        saveRetirementGoals(rgvo.getRetirementAge(), data);

        CustomerServicePrincipal principal = new CustomerServicePrincipal();
        principal.setRoles(new String[] { "Participant" });
        principal.setName(data.getProfileId().toString());

        // Invoke PartyService.setRetirementGoal()
        try {
            getPartyService().setRetirementGoal(principal, rgvo);
        } catch (RemoteException e) {
            throw new SystemProcessingException("Unable to save RetirementGoals. " + e);
        }

        // Set risk tolerence.
        try {
            // getRiskProfile must find the profile name, or this throws NullPointerException. The
            // retirement age must fit a Short, e.g. "65".
            getPartyService().setRiskProfile(principal, data.getProfileId().toString(), data.getContractNumber(),
                    getRiskProfile(data.getRiskProfile()).getCode(), new Short(data.getRetirementAge()));
        } catch (RemoteException e) {
            throw new SystemProcessingException("Unable to save RiskTolerence. " + e);
        }

        logger.debug("RetirementGoals saved successfully for Contract/SSN: " + data.getContractNumber() + "/"
                + data.getSSN());

    }

    /**
     *saveRetirementGoals - set personal info values
     * @param vo - PersonalInfoValueObject
     * @param data - ActionPlanData
     */
    private void saveRetirementGoals(PersonalInfoValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save PersonalInfoValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }

        // Note that we do not update Age - this will be calculated.

        vo.setAnnualIncome(data.getAnnualIncome());
        vo.setIncludeSpouse(data.getIncludeSpouse() ? "Y" : "N");
        vo.setHaveAdditionalSavings(data.getHaveAdditionalSavings() ? "Y" : "N");
        // Gender - null out if no value provided.
        if (data.getDefaultGender()) {
            // A defaulted gender is stored as an empty string, not as the "U" used for
            // calculation.
            vo.setGender("");
        } else {
            vo.setGender(data.getGender());
        }

    }
    
    /**
     *saveRetirementGoals - set spousal info values
     * @param vo - SpousalInfoValueObject
     * @param data - ActionPlanData
     */
    private void saveRetirementGoals(SpousalInfoValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save SpousalInfoValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
        // Without a spouse the partner birth date and gender are cleared. Income and retirement
        // age below are still written.
        if (!(data.getIncludeSpouse())) {
            vo.setPartnerBirthMonth("");
            vo.setPartnerBirthDay("");
            vo.setPartnerBirthYear("");
            vo.setPartnerGender("");
        } else {
            // Set date. Split the MM/DD/YYYY fields.

            String birthDate = data.getSpouseBirthDate();
            // Fixed offsets assume exactly MM/DD/YYYY with slashes at positions 2 and 5. Month is
            // taken from 0-2, day from 3-5 and year from 6 on.
            vo.setPartnerBirthMonth(birthDate.substring(0, 2));
            vo.setPartnerBirthDay(birthDate.substring(3, 5));
            vo.setPartnerBirthYear(birthDate.substring(6));

            if (!(data.getDefaultSpouseGender())) {
                vo.setPartnerGender(data.getSpouseGender());
            } else {
                vo.setPartnerGender("");
            }
        }
        
        vo.setPartnerAnnualIncome(data.getSpouseAnnualIncome());
        // spouse social security benefit.. no longer used
        vo.setPartnerAnnualSocSecIncAmt("0.0");
        // Set spouse retirement age.
        vo.setPartnerRetirementAge(data.getSpouseRetirementAge());
    }
    
    /**
     *saveRetirementGoals - set additional savings values
     * @param vo - AdditionalSavingsValueObject
     * @param data - ActionPlanData
     */
    private void saveRetirementGoals(AdditionalSavingsValueObject vo, ActionPlanData data) throws SystemProcessingException {
        if (vo == null) {
            logger.warn("Unable to save AdditionalSavingValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
        // A defaulted start age is stored as "0", the same value the parser treats as not given.
        if (data.getDefaultOtherAnnualIncomeAge()) {
            vo.setDefinedBenefitsStartAge("0");
        } else {
            vo.setDefinedBenefitsStartAge(data.getOtherAnnualIncomeAge());
        }
        vo.setTaxDeferredCurrentBalance(data.getTaxDeferredSavings());
        // A value of "0.0" is stored as 0.
        // Note that all savings values must be converted from annual to monthly values.
        double doubleValue = 0.0;
        // Only the literal "0.0" skips conversion; other spellings of zero still convert to 0.0.
        // Annual values become monthly, so 2400 a year is stored as "200.0".
        if (!(data.getTaxDeferredAnnualContrib().equals("0.0"))) {
            doubleValue = convertStringToDouble(data.getTaxDeferredAnnualContrib()) / 12;
        }
        vo.setTaxDeferredMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setTaxableCurrentBalance(data.getOtherSavings());
        doubleValue = 0.0;
        if (!(data.getOtherSavingsAnnualContrib().equals("0.0"))) {
            doubleValue = convertStringToDouble(data.getOtherSavingsAnnualContrib()) / 12;
        }
        vo.setTaxableMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setDefinedBenefitsAnnualAmount(data.getOtherAnnualIncome());
        vo.setPartnerTaxDeferredCurrentBalance(data.getSpouseTaxDeferredSavings());
        doubleValue = 0.0;
        if (!(data.getSpouseTaxDeferredAnnualContrib().equals("0.0"))) {
            doubleValue = convertStringToDouble(data.getSpouseTaxDeferredAnnualContrib()) / 12;
        }
        vo.setPartnerTaxDeferredMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setPartnerTaxableCurrentBalance(data.getSpouseOtherSavings());
        doubleValue = 0.0;
        if (!(data.getSpouseOtherSavingsAnnualContrib().equals("0.0"))) {
            doubleValue = convertStringToDouble(data.getSpouseOtherSavingsAnnualContrib()) / 12;
        }
        vo.setPartnerTaxableMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setPartnerDefinedBenefitsAnnualAmount(data.getSpouseOtherAnnualIncome());
        if (data.getDefaultSpouseOtherAnnualIncomeAge()) {
            vo.setPartnerDefinedBenefitsStartAge("0");
        } else {
            vo.setPartnerDefinedBenefitsStartAge(data.getSpouseOtherAnnualIncomeAge());
        }
    }
    
    /**
     *saveRetirementGoals - set lifestyle values
     * @param vo - RetirementLifestyleValueObject
     * @param data - ActionPlanData
     */
    private void saveRetirementGoals(RetirementLifestyleValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save RetirementLifeStyleValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
        // Custom lifestyle is stored as code 06.
        if ("Custom".equals(data.getLifeStyle()))
            vo.setLifestyleCode("06");
        else 
            vo.setLifestyleCode(data.getLifeStyle());
        // Custom (code 06) stores the income the participant entered. Other lifestyles store the
        // income taken from the engine result.
        vo.setRetirementIncome(data.getAnnualRequiredIncome());
    }
    
    /**
     *saveRetirementGoals - set action plan values
     * @param vo - RetirementActionPlanValueObject
     * @param data - ActionPlanData
     */
    private void saveRetirementGoals(RetirementActionPlanValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save RetirementActionPlanValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }

        // Store the suggested contribution values.
        vo.setSuggestedMonthlyContributionPercentage(data.getSuggestedMonthlyContributionRatio());
        vo.setSuggestedMonthlyContributionAmount(data.getSuggestedMonthlyContribution());
    }

    /**
     *saveRetirementGoals - set age values
     * @param vo - RetirementAgeValueObject
     * @param data - ActionPlanData
     */
    private void saveRetirementGoals(RetirementAgeValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save RetirementAgeValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }

        vo.setRetirementAge(data.getRetirementAge());
        vo.setAge(data.getAge());
    }

    /**
     * generatePdf - gets the PDF from the RMI PDF service. What is passed is the ActionPlanData object and the
     * reply is a byte array, which is written to a file.
     * 
     * @param data -
     *            ActionPlanData
     * @return String - pdfFilePath - path to output pdf.
     */
    private String generatePdf(ActionPlanData data) throws SystemProcessingException {

        byte[] pdf = null;
        String pdfFilePath = null;
        PDFService pdfService = null;

        // Get pdf service.
        try {

            // The PDF service is looked up by RMI name on first use and then reused. Failing to
            // reach it stops the batch.
            pdfService = getPdfService();
        } catch (Exception e) {

            // Unable to continue without pdfService.
            logger.error("Unable to get pdfService. ", e);
            throw new SystemProcessingException("Unable to get pdfService. " + e);
        }

        logger.debug("Dump of ActionPlanData before generating PDF: \n" + data.toString());

        // Invoke pdfService.generatePDF().
        try {
            // Any failure producing the PDF is a system error and stops the batch, not just this
            // request.
            pdf = pdfService.generatePDF(data);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Unable to generate PDF. Contract/SSN:" + data.getContractNumber() + "/" + data.getSSN(), e);
            throw new SystemProcessingException("Unable to generate PDF. " + e);
        }

        // Write PDF data to file.
        pdfFilePath = writePdfToFile(pdf, data.getContractNumber(), data.getSSN());
        logger.debug("PDF file created successfully: " + pdfFilePath);

        return pdfFilePath;
    }

    /**
     * createNotesDocument - creates a document via NotesHelperImpl using the pdf filename as attachment to the notes
     * document. the method also take additional parameters that make up the BatchId.
     * 
     * @param data -
     *            ActionPlanData
     * @param uidString -
     *            String
     * @param batchId -
     *            String
     * @param pdfFilePath -
     *            String location where pdf is saved.
     */
    private void createNotesDocument(ActionPlanData data, String uidString, String batchId, String pdfFilePath)
            throws RequestNotProcessedException, SystemProcessingException {
        // Builds a document keyed by the request uid. The property names set below become the
        // document's item names.
        NotesHelperContainer container = new NotesHelperContainer();

        container.setNotesDirectoryFileName(notesDirectoryFileName);
        container.setNotesServerName(notesServerName);
        container.setUniversalID(uidString);
        container.setFormName(notesFormName);

        Properties prop = new Properties();
        String blank = "";
        prop.put("contractNumber", data.getContractNumber());
        prop.put("SSN", data.getSSN());
        if (data.getFirstName() == null) {
            prop.put("firstName", blank);
        } else {
            prop.put("firstName", data.getFirstName());
        }
        if (data.getMiddleInitial() == null) {
            prop.put("middleInitial", blank);
        } else {
            prop.put("middleInitial", data.getMiddleInitial());
        }
        if (data.getLastName() == null) {
            prop.put("lastName", blank);
        } else {
            prop.put("lastName", data.getLastName());
        }
        GregorianCalendar cal = new GregorianCalendar();
        // createDate - should be handled with formatter prior to adding to document
        String createDate = (cal.get(GregorianCalendar.MONTH) + 1) + "/" + cal.get(GregorianCalendar.DATE) + "/"
                + cal.get(GregorianCalendar.YEAR);
        // createDate has no zero padding. Calendar.MONTH is zero-based, hence the +1, so month 3,
        // day 7 gives "3/7/" followed by the year. createTime uses the default locale's medium
        // time style.
        java.util.Date date = cal.getTime();
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        // createTime - should be handled with formatter prior to adding to document
        String createTime = timeFormat.format(date);   
        prop.put("createDate", createDate);
        prop.put("createTime", createTime);
        prop.put("Status", "Received"); // initial status
        // statusDate - should be handled with formatter prior to adding to
        // document
        prop.put("statusUpdateDate", createDate);
        prop.put("statusUpdateTime", createTime);
        String batchPrefix = null;
        // The company code must be non-null. Only the NY constant gets the NY prefix; every other
        // code gets US.
        if ((data.getCompanyCode()).equals(NY)) {
            batchPrefix = NY_PREFIX;
        } else {
            batchPrefix = US_PREFIX;
        }
        // Two prefix letters followed by the 17-character batch id give 19 characters, e.g. "US"
        // plus the run's id.
        prop.put("BatchId", batchPrefix + getBatchId());
        container.setTextFields(prop);
        // rich text fields: the pdf attachment
        prop = new Properties();
        prop.put("Source", pdfFilePath);
        prop.put("Name", "ActionPlanAttachment");
        container.setRichTextFields(prop);
        // create the notes document

        NotesHelperInterface instance = new NotesHelperImpl();

        try {

            instance.createDocument(container);
            logger.debug("Notes document created successflly: " + data.getContractNumber() + "/" + data.getSSN());

        } catch (DocumentAlreadyExistsException e) {
            // duplicate record
            requestsDuplicated++;
            // An existing document for the uid is counted as a duplicate, not treated as an error,
            // and the run continues.
            logger.warn("Duplicate request. Document already exists for Contract/SSN: " + data.getContractNumber()
                    + data.getSSN() + e);
        } catch (Exception e) {
            logger.error("Problem creating document for Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN()
                    + " ", e);
            throw new SystemProcessingException("" + e);
        }
    }

    /**
     * handleMoveInputFilesToBadDirError - moves the request file to the bad directory and
     * logs whether the move succeeded.
     * 
     * @param Exception
     */
    private void handleMoveInputFilesToBadDirError(Exception e) {

        // The exception argument is not used; only the result of the move is logged.
        if (moveToBadDirectory(getRequestFile())) {
            logger.info("Input file " + getRequestFile() + " was moved to \\BAD directory. ");
        } else {
            logger.info("Input file " + getRequestFile() + " was not moved to \\BAD directory. ");
        }
    }

    /**
     * writeToRejectLog - writes a reject record to reject file log. A counter is maintained to track the number
     * of rejected records.
     * 
     * @param record -
     *            String
     * @param reason -
     *            String
     */
    private void writeToRejectLog(String record, String reason) throws SystemProcessingException {
        // Write header record if this is the first reject.
        if (requestsRejected == 0) {
            // The header is written once, before the first reject of the run, because the counter
            // is still zero then.
            try {
                FileHelper.appendToTextFile(getHeaderRecord(), getRejectLogFile());
            } catch (FileHelperException e) {
                logger.error("Unable to write header to Reject Log. ", e);
                throw new SystemProcessingException("Unable to write header to Reject Log." + e);
            }
        }
        // The same counter feeds the control totals, so it counts the lines written to the log in
        // this run.
        requestsRejected++;
        String text = record + ",Reason ==> " + reason;
        try {
            FileHelper.appendToTextFile(text, getRejectLogFile());
        } catch (FileHelperException e) {
            logger.error("Unable to write to Reject Log. ", e);
            throw new SystemProcessingException("Unable to write to Reject Log." + e);
        }

    }

    /**
     * writePdfToFile - takes PDF byte array and writes to file. the filename format is comprised of contract number
     * following an underscore and ssn with an extension of pdf.
     * 
     * @param pdf -
     *            byte[] which represents the pdf file data
     * @param contract -
     *            String
     * @param ssn -
     *            String
     * @return String type which is the fully qualified path of the pdf file.
     */
    private String writePdfToFile(byte[] pdf, String contract, String ssn) throws SystemProcessingException {
        String filename = null;
        // Written to the in-progress directory as <contract>_<second argument>.pdf. Two requests
        // with the same pair share one file name.
        filename = getInProgressDirectory() + File.separator + contract + "_" + ssn + ".pdf";
        try {
            FileHelper.writeToBinaryFile(pdf, filename);
            return filename;
        } catch (FileHelperException e) {
            logger.error("Unable to write PDF file. " + filename + "", e);
            throw new SystemProcessingException("Unable to write PDF file. " + filename + e);
        }
    }

    /**
     * unlockLockFile - removes the existance of the lockfile.
     */
    public void unlockLockFile() {

        // Must name the same file as ensureLockFileIsLocked, built from the same two system
        // properties.
        File lockFile = new File(System.getProperty("incomingDirectoryPath") + File.separator
                + System.getProperty("lockFilename"));
        try {
            // The stream is closed first. Where the file system refuses to delete an open file,
            // the delete below would otherwise fail.
            getLockFileInputStream().close();
        } catch (IOException e) {
            System.out.println("Warning. Unable to unlock lockfile. " + e);
            logger.warn("Unable to unlock lockfile. " + e);
        }
        // delete it
        if (lockFile.exists() && !lockFile.delete()) {
            System.out.println("Warning. Unable to delete lockfile.");
            logger.warn("Unable to delete lockfile. ");
        }
    }

    /**
     * moveToBadDirectory - moves a file for which failed validation to the bad
     * directory.
     * 
     * @param filename -
     *            String
     * @return boolean - true = success, false = failed.
     */
    private boolean moveToBadDirectory(String filename) {
        // prepend
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_hhmmss");
        // A yyyyMMdd_hhmmss_ prefix keeps repeated bad files with the same name apart. hh is the
        // 12-hour clock.
        String filePrefix = formatter.format(new java.util.Date());

        File file = new File(filename);
        if (!file.exists()) { // file doesn't exist, therefore cannot
                                // rename
            return false;
        }
        StringBuffer badFilename = new StringBuffer();
        badFilename.append(getBadDirectory());
        badFilename.append(File.separator);
        badFilename.append(filePrefix + "_");
        badFilename.append(file.getName());
        // check if new filename exists, if so remove
        File newFile = new File(badFilename.toString());
        // A same-named target from an earlier move in the same second is deleted first. If that
        // delete fails, the move is reported as failed.
        if (newFile.exists() && !newFile.delete()) {
            return false;
        }
        // move to bad directory.
        return file.renameTo(newFile);
    }

    /**
     * ensureLockFileIsLocked - creates and opens the lock file and returns success
     * 
     * @return boolean -
     *         <ul>
     *         <li>true - if file was locked successfully, false if an existing lock file
     *         could not be deleted (could be in use).</li>
     *         </ul>
     * @throws LockFileException if the lock file cannot be created or opened.
     */
    private boolean ensureLockFileIsLocked() throws LockFileException {
        // Try to create and lock the lockfile.
        File lockFile = new File(System.getProperty("incomingDirectoryPath") + File.separator
                + System.getProperty("lockFilename"));
        // File exists - delete
        if (lockFile.exists() && !lockFile.delete()) {
            // if file exists and cannot delete, then return false to indicate
            // problem locking the file
            return false;
        }
        // lockfile doesn't currently exist
        // create it and open it.
        try {
            // Exclusion rests on the stream opened below. A running instance holds the file open,
            // and where the file system refuses to delete an open file, the delete above fails and
            // a second instance returns false.
            lockFile.createNewFile();
            setLockFileInputStream(new FileInputStream(lockFile.getAbsolutePath()));

        } catch (FileNotFoundException e) {
            throw new LockFileException("Unable to lock lockfile " + lockFile.getAbsolutePath() + ". Exception: " + e);
        } catch (IOException e) {
            throw new LockFileException("Unable to create lockfile " + lockFile.getAbsolutePath() + ". Exception: " + e);
        }

        // Made it here, all is ok.
        return true;
    }

    /**
     * moveRequestFileToDone - prepends the filename with appropriate timestamp and moves request file from the incoming
     * to a done directory.
     * 
     * @param incomingFile
     */
    private void moveRequestFileToDone(File incomingFile) throws LeaveInputFilesAndExitException {
        // prepend timestamp
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_hhmmss");
        // Same yyyyMMdd_hhmmss_ prefix as for the bad directory; the file keeps its name after the
        // prefix.
        String filePrefix = formatter.format(new java.util.Date());
        StringBuffer doneFilename = new StringBuffer();
        doneFilename.append(getDoneDirectory());
        doneFilename.append(File.separator);
        doneFilename.append(filePrefix + "_");
        doneFilename.append(incomingFile.getName());
        // check if new filename exists, if so remove
        File doneFile = new File(doneFilename.toString());
        if (doneFile.exists() && !doneFile.delete()) {
            throw new LeaveInputFilesAndExitException("Unable to delete file >" + doneFilename.toString()
                    + "<. Cannot move file >" + incomingFile.getAbsolutePath() + "< to done directory.");

        }
        // move to done directory.

        if (!incomingFile.renameTo(doneFile)) {
            // renameTo can fail, for instance across file systems. The file then stays in the
            // incoming directory while its rows are already inserted.
            throw new LeaveInputFilesAndExitException("Unable to move file >" + incomingFile.getAbsolutePath()
                    + "< to done directory >" + doneFilename.toString() + "<.");

        }

    }

    /**
     * parseRequest - parse request input string into a ActionPlanData object
     * 
     * @param String -
     *            input CSV data
     * @return ActionPlanData - object containing all data needed to generate
     *         recommendations
     * @throws SystemProcessingException 
     */
    private ActionPlanData parseRequest(String requestData) throws SystemProcessingException {
        // Fields are split on every comma with no quote handling, so no field may contain a comma;
        // "1,200" in an amount shifts all later fields. Index 4 is never read. Only text followed
        // by a comma reaches the switch; the text after the last comma is handled after it.
        ActionPlanData data = new ActionPlanData();
        int nextDelimPos = 0, lastDelimPos = 0;
        int startPos = 0, index = 0;
        // The load process assumes that the input data is valid. If
        // there are
        // any errors, the entire file is rejected and no recs are
        // loaded into
        // the batch process.

        // initialize other parameters:
        Vector fundIds = new Vector();
        // Every record starts with an empty fund id array.
        String[] tempArray = new String[fundIds.size()];
        tempArray = (String[]) fundIds.toArray(tempArray);
        data.setLifeStyleFundIds(tempArray);

        // Set profile ID (assume mock data)
        data.setProfileId(new BigDecimal(9999));

        // find next comma delim
        nextDelimPos = requestData.indexOf(TOKEN_DELIMITER, lastDelimPos);
        // A line without commas skips the loop and gets only defaults. validateInputRecord has
        // already rejected such lines.
        while (nextDelimPos != -1) { //not loop through all fields

            // get field from string
            String token = requestData.substring(startPos, nextDelimPos);

            switch (index) {

            // Contract Number
            case 0:
                data.setContractNumber(token.trim());
                break;
            case 1:
                data.setFirstName(token.trim());
                break;
            case 2:
                data.setAnnualIncome(token.trim());
                break;
            case 3:
                // Relies on validateInputRecord having checked the three numeric parts. The token
                // is not trimmed before slicing, so it must start at the first digit. A default
                // retirement age is computed from the date right away.
                if (token.trim().length() > 0) {
                    // Convert MMDDYYYY to MM/DD/YYYY.
                    String date = token.substring(0, 2) + "/" + token.substring(2, 4) + "/" + token.substring(4);
                    data.setBirthDate(date);
                    data.setRetirementAge(calculateRetirementAge(data.getBirthDate())); //default
                }
                break;

            // Splitting on the double-quote character drops surrounding quotes, so "M" and M both
            // give M.
            case 5:
                if (token.trim().length() > 0) {
                    StringTokenizer tempSt = new StringTokenizer(token, "\"");
                    data.setGender((tempSt.nextToken()).trim());
                }
                break;

            case 6:
                if (token.trim().length() > 0) {
                    // Codes 1-5 become profile names from the cached risk profiles. Anything else
                    // becomes empty, and setDefaults later applies the default profile.
                    data.setRiskProfile(translateRiskProfile(token.trim())); //default
                }
                break;

            case 7:
                if (token.trim().length() > 0) {
                    data.setRetirementAge(token.trim()); 
                }
                break;
            case 8:
                if (token.trim().length() > 0) {
                    // Input 1-7 maps to codes in reverse order, with 6 as "Custom"; see
                    // translateLifestyle.
                    data.setLifeStyle(translateLifestyle((token.trim())));  //default
                }
                break;
            case 9:
                if (token.trim().length() > 0) {
                    // Any non-blank savings field marks the record as having additional savings.
                    data.setHaveAdditionalSavings(true); //default
                    data.setTaxDeferredSavings(token.trim());
                }
                break;
            case 10:
                if (token.trim().length() > 0) {
                    data.setHaveAdditionalSavings(true); //default
                    data.setTaxDeferredAnnualContrib(token.trim());
                }
               
                break;
            case 11:
                if (token.trim().length() > 0) {
                    data.setHaveAdditionalSavings(true); //default
                    data.setOtherSavings(token.trim());
                }
                break;
            case 12:
                if (token.trim().length() > 0) {
                    data.setHaveAdditionalSavings(true); //default
                    data.setOtherSavingsAnnualContrib(token.trim());
                }
                break;
            case 13:
                if (token.trim().length() > 0) {
                    data.setHaveAdditionalSavings(true); //default
                    data.setOtherAnnualIncome(token.trim());
                }
                break;
            case 14:
                if (token.trim().length() > 0) {
                    data.setHaveAdditionalSavings(true); //default
                    data.setOtherAnnualIncomeAge(token.trim());
                }
                break;
            case 15:
            if( token.trim().length() > 0)
            {      StringTokenizer tempSt = new StringTokenizer(token,"\"");
                // Only Y turns the spouse on; N or blank leaves it off, and fields 16-25 are then
                // ignored. This depends on field 15 being parsed before them.
                if ((tempSt.nextToken()).trim().equalsIgnoreCase("Y")) {
                data.setIncludeSpouse(true);
                }
            }
            break;
            case 16:
            if (data.getIncludeSpouse() && token.trim().length() > 0) 
            {
               StringTokenizer tempSt = new StringTokenizer(token,"\"");
               data.setSpouseGender((tempSt.nextToken()).trim());
            }
   
            break;
            case 17:
            if (data.getIncludeSpouse() && token.trim().length() > 0) 
            {
                data.setSpouseAnnualIncome(token.trim());
            }
            break;
            case 18:
            if (data.getIncludeSpouse() && token.trim().length() > 0) 
            {  // Convert MMDDYYYY to MM/DD/YYYY
                // Same slicing as field 3, on an untrimmed token.
                String date = token.substring(0,2)+"/"+token.substring(2,4)
                                         +"/"+token.substring(4);
                data.setSpouseBirthDate(date);
            }
               //No need to error here, exception will be thrown in 
               //validate input record method.
                  break;
            case 19:
            if (data.getIncludeSpouse() && token.trim().length() > 0) 
            {
               data.setSpouseRetirementAge(token.trim());
            }
            break;
            case 20:
            if (data.getIncludeSpouse() && token.trim().length() > 0) 
            {
                data.setHaveAdditionalSavings(true); //default
                data.setSpouseTaxDeferredSavings(token.trim());
            }
               
               break;
            case 21:
               if (data.getIncludeSpouse() && token.trim().length() > 0) 
               {
                  data.setHaveAdditionalSavings(true); //default
                  data.setSpouseOtherSavings(token.trim());
               }
                  break;
            case 22:
               if (data.getIncludeSpouse() && token.trim().length() > 0) {
                  data.setHaveAdditionalSavings(true); //default
                  data.setSpouseTaxDeferredAnnualContrib(token.trim());
               }
               
               break;
            case 23:
            if (data.getIncludeSpouse() && token.trim().length() > 0) {
               data.setHaveAdditionalSavings(true); //default
               data.setSpouseOtherSavingsAnnualContrib(token.trim());
            }
            break;
            case 24:
            if (data.getIncludeSpouse() && token.trim().length() > 0) {
               data.setHaveAdditionalSavings(true); //default
               data.setSpouseOtherAnnualIncome(token.trim());
            }
            break;
            case 25:
            if (data.getIncludeSpouse() && token.trim().length() > 0) {
               data.setHaveAdditionalSavings(true); //default
               data.setSpouseOtherAnnualIncomeAge(token.trim());
            }
            break;
            default:
               break;
            } // switch

             // find next comma delim
               startPos = nextDelimPos + 1;
               lastDelimPos = nextDelimPos + 1;
               nextDelimPos = requestData.indexOf(TOKEN_DELIMITER, lastDelimPos);
            index++;
            // The last field holds the custom annual required income.
      
            if(nextDelimPos == -1)
            {   
                              // Reached only on the last pass. The tail is used only for a Custom
                              // lifestyle, and validateInputRecord never checks it, so a bad
                              // amount surfaces later in convertStringToDouble.
                              token = requestData.substring(startPos);
      
                              if( (data.getLifeStyle()).equals("Custom") && token.trim().length() > 0)
                                 data.setAnnualRequiredIncome(token.trim());
            }
               
         }
   
         //set defaults
         data = setDefaults(data);
         // setDefaults must run after every field is parsed, since some defaults depend on several
         // fields.
         return (data);
      }
   
   /**
    *setDefaults - default fields set with appropriate values when empty.
    * @param data - ActionPlanData
    */
   private ActionPlanData setDefaults(ActionPlanData data) throws SystemProcessingException
   {
      // Empty means not supplied. Gender and spouse gender default to "U", which convertGender
      // maps to 2; the default flags let the savers store an empty gender instead.
      if( (data.getGender()).length() < 1)
      {
         data.setGender("U");
         data.setDefaultGender(true);
      }

      // getDefaultRiskProfile returns null when no cached profile is flagged default, and getName
      // then throws.
      if ((data.getRiskProfile()).length() < 1) {
         data.setRiskProfile(getDefaultRiskProfile().getName());
         data.setDefaultRiskProfile(true);
      }

      if ((data.getRetirementAge()).length() < 1) {
         data.setDefaultRetirementAge(true);
      }

      if ((data.getLifeStyle()).length() < 1) {
         data.setDefaultLifeStyle(true);
      }

      // Only the literal "0.0" counts as no other income, so "0" or "0.00" from the file counts as
      // income. A start age of "0" is then defaulted to the retirement age.
      if (data.getHaveAdditionalSavings() && !(data.getOtherAnnualIncome().equals("0.0")) && (data.getOtherAnnualIncomeAge()).equals("0")) {
         data.setDefaultOtherAnnualIncomeAge(true);
      }

      if (data.getIncludeSpouse()) {
         if ((data.getSpouseGender()).length() < 1) {
            data.setSpouseGender("U");
            data.setDefaultSpouseGender(true);
         }

         if ((data.getSpouseBirthDate()).length() < 1) {
            data.setDefaultSpouseBirthDate(true);
         }

         if ((data.getSpouseRetirementAge()).length() < 1) {
            data.setDefaultSpouseRetirementAge(true);
         }

         if (!(data.getSpouseOtherAnnualIncome().equals("0.0")) && (data.getSpouseOtherAnnualIncomeAge()).equals("0")) {
            data.setDefaultSpouseOtherAnnualIncomeAge(true);
         }

      }

      return data;
   }

   /**
    * prepareRejectLogFileName - appends the reject filename to the directory path. 
    * Sets the object attributes name for the reject log with the fully
    * qualified path.
    */
   private void prepareRejectLogFileName() {
      // If the directory or file name is null, the path contains the text "null".
      // verifyAttributesAllSet's false result stops the run before that path is used.
      StringBuffer logFilename = new StringBuffer();
      logFilename.append(getRejectLogDirectory());
      logFilename.append(File.separator);
      logFilename.append(getRejectLogFilename());

      // set attribute with fully qualified path.
      setRejectLogFile(logFilename.toString());
   }

   /**
    * prepareRequestFileName - creates and paths the directory and filename of a request file for processing. 
    * The request file must adhere to a specific file type. If there are multiple 
    * files of this format, the one with the earliest modification time is used. if there are none,
    * false is returned.
    * 
    * @return boolean
    *         <ul>
    *         <li>true if no problems are encountered. The
    *         attribute requestFilename has the fully qualified path.</li>
    *         <li>false a file of desired type was not found.</li>
    *         </ul>
    */
   private boolean prepareRequestFileName() throws SystemProcessingException {
      String result = null;
      File[] files = null;
      StringBuffer requestFilename = null;
      long lastModified = 0;

      try {

         // A null listing means there is nothing to do; a listing error is a system failure.
         files = FileHelper.getDirectoryFiles(getIncomingDirectory());
         if (files == null)
            return false;
         // Check if there is file of desired type, if multiple, use the oldest one.
         boolean firstTime = true;
         for (int i = 0; i < files.length; i++) {

            // check if file is of desired type (case insensitive).

            if (files[i].getName().toUpperCase().endsWith(System.getProperty("requestFilename").toUpperCase())) {
               // The suffix compare ignores case. The oldest file wins by lastModified; on a tie,
               // the later file in the listing wins because of <=.
               if (firstTime) {
                  lastModified = files[i].lastModified();
                  firstTime = false;
               }
               // yes - check if this one is the oldest so far
               if (files[i].lastModified() <= lastModified) {
                  lastModified = files[i].lastModified();
                  requestFilename = new StringBuffer();
                  requestFilename.append(getIncomingDirectory());
                  requestFilename.append(File.separator);
                  requestFilename.append(files[i].getName());
                  // use this file
               }

            }

         }
         // all done checking, if requestFilename is null, then
         // file doesn't exist.
         if (requestFilename == null)
            return false;
         setRequestFile(requestFilename.toString());
         return true;
      }

      catch (FileHelperException e) {

         e.printStackTrace();
         throw new SystemProcessingException("Unable to get file listing of incoming directory. Exception: " + e);
      }
   }

   /**
    * translate the input lifestyle 1-7 to a lifestyle code.
    * @param lifestyle - string lifestyle
    * @return string lifestyl code.
    */
   private String translateLifestyle(String lifestyle) {
      String lifestyleCode = "";
      // The mapping runs in reverse: 1 gives 05, 2 gives 04, 3 gives 03, 4 gives 02, 5 gives 01, 6
      // gives Custom and 7 gives 07. Any other text gives empty, which setDefaults flags for
      // findClosestLifestyle.
      if (lifestyle.equals("1"))
         lifestyleCode = "05";
      else if (lifestyle.equals("2"))
         lifestyleCode = "04";
      else if (lifestyle.equals("3"))
         lifestyleCode = "03";
      else if (lifestyle.equals("4"))
         lifestyleCode = "02";
      else if (lifestyle.equals("5"))
         lifestyleCode = "01";
      else if (lifestyle.equals("6"))
         lifestyleCode = "Custom";
      else if (lifestyle.equals("7"))
         lifestyleCode = "07";
      // set to empty if no lifestyle set
      else
         lifestyleCode = "";
      return lifestyleCode;
   }

   /**
    * validateInputFile - Validates fields of input file and reads the content of file into a list of string records.
    * The header record is removed from the list. If any record is invalid, the entire file is rejected.
    * 
    * @param String -
    *            input file.
    * @return java.util.List - Returns a list of Strings representing the
    *         requests in the input file
    * @throws InvalidInputFormatException if errors in input that must be rejected before anything processed.
    */
   private List validateInputFile(String requestFile) throws InvalidInputFormatException {
      // First read the file.
      File file = new File(requestFile);
      List result = null;
      try {
         // The whole file is read into memory, and the returned list is modified in place below.
         result = FileHelper.readFileLines(file);
      } catch (FileHelperException e) {
         logger.info("Unable to read file lines. Exception: " + e);
         throw new InvalidInputFormatException("Unable to read file lines.");
      }
      if (result == null) {
         logger.info("Unable to read file lines. Result read from file is null.");
         throw new InvalidInputFormatException("Unable to read file lines.");
      }
      // Remove header record.
      // Check all records for proper format - reject entire file if any fail. 
      int lineNo = 0;
      boolean headerRemoved = false;

      // The first line is always taken as the header, whatever it contains. An empty file returns
      // an empty list and keeps the default header text.
      Iterator i = result.iterator();
      while (i.hasNext()) {
         lineNo++;
         String nextLine = (String) i.next();
         if (headerRemoved) {
            try {
                  validateInputRecord(nextLine, lineNo);
            } catch (InvalidInputFormatException e) {
               throw e;
            }
         } else {
            // This is the header record - remove from rec set.
            // Note that if no records remain the set will be size 0 and processing will exit.
            i.remove();
            // Kept so the reject log can start with the same header as the request file.
            headerRecord = nextLine;
            headerRemoved = true;
         }
      }
      // All fields validated - add attribute for file object for access by caller.
      setRequestFileObject(file);

      return result;
   }

   /**
    * Validate input record.
    * @param String - data
    * @param int - line number for error messages
    * @throws InvalidInputFormatException
    */
   private void validateInputRecord(String record, int lineNo) throws InvalidInputFormatException {

      // Same comma split as parseRequest, so field indexes must match there. The text after the
      // last comma is never checked here.
      int nextDelimPos = 0, lastDelimPos = 0;
      int startPos = 0, index = 0;

      int intField = 0;

      // These variables do not go anywhere. Here to check data types.
      // declaring these within a case statement results in a warning.
      int recordId = 0;

      String lineNoString = "Line " + lineNo + ": ";

      // find next comma delim
      nextDelimPos = record.indexOf(TOKEN_DELIMITER, lastDelimPos);
      try {
         while (nextDelimPos != -1) {

            // get field from string
            String token = record.substring(startPos, nextDelimPos);

            switch (index) {

            // Contract Number
            case 0:
               // Will be validated by BD service.
               break;
            case 1:
               // Will be validated by BD service.
               break;
            case 2:
               if (token.trim().length() < 1) {
                  throw new InvalidInputFormatException(lineNoString + "Missing Annual Income.");
               } else {
                  // new BigDecimal rejects surrounding spaces and grouping commas, so " 5000"
                  // fails even though its trimmed form is not blank.
                  new BigDecimal(token);
               }
               break;
            //Birth Date
            case 3:
               // Only the numeric form is checked, not ranges, so a month of 13 or a day of 45
               // passes and the lenient formatter rolls it over later. A token shorter than 4
               // characters throws StringIndexOutOfBoundsException and is reported as "Unexpected
               // exception"; a length of 4 leaves an empty year and gives "Invalid format".
               if (token.trim().length() > 0) {
                  // Check that the MMDDYYYY parts are numeric
                  intField = Integer.parseInt(token.substring(0, 2));
                  intField = Integer.parseInt(token.substring(2, 4));
                  intField = Integer.parseInt(token.substring(4));
               }
               break;

            case 5:
            case 16:
               // Field 16 is checked even when no spouse is included.
               if (token.trim().length() > 0) {
                  StringTokenizer tempSt = new StringTokenizer(token, "\"");
                  String tempString = tempSt.nextToken();
                  if (!(tempString.trim().equalsIgnoreCase("M") || tempString.trim().equalsIgnoreCase("F"))) {
                     throw new InvalidInputFormatException(lineNoString + "Gender not \"M\" or \"F\".");
                  }
               }
               break;

            case 6:
               if (token.trim().length() > 0) {
                  // Parsed without trimming, so " 3" passes the blank test above but fails as
                  // invalid format.
                  intField = Integer.parseInt(token.toString());

                  if (!(intField >= 1 && intField <=5)) {
                     throw new InvalidInputFormatException(lineNoString + "Risk Profile not between 1 and 5.");
                  }
               }
               break;

            case 7:
            case 14:
            case 19:
            case 25:
               if (token.trim().length() > 0) 
               {
                  // Whole numbers only, with no range check; "65.5" fails.
                  intField = Integer.parseInt(token.toString());
               }
               
                break;
                case 8:
               if (token.trim().length() > 0) {
                  intField = Integer.parseInt(token.toString());

                  if (!(intField >= 1 && intField <= 7)) {
                     throw new InvalidInputFormatException(lineNoString + "Life Style not between 1 and 7.");
                  }
               }
               
                break;
            
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
               if (token.trim().length() > 0) 
               {
                  new BigDecimal(token);
               }
               break;
            case 15:
               if (token.trim().length() > 0) {
                  StringTokenizer tempSt = new StringTokenizer(token, "\"");
                  String tempString = tempSt.nextToken();
                  if (!(tempString.trim().equalsIgnoreCase("Y") || tempString.trim().equalsIgnoreCase("N"))) {
                     throw new InvalidInputFormatException(lineNoString + "Include Spouse not \"Y\" or \"N\". ");
                  }
               }
               break;
            case 18:
               if (token.trim().length() > 0) 
               {
                  // Check that the MMDDYYYY parts are numeric
                  intField = Integer.parseInt(token.substring(0, 2));
                  intField = Integer.parseInt(token.substring(2, 4));
                  intField = Integer.parseInt(token.substring(4));
                }
                
                break;
            } // switch

            // find next comma delim
            startPos = nextDelimPos + 1;
            lastDelimPos = nextDelimPos + 1;
            nextDelimPos = record.indexOf(TOKEN_DELIMITER, lastDelimPos);
            index++;
         }

      }
      catch (InvalidInputFormatException e)
      {
           throw e;
      }
         catch (NumberFormatException e)
      {    //If we catch a NumberFormatException here - then we know there is a non-numeric
           //value in a numeric field. Error message will read invalid format.
         logger.error(lineNoString + "Invalid format for record: " + record + " ", e);
         // Any NumberFormatException from the checks above ends up here; the message names the
         // line but not the field.
         throw new InvalidInputFormatException(lineNoString + "Invalid format. ");
      }
      //all else fails - reject record
      catch(Exception e)
      {
         logger.error(lineNoString + "Unexpected exception cauught for: " + record + " ", e);
         throw new InvalidInputFormatException(lineNoString + "Unexpected exception. ");
      }
        //Note index starts counting from 0.
        if (index < 5)
      {
         // index counts fields followed by a comma, so a record needs at least five commas.
         // "a,b,c,d,e" has four and is rejected, while field 5 itself may be empty.
         logger.warn(lineNoString + "Missing required fields for record: " + record);
         throw new InvalidInputFormatException(lineNoString + "Missing required fields. ");
      }

   }

   /**
    * verifyAttributesAllSet - verifies that all required attributes are set. If not, prints error
    * message.
    * 
    * @return boolean
    *         <ul>
    *         <li>true - if all attributes set</li>
    *         <li>false - (and one or more error messages) if attributes are missing.</li>
    *         </ul>
    */

   private boolean verifyAttributesAllSet() {

      // Every missing value is reported before returning, rather than stopping at the first.
      boolean allSet = true;

      // Directory paths and filenames must exist.
      if (incomingDirectory == null) {
         System.out.println("Attribute not set: incomingDirectoryPath");
         allSet = false;
      }

      if (doneDirectory == null) {
         System.out.println("Attribute not set: doneDirectoryPath");
         allSet = false;
      }

      if (inProgressDirectory == null) {
         System.out.println("Attribute not set: inProgressDirectoryPath");
         allSet = false;
      }

      if (rejectLogDirectory == null) {
         System.out.println("Attribute not set: rejectLogDirectoryPath");
         allSet = false;
      }

      if (rejectLogFilename == null) {
         System.out.println("Attribute not set: rejectLogFilename");
         allSet = false;
      }
      if (badDirectory == null) {
         System.out.println("Attribute not set: badDirectoryPath");
         allSet = false;
      }

      // Notes server configuration parameters must exist.
      if (notesServerName == null) {
         System.out.println("Attribute not set: notesServerName");
         allSet = false;
      }

      if (notesDirectoryFileName == null) {
         System.out.println("Attribute not set: notesDirectoryFileName");
         allSet = false;
      }

      if (notesFormName == null) {
         System.out.println("Attribute not set: notesFormName");
         allSet = false;
      }

      if (pdfServiceRmiHome == null) {
         System.out.println("Attribute not set: pdfServiceRmiHome");
         allSet = false;
      }
      
      // Set the fully qualified reject log filename.
      prepareRejectLogFileName();

      return allSet;

   }

   private void loadFundRiskGroups() {

      // Keys are the lowercase risk profile names that translateRiskProfile looks up and that
      // data.getRiskProfile() must match. Values are category codes, compared case-insensitively
      // with each fund's risk category.
      Properties fundGroup = new Properties();
      // Grouping of Lifestyle Funds
      // Set Aggressive to AG grouping
      fundGroup.put("aggressive", "AG");

      // Set Growth to GR grouping
      fundGroup.put("growth", "GR");

      // Set Balanced to GI grouping
      fundGroup.put("balanced", "GI");

      // Set Moderate to IN grouping
      fundGroup.put("moderate", "IN");

      // Set Conservative to CN grouping
      fundGroup.put("conservative", "CN");

      setFundRiskGroups(fundGroup);

   }

   //Cleans up the party and account services of the action plan generator
   public void cleanup()
   {    
      // Errors from remove() are ignored so cleanup cannot mask the run's result. The fields keep
      // the removed references.
      if(partyService != null)
      {
         try{
            partyService.remove();
         }catch(Exception e){}
      }
      if(accountService != null)
      {   
         try{
            accountService.remove();
         }catch(Exception e){}
      }
   }
   /**Display Control Totals*/
   public void displayControlTotals() {
      // "Received" counts only this run's file, while "processed" counts every 01 row printed,
      // which can include rows from earlier runs. The totals therefore need not add up.
      if (getInputLists() != null) {
         System.out.println("Number of requests received: " + getInputLists().size());
         logger.info("Number of requests received: " + getInputLists().size());
      }
      System.out.println("Number of requests processed: " + getRequestsProcessed());
      logger.info("Number of requests processed: " + getRequestsProcessed());

      System.out.println("Number of requests rejected: " + getRequestsRejected());
      logger.info("Number of requests rejected: " + getRequestsRejected());
      if (getRequestsDuplicated() > 0) {
         System.out.println("Number of requests duplicated: " + getRequestsDuplicated());
         logger.info("Number of requests duplicated: " + getRequestsDuplicated());
      }
      System.out.println("Action Plan Generator ending normally. ");
      logger.info("Action Plan Generator ending normally. ");
   }

   //Calculate Spouse Age and validate it
   private String calculateSpouseAge(SpousalInfoValueObject sivo, String birthDate) throws SystemProcessingException
   {    
       // The partner age is read back from the value object after the birth fields are set. Null
       // means it could not be worked out, and the batch stops.
       sivo.setPartnerBirthMonth(birthDate.substring(0,2));
       sivo.setPartnerBirthDay(birthDate.substring(3,5));
       sivo.setPartnerBirthYear(birthDate.substring(6));
       String age = sivo.getPartnerAge();
       if (age == null)
           throw new SystemProcessingException("Unable to calculate Spouse age: " + birthDate);
       return age;
   }


   /**
    * findClosestLifestyle - lifestyle is missing, so ask the retirement engine for the closest one.
    * @param data
    */
   private void findClosestLifestyle(ActionPlanData data) throws SystemProcessingException {
       // Uses the shared formatter, so birth dates must be MM/dd/yyyy. A parse or income error
       // stops the batch, not just this request.
       GregorianCalendar dob = null;
       GregorianCalendar spouseDob = null;
       double annualIncome = 0;
       double spouseIncome = 0;

       java.util.Date date = null;

       // convert date
       try {
           date = formatter.parse(data.getBirthDate());
           dob = new GregorianCalendar();
           dob.setTime(date);
           // convert income
           annualIncome = convertStringToDouble(data.getAnnualIncome());
       } catch (Exception e) {
           throw new SystemProcessingException("Unable to parse birthDate. " + e);
       }

       // get spouse details if there is one
       date = null;
       // Without a spouse, spouseDob stays null and spouse income stays 0 when passed to the
       // engine.
       if (data.getIncludeSpouse()) {
           try {
               date = formatter.parse(data.getSpouseBirthDate());
               spouseDob = new GregorianCalendar();
               spouseDob.setTime(date);
               spouseIncome = convertStringToDouble(data.getSpouseAnnualIncome());
           } catch (Exception e) {
               throw new SystemProcessingException("Unable to parse spouse birthDate. " + e);
           }
       }

       // retrieve and set lifestyle
       Lifestyle ls = null;
       try {
            ls = getRetirementEngineService().calculateLifestyle(dob, annualIncome, spouseDob,
                    spouseIncome, false);
       } catch (RemoteException e) {
           logger.error("findClosestLifestyle method failed:" + e);
           throw new SystemProcessingException("findClosestLifestyle method failed:" + e);
       }

       data.setLifeStyle(ls.getCode());
   }

   /**
    * skipToLastProcessed - using the recoveryLastProcessedRecordId, browse the
    * List of CVS records extracing out the position index. Use that position
    * to know where to start and then create a new List consisting of all the 
    * records after it and return the new List.
    * @param List of Strings = records
    * @return List of Strings = new trimmed down list of records after skipping
    *  already processed ones. Returns orginal list if an index of zero is found. 
    */  
   private List skipToLastProcessed(List requests) throws SystemProcessingException {
       // Matching uses the uid recomputed from each line, so when lines repeat the first match
       // wins. A match at index 2 of 5 sets the pointer to 3 and returns the records at 3 and 4.
       // With no match the original list comes back and the pointer is 0.
       String record = null;
       MessageDigest md5 = getMessageDigestInstance();
       int pointer = 0, index = 0;
       List newRequests = new ArrayList();

       String[] records = (String[]) requests.toArray(new String[0]);

       // loop through all records and find a matching uid to the recovery one. 
       // return the index
       for (int i = 0; i < records.length; i++) {
           record = records[i];
           String uidString = generateUIDKey(md5, record);
           if (uidString.equalsIgnoreCase(getRecoveryLastProcessedRecordId())) {
               pointer = i + 1;
               break;
           }
       }
       setRecoveryRequestsLastProcessed(pointer);

       // add remaining records to new list if above index is not zero. if zero 
       // return the original Ljst.
       if (pointer > 0) {
           Iterator i = requests.iterator();
           while (i.hasNext()) {
               newRequests.add(i.next());
           }

           // remove records before above index from the list
           Iterator removeIterator = requests.iterator();
           while (removeIterator.hasNext()) {
               removeIterator.next();
               // Drops the first pointer entries from the copy, one at a time.
               if (pointer > index) {
                   newRequests.remove(0);
                   index++;
               } else {
                   break;
               }
           }
           return newRequests;
       } else {
           return requests;
       }
   }

   /**
    * getMessageDigest - if needed instantiate a Message Digest Instance
    * @return MessageDigest - md5 digest
    */  
   private MessageDigest getMessageDigestInstance() throws SystemProcessingException {
       // One digest per instance, shared by every caller of generateUIDKey. MessageDigest is not
       // thread-safe, so calls must stay on one thread.
       if (md5 == null) {
           try {
               md5 = MessageDigest.getInstance("MD5");
           } catch (NoSuchAlgorithmException e) {
               logger.error("Unable to create MessageDigest. ", e);
               throw new SystemProcessingException("Unable to create MessageDigest. " + e);
           }
       }
       return md5;
   }

   /**
    * writeToRecoveryFile - write the uid and input file name to the recovery file.
    * @param String - uid
    */  
   private void writeToRecoveryFile(String uidString) throws SystemProcessingException {
       // Record layout is the uid, a comma, the request file path and a trailing comma.
       String recoveryRecord = uidString + "," + getRequestFile() + ",";
       try {
           FileHelper.replaceTextFile(recoveryRecord, getRecoveryIdFile());
       } catch (Exception e) {
           logger.error("Unable to write to: " + getRecoveryIdFile(), e);
           throw new SystemProcessingException("Unable to write to: " + getRecoveryIdFile() + " " + e);
       }
   }

   /**
    * deleteFile - delete the specified file if exists.
    * @param String - fileName
    */ 
   private void deleteFile(String fileName) throws SystemProcessingException {
       // A missing file is not an error; only a failed delete of an existing file is.
       File file = new File(fileName);
       if (file.exists()) {
           if (!file.delete()) {
               logger.error("Unable to delete file. " + fileName);
               throw new SystemProcessingException("Unable to delete file." + fileName);
           }
       }
   }

   public String getEjbServiceProviderURL() {
      return ejbServiceProviderURL;
   }

   public void setEjbServiceProviderURL(String ejbServiceProviderURL) {
      this.ejbServiceProviderURL = ejbServiceProviderURL;
   }

   /**
    * @param partyService The partyService to set.
    */
   public void setPartyService(PartyService partyService) {
      this.partyService = partyService;
   }

   /**
    * @param accountService The accountService to set.
    */
   public void setAccountService(AccountService accountService) {
      this.accountService = accountService;
   }

   /**
    * @return Returns the notesDirectoryFileName.
    */
   public String getNotesDirectoryFileName() {
      return notesDirectoryFileName;
   }

   /**
    * @param notesDirectoryFileName The notesDirectoryFileName to set.
    */
   public void setNotesDirectoryFileName(String notesDirectoryFileName) {
      this.notesDirectoryFileName = notesDirectoryFileName;
   }

   /**
    * @return Returns the notesFormName.
    */
   public String getNotesFormName() {
      return notesFormName;
   }

   /**
    * @param notesFormName The notesFormName to set.
    */
   public void setNotesFormName(String notesFormName) {
      this.notesFormName = notesFormName;
   }

   /**
    * @return Returns the notesServerName.
    */
   public String getNotesServerName() {
      return notesServerName;
   }

   /**
    * @param notesServerName The notesServerName to set.
    */
   public void setNotesServerName(String notesServerName) {
      this.notesServerName = notesServerName;
   }

   /**
    * @return Returns the rejectLogFile.
    */
   public String getRejectLogFile() {
      return rejectLogFile;
   }

   /**
    * @param rejectLogFile The rejectLogFile to set.
    */
   public void setRejectLogFile(String rejectLogFile) {
      this.rejectLogFile = rejectLogFile;
   }

   /**
    * @return Returns the rejectLogDirectory.
    */
   public String getRejectLogDirectory() {
      return rejectLogDirectory;
   }

   /**
    * @param rejectLogDirectory The rejectLogDirectory to set.
    */
   public void setRejectLogDirectory(String rejectLogDirectory) {
      this.rejectLogDirectory = rejectLogDirectory;
   }

   /**
    * @return Returns the pdfService.
    */
   public PDFService getPdfService() throws Exception {
      // Looked up by RMI name once and then reused. A failed lookup caches nothing, so the next
      // call tries again.
      if (pdfService == null) {
         pdfService = (PDFService) Naming.lookup(getPdfServiceRmiHome());
      }
      return pdfService;
   }

   /**
    * @param pdfService The pdfService to set.
    */
   public void setPdfService(PDFService pdfService) {
      this.pdfService = pdfService;
   }

   /**
    * @return Returns the pdfServiceRmiHome.
    */
   public String getPdfServiceRmiHome() {
      return pdfServiceRmiHome;
   }

   /**
    * @param pdfServiceRmiHome The pdfServiceRmiHome to set.
    */
   public void setPdfServiceRmiHome(String pdfServiceRmiHome) {
      this.pdfServiceRmiHome = pdfServiceRmiHome;
   }

   /**
    * @param months deletion age for old records in months; stored as a negative month offset.
    */
   public void setDeletionAgeForOldRecordsInMonth(String months) {
       // Stored negated for Calendar.add, so "3" is held as -3. Null or non-numeric text throws
       // NumberFormatException.
       this.deletionAgeForOldRecordsInMonth = Integer.valueOf(months).intValue() * -1;
  }

   /**
    * @return Returns the fundRiskGroups.
    */
   public Properties getFundRiskGroups() {
      return fundRiskGroups;
   }

   /**
    * @param fundRiskGroups The fundRiskGroups to set.
    */
   public void setFundRiskGroups(Properties fundRiskGroups) {
      this.fundRiskGroups = fundRiskGroups;
   }

   /**
    * @return Returns the requestsRejected.
    */
   public int getRequestsRejected() {
      return requestsRejected;
   }

   /**
    * @param requestsRejected The requestsRejected to set.
    */
   public void setRequestsRejected(int requestsRejected) {
      this.requestsRejected = requestsRejected;
   }

   /**
    * @return Returns the requestsProcessed.
    */
   public int getRequestsProcessed() {
      return requestsProcessed;
   }

   /**
    * @param requestsProcessed The requestsProcessed to set.
    */
   public void setRequestsProcessed(int requestsProcessed) {
      this.requestsProcessed = requestsProcessed;
   }

   /**
    * @return Returns the incomingDirectory.
    */
   public String getIncomingDirectory() {
      return incomingDirectory;
   }

   /**
    * @param inputIncomingDirectory The incomingDirectory to set.
    */
   public void setIncomingDirectory(String inputIncomingDirectory) {
      incomingDirectory = inputIncomingDirectory;
   }

   /**
    * @return Returns the doneDirectory.
    */
   public String getDoneDirectory() {
      return doneDirectory;
   }

   /**
    * @param inputDoneDirectory The doneDirectory to set.
    */
   public void setDoneDirectory(String inputDoneDirectory) {
      doneDirectory = inputDoneDirectory;
   }

   /**
    * @return Returns the inProgressDirectory.
    */
   public String getInProgressDirectory() {
      return inProgressDirectory;
   }

   /**
    * @param inputInProgressDirectory The inProgressDirectory to set.
    */
   public void setInProgressDirectory(String inputInProgressDirectory) {
      inProgressDirectory = inputInProgressDirectory;
   }

   /**
    * @return Returns the lockFileInputStream.
    */
   public FileInputStream getLockFileInputStream() {
      return lockFileInputStream;
   }

   /**
    * @param inputLockFile The lockFileInputStream to set.
    */
   public void setLockFileInputStream(FileInputStream inputLockFile) {
      lockFileInputStream = inputLockFile;
   }

   /**
    * @return Returns the batchId.
    */
   public String getBatchId() {
      return batchId;
   }

   /**
    * @return Returns the inputLists.
    */
   public List getInputLists() {
      return inputLists;
   }

   /**
    * @return Returns the request filename including path.
    */
   public String getRequestFile() {
      return requestFile;
   }

   /**
    * @return Returns the request file as a File object.
    */
   public File getRequestFileObject() {
      return requestFileObject;
   }

   /**
    * @param newBatchId The batchId to set.
    */
   public void setBatchId(String newBatchId) {
      batchId = newBatchId;
   }

   /**
    * @param newInputLists The inputLists to set.
    */
   public void setInputLists(List newInputLists) {
      inputLists = newInputLists;
   }

   /**
    * @param newRequestFile The requestFile to set.
    */
   public void setRequestFile(String newRequestFile) {
      requestFile = newRequestFile;
   }

   /**
    * @param newRequestFileObject The Request File object to set.
    */
   public void setRequestFileObject(File newRequestFileObject) {
      requestFileObject = newRequestFileObject;
   }

   /**
    * @return Returns the badDirectory.
    */
   public String getBadDirectory() {
      return badDirectory;
   }

   /**
    * @param badDirectory The badDirectory to set.
    */
   public void setBadDirectory(String badDirectory) {
      this.badDirectory = badDirectory;
   }

   /**
    * @return Returns the requestsDuplicated.
    */
   public int getRequestsDuplicated() {
      return requestsDuplicated;
   }

   /**
    * @param requestsDuplicated The requestsDuplicated to set.
    */
   public void setRequestsDuplicated(int requestsDuplicated) {
      this.requestsDuplicated = requestsDuplicated;
   }

   /**
    * @return Returns the headerRecord.
    */
   public String getHeaderRecord() {
      return headerRecord;
   }

   /**
    * @param headerRecord The headerRecord to set.
    */
   public void setHeaderRecord(String headerRecord) {
      this.headerRecord = headerRecord;
   }

   /**
    * @return Returns the rejectLogFilename.
    */
   public String getRejectLogFilename() {
      return rejectLogFilename;
   }

   /**
    * @param rejectLogFilename The rejectLogFilename to set.
    */
   public void setRejectLogFilename(String rejectLogFilename) {
      this.rejectLogFilename = rejectLogFilename;
   }
   /**
    * @return Returns the recoveryIdFile.
    */
   public String getRecoveryIdFile() {
      return recoveryIdFile;
   }

   /**
    * @param recoveryIdFile The recoveryIdFile to set.
    */
   public void setRecoveryIdFile(String recoveryIdFile) {
      this.recoveryIdFile = recoveryIdFile;
   }

   /**
    * @return Returns the recoveryLastProcessedFilename.
    */
   public String getRecoveryLastProcessedFilename() {
      return recoveryLastProcessedFilename;
   }

   /**
    * @param recoveryLastProcessedFilename The recoveryLastProcessedFilename to set.
    */
   public void setRecoveryLastProcessedFilename(String recoveryLastProcessedFilename) {
      this.recoveryLastProcessedFilename = recoveryLastProcessedFilename;
   }

   /**
    * @return Returns the isInRecovery flag.
    */
   public boolean getIsInRecovery() {
      return isInRecovery;
   }

   /**
    * @param isInRecovery The isInRecovery flag to set.
    */
   public void setIsInRecovery(boolean isInRecovery) {
      this.isInRecovery = isInRecovery;
   }


   /**
    * @return Returns the recoveryLastProcessedRecordId.
    */
   public String getRecoveryLastProcessedRecordId() {
      return recoveryLastProcessedRecordId;
   }

   /**
    * @param recoveryLastProcessedRecordId The recoveryLastProcessedRecordId to set.
    */
   public void setRecoveryLastProcessedRecordId(String recoveryLastProcessedRecordId) {
      this.recoveryLastProcessedRecordId = recoveryLastProcessedRecordId;
   }

   /**
    * @return Returns the recoveryRequestsLastProcessed.
    */
   public int getRecoveryRequestsLastProcessed() {
      return recoveryRequestsLastProcessed;
   }

   /**
    * @param recoveryRequestsLastProcessed The recoveryRequestsLastProcessed to set.
    */
   public void setRecoveryRequestsLastProcessed(int recoveryRequestsLastProcessed) {
      this.recoveryRequestsLastProcessed = recoveryRequestsLastProcessed;
   }

   /**
    * getCalculatorInput - update a retirement engine CalculatorInput object using the input CVS
    * data
    * 
    * @param data -
    *           ActionPlanData new object fields.
    * @return CalculatorInput - the updated object.
    * @throws RequestNotProcessedException
    * @throws SystemProcessingException 
    */
   private CalculatorInput getCalculatorInput(ActionPlanData data) throws RequestNotProcessedException,
           SystemProcessingException {

       // A missing custom income, or a value that does not parse, throws
       // SystemProcessingException, which ends the whole run rather than rejecting the record.
       CalculatorInput input = new CalculatorInput();

       Retiree participantRetiree = input.getParticipantRetiree();
       AdditionalSavings participantAdditionalSavings =
               participantRetiree.getAdditionalSavings();
              
       Retiree spouseRetiree = input.getSpouseRetiree();
       AdditionalSavings spouseAdditionalSavings =
               spouseRetiree.getAdditionalSavings();
       try {
           // Custom is not an engine lifestyle code, so it is replaced by null and the
           // participant's own goal amount is used instead.
           input.setRetirementLifeStyle(data.getLifeStyle());
           if (data.getLifeStyle().equals("Custom")) {
               input.setRetirementLifeStyle(null);
               // Only null is caught here. An empty tail reaches convertStringToDouble and fails
               // there.
               if(data.getAnnualRequiredIncome() == null)
               {    logger.error("The lifestyle is 6, but no value has been specified for the custom retirement goal in the csv file. Contract/SSN: " + data
                    .getContractNumber() + "/" + data.getSSN() + " ");
                    throw new SystemProcessingException("The lifestyle is 6, but no value has been specified for the custom retirement goal in the csv file. Contract/SSN: " + data
                    .getContractNumber() + "/" + data.getSSN());
               }
               participantRetiree
                   .setRetirementGoalAmount(convertStringToDouble(data.getAnnualRequiredIncome()));
           } 
           // The retirement age is narrowed to short after a strict integer parse.
           participantRetiree.setRetirementAge((short) convertStringToInt(data.getRetirementAge()));
           participantRetiree.setBirthDate(convertStringToCalendar(data.getBirthDate()));
           participantRetiree.setGender(convertGender(data.getGender()));

           // The plan contribution and balance must parse as numbers; null or text here stops the
           // run.
           participantAdditionalSavings.setTeldelorMonthlyContribution(convertStringToDouble(data
                   .getTeldelorMonthlyContribution()));
           participantAdditionalSavings.setTeldelorCurrentBalance(convertStringToDouble(data
                   .getTeldelorCurrentBalance()));

           if (data.getHaveAdditionalSavings()) {
               // Annual contributions become monthly: 2400 a year gives 200.0 a month. Spouse
               // savings are read only when both additional savings and a spouse are present.
               participantAdditionalSavings.setTaxDeferredMonthlyContribution(convertStringToDouble(data
                       .getTaxDeferredAnnualContrib()) / 12);
               
               participantAdditionalSavings.setTaxDeferredCurrentBalance(convertStringToDouble(data
                       .getTaxDeferredSavings()));
               
               if (data.getIncludeSpouse()) {
                   spouseAdditionalSavings.setTaxDeferredMonthlyContribution(convertStringToDouble(data
                           .getSpouseTaxDeferredAnnualContrib()) / 12);
                   spouseAdditionalSavings.setTaxDeferredCurrentBalance(convertStringToDouble(data
                           .getSpouseTaxDeferredSavings()));
               }
           }
           if (data.getHaveAdditionalSavings()) {
               participantAdditionalSavings.setTaxableCurrentBalance(convertStringToDouble(data
                       .getOtherSavings()));
               
               participantAdditionalSavings.setTaxableMonthlyContribution(convertStringToDouble(data
                       .getOtherSavingsAnnualContrib()) / 12);
               if (data.getIncludeSpouse()) {
                   spouseAdditionalSavings.setTaxableCurrentBalance(convertStringToDouble(data
                           .getSpouseOtherSavings()));
                   spouseAdditionalSavings.setTaxableMonthlyContribution(convertStringToDouble(data
                           .getSpouseOtherSavingsAnnualContrib()) / 12);
               }
           }

           // Other income and its start age are always passed, even without additional savings,
           // and the age must be a plain integer.
           participantAdditionalSavings.setOtherRetirementIncome(convertStringToDouble(data
                   .getOtherAnnualIncome()));
           participantAdditionalSavings.setOtherRetirementIncomeStartAge(convertStringToInt(data
                   .getOtherAnnualIncomeAge()));
           if (data.getIncludeSpouse()) {
               spouseAdditionalSavings.setOtherRetirementIncome(convertStringToDouble(data
                       .getSpouseOtherAnnualIncome()));
               spouseAdditionalSavings.setOtherRetirementIncomeStartAge(convertStringToInt(data
                       .getSpouseOtherAnnualIncomeAge()));
           }

           participantRetiree.setAnnualIncome(convertStringToDouble(data.getAnnualIncome()));
           // The risk profile name must be a key in the cached profiles; otherwise each lookup
           // below throws NullPointerException.
           input.setRiskToleranceProfile(data.getRiskProfile());
           //set all risk profile values
           data.setExpectedReturn(convertDoubleToString(getRiskProfile(data.getRiskProfile()).getExpectedROR()));
           data.setPortfolioEquityRatio(convertDoubleToString(getRiskProfile(data.getRiskProfile()).getPortfolioEquityRatio()));
           data.setStandardDeviation(convertDoubleToString(getRiskProfile(data.getRiskProfile()).getStandardDeviation()));
           
           if (data.getIncludeSpouse()) {
               input.setHasSpouse(true);
               spouseRetiree.setBirthDate(convertStringToCalendar(data.getSpouseBirthDate()));
               spouseRetiree.setRetirementAge((short) convertStringToInt(data.getSpouseRetirementAge()));
               spouseRetiree.setGender(convertGender(data.getSpouseGender()));
               spouseRetiree.setAnnualIncome(convertStringToDouble(data.getSpouseAnnualIncome()));
           }
           // Sum of the participant's plan contribution and both tax-deferred monthly amounts: 300
           // + 200 + 100 gives "600.0".
           data.setCurrentMonthlyContribution(convertDoubleToString(participantAdditionalSavings.getTeldelorMonthlyContribution() 
                                                                   + participantAdditionalSavings.getTaxDeferredMonthlyContribution()                                                                    + spouseAdditionalSavings.getTaxDeferredMonthlyContribution()));
       } catch (SystemProcessingException e) {
           throw e;
       }
       return input;
   }

   /**
    * getRetirementEngineService - instantiates a reference to the RetirementEngineService to avoid creating it more than
    * once.
    * 
    * @return RetirementEngineService reference
    */
   private RetirementEngineService getRetirementEngineService() throws SystemProcessingException {

       // One bean per instance, shared by the batch call and every lookup. cleanup() does not
       // remove it.
       if (reService == null) {
           try {

               Class homeClass = RetirementEngineServiceHome.class;

               // Set context factory and url
               Properties prop = new Properties();
               prop.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
               prop.put(Context.PROVIDER_URL, ejbServiceProviderURL);

               // Get a context
               Context ctx = new InitialContext(prop);
               // Get a reference to the Bean
               Object objref = ctx.lookup(homeClass.getName());
               // Get the right Home interface
               RetirementEngineServiceHome home = (RetirementEngineServiceHome) PortableRemoteObject.narrow(objref,
                       RetirementEngineServiceHome.class);

               // Create a new Bean instance
               reService = home.create();
           } catch (Exception e) {
               e.printStackTrace();
               throw new SystemProcessingException("Unable to get RetirementEngineService. Exception: " + e);
           }
       }

       return reService;

   }

   /**
    * translateRiskProfile - translates CSV file risk profiles to new Risk Profile format. If unable to convert risk
    * value, set the value to blank. A default will be selected for the profile.
    * 
    * @param riskProfile
    * @return String risk profile name.
    */
   private String translateRiskProfile(String riskProfile) {
      // Needs the cached profiles: retrieveRiskProfiles must have run and the five lowercase names
      // must be keys, or getName throws NullPointerException.
      String riskValue = "";
      if (riskProfile.equals("1"))
         riskValue = getRiskProfile("aggressive").getName();
      else if (riskProfile.equals("2"))
         riskValue = getRiskProfile("growth").getName();
      else if (riskProfile.equals("3"))
         riskValue = getRiskProfile("balanced").getName();
      else if (riskProfile.equals("4"))
         riskValue = getRiskProfile("moderate").getName();
      else if (riskProfile.equals("5"))
         riskValue = getRiskProfile("conservative").getName();
      else
         riskValue = "";
      return riskValue;

   }

   /**
    * getRiskProfile - return named profile from the risk profile set. 
    * @param profileName
    * @return RiskProfile .
    */
   private RiskProfile getRiskProfile(String profileName) {
      // Returns null for a name that is not in the cache.
      return (RiskProfile) riskProfiles.get(profileName);
   }

   /**
    * getDefaultRiskProfile - return the riskProfile which has the default attribute == true. 
    * @return RiskProfile .
    */
   private RiskProfile getDefaultRiskProfile() {
      // If several profiles are flagged default, the last in the map's iteration order wins. If
      // none is flagged, null is returned and the search repeats on every call.
      if (defaultRisk == null) {
         Object[] risks = riskProfiles.values().toArray();
         int len = risks.length;
         for (int i = 0; i < len; i++) {
            if (((RiskProfile) risks[i]).isDefault())
               defaultRisk = (RiskProfile) risks[i];
         }
      }
      return defaultRisk;
   }  

   /**
    * retrieveRiskProfiles - uses the retirementEngineService to retrieve
    * the risk profiles. Only reference the service if null object.
    */
   private void retrieveRiskProfiles() throws SystemProcessingException {
      // Loaded once per instance. A remote failure is a system error and ends the run.
      if (riskProfiles == null) {
         try {
            riskProfiles = getRetirementEngineService().getRiskProfiles();
         } catch (RemoteException e) {
            logger.info("getRiskProfile() Failed:" + e.getMessage());
            throw new SystemProcessingException(e.getMessage());
         }
      }
   }
   
   /**
    * retrieve all action plan util rows for a specific indicator 
    * @return Collection
    * @throws SystemProcessingException
    */
   
   private Collection getResultsFromDB(String status) throws SystemProcessingException
   {
       // Status codes used in this class: 00 new, 01 computed and ready to print, 02 printed, 03
       // rejected, 04 written to the reject log.
       Collection results = null;
        try {
            results = dao.select(status);
        } catch (DAOException e) {
            logger.error("select: Unable to read data:", e);
            throw new SystemProcessingException("loadData: Unable to load data:" + e);
        }
        return results;
   }

   /**
    * loop through all records with "01" status, retrieve the calculator output and use the data
    * to generate the pdfs. Each printed record is marked "02".
    * @throws SystemProcessingException
    */
   private void generatePDFandNotes() throws SystemProcessingException
   {
    PrintActionPlanData papData = null;
       
       ActionPlanData data = null;
       
       CalculatorOutput calculatorOutput = null;
       
       String uidString = null;
       
       String cleanRecord = null;
              
       // Reads every 01 row, not just this run's, so rows from an earlier run that stopped are
       // printed now.
       Collection outputGeneratedResults = getResultsFromDB("01");
       
       int len = outputGeneratedResults.size();
       if(len > 0)
       {
           Object[] objects = outputGeneratedResults.toArray();
           for (int i = 0; i < len; i++) 
           {
               try{ 
                      papData = (PrintActionPlanData) objects[i];
                      calculatorOutput = (CalculatorOutput) papData.getCalculatorInputOutputData();
                      data = (ActionPlanData) papData.getInputData();
                      uidString = papData.getUid();
                      cleanRecord = papData.getInputDataCSV();
                      // A row at 01 must hold a CalculatorOutput in the field that held a
                      // CalculatorInput when the row was inserted at 00.
                      updateActionPlanData(calculatorOutput, data); 
                      
                      logger.debug("About to call generatePdf service for Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                      // A PDF failure stops the loop. Rows already printed are at 02, and later rows
                      // keep 01.
                      String pdfFilePath = generatePdf(data);
                      
                      if (pdfFilePath == null) {
                          logger.error("Unable to write PDF file to path. Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                          throw new SystemProcessingException("Unable to write PDF");
                      }
                      logger.debug("Return from generatePdf service for Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                      
                      logger.debug("About to call createNotesDocuemnt for Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                      logger.debug("Return from createNotesDocuemnt for Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                      
                      logger.debug("About to call saveRetirementGoalData for Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                      logger.debug("Return from call saveRetirementGoalData for Contract/SSN: "+ data.getContractNumber() + "/" + data.getSSN());
                      
                      // Counted only after a PDF was written.
                      requestsProcessed++;
                      papData.setCompletedTimestamp(new Date());
                      papData.setInputData(data);
                      papData.setStatus("02");
                      // The status the row is expected to have is passed along with the new status.
                      try {
                          dao.update(papData, "01");
                      } catch (DAOException e) {
                          logger.error("generatePDFandNotes failed. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                          throw new SystemProcessingException("generatePDFandNotes failed. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                      }
               }
               catch (InvalidDataException e) {
                   logger.warn("Request rejected. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                   // At this stage only the calculator result check (InvalidDataException) rejects
                   // a single row.
                   papData.setInputData(data);
                   papData.setStatus("03"); // written to the reject log later, when the status is set to 04.
                   papData.setComment("Request rejected. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                      try {
                          // A failed update is only logged, and the row stays at 01, so it is
                          // tried again on the next run.
                          dao.update(papData,"01");
                      } catch (Exception ex) {
                          logger.warn("dao.update Failed: " + ex);
                      }
                   }
               //Not catching RequestNotProcessedException as those are all omsissions or errors in the csv
               //and those should have been caught duing calculator input phase and status should have been set to 03.
               catch (SystemProcessingException e) {
                          //System problem. Log the error and throw the exception.
                          //This will cause the generator to terminate and the status to remain the same
                              logger.error("generatePDFandNotes failed. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN() + " " + e);
                              // Rethrown so the run ends with -2; the remaining rows keep status
                              // 01.
                              throw e;
                            
                      }
           }
       }
   }

   
   /**
    * createRejectedRecordsFile- create the rejected records file using the records with status = 03.
    * loop through all records with "03" status.
    * @throws SystemProcessingException
    */ 
   private int createRejectedRecordsFile() throws SystemProcessingException
   {
       PrintActionPlanData papData = null;
       int len = 0;
       Collection rejectedRecords = getResultsFromDB("03");
       
       len = rejectedRecords.size();
       if(len > 0)
       {
           Object[] objects = rejectedRecords.toArray();
           for (int i = 0; i < len; i++) 
           {
               papData = (PrintActionPlanData) objects[i];
               // The status moves to 04 before the log line is written. If the write fails, the
               // row is already at 04 and will not be selected for the log again.
               papData.setStatus("04");
               //Update the status to 04
               try {
                   dao.update(papData, "03");
               } catch (DAOException e) {
                   logger.error("createRejectedRecordsFile failed."+ e);
                   throw new SystemProcessingException("createRejectedRecordsFile failed."+ e);
               }
               //write the bad record to the rejects log
               writeToRejectLog(papData.getInputDataCSV(),papData.getComment());
               
           }
        
       }
       
       return len;
   }

   
     /**
      * deleteOldRecords- delete old records based on the configured deletionAgeForCompletedRecordsInMonth. 
      */ 
   private void deleteOldRecords() {
       try {
              GregorianCalendar cal = new GregorianCalendar();
              // The offset is negative, so with 3 configured the cutoff is three months before the
              // run time.
              cal.add(Calendar.MONTH, this.deletionAgeForOldRecordsInMonth);
              java.util.Date cleanupStartDate = cal.getTime();              
              // A failure here is only logged, so the run still returns 0.
              int numRecordsDeleted = dao.delete(null, cleanupStartDate);
              logger.info("Number of cleaned up old records is "+numRecordsDeleted);
          } catch (DAOException e) {
                 logger.error("Could not delete old records:" + e );
          }
   }
}// class
