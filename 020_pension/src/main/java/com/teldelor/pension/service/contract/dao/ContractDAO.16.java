package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.log.UpdateContractAddressEventLog;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.security.Principal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * These are static data-access helpers on the jdbc/customerService data source for plan entry
 * eligibility changes and contract client addresses.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    public static final Logger logger = Logger.getLogger(ContractDAO.class);

    public static final String className = ContractDAO.class.getName();

    /**
     * These types must follow the order of the update placeholders: line 1, line 2 and city, then
     * state and zip, then the user profile id, the address type code and the contract id.
     */
    private static final int[] SQL_UPDATE_CONTRACT_ADDRESS_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
	    Types.CHAR, Types.CHAR, Types.DECIMAL, Types.CHAR, Types.INTEGER };

    /**
     * These types follow the insert placeholders in order: contract id, type, line 1, line 2,
     * city, state, zip, country, created user and last-updated user.
     */
    private static final int[] SQL_INSERT_CONTRACT_ADDRESS_TYPES = { Types.INTEGER, Types.CHAR, Types.VARCHAR,
	    Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL };

    /**
     * These types follow the delete placeholders in order: contract id, then address type code.
     */
    private static final int[] SQL_DELETE_CONTRACT_ADDRESS_TYPES = { Types.INTEGER, Types.CHAR };

    /**
     * Returns the distinct profile ids of employees in the contract whose eligible plan entry date
     * for the money type equals nextPED. The employee's plan-eligible indicator must be 'Y' or
     * null.
     */
    public static List<EmployeeVO> getEligibleEmployeesForECNotification(
	    int contractNumber, Date nextPED, String moneyTypeId)
	    throws SystemException {
	if (logger.isDebugEnabled())
	    logger
		    .debug("entry -> ContractDAO.getEligibleEmployeesForECNotification");

	// The filters sit in the inner join condition, which for an inner join selects the same rows
	// as a WHERE clause.
	String sql = new StringBuffer()
		.append(
			" SELECT  distinct ep.PROFILE_ID as ").append(
			"profileId").append(
			"  from psw100.employee_plan_entry_eligibility ep ")
		.append(
			" inner join  psw100.employee_contract ec on ").append(
			" ep.contract_id\t= ").append("? ").append(
			" and ep.eligible_plan_entry_date = ").append("? ")
		.append(" and ep.money_type_id = ").append("? ").append(
			" and ep.PROFILE_ID = ec.PROFILE_ID ").append(
			" and ( ec.plan_eligible_ind ").append(
			" = 'Y' or ec.plan_eligible_ind is null ) for fetch only ")
		.toString();

	SelectBeanArrayQueryHandler sb = new SelectBeanArrayQueryHandler(
		"jdbc/customerService", sql, EmployeeVO.class);
	List<EmployeeVO> employees = null;
	try {
	    // The array is copied into an ArrayList so callers get a list they can resize. The bind
	    // order is contract, plan entry date, money type.
	    employees = new ArrayList<EmployeeVO>(Arrays.asList(((EmployeeVO[]) sb
		    .select(new Object[] { new Integer(contractNumber),
			    nextPED, moneyTypeId }))));
	} catch (DAOException daox) {
	    throw handleDAOException(daox, className,
		    "getEligibleEmployeesForECNotification",
		    "Problem occurred in prepared call: "
			    + sql + " with contractNumber: " + contractNumber);
	}

	if (logger.isDebugEnabled())
	    logger
		    .debug("exit -> ContractDAO.getEligibleEmployeesForECNotification ");

	return employees;

    }

    /**
     * Returns the employees whose eligible plan entry date for this money type moved onto
     * planEntryDate1 under the key newlyEligibleEmployees, and those whose date moved off it under
     * the key noLongerEligibleEmployees. The search covers change history between startDate and
     * planEntryDate1.
     */
    public static Map<String, List<EmployeeVO>> getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(
	    int contractId, String moneyTypeId, Date startDate,
	    Date planEntryDate1) throws SystemException {

	List<EmployeeVO> newlyEligiblemployees = null;
	List<EmployeeVO> noLongerEligiblemployees = null;

	Map<String, List<EmployeeVO>> eligibleEmployees = new HashMap<String, List<EmployeeVO>>();

	try {

	    // BETWEEN includes both ends, and the window ends at the exact instant of planEntryDate1.
	    // If that date is at midnight, a change made at 10:00 the same day falls outside the
	    // window.
	    Timestamp historyStartDate = new Timestamp(startDate
		    .getTime());
	    Timestamp historyEndDate = new Timestamp(planEntryDate1.getTime());

	    String sql_newly_eligible = new StringBuffer()
		    .append(
			    " select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
			    " where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			    " AND table_name").append(" ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'")
		    .append(" ").append(
			    " AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and AFTER_VALUE = ").append("?").append(
			    "  ").append("and (BEFORE_VALUE != ").append("?").append(" or BEFORE_VALUE is null) ")
		    .append(" and contract_id = ").append("?")
		    .append(" for fetch only ")
		    .toString();

	    SelectBeanArrayQueryHandler sbNew = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_newly_eligible,
		    EmployeeVO.class);

	    // The bind order must match the placeholders: money type, window start, window end, money
	    // type, contract, the date compared with AFTER_VALUE, the date compared with BEFORE_VALUE,
	    // contract. Both queries use the same order.
	    newlyEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNew.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    moneyTypeId,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate1,
			    new Integer(contractId) }))));

	    eligibleEmployees.put("newlyEligibleEmployees", newlyEligiblemployees);

	    String sql_no_longer_eligible = new StringBuffer()
		    .append(
			    " select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
		    " where table_name = ").append("'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			    " AND table_name").append(" ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'")
		    .append(" ").append(
			    " AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and (AFTER_VALUE != ").append("?").append(
			    " or AFTER_VALUE is null) ").append(" and BEFORE_VALUE = ").append("?")
		    .append("  ").append("and contract_id = ").append("?").append(
			    " ").append("for fetch only ").toString();

	    SelectBeanArrayQueryHandler sbNoLongerEligible = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_no_longer_eligible,
		    EmployeeVO.class);

	    noLongerEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNoLongerEligible.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    moneyTypeId,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate1,
			    new Integer(contractId) }))));

	    eligibleEmployees.put("noLongerEligibleEmployees", noLongerEligiblemployees);

	} catch (DAOException daox) {
	    // The error text always quotes the newly-eligible query, even when the no-longer-eligible
	    // query is the one that failed.
	    String sqlNew = new StringBuffer()
		    .append(" select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(" and column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (")
		    .append("Select max(CREATED_TS)").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append("").append(" AND table_name")
		    .append(
			    " ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'").append(" ")
		    .append(" AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ")
		    .append("?").append(" GROUP BY PROFILE_ID ) ").append(
			    "and AFTER_VALUE = ").append("?").append("  ").append(
			    "and (BEFORE_VALUE != ").append("?").append(" or BEFORE_VALUE is null) ").append(
			    " and contract_id = ").append("?")
		    .append(" for fetch only ").toString();

	    throw handleDAOException(daox, className,
		    "getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne",
		    "Problem occurred in prepared call: "
			    + sqlNew + " with contractNumber: " + contractId);
	}

	return eligibleEmployees;
    }

    /**
     * This works like the single-date version, except eligibility means a date after
     * planEntryDate1 and no later than planEntryDate2, and the window runs from startDate to
     * planEntryDate2.
     */
    public static Map<String, List<EmployeeVO>> getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(
	    int contractId, String moneyTypeId, Date startDate,
	    Date planEntryDate1, Date planEntryDate2) throws SystemException {

	List<EmployeeVO> newlyEligiblemployees = null;
	List<EmployeeVO> noLongerEligiblemployees = null;
	Map<String, List<EmployeeVO>> eligibleEmployees = new HashMap<String, List<EmployeeVO>>();

	try {

	    Timestamp historyStartDate = new Timestamp(startDate
		    .getTime());
	    Timestamp historyEndDate = new Timestamp(planEntryDate2.getTime());

	    // Unlike the single-date version, this subquery filters only by time window and contract,
	    // not by table or column name.
	    String sql_newly_eligible = new StringBuffer()
		    .append(
			    " select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
		    " where table_name = ").append("'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			     " and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and AFTER_VALUE > ").append("?").append(
			    " ").append("and AFTER_VALUE <= ").append("?").append("  ").append(
			    "and (BEFORE_VALUE <= ").append("?").append(" or BEFORE_VALUE >").append("?").append(
			    " or BEFORE_VALUE is null) ").append(
			    " and contract_id = ").append("?")
		    .append(" for fetch only ").toString();

	    SelectBeanArrayQueryHandler sbNew = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_newly_eligible,
		    EmployeeVO.class);

	    // Nine values are bound: money type, window start, window end, contract, date 1, date 2,
	    // date 1, date 2, contract. Both queries compare in the same positions, so one order
	    // serves both. For example, a change from date 1 to date 2 counts as newly eligible, and a
	    // change from date 2 to date 1 counts as no longer eligible.
	    newlyEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNew.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate2,
			    planEntryDate1,
			    planEntryDate2,
			    new Integer(contractId) }))));

	    eligibleEmployees.put("newlyEligibleEmployees", newlyEligiblemployees);

	    String sql_no_longer_eligible = new StringBuffer()
		    .append(
			    "  select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
		    " where table_name = ").append("'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			     " and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and (AFTER_VALUE <= ").append("?").append(
			    " ").append("or AFTER_VALUE >").append("?").append(" or AFTER_VALUE is null) ").append(
			    " and BEFORE_VALUE >").append("?").append("  and BEFORE_VALUE").append("<=").append("?").append(
			    " ").append("and contract_id = ").append("?").append(" for fetch only ").toString();

	    SelectBeanArrayQueryHandler sbNoLongerEligible = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_no_longer_eligible,
		    EmployeeVO.class);

	    noLongerEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNoLongerEligible.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate2,
			    planEntryDate1,
			    planEntryDate2,
			    new Integer(contractId), }))));

	    eligibleEmployees.put("noLongerEligibleEmployees", noLongerEligiblemployees);

	} catch (DAOException daox) {
	    // The error text reuses the single-date query and the PEDOne method name, so a log entry
	    // naming PEDOne may come from this method.
	    String sqlNew = new StringBuffer()
		    .append(" select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(" and column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (")
		    .append("Select max(CREATED_TS)").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append("").append(" AND table_name")
		    .append(
			    " ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'").append(" ")
		    .append(" AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ")
		    .append("?").append(" GROUP BY PROFILE_ID ) ").append(
			    "and AFTER_VALUE = ").append("?").append("  ").append(
			    "and (BEFORE_VALUE != ").append("?").append(" or BEFORE_VALUE is null) ").append(
			    " and contract_id = ").append("?")
		    .append(" for fetch only ").toString();

	    throw handleDAOException(daox, className,
		    "getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne",
		    "Problem occurred in prepared call: "
			    + sqlNew + " with contractNumber: " + contractId);
	}
	return eligibleEmployees;
    }

    /**<p>Persists the updated contract addresses.</p>
     * 
     * 
     * @param principal
     * @param contractId
     * @param addressList the list of <code>Address</code> objects
     * @param logginUserProfileId 
     * @throws SystemException
     */
    public static void updateContractAddresses(Principal principal, int contractId, List<Address> addressList, long logginUserProfileId) throws SystemException {

	// This is declared outside the try so the catch can report which address type was being
	// processed when the failure happened.
	String addressTypeCode = StringUtils.EMPTY;
	if (logger.isDebugEnabled()) {
	    logger.debug("entry -> updateContractAddresses");
	}
	SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
		"UPDATE EZK100C.CLIENT_ADDRESS  SET\tADDR_LINE1 = ?,  ADDR_LINE2 = ?,  CITY_NAME = ?,  STATE_CODE = ?,  ZIP_CODE = ?,  LAST_UPDATED_USER_PROFILE_ID = ?,  LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE \tADDRESS_TYPE_CODE = ? \tAND \tCLIENT_ID = (SELECT CLIENT_ID FROM  PSW100.CONTRACT_CS where CONTRACT_ID = ?)",
		SQL_UPDATE_CONTRACT_ADDRESS_TYPES);
	SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
		"INSERT INTO EZK100C.CLIENT_ADDRESS \t( CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE,  COUNTRY_NAME,  CREATED_USER_PROFILE_ID, CREATED_TS,  LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) VALUES ((SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?),  ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, current timestamp )",
		SQL_INSERT_CONTRACT_ADDRESS_TYPES);
	SQLDeleteHandler deleteHandler = new SQLDeleteHandler("jdbc/customerService",
		"DELETE FROM EZK100C.CLIENT_ADDRESS WHERE CLIENT_ID = (SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?) AND ADDRESS_TYPE_CODE = ?",
		SQL_DELETE_CONTRACT_ADDRESS_TYPES);

	try {
        StringBuilder builder = new StringBuilder();
        Map<String, String[]> changedAddressMap = new HashMap<String, String[]>();
    		// The stored addresses are read before any update, insert or delete so the comparison
    		// and the change log see the values as they were before this call.
    		Map<String, Address> oldAddressMap = new PlanDAO().getClientAddress(contractId);
        Set<String> oldAddressTypes = null;
        if(oldAddressMap != null){
        	// keySet is a view backed by oldAddressMap, so removing a type from it also removes
        	// that entry from the map. After the loop it holds only the stored types that were not
        	// resubmitted with a non-blank first line, and those are deleted below.
        	oldAddressTypes = oldAddressMap.keySet();
        }
		for (Address address : addressList) {
		    addressTypeCode = address.getType().getCode();
		    // An address whose first line is blank is neither written nor logged. If its type was
		    // stored before, it stays in oldAddressTypes and is deleted after the loop, so a blank
		    // first line means removing that address.
		    if (StringUtils.isNotBlank(address.getLine1())) {
				Object[] paramsUpdate = {
				    	StringUtils.trimToEmpty(address.getLine1()),
				    	StringUtils.trimToEmpty(address.getLine2()),
				    	StringUtils.trimToEmpty(address.getCity()),
				    	StringUtils.trimToEmpty(address.getStateCode()),
				    	StringUtils.trimToEmpty(address.getZipCode()),
				    	logginUserProfileId,
				    	address.getType().getCode(), contractId};
				int updatedRowsCount = updateHandler.update(paramsUpdate);

				// Zero rows updated means this client has no row of this type yet, so one is
				// inserted. The country is inserted as an empty string, and the created and
				// last-updated user are both the logged-in user.
				if (updatedRowsCount == 0) {
					Object[] paramsInsert = {
							contractId,
							address.getType().getCode(), 
							StringUtils.trimToEmpty(address.getLine1()),
							StringUtils.trimToEmpty(address.getLine2()), 
							StringUtils.trimToEmpty(address.getCity()),
							StringUtils.trimToEmpty(address.getStateCode()),
							StringUtils.trimToEmpty(address.getZipCode()),
							"", logginUserProfileId, logginUserProfileId
					};

					insertHandler.insert(paramsInsert);
				}
			if(oldAddressMap != null && !oldAddressMap.isEmpty() && oldAddressMap.size() > 0) {
        		// If addressList repeats a type, the first entry removes that type from
        		// oldAddressTypes. A later entry of the same type updates the same row, is
        		// recorded as an ADD and replaces the changedAddressMap entry.
        		if(oldAddressTypes.contains(addressTypeCode)) {
                // A type present both before and now is logged as an UPDATE only if its contents
                // changed. Either way it is removed from the leftover set so it is not deleted.
                if (((Address) address).isAddressChanged(oldAddressMap.get(addressTypeCode))) {
                    appendUpdatedAddressTypes(builder, addressTypeCode);
        				changedAddressMap.put(addressTypeCode, new String[] { ((Address) oldAddressMap.get(addressTypeCode)).getAddressChangedValue(), ((Address) address).getAddressChangedValue() });
        				createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.UPDATE.toString(), ((Address) oldAddressMap.get(addressTypeCode)).getAddressChangeLog((Address) address)); 
        			}  
        			oldAddressTypes.remove(addressTypeCode);
        		} else {    
                appendUpdatedAddressTypes( builder, addressTypeCode);
        			// A single space stands in for the missing old value of an added address. The
        			// deleted branch below uses a single space for the missing new value.
        			changedAddressMap.put(addressTypeCode, new String[] { " ", ((Address) address).getAddressChangedValue() });
        			createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.ADD.toString(), ((Address) address).getAddressChangeLog(null));
        		}
        	} else {    
            appendUpdatedAddressTypes( builder, addressTypeCode);
        		changedAddressMap.put(addressTypeCode, new String[] { " ", ((Address) address).getAddressChangedValue() });
        		createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.ADD.toString(), ((Address) address).getAddressChangeLog(null));
        	}
		    }
		}
    	// Each leftover type is deleted, recorded with a single space as its new value, and logged
    	// as a DELETE against an empty address of the same type.
    	if(null != oldAddressTypes && !oldAddressTypes.isEmpty()) {
    		Iterator<String> typeCodes = oldAddressTypes.iterator();
    		String typeCode = StringUtils.EMPTY;
    		Object[] paramsDelete = null;
			Address.Type[] typesArray = null;
			Address.Type requiredType = null;
    		while(typeCodes.hasNext()) {
    			typeCode = typeCodes.next();
                appendUpdatedAddressTypes( builder, typeCode);
                changedAddressMap.put(typeCode, new String[]{((Address)oldAddressMap.get(typeCode)).getAddressChangedValue(), " "});
        		paramsDelete = new Object[] { contractId, typeCode};
		deleteHandler.delete(paramsDelete);

			// requiredType is not reset between iterations. If no Address.Type code matches, the
			// type from the previous pass is used, or null on the first pass.
			typesArray = Address.Type.values();
			for(Address.Type type: typesArray) {
				if(type.getCode().equals(typeCode)) {
					requiredType = type;
				}
        		}

        		createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.DELETE.toString(),((Address) oldAddressMap.get(typeCode)).getAddressChangeLog(new Address(requiredType)));
        		}
        	}

	    builder.trimToSize();
        // The stored procedure runs only when at least one type was added, changed or deleted. It
        // takes the contract, the collected type codes and the table name, and registers
        // parameters 4 and 5 as outputs, but their values are never read.
        if (builder.length() > 0) {

	    StoredProcedureHandler handler = new StoredProcedureHandler(
		    "jdbc/customerService",
		    	"call EZK100.UPDATE_CONTACT(?,?,?,?,?)",
		    new StoredProcedureHandler.OutputDefinition[] {
			    new StoredProcedureHandler.FieldOutputDefinition(4, Integer.class),
			    new StoredProcedureHandler.FieldOutputDefinition(5, String.class) },
		    new int[] { Types.INTEGER, Types.VARCHAR, Types.VARCHAR });

        handler.execute(new Object[] { contractId, builder.toString(), "CLIENT_ADDRESS" });
        }

        // The security change event carries, for each type, the old and new values, with a single
        // space for the side that is absent.
        if(!changedAddressMap.isEmpty() && changedAddressMap.size() > 0) {
		SecurityServiceDelegate.getInstance()
			.createClientAddressChangeEvent(
		    		principal, contractId,changedAddressMap);

	}

	} catch (DAOException e) {
	    e.printStackTrace();
	    throw handleDAOException(
		    e,
		    className,
		    "updateContractAddresses",
		    new StringBuffer()
			    .append("updateContractAddresses failed for address type code [")
		    .append(addressTypeCode ).append("]").toString());
	}
	if (logger.isDebugEnabled()) {
	    logger.debug("exit <- updateContractAddresses");
	}
    }

}
