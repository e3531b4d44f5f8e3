/*
 * Hands out one delegate per naming provider URL and forwards plan-service calls to a remote bean
 * obtained through the base delegate's getService(). Those calls are the contract service features
 * with investment diligence and the plan sponsor contract summary. Delegates are cached in a
 * static map keyed by provider URL, and the null key stands for the default naming context.
 * getInstance(), getInstance(null) and getInstance(DataSource) all return that same default
 * object. On its first call only, the DataSource overload also flags that object as local and
 * hands the data source to AcrPlanServicesDao.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.PlanService;
import com.teldelor.pension.service.contract.PlanServiceHome;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class PlanServicesDelegate extends AbstractServiceDelegate
{
    /**
     * Set only by the first successful call to getInstance(DataSource); after that the data source
     * argument is neither checked nor used again.
     */
    private static PlanServicesDelegate localServiceDelegate = null;
    private static final String APPLICATION_ID = "SF";
    /**
     * Put into the JNDI environment only when a non-empty provider URL is set; see
     * getInitialContext.
     */
    private static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
    private String providerURL = null;
    private static final Logger logger = Logger.getLogger(PlanServicesDelegate.class);
    /**
     * Cache of delegates per provider URL, guarded by the synchronized getInstance(String).
     * HashMap accepts the null key, so getInstance() with no URL gets its own single entry.
     */
    private static HashMap<String, PlanServicesDelegate> instanceMap = new HashMap<String, PlanServicesDelegate>();
    /**
     * Constructor.
     */
    private PlanServicesDelegate(String providerURL)
    {
        this.providerURL = providerURL;
    }	
    
    public static PlanServicesDelegate getInstance(DataSource datasource)
    {
    	if(localServiceDelegate == null){
    		// A null data source fails with an Error rather than a checked exception, but only
    		// while no local delegate exists yet; once one is set, null is accepted and ignored.
    		if ( datasource == null )
    			throw new Error("Datasource parameter is missing and is required");
    		
    		// Both calls resolve to the map entry for the null URL, so setLocal(true) marks the
    		// same object that plain getInstance() returns to every other caller.
    		localServiceDelegate = getInstance(); 
    		getInstance().setLocal(true);
    		// The DAO receives the data source statically, so the first caller's data source is
    		// the one kept.
    		AcrPlanServicesDao.setLocalDatasource(datasource);
    	}
    	return localServiceDelegate;
    }

    /**
     * Get instance of service delegate
     */
    public static PlanServicesDelegate getInstance()
    {
        return getInstance((String)null);
    }
    
    /**
     * Get instance of service delegate targeting a specific contract server. 
     * 
     * @param providerURL
     * @return PlanServicesDelegate
     */
    public static synchronized PlanServicesDelegate getInstance(String providerURL)
    {
    	// Two calls with the same URL string return one object; a different string, or null, gets
    	// its own object.
    	PlanServicesDelegate instance = instanceMap.get(providerURL); 
    	if(instance == null){
    		instance = new PlanServicesDelegate(providerURL);
    		instanceMap.put(providerURL, instance);
    	}
        return instance;
    }
    
    protected Context getInitialContext() throws NamingException
	{
		Context initialContext = null;
		// Both null and "" fall through to the default InitialContext, which takes its settings
		// from the JVM environment, such as system properties or jndi.properties.
		if ( providerURL!=null && !"".equals(providerURL) )
		{
			Hashtable<String, String> env = new Hashtable<String, String>();
			env.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
			env.put(Context.PROVIDER_URL, providerURL );		
			initialContext = new InitialContext(env);
		}
		else
		{
			initialContext = new InitialContext();
		}
		return initialContext;
	}

	/**
	 * @return String
	 */
	protected String getHomeClassName()
	{
	  // Returns the home interface's fully qualified class name, matching the cast to
	  // PlanServiceHome in create().
	  return PlanServiceHome.class.getName();
	}

    /**
     *
     * @return @see AbstractServiceDelegate#create().
     * @throws SystemException
     * @throws RemoteException
     * @throws CreateException
     */
    protected EJBObject create() throws SystemException, RemoteException,
            CreateException
    {

        // getHome() comes from the base delegate; the cast holds only if that object is a
        // PlanServiceHome.
        return ((PlanServiceHome) getHome()).create();

    }

    /**
     *
     * @return @see AbstractServiceDelegate#getApplicationId().
     */
    protected String getApplicationId()
    {
        return APPLICATION_ID;
    }
    
    /**
     * This method encapsulate the logic to get the ACR data.
     * Gets the Contract service class features for a Contract Number.
     * @param  contract
     * @param  effDate
     * @param  processDate
     * @return AcrContractServiceFeature
     */
    public AcrContractServiceFeature getContractServicFeaturesAndInvestmentDiligence(int contract,
			Date effDate, Date processDate) throws SystemException {
    	
    	AcrContractServiceFeature acrContractServiceFeature = null;
    	final int contractNumber = 70300;
    	 
        // The level check skips building the debug string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServicFeaturesAndInvestmentDiligence(int contract,java.sql.Date effDate, processDate)");
        }
         
        // Each call fetches the service through the base delegate and makes one remote call; the
        // result is returned unchanged, including null.
        PlanService service = (PlanService) getService();
        
        acrContractServiceFeature = service.getContractServicFeaturesAndInvestmentDiligence(contract,effDate, processDate);
          
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServicFeaturesAndInvestmentDiligence(int contract,java.sql.Date effDate, processDate)");
        }
        return acrContractServiceFeature;
    }
    
    public PlanSponsorContact getPlanSponsorContractSummary(int contract) throws SystemException {
    	PlanSponsorContact planSponsorContact = null;
   	 
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getPlanSponsorContractSummary(int contract)");
        }
         
        PlanService service = (PlanService) getService();
        
        // Same pattern as above: nothing is cached, so every request makes one remote call.
        planSponsorContact = service.getPlanSponsorContractSummary(contract);        
 
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getPlanSponsorContractSummary(int contract)");
        }
        return planSponsorContact;
    }
}
