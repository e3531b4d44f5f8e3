/*
 * Holds the SQL text for listing and selecting broker-side user profiles as public static strings,
 * built once at class load from literals and the inherited table() and column() helpers. The first
 * constants name result columns, several of which match aliases that the select statements
 * produce. Where a contract id or producer code is needed, the statements take ? placeholders.
 * Most of them end with DB2's for read only clause. A main method prints every SQL_ constant for
 * inspection.
 */
package com.teldelor.pension.service.security.bd.dao;

import java.lang.reflect.Field;

/**
 * This is a helper class containing all database columns for SQL queries
 */

public class BDUserListingDaoQuery extends BDDaoQuery {
	// bdw100 user
	public static final String UserProfileID = "user_profile_id";
	public static final String FirstName = "first_name";
	public static final String LastName = "last_name";
	public static final String UserRoleCode = "user_role_code";
	public static final String EmailAddress = "email_address";

	/**
	 * primary_ind and created_ts are column keys as well; created_ts is also the alias that the
	 * non-registered external user query gives to the latest activation request time.
	 */
	public static final String PrimaryInd = "primary_ind";
	public static final String CreatedTS = "created_ts";

	/**
	 * Same text as the alias passed to column(...) for broker.party_id in the potential invitation
	 * broker query.
	 */
	public static final String PartyId = "party_id";
	
	/**
	 * Returns the users tied to one contract. The first union branch takes distinct users from
	 * user_broker_contract_hist that have a valid producer agreement and active party and
	 * user-party status. It keeps them only if their user_profile row is registered ('RE') and
	 * current (end_ts at the 9999-12-31 sentinel). It left-joins the email of their primary broker
	 * party, so email is null when there is no such party. The second branch adds current
	 * registered users whose user_profile_bdw.user_assistant_to_profile_id points at a user with
	 * active history on that contract. Both placeholders, one per branch, take the contract id.
	 */
	public static final String SQL_SELECT_USER_BY_CONTRACT_ID = 
	
	" select user_profile_id,first_name,last_name,user_role_code,email_address from ( "
		+ "select brokerUsers.user_profile_id, brokerUsers.first_name, brokerUsers.last_name, "
		+ " brokerUsers.user_role_code, brokerInfo.email_addr1 email_address from ( select distinct "
		+ "  ubch.user_profile_id user_profile_id,   ubch.user_first_name first_name,   ubch.user_last_name last_name,   ubch.user_role_code user_role_code"
		+ " from " + table("user_broker_contract_hist", "ubch") + "	"
		+ "inner join " + table("user_profile", "up") + " on up.user_profile_id = ubch.user_profile_id "
		+ " and up.user_profile_status_code = 'RE'  and up.end_ts='9999-12-31-00.00.00.000000' "
		+ " where ubch.producer_agreement_valid_ind = 'Y' and  ubch.user_party_status_code = 'AC'"
		+ " and ubch.party_status_code = 'AC' and ubch.contract_id=?) brokerUsers "
		+ " left outer join (select user_party.user_profile_id,  broker.email_addr1 "
		+ "  from " + table("user_party", "user_party") + "," + table("broker", "broker") + "," + table("party", "party")
		+ " where user_party.party_id=broker.party_id and  party.party_id=broker.party_id and party.party_status_code='AC'"	
		+ " and user_party.user_party_primary_party_ind='Y') brokerInfo  on brokerUsers.user_profile_id=brokerInfo.user_profile_id "
		
		+ " union  "
		+ "select distinct  up.user_profile_id user_profile_id, up.first_name first_name,  up.last_name last_name,"
		+ " ur.user_role_code user_role_code,  up.email_address_text email_address "
		+ " from bdw100.user_profile up  inner join bdw100.user_role ur on up.user_profile_id=ur.user_profile_id "
		+ " inner join bdw100.user_profile_bdw upbdw  on upbdw.user_profile_id=up.user_profile_id "
		+ "inner join " + table("user_broker_contract_hist", "ubch") + " on ubch.user_profile_id=upbdw.user_assistant_to_profile_id "
		+ " and ubch.user_party_status_code = 'AC'  and ubch.producer_agreement_valid_ind = 'Y' "
		+ " and ubch.party_status_code = 'AC'  and ubch.contract_id=? "
		
		+ " where up.user_profile_status_code = 'RE' and up.end_ts='9999-12-31-00.00.00.000000') "
	    + "full order by full.user_profile_id" 
		+ " for read only";
	
	/**
	 * Has the same two-branch shape and sort as the contract query, with no placeholders. The
	 * first branch keeps active history rows for any contract, with no producer agreement check.
	 * Its email subquery also requires the user_party row itself to be active ('AC'). The second
	 * branch returns every current registered user who holds the BRKAST role, rather than only the
	 * assistants linked to a contract. UNION drops rows that are identical in both branches.
	 */
	public static final String SQL_SELECT_BROKER_AND_ASSISTANTS = 
		
		" select user_profile_id,first_name,last_name,user_role_code,email_address from ( "
			+ "select brokerUsers.user_profile_id, brokerUsers.first_name, brokerUsers.last_name, "
			+ " brokerUsers.user_role_code, brokerInfo.email_addr1 email_address from ( select distinct "
			+ "  ubch.user_profile_id user_profile_id,   ubch.user_first_name first_name,   ubch.user_last_name last_name,   ubch.user_role_code user_role_code"
			+ " from " + table("user_broker_contract_hist", "ubch") + "	"
			+ "inner join " + table("user_profile", "up") + " on up.user_profile_id = ubch.user_profile_id "
			+ " and up.user_profile_status_code = 'RE'  and up.end_ts='9999-12-31-00.00.00.000000' "
			+ " where  ubch.user_party_status_code = 'AC' and ubch.party_status_code = 'AC') brokerUsers "
			+ " left outer join (select user_party.user_profile_id,  broker.email_addr1 "
			+ "  from " + table("user_party", "user_party") + "," + table("broker", "broker") + "," + table("party", "party")
			+ " where user_party.party_id=broker.party_id and  user_party.user_party_status_code='AC' and party.party_id=broker.party_id and party.party_status_code='AC'"	
			+ " and user_party.user_party_primary_party_ind='Y') brokerInfo  on brokerUsers.user_profile_id=brokerInfo.user_profile_id "
			
			+ " union  "
			+ "select distinct  up.user_profile_id user_profile_id, up.first_name first_name,  up.last_name last_name,"
			+ " ur.user_role_code user_role_code,  up.email_address_text email_address "
			+ " from bdw100.user_profile up  inner join bdw100.user_role ur on up.user_profile_id=ur.user_profile_id "
			+ " and ur.user_role_code='BRKAST'"
			
			+ " where up.user_profile_status_code = 'RE' and up.end_ts='9999-12-31-00.00.00.000000') "
		    + "full order by full.user_profile_id" 
			+ " for read only";

    /**
     * Selects the profile ids of registered ('RE') users holding role BRKLV1. It takes no
     * parameters.
     */
    public static final String SQL_SELECT_REGISTERED_BASIC_BROKERS =
            " select up.user_profile_id from " + table("user_profile", "up")
                    + " inner join " + table("user_role", "ur")
                    + " on up.user_profile_id = ur.user_profile_id where up.user_profile_status_code = 'RE' and ur.user_role_code = 'BRKLV1' "
                    + " for read only";
    
	/**
	 * The counterpart for users who have not yet registered ('NE'), covering both the BRKLV1 and
	 * BRKLV2 roles. Unlike most statements here, it has no for read only clause.
	 */
	public static final String SQL_SELECT_NON_REGISTERED_BASIC_BROKERS_AND_BROKERS =
		" select up.user_profile_id from " + table("user_profile", "up")
		+ " inner join " + table("user_role", "ur")
		+ " on up.user_profile_id = ur.user_profile_id where up.user_profile_status_code = 'NE' and ur.user_role_code in ('BRKLV1','BRKLV2')";
	
    /**
     * Selects not-yet-registered users in four external roles together with the time of their
     * latest activation request ('USACT') that is still open ('OP') or failed ('FA'). The subquery
     * groups by profile, request type and status, so MAX is taken per status and a profile can
     * return one row per status. Example: profile 10 with OP requests at t1 and t2 and a FA
     * request at t3 yields (10, role, t2) and (10, role, t3). Profiles with no such request are
     * dropped by the inner join.
     */
    public static final String SQL_SELECT_NON_REGISTERED_EXTERNAL_USERS =
            " select up.user_profile_id,ur.user_role_code,usr.created_ts from " 
                    + table("user_profile", "up")
                    + " inner join " + table("user_role", "ur")
                    + " on up.user_profile_id = ur.user_profile_id"
                    + " inner join (select user_profile_id, max(created_ts) as created_ts from "
                    + table("user_security_request", "usre")
                    + " group by user_profile_id, request_type_code, request_status_code"
                    + " having request_type_code='USACT' and request_status_code in ('OP','FA')) usr"
                    + " on up.user_profile_id = usr.user_profile_id" 
                    + " where up.user_profile_status_code = 'NE' and ur.user_role_code in ('FRMREP','BRKAST','BRKLV1','BRKLV2') "
                    + " for read only";
    
    /**
     * Selects brokers that could still be invited: no invitation timestamp, and at least one
     * contract history row with a valid producer agreement, active party status and a non-null
     * contract. The broker's party must also not be linked to any user_party row whose status is
     * other than 'IN'. DISTINCT collapses the many history rows one broker can have into a single
     * party id and email.
     */
    public static final String SQL_SELECT_POTENTIAL_INVITATION_BROKER = 
    		"select distinct " + column("broker.party_id", "party_id")	+ "," + column("broker.email_addr1", "email_address")
    			+ " from " + table("broker", "broker")
    			+ " inner join " + table("party_broker_contract_hist", "pbch") 
    			+ " on pbch.broker_party_id = broker.party_id "
    			+ " where broker.invitation_sent_ts is null "
    			+ " and pbch.producer_agreement_valid_ind = 'Y' "
    			+ " and pbch.party_status_code='AC' "
    			+ " and pbch.contract_id is not null "
    			+ " and broker_party_id not in ( "
    			+ " select party_id from " + table("user_party", "user_party") 
    			+ " where user_party_status_code <> 'IN') " 
    			+ " for read only";
    
    
    
    /**
     * Same as the contract query, except that both branches filter user_broker_contract_hist on
     * producer_code. The caller must therefore bind the producer code to both placeholders.
     */
    public static final String SQL_SELECT_BROKER_AND_ASSISTANTS_BY_PRODUCER_CODE = 
    		
    		" select user_profile_id,first_name,last_name,user_role_code,email_address from ( "
    			+ "select brokerUsers.user_profile_id, brokerUsers.first_name, brokerUsers.last_name, "
    			+ " brokerUsers.user_role_code, brokerInfo.email_addr1 email_address from ( select distinct "
    			+ "  ubch.user_profile_id user_profile_id,   ubch.user_first_name first_name,   ubch.user_last_name last_name,   ubch.user_role_code user_role_code"
    			+ " from " + table("user_broker_contract_hist", "ubch") + "	"
    			+ "inner join " + table("user_profile", "up") + " on up.user_profile_id = ubch.user_profile_id "
    			+ " and up.user_profile_status_code = 'RE'  and up.end_ts='9999-12-31-00.00.00.000000' "
    			+ " where ubch.producer_agreement_valid_ind = 'Y' and  ubch.user_party_status_code = 'AC'"
    			+ " and ubch.party_status_code = 'AC' and ubch.producer_code=?) brokerUsers "
    			+ " left outer join (select user_party.user_profile_id,  broker.email_addr1 "
    			+ "  from " + table("user_party", "user_party") + "," + table("broker", "broker") + "," + table("party", "party")
    			+ " where user_party.party_id=broker.party_id and  party.party_id=broker.party_id and party.party_status_code='AC'"	
    			+ " and user_party.user_party_primary_party_ind='Y') brokerInfo  on brokerUsers.user_profile_id=brokerInfo.user_profile_id "
    			
    			+ " union  "
    			+ "select distinct  up.user_profile_id user_profile_id, up.first_name first_name,  up.last_name last_name,"
    			+ " ur.user_role_code user_role_code,  up.email_address_text email_address "
    			+ " from bdw100.user_profile up  inner join bdw100.user_role ur on up.user_profile_id=ur.user_profile_id "
    			+ " inner join bdw100.user_profile_bdw upbdw  on upbdw.user_profile_id=up.user_profile_id "
    			+ "inner join " + table("user_broker_contract_hist", "ubch") + " on ubch.user_profile_id=upbdw.user_assistant_to_profile_id "
    			+ " and ubch.user_party_status_code = 'AC'  and ubch.producer_agreement_valid_ind = 'Y' "
    			+ " and ubch.party_status_code = 'AC'  and ubch.producer_code=? "
    			
    			+ " where up.user_profile_status_code = 'RE' and up.end_ts='9999-12-31-00.00.00.000000') "
    		    + "full order by full.user_profile_id" 
    			+ " for read only";

    
    /**
     * Prints each SQL_ constant as "name = text". getDeclaredFields sees only the fields declared
     * in this class, not inherited ones. f.get(null) works because every SQL_ field here is
     * static.
     */
    public static void main(String[] args) throws Exception {
    	Field[] fields = BDUserListingDaoQuery.class.getDeclaredFields();
    	for (Field f : fields){
    		// The prefix test skips the column-name constants.
    		if (f.getName().startsWith("SQL_")){
    			System.out.println(f.getName() + " = " + f.get(null));
    		}
    	}
    }

}
