/*
 * Holds the data for one notice order and, for a given processing status, checks that the fields
 * that status needs are filled, then collects them as column-to-value pairs for a database write.
 * Getters carry annotations, one type per kind of status, each naming a field and a column.
 * getMandatoryFieldsPerRequest and getMandatoryFieldsMap find these getters through reflection and
 * keep those whose annotation is an instance of the class NoticeStatus.getNoticeStatusType returns
 * for the status. Both read the values through getValue. A linked NoticeRequestHistory is
 * validated and mapped through its own methods of the same names. The map method rejects only null
 * values, so blank text, zero numbers and an incomplete history reach the map unless
 * getMandatoryFieldsPerRequest has already been called and returned true.
 */
package com.teldelor.pension.service.request.valueobject;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.AdvancedNotificationStatus;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.CancellMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.CompleteMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.ErrorMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.FileErrorMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.GenerateMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.InsertMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.MerillCancellMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.NMMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeStatus;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.ProgressMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.RegenerationMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.ResendMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.SendMandatory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.UpdateMandatory;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.valueobject.NoticeContractInfo;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Serializable, so every non-static field travels with a serialized request, including the two
 * message fragments, the linked history, contract info, people info and document objects.
 */
public class NoticeRequest implements Serializable {
	private static final Logger logger = Logger.getLogger(NoticeRequest.class);
	
	private static final long serialVersionUID = 1L;
	/**
	 * Appended right after the annotation's name element in error logs when a mandatory value
	 * fails validation.
	 */
	private String mandatoryReturnNull = "is mandatory fields, but its return null";
	private String methodexception = "method got exception:";
	/**
	 * Boxed, while getOrderNo returns int, so a null stored through setOrderNo(Integer) makes
	 * getOrderNo throw on unboxing. The order number is also quoted in validatedReponse and in the
	 * log line written when an error message is cut.
	 */
	private Integer orderNo =  0;
	private Integer contractId = 0;
	private String noticeTypeCode = "";
	private Date noticeEffectiveDate = null;
	private String noticeStatus = "";
	private String noticeSourceStatus = "";
	private String advNoticeSourceStatus = "";
	private Date noticeStatusDate = null;
	private String noticeAction = "";
	/**
	 * Starts as the not-required code, so insert validation passes for this field even when
	 * nothing sets it.
	 */
	private String advanceNotificationStatus = AdvancedNotificationStatus.NOT_REQUIRED.getStatusCode();
	private String noticeFileName = "";
	private String addressFileName = "";
	private String addressCsvFileName = "";
	private String printOrderFileName = "";
	/**
	 * Zero means unset. Int getters reach validation boxed as Integer, so a count of 0 fails any
	 * status whose annotation lists the getter.
	 */
	private int participantCount = 0;
	private int pageCount = 0;
	/**
	 * Starts null, so complete and merrill-cancel validation fail, and mapping throws, until an
	 * amount is set. Validation also needs the amount to be above zero.
	 */
	private BigDecimal productionCostAmount = null;
	private int profileId = 0;
	/**
	 * Starts as "N", so progress validation passes for this field unless a caller clears it.
	 */
	private String orderStapledInd = "N";
	private String envelopeSize = "";
	private int merrillOrderNo = 0;
	/**
	 * Validation and mapping never read this int directly. They read it through
	 * getErrorCodeString, where only a value above zero counts as present.
	 */
	private int errorCode = 0;
	/**
	 * Stored whole. getErrorMessageFT cuts it to 512 characters when it is read for a column.
	 */
	private String errorMessage = "";
	/**
	 * Like noticeEffectiveDate and noticeStatusDate, these dates start null and are read by
	 * insert-annotated getters, so insert validation fails until each one is set. Non-null dates
	 * are not range-checked.
	 */
	private Date noticeGenerationDate = null;
	private Date lastRegenerationAllowedDate = null;
	private Date upcomingDisplayDate = null;
	private Date lastUpdateAllowedDate = null;
	private int originalOrderNumber = 0;
	private Date previewStartDate = null;
	private String noticeZipFileName = "";
	private String noticeControlFileName = "";
	private String merrillStatusFileName = "";
	private int reSendCount = 0;
	private String wrapperForm = "";
	/**
	 * These three timestamps take the construction time, so the timestamp getters are non-null
	 * unless a setter clears them. Timestamp extends Date, so validation only logs them.
	 */
	private Timestamp createdTS = new Timestamp(Calendar.getInstance().getTimeInMillis());
	private Timestamp lastUpdatedTs = new Timestamp(Calendar.getInstance().getTimeInMillis());
	private Timestamp resendTs = new Timestamp(Calendar.getInstance().getTimeInMillis());
	/**
	 * Null by default. A null history fails every status listed on getNoticeRequestHistory.
	 * Merrill-cancel, file-error and NM statuses are not listed there, but getNoticeStatusCancel
	 * and getNoticeStatusFE still write into the history when it exists.
	 */
	private NoticeRequestHistory noticeRequestHistory;
	private boolean isFromTrigger = false;
	private boolean postNoticeAvailable = false;
	private NoticeContractInfo noticeContractInfo = null;
	private NoticePeopleSoftInfo noticePeopleSoftInfo = null;
	private boolean regenerationInd = false;
	private boolean updateInd = false;
	/**
	 * Starts at 8. The getter returns long, which reaches validation boxed as Long. No type branch
	 * checks Long, so any value passes, 0 included.
	 */
	private long updatedProfileId = 8;
	private NoticeDocumentVO noticeDocumentVo = null;
	/**
	 * Set only when a validation fails, to a message naming the order number, notice type, field
	 * name and value. A later passing call leaves the older message in place.
	 */
	private String validatedReponse;
	private String previousStatusCode;
	private boolean adHocRequest=false;

	public static final String SORT_FIELD_PED_DATE = "displaysortPed";
	public static final String SORT_FIELD_APPL_DATE ="displaysortAppDate";
	public static final String SORT_FIELD_STATUS = "displaysortStatus";
	public static final String SORT_FIELD_STATUS_DATE = "displaysortStatusDate";
	public static final String FILTER_FIELD_SELECTION_IND = "sendServiceInd";
	public static final String FILTER_CONTRACT_NUMBER = "contractNo";
	
	/**
	 * Read all the methods with annotations and validate its value is not null.
	 * @param status
	 * @throws NoticeDataException
	 */
	public boolean getMandatoryFieldsPerRequest(String status ) throws NoticeDataException {
		// getMethods returns public methods, inherited ones included, in no guaranteed order, so
		// which field fails first, and is reported, can vary. getAnnotations only sees annotations
		// retained at run time.
		Method[] methods = this.getClass().getMethods();
		try {
			for (Method method : methods) {
				for (Annotation annotation : method.getAnnotations()) {
					// Looked up again for every annotation, although the result depends only on
					// status. A getter matches when one of its annotations is an instance of the
					// returned class.
					Class<?> mandatory = NoticeStatus
							.getNoticeStatusType(status);

					if (mandatory.isInstance(annotation)) {
						// Invoking a getter can change state. getNoticeStatusCancel and
						// getNoticeStatusFE write a status code into the history when their
						// annotation type matches.
						Object value = getValue(this, method);
						
						// The name element only labels the log lines and the validatedReponse
						// message; it does not choose which getter is called.
						String name = null;
						if (annotation instanceof InsertMandatory) {
							name = ((InsertMandatory) annotation).name();
						} else if (annotation instanceof UpdateMandatory) {
							name = ((UpdateMandatory) annotation).name();
						} else if (annotation instanceof GenerateMandatory) {
							name = ((GenerateMandatory) annotation).name();
						} else if (annotation instanceof SendMandatory) {
							name = ((SendMandatory) annotation).name();
						} else if (annotation instanceof ProgressMandatory) {
							name = ((ProgressMandatory) annotation).name();
						} else if (annotation instanceof CompleteMandatory) {
							name = ((CompleteMandatory) annotation).name();
						} else if (annotation instanceof CancellMandatory) {
							name = ((CancellMandatory) annotation).name();
						} else if (annotation instanceof MerillCancellMandatory) {
							name = ((MerillCancellMandatory) annotation).name();
						} else if (annotation instanceof FileErrorMandatory) {
							name = ((FileErrorMandatory) annotation).name();
						} else if(annotation instanceof RegenerationMandatory){
							name = ((RegenerationMandatory) annotation).name();
						}else if(annotation instanceof ErrorMandatory){
							name = ((ErrorMandatory) annotation).name();
						}else if (annotation instanceof NMMandatory){
							name = ((NMMandatory) annotation).name();
						}else if (annotation instanceof ResendMandatory){
							name = ((ResendMandatory) annotation).name();
						}
						
						// For order 1234, notice type AB and a blank noticeZipFileName, this reads
						// "Order number: 1234 value for the notice type  AB for the method
						// :noticeZipFileName and value =". The type code follows two spaces
						// because a separate " " is joined in.
						String vaildResponse = "Order number: " + this.orderNo + " value for the notice type "
								+ " " + this.noticeTypeCode
								+ " for the method :" + name + " and value ="
								+ value;
						
						// The first failing value ends the scan and returns false. Getters after
						// it are not invoked.
						if (value == null) {
							logger.error(name + mandatoryReturnNull);
							validatedReponse = vaildResponse;
							return false;
						} else if (value instanceof Integer) {
							Integer returnValue = (Integer) value;
							if(returnValue.intValue()==0){
								validatedReponse = vaildResponse;
								logger.error(name + mandatoryReturnNull);
								return false;
							}
						} else if (value instanceof String) {
							String returnValue = (String) value;
							if (StringUtils.isBlank(returnValue)) {
								validatedReponse = vaildResponse;
								logger.error(name + mandatoryReturnNull);
							return false;
							}
						} else if (value instanceof Date) {
							logger.error(name + " date field");
						} else if (value instanceof BigDecimal) {
							BigDecimal returnValue = (BigDecimal) value;
							if(returnValue.compareTo(BigDecimal.ZERO)>0){
								logger.error(name + " date field");
							}else{
								validatedReponse = vaildResponse;
								logger.error(name + mandatoryReturnNull);
								return false;
							}
						}else if (value instanceof NoticeRequestHistory) {
							NoticeRequestHistory returnValue = (NoticeRequestHistory) value;
							if(!returnValue.getMandatoryFieldsPerRequest()){
									validatedReponse = vaildResponse;
									logger.error("Notice History detail are not complete");
								return false;
							}
						} 
					}
				}
			}
		} catch (SystemException se) {
			logger.info(se);
			return true;
		}
		return true;
	}

	/**
	 * Read all the methods with annotations for the given status and collect
	 * their values by column name.
	 * @param status
	 * @throws SystemException
	 */
	public Map<String, Map<String, Object>> getMandatoryFieldsMap(String status)
			throws SystemException {
		// Runs the same reflective scan as the validator, but collects values instead of judging
		// them.
		Method[] methods = this.getClass().getMethods();
		// The outer map always holds the "NoticeRequest" entry. It gains "NoticeRequestHistory"
		// only when a matched getter returns a history. The linked inner map keeps columns in the
		// order the getters were visited.
		Map<String, Map<String, Object>> noticeRequestUpdate = new HashMap<String, Map<String, Object>>();
		Map<String, Object> columnUpdates = new LinkedHashMap<String, Object>();
		noticeRequestUpdate.put("NoticeRequest", columnUpdates);
		
		logger.error("Following status:" + status + " is going to happened for the fields:");
		
		for (Method method : methods) {
			for (Annotation annotation : method.getAnnotations()) {
				Class<?> mandatory = NoticeStatus
						.getNoticeStatusType(status);

				if (mandatory.isInstance(annotation)) {

					Object value = null;
					try {
						// A reflection failure is wrapped again, with the getter name added to the
						// message.
						value = getValue(this, method);
					} catch (SystemException se) {
						throw new SystemException(se,
								"Requirement field is missing for insert or update operation"
										+ method.getName());
					}
					method.getAnnotation(annotation.annotationType());

					// Any null value aborts the whole map, but blank text and zero numbers are put
					// in the map as they are.
					if (value == null) {
						throw new NoticeDataException(
								"Requirement field is missing for insert or update operation",
								ErrorMessages.Error.MANDATORY_FIELD_MISSING.getCode());
					}
					// If two matched getters gave the same column, put would keep the later one.
					// Getter choice by annotation avoids this for the status column:
					// merrill-cancel takes NOTICE_STATUS_CODE only from getNoticeStatusCancel, and
					// file-error only from getNoticeStatusFE.
					String columnName = null;
					if (annotation instanceof InsertMandatory) {
						columnName = ((InsertMandatory) annotation).colName();
					} else if (annotation instanceof UpdateMandatory) {
						columnName = ((UpdateMandatory) annotation).colName();
					} else if (annotation instanceof GenerateMandatory) {
						columnName = ((GenerateMandatory) annotation).colName();
					} else if (annotation instanceof SendMandatory) {
						columnName = ((SendMandatory) annotation).colName();
					} else if (annotation instanceof ProgressMandatory) {
						columnName = ((ProgressMandatory) annotation).colName();
					} else if (annotation instanceof CompleteMandatory) {
						columnName = ((CompleteMandatory) annotation).colName();
					} else if (annotation instanceof CancellMandatory) {
						columnName = ((CancellMandatory) annotation).colName();
					} else if (annotation instanceof MerillCancellMandatory) {
						columnName = ((MerillCancellMandatory) annotation).colName();
					}else if (annotation instanceof FileErrorMandatory) {
						columnName = ((FileErrorMandatory) annotation).colName();
					} else if (annotation instanceof RegenerationMandatory) {
						columnName = ((RegenerationMandatory) annotation).colName();
					} else if (annotation instanceof ErrorMandatory) {
						columnName = ((ErrorMandatory) annotation).colName();
					} else if (annotation instanceof NMMandatory) {
						columnName = ((NMMandatory) annotation).colName();
					} else if (annotation instanceof ResendMandatory) {
						columnName = ((ResendMandatory) annotation).colName();
					}
					
					// The history is mapped by its own method and stored under a second key, not
					// as a column of this request.
					if (value instanceof NoticeRequestHistory) {
						NoticeRequestHistory returnValue = (NoticeRequestHistory) value;
						noticeRequestUpdate.put("NoticeRequestHistory", returnValue.getMandatoryFieldsMap());
					}
					// A blank colName is skipped, so the history getter, whose annotations all use
					// "", adds no column.
					if(StringUtils.isNotBlank(columnName))
					{
						logger.error(columnName+" = " + value);
						columnUpdates.put(columnName, value);
					}
				}

			}
		}
		return noticeRequestUpdate;
	}

	/**
	 * This method return method return value using Java reflection method
	 * 
	 * @param valueObject
	 *            - object the method is invoked on
	 * @param method
	 *            - method to invoke
	 * @return Ojbect-value
	 */
	public Object getValue(Object valueObject, Method method) throws SystemException {
		// The method must take no arguments, because invoke is called without any. A getter that
		// needs arguments ends in IllegalArgumentException, which is logged and wrapped.
		try {
			return method.invoke(valueObject);
		} catch (IllegalArgumentException e) {
			logger.error(
					method.getName() + methodexception + e.toString());
			throw new SystemException(e,
					"BaseNoticeData->getValue(), Exception in getValue for "
							+ method.getName());
		} catch (IllegalAccessException ie) {
			logger.error(
					method.getName() + methodexception + ie.toString());
			throw new SystemException(ie,
					"BaseNoticeData->getValue(), Exception in getValue for "
							+ method.getName());
		} catch (InvocationTargetException e) {
			// A NoticeDataException raised inside the getter is unwrapped and rethrown as it is,
			// so callers see the data error itself. Every other failure inside the getter is
			// wrapped in SystemException.
			if (e.getTargetException() instanceof NoticeDataException) {
				logger.error(
						method.getName() + methodexception
								+ e.getTargetException());
				throw (NoticeDataException) e.getTargetException();
			} else {
				logger.error(
						method.getName() + " method got exception:"
								+ e.getTargetException());
				throw new SystemException(e,
						"NoticeData->getValue(), Exception in getValue for "
								+ method.getName());
			}
		}
	}

	/**
	 * @return the lastRegenerationAllowedDate
	 */
	@InsertMandatory(name = "lastRegenerationAllowedDate", colName = "LAST_REGENERATION_ALLOWED_DATE")
	public Date getLastRegenerationAllowedDate() {
		// Insert validation requires only that this is non-null, and it starts null.
		return lastRegenerationAllowedDate;
	}

	/**
	 * @param lastRegenerationAllowedDate
	 *            the lastRegenerationAllowedDate to set
	 */
	public void setLastRegenerationAllowedDate(Date lastRegenerationAllowedDate) {
		this.lastRegenerationAllowedDate = lastRegenerationAllowedDate;
	}

	/**
	 * @return the upcomingDisplayDate
	 */
	@InsertMandatory(name = "upcomingDisplayDate", colName = "UPCOMING_DISPLAY_DATE")
	public Date getUpcomingDisplayDate() {
		return upcomingDisplayDate;
	}

	/**
	 * @param upcomingDisplayDate
	 *            the upcomingDisplayDate to set
	 */
	public void setUpcomingDisplayDate(Date upcomingDisplayDate) {
		this.upcomingDisplayDate = upcomingDisplayDate;
	}

	/**
	 * @return the lastUpdateAllowedDate
	 */
	@InsertMandatory(name = "lastUpdateAllowedDate", colName = "LAST_UPDATE_ALLOWED_DATE")
	public Date getLastUpdateAllowedDate() {
		return lastUpdateAllowedDate;
	}

	/**
	 * @param lastUpdateAllowedDate
	 *            the lastUpdateAllowedDate to set
	 */
	public void setLastUpdateAllowedDate(Date lastUpdateAllowedDate) {
		this.lastUpdateAllowedDate = lastUpdateAllowedDate;
	}

	/**
	 * @return the originalOrderNumber
	 */
	public int getOriginalOrderNumber() {
		return originalOrderNumber;
	}

	/**
	 * @param originalOrderNumber
	 *            the originalOrderNumber to set
	 */
	public void setOriginalOrderNumber(int originalOrderNumber) {
		this.originalOrderNumber = originalOrderNumber;
	}

	/**
	 * @return the previewStartDate
	 */
	@InsertMandatory(name = "previewStartDate", colName = "PREVIEW_START_DATE")
	public Date getPreviewStartDate() {
		return previewStartDate;
	}

	/**
	 * @param previewStartDate
	 *            the previewStartDate to set
	 */
	public void setPreviewStartDate(Date previewStartDate) {
		this.previewStartDate = previewStartDate;
	}

	/**
	 * @return the reSendCount
	 */
	@ResendMandatory(name = "reSendCount", colName = "RESEND_COUNT")
	@GenerateMandatory(name = "reSendCount", colName = "RESEND_COUNT")
	public int getReSendCount() {
		// The default 0 fails generate and resend validation, so those statuses need a resend
		// count above zero.
		return reSendCount;
	}

	/**
	 * @param reSendCount
	 *            the reSendCount to set
	 */
	public void setReSendCount(int reSendCount) {
		this.reSendCount = reSendCount;
	}

	/**
	 * @return the merrillStatusFileName
	 */
	@CompleteMandatory(name = "merrillStatusFileName", colName = "MERRILL_STATUS_FILE_NAME")
	@MerillCancellMandatory(name = "merrillStatusFileName", colName = "MERRILL_STATUS_FILE_NAME")
	@ProgressMandatory(name = "merrillStatusFileName", colName = "MERRILL_STATUS_FILE_NAME")
	@FileErrorMandatory(name = "merrillStatusFileName", colName = "MERRILL_STATUS_FILE_NAME")
	@ResendMandatory(name = "merrillStatusFileName", colName = "MERRILL_STATUS_FILE_NAME")
	@CancellMandatory(name = "merrillStatusFileName", colName = "MERRILL_STATUS_FILE_NAME")
	public String getMerrillStatusFileName() {
		// A blank name fails each of the six statuses annotated above. Send does not list this
		// getter.
		return merrillStatusFileName;
	}

	/**
	 * @param merrillStatusFileName
	 *            the merrillStatusFileName to set
	 */
	public void setMerrillStatusFileName(String merrillStatusFileName) {
		this.merrillStatusFileName = merrillStatusFileName;
	}

	/**
	 * @return the noticeZipFileName
	 */
	@SendMandatory(name = "noticeZipFileName", colName = "NOTICE_ZIP_FILE_NAME")
	public String getNoticeZipFileName() {
		// Blank fails send validation, and the field starts as "".
		return noticeZipFileName;
	}

	/**
	 * @param noticeZipFileName
	 *            the noticeZipFileName to set
	 */
	public void setNoticeZipFileName(String noticeZipFileName) {
		this.noticeZipFileName = noticeZipFileName;
	}

	/**
	 * @return the noticeControlFileName
	 */
	@SendMandatory(name = "noticeControlFileName", colName = "CONTROL_FILE_NAME")
	public String getNoticeControlFileName() {
		return noticeControlFileName;
	}

	/**
	 * @param noticeControlFileName
	 *            the noticeControlFileName to set
	 */
	public void setNoticeControlFileName(String noticeControlFileName) {
		this.noticeControlFileName = noticeControlFileName;
	}

	/**
	 * @return the orderNo
	 */
	@SendMandatory(name = "orderNo", colName = "ORDER_NO")
	@CompleteMandatory(name = "orderNo", colName = "ORDER_NO")
	@ProgressMandatory(name = "orderNo", colName = "ORDER_NO")
	@CancellMandatory(name = "orderNo", colName = "ORDER_NO")
	@MerillCancellMandatory(name = "orderNo", colName = "ORDER_NO")
	@RegenerationMandatory (name = "orderNo", colName = "ORDER_NO")
	@ErrorMandatory (name = "orderNo", colName = "ORDER_NO")
	@FileErrorMandatory (name = "orderNo", colName = "ORDER_NO")
	@GenerateMandatory (name = "orderNo", colName = "ORDER_NO")
	@ResendMandatory (name = "orderNo", colName = "ORDER_NO")
	@UpdateMandatory (name = "orderNo", colName = "ORDER_NO")
	@NMMandatory (name = "orderNo", colName = "ORDER_NO")
	public int getOrderNo() {
		// Listed for every status except insert, so a new request can pass insert validation while
		// its order number is still 0.
		return orderNo;
	}

	/**
	 * @param orderNo
	 *            the orderNo to set
	 */
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * @return the contractId
	 */
	@InsertMandatory(name = "contractId", colName = "CONTRACT_ID")
	public int getContractId() {
		// Insert-only, and 0 fails it, so a contract id must be set before insert.
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the noticeTypeCode
	 */
	@InsertMandatory(name = "noticeTypeCode", colName = "NOTICE_TYPE_CODE")
	public String getNoticeTypeCode() {
		// Insert-only. The code is also quoted in validatedReponse whenever any field fails.
		return noticeTypeCode;
	}

	/**
	 * @param noticeTypeCode
	 *            the noticeTypeCode to set
	 */
	public void setNoticeTypeCode(String noticeTypeCode) {
		this.noticeTypeCode = noticeTypeCode;
	}

	/**
	 * @return the noticeEffectiveDate
	 */
	@InsertMandatory(name = "noticeEffectiveDate", colName = "NOTICE_EFFECTIVE_DATE")
	public Date getNoticeEffectiveDate() {
		return noticeEffectiveDate;
	}

	/**
	 * @param noticeEffectiveDate
	 *            the noticeEffectiveDate to set
	 */
	public void setNoticeEffectiveDate(Date noticeEffectiveDate) {
		this.noticeEffectiveDate = noticeEffectiveDate;
	}

	/**
	 * @return the noticeStatus
	 */
	@InsertMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@SendMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@CompleteMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@ProgressMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@CancellMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@RegenerationMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@ErrorMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@GenerateMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@ResendMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@UpdateMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	@NMMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	public String getNoticeStatus() {
		// Serves every status except merrill-cancel and file-error, which take NOTICE_STATUS_CODE
		// from getNoticeStatusCancel and getNoticeStatusFE.
		return noticeStatus;
	}
	
	/**
	 * Marks the history as cancelled and returns the cancelled status code.
	 */
	@MerillCancellMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	public String getNoticeStatusCancel() {
		// The history is updated before anything is returned, so merely scanning for a
		// merrill-cancel status changes the history's status code.
		if(noticeRequestHistory!=null)
		{
			noticeRequestHistory.setNoticeStatusCode("CN");
		}
		// The field starts as "", so this returns "CN" unless a caller has set noticeStatus to
		// null. In that case null is returned, which fails validation and aborts mapping.
		if(noticeStatus!=null)
		{
			return "CN";
		}
		return noticeStatus;
	}
	
	/**
	 * Marks the history as file error and returns the file error status code.
	 */
	@FileErrorMandatory(name = "noticeStatus", colName = "NOTICE_STATUS_CODE")
	public String getNoticeStatusFE() {		
		// Same pattern as getNoticeStatusCancel. A file-error scan writes "FE" into the history,
		// if there is one, as a side effect.
		if(noticeRequestHistory!=null)
		{
			noticeRequestHistory.setNoticeStatusCode("FE");
		}
		// Returns "FE" for any non-null status, the empty default included. Only a null status is
		// passed through.
		if(noticeStatus!=null)
		{
			return "FE";
		}
		return noticeStatus;
	}

	/**
	 * @param noticeStatus
	 *            the noticeStatus to set
	 */
	public void setNoticeStatus(String noticeStatus) {
		this.noticeStatus = noticeStatus;
	}

	/**
	 * @return the noticeStatusDate
	 */
	@InsertMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@SendMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@CompleteMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@ProgressMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@CancellMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@MerillCancellMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@RegenerationMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@ErrorMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@FileErrorMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@GenerateMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@ResendMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@UpdateMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	@NMMandatory(name = "noticeStatusDate", colName = "NOTICE_STATUS_DATE")
	public Date getNoticeStatusDate() {
		// Listed for every status, insert included. It starts null, so every validation fails
		// until a date is set.
		return noticeStatusDate;
	}

	/**
	 * @param noticeStatusDate
	 *            the noticeStatusDate to set
	 */
	public void setNoticeStatusDate(Date noticeStatusDate) {
		this.noticeStatusDate = noticeStatusDate;
	}

	/**
	 * @return the advanceNotificationStatus
	 */
	@InsertMandatory(name = "advanceNotificationStatus", colName = "ADVANCE_NOTIFICATION_STATUS_CODE")
	public String getAdvanceNotificationStatus() {
		return advanceNotificationStatus;
	}

	public String getNoticeAction() {
		return noticeAction;
	}

	public void setNoticeAction(String noticeAction) {
		this.noticeAction = noticeAction;
	}

	/**
	 * @param advanceNotificationStatus
	 *            the advanceNotificationStatus to set
	 */
	public void setAdvanceNotificationStatus(String advanceNotificationStatus) {
		this.advanceNotificationStatus = advanceNotificationStatus;
	}

	/**
	 * @return the noticeFileName
	 */
	@GenerateMandatory(name = "noticeFileName", colName = "NOTICE_FILE_NAME")
	@NMMandatory(name = "noticeFileName", colName = "NOTICE_FILE_NAME")
	public String getNoticeFileName() {
		// Blank fails generate and NM validation.
		return noticeFileName;
	}

	/**
	 * @param noticeFileName
	 *            the noticeFileName to set
	 */
	public void setNoticeFileName(String noticeFileName) {
		this.noticeFileName = noticeFileName;
	}

	/**
	 * @return the addressFileName
	 */
	@GenerateMandatory(name = "addressFileName", colName = "ADDRESS_FILE_NAME")
	public String getAddressFileName() {
		// Blank fails generate validation. The CSV address name below is not annotated, so neither
		// validator nor mapper reads it.
		return addressFileName;
	}

	/**
	 * @param addressFileName
	 *            the addressFileName to set
	 */
	public void setAddressFileName(String addressFileName) {
		this.addressFileName = addressFileName;
	}

	/**
	 * @return the addressCsvFileName
	 */
	public String getAddressCsvFileName() {
		return addressCsvFileName;
	}

	/**
	 * @param addressCsvFileName
	 *            the addressCsvFileName to set
	 */
	public void setAddressCsvFileName(String addressCsvFileName) {
		this.addressCsvFileName = addressCsvFileName;
	}

	/**
	 * @return the participantCount
	 */
	@GenerateMandatory(name = "participantCount", colName = "PARTICIPANT_COUNT")
	public int getParticipantCount() {
		return participantCount;
	}

	/**
	 * @param participantCount
	 *            the participantCount to set
	 */
	public void setParticipantCount(int participantCount) {
		this.participantCount = participantCount;
	}

	/**
	 * @return the pageCount
	 */
	@GenerateMandatory(name = "pageCount", colName = "PAGE_COUNT")
	@NMMandatory(name = "pageCount", colName = "PAGE_COUNT")
	public int getPageCount() {
		// A count of 0 fails generate and NM validation.
		return pageCount;
	}

	/**
	 * @param pageCount
	 *            the pageCount to set
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorCode as text, or an empty string if not positive
	 */
	@ErrorMandatory(name = "errorCode", colName = "ERROR_CODE")
	@FileErrorMandatory(name = "errorCode", colName = "ERROR_CODE")
	public String getErrorCodeString() {
		// For example, errorCode 42 gives "42", while 0 or -1 give "". Error and file-error
		// validation reject "" as blank, so those statuses need a positive code.
		return errorCode > 0 ? ((Integer)errorCode).toString() : "";
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the printOrderFileName
	 */
	@GenerateMandatory(name = "printOrderFileName", colName = "PRINT_ORDER_FILE_NAME")
	public String getPrintOrderFileName() {
		// Blank fails generate validation.
		return printOrderFileName;
	}

	/**
	 * @param printOrderFileName
	 *            the printOrderFileName to set
	 */
	public void setPrintOrderFileName(String printOrderFileName) {
		this.printOrderFileName = printOrderFileName;
	}

	/**
	 * @return the productionCostAmount
	 */
	@CompleteMandatory(name = "productionCostAmount", colName = "TOTAL_COST_AMT")
	@MerillCancellMandatory (name = "productionCostAmount", colName = "TOTAL_COST_AMT")
	public BigDecimal getProductionCostAmount() {
		return productionCostAmount;
	}

	/**
	 * @param productionCostAmount
	 *            the productionCostAmount to set
	 */
	public void setProductionCostAmount(BigDecimal productionCostAmount) {
		this.productionCostAmount = productionCostAmount;
	}

	/**
	 * @return the orderStapledInd
	 */
	@ProgressMandatory(name = "orderStapledInd", colName = "ORDER_STAPLED_IND")
	public String getOrderStapledInd() {
		// Progress is the only status that lists it, and its "N" default passes.
		return orderStapledInd;
	}

	/**
	 * @param orderStapledInd
	 *            the orderStapledInd to set
	 */
	public void setOrderStapledInd(String orderStapledInd) {
		this.orderStapledInd = orderStapledInd;
	}

	/**
	 * @return the envelopeSize
	 */
	@ProgressMandatory(name = "envelopeSize", colName = "ENVELOPE_SIZE")
	public String getEnvelopeSize() {
		// Starts as "", so progress validation fails until a size is set.
		return envelopeSize;
	}

	/**
	 * @param envelopeSize
	 *            the envelopeSize to set
	 */
	public void setEnvelopeSize(String envelopeSize) {
		this.envelopeSize = envelopeSize;
	}

	/**
	 * @return the merrillOrderNo
	 */
	@ProgressMandatory(name = "merrillOrderNo", colName = "MERRILL_ORDER_NO")
	@CompleteMandatory(name = "merrillOrderNo", colName = "MERRILL_ORDER_NO")
	@MerillCancellMandatory(name = "merrillOrderNo", colName = "MERRILL_ORDER_NO")
	public int getMerrillOrderNo() {
		// 0 fails progress, complete and merrill-cancel validation.
		return merrillOrderNo;
	}

	/**
	 * @param merrillOrderNo
	 *            the merrillOrderNo to set
	 */
	public void setMerrillOrderNo(int merrillOrderNo) {
		this.merrillOrderNo = merrillOrderNo;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @return the errorMessage, cut to 512 characters
	 */
	@ErrorMandatory(name = "errorMessage", colName = "ERROR_MESSAGE")
	@FileErrorMandatory(name = "errorMessage", colName = "ERROR_MESSAGE")
	public String getErrorMessageFT() {
		String errormessage = errorMessage;
		// A 600-character message is logged whole with its order number, and the first 512
		// characters are returned. Null, blank or shorter messages come back unchanged, so a blank
		// one fails error and file-error validation.
		if (StringUtils.isNotBlank(errormessage) && errormessage.length() > 512) {
			logger.error("Order Number:" + orderNo + " - " + errormessage);
			return errormessage.substring(0, 512);
		}
		return errormessage;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @return the updatedProfileId
	 */
	@InsertMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@SendMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@CompleteMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@ProgressMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@CancellMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@MerillCancellMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@RegenerationMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@ErrorMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@FileErrorMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@GenerateMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@ResendMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@UpdateMandatory(name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	@NMMandatory (name = "updatedProfileId", colName = "LAST_UPDATED_USER_PROFILE_ID")
	public long getUpdatedProfileId() {
		// Listed for every status. Because the getter returns long, the zero check for Integer
		// never applies to it.
		return updatedProfileId;
	}

	/**
	 * @param updatedProfileId
	 *            the updatedProfileId to set
	 */
	public void setUpdatedProfileId(long updatedProfileId) {
		this.updatedProfileId = updatedProfileId;
	}

	/**
	 * @return the noticeDocumentVo
	 */
	public NoticeDocumentVO getNoticeDocumentVo() {
		// Not annotated, so the document object takes no part in validation or mapping.
		return noticeDocumentVo;
	}

	/**
	 * @param noticeDocumentVo the noticeDocumentVo to set
	 */
	public void setNoticeDocumentVo(NoticeDocumentVO noticeDocumentVo) {
		this.noticeDocumentVo = noticeDocumentVo;
	}

	/**
	 * @return the isFromTrigger
	 */
	public boolean isFromTrigger() {
		return isFromTrigger;
	}

	/**
	 * @param isFromTrigger the isFromTrigger to set
	 */
	public void setFromTrigger(boolean isFromTrigger) {
		this.isFromTrigger = isFromTrigger;
	}

	/**
	 * @return the postNoticeAvailable
	 */
	public boolean isPostNoticeAvailable() {
		return postNoticeAvailable;
	}

	/**
	 * @param postNoticeAvailable the postNoticeAvailable to set
	 */
	public void setPostNoticeAvailable(boolean postNoticeAvailable) {
		this.postNoticeAvailable = postNoticeAvailable;
	}

	/**
	 * @return the noticeContractInfo
	 */
	public NoticeContractInfo getNoticeContractInfo() {
		return noticeContractInfo;
	}

	/**
	 * @param noticeContractInfo the noticeContractInfo to set
	 */
	public void setNoticeContractInfo(NoticeContractInfo noticeContractInfo) {
		this.noticeContractInfo = noticeContractInfo;
	}

	/**
	 * @return the noticePeopleSoftInfo
	 */
	public NoticePeopleSoftInfo getNoticePeopleSoftInfo() {
		return noticePeopleSoftInfo;
	}

	/**
	 * @param noticePeopleSoftInfo the noticePeopleSoftInfo to set
	 */
	public void setNoticePeopleSoftInfo(
			NoticePeopleSoftInfo noticePeopleSoftInfo) {
		this.noticePeopleSoftInfo = noticePeopleSoftInfo;
	}

	/**
	 * @return the noticeSourceStatus
	 */
	public String getNoticeSourceStatus() {
		return noticeSourceStatus;
	}

	/**
	 * @param noticeSourceStatus the noticeSourceStatus to set
	 */
	public void setNoticeSourceStatus(String noticeSourceStatus) {
		this.noticeSourceStatus = noticeSourceStatus;
	}
	
	/**
	 * @return the noticeGenerationDate
	 */
	@InsertMandatory (name = "noticeGenerationDate", colName = "GENERATION_DATE")
	public Date getNoticeGenerationDate() {
		return noticeGenerationDate;
	}

	/**
	 * @param noticeGenerationDate the noticeGenerationDate to set
	 */
	public void setNoticeGenerationDate(Date noticeGenerationDate) {
		this.noticeGenerationDate = noticeGenerationDate;
	}

	/**
	 * @return the regenerationInd
	 */
	public boolean isRegenerationInd() {
		return regenerationInd;
	}

	/**
	 * @param regenerationInd the regenerationInd to set
	 */
	public void setRegenerationInd(boolean regenerationInd) {
		this.regenerationInd = regenerationInd;
	}

	/**
	 * @return the updateInd
	 */
	public boolean isUpdateInd() {
		return updateInd;
	}

	/**
	 * @param updateInd the updateInd to set
	 */
	public void setUpdateInd(boolean updateInd) {
		this.updateInd = updateInd;
	}
	
	/**
	 * @return the noticeRequestHistory
	 */
	@UpdateMandatory(name = "noticeRequestHistory", colName = "")
	@InsertMandatory(name = "noticeRequestHistory", colName = "")
	@GenerateMandatory(name = "noticeRequestHistory", colName = "")
	@SendMandatory(name = "noticeRequestHistory", colName = "")
	@ProgressMandatory(name = "noticeRequestHistory", colName = "")
	@CompleteMandatory(name = "noticeRequestHistory", colName = "")
	@CancellMandatory(name = "noticeRequestHistory", colName = "")
	@RegenerationMandatory(name = "noticeRequestHistory", colName = "")
	@ErrorMandatory(name = "noticeRequestHistory", colName = "")
	@ResendMandatory(name = "noticeRequestHistory", colName = "")
	public NoticeRequestHistory getNoticeRequestHistory() {
		// Every annotation here has an empty colName. The history therefore adds no column, and
		// the mapper stores the history's own map under its own key.
		return noticeRequestHistory;
	}

	/**
	 * @param noticeRequestHistory the noticeRequestHistory to set
	 */
	public void setNoticeRequestHistory(NoticeRequestHistory noticeRequestHistory) {
		this.noticeRequestHistory = noticeRequestHistory;
	}

	/**
	 * @return the wrapperForm
	 */
	@GenerateMandatory (name = "wrapperForm", colName = "WRAPPER_FORM_NUMBER")
	public String getWrapperForm() {
		// Blank fails generate validation, and the field starts as "".
		return wrapperForm;
	}

	/**
	 * @param wrapperForm the wrapperForm to set
	 */
	public void setWrapperForm(String wrapperForm) {
		this.wrapperForm = wrapperForm;
	}

	/**
	 * @return the createdTS
	 */
	@InsertMandatory (name = "createdTS", colName = "CREATED_TS")
	public Timestamp getCreatedTS() {
		// Insert-only. It is non-null from construction, so it fails only if setCreatedTS stores
		// null.
		return createdTS;
	}

	/**
	 * @return the resendTs
	 */
	@UpdateMandatory (name = "resendTs", colName = "RESEND_TS")
	@GenerateMandatory (name = "resendTs", colName = "RESEND_TS")
	@ResendMandatory (name = "resendTs", colName = "RESEND_TS")
	public Timestamp getResendTs() {
		// Required for update, generate and resend. It keeps the construction time unless
		// setResendTs replaces it.
		return resendTs;
	}

	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(Integer orderNo) {
		// Overload of the int setter. A null argument is stored, and getOrderNo then throws
		// NullPointerException when unboxing it.
		this.orderNo = orderNo;
	}
	
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(Integer contractId) {
		// Same as the Integer orderNo overload: a null here makes getContractId throw when
		// unboxing.
		this.contractId = contractId;
	}

	/**
	 * @param createdTS the createdTS to set
	 */
	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	/**
	 * @param resendTs the resendTs to set
	 */
	public void setResendTs(Timestamp resendTs) {
		this.resendTs = resendTs;
	}

	/**
	 * @return the validatedReponse
	 */
	public String getValidatedReponse() {
		// Meaningful only after getMandatoryFieldsPerRequest has returned false. Until a failure
		// occurs it stays null.
		return validatedReponse;
	}

	/**
	 * @return the profileId
	 */
	public int getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the lastUpdatedTs
	 */
	@SendMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@CompleteMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@ProgressMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@CancellMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@MerillCancellMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@RegenerationMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@ErrorMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@FileErrorMandatory(name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@GenerateMandatory (name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@ResendMandatory (name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@UpdateMandatory (name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	@NMMandatory (name = "lastUpdatedTs", colName = "LAST_UPDATED_TS")
	public Timestamp getLastUpdatedTs() {
		// Listed for every status except insert. It holds the construction time until a setter
		// replaces it.
		return lastUpdatedTs;
	}

	/**
	 * @param lastUpdatedTs the lastUpdatedTs to set
	 */
	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	/**
	 * @return the advNoticeSourceStatus
	 */
	public String getAdvNoticeSourceStatus() {
		// Not annotated, so neither the validator nor the mapper reads this status.
		return advNoticeSourceStatus;
	}

	/**
	 * @param advNoticeSourceStatus the advNoticeSourceStatus to set
	 */
	public void setAdvNoticeSourceStatus(String advNoticeSourceStatus) {
		this.advNoticeSourceStatus = advNoticeSourceStatus;
	}
	
	/**
	 * @return the previousStatusCode
	 */
	public String getPreviousStatusCode() {
		// Not annotated, so it is neither validated nor written as a column by the reflective
		// scans.
		return previousStatusCode;
	}

	/**
	 * @param previousStatusCode the previousStatusCode to set
	 */
	public void setPreviousStatusCode(String previousStatusCode) {
		this.previousStatusCode = previousStatusCode;
	}

	public boolean isAdHocRequest() {
		// Not annotated, so the reflective scans skip it.
		return adHocRequest;
	}

	public void setAdHocRequest(boolean adHocRequest) {
		this.adHocRequest = adHocRequest;
	}
	
}
