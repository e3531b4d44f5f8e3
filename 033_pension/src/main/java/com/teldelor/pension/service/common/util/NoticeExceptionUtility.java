/*
 * Turns exceptions raised while preparing notice documents into error codes, either recorded on
 * the NoticeRequest or carried as the message of a new SystemException. generalExceptionHandling
 * looks for a NoticeDataException on the exception or as its direct cause and writes an error
 * code, message and error details onto the request; any other exception is rethrown with a numeric
 * code as its message. eReportExceptionHandling walks up to two levels of causes of an eReports
 * failure and throws a SystemException whose message is the matching error code. The two logging
 * helpers read the current thread's stack to name the class, method and line being reported.
 */
package com.teldelor.pension.service.common.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.document.constants.MergeFields;
import com.teldelor.pension.service.document.exception.EReportFailureException;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * NoticeExceptionUtility contains common methods for handling exceptions.
 *
 */
public class NoticeExceptionUtility {
	
    private static Logger logger = Logger.getLogger(NoticeExceptionUtility.class);
    
    /**
     * Throwing here blocks even reflective construction; every member is static.
     */
    private NoticeExceptionUtility() {
        throw new IllegalAccessError("NoticeException Utility Class");
    }

	public static void generalExceptionHandling(NoticeRequest requestData, SystemException systemException) throws SystemException {
		logger.info("Entered -> NoticeExceptionUtility:generalExceptionHandling()");
		NoticeDataException noticeDataException;
        // Only the exception itself and its direct cause are inspected; a NoticeDataException
        // nested deeper takes the rethrow path in the else branch.
        if(systemException.getCause() instanceof NoticeDataException || systemException instanceof NoticeDataException ) {
        	// A NoticeDataException cause takes precedence over the exception itself.
        	if(systemException.getCause() instanceof NoticeDataException) {
        		noticeDataException = (NoticeDataException)systemException.getCause();
        	} else { 
        		noticeDataException = (NoticeDataException)systemException;
        	}
            // An empty or null merge field means the error is not tied to a template field, so the
            // exception's own error code and its description are recorded and no missing element
            // is named.
            if(StringUtils.isEmpty(noticeDataException.getMergeField())) {
            	boolean isMissingField = false;
                requestData.setErrorCode(noticeDataException.getErrorCde());
                requestData.setErrorMessage(ErrorMessages.Error.getDescriptionByCode(noticeDataException.getErrorCde()));
                NoticeDocumentUtil.returnErrorDetails(requestData, isMissingField,"");
            } else if (noticeDataException.getPeopleSoftReasonCode() != 0 && NoticeEnums.NoticeType.CONVERSION.getType().equals(requestData.getNoticeTypeCode())) {
            	// Reached only for a conversion notice whose exception carries both a merge field
            	// and a non-zero PeopleSoft reason code; the contract is marked rejected with that
            	// reason code before the missing field is reported.
            	NoticePeopleSoftInfo peopleSoftInfo = new NoticePeopleSoftInfo();
            	peopleSoftInfo.setPeopleSoftReasonCode(noticeDataException.getPeopleSoftReasonCode());
            	peopleSoftInfo.setPeopleSoftStatus("rejected_contract");
            	requestData.setNoticePeopleSoftInfo(peopleSoftInfo);
                String mergeField = noticeDataException.getMergeField();
                // The description is looked up in the dynamic field table first and, if that gives
                // null or blank, in the conditional table; a field in neither leaves the
                // description null.
                String missingElementDesc = MergeFields.dynMergeFieldDesc.get(mergeField); 
                String comment = "";
                
                if(StringUtils.isBlank(missingElementDesc)) {
                	missingElementDesc = MergeFields.condMergeFieldDesc.get(mergeField);
                }
                 
                // With no description the raw merge field name goes into the message, for example
                // field "X" with reason code 7 gives "X PEOPLESOFT REASON CODE IS:7" after the
                // upper-casing below.
                if(missingElementDesc == null) {
                	comment = mergeField + " Peoplesoft Reason code is:"+noticeDataException.getPeopleSoftReasonCode();
                } else {
                	comment = "Dynamic template Field "+missingElementDesc+" data preparation fialed and it"
                            + "peoplesoft send reason: "+noticeDataException.getPeopleSoftReasonCode();
                }
                requestData.setErrorCode(ErrorMessages.Error.MISSING_FIELD.getCode());
                requestData.setErrorMessage(comment.toUpperCase());
                // Unlike the empty-field case, this marks the error as a missing field and passes
                // the description, which may be null.
                NoticeDocumentUtil.returnErrorDetails(requestData, true, missingElementDesc);
            } else if(NoticeDataException.ReasonCode.MISSING_FIELD.name().equals(noticeDataException.getMessageReason())) {
                // Reached when the merge field is set, the PeopleSoft condition did not hold, and
                // the message reason is the MISSING_FIELD name; the same two-table description
                // lookup follows.
                String mergeField = noticeDataException.getMergeField();
                String missingElementDesc = MergeFields.dynMergeFieldDesc.get(mergeField); 
                String comment = "";
                
                if(StringUtils.isBlank(missingElementDesc)) {
                	missingElementDesc = MergeFields.condMergeFieldDesc.get(mergeField);
                }
                 
                if(missingElementDesc == null) {
                	comment = mergeField;
                } else {
                	comment = "Dynamic or conditional template Field "+missingElementDesc+" data preparation failed.";
                }
                requestData.setErrorCode(ErrorMessages.Error.MISSING_FIELD.getCode());
                requestData.setErrorMessage(comment.toUpperCase());
                boolean isMissingField = true;
                NoticeDocumentUtil.returnErrorDetails(requestData, isMissingField, missingElementDesc);
            }
        } else {
        	int errorCode;
        	// The message is treated as an error code only when it is a positive integer; for
        	// example "1234" is rethrown as "1234", while "timeout", "0" or null falls back to the
        	// general document error code and is logged.
        	if(!isParsable(systemException.getMessage())) {
        		errorCode = ErrorMessages.Error.GENERAL_DOCUMENT_EXCEPTION.getCode();
        		logger.error(systemException.getMessage());
        	} else {
        		errorCode = Integer.parseInt(systemException.getMessage());
        		ErrorMessages.Error.getDescriptionByCode(errorCode);
        	}
        	// Every exception without a NoticeDataException ends here, so callers see only the
        	// numeric code as the message, not the original exception.
        	throw new SystemException(String.valueOf(errorCode));
        }
        // Also reached for a NoticeDataException with a merge field that matched neither later
        // branch, in which case nothing was written to the request.
        logger.info("Exit -> NoticeExceptionUtility:generalExceptionHandling()");
	}
	
	/**
     * Returns true when the input parses as a positive integer.
     */
    public static boolean isParsable(String input) {
    	logger.info("Entered -NoticeExceptionUtility:isParsable()");
    	boolean parsable = false;
    	
		// Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
		// out-of-range input, all of which return false, as do zero and negatives such as "-5".
		try{
			Integer i = Integer.parseInt(input);
            if(i > 0) {
				parsable = true;
            }
		}catch(NumberFormatException e) {
			parsable = false;
		}
		logger.info("Exit -NoticeExceptionUtility:isParsable()");
		return parsable;
	}
    
    /**
     * Each branch that recognises the failure throws a SystemException whose message is the code
     * as a string, so a caller reads the outcome from the message rather than from the exception
     * type.
     */
    public static void eReportExceptionHandling(SystemException systemException) throws SystemException {
    	logger.info("Entered - NoticeExceptionUtility:eReportExceptionHandling");
    	// A message containing this text marks a failure to find the notice template rather than
    	// the generated document, and selects the template code over the document code.
    	String noticetempletinfo = "NoticeTemplateInfo";
		// Checked first: an EReportFailureException two levels down, whose own cause decides
		// between the eReports system, remote and general call-failure codes; systemException must
		// have a cause, since getCause() is dereferenced here.
		if(systemException.getCause().getCause() instanceof EReportFailureException) {
        	EReportFailureException eReportFailureException = (EReportFailureException)systemException.getCause().getCause();
        	if(eReportFailureException.getCause() instanceof EReportsSystemException) {
        		if(systemException.getMessage().contains(noticetempletinfo)) {
        			throw new SystemException(String.valueOf(ErrorMessages.Error.TEMPLATE_NOT_AVAIL.getCode()));
	        	} else {
	        		throw new SystemException(String.valueOf(ErrorMessages.Error.DOCUMENT_NOT_AVAIL.getCode()));
	        	}
        	} else if(eReportFailureException.getCause() instanceof RemoteException) {
        		// RemoteException marks a failure reaching the eReports service and is reported
        		// apart from other call failures.
        		throw new SystemException(String.valueOf(ErrorMessages.Error.EREPORTS_REMOTE_ERROR.getCode()));
        	} else if(eReportFailureException.getCause() instanceof Exception) {
        		throw new SystemException(String.valueOf(ErrorMessages.Error.EREPORTS_CALL_FAILED.getCode()));
        	}
        } else if( systemException.getCause().getCause() instanceof EReportsSystemException 
				|| systemException.getCause() instanceof EReportsSystemException) {
        	// Reached when an EReportsSystemException is the direct cause or the cause's cause and
        	// no EReportFailureException was found two levels down.
        	if(systemException.getMessage().contains(noticetempletinfo)) {
    			throw new SystemException(String.valueOf(ErrorMessages.Error.TEMPLATE_NOT_AVAIL.getCode()));
        	} else {
        		throw new SystemException(String.valueOf(ErrorMessages.Error.DOCUMENT_NOT_AVAIL.getCode()));
        	}
		} else if( systemException instanceof EReportFailureException ) {
        	// The exception itself is an EReportFailureException, so its cause is classified the
        	// same way as in the first branch.
        	EReportFailureException eReportFailureException = (EReportFailureException)systemException;
        	if(eReportFailureException.getCause() instanceof EReportsSystemException) {
        		if(systemException.getMessage().contains(noticetempletinfo)) {
        			throw new SystemException(String.valueOf(ErrorMessages.Error.TEMPLATE_NOT_AVAIL.getCode()));
	        	} else {
	        		throw new SystemException(String.valueOf(ErrorMessages.Error.DOCUMENT_NOT_AVAIL.getCode()));
	        	}
        	} else if(eReportFailureException.getCause() instanceof RemoteException) {
        		throw new SystemException(String.valueOf(ErrorMessages.Error.EREPORTS_REMOTE_ERROR.getCode()));
        	} else if(eReportFailureException.getCause() instanceof Exception) {
        		throw new SystemException(String.valueOf(ErrorMessages.Error.EREPORTS_CALL_FAILED.getCode()));
        	}
        } else if (null != systemException.getMessage() && systemException.getMessage().contains("lookup report")) { 
			// With no recognised exception type in the chain, the text "lookup report" in the
			// message still maps to the remote error code; anything else becomes a general call
			// failure.
			throw new SystemException(String.valueOf(ErrorMessages.Error.EREPORTS_REMOTE_ERROR.getCode()));
		} else {
		    throw new SystemException(String.valueOf(ErrorMessages.Error.EREPORTS_CALL_FAILED.getCode()));
		}
		
    	logger.info("Exit - NoticeExceptionUtility:eReportExceptionHandling");
    }
    
    /**
     * logging Error
     * 
     * @param className
     * @param typeOfException
     */
    public static void logError(String className, String typeOfException) {
        // Index 0 is normally the getStackTrace frame itself, so the scan starts at 1; every frame
        // of the named class is logged, so a class that appears several times in the stack
        // produces one line each with its method and line number.
        StackTraceElement[] stElements = Thread.currentThread()
                .getStackTrace();
        for (int i = 1; i < stElements.length; i++) {
            StackTraceElement ste = stElements[i];
            if ((ste != null) && (ste.getClassName().equals(className))) {
                // Frames of classes whose name starts with java.lang.Thread are skipped.
                if (ste.getClassName().indexOf("java.lang.Thread") != 0) {
                    String methodName = ste.getMethodName();
                    int lineNumber =    ste.getLineNumber();
                    logger.error("SENDSERVICE:" + typeOfException + ": " + className + "."
                            + methodName + "():" + lineNumber);
                }
            }
        }
    }
    
    /**
     * logging information
     * 
     * @param typeOfException
     */
    public static void logInfo(String typeOfException) {
        // Index 2 is the frame of the method that called logInfo, with index 0 for getStackTrace
        // and 1 for logInfo itself, so calling logInfo through another helper would name that
        // helper instead.
        String fullClassName = Thread.currentThread().getStackTrace()[2]
                .getClassName();
        // Keeps only the simple name, for example "com.a.Foo" becomes "Foo"; a name with no dot is
        // kept whole, since lastIndexOf returns -1 and substring starts at 0.
        String className = fullClassName.substring(fullClassName
                .lastIndexOf(".") + 1);
        String methodName = Thread.currentThread().getStackTrace()[2]
                .getMethodName();
        int lineNumber = Thread.currentThread().getStackTrace()[2]
                .getLineNumber();
        logger.info(typeOfException + ": " + className + "."
                + methodName + "():" + lineNumber);
    }
}
