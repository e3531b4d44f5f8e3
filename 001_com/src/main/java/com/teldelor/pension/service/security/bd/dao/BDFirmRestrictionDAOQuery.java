/*
 * Holds the SQL text for content rule and firm queries, built from the schema and alias helpers of
 * BDDaoQuery, together with the result-column aliases that BDFirmRestrictionDAO reads by name.
 */
package com.teldelor.pension.service.security.bd.dao;

public class BDFirmRestrictionDAOQuery extends BDDaoQuery{
    /**
     * These aliases must match the labels BDFirmRestrictionDAO passes to getInt, getString and
     * getLong; renaming one here without the other breaks those reads.
     */
    public static final String ContentKey = "contentId";
    public static final String ContentRuleCode = "ruleType";
    public static final String FirmPartyId = "firmId";

    /**
     * Expands to "SELECT cr.content_key as contentId,cr.content_rule_code as
     * ruleType,crbf.bd_firm_party_id as firmId FROM BDW100.content_rule
     * cr,BDW100.content_rule_bd_firm crbf WHERE ...", an inner join giving one row per firm.
     */
    public static String SQL_GET_CONTENT_RULE_BY_CONTENT_ID = "SELECT "
		    	+ column("cr.content_key",ContentKey)
                +","+ column("cr.content_rule_code",ContentRuleCode)
                +","+column("crbf.bd_firm_party_id",FirmPartyId)
                + " FROM "+table("content_rule","cr")+","+table("content_rule_bd_firm","crbf")
                + " WHERE cr.content_key=crbf.content_key AND cr.content_key=?";

    public static String SQL_GET_CONTENT_RULE_BD_FIRMS_BY_CONTENT_ID = "SELECT "
            +column("crbf.bd_firm_party_id",FirmPartyId)
            + " FROM "+ table("content_rule_bd_firm","crbf")
            + " WHERE crbf.content_key=?";

    public static String SQL_GET_ALL_CONTENT_IDS = "SELECT "
            + column("cr.content_key",ContentKey)
            + " FROM "+ table("content_rule","cr");

    /**
     * Placeholder order is key, rule code, creating profile, then updating profile;
     * insertContentRule binds them in that order.
     */
    public final static String SQL_INSERT_CONTENT_RULE = "insert into "+table("content_rule")
           +"(content_key, content_rule_code, created_user_profile_id, last_updated_user_profile_id) values (?,?,?,?)";

    /**
     * The content key comes last; the timestamp is taken from the database clock rather than
     * bound.
     */
    public final static String SQL_UPDATE_CONTENT_RULE_BY_CONTENT_ID = "update "+table("content_rule")
           +" set content_rule_code=?, last_updated_user_profile_id= ?, last_update_ts= current timestamp where content_key=?";

    public final static String SQL_INSERT_CONTENT_RULE_BD_FIRM = "insert into "+table("content_rule_bd_firm")
           +"(content_key, bd_firm_party_id, created_user_profile_id) values (?,?,?)";


    /**
     * Deletes only from content_rule; firm rows are removed through
     * SQL_DELETE_FIRMS_BY_CONTENT_ID.
     */
    public static String SQL_DELETE_CONTENT_RULE_BY_CONTENT_ID = "DELETE  FROM "
            + table("content_rule","cr")
            + " WHERE cr.content_key=?";

    public static String SQL_DELETE_FIRMS_BY_CONTENT_ID = "DELETE  FROM "+ table("content_rule_bd_firm", "crbf")
            + " WHERE crbf.content_key=?";

    public static String SQL_DELETE_FIRMS_BYCONTENT_ID_AND_FIRM_ID = "DELETE  FROM "+ table("content_rule_bd_firm", "crbf")
            + " WHERE crbf.content_key=? and crbf.bd_firm_party_id=?";
    
    /**
     * Prints each statement so the assembled SQL can be checked without a database.
     */
    public static void main(String[] args) {
        System.out.println(SQL_GET_CONTENT_RULE_BY_CONTENT_ID);
        System.out.println(SQL_GET_CONTENT_RULE_BD_FIRMS_BY_CONTENT_ID);

        System.out.println(SQL_GET_ALL_CONTENT_IDS);

        System.out.println(SQL_INSERT_CONTENT_RULE);
        System.out.println(SQL_UPDATE_CONTENT_RULE_BY_CONTENT_ID);
        System.out.println(SQL_INSERT_CONTENT_RULE_BD_FIRM);
        System.out.println(SQL_DELETE_CONTENT_RULE_BY_CONTENT_ID);
        System.out.println(SQL_DELETE_FIRMS_BY_CONTENT_ID);
        System.out.println(SQL_DELETE_FIRMS_BYCONTENT_ID_AND_FIRM_ID);
    }

}
