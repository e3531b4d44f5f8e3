/*
 * Builds log text from exceptions and sends it to this class's logger at error level. The three
 * exception-logging methods check and then set the exception's logged flag, so a given exception
 * is written once however many layers catch it. getOriginalStackTrace supplies the cause's trace
 * to each of them. The system and application variants pass TraceLogRecord or ErrorLogRecord
 * objects instead of plain text, parsing the error code to an int with -1 as fallback. logEntry
 * and logExit write debug lines only when debug is enabled.
 */
package com.teldelor.pension.util.log;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * Utility class for common logging tasks
 */
public class LogUtility {
    private static final String LOG_METHOD_PREFIX_ENTER = "enter -> "; 
    private static final String LOG_METHOD_PREFIX_EXIT = "exit <- ";

    private static final Logger logger = Logger.getLogger(LogUtility.class);

    /**
     * Cap in characters, applied after trimming: a 600-character system message keeps 511
     * characters, an application message keeps 512.
     */
    private static int MAX_ERROR_MESSAGE_LENGTH = 512;
    
    /**
     * Returns the stack trace of the cause of the given exception.
     */
    public static String getOriginalStackTrace(LoggableException loggableException) {
        // Only the cause is printed, not the wrapping exception. Without a cause a fixed text is
        // returned, so callers always get a non-null string.
        if (loggableException.getCause() != null) {
            StringWriter originalStackTrace = new StringWriter();
            PrintWriter writer = new PrintWriter(originalStackTrace);
            loggableException.getCause().printStackTrace(writer);
            writer.flush();

            return originalStackTrace.toString();
        } else {
            return "No root exception has been set. Root exception is null.";
        }
    }
    
    /**
     * Returns the stack trace of the given throwable as a string.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter  printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);
        return stringWriter.toString();
    }
    
    /**
     * Logs the given exception once, as a single error line.
     */
    public static void log(LoggableException loggableException) {
        // Checking and then setting the flag makes every later call on the same exception do
        // nothing.
        if (!loggableException.isLogged()) {
            StringBuffer errMsg = new StringBuffer();
            
            // Fields are written as Key=value pairs ending in ';', with the cause's multiline
            // trace last.
            errMsg.append("Id=").append(loggableException.getUniqueId()).append(";");
            errMsg.append("ClassName=").append(loggableException.getClassName()).append(";");
            errMsg.append("MethodName=").append(loggableException.getMethodName()).append(";");
            errMsg.append("ErrorCode=").append(loggableException.getErrorCode()).append(";");
            errMsg.append("UserMessage=").append(loggableException.getMessage()).append(";");
            errMsg.append("OriginalStackTrace=").append(getOriginalStackTrace(loggableException));
            
            logger.error(errMsg);
            
            loggableException.setLogged(true);
        }           
    }
    
    /**
     * Logs the given SystemException once, as a TraceLogRecord.
     */
    public static void logSystemException(String applicationId, SystemException systemException) {
        if (! systemException.isLogged()) {
            TraceLogRecord tlr = new TraceLogRecord();
            tlr.setApplicationId(applicationId);
            tlr.setClassName(systemException.getClassName());
            tlr.setMethodName(systemException.getMethodName());
            // The exception's unique id is stored in the record's thread-name field.
            tlr.setThreadName(systemException.getUniqueId());                
            try {
                // A null or non-numeric error code such as "E42" makes parseInt throw, so the
                // level becomes -1.
                tlr.setLevelx(Integer.parseInt(systemException.getErrorCode()));
            } catch(Exception ex) {
                tlr.setLevelx(-1);
            }                
            // Content takes the form "MSG:<message> TRACE:<trimmed cause trace>".
            StringBuffer content = new StringBuffer();
            content.append("MSG:");
            String message = systemException.getMessage();
            if (message != null) {
                message = message.trim();
                if (message.length() > MAX_ERROR_MESSAGE_LENGTH) {
                    content.append(message.substring(0, MAX_ERROR_MESSAGE_LENGTH-1));                    
                } else {
                    content.append(message);                    
                }            
            } else {
                content.append("NO MESSAGE IN THE SYSTEMEXCEPTION!!!");                
            }
            String messageTrace = getOriginalStackTrace(systemException);
            if (messageTrace != null) {
                messageTrace = messageTrace.trim();
            }
            content.append(" TRACE:");            
            content.append(messageTrace);
            tlr.setContent(content.toString());
            // The record object itself is the Log4J message, so its printed form depends on the
            // record class and the Log4J renderers.
            logger.error(tlr);            
            systemException.setLogged(true);
        }
    }

    /**
     * Logging ApplicationException
     * @param applicationId
     * @param contractNumber
     * @param applicationException
     */
    public static void logApplicationException(String applicationId, long contractNumber,
            String currentUserKey, ApplicationException applicationException) {
        if (!applicationException.isLogged()) {
            ErrorLogRecord errLogRecord = new ErrorLogRecord();
            errLogRecord.setApplicationId(applicationId);
            errLogRecord.setClassName(applicationException.getClassName());
            String messageTrace = getOriginalStackTrace(applicationException);
            if (messageTrace != null) {
                messageTrace = messageTrace.trim();
            }
            // The trimmed cause trace goes into the dump field, and the capped message goes into
            // the error text.
            errLogRecord.setDump(messageTrace);
            if (applicationException.getMessage() != null) {
                if (applicationException.getMessage().trim().length() > MAX_ERROR_MESSAGE_LENGTH) {
                    errLogRecord.setErrorText(applicationException.getMessage().trim().substring(0, MAX_ERROR_MESSAGE_LENGTH));
                } else {
                    errLogRecord.setErrorText(applicationException.getMessage().trim());                    
                }
            } else {
                errLogRecord.setErrorText("NO MESSAGE IN THE APPLICATIONEXCEPTION!!!");
            }
            errLogRecord.setExceptionName(applicationException.getClass().getName());
            errLogRecord.setMethodName(applicationException.getMethodName());
            errLogRecord.setSessionId(applicationException.getUniqueId());
            // Joins both values with ':'. For example, 1234 and "abc" give "1234:abc", and the
            // one-argument overload gives "-1:null".
            errLogRecord.setUserIdentity(contractNumber + ":" + currentUserKey);
            try {
                // A null or non-numeric error code falls back to -1 for the transaction id.
                errLogRecord.setTxnId(Integer.parseInt(applicationException.getErrorCode()));
            } catch(Exception ex) {
                errLogRecord.setTxnId(-1);
            }
            logger.error(errLogRecord);
            applicationException.setLogged(true);
        }
    }        
    /**
     * Quick helper to log an ApplicationException without application or user details
     *
     * @param applicationException
     * */
    public static void logApplicationException(ApplicationException applicationException)
    {
        // Placeholders for the missing details are a null application id, contract number -1 and a
        // null user key.
        logApplicationException(null, -1L, null, applicationException);
    }
    
    /**
     * Log that entered a method
     */
    public static void logEntry(Logger logger, String methodName) {
        logMethod(logger, LOG_METHOD_PREFIX_ENTER, methodName);
    }

    /**
     * Log that exited a method
     */
    public static void logExit(Logger logger, String methodName) {
        logMethod(logger, LOG_METHOD_PREFIX_EXIT, methodName);
    }
    
    /**
     * Log that enter or exited a method
     */
    private static void logMethod(Logger logger, String logMethodPrefix, 
            String methodName) {
        // The level check comes first so the line is not built when debug output is off.
        if (logger.isDebugEnabled()) {
            StringBuffer logLine = new StringBuffer();
            logLine.append(logMethodPrefix).append(methodName);

            logger.debug(logLine.toString());
        }
    }
}
