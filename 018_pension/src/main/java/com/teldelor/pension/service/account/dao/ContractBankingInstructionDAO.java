/*
 * Writes rows of the contract_banking_instruction table in the PSW100 schema through the
 * jdbc/customerService data source, each row keyed by contract id, occurrence number and effective
 * date. An update touches only the banking table. A delete also removes
 * perm_grant_dir_debit_bank_inst rows with the same key, and an insert copies forward the grants
 * from the latest earlier effective date. Each method builds a fresh handler per statement, logs
 * failures with the key values through the inherited generalLog and rethrows the DAOException
 * unchanged. A null effective date is bound as SQL null rather than being rejected.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Manipulates contract banking instruction object from the CONTRACT_BANKING_INSTRUCTION table.
 */
public class ContractBankingInstructionDAO extends BaseDatabaseDAO {

    /**
     * Schema prefix, ending in a dot, that is concatenated into every statement below.
     */
    private static final String CSDB_SCHEMA = "PSW100.";

    /**
     * The database sets last_updated_ts itself; the eight placeholders take five data values, then
     * the three key columns, in the order the update method's array supplies them.
     */
    private static final String UPDATE_CONTRACT_BANKING_INSTRUCTION_SQL =
        "update " + CSDB_SCHEMA + "contract_banking_instruction " + 
        "  set bank_name = ?, " + 
        "      bank_transit_no = ?, " + 
        "      bank_account_number = ?, " + 
        "      bank_account_description = ?, " + 
        "      last_updated_ts = current timestamp, " + 
        "      status_code = ? " + 
        "where contract_id = ? " + 
        "  and occurrence_number = ? " + 
        "  and effective_date = ?";
    
    /**
     * Eight bound values; last_updated_ts is filled by the database between the seventh and eighth
     * of them.
     */
    private static final String SQL_INSERT_CONTRACT_BANKING_INSTRUCTION = 
        "INSERT into " + CSDB_SCHEMA + "contract_banking_instruction " +  
        "(contract_id, occurrence_number, effective_date, bank_name, bank_transit_no, " + 
        "bank_account_number, bank_account_description, last_updated_ts, " + "status_code " +
        " ) values (?, ?, ?, ?, ?, ?, ?, " + "current timestamp, ?)";
    
    private static final String SQL_DELETE_CONTRACT_BANKING_INSTRUCTION = 
        "delete from " + CSDB_SCHEMA + "contract_banking_instruction " +  
        "where contract_id=? and occurrence_number=? and effective_date=?";
    
    /**
     * Uses the same three-column key as the banking delete, applied to the permission grant table.
     */
    private static final String SQL_DELETE_PERM_GRANT_DIR_DEBIT_BANK_INST=
    	"delete from "+CSDB_SCHEMA+"perm_grant_dir_debit_bank_inst "
        + "where contract_id=? and occurrence_number=? and effective_date=?";
    
    /**
     * {0}, {1} and {2} are filled by MessageFormat before the statement is prepared: the new
     * effective date as a quoted literal, then the created and last-updated profile ids. The five
     * ? markers stay bound: contract and occurrence for the outer query, then contract, occurrence
     * and the new date for the subquery. With grants at dates D1 < D2 and a new date D3 after
     * both, only the D2 rows are copied, stamped with D3. If no earlier date exists, max yields
     * null, the equality matches nothing, and nothing is copied.
     */
    private static final String SQL_CLONE_PERM_GRANT_DIR_DEBIT_BANK_INST_BANKING_INSTRUCTION=
    	"insert into " + CSDB_SCHEMA + "PERM_GRANT_DIR_DEBIT_BANK_INST "
    	+ "(PERMISSION_HOLDER_ID,SECURITY_TASK_PERMISSION_CODE,CONTRACT_ID,OCCURRENCE_NUMBER,EFFECTIVE_DATE,CREATED_USER_PROFILE_ID,CREATED_TS,LAST_UPDATED_USER_PROFILE_ID,LAST_UPDATED_TS) "
    	+"select "
    	+"PERMISSION_HOLDER_ID,SECURITY_TASK_PERMISSION_CODE,CONTRACT_ID,OCCURRENCE_NUMBER,{0},{1},current timestamp,{2},current timestamp "
    	+"from "+CSDB_SCHEMA+"PERM_GRANT_DIR_DEBIT_BANK_INST " 
    	+"where CONTRACT_ID = ? and OCCURRENCE_NUMBER =? and EFFECTIVE_DATE = ("
    	+"select max(EFFECTIVE_DATE) " 
    	+" from "+CSDB_SCHEMA+"PERM_GRANT_DIR_DEBIT_BANK_INST"
    	+" where CONTRACT_ID = ? "+" and OCCURRENCE_NUMBER =? and EFFECTIVE_DATE<?)" ;
    
    /**
     * Update the contract banking instruction information.
     * 
     * @param bankName String
     * @param bankTransitNo int
     * @param bankAccountNumber String
     * @param bankAccountDescription String
     * @param statusCode String
     * @param contractId int
     * @param occurrenceNumber int
     * @param effectiveDate Date
     * @return the number of updated rows
     * @throws DAOException
     */
    public int updateContractBankingInstruction(String bankName,
            int bankTransitNo, String bankAccountNumber,
            String bankAccountDescription, String statusCode, int contractId, int occurrenceNumber,
            Date effectiveDate)
            throws DAOException{

        // Holds the handler's affected-row count, which is 0 when no row has the given key.
        int result = 0;
        try {
            // Execute SQL
            SQLUpdateHandler handler = new SQLUpdateHandler(
                    "jdbc/customerService", 
                    UPDATE_CONTRACT_BANKING_INSTRUCTION_SQL);
            // Handle null effective date
            if (effectiveDate != null) {
	            // Values follow the placeholder order of the SQL; the effective date is converted
	            // to java.sql.Date from its millisecond value.
	            result = handler.update(new Object[] { 
	            		bankName,
	                    new Integer(bankTransitNo),
	                    bankAccountNumber, 
	                    bankAccountDescription,
	                    statusCode,
	                    new Integer(contractId), 
	                    new Integer(occurrenceNumber), 
	                    new java.sql.Date(effectiveDate.getTime()) 
	            });
            } else {
            	// Null-date branch: the same values, with null bound for the effective_date
            	// comparison.
            	result = handler.update(new Object[] { 
	            		bankName,
	                    new Integer(bankTransitNo),
	                    bankAccountNumber, 
	                    bankAccountDescription,
	                    statusCode,
	                    new Integer(contractId), 
	                    new Integer(occurrenceNumber), 
	                    null
	            });
            }
            
            return result;
        } catch (DAOException e) {
			generalLog.error("Problem updating the " +
			        "ContractBankingInstruction : [" + contractId + ", " + 
					occurrenceNumber + ", " + effectiveDate + "]", e);
            // The caught exception itself is rethrown, so callers keep its type and cause.
            throw e;
        }
    }
    
    /**
     * Deletes the instruction where the primary key matches
     * @param contractId int
     * @param occurrenceNumber int
     * @param effectiveDate Date
     */
    public void deleteContractBankingInstruction(int contractId,
            int occurrenceNumber, Date effectiveDate) throws DAOException {
        try {
            // The banking row is deleted first, then the permission grants for the same key, each
            // through its own handler.
            SQLDeleteHandler handler = new SQLDeleteHandler(
                    "jdbc/customerService", SQL_DELETE_CONTRACT_BANKING_INSTRUCTION);
            // Handle null effective date
            if (effectiveDate != null) {
            	handler.delete(new Object[] { new Integer(contractId), new Integer(occurrenceNumber), 
                        new java.sql.Date(effectiveDate.getTime())});
            } else {
            	handler.delete(new Object[] { new Integer(contractId), new Integer(occurrenceNumber), 
                        null });
            }

            handler = new SQLDeleteHandler(
                    "jdbc/customerService", SQL_DELETE_PERM_GRANT_DIR_DEBIT_BANK_INST);
            // The grant delete takes the same null-date handling as the banking delete above.
            if (effectiveDate != null) {
            	handler.delete(new Object[] { new Integer(contractId), new Integer(occurrenceNumber), 
                        new java.sql.Date(effectiveDate.getTime())});
            } else {
            	handler.delete(new Object[] { new Integer(contractId), new Integer(occurrenceNumber), 
                        null });
            }
            
        } catch (DAOException e) {
			generalLog.error("Problem deleting the " +
			        "ContractBankingInstruction" + ": [" + contractId + ", " + 
					occurrenceNumber + ", " + effectiveDate + "]", e);
            throw e;
        }
    }
    
    /**
     * Inserts a contract banking instruction into database
     * @param contractId int
     * @param occurrenceNumber int
     * @param effectiveDate Date
     * @param bankName String
     * @param bankTransitNo int
     * @param bankAccountNumber String
     * @param bankAccountDescription String
     * @param statusCode String
     * @throws DAOException
     */
    public void insertContractBankingInstruction(int contractId,
            int occurrenceNumber, Date effectiveDate, String bankName,
            int bankTransitNo, String bankAccountNumber,
            String bankAccountDescription, String statusCode)
            throws DAOException {
    	// Quoted yyyy-MM-dd literal for the {0} slot, computed before the try; format returns null
    	// when the date is null.
    	String effdate="'"+format(effectiveDate,"yyyy-MM-dd")+"'";
    	// Profile id written into both the created and the last-updated columns of every copied
    	// grant row.
    	String user="2";
        try {

            SQLInsertHandler handler = new SQLInsertHandler(
                    "jdbc/customerService", SQL_INSERT_CONTRACT_BANKING_INSTRUCTION);
            // Handle null effective date
            if (effectiveDate != null) {
	            // Inserts the banking row first, then copies the grants forward to its date.
	            handler.insert(new Object[] { new Integer(contractId), new Integer(occurrenceNumber),
	                    new java.sql.Date(effectiveDate.getTime()), bankName, new Integer(bankTransitNo),
	                    bankAccountNumber, bankAccountDescription, statusCode });
	            // Because the date and user are spliced into the SQL text, the statement text
	            // depends on the date, and a new handler is built for it.
	            String sql= MessageFormat.format(SQL_CLONE_PERM_GRANT_DIR_DEBIT_BANK_INST_BANKING_INSTRUCTION, new String[]{effdate,user,user});
	            handler = new SQLInsertHandler("jdbc/customerService",sql );
	            // Five values for the five ? markers: the outer contract and occurrence, then the
	            // subquery's contract, occurrence and upper date bound.
	            handler.insert(new Object[] { 
	            			new Integer(contractId),
	            			new Integer(occurrenceNumber),
	            			new Integer(contractId),
	            			new Integer(occurrenceNumber),
	            			new java.sql.Date(effectiveDate.getTime())
	            		});


            } else {

	             // Null-date branch: issues the same two inserts, with null in place of both bound
	             // dates.
	             handler.insert(new Object[] { new Integer(contractId), new Integer(occurrenceNumber),
	                         null, bankName, new Integer(bankTransitNo),
	                    bankAccountNumber, bankAccountDescription, statusCode });
	            String sql= MessageFormat.format(SQL_CLONE_PERM_GRANT_DIR_DEBIT_BANK_INST_BANKING_INSTRUCTION, new String[]{effdate,user,user});
	             
	             handler = new SQLInsertHandler("jdbc/customerService",sql );
	             handler.insert(new Object[] { 
	             			new Integer(contractId),
	             			new Integer(occurrenceNumber),
	             			new Integer(contractId),
	             			new Integer(occurrenceNumber),
	             			null
	             		});
            }
            
        } catch (DAOException e) {
			generalLog.error("Problem inserting the " +
			        "ContractBankingInstruction" + ": [" + contractId + ", " + 
					occurrenceNumber + ", " + effectiveDate + "]", e);
            throw e;
        }
    }
    
    /**
     * Formats the date
     * @param aDate Date
     * @param dateFormat String
     * @return String
     */
    private String format(Date aDate, String dateFormat) {
        // Null in, null out, so callers get null back for a missing date.
        if (aDate == null) {
            return null;
        }
    
        String date = null;
        SimpleDateFormat df = null;
        StringBuffer sb = null;
    
        // A new formatter is made on each call; SimpleDateFormat built from a pattern alone uses
        // the JVM default locale and time zone.
        df = new SimpleDateFormat(dateFormat);
    
        sb = new StringBuffer();
        // The FieldPosition only satisfies this append overload and its tracked result is unused;
        // the text appended to the buffer is what is returned.
        date = new String(df.format(aDate, sb, new FieldPosition(0)));
    
        return date;
    }
}
