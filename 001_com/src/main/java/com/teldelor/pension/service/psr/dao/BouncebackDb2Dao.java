/*
 * Reads and updates the DB2 records behind password reset emails so that a bounced email can be
 * traced back to its original request. getInstance lazily builds one shared instance over the
 * cached customer service DataSource, and each method then creates its own query or update handler
 * on that source. The two getBouncebackOriginal lookups turn a single result row into value
 * objects, mapping stored codes back to enums through the enums' static code maps. The two status
 * update methods decide from each recipient's current status which employee_email_message rows to
 * mark, and leave the SQL to the two private update helpers.
 */
package com.teldelor.pension.service.psr.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.JdbcHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * DB2 implementation of the Bounceback DAO.
 */
public class BouncebackDb2Dao implements BouncebackDao {

    /**
     * Shared instance; it stays null until the first getInstance call builds it.
     */
    private static BouncebackDao bouncebackDao = null;
    private final DataSource ds;

    /**
     * Creates the DAO on first use. If the DataSource lookup throws, the field is never assigned,
     * so the next call tries the lookup again.
     */
    public static BouncebackDao getInstance() throws SystemException {
        if (bouncebackDao == null) {
            bouncebackDao = new BouncebackDb2Dao(getDataSource());
        }
        return bouncebackDao;
    }

    /**
     * Wraps the JNDI NamingException in a SystemException, so callers deal with a single checked
     * exception type.
     */
    private static DataSource getDataSource() throws SystemException {
        try {
            return JdbcHelper.getCachedDataSource("jdbc/customerService");
        } catch (NamingException ne) {
            throw new SystemException(ne, "DataSource not found");
        }
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private BouncebackDb2Dao(DataSource ds) {
        this.ds = ds;
    }
    
    /**
     * Every field is final, but the recipient set is filled through addRecipient while
     * getBouncebackOriginal builds the object. getRecipients returns that same live set rather
     * than a copy.
     */
    public static class BouncebackOriginalDb2Impl implements BouncebackOriginal {
        private final int contractId;
        private final BigDecimal profileId;
        private final String requestor;
        private final DestinationType destination;
        /**
         * The recipient class does not override equals or hashCode, so entries are compared by
         * identity and two recipients with the same address stay separate.
         */
        private final HashSet<BouncebackOriginalRecipient> recipients;
        
        /**
         * Returns the Contract ID of the contract associated with this bounce back
         * 
         * @return int
         */
        @Override
        public int getContractId() {
            return contractId;
        }
        
        /**
         * Returns the Participant's Profile ID, if known
         * 
         * @return BigDecimal
         */
        @Override
        public BigDecimal getProfileId() {
            return profileId;
        }    

        /**
         * Returns the user name of the requestor
         * 
         * @return String
         */
        @Override
        public String getRequestor() {
            return requestor;
        }
        
        /**
         * Returns the destination type 
         * 
         * @return DestinationType
         */
        @Override
        public DestinationType getDestinationType() {
            return destination;
        }

        @Override
        public Set<BouncebackOriginalRecipient> getRecipients() {
            return recipients;
        }
        
        /**
         * The parameter order differs from the field order: requestor comes before profileId,
         * which matches how getBouncebackOriginal passes row columns 6 and 7.
         */
        private BouncebackOriginalDb2Impl(
            int contractId
     ,      String requestor
     ,      BigDecimal profileId
     ,      DestinationType destination
        ) {
            this.contractId = contractId;
            this.requestor = requestor;
            this.profileId = profileId;
            this.destination = destination;
            this.recipients = new HashSet<>();
        }
        
        /**
         * Wraps the three values in a new recipient object and adds it to this original's set.
         */
        private void addRecipient(
                        EmailAddressSource source
                 ,      String emailAddress
                 ,      EmployeeEmailMessageStatus status
                    ) {
            this.recipients.add(new BouncebackOriginalRecipientDb2Impl(source, emailAddress, status));
        }
    }
    
    /**
     * Serializable holder for the result of the token-free lookup; the constructor sets every
     * field once.
     */
    private static class PasswordResetEmailBouncebackOriginalDb2Impl implements PasswordResetEmailBouncebackOriginal, Serializable {
        private static final long serialVersionUID = 1L;
        
        private final Timestamp requestedTime;
        private final RequestorRole requestorRole;
        private final DestinationType destinationType;
        private final String participantName;
        /**
         * Employer-side address, taken from the era join; it is null when no ER message row
         * matched.
         */
        private final String erpAddress;
        /**
         * Comes from the final SQL case column, which is 1 only when neither the ER nor the EE
         * message is outstanding.
         */
        private final boolean isBouncebackComplete;
        private final BigDecimal profileId;
        
        private PasswordResetEmailBouncebackOriginalDb2Impl(
            Timestamp requestedTime
     ,      RequestorRole requestorRole
     ,      DestinationType destinationType
     ,      String participantName
     ,      String erpAddress
     ,      BigDecimal profileId
     ,      boolean isBouncebackComplete
        ) {
            this.requestedTime = requestedTime;
            this.requestorRole = requestorRole;
            this.destinationType = destinationType;
            this.participantName = participantName;
            this.erpAddress = erpAddress;
            this.profileId = profileId;
            this.isBouncebackComplete = isBouncebackComplete;
        }
        
        @Override
        public Timestamp getRequestedTime() {
            return requestedTime;
        }

        @Override
        public RequestorRole getRequestorRole() {
            return requestorRole;
        }

        @Override
        public DestinationType getDestinationType() {
            return destinationType;
        }

        @Override
        public String getParticipantName() {
            return participantName;
        }

        @Override
        public String getEmployerProvidedEmailAddress() {
            return erpAddress;
        }

        @Override
        public boolean isBouncebackComplete() {
            return isBouncebackComplete;
        }

        @Override
        public BigDecimal getProfileId() {
            return profileId;
        }
    }

    /**
     * One recipient row: which side the address belongs to (EE or ER), the address itself, and
     * that message's status. Objects are built only through addRecipient.
     */
    private static class BouncebackOriginalRecipientDb2Impl implements BouncebackOriginalRecipient {
        
        private final EmailAddressSource source;
        private final String emailAddress;
        private final EmployeeEmailMessageStatus status;
        
        @Override
        public EmailAddressSource getEmailAddressSource() {
            return source;
        }
        
        @Override
        public String getEmailAddress() {
            return emailAddress;
        }

        /**
         * Can be any of EmployeeEmailMessageStatus; updates here only act
         * on recipients with status SENT
         * 
         * @return EmployeeEmailMessageStatus
         */
        @Override
        public EmployeeEmailMessageStatus getEmailStatus() {
            return status;
        }

        private BouncebackOriginalRecipientDb2Impl(
                EmailAddressSource source
         ,      String emailAddress
         ,      EmployeeEmailMessageStatus status
        ) {
            this.source = source;
            this.emailAddress = emailAddress;
            this.status = status;
        }
    }

    /**
     * The left outer joins keep the request row even when no EE or ER message exists; the address
     * and status columns then come back null. The event type filter expands to '34','35' through
     * getEmailTypeCodeSet. The query must match both the request ID and the token, so a wrong
     * token returns no row.
     */
    private static final String SQL_BOUNCEBACK_ORIGINAL_WITH_TOKEN_PARAMETER
            = "select " + 
                "  pe.contract_id " +
                "  , pe.PASSWORD_RESET_REQ_DEST_CODE " +
                "  , eea.email_addr as ee_email_addr " +  
                "  , eem.email_message_status_code as ee_email_status " +
                "  , era.email_addr as er_email_addr " +
                "  , erm.email_message_status_code as er_email_status " +
                "  , pe.user_name " +
                "  , pe.PROFILE_ID " +
                "from " +
                "  ezk100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST pe " +
                "  left outer join ezk100.employee_email_message eem on " +
                "    eem.PASSWORD_RESET_REQUEST_ID = pe.PASSWORD_RESET_REQUEST_ID " +
                "      and eem.email_addr_source_code = 'EE' " +
                "      and eem.event_type_id in (" + RequestType.getEmailTypeCodeSet() + ") " + 
                "  left outer join ezk100.employee_email_address eea on " +
                "    eea.profile_id = eem.profile_id " +
                "    and eea.email_addr_eff_ts = eem.email_addr_eff_ts " +
                "    and eea.email_addr_source_code = 'EE' " +
                "  left outer join ezk100.employee_email_message erm on " +
                "    erm.PASSWORD_RESET_REQUEST_ID = pe.PASSWORD_RESET_REQUEST_ID " +
                "    and erm.email_addr_source_code = 'ER' " +
                "    and erm.event_type_id in (" + RequestType.getEmailTypeCodeSet() + ") " + 
                "  left outer join ezk100.employee_email_address era on " +
                "    era.profile_id = erm.profile_id " +
                "    and era.email_addr_eff_ts = erm.email_addr_eff_ts " +
                "    and era.email_addr_source_code = 'ER' " + 
                "where " +
                "  pe.PASSWORD_RESET_REQUEST_ID = ? " +
                "  and pe.PASSWORD_RESET_REQ_SEC_TOKEN = ? " +
                "for fetch only ";
    
    /**
     * employee_contract is joined through the where clause, so a request with no matching contract
     * row returns nothing. The last column is 1 only when each of the ER and EE messages is
     * missing or has status '04', the BOUNCE_BACK_KNOWN code. For example, ER '04' with no EE row
     * gives 1, while ER '04' with EE '01' gives 0.
     */
    private static final String SQL_BOUNCEBACK_ORIGINAL_WITHOUT_TOKEN_PARAMETER
            = "select "
            + "  pe.action_source_code "
            + "  , pe.PASSWORD_RESET_REQ_DEST_CODE "
            + "  , pe.requested_ts "
            + "  , ec.first_name "
            + "  , ec.last_name "
            + "  , era.email_addr " 
            + "  , pe.PROFILE_ID "
            + "  , case "
            + "    when "
            + "      ( "
            + "        erm.email_message_status_code is null "
            + "        or erm.email_message_status_code = '04') " 
            + "      and "
            + "      ( "
            + "        eem.email_message_status_code is null "
            + "        or eem.email_message_status_code = '04') "
            + "    then 1 " 
            + "    else 0 "
            + "    end case " 
            + "from "
            + "  ezk100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST pe "
            + "  left outer join ezk100.employee_email_message erm on "
            + "    erm.PASSWORD_RESET_REQUEST_ID = pe.PASSWORD_RESET_REQUEST_ID "
            + "    and erm.email_addr_source_code = 'ER' "
            + "    and erm.event_type_id in (" + RequestType.getEmailTypeCodeSet() + ") "
            + "  left outer join ezk100.employee_email_message eem on "
            + "    eem.PASSWORD_RESET_REQUEST_ID = pe.PASSWORD_RESET_REQUEST_ID "
            + "    and eem.email_addr_source_code = 'EE' "
            + "    and eem.event_type_id in (" + RequestType.getEmailTypeCodeSet() + ") "
            + "  left outer join ezk100.employee_email_address era on "
            + "    era.profile_id = erm.profile_id "
            + "    and era.email_addr_source_code = erm.email_addr_source_code "
            + "    and era.email_addr_eff_ts = erm.email_addr_eff_ts "
            + "  , ezk100.employee_contract ec " 
            + "where "
            + "  pe.PASSWORD_RESET_REQUEST_ID = ? "
            + "  and ec.profile_id = pe.profile_id "
            + "  and ec.contract_id = pe.contract_id "
            + "for fetch only ";

    /**
     * Looks up the original password reset email request by its ID and hashed security token.
     */
    @Override
    public BouncebackOriginal getBouncebackOriginal(int passwordResetId, String hashedSecurityToken) throws SystemException {
        // The int array goes with the two bound values (request ID, then token). The eight classes
        // line up with the eight select-list columns, in order.
        SelectMultiFieldQueryHandler handler = new SelectMultiFieldQueryHandler
            (  ds
        ,      SQL_BOUNCEBACK_ORIGINAL_WITH_TOKEN_PARAMETER
        ,      new int[] { 4
             ,     12
                 }
        ,      new Class[] {
                    Integer.class
             ,      String.class
             ,      String.class
             ,      String.class
             ,      String.class
             ,      String.class
             ,      String.class
             ,      BigDecimal.class
             }
        );
        
        Object[] rawOriginal = null;
        BouncebackOriginalDb2Impl original = null;
        try {
         // The handler yields the first result row as an Object[], or null when nothing matched.
         rawOriginal = (Object[]) handler.select(new Object[] { passwordResetId, hashedSecurityToken });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        // With no row, the method returns null, so callers must check before reading recipients.
        if (rawOriginal != null) {
            // Row layout: 0 contract ID, 1 destination code, 2 and 3 EE address and status, 4 and
            // 5 ER address and status, 6 user name, 7 profile ID. An unknown destination code maps
            // to null.
            original = new BouncebackOriginalDb2Impl(
                    (Integer) rawOriginal[0]
             ,      (String) rawOriginal[6]
             ,      (BigDecimal) rawOriginal[7]
             ,      DestinationType.destinationTypeMap.get((String) rawOriginal[1])          
            );
            // if we have any email addresses that have been sent to then we will 
            // also return those values and we will use those to determine how to 
            // deal with a given bounceback message.
            if (rawOriginal[2] != null) {
                // Adds a recipient only when the joined address is non-null. An unrecognised
                // status code gives a null status, which the update methods treat as not SENT.
                original.addRecipient(
                        EmailAddressSource.EMPLOYEE
                ,       (String) rawOriginal[2]
                ,       EmployeeEmailMessageStatus.employeeEmailMessageStatusMap.get((String) rawOriginal[3])
                        );
            }
            if (rawOriginal[4] != null) {
                original.addRecipient(
                        EmailAddressSource.EMPLOYER
                        ,       (String) rawOriginal[4]
                        ,       EmployeeEmailMessageStatus.employeeEmailMessageStatusMap.get((String) rawOriginal[5])
                    );
            }
        }
        
        return original;
    }
    
    /**
     * Looks up the original password reset email request by its ID.
     */
    @Override
    public PasswordResetEmailBouncebackOriginal getBouncebackOriginal(
            int passwordResetEmailId) throws SystemException {
        // A single bound value, the request ID. The eight classes follow the select list, ending
        // with the integer complete flag from the case column.
        SelectMultiFieldQueryHandler handler = new SelectMultiFieldQueryHandler
                                  (  ds
                           ,      SQL_BOUNCEBACK_ORIGINAL_WITHOUT_TOKEN_PARAMETER 
                           ,      new int[] { 
                                                 4 
                                     }
                           ,      new Class[] {
                                      String.class
                                   ,      String.class 
                                   ,      java.sql.Timestamp.class 
                                   ,      String.class // First Name
                                   ,      String.class // Last Name
                                   ,      String.class
                                   ,      BigDecimal.class                    
                                   ,      Integer.class // complete flag
                                   }
                           );
        
        Object[] rawOriginal = null;
        PasswordResetEmailBouncebackOriginalDb2Impl original = null;
        try {
         // Returns one row or null, like the token-checked lookup.
         rawOriginal = (Object[]) handler.select(new Object[] { passwordResetEmailId });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        if (rawOriginal != null) {
            // The participant name is built as first name, a space, then last name; for example
            // "Ann" and "Lee" become "Ann Lee". String concatenation turns a null part into the
            // text null. The case column is always 0 or 1, so unboxing index 7 is safe to compare
            // with 1.
            original = new PasswordResetEmailBouncebackOriginalDb2Impl(
                      (Timestamp) rawOriginal[2]
             ,        RequestorRole.requestorRoleMap.get((String) rawOriginal[0]) 
             ,        DestinationType.destinationTypeMap.get((String) rawOriginal[1])
             ,        (String) rawOriginal[3] + " " +  (String) rawOriginal[4]
             ,        (String) rawOriginal[5]
             ,        (BigDecimal) rawOriginal[6]
             ,        ((Integer) rawOriginal[7]).intValue() == 1 ? true : false            
            );
        }
        return original;
    }

    @Override
    public Set<BouncebackOriginalRecipient> updateBouncebackStatusForNoMatch(
            int passwordResetId, Set<BouncebackOriginalRecipient> recipients)
            throws SystemException {
        
        // Starts true and is cleared only by a recipient whose status is not SENT.
        boolean isStatusAllSent = true;
        // if this remains null, then we have no status update
        EmployeeEmailMessageStatus bouncebackStatus = null;
        // Holds the recipient that will be marked BOUNCE_BACK_KNOWN and reported back to the
        // caller.
        BouncebackOriginalRecipient soleSentRecipient = null;        
               
        Iterator<BouncebackOriginalRecipient> recipientIter = recipients.iterator();
        // Single-recipient case: a bounce that matched no address can only belong to that one
        // recipient, so its message is marked BOUNCE_BACK_KNOWN if it is still SENT. Any other
        // status leaves everything unchanged.
        if (recipients.size() == 1 && recipientIter.hasNext()) {
            BouncebackOriginalRecipient recipient = recipientIter.next();
            // Null elements are skipped, so a set holding only null produces no update.
            if (recipient != null) {
                if (recipient.getEmailStatus() == EmployeeEmailMessageStatus.SENT) {
                    bouncebackStatus = EmployeeEmailMessageStatus.BOUNCE_BACK_KNOWN;
                    soleSentRecipient = recipient;
                } else {
                    isStatusAllSent = false;
                }
            }
        } 
        // no bounceback match and more than one recipient of the original results in the bounce back status
        // going to unknown, but only if all of the recipients were sent. The first recipient that was not
        // sent ends the search without any update.
        else if (recipients.size() > 1 && recipientIter.hasNext()) {
            // The do-while is entered only after hasNext was checked, so the first next() call
            // cannot fail.
            do {
                BouncebackOriginalRecipient recipient = recipientIter.next();
                if (recipient != null) {
                    if (recipient.getEmailStatus() != EmployeeEmailMessageStatus.SENT) {
                        isStatusAllSent = false;
                        soleSentRecipient = null;
                        break;
                    } else if (isStatusAllSent && soleSentRecipient == null) {
                        soleSentRecipient = recipient;
                    }
                }                
            } while (recipientIter.hasNext()); 
            // For example, two recipients both SENT end the loop with isStatusAllSent true, so the
            // request becomes BOUNCE_BACK_UNKNOWN.
            if (isStatusAllSent) {
                bouncebackStatus = EmployeeEmailMessageStatus.BOUNCE_BACK_UNKNOWN;
            } else if (soleSentRecipient != null) {
                bouncebackStatus = EmployeeEmailMessageStatus.BOUNCE_BACK_KNOWN;
            }
        }
        Set<BouncebackOriginalRecipient> reportedRecipients 
            = new HashSet<BouncebackOriginalRecipient>();
        if (bouncebackStatus != null) {
            // The unknown update marks every message row of the request at once, and no recipient
            // is added to the returned set.
            if (bouncebackStatus == EmployeeEmailMessageStatus.BOUNCE_BACK_UNKNOWN) {
                helpUpdateBouncebackUnknown(passwordResetId);
            } else if (soleSentRecipient != null) {
                // Only the message for this recipient's address source is updated; a row count
                // other than one throws before the recipient is added to the result.
                helpUpdateBouncebackKnown(passwordResetId, soleSentRecipient.getEmailAddressSource());
                reportedRecipients.add(soleSentRecipient);
            }
        }
        
        // Empty when nothing was updated, including for an empty input set, which matches neither
        // branch.
        return reportedRecipients;
    }

    @Override
    public Set<BouncebackOriginalRecipient> updateBouncebackStatusForMatches(
            int passwordResetId, Set<BouncebackOriginalRecipient> matchedRecipients)
            throws SystemException {
        
        // Collects only the recipients whose rows were actually updated.
        HashSet<BouncebackOriginalRecipient> updatedRecipients = new HashSet<BouncebackOriginalRecipient>();
        
        // Each SENT recipient gets its own update call, so two matched recipients (EE and ER)
        // cause two separate updates.
        for (BouncebackOriginalRecipient recipient : matchedRecipients) {
            // only recipients still in SENT status are updated and returned
            if (recipient.getEmailStatus() != EmployeeEmailMessageStatus.SENT) {
                continue;
            } else {
                // let this propagate so that the caller recognizes the update failure
                helpUpdateBouncebackKnown(passwordResetId, recipient.getEmailAddressSource());
                updatedRecipients.add(recipient);
            }
        }
        
        return updatedRecipients;
    }
    
    /**
     * Has no address source filter, so both the EE and the ER message rows of the request are
     * updated.
     */
    private static final String SQL_UPDATE_BOUNCEBACK_UNKNOWN
            = "update ezk100.employee_email_message"
            + " set email_message_status_code = ?"
            + " where PASSWORD_RESET_REQUEST_ID = ?"
            + " and event_type_id in (" + RequestType.getEmailTypeCodeSet() + ") ";

    /**
     * Returns the number of rows the update reported. A DAOException is rethrown as a
     * SystemException carrying the same message.
     */
    private int helpUpdateBouncebackUnknown(int passwordResetId) throws SystemException {
        SQLUpdateHandler handler = new SQLUpdateHandler(
               ds
      ,        SQL_UPDATE_BOUNCEBACK_UNKNOWN
      ,        new int[] {
          Types.VARCHAR
   ,      Types.INTEGER
      }
        );
        int updateCount = 0;
        try {
            // The bound values follow the placeholders: the status code, then the request ID.
            updateCount = handler.update(new Object[] {
                EmployeeEmailMessageStatus.BOUNCE_BACK_UNKNOWN.getDatabaseCode()
           ,        passwordResetId
            });
            return updateCount;
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
    }
    
    
    /**
     * The extra address source condition limits the update to the EE or the ER message of the
     * request.
     */
    private static final String SQL_UPDATE_BOUNCEBACK_KNOWN
            = "update ezk100.employee_email_message"
            + " set email_message_status_code = ?"
            + " where"
            + "   PASSWORD_RESET_REQUEST_ID = ?" 
            + "   and event_type_id in (" + RequestType.getEmailTypeCodeSet() + ")"
            + "   and email_addr_source_code = ? ";

    /**
     * Marks the message for one address source as BOUNCE_BACK_KNOWN and throws unless exactly one
     * row changed.
     */
    private void helpUpdateBouncebackKnown(
                int passwordResetId
         ,      EmailAddressSource matchedEmailAddressSource
                                      ) throws SystemException {
        SQLUpdateHandler handler = new SQLUpdateHandler(
               ds
      ,        SQL_UPDATE_BOUNCEBACK_KNOWN
      ,        new int[] {
             Types.VARCHAR
      ,      Types.INTEGER
      ,      Types.VARCHAR
                   }
        );
        int updateCount = 0;
        try {
            // The bound values are the status code, the request ID, and the EE or ER source code,
            // matching the order of the placeholders.
            updateCount = handler.update(new Object[] {
                EmployeeEmailMessageStatus.BOUNCE_BACK_KNOWN.getDatabaseCode()
           ,        passwordResetId
           ,        matchedEmailAddressSource.getDatabaseCode()
            });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        
        // exactly one message is expected for the given address source
        if (updateCount != 1) {
            // The message shows the enum constant name BOUNCE_BACK_KNOWN, not its database code
            // '04'. Zero rows and more than one row both end up here.
            throw new SystemException(
                    "Did not update Password email bounceback status for Password email ID " +
                    passwordResetId + " to '" + EmployeeEmailMessageStatus.BOUNCE_BACK_KNOWN + "'"
                    );
        }
    }
}
