/*
 * Client-side delegate that forwards contract, plan, notice, fund and withdrawal lookups and
 * updates to the ContractService remote interface, usually one delegate method per service
 * operation. Instances are cached per provider URL in a static map, and getInitialContext points
 * JNDI at that URL, or uses the default context when no URL is given. getInstance(DataSource)
 * flags the null-URL instance as local and gives the datasource to five DAO classes the first time
 * it runs. Most methods cast the inherited getService() result to ContractService, make one call,
 * and turn a RemoteException into a handled, thrown, logged-only or propagated failure. The choice
 * differs from method to method.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.dao.PlanDataLiteDAO;
import com.teldelor.pension.service.contract.dao.WebMessageDAO;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.managedaccount.valueobject.PlanDetails;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanContactRequest;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeatureAttribute;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;
import com.teldelor.pension.service.contract.valueobject.ContributionHistoryReportItem;
import com.teldelor.pension.service.contract.valueobject.CrdQbadTransactions;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.EligibilityCalcRequestVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.FundReplacementRecommendationVO;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.contract.valueobject.LoanRepaymentReportItem;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeGroup;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.OutstandingLoanReportItem;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.contract.valueobject.PlanAciDefault;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentBobDetails;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleVO;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.notices.valueobject.LastUpdatedInfoObject;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.NoticeDataVO;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * Extends AbstractServiceDelegate, which provides getService, getHome, setLocal,
 * handleRemoteException and logAndCreateSystemException. This class supplies the protected hooks
 * getInitialContext, getHomeClassName, create and getApplicationId, plus the pass-through methods.
 */
public class ContractServiceDelegate extends
		AbstractServiceDelegate {
	
	/**
	 * The Application ID of this delegate
	 */
	private static final String APPLICATION_ID ="CSF";
	
	/**
	 * Set once in the constructor and also used as this instance's key in instanceMap. A null or
	 * empty value makes getInitialContext use a default InitialContext.
	 */
	private String providerURL = null;
	
	/**
	 * Most methods check isDebugEnabled before building their entry and exit strings, so the
	 * concatenation is skipped when debug logging is off.
	 */
	private static final Logger logger = Logger.getLogger(ContractServiceDelegate.class);
			
	/**
	 * Used only when providerURL is non-empty; it is the WebSphere naming factory class name,
	 * placed into the JNDI environment.
	 */
	private static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
			
	/**
	 * Maps each provider URL to one delegate. A null key holds the default instance, which HashMap
	 * permits. It is read and written only inside the synchronized getInstance(String).
	 */
	private static HashMap<String, ContractServiceDelegate> instanceMap = new HashMap<String, ContractServiceDelegate>();

	/**
	 * Refers to the same object the map holds under the null key, once getInstance(DataSource) has
	 * run. While it is null, the next getInstance(DataSource) call performs the datasource setup.
	 */
	private static ContractServiceDelegate localServiceDelegate = null;

	/**
	 * Private constructor. Use getInstance() to get ContractServiceDelegate instance.
	 * @param providerURL
	 */
	private ContractServiceDelegate(String providerURL) {
		// The constructor is private, so every instance comes from getInstance(String), which
		// keeps one instance per URL.
		this.providerURL = providerURL;
	}
	/**
	 * Returns the local instance of the delegate, setting the given
	 * datasource on the DAOs the first time it is created.
	 *  
	 * @param datasource
	 * @return
	 */
	public static ContractServiceDelegate getInstance(DataSource datasource) {
		// Only the first successful call configures anything. Later calls return the stored
		// instance and ignore their datasource argument, even when it is null.
		if(localServiceDelegate == null) {
			if(datasource == null) {
				// Thrown as an Error, so handlers for SystemException or ApplicationException do
				// not catch it. Because localServiceDelegate stays null after the throw, a later
				// call with a real datasource can still succeed.
				throw new Error("Datasource parameter is missing and is required");
			}
			// The local delegate is the object getInstance() returns for a null URL. After
			// setLocal(true), every no-argument getInstance caller therefore gets the same locally
			// flagged object.
			localServiceDelegate = getInstance();
			getInstance().setLocal(true);
			// These are static setters, so the datasource is set class-wide on all five DAO types
			// rather than on this delegate instance.
			ContractServiceFeatureDAO.setLocalDatasource(datasource);
			ContractDAO.setLocalDatasource(datasource);
			WebMessageDAO.setLocalDatasource(datasource);
			PlanDataLiteDAO.setLocalDatasource(datasource);
			PlanDAO.setLocalDatasource(datasource);
		}
		return localServiceDelegate;

	}

	/**
	 * Returns an instance of this ServiceDelegate
	 * 
	 * @return ContractServiceDelegate
	 */
	public static ContractServiceDelegate getInstance() {
		// Casting null to String selects the provider-URL overload. A bare null would match both
		// the String and the DataSource overloads, and the compiler rejects it as ambiguous.
		return getInstance((String)null);
	}
	
	public static synchronized ContractServiceDelegate getInstance(String providerURL) {
		// The lookup and the insert run under the class lock as one step. Two threads asking for
		// the same URL get one object, and a URL not seen before creates and stores a new
		// delegate.
		ContractServiceDelegate instance = instanceMap.get(providerURL);
		if (instance == null) {
			instance = new ContractServiceDelegate(providerURL);
			instanceMap.put(providerURL,instance);
		}
		return instance;
	}
	
	protected Context getInitialContext() throws NamingException {
		
		Context initialContext = null;
		// Both null and "" take the else branch. Any other string, including one made only of
		// spaces, is used as the provider URL.
		if (providerURL != null && !"".equals(providerURL)) {
			// A Hashtable is the environment type that the InitialContext constructor accepts.
			// Only two keys are set, the factory and the URL.
			Hashtable<String, String> env = new Hashtable<String, String>();
			env.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
			env.put(Context.PROVIDER_URL, providerURL);
			initialContext = new InitialContext(env);
		}
		else {
			// With no arguments, InitialContext reads the JNDI settings of the runtime
			// environment.
			initialContext = new InitialContext();
		}
		return initialContext;
	}	
	protected String getHomeClassName() {

		// Names ContractServiceHome as the home interface for getHome to look up.
		return ContractServiceHome.class.getName();

	}

	protected EJBObject create() throws SystemException, RemoteException, CreateException {

		// Casts the result of getHome() to ContractServiceHome and calls its create() to obtain
		// the remote service, which is returned as an EJBObject.
		return (EJBObject) ((ContractServiceHome) getHome()).create();

	}
	
	protected String getApplicationId(){
		
		// Returns CSF, the same id used when failures are only logged rather than thrown.
		return APPLICATION_ID;
	}//end method getApplicationId
		
	
	/**
	 * Returns a ContractServiceFeature of the specified name for the contract
	 * 
	 * @param contractNumber
	 * @param name
	 * @return ContractServiceFeature
	 * @throws ApplicationException
	 * @throws SystemException
	 */	
	public ContractServiceFeature getContractServiceFeature(int contractNumber, String name)
		throws ApplicationException, SystemException {
		
		// Stays null if the remote call fails and handleRemoteException returns without throwing.
		// In that case the caller receives null instead of a feature.
		ContractServiceFeature csf = null;		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractServiceFeature(int contractNumber, String name)");
		ContractService service = (ContractService) getService();
		try {
			csf = service.getContractServiceFeature(contractNumber, name);
		}
		catch (RemoteException e) {
			// The label carries both arguments, for example getContractServiceFeature(12345,
			// NAME), so the handler's output identifies the lookup.
			handleRemoteException(e, "getContractServiceFeature(" + contractNumber + ", " + name + ")");
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getContractServiceFeature(int contractNumber, String name)");

		return csf;
	}//end method getContractServiceFeature
	
	/**
	 * Returns a Map that contains the Contract Service Feature as the key and
	 * the corresponding ContractServiceFeature object as the value. Contract Service Features 
	 * included in the returned Map is the intersection of the list of Contract Service Features  for the 
	 * specified contract and the list of Service Feature Codes in the serviceFeatureCollection
	 * parameter.
	 * 
	 * @param contractNumber
	 * @param serviceFeatureCollection
	 * @return Map
	 * @throws ApplicationException
	 * @throws SystemException
	 */	
	public Map getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)
			throws ApplicationException, SystemException{
		
		// Restricting the result to the codes in serviceFeatureCollection is the service's job.
		// The collection is passed through as is.
		Map csfMap = null;		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)");
		ContractService service = (ContractService) getService();
		try {
			csfMap = service.getContractServiceFeatures(contractNumber, serviceFeatureCollection);
		}
		catch (RemoteException e) {
			// The label holds only the contract number. Failures for the same contract with
			// different code lists therefore produce identical text.
			handleRemoteException(e, "getContractServiceFeatures(" + contractNumber + ")");
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getContractServiceFeatures(int contractNumber, Collection serviceFeatureCollection)");

		return csfMap;
		
	}//end method getContractServiceFeatures	
	
	/**
	 * Returns a Map that contains the Contract Service Feature as the key and
	 * the corresponding ContractServiceFeature object as the value.
	 * Includes all Contract Service Features for the specified contract. 
	 * 
	 * @param contractNumber
	 * @return Map
	 * @throws ApplicationException
	 * @throws SystemException
	 */	
	public Map getContractServiceFeatures(int contractNumber)
			throws ApplicationException, SystemException{
		
		// Asks the service for every feature of the contract rather than a subset. The result is
		// null if the failure is absorbed.
		Map csfMap = null;		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractServiceFeatures(int contractNumber)");
		ContractService service = (ContractService) getService();
		try {
			csfMap = service.getContractServiceFeatures(contractNumber);
		}
		catch (RemoteException e) {
			handleRemoteException(e, "getContractServiceFeatures(" + contractNumber + ")");
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getContractServiceFeatures(int contractNumber)");

		return csfMap;
		
	}//end method getContractServiceFeatures		
	
	/**
	 * Update the list of Contract Sevice Features
	 * @param csfCollection
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public void updateContractServiceFeatures(Collection csfCollection) 
		throws ApplicationException, SystemException {
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside updateContractServiceFeature(Collection csfCollection)");
		ContractService service = (ContractService) getService();
		try {
			
			// The whole collection goes over in one remote call. The delegate does no work per
			// item, so how a partly invalid collection is treated depends on the service.
			service.updateContractServiceFeatures(csfCollection);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "updateContractServiceFeatures(Collection)");
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving updateContractServiceFeature(Collection csfCollection)");
		
	}
	
	/**
	 * Update a Contract Service Feature
	 * @param csf
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public void updateContractServiceFeature(ContractServiceFeature csf) 
		throws ApplicationException, SystemException {
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside updateContractServiceFeature(ContractServiceFeature csf)");
		ContractService service = (ContractService) getService();
		try {
			
			service.updateContractServiceFeature(csf);
			
		} catch (RemoteException e) {
			// csf.toString() is guarded by a null check, so building the label cannot itself throw
			// NullPointerException when csf is null.
			handleRemoteException(e, "updateContractServiceFeature(ContractServiceFeature=" + (csf==null ? "null" : csf.toString()) + ")");
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving updateContractServiceFeature(ContractServiceFeature csf)");
		
	}	
	
	/**
	 * Checks the contracts of the specified user profile id for the specified
	 * contract service feature and value.
	 *
	 * @param profileId
	 * @param csfCode
	 * @param value
	 * @return boolean
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public boolean hasContractWithContractServiceFeature(BigDecimal profileId, String csfCode, String value)
	throws ApplicationException, SystemException {
	
		// false is also returned when handleRemoteException absorbs a failure, and the caller
		// cannot tell that apart from "no matching contract".
		boolean result = false;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside hasContractWithContractServiceFeature(userName csfCode value)");
		ContractService service = (ContractService) getService();
		try {
			result = service.hasContractWithContractServiceFeature(profileId, csfCode, value);
		}
		catch (RemoteException e) {
			// The label calls the profile id userName, matching the debug text, so search logs for
			// that word.
			handleRemoteException(e, "hasContractWithContractServiceFeature(userName=" + profileId + ",csfCode=" + csfCode + ",value=" + value + ")");
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving hasContractWithContractServiceFeature(userName csfCode value)");

		return  result;

	}	
	
	/**
	 * Checks the contracts of the specified user profile id for the specified
	 * contract service feature, service feature attribute and value.
	 *
	 * @param profileId
	 * @param csfCode
	 * @param csfAttrCode
	 * @param value
	 * @return boolean
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public boolean hasContractWithContractServiceFeature(BigDecimal profileId, String csfCode,
			String csfAttrCode, String value)
	throws ApplicationException, SystemException {
	
		// This overload adds the attribute code and passes all four values to the matching service
		// overload. It has the same false default.
		boolean result = false;
		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside hasContractWithContractServiceFeature(userName csfCode csfAttrCode value)");
		ContractService service = (ContractService) getService();
		try {
			result = service.hasContractWithContractServiceFeature(profileId, csfCode, csfAttrCode, value);
		}
		catch (RemoteException e) {
			handleRemoteException(e, "hasContractWithContractServiceFeature(userName=" + profileId + 
				",csfCode=" + csfCode + ",csfAttrCode=" + csfAttrCode + ",value=" + value + ")");
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving hasContractWithContractServiceFeature(userName csfCode csfAttrCode value)");

		return result;
			
	}
	
	public Date getNextPlanEntryDate(int contractNumber, Date fromDate)
		throws ApplicationException, SystemException {
		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getNextPlanEntryDate");
		// Stays null only if the remote failure is absorbed. A parse failure is handled separately
		// below.
		Date nextPlanEntryDate = null;
		ContractService service = (ContractService) getService();
		try {
			nextPlanEntryDate = service.getNextPlanEntryDate(contractNumber, fromDate);
		} catch (RemoteException e) {
			handleRemoteException(e, "getNextPlanEntryDate(" + contractNumber + "Date = " + fromDate + ")");
		} catch(ParseException e){
			// The ParseException is turned into a SystemException that carries only a message with
			// the contract number, date and parse text. The ParseException itself is not attached
			// as the cause.
			throw new SystemException("getNextPlanEntryDate(" + contractNumber + "Date = " + fromDate + ")ParseException :" + e.getMessage());
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getNextPlanEntryDate");
		return nextPlanEntryDate;
	}
	
	public Pair<String,Date> getNextPlanEntryDateForNotices(int contractNumber, Date fromDate)
			throws ApplicationException, SystemException {

			if (logger.isDebugEnabled())logger.debug(">>> " + "inside getNextPlanEntryDateForNotices");
			// The service builds the Pair of a String and a Date. This method adds only the same
			// remote and parse handling as getNextPlanEntryDate.
			Pair<String,Date> frequenctAndPlanEntrydate = null;
			ContractService service = (ContractService) getService();
			try {
				frequenctAndPlanEntrydate = service.getNextPlanEntryDateForNotices(contractNumber,fromDate);
			} catch (RemoteException e) {
				handleRemoteException(e, "getNextPlanEntryDate(" + contractNumber + "Date = " + fromDate + ")");
			} catch(ParseException e){
				// As in getNextPlanEntryDate, a parse failure becomes a message-only
				// SystemException.
				throw new SystemException("getNextPlanEntryDateForNotices(" + contractNumber + "Date = " + fromDate + ")ParseException :" + e.getMessage());
			}

			if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getNextPlanEntryDateForNotices");
			return frequenctAndPlanEntrydate;
		}
	
	
	public ArrayList getNextPlanEntryDates(int contractNumber, Date fromDate,int nrOfDates)
		throws ApplicationException, SystemException {
		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getNextPlanEntryDates");
		// The empty list is replaced by whatever list a successful call returns. Only an absorbed
		// remote failure leaves it empty. nrOfDates is forwarded unchanged.
		ArrayList dates = new ArrayList();;
		ContractService service = (ContractService) getService();
		try {
			dates = service.getNextPlanEntryDates(contractNumber, fromDate,nrOfDates);
		} catch (RemoteException e) {
			handleRemoteException(e, "getNextPlanEntryDates(" + contractNumber + " Date = " + fromDate + " NrOfDates = " + nrOfDates);
		} catch(ParseException e){
			// A parse failure becomes a message-only SystemException. Its text omits nrOfDates.
			throw new SystemException("getNextPlanEntryDates(" + contractNumber + "Date = " + fromDate + ")ParseException :" + e.getMessage());
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getNextPlanEntryDate");
		return dates;
	}

	public WebMessage getWebMessage(int contractNumber, String webMessageTypeCd)
		throws ApplicationException, SystemException {
		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getWebMessage(int webMessageId, String webMessageTypeCd)");
		
		// Stays null on an absorbed failure. webMessageTypeCd is forwarded as given, together with
		// the contract number.
		WebMessage webMessage = null;
		
		ContractService service = (ContractService) getService();
		try {
			webMessage = service.getWebMessage(contractNumber, webMessageTypeCd);
		} catch (RemoteException e) {
			handleRemoteException(e, "getWebMessage(contractNumber=" + contractNumber + " webMessageTypeCd=" + webMessageTypeCd);
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getWebMessage(int webMessageId, String webMessageTypeCd)");
		return webMessage;		
	}	
	
	public String getStatementsCookie(int contractNumber,String ssn) throws SystemException {
		// No debug logging here. The ssn is sent to the service but kept out of the failure label,
		// which is only the method name.
		String result = null;
		ContractService service = (ContractService)getService();
		
		try {
			result = service.getStatementsCookie(contractNumber,ssn);
		} catch (RemoteException e) {
			handleRemoteException(e,"getStatementsCookie");
		}
		
		return result;
		
	}
	public ContractSummaryVO getContractSummary(int contractNumber,boolean externalUser) throws SystemException {
		// externalUser is forwarded. Any difference between internal and external summaries is
		// decided by the service.
		ContractSummaryVO result = null;
		ContractService service = (ContractService)getService();
		
		try {
			result = service.getContractSummary(contractNumber, externalUser);
		} catch (RemoteException e) {
			handleRemoteException(e,"getContractSummary");
		}
		
		return result;
		
	}
	public ContactVO getContactsDetail(int contractNumber) throws SystemException {
		// Returns the service's ContactVO, or null on an absorbed failure.
		ContactVO result = null;
		ContractService service = (ContractService)getService();
		
		try {
			result = service.getContactsDetail(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e,"getContactsDetail");
		}
		
		return result;
		
	}
	
	public void updateDeferralReportingInd(int contractNumber,boolean flag) throws SystemException {
		ContractService service = (ContractService)getService();
		
		try {
			// The delegate's "reporting" indicator is written through the service's
			// updateDeferralInstructionInd. getDeferralReportingInd reads the same value back.
			service.updateDeferralInstructionInd(contractNumber,flag);
		} catch (RemoteException e) {
			handleRemoteException(e,"updateDeferralReportingInd");
		}
		
	}
	
	
	public boolean getDeferralReportingInd(int contractNumber) throws SystemException {
		boolean deferralInstructionInd = false; 
		ContractService service = (ContractService)getService();
		
		try {
			// Reads the value written by updateDeferralReportingInd. false is also the result on
			// an absorbed failure.
			deferralInstructionInd = service.getDeferralInstructionInd(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e,"getDeferralReportingInd");
		}
		
		return deferralInstructionInd;
		
	}
	
	public boolean isParticipantIATOnlineAvailable(int contractNumber) throws SystemException {
		boolean deferralInstructionInd = false; 
		ContractService service = (ContractService)getService();
		
		try {
			// The result is false when the failure is absorbed, which matches a contract where the
			// feature is not available.
			deferralInstructionInd = service.isParticipantIATOnlineAvailable(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e,"getDeferralReportingInd");
		}
		
		return deferralInstructionInd;
		
	}
	
	public ParticipantListVO getParticipantList(int contractNumber,String sortOrder)
		throws SystemException {
		ParticipantListVO result = null;
		ContractService service = (ContractService)getService();
		
		try {
			// sortOrder is forwarded unchecked. Valid values and the default ordering are decided
			// by the service.
			result = service.getParticipantList(contractNumber, sortOrder);
		} catch (RemoteException e) {
			handleRemoteException(e,"getParticipantList");
		}
		
		return result;
		
	}
	
	public com.teldelor.pension.service.contract.valueobject.Contract getContractDetails(int contractNumber, int diDuration)
		throws ContractNotExistException, SystemException {
		// The fully qualified name selects the valueobject Contract class.
		// ContractNotExistException in the throws clause can arise only from the service call.
		com.teldelor.pension.service.contract.valueobject.Contract result = null;
		ContractService service = (ContractService)getService();
		
		try {
			// diDuration is forwarded unchanged with the contract number.
			result = service.getContractDetails(contractNumber, diDuration);
		} catch (RemoteException e) {
			handleRemoteException(e,"getContractDetails");
		}
		
		return result;
		
	}
	
	public ContractProfileVO getContractProfileDetails(int contractNumber, String siteLocation)
		throws SystemException {
		ContractProfileVO result = null;
		ContractService service = (ContractService)getService();
		
		try {
			// The check is case-sensitive and null-safe: "usa" gives US, while "USA", "" or null
			// all give NY.
			result = service.getContractProfileDetails(contractNumber, "usa".equals( siteLocation )?"US":"NY"); //"usa" is looked up as US, any other location as NY
		} catch (RemoteException e) {
			handleRemoteException(e,"getContractProfileDetails");
		}
		
		return result;
		
	}
	
	public ContractSnapshotVO getContractSnapshot(int contractNumber, Date asOfDate)
		throws SystemException {
		ContractSnapshotVO result = null;
		ContractService service = (ContractService)getService();
		
		try {
			// asOfDate is forwarded as given. Null handling is up to the service.
			result = service.getContractSnapshot(contractNumber, asOfDate);
		} catch (RemoteException e) {
			handleRemoteException(e,"getContractSnapshot");
		}
		
		return result;
		
	}

	public ArrayList getDirectDebitAccounts(int contractNumber)
	throws SystemException {

		ArrayList result = null;
		ContractService service = (ContractService) getService();
		try {
			// Returns a raw ArrayList, so callers cast each element to the type the service placed
			// in it.
			result = service.getDirectDebitAccounts(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e, "getDirectDebitAccounts");
		}
		return result;
	}

	public String getContractStatementFrequency(int contractNumber) throws SystemException	{
		ContractService service = (ContractService) getService();
		String contractStatementFrequency = null;
		try {
			// The frequency string comes straight from the service. It is null on an absorbed
			// failure.
			contractStatementFrequency = service.getContractStatementFrequency(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractStatementFrequency");
		}
		return contractStatementFrequency;
	}

	public ContractStatementInfoVO getContractStatementInfo(int contractNumber) throws SystemException	{
		// The result is built with two remote calls: first the statement info, then a trigger
		// check. The second call runs only when the info reports outstanding statements and may
		// clear that flag.
		ContractStatementInfoVO statementInfoVO = null;
		ContractService service = (ContractService) getService();
		try {
			statementInfoVO = service.getContractStatementInfo(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractStatementInfo");
		}
		
		try {
			// Example: outstanding=true and isStatementTriggered=true gives outstanding=false.
			// When the info already says false, the second call is skipped and false stays.
			if(statementInfoVO.isStatementsOutstanding()){
				statementInfoVO.setStatementsOutstanding(!service.isStatementTriggered(contractNumber));
			}
		} catch (RemoteException e) {
			// If the trigger check fails, outstanding stays true and the failure is only logged
			// under the CSF id. The method still returns the info object instead of throwing.
			statementInfoVO.setStatementsOutstanding(true);
			LogUtility.logSystemException(getApplicationId(),new SystemException(e,this.getClass().getName(),
					"getContractStatementInfo","Unchecked exception occurred. Input Paramereter is contractNumber:"
					+ contractNumber));
		}
		
		return statementInfoVO;
	}
	
	/**
	 * A remote failure does not reach the caller here. Callers cannot tell a failed lookup from a
	 * contract with no statement dates, since both give an empty list.
	 */
	public List getStatementDates(int contractNumber) throws SystemException	{
		List statementDates = null;
		ContractService service = (ContractService) getService();
		try {
			statementDates = service.getStatementDates(contractNumber);
		} catch (RemoteException e) {
			// the exception is only logged, not thrown
			LogUtility.logSystemException(getApplicationId(),new SystemException(e,this.getClass().getName(),
					"getStatementDates","Unchecked exception occurred. Input Paramereter is contractNumber:"
					+ contractNumber));
			// return empty list
			statementDates = new ArrayList();
		}
		return statementDates;
	}
	
	public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber) throws SystemException	{
		ContractPaymentInfoVO contractPaymentInfoVO = null;
		ContractService service = (ContractService) getService();
		try {
			// A remote failure is logged under CSF and null is returned without an exception, so
			// callers must be ready for null.
			contractPaymentInfoVO = service.getContractPaymentInfo(contractNumber);
		} catch (RemoteException e) {
			LogUtility.logSystemException(getApplicationId(),new SystemException(e,this.getClass().getName(),
					"getContractPaymentInfo","Unchecked exception occurred. Input Paramereter is contractNumber:"
					+ contractNumber));
		}
		return contractPaymentInfoVO;
	}

	public String getSortOptionCode(int contractNumber) throws SystemException
	{
		ContractService service = (ContractService) getService();
		String code = null;
		try {
			// The sort option code is returned as the service gives it, or null on an absorbed
			// failure.
			code = service.getSortOptionCode(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e,"getSortOptionCode");
		}
		return code;
	}
	
	public List getEligibleEmployeesForEnrollment(int contractNumber, Date nextPED, Date previousPED)
	throws SystemException
	{
		ContractService service = (ContractService) getService();
		List returnValue = null;
		try {
			// nextPED and previousPED are forwarded in that order. Swapping them changes the
			// service query.
			returnValue = service.getEligibleEmployeesForEnrollment(contractNumber, nextPED, previousPED);
		} catch (RemoteException e) {
			handleRemoteException(e,"getEligibleEmployeesForEnrollment");
		}
		return returnValue;
	}
	
	public List getEligibleEmployeesForAutoEnrollment(int contractNumber, Date nextPED)
	throws SystemException
	{
	    ContractService service = (ContractService) getService();
	    List returnValue = null;
	    try {
	        // Takes only nextPED, unlike the enrollment variant above that also needs previousPED.
	        returnValue = service.getEligibleEmployeesForAutoEnrollment(contractNumber, nextPED);
	    } catch (RemoteException e) {
	        handleRemoteException(e,"getEligibleEmployeesForAutoEnrollment");
	    }
	    return returnValue;
	}
	
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int contractNumber, 
	        Date fromDate, Date toDate, Date planEntryDate, Date previousPED)
	throws SystemException
	{
	    ContractService service = (ContractService) getService();
	    ContractEnrollmentStatusChangeVO returnValue = null;
	    try {
	        // Takes the same five arguments as getEnrollmentStatusChange but calls a different
	        // service method. The two are not interchangeable.
	        returnValue = service.getEnrollmentStatusChangesForPastPED(contractNumber, 
	                fromDate, toDate, planEntryDate, previousPED);
	    } catch (RemoteException e) {
	        handleRemoteException(e,"getEnrollmentStatusChangesForPastPED");
	    }
	    return returnValue;
	}
	
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber, 
            Date fromDate, Date toDate, Date planEntryDate, Date previousPED)
	throws SystemException{
	    ContractService service = (ContractService) getService();
	    ContractEnrollmentStatusChangeVO returnValue = null;
	    try {
	    	// Forwards the same argument list as getEnrollmentStatusChangesForPastPED to the
	    	// service's getEnrollmentStatusChange.
	    	returnValue = service.getEnrollmentStatusChange(contractNumber, 
	                fromDate, toDate, planEntryDate, previousPED);
	    } catch (RemoteException e) {
	        handleRemoteException(e,"getEnrollmentStatusChange");
	    }
	    return returnValue;
	}
	
	public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO paf, Collection csfCollection) throws SystemException, ApplicationException {
	    ContractService service = (ContractService) getService();
	    try {
	        // The participant update and the feature collection travel in one remote call. The
	        // delegate does not split them into separate updates.
	        service.updateCSFAndParticipantAciFields(paf, csfCollection);
	    } catch (RemoteException e) {
	        handleRemoteException(e,"updateParticipantAciFields");
	    }
	}
	
	public List getAllEmployeesPendingEnrollment(int contractNumber, Date nextPED, Date previousPED)
	throws SystemException
	{
		ContractService service = (ContractService) getService();
		List returnValue = null;
		try {
			// Like getEligibleEmployeesForEnrollment, this forwards both plan-entry dates in
			// next-then-previous order.
			returnValue = service.getAllEmployeesPendingEnrollment(contractNumber, nextPED, previousPED);
		} catch (RemoteException e) {
			handleRemoteException(e,"getAllEmployeesPendingEnrollment");
		}
		return returnValue;
	}
	
   	public List getAllContractsWithPlanYearEnd(Date date)
	throws SystemException
	{
		ContractService service = (ContractService) getService();
		List returnValue = null;
		try {
			// Calls the service's getAllAEContractsWithPlanYearEnd, so the list holds whatever
			// that narrower-named query selects.
			returnValue = service.getAllAEContractsWithPlanYearEnd(date);
		} catch (RemoteException e) {
			handleRemoteException(e,"getAllContractsWithPlanYearEnd");
		}
		return returnValue;
	}
	
	public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractId) throws SystemException
	{
		ContractService service = (ContractService) getService();
		PlanDataWithdrawalVO planDataWithdrawalVO = null;
		try {
			// contractId is an Integer and is passed to the service without unboxing here.
			planDataWithdrawalVO = service.getPlanDataWithdrawal(contractId);
		} catch (RemoteException e) {
			handleRemoteException(e,"getPlanDataWithdrawal");
		}
		return planDataWithdrawalVO;
	}
	
	public Date getPlanLastUpdatedDate(Integer contractId, Collection planFieldNames) throws SystemException
	{
		ContractService service = (ContractService) getService();
		Date planLastUpdatedDate = null;
		try {
			// The collection of plan field names is forwarded. The service decides which of those
			// fields count toward the last-updated date.
			planLastUpdatedDate = service.getPlanLastUpdatedDate(contractId, planFieldNames);
		} catch (RemoteException e) {
			handleRemoteException(e,"getPlanLastUpdatedDate");
		}
		return planLastUpdatedDate;
	}
	
	public boolean existsParticipantForContract(int contractNumber, int participantProfileId)
	throws SystemException
	{
		ContractService service = (ContractService) getService();
		boolean returnValue = false;
		try {
			// false is returned both when the participant is not on the contract and when a
			// failure is absorbed.
			returnValue = service.existsParticipantForContract(contractNumber, participantProfileId);
		} catch (RemoteException e) {
			handleRemoteException(e,"existsParticipantForContract");
		}
		return returnValue;
	}
	
	public List getAlertCountByContract(int contractNumber, boolean isExternalUser)
	throws SystemException
	{	
		ContractService service = (ContractService)getService();
		List alertCountList = null;
		try {
		    // isExternalUser is forwarded. The list holds the service's per-contract alert counts.
		    alertCountList =  service.getAlertCountByContract(contractNumber, isExternalUser);
		}catch(RemoteException e){
			handleRemoteException(e,"getAlertCountByContract");
		}
		return alertCountList;
	}
	
    public Date getPlanYearEndForAciContract(int contractId) throws SystemException
    {
        ContractService service = (ContractService) getService();
        Date planYearEndDate = null;
        try {
            // Returns the service's plan year end date, or null on an absorbed failure.
            planYearEndDate = service.getPlanYearEndForAciContract(contractId);
        } catch (RemoteException e) {
            handleRemoteException(e,"getPlanYearEndForAciContract");
        }
        return planYearEndDate;
    }
    
    public int getDeferralExceedingPlanLimitCount(int contractNumber, String attributeName, String attributeValue)
    throws SystemException
    {
        ContractService service = (ContractService) getService();
        int violationCount = 0;
        try {
            // 0 on an absorbed failure reads the same as "no participants over the limit".
            violationCount = service.getDeferralExceedingPlanLimitCount(contractNumber, attributeName, attributeValue);
        } catch (RemoteException e) {
            handleRemoteException(e,"getDeferralExceedingPlanLimitCount");
        }
        return violationCount;
    }
    
    public int getDeferralExceedingBothPlanLimitsCount(int contractNumber,
            int percentLimit, int amountLimit)
    throws SystemException
    {
        ContractService service = (ContractService) getService();
        int violationCount = 0;
        try {
            // Both limits are ints passed as is. The service counts deferrals that exceed both.
            violationCount = service.getDeferralExceedingBothPlanLimitsCount(contractNumber, percentLimit, amountLimit);
        } catch (RemoteException e) {
            handleRemoteException(e,"getDeferralExceedingBothPlanLimitsCount");
        }
        return violationCount;
    }

	public Map getLookupData(Integer contractId) throws SystemException {
		Map data = null;
		try {
			data = ((ContractService) getService()).getLookupData(contractId);
		} catch (RemoteException e) {
			// Unlike the handleRemoteException methods above, methods that throw
			// logAndCreateSystemException's result always fail with an exception on a remote error
			// and never return a default.
			throw logAndCreateSystemException(e);
		}

		return data;
	}
	
	public String generateHTMLCodeForPH(Integer contractId, Location location) throws SystemException{
		ContractService service = (ContractService) getService();
		String xHTMLcode = null;
		try {
			// The Location is forwarded, and the service returns the generated markup as one
			// String.
			xHTMLcode = service.generateHTMLCodeForPH(contractId, location);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
		return xHTMLcode;
	}
	
	public byte[] generateSphPdf(Integer contractId, Location location,
			String headerFooterImagePath) throws SystemException {
		ContractService service = (ContractService) getService();
		byte[] pdf = null;
		try {
			// Returns the PDF as raw bytes. headerFooterImagePath goes to the service unchanged.
			pdf = service.generateSphPdf(contractId, location,headerFooterImagePath);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return pdf;
	}

	public PlanData readPlanData(Integer contractId, boolean ignoreIfPlanInitialized) throws SystemException {
		// Returns readPlanData(contractId) whatever the flag is, so true and false give the same
		// result.
		return readPlanData(contractId);
	}

	public PlanData readPlanData(Integer contractId) throws SystemException {
		ContractService service = (ContractService) getService();
		PlanData planData = null;
		try {
			// On success the service's PlanData is returned. A remote failure is always thrown.
			planData = service.readPlanData(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}

		return planData;
	}
	/**
	 * Return the vesting schedules related to plan with the given contract
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
    public Collection<VestingSchedule> loadVestingSchedules(Integer contractId) throws SystemException {

        ContractService service = (ContractService) getService();
        // The empty list default is returned only when a failure is absorbed. On success the
        // service's collection replaces it.
        Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule>();
         try {
         	vestingSchedules =  service.loadVestingSchedules(contractId);
         } catch (RemoteException remoteException){
         	handleRemoteException(remoteException, "loadVestingSchedules");
         }
        return vestingSchedules;  
    }	

	public PlanData validatePlanData(PlanData planData) throws SystemException {
		ContractService service = (ContractService) getService();
		PlanData result = null;
		try {
			// Returns the PlanData the service sends back after validation, or null on an absorbed
			// failure.
			result = service.validatePlanData(planData);
		} catch (RemoteException remoteException){
			handleRemoteException(remoteException, "validatePlanData");
		}
		return result;
	}

	public void savePlanData(PlanData planData) throws SystemException {
		ContractService service = (ContractService) getService();

		try {
			// Nothing is returned. A caller learns of a failed save only if handleRemoteException
			// throws.
			service.savePlanData(planData);
		} catch (RemoteException remoteException){
			handleRemoteException(remoteException, "savePlanData");
		}
	}    
    
    public boolean hasContractWithContractProductFeature(int contractId, String productFeature) 
    		throws SystemException {
        
        boolean result = false;
        if (logger.isDebugEnabled())logger.debug(">>> " + "inside hasContractWithContractProductFeature(userName csfCode value)");
        ContractService service = (ContractService) getService();
        try {
            // productFeature goes to the service as given. isBundledGaContract below passes the
            // string "BGA%" through this method.
            result = service.hasContractWithContractProductFeature(contractId, productFeature);
        }
        catch (RemoteException e) {
            handleRemoteException(e, "hasContractWithContractProductFeature(contractId=" + contractId + ", Contract Product Feature=" + productFeature);
        }
        
        if (logger.isDebugEnabled())logger.debug("<<< " + "leaving hasContractWithContractProductFeature(userName csfCode value)");

        return  result;
           
    }
	
	public boolean contractDIOAllowDM(int contractNumber)
	throws SystemException {
		boolean allowDM = false;
		ContractService service = (ContractService) getService();
		try{
			allowDM = service.contractDIOAllowDM(contractNumber);
		}catch (RemoteException e) {
			 // The stack trace is written to standard error before the handler sees the exception.
			 e.printStackTrace();
	         handleRemoteException(e, "doesContractDIOAllowDM");
	     }
		return allowDM;
	}

	public Collection getContractDefaultInvestments(int contractNumber) throws SystemException
	{
	    // An absorbed failure leaves this empty list. contractHasLifecycleDIO then iterates
	    // nothing and returns false.
	    Collection dioFunds = new ArrayList();
	    ContractService service = (ContractService) getService();
	    try{
	    	dioFunds = service.getContractDefaultInvestments(contractNumber);
	    } catch (RemoteException e) {
	        handleRemoteException(e, "getContractDefaultInvestments");
	    }
	    return dioFunds;
	}
	
	public boolean contractHasLifecycleDIO(int contractNumber) throws SystemException {
		boolean lifecycleDIO = false;
		
		// Reuses getContractDefaultInvestments and makes no remote call of its own, so it inherits
		// that method's failure behaviour.
		Collection defaultInvestmentOption = getContractDefaultInvestments(contractNumber);
		Iterator it = defaultInvestmentOption.iterator();
		while(it.hasNext()){
			// Each element must be a DefaultInvestmentFundVO. Any other type makes this cast throw
			// ClassCastException.
			DefaultInvestmentFundVO fund = (DefaultInvestmentFundVO)it.next();
			// Example: funds [plain, lifecycle, plain] give true, and an empty collection gives
			// false. The loop keeps scanning after a match.
			if (fund.isLifeCycleFund()) lifecycleDIO = true;
		}
		return lifecycleDIO;
	}

    /**
     * Gets the number of active participants that resides in the specified contract
     *
     * @param contractNumber
     *      Performs the count on the participants that resides in this contract
     *
     * @return the count of active participants residing in the given contract
     */
    public int getActiveParticipantCount(int contractNumber) throws ContractNotExistException, SystemException
    {
        int result = 0;
        ContractService service = (ContractService) getService();
        try {
            // 0 on an absorbed failure matches a contract with no active participants.
            result = service.getActiveParticipantCount(contractNumber);
        } catch (RemoteException e) {
            handleRemoteException(e, "getActiveParticipantCount");
        }
        return result;
    }
    
    public ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException {
    	ContractDetailsVO result = null;
        ContractService service = (ContractService)getService();
        
        try {
            // Returns the service's ContractDetailsVO for one contract. The no-argument overload
            // further down returns a list.
            result = service.getContractAutoEnrollData(contractNumber);
        } catch (RemoteException e) {
            handleRemoteException(e,"getContractAutoEnrollData");
        }
        return result;
    }

    /**
     * Returns the contract vesting schedules
     *
     * @param contractId
     *      Returns the vesting schedules for this contract
     *
     * @return the list of vesting schedule for the given contract
     */
    public List<VestingScheduleVO> findPlanVestingSchedules(Integer contractId) throws SystemException
    {
        List<VestingScheduleVO> schedules = null;

		ContractService service = (ContractService) getService();
		try {
			// Returns VestingScheduleVO items, a different type from loadVestingSchedules'
			// VestingSchedule collection. It is null, not empty, on an absorbed failure.
			schedules = service.findPlanVestingSchedules(contractId);
            
        } catch (RemoteException e) {
            handleRemoteException(e, "findPlanVestingSchedules(contractId=" + contractId);
        }
        
        return schedules;
    }
 /**
	 * Returns a Map that contains the Contract Service Feature as the key and
	 * the corresponding value as the value, without default values.
	 * 
	 * @param contractNumber
	 * @return Map
	 * @throws SystemException
	 */	
	public Map<String,String> getContractServiceFeaturesNoDefaultValues(int contractNumber)
			throws SystemException{
		
		// The raw HashMap is assigned to Map<String,String> unchecked. It is returned empty only
		// when a failure is absorbed.
		Map<String,String> csfMap = new HashMap();		
		ContractService service = (ContractService) getService();
		try {
			csfMap = service.getContractServiceFeaturesNoDefaultValues(contractNumber);
		}
		catch (RemoteException e) {
			handleRemoteException(e, "getContractServiceFeaturesNoDefaultValues");
		}

		return csfMap;
		
	}//end method getContractServiceFeaturesNoDefaultValues			
 
	/**
	 * Returns whether Apollo is available for AE feature updates.
	 * @return Boolean
	 */
	public boolean getApolloAvailabilityForAEFeatureUpdates()
		throws SystemException {

		ContractService service = (ContractService) getService();
		
		boolean available = false;
		try {
			// false is returned when the failure is absorbed, which is the same as "not
			// available".
			available = service.getApolloAvailabilityForAEFeatureUpdates();
		} catch (RemoteException e) {
			handleRemoteException(e, "getApolloAvailabilityForAEFeatureUpdates");
		}
		return available;
	}
	
	public void createAdhocAndACIDeferralChangeEvents(int contractNumber) throws SystemException{
		ContractService service = (ContractService) getService();;
		try {
			// Nothing is returned, so the caller sees a failure only if handleRemoteException
			// throws.
			service.createAdhocAndACIDeferralChangeEvents(contractNumber);
		} catch (RemoteException re) {
			handleRemoteException(re, "createAdhocAndACIDeferralChangeEvents");
		}
	}
	
	/**
	 * Returns the contract Consent.
	 * @param contractId
	 * @return boolean
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public boolean checkContractConsent(int contractId) throws ApplicationException,
	SystemException{
		boolean result = false;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside checkContractConsent(int contractId)");
		ContractService service = (ContractService) getService();
		try {
			// false on an absorbed failure reads the same as "no consent".
			result = service.checkContractConsent(contractId);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "checkContractConsent(contractId=" + contractId);
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving checkContractConsent(int contractId)");
		return result;
	}
	
	/**
	 * Returns the contract has Documents or not,documents indicator.
	 * @param contractId
	 * @return boolean
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public boolean checkContractHasDocuments(String contractId) throws ApplicationException,
	SystemException{
		boolean result = false;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside checkContractHasDocuments(int contractId)");
		ContractService service = (ContractService) getService();
		try {
			// Takes the contract id as a String, unlike checkContractConsent's int. The value is
			// forwarded as is.
			result = service.checkContractHasDocuments(contractId);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "checkContractHasDocuments(contractId=" + contractId);
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving checkContractHasDocuments(int contractId)");
		return result;
	}
	
	/**
	 * Returns the contractHasAmendmentOrContractDocuments 
	 * @param contractId
	 * @return boolean
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public boolean checkContractHasAmendmentOrContractDocuments(String contractId) throws ApplicationException,
	SystemException{
		boolean result = false;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside checkContractHasAmendmentOrContractDocuments(int contractId)");
		ContractService service = (ContractService) getService();
		try {
			// Takes the id as a String like checkContractHasDocuments. false on an absorbed
			// failure.
			result = service.checkContractHasAmendmentOrContractDocuments(contractId);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "checkContractHasAmendmentOrContractDocuments(contractId=" + contractId);
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving checkContractHasAmendmentOrContractDocuments(int contractId)");
		return result;
	}
	
	public List getLastUpdatedACIAttributes(int contractId) throws SystemException{
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getLastUpdatedACIAttributes(int contractId)");
		// Typed as List<ContractServiceFeatureAttribute> internally but returned as a raw List. It
		// is empty only when a failure is absorbed.
		List<ContractServiceFeatureAttribute> returnList = new ArrayList();
		ContractService service = (ContractService) getService();
		
		try {
			returnList = service.getLastUpdatedACIAttributes(contractId);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "getLastUpdatedACIAttributes(contractId=" + contractId);
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getLastUpdatedACIAttributes(int contractId)");
		return returnList;
	}
	
	public ArrayList<String> getEmployeeList(int contractId) throws SystemException {
        ContractService service = (ContractService) getService();
        ArrayList employeeList = null;
         try {
        	 // The raw list from the service is returned as ArrayList<String> without checking its
        	 // elements.
        	 employeeList =  service.getEmployeeList(contractId);
         } catch (RemoteException e){
         	handleRemoteException(e, "getEmployeeList");
         }
        return employeeList;		
	}	
	 
	/**
	 * Returns the money types of the given contract.
	 */
    public List getContractMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes) 
    	throws SystemException {
        ContractService service = (ContractService)getService();
        List moneyTypeVoList = null;
		
		try {
			 // excludeEmployerUnvestedMoneyTypes is forwarded, and the service decides which money
			 // types to leave out.
			 moneyTypeVoList = service.getContractMoneyTypes(contractId, excludeEmployerUnvestedMoneyTypes);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractMoneyTypes");
		}
		return moneyTypeVoList;
	}
    
    /**
	 * Returns the BOB contract list matching the given filters.
	 */
    public Map<String, Object> getBOBContractList(Map<String, Object> filtersMap)
		throws SystemException {
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getBOBContractList()");
		Map<String, Object> returnList = null;
		
		ContractService service = (ContractService) getService();
		
		try {
			// filtersMap is forwarded. The returned map holds Object values, so callers cast what
			// they read.
			returnList = service.getBOBContractList(filtersMap);
			
		} catch (RemoteException e) {
			handleRemoteException(e, "getBOBContractList()");
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getBOBContractList(int contractId)");
		return returnList;		
	}

	
	
	public int updateThirdPartyAdministratorAssignmentFromApollo(int contractId, int tpaFirmId) 
	throws SystemException {
	
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside updateThirdPartyAdministratorAssignmentFromApollo()");
		int count = 0;
		
		ContractService service = (ContractService) getService();
		
		try {
			// Returns the count the service reports for the update. A remote failure is always
			// thrown rather than returned as 0.
			count = service.updateThirdPartyAdministratorAssignmentFromApollo(contractId, tpaFirmId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving updateThirdPartyAdministratorAssignmentFromApollo()");
		return count;		
	}
	
	public int updateTpaStaffPlanIndicator(int contractId, String tpaStaffPlanInd)
	throws SystemException {
		
		// LogUtility writes entry and exit around the call. The exit line is skipped when the call
		// throws, since there is no finally.
		LogUtility.logEntry(logger, "updateTpaStaffPlanIndicator");
		int count = 0;

		ContractService service = (ContractService) getService();
		
		try {
			count = service.updateTpaStaffPlanIndicator(contractId, tpaStaffPlanInd);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		LogUtility.logExit(logger, "updateTpaStaffPlanIndicator");
		
		return count;
		
	}
	
	public Collection<Address> getContractAddresses (Integer contractId) throws SystemException {
		
		ContractService service = (ContractService) getService();
		Collection <Address> contractAddresses = null;
		try {
			// Returns the service's address collection, or null on an absorbed failure.
			contractAddresses = service.getContractAddresses(contractId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractAddresses");
		}

		
		return contractAddresses;
		
	}
	/**
	 * Get Contact Comment for a Contract number.
	 * 
	 * @param commentVO
	 * @return ContactCommentVO
	 * @throws SystemException
	 */
	public ContactCommentVO getContactComment(ContactCommentVO commentVO)
		throws SystemException {
		
		ContractService service = (ContractService) getService();
		try {
			// The parameter is reassigned to the service's result. If handleRemoteException
			// absorbs a failure, the caller gets its own input object back.
			commentVO = service.getContactComment(commentVO);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContactComments");
		}
		return commentVO;
	}
	
	/**
	 * Update the contact comment for a contact Id
	 * 
	 * @param contactId
	 * @param updatedUserProfileId
	 * @param commentText
	 * @return boolean
	 * @throws SystemException
	 */
	public boolean updateContactComments (int contactId, long updatedUserProfileId, String commentText)
	throws SystemException {

		ContractService service = (ContractService) getService();
		ContactCommentVO contactComment = null;
		boolean commentUpdated = false;
		try {
			// Returns the service's boolean. false also results from an absorbed failure.
			commentUpdated = service.updateContactComments(contactId, updatedUserProfileId, commentText);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContactComments");
		}
			
		return commentUpdated;
	}
	

	public String getContractGiflVersionNo(int contractId)
	        throws SystemException
	{
	    LogUtility.logEntry(logger, "getContractGiflVersionNo");
		
	    String contractGiflVersionNo = null;
	    ContractService service = (ContractService) getService();
	    
		try {
		    // Calls the service's getContractGiflVersionNo. getContractGiflVersionNumber below
		    // calls a different service method, so the two can differ.
		    contractGiflVersionNo = service.getContractGiflVersionNo(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		LogUtility.logExit(logger, "getContractGiflVersionNo");
		return contractGiflVersionNo;		
	}
	
	public String getContractGiflVersionNumber(int contractId)
	        throws SystemException
	{
	    LogUtility.logEntry(logger, "getContractGiflVersionNumber");
		
	    String contractGiflVersionNumber = null;
	    ContractService service = (ContractService) getService();
	    
		try {
		    // Calls the service's getContractGiflVersionNumber, which is separate from
		    // getContractGiflVersionNo above.
		    contractGiflVersionNumber = service.getContractGiflVersionNumber(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		LogUtility.logExit(logger, "getContractGiflVersionNumber");
		return contractGiflVersionNumber;
		
	}

	public PlanDataLite getPlanDataLight(Integer contractId) throws SystemException {
	    LogUtility.logEntry(logger, "getPlanDataLight");
	    
	    PlanDataLite planDataLite = null;
	    ContractService service = (ContractService) getService();
	    
		try {
		    // Calls the service's getPlanDataLight and returns a PlanDataLite, which is a
		    // different type from the PlanData of readPlanData.
		    planDataLite = service.getPlanDataLight(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		LogUtility.logExit(logger, "getPlanDataLight");
		return planDataLite;
	}

	public Map<Integer, String> getAdditional457BPlanDescriptions() throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// No contract argument. The service returns Integer-keyed descriptions directly, and a
			// remote failure is thrown.
			return service.getAdditional457BPlanDescriptions();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public String[] getPlanContributionRulesDescriptions(List rules,String teldelorCompanyId) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Forwards the rule list and company id, and returns the service's array of
			// descriptions.
			return service.getPlanContributionRulesDescriptions(rules,teldelorCompanyId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void updateContractAddresses(Principal principal, int contractId, List<Address> addressList,long logginUserProfileId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
		    // Sends the principal and the logged-in profile id along with the addresses in one
		    // remote call.
		    service.updateContractAddresses(principal, contractId, addressList, logginUserProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

    /**
     * Loads the money type eligibility criteria of the specified contract.
     * @param contractId
     * @return
     */
    public List<MoneyTypeEligibilityCriterion> loadMoneyTypeEligibilityCriteria(Integer contractId)
            throws SystemException
    {
        ContractService service = (ContractService) getService();
        try {
            // Returns the service's criteria list directly. A remote failure is thrown.
            return service.loadMoneyTypeEligibilityCriteria(contractId);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }
    
    /**
     * Get the list of money types  are eligibile for participant  for a given contract
     *
     * @param contractId
     * @return the list of MoneyTypeEligibilityCriterion
     */
    public List<MoneyTypeEligibilityCriterion> getEligibleMoneyTypes(int contractId) throws SystemException {

        ContractService service = (ContractService) getService();
        List<MoneyTypeEligibilityCriterion> moneyTypeCriteriaList = null;
         try {
        	 // The list comes straight from the service, and a failure is always thrown.
        	 return service.getEligibleMoneyTypes(contractId);
         } catch (RemoteException e){
        	 throw logAndCreateSystemException(e);
         }
    }

	@SuppressWarnings("unchecked")
	public List<EmployeeVO> getEligibleEmployees(int contractNumber, Date planEntryDate) throws SystemException {
		ContractService service = (ContractService) getService();
		List<EmployeeVO> employeeVO = null;
		try {
			// The return is unchecked because the service result is assigned to List<EmployeeVO>
			// without verifying its elements.
			return service.getEligibleEmployees(contractNumber, planEntryDate);
		} catch (RemoteException e){
			throw logAndCreateSystemException(e);
		}
	} 
	
	public Map<String, Address> getClientAddress(int contractNumber)
			throws SystemException {
		ContractService service = (ContractService) getService();
		Map<String, Address> addressCollection = null;
		try {
			// The service result is cast to a raw Map and then treated as Map<String, Address>, so
			// wrong element types surface only when values are read.
			addressCollection = (Map) service.getClientAddress(contractNumber);
			return addressCollection;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public Map<String, ClientContact> getClientContact(int contractNumber) throws SystemException {
		ContractService service = (ContractService) getService();
		Map<String, ClientContact> contactInfo = null;
		try {
			// Cast the same unchecked way as getClientAddress, here to Map<String, ClientContact>.
			contactInfo = (Map) service.getClientContact(contractNumber);	
			return contactInfo;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public IKitContract getIKitContractData(int contractNumber) 
		throws SystemException, ContractNotExistException
	{
		IKitContract iKitContract = new IKitContract();
		ContractService service = (ContractService) getService();
       try{
       	// The new IKitContract is overwritten by the service result or dropped when the call
       	// throws, so it is never what the caller gets.
       	iKitContract = service.getIKitContractData( contractNumber );
       }catch (RemoteException e) {
       	throw logAndCreateSystemException(e);
       }		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getIKitContractData()");			
		return iKitContract;		
	}
	
	public Collection<String> getPilotList() throws SystemException {
		Collection<String> pilotList = null;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getPilotList()");
		ContractService service = (ContractService) getService();
		try {
			// Returns the service's pilot names, or null on an absorbed failure.
			pilotList = service.getPilotList();
		} catch (RemoteException e){
			handleRemoteException(e, "getPilotList()");
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getPilotList()");	
		return pilotList;
	}
	
	public ContractPilotList getContractPilotList(int contractId) throws ApplicationException,
	SystemException{

		ContractPilotList contractPilotList = null;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractPilotList(int contractId)");
		ContractService service = (ContractService) getService();
		try {
			// Returns the contract's pilot list, or null on an absorbed failure.
			contractPilotList = service.getContractPilotList(contractId);

		} catch (RemoteException e) {
			handleRemoteException(e, "getContractPilotList(" + contractId + ")");
		}

		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getContractPilotList(int contractId)");
		return contractPilotList;
	}
	
	public ContractPilotList getContractPilot(int contractId, String pilotName) throws ApplicationException,
	SystemException{

		ContractPilotList contractPilot = null;
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractPilot(int contractId, String pilotName)");
		ContractService service = (ContractService) getService();
		try {
			// pilotName selects one pilot for the contract, and both values go to the service.
			contractPilot = service.getContractPilot(contractId, pilotName);

		} catch (RemoteException e) {
			handleRemoteException(e, "getContractPilot(" + contractId + ", " + pilotName + ")");
		}

		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getContractPilot(int contractId, String pilotName)");
		return contractPilot;
	}
	
	public void updateContractPilotList(ContractPilotList contractPilotList) 
	throws ApplicationException, SystemException {
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside updateContractPilotList(ContractPilotList contractPilotList)");
		ContractService service = (ContractService) getService();
		try {

			service.updateContractPilotList(contractPilotList);

		} catch (RemoteException e) {
			// The label includes the list's toString(), guarded for null the same way as in
			// updateContractServiceFeature.
			handleRemoteException(e, "updateContractPilotList(ContractPilotList=" + (contractPilotList==null ? "null" : contractPilotList.toString()) + ")");
		}
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving updateContractPilotList(ContractPilotList contractPilotList)");
		
	}
	@SuppressWarnings("unchecked")
	public Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(Integer contractId) 
	throws SystemException {
		ContractService service = (ContractService)getService();
		Map moneyTypes = null;
		try {
		    // Returns a raw Map from the service, which is why unchecked warnings are suppressed.
		    moneyTypes = service.getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractMoneyTypes");
		}
		return moneyTypes;
	}

	 /**
     * Determine the type of calcultions that are called and get the response  
     * 
     * @param existingData -PlanData from Database
     * @param newData -PlanData from Screen
     * @return the list of EligibilityCalcRequestVO
     */
    public List<EligibilityCalcRequestVO> getPlanEligibilityOrPEDCalcRequests(PlanData existingData, PlanData newData) throws SystemException {
    	
        // The debug text and failure label use the name triggerEligibilityOrPEDCalc, so this
        // method's log lines appear under that name.
        if (logger.isDebugEnabled())logger.debug("entry -> triggerEligibilityOrPEDCalc");

        List<EligibilityCalcRequestVO> eligibilityCalcRequestVO = null;

        ContractService service = (ContractService) getService();
        try {
        	  // Both PlanData objects go to the service, which compares them and decides which
        	  // calculation requests to return.
        	  eligibilityCalcRequestVO = service.getPlanEligibilityOrPEDCalcRequests(existingData,newData);
        } catch (RemoteException remoteException) {
            handleRemoteException(remoteException, "triggerEligibilityOrPEDCalc");
        }
        
        if (logger.isDebugEnabled())logger.debug("exit <-  triggerEligibilityOrPEDCalc");
        return eligibilityCalcRequestVO;
    }
    
    /**
     * Loads plan data that is needed to determine if eligibility calc should be triggered 
     * 
     * @param contractId
     * @return PlanData
     */
    public PlanData loadPlanEligibilityData(int contractId) throws SystemException {
    	
        // Shares the triggerEligibilityOrPEDCalc log text with
        // getPlanEligibilityOrPEDCalcRequests, so the two methods cannot be told apart by their
        // debug lines.
        if (logger.isDebugEnabled())logger.debug("entry -> triggerEligibilityOrPEDCalc");

        PlanData planData = null;

        ContractService service = (ContractService) getService();
        try {
        	planData = service.loadPlanEligibilityData(contractId);
        } catch (RemoteException remoteException) {
            handleRemoteException(remoteException, "triggerEligibilityOrPEDCalc");
        }

        if (logger.isDebugEnabled())logger.debug("exit <-  triggerEligibilityOrPEDCalc");
        
        return planData;
    }


    
	/**
     * return the plan frequency indicator of the given contract
     */
	public String getPlanFrequency(int contractNumber) throws SystemException {
		if(logger.isDebugEnabled())logger.debug(">>> inside getPlanFrequency method");
		// The empty-string default means an absorbed failure returns "" rather than null.
		String planFrequency = "";
			
		ContractService service = (ContractService) getService();
		try{
			planFrequency = service.getPlanFrequency(contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e,"getPlanFrequency" + contractNumber);
		}
		if(logger.isDebugEnabled())logger.debug("<<< leaving getPlanFrequency method");
		
		return planFrequency;

	}

	/**
	 * Returns the contract name for a contract id
	 */
	public String getContractName(int contractId) throws SystemException {
		
		if (logger.isDebugEnabled())logger.debug(">>> Entering  getContractName()");
		ContractService service = (ContractService)getService();
		String contractName = null;
		try{
		
			// Returns the contract name, and a remote failure is always thrown.
			contractName = service.getContractName(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< leaving getContractName()");
		
		return contractName;

	}
	
	/**
	 * Returns the signup method for a contract id
	 */
	public String determineSignUpMethod(int contractId) throws SystemException {
		
		// The debug text says determineAutoOrSignUp, which is the name to search for in the logs.
		if (logger.isDebugEnabled())logger.debug(">>> Entering  determineAutoOrSignUp()");
		ContractService service = (ContractService)getService();
		String autoSignupValue = null;
		
		try{
			autoSignupValue = service.determineSignUpMethod(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< leaving determineAutoOrSignUp()");
		
		return autoSignupValue;
	}

	public Collection<String> getContractLifecycleFamilySuites(int contractId) throws SystemException {
		Collection<String> suitesForContract = new ArrayList<String>();
		try{
			// Here getService() is inside the try. A RemoteException is turned by
			// ExceptionHandlerUtility.wrap into the exception that is thrown.
			ContractService service = (ContractService)getService();
			suitesForContract = service.getContractLifecycleFamilySuites(contractId);
		}catch(RemoteException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return suitesForContract;
	}
	
	public List<ParticipantVO> getMostRecentEzIncreaseContributionChangeRequest(int contractId) throws SystemException {
		List<ParticipantVO> list=new ArrayList<ParticipantVO>();
		try{
			ContractService service = (ContractService)getService();
			// The empty list is replaced by the service result on success. A failure is thrown, so
			// the empty list is never returned on that path.
			list = service.getMostRecentEzIncreaseContributionChangeRequest(contractId);
		}catch(RemoteException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return list;
	}
	/**
	 * Update ezincrease aci anniversary date.
	 * @param contractId
	 * @throws SystemException
	 */
	public void updatePptAciAnniversaryDate(int contractId, String userIdType, String userId) throws SystemException {
		try{
			ContractService service = (ContractService)getService();
			// userIdType and userId are forwarded with the contract id. The service decides how to
			// record who made the update.
			service.updatePptAciAnniversaryDate(contractId, userIdType, userId);
		}catch(RemoteException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public Date getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode,DataSource csdbDataSource)
			throws SystemException {
		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		Date createDate = null;
		
		try{
			ContractService service = (ContractService) getService();
			// This overload passes a caller-supplied DataSource through the remote call along with
			// the ids.
			createDate = service.getContractServiceFeatureCreateDate(contractId, serviceFeatureCode,csdbDataSource);
					
		}catch(RemoteException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug(">>> leaving getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		return createDate;
	}
	public Date getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)
	throws SystemException {
		
		if (logger.isDebugEnabled())logger.debug(">>> " + "inside getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		Date createDate = null;
		
		try{
			ContractService service = (ContractService) getService();
			// This overload lets the service use its own datasource. Otherwise it matches the
			// overload above.
			createDate = service.getContractServiceFeatureCreateDate(contractId, serviceFeatureCode);
					
		}catch(RemoteException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug(">>> leaving getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		return createDate;
	}
	
	/* This method will return the CSF attribute create date
	 */ 
	public Date getContractServiceFeatureAttrCreateDate(int contractId, String serviceFeatureCode,String serviceFeatureAttributeCode)
	throws SystemException {
		
		if (logger.isDebugEnabled())logger.debug("entry -> getContractServiceFeatureAttrCreateDate ");
		
		Date createDate = null;
		
		try{
			ContractService service = (ContractService) getService();
			// The attribute code narrows the lookup below the feature level.
			createDate = service.getContractServiceFeatureAttrCreateDate(contractId, serviceFeatureCode,serviceFeatureAttributeCode);
					
		}catch(RemoteException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug("exit -> getContractServiceFeatureAttrCreateDate ");
		return createDate;
	}
	
	public String getServiceFeatureValue(int contractId, String serviceFeatureCode)
    throws SystemException {
    	
    	if (logger.isDebugEnabled())logger.debug("entry -> getServiceFeatureValue");
    	
    	String serviceFeatureValue = null; 
    	
    	try{
    		ContractService service = (ContractService) getService();
    		// Returns one feature's value for the contract, as a String.
    		serviceFeatureValue = service.getServiceFeatureValue(contractId, serviceFeatureCode);
    				
    	}catch(RemoteException e){
    		throw ExceptionHandlerUtility.wrap(e);
    	}
    	if (logger.isDebugEnabled())logger.debug("exit -> getServiceFeatureValue ");
    	return serviceFeatureValue;
    }

	public Map<String, String> getCsfDefaultValues() throws SystemException {
		if (logger.isDebugEnabled()) {
			// The entry text names getServiceFeatureValue, so log lines for this method read as
			// that one.
			logger.debug("entry -> getServiceFeatureValue ");
		}

		try {
			ContractService service = (ContractService) getService();
			return service.getCsfDefaultValues();
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public FirstClientContactData getFirstClientContactData(int contractNumber)
	throws SystemException {
		FirstClientContactData firstClientContactData = null;

		try {
			ContractService service = (ContractService) getService();
			// Calls the service's getFirstClientContact and returns its result directly.
			firstClientContactData = service.getFirstClientContact(contractNumber);
			return firstClientContactData;
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public void createOrUpdateFirstClientContact(FirstClientContactData firstClientContactData) throws SystemException {
		try {
			ContractService service = (ContractService) getService();
			// One remote call covers both create and update. The service decides which to do.
			service.createOrUpdateFirstClientContact(firstClientContactData);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);

		}
	}

	public String getContractAnniversaryDate(int contractNumber) throws SystemException {
		// The empty-string default is returned if handleRemoteException absorbs the failure.
		String contractAnniversaryDate = "";
		if (logger.isDebugEnabled())
			logger.debug(">>> " + "inside getContractAnniversaryDate(int contractNumber)");
		ContractService service = (ContractService) getService();
		try {
			contractAnniversaryDate  = service.getContractAnniversaryDate( contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractServiceFeature(" + contractNumber + ")");
		}catch (ApplicationException e){
			// An ApplicationException is turned into a message-only SystemException built from its
			// display message, so callers never see an ApplicationException from here.
			throw new SystemException("An exception occured at getContractAnniversaryDate () "+e.getDisplayMessage());
		}
		
		if (logger.isDebugEnabled())logger.debug("<<< " + "leaving getContractAnniversaryDate(int contractNumber)");
		return contractAnniversaryDate;
	}
	
	public ContractEnrollmentVO getContractInfoForEnrollment(int contractNumber) throws SystemException{
		ContractEnrollmentVO result = null;
		ContractService service = (ContractService)getService();	
		try {
			// Returns the enrollment view of the contract, or null on an absorbed failure.
			result = service.getContractInfoForEnrollment( contractNumber );
		} catch (RemoteException e) {
			handleRemoteException(e, "getContractInfoForEnrollment()");
		}
		
		return result;
	}
	public WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractNumber) throws SystemException {
		WithdrawalDistributionMethod withdrawalDistributionMethod = null;
		try {
			ContractService service = (ContractService) getService();
			// Returns the service's distribution methods directly. A failure is always thrown.
			withdrawalDistributionMethod = service.getWithdrawalDistributionMethods( contractNumber );
			return withdrawalDistributionMethod;
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	} 
	public boolean isAnyContractInACorCForDIStatus(List<Integer> contracts) throws SystemException {
		boolean result = false;
		try {
			ContractService service = (ContractService) getService();
			// The list of contract numbers goes to the service in one call, which returns a single
			// boolean for the whole list.
			result = service.isAnyContractInACorCForDIStatus( contracts );
			return result;
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public String getTeldelorCompanyIdForContract(int contractId) throws SystemException {
		try {
			ContractService service = (ContractService) getService();
			// Returns the company id string the service gives.
			return service.getTeldelorCompanyIdForContract( contractId );
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}		
	}
	
	public InvestmentPolicyStatementVO getIpsBaseData(int contractId)
			throws SystemException {
		try {
			ContractService service = (ContractService) getService();
			// Returns the base IPS data object. A failure is thrown via ExceptionHandlerUtility.
			return service.getIpsBaseData( contractId );
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}	
	}
	public Map<String, String> getIpsFundMetrics() throws SystemException{
		try {
			ContractService service = (ContractService) getService();
			// Takes no contract argument and returns the fund metrics map straight from the
			// service.
			return service.getIpsFundMetrics();
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}	
	}
	
	/**
	 * Returns the IPS fund metrics with their short codes.
	 */
	public Map<String, String> getIpsFundMetricsWithShortCode() throws SystemException{
		try {
			ContractService service = (ContractService) getService();
			// Takes no contract argument; the service supplies the map.
			return service.getIpsFundMetricsWithShortCode();
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}	
	}

	public void insertInitialIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO)
			throws SystemException {
		// The entry and exit debug text name the parameter, not the method.
		if (logger.isDebugEnabled())logger.debug("entry -> investmentPolicyStatementVO");

		try{
			ContractService service = (ContractService) getService();
			service.insertInitialIPSFeatureAndWeighting(investmentPolicyStatementVO);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug("exit <- investmentPolicyStatementVO");
	}

	public void updateIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO)
			throws SystemException {
		if (logger.isDebugEnabled())logger.debug("entry -> updateIPSFeatureAndWeighting");
		try {
			ContractService service = (ContractService) getService();
			// Each IPS update is its own remote call, so a caller combining several gets no shared
			// transaction from this class.
			service.updateIPSFeatureAndWeighting(investmentPolicyStatementVO);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug("exit <- updateIPSFeatureAndWeighting");
		
	}
	
	public void updateIPSFeatureHist(InvestmentPolicyStatementVO investmentPolicyStatementVO)
			throws SystemException {
		if (logger.isDebugEnabled())logger.debug("entry -> updateIPSFeatureHist");
		try {
			ContractService service = (ContractService) getService();
			// A separate remote call that writes the feature history.
			service.updateIPSFeatureHist(investmentPolicyStatementVO);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug("exit <- updateIPSFeatureHist");
		
	}
	
	public void updateIPSWeightingHist(InvestmentPolicyStatementVO investmentPolicyStatementVO)
			throws SystemException {
		if (logger.isDebugEnabled())logger.debug("entry -> updateIPSWeightingHist");
		try {
			ContractService service = (ContractService) getService();
			// A separate remote call that writes the weighting history.
			service.updateIPSWeightingHist(investmentPolicyStatementVO);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug("exit <- updateIPSWeightingHist");
		
	}
	
	public InvestmentPolicyStatementVO getIPSCriteria(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled())logger.debug("entry -> getIPSCriteria");
		InvestmentPolicyStatementVO investmentPolicyStatementVO = null;
		try {
			ContractService service = (ContractService) getService();
			// Returns the service's IPS criteria for the contract, or throws on a failure.
			investmentPolicyStatementVO =  service.getIPSCriteria(contractId);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())logger.debug("exit <- getIPSCriteria");
		return investmentPolicyStatementVO;
	}
	
	/**
	 * Get all the money type eligibility details of a given contract.
	 * 
	 * @param contractId
	 * @return List<ContractMoneyTypeEligibilityVO>
	 */
	public List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityDetails (int contractId) throws SystemException{
		String methodName = "getContractMoneyTypeEligibilityDetails";
		LogUtility.logEntry(logger, "getContractMoneyTypeEligibilityDetails");
		    
		ContractService service = (ContractService) getService();
		
		List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVOList = null;
		
		try {
			contractMoneyTypeEligibilityVOList = service.getContractMoneyTypeEligibilityDetails(contractId);
		} catch(RemoteException remoteException) {
			// Unlike the message-only conversions, this keeps the RemoteException as the cause and
			// adds the contract id to the message.
			throw new SystemException(remoteException, "Problem occured while getting eligibility Details for contract [ Contract Id : " + contractId + "]"  );
 		}
		LogUtility.logExit(logger, "getContractMoneyTypeEligibilityDetails");
		
		return contractMoneyTypeEligibilityVOList;	
	}
	
	public boolean isContractAvailableForFunction(int contractId, String eventTriggerTypeCode, String functionCode) throws SystemException {
		boolean isContractAvailable = false; 
		String methodName = "isContractAvailableForFunction";
		LogUtility.logEntry(logger, "isContractAvailableForFunction");
		    
		ContractService service = (ContractService) getService();
		try {
			// Both codes are forwarded, and the service decides whether the contract is available
			// for that event and function.
			isContractAvailable = service.isContractAvailableForFunction(contractId, eventTriggerTypeCode, functionCode);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		LogUtility.logExit(logger, "isContractAvailableForFunction");
		return isContractAvailable;
	}
	
	public boolean isShutDownEffectiveFromCurrentDate(int contractId, String eventTriggerTypeCode, String functionCode) throws SystemException {
		boolean isShutDownEffective = false; 
		String methodName = "isShutDownEffectiveFromCurrentDate";
		LogUtility.logEntry(logger, "isShutDownEffectiveFromCurrentDate");
		ContractService service = (ContractService) getService();
		try {
			// Takes the same three arguments as isContractAvailableForFunction but calls the
			// service's shutdown-effective check.
			isShutDownEffective = service.isShutDownEffectiveFromCurrentDate(contractId, eventTriggerTypeCode, functionCode);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		LogUtility.logExit(logger, "isShutDownEffectiveFromCurrentDate");
		return isShutDownEffective;
	}
	
	public void deleteEventShutdown(int contractId, String eventTriggerTypeCode) throws SystemException {
		String methodName = "deleteEventShutdown";
		LogUtility.logEntry(logger, "deleteEventShutdown");
		
		ContractService service = (ContractService) getService();
		try {
			// Removes the shutdown for the given event code. Nothing is returned.
			service.deleteEventShutdown(contractId, eventTriggerTypeCode);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		LogUtility.logExit(logger, "deleteEventShutdown");
	}
	
	public Date getUpcomingEventShutdownDate(int contractId, String eventCode, int warningDuration) throws SystemException {
		Date eventShutdownDate = null; 
		String methodName = "getUpcomingEventShutdownDate";
		LogUtility.logEntry(logger, "getUpcomingEventShutdownDate");
		    
		ContractService service = (ContractService) getService();
		try {
			// warningDuration is forwarded as an int. The result is null when the service returns
			// no date.
			eventShutdownDate = service.getUpcomingEventShutdownDate(contractId, eventCode, warningDuration);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		LogUtility.logExit(logger, "getUpcomingEventShutdownDate");
		return eventShutdownDate;
	}
	
	public void createEventShutdown(ContractShutdownVO vo) throws SystemException {
		String methodName = "createEventShutdown";
		LogUtility.logEntry(logger, "createEventShutdown");
		    
		ContractService service = (ContractService) getService();
		try {
			 // The ContractShutdownVO is sent as given, and the delegate adds no fields.
			 service.createEventShutdown(vo);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		LogUtility.logExit(logger, "createEventShutdown");
	}
	
	/**
	 * Get enrolled contract contact options for a contract number
	 * 
	 * @param contractId
	 * @return Map<ContactOptionType, ContractContact>
	 * @throws SystemException
	 */
	public Map<ContactOptionType, ContractContact> getContractContactOptions(int contractId) throws SystemException {
		String methodName = "getContractContactOptions";
		LogUtility.logEntry(logger, "getContractContactOptions");
		    
		ContractService service = (ContractService) getService();
		
		Map<ContactOptionType, ContractContact> result = null;
		
		try {
			result = service.getContractContactOptions(contractId);
		} catch(RemoteException remoteException) {
			// Keeps the RemoteException as the cause and puts the contract id in the message, like
			// getContractMoneyTypeEligibilityDetails.
			throw new SystemException(remoteException, "Problem occured while getting contact options for contract [ Contract Id : " + contractId + "]");
 		}
		LogUtility.logExit(logger, "getContractContactOptions");
		
		return result;
		  
	}
	
	public void updatePassiveTrustee(int contractId, String isPassiveTrustee) throws SystemException { 
		ContractService service = (ContractService) getService();
		try {
			// The passive trustee flag is a String, forwarded unchanged.
			service.updatePassiveTrustee(contractId, isPassiveTrustee);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public String getPassiveTrustee(int contractId) throws SystemException { 
		ContractService service = (ContractService) getService();
		String passiveTrustee = null;
		try {
			// Returns the String value set by updatePassiveTrustee.
			passiveTrustee = service.getPassiveTrustee(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return passiveTrustee; 
	}

	
	public boolean isPassiveTrusteeContract(int contractId) throws SystemException { 
		ContractService service = (ContractService) getService();
		try {
			// A boolean check that is separate from the String returned by getPassiveTrustee.
			return service.isPassiveTrusteeContract(contractId); 
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public FeeDisclosureMailingAddress findFeeDisclosureRecipientAddress (Integer contractId,boolean passiveTruseeContract, int distributionOverrideInd) 
	    				throws SystemException {
		FeeDisclosureMailingAddress feeDisclosureMailingAddress = null;
		ContractService service = (ContractService) getService();
		try {
			// The passive-trustee flag and the override indicator go to the service together with
			// the contract id.
			feeDisclosureMailingAddress = service.findFeeDisclosureRecipientAddress(contractId,passiveTruseeContract,distributionOverrideInd);
			return feeDisclosureMailingAddress; 
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNum) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// This overload has no version; the service picks the fee.
			return  service.getContractAnnualGIFLFeePercentage(contractNum);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNum,String giflVersion) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// This overload passes an explicit GIFL version string to the service.
			return  service.getContractAnnualGIFLFeePercentage(contractNum,giflVersion);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public String getContractEnrollmentAccessNumber(int contractNum) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Returns the access number string. A failure is always thrown.
			return service.getContractEnrollmentAccessNumber(contractNum);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}		
	}
	
	public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(int contractNum, Date refDate, Set<ContractApolloServiceFeature> features) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// The requested feature set goes to the service, which answers true or false for each
			// feature as of refDate.
			return service.getContractApolloServiceFeature(contractNum, refDate, features);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	
	public Map<FundProfileType, Boolean> getFundProfile(int contractNum, Set<FundProfileType> types) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns a true or false answer for each requested FundProfileType.
			return service.getFundProfile(contractNum, types);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(int contractNum, Date refDate) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the settings for each withdrawal type as of refDate.
			return service.getGiaWithdrawalValueAtSettings(contractNum, refDate);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	
	public Date[] getGiaTransferDateArray(int contractNum) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns an array of transfer dates for the contract.
			return service.getGiaTransferDateArray(contractNum);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public List<MoneyTypeVO> getMoneyTypesByGroup(int contractNum,
			Date effectiveDate, Set<MoneyTypeGroup> types)	throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// effectiveDate and the group set together choose the money types.
			return service.getMoneyTypesByGroup(contractNum, effectiveDate, types);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public Map<ContractDetail, String> getContractDetail(int contractNum, Set<ContractDetail> spec) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// spec names the ContractDetail entries wanted, and the map returns a string for each.
			return service.getContractDetail(contractNum, spec);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public List<MoneyTypeMoneySource> getTrusteeDirectMoneyTypeMoneySource(int contractNum, Date refDate) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Calls the service's getTrusteeDirectedMoneyTypeMoneySource; the spelling differs
			// from this method's name.
			return service.getTrusteeDirectedMoneyTypeMoneySource(contractNum, refDate);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public boolean isBundledGaContract(int contractId) throws SystemException {
		boolean isBundledGaContract = false; 
		try {
			// Reuses hasContractWithContractProductFeature with the literal string "BGA%", so it
			// makes no remote call of its own.
			isBundledGaContract = hasContractWithContractProductFeature(contractId,"BGA%");
			return isBundledGaContract;
		} catch (SystemException e) {
			// The new SystemException carries only the method name, the contract id and the
			// original message; the caught exception is not attached as its cause.
			throw new SystemException("isBundledGaContract(" + contractId + ")" + e.getMessage());
		}
	}
	/**
	 * Retrieves a list of contracts in the plan info submission (PIF) pending state up to the specified number.
	 *
	 * @param maxRecord
	 * 		The maximum number of contract records to be returned.
	 *
	 * @return List
	 * 		The list of PlanInfoSubmissionHistoryVO.
	 */
	public List<PlanInfoSubmissionHistoryVO> getPIFPendingData(Integer maxRecord) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// maxRecord is forwarded as the cap on returned rows.
			return service.getPIFPendingData(maxRecord);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Updates the PIF data.
	 *
	 * @param submissionHistory
	 * 		The PlanInfoSubmissionHistoryVO object to be updated.
	 */
	public void updatePIFData(PlanInfoSubmissionHistoryVO submissionHistory) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Writes the given history object back. A failure is always thrown.
			service.updatePIFData(submissionHistory);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Retrieves the PIF data via the primary key, which is the submission Id.
	 *
	 * @param submissionId
	 * 		The primary key of the PIF submission record.
	 *
	 * @return PlanInfoSubmissionHistoryVO
	 * 		The PlanInfoSubmissionHistoryVO object.
	 */
	public PlanInfoSubmissionHistoryVO getPIFSubmissionData(Integer submissionId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Looks up one submission by its id.
			return service.getPIFSubmissionData(submissionId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Inserts a new submission record into the PIF submission history table.
	 *
	 * @param submissionHistory
	 * 		The PlanInfoSubmissionHistoryVO object to be inserted.
	 *
	 * @return Integer
	 * 		The new primary key created for the new record.
	 */
	public Integer insertPIFData(PlanInfoSubmissionHistoryVO submissionHistory) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the new key the service assigns.
			return service.insertPIFData(submissionHistory);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Checks whether there are submission records for a contract.
	 *
	 * @param contractId
	 * 		The contract to be checked.
	 *
	 * @return String
	 */
	public String checkSubmissionForContract(Integer contractId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the service's String answer for the contract.
			return service.checkSubmissionForContract(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public boolean isContractDocAvailable(String contractNumber, Date contractDocDate, String contractDocType, String contractDocSubType) throws SystemException{
		boolean isContractDocAvailable =false;
		ContractService service = (ContractService) getService();
		try {
			// All four document criteria are forwarded, with the contract number passed as a
			// String.
			isContractDocAvailable = service.isContractDocAvailable(contractNumber, contractDocDate, contractDocType, contractDocSubType);
			return isContractDocAvailable;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	    	
    /**
	 * The following sub-routine will Update the Annual Review Date.
	 * @param investmentPolicyStatementVO
	 */		
	public void updateIPSAnnualReviewDate(InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// The whole IPS object is sent; the service picks the review date from it.
			service.updateIPSAnnualReviewDate(investmentPolicyStatementVO);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}		
	}
	
	public List<ContractVO> getTPAFirmContract(ReportCriteria criteria) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// ReportCriteria is forwarded. The service decides which TPA-firm contracts to
			// include.
			return service.getTPAFirmContract(criteria);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
    public boolean isDefinedBenefitContract(Integer contractId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the service's boolean. Failures are thrown.
			return service.isDefinedBenefitContract(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
    
   public String getUserName(long profileId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Resolves a profile id to a user name through the contract service.
			return service.getUserName(profileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
   
   public boolean getDraftStatus(Integer contractId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the draft flag for the contract's Integer id.
			return service.getDraftStatus(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
   
   /**
	 * Get Contract contacts based on contactOptions for the given contract number.
	 * 
	 * @param contractId
	 * @param contactOptions
	 * @return Map<ContactOptionType, ClientContact>
	 * @throws SystemException
	 */
   public Map<ContactOptionType, ClientContact> getContractContacts(int contractId, Set<ContactOptionType> contactOptions) throws SystemException {
	   ContractService service = (ContractService) getService();
	   Map <ContactOptionType, ClientContact> contractContactsInfo = null;
		try {
			// The requested option types go to the service, which returns a contact for each.
			contractContactsInfo = service.getContractContacts(contractId, contactOptions);		
			return contractContactsInfo;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
   
	public boolean hasStableValueFund(Integer contractId, Date asOfDate) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// asOfDate fixes the point in time for the fund check.
			return service.hasStableValueFund(contractId, asOfDate);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}				
	}
	
	public String getStableValueFundId(int contractId, Date asOfDate) throws SystemException {
		ContractService service = (ContractService) getService();
		try{
			// Returns the fund id as a String for the given date.
			return service.getStableValueFundId(contractId, asOfDate);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Checks whether the selected contact has R1 or RP funds
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return 
	 * @throws SystemException
	 */
	public boolean checkR1andRPFundAvaliableForSelectedContact(int contractId, Date asOfDate) throws SystemException{
		ContractService service = (ContractService) getService();
		try{
			// Returns the service's boolean for the contract as of the given date.
			return service.checkR1andRPFundAvaliableForSelectedContact(contractId, asOfDate);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}		
	}

	
	public boolean isFundSelectionAvailableForContract(int contractId) throws SystemException{
		ContractService service = (ContractService) getService();
		try{
			return service.isFundSelectionAvailableForContract(contractId);	
		}catch (RemoteException e){
			// Only the remote message is kept. The stack and cause are not attached to the new
			// SystemException.
			throw new SystemException(e.getMessage());
		}
	}
	
	public GiflInfo getContractAnnualGIFLInfo(int contractNum) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the GiflInfo object. A failure is always thrown.
			return service.getContractAnnualGIFLInfo(contractNum);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public boolean isGovernmentPlan(int contractNum) throws SystemException,ContractDoesNotExistException {
	    ContractService service = (ContractService) getService();
        try {
          // ContractDoesNotExistException in the throws clause can come only from the service
          // call.
          return service.isGovernmentPlan( contractNum );
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
	}
	
	public boolean isLoansAllowedByPlan(int contractId, Date asOfDate) throws SystemException{
		try{
			// Casts and calls in one expression; asOfDate is forwarded.
			return ((ContractService) getService()).isLoansAllowedByPlan(contractId, asOfDate);
		}catch(RemoteException e)
		{
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * This method gets all the LIA details for the contract passed
	 */
	public Map<String,LifeIncomeAmountDetailsVO> getParticpantLIADetailsForContract(int contractId) throws SystemException{
		ContractService service = (ContractService) getService();
	    try{
	    	// Returns a map of String keys to LIA details for every participant the service
	    	// returns.
	    	return service.getParticpantLIADetailsForContract(contractId);
	    } catch (RemoteException e) {
	        throw logAndCreateSystemException(e);
	    }
	}
	/**
	 * This method gets the LIA details for the profile Id passed
	 */
	public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileid) throws SystemException{
		ContractService service = (ContractService) getService();
	    try{
	    	// The profile id is a String here, forwarded as is.
	    	return service.getLIADetailsByProfileId(profileid);
	    } catch (RemoteException e) {
	        throw logAndCreateSystemException(e);
	    }
	}
	
	/**
	 * @param participantId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String participantId) throws SystemException{
		ContractService service = (ContractService) getService();
	    try{
	    	// Looks up by participant id instead of profile id, also passed as a String.
	    	return service.getLIADetailsByParticipantId(participantId);
	    } catch (RemoteException e) {
	        throw logAndCreateSystemException(e);
	    }
	}
	
	public String getContractDefaultClassCD(int contractId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the default class code string.
			return service.getContractDefaultClassCD(contractId);
		} catch (RemoteException e) {
	        throw logAndCreateSystemException(e);
	    }
	}

	public boolean isCoFiduciary321(int contractNumber) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
	    	// This check and isCoFiduciary338 below call separate service methods.
	    	return service.isCoFiduciary321(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}

	public boolean isCoFiduciary338(int contractNumber) throws SystemException {
		ContractService service = (ContractService)getService();
	    try {
	    	// Separate from the 321 check; a contract can be asked about either one.
	    	return service.isCoFiduciary338(contractNumber);
	    }
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public String getSelectedInvestmentOption(int contractNumber) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
			// Returns the option string as the service gives it.
			return service.getSelectedInvestmentOption(contractNumber);
		}
		catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
	}
	
	/**
	 * Returns a list of All Co-Fiduciary based contract numbers
	 * 
	 */
	public List<Integer> getAllCoFidContracts() throws SystemException{
		ContractService service = (ContractService)getService();
		try {
			// Takes no arguments and returns the contract numbers from the service.
			return service.getAllCoFidContracts();
		}
		catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
	}
	
	public String getContractLegalPlanName(int contractNumber) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
			// Returns the legal plan name string.
			return service.getContractLegalPlanName(contractNumber);
		}
		catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
	}
    
    public boolean isEconsentDirectMailContract(Date runDate, Integer contractId)throws SystemException{
        ContractService service = (ContractService)getService();
		try {
			// runDate and contractId both go to the service, which decides based on the date.
			return service.isEconsentDirectMailContract(runDate, contractId);
		}
		catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}  	
	}
    
    
    /**
     * check co fid contract indicator
     */
    
    public boolean checkCoFidContractIndicator(int contractNumber) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
	    	// Returns the indicator check as a boolean.
	    	return service.checkCoFidContractIndicator(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
    
	/**
     * checks the broker investment profile of the contract for the given user profile.
     */
    public boolean checkBrokerInvestmentProfile(int contractNumber, String userProfileId) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
	    	// The profile id is a String, passed with the contract number.
	    	return service.checkBrokerInvestmentProfile(contractNumber, userProfileId);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
    
    
    /**
     * check if it is first fid fund recommendation file and whether the contract is signed for auto implementation
     */
    public boolean checkFundRecommendationFileAndAutoExecuteStatus(int contractNumber) throws SystemException
    {
    	ContractService service = (ContractService)getService();
		try {
	    	// A single remote boolean covers both conditions named in the javadoc.
	    	return service.checkFundRecommendationFileAndAutoExecuteStatus(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
    }
    
	/**
     * Check if the contract opted to receive replacement fund recommendations
     */
    public boolean checkFundReplacementRecommendationRecievedStatus(int contractNumber) throws SystemException
    {
    	ContractService service = (ContractService)getService();
		try {
	    	// Returns the service's boolean.
	    	return service.checkFundReplacementRecommendationRecievedStatus(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
    }
    
    
    /**
     * check if it is cofid investment profile
     */
    public boolean checkCofidInvestmentProfile(int contractNumber) throws SystemException
    {
    	ContractService service = (ContractService)getService();
		try {
	    	// Returns the service's boolean for the contract.
	    	return service.checkCofidInvestmentProfile(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
    }
    
    public boolean saveSelectedFundDetails(int contractNumber, String profileID, CofidFundRecommendVO fundRecVO) throws SystemException
    {
    	ContractService service = (ContractService)getService();
		try {
	    	// Sends the profile id and the recommendation object, and returns the service's
	    	// success flag.
	    	return service.saveSelectedFundDetails(contractNumber, profileID, fundRecVO);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
    }
    
    /**
	 * The following sub-routine will retrieve Fund Details. 
	 * @param contractNumber. 
	 * @return List of CofidFundRecommendVO.
	 */
	public List<CofidFundRecommendVO> getCoFiduciaryFundDetails(int contractNumber) throws SystemException{		
		ContractService service = (ContractService)getService();
		try {
	    	// Returns the fund list directly. A failure is always thrown.
	    	return service.getCoFiduciaryFundDetails(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public boolean cofidRecommendationExpiryCheck(int contractNumber) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Returns the service's expiry answer.
	    	return service.cofidRecommendationExpiryCheck(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}


	public Date getCoFidLastQuarterEndDate() throws SystemException {
		ContractService service = (ContractService)getService();
		try {
	    	// Takes no arguments; the date comes from the service, not from the local clock.
	    	return service.getCoFidLastQuarterEndDate();
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
		
	}
	
	public Date getCoFidCurrentDate() throws SystemException {
		ContractService service = (ContractService)getService();
		try {
	    	// The current date is also supplied by the service rather than the local clock.
	    	return service.getCoFidCurrentDate();
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
		
	}
	
	public List<CoFidPlanReviewRequest> getCofidOutgoingFeed(Date quarterStartDate, Date quarterEndDate,
            String serviceProvider, long startRange, long endRange) throws SystemException
    {		
		ContractService service = (ContractService)getService();
		try {
	    	// startRange and endRange are longs forwarded with the quarter dates and the provider
	    	// code.
	    	return service.getCofidOutgoingFeed(quarterStartDate, quarterEndDate, serviceProvider, startRange, endRange);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
    }
	
	public List<CoFidPlanContactRequest> getCofidContactFeedFileData(long batchID) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// batchID selects the contact feed rows.
	    	return service.getCofidContactFeedFileData(batchID);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
		
	public List<Integer> getEligibleContractsforIPIBoB(String profileId, String companyCode) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Both ids are Strings, passed through as given.
	    	return service.getEligibleContractsforIPIBoB(profileId, companyCode);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	/** 
	 * Get the TPA Firms for a given User Profile Id
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
	public Map<Integer,String> getTpaFirmsByProfileId(String userProfileId) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Returns TPA firms keyed by Integer id.
	    	return service.getTpaFirmsByProfileId(userProfileId);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public  Map<ContractValidationDetail, Boolean> getContractValidationDetail(int contractId, Set<ContractValidationDetail> spec) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// spec lists the checks wanted, and the service answers each with a boolean.
	    	return service.getContractValidationDetail(contractId,spec);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}	
	
	public  HashMap<ContractValidationDetail,TreeMap<Timestamp,Timestamp>> getContractValidationDetailHistory(int contractId, Set<ContractValidationDetail> spec) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Each requested detail maps to a TreeMap of timestamp pairs, ordered by key.
	    	return service.getContractValidationDetailHistory(contractId,spec);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
    public  boolean isEconsentDirectMailDIContract(Date runDate, Integer contractId, Date implDate) throws SystemException{
 		ContractService service = (ContractService)getService();
 		try {
 	    	// Like isEconsentDirectMailContract, but also takes implDate.
 	    	return service.isEconsentDirectMailDIContract(runDate, contractId, implDate);
 		}
 		catch (RemoteException remoteException) {
 	        throw logAndCreateSystemException(remoteException);
 	    }
 	}
       
    public boolean doesQualifyForAnnualICC(int contractNum) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Returns the qualification flag for the contract.
			return service.doesQualifyForAnnualICC(contractNum);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		 
	}
	public  Map<String,String> getMtaContractDetails(int contractId) throws SystemException{
 		ContractService service = (ContractService)getService();
 		try {
 	    	// Returns a String-to-String map of details.
 	    	return service.getMtaContractDetails(contractId);
 		}
 		catch (RemoteException remoteException) {
 	        throw logAndCreateSystemException(remoteException);
 	    }
 	}
	public  String[] getOutstandingLoanAmountAndParticipantName(int contractId,int participantId,int loanId) throws SystemException
	{
	 		ContractService service = (ContractService)getService();
	 		try {
	 	    	// Returns a String array built by the service from the three ids.
	 	    	return service.getOutstandingLoanAmountAndParticipantName(contractId,participantId,loanId);
	 		}
	 		catch (RemoteException remoteException) {
	 	        throw logAndCreateSystemException(remoteException);
	 	    }
	}
	
	public List<OutstandingLoanReportItem> retrieveOutstandingLoanStatements(int contractId,
			Date periodEndingDate) throws SystemException {
		ContractService service = (ContractService)getService();
        try {
            // periodEndingDate is forwarded with the contract id.
            return service.retrieveOutstandingLoanStatements(contractId, periodEndingDate);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);   
        }
	}
	
	public List<LoanRepaymentReportItem> retrieveLoanRepaymentStatements(int contractId,
			Date periodEndingDate,Date fromDate) throws SystemException {
		ContractService service = (ContractService)getService();
        try {
            // fromDate and periodEndingDate together set the range the service reads.
            return service.retrieveLoanRepaymentStatements(contractId, periodEndingDate,fromDate);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);   
        }
	}
	
		public List<ContributionHistoryReportItem> retrieveContributionHisoryStatements(int contractId,
			Date periodEndingDate, Date fromDate) throws SystemException {
		// Times the remote call with StopWatch and prints the elapsed time to standard output on
		// success. On a throw the timing line is skipped.
		StopWatch stop = new StopWatch();
		stop.start();
		ContractService service = (ContractService) getService();
		List<ContributionHistoryReportItem> statementsList = null;
		try {
			statementsList = service.retrieveContributionHisoryStatements(contractId, periodEndingDate, fromDate);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
		stop.stop();
		System.out.println(" Total execution time of Contribution history delegate:" + stop.toString());

		return statementsList;
	}
	
	public String[] getParticipantFirstAndLastName (int participantId) throws SystemException,RemoteException {
		ContractService service = (ContractService)getService();		
		// There is no try block here, so a RemoteException reaches the caller as declared.
		return  service.getParticipantFirstAndLastName(participantId);		
	}

	/**
	 * read the notice plan data
	 * @param contractId
	 * @param selectedTab
	 * @return
	 * @throws SystemException
	 */	
	public NoticePlanDataVO readNoticePlanData(Integer contractId,String selectedTab) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
			// selectedTab chooses which notice data the service reads.
			return service.readNoticePlanData(contractId, selectedTab);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * read NoticePlanCommon Data MV Values from PlanData
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public NoticePlanCommonVO readNoticePlanCommonData(Integer contractId)throws SystemException {
		ContractService service = (ContractService)getService();
		try {
			// Returns the common notice values.
			return service.readNoticePlanCommonData(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public boolean saveNoticePlanData(Integer contractId,NoticePlanDataVO noticePlanDataVO, String tabName,Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
				// Sends the data, the tab name and the history entries in one call, and returns
				// the service's boolean.
				return service.saveNoticePlanData(contractId,noticePlanDataVO,tabName,historyData);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	 /**
	 * returns last updated info for format/prototype notice pages
	 * @return
	 * @throws SystemException
	 */
	public HashMap<String, LastUpdatedInfoObject> getLastUpdatedDetails() throws SystemException {
			ContractService service = (ContractService)getService();
			// The empty map is replaced on success. A failure throws, so it is never returned on
			// that path.
			HashMap<String, LastUpdatedInfoObject> lastUpdatedInfoObjectMap = new HashMap<String, LastUpdatedInfoObject>();
			try {
				lastUpdatedInfoObjectMap = service.getLastUpdatedDetails();
				return lastUpdatedInfoObjectMap;
			} catch (RemoteException e) {
				throw logAndCreateSystemException(e);
			}
	}
	
	public List<Contract338ChangeDetailsData> getContracts338changesDetails(int contractNo, Date onDate) throws SystemException {
		ContractService service = (ContractService)getService();
		List<Contract338ChangeDetailsData> contracts338changesDetails = null;
		try {
			// onDate is forwarded. The list may be empty or null, as the service returns it.
			contracts338changesDetails = service.getContracts338changesDetails(contractNo, onDate);
			return contracts338changesDetails;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	/**
	 * returns run date in notice record
	 * @param businessUnit
	 * @param cycleId
	 * @return
	 * @throws SystemException
	 */
	public Date getRunDate(String businessUnit, String cycleId) throws SystemException{
		ContractService service = (ContractService)getService();
		Date runDate = null;
		try {
			// Both keys are Strings passed unchanged.
			runDate = service.getRunDate(businessUnit, cycleId);
			return runDate;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public List<String> checkOnDateIsThereInProcessProgressStatus(String processId) throws SystemException {
		ContractService service = (ContractService)getService();
		List<String> progressDetailsList = null;
		try {
			progressDetailsList = service.checkOnDateIsThereInProcessProgressStatus(processId);
		} catch (RemoteException e) {
			// On a remote failure the stack trace is printed and null is returned with no
			// exception. A caller cannot tell that from a null answer from the service.
			e.printStackTrace();
		}
		return progressDetailsList;
	}
	
	
 public HashMap<String,String> getPlanDataDetailsForCSF(int contractId) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
			// Returns a String-to-String map from plan data.
			return service.getPlanDataDetailsForCSF(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}
	
	public Date getNoticeServiceEndDate(int contractNumber) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
			// Returns the end date, or throws on failure.
			return service.getNoticeServiceEndDate(contractNumber);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}
		
	public List<NoticePlanVestingMTExcludeVO> getExcludeDetailsForVestingSchedules(Integer contractId,String selectedTab) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
			// Takes the same tab argument as readNoticePlanData.
			return service.getExcludeDetailsForVestingSchedules(contractId, selectedTab);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	 /**
     * Co Fiduciary - To check the current service provider availability
     */
	public String  checkCofidServiceProviderAvailability(String serviceProviderCode) throws SystemException {
    	ContractService service = (ContractService)getService();
		try {
	    	// The provider code goes in and the service's String answer comes back.
	    	return service.checkCofidServiceProviderAvailability(serviceProviderCode);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
		
	/**
     * Co Fiduciary - retrieve funds by asset class for a contract
     */
	public  HashMap<String, List<String>> getContractFundsByAssetClass(int contractId) throws SystemException
		{
		ContractService service = (ContractService)getService();
		try {
	    	// Maps each asset class name to a list of fund names.
	    	return service.getContractFundsByAssetClass(contractId);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
		}
	
	/**
	 * This method will return all of  the lookup codes.
	 * @return Map<String,Map<String,String>>
	 * @throws SystemException
	 */
	public Map<String,Map<String,String>> getLookupCodes() throws SystemException {
		ContractService service = (ContractService)getService();
		
			try {
	            // Returns nested maps keyed by code group, then by code.
	            return service.getLookupCodes();
	        
	        } catch (RemoteException remoteException){
	            throw logAndCreateSystemException(remoteException);
	        }
		}
	
	public CoFiduciaryVO getCoFiduciaryVO(int contractNumber) throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Returns the co-fiduciary value object for the contract.
	    	return service.getCoFiduciaryVO(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public HashMap<String,String> getCoFidLookupMap() throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Takes no arguments and returns a String map.
	    	return service.getCoFidLookupMap();
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public ArrayList<Pair<String, String>> getActiveCoFidServiceProviders() throws SystemException{
		ContractService service = (ContractService)getService();
		try {
	    	// Returns provider pairs as the service builds them.
	    	return service.getActiveCoFidServiceProviders();
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public boolean hasCofidOptionsNotChangedForContract(int contractId, Date CofidQtrMonthEndDate) throws SystemException 
	{
		ContractService service = (ContractService)getService();
		try {
	    	// The quarter month-end date is forwarded.
	    	return service.hasCofidOptionsNotChangedForContract(contractId, CofidQtrMonthEndDate);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}  
	
	public Date getBatchRunDate() throws SystemException, RemoteException {
	  ContractService service = (ContractService) getService();  
	  // There is no try block, so a RemoteException propagates directly.
	  return service.getBatchRunDate();
	}
	
	public List<Integer> getCofidReplacementRecommendationsNotExecuted(String ProcessDate) throws SystemException, RemoteException {
		  ContractService service = (ContractService) getService();  
		  // ProcessDate is a String. A RemoteException propagates with no conversion.
		  return service.getCofidReplacementRecommendationsNotExecuted(ProcessDate);
		}
	
	/**
	 * Returns a list of all opted-out Co-Fiduciary contracts for the given process type, notification date and process status
	 * 
	 */
	public List<Integer> getAllOptOutCoFidContracts(String processType, String notificationDate, String processStatus) throws SystemException
	{
		ContractService service = (ContractService)getService();
		try 
		{
			// All three filters are Strings, passed through.
			return service.getAllOptOutCoFidContracts(processType, notificationDate, processStatus);
		}
		catch (RemoteException remoteException) 
		{
			throw logAndCreateSystemException(remoteException);
		}
	}

	/**
	 * Returns a list of all RJ opted-out Co-Fiduciary contracts for the given process type, notification date and process status
	 * 
	 */
	public List<Integer> getAllRJOptOutCoFidContracts(String processType, String notificationDate, String processStatus) throws SystemException
	{
		ContractService service = (ContractService)getService();
		try 
		{
			// Same filters as getAllOptOutCoFidContracts but calls a separate service method.
			return service.getAllRJOptOutCoFidContracts(processType, notificationDate, processStatus);
		}
		catch (RemoteException remoteException) 
		{
			throw logAndCreateSystemException(remoteException);
		}
	}

	/**
	 * Get the fund replacement recommendations for the given contract, investment option menu and company
	 * @param contractId
	 * @param investmentOptionMenuId
	 * @param companyId
	 * @return
	 * @throws SystemException
	 */
	public List<FundReplacementRecommendationVO> getContractFundReplacementRecommendations(
			int contractId, String investmentOptionMenuId, String companyId)
			throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// The menu id and company id both narrow the recommendations.
			return service.getContractFundReplacementRecommendations(contractId, investmentOptionMenuId, companyId);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
	}
	/**
	 * Checks whether a specific feature is available (contract service feature is on) for a contract as of a certain date.
	 * @param contractNumber  - contract number to check against
	 * @param featureAndServiceCode - feature and service code
	 * @param oDate - reference date
	 * @return
	 * @throws SystemException
	 */
	public boolean isContractServiceFeatureAvailable(int contractNumber, String featureAndServiceCode, Date oDate) throws SystemException{
		boolean isAvailable = false; 
		ContractService service = (ContractService) getService();
		try{
			// oDate is the reference date. A failure is thrown rather than returned as false.
			isAvailable = service.isContractServiceFeatureAvailable(contractNumber, featureAndServiceCode, oDate);
		}catch (RemoteException e) {
			throw logAndCreateSystemException(e);
	    }
		return isAvailable;
	}
	/**
	 * Retrieves product feature and its associated attributes for the given contract code, contract proposal number and feature type,
	 * which are available as of a certain date.
	 *  
	 * @param contractNumber - 
	 * @param proposalNumber -
	 * @param productFeautureTypeCode -
	 * @param oDate
	 * @return
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public Map<Pair<String, String>, Object> getProductFeatures(int contractNumber, int proposalNumber, String productFeautureTypeCode, Date oDate) throws SystemException{
		Map <Pair<String, String>, Object> ctx = null;
		ContractService service = (ContractService) getService();
		try{
		   // The map is keyed by Pair<String, String>, so unchecked warnings are suppressed.
		   ctx = service.getProductFeatures(contractNumber, proposalNumber, productFeautureTypeCode, oDate);
		}catch (RemoteException e) {
			throw logAndCreateSystemException(e);
	    }		
		return ctx;
	}
	/**
	* Gets the JH passive trustee code of the contract
	*/
	public String getContractJHPassiveTrusteeCode(int contract, Date asofdate, boolean getCurrent) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
			// getCurrent is forwarded, and the service decides how it affects the use of asofdate.
			return service.getContractJHPassiveTrusteeCode(contract,asofdate, getCurrent);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	public Map<Integer, TPAMissedLoanRepaymentBobDetails> getTpaMissedLoanRepaymentBoBDetails(long userProfileId, String userRoleCode) throws SystemException {
		ContractService service = (ContractService)getService();
		try {
			// The map is keyed by Integer, built for the user profile and role code.
			return service.getTpaMissedLoanRepaymentBoBDetails(userProfileId, userRoleCode);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	
	/**
	 * Returns miscellaneous contract details for a given contract
	 * 
	 * @param contractNumber
	 * @return
	 */
	public ContractDetailsOtherVO getContractDetailsOther(int contractNumber) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Returns the details object. A failure is always thrown.
			return service.getContractDetailsOther(contractNumber);
		}
		catch (RemoteException remoteException) {
	        throw logAndCreateSystemException(remoteException);
	    }
	}
	public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails (SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO)
            throws SystemException{
		ContractService service = (ContractService)getService();
		try{
		// Returns the history object as the service sends it back.
		return service.recordSendDocumentUploadDetails(sendDocumentUploadHistoryVO);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	public int generateConfirmationId ()
			throws SystemException {
		ContractService service = (ContractService)getService();
		try{
			// Each call asks the service for a new id as an int.
			return service.generateConfirmationId();
			}catch(RemoteException e){
				throw logAndCreateSystemException(e);
			}
	}
	
	
	public boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException{
		ContractService service = (ContractService)getService();
		boolean isSywFeatureON = false;
		try{
			// Returns the service's feature flag.
			isSywFeatureON = service.isSystematicWithdrawalFeatureON(contractId);
			return isSywFeatureON; 
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		
	}
	
	
	public boolean isMerrillLynchUsers(long userProfileId, String userRoleCode, boolean genericUserIACLindicator) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// The role code and generic-user flag are forwarded. Two similar checks below share
			// this shape.
			return service.isMerrillLynchUsers(userProfileId,userRoleCode,genericUserIACLindicator);
		} catch (RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	
	public boolean isUBSUsers(long userProfileId, String userRoleCode, boolean genericUserIACLindicator) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Same three arguments as the check above, sent to a different service method.
			return service.isUBSUsers(userProfileId,userRoleCode,genericUserIACLindicator);
		} catch (RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	public boolean isRJUsers(long userProfileId, String userRoleCode, boolean genericUserIACLindicator) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Same three arguments again, sent to a third service method.
			return service.isRJUsers(userProfileId,userRoleCode,genericUserIACLindicator);
		} catch (RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	
	public List<SendDocumentUploadAwdVO> getPendingSDUSubmissions(Integer maxRecords) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// maxRecords caps the number of pending submissions returned.
			return service.getPendingSDUSubmissions(maxRecords);
		} catch (RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	public void setSDUSubmissionStatus(SendDocumentUploadAwdVO sendDocumentUploadAwdVO) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Writes back whatever status the object already carries.
			service.setSDUSubmissionStatus(sendDocumentUploadAwdVO);
		} catch (RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	


	public String updateSYWInstallmentIndicator(int contractNumber, int proposalNumber, boolean SYWInstallmentInd) throws SystemException {
		ContractService service = (ContractService) getService();
		String updateSYWInstallmentIndicator = null;
		try {
			// Returns the String the service gives after the update.
			updateSYWInstallmentIndicator = service.updateSYWInstallmentIndicator(contractNumber, proposalNumber, SYWInstallmentInd);
			return updateSYWInstallmentIndicator;
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	
	public PlanData validateSYWIndicatorUpdate(PlanData planData, String updateSYWIndicator) throws SystemException {
		ContractService service = (ContractService) getService();
		PlanData result = null;
		
		try {
			// Returns the validated PlanData, or null on an absorbed failure.
			result = service.validateSYWIndicatorUpdate(planData, updateSYWIndicator);
		} catch (RemoteException remoteException){
			handleRemoteException(remoteException, "validatePlanData");
		}
		
		return result;
	}
	
	public String getSystematicProductFeatureDescription(int contractId) throws SystemException{
		ContractService service = (ContractService) getService();
		String contractProductFeatureDesc = null;
		try{
			// Returns the description string.
			contractProductFeatureDesc = service.getSystematicProductFeatureDescription(contractId);
			return contractProductFeatureDesc;
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}

	}
	
	public String getMyWithdrawalStatus(List<SystematicWithdrawDataItem> reportItems) throws SystemException{
		ContractService service = (ContractService) getService();
		String withdrawalStatus = null;
		try{
			// Computes a status from the report items on the service side.
			withdrawalStatus = service.getMyWithdrawalStatus(reportItems);
			return withdrawalStatus;
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}

	}
	
	public List<SystematicWithdrawDataItem> getSystematicWithdrawalDataItem(Integer contractNumber, String participantId) throws SystemException{
		ContractService service = (ContractService) getService();
		List<SystematicWithdrawDataItem> sysWithdrawalItem = null;
		try{
			// participantId is a String here, unlike the Integer in getSystematicWithdrawalData.
			sysWithdrawalItem = service.getSystematicWithdrawalDataItem(contractNumber,participantId);
			return sysWithdrawalItem;
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	
	public Date getAdjustedNextPaymentDate(List<SystematicWithdrawDataItem> reportItems) throws SystemException{
		ContractService service = (ContractService) getService();
		Date adjustedNextPaymentDate = null;
		try{
			// Returns the adjusted date computed from the items.
			adjustedNextPaymentDate = service.getAdjustedNextPaymentDate(reportItems);
			return adjustedNextPaymentDate;
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	
	public boolean isContractAssociatedToMerrillRia(int contractNumber) throws SystemException{
		ContractService service = (ContractService) getService();
		try{
			// Returns the service's boolean.
			return service.isContractAssociatedToMerrillRia(contractNumber);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}

	public List<SystematicWithdrawDataItem> getParticipantWebPageReportData(List<SystematicWithdrawDataItem> reportItems)throws SystemException{
		ContractService service = (ContractService) getService();
		List<SystematicWithdrawDataItem> sysWithdrawalItem = null;
		try{
			// Returns a list transformed from the given items by the service.
			sysWithdrawalItem = service.getParticipantWebPageReportData(reportItems);
			return sysWithdrawalItem;
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}

	public boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal proposalNo) throws SystemException {
		ContractService service = (ContractService)getService();
		boolean isSywFeatureON = false;
		try{
			// Keys on the proposal number instead of a contract id.
			isSywFeatureON = service.isSystematicWithdrawalFeatureONForProposal(proposalNo);
			return isSywFeatureON; 
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}

	public boolean isSystematicWithdrawalFeatureONForJTScreen(int contractId)
			throws SystemException {
		ContractService service = (ContractService) getService();

		try {
			 // Separate service method from isSystematicWithdrawalFeatureON; the two results may
			 // differ.
			 return service.isSystematicWithdrawalFeatureONForJTScreen(contractId);
		} catch (RemoteException e) {
		   throw logAndCreateSystemException(e);
		}
	}
	
	public List<SystematicWithdrawDataItem> getSystematicWithdrawalData(Integer contractNumber, Integer participantId)throws SystemException{
		ContractService service = (ContractService) getService();
		List<SystematicWithdrawDataItem> sywDataItem = null;
		try{
			// Both ids are Integers.
			sywDataItem = service.getSystematicWithdrawalData(contractNumber, participantId);
			return sywDataItem;
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Loads the PERA plan data
	 */
	public ContractPeraDetailsVO loadPeraData(int contractNumber) throws SystemException {
		ContractService service = (ContractService) getService();
			 try {
					// Returns the PERA details. A failure is always thrown.
					return service.loadPeraData(contractNumber);
				} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
				}
	}
	
	/**
	 * Gets the EEDEF Earnings Forfeiture Plan Data Indicator
	 * 
	 * @param contractNumber
	 * 
	 * @throws SystemException
	 */

	public String getEEDEFEarningsFlagInd(int contractNumber) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Returns the indicator string as stored.
			return service.getEEDEFEarningsFlagInd(contractNumber);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public boolean checkHardshipWithdrawalsOnApollo(int contractNumber) throws SystemException{
		ContractService service = (ContractService) getService();
		try {
			// Returns the service's boolean.
			return service.checkHardshipWithdrawalsOnApollo(contractNumber);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public List<ContractDetailsVO> getContractAutoEnrollData() throws SystemException, RemoteException {
    	List<ContractDetailsVO> result = null;
    	// Prints a fixed line to standard output on every call, before the service lookup.
    	System.out.println("ContractServiceDeligate .....");
        ContractService service = (ContractService)getService();
        try {
            // Unlike the int overload, this returns a list for all contracts the service selects.
            result = service.getContractAutoEnrollData();
        } catch (RemoteException e) {
            handleRemoteException(e,"getContractAutoEnrollData");
        }
        return result;
    }
	
	 public SDUContractInfoVO getSDUContractDetails(int contractNumber) throws ContractNotExistException, SystemException {
	        SDUContractInfoVO result = null;
	        ContractService service = (ContractService) getService();
	        
	        try {
	            // Returns the service's result directly, or throws on failure.
	            result = service.getSDUContractDetails(contractNumber);
	            return result;
	        } catch (RemoteException e) {
	           throw logAndCreateSystemException(e);
	        }
	    }
	
	 public Map<Integer, List<CrdQbadTransactions>> getCrdQbdTransactions( Date asOfDate, List<Integer> contractNumbers ) 
			 throws SystemException, RemoteException {
		ContractService service = (ContractService) getService();
	    try   {
	    	// RemoteException is declared, but the remote call's failure is converted and thrown
	    	// as the created exception.
	    	return service.getCrdQbdTransactions( asOfDate, contractNumbers );
	    } catch(RemoteException remoteException) {
				throw logAndCreateSystemException(remoteException);
		}
	}
	
	public List<Integer> getContractsByTpaUser( long userProfileId, String userRoleCode ) 
			throws SystemException, RemoteException {
		
		ContractService service = (ContractService) getService();
		try {
			// Same shape as getCrdQbdTransactions: declares RemoteException but converts the
			// call's failure.
			return service.getContractsByTpaUser( userProfileId, userRoleCode );
		} catch (RemoteException remoteException ) {
			throw logAndCreateSystemException( remoteException );
		}
	}
    public List<PlanDetails>  getAdviceManagedAccountPlanDetails()throws SystemException{   	
       try{
          ContractService service = (ContractService)getService();
          // getService() is inside the try. Takes no arguments.
          return service.getAdviceManagedAccountPlanDetails();
       }catch(RemoteException re){
    	   throw logAndCreateSystemException(re);
       }
     }
    
    public Map<String,String> getManagedAccountServiceCodes() throws SystemException{    	
        ContractService service = (ContractService)getService();
        try {
          // Returns a String map of service codes.
          return service.getManagedAccountServiceCodes();
        }catch (RemoteException re) {
        	throw logAndCreateSystemException(re);
        }

    }
	
	/**
	 * Gets the selected managed account service code name
	 *
	 * @param contractId
	 *      The contract to be retrieved from
	 *
	 * @return ManagedAccountServiceFeatureLite - the data retrieved
	 * @throws SystemException
	 */
    public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(int contractId) throws SystemException{
        if(logger.isDebugEnabled()) logger.debug("Entry ->  getContractSelectedManagedAccountService");
        ContractService service = (ContractService)getService();
		try{
	         // The debug text names getContractSelectedManagedAccountService, the same as the full
	         // variant, so the two methods' logs match.
	         return service.getContractSelectedManagedAccountServiceLite(contractId);
	
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} finally {
			// The finally block writes the exit line whether the call returns or throws.
			if(logger.isDebugEnabled())logger.debug("exit ->  getContractSelectedManagedAccountService");
		}
	}

	public ManagedAccountServiceFeature getContractSelectedManagedAccountService(int contractId) throws SystemException{
		if(logger.isDebugEnabled()) logger.debug("Entry ->  getContractSelectedManagedAccountService");
        ContractService service = (ContractService)getService();
		try{
	         // Returns the full feature, not the Lite one. Its exit line also comes from a finally
	         // block.
	         return service.getContractSelectedManagedAccountService(contractId);
	
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} finally {
			if(logger.isDebugEnabled())logger.debug("exit ->  getContractSelectedManagedAccountService");
		}
	}


	public PlanAciDefault getPlanAciDefaultValues(int contractId)throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("Entry ->  getPlanAciDefaultValues");
		ContractService service = (ContractService)getService();
		try {
			// Exit logging is in finally, so it appears even on failure.
			return service.getPlanAciDefaultValues(contractId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} finally {
			if(logger.isDebugEnabled()) logger.debug("exit ->  getPlanAciDefaultValues");
		}
	}
	public SmallPlanFeature getSmallPlanFeatureCode(int contractID)throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("Entry ->  getSmallPlanFeatureCode");
		ContractService service = (ContractService)getService();
		try {
			// Returns the feature code object, and logs exit in finally.
			return service.getSmallPlanFeatureCode(contractID);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} finally {
			if(logger.isDebugEnabled()) logger.debug("exit ->  getSmallPlanFeatureCode");
		}
	}
	public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractID)throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("Entry ->  getSmallPlanFeatureCodeAndPricingGridOption");
		ContractService service = (ContractService)getService();
		try {
			// Returns the code together with the pricing grid option, in one call.
			return service.getSmallPlanFeatureCodeAndPricingGridOption(contractID);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} finally {
			if(logger.isDebugEnabled()) logger.debug("exit ->  getSmallPlanFeatureCodeAndPricingGridOption");
		}
	}
	
	public String getVestingCreditingMethod(int contractNumber) throws SystemException{
		if (logger.isDebugEnabled()) logger.debug("Entry ->  getVestingCreditingMethod");
		ContractService service = (ContractService)getService();
		try {
			// Returns the crediting method string, and logs exit in finally.
			return service.getVestingCreditingMethod(contractNumber);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} finally {
			if(logger.isDebugEnabled()) logger.debug("exit ->  getVestingCreditingMethod");
		}
	}
	
	
	public boolean checkLTFundAvaliableForSelectedContact(int contractId, Date date) throws SystemException{
		ContractService service = (ContractService) getService();
		try{
			// Returns the service's boolean for the date.
			return service.checkLTFundAvaliableForSelectedContact(contractId, date);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}		
	}
	
	public List<NoticeDataVO> getAnnaulNoticeRecordswithPNStaus(int contractId) throws SystemException {
		
		String methodName = "getAnnaulNoticeRecordswithPNStaus";
		List<NoticeDataVO> noticeDataVOList = null; 
		LogUtility.logEntry(logger, "getAnnaulNoticeRecordswithPNStaus");
		
		ContractService service = (ContractService) getService();
		try {
			// A failure goes through ExceptionHandlerUtility.wrap, and the exit line is skipped.
			noticeDataVOList = service.getAnnaulNoticeRecordswithPNStaus(contractId);
		} catch (RemoteException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		LogUtility.logExit(logger, "getAnnaulNoticeRecordswithPNStaus");
		return noticeDataVOList;
	}

	public boolean getContractAndProdcuctRestrictionForIAContract(int contractId) throws SystemException {
		ContractService service = (ContractService) getService();
		try {
			// Returns the service's boolean, or throws on failure.
			return service.getContractAndProdcuctRestrictionForIAContract(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
}
