package com.teldelor.pension.service.psr.dao;

import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface BouncebackDao {
    
    // Reason a bounceback failed, with the event code that represents it.
    public enum BouncebackFailureReason {
        DOMAIN_UNKNOWN("DNNF"), // domain name not found
        ACCOUNT_UNKNOWN("USNF"); // user name not found at the domain
        
        private final String eventCode;
        
        private BouncebackFailureReason(String eventCode) {
            this.eventCode = eventCode;
        }

        public String getEventCode() {
            return eventCode;
        }
    }
    
    // The message type code matches up with the data base values for the EVENT_TYPE_ID field in Employee
    // Email Message.
    public enum RequestType {
        /**
         * Only the second value reaches SQL, through getEmailTypeCodeSet; the first is what
         * getDatabaseCode returns.
         */
        PARTICIPANT(
              "I"
         ,    "34"
        ),
        PLAN_SPONSOR(
              "P"
         ,    "35"
        );
        
        private final String dbCode;
        private final String employeeEmailMessageTypeCode;
        
        private RequestType(String dbCode, String employeeEmailMessageTypeCode) {
            this.dbCode = dbCode;
            this.employeeEmailMessageTypeCode = employeeEmailMessageTypeCode;
        }
        
        String getDatabaseCode() {
            return this.dbCode;
        }
        
        String getEmployeeEmailMessageTypeCode() {
            return this.employeeEmailMessageTypeCode;
        }
        
        /**
         * Builds the SQL IN-list body from each constant's message type code, e.g. "'34','35'" for
         * the two constants here. The DB2 DAO splices this into its static SQL at class load, so
         * adding a constant widens which messages every query and update touches.
         */
        static String getEmailTypeCodeSet() {
            StringBuilder codeSet = new StringBuilder();
            for (RequestType type : RequestType.values()) {
                codeSet.append("'")
                       .append(type.employeeEmailMessageTypeCode)
                       .append("',");
            }
            // Removes the comma after the last code; needs at least one constant, since with none
            // this is deleteCharAt(-1) and throws.
            codeSet.deleteCharAt(codeSet.length() - 1);
            return codeSet.toString();
        }
    }
    
    public enum EmailAddressSource {
        /**
         * These codes are the email_addr_source_code values. The DB2 queries also hardcode 'EE'
         * and 'ER', so both must change together.
         */
        EMPLOYEE("EE"),
        EMPLOYER("ER");
        
        private final String dbCode;
        
        private EmailAddressSource(String dbCode) {
            this.dbCode = dbCode;
        }
        
        public String getDatabaseCode() {
            return dbCode;
        }
    }
    
    public static enum DestinationType {
        EEP_EMAIL_ADDRESS("EE"),
        ERP_EMAIL_ADDRESS("ER"),
        BOTH_EMAIL_ADDRESS("BE");

        public String getDatabaseCode() {
            return dbCode;
        }

        /**
         * Reverse lookup from database code to constant. An unknown or null code yields null, not
         * an error. The static block runs after every constant is built, so the map is complete
         * before outside code can read it.
         */
        static Map<String, DestinationType> destinationTypeMap = new HashMap<String, DestinationType>();
        static {
            for (DestinationType s : EnumSet.allOf(DestinationType.class)) {
                destinationTypeMap.put(s.getDatabaseCode(), s);
            }
        }

        private final String dbCode;

        private DestinationType(String dbCode) {
            this.dbCode = dbCode;
        }
    }
    
    public enum EmployeeEmailMessageStatus {
        PENDING("00"),
        SENT("01"),
        INVALID_ADDRESS_FAILURE("02"),
        FAILURE("03"),
        /**
         * The DB2 completion query compares against the literal '04', so this code cannot change
         * on its own.
         */
        BOUNCE_BACK_KNOWN("04"),
        BOUNCE_BACK_UNKNOWN("05"),
        CANCELLED("06");
        
        public String getDatabaseCode() {
            return dbCode;
        }

        /**
         * Code-to-constant lookup; a status code not listed here maps to null, so recipients read
         * from the database can carry a null status.
         */
        static Map<String, EmployeeEmailMessageStatus> employeeEmailMessageStatusMap 
                = new HashMap<String, EmployeeEmailMessageStatus>();
        static {
            for (EmployeeEmailMessageStatus e : EnumSet.allOf(EmployeeEmailMessageStatus.class)) {
                employeeEmailMessageStatusMap.put(e.getDatabaseCode(), e);
            }
        }

        private final String dbCode;

        private EmployeeEmailMessageStatus(String dbCode) {
            this.dbCode = dbCode;
        }
    }

    public enum RequestorRole {
        CAR("C"),
        SYSTEM("S"),
        PARTICIPANT("P"),
        PLAN_SPONSOR("W");

        public String getDatabaseCode() {
            return dbCode;
        }

        /**
         * Code-to-constant lookup; an unlisted code maps to null.
         */
        static Map<String, RequestorRole> requestorRoleMap 
                = new HashMap<String, RequestorRole>();
        static {
            for (RequestorRole e : EnumSet.allOf(RequestorRole.class)) {
                requestorRoleMap.put(e.getDatabaseCode(), e);
            }
        }

        final String dbCode;

        private RequestorRole(String dbCode) {
            this.dbCode = dbCode;
        }
    }
    
    /**
     * Value object containing information about a password email that comes
     * from ezk100.employee_email_password_reset_request and the employer and 
     * employee email messages.
     */
    public interface PasswordResetEmailBouncebackOriginal {
         Timestamp getRequestedTime();

         RequestorRole getRequestorRole();
         
         DestinationType getDestinationType();
         
         String getParticipantName();
         
         String getEmployerProvidedEmailAddress();
         
         /**
          * True only when every message of the request is either absent or already marked as a
          * known bounceback.
          */
         boolean isBouncebackComplete();
         
         BigDecimal getProfileId();
    }
    
    /**
     * Value object containing information about one of the recipients (e.g. employee email address
     * or employer email address) of a bounce back.   
     */
    public interface BouncebackOriginalRecipient {
        EmailAddressSource getEmailAddressSource();
        String getEmailAddress();
        /**
         * May be null when the stored status code has no matching constant.
         */
        EmployeeEmailMessageStatus getEmailStatus();
    }
    
    /**
     * Value object containing information about the original request for a 
     * bounceback message, including the party that initiated the request
     * (requestor), who the original recipients of the email were, and the
     * status of the message to those recipients.
     */
    public interface BouncebackOriginal {
        /**
         * Returns the Contract ID of the contract associated with this bounce back
         * 
         * @return int
         */
        int getContractId();
        
        /**
         * Returns the Participant's Profile ID, if known
         * 
         * @return BigDecimal
         */
        BigDecimal getProfileId();
        
        /**
         * Returns the user name of the requestor
         * 
         * @return String
         */
        String getRequestor();
        
        /**
         * Returns the destination type (potentially used to show the view
         * in the case where we do not find an exact address match).
         * 
         * @return DestinationType 
         */
        DestinationType getDestinationType();
        
        /**
         * If this set is empty, it will be because the transaction that 
         * generated it had no recipients.   
         * 
         * @return the recipients of the original email
         */
        Set<BouncebackOriginalRecipient> getRecipients();        
    }

    /**
     * Returns information about the original password reset email request
     * matching the given request ID and security token, or null if none.
     * 
     * @param passwordResetId
     * @param securityToken
     * @return the original request, or null
     */
    BouncebackOriginal getBouncebackOriginal(int passwordResetId, String securityToken)
        throws SystemException;
 
    /**
     * Returns information about the original password reset email request
     * with the given ID, or null if none.
     * 
     * @param passwordResetEmailId
     * @return the original request, or null
     */
    PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int passwordResetEmailId)
        throws SystemException;
        
    /**
     * If there is a single recipient with a status of "SENT", its status is set to
     * "BOUNCE_BACK_KNOWN". If there is more than one recipient and all of them had
     * a status of "SENT", the status of the original email request (passwordResetId)
     * is set to "BOUNCE_BACK_UNKNOWN". Returns the set of recipients that had their
     * status updated to "BOUNCE_BACK_KNOWN".
     * 
     * @param passwordResetId
     * @param recipients
     * @throws SystemException
     */
    Set<BouncebackOriginalRecipient> updateBouncebackStatusForNoMatch(int passwordResetId
                                                               ,    Set<BouncebackOriginalRecipient> recipients
                                                                     )
        throws SystemException;
    
    /**
     * Updates the status of each matched recipient that has a status of "SENT" to 
     * BOUNCE_BACK_KNOWN and returns those recipients.   
     * 
     * @param passwordResetId
     * @param matchedRecipients
     * @throws SystemException
     */
    Set<BouncebackOriginalRecipient> updateBouncebackStatusForMatches(int passwordResetId
                                                                , Set<BouncebackOriginalRecipient> matchedRecipients)
        throws SystemException;
}
