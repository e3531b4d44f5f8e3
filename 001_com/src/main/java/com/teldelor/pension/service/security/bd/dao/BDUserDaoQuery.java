/*
 * Holds the SQL text for broker-dealer user data as static strings. Each string is built once when
 * the class loads, from literals, from the inherited column() and table() helpers, and from status
 * codes read from UserPartyStatus and BDSecurityInteractionRequest.Status. The short String
 * constants at the top are the key names passed to column() beside each selected table column, so
 * one key can name the same value in several selects. The statements cover user profiles and
 * roles, user-to-party links, security requests, party, phone, relationship and permission-holder
 * rows, and two stored procedure calls. Callers bind the ? placeholders by position, and a main
 * method prints every field whose name starts with SQL_.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;

import java.lang.reflect.Field;

/**
 * The nls suppression covers the many literal strings below, and extending BDDaoQuery provides the
 * column() and table() helpers that the initializers call while the class loads.
 */
@SuppressWarnings("nls")
public class BDUserDaoQuery extends BDDaoQuery {

    /**
     * User registration state columns
     */
    public static final String UserProfileId = "userProfileId";
    /**
     * These keys are compile-time constants, so the SQL initializers below can use them wherever
     * they are declared.
     */
    public static final String FirstName = "firstName";
    public static final String LastName = "lastName";
    public static final String MiddleInit = "middleInit";
    public static final String OrgName = "orgName";
    public static final String EmailAddress = "emailAddress";
    public static final String PhoneNumber = "phoneNumber";
    public static final String UserRoleCode = "userRoleCode";
    public static final String BrokerDealerFirmId = "brokerDealerFirmId";
    public static final String ParentProfileId = "parentProfileId";
    public static final String StatusCode = "statusCode";
    public static final String TypeCode = "typeCode";
    /**
     * The key is plain "id", not "partyId", and it labels party_id in both the broker and the
     * user_party selects.
     */
    public static final String PartyId = "id";
    public static final String ProducerLicence = "producerLicence";
    public static final String AcceptDisclaimer = "acceptDisclaimer";

    /**
     * The "req" prefix keeps these keys apart from UserProfileId, PartyId and the other profile
     * keys, and SQL_SELECT_USER_SECURITY_REQUEST_BY_ID selects both groups in one row.
     */
    public static final String RequestId = "reqId";
    public static final String RequestUserProfileId = "reqUserProfileId";
    public static final String RequestPartyId = "reqPartyId";
    public static final String RequestCreatedUserProfileId = "reqCreatedUserProfileId";
    public static final String RequestCreatedTs = "reqCreatedTs";
    public static final String RequestLastUpdatedUserProfileId = "reqLstUpdUserProfileId";
    public static final String RequestLastUpdatedTs = "reqLastUpdatedTs";
    public static final String RequestType = "reqType";
    public static final String RequestStatus = "reqStatus";
    public static final String RequestValidationCode = "reqValidationCode";
    public static final String RequestValidationFailedCount = "reqValidationFailedCount";
    public static final String RequestSecurityToken = "reqSecurityToken";

    public static final String AddressLine1 = "addressLine1";
    public static final String AddressLine2 = "addressLine2";
    public static final String AddressCity = "addressCity";
    public static final String AddressState = "addressState";
    public static final String AddressZipCode = "addressZipCode";
    public static final String AddressCountry = "addressCountry";

    public static final String UserProfileStatus = "userProfileStatus";
    public static final String RegisteredTs = "registeredTs";

    public static final String CompanyName = "companyName";

    public static final String UserPartyPrimaryInd = "userPartyPrimaryInd";
    public static final String UserPartyActivationTs = "userPartyActivationTs";
    public static final String UserPartyStatusCode = "userPartyStatusCode";

    /**
     * The bound parameter is the profile id, and the query inner-joins user_profile_bdw and a
     * user_role row of category 'BDW'. A profile that lacks either row therefore returns nothing.
     * The fixed end_ts value never equals the CURRENT TIMESTAMP that SQL_DISABLE_USER_PROFILE
     * writes, so disabled profiles also drop out.
     */
    public static String SQL_GET_BDUSER_BY_PROFILE_ID = 
        "select " 
                + column("up.first_name", FirstName) + "," 
                + column("up.last_name", LastName) + "," 
                + column("up.email_address_text", EmailAddress) + "," 
                + column("up.user_profile_status_code", UserProfileStatus) + "," 
                + column("up.user_profile_registered_ts", RegisteredTs) + "," 
                + column("ur.user_role_code", UserRoleCode) + "," 
                + column("upbdw.phone_no", PhoneNumber) + "," 
                + column("upbdw.addr_line1", AddressLine1) + "," 
                + column("upbdw.addr_line2", AddressLine2) + "," 
                + column("upbdw.city_name", AddressCity) + "," 
                + column("upbdw.state_code", AddressState) + "," 
                + column("upbdw.zip_code", AddressZipCode) + "," 
                + column("upbdw.country_name", AddressCountry) + "," 
                + column("upbdw.company_name", CompanyName) + "," 
                + column("upbdw.user_assistant_to_profile_id", ParentProfileId) + "," 
                + column("upbdw.user_assistant_to_profile_id", ParentProfileId) + "," 
                + column("upbdw.accept_disclaimer_ind", AcceptDisclaimer) + "," 
                + column("upbdw.producer_licence_ind", ProducerLicence) + " from "
                + table("user_profile", "up") + "," 
                + table("user_profile_bdw", "upbdw") + "," 
                + table("user_role", "ur")
                + " WHERE up.end_ts = '9999-12-31-00.00.00.000000' AND "
                + " up.user_profile_id = upbdw.user_profile_id AND"
                + " up.user_profile_id = ur.user_profile_id AND "
                + " ur.user_role_category_code = 'BDW' AND" 
                + " up.user_profile_id=?" 
                + "  for read only";
   
    /**
     * Applies the same end_ts and 'BDW' category filters as SQL_GET_BDUSER_BY_PROFILE_ID but
     * returns only the role code. A profile with several 'BDW' role rows yields one row per role.
     */
    public static String SQL_GET_USER_ROLE_TYPE_BY_PROFILE_ID = 
        "select " 
                + column("ur.user_role_code", UserRoleCode) 
                + " from "
                + table("user_profile", "up") + "," 
                + table("user_role", "ur")
                + " WHERE up.end_ts = '9999-12-31-00.00.00.000000' AND "
                + " up.user_profile_id = ur.user_profile_id AND "
                + " ur.user_role_category_code = 'BDW' AND" 
                + " up.user_profile_id=?" 
                + " for read only";

    
    /**
     * Matches user_party rows in status 'AC' or 'PN' for one party. Several profiles linked to the
     * same party give several rows.
     */
    public static final String SQL_GET_PROFILE_ID_BY_PARTY_ID = "select " + column("user_profile_id", UserProfileId)
            + " from " + table("user_party") + " where user_party_status_code in ('AC', 'PN') and party_id=?"
            + "  for read only";

    /**
     * Binds six values in this order: profile id, party id, status code, primary indicator,
     * creating profile id and updating profile id.
     */
    public static final String SQL_INSERT_USER_PARTY = "insert into "
            + table("user_party")
            + " (user_profile_id, party_id, user_party_status_code, user_party_primary_party_ind, created_user_profile_id, last_updated_user_profile_id) "
            + "values (?,?,?,?,?,?)";

    /**
     * The Active code is copied into the text when the class loads, so only three values are
     * bound: the updating profile id, the profile id and the party id. The activation timestamp
     * set here is the value that SQL_GET_ALL_USER_PARTY_BY_PROFILE_ID sorts on.
     */
    public static final String SQL_ACTIVATE_USER_PARTY = "update "
            + table("user_party")
            + " set user_party_status_code='" + UserPartyStatus.Active.getCode()
            + "', last_updated_user_profile_id=?, last_updated_ts=CURRENT TIMESTAMP, user_party_actication_ts=CURRENT TIMESTAMP where user_profile_id=? and party_id=?";

    /**
     * Removes the link row outright. SQL_DISABLE_USER_PARTY below keeps the row and only changes
     * its status.
     */
    public static final String SQL_DELETE_USER_PARTY = "delete from "
            + table("user_party") + " where user_profile_id=? and party_id=?";

    /**
     * Binds the updater, the profile id and the party id, in that order, and stamps the Inactive
     * code read from UserPartyStatus.
     */
    public static final String SQL_DISABLE_USER_PARTY = "update "
            + table("user_party") + " set user_party_status_code='" 
            + UserPartyStatus.Inactive.getCode()
            + "',last_updated_user_profile_id = ?, last_updated_ts = CURRENT TIMESTAMP " 
            + " where user_profile_id=? and party_id=?";

    /**
     * Both this statement and SQL_DELETE_PERMISSION_HOLDER are keyed only on permission_holder_id,
     * so one id removes every relationship row of that holder.
     */
    public static final String SQL_DELETE_PERMISSION_HOLDER_PARTY_RELATIONSHIP = "DELETE FROM ezk100c.permission_holder_party_relationship "
            + "WHERE  permission_holder_id = ?";

    public static final String SQL_DELETE_PERMISSION_HOLDER = "DELETE FROM ezk100c.permission_holder "
            + "WHERE  permission_holder_id = ?";
    
    /**
     * Binds party_id_1 first and then the user profile id. The unqualified party_id_1 resolves to
     * the relationship table, because only that table in the join has the column.
     */
    public static final String SQL_SELECT_PERMISSION_HOLDER_ID_BY_PARTY_ID_1 = "SELECT ph.permission_holder_id "
            + "FROM   psw100.permission_holder ph, "
            + "       psw100.permission_holder_party_relationship phpr "
            + "WHERE  ph.permission_holder_id = phpr.permission_holder_id "
            + "       AND party_id_1 = ? "
            + "      AND ph.user_user_profile_id = ? ";

    /**
     * count(*) always returns exactly one row. ROWCOUNT is 0 when the party has no row in this
     * table, so callers test the number and not whether a row exists.
     */
    public static final String SQL_ISRVP = " select  count(*) ROWCOUNT "
            + " from BDW100.Regional_Vice_president where party_id= ? ";


    /**
     * The profile id is bound twice: the second parameter limits the update and the third feeds
     * the subquery. For example, binding (updater, 42, 42) disables profile 42's links to every
     * party that has at least one role other than 'RIASTM'. A party whose only role is 'RIASTM'
     * keeps its status.
     */
    public static final String SQL_DISABLE_USER_PARTY_BY_PROFILE_ID = "update "
        + table("user_party") + " set user_party_status_code='" 
        + UserPartyStatus.Inactive.getCode()
        + "',last_updated_user_profile_id = ?, last_updated_ts = CURRENT TIMESTAMP " 
        + " where user_profile_id=? "
        + "       AND party_id IN (SELECT up.party_id "
        + "                        FROM   bdw100.user_party up "
        + "                               INNER JOIN bdw100.party_role pr "
        + "                                       ON up.party_id = pr.party_id "
        + "                                          AND pr.party_role_code <> 'RIASTM' "
        + "                        WHERE  up.user_profile_id = ?)";
	
    /**
     * Writes only the disclaimer and licence indicators with the profile id and updater. The
     * remaining user_profile_bdw columns are left to whatever the table supplies.
     */
    public static final String SQL_INSERT_BD_INTERNAL_USER_PROFILE = "insert into "
            + table("user_profile_bdw")
            + "(user_profile_id, accept_disclaimer_ind, producer_licence_ind, last_updated_user_profile_id) "
            + "values (?,?,?,?)";

    /**
     * Binds the status code, updater profile id, updater role code and profile id. The registered
     * timestamp written here is the value that the profile selects return as RegisteredTs.
     */
    public static final String SQL_UPDATE_USER_PROFILE_REGISTERED_STATUS = "update "
            + table("user_profile")
            + " set user_profile_status_code=?, user_profile_registered_ts=CURRENT TIMESTAMP, last_updated_user_profile_id=?, last_updated_security_role_cd=?, last_updated_ts= CURRENT TIMESTAMP where user_profile_id=?";

    /**
     * Binds six values: first name, last name, email, updater profile id, updater role code and
     * profile id.
     */
    public static final String SQL_UPDATE_USER_PROFILE = "update "
            + table("user_profile")
            + " set first_name=?, last_name=?, email_address_text=?,  last_updated_user_profile_id=?, last_updated_security_role_cd=?, last_updated_ts= CURRENT TIMESTAMP where user_profile_id=?";

    /**
     * The fourteen placeholders follow the column list exactly. user_assistant_to_profile_id, the
     * eleventh, is the column that SQL_SELECT_BROKER_ASSISTANTS matches on.
     */
    public static final String SQL_INSERT_FULL_USER_PROFILE_BDW = "insert into "
            + table("user_profile_bdw")
            + "(user_profile_id, phone_no, addr_line1, addr_line2,"
            + "city_name, state_code, zip_code, country_name," 
            + "salutation, company_name,"
            + "user_assistant_to_profile_id, producer_licence_ind, accept_disclaimer_ind,last_updated_user_profile_id) "
            + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Binds thirteen values, ending with the updater id and then the profile id.
     * user_assistant_to_profile_id is not in the set list, so the assistant link written at insert
     * stays unchanged here.
     */
    public static final String SQL_FULL_UPDATE_USER_PROFILE_BDW = "update "
            + table("user_profile_bdw")
            + " set phone_no=?, addr_line1=?, addr_line2=?, city_name=?, state_code=?, zip_code=?, country_name=?, salutation=?, company_name=?, producer_licence_ind=?, accept_disclaimer_ind=?, last_updated_ts= CURRENT TIMESTAMP, last_updated_user_profile_id = ? where user_profile_id=?";

    public static final String SQL_DELETE_BD_USER_PROFILE = "delete from "
            + table("user_profile_bdw") + " where user_profile_id=?";

    /**
     * The category is fixed to 'BDW', the category that the profile and role-type selects filter
     * on. Without this row those selects find nothing for the profile.
     */
    public static final String SQL_INSERT_BD_USER_ROLE = "insert into "
            + table("user_role")
            + " (user_profile_id, user_role_code, user_role_category_code) values (?,?,'BDW')";

    /**
     * Matches on profile id alone, so every role row of the profile, whatever its category, gets
     * the bound code and the 'BDW' category.
     */
    public static final String SQL_UPDATE_BD_USER_ROLE = "update "
            + table("user_role")
            + " set user_role_category_code='BDW', user_role_code=? where user_profile_id=?";

    /**
     * Deletes all role rows of the profile regardless of category.
     */
    public static final String SQL_DELETE_BD_USER_ROLE = "delete from "
            + table("user_role") + " where user_profile_id=?";

    /**
     * Binds the licence indicator, the updater and the profile id.
     */
    public static final String SQL_UPDATE_BD_USER_LICENSE = "update "
            + table("user_profile_bdw")
            + " set producer_licence_ind=?, last_updated_ts= CURRENT TIMESTAMP, last_updated_user_profile_id = ? where user_profile_id=?";

    /**
     * Binds the updater, the role code, the new status code and the profile id. Setting end_ts to
     * CURRENT TIMESTAMP moves the profile off the fixed end_ts value, so
     * SQL_GET_BDUSER_BY_PROFILE_ID, SQL_GET_USER_ROLE_TYPE_BY_PROFILE_ID and
     * SQL_SELECT_BROKER_ASSISTANTS stop returning it.
     */
    public static final String SQL_DISABLE_USER_PROFILE = "update "
            + table("user_profile")
            + " set last_updated_ts= CURRENT TIMESTAMP, last_updated_user_profile_id= ?,  last_updated_security_role_cd=?, end_ts = CURRENT TIMESTAMP "
            +  ",  user_profile_status_code = ? where user_profile_id = ?";
           

    /**
     * Lists broker rows only for links in status 'AC', ordered by party id, for the bound profile
     * id.
     */
    public static final String SQL_SELECT_BROKER_ENTITY_PROFILES = "select "
            + column("broker.party_id", PartyId) + "," 
            + column("broker.first_name", FirstName)
            + "," + column("broker.middle_initial", MiddleInit)
            + "," + column("broker.last_name", LastName)
            + "," + column("broker.organization_name", OrgName)
            + "," + column("broker.phone_no", PhoneNumber)
            + "," + column("broker.email_addr1", EmailAddress) 
            + " from " + table("broker", "broker") + ", "
            + table("user_party", "up") +
	    " where up.user_profile_id=? and up.user_party_status_code='AC' " +
	    "and up.party_id = broker.party_id " +
	    " order by up.party_id";

    /**
     * Returns profiles whose user_assistant_to_profile_id equals the bound id, skips profiles
     * ended by SQL_DISABLE_USER_PROFILE, and sorts by last name and then first name without regard
     * to case.
     */
    public static final String SQL_SELECT_BROKER_ASSISTANTS = "select "
            + column("up.user_profile_id", UserProfileId)
            + "," + column("up.first_name", FirstName)
            + "," + column("up.last_name", LastName)
            + "," + column("up.email_address_text", EmailAddress)
            + "," + column("up.user_profile_status_code", UserProfileStatus)
            + "," + column("up.user_profile_registered_ts", RegisteredTs) + " from "
            + table("user_profile", "up") + ","
            + table("user_profile_bdw", "upbdw") +
            " where upbdw.user_profile_id = up.user_profile_id and upbdw.user_assistant_to_profile_id = ? and up.end_ts = '9999-12-31-00.00.00.000000'" +
        " order by upper(up.last_name), upper(up.first_name)";

    /**
     * Uses DB2 sequence syntax against the one-row sysibm.sysdummy1 table. The sequence shares its
     * name with the key column url_security_id of user_security_request.
     */
    public static final String SQL_GET_REQUEST_ID_SEQUENCE = "select nextval for ezk100.url_security_id from sysibm.sysdummy1";

    /**
     * Takes twelve values in column order. Both timestamps are bound by the caller rather than
     * taken from CURRENT TIMESTAMP.
     */
    public static final String SQL_INSERT_USER_SECURITY_REQUEST = "insert into "
            + table("user_security_request")
            + " (url_security_id, user_profile_id, activation_party_id,request_security_token,"
            + "request_type_code, request_status_code, request_validation_code, request_validation_fail_count,"
            + "created_user_profile_id, last_updated_user_profile_id, created_ts, last_updated_ts) "
            + "values (?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Shared select list for the security-request queries. It is declared before the two strings
     * that concatenate it, because Java rejects a forward reference by simple name in a static
     * initializer.
     */
    private static final String SQL_SELECT_USER_SECURITY_REQUESTS_COLUMNS = "select "
            + column("usr.url_security_id", RequestId) + ", "
            + column("usr.user_profile_id",
                    RequestUserProfileId) + ", "
            + column("usr.activation_party_id",
                    RequestPartyId) + ", "
            + column("usr.request_security_token", RequestSecurityToken) + ", "
            + column("usr.request_type_code", RequestType) + ", "
            + column("usr.request_status_code", RequestStatus) + ", "
            + column("usr.request_validation_code",
                    RequestValidationCode) + ", "
            + column("usr.request_validation_fail_count",
                    RequestValidationFailedCount) + ", "
            + column("usr.created_user_profile_id",
                    RequestCreatedUserProfileId) + ", "
            + column("usr.last_updated_user_profile_id",
                    RequestLastUpdatedUserProfileId) + ", "
            + column("usr.created_ts", RequestCreatedTs) + ", "
            + column("usr.last_updated_ts", RequestLastUpdatedTs);

    /**
     * Adds the from clause with alias usr to the shared columns. Each statement built from it
     * appends its own where clause.
     */
    private static final String SQL_SELECT_USER_SECURITY_REQUESTS_CLAUSE = SQL_SELECT_USER_SECURITY_REQUESTS_COLUMNS
            + " from " + table("user_security_request", "usr") + " ";

    /**
     * The Open code is read from BDSecurityInteractionRequest.Status when the class loads, so only
     * the profile id and the request type are bound. The oldest request comes first.
     */
    public static final String SQL_SELECT_OPEN_USER_SECURITY_REQUESTS = SQL_SELECT_USER_SECURITY_REQUESTS_CLAUSE
            + " where user_profile_id=? and request_type_code=? and  request_status_code='"
            + BDSecurityInteractionRequest.Status.Open.getCode() + "' order by usr.created_ts";
    /**
     * Open security requests of a user for a given activation party.
     */
    public static final String SQL_SELECT_OPEN_USER_SECURITY_PARTY_REQUESTS = SQL_SELECT_USER_SECURITY_REQUESTS_CLAUSE
        + " where user_profile_id=? and activation_party_id = ? and request_type_code=? and  request_status_code='"
        + BDSecurityInteractionRequest.Status.Open.getCode() + "'";
    
    /**
     * Builds on the column list rather than the from clause so it can add the role code and
     * profile status and join two more tables. A profile with two user_role rows returns two rows
     * for one request id.
     */
    public static final String SQL_SELECT_USER_SECURITY_REQUEST_BY_ID = SQL_SELECT_USER_SECURITY_REQUESTS_COLUMNS
            + ","            
            + column("ur.user_role_code", UserRoleCode) + ","
            + column("up.user_profile_status_code", UserProfileStatus) + " from "
            + table("user_security_request", "usr") + "," + table("user_profile", "up") + ","
            + table("user_role", "ur")
            + " where url_security_id=? and ur.user_profile_id=usr.user_profile_id and up.user_profile_id=usr.user_profile_id";

    
    /**
     * Joins every user_party row of the profile, whatever its status, to that party's phone rows
     * with DELETED_IND 'N'. The PARTY_ID it returns is the key that
     * UPDATE_PHONE_NUMBER_BY_PROFILE_ID expects.
     */
    public static final String SELECT_PHONE_NUMBER_BY_PROFILE_ID = 
        "SELECT UP.PARTY_ID, "
        + "       PH.PHONE_NO"
        + " FROM   BDW100.USER_PARTY UP, "
        + "       PSW100.PARTY_PHONE PH"
        + " WHERE  UP.PARTY_ID = PH.PARTY_ID "
        + "       AND DELETED_IND = 'N' "
        + "       AND USER_PROFILE_ID = ?" ;
                       
    /**
     * Filters on party_id only, so every phone row of that party changes. Binds the phone number,
     * updater id, updater id type and party id.
     */
    public static final String UPDATE_PHONE_NUMBER_BY_PROFILE_ID = 
        "UPDATE psw100.party_phone "
        + "SET    phone_no = ?, "
        + "       last_updated_ts = CURRENT TIMESTAMP, "
        + "       last_updated_user_id = ?, "
        + "       last_updated_user_id_type = ? "
        + "WHERE  party_id = ?";
                       
    /**
     * The caller supplies the new status and the timestamp. The request is chosen by
     * url_security_id, the last parameter.
     */
    public static final String SQL_UPDATE_USER_SECURITY_REQUEST_STATUS = "update "
            + table("user_security_request")
            + " set request_status_code=?, last_updated_user_profile_id=?,"
            + "last_updated_ts=? where url_security_id=?";

    /**
     * The SQL does not increment the count. A caller that read a count of 2 binds 3 to record one
     * more failure.
     */
    public static final String SQL_UPDATE_USER_SECURITY_REQUEST_FAILED_COUNT = "update "
            + table("user_security_request")
            + " set request_validation_fail_count=?, last_updated_user_profile_id=?,"
            + "last_updated_ts=? where url_security_id=?";

    /**
     * Returns active parties linked to the profile with link status 'AC' or 'PN', earliest
     * activation first. Joining party_role can return one party several times if it has several
     * roles other than 'RIASTM'.
     */
    public static final String SQL_GET_ALL_USER_PARTY_BY_PROFILE_ID = "select "
            + column("upa.party_id", PartyId) + "," 
            + column("upa.user_party_status_code", UserPartyStatusCode) + "," 
            + column("upa.user_party_primary_party_ind", UserPartyPrimaryInd) + "," 
            + column("upa.user_party_actication_ts", UserPartyActivationTs) 
            + " from " + table("user_party", "upa") + ", " + table("party", "p") +  ", " + table("party_role", "pr") 
            + " where p.party_id=upa.party_id"
            + " and p.party_id = pr.party_id " 
            + " and pr.party_role_code <> 'RIASTM'"
            + "and p.party_status_code='AC' and upa.user_party_status_code in ('AC', 'PN') and upa.user_profile_id=? order by upa.user_party_actication_ts asc";

    /**
     * Binds the indicator, the updater, the profile id and the party id.
     */
    public static final String SQL_UPDATE_USER_PARTY_PRIMARY_IND = "update "
            + table("user_party") + " set user_party_primary_party_ind=?, last_updated_user_profile_id=?, last_updated_ts=CURRENT TIMESTAMP "
            + "where user_profile_id=? and "
            + "party_id=?";

    /**
     * Binds three values: the new party id, the creating user id and the updating user id. The
     * type, status, source code 'PS', sf_id and both user-id types are literals.
     */
    public static final String SQL_INSERT_PARTY_TABLE =

    "insert into ezk100c.party "

    + "(party_id,"

    + "party_type_code,"

    + "party_status_code,"

    + "created_ts,"

    + "last_updated_ts,"

    + "sf_id,"

    + "party_source_system_code,"

    + "created_user_id, "

    + " created_user_id_type,"

    + "last_updated_user_id,"

    + "last_updated_user_id_type)"

    + " values (?,'I','AC',current timestamp,current timestamp,0,'PS',"

    + "?,'RUM',"
    + "?,'RUM')";

    /**
     * Reads the next party sequence value under the column name party_id, which is the first
     * column that SQL_INSERT_PARTY_TABLE fills.
     */
    public static final String SQL_MAXVAL_PARTY_ID =

    "select nextval for ezk100.party_id as party_id from sysibm.sysdummy1";

    /**
     * Binds seven values: party id, contact method sequence number, phone number, creating user id
     * and type, and updating user id and type. Writing deleted_ind as 'N' makes the row visible to
     * SELECT_PHONE_NUMBER_BY_PROFILE_ID once a user_party row links the party to a profile.
     */
    public static final String SQL_INSERT_PARTY_PHONE =

    "insert into ezk100c.party_phone "

    + "(party_id,"

    + "contact_method_seq_no,"

    + "phone_type_code,"

    + "phone_no,"

    + "phone_ext_no,"

    + "deleted_ind,"

    + "created_ts,"

    + "created_user_id,"

    + "created_user_id_type,"

    + "last_updated_ts,"

    + "last_updated_user_id,"

    + "last_updated_user_id_type)"

    + " values (?,?,'PH',?,'','N',current timestamp,"
    + "?,"
    + "?,current timestamp,"
    + "?,?)";

    /**
     * Binds the firm party as party_id_1 and the user party as party_id_2, then the start date,
     * end date, creating user id and updating user id. The role and relationship codes are fixed,
     * matching those that SQL_SELECT_FIRMS_FOR_RIA_USER reads.
     */
    public static final String SQL_INSERT_PARTY_RELATIONSHIP =

    "insert into ezk100c.party_relationship "

    + "            (party_id_1, "

    + "             party_role_code_1, "

    + "             party_id_2, "

    + "             party_role_code_2, "

    + "             party_relationship_code, "

    + "             start_date, "

    + "             end_date, "

    + "             deleted_ind, "

    + "             created_ts, "

    + "             last_updated_ts, "

    + "             created_user_id, "

    + "             created_user_id_type, "

    + "             last_updated_user_id, "

    + "             last_updated_user_id_type) "

    + " values (?,'RIAFRM',?,'RIASTM','RIAFRM-RIASTM',?,?,'N',current timestamp,current timestamp,"
    + "?,'RUM',"
    + "?,'RUM')";

    /**
     * Removes only rows already marked deleted_ind 'Y'. The two party_relationship updates below
     * write that mark only when the caller binds 'Y' as their first parameter.
     */
    public static final String SQL_DELETE_FROM_PARTY_RELATIONSHIP =
    "DELETE FROM psw100.party_relationship "
    + "WHERE  party_id_1 = ? "
    + "       AND party_id_2 = ? "
    + "       AND party_relationship_code = 'RIAFRM-RIASTM' "
    + "       AND deleted_ind = 'Y' ";

    /**
     * Binds the holder id and then the two party ids. The role codes match the party relationship
     * insert above.
     */
    public static final String SQL_INSERT_PERMISSION_HOLDER_PARTY_RELATIONSHIP = "insert into ezk100c.permission_holder_party_relationship "
        + "            (permission_holder_id, "
        + "             party_id_1, "
        + "             party_role_code_1, "
        + "             party_id_2, "
        + "             party_role_code_2) "
        + " values      (?, ?,'RIAFRM',?,'RIASTM')";

    /**
     * Finds holders of type 'PTRE', the only type that SQL_INSERT_PERMISSION_HOLDER writes, for
     * the bound user profile id.
     */
    public static final String SQL_SELECT_FIRM_PERMISSIONS_FOR_RIA_USER = "SELECT permission_holder_id "
        + "FROM EZK100C.permission_holder "
        + "where PERM_RELATIONSHIP_TYPE_CODE = 'PTRE' "
        + "and USER_USER_PROFILE_ID = ?";
    
    /**
     * Binds the role code first and then the profile id. The WHERE clause tests columns of P and
     * PR, so user_party rows with no matching party or role are dropped despite the outer joins.
     */
    public static final String SQL_SELECT_PARTY_ID_FOR_OTHER_BD_USERS =
    " SELECT P.party_id "
    + " FROM   bdw100.user_party UP "
    + "        LEFT OUTER JOIN bdw100.party P "
    + "                     ON UP.party_id = P.party_id "
    + "        LEFT OUTER JOIN bdw100.party_role PR "
    + "                     ON P.party_id = PR.party_id "
    + " WHERE  P.party_status_code = 'AC' "
    + "        AND UP.user_party_status_code = 'AC' "
    + "        AND PR.party_role_code = ? "
    + "        AND PR.deleted_ind <> 'Y' "
    + "        AND UP.user_profile_id = ?";

    /**
     * Returns every role row of the profile, of any category.
     */
    public static final String SQL_SELECT_USER_ROLE_CODE = 
      " SELECT USER_ROLE_CODE "  
    + " FROM   BDW100.USER_ROLE " 
    + " WHERE  USER_PROFILE_ID = ?";

    /**
     * Expected to return a single cycle_date, under the alias curdte, for one fixed business unit
     * and cycle id.
     */
    public static final String SQL_GET_RUN_DATE = 
      " SELECT cycle_date curdte " 
    + " FROM   psw100.rf_rundate_cs " 
    + " WHERE  business_unit = 'CS' "
    + "        AND cycle_id = 'CURPRCDT'";

    /**
     * Binds the party id, start date, creating user id and updating user id. The role is always
     * 'RIASTM' with deleted_ind 'N', so SQL_SELECT_PARTY_ID_FOR_OTHER_BD_USERS can find it when
     * 'RIASTM' is bound as its role code.
     */
    public static final String SQL_INSERT_INTO_PARTY_ROLE = 
      "INSERT INTO bdw100.party_role "
    + "            (party_id, "
    + "             party_role_code, "
    + "             party_role_source_id, "
    + "             start_date, "
    + "             end_date, "
    + "             deleted_ind, "
    + "             created_ts, "
    + "             last_updated_ts, "
    + "             created_user_id, "
    + "             created_user_id_type, "
    + "             last_updated_user_id, "
    + "             last_updated_user_id_type) "
    + "VALUES      (?, "
    + "             'RIASTM', "
    + "             '', "
    + "             ?, "
    + "             '9999-12-31', "
    + "             'N', "
    + "             CURRENT TIMESTAMP, "
    + "             CURRENT TIMESTAMP, "
    + "             ?, "
    + "             'RUM', "
    + "             ?, "
    + "             'RUM') ";
 
    /**
     * Reads the next holder id under the alias perm_holder_id, ready to bind as the first value of
     * SQL_INSERT_PERMISSION_HOLDER.
     */
    public static final String SQL_MAXVAL_PRM_HOLDER_ID =

        "select nextval for ezk100.permission_holder_id as perm_holder_id from sysibm.sysdummy1";

    /**
     * Binds four values: holder id, creating profile id, updating profile id and
     * user_user_profile_id. The contract and firm columns are written as null, and the type is
     * always 'PTRE'.
     */
    public static final String SQL_INSERT_PERMISSION_HOLDER =

        "INSERT INTO ezk100c.permission_holder "
        + "            (permission_holder_id, "
        + "             perm_relationship_type_code, "
        + "             user_contract_user_profile_id, "
        + "             user_contract_contract_id, "
        + "             user_tpa_firm_tpa_firm_id, "
        + "             user_tpa_firm_user_profile_id, "
        + "             tpa_firm_contract_id, "
        + "             created_user_profile_id, "
        + "             created_ts, "
        + "             last_updated_user_profile_id, "
        + "             last_updated_ts, "
        + "             tpa_u_contract_contract_id, "
        + "             tpa_u_contract_user_profile_id, "
        + "             user_user_profile_id) "
        + "VALUES      (?,'PTRE',null,null,null,null,null,?,current timestamp, "
        + "             ?,current timestamp,null,null,?)";

    /**
     * Binds six values: party id, sequence number, creating user id and type, and updating user id
     * and type. The type code 'P' and deleted_ind 'N' are fixed.
     */
    public static final String SQL_INSERT_PARTY_CONTACT_METHOD =
        "insert into EZK100C.PARTY_CONTACT_METHOD "
        + "(PARTY_ID, "
        + "CONTACT_METHOD_SEQ_NO, "
        + "CONTACT_METHOD_TYPE_CODE, "
        + "DELETED_IND, "
        + "CREATED_TS,  "
        + "CREATED_USER_ID, "
        + "CREATED_USER_ID_TYPE, "
        + "LAST_UPDATED_TS,  "
        + "LAST_UPDATED_USER_ID, "
        + "LAST_UPDATED_USER_ID_TYPE) "
        + " values (?,?,'P','N',current timestamp,?,?,current timestamp,?,?)";
    
    
    /**
     * Lists the firms linked to the profile's parties through non-deleted 'RIAFRM-RIASTM'
     * relationships whose firm still holds a non-deleted 'RIAFRM' role. has_permission is 'Y' when
     * a party_relationship_user row matches both party ids and 'N' when the left join finds none.
     * A firm with several such rows appears once per row.
     */
    public static final String SQL_SELECT_FIRMS_FOR_RIA_USER = "SELECT usp.user_profile_id, "
    + "       usp.party_id, "
    + "       pr.party_id_1         AS frm_id, "
    + "       org.organization_name AS frm_name, "
    + "       pr.end_date         AS end_date, "
    + "       rol.party_role_code, "
    + "       CASE "
    + "         WHEN pru.party_id_1 IS NULL THEN 'N' "
    + "         ELSE 'Y' "
    + "       END                   AS has_permission, "
    + "       pru.investment_adviser_registration_no "
    + "FROM   psw100.party_relationship pr "
    + "       LEFT JOIN psw100.party_relationship_user pru "
    + "              ON pr.party_id_1 = pru.party_id_1 "
    + "                 AND pr.party_id_2 = pru.party_id_2, "
    + "       bdw100.user_party usp, "
    + "       psw100.organization org, "
    + "       bdw100.party_role rol "
    + "WHERE  pr.party_relationship_code = 'RIAFRM-RIASTM' "
    + "       AND pr.deleted_ind = 'N' "
    + "       AND pr.party_id_2 = usp.party_id "
    + "       AND org.party_id = pr.party_id_1 "
    + "       AND org.party_id = rol.party_id "
    + "       AND rol.party_role_code = 'RIAFRM' "
    + "       AND rol.deleted_ind = 'N' "
    + "       AND usp.user_profile_id = ?"; 
    
    
    
    /**
     * Returns the sequence numbers already stored for a party. The same number is the second value
     * of both the contact method and phone inserts.
     */
    public static final String SQL_SELECT_CONTACT_METHOD_SEQ =
        "select CONTACT_METHOD_SEQ_NO from EZK100C.PARTY_CONTACT_METHOD where PARTY_ID = ? ";
    
    /**
     * Returns every party linked to the profile, regardless of link status.
     */
    public static final String SQL_GET_USER_PARTY_ID =
        "SELECT party_id "          
        + "FROM   bdw100.user_party "
        + "WHERE  user_profile_id = ?";
    
    /**
     * Binds the deleted indicator, end date, updater, firm party id and user party id, so it
     * changes a single firm-to-user link.
     */
    public static final String SQL_UPDATE_PARTY_RELATIONHIP =
        "UPDATE ezk100c.party_relationship "
        + "SET    deleted_ind = ?, "
        + "       end_date = ?, "
        + "       last_updated_ts = CURRENT TIMESTAMP, "
        + "       last_updated_user_id = ?, "
        + "       LAST_UPDATED_USER_ID_TYPE = 'RUM' "
        + "WHERE  party_id_1 = ? "
        + "       AND party_id_2 = ? "
        + "       AND party_relationship_code = 'RIAFRM-RIASTM'";

    /**
     * Despite the delete name this is an update keyed on party_id_2 alone. It marks or ends every
     * 'RIAFRM-RIASTM' link of the user's party with whatever deleted indicator and end date are
     * bound.
     */
    public static final String SQL_DELETE_PARTY_RELATIONHIP =
        "UPDATE ezk100c.party_relationship "
        + "SET    deleted_ind = ?, "
        + "       end_date = ?, "
        + "       last_updated_ts = CURRENT TIMESTAMP, "
        + "       last_updated_user_id = ?, "
        + "       LAST_UPDATED_USER_ID_TYPE = 'RUM' "
        + "WHERE  party_id_2 = ? "
        + "       AND party_relationship_code = 'RIAFRM-RIASTM'";
    
    /**
     * Matches only parties whose source system code is 'AY' and that hold the 'RIASTM' role.
     * Parties written by SQL_INSERT_PARTY_TABLE carry 'PS', so this query does not match them.
     */
    public static final String SQL_SELECT_AGENCY_DETAILS =
        " SELECT P.party_id "
        + " FROM   bdw100.user_party UP, "
        + "        bdw100.party P, "
        + "        bdw100.party_role PR  "
        + " WHERE  UP.party_id = P.party_id "
        + "        AND P.party_id = PR.party_id "
        + "        AND P.party_source_system_code = 'AY' "
        + "        AND PR.party_role_code = 'RIASTM' "
        + "        AND UP.user_profile_id = ?";
    
    /**
     * A stored procedure call with two placeholders, run through a callable statement.
     */
    public static String SQL_INIT_MESSAGE_PREFERENCES = 
        "call BDW100.INITIALIZE_USER_MESSAGE_PREFERENCES(?,?)";
    
    /**
     * A stored procedure call taking four bound values.
     */
    public static String SQL_UPDATE_MESSAGE_PREFERENCE = 
        "call BDW100.UPDATE_USER_MESSAGE_PREFERENCE(?,?,?,?)";
    
/**
 * Considers rows for the bound profile with a valid agreement, an 'AC' link status, and a start
 * and end window that contains the current date. It keeps only the one with the latest start date,
 * so at most one row comes back.
 */
public static String SQL_GET_BROKER_GOVERNING_FIRM_PARTY_ID = 
            "select distinct broker_dealer_firm_party_id, producer_bd_firm_start_date from BDW100.user_broker_contract_hist " +
            "where user_profile_id=? and producer_agreement_valid_ind = 'Y' and user_party_status_code='AC' " +
            "and " +
            "(CURRENT DATE between producer_bd_firm_start_date and producer_bd_firm_end_date) " +
            "order by producer_bd_firm_start_date desc fetch first 1 rows only";

    /**
     * Prints each SQL_ field with its built text. The SQL is assembled by column() and table() at
     * class load, so this shows the text as it will actually run.
     */
    public static void main(String args[]) throws Exception {
        // getDeclaredFields includes the private column-list strings, and the call runs inside
        // this class, so f.get can read them without setAccessible.
        Field[] fields = BDUserDaoQuery.class.getDeclaredFields();
        for (Field f : fields) {
            // Fields without the prefix are skipped, including SELECT_PHONE_NUMBER_BY_PROFILE_ID,
            // UPDATE_PHONE_NUMBER_BY_PROFILE_ID and the column key names.
            if (f.getName().startsWith("SQL_")) {
                // Passing null to get works because every field that passes the prefix test is
                // static.
                System.out.println(f.getName() + " = " + f.get(null));
            }
        }
    }

}
