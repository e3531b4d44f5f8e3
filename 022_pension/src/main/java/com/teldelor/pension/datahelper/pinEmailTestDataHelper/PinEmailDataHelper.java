package com.teldelor.pension.datahelper.pinEmailTestDataHelper;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.service.psr.dao.BouncebackDao;

import java.sql.Timestamp;
import java.util.Date;

import javax.sql.DataSource;

/**
 * TODO This class needs to assemble data in a step-by-step process.
 */
public class PinEmailDataHelper {
   /**
    * Every query, insert and delete goes through this data source; the class keeps no connection
    * of its own.
    */
   private final DataSource ds;

   /*
    * Data that is assembled to be added to PIN_EMAIL and EMPLOYEE_EMAIL_MESSAGE.
    */
   private long profileId;
   private int contractId;
   private String destinationCode;
   private String eepEmailAddress;
   private Date eepEffectiveTime;
   private String erpEmailAddress;
   private Date erpEffectiveTime;

   private int pinEmailId;
   private String actionSourceCode;
   private String userName;

   /**
    * A new helper starts with numeric fields at 0 and references at null. Only reset() sets the -1
    * "unset" markers.
    */
   public PinEmailDataHelper(DataSource ds) {
      this.ds = ds;
   }

   /**
    * Call this between scenarios. The one-address finders set only one address pair, so an address
    * left over from an earlier scenario would make createPinEmail insert an extra message row.
    */
   public void reset() {
      this.profileId = -1;
      this.contractId = -1;
      this.destinationCode = null;
      this.eepEmailAddress = null;
      this.eepEffectiveTime = null;
      this.erpEmailAddress = null;
      this.erpEffectiveTime = null;
      this.pinEmailId = -1;
      this.actionSourceCode = null;
      this.userName = null;
   }

   public int getContractId() {
      return contractId;
   }

   public long getProfileId() {
      return profileId;
   }

   public int getPinEmailId() {
      return pinEmailId;
   }

   public String getRequestorIdentifier() {
      return userName;
   }

   /**
    * Assemble data for an end-to-end PIN Email test for a participant who only has an employee
    * e-mail address.
    *
    * @throws DAOException
    */
   public void findParticipantWithEepEmailAddressOnly() throws DAOException {
      findParticipantWithOneEmailAddressOnly("EE"); //$NON-NLS-1$
   }

   /**
    * Assemble data for an end-to-end PIN Email test for a participant who only has an employer
    * e-mail address.
    *
    * @throws DAOException
    */
   public void findParticipantWithErpEmailAddressOnly() throws DAOException {
      findParticipantWithOneEmailAddressOnly("ER"); //$NON-NLS-1$
   }

   /**
    * The argument must be "EE" or "ER". Any other value throws AssertionError, even when
    * assertions are disabled.
    */
   private void findParticipantWithOneEmailAddressOnly(String addressSourceCode)
         throws DAOException {
      /*
       * Step 1: Select an employee who has an e-mail address of the addressSourceCode and
       * does not have an e-mail address for the OTHER source code.
       */
      String negativeAddressSourceCode;
      if ("EE".equals(addressSourceCode)) { //$NON-NLS-1$
         negativeAddressSourceCode = "ER"; //$NON-NLS-1$
      } else if ("ER".equals(addressSourceCode)) { //$NON-NLS-1$
         negativeAddressSourceCode = "EE"; //$NON-NLS-1$
      } else {
         throw new AssertionError("Invalid address source code " + addressSourceCode); //$NON-NLS-1$
      }
      // The left outer join with "eea_neg.profile_id is null" keeps only profiles that have a
      // current addressSourceCode address and no current address of the other code. A current
      // address is one whose end timestamp is 9999-12-31.
      SelectMultiFieldQueryHandler handler =
         new SelectMultiFieldQueryHandler(
               ds
               , "select " + //$NON-NLS-1$
               "  ec.profile_id " + //$NON-NLS-1$
               "  , ec.contract_id " + //$NON-NLS-1$
               "  , eea_pos.email_addr " + //$NON-NLS-1$
               "  , eea_pos.email_addr_eff_ts " + //$NON-NLS-1$
               "from " + //$NON-NLS-1$
               "  ezk100c.employee_email_address eea_pos " + //$NON-NLS-1$
               "  left outer join ezk100c.employee_email_address eea_neg on " + //$NON-NLS-1$
               "    eea_neg.profile_id = eea_pos.profile_id " + //$NON-NLS-1$
               "    and eea_neg.email_addr_source_code = ? " +
               /* negativeAddressSourceCode */
               "    and eea_neg.email_addr_end_ts = '9999-12-31-00.00.00' " + //$NON-NLS-1$
               "  , ezk100c.employee_contract ec " + //$NON-NLS-1$
               "where " + //$NON-NLS-1$
               "  eea_pos.email_addr_source_code = ? " +
               /* addressSourceCode */
               "  and eea_pos.email_addr_end_ts = '9999-12-31-00.00.00' " + //$NON-NLS-1$
               "  and eea_neg.profile_id is null " + //$NON-NLS-1$
               "  and ec.profile_id = eea_pos.profile_id " + //$NON-NLS-1$
               "fetch first row only " //$NON-NLS-1$
               ,
               new Class<?>[] {Long.class, Integer.class, String.class, Timestamp.class});
      // Bind values follow the order of the placeholders in the text: the negative code (in the
      // join) comes before the positive code (in the where clause).
      Object[] identifier =
         (Object[]) handler.select(new Object[] {negativeAddressSourceCode, addressSourceCode});

      // Array slots follow the Class list given to the handler: profile id, contract id, address,
      // effective time.
      this.profileId = ((Long) identifier[0]).longValue();
      this.contractId = ((Integer) identifier[1]).intValue();
      this.destinationCode = addressSourceCode;
      // Only the pair that matches the source code is written. The other pair keeps whatever it
      // held before, which is null after reset().
      if ("EE".equals(addressSourceCode)) { //$NON-NLS-1$
         this.eepEmailAddress = (String) identifier[2];
         this.eepEffectiveTime = (Date) identifier[3];
      } else if ("ER".equals(addressSourceCode)) { //$NON-NLS-1$
         this.erpEmailAddress = (String) identifier[2];
         this.erpEffectiveTime = (Date) identifier[3];
      }
      // The requestor defaults to CAR. Call findRequestor(PLAN_SPONSOR) afterwards to switch; it
      // needs the contractId set here.
      findRequestor(BouncebackDao.RequestorRole.CAR);
   }

   /**
    * Assemble data for an end-to-end PIN Email test for a participant who has an employee e-mail
    * address and an employer e-mail address.
    *
    * @throws DAOException
    */
   public void findParticipantWithBothEmailAddresses() throws DAOException {
      /*
       * Step 1: Select an employee who has both an employer and employee e-mail address.
       */
      SelectMultiFieldQueryHandler handler =
         new SelectMultiFieldQueryHandler(
               ds
               , "select " + //$NON-NLS-1$
               "  ec.profile_id " + //$NON-NLS-1$
               "  , ec.contract_id " + //$NON-NLS-1$
               "  , eea.email_addr " + //$NON-NLS-1$
               "  , eea.email_addr_eff_ts " + //$NON-NLS-1$
               "  , era.email_addr " + //$NON-NLS-1$
               "  , era.email_addr_eff_ts " + //$NON-NLS-1$
               "from " + //$NON-NLS-1$
               "  ezk100c.employee_email_address eea " + //$NON-NLS-1$
               "  , ezk100c.employee_email_address era " + //$NON-NLS-1$
               "  , ezk100c.employee_contract ec " + //$NON-NLS-1$
               "where " + //$NON-NLS-1$
               "  eea.email_addr_source_code = 'EE' " + //$NON-NLS-1$
               "  and eea.email_addr_end_ts = '9999-12-31-00.00.00' " + //$NON-NLS-1$
               "  and era.profile_id = eea.profile_id " + //$NON-NLS-1$
               "  and era.email_addr_source_code = 'ER' " + //$NON-NLS-1$
               "  and era.email_addr_end_ts = '9999-12-31-00.00.00' " + //$NON-NLS-1$
               "  and ec.profile_id = eea.profile_id " + //$NON-NLS-1$
               "fetch first row only " //$NON-NLS-1$
               ,
               new Class<?>[] {
                     Long.class, Integer.class, String.class, Timestamp.class, String.class,
                     Timestamp.class});
      // The query has no placeholders, so an empty bind array is passed.
      Object[] identifier = (Object[]) handler.select(new Object[] {});

      this.profileId = ((Long) identifier[0]).longValue();
      this.contractId = ((Integer) identifier[1]).intValue();
      // "BE" marks a PIN email sent to both addresses, so createPinEmail writes two message rows.
      this.destinationCode = "BE"; //$NON-NLS-1$
      this.eepEmailAddress = (String) identifier[2];
      this.eepEffectiveTime = (Date) identifier[3];
      this.erpEmailAddress = (String) identifier[4];
      this.erpEffectiveTime = (Date) identifier[5];

      findRequestor(BouncebackDao.RequestorRole.CAR);
   }

   /**
    * Given a role, assemble the action source code and a user name that can be looked up in the
    * user profile table.
    *
    * @throws DAOException
    */
   public void findRequestor(BouncebackDao.RequestorRole role) throws DAOException {
      // Roles other than CAR and PLAN_SPONSOR leave actionSourceCode and userName unchanged.
      if (role == BouncebackDao.RequestorRole.CAR) {
         this.actionSourceCode = BouncebackDao.RequestorRole.CAR.getDatabaseCode();
         this.userName = "testUser"; //$NON-NLS-1$
      } else if (role == BouncebackDao.RequestorRole.PLAN_SPONSOR) {
         this.actionSourceCode = BouncebackDao.RequestorRole.PLAN_SPONSOR.getDatabaseCode();

         // This lookup binds this.contractId, so a find...() method must run first. After reset()
         // it would search for contract -1.
         SelectSingleValueQueryHandler handler =
            new SelectSingleValueQueryHandler(
                  ds
                  , "select distinct " + //$NON-NLS-1$
                  "  phrv.user_profile_id " + //$NON-NLS-1$
                  "from " + //$NON-NLS-1$
                  "  PSW100.contract_CS cs " + //$NON-NLS-1$
                  " , PSW100.permission_holder_role phrv " + //$NON-NLS-1$
                  "  join PSW100.User_profile UP on " + //$NON-NLS-1$
                  "    phrv.user_profile_id = up.user_profile_id " + //$NON-NLS-1$
                  "where " + //$NON-NLS-1$
                  "  phrv.contract_id = ? " + //$NON-NLS-1$
                  "  and cs.contract_id = phrv.contract_id " + //$NON-NLS-1$
                  "  and ((cs.SECURITY_CONVERSION_CODE = 'SC' AND phrv.SECURITY_ROLE_CODE = 'PSU') OR " + //$NON-NLS-1$
                  "          (Cs.SECURITY_CONVERSION_CODE = 'BC' AND phrv.SECURITY_ROLE_CODE in('AUS','TRT')))  and up.WEB_ACCESS_IND = 'Y' " + //$NON-NLS-1$
                  "fetch first row only " //$NON-NLS-1$
                  , Long.class);

         // The user name is the numeric user profile id as text, for example 40123L becomes
         // "40123".
         this.userName = String.valueOf((Long) handler.select(new Object[] {this.contractId}));
      }
   }

   /**
    * This overload passes on the action source code and user name that findRequestor assembled.
    */
   public void createPinEmail(
         String hashedSecurityToken, Date requestedTime, Date sentTime, String eepStatus,
         String erpStatus) throws DAOException {
      createPinEmail(
            hashedSecurityToken, requestedTime, sentTime, this.actionSourceCode, this.userName,
            eepStatus, erpStatus);
   }

   public void createPinEmail(
         String hashedSecurityToken, Date requestedTime, Date sentTime, String actionSourceCode,
         String userName, String eepStatus, String erpStatus) throws DAOException {
      SelectSingleValueQueryHandler sequenceHandler =
         new SelectSingleValueQueryHandler(
               ds
               , "values nextval for ezk100.pin_email_id" //$NON-NLS-1$
               , Integer.class);

      // The new id is kept in the field so deleteRecords can find the rows. A second call
      // overwrites it, so deleteRecords then removes only the last set.
      this.pinEmailId = (Integer) sequenceHandler.select(new Object[] {});

      SQLInsertHandler insertHandler =
         new SQLInsertHandler(
               ds
               , "insert into ezk100c.pin_email" + //$NON-NLS-1$
               " ( " + //$NON-NLS-1$
               "  pin_email_id " + //$NON-NLS-1$
               "  , pin_email_security_token " + //$NON-NLS-1$
               "  , pin_email_seq_no " + //$NON-NLS-1$
               "  , action_source_code " + //$NON-NLS-1$
               "  , pin_email_destination_code " + //$NON-NLS-1$
               "  , user_name " + //$NON-NLS-1$
               "  , transaction_type_code " + //$NON-NLS-1$
               "  , effective_ts " + //$NON-NLS-1$
               "  , pin_email_status_code " + //$NON-NLS-1$
               "  , pin_authentication_source_code " + //$NON-NLS-1$
               "  , profile_id " + //$NON-NLS-1$
               "  , contract_id " + //$NON-NLS-1$
               "  , requested_ts " + //$NON-NLS-1$
               ") values " + //$NON-NLS-1$
               "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" //$NON-NLS-1$
               );
      // Values must stay in the same order as the column list above. sentTime goes into
      // effective_ts and requestedTime into requested_ts.
      insertHandler.insert(new Object[] {
            this.pinEmailId, // pin_email_id
            hashedSecurityToken, // pin_email_security_token
            0, // pin_email_seq_no
            actionSourceCode,
            this.destinationCode,
            userName, // user_name
            "P", //$NON-NLS-1$ // transaction_type_code
            sentTime, // effective_ts
            "AC", //$NON-NLS-1$ // pin_email_status_code
            "", //$NON-NLS-1$ // pin_authentication_source_code
            this.profileId, // profile_id
            this.contractId, // contract_id
            requestedTime // requested_ts
      });

      insertHandler =
         new SQLInsertHandler(
               ds
               , "insert into ezk100c.employee_email_message" + //$NON-NLS-1$
               " ( " + //$NON-NLS-1$
               "  profile_id " + //$NON-NLS-1$
               "  , contract_id " + //$NON-NLS-1$
               "  , generated_ts " + //$NON-NLS-1$
               "  , email_addr_source_code " + //$NON-NLS-1$
               "  , event_type_id " + //$NON-NLS-1$
               "  , email_addr_eff_ts " + //$NON-NLS-1$
               "  , email_message_status_code " + //$NON-NLS-1$
               "  , email_message_sent_ts " + //$NON-NLS-1$
               "  , pin_email_id " + //$NON-NLS-1$
               ") values " + //$NON-NLS-1$
               "(?,?,?,?,?,?,?,?,?)" //$NON-NLS-1$
               );
      // One message row is written per address present. Its status must be non-null, but this is
      // checked only when assertions are enabled.
      if (this.eepEmailAddress != null) {
         assert eepStatus != null;
         insertHandler.insert(new Object[] {
               this.profileId,
               this.contractId,
               sentTime, // generated_ts
               "EE", //$NON-NLS-1$
               20, // event_type_id
               this.eepEffectiveTime, eepStatus, sentTime, this.pinEmailId
         });
      }
      if (this.erpEmailAddress != null) {
         assert erpStatus != null;
         insertHandler.insert(new Object[] {
               this.profileId, this.contractId, sentTime, // generated_ts
               "ER", //$NON-NLS-1$
               20, // event_type_id
               this.erpEffectiveTime, erpStatus, sentTime, this.pinEmailId
         });
      }
   }

   /**
    * Message rows are deleted before the pin_email row they point to through pin_email_id. Both
    * deletes use the id from the last createPinEmail call.
    */
   public void deleteRecords() throws DAOException {
      SQLDeleteHandler handler =
         new SQLDeleteHandler(ds, "delete from ezk100c.employee_email_message where pin_email_id = ?" //$NON-NLS-1$
         );
      handler.delete(new Object[] {this.pinEmailId});

      handler = new SQLDeleteHandler(ds, "delete from ezk100c.pin_email where pin_email_id = ?" //$NON-NLS-1$
      );
      handler.delete(new Object[] {this.pinEmailId});
   }
}
