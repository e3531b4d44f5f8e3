package com.teldelor.pension.lp.model.ereports;

/**
 * Constants for request values.
 * 
 * 
 */
public class RequestConstants {

    /**
     * Company code for US.
     */
    public static final String COMPANY_CODE_USA = "019";
    /**
     * Company code for New York.
     */
    public static final String COMPANY_CODE_NY = "094";
    
    /**
     * Report type for Plan Administration.
     */
    public static final String REPORT_TYPE_PLAN_ADMIN = "PA";
    
    /**
     * Report type for Employer Financial.
     */
    public static final String REPORT_TYPE_EMPLOYER_FINANCIAL = "EF";
    
    /**
     * Report type for Schedule A.
     */
    public static final String REPORT_TYPE_SCHEDULE_A = "SA";
    
    /**
     * Report type for Schedule C.
     */
    public static final String REPORT_TYPE_SCHEDULE_C = "SC";
    /**
     * Report type for Audit Summary.
     */
    public static final String REPORT_TYPE_AUDIT_SUMMARY = "AS";
    /**
     * Report type for Audit Certification Letter.
     */
    public static final String REPORT_TYPE_AUDIT_CERTIFICATION = "CL";
    /**
     * Report type for Class Conversion
     */
    public static final String REPORT_TYPE_CLASS_CONVERSION = "CR"; 
    /**
     * Report type for Defined Benefit return of percentage.
     */
    public static final String REPORT_TYPE_DEFINED_BENEFIT = "BP";
    /**
     * Document type for Contract.
     */
    public static final String DOCUMENT_TYPE_CONTRACT = "CON";
    
	/**
     * Document type for Amendment.
     */
    public static final String DOCUMENT_TYPE_AMENDMENT = "AMD";
    
    
	/**
     * Document type for Compensation Disclaimer Document.
     */
    public static final String DOCUMENT_TYPE_COFID = "CFD";

    /**
     * Updated regular.
     */
    public static final String UPDATED_REGULAR = "R";

    /**
     * Updated corrected.
     */
    public static final String UPDATED_CORRECTED = "C";

    /**
     * US TPA user.
     */
    public static final String USER_TYPE_TPA = "TPA";

    /**
     * US client user.
     */
    public static final String USER_TYPE_CLIENT = "CLIENT";
    /**
     * NY TPA compensation feed type.
     */
    public static final String TPA_COMPENSATION_FEED = "TPACompFeed";
    /**
     * NY Field compensation feed.
     */
    public static final String FIELD_COMPENSATION_FEED = "FieldCompFeed";
    
    
    /**
     * RioM daily batch feed.
     */
    public static final String BI_DAILY_FEED = "BIDailyFeed";
    

	/**
     * RioM monthly batch feed.
     */
    public static final String BI_MONTHLY_FEED = "BIMonthlyFeed";

    /**
     * NY BUS CASE based TPA compensation feed type.
     */
    public static final String BUS_CASE_TPA_COMP_FEED = "BusCaseTPACompFeed";
    
    /**
     * Private constructor (class is not instantiable).
     */
    private RequestConstants() {}


}
