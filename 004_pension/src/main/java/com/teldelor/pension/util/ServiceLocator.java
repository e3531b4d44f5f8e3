/*
 * Gives batch code references to remote services. Most getters look up an EJB home in the shared
 * JNDI context ctx, narrow it and call create, so every call returns a new remote reference and
 * nothing is cached. The static initializer runs the private constructor once; the constructor
 * reads the provider URL from the batch runtime properties and builds ctx with the WebSphere
 * naming factory. The no-argument EJB getters and getMailServerName all depend on that step having
 * succeeded. getReportService instead resolves an RMI registry URL with Naming.lookup and retries,
 * and the two getters that take a provider URL build their own context and leave ctx alone. The
 * EJB getters log NamingException, CreateException and RemoteException and rethrow each as
 * ServiceLocatorException.
 */
package com.teldelor.pension.util;

import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.distribution.NoticeDistributionServiceHome;
import com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote;
import com.teldelor.pension.service.document.NoticeDocumentServiceHome;
import com.teldelor.pension.service.document.NoticeDocumentServiceRemote;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.EmployeeServiceHome;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.environment.EnvironmentServiceHome;
import com.teldelor.pension.service.fee.FeeServiceHome;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fund.FundServiceHome;
import com.teldelor.pension.service.fund.FundServiceRemote;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.planReview.PlanReviewServiceHome;
import com.teldelor.pension.service.planReview.PlanReviewServiceRemote;
import com.teldelor.pension.service.request.NoticeRequestServiceHome;
import com.teldelor.pension.service.request.NoticeRequestServiceRemote;
import com.teldelor.pension.service.sales.SalesServiceHome;
import com.teldelor.pension.service.sales.SalesServiceRemote;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.SecurityServiceHome;

import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * The constructor is private, so the only instance is the one the static block creates; all
 * getters are static and work through the static fields rather than through that instance.
 */
public class ServiceLocator {
	
	/**
	 * Key passed to BatchRuntimePeoperties.get, selecting the property set that both the
	 * constructor and getReportService read their URLs from.
	 */
	public static final String APP_NAME = "batch";
	/**
	 * Shared JNDI context assigned only by the constructor. It stays null if construction failed,
	 * and it is read by every no-argument EJB getter and by getMailServerName.
	 */
	private static InitialContext ctx;

	private static Logger logger = Logger.getLogger(ServiceLocator.class);
	
	/**
	 * Total number of Naming.lookup attempts getReportService makes, not extra tries after the
	 * first: with 2, one failure followed by a success still returns a reference, while two
	 * failures end in ServiceLocatorException.
	 */
	protected static final int RETRY_COUNT_MAX = 2;

	/**
	 * Singleton assigned once in the static block and handed out by getServiceLocator; none of the
	 * getters reads it.
	 */
	private static ServiceLocator service;
	static {
		service = null;
		// Runs once at class load. If the constructor throws ServiceLocatorException, the
		// exception is logged here, and service and ctx both stay null. Callers of
		// getServiceLocator then get null, and every getter that uses ctx finds it unset.
		try{
		 service = new ServiceLocator();
		}catch (ServiceLocatorException ex) {
			logger.error("Batch: Unable to create service locator " + ex.toString(), ex);
		}
	}

	/**
	 * Runs only from the static block, so ctx is set at most once per class load and is never
	 * rebuilt later.
	 */
	private ServiceLocator() throws ServiceLocatorException {
		
		try {
			Properties props = BatchRuntimePeoperties.get(APP_NAME);
			// The EJB provider URL comes from the property MF.dev.ejbServiceProviderURL in the
			// batch property set.
			String service_url = props.getProperty("MF.dev.ejbServiceProviderURL");
			Properties prop = new Properties();
			prop.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
			// Properties is a Hashtable and rejects null values, so this put needs the URL
			// property to be present; otherwise it throws NullPointerException, which is not a
			// NamingException and is not caught here.
			prop.put(Context.PROVIDER_URL, service_url);
			 
			// Assigning the static field means every later lookup in the no-argument getters goes
			// to this provider.
			ctx = new InitialContext(prop);			
			
			logger.debug("Batch:Creates service locator");
		} catch (NamingException ex) {
			logger.debug("Batch: Unable to load the properties " + ex.toString());
			// Only the text of the NamingException is carried over, because
			// ServiceLocatorException has no constructor that takes a cause.
			throw new ServiceLocatorException(ex.toString());
		}
	}

	/**
	 * Declared to throw ServiceLocatorException, but it only returns the instance built at class
	 * load and makes no new attempt to build one.
	 */
	public static ServiceLocator getServiceLocator()
		throws ServiceLocatorException {
		return service;
	}
	
	/**
	 * The local variable starts as null, so the lookup branch always runs: each call performs a
	 * fresh JNDI lookup and create and returns a new OrderService reference.
	 */
	public static OrderServiceRemote getOrderService()throws ServiceLocatorException{
	
	    OrderServiceRemote orderService = null;

	    if (null == orderService) {
	        try {
	            
	            Class homeClass = com.teldelor.pension.service.order.OrderServiceHome.class;
	            
	            // The JNDI name is the home interface's fully qualified class name, here
	            // com.teldelor.pension.service.order.OrderServiceHome; a home bound under any
	            // other name gives NamingException.
	            Object objref = ctx.lookup(homeClass.getName());



	            // A remote lookup can return an RMI-IIOP stub that a plain Java cast would not
	            // accept, so the object is narrowed to the home type first.
	            OrderServiceHome home =
	                (OrderServiceHome) PortableRemoteObject.narrow(
	                    objref,
	                    OrderServiceHome.class);

	            // create can fail in the bean with CreateException or in transport with
	            // RemoteException; each case is mapped separately below.
	            orderService = home.create();
	        } catch (NamingException e) {
	            logger.error("Batch: "
	                    + "Can't lookup OrderService : " );
	            // Each exception type gets its own message prefix naming its class, so callers can
	            // tell lookup, creation and transport failures apart only by the message text.
	            throw new ServiceLocatorException(
	                    "NamingException -  "
	                        + "Can't lookup OrderService : NamingException"
	                        + e.toString());
	        } catch (CreateException e) {
	            logger.error("Batch: "
	                    + "Can't lookup OrderService : CreateException " + e.toString());
	            throw new ServiceLocatorException(
	                    "CreateException -  "
	                        + "Can't lookup OrderService : CreateException " + e.toString());
	        } catch (RemoteException e) {
	            logger.error("Batch: "
	                    + "Can't lookup OrderService : RemoteException" + e.toString());
	            throw new ServiceLocatorException(
	                    "RemoteException -  "
	                        + "Can't lookup OrderService : . " + e.toString());
	        }
	    } else {
	        logger.debug("orderService not null, just return it");
	    }
	    return orderService;
	}
	/**
	 * Same lookup, narrow and create sequence as getOrderService, under the name
	 * com.teldelor.pension.service.fee.FeeServiceHome. Because the method returns from inside the
	 * try, each catch must throw.
	 */
	public static FeeServiceRemote getFeeService() throws ServiceLocatorException{
		
		FeeServiceRemote feeService = null;
		
		try {
			Class homeClass = com.teldelor.pension.service.fee.FeeServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			FeeServiceHome home = (FeeServiceHome) PortableRemoteObject.narrow(objref,FeeServiceHome.class);
           
			feeService = home.create();
			 
			return feeService;
		} catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup FeeService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup FeeService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup FeeService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup FeeService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup FeeService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup FeeService : . " + e.toString());
		}
	}	
	/**
	 * Resolves the home through the shared ctx; the overload that takes a URL resolves the same
	 * home on a provider chosen by the caller.
	 */
	public static EnvironmentService getEnvironmentService()throws ServiceLocatorException{
		EnvironmentService environmentService = null;
		
		try {
			Class homeClass = com.teldelor.pension.service.environment.EnvironmentServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			EnvironmentServiceHome home =
				(EnvironmentServiceHome) PortableRemoteObject.narrow(
					objref,
					EnvironmentServiceHome.class);
			environmentService = home.create();
			
			
			return environmentService;
		} catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup EnvironmentService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup EnvironmentService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup EnvironmentService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup EnvironmentService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup EnvironmentService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup EnvironmentService : . " + e.toString());
		}


	}
	/**
	 * Its home comes from the content.service package rather than service.*, so the name looked up
	 * is com.teldelor.pension.content.service.BrowseServiceHome.
	 */
	public static BrowseService getBrowseService()throws ServiceLocatorException{
		BrowseService browseService = null;
		
		try {
			Class homeClass = com.teldelor.pension.content.service.BrowseServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			BrowseServiceHome home =
				(BrowseServiceHome) PortableRemoteObject.narrow(
					objref,
					BrowseServiceHome.class);
			browseService = home.create();
		return browseService;
		} catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup BrowseService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup BrowseService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup BrowseService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup BrowseService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup BrowseService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup BrowseService : . " + e.toString());
		}

	


	}

	
	/**
	 * Like most no-argument getters, it does not check ctx for null before the lookup;
	 * getPlanReviewService is the one that does.
	 */
	public static AccountService getAccountService()throws ServiceLocatorException{
		AccountService accountService = null;
		
		try {
			Class homeClass = com.teldelor.pension.service.account.AccountServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			AccountServiceHome home =
				(AccountServiceHome) PortableRemoteObject.narrow(
					objref,
					AccountServiceHome.class);
			accountService = home.create();
		return accountService;
		} catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup AccountService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup AccountService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup AccountService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup AccountService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup AccountService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup AccountService : . " + e.toString());
		}

	}
	
	/**
	 * The log and exception texts say FundServiceRemote, while the name actually looked up is
	 * com.teldelor.pension.service.fund.FundServiceHome.
	 */
	public static FundServiceRemote getFundService() throws ServiceLocatorException{
		FundServiceRemote fundService = null;
		
		try{	
			Class homeClass = com.teldelor.pension.service.fund.FundServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			FundServiceHome home = (FundServiceHome) PortableRemoteObject.narrow(objref,FundServiceHome.class);
			fundService = home.create();
			return fundService;
		}catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup FundServiceRemote : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup FundServiceRemote : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup FundServiceRemote : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup FundServiceRemote : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup FundServiceRemote : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup FundServiceRemote : . " + e.toString());
		}


	}
	
	/**
	 * Each call makes a network lookup and a create, so a caller that uses the service repeatedly
	 * can keep the returned reference instead of calling again.
	 */
	public static ContractService getContractService() throws ServiceLocatorException{
		ContractService contractService = null;
		
		try{
			Class homeClass = com.teldelor.pension.service.contract.ContractServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			ContractServiceHome home = (ContractServiceHome) PortableRemoteObject.narrow(objref,ContractServiceHome.class);
			contractService = home.create();
			return contractService;
		
		}catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup ContractService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup ContractService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup ContractService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup ContractService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup ContractService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup ContractService : . " + e.toString());
		}

	}
	
	/**
	 * Same pattern under the name com.teldelor.pension.service.security.SecurityServiceHome; the
	 * reference returned is whatever the home's create yields.
	 */
	public static SecurityService getSecurityService() throws ServiceLocatorException{
		SecurityService securityService = null;

		try{
			Class homeClass = com.teldelor.pension.service.security.SecurityServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			SecurityServiceHome home = (SecurityServiceHome) PortableRemoteObject.narrow(objref,SecurityServiceHome.class);
			securityService = home.create();
			return securityService;
    }catch (NamingException e) {
		logger.error("Batch: "
			+ "Can't lookup SecurityService : " );
		throw new ServiceLocatorException(
				"NamingException -  "
					+ "Can't lookup SecurityService : NamingException"
					+ e.toString());
		} catch (CreateException e) {
		logger.error("Batch: "
			+ "Can't lookup SecurityService : CreateException " + e.toString());
		throw new ServiceLocatorException(
				"CreateException -  "
					+ "Can't lookup SecurityService : CreateException " + e.toString());
		} catch (RemoteException e) {
		logger.error("Batch: "
			+ "Can't lookup SecurityService : RemoteException" + e.toString());
		throw new ServiceLocatorException(
				"RemoteException -  "
					+ "Can't lookup SecurityService : . " + e.toString());
		}

	}
	
	/**
	 * Same pattern under the name com.teldelor.pension.service.employee.EmployeeServiceHome;
	 * failure messages name EmployeeService.
	 */
	public static EmployeeService getEmployeeService() throws ServiceLocatorException {

        EmployeeService employeeService = null;

        try {
            Class homeClass = com.teldelor.pension.service.employee.EmployeeServiceHome.class;
            Object objref = ctx.lookup(homeClass.getName());
            EmployeeServiceHome home = (EmployeeServiceHome) PortableRemoteObject.narrow(
                    objref, EmployeeServiceHome.class);
            employeeService = home.create();
            return employeeService;

        } catch (NamingException e) {
            logger.error("Batch: " + "Can't lookup EmployeeService : ");
            throw new ServiceLocatorException("NamingException -  "
                    + "Can't lookup EmployeeService : NamingException" + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: " + "Can't lookup EmployeeService : CreateException "
                    + e.toString());
            throw new ServiceLocatorException("CreateException -  "
                    + "Can't lookup EmployeeService : CreateException " + e.toString());
        } catch (RemoteException e) {
            logger.error("Batch: " + "Can't lookup EmployeeService : RemoteException"
                    + e.toString());
            throw new ServiceLocatorException("RemoteException -  "
                    + "Can't lookup EmployeeService : . " + e.toString());
        }

    }
	
	/**
	 * This method looks up and returns the Report Service.
	 * 
	 * @return {@link ReportService}
	 * @throws ServiceLocatorException 
	 */
	public static ReportService getReportService()
		throws ServiceLocatorException {
		
		// retryCount counts the attempts made. lastException keeps only the most recent failure,
		// so an earlier error of a different type is lost.
		int retryCount = 0;
		Throwable lastException = null;
		ReportService reportService = null;
		
		// The URL is read on every call and outside the try, from the property
		// MF.dev.reportServiceProviderUrl, so a failure while reading properties is not retried.
		Properties props = BatchRuntimePeoperties.get(APP_NAME);
		String service_url = props.getProperty("MF.dev.reportServiceProviderUrl");

		// If Remote service was not created, try to lookup the service again.
		while (retryCount < RETRY_COUNT_MAX) {

			retryCount++;
			try {
				// Naming.lookup queries the RMI registry named by the URL. Any Throwable,
				// including a ClassCastException from the cast, counts as a failed attempt, and
				// the loop tries again at once with no delay.
				reportService = (ReportService) Naming.lookup(service_url);
				// Break out of the loop.
				break;
			} catch (Throwable t) {
				// Set the service to null before we retry.
				reportService = null;
				lastException = t;
			}
		}

		// reportService is null here after two failed attempts, or if a lookup returned null
		// without throwing; in that second case lastException is still null.
		if (reportService == null) {
			// RemoteException and NotBoundException both get the RemoteException prefix, so the
			// text alone does not tell them apart.
			if (lastException instanceof RemoteException) {
				throw new ServiceLocatorException(
					"RemoteException -  "
						+ "Can't lookup ReportService : . " + lastException.toString());
			} else if (lastException instanceof NotBoundException) {
				throw new ServiceLocatorException(
					"RemoteException -  "
						+ "Can't lookup ReportService : . " + lastException.toString());
			}
			// This point is reached for any other failure type, such as the MalformedURLException
			// that Naming.lookup throws for a bad URL, or when nothing was thrown at all.
			String msg =
				"After "
					+ RETRY_COUNT_MAX
					+ " tries, it still fails to create the remote service";
			// When no exception was recorded, the retry message itself is wrapped, so the final
			// text ends with java.lang.Exception: After 2 tries, it still fails to create the
			// remote service.
			if (lastException != null) {
				msg += ": " + lastException.getMessage();
			} else {
				// To keep formatt consistance
				lastException = new Exception(msg);
			}

			throw new ServiceLocatorException(
				"RemoteException -  "
					+ "Can't lookup ReportService : . " + lastException.toString());
		}
		return reportService;
	}

	/**
	 * Builds a separate InitialContext from the caller's provider URL on every call, so the sales
	 * home can live on a different server from the one ctx points to; ctx is neither read nor
	 * replaced. A null URL makes Properties.put throw NullPointerException, which is not among the
	 * mapped exceptions.
	 */
	public static SalesServiceRemote getSalesService(String ejbServiceProviderURL)throws ServiceLocatorException{
		SalesServiceRemote salesService = null;
		InitialContext onlineOrderContext = null;
		try{	
			Class homeClass = com.teldelor.pension.service.sales.SalesServiceHome.class;
			
			Properties prop = new Properties();
            prop.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
            prop.put(Context.PROVIDER_URL, ejbServiceProviderURL);
			// The context is kept only in this local variable and is not stored, so the next call
			// builds another one.
			onlineOrderContext = new InitialContext(prop);			
			
			Object objref = onlineOrderContext.lookup(homeClass.getName());
			SalesServiceHome home = (SalesServiceHome) PortableRemoteObject.narrow(objref,SalesServiceHome.class);
			salesService = home.create();
			return salesService;
		}catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup SalesService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup SalesService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup SalesService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup SalesService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup SalesService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup SalesService : . " + e.toString());
		}

	}
	/**
	 * Same lookup as getEnvironmentService() but made through a fresh context built from
	 * ejbServiceProviderURL, so it can reach an environment bean on another provider.
	 */
	public static EnvironmentService getEnvironmentService(String ejbServiceProviderURL)throws ServiceLocatorException{
		EnvironmentService environmentService = null;
		InitialContext onlineOrderContext = null;
		try {
			Class homeClass = com.teldelor.pension.service.environment.EnvironmentServiceHome.class;

			Properties prop = new Properties();
            prop.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
            prop.put(Context.PROVIDER_URL, ejbServiceProviderURL);
			onlineOrderContext = new InitialContext(prop);			
			
			Object objref = onlineOrderContext.lookup(homeClass.getName());
			EnvironmentServiceHome home =
				(EnvironmentServiceHome) PortableRemoteObject.narrow(
					objref,
					EnvironmentServiceHome.class);
			environmentService = home.create();
			
			
			return environmentService;
		} catch (NamingException e) {
            logger.error("Batch: "
                    + "Can't lookup EnvironmentService : " );
            throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup EnvironmentService : NamingException"
                        + e.toString());
        } catch (CreateException e) {
            logger.error("Batch: "
                    + "Can't lookup EnvironmentService : CreateException " + e.toString());
            throw new ServiceLocatorException(
                    "CreateException -  "
                        + "Can't lookup EnvironmentService : CreateException " + e.toString());
		} catch (RemoteException e) {
            logger.error("Batch: "
                    + "Can't lookup EnvironmentService : RemoteException" + e.toString());
            throw new ServiceLocatorException(
                    "RemoteException -  "
                        + "Can't lookup EnvironmentService : . " + e.toString());
		}

  	}
	
	/**
	 * The argument is a JNDI name, not a host; the value bound to it in ctx is returned. A bound
	 * object that is not a String fails the cast with ClassCastException, which is not converted
	 * to ServiceLocatorException.
	 */
	public static String getMailServerName(String mailServerName) throws ServiceLocatorException {
			try {
				return (String)ctx.lookup(mailServerName);
			
		} catch (NamingException e) {
			logger.error("Batch:getMailServerName : unable to lookup the mail property" + mailServerName);
			throw new ServiceLocatorException(
                    "NamingException -  "
                        + "Can't lookup mailServerName : " + mailServerName + ":" +e.toString());
		}
	}

	/**
	 * The only getter that checks ctx first. The ServiceLocatorException thrown here is not one of
	 * the caught types, so it leaves the method unchanged and unlogged.
	 */
	public static PlanReviewServiceRemote getPlanReviewService() throws ServiceLocatorException {

		PlanReviewServiceRemote planReviewService = null;
            try {
                if (ctx == null)
                    throw new ServiceLocatorException("Cannot Create Service Locator." +
                                                      " The EJB Service Provider URL is not available.");

                // Uses the imported PlanReviewServiceHome, so the JNDI name is still its fully
                // qualified class name.
                Class homeClass = PlanReviewServiceHome.class;
                Object objref = ctx.lookup(homeClass.getName());
                PlanReviewServiceHome home = (PlanReviewServiceHome) PortableRemoteObject
                        .narrow(objref, PlanReviewServiceHome.class);

                planReviewService = home.create();
                return planReviewService;
            } catch (NamingException e) {
                // Unlike most getters, the log entry for a naming failure here includes the
                // exception text.
                logger.error("Batch: "
                        + "Can't lookup PlanReviewServiceRemote : " + e.toString());
                throw new ServiceLocatorException("NamingException -  "
                        + "Can't lookup PlanReviewServiceRemote : NamingException" + e.toString());
            } catch (CreateException e) {
                logger.error("Batch: "
                        + "Can't lookup PlanReviewServiceRemote : CreateException " + e.toString());
                throw new ServiceLocatorException("CreateException -  "
                        + "Can't lookup PlanReviewServiceRemote : CreateException "
                        + e.toString());
            } catch (RemoteException e) {
                logger.error("Batch: "
                        + "Can't lookup PlanReviewServiceRemote : RemoteException"
                        + e.toString());
                throw new ServiceLocatorException("RemoteException -  "
                        + "Can't lookup PlanReviewServiceRemote : . " + e.toString());
            }
	}	
	
	/**
	 * The logs and messages say NoticeService, while the name looked up is that of
	 * NoticeRequestServiceHome; search for that text when tracing failures of this getter.
	 */
	public static NoticeRequestServiceRemote getNoticeRequestService()
    throws ServiceLocatorException {

        NoticeRequestServiceRemote noticeRequestService = null;

		try {
			Class homeClass = NoticeRequestServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			NoticeRequestServiceHome home = (NoticeRequestServiceHome) PortableRemoteObject
					.narrow(objref, NoticeRequestServiceHome.class);
			noticeRequestService = home.create();

			return noticeRequestService;
		} catch (NamingException e) {
			logger.error("Batch: " + "Can't lookup NoticeService : ");
			throw new ServiceLocatorException("NamingException -  "
					+ "Can't lookup NoticeService : NamingException"
					+ e.toString());
		} catch (CreateException e) {
			logger.error("Batch: " + "Can't lookup NoticeService : CreateException "
					+ e.toString());
			throw new ServiceLocatorException("CreateException -  "
					+ "Can't lookup NoticeService : CreateException "
					+ e.toString());
		} catch (RemoteException e) {
			logger.error("Batch: " + "Can't lookup NoticeService : RemoteException"
					+ e.toString());
			throw new ServiceLocatorException("RemoteException -  "
					+ "Can't lookup NoticeService : . "
					+ e.toString());
		}

    }
	
    /**
     * Same lookup, narrow and create sequence through ctx for NoticeDocumentServiceHome; each call
     * returns a new remote reference.
     */
    public static NoticeDocumentServiceRemote getNoticeDocumentService()
    throws ServiceLocatorException {

        NoticeDocumentServiceRemote noticeDocumentService = null;

		try {
			Class homeClass = NoticeDocumentServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			NoticeDocumentServiceHome home = (NoticeDocumentServiceHome) PortableRemoteObject
					.narrow(objref, NoticeDocumentServiceHome.class);
			noticeDocumentService = home.create();

			return noticeDocumentService;
		} catch (NamingException e) {
			logger.error("Batch: " + "Can't lookup NoticeDocumentService : ");
			throw new ServiceLocatorException("NamingException -  "
					+ "Can't lookup NoticeDocumentService : NamingException"
					+ e.toString());
		} catch (CreateException e) {
			logger.error("Batch: " + "Can't lookup NoticeDocumentService : CreateException "
					+ e.toString());
			throw new ServiceLocatorException("CreateException -  "
					+ "Can't lookup NoticeDocumentService : CreateException "
					+ e.toString());
		} catch (RemoteException e) {
			logger.error("Batch: " + "Can't lookup NoticeDocumentService : RemoteException"
					+ e.toString());
			throw new ServiceLocatorException("RemoteException -  "
					+ "Can't lookup NoticeDocumentService : . "
					+ e.toString());
		}

    }
    
    /**
     * Same sequence for NoticeDistributionServiceHome; its failure messages name
     * NoticeDistributionService.
     */
    public static NoticeDistributionServiceRemote getNoticeDistributionService()
    throws ServiceLocatorException {

        NoticeDistributionServiceRemote noticeDistributionService = null;

		try {
			Class homeClass = NoticeDistributionServiceHome.class;
			Object objref = ctx.lookup(homeClass.getName());
			NoticeDistributionServiceHome home = (NoticeDistributionServiceHome) PortableRemoteObject
					.narrow(objref, NoticeDistributionServiceHome.class);
			noticeDistributionService = home.create();

			return noticeDistributionService;
		} catch (NamingException e) {
			logger.error("Batch: " + "Can't lookup NoticeDistributionService : ");
			throw new ServiceLocatorException("NamingException -  "
					+ "Can't lookup NoticeDistributionService : NamingException"
					+ e.toString());
		} catch (CreateException e) {
			logger.error("Batch: " + "Can't lookup NoticeDistributionService : CreateException "
					+ e.toString());
			throw new ServiceLocatorException("CreateException -  "
					+ "Can't lookup NoticeDistributionService : CreateException "
					+ e.toString());
		} catch (RemoteException e) {
			logger.error("Batch: " + "Can't lookup NoticeDistributionService : RemoteException"
					+ e.toString());
			throw new ServiceLocatorException("RemoteException -  "
					+ "Can't lookup NoticeDistributionService : . "
					+ e.toString());
		}

    }    
}
