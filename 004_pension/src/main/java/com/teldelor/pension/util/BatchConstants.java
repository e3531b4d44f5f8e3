package com.teldelor.pension.util;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * Class to contain constants for batch
 *
 */
public class BatchConstants implements Serializable {
    
	/**
	 * Every field is static, so nothing is written when this class is serialized; the fixed id
	 * only keeps the declared Serializable contract stable.
	 */
	private static final long serialVersionUID = 362849818806340792L;
	
	/**
	 * Private constructor as this is utility class
	 */
	private BatchConstants() {
		
	}
	
	/** batch application name **/
	public static final String APP_NAME = "batch";
	/** initial context factory **/
	public static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
	/** Batch Type code for QDIA **/
	public static final String QDIA_BATCH_TYPE_CODE = "QDIA";
	/**Value of batch created status **/
	public static final String BATCH_CREATED_STATUS="INI";
	/**Value of BATCH_DATA_GATHERED_STATUS**/
	public static final String BATCH_DATA_GATHERED_STATUS="DAT";
	/**Value of BATCH_DATA_PROCESSED_STATUS **/
	public static final String BATCH_DATA_PROCESSED_STATUS="PRP";
	/**Value of BATCH_FTP_COMPLETED_STATUS**/
	public static final String BATCH_FTP_COMPLETED_STATUS="SHP";
	/**Value of BATCH_ACK_RECVD_STATUS **/
	public static final String BATCH_ACK_RECVD_STATUS="ACK";
	/**Value of SHIPMENT_XML_GENERATED_STATUS **/
	public static final String SHIPMENT_XML_GENERATED_STATUS="PRP";
	/**Value of SHIPMENT_FTP_COMPLETED_STATUS **/
	public static final String SHIPMENT_FTP_COMPLETED_STATUS="SHP";
	/**Value of SHIPMENT_ACK_RECVD_STATUS **/
	public static final String SHIPMENT_ACK_RECVD_STATUS="ACK";
	/**Value of QDIA_SHIPMENT_CONTRACT_XML_GENERATED_STATUS **/
	public static final String QDIA_SHIPMENT_CONTRACT_XML_GENERATED_STATUS="PRP";
	/**Value of QDIA_SHIPMENT_CONTRACT_FTP_COMPLETED_STATUS **/
	public static final String QDIA_SHIPMENT_CONTRACT_FTP_COMPLETED_STATUS="SHP";
	/**Value of QDIA_SHIPMENT_CONTRACT_ACK_RECVD_STATUS **/
	public static final String QDIA_SHIPMENT_CONTRACT_ACK_RECVD_STATUS="ACK";
	
	/**Value of QDIA_CONTRACT_FTP_COMPLETED_STATUS Status **/
	public static final String QDIA_CONTRACT_FTP_COMPLETED_STATUS="TRS";
	/**Value of QDIA_CONTRACT_FTP_FAILED_STATUS **/
	public static final String QDIA_CONTRACT_FTP_FAILED_STATUS="TRF";
	
	/**
	 * Three-letter stored status, like TRS and TRF above. It is kept apart from the lowercase FTP
	 * outcome words further down, which are a separate vocabulary.
	 */
	public static final String QDIA_CONTRACT_FAILED_WITH_CONTRACT_DATA="FCD";
	
	public static final String QDIA_CONTRACT_FAILED_WITH_EMPLOYEE_DATA="FED";

	/** Pending indicator **/
	public static final String QDIA_CONTRACT_PENDING_STATUS = "PND";
	
	/**
	 * Lowercase outcome words of a transfer. They are not the three-letter status codes above, so
	 * a transfer outcome compared against a status code never matches.
	 */
	public static final String FTP_TRANSMIT_FAILED = "transmitfailed";
	public static final String FTP_TRANSMITTED = "transmitted";
	
	/**
	 * Outcome words for the two rejection cases. They correspond in meaning to FCD and FED, but
	 * this class defines no mapping between them.
	 */
	public static final String FTP_FAILED_CONTRACT_DATA = "rejected_contract";
	public static final String FTP_FAILED_EMPLOYEE_DATA = "rejected_employee";
	
	/** Percent type of defer field from QDIA shipment table **/
	public static final String DEFER_TYPE_PERCENT ="%";
	/** Dollar type of defer field form QDIA shipment table **/
	public static final String DEFER_TYPE_DOLLAR ="$";
	/** Dollar and percent combined  type of defer field form QDIA shipment table **/
	public static final String  DOLLAR_PERCENT_TYPE="$%";
	
	/**SHIPMENT_ID pre-constant as 1 **/
	public static final Integer SHIPMENT_ID = 1;
	
	/**Batch version number **/
	public static final String BATCH_VERSION = "1.0";
	/**user id set to 9 for the autonomous batch process **/
	public static final String QDIA_CREATED_USER_ID = "9";
	/** User id type for the batch process **/
	public static final String QDIA_CREATED_USER_ID_TYPE = "IPN";
	/**QDIA Status code used for batch **/
	public static final String PS_QDIA_STATUS = "PND";
	/**XML file name prefix used for different ISE configurations **/
	public static final String XML_FILE_NAME_PREFIX = "_JHRPS_BATCH";
	/** XML file name suffix value followed by timestamp **/
	public static final String XML_FILE_NAME_SUFFIX ="_QDIA_";
	/** xml file name ends with extension **/
	public static final String FILE_EXTENSION=".xml";
	/** XML file path key for different ISE configurations **/
	public static final String XML_KEY="PROD_XML";
	/** ftp eft path key for different ISE configuration **/
	public static final String FTP_KEY="PROD_FTP";
	/** archive xml folder path key for different ISE configuration **/
	public static final String ARCHIVE_KEY="ARCHIVE_XML";
	/** prod env key from property file **/
	public static final String PRODUCTION="PROD";
	/** test env key from property file **/
	public static final String TEST="TEST";
	/** key to decide the mode from  property file **/
	public static final String MODE="MODE";
	/**XML file name prefix used for for QDIA for test environment. **/
	public static final String TEMP_XML_FILE_NAME_PREFIX = "JHRPS_BATCH_";
	/** Temp xml file path key for different ISE configurations for testing. Generated test xmls will go to this folder**/
	public static final String TEMP_XML_KEY="TEMP_XML";
	/** Default Language code **/
	public static final String DEFAULT_LANGUAGE_CODE = "EN";
	/** lifecycle fund indicator is set to yes **/
	public static final String LIFECYCLE_FUND_IND="Y";
	/** AppId **/
	public static final String APP_ID="appId";
	/** Driver class name **/
	public static final String DRIVER_CLASS_NAME = "com.ibm.db2.jcc.DB2Driver";
	
	/**
	 * Prefix of a DB2 JDBC URL, read by the driver class named above. The database part follows it
	 * directly, with no separator added here.
	 */
	public static final String PERFIX_DATABASE_NAME_KEY ="jdbc:db2:" ;
	/** Enrollment event function code */
	public static final String ENROLLMENT_EVENT_FUNCTION_CODE = "NE/RE";
	/** Key for application name */
	public static final String APPLICATION_NAME = "MF.dev.applicationName";
	/** Key for durable event server1 */
	public static final String DURABLE_EVENT_SERVER1 = "MF.dev.durableEventServer1";
	/** Key for durable event server1 port */
	public static final String DURABLE_EVENT_SERVER1_PORT = "MF.dev.durableEventServer1BootstrapPort";
	/** Key for durable event server2 */
	public static final String DURABLE_EVENT_SERVER2 = "MF.dev.durableEventServer2";
	/** Key for durable event server2 port */
	public static final String DURABLE_EVENT_SERVER2_PORT = "MF.dev.durableEventServer2BootstrapPort";
	/** Key Primary URL to get DB2 Connection */
	public static final String DATABASE_PRIMARY_URL = "MF.dev.primarydatabaseurl";
	/** Key alternate URL to get DB2 Connection */
	public static final String DATABASE_ALTERNATE_URL = "MF.dev.alternatedatabaseurl";
	
	/**
	 * This and each key in the MF.dev. group has a counterpart without the dev segment in the MF.
	 * group below. The two are distinct property names, so a new setting has to be added under
	 * both.
	 */
	public static final String CSDB_DATABASE_PORT = "MF.dev.databaseport";
	
	public static final String CSDB_DATABASE_NAME = "MF.dev.databasename";
	
	public static final String CSDB_DATABASE_USER = "MF.dev.databaseuser";
	
	/**
	 * Name of the property that holds the password, not the password itself. The same applies to
	 * every other PASSWORD_KEY constant here.
	 */
	public static final String CSDB_DATABASE_PASSWORD = "MF.dev.databasepassword";
	
	public static final String CSDB_DATABASE_MAX_CONNECTIONS = "MF.dev.maxconnections";

	public static final String APPLICATION_NAME_KEY = "MF.applicationName";

	public static final String DURABLE_EVENT_SERVER1_KEY = "MF.durableEventServer1";

	public static final String DURABLE_EVENT_SERVER1_PORT_KEY = "MF.durableEventServer1BootstrapPort";

	public static final String DURABLE_EVENT_SERVER2_KEY = "MF.durableEventServer2";

	public static final String DURABLE_EVENT_SERVER2_PORT_KEY = "MF.durableEventServer2BootstrapPort";

	public static final String DATABASE_PRIMARY_URL_KEY = "MF.primarydatabaseurl";

	public static final String DATABASE_ALTERNATE_URL_KEY = "MF.alternatedatabaseurl";

	public static final String CSDB_DATABASE_PORT_KEY = "MF.databaseport";

	public static final String CSDB_DATABASE_NAME_KEY = "MF.databasename";
	
	/**
	 * This key has no MF.dev. counterpart, unlike the other CSDB keys.
	 */
	public static final String CSDB_DATABASE_NAME_DB_SERVER_KEY = "MF.csdbdatabasenamedbserver";

	public static final String CSDB_DATABASE_USER_KEY = "MF.databaseuser";

	public static final String CSDB_DATABASE_PASSWORD_KEY = "MF.databasepassword";
	
	//ACR database connection details
	public static final String ACR_DATABASE_PRIMARY_URL_KEY ="MF.acrprimarydatabaseurl";
	
	/**
	 * Each database group uses the same five keys: primary URL, name, user, password and port.
	 * Only the segment after MF. differs between groups.
	 */
	public static final String ACR_DATABASE_NAME_KEY = "MF.acrdatabasename";
	
	public static final String ACR_DATABASE_USER_KEY = "MF.acrdatabaseuser";
	
	public static final String ACR_DATABASE_PASSWORD_KEY = "MF.acrdatabasepassword";
	
	public static final String ACR_DATABASE_PORT_KEY = "MF.acrdatabaseport";

	//ACR Control database connection details
	public static final String ACR_CTRL_DATABASE_PRIMARY_URL_KEY ="MF.acrcontrolprimarydatabaseurl";
	
	/**
	 * The control group's segment is acrcontrol, so a text search for MF.acr also finds these
	 * keys.
	 */
	public static final String ACR_CTRL_DATABASE_NAME_KEY = "MF.acrcontroldatabasename";
	
	public static final String ACR_CTRL_DATABASE_USER_KEY = "MF.acrcontroldatabaseuser";
	
	public static final String ACR_CTRL_DATABASE_PASSWORD_KEY = "MF.acrcontroldatabasepassword";
	
	public static final String ACR_CTRL_DATABASE_PORT_KEY = "MF.acrcontroldatabaseport";
	
	//MRL database connection details
	public static final String MRL_DATABASE_PRIMARY_URL_KEY = "MF.mrlprimarydatabaseurl";

	/**
	 * The name, user and password keys use the mrldatamart segment, while the URL and port keys
	 * use plain mrl.
	 */
	public static final String MRL_DATAMART_DATABASE_NAME_KEY = "MF.mrldatamartdatabasename";

	public static final String MRL_DATAMART_DATABASE_USER_KEY = "MF.mrldatamartdatabaseuser";

	public static final String MRL_DATAMART_DATABASE_PASSWORD_KEY = "MF.mrldatamartdatabasepassword";
		
	public static final String MRL_DATABASE_PORT_KEY = "MF.mrldatabaseport";
	//View Funds database connection details
	public static final String VIEW_FUNDS_DATABASE_PRIMARY_URL_KEY = "MF.vfprimarydatabaseurl";

	/**
	 * View Funds keys use the short vf segment.
	 */
	public static final String VIEW_FUNDS_DATABASE_NAME_KEY = "MF.vfdatabasename";

	public static final String VIEW_FUNDS_DATABASE_USER_KEY = "MF.vfdatabaseuser";
	
	public static final String VIEW_FUNDS_DATABASE_PASSWORD_KEY = "MF.vfdatabasepassword";
	
	public static final String VIEW_FUNDS_DATABASE_PORT_KEY = "MF.vfdatabaseport";
	
	/**
	 * Non-dev counterpart of CSDB_DATABASE_MAX_CONNECTIONS.
	 */
	public static final String CSDB_DATABASE_MAX_CONNECTIONS_KEY = "MF.maxconnections";
       
	/** The SUCCESS_RUN_FILENAME **/
        public static final String SUCCESS_RUN_FILENAME = "Monitor_QDIA.log";
       
	/** The SimpleDateFormat pattern used to represent date in LOG_SDF **/
        public static final SimpleDateFormat LOG_SDF = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy");
       
	/** The monitor log directory name **/
        public static final String MONITOR_LOG_DIR = "monitorLogDir";
        
        /** EC_ELIGIBILITY_ASSESSMENT. **/
        public static final String EC_ELIGIBILITY_ASSESSMENT = "EC_ELIGIBILITY_ASSESSMENT";
        
        /** EC_ELIGIBILITY_ASSESSMENT_TYPES. **/
        public static final String EC_ELIGIBILITY_ASSESSMENT_TYPES = "EC_ELIGIBILITY_ASSESSMENT_TYPES";
        
        /** CO type code for assessment table. **/
        public static final String CONTRIBUTION_CODE = "CO";
        
        /** EN type code for assessment table. **/
        public static final String ENROLLMENT_CODE = "EN";
        
        /** SEPERATOR_COLON. **/
        public static final String SEPERATOR_COLON = ":";
        
        
        //CMA plansponsor  database connection details
    	public static final String CMA_PLANSPONSOR_DATABASE_PRIMARY_URL_KEY ="MF.cmaplansponsorprimarydatabaseurl";
    	
    	/**
    	 * Same five-key pattern as the other database groups, with the cmaplansponsor segment.
    	 */
    	public static final String CMA_PLANSPONSOR_DATABASE_NAME_KEY = "MF.cmaplansponsordatabasename";
    	
    	public static final String CMA_PLANSPONSOR_DATABASE_USER_KEY = "MF.cmaplansponsordatabaseuser";
    	
    	public static final String CMA_PLANSPONSOR_DATABASE_PASSWORD_KEY = "MF.cmaplansponsordatabasepassword";
    	
    	public static final String CMA_PLANSPONSOR_DATABASE_PORT_KEY = "MF.cmaplansponsordatabaseport";
    	
    	//CMA EZK database connection details
    	public static final String CMA_EZK_DATABASE_PRIMARY_URL_KEY ="MF.cmaezkprimarydatabaseurl";
    	
    	/**
    	 * Same five-key pattern, with the cmaezk segment.
    	 */
    	public static final String CMA_EZK_DATABASE_NAME_KEY = "MF.cmaezkdatabasename";
    	
    	public static final String CMA_EZK_DATABASE_USER_KEY = "MF.cmaezkdatabaseuser";
    	
    	public static final String CMA_EZK_DATABASE_PASSWORD_KEY = "MF.cmaezkdatabasepassword";
    	
    	public static final String CMA_EZK_DATABASE_PORT_KEY = "MF.cmaezkdatabaseport";
    	
    	//CATORD database connection details
    	public static final String CATORD_DATABASE_PRIMARY_URL_KEY ="MF.catordprimarydatabaseurl";
    	
    	/**
    	 * Same five-key pattern, with the catord segment.
    	 */
    	public static final String CATORD_DATABASE_NAME_KEY = "MF.catorddatabasename";
    	
    	public static final String CATORD_DATABASE_USER_KEY = "MF.catorddatabaseuser";
    	
    	public static final String CATORD_DATABASE_PASSWORD_KEY = "MF.catorddatabasepassword";
    	
    	public static final String CATORD_DATABASE_PORT_KEY = "MF.catorddatabaseport";
    	
    	
    	
    	/** reason code for Teldelor Company Id discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_TELDELOR_COMPANY_ID = "01";
    	
    	/** reason code for Contract name discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_CONTRACT_NAME = "02";
    	
    	/** reason code for Client name discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_CLIENT_NAME = "03";
    	
    	/** reason code for Plan name discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_PLAN_NAME = "04";

    	/** reason code for Address line 1 discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_ADDR_LINE_1 = "05";
    	
    	/** reason code for City name discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_CITY_NAME = "06";
    	
    	/** reason code for State Code discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_STATE_CODE = "07";
    	
    	/** reason code for Zip Code discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_ZIP_CODE = "08";
    	
    	/** reason code for Main Group Field Office Number discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_MAIN_GROUP_FIELD_OFFICE_NO = "09";
    	
    	/** reason code for Group Field Office Number discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_GROUP_FIELD_OFFICE_NO = "10";
    	
    	/** reason code for Primary Contact First Name discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_PRIMARY_CONTACT_FIRST_NAME = "11";
    	
    	/** reason code for Primary Contact Last Name discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_PRIMARY_CONTACT_LAST_NAME = "12";
    	
    	/** reason code for Primary Contact Phone Number discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_PRIMARY_CONTACT_PHONE_NO = "13";
    	
    	/** reason code for Individual Security discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_INDIVID_SECUR = "14";
    	
    	/** reason code for Advisor Evaluator service Indicator discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_AE_SERVICE_IND = "15";
    	
    	/** reason code for Default Deferral Percent discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_DEF_DEFER_PCT = "16";
    	
    	/** reason code for QDIA Impose Restriction Indicator discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_QDIA_IMPOSE_RESTRICTION_IND = "17";
    	
    	/** reason code for Zero DIO fund discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_ZERO_DIO_FUND = "18";
    	
    	/** reason code for More Than One DIO fund discrepancy of booking ACR header data and control record data */
    	public static final String REASON_CODE_FOR_MORE_THAN_ONE_DIO_FUND = "19";
    	
	/** The Batch status for fee disclosure completed */
	public static final String BATCH_FD_COMPLETED_STATUS="PRP";
	/**
	 * ERR is also the value of FD_BATCH_CONTRACT_FAILED. Several statuses in this class share a
	 * value: PRP is used for data processed, XML generated and FD completed; SHP and ACK repeat
	 * across batch and shipment. A stored code alone therefore cannot tell which of these
	 * constants set it.
	 */
	public static final String BATCH_FD_FAILED_STATUS="ERR";
	
	/**
	 * Same value as BATCH_FTP_COMPLETED_STATUS and SHIPMENT_FTP_COMPLETED_STATUS.
	 */
	public static final String SHIPMENT_FD_COMPLETED_STATUS="SHP";
    	
	/**
	 * Same value as GENERATED below.
	 */
	public static final String FD_BATCH_CONTRACT_PDF_CREATED="GEN";
	public static final String FD_BATCH_CONTRACT_FAILED = "ERR";
	
	/**
	 * Follows the dev and non-dev key pairing used for the database keys.
	 */
	public static final String EJB_PROVIDER_URL = "MF.dev.ejbServiceProviderURL";
	public static final String EJB_PROVIDER_URL_KEY = "MF.ejbServiceProviderURL";
	
	/**
	 * Follows the same dev and non-dev key pairing.
	 */
	public static final String REPORT_SERVICE_PROVIDER_URL = "MF.dev.reportServiceProviderUrl";
	public static final String REPORT_SERVICE_PROVIDER_URL_KEY = "MF.reportServiceProviderUrl";
	
	/** The FEE_BATCH_RUN_FILENAME **/
    public static final String FEE_BATCH_RUN_FILENAME = "Monitor_Fee_Batch.log";
    
    /**
     * This is a bare line feed, whatever the platform's own line separator is.
     */
    public static final String NEW_LINE_CHARACTER = "\n";
    
    /**
     * Three-letter status values. GENERATED equals FD_BATCH_CONTRACT_PDF_CREATED.
     */
    public static final String CANCELLED = "CAN";
    public static final String GENERATED = "GEN";
    public static final String CFD = "CFD";
    
    /**Value of CREATED_USER_ID **/
    public static final String CREATED_USER_ID="9";
    /** value of CREATED_USER_ID_TYPE **/
    public static final String CREATED_USER_ID_TYPE="IPN";
    
    public static final String COMMA = ",";
    
    public static final String COFID_BUSINESS_UNIT = "COFID";
    
    //QDIA fund allocation ids for participant csv file
    
    public static final String FEE_SENSITIVE_1 = "1_Fee Sensitive";
    /**
     * Each allocation id starts with a digit and an underscore, so the four ids sort as strings in
     * the order 1 to 4. Note that the first id contains a space.
     */
    public static final String DEFENSIVE_2 = "2_Defensive";
    public static final String BALANCED_3 = "3_Balanced";
    public static final String ADVANCED_4 = "4_Advanced";
    /**
     * Note the value is AgesSummary, plural, unlike the constant name, so search by the value
     * rather than the name.
     */
    public static final String CONTRACT_FUND_SUMMARY = "ContractFundSummary";
    public static final String AGE_SUMMARY = "AgesSummary";
    
    /**
     * Message fragments whose spaces are part of the value. For example, "CSV folder " +
     * "/data/out" + " Path does not exist" gives "CSV folder /data/out Path does not exist".
     */
    public static final String CSV_PATH = "CSV folder ";
    public static final String PATH_NOT_FOUND = " Path does not exist";
    /**
     * Both extensions already start with the dot, so DOT must not be added before them.
     */
    public static final String CSV_EXTENTION = ".csv";
    public static final String CTL_EXTENTION = ".ctl";
    public static final String UNDERSCORE = "_";
    
    /** The Esign Request file name **/
    public static final String ESIGN_REQUEST_RUN_FILENAME = "Monitor_Esign_Request.log";
       
    /** The SMTP mail server name key. **/
    public static final String SMTP_MAIL_SERVER_NAME_KEY = "MF.smtpMailServerName";
    /**
     * Dev counterpart of SMTP_MAIL_SERVER_NAME_KEY. Here the non-dev key is declared first, the
     * reverse of the other pairs.
     */
    public static final String SMTP_MAIL_SERVER_NAME = "MF.dev.smtpMailServerName";
    /**
     * The Dot (.). 
     */
    public static final String DOT = ".";
    
    /** autoexecute on **/
    public static final String AUTO_EXECUTE_ON = "Y";
    /** autoexecute true **/
    public static final String AUTO_EXECUTE_TRUE = "True";
    /** autoexecute false **/
    public static final String AUTO_EXECUTE_FALSE = "False";
    
    /**
     * A bare | passed to String.split is an empty regex alternation and splits between every
     * character. Quote it, for example with Pattern.quote or "\\|".
     */
    public static final String BDFIRM_NAME_SEPARATOR = "|";
    /**
     * Plain character with no regex meaning, so it can be used directly in String.split.
     */
    public static final String SEMI_COLON = ";";
}
