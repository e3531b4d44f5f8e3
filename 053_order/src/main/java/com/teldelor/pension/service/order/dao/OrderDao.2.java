package com.teldelor.pension.service.order.dao;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;

/**
 * Data access for order batches. Holds the SQL statement constants and property name arrays
 * for QDIA and fee disclosure batch, shipment, recipient and reject data.
 */
public class OrderDao extends BaseDatabaseDAO {
    
    
    /**
     * Seven values in column order, from batch id to process status. The database sets
     * LAST_UPDATED_TS.
     */
    public static final String SQL_INSERT_QDIA_BATCH_CONTRACT_DATA = "INSERT INTO EZK100.QDIA_BATCH_CONTRACT "
        + "( BATCH_ID,CONTRACT_ID,TRANSFER_EXPECTED_DATE,BLACK_OUT_START_DATE,BLACK_OUT_END_DATE,"
        + "CONTRIBUTION_EXPECTED_DATE,PROCESS_STATUS_CODE,LAST_UPDATED_TS ) "
        + " VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP)";

    public static final String SQL_QDIA_NOTIFICATION_XML_DATA = "call PS100.GET_QDIA_NOTIFICATION_XML_DATA (?)"; 
    
    private String[] qdiaXmlDataProperties = {"firstName", "middleInitial", "lastName",
            "eeAddrLine1", "eeAddrLine2", "eeCityName", "eeStateCode", "eeZipCode",
            "eeCountryName", "eeBirthDate", "profileId", "contractId"};
    
    /**
     * Bind the batch id, then the two status codes.
     */
    private static final String SQL_SELECT_REJECTED_CONTRACTS = " SELECT CONTRACT_ID, PROCESS_STATUS_CODE FROM EZK100.QDIA_BATCH_CONTRACT "
            + " WHERE BATCH_ID=?"
            + " AND PROCESS_STATUS_CODE IN (?,?) "
            + " FOR READ ONLY";
    
    /**
     * No WHERE clause, so every batch's contracts are returned.
     */
    public static final String SQL_SELECT_QDIA_BATCH_CONTRACT_DATA = "SELECT QBC.BATCH_ID, "
            + "QBC.CONTRACT_ID,"
            + "QBC.TRANSFER_EXPECTED_DATE,"
            + "QBC.BLACK_OUT_START_DATE,"
            + "QBC.BLACK_OUT_END_DATE,"
            + "QBC.CONTRIBUTION_EXPECTED_DATE,"
            + "QBC.PROCESS_STATUS_CODE,"
            + "QBC.LAST_UPDATED_TS FROM EZK100.QDIA_BATCH_CONTRACT QBC "
            + " FOR READ ONLY";

    /**
     * Eight names in the column order of SQL_SELECT_QDIA_BATCH_CONTRACT_DATA.
     * expectedRecurringDate pairs with CONTRIBUTION_EXPECTED_DATE.
     */
    private String[] qdiaBatchProperties = {"batchId", "contractId", "transferDate",
            "blackoutStartDate", "blackoutEndDate", "expectedRecurringDate", "processStatusCode",
            "lastUpdatedTs"};
    /**
     * The same names plus proposalNo, matching the nine columns of
     * SQL_GET_QDIA_BATCH_CONTRACT_BY_STATUS.
     */
    private String[] qdiaBatchProposalProperties = {"batchId", "contractId", "transferDate",
        "blackoutStartDate", "blackoutEndDate", "expectedRecurringDate", "processStatusCode",
        "lastUpdatedTs", "proposalNo"};
    
    /**
     * The outer join keeps a batch that has no QDIA contract rows, with its contract columns null.
     * A batch with n contracts yields n rows, kept adjacent by the ORDER BY.
     */
    public static final String SQL_GET_BATCH_ORDERS_BY_TYPE_AND_STATUS = "SELECT OB.BATCH_ID, "
            + "OB.BATCH_RUNDATE, " + "OB.BATCH_TYPE_CODE, " + "OB.BATCH_STATUS_CODE, "
            + "OB.CREATED_USER_ID, " + "OB.CREATED_USER_ID_TYPE, " + "OB.CREATED_TS, "
            + "QOB.CONTRACT_ID, " + "QOB.TRANSFER_EXPECTED_DATE, "
            + "QOB.BLACK_OUT_START_DATE, " + "QOB.BLACK_OUT_END_DATE, "
            + "QOB.CONTRIBUTION_EXPECTED_DATE, " + "QOB.PROCESS_STATUS_CODE, "
            + "QOB.LAST_UPDATED_TS " + "FROM EZK100.ORDER_BATCH OB "
            + "LEFT OUTER JOIN EZK100.QDIA_BATCH_CONTRACT QOB ON "
            + "QOB.BATCH_ID = OB.BATCH_ID " + "WHERE OB.BATCH_TYPE_CODE = ? "
            + "AND OB.BATCH_STATUS_CODE = ? " + "ORDER BY OB.BATCH_ID\tFOR READ ONLY ";

    /**
     * Five values; both timestamps come from the database.
     */
    public static final String SQL_INSERT_QDIA_SHIPMENT_CONTRACT_DATA = "INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT "
        + "( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS ) " +  
                        " VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)";

    /**
     * Always one row; the count is 0 when nothing matches.
     */
    private static final String SQL_SELECT_QDIA_SHIPMENTS_FOR_BATCH_ID = "SELECT COUNT(*) AS QDIA_SHIPMENT_COUNT FROM EZK100.QDIA_SHIPMENT_CONTRACT QD"
            + " WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? AND QD.CONTRACT_SHIPMENT_STATUS_CODE = ? "
            + " FOR READ ONLY";

    /**
     * Changes every contract in the shipment, not a single contract.
     */
    public static final String SQL_UPDATE_QDIA_SHIPMENT_STATUS = "UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD"
            + " SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP"
            + " WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ";

    /**
     * Moves only rows still at the old status, the third value, to the new status, the first
     * value. Rows already moved are not touched again.
     */
    public static final String SQL_UPDATE_QDIA_BATCH_CONTRACT_STATUS = "UPDATE EZK100.QDIA_BATCH_CONTRACT QD"
            + " SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP"
            + " WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ";
            
    /**
     * Despite the name, the text holds no status condition; it ends in a space after the join
     * condition. The inner join drops batch contracts with no CONTRACT_CS row.
     */
    public static final String SQL_GET_QDIA_BATCH_CONTRACT_BY_STATUS = "SELECT QBC.BATCH_ID, "
        + "QBC.CONTRACT_ID,"
        + "QBC.TRANSFER_EXPECTED_DATE,"
        + "QBC.BLACK_OUT_START_DATE,"
        + "QBC.BLACK_OUT_END_DATE,"
        + "QBC.CONTRIBUTION_EXPECTED_DATE,"
        + "QBC.PROCESS_STATUS_CODE,"
        + "QBC.LAST_UPDATED_TS, "
        + "CS.PROPOSAL_NO " 
        + "FROM EZK100.QDIA_BATCH_CONTRACT QBC, EZK100.CONTRACT_CS CS "
        + "WHERE  QBC.CONTRACT_ID = CS.CONTRACT_ID ";

    public static final String SQL_UPDATE_QDIA_BATCH_CONTRACT_PS_STATUS = "UPDATE EZK100.QDIA_BATCH_CONTRACT QD"
        + " SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP"
        + " WHERE QD.BATCH_ID = ? AND QD.CONTRACT_ID = ? ";

    /**
     * Selects batch contracts at one process status whose shipment is at one of two codes and that
     * were last updated more than the bound number of hours ago. Binding 48 keeps rows untouched
     * for over 48 hours. The joins are inner, so a contract needs both a shipment row and a
     * CONTRACT_CS row.
     */
    public static String SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS =
		"SELECT QBC.BATCH_ID, QBC.CONTRACT_ID, QBC.LAST_UPDATED_TS, CS.PROPOSAL_NO FROM EZK100.QDIA_BATCH_CONTRACT QBC, EZK100.QDIA_SHIPMENT_CONTRACT QSC, EZK100.CONTRACT_CS CS " +
		"WHERE CS.CONTRACT_ID = QBC.CONTRACT_ID AND QBC.BATCH_ID = QSC.BATCH_ID AND QBC.CONTRACT_ID = QSC.CONTRACT_ID " +
		"AND QBC.PROCESS_STATUS_CODE = ? AND QSC.CONTRACT_SHIPMENT_STATUS_CODE IN (?, ?) AND QBC.LAST_UPDATED_TS < " +
		"CURRENT TIMESTAMP -  ? HOUR ORDER BY QBC.BATCH_ID FOR READ ONLY"; 
    
    /**
     * Same order as the four columns of SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS.
     */
    private String[] qdiaOverdueMailingProperties =
    {"batchId", "contractId", "lastUpdatedTs", "proposalNo"};

    public static final String CALL_QDIA_CONTRACT_AND_EMPLOYEE_DATA = "call EZK100.GET_QDIA_CONTRACT_AND_EMPLOYEE_DATA (?)";
    private static final String CONTRACT_EXISTS_IN_CSDB = "call EZK100.CHECK_CONTRACT_EXISTS(?, ?)";

    /**
     * The batch key column here is QDIA_BATCH_ID, not BATCH_ID.
     */
    public static final String SQL_INSERT_QDIA_BATCH_CONTRACT_REJECT_DETAILS = "INSERT INTO EZK100.QDIA_BATCH_CONTRACT_REJECT "
    + "( QDIA_BATCH_ID,CONTRACT_ID,QDIA_REJECT_CODE ) " 
    + " values (?,?,?)";     
    
    public static final String SQL_GET_QDIA_BATCH_CONTRACT_REJECT =  "SELECT QDIA_BATCH_ID, CONTRACT_ID,QDIA_REJECT_CODE "
                                                                    + "FROM EZK100.QDIA_BATCH_CONTRACT_REJECT "
                                                                    + "WHERE  QDIA_BATCH_ID = ? AND CONTRACT_ID = ? ";
    
    
    /**
     * Six values, ending with distribution override and process status.
     */
    private static final String SQL_INSERT_FEE_DISCLOSURE_BATCH_CONTRACT = "INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( "
         + " BATCH_ID, "
         + " CONTRACT_ID, "
         + " EFFECTIVE_DATE, "     
         + " PAGE_COUNT, "   
         + " DISTRIBUTION_OVERRIDE_CODE, "
         + " PROCESS_STATUS_CODE, " 
         + " LAST_UPDATED_TS" 
         + " ) "                          
         + " VALUES ("
         + " ?," 
         + " ?,"             
         + " ?," 
         + " ?," 
         + " ?, ?, CURRENT TIMESTAMP)";
         
    /**
     * Seven SET values come first, then batch id and contract id, nine values in all.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_BATCH_CONTRACT =  "UPDATE EZK100.FEE_DISCLOSURE_BATCH_CONTRACT SET "
                                                                            + "PROCESS_STATUS_CODE = ?, "
                                                                            + "EFFECTIVE_DATE = ?, "
                                                                            + "PAGE_COUNT = ?, "
                                                                            + "TOTAL_ASSET = ?, "
                                                                            + "LIVES_COUNT = ?, "
                                                                            + "ASSET_MANAGEMENT_CHARGE_AVG_PCT = ?, "
                                                                            + "JH_REVENUE_AVG_PCT = ?, "
                                                                            + "LAST_UPDATED_TS = CURRENT TIMESTAMP "
                                                                            + "WHERE "
                                                                            + "\tBATCH_ID = ? "
                                                                            + "\tAND CONTRACT_ID = ? ";
    
    /**
     * Five values, the last being the mailed date.
     */
    private static final String SQL_INSERT_FEE_DISCLOSURE_SHIPMENT_CONTRACT = "INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT ("
                                                                            + "\t\tBATCH_ID,"
                                                                            + "\t\tCONTRACT_ID,"
                                                                            + "\t\tSHIPMENT_ID,"
                                                                            + "\t\tCONTRACT_SHIPMENT_STATUS_CODE,"
                                                                            + "\t\tFEE_DISCLOSURE_MAILED_DATE,"
                                                                            + "\t\tCREATED_TS,"
                                                                            + "\t\tLAST_UPDATED_TS)"
                                                                            + "VALUES"
                                                                            + "\t\t(?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)";

    /**
     * Returns the highest PRP shipment of the batch whose contract count is still below the
     * FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH parameter. With a limit of 500, shipment 1 holding 500
     * and shipment 2 holding 320 returns 2. No row comes back when every shipment is full or none
     * has contracts, or when the parameter row is missing. A non-numeric parameter value makes
     * INTEGER() fail.
     */
    private static final String SQL_SELECT_PENDING_SHIPMENT_FOR_BATCH =                     " SELECT FDSC.SHIPMENT_ID " 
                                                                                            + "\t\t\t\t FROM EZK100.SHIPMENT S, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "  
                                                                                            + "\t\t\t\t WHERE "
                                                                                            + "\t\t\t\t S.BATCH_ID = ?  AND "  
                                                                                            + "\t\t\t\t S.SHIPMENT_STATUS_CODE = 'PRP' AND "
                                                                                            + "\t                         S.SHIPMENT_ID = FDSC.SHIPMENT_ID "  
                                                                                            + "\t                         AND S.BATCH_ID =   FDSC.BATCH_ID "
                                                                                            + "\t                         GROUP BY FDSC.SHIPMENT_ID "
                                                                                            + "\t                         HAVING COUNT (FDSC.CONTRACT_ID) < "
                                                                                            + "\t              ( SELECT INTEGER(BUSINESS_PARAMETER_VALUE) FROM EZK100.BUSINESS_PARM "
                                                                                            + "                          WHERE BUSINESS_PARAMETER_NAME = 'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH')"                                
                                                                                            + "\t              ORDER BY FDSC.SHIPMENT_ID DESC "
                                                                                            + "\t              FETCH FIRST 1 ROW ONLY "
                                                                                            + "\t\t\t\t  FOR READ ONLY ";
                                                                                            
        
    /**
     * Yields one more than the batch's highest shipment id, or 1 when the batch has none.
     * Shipments 1, 2 and 3 give 4. The value is read only and is not reserved.
     */
    private static final String SQL_SELECT_NEXT_SHIPMENT_FOR_BATCH =  " SELECT   CASE"  
                                                                      + " WHEN MAX(SHIPMENT_ID) IS NULL THEN 1 "   
                                                                      + " ELSE MAX(SHIPMENT_ID) + 1 END AS SHIPMENT_ID " 
                                                                      + " FROM EZK100.SHIPMENT S\t"  
                                                                      + "WHERE  BATCH_ID = ? "  
                                                                      + " FOR READ ONLY ";
                                                                                   
    /**
     * Five values: status, mailed date, then batch, contract and shipment.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_SHIPMENT_CONTRACT = "UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT SET "
                                                                + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
                                                                + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
                                                                + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP  WHERE "
                                                                + "\t\tBATCH_ID = ? "
                                                                + "\t\tAND CONTRACT_ID = ? "
                                                                + "\t\tAND SHIPMENT_ID= ? ";
    
    
    /**
     * Seven values: the two ICC columns follow the mailed date, then the three keys.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_SHIPMENT_CONTRACT_DETAILS = "UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT SET "
        + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
        + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
        + "\t\t\t\tICC_ATTACHED_IND = ?,"
        + "\t\t\t\tICC_PAGE_COUNT = ?,"
        + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP  WHERE "
        + "\t\tBATCH_ID = ? "
        + "\t\tAND CONTRACT_ID = ? "
        + "\t\tAND SHIPMENT_ID= ? ";


/**
 * PAGE_COUNT is not selected. The last two values are the accepted process status codes.
 */
private static final String SQL_SELECT_PENDING_FEE_DISCLOSURE_BATCH_CONTRACT =  "SELECT " 
                                                                                + "\t\tBATCH_ID, "
                                                                                + "\t\tCONTRACT_ID, "    
                                                                                + "\t\tEFFECTIVE_DATE, "
                                                                                + "\t\tPROCESS_STATUS_CODE, "
                                                                                + "\t\tDISTRIBUTION_OVERRIDE_CODE, " 
                                                                                + "\t\tLAST_UPDATED_TS "
                                                                                + "FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT "                                                                                
                                                                                + "WHERE "
                                                                                + "\t\t\t\t\t\t\t\t\tBATCH_ID = ?"
                                                                                + "\t\tAND PROCESS_STATUS_CODE IN (?,?) FOR READ ONLY";     

    /**
     * The batch status comes first, then four type codes. Rows come in batch id order.
     */
    private static final String SQL_SELECT_ALL_PENDING_FEE_DISCLOSURE_BATCH =  " SELECT  OB.BATCH_ID AS BATCH_ID, "  
                                                                               + "  OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE, "  
                                                                               + "  OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE "  
                                                                               + "  FROM EZK100.ORDER_BATCH OB "  
                                                                               + "  WHERE " 
                                                                               + "    OB.BATCH_STATUS_CODE = ? "  
                                                                               + "    AND  OB.BATCH_TYPE_CODE IN (?,?,?,?) "   
                                                                               + "    ORDER BY  "  
                                                                               + "        BATCH_ID"
                                                                               + "  FOR READ ONLY"; 

    /**
     * Picks contracts with a proposal signed strictly before the bound date that have never been
     * in a batch of the complete PDF type. is_active is Y for AC, IA and CF and N for the other
     * four codes. The client join is outer, but the NOT IN test on group_field_office_no is
     * unknown for a null office number, so a contract without a client row is dropped. A null
     * distribution_channel is also dropped by the != test.
     */
    private static final String SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER =  "select distinct cs.contract_id contract_id, " 
                                                                                    + " case when contract_status_code in ('AC' , 'IA' , 'CF') " 
                                                                                    + "  then 'Y' else 'N' end as is_active " 
                                                                                    + "from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id " 
                                                                                    + " where contract_status_code in ('AC' , 'IA' , 'CF' , 'PS', 'DC', 'PC', 'CA') " 
                                                                                    + "and proposal_signed_date < ? " 
                                                                                    + "  and distribution_channel != 'MTA' and cl.group_field_office_no "
                                                                                    + " not in ('25270','25280') and cs.contract_id not in ( " 
                                                                                    + " select contract_id from EZK100.fee_disclosure_batch_contract fdbc, EZK100.order_batch ob " 
                                                                                    + " where ob.batch_id = fdbc.batch_id and ob.batch_type_code = '"
                                                                                    + OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType()    
                                                                                    + "' ) for read only ";
    
    
    /**
     * Seven values, ending with the page viewed indicator.
     */
    private static final String SQL_INSERT_FEE_DISCLOSURE_RECIPIENT = "INSERT INTO EZK100.FEE_DISCLOSURE_RECIPIENT("
                                                                + "\tCONTRACT_ID,"
                                                                + "\tEFFECTIVE_DATE,"
                                                                + "\tBATCH_TYPE_CODE,"
                                                                + "\tUSER_PROFILE_ID,"
                                                                + "\tEMAIL_ADDRESS_TEXT,"
                                                                + "\tDISTRIBUTION_STATUS_CODE,"
                                                                + "\tPAGE_VIEWED_IND,"
                                                                + "\tCREATED_TS,"
                                                                + "\tLAST_UPDATED_TS) VALUES "
                                                                + "\t(?,?,?,?,?,?,?,current timestamp,current timestamp)";
    
    /**
     * No batch type condition, so the user's rows for every batch type on that contract and date
     * change.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_RECIPIENT_DIST_STATUS = "UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET "
                                                                        + "   DISTRIBUTION_STATUS_CODE = ?,"
                                                                        + "   LAST_UPDATED_TS = CURRENT TIMESTAMP "
                                                                        + " WHERE "
                                                                        + "    CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ?"; 
    
    /**
     * Always one row; a count above 0 means at least one recipient viewed the page.
     */
    private static final String SQL_SELECT_FD_VIEWED_BY_USER =  "SELECT "  
                                                                + "\tCOUNT(1) AS PAGE_VIEW_COUNT "  
                                                                + " FROM EZK100.FEE_DISCLOSURE_RECIPIENT"
                                                                + " WHERE " 
                                                                + " PAGE_VIEWED_IND = 'Y' " 
                                                                + " AND CONTRACT_ID = ? " 
                                                                + " AND EFFECTIVE_DATE = ? " 
                                                                + " AND BATCH_TYPE_CODE = ? FOR READ ONLY "; 
    
    /**
     * Unlike the distribution status update, this one is limited to one batch type.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_RECIPIENT_VIEWED_IND = "UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET " 
                                                                                + "    PAGE_VIEWED_IND = 'Y', LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE " 
                                                                                + "    CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ? AND BATCH_TYPE_CODE = ? "; 
    
    // Counts 1 when every recipient of the contract's disclosure has the given distribution status
    private static final String SQL_SELECT_IS_ALL_RECIPIENT_BOUNCED = "SELECT " 
                                                                        + "\tCOUNT(1) AS IS_ALL_RECIPIENT_BOUNCED " 
                                                                        + "FROM sysibm.sysdummy1 WHERE " 
                                                                        + "(SELECT " 
                                                                        + "\tCOUNT(1) AS ALL_RECIPIENTS FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE " 
                                                                        + "\tCONTRACT_ID = ? " 
                                                                        + " AND BATCH_TYPE_CODE = ? " 
                                                                        + " AND EFFECTIVE_DATE = ?) = " 
                                                                        + "(SELECT " 
                                                                        + " COUNT(1) AS BOUNCED_RECIPIENT " 
                                                                        + " FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE " 
                                                                        + "\tDISTRIBUTION_STATUS_CODE = ? " 
                                                                        + " AND CONTRACT_ID = ? " 
                                                                        + " AND BATCH_TYPE_CODE = ? " 
                                                                        + " AND EFFECTIVE_DATE = ?) FOR READ ONLY ";
    
    
    
    /**
     * MAX always returns one row, holding null when no INI batch of the type is free of the
     * contract. Bind the batch type first, then the contract id.
     */
    private static final String SQL_SELECT_PENDING_ORDER_FOR_CONTRACT =  " SELECT  MAX(OB.BATCH_ID) "  
                                                                         + "  FROM EZK100.ORDER_BATCH OB WHERE " 
                                                                         + " BATCH_TYPE_CODE = ? AND BATCH_STATUS_CODE = 'INI' " 
                                                                         + " AND BATCH_ID NOT IN ( SELECT  BATCH_ID FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC " 
                                                                         + " WHERE " 
                                                                         + " FDBC.CONTRACT_ID = ? ) FOR READ ONLY ";     
    
    /**
     * The two OR'd status groups admit the same seven codes as one IN list. The first date
     * placeholder is a lower bound on the signing date, and a contract already in a complete PDF
     * batch passes regardless of it. The second is an inclusive upper bound. With bounds D and E,
     * a contract signed on E qualifies. One signed before D qualifies only if it was in a complete
     * batch. As in the trigger query above, a contract with no client row is dropped.
     */
    private static final String SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER = "select distinct cs.contract_id contract_id " 
                                                                    + " from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id " 
                                                                    + " inner join EZK100.plan p " 
                                                                    + " on cs.plan_id"
                                                                    + " = p.plan_id " 
                                                                    + " where (" 
                                                                    + " (contract_status_code in ('AC' , 'IA' , 'CF'))"  
                                                                    + "      or" 
                                                                    + " ( contract_status_code in ( 'PS', 'DC', 'PC', 'CA')))" 
                                                                    + "  and "
                                                                    + "      ( proposal_signed_date >= ? or "
                                                                    + "         cs.contract_id in ( select contract_id from  EZK100.fee_disclosure_batch_contract fdbc, " 
                                                                    + " EZK100.order_batch ob " 
                                                                    + "       where ob.batch_id = fdbc.batch_id and ob.batch_type_code = '" 
                                                                    + OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType()
                                                                    + "' )) and distribution_channel != 'MTA' and cl.group_field_office_no " 
                                                                    + " not in ('25270','25280') and product_id <> 'RA457' " 
                                                                    + " and plan_type_code <> '457' " 
                                                                    + " and organization_type_code <> 'GT' " 
                                                                    + " and industry_type_code <> 'GO' " 
                                                                    + " and cs.proposal_signed_date <= ? " 
                                                                    + " order by contract_id " 
                                                                    + " for read only "; 
}
