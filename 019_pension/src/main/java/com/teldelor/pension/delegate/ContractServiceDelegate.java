package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.WebMessageDAO;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeatureAttribute;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleVO;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This is a delegate to abstract the interface of the Contract Service.
 */
public class ContractServiceDelegate extends AbstractServiceDelegate {

	/**
	 * Identifier returned by getApplicationId(); the logSystemException calls below also pass it
	 * as the logging application id.
	 */
	private static final String APPLICATION_ID = "CSF";
	/**
	 * Used only when a non-empty provider URL is given; otherwise getInitialContext() uses the
	 * server's default InitialContext settings.
	 */
	private static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
	private String providerURL = null;
	private static final Logger logger = Logger.getLogger(ContractServiceDelegate.class);
	/**
	 * One delegate per provider URL, created on first request and reused afterwards. The null key,
	 * which HashMap allows, holds the delegate for the server's default context.
	 */
	private static HashMap<String, ContractServiceDelegate> instanceMap = new HashMap<String, ContractServiceDelegate>();
	/**
	 * Set once by getInstance(DataSource). It is the same object as the null-key entry in
	 * instanceMap, not a separate delegate.
	 */
	private static ContractServiceDelegate localServiceDelegate = null;

	/**
	 * ContractServiceDelegate Constructor.
	 * 
	 * @param aProviderURL Contract Service provider URL.
	 */
	private ContractServiceDelegate(String aProviderURL) {
		this.providerURL = aProviderURL;
	}

	/**
	 * Get a local instance of the Contract Service Delegate instead of the EJB
	 * version.
	 * 
	 * @return ContractServiceDelegate instance.
	 */
	public static ContractServiceDelegate getInstance(DataSource datasource) {

		// Only the first call does any setup. Later calls return the cached delegate and ignore
		// their datasource argument, even if it is null.
		if (localServiceDelegate == null) {
			if (datasource == null)
				throw new Error("Datasource parameter is missing and is required");

			// getInstance() returns the shared default delegate, so setLocal(true) also switches
			// every caller of getInstance() to local mode.
			localServiceDelegate = getInstance();
			getInstance().setLocal(true);
			// The DAOs must get the datasource before any local call reaches them. This is why the
			// null check comes first.
			ContractServiceFeatureDAO.setLocalDatasource(datasource);
			WebMessageDAO.setLocalDatasource(datasource);
		}

		return localServiceDelegate;

	}

	/**
	 * Get an instance of the Contract Service Delegate. This method will force a
	 * call to the application server's default initial context (the local server by
	 * default).
	 * 
	 * @return ContractServiceDelegate instance.
	 */
	public static ContractServiceDelegate getInstance() {

		return getInstance((String) null);

	}

	/**
	 * Get an instance of the Contract Service Delegate.
	 * 
	 * @param aProviderURL Provider URL of the application server on which the
	 *                     service is installed.
	 * 
	 * @return ContractServiceDelegate instance.
	 */
	public static synchronized ContractServiceDelegate getInstance(String aProviderURL) {

		// A null and an empty provider URL are different keys, so they get separate delegates.
		// Both still resolve to the default initial context.
		ContractServiceDelegate instance = (ContractServiceDelegate) instanceMap.get(aProviderURL);

		if (instance == null) {
			instance = new ContractServiceDelegate(aProviderURL);
			instanceMap.put(aProviderURL, instance);
		}

		return instance;
	}

    /**
	 * Get an instance of the Contract Service InitialContext.
	 * If a providerURL is given, it will force a call to that 
	 * application server's initial context, otherwise it will
	 * use the application server's default.
	 * 
	 * @return The InitialContext.
	 */
    protected Context getInitialContext() throws NamingException {

        Context initialContext = null;
        // A null or empty URL falls through to the default context. This is the path getInstance()
        // takes, since it passes a null URL.
        if (providerURL != null && !"".equals (providerURL)) {
            // connecting to this application server's initial context
            Hashtable env = new Hashtable();
            env.put (Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
            env.put (Context.PROVIDER_URL, providerURL);
            initialContext = new InitialContext(env);
        } else {
            // connecting to the application server's default initial context
            initialContext = new InitialContext();
        }

        return initialContext;
    }

	/**
	 * Return the the contract service home class name.	 * 
	 * @return The the contract service home class name.
	 */
    protected String getHomeClassName() {
        // create() casts getHome() to ContractServiceHome, so this name must stay the same type as
        // that cast.
        return ContractServiceHome.class.getName();
    }

    /**
	 * Create the contract service using the contract service home.	 * 
	 * @return The created contract service.
	 */
    protected EJBObject create () throws SystemException, RemoteException, CreateException {
        // Every getService() result below is cast to ContractService, which is the remote type
        // this home creates.
        return ((ContractServiceHome) getHome()).create();
    }

	/**
	 * Get self-defined application identifier. 
	 * @return The self-defined application identifier.
	 */
    protected String getApplicationId() {
        return (APPLICATION_ID);
    }

    /**
     * Get contract service feature.
     * 
     * @param contractNumber
     *           contract number
     * @param serviceFeatureCode
     *           contract service feature code
     * @return contract service feature
     * @exception ApplicationException
     * @exception SystemException
     */
    public ContractServiceFeature  getContractServiceFeature(int     contractNumber,
													String  serviceFeatureCode)
                          throws ApplicationException, SystemException {
        
        ContractServiceFeature csf = null;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeature(int contractNumber, String name)");
        }
        ContractService service = (ContractService) getService();
        
        try {
            csf = service.getContractServiceFeature(contractNumber, serviceFeatureCode);
        } catch (RemoteException ex) {
            // The message carries both arguments so the failing feature lookup can be identified
            // from the log.
            handleRemoteException (ex, "getContractServiceFeature(" + contractNumber + ", " + serviceFeatureCode + ")");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeature(int contractNumber, String name)");
        }               
        return csf;
    }
    
    /**
     * Get contract service features.
     * 
     * @param contractNumber
     *           contract number
     * @param serviceFeatureCodes
     *           collection of contract service feature codes
     * @return map of collection (key: service feature code, value: contract
     *         service feature)
     * @exception ApplicationException
     * @exception SystemException
     */
    public Map  getContractServiceFeatures(int contractNumber, Collection serviceFeatureCodes)
                  throws ApplicationException, SystemException {
        Map csfMap = null;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)");
        }
        ContractService service = (ContractService) getService();
        
        try {
            csfMap = service.getContractServiceFeatures(contractNumber, serviceFeatureCodes);
        } catch (RemoteException ex) {
            handleRemoteException (ex, "getContractServiceFeatures(" + contractNumber + ")");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)");
        }         
        return csfMap;
    }

    /**
     * Get contract service features.
     * 
     * @param contractNumber
     *           contract number
     * @return map (key: service feature code, value: contract service feature)
     * @exception ApplicationException
     * @exception SystemException
     */
    public Map  getContractServiceFeatures(int contractNumber)
                  throws ApplicationException, SystemException {
        Map csfMap = null;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatures(int contractNumber)");
        }
        ContractService service = (ContractService) getService();
        
        try {
            csfMap = service.getContractServiceFeatures(contractNumber);
        } catch (RemoteException ex) {
            handleRemoteException (ex, "getContractServiceFeatures(" + contractNumber + ")");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatures(int contractNumber)");
        }           
        return csfMap;
    }

    /**
     * update contract service features.
     * 
     * @param csfCollection
     *           Collection of contractServiceFeature
     * @exception ApplicationException
     * @exception SystemException
     */
    public void updateContractServiceFeatures(Collection csfCollection)
            throws ApplicationException, SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside updateContractServiceFeature(Collection csfCollection)");
        }
        ContractService service = (ContractService) getService();

        try {
            service.updateContractServiceFeatures(csfCollection);
        } catch (RemoteException ex) {
            handleRemoteException(ex, "updateContractServiceFeatures(Collection)");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving updateContractServiceFeature(Collection csfCollection)");
        }
    }
    
    /**
     * update contract service features.
     * 
     * @param csf
     *           contract service feature object
     * @exception ApplicationException
     * @exception SystemException
     */
    public void updateContractServiceFeature(ContractServiceFeature csf)
                    throws ApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside updateContractServiceFeature(ContractServiceFeature csf)");
        }
        ContractService service = (ContractService) getService();
        
        try {
            service.updateContractServiceFeature(csf);
        } catch (RemoteException ex) {
            // A null csf is written as the literal "null", so building the message cannot throw.
            handleRemoteException (ex,
                    "updateContractServiceFeature(ContractServiceFeature=" + (csf == null ? "null" : csf.toString()) + ")");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving updateContractServiceFeature(ContractServiceFeature csf)");
        }        
    }    

    /**
     * check if user has contract with the specified contract service feature.
     * 
     * @param profileId user profile id
     * @param serviceFeatureCode
     *           contract service feature code
     * 
     * @param serviceFeatureValue
     *           contract service feature value
     * @return TRUE if user has contract with the specified contract service
     *          feature, otherwise return FALSE
     * @exception ApplicationException
     * @exception SystemException
     */
    public boolean hasContractWithContractServiceFeature(BigDecimal profileID,
            							  String  contractServiceFeatureCode,
            							  String  contractServiceFeatureValue) 
				  throws ApplicationException, SystemException {
        // false is returned only if handleRemoteException returns without throwing.
        boolean result = false;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside hasContractWithContractServiceFeature(userName csfCode value)");
        }
        ContractService service = (ContractService) getService();
        
        try {
            result = service.hasContractWithContractServiceFeature(profileID, contractServiceFeatureCode,
                    contractServiceFeatureValue);
        } catch (RemoteException ex) {
            handleRemoteException (ex,"hasContractWithContractServiceFeature(userName=" + profileID 
            		+ ",csfCode=" + contractServiceFeatureCode 
            		+ ",value=" + contractServiceFeatureValue + ")");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving hasContractWithContractServiceFeature(userName csfCode value)");
        } 
        return result;
    }
    
    /**
     * check if user has contract with the specified contract service feature
     * along with its attribute.
     * 
     * @param profileID user profile id
     * @param serviceFeatureCode
     *           contract service feature code
     * @param attributeCode attribute code of the contract service feature
     * @param attributeValue
     *           contract service feature's attribute value
     * @return TRUE if user has contract with the specified contract service
     *          feature, otherwise return FALSE
     * @exception ApplicationException
     * @exception SystemException
     */
    public boolean hasContractWithContractServiceFeature(BigDecimal profileID,
														  String  contractServiceFeatureCode,
														  String  contractServiceFeatureAttrCode,
														  String  contractServiceFeatureAttrValue) 
				  throws ApplicationException, SystemException {
        boolean result = false;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside hasContractWithContractServiceFeature(userName csfCode csfAttrCode value)");
        }
        ContractService service = (ContractService) getService();
        
        try {
            result = service.hasContractWithContractServiceFeature(profileID, contractServiceFeatureCode,
                                                          contractServiceFeatureAttrCode, contractServiceFeatureAttrValue);
            
        } catch (RemoteException ex) {
            handleRemoteException (ex,"hasContractWithContractServiceFeature(userName=" + profileID 
            		+ ",csfCode=" + contractServiceFeatureCode 
            		+ ",csfAttrCode=" + contractServiceFeatureAttrCode 
            		+ ",value=" + contractServiceFeatureAttrValue + ")");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving hasContractWithContractServiceFeature(userName csfCode csfAttrCode value)");
        }         
        return result;        
    }    

    /**
     * Get the next plan entry date from day of input date.
     * @param day the input date.
     * @return the next plan entry date.
     * @throws ApplicationException
     * @throws SystemException
     */
    public Date getNextPlanEntryDate (int contractNumber, Date i_planEntryDate)
			throws ApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getNextPlanEntryDate");
        }
        Date nextPlanEntryDate = null;
        ContractService service = (ContractService) getService();
        
        try {
            nextPlanEntryDate = service.getNextPlanEntryDate (contractNumber, i_planEntryDate);
        } catch (RemoteException e) {
            handleRemoteException(e, "getNextPlanEntryDate(" + contractNumber + "Date = " + i_planEntryDate + ")");
        } catch (ParseException e) {
            // The ParseException is reduced to its message; the SystemException does not carry it
            // as a cause.
            throw new SystemException("getNextPlanEntryDate(" + contractNumber + "Date = " + i_planEntryDate + ")" +"ParseException :"+ e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getNextPlanEntryDate");
        }                      
        return nextPlanEntryDate;
    }

    /**
     * Get the next 'nrOfDates' plan entry dates from day of input date.
     * @param day the input date.
     * @return the next <code>nrOfDates</code> plan entry dates.
     * @throws ApplicationException
     * @throws SystemException
     */
	public ArrayList getNextPlanEntryDates(int contractNumber, Date dayofmonth, int nrOfDates) throws ApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getNextPlanEntryDates");
        }
        ArrayList dates = new ArrayList();
        ContractService service = (ContractService) getService();

        try {
        	// This replaces the empty list created above. The empty list is returned only if
        	// handleRemoteException returns without throwing.
        	dates = service.getNextPlanEntryDates(contractNumber, dayofmonth, nrOfDates);
        } catch (RemoteException e) {
            handleRemoteException(e, "getNextPlanEntryDates(" + contractNumber + " Date = " + dayofmonth + " NrOfDates = " + nrOfDates);
        } catch (ParseException e) {
            // The ParseException is reduced to its message, as in getNextPlanEntryDate.
            throw new SystemException("getNextPlanEntryDates(" + contractNumber + "Date = " + dayofmonth + ")" +"ParseException :"+ e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getNextPlanEntryDate");
        }                      
        return dates;
	}
    
    /**
     * Get web message.
     * 
     * @param contractNumber -
     *            Contract's contract number
     * @param webMessageTypeCd -
     *            code representing web message type code
     * @return web message html data.
     * @exception ApplicationException
     * @exception SystemException
     */
    public WebMessage getWebMessage (int contractNumber, String webMessageTypeCd)
                                throws ApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getWebMessage(int webMessageId, String webMessageTypeCd)");
        }
        WebMessage webMessage = null;
        ContractService service = (ContractService) getService();

        try {
            webMessage = service.getWebMessage (contractNumber, webMessageTypeCd);
        } catch (RemoteException ex) {
            handleRemoteException (ex,
                    "getWebMessage(contractNumber=" + contractNumber + " webMessageTypeCd="
                            + webMessageTypeCd);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getWebMessage(int webMessageId, String webMessageTypeCd)");
        }           
        return webMessage;
    }

    public String getStatementsCookie(int contractNumber, String ssn)
                throws SystemException {
		String result = null;
		ContractService service = (ContractService) getService();

		try {
            result = service.getStatementsCookie(contractNumber, ssn);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getStatementsCookie");
		}
		return result;    	
    }

  /**
     * Call the service to get the list of all services associated with a
     * contract.
     * 
     * @param contractNumber
     *            Contract's contract number
     * @param externalUser
     *            true if the current user is an external user, otherwise false
     * 
     * @return ContractSummaryVO containing information about the contract.
     * 
     * @throws SystemException
     *             Throws a SystemException if system error occurs.
     */
    public ContractSummaryVO getContractSummary(int contractNumber, boolean externalUser)
                throws SystemException {
		ContractSummaryVO result = null;
		ContractService service = (ContractService) getService();

		try {
			result = service.getContractSummary(contractNumber,externalUser);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractSummary");
		}
		return result;
    }

    /**
     * Call the service to get the contacts of a contract.
     * 
     * @param contractNumber
     *            Contract's contract number
     * @return ContactVO containing the contract's contacts.
     * @throws SystemException
     *             Throws a SystemException if system error occurs.
     */
    public ContactVO getContactsDetail(int contractNumber) throws SystemException {
		ContactVO result = null;
		ContractService service = (ContractService) getService();

		try {
			result = service.getContactsDetail(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContactsDetail");
		}
		return result;
    }
    
    /**
     * Call the service to update deferral reporting ind.
     * 
     * @param contractNumber
     *            Contract's contract number
     * 
     * @param value
     *            True or False
     * @throws SystemException
     */
    public void updateDeferralReportingInd (int contractNumber, boolean value) throws SystemException {
        ContractService service = (ContractService) getService();

        try {
			// The deferral reporting indicator is stored through the service's deferral
			// instruction indicator. getDeferralReportingInd reads the same value back.
			service.updateDeferralInstructionInd(contractNumber, value);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "updateDeferralReportingInd");
		}
    }
    
    /**
     * Reads the indicator written by updateDeferralReportingInd. It returns false if
     * handleRemoteException returns without throwing.
     */
    public boolean getDeferralReportingInd (int contractNumber) throws SystemException {
        boolean deferralInstructionInd = false;
        ContractService service = (ContractService) getService();

        try {
        	deferralInstructionInd = service.getDeferralInstructionInd(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getDeferralReportingInd");
		}
    	return deferralInstructionInd;
    }
    
    /**
     * Call the service to get the list of participants associated with a
     * contract.
     * 
     * @param contractNumber
     *            Contract's contract number
     * @param sortBy
	 *			  sort order of the list
     * @return ParticipantListVO containing the list of participants on the
     *         contract.
     * 
     * @throws SystemException
     *             Throws a SystemException if system error occurs.
     */
    public ParticipantListVO getParticipantList(int contractNumber, String sortBy)
                throws SystemException {

		ParticipantListVO result = null;
		ContractService service = (ContractService) getService();

		try {
			result = service.getParticipantList(contractNumber, sortBy);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getParticipantList");
		}
		return result;
    }

    /**
     * Call the service to retrieve contract level information which is
     * available in contract table.
     * 
     * @param contractNumber
     *            Contract number registered in Contract General Information
     *            System (CGIS, PensionTrack)
     * 
     * @return Contract VO
     * 
     * @throws ContractNotExistException
     *             When requested contract number does not exist.
     * @throws SystemException
     *             Throws a SystemException if system error occurs.
     */
    public Contract getContractDetails(int contractNumber, int frequency)
                    throws ContractNotExistException, SystemException {
		Contract result = null;
		ContractService service = (ContractService) getService();

		try {
			result = service.getContractDetails(contractNumber, frequency);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractDetails");
		}
		return result;
    }
    
    /**
     * This method retrieves the Contract Profile Information.
     * 
     * @param contractNumber	The Contract Number
     * @return	The Contract Profile Object
     * @throws SystemException	If a System error occurs
     */
    public ContractProfileVO getContractProfileDetails(int contractNumber, String siteLocation) throws SystemException {
		ContractProfileVO result = null;
		ContractService service = (ContractService) getService();

		try {
			// Only the exact string "usa" maps to "US". Any other value, including null or "USA",
			// maps to "NY". Calling equals on the literal avoids a NullPointerException when
			// siteLocation is null.
			result = service.getContractProfileDetails(contractNumber, "usa".equals(siteLocation) ? "US" : "NY");
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractProfileDetails");
		}
		return result;    	
    }
  
    /**
     * This method retrieves Contract Snapshot information, given a contract
     * number and the previous PED date.
     * 
     * @param contractNumber
     *            Contract Number
     * @param previousPlanEntryDate
     *            The previous PED for the contract
     * @return The Contract Snapshot Information
     * @throws SystemException
     *             If there is a System Error
     */
    public ContractSnapshotVO getContractSnapshot(int contractNumber,
                                                  Date previousPlanEntryDate)
				throws SystemException {

		ContractSnapshotVO result = null;
		ContractService service = (ContractService) getService();

		try {
			result = service.getContractSnapshot(contractNumber, previousPlanEntryDate);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractSnapshot");
		}
		
		return result;
    }
    
    /**
     * This method retrieves list of Contract's account Information.
     * 
     * @param contractNumber	The Contract Number
     * @return	a list of account records of contract
     *         
     * @throws SystemException	If a System error occurs
     */
	public ArrayList getDirectDebitAccounts(int contractNumber)
			throws SystemException {
		ArrayList result = null;
		ContractService service = (ContractService) getService();

		try {
			result = service.getDirectDebitAccounts(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getDirectDebitAccounts");
		}

		return result;
	}

 
    /**
     * This method retrieves contract's statement frequency.
     * 
     * @param contractNumber	The Contract Number
     * @return	Contract Statement Frequency Code
         
     * @throws SystemException	If a System error occurs
     */
	public String getContractStatementFrequency(int contractNumber)
			throws SystemException {

		ContractService service = (ContractService) getService();
		String contractStatementFrequency = null;

		try {
			contractStatementFrequency = service
					.getContractStatementFrequency(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractStatementFrequency");
		}
		return contractStatementFrequency;
	}

    /**
     * This method retrieves contract's statement information.
     * 
     * @param contractNumber	The Contract Number
     * @return	Statement Information with following affairs
				AnnualStatementAvailability
				QuarterlyAndAdhocStatementAvailability
				AllStatementAvailability
				LastStatementVolume
				TotalStatementVolume
				QuarterlyAndAdhocStatementDates
				LastQuarterlyStatementAsOfDate
				StatementsOutstanding
				StatementsProcessing
     *         
     * @throws SystemException	If a System error occurs
     */
	public ContractStatementInfoVO getContractStatementInfo(int contractNumber)
			throws SystemException {
		ContractStatementInfoVO statementInfoVO = null;
		ContractService service = (ContractService) getService();
		try {
			statementInfoVO = service.getContractStatementInfo(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractStatementInfo");
		}
		
        // statements stay outstanding only while no statement has been triggered
		try {
			// statementInfoVO is dereferenced here, so this step assumes the first call either
			// returned a value or left through handleRemoteException.
			if (statementInfoVO.isStatementsOutstanding()) {
	            statementInfoVO.setStatementsOutstanding(!service.isStatementTriggered(contractNumber));
			}
		} catch (RemoteException e) {
	        // If the trigger check fails, the statements stay marked as outstanding. The error is
	        // logged instead of thrown, so the caller still gets the statement info.
	        statementInfoVO.setStatementsOutstanding(true);
			
			LogUtility.logSystemException(
					getApplicationId(), 
					new SystemException (
							e, 
							this.getClass().getName(),
							"getContractStatementInfo",
							"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractNumber));
		}
		
		return statementInfoVO;
	}
	
	/**
	 * This method retrieves the statement dates for a contract specified by contractNumber
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public List getStatementDates(int contractNumber) throws SystemException  {
		List statementDates = null;
		ContractService service = (ContractService) getService();
		try {
			statementDates = service.getStatementDates(contractNumber);
		} catch (RemoteException ex) {
	        // Unlike most methods here, a remote failure is logged and swallowed rather than
	        // passed to handleRemoteException.
	        LogUtility.logSystemException(
					getApplicationId(), 
					new SystemException (
							ex, 
							this.getClass().getName(),
							"getStatementDates",
							"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractNumber));
	        // On failure the caller gets an empty list, never null. An empty result therefore
	        // cannot tell "no dates" apart from "lookup failed".
	        statementDates = new ArrayList();
		}
		return statementDates;
	}
	
    /**
     * This method retrieves Payment Information for specified contract's ID
     * 
     * @param contractNumber		Contract Number
     * @return	ContractPaymentInfo including Statement Type, Invoice Status, etc
     * 
     * @throws SystemException if a System Error occurs
     */
    public ContractPaymentInfoVO getContractPaymentInfo(
			int contractNumber) throws SystemException {
    	ContractPaymentInfoVO contractPaymentInfoVO = null;
		ContractService service = (ContractService) getService();
		try {
			contractPaymentInfoVO = service.getContractPaymentInfo(contractNumber);
		} catch (RemoteException ex) {
	        // A remote failure is logged and swallowed, so callers get null instead of an
	        // exception.
	        LogUtility.logSystemException(getApplicationId(), new SystemException(ex, 
	        		this.getClass().getName(), "getContractPaymentInfo", 
					"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractNumber));
        }
		return contractPaymentInfoVO;
	}
    
    /**
     * Get sort option code for the contract. S = Sort by Division; N = Sort by
     * employee name.
     * 
     * @return Sort option code
     * @throws SystemException
     *             Throws a SystemException if system error occurs.
     */
    public String getSortOptionCode(int contractNumber) throws SystemException {
		ContractService service = (ContractService) getService();
		String code = null;

		try {
			code = service.getSortOptionCode(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getSortOptionCode");
		}
		return code;
    }
    
	/**
	 * Get a list of Eligible employee not enrolled in the Plan
	 * 
	 * @return List of EligibleEmployeeVO
	 * @throws SystemException
	 *             Throws a SystemException if system error occurs.
	 */
	public List getEligibleEmployeesForEnrollment(int contractNumber, Date fromDate, Date toDate) throws SystemException {
		ContractService service = (ContractService) getService();
		List returnValue = null;
		
		try {
			returnValue = service.getEligibleEmployeesForEnrollment(contractNumber, fromDate, toDate); 
		} catch (RemoteException e) {
			handleRemoteException(e, "getEligibleEmployeesForEnrollment");
		}
		return returnValue;
	}
	
	/**
	 * Get a list of Eligible employee for Auto enroll eligibilty aspects not enrolled in the Plan
	 * 
	 * @return List of EligibleEmployeeVO
	 * @throws SystemException
	 *             Throws a SystemException if system error occurs.
	 */
	public List getEligibleEmployeesForAutoEnrollment(int contractNumber, Date allocationDate) throws SystemException {
		ContractService service = (ContractService) getService();
		List returnValue = null;
		
		try {
			returnValue = service.getEligibleEmployeesForAutoEnrollment(contractNumber, allocationDate); 
		} catch (RemoteException e) {
			handleRemoteException(e, "getEligibleEmployeesForAutoEnrollment");
		}
		return returnValue;
	}	
		
	
	/**
	 * Get a VO for any enrollment status changes since the last PED Date
	 * 
	 * @return ContractEnrollmentStatusChangeVO
	 * @throws SystemException
	 *             Throws a SystemException if system error occurs.
	 */
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int contractNumber, 
			Date fromDate, Date toDate, Date planEntryDate, Date previousPED) throws SystemException {
		ContractService service = (ContractService) getService();
		ContractEnrollmentStatusChangeVO returnValue = null;
		
		try {
			 returnValue = service.getEnrollmentStatusChangesForPastPED(contractNumber, fromDate, toDate, planEntryDate, previousPED); 
		} catch (RemoteException e) {
			handleRemoteException(e, "getEnrollmentStatusChangesForPastPED");
		}
		return returnValue;
	}
	
	/**
	 * Get a VO for any enrollment status changes since the last PED Date
	 * 
	 * @return ContractEnrollmentStatusChangeVO
	 * @throws SystemException
	 *             Throws a SystemException if system error occurs.
	 */
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber, 
			Date fromDate, Date toDate, Date planEntryDate, Date previousPED) throws SystemException {
		ContractService service = (ContractService) getService();
		ContractEnrollmentStatusChangeVO returnValue = null;
		
		try {
			 returnValue = service.getEnrollmentStatusChange(contractNumber, fromDate, toDate, planEntryDate, previousPED); 
		} catch (RemoteException e) {
			handleRemoteException(e, "getEnrollmentStatusChange");
		}
		return returnValue;
	}	
	
	/**
	 * Update CSF and Participant ACI Fields
	 * 
	 * @throws SystemException
	 *             Throws a SystemException if system error occurs.
	 */
	public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO paf, Collection csfCollection)
							throws SystemException {
		ContractService service = (ContractService) getService();
		
		try {
			service.updateCSFAndParticipantAciFields(paf, csfCollection);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "updateParticipantAciFields");
		}
	}	
	
	/**
	 * Gets a list of Employees who are eligible and
	 * are not enrolled as of the next PED.
	 * @param contactNumber
	 * @param nextPlanEntryDate
	 * @param previousPlanEntryDate
	 * @return
	 * @throws SystemException
	 */
	public List getAllEmployeesPendingEnrollment (int contractNumber,
		    Date nextPlanEntryDate, Date previousPlanEntryDate) throws SystemException{
		ContractService service = (ContractService) getService();
		List returnValue = null;
		
		try {
			returnValue = service.getAllEmployeesPendingEnrollment (contractNumber,
				    nextPlanEntryDate, previousPlanEntryDate); 
		} catch (RemoteException e) {
			handleRemoteException(e, "getAllEmployeesPendingEnrollment");
		}
		return returnValue;
		
	}
	
	/**
	 * Get a list of all contracts having plan year end date =
	 * given date
	 * @param planYearEndDate
	 * @throws SystemException
	 */
	public List getAllContractsWithPlanYearEnd(Date planYearEndDate) throws SystemException {
		ContractService service = (ContractService) getService();
		List returnValue = null;
		
		try {
			// This delegates to the service's getAllAEContractsWithPlanYearEnd, so only what that
			// call returns for the date ends up in the list.
			returnValue = service.getAllAEContractsWithPlanYearEnd(planYearEndDate);
		} catch (RemoteException e) {
			handleRemoteException(e, "getAllContractsWithPlanYearEnd");		
		}
		
		return returnValue;
	}
	/**
     * Retrieve the plan data used by withdrawals.
     * 
     * @param contractId
     *            contract number
     * 
     * @return PlanDataWithdrawalVO
     * 
     * @exception SystemException
     */
    public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractId) throws SystemException {
		
		ContractService service = (ContractService) getService();
		PlanDataWithdrawalVO planDataWithdrawalVO = null;
		
		try {
			planDataWithdrawalVO = service.getPlanDataWithdrawal(contractId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getPlanDataWithdrawal");		
		}
		
		return planDataWithdrawalVO;
    }

    /**
     * Get Plan Information's Last Updated date
     * 
     * @param contractId
     *            contract number
     * @param planFieldNames
     *            search field names 
     * @return date 
     * 
     * @exception SystemException
     */
    public Date getPlanLastUpdatedDate(Integer contractId, Collection planFieldNames) throws SystemException {
		
		ContractService service = (ContractService) getService();
		Date planLastUpdatedDate = null;
		
		try {
			planLastUpdatedDate = service.getPlanLastUpdatedDate(contractId, planFieldNames);
		} catch (RemoteException e) {
			handleRemoteException(e, "getPlanLastUpdatedDate");		
		}
		
		return planLastUpdatedDate;
    }
    
    /**
	 * Determine if participant belongs to contract
	 * 
	 * @param contractNumber - the contract number
	 * @param participantProfileId - the participant profile id
	 * 
	 * @return true if participant is correct for specified contract, false otherwise
	 * @throws SystemException
	 */
	public boolean existsParticipantForContract(int contractNumber, int participantProfileId) throws SystemException {
		ContractService service = (ContractService) getService();
		boolean returnValue = false;

		try {
			returnValue = service.existsParticipantForContract(contractNumber, participantProfileId);			
		} catch (RemoteException e) {
			handleRemoteException(e, "existsParticipantForContract");
		}

		return returnValue;
	}
	
	/**
     * Retrieve list of alert counts for specified contract
     * 
     * @param contractId
     *            contract number
     *            
     * @param isExternalUser
     * 			  whether logged in user is an external user
     * 			  
     * @return List of Integers
     * @throws SystemException
     */
    public List getAlertCountByContract(int contractId, boolean isExternalUser) throws SystemException {
    	
        ContractService service = (ContractService) getService();
        List alertCountList = null;
        
        try {        	
        	alertCountList = service.getAlertCountByContract(contractId, isExternalUser);
            
        } catch (RemoteException e) {
            handleRemoteException(e, "getAlertCountByContract");
        }

        return alertCountList;
    }

    /**
    * Retrieves the plan year end date for an auto
    * enoll (ACI) contract.
    * 
    * @param contractId contract number
    * 
    * @return Date plan year end date
    * @throws SystemException
    */
    public Date getPlanYearEndForAciContract(int contractId) throws SystemException {
    
	    ContractService service = (ContractService) getService();
	    Date planYearEndDate = null;
	    	    
	        try {        	
	        	planYearEndDate = service.getPlanYearEndForAciContract(contractId);
	            
	        } catch (RemoteException e) {
	            handleRemoteException(e, "getPlanYearEndForAciContract");
	        }	    
	    
	    return planYearEndDate;
    }
    
    /**
     * This method determines the count of deferrals
     * where the amount or percentage is greater than the plan 
     * deferral limits as defined for ACI.
     * 
     * @param contractNumber - the contract number
     * @param deferralType - [AMOUNT|PERCENTAGE]     
     * @param deferralLimit - the deferral limit
     * 
     * @return count of deferrals where the amount
     *         or percentage exceeds the plan limit.     
     * @throws SystemException
     */
	  public int getDeferralExceedingPlanLimitCount(
			  int contractNumber
			  , String deferralType
			  , String deferralLimit
			  ) throws SystemException {
	    	
	        ContractService service = (ContractService) getService();
	        // 0 is returned only if handleRemoteException returns without throwing. It cannot be
	        // told apart from a real count of zero.
	        int violationCount = 0;

	        try {
	            violationCount = 
	                service.getDeferralExceedingPlanLimitCount(contractNumber
	                		, deferralType, deferralLimit);           	          
	            
	        } catch (RemoteException e) {
	            handleRemoteException(e, 
	        			"getDeferralExceedingPlanLimitCount");
	        }

	        return violationCount;
    }
		
    /**
     * This method determines the count of deferrals
     * where both the amount OR percentage are greater than the plan 
     * deferral limits as defined for ACI.
     * 
     * @param contractNumber - the contract number
     * @param percentageLimit - the deferral limit
     * @param amountLimit - the deferral limit
     * 
     * @return count of deferrals where the amount or percentage is in 
     * violation of plan limits.
     * @throws SystemException
     */
	  public int getDeferralExceedingBothPlanLimitsCount(
			  int contractNumber
			  , int percentageLimit
			  , int amountLimit
			  ) throws SystemException {
	    	
	        ContractService service = (ContractService) getService();
	        // 0 is returned only if handleRemoteException returns without throwing. It cannot be
	        // told apart from a real count of zero.
	        int violationCount = 0;

	        try {
	            violationCount = 
	                service.getDeferralExceedingBothPlanLimitsCount(contractNumber
	                		, percentageLimit, amountLimit);           	          
	            
	        } catch (RemoteException e) {
	            handleRemoteException(e, 
	        			"getDeferralExceedingBothPlanLimitsCount");
	        }

	        return violationCount;
    }
	  
    /**
	 * Retrieve all lookup tables data needed for plan data input
	 * and validation.
	 * 
	 * @throws SystemException
	 */
	  public Map getLookupData(Integer contractId) throws SystemException {
		  
	    	ContractService service = (ContractService) getService();
	        // The empty map is replaced by the service result. It survives only if
	        // handleRemoteException returns without throwing.
	        Map data = new HashMap();
	        
	        try {
	            data = service.getLookupData(contractId);
	        } catch (RemoteException e) {
	            handleRemoteException(e, "getLookupData");
	        }

	    	return data;
	    }
	  
	  
    /**
	 * Generate SPH PDF/Form for a contract.
	 * 
	 * @throws SystemException
	 * @param contractId
	 * @return byte[] returns PDF
	 */
	  public byte[] generateSphPdf(Integer contractId) throws SystemException {
		  
	    	ContractService service = (ContractService) getService();
	        byte[] pdf = null;
	        
	        try {
	           pdf = service.generateSphPdf(contractId);
	           
	        } catch (RemoteException e) {
	            handleRemoteException(e, "generateSphPdf");
	        }

	    	return pdf;
    }
    
  /**
     * Retrieve existing plan data object from database.
     * if plan data is not initialized already, an empty
     * plan data object with default value is returned without
     * saving into database
     * @param contractId
     * @return PlanData
     */
  	public PlanData readPlanData(Integer contractId, boolean ignoreIfPlanInitialized)
			throws SystemException {

		ContractService service = (ContractService) getService();
		PlanData planData = null;

		try {
			planData = service.readPlanData(contractId, ignoreIfPlanInitialized);
		} catch (RemoteException remoteException) {
			handleRemoteException(remoteException, "readPlanData");
		}

		return planData;
	}
  	
  	public PlanData readPlanData(Integer contractId) throws SystemException {
  		// Same as readPlanData(contractId, false).
  		return readPlanData(contractId, false);
  	}
	  
  	/**
  	 * Load the vesting schedules for a contract. Load from the CONTRACT if it exists.
  	 * Load from ASSET_CLASS if not.
  	 * @param contractId 
  	 * @return Collection of VestingSchedule
  	 */
  	public Collection<VestingSchedule> loadVestingSchedules(Integer contractId) throws SystemException {
  		ContractService service = (ContractService) getService();
  		// The empty collection is returned only when the remote call fails and
  		// handleRemoteException does not throw.
  		Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule>();
  		
  		try {
  			vestingSchedules = service.loadVestingSchedules(contractId);
  		} catch (RemoteException remoteException) {
  			handleRemoteException(remoteException, "loadVestingSchedules");
  		}
  		return vestingSchedules;
  	}
  	
  	
    /**
     * Validate plan data object
     * 
     * @param planData
     * @return valid PlanData 
     */
  	public PlanData validatePlanData(PlanData planData) throws SystemException {

		ContractService service = (ContractService) getService();
		PlanData result = null;

		try {
			result = service.validatePlanData(planData);
		} catch (RemoteException remoteException) {
			handleRemoteException(remoteException, "validatePlanData");
		}

		return result;
	}
  	
	/**
     * Save plan data into database
     * 
     * @param planData
     */
  	public void savePlanData(PlanData planData) throws SystemException {
		ContractService service = (ContractService) getService();

		try {
			service.savePlanData(planData);
		} catch (RemoteException remoteException) {
			handleRemoteException(remoteException, "savePlanData");
		}

		return;
	}

    
    /**
     * check if contract has the given product feature.
     * 
     * @param contractId
     *            contract id
     * @param productFeature
     *            contract product feature
     * @return TRUE if the contract has the specified product
     *         feature, otherwise return FALSE
     * @exception SystemException
     */
    public boolean hasContractWithContractProductFeature(int contractId, 
            							  String  productFeature) 
				  throws SystemException {

       boolean result = false;
       if (logger.isDebugEnabled()) {
           logger.debug(">>> inside hasContractWithContractProductFeature(userName csfCode value)");
       }
       ContractService service = (ContractService) getService();
       
       try {
           result = service.hasContractWithContractProductFeature(contractId, productFeature);
           
       } catch (RemoteException ex) {
           handleRemoteException (ex,"hasContractWithContractProductFeature(contractId=" + contractId 
           		+ ", Contract Product Feature=" + productFeature);
           
       }
       if (logger.isDebugEnabled()) {
           logger.debug("<<< leaving hasContractWithContractProductFeature(userName csfCode value)");
       } 
       
       return result;
   }
    
    /**
     * check if the given contractId allows DIO merge.
     * 
     * @param contractNumber   contract number
     * @exception SystemException
     * @return true if the give contract allows DIO merge
     */
    public  boolean  contractDIOAllowDM(int contractNumber)
    					   throws SystemException {

		boolean	allowDM = false;
		ContractService service = (ContractService) getService();
		  
		try {
		    allowDM = service.contractDIOAllowDM(contractNumber);
		} catch (RemoteException ex) {
			// The stack trace is printed before handleRemoteException runs, so this failure is
			// also reported on standard error.
			ex.printStackTrace();
			// The label passed here is "doesContractDIOAllowDM", not the method's own name.
			handleRemoteException(ex, "doesContractDIOAllowDM");
		}
		return allowDM;
    }    

    
    /**
     * retrieve current default investment options for given contract
     * @param contractNumber  contract number 
     * @exception SystemException
     * @return collection of the contract's default investment funds
     */
    public Collection getContractDefaultInvestments(int contractNumber) 
    	throws SystemException {

    	// The empty list is returned only when the remote call fails and handleRemoteException
    	// does not throw.
    	Collection dioFunds = new ArrayList();
		ContractService service = (ContractService) getService();
		
		try {
			dioFunds = service.getContractDefaultInvestments(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractDefaultInvestments");
		}
		
		return dioFunds;
    }
    
    /**
     * True if at least one default investment fund is a lifecycle fund. An empty collection gives
     * false.
     */
    public boolean contractHasLifecycleDIO(int contractNumber) 
    	throws SystemException {
    	boolean lifecycleDIO = false;
    	DefaultInvestmentFundVO fund;
    	Collection defaultInvestmentOption;
    	// This goes through the delegate method, so remote failures are handled the same way as in
    	// getContractDefaultInvestments.
    	defaultInvestmentOption = getContractDefaultInvestments(contractNumber);
    	
    	Iterator it = defaultInvestmentOption.iterator();
    	// The loop does not stop at the first lifecycle fund. The result is true if any element
    	// matches. Every element must be a DefaultInvestmentFundVO or the cast fails.
    	while(it.hasNext())
    	{
    		fund = (DefaultInvestmentFundVO)it.next();
    		if(fund.isLifeCycleFund())
    			lifecycleDIO = true;
    	}

    	return  lifecycleDIO;
    }
    
    /**
     * Retrieve the active participant count of give contract.
     * 
     * @param contractNumber  contract number
     * 
     * @return active participant count
     * 
     * @throws ContractNotExistException
     * @throws SystemException
     */
    public  int getActiveParticipantCount(int contractNumber) 
    	throws ContractNotExistException, SystemException{
    	
    	// 0 is returned only if handleRemoteException returns without throwing. It cannot be told
    	// apart from an empty contract.
    	int result = 0;
		ContractService service = (ContractService) getService();
		
		try {
			result = service.getActiveParticipantCount(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getActiveParticipantCount");
		}
		
		return result;
    }    
    /**
     * Retrieve the auto enroll data of give contract.
     * 
     * @param contractNumber  contract number
     * 
     * @return auto enroll data of the contract
     * 
     * @throws SystemException
     */

     public  ContractDetailsVO getContractAutoEnrollData(int contractNumber)
    	throws SystemException{
    	
    	ContractDetailsVO result = null;
		ContractService service = (ContractService) getService();
		
		try {
			result = service.getContractAutoEnrollData(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractAutoEnrollData");
		}
		
		return result;
    }    
    
    /**
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public List<VestingScheduleVO> findPlanVestingSchedules(Integer contractId) throws SystemException {

		List<VestingScheduleVO> schedules = null;
		ContractService service = (ContractService) getService();

		try {
			schedules = service.findPlanVestingSchedules(contractId);
		} catch (RemoteException remoteException) {
			handleRemoteException(remoteException, "findPlanVestingSchedules(contractId=" + contractId);
		}

		return schedules;
	}
    
    /**
     * Retrieve selected contract service features with no default value  of given contract.
     * 
     * @param contractNumber  contract number
     * 
     * @return Map of contract's csf code and values
     * 
     * @throws SystemException
     */
    public  Map<String,String> getContractServiceFeaturesNoDefaultValues(int contractNumber)
		throws SystemException{
		
    	// The empty map is returned only when the remote call fails and handleRemoteException does
    	// not throw.
    	Map<String,String> csfMap = new HashMap<String, String>();
		ContractService service = (ContractService) getService();
		
		try {
			csfMap = service.getContractServiceFeaturesNoDefaultValues(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getContractServiceFeaturesNoDefaultValues");
		}
		
		return csfMap;
    }
    
    
    /**
     * Check whether Apollo is in a state to service AE Feature updates.
     * @return
     * @throws SystemException
     */
	public boolean getApolloAvailabilityForAEFeatureUpdates() throws SystemException {
		ContractService service = (ContractService) getService();
		boolean available = false;
		try {
			available = service.getApolloAvailabilityForAEFeatureUpdates();
		} catch (RemoteException ex) {
			handleRemoteException(ex, "getApolloAvailabilityForAEFeatureUpdates");
		}

		return available;
	}
	
	/**
	 * This method enables the creation of Adhoc and ACI deferral change events based on contract number.
	 * @param contractNumber
	 * @throws SystemException
	 */
	public void createAdhocAndACIDeferralChangeEvents(int contractNumber)
			throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			service.createAdhocAndACIDeferralChangeEvents(contractNumber);
		} catch (RemoteException ex) {
			handleRemoteException(ex, "createAdhocAndACIDeferralChangeEvents");
		}
	}

	/**
     * This method checks if a consent file is associated with a contract.
     * 
     * @param contractId
     * @return boolean
     * 
     * @throws SystemException
     */
	public boolean checkContractConsent(int contractId) throws ApplicationException, SystemException {

        boolean result = false;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside checkContractConsent(int contractId)");
        }
        ContractService service = (ContractService) getService();

        try {

            result = service.checkContractConsent(contractId);

        } catch (RemoteException e) {
            handleRemoteException(e, "checkContractConsent(contractId=" + contractId);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving checkContractConsent(int contractId)");
        }
        
        return result;
    }
	
	/**
     * This method checks if the contract has documents.
     * 
     * @param contractId
     * @return boolean
     * 
     * @throws SystemException
     * @throws ApplicationException
     */
	public boolean checkContractHasDocuments(String contractId) throws ApplicationException, SystemException {

        boolean result = false;
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside checkContractHasDocuments(int contractId)");
        }
        ContractService service = (ContractService) getService();

        try {

            result = service.checkContractHasDocuments(contractId);

        } catch (RemoteException e) {
            handleRemoteException(e, "checkContractHasDocuments(contractId=" + contractId);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving checkContractHasDocuments(int contractId)");
        }
        
        return result;
    }
		
	public List getLastUpdatedACIAttributes(int contractId) throws SystemException {
		
		if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getLastUpdatedACIAttributes(int contractId)");
        }
		
		// The empty list is returned only when the remote call fails and handleRemoteException
		// does not throw.
		List<ContractServiceFeatureAttribute> returnList = new java.util.ArrayList<ContractServiceFeatureAttribute>();
		ContractService service = (ContractService)getService();
		
		try {
			returnList = service.getLastUpdatedACIAttributes(contractId);
		} catch (RemoteException re) {
			handleRemoteException(re, "getLastUpdatedACIAttributes(contractId=" + contractId);
		}
		
		 if (logger.isDebugEnabled()) {
	            logger.debug("<<< leaving getLastUpdatedACIAttributes(int contractId)");
	        }
		
		return returnList;
	}

	public Map<String, Object> getBOBContractList(Map<String,Object> filtersMap) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getBOBContractList()");
        }
		Map<String, Object> returnList = null;
		ContractService service = (ContractService)getService();
		
		try {
			returnList = service.getBOBContractList(filtersMap);
		} catch (RemoteException re) {
			handleRemoteException(re, "getBOBContractList()");
		}
		
		 if (logger.isDebugEnabled()) {
	            logger.debug("<<< leaving getBOBContractList(int contractId)");
	     }
		
		return returnList;
	}
	
	/**
	 * Update the Third Party Administrator assignment of a contract from Apollo.
	 * @param altContractId - the Contract Id of the contract to be updated.
	 * @param altTpaFirmId - The assigned TPA Firm Id that is set
	 * @return the count returned by the service
	 * @throws SystemException when something goes wrong in the system.
	 */
	public int updateThirdPartyAdministratorAssignmentFromApollo(int altContractId, int altTpaFirmId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug(">>> inside updateThirdPartyAdministratorAssignmentFromApollo()");
        }
		int count = 0;
		ContractService service = (ContractService)getService();
		
		try {
			count = service.updateThirdPartyAdministratorAssignmentFromApollo(altContractId, altTpaFirmId);
		} catch (RemoteException re) {
			// This rethrows the SystemException from logAndCreateSystemException, so a remote
			// failure always reaches the caller here. The count of 0 is never returned on that
			// path.
			throw logAndCreateSystemException(re);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("<<< leaving updateThirdPartyAdministratorAssignmentFromApollo()");
		}
        
        return count;
	}
	
	public int updateTpaStaffPlanIndicator(int altContractId, String tpaStaffPlanInd) throws SystemException{
		
		// Entry and exit go through LogUtility here, not the debug-guarded logger calls used
		// elsewhere. The exit is not logged when an exception is thrown.
		LogUtility.logEntry(logger, "updateTpaStaffPlanIndicator");
		int count = 0;
		ContractService service = (ContractService)getService();
		
		try {
			 count = service.updateTpaStaffPlanIndicator(altContractId, tpaStaffPlanInd);
		} catch (RemoteException re) {
			// Always throws on remote failure, as in
			// updateThirdPartyAdministratorAssignmentFromApollo.
			throw logAndCreateSystemException(re);
		}
		
		LogUtility.logExit(logger, "updateTpaStaffPlanIndicator");
		return count;
	}
	
}
