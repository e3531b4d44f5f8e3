/*
 * Holds the SQL text that MigrationDAO runs against the credentials table and the migration table.
 * The profile select joins the two tables on the old user id. One update sets the failed count and
 * status, and the other records a finished migration.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.service.security.bd.dao.BDDaoQuery;

public class MigrationDaoQuery extends BDDaoQuery {
	/**
	 * Each name is used twice: as the column alias in the select and as the label MigrationDAO
	 * reads from the ResultSet. A rename must therefore keep both uses matching.
	 */
	public static String Password = "password";
	public static String FirstName = "firstName";
	public static String LastName = "lastName";
	public static String SsnTaxId1 = "ssnTaxId1";
	public static String SsnTaxId2 = "ssnTaxId2";
	public static String MigrationStatusCode = "migrationStatusCode";
	
	public static String MigrationPasswordFailedCount = "migrationPasswordFailedCount";
	
	/**
	 * The single ? is the old user id, and it filters the credentials side of the join.
	 */
	public static String SQL_GET_PROFILE 
		= "select " 
		+ column("c.password", Password) + ","
		+ column("m.obdw_firstname", FirstName) + ","
		+ column("m.obdw_lastname", LastName) + ","
		+ column("m.obdw_ssntaxid1", SsnTaxId1) + ","
		+ column("m.obdw_ssntaxid2", SsnTaxId2) + ","
		+ column("m.migration_status_code", MigrationStatusCode) + ","
		+ column("m.migration_password_failed_cnt", MigrationPasswordFailedCount) 
		+ " from "
		+ table("up_credentials", "c") + ","
		+ table("user_migration_bdw", "m")
		+ " where c.userid=m.obdw_userid"
		+ " and c.userid=?";

	public static String SQL_UPDATE_PROFILE
		= "update "
		+ table("user_migration_bdw")
		+ " set migration_password_failed_cnt=?,"
		+ "  migration_status_code=?"
		+ " where obdw_userid=?";

    /**
     * The Migrated code is joined into the text as a literal when the class loads. The three ?
     * take the new user id, the new profile id and the old user id.
     */
    public static String SQL_UPDATE_MIGRATION_PROFILE
    	= "update "
    	+ table("user_migration_bdw")
    	+ " set migration_password_failed_cnt=0,"
    	+ "  migration_status_code= '" + OBDWUserProfile.MigrationStatus.Migrated.getCode() + "'"
    	+ ", nbdw_user_id=?, nbdw_user_profile_id=?, nbdw_migration_ts = CURRENT TIMESTAMP" 
    	+ " where obdw_userid=?";
	

	/**
	 * Prints two of the statements so their finished text can be checked.
	 */
	public static void main(String[] args) {
		System.out.println(SQL_GET_PROFILE);
		System.out.println(SQL_UPDATE_MIGRATION_PROFILE);
	}
}
