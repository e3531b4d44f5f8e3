package com.teldelor.pension.service.awd.communications.framework;

/**
 * This interface contains constants which are used by AWD communication
 * module components.
 *
 */
public interface AwdCommunicationConstants {

    /**
     * Like every field in this interface, this is implicitly public, static and final. The code is
     * a String, so a job result has to be compared as text: "0" matches, while "00" or " 0" does
     * not.
     */
    public String JOB_SUCCESS_CODE = "0";

    /**
     * This holds the same text as ELEMENT_NAME_USER_ID below. The two are separate constants, so
     * changing one leaves the other as it was.
     */
    String REQUEST_PARAMETER_USER_ID = "userId";

    /**
     * ELEMENT_ATTRIBUTE_LOCK and ELEMENT_ATTRIBUTE_UNLOCK hold the same text as LOCK and UNLOCK
     * near the end of the file. The request enums use these attribute constants, so editing LOCK
     * or UNLOCK does not change what those enums write.
     */
    String ELEMENT_ATTRIBUTE_LOCK = "lock";

    String ELEMENT_ATTRIBUTE_UNLOCK = "unlock";

    String ELEMENT_ATTRIBUTE_HISTORY = "history";

    String ELEMENT_ATTRIBUTE_EXPAND = "expand";

    String ELEMENT_ATTRIBUTE_ROUTE = "route";

    String ELEMENT_NAME_ROUTING = "routing";

    String ELEMENT_NAME_COMMENTS = "comments";

    String ELEMENT_NAME_PARENT = "parent";

    String ELEMENT_NAME_CHILD = "child";

    String ELEMENT_ATTRIBUTE_GET_BUSINESS_DATA = "getBusinessData";

    String ELEMENT_ATTRIBUTE_GET_SUB_DOCUMENT = "getSubdocument";

    String CONFIG_OBJECT_TYPE = "objectType";

    String CONFIG_ACTION = "action";

    /**
     * These upper-case names are used as they stand by AwdUpdateRequestParameters. XML names are
     * case-sensitive, so "rtg3" would be a different element.
     */
    String ELEMENT_ATTRIBUTE_RTG3 = "RTG3";

    String ELEMENT_ATTRIBUTE_USI3 = "USI3";

    /**
     * AwdTreeExpansion uses these three values to choose a direction. YES and NO give it its two
     * plain flag values.
     */
    String EXPAND_UP_AND_DOWN_TREE = "ALL";

    String EXPAND_UP_TREE = "UP";

    String EXPAND_DOWN_TREE = "DOWN";

    String YES = "Y";

    String NO = "N";

    String RAW_XML = "xml";

    /**
     * AwdWorkTypeObjectType starts its fields with this value, and its constructor then replaces
     * it.
     */
    String EMPTY_STRING = "";

    // tag-related entities

    String ELEMENT_NAME_ID = "id";

    String ELEMENT_NAME_JOB_NAME = "jobName";

    String ELEMENT_NAME_AWD = "AWD";

    String ELEMENT_NAME_CASE = "case";

    String ELEMENT_NAME_TRANSACTION = "transaction";

    String ELEMENT_NAME_FOLDER = "folder";

    String ELEMENT_NAME_GROUP = "group";

    String ELEMENT_NAME_CONFIG = "config";

    String ELEMENT_NAME_DICTIONARY = "dictionary";

    String ELEMENT_NAME_FIELD = "field";

    String ELEMENT_NAME_USERS = "users";

    String ELEMENT_NAME_USER = "user";

    String ELEMENT_NAME_FIRST_NAME = "firstName";

    String ELEMENT_NAME_LAST_NAME = "lastName";

    String ELEMENT_NAME_MIDDLE_INITIAL = "middleInitial";

    String ELEMENT_NAME_ADVANCED = "advanced";

    String ELEMENT_NAME_USER_PRIVILEGES = "userPrivileges";

    String ELEMENT_NAME_PERMISSION = "permission";

    String ELEMENT_NAME_TYPES = "types";

    String ELEMENT_NAME_QUEUES = "queues";

    String ELEMENT_NAME_QUEUE = "queue";

    String ELEMENT_NAME_BUSINESS_AREAS = "businessAreas";

    String ELEMENT_NAME_BUSINESS_AREA = "businessArea";

    String ELEMENT_NAME_MAXIMUM_SUSPEND_DAYS = "maximumSuspendDays";

    String ELEMENT_NAME_SUSPENDED = "suspended";

    String ELEMENT_NAME_LOOKUP = "lookup";

    /**
     * The four-letter upper-case names here and below (SILN, TRXN, CLNT, PNMB, CNNO, PFNM, PLNM,
     * SSNO, TEAM, USID) are written as element names exactly as spelled. XML matching is
     * case-sensitive, so "siln" would name another element.
     */
    String ELEMENT_NAME_SIL_NUMBER = "SILN";

    String ELEMENT_NAME_TRANSACTION_NUMBER = "TRXN";

    String ELEMENT_NAME_TIME_ZONE = "timeZone";

    String ELEMENT_NAME_ASSIGN = "assign";

    String ELEMENT_NAME_CHANGE_PRIORITY = "changePriority";

    String ELEMENT_NAME_CREATE_TIME = "createTime";

    String ELEMENT_NAME_CREATE_FOLDER = "createFolder";

    String ELEMENT_NAME_BREAK_RELATIONSHIP = "breakReltionship";

    String ELEMENT_NAME_CLONE = "clone";

    String ELEMENT_NAME_CHANGE_QUEUE = "changeQueue";

    String ELEMENT_NAME_LOOKUP_ADMIN = "lookupAdmin";

    String ELEMENT_NAME_GROUP_TEMPLATE_ADMIN = "groupTemplateAdmin";

    String ELEMENT_NAME_GROUP_DEFINITION_ADMIN = "groupDefinitionAdmin";

    String ELEMENT_NAME_LINKING_ADMIN = "linkingAdmin";

    String ELEMENT_NAME_DATA_INTEGRATION_ADMIN = "dataIntegrationAdmin";

    String ELEMENT_NAME_CONTENT_SERVICES_ADMIN = "contentServicesAdmin";

    String ELEMENT_NAME_SECURITY_LEVEL = "securityLevel";

    String ELEMENT_NAME_NEW_ASSIGN = "newAssign";

    // object fields and attributes

    String ELEMENT_ATTRIBUTE_KEY_ID = "id";

    /**
     * ELEMENT_ATTRIBUTE_KEY_ID and ELEMENT_NAME_ID both hold "id". Every KEY_ID constant and
     * KEY_ID_LIST in the request enums takes the attribute constant, so only that one drives what
     * those enums write.
     */
    String ELEMENT_ATTRIBUTE_VERSION = "version";

    String ELEMENT_ATTRIBUTE_DICTIONARY = "dictionary";

    String ELEMENT_ATTRIBUTE_USERS = "users";

    String ELEMENT_ATTRIBUTE_USER_PRIVILEGES = "userPrivileges";

    String ELEMENT_ATTRIBUTE_BUSINESS_AREAS = "businessAreas";

    String ELEMENT_ATTRIBUTE_QUEUES = "queues";

    String ELEMENT_ATTRIBUTE_OPTIONS = "options";

    String ELEMENT_ATTRIBUTE_TRANSACTION = "transaction";

    /**
     * ELEMENT_ATTRIBUTE_ACTION, CONFIG_ACTION and INPUT_PARAM_ACTION all hold "action".
     * ELEMENT_ATTRIBUTE_OBJECT_TYPE and CONFIG_OBJECT_TYPE both hold "objectType". Each enum below
     * refers to one particular constant, so a change has to go to the one that enum uses.
     */
    String ELEMENT_ATTRIBUTE_ACTION = "action";

    String ELEMENT_ATTRIBUTE_WORK = "work";

    String ELEMENT_ATTRIBUTE_CASE = "case";

    String ELEMENT_ATTRIBUTE_FOLDER = "folder";

    String ELEMENT_ATTRIBUTE_SOURCE = "source";

    String ELEMENT_ATTRIBUTE_NAME = "name";

    String ELEMENT_ATTRIBUTE_OBJECT_TYPE = "objectType";

    String ELEMENT_NAME_LABEL = "label";

    /**
     * Every WORK_TYPE constant in the request enums is written under this name, "type".
     */
    String ELEMENT_NAME_TYPE = "type";

    String ELEMENT_NAME_WORK_STEPS = "workSteps";

    String ELEMENT_NAME_WORK_STEP = "workStep";

    /**
     * ELEMENT_ATTRIBUTE_STATUS and ELEMENT_NAME_STATUS both hold "status". The STATUS enum
     * constants use the attribute one.
     */
    String ELEMENT_ATTRIBUTE_STATUS = "status";

    String ELEMENT_NAME_CLIENT_NUMBER = "CLNT";

    String ELEMENT_NAME_PROPOSAL_NUMBER = "PNMB";

    String ELEMENT_NAME_CONTRACT_NUMBER = "CNNO";

    /**
     * These names are all lower case, unlike the camel-case "createTime" above. Every FROM_DATE
     * and TO_DATE constant uses them, so a change here alters the work-type, contract, participant
     * and team lookups together.
     */
    String ELEMENT_NAME_FROM_DATE = "createtimestart";

    String ELEMENT_NAME_TO_DATE = "createtimeend";

    String ELEMENT_NAME_PFNM = "PFNM";

    String ELEMENT_NAME_PLNM = "PLNM";

    String ELEMENT_NAME_SSNO = "SSNO";

    String INPUT_PARAM_ACTION = "action";

    String LOCK = "lock";

    String UNLOCK = "unlock";

    /**
     * These single letters are the codes held by AwdWorkTypeObjectType. GROUP_ID_LETTER has no
     * enum constant there, so none of its values carries "G".
     */
    String FOLDER_ID_LETTER = "F";

    String CASE_ID_LETTER = "C";

    String TRANSACTION_ID_LETTER = "T";

    String GROUP_ID_LETTER = "G";

    String ELEMENT_NAME_TEAM = "TEAM";

    String ELEMENT_NAME_STATUS = "status";

    String ELEMENT_NAME_USID = "USID";

    String ELEMENT_NAME_USER_ID = "userId";

    String ELEMENT_NAME_ADD = "add";

    String ELEMENT_NAME_BREAK = "break";

    /**
     * This enum pairs each object type with a one-letter code and an XML name. For example, CASE
     * gives getCode() "C" and getName() "case".
     */
    enum AwdWorkTypeObjectType {

        FOLDER(AwdCommunicationConstants.FOLDER_ID_LETTER,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_FOLDER),

        CASE(AwdCommunicationConstants.CASE_ID_LETTER,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_CASE),

        TRANSACTION(AwdCommunicationConstants.TRANSACTION_ID_LETTER,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_TRANSACTION),

        /**
         * SOURCE takes its code as the literal "S"; this interface declares no constant for that
         * letter.
         */
        SOURCE("S",
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_SOURCE);

        /**
         * The constructor assigns both fields for every constant. getCode and getName therefore
         * never return these empty starting values.
         */
        private String typeCode = AwdCommunicationConstants.EMPTY_STRING;

        private String typeName = AwdCommunicationConstants.EMPTY_STRING;

        /**
         * @param code
         *            AWD object type code.
         * @param name
         *            AWD object type name.
         */
        private AwdWorkTypeObjectType(final String code, final String name) {

            typeCode = code;
            typeName = name;

        }

        /**
         * Getter of the AWD object type code.
         *
         * @return AWD object type code.
         */
        public String getCode() {

            return typeCode;
        }

        /**
         * Getter of the AWD object type name.
         *
         * @return AWD object type name.
         */
        public String getName() {

            return typeName;
        }
    }

    /**
     * AWD tree expansion parameters.
     *
     *
     */
    enum AwdTreeExpansion {

        /**
         * Expand up and down the tree.
         */
        UP_AND_DOWN_THE_TREE(
                AwdCommunicationConstants.EXPAND_UP_AND_DOWN_TREE),

        /**
         * Expand up the tree.
         */
        UP_THE_TREE(AwdCommunicationConstants.EXPAND_UP_TREE),

        /**
         * Expand down the tree.
         */
        DOWN_THE_TREE(AwdCommunicationConstants.EXPAND_DOWN_TREE),

        /**
         * Expand.
         */
        YES_EXPAND(AwdCommunicationConstants.YES),

        /**
         * Do not expand.
         */
        NO_EXPAND(AwdCommunicationConstants.NO);

        /**
         * Each constant holds exactly the text it stands for. For example, UP_THE_TREE gives "UP",
         * UP_AND_DOWN_THE_TREE gives "ALL" and YES_EXPAND gives "Y".
         */
        private String xmlEntityName = null;

        /**
         * @param xmlEntityName
         *            XML entity name.
         */
        private AwdTreeExpansion(final String xmlEntityName) {

            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the XML entity name.
         *
         * @return XML entity name.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * Business areas mapped to the requests.
     *
     *
     */
    enum AwdRequestBusinessAreas {

        /**
         * These constants hold no field. Their only text is the Java name, so name() gives
         * "RPS_ARA", and renaming a constant changes that result.
         */
        RPS_ARA,

        RPS_UNA
    }

    /**
     * AWD request parameter types.
     *
     *
     */
    enum AwdRequestParameterType {

        /**
         * Request parameter or sub-element of the request element.
         */
        REQUEST_ELEMENT,

        /**
         * Job configuration parameter for the maximum number of XML nodes to
         * be populated.
         */
        JOB_CONFIG_MAX_NODES_TO_POPULATE,

        /**
         * Job configuration parameter used for setting the &lt;config&gt; element.
         */
        JOB_CONFIG
    }

    /**
     * Each request enum below pairs a parameter type with the XML name it is written under. In
     * this one, every constant is typed REQUEST_ELEMENT.
     */
    enum AwdInitRequestParameters implements AwdRequestParameter {

        FETCH_DICTIONARY(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_DICTIONARY),

        FETCH_USERS(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_USERS),

        FETCH_USER_PRIVILEGES(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_USER_PRIVILEGES),

        FETCH_BUSINESS_AREAS(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREAS),

        FETCH_QUEUES(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_QUEUES),

        /**
         * FETCH_OPTIONS takes its name from ELEMENT_ATTRIBUTE_OPTIONS, so it is written as
         * "options".
         */
        FETCH_OPTIONS(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_OPTIONS),

        /**
         * This constant is given a null name, so getXmlEntityName returns null for it, even though
         * its type is REQUEST_ELEMENT. Code that builds an element from the name gets null here.
         */
        FILTER_BATCH_USERS_FROM_USERS(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                null);

        /**
         * In every request enum these fields are not final, but they are set only in the
         * constructor and have no setters. Each constant's pair is therefore fixed once the enum
         * is loaded.
         */
        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            The request parameter (sub-element) XML name
         */
        private AwdInitRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * These are the parameters for fetching one object by its id. Besides KEY_ID, every constant
     * names an optional sub-element, and all of them are REQUEST_ELEMENT.
     */
    enum AwdGetObjectRequestParameters implements AwdRequestParameter {

        /**
         * KEY_ID is written as "id". The same pairing appears as KEY_ID in the update, change-lock
         * and assign enums.
         */
        KEY_ID(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_KEY_ID),

        LOCK(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_LOCK),

        UNLOCK(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_UNLOCK),

        HISTORY(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_HISTORY),

        EXPAND(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_EXPAND),

        GET_BUSINESS_DATA(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_GET_BUSINESS_DATA),

        GET_SUB_DOCUMENT(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_GET_SUB_DOCUMENT);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdGetObjectRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * This enum looks up work by a SILN or TRXN value within a business area. Its element names
     * come from ELEMENT_NAME_SIL_NUMBER and ELEMENT_NAME_TRANSACTION_NUMBER.
     */
    enum AwdLookupBySilOrTxnRequestParameters implements AwdRequestParameter {

        BUSINESS_AREA(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREA),

        SIL_NUMBER(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_SIL_NUMBER),

        TRANSACTION_NUMBER(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TRANSACTION_NUMBER);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdLookupBySilOrTxnRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * FROM_DATE and TO_DATE here give "createtimestart" and "createtimeend", the same names used
     * by the contract, participant and team lookups.
     */
    enum AwdLookupByWorkTypeStatusQueueRequestParameters implements
            AwdRequestParameter {

        FROM_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_FROM_DATE),

        TO_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TO_DATE),

        BUSINESS_AREA(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREA),

        WORK_TYPE(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TYPE),

        /**
         * STATUS takes ELEMENT_ATTRIBUTE_STATUS. ELEMENT_NAME_STATUS holds the same text but is
         * not what this enum reads.
         */
        STATUS(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_STATUS),

        QUEUE(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_QUEUE),

        /**
         * SUSPENDED appears only in this enum.
         */
        SUSPENDED(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_SUSPENDED);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdLookupByWorkTypeStatusQueueRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * This enum repeats the id, lock, unlock, expand and history pairings of
     * AwdGetObjectRequestParameters and adds ROUTING, RTG3 and USI3. All of its constants are
     * REQUEST_ELEMENT.
     */
    enum AwdUpdateRequestParameters implements AwdRequestParameter {

        KEY_ID(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_KEY_ID),

        LOCK(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_LOCK),

        UNLOCK(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_UNLOCK),

        EXPAND(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_EXPAND),

        ROUTING(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_ROUTING),

        HISTORY(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_HISTORY),

        RTG3(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_RTG3),

        USI3(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_USI3);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdUpdateRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * AWD request parameters for looking up objects by their IDs.
     *
     *
     */
    enum AwdLookupObjectsRequestParameters implements AwdRequestParameter {

        /**
         * Although the constant is named as a list, it is written under the single name "id", the
         * same text as the KEY_ID constants.
         */
        KEY_ID_LIST(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_KEY_ID);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdLookupObjectsRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * AWD request parameters for changing the lock of an object.
     *
     *
     */
    enum AwdChangeLockRequestParameters implements AwdRequestParameter {

        /**
         * ACTION takes INPUT_PARAM_ACTION. ELEMENT_ATTRIBUTE_ACTION and CONFIG_ACTION hold the
         * same "action" text, but this enum does not read them.
         */
        KEY_ID(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_KEY_ID),

        ACTION(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.INPUT_PARAM_ACTION);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdChangeLockRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * This enum holds the contract lookup parameters: CLNT, PNMB, CNNO, the work type, the
     * create-time range and the business area, all written as request elements.
     */
    enum AwdContractNumberLookupRequestParameters implements
            AwdRequestParameter {

        CLIENT_NUMBER(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_CLIENT_NUMBER),

        PROPOSAL_NUMBER(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_PROPOSAL_NUMBER),

        CONTRACT_NUMBER(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_CONTRACT_NUMBER),

        WORK_TYPE(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TYPE),

        FROM_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_FROM_DATE),

        TO_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TO_DATE),

        BUSINESS_AREA(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREA);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdContractNumberLookupRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * In this participant lookup, FIRST_NAME is written as PFNM, LAST_NAME as PLNM and SSN as
     * SSNO. A contract number and a create-time range can also be given.
     */
    enum AwdParticipantLookupParameters implements AwdRequestParameter {

        CONTRACT_NUMBER(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_CONTRACT_NUMBER),

        FIRST_NAME(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_PFNM),

        LAST_NAME(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_PLNM),

        SSN(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_SSNO),

        FROM_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_FROM_DATE),

        TO_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TO_DATE);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdParticipantLookupParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * This team and user lookup writes TEAM_NAME as TEAM and USER_ID as USID. It also adds the
     * same date, business area, type, status and queue elements as the work-type lookup.
     */
    enum AwdTeamUserLookupParameters implements AwdRequestParameter {

        TEAM_NAME(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TEAM),

        USER_ID(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_USID),

        FROM_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_FROM_DATE),

        TO_DATE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TO_DATE),

        BUSINESS_AREA(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREA),

        WORK_TYPE(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TYPE),

        STATUS(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_STATUS),

        QUEUE(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_QUEUE);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdTeamUserLookupParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * USER_ID is written as USID, not as ELEMENT_NAME_USER_ID ("userId").
     */
    enum AwdUserInboxLookupParameters implements AwdRequestParameter {

        USER_ID(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_USID),

        /**
         * This constant is typed JOB_CONFIG_MAX_NODES_TO_POPULATE and has a null name. Per that
         * type's description, it sets the job's node limit rather than a request sub-element.
         */
        MAX_ADDITIONAL_NODES_TO_POPULATE(
                AwdCommunicationConstants.AwdRequestParameterType.JOB_CONFIG_MAX_NODES_TO_POPULATE, null);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdUserInboxLookupParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * The only parameter here uses the plural "businessAreas", while the other lookups use the
     * singular "businessArea".
     */
    enum AwdGetWorkStepsRequestParameters implements AwdRequestParameter {

        BUSINESS_AREAS(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREAS);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdGetWorkStepsRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    enum AwdRawXmlRequestParameters implements AwdRequestParameter {

        /**
         * XML is typed JOB_CONFIG_MAX_NODES_TO_POPULATE and written under RAW_XML ("xml").
         * Anything that branches on getParameterType sees it as that kind, not as REQUEST_ELEMENT.
         */
        XML(AwdCommunicationConstants.AwdRequestParameterType.JOB_CONFIG_MAX_NODES_TO_POPULATE,
                AwdCommunicationConstants.RAW_XML);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdRawXmlRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * To assign an object, this enum writes the target under "newAssign" and the object under
     * "id".
     */
    enum AwdAssignObjectRequestParameters implements AwdRequestParameter {

        NEW_ASSIGN(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_NEW_ASSIGN),

        KEY_ID(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_ATTRIBUTE_KEY_ID);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdAssignObjectRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * This enum has four request elements plus OBJECT_TYPE. Per the JOB_CONFIG description,
     * OBJECT_TYPE goes into the config element rather than the request body.
     */
    enum AwdCreateObjectRequestParameters implements AwdRequestParameter {

        BUSINESS_AREA(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_BUSINESS_AREA),

        WORK_TYPE(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_TYPE),

        ROUTING(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_ROUTING),

        COMMENTS(
                AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_COMMENTS),

        /**
         * OBJECT_TYPE reads CONFIG_OBJECT_TYPE, not ELEMENT_ATTRIBUTE_OBJECT_TYPE, although both
         * hold "objectType".
         */
        OBJECT_TYPE(
                AwdCommunicationConstants.AwdRequestParameterType.JOB_CONFIG,
                AwdCommunicationConstants.CONFIG_OBJECT_TYPE);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdCreateObjectRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }

    /**
     * PARENT and CHILD are written as request elements "parent" and "child". ACTION is JOB_CONFIG,
     * so it sets "action" in the config element instead.
     */
    enum AwdRelationshipRequestParameters implements AwdRequestParameter {

        PARENT(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_PARENT),

        CHILD(AwdCommunicationConstants.AwdRequestParameterType.REQUEST_ELEMENT,
                AwdCommunicationConstants.ELEMENT_NAME_CHILD),

        ACTION(AwdCommunicationConstants.AwdRequestParameterType.JOB_CONFIG,
                AwdCommunicationConstants.CONFIG_ACTION);

        private AwdRequestParameterType parameterType = null;

        private String xmlEntityName = null;

        /**
         * @param type
         *            Request parameter (sub-element) type.
         * @param xmlEntityName
         *            Request parameter (sub-element) XML name
         */
        private AwdRelationshipRequestParameters(
                final AwdRequestParameterType type, final String xmlEntityName) {

            parameterType = type;
            this.xmlEntityName = xmlEntityName;
        }

        /**
         * Getter of the request parameter type associated with the enum.
         *
         * @return The request parameter type.
         */
        public AwdRequestParameterType getParameterType() {

            return parameterType;
        }

        /**
         * Getter of the XML entity name associated with the enum.
         */
        public String getXmlEntityName() {

            return xmlEntityName;
        }
    }
}
