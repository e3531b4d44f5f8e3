package com.teldelor.pension.service.envelope.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * This class holds the constants and enums required by the esignservice
 *
 */
public class EsignServiceConstant {

    /**
     * Holds the extension of the file.
     */
    public static final String PDF_EXTENSION = ".pdf";

    /**
     * Holds dot(.)
     */
    public static final String DOT = ".";

    /**
     * Holds the Count to be use as a property Limiting factor.
     */
    public static final String TAB_COUNT_PER_DOCUMENT = "Count";

    /**
     * Holds the anchor optional value.
     */
    public static final String ANCHOR_OPTIONAL = "optional";

	public static final String DESTINATION_ROOT_FOLDER = "structured";
	
	public static final String FORWARD_SLASH = "/";

    /**
     * Holds the property name that will be having the folder name of esign documents.
     */
    public static final String PROPERTIES_PATH_LABLE = "SOURCE_PATH";

    /**
     * To Check the process type.
     */
    public static final String PROJECT_NAME = "DPR";

    /**
     * Name prefix of ML321 files, for example "ML321_1234_".
     */
    public static final String ML321_PROJECT_NAME = "ML321";

    public static final String DPR_OFFER_LETTER_TRIGGER = "DprOfferLetterTrigger";

    /**
     * When the process equals this value, getFileName builds the single ML321 pattern instead of
     * the DPR patterns.
     */
    public static final String ML321_OFFER_LETTER_TRIGGER = "ML321OfferLetterTrigger";

    /**
     * Separator in file name patterns. The one after the contract number keeps contract 12 from
     * matching files of contract 123.
     */
    public static final String UNDER_SCORE = "_";


    /**
     * Document codes placed at the end of DPR patterns, for example "DPR_1234_Offer".
     */
    public static final String OFFER_DOCUMENT_NAME = "Offer";
    public static final String PTNOTICE_DOCUMENT_NAME = "PTNotice";




    /**
     * This constants hold the expected properties parameter from ESignRequestData.
     */
    public static final String BRAND = "brandName";

    public static final String BRAND_ID = "brandId";

    public static final String STATUS = "status";

    public static final String EMAIL_BLURB = "emailBlurb";

    public static final String EMAIL_SUBJECT = "emailSubject";

    /**
     * Same text as NOTIFICATION_EXPIRE_DATE, so both name one property. It is read with the
     * request type prefix, for example "DPRLTR.NOTIFICATION.EXPIRE.DATE".
     */
    public static final String EXPIRE_DATE = "NOTIFICATION.EXPIRE.DATE";

    /**
     * This constant holds the properties file name expected keys for the docuSign integration
     */
    public static final String NOTIFICATION_ENABLED = "NOTIFICATION.ENABLED";


    public static final String NOTIFICATION_ACCOUNT_DEFAULT = "NOTIFICATION.ACCOUNT_DEFAULT";

    public static final String NOTIFICATION_EXPIRE_ENABLE = "NOTIFICATION.EXPIRE.ENABLE";

    public static final String NOTIFICATION_EXPIRE_WARN = "NOTIFICATION.EXPIRE.WARN";

    public static final String NOTIFICATION_EXPIRE_DATE = "NOTIFICATION.EXPIRE.DATE";

    public static final String NOTIFICATION_REMINDER_ENABLE = "NOTIFICATION.REMINDER.ENABLE";

    public static final String NOTIFICATION_REMINDER_DELAY = "NOTIFICATION.REMINDER.DELAY";

    public static final String NOTIFICATION_REMINDER_FREQUENCY = "NOTIFICATION.REMINDER.FREQUENCY";
    /**
     * This constant holds the properties file name expected keys for the docuSign integration
     */
    public static final String ENVELOPE_VOIDED_REASON_TEXT = "ENVELOPE.VOIDEDREASON.TEXT";

    /**
     * This constant holds the message to be sent to DocuSign when Envelope is voided in CM system
     */
    public static final String ENVELOPE_CMSTATUS_VOIDED_REASON_TEXT = "ENVELOPE.CMSTATUS.VOIDEDREASON.TEXT";

    /**
     * This constant holds the message to be sent to DocuSign when Envelope is voided in erroneous scenario
     */
    public static final String ENVELOPE_NOTCMSTATUS_VOIDED_REASON_TEXT = "ENVELOPE.NOTCMSTATUS.VOIDEDREASON.TEXT";


    public static final String ESIGN_SENDER_INFO_PATH = "esignSenderpath";

    public static final String ESIGN_SENDER_USERNAME = "docuSign.username";

    public static final String ESIGN_SENDER_PASSWORD = "docuSign.password";

    public static final String ESIGN_URL = "docuSign.url";

    public static final String ESIGN_SENDER_INTEGRATOR_KEY = "docuSign.integratorKey";

    /**
     * Esign tabs field specific keys.
     */

    public static final String FONT = "font";

    public static final String FONT_SIZE = "fontSize";

    public static final String ANCHOR_X_OFFSET = "anchorXOffset";

    public static final String ANCHOR_Y_OFFSET = "anchorYOffset";

    public static final String ANCHOR_UNITS = "anchorUnits";

    public static final String TAB_LABEL = "tabLabel";

    public static final String REQUIRED = "required";

    public static final String WIDTH = "width";

    public static final String DROPDOWN_DATE_1 = "dropDownDate1";

    public static final String DROPDOWN_DATE_2 = "dropDownDate2";

    public static final String DROPDOWN_DATE_3 = "dropDownDate3";

    /**
	 * This constant holds the duration for the latency while using QREP method.
	 */
	public static final String QREP_LATENCY_MAX_WAIT_TIME = "QREP_LATENCY_MAX_WAIT_TIME";


	/**
	 * 30 seconds in milliseconds.
	 */
	public static final long QREP_LATENCY_MAX_WAIT_TIME_DEFAULT = 30 * 1000;


	/**
	 * A count of requests, not a time.
	 */
	public static final long DOCUSIGN_API_REQUEST_LIMIT_DEFAULT = 1000;

	/**
	 * One hour in milliseconds, 3,600,000.
	 */
	public static final long DOCUSIGN_API_WAIT_TIME_DEFAULT = 60 * 60 * 1000;

    public static final String DOCUSIGN_API_WAIT_TIME = "DOCUSIGN_API_WAIT_TIME";

    public static final String DOCUSIGN_API_REQUEST_LIMIT = "DOCUSIGN_API_REQUEST_LIMIT";

    public static final String ESIGN_ERROR_PERCENTAGE_MAX_LIMIT = "ERROR_PERCENTAGE_MAX_LIMIT";

	public static final String CONTRACT_NUMBER = "ContractNumber";
	public static final String CONTRACT_NAME = "ContractName";


	public static final String BOOLEAN_TRUE = "true";
	public static final String BOOLEAN_FALSE = "false";
	/**
	 * Read with the request type prefix. The value "false" keeps matched source files from being
	 * deleted.
	 */
	public static final String ARCHIVE_FILE = "ARCHIVE_FILE";
	
	public static final String TRUSTEE_FIRST_NAME = "TrusteeFirstName";
	
	/**
	 * Hidden tabs for Esign
	 */
	public static final String CNTY_HIDDEN_FIELD = "CNTY";
	public static final String PTFM_HIDDEN_FIELD = "PTFM";
	public static final String UNIT_HIDDEN_FIELD = "UNIT";
	public static final String WRKT_HIDDEN_FIELD = "WRKT";
	
	public static final String CNTY_HIDDEN_FIELD_VALUE = "INFORCE";
	public static final String PTFM_HIDDEN_FIELD_VALUE = "MERRILL LYNCH";
	public static final String UNIT_HIDDEN_FIELD_VALUE = "RPS_ARA";
	public static final String WRKT_HIDDEN_FIELD_VALUE = "COFIDSERV";



    /**
     * This represents the internal status code of the eSign Service Request.
     */
    public enum ESignServiceRequestStatus {
        /**
         * getCode returns the two-letter code, not the constant name, so renaming a constant
         * leaves its code unchanged.
         */
        NEW("NE"), STAGED("ST"),READYFORDELIVERY("RD"),DELIVERD("DL"),ERROR("ER"), RECORDNOTFOUND("NF");

        private String code;


        private ESignServiceRequestStatus(String code) {
            this.code = code;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }
    }

    /**
     * This constants holds the status provided by the DocuSign.
     */
    public enum ESignDocuSignStatus {
    /**
     * Codes are lower case, unlike the constant names.
     */
    Deleted("deleted"), Completed("completed"),Voided("voided"),Declined("declined"),VoidError("voiderror"),StatusError("statuserror"),Correct("correct");

        private String code;

        private ESignDocuSignStatus(String code) {
            this.code = code;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }
    }

    /**
     * Use this to determine where this service was called from.
     */
    public enum ESignServiceRequestType {
        /**
         * The code is the prefix of per-type property keys, for example "DPRLTR.SOURCE_PATH" and
         * "DPRLTR.Offer.SHT.Count".
         */
        DPRLETTER("DPRLTR"), ML321LETTER("ML321LTR");

        private String code;

        private ESignServiceRequestType(String code) {
            this.code = code;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }

        /**
         * Matches the code, ignoring case, not the constant name. "dprltr" gives DPRLETTER, while
         * "DPRLETTER" throws. Null or unknown input throws IllegalArgumentException, so the result
         * is never null.
         */
        public static ESignServiceRequestType fromString(
                String inputString) {
            ESignServiceRequestType result = null;

            if (inputString != null) {
                for (ESignServiceRequestType b : ESignServiceRequestType
                        .values()) {
                    if (b.getCode().equalsIgnoreCase(inputString)) {
                        result = b;
                        break;
                    }
                }
            }

            if (result == null) {
                throw new IllegalArgumentException(
                        "No ESignServiceRequestType constant with inputString: "
                          + inputString + " found.");
            }

            return result;
        }
    }

    /**
     * This constants holds the where to update the respective tables.
     */
    public enum ESignTypeOfUpdate {
        ENVLP("ENVLP"), STATS("STATS");

        private String code;

        private ESignTypeOfUpdate(String code) {
            this.code = code;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }
    }


    /**
     * This constant holds the file name list while creation of envelope, these file names are used in the validation methods while forming the envelopes.
     */
    public enum DPRFileNamePattern {
    	  /**
    	   * documentId is the map key in getFileName. Two constants with the same id would leave
    	   * only the later pattern.
    	   */
    	  OFFER_LETTER(1,OFFER_DOCUMENT_NAME),
    	  OFFER_LETTER_PT_NOTICE(2,PTNOTICE_DOCUMENT_NAME),
    	  OFFER_LETTER_PLAN_REVIEW(3,"PlanReview");


        private int documentId;
        private String documentCode;

        private DPRFileNamePattern(int documentId, String documentCode ) {
            this.documentId = documentId;
            this.documentCode = documentCode;
        }

        /**
         * Any process other than the ML321 trigger, including null, takes the DPR branch. Contract
         * 1234 gives {1:"DPR_1234_Offer", 2:"DPR_1234_PTNotice", 3:"DPR_1234_PlanReview"}. The
         * ML321 trigger gives only {1:"ML321_1234_"}, which carries no document code, so every
         * ML321 PDF for the contract matches.
         */
        public static Map<Integer, String> getFileName(int contractNumber, String process){
            Map<Integer, String> fileNames = new HashMap<Integer, String>();
            if(ML321_OFFER_LETTER_TRIGGER.equals(process)){
                StringBuffer fileNamePattern = new StringBuffer(ML321_PROJECT_NAME);
                fileNamePattern.append(EsignServiceConstant.UNDER_SCORE).append(contractNumber).append(EsignServiceConstant.UNDER_SCORE);
                fileNames.put(1,fileNamePattern.toString());
            }else{
                for(DPRFileNamePattern fileNameParam : DPRFileNamePattern.values()){
                    StringBuffer fileNamePattern = new StringBuffer(PROJECT_NAME);
                    fileNamePattern.append(EsignServiceConstant.UNDER_SCORE).append(contractNumber).append(EsignServiceConstant.UNDER_SCORE).append(fileNameParam.documentCode);
                    fileNames.put(fileNameParam.documentId, fileNamePattern.toString());
                }
            }

            return fileNames;

        }

        public int getDocumentId() {
            return documentId;
        }

        public String getDocumentCode() {
            return documentCode;
        }
    }



    /**
     * This is different types Recipients that eSign API will identify
     */
    public enum ESignReceipentType {
    	/**
    	 * IN_PERSON_SIGNER is the only type marked without tabs.
    	 */
    	SIGNERS("SGN", true), CARBON_COPIES("CRC", true), AGENTS("AGT", true),   CERTIFIED_DELIVERIES("CRD", true), EDITORS("EDT", true), IN_PERSON_SIGNER("IPS", false), INTERMEDIARIES("IMD", true);

        private String code;
        private boolean tabsAvailable;

        private ESignReceipentType(String code, boolean tabsAvailable ) {
            this.code = code;
            this.tabsAvailable = tabsAvailable;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }

        /**
         * @return the tabsAvailable.
         */
        public boolean getTabsAvailable() {
            return tabsAvailable;
        }
    }


    /**
     * This enum holds the DocuSign supported Tabs for support and the property keys
     * of the tabs being used in the application.
     *
     */
    @SuppressWarnings("WeakerAccess")
    public enum ESignTabs {
      /**
       * Tab codes are the middle part of tab property keys. "EDT" here is unrelated to the EDITORS
       * recipient code.
       */
      SIGNHERE_TAB("SHT"), FULLNAME_TAB("FNT"),DATESIGNED_TAB("DST"),EFFECTIVEDATE_TAB("EDT");

        private String code;

        private ESignTabs(String code ) {
            this.code = code;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }

        /**
         * This method collects the property keys of the tabs to be rendered, up to the
         * configured count per tab type.
         *
         * @param requestType
         * @param documentCode
         * @param documentId
         * @param propertyMap
         * @return the tab property keys mapped to their tab codes
         */
        public static Map<String, String> getEsignTabsPattern(ESignServiceRequestType requestType, String documentCode, String documentId, Properties propertyMap){
            Map<String, String> tabs = new HashMap<String, String>();
            for(ESignTabs tab : ESignTabs.values()){
                StringBuffer esignTabsCount = new StringBuffer(requestType.getCode());
                esignTabsCount.append(EsignServiceConstant.DOT);
                esignTabsCount.append(documentCode);
                esignTabsCount.append(EsignServiceConstant.DOT);
                esignTabsCount.append(tab.getCode());
                esignTabsCount.append(EsignServiceConstant.DOT);
                esignTabsCount.append(EsignServiceConstant.TAB_COUNT_PER_DOCUMENT);
                String tabCount = propertyMap.getProperty(esignTabsCount.toString()) ;
                if(StringUtils.isNotBlank(tabCount)) {
                    // A count that is not a number throws NumberFormatException. Zero or a
                    // negative count adds nothing.
                    Integer tabc = Integer.parseInt(tabCount);
                    for(int tabStart=1; tabStart<= tabc; tabStart++){
                        StringBuffer esignTabsPattern = new StringBuffer(requestType.getCode());
                        esignTabsPattern.append(EsignServiceConstant.DOT);
                        esignTabsPattern.append(documentCode);
                        esignTabsPattern.append(EsignServiceConstant.DOT);
                        esignTabsPattern.append(tab.getCode());
                        esignTabsPattern.append(EsignServiceConstant.DOT);
                        esignTabsPattern.append(tabStart);

                        // Numbered keys absent from the properties are skipped, so gaps in
                        // numbering are allowed. Each found key maps to its tab code, for example
                        // "SHT".
                        if(propertyMap.containsKey(esignTabsPattern.toString())) {
                            tabs.put(esignTabsPattern.toString(),tab.getCode());
                        }
                    }
                }
            }


            return tabs;
        }
    }



    /**
     * getCode returns the two-letter code, not the constant name.
     */
    public enum ApolloOfferStatus {
        MAILED("ML"), RESET("RS"), WAITING_FOR_BATCH("WB"), COMPLETED("CM") , FAILED("FL"), CANCELLED("CN"), INACTIVE("IA"), ERROR("ER");

        private String code;

        private ApolloOfferStatus(String code) {
            this.code = code;
        }

        /**
         * @return the code.
         */
        public String getCode() {
            return code;
        }
    }

    /**
     * This interface holds all the error Messages required by the esignservice
     *
     */
    public interface ErrorMessages {

        /**
         * Holds the default Apollo error message.
         */
        public static final String APOLLO_ERROR_TEXT = "Error Updating Data in tlp1496 :";

        /**
         * Holds the default DocuSign error message.
         */
        public static final String DOCUSIGN_ERROR_TEXT = "ESign Request failure for DocuSign :";

        /**
         * Holds the Message of No matching records for search criteria.
         */
        public static final String NO_MATCHTING_RECORD = "No matching offer found in TLP1496 with same key attributes.";

        /**
         * Holds the Message of a matching record without mailed status.
         */
        public static final String NO_STATUS_MATCHTING = "Matching offer found without mailed status, the status exists in TLP1496 =" ;

        /**
         * Holds the Message of mandatory fields missing in envelope generation.
         */
        public static final String MANDATORY_FIELDS_MISSING = "Mandatory fields are missing for the envelope generation :";

        /**
         * Holds the Message of mandatory fields missing in recipient.
         */
        public static final String MANDATORY_RECIPIENT_MISSING = "Mandatory fields are missing for the envelope generation. No recipients are present for the contract.";

        /**
         * Holds the Message of mandatory documenets missing in recipient.
         */
        public static final String MANDATORY_DOCUMENTS_NOT_AVAILABLE = "Mandatory document(Offer) is not available in the mentioned file path.";

        /**
         * Holds the Message of notification missing in envelope generation.
         */
        public static final String NOTIFICATION_ERROR_MESSAGE = "Error occurred while retrieving property information from the given request type:";

        /**
         * Holds the Message of notification expired issue in envelope generation.
         */
        public static final String NOTIFICATION_EXPIRE_ERROR_MESSAGE = "Expire date for the envelope is set before the calendar date, "
                                                                        + "Please change it before proceed with envelope creation.";

    }
}
