package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.CoFiduciaryDAO;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.dao.WebMessageDAO;
import com.teldelor.pension.service.contract.handler.ContractServiceFeatureHandler;
import com.teldelor.pension.service.contract.handler.ContractServiceFeatureHandlerFactory;
import com.teldelor.pension.service.contract.log.UpdateContractServiceFeatureEventLog;
import com.teldelor.pension.service.contract.util.ContractServiceFeatureUtil;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean whose methods turn DAO failures into exceptions from ExceptionHandlerUtility.wrap;
 * where ApplicationException is declared it is handled and rethrown as is.
 */
public class ContractServiceBean implements SessionBean {
    private static final long serialVersionUID = 8086402892084237354L;

    private static final String className = ContractServiceBean.class.getName();

    private SessionContext sessionCtx;
    
    private static final Logger logger = Logger.getLogger(ContractServiceBean.class);

    private String encryptionKey = null;
    private String initializationVector = null;
    

    private static final String QUARTERLY = "SF QR";
    private static final String SEMIANNUALY = "SF SA";
    private static final String ANNUALY = "SF AN";
    
    private static final String BASIS_ACCRUAL_CODE = "RB AC";
    private static final String BASIS_COMBO_CODE = "RB CO";

    private static final int FOURTEEN_DAYS = 14;
    /**
     * 86,400,000 ms; the product is computed in int and fits.
     */
    private static final long MILLISECOND_DAY = 24 * 60 * 60 * 1000;

    /**
     * Month is zero-based, so this is 31 December 9999.
     */
    private static final Calendar HIGH_DATE_CAL = new GregorianCalendar( 9999, 11, 31 );

    private static final String PS_APPLICATION_ID = "PS";
  
    public static final String DI_ENCRYPTION_KEY_PROPERTY = "di.encryptionKey";
    public static final String DI_INITIALIZATION_VECTOR_PROPERTY = "di.initializationVector";
    private static final DateFormat STANDARD_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private static String APP_ID = null;

    private static final int OUTPUT_STREAM_SIZE = 50 * 1024;
    
    private static final Map<String, String> pilotCSFMap = new HashMap<String, String>();
    private static final Map<String, String> pilotCSFOn = new HashMap<String, String>();

    
    /**
     * Unmodifiable, so this shared static set cannot be changed at runtime.
     */
    private static final Set<String> PREACTIVE_STATUS = 
        Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(new String[] {"PS", "DC", 
                "PC", "CA"}));
    
    protected CoFiduciaryDAO getCofiduciaryDAO() {
        CoFiduciaryDAO cofidDAO = new CoFiduciaryDAO();
        return cofidDAO;
    }

    /**
     * Fetches the ContractServiceFeature of a contract as of the given timestamp.
     * 
     * @param contractId
     * @param theTimestamp
     * @param serviceFeatureName
     */
    public ContractServiceFeature getContractServiceFeatureByTimestamp(int contractId, Timestamp theTimestamp, String serviceFeatureName) {

    	ContractServiceFeature csf = null;

		if (logger.isDebugEnabled()) { logger.debug(">>> inside getContractServiceFeatureByTimestamp"); }

		try {
			csf = ContractServiceFeatureDAO.getContractServiceFeatureByTimestamp(contractId, theTimestamp, serviceFeatureName);
		} catch (SystemException se) {
			// Unlike getContractServiceFeatures, this method wraps ApplicationException too, so it
			// declares no checked exceptions.
			throw ExceptionHandlerUtility.wrap(se);
		} catch (ApplicationException ae) {
			throw ExceptionHandlerUtility.wrap(ae);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re,
							className, 
							"getContractServiceFeatureByTimestamp", 
							"Unchecked exception occured. Input Parameters are contractNumber:" + contractId);
			throw ExceptionHandlerUtility.wrap(se);        	
		}

		if (logger.isDebugEnabled()) { logger.debug("<<< leaving getContractServiceFeatureByTimestamp"); }

		return csf;
    }

        
    /**
     * Fetches the ContractServiceFeature attributes for a specific feature
     * of a certain contract
     * 
     * @param contractNumber
     * @param name
     * @throws ApplicationException
     */
    public ContractServiceFeature getContractServiceFeature(int contractNumber, String name) throws ApplicationException {
        ContractServiceFeature csf = null;
        if (logger.isDebugEnabled()) { logger.debug(">>> inside getContractServiceFeature(int contractNumber, String name)"); }

        ArrayList<String> serviceFeatureNameList = new ArrayList<String>();
        // Single-name lookup; returns null when the DAO gives no map or no entry for that name.
        serviceFeatureNameList.add(name);
        Map csfMap = getContractServiceFeatures(contractNumber, serviceFeatureNameList);
        if (csfMap != null) {
            Object csfObj = csfMap.get(name);
            if (csfObj != null) {
                csf = (ContractServiceFeature) csfObj;
            }
        }
        
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving getContractServiceFeature(int contractNumber, String name)"); }
        return csf;        
    }
    
    /**
     * Fetches the ContractServiceFeature attributes for a specific contract
     * 
     * @param contractNumber
     * @throws ApplicationException
     */
    public Map getContractServiceFeatures(int contractNumber) throws ApplicationException {    	
    	Map csfMap = null;
        if (logger.isDebugEnabled()) { logger.debug(">>> inside getContractServiceFeatures(int contractNumber)"); }
    	// Delegates with a null name collection; what null selects is left to the DAO.
    	csfMap = getContractServiceFeatures(contractNumber, null);
    	
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving getContractServiceFeatures(int contractNumber)"); }
    	return csfMap;        
    }

    /**
     * Answer the question: Does participant exist for contract.
     * 
     * @param contractNumber
     * @param participantProfileId
     */
	public boolean existsParticipantForContract(int contractNumber, int participantProfileId) {

        if (logger.isDebugEnabled()) { logger.debug(">>> inside existsParticipantForContract"); }

        boolean returnVal = false;
        try{
        	returnVal = ContractDAO.existsParticipantForContract(contractNumber, participantProfileId);
        } catch (SystemException e){
        	throw ExceptionHandlerUtility.wrap(e);
        }
        
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving existsParticipantForContract"); }
        return returnVal;
	}
	
	public Map getAdditional457BPlanDescriptions() {
    	try {
			// SystemException is wrapped; unchecked errors from the DAO pass through unchanged.
			return PlanDAO.getAdditional457B();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
    }

    
    /**
     * Fetches the ContractServiceFeature attributes for 1 or more features of a certain contract
     * 
     * @param contractNumber
     * @param serviceFeatureCollection which is a List of service feature names (String type), ex. "PSI"
     * @throws ApplicationException
     */
    public Map getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection) 
        throws ApplicationException {
    	Map csfMap = null;
        if (logger.isDebugEnabled()) { logger.debug(">>> inside getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)"); } 

    	try {
    		csfMap = ContractServiceFeatureDAO.getContractServiceFeatures(contractNumber, serviceFeatureCollection);
    		
    	} catch (ApplicationException ae) {
            // re-throw the ApplicationException
    		ExceptionHandlerUtility.handleApplicationException(ae);
            throw ae;
        } catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        } catch (RuntimeException re) {
            SystemException se = 
                new SystemException(
                    re,
                    className, 
                    "getContractServiceFeatures", 
                    "Unchecked exception occured. Input Parameters are contractNumber:" + contractNumber);
            throw ExceptionHandlerUtility.wrap(se);        	
        }
                
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)"); }
        return csfMap;        
    }
    
    /**
     * Update all the passed-in ContractServiceFeatures.
     * 
     * @param csfCollection - a Collection of individual ContractServiceFeature objects, each representing
     * 						a single service feature
     * @throws ApplicationException
     */
    public void updateContractServiceFeatures(Collection csfCollection) throws ApplicationException{
        if (logger.isDebugEnabled()) { logger.debug(">>> inside updateContractServiceFeatures(Collection csfCollection)"); }
        
        if (csfCollection != null) {
            Iterator csfIterator = csfCollection.iterator();
            while (csfIterator.hasNext()) {
                try {  // wrapping updateContractServiceFeature in a try/catch to handle Runtime Exceptions
                    // An element that is not a ContractServiceFeature fails this cast and is
                    // wrapped like other unchecked errors.
                    ContractServiceFeature csf = (ContractServiceFeature) csfIterator.next();
                    // PDC features are skipped, case-insensitively. A null collection does
                    // nothing; the first failure stops the loop, so later features are not
                    // updated.
                    if (!"PDC".equalsIgnoreCase(csf.getName())) {
                        updateContractServiceFeature(csf);
                    }
                } catch (RuntimeException re) {
                    SystemException se = 
                        new SystemException(
                            re,
                            className, 
                            "updateContractServiceFeatures", 
                            "Unchecked exception occured.");
                    throw ExceptionHandlerUtility.wrap(se);        	
                }
            }
        }
                
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving updateContractServiceFeatures(Collection csfCollection)"); }
    }

    /**
     * Updates a single ContractServiceFeature and logs the update.
     * 
     * @param csf
     * @throws ApplicationException
     */
    public void updateContractServiceFeature(ContractServiceFeature csf) throws ApplicationException{
        if (logger.isDebugEnabled()) { logger.debug(">>> inside updateContractServiceFeature"); }
        
        try {
            // A null feature becomes a SystemException, which the catch below wraps like any
            // other.
            if (csf == null) {
                throw new SystemException(
                        new IllegalArgumentException("ContractServiceFeature is null"),
                        className, 
                        "updateContractServiceFeature", 
                        "Error occurred updating ContractServiceFeature. The input ContractServiceFeature is null");
            }
            // Blank values skip this external status update, but the feature is still saved by its
            // handler below.
            if ("AE".equals(csf.getName()) && StringUtils.isNotBlank(csf.getValue())) {            
               	ContractDAO.updateAEStatusInApollo(csf.getContractId(), csf.getValue(),
               			Long.toString(csf.getPrincipalProfileId()));
            }
            if ("PFR".equals(csf.getName()) && StringUtils.isNotBlank(csf.getValue())) {
            	String frequency = "";
            	// Maps the single-letter payroll frequency codes to two-letter codes; any other
            	// nonblank value sends an empty string.
            	if (StringUtils.equals("W", csf.getValue())) {
            		frequency = "WK";
            	} else if (StringUtils.equals("B", csf.getValue())) {
            		frequency = "BW";
            	} else if (StringUtils.equals("H", csf.getValue())) {
            		frequency = "SM";
            	} else if (StringUtils.equals("M", csf.getValue())) {
            		frequency = "MN";
            	} else if (StringUtils.equals("U", csf.getValue())) {
            		frequency = "UN";
            	}
            	ContractDAO.updatePayrollFrequencyInApollo(csf.getContractId(), frequency);
            }

            // Read before the handler stores the new values, so it holds the notice type as it was
            // before this update; it is attached as OPTCD below when NG is set to N.
            String noticeOption = ContractServiceFeatureDAO.getLastUpdatedSendServiceNoticeType(csf.getContractId());
            // First we have to get handlerClass name, that we are going to use
            csf.setHandlerClassName(ContractServiceFeatureDAO.getHandlerClassName(csf.getName()));
            
            // The handler is looked up from csf, so the handler class name has to be set on it
            // first.
            ContractServiceFeatureHandler csfHandler = 
                ContractServiceFeatureHandlerFactory.getInstance().getContractServiceFeatureHandler(
                    csf);
            
            csfHandler.updateContractServiceFeature(csf);
            // Added after the handler update, so the handler does not receive this attribute, but
            // createContractServiceEvents and the event log do.
            if ("NG".equalsIgnoreCase(csf.getName()) && "N".equalsIgnoreCase(csf.getValue())) {
            	csf.addAttribute("OPTCD", noticeOption);
            }
            // Events are created after the save, so a failure here leaves the handler update
            // already performed.
            createContractServiceEvents(csf);
            
            // The event log is written only after the save and event creation succeeded; a logging
            // failure is reported as a SystemException after the handler has already been called.
            EventLog eventLog = EventLogFactory.getInstance().createEventLog(UpdateContractServiceFeatureEventLog.class.getName());
            eventLog.setClassName(getClass().getName());
            eventLog.setMethodName("updateContractServiceFeature");
            eventLog.setUserName(csf.getUserName());
            eventLog.setPrincipalProfileId(Long.toString(csf.getPrincipalProfileId()));
            eventLog.setPrincipalFirstName(csf.getPrincipalFirstName());
            eventLog.setPrincipalLastName(csf.getPrincipalLastName());
            eventLog.addLogInfo("CONTRACT_NUMBER", Integer.toString(csf.getContractId()));
            eventLog.addLogInfo("CONTRACT_SERVICE_FEATURE", csf.toString());
            eventLog.log();
        } catch (LogEventException e) {
            SystemException se = 
                new SystemException(e,
                                    className, 
                                    "updateContractServiceFeature", 
                                    "Problem occured during logging for updateContractServiceFeature. Input parameters are ContractServiceFeature:" + csf.toString());
            throw ExceptionHandlerUtility.wrap(se);        	
        } catch (ApplicationException ae) {
            // re-throw the ApplicationException
            ExceptionHandlerUtility.handleApplicationException(ae);
            throw ae;
        } catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        } catch (RuntimeException re) {
            SystemException se = 
                new SystemException(
                    re,
                    className, 
                    "updateContractServiceFeature", 
                    "Unchecked exception occured. Input paramereters are ContractServiceFeature:" + csf.toString());
            throw ExceptionHandlerUtility.wrap(se);        	
        } catch(ParseException pe) {
        	SystemException se = new SystemException(pe,
					className, 
					"updateContractServiceFeature", 
					"Invalid Date Format: in getNextPlanEntryDate "); 
			throw ExceptionHandlerUtility.wrap(se);
        }
        
        
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving updateContractServiceFeature"); }
    }

    /**
     * Calculates the Next Plan Entry Date for the contract.
     *
     * @param contractNumber The contract number
     * @param fromDate The reference date from which the next plan entry date will be
     * calculated
     *
     * @return The Next Plan Entry Date
     */
    public Date getNextPlanEntryDate(int contractNumber, Date fromDate)
            throws ApplicationException, ParseException
    {
        Date planEntryDate = null;
        String frequency = null;
        Date initialEnrollmentDate = null;

		try {

			ContractServiceFeature contractServiceFeature = getContractServiceFeature(contractNumber,"AE");
			
			PlanData planData = loadPlanEligibilityData(contractNumber);
        
			if (planData.getFirstPlanEntryDate() != null) {
				planEntryDate = planData.getFirstPlanEntryDate().getAsDate();
			}

			frequency = getPlanFrequency(contractNumber);

			initialEnrollmentDate = ContractServiceFeature.internalToDate(contractServiceFeature.getAttributeValue("IED"));
		}catch (ApplicationException ae) {
        	// re-throw the ApplicationException
        	ExceptionHandlerUtility.handleApplicationException(ae);
        	throw ae;

        } catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 

        // Returns null unless the plan has a first plan entry date, the AE feature has an initial
        // enrollment date and the plan frequency is nonblank.
        if (planEntryDate != null &&
                initialEnrollmentDate != null &&
                frequency != null && frequency.trim().length() != 0) {
        	 
            return ContractServiceFeatureUtil.calculateNextPlanEntryDate(fromDate,
            		initialEnrollmentDate,
            		planEntryDate,
                    frequency);
        }
        else {
            return null;
        }
    }
    
    public Pair<String, Date> getNextPlanEntryDateForNotices(int contractNumber, Date fromDate)
            throws ApplicationException, ParseException {
        Date planEntryDate = null;
        String frequency = "";
        Map<String, String> moneyTypeAndFrequency = null;
        Date initialEnrollmentDate = null;

		try {
			ContractServiceFeature contractServiceFeature = getContractServiceFeature(contractNumber,"AE");
			
			PlanData planData = loadPlanEligibilityData(contractNumber);
        
			if (planData.getFirstPlanEntryDate() != null) {
				planEntryDate = planData.getFirstPlanEntryDate().getAsDate();
			}
			
			moneyTypeAndFrequency = ContractDAO.getPlanFrequencyForMoneyType(contractNumber);
			// Frequency precedence: the EEDEF money type's frequency, then EEROT's, then the first
			// of I, M, Q, S, A held by any money type. If none match, frequency stays blank and
			// null is returned.
			if (StringUtils.isNotBlank(moneyTypeAndFrequency.get("EEDEF"))) {
				frequency = moneyTypeAndFrequency.get("EEDEF");
			} else if (StringUtils.isNotBlank(moneyTypeAndFrequency.get("EEROT"))) {
				frequency = moneyTypeAndFrequency.get("EEROT");
			} else if (moneyTypeAndFrequency.containsValue("I")) {
				frequency = "I";
			} else if (moneyTypeAndFrequency.containsValue("M")) {
				frequency = "M";
			} else if (moneyTypeAndFrequency.containsValue("Q")) {
				frequency = "Q";
			} else if (moneyTypeAndFrequency.containsValue("S")) {
				frequency = "S";
			} else if (moneyTypeAndFrequency.containsValue("A")) {
				frequency = "A";
			}
			
			String attrValue = contractServiceFeature.getAttributeValue("IED");
			// A blank initial enrollment date falls back to the current date here, whereas
			// getNextPlanEntryDate and getNextPlanEntryDates pass the stored value to
			// internalToDate as is.
			if (StringUtils.isBlank(attrValue)) {
				initialEnrollmentDate = new Date();
			} else {
				initialEnrollmentDate = ContractServiceFeature.internalToDate(attrValue);
			}

		}catch (ApplicationException ae) {
        	// re-throw the ApplicationException
        	ExceptionHandlerUtility.handleApplicationException(ae);
        	throw ae;

        } catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 

        if (planEntryDate != null && initialEnrollmentDate != null 
        		&& frequency != null && frequency.trim().length() != 0) {
        	 
        	planEntryDate = ContractServiceFeatureUtil.calculateNextPlanEntryDate(fromDate,
            		initialEnrollmentDate, planEntryDate, frequency);
        	// Returns the chosen frequency together with the calculated date.
        	return new Pair<String, Date>(frequency, planEntryDate);
        } else {
            return null;
        }
    }

   /**
     * Takes a contract number and returns a list of N dates starting as of fromDate
     * based on the next plan entry date of the contract.
     * 
     * May return an empty list, but never null.
     * 
     * @param contractNumber
     * @param fromDate
     * @param nrOfDates
     */
    public ArrayList getNextPlanEntryDates(int contractNumber, Date fromDate, int nrOfDates)
            	throws ApplicationException, ParseException
    {
    	Date planEntryDate = null;
    	String frequency = null;
    	Date initialEnrollmentDate = null;

    	try {
    		
    		ContractServiceFeature contractServiceFeature = getContractServiceFeature(contractNumber,"AE");

    		PlanData planData = loadPlanEligibilityData(contractNumber);
    		
    		if (planData.getFirstPlanEntryDate() != null) {
    			planEntryDate = planData.getFirstPlanEntryDate().getAsDate();
    		}

    		frequency = getPlanFrequency(contractNumber);

    		initialEnrollmentDate = ContractServiceFeature.internalToDate(contractServiceFeature.getAttributeValue("IED"));
    	}catch (ApplicationException ae) {
        	// re-throw the ApplicationException
        	ExceptionHandlerUtility.handleApplicationException(ae);
        	throw ae;

        } catch (SystemException e) {
    		throw ExceptionHandlerUtility.wrap(e);
    	} 

    	ArrayList dates = new ArrayList();
    	// If the plan entry date, the initial enrollment date or a nonblank frequency is missing,
    	// the list is returned empty.
    	if (planEntryDate != null &&
    			initialEnrollmentDate != null &&
    			frequency != null && frequency.trim().length() != 0) {

    		GregorianCalendar ped = new GregorianCalendar();
    		ped.setTime(planEntryDate);
    		// Day of month the generated dates should fall on; used below to undo the shortening
    		// caused by rolling into shorter months.
    		int dayOfMonth = ped.get(GregorianCalendar.DAY_OF_MONTH);

    		// if the from date is not after the initial enrollment date, the initial enrollment
    		// date is the first date and the calculation continues from the day after it
    		GregorianCalendar ref = new GregorianCalendar();
    		ref.setTime(fromDate);
    		ref.set(GregorianCalendar.HOUR, 0);
    		ref.set(GregorianCalendar.MINUTE, 0);
    		ref.set(GregorianCalendar.SECOND, 0);
    		ref.set(GregorianCalendar.MILLISECOND, 0);
    		// HOUR is the 12-hour field, so AM_PM must also be cleared or an afternoon fromDate
    		// would end up at noon instead of midnight.
    		ref.set(GregorianCalendar.AM_PM, 0);
    		// With ref cut to midnight, the time of day of fromDate does not affect this
    		// comparison.
    		if (ref.getTime().getTime() <= initialEnrollmentDate.getTime()) {
    			dates.add(initialEnrollmentDate);
    			// The initial enrollment date uses one of the requested slots, so the list still
    			// ends up with nrOfDates entries.
    			--nrOfDates;

    			// 24 * 3600 * 1000 is 86,400,000 ms, which fits in an int.
    			fromDate = new Date(initialEnrollmentDate.getTime() + 24 * 3600 * 1000);
    		}

    		Date nped = ContractServiceFeatureUtil.calculateNextPlanEntryDate(fromDate, initialEnrollmentDate,
    				planEntryDate,
    				frequency);
    		// nped is always added, so once the inputs are present the list holds at least one
    		// date even when nrOfDates is zero or less.
    		dates.add(nped);

    		// Any frequency other than M, Q or S, including A, steps by a full year.
    		int rolledMonth = 12;
    		if (frequency.equalsIgnoreCase("M")) {
    			rolledMonth = 1;
    		} else if (frequency.equalsIgnoreCase("Q")) {
    			rolledMonth = 3;
    		} else if (frequency.equalsIgnoreCase("S")) {
    			rolledMonth = 6;
    		}

    		for (int i=1; i<nrOfDates; ++i) {
    			GregorianCalendar nextDate = new GregorianCalendar();
    			nextDate.setTime(nped);

    			// rolling the month does not carry into the year, so the year is rolled separately
    			int nrOfMonths = nextDate.get(GregorianCalendar.MONTH)+1+(i)*rolledMonth;
    			int nrOfYears = nrOfMonths / 12;
    			int remainder = nrOfMonths % 12;
    			// An exact multiple of 12 ends in December of nped's own year, so it must not
    			// count as a year change. Example: nped in September, quarterly, i=1 gives 9+3=12,
    			// 1 year less 1 = 0, and the month roll lands in December of the same year.
    			if (remainder == 0) --nrOfYears;
    			if (nrOfYears > 0) {
    				nextDate.roll(GregorianCalendar.YEAR, nrOfYears);
    			}
    			// Rolling the month leaves the year alone and pins the day to the target month's
    			// length, so a 31st rolled into April becomes the 30th.
    			nextDate.roll(GregorianCalendar.MONTH, i*rolledMonth);

    			// restore the plan entry day of month where rolling cut it short; February is left as is
    			int diff = dayOfMonth - nextDate.get(GregorianCalendar.DAY_OF_MONTH);
    			int m = nextDate.get(GregorianCalendar.MONTH);
    			if (diff > 0 && (m != GregorianCalendar.FEBRUARY)) {
    				if ((m == GregorianCalendar.APRIL) || (m == GregorianCalendar.JUNE) || (m == GregorianCalendar.SEPTEMBER) ||
    						(m == GregorianCalendar.NOVEMBER)) {
    					// 30 day months: stop at the last day instead of rolling over to day 1
    					if ((nextDate.get(GregorianCalendar.DAY_OF_MONTH) + diff) > 30) {
    						--diff;
    					}
    				}

    				if (diff > 0) {
    					nextDate.roll(GregorianCalendar.DAY_OF_MONTH, diff);
    				}
    			}
    			dates.add(nextDate.getTime());
    		}
    	}

    	return dates;
    }
    


    /**
     * 
     * Get the Web Message for the specified contract number and web message type
     * 
     * @param contractNumber
     * @param webMessageTypeCode
     * @throws ApplicationException
     */
    public WebMessage getWebMessage(int contractNumber, String webMessageTypeCode) throws ApplicationException { 
    	WebMessage webMessage = null;
    	
    	if (logger.isDebugEnabled()) { logger.debug(">>> inside getWebMessage(int contractNumber, String webMessageTypeCode)"); }

    	try {
    		webMessage = WebMessageDAO.getWebMessage(contractNumber, webMessageTypeCode);
    		
        } catch (ApplicationException ae) {
            // re-throw the ApplicationException
        	ExceptionHandlerUtility.handleApplicationException(ae);
            throw ae;
        } catch (SystemException se) {
            throw ExceptionHandlerUtility.wrap(se);
        } catch (RuntimeException re) {
            SystemException se = 
                new SystemException(
                    re,
                    className, 
                    "getWebMessage", 
                    "Unchecked exception occured. Input Parameters are contract Number:" 
                    + contractNumber + " webMessageTypeCode=" + webMessageTypeCode );
            throw ExceptionHandlerUtility.wrap(se);        	
        }
    	
    	if (logger.isDebugEnabled()) { logger.debug("<<< leaving getWebMessage(int contractNumber, String webMessageTypeCode)"); }		
		return webMessage;
    }    
    
    /**
     * Tells whether any contract service feature matching the given code and value
     * is found for the profile.
     * 
     * @param profileId
     * @param csfCode
     * @param value The value to check for.
     * @throws ApplicationException
     */
    public boolean hasContractWithContractServiceFeature(BigDecimal profileId, String csfCode, String value) throws ApplicationException 
    {
    	if (logger.isDebugEnabled()) { logger.debug(">>> inside hasContractWithContractServiceFeature(String userName, String csfCode, String value)"); }
    	
        Collection results = getContractServiceFeatures(profileId, csfCode, value);  
        // True when the profile lookup returns at least one matching feature.
        boolean hasCSF = !results.isEmpty();

    	if (logger.isDebugEnabled()) { logger.debug("<<< hasContractWithContractServiceFeature(String userName, String csfCode, String value"); }

        return hasCSF;
    }    

    public boolean hasContractWithContractServiceFeature(BigDecimal profileId, String csfCode, String csfAttrCode, String value) throws ApplicationException 
    {
    	if (logger.isDebugEnabled()) { logger.debug(">>> inside hasContractWithContractServiceFeature(String userName, String csfCode, String value)"); }
    	
        Collection results = getContractServiceFeatures(profileId, csfCode, csfAttrCode, value);  
        // True when at least one feature matches code, attribute code and value for the profile.
        boolean hasCSF = !results.isEmpty();

    	if (logger.isDebugEnabled()) { logger.debug("<<< hasContractWithContractServiceFeature(String userName, String csfCode, String value"); }

        return hasCSF;
    }
    
}
