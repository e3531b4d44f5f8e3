package com.teldelor.pension.delegate;

import com.teldelor.pension.retirementengine.RetirementEngineService;
import com.teldelor.pension.retirementengine.RetirementEngineServiceHome;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.EmployeeServiceHome;
import com.teldelor.pension.service.ikit.IKitService;
import com.teldelor.pension.service.ikit.IKitServiceHome;
import com.teldelor.pension.service.managedaccount.ManagedAccountService;
import com.teldelor.pension.service.managedaccount.ManagedAccountServiceLocalHome;
import com.teldelor.pension.service.managedaccount.transaction.AdviceAccountUpdateTransaction;
import com.teldelor.pension.service.managedaccount.transaction.AdviceAccountUpdateTransactionHome;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.HomeHandle;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Service locator. Serves EJB2 service homes and EJB3 service and transaction 
 * references.
 * <p>
 * EJB2 service homes are obtained through same-named methods, e.g. 
 * getAccountServiceHome().
 * <p>
 * EJB3 services and transactions are obtained through same-named methods, 
 * e.g. getAdviceAccountUpdateTransaction().
 * <p>
 * Lookups first use the full "java:comp/env/ejb/..." name and fall back to the
 * home interface's class name.
 */
public class ServiceLocator {

	/**
	 * Keyed by home id. Values are HomeHandle objects rather than the homes themselves, so each
	 * cache hit rebuilds the home from its handle.
	 */
	private static Map ejbHomes;

    /**
     * Local homes are cached as the home objects themselves, each under a fixed id per home type.
     */
    private static Map<String, EJBLocalHome> ejbLocalHomes;
	
	private static Map webServices;

	/**
	 * Holds either the looked-up value or the ServiceLocatorException from a failed lookup, so
	 * misses are remembered as well as hits. Entries are never removed.
	 */
	private static Map environmentVariables;
	
	/**
	 * Shared by every lookup and created once, in the constructor.
	 */
	private static InitialContext ctx;
	
	/**
	 * Declared above the static block so it is initialized before the constructor logs through it.
	 */
	private static Logger logger = Logger.getLogger(ServiceLocator.class);
	
	private static ServiceLocator service = null;
	
	private static Object lock;

	static{
		// A failure to build the naming context is dropped here. In that case service stays null
		// and ctx is never assigned for any later call.
		try {
			service = new ServiceLocator();
		} catch (ServiceLocatorException e) {
			//do nothing
		}
		lock = new Object();
	}
	
	/**
	 * Assigns the static caches and the context, so it must run only once. The static block is its
	 * only caller.
	 */
	private ServiceLocator()
			throws ServiceLocatorException {
		try {
			ejbHomes = Collections.synchronizedMap(new HashMap());
			webServices = Collections.synchronizedMap(new HashMap());
			environmentVariables = Collections.synchronizedMap(new HashMap());
			ejbLocalHomes = Collections.synchronizedMap(new HashMap<String, EJBLocalHome>());
			ctx = new InitialContext();
			logger.debug("Creates service locator");
		}
		catch (NamingException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
	}
	
	/**
	 * Returns the instance built during class initialization. This is null if the naming context
	 * could not be created.
	 */
	public static ServiceLocator getServiceLocator()
			throws ServiceLocatorException {
		
		return service;
		
	}
		
	/**
	 * Acquire a reference to the AccountServiceHome object.
	 * 
	 * @return AccountServiceHome - the EJB local object which is used to create
	 * AccountService EJB objects.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring
	 *                local object.
	 */
	public static AccountServiceHome getAccountServiceHome()
			throws ServiceLocatorException {
		
		try {
			Object objref;
			String homeID = "AccountServiceHome";
			try {
				// When the environment entry exists, its value replaces the default cache key.
				// When it is missing, "AccountServiceHome" is kept, and the failure is cached so
				// later calls skip the lookup.
				homeID = getEnvironmentVariable("java:comp/env/accountServiceHome");
			}
			catch (ServiceLocatorException e) {
				// do nothing
			}
			
			Object temp = getFromHomeMap(homeID);
			if (temp != null) {
				// On a cache hit the home is rebuilt from its handle and narrowed, because a
				// remote home must be narrowed rather than cast.
				EJBHome homeRef = ((HomeHandle) temp).getEJBHome();
				return (AccountServiceHome) PortableRemoteObject.narrow(
								homeRef, AccountServiceHome.class);
			}
			try {
				// Any failure on the component-scoped name falls back to the class-name binding. A
				// failure there reaches the outer NamingException handler.
				objref = ctx
						.lookup("java:comp/env/ejb/AccountServiceHome");
			}
			catch (Exception e) {
				objref = ctx.lookup(AccountServiceHome.class
						.getName());
			}
			// A null binding is reported the same way as a missing one.
			if (objref == null) {
				throw new NamingException("AccountServiceHome not found)");
			}
			AccountServiceHome accountHome = (AccountServiceHome) PortableRemoteObject.narrow(
							objref, AccountServiceHome.class);
			// Caching is best effort. If the handle cannot be obtained, nothing is stored and the
			// next call looks the home up again.
			setInHomeMap(homeID, accountHome);
			return accountHome;
		}
		catch (NamingException ex) {
		    logger.info("Account Service Home not found  - "+ex.getMessage());
			throw new ServiceLocatorException(ex.toString());
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (ClassCastException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Acquire a reference to the AccountService object.
	 * 
	 * @return AccountService - the EJB remote object.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring the
	 *                remote object.
	 */
	public static AccountService getAccountService()
			throws ServiceLocatorException  {
		AccountService service;
		try {
			// The home is cached but the service is not, so each call creates a new bean reference
			// from the home.
			AccountServiceHome accountHome = ServiceLocator
					.getAccountServiceHome();
			service = accountHome.create();
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (javax.ejb.CreateException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		return service;
	}

	
	/**
	 * Acquire a reference to the PartyServiceHome object.
	 * 
	 * @return PartyServiceHome - the EJB local object which is used to create
	 * PartyService EJB objects.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring
	 *                local object.
	 */
	public static PartyServiceHome getPartyServiceHome()
			throws ServiceLocatorException {
		
		// Same key, cache and fallback rules as getAccountServiceHome, but naming failures are not
		// logged.
		try {
			Object objref;
			String homeID = "PartyServiceHome";
			try {
				homeID = getEnvironmentVariable("java:comp/env/partyServiceHome");
			}
			catch (ServiceLocatorException e) {
				// do nothing
			}
			
			Object temp = getFromHomeMap(homeID);
			if (temp != null) {
				EJBHome homeRef = ((HomeHandle) temp).getEJBHome();
				return (PartyServiceHome) PortableRemoteObject.narrow(
								homeRef, PartyServiceHome.class);
			}
			try {
				objref = ctx
						.lookup("java:comp/env/ejb/PartyServiceHome");
			}
			catch (Exception e) {
				objref = ctx.lookup(PartyServiceHome.class.getName());
			}
			if (objref == null) {
				throw new NamingException("PartyServiceHome not found)");
			}
			PartyServiceHome partyHome = (PartyServiceHome) PortableRemoteObject.narrow(
							objref, PartyServiceHome.class);
			setInHomeMap(homeID, partyHome);
			return partyHome;
		}
		catch (NamingException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (ClassCastException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Acquire a reference to the PartyService object.
	 * 
	 * @return PartyService - the EJB remote object.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring the
	 *                remote object.
	 */
	public static PartyService getPartyService()
			throws ServiceLocatorException  {
		PartyService service;
		try {
			PartyServiceHome partyHome = ServiceLocator.getPartyServiceHome();
			service = partyHome.create();
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (javax.ejb.CreateException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		return service;
	}


	/**
	 * Acquire a reference to the IKitServiceHome object.
	 * 
	 * @return IKitServiceHome - the EJB local object which is used to create
	 * IKitService EJB objects.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring
	 *                local object.
	 */

	public static IKitServiceHome getIKitServiceHome()
			throws ServiceLocatorException {
		
		// Same key, cache and fallback rules as getAccountServiceHome, with the key overridable
		// through "java:comp/env/iKitServiceHome".
		try {
			Object objref;
			String homeID = "IKitServiceHome";
			try {
				homeID = getEnvironmentVariable("java:comp/env/iKitServiceHome");
			}
			catch (ServiceLocatorException e) {
				// do nothing
			}
			
			Object temp = getFromHomeMap(homeID);
			if (temp != null) {
				EJBHome homeRef = ((HomeHandle) temp).getEJBHome();
				return (IKitServiceHome) PortableRemoteObject.narrow(
								homeRef, IKitServiceHome.class);
			}
			try {
				objref = ctx
						.lookup("java:comp/env/ejb/IKitServiceHome");
			}
			catch (Exception e) {
				objref = ctx.lookup(IKitServiceHome.class
						.getName());
			}
			if (objref == null) {
				throw new NamingException("IKitServiceHome not found)");
			}
			IKitServiceHome iKitHome = (IKitServiceHome) PortableRemoteObject.narrow(
							objref, IKitServiceHome.class);
			setInHomeMap(homeID, iKitHome);
			return iKitHome;
		}
		catch (NamingException ex) {
		    logger.info("IKit Service Home not found  - "+ex.getMessage());
			throw new ServiceLocatorException(ex.toString());
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (ClassCastException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Acquire a reference to the IKitService object.
	 * 
	 * @return IKitService - the EJB remote object.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring the
	 *                remote object.
	 */

	public static IKitService getIKitService()
			throws ServiceLocatorException  {
		IKitService service;
		try {
			IKitServiceHome iKitHome = ServiceLocator
					.getIKitServiceHome();
			service = iKitHome.create();
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (javax.ejb.CreateException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		return service;
	}
	
	/**
	 * Creates a new bean from the cached local home. Naming and create failures are logged and
	 * wrapped.
	 */
	public static ManagedAccountService getManagedAccountService() throws ServiceLocatorException {
		try{
			ManagedAccountServiceLocalHome home = getManagedAccountServiceHome();
			return home.create();
		}catch (NamingException | CreateException ex) {
			logger.error(ex);
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Local-home variant with a fixed cache key and no environment override. Naming errors reach
	 * the caller unwrapped.
	 */
	public static ManagedAccountServiceLocalHome getManagedAccountServiceHome()
			throws NamingException {
		String homeID = "ManagedAccountServiceLocalHome";
		EJBLocalHome localHome = getFromLocalHomeMap(homeID);
		if(localHome != null) {	
			return (ManagedAccountServiceLocalHome) localHome;			 	
		 } 
		Object objref;
		try {
			// The component-scoped name here has no "Home" suffix, while the fallback still uses
			// the home interface's class name. The first failure is logged at error level before
			// the retry.
			objref = ctx.lookup("java:comp/env/ejb/ManagedAccountService");
		}catch (NamingException e) {
			logger.error(e);
			objref = ctx.lookup(ManagedAccountServiceLocalHome.class.getName());
		}
		ManagedAccountServiceLocalHome home = (ManagedAccountServiceLocalHome) PortableRemoteObject.narrow(
				objref, ManagedAccountServiceLocalHome.class);
		// Stored directly, unlike remote homes, so later calls return this same instance.
		setInLocalHomeMap(homeID, home);
		return home;
	}
	
	/**
	 * Creates a new transaction bean from the cached local home. Naming and create failures are
	 * logged and wrapped.
	 */
	public static AdviceAccountUpdateTransaction getAdviceAccountUpdateTransaction() 
			throws ServiceLocatorException {
		try{
			AdviceAccountUpdateTransactionHome home 
					= getAdviceAccountUpdateTransactionHome();
			return home.create();
		}catch (NamingException | CreateException ex) {
			logger.error(ex);
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Same caching and fallback as getManagedAccountServiceHome, under its own key.
	 */
	public static AdviceAccountUpdateTransactionHome getAdviceAccountUpdateTransactionHome() 
			throws NamingException {
		String homeID = "AdviceAccountUpdateTransactionHome";
		EJBLocalHome localHome = getFromLocalHomeMap(homeID);
		if(localHome != null) {	
			return (AdviceAccountUpdateTransactionHome) localHome;			 	
		 } 
		Object objref;
		try {
			objref = ctx.lookup("java:comp/env/ejb/AdviceAccountUpdateTransaction");
		}catch (NamingException e) {
			logger.error(e);
			objref = ctx.lookup(AdviceAccountUpdateTransactionHome.class.getName());
		}
		AdviceAccountUpdateTransactionHome home = (AdviceAccountUpdateTransactionHome) PortableRemoteObject.narrow(
				objref, AdviceAccountUpdateTransactionHome.class);
		setInLocalHomeMap(homeID, home);
		return home;
	}

	/**
	 * Get the cached HomeHandle bound to the id. If the home is not cached
	 * return null.
	 * 
	 * @param id --
	 *            the homes bound id.
	 * @return the HomeHandle bound to the id. If not found return null.
	 */
	private static Object getFromHomeMap(java.lang.String id) {
		// containsKey followed by get is not one atomic step. Entries are never removed, though,
		// so a key found present stays present.
		if (ejbHomes.containsKey(id)) {
			return (ejbHomes.get(id));
		}
		else {
			return null;
		}
	}

	/**
	 * Caches the handle of the EJBHome object in HomeMap, bound to key realid.
	 * 
	 * @param realid --
	 *            home id
	 * @param homeRef --
	 *            the ejb home.
	 */
	private static void setInHomeMap(java.lang.String realid, EJBHome homeRef) {
		// getHomeHandle can throw RemoteException. Any exception is swallowed so that a failed
		// cache write never fails the lookup that produced the home.
		try {
			HomeHandle homeHandle = homeRef.getHomeHandle();
			ejbHomes.put(realid, homeHandle);
		}
		catch (Exception ex) {
			// do nothing
		}
	}

    private static void setInLocalHomeMap(java.lang.String realid, EJBLocalHome homeRef) {
        ejbLocalHomes.put(realid, homeRef);
    }

    /**
     * Same presence rule as getFromHomeMap: entries are only ever added.
     */
    private static EJBLocalHome getFromLocalHomeMap(java.lang.String id) {
        if (ejbLocalHomes.containsKey(id)) {
            return ejbLocalHomes.get(id);
        }
        return null;
    }

	/**
	 * Sets the Object in EnvironmentVariables. The object will be bound
	 * to key realid. The environment variables never expire.
	 * 
	 * @param realid --
	 *            environment variables id
	 * @param obj --
	 *            the value to cache.
	 */
	private static void setInEnvironmentMap(java.lang.String realid, Object obj) {
		environmentVariables.put(realid, obj);
	}

	/**
	 * Sets the Object in WebServices. The web service object will be bound to
	 * key realid. The web services never expire.
	 * 
	 * @param realid --
	 *            web services id
	 * @param obj --
	 *            the web service object.
	 */
	private static void setInWebServicesMap(java.lang.String realid, Object obj) {
		webServices.put(realid, obj);
	}

	/**
	 * Acquire the environment string using indicated name. Usually EJB homes
	 * and remote interface name are acquired from the environment. If the entry
	 * is found in the static variable <environmentVariables> it is returned
	 * (a cached lookup failure is rethrown), else it is looked up in the
	 * naming service and cached.
	 * 
	 */
	public static String getEnvironmentVariable(java.lang.String name)
			throws ServiceLocatorException {
		String env;
		// A cached failure is rethrown as the same exception instance. A cached success is
		// returned without another lookup.
		if (environmentVariables.containsKey(name)) {		
				Object value = environmentVariables.get(name);
				if (value instanceof ServiceLocatorException )
				{
					throw (ServiceLocatorException) value;
				}else{
					// A bound value that is not a String throws ClassCastException here, and does
					// so on every later call because the value is already cached.
					return (String) value;
				}
			}
		else {
			Object obj;
			try {
				obj = ctx.lookup(name);
			}
			catch (NamingException ex) {
				// if the variable is not found, log it and cache it
				// then rethrow.
				ServiceLocatorException e = new ServiceLocatorException(ex
						.toString());
				logger.debug("Enviroment variable not found " + name + " - " + e.getMessage());
				// Because the failure is cached, a missing entry is looked up in the naming
				// service only once for the life of the class.
				setInEnvironmentMap(name, e);
				throw e;
			}
			// Cached before the cast, so a non-String value is stored even though the cast then
			// fails.
			setInEnvironmentMap(name, obj);
			env = (String) obj;
		}
		return env;
	}

	/**
	 * Returns any bound object, not only Strings. It shares the cache with getEnvironmentVariable,
	 * so a failure cached there comes back here as a ServiceLocatorException value instead of
	 * being thrown. Failures found by this method are not cached.
	 */
	public static Object getVariable(java.lang.String name)
			throws ServiceLocatorException {
		Object value;
		if (environmentVariables.containsKey(name)) {
			value = environmentVariables.get(name);
		}
		else {
			try {
				value = ctx.lookup(name);
				environmentVariables.put(name, value);
			}
			catch (NamingException ex) {
				throw new ServiceLocatorException(ex.toString());
			}
		}
		return value;
	}
	

	/**
	 * Acquire a reference to the RetirementEngineServiceHome object.
	 * 
	 * @return RetirementEngineServiceHome - the EJB local object which is used to create
	 * RetirementEngineService EJB objects.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring
	 *                local object.
	 */
	public static RetirementEngineServiceHome getRetirementEngineServiceHome()
			throws ServiceLocatorException {
		
		// Same key, cache and fallback rules as getAccountServiceHome, with the key overridable
		// through "java:comp/env/retirementEngineServiceHome". Naming failures are not logged.
		try {
			Object objref;
			String homeID = "RetirementEngineServiceHome";
			try {
				homeID = getEnvironmentVariable("java:comp/env/retirementEngineServiceHome");
			}
			catch (ServiceLocatorException e) {
				// do nothing
			}
			
			Object temp = getFromHomeMap(homeID);
			if (temp != null) {
				EJBHome homeRef = ((HomeHandle) temp).getEJBHome();
				return (RetirementEngineServiceHome) PortableRemoteObject.narrow(
								homeRef, RetirementEngineServiceHome.class);
			}
			try {
				objref = ctx
						.lookup("java:comp/env/ejb/RetirementEngineServiceHome");
			}
			catch (Exception e) {
				objref = ctx.lookup(RetirementEngineServiceHome.class
						.getName());
			}
			if (objref == null) {
				throw new NamingException("RetirementEngineServiceHome not found)");
			}
			RetirementEngineServiceHome reHome = (RetirementEngineServiceHome) PortableRemoteObject.narrow(
							objref, RetirementEngineServiceHome.class);
			setInHomeMap(homeID, reHome);
			return reHome;
		}
		catch (NamingException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (ClassCastException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Acquire a reference to the RetirementEngineService object.
	 * 
	 * @return RetirementEngineService - the EJB remote object.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring the
	 *                remote object.
	 */
	public static RetirementEngineService getRetirementEngineService()
			throws ServiceLocatorException  {
		RetirementEngineService service;
		try {
			RetirementEngineServiceHome reHome = ServiceLocator
					.getRetirementEngineServiceHome();
			service = reHome.create();
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (javax.ejb.CreateException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		return service;
	}	
	
	

	/**
	 * Acquire a reference to the EmployeeServiceHome object.
	 * 
	 * @return EmployeeServiceHome - the EJB local object which is used to create
	 * EmployeeService EJB objects.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring
	 *                local object.
	 */
	public static EmployeeServiceHome getEmployeeServiceHome()
			throws ServiceLocatorException {
		
		// Same cache and fallback rules as getAccountServiceHome, without logging.
		try {
			Object objref;
			String homeID = "EmployeeServiceHome";
			try {
				// This environment name starts with an upper-case letter, unlike the other homes.
				// The default key stays "EmployeeServiceHome" when it is missing.
				homeID = getEnvironmentVariable("java:comp/env/EmployeeServiceHome");
			}
			catch (ServiceLocatorException e) {
				// do nothing
			}
			
			Object temp = getFromHomeMap(homeID);
			if (temp != null) {
				EJBHome homeRef = ((HomeHandle) temp).getEJBHome();
				return (EmployeeServiceHome) PortableRemoteObject.narrow(
								homeRef, EmployeeServiceHome.class);
			}
			try {
				objref = ctx
						.lookup("java:comp/env/ejb/EmployeeServiceHome");
			}
			catch (Exception e) {
				objref = ctx.lookup(EmployeeServiceHome.class
						.getName());
			}
			if (objref == null) {
				throw new NamingException("EmployeeServiceHome not found)");
			}
			EmployeeServiceHome reHome = (EmployeeServiceHome) PortableRemoteObject.narrow(
							objref, EmployeeServiceHome.class);
			setInHomeMap(homeID, reHome);
			return reHome;
		}
		catch (NamingException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (ClassCastException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Acquire a reference to the EmployeeService object.
	 * 
	 * @return EmployeeService - the EJB remote object.
	 * @exception ServiceLocatorException
	 *                exception is thrown if an error occurs while acquiring the
	 *                remote object.
	 */
	public static EmployeeService getEmployeeService()
			throws ServiceLocatorException  {
		// Each call creates a new EmployeeService from the cached home.
		EmployeeService service;
		try {
			EmployeeServiceHome reHome = ServiceLocator
					.getEmployeeServiceHome();
			service = reHome.create();
		}
		catch (java.rmi.RemoteException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		catch (javax.ejb.CreateException ex) {
			throw new ServiceLocatorException(ex.toString());
		}
		return service;
	}
}
