/*
 * Groups the fixed codes used for notices: notice types, folder labels, owner types and two status
 * sets. Each constant holds a short string code, plus a set of runtime-retained annotations that
 * each take a name and a colName. NoticeStatus ties every status code to one of those annotation
 * types, and its static lookup turns a code back into that annotation class. Because the
 * annotations are kept at runtime on methods and fields, the returned class can be used through
 * reflection to find the members marked for that status.
 */
package com.teldelor.pension.service.common.enumeration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class NoticeEnums {

	/**
	 * Each type holds a six-character code and a display text, and getType returns the code rather
	 * than name(), so ELIGIBLE.getType() gives ELGBLE.
	 */
	public enum NoticeType {
		ANNUAL ("ANNUAL", "Annual Notice"),
		ELIGIBLE ("ELGBLE" , "Newly Eligible"),
		CONVERSION ("CNVRSN", "Conversion Notice"),
		CHANGE("CHANGE", "Admin Expense Change Notice");
		
		private String type;
		private String describtion;
		
		private NoticeType(String type, String describtion){
			this.type = type;
			this.describtion  = describtion;
		}
		public String getType(){
			return this.type;
		}
		public String getDescribtion(){
			return this.describtion;
		}
	}
	
	/**
	 * getFolderType returns the label, not the constant name, so INBOUND yields Work.
	 */
	public enum FolderType {
		SUCCESS ("OK"),
		FAILURE ("Error"),
		INBOUND ("Work");
		
		private String folderType;
		
		private FolderType(String type){
			folderType = type;
		}
		public String getFolderType(){
			return folderType;
		}
	}
	
	public enum OwnerType {
		SYSTEMS ("SY", "SYSTEMS"),
		BUSINESS ("BU", "BUSINESS"),
		FILEERROR ("FE", "FILEERROR"),
		BOTH_SY_BUS ("BO", "BOTH SYSTEMS AND BUSINESS");
		
		private String type;
		private String describtion;
		
		private OwnerType(String type, String describtion){
			this.type = type;
			this.describtion  = describtion;
		}
		public String getType(){
			return this.type;
		}
		public String getDescribtion(){
			return this.describtion;
		}
	}

	/**
	 * Every status holds a distinct two-letter code and an annotation type, but several statuses
	 * share one type. NO_EMPLOYEES, NOT_REQUIRED and BYPASSED all map to UpdateMandatory, and
	 * ERROR, FILE_ERROR and UPDATE_ERROR map to ErrorMandatory, so the type alone does not
	 * identify the status.
	 */
	public static enum NoticeStatus {

		PENDING ("PN", InsertMandatory.class),
		PREVIEW ("PR", UpdateMandatory.class),
		INITIATED("IN", GenerateMandatory.class),
		UPDATED("NM", NMMandatory.class),
		SEND("SN", SendMandatory.class),
		IN_PROGRESS("IP", ProgressMandatory.class),
		COMPLETED("CM", CompleteMandatory.class),
		CANCELLED("CN", CancellMandatory.class),
		MERRILL_CANCEL("MC", MerillCancellMandatory.class),
		REGENERATED ("RG", RegenerationMandatory.class),
		NO_EMPLOYEES ("NE", UpdateMandatory.class),
		NOT_REQUIRED ("NR", UpdateMandatory.class),
		BYPASSED("BP", UpdateMandatory.class),
		ERROR("ER", ErrorMandatory.class),
		FILE_ERROR("FE", ErrorMandatory.class),
		FILE_ERROR_MERRILL("ME", FileErrorMandatory.class),
		RE_SEND("RS", ResendMandatory.class), 
		UPDATE_PROGRESS ("UP", UpdateMandatory.class),
		GENERATE_NOTICE ("GN", UpdateMandatory.class),
		UPDATE_NOTICE ("UN", UpdateMandatory.class),
		UPDATE_ERROR ("UE", ErrorMandatory.class),
		CANCELLED_UPDATE("CU", UpdateMandatory.class);
		
		String statusCode;
		/**
		 * Raw Class lets this one field hold any of the annotation types listed above.
		 */
		@SuppressWarnings("rawtypes")
		Class statusUpdate;
		
		private NoticeStatus(String statusCode, @SuppressWarnings("rawtypes") Class statusUpdate){
			this.statusCode = statusCode;
			this.statusUpdate = statusUpdate;
		}
		
		public String getStatusCode(){
			return this.statusCode;
		}
		@SuppressWarnings("rawtypes")
		public Class getStatusUpdate(){
			return this.statusUpdate;
		}
		/**
		 * Scans values() in declaration order and returns the annotation type of the constant
		 * whose code equals the argument, so SN gives SendMandatory.class. An unknown code or null
		 * falls through to null, since equals(null) is false, so callers have to check the result.
		 */
		@SuppressWarnings("rawtypes")
		public static Class getNoticeStatusType( String statusCode) { 
			for ( NoticeStatus status : NoticeStatus.values() ) {
				if ( status.getStatusCode().equals( statusCode ) )
					return status.getStatusUpdate();
			}
	     return null;
		}
		
	}
	
	/**
	 * Its codes PN, CM and NR also occur in NoticeStatus, so a bare code does not tell which enum
	 * it belongs to.
	 */
	public static enum AdvancedNotificationStatus {

		PENDING ("PN"),
		COMPLETED("CM"),
		NOT_REQUIRED("NR");
		
		String statusCode;
		
		private AdvancedNotificationStatus(String statusCode){
			this.statusCode = statusCode;
		}

		
		public String getStatusCode(){
			return this.statusCode;
		}
		
		/**
		 * Same linear scan, but it returns the constant itself, so NR gives NOT_REQUIRED. With no
		 * match, including null, the loop ends and the initial null is returned.
		 */
		public static AdvancedNotificationStatus getAdvancedNotificationStatusType( String statusCode) { 
			AdvancedNotificationStatus statusType = null;
			for ( AdvancedNotificationStatus status : AdvancedNotificationStatus.values() ) {
				if ( status.getStatusCode().equals( statusCode ) ){
					statusType = status;
					break;
				}
			}
	     return statusType;
		}
		
	}
	/**
	 * Each annotation below requires name and colName and can mark a method or field. RUNTIME
	 * retention keeps it readable through reflection, so the class returned by getNoticeStatusType
	 * can be passed to getAnnotation.
	 */
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface InsertMandatory {
	    String name();
	    String colName();
	}
	
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface Mandatory {
	    String name();
	    String colName();
	}
	
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface UpdateMandatory {
	    String name();
	    String colName();
	}
	
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface ErrorMandatory {
	    String name();
	    String colName();
	}
	
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface ResendMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface FileErrorMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface RegenerationMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface CancellMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface MerillCancellMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface CompleteMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface ProgressMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface SendMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface GenerateMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface NMMandatory {
	    String name();
	    String colName();
	}
	@Target({ElementType.METHOD, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME) 
	public @interface NoticeHistory {
	    String name();
	    String colName();
	}
}
