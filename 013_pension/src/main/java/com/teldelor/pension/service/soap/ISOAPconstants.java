/*
 * Shared string constants for building and reading SOAP messages: JMS transport parameter names
 * and address tokens, element names, prefixes and namespaces for a custom message header and a
 * request header, WS-Security header element names, prefixes and namespace URIs, deployment and
 * authentication mode labels, and fault type class names for two document services. Every field is
 * a static final String set from a constant expression, so the compiler inlines the value into
 * each class that uses it, and a changed value only takes effect in classes recompiled against
 * this interface.
 */
package com.teldelor.pension.service.soap;

public interface ISOAPconstants {
    /**
     * Names of JMS transport parameters, not credentials themselves; the values are the parameter
     * keys.
     */
    public static final String  PARAM_JMS_USERNAME      = "transport.jms.UserName";
    public static final String  PARAM_JMS_PASSWORD      = "transport.jms.Password";
    public static final String  PARAM_CONFAC_JNDI_NAME  = "transport.jms.ConnectionFactoryJNDIName";
    /**
     * Address tokens: a "jms:/" scheme prefix, "=" between a property name and its value, and "&"
     * between properties.
     */
    public static final String  JMS_PREFIX              = "jms:/";
    public static final String  URL_PROP_VALUE_SEPARATOR= "=";
    public static final String  URL_PROP_DELIMITERS     = "&";
    public static final String  JMS_REPLY_TO            = "JMS_REPLY_TO";
    /**
     * Plain literal "NA", not a message id.
     */
    public static final String  RELATES_TO              = "NA";
    public static final String  REQ_MSG_TYPE            = "REQUEST";
    /**
     * Request header element name, with "msg" as its namespace prefix.
     */
    public static final String  REQ_MSG_HDR             = "RequestHeader";
    public static final String  REQ_MSG_HDR_NS_PFX      = "msg";
    /**
     * Custom header element name, with "head" as its namespace prefix.
     */
    public static final String  JH_HDR                  = "JHHeader";
    public static final String  JH_HDR_NS_PFX           = "head";
    /**
     * Built from the prefix above plus ":", giving "head:", so qualifying an element such as
     * "Version" yields "head:Version".
     */
    public static final String  JH_HDR_NS_QUERY_PFX     = JH_HDR_NS_PFX + ":";
    /**
     * Namespace URIs for the custom header and the request header; they are literal URIs and are
     * never resolved here.
     */
    public static final String  JH_HDR_NS               = "http://www.esb.teldelor.com/xsd/common/jh/header";
    public static final String  REQ_MSG_HDR_NS          = "http://www.esb.teldelor.com/xsd/common/jh/CommonMessage";
    public static final String  VERSION_TEXT            = "1.0.0";
    /**
     * Child element names of the custom header, from version and message ids through service info,
     * status and the request timeout.
     */
    public static final String  JH_HDR_VER              = "Version";
    public static final String  JH_HDR_CONV_ID          = "ConversationUID";
    public static final String  JH_HDR_MSG_ID           = "MessageUID";
    public static final String  JH_HDR_REL_TO           = "RelatesTo"; 
    public static final String  JH_HDR_MSG_TYPE         = "MessageType";
    public static final String  JH_HDR_ORG_MSG_DT       = "OriginalMessageDateTime";
    public static final String  JH_HDR_CUR_MSG_DT       = "CurrentMessageDateTime";
    public static final String  JH_HDR_MSG_SRC          = "MessageSource";
    public static final String  JH_HDR_APP_NM           = "ApplicationName";
    public static final String  JH_HDR_HST_NM           = "HostName";
    public static final String  JH_HDR_APP_USR_ID       = "ApplicationUserID";
    public static final String  JH_HDR_USR_ID           = "UserID";
    public static final String  JH_HDR_PRO_ID           = "ProcessID";
    public static final String  JH_HDR_SRV_INFO         = "ServiceInfo";
    public static final String  JH_HDR_SRV_NM           = "ServiceName";
    public static final String  JH_HDR_SRV_VER          = "ServiceVersion";
    public static final String  JH_HDR_SRV_OP           = "ServiceOperation";
    public static final String  JH_HDR_STA              = "Status";
    public static final String  JH_HDR_STA_CD           = "StatusCode";
    public static final String  JH_HDR_STA_DS           = "StatusDescription";
    public static final String  JH_HDR_ENV_ID           = "EnvironmentID";
    public static final String  JH_HDR_TIMEOUT_INT      = "RequestTimeOut";
    /**
     * WS-Security element and attribute names used inside the Security header: the username token
     * with username, password and its type, nonce with its encoding type, created time, and the
     * timestamp with its expiry and Id.
     */
    public static final String  SEC_HDR                 = "Security";
    public static final String  SEC_HDR_UNAME_TKN       = "UsernameToken";
    public static final String  SEC_HDR_UNAME           = "Username";
    public static final String  SEC_HDR_PWD             = "Password";
    public static final String  SEC_WSN_TIMESTAMP_TKN   = "Timestamp";
    public static final String  SEC_WSN_EXPIRES         = "Expires";
    public static final String  SEC_HDR_PWD_TYPE        = "Type";
    public static final String  SEC_HDR_TMS_ID_TYPE     = "Id";
    public static final String  SEC_HDR_NONCE           = "Nonce";
    public static final String  SEC_HDR_NONCE_TYPE      = "EncodingType";
    /**
     * Full WS-Security URI whose fragment marks the nonce encoding as Base64 binary.
     */
    public static final String  SEC_HDR_NONCE_TYPE_NS   = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary";
    public static final String  SEC_HDR_CRT             = "Created";
    /**
     * WS-Security extension and utility namespaces, paired with the "wsse" and "wsu" prefixes
     * below.
     */
    public static final String  SEC_HDR_NS              = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    public static final String  SEC_WSU_NS              = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    public static final String  SEC_HDR_NS_PFX          = "wsse";
    public static final String  SEC_HDR_WSU_PFX         = "wsu";
    /**
     * Password type URI whose fragment marks the password as plain text.
     */
    public static final String  SEC_HDR_PWD_NS          = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";
    /**
     * Fault classes are named by fully qualified strings rather than class literals, so this
     * interface compiles without them and a mistyped name only surfaces when the string is
     * resolved at run time.
     */
    public static final String  JH_FAULT_INFO_CLASS     = "com.teldelor.esb.xsd.common.jh.commonmessage.FaultType";
    /**
     * Labels for client and container deployment modes.
     */
    public static final String  DEPLOY_MODE_CLIENT      = "CLIENT";
    public static final String  DEPLOY_MODE_CONTAINER   = "CONTAINER";
    /**
     * Property key names for username and password, not the credentials.
     */
    public static final String  USERNAME_PROPERTY       = "USERNAME_PROPERTY" ;
    public static final String  PASSWORD_PROPERTY       = "PASSWORD_PROPERTY" ;    
    /**
     * Labels for the two authentication styles: WS-Security header or HTTP basic.
     */
    public static final String  AUTHENTICATION_WSS 		= "WS-SECURITY" ;
    public static final String  AUTHENTICATION_HTTP 	= "HTTP_BASIC" ;
    /**
     * Names of two document services, followed by the fault class name for each.
     */
    public static final String PLAN_REVIEW_DOCUMENT_SERVICE_NAME = "PlanReviewDocumentService";
	public static final String RIA_DOCUMENT_SERVICE_NAME = "RiaDocumentService";
    public static final String  PR_JH_FAULT_INFO_CLASS     = "com.teldelor.frw.planreview.webservices.document.version_2_1.FaultType";
    public static final String  RIA_JH_FAULT_INFO_CLASS     = "com.teldelor.frw.ria.webservices.document.version_2_1.FaultType";

}
