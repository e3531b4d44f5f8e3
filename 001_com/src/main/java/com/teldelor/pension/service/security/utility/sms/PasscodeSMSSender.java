/*
 * Sends a one-time passcode by SMS through an HTTPS JSON API and turns the reply into a
 * PasscodeSmsResponse. send takes its app id, service URL and subscription key from naming
 * variables. It builds the message by putting the passcode into a template text fetched through a
 * BrowseService EJB, whose home is cached. It then opens an HTTPS connection trusting the JRE
 * cacerts store, posts the JSON body, parses the reply and writes request and response log
 * records. The trust store system properties are JVM-wide, so send holds a static lock while they
 * are overwritten and restores the earlier values before unlocking.
 */
package com.teldelor.pension.service.security.utility.sms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.security.utility.log.PasscodeCommStatusLog;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.KeyStore;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PasscodeSMSSender {
	/**
	 * The constructor is private, so these two shared instances are the only ones; they differ
	 * only in the content id used to fetch the message template.
	 */
	public static final PasscodeSMSSender PS  = new PasscodeSMSSender(96448);
	public static final PasscodeSMSSender EZK = new PasscodeSMSSender(61670);
	
    /**
     * The app id read from this shared environment changes behaviour: "ezk", in any case, adds a
     * JNDI prefix and skips the database status save in send.
     */
    private static BaseEnvironment environment = new BaseEnvironment();
    /**
     * The logger is named after ServiceLogRecord, so request and response records go to whatever
     * appenders that category has; they are written at error level.
     */
    private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
    private static Logger logger = Logger.getLogger(PasscodeSMSSender.class);

    private static final String JRE_TRUST_STORE_DEFAULT_KEY = "changeit";
    private static final String JAVAX_NET_SSL_TRUSTSTORE = "javax.net.ssl.trustStore";
    private static final String JAVAX_NET_SSL_TRUSTSTORE_PASS_WD = "javax.net.ssl.trustStorePassword";
    private static final String RESPONSE_ATTR_CODE = "Code";
    private static final String RESPONSE_ATTR_MESSAGE = "Message";
    private static final String RESPONSE_ATTR_DETAILS = "Details";
    private static final String DETAILS = "Details";
    
    private static final String TLS = "TLS"; // Transport Layer Security protocol for secure HTTPS communication
    private static final String MRL_MSG = "Send SMS Exception::logInteraction in MRL DB ";
    // Shared by all instances, because the trust store properties are JVM-wide.
    private static final ReentrantLock TRUST_STORE_LOCK = new ReentrantLock();
   
    private final int cmaKey;

    private PasscodeSMSSender(int cmaKey) {
        this.cmaKey = cmaKey;
    }

    
    /**
     * A missing content item raises SystemException naming the id; content of another type would
     * fail at the cast with ClassCastException.
     */
    private static Miscellaneous getMiscellaneousBean(int cmaKey, String location) throws SystemException {
        Content content
            = getContentById(cmaKey, ContentTypeManager.instance().MISCELLANEOUS, location);

        if (content == null) {
            throw new SystemException("Content does not exist. Content id:" + cmaKey);
        }

        return (Miscellaneous) content;
    }
    
    /**
     * Each call creates a fresh BrowseService bean, looks the content up and removes the bean. Any
     * failure, including the EJBException from getBrowseService, is wrapped in SystemException; if
     * findContent throws, remove is not reached.
     */
    public static Content getContentById(int contentId, ContentType contentType, String siteLocation) throws SystemException {
        Content content = null;
        try {
            BrowseService service = getBrowseService();
            content = service.findContent(contentId, contentType, getLocation(siteLocation));
            service.remove();
        } catch (Exception e) {
            throw new SystemException(e, e.getMessage());
        }

        return content;
    }
    
    public static BrowseService getBrowseService() {
        BrowseService bs = null;
        try {
            // The JNDI name is the home interface's class name, prefixed with "ezk/" when the app
            // id equals "ezk" ignoring case; for example, app id "EZK" looks up "ezk/" followed by
            // the BrowseServiceHome class name.
            BrowseServiceHome bsh = (BrowseServiceHome) getHome(BrowseServiceHome.class, ((environment.getAppId().equalsIgnoreCase( "ezk" )) ? "ezk/" : "") + BrowseServiceHome.class.getName());
            bs = bsh.create();
        } catch (CreateException | RemoteException e) {
            throw new EJBException(e);
        }
        return bs;
    }
    
    /**
     * Homes are kept in Cache under the EJBHome class name and keyed by JNDI name, so the JNDI
     * lookup and narrow run only on a cache miss. Only ClassCastException and NamingException
     * become EJBException, and they carry only the exception text.
     */
    protected static EJBHome getHome(Class homeClass, String name) {
        EJBHome home = (EJBHome) Cache.getFromCache(EJBHome.class.getName(), name);
        if (home == null) {
            try {
                Context context = new InitialContext();
                home = (EJBHome) PortableRemoteObject.narrow(context.lookup(name), homeClass);
                Cache.cacheObject(EJBHome.class.getName(), name, home, -1);
            } catch (ClassCastException | NamingException e) {
                throw new EJBException(e.toString());
            }
        }
        return home;
    }
    
    
    /**
     * The only parameter send passes is the passcode, substituted into the template text of the
     * content item.
     */
    private static String createCmaContentFrom(Miscellaneous mscBean, String[] contentParams) {
        return StringUtility.substituteParams(mscBean.getText(), (Object[]) contentParams);
    }
    
    /**
     * "ny" in any case maps to NEW_YORK; every other value, including null, maps to USA.
     */
    private static Location getLocation(String siteLocation) {
        Location returnLocation = null;

        if ("ny".equalsIgnoreCase(siteLocation)) {
            returnLocation = Location.NEW_YORK;
        }else {
            returnLocation = Location.USA;
        } 
        return returnLocation;
    }

    /**
     * Sends the SMS request to the Common SMS Service API.
     * 
     * @param userProfileId The profile id of the user requesting an SMS.
     * @param phone Users phone stored on file
     * @param passcode user's passcode
     * @param siteLocation site location (ex. NY)
     * @return SMS response.
     * @throws SystemException If the SMS Service API settings cannot be obtained or sending the SMS fails
     */
    public PasscodeSmsResponse send(String userProfileId, String phone, String passcode, String siteLocation) throws SystemException {
        PasscodeSmsResponse smsResponse = null;
        HttpsURLConnection connection = null;
        // The lock is taken before the current properties are read, so reading them, overwriting
        // them in getSSLSocketFactory and reverting them form one critical section across threads.
        TRUST_STORE_LOCK.lock();
        // These values are captured before getSecureConnection overwrites them; a null value means
        // the property was unset and is cleared again on revert.
        String existingTrustStore = System.getProperty(JAVAX_NET_SSL_TRUSTSTORE);
        String existingTrustStorePwd = System.getProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD);
        try {
            // The request record is written before any lookup, so it appears even when the send
            // fails later.
            logRequest(userProfileId, "send", "Request");
            JsonObject jsonObjectRequestBody = new JsonObject();
            
            // The body has three fields: AppId from the naming variable, To as the phone passed
            // in, and Msg as the template text with the passcode substituted.
            jsonObjectRequestBody.addProperty("AppId", getAppId());
            jsonObjectRequestBody.addProperty("To", phone);
            Miscellaneous mscBean = getMiscellaneousBean( cmaKey,  siteLocation);
            jsonObjectRequestBody.addProperty( "Msg", createCmaContentFrom( mscBean, new String[]{passcode}));
            String uriString = getUriString();  // Get service URI
            String subscriptionKey = getSubscriptionKey();
            
            // The connection is configured here but not yet connected; getOutputStream connects
            // it, and the response code read in getJSONObjectFromResponse completes the request.
            connection = getSecureConnection(uriString, subscriptionKey, "POST");

            OutputStream outputStream = connection.getOutputStream();  // Open an output stream from the connection
            outputStream.write(jsonObjectRequestBody.toString().getBytes("UTF-8"));

            // On a normal return the reply is never null, because getJSONObjectFromResponse either
            // returns a parsed object or throws, so smsResponse is non-null too.
            JsonObject postJsonObject = getJSONObjectFromResponse(connection);
            smsResponse = getSMSResponse(userProfileId, postJsonObject);
            logResponse(smsResponse, "send", "Response");
            boolean isEZKApp = environment.getAppId().equalsIgnoreCase("ezk");
            // The raw reply is saved to the database only for apps other than "ezk", always with
            // the tag "PS", whichever instance sent it.
            if (null != postJsonObject && !isEZKApp) {
                PasscodeCommStatusLog.saveSMSPostInfoToDB(postJsonObject, userProfileId, "PS");
            }
        }catch (Exception e) {
            // Every exception, including SystemException from the helpers, is wrapped once more
            // with a failure prefix.
            throw new SystemException(e, "FAILURE - SMS Sending failed with exception " + e.getMessage());
        } finally {
            // The connection is closed and the properties reverted before unlock, so no other
            // thread can see the overwritten trust store values.
            if (connection != null) {
                connection.disconnect();
            }
            revertTrustStoreProperties( existingTrustStore, existingTrustStorePwd );
            TRUST_STORE_LOCK.unlock();
        }
        return smsResponse;
    }

    /**
     * Status of the response from the send SMS API.
     */
    public enum PasscodeSmsStatus {
        SUCCESS, FAIL, ERROR
    }

    
    
    /**
     * Within this class only SUCCESS's code is compared; the other codes are listed for callers to
     * match against getCode.
     */
    public enum PasscodeSmsResponseType {
        SUCCESS("0000"),
        FAIL_INVALID_PHONE("2301"), // Invalid Phone number or any nonstandard phone number
        FAIL_MESSAGE_FIELD_IS_BLANK("2304"),  // String literal is blank	
        FAIL_APPID_IS_BLANK_OR_NOT_REGISTERED("2309");

        private final String code;

        PasscodeSmsResponseType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    
    /**
     * PasscodeSMSSender object to communicate SMS response back to the user of the class.
     */
    public static class PasscodeSmsResponse implements Serializable {
        private static final long serialVersionUID = 1L;
        private String userProfileId;
        private final String code;
        private final String message;
        private final String details;
        private final PasscodeSmsStatus status;

        public PasscodeSmsResponse(String userProfileId, String code,  String message, String details, PasscodeSmsStatus status) { this.userProfileId = userProfileId; this.code = code; this.message = message; this.status = status; this.details = details;}

        @Override
        public String toString() {
            // Reflection lists every non-null declared field, including the static
            // serialVersionUID, one per line. For a status-only response the lines are
            // serialVersionUID: 1, userProfileId and status, in the order getDeclaredFields
            // returns, which the platform does not guarantee.
            StringBuilder builder = new StringBuilder();
            String newLine = System.getProperty("line.separator");
            builder.append(this.getClass().getSimpleName());
            builder.append(" Values {");
            builder.append(newLine);
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                try {
                    if (field.get(this) != null) {
                        builder.append("  ");
                        builder.append(field.getName());
                        builder.append(": ");
                        builder.append(field.get(this));
                        builder.append(newLine);
                    }
                } catch (IllegalAccessException ex) {
                    logger.info( "Cannot convert toSring " + ex.getMessage() );
                } 
            }
            builder.append("}");
            return builder.toString();
        }

        /**
         * Code, message and details stay null, so isSmsResponseUnavailable returns true for such a
         * response.
         */
        public PasscodeSmsResponse(String userProfileId, PasscodeSmsStatus status) {
            this(userProfileId, (String) null, (String) null, (String) null, status);
        }
        
        public String getUserProfileId() { return userProfileId; }
        
        public String getCode() { return code; }

        public String getMessage() {
            return message;
        }        
        
        public String getDetails() {
            return details;
        }
        
        public PasscodeSmsStatus getStatus() {
            return status;
        }

        /**
         * Returns true for ERROR responses, and also for a SUCCESS or FAIL reply whose JSON lacks
         * Message.
         */
        public boolean isSmsResponseUnavailable() {
            return code == null || message == null;
        }
    }

    
    /*
     * Method to revert the trust store system properties back to their original values
     */
    public static void revertTrustStoreProperties(String existingTrustStore, String existingTrustStorePwd ) {
    	try {
    		if (existingTrustStore != null) {
    			System.setProperty(JAVAX_NET_SSL_TRUSTSTORE, existingTrustStore );
    		} else {
    			System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE);
    		}
    		if (existingTrustStorePwd != null) {
    			System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD, existingTrustStorePwd);
    		} else {
    			System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD);
    		}
    	}catch (Exception e) {
    		logger.info( "Cannot revert trust store propererties" );
    	}
    }
    
    
       /**
     * Get the SMS service URI from the JNDI properties
     * 
     * @return URI string
     * @throws SystemException If URI string cannot be obtained from JNDI Namespace
     */
    private String getUriString() throws SystemException {
    	// A missing naming variable gives the null default and raises SystemException instead of
    	// returning.
    	String uriString = environment.getNamingVariable("stepUpPasscode.sms.service.url", null);

        if (uriString == null || uriString == "") {
            throw new SystemException("Unable to retrieve stepUpPasscode.sms.service.url URI from JNDI namespace");
        }

        return uriString;
    }

    /*
     * Get the subscription key from the JNDI properties
     */
     private String getSubscriptionKey() throws SystemException {
    	// Its value is sent as the Ocp-Apim-Subscription-Key header; a missing variable raises
    	// SystemException.
    	String subscriptionKey = environment.getNamingVariable("stepUpPasscode.sms.service.subscription.key", null);

        if (subscriptionKey == null || subscriptionKey == "") {
            throw new SystemException("Unable to retrieve subscription key for stepUpPasscode.sms.service.subscription.key from JNDI namespace");
        }

        return subscriptionKey;
    }
     
 
     /*
      * Get the App Id from the JNDI properties
      */
      private String getAppId() throws SystemException {
    	  // Its value becomes the AppId field of the request body; a missing variable raises
    	  // SystemException.
    	  String appId = environment.getNamingVariable("stepUpPasscode.sms.appId", null);
          if (appId == null || appId == "") {
              throw new SystemException("Unable to retrieve subscription key for stepUpPasscode.sms.appId from JNDI namespace");
          }
          return appId;
      }
      
      
   
    /*
     * Establish a secured connection between app and the passcode send sms api service
     * 
     * @param uriString String passcode request send json POST service
     * @return connection Secure connection for the app and the passcode send sms REST api service
     */
    private static HttpsURLConnection getSecureConnection(String uriString, String subscriptionKey, String method) throws SystemException {
        // The cast fails for a non-https URL, and that failure is wrapped like any other. The key
        // goes in the Ocp-Apim-Subscription-Key header, and setDoOutput lets send write the JSON
        // body.
        try {
            SSLSocketFactory sslsocketfactory = getSSLSocketFactory();

            if (sslsocketfactory == null) {
                throw new SystemException("SSLSocketFactory is null for send passcode SMS");
            }

            URL url = new URL(uriString);
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setSSLSocketFactory( sslsocketfactory );
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/json");	
            connection.setRequestProperty("Ocp-Apim-Subscription-Key", subscriptionKey);

            return connection;
        } catch (Exception e) {
            throw new SystemException(e, "Unable to establish a secure connection to Email service: " + uriString);
        }
    }

    /*
     * Returns the newly created SSLSocketFactory
     * 
     * @return SSLSocketFactory
     */
    private static SSLSocketFactory getSSLSocketFactory() throws SystemException {
        // The JVM-wide trust store properties are pointed at cacerts under java.home before the
        // factory is built; send holds the lock and reverts them afterwards. Initialising with a
        // null KeyStore makes the default TrustManagerFactory use that configured store, and the
        // context gets no key managers, so no client certificate is sent.
        SSLSocketFactory sslsocketfactory = null;

        String javaHome = System.getProperty("java.home");

        System.setProperty(JAVAX_NET_SSL_TRUSTSTORE, javaHome + "/lib/security/cacerts");
        System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD, JRE_TRUST_STORE_DEFAULT_KEY);

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLContext sslContext = SSLContext.getInstance(TLS);
            sslContext.init(null, trustManagers, null);
            sslsocketfactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new SystemException(e, "Unable to create SSLSocketFactory");
        }

        return sslsocketfactory;
    }

    /**
     * Helper method to process response from SMS service by converting stream to string and creating a JSONObject
     *
     * @param connection HttpURLConnection to read response from.
     * @return Response as a JSONObject.
     * @throws SystemException If response cannot be obtained
     */
    private JsonObject getJSONObjectFromResponse(HttpURLConnection connection) throws SystemException {
        // Status 200 or 201 is read from the input stream, any other status from the error stream.
        // A 400 with a JSON body is therefore still parsed and reaches getSMSResponse, while an
        // error with no body yields a null stream and a SystemException.
        JsonObject jsonObject = null;

        InputStream response = null;
        
        int statusCode = -1;
        
        try {
            statusCode = connection.getResponseCode();
            response = (statusCode == HttpURLConnection.HTTP_OK || statusCode == 201)
                ? connection.getInputStream()
                : connection.getErrorStream();
        } catch (IOException ioe) {
            throw new SystemException(ioe, "Unexpected IOException when reading response stream from: "
                + connection.getURL());
        }

        if (response == null) {
            throw new SystemException("Unable to retrieve response from HttpURLConnection: " + connection.getURL());
        }

        String contentType = connection.getHeaderField("Content-Type");

        String charset = "UTF-8"; // Get the charset from the Content-Type response header. UTF-8 is used if none is given

        // Spaces are removed before splitting, so "application/json; charset=utf-8" yields
        // "utf-8". If the header is missing or has no charset parameter, the body is read as
        // UTF-8.
        for (String param : (contentType == null ? "" : contentType).replace(" ", "").split(";")) {
            if (param.startsWith("charset=")) {
                // Splitting with limit 2 keeps any further "=" inside the value.
                charset = param.split("=", 2)[1];
                break;
            }
        }

        StringBuilder responseContent = new StringBuilder();

        if (charset != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(response, charset));
                String line;

                // readLine strips line breaks, so the lines are joined with no separator; JSON
                // tolerates this because whitespace between tokens carries no meaning.
                while ((line = reader.readLine()) != null) {
                    responseContent.append(line);
                }
            } catch (IOException e) {
                throw new SystemException(e, "Unable to read response from connection: " + connection.getURL());
            }
        }

        // A blank body raises SystemException; malformed JSON or a top-level array makes Gson
        // throw, and send wraps that exception.
        if (StringUtils.isNotBlank(responseContent.toString().trim())) {
            jsonObject = new JsonParser().parse(responseContent.toString()).getAsJsonObject();
        } else {
            throw new SystemException("Empty response from connection: " + connection.getURL());
        }
        return jsonObject;
    }

    /**
     * Helper method to process the JSONObject response from the SMS Service API and create a PasscodeSmsResponse bean
     * object.
     *
     * @param jsonObject Response from SMS service
     * @return SMS response bean object
     */
    private PasscodeSmsResponse getSMSResponse(String userProfileId, JsonObject jsonObject) {
        // The code is trimmed before comparison: " 0000 " gives SUCCESS, "2301" gives FAIL with
        // message and details, and a missing or empty Code gives ERROR with only the user id. A
        // null object returns null.
        PasscodeSmsResponse smsResponse = null;

        if (jsonObject != null) {
            String code = getJsonElementValueAsString(jsonObject, RESPONSE_ATTR_CODE);
            if (code == null || code.length() == 0) {
                smsResponse = new PasscodeSmsResponse(userProfileId, PasscodeSmsStatus.ERROR);
            } else if (PasscodeSmsResponseType.SUCCESS.getCode().equals(code.trim())) {
                smsResponse = new PasscodeSmsResponse(userProfileId, code,  getJsonElementValueAsString(jsonObject, RESPONSE_ATTR_MESSAGE),  getJsonElementValueAsString(jsonObject, RESPONSE_ATTR_DETAILS), PasscodeSmsStatus.SUCCESS);
            } else {
                // message_field_is_blank and appid_is_not_registered and invalid_phone_number 
                smsResponse = new PasscodeSmsResponse(userProfileId, code,  getJsonElementValueAsString(jsonObject, RESPONSE_ATTR_MESSAGE),  getJsonElementValueAsString(jsonObject, RESPONSE_ATTR_DETAILS), PasscodeSmsStatus.FAIL);
            }
        }

        return smsResponse;
    }

    /**
     * Helper method to retrieve a string value for the requested json element.
     *
     * @param jsonObject Json object to retrieve from.
     * @param elementName Name of the element.
     * @return String value of the element. Null if the element is missing.
     */
    private String getJsonElementValueAsString(JsonObject jsonObject, String elementName) {
        // toString yields JSON text and every double quote is then removed, so a string "0000"
        // becomes 0000, a number keeps its digits, and an object {"a":"b"} becomes {a:b}. A JSON
        // null or an absent element gives null.
        String value = null;

        JsonElement el = jsonObject.get(elementName);

        if (el != null && !el.isJsonNull()) {
            value = el.toString().replaceAll("\"", "");
        }

        return value;
    }
    
    /**
     * Logging the SMS service request in MRL DB.    
     */
    public void logRequest(String userProfileId,  String methodName, String requestOrResponse) {
        // The record data holds only the app id and profile id, never the phone or passcode. The
        // cast to int keeps only the low 32 bits of the epoch milliseconds, so the code can be
        // negative, while setMilliSeconds keeps the full value. Failures are logged at info and
        // swallowed, so logging cannot fail the send.
        try {
            ServiceLogRecord record = new ServiceLogRecord();
            Date currentDate = new Date();
            record.setDate(currentDate);
            record.setMethodName(methodName + ":" + requestOrResponse);
            record.setData(getLogRequestdata(userProfileId));
            record.setServiceName("PasscodeSMSService");
            record.setUserIdentity(userProfileId);
            record.setPrincipalName(userProfileId);
            record.setApplicationId(environment.getAppId());
            record.setCode((int) currentDate.getTime());
            record.setMilliSeconds(currentDate.getTime());
            interactionLog.error(record);
        }
        catch (Exception e) {
            logger.info(MRL_MSG+e);            
        }

    }
    
    /**
     * Logging the SMS service response in MRL DB.    
     */
    public void logResponse(PasscodeSmsResponse smsResponse,  String methodName, String requestOrResponse) {
        // A null response fails inside the try when its data is built and is only logged at info;
        // otherwise the record mirrors logRequest, with the user identity taken from the response.
        try {
            ServiceLogRecord record = new ServiceLogRecord();
            Date currentDate = new Date();
            record.setDate(currentDate);
            record.setMethodName(methodName + ":" + requestOrResponse);
            record.setData(getLogResponsedata(smsResponse));
            record.setServiceName("PasscodeSMSService");
            record.setUserIdentity(smsResponse.getUserProfileId());
            record.setPrincipalName(smsResponse.getUserProfileId());
            record.setApplicationId(environment.getAppId());
            record.setCode((int) currentDate.getTime());
            record.setMilliSeconds(currentDate.getTime());
            interactionLog.error(record);
        }
        catch (Exception e) {
            logger.info(MRL_MSG+e);            
        }
    }
    
    /*
     * Get logging data for the response
     */
    private String getLogResponsedata(PasscodeSmsResponse smsResponse) {
        // Produces "SMS_APP_ID : <app id>, LOG_DATA : " followed by the multi-line toString of the
        // response.
        StringBuilder logData = new StringBuilder();
        logData.append("SMS_APP_ID : " + environment.getAppId());
        logData.append(", ");
        logData.append("LOG_DATA : " + smsResponse.toString());
        return logData.toString();
    }
    
    /*
     * Get logging data for the request
     */
    private String getLogRequestdata(String userProfileId) {
        // Produces "SMS_APP_ID : <app id>, LOG_DATA : userProfileId:" followed by the id; a null
        // id is written as "null".
        StringBuilder logData = new StringBuilder();
        logData.append("SMS_APP_ID : " + environment.getAppId());
        logData.append(", ");
        logData.append("LOG_DATA : userProfileId:" + userProfileId);
        return logData.toString();
    }
}
