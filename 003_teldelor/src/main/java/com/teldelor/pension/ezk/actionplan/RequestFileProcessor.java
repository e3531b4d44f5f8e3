/*
 * Runs one batch of retirement action plan requests. It reads the oldest matching CSV request file
 * from the incoming directory and validates every record. Each record is enriched with party,
 * employee, account and contract service data, and the rows are stored through PrintActionPlanDAO
 * with status "00", or "03" when rejected. After the file moves to the done directory, the
 * retirement engine's calculateBatch runs over the same datasource and schema. Rows with status
 * "01" then get engine results, a PDF, an optional Notes document and saved retirement goals, and
 * end as "02"; rejected rows become "04" and go to the reject log. generateActionPlan drives this
 * order under a lock file in the incoming directory, and remote services and engine lookups are
 * fetched lazily and cached in instance fields.
 */
package com.teldelor.pension.ezk.actionplan;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.ezk.actionplan.notes.DocumentAlreadyExistsException;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperContainer;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperImpl;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperInterface;
import com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData;
import com.teldelor.pension.ezk.actionplan.pdf.service.PDFService;
import com.teldelor.pension.ezk.actionplan.pdf.vo.LifecycleFundBean;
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
import com.teldelor.pension.retirementengine.util.Loan;
import com.teldelor.pension.retirementengine.util.Retiree;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.retirementengine.util.RiskProfile;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;
import com.teldelor.pension.service.account.valueobject.LifecycleInvestmentInstructionFund;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.EmployeeServiceHome;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.fund.FundServiceHome;
import com.teldelor.pension.service.fund.FundServiceRemote;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.AdditionalSavingsValueObject;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class RequestFileProcessor {
	
    /**
     * Request records are split on this comma with plain indexOf scans and no quote handling, so a
     * comma inside any value shifts every later field index in both validateInputRecord and
     * parseRequest.
     */
    private static final String TOKEN_DELIMITER = ",";
    private static final String USA = "019";
    /**
     * Compared with the company code in createNotesDocument: a match gives the Notes batch id the
     * NY_PREFIX, and any other company code gets US_PREFIX.
     */
    private static final String NY = "094";
    private static final String US_PREFIX = "US";
    private static final String NY_PREFIX = "NY";
 
    /**
     * Shared "MM/dd/yyyy" parser for participant and spouse birth dates. parseRequest rebuilds the
     * spouse date into this slash layout so the same parser accepts it. As a default
     * SimpleDateFormat it is lenient, so an out-of-range month or day rolls over instead of
     * failing.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
    
    private static final String DATASOURCE = "jdbc/customerService";
    private static final String SCHEMA = "EZK100";  
    /**
     * Inclusive bounds on the trimmed contract number length checked in validateInputRecord. A
     * contract of four or of eight characters rejects the whole request file, not just the record.
     */
    private static final int CONTRACT_NUMBER_MIN_LENGTH = 5;
    private static final int CONTRACT_NUMBER_MAX_LENGTH = 7;
    
    /**
     * JNDI initial context factory used by every lazy EJB lookup, together with the provider URL
     * taken from the ejbServiceProviderURL property.
     */
    private static final String INITIAL_CONTEXT_FACTORY="com.ibm.websphere.naming.WsnInitialContextFactory";
    /**
     * Classpath resource loaded once by the static block. Its entries become system properties,
     * which initialized and later steps read back with System.getProperty.
     */
    private static final String PROPERTIES_FILE_NAME="/ActionPlan.properties";
    private static Logger logger = Logger.getLogger(RequestFileProcessor.class);
    /**
     * Keeps the failure from loading the properties file so that each constructor call can rethrow
     * it, rather than letting a run start with unset directories and service names.
     */
    private static Exception exception;
    		
	static {
		// The new Properties object uses the current system properties as its defaults, so keys
		// from the file win while every existing system property stays readable after
		// setProperties replaces the set.
		Properties props = new Properties(System.getProperties());
		try {
		    // A missing resource gives a null stream here, and load then throws, which reaches the
		    // same catch as any read error and is stored in exception.
		    InputStream in = RequestFileProcessor.class.getResourceAsStream(PROPERTIES_FILE_NAME); 
		    props.load(in);
		    System.setProperties(props);
		}
		catch (Exception e){
		    e.printStackTrace();
		    logger.error("Unable to load properties file: " + PROPERTIES_FILE_NAME);
		    RequestFileProcessor.exception = e;
		}
    }
	
	public RequestFileProcessor() throws Exception {
		
		// Once the static load has failed, every construction fails with that same stored
		// exception.
		if (exception != null) {
			throw exception;
		}
	}

    /**
     * Full reject log path, built by prepareRejectLogFileName from the directory and file name
     * properties.
     */
    private String rejectLogFile = null;
    private String recoveryIdFile = null;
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
    /**
     * Control totals reported by displayControlTotals. requestsProcessed counts rows finished with
     * status "02" in generatePDFandNotes. requestsRejected counts lines written to the reject log.
     * requestsDuplicated counts Notes documents that already existed.
     */
    private int requestsProcessed = 0;
    private int requestsRejected = 0;
    private int requestsDuplicated = 0;
    private int recoveryRequestsLastProcessed = 0;
    /**
     * Digest reused for every record; digest() resets it after each hash, so one instance serves
     * the whole batch.
     */
    private MessageDigest md5 = null;
    /**
     * Validated request lines with the header removed, kept so displayControlTotals can report how
     * many requests were received.
     */
    private List inputLists = null;
    private String requestFile = null;
    private File requestFileObject = null;
    /**
     * First line of the request file, written once at the top of the reject log before the first
     * rejected record. The placeholder remains when no request file was read in this run.
     */
    private String headerRecord = "***NO HEADER****";
    private String recoveryLastProcessedRecordId =null;
    private String recoveryLastProcessedFilename =null;
    private boolean  isInRecovery = false;
    private PartyService partyService = null;
    private AccountService accountService = null;
    private EmployeeService employeeService = null;
    private ContractService contractService = null;
    private FundServiceRemote fundService = null;
    private PDFService pdfService = null;
    /**
     * Open stream on the lock file from ensureLockFileIsLocked. It is held for the whole run and
     * closed by unlockLockFile before the file is deleted.
     */
    private FileInputStream lockFileInputStream = null;
    private String pdfServiceRmiHome = null;
    /**
     * Maps risk profile names to fund risk category codes. It is filled by loadFundRiskGroups
     * during initialized and read when picking lifestyle funds.
     */
    private Properties fundRiskGroups = null;
    private RetirementEngineService reService ;
    /**
     * Risk profiles keyed by profile name, fetched once from the engine by retrieveRiskProfiles.
     * translateRiskProfile, setDefaults and getCalculatorInput all read from it, so it must be
     * loaded before any record is parsed.
     */
    private HashMap riskProfiles;
    private HashMap lifestyles;
    /**
     * Caches the engine's life expectancy per gender code, so each gender is requested from the
     * engine at most once per instance.
     */
    private HashMap lifeExpectancies = new HashMap();
    private String[] lifecycleFundIdsColl = null;
    /**
     * Stores and reads the request rows. Status codes move rows through the stages shown here:
     * "00" parsed and queued, "01" selected for output, "02" finished, "03" rejected, and "04"
     * written to the reject log.
     */
    private PrintActionPlanDAO dao = new PrintActionPlanDAO(DATASOURCE,SCHEMA,"impl_jdbc");
    /**
     * Cached result of getDefaultRiskProfile, found by scanning riskProfiles once.
     */
    private RiskProfile defaultRisk;
    /**
     * initialized always replaces this value through setDeletionAgeForOldRecordsInMonth, which
     * stores the negated month count that deleteOldRecords adds to the current date.
     */
    private int deletionAgeForOldRecordsInMonth = 3;

    
    
    /**
     * Runs one full batch and returns 0 on success. It returns -1 when the request file fails
     * validation and is moved to the bad directory, and -2 for start-up failures, a failed move to
     * the done directory, or remote, engine and system errors. On the handled error paths and on
     * success the lock file is released before returning.
     */
    public  int generateActionPlan(){
    	
    	SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
    	// A failed start returns before any file or database work and before a batch id is made.
    	if (!initialized()) {
    		return -2;
    	}
        logger.info("System initialized.");
        // One batch id per run; createNotesDocument prefixes it for every Notes document created
        // in this run.
        setBatchId(generateBatchId());
        List inputLists = null;

        try {
			  // Risk profiles must be loaded first, because parseRequest maps risk codes and fills
			  // defaults through the riskProfiles map.
			  retrieveRiskProfiles();
            // When no matching request file exists, parsing and the move to done are skipped. The
            // engine batch and the later stages still run over whatever rows are already in the
            // table.
            if (prepareRequestFileName()) {
                logger.info("Processing "+getRequestFile());
                    inputLists = validateInputFile(getRequestFile());
                    setInputLists(inputLists);
                    if (inputLists.size() > 0) {
                        processRequests(inputLists);
                    }
                // The file moves to done even when it held only a header and no records were
                // processed.
                moveRequestFileToDone(getRequestFileObject());
            }  
            // The engine batch works on the same datasource and schema that processRequests just
            // wrote to, using the strategy class named here.
            RetirementEngineService retService = getRetirementEngineService();
            retService.calculateBatch(PrintActionPlanStrategy.class.getName(),
									  DATASOURCE, SCHEMA );
            // Output must follow the engine batch. The reject log step must come after output,
            // because rows rejected during output are set to "03" there and are only logged by
            // createRejectedRecordsFile.
            generatePDFandNotes();
            createRejectedRecordsFile();
            deleteOldRecords();
            displayControlTotals();
        }
        catch (InvalidInputFormatException e) {
            logger.error(e.getMessage());
            logger.error("Request file rejected.");
            handleMoveInputFilesToBadDirError(e);
            unlockLockFile();
            return -1;
        }
		catch (LeaveInputFilesAndExitException e) {
			logger.error(e.getMessage());
			logger.error("Unable to move input file to done directory.", e);
			displayControlTotals();
            unlockLockFile();
			return -2;
		}
        catch (RemoteException e) {
            logger.error("Generate Action Plan Error", e);
        
        	unlockLockFile();
			return -2;
		}
		catch (RetirementEngineException e) {
			logger.error("Generate Action Plan Error", e);
		
			unlockLockFile();
			return -2;
		}
		catch (SystemProcessingException e) {
			logger.error("Generate Action Plan Error", e);
		
			unlockLockFile();
			return -2;
		}
		catch (SystemException e) {
			logger.error("Generate Action Plan Error", e);
		
			unlockLockFile();
			return -2;
		}
        finally {
            // cleanup runs on every exit from the try, successful or not, before the lock file is
            // released.
            cleanup();
        }
        unlockLockFile();
        return 0;
    }
    

    /**
     * Reads every setting from system properties, takes the lock file, and checks that the
     * required settings are present. It then creates the EJB service proxies and the fund risk
     * table, and returns false at the first failing step so generateActionPlan can stop with -2.
     */
    public boolean initialized() {

        setDoneDirectory(System.getProperty("doneDirectoryPath"));
        setIncomingDirectory(System.getProperty("incomingDirectoryPath"));
        setInProgressDirectory(System.getProperty("inProgressDirectoryPath"));
        setRejectLogDirectory(System.getProperty("rejectLogDirectoryPath"));
        setBadDirectory(System.getProperty("badDirectoryPath"));
        setRejectLogFilename(System.getProperty("rejectLogFilename"));
        setEjbServiceProviderURL(System.getProperty("ejbServiceProviderURL"));
        setNotesServerName(System.getProperty("notesServerName"));
        setNotesDirectoryFileName(System.getProperty("notesDirectoryFileName"));
        setNotesFormName(System.getProperty("notesFormName"));
        setPdfServiceRmiHome(System.getProperty("pdfServiceRmiHome"));
        // The months value is parsed here, before the lock is taken; a non-numeric or missing
        // property throws NumberFormatException out of this method.
        setDeletionAgeForOldRecordsInMonth(System.getProperty("deletionAgeForCompletedRecordsInMonth"));
        try {
            // Locking comes before any other check, so a second instance stops before it touches
            // directories or services.
            if (!ensureLockFileIsLocked()) {
                logger.error("Another instance of the Action Plan Generator is already running.");
                return false;
            }
        }
        catch (LockFileException e) {
            logger.error("Unable to lock the lockfile: ", e);
            return false;
        }
        logger.info("Action Plan Generator starting.");
        // verifyAttributesAllSet logs every missing setting rather than only the first, and it
        // also builds the reject log path.
        if (!verifyAttributesAllSet()) {
            logger.error("Action Plan Generator terminating. ");
            return false;
        }
        try {
            // Each setter receives the result of its lazy getter, so the remote beans are created
            // now instead of at first use. A lookup failure therefore stops the start rather than
            // a later record.
            setPartyService(getPartyService());
            setAccountService(getAccountService());
            setContractService(getContractService());
            setEmployeeService(getEmployeeService());
            setFundService(getFundService());
        }
        catch (SystemProcessingException e) {
            logger.error("Action Plan Generator terminating. ", e);
            return false;
        }
        // The fund risk table is needed by the lifestyle fund selection inside processRequests.
        loadFundRiskGroups();
        return true;
    }
    
    /**
     * Turns each validated line into a queued row. The steps are parse, contract and SSN lookup,
     * address, retirement goal, default lifestyle, fund groups, scheduled increase, GIFL status,
     * age checks and calculator input. RequestNotProcessedException turns a record into a "03" row
     * and processing continues, while SystemProcessingException ends the batch. Rows are inserted
     * together by dao.insertAll after the loop, so a system failure on any record leaves none of
     * this file's records in the table.
     */
    private void processRequests(List requests) throws SystemProcessingException {
    	ArrayList calcInputs = new ArrayList();
    	PrintActionPlanData papData = null;
    	String cleanRecord = null;
    	CalculatorInput calculatorInput = null;
    	ActionPlanData data = null;
    	String uidString = null;
    	// One shared digest serves every record; generateUIDKey resets it through digest().
    	MessageDigest md5 = getMessageDigestInstance();
    	
    	for (Iterator i = requests.iterator(); i.hasNext();) {
        	try {
                cleanRecord = i.next().toString();
                // The id is made before parsing so that rejected rows carry an id too.
                uidString = generateUIDKey(md5, cleanRecord);
                data = parseRequest(cleanRecord);

                // A null result means the contract and SSN pair was not found and becomes a
                // rejection. Lookup errors are already turned into rejections inside
                // getEmployeeContractFullValueObject.
                EmployeeContractFullValueObject ecfvo = getEmployeeContractFullValueObject(getPartyService(), data);
                if (ecfvo == null) {
                    logger.warn("EmployeeContractFullValueObject returned is null. Contract or SSN not found on database. Contract/SSN: "
                            + data.getContractNumber() + "/" + data.getSSN());
                    throw new RequestNotProcessedException("Contract or SSN not found on database.");
                }
                updateActionPlanData(ecfvo, data);

                // A missing profile id is treated as a system failure, not a rejection, and ends
                // the whole batch. The later lookups need the id for their principals and keys.
                try {
                    data.getProfileId().toString();
                }
                catch (NullPointerException e) {
                    logger.error("ProfileId returned is null. Contract/SSN: " + data.getContractNumber() + "/"
                            + data.getSSN() + " ", e);
                    throw new SystemProcessingException("Problem getting ProfileId. ProfileId returned from EmployeeContractFullValueObject is null. Contract/SSN: "
                            + data.getContractNumber() + "/" + data.getSSN());
                }
                
                // A null address, including the ServerException case inside getBasicAddressVO,
                // rejects the record.
                AddressVO bavo = getBasicAddressVO(getEmployeeService(), data);
                if (bavo == null) {
                    logger.warn("AddressValueObject returned is null. ProfileID not found on database. ProfileID: "
                            + data.getProfileId().toString());
                    throw new RequestNotProcessedException("ProfileID not found on database.");
                }
                // A stored address missing line one, city or state, even if only blanks, is
                // replaced wholesale by the contract client's mailing address, so address fields
                // are never mixed from the two sources.
                if (bavo.getAddressLine1() == null || bavo.getAddressLine1().trim().length() < 1
                        || bavo.getCity() == null || bavo.getCity().trim().length() < 1 || bavo.getStateCode() == null
                        || bavo.getStateCode().trim().length() < 1) {
                    ClientValueObject clientvo = getClientValueObject(getPartyService(), data);
                    if (clientvo == null) {
                        logger.warn("ClientValueObject returned is null. ContractNumber not found on database. ");
                        throw new RequestNotProcessedException("ContractNumber not found on database.");
                    }
                    updateActionPlanData(clientvo, data);
                }
                else {
                    updateActionPlanData(bavo, data);
                }

                // A missing goal is a system failure, not a rejection, because every later step
                // needs the birth date it supplies.
                RetirementGoalValueObject rgvo = getRetirementGoalValueObject(getPartyService(), data);
                if (rgvo == null) {
                    logger.error("RetirementGoalValueObject returned is null. Contract/SSN: " + data.getContractNumber()
                            + "/" + data.getSSN());
                    throw new SystemProcessingException("Unable to get RetirementGoalValueObject. Contract/SSN: "
                            + data.getContractNumber() + "/" + data.getSSN());
                }
                updateActionPlanData(rgvo, data);
                
	            		       	
                // The default lifestyle is computed only after the goal update, because
                // findClosestLifestyle needs the birth date set there.
                if(data.getDefaultLifeStyle()){
                	findClosestLifestyle(data);
                }
                
        		FundGroup[] fundFroups = getFundGroups(getAccountService(), data);
        		if(fundFroups != null ) {
        			updateActionPlanData(fundFroups, data);
        		}
	            
	            // Any failure to read the contract's sign-up method rejects the record instead of
	            // defaulting the flag.
	            boolean isScheduleIncrease = isContractWithScheduledIncrease(getContractService(), data);
	            data.setScheduledIncreaseEnabled(isScheduleIncrease);	
	            
	            setParticipantGiflStatus(getAccountService(), data);
	            					
                // Runs after the goal and spouse updates, because the default income ages copy
                // retirement ages and the check compares against the ages set there.
                validateOtherAnnualIncomeAge(data);

                papData = new PrintActionPlanData();
                papData.setUid(uidString);
                papData.setInputDataCSV(cleanRecord);
                papData.setInputData(data);
                
                // The calculator input is built from the fully enriched data. Number or date parse
                // failures inside it are system failures for the batch.
                calculatorInput = getCalculatorInput(data);
                
                papData.setCalculatorInputOutputData(calculatorInput);  
                papData.setStatus("00");
                
                calcInputs.add(papData);
    
                // Life expectancies and, for lifestyle "06", the required income are written into
                // data after the row is queued. The rows are stored only by the later insertAll.
                updateActionPlanData(calculatorInput, data);
                
            }
            catch (RequestNotProcessedException e) {
                logger.warn("Request rejected. Contract/SSN: " +  data.getContractNumber() + "/"
                        + data.getSSN() + " " + e);   
	            papData = new PrintActionPlanData();
	            papData.setUid(uidString);
	            papData.setInputDataCSV(cleanRecord);
	            papData.setInputData(data);
                papData.setStatus("03");
                papData.setComment("Contract/SSN:" +  data.getContractNumber() + "/" + data.getSSN() + " " + e);
                calcInputs.add(papData);
             }
            catch (SystemProcessingException e) { 
                throw e;  
            }            
         }
        // An empty file or all-header input skips the insert entirely.
        if(calcInputs.size()>0) {
        	try {
        		dao.insertAll(calcInputs);	
        	} catch (DAOException e) {
                logger.error("insertAll: Unable to load data:", e);
                throw new SystemProcessingException("loadData: Unable to load data:"+ e);
            }
        }        	
    }
    
    
    /**
     * Hashes the record text followed by the current time in milliseconds with MD5 and renders the
     * digest as unsigned hex. Leading zero nibbles vanish in BigInteger.toString, so the string is
     * padded on the right with "A" to 32 characters and then upper-cased. For example, a digest
     * whose first byte is 0x0F yields 31 hex digits and gets one "A" appended. Identical records
     * hashed in different milliseconds get different ids.
     */
    private String generateUIDKey(MessageDigest md5, String record){
		String currentTime = String.valueOf(System.currentTimeMillis());
		record = record + currentTime;
		md5.update(record.getBytes());
		byte[] tempByteArray = md5.digest();
		String uidString =  new BigInteger(1, tempByteArray).toString(16);
		if(uidString.length()<32) {
			StringBuffer newId = new StringBuffer();
			newId.append(uidString);
			int  gap = 32 - uidString.length(); 
			for(int i=0 ; i<gap ; i++) {
				newId.append("A");
			}
			uidString = newId.toString();
		}
		return uidString.toUpperCase();
    }
       
    /**
     * Builds a 17-digit id from the run time. The "hh" pattern is the 12-hour field, so the hour
     * part runs from 01 to 12.
     */
    private String generateBatchId(){
    	SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmssSSS");
    	Date rundate = new Date();
    	return formatter.format(rundate);
    }
   
    /**
     * Looks up the party home lazily and caches the bean. It builds a JNDI context from the fixed
     * factory and the configured provider URL, looks up the home by its interface class name,
     * narrows it, and calls create. Any failure on the way becomes SystemProcessingException, and
     * nothing is cached.
     */
    private PartyService getPartyService() throws SystemProcessingException {
        if (partyService == null) {
            try {
                Class homeClass = PartyServiceHome.class;
                Properties prop = new Properties();
                prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
                prop.put("java.naming.provider.url", ejbServiceProviderURL);
                Context ctx = new InitialContext(prop);
                Object objref = ctx.lookup(homeClass.getName());
                PartyServiceHome home = (PartyServiceHome) PortableRemoteObject.narrow(objref, PartyServiceHome.class);
                partyService = home.create();
            }
            catch (Exception e) {
                throw new SystemProcessingException("Unable to get PartyService. Exception: " + e);
            }
        }
        return partyService;
    }
    
    
    /**
     * Same lazy JNDI lookup and caching as the party service, for the contract service home.
     */
    private ContractService getContractService() throws SystemProcessingException {
        if (contractService == null) {
            try {
                Class homeClass = ContractServiceHome.class;
                Properties prop = new Properties();
                prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
                prop.put("java.naming.provider.url", ejbServiceProviderURL);
                Context ctx = new InitialContext(prop);
                Object objref = ctx.lookup(homeClass.getName());
                ContractServiceHome home = (ContractServiceHome) PortableRemoteObject.narrow(objref, homeClass);
                contractService = home.create();
            }
            catch (Exception e) {
                throw new SystemProcessingException("Unable to get ContractService. Exception: " + e);
            }
        }
        return contractService;
    }
    
    /**
     * Same lazy lookup for the fund service, used when reading a contract's asset allocation
     * options.
     */
    private FundServiceRemote getFundService() throws SystemProcessingException {
        if (fundService == null) {
            try {
                Class homeClass = FundServiceHome.class;
                Properties prop = new Properties();
                prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
                prop.put("java.naming.provider.url", ejbServiceProviderURL);
                Context ctx = new InitialContext(prop);
                Object objref = ctx.lookup(homeClass.getName());
                FundServiceHome home = (FundServiceHome) PortableRemoteObject.narrow(objref, homeClass);
                fundService = home.create();
            }
            catch (Exception e) {
                throw new SystemProcessingException("Unable to get FundService. Exception: " + e);
            }
        }
        return fundService;
    }
    
    /**
     * Same lazy lookup for the account service, which supplies fund groups, loans and participant
     * GIFL data.
     */
    private AccountService getAccountService() throws SystemProcessingException {
        if (accountService == null) {
            try {
                Class homeClass = AccountServiceHome.class;
                Properties prop = new Properties();
                prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
                prop.put("java.naming.provider.url", ejbServiceProviderURL);
                Context ctx = new InitialContext(prop);
                Object objref = ctx.lookup(homeClass.getName());
                AccountServiceHome home = (AccountServiceHome) PortableRemoteObject.narrow(objref, homeClass);
                accountService = home.create();
            }
            catch (Exception e) {
                throw new SystemProcessingException("Unable to get AccountService. Exception: " + e);
            }
        }
        return accountService;
    }
    
    /**
     * Same lazy lookup for the employee service, which supplies the stored address by profile id.
     */
    private EmployeeService getEmployeeService() throws SystemProcessingException {
        if (employeeService == null) {
            try {
                Class homeClass = EmployeeServiceHome.class;
                Properties prop = new Properties();
                prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
                prop.put("java.naming.provider.url", ejbServiceProviderURL);
                Context ctx = new InitialContext(prop);
                Object objref = ctx.lookup(homeClass.getName());
                EmployeeServiceHome home = (EmployeeServiceHome) PortableRemoteObject.narrow(objref, homeClass);
                employeeService = home.create();
            }
            catch (Exception e) {
                throw new SystemProcessingException("Unable to get EmployeeService. Exception: " + e);
            }
        }
        return employeeService;
    }
    
    /**
     * Returns true when the contract's sign-up method is "A" or "S". The contract number is parsed
     * as an int first, and any exception, including that parse, rejects the record.
     */
    private boolean isContractWithScheduledIncrease(ContractService service, ActionPlanData data) throws RequestNotProcessedException {
       
        try {
            String method = service.determineSignUpMethod(Integer.parseInt(data.getContractNumber()));
            if(StringUtils.equals("A",method) || StringUtils.equals("S",method)) {
            	return true;
            } else {
            	return false;
            }
        } catch (Exception e) {
            logger.warn("Can not determine the contract auto/signup mentod for Scheduled Increase", e);
            throw new RequestNotProcessedException("Can not determine the contract auto/signup mentod for Scheduled Increase.  Please report problem to Help Desk.");
        }
    }
    
    
    /**
     * A ServerException is only logged and leaves the result null, which processRequests then
     * rejects as a profile not found. Any other failure rejects the record here with a help desk
     * message.
     */
    private AddressVO getBasicAddressVO(EmployeeService service, ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException
    {
        AddressVO bavo = null;
        String profileId = null;
        try {
            bavo = service.getAddressByProfileId(
                    data.getProfileId().longValue(), Integer.parseInt(data.getContractNumber()), null);
        }
        catch (ServerException e) {
            logger.warn("Got ServerException for AddressValueObject. " + e);
        }
        catch (Exception e) {
        	logger.warn("Unable to get AddressValueObject. " + data.getContractNumber() + "/" + data.getProfileId() + e);
            throw new RequestNotProcessedException("Unable to access Address information.  Please report problem to Help Desk.");
        }
        return bavo;
    }
    
    /**
     * Fetches the client for the contract number, with the same error split as getBasicAddressVO:
     * ServerException gives null, and anything else is a rejection.
     */
    private ClientValueObject getClientValueObject(PartyService service, ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException
    {
        ClientValueObject clientvo = null;
        String profileId = null;
        try {
            clientvo = service.getClient(data.getContractNumber());
        }
        catch (ServerException e) {
            logger.warn("Got ServerException for ClientValueObject. " + e);
        }
        catch (Exception e) {
        	logger.warn("Unable to get ClientValueObject. " + data.getContractNumber() + "/" + data.getProfileId() + e);
            throw new RequestNotProcessedException("Unable to access Client information.  Please report problem to Help Desk.");
        }
        return clientvo;
    }    
    
    /**
     * Queries with a principal holding only the Participant role and no name. A ServerException
     * triggers exactly one retry; a second failure of any kind, or any other first failure,
     * rejects the record.
     */
    private EmployeeContractFullValueObject getEmployeeContractFullValueObject(PartyService service, ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException
    {
    	
        EmployeeContractFullValueObject ecfvo = null;
        String profileId = null;
        CustomerServicePrincipal principal = new CustomerServicePrincipal();
        String roles[] = 	{ "Participant" };
        principal.setRoles(roles);
        
        try {
            ecfvo = service.getEmployeeContractBySSNAndContract(principal, data.getSSN(), new Integer(data.getContractNumber()));
        }
        catch (ServerException e) {
            // Retry once more
        	logger.warn("Got ServerException for EmployeeContractFullValueObject. Retry for " + data.getContractNumber() + "/" + data.getSSN() + e);            
            try {
                ecfvo = service.getEmployeeContractBySSNAndContract(principal, data.getSSN(), new Integer(data.getContractNumber()));
            }
            catch (Exception f) {
            	logger.warn("Unable to get EmployeeContractFullValueObject. " + data.getContractNumber() + "/" + data.getSSN() + f);                
            	throw new RequestNotProcessedException("Unable to access EmployeeContract information.  Please report problem to Help Desk.");
            }
        }
        catch (Exception e) {
        	logger.warn("Unable to get EmployeeContractFullValueObject. " + data.getContractNumber() + "/" + data.getSSN() + e);            
            throw new RequestNotProcessedException("Unable to access EmployeeContract information.  Please report problem to Help Desk.");
        }
        return ecfvo;
    }    

    
    /**
     * Asks the account service for all fund groups under a Participant principal named by the
     * profile id. AccountActionNotAllowedException rejects the record, while any other error ends
     * the batch. Only lifestyle or lifecycle groups are kept, judged by their first fund, and the
     * result is always a non-null array that is empty when nothing matches.
     */
    private FundGroup[] getFundGroups(AccountService service, ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException {
    	
        FundGroup[] fundGroups = null;
        
        try {
        	CustomerServicePrincipal principal = new CustomerServicePrincipal(); 
        	String roles[] =	{ "Participant" }; 	
        	
        	principal.setRoles(roles);
        	principal.setName(data.getProfileId().toString());        	
            fundGroups = service.executeAllFundsForActionPlanTransaction(principal,  data.getContractNumber());
        }
        catch (AccountActionNotAllowedException e) {
            logger.warn("Unable to get the Fund Groups " +  data.getContractNumber() + "/" + data.getSSN() + e);
            throw new RequestNotProcessedException("Unable to access Contract or Participant information.  Possible causes: Inactive Contract/Participant status.");
        }
        catch (Exception e) {
        	throw new SystemProcessingException("Unable to get FundGroups[] Value Object. Exception: " + e);
        }
        LinkedList fundGroupList = new LinkedList();
        if (fundGroups != null && fundGroups.length > 0){
        	for(int i = 0; i <fundGroups.length;i++){
        		if(isLifestyleFundGroup(fundGroups[i]) || isLifecycleFundGroup(fundGroups[i])){
	                fundGroupList.add(fundGroups[i]);
	        	}
        	}
        }
        // Copies the kept groups into an exactly sized array in their original order.
        fundGroups = new FundGroup[fundGroupList.size()];
        int k = 0;
        for(Iterator fgIterator = fundGroupList.iterator();fgIterator.hasNext();){
        	fundGroups[k++] = (FundGroup)fgIterator.next();
        }
        return fundGroups;
    }
    

    
    /**
     * Reads retirement goal number "1" for the profile and contract under a named Participant
     * principal. Any failure ends the batch rather than rejecting the record.
     */
    private RetirementGoalValueObject getRetirementGoalValueObject(PartyService service, ActionPlanData data)
    		throws SystemProcessingException {
 
        RetirementGoalValueObject rgvo = null;
        try { 
        	String goalNo = "1";
			CustomerServicePrincipal principal = new CustomerServicePrincipal();
			principal.setName(data.getProfileId().toString());
			String roles[] = 	{ "Participant" };
			principal.setRoles(roles);
        
			rgvo = service.getRetirementGoal(principal, data.getProfileId().toString(), goalNo, data.getContractNumber());	
			return rgvo;
        }
        catch (Exception e) {
            throw new SystemProcessingException("Unable to get RetirementGoalValueObject. Exception: " + e);
        }
    }
    
    /**
     * Loads the participant's loans, with the same error split as getFundGroups. A null result is
     * allowed and means no loans are added in getCalculatorInput.
     */
    private RetirementEngineLoanData[] getRetirementEngineLoanData(AccountService service, ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException {
    	
        RetirementEngineLoanData[] loanData = null;
        try {
        	CustomerServicePrincipal principal = new CustomerServicePrincipal(); 
        	String roles[] =	{ "Participant" }; 	
        	
        	principal.setRoles(roles);
        	principal.setName(data.getProfileId().toString());        	
			
            loanData = service.getRetirementEngineLoanData(principal, data.getProfileId().toString(), 
            		data.getContractNumber());
            
            return loanData;
        }
        catch (AccountActionNotAllowedException e) {
            logger.warn("Unable to get the Loans " +  data.getContractNumber() + "/" + data.getSSN() + e);
            throw new RequestNotProcessedException("Unable to access Contract or Participant information.  Possible causes: Inactive Contract/Participant status.");
        }
        catch (Exception e) {
        	throw new SystemProcessingException("Unable to get RetirementEngineLoanData[] Value Object. Exception: " + e);
        }
         
    }
    
    // Update data fields
    private void updateActionPlanData(EmployeeContractFullValueObject ecvo, ActionPlanData data) {
        
        // nullCheck turns missing names into empty strings and trims them. The company code comes
        // from the additional contract data and later chooses the Notes batch prefix.
        data.setProfileId(nullCheck(ecvo.getProfileId()));     
        data.setFirstName(nullCheck(ecvo.getFirstName()));
        data.setMiddleInitial(nullCheck(ecvo.getMiddleInitial()));
        data.setLastName(nullCheck(ecvo.getLastName()));
        data.setCompanyCode( nullCheck( ecvo.getAdditionalContractData().getTeldelorCompanyId()));
    }
    
    // Update data fields
    private void updateActionPlanData(AddressVO bavo, ActionPlanData data) {
        
        // Copies the stored address, with each field trimmed and nulls made empty.
        data.setAddressLine1(nullCheck(bavo.getAddressLine1()));
        data.setAddressLine2(nullCheck(bavo.getAddressLine2()));
        data.setCity(nullCheck(bavo.getCity()));
        data.setStateCode(nullCheck(bavo.getStateCode()));
        data.setZipCode(nullCheck(bavo.getZipCode()));
        data.setCountry(nullCheck(bavo.getCountry()));
    }
    
    // Update the data fields with the Client ValueObject info.
    private void updateActionPlanData(ClientValueObject clientvo, ActionPlanData data) {
        
        // The client's mailing line three is stored as the city and the country is left blank,
        // because the client record has no separate city or country field used here.
        data.setAddressLine1(nullCheck(clientvo.getMailingAddressLine1()));
        data.setAddressLine2(nullCheck(clientvo.getMailingAddressLine2()));
        data.setCity(nullCheck(clientvo.getMailingAddressLine3()));
        data.setStateCode(nullCheck(clientvo.getMailingAddressStateCode()));
        data.setZipCode(nullCheck(clientvo.getMailingAddressZipCode()));
        data.setCountry(""); 
    }  
    
    /**
     * Trims values and maps null to the empty string, so later length checks and string compares
     * need no null guard.
     */
    private String nullCheck( String  str){
		if( str == null) {
			return "";
		}else {
			return str.trim();
		}
	}
    
    /**
     * Maps null to BigDecimal zero; any other value is returned unchanged.
     */
    private BigDecimal nullCheck( BigDecimal bigdec){
		if( bigdec == null) {
			return new BigDecimal(0);
		}else {
			return bigdec;
		}
	}
    
    // Update data fields with the lifestyle and lifecycle fund ids taken from the fund groups.
    private void updateActionPlanData(FundGroup[] fundGroups, ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException {
        
        // Lifestyle groups set the lifestyle fund ids, and lifecycle groups set the contract's
        // suites and the suggested lifecycle fund per suite. A later group of the same kind
        // overwrites the earlier result.
        for (int i = 0; i < fundGroups.length; i++) {
            FundGroup fg = fundGroups[i];
            
            if (isLifestyleFundGroup(fg)) {
	            // An unknown risk profile name gives a null category, and equalsIgnoreCase(null)
	            // is false, so no lifestyle fund is selected.
	            String riskCategory = getFundRiskGroups().getProperty(data.getRiskProfile());
	            Vector fundIds = new Vector( );
	            // The TreeSet keeps the selected funds in Fund's natural order and drops any that
	            // compare as equal, so the id array follows that order.
	            TreeSet selectedLifestyleFundIdSet = new TreeSet();
	            Fund[] funds = fg.getFunds();
	            
	            for (int j = 0; j < funds.length; j++) {
	                if (funds[j].getRiskCategoryCode().equalsIgnoreCase(riskCategory) && funds[j].getSelectedFlag()) {
	                	selectedLifestyleFundIdSet.add( funds[j]);
	                }
	            }
		        
	             if ( selectedLifestyleFundIdSet.size() > 0 ) {
	            	for(  Iterator iter = selectedLifestyleFundIdSet.iterator(); iter.hasNext();  ){
	            		Fund fund = (Fund) iter.next();
	            		fundIds.add(fund.getId());
	            	}
	            	
	            }
		        
				String[] tempArray= new String[fundIds.size()];
		     	tempArray = (String[])fundIds.toArray( tempArray );   	
		        	
		        data.setLifeStyleFundIds(tempArray);
            } else if(isLifecycleFundGroup(fg)) {	            
	            // The contract's selected lifecycle suites drive the per-suite search below and
	            // are also stored on data for the PDF.
	            Collection contractLifecycleSuites = getContractSelectedLifecycleSuites(Integer.parseInt(data.getContractNumber()));	            	
	            data.setLifecycleFundSuitesForContract(contractLifecycleSuites);
	           
	            Fund[] funds = fg.getFunds();
	            if(funds.length>0) {
		            // The retirement date is the birth date moved forward by the retirement age in
		            // whole years. For example, birth year Y with retirement age 65 gives a
		            // retirement date in year Y+65 on the same month and day.
		            int retirementYear = -1;
		            Date retirementDate = null;
		            try {
		                Calendar cal = null;
		                cal = GregorianCalendar.getInstance();
		                cal.setTime(formatter.parse(data.getBirthDate()));
		                cal.add(Calendar.YEAR, (new Integer(data.getRetirementAge()).intValue()));
		                retirementYear = cal.get(Calendar.YEAR);
		                retirementDate = cal.getTime();
		            }
		            catch (ParseException e) {
		                throw new SystemProcessingException("Unable to parse birthDate. " + e);
		            }
		            
		           Calendar cal = GregorianCalendar.getInstance();
		           TreeSet suggestedLifecycleFundIdSet = new TreeSet();
		           Map selectedFundMap = new HashMap();
		           Collection suggestedLifecycleFundIdsBySuite = new ArrayList();
		           
		           // Each suite is searched on its own. Only selected lifecycle funds whose family
		           // code equals the suite are considered, and one fund at most is chosen per
		           // suite.
		           for (Iterator iter = contractLifecycleSuites.iterator(); iter.hasNext();) {
		        	   Fund suggestedLifecycleFund = null;
		        	   Fund retirementLifecycleFund = null;
		        	   Fund lastLifecycleFund = null;
		        	   Date lastLifecycleFundMinDate = null;
		        	   String suite = (String)iter.next();
			           for (int k = 0; k < funds.length; k++) {
			                Fund f = funds[k];
			                if (f.getSelectedFlag()
			                        && f instanceof LifecycleInvestmentInstructionFund 
			                        && StringUtils.equals(suite,((LifecycleInvestmentInstructionFund)f).getFundFamilyCd()) ) {
			                    	Date retirementMinDate = ((LifecycleInvestmentInstructionFund)f).getRetirementDateMin();
				                    	cal.setTime(retirementMinDate);
				                    	int retirementMinYear = cal.get( Calendar.YEAR );
				                    	Date retirementMaxDate = ((LifecycleInvestmentInstructionFund)f).getRetirementDateMax();
				                    	cal.setTime(retirementMaxDate);						    
				                    	int retirementMaxYear = cal.get( Calendar.YEAR );
				                    	// Funds whose minimum year is 9999 are left out of the
				                    	// latest-start tracking. Among the others, the one with
				                    	// the latest minimum date is kept, with ties going to the
				                    	// later fund in the array.
				                    	if(retirementMinYear!=9999) {
				                    		if(lastLifecycleFund==null || 
				                    		   (retirementMinDate.compareTo(lastLifecycleFundMinDate) >= 0)) {
				                    			lastLifecycleFund = f;
				                    			lastLifecycleFundMinDate = retirementMinDate;                    			
				                    		}                    		                    		
				                    	}	
				                    	// A fund with both years at 9999 is remembered as the
				                    	// fallback. A fund whose inclusive minimum-to-maximum
				                    	// range contains the retirement date is chosen outright
				                    	// and ends the scan for this suite.
				                    	if (retirementMinYear==9999 && retirementMaxYear==9999){ 	              
				                    		retirementLifecycleFund =f; 		                    			
				                    	} else if (retirementDate.compareTo(retirementMaxDate)<=0 && 
				                    			retirementDate.compareTo(retirementMinDate)>=0 ) {
				                    		suggestedLifecycleFund =f;
				                    		break;
				                    	}				
			                }
			           }  
			           // Priority per suite: a fund whose range contains the retirement date; else
			           // the latest-starting fund if it starts before retirement, which also sets
			           // the lifecycle warning; else the 9999 fallback; else nothing for that
			           // suite.
			           if(suggestedLifecycleFund!=null && suggestedLifecycleFund.getId()!=null) {
			        	 
			        	   selectedFundMap.put(suggestedLifecycleFund.getId(),suite);
			        	   suggestedLifecycleFundIdSet.add(suggestedLifecycleFund);
			           }else if (lastLifecycleFundMinDate!=null && lastLifecycleFundMinDate.before(retirementDate)) {			        	   
				        	   suggestedLifecycleFundIdSet.add(lastLifecycleFund);
				        	   selectedFundMap.put(lastLifecycleFund.getId(),suite);
				        	   data.setLifecycleFundWarning(true);
			           }else if (retirementLifecycleFund!=null && retirementLifecycleFund.getId()!=null) {
			        	   suggestedLifecycleFundIdSet.add(retirementLifecycleFund);
			        	   selectedFundMap.put(retirementLifecycleFund.getId(),suite);
			           }
		           } 
	        	   
		           // Pairs each chosen fund id with its suite through selectedFundMap. The beans
		           // follow Fund's natural order from the TreeSet, not the suite order.
		           for(Iterator iter = suggestedLifecycleFundIdSet.iterator();iter.hasNext();) {
		        	   Fund fund = (Fund)iter.next();
		        	   suggestedLifecycleFundIdsBySuite.add(new LifecycleFundBean(fund.getId(),(String)selectedFundMap.get(fund.getId())));
		           }
		           
		           data.setLifecycleFundIds(suggestedLifecycleFundIdsBySuite);
               }	
            }
        }
    }
    
    /**
     * Copies the goal's birth date, saved balances and age into data and fills the default
     * retirement ages. A missing or empty birth date rejects the record. Spouse values are touched
     * only when the request asked to include the spouse.
     */
    private void updateActionPlanData(RetirementGoalValueObject rgvo, ActionPlanData data)
    throws SystemProcessingException, RequestNotProcessedException {
    	
        PersonalInfoValueObject pivo = rgvo.getPersonalInfo();
        
        if (pivo.getBirthDate() == null || pivo.getBirthDate().length() < 1) {
            logger.warn("BirthDate is missing. Contract: " + data.getContractNumber() + " SSN: " + data.getSSN());
            throw new RequestNotProcessedException("Date of Birth is missing.");
        }
        else
        {
            data.setBirthDate(pivo.getBirthDate());
            
           
            // Only non-null saved amounts are copied, so data keeps its own values for the missing
            // ones.
            AdditionalSavingsValueObject asvo = rgvo.getAdditionalSavings();
            if (asvo != null) {
            	if(asvo.getTeldelorMonthlyContribution() != null) {
            		data.setTeldelorMonthlyContribution(asvo.getTeldelorMonthlyContribution());	
            	}
            	if(asvo.getTeldelorCurrentBalance() != null) {
            		data.setTeldelorCurrentBalance(asvo.getTeldelorCurrentBalance());
            	}            	          	
            }
            
            RetirementAgeValueObject ravo = rgvo.getRetirementAge(); 
            data.setAge(ravo.getAge());
            
            // A blank retirement age in the request is replaced by the engine's default for the
            // birth year.
            if (data.getDefaultRetirementAge()) {
                data.setRetirementAge(calculateRetirementAge(data.getBirthDate()));
            }
            
            // Without a spouse, nothing after this point is set, so the spouse fields keep their
            // parsed or empty values.
            if (!data.getIncludeSpouse()) {
                return;
            }
            SpousalInfoValueObject sivo = rgvo.getSpousalInfo();
            // A blank spouse birth date falls back to the participant's birth date and age.
            // Otherwise the spouse age comes from calculateSpouseAge, which also writes the date
            // parts into the goal's spousal object.
            if (data.getDefaultSpouseBirthDate()) {
                data.setSpouseBirthDate(data.getBirthDate());
                data.setSpouseAge(data.getAge());
            }
            else {
                data.setSpouseAge(calculateSpouseAge(sivo, data.getSpouseBirthDate()));
            }
            if (data.getDefaultSpouseRetirementAge()) {
                data.setSpouseRetirementAge(calculateRetirementAge(data.getSpouseBirthDate()));
            }
        }
    }
    


    /**
     * Life expectancy is looked up from the gender code already placed in the calculator input,
     * not from the raw request letter.
     */
    private void updateActionPlanData(CalculatorInput input, ActionPlanData data) throws SystemProcessingException {
        data.setLifeExpectancy(getLifeExpectancy(input.getParticipantRetiree().getGender()));
        // For lifestyle code "06", the retirement goal amount held by the participant retiree
        // becomes the annual required income shown on the plan.
        if ("06".equals(data.getLifeStyle())) {
            Retiree participant = input.getParticipantRetiree();
            if (participant != null) {
                data.setAnnualRequiredIncome(convertDoubleToString(participant.getRetirementGoalAmount()));
            }
        }
        if (data.getIncludeSpouse()) {
            data.setSpouseLifeExpectancy(getLifeExpectancy(input.getSpouseRetiree().getGender()));
        }
    }
    
    /**
     * Returns the life expectancy for an engine gender code as a decimal string. The first request
     * per gender calls the engine and caches the int, and later calls read the cache; a remote
     * failure ends the batch.
     */
    private String getLifeExpectancy(int gender) throws SystemProcessingException {
        int lifeExpectancy = 0; 
        Integer genderObject = new Integer(gender);
        if (!lifeExpectancies.containsKey(genderObject)) {
            try {                                                                 
            	lifeExpectancy = getRetirementEngineService().calculateLifeExpectancy(gender);
            }                                  
            catch (RemoteException e) {
                logger.error("getLifeExpectancy method failed:" + e);
                throw new SystemProcessingException("getLifeExpectancy method failed:" + e);
            }
            lifeExpectancies.put(genderObject, new Integer(lifeExpectancy));
        }
        else {
            lifeExpectancy = ((Integer)lifeExpectancies.get(genderObject)).intValue();
        }
        return (new Integer(lifeExpectancy)).toString();
    }
    
    
    // Update data fields
    private void updateActionPlanData(CalculatorOutput results, ActionPlanData data)
    throws InvalidDataException, SystemProcessingException {
        
        try {
            // Converts the engine results into display strings on data. An InvalidDataException
            // rejects only this row in generatePDFandNotes, while a NumberFormatException here
            // ends the batch.
            String annualRequiredIncome = convertDoubleToString(results.getRetirementGoalAmount()); 
            String socialSecurityIncome = convertDoubleToString(results.getHouseholdSSB());
            // The engine gives an annual suggestion, shown monthly. For example, 6000.0 a year
            // becomes "500.0".
            String suggestedMonthlyContribution = convertDoubleToString(results.getSuggestedTaxDeferredAnnualContribution()/12);
            // The ratio is shown as a truncated whole percent. For example, 0.0734 gives 7.34,
            // which is cut to "7".
            String suggestedMonthlyContributionRatio = "" + (int)(100 * results.getAdjustedTaxDeferredAnnualContributionRatio()); 
            // A ratio of 10 or more, that is 1000 percent, rejects the row instead of printing it.
            if ((100 * results.getAdjustedTaxDeferredAnnualContributionRatio()) >= 1000) {
                throw new InvalidDataException("Error: The suggested monthly contribution ratio is "
                                + suggestedMonthlyContributionRatio + " ,which is greater than or equal to 1000.");
            }
            String projectedRetirementIncome = convertDoubleToString(results.getProjectedRetirementIncome());
            
            NumberFormat numberformat = NumberFormat.getInstance();
            numberformat.setMaximumFractionDigits(2);
            numberformat.setMinimumFractionDigits(2);
            // The growth rate is shown as a percentage with exactly two decimals in the default
            // locale. For example, 0.0525 gives "5.25".
            String realGrowthRate = numberformat.format(100 * results.getRateOfReturn());
            
            
            // A custom lifestyle keeps the required income taken from the request instead of the
            // engine's goal amount.
            if (!"Custom".equals(data.getLifeStyle())) {
                data.setAnnualRequiredIncome(annualRequiredIncome);
            }
            data.setSocialSecurityIncome(socialSecurityIncome);
            data.setSuggestedMonthlyContribution(suggestedMonthlyContribution);
            data.setSuggestedMonthlyContributionRatio(suggestedMonthlyContributionRatio);
            data.setProjectedRetirementIncome(projectedRetirementIncome);
            data.setRealGrowthRate(realGrowthRate);
        }
        catch (NumberFormatException e) {
            logger.error("Unable to parse engine result values. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN(),
                    e);
            throw new SystemProcessingException("Unable to parse engine result values." + e);
        }
    }
    
    private void updateActionPlanData(String cleanRecord, ActionPlanData data)
    		throws InvalidDataException, SystemProcessingException {

	    // Moves startPos past each comma until none is left, so the substring below is the text
	    // after the last comma. A record ending in a comma therefore yields an empty goal source
	    // code.
	    int startPos = 0;
	    int nextDelimPos = 0;
	    do {
		    // The goal source code is the last field of the record
		    nextDelimPos = cleanRecord.indexOf(TOKEN_DELIMITER, startPos);
		    if(nextDelimPos == -1){
		  	  break;
		    }
		    startPos = nextDelimPos + 1;
		   } while(nextDelimPos != -1);
	    
		  data.setGoalSourceCode(cleanRecord.substring(startPos));
		  
		  // Any non-empty goal source code other than "PPP", compared without regard to case,
		  // suppresses the PDF and the Notes document for this row. "PPP" or an empty code leaves
		  // them on.
		  if(null != data.getGoalSourceCode() && !"PPP".equalsIgnoreCase(data.getGoalSourceCode()) && !"".equalsIgnoreCase(data.getGoalSourceCode())) { 
				  data.setPapSuppressIndicator(true);
		    }
		  else { data.setPapSuppressIndicator(false);
		  }
    }
    
    
    
    /**
     * Fills default income start ages from the retirement ages, then rejects any start age below
     * the current age. Ages are compared as ints, and a non-numeric age ends the batch through
     * convertStringToInt.
     */
    private void validateOtherAnnualIncomeAge(ActionPlanData data) throws RequestNotProcessedException, SystemProcessingException {
        int age = 0;
        int minAge = 0;
        if (data.getDefaultOtherAnnualIncomeAge()) {
            data.setOtherAnnualIncomeAge(data.getRetirementAge());
        }
        if (data.getDefaultSpouseOtherAnnualIncomeAge()) {
            data.setSpouseOtherAnnualIncomeAge(data.getSpouseRetirementAge());
        }
        
        // Business rule: "Other Annual Income Start Age must be greater than current age."
        if (!data.getOtherAnnualIncomeAge().equals("0")) {
            // "0" means no start age was given and skips the check. An age equal to the current
            // age passes, since only a strictly smaller age is rejected.
            age = convertStringToInt(data.getOtherAnnualIncomeAge());
            minAge = convertStringToInt(data.getAge());
            if (age < minAge) {
                throw new RequestNotProcessedException("Other Annual Income Start Age must be greater than current age.");
            }
        }
        // Spouse ages are checked only when the spouse is included, using the spouse age set in
        // the goal update.
        if (data.getIncludeSpouse()) {
            if (!data.getSpouseOtherAnnualIncomeAge().equals("0")) {
                age = convertStringToInt(data.getSpouseOtherAnnualIncomeAge());
                minAge = convertStringToInt(data.getSpouseAge());
                if (age < minAge) {
                    throw new RequestNotProcessedException("Other Annual Income Start Age must be greater than current age.");
                }
            }
        }
    }

    
    // Pull the year portion out of the String and parse it into an int value
    private int getBirthYear(String birthdate) throws SystemProcessingException {      
        GregorianCalendar cal = convertStringToCalendar(birthdate);
        return cal.get(GregorianCalendar.YEAR);
    }
    
    
    /**
     * The engine's default retirement age depends only on the birth year taken from the
     * "MM/dd/yyyy" date. A bad date or a remote failure ends the batch.
     */
    private String calculateRetirementAge(String birthdate) throws SystemProcessingException {
        
        GregorianCalendar dob = convertStringToCalendar(birthdate);
        
        int age = 0;
        
        try {
            
            age = getRetirementEngineService().calculateDefaultRetirementAge(dob.get(GregorianCalendar.YEAR));
            
        }
        catch (RemoteException e) {
            logger.error("calculateRetirementAge failed:"+e);
            throw new SystemProcessingException("calculateRetirementAge failed:" + e);
        }
        
        return Integer.toString(age);
    }
    
    
    private double getRetireIncomeNeed(String lifestyleCode) throws SystemProcessingException {
        Lifestyle lifestyle = (Lifestyle)getLifestyles().get(lifestyleCode);
        return lifestyle.getRetirementAnnualIncome();  
    }
    
    
    private Map getLifestyles() throws SystemProcessingException {
        if (lifestyles == null) {
            try {
                lifestyles = getRetirementEngineService().getLifestyles();
            }
            catch (RemoteException e) {
                logger.error("getLifestyles method failed:" + e);
                throw new SystemProcessingException("getLifestyles method failed:"+ e);
            }
        }
        return lifestyles;
    }
   
    
    // Map the gender code to the engine's value: 1 male, 3 female, 2 undisclosed.
    private int convertGender(String gender) {
        if ("M".equalsIgnoreCase(gender)) {
            return 1;
        }
        if ("F".equalsIgnoreCase(gender)) {
            return 3;
        }
        return 2;
    }
    
    
    /**
     * Parses with the default locale's number format. NumberFormat.parse reads only the leading
     * number, so "12abc" gives 12.0. A null or unparsable value ends the batch.
     */
    private double convertStringToDouble(String string) throws SystemProcessingException {
        
        double doubleValue = 0;
        try {
            
            Number number = NumberFormat.getNumberInstance().parse(string);
            
            doubleValue = number.doubleValue();
            
        }
        catch (Exception e) {
            logger.error("Unable to format: " + string + " ", e);
            throw new SystemProcessingException("Unable to parse: " + string + " " + e);
        }
        return doubleValue;
    }

    
    /**
     * A blank, null or non-integer string ends the batch as SystemProcessingException rather than
     * rejecting the record.
     */
    private int convertStringToInt(String string) throws SystemProcessingException {
        
        int intValue = 0;
        try {
            intValue = Integer.parseInt(string);
        }
        catch (Exception e) {
            logger.error("Unable to format: " + string + " ", e);
            throw new SystemProcessingException("Unable to parse: " + string + " " + e);
        }
        return intValue;
    }
    
    /**
     * Double.toString keeps a trailing ".0" and switches to exponent form from ten million upward.
     * For example, 100.0 gives "100.0" and 12345678.0 gives "1.2345678E7".
     */
    private String convertDoubleToString(double value) {
    
        return new Double(value).toString();
    }
        
    
    /**
     * Parses through the shared "MM/dd/yyyy" formatter into a new calendar. Any failure, including
     * null input, ends the batch.
     */
    private GregorianCalendar convertStringToCalendar(String dateString) throws SystemProcessingException {
        Date date = null;
        GregorianCalendar cal = null;
        try {
            date = formatter.parse(dateString);             
            cal = new GregorianCalendar();
            cal.setTime(date);
        }
		catch(Exception e) {
		    throw new SystemProcessingException("Unable to parse date: "+dateString +" "+e);
        }
        return cal;
    }
    

    /**
     * Fetches the stored goal again, overwrites its parts from data, and saves it. It then saves
     * the risk profile code and the retirement age separately, and either save failing ends the
     * batch.
     */
    private void saveRetirementGoalData( PartyService partyService, ActionPlanData data)
            throws SystemProcessingException
    {
        RetirementGoalValueObject rgvo = getRetirementGoalValueObject(partyService,data);
        rgvo.setContractId(data.getContractNumber());
        saveRetirementGoals(rgvo.getPersonalInfo(), data);
        saveRetirementGoals(rgvo.getSpousalInfo(), data);
        saveRetirementGoals(rgvo.getAdditionalSavings(), data);
        saveRetirementGoals(rgvo.getRetirementLifestyleVO(), data);
        saveRetirementGoals(rgvo.getRetirementActionPlan(), data);
        saveRetirementGoals(rgvo.getRetirementAge(), data);

        CustomerServicePrincipal principal = new CustomerServicePrincipal(); 
        String roles[] =	{ "Participant" }; 	
    	principal.setRoles(roles);
        principal.setName(data.getProfileId().toString());
        try {
            getPartyService().setRetirementGoal(principal, rgvo);
        }
        catch ( RemoteException e) {
            throw new SystemProcessingException("Unable to save RetirementGoals. " + e);
        }
        
        try{
        // The retirement age must parse as a short, and the risk profile name must be in
        // riskProfiles for its code to be read.
        getPartyService().setRiskProfile(principal, data.getProfileId().toString(), 
                		data.getContractNumber(), getRiskProfile(data.getRiskProfile()).getCode(), new Short(data.getRetirementAge()));                
        }
        catch (RemoteException e) {
                throw new SystemProcessingException("Unable to save RiskTolerence. " + e);
        }
    }
     
    
    /**
     * A missing part is only logged and skipped, so the rest of the goal still saves. A defaulted
     * gender is stored as empty rather than as the "U" placeholder.
     */
    private void saveRetirementGoals(PersonalInfoValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save PersonalInfoValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
        
        vo.setAnnualIncome(data.getAnnualIncome());
        vo.setIncludeSpouse(data.getIncludeSpouse() ? "Y" : "N");
        vo.setHaveAdditionalSavings(data.getHaveAdditionalSavings() ? "Y" : "N");
        if(data.getDefaultGender()){
        	vo.setGender("");
        }else{
        	vo.setGender(data.getGender());
        }
    }

    
    /**
     * Spouse birth parts are cut from fixed positions of "MM/dd/yyyy": month from 0 to 2, day from
     * 3 to 5, year from 6. Without a spouse they are blanked.
     */
    private void saveRetirementGoals(SpousalInfoValueObject vo, ActionPlanData data) {
        if (vo == null) {
            logger.warn("Unable to save SpousalInfoValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
		if (!data.getIncludeSpouse()) {
            vo.setPartnerBirthMonth("");
            vo.setPartnerBirthDay("");
            vo.setPartnerBirthYear("");
            vo.setPartnerGender("");
        }
        else {
            String birthDate = data.getSpouseBirthDate();
            vo.setPartnerBirthMonth(birthDate.substring(0, 2));
            vo.setPartnerBirthDay(birthDate.substring(3, 5));
            vo.setPartnerBirthYear(birthDate.substring(6));
            if(!data.getDefaultSpouseGender()){
            	vo.setPartnerGender(data.getSpouseGender());
            }else{
            		vo.setPartnerGender(""); 
            }
        }
        // Partner income, retirement age and a fixed "0.0" social security amount are written
        // whether or not the spouse is included.
        vo.setPartnerAnnualIncome(data.getSpouseAnnualIncome());
        vo.setPartnerAnnualSocSecIncAmt("0.0");
        vo.setPartnerRetirementAge(data.getSpouseRetirementAge());

    }
   
    
	/**
	 * Stores monthly figures from annual request values, where each monthly figure is the annual
	 * amount divided by 12. For example, "1200" becomes "100.0". The string "0.0" skips parsing
	 * and stores "0.0". A defaulted start age is stored as "0" rather than the copied retirement
	 * age.
	 */
	private void saveRetirementGoals(AdditionalSavingsValueObject vo, ActionPlanData data)
            throws SystemProcessingException {
        if (vo == null) {
            logger.warn("Unable to save AdditionalSavingValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }

        // Defined Benefit Income - entry and age
        if(data.getDefaultOtherAnnualIncomeAge()){
          vo.setDefinedBenefitsStartAge("0");
        }else{
        	vo.setDefinedBenefitsStartAge(data.getOtherAnnualIncomeAge());
        }
        
        vo.setTaxDeferredCurrentBalance(data.getTaxDeferredSavings());
        double doubleValue = 0;
        if (!data.getTaxDeferredAnnualContrib().equals("0.0")) {
            doubleValue = convertStringToDouble(data.getTaxDeferredAnnualContrib()) / 12;
        }
        vo.setTaxDeferredMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setTaxableCurrentBalance(data.getOtherSavings());
        doubleValue = 0;
        if (!data.getOtherSavingsAnnualContrib().equals("0.0")) {
            doubleValue = convertStringToDouble(data.getOtherSavingsAnnualContrib()) / 12;
        }
        vo.setTaxableMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setDefinedBenefitsAnnualAmount(data.getOtherAnnualIncome());
        vo.setPartnerTaxDeferredCurrentBalance(data.getSpouseTaxDeferredSavings());
        doubleValue = 0;
        if (!data.getSpouseTaxDeferredAnnualContrib().equals("0.0")) {
            doubleValue = convertStringToDouble(data.getSpouseTaxDeferredAnnualContrib()) / 12;
        }
        vo.setPartnerTaxDeferredMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setPartnerTaxableCurrentBalance(data.getSpouseOtherSavings());
        doubleValue = 0;
        if (!data.getSpouseOtherSavingsAnnualContrib().equals("0.0")) {
            doubleValue = convertStringToDouble(data.getSpouseOtherSavingsAnnualContrib()) / 12;
        }
        vo.setPartnerTaxableMonthlyContribution(convertDoubleToString(doubleValue));
        vo.setPartnerDefinedBenefitsAnnualAmount(data.getSpouseOtherAnnualIncome());
        if(data.getDefaultSpouseOtherAnnualIncomeAge()){
	        vo.setPartnerDefinedBenefitsStartAge("0");
	    }else{
	    	vo.setPartnerDefinedBenefitsStartAge(data.getSpouseOtherAnnualIncomeAge());
	    }
    }
    
    /**
     * The "Custom" lifestyle is stored as code "06"; other codes are stored as they are.
     */
    private void saveRetirementGoals(RetirementLifestyleValueObject vo, ActionPlanData data)
    {
        if (vo == null) {
            logger.warn("Unable to save RetirementLifeStyleValueObject. Contract/SSN: " + data.getContractNumber() + "/" + data.getSSN());
            return;
        }
        if("Custom".equals(data.getLifeStyle())){
        	vo.setLifestyleCode("06");
        } else {
        	vo.setLifestyleCode(data.getLifeStyle());		
        }
        vo.setRetirementIncome(data.getAnnualRequiredIncome());
    }
    
    /**
     * Saves the suggested contribution percentage and amount computed from the engine results.
     */
    private void saveRetirementGoals(RetirementActionPlanValueObject vo, ActionPlanData data)

    {
        if (vo == null) {
            logger.warn("Unable to save RetirementActionPlanValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
        vo.setSuggestedMonthlyContributionPercentage(data.getSuggestedMonthlyContributionRatio());
        vo.setSuggestedMonthlyContributionAmount(data.getSuggestedMonthlyContribution());
    }
    
    /**
     * Saves the retirement age, possibly defaulted, and the current age.
     */
    private void saveRetirementGoals(RetirementAgeValueObject vo, ActionPlanData data)
    {
        if (vo == null) {
            logger.warn("Unable to save RetirementAgeValueObject. Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN());
            return;
        }
        vo.setRetirementAge(data.getRetirementAge());
        vo.setAge(data.getAge());
    }
    
    
    /**
     * Gets the PDF service through RMI, renders data to bytes, and writes them under the
     * in-progress directory. The returned path is the attachment source for the Notes document,
     * and any failure ends the batch.
     */
    private String generatePdf(ActionPlanData data)
    		throws SystemProcessingException {
    	
        byte[] pdf = null;
        String pdfFilePath = null;
        
        PDFService pdfService = null;
        try {
            pdfService = getPdfService();
        }
        catch (Exception e) {
            logger.error("Unable to get pdfService. ", e);
            throw new SystemProcessingException("Unable to get pdfService. " + e);
        }
        
        try {
            pdf = pdfService.generatePDF(data);
        }
        catch (Exception e) {
        	e.printStackTrace();
            logger.error("Unable to generate PDF. Contract/SSN:" + data.getContractNumber() + "/" + data.getSSN(), e);
            throw new SystemProcessingException("Unable to generate PDF. " + e);
        }
        
        pdfFilePath = writePdfToFile(pdf, data.getContractNumber(), data.getSSN());
        return pdfFilePath;
    }
  
    /**
     * Builds a Notes document keyed by the row's UID on the configured server, database and form.
     * Text fields hold the identity, creation stamps, a "Received" status and the prefixed batch
     * id, and a rich text field attaches the PDF. An existing document counts as a duplicate and
     * processing continues, while any other failure ends the batch.
     */
    private void createNotesDocument(ActionPlanData data, String uidString, String batchId, String pdfFilePath)
    throws RequestNotProcessedException, SystemProcessingException {
        
        NotesHelperContainer container = new NotesHelperContainer();
        container.setNotesDirectoryFileName(notesDirectoryFileName);
        container.setNotesServerName(notesServerName);
        container.setUniversalID(uidString);
        container.setFormName(notesFormName);
        
        Properties prop = new Properties();
        String blank = "";
        prop.put("contractNumber",data.getContractNumber());
        prop.put("SSN",data.getSSN());
        if(data.getFirstName() == null ) {
        	prop.put("firstName", blank);
        } else {
        	prop.put("firstName", data.getFirstName());
        }
        if(data.getMiddleInitial() == null) {
        	prop.put("middleInitial", blank);	
        } else {
        	prop.put("middleInitial", data.getMiddleInitial());
        }
        if(data.getLastName() == null) {
        	prop.put("lastName", blank);
        } else {
        	prop.put("lastName", data.getLastName());
        }
        GregorianCalendar cal = new GregorianCalendar();
        // Calendar months are zero-based, hence the plus one. Month and day are not zero-padded,
        // and the same date and time fill both the create and status update fields.
        String createDate = (cal.get(GregorianCalendar.MONTH) + 1) + "/" + cal.get(GregorianCalendar.DATE) + "/" + cal.get(GregorianCalendar.YEAR);
        Date date = cal.getTime();
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        String createTime = timeFormat.format(date);
        prop.put("createDate", createDate);
        prop.put("createTime", createTime);
        prop.put("Status", "Received");
        prop.put("statusUpdateDate", createDate);
        prop.put("statusUpdateTime", createTime);
        String batchPrefix = null;
        if (data.getCompanyCode().equals(NY)) {
        	batchPrefix = NY_PREFIX;
        }else {
        	batchPrefix = US_PREFIX;
        }        
        prop.put("BatchId", batchPrefix + getBatchId());
        
        container.setTextFields(prop);
        // A second Properties set carries the rich text fields, pointing the attachment at the PDF
        // written by generatePdf.
        prop = new Properties();
        prop.put("Source", pdfFilePath);
        prop.put("Name", "ActionPlanAttachment");
        container.setRichTextFields(prop);
        NotesHelperInterface instance = new NotesHelperImpl();
        try {
            instance.createDocument(container);
        } catch (DocumentAlreadyExistsException e) {
        	// Duplicated requests are counted and logged as warnings; processing continues.
        	requestsDuplicated++;
        	logger.warn("Duplicate request. Document already exists for Contract/SSN: " + data.getContractNumber() 
        			+ data.getSSN() + e);
        }
        catch (Exception e) {
            // Any other failure creating the document ends the batch with
            // SystemProcessingException.
            logger.error("Problem creating document for Contract/SSN: " + data.getContractNumber() + "/"
                    + data.getSSN() + " ", e);
            throw new SystemProcessingException("" + e);
        }
    }
    
 

    /**
     * Moves the rejected request file to the bad directory and only logs whether that worked. The
     * caller returns -1 either way.
     */
    private void handleMoveInputFilesToBadDirError(Exception e) {
	    
//      Errors in the input file. Move the file to the BAD dir.
        if (moveToBadDirectory(getRequestFile())) {
		    logger.info("Input file "+getRequestFile()+" was moved to \\BAD directory. ");
        }
        else {
		    logger.info("Input file "+getRequestFile()+" was not moved to \\BAD directory. ");
        }
    }
    

    /**
     * The header record is written only before the first rejected line, because the counter is
     * still zero then. Each line is the original record followed by ",Reason ==> " and the stored
     * comment.
     */
    private void writeToRejectLog(String record, String reason) throws SystemProcessingException {
        // write record to rejected log file
        if (requestsRejected == 0) {
            try {
                FileHelper.appendToTextFile(getHeaderRecord(), getRejectLogFile());
            }
            catch (FileHelperException e) {
                logger.error("Unable to write header to Reject Log. ", e);
                throw new SystemProcessingException("Unable to write header to Reject Log." + e);
            }
        }
        requestsRejected++;
        String text = record + "," + "Reason ==> " + reason;
        try {
            FileHelper.appendToTextFile(text, getRejectLogFile());
        }
        catch (FileHelperException e) {
            logger.error("Unable to write to Reject Log. ", e);
            throw new SystemProcessingException("Unable to write to Reject Log." + e);
        }
    }

    
    /**
     * The PDF path is the contract and SSN joined by an underscore, with ".pdf", in the
     * in-progress directory.
     */
    private String writePdfToFile(byte[] pdf, String contract, String ssn) throws SystemProcessingException {
        
        String filename = null;
        filename = getInProgressDirectory() + File.separator + contract + "_" + ssn + ".pdf";
        try {
            FileHelper.writeToBinaryFile(pdf, filename);
        }
        catch (FileHelperException e) {
            logger.error("Unable to write PDF file. " + filename + "", e);
            throw new SystemProcessingException("Unable to write PDF file. " + filename + e);
        }
        return filename;
    }

    
    /**
     * Closes the held stream, then deletes the lock file. Close failures and delete failures are
     * only logged, so the method never throws for them.
     */
    public void unlockLockFile() {
        
        File lockFile = new File(System.getProperty("incomingDirectoryPath") + File.separator+
                System.getProperty("lockFilename"));
        try {
            getLockFileInputStream().close();
        }
        catch (IOException e) {
            logger.warn("Unable to unlock lockfile. " + e);
        }
        
        
        if(lockFile.exists() && !lockFile.delete()) {
            // Can not delete lock file
            logger.warn("Unable to delete lockfile. ");
        }
       
    }

    
    /**
     * Renames the file into the bad directory under a "yyyyMMdd_hhmmss_" timestamp prefix. An
     * existing file of that name is deleted first. It returns false when the source is missing,
     * the old target cannot be deleted, or the rename fails.
     */
    private boolean moveToBadDirectory(String filename) {
        
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_hhmmss");
        String filePrefix = formatter.format(new Date());
        File file = new File(filename);
        if (!file.exists()) {
            return false;
        }
        StringBuffer badFilename = new StringBuffer();  
        badFilename.append(getBadDirectory());
        badFilename.append(File.separator);
        badFilename.append(filePrefix + "_");
        badFilename.append(file.getName());  
        File newFile = new File(badFilename.toString());
        if (newFile.exists()) {		        		    
            if (!newFile.delete()) {        	    	
                return false;
            }
        }                                               
        return file.renameTo(newFile);
    }  
    
   
    /**
     * Treats a lock file that exists but cannot be deleted as held by another instance and returns
     * false. Otherwise it creates a fresh file and keeps an input stream open on it until
     * unlockLockFile. Creation or open failures throw LockFileException.
     */
    private boolean ensureLockFileIsLocked() throws LockFileException {
        
        File lockFile = new File(System.getProperty("incomingDirectoryPath")+File.separator+
                System.getProperty("lockFilename"));
        
        //If you can not delete the lock file, which mean it is locked by another program
        if(lockFile.exists() && !lockFile.delete()) {
            return false;
        }
        try {
            lockFile.createNewFile();
            setLockFileInputStream(new FileInputStream(lockFile.getAbsolutePath()));
            return true;
        }
        catch (FileNotFoundException e) {
            throw new LockFileException("Unable to lock lockfile " + lockFile.getAbsolutePath() + ". Exception: " + e);
        }
        catch (IOException e) {
            throw new LockFileException("Unable to create lockfile " + lockFile.getAbsolutePath() + ". Exception: " + e);
        }
    }
   
    
	/**
	 * Uses the same timestamp-prefixed naming as the bad directory move. Failing to clear an
	 * existing target or to rename throws LeaveInputFilesAndExitException, which
	 * generateActionPlan turns into -2.
	 */
	private void moveRequestFileToDone(File incomingFile)
			throws LeaveInputFilesAndExitException 
	{

		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_hhmmss");
		String filePrefix = formatter.format(new Date());

		StringBuffer doneFilename = new StringBuffer();
		doneFilename.append(getDoneDirectory());
		doneFilename.append(File.separator);
		doneFilename.append(filePrefix + "_");
		doneFilename.append(incomingFile.getName());

		// create done file object
		File doneFile = new File(doneFilename.toString());

		if(doneFile.exists()) {
		    if(!doneFile.delete()) {
		    	throw new LeaveInputFilesAndExitException("Unable to delete file >" 
		    			+ doneFilename.toString() + "<. Cannot move file >"
		    			+ incomingFile.getAbsolutePath() + "< to done directory.");
	    	}
		}
		if (!incomingFile.renameTo (doneFile)) {
			throw new LeaveInputFilesAndExitException("Unable to move file >" + incomingFile.getAbsolutePath()
					+ "< to done directory >" + doneFilename.toString() + "<.");
		}
	}   
    
    
    /**
     * Maps field positions to data. Index n is the text before the (n+1)th comma, so the text
     * after the last comma is never read here. Fields 0, 1 and 26 are ignored. Spouse fields 16 to
     * 25 are read only when field 15 was "Y", which works because field 15 comes first. Any value
     * in fields 9 to 14 or 20 to 25 sets the additional-savings flag.
     */
    private ActionPlanData parseRequest(String requestData) throws SystemProcessingException {
        
        ActionPlanData data  = new ActionPlanData(); 
        
        String token = null;
        int nextDelimPos = 0;
        int lastDelimPos = 0;
        int startPos = 0;
        int index = 0;
        nextDelimPos = requestData.indexOf(TOKEN_DELIMITER, lastDelimPos);
        
        while (nextDelimPos != -1) {
            token = requestData.substring(startPos, nextDelimPos);
            
            switch (index) {
                case 2:
                    data.setAnnualIncome(token.trim());
                    break;
                    
                case 3:
                    data.setContractNumber(token.trim());
                    break;
                    
                case 4:
                    // The SSN is stored untrimmed, unlike most fields; validateInputRecord only
                    // checks its trimmed length.
                    data.setSSN(token);
                    break;
                    
                case 5:
                    // Quote characters are removed by tokenizing on the double quote. For example,
                    // a field holding "M" in quotes gives M.
                    if (token.trim().length() > 0) {
                        StringTokenizer  tempSt = new StringTokenizer (token, "\"");
                        data.setGender(tempSt.nextToken().trim());
                    }
                    break;
                    
                case 6:
                    if (token.trim().length() > 0) {
                        // Codes "1" to "5" become risk profile names from the engine's map, which
                        // retrieveRiskProfiles must have loaded first.
                        data.setRiskProfile(translateRiskProfile(token.trim()));
                    }
                    break;
                    
                case 7:
                    if (token.trim().length() > 0) {
                        data.setRetirementAge(token.trim());
                    }
                    break;
                    
                case 8:
                    if (token.trim().length() > 0) {
                        data.setLifeStyle(translateLifestyle(token.trim()));
                    }
                    break;
                    
                case 9:
                    if (token.trim().length() > 0) {
                        data.setHaveAdditionalSavings(true);
                        data.setTaxDeferredSavings(token.trim());
                    }
                    break;
                    
                case 10:
                    if (token.trim().length() > 0) {
                        data.setHaveAdditionalSavings(true);
                        data.setTaxDeferredAnnualContrib(token.trim());
                    }
                    break;
                 
                case 11:
                    if (token.trim().length() > 0) {
                        data.setHaveAdditionalSavings(true);
                        data.setOtherSavings(token.trim());
                    }
                    break;
                    
                case 12:
                    if (token.trim().length() > 0) {
                        data.setHaveAdditionalSavings(true);
                        data.setOtherSavingsAnnualContrib(token.trim());
                    }
                    break;
                    
                case 13:
                    if (token.trim().length() > 0) {
                        data.setHaveAdditionalSavings(true);
                        data.setOtherAnnualIncome(token.trim());
                    }
                    break;
                    
                case 14:
                    if (token.trim().length() > 0) {
                    	data.setHaveAdditionalSavings(true);
	                    data.setOtherAnnualIncomeAge(token.trim());
	                }
	                break;
                    
                case 15:
                    if (token.trim().length() > 0) {
                        StringTokenizer  tempSt = new StringTokenizer (token, "\"");
                        data.setIncludeSpouse(tempSt.nextToken().trim().equalsIgnoreCase("Y"));
                    }
                    break;
                    
                case 16:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            StringTokenizer  tempSt = new StringTokenizer (token, "\"");
                            data.setSpouseGender(tempSt.nextToken().trim());
                        }
                    }
                    break;
                    
                case 17:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setSpouseAnnualIncome(token.trim());
                        }
                    }
                    break;
                    
                case 18:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            // Turns an 8-digit MMDDYYYY field into "MM/DD/YYYY", the layout the
                            // shared formatter and the substring cuts in saveRetirementGoals
                            // expect.
                            String date = token.substring(0,2) + "/" + token.substring(2,4) + "/" + token.substring(4);
                            data.setSpouseBirthDate(date);
                        }
                    }   
                    break;
                    
                case 19:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setSpouseRetirementAge(token.trim());
                        }
                    }
                    break;
                    
                case 20:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setHaveAdditionalSavings(true);
                            data.setSpouseTaxDeferredSavings(token.trim());
                        }
                    }
                    break;
                  
                case 21:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setHaveAdditionalSavings(true);
                            data.setSpouseOtherSavings(token.trim());
                        }
                    }
                    break;

                case 22:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setHaveAdditionalSavings(true);
                            data.setSpouseTaxDeferredAnnualContrib(token.trim());
                        }
                    }
                    break;
                    
                case 23:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setHaveAdditionalSavings(true);
                            data.setSpouseOtherSavingsAnnualContrib(token.trim());
                        }
                    }
                    break;
                    
                case 24:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setHaveAdditionalSavings(true);
                            data.setSpouseOtherAnnualIncome(token.trim());
                        }
                    }
                    break;
                    
                case 25:
                    if (data.getIncludeSpouse()) {
                        if (token.trim().length() > 0) {
                            data.setHaveAdditionalSavings(true);
                            data.setSpouseOtherAnnualIncomeAge(token.trim());
                        }
                    }
                    break;
                    
                case 27:
                    // The custom income is read only when field 8 gave the "Custom" lifestyle, and
                    // only when a comma follows field 27.
                    if (data.getLifeStyle().equals("Custom")) {
                        if (token.trim().length() > 0) {
                            data.setAnnualRequiredIncome(token.trim());
                        }
                    }
                    break;
                    
                default:
            }
            startPos = nextDelimPos + 1;
            lastDelimPos = nextDelimPos + 1;
            nextDelimPos = requestData.indexOf(TOKEN_DELIMITER, lastDelimPos);
            index++;
        }
        return (setDefaults(data));    
    }
    
       
     /**
      * Marks blank request values for defaulting. Gender becomes "U", and a blank risk profile
      * takes the engine's default profile name. Blank ages, a blank spouse birth date and a blank
      * lifestyle are only flagged here; they are filled later once the birth dates are known.
      */
     private ActionPlanData setDefaults(ActionPlanData data) throws SystemProcessingException {
        
        
        if (data.getGender().length() < 1) {
            data.setGender("U");
            data.setDefaultGender(true);
        }
        if (data.getRiskProfile().length() < 1) {
            data.setRiskProfile(getDefaultRiskProfile().getName());
            data.setDefaultRiskProfile(true);
        }
        if (data.getRetirementAge().length() < 1) {
            data.setDefaultRetirementAge(true);
        }
        if (data.getLifeStyle().length() < 1) {
            data.setDefaultLifeStyle(true);
        }
        // An income start age of "0" is flagged for defaulting only when the matching income is
        // something other than the string "0.0".
        if (data.getHaveAdditionalSavings()) {
            if (!data.getOtherAnnualIncome().equals("0.0")) {
                if (data.getOtherAnnualIncomeAge().equals("0")) {
                    data.setDefaultOtherAnnualIncomeAge(true);
                }
            }
        }
        if (data.getIncludeSpouse()) {
            if (data.getSpouseGender().length() < 1) {
                data.setSpouseGender("U");
                data.setDefaultSpouseGender(true);
            }
            if (data.getSpouseBirthDate().length() < 1) {
                data.setDefaultSpouseBirthDate(true);
            }
            if (data.getSpouseRetirementAge().length() < 1) {
                data.setDefaultSpouseRetirementAge(true);
            }
            
            if (!data.getSpouseOtherAnnualIncome().equals("0.0")) {
                if (data.getSpouseOtherAnnualIncomeAge().equals("0")) {
                    data.setDefaultSpouseOtherAnnualIncomeAge(true);
                }
            }
        }
         
       return data;
    }
  
    
    /**
     * Joins the reject log directory and file name with the platform separator. A missing setting
     * turns into the text "null" in the path.
     */
    private void prepareRejectLogFileName() {
        
        StringBuffer logFilename = new StringBuffer();  
        logFilename.append(getRejectLogDirectory());
        logFilename.append(File.separator);
        logFilename.append(getRejectLogFilename());
        setRejectLogFile(logFilename.toString());
    }
    
    
    /**
     * Picks the oldest file in the incoming directory whose name ends with the requestFilename
     * property, compared without regard to case. Because the compare is less-or-equal, files with
     * the same timestamp resolve to the last one listed. It returns false when the listing is null
     * or nothing matches.
     */
    private boolean prepareRequestFileName() throws SystemProcessingException {
        
        String result = null;
        File[] files = null;
        StringBuffer requestFilename = null;
        long lastModified = 0;
        try {
            files = FileHelper.getDirectoryFiles(getIncomingDirectory());
            if (files == null) {
                return false;
            }
            boolean firstTime = true;
            for (int i = 0; i < files.length; i++) {
                if(files[i].getName().toUpperCase().endsWith(System.getProperty("requestFilename").toUpperCase()) ){
                    if (firstTime) {
                        lastModified = files[i].lastModified();
                        firstTime = false;
                    }
                    // Use the oldest matching file in the incoming directory
                    if (files[i].lastModified() <= lastModified) {
                        lastModified = files[i].lastModified();
                        requestFilename = new StringBuffer();  
                        requestFilename.append(getIncomingDirectory());
                        requestFilename.append(File.separator);
                        requestFilename.append(files[i].getName());
                    }
                }
            }
            if (requestFilename == null) {
                return false;
            }
            setRequestFile(requestFilename.toString());
            return true;
        }
        catch (FileHelperException e) {
		    e.printStackTrace();
		    throw new SystemProcessingException("Unable to get file listing of incoming directory. Exception: " + e); 
        }
    }
    
    
    /**
     * Inverts the request's lifestyle scale: "1" to "05" and down to "5" to "01". "6" becomes
     * "Custom" and "7" stays "07", and anything else becomes empty, which setDefaults then flags
     * for defaulting.
     */
    private String translateLifestyle(String lifestyle) {
                
        if (lifestyle.equals("1")) {
            return "05";
        }
        else if (lifestyle.equals("2")) {
            return "04";
        }
        else if (lifestyle.equals("3")) {
            return "03";
        }
        else if (lifestyle.equals("4")) {
            return "02";
        }
        else if (lifestyle.equals("5")) {
            return "01";
        }
        else if (lifestyle.equals("6")) {
            return "Custom";
        }
        else if (lifestyle.equals("7")) {
            return "07";
        }
        return "";
    }
    
    private List validateInputFile(String requestFile) throws InvalidInputFormatException {
	    
	    File file = new File(requestFile);
	    List result = null;
	    try {
	        result = FileHelper.readFileLines(file);
	    }
	    catch (FileHelperException e) {      
	        logger.info("Unable to read file lines. Exception: "+e);
	        throw new InvalidInputFormatException("Unable to read file lines.");
        }
	
	    if (result == null) {
	        logger.info("Unable to read file lines. Result read from file is null.");
            throw new InvalidInputFormatException("Unable to read file lines.");
	    }
	    
	    // Ignore the first line since it is the header record
	    int lineNo = 0;
	    boolean headerRemoved = false;
	    for (Iterator i = result.iterator(); i.hasNext();) {
	    	lineNo++;
	        String nextLine = (String)i.next();
	        if (headerRemoved) {
	            try {
	                validateInputRecord(nextLine, lineNo);
	            }
	            catch (InvalidInputFormatException e) {
	                throw e;
	            }
	        }
	        else {
	            i.remove();
	            setHeaderRecord(nextLine);
	            headerRemoved = true;
	        }
	    }
	
	    setRequestFileObject(file);
	    return result;
    }    
    
    /**
     * Checks each field by the same indexing as parseRequest, so the text after the last comma is
     * never checked. Number fields are parsed only to test their format, and any
     * NumberFormatException or other error becomes an InvalidInputFormatException naming the line.
     */
    private void validateInputRecord(String record, int lineNo) throws InvalidInputFormatException {
	    int index=0;
	    int startPos=0;
	    int nextDelimPos=0;
	    int lastDelimPos=0;
	    String token=null;
		int intField=0;
		int recordId = 0;
		String lineNoString = "Line " + lineNo + ": ";
		
		nextDelimPos = record.indexOf(TOKEN_DELIMITER, lastDelimPos);
		try {
	   while (nextDelimPos != -1) {
	       token = record.substring(startPos, nextDelimPos);
	
	       
	   	    switch (index) {
	   	
	   	     case 2:
	   	          if (token.trim().length() < 1) {
	   	        	  throw new InvalidInputFormatException(lineNoString + "Missing Annual Income.");
	   	          }
	   	          else {
	   	              // The BigDecimal is built only to test the format; the untrimmed token must
	   	              // parse as a decimal.
	   	              BigDecimal annualIncome = new BigDecimal(token);
	   	          }
	   	          break;
	   	        case 3:
	   	            int contractLength = token.trim().length();
	   	            if (contractLength < CONTRACT_NUMBER_MIN_LENGTH || contractLength > CONTRACT_NUMBER_MAX_LENGTH) {
	   	                throw new InvalidInputFormatException(lineNoString + "Contract Number has invalid length.");
	   	            }
	   	            else {
	   	                intField = Integer.parseInt(token.toString());
	   	            }
	   	            break;
	   	            
	   	         case 4:
	   	              // Any trimmed SSN length other than nine fails, including longer values.
	   	              if (token.trim().length() != 9) {
	   	            	  throw new InvalidInputFormatException(lineNoString + "SSN less than 9 digits.");
	   	              }
	   	              break;
	               case 5:
	                   if (token.trim().length() > 0) {
	                       StringTokenizer  tempSt = new StringTokenizer (token, "\"");
	                       String tempString = tempSt.nextToken();
	                       if ((!tempString.trim().equalsIgnoreCase("M")) && (!tempString.trim().equalsIgnoreCase("F"))) {
	                    	   throw new InvalidInputFormatException(lineNoString + "Gender not \"M\" or \"F\".");
	                       }
	                   }
	                   break;
	               case 6:
	                   if (token.trim().length() > 0) {
	                       intField = Integer.parseInt(token.toString());
	                       // Risk profile codes must fall within 1 to 5, inclusive, to match
	                       // translateRiskProfile.
	                       if (intField < 1 || intField > 5) {
	                    	   throw new InvalidInputFormatException(lineNoString + "Risk Profile not between 1 and 5.");
	                       }
	                   }
	                   break;
	               case 7:
	                   if (token.trim().length() > 0) {
	                       intField = Integer.parseInt(token.toString());
	                   }
	                   break;
	                   
	               case 8:
	                   if (token.trim().length() > 0) {
	                       intField = Integer.parseInt(token.toString());
	                       // Lifestyle codes must fall within 1 to 7, inclusive, to match
	                       // translateLifestyle.
	                       if (intField < 1 || intField > 7) {
	                    	   throw new InvalidInputFormatException(lineNoString + "Life Style not between 1 and 7.");
	                       }
	                   }
	                   break;
	           
	                 case 9:    	//Optional input field. Validate only when token is not an empty string
	          	   				//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal bankBalance = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 10:    	//Optional input field. Validate only when token is not an empty string
         	   					//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal bankAnnualContribution = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 11:    	//Optional input field. Validate only when token is not an empty string
	          	   				//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal tlaBalance = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 12:    	//Optional input field. Validate only when token is not an empty string
	          	   				//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal otherAnnualContribution = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 13:    	//Optional input field. Validate only when token is not an empty string
	          	   				//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal annualOtherIncome = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 14:    	//Optional input field. Validate only when token is not an empty string
	          	   				//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       intField = Integer.parseInt(token.toString());
	                   }
	                   break;
	                   
	               case 15:
	                   if (token.trim().length() > 0) {
	                       StringTokenizer  tempSt = new StringTokenizer (token, "\"");
	                       String tempString = tempSt.nextToken();
	                       if ((!tempString.trim().equalsIgnoreCase("Y")) && (!tempString.trim().equalsIgnoreCase("N") )) {
	                           throw new InvalidInputFormatException(lineNoString + "Include Spouse not \"Y\" or \"N\". ");
	                       }
	                   }
	                   break;
	                   
	               case 16:
	                   if (token.trim().length() > 0) {
	                       StringTokenizer  tempSt = new StringTokenizer (token, "\"");
	                       String tempString = tempSt.nextToken();
	                       if ((!tempString.trim().equalsIgnoreCase("M")) && (!tempString.trim().equalsIgnoreCase("F"))) {
	                    	   throw new InvalidInputFormatException(lineNoString + "Gender not \"M\" or \"F\".");
	                       }
	                   }
	                   break;
	                   
	               case 17:
	                   if (token.trim().length() > 0) {
	                       BigDecimal spouseAnnualIncome = new BigDecimal(token);
	                   }  
	                   break;
	                   
	               case 18:
	                   if (token.trim().length() > 0) {
	                       // Requires the first two characters, the next two and the rest to parse
	                       // as integers, the same cuts parseRequest uses to build the slash date.
	                       // Only the digit format is checked, not the calendar ranges.
	                       Integer.parseInt(token.substring(0, 2));
	                       Integer.parseInt(token.substring(2, 4));      
	                       Integer.parseInt(token.substring(4));		    
	                   }
	                   break;
	                   
	               case 19:
	                   if (token.trim().length() > 0) {
	                       intField = Integer.parseInt(token.toString());
	                   }
	                   break;
	                   
	               case 20:		//Optional input field. Validate only when token is not an empty string
          	   					//Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal spouseBankBalance = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 21:		//Optional input field. Validate only when token is not an empty string
	      					    //Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal spouseTlaBalance = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 22:		//Optional input field. Validate only when token is not an empty string
	      					    //Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal spouseBankAnnualContrib = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 23:		//Optional input field. Validate only when token is not an empty string
	      					    //Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal spouseOtherAnnualContrib = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 24:		//Optional input field. Validate only when token is not an empty string
	      					    //Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       BigDecimal spouseOtherAnnualIncome = new BigDecimal(token);
	                   }
	                   break;
	                   
	               case 25:		//Optional input field. Validate only when token is not an empty string
	      					    //Business rule allows for ommission of field entirely
	                   if (token.trim().length() > 0) {
	                       intField = Integer.parseInt(token.toString());
	                   }
	                   break;        
	               
	               default:    
	   	     }
	         startPos = nextDelimPos + 1;
	         lastDelimPos = nextDelimPos + 1;
	         nextDelimPos = record.indexOf(TOKEN_DELIMITER, lastDelimPos);
	         index++;
	   } //while
	} 
	catch (InvalidInputFormatException e){
	    throw e;
	}
	catch (NumberFormatException e) {
	    logger.error(lineNoString + "Invalid format for record: " + record + " ", e);
	    throw new InvalidInputFormatException(lineNoString + "Invalid format. ");
	}
	catch (Exception e) {
	    logger.error(lineNoString + "Unexpected exception cauught for: "+ record + " ", e );
	    throw new InvalidInputFormatException(lineNoString + "Unexpected exception. ");
	}
	
	 // The index equals the number of commas, so at least five are required. Fields 0 to 4 must be
	 // present, which puts the contract and SSN fields in range.
	 if (index < 5) {
	     logger.warn(lineNoString + "Missing required fields for record: " + record);
	     throw new InvalidInputFormatException(lineNoString + "Missing required fields. ");
	 }
	}  
    
    
    
    // Make sure all of the instance variables are set. If not, abort the program.
    private boolean verifyAttributesAllSet() {
    	boolean allSet = true;

    	if (incomingDirectory == null) {
    	    logger.error("Attribute not set: incomingDirectoryPath");
    	    allSet =  false;
        }
		if (doneDirectory == null) {
		    logger.error("Attribute not set: doneDirectoryPath");
		    allSet = false;
        }
		if (inProgressDirectory == null) {
		    logger.error("Attribute not set: inProgressDirectoryPath");
		    allSet = false;
		}
		if (rejectLogDirectory == null) {
		    logger.error("Attribute not set: rejectLogDirectoryPath");
		    allSet = false;
		}
		if (rejectLogFilename == null) {
		    logger.error("Attribute not set: rejectLogFilename");
		    allSet = false;
		}
		if (badDirectory == null) {
		    logger.error("Attribute not set: badDirectoryPath");
		    allSet = false;
		}
        if (notesServerName == null) {
            logger.error("Attribute not set: notesServerName");
            allSet =  false;
		}
		if (notesDirectoryFileName == null) {
		    logger.error("Attribute not set: notesDirectoryFileName");
		    allSet =  false;
		}
		if (notesFormName == null) {
		    logger.error("Attribute not set: notesFormName");
		    allSet =  false;
		}
		if (pdfServiceRmiHome == null) {
		    logger.error("Attribute not set: pdfServiceRmiHome");
		    allSet =  false;
		}
		// The reject log path is built even when settings are missing, since it costs nothing and
		// every failure has already been logged.
		prepareRejectLogFileName();
		return allSet;
    }

    
    // Create the table used to map risk profiles to fund risk categories.
    private void loadFundRiskGroups() {
        
        // Keys are the risk profile names looked up with data.getRiskProfile(). Values are the
        // fund risk category codes compared with each fund's category code.
        Properties fundGroup = new Properties();
        fundGroup.put("aggressive", "AG");
        fundGroup.put("growth", "GR");
        fundGroup.put("balanced", "GI");
        fundGroup.put("moderate", "IN");
        fundGroup.put("conservative", "CN");
        setFundRiskGroups(fundGroup);
    }
 
      
    /**
     * Removes the party, account and employee beans. Each remove failure is swallowed so that the
     * others still run.
     */
    public void cleanup() {
        
        // Deallocate each resource
        if (partyService  != null)      try {partyService.remove();} catch (Exception ignored) {}
        if (accountService != null)			try {accountService.remove();} catch (Exception ignored) {}
        if (employeeService != null)		try {employeeService.remove();} catch (Exception ignored) {}
    }
        

    /**
     * The received count appears only when a request file was read in this run, and the duplicate
     * count only when it is above zero.
     */
    public void displayControlTotals() {
        
        if (getInputLists() != null) {
            logger.info("Number of requests received: " + getInputLists().size());
        }
        logger.info("Number of requests processed: " + getRequestsProcessed());
        logger.info("Number of requests rejected: " + getRequestsRejected());
        if (getRequestsDuplicated() > 0) {
            logger.info("Number of requests duplicated: " + getRequestsDuplicated());
        }
        logger.info("Action Plan Generator ending normally. ");
    }   
 
     
    /**
     * Writes the spouse birth date parts into the spousal value object from fixed positions of
     * "MM/dd/yyyy", then reads the age back from it. A null age ends the batch.
     */
    private String calculateSpouseAge(SpousalInfoValueObject sivo, String birthDate) throws SystemProcessingException {
                   
        sivo.setPartnerBirthMonth(birthDate.substring(0, 2));
        sivo.setPartnerBirthDay(birthDate.substring(3, 5));
        sivo.setPartnerBirthYear(birthDate.substring(6));
           
        String age = sivo.getPartnerAge();
        if (age == null) {
            throw new SystemProcessingException("Unable to calculate Spouse age: " + birthDate);
        }  
        return age;
    }
     
    /**
     * Asks the engine for the lifestyle matching the participant's birth date and income, plus the
     * spouse's when included. Without a spouse, the spouse date stays null and the income 0. The
     * returned lifestyle code replaces the blank lifestyle, and a parse or remote failure ends the
     * batch.
     */
    private void findClosestLifestyle( ActionPlanData data )
       throws SystemProcessingException{
    	
    	 GregorianCalendar dob = null;
    	 GregorianCalendar spouseDob = null;
    	 double annualIncome = 0d;
    	 double spouseIncome = 0d;

    	 Date date = null;
         try {
	         date = formatter.parse(data.getBirthDate());
	         dob = new GregorianCalendar();
	         dob.setTime(date);
	         annualIncome = convertStringToDouble(data.getAnnualIncome());
         } catch( Exception e ) 
         {
           throw new SystemProcessingException("Unable to parse birthDate. " + e);
         }
     	 date = null;
     	 if (data.getIncludeSpouse())
     	 {
     	   try {
               date = formatter.parse(data.getSpouseBirthDate()); 
	           spouseDob = new GregorianCalendar();
	           spouseDob.setTime(date);
	           spouseIncome = convertStringToDouble(data.getSpouseAnnualIncome());
     	   }
		   catch( Exception e ) 
		   {
		       throw new SystemProcessingException("Unable to parse spouse birthDate. " + e);
		   }
       
     	}
     	
        Lifestyle ls = null;
        try
        {
            ls = getRetirementEngineService().
                        calculateLifestyle (dob, annualIncome, spouseDob, spouseIncome, false);
        }
       catch (RemoteException e)
       {
           logger.error("findClosestLifestyle method failed:"+e);
           throw new SystemProcessingException("findClosestLifestyle method failed:"+e);
       }

       data.setLifeStyle( ls.getCode());
      
    }
   
    
    private List skipToLastProcessed(List requests) throws SystemProcessingException {
    	
    	String record = null;
    	MessageDigest md5 = getMessageDigestInstance();
    	String uidString = null;
    	int pointer = 0;
    	int index = 0;
    	
    	ArrayList newRequests = new ArrayList();
    	
    	String[] records   = (String[])requests.toArray(new String[0]); 
  	  
    	for(int i=0; i<records.length ;i++) {
    		record = records[i];
    		uidString = generateUIDKey(md5, record);
    		if(uidString.equalsIgnoreCase(getRecoveryLastProcessedRecordId())){
    			pointer = i+1;
    			break;
    		}
    	}
 
    	setRecoveryRequestsLastProcessed(pointer);
    	
    	if(pointer>0) { 		
    		
    		for (Iterator i = requests.iterator(); i.hasNext();) {   	
    	    	newRequests.add(i.next());
    	    }    	
    		for( Iterator i = requests.iterator(); i.hasNext(); i.next()){
    			if(pointer <= index) {
    				break;
 
    			}
    			newRequests.remove(0);
    			index++;
    		}
    		
    		return newRequests;
    		
    	}else {    		
    		return requests;
    	}
    	
    }
    
    /**
     * Creates the MD5 digest once and reuses it. MD5 is a required algorithm on every Java
     * platform, but the checked exception still needs handling.
     */
    private MessageDigest getMessageDigestInstance() throws SystemProcessingException {
    	if(md5 == null) {
    		try {
    		  md5 = MessageDigest.getInstance("MD5");
    		}catch ( NoSuchAlgorithmException e ) {
    			logger.error("Unable to create MessageDigest. ",e);
    			throw new SystemProcessingException("Unable to create MessageDigest. "+e);
    		}
    	}
    	return md5;
    }
    

    private void writeToRecoveryFile(String uidString)
    		throws SystemProcessingException {
    	    	
       	String recoveryRecord = uidString + TOKEN_DELIMITER + getRequestFile() + TOKEN_DELIMITER;
    	
        try {
            FileHelper.replaceTextFile(recoveryRecord, getRecoveryIdFile() );
        }
        catch (Exception e) {
            logger.error("Unable to write to: " + getRecoveryIdFile(), e);
            throw new SystemProcessingException("Unable to write to: " + getRecoveryIdFile() + " " + e);
        }
    }
  
    
    private void deleteFile(String fileName) throws SystemProcessingException {
    	
		File file = new File(fileName);
		if(file.exists() && !file.delete()) {
		    logger.error("Unable to delete file. " + fileName );
		    throw new SystemProcessingException("Unable to delete file." + fileName);
		}
    }   
	

    public String getEjbServiceProviderURL() {
        return ejbServiceProviderURL;
    }
    
    public void setEjbServiceProviderURL(String ejbServiceProviderURL) {
        this.ejbServiceProviderURL = ejbServiceProviderURL;
    }
    
    public void setPartyService(PartyService partyService) {
        this.partyService = partyService;
    }
    
    public void setAccountService(AccountService accountService) {
        this.accountService = accountService;
    }
        
    public void setContractService(ContractService contractService) {
        this.contractService = contractService;
    }    
   
    public void setEmployeeService(EmployeeService employeeService) {
        this.employeeService = employeeService;
    }
    
    public String getNotesDirectoryFileName() {
        return notesDirectoryFileName;
    }

    public void setNotesDirectoryFileName(String notesDirectoryFileName) {
        this.notesDirectoryFileName = notesDirectoryFileName;
    }

    public String getNotesFormName() {
        return notesFormName;
    }

    public void setNotesFormName(String notesFormName) {
        this.notesFormName = notesFormName;
    }

    public String getNotesServerName() {
        return notesServerName;
    }

    public void setNotesServerName(String notesServerName) {
        this.notesServerName = notesServerName;
    }
    
    public String getRejectLogFile() {
        return rejectLogFile;
    }
    
    public void setRejectLogFile(String rejectLogFile) {
        this.rejectLogFile = rejectLogFile;
    }
    
    public String getRejectLogDirectory() {
        return rejectLogDirectory;
    }
    
    public void setRejectLogDirectory(String rejectLogDirectory) {
        this.rejectLogDirectory = rejectLogDirectory;
    }
    
    /**
     * Looks up the PDF service once through RMI Naming, using the configured RMI name, and keeps
     * it for later calls.
     */
    public PDFService getPdfService() throws Exception{
        if (pdfService == null) {	                
        	 pdfService = (PDFService) Naming.lookup(getPdfServiceRmiHome());
        }
        return pdfService;
    }
    
    public void setPdfService(PDFService pdfService) {
        this.pdfService = pdfService;
    }
    
    public String getPdfServiceRmiHome() {
        return pdfServiceRmiHome;
    }

    public void setPdfServiceRmiHome(String pdfServiceRmiHome) {
        this.pdfServiceRmiHome = pdfServiceRmiHome;
    }  

    /**
     * Stores the month count negated so that Calendar.add moves backwards. For example, "3" is
     * stored as -3 and deleteOldRecords uses a cutoff three months before now.
     */
    public void setDeletionAgeForOldRecordsInMonth(String months) {
    	deletionAgeForOldRecordsInMonth = (Integer.valueOf(months).intValue()) * -1;
    }
    
    public Properties getFundRiskGroups() {
        return fundRiskGroups;
    }

    public void setFundRiskGroups(Properties fundRiskGroups) {
        this.fundRiskGroups = fundRiskGroups;
    }
    
    public int getRequestsRejected() {
        return requestsRejected;
    }

    public void setRequestsRejected( int requestsRejected) {
        this.requestsRejected = requestsRejected;
    }
  
    public int getRequestsProcessed() {
        return requestsProcessed;
    }

    public void setRequestsProcessed(int requestsProcessed) {
        this.requestsProcessed = requestsProcessed;
    }
    
    public String getIncomingDirectory() {
        return incomingDirectory;
    }

    public void setIncomingDirectory(String inputIncomingDirectory) {
        this.incomingDirectory = inputIncomingDirectory;
    }
    
    public String getDoneDirectory() {
        return doneDirectory;
    }

    public void setDoneDirectory(String inputDoneDirectory) {
        this.doneDirectory = inputDoneDirectory;
    }
    
    public String getInProgressDirectory() {
        return inProgressDirectory;
    }

    public void setInProgressDirectory(String inputInProgressDirectory) {
        this.inProgressDirectory = inputInProgressDirectory;
    }

    public FileInputStream getLockFileInputStream() {
        return lockFileInputStream;
    }

    public void setLockFileInputStream(FileInputStream inputLockFile) {
        this.lockFileInputStream = inputLockFile;
    }
    
    public String getBatchId() {
        return batchId;
    }
    
    public List getInputLists() {
        return inputLists;
    }
    
    public String getRequestFile() {
        return requestFile;
    }
    
    public File getRequestFileObject()  {
        return requestFileObject;
    }
    
    public void setBatchId(String newBatchId) {
        batchId = newBatchId;
    }

	public void setInputLists(List newInputLists) {
	    this.inputLists = newInputLists;
	}
	
	public void setRequestFile(String newRequestFile) {
	    this.requestFile = newRequestFile;
	}
	
	public void setRequestFileObject(File newRequestFileObject) {
	    this.requestFileObject = newRequestFileObject;
	}
	
	public String getBadDirectory() {
	    return badDirectory;
	}
	
	public void setBadDirectory(String badDirectory) {
	    this.badDirectory = badDirectory;
	}

	public int getRequestsDuplicated() {
	    return requestsDuplicated;
	}
	
	public void setRequestsDuplicated(int requestsDuplicated) {
	    this.requestsDuplicated = requestsDuplicated;
	}
	
	public String getHeaderRecord() {
	    return headerRecord;
	}
	
	public void setHeaderRecord(String headerRecord) {
	    this.headerRecord = headerRecord;
	}
	
	public String getRejectLogFilename() {
	    return rejectLogFilename;
	}
	
	public void setRejectLogFilename(String rejectLogFilename) {
	    this.rejectLogFilename = rejectLogFilename;
	}
	
	public String getRecoveryIdFile() {
		return recoveryIdFile;
	}

	public void setRecoveryIdFile(String recoveryIdFile) {
		this.recoveryIdFile = recoveryIdFile;
	}
	
	public String getRecoveryLastProcessedFilename() {
		return recoveryLastProcessedFilename;
	}
	
	public void setRecoveryLastProcessedFilename(String recoveryLastProcessedFilename) {
		this.recoveryLastProcessedFilename = recoveryLastProcessedFilename;
	}
	

	public boolean getIsInRecovery() {
		return isInRecovery;
	}

	public void setIsInRecovery( boolean  isInRecovery) {
		this.isInRecovery = isInRecovery;
	}
	
	
	public String getRecoveryLastProcessedRecordId() {
		return recoveryLastProcessedRecordId;
	}
	
	public void setRecoveryLastProcessedRecordId(String recoveryLastProcessedRecordId) {
		this.recoveryLastProcessedRecordId = recoveryLastProcessedRecordId;
	}

	public int getRecoveryRequestsLastProcessed() {
		return recoveryRequestsLastProcessed;
	} 

	public void setRecoveryRequestsLastProcessed(int recoveryRequestsLastProcessed) {
		this.recoveryRequestsLastProcessed = recoveryRequestsLastProcessed;
	} 
	
	private void setFundService(FundServiceRemote fundService) {
		this.fundService = fundService;
		
	} 
    /**
     * Builds the engine input from the enriched data. Custom lifestyles pass a null lifestyle and
     * a goal amount instead. Annual contributions become monthly by dividing by 12, and spouse
     * values are copied only when the spouse is included. Any parse failure ends the batch.
     */
    private CalculatorInput getCalculatorInput(ActionPlanData data)
    throws RequestNotProcessedException, SystemProcessingException
    {
        CalculatorInput input = new CalculatorInput();
        Retiree participantRetiree = input.getParticipantRetiree();
        AdditionalSavings participantAdditionalSavings =
            participantRetiree.getAdditionalSavings();
        
        Retiree spouseRetiree = input.getSpouseRetiree();
        AdditionalSavings spouseAdditionalSavings =
            spouseRetiree.getAdditionalSavings();

        try {
            input.setRetirementLifeStyle(data.getLifeStyle());
	        // A custom lifestyle needs the income given in field 27. Without it the whole batch
	        // stops, not just this record.
	        if (data.getLifeStyle().equals("Custom")) {
	            input.setRetirementLifeStyle(null);
	            if (data.getAnnualRequiredIncome() == null) {
	                logger.error("The lifestyle is 6, but no value has been specified for the custom retirement goal in the csv file. Contract/SSN: "
	                + data.getContractNumber() + "/" + data.getSSN() + " ");
	                throw new SystemProcessingException("The lifestyle is 6, but no value has been specified for the custom retirement goal in the csv file. Contract/SSN: "
	                + data.getContractNumber() + "/" + data.getSSN());
	            }
	            participantRetiree.setRetirementGoalAmount(convertStringToDouble(data.getAnnualRequiredIncome()));
	        }
	        // The retirement age string is narrowed to a short after int parsing, so a value above
	        // 32767 wraps around.
	        participantRetiree.setRetirementAge((short)convertStringToInt(data.getRetirementAge()));
	        
	        participantRetiree.setBirthDate(convertStringToCalendar(data.getBirthDate()));
	        participantRetiree.setGender(convertGender(data.getGender()));
	        
	        // teldelor  additional saving input fields 
	        participantAdditionalSavings.setTeldelorMonthlyContribution(convertStringToDouble(data.getTeldelorMonthlyContribution()));
	        participantAdditionalSavings.setTeldelorCurrentBalance(convertStringToDouble(data.getTeldelorCurrentBalance()));
	
	        //Participant additional saving input fields 
	        if (data.getHaveAdditionalSavings()) {
	            // Savings fields are read only when at least one savings field was given. For
	            // example, an annual tax-deferred contribution of 2400 becomes 200.0 a month.
	            participantAdditionalSavings.setTaxDeferredMonthlyContribution(convertStringToDouble(data.getTaxDeferredAnnualContrib()) / 12);
	            participantAdditionalSavings.setTaxDeferredCurrentBalance(convertStringToDouble(data.getTaxDeferredSavings()));
	            if (data.getIncludeSpouse()) {
	                spouseAdditionalSavings.setTaxDeferredMonthlyContribution(convertStringToDouble(data.getSpouseTaxDeferredAnnualContrib()) / 12);
	                spouseAdditionalSavings.setTaxDeferredCurrentBalance(convertStringToDouble(data.getSpouseTaxDeferredSavings()));
	            }
	        }
	            
	        if (data.getHaveAdditionalSavings()) {
	            participantAdditionalSavings.setTaxableCurrentBalance(convertStringToDouble(data.getOtherSavings()));
	            participantAdditionalSavings.setTaxableMonthlyContribution(convertStringToDouble(data.getOtherSavingsAnnualContrib()) / 12);
	            if (data.getIncludeSpouse()) {
	                spouseAdditionalSavings.setTaxableCurrentBalance(convertStringToDouble(data.getSpouseOtherSavings()));
	                spouseAdditionalSavings.setTaxableMonthlyContribution(convertStringToDouble(data.getSpouseOtherSavingsAnnualContrib()) / 12);
	            }
	        }
	        
	        participantAdditionalSavings.setOtherRetirementIncome(convertStringToDouble(data.getOtherAnnualIncome()));
	        participantAdditionalSavings.setOtherRetirementIncomeStartAge(convertStringToInt(data.getOtherAnnualIncomeAge()));
	        
	        if (data.getIncludeSpouse()) {
	            spouseAdditionalSavings.setOtherRetirementIncome(convertStringToDouble(data.getSpouseOtherAnnualIncome()));
	            spouseAdditionalSavings.setOtherRetirementIncomeStartAge(convertStringToInt(data.getSpouseOtherAnnualIncomeAge()));
	       }
	
	        participantRetiree.setAnnualIncome(convertStringToDouble(data.getAnnualIncome()));
	        
	        // The risk profile's expected return, equity ratio and standard deviation are copied
	        // into data as strings for the PDF.
	        input.setRiskToleranceProfile(data.getRiskProfile());
	        
	        data.setExpectedReturn(convertDoubleToString(getRiskProfile(data.getRiskProfile()).getExpectedROR()));
	        data.setPortfolioEquityRatio(convertDoubleToString(getRiskProfile(data.getRiskProfile()).getPortfolioEquityRatio()));
	        data.setStandardDeviation(convertDoubleToString(getRiskProfile(data.getRiskProfile()).getStandardDeviation()));
	
	        if (data.getIncludeSpouse()) {
	            input.setHasSpouse(true);
	            spouseRetiree.setBirthDate(convertStringToCalendar(data.getSpouseBirthDate()));
	            spouseRetiree.setRetirementAge((short)convertStringToInt(data.getSpouseRetirementAge()));
	            spouseRetiree.setGender(convertGender(data.getSpouseGender()));
	            spouseRetiree.setAnnualIncome(convertStringToDouble(data.getSpouseAnnualIncome()));
	        }
	        // The current monthly contribution shown on the plan is the goal's saved monthly
	        // contribution plus the participant's and the spouse's tax-deferred monthly amounts.
	        // The spouse amount stays at its initial value when no spouse was included.
	        data.setCurrentMonthlyContribution( convertDoubleToString(participantAdditionalSavings.getTeldelorMonthlyContribution() +
	        															  participantAdditionalSavings.getTaxDeferredMonthlyContribution() +
	        															  spouseAdditionalSavings.getTaxDeferredMonthlyContribution()));   
	        
	        // Each loan record becomes an engine Loan on the participant retiree, with amounts
	        // converted to doubles. A null loan array adds none.
	        RetirementEngineLoanData[] loanData = getRetirementEngineLoanData(getAccountService(), data);
	        
	        for(int i=0;loanData!=null && i<loanData.length;i++) {
	        	Loan loan = new Loan();
	        	loan.setPrincipal(loanData[i].getLoanAmount().doubleValue());
	        	loan.setInterestRate(loanData[i].getInterestRate().doubleValue());
	        	loan.setMonthlyPayment(loanData[i].getMonthlyPayment().doubleValue());
	        	loan.setMonthsRemaining(loanData[i].getNumberOfRemainingMonthlyPayments());
	        	loan.setIsNew(loanData[i].isNewLoan());
	        	participantRetiree.addLoan(loan);
	        }
	        
	        return input;
        
        } catch (SystemProcessingException e) {
    		throw e;
    	}
   }
    
    
    /**
     * Same lazy JNDI lookup and caching as the other services, for the retirement engine. It is
     * used for risk profiles, lifestyles, default ages, life expectancy and the batch calculation.
     */
    private RetirementEngineService getRetirementEngineService()
    throws SystemProcessingException {
        
        if (reService == null) {
            try {
                Class homeClass = RetirementEngineServiceHome.class;
                Properties prop = new Properties();
                prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
                prop.put("java.naming.provider.url", ejbServiceProviderURL);
                Context ctx = new InitialContext(prop);
                Object objref = ctx.lookup(homeClass.getName());
                RetirementEngineServiceHome home = (RetirementEngineServiceHome)PortableRemoteObject.narrow( 
                        objref, RetirementEngineServiceHome.class);
                reService = home.create();
            }
            catch (Exception e) {
            	e.printStackTrace();
                throw new SystemProcessingException("Unable to get RetirementEngineService. Exception: " + e);
            }
            
        }
        return reService;
    }



    /**
     * Maps request codes "1" to "5" to the engine's profile names, from "aggressive" for "1" down
     * to "conservative" for "5". Any other code gives an empty string.
     */
    private String translateRiskProfile(String riskProfile) {
        
        if (riskProfile.equals("1")) {
            return getRiskProfile("aggressive").getName();
        }
        else if (riskProfile.equals("2")) {
            return getRiskProfile("growth").getName();
        }
        else if (riskProfile.equals("3")) {
            return getRiskProfile("balanced").getName();
        }
        else if (riskProfile.equals("4")) {
            return getRiskProfile("moderate").getName();
        }
        else if (riskProfile.equals("5")) {
            return getRiskProfile("conservative").getName();
        }
        return "";
    }
    
    /**
     * Plain lookup in the engine's profile map; an unknown name returns null.
     */
    private RiskProfile getRiskProfile(String profileName)
    {
      return (RiskProfile) riskProfiles.get(profileName);
    }
    
    /**
     * Scans all profiles once and caches the one flagged as default. If several are flagged, the
     * last in the map's iteration order wins.
     */
    private RiskProfile getDefaultRiskProfile()
    {
      if (defaultRisk == null)
      {
         Object [] risks = riskProfiles.values().toArray();
         for (int i = 0, len = risks.length; i < len; i++)
           if (((RiskProfile) risks[i]).isDefault())
             defaultRisk = (RiskProfile) risks[i];
      }

      return defaultRisk;
    }
    
     /**
      * Fetches the profile map from the engine only once per instance. A remote failure ends the
      * batch.
      */
     private void retrieveRiskProfiles() throws SystemProcessingException
     {
        if (riskProfiles == null)
        {
           try {
              riskProfiles = getRetirementEngineService().getRiskProfiles();
           }
           catch (RemoteException e) {
              logger.info("getRiskProfile() Failed:" + e.getMessage());
              throw new SystemProcessingException(e.getMessage());
           }
        }
    }

     /**
      * Reads all rows with the given status; a DAO failure ends the batch.
      */
     private Collection getResultsFromDB( String status )
			throws SystemProcessingException {

			Collection results = null;
			try {
				results = dao.select(status);
			} catch (DAOException e) {
				logger.error("select: Unable to read data:", e);
				throw new SystemProcessingException("loadData: Unable to load data:"+ e);
			}
			return results;
    }
         
    /**
     * Finishes each row the engine left with status "01". It applies the results and maps
     * lifecycle funds to contract codes, then reads the goal source code. It writes the PDF and
     * Notes document unless suppressed, saves goals, and updates the row to "02". Data rejections
     * mark the row "03" and continue, while system, DAO, number and SystemException failures stop
     * the loop. Rows already moved to "02" stay moved.
     */
    private void generatePDFandNotes() throws SystemProcessingException, SystemException{
    			
    		PrintActionPlanData papData = null;
    		ActionPlanData data = null;
    		CalculatorOutput calculatorOutput = null;
    		String uidString = null;
    		String cleanRecord = null;
    		String[] lifecycleFundIds = null;
    		Collection outputGeneratedResults = getResultsFromDB("01");
    		int len = outputGeneratedResults.size();
    		if(len > 0) {
	    		Object[]  objects =  outputGeneratedResults.toArray();
	    		for(int i=0;i<len;i++){
	    			try {
	    				papData = (PrintActionPlanData)objects[i];
	    				calculatorOutput = (CalculatorOutput)papData.getCalculatorInputOutputData();
	    				data = (ActionPlanData)papData.getInputData();
	    				uidString = papData.getUid();
	    				cleanRecord = papData.getInputDataCSV();
	    				updateActionPlanData(calculatorOutput, data);
	    				Collection lifecycleFundIdsColl = data.getLifecycleFundIds();	                   	    					
	    				// The lifecycle beans picked during processRequests are kept only when
	    				// their suite is among the contract's "LCF" fund families.
	    				lifecycleFundIds = getLifecycleFundCodeForContract(Integer.parseInt(data.getContractNumber()),lifecycleFundIdsColl);
	                   	data.setLifecycleFundIdForContract(lifecycleFundIds);	               
	    			    // Runs on every row before the suppression check. The goal source code and
	    			    // the suppression flag come from the stored CSV line, not from the parsed
	    			    // data.
	    			    updateActionPlanData(cleanRecord, data);
	    	            if(!data.isPapSuppressIndicator()) {
		    				String pdfFilePath = generatePdf(data);
		    				if (pdfFilePath == null) {
		                        logger.error("Unable to write PDF file to path. Contract/SSN: " + data.getContractNumber() + "/"
		                                        +  data.getSSN());
		                        throw new SystemProcessingException("Unable to write PDF");
		                    }
		    	            String notesDisabled = System.getProperty("notesDisabled");
		    	            // Setting the notesDisabled property to "true", in any case, skips the
		    	            // Notes document while still writing the PDF.
		    	            if (notesDisabled == null || !notesDisabled.equalsIgnoreCase("true")) {
					              createNotesDocument(data, uidString, getBatchId(), pdfFilePath);
		    	            }
	    	            }
					    // Goals are saved whether or not output was suppressed, and only after
					    // output succeeded.
					    saveRetirementGoalData(getPartyService(), data);           	
					    requestsProcessed++;
					    papData.setCompletedTimestamp(new Date());
					    papData.setInputData(data);
					    papData.setStatus("02");
						// The update passes the expected old status "01" with the row now set to
						// "02".
						dao.update(papData,"01");
						
						logger.info("Just processed Contract/SSN: " +  data.getContractNumber() + "/"
		                        + data.getSSN() + " Requests processed: "
		                        + requestsProcessed);			    					    
	    			} catch (InvalidDataException e) {
	                        logger.warn("Request rejected. Contract/SSN: " + data.getContractNumber() + "/"
	                                        + data.getSSN() + " " + e);
	                        papData.setInputData(data);
	                        papData.setStatus("03");
	                        papData.setComment("Request rejected. Contract/SSN: " + data.getContractNumber() + "/"
	                                        + data.getSSN() + " " + e);
	                        try {
	                        	dao.update(papData,"01");		
	                        }catch (Exception ex){
	                        	logger.warn("dao.update Failed: "+ex);
	                        }
	             }
	                catch ( RequestNotProcessedException e ) {
	                        logger.warn("Request rejected. Contract/SSN: " + data.getContractNumber() + "/"
	                                        + data.getSSN() + " " + e);
	                       
	                        papData.setInputData(data);
	                        papData.setStatus("03");
	                        papData.setComment("Request rejected. Contract/SSN: " + data.getContractNumber() + "/"
	                                        + data.getSSN() + " " + e);
	                        try {
	                        	dao.update(papData,"01");	
	                        }catch (Exception ex){
	                        	logger.warn("dao.update Failed: "+ex);
	                        }
	                }catch( SystemProcessingException e ) { 
	                    logger.error("generatePDFandNotes failed. Contract/SSN: "+ data.getContractNumber() + "/"+ data.getSSN() + " "+e);
	                    throw e;  
	                } catch ( DAOException e ) {
	              
	                    logger.error("generatePDFandNotes failed. Contract/SSN: "+ data.getContractNumber() + "/"+ data.getSSN() + " "+e);
	                    throw new SystemProcessingException("generatePDFandNotes failed. Contract/SSN: "+ data.getContractNumber() + "/"+ data.getSSN() + " "+e);
	                } catch ( NumberFormatException e) {
	                	logger.error("generated NumberFormat exception Contract " + data.getContractNumber());
	                	throw e;
	                } catch (SystemException e) {
	                	logger.error("generated SystemException "+ data.getContractNumber());
	                	throw e;
	                }
	    			
	    		}
    	}
    	
    	
    }
    
    /**
     * Fetches the contract's asset allocation options and keeps the codes of the beans whose suite
     * appears in the "LCF" family list. The array is sized to all beans, so unmatched beans leave
     * null entries at the end. For example, three beans with two matches give two codes and one
     * null.
     */
    private String[] getLifecycleFundCodeForContract(int contractNumber, Collection coll) throws SystemException, SystemProcessingException{
    	
    	Map assetAllocationFun = null;
    	ArrayList lifecycleFundFamily = null;
    	try {
            assetAllocationFun = getFundService().getAssetAllocationOptions(contractNumber);
            lifecycleFundFamily =(ArrayList)assetAllocationFun.get("LCF");
		}catch( RemoteException e ) {
			logger.info("getRiskProfile() Failed:" + e.getMessage());
			throw new SystemProcessingException(e.getMessage());
		}
		
    	String[] lcFunds = new String[coll.size()];
    	int count =0;
    	String retirementLivingFund = null;
    	for(Iterator iter = coll.iterator();iter.hasNext();){
    		LifecycleFundBean fundBean = (LifecycleFundBean)iter.next();
    		retirementLivingFund =  getLifecycleFundCode(fundBean, lifecycleFundFamily);
    		if(retirementLivingFund!=null) {
    			lcFunds[count++] = retirementLivingFund;
    		}
        }
    	
    	return  lcFunds;
    }
    /**
     * Returns the bean's fund code when its family code matches any family in the list, and null
     * otherwise.
     */
    private String getLifecycleFundCode(LifecycleFundBean lifecycleConstant, ArrayList lifecycleFundFamily) {
    	String fundCode = null;
    	for(Iterator iter = lifecycleFundFamily.iterator(); iter.hasNext();){
    		FundFamilyVO familyVo = (FundFamilyVO)iter.next();
    		if(StringUtils.equals(lifecycleConstant.getFundFamilyCd(), familyVo.getFamilyCode())){
    			fundCode =  lifecycleConstant.getLifecycleFundCode();
    			break;
    		}
    	}	
    	return fundCode;
    }
	
	/**
	 * Moves every "03" row to "04" and appends its CSV line and comment to the reject log,
	 * returning how many rows there were. The status is updated before the log line, so a failed
	 * log write leaves that row already marked "04".
	 */
	private int createRejectedRecordsFile() throws SystemProcessingException {
		
		PrintActionPlanData papData = null;
		Collection rejectedRecords = getResultsFromDB("03");
		int len = rejectedRecords.size();
		if(len > 0) {
			Object[]  objects =  rejectedRecords.toArray();
			for(int i=0;i<len;i++){
			    papData = (PrintActionPlanData)objects[i];
			    papData.setStatus("04");
			    try {
			        dao.update(papData,"03"); 
			    }catch (DAOException e){
			        logger.error("createRejectedRecordsFile failed."+ e);
			        throw new SystemProcessingException("createRejectedRecordsFile failed."+e);
			    }
			    writeToRejectLog(papData.getInputDataCSV(), papData.getComment());
			}
		}
		return len;
			  
	} 
	
	/**
	 * Deletes rows through dao.delete using a cutoff the configured number of months before now. A
	 * DAO failure is only logged and does not change the batch result.
	 */
	private void deleteOldRecords() {
	    try {
	        GregorianCalendar cal = new GregorianCalendar(); 
	        cal.add(Calendar.MONTH, deletionAgeForOldRecordsInMonth);
	        Date cleanupStartDate = cal.getTime();

	        int numRecordsDeleted = dao.delete(null,cleanupStartDate);    
	        logger.info("Number of cleaned up old records is " +  numRecordsDeleted);
	    }
	    catch (DAOException e) {
	        logger.error("Could not delete old records:"+e);
	    }
	}
	
	/**
	 * A group counts as lifestyle when its first fund is an InvestmentInstructionFund with asset
	 * class "LSF". Empty or null fund arrays never count.
	 */
	private boolean isLifestyleFundGroup(FundGroup fg){
    	boolean isLifestyleFundGroup = false;
    	if(fg.getFunds() != null && fg.getFunds().length>0 ){
    		Fund fund = fg.getFunds()[0];
    		if (fund instanceof InvestmentInstructionFund) {
		        String assetClass = ((InvestmentInstructionFund)fund).getAssetClass();
		        if (StringUtils.equals("LSF", assetClass)) {
		        	isLifestyleFundGroup = true;
		        }
		    }
    	}
    	return isLifestyleFundGroup;
    }
    
    /**
     * A group counts as lifecycle when its first fund is a LifecycleInvestmentInstructionFund;
     * later funds are not checked.
     */
    private boolean isLifecycleFundGroup(FundGroup fg) {	    
	    boolean isLifeCycleGroup = false;
	    if (fg.getFunds() == null || fg.getFunds().length == 0) {
	    	return isLifeCycleGroup;
	    }
	    Fund fund = fg.getFunds()[0];
	    if (fund instanceof LifecycleInvestmentInstructionFund) {
	    	isLifeCycleGroup = true;
	    }
	    return isLifeCycleGroup;
    }   
    	
   /**
    * Marks data as GIFL-selected from the participant's GIFL deselection date. An employee who is
    * not a participant, found through the root cause ObjectNotFoundException, is rejected. Any
    * other lookup failure ends the batch.
    */
   private void setParticipantGiflStatus(AccountService service, ActionPlanData data) throws SystemProcessingException, RequestNotProcessedException {

	   ParticipantGiflData participantGiflData =null;
	   String participantId =null;
	   try {
		participantId = service.getParticipantId(data.getProfileId().toString(), data.getContractNumber());
	   }catch(Throwable e) {
          Throwable rootCause = ExceptionUtils.getRootCause(e) != null ? ExceptionUtils.getRootCause(e) : e;
          if (rootCause instanceof ObjectNotFoundException) {
      		String message = "Employee is NOT a participant. Employee details: " +
      				" Profile ID - "+data.getProfileId() +				
      				" SSN -  "+ data.getSSN()+
      				" and Contract ID - "+data.getContractNumber();
      		logger.warn(message);	
      		logger.warn("rootCause instanceof ObjectNotFoundException");
      		throw new RequestNotProcessedException(message);
      	  }else {
      		String message = "Error accessing CSDB while retrieving participant information. Employee details: " +
      				" Profile ID - "+data.getProfileId() +				
      				" SSN -  "+ data.getSSN()+
      				" and Contract ID - "+data.getContractNumber() + " .   Exception details: "+ rootCause;
      		logger.warn(message);	
      		throw new SystemProcessingException(message);          		
          }
	   }

       try {
           if(participantId!=null) {
           	participantGiflData = service.getParticipantGiflDetails(data.getContractNumber(),participantId);
           }
       } catch( RemoteException e ) {
           logger.warn("Unable to get the Participant Id " +  data.getContractNumber() + "/" + data.getSSN() + e);
           throw new SystemProcessingException("Unable to access Participant information.  Possible causes: Inactive Contract/Participant status.");
       }catch(Exception e) {
           throw new SystemProcessingException("Unable to get participant gifl status. Exception: "+e);
       }
       if(participantGiflData != null && participantGiflData.getGiflDeselectionDate() != null){
    	   Calendar caldate = Calendar.getInstance();
    	   caldate.setTime(participantGiflData.getGiflDeselectionDate());
    	   // Only a deselection date in year 9999, month index 11 (December), day 31 sets the
    	   // flag. Any other date, or no date, leaves it unchanged.
    	   if(caldate.get(Calendar.YEAR)== 9999 && caldate.get(Calendar.MONTH)== 11 && caldate.get(Calendar.DAY_OF_MONTH)== 31){
    		   data.setGiflSelected(true);
    	   }    	   	    	   
       }    

    }
   
   /**
    * Returns the contract's selected lifecycle suites from the contract service. A remote failure
    * ends the batch.
    */
   private  Collection<String> getContractSelectedLifecycleSuites(int contractId)
	throws SystemProcessingException {
	   
	   Collection<String> suites = new ArrayList<String>(); 
	   try{
		   suites = getContractService().getContractSelectedLifecycleSuites(contractId);
	   } catch( RemoteException e ){
		   throw new SystemProcessingException("Unable to get Lifecycle family suites. Exception: "+e);
	   }
	   return suites;
   }    
}
