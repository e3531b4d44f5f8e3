/*
 * Holds the SQL text that the broker service's data access code runs against party, broker, firm,
 * sales-organization, national-account and user-profile tables, along with the result-column names
 * those queries use. Every query is a static string built once when the class initializes. Most
 * select items are built by column() from a column expression plus one of the name constants, and
 * table names go through table(), both inherited from DaoQuery. A few queries write
 * schema-qualified names and plain aliases directly instead. Callers bind the ? parameters in the
 * order they appear in each string, and the main method prints every SQL_ field for inspection.
 */
package com.teldelor.pension.service.broker.dao;

import java.lang.reflect.Field;

/**
 * Carries no instance state; all members are static, so the class is used only for its constants
 * and for main.
 */
public class BrokerServiceDaoQuery extends DaoQuery {
    /**
     * These name constants are passed as the second argument to column() throughout the queries
     * below, so changing a value changes the text of every query that uses it. They are not final,
     * so code could reassign them at runtime, but the SQL strings capture their values during
     * class initialization and would not follow a later change.
     */
    public static String PartyTypeCode = "typeCode";

    public static String PartyId = "partyId";

    public static String BrokerId = "brokerId";

    public static String SsnTaxId = "ssnTaxId";

    public static String FirstName = "firstName";

    public static String LastName = "lastName";

    public static String MiddleInit = "middleInit";

    public static String EmailAddress = "emailAddress";

    public static String PhoneNumber = "phoneNumber";

    public static String CellPhoneNumber = "cellPhoneNumber";

    public static String FAXNumber = "faxNumber";

    public static String OrgName = "orgName";

    public static String FirmName = "firmName";

    public static String FirmPartyId = "firmPartyId";

    public static String FirmId = "firmId";

    public static String RVPFirstName = "rvpFirstName";

    public static String RVPMiddleName = "rvpMiddleName";

    public static String RVPLastName = "rvpLastName";

    public static String RVPId = "rvpId";

    public static String RegionId = "regionId";

    public static String RegionName = "regionName";

    public static String SalesTeamId = "salesTeamId";

    public static String SalesDivisionId = "salesDivisionId";

    public static String SalesDivisionName = "divisionName";

    public static String InvitationSentTs = "invitationSentTs";
	/**
	 * Also used verbatim in the order-by clauses of the two approving-firm queries, so its text
	 * must stay equal to the name that column() gives that select item.
	 */
	public static String NationalAccountID = "nationalAccountID";

	public static String ProducerCode = "producerCode";
    public static String ContractId = "contractId";

    public static String ContractStatusCode = "contractStatusCode";

    public static String ContractStatusCategoryCode = "contractStatusCategoryCode";

    public static String ContractStatusEffectiveDate = "contractStatusEffectiveDate";
    
    public static String HomeAddressLine1 = "homeAddressLine1";

    public static String HomeAddressLine2 = "homeAddressLine2";

    public static String HomeAddressLine3 = "homeAddressLine3";
    
    public static String HomeAddressCity = "homeAddressCity";

    public static String HomeAddressState = "homeAddressState";

    public static String HomeAddressZip = "homeAddressZip";

    public static String MailingAddressLine1 = "mailingAddressLine1";

    public static String MailingAddressLine2 = "mailingAddressLine2";

    public static String MailingAddressLine3 = "mailingAddressLine3";
    
    public static String MailingAddressCity = "mailingAddressCity";

    public static String MailingAddressState = "mailingAddressState";

    public static String MailingAddressZip = "mailingAddressZip";

    public static String USResidentInd = "usResidentInd";
    
    /**
     * Unlike the names above, these three are final, so they cannot be reassigned after
     * initialization.
     */
    public static final String LandingPageMenuID = "landingPageMenuId";
    public static final String ContentKey = "contentKey";
    public static final String NationalAccountName = "nationalAccountName";
    // SQLs
    public static String SQL_GET_BROKER_BY_PARTY_ID = "select "
            + column("p.party_type_code", PartyTypeCode) + ","
            + column("b.broker_id", BrokerId) + "," + column("b.ssn_tax_id", SsnTaxId)
            + "," + column("b.first_name", FirstName) + ","
            + column("b.middle_initial", MiddleInit) + ","
            + column("b.last_name", LastName) + "," + column("b.organization_name", OrgName)
            + "," + column("b.email_addr1", EmailAddress) + " from "
            + table("party", "p") + "," + table("broker", "b") + " where "
            + "p.party_id=b.party_id and p.party_status_code='AC' and p.party_id=? "
            + " for read only";

    /**
     * Same join and filter as the query above, plus invitation_sent_ts, which
     * SQL_UPDATE_BROKER_INVITATION stamps. Takes one parameter, the party id, and returns nothing
     * unless the party status is 'AC'.
     */
    public static String SQL_GET_BROKER_INVITATION_BY_PARTY_ID = "select "
        + column("p.party_type_code", PartyTypeCode) + ","
        + column("b.broker_id", BrokerId) + "," + column("b.ssn_tax_id", SsnTaxId)
        + "," + column("b.first_name", FirstName) + ","
        + column("b.middle_initial", MiddleInit) + ","
        + column("b.last_name", LastName) + "," + column("b.organization_name", OrgName)
        + "," + column("b.email_addr1", EmailAddress) + ","
        + column("b.invitation_sent_ts", InvitationSentTs)+ " from "
        + table("party", "p") + "," + table("broker", "b") + " where "
        + "p.party_id=b.party_id and p.party_status_code='AC' and p.party_id=? "
        + " for read only";

    /**
     * Looks a broker up by ssn_tax_id instead of party id, and returns party_id in place of the
     * tax id. If several active brokers share a tax id, this returns one row for each.
     */
    public static String SQL_GET_BROKER_BY_KEY = "select "
            + column("p.party_id", PartyId) + ","
            + column("p.party_type_code", PartyTypeCode) + ","
            + column("b.broker_id", BrokerId) + "," + column("b.first_name", FirstName)
            + "," + column("b.middle_initial", MiddleInit) + ","
            + column("b.last_name", LastName) + "," + column("b.organization_name", OrgName)
            + "," + column("b.email_addr1", EmailAddress) + " from "
            + table("party", "p") + "," + table("broker", "b") + " where "
            + "p.party_id=b.party_id and p.party_status_code='AC' and b.ssn_tax_id=? "
            + " for read only";

    /**
     * Binds three parameters in order: the tax id, then the same as-of date twice. The date test
     * keeps a contract when eff_date <= d < end_date. For example, with d equal to a contract's
     * end date, end_date > d is false and the contract is dropped, while one starting on d is
     * kept. Only rows whose producer agreement flag is 'Y' count.
     */
    public static String SQL_GET_BROKER_CONTRACTS_BY_SSN_TAXID = "select " + column("pbch.party_id", PartyId) + ","
            + column("pbch.broker_party_type_code", PartyTypeCode) + ","
            + column("pbch.broker_id", BrokerId) + "," + column("pbch.broker_first_name", FirstName)
            + "," + column("pbch.broker_last_name", LastName) + "," 
            + column("pbch.broker_organization_name", OrgName) + ","
            + column("pbch.contract_id", ContractId) + ","
            + column("pbch.contract_status_code", ContractStatusCode) + ","
            + column("pbch.contract_status_category_code", ContractStatusCategoryCode) + ","
            + column("pbch.contract_status_eff_date", ContractStatusEffectiveDate) + ","
            + column("b.email_addr1", EmailAddress) + " from "
            + table("party_broker_contract_hist", "pbch") + "," + table("broker", "b") + " where "
            + "pbch.party_id=b.party_id and pbch.party_status_code='AC' and b.ssn_tax_id=?"
            + " and pbch.producer_agreement_valid_ind = 'Y'"
            + " and pbch.contract_status_eff_date <= ? and pbch.contract_status_end_date > ? " + " for read only";

    /**
     * Takes the tax id and then the proposal number, and returns only party_id. Any row returned
     * means an active party with a valid producer agreement is linked to that proposal.
     */
    public static String SQL_GET_BROKER_PROPOSAL_BY_SSN_TAXID = "select " + column("pbp.party_id", PartyId) 
            + " from " + table("party_broker_proposal", "pbp") + "," + table("broker", "b") + " where "
            + "pbp.party_id=b.party_id and pbp.party_status_code='AC' and b.ssn_tax_id=?"
            + " and pbp.producer_agreement_valid_ind = 'Y' and pbp.proposal_no = ? " + " for read only";

    /**
     * Takes no parameters and returns every active regional vice president, sorted by last name
     * and then first name. Unlike the single-row lookups, it carries no read-only clause.
     */
    public static String SQL_GET_ALL_RVPS = "select "
            + column("p.party_id", PartyId) + ","
            + column("p.party_type_code", PartyTypeCode) + ","
            + column("rvp.rvp_first_name", RVPFirstName) + ","
            + column("rvp.rvp_middle_name", RVPMiddleName) + ","
            + column("rvp.rvp_last_name", RVPLastName) + "," 
            + column("rvp.rvp_id", RVPId) + ","
            + column("rvp.sales_team_id", SalesTeamId) + " from "
            + table("party", "p") + "," + table("regional_vice_president", "rvp") + " where "
            + "p.party_id=rvp.party_id and p.party_status_code='AC' order by rvp.rvp_last_name, rvp_first_name";

    /**
     * Takes no parameters and returns all active sales regions, sorted by region name, each with
     * the id of the division it belongs to.
     */
    public static String SQL_GET_ALL_SALESREGIONS = "select "
        + column("p.party_id", PartyId) + ","
        + column("p.party_type_code", PartyTypeCode) + ","
        + column("region.sales_region_id", RegionId) + ","
        + column("region.sales_region_name", RegionName)+ ","
        + column("region.sales_division_id", SalesDivisionId) + " from "
        + table("party", "p") + "," + table("sales_region", "region") + " where "
        + "p.party_id=region.party_id and p.party_status_code='AC' order by region.sales_region_name";

    /**
     * Takes no parameters and returns all active sales divisions, sorted by division name.
     */
    public static String SQL_GET_ALL_SALESDIVISIONS = "select "
        + column("p.party_id", PartyId) + ","
        + column("p.party_type_code", PartyTypeCode) + ","
        + column("division.sales_division_id", SalesDivisionId) + ","
        + column("division.sales_division_name", SalesDivisionName) + " from "
        + table("party", "p") + "," + table("sales_division", "division") + " where "
        + "p.party_id=division.party_id and p.party_status_code='AC' order by division.sales_division_name";

    /**
     * Looks up a single regional vice president by party id, given as the one parameter.
     */
    public static String SQL_GET_RVP_BY_ID = "select "
            + column("p.party_type_code", PartyTypeCode) + ","
            + column("rvp.rvp_first_name", RVPFirstName) + ","
            + column("rvp.rvp_middle_name", RVPMiddleName) + ","
            + column("rvp.rvp_last_name", RVPLastName) + "," 
            + column("rvp.rvp_id", RVPId) + ","
            + column("rvp.sales_team_id", SalesTeamId) + " from "
            + table("party", "p") + "," + table("regional_vice_president", "rvp") + " where "
            + "p.party_id=rvp.party_id and p.party_status_code='AC' and p.party_id=? " 
            + " for read only";

    /**
     * Looks up a broker-dealer firm by its party id and returns the firm's own id and name.
     */
    public static String SQL_GET_BDFIRM_BY_ID = "select "
        + column("p.party_type_code", PartyTypeCode) + ","
        + column("firm.broker_dealer_firm_id", FirmId) + ","
        + column("firm.broker_dealer_firm_name", FirmName) + " from "
        + table("party", "p") + "," + table("broker_dealer_firm", "firm") + " where "
        + "p.party_id=firm.party_id and p.party_status_code='AC' and p.party_id=? " 
        + " for read only";

    /**
     * Uses schema-qualified names directly rather than table() and returns bare user_profile_id
     * values. Both 'AC' and 'PN' link statuses count, and distinct collapses the duplicate profile
     * ids that several links would produce.
     */
    public static String SQL_GET_BROKER_PROFILE_ID_BY_PARTY_ID = "SELECT distinct user_profile_id"
        + " FROM   bdw100.user_party"
        + " WHERE  user_party_status_code in ('AC','PN')" 
        + "        AND party_id = ?";

    /**
     * Lists the firms related to the party or parties of one user profile, given as the one
     * parameter. The left join on both party ids keeps a firm row even when no
     * party_relationship_user row matches. In that case has_permission is 'N' and
     * investment_adviser_registration_no is null. Only relationships not marked deleted, and firms
     * holding a non-deleted 'RIAFRM' role, are returned.
     */
    public static final String SQL_SELECT_FIRMS_FOR_RIA_USER = 
        "SELECT usp.user_profile_id,"
        + "        usp.party_id," 
        + "        pr.party_id_1         AS frm_id,"
        + "        org.organization_name AS frm_name,"
        + "        pr.end_date         AS end_date,"
        + "        rol.party_role_code,"
        + "        CASE" 
        + "          WHEN pru.party_id_1 IS NULL THEN 'N'"
        + "          ELSE 'Y'"
        + "        END                   AS has_permission,"
        + "        pru.investment_adviser_registration_no"
        + " FROM   psw100.party_relationship pr"
        + "        LEFT JOIN psw100.party_relationship_user pru"
        + "               ON pr.party_id_1 = pru.party_id_1"
        + "                  AND pr.party_id_2 = pru.party_id_2,"
        + "        bdw100.user_party usp,"
        + "        psw100.organization org,"
        + "        bdw100.party_role rol"
        + " WHERE  pr.party_relationship_code = 'RIAFRM-RIASTM'"
        + "        AND pr.deleted_ind = 'N'"
        + "        AND pr.party_id_2 = usp.party_id"
        + "        AND org.party_id = pr.party_id_1"
        + "        AND org.party_id = rol.party_id"
        + "        AND rol.party_role_code = 'RIAFRM'"
        + "        AND rol.deleted_ind = 'N'"
        + "        AND usp.user_profile_id = ?";

    /**
     * Takes no parameters and returns one cycle date under the alias curdte. It reads a different
     * business unit and cycle id than SQL_GET_CURRENT_AS_OF_DATE.
     */
    public static final String SQL_GET_RUN_DATE =
        " SELECT cycle_date curdte "
        + " FROM   psw100.rf_rundate_cs "
        + " WHERE  business_unit = 'CS'"
        + "        AND cycle_id = 'CURPRCDT'";

    /**
     * The role code is returned under the PartyTypeCode name. Because the where clause fixes it to
     * 'RIAFRM', a matching row always carries that value there. The firm's party id comes back
     * under FirmId.
     */
    public static String SQL_GET_RIAFIRM_BY_ID = "select " 
        + column("org.PARTY_ID", FirmId) + "," 
        + column("org.ORGANIZATION_NAME", FirmName) + "," 
        + column("rol.PARTY_ROLE_CODE", PartyTypeCode) + " " 
        + "from " + table("party", "par") + "," + "PSW100.ORGANIZATION org " + "," + table("party_role", "rol")
        + " where " + "par.PARTY_ID = rol.PARTY_ID AND "
        + "par.party_status_code='AC' AND " + "org.PARTY_ID = rol.PARTY_ID AND "
        + "rol.PARTY_ROLE_CODE = 'RIAFRM' AND " + "rol.DELETED_IND = 'N' AND " + " par.party_id= ? "
            + " for read only";

    /**
     * Filters by broker_dealer_firm_id rather than party id, and returns the party id along with
     * the name.
     */
    public static String SQL_GET_BDFIRM_BY_FIRMID = "select "
            + column("p.party_id", PartyId) + ","
            + column("p.party_type_code", PartyTypeCode) + ","
            + column("firm.broker_dealer_firm_name", FirmName) + " from "
            + table("party", "p") + "," + table("broker_dealer_firm", "firm") + " where "
            + "p.party_id=firm.party_id and p.party_status_code='AC' and firm.broker_dealer_firm_id=? "
            + " for read only";

    /**
     * The column side is uppercased but the parameter is not, so callers must pass an uppercase
     * pattern with their own wildcards. For example, 'ABC%' matches a stored 'Abc Partners', while
     * 'Abc%' matches nothing.
     */
    public static String SQL_GET_BDFIRM_BY_FIRM_NAME = "select "
            + column("p.party_id", PartyId) + ","
            + column("firm.broker_dealer_firm_name", FirmName) + " from "
            + table("party", "p") + "," + table("broker_dealer_firm", "firm") + " where "
            + "p.party_id=firm.party_id and p.party_status_code='AC' and upper(firm.broker_dealer_firm_name) like ? "
            + " for read only";

    /**
     * Matches RIA firms by name pattern with the same uppercase rule as the broker-dealer name
     * search, and also requires the non-deleted 'RIAFRM' role.
     */
    public static String SQL_GET_RIAFIRM_BY_FIRM_NAME = "select " 
        + column("org.PARTY_ID", PartyId) + "," 
        + column("org.ORGANIZATION_NAME", FirmName) + " " 
        + "from " + table("party", "par") + "," + "PSW100.ORGANIZATION org " + ","
        + table("party_role", "rol") + " where " + "par.PARTY_ID = rol.PARTY_ID AND "
        + "par.party_status_code='AC' AND " + "org.PARTY_ID = rol.PARTY_ID AND "
        + "rol.PARTY_ROLE_CODE = 'RIAFRM' AND " + "rol.DELETED_IND = 'N' AND "
        + " upper(org.ORGANIZATION_NAME) like ? " + "for read only";

    /**
     * Compares the party id with LIKE, so a parameter with no wildcard behaves as an exact match,
     * and one containing % matches a range of ids.
     */
    public static String SQL_GET_RIAFIRM_BY_FIRM_ID = "select " 
                            + column("org.PARTY_ID", PartyId) + ","
                            + column("org.ORGANIZATION_NAME", FirmName) + " "
                            + "from " + table("party", "par") + "," + "PSW100.ORGANIZATION org " + ","
                            + table("party_role", "rol") + " where "
                            + "par.PARTY_ID = rol.PARTY_ID AND " + "par.party_status_code='AC' AND "
                            + "org.PARTY_ID = rol.PARTY_ID AND " + "rol.PARTY_ROLE_CODE = 'RIAFRM' AND "
                            + "rol.DELETED_IND = 'N' AND " + " org.PARTY_ID like ? " + "for read only";

    /**
     * Binds the RVP party id first and then the uppercase name pattern. Distinct is needed because
     * one firm can appear in many contract-history rows for the same RVP.
     */
    public static String SQL_GET_BDFIRM_BY_FIRM_NAME_FOR_RVP = "select distinct " 
        + column("p.party_id", PartyId ) + "," 
        + column("partyrvp.broker_dealer_firm_name", FirmName) + " from "
        + table("party", "p") + "," + table("party_rvp_contract_hist", "partyrvp") + " where "
        + "p.party_id=partyrvp.broker_dealer_firm_party_id and "
        + "p.party_status_code='AC' and partyrvp.rvp_party_id=? and "
        + "upper(partyrvp.broker_dealer_firm_name) like ? "
        + " for read only";
    
    /**
     * Ends after the active-status test with a trailing space and has no parameter or read-only
     * clause. As written, it returns every active broker-dealer firm, and any restriction to
     * particular ids has to be appended by the caller.
     */
    public static String SQL_GET_BDFIRM_NAMES_BY_FIRM_IDS = "select "
        + column("p.party_id", PartyId) + ","
        + column("firm.broker_dealer_firm_name", FirmName) + " from "
        + table("party", "p") + "," + table("broker_dealer_firm", "firm") + " where "
        + "p.party_id=firm.party_id and p.party_status_code='AC' ";

    /**
     * Applies rtrim to the stored name so that trailing blanks in the column do not stop the
     * equality. The parameter itself is compared exactly as given, including its case.
     */
    public static String SQL_GET_BDFIRM_BY_EXACT_NAME = "select "
        + column("p.party_id", PartyId) + ","
        + column("firm.broker_dealer_firm_id", FirmId) + " from "
        + table("party", "p") + "," + table("broker_dealer_firm", "firm") + " where "
        + "p.party_id=firm.party_id and p.party_status_code='AC' and "
        + "rtrim(firm.broker_dealer_firm_name)=? "
        + " for read only";

    /**
     * Exact match against the uppercased organization name, so the parameter must be uppercase.
     * The firm's party id comes back under the FirmId name.
     */
    public static String SQL_GET_RIAFIRM_BY_EXACT_NAME = "select "
        + column("org.PARTY_ID", FirmId) + "," + column("org.ORGANIZATION_NAME", FirmName) + " "
        + "from " + table("party", "par") + "," + "PSW100.ORGANIZATION org " + ","
        + table("party_role", "rol") + " where "
        + "par.PARTY_ID = rol.PARTY_ID AND " + "par.party_status_code='AC' AND "
        + "org.PARTY_ID = rol.PARTY_ID AND " + "rol.PARTY_ROLE_CODE = 'RIAFRM' AND "
        + "rol.DELETED_IND = 'N' AND " + " upper(org.ORGANIZATION_NAME) = ? "
        + " for read only";

    /**
     * Returns a broker's basic profile by party id. It is the short form of the full profile
     * queries below, with no phone or address columns.
     */
    public static final String SQL_SELECT_BROKER_ENTITY_PROFILE = "select "
        + column("p.party_id", PartyId) + ","
        + column("p.party_type_code", PartyTypeCode) + ","
        + column("broker.ssn_tax_id", SsnTaxId) + ","
        + column("broker.first_name", FirstName) + ","
        + column("broker.middle_initial", MiddleInit) + ","
        + column("broker.last_name", LastName) + ","
        + column("broker.organization_name", OrgName) + ","
        + column("broker.email_addr1", EmailAddress) + " from "
        + table("broker", "broker") + ", " + table("party", "p")
        + " where " + " p.party_status_code='AC' and "
        + "p.party_id = broker.party_id and " 
        + "p.party_id=? " + " for read only";

    /**
     * Stops after a trailing "and ", so on its own it is not a complete statement. It is private
     * and is only used as the shared prefix that the two full-profile queries below complete with
     * their final predicate.
     */
    private static final String SQL_BROKER_ENTITY_PROFILE = "select "
        + column("p.party_id", PartyId) + ","
        + column("p.party_type_code", PartyTypeCode) + ","
        + column("broker.ssn_tax_id", SsnTaxId) + ","
        + column("broker.first_name", FirstName) + ","
        + column("broker.middle_initial", MiddleInit) + ","
        + column("broker.last_name", LastName) + ","
        + column("broker.organization_name", OrgName) + ","
        + column("broker.phone_no", PhoneNumber) + ","
        + column("broker.cell_phone_no", CellPhoneNumber) + ","
        + column("broker.fax_no", FAXNumber) + ","
        + column("broker.email_addr1", EmailAddress) + ","
        + column("broker.home_addr_line1", HomeAddressLine1) + ","
        + column("broker.home_addr_line2", HomeAddressLine2) + ","
        + column("broker.home_addr_line3", HomeAddressLine3) + ","
        + column("broker.home_city_name", HomeAddressCity) + ","
        + column("broker.home_state_code", HomeAddressState) + ","
        + column("broker.home_zip_code", HomeAddressZip) + ","
        + column("broker.mailing_addr_line1", MailingAddressLine1) + ","
        + column("broker.mailing_addr_line2", MailingAddressLine2) + ","
        + column("broker.mailing_addr_line3", MailingAddressLine3) + ","
        + column("broker.mailing_city_name", MailingAddressCity) + ","
        + column("broker.mailing_state_code", MailingAddressState) + ","
        + column("broker.mailing_zip_code", MailingAddressZip) + ","
        + column("broker.us_resident_ind", USResidentInd) + " from "
        + table("broker", "broker") + ", " + table("party", "p")
        + " where " + " p.party_status_code='AC' and "
        + "p.party_id = broker.party_id and ";

    /**
     * Completes the shared profile prefix with a party id filter.
     */
    public static final String SQL_SELECT_BROKER_ENTITY_PROFILE_FULL_BY_ID =
        SQL_BROKER_ENTITY_PROFILE + "p.party_id=? " + " for read only";

    /**
     * Completes the same prefix with a tax id filter, so it can return one row for each active
     * broker sharing that tax id.
     */
    public static final String SQL_SELECT_BROKER_ENTITY_PROFILE_FULL_BY_SSNTAX_ID =
        SQL_BROKER_ENTITY_PROFILE + "broker.ssn_tax_id=? " + " for read only";

    /**
     * Returns the distinct producer codes from valid producer agreements for one broker party.
     */
    public static final String SQL_SELECT_BROKER_PRODUCER_CODE = "select distinct "
        + column("pbch.producer_code", ProducerCode) + " from "
        + table("party_broker_contract_hist", "pbch") + " where "
        + " producer_agreement_valid_ind = 'Y' and "
        + "pbch.broker_party_id=? " + " for read only";

    /**
     * Unlike the contract query's half-open range, both ends here are inclusive. A firm whose end
     * date is today still counts, because producer_bd_firm_end_date >= CURRENT DATE. The date
     * comes from the database's clock, not from a parameter.
     */
    public static final String SQL_SELECT_BROKER_BD_FIRMS = "select distinct "
        + column("broker_dealer_firm_party_id", FirmPartyId) + ", "
        + column("broker_dealer_firm_id", FirmId) + ", "
        + column("broker_dealer_firm_name", FirmName) + " from "
        + table("party_broker_contract_hist") + " where "
        + " broker_party_id=? " +" and producer_agreement_valid_ind = 'Y' "
        + "and producer_bd_firm_start_date <= CURRENT DATE "
        + "and producer_bd_firm_end_date >= CURRENT DATE " 
        + "for read only";
    
    /**
     * Sets the timestamp from the database clock on every broker row with the given party id, with
     * no party-status check. The column is later read by SQL_GET_BROKER_INVITATION_BY_PARTY_ID.
     */
    public static final String SQL_UPDATE_BROKER_INVITATION = "update "
        + table("broker") +  " set "
        + "invitation_sent_ts = CURRENT TIMESTAMP "
        + " where " + "party_id=?";
    
    /**
     * Takes no parameters and reads the cycle date for the 'BRKRDLR' business unit and 'RUNDATE'
     * cycle id.
     */
    public static final String SQL_GET_CURRENT_AS_OF_DATE = "select "
        + "cycle_date "
        + "from " + table("rf_rundate_cs") + " where " 
        + "business_unit = 'BRKRDLR' and "
        + "cycle_id = 'RUNDATE' " + " for read only";
    
    /**
     * The left outer join keeps every approving national account even when none of its firms is
     * active. Such an account yields one row with null firm columns. An account with two active
     * firms yields two rows, and ordering by the account id places them next to each other.
     */
    public static final String SQL_GET_APPROVING_FIRM_MAP = "select distinct "
        + column("na.national_account_id", NationalAccountID) + ","
        + column("firms.party_id", PartyId) + ","
        + column("firms.party_type_code", PartyTypeCode) + ","
        + column("firms.broker_dealer_firm_name", FirmName) + ","
        + column("firms.broker_dealer_firm_id", FirmId) + ""
        + " from "+ table("national_account", "na")
        + " left outer join (select distinct "
        + "nabf.national_account_id,p.party_id, p.party_type_code, "
        + " firm.broker_dealer_firm_name, firm.broker_dealer_firm_id from "
        + table("party", "p") + "," + table("broker_dealer_firm", "firm") + ","
        + table("national_account_bd_firm", "nabf")
        + " where p.party_id=firm.party_id and p.party_status_code='AC' "
        + "and firm.broker_dealer_firm_id=nabf.broker_dealer_firm_id)"
        + " as firms "
        + " on na.national_account_id = firms.national_account_id "
        + " where na.approving_firm_ind = 'Y' "
        + "order by " + NationalAccountID;
    
    /**
     * Uses an inner join, so unlike the firm map, an approving national account with no
     * landing-page menu rows is left out. It returns one row per menu entry, ordered by account
     * id.
     */
    public static final String SQL_GET_APPROVING_FIRM_LANDING_PAGES_MAP = "select distinct "
        + column("na.national_account_id", NationalAccountID) + ","
        + column("na.national_account_name", NationalAccountName) + ","
        + column("nalpm.landing_page_menu_id", LandingPageMenuID) + ","
        + column("nalpm.content_key", ContentKey) + ""
        + " from " + table("national_account", "na") + "," + table("national_account_landing_page_menu", "nalpm")
        + " where nalpm.national_account_id=na.national_account_id "
        + "and na.approving_firm_ind = 'Y' "
        + "order by " + NationalAccountID;
    
    /**
     * Counts profiles whose uppercased email equals the parameter, so the caller must uppercase
     * the address it binds. The result is read under the alias email_count.
     */
    public static final String SQL_GET_REGISTERED_EMAIL_COUNT =
        " SELECT COUNT(*) as email_count "
        + " FROM   bdw100.user_profile "
        + " WHERE  UPPER(email_address_text) = ? ";
    
    /**
     * Prints each SQL_ field with its built text so the finished statements can be inspected.
     * getDeclaredFields includes the private prefix field but not fields inherited from DaoQuery.
     * f.get(null) works because every field here is static, and reading the private field needs no
     * extra access step because the caller is this same class.
     */
    public static void main(String[] args) throws Exception {
        Field[] fields = BrokerServiceDaoQuery.class.getDeclaredFields();
        for (Field f : fields) {
            if(f.getName().startsWith("SQL_")) System.out.println(f.getName() + " = " + f.get(null));
        }
    }
}
