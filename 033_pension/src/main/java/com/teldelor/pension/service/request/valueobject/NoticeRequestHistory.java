/*
 * Holds one notice status history record as a serializable value object whose annotated getters
 * each carry a database column name. Both validation methods discover those getters through
 * reflection over the public methods, call each one through getValue, and inspect the results: one
 * returns a pass/fail flag, and the other builds a column-to-value map and throws if a value is
 * null. Fields not yet set (status code and status date) are still null after construction, so
 * both checks fail until the caller fills them.
 */
package com.teldelor.pension.service.request.valueobject;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeHistory;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.document.exception.NoticeDataException;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class NoticeRequestHistory implements Serializable  {

	private static final Logger logger = Logger.getLogger(NoticeRequestHistory.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts at 0, and getMandatoryFieldsPerRequest rejects a boxed Integer of 0, so this must be
	 * set to a non-zero value before that check passes.
	 */
	private int orderNo = 0;
	
	private String noticeStatusCode;
	
	private String noticeStatusReasonCode;
	
	private Date noticeStatusDate;
	
	/**
	 * Defaults are chosen so that advance status, error code and error message are never null
	 * unless a caller sets them to null, which lets them pass the null checks by default.
	 */
	private String advanceNotificationStatusCode = NoticeEnums.AdvancedNotificationStatus.NOT_REQUIRED.getStatusCode();
	
	private String errorCode = "";
	
	private String errorMessage = "";
	
	private long createdProfileId;
	
	/**
	 * Stamped once with the time this object is built, not the time it is saved, unless
	 * setCreatedTS replaces it.
	 */
	private Timestamp createdTS = new Timestamp(Calendar.getInstance().getTimeInMillis());

	@NoticeHistory(name = "orderNo", colName = "ORDER_NO")
	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int _orderNo) {
		this.orderNo = _orderNo;
	}
	
	@NoticeHistory(name = "orderNo", colName = "NOTICE_STATUS_CODE")
	public String getNoticeStatusCode() {
		return noticeStatusCode;
	}

	public void setNoticeStatusCode(String _noticeStatusCode) {
		this.noticeStatusCode = _noticeStatusCode;
	}
	@NoticeHistory(name = "noticeStatusReasonCode", colName = "NOTICE_STATUS_CHANGE_REASON_CODE")
	public String getNoticeStatusReasonCode() {
		// This getter writes the fixed default code back into the field when it is blank, so any
		// reflective scan that calls it also changes the stored value.
		if(StringUtils.isBlank(noticeStatusReasonCode))
		  noticeStatusReasonCode = "REGPRC";
		return noticeStatusReasonCode;
	}

	public void setNoticeStatusReasonCode(String _noticeStatusReasonCode) {	
		this.noticeStatusReasonCode = _noticeStatusReasonCode;
	}

	@NoticeHistory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	public Date getNoticeStatusDate() {
		return noticeStatusDate;
	}

	public void setNoticeStatusDate(Date _noticeStatusDate) {
		this.noticeStatusDate = _noticeStatusDate;
	}

	@NoticeHistory(name = "advanceNotificationStatusCode", colName = "ADVANCE_NOTIFICATION_STATUS_CODE")
	public String getAdvanceNotificationStatusCode() {
		return advanceNotificationStatusCode;
	}

	public void setAdvanceNotificationStatusCode(String _advanceNotificationStatusCode) {
		this.advanceNotificationStatusCode = _advanceNotificationStatusCode;
	}

	@NoticeHistory(name = "errorCode", colName = "ERROR_CODE")
	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String _errorCode) {
		this.errorCode = _errorCode;
	}
	
	@NoticeHistory(name = "errorMessage", colName = "ERROR_MESSAGE")
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String _errorMessage) {
		this.errorMessage = _errorMessage;
	}
	
	@NoticeHistory(name = "createdProfileId", colName = "CREATED_USER_PROFILE_ID")
	public long getCreatedProfileId() {
		return createdProfileId;
	}

	public void setCreatedProfileId(long _createdProfileId) {
		this.createdProfileId = _createdProfileId;
	}
	
	@NoticeHistory(name = "createdTS", colName = "CREATED_TS")
	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public void setCreatedTS(Timestamp _createdTS) {
		this.createdTS = _createdTS;
	}

	/**
	 * Stops at the first failing getter, so which field name gets logged depends on the order
	 * returned by getMethods, which the JVM does not fix.
	 */
	public boolean getMandatoryFieldsPerRequest() throws SystemException {

		String mandatoryFieldIsMissingMsg = "is mandatory fields, but its return null";
		
		// getMethods returns only public methods, including inherited ones, so only public
		// annotated getters take part in the check.
		Method[] methods = this.getClass().getMethods();
		
		// loop on each method of requestObject
		for (Method method : methods) {
			// get the annotation for each getter method
			NoticeEnums.NoticeHistory ann = null;
			Annotation[] annotations = method.getAnnotations();
			for (Annotation annotation : annotations) {
				// Any getter exception from getValue propagates out of this method instead of
				// yielding false.
				if (NoticeHistory.class.isInstance(annotation)) {
					//trigger method to get a value
					Object value =  getValue(this, method);
					
					//get name
					String name = null;
					if (annotation instanceof NoticeEnums.NoticeHistory) {
						ann = (NoticeEnums.NoticeHistory) annotation;
						name = ann.name();
					}

					// value should not be null
					if (value == null) {
						logger.error(name + " " + mandatoryFieldIsMissingMsg);
						return false;
					} else {
						// value should not be 0 if an Integer object
						if (value instanceof java.lang.Integer) {
							Integer returnInt = (Integer) value;
							if (returnInt.intValue() == 0) {
								logger.error(name + " " + mandatoryFieldIsMissingMsg);
								return false;
							}
						} else if (value instanceof java.util.Date) {
							logger.error(name + " date field");
						}
					}

				} // endif NoticeHistory

			} // end loop on annotations

		}// end of looping methods

		return true;
	}
	
	/**
	 * Insertion order of the LinkedHashMap follows the reflective method order, so column order in
	 * the result is not guaranteed to be stable across JVMs.
	 */
	public Map<String, Object> getMandatoryFieldsMap() throws SystemException {
		
		Method[] methods = this.getClass().getMethods();
		
		// Keyed by the colName annotation value, so two getters sharing a column name would leave
		// only the later value in the map.
		Map<String, Object> columnUpdates = new LinkedHashMap<String, Object>();
		logger.error("Following status fields:");
		// loop on each method of requestObject
		for (Method method : methods) {
			// get the annotation for each getter method
			Annotation[] annotations = method.getAnnotations();
			// for each method keep also the annotation, if exist
			for (Annotation annotation : annotations) {
				// skip not using annotations
				if (!NoticeHistory.class.isInstance(annotation))
					continue;

				// trigger method to get a value
				Object value = null;
				try {
					value = getValue(this, method);
				} catch (SystemException e) {
					// Rewraps the failure with the getter name appended, so the cause chain keeps
					// the original exception.
					throw new SystemException(e, "Requirement field is missing for insert or update operation" + method.getName());
				}
				// get the annotation from the method itself
				method.getAnnotation(annotation.annotationType());

				// field mandatory validation
				if (value == null) {
					throw new NoticeDataException("Requirement field is missing for insert or update operation",
							ErrorMessages.Error.MANDATORY_FIELD_MISSING.getCode());
				}


				String columnName = null;
				if (annotation instanceof NoticeHistory) {
					columnName = ((NoticeHistory) annotation).colName();
				}

				// Getters whose annotation has a blank colName are validated for null but left out
				// of the map.
				if (StringUtils.isNotBlank(columnName)) {
					logger.error(columnName + " = " + value);
					columnUpdates.put(columnName, value);
				}
			} // end loop on annotations

		}// end of looping methods

		return columnUpdates;
	}
	
	
	/**
	 * Invokes the given method on the value object and returns its result
	 * 
	 * @param valueObject
	 * @param method
	 * @return the value returned by the method
	 * @throws SystemException
	 */
	public Object getValue(Object valueObject, Method method) throws SystemException {
		String methodException = " method got exception:";
		try {
			// The method is called with no arguments, so it must be a no-argument getter, or an
			// IllegalArgumentException results.
			return method.invoke(valueObject);
		} catch (IllegalArgumentException e) {
			logger.error(method.getName() + methodException + e);
			throw new SystemException(e,"BaseNoticeData->getValue(), Exception in getValue for "+ method.getName());

		} catch (IllegalAccessException ie) {
			logger.error(method.getName() + methodException + ie);
			throw new SystemException(ie, "BaseNoticeData->getValue(), Exception in getValue for " + method.getName());
		} catch (InvocationTargetException e) {
			// A NoticeDataException thrown inside the getter is rethrown unwrapped so callers see
			// the business error directly; every other failure is wrapped in a SystemException.
			if (e.getTargetException() instanceof NoticeDataException) {
				logger.error(method.getName() + methodException + e.getTargetException());
				throw (NoticeDataException) e.getTargetException();
			} else {
				logger.error( method.getName() + methodException + e.getTargetException());
				throw new SystemException(e, "NoticeData->getValue(), Exception in getValue for " + method.getName());
			}
		}
	}

}
