package com.teldelor.pension.service.ikit.util;

import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.ikit.valueobject.IKitError;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class IKitHelper {
	
	/**
	 * Static Helper to populate the error to the error Map.
	 * @param errDetails
	 * @param errorCode
	 * @param errorMessage
	 * @param typeVal
	 */
	
	public static void populateErrors(IKitEnrollmentData errDetails, String errorCode, String errorMessage, String typeVal) {
		// Errors are keyed by code, so a repeat call with the same code only adds typeVal to the
		// existing entry and keeps the first message. getErrors() must return a non-null,
		// modifiable map.
		Map<String,IKitError> errMap = errDetails.getErrors();
		IKitError ikitError  = new IKitError();
						
		if(errMap.containsKey(errorCode)){			
			IKitError tmpIKitError = errMap.get(errorCode);
			tmpIKitError.addElementId(typeVal);	
		}else{
			ikitError.setCode(errorCode);
			ikitError.setMessage(errorMessage);
			ikitError.addElementId(typeVal);			
			errMap.put(errorCode, ikitError);
		}
	}
	
	/**
	 * Synchronised Method for date formatting. Make sure we use the formatting in thread-safe mode. 
	 * @param dateToFormat - Date 
	 * @return String formatted Date
	 */
	public static synchronized String getFormattedDate(Date dateToFormat,SimpleDateFormat sdf){
		// Both methods lock on IKitHelper.class. This guards a shared SimpleDateFormat only if
		// every other use of it also goes through these two methods.
		return sdf.format(dateToFormat);
	}
	
	/**
	 * Synchronized Method to convert String to Date. Make sure we use the formatting in thread-safe mode.
	 * @param dateToFormat - String
	 * @return Date 
	 */
	public static synchronized Date getParsedDate(String dateToFormat, SimpleDateFormat sdf){
		// Returns null rather than throwing when nothing parses. Text after a valid date is
		// ignored because the end position is never checked.
		return sdf.parse(dateToFormat, new ParsePosition(0));
	}
}
