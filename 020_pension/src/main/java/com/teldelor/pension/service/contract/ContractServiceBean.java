/*
 * Session bean that fronts the contract data layer: many public methods log at debug level, call
 * one DAO, helper or delegate, and turn a checked SystemException or ApplicationException into the
 * EJBException returned by ExceptionHandlerUtility.wrap, first wrapping unexpected runtime
 * exceptions in a SystemException that names the method and its inputs. Service feature updates
 * flow through updateContractServiceFeature, which pushes AE and PFR values to the back end, lets
 * a handler chosen by feature name store the change, publishes JMS events through
 * createContractServiceEvents and then writes an event log. The plan entry date methods combine
 * the AE feature's IED attribute, the first plan entry date and a plan frequency. The SPH methods
 * turn plan data into XML, run it through XSLT into HTML or XSL-FO, and render PDF with FOP.
 * Instance state is limited to the session context and the cipher key and IV that ejbCreate loads
 * for getStatementsCookie; the two static pilot maps are only read here.
 */
package com.teldelor.pension.service.contract;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.ACIDeferralChangeEvent;
import com.teldelor.pension.event.AdhocDeferralChangeEvent;
import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.CsfSendServiceChangeEvent;
import com.teldelor.pension.event.EZStartUnselectedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoACIDeferralChangeEvent;
import com.teldelor.pension.event.NoAdhocDeferralChangeEvent;
import com.teldelor.pension.event.PlanEligibleIndicatorUpdateEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApolloBackEndException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.PilotException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.cryptography.DESedeCipher;
import com.teldelor.pension.service.contract.common.PlanLookupDataManager;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.dao.CoFiduciaryDAO;
import com.teldelor.pension.service.contract.dao.ContactDAO;
import com.teldelor.pension.service.contract.dao.ContractApolloServiceFeatureDao;
import com.teldelor.pension.service.contract.dao.ContractBankInstructionsDAO;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractDetailDao;
import com.teldelor.pension.service.contract.dao.ContractFunctionShutdownDAO;
import com.teldelor.pension.service.contract.dao.ContractFundDao;
import com.teldelor.pension.service.contract.dao.ContractMessageDAO;
import com.teldelor.pension.service.contract.dao.ContractMoneyTypeDao;
import com.teldelor.pension.service.contract.dao.ContractNameDao;
import com.teldelor.pension.service.contract.dao.ContractPilotDAO;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.ContractStatementsDAO;
import com.teldelor.pension.service.contract.dao.ContractValidationDao;
import com.teldelor.pension.service.contract.dao.CrdQbadTransactionsDAO;
import com.teldelor.pension.service.contract.dao.FswDao;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementDAO;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementInitialDAO;
import com.teldelor.pension.service.contract.dao.MoneyTypeEligibilityCriteriaDAO;
import com.teldelor.pension.service.contract.dao.PaymentDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.dao.PlanDataLiteDAO;
import com.teldelor.pension.service.contract.dao.TpaMissedLoanRepaymentDAO;
import com.teldelor.pension.service.contract.dao.WebMessageDAO;
import com.teldelor.pension.service.contract.domain.Plan;
import com.teldelor.pension.service.contract.handler.ContractServiceFeatureHandler;
import com.teldelor.pension.service.contract.handler.ContractServiceFeatureHandlerFactory;
import com.teldelor.pension.service.contract.ikit.IKitContractDataGatherer;
import com.teldelor.pension.service.contract.log.UpdateContractServiceFeatureEventLog;
import com.teldelor.pension.service.contract.log.UpdatePilotContractEventLog;
import com.teldelor.pension.service.contract.managedaccount.ContractManagedAccountServiceImpl;
import com.teldelor.pension.service.contract.managedaccount.ContractManagedAccountServiceLiteImpl;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceRepository;
import com.teldelor.pension.service.contract.managedaccount.dao.AdvicePlanDetailsDao;
import com.teldelor.pension.service.contract.managedaccount.valueobject.PlanDetails;
import com.teldelor.pension.service.contract.report.dao.SystematicWithdrawalDAO;
import com.teldelor.pension.service.contract.report.reporthandler.SystematicWithdrawReportHandler;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawReportData;
import com.teldelor.pension.service.contract.util.ContractServiceFeatureUtil;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanContactRequest;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.Contract338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractAssetGrowthAndContributionsWithdrawalsVO;
import com.teldelor.pension.service.contract.valueobject.ContractAssetsByRiskAndParticipantStatusVO;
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
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.EligibilityCalcRequestVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.contract.valueobject.FswStatus;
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
import com.teldelor.pension.service.contract.valueobject.PlanAssetsVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataAddressVO;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentBobDetails;
import com.teldelor.pension.service.contract.valueobject.UnvestedMoneyOption;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.GenericDao;
import com.teldelor.pension.service.dao.csdb.ContractCsDao;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.environment.valueobject.CodeEqualityPredicate;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.fund.FundServiceHelper;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.valueobject.ContractFunds;
import com.teldelor.pension.service.notices.dao.NoticePlanDataDAO;
import com.teldelor.pension.service.notices.valueobject.LastUpdatedInfoObject;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.pif.dao.PIFDAO;
import com.teldelor.pension.service.pif.report.valueobject.PIFSubmissionReportData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.plan.sph.SphCmaContent;
import com.teldelor.pension.service.plan.sph.SphData;
import com.teldelor.pension.service.plan.sph.SphGenerator;
import com.teldelor.pension.service.plan.sph.SphHelper;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.NoticeDataVO;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.xml.TransformationHelper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.fop.apps.Fop;
import org.apache.log4j.Logger;

/**
 * Session bean: the container calls setSessionContext and then ejbCreate before any business
 * method. The instance keeps only the session context and the two cipher settings, and reads and
 * writes all contract data through static DAO calls or DAO objects created fresh on each call.
 */
public class ContractServiceBean implements SessionBean {
    private static final long serialVersionUID = 8086402892084237354L;

    /**
     * Fully qualified class name, passed as the source class to the SystemException objects built
     * in the feature, web message and pilot methods. Other methods pass this.getClass().getName()
     * instead, which gives the same value unless a subclass is instantiated.
     */
    private static final String className = ContractServiceBean.class.getName();

    /**
     * Set once by the container through setSessionContext. processAutoContributionIncrease uses it
     * to reach the bean's own EJB object, and several write and read methods call setRollbackOnly
     * on it when a SystemException occurs.
     */
    private SessionContext sessionCtx;
    
    private static final Logger logger = Logger.getLogger(ContractServiceBean.class);

    /**
     * Cipher key and initialization vector for getStatementsCookie. Both stay null until ejbCreate
     * reads them from the naming environment, so the cookie can only be built after the container
     * has created the bean.
     */
    private String encryptionKey = null;
    private String initializationVector = null;
    

    private static final String QUARTERLY = "SF QR";
    private static final String SEMIANNUALY = "SF SA";
    private static final String ANNUALY = "SF AN";
    
    private static final String BASIS_ACCRUAL_CODE = "RB AC";
    private static final String BASIS_COMBO_CODE = "RB CO";

    /**
     * Length of the look-ahead window in getContractStatementInfo: statements are flagged as
     * outstanding when the next statement end date falls before now plus this many days.
     */
    private static final int FOURTEEN_DAYS = 14;
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. This is computed in int
     * arithmetic, well below the int limit, and then stored as a long.
     */
    private static final long MILLISECOND_DAY = 24 * 60 * 60 * 1000;

    /**
     * GregorianCalendar months count from zero, so the month argument 11 means December. The time
     * fields of this calendar are left at midnight in the default time zone.
     */
    private static final Calendar HIGH_DATE_CAL = new GregorianCalendar( 9999, 11, 31 );

    private static final String PS_APPLICATION_ID = "PS";
  
    /**
     * Names of the naming-environment variables that hold the cipher settings. ejbCreate looks up
     * the same names, written as string literals.
     */
    public static final String DI_ENCRYPTION_KEY_PROPERTY = "di.encryptionKey";
    public static final String DI_INITIALIZATION_VECTOR_PROPERTY = "di.initializationVector";
    private static final DateFormat STANDARD_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Application id passed to EventClientUtility when the ad-hoc and ACI deferral change events
     * are sent. It has the same value as the literal that the other event-sending code in this
     * class passes.
     */
    private static String APP_ID = PS_APPLICATION_ID;

    /**
     * Initial capacity of the output buffers used for SPH generation: 50 * 1024 = 51,200 bytes. A
     * ByteArrayOutputStream grows past this when a document is larger, so the value only sizes the
     * first allocation.
     */
    private static final int OUTPUT_STREAM_SIZE = 50 * 1024;
    
    /**
     * Maps a pilot name to the service feature code that the pilot controls.
     * checkContractServiceFeatureUsage only checks pilots that appear as keys here, so a pilot
     * with no entry can always be switched off.
     */
    private static final Map<String, String> pilotCSFMap = new HashMap<String, String>();
    /**
     * Maps a service feature code to the value that means the feature is switched on. Every
     * feature code stored as a value in pilotCSFMap needs an entry here, because
     * checkContractServiceFeatureUsage calls equalsIgnoreCase directly on the looked-up value.
     */
    private static final Map<String, String> pilotCSFOn = new HashMap<String, String>();

    
    /**
     * Status codes treated as pre-active by getContractDetails. A contract whose status is one of
     * these four gets its expected total assets; every other status gets the contract-level
     * balance. The set is unmodifiable, so it cannot change at run time.
     */
    private static final Set<String> PREACTIVE_STATUS = 
        Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(new String[] {"PS", "DC", 
                "PC", "CA"}));
    
    /**
     * Factory for the co-fiduciary DAO used by the methods that need a DAO instance; a subclass
     * can override it to supply another instance. Methods that call static CoFiduciaryDAO methods
     * do not go through this factory.
     */
    protected CoFiduciaryDAO getCofiduciaryDAO() {
        return new CoFiduciaryDAO();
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

		// Unlike getContractServiceFeature, this variant declares no checked exception. Both
		// SystemException and ApplicationException from the DAO become the unchecked EJBException
		// returned by ExceptionHandlerUtility.wrap.
		try {
			csf = ContractServiceFeatureDAO.getContractServiceFeatureByTimestamp(contractId, theTimestamp, serviceFeatureName);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (ApplicationException ae) {
			throw ExceptionHandlerUtility.wrap(ae);
		} catch (RuntimeException re) {
			// Unexpected runtime failures are first wrapped in a SystemException that carries the
			// method name and contract id, so the caller sees the same EJBException type for every
			// failure.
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

        // Reuses the bulk lookup with a one-element name list, then takes the entry out of the
        // returned map by the same name. The result is null when the map is null or has no entry
        // for that name, so callers must handle a missing feature.
        ArrayList<String> serviceFeatureNameList = new ArrayList<String>();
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
    	// Delegates to the two-argument overload with a null name collection; the DAO decides
    	// which features a null selection returns.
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
        	// The DAO call here declares only SystemException, which is wrapped into an
        	// EJBException. Any runtime exception passes through unwrapped.
        	returnVal = ContractDAO.existsParticipantForContract(contractNumber, participantProfileId);
        } catch (SystemException e){
        	throw ExceptionHandlerUtility.wrap(e);
        }
        
        if (logger.isDebugEnabled()) { logger.debug("<<< leaving existsParticipantForContract"); }
        return returnVal;
	}
	
	public Map getAdditional457BPlanDescriptions() {
    	try {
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
    		// The DAO returns a map keyed by feature name. getContractServiceFeature and the ACI,
    		// MD and MA lookups in this class read entries from it by those names.
    		csfMap = ContractServiceFeatureDAO.getContractServiceFeatures(contractNumber, serviceFeatureCollection);
    		
    	} catch (ApplicationException ae) {
            // re-throw the ApplicationException
    		ExceptionHandlerUtility.handleApplicationException(ae);
            throw ae;
        } catch (SystemException se) {
            // ApplicationException above is passed to handleApplicationException and rethrown with
            // its checked type, so business errors keep their type while system errors become
            // EJBException here.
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
        
        // A null collection is a no-op. Features are updated one at a time in iteration order, and
        // any exception stops the loop, so the features earlier in the collection have already
        // been passed to their handlers when a later one fails.
        if (csfCollection != null) {
            Iterator csfIterator = csfCollection.iterator();
            while (csfIterator.hasNext()) {
                try {  // wrapping updateContractServiceFeature in a try/catch to handle Runtime Exceptions
                    // The cast and the name check sit inside the try, so an element that is null
                    // or is not a ContractServiceFeature fails with a runtime exception that is
                    // wrapped like any other.
                    ContractServiceFeature csf = (ContractServiceFeature) csfIterator.next();
                    // Features named PDC, compared without regard to case, are skipped here and
                    // never reach updateContractServiceFeature.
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
            // A null feature is rejected with a SystemException, which the SystemException catch
            // below wraps. That catch does not touch csf, so the null does not cause a second
            // failure.
            if (csf == null) {
                throw new SystemException(
                        new IllegalArgumentException("ContractServiceFeature is null"),
                        className, 
                        "updateContractServiceFeature", 
                        "Error occurred updating ContractServiceFeature. The input ContractServiceFeature is null");
            }
            // For AE with a non-blank value, the status and the principal's profile id are pushed
            // to the back end before the handler runs. If a later step fails, this update has
            // already been made.
            if ("AE".equals(csf.getName()) && StringUtils.isNotBlank(csf.getValue())) {            
               	ContractDAO.updateAEStatusInApollo(csf.getContractId(), csf.getValue(),
               			Long.toString(csf.getPrincipalProfileId()));
            }
            if ("PFR".equals(csf.getName()) && StringUtils.isNotBlank(csf.getValue())) {
            	// PFR values are translated to back-end frequency codes: W to WK, B to BW, H to
            	// SM, M to MN and U to UN. For example, a value of H sends SM. Any other non-blank
            	// value keeps the initial empty string and is sent as it is.
            	String frequency = "";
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

            // Read before the handler stores the new value, so it reflects the last recorded
            // notice type. It is used below only when NG is being set to N.
            String noticeOption = ContractServiceFeatureDAO.getLastUpdatedSendServiceNoticeType(csf.getContractId());
            // First we have to get handlerClass name, that we are going to use
            csf.setHandlerClassName(ContractServiceFeatureDAO.getHandlerClassName(csf.getName()));
            
            // The handler class name must be on csf before this call, because the factory chooses
            // the handler from the feature. The chosen handler then performs the actual update.
            ContractServiceFeatureHandler csfHandler = 
                ContractServiceFeatureHandlerFactory.getInstance().getContractServiceFeatureHandler(
                    csf);
            
            csfHandler.updateContractServiceFeature(csf);
            // Added after the handler has run, so the handler does not store the OPTCD attribute.
            // createContractServiceEvents picks it up and publishes OPTCD for NG features.
            if ("NG".equalsIgnoreCase(csf.getName()) && "N".equalsIgnoreCase(csf.getValue())) {
            	csf.addAttribute("OPTCD", noticeOption);
            }
            // Events are published only after the handler succeeds. A failure while building or
            // sending them throws before the event log below is written.
            createContractServiceEvents(csf);
            
            // The event log records the user, the principal, the contract number and the feature's
            // string form. A LogEventException from it is reported after the update and the events
            // have already happened.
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
        	// A ParseException can only come from createContractServiceEvents, which declares it;
        	// it is wrapped like the other system errors.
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

			// The AE feature supplies the initial enrollment date through its IED attribute. The
			// attribute is stored in the feature's internal string format and converted by
			// ContractServiceFeature.internalToDate.
			ContractServiceFeature contractServiceFeature = getContractServiceFeature(contractNumber,"AE");
			
			PlanData planData = loadPlanEligibilityData(contractNumber);
        
			// The first plan entry date anchors the calculation. When the plan has none,
			// planEntryDate stays null and the method returns null below.
			if (planData.getFirstPlanEntryDate() != null) {
				planEntryDate = planData.getFirstPlanEntryDate().getAsDate();
			}

			// Uses the plan-level frequency from ContractDAO, unlike
			// getNextPlanEntryDateForNotices, which picks a frequency per money type.
			frequency = getPlanFrequency(contractNumber);

			initialEnrollmentDate = ContractServiceFeature.internalToDate(contractServiceFeature.getAttributeValue("IED"));
		}catch (ApplicationException ae) {
        	// re-throw the ApplicationException
        	ExceptionHandlerUtility.handleApplicationException(ae);
        	throw ae;

        } catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 

        // Any missing input yields null instead of an exception: no first plan entry date, no
        // initial enrollment date, or a blank frequency. Otherwise ContractServiceFeatureUtil
        // computes the next entry date after fromDate.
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
    
    /**
     * Variant for notices that returns the frequency it used together with the next plan entry
     * date, or null when any input is missing.
     */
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
			
			// Map of money type to frequency code. EEDEF is preferred, then EEROT, then the first
			// of I, M, Q, S and A found among all the values, checked in that order. For example,
			// with EEDEF blank, no EEROT entry and values Q and M present, M is chosen because it
			// is checked before Q.
			moneyTypeAndFrequency = ContractDAO.getPlanFrequencyForMoneyType(contractNumber);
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
			// A blank IED attribute falls back to the current time, so notices still get a date.
			// getNextPlanEntryDate has no such fallback.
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

        // frequency starts as an empty string, so when no money type matched, the trim check fails
        // and null is returned.
        if (planEntryDate != null && initialEnrollmentDate != null 
        		&& frequency != null && frequency.trim().length() != 0) {
        	 
        	planEntryDate = ContractServiceFeatureUtil.calculateNextPlanEntryDate(fromDate,
            		initialEnrollmentDate, planEntryDate, frequency);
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
    	if (planEntryDate != null &&
    			initialEnrollmentDate != null &&
    			frequency != null && frequency.trim().length() != 0) {

    		// The day of month of the first plan entry date is kept so that days cut short by
    		// month rolling can be restored below.
    		GregorianCalendar ped = new GregorianCalendar();
    		ped.setTime(planEntryDate);
    		int dayOfMonth = ped.get(GregorianCalendar.DAY_OF_MONTH);

    		// if the from date is not after the initial enrollment date, the initial enrollment
    		// date is the first date and the calculation continues from the day after it
    		GregorianCalendar ref = new GregorianCalendar();
    		ref.setTime(fromDate);
    		// Clears the time of day: HOUR, MINUTE, SECOND and MILLISECOND go to zero and AM_PM to
    		// AM, which together give midnight of fromDate.
    		ref.set(GregorianCalendar.HOUR, 0);
    		ref.set(GregorianCalendar.MINUTE, 0);
    		ref.set(GregorianCalendar.SECOND, 0);
    		ref.set(GregorianCalendar.MILLISECOND, 0);
    		ref.set(GregorianCalendar.AM_PM, 0);
    		// Compares midnight of fromDate with the full IED timestamp, so an IED anywhere from
    		// the start of fromDate's day onward is returned as the first date.
    		if (ref.getTime().getTime() <= initialEnrollmentDate.getTime()) {
    			dates.add(initialEnrollmentDate);
    			--nrOfDates;

    			// Moves fromDate one day past the IED (24 * 3600 * 1000 = 86,400,000 ms) so that
    			// the calculation below looks for the next entry date after it. The IED has also
    			// used up one of the requested slots.
    			fromDate = new Date(initialEnrollmentDate.getTime() + 24 * 3600 * 1000);
    		}

    		// This first computed entry date is the base from which every later date is derived,
    		// by adding whole multiples of the frequency step.
    		Date nped = ContractServiceFeatureUtil.calculateNextPlanEntryDate(fromDate, initialEnrollmentDate,
    				planEntryDate,
    				frequency);
    		dates.add(nped);

    		// Step in months per frequency: M gives 1, Q gives 3, S gives 6, and any other code,
    		// such as A, keeps 12.
    		int rolledMonth = 12;
    		if (frequency.equalsIgnoreCase("M")) {
    			rolledMonth = 1;
    		} else if (frequency.equalsIgnoreCase("Q")) {
    			rolledMonth = 3;
    		} else if (frequency.equalsIgnoreCase("S")) {
    			rolledMonth = 6;
    		}

    		// Each later date is computed from nped by i steps, not from the previous result. i
    		// starts at 1 because nped itself is already in the list.
    		for (int i=1; i<nrOfDates; ++i) {
    			GregorianCalendar nextDate = new GregorianCalendar();
    			nextDate.setTime(nped);

    			// rolling the month does not carry into the year, so the year is rolled separately
    			int nrOfMonths = nextDate.get(GregorianCalendar.MONTH)+1+(i)*rolledMonth;
    			// nrOfMonths is the 1-based month plus the offset; dividing by 12 gives the years
    			// to add, minus one when the sum is an exact multiple of 12. Example: nped in
    			// month index 10 (1-based 11), quarterly, i = 1 gives 14, so one year is added and
    			// the month roll by 3 lands on index 1. From 1-based month 9, 9 + 3 = 12 leaves
    			// remainder 0, so no year is added and the month becomes index 11 of the same
    			// year.
    			int nrOfYears = nrOfMonths / 12;
    			int remainder = nrOfMonths % 12;
    			if (remainder == 0) --nrOfYears;
    			if (nrOfYears > 0) {
    				nextDate.roll(GregorianCalendar.YEAR, nrOfYears);
    			}
    			// Rolling MONTH pins the day of month to the last valid day of the target month,
    			// which is why the day can come out smaller than the plan entry day.
    			nextDate.roll(GregorianCalendar.MONTH, i*rolledMonth);

    			// restore the plan entry day of month where rolling cut it short; February is left as is
    			int diff = dayOfMonth - nextDate.get(GregorianCalendar.DAY_OF_MONTH);
    			int m = nextDate.get(GregorianCalendar.MONTH);
    			if (diff > 0 && (m != GregorianCalendar.FEBRUARY)) {
    				if ((m == GregorianCalendar.APRIL) || (m == GregorianCalendar.JUNE) || (m == GregorianCalendar.SEPTEMBER) ||
    						(m == GregorianCalendar.NOVEMBER)) {
    					// 30 day months: stop at the last day instead of rolling over to day 1
    					if ((nextDate.get(GregorianCalendar.DAY_OF_MONTH) + diff) > 30) {
    						// The target day never exceeds 31, so the overshoot in a 30-day month
    						// is at most one day and a single decrement is enough.
    						--diff;
    					}
    				}

    				if (diff > 0) {
    					// Rolling DAY_OF_MONTH stays inside the current month and never changes
    					// the month or year.
    					nextDate.roll(GregorianCalendar.DAY_OF_MONTH, diff);
    				}
    			}
    			dates.add(nextDate.getTime());
    		}
    	}

    	// The list is empty, never null, when any input was missing.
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
    		// Single message lookup by type code. getWebMessages below uses the same DAO call for
    		// the TPA and PSW types.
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
    	
        // The private overload queries by profile id, feature code and feature value. A match on
        // any contract of the profile makes this true.
        Collection results = getContractServiceFeatures(profileId, csfCode, value);  
        boolean hasCSF = !results.isEmpty();

    	if (logger.isDebugEnabled()) { logger.debug("<<< hasContractWithContractServiceFeature(String userName, String csfCode, String value"); }

        return hasCSF;
    }    

    public boolean hasContractWithContractServiceFeature(BigDecimal profileId, String csfCode, String csfAttrCode, String value) throws ApplicationException 
    {
    	if (logger.isDebugEnabled()) { logger.debug(">>> inside hasContractWithContractServiceFeature(String userName, String csfCode, String value)"); }
    	
        // Same check with an attribute code: true when the DAO finds any feature of the profile
        // whose given attribute has the given value.
        Collection results = getContractServiceFeatures(profileId, csfCode, csfAttrCode, value);  
        boolean hasCSF = !results.isEmpty();

    	if (logger.isDebugEnabled()) { logger.debug("<<< hasContractWithContractServiceFeature(String userName, String csfCode, String value"); }

        return hasCSF;
    }
	
	/**
	 * It Returns the Contract Service Features in a Collection.
	 * 
	 * @param profileId
	 *            Contract Profile Id.
	 * @param csfCode
	 *            Contract Service Feature code.
	 * @param value
	 *            Value corresponding to the service feature.
	 * @return returns the Contract Service Features data in a Collection Object.
	 */
	private Collection getContractServiceFeatures(BigDecimal profileId,
			String csfCode, String value) throws ApplicationException {

		if (logger.isDebugEnabled())
			logger
					.debug(">>> getContractServiceFeatures(String userName, String csfCode, String value)");
		Collection results = null;
		try {
			// This DAO call also declares SQLException, which is wrapped directly instead of going
			// through a SystemException first.
			results = ContractServiceFeatureDAO.getContractServiceFeatures(
					profileId, csfCode, value);
		} catch (ApplicationException ae) {
			ExceptionHandlerUtility.handleApplicationException(ae);
			throw ae;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, className,
					"getContractServiceFeatures",
					"Unchecked exception occured. Input Parameters are "
							+ "userName:" + profileId + " csfCode:" + csfCode
							+ " value:" + value);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SQLException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())
			logger
					.debug("<<< leaving getContractServiceFeatures(String userName, String csfCode, String value)");
		return results;
	}
	
	/**
	 * It gets the Contract Service Features data in a Collection Object.
	 * 
	 * @param profileId
	 *            Contract Profile ID.
	 * @param csfCode
	 *            Contract Service Code.
	 * @param csfAttrCode
	 *            Contract Service Attribute Code.
	 * @param value
	 *            Value corresponding to the service feature.
	 * @return returns the Contract Service Features data in a Collection Object.
	 * @throws ApplicationException
	 */
	private Collection getContractServiceFeatures(BigDecimal profileId,
			String csfCode, String csfAttrCode, String value)
			throws ApplicationException {
		if (logger.isDebugEnabled())
			logger
					.debug(">>> getContractServiceFeatures(String userName, String csfCode, String csfAttrCode, String value)");
		Collection results = null;
		try {
			results = ContractServiceFeatureDAO.getContractServiceFeatures(
					profileId, csfCode, csfAttrCode, value);
		} catch (ApplicationException ae) {
			ExceptionHandlerUtility.handleApplicationException(ae);
			throw ae;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, className,
					"getContractServiceFeatures",
					"Unchecked exception occured. Input Parameters are "
							+ "userName:" + profileId + " csfCode:" + csfCode
							+ " csfAttrCode:" + csfAttrCode + " value:" + value);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SQLException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())
			logger
					.debug("<<< leaving getContractServiceFeatures(String userName, String csfCode, String csfAttrCode, String value)");
		return results;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		// Called by the container before ejbCreate. The stored context is later used for
		// setRollbackOnly and for calling this bean through its own EJB object.
		sessionCtx = ctx;
	}

	/**
	 * Standard activation method. Does nothing.
	 */
	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
		try {
			BaseEnvironment environment = new BaseEnvironment();
			// Both naming variables default to null when absent, and getStatementsCookie encrypts
			// with whatever values are read here.
			encryptionKey = environment.getNamingVariable(
					"di.encryptionKey", null);
			initializationVector = environment.getNamingVariable(
					"di.initializationVector", null);
		} catch (Exception e) {
			// Any failure is logged under ServiceFeatureConstants.APPLICATION_ID and turned into a
			// CreateException carrying the display message. Bean creation then fails instead of
			// producing an instance without cipher settings.
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "ejbCreate",
					"Could not load the Data Impact related properties");
			LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID,
					se);
			throw new CreateException(se.getDisplayMessage());
		}
	}

	/**
	 * Standard passiviation method. Does nothing.
	 */
	public void ejbPassivate() {
	}

	/**
	 * Standard removal method. Does nothing.
	 */
	public void ejbRemove() {
	}

	public String getSortOptionCode(int contractNumber) {
		logger.debug("entry -> getSortOption");
		String code = null;
		try {
			// Returns the participant sort option code as the DAO stores it. Only SystemException
			// and runtime failures are wrapped.
			code = ContractDAO.getSortOptionCode(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getSortOptionCode",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		logger.debug("exit <- getSortOption");
		return code;
	}

	public ArrayList getStatementDates(int contractNumber) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getStatementDates");

		// Contract number 0 short-circuits to null without a database call, so callers must handle
		// both null and an empty list.
		if (contractNumber == 0)
			return null;

		List statementDates = null;
		try {
			statementDates = ContractDAO.getStatementDates(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getStatementDates",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getStatementDates");
		// The DAO list is copied into a new ArrayList to match the declared return type.
		return new ArrayList(statementDates);
	}
	
	public String getStatementsCookie(int contractNumber, String ssn) {
		// Builds the plain text Contract No:= followed by the number, then appends ,SSN:= and the
		// ssn argument only when that argument is non-blank. For contract 12345 with no ssn, the
		// text is Contract No:=12345.
		StringBuffer cookieData = new StringBuffer();
		cookieData.append("Contract No:=");
		cookieData.append(contractNumber);
		if (ssn != null && ssn.trim().length() > 0) {
			cookieData.append(",SSN:=");
			cookieData.append(ssn);
		}
		// Encrypts with DESede using the key and IV read in ejbCreate; the result is whatever
		// DESedeCipher.encrypt produces for them.
		return DESedeCipher.encrypt(cookieData.toString(), encryptionKey,
				initializationVector);
	}

	private void getWarrantyValidationResult(int contractNumber,
			ContractSummaryVO vo) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getWarrantyValidationResult");
		// The contract's FSW indicator decides the path. COFIDUCIARY and NOT_ELIGIBLE are stored
		// on the summary as they are; every other status triggers a warranty validation of the
		// selected funds.
		FswStatus status = FswStatus.of(FswDao.INSTANCE.getIndicator(contractNumber));
		switch (status) {
			case COFIDUCIARY:
			case NOT_ELIGIBLE:
				vo.setFswStatus(status);
				break;
			default:
				// Fund ids are quoted and comma-separated, with a comma before every id except the
				// first: funds A and B give 'A','B'. A null or empty list produces two adjacent
				// quotes, so the validation still receives a quoted list.
				List<String> fundsToBeValidated = vo.getSelectedFunds();
				StringBuffer fundList = new StringBuffer("");
				if(null != fundsToBeValidated && !fundsToBeValidated.isEmpty()) {
					for(String fundId : fundsToBeValidated) {
						if(StringUtils.isNotBlank(fundList.toString()))
							fundList.append(",");
						fundList.append("'").append(fundId).append("'");	
					}
				
				} else {
					fundList.append("'").append("'");
				}
	
				// Call FSW Warranty validation service
				WarrantyValidationVO warrantyVO = FundServiceHelper.getInstance()
						.validateWarranty(fundList.toString());
				// The boolean overload of setFswStatus records the warranty result. Failed asset
				// classes are set only when the warranty is not met.
				vo.setFswStatus(warrantyVO.isWarrantyMet());
				if (!warrantyVO.isWarrantyMet()) {
					vo.setFailedAssetClasses(warrantyVO.getFailedAssetClasses());
				}
				break;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getWarrantyValidationResult");
		}
	}
	
	private void getWebMessages(ContractSummaryVO vo, int contractNumber)
			throws SystemException, ApplicationException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getWebMessages");

		WebMessage tpaMessage = null;
		WebMessage pswMessage = null;
		Collection<WebMessage> webMessages = null;

		// TPA and PSW messages are read separately. The summary's web messages are set only when
		// at least one exists, TPA first; otherwise they keep whatever the DAO summary held.
		tpaMessage = WebMessageDAO.getWebMessage(contractNumber, "TPA");

		pswMessage = WebMessageDAO.getWebMessage(contractNumber, "PSW");

		if (tpaMessage != null || pswMessage != null) {

			webMessages = new ArrayList<WebMessage>();

			if (tpaMessage != null)
				webMessages.add(tpaMessage);

			if (pswMessage != null)
				webMessages.add(pswMessage);
			vo.setWebMessages(webMessages);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getWebMessages");
	}

	/**
	 * Returns whether a statement has been triggered for the contract.
	 * 
	 * @param contractNumber
	 * @return
	 */
	public boolean isStatementTriggered(int contractNumber) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> isStatementTriggered");

		boolean triggered = false;

		try {
			triggered = ContractDAO.isStatementTriggered(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "isStatementTriggered",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- isStatementTriggered");

		return triggered;
	}

	public void updateDeferralInstructionInd(int contractNumber, boolean flag) {

		// The DAO takes the contract number as a string. A DAOException is wrapped first into a
		// SystemException and then into an EJBException.
		String strContractNumber = new Integer(contractNumber).toString();
		try {
			ContractDAO.setDeferralInstructionInd(strContractNumber, flag);
		} catch (DAOException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "updateDeferralInstructionInd",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Gets the auto-enrollment contracts with plan year end for the input date
	 * 
	 * @param date
	 * @return
	 * @throws SystemException
	 */
	public List getAllContractsWithPlanYearEnd(Date date)
			throws SystemException {
		// Like the other batch query methods here, this lets the DAO's SystemException propagate
		// as a checked exception instead of wrapping it. It calls the same DAO method as
		// getAllAEContractsWithPlanYearEnd.
		List contracts = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithPlanYearEnd");

		contracts = ContractMessageDAO.getAllAEContractsWithPlanYearEnd(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithPlanYearEnd");

		return contracts;
	}

	/**
	 * Gets all auto-enrollment contracts for the input date
	 * 
	 * @param date
	 * @return
	 * @throws SystemException
	 */
	public List getAllContractsForAutoEnrollment(Date date)
			throws SystemException {
		List<ContractDetailsVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsForAutoEnrollment");

		// Unlike the neighbouring queries, this one goes to ContractDAO rather than
		// ContractMessageDAO.
		returnValue = ContractDAO.getAllContractsForAutoEnrollment(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsForAutoEnrollment");

		return returnValue;
	}

	public List getAllContractsForAutoEnrollmentNext45()
			throws SystemException {
		List<ContractDetailsVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsForAutoEnrollment");

		// There is no date argument; the DAO query alone decides which contracts are returned.
		returnValue = ContractMessageDAO
				.getAllContractsForAutoEnrollmentNext45();

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsForAutoEnrollment");

		return returnValue;
	}

	/**
	 * fetches all the EC contracts with their money type eligibility
	 * 
	 * @return List
	 * @exception SystemException
	 */
	public List<ContractMoneyTypeEligibilityVO> getAllECContracts()
			throws SystemException {
		List<ContractMoneyTypeEligibilityVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllECContracts");

		returnValue = ContractMessageDAO.getAllECContracts();

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllECContracts");

		return returnValue;
	}

	/**
	 * fetches the money type eligibility of the given EC contract for the
	 * given next PED
	 * 
	 * @return List
	 * @exception SystemException
	 */
	public List<ContractMoneyTypeEligibilityVO> getECContractWithMoneyTypes(
			int contractId, Date nextPED) throws SystemException {
		List<ContractMoneyTypeEligibilityVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllECContracts");
		returnValue = ContractMessageDAO.getECContractWithMoneyTypes(contractId,
				nextPED);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllECContractsWithMoneyTypes");

		return returnValue;
	}

	public List getAllContractsWithOODPassedAndPEDNotPassed(Date date)
			throws SystemException {
		List returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithOODPassedAndPEDNotPassed");

		returnValue = ContractMessageDAO
				.getAllContractsWithOODPassedAndPEDNotPassed(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithOODPassedAndPEDNotPassed");

		return returnValue;
	}

	public List getAllContractsWithOptOutDatePassed(Date date)
			throws SystemException {
		List returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithOptOutDatePassed");

		returnValue = ContractMessageDAO.getAllContractsWithOptOutDatePassed(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithOptOutDatePassed");

		return returnValue;
	}

	public List getAllAEContractsWithPlanYearEnd(Date date)
			throws SystemException {
		List contracts = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithPlanYearEnd");

		// Same DAO call as getAllContractsWithPlanYearEnd, so both methods return the same data
		// for the same date.
		contracts = ContractMessageDAO.getAllAEContractsWithPlanYearEnd(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithPlanYearEnd");

		return contracts;
	}

	public List getAllEmployeesPendingEnrollment(int contractNumber,
			Date nextPED, Date previousPED) throws SystemException {
		List employees = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllEmployeesPendingEnrollment");

		employees = ContractDAO.getAllEmployeesPendingEnrollment(contractNumber,
				nextPED, previousPED);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllEmployeesPendingEnrollment");

		return employees;
	}

	/**
	 * This method retrieves the Contacts details associated with given contract
	 * id(contractNumber)
	 * 
	 * @param contractNumber
	 *            The contract number for which the contacts details need to be
	 *            fetched.
	 * 
	 * @exception SystemException
	 *                SystemException is thrown when the contacts details cannot
	 *                be retrieved.
	 */
	public ContactVO getContactsDetail(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContactsDetail");
		}
		ContactVO vo = null;
		try {
			// Runtime failures become a checked SystemException here rather than an EJBException,
			// and a SystemException from the DAO propagates unchanged. getContractDetails relies
			// on this and wraps the exception in its own catch.
			vo = ContractDAO.getContactsDetail(contractNumber);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getContactsDetail",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw se;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContactsDetail");
		}
		return vo;
	}

    /**
     * Returns a contract.
     * 
     * @param contractNumber
     * @param diDuration
     * @return
     */
    public Contract getContractDetails(int contractNumber, int diDuration) 
    throws ContractNotExistException {

      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractDetails");
      }
      Contract contract = null;
      // This placeholder VO is replaced by the DAO result below.
      ContractDetailsVO cd = new ContractDetailsVO();
      
      ContractDatesVO contractDates = null;
      String giflVersion="";
      try
      {
        cd = ContractDAO.getContractDetails(contractNumber, diDuration);
       
        // The GIFL version is read only for gateway contracts (indicator Y); other contracts pass
        // an empty version string to the Contract constructor.
        if ("Y".equals(cd.getContractGatewayInd())) {
          giflVersion = ContractDAO.getContractGiflVersionNo(contractNumber);
        }

        contractDates = EnvironmentServiceHelper.getInstance()
            .getContractDates(contractNumber);
        WithdrawalDistributionMethod wd = null;
        // Get the withdrawal installment indicator for the plan

        boolean withdrawalInstallmentInd = false;
        // The installment indicator stays false when the plan has no withdrawal distribution
        // method or its indicator is null; otherwise the Boolean is unboxed.
        PlanDAO planDao = new PlanDAO();
        wd = planDao.loadWithdrawalDistributionMethods(contractNumber);
        if (null != wd && wd.getInstallmentsIndicator() != null) {
          withdrawalInstallmentInd = wd.getInstallmentsIndicator();
        }
        // The Y and A indicator strings are converted to booleans at construction. The argument
        // order must match the Contract constructor, because many arguments share the same type
        // and a swap would still compile.
        contract = new Contract(cd.getContractId().intValue(),
            "A".equals(cd.getContractProductCategory()), cd
                .getContractStatusCode(), "Y".equals(cd
                .getMtaIndicator()), cd.getInternetStatusCode(), cd
                .getEffectiveDate(), cd.getContractStatusEffectiveDate(), cd
                .getContractName(), contractDates, "Y".equals(cd
                .getPbaIndicator()), "Y".equals(cd.getLoanIndicator()), 
                cd .getProductId(), "Y".equals(cd.getNmlIndicator()),
                cd.getFundPackageSeriesCode(), cd.getDefaultClass(), 
                cd.getClientId(), cd.isTeldelorStaffContract(),
                cd.getHasEmployeeMoneyTypeOnly(), cd.getHasSecondaryUsers(),
                "Y".equals(cd.hasRoth()), "Y".equals(cd.hasRothNoExpiryCheck()),
                "Y".equals(cd.getSpecialSortCategoryInd()), 
                cd.getCheckPayableToCode(), cd.getCheckMailedToCode(),
                cd.getTrusteeName(), cd.getParticipantSortOptionCode(), 
                "Y".equals(cd.getContractGatewayInd()), cd.getCompanyCode(),  
  			    giflVersion);

        // More fields are set after construction. businessConverted is true only when the security
        // conversion code equals BC.
        contract.setContractIssuedStateCode(PlanDAO.getContractIssuedStateCode(contractNumber));
        contract.setIsDiscontinued(cd.isDiscontinued());
        contract.setMinimumCreditEffectiveDate(cd.getMinimumCreditEffectiveDate());
        contract.setBusinessConverted("BC".equals(cd.getSecurityConversionCode()));
        contract.setBusinessConvertedDate(cd.getBusinessConvertedDate());
        contract.setTpaStaffPlanInd(cd.getTpaStaffPlanInd());
        contract.setProposalNumber(cd.getProposalNumber());
        contract.setContactId(cd.getContactId());
        contract.setConversionOptionCode(cd.getConversionOptionCode());
        // Systematic Withdraw
        if(ContractDAO.isSystematicWithdrawalFeatureON(contractNumber)) {
        	// SYW is recorded as the product feature type code only when the systematic withdrawal
        	// feature is on; otherwise that field keeps whatever the Contract constructor gave it.
        	contract.setProductFeatureTypeCode("SYW");
        }
        
        contract.setInstallmentsInd(withdrawalInstallmentInd);
		contract.setContractGiflSelectionDate(cd
				.getContractGiflSelectionDate());
       
        // Is Loan Record Keeping
		contract.setLoansRecordKeepingIndicator(cd.isLoanRecordKeepingIndicator());
		
		contract.setBundledGaIndicator(cd.isBundledGaIndicator());
		
        // populate contacts so we can access first and last names
        if (cd.getPrimaryContactProfileId() != 0) {
          // A profile id of 0 means no contact of that role is recorded, and the contact is left
          // unset. The same rule applies to each of the six contact roles handled here.
          contract.setPrimaryContact(new ContractContact(cd
              .getPrimaryContactProfileId(), cd.getPrimaryContactFirstName(), cd
              .getPrimaryContactLastName()));
        }

        if (cd.getMailRecipientProfileId() != 0) {
          contract.setMailRecipient(new ContractContact(cd
              .getMailRecipientProfileId(), cd.getMailRecipientFirstName(), cd
              .getMailRecipientLastName()));
        }

        if (cd.getTrusteeMailRecipientProfileId() != 0) {
          contract.setTrusteeMailRecipient(new ContractContact(cd
              .getTrusteeMailRecipientProfileId(), cd
              .getTrusteeMailRecipientFirstName(), cd
              .getTrusteeMailRecipientLastName()));
        }

        if (cd.getParticipantStatementConsultantProfileId() != 0) {
          contract.setParticipantStatementConsultant(new ContractContact(cd
              .getParticipantStatementConsultantProfileId(), cd
              .getParticipantStatementConsultantFirstName(), cd
              .getParticipantStatementConsultantLastName()));
        }

        if (cd.getIccDesignateProfileId() != 0) {
          contract.setIccDesignate(new ContractContact(cd
              .getIccDesignateProfileId(), cd
              .getIccDesignateFirstName(), cd
              .getIccDesignateLastName()));
        }

        if (cd.getSendServiceDesignateProfileId() != 0) {
          contract.setSendServiceDesignate(new ContractContact(cd
              .getSendServiceDesignateProfileId(), cd
              .getSendServiceDesignateFirstName(), cd
              .getSendServiceDesignateLastName()));
        }

        // The other-details VO may be null, in which case the distribution channel and the related
        // flag keep their defaults.
        ContractDetailsOtherVO contractDetailsOtherVO = ContractDAO
            .getContractDetailsOther(contractNumber);
        if (contractDetailsOtherVO != null) {
          contract.setMerrillLynch(contractDetailsOtherVO.isMerrillLynch());
          contract.setDistributionChannel(contractDetailsOtherVO.getDistributionChannel());          
        }
        
        // Service features are loaded only for contracts that have a name. An ApplicationException
        // is logged as a warning, and the contract is returned without the map instead of failing.
        if (cd.getContractName() != null) {
            try {
                Map<String, ContractServiceFeature> serviceFeatureMap = getContractServiceFeatures(contractNumber);
                contract.setServiceFeatureMap(serviceFeatureMap);
            } catch (ApplicationException e) {
                logger.warn("Unable to get contract service features for contract " + contractNumber + ": " + e);
            }
        }
        
        // Contracts whose status is in PREACTIVE_STATUS get their expected total assets from the
        // DAO; all others get the contract-level balance.
        if (PREACTIVE_STATUS.contains(cd.getContractStatusCode())) {
            BigDecimal totalAssets 
                = ContractDAO.getExpectedTotalAssetsForPreActiveContract(
                            contractNumber);
            contract.setTotalAssets(totalAssets);
        }
        else {
            contract.setTotalAssets(ContractDAO
                    .getContractLevelBalanceForActiveContracts(contractNumber));
        }
        
        // The contact VO's name becomes the contract's car name. A checked SystemException from
        // getContactsDetail is caught by the catch at the end of this method and wrapped.
        ContactVO contactVo =
            getContactsDetail(contractNumber);
        contract.setContractCarName(contactVo.getName());

        try {
            // A NullPointerException from the contract-detail lookup is swallowed so that the
            // fallback below can supply the legal name.
            contract.setContractLegalName(getContractLegalPlanName(contractNumber));
        }
        catch (NullPointerException e) {
        }
        
        if (StringUtils.isBlank(contract.getContractLegalName())) {
            // Falls back to names from ContractNameDao, assembled with the same legal-before-long
            // rule. Every exception other than ContractNotExistException is ignored and leaves the
            // legal name blank.
            try {
                ContractNameDao.ContractNames names =
                    ContractNameDao.INSTANCE.getNames(contractNumber);
                contract.setContractLegalName(assembleLegalPlanName(names.getLegalName1(),
                        names.getLegalName2(), names.getLongName1(), names.getLongName2()));
            } catch (Exception e) {
                if (e instanceof ContractNotExistException) {
                    throw (ContractNotExistException) e;
                }
            }
        }
        
      } 
      catch (ContractNotExistException ce) 
      {
        // Caught before SystemException so that a missing contract reaches the caller unwrapped,
        // as the declared checked exception.
        throw ce;
      }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractDetails",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }

      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractDetails");
      }
      return contract;
    }

    /**
     * Get contract payment info.
     * 
     * @param contractNumber
     * @return
     */
    public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractPaymentInfo");
      }
      
      ContractPaymentInfoVO contractPaymentInfoVO = new ContractPaymentInfoVO();
      BigDecimal cashAccountAvailableBalance;
      BigDecimal cashAccountTotalBalance;
      BigDecimal outstandingTemporaryCredit;
      BigDecimal outstandingBillPayment;
      Date currentDate;
      
      try {
        // The four amounts come from separate DAO calls. If any call fails, the exception is
        // wrapped and no partly filled VO is returned.
        cashAccountAvailableBalance = PaymentDAO.getCashAccountAvailableBalance(contractNumber);
        contractPaymentInfoVO.setCashAccountAvailableBalance(cashAccountAvailableBalance);
        
        cashAccountTotalBalance     = PaymentDAO.getCashAccountTotalBalance(contractNumber);
        contractPaymentInfoVO.setCashAccountTotalBalance(cashAccountTotalBalance);
        
        outstandingTemporaryCredit = PaymentDAO.getOutstandingTemporaryCredit(contractNumber);
        contractPaymentInfoVO.setOutstandingTemporaryCredit(outstandingTemporaryCredit);
        
        // The outstanding bill payment is evaluated as of the current time.
        currentDate = Calendar.getInstance().getTime();
        outstandingBillPayment = PaymentDAO.getOutstandingBillPayment(contractNumber, currentDate);
        contractPaymentInfoVO.setOutstandingBillPayment(outstandingBillPayment);
        
      } catch (SystemException e) {
        throw ExceptionHandlerUtility.wrap(e);
      } catch (RuntimeException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractPaymentInfo",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }
       
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractPaymentInfo");
      }
      
      return contractPaymentInfoVO;
    }
    
    /**
     * Get contract profile
     * 
     * @param contractNumber
     * @return
     */
    public ContractProfileVO getContractProfileDetails(int contractNumber, String location) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractProfileDetails");
      }
      
      ContractProfileVO vo = null;
      try
      {
        vo = ContractDAO.getContractProfileDetails(contractNumber, location);
      }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractProfileDetails",
            "Unchecked exception occurred. Input Paramereters are contractNumber:"+contractNumber + ", location:" + location);
        throw ExceptionHandlerUtility.wrap(se);
      }
      logger.debug("exit <- getContractProfileDetails");
      return vo;
    }
    
    /**
     * Get contract snapshot
     * @param contractNumber
     * @return
     */
    public ContractSnapshotVO getContractSnapshot(int contractNumber, Date asDate) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractSnapshot");
      }
      
      ContractSnapshotVO vo = new ContractSnapshotVO();
      try
      {
        // Plan assets and assets by risk are read as of asDate; asset growth and PERA details take
        // only the contract number.
        PlanAssetsVO planAssets = ContractDAO.getContractPlanAssets(contractNumber, asDate);
        vo.setPlanAssets(planAssets);
        
        ContractAssetsByRiskAndParticipantStatusVO contractAssets = 
          ContractDAO.getContractAssetsByRiskAndParticipantStatus(contractNumber, asDate);
        vo.setContractAssetsByRisk(contractAssets);
        
        ContractAssetGrowthAndContributionsWithdrawalsVO contractAssetGrowth = ContractDAO
            .getContractAssetGrowthAndContributionsWithdrawals(contractNumber);
        vo.setContractAssetGrowth(contractAssetGrowth);
        
        ContractPeraDetailsVO contractPeraDetailsVO = ContractDAO
            .loadPeraData(contractNumber);
        vo.setContractPeraDetailsVO(contractPeraDetailsVO);

      }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractSnapshot",
            "Unchecked exception occurred. Input Paramereters are contractNumber:"+contractNumber + ", asDate:" + asDate);
        throw ExceptionHandlerUtility.wrap(se);
      }
      
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractSnapshot");
      }
      return vo;
    }
    
    /**
     * Returns the contract statement frequency.
     * 
     * @return
     */
    public String getContractStatementFrequency(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractStatementFrequency for contract: " + contractNumber);
      }
      
      String contractStatementFrequency = null;
      
      try {
        // Only SystemException is wrapped here; runtime failures pass through unwrapped.
        contractStatementFrequency = ContractDAO.getContractStatementFrequency(contractNumber);
     
      }
      catch (SystemException systemException) {
        throw ExceptionHandlerUtility.wrap(systemException);
      }
      
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractStatementFrequency");
      }
      return contractStatementFrequency;
    }
    
    /**
     * Returns the contract statement date, and plan end dates
     * 
     * @return
     */
    public ContractStatementInfoVO getContractStatementInfo(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractStatementInfo for contract: " + contractNumber);
      }
      
      ContractStatementInfoVO statementInfoVO = null;
      
      try {
        statementInfoVO = ContractDAO.getContractStatementInfo(contractNumber);
        
      }
      catch (SystemException e) {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractStatementInfo",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }

      // When there is no statement info, null is returned and the outstanding check is skipped.
      if (statementInfoVO == null) {
        return null;
      }

      // The flag defaults to false and can only be turned on by the check below.
      statementInfoVO.setStatementsOutstanding(false);
      
      // do some logic for statementsOutstanding
      if 
      (
          (   statementInfoVO.getStatus().equals("AC") || 
              statementInfoVO.getStatus().equals("CF") 
          )
      &&  (   statementInfoVO.getReportBasisCode().equals("RB AC") || 
              statementInfoVO.getReportBasisCode().equals("RB CO") 
          )
      &&  (
              statementInfoVO.getPlanReportingYearEndDate()      != null &&
              statementInfoVO.getNextStatementEndDate()          != null &&
              statementInfoVO.getLastStatementEndDate()          != null && 
              statementInfoVO.getLastStatementProductionDate()   != null
          )
      )
      {
        // Get todays date
        Calendar today = Calendar.getInstance();

        // Get fourth quarter end date
        Calendar fourthQuarterEnd = Calendar.getInstance();
        fourthQuarterEnd.setTime(statementInfoVO.getPlanReportingYearEndDate());

        // Get next quarter end date
        Calendar nextQuarterEnd = Calendar.getInstance();
        nextQuarterEnd.setTime(statementInfoVO.getNextStatementEndDate());

        Calendar lastPrintedQuarterEnd = Calendar.getInstance();
        lastPrintedQuarterEnd.setTime(statementInfoVO.getLastStatementEndDate());

        // The combo check that follows recognises the fourth quarter by comparing only the MONTH
        // fields of the next statement end date and the plan reporting year end, so the year plays
        // no part.
        if (logger.isDebugEnabled()) {
          logger.debug("Reporting Basis: " + statementInfoVO.getReportBasisCode());
          logger.debug("Reporting frequency: " + statementInfoVO.getReportFrequency());
          logger.debug("fourthQuarterEnd: " + fourthQuarterEnd.getTime());
          logger.debug("nextQuarterEnd: " + nextQuarterEnd.getTime());
          logger.debug("lastPrintedQuarterEnd: " + lastPrintedQuarterEnd.getTime());
        }
        

        // For reporting basis = combo, check if this is the fourth
        // quarter. If not then leave statementsOutstanding false
        if (statementInfoVO.getReportBasisCode().equals("RB CO") && 
            nextQuarterEnd.get(Calendar.MONTH) != fourthQuarterEnd.get(Calendar.MONTH)) 
        {
          if (logger.isDebugEnabled()) {
            logger.debug("combo and this is not the fourth quarter - leave statements outstanding false");
            logger.debug("early exit <- getContractStatementInfo");
          }
          return statementInfoVO;
        }

        // If the next quarter end is less than two weeks from now, set outstanding to true
        Calendar twoWeeksFromNow = Calendar.getInstance();
        // Now plus 14 days, keeping the current time of day.
        twoWeeksFromNow.add(Calendar.DAY_OF_MONTH , FOURTEEN_DAYS);

        if (logger.isDebugEnabled()) {
          logger.debug("twoWeeksFromNow: " + twoWeeksFromNow.getTime());
        }

        // before is strict, and a next statement end date already in the past also qualifies, so
        // both overdue statements and statements due within the window are flagged. The last
        // statement end and production dates are only required to be present, and are logged.
        if (nextQuarterEnd.before(twoWeeksFromNow)) {
          statementInfoVO.setStatementsOutstanding(true);
          if (logger.isDebugEnabled()) {
            logger.debug("set statementsOutstanding to true");
          }
        }
      }

      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractStatementInfo");
      }
      return statementInfoVO;
    }
    
    /**
     * Get contract summary
     * 
     * @param contractNumber
     * @param externalUser
     * @return
     */
    public ContractSummaryVO getContractSummary(int contractNumber, boolean externalUser) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractSummary");
      }
      
      ContractSummaryVO vo = null;
      
      try
      {
        // The summary, the co-fiduciary data and the other details are all read first; any failure
        // aborts the whole summary.
        vo = ContractDAO.getContractSummary(contractNumber, externalUser);

        CoFiduciaryVO coFiduciaryVO = CoFiduciaryDAO
            .getCoFiduciaryData(contractNumber);
        
        ContractDetailsOtherVO contractDetailsOtherVO = ContractDAO
            .getContractDetailsOther(contractNumber);

        // The service provider and the selected option are set for every contract, whether or not
        // it is co-fiduciary.
        vo.setServiceProviderCode(coFiduciaryVO.getServiceProviderCode());

        vo.setSelectedInvestmentOption(coFiduciaryVO
            .getSelectedInvestmentOptionDescription());

        if (coFiduciaryVO.isCoFiduciary()) {
          vo.setCoFiduciary(true);
          // When both 3(21) and 3(38) are selected, only the 3(21) indicator is set, because the
          // else-if stops at the first match.
          if (coFiduciaryVO.isCoFiduciary321Selected()) {
            vo.setCoFiduciary321Indicator(true);
          }
          else if (coFiduciaryVO.isCoFiduciary338Selected()) {
            vo.setCoFiduciary338Indicator(true);
          }
          vo.setSelectedInvestmentOption(coFiduciaryVO
              .getSelectedInvestmentOptionDescription());
          if (coFiduciaryVO.isAutoExecuteIndicator()) {
            vo.setAutoExecuteIndicator(true);
          }
        }
        else {
            // Add Warranty validation if contract has no Cofiduciary
            getWarrantyValidationResult(contractNumber, vo);

        }
        
        // retrieve messages for display
        getWebMessages(vo, contractNumber);  
        // Merrill Lynch
        if (contractDetailsOtherVO != null) {
          // These flags stay at the values from the DAO summary when no other-details row exists.
          vo.setMerrillLynch(contractDetailsOtherVO.isMerrillLynch());
          vo.setDistributionChannel(contractDetailsOtherVO.getDistributionChannel()); 
        }

    }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (ApplicationException e) 
      {
        // An ApplicationException can only come from getWebMessages here. It is wrapped like the
        // system errors because this method declares no checked exceptions.
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractSummary",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }

      
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractSummary");
      }
      return vo;
    }

    public boolean getDeferralInstructionInd(int contractNumber) {
      String strContractNumber = new Integer(contractNumber).toString();
      boolean planStatementIndicator;
      try {
        // Reads the indicator with the contract number as a string, mirroring
        // updateDeferralInstructionInd. A DAOException is wrapped twice, into SystemException and
        // then EJBException.
        planStatementIndicator= ContractDAO.getDeferralInstructionInd(strContractNumber);
      } catch (DAOException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getDeferralInstructionInd",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }
      return planStatementIndicator;
      
    }
    
    /**
     * Returns whether participant IAT online is available for the contract.
     * 
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public boolean isParticipantIATOnlineAvailable(int contractNumber)
    throws SystemException {
        try {
            return ContractDAO.isParticipantIATOnlineAvailable(contractNumber);
        }
        catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }
    
    /**
     * Returns a list of DIRECT DEBIT Accounts
     * @param contractNumber
     * @return
     */
    public ArrayList getDirectDebitAccounts(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractBankInstructions");
      }
     
      List accounts = new ArrayList();
      try {
    	  // The contract number is boxed to Integer for the DAO. The result is cast to ArrayList
    	  // on return, so the DAO must hand back an ArrayList.
    	  accounts = ContractBankInstructionsDAO.getDirectDebitAccounts(new Integer(contractNumber));

      }
      catch (SystemException e) {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getDirectDebitAccounts",
            "Unchecked exception occurred. Input Paramereters are contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }
    
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractBankInstructions");
      }
      return (ArrayList) accounts;
    }

	/**
	 * Get the employees eligible for auto enrollment
	 * 
	 * @param contractNumber
	 * @param nextPED -
	 *            next plan entry date
	 * @return list of employees eligible for auto enrollment
	 * @throws SystemException
	 */
	public List getEligibleEmployeesForAutoEnrollment(int contractNumber, Date nextPED) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibleEmployeesForAutoEnrollment ");
		}
		List returnValue = null;
		returnValue = ContractDAO.getEligibleEmployeesForAutoEnrollment(contractNumber, nextPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEligibleEmployeesForAutoSEnrollment ");
		}
		return returnValue;
	}

	/**
	 * Get the employees eligible for enrollment
	 * 
	 * @param contractNumber
	 * @param nextPED -
	 *            next plan entry date
	 * @param previousPED -
	 *            previous plan entry date
	 * @return list of employees eligible for enrollment
	 * @throws SystemException
	 */
	public List getEligibleEmployeesForEnrollment(int contractNumber, Date nextPED, Date previousPED)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibleEmployeesForEnrollment ");
		}
		List returnValue = null;
		returnValue = ContractDAO.getEligibleEmployeesForEnrollment(contractNumber, nextPED, previousPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEligibleEmployeesForEnrollment ");
		}
		return returnValue;
	}

	public EmployeeListVO getEmployeeList(int contractNumber, boolean externalUser) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeListv");
		}
		EmployeeListVO vo = null;
		String filter = null;
		// External users get an SQL fragment that excludes employment status C; VALUE maps a null
		// status to an empty string, so those rows are kept. Internal users pass a null filter and
		// see every employee.
		if (externalUser) {
			// Exclude employees with employment status 'C' for external users.
			filter = " VALUE(E.EMPLOYMENT_STATUS_CODE,'') != 'C' ";
		}
		try {
			// The three trailing criteria are null, so this entry point applies no further
			// filtering.
			vo = ContractDAO.getEmployeeList(contractNumber, filter, null, null, null);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(), "getEmployeeList",
					"Unchecked exception occurred. Input Paramereter is " 
					+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeList");
		}
		return vo;
	}

	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber, Date fromDate, Date toDate,
			Date planEntryDate, Date previousPED) throws SystemException {
		ContractEnrollmentStatusChangeVO returnValue = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChange");
		}
		// Enrollment changes for the given plan entry date come from ContractMessageDAO, while the
		// past-date variant below uses ContractDAO. Both receive the same five arguments.
		returnValue = ContractMessageDAO.getEnrollmentStatusChange(contractNumber, fromDate, toDate, planEntryDate,
				previousPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getEnrollmentStatusChange");
		}
		return returnValue;
	}

	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int contractNumber, Date fromDate,
			Date toDate, Date planEntryDate, Date previousPED) throws SystemException {
		ContractEnrollmentStatusChangeVO returnValue = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChangesForPastPED");
		}
		returnValue = ContractDAO.getEnrollmentStatusChangesForPastPED(contractNumber, fromDate, toDate, planEntryDate,
				previousPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getEnrollmentStatusChangesForPastPED");
		}
		return returnValue;
	}

	public ParticipantListVO getParticipantList(int contractNumber, String sortOrder) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getParticipantList");
		}
		ParticipantListVO vo = null;
		try {
			// Only the sort order is given; every other criterion is null.
			vo = ContractDAO.getParticipantList(contractNumber, null, null, sortOrder, null, null);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(), "getParticipantList",
					"Unchecked exception occurred. Input Paramereter is " 
					+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getParticipantList");
		}
		return vo;
	}

	/**
	 * Get plan data for participant initiated withdrawal UI flow.
	 * 
	 * @param contractId
	 * @return the withdrawal plan data
	 */
	public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractId) {
		PlanDataWithdrawalVO planDataWithdrawal = new PlanDataWithdrawalVO();

		// readPlanData wraps any SystemException, so a failure to load the plan surfaces as
		// EJBException.
		PlanData planData = readPlanData(contractId);

		planDataWithdrawal.setEarlyRetireAge(planData.getEarlyRetirementAge());
		planDataWithdrawal.setNormalRetireAge(planData.getRetirementAge());
		planDataWithdrawal.setEarlyRetireAllowed(planData.getEarlyRetirementAllowed());
		// Y maps to TRUE, N to FALSE and U to null; BooleanUtils throws IllegalArgumentException
		// for any other non-null value.
		planDataWithdrawal.setSpouseConsentRequired(BooleanUtils.toBooleanObject(planData
				.getRequiresSpousalConsentForDistributions(), "Y", "N", "U"));
		for (Address address : planData.getAddresses()) {
			// Address types are compared by their string forms. If more than one trustee address
			// exists, each one overwrites the previous and the last wins.
			if (StringUtils.equals(Address.Type.TRUSTEE.toString(), address.getType().toString())) {
				PlanDataAddressVO trusteeAddress = new PlanDataAddressVO();
				trusteeAddress.setAddressType(Address.TRUSTEE_CODE);
				/**
				 * This value marks that there is no address on record
				 */
				if (StringUtils.equals(address.getLine1(), "No address on record")) {
					trusteeAddress.setAddressNotFound(true);
				} else {
					trusteeAddress.setAddressLine1(address.getLine1());
					trusteeAddress.setAddressLine2(address.getLine2());
					trusteeAddress.setCity(address.getCity());
					trusteeAddress.setStateCode(address.getStateName()); // NOTE: Mapping the stateName to the State
					// Code (2 letter code)
					trusteeAddress.setZipCode(address.getZipCode());
					trusteeAddress.setAddressNotFound(false);
				}
				planDataWithdrawal.setTrusteeAddress(trusteeAddress);
			}
		}
		// Lookup data is keyed by category name; the two categories read below must be present in
		// it.
		Map<String, Collection> lookupData = getLookupData(contractId);

		/**
		 * Only the unvested options selected for the plan are returned, each with the description from the lookup
		 * data and a flag marking the plan's default option.
		 */
		Collection<DeCodeVO> unvestedLookupOptions = lookupData.get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS");
		List<UnvestedMoneyOption> unvestedMoneyOptions = new ArrayList<UnvestedMoneyOption>();
		for (String code : planData.getUnvestedMoneyOptions()) {
			// Each selected option code is matched to its lookup entry by code, and the flag is Y
			// only for the plan's default option. The options keep the plan's order.
			DeCodeVO deCodeOption = (DeCodeVO) CollectionUtils.find(unvestedLookupOptions, new CodeEqualityPredicate(
					code));
			UnvestedMoneyOption option = new UnvestedMoneyOption(code, deCodeOption.getDescription(), StringUtils
					.equals(code, planData.getDefaultUnvestedMoneyOption()) ? "Y" : "N");
			unvestedMoneyOptions.add(option);
		}
		planDataWithdrawal.setUnvestedMoneyOptions(unvestedMoneyOptions);

		// All lookup withdrawal reasons are returned as the general list, while the fully vested
		// list is the plan's own selection.
		planDataWithdrawal.setWithdrawalReasons((List) lookupData.get("PLAN_WITHDRAWAL_REASONS"));

		Collection<String> fullyVestedWithdrawalReasons = planData.getWithdrawalReasons();
		planDataWithdrawal.setFullyVestedWithdrawalReasons(fullyVestedWithdrawalReasons);

		return planDataWithdrawal;
	}

	public Map getLookupData(Integer contractId) {
		return new PlanLookupDataManager().getLookupData(contractId);
	}

	/**
	 * Generates the plan highlights HTML for the given contract.
	 * 
	 * @param contractId
	 * @param location
	 * @return the generated HTML code
	 */
	public String generateHTMLCodeForPH(Integer contractId, Location location) throws RemoteException {

		final String utf8 = "UTF-8";
		// The stylesheet and plan data are loaded first. The generator then turns the plan data
		// into SphData, using CMA content for the requested location.
		ByteArrayOutputStream out = new ByteArrayOutputStream(OUTPUT_STREAM_SIZE); // a little over 50kb

		InputStream htmlxsltIs = this.getClass().getResourceAsStream(
				"/xslstylesheet/PlanHighlight/SPH_HTML.xslt");

		PlanData planData = readPlanData(contractId);

		SphData data = null;
		SphCmaContent sphCmaContent = new SphCmaContent(location);

		SphGenerator sphGenerator = new SphGenerator(sphCmaContent);
		try {
			// The HTML variant passes null as the header and footer image path; generateSphPdf
			// supplies one.
			data = sphGenerator.toSphData(planData, null);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		String xml = data.toXml();
		if (logger.isDebugEnabled()) {
			logger.debug("SPH XML:" + xml);
		}

		TransformationHelper helper = new TransformationHelper();

		ByteArrayInputStream xmlIs = null;
		try {
			// Every Java platform must support UTF-8, so the encoding exception cannot occur in
			// practice. It is converted to IllegalStateException only to satisfy the compiler.
			xmlIs = new ByteArrayInputStream(xml.getBytes(utf8));
		} catch (IOException e) {
			// this should not happen b/c we are expecting UTF-8
			throw new IllegalStateException("Cannot obtain utf-8 byte from XML document");
		}

		// Do the transformation into HTML
		helper.transform(xmlIs, htmlxsltIs, out);

		try {

			String htmlCode = out.toString(utf8);

			// The local converter unescapes the generated HTML; the PDF variant uses SphHelper's
			// version instead.
			htmlCode = replaceHTMLTagsWithFOTags(htmlCode);

			return htmlCode;
		} catch (Exception e) {
			throw ExceptionHandlerUtility.wrap(e);
		} finally {
			try {
				if (out != null) {
					// Closing a ByteArrayOutputStream has no effect, so the buffer stays readable;
					// the close only completes the stream contract.
					out.close();
				}
			} catch (IOException e) {
				throw ExceptionHandlerUtility.wrap(e);
			}
		}
	}

	/**
	 * Unescapes entity references and angle brackets and turns t elements into p elements.
	 */
	private static String replaceHTMLTagsWithFOTags(String plainString) {
		String convertedString = plainString;
		// The order matters. The double-escaped numeric references are fixed first. Angle brackets
		// are then unescaped so that escaped t tags become real tags. Only then are they turned
		// into p tags. For example, "&lt;t&gt;A&amp;#38;B&lt;/t&gt;" becomes "<p>A&#38;B</p>".
		convertedString = convertedString.replaceAll("&amp;#", "&#");
		convertedString = convertedString.replaceAll("&lt;", "<");
		convertedString = convertedString.replaceAll("&gt;", ">");
		convertedString = convertedString.replaceAll("<t>", "<p>");
		convertedString = convertedString.replaceAll("</t>", "</p>");
		return convertedString;
	}

	/**
	 * SPH Generation. This will return a byte array of the PDF document
	 * 
	 * @param contractId
	 * @param location
	 * @param headerFooterImagePath
	 * @return the PDF document bytes
	 */
	public byte[] generateSphPdf(Integer contractId, Location location, String headerFooterImagePath) {

		final String utf8 = "UTF-8";
		ByteArrayOutputStream out = new ByteArrayOutputStream(OUTPUT_STREAM_SIZE); // a little over 50kb

		InputStream xsltIs = this.getClass().getResourceAsStream(
				"/xslstylesheet/PlanHighlight/SPH_PDF.xslt");

		PlanData planData = readPlanData(contractId);

		SphData data = null;
		SphCmaContent sphCmaContent = new SphCmaContent(location);

		SphGenerator sphGenerator = new SphGenerator(sphCmaContent);
		try {
			// Unlike the HTML variant, this one passes the header and footer image path into the
			// SPH data.
			data = sphGenerator.toSphData(planData, headerFooterImagePath);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		String xml = data.toXml();
		if (logger.isDebugEnabled()) {
			logger.debug("SPH XML:" + xml);
		}

		TransformationHelper helper = new TransformationHelper();

		ByteArrayInputStream xmlIs = null;
		try {
			xmlIs = new ByteArrayInputStream(xml.getBytes(utf8));
		} catch (IOException e) {
			// this should not happen b/c we are expecting UTF-8
			throw new IllegalStateException("Cannot obtain utf-8 byte from XML document");
		}

		// Do the transformation into FO
		helper.transform(xmlIs, xsltIs, out);

		try {

			String foString = out.toString(utf8);

			// SphHelper post-processes the FO text before it is rendered.
			foString = SphHelper.replaceHTMLTagsWithFOTags(foString);

			// The same buffer is reused for the PDF. reset discards the FO bytes, so they must
			// already have been copied into foString.
			out.reset();

			// FOP writes PDF into the buffer while an identity Transformer streams the FO text
			// into FOP's SAX handler.
			Fop fop = FopUtils.getFopFactory().newFop("application/pdf", out);
			TransformerFactory myFactory = TransformerFactory.newInstance();
			Transformer myTransformer = myFactory.newTransformer();
			Source src = new StreamSource(new ByteArrayInputStream(foString.getBytes(utf8)));
			Result res = new SAXResult(fop.getDefaultHandler());
			myTransformer.transform(src, res);
		} catch (Exception e) {
			throw ExceptionHandlerUtility.wrap(e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				throw ExceptionHandlerUtility.wrap(e);
			}
		}

		// Returning the bytes after close works because closing a ByteArrayOutputStream leaves its
		// content intact.
		return out.toByteArray();
	}

	public PlanData readPlanData(Integer contractId) {
		try {
			// Builds the Plan domain object for the contract and returns its PlanData; a
			// SystemException becomes EJBException.
			Plan plan = Plan.readPlanData(contractId);
			return plan.getPlanData();
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/**
	 * Loads vesting schedules
	 * @param contractId
	 * @return the vesting schedules
	 */
	public Collection loadVestingSchedules(Integer contractId) {
		try {
			PlanDAO dao = new PlanDAO();
			return dao.loadVestingSchedules(contractId);			
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/**
	 * Shell for validating plan data.
	 */
	public PlanData validatePlanData(PlanData planData) {
		try {
			// The withdrawal status reason code is adjusted before validation: read from the DAO
			// when the systematic withdrawal feature is on, forced to false otherwise. Plans
			// without a withdrawal distribution method skip this step.
			Plan plan = new Plan(planData);
			
			// Reset the Withdrawal Status Reason code if SYW is OFF.
			if (null != planData.getWithdrawalDistributionMethod()) {
				PlanDAO dao = new PlanDAO();
				boolean sywFeatureON = false;
				sywFeatureON =  ContractDAO.isSystematicWithdrawalFeatureON(
						Integer.valueOf(planData.getContractId().intValue()));
				if (sywFeatureON) {
					planData.getWithdrawalDistributionMethod().setWithdrawalStatusReasonCode(
							dao.getPlaDataWithdrawalStatusReasonCode(planData.getContractId()));
				} else {
					planData.getWithdrawalDistributionMethod().setWithdrawalStatusReasonCode(false);
				}
			}
			
			// validate runs after the adjustment, and the returned PlanData is the one the Plan
			// holds.
			plan.validate();
			return plan.getPlanData();
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	public void savePlanData(PlanData planData) {
		try {
			Plan plan = new Plan(planData);
			// Saving goes through the Plan domain object rather than calling a DAO directly.
			plan.save();
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	
	public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO paf,
			Collection csfCollection) throws ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateCSFAndParticipantAciFields");
		}
		try {
			// The features are updated through the delegate, so that step is a separate bean call,
			// before the participant ACI fields are written. A failure in either step marks the
			// transaction rollback-only.
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			service.updateContractServiceFeatures(csfCollection);
			ContractDAO.updateParticipantAciFields(paf);
			
		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);
			
		} catch (ApolloBackEndException ae) {
			// The back-end exception type is rethrown unchanged once rollback is marked, while
			// other ApplicationExceptions are wrapped.
			sessionCtx.setRollbackOnly();
			throw ae;
			
		} catch (ApplicationException ae) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(ae);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  updateCSFAndParticipantAciFields");
		}
	}
	
	public java.util.List getAlertCountByContract(int contractNumber, boolean isExternalUser) {

		List alertCountList = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAlertCountByContract");
		}
		try {
			// Even this read marks the transaction rollback-only when the DAO fails, as do the two
			// read methods that follow.
			alertCountList = ContractDAO.getAlertCountByContract(contractNumber, isExternalUser);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getAlertCountByContract");
		}
		return alertCountList;
	}

	public Date getPlanYearEndForAciContract(int contractId) {

		Date planYearEndDate = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPlanYearEndForAciContract");
		}
		try {
			planYearEndDate = ContractDAO.getPlanYearEndForAciContract(contractId);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getPlanYearEndForAciContract");
		}
		return planYearEndDate;
	}

	public Date getPlanLastUpdatedDate(Integer contractId, Collection planFieldNames) {
		Date planLastUpdatedDate = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPlanLastUpdatedDate");
		}
		try {
			planLastUpdatedDate = PlanDAO.findPlanLastUpdatedDate(contractId, planFieldNames);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getPlanLastUpdatedDate");
		}
		return planLastUpdatedDate;
	}

	public void processAutoContributionIncrease(Date processDate, int maxValue, String rerunIndicator) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease ");
		}

		try {
			int returnValue = 0;

			// Processes records in batches by calling the bean's own EJB object rather than the
			// method directly, so each batch call passes through the container. The loop ends when
			// a batch returns 0 or more than maxValue. Example: with maxValue 500 and batches
			// returning 500, 500, 120 and 0, four calls are made.
			while (maxValue >= returnValue) {

				returnValue = ((ContractService) this.getSessionContext().getEJBObject())
						.processAutoContributionIncreaseSetOfRecords(processDate, maxValue,
								rerunIndicator);

				if (returnValue == 0) {
					break;
				} else {
					// Only the first batch uses the caller's rerun indicator; every later batch is
					// sent N.
					rerunIndicator = "N";
				}
			}
		} catch (Exception e) {
			// Any failure, including a remote or cast error, marks the transaction rollback-only
			// and is wrapped.
			sessionCtx.setRollbackOnly();

			throw ExceptionHandlerUtility.wrap(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> processAutoContributionIncrease ");
		}

	}

	public int processAutoContributionIncreaseSetOfRecords(Date processDate, int maxValue,
			String rerunIndicator) {
		int returnValue = 0;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease ");
		}
		try {

			// Runs one batch. The returned count drives the loop in
			// processAutoContributionIncrease, where 0 means nothing was left to process.
			returnValue = ContractDAO.processAutoContributionIncrease(processDate, maxValue,
					rerunIndicator);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> processAutoContributionIncrease ");
		}
		return returnValue;

	}

	public void notifyAutoContributionIncrease(Date processDate, int maxValue,
			String rerunIndicator, int notificationDays) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease ");
		}
		try {

			// The notification run is delegated in a single DAO call with the number of
			// notification days; failures mark the transaction rollback-only.
			ContractDAO.notifyAutoContributionIncrease(processDate, maxValue, rerunIndicator,
					notificationDays);
		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> processAutoContributionIncrease ");
		}

	}

	public int getDeferralExceedingPlanLimitCount(int contractNumber, String attributeName,
			String attributeValue) throws SystemException {
		int violationCount = 0;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingPlanLimitCount");
		}

		violationCount = ContractMessageDAO.getDeferralExceedingPlanLimitCount(contractNumber,
				attributeName, attributeValue);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getDeferralExceedingPlanLimitCount");
		}
		return violationCount;
	}
	

	public int getDeferralExceedingBothPlanLimitsCount(int contractNumber, int percentLimit,
			int amountLimit) throws SystemException {
		int violationCount = 0;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingBothPlanLimitsCount");
		}

		violationCount = ContractMessageDAO.getDeferralExceedingBothPlanLimitsCount(contractNumber,
				percentLimit, amountLimit);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getDeferralExceedingBothPlanLimitsCount");
		}
		return violationCount;
	}

    /**
     * Gets the number of active participants in a contract
     * 
     * @param contractNumber 
     * @return int the total number of active participants
     */
    public int getActiveParticipantCount(int contractNumber)
            throws ContractNotExistException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActiveParticipantCount");
        }

        int activeParticipantCount = 0;
        try {
        	activeParticipantCount = ContractDAO.getActiveParticipantCount(contractNumber);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);			
		} catch (RuntimeException e) {
            SystemException se = new SystemException(
            			e,
            	        this.getClass().getName(),
            	        "getActiveParticipantCount",
            	        "Unchecked exception occurred. Input Paramereter is contractNumber:"
            	                + contractNumber);   
			throw ExceptionHandlerUtility.wrap(se);
		}
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getActiveParticipantCount");
        }

        return activeParticipantCount;
    }

    /**
     * Create events for csf attribute update.
     * For most csf attributes update, only one generic event, ContractServiceFeatureAttributeChangedEvent would be generated. 
     * For CSF codes AE and EC some additional inline logic has been built to perform specific tasks.
     * For csf code ACI, the attributes AIP, AID, DLP and DLD are published in a separate ContractServiceFeatureAttributeChangedEvent with csf code MD.
     * For csf code NG, a separate event CsfSendServiceChangeEvent will be sent out with service change sendservice.
     * @param csf
     * @throws ApplicationException 
     * @throws SystemException 
     * @throws ParseException 
     */
    private void createContractServiceEvents(ContractServiceFeature csf)
            throws ApplicationException, SystemException, ParseException {

        ContractServiceFeatureAttributeChangedEvent event = null;
        ContractServiceFeatureAttributeChangedEvent mdCsfEvent = null;
        CsfSendServiceChangeEvent csfSendServiceEvent = null;


        // Value-level events are built only when the feature has a value. NG also gets a
        // send-service event, and the main event carries the new and previous values.
        if (csf.getValue() != null) {
            if ("NG".equalsIgnoreCase(csf.getName())) {
	        	csfSendServiceEvent = new CsfSendServiceChangeEvent(
                        this.getClass().getName(),
                        "createCsfSendServiceChangeEvents");
	        	
	        	csfSendServiceEvent.setInitiator(csf.getPrincipalProfileId());
	        	csfSendServiceEvent.setContractId(csf.getContractId());
	        	csfSendServiceEvent.setContractServiceFeatureName(csf.getName());
	        	csfSendServiceEvent.setContractServiceFeatureValue(csf.getValue());
            }
                        
            event = new ContractServiceFeatureAttributeChangedEvent(this
                    .getClass().getName(), "createContractServiceEvents");
            event.setInitiator(csf.getPrincipalProfileId());
            event.setContractId(csf.getContractId());
            event.setContractServiceFeatureName(csf.getName());
            event.setContractServiceFeatureValue(csf.getValue());
            event.setPreviousContractServiceFeatureValue(csf.getPreviousValue());
        }

        // Every attribute is routed to one of the events. When the feature had no value, the main
        // event is created lazily here, without value fields.
        for (Object entry : csf.getAttributeMap().entrySet()) {
            Map.Entry attributeEntry = (Map.Entry) entry;           
            String attributeName = (String) attributeEntry.getKey();
            String attributeValue = (String) attributeEntry.getValue();

            if (event == null) {
                event = new ContractServiceFeatureAttributeChangedEvent(this
                        .getClass().getName(), "createContractServiceEvents");
                event.setInitiator(csf.getPrincipalProfileId());
                event.setContractId(csf.getContractId());
                event.setContractServiceFeatureName(csf.getName());
            }

         // set next plan entry date of employee compensation for later use
            if ("EC".equals(csf.getName()) && "Y".equals(csf.getValue())) {
                // Midnight today: HOUR and the smaller fields are zeroed and AM_PM is set to AM.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                cal.set(Calendar.AM_PM, Calendar.AM);
                Date planEntryDate = null;
                List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVoList = getContractMoneyTypeEligibilityDetails(csf.getContractId());
                // The first eligibility record in list order with EC indicator Y and a next plan
                // entry date of today or later supplies the date. The lookup is repeated for every
                // attribute of the feature.
                for(ContractMoneyTypeEligibilityVO contractMoneyTypeEligibiltiyVO : contractMoneyTypeEligibilityVoList) {
                    if("Y".equals(contractMoneyTypeEligibiltiyVO.getEcIndicator().trim())
                            && contractMoneyTypeEligibiltiyVO.getNextPlanEntryDate().compareTo(cal.getTime()) >= 0) {
                        planEntryDate = contractMoneyTypeEligibiltiyVO.getNextPlanEntryDate();
                        break;
                    }
                }

                // If no record qualifies, the event carries no next plan entry date.
                if (planEntryDate != null) {
                    long nextPlanEntryDateAsLong = planEntryDate.getTime();
                    event.setNextPlanEntryDate(nextPlanEntryDateAsLong);
                }
            }

            // In case of changes to ACI, these attributes are published in a CSF event with CSF name MD
            if ("ACI".equals(csf.getName())
                    && ("AIP".equals(attributeName)
                            || "AID".equals(attributeName)
                            || "DLP".equals(attributeName)
                            || "DLD".equals(attributeName))) {
                // The MD event is created once and collects the four ACI attributes, which are not
                // added to the main ACI event.
                if (mdCsfEvent == null) { // create with new name MD
                    mdCsfEvent =
                        new ContractServiceFeatureAttributeChangedEvent(this
                                .getClass().getName(),
                                "createContractServiceEvents");
                    mdCsfEvent.setInitiator(csf.getPrincipalProfileId());
                    mdCsfEvent.setContractId(csf.getContractId());
                    mdCsfEvent.setContractServiceFeatureName("MD");
                }

                mdCsfEvent.addAttribute(attributeName, attributeValue);

            } else if  ("NG".equalsIgnoreCase(csf.getName())) {
                //Add the OPTCD attribute to both ContractServiceFeatureAttributeChangedEvent
                //and CsfSendServiceChangeEvent.
        		if ("OPTCD".equalsIgnoreCase(attributeName)) {
                    // For NG only OPTCD is published, and it goes on both events; every other NG
                    // attribute is dropped.
                    event.addAttribute(attributeName, attributeValue);
                    if (csfSendServiceEvent != null) {
                    	csfSendServiceEvent.addAttribute(attributeName, attributeValue);
                    }
                }                
            } else if ("WDW".equals(csf.getName()) && "WCM".equals(attributeName)) {
                // the WCM attribute of WDW is not published
            } else {

                // All remaining attributes go on the main event.
                event.addAttribute(attributeName, attributeValue);
            }

        }

        // The send-service event goes out when NG is Y or N. For N the main event is discarded, so
        // only the send-service event is published. Any other NG value sends no send-service
        // event.
        if (csfSendServiceEvent != null && "Y".equalsIgnoreCase(csfSendServiceEvent.getContractServiceFeatureValue())) {
        		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(csfSendServiceEvent);
        }
        else if (csfSendServiceEvent != null && "N".equalsIgnoreCase(csfSendServiceEvent.getContractServiceFeatureValue()))
        {
            EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(csfSendServiceEvent);
            event = null;
        }    
        
        // The main event is sent only when it has attribute names or reports a changed feature
        // value.
        if (event != null
        		&& (StringUtils.isNotEmpty(event.getAttributeNames()) || event
        				.isContractServiceFeatureChanged())) {
            EventClientUtility.getInstance("PS")
                    .prepareAndSendJMSMessage(event);
        }

        // The MD event is sent when at least one of the four ACI attributes was collected.
        if (mdCsfEvent != null
                && StringUtils.isNotEmpty(mdCsfEvent.getAttributeNames())) {
            EventClientUtility.getInstance("PS")
                    .prepareAndSendJMSMessage(mdCsfEvent);
        }

        // Generate an EZStartUnselectedEvent when the AE Indicator
        // is updated to 'N' in contract service features.
        if ("AE".equals(csf.getName()) && "N".equals(csf.getValue())) {
            EZStartUnselectedEvent ev = new EZStartUnselectedEvent(this
                    .getClass().getName(), "createContractServiceEvents");
            ev.setInitiator(csf.getPrincipalProfileId());
            ev.setContractId(csf.getContractId());
            EventClientUtility.getInstance("PS")
                    .prepareAndSendJMSMessage(ev);
        }

        if (StringUtils.equals("AE", csf.getName())
                && StringUtils.equals("Y", csf.getValue())) {
            // Turning AE on also publishes the plan eligible indicator event. Events go out in
            // this order: send-service, main, MD, EZStart, plan eligible.
            setEligiblePlanDetail(csf);
        }
    }

    /**
     * Gets the autoenroll data of the contract.
     * 
     * @param contractNumber
     * @return the contract details holding the autoenroll data.
     * @throws SystemException
     */
    public ContractDetailsVO getContractAutoEnrollData(int contractNumber)
            throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAutoEnrollData");
        }

        ContractDetailsVO details = ContractMessageDAO
                .getContractAutoEnrollData(contractNumber);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractAutoEnrollData");
        }

        return details;
    }
    
    /**
     * Check whether the contract has the specified product feature
     * 
     * @param contractNumber
     * @param productFeature
     * @return boolean 
     */
    public boolean hasContractWithContractProductFeature(int contractNumber,
            String productFeature) throws SystemException {

    	boolean contractProductFeature = false;

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside hasContractWithContractProductFeature(int contractNumber, String productFeature)");
        }

        contractProductFeature = ContractDAO.hasContractWithContractProductFeature(contractNumber,productFeature);

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving hasContractWithContractProductFeature(int contractNumber, String productFeature)");
        }

        return contractProductFeature;
    }
    
    public List findPlanVestingSchedules(Integer contractId) throws SystemException {
		PlanDAO dao = new PlanDAO();
		// Unlike most readers here, this one does not wrap SystemException.
		return dao.findPlanVestingSchedules(contractId);
	}
        
    public Map<String, String> getContractServiceFeaturesNoDefaultValues(int contractNumber)
    	throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractServiceFeaturesNoDefaultValues");
        }

        Map<String, String> csfMap = ContractServiceFeatureDAO
                .getContractServiceFeaturesNoDefaultValues(contractNumber);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractServiceFeaturesNoDefaultValues");
        }

        return csfMap;
    }
    
    /**
     * Gets a list of contracts with pending ad-hoc deferral change approvals for
     * managers of those contracts.
     * 
     * @return List of contract details.
     * @throws SystemException
     */
    public List<ContractDetailsVO> getAllContractsWithPendingAdhocDeferralApprovals()
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllContractsWithPendingAdhocDeferralApprovals");
        }

        List<ContractDetailsVO> deferrals = ContractMessageDAO
            .getAllContractsWithPendingAdhocDeferralApprovals();

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllContractsWithPendingAdhocDeferralApprovals");
        }

        return deferrals;
    }
    
    /**
     * Gets a list of contracts with pending approvals and ACI deferral changes.
     * for managers.
     * 
     * @return List of contract details.
     * @throws SystemException
     */
    public List<ContractDetailsVO> getAllContractsWithPendingACIDeferralApprovals()
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllContractsWithPendingACIDeferralApprovals");
        }
        List<ContractDetailsVO> deferrals = ContractMessageDAO
            .getAllContractsWithPendingACIDeferralApprovals();
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllContractsWithPendingACIDeferralApprovals");
        }

        return deferrals;
    }
    
    /**
     * Gets a boolean value based on apollo availability
     * 
     * @return boolean
     * @throws SystemException
     */
    public boolean getApolloAvailabilityForAEFeatureUpdates()
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getApolloAvailabilityForAEFeatureUpdates()");
        }
        boolean available = ContractDAO
            .getApolloAvailabilityForAEFeatureUpdates();
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getApolloAvailabilityForAEFeatureUpdates");
        }

        return available;
    }
    
    /**
     * Checks the deferral calculation stauts for a contract and generate ad-hoc
     * and ACI deferral updates events
     * 
     * @param contractNumber
     * @throws SystemException
     */
    public void createAdhocAndACIDeferralChangeEvents(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createAdhocAndACIDeferralChangeEvents()");
        }
        // Ad-hoc events are generated first, so an exception there prevents the ACI events from
        // being generated.
        generateAdhocDeferralChangeEvents(contractNumber);
        generateACIDeferralChangeEvents(contractNumber);
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createAdhocAndACIDeferralChangeEvents");
        }

    }

    /**
     * Checks the status of ad-hoc deferral calculations and publish events for
     * the contract. Generate AdhocDeferralChangeEvent for contracts with pending
     * ad-hoc deferral changes in the ad-hoc change request period. Generate
     * NoAdhocDeferralChangeEvent for contracts without pending ad-hoc deferral
     * changes.
     * 
     * @param contractNumber
     * @throws SystemException
     */
    public void generateAdhocDeferralChangeEvents(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateAdhocDeferralChangeEvents()");
        }
        Event event = null;
        String optOutValue = null;

        ContractDetailsVO details = ContractMessageDAO
                .getContractPendingAdhocDeferralCount(contractNumber);
        // Nothing is published unless the pending ad-hoc count differs from the previously
        // calculated count; an unchanged count sends no event.
        if (details.getPreviousCalculatedAdhocDeferralCount() != details
                .getAdhocDeferralCount()) {
            PlanDataLite planData = this.getPlanDataLight(contractNumber);
            PlanEmployeeDeferralElection planEmployeeDeferralElection = planData
                    .getPlanEmployeeDeferralElection();

            // The upcoming ad-hoc change date is derived from the plan year end and the deferral
            // election code, day and months.
            Date upComingAdHocChangeDate = PlanEmployeeDeferralElection
                    .getUpComingAdHocChnageDate(planData.getPlanYearEnd(),
                            planEmployeeDeferralElection
                                    .getEmployeeDeferralElectionCode(),
                            planEmployeeDeferralElection
                                    .getEmployeeDeferralElectionSelectedDay(),
                            planEmployeeDeferralElection
                                    .getEmployeeDeferralElectionSelectedMonths());

            ContractServiceFeature csf = null;
            try {
                // The opt-out value comes from the OOD attribute of the MD feature. An
                // ApplicationException while reading it becomes a SystemException naming the
                // contract number.
                csf = this.getContractServiceFeature(contractNumber, "MD");
            } catch (ApplicationException e) {
                throw new SystemException("Unable to retrieve MD csf features for contract "
                        + contractNumber);
            }
            if (csf != null) {
                optOutValue = csf
                        .getAttributeValue("OOD");
            }
            // A count of zero or less publishes NoAdhocDeferralChangeEvent. A positive count
            // publishes AdhocDeferralChangeEvent only inside the ad-hoc change request period.
            // Example: a count changing from 3 to 5 outside that period publishes nothing.
            if (details.getAdhocDeferralCount() <= 0) {
                NoAdhocDeferralChangeEvent noAdhocEvent = new NoAdhocDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateAdhocDeferralChangeEvents");
                noAdhocEvent.setInitiator(8L);
                noAdhocEvent.setContractId(contractNumber);
                event = noAdhocEvent;
            } else if (ContractServiceFeatureUtil.isAdhocChangeRequestPeriod(
                    upComingAdHocChangeDate, optOutValue,
                    planEmployeeDeferralElection
                            .getEmployeeDeferralElectionCode())) {
                AdhocDeferralChangeEvent adhocEvent = new AdhocDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateAdhocDeferralChangeEvents");
                adhocEvent.setInitiator(8L);
                adhocEvent.setContractId(contractNumber);
                adhocEvent.setNumberOfPendingDeferrals(details
                        .getAdhocDeferralCount());
                event = adhocEvent;
            }
            if (event != null) {
                EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(
                        event);
            }
        }
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- generateAdhocDeferralChangeEvents");
            }

    }

    /**
     * Checks the status of ACI deferral calculations and publish events for the
     * contract.
     * 
     * @param contractNumber
     * @throws SystemException
     */
    public void generateACIDeferralChangeEvents(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateACIDeferralChangeEvents()");
        }
        Event event = null;

        ContractDetailsVO details = ContractMessageDAO
                .getContractPendingACIDeferralCount(contractNumber);
        // Same gating as the ad-hoc case: the pending ACI count must have changed.
        if (details.getPreviousCalculatedAciDeferralCount() != details
                .getAciDeferralCount()) {
            PlanDataLite planData = this.getPlanDataLight(contractNumber);
            String changeDeferralsOnline = null;

            ContractServiceFeature csf = null;
            try {
                csf = this.getContractServiceFeature(contractNumber, "MD");
            } catch (ApplicationException e) {
                throw new SystemException("Unable to retrieve MD csf features for contract "
                        + contractNumber);
            }
            if (csf != null) {
                // The CDO attribute of the MD feature is copied into whichever event is sent.
                changeDeferralsOnline = csf
                        .getAttributeValue("CDO");
            }
            // Unlike the ad-hoc case, there is no period check: once the count has changed,
            // exactly one event goes out. A positive count sends ACIDeferralChangeEvent, otherwise
            // NoACIDeferralChangeEvent is sent; both carry the plan's ACI allowed indicator.
            if (details.getAciDeferralCount() > 0) {
                ACIDeferralChangeEvent aciEvent = new ACIDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateACIDeferralChangeEvents");
                aciEvent.setInitiator(8L);
                aciEvent.setContractId(contractNumber);
                aciEvent.setNumberOfPendingDeferrals(details
                        .getAciDeferralCount());
                aciEvent.setChangeDeferralsOnline(changeDeferralsOnline);
                aciEvent.setPlanACIAllowedIndicator(planData.getAciAllowed());
                event = aciEvent;
            } else {
                NoACIDeferralChangeEvent noACIEvent = new NoACIDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateACIDeferralChangeEvents");
                noACIEvent.setInitiator(8L);
                noACIEvent.setContractId(contractNumber);
                noACIEvent.setChangeDeferralsOnline(changeDeferralsOnline);
                noACIEvent.setPlanACIAllowedIndicator(planData.getAciAllowed());
                event = noACIEvent;
            }
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(
                    event);

        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- generateACIDeferralChangeEvents");
        }
    }
    
    /**
     * Checks the consent of the contract
     * 
     * @param contractId
     * @return boolean
     */
    public boolean checkContractConsent(int contractId) throws ApplicationException,
	SystemException {

    	boolean contractConsent = false;

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside checkContractConsent(int contractId)");
        }

        contractConsent = ContractServiceFeatureDAO.checkContractConsent(contractId);

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving checkContractConsent(int contractId)");
        }

        return contractConsent;
    }
    
    /**
     * Check whether the contract has documents
     * 
     * @param contractNumber
     * @return boolean
     */
    public boolean checkContractHasDocuments(String contractNumber) throws ApplicationException, SystemException {
    	boolean contractHasDocuments = false;

    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside checkContractHasDocuments(int contractId)");
    	}

    	contractHasDocuments = ContractDAO.checkContractHasDocuments(contractNumber);

    	if (logger.isDebugEnabled()) {
    		logger.debug("<<< leaving checkContractHasDocuments(int contractId)");
    	}

    	return contractHasDocuments;
	}
    
    /**
     * Check that the contract has at least one amendment or contract document
     * 
     * @param contractNumber
     * @return boolean
     */
    public boolean checkContractHasAmendmentOrContractDocuments(String contractNumber) throws ApplicationException, SystemException {
    	boolean contractHasDocuments = false;

    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside checkContractHasAmendmentOrContractDocuments(int contractId)");
    	}

    	contractHasDocuments = ContractDAO.checkContractHasAmendmentOrContractDocuments(contractNumber);

    	if (logger.isDebugEnabled()) {
    		logger.debug("<<< leaving checkContractHasAmendmentOrContractDocuments(int contractId)");
    	}

    	return contractHasDocuments;
	}
    
    /**
     * Gets the last updated ACI attributes of the contract
     * 
     * @param contractId
     * @return list of the last updated ContractServiceFeatureAttribute objects
     */
    public List getLastUpdatedACIAttributes(int contractId) throws SystemException  {
    	List<ContractServiceFeatureAttribute> returnList = new ArrayList<ContractServiceFeatureAttribute>();

    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside getLastUpdatedACIAttributes(int contractId)");
    	}

    	// The empty list created above is replaced by the DAO result.
    	returnList = ContractServiceFeatureDAO.getLastUpdatedACIAttributes(contractId);

    	if (logger.isDebugEnabled()) {
    		logger.debug("<<< leaving getLastUpdatedACIAttributes(int contractId)");
    	}

    	return returnList;
	}
    
    /**
     * Determine if the contract allows for 100% default investments when DM is set to Y
     * @param contractNumber
     * @return true if the contract allows it
     */
    public boolean contractDIOAllowDM(int contractNumber) {
    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside ConttractDAO.doesContractDIOAllowDM");
    	}
    	boolean returnVal = false;
    	
    	try {
            returnVal =  ContractDAO.doesContractDIOAllowDM(contractNumber);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);          
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving ConttractDAO.doesContractDIOAllowDM");
        }
		return returnVal;
    }
    
    

    public Collection getContractDefaultInvestments(int contractNumber)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractDefaultInvestments");
        }
        Collection dioFunds = null;
        try {
        	// Runtime failures become a checked SystemException instead of an EJBException.
        	dioFunds =  ContractDAO.getContractDefaultInvestments(contractNumber);
        } catch (RuntimeException e) {
            throw new SystemException(
            			e,
            	        this.getClass().getName(),
            	        "getContractDefaultInvestments",
            	        "Unchecked exception occurred. Input Paramereter is contractNumber:"
            	                + contractNumber);
		} 
        
        logger.debug("exit <- getContractDefaultInvestments");
        return dioFunds;
    }
    
    @SuppressWarnings("unchecked")
    public List getAllDirectMailContracts() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllDirectMailContracts");
        }
        
        return ContractDAO.getAllDirectMailContracts();
    }
    
    public ClientGFONumbers getClientGFONumbers(int clientId) throws SystemException {
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> getClientGFONumbers");
        }
        return ContractDAO.getClientGFONumbers(clientId);
    }
    
    public String getContractGiflVersionNumber(int contractId) throws SystemException {
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractGiflVersionNumber");
        }
        return ContractDAO.getContractGiflVersionNumber(contractId);
	}
	public String getContractGiflVersionNo(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractGiflVersionNo");
        }
		// Two distinct DAO methods back getContractGiflVersionNumber and getContractGiflVersionNo;
		// getContractDetails uses this one.
		return ContractDAO.getContractGiflVersionNo(contractId);
	}
	
	public boolean checkContractMoneyType(int contractId,
			String moneyType, boolean withExpiryCheck) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkContractMoneyType");
        }
		return ContractDAO.checkContractMoneyType(contractId, moneyType, withExpiryCheck);
	}


	
	public ArrayList<String> getEmployeeList(int contractId) throws SystemException 
    {
    	if (logger.isDebugEnabled())
    		logger.debug("entry -> getEmployeeList");
		ArrayList employeeList = null;
		try {
			// This overload returns the DAO's list directly, while getEmployeeList(int, boolean)
			// returns an EmployeeListVO.
			employeeList = ContractDAO.getEmployeeList(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException (
					e, this.getClass().getName(), "getEmployeeList",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled())
    		logger.debug("exit <- getEmployeeList");
		return employeeList;
	}
	
	
	/**
	 * Fetches the money types of the contract.
	 * 
	 * @param contractId
	 *            the contract number
	 * @param excludeEmployerUnvestedMoneyTypes
	 *            whether unvested employer money types are left out
	 * @return List of money types
	 * @throws SystemException
	 */
	public List getContractMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes)
			throws SystemException {
		List moneyTypeList = null;
		try {
			moneyTypeList = ContractDAO.getContractMoneyTypeVOs(contractId, excludeEmployerUnvestedMoneyTypes);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e, this.getClass().getName(), "getContractMoneyTypes",
					"Unchecked exception occurred. Input Paramereter is contractNumber:"
							+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		return moneyTypeList;
	}
	
	public Collection<Address> getContractAddresses(Integer contractId) throws SystemException {
	    PlanDAO planDAO = new PlanDAO();
	    
	    // Contract addresses from the plan DAO; findFeeDisclosureRecipientAddress searches this
	    // collection by address type code.
	    return planDAO.findAddresses(contractId, false);
	}
	
	public Map<String,Object> getBOBContractList(Map<String,Object> filtersMap )throws SystemException {
		if (logger.isDebugEnabled())
    		logger.debug("entry -> getContractDetails");

		return ContractDAO.getBOBContractList(filtersMap);
	}
	public int updateThirdPartyAdministratorAssignmentFromApollo(int contractId,int apolloTpaFirmId){
		LogUtility.logEntry(logger, "updateThirdPartyAdministratorAssignmentFromApollo");
		int count = 0;
        try {
			// A one-entry field map sets the third-party administrator id. ContractCsDao is built
			// over the jdbc/customerService data source, and the method returns the DAO's update
			// count.
			java.lang.Integer tpaFirmId = new Integer(apolloTpaFirmId);
			java.util.Map<GenericDao.FieldDefinition, Object> updatedValues = new java.util.HashMap<GenericDao.FieldDefinition, Object>();
			updatedValues.put(ContractCsDao.THIRD_PARTY_ADMIN_ID, tpaFirmId);
        	ContractCsDao dao = new ContractCsDao(BaseDatabaseDAO.getDataSource("jdbc/customerService"));
        	count = dao.update(contractId, updatedValues);
		} catch (DAOException e) {
			SystemException se = new SystemException(e, "DAOException occured for for contract: " + contractId + " tpa firm id:" + apolloTpaFirmId);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "DAOException occured for for contract: " + contractId + " tpa firm id:" + apolloTpaFirmId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
    	LogUtility.logExit(logger, "updateThirdPartyAdministratorAssignmentFromApollo");
        return count;
	}
	
	public int updateTpaStaffPlanIndicator(int contractId,String tpaStaffPlanInd){
		LogUtility.logEntry(logger, "updateTpaStaffPlanIndicator");
		int count = 0;
        try {
			java.util.Map<GenericDao.FieldDefinition, Object> updateValues = new java.util.HashMap<GenericDao.FieldDefinition, Object>();
			// Same single-field update pattern as the administrator assignment above, applied to
			// the staff plan indicator.
			updateValues.put(ContractCsDao.TPA_STAFF_PLAN_IND, tpaStaffPlanInd);
        	ContractCsDao dao = new ContractCsDao(BaseDatabaseDAO.getDataSource("jdbc/customerService"));
        	count = dao.update(contractId, updateValues);
		} catch (DAOException e) {
			SystemException se = new SystemException(e, "DAOException occured for for contract: " + contractId + " tpaStaffPlanInd:"+tpaStaffPlanInd);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "RuntimeException occured for for contract: " + contractId + " tpaStaffPlanInd:"+tpaStaffPlanInd);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
    	LogUtility.logExit(logger, "updateTpaStaffPlanIndicator");
        return count;
	}

	
	public ContactCommentVO getContactComment(ContactCommentVO commentVO) throws SystemException {
		LogUtility.logEntry(logger, "getContactComment");
		// The DAO's return value is ignored and the argument is returned, so this relies on the
		// DAO filling in the VO it is passed.
		ContractDAO.getContactComment(commentVO);
		LogUtility.logExit(logger, "getContactComment");
		return commentVO;
	}
	
	public boolean updateContactComments(int contactId, long updatedUserProfileId, String commentText) throws SystemException{
		LogUtility.logEntry(logger, "updateContactComments");
		boolean commentUpdated= false;
		
		commentUpdated = ContractDAO.updateContactComments(contactId, updatedUserProfileId, commentText);
		LogUtility.logExit(logger, "updateContactComments");
		return commentUpdated ;
	}
	
	public String[] getPlanContributionRulesDescriptions(List rules, String teldelorCompanyId) {
		String[] viewableRules = new String[rules.size()];
		
		// Company id 094 selects NEW_YORK content; any other value selects USA.
		Location location = Location.USA;
		if ("094".equals(teldelorCompanyId)) {
			location = Location.NEW_YORK;
		}
		
    	SphCmaContent sphCmaContent = new SphCmaContent(location);
    	SphGenerator generator = new SphGenerator(sphCmaContent);
    	
    	// Three CMA text items are fetched by numeric key and stripped of CRLF pairs before they
    	// are used as templates for every rule.
    	String employerText = sphCmaContent.getContentMap().get(
    			68139).getText();
    	
    	String contributionText = sphCmaContent.getContentMap().get(
    			68141).getText();
    	
    	String compensationText = sphCmaContent.getContentMap().get(
    			68143).getText();
    	
    	employerText = employerText.replace("\r\n", "");
    	
    	contributionText = contributionText.replace("\r\n", "");
    	
    	compensationText = compensationText.replace("\r\n", "");
    	
    	for(int i=0; i < rules.size(); i++) {
    		// Each rule is formatted by SphGenerator. CRLF pairs in the result become single
    		// spaces, and the output array keeps the order of the input list.
    		String rule = generator.getYourEmployerContributionFormulaB((PlanContributionRule)rules.get(i), employerText, 
					contributionText, compensationText);
    		
    		rule = rule.replace("\r\n", " ");
    		
    		viewableRules[i] = rule;
    	}
    	
    	return viewableRules;
	}
	
	public PlanDataLite getPlanDataLight(Integer contractId){
		LogUtility.logEntry(logger, "getPlanDataLight");
		PlanDataLite planDataLite = null;
		try {
			PlanDataLiteDAO dao = new PlanDataLiteDAO();
			planDataLite = dao.getPlanDataLight(contractId);
		}
		catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "getPlanDataLight");
		return planDataLite;
	}
	public Map<String, List<EmployeeVO>>getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(int contractId,
			String moneyTypeId, Date startDate, Date planEntryDate1) throws SystemException {
		return ContractDAO.getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(contractId, moneyTypeId, startDate, planEntryDate1);
	}
	
	public Map<String, List<EmployeeVO>>getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(int contractId,
			String moneyTypeId, Date startDate, Date planEntryDate1, Date planEntryDate2) throws SystemException {
		return ContractDAO.getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(contractId, moneyTypeId, startDate, planEntryDate1,planEntryDate2);
	
	}
	
	public List getEligibleEmployeesForECNotification(int contractNumber, Date nextPED, String moneyTypeId) throws SystemException 
    {
		List<EmployeeVO> returnValue = null;
    	if (logger.isDebugEnabled())
    		logger.debug("entry -> getEligibleEmployeesForECNotification");
		returnValue = ContractDAO.getEligibleEmployeesForECNotification(contractNumber, nextPED, moneyTypeId);
    	if (logger.isDebugEnabled())
    		logger.debug("exit <-  getEligibleEmployeesForECNotification");
		return returnValue;
	}
	
	public void updateContractAddresses(Principal principal, int contractId, List<Address> addressList, long logginUserProfileId) throws SystemException 
    {
		List<EmployeeVO> returnValue = null;
    	if (logger.isDebugEnabled())
    		logger.debug("entry -> updateContractAddresses");
    	
    	ContractDAO.updateContractAddresses(principal, contractId, addressList, logginUserProfileId);

    	if (logger.isDebugEnabled())
    		logger.debug("exit <-  updateContractAddresses");
	}

	/**
	 * Retrieves all the money type eligibility criteria on the contract.
	 * @param contractId the contract number
	 * @return collection of <code>MoneyTypeEligibilityCriterion</code>s.
	 */	
	public List<MoneyTypeEligibilityCriterion> loadMoneyTypeEligibilityCriteria(Integer contractId)
	throws SystemException {
		LogUtility.logEntry(logger, "loadMoneyTypeEligibilityCriteria");
		
		List<MoneyTypeEligibilityCriterion> moneyTypeCriteriaList = null;

		try {
		   PlanDAO planDAO = new PlanDAO();
		   moneyTypeCriteriaList = planDAO.loadMoneyTypeEligibilityCriteria(contractId);
		}	
		catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		LogUtility.logExit(logger, "loadMoneyTypeEligibilityCriteria");
		
		return moneyTypeCriteriaList;
	}
	
	public List<MoneyTypeEligibilityCriterion> getEligibleMoneyTypes(int contractId) throws SystemException {
		LogUtility.logEntry(logger, "getEligibileMoneyTypes");
			
		List<MoneyTypeEligibilityCriterion> moneyTypeCriteriaList = null;

		try {
			moneyTypeCriteriaList = MoneyTypeEligibilityCriteriaDAO.getEligibleMoneyTypes(contractId);
		}	
		catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		LogUtility.logExit(logger, "getEligibleMoneyTypes");
		
		return moneyTypeCriteriaList;
	}

	public List<EmployeeVO> getEligibleEmployees(int contractNumber, Date planEntryDate) throws SystemException {
        List<EmployeeVO> empVO = new ArrayList<EmployeeVO>(); 
        if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getEligibleEmployees");            
        }
        boolean returnVal = false;
        try {
        	empVO = ContractDAO.getEligibleEmployees(contractNumber,planEntryDate);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 
		
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getEligibleEmployees");            
        }
        
        return empVO;
    }

	public Map<String, Address> getClientAddress(int contractNumber) throws SystemException{
		Map<String, Address> addressCollection = null;
		try {
			addressCollection = new PlanDAO().getClientAddress(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return addressCollection;
	} 
	
	public Map<String,ClientContact> getClientContact(int contractNumber) throws SystemException{
		Map<String,ClientContact> contactInfo = null;
		try {
			contactInfo = new PlanDAO().getClientContact(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return contactInfo;
	} 
	
	public IKitContract getIKitContractData(int contractNumber) throws SystemException, ContractNotExistException{
		IKitContract iKitContract = new IKitContract();
		IKitContractDataGatherer contractDataGatherer = new IKitContractDataGatherer();
		// The gatherer receives this bean so that it can call back into the service methods here
		// to collect the contract data.
		iKitContract = contractDataGatherer.gatherContractData(contractNumber, this);
		return iKitContract;
	}
	
	public String determineSignUpMethod(int contractId) throws SystemException {
		
		List<String> serviceFeatures = new ArrayList<String>();
		serviceFeatures.add("ACI");
		serviceFeatures.add("MD");
		Map csfMap = null;
		ContractServiceFeature aciCSF = null;
		ContractServiceFeature mdCSF = null;
		PlanDataLite planDataLite = null;
		
		try {
		// ACI and MD are loaded in one lookup, followed by the light plan data.
		csfMap = this.getContractServiceFeatures(contractId, serviceFeatures);
		if (csfMap != null) {
			aciCSF = (ContractServiceFeature) csfMap.get("ACI");
			mdCSF = (ContractServiceFeature) csfMap.get("MD");
		}
		planDataLite = getPlanDataLight(contractId);
		} catch (ApplicationException ae) {
			// An ApplicationException becomes a SystemException carrying only the message.
			throw new SystemException(ae.getMessage());
		}
		
		/*
		 * the contract must have the MD service feature with its CDO attribute set,
		 * the ACI service feature and plan data
		 */
		
		if (mdCSF != null &&
				ContractServiceFeature.internalToBoolean(mdCSF.getAttributeValue("CDO")) &&
				(aciCSF != null) &&
				(planDataLite != null)) {
			
			// Returns A when the ACI feature value and the plan's ACI allowed flag are both Y, and
			// S when both are N. Mixed values, a false CDO or a missing feature give null.
			// Example: ACI Y with plan N returns null.
			if (("Y".equals(aciCSF.getValue()) &&
					("Y".equals(planDataLite.getAciAllowed())))) {
				return "A";
			}
			
			else if (("N".equals(aciCSF.getValue()) &&
					("N".equals(planDataLite.getAciAllowed())))) {
				return "S";
			}
		}
		return null;
	}
	
	public PlanAciDefault getPlanAciDefaultValues(int contractId) throws SystemException {
		List<String> serviceFeatures = new ArrayList<String>();
		serviceFeatures.add("ACI");
		serviceFeatures.add("MD");
		PlanAciDefault planAciDefault = new PlanAciDefault();
		
		Map csfMap = null;
		ContractServiceFeature aciCSF = null;
		ContractServiceFeature mdCSF = null;
		PlanDataLite planDataLite = null;
		
		try {
		csfMap = this.getContractServiceFeatures(contractId, serviceFeatures);
		if (csfMap != null) {
			aciCSF = (ContractServiceFeature) csfMap.get("ACI");
			mdCSF = (ContractServiceFeature) csfMap.get("MD");
		}
		
		planDataLite = getPlanDataLight(contractId);
		} catch (ApplicationException ae) {
			throw new SystemException(ae.getMessage());
		}
		
		/*
		 * the contract must have the MD service feature with its CDO attribute set,
		 * the ACI service feature and plan data
		 */
		
		if (mdCSF != null &&
				ContractServiceFeature.internalToBoolean(mdCSF.getAttributeValue("CDO")) &&
				(aciCSF != null) &&
				(planDataLite != null)) {
			
			if (("Y".equals(aciCSF.getValue()) &&
					("Y".equals(planDataLite.getAciAllowed())))) {
				// Sign-up method A takes the increase and maximum percentages from the plan
				// defaults.
				planAciDefault.setSignUpMethod("A");
				planAciDefault.setIncreasePct(planDataLite.getAciDefaultIncreasePercent());
				planAciDefault.setMaxIncreasePct(planDataLite.getAciDefaultAutoIncreaseMaxPercent());
				planAciDefault.setPlanMaxDeferralPct(planDataLite.getDeferralMaxPercent());
			} 
			
			if (("N".equals(aciCSF.getValue()) &&
					("N".equals(planDataLite.getAciAllowed())))) {
				// Sign-up method S takes the percentages and amounts from the ACI attributes AIP,
				// DLP, AID and DLD, each parsed by getValueFromCSF. The plan's maximum deferral
				// percent is used in both cases.
				planAciDefault.setSignUpMethod("S");
				planAciDefault.setIncreasePct(getValueFromCSF(aciCSF, "AIP")); // from ACI
				planAciDefault.setMaxIncreasePct(getValueFromCSF(aciCSF, "DLP")); // from ACI
				planAciDefault.setIncreaseAmt(getValueFromCSF(aciCSF, "AID")); // from ACI
				planAciDefault.setMaxIncreaseAmt(getValueFromCSF(aciCSF, "DLD")); // from ACI
				planAciDefault.setPlanMaxDeferralPct(planDataLite.getDeferralMaxPercent());
			}
		}
		// When the preconditions fail or the values are mixed, an empty PlanAciDefault is returned
		// rather than null, unlike determineSignUpMethod.
		return planAciDefault;
	}

	private BigDecimal getValueFromCSF(ContractServiceFeature csf, String key) {
		// A missing attribute gives null. An unparseable one is logged with the key and contract
		// id and also gives null. Example: 3.5 yields 3.5, while abc yields null.
		String value = csf.getAttributeValue(key);
		if (value != null) {
			try {
				return new BigDecimal(value) ;
			} catch (NumberFormatException e) {
				logger.error("getPlanAciDefaultValues() csf value not a number - " + key + csf.getContractId());
				return null;
			}
		} else {
			return null;
		}
	}

	public Collection getPilotList(){
		Collection<String> pilotList = null;
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getPilotList()");            
        }
		try{
			pilotList = ContractPilotDAO.getPilotList();
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getPilotList()");            
        }
		return pilotList;
	}
	
	public ContractPilotList getContractPilotList(int contractId) throws ApplicationException{
		ContractPilotList contractPilotList = null;
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getContractPilotList(int contractId)");            
        }
		// A null pilot name asks the DAO for the contract's whole pilot list.
		contractPilotList = getContractPilot(contractId,null);
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getContractPilotList(int contractId)");            
        }
		return contractPilotList;
	}
	
	public ContractPilotList getContractPilot(int contractId, String pilotName) throws ApplicationException{
		ContractPilotList contractPilotList = null;
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getContractPilot(int contractId, String pilotName)");            
        }
		try{
			contractPilotList = ContractPilotDAO.getContractPilotList(contractId,pilotName);
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}catch( RuntimeException re){
			SystemException se = new SystemException (
					re, className, "getContractPilot",
					"Unchecked exception occurred. Input Parameters are " + "contractId: "+contractId+ ", pilotName: "+pilotName);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getContractPilot(int contractId, String pilotName)");            
        }
		return contractPilotList;
	}
	
	public void updateContractPilotList(ContractPilotList contractPilotList) throws ApplicationException{
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside updateContractPilotList");            
        }
		
		try{
			if(contractPilotList != null) {
				
				
				// The usage check runs before the update, so a PilotException leaves the stored
				// pilot list unchanged.
				checkContractServiceFeatureUsage(contractPilotList);
				
				ContractPilotDAO.updateContractPilotList(contractPilotList);
				EventLog eventLog = EventLogFactory.getInstance().createEventLog(UpdatePilotContractEventLog.class.getName());
	        	eventLog.setClassName(this.getClass().getName());
	        	eventLog.setMethodName("updatePilotContract");
	        	eventLog.setUserName(contractPilotList.getUserName());
	        	eventLog.setPrincipalProfileId(Long.toString(contractPilotList.getPrincipalProfileId()));
	        	eventLog.setPrincipalFirstName(contractPilotList.getPrincipalFirstName());
	        	eventLog.setPrincipalLastName(contractPilotList.getPrincipalLastName());
	        	eventLog.addLogInfo("CONTRACT_NUMBER",Integer.toString(contractPilotList.getContractId()));
	        	eventLog.addLogInfo("PILOT_CONTRACT",contractPilotList.toString());
	        	eventLog.log();
			}else{
				SystemException se = new SystemException (
						new IllegalArgumentException("ContractPilotList is null"), className, "updateContractPilotList",
						"Error occurred updating ContractPilotList. The input ContractPilotList is null");
				// The null case throws a SystemException that the SystemException catch below
				// wraps. The other catch blocks, which call contractPilotList.toString, are not
				// reached in this case.
				throw se;
			}
		}catch( LogEventException e){
			SystemException se = new SystemException (
					e, className, "updateContractPilotList",
					"Problem occurred during logging for updateContractPilotList. Input parameters are " + "ContractPilotList:"+contractPilotList.toString());
			throw ExceptionHandlerUtility.wrap(se);
		}catch(ApplicationException ae){
			// ApplicationException, including PilotException, is rethrown without
			// handleApplicationException, unlike the feature update methods.
			throw ae;
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}catch( RuntimeException re){
			SystemException se = new SystemException (
					re, className, "updateContractPilotList",
					"Unchecked exception occurred. Input paramereters are " + "ContractPilotList:"+contractPilotList.toString());
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving updateContractPilotList");            
        }
	}
	/**
	 * Rejects turning off a pilot whose service feature is still switched on for the contract.
	 * Only pilots that are not enabled in the list and control a service feature are checked. If several are in use, all of them
	 * are reported in one PilotException rather than failing on the first. Nothing is thrown when
	 * no disabled pilot has its feature on.
	 */
	private void checkContractServiceFeatureUsage(ContractPilotList contractPilotList)
		throws SystemException, ApplicationException
	{
		// Keyed by feature code, with the pilot name as the value. If two disabled pilots control
		// the same feature, the later one in getPilotNames order overwrites the first, and only
		// that pilot is reported.
		Map<String, String> csfPilotMap = new HashMap<String, String>();
		
		for(String pilotName : contractPilotList.getPilotNames())
		{
			if(!contractPilotList.isPilotEnabled(pilotName) && pilotCSFMap.containsKey(pilotName))
				// Pilot is not enabled and controls a service feature, need to check.
				csfPilotMap.put(pilotCSFMap.get(pilotName), pilotName);
		}
		
		// The service is not called at all when no disabled pilot in the list controls a service feature.
		if(!csfPilotMap.keySet().isEmpty())
		{
			PilotException pilotException = null;
			// Features are read through the delegate rather than the local method, and only the
			// codes controlled by disabled pilots are requested.
			Map<String, ContractServiceFeature> csfMap = ContractServiceDelegate.getInstance().getContractServiceFeatures(contractPilotList.getContractId(), new ArrayList<String>(csfPilotMap.keySet()));
			for(String csfCode : csfMap.keySet())
			{
				ContractServiceFeature csf = csfMap.get(csfCode);
				
				// The stored value is compared, ignoring case, with the on value for that code; a
				// feature with no entry in the returned map is skipped.
				if(csf != null && pilotCSFOn.get(csfCode).equalsIgnoreCase(csf.getValue()))
				{
					if(pilotException == null)
					{
						pilotException = new PilotException(className, "updateContractPilotList", csfPilotMap.get(csfCode), 
								"Pilot contract service feature for contract " + contractPilotList.getContractId() + " is in use.",
								PilotException.ERROR_CODE_CONTRACT_SERVICE_FEATURE_IN_USE);
					}
					else
					{
						// Any further pilots found in use are appended to the exception's pilot
						// name list.
						pilotException.getPilotNames().add(csfPilotMap.get(csfCode));
					}
				}
			}
			
			if(pilotException != null)
				throw pilotException;
		}	
	}
	/**
	 * Returns the money type ids of the contract that have a future dated deletion date.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(Integer contractId) throws SystemException
	{
		Map moneyTypes=null;
		try
		{
			moneyTypes = ContractDAO.getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractId);
		}
		catch (SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se =
					new SystemException(e, getClass().getName(),"getContractMoneyTypeIdsWithFutureDatedDeletionDate",
							"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		return moneyTypes;
	}

	public List<EligibilityCalcRequestVO> getPlanEligibilityOrPEDCalcRequests(PlanData existingData,
			PlanData newPlanData) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> triggerEligibilityOrPEDCalc");
		
		List<EligibilityCalcRequestVO> eligibilityCalcRequestVO = null;
		try {
			// A fresh Plan compares the existing and new plan data and returns the recalculation
			// requests it derives from the two.
			Plan plan = new Plan();

			eligibilityCalcRequestVO = plan.getPlanEligibilityOrPEDCalcRequests(existingData,newPlanData);
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	
		if (logger.isDebugEnabled())
			logger.debug("exit <-  triggerEligibilityOrPEDCalc");		
		return eligibilityCalcRequestVO;
	}

	public PlanData loadPlanEligibilityData(int contractId)
	throws SystemException{
		if (logger.isDebugEnabled())
			logger.debug("entry -> triggerEligibilityOrPEDCalc");
		
		PlanData planData = new PlanData();
		
		try {
			PlanDAO dao = new PlanDAO();
			// An empty PlanData is passed in for the DAO to fill, and the returned object replaces
			// it.
			planData =dao.loadPlanEligibilityData(contractId,planData);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	
		if (logger.isDebugEnabled())
			logger.debug("exit <-  triggerEligibilityOrPEDCalc");	
		return planData;
	}
	
	
	/**
	 * get plan frequency
	 */	
	public String getPlanFrequency(int contractNumber) throws SystemException{		
		if(logger.isDebugEnabled())
			logger.debug(">>> inside getPlanFrequency");
		
		String planFrequency="";
		try
		{
			// The initial empty string is replaced by whatever the DAO returns.
			planFrequency = ContractDAO.getPlanFrequency(contractNumber);	    
		}
		catch(SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
				
		if(logger.isDebugEnabled())
			logger.debug("<<< leaving getPlanFrequency");
		
		return planFrequency;
	}
	
	public String getContractName(int contractId) throws SystemException {
		 if(logger.isDebugEnabled()) {
		      logger.debug("entry -> getContractName");
		    }
		 String contractName = null;
		 try {
			 contractName = ContractDAO.getContractName(contractId);
		 } catch (RuntimeException e) {
			 // Runtime failures become a checked SystemException.
			 throw new SystemException(e, this.getClass().getName(),"getContractName","Unchecked exception occurred. Input Paramereter is contractId:" + contractId);
		 }
		   logger.debug("exit <- getContractName");
		return contractName;
		
	}
	
	/**
	 * Get selected Lifecycle from CSF table
	 * 
	 * @param contractId the contractId 	
	 * @return LifeCycle family suites
	 */
	public Collection<String> getContractLifecycleFamilySuites(int contractId) {
		Collection<String> suitesForContract = new ArrayList<String>();
		try {
			suitesForContract = ContractDAO.getContractLifecycleFamilyInd(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return suitesForContract;
	}	
	
	/**
	 *  This method is a facade to access DAO function
	 *  
	 *  @param contractId contract ID
	 *  @return list of ParticipantVO
	 */
	public List<ParticipantVO> getMostRecentEzIncreaseContributionChangeRequest(int contractId) {		
		List<ParticipantVO> list = new ArrayList<ParticipantVO>();
		
		try {
			list = ContractDAO.getMostRecentEzIncreaseContributionChangeRequest(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return list;
	}
	
	/**
	 *  This method is a facade to access DAO function - updatePptAciAnniversaryDate(contractId date);
	 *  @param contractId contract ID
	 *  @param userType
	 *  @param userId
	 */
	public void updatePptAciAnniversaryDate(int contractId, String userType, String userId) {
			
		try {
			ContractDAO.updatePptAciAnniversaryDate(contractId, userType, userId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * This method is a facade to data access method to get the create Date of the ContractService
	 * Feature for the given contract id and service feature.
	 *
	 * @param contractId the contract id
	 * @param serviceFeatureCode the service feature code
	 * @param csdataSource the data source to read from
	 *
	 * @return the create date
	 */
	public Date getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode, DataSource csdataSource) {
		if(logger.isDebugEnabled())
			logger.debug(">>> inside getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		Date createDate = null;
		try {
			// The given data source is set on ContractServiceFeatureDAO before the read; the
			// two-argument overload below reads without setting one.
			ContractServiceFeatureDAO.setLocalDatasource(csdataSource);
			createDate = ContractServiceFeatureDAO.getContractServiceFeatureCreateDate(contractId, serviceFeatureCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}		
		
		if(logger.isDebugEnabled())
			logger.debug(">>> leaving getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		return createDate;
	}
        
	public Date getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode) {
		if(logger.isDebugEnabled())
			logger.debug(">>> inside getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		Date createDate = null;
		try {
			createDate = ContractServiceFeatureDAO.getContractServiceFeatureCreateDate(contractId, serviceFeatureCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}		
		
		if(logger.isDebugEnabled())
			logger.debug(">>> leaving getContractServiceFeatureCreateDate(int contractId, String serviceFeatureCode)");
		
		return createDate;
	}
	
	/**
	 * @param contractId id of the contract
	 * @param serviceFeatureCode code of the service feature
	 * @param serviceFeatureAttributeCode code of the service feature attribute
	 * @return csf create date
	 */	
	public Date getContractServiceFeatureAttrCreateDate(final int contractId,
			final String serviceFeatureCode, final String serviceFeatureAttributeCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractServiceFeatureAttrCreateDate");
		}
		
		Date createDate = null;
		try {
			createDate = ContractServiceFeatureDAO.
				getContractServiceFeatureAttrCreateDate(contractId, serviceFeatureCode, serviceFeatureAttributeCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractServiceFeatureAttrCreateDate");
		}	
		return createDate;
	}
	
	public String getServiceFeatureValue(int contractId, String serviceFeatureCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getServiceFeatureValue");
		}
		
		String serviceFeatureValue = null;
		try {
			serviceFeatureValue = ContractServiceFeatureDAO.
				getServiceFeatureValue(contractId, serviceFeatureCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getServiceFeatureValue");
		}	
		return serviceFeatureValue;
	}
	
	/**
	 * Get selected Lifecycle suites of the contract
	 * 
	 * @param contractId the contract id
	 * @return selected lifecycle suites
	 */
	public Collection<String> getContractSelectedLifecycleSuites(int contractId) {
		Collection<String> suitesForContract = new ArrayList<String>();
		try {
			suitesForContract = ContractDAO.getContractSelectedLifecycleSuites(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return suitesForContract;
	}	

	/**
	 * Get CSF default values
	 * @return a map containing csf defaul values.
	 */
	public Map<String, String> getCsfDefaultValues() throws SystemException {
		
		if(logger.isDebugEnabled())
			logger.debug(">>>> entering getCsfDefaultValues");
		
		Map<String, String> csfDefaultValues = new HashMap<String, String>();
		try
		{
			csfDefaultValues = ContractServiceFeatureDAO.getCsfDefaultValues();
		}
		catch(SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("<<< leaving getCsfDefaultValues");
			
		return csfDefaultValues;
	}
	
	/**
	 * Get First Client Contact data
	 * 
	 * @param contractNumber
	 * @return
	 */
	public FirstClientContactData getFirstClientContact(int contractNumber) {
		FirstClientContactData firstClientContactData = null;	

		try
		{
			firstClientContactData = ContactDAO.getFirstClientContact(contractNumber);	    
		}
		catch(SystemException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
		return firstClientContactData;
	} 

	/**
	 * Create or Update First Client Contact data
	 * 
	 * @param firstClientContactData
	 */
	public void createOrUpdateFirstClientContact(FirstClientContactData firstClientContactData) {
		try
		{
			ContactDAO.createOrUpdateFirstClientContact(firstClientContactData);
		} catch(SystemException systemEx)
		{
			throw ExceptionHandlerUtility.wrap(systemEx);
		}
	}  
	
	public String getContractAnniversaryDate(int contractId) throws ApplicationException {
		String contractAnniversaryDate = "";
		String mmdd = null;
		String yyyy = null;
		// The month and day come from the plan's ACI annual apply date and the year from the ACI
		// feature's ADT attribute. Both must be present, otherwise an empty string is returned.
		ContractServiceFeature aciCSF = getContractServiceFeature(contractId, "ACI");
		DayOfYear aciAnnualApplyDate = getPlanDataLight(contractId).getAciAnnualApplyDate();
		if (aciAnnualApplyDate != null) {
			mmdd = aciAnnualApplyDate.getData();
		}
		if (aciCSF != null) {
			yyyy = aciCSF.getAttributeValue("ADT");
		}
		
		if (mmdd != null && yyyy != null) {
			// The parts are joined as month-day, slash, year, then parsed with the display format
			// and formatted with the database format. A parse failure also gives an empty string.
			contractAnniversaryDate = convertDateFormat(mmdd + "/" + yyyy, 
					ServiceFeatureConstants.aciDisplayDateFormat, ServiceFeatureConstants.aciDBDateFormat);
			
		}
		return contractAnniversaryDate;
	}
	
    private static String convertDateFormat(String date, DateFormat fromDateFormat, DateFormat toDateFormat) {
    	String convertedDate = "";
    	// Null, empty, blank or unparseable input all produce an empty string, never null.
    	if (date != null && 
    			StringUtils.isNotEmpty(date) && 
    			date.trim().length() > 0) {
	        try {
	            Date d = fromDateFormat.parse(date);
	            convertedDate = toDateFormat.format(d);
	        } catch (ParseException e) {
	            // an unparseable date gives an empty result
	        }
    	}
        return convertedDate;
    }
    
	/**
	 * This method is to get contract info for enrollment
	 *
	 * @param contractNumber the contract number
	 *
	 * @return ContractEnrollmentVO the contract info for enrollment
	 */
	public ContractEnrollmentVO getContractInfoForEnrollment(int contractNumber) throws SystemException {
		ContractEnrollmentVO contractEnrollmentVO = new ContractEnrollmentVO();		
		// The VO created above is replaced by the DAO result.
		contractEnrollmentVO=ContractDAO.getContractInfoForEnrollment(contractNumber);		
		return contractEnrollmentVO;		
	}

	
	/**
	 * Sends an event that sets the plan eligible indicator for the contract of the given service feature.
	 * @param contractServiceFeature
	 * @throws SystemException
	 */

	private void setEligiblePlanDetail(ContractServiceFeature contractServiceFeature) throws SystemException
	{
		// The event uses a fixed system user id, user type SYS, source function CSF and indicator
		// Y, with the source channel taken from the feature.
		String  userId = "1";
		String  userTypeId ="SYS";
		String  methodName = "setEligiblePlanDetail";
		String  sourceFunctionCode = "CSF";
		String  planEligibleChangedInd = "Y";
		
		PlanEligibleIndicatorUpdateEvent pUEvent = new PlanEligibleIndicatorUpdateEvent(getClass().getName(), methodName);
		
		pUEvent.setInitiator(contractServiceFeature.getPrincipalProfileId());
		pUEvent.setContractId(contractServiceFeature.getContractId());
		pUEvent.setUserId(userId);
		pUEvent.setUserIdType(userTypeId);
		pUEvent.setSourceChannalCode(contractServiceFeature.getSourceChannelCode());
		pUEvent.setSourceFunctionCode(sourceFunctionCode); 
		
		pUEvent.setPlanEligibleIndicator(planEligibleChangedInd);
		
		// Published with application id PS, like the other feature events.
		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(pUEvent);
		
	}
	
	/**
	 * This method gets the Withdrawal Distribution Methods.
	 * 
	 * @param contractNumber is the Contract number to get the Withdrawal Distribution Methods.
	 * @return withdrawalDistributionMethod.
	 */
	public WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractNumber) throws SystemException {
		
		WithdrawalDistributionMethod withdrawalDistributionMethod = null;
		
		PlanDAO dao = new PlanDAO();
		withdrawalDistributionMethod = dao.loadWithdrawalDistributionMethods(contractNumber);
		return withdrawalDistributionMethod;
				
	}
	

	public boolean isAnyContractInACorCForDIStatus(List<Integer> contracts) throws SystemException {
		boolean result = false;
		result = ContractDAO.isAnyContractInACorCForDIStatus(contracts);
		return result;
	}
	
	/**
	 * Wrap the call to access the ContractDAO.
	 * @param contractId - contract Id for which the company ID is retrieved for.
	 * @return an string object representing the company ID.
	 * @throws SystemException when underlying data access exception occurs.
	 */
	public String getTeldelorCompanyIdForContract(int contractId) throws SystemException
	{
		return ContractDAO.getTeldelorCompanyIDForContract(contractId);
	}
	
	/**
	 * This method returns IPS Base data.
	 * 
	 * @param contractId is the parameter to be passed into the Method.
	 * 
	 */
	public InvestmentPolicyStatementVO getIpsBaseData(final int contractId) throws SystemException{
		return InvestmentPolicyStatementDAO.getIpsBaseData(contractId);
	}
	/**
	 * This method returns Mapped IPS fund metrics.
	 * 
	 * 
	 */	
	public Map<String, String> getIpsFundMetrics() throws SystemException{
		return InvestmentPolicyStatementDAO.getIpsFundMetrics();
	}
	
	
	/**
	 * This method returns Mapped IPS fund metrics along with the Fund Short Code.
	 * 
	 * 
	 */
	public Map<String, String> getIpsFundMetricsWithShortCode() throws SystemException{
		return InvestmentPolicyStatementDAO.getIpsFundMetricsWithShortCode();
	}
	
	/**
	 * This method inserts the initial IPS Feature And Weighting.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void insertInitialIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> insertInitialIPSFeatureAndWeighting");
		
		try{
			// The initial IPS settings are inserted through the separate initial DAO; the update
			// methods below use InvestmentPolicyStatementDAO.
			InvestmentPolicyStatementInitialDAO.insertIPSFeatureAndWeighting(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- insertInitialIPSFeatureAndWeighting");
		
	}
	
	/**
	 * This method updates the IPS Feature And Weighting.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void updateIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> updateIPSFeatureAndWeighting");
		
		try{
			InvestmentPolicyStatementDAO.updateIPSFeatureAndWeighting(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- updateIPSFeatureAndWeighting");
		
	}
	
	/**
	 * This method updates the IPS Feature History.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void updateIPSFeatureHist(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> updateIPSFeatureHist");
		
		try{
			InvestmentPolicyStatementDAO.updateIPSFeatureHist(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- updateIPSFeatureHist");
		
	}
	
	/**
	 * This method updates the IPS Weighting History.  
	 * 
	 * @param investmentPolicyStatementVO is the parameter to be passed into the Method.
	 * 
	 */
	public void updateIPSWeightingHist(InvestmentPolicyStatementVO investmentPolicyStatementVO) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> updateIPSWeightingHist");
		
		try{
			InvestmentPolicyStatementDAO.updateIPSWeightingHist(investmentPolicyStatementVO);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- updateIPSWeightingHist");
		
	}
	
	/**
	 * This method returns the IPS criteria of the contract.  
	 * 
	 * @param contractId the contract id
	 * @return the IPS criteria
	 */
	public InvestmentPolicyStatementVO getIPSCriteria(final int contractId) {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> getIPSCriteria");
		InvestmentPolicyStatementVO investmentPolicyStatementVO = null;
		
		try{
			investmentPolicyStatementVO = InvestmentPolicyStatementDAO.getIPSCriteria(contractId);
		} catch (SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if(logger.isDebugEnabled())
			logger.debug("exit <- getIPSCriteria");
		
		return investmentPolicyStatementVO;
	} 	
	
	/**
	 * The wrapper method for the data access method to get the money type eligibility
	 * details of the contract.
	 * 
	 * @param contractId the contract id
	 * 
	 * @return the list of contract money type eligibility VO objects
	 */
	public List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityDetails(int contractId) throws SystemException {
			
		return ContractDAO.getContractMoneyTypeEligibilityDetails(contractId);
	}
	
	
	
	
	 /**
	 * Method to check if the contract is available for the given function.
	 * @param contractId - contractId 
	 * @param eventTriggerTypeCode - eventTriggerType Code
	 * @param functionCode - functionCode
	 * @return  boolean -available to use this function or not.
	 * @throws SystemException
	 */
	 public boolean isContractAvailableForFunction(int contractId, String eventTriggerTypeCode, String functionCode)
				throws SystemException {
			String methodName = "isContractAvailableForFunction";
			LogUtility.logEntry(logger, methodName);
			
			boolean result = ContractFunctionShutdownDAO.isContractAvailableForFunction(contractId, eventTriggerTypeCode, functionCode);
			
			LogUtility.logExit(logger, methodName);
			
			return result;
			
	}
   
    /**
     * This method checks whether the shutdown is effective from the current date.  
     * @param contractId - contractId
     * @param eventTriggerTypeCode - eventTriggerTypecode
     * @param functionCode - the functionCode which is to be shutdown
     * @return boolean
     * @throws SystemException
     */
    public boolean isShutDownEffectiveFromCurrentDate(int contractId, String eventTriggerTypeCode, String functionCode)
    		throws SystemException{
    	String methodName ="isShutDownEffectiveFromCurrentDate";
		LogUtility.logEntry(logger, methodName);
		
		boolean isShutDownEffective = ContractFunctionShutdownDAO.isShutDownEffectiveFromCurrentDate(contractId, eventTriggerTypeCode, functionCode);
		
		LogUtility.logExit(logger, methodName);
		
		return isShutDownEffective;
    	
    }
    
    /**
	 * Deletes the event shutdown of the contract for the given event trigger type.
	 * @param  contractId int  
	 * @param  eventTriggerTypeCode String
	 * @throws SystemException
	 */
	public void deleteEventShutdown(int contractId, String eventTriggerTypeCode) throws SystemException {
		
		String methodName = "deleteEventShutdown";
		LogUtility.logEntry(logger, methodName);
		ContractFunctionShutdownDAO.deleteEventShutdown(contractId, eventTriggerTypeCode);
		LogUtility.logExit(logger, methodName);
	
	}    
	
	public Date getUpcomingEventShutdownDate(int contractId, String eventCode, int warningDuration) throws SystemException {
		
		String methodName = "getUpcomingEventShutdownDate";
		LogUtility.logEntry(logger, methodName);
		Date eventShutdownDate = null;
		eventShutdownDate = ContractFunctionShutdownDAO.getUpcomingEventShutdownDate(contractId, eventCode, warningDuration);

		LogUtility.logExit(logger, methodName);
		return eventShutdownDate;
	
	}

	public void createEventShutdown(ContractShutdownVO contractShutdownVO)
			throws SystemException {
		String methodName = "createEventShutdown";

		LogUtility.logEntry(logger, methodName);
		ContractFunctionShutdownDAO.createEventShutdown(contractShutdownVO);

		LogUtility.logExit(logger, methodName);
	}

	/**
	 * Service method that retrieves contract contacts for the contract
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return Map with ContactOptionType as key and ContractContact as value
	 * @throws SystemException
	 *             if contract does not exist
	 */
	public Map<ContactOptionType, ContractContact> getContractContactOptions(
			int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(">>>> entering getContractContactOptions");
		}

		Map<ContactOptionType, ContractContact> map = null;

		try {
			map = ContractDAO.getContractContactOptions(contractNumber);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractContactOptions");
		}
		return map;
	}

	/**
	 * Service method to update Passive Trustee information
	 * 
	 * @param contractNumber
	 *            contract number
	 * @param passiveTrustee
	 *            passive trustee information
	 * @throws SystemException
	 */
	public void updatePassiveTrustee(int contractNumber, String passiveTrustee)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePassiveTrustee");
		}

		ContractDAO.updatePassiveTrustee(contractNumber, passiveTrustee);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  updatePassiveTrustee");
		}
	}

	/**
	 * Service method that retrieves Passive Trustee Indicator for the contract.
	 * Returns an Empty String if no value exists.
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return String passive trustee indicator
	 * @throws SystemException
	 */
	public String getPassiveTrustee(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPassiveTrustee");
		}

		String passiveTrustee = ContractDAO.getPassiveTrustee(contractNumber);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getPassiveTrustee");
		}

		return passiveTrustee;
	}

	/**
	 * Service method to check if the contract is a Passive Trustee Contract
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return true if passive trustee contract; otherwise false
	 * @throws SystemException
	 */
	public boolean isPassiveTrusteeContract(int contractNumber)
			throws SystemException {
		boolean isPassiveTrusteeContract = false;
		String passiveTrusteeInd = ContractDAO.getPassiveTrustee(contractNumber);
		if (StringUtils.equals("Y", passiveTrusteeInd))
			isPassiveTrusteeContract = true;

		return isPassiveTrusteeContract;

	}

	/**
	 * Gets the mail recipient name and address for the Fee Disclosure
	 * Participant Statement sending process
	 * 
	 * @param contractNumber
	 *            contract number
	 * @param isPassiveTruseeContract
	 *            true if it is a passive trustee contract
	 * @param distributionOverrideInd
	 *            distribution override indicator
	 * @return feeDisclosureMailingAddress fee disclosure mailing address and
	 *         mail recipient name
	 * @throws SystemException
	 */
	public FeeDisclosureMailingAddress findFeeDisclosureRecipientAddress(
			Integer contractNumber, boolean isPassiveTruseeContract,
			int distributionOverrideInd) throws SystemException {
		FeeDisclosureMailingAddress feeDisclosureMailingAddress = null;
		// Contact options and addresses are loaded once and reused by every level of the hierarchy
		// below.
		Map<ContactOptionType, ContractContact> contactOptionTypes = ContractDAO
				.getContractContactOptions(contractNumber);
		Collection<Address> addresses = getContractAddresses(contractNumber);
		ContractContact contractContact = null;

		// Addresses Hierarchy as per SRD(Contract Fee Disclosure Billing
		// capability) – 1. Trustee Address (Tab Show: Address) –
		// 2.Financial/Fiduciary Contact (Tab Show: Contract Primary Contact. Fee
		// Disclosure Billing Address) – 3.Primary Contact (Tab Show: Contract
		// Primary Contact. Distribution Address) – 4.Trustee Address (Tab Show:
		// Contract Names. Legal Company Names) – 5.Legal Mailng Address (Tab
		// Show: Contract Locations. Location Address)
		int addressHeirarchy = 1;

		// If the contract is a PTC contract, then the hierarchy will be Client
		// Address followed by any options below
		if (isPassiveTruseeContract) {
			// Passive trustee contracts start one level lower, at the client address.
			addressHeirarchy = 2;
		}
		// Users on the queue are allowed to override with a non-zero value
		if (distributionOverrideInd > 0) {
			// Any positive override replaces the starting level chosen above.
			addressHeirarchy = distributionOverrideInd;
		}

		// There is no break between the cases. Each level returns as soon as it finds an address.
		// Without an override, a miss falls into the next level; with an override, a miss throws
		// at once. Example: a passive trustee contract with no override starts at level 2 and
		// moves on to level 3 when the client recipient has no mailing address. Levels outside 1
		// to 5 reach default and the final exception.
		switch (addressHeirarchy) {
		case 1:
			// Trustee Address : Primary address in GROUP_CLIENT_RECIPIENT
			contractContact = contactOptionTypes.get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.TRUSTEE_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 2:
			// Client Address : Secondary address in GROUP_CLIENT_RECIPIENT
			contractContact = contactOptionTypes.get(ContactOptionType.CLIENT_MAIL_RECIPIENT);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.MAILING_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 3:
			// Contract Primary Address : Primary address in PRIMARY_CONTACT
			contractContact = contactOptionTypes.get(ContactOptionType.PRIMARY_CONTACT);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.MAILING_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 4:
			// Epartial Trustee Address : Secondary address in GROUP_CLIENT_CONTRACT
			contractContact = ContractDAO.getContractLegalName(contractNumber);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.TRUSTEE_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 5:
			// Client Legal Address : Primary address in GROUP_CLIENT_CONTRACT
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.MAILING_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
			break;
		default:
			break;

		}

		// Reached when no level produced an address or the starting level was out of range.
		throw new SystemException("No mailing address exists for contract "
				+ contractNumber);
	}

	/**
	 * Builds the fee disclosure mailing address from the contact's name and
	 * the first contract address of the given address type.
	 * 
	 * @param contractContact
	 *            the mail recipient
	 * @param addressCode
	 *            the address type code to look for
	 * @param contractAddresses
	 *            the contract's addresses
	 * @return the mailing address, or null if the contact is null or no
	 *         address of the given type exists
	 */
	private FeeDisclosureMailingAddress getFeeDisclosureMailingAddress(
			ContractContact contractContact, String addressCode,
			Collection<Address> contractAddresses) {
		FeeDisclosureMailingAddress feeDisclosureMailingAddress = null;

		if (contractContact == null)
			return feeDisclosureMailingAddress;

		Address feeDisclosureMailingAddr = null;
		// The first address in collection order whose type code matches is used, and the contact
		// supplies the first and last name.
		for (Address contractAdreess : contractAddresses) {
			if (contractAdreess.getType().getCode().equals(addressCode)) {
				feeDisclosureMailingAddr = contractAdreess;
				break;
			}
		}

		if (feeDisclosureMailingAddr != null) {
			feeDisclosureMailingAddress = new FeeDisclosureMailingAddress();
			feeDisclosureMailingAddress.setFirstName(contractContact
					.getFirstName());
			feeDisclosureMailingAddress.setLastName(contractContact
					.getLastName());
			feeDisclosureMailingAddress.setAddress(feeDisclosureMailingAddr);
		}

		return feeDisclosureMailingAddress;
	}

	/**
	 * Returns the GIFL fee for a contract. If the contract does not qualify,
	 * null is returned. GIFL fee is represented as a percentage
	 * 
	 * @param contractNumber
	 *            the contract number of the contract
	 * @return the GIFL fee for the contract
	 * @throws SystemException
	 */
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNumber)
			throws SystemException {

		BigDecimal giflFee = null;

		// The percentage comes from the GIFL info; a contract without GIFL info gives null.
		GiflInfo giflInfo = getContractAnnualGIFLInfo(contractNumber);

		if (giflInfo != null) {
			giflFee = giflInfo.getGiflFee();
		}
		return giflFee;
	}

	/**
	 * Returns the GIFL fee for a contract. If the contract does not qualify,
	 * null is returned. GIFL fee is represented as a percentage
	 * 
	 * @param contractNumber
	 *            the contract number of the contract
	 * @param giflVersion
	 *            the GIFL version
	 * @return the GIFL fee for the contract
	 * @throws SystemException
	 * 
	 * @see ContractDAO#getContractAnnualGIFLFeePercentage(int, String)
	 */
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNumber,
			String giflVersion) throws SystemException {
		return ContractDAO.getContractAnnualGIFLFeePercentage(contractNumber,
				giflVersion);
	}

	/**
	 * Returns the inside/outside enrollment access number for the contract.
	 * 
	 * @param contractNumber
	 *            The contract id
	 * @return the access number
	 * @throws SystemException
	 */
	public String getContractEnrollmentAccessNumber(int contractNumber)
			throws SystemException {
		return ContractDAO.getContractEnrollmentAccessNumber(contractNumber);
	}

	/**
	 * Gets the set of contract ApolloServiceFeature parameters of the given
	 * types of a contract in a dictionary with the feature as key and the
	 * current value as value
	 * 
	 * @param contractNumber
	 *            The contract id
	 * @param effectiveDate
	 *            the effective date for the selected parameter. For most
	 *            parameters, this does not apply. If null, then ApolloService
	 *            value is used.
	 * @param apolloServiceFeatures
	 *            The types of ApolloService parameter. If it is null, then return
	 *            all feature settings
	 * @return Map with ApolloServiceFeature as key and current value as
	 *         entry/value. Not null
	 * @throws SystemException
	 */
	public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(
			int contractNumber, Date effectiveDate,
			Set<ContractApolloServiceFeature> apolloServiceFeatures)
			throws SystemException {
		return ContractApolloServiceFeatureDao.INSTANCE
				.getContractApolloServiceFeature(contractNumber, effectiveDate,
						apolloServiceFeatures);
	}

	/**
	 * Gets the set of contract Apollo parameters of the given types of a
	 * contract in a dictionary with the feature as key and the current value as
	 * value
	 * 
	 * @param contractNumber
	 *            The contract id
	 * @param fundProfileTypes
	 *            The types of class/fund select parameter. If it is null, then
	 *            return all feature settings
	 * @return Map with FundProfile as key and current value as entry/value. Not
	 *         null
	 * @throws SystemException
	 */
	public Map<FundProfileType, Boolean> getFundProfile(int contractNumber,
			Set<FundProfileType> fundProfileTypes) throws SystemException {
		return ContractFundDao.INSTANCE.getFundProfile(contractNumber,
				fundProfileTypes);
	}

	/**
	 * Gets current values for settings relating to when the values of In Trust
	 * and Out of Trust are calculated for Transfer Out and Re-registration
	 * withdrawals. All of them relate to the same contract, so they should be
	 * retrieved at the same time to ensure consistency - that is not
	 * necessarily guaranteed if there is a count on a map.
	 * 
	 * @param contractNumber
	 *            the key for the contract
	 * @param referenceDate
	 * @return map of type and transfer date to be used for calculation-key->
	 *         operation type, entry->transfer date.
	 * @throws SystemException
	 */
	public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(
			int contractNumber, Date referenceDate) throws SystemException {

		return ContractFundDao.INSTANCE.getGiaWithdrawalValueAtSettings(
				contractNumber, referenceDate);
	}

	/**
	 * Get the transfer dates available in the contract's current plan year. All
	 * dates between the first and last dates of the plan year will be included.
	 * 
	 * @param contractNumber
	 *            the key for the contract
	 * @return Date[] array of eligible dates for the current plan year
	 * @throws SystemException
	 */
	public Date[] getGiaTransferDateArray(int contractNumber)
			throws SystemException {
		return ContractFundDao.INSTANCE.getGiaTransferDateArray(contractNumber);
	}

	/**
	 * Gets the MoneyType(s) at the given MoneyTypeGroup(s) group of a contract
	 * at the given reference date. If both method parameters are not null, then
	 * it only returns the list of MoneyType(s) at the given MoneyTypeGroup(s).
	 * 
	 * @param contractNumber
	 *            The contract number
	 * @param referenceDate
	 *            the reference date
	 * @param moneyTypeGroups
	 *            The set of MoneyTypeGroup. If it is null, then it means all
	 *            available MoneyTypeGroup.
	 * @return The list of MoneyType(s) of the given groups
	 * @throws SystemException
	 */
	public List<MoneyTypeVO> getMoneyTypesByGroup(int contractNumber,
			Date referenceDate, Set<MoneyTypeGroup> moneyTypeGroups)
			throws SystemException {
		return ContractMoneyTypeDao.INSTANCE.getMoneyTypesByGroup(
				contractNumber, referenceDate, moneyTypeGroups);
	}

	/**
	 * Gets the contract details for a single contract.
	 * 
	 * @param contractNumber
	 *            the contract ID
	 * @param specs
	 *            Set of ContractDetail specifications to retrieve
	 * 
	 * @return Map with ContractDetail as key and its value as String
	 * @throws SystemException
	 */
	public Map<ContractDetail, String> getContractDetail(int contractNumber,
			Set<ContractDetail> specs) throws SystemException {
		return ContractDetailDao.INSTANCE.getContractDetail(contractNumber,
				specs);
	}

	/**
	 * Gets the MoneyTypeMoneySource(s) of a contract
	 * 
	 * @param contractNumber
	 *            The contract number
	 * @param refDate
	 *            The reference date. Expected null value because there is no
	 *            contextual effective date at time of writing
	 * @return List of MoneyTypeMoneySource
	 * @throws SystemException
	 */
	public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(
			int contractNumber, Date refDate) throws SystemException {
		return ContractMoneyTypeDao.INSTANCE
				.getTrusteeDirectedMoneyTypeMoneySource(contractNumber, refDate);
	}

	/**
	 * Gets the pending PIF submission data
	 * 
	 * @param maxRecord
	 *            maximum number of records
	 * @return List of pending PlanInfoSubmissionHistoryVO
	 * @throws SystemException
	 */
	public List<PlanInfoSubmissionHistoryVO> getPIFPendingData(Integer maxRecord)
			throws SystemException {
		return PIFDAO.getPIFPendingData(maxRecord);
	}

	/**
	 * Get PIF Submission Data
	 * 
	 * @param submissionId
	 *            submission id
	 * @throws SystemException
	 */
	public PlanInfoSubmissionHistoryVO getPIFSubmissionData(
			Integer submissionId) throws SystemException {
		return PIFDAO.getPIFSubmissionData(submissionId);
	}

	/**
	 * Update PIF DB
	 * 
	 * @param PlanInfoSubmissionHistoryVO
	 * @throws SystemException
	 */
	public void updatePIFData(
			PlanInfoSubmissionHistoryVO submissionHistoryVO)
			throws SystemException {
		PIFDAO.updatePIFData(submissionHistoryVO);
	}

	/**
	 * Insert PIF DB
	 * 
	 * @param PlanInfoSubmissionHistoryVO
	 * @throws SystemException
	 */
	public Integer insertPIFData(
			PlanInfoSubmissionHistoryVO submissionHistoryVO)
			throws SystemException {
		return PIFDAO.insertPIFData(submissionHistoryVO);
	}
	
	/**
	 * Gets the PIF submission information for the contract.
	 */
	public String checkSubmissionForContract(Integer contractId)
			throws SystemException {
		return PIFDAO.getPIFSubmissionInfo(contractId);
	}
	
	/**
	 * Checks whether the contract document of the given type is available.
	 */
	public boolean isContractDocAvailable(String contractNumber,Date contractDocDate, String contractDocType, String contractDocSubType) throws SystemException
	{
		return ContractDAO.isContractDocAvailable(contractNumber, contractDocDate, contractDocType, contractDocSubType);
	}
	
	public void updateIPSAnnualReviewDate(InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException
	{
		InvestmentPolicyStatementDAO.updateIPSAnnualReviewDate(investmentPolicyStatementVO);
	}

   /**
     * Gets the Contract List details for the given User Profile id.Returns a list
     * ContractVO objects.
     * 
     * @param ReportCriteria
     * @return List of ContractVO instances for the given User Profile id.
     * @throws SystemException
     */
    public List<ContractVO> getTPAFirmContract (ReportCriteria criteria) throws  SystemException {

        // The criteria are wrapped in a PIF report data holder, and the DAO receives both.
        PIFSubmissionReportData  data= new PIFSubmissionReportData(criteria, 0);
        
            return PIFDAO.getTPAFirmContractId(
                    data, criteria);
	}

	/**
	 * Returns true if the given contract is a Defined Benefit contract;
	 * else returns false.
	 *  
	 */
	public boolean isDefinedBenefitContract(Integer contractId)
			throws SystemException {
		boolean isDefBenCont = false;
		String productId = ContractDAO.getContractProductId(contractId);
		// Only the exact product ids DB06 and DBNY06 count; StringUtils.equals treats a null id as
		// no match.
		if (StringUtils.equals("DB06",productId) || 
				(StringUtils.equals("DBNY06",productId) ))
		  {
			isDefBenCont = true; 
		 }		
		 return isDefBenCont;
	}
	
	/**
	 * Gets the DraftStatus for the ContractID.
	 * 
	 * @param contractId
	 * @return true if DraftStatus is completed; otherwise, false.
	 * @throws SystemException
	 */

	public boolean getDraftStatus(Integer contractId) throws SystemException {
		return PIFDAO.getDraftStatus(contractId);
	}
	
	/**
	 * Gets firstname/lastname for the profiled id.
	 * 
	 * @param profileId
	 * @return String of first name + " " + last name
	 * @throws SystemException
	 */
	public String getUserName(long profileId) throws SystemException {
		return PIFDAO.getUserName(profileId);
	}

	/**
	 * Get the contract's contacts from Contract Data APIs
	 * 
	 * @param int contractId
	 * @param contractContactFields
	 *            Set ContactOptionType
	 * @return map Map with ContractContactField as key and Details
	 */
	public Map<ContactOptionType, ClientContact> getContractContacts(
			int contractId,
			Set<ContactOptionType> contractContactFields) throws SystemException {

		Map<ContactOptionType, ClientContact> details = null;
		try {
			ContactDAO contractDao = new ContactDAO();
			details = contractDao.getContractContacts(contractId,
					contractContactFields);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
		return details;
	}

	/**
	 * Service method that checks a contract for a stable value fund.
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return true if a stable value fund exists, false if not.
	 * @throws SystemException
	 *             if contract does not exist
	 */
	public boolean hasStableValueFund(Integer contractNumber, Date asOfDate)
			throws SystemException {

		try {
			String svfFundId = ContractDAO.getStableValueFundId(contractNumber,
					asOfDate);
			// A null or blank fund id means the contract has no stable value fund.
			return ((null != svfFundId) && (!svfFundId.trim().equals("")));
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Service method that retrieves the stable value fund id for a contract,
	 * or null if the contract does not have a stable value fund.
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return String stable value fund id
	 * @throws SystemException if contract does not exist
	 */
	public String getStableValueFundId(int contractNumber, Date asOfDate)
			throws SystemException {

		try {
			return ContractDAO.getStableValueFundId(contractNumber,
					asOfDate);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Service method that retrieves whether the available fund details for
	 * a contract should be viewable on the recommended asset/allocation
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return boolean whether the available fund details for a contract
	 * should be viewable on the recommended asset/allocation
	 * @throws SystemException
	 *             if contract does not exist
	 */
	public boolean isFundSelectionAvailableForContract(int contractNumber)throws SystemException { 
	        try {
	            return ContractDAO.isFundSelectionAvailableForContract(contractNumber
	        			);
	        } catch (SystemException e) {
	        	// The failure is logged and replaced by a new checked SystemException carrying
	        	// only the message.
	        	LogUtility.logSystemException("Exception at ContractServiceBean.isFundSelectionAvailableForContract with reason :",e);
	            throw new SystemException(e.getMessage());
	        }
	    }
	
	/**
	 * Returns the annual GIFL fee related information.
	 * If the contract does not qualify, null is returned
	 * 
	 * @param contractNumber the contract number of the contract
	 * @return GiflInfo object containing the relevant information
	 * @throws SystemException
	 */
	public GiflInfo getContractAnnualGIFLInfo(int contractNumber)
			throws SystemException {
		
		GiflInfo giflInfo = null;
		try {
			giflInfo = ContractDAO.getContractAnnualGIFLInfo(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return giflInfo;
	}
	

	public boolean doesQualifyForAnnualICC(int contractNumber) throws SystemException {
		boolean qualifyForAnnualICC = false;
		try {
			qualifyForAnnualICC = ContractDAO.doesQualifyForAnnualICC(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return qualifyForAnnualICC;
	}
	
	/**
     * Finds if the specified contract is a government plan.
     * 
     * @param contractNumber the contract number to check
     * @return true if the specified contract is a government plan, false otherwise
     * @throws ContractDoesNotExistException if the contract is not found
     * @throws SystemException thrown for other errors in the process
     */
	public boolean isGovernmentPlan(int contractNumber)
    throws SystemException, ContractDoesNotExistException {
		try {
			return ContractDAO.isGovernmentPlan(contractNumber);
		}
		catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	
	public Collection<String> getFullyVestedWithdrawalReasons(int contractNumber) throws SystemException {
		try{
			PlanDAO planDAO = new PlanDAO();
			return planDAO.getFullyVestedWithdrawalReasons(contractNumber);
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
	}


	public boolean isLoansAllowedByPlan(int contractNumber, Date date) throws SystemException {
		boolean isLoansAllowedByPlan = false;
		try{
			isLoansAllowedByPlan = ContractDAO.isLoansAllowedByPlan(contractNumber, date);
		}catch(SystemException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		return isLoansAllowedByPlan;
	}


	public Map<String, LifeIncomeAmountDetailsVO> getParticpantLIADetailsForContract(int contractNumber) throws SystemException {
		Map<String, LifeIncomeAmountDetailsVO> liaDetails = null;
		try {
			liaDetails = ContractDAO
					.getParticpantLIADetailsForContract(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return liaDetails;
	}


	public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId)	throws SystemException {
		LifeIncomeAmountDetailsVO liaDetails = null;
		try {
			liaDetails = ContractDAO
					.getLIADetailsByProfileId(profileId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return liaDetails;
	}

	public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(
			String participantId) throws SystemException {
		LifeIncomeAmountDetailsVO liaDetails = null;
		try {
			liaDetails = ContractDAO
					.getLIADetailsByParticipantId(participantId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return liaDetails;
	}


	public String getContractDefaultClassCD(int contractId) throws SystemException {
		String defaultClass = null;
		try {
			defaultClass = ContractDAO.getContractDefaultClassCD(contractId);
		} catch (SystemException e) {
			logger.error("Exception thrown by getContractDefaultClassCD", e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		return defaultClass;
	}

	/**
	 * check if co fiduciary 3(21) is selected
	 * 
	 * @throws SystemException
	 */
	public boolean isCoFiduciary321(int contractNumber) throws SystemException {

		try {
			// The 3(21) flag is read from the full co-fiduciary record; isCoFiduciary338 and
			// getSelectedInvestmentOption read the same record.
			CoFiduciaryVO vo = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			if (vo.isCoFiduciary321Selected()) {
				return true;
			} else {
				return false;
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

	/**
	 * check if co CoFiduciary338Selected option is selected
	 * 
	 * @throws SystemException
	 */
	public boolean isCoFiduciary338(int contractNumber) throws SystemException {

		try {
			CoFiduciaryVO vo = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			if (vo.isCoFiduciary338Selected()) {
				return true;
			} else {
				return false;
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}


	/**
	 * get selected Investment Option
	 * 
	 * @throws SystemException
	 */
	public String getSelectedInvestmentOption(int contractNumber)
			throws SystemException {

		try {
			CoFiduciaryVO vo = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			return vo.getSelectedInvestmentOptionDescription();
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

	}


	/**
	 * Gets all co-fiduciary contracts.
	 * 
	 * @throws SystemException
	 */

	public List<Integer> getAllCoFidContracts() throws SystemException {
		try {
			return CoFiduciaryDAO.getAllCoFidContracts();
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public String getContractLegalPlanName(int contractId) throws SystemException {
		try {
			// The four name fields come from ContractDetailDao in one call and are combined by
			// assembleLegalPlanName.
			Map<ContractDetail, String> detailSpecs = getContractDetail(contractId,
				ArrayUtility.toUnsortedSet(new ContractDetail[] {ContractDetail.LONG_NAME_1, ContractDetail.LONG_NAME_2,
					ContractDetail.LEGAL_NAME_1, ContractDetail.LEGAL_NAME_2}));

			return assembleLegalPlanName(detailSpecs.get(ContractDetail.LEGAL_NAME_1), detailSpecs
				.get(ContractDetail.LEGAL_NAME_2), detailSpecs.get(ContractDetail.LONG_NAME_1),
				detailSpecs.get(ContractDetail.LONG_NAME_2));
		}
		catch (SystemException e) {
			logger.error("Exception thrown by while getContractLegalPlanName", e);
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	private static String assembleLegalPlanName(String legalPlanName1, String legalPlanName2,
			String longPlanName1, String longPlanName2) {
		// The legal names win when their combination is non-blank; otherwise the long names are
		// combined. Example: with both legal names blank and long names X and Y, the result is X
		// Y.
		String legalName = concatenateNames(legalPlanName1, legalPlanName2);

		if (StringUtils.isNotBlank(legalName)) {
			return legalName;
		} else {
			return concatenateNames(longPlanName1, longPlanName2);
		}
	}

	private static String concatenateNames(String name1, String name2) {
		String concatenatedName = null;

		// A non-blank name1 is trimmed and joined by one space to a trimmed non-blank name2: ' A '
		// and ' B ' give 'A B'. Two blank names give an empty string. A blank name1 with a
		// non-blank name2 gives null, so assembleLegalPlanName moves on to the long names in that
		// case.
		if (!StringUtils.isBlank(name1)) {
			StringBuilder sb = new StringBuilder();
			sb.append(name1.trim());
			if (!StringUtils.isBlank(name2)) {
				sb.append(" ").append(name2.trim());
			}
			concatenatedName = sb.toString();
		}
		else if (StringUtils.isBlank(name1) && StringUtils.isBlank(name2)) {
			concatenatedName = "";
		}
		return concatenatedName;
	}
	
	/**check if the contract is an Econsent Direct Mail Contract
	 * @param Date
	 * @return true if it is an Econsent Direct Mail Contract
	 */
	public boolean isEconsentDirectMailContract(Date runDate, Integer contractId) throws SystemException {
		boolean isEconsentContract = false;
		try {
 			 isEconsentContract = ContractDAO.isEconsentDirectMailContract(runDate, contractId);
		} catch (SystemException e) {
			logger.error("Exception thrown by isEconsentDirectMailContract", e);
			throw ExceptionHandlerUtility.wrap(e);
		}		
		return isEconsentContract;
	}

	/**
	 * check if given contract is co-fiduciary contract
	 * 
	 * @throws SystemException
	 */
	public boolean checkCoFidContractIndicator(int contractNumber) throws SystemException {

		try {			
			return CoFiduciaryDAO.checkCoFidContractIndicator(contractNumber);			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * check if participants investment profile exists with given userprofileId/fundGroupId
	 * 
	 * @throws SystemException
	 */
	public boolean checkBrokerInvestmentProfile(int contractNumber, String userProfileId) throws SystemException {

		try {			
			return CoFiduciaryDAO.checkBrokerInvestmentProfile(contractNumber, userProfileId);			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

        /**
         * check if fund recommendation file exists for auto execution of funds
         * @param contractNumber
         * @return boolean
         * @throws SystemException
         */
        public boolean checkFundRecommendationFileAndAutoExecuteStatus(int contractNumber)
                        throws SystemException {

                try {
                        // Methods like this one go through getCofiduciaryDAO, while the checks
                        // above call static CoFiduciaryDAO methods directly.
                        CoFiduciaryDAO dao = getCofiduciaryDAO();
                        return dao.checkFundRecommendationFileAndAutoExecuteStatus(contractNumber);
                } catch (SystemException se) {
                        throw ExceptionHandlerUtility.wrap(se);
                }
        }
	
	/**
	 * checks if the fund replacement recommendation was received/sent
	 * to the participants or not.
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public boolean checkFundReplacementRecommendationRecievedStatus(int contractNumber) throws SystemException {
		try{			
			return CoFiduciaryDAO.checkFundReplacementRecommendationRecievedStatus(contractNumber);			
		}catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * checks whether investment profile is enabled/ disabled in CoFid side or not
	 *  for a contract
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public boolean checkCofidInvestmentProfile(int contractNumber) throws SystemException {
		try{			
			return CoFiduciaryDAO.checkCofidInvestmentProfile(contractNumber);			
		}catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
	 * to save the Selected Fund Details for the contract.
	 * 
	 * @param contractNumber
	 * @param profileID
	 * @param fundRecVO
	 * @return
	 * @throws SystemException
	 */
	public boolean saveSelectedFundDetails(int contractNumber, String profileID, CofidFundRecommendVO fundRecVO) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.saveSelectedFundDetails(contractNumber, profileID, fundRecVO);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
     * this method returns the co-fiduciary fund details for a particular contract
	 */
	public List<CofidFundRecommendVO> getCoFiduciaryFundDetails(int contractNumber) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCoFiduciaryFundDetails(contractNumber);		
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public boolean cofidRecommendationExpiryCheck(int contractNumber) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.cofidRecommendationExpiryCheck(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public Date getCoFidLastQuarterEndDate() throws SystemException{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCoFidLastQuarterEndDate();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public Date getCoFidCurrentDate() throws SystemException{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCoFidCurrentDate();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public List<CoFidPlanReviewRequest> getCofidOutgoingFeed(Date quarterStartDate, Date quarterEndDate, String serviceProvider,long startRange, long endRange)
							throws SystemException{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCofidOutgoingFeed(quarterStartDate, quarterEndDate, serviceProvider,startRange,endRange);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public List<CoFidPlanContactRequest> getCofidContactFeedFileData(long batchID) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCofidContactFeedFileData(batchID);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public List<Integer> getEligibleContractsforIPIBoB(String profileId,String companyCode) throws SystemException {
		try {
			return ContractDAO.getEligibleContractsforIPIBoB(profileId,companyCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	public Map<Integer,String> getTpaFirmsByProfileId(String userProfileId) throws SystemException {
		return ContractDAO.getTpaFirmsByProfileId(userProfileId);
	}

    public Map<ContractValidationDetail,Boolean> getContractValidationDetail(int contractId,
            Set<ContractValidationDetail> spec) throws SystemException{
    	return ContractValidationDao.INSTANCE.getContractValidationDetail(contractId,spec);
    }
    
	public HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> getContractValidationDetailHistory(
			int contractId, Set<ContractValidationDetail> spec) throws SystemException {
		return ContractValidationDao.INSTANCE.getContractValidationDetailHistory(contractId, spec);
	}
	/**
	 * Several checks are made in the order such as whether contract can enroll with DI module or not , 
	 * whether the contract can take econsent and whether it is a Direct Mail contract or not.
	 * 
	 * @param runDate
	 * @param contractId
	 * @param implDate
	 * @return
	 * @throws SystemException
	 */
	public boolean isEconsentDirectMailDIContract(Date runDate, Integer contractId, Date implDate) throws SystemException{
		boolean isConsentValid = false;
		try {
			isConsentValid = ContractDAO.isEconsentDirectMailDIContract(runDate, contractId, implDate);
			
		} catch (SystemException e) {
			logger.error("Exception thrown by isEconsentDirectMailDIContract", e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		return isConsentValid;
	}

	public Map<String, String> getMtaContractDetails(int contractId) throws SystemException {
		return ContractDAO.getMtaContractDetails(contractId);
	}

	public String[] getOutstandingLoanAmountAndParticipantName(int contractId, int participantId, int loanId) throws SystemException {
		return ContractDAO.getOutstandingLoanAmountAndParticipantName(contractId, participantId, loanId);
	}

	public List<OutstandingLoanReportItem> retrieveOutstandingLoanStatements(int contractId, Date periodEndingDate) throws SystemException {
    return ContractStatementsDAO.getOutstandingLoanDetails(contractId, periodEndingDate);
	}

	public List<LoanRepaymentReportItem> retrieveLoanRepaymentStatements(int contractId, Date periodEndingDate, Date fromDate) throws SystemException {
    return ContractStatementsDAO.getLoanRepaymentDetails(contractId, periodEndingDate, fromDate);
	}

	public String[] getParticipantFirstAndLastName(int participantId) throws SystemException {
		return ContractDAO.getParticipantFirstAndLastName(participantId);
	}

	public List<ContributionHistoryReportItem> retrieveContributionHisoryStatements(int contractId, Date periodEndingDate, Date fromDate)
			throws SystemException {
				// Two stop watches time the whole method and the copy loop, and both results are
				// printed to standard output.
				StopWatch stop1=new StopWatch();
				stop1.start();
				List<ContributionHistoryReportItem>  statementsList = new ArrayList<ContributionHistoryReportItem>(); 

				List list = ContractStatementsDAO.getContributionHistoryDetails(contractId, periodEndingDate, fromDate);
				 StopWatch stop=new StopWatch();
				 stop.start();
				if(list!=null) { 
					// Each item is stamped with fromDate as its report start date; a null DAO list
					// gives an empty result.
					for (Iterator listIt = list.iterator(); listIt.hasNext(); ) {
						ContributionHistoryReportItem lrReportItem  = ((ContributionHistoryReportItem)listIt.next());
						lrReportItem.setReportFromDate(fromDate);
						statementsList.add(lrReportItem);
					}
				}
				stop.stop();
				System.out.println("Execution time of Contribution history process data:"+stop.toString());
				stop1.stop();
				System.out.println("Total Execution time of Contribution history Bean method:"+stop1.toString());
			return statementsList;
	}

	public NoticePlanDataVO readNoticePlanData(Integer contractId, String selectedTab) throws SystemException {
		NoticePlanDataVO noticePlanDataVO = new NoticePlanDataVO();
		
		try {
			// Any exception is printed and the empty VO created above is returned, so callers
			// cannot tell a failure from an empty result.
			noticePlanDataVO = NoticePlanDataDAO.readNoticePlanData(contractId, selectedTab);
				
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println(e.getMessage());
			}
		return noticePlanDataVO;
	}
	
	public NoticePlanCommonVO readNoticePlanCommonData(Integer contractId) throws SystemException {
		
		NoticePlanCommonVO noticePlanCommonVO = new NoticePlanCommonVO();
		
		try {
			// Same pattern: failures are printed and the empty VO is returned.
			noticePlanCommonVO = NoticePlanDataDAO.readNoticePlanCommonData(contractId);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return noticePlanCommonVO;
	}
	
	public boolean saveNoticePlanData(Integer contractId, NoticePlanDataVO noticePlanDataVO, String tabName, Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
		boolean saveSuccess = false;
		try {
			saveSuccess = NoticePlanDataDAO.saveNoticePlanData(contractId, noticePlanDataVO, tabName, historyData);
		} catch (Exception e) {
			// Saving differs from the notice readers: any failure marks the transaction
			// rollback-only and is wrapped.
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(e);
		}
		return saveSuccess;
	}
		
	public HashMap<String, LastUpdatedInfoObject> getLastUpdatedDetails() throws SystemException {
		HashMap<String, LastUpdatedInfoObject> lastUpdatedInfoObjectMap ;
		lastUpdatedInfoObjectMap = new HashMap<String, LastUpdatedInfoObject>();
		try {
			// On failure, the error is printed and the empty map created above is returned.
			lastUpdatedInfoObjectMap = NoticePlanDataDAO.getLastUpdatedDetails();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return lastUpdatedInfoObjectMap;
	}
	public HashMap<String, String> getPlanDataDetailsForCSF(int contractId) throws SystemException{
		
		return NoticePlanDataDAO.getPlanDataDetailsForCSF(contractId);
	}

	
	public Date getNoticeServiceEndDate(int contractNumber)
			throws SystemException {
		return ContractDAO.getNoticeServiceEndDate(contractNumber);
	}

	public List<NoticePlanVestingMTExcludeVO> getExcludeDetailsForVestingSchedules(
			Integer contractId, String selectedTab) throws SystemException {
		
		return NoticePlanDataDAO.readExcludeDetailsForVestingSchedules(contractId, selectedTab);
	}

	public List<Contract338ChangeDetailsData> getContracts338changesDetails(int contractNo, Date onDate) throws SystemException {
		return ContractDAO.getContracts338changesDetails(contractNo, onDate);
	}
	

	public Date getRunDate(String businessUnit,String cycleId) throws SystemException{
		return ContractDAO.getRunDate(businessUnit,cycleId);
	}

	public List<String> checkOnDateIsThereInProcessProgressStatus(String processId) throws SystemException{
		return ContractDAO.checkOnDateIsThereInProcessProgressStatus(processId);
	}
	/**
	 * @param serviceProvider
	 * @return
	 */
	public String checkCofidServiceProviderAvailability(String serviceProvider)
			throws SystemException {
		// Uses a fresh ContractDAO instance from getContractDAO rather than a static call.
		ContractDAO dao = getContractDAO();
		return dao.checkCofidServiceProviderAvailability(serviceProvider);
	}
	
    /**
     * Convenience method to get an instance of the dao
     * 
     * @return <code>ContractDAO</code> instance
     */
	public ContractDAO getContractDAO() {
		 // Returns a new DAO object on every call; nothing is cached.
		 return new ContractDAO();
	 }


	/**
	 * Groups the contract's fund ids by asset class.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public HashMap<String, List<String>> getContractFundsByAssetClass(int contractId) throws SystemException
	{
		// Groups fund ids by asset class. For example, funds F1 and F2 in EQ and F3 in FI give EQ
		// mapped to [F1, F2] and FI mapped to [F3]. The order inside each list follows the HashMap
		// key order, which is unspecified.
		HashMap<String, ContractFunds> contractFundMap= IPSRDAO.getContractFunds(contractId);
		
		HashMap<String,List<String>> assetClassWithContractFunds = new HashMap<String,List<String>>();
		for(String fundId:contractFundMap.keySet())
		{
			ContractFunds contractFunds=contractFundMap.get(fundId);
			String assetCls=contractFunds.getAssetClass();
			List<String> contractFundForAssetClsList=assetClassWithContractFunds.get(assetCls);
			if(contractFundForAssetClsList==null)
			{
				contractFundForAssetClsList=new ArrayList<String>();
				assetClassWithContractFunds.put(assetCls, contractFundForAssetClsList);
			}
			contractFundForAssetClsList.add(fundId);
		}
		return assetClassWithContractFunds;
	}

	public Map<String, Map<String, String>> getLookupCodes() throws SystemException {
		
		Map<String, Map<String, String>> noticeDistributionCodeMap = null;
		
		try {
			// Unlike the other notice readers, a failure here yields null, because the map starts
			// as null.
			noticeDistributionCodeMap = NoticePlanDataDAO.getLookupCodes();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return noticeDistributionCodeMap;
	}

	/**
	 * Call the DAO method to get CoFiduciary data
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	
	public CoFiduciaryVO getCoFiduciaryVO(int contractNumber) throws SystemException {
		try
		{
			return CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * Call the DAO method to get CoFiduciary Lookup codes
	 * 
	 * @return
	 * @throws SystemException
	 */
	
	public HashMap<String,String> getCoFidLookupMap() throws SystemException, RemoteException{
		try
		{
			return CoFiduciaryDAO.getCoFidLookupMap();
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * Call the DAO method to get a list of valid service providers
	 * 
	 * @return List of valid service providers
	 * @throws SystemException
	 */
	public ArrayList<Pair<String,String>> getActiveCoFidServiceProviders() throws SystemException, RemoteException{
		try
		{
			return CoFiduciaryDAO.getActiveCoFidServiceProviders();
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
		
	}

	/*
	 * finds out whether the co-fiduciary options of the contract are unchanged
	 * as of the given quarter month end date.
	 * 
	 * @param contractId
	 * 
	 * @param CofidQtrMonthEndDate
	 * 
	 * @return
	 * @throws SystemException
	 */
	public boolean hasCofidOptionsNotChangedForContract(int contractId, Date CofidQtrMonthEndDate) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.hasCofidOptionsNotChangedForContract(contractId,
					CofidQtrMonthEndDate);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * @param ProcessDate
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public List<Integer> getCofidReplacementRecommendationsNotExecuted(String ProcessDate)
	throws SystemException, RemoteException
	{
		try {
			
            CoFiduciaryDAO dao = getCofiduciaryDAO();
            return dao.getCofidReplacementRecommendationsNotExecuted(ProcessDate);
		} catch (SystemException e) {
			throw wrapOfExceptionHandlerUtility(e);
		}
	}

	/**
	 * @return
	 * @throws SystemException
	 */
	public Date getBatchRunDate() throws SystemException, RemoteException 
	{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getBatchRunDate();
		} catch (SystemException e) {
			throw wrapOfExceptionHandlerUtility(e);
		}
		
	}

	/**
	 * Returns the opted-out EDJ contracts and records a process progress
	 * status for each of them.
	 * 
	 * @param processType
	 * @param notificationDate
	 * @param processStatus
	 * @return
	 * @throws SystemException
	 */
	public List<Integer> getAllOptOutCoFidContracts(String processType,
			String notificationDate, String processStatus) throws SystemException
	{
		
		try {
			// Each opted-out contract is kept only when checkEDJContract confirms it, and a
			// process progress status is recorded for it immediately. A failure part way through
			// leaves the statuses already recorded for earlier contracts in place.
			List<Integer> notExecutedEDJList = new ArrayList<Integer>();
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			List<Integer> contractsNotExecutedList = dao.getAllOptOutCoFidContracts(notificationDate);
			if (contractsNotExecutedList.size() > 0)  {
				Iterator<Integer> contractIds = contractsNotExecutedList.iterator();
				while (contractIds.hasNext()) {
					Integer contractId = contractIds.next();
					boolean isEDJContract =dao.checkEDJContract(contractId);
					if (isEDJContract) {
						notExecutedEDJList.add(contractId);
						dao.createProcessProgressStatus(processType,
								notificationDate, contractId, processStatus);
					}
				}
			} 
			 

			return notExecutedEDJList;
		} catch (SystemException e) {
			throw wrapOfExceptionHandlerUtility(e);
		}
		
	}
	
	public List<Integer> getAllRJOptOutCoFidContracts(String processType, String notificationDate, String processStatus)
	  			throws SystemException {
		  		try
		  		{
		  			List<Integer> notExecutedEDJList = new ArrayList<Integer>();
		  			
		  			CoFiduciaryDAO dao = getCofiduciaryDAO();
		  			// Same filtering as getAllOptOutCoFidContracts, with checkRJContract deciding
		  			// which contracts are kept and recorded.
		  			List<Integer> contractsNotExecutedList = dao.getAllRJOptOutCoFidContracts(notificationDate);
					if (contractsNotExecutedList.size() > 0)  {
						Iterator<Integer> contractIds = contractsNotExecutedList
								.iterator();
						while (contractIds.hasNext()) {
	                        Integer contractId = contractIds.next();
	                        boolean isRJContract =dao.checkRJContract(contractId);
	                        if(isRJContract){
	                        	notExecutedEDJList.add(contractId);
	                        	dao.createProcessProgressStatus(processType,
	                        			notificationDate, contractId, processStatus);
	                        }          
						}
					}    
					 
					
		  			return notExecutedEDJList;
		  		}
		  		catch (SystemException e) {
					throw wrapOfExceptionHandlerUtility(e);
				}
	 
		  	}

	/**
	 * Returns the fund replacement recommendations for the contract.
	 * 
	 * @param contractId
	 * 
	 * @param investmentOptionMenuId
	 * 
	 * @param companyId
	 * 
	 * @return
	 * @throws SystemException
	 */
	public List<FundReplacementRecommendationVO> getContractFundReplacementRecommendations(
			int contractId, String investmentOptionMenuId, String companyId) throws SystemException {
		try
		{
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getContractFundReplacementRecommendations(contractId, investmentOptionMenuId, companyId);
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public boolean isContractServiceFeatureAvailable(int contractId,String featureAndServiceCode, Date asOfDate) throws SystemException {
		try
		{
			ContractDAO dao = new ContractDAO();
			return dao.isContractServiceFeatureAvailable(contractId,
					featureAndServiceCode, asOfDate);
		}
		catch (SystemException e) 
		{
			throw wrapOfExceptionHandlerUtility(e);
		}
	}

	// Reads the features of the contract when one is given, otherwise of the proposal.
	public Map<Pair<String, String>, Object> getProductFeatures(int contractId,
			int proposalNo, String productFeautureTypeCode, Date asOfDate) throws SystemException 
	{
		Map<Pair<String,String>,Object> productFeatureMap;
		// A contract id above zero selects the contract query; zero or a negative id falls back to
		// the proposal number.
		if(contractId > 0)
			productFeatureMap = ContractDAO.getProductFeaturesForContract(contractId, productFeautureTypeCode, asOfDate);
		else
			productFeatureMap = ContractDAO.getProductFeaturesForProposal(proposalNo, productFeautureTypeCode, asOfDate);
		return productFeatureMap;
	}

	public String getContractJHPassiveTrusteeCode(int contract, Date asofdate, boolean getCurrent) throws SystemException {
		// The java.util.Date is converted to java.sql.Date with the same millisecond value for the
		// DAO.
		return AcrPlanServicesDao.getContractJHPassiveTrusteeCode(contract,new java.sql.Date(asofdate.getTime()), getCurrent);
	}
	public boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException{
		
		try {
			return ContractDAO.isSystematicWithdrawalFeatureON(contractId);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}
	
	/**
	 * Wraps the exception with ExceptionHandlerUtility.
	 * @param e
	 * @return
	 */
	public EJBException wrapOfExceptionHandlerUtility(SystemException e){
		// Returns the EJBException rather than throwing it, so callers write throw
		// wrapOfExceptionHandlerUtility(e).
		return ExceptionHandlerUtility.wrap(e);
	}
	
	public Map<Integer,TPAMissedLoanRepaymentBobDetails> getTpaMissedLoanRepaymentBoBDetails(long userProfileId, String location) throws SystemException {
        return TpaMissedLoanRepaymentDAO.getTpaMissedLoanRepaymentBoBDetails(userProfileId, location);
    }

    /**
     * Get the contract details which are in the web category "other".
     * 
     * @param contractNumber
     *            The number of the contract
     * @return ContractDetailsOtherVO instance.
     * @throws SystemException
     *             and subclasses if an error occurs.
     */
    public ContractDetailsOtherVO getContractDetailsOther(int contractNumber)
            throws SystemException {
        return ContractDAO.getContractDetailsOther(contractNumber);
    }

    	public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails( SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException
		{
			return ContractDAO.recordSendDocumentUploadDetails(sendDocumentUploadHistoryVO);
		}

	// Merrill Lynch
	public boolean isMerrillLynchUsers(final long profileId, final String bdRoleCode, final boolean isInMimic)
			throws SystemException {
		// Role codes are compared ignoring case. BRKLV1 is always false; BRKLV2, FRMREP and BRKAST
		// each use their own DAO lookup on the profile id; any other role is false. isInMimic is
		// not consulted.
		if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST") || StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2") || StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
			// check Level 1
			if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")) {
				return false;// level 1 can not be Merrill Lynch users
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")) {
				return ContractDAO.isBrokerAnMLUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
				return ContractDAO.isFirmRepAnMLUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST")) {
				return ContractDAO.isBrokerAsstAnMLUser(profileId);
			}
		}
		return false;
	}

	// RJFS
	public boolean isRJUsers(final long profileId, final String bdRoleCode, final boolean isInMimic)
			throws SystemException {
		// Same role rules as the method above, using the RJ lookups of the DAO; isInMimic is again
		// not consulted.
		if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST") || StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2") || StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
			// check Level 1
			if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")) {
				return false;// level 1 can not be RJFS users
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")) {
				return ContractDAO.isBrokerAnRJUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
				return ContractDAO.isFirmRepAnRJUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST")) {
				return ContractDAO.isBrokerAsstAnRJUser(profileId);
			}
		}
		return false;
	}

	// UBS
	public boolean isUBSUsers(final long profileId, final String bdRoleCode, final boolean isInMimic)
			throws SystemException {
		// Firm users & Brokers & Broker Assistants are in scope
		if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST") || StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP") || StringUtils.equalsIgnoreCase(bdRoleCode, "NACCT")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "BDWCAR") || StringUtils.equalsIgnoreCase(bdRoleCode, "FLDADM")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "RVP")) {
			// The four firm roles NACCT, BDWCAR, FLDADM and RVP return true without a lookup.
			// BRKAST, BRKLV2 and FRMREP use their DAO lookups. BRKLV1 is not in the list and gets
			// false.
			if (StringUtils.equalsIgnoreCase(bdRoleCode, "NACCT") || StringUtils.equalsIgnoreCase(bdRoleCode, "BDWCAR")
					|| StringUtils.equalsIgnoreCase(bdRoleCode, "FLDADM") || StringUtils.equalsIgnoreCase(bdRoleCode, "RVP")) {
				return true; // all of current firm users are UBS users
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST")) {
				return ContractDAO.isBrokerAsstAnUBSUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")) {
				return ContractDAO.isBrokerAnUBSUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
				return ContractDAO.isFirmRepAnUBSUser(profileId);
			}

		}
		return false;
	}

	public int generateConfirmationId() throws SystemException {
		return ContractDAO.generateConfirmationId();
	}

	public List<SendDocumentUploadAwdVO> getPendingSDUSubmissions(final Integer maxRecords) throws SystemException {
		return ContractDAO.getPendingSDUSubmissions(maxRecords);
	}

	public void setSDUSubmissionStatus(final SendDocumentUploadAwdVO sendDocumentUploadAwdVO) throws SystemException {
		ContractDAO.setSDUSubmissionStatus(sendDocumentUploadAwdVO);
	}

	public String updateSYWInstallmentIndicator(final int contractId, final int proposalNo,
			final boolean installmentInd) throws SystemException {

		try {
			return SystematicWithdrawalDAO.updateSYWInstallmentIndicator(contractId, proposalNo, installmentInd);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (final ApplicationException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

	}

	public PlanData validateSYWIndicatorUpdate(final PlanData planData, final String updateSYWIndicator) {

		try {
			final Plan plan = new Plan(planData);
			plan.validateSYWIndicatorUpdate(updateSYWIndicator);
			return plan.getPlanData();
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

	}

	public String getSystematicProductFeatureDescription(final int contractId) throws SystemException {
		try {
			return ContractDAO.getSystematicProductFeatureDescription(contractId);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/*
	 * getMyWithdrawalStatus() - This method is used to get the Withdrawal Status
	 * based on MyWithdrawal Status
	 */
	public String getMyWithdrawalStatus(final List<SystematicWithdrawDataItem> reportItems) throws SystemException {

		String withdrawalStatus = null;
		try {
			final SystematicWithdrawalReportUtility sysUtility = new SystematicWithdrawalReportUtility();
			withdrawalStatus = sysUtility.getMyWithdrawalStatus(reportItems);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		return withdrawalStatus;

	}

	public List<SystematicWithdrawDataItem> getSystematicWithdrawalDataItem(final Integer contractNumber,
			final String participantId) throws SystemException {

		List<SystematicWithdrawDataItem> sysWithdrawItem = null;

		if (sysWithdrawItem != null) {
			return sysWithdrawItem;
		}

		sysWithdrawItem = new ArrayList<SystematicWithdrawDataItem>();
		// The report handler is queried with two filters, the contract number as a string and the
		// participant id, and the report's details become the result. A ReportServiceException is
		// printed and the empty list is returned; null report data also gives the empty list.
		final ReportHandler handler = new SystematicWithdrawReportHandler();
		final ReportCriteria criteria = new ReportCriteria(SystematicWithdrawReportHandler.class.getName());
		criteria.addFilter("contractNumber", Integer.toString(contractNumber));
		criteria.addFilter("participantId", participantId);

		SystematicWithdrawReportData reportData = null;

		try {
			reportData = ((SystematicWithdrawReportHandler) handler).getSYWReportData(criteria);
			if (null != reportData) {
				sysWithdrawItem = (List<SystematicWithdrawDataItem>) reportData.getDetails();
			}

		} catch (final ReportServiceException e) {
			e.printStackTrace();
		}

		return sysWithdrawItem;

	}

	public Date getAdjustedNextPaymentDate(final List<SystematicWithdrawDataItem> reportItems)
			throws SystemException {

		Date adjustedNextPaymentDate = null;

		try {

			final SystematicWithdrawalReportUtility sysUtility = new SystematicWithdrawalReportUtility();
			adjustedNextPaymentDate = sysUtility.getAdjustedNextPaymentDate(reportItems);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		return adjustedNextPaymentDate;

	}

	public boolean isContractAssociatedToMerrillRia(final int contractNumber) throws SystemException {
		return ContractDAO.isContractAssociatedToMerrillRia(contractNumber);
	}

	public List<SystematicWithdrawDataItem> getParticipantWebPageReportData(
			final List<SystematicWithdrawDataItem> reportItems) throws SystemException {

		List<SystematicWithdrawDataItem> sysWithdrawItem = null;
		try {
			final SystematicWithdrawalReportUtility sysUtility = new SystematicWithdrawalReportUtility();
			// Here a ReportServiceException is printed and null is returned, because the result
			// variable starts as null.
			sysWithdrawItem = sysUtility.getParticipantWebPageReportData(reportItems);

		} catch (final ReportServiceException e) {
			e.printStackTrace();
		}

		return sysWithdrawItem;

	}

	public boolean isSystematicWithdrawalFeatureONForProposal(final BigDecimal proposalNo) throws SystemException {
		try {
			return ContractDAO.isSystematicWithdrawalFeatureONForProposal(proposalNo);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	public boolean isSystematicWithdrawalFeatureONForJTScreen(final int contractId) throws SystemException {
		try {
			return ContractDAO.isSystematicWithdrawalFeatureONForJTScreen(contractId);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	public List<SystematicWithdrawDataItem> getSystematicWithdrawalData(final Integer contractNumber,
			final Integer participantId) throws SystemException {

		List<SystematicWithdrawDataItem> sysWithdrawItem = null;
		if (sysWithdrawItem != null) {
			return sysWithdrawItem;
		}

		try {
			// Unlike getSystematicWithdrawalDataItem, this method wraps and throws a
			// ReportServiceException.
			sysWithdrawItem = SystematicWithdrawalDAO.getSystematicWithdrawalData(contractNumber, participantId);
		} catch (final ReportServiceException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		return sysWithdrawItem;

	}

	public ContractPeraDetailsVO loadPeraData(final int contractNumber) throws SystemException {
		return ContractDAO.loadPeraData(contractNumber);
	}

	/*
	 * EDEF/Earnings Flag Indicator. Calls PlanDAO.getEEDEFEarningsFlagInd() for
	 * the given contract.
	 * 
	 * @param contractNumber @return String @throws SystemException
	 */

	public String getEEDEFEarningsFlagInd(final int contractNumber) throws SystemException {
		try {
			return PlanDAO.getEEDEFEarningsFlagInd(contractNumber);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/*
	 * checkHardshipWithdrawalsOnApollo This operation is used to check for hardship
	 * transactions for contract on Apollo The return type is a boolean
	 * 
	 * @param contractNumber the contract number
	 * 
	 * @throws SystemException
	 */
	public boolean checkHardshipWithdrawalsOnApollo(final int contractNumber) throws SystemException {

		try {
			return PlanDAO.checkHardshipWithdrawalsOnApollo(contractNumber);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/*
	 * 
	 * @return List of objects of type ContractDetailsVO with the contracts' auto
	 * enroll data
	 * 
	 * @throws SystemException
	 */

	public List<ContractDetailsVO> getContractAutoEnrollData() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAutoEnrollData");
		}
		// Gets the Contract details from ContractMessageDAO
		final List<ContractDetailsVO> details = ContractMessageDAO.getContractAutoEnrollData();
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractAutoEnrollData");
		}
		return details;
	}

	/*
	 * Determines whether R1 and RP funds are available for the selected contract
	 * as of the given date.
	 * 
	 * @param contractId int
	 * 
	 * @param asOfDate Date
	 * 
	 * @return checkR1andRPFundAvaliableForSelectedContact boolean
	 * 
	 * @throws SystemException
	 */

	public boolean checkR1andRPFundAvaliableForSelectedContact(final int contractId, final Date asOfDate)
			throws SystemException {
		try {
			return ContractDAO.checkR1andRPFundAvaliableForSelectedContact(contractId, asOfDate);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
	 * Returns the SDU details of the given contract.
	 * 
	 * @param contractNumber
	 * @return the contract's SDU details
	 * @throws ContractNotExistException
	 * @throws SystemException
	 */
	public SDUContractInfoVO getSDUContractDetails(final int contractNumber)
			throws ContractNotExistException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSDUContractDetails");
		}

		SDUContractInfoVO sDUContractInfoVO = null;

		try {
			// ContractNotExistException is passed through unwrapped, ahead of the broader
			// SystemException catch.
			sDUContractInfoVO = ContractDAO.getSDUContractDetails(contractNumber);
		} catch (final ContractNotExistException ce) {
			throw ce;
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (final RuntimeException e) {
			final SystemException se = new SystemException(e, this.getClass().getName(), "getSDUContractDetails",
					"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSDUContractDetails");
		}

		return sDUContractInfoVO;
	}

	public Map<Integer, List<CrdQbadTransactions>> getCrdQbdTransactions(Date asOfDate,
			List<Integer> contractNumbers) throws SystemException, RemoteException {
		return CrdQbadTransactionsDAO
				.getCrdQbdTransactions(asOfDate, contractNumbers);
	}

	public List<Integer> getContractsByTpaUser(final long userProfileId, final String location)
			throws SystemException, RemoteException {
		return ContractDAO.getContractsByTpaUser(userProfileId, location);
	}

	public SmallPlanFeature getSmallPlanFeatureCode(final int contractID) throws SystemException {
		try {
			return ContractDAO.getSmallPlanFeatureCode(contractID);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(final int contractID)
			throws SystemException {
		try {
			return ContractDAO.getSmallPlanFeatureCodeAndPricingGridOption(contractID);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public Map<String, String> getManagedAccountServiceCodes() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getManagedAccountServiceCodes");
		}
		// Map from managed account service code to its description, served by the repository
		// singleton.
		return ManagedAccountServiceRepository.INSTANCE.getServiceCodes();
	}

	public List<PlanDetails> getAdviceManagedAccountPlanDetails() {
		if (logger.isDebugEnabled()) {
			logger.debug(" getAdviceManagedAccountPlanDetails");
		}
		try {
			return AdvicePlanDetailsDao.getManagedAccountPlanDetails();
		} catch (final DAOException e) {
			// The DAOException is logged and replaced by an EJBException carrying only its string
			// form.
			logger.error(e);
			throw new EJBException(e.toString());
		}
	}

	public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(final int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractSelectedManagedAccountServiceLite");
		}
		String selectedServiceCode;
		try {
			// No selected service code means null. Otherwise the description comes from the
			// repository map, and it may be null for a code the map does not list.
			selectedServiceCode = AdvicePlanDetailsDao.getContractSelectedManagedAccountServiceCode(contractId);
			if (selectedServiceCode != null) {
				final String serviceDescription = ManagedAccountServiceRepository.INSTANCE.getServiceCodes()
						.get(selectedServiceCode);
				return new ContractManagedAccountServiceLiteImpl(selectedServiceCode, true, serviceDescription);
			}
		} catch (final DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractSelectedManagedAccountServiceLite");
		}
		return null;

	}

	public ManagedAccountServiceFeature getContractSelectedManagedAccountService(final int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractManagedAccountServiceFeature");
		}
		String selectedServiceCode;
		try {
			selectedServiceCode = AdvicePlanDetailsDao.getContractSelectedManagedAccountServiceCode(contractId);
			if (selectedServiceCode != null) {
				final String serviceDescription = ManagedAccountServiceRepository.INSTANCE.getServiceCodes()
						.get(selectedServiceCode);
				// The MA feature's attributes are copied into a new HashMap, so the returned
				// object does not share the feature's own map.
				final ContractServiceFeature csf = (ContractServiceFeature) getContractServiceFeatures(contractId,
						Arrays.asList(new String[] { "MA" })).get("MA");
				final Map<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.putAll(csf.getAttributeMap());
				return new ContractManagedAccountServiceImpl(selectedServiceCode, true, serviceDescription,
						attributeMap);
			}
		} catch (final DAOException | ApplicationException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractManagedAccountServiceFeature");
		}
		return null;

	}

	/*
	 * Calls PlanDAO.getVestingCreditingMethod() and returns a String with the
	 * vestingCreditingMethod of the contract param contractNumber
	 * 
	 * @throws SystemException
	 */
	public String getVestingCreditingMethod(final int contractNumber) throws SystemException {
		try {
			return PlanDAO.getVestingCreditingMethod(contractNumber);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/*
	 * Determines whether LT funds are available for the selected contract as of
	 * the given date.
	 * 
	 * @param contractId int
	 * 
	 * @param asOfDate Date
	 * 
	 * @return checkLTFundAvaliableForSelectedContact boolean
	 * 
	 * @throws SystemException
	 */

	public boolean checkLTFundAvaliableForSelectedContact(final int contractId, final Date asOfDate)
			throws SystemException {
		try {
			return ContractDAO.checkLTFundAvaliableForSelectedContact(contractId, asOfDate);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
	 * getAnnaulNoticeRecordswithPNStaus - get sent out annual notices records with
	 * P/N status on contract anniversary day
	 * 
	 * @param contractNumber
	 * @throws SystemException
	 */
	public List<NoticeDataVO> getAnnaulNoticeRecordswithPNStaus(final int contractNumber) throws SystemException {
		try {
			return ContractDAO.getAnnaulNoticeRecordswithPNStaus(contractNumber);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public boolean getContractAndProdcuctRestrictionForIAContract(final int contractId) throws SystemException {
		try {
			return ContractDAO.getContractAndProdcuctRestrictionForIAContract(contractId);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
    
}
