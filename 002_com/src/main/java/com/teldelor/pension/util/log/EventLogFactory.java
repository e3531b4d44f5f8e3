/*
 * Builds EventLog subclass instances by reflection, either from a fully qualified class name or
 * from a Class object, through one eagerly created shared factory. The string constants are class
 * names meant for the String overloads. The overload that takes only a name needs a public
 * no-argument constructor. The Class overload reports failures as unchecked RuntimeException,
 * while the two String overloads wrap them in SystemException. The overload that also takes an
 * application ID looks for a public constructor taking exactly one String. The factory keeps no
 * state between calls.
 */
package com.teldelor.pension.util.log;

import com.teldelor.pension.exception.SystemException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * EventLogFactory is a factory class for EventLog's
 *
 */
public class EventLogFactory
{

    /**
	 * Singleton instance
	 */
	private static EventLogFactory  instance = new EventLogFactory();
	
    /**
     * EventLog class name constants
     */
    public static final String ADD_INTERNAL_USER_EVENT_LOG = 
    	"com.teldelor.pension.service.security.utility.log.AddInternalUserEventLog";
    
	/**
	 * Each of these names is resolved only when it is passed to a String overload of
	 * createEventLog. A misspelled or moved class therefore fails at that call as a
	 * SystemException, not when this class loads.
	 */
	public static final String ADD_EXTERNAL_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.AddExternalUserEventLog";
    
    public static final String BUSINESS_CONVERSION_EVENT_LOG = 
        "com.teldelor.pension.service.security.utility.log.BusinessConvertsionEventLog"; 
    
    public static final String ADD_TPA_USER_EVENT_LOG = 
    	"com.teldelor.pension.service.security.utility.log.AddTPAUserEventLog";

    public static final String UPDATE_EXTERNAL_USER_EVENT_LOG = 
        "com.teldelor.pension.service.security.utility.log.UpdateExternalUserEventLog";
    
    public static final String UPDATE_INTERNAL_USER_EVENT_LOG = 
    	"com.teldelor.pension.service.security.utility.log.UpdateInternalUserEventLog";
    
    public static final String UPDATE_TPA_USER_EVENT_LOG = 
    	"com.teldelor.pension.service.security.utility.log.UpdateTPAUserEventLog";
    
    public static final String UPDATE_OWN_PROFILE_EVENT_LOG =
        "com.teldelor.pension.service.security.utility.log.UpdateOwnProfileEventLog";
    
    public static final String CHANGE_PASSWORD_BY_FORGOT_PASSWORD_EVENT_LOG =
        "com.teldelor.pension.service.security.utility.log.ChangePasswordByForgotPasswordEventLog";
    
    public static final String RESET_PASSWORD_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.ResetPasswordEventLog";
    
	public static final String UNLOCK_PASSWORD_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.UnlockPasswordEventLog";
	
	public static final String DELETE_USER_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.DeleteUserEventLog";
	
	public static final String SUSPEND_USER_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.SuspendUserEventLog";
	
	public static final String UNSUSPEND_USER_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.UnsuspendUserEventLog";
	
	public static final String REGISTRATION_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.RegistrationEventLog";
	
	public static final String VIEW_TEMPORARY_PASSWORD_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.ViewTemporaryPasswordEventLog";
	
	public static final String UPDATE_TPA_FIRM_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.UpdateTpaFirmEventLog";
	
	public static final String LOGIN_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.LoginEventLog";
	
	public static final String LOGOUT_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.LogoutEventLog";

	public static final String UNALLOCATED_LOGIN_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.UnallocatedLoginEventLog";
	
	public static final String UNALLOCATED_LOGOUT_EVENT_LOG =
		"com.teldelor.pension.service.security.utility.log.UnallocatedLogoutEventLog";
	
	public static final String UPDATE_ADDRESS_EVENT_LOG =
		"com.teldelor.pension.service.employee.log.UpdateAddressEventLog";
	
	public static final String SYNCHRONIZATION_EVENT_LOG =
		"com.teldelor.pension.service.synchronization.log.SynchronizationEventLog";
	
	public static final String ADDRESS_CHANGE_NOTIFICATION_EVENT_LOG =
		"com.teldelor.pension.service.notification.log.NotificiationAddressChangeEmailEventLog";
   
	public static final String EXPIRED_WITHDRAWAL_EVENT_LOG =
		"com.teldelor.pension.service.withdrawal.log.ExpiredWithdrawalEventLog";

	public static final String UPDATE_CENSUS_EVENT_LOG =
		"com.teldelor.pension.service.employee.log.UpdateCensusEventLog";

	public static final String DISTRIBUTION_EVENT_LOG = 
		"com.teldelor.pension.service.distribution.log.DistributionEventLog";
	public static final String DELETE_EMPLOYEE_STATUS_EVENT_LOG =
		"com.teldelor.pension.ps.service.report.census.DeleteEmployeeStatusHistoryEventLog";

    /**
     * The constructor is private and instance is built during class initialization, so getInstance
     * is the only way to reach the factory and needs no lazy-creation check.
     */
    private EventLogFactory()
    {

    }

    /**
	 * Returns the instance.
	 *
	 * @return EventLogFactory
	 */
	public static EventLogFactory getInstance() {
		return instance;
	}

    /**
     * Creates an event log of the given eventLogType.
     *
     * @param eventLogType the EventLog class name to instantiate.
     * @return an event that has <code>eventLogType</code> as its type.
     * @throws SystemException
     */
    public EventLog createEventLog(String eventLogType) throws SystemException
    {
         EventLog eventLog = null;
		try
		{
			// Class.newInstance calls the nullary constructor: a class without one gives
			// InstantiationException, and one that is not accessible gives IllegalAccessException.
			// If the class is not an EventLog subtype, the cast throws ClassCastException, which
			// is not caught here and reaches the caller unwrapped.
			eventLog = (EventLog) Class.forName(eventLogType).newInstance();
		}
		catch (ClassNotFoundException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"ClassNotFoundException for " + eventLogType);
		}
		catch (IllegalAccessException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"IllegalAccessException for " + eventLogType);
		}
		catch (InstantiationException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"InstantiationException for " + eventLogType);
		}
		// On normal return this is always a new, non-null instance; every failure path above
		// throws instead.
		return eventLog;
    }
    
    /**
	 * <p>Creates an instance of the Event Log class of the type specified by
	 * <code>eventLogType</code>.</p>
	 * 
	 * @param eventLogType
	 * @return the new event log.
	 */
	public EventLog createEventLog(Class eventLogType) {		

		EventLog eventLog = null;
		try {
			// This works like the name-based overload but skips the class lookup. Failures are
			// rethrown as RuntimeException, so callers need no throws clause;
			// EventLoggingHelper.log relies on that. A null eventLogType causes a
			// NullPointerException here.
			eventLog = (EventLog)eventLogType.newInstance();
		} catch (IllegalAccessException illegalAccessException) {
			throw new RuntimeException("EventLogFactory : createEventLog : IllegalAccessException for " + eventLogType.getName(), illegalAccessException);
		} catch (InstantiationException instantiationException) {
			throw new RuntimeException("EventLogFactory : createEventLog : InstantiationException for " + eventLogType.getName(), instantiationException);
		}

		return eventLog;
	}    

    /**
     * Creates an event log of the given eventLogType with the applicationId.
     *
     * @param eventLogType the EventLog class name to instantiate.
     * @param applicationId for the given eventLogType.
     * @return an event that has <code>eventLogType</code> as its type.
     * @throws SystemException
     */
    public EventLog createEventLog(String eventLogType, String applicationId) throws SystemException
    {
    	EventLog eventLog = null;
    	try
        {
            // The constructor signature comes from the runtime class of applicationId, which is
            // String.class. A null applicationId throws NullPointerException on this line, and
            // none of the catches below handle it.
            Class [] paramTypes = { applicationId.getClass() };
            Object [] paramObjects = { applicationId };
            Class params = Class.forName(eventLogType);
            // getConstructor finds only public constructors whose parameter list is exactly
            // (String). A class with a single no-argument constructor ends in the
            // NoSuchMethodException branch.
            Constructor c = params.getConstructor(paramTypes);
            // Any exception thrown inside the chosen constructor arrives wrapped as an
            // InvocationTargetException. As in the other overloads, a class that is not an
            // EventLog fails the cast with an uncaught ClassCastException.
            eventLog = (EventLog) c.newInstance(paramObjects);
            return eventLog;
		}
		catch (NoSuchMethodException e)
		{
			// Unlike the class-lookup and access failures below, these two messages also include
			// the application ID, because the constructor lookup and the invocation both depend on
			// that argument.
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"NoSuchMethodException for " + eventLogType + ", applciationId:" + applicationId);
		}
		catch (InvocationTargetException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"InvocationTargetException for " + eventLogType + ", applciationId:" + applicationId);
		}
		catch (ClassNotFoundException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"ClassNotFoundException for " + eventLogType);
		}
		catch (IllegalAccessException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"IllegalAccessException for " + eventLogType);
		}
		catch (InstantiationException e)
		{
			throw new SystemException(
					e,
					"EventLogFactory",
					"createEventLog",
					"InstantiationException for " + eventLogType);
		}
		
    }
}
