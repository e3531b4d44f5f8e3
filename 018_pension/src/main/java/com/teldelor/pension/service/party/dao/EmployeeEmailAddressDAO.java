package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.vesting.VestingConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Database manager for the EMPLOYEE_EMAIL_ADDRESS table
 */
public class EmployeeEmailAddressDAO extends BaseDatabaseDAO {
	
	/**
	 * Single address with EE preferred over ER, because "EE" sorts before "ER" in the ascending
	 * order used for this rule.
	 */
	private static final String TYPE_RULE_EEER = "EEER";
	/**
	 * All current ER and EE addresses whose status code is VL.
	 */
	private static final String TYPE_RULE_BE = "BE";
	/**
	 * ER and EE restrict the query to exactly that source code, and they are the only rules that
	 * bind a second query parameter.
	 */
	private static final String TYPE_RULE_ER = "ER";
	private static final String TYPE_RULE_EE = "EE";
	/** 
	 * single address, ER source preferred over EE
	 * */
	private static final String TYPE_RULE_EREE = "EREE";
	/**
	 * all current addresses with source ER or EE
	 */
	private static final String TYPE_RULE_EREEB = "EREEB";
	


    protected static final Logger logger = Logger.getLogger(EmployeeEmailAddressDAO.class);
    protected static final String className = EmployeeEmailAddressDAO.class.getName();

    // --------------------------  SQL Declarations  -------------------------------

    private static final String SCHEMA_NAME = "EZK100";

    /**
     * Bean property names for the selected columns. Keep them in step with the SELECT column list
     * when either changes.
     */
    private static final String[] columnNames = {"profileId","effectiveTs","endTs","emailAddress","statusCode","actionSourceCode","userName","emailAddrSourceCode"};
    
    /**
     * Source code stored when the caller leaves it null or blank. It has the same value as
     * TYPE_RULE_EE.
     */
    private static final String EMPLOYEE_SRC_COCDE = "EE";

    private static final String UPDATE_EMPLOYEE_EMAIL_ADDRESS =
    	"CALL " + SCHEMA_NAME + ".UPDATE_EMPLOYEE_EMAIL_ADDRESS(?,?,?,?,?,?,?,?,?)";

    private static final String INSERT_EMPLOYEE_EMAIL_ADDRESS =
    	"CALL " + SCHEMA_NAME + ".INSERT_EMPLOYEE_EMAIL_ADDRESS(?,?,?,?,?,?,?, ?)";

    /**
     * Only rows with the high end timestamp count as current. The rule fragment from
     * getSqlAppendQuery is appended directly, so every fragment must start with "and" or "order
     * by".
     */
    private static final String SQL_SELECT_CURRENT_EMPLOYEE_EMAIL_ADDRESS =
        " SELECT " +
        " PROFILE_ID, " +
        " EMAIL_ADDR_EFF_TS, " +
        " EMAIL_ADDR_END_TS, " +
        " EMAIL_ADDR, " +
        " EMAIL_ADDR_STATUS_CODE, " +
        " ACTION_SOURCE_CODE, " +
        " USER_NAME, " +
        " EMAIL_ADDR_SOURCE_CODE " +
        " FROM " + SCHEMA_NAME + ". EMPLOYEE_EMAIL_ADDRESS " +
        " WHERE " +
        " PROFILE_ID = ?" +
        " AND " +
        " EMAIL_ADDR_END_TS = '9999-12-31-00.00.00.000000' ";


    /**
     * Select the most current email address for the given profile id.
     *
     * @param profileID The profileId for the lookup.
     * @return A EmployeeEmailAddress value object representing the current
     *   email address for the given profile id.  Null will be returned if
     *   no email address is found.
     * @throws DAOException Will be thrown if a database access error occurs.
     
     DEPRECATED. FOR BACKWARD COMPATIBILITY.
     */
    @Deprecated
    public EmployeeEmailAddressValueObject selectCurrentEmployeeEmailAddress(BigDecimal profileID)
        throws DAOException {
    	// A null rule falls back to EE in the two-argument method.
    	return selectCurrentEmployeeEmailAddress( profileID, null );
    }
    
    
    /**
     * Select the most current email address for the given profile id.
     *
     * @param profileID The profileId for the lookup.
     * @param typeRule The source code rule; defaults to EE when empty.
     * @return A EmployeeEmailAddress value object representing the current
     *   email address for the given profile id.  Null will be returned if
     *   no email address is found.
     * @throws DAOException Will be thrown if a database access error occurs.
     */
    public EmployeeEmailAddressValueObject selectCurrentEmployeeEmailAddress(BigDecimal profileID, String typeRule)
        throws DAOException
    {
        Object[] valueObjects = null;
        String tempSQL = "";
        try
        {
            int[] inputTypes = {Types.DECIMAL, Types.VARCHAR};
            
            // StringUtils.isEmpty only catches null and "". A whitespace-only rule matches no rule
            // in getSqlAppendQuery, so no source filter is applied.
            if(StringUtils.isEmpty(typeRule))
            	typeRule = TYPE_RULE_EE;
            
            tempSQL =  getSqlAppendQuery(typeRule);

            SelectBeanArrayQueryHandler handler =
                new SelectBeanArrayQueryHandler("jdbc/customerService",SQL_SELECT_CURRENT_EMPLOYEE_EMAIL_ADDRESS + tempSQL, inputTypes,EmployeeEmailAddressValueObject.class,columnNames);
            
            // Must agree with getSqlAppendQuery. Only EE and ER add a "?" placeholder, so only
            // they bind the rule as the second parameter. The rule is bound as given, not trimmed.
            if(TYPE_RULE_EE.equals(typeRule.trim()) || TYPE_RULE_ER.equals(typeRule.trim()))
            	valueObjects = (Object[])handler.select(new Object[] {profileID, typeRule});
            else
            	valueObjects = (Object[])handler.select(new Object[] {profileID});
            
            // Only the first row is returned. Rules other than EEER and EREE have no ORDER BY, so
            // with several matching rows the database decides which one comes first.
            if (valueObjects != null && valueObjects.length > 0)
            	return (EmployeeEmailAddressValueObject)valueObjects[0];
        }
        catch (Exception ex)
        {
             StringBuffer sBuff =
          new StringBuffer("Error: Cannot select SELECT_CURRENT_EMAIL_ADDRESS using profileId '");
                sBuff.append(profileID);
                sBuff.append(ex.getMessage());
                sBuff.append("'");
            throw new DAOException(sBuff.toString());
        }
        // Reached when the query returns no rows.
        return null;
    }
    
    /**
     * Select both email addresses for the given profile id.
     *
     * @param profileID The profileId for the lookup.
     * @param typeRule The source code rule; defaults to EE when empty.
     * @return The EmployeeEmailAddress value objects representing the current
     *   email addresses for the given profile id.
     * @throws DAOException Will be thrown if a database access error occurs.
     */
    public EmployeeEmailAddressValueObject[] selectBothEmployeeEmailAddresses(BigDecimal profileID, String typeRule)
        throws DAOException
    {
        EmployeeEmailAddressValueObject[] valueObjects = new EmployeeEmailAddressValueObject[0];
        String tempSQL = "";
        try
        {
            int[] inputTypes = {Types.DECIMAL, Types.VARCHAR};
            
            if(StringUtils.isEmpty(typeRule))
            	typeRule = TYPE_RULE_EE;
            
            tempSQL =  getSqlAppendQuery(typeRule);

            SelectBeanArrayQueryHandler handler =
                new SelectBeanArrayQueryHandler("jdbc/customerService",SQL_SELECT_CURRENT_EMPLOYEE_EMAIL_ADDRESS + tempSQL, inputTypes,EmployeeEmailAddressValueObject.class,columnNames);
            
            if(TYPE_RULE_EE.equals(typeRule.trim()) || TYPE_RULE_ER.equals(typeRule.trim()))
            	valueObjects = (EmployeeEmailAddressValueObject[])handler.select(new Object[] {profileID, typeRule});
            else
            	valueObjects = (EmployeeEmailAddressValueObject[])handler.select(new Object[] {profileID});
            
        }
        catch (Exception ex)
        {
             StringBuffer sBuff =
          new StringBuffer("Error: Cannot select SELECT_BOTH_EMPLOYEE_EMAIL_ADDRESSES using profileId '");
                sBuff.append(profileID);
                sBuff.append(ex.getMessage());
                sBuff.append("'");
            throw new DAOException(sBuff.toString());
        }
        return valueObjects;
    }

    /**
     * Select both email addresses for the given profile id, keeping only
     * the first entry for each distinct email address.
     *
     * @param profileID The profileId for the lookup.
     * @param typeRule The source code rule; defaults to EE when empty.
     * @return The EmployeeEmailAddress value objects representing the current
     *   email addresses for the given profile id. Empty list will be returned if
     *   no email address is found.
     * @throws DAOException Will be thrown if a database access error occurs.
     */
    public List<EmployeeEmailAddressValueObject> selectBothEmployeeEmailAddressesForSYW(BigDecimal profileID, String typeRule)
        throws DAOException
    {
        EmployeeEmailAddressValueObject[] valueObjects = new EmployeeEmailAddressValueObject[0];
        List<EmployeeEmailAddressValueObject> returnEmployeeEmailAddressValueObjects = new ArrayList<> ();         
        String tempSQL = "";
        try
        {
            int[] inputTypes = {Types.DECIMAL, Types.VARCHAR};
            
            if(StringUtils.isEmpty(typeRule))
            	typeRule = TYPE_RULE_EE;
            
            tempSQL =  getSqlAppendQuery(typeRule);

            SelectBeanArrayQueryHandler handler =
                new SelectBeanArrayQueryHandler("jdbc/customerService",SQL_SELECT_CURRENT_EMPLOYEE_EMAIL_ADDRESS + tempSQL, inputTypes,EmployeeEmailAddressValueObject.class,columnNames);
            
            if(TYPE_RULE_EE.equals(typeRule.trim()) || TYPE_RULE_ER.equals(typeRule.trim()))
            	valueObjects = (EmployeeEmailAddressValueObject[])handler.select(new Object[] {profileID, typeRule});
            else
            	valueObjects = (EmployeeEmailAddressValueObject[])handler.select(new Object[] {profileID});

            
            // Tracks addresses already kept. Only the keys are used; the list keeps database
            // order.
            Map<String, EmployeeEmailAddressValueObject> map = new HashMap<String, EmployeeEmailAddressValueObject>();
			if (null != valueObjects && valueObjects.length> 0)
			{
				for (EmployeeEmailAddressValueObject blog : valueObjects)
				{
					String key = null;
					// A null address gives a null key. HashMap accepts a null key, so only the
					// first row without an address is kept.
					if (null != blog.getEmailAddress())
					{
						key = blog.getEmailAddress().trim();
					}
					
					if (!map.containsKey(key))
					{
						map.put(key, blog);
						returnEmployeeEmailAddressValueObjects.add(blog);
					}
				}
			}
            
        }
        catch (Exception ex)
        {
             StringBuffer sBuff =
          new StringBuffer("Error: Cannot select SELECT_BOTH_EMPLOYEE_EMAIL_ADDRESSES using profileId '");
                sBuff.append(profileID);
                sBuff.append(ex.getMessage());
                sBuff.append("'");
            throw new DAOException(sBuff.toString());
        }
        return returnEmployeeEmailAddressValueObjects;
    }
    
    /**
     * Updates the EMPLOYEE_EMAIL_ADDRESS table.
     *
     * @param eeavo The EmployeeEmailAddressValueObject to be updated.
     * @throws DAOException Will be thrown if a database access error occurs.
     */
    public void update(EmployeeEmailAddressValueObject eeavo) throws DAOException {
    	
		// A null argument is rejected before any parameters are built.
		if (eeavo == null) {
			throw new DAOException(
				"Null EmployeeEmailAddress object passed to EmployeeEmailAddressDAO.update().  Update request failed.");
		}

        Object[] inputParams = new Object[8];

        int[] inputTypes =
        {Types.DECIMAL,Types.TIMESTAMP,Types.TIMESTAMP,Types.VARCHAR,Types.CHAR,
           Types.CHAR,Types.VARCHAR,Types.VARCHAR,Types.INTEGER};

		String emailID = eeavo.getEmailAddress();

        inputParams[0] = eeavo.getProfileId();
        inputParams[1] = eeavo.getEffectiveTs();

        // Default to current date
		if (emailID == null) {
			// A null address gets the current time as its end timestamp, never the object's own
			// value. The selects above only treat rows with the high end timestamp as current.
			inputParams[2] = new Timestamp(System.currentTimeMillis());
		} else {
			inputParams[2] = eeavo.getEndTs();
		}


        inputParams[3] = emailID;
        inputParams[4] = eeavo.getStatusCode();
        inputParams[5] = eeavo.getActionSourceCode();
        inputParams[6] = eeavo.getUserName();
        
        // A null or blank source code is stored as EE, the same default that create applies.
        String emailAddrSourceCode = eeavo.getEmailAddrSourceCode();
        if (emailAddrSourceCode == null || "".equals(emailAddrSourceCode.trim())) {
        	inputParams[7] = EMPLOYEE_SRC_COCDE;
        }
        else {
        	inputParams[7] = emailAddrSourceCode;
        }

		try {
			// Parameter 9, after the eight inputs, returns the row count.
			StoredProcedureHandler.OutputDefinition[] outputDefinitions =
				new StoredProcedureHandler.OutputDefinition[]{new StoredProcedureHandler.FieldOutputDefinition(9, Integer.class)};

			StoredProcedureHandler handler =
				new StoredProcedureHandler("jdbc/customerService",
					UPDATE_EMPLOYEE_EMAIL_ADDRESS, outputDefinitions, inputTypes);

			Object[] objects = handler.execute(inputParams);
			// Exactly one row must change. Both 0 and more than 1 are treated as failure.
			Integer numberOfRowsUpdated = (Integer)objects[0];

			// We should have only updated one row.
			if (numberOfRowsUpdated.intValue() != 1) {
				StringBuffer sBuff =
					new StringBuffer(
						"Error: Updating EMPLOYEE_EMAIL_ADDRESS table failed using profile Id '");
				sBuff.append(eeavo.getProfileId().intValue());
				sBuff.append("'.  Number of rows updated was '");
				sBuff.append(numberOfRowsUpdated);
				sBuff.append("'");

				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex) {
			// The DAOException thrown for a wrong row count is also caught here and wrapped in a
			// new DAOException.
			throw new DAOException(ex);
		}
	}

    /**
     * Inserts a row into the EMPLOYEE_EMAIL_ADDRESS table.
     *
     * @param employeeEmailAddress The EmployeeEmailAddressValueObject to be inserted.
     * @throws DAOException Will be thrown if a database access error occurs.
     */
    public void create(EmployeeEmailAddressValueObject employeeEmailAddress)
        throws DAOException
	{
		if (employeeEmailAddress == null) {
			throw new DAOException(
			"Null EmployeeEmailAddress object passed to EmployeeEmailAddressDAO.create().  Create request failed.");
		}

        try
        {
            // Seven inputs. The stored procedure returns the insert count in parameter 8.
            Object[] inputParams = new Object[7];
            inputParams[0] = employeeEmailAddress.getProfileId();
            inputParams[1] = employeeEmailAddress.getEffectiveTs();
            inputParams[2] = employeeEmailAddress.getEmailAddress();
            inputParams[3] = employeeEmailAddress.getStatusCode();
            inputParams[4] = employeeEmailAddress.getActionSourceCode();
            inputParams[5] = employeeEmailAddress.getUserName();

            String emailAddrSourceCode = employeeEmailAddress.getEmailAddrSourceCode();
            if (emailAddrSourceCode == null || "".equals(emailAddrSourceCode.trim())) {
            	inputParams[6] = EMPLOYEE_SRC_COCDE;
            }
            else {
            	inputParams[6] = emailAddrSourceCode;
            }



            int[] parameterTypes = new int[]{
                Types.DECIMAL,
                Types.TIMESTAMP,
                Types.VARCHAR,
                Types.CHAR,
                Types.CHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.INTEGER
            };

            StoredProcedureHandler.OutputDefinition[] outputDefinitions =
                new StoredProcedureHandler.OutputDefinition[]
                {
                    new StoredProcedureHandler.FieldOutputDefinition(8,Integer.class)
                };

            StoredProcedureHandler handler =
                new StoredProcedureHandler("jdbc/customerService",
                    INSERT_EMPLOYEE_EMAIL_ADDRESS, outputDefinitions, parameterTypes);

            Object[] objects = handler.execute(inputParams);

            // Exactly one inserted row is required. Any other count raises an error.
            Integer numberOfRowsInserted = (Integer)objects[0];

            // We should have only inserted one row.
            if (numberOfRowsInserted.intValue() != 1)
            {
                StringBuffer sBuff =
                    new StringBuffer("Error: Inserting into EMPLOYEE_EMAIL_ADDRESS table resulted in '");
                    sBuff.append(employeeEmailAddress.getProfileId().intValue());
                    sBuff.append("'.  Number of rows updated was '");
                    sBuff.append(numberOfRowsInserted);
                    sBuff.append("'");

                throw new DAOException(sBuff.toString());
            }
        }
        catch (Exception ex)
        {
            // As in update, the row-count DAOException is caught and wrapped here.
            throw new DAOException(ex);
        }
    }

    /**
     * Inserts the given email address into the employee email address table
     * if no current email address exists for its profile id and source code.
     *
     * @param employeeEmailAddress the value object holding the profile id,
     *   new email address and user name.
     */
    public void insertEmployeeEmailAddress(EmployeeEmailAddressValueObject employeeEmailAddress)
        throws DAOException
    {
    	// A null argument fails here with a NullPointerException, before the parameter checks.
    	BigDecimal profileId = employeeEmailAddress.getProfileId();
    	String newEmail = employeeEmailAddress.getEmailAddress();
    	String userName = employeeEmailAddress.getUserName();
        if (profileId == null)
        {
            throw new DAOException("Missing profile id parameter.");
        }

        // Whitespace-only addresses and user names pass these checks.
        if (StringUtils.isEmpty(newEmail))
        {
            throw new DAOException("Missing new email address parameter.");
        }
        if (StringUtils.isEmpty(userName))
        {
            throw new DAOException("Missing userName.");
        }

        Timestamp now = new Timestamp(System.currentTimeMillis());
        // The lookup uses the object's own source code, which defaults to EE when empty. That
        // matches the default create stores.
        EmployeeEmailAddressValueObject eeaVO =
            selectCurrentEmployeeEmailAddress(profileId,employeeEmailAddress.getEmailAddrSourceCode());
        // An insert happens only when no current row exists for that source. Otherwise the call
        // returns without changing anything.
        if (eeaVO == null)
        {
        	// The caller's object is modified: its effective and end timestamps are overwritten
        	// before the insert.
        	employeeEmailAddress.setEffectiveTs(now);
        	employeeEmailAddress.setEndTs(new Timestamp(
                    VestingConstants.HIGH_DATE.getTime()));
            create(employeeEmailAddress);
        }
    }

	/**
	 * Maps a type rule to the SQL appended after the current-row WHERE clause.
	 */
	private String getSqlAppendQuery(String typeRule) {
		String tempSQL = "";
		// EEER and EREE are compared without trimming, so padded values for these rules match
		// nothing.
		if(TYPE_RULE_EEER.equals(typeRule))
			tempSQL =" order by email_addr_source_code asc fetch first 1 rows only";
		// ER source sorts before EE, so the ER address is taken when present
		else if(TYPE_RULE_EREE.equals(typeRule))
			tempSQL =" order by email_addr_source_code desc fetch first 1 rows only ";
		else if(TYPE_RULE_EE.equals(typeRule.trim()) || TYPE_RULE_ER.equals(typeRule.trim()))
			tempSQL =" and email_addr_source_code=? ";
		else if(TYPE_RULE_BE.equals(typeRule.trim()))
			tempSQL =" and email_addr_source_code in ('ER', 'EE') and EMAIL_ADDR_STATUS_CODE='VL' ";
		else if(TYPE_RULE_EREEB.equals(typeRule.trim()))
			tempSQL =" and email_addr_source_code in ('ER', 'EE')";
		// Unknown rules return "", which leaves every current row of the profile, from any source.
		return tempSQL;
	}
}
