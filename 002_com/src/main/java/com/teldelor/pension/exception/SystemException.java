/*
 * Wraps failures in a LoggableException whose error code is derived from the class of its direct
 * cause. It uses a static table from class names to six-digit code strings, filled once when the
 * class loads. getDisplayMessage combines the unique id, the message and that code. getErrorCode
 * falls back to the code under the unknown key when there is no cause or no entry. The
 * constructors pass straight to LoggableException, which sets the unique id and reuses the cause's
 * id when the cause is itself loggable.
 */
package com.teldelor.pension.exception;

import java.util.Hashtable;

/**
 * Root System Exception
 */
public class SystemException extends LoggableException {

    /**
     * This is the lookup key for the fallback code, which getErrorCode uses whenever the cause is
     * missing or its class name has no entry.
     */
    private static final String UNKNOWN_ERROR_CAUSE = "unknown";

    private static final long serialVersionUID = 1L;
    
    /**
     * Every instance shares this map. The static initializer fills it before any instance exists,
     * and afterwards the shown code only reads it with Hashtable's synchronized get.
     */
    private static Hashtable<String,String> codeMap = null;
    
    static {
        // This runs once when the class is loaded, so the map is ready before any getErrorCode
        // call.
        initializeCodeMap();
    }
    
    /**
     * Keys are fully qualified class names held as strings, so the listed classes need not be
     * loadable. Matching is exact, with no walk up the class hierarchy.
     */
    private static void initializeCodeMap() {
        // maps exception class names to error codes
        codeMap = new Hashtable<String,String>();
        
        // Java exceptions
       codeMap.put("java.sql.SQLException","100001");
       codeMap.put("java.text.ParseException","100002");
       codeMap.put("java.lang.NumberFormatException","100003");
       codeMap.put("java.rmi.RemoteException","100004");
       codeMap.put("java.lang.Exception","100005");
       codeMap.put("java.lang.IllegalArgumentException","100006");
       codeMap.put("java.lang.NullPointerException","100007");
       codeMap.put("java.security.NoSuchAlgorithmException","100008");
       codeMap.put("java.io.FileNotFoundException","100009");
       codeMap.put("java.lang.IllegalAccessException","100010");
       codeMap.put("java.lang.InstantiationException","100011");
       // Hashtable.put replaces an existing key, so this second IllegalArgumentException entry
       // wins and the class maps to 100012, not 100006.
       codeMap.put("java.lang.IllegalArgumentException","100012");
       codeMap.put("java.lang.NoSuchMethodException","100013");
       codeMap.put("java.lang.reflect.InvocationTargetException","100014");
       codeMap.put("java.lang.SecurityException","100015");
       codeMap.put("java.io.IOException","100016");
       codeMap.put("java.lang.ClassNotFoundException","100017");
       codeMap.put("java.lang.UnsupportedOperationException","100018");
       codeMap.put("javax.ejb.CreateException","100019");
       codeMap.put("javax.ejb.RemoveException","100020");
       codeMap.put("javax.naming.NamingException","100021");
       // This second entry for RemoveException replaces 100020, so that class resolves to 100022.
       codeMap.put("javax.ejb.RemoveException","100022");
       codeMap.put("javax.xml.parsers.ParserConfigurationException","100023");
       codeMap.put("javax.xml.parsers.FactoryConfigurationError","100024");
       
       // DSUtils exceptions
       codeMap.put("com.opennetwork.DSUtils.DSFailedToInitializeException","200001");
       codeMap.put("com.opennetwork.DSUtils.DSGeneralException","200002");
       codeMap.put("com.opennetwork.DSUtils.DSNoConnectionException","200003");
       
       // SQL exceptions
       codeMap.put("com.ibm.db2.jcc.uw.DB2Exception","200004");
       
       // CORBA exceptions
       codeMap.put("org.omg.CORBA.TRANSACTION_ROLLEDBACK","200005");
       // Either rolled-back type maps only when it is the direct cause. wrapEJBException wraps the
       // deepest cause it finds, so that class is the one looked up.
       codeMap.put("com.ibm.websphere.csi.CSITransactionRolledbackException","200006");
       
       // application exceptions
       codeMap.put("com.teldelor.pension.service.account.AccountException","300001");
       // Application exceptions are looked up the same way and only get their code when they are
       // the direct cause of the SystemException.
       codeMap.put("com.teldelor.pension.service.security.utility.email.MailMessageUtilityException","300002");
       codeMap.put("com.teldelor.pension.service.security.utility.log.LogEventException","300003");
       codeMap.put("com.teldelor.util.poolmanager.PoolManagerException","300004");
       codeMap.put("com.teldelor.pension.content.exception.ContentException","300005");
       codeMap.put("com.teldelor.util.BarChartException","300006");
       codeMap.put("com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException","300007");
       codeMap.put("com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException","300008");
       codeMap.put("com.teldelor.pension.lp.bos.ereports.common.ReportFileNotFoundException","300009");
       codeMap.put("com.teldelor.pension.lp.bos.ereports.common.RequestValidationException","300010");
       codeMap.put("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalSystemException","300011");
       codeMap.put("com.teldelor.pension.lp.model.submission.journal.RequestValidationException","300012");
       codeMap.put("com.teldelor.pension.service.security.excepiton.ChallengeAnswerDoesNotMatchException","300013");
       codeMap.put("com.teldelor.pension.service.security.excepiton.ChallengeQuestionDoesNotMatchException","300014");
       codeMap.put("com.teldelor.pension.service.security.excepiton.DisabledUserException","300015");
       codeMap.put("com.teldelor.pension.service.security.excepiton.DuplicateEmployeeNumberException","300016");
       codeMap.put("com.teldelor.pension.service.security.excepiton.DuplicateSSNException","300017");
       codeMap.put("com.teldelor.pension.service.security.excepiton.EmailDoesNotMatchException","300018");
       codeMap.put("com.teldelor.pension.service.security.excepiton.FailedAlmostNTimesException","300021");
       codeMap.put("com.teldelor.pension.service.security.excepiton.FailedNTimesException","300022");
       codeMap.put("com.teldelor.pension.service.security.excepiton.FailedNTimesForgotPasswordException","300023");
       codeMap.put("com.teldelor.pension.service.security.excepiton.IncorrectPasswordException","300024");
       codeMap.put("com.teldelor.pension.service.security.excepiton.InsufficientPrivilegesException","300025");
       codeMap.put("com.teldelor.pension.service.security.excepiton.InvalidContractIDException","300026");
       codeMap.put("com.teldelor.pension.service.security.excepiton.InvalidTPAFirmIDException","300027");
       codeMap.put("com.teldelor.pension.service.security.excepiton.LockedUserException","300028");
       codeMap.put("com.teldelor.pension.service.security.excepiton.MaxAllowedUnlockPasswordException","300029");
       codeMap.put("com.teldelor.pension.service.security.excepiton.PasswordIsNotLockedException","300030");
       codeMap.put("com.teldelor.pension.service.security.excepiton.SecurityServiceException","300032");
       codeMap.put("com.teldelor.pension.service.security.excepiton.SSNDoesNotMatchException","300033");
       codeMap.put("com.teldelor.pension.service.security.excepiton.UserAlreadyRegisteredException","300034");
       codeMap.put("com.teldelor.pension.service.security.excepiton.UserNameIsInUseException","300035");
       codeMap.put("com.teldelor.pension.service.security.excepiton.UserNotFoundException","300036");
       codeMap.put("com.teldelor.pension.service.security.excepiton.UserNotRegisteredException","300037");
       codeMap.put("com.teldelor.pension.service.messaging.MessagingException","300038");
       codeMap.put("com.teldelor.pension.service.security.exception.DisabledContractException","300039");
       codeMap.put("com.teldelor.pension.service.security.exception.EmployeeNumberDoesNotMatchException","300040");
       codeMap.put("com.teldelor.pension.service.security.exception.InternalUserWithNoAccessException","300041");
       codeMap.put("com.teldelor.pension.service.security.exception.LastUserCannotBeDeletedException","300042");
       codeMap.put("com.teldelor.pension.service.security.exception.NoContractsWithPRoleException","300043");
       codeMap.put("com.teldelor.pension.service.security.exception.WrongUSSiteException","300044");
       
       codeMap.put("com.teldelor.pension.service.security.exception.WrongNYSiteException","300045");
       
       // Codes need not be consecutive, since only the string value is returned. A new entry needs
       // a key not already present, otherwise it overwrites the earlier code.
       codeMap.put("com.teldelor.pension.util.mail.EmailMessageException", "300500");
       codeMap.put("com.teldelor.pension.util.mail.EmailSenderException", "300501");
       
       codeMap.put("com.teldelor.pension.service.security.exception.ApolloNotAvailableException", "300502");
       
       // ALL other exception
       codeMap.put(UNKNOWN_ERROR_CAUSE, "999999");
    }

    
    /**
     * Constructor with exception to be wrapped and extra info, e.g. exception class, method, message.
     * Unique ID will use exception's if it is a LoggableException.
     * 
     * @param exception
     * @param className
     * @param methodName
     * @param message
     */
    public SystemException(Throwable exception, String className,
            String methodName, String message) {
        // Uses the passed class and method names instead of LocationInfo. The unique id comes from
        // the cause when the cause is a LoggableException.
        super(exception, className, methodName, message);
    }
    

    /**
     * Constructor with exception to be wrapped and over-ride message
     * Initialize the unique id for this exception instance with the one
     * in the wrapped exception if it is a LoggableException.
     *
     * @param exception
     * @param message
     */
    public SystemException(Throwable exception, String message) {
        // Class and method are filled from LocationInfo for this instance. wrapEJBException uses
        // this form to wrap the deepest cause of a container exception.
        super(exception, message);
    }
    
    /**
     * Constructor with over-ride message and automatic population of
     * exception class and method.
     *
     * @param message
     */
    public SystemException(String message) {
        // With no cause, getErrorCode always returns the fallback code 999999.
        super(message);
    }
    
    /**
     * @return Returns the displayMessage. Format is as follows: 
     * <unique id>: <message> (code: <error code>)
     */
    public String getDisplayMessage() {
    	
        // For unique id 42, message "boom" and an SQLException cause, the result is "42: boom
        // (code: 100001)".
        StringBuffer strBuff = new StringBuffer();
        strBuff.append(getUniqueId()).append(": ");
        strBuff.append(getMessage());
        strBuff.append(" (code: ")
                .append(getErrorCode())
                .append(")");
    	
    	return strBuff.toString();
    }
    
    /**
     * Only the direct cause is examined, by exact class name. A FileNotFoundException cause gives
     * 100009. A subclass with no entry of its own, or a nested SystemException, gives 999999
     * rather than its parent's code.
     */
    public String getErrorCode() {
		String errorCode = null;
		
		if (getCause() != null) {
			String exString = getCause().getClass().getName();
			errorCode = codeMap.get(exString);
		}
		
		// This keeps the result non-null as long as the fallback entry stays in the map.
		if (errorCode==null) {
			errorCode = codeMap.get(UNKNOWN_ERROR_CAUSE);
		}
				
		return errorCode;
	}
    			


}
