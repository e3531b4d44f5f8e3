package com.teldelor.pension.service.security.utility.email;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.log.PasscodeCommStatusLog;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for sending an email message and preparing the message header & body
 */
public abstract class MailMessage {

    private String to[], messageBody;

    private String subject;

    private Map<String, Object> parameters = new HashMap<String, Object>();

    private Date date = new Date();

    private String siteLocation;

    /**
     * The static block has already run when this initializer executes, so the default sender is
     * the US address until setSiteLocation or setFrom changes it.
     */
    private String from = FROM_US_EMAIL_ADDRESS;

    private final EmailDelivery delivery;

    private final MailMessageBody body;

    private String[] cc;

    public interface EmailDelivery {
        public void send(EmailMessageVO message) throws SystemException;
    }

    public interface MailMessageBody {
        public ArrayList<BodyPart> createBodyParts();
    }

    /** Key for Contract name */
    public static final String CONTRACT_NAME = "CONTRACT_NAME";
    /** Key for User name */
    public static final String USERNAME = "USERNAME";

    /** Key for Password */
    public static final String PASSWORD = "PASSWORD";

    /** Key for First name */

    public static final String FIRST_NAME = "FIRST_NAME";
    /** Key for Last name */

    public static final String LAST_NAME = "LAST_NAME";
    /** Key for Client Number */
    public static final String CLIENT_NUMBER = "CLIENT_NUMBER";
    /** Key for contract */
    public static final String CONTRACT = "CONTRACT";
    /** Key for Created By */
    public static final String CREATED_BY = "CREATED_BY";
    /** Key for Role */
    public static final String ROLE = "ROLE";

    /** Key for TPA Firm Name */
    public static final String TPA_FIRM_NAME = "TPA_FIRM_NAME";    

    public static final String UPDATED_BY_FIRST_NAME = "UPDATED_BY_FIRST_NAME";
 
    public static final String UPDATED_BY_LAST_NAME = "UPDATED_BY_LAST_NAME";

    private static String FROM_US_EMAIL_ADDRESS = null;

    private static String FROM_NY_EMAIL_ADDRESS = null;
    
    private static String MAIL_SERVER = null;
    
    public static final String MAIL_SERVER_NAME = "mail.smtp.host";    	

    public static final String FROM_EMAIL_ADDRESS = "fromEmailAddress";

    /**
     * Key for the passcode channel.
     */
    public static final String PASSCODE_CHANNEL = "PASSCODE_CHANNEL";

    public static final String SECURITY_CODE_SENT_TIME = "SECURITY_CODE_SENT_TIME";
    
    /** The property name for the truststore */
    private static final String JAVAX_NET_SSL_TRUSTSTORE = "javax.net.ssl.trustStore";
    private static final String JAVAX_NET_SSL_TRUSTSTORE_PASS_WD = "javax.net.ssl.trustStorePassword";
	private static final String JRE_TRUST_STORE_DEFAULT_KEY = "changeit";
	private static BaseEnvironment environment = new BaseEnvironment();
	  /**
	   * Used both as the channel saved with the response and as the log data prefix.
	   */
	  private static final String DELIVERY_TYPE = "EMAIL";
	 
	  /**
	   * Records go to the logger named after ServiceLogRecord, so that logger's appenders decide
	   * where they land.
	   */
	  private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
	  
    
    static {
        // A static initializer can only throw unchecked exceptions. If these lookups fail, the
        // class fails to load and every later use of it fails.
        try {
            BaseEnvironment environment = new BaseEnvironment();
            MAIL_SERVER = environment.getNamingVariable(MAIL_SERVER_NAME, null);
            FROM_US_EMAIL_ADDRESS = environment.getNamingVariable(FROM_EMAIL_ADDRESS,"usa");
            FROM_NY_EMAIL_ADDRESS = environment.getNamingVariable(FROM_EMAIL_ADDRESS,"ny");
        } catch (Exception e) {
            SystemException se = new SystemException(e,
                    "com.teldelor.pension.service.contract.util.ContractDeferralChangeNotifier", "static",
                    "Static block failed for ContractDeferralChangeNotifier. Could not load the email related properties");

            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Default wiring: delivery goes through the "PS" email processing delegate, and the body is
     * one HTML part.
     */
    MailMessage() {
        this.delivery = new EmailDelivery() {
            @Override
            public void send(EmailMessageVO message) throws SystemException {
                EmailProcessingServiceDelegate.getInstance("PS").sendAndReceiveConfirmation(message);
            }
        };
        this.body = new MailMessageBody() {
            @Override
            public ArrayList<BodyPart> createBodyParts() {
                ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>();
                // messageBody is read when the parts are built, not when the body object is
                // created, so setMessageBody or getCmaContent must run first.
                bodyParts.add(new BodyPart("body", true, "text/html", messageBody, null));
                return bodyParts;
            }
        };
    }

    /**
     * Both collaborators are stored as given; a null body fails when sendMessage builds the parts.
     */
    MailMessage(EmailDelivery delivery, MailMessageBody body) {
        this.delivery = delivery;
        this.body = body;
    }

    MailMessage(EmailDelivery delivery) {
        this.delivery = delivery;
        this.body = new MailMessageBody() {
            @Override
            public ArrayList<BodyPart> createBodyParts() {
                ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>();
                bodyParts.add(new BodyPart("body", true, "text/html", messageBody, null));
                return bodyParts;
            }
        };
    }

    /**
     * This method adds the message information for FORM key
     * 
     * @param paramId
     *            - form key
     * @param info
     *            - info value
     */
    public final void addMessageInfo(String paramId, Object info) {
        parameters.put(paramId, info);
    }

    /**
     * This method is responsible for preparing the message body and message headers from CMA
     * 
     * @throws MailMessageUtilityException
     */
    protected abstract void prepareMessageAndSubject() throws MailMessageUtilityException,
            SystemException;

    /**
     * This method validates emailMessage object.
     * 
     * @throws MailMessageUtilityException
     */
    private final void validateAll() throws MailMessageUtilityException {
        // Runs before prepareMessageAndSubject, so the caller must set To and From first;
        // subclasses add their own checks in validate().
        if (to == null || to.length == 0)
            throw new MailMessageUtilityException("TO can't be empty.");
        if (from == null || from.trim().length() == 0)
            throw new MailMessageUtilityException("FROM can't be empty.");

        validate();
    }

    protected abstract void validate() throws MailMessageUtilityException;

    /**
     * This method is responsible to return the CMA message id
     * 
     * @return the CMA message id
     */

    protected abstract int getMessageId();

    /**
     * This method generates & sends the email.
     * 
     * @throws MailMessageUtilityException
     */
    public void sendMessage() throws MailMessageUtilityException, SystemException {
        // validate the email message.
        validateAll();
        // prepare from, to , cc bodyParts & other attributes from CMA
        prepareMessageAndSubject();

        // Build body parts
        EmailMessageVO emessage = null;
        try {
            ArrayList<BodyPart> bodyParts = body.createBodyParts();

            InternetAddress fromAddress = null;
            try {
                fromAddress = new InternetAddress(getFrom());
            } catch (AddressException e) {
                SystemException se = new SystemException(e, this.getClass().getName(),
                        "sendMessage", "Invalid email address: [" + getFrom() + "]");
                LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
            }

            ArrayList<InternetAddress> toAddressList = new ArrayList<InternetAddress>();
            // validateAll guaranteed a non-empty To array, unless prepareMessageAndSubject
            // replaced it. Each unparseable address is logged and skipped, so the rest still
            // receive the mail.
            for (int i = 0; i < getTo().length; i++) {
                try {
                    toAddressList.add(new InternetAddress(getTo()[i]));
                } catch (AddressException e) {
                    SystemException se = new SystemException(e, this.getClass().getName(),
                            "sendMessage", "Invalid email address: [" + getTo()[i] + "]");
                    LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
                }
            }

            ArrayList<InternetAddress> ccAddressList = new ArrayList<InternetAddress>();
            // Cc is optional; an empty result is passed on as null rather than an empty array.
            if (getCc() != null) {
                for (int i = 0; i < getCc().length; i++) {
                    try {
                        ccAddressList.add(new InternetAddress(getCc()[i]));
                    } catch (AddressException e) {
                        SystemException se = new SystemException(e, this.getClass().getName(),
                                "sendMessage", "Invalid email address: [" + getCc()[i] + "]");
                        LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
                    }
                }
            }

            // An invalid or missing sender, or no parseable To address, means nothing is sent and
            // no exception is raised; the bad addresses are only logged.
            if (fromAddress != null && !toAddressList.isEmpty()) {
                emessage = new EmailMessageVO(System.currentTimeMillis(), fromAddress, fromAddress,
                    toAddressList.toArray(new InternetAddress[toAddressList.size()]),
                    ccAddressList.isEmpty() ? null : ccAddressList.toArray(new InternetAddress[ccAddressList
                        .size()]), null, subject, bodyParts);

                delivery.send(emessage);
            }
        } catch (EmailMessageException e) {
            SystemException se = new SystemException(e, this.getClass().getName(), "sendMessage",
                    "Couldn't prepare mail message");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
            // Only EmailMessageException is converted here. A SystemException from delivery.send
            // propagates unchanged.
            throw new MailMessageUtilityException("Couldn't prepare mail message. UniqueId:"
                    + se.getUniqueId());
        }
    }

    /** Fetch message from CMA for a specific id. */
    protected void getCmaContent(String[] contentParams) throws MailMessageUtilityException,
            SystemException {

        // siteLocation must be set before this call; null throws NullPointerException. The
        // abbreviation is matched in upper case.
        Location location = Location.valueOfForAbbreviation(siteLocation.toUpperCase());
        BrowseServiceHelper bsh = BrowseServiceHelper.getInstance();

        Content content = bsh.getContentById(getMessageId(), ContentTypeManager.instance().MISCELLANEOUS, location);

        // Missing content aborts the send with the content id in the message.
        if (content == null) {
            throw new MailMessageUtilityException("Content does not exisit. Content id:" + getMessageId());
        }
        Miscellaneous mscBean = (Miscellaneous) content;
        subject = mscBean.getTitle();
        // The CMA title becomes the subject, and contentParams are substituted into the CMA text
        // to form the body.
        messageBody = StringUtility.substituteParams(mscBean.getText(), contentParams);
    }

    /**
     * @return Returns the to.
     */
    public String[] getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = new String[] { to };
    }

    /**
     * To set one or more email address.
     */
    public void setTo(String to[]) {
        // The array is stored as given, so later changes by the caller show up in the recipients.
        this.to = to;
    }

    /**
     * This method returns the parameter for the key.
     * 
     * @param key
     * @return String -- parameter
     */
    public String getParameter(String key) {
        // Values are stored as Object, so a non-String value for this key throws
        // ClassCastException.
        return (String) parameters.get(key);
    }

    public String getDate() {
        // A new formatter per call because SimpleDateFormat is not thread-safe; it uses the JVM
        // default time zone.
        DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        return formatter.format(date);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Set the sitelocation which will set the email id of from.
     */
    public void setSiteLocation(String siteLocation) {
        this.siteLocation = siteLocation;
        // Only "usa", in any case, selects the US sender. Every other value, including null,
        // selects the NY sender.
        if("usa".equalsIgnoreCase(siteLocation)){
            from = FROM_US_EMAIL_ADDRESS;
        } else {
            from = FROM_NY_EMAIL_ADDRESS;
        }
    }

    /**
     * This method check whether the information exists or not for the form key.
     * 
     * @param paramId
     *            - form key
     * @return - true-exists ; false - not exists
     */
    boolean mailInfoExists(String paramId) {

        return parameters.containsKey(paramId);
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTime() {
        DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * @param messageBody
     *            The messageBody to set.
     */
    protected void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    protected MailMessageBody getMailMessageBody() {
        return body;
    }

    /**
     * @param subject
     *            The subject to set.
     */
    protected void setSubject(String subject) {
        this.subject = subject;
    }

    protected String getSiteLocation() {
        return siteLocation;
    }

    public String[] getCc() {
        return cc;
    }

    public void setCc(String[] cc) {
        this.cc = cc;
    }

    
    
	
	/**
	 * Prepares the message the same way as sendMessage, but posts it to the HTTP email service
	 * instead of the EmailDelivery given to the constructor.
	 */
	public void sendEmail(String userProfileId , String appName) throws MailMessageUtilityException, SystemException {
		    validateAll();   
	        prepareMessageAndSubject();
	
	        // Build body parts
	        EmailMessageVO emessage = null;
	        try {
	            ArrayList<BodyPart> bodyParts = body.createBodyParts();
	
	            InternetAddress fromAddress = null;
	            try {
	                fromAddress = new InternetAddress(getFrom());
	            } catch (AddressException e) {
	                SystemException se = new SystemException(e, this.getClass().getName(),
	                        "sendMessage", "Invalid email address: [" + getFrom() + "]");
	                LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
	            }
	
	            ArrayList<InternetAddress> toAddressList = new ArrayList<InternetAddress>();
	            for (int i = 0; i < getTo().length; i++) {
	                try {
	                    toAddressList.add(new InternetAddress(getTo()[i]));
	                } catch (AddressException e) {
	                    SystemException se = new SystemException(e, this.getClass().getName(),
	                            "sendMessage", "Invalid email address: [" + getTo()[i] + "]");
	                    LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
	                }
	            }
	
	            ArrayList<InternetAddress> ccAddressList = new ArrayList<InternetAddress>();
	            if (getCc() != null) {
	                for (int i = 0; i < getCc().length; i++) {
	                    try {
	                        ccAddressList.add(new InternetAddress(getCc()[i]));
	                    } catch (AddressException e) {
	                        SystemException se = new SystemException(e, this.getClass().getName(),
	                                "sendMessage", "Invalid email address: [" + getCc()[i] + "]");
	                        LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
	                    }
	                }
	            }
	
	            if (fromAddress != null && !toAddressList.isEmpty()) {
	                emessage = new EmailMessageVO(System.currentTimeMillis(), fromAddress, fromAddress,
	                    toAddressList.toArray(new InternetAddress[toAddressList.size()]),
	                    ccAddressList.isEmpty() ? null : ccAddressList.toArray(new InternetAddress[ccAddressList
	                        .size()]), null, subject, bodyParts);
	                sendEmailViaDEAPI(emessage, userProfileId , appName);
	            }
	        } catch (EmailMessageException e) {
	            SystemException se = new SystemException(e, this.getClass().getName(), "sendMessage",
	                    "Couldn't prepare mail message");
	            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
	            throw new MailMessageUtilityException("Couldn't prepare mail message. UniqueId:"
	                    + se.getUniqueId());
	        }
	}


private void sendEmailViaDEAPI(EmailMessageVO emessage , String userProfileId, String appName)  throws SystemException {
  // Sends share the JVM-wide truststore properties, so one send at a time captures, changes and
  // restores them.
  synchronized (MailMessage.class) {
    HttpsURLConnection connection = null;
    // Captured before getSecureConnection overwrites them, so the finally block can restore the
    // values the JVM had before this call.
    String existingTrustStore = System.getProperty(JAVAX_NET_SSL_TRUSTSTORE);
    String existingTrustStorePwd = System.getProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD);
    String appType = null;
    try {
         JsonObject jsonObjectRequestBody = new JsonObject();
         String appId = null;
         // "BD" is matched case-insensitively. Any other name, including null, selects the PS app
         // id and app type.
         if("BD".equalsIgnoreCase(appName)){
              appId = getBdAppId();
              appType = "BD";
         }else{
              appId = getAppId();
              appType = "PS";
         }
         jsonObjectRequestBody.addProperty("AppId", appId);	        
		 JsonObject fromAddress = new JsonObject();		
		 // InternetAddress.toString may include a personal name, so the same text fills both
		 // "name" and "email".
		 String senderAddress = emessage.getFromAddress().toString();
		 fromAddress.addProperty("name",senderAddress );
		 setSiteLocation(siteLocation);
		 fromAddress.addProperty("email", senderAddress);
		 jsonObjectRequestBody.add("From", fromAddress);
		 
		 JsonArray toArray =  new JsonArray();
		 JsonObject toAddress = new JsonObject();
		 toAddress.addProperty("name", "");
		 // Only the first valid To address is sent and recorded. Further To addresses and all Cc
		 // addresses are not part of the request.
		 String reciverAddress = emessage.getToAddress()[0].toString();
		 toAddress.addProperty("email", reciverAddress);
		 toArray.add(toAddress);
		 jsonObjectRequestBody.add("To", toArray);
		 jsonObjectRequestBody.addProperty("Subject", emessage.getSubject());
		 
		 StringBuilder stringBuffer = new StringBuilder();
		 ArrayList<BodyPart> bodyParts = emessage.getBodyParts();
		     // Body parts are concatenated in list order into one "Msg" string; a part with a null
		     // clob adds nothing.
		     for (int i = 0; i < bodyParts.size(); i++) {
		              BodyPart bodyPart = bodyParts.get(i);
		              StringBuilder messageBodyParts = new StringBuilder();
		              if(bodyPart.getClob()!=null){
		            	  messageBodyParts.append(bodyPart.getClob());
		              } 
		            stringBuffer.append(messageBodyParts);
		     } 
		 jsonObjectRequestBody.addProperty("Msg", stringBuffer.toString());
		 logRequest(userProfileId, "sendEmailViaDEAPIRequest", jsonObjectRequestBody.toString(),appName);		
		 String uriString = getUriString();
		 String subscriptionKey = getSubscriptionKey();
		 connection = getSecureConnection(uriString,subscriptionKey,"POST");
		 OutputStream outputStream = connection.getOutputStream();
		 outputStream.write(jsonObjectRequestBody.toString().getBytes("UTF-8"));
		 // Reading the response code is what completes the POST, so this blocks until the service
		 // answers.
		 JsonObject sendMailRespJsonObject = getJSONObjectFromResponse(connection);
		 logResponse(userProfileId, "sendEmailViaDEAPIResponse", sendMailRespJsonObject.toString());
		 String recipientAddress = reciverAddress;
		 // The service's JSON response is stored against the profile, the EMAIL channel, the
		 // recipient and the app type chosen above.
		 PasscodeCommStatusLog.saveMailPostInfoToDB(sendMailRespJsonObject, userProfileId, DELIVERY_TYPE, recipientAddress, appType);
    }catch (Exception e) {
        // Every failure, including configuration lookups, JSON and I/O errors, reaches the caller
        // as a SystemException.
        throw new SystemException(e,"FAILURE - Email Sending failed with exception " + e.getMessage());
    } finally {
        if (connection != null) {
            connection.disconnect();
        }
        // Runs on success and on failure, so the truststore properties never stay pointed at
        // cacerts after a send.
        revertTrustStoreProperties(existingTrustStore,existingTrustStorePwd);
    }
  }
}

private String getJsonElementValueAsString(JsonObject jsonObject, String elementName) {
    String value = null;
    JsonElement el = jsonObject.get(elementName);
    if (el != null && !el.isJsonNull()) {
        // Every double quote is removed, not only the surrounding pair, so a value containing
        // quotes loses them too.
        value = el.toString().replaceAll("\"", ""); // Remove the quotes added by toString.
    }
    return value;

}

/**
* Attempts to revert the trustStore & truststore password properties back to their original values
* @param String the existing trust store value to revert back to
* @param String the existing trust store password to revert back to
*/
public static void revertTrustStoreProperties(String existingTrustStore, String existingTrustStorePwd) {
    // A SecurityException is logged rather than thrown, so a failed revert in a finally block
    // cannot replace the exception that ended the send.
    try {
      // A property that was not set before is cleared again
      if (existingTrustStore != null) {
        System.setProperty(JAVAX_NET_SSL_TRUSTSTORE, existingTrustStore);
      } else {
        System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE);
      }
      if (existingTrustStorePwd != null) {
        System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD, existingTrustStorePwd);
      } else {
        System.clearProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD);
      }
    } catch (SecurityException e) {
      LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e.getMessage()));
    }
  }


/**
* Returns the response from the HttpURLConnection
* 
* @param HttpURLConnection
* @return JsonObject - The response from the HttpURLConnection
* @throws SystemException
*/
private JsonObject getJSONObjectFromResponse(HttpURLConnection connection) throws SystemException {

 // Cache the response stream
 InputStream response = null;

 // Track the response code for HTTP OK type of responses
 int statusCode = -1;

 // HTTP OK response codes 
 int statusHttpOK = 200;
 int statusHttpCreated = 201;

 try {
   // Track the response code returned from server
   statusCode = connection.getResponseCode();

   // Handle responses other than 200/201 from the server
   if (statusCode != statusHttpOK && statusCode != statusHttpCreated) {
     // Only 200 and 201 read the input stream. Any other code reads the error stream, whose body
     // is parsed and then reported as a failure. For another 2xx such as 202,
     // getErrorStream returns null and the check below throws.
     response = connection.getErrorStream();
   } else {
     // This block is called if the response code is 200 or 201
     response = connection.getInputStream();
   }
 } catch (IOException ioe) {
   throw new SystemException(ioe,
       "Unexpected IOException when reading response stream from: " + connection.getURL());
 }

 // A null stream means the server sent no body on an error code, or the code was a 2xx other than
 // 200/201.
 if (response == null) {
   throw new SystemException("Unable to retrieve response from HttpURLConnection: " + connection.getURL());
 }

 // Get the encoding type returned in the response header
 String contentType = connection.getHeaderField("Content-Type");
 String charset = "UTF-8";
 // Without a Content-Type header or a charset parameter the body is read as UTF-8. For
 // "application/json; charset=utf-8", spaces are removed and charset becomes "utf-8".
 for (String param : contentType == null ? new String[0] : contentType.replace(" ", "").split(";")) {
   if (param.startsWith("charset=")) {
     // The split limit of 2 keeps any '=' inside the value.
     charset = param.split("=", 2)[1];
     break;
   }
 }

 // read the response and convert into JSONObject
 StringBuilder responseContent = new StringBuilder();
 // The body is decoded with the charset found above, or UTF-8 by default.
 if (charset != null) {
   try {
     BufferedReader reader = new BufferedReader(new InputStreamReader(response, charset));
     // Lines are joined without separators, which keeps JSON intact but drops line breaks inside
     // the payload.
     for (String line; (line = reader.readLine()) != null;) {
       responseContent.append(line);
     }
   } catch (IOException e) {
     throw new SystemException(e, "Unable to read response from connection: " + connection.getURL());
   }
 }

 // convert String response to JSON
 JsonObject jsonObject = null;

 if (StringUtils.isNotBlank(responseContent.toString().trim())) {
   // The response must be a JSON object; an array or a primitive makes getAsJsonObject throw
   // IllegalStateException.
   jsonObject = new JsonParser().parse(responseContent.toString()).getAsJsonObject();
 } else {
   throw new SystemException("Empty response from connection: " + connection.getURL());
 }
 if (statusCode != statusHttpOK && statusCode != statusHttpCreated) {
   throw new SystemException("Email service returned HTTP " + statusCode + ": " + jsonObject);
 }
 return jsonObject;
}


/**
* Returns a URL connection with a secure socket to the service specified by the URI
* The URLConnection is returned with the request parameters specified already for the
* request
* 
* @param String The URI to connect to
* @param String the subscription key header to include in the service call
* @param String The HTTP method for request (GET, POST, etc ...)
* @return HttpsURLConnection request with parameters set ready for calling service
* @throws SystemException if there is a problem establishing the secure socket factory or if 
*         a connection cannot be opened to the URI
*/
private static HttpsURLConnection getSecureConnection(String uriString, String subscriptionKey,String method)
   throws SystemException {

 try {
            
   SSLSocketFactory sslsocketfactory = getSSLSocketFactory();
            
   if (sslsocketfactory == null) {
     throw new SystemException("SSLSocketFactory is null for send passcode Email");
   }

   // Open a connection to the URI
   URL url = new URL(uriString);
   // The configured URL must use https. Otherwise this cast throws ClassCastException, which this
   // catch does not cover; the caller's catch-all wraps it.
   HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

   // Set security socket connection factory
   connection.setSSLSocketFactory(sslsocketfactory);

   // Set various connection request properties
   connection.setDoOutput(true);
   connection.setRequestMethod(method);
   connection.setRequestProperty("Accept-Charset", "UTF-8");
   connection.setRequestProperty("Content-Type", "application/json");
   // The subscription key travels as a request header, not in the JSON body.
   connection.setRequestProperty("Ocp-Apim-Subscription-Key", subscriptionKey);

   return connection;
 } catch (SecurityException | IOException e) {
   throw new SystemException(e, "Unable to establish a secure connection to Email service: " + uriString);
 }
}

/**
 * This method returns the SSLSocketFactory
 *
 * @return SSLSocketFactory
 * @throws SystemException
 *             if SSLSocketFactory cannot be instantiated
 */
private static SSLSocketFactory getSSLSocketFactory() throws SystemException {
        
   // Points the truststore to the cacerts file in the JRE's trust store location

   SSLSocketFactory sslsocketfactory = null;
   String javaHome = System.getProperty("java.home");
   // These system properties are JVM-wide and stay changed for every thread until
   // revertTrustStoreProperties runs in the finally block of sendEmailViaDEAPI.
   System.setProperty(JAVAX_NET_SSL_TRUSTSTORE, javaHome + "/lib/security/cacerts");
   System.setProperty(JAVAX_NET_SSL_TRUSTSTORE_PASS_WD, JRE_TRUST_STORE_DEFAULT_KEY);

   try {
     TrustManagerFactory trustManagerFactory = TrustManagerFactory
         .getInstance(TrustManagerFactory.getDefaultAlgorithm());
     // With the JDK's default provider, a null KeyStore makes the trust managers load the store
     // named by the javax.net.ssl.trustStore properties set just above, so trust anchors come from
     // the JRE cacerts file.
     trustManagerFactory.init((KeyStore) null);
     TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
     SSLContext sslContext = SSLContext.getInstance("TLS");
     sslContext.init(null, trustManagers, null);
     sslsocketfactory = sslContext.getSocketFactory();
   } catch (Exception e) {
     throw new SystemException(e, "Unable to create SSLSocketFactory");
   }
   return sslsocketfactory;
}


private String getSubscriptionKey() throws SystemException {
	String subscriptionKey = environment.getNamingVariable("stepUpPasscode.sms.service.subscription.key", null);
      // A missing value fails the send before any connection is opened.
      if (subscriptionKey == null || subscriptionKey == "") {
        throw new SystemException(
            "Unable to retrieve subscription key for stepUpPasscode.sms.service.subscription.key from JNDI namespace");
      }
	return subscriptionKey;
      }

private String getAppId() throws SystemException {
	String appId = environment.getNamingVariable("stepUpPasscode.sms.appId", null);
      if (appId == null || appId == "") {
        throw new SystemException(
            "Unable to retrieve App id for stepUpPasscode.sms.appId from JNDI namespace");
      }
      return appId;
}

private String getBdAppId() throws SystemException {
	String appId = environment.getNamingVariable("stepUpPasscode.email.service.bd.appId", null);
      if (appId == null || appId == "") {
        throw new SystemException(
            "Unable to retrieve App id for stepUpPasscode.email.service.bd.appId from JNDI namespace");
      }
      return appId;
}

private String getUriString() throws SystemException {
	String uriString = environment.getNamingVariable("stepUpPasscode.email.service.url", null);
      if (uriString == null || uriString == "") {
        throw new SystemException(
           "Unable to retrieve stepUpPasscode.email.service.url URI from JNDI namespace");
      }
   
	return uriString;
}

  /**
   * Logs the service call/request details
   * 
   * @param String userProfileId
   * @param String methodName
   * @param String requestOrResponse
   * @param String appName
   */
  public void logRequest(String userProfileId, String methodName, String requestOrResponse , String appName) {
	    
	    // Any logging failure is swallowed and reported at info level, so logging never stops the
	    // email from going out.
	    try {
	      ServiceLogRecord record = new ServiceLogRecord();
      
	      // One timestamp feeds date, code and milliseconds so they agree. The code is the
	      // millisecond value cast to int, keeping only the low 32 bits; 1,700,000,000,000 becomes
	      // -807,049,216.
	      Date currentDate = new Date();
	      // Set the date
	      record.setDate(currentDate);
     
	      // Set method name
	      record.setMethodName(methodName);
     
	      //Set logRequest details
	      record.setData(getLogRequestdata(userProfileId , appName));
     
	      // Set service name
	      record.setServiceName("PasscodeEmailService");
	      record.setUserIdentity(userProfileId);
	      record.setPrincipalName(userProfileId);
      
	      // Set application id
	      record.setApplicationId(environment.getAppId());
      
	      //Set code
	      record.setCode((int)currentDate.getTime());
      
	      // Set timestamp in milliseconds
	      record.setMilliSeconds(currentDate.getTime());
     
	      // Log the record
	      interactionLog.error(record);
	    } catch (Exception e) {
	      interactionLog.info("MRL_MSG" + e);
	    }
	  }
  /**
   * Logs the service call/response details
   * 
   * @param String userProfileId
   * @param String methodName
   * @param String emailResponse
   */
 public void logResponse(String userProfileId, String methodName, String emailResponse) {
	    
	    // Same handling as logRequest: failures are swallowed so a response that was already
	    // received is still saved.
	    try {
	      ServiceLogRecord record = new ServiceLogRecord();
      
	      Date currentDate = new Date();
	      // Set the date
	      record.setDate(currentDate);
     
	      // Set method name
	      record.setMethodName(methodName);
     
	      //Set response details
	      record.setData(emailResponse);
     
	      // Set service name
	      record.setServiceName("PasscodeEmailService");
	      record.setUserIdentity(userProfileId);
	      record.setPrincipalName(userProfileId);
      
	      // Set application id
	      record.setApplicationId(environment.getAppId());
      
	      //Set code
	      record.setCode((int)currentDate.getTime());
      
	      // Set timestamp in milliseconds
	      record.setMilliSeconds(currentDate.getTime());
     
	      // Log the record
	      interactionLog.error(record);
	    } catch (Exception e) {
	      interactionLog.info("MRL_MSG " + e);
	    }
}
    private String getLogRequestdata(String userProfileId , String appName) throws SystemException {
        StringBuilder logData = new StringBuilder();
        final String LOG_DATA = "LOG_DATA";
        String appId;
        // A missing app id throws here, but logRequest catches it, so only the log record is lost.
        if("BD".equalsIgnoreCase(appName)){
            appId = getBdAppId();
        }else{
            appId = getAppId();
        }
        // The result reads "EMAIL_APP_ID : <appId>, LOG_DATA : userProfileId:<id>".
        logData.append(DELIVERY_TYPE +"_APP_ID : " + appId);
        logData.append(", ");
        logData.append(LOG_DATA +" : userProfileId:" + userProfileId);
        return logData.toString();
     }
}
