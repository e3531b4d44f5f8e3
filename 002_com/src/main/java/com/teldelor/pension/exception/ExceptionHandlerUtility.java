/*
 * Carries a unique id across EJB boundaries by writing it into an EJBException message as
 * UNIQUEID:<id>: and reading it back with parseUniqueId. It also walks container exception chains
 * down to the deepest cause or the first SystemException. wrap and wrapEJBException log through
 * LogUtility, except when the id comes from a rolled-back transaction or an existing
 * SystemException is reused.
 */
package com.teldelor.pension.exception;

import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBException;
import javax.servlet.ServletException;
import javax.transaction.TransactionRolledbackException;

import org.omg.CORBA.TRANSACTION_ROLLEDBACK;

/**
 * Helpers for wrapping, logging and unwrapping exceptions with unique ids.
 */
public class ExceptionHandlerUtility {
	public static final String UNIQUEID_STR     = "UNIQUEID:";
	public static final int    UNIQUEID_STR_LEN = UNIQUEID_STR.length();
	
	/**
	 * Wraps any kind of exception in an EJBException that encodes the
	 * uniqueId passed in exception chain. 
	 * 
	 * @param e any exception
	 * @return EJBException thrown to client
	 */
    public static EJBException wrap(Exception e) {
    	// This value stays for any exception that is not a LoggableException. It also stays when a
    	// rolled-back transaction's detail is not a CORBA TRANSACTION_ROLLEDBACK.
    	String uniqueId = "[unknown]";
    	
    	if (e instanceof LoggableException) {
    		LoggableException se = (LoggableException)e;
    		if (e.getCause() instanceof TransactionRolledbackException) {
    			TransactionRolledbackException trException = (TransactionRolledbackException) e.getCause();
    			Throwable trInner = trException.detail;
    			 // The id is read from the CORBA message, with this exception's own id as the
    			 // fallback, and this branch does not log.
    			 if (trInner instanceof TRANSACTION_ROLLEDBACK) {    				
    				 uniqueId = parseUniqueId(trInner.getMessage());
    				 if (uniqueId == null) {
    					 uniqueId = se.getUniqueId();
    				 }
    			 }
    		}
    		else {
     			uniqueId = se.getUniqueId();
    			LogUtility.log(se);
    		}
    	}
    	
        return new EJBException("UNIQUEID:" + uniqueId + ":", e);
    }

    public static void handleApplicationException(ApplicationException ae) throws EJBException {
    	LogUtility.log(ae);
    }
    
    public static String parseUniqueId(String msg) {
    	int index;
    	String uniqueId = null;
    	
    	// msg must not be null. For "x UNIQUEID:123:y" the text between the marker and the next
    	// colon gives "123". A missing marker or a missing closing colon yields null.
    	index = msg.indexOf(UNIQUEID_STR);
    	if (index != -1) {
    		int indexEnd = msg.substring(index + UNIQUEID_STR_LEN).indexOf(":");
    		if (indexEnd != -1) {
    			uniqueId = msg.substring(index+UNIQUEID_STR_LEN, index + UNIQUEID_STR_LEN + indexEnd);
    		}
    	}
    	
    	return uniqueId;
    }
    
	public static Throwable getSystemExceptionOrCausedByException(Throwable t)
	{
	
		Throwable causedByException = null;
		
		// Each container type exposes its cause through its own accessor. Recursion stops at a
		// SystemException or at a throwable with no cause, and that throwable is returned.
		if(t instanceof EJBException)
		{
			causedByException = ((EJBException)t).getCausedByException();
		}
		else if(t instanceof ServletException){
			causedByException = ((ServletException)t).getRootCause();
		}
		else if(t instanceof InvocationTargetException){
			causedByException = ((InvocationTargetException)t).getTargetException();
		}
		else if (t instanceof SystemException){
			//reached the root
			causedByException = null;
		}
		else{
			causedByException = t.getCause();
		}
		
		//go deeper
		if (causedByException != null)
		{
			return getSystemExceptionOrCausedByException(causedByException);
		}
		
		//no deeper cause, return ourself
		return t;
	}
	
	public static SystemException wrapEJBException(EJBException e, String appId, String methodName)
	{
		SystemException se = null;		
		Throwable cause = getSystemExceptionOrCausedByException(e);
		
		// An existing SystemException is returned as is and is not logged again, so it keeps its
		// unique id.
		if (cause instanceof SystemException)
		{
			se = (SystemException)cause;
		}
		else
		{
			se = new SystemException(cause, "Exception thrown by container");
			LogUtility.logSystemException(appId,se);
		}
		
		return se;  
	
	}
}
